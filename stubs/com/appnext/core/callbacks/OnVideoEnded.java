// Stand-in for Appnext.
package com.appnext.core.callbacks;
public interface OnVideoEnded {void videoEnded();}
