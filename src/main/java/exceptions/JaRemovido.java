package exceptions;

/**
 * Checked exception whose text matches VeiculoJaRemovido's, but it is not a VeiculoException.
 */
public class JaRemovido extends Exception {
    public JaRemovido() {
        super("Veiculo ja foi removido");
    }
}
