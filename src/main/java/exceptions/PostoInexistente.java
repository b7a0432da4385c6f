package exceptions;

/**
 * Checked exception with one fixed message passed to Exception.
 */
public class PostoInexistente extends Exception {
	public PostoInexistente() {
		super("Posto inexistente");
	}
}
