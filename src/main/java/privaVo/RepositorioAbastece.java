/*
 * Stores fuel-fill records in table SACIAbastece and reads them back through a Conexao shared with
 * the caller. Inserts bind every field as a parameter. The lookups store their result set on the
 * Conexao with setRset and read each column through getRset, so they read whatever result set was
 * last set on that shared object. A failed insert surfaces as AbasteciementoJahInserido, and a
 * lookup with no row as AbastecimentoInexistente.
 */
package privaVo;

import taldeVia.Abastece;

import exceptions.AbasteciementoJahInserido;
import exceptions.AbastecimentoInexistente;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class RepositorioAbastece {

	private Conexao cnn;
	
	public RepositorioAbastece(Conexao cnn){
		this.cnn = cnn;
	}
	
	/**
	 * The date travels as text and must be in DD/MM/YYYY form for TO_DATE to accept it; any other
	 * form fails in the database.
	 */
	public void inserirAbastecimento(Abastece f) throws AbasteciementoJahInserido{
		boolean bug = false;
		String query = "INSERT INTO SACIAbastece (PLACA , CEP , NUMERO , DATAHORA  , CUSTO , QUILOMETRAGEMATUAL, LITROSABASTECIDOS ,TIPOCOMBUSTIVEL)"
				+ "VALUES ( ?, ?, ?, TO_DATE(?, 'DD/MM/YYYY'), ?, ?, ?, ?)";
		System.out.println(query);
		try {
			PreparedStatement ps = cnn.prepararStmt(query);
			ps.setString(1, f.getPlaca());
			ps.setInt(2, f.getCep());
			ps.setInt(3, f.getNumero());
			ps.setString(4, f.getDataHora());
			ps.setInt(5, f.getCusto());
			ps.setInt(6, f.getQuilometragem());
			ps.setInt(7, f.getLitros());
			ps.setString(8, f.getCombustivel());
			ps.execute();
		} catch (SQLException ex) {
			// Every SQLException reaches this catch, not only a duplicate row, so each insert
			// failure is printed and then reported as AbasteciementoJahInserido.
			ex.printStackTrace();
			bug = true;
		}
		if(bug)
			throw new AbasteciementoJahInserido();
	}
	
	public Abastece buscarUltimoAbastecimento(String placa) throws SQLException, AbastecimentoInexistente{
		
		// The inner query sorts the plate's rows newest day first, breaking ties by the higher
		// odometer reading. The outer rownum <= 1 then keeps one row, because in Oracle rownum is
		// assigned before ORDER BY in the same query. For example, two fills on 01/02/2020 at 500
		// and 620 km return the 620 km one.
		PreparedStatement ps = cnn.prepararStmt("select * from ( SELECT PLACA , CEP , NUMERO , TO_CHAR( DATAHORA , 'DD/MM/YYYY') AS DATAHORA  , CUSTO , "
				+ "QUILOMETRAGEMATUAL, LITROSABASTECIDOS ,TIPOCOMBUSTIVEL  FROM SACIAbastece WHERE PLACA = ? ORDER BY SACIAbastece.DATAHORA DESC, QUILOMETRAGEMATUAL DESC"
						+ " ) where rownum <= 1" );
		ps.setString(1, placa);
		cnn.setRset( ps.executeQuery() );
		Abastece f = null;
		if(cnn.getRset().next()){
			f = new Abastece(cnn.getRset().getString("PLACA"), 
					 cnn.getRset().getInt("CEP"), 
					  cnn.getRset().getInt("NUMERO"), 
					  cnn.getRset().getInt("QUILOMETRAGEMATUAL"), 
					  cnn.getRset().getString("DATAHORA"),
					  cnn.getRset().getString("TIPOCOMBUSTIVEL"), 
					  cnn.getRset().getInt("LITROSABASTECIDOS"), 
					  cnn.getRset().getInt("CUSTO"));
			return f;
		}
		throw new AbastecimentoInexistente("Não foi possível encontrar nenhum abastecimento para esta placa");
	}
	
	
	public int buscarQuantidadesLitrosAbastecidos(String placa) throws AbastecimentoInexistente, SQLException{
		// SUM without GROUP BY always returns one row, with NULL when the plate has no fills.
		// getInt reads that NULL as 0, so such a plate yields 0 rather than the exception.
		PreparedStatement ps = cnn.prepararStmt("select SUM( LITROSABASTECIDOS ) as SOMA  FROM SACIAbastece WHERE PLACA = ? " );
		ps.setString(1, placa);
		cnn.setRset( ps.executeQuery() );
		int ret = 0;
		if(cnn.getRset().next()){
			
			ret =	cnn.getRset().getInt("SOMA");
			return ret;
		}
		throw new AbastecimentoInexistente("Não foi possível encontrar nenhum abastecimento para esta placa");
	}
	
}
