/*
 * Stores an alert for plate DIS1234 and reads all alerts back, expecting the fifth constructor
 * argument, 15/03/2026, as its trigger date rather than 01/03/2026.
 */
package privaVo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import taldeVia.Alerta;

public class RepositorioAlertaTest {

    @Test
    public void alertaGuardaADataEmQueDispara() throws Exception {
        RepositorioAlerta alertas = new RepositorioAlerta(new Conexao());
        alertas.inserirAlerta(new Alerta(0, "DIS1234", "Revisao marcada", "01/03/2026", "15/03/2026", 0));
        String dispara = null;
        for (Alerta a : alertas.buscarAlertas())
            if (a.getPlaca().equals("DIS1234"))
                dispara = a.getDataHoraDispara();
        assertEquals("15/03/2026", dispara);
    }
}
