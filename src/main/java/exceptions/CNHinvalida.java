package exceptions;

/**
 * FuncionarioException subtype with fixed text, so a FuncionarioException handler also catches it.
 */
public class CNHinvalida extends FuncionarioException {
	public CNHinvalida() {
		super("Tipo de CNH inválida!");
	}
}
