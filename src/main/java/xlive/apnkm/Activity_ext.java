/*
 * Declares one method, abrir_secc, which takes a View.
 */
package xlive.apnkm;

import android.view.View;

public interface Activity_ext {
	void abrir_secc(View origV);
}
