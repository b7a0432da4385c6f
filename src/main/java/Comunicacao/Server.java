/*
 * Runs a TCP server on port 9000 that lets logged-in clients pass refuelling records to the
 * vehicle controller and ask it for a refuelling location. The constructor builds the two business
 * controllers, opens the listening socket and hands the accept loop in run to a cached thread
 * pool. Each accepted socket becomes a FuncionarioHandler task on that same pool. Clients exchange
 * serialized Strings whose fields are separated by underscores. Every handler shares the outer
 * usuariosLogados queue, which holds the names currently logged in, so a second session under the
 * same name is refused.
 */
package Comunicacao;

import privaVo.Conexao;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import negocios.ControleVeiculo;
import negocios.UtilidadesFuncionario;

public class Server implements Runnable{
	private ServerSocket welcomeSocket;
	private int port = 9000;
	private ExecutorService executor;
	// Fila dos usuarios logados.
	public LinkedBlockingQueue<String> usuariosLogados;
	

	// Controle
	private ControleVeiculo controleVeiculo;

	// Utilidades
	private UtilidadesFuncionario controlefuncionario;

	/**
	 * Each controller gets its own Conexao instance. If any step throws an IOException, it is only
	 * printed and the later steps are skipped, so the accept loop may never start. Other
	 * exceptions propagate to the caller.
	 */
	public Server() throws Exception {

		try {
			this.controlefuncionario = new UtilidadesFuncionario(new Conexao());
			this.controleVeiculo = new ControleVeiculo(new Conexao());
			welcomeSocket = new ServerSocket(port);
			usuariosLogados = new LinkedBlockingQueue<String>();
			executor = Executors.newCachedThreadPool();
			// Submitting this puts the accept loop on a pool thread, so the constructor returns
			// while the pool's non-daemon threads keep the JVM alive.
			executor.execute(this);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Accepts clients forever. Any exception from accept ends the loop for good, and the server
	 * then takes no new connections.
	 */
	@Override
	public void run() {
		try {
			while (true) {
				System.out.println("rodando");
				Socket socket = welcomeSocket.accept();
				System.out.println("chegou!!");
				// O handler lê o cabeçalho do cliente já na sua própria thread
				executor.execute(() -> {
					// An IOException while building the handler drops only that client.
					try {
						new FuncionarioHandler(socket).run();
					} catch (IOException e) {
						e.printStackTrace();
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Serves one client until DISCONNECT or a stream error. login keeps the sentinel "default"
	 * until a LOGIN succeeds, and that sentinel is what gates NEWABST and INDABST.
	 */
	public class FuncionarioHandler implements Runnable {

		private Socket cliente;
		private String login;
		private String senha;
		private boolean logado;
		private ObjectInputStream entrada;
		private ObjectOutputStream saida;

		public FuncionarioHandler(Socket cliente) throws IOException {
			this.cliente = cliente;
			this.login = "default";
			this.logado = true;

			// The ObjectInputStream constructor blocks until the client's stream header arrives,
			// so the client must send its header before waiting for the server's; the output
			// header is flushed right after.
			entrada = new ObjectInputStream(this.cliente.getInputStream());
			// O cliente só envia Strings
			entrada.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.lang.String;!*"));
			saida = new ObjectOutputStream(this.cliente.getOutputStream());
			saida.flush();
		}

		@Override
		public void run() {
			try {
				while (logado) {
					String mensagem = (String) entrada.readUnshared();
					// Fields are split on underscores, so "LOGIN_user1_pw" yields LOGIN, user1 and
					// pw. A field value cannot contain an underscore, and an empty message makes
					// nextToken throw NoSuchElementException.
					StringTokenizer tokenizedLine = new StringTokenizer(mensagem, "_");
					String comando = tokenizedLine.nextToken();// Armazena
																// temporariamente
																// o primeiro
																// token.

					System.out.println(mensagem);
					if (comando.equals("CONNECT")) {
						saida.writeUnshared("VALIDATE");
						System.out.println("Novo cliente conectado.");
					}

					if (comando.equals("LOGIN")) {
						String nome = tokenizedLine.nextToken();
						senha = tokenizedLine.nextToken();
						// A name already in the shared queue is refused without consulting the
						// controller.
						if (usuariosLogados.contains(nome)) {
		
							saida.writeUnshared("INVALIDATE");
							System.out.println(nome + " j? est? logado.");
						} else {
							boolean sucesso = false;
							// Any exception from the credential check counts as a failed login
							// instead of closing the connection.
							try {
								sucesso = controlefuncionario.logar(nome, senha);
							} catch (Exception e) {
								sucesso = false;
							}
							if (sucesso) {
								login = nome;
								usuariosLogados.add(login);
								saida.writeUnshared("VALIDATE");
								System.out.println(login + " est? logado.");
							} else {
								saida.writeUnshared("INVALIDATE");
								System.out.println(nome + " não foi possivel logar.");
							}
						}
					}

					// Only these two commands need a login. CONNECT, LOGIN and DISCONNECT are
					// handled by their own ifs regardless of login, and a command matching none of
					// them gets no reply.
					if (login.equals("default") && (comando.equals("NEWABST") || comando.equals("INDABST"))) {
						saida.writeUnshared("INVALIDATE");
						System.out.println("cliente não logado.");
					} else if (comando.equals("NEWABST")) {
						// Fourteen fields are expected in exactly this order. A shorter message
						// throws NoSuchElementException, which no catch here handles, so run ends
						// through the finally block.
						String latitude = tokenizedLine.nextToken();
						System.out.println(latitude);
						String longitude = tokenizedLine.nextToken();
						System.out.println(longitude);
						String CEP = tokenizedLine.nextToken();
						System.out.println(CEP);
						String logradouro = tokenizedLine.nextToken();
						System.out.println(logradouro);
						String bairro = tokenizedLine.nextToken();
						System.out.println(bairro);
						String estado = tokenizedLine.nextToken();
						System.out.println(estado);
						String cidade = tokenizedLine.nextToken();
						System.out.println(cidade);
						String numero = tokenizedLine.nextToken();
						System.out.println(numero);
						String nomeEmpresa = tokenizedLine.nextToken();
						System.out.println(nomeEmpresa);
						String tipoComb = tokenizedLine.nextToken();
						System.out.println(tipoComb);
						String qtdComb = tokenizedLine.nextToken();
						System.out.println(qtdComb);
						String precoComb = tokenizedLine.nextToken();
						System.out.println(precoComb);
						String quilometragem = tokenizedLine.nextToken();
						System.out.println(quilometragem);
						String placa = tokenizedLine.nextToken();
						System.out.println(placa);

						// Data atual

						Date now = new Date();
						// The record is stamped with the server's current date as two-digit day,
						// two-digit month and four-digit year, not with a date sent by the client.
						DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
						String dataAbastecimento = df.format(now);

						System.out.println(dataAbastecimento);
						try {
							
							// CEP, numero, quilometragem, qtdComb and precoComb must parse as int;
							// a NumberFormatException lands in the catch below and the client gets
							// INVALIDATE. The country is fixed to "Brasil" and the fourth argument
							// to 0.
							controleVeiculo.realizarAbatecimento(Integer.parseInt(CEP), Integer.parseInt(numero), nomeEmpresa, 0, logradouro, bairro,
									cidade, estado, "Brasil", latitude, longitude, placa, Integer.parseInt(quilometragem),
									dataAbastecimento, tipoComb, Integer.parseInt(qtdComb), Integer.parseInt(precoComb));
							saida.writeUnshared("VALIDATE");
							System.out.println("valido");
						} catch (Exception e) {

							saida.writeUnshared("INVALIDATE");
							System.out.println("invalido");

							System.out.println(e.getMessage());
						}

						

					} else if (comando.equals("INDABST")) {

						String latitude = tokenizedLine.nextToken();
						String longitude = tokenizedLine.nextToken();

						try {

							String localAbastecimento = controleVeiculo.indicarLocalAbastecimento(latitude,
									longitude);
							// The location string returned by the controller is sent as the reply
							// in place of VALIDATE.
							saida.writeUnshared(localAbastecimento);
							System.out.println("Abastecimento");
						}

						catch (Exception e) {
							saida.writeUnshared("INVALIDATE");
							System.out.println(e.getMessage());
						}
					}

					if (comando.equals("DISCONNECT")) {
						// Removing the name lets it log in again from another connection.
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
				// On a stream error the name is released here, and the finally block repeats the
				// removal for every other way out of the loop.
				if (!login.equals("default")) {
					usuariosLogados.remove(login);
					System.out.println("Conex?o com " + login + " encerrada!");
				} else {
					System.out.println("Conex?o encerrada!");
				}
				logado = false;
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				System.out.println("Separaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
			} finally {
				// This runs on every exit, including runtime exceptions from malformed messages.
				usuariosLogados.remove(login);
				try {
					cliente.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}

	}

	public static void main(String[] argv) throws Exception {
		new Server();
	}
}
