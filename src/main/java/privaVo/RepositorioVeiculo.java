/*
 * Persists vehicles in SACIVeiculo keyed by plate, and totals every cost recorded for a plate
 * across five tables. prepararVeiculo binds eight text fields by fixed index, and insert and
 * update both build SQL whose placeholders follow that order. Ano, Quilometragem, ValorCompra and
 * ValorSeguro are instead concatenated into the text. SQL errors propagate as SQLException, while
 * a lookup or cost total that finds nothing throws NaoEncontrado.
 */
package privaVo;

import taldeVia.Veiculo;

import exceptions.NaoEncontrado;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class RepositorioVeiculo {

	private Conexao cnn;

	public RepositorioVeiculo(Conexao cnn) {
		this.cnn = cnn;
	}

	// Prepara o comando com os campos de texto do veículo, na ordem Placa, Chassi, Cor, TipoCombustivel, Modelo, DataTrocaOleo, VencimentoSeguro, DataCompra
	private PreparedStatement prepararVeiculo(String query, Veiculo v) throws SQLException {
		PreparedStatement ps = cnn.prepararStmt(query);
		ps.setString(1, v.getPlaca());
		ps.setString(2, v.getChassi());
		ps.setString(3, v.getCor());
		ps.setString(4, v.getTipo_combustivel());
		ps.setString(5, v.getModelo());
		ps.setString(6, v.getData_troca_oleo());
		ps.setString(7, v.getVencimento_seguro());
		ps.setString(8, v.getDataCompra());
		return ps;
	}

	public void inserirVeiculo(Veiculo v) throws SQLException {
		// The columns list Ano and Quilometragem between the text fields, but they are
		// concatenated. The ? sequence is therefore Placa, Chassi, Cor, TipoCombustivel, Modelo
		// and the three dates, which matches prepararVeiculo's indexes 1 to 8. All three dates
		// must be DD/MM/YYYY.
		String query = "INSERT INTO SACIVeiculo (Placa , Chassi ,Ano ,Cor , Quilometragem ,TipoCombustivel ,Modelo , ValorCompra ,ValorSeguro ,DataTrocaOleo , VencimentoSeguro, DataCompra) "
				+ "VALUES (?, ?, " + v.getAno() + ", ?, " + v.getQuilometragem()
				+ ", ?, ?, " + v.getValor_compra() + ", " +

			 	v.getValor_seguro() + ", TO_DATE(?, 'DD/MM/YYYY'), TO_DATE(?, 'DD/MM/YYYY'), TO_DATE(?, 'DD/MM/YYYY'))";
		System.out.println(query);
		
			prepararVeiculo(query, v).execute();
	}

	public void descadastrarVeiculo(Veiculo v) throws SQLException {
		PreparedStatement ps = cnn.prepararStmt("DELETE FROM SACIVeiculo WHERE Placa = ?");
		ps.setString(1, v.getPlaca());
		ps.execute();
	}

	public void descadastrarVeiculo(String placa)  throws SQLException{
		PreparedStatement ps = cnn.prepararStmt("DELETE FROM SACIVeiculo WHERE Placa = ?");
		ps.setString(1, placa);
		ps.execute();
	}

	/**
	 * prepararVeiculo fills indexes 1 to 8 up to DataCompra, and index 9 in WHERE gets the plate
	 * again. Because SET placa writes that same value, the plate cannot be changed here. A plate
	 * with no row updates nothing and raises nothing.
	 */
	public void atualizarVeiculo(Veiculo v) throws SQLException {
		PreparedStatement ps = prepararVeiculo("UPDATE SACIVeiculo " 
				+ "SET placa = ?, " +

				"Chassi = ?, " + "Ano = " + v.getAno() + ", " + "Cor = ?, "
				+ "Quilometragem = " + v.getQuilometragem() + ", " + "TipoCombustivel = ?, " + "Modelo = ?, " +

				"ValorCompra = " + v.getValor_compra() + ", " + "ValorSeguro = " + v.getValor_seguro() + ", "
				+ "DataTrocaOleo = TO_DATE(?, 'DD/MM/YYYY'), "
				+ "VencimentoSeguro = TO_DATE(?, 'DD/MM/YYYY'), "
				+  "DataCompra = TO_DATE(?, 'DD/MM/YYYY') "
				+  "WHERE Placa = ?", v);
		ps.setString(9, v.getPlaca());
		ps.execute();
	}

	public Veiculo buscarVeiculo(String placa) throws NaoEncontrado, SQLException {

		PreparedStatement ps = cnn.prepararStmt(
				"SELECT " + "Placa , " + "Chassi ," + "Ano ," + "Modelo  ," + "Cor , "
						+ "Quilometragem ," + "TipoCombustivel  , " + "ValorCompra ," + "ValorSeguro  , "
						+ "TO_CHAR( VencimentoSeguro , 'DD/MM/YYYY') AS VencimentoSeguro , "
						+ "TO_CHAR( DataTrocaOleo , 'DD/MM/YYYY') AS DataTrocaOleo , "
						+ "TO_CHAR( DataCompra , 'DD/MM/YYYY') AS DataCompra "
						+ " FROM SACIVeiculo WHERE placa = ?");
		ps.setString(1, placa);
		cnn.setRset( ps.executeQuery() ); 

				Veiculo v = null;
		if (cnn.getRset().next()) {
			v = new Veiculo(cnn.getRset().getString(1) // Placa
					, cnn.getRset().getString(2) // Chassi
					,  Integer.parseInt(cnn.getRset().getString(3).substring(0, 4))// Ano
					, cnn.getRset().getString(4) // Modelo
					,  cnn.getRset().getString(5) // Cor
					, cnn.getRset().getDouble(6) // Quilometragem
					,  cnn.getRset().getString(7) // tipo Combustivel
					, cnn.getRset().getDouble(8) // Valor da compra
					, cnn.getRset().getDouble(9) // Valor do seguro
					,  cnn.getRset().getString(10) // Vencimento do Seguro
					,  null // data da revisão
					 ,  cnn.getRset().getString(11) // dia da troca do oleo
					, cnn.getRset().getString(12) // Data de compra
					);
			return v;
		}
		throw new NaoEncontrado();
	}

	public int calcularCusto(String placa) throws SQLException, NaoEncontrado {
		int ret = 0;
		// UNION ALL para que parcelas de mesmo valor não sejam descartadas
		PreparedStatement ps = cnn.prepararStmt(
		 "select sum(custo) AS CUSTO from (" + "(select sum( valor) AS CUSTO from sacipecatrocada where " + "placa = ?)"
		 + " union all "
		 + "(select sum( valorCompra) AS CUSTO  from saciVeiculo where " + "placa = ?)"
		 + " union all "
		 + "(select sum( valor) AS CUSTO from saciMulta where " + "placa = ?)"
		 + " union all " 
		 + "( select sum( valor) AS CUSTO from saciDefeito where " + "placa = ? )"
		 + " union all" 
		 + " ( select sum( custo) AS CUSTO from saciAbastece where " + "placa = ?)" 
		 + " )"
		);
		// Five placeholders, one per branch, all bound to the same plate.
		for (int i = 1; i <= 5; i++)
			ps.setString(i, placa);
		cnn.setRset( ps.executeQuery() );
		// A NULL total, meaning nothing was found in any table, becomes NaoEncontrado instead of
		// the 0 that getInt would return.
		if (cnn.getRset().next() && cnn.getRset().getObject("CUSTO") != null) {
			ret = cnn.getRset().getInt("CUSTO");
			return ret;
		}
		throw new NaoEncontrado();
	}
}
