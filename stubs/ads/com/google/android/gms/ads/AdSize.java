// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: every load answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /**
     * Only a height is kept here; the SDK's BANNER is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize(50);

    private final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
