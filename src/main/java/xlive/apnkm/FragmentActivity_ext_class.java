/*
 * Base FragmentActivity that holds state its subclasses share: rewarded-ad objects and their load
 * callback, a loading dialog and flags.
 */
package xlive.apnkm;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class FragmentActivity_ext_class extends FragmentActivity {
	com.google.android.gms.ads.rewarded.RewardedAdLoadCallback ralc;
	boolean finalizar,es_root,buscador_on;
	ProgressDialog dialog_cargando;
	View v_abrir_secc;
	com.appnext.ads.fullscreen.RewardedVideo mAd_appnext;
	com.facebook.ads.RewardedVideoAd mAd_fb;
	com.startapp.sdk.adsbase.StartAppAd mAd_st;
	int cbtn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing es_root extra reads as false.
		es_root=getIntent().getBooleanExtra("es_root",false);
	}
}
