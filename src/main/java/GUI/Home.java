/*
 * Main window of the application: main opens one database connection, builds the vehicle and
 * employee controllers on it and shows this frame on the Swing event thread. Each of the six
 * buttons opens another screen, passing itself and the matching controller, after switching all
 * buttons off; they stay off until habilitarBotoes is called. The alerts screen is filled from
 * RepositorioAlerta before anything is disabled, so a database error leaves the window usable.
 * Button state is what keeps a second screen from opening while one is open.
 */
package GUI;

import privaVo.Conexao;
import privaVo.RepositorioAlerta;

import taldeVia.Alerta;

import java.sql.SQLException;

import javax.swing.JOptionPane;

import negocios.ControleVeiculo;
import negocios.UtilidadesFuncionario;

/* Tela principal do SACI: abre as demais telas e desabilita
 * seus botoes enquanto uma delas estiver aberta.*/

public class Home extends javax.swing.JFrame {

    private ControleVeiculo veiculos;
    private UtilidadesFuncionario funcionarios;
    /**
     * Built in the constructor on the same connection as the controllers and read only by
     * abrirAvisos.
     */
    private RepositorioAlerta alertas;

    public Home(Conexao cnn, ControleVeiculo veiculos, UtilidadesFuncionario funcionarios) {
        this.veiculos = veiculos;
        this.funcionarios = funcionarios;
        this.alertas = new RepositorioAlerta(cnn);
        // Components must exist and be packed before centering, since setLocationRelativeTo uses
        // the current frame size; with null the frame is centered on the screen.
        initComponents();
        setLocationRelativeTo(null);
    }

    private void initComponents() {

        cadastrar_Button = new javax.swing.JButton();
        atualizar_Button = new javax.swing.JButton();
        informacoes_Button = new javax.swing.JButton();
        avisos_Button = new javax.swing.JButton();
        cadastrarFuncionario_Button = new javax.swing.JButton();
        consultarFuncionario_Button = new javax.swing.JButton();
        back_Label = new javax.swing.JLabel();

        // Closing this frame ends the whole program, including any screen opened from it.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("SACI");
        setMinimumSize(new java.awt.Dimension(500, 527));
        setResizable(false);
        // Null layout: every component is placed by the setBounds calls below, and
        // setResizable(false) keeps that fixed arrangement from being stretched.
        getContentPane().setLayout(null);

        cadastrar_Button.setFont(new java.awt.Font("Tahoma", 1, 12));
        cadastrar_Button.setText("Cadastrar");
        // A MouseListener is still notified of clicks on a disabled button, which is why each
        // abrir method checks isEnabled first.
        cadastrar_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                abrirCadastrar(evt);
            }
        });
        getContentPane().add(cadastrar_Button);
        cadastrar_Button.setBounds(60, 120, 170, 50);

        atualizar_Button.setFont(new java.awt.Font("Tahoma", 1, 12));
        atualizar_Button.setText("Atualizar");
        atualizar_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                abrirAtualizar(evt);
            }
        });
        getContentPane().add(atualizar_Button);
        atualizar_Button.setBounds(270, 120, 170, 50);

        informacoes_Button.setFont(new java.awt.Font("Tahoma", 1, 12));
        informacoes_Button.setText("Informações");
        informacoes_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                abrirInformacoes(evt);
            }
        });
        getContentPane().add(informacoes_Button);
        informacoes_Button.setBounds(60, 200, 170, 50);

        avisos_Button.setFont(new java.awt.Font("Tahoma", 1, 12));
        avisos_Button.setText("Avisos");
        avisos_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                abrirAvisos(evt);
            }
        });
        getContentPane().add(avisos_Button);
        avisos_Button.setBounds(270, 200, 170, 50);

        cadastrarFuncionario_Button.setFont(new java.awt.Font("Tahoma", 1, 12));
        cadastrarFuncionario_Button.setText("<html><center>Cadastrar<br>Funcionário</center></html>");
        cadastrarFuncionario_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                abrirCadastrarFuncionario(evt);
            }
        });
        getContentPane().add(cadastrarFuncionario_Button);
        cadastrarFuncionario_Button.setBounds(60, 280, 170, 50);

        consultarFuncionario_Button.setFont(new java.awt.Font("Tahoma", 1, 12));
        consultarFuncionario_Button.setText("<html><center>Consultar<br>Funcionário</center></html>");
        consultarFuncionario_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                abrirConsultarFuncionario(evt);
            }
        });
        getContentPane().add(consultarFuncionario_Button);
        consultarFuncionario_Button.setBounds(270, 280, 170, 50);

        // The image is loaded from the classpath; if it is not there, getResource yields null and
        // the ImageIcon constructor fails, so the frame cannot be built.
        back_Label.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagens/back_logo.png"))); // NOI18N
        // Added after the buttons, so it sits lowest in the Swing z-order and is painted behind
        // them as a full-window background.
        getContentPane().add(back_Label);
        back_Label.setBounds(0, 0, 500, 500);

        pack();
    }

    private void abrirCadastrar(java.awt.event.MouseEvent evt) {
        // Without this check a click on the disabled button would open a second screen while one
        // is already open.
        if(cadastrar_Button.isEnabled()){
            desabilitarBotoes();
            // The new screen receives this frame so it can call habilitarBotoes when it closes.
            new Cadastrar(this, veiculos).setVisible(true);
        }
    }

    private void abrirAtualizar(java.awt.event.MouseEvent evt) {
        if(atualizar_Button.isEnabled()){
            desabilitarBotoes();
            new Atualizar(this, veiculos).setVisible(true);
        }
    }

    private void abrirInformacoes(java.awt.event.MouseEvent evt) {
        if(informacoes_Button.isEnabled()){
            desabilitarBotoes();
            new Informacoes(this, veiculos).setVisible(true);
        }
    }

    //Metodo que abre os avisos com os alertas guardados no banco de dados.
    private void abrirAvisos(java.awt.event.MouseEvent evt) {
        if(avisos_Button.isEnabled()){
            try {
                // The screen is built and filled before the buttons are disabled; if buscarAlertas
                // throws, it is never shown and the buttons stay enabled.
                Avisos avisos = new Avisos(this);
                for (Alerta alerta : alertas.buscarAlertas()) {
                    // Each alert becomes one line of the form plate - description - date, e.g.
                    // ABS1234 - Consumo excessivo detectado - 10/10/2018.
                    avisos.adicionarAviso(alerta.getPlaca() + " - " + alerta.getDescricao() + " - " + alerta.getData_Inserido());
                }
                desabilitarBotoes();
                avisos.setVisible(true);
            } catch (SQLException e) {
                // The driver's error text is shown in bold, larger HTML inside an information
                // dialog; the null parent centers it on the screen.
                String mensagem = "<html><font size = 4><b>"+e.getMessage()+"</html></b>";
                JOptionPane.showMessageDialog(null, mensagem, "Erro em banco de dados", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    private void abrirCadastrarFuncionario(java.awt.event.MouseEvent evt) {
        if(cadastrarFuncionario_Button.isEnabled()){
            desabilitarBotoes();
            new CadastrarFuncionario(this, funcionarios).setVisible(true);
        }
    }

    private void abrirConsultarFuncionario(java.awt.event.MouseEvent evt) {
        if(consultarFuncionario_Button.isEnabled()){
            desabilitarBotoes();
            new ConsultarFuncionario(this, funcionarios).setVisible(true);
        }
    }

    //Método que desabilita os botões enquanto outra tela está aberta.
    public void desabilitarBotoes(){
        // All six buttons are switched off together; a new button must be added here and in
        // habilitarBotoes, or it stays clickable while another screen is open.
        cadastrar_Button.setEnabled(false);
        atualizar_Button.setEnabled(false);
        informacoes_Button.setEnabled(false);
        avisos_Button.setEnabled(false);
        cadastrarFuncionario_Button.setEnabled(false);
        consultarFuncionario_Button.setEnabled(false);
    }

    //Método chamado pelas outras telas ao serem fechadas.
    public void habilitarBotoes(){
        cadastrar_Button.setEnabled(true);
        atualizar_Button.setEnabled(true);
        informacoes_Button.setEnabled(true);
        avisos_Button.setEnabled(true);
        cadastrarFuncionario_Button.setEnabled(true);
        consultarFuncionario_Button.setEnabled(true);
    }

    public static void main(String args[]) throws Exception {
        // One connection is created on the main thread and shared by both controllers and, through
        // the constructor, by the alert repository; if it fails, main ends with the exception and
        // no window appears.
        Conexao cnn = new Conexao();
        ControleVeiculo veiculos = new ControleVeiculo(cnn);
        UtilidadesFuncionario funcionarios = new UtilidadesFuncionario(cnn);

        // The frame is created and shown on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Home(cnn, veiculos, funcionarios).setVisible(true);
            }
        });
    }

    private javax.swing.JButton atualizar_Button;
    private javax.swing.JButton avisos_Button;
    private javax.swing.JLabel back_Label;
    private javax.swing.JButton cadastrarFuncionario_Button;
    private javax.swing.JButton cadastrar_Button;
    private javax.swing.JButton consultarFuncionario_Button;
    private javax.swing.JButton informacoes_Button;
}
