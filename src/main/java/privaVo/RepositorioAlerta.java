package privaVo;

import taldeVia.Alerta;

import exceptions.AlertaJahExistente;
import exceptions.AlertaNaoEncontrado;

import java.sql.SQLException;
import java.util.ArrayList;

public class RepositorioAlerta {

	private Conexao cnn;
	
	public RepositorioAlerta(Conexao cnn){
		this.cnn = cnn;
	}
	
	public void inserirAlerta(Alerta f) throws AlertaJahExistente{
		boolean bug = false;
		String query = "INSERT INTO SACIAlerta (DESCRICAO , DATAINSERIDO , DATAHORADISPARA, LIDO, ID, PLACA ) VALUES ( '" + f.getDescricao() + "', "
								+ cnn.stringDataToDate(f.getData_Inserido()) + ", " + cnn.stringDataToDate(f.getData_Inserido()) + ", "
								+ ((f.getLido() == 0) ? 0 : 1) + ", seq_Alerta.nextval, '" + f.getPlaca() + "')";
		System.out.println(query);
		try {
			cnn.getStmt().execute(query);
		} catch (SQLException ex) {
			ex.printStackTrace();
			bug = true;
		}
		if(bug)
			throw new AlertaJahExistente();
	}
	
	public void atualizarAlerta(Alerta f) throws AlertaNaoEncontrado{
			boolean bug = false;
			String query = "UPDATE SACIAlerta  " 	+ 	"SET DESCRICAO = '" 
													+ f.getDescricao() + "', "
													+ "LIDO = " 	+ f.getLido() + ", " 
													+ "ID = " 	+ f.getId() + ", " 
													+ "PLACA = '" 	+ f.getPlaca() + "'"
													+ " WHERE ID = " + f.getId();
			try {
				cnn.getStmt().execute(query);
			} catch (SQLException ex) {
				bug = true;
			}
			if(bug)
				throw new AlertaNaoEncontrado();
	}
	
	
	public ArrayList<Alerta> buscarAlertas() throws SQLException{
		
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
