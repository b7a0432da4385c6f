/*
 * Serves one socket client with a whitespace-separated protocol over serialized Strings, answering
 * CONNECT, LOGIN, NEWABST, INDABST and DISCONNECT. Only LOGIN consults the controller. The
 * refuelling commands just consume their fields and reply VALIDATE without checking that the
 * client logged in. Both the logged-in names and the controller are static, so every handler
 * instance in the JVM shares them.
 */
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.StringTokenizer;
import java.util.concurrent.LinkedBlockingQueue;

import negocios.UtilidadesFuncionario;
import privaVo.Conexao;

public class FuncionarioHandler implements Runnable {

	private Socket cliente;
	private String login;
	private String senha;
	private boolean logado;
	private ObjectInputStream entrada;
	private ObjectOutputStream saida;
	/**
	 * Shared by all instances. A name stays here until its client sends DISCONNECT or the stream
	 * fails with an IOException.
	 */
	private static LinkedBlockingQueue<String> usuariosLogados = new LinkedBlockingQueue<String>();
	private static UtilidadesFuncionario controlefuncionario;
	
	public FuncionarioHandler(Socket cliente) throws IOException {
		this.cliente = cliente;
		this.login = "default";
		this.logado = true;
		
		entrada = new ObjectInputStream(this.cliente.getInputStream());
		saida = new ObjectOutputStream(this.cliente.getOutputStream());
		saida.flush();
	}
	
	@Override
	public void run() {
		try {
			while (logado) {
				String mensagem =  (String) entrada.readUnshared();
				// The default delimiters split on whitespace, so the client sends "LOGIN user1 pw"
				// rather than the underscore form.
				StringTokenizer tokenizedLine = new StringTokenizer(mensagem);
				
				String comando = tokenizedLine.nextToken();// Armazena temporariamente o primeiro token.
				System.out.println(comando);
				if (comando.equals("CONNECT")) {
					saida.writeUnshared("VALIDATE");
					System.out.println("Novo cliente conectado.");
				}
				
				if (comando.equals("LOGIN")) {
					String nome = tokenizedLine.nextToken();
					senha = tokenizedLine.nextToken();
					if (usuariosLogados.contains(nome)) {
						saida.writeUnshared("INVALIDATE");
						System.out.println(nome + " j\ufffd est\ufffd logado.");
					} else {
						boolean sucesso = false;
						try {
							// The controller is built on the first login attempt and then reused
							// by all handlers. If building it throws, the field stays null and the
							// next LOGIN tries again.
							if (controlefuncionario == null)
								controlefuncionario = new UtilidadesFuncionario(new Conexao());
							sucesso = controlefuncionario.logar(nome, senha);
						} catch (Exception e) {
							sucesso = false;
						}
						if (sucesso) {
							login = nome;
							usuariosLogados.add(login);
							saida.writeUnshared("VALIDATE");
							System.out.println(login + " est\ufffd logado.");
						} else {
							saida.writeUnshared("INVALIDATE");
						}
					}
				}
				
				// Exactly twelve fields are read and discarded, and any extra ones are ignored.
				// Fewer fields throw NoSuchElementException, which escapes run after the finally
				// block closes the socket.
				if (comando.equals("NEWABST" )) {
					// Consome os campos do abastecimento sem processá-los.
					tokenizedLine.nextToken();
					tokenizedLine.nextToken();
					tokenizedLine.nextToken();
					tokenizedLine.nextToken();
					tokenizedLine.nextToken();
					tokenizedLine.nextToken();
					tokenizedLine.nextToken();
					tokenizedLine.nextToken();
					tokenizedLine.nextToken();
					tokenizedLine.nextToken();
					tokenizedLine.nextToken();
					tokenizedLine.nextToken();
					
					saida.writeUnshared("VALIDATE");
				}
				
				if (comando.equals("INDABST")) {
					
					tokenizedLine.nextToken();
					tokenizedLine.nextToken();
					
					saida.writeUnshared("VALIDATE");
					
					System.out.println("Abastecimento");
				}
				
				if (comando.equals("DISCONNECT")) {
					usuariosLogados.remove(login);
					saida.writeUnshared("VALIDATE");
					System.out.println(login + " desconectado");
					
					logado = false;					
				}
			}
			entrada.close();
			saida.close();
			cliente.close();
		} catch (IOException e) {
			if (!login.equals("default")) {
				usuariosLogados.remove(login);
				System.out.println("Conex\ufffdo com " + login + " encerrada!");
			} else {
				System.out.println("Conex\ufffdo encerrada!");
			}
			logado = false;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			System.out.println("Separaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
		} finally {
			// This only closes the socket. The name is released just by DISCONNECT or by the
			// IOException handler above.
			try {
				cliente.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}

}
