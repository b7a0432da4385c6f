package exceptions;

/**
 * Checked exception with one fixed message, extending Exception directly.
 */
public class ModeloInvalido extends Exception {
    public ModeloInvalido() {
        super("Modelo invalido");
    }
}
