/*
 * Shows a Swing form that collects an employee's name, CPF, RG, birth date, job, CNH type,
 * password and admin flag, and passes them to UtilidadesFuncionario.cadastrar when the Cadastrar
 * button is clicked. The constructor keeps the calling Home window and the service object, then
 * builds the widgets at fixed pixel positions. The click handler turns the radio choice into 1 or
 * 0, formats the chosen date as dd/MM/yyyy and parses the RG as an int. It reports success or the
 * service's error in a dialog. Cancelling or closing the window calls home.habilitarBotoes and
 * disposes the frame.
 */
package GUI;

import exceptions.FuncionarioException;
import exceptions.RGinvalido;

import java.util.Calendar;

import javax.swing.JOptionPane;

import negocios.UtilidadesFuncionario;

/**
 * After a successful registration the frame stays open and keeps its field contents, so several
 * employees can be entered by editing the same form.
 */
public class CadastrarFuncionario extends javax.swing.JFrame {

    /**
     * Window that opened this form; its habilitarBotoes is called whenever this form is cancelled
     * or closed.
     */
    private Home home;
    /**
     * Service that validates and stores the employee; it reports a rejected record by throwing
     * FuncionarioException from cadastrar.
     */
    private UtilidadesFuncionario funcionarios;

    /**
     * Both references are stored before initComponents runs, so every listener wired there can use
     * them.
     */
    public CadastrarFuncionario(Home home, UtilidadesFuncionario funcionarios) {
        this.home = home;
        this.funcionarios = funcionarios;

        initComponents();
        // Runs after pack inside initComponents, so the final packed size is used and the window
        // is centred on the screen.
        this.setLocationRelativeTo(null);
    }

    /**
     * Builds every control on a null layout, placing each with setBounds in pixels. back_Label is
     * added last, which gives it the highest index, so Swing paints it beneath the other controls
     * as a background.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        admin_buttonGroup = new javax.swing.ButtonGroup();
        nome_Label = new javax.swing.JLabel();
        nome_TextField = new javax.swing.JTextField();
        cpf_TextField = new javax.swing.JTextField();
        dataNasc_Label = new javax.swing.JLabel();
        cargo_TextField = new javax.swing.JTextField();
        cargo_Label = new javax.swing.JLabel();
        tipoCNH_TextField = new javax.swing.JTextField();
        tipoCNH_Label = new javax.swing.JLabel();
        senha_Label = new javax.swing.JLabel();
        senha_TextField = new javax.swing.JTextField();
        administrador_Label = new javax.swing.JLabel();
        sim_RadioButton = new javax.swing.JRadioButton();
        nao_RadioButton = new javax.swing.JRadioButton();
        rg_TextField = new javax.swing.JTextField();
        rg_Label = new javax.swing.JLabel();
        cadastrar_Button = new javax.swing.JButton();
        cancelar_Button = new javax.swing.JButton();
        dataNasc_DateChooser = new com.toedter.calendar.JDateChooser();
        cpf_Label = new javax.swing.JLabel();
        back_Label = new javax.swing.JLabel();

        // DISPOSE_ON_CLOSE makes closing the window fire windowClosed, the event that
        // formWindowClosed relies on to re-enable Home's buttons.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("SACI - Cadastrar Funcionário");
        setMinimumSize(new java.awt.Dimension(407, 480));
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });
        // With no layout manager, resizing the frame never moves the controls; each position comes
        // only from its setBounds call.
        getContentPane().setLayout(null);

        nome_Label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        nome_Label.setText("*Nome:");
        getContentPane().add(nome_Label);
        nome_Label.setBounds(60, 80, 50, 30);

        nome_TextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nome_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(nome_TextField);
        nome_TextField.setBounds(120, 80, 200, 30);

        cpf_TextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cpf_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(cpf_TextField);
        cpf_TextField.setBounds(120, 120, 90, 30);

        dataNasc_Label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // The HTML text splits the caption over two lines so it fits the 80-pixel-wide bounds.
        dataNasc_Label.setText("<html> &nbsp&nbsp&nbsp *Data de <br> nascimento:</html>");
        getContentPane().add(dataNasc_Label);
        dataNasc_Label.setBounds(30, 160, 80, 30);

        cargo_TextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cargo_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(cargo_TextField);
        cargo_TextField.setBounds(120, 200, 200, 30);

        cargo_Label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        cargo_Label.setText("*Cargo:");
        getContentPane().add(cargo_Label);
        cargo_Label.setBounds(60, 200, 50, 30);

        tipoCNH_TextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tipoCNH_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(tipoCNH_TextField);
        tipoCNH_TextField.setBounds(120, 280, 200, 30);

        tipoCNH_Label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        tipoCNH_Label.setText("*Tipo de CNH:");
        getContentPane().add(tipoCNH_Label);
        tipoCNH_Label.setBounds(20, 280, 90, 30);

        senha_Label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        senha_Label.setText(" *Senha:");
        getContentPane().add(senha_Label);
        senha_Label.setBounds(50, 320, 70, 30);

        senha_TextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                senha_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(senha_TextField);
        senha_TextField.setBounds(120, 320, 200, 30);

        administrador_Label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        administrador_Label.setText("*Administrador:");
        getContentPane().add(administrador_Label);
        administrador_Label.setBounds(10, 240, 110, 30);

        // Both radio buttons share one group, so at most one is selected. Neither starts selected,
        // and the handler treats that case the same as Não.
        admin_buttonGroup.add(sim_RadioButton);
        sim_RadioButton.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        sim_RadioButton.setText("Sim");
        // Non-opaque, so the background image shows through behind the button.
        sim_RadioButton.setOpaque(false);
        sim_RadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sim_RadioButtonActionPerformed(evt);
            }
        });
        getContentPane().add(sim_RadioButton);
        sim_RadioButton.setBounds(120, 240, 50, 30);

        admin_buttonGroup.add(nao_RadioButton);
        nao_RadioButton.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        nao_RadioButton.setText("Não");
        nao_RadioButton.setToolTipText("");
        nao_RadioButton.setOpaque(false);
        getContentPane().add(nao_RadioButton);
        nao_RadioButton.setBounds(200, 240, 50, 30);

        rg_TextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rg_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(rg_TextField);
        rg_TextField.setBounds(250, 120, 70, 30);

        rg_Label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        rg_Label.setText(" *RG:");
        getContentPane().add(rg_Label);
        rg_Label.setBounds(210, 120, 40, 30);

        cadastrar_Button.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        cadastrar_Button.setText("Cadastrar");
        // Registration is wired to mouseClicked, not an ActionListener, so it runs on a mouse
        // click only; keyboard activation of the button triggers nothing here.
        cadastrar_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                cadastrarFuncionario(evt);
            }
        });
        getContentPane().add(cadastrar_Button);
        cadastrar_Button.setBounds(50, 370, 100, 40);

        cancelar_Button.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        cancelar_Button.setText("Cancelar");
        cancelar_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                cancelar_ButtonMouseClicked(evt);
            }
        });
        getContentPane().add(cancelar_Button);
        cancelar_Button.setBounds(220, 370, 100, 40);
        getContentPane().add(dataNasc_DateChooser);
        dataNasc_DateChooser.setBounds(120, 160, 130, 30);

        cpf_Label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        cpf_Label.setText("*CPF:");
        getContentPane().add(cpf_Label);
        cpf_Label.setBounds(70, 120, 40, 30);

        // The background image is loaded from the classpath under /Imagens.
        back_Label.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagens/backCadFunc.png"))); // NOI18N
        getContentPane().add(back_Label);
        back_Label.setBounds(0, 0, 390, 460);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Pressing Enter in a field fires its action handler; these handlers are empty, so Enter has
     * no effect and only the Cadastrar button submits.
     */
    private void nome_TextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_nome_TextFieldActionPerformed

    }//GEN-LAST:event_nome_TextFieldActionPerformed

    private void cpf_TextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cpf_TextFieldActionPerformed

    }//GEN-LAST:event_cpf_TextFieldActionPerformed

    private void cargo_TextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cargo_TextFieldActionPerformed

    }//GEN-LAST:event_cargo_TextFieldActionPerformed

    private void tipoCNH_TextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_tipoCNH_TextFieldActionPerformed

    }//GEN-LAST:event_tipoCNH_TextFieldActionPerformed

    private void senha_TextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_senha_TextFieldActionPerformed

    }//GEN-LAST:event_senha_TextFieldActionPerformed

    private void sim_RadioButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_sim_RadioButtonActionPerformed

    }//GEN-LAST:event_sim_RadioButtonActionPerformed

    private void rg_TextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rg_TextFieldActionPerformed

    }//GEN-LAST:event_rg_TextFieldActionPerformed

    /**
     * Collects and converts the form values, then makes one call to the service. Each outcome,
     * success or failure, ends in exactly one dialog, and nothing is registered when the date is
     * missing or the RG is not an int.
     */
    private void cadastrarFuncionario(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_cadastrarFuncionario

        int ehAdmin;

        // The Sim selection gives 1; Não, or no choice at all, gives 0.
        if (sim_RadioButton.isSelected()) {
            ehAdmin = 1;
        } else {
            ehAdmin = 0;
        }

        // JDateChooser returns null until a date is picked, so the handler stops here with a
        // message before anything reaches the service.
        Calendar dataNasc = dataNasc_DateChooser.getCalendar();
        if (dataNasc == null) {
            String mensagem = "<html><font size = 4><b>Escolha a data de nascimento!</html></b>";
            JOptionPane.showMessageDialog(null, mensagem, "Erro no Cadastro", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        String diaNasc;
        // The day is zero-padded to two digits: day 5 gives "05", while day 12 stays "12".
        if (dataNasc.get(Calendar.DAY_OF_MONTH) < 10) {
            diaNasc = "0" + dataNasc.get(Calendar.DAY_OF_MONTH);
        } else {
            diaNasc = dataNasc.get(Calendar.DAY_OF_MONTH) + "";
        }

        // Calendar.MONTH starts at 0
        String mesNasc;
        // For March, MONTH is 2, adding 1 gives 3, and padding gives "03".
        if ((dataNasc.get(Calendar.MONTH) + 1) < 10) {
            mesNasc = "0" + (dataNasc.get(Calendar.MONTH) + 1);
        } else {
            mesNasc = (dataNasc.get(Calendar.MONTH) + 1) + "";
        }
        // The year is not padded; for 7 March 1990 the result is "07/03/1990".
        String anoNasc = dataNasc.get(Calendar.YEAR) + "";
        String dataNascS = diaNasc + "/" + mesNasc + "/" + anoNasc;

        try {
            // The argument order (cpf, cargo, tipoCNH, senha, ehAdmin, date, rg, nome) differs
            // from the on-screen order and must match the parameters of cadastrar.
            // Integer.parseInt runs before the call, so an empty RG, one with dots or dashes, or
            // one beyond int range throws NumberFormatException and the service is never reached.
            funcionarios.cadastrar(cpf_TextField.getText(),
                    cargo_TextField.getText(), tipoCNH_TextField.getText(),
                    senha_TextField.getText(), ehAdmin, dataNascS,
                    Integer.parseInt(rg_TextField.getText()),
                    nome_TextField.getText());
            // The fields are not cleared after success, so clicking again submits the same data a
            // second time.
            String mensagem = "<html><font size = 4><b>Funcionário cadastrado com sucesso!</html></b>";
            JOptionPane.showMessageDialog(null, mensagem, "Cadastro Sucesso",
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (FuncionarioException e) {
            // Shows the service's own rejection text to the user.
            JOptionPane.showMessageDialog(null, e.getMessage(),
                    "Erro no Cadastro", JOptionPane.INFORMATION_MESSAGE);
        } catch (NumberFormatException e) {
            // An RG parse failure is shown using the message of a new RGinvalido, since no
            // exception object from the service exists in this case.
            JOptionPane.showMessageDialog(null, new RGinvalido().getMessage(),
                    "Erro no Cadastro", JOptionPane.INFORMATION_MESSAGE);
        }

    }//GEN-LAST:event_cadastrarFuncionario

    private void cancelar_ButtonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_cancelar_ButtonMouseClicked

        // dispose on a displayable window fires windowClosed, so formWindowClosed also runs
        // afterwards and habilitarBotoes is called a second time.
        home.habilitarBotoes();
        this.dispose();

    }//GEN-LAST:event_cancelar_ButtonMouseClicked

    private void formWindowClosed(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosed

        // Runs however the window is closed, whether from the title bar or from the dispose in
        // cancelar_ButtonMouseClicked, so Home's buttons are restored on every exit path.
        home.habilitarBotoes();
        this.dispose();

    }//GEN-LAST:event_formWindowClosed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Switches to Nimbus if it is installed; otherwise the default look and feel stays. Each
        // failure is only logged, and the form still opens.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(CadastrarFuncionario.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(CadastrarFuncionario.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(CadastrarFuncionario.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(CadastrarFuncionario.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Opens the form on its own, with no Home window and no service object passed in.
                new CadastrarFuncionario(null, null).setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel administrador_Label;
    /**
     * Ties sim_RadioButton and nao_RadioButton together so that selecting one deselects the other.
     */
    private javax.swing.ButtonGroup admin_buttonGroup;
    private javax.swing.JButton cadastrar_Button;
    private javax.swing.JButton cancelar_Button;
    private javax.swing.JLabel cargo_Label;
    private javax.swing.JTextField cargo_TextField;
    private javax.swing.JLabel cpf_Label;
    private javax.swing.JTextField cpf_TextField;
    /**
     * Date picker from the toedter calendar library; its getCalendar is the only source of the
     * birth date.
     */
    private com.toedter.calendar.JDateChooser dataNasc_DateChooser;
    private javax.swing.JLabel dataNasc_Label;
    /**
     * Background image label; it covers the whole content area and sits under every other control.
     */
    private javax.swing.JLabel back_Label;
    private javax.swing.JRadioButton nao_RadioButton;
    private javax.swing.JLabel nome_Label;
    private javax.swing.JTextField nome_TextField;
    private javax.swing.JLabel rg_Label;
    /**
     * Its text is converted to an int in cadastrarFuncionario; every other field is passed on as a
     * raw string.
     */
    private javax.swing.JTextField rg_TextField;
    private javax.swing.JLabel senha_Label;
    private javax.swing.JTextField senha_TextField;
    private javax.swing.JRadioButton sim_RadioButton;
    private javax.swing.JLabel tipoCNH_Label;
    private javax.swing.JTextField tipoCNH_TextField;
    // End of variables declaration//GEN-END:variables
}
