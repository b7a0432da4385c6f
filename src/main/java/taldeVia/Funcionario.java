/*
 * Mutable employee record with CPF, role, CNH type, password, admin flag, birth date, identity
 * number, name and a login flag. Only the login flag is set internally, starting false at
 * construction. Every other field is copied from the constructor arguments and changes only
 * through its setter.
 */
package taldeVia;

public class Funcionario {
	private String Cpf;
	private String Cargo;
	private String TipoCNH;
	private String Senha;
	/**
	 * Admin flag held as an int; this class gives no meaning to particular values.
	 */
	private int EhAdmin;
	private String Data_nascimento;
	/**
	 * Identidade is an int, so leading zeros in an identity number cannot be kept.
	 */
	private int Identidade;
	private String Nome;
	/**
	 * Not a constructor argument: each new instance starts logged out until setLogado(true) is
	 * called.
	 */
	private boolean Logado;
	
	public Funcionario(String cpf, String cargo, String tipoCNH, String senha, int ehAdmin, String data_nascimento,
			int identidade,String nome) {
		super();
		Cpf = cpf;
		Cargo = cargo;
		TipoCNH = tipoCNH;
		Senha = senha;
		EhAdmin = ehAdmin;
		Data_nascimento = data_nascimento;
		Identidade = identidade;
		Nome =	nome;
		Logado = false;  
	}

	public String getCpf() {
		return Cpf;
	}

	public void setCpf(String cpf) {
		this.Cpf = cpf;
	}

	public String getCargo() {
		return Cargo;
	}

	public void setCargo(String cargo) {
		this.Cargo = cargo;
	}

	public String getTipoCNH() {
		return TipoCNH;
	}

	public void setTipoCNH(String tipoCNH) {
		this.TipoCNH = tipoCNH;
	}

	public String getSenha() {
		return Senha;
	}

	public void setSenha(String senha) {
		this.Senha = senha;
	}

	public int getEhAdmin() {
		return EhAdmin;
	}

	public void setEhAdmin(int ehAdmin) {
		this.EhAdmin = ehAdmin;
	}

	public String getData_nascimento() {
		return Data_nascimento;
	}

	public void setData_nascimento(String data_nascimento) {
		this.Data_nascimento = data_nascimento;
	}

	public int getIdentidade() {
		return Identidade;
	}

	public void setIdentidade(int identidade) {
		this.Identidade = identidade;
	}

	public String getNome() {
		return Nome;
	}

	public void setNome(String nome) {
		this.Nome = nome;
	}

	public boolean getLogado() {
		return Logado;
	}

	public void setLogado(boolean logado) {
		this.Logado = logado;
	}
}
