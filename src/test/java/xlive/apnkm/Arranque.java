/*
 * Robolectric runner that opens t_detalle with the url and idprod system properties, then prints
 * the loaded page and the menu labels; DetalleTest also uses abrir.
 */
package xlive.apnkm;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Arranque {
	/**
	 * setup() takes the activity through create, start and resume.
	 */
	static ActivityController<t_detalle> abrir(String url, long idprod) {
		Intent i=new Intent(RuntimeEnvironment.getApplication(),t_detalle.class);
		return Robolectric.buildActivity(t_detalle.class,i.putExtra("url",url).putExtra("idprod",idprod)).setup();
	}
	@Test
	public void arrancar() {
		// A missing url property gives null, and idprod defaults to 0.
		t_detalle a=abrir(System.getProperty("url"),Long.getLong("idprod",0)).get();
		System.out.println("Página: "+Shadows.shadowOf(a.viewer.web).getLastLoadedUrl());
		ViewGroup menu=a.findViewById(R.id.menu);
		for (int n=0;n<menu.getChildCount();n++) System.out.println("Menú: "+((TextView)menu.getChildAt(n)).getText());
	}
}
