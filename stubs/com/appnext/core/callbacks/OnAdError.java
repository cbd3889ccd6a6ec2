// Stand-in for Appnext.
package com.appnext.core.callbacks;
public interface OnAdError {void adError(String error);}
