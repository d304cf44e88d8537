/*
 * Puts a banner ad at the foot of a RelativeLayout and pushes the content above it, then reverts
 * both changes if the ad fails to load. The failure listener is attached before loadAd, so a
 * failure cannot arrive before it is set.
 */
package adv.american.dictionary.utils;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BaseSettup {
    Context context;

    public BaseSettup(Context context) {
        this.context = context;
    }

    /**
     * rlContent must be a direct child of rlWrapper: the banner goes to the bottom of rlWrapper and
     * rlContent sits above it until the banner fails to load, when the banner is taken out again.
     */
    public void SetAdsBannerFooter(String adUnitId, final RelativeLayout rlWrapper, final RelativeLayout rlContent) {
        final AdView adView = new AdView(context);
        // RelativeLayout rules refer to siblings by id, so the banner needs one before rlContent
        // can be placed above it.
        adView.setId(View.generateViewId());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);

        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rlWrapper.addView(adView, bannerParams);

        final RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
        // The rule is added to rlContent's existing params, so its other rules stay in place.
        contentParams.addRule(RelativeLayout.ABOVE, adView.getId());
        rlContent.setLayoutParams(contentParams);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Dropping the ABOVE rule lets rlContent reach the bottom again; setLayoutParams
                // applies the change before the banner leaves the wrapper.
                contentParams.removeRule(RelativeLayout.ABOVE);
                rlContent.setLayoutParams(contentParams);
                rlWrapper.removeView(adView);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
