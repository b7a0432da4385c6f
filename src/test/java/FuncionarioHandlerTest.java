/*
 * Runs one FuncionarioHandler on a socket accepted from an ephemeral port and checks that a
 * space-separated LOGIN command is refused with a wrong password and accepted with the right one.
 */
import static org.junit.Assert.assertEquals;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

import negocios.UtilidadesFuncionario;
import privaVo.Conexao;

public class FuncionarioHandlerTest {

    @Test
    public void loginConfereASenha() throws Exception {
        new UtilidadesFuncionario(new Conexao()).cadastrar("66677788899", "Motorista", "B", "senha123", 0, "01/02/1980", 6666666, "Rui");
        try (ServerSocket servidor = new ServerSocket(0);
             Socket socket = new Socket("localhost", servidor.getLocalPort())) {
            socket.setSoTimeout(10000);
            ObjectOutputStream saida = new ObjectOutputStream(socket.getOutputStream());
            saida.flush();
            // The client's header is flushed before the handler starts, and the client input
            // stream is opened only afterwards, since its constructor blocks until the handler
            // writes its own header.
            new Thread(new FuncionarioHandler(servidor.accept())).start();
            ObjectInputStream entrada = new ObjectInputStream(socket.getInputStream());

            saida.writeUnshared("LOGIN 66677788899 errada");
            saida.flush();
            assertEquals("INVALIDATE", entrada.readUnshared());
            saida.writeUnshared("LOGIN 66677788899 senha123");
            saida.flush();
            assertEquals("VALIDATE", entrada.readUnshared());
        }
    }
}
