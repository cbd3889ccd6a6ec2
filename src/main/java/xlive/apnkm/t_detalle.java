/*
 * Shows a detail fragment for the "url" and "idprod" extras, with a menu and icons whose clicks
 * all go through onClick. A click opens its section at once when every reward code and precio_secc
 * is null or empty. Otherwise it builds the configured rewarded ads, saves the view in
 * v_abrir_secc and hands off to globales.rewarded. The reward callbacks from AdMob, Facebook,
 * Appnext and StartApp set mAd_visto, and the close callbacks reopen the saved view only when that
 * flag is set; error callbacks open it anyway. The finalizar and buscador_on flags decide whether
 * the activity finishes after navigating or when stopped.
 */
package xlive.apnkm;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnVideoEnded;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.VideoListener;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class t_detalle extends FragmentActivity_ext_class
 implements Activity_ext, View.OnClickListener, RewardedVideoAdListener,
OnAdLoaded, OnAdClosed, OnVideoEnded, OnAdError, VideoListener, AdEventListener {
    config globales;
    t_detalle_fr viewer;
    ListView mDrawerList;
    Anuncios anun;
    boolean mAd_visto = false;
    /**
     * Builds the AdMob load callback. The ad is shown as soon as it loads, and c is kept so the
     * reward listener can record the view through config.rew_visto.
     */
    private void establec_ralc(final Context c) {
        ralc = new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd ad) {
                dialog_cargando.cancel();
                ad.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // mAd_visto stays false if the user closes the ad before earning the
                        // reward, so the section is not opened.
                        if (mAd_visto) abrir_secc(v_abrir_secc);
                    }
                });
                ad.show(t_detalle.this, new com.google.android.gms.ads.OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                        mAd_visto=true;
                        config.rew_visto(c);
                    }
                });
            }
        };
    }
    /** Abrir sección.
     * @param origV view origen, por si fuera necesitado*/
    @Override
    public void abrir_secc(View origV) {
        // A null result means there is nothing to open, so the method returns before setting any
        // result or finishing.
        ResultGetIntent ires=globales.getIntent(origV, this);
        if (ires==null) return ;
        // The RESULT_OK with "finalizar" is read by the caller's onActivityResult, which finishes
        // in turn, so the close spreads down the activity stack.
        if (ires.finalizar) {
            finalizar=true;
            Intent resultado=new Intent();
            resultado.putExtra("finalizar",true);
            resultado.putExtra("finalizar_app",ires.finalizar_app);
            setResult(RESULT_OK, resultado);
        }
        if (ires.esmas) startActivityForResult(ires.i, 0);
        else if (ires.i!=null){
            // The new activity replaces this one: it is started without a result, es_root is
            // cleared here, and "es_root" goes to the new activity unless tipomenu is 2. If the
            // launch throws, finalizar and the result are undone so this activity stays open.
            if (ires.finalizar) {
                es_root=false;
                if (globales.tipomenu!=2) ires.i.putExtra("es_root",true);
                try{ startActivity(ires.i);}
                catch(Exception e){finalizar=false;setResult(RESULT_CANCELED);}
            }
            else
                try{ startActivityForResult(ires.i,0);}
                catch(Exception e){}//Las ignoramos.
        }
        // While the search UI is up, finishing is put off; onStop repeats this check once the
        // search is dismissed.
        if (finalizar && !buscador_on) finish();
    }
    /**
     * Appnext failed, so the section opens without a reward.
     */
    @Override
    public void adError(String e){dialog_cargando.cancel();abrir_secc(v_abrir_secc);}

    @Override
    public void adLoaded(String s, AppnextAdCreativeType a) {
        dialog_cargando.cancel();
    }
    void incluir_menu_pre(){
        // max is the number of menu slots. For tipomenu 0, the view ids equal indexes into
        // secciones_a. Example: with section 0 hidden, sections 1 and 2 visible and max 2, index 0
        // is skipped, 1 gives cont 1, and 2 gives cont 2 and stops the loop.
        int di,cont,max=globales.incluir_menu(this);
        if (globales.tipomenu==1) {
            mDrawerList = findViewById(R.id.left_drawer);
            globales.config_drawer(mDrawerList);
        }
        else if (globales.tipomenu==0) {
            for(di=0,cont=0;di<globales.secciones_a.length;di++){
                if (globales.secciones_a[di].oculta) continue;
                findViewById(di).setOnClickListener(this);
                if (++cont==max) break;
            }
            //Incluirlo en el botón extra de más...
            if (findViewById(R.id.idaux9999)!=null && findViewById(R.id.idaux9999).getVisibility()==View.VISIBLE)
                findViewById(R.id.idaux9999).setOnClickListener(this);
        }
        //Los iconos igual
        for(di=0;di<globales.icos_a.length;di++){
            // Entries of zero or less in icos_a have no view to wire.
            if (globales.icos_a[di]>0) findViewById(globales.icos_a[di]).setOnClickListener(this);
        }
   }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (globales!=null) {
            // globales handles some request codes itself; true means the result was used there.
            if (globales.onActivityResult_glob(requestCode, resultCode, data, this)) return;
        }
        // A child asked to close, so its data is passed on unchanged and this activity closes too.
        if (resultCode == RESULT_OK && data!=null && data.hasExtra("finalizar") && data.getExtras().getBoolean("finalizar")){
            //Se ha pedido cerrarlo.
            setResult(RESULT_OK, data);
            finish();
        }
    }
    @Override
    public void onAdClosed() {
        if (mAd_visto) abrir_secc(v_abrir_secc);
    }
    @Override
    public void onAdLoaded(Ad ad) {
        dialog_cargando.cancel();
        // The Facebook rewarded video is shown as soon as it loads.
        mAd_fb.show();
    }
    /** Cuando mostramos una ventana nueva*/
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onClick(View v) {
        // A source counts as absent when its code is null or empty. The section is free only when
        // all eight are absent.
        if ((globales.appnext_rew_cod==null||globales.appnext_rew_cod.equals("")) &&
            (globales.precio_secc==null||globales.precio_secc.equals("")) &&
            (globales.admob_rew_cod==null||globales.admob_rew_cod.equals("")) &&
            (globales.fb_rew_cod==null||globales.fb_rew_cod.equals("")) &&
            (globales.st_rew_cod==null||globales.st_rew_cod.equals("")) &&
            (globales.pollfish_cod==null||globales.pollfish_cod.equals("")) &&
            (globales.uni_rew_cod==null||globales.uni_rew_cod.equals("")) &&
            (globales.is_rew_cod==null||globales.is_rew_cod.equals(""))
        )//Era gratis.
            abrir_secc(v);
        else{
            if (globales.appnext_rew_cod!=null&&!globales.appnext_rew_cod.equals(""))
                mAd_appnext = new RewardedVideo(this, globales.appnext_rew_cod);
            if (globales.fb_rew_cod!=null&&!globales.fb_rew_cod.equals(""))
                mAd_fb = new RewardedVideoAd(this, globales.fb_rew_cod);
            if (globales.st_rew_cod!=null&&!globales.st_rew_cod.equals(""))
                mAd_st = new StartAppAd(this);
            dialog_cargando = new ProgressDialog(this);
            v_abrir_secc=v;
            // The ad objects, the dialog and v_abrir_secc must be set first, because the load and
            // close callbacks read them. A false return means no rewarded ad is available, so the
            // section opens directly.
            if (!globales.rewarded(this,v,cbtn,dialog_cargando,ralc, mAd_appnext,mAd_fb,mAd_st,v_abrir_secc))
                abrir_secc(v_abrir_secc);//No existe rewarded de ninguno.
        }
    }
    @Override
    public	void onCreate(Bundle savedInstanceState) {
        // globales and cbtn are set before super.onCreate, and ralc before any click can pass it
        // to rewarded.
        globales=(config)getApplicationContext();
        establec_ralc(this);
        cbtn = config.aplicar_color_dialog(globales.c1_prods,globales.c_icos_prods);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detalle_fr);
        incluir_menu_pre();
        globales.onCreate_global(this,true);

        SearchManager mgr = (SearchManager)
                getSystemService(Context.SEARCH_SERVICE);

        mgr.setOnCancelListener(new SearchManager.OnCancelListener() {
            public void onCancel() {
                // A cancelled search undoes the finalizar set in onSearchRequested.
                finalizar=false;
                setResult(RESULT_CANCELED);
            }
        });

        mgr.setOnDismissListener(new SearchManager.OnDismissListener() {
            public void onDismiss() {
                buscador_on=false;
            }
        });
        anun=globales.mostrar_banner(this, false);
        Bundle b = getIntent().getExtras();
        // The extras must hold "url"; a missing "idprod" reads as 0.
        String sect=b.getString("url");
        long idprod=b.getLong("idprod");
        viewer = (t_detalle_fr)getSupportFragmentManager().findFragmentById(R.id.detalle_fr);
        viewer.actContenido(sect,idprod);
    }
    @Override
    public void onDestroy() {
        // Banners are destroyed only when admob_pos is nonzero, the same condition used for pause
        // and resume.
        if(globales.admob_pos!=0 && anun!=null && anun.adView!=null)anun.adView.destroy();
        if(globales.admob_pos!=0 && anun!=null && anun.adView_fb!=null)anun.adView_fb.destroy();
        if(globales.admob_pos!=0 && anun!=null && anun.wortiseBanner!=null)anun.wortiseBanner.destroy();
        super.onDestroy();
    }
    @Override
    public void onError(Ad ad, AdError adError) {
        dialog_cargando.cancel();
        // Facebook failed, so the section opens without a reward.
        abrir_secc(v_abrir_secc);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment sees each key first and can consume it.
        if (viewer.onKeyDown(keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onLoggingImpression(Ad ad) {
    }
    @Override
    public void onPause() {
        if(globales.admob_pos!=0 && anun!=null && anun.adView!=null)anun.adView.pause();
        if(globales.admob_pos!=0 && anun!=null && anun.wortiseBanner!=null)anun.wortiseBanner.pause();
        super.onPause();
        config.onPause_global(this);
    }
    @Override
    public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
        dialog_cargando.cancel();
        // When the StartApp ad is hidden, the section opens only if the reward flag was set; the
        // other display events do nothing.
        mAd_st.showAd("REWARDED VIDEO", new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                if (mAd_visto) abrir_secc(v_abrir_secc);
            }
            @Override
            public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {}
            @Override
            public void adClicked(com.startapp.sdk.adsbase.Ad ad) {}
            @Override
            public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        config.onResume_global(this);
        if(globales.admob_pos!=0 && anun!=null && anun.adView!=null)anun.adView.resume();
        if(globales.admob_pos!=0 && anun!=null && anun.wortiseBanner!=null)anun.wortiseBanner.resume();
    }
    @Override
    public void onRewardedVideoClosed() {
        if (mAd_visto) abrir_secc(v_abrir_secc);
    }
    @Override
    public void onRewardedVideoCompleted() {
        // A completed Facebook video grants the reward; the section opens later, in
        // onRewardedVideoClosed.
        mAd_visto=true;
        config.rew_visto(this);
    }
    @Override
    public boolean onSearchRequested() {
        // The activity is marked to finish, and buscador_on keeps onStop and abrir_secc from
        // closing it while the search is shown.
        finalizar=true;
        buscador_on=true;
        return super.onSearchRequested();
    }
    @Override
    public void onStop() {
        super.onStop();
        // Finishes here once the search is dismissed, or after a replacing navigation that finish
        // did not already close.
        if (finalizar && !buscador_on) finish();
    }
    @Override
    public void onVideoCompleted() {
        // StartApp's video end marks the reward; adHidden then opens the section.
        mAd_visto=true;
        config.rew_visto(this);
    }
    @Override
    public void videoEnded() {mAd_visto=true;
        config.rew_visto(this);
    }
}
