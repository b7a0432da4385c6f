package exceptions;

/**
 * Checked exception whose text matches PlacaJaCadastrada's but which extends Exception directly.
 */
public class JaCadastrado extends Exception {
    public JaCadastrado() {
        super("Esta Placa ja esta cadastrada");
    }
}
