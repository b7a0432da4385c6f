package exceptions;

/**
 * Checked exception carrying one fixed message, readable through getMessage.
 */
public class AtualizacaoInvalida extends Exception {
    public AtualizacaoInvalida() {
        super("Atualizacao invalida");
    }
}
