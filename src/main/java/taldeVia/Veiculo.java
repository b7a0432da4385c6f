/*
 * Mutable vehicle record covering identity (plate, chassis, year, model, color), usage (mileage,
 * fuel type), money (purchase and insurance values) and date strings for insurance due, service,
 * oil change and purchase. The constructor copies thirteen positional arguments into the fields,
 * and the setters replace them one by one. No field is derived from another.
 */
package taldeVia;

public class Veiculo {
    private String Placa;
    private String Chassi;
    /**
     * Ano is an int with no range enforced here.
     */
    private int Ano;
    private String Modelo;
    private String Cor;
    /**
     * Mileage is a double here, while Abastece records its odometer reading as an int.
     */
    private double Quilometragem;
    private String Tipo_combustivel;
    private double Valor_compra;
    private double Valor_seguro;
    private String Vencimento_seguro;
    private String Data_revisao;
    private String Data_troca_oleo;    
    private String Data_Compra;

    /**
     * Thirteen positional parameters, many of them adjacent Strings: swapping vencimentoSeguro,
     * dataRevisao, dataTrocaOleo or dataCompra still compiles, so callers must follow this order
     * exactly.
     */
    public Veiculo(String placa, String chassi, int ano, String modelo, String cor, double quilometragem,
            String tipoCombustivel, double valorCompra, double valorSeguro, String vencimentoSeguro, String dataRevisao,
            String dataTrocaOleo,String dataCompra) {
        super();
        Placa = placa;
        Chassi = chassi;
        Ano = ano;
        Modelo = modelo;
        Cor = cor;
        Quilometragem = quilometragem;
        Tipo_combustivel = tipoCombustivel;
        Valor_compra = valorCompra;
        Valor_seguro = valorSeguro;
        Vencimento_seguro = vencimentoSeguro;
        Data_revisao = dataRevisao;
        Data_troca_oleo = dataTrocaOleo;
        Data_Compra = dataCompra;
    }

    public String getPlaca() {
        return Placa;
    }

    public void setPlaca(String placa) {
        Placa = placa;
    }

    public String getChassi() {
        return Chassi;
    }

    public void setChassi(String chassi) {
        Chassi = chassi;
    }

    public int getAno() {
        return Ano;
    }

    public void setAno(int ano) {
        Ano = ano;
    }

    public String getModelo() {
        return Modelo;
    }

    public void setModelo(String modelo) {
        Modelo = modelo;
    }

    public String getCor() {
        return Cor;
    }

    public void setCor(String cor) {
        Cor = cor;
    }

    public double getQuilometragem() {
        return Quilometragem;
    }

    public void setQuilometragem(double Quilometragem) {
		this.Quilometragem = Quilometragem;
	}

    public String getTipo_combustivel() {
        return Tipo_combustivel;
    }

    public void setTipo_combustivel(String tipoCombustivel) {
        Tipo_combustivel = tipoCombustivel;
    }

    public double getValor_compra() {
        return Valor_compra;
    }

    public void setValor_compra(double Valor_compra) {
		this.Valor_compra = Valor_compra;
	}

    public double getValor_seguro() {
        return Valor_seguro;
    }

    public void setValor_seguro(double Valor_seguro) {
		this.Valor_seguro = Valor_seguro;
	}

    public String getVencimento_seguro() {
        return Vencimento_seguro;
    }

    public void setVencimento_seguro(String vencimentoSeguro) {
        Vencimento_seguro = vencimentoSeguro;
    }

    public String getData_revisao() {
        return Data_revisao;
    }

    public void setData_revisao(String dataRevisao) {
        Data_revisao = dataRevisao;
    }

    public String getData_troca_oleo() {
        return Data_troca_oleo;
    }

    public void setData_troca_oleo(String dataTrocaOleo) {
        Data_troca_oleo = dataTrocaOleo;
    }

	/**
	 * The accessors for Data_Compra drop the underscore, unlike the other date accessors such as
	 * getData_revisao.
	 */
	public String getDataCompra() {
		return Data_Compra;
	}

	public void setDataCompra(String dataCompra) {
		Data_Compra = dataCompra;
	}
    
    
}
