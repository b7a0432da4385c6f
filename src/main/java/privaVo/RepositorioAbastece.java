package privaVo;

import taldeVia.Abastece;

import exceptions.AbasteciementoJahInserido;
import exceptions.AbastecimentoInexistente;

import java.sql.SQLException;

public class RepositorioAbastece {

	private Conexao cnn;
	
	public RepositorioAbastece(Conexao cnn){
		this.cnn = cnn;
	}
	
	public void inserirAbastecimento(Abastece f) throws AbasteciementoJahInserido{
		boolean bug = false;
		String query = "INSERT INTO SACIAbastece (PLACA , CEP , NUMERO , DATAHORA  , CUSTO , QUILOMETRAGEMATUAL, LITROSABASTECIDOS ,TIPOCOMBUSTIVEL)"
				+ "VALUES ( '" + f.getPlaca() + "', "
								+ f.getCep() + ", " + f.getNumero() + ", " + cnn.stringDataToDate(f.getDataHora()) + ", "
								+ f.getCusto() + ", " + f.getQuilometragem() + ", " + f.getLitros() + ", '" + f.getCombustivel() + "')";
		System.out.println(query);
		try {
			cnn.getStmt().execute(query);
		} catch (SQLException ex) {
			ex.printStackTrace();
			bug = true;
		}
		if(bug)
			throw new AbasteciementoJahInserido();
	}
	
	public Abastece buscarUltimoAbastecimento(String placa) throws SQLException, AbastecimentoInexistente{
		
		cnn.setRset( cnn.getStmt().executeQuery("select * from ( SELECT PLACA , CEP , NUMERO , TO_CHAR( DATAHORA , 'DD/MM/YYYY') AS DATAHORA  , CUSTO , "
				+ "QUILOMETRAGEMATUAL, LITROSABASTECIDOS ,TIPOCOMBUSTIVEL  FROM SACIAbastece WHERE PLACA = '" +  placa + "' ORDER BY DATAHORA DESC"
						+ " ) where rownum <= 1" ) );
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
		cnn.setRset( cnn.getStmt().executeQuery("select SUM( LITROSABASTECIDOS ) as SOMA  FROM SACIAbastece WHERE PLACA = '" +  placa + "' " ) );
		int ret = 0;
		if(cnn.getRset().next()){
			
			ret =	cnn.getRset().getInt("SOMA");
			return ret;
		}
		throw new AbastecimentoInexistente("Não foi possível encontrar nenhum abastecimento para esta placa");
	}
	
}
