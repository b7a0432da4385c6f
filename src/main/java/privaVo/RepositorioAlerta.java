/*
 * Inserts, updates and lists alert rows in SACIAlerta through a shared Conexao. New IDs come from
 * the sequence seq_Alerta, and updates find their row by that ID. Dates cross the boundary as
 * DD/MM/YYYY text. An SQL failure on insert becomes AlertaJahExistente, and an update that fails
 * or matches no row becomes AlertaNaoEncontrado.
 */
package privaVo;

import taldeVia.Alerta;

import exceptions.AlertaJahExistente;
import exceptions.AlertaNaoEncontrado;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

public class RepositorioAlerta {

	private Conexao cnn;
	
	public RepositorioAlerta(Conexao cnn){
		this.cnn = cnn;
	}
	
	public void inserirAlerta(Alerta f) throws AlertaJahExistente{
		boolean bug = false;
		// LIDO is folded to 0 or 1, so a getLido of 5 stores 1. The ID comes from
		// seq_Alerta.nextval, so the Alerta's own id is not used here.
		String query = "INSERT INTO SACIAlerta (DESCRICAO , DATAINSERIDO , DATAHORADISPARA, LIDO, ID, PLACA ) VALUES ( ?, "
								+ "TO_DATE(?, 'DD/MM/YYYY'), TO_DATE(?, 'DD/MM/YYYY'), "
								+ ((f.getLido() == 0) ? 0 : 1) + ", seq_Alerta.nextval, ?)";
		System.out.println(query);
		try {
			PreparedStatement ps = cnn.prepararStmt(query);
			ps.setString(1, f.getDescricao());
			ps.setString(2, f.getData_Inserido());
			ps.setString(3, f.getDataHoraDispara());
			ps.setString(4, f.getPlaca());
			ps.execute();
		} catch (SQLException ex) {
			ex.printStackTrace();
			bug = true;
		}
		if(bug)
			throw new AlertaJahExistente();
	}
	
	public void atualizarAlerta(Alerta f) throws AlertaNaoEncontrado{
			boolean bug = false;
			// LIDO is written exactly as getLido returns it. ID is set to its own value, so only
			// DESCRICAO, LIDO and PLACA can change; both dates stay as they were.
			String query = "UPDATE SACIAlerta  " 	+ 	"SET DESCRICAO = ?, "
													+ "LIDO = " 	+ f.getLido() + ", " 
													+ "ID = " 	+ f.getId() + ", " 
													+ "PLACA = ?"
													+ " WHERE ID = " + f.getId();
			try {
				PreparedStatement ps = cnn.prepararStmt(query);
				ps.setString(1, f.getDescricao());
				ps.setString(2, f.getPlaca());
				// A count of 0 means no row has that ID, and it is handled the same way as an SQL
				// error.
				bug = ps.executeUpdate() == 0;
			} catch (SQLException ex) {
				bug = true;
			}
			if(bug)
				throw new AlertaNaoEncontrado();
	}
	
	
	public ArrayList<Alerta> buscarAlertas() throws SQLException{
		
		// Runs on the Conexao's plain Statement with no ORDER BY, so the list order is whatever
		// the database returns. An empty table gives an empty list.
		cnn.setRset( cnn.getStmt().executeQuery("SELECT DESCRICAO , TO_CHAR(  DATAINSERIDO , 'DD/MM/YYYY') AS DATAINSERIDO , TO_CHAR(  DATAHORADISPARA , 'DD/MM/YYYY') AS DATAHORADISPARA, "
				+									   "LIDO, ID, PLACA  FROM SACIAlerta" ) );
		ArrayList<Alerta> ret = new ArrayList<Alerta>();
		while(cnn.getRset().next()){
			ret.add( new Alerta(cnn.getRset().getInt("ID"),
						        cnn.getRset().getString("PLACA"), 
						        cnn.getRset().getString("DESCRICAO"), 
					 			cnn.getRset().getString("DATAINSERIDO"), 
					 			cnn.getRset().getString("DATAHORADISPARA"), 
					 			cnn.getRset().getInt("LIDO")) );
		}
		return ret;
	}
}
