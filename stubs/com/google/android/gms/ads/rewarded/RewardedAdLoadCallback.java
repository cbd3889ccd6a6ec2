// Stand-in for Google AdMob.
package com.google.android.gms.ads.rewarded;
public abstract class RewardedAdLoadCallback {public void onAdLoaded(RewardedAd ad) {}}
