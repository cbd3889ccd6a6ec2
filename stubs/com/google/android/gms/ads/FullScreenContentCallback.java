// Stand-in for Google AdMob.
package com.google.android.gms.ads;
public abstract class FullScreenContentCallback {public void onAdDismissedFullScreenContent() {}}
