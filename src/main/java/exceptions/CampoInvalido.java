package exceptions;

/**
 * Checked exception whose message comes from the caller and goes straight to Exception.
 */
public class CampoInvalido extends Exception {
	public CampoInvalido(String msg) {
		super(msg);
	}
}
