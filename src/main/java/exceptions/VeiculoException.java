package exceptions;

/**
 * Parent checked exception of the shown vehicle errors; it forwards caller text to Exception.
 */
public class VeiculoException extends Exception{

	public VeiculoException (String msg) {
		super(msg);
	}
}
