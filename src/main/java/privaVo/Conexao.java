/*
 * Opens one JDBC connection from the conexao properties bundle (keys driver, url, usuario and
 * senha) and hands out a shared Statement, a ResultSet slot and at most one open PreparedStatement
 * at a time.
 */
package privaVo;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

public class Conexao {

	private Connection conn;
	private Statement stmt;
	private ResultSet rset;
	private PreparedStatement pstmt;

	/**
	 * Abre a conexão com o banco de dados descrito em conexao.properties
	 */
	public Conexao() throws SQLException, ClassNotFoundException {
		ResourceBundle conf = ResourceBundle.getBundle("conexao");
		Class.forName(conf.getString("driver"));
		conn = DriverManager.getConnection(conf.getString("url"), conf.getString("usuario"), conf.getString("senha"));
		stmt = conn.createStatement();
	}

	public Statement getStmt() {
		return stmt;
	}

	public ResultSet getRset() {
		return rset;
	}

	public void setRset(ResultSet rset) {
		this.rset = rset;
	}

	/**
	 * Prepara um comando SQL com parâmetros (?), fechando o preparado anteriormente
	 */
	public PreparedStatement prepararStmt(String sql) throws SQLException {
		// Preparing a new command closes the previous one, so a PreparedStatement obtained earlier
		// from this object is unusable after the next call.
		if (pstmt != null)
			pstmt.close();
		pstmt = conn.prepareStatement(sql);
		return pstmt;
	}
}
