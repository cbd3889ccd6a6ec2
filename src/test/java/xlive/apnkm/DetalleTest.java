/*
 * Robolectric tests of t_detalle with the config Application. They cover page history and Back,
 * the three menu modes, exit through activity results, search dismissal, the rewarded gate for
 * each network and the banner lifecycle. Tests change fields of the shared config, relying on
 * Robolectric giving each test a fresh Application.
 */
package xlive.apnkm;

import static android.app.Activity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DetalleTest {
	static final String INICIO="https://example.com/",PRODUCTOS=INICIO+"productos";
	config g=(config)RuntimeEnvironment.getApplication();
	ActivityController<t_detalle> c;
	Intent i;

	t_detalle abrir() {return (c=Arranque.abrir(INICIO,7)).get();}
	/**
	 * Clicks, runs posted main-looper work, and returns the url of the next started activity or
	 * null; that Intent stays in i.
	 */
	String pulsar(View v) {
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		i=shadowOf(g).getNextStartedActivity();
		return i==null?null:i.getStringExtra("url");
	}
	View boton(int b) {return ShadowAlertDialog.getLatestAlertDialog().getButton(b);}

	@Test
	public void muestraLaPaginaYVuelveAtras() {
		t_detalle a=abrir();
		assertEquals(INICIO,shadowOf(a.viewer.web).getLastLoadedUrl());
		// With two history entries, the first Back goes back a page and the second, with none
		// left, finishes the activity.
		shadowOf(a.viewer.web).pushEntryToHistory(INICIO);
		shadowOf(a.viewer.web).pushEntryToHistory(PRODUCTOS);
		for (int n=0;n<2;n++) {
			assertFalse(a.isFinishing());
			a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
			a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK));
			assertEquals(INICIO,a.viewer.web.getUrl());
		}
		assertTrue(a.isFinishing());
	}

	@Test
	public void unBotonPorSeccionVisible() {
		t_detalle a=abrir();
		assertEquals(3,((ViewGroup)a.findViewById(R.id.menu)).getChildCount());
		// Button ids are section indexes.
		assertEquals(PRODUCTOS,pulsar(a.findViewById(1)));
		assertTrue(i.getBooleanExtra("es_root",false) && a.isFinishing());
		assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("finalizar",false));
	}

	@Test
	public void listaEIconos() {
		g.tipomenu=1;
		ListView l=abrir().findViewById(R.id.left_drawer);
		// Three rows, since the hidden section gets none; row 1 is Productos.
		l.performItemClick(l.getAdapter().getView(1,null,l),1,1);
		assertEquals(3,l.getCount());
		assertEquals(PRODUCTOS,shadowOf(g).getNextStartedActivity().getStringExtra("url"));
		g.tipomenu=2;
		assertEquals(PRODUCTOS,pulsar(abrir().findViewById(g.icos_a[1])));
		// Unlike buttons, icons start the section without es_root.
		assertFalse(i.hasExtra("es_root"));
	}

	@Test
	public void salirCierraLaApp() {
		t_detalle a=abrir();
		// Id 3 is Salir, whose null url requests finalizar_app.
		pulsar(a.findViewById(3));
		Intent res=shadowOf(a).getResultIntent();
		assertTrue(a.isFinishing() && res.getBooleanExtra("finalizar_app",false));
		(a=abrir()).onActivityResult(0,RESULT_OK,res);
		assertTrue(a.isFinishing() && shadowOf(a).getResultIntent()==null);
		(a=abrir()).onActivityResult(0,RESULT_OK,res=new Intent().putExtra("finalizar",true));
		assertTrue(a.isFinishing() && shadowOf(a).getResultIntent()==res);
	}

	@Test
	public void buscador() {
		t_detalle a=abrir();
		SearchManager m=(SearchManager)a.getSystemService(SEARCH_SERVICE);
		// Canceling and then dismissing search must leave the activity running with
		// RESULT_CANCELED; dismissing alone makes it finish on stop.
		a.setResult(RESULT_OK);
		a.onSearchRequested();
		m.onCancel(null);
		m.onDismiss(null);
		c.pause().stop();
		assertFalse(a.isFinishing());
		assertEquals(RESULT_CANCELED,shadowOf(a).getResultCode());
		c.restart().resume();
		a.onSearchRequested();
		m.onDismiss(null);
		c.pause().stop();
		assertTrue(a.isFinishing());
	}

	@Test
	public void cadaRedAbreLaSeccionTrasElVideo() throws Exception {
		String[] redes={"appnext","fb","st","admob"};
		for (String red:redes) {
			// Sets only this network's code; == works because r and red come from the same array.
			for (String r:redes) config.class.getDeclaredField(r+"_rew_cod").set(g,r==red?"cod":"");
			// Clearing rew_visto makes the prompt appear again.
			g.getSharedPreferences("config",0).edit().clear().commit();
			// The click only opens the prompt; OK runs the stub ad, which completes synchronously.
			assertNull(red,pulsar(abrir().findViewById(1)));
			assertEquals(PRODUCTOS,pulsar(boton(AlertDialog.BUTTON_POSITIVE)));
		}
		assertEquals(PRODUCTOS,pulsar(abrir().findViewById(1)));//Ya visto.
	}

	@Test
	public void cancelarNoAbreYUnErrorSi() {
		g.fb_rew_cod="cod";
		t_detalle a=abrir();
		pulsar(a.findViewById(1));
		assertNull(pulsar(boton(AlertDialog.BUTTON_NEGATIVE)));
		a.dialog_cargando.show();
		// onError must hide the loading dialog; both error callbacks then go on to start an
		// activity.
		a.onError(null,null);
		assertFalse(a.dialog_cargando.isShowing());
		a.adError("error");
		assertNotNull(shadowOf(g).getNextStartedActivity());//Uno por cada error.
		assertNotNull(shadowOf(g).getNextStartedActivity());
		g.fb_rew_cod="";
		// rewarded ignores pollfish_cod, so with only it set the section opens directly.
		g.pollfish_cod="cod";
		assertEquals(PRODUCTOS,pulsar(abrir().findViewById(1)));
	}

	@Test
	public void losBannersSiguenALaPantalla() {
		g.admob_ban_cod=g.fb_ban_cod=g.wortise_ban_cod="cod";
		g.admob_pos=1;
		// Three banners inserted at index 0 push R.id.menu to index 3.
		assertEquals(R.id.menu,((ViewGroup)abrir().findViewById(R.id.raiz)).getChildAt(3).getId());
		g.admob_pos=2;
		Anuncios an=abrir().anun;
		// At the bottom the banners append in order, putting Wortise last.
		assertSame(an.wortiseBanner,((ViewGroup)c.get().findViewById(R.id.raiz)).getChildAt(5));
		c.pause();
		// Only the AdMob and Wortise stubs record pausing.
		assertTrue(an.adView.paused && an.wortiseBanner.paused);
		c.resume();
		assertFalse(an.adView.paused || an.wortiseBanner.paused);
		c.pause().stop().destroy();
		assertTrue(an.adView.destroyed && an.adView_fb.destroyed && an.wortiseBanner.destroyed);
		g.admob_pos=0;
		assertNull(abrir().anun);
	}

	@Test
	public void laPaginaTieneJavaScriptYSePausa() {
		android.webkit.WebView w=abrir().viewer.web;
		// JavaScript is on and the WebView is resumed, but it pauses only when the activity
		// pauses.
		assertTrue(w.getSettings().getJavaScriptEnabled() && shadowOf(w).wasOnResumeCalled());
		assertFalse(shadowOf(w).wasOnPauseCalled());
		c.pause();
		assertTrue(shadowOf(w).wasOnPauseCalled());
	}
}
