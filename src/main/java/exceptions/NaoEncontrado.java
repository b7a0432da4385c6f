package exceptions;

/**
 * VeiculoException subtype whose text matches VeiculoNaoEncontrado's; a VeiculoException handler
 * catches either.
 */
public class NaoEncontrado extends VeiculoException {
    public NaoEncontrado() {
        super("Veiculo nao encontrado");
    }

}
