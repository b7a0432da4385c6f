/*
 * Mutable record of one fueling: vehicle plate, station cep and numero, odometer reading,
 * date-time text, fuel type, liters and cost. Each field has a plain getter and setter. Nothing is
 * checked or derived, so any value passed in is kept exactly as given.
 */
package taldeVia;

public class Abastece {
	private String Placa;
	private int Cep;
	private int Numero;
	private int Quilometragem;
	private String DataHora;
	private int Custo;
	private int Litros;
	private String Combustivel;
	
	/**
	 * Arguments are positional, and their order differs from the field order: combustivel comes
	 * before litros, and custo is last. Swapping the adjacent int arguments litros and custo still
	 * compiles, so callers must follow this order exactly.
	 */
	public Abastece (String placa , int cep , int numero , int quilometragem , String dataHora , String combustivel , int litros , int custo){
	super();
	this.Placa = placa;
	this.Cep = cep;
	this.Numero = numero;
	this.Quilometragem = quilometragem;
	this.DataHora = dataHora;
	this.Combustivel = combustivel;
	this.Litros = litros;
	this.Custo = custo;
	}
	
	public String getPlaca() {
		return Placa;
	}
	public void setPlaca(String placa) {
		Placa = placa;
	}
	public int getCep() {
		return Cep;
	}
	public void setCep(int cep) {
		Cep = cep;
	}
	public int getQuilometragem() {
		return Quilometragem;
	}
	public void setQuilometragem(int quilometragem) {
		Quilometragem = quilometragem;
	}
	public String getDataHora() {
		return DataHora;
	}
	public void setDataHora(String dataHora) {
		DataHora = dataHora;
	}
	public String getCombustivel() {
		return Combustivel;
	}
	public void setCombustivel(String combustivel) {
		Combustivel = combustivel;
	}
	public int getLitros() {
		return Litros;
	}
	public void setLitros(int litros) {
		Litros = litros;
	}
	public int getCusto() {
		return Custo;
	}
	public void setCusto(int custo) {
		Custo = custo;
	}

	public int getNumero() {
		return Numero;
	}

	public void setNumero(int Numero) {
		this.Numero = Numero;
	}
	
}
