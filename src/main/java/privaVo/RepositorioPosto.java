/*
 * Registers, updates, fetches and lists fuel stations in SACIPosto, each identified by CEP plus
 * NUMERO. prepararPosto binds eight text fields by fixed index, so each statement passed to it
 * must have exactly those eight placeholders in that order. CEP, NUMERO and REPUTACAO are written
 * into the SQL text as numbers. Insert failures become PostoJahExiste, and an update or lookup
 * that finds no station becomes PostoInexistente.
 */
package privaVo;

import taldeVia.Posto;

import exceptions.PostoInexistente;
import exceptions.PostoJahExiste;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

public class RepositorioPosto {

	private Conexao cnn;
	
	public RepositorioPosto(Conexao cnn){
		this.cnn = cnn;
	}
	
	// Prepara o comando com os campos de texto do posto, na ordem RUA, BAIRRO, CIDADE, ESTADO, PAIS, NOMEEMPRESA, LATITUDE, LONGITUDE
	private PreparedStatement prepararPosto(String query, Posto f) throws SQLException {
		PreparedStatement ps = cnn.prepararStmt(query);
		ps.setString(1, f.getRua());
		ps.setString(2, f.getBairro());
		ps.setString(3, f.getCidade());
		ps.setString(4, f.getEstado());
		ps.setString(5, f.getPais());
		ps.setString(6, f.getNome());
		ps.setString(7, f.getLatitude());
		ps.setString(8, f.getLongitude());
		return ps;
	}
	
	public void cadastrarPosto(Posto f) throws PostoJahExiste{
		boolean bug = false;
		// The numbers are placed so the placeholders still line up with prepararPosto. For
		// example, CEP 50000000 and NUMERO 12 produce "VALUES ( 50000000, 12, ?, ...": the six ?
		// that follow take indexes 1 to 6 for RUA through NOMEEMPRESA, and the two after REPUTACAO
		// take 7 and 8.
		String query = "INSERT INTO SACIPosto (CEP, NUMERO, RUA, BAIRRO ,CIDADE, ESTADO, PAIS, NOMEEMPRESA, REPUTACAO, LATITUDE, LONGITUDE  ) VALUES ( "
								+  f.getCep() + ", "
							 	+  f.getNumero() + ", ?, ?, ?, ?, ?, ?, "
							 	+ f.getReputacao() + ", ?, ?)";
		try {
			prepararPosto(query, f).execute();
		} catch (SQLException ex) {
			bug = true;
		}
		if(bug)
			throw new PostoJahExiste("Posto já cadastrado");
	}
	
	public Posto buscarPosto(int cep, int numero) throws SQLException, PostoInexistente{
		
		// Both keys are ints concatenated into a plain Statement. The Posto constructor takes
		// NOMEEMPRESA and REPUTACAO right after the keys, ahead of the address, which differs from
		// the SELECT order.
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
			// The WHERE uses the same CEP and NUMERO that SET writes, so this method cannot move a
			// station to a new key. It only rewrites the other columns of the station already at
			// that key.
			String query = "UPDATE SACIPosto  " 	+ 	 											
													"SET CEP = " 		+ f.getCep() + ", "
													+ "NUMERO = " 		+ f.getNumero() + ", " 
													+ "RUA = ?, BAIRRO = ?, CIDADE = ?, ESTADO = ?, PAIS = ?, NOMEEMPRESA = ?, "
													+ "REPUTACAO = "    + f.getReputacao() + ", "
													+ "LATITUDE = ?, LONGITUDE = ?"
													+ " WHERE CEP = " 	+ f.getCep() + " AND NUMERO = " + f.getNumero();
			try {
				// An update count of 0 means no station has that CEP and NUMERO.
				bug = prepararPosto(query, f).executeUpdate() == 0;
			} catch (SQLException ex) {
				ex.printStackTrace();
				bug = true;
			}
			if(bug)
				throw new PostoInexistente();
	}
	
	
	public ArrayList<Posto> buscarPostos() throws SQLException{
		
		// A full scan with no ORDER BY; an empty table gives an empty list.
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
