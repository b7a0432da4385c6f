package Comunicacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;

import negocios.ControleVeiculo;
import negocios.UtilidadesFuncionario;
import privaVo.Conexao;
import privaVo.RepositorioAlerta;
import taldeVia.Alerta;

public class ServerTest {

    private ObjectOutputStream saida;
    private ObjectInputStream entrada;

    private String enviar(String mensagem) throws Exception {
        saida.writeUnshared(mensagem);
        saida.flush();
        return (String) entrada.readUnshared();
    }

    @Test
    public void clienteMovelLogaAbasteceEPedePosto() throws Exception {
        Conexao cnn = new Conexao();
        ControleVeiculo veiculos = new ControleVeiculo(cnn);
        new UtilidadesFuncionario(cnn).cadastrar("44455566677", "Motorista", "B", "senha123", 0, "01/02/1980", 7777777, "Carlos");
        veiculos.cadastrarVeiculo("ABS1234", "9BWZZZ377VT00425112X", 2018, "Uno", "Branco", 1000, "Gasolina", 30000, 0, "01/01/0001", "10/10/2018");

        new Server();
        try (Socket socket = new Socket("localhost", 9000)) {
            saida = new ObjectOutputStream(socket.getOutputStream());
            saida.flush();
            entrada = new ObjectInputStream(socket.getInputStream());

            assertEquals("VALIDATE", enviar("CONNECT"));
            assertEquals("INVALIDATE", enviar("INDABST_-8.1190_-34.9050"));
            assertEquals("INVALIDATE", enviar("LOGIN_44455566677_errada"));
            assertEquals("VALIDATE", enviar("LOGIN_44455566677_senha123"));
            assertEquals("INVALIDATE", enviar("LOGIN_44455566677_senha123"));
            assertEquals("VALIDATE", enviar("NEWABST_-8.1190_-34.9050_50030230_Rua da Aurora_Boa Vista_PE_Recife_100_Posto Aurora_Gasolina_40_200_1400_ABS1234"));
            assertEquals("VALIDATE", enviar("NEWABST_-8.1190_-34.9050_50030230_Rua da Aurora_Boa Vista_PE_Recife_100_Posto Aurora_Gasolina_20_100_1800_ABS1234"));
            assertEquals("INVALIDATE", enviar("NEWABST_-8.1190_-34.9050_50030230_Rua da Aurora_Boa Vista_PE_Recife_100_Posto Aurora_Gasolina_20_100_1800_XYZ9999"));
            assertEquals("50030230 100 Posto Aurora 2 Rua da Aurora Boa Vista Recife PE Brasil -8.1190 -34.9050",
                    enviar("INDABST_-8.1191_-34.9051"));
            assertEquals("VALIDATE", enviar("DISCONNECT"));
        }

        assertEquals(30300, veiculos.analisarCustoVeiculo("ABS1234"));
        double consumo = veiculos.analisarConsumo("ABS1234");
        assertTrue(consumo == 400 / 60.0 || consumo == 800 / 60.0);

        ArrayList<Alerta> alertas = new ArrayList<Alerta>();
        for (Alerta a : new RepositorioAlerta(cnn).buscarAlertas())
            if (a.getPlaca().equals("ABS1234"))
                alertas.add(a);
        assertEquals(1, alertas.size());
        assertEquals("Consumo excessivo detectado", alertas.get(0).getDescricao());
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), alertas.get(0).getData_Inserido());
    }
}
