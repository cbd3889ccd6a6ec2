/*
 * One menu entry; a null url marks the exit entry, and oculta keeps it out of menus.
 */
package xlive.apnkm;

public class Seccion {
	String titulo,url;
	boolean oculta;
	Seccion(String titulo, String url, boolean oculta) {this.titulo=titulo;this.url=url;this.oculta=oculta;}
}
