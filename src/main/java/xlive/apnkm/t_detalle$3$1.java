package xlive.apnkm;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Overrides no method, so every full-screen event keeps the base behaviour.
 */
class t_detalle$3$1 extends FullScreenContentCallback {
    final t_detalle$3 outer;
    t_detalle$3$1(t_detalle$3 outer) {
        this.outer = outer;
    }
}
