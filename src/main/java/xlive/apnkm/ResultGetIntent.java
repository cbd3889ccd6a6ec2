/*
 * The result of config.getIntent: the Intent to start, plus flags for finishing the screen or the
 * whole app.
 */
package xlive.apnkm;

public class ResultGetIntent {
	android.content.Intent i;
	boolean finalizar,finalizar_app,esmas;
}
