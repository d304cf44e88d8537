/*
 * Loads a rewarded video ad for a given ad unit. It reports the SDK's reward, close, load and
 * load-failure events through the smaller Listener interface. The SDK listener is set before
 * loadAd so that the load result is not missed. The SDK's error code is dropped, and only the
 * failure itself is reported.
 */
package adv.american.dictionary.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class Admob {
    Context context;

    public interface Listener {
        void onRewarded();

        void onAdClosed();

        void onAdLoaded();

        void onAdFailedToLoad();
    }

    public Admob(Context context) {
        this.context = context;
    }

    public void VideoAds(String adUnitId, final Listener listener) {
        // The SDK hands out a shared instance, so each VideoAds call replaces the listener set by
        // the one before it.
        RewardedVideoAd rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewarded() {
                listener.onRewarded();
            }

            @Override
            public void onRewardedVideoAdClosed() {
                listener.onAdClosed();
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                listener.onAdFailedToLoad();
            }
        });
        rewardedVideoAd.loadAd(adUnitId, new AdRequest.Builder().build());
    }
}
