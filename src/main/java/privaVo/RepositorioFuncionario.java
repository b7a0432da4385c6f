package privaVo;

import taldeVia.Funcionario;

import exceptions.CPFnaoExiste;

import java.sql.SQLException;

public class RepositorioFuncionario {
	
	private Conexao cnn;
	
	public RepositorioFuncionario(Conexao cnn){
		this.cnn = cnn;
	}
	
	public void inserirFucionario(Funcionario f) throws SQLException{
		String query = "INSERT INTO SACIFuncionario (cpf, cargo, tipoCNH, Senha, ehAdmin, DataNascimento, Identidade, Nome) VALUES ("
				+ " '" + f.getCpf() + "', '" 
				+ f.getCargo() + "', '" 
				+ f.getTipoCNH() + "', '" 
				+ f.getSenha() + "', " 
				+ ((f.getEhAdmin() != 0) ? 1 : 0) + ", "
				+ cnn.stringDataToDate(f.getData_nascimento()) + ", "
				+ f.getIdentidade() + ", '" 
				+ f.getNome() + "')";
		cnn.getStmt().execute(query);
	}
	
	public Funcionario buscarFuncionario(String cpf) throws SQLException, CPFnaoExiste{
		cnn.setRset( cnn.getStmt().executeQuery("SELECT CPF , Cargo ,tipoCNH , Senha  ,ehAdmin, TO_CHAR(  DataNascimento , 'DD/MM/YYYY') AS DataNascimento ,Identidade , Nome "
				+ "FROM SACIFuncionario WHERE CPF = '" + cpf + "'") );
		
		Funcionario f = null;
		if(cnn.getRset().next()){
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
	
	public void descadastrarFuncionario(Funcionario f) throws SQLException{
		cnn.getStmt().execute("DELETE FROM SACIFuncionario WHERE CPF = "  + f.getCpf());
	}
	
	public void descadastrarFuncionario(String cpf) throws SQLException{
		cnn.getStmt().execute("DELETE FROM SACIFuncionario WHERE CPF = "  + cpf);
	}
	
}
