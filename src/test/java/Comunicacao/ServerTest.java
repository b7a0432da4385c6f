/*
 * Integration tests for the socket server on localhost port 9000, which answers each serialized
 * String with VALIDATE, INVALIDATE or a data line. The first test plays a whole driver session,
 * then checks the vehicle cost, consumption and alerts written to the database; the second checks
 * that a CPF already logged in cannot log in again and that a silent connection does not block
 * other clients. Both use one Server built before the tests and the shared database.
 */
package Comunicacao;

import static org.junit.Assert.assertEquals;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

import negocios.ControleVeiculo;
import negocios.UtilidadesFuncionario;
import privaVo.Conexao;
import privaVo.RepositorioAlerta;
import taldeVia.Alerta;

public class ServerTest {

    /**
     * Underscore-separated station fields with an underscore at each end, so they splice directly
     * between the command name and the numeric fields and plate that follow.
     */
    private static final String AURORA = "_-8.1190_-34.9050_50030230_Rua da Aurora_Boa Vista_PE_Recife_100_Posto Aurora_Gasolina_";
    private static final String OESTE = "_-22.7540_-47.4140_13450000_Rua Dom Pedro II_Centro_SP_Santa Bárbara d'Oeste_25_Posto d'Oeste_Gasolina_";

    private static class Cliente implements AutoCloseable {
        private final Socket socket = new Socket("localhost", 9000);
        private final ObjectOutputStream saida;
        private final ObjectInputStream entrada;

        /**
         * The socket connects in the field initializer before this body runs; the output header is
         * flushed before the input stream is opened, because ObjectInputStream's constructor
         * blocks until the server's header arrives and both sides waiting would deadlock.
         */
        Cliente() throws Exception {
            // A read with no answer within ten seconds fails the test instead of hanging it.
            socket.setSoTimeout(10000);
            saida = new ObjectOutputStream(socket.getOutputStream());
            saida.flush();
            entrada = new ObjectInputStream(socket.getInputStream());
        }

        String enviar(String mensagem) throws Exception {
            saida.writeUnshared(mensagem);
            saida.flush();
            return (String) entrada.readUnshared();
        }

        public void close() throws Exception {
            socket.close();
        }
    }

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        new Server();
    }

    @Test
    public void clienteMovelLogaAbasteceEPedePosto() throws Exception {
        Conexao cnn = new Conexao();
        ControleVeiculo veiculos = new ControleVeiculo(cnn);
        new UtilidadesFuncionario(cnn).cadastrar("44455566677", "Motorista", "B", "senha123", 0, "01/02/1980", 7777777, "Carlos");
        veiculos.cadastrarVeiculo("ABS1234", "9BNLMJ286FO62263821N", 2018, "Uno", "Branco", 1000, "Gasolina", 30000, 0, "01/01/0001", "10/10/2018");

        try (Cliente cliente = new Cliente()) {
            assertEquals("VALIDATE", cliente.enviar("CONNECT"));
            assertEquals("INVALIDATE", cliente.enviar("INDABST_-8.1190_-34.9050"));
            assertEquals("INVALIDATE", cliente.enviar("NEWABST" + AURORA + "40_200_1400_ABS1234"));
            assertEquals("INVALIDATE", cliente.enviar("LOGIN_44455566677_errada"));
            assertEquals("VALIDATE", cliente.enviar("LOGIN_44455566677_senha123"));
            // The same connection cannot log in a second time.
            assertEquals("INVALIDATE", cliente.enviar("LOGIN_44455566677_senha123"));
            assertEquals("VALIDATE", cliente.enviar("NEWABST" + AURORA + "40_100_1400_ABS1234"));
            // 5 km/l, depois 2 km/l, contra a média de 10 km/l: consumo excessivo as duas vezes
            assertEquals("VALIDATE", cliente.enviar("NEWABST" + OESTE + "20_100_1600_ABS1234"));
            assertEquals("VALIDATE", cliente.enviar("NEWABST" + AURORA + "20_100_1650_ABS1234"));
            assertEquals("INVALIDATE", cliente.enviar("NEWABST" + AURORA + "20_100_1800_XYZ9999"));
            // Aurora rendeu 200 km com 100 (reputação 2), o posto d'Oeste 50 km com 100 (reputação 0)
            assertEquals("50030230 100 Posto Aurora 2 Rua da Aurora Boa Vista Recife PE Brasil -8.1190 -34.9050",
                    cliente.enviar("INDABST_-8.1191_-34.9051"));
            assertEquals("VALIDATE", cliente.enviar("DISCONNECT"));
        }

        // 30000 registered plus 100 for each of the three accepted refuelings; the refused ones,
        // including the one with 200, add nothing.
        assertEquals(30300, veiculos.analisarCustoVeiculo("ABS1234"));
        // 650 km from the registered 1000 to the last reading 1650, over 40 + 20 + 20 = 80.
        assertEquals(650 / 80.0, veiculos.analisarConsumo("ABS1234"), 1e-9);

        int consumo = 0, oleo = 0;
        for (Alerta a : new RepositorioAlerta(cnn).buscarAlertas()) {
            if (!a.getPlaca().equals("ABS1234"))
                continue;
            assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), a.getData_Inserido());
            if (a.getDescricao().equals("Consumo excessivo detectado"))
                consumo++;
            if (a.getDescricao().equals("Troca de oleo deve ser realizada"))
                oleo++;
        }
        assertEquals(2, consumo);
        // One oil-change alert per accepted refueling.
        assertEquals(3, oleo);
    }

    @Test
    public void loginRecusadoNaoDesconectaQuemEstaLogadoEClienteParadoNaoTravaOsOutros() throws Exception {
        new UtilidadesFuncionario(new Conexao()).cadastrar("55566677788", "Motorista", "B", "senha123", 0, "01/02/1980", 5555555, "Rita");
        // This socket connects first and never sends a stream header; the three clients after it
        // must still be answered.
        try (Socket parado = new Socket("localhost", 9000);
             Cliente primeiro = new Cliente();
             Cliente segundo = new Cliente();
             Cliente terceiro = new Cliente()) {
            assertEquals("VALIDATE", primeiro.enviar("LOGIN_55566677788_senha123"));
            assertEquals("INVALIDATE", segundo.enviar("LOGIN_55566677788_senha123"));
            assertEquals("VALIDATE", segundo.enviar("DISCONNECT"));
            // A third client is still refused, so neither the refused login nor the disconnect
            // logged the first client out.
            assertEquals("INVALIDATE", terceiro.enviar("LOGIN_55566677788_senha123"));
        }
    }
}
