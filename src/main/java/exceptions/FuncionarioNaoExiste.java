package exceptions;

/**
 * Checked exception with fixed text; it extends Exception directly, outside FuncionarioException.
 */
public class FuncionarioNaoExiste extends Exception {
    public FuncionarioNaoExiste() {
        super("Funcionario inexistente!");
    }
}
