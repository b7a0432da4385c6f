package exceptions;

/**
 * VeiculoException subtype with fixed text, so a VeiculoException handler catches it too.
 */
public class PlacaJaCadastrada extends VeiculoException {
	public PlacaJaCadastrada() {
		super("Esta Placa ja esta cadastrada");
	}
}
