package exceptions;

/**
 * VeiculoException subtype with fixed text, so a VeiculoException handler catches it too.
 */
public class PlacaInvalida extends VeiculoException {
    public PlacaInvalida() {
    	super("Não é uma placa valida");
    }
}
