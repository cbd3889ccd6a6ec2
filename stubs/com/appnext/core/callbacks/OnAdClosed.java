// Stand-in for Appnext.
package com.appnext.core.callbacks;
public interface OnAdClosed {void onAdClosed();}
