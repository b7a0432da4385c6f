package privaVo;

import taldeVia.Veiculo;

import exceptions.NaoEncontrado;

import java.sql.SQLException;

public class RepositorioVeiculo {

	private Conexao cnn;

	public RepositorioVeiculo(Conexao cnn) {
		this.cnn = cnn;
	}

	public void inserirVeiculo(Veiculo v) throws SQLException {
		String query = "INSERT INTO SACIVeiculo (Placa , Chassi ,Ano ,Cor , Quilometragem ,TipoCombustivel ,Modelo , ValorCompra ,ValorSeguro ,DataTrocaOleo , VencimentoSeguro, DataCompra) "
				+ "VALUES ('" + v.getPlaca() + "', " +

				"'" + v.getChassi() + "', " + v.getAno() + ", " + "'" + v.getCor() + "', " + v.getQuilometragem()
				+ ", " + "'" + v.getTipo_combustivel() + "'" + ", " +

				"'" + v.getModelo() + "', " + v.getValor_compra() + ", " +

			 	v.getValor_seguro() + ", " + cnn.stringDataToDate(v.getData_troca_oleo()) + ", "
					+  cnn.stringDataToDate(v.getVencimento_seguro()) + ", "
					+ cnn.stringDataToDate(v.getDataCompra()) + ")";
		System.out.println(query);
		
			cnn.getStmt().execute(query);
	}

	public void descadastrarVeiculo(Veiculo v) throws SQLException {
		cnn.getStmt().execute("DELETE FROM SACIVeiculo WHERE Placa = '" + v.getPlaca() + "'");
	}

	public void descadastrarVeiculo(String placa)  throws SQLException{
		cnn.getStmt().execute("DELETE FROM SACIVeiculo WHERE Placa = '" + placa + "'");
	}

	public void atualizarVeiculo(Veiculo v) throws SQLException {
		cnn.getStmt().execute("UPDATE SACIVeiculo " 
				+ "SET placa = '" + v.getPlaca() + "', " +

				"Chassi = '" + v.getChassi() + "', " + "Ano = " + v.getAno() + ", " + "Cor = '" + v.getCor() + "', "
				+ "Quilometragem = " + v.getQuilometragem() + ", " + "TipoCombustivel = '"
				+ v.getTipo_combustivel() + "', " + "Modelo = '" + v.getModelo() + "', " +

				"ValorCompra = " + v.getValor_compra() + ", " + "ValorSeguro = " + v.getValor_seguro() + ", "
				+ "DataTrocaOleo = " + cnn.stringDataToDate(v.getData_troca_oleo()) + ", "
				+ "VencimentoSeguro = " + cnn.stringDataToDate(v.getVencimento_seguro()) + ", "
				+  "DataCompra = " + cnn.stringDataToDate(v.getDataCompra()) + " "
				+  "WHERE Placa = '" + v.getPlaca() + "'");
	}

	public Veiculo buscarVeiculo(String placa) throws NaoEncontrado, SQLException {

		cnn.setRset( cnn.getStmt().executeQuery(
				"SELECT " + "Placa , " + "Chassi ," + "Ano ," + "Modelo  ," + "Cor , "
						+ "Quilometragem ," + "TipoCombustivel  , " + "ValorCompra ," + "ValorSeguro  , "
						+ "TO_CHAR( VencimentoSeguro , 'DD/MM/YYYY') AS VencimentoSeguro , "
						+ "TO_CHAR( DataTrocaOleo , 'DD/MM/YYYY') AS DataTrocaOleo , "
						+ "TO_CHAR( DataCompra , 'DD/MM/YYYY') AS DataCompra "
						+ " FROM SACIVeiculo WHERE placa = '" + placa +"'") ); 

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
					,  null // endereço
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
		cnn.setRset( cnn.getStmt().executeQuery(
		 "select sum(custo) AS CUSTO from (" + "(select sum( valor) AS CUSTO from sacipecatrocada where " + "placa = '" + placa + "')"
		 + " union all "
		 + "(select sum( valorCompra) AS CUSTO  from saciVeiculo where " + "placa = '" + placa + "')"
		 + " union all "
		 + "(select sum( valor) AS CUSTO from saciMulta where " + "placa = '" + placa + "')"
		 + " union all " 
		 + "( select sum( valor) AS CUSTO from saciDefeito where " + "placa = '" + placa + "' )"
		 + " union all" 
		 + " ( select sum( custo) AS CUSTO from saciAbastece where " + "placa = '" + placa + "')" 
		 + " )"
		) );
		if (cnn.getRset().next()) {
			ret = cnn.getRset().getInt("CUSTO");
			return ret;
		}
		throw new NaoEncontrado();
	}
}
