package exceptions;

/**
 * Checked exception with fixed text; it extends Exception directly, not VeiculoException.
 */
public class CorInvalida extends Exception {
    public CorInvalida() {
        super("Não é uma cor valida");
    }
}
