// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: every load answers "no fill".
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    /**
     * The SDK's onRewarded takes a RewardItem; this one takes none.
     */
    void onRewarded();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailedToLoad(int errorCode);
}
