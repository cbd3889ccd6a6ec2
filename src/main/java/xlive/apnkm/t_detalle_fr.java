/*
 * Fragment whose WebView, built in code, gets the R.id.web id that config's helpers look up.
 * actContenido loads a URL and records idprod. onKeyDown consumes Back to go back in history, or
 * returns false when no history remains.
 */
package xlive.apnkm;

import android.os.Bundle;
import android.view.*;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class t_detalle_fr extends Fragment {
	WebView web;
	long idprod;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		//<fragment> cambia el id de la view raíz.
		FrameLayout raiz=new FrameLayout(getActivity());
		web=new WebView(getActivity());
		web.setId(R.id.web);
		raiz.addView(web);
		return raiz;
	}
	public void actContenido(String url, long idprod) {
		this.idprod=idprod;
		web.loadUrl(url);
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode!=KeyEvent.KEYCODE_BACK || !web.canGoBack()) return false;
		web.goBack();
		return true;
	}
}
