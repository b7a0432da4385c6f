package exceptions;

/**
 * Checked exception keeping caller text in msg for getMsg; getMessage inherited from Exception
 * stays null.
 */
public class PostoJahExiste extends Exception {

	String msg;
	
	public PostoJahExiste(String msg) {
		this.msg = msg;
	}
	
	public String getMsg() {
		return msg;
	}
}
