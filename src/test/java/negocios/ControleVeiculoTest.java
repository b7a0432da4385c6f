/*
 * Tests ControleVeiculo against the real database through one instance shared by all tests, each
 * using its own plate so their rows do not collide. buscarVeiculo loads a vehicle into the
 * controller and getVeiculo returns it, so reads follow a search. Covers registration, update,
 * refueling with its oil-change alert, consumption, removal and validation errors.
 */
package negocios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.BeforeClass;
import org.junit.Test;

import privaVo.Conexao;
import privaVo.RepositorioAlerta;
import taldeVia.Alerta;
import taldeVia.Veiculo;

import exceptions.AbastecimentoInexistente;
import exceptions.ChassiInvalido;
import exceptions.CombustivelInvalido;
import exceptions.CorInvalida;
import exceptions.ModeloInvalido;
import exceptions.NaoEncontrado;
import exceptions.PlacaInvalida;
import exceptions.PlacaJaCadastrada;

public class ControleVeiculoTest {

    private static final String CHASSI = "9BWZZZ377VT00425112X";
    private static ControleVeiculo controle;

    @BeforeClass
    public static void conectar() throws Exception {
        controle = new ControleVeiculo(new Conexao());
    }

    private static void cadastrar(String placa) throws Exception {
        // Fixed data for every plate: 1000 on the odometer, 30000 and 1500 as the two amounts,
        // 10/05/2027 as the insurance due date and 15/01/2020 as purchase date.
        controle.cadastrarVeiculo(placa, CHASSI, 2019, "Gol", "Prata", 1000, "Gasolina", 30000, 1500, "10/05/2027", "15/01/2020");
    }

    @Test
    public void cadastraEBuscaVeiculoComCustoEConsumoIndisponivel() throws Exception {
        // Registered in lower case, then found and returned in upper case.
        cadastrar("kkk1234");
        controle.buscarVeiculo("KKK1234");
        Veiculo v = controle.getVeiculo();
        assertEquals("KKK1234", v.getPlaca());
        assertEquals(CHASSI, v.getChassi());
        assertEquals(2019, v.getAno());
        assertEquals("Gol", v.getModelo());
        assertEquals(1000.0, v.getQuilometragem(), 0);
        assertEquals("15/01/2020", v.getDataCompra());
        // With no refueling the cost is just the 30000; the 1500 is not added.
        assertEquals(30000, controle.analisarCustoVeiculo("KKK1234"));
        assertThrows(AbastecimentoInexistente.class, () -> controle.analisarConsumo("KKK1234"));
    }

    @Test
    public void vencimentoDoSeguroETrocaDeOleoNaoSeTrocam() throws Exception {
        cadastrar("SEG1234");
        controle.buscarVeiculo("SEG1234");
        assertEquals("10/05/2027", controle.getVeiculo().getVencimento_seguro());
        // Registration takes no oil-change date, so it starts at 01/01/0001.
        assertEquals("01/01/0001", controle.getVeiculo().getData_troca_oleo());

        // Update takes the insurance due date and then the oil-change date, and each must land in
        // its own field.
        controle.atualizarVeiculo("SEG1234", CHASSI, 2019, "Gol", "Azul", 2000, "Gasolina", 30000, 1500, "11/06/2028", "20/02/2021", "15/01/2020");
        controle.buscarVeiculo("SEG1234");
        Veiculo v = controle.getVeiculo();
        assertEquals("Azul", v.getCor());
        assertEquals("11/06/2028", v.getVencimento_seguro());
        assertEquals("20/02/2021", v.getData_troca_oleo());
    }

    @Test
    public void trocaDeOleoAtrasadaGeraAlertaEOUltimoAbastecimentoEhOMaisRecente() throws Exception {
        cadastrar("OLE1234");
        // The refuel on 20/12/2025, while the oil date is still 01/01/0001, raises one alert;
        // after the oil date moves to 01/01/2026, the refuel on 05/01/2026 must raise none.
        controle.realizarAbatecimento(50000001, 1, "Posto Sul", 0, "Rua A", "Centro", "Recife", "PE", "Brasil", "-8.2", "-34.9", "OLE1234", 1400, "20/12/2025", "Gasolina", 40, 400);
        controle.atualizarVeiculo("OLE1234", CHASSI, 2019, "Gol", "Prata", 1000, "Gasolina", 30000, 1500, "10/05/2027", "01/01/2026", "15/01/2020");
        controle.realizarAbatecimento(50000001, 1, "Posto Sul", 0, "Rua A", "Centro", "Recife", "PE", "Brasil", "-8.2", "-34.9", "OLE1234", 1800, "05/01/2026", "Gasolina", 20, 100);

        String trocaDeOleo = "";
        for (Alerta a : new RepositorioAlerta(new Conexao()).buscarAlertas())
            if (a.getPlaca().equals("OLE1234") && a.getDescricao().equals("Troca de oleo deve ser realizada"))
                trocaDeOleo += a.getData_Inserido();
        // The dates are concatenated, so a second alert would give 20/12/202505/01/2026 and fail.
        assertEquals("20/12/2025", trocaDeOleo);
        // 800 km from 1000 to 1800 over 40 + 20 = 60.
        assertEquals(800 / 60.0, controle.analisarConsumo("OLE1234"), 1e-9);
    }

    @Test
    public void veiculoRemovidoNaoEhMaisEncontrado() throws Exception {
        cadastrar("REM1234");
        controle.removerVeiculo("REM1234");
        // A search after removal throws instead of returning the old vehicle.
        assertThrows(NaoEncontrado.class, () -> controle.buscarVeiculo("REM1234"));
    }

    @Test
    public void cadastroRecusaDadosInvalidos() throws Exception {
        // Each case breaks one field and keeps the rest valid: two letters, a letter among the
        // digits and six characters are bad plates, then a short chassi and an empty model, colour
        // and fuel.
        assertThrows(PlacaInvalida.class, () -> controle.cadastrarVeiculo("AB12345", CHASSI, 2019, "Gol", "Prata", 0, "Gasolina", 1, 0, "01/01/0001", "15/01/2020"));
        assertThrows(PlacaInvalida.class, () -> controle.cadastrarVeiculo("ABC12X4", CHASSI, 2019, "Gol", "Prata", 0, "Gasolina", 1, 0, "01/01/0001", "15/01/2020"));
        assertThrows(PlacaInvalida.class, () -> controle.cadastrarVeiculo("ABC123", CHASSI, 2019, "Gol", "Prata", 0, "Gasolina", 1, 0, "01/01/0001", "15/01/2020"));
        assertThrows(ChassiInvalido.class, () -> controle.cadastrarVeiculo("INV1234", "123", 2019, "Gol", "Prata", 0, "Gasolina", 1, 0, "01/01/0001", "15/01/2020"));
        assertThrows(ModeloInvalido.class, () -> controle.cadastrarVeiculo("INV1234", CHASSI, 2019, "", "Prata", 0, "Gasolina", 1, 0, "01/01/0001", "15/01/2020"));
        assertThrows(CorInvalida.class, () -> controle.cadastrarVeiculo("INV1234", CHASSI, 2019, "Gol", "", 0, "Gasolina", 1, 0, "01/01/0001", "15/01/2020"));
        assertThrows(CombustivelInvalido.class, () -> controle.cadastrarVeiculo("INV1234", CHASSI, 2019, "Gol", "Prata", 0, "", 1, 0, "01/01/0001", "15/01/2020"));

        cadastrar("DUP1234");
        assertThrows(PlacaJaCadastrada.class, () -> cadastrar("DUP1234"));
        // Searches check the plate format too: digits before letters give PlacaInvalida, not
        // NaoEncontrado.
        assertThrows(PlacaInvalida.class, () -> controle.buscarVeiculo("1234ABC"));
    }
}
