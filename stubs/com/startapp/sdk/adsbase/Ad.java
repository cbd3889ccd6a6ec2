// Stand-in for StartApp.
package com.startapp.sdk.adsbase;
public class Ad {}
