/*
 * Mutable service record holding a plate, a description, a planned date and a performed date, all
 * as strings with plain accessors.
 */
package taldeVia;

public class Revisao {
	private String Placa;
	private String Descricao;
	private String Data_Prevista;
	private String Data_realizada;
	
	/**
	 * Parameter names drop the underscores that the fields and accessors use; for example,
	 * dataPrevista fills Data_Prevista.
	 */
	public Revisao(String placa, String descricao, String dataPrevista, String dataRealizada) {
		super();
		Placa = placa;
		Descricao = descricao;
		Data_Prevista = dataPrevista;
		Data_realizada = dataRealizada;
	}

	public String getPlaca() {
		return Placa;
	}

	public void setPlaca(String placa) {
		Placa = placa;
	}

	public String getDescricao() {
		return Descricao;
	}

	public void setDescricao(String descricao) {
		Descricao = descricao;
	}

	public String getData_Prevista() {
		return Data_Prevista;
	}

	public void setData_Prevista(String dataPrevista) {
		Data_Prevista = dataPrevista;
	}

	public String getData_realizada() {
		return Data_realizada;
	}

	public void setData_realizada(String dataRealizada) {
		Data_realizada = dataRealizada;
	}
}
