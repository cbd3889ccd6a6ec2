// Stand-in for StartApp.
package com.startapp.sdk.adsbase;
import com.startapp.sdk.adsbase.adlisteners.*;
public class StartAppAd extends Ad {
	public enum AdMode {REWARDED_VIDEO}
	VideoListener video;
	public StartAppAd(android.content.Context c) {}
	public void setVideoListener(VideoListener l) {video = l;}
	/**
	 * Reports receipt at once and ignores mode; StartApp loads asynchronously.
	 */
	public void loadAd(AdMode mode, AdEventListener l) {l.onReceiveAd(this);}
	public void showAd(String tag, AdDisplayListener l) {l.adDisplayed(this); video.onVideoCompleted(); l.adHidden(this);}
}
