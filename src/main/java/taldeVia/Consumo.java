/*
 * Holds a vehicle plate, a fuel type and a double average, with a getter and setter for each.
 */
package taldeVia;

public class Consumo {
    private String Placa;
    private String Tipo_combustivel;
    /**
     * Media is a double, so averages keep fractions, unlike the int litros and custo in Abastece.
     */
    private double Media;

    public Consumo(String Placa, String Tipo_combustivel, double Media, String Data_registro) {
        super();
        this.Placa = Placa;
        this.Tipo_combustivel = Tipo_combustivel;
        this.Media = Media;
    }

    public String getPlaca() {
        return Placa;
    }

    public void setPlaca(String Placa) {
        this.Placa = Placa;
    }

    public String getTipo_combustivel() {
        return Tipo_combustivel;
    }

    public void setTipo_combustivel(String Tipo_combustivel) {
        this.Tipo_combustivel = Tipo_combustivel;
    }

    public double getMedia() {
        return Media;
    }

    public void setMedia(double Media) {
        this.Media = Media;
    }
    
}
