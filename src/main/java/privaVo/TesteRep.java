/*
 * A manual check that opens a Conexao, inserts one sample employee and looks it up again by CPF.
 * If either step fails, it prints the SQL error code and the stack trace.
 */
package privaVo;

import taldeVia.Funcionario;

import java.sql.SQLException;

public class TesteRep {
	public static void main(String[] args) throws ClassNotFoundException {

		Conexao cnn = null;
		try {
			cnn = new Conexao();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		RepositorioFuncionario repFunc = new RepositorioFuncionario(cnn);
		Funcionario v = new Funcionario("12345678900", "0980", "1992", "senha", 1, "01/01/1990", 100000, "Fulano");
		try {
			repFunc.inserirFucionario(v);
			
			 // The returned Funcionario is discarded; the run only shows whether the lookup
			 // completes or throws CPFnaoExiste.
			 repFunc.buscarFuncionario("12345678900");
			
		} catch (SQLException e) {
			// The vendor error code is printed first, so the database's own error number shows
			// even before the trace.
			System.out.println("erro numero > " + e.getErrorCode());
			e.printStackTrace();
		} catch(Exception e){
			e.printStackTrace();
		}
		
	} 
}
