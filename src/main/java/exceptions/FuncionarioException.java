package exceptions;

/**
 * Parent of the shown CPF, RG, CNH and senha exceptions; it forwards caller text to Exception.
 */
public class FuncionarioException extends Exception {
	public FuncionarioException(String msg) {
		super(msg);
	}
}
