package exceptions;

/**
 * Checked exception whose fixed message reaches getMessage through the Exception constructor.
 */
public class AlertaJahExistente extends Exception {
    public AlertaJahExistente() {
        super("Alerta ja esta cadastrado!");
    }
}
