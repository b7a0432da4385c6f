/*
 * Value object for a fuel station: address, number, postal code, name, a reputation score and
 * coordinates. All fields are set once in the constructor; only the reputation can change
 * afterwards, through setReputacao.
 */
package taldeVia;

public class Posto {
	private int Cep;
	private int Numero;
	private String Nome;
	private int Reputacao;
	private String Rua;
	private String Bairro;
	private String Cidade;
	private String Estado;
	private String Pais;
	/**
	 * Coordinates are kept as strings such as "-8.1190" and are never parsed here.
	 */
	private String Latitude;
	private String Longitude;

	public Posto(int cep, int numero, String nome, int reputacao, String rua, String bairro, String cidade,
			String estado, String pais, String latitude, String longitude) {
		super();
		Cep = cep;
		Numero = numero;
		Nome = nome;
		Reputacao = reputacao;
		Rua = rua;
		Bairro = bairro;
		Cidade = cidade;
		Estado = estado;
		Pais = pais;
		Latitude = latitude;
		Longitude = longitude;
	}

	public int getCep() {
		return Cep;
	}

	public int getNumero() {
		return Numero;
	}

	public String getNome() {
		return Nome;
	}

	public int getReputacao() {
		return Reputacao;
	}

	public void setReputacao(int reputacao) {
		this.Reputacao = reputacao;
	}

	public String getRua() {
		return Rua;
	}

	public String getBairro() {
		return Bairro;
	}

	public String getCidade() {
		return Cidade;
	}

	public String getEstado() {
		return Estado;
	}

	public String getPais() {
		return Pais;
	}

	public String getLatitude() {
		return Latitude;
	}

	public String getLongitude() {
		return Longitude;
	}
}
