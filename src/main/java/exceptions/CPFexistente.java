package exceptions;

/**
 * FuncionarioException subtype with fixed text, caught by any FuncionarioException handler.
 */
public class CPFexistente extends FuncionarioException {
	public CPFexistente() {
		super("CPF ja esta cadastrado!");
	}
}
