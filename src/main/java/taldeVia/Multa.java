/*
 * Mutable fine record linking a plate and a CPF with a description, an occurrence date-time, a due
 * date, a double amount and payment text. Fields are copied from the constructor and exposed
 * one-to-one by getters and setters.
 */
package taldeVia;

public class Multa {
	private String Placa;
	private String Cpf;
	private String Descricao;
	private String DataHora;
	private String Vencimento;
	/**
	 * Valor is a double, so amounts are binary floating point; for example, 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private double Valor;
	/**
	 * Pagamento is free text; nothing here ties it to Vencimento or checks its contents.
	 */
	private String Pagamento;
	
	public Multa(String placa, String cpf, String descricao, String dataHora, String vencimento, double valor,
			String pagamento) {
		super();
		Placa = placa;
		Cpf = cpf;
		Descricao = descricao;
		DataHora = dataHora;
		Vencimento = vencimento;
		Valor = valor;
		Pagamento = pagamento;
	}

	public String getPlaca() {
		return Placa;
	}

	public void setPlaca(String placa) {
		Placa = placa;
	}

	public String getCpf() {
		return Cpf;
	}

	public void setCpf(String cpf) {
		Cpf = cpf;
	}

	public String getDescricao() {
		return Descricao;
	}

	public void setDescricao(String descricao) {
		Descricao = descricao;
	}

	public String getDataHora() {
		return DataHora;
	}

	public void setDataHora(String dataHora) {
		DataHora = dataHora;
	}

	public String getVencimento() {
		return Vencimento;
	}

	public void setVencimento(String vencimento) {
		Vencimento = vencimento;
	}

	public double getValor() {
		return Valor;
	}

	public void setValor(double valor) {
		Valor = valor;
	}

	public String getPagamento() {
		return Pagamento;
	}

	public void setPagamento(String pagamento) {
		Pagamento = pagamento;
	}

	
}
