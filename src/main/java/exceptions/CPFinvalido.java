package exceptions;

/**
 * FuncionarioException subtype with fixed text and an explicit serialVersionUID.
 */
public class CPFinvalido extends FuncionarioException {
	private static final long serialVersionUID = -8433511972835015462L;

	public CPFinvalido() {
		super("CPF inválido!");
	}
}
