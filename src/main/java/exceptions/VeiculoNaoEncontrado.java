package exceptions;

/**
 * VeiculoException subtype with fixed text, caught by any VeiculoException handler.
 */
public class VeiculoNaoEncontrado extends VeiculoException{
    public VeiculoNaoEncontrado() {
        super("Veiculo nao encontrado");
    }

}
