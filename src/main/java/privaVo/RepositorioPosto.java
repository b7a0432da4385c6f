package privaVo;

import taldeVia.Posto;

import exceptions.PostoInexistente;
import exceptions.PostoJahExiste;

import java.sql.SQLException;
import java.util.ArrayList;

public class RepositorioPosto {

	private Conexao cnn;
	
	public RepositorioPosto(Conexao cnn){
		this.cnn = cnn;
	}
	
	public void cadastrarPosto(Posto f) throws PostoJahExiste{
		boolean bug = false;
		String query = "INSERT INTO SACIPosto (CEP, NUMERO, RUA, BAIRRO ,CIDADE, ESTADO, PAIS, NOMEEMPRESA, REPUTACAO, LATITUDE, LONGITUDE  ) VALUES ( "
								+  f.getCep() + ", "
							 	+  f.getNumero() + ", '"
							 	+ f.getRua() + "', '"
							 	+ f.getBairro() + "', '"
							 	+  f.getCidade() + "', '"
							 	+ f.getEstado() + "', '" 
							 	+ f.getPais() + "', '"
							 	+ f.getNome() + "', "
							 	+ f.getReputacao() + ", '" 
							 	+ f.getLatitude() + "', '"
							 	+ f.getLongitude() + "')";
		try {
			cnn.getStmt().execute(query);
		} catch (SQLException ex) {
			bug = true;
		}
		if(bug)
			throw new PostoJahExiste("Posto já cadastrado");
	}
	
	public Posto buscarPosto(int cep, int numero) throws SQLException, PostoInexistente{
		
		cnn.setRset( cnn.getStmt().executeQuery("SELECT CEP, NUMERO, RUA, BAIRRO ,CIDADE, ESTADO, PAIS, NOMEEMPRESA, REPUTACAO, LATITUDE, LONGITUDE  "
				+ "FROM SACIPosto WHERE CEP = " + cep + " AND NUMERO = " + numero) );
		Posto f = null;
		if(cnn.getRset().next()){
			f = new Posto(cnn.getRset().getInt("CEP"), cnn.getRset().getInt("NUMERO"), 
						  cnn.getRset().getString("NOMEEMPRESA"), cnn.getRset().getInt("REPUTACAO"), 
						  cnn.getRset().getString("RUA"), cnn.getRset().getString("BAIRRO"), 
						  cnn.getRset().getString("CIDADE"), cnn.getRset().getString("ESTADO"), 
						  cnn.getRset().getString("PAIS"), cnn.getRset().getString("LATITUDE"), 
						  cnn.getRset().getString("LONGITUDE") );
					return f;
		}
		throw new PostoInexistente();
	}
	
	
	public void atualizarPosto(Posto f) throws PostoInexistente{
			boolean bug = false;
			String query = "UPDATE SACIPosto  " 	+ 	 											
													"SET CEP = " 		+ f.getCep() + ", "
													+ "NUMERO = " 		+ f.getNumero() + ", " 
													+ "RUA = '" 		+ f.getRua() + "', " 
													+ "BAIRRO = '" 		+ f.getBairro() + "', "
													+ "CIDADE = '"      + f.getCidade() + "', "
													+ "ESTADO = '" 		+ f.getEstado() + "', "
													+ "PAIS = '" 		+ f.getPais() + "', "
													+ "NOMEEMPRESA = '" + f.getNome() + "', "
													+ "REPUTACAO = "    + f.getReputacao() + ", "
													+ "LATITUDE = '" 	+ f.getLatitude() + "', "
													+ "LONGITUDE = '" 	+ f.getLongitude() + "'"
													+ " WHERE CEP = " 	+ f.getCep() + " AND NUMERO = " + f.getNumero();
			try {
				cnn.getStmt().execute(query);
			} catch (SQLException ex) {
				ex.printStackTrace();
				bug = true;
			}
			if(bug)
				throw new PostoInexistente();
	}
	
	
	public ArrayList<Posto> buscarPostos() throws SQLException{
		
		cnn.setRset( cnn.getStmt().executeQuery("SELECT CEP, NUMERO, RUA, BAIRRO ,CIDADE, ESTADO, PAIS, NOMEEMPRESA, REPUTACAO, LATITUDE, LONGITUDE "
				+ " FROM SACIPosto" ) );
		
		ArrayList<Posto> ret = new ArrayList<Posto>();
		
		while(cnn.getRset().next()){
			ret.add( new Posto(cnn.getRset().getInt("CEP"), cnn.getRset().getInt("NUMERO"), 
						  cnn.getRset().getString("NOMEEMPRESA"), cnn.getRset().getInt("REPUTACAO"), 
						  cnn.getRset().getString("RUA"), cnn.getRset().getString("BAIRRO"), 
						  cnn.getRset().getString("CIDADE"), cnn.getRset().getString("ESTADO"), 
						  cnn.getRset().getString("PAIS"), cnn.getRset().getString("LATITUDE"), 
						  cnn.getRset().getString("LONGITUDE") ));
		}
		return ret;
	}
	
}
