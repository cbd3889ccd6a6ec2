// Stand-in for Appnext.
package com.appnext.core.callbacks;
public interface OnAdLoaded {void adLoaded(String placement, com.appnext.core.AppnextAdCreativeType type);}
