package exceptions;

/**
 * FuncionarioException subtype with fixed text, caught along with its sibling employee errors.
 */
public class CPFnaoExiste extends FuncionarioException {
	public CPFnaoExiste() {
		super("CPF nao esta cadastrado!");
	}
}
