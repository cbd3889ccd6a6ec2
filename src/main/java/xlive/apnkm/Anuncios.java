/*
 * Holds the AdMob, Facebook and Wortise banners that mostrar_banner adds; any network without a
 * unit id leaves its field null.
 */
package xlive.apnkm;

public class Anuncios {
	com.google.android.gms.ads.AdView adView;
	com.facebook.ads.AdView adView_fb;
	com.wortise.ads.banner.BannerAd wortiseBanner;
}
