// Stand-in for Facebook Audience Network.
package com.facebook.ads;
public class RewardedVideoAd implements Ad {
	RewardedVideoAdListener l;
	public RewardedVideoAd(android.content.Context c, String placementId) {}
	public void setAdListener(RewardedVideoAdListener l) {this.l = l;}
	/**
	 * Loaded at once; the real SDK is asynchronous.
	 */
	public void loadAd() {l.onAdLoaded(this);}
	public void show() {l.onLoggingImpression(this); l.onRewardedVideoCompleted(); l.onRewardedVideoClosed();}
}
