/*
 * Mutable alert tied to a vehicle plate, with an int id, a description, insertion and firing
 * date-times kept as text, and an int read flag. Values are stored as given, and the getters and
 * setters pass them straight through.
 */
package taldeVia;

public class Alerta {
    private int Id;
    private String Placa;
    private String Descricao;
    /**
     * Both date fields are plain strings, so ordering or comparing alerts by time depends on
     * whatever format callers write.
     */
    private String Data_Inserido;
    private String DataHoraDispara;
    /**
     * The read flag is kept as an int rather than a boolean; this class gives no meaning to
     * particular values.
     */
    private int Lido;

    public Alerta(int Id, String Placa, String Descricao, String Data_Inserido,String DataHoraDispara, int Lido) {
        super();
        this.Id = Id;
        this.Placa = Placa;
        this.Descricao = Descricao;
        this.Data_Inserido = Data_Inserido;
        this.DataHoraDispara = DataHoraDispara;
        this.Lido = Lido;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getPlaca() {
        return Placa;
    }

    public void setPlaca(String Placa) {
        this.Placa = Placa;
    }

    public String getDescricao() {
        return Descricao;
    }

    public void setDescricao(String Descricao) {
        this.Descricao = Descricao;
    }

    public String getData_Inserido() {
        return Data_Inserido;
    }

    public void setData_Inserido(String Data_Inserido) {
        this.Data_Inserido = Data_Inserido;
    }

    public String getDataHoraDispara() {
        return DataHoraDispara;
    }

    public void setDataHoraDispara(String DataHoraDispara) {
        this.DataHoraDispara = DataHoraDispara;
    }

    public int getLido() {
        return Lido;
    }

    public void setLido(int Lido) {
        this.Lido = Lido;
    }
}
