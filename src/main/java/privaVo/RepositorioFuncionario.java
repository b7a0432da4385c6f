/*
 * Adds, looks up and deletes employee rows in SACIFuncionario, keyed by CPF. SQL errors propagate
 * to the caller as SQLException. Only a lookup that finds no CPF is turned into CPFnaoExiste.
 */
package privaVo;

import taldeVia.Funcionario;

import exceptions.CPFnaoExiste;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class RepositorioFuncionario {
	
	private Conexao cnn;
	
	public RepositorioFuncionario(Conexao cnn){
		this.cnn = cnn;
	}
	
	public void inserirFucionario(Funcionario f) throws SQLException{
		// ehAdmin is folded to 0 or 1, and Identidade is written into the SQL as a number. That
		// leaves six placeholders, with the name bound last at index 6. The birth date must be
		// DD/MM/YYYY text.
		String query = "INSERT INTO SACIFuncionario (cpf, cargo, tipoCNH, Senha, ehAdmin, DataNascimento, Identidade, Nome) VALUES ("
				+ " ?, ?, ?, ?, " 
				+ ((f.getEhAdmin() != 0) ? 1 : 0) + ", "
				+ "TO_DATE(?, 'DD/MM/YYYY'), "
				+ f.getIdentidade() + ", ?)";
		PreparedStatement ps = cnn.prepararStmt(query);
		ps.setString(1, f.getCpf());
		ps.setString(2, f.getCargo());
		ps.setString(3, f.getTipoCNH());
		ps.setString(4, f.getSenha());
		ps.setString(5, f.getData_nascimento());
		ps.setString(6, f.getNome());
		ps.execute();
	}
	
	public Funcionario buscarFuncionario(String cpf) throws SQLException, CPFnaoExiste{
		PreparedStatement ps = cnn.prepararStmt("SELECT CPF , Cargo ,tipoCNH , Senha  ,ehAdmin, TO_CHAR(  DataNascimento , 'DD/MM/YYYY') AS DataNascimento ,Identidade , Nome "
				+ "FROM SACIFuncionario WHERE CPF = ?");
		ps.setString(1, cpf);
		cnn.setRset( ps.executeQuery() );
		
		Funcionario f = null;
		if(cnn.getRset().next()){
			// JDBC matches column labels case-insensitively, so names such as "cpf" and "nome"
			// still find the upper-case columns.
			f = new Funcionario(cnn.getRset().getString("cpf"), 
								cnn.getRset().getString("Cargo"), 
								cnn.getRset().getString("TipoCNH"),
					   		    cnn.getRset().getString("senha"), 
					   		    cnn.getRset().getInt("EhAdmin"), 
					   		    cnn.getRset().getString("DataNascimento"), 
					   		    cnn.getRset().getInt("Identidade"), 
					   		    cnn.getRset().getString("nome"));
			return f;
		}
		throw new CPFnaoExiste();
	}
	
	/**
	 * Deletes by the employee's CPF; a CPF with no row deletes nothing and raises nothing.
	 */
	public void descadastrarFuncionario(Funcionario f) throws SQLException{
		PreparedStatement ps = cnn.prepararStmt("DELETE FROM SACIFuncionario WHERE CPF = ?");
		ps.setString(1, f.getCpf());
		ps.execute();
	}
	
	/**
	 * Runs the same delete as the overload that takes a Funcionario, for callers that have only
	 * the CPF.
	 */
	public void descadastrarFuncionario(String cpf) throws SQLException{
		PreparedStatement ps = cnn.prepararStmt("DELETE FROM SACIFuncionario WHERE CPF = ?");
		ps.setString(1, cpf);
		ps.execute();
	}
	
}
