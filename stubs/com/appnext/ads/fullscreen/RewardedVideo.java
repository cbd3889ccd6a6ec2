// Stand-in for Appnext.
package com.appnext.ads.fullscreen;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.*;
public class RewardedVideo {
	final String placement;
	OnAdLoaded loaded;
	OnAdClosed closed;
	OnVideoEnded ended;
	public RewardedVideo(android.content.Context c, String placement) {this.placement = placement;}
	public void setOnAdLoadedCallback(OnAdLoaded l) {loaded = l;}
	public void setOnAdClosedCallback(OnAdClosed l) {closed = l;}
	public void setOnAdErrorCallback(OnAdError l) {}
	public void setOnVideoEndedCallback(OnVideoEnded l) {ended = l;}
	/**
	 * Reports loaded at once; real Appnext loads asynchronously.
	 */
	public void loadAd() {loaded.adLoaded(placement, AppnextAdCreativeType.VIDEO);}
	public void showAd() {ended.videoEnded(); closed.onAdClosed();}
}
