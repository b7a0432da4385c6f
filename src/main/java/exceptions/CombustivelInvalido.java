package exceptions;

/**
 * Checked exception with fixed text; it extends Exception directly, not VeiculoException.
 */
public class CombustivelInvalido extends Exception {
    public CombustivelInvalido() {
        super("E obrigatorio especificar o tipo de combustivel do veiculo");
    }
}
