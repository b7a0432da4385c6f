package exceptions;

/**
 * FuncionarioException subtype with fixed text, caught by any FuncionarioException handler.
 */
public class SenhaInvalida extends FuncionarioException	{
	public SenhaInvalida() {
		super("Senha invalida!");
	}
}
