// Stand-in for Google AdMob.
package com.google.android.gms.ads.rewarded;
public class RewardItem {}
