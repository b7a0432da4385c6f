package exceptions;

/**
 * Checked exception holding its text in msg, either a fixed default or the caller's, and read
 * through getMsg.
 */
public class AbasteciementoJahInserido  extends Exception{

	String msg;
	public AbasteciementoJahInserido() {
		msg ="Abastecimento já foi inserido";
	}
	
	/**
	 * Keeps the text only in msg; getMessage inherited from Exception stays null.
	 */
	public AbasteciementoJahInserido(String msg) {
		this.msg = msg;
	}
		
	public String getMsg() {
		return msg;
	}

}
