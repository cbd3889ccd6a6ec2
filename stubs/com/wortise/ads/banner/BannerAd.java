// Stand-in for Wortise.
package com.wortise.ads.banner;
public class BannerAd extends android.view.View {
	public boolean paused, destroyed;
	public BannerAd(android.content.Context c) {super(c);}
	public void setAdUnitId(String id) {}
	/**
	 * Loads nothing, unlike Wortise's BannerAd.
	 */
	public void loadAd() {}
	public void pause() {paused = true;}
	public void resume() {paused = false;}
	public void destroy() {destroyed = true;}
}
