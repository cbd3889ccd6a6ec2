// Stand-in for StartApp.
package com.startapp.sdk.adsbase;
public interface VideoListener {void onVideoCompleted();}
