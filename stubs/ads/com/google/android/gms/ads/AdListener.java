// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: every load answers "no fill".
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * This method is abstract here, so every listener must implement it, unlike the SDK's empty
     * default callbacks.
     */
    public abstract void onAdFailedToLoad(int errorCode);
}
