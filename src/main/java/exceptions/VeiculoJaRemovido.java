package exceptions;

/**
 * VeiculoException subtype with fixed text, caught by any VeiculoException handler.
 */
public class VeiculoJaRemovido extends VeiculoException {
    public VeiculoJaRemovido() {
        super("Veiculo ja foi removido");
    }

}
