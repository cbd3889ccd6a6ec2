// Stand-in for Appnext.
package com.appnext.core;
public enum AppnextAdCreativeType {VIDEO}
