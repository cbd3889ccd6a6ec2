// Stand-in for Google AdMob.
package com.google.android.gms.ads;
public class AdView extends android.view.View {
	public boolean paused, destroyed;
	public AdView(android.content.Context c) {super(c);}
	public void setAdUnitId(String id) {}
	/**
	 * Loads nothing, unlike AdMob's AdView.
	 */
	public void loadAd(AdRequest r) {}
	public void pause() {paused = true;}
	public void resume() {paused = false;}
	public void destroy() {destroyed = true;}
}
