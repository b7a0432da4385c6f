package exceptions;

/**
 * Checked exception with fixed text; it extends Exception directly, not VeiculoException.
 */
public class ChassiInvalido extends Exception {
    public ChassiInvalido() {
        super("Não é um chassi valido");
    }
}
