// Stand-in for Facebook Audience Network.
package com.facebook.ads;
public class AdView extends android.view.View {
	public boolean destroyed;
	public AdView(android.content.Context c, String placementId) {super(c);}
	/**
	 * Requests nothing, unlike the real SDK.
	 */
	public void loadAd() {}
	public void destroy() {destroyed = true;}
}
