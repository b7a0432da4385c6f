package exceptions;

/**
 * Checked exception with a fixed message passed to Exception and an explicit serialVersionUID.
 */
public class AlertaNaoEncontrado extends Exception {
    private static final long serialVersionUID = 1L;

    public AlertaNaoEncontrado() {
        super("Alerta n\ufffdo encontrado");
    }
}
