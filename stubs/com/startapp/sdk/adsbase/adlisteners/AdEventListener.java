// Stand-in for StartApp.
package com.startapp.sdk.adsbase.adlisteners;
public interface AdEventListener {void onReceiveAd(com.startapp.sdk.adsbase.Ad ad);}
