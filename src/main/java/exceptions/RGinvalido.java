package exceptions;

/**
 * FuncionarioException subtype with fixed text, caught by any FuncionarioException handler.
 */
public class RGinvalido extends FuncionarioException {
	public RGinvalido() {
		super("RG invalido!");
	}
}
