// Stand-in for Google AdMob.
package com.google.android.gms.ads.rewarded;
import com.google.android.gms.ads.*;
public class RewardedAd {
	FullScreenContentCallback callback;
	/**
	 * Succeeds synchronously; AdMob loads asynchronously and can fail.
	 */
	public static void load(android.content.Context c, String id, AdRequest r, RewardedAdLoadCallback l) {l.onAdLoaded(new RewardedAd());}
	public void setFullScreenContentCallback(FullScreenContentCallback c) {callback = c;}
	public void show(android.app.Activity a, OnUserEarnedRewardListener l) {l.onUserEarnedReward(new RewardItem()); callback.onAdDismissedFullScreenContent();}
}
