package exceptions;

/**
 * Checked exception keeping caller text in msg for getMsg; getMessage stays null.
 */
public class AbastecimentoInexistente extends Exception{

	String msg;

	public AbastecimentoInexistente(String msg) {
		this.msg = msg;
	}

	public String getMsg() {
		return msg;
	}

}
