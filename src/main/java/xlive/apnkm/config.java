/*
 * Application-wide settings and helpers for the screens. A fixed section list builds the menu as
 * buttons, icons or a drawer list, and getIntent turns a click into either an Intent for t_detalle
 * or an app exit. rewarded may first offer a video from the first configured network, until
 * rew_visto is set. mostrar_banner adds the configured banners, and the *_global methods drive the
 * page WebView.
 */
package xlive.apnkm;

import android.app.*;
import android.content.*;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import androidx.core.graphics.ColorUtils;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.*;
import com.google.android.gms.ads.rewarded.*;
import com.startapp.sdk.adsbase.StartAppAd;
import com.wortise.ads.banner.BannerAd;

import java.util.ArrayList;

public class config extends Application {
	/**
	 * Positions in this array are the ids of text buttons and the indexes of icos_a, so order
	 * matters; a null url marks the exit entry.
	 */
	Seccion[] secciones_a={new Seccion("Inicio","https://example.com/",false),
		new Seccion("Productos","https://example.com/productos",false),
		new Seccion("Oculta","https://example.com/oculta",true),new Seccion("Salir",null,false)};
	int tipomenu=0;//0 botones, 1 lista, 2 iconos.
	int[] icos_a=new int[secciones_a.length];
	String appnext_rew_cod="",precio_secc="",admob_rew_cod="",fb_rew_cod="",st_rew_cod="",pollfish_cod="",uni_rew_cod="",is_rew_cod="";
	int c1_prods=0xFF3F51B5,c_icos_prods=0xFF1A237E;
	int admob_pos=0;//0 sin banner, 1 arriba, 2 abajo.
	String admob_ban_cod="",fb_ban_cod="",wortise_ban_cod="";

	/**
	 * Returns the menu's child count after adding; list mode adds nothing. With this array in
	 * button mode it adds three buttons, with ids 0, 1 and 3.
	 */
	int incluir_menu(Activity a) {
		LinearLayout menu=a.findViewById(R.id.menu);
		for(int di=0;di<secciones_a.length;di++){
			if (secciones_a[di].oculta || tipomenu==1) continue;
			View b=tipomenu==2?new ImageButton(a):new Button(a);
			if (tipomenu==2) {
				b.setBackgroundColor(c_icos_prods);
				b.setContentDescription(secciones_a[di].titulo);
				b.setId(icos_a[di]=View.generateViewId());
			}
			else {((Button)b).setText(secciones_a[di].titulo);b.setId(di);}
			menu.addView(b);
		}
		return menu.getChildCount();
	}
	void config_drawer(ListView l) {
		ArrayList<String> titulos=new ArrayList<>();
		for(Seccion s:secciones_a) if (!s.oculta) titulos.add(s.titulo);
		l.setAdapter(new ArrayAdapter<>(l.getContext(),android.R.layout.simple_list_item_1,titulos));
		l.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
				// Skips hidden entries up to the row: with entry 2 hidden, row 2 becomes index 3.
				// pos grows inside the loop, so consecutive hidden entries are passed over too.
				for(int di=0;di<=pos;di++) if (secciones_a[di].oculta) pos++;//Las ocultas no tienen fila.
				v.setId(pos);
				((View.OnClickListener)l.getContext()).onClick(v);
			}
		});
		l.setVisibility(View.VISIBLE);
	}
	/**
	 * In icon mode the id is looked up in icos_a; otherwise the id is the section index. Ids that
	 * match no section give null.
	 */
	ResultGetIntent getIntent(View v, Activity a) {
		int di,secc=v.getId();
		if (tipomenu==2) for(di=0,secc=-1;di<icos_a.length;di++) if (icos_a[di]==v.getId()) secc=di;
		if (secc<0 || secc>=secciones_a.length) return null;
		ResultGetIntent res=new ResultGetIntent();
		res.finalizar=true;
		if (secciones_a[secc].url==null) res.finalizar_app=true;//Salir.
		else res.i=new Intent(a,t_detalle.class).putExtra("url",secciones_a[secc].url);
		return res;
	}
	/**
	 * Only a finalizar_app result is handled; then this activity and those below it with the same
	 * affinity finish.
	 */
	boolean onActivityResult_glob(int requestCode, int resultCode, Intent data, Activity a) {
		if (data==null || !data.getBooleanExtra("finalizar_app",false)) return false;
		a.finishAffinity();
		return true;
	}
	/**
	 * Returns false, so the caller opens the section directly, if a video was already seen or no
	 * network is set. On OK, Appnext, Facebook, StartApp and AdMob are tried in that order.
	 */
	boolean rewarded(t_detalle a, View v, int cbtn, ProgressDialog dialog_cargando, RewardedAdLoadCallback ralc,
					 RewardedVideo appnext, RewardedVideoAd fb, StartAppAd st, View v_abrir_secc) {
		if (a.getSharedPreferences("config",MODE_PRIVATE).getBoolean("rew_visto",false)) return false;
		if (appnext==null && fb==null && st==null && TextUtils.isEmpty(admob_rew_cod)) return false;
		AlertDialog d=new AlertDialog.Builder(a).setMessage(TextUtils.isEmpty(precio_secc)?a.getString(R.string.ver_video):precio_secc)
			.setNegativeButton(android.R.string.cancel,null)
			.setPositiveButton(android.R.string.ok,new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog_cargando.show();
					if (appnext!=null) {
						appnext.setOnAdLoadedCallback(a);appnext.setOnAdClosedCallback(a);
						appnext.setOnAdErrorCallback(a);appnext.setOnVideoEndedCallback(a);
						// Only Appnext is shown here; the other networks are just loaded.
						appnext.loadAd();appnext.showAd();
					}
					else if (fb!=null) {fb.setAdListener(a);fb.loadAd();}
					else if (st!=null) {st.setVideoListener(a);st.loadAd(StartAppAd.AdMode.REWARDED_VIDEO,a);}
					else RewardedAd.load(a,admob_rew_cod,new AdRequest.Builder().build(),ralc);
				}
			}).show();
		// getButton gives null before show(), so the coloring must come after it.
		d.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(cbtn);
		d.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cbtn);
		return true;
	}
	static void rew_visto(Context c) {c.getSharedPreferences("config",MODE_PRIVATE).edit().putBoolean("rew_visto",true).apply();}
	/** c1, salvo que no se lea sobre el blanco del diálogo.*/
	static int aplicar_color_dialog(int c1, int c_icos) {return ColorUtils.calculateContrast(c1,Color.WHITE)<3?c_icos:c1;}
	Anuncios mostrar_banner(Activity a, boolean b) {
		if (admob_pos==0) return null;
		Anuncios anun=new Anuncios();
		LinearLayout raiz=a.findViewById(R.id.raiz);
		// Index 0 prepends each banner, so at the top they end up reversed (Wortise, Facebook,
		// AdMob); -1 appends them in order.
		int pos=admob_pos==1?0:-1;
		if (!TextUtils.isEmpty(admob_ban_cod)) {
			raiz.addView(anun.adView=new AdView(a),pos);
			anun.adView.setAdUnitId(admob_ban_cod);anun.adView.loadAd(new AdRequest.Builder().build());
		}
		if (!TextUtils.isEmpty(fb_ban_cod)) {
			raiz.addView(anun.adView_fb=new com.facebook.ads.AdView(a,fb_ban_cod),pos);anun.adView_fb.loadAd();
		}
		if (!TextUtils.isEmpty(wortise_ban_cod)) {
			raiz.addView(anun.wortiseBanner=new BannerAd(a),pos);
			anun.wortiseBanner.setAdUnitId(wortise_ban_cod);anun.wortiseBanner.loadAd();
		}
		return anun;
	}
	void onCreate_global(Activity a, boolean js) {((WebView)a.findViewById(R.id.web)).getSettings().setJavaScriptEnabled(js);}
	static void onPause_global(Activity a) {((WebView)a.findViewById(R.id.web)).onPause();}
	static void onResume_global(Activity a) {((WebView)a.findViewById(R.id.web)).onResume();}
}
