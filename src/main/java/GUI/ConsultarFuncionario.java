/*
 * Swing window that looks up a record by the text typed into the search field, shows its details
 * in read-only fields and lets the user remove it. The constructor stores the Home window and the
 * UtilidadesFuncionario service, then builds an absolute-positioned layout in which the detail
 * labels, fields and the remove button start hidden. A search goes through funcionarios.buscar,
 * fills the fields and reveals them with mostrarBotoes. The remove button passes the displayed CPF
 * field text to funcionarios.descadastrar. Closing the frame, or clicking the home button, calls
 * home.habilitarBotoes and disposes the frame.
 */
package GUI;

import taldeVia.Funcionario;

import exceptions.FuncionarioException;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import negocios.UtilidadesFuncionario;

public class ConsultarFuncionario extends JFrame {

    /**
     * Window that opened this one; its habilitarBotoes is called whenever this frame closes, so it
     * must be non-null for closing to work.
     */
    Home home;
    /**
     * Service used for both the lookup and the removal; the frame holds a reference and does not
     * create its own.
     */
    private UtilidadesFuncionario funcionarios;

    private JLabel admin_Label;
    private JTextField admin_TextField;
    private JLabel back_Label;
    private JButton busca_Button;
    private JLabel busca_Label;
    private JTextField busca_TextField;
    private JLabel cargo_Label;
    private JTextField cargo_TextField;
    private JLabel cpf_Label;
    private JTextField cpf_TextField;
    private JLabel dataNasc_Label;
    private JTextField dataNasc_TextField;
    private JLabel form_Label;
    private JButton home_Button;
    private JLabel nome_Label;
    private JTextField nome_TextField;
    private JButton remover_Button;
    private JLabel rg_Label;
    private JTextField rg_TextField;
    private JLabel senha_Label;
    private JPasswordField senha_TextField;
    private JLabel tipoCNH_Label;
    private JTextField tipoCNH_TextField;

    public ConsultarFuncionario(Home home, UtilidadesFuncionario funcionarios) {
        this.home = home;
        this.funcionarios = funcionarios;
        initComponents();
        // Centering runs after initComponents because pack has to fix the frame size before it can
        // be placed relative to the screen.
        this.setLocationRelativeTo(null);
    }

    /**
     * Creates every component, hides the detail ones, wires listeners and places everything with
     * fixed pixel bounds in a null layout.
     */
    private void initComponents() {

        busca_Label = new JLabel();
        busca_TextField = new JTextField();
        busca_Button = new JButton();
        senha_TextField = new JPasswordField();
        // Each detail label, field and the remove button stays hidden until a search succeeds and
        // mostrarBotoes turns them on.
        senha_TextField.setVisible(false);
        senha_Label = new JLabel();
        senha_Label.setVisible(false);
        tipoCNH_Label = new JLabel();
        tipoCNH_Label.setVisible(false);
        tipoCNH_TextField = new JTextField();
        tipoCNH_TextField.setVisible(false);
        admin_Label = new JLabel();
        admin_Label.setVisible(false);
        admin_TextField = new JTextField();
        admin_TextField.setVisible(false);
        cargo_Label = new JLabel();
        cargo_Label.setVisible(false);
        cargo_TextField = new JTextField();
        cargo_TextField.setVisible(false);
        dataNasc_Label = new JLabel();
        dataNasc_Label.setVisible(false);
        dataNasc_TextField = new JTextField();
        dataNasc_TextField.setVisible(false);
        cpf_Label = new JLabel();
        cpf_Label.setVisible(false);
        cpf_TextField = new JTextField();
        cpf_TextField.setVisible(false);
        rg_TextField = new JTextField();
        rg_TextField.setVisible(false);
        rg_Label = new JLabel();
        rg_Label.setVisible(false);
        nome_TextField = new JTextField();
        nome_TextField.setVisible(false);
        nome_Label = new JLabel();
        nome_Label.setVisible(false);
        remover_Button = new JButton();
        remover_Button.setVisible(false);
        home_Button = new JButton();
        form_Label = new JLabel();
        back_Label = new JLabel();

        // DISPOSE_ON_CLOSE makes the window system dispose the frame, which fires the windowClosed
        // event handled just below.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("SACI - Consultar Funcionário");
        setMinimumSize(new Dimension(470, 530));
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent evt) {
                formWindowClosed(evt);
            }
        });
        // With a null layout each component is shown only at the rectangle given by its setBounds
        // call; nothing is resized when the frame changes size.
        getContentPane().setLayout(null);
        // A style value of 1 is Font.BOLD.
        busca_Label.setFont(new Font("Arial", 1, 12));
        busca_Label.setText("CPF para consulta:");
        getContentPane().add(busca_Label);
        busca_Label.setBounds(50, 50, 106, 30);
        getContentPane().add(busca_TextField);
        busca_TextField.setBounds(170, 50, 130, 29);
        busca_Button.setBackground(new Color(153, 153, 153));
        busca_Button.setFont(new Font("Tahoma", 1, 11));
        busca_Button.setText("Buscar");
        // The search runs on mouseClicked, so it reacts to a mouse press and release on the
        // button; activating the button from the keyboard or pressing Enter in the search field
        // does not start it.
        busca_Button.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                busca_ButtonMouseClicked(evt);
            }
        });
        getContentPane().add(busca_Button);
        busca_Button.setBounds(310, 50, 71, 30);
        // Detail fields are not editable; they only display what the last successful search
        // loaded.
        senha_TextField.setEditable(false);
        senha_TextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                senha_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(senha_TextField);
        senha_TextField.setBounds(160, 350, 220, 30);
        senha_Label.setFont(new Font("Tahoma", 1, 12));
        senha_Label.setText(" Senha:");
        getContentPane().add(senha_Label);
        senha_Label.setBounds(100, 350, 60, 30);
        tipoCNH_Label.setFont(new Font("Tahoma", 1, 12));
        tipoCNH_Label.setText("Tipo de CNH:");
        getContentPane().add(tipoCNH_Label);
        tipoCNH_Label.setBounds(70, 310, 80, 30);
        tipoCNH_TextField.setEditable(false);
        tipoCNH_TextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                tipoCNH_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(tipoCNH_TextField);
        tipoCNH_TextField.setBounds(160, 310, 220, 30);
        admin_Label.setFont(new Font("Tahoma", 1, 12));
        admin_Label.setText("Administrador:");
        getContentPane().add(admin_Label);
        admin_Label.setBounds(60, 270, 100, 30);
        admin_TextField.setEditable(false);
        getContentPane().add(admin_TextField);
        admin_TextField.setBounds(160, 270, 80, 30);
        cargo_Label.setFont(new Font("Tahoma", 1, 12));
        cargo_Label.setText("Cargo:");
        getContentPane().add(cargo_Label);
        cargo_Label.setBounds(110, 230, 40, 30);
        cargo_TextField.setEditable(false);
        cargo_TextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cargo_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(cargo_TextField);
        cargo_TextField.setBounds(160, 230, 220, 30);
        dataNasc_Label.setFont(new Font("Tahoma", 1, 12));
        // HTML text lets the label wrap onto two lines, and the non-breaking spaces indent the
        // first line.
        dataNasc_Label.setText("<html> &nbsp&nbsp&nbsp Data de <br> nascimento:</html>");
        getContentPane().add(dataNasc_Label);
        dataNasc_Label.setBounds(70, 190, 80, 30);
        dataNasc_TextField.setEditable(false);
        getContentPane().add(dataNasc_TextField);
        dataNasc_TextField.setBounds(160, 190, 100, 30);
        cpf_Label.setFont(new Font("Tahoma", 1, 12));
        cpf_Label.setText("CPF:");
        getContentPane().add(cpf_Label);
        cpf_Label.setBounds(120, 150, 30, 30);
        cpf_TextField.setEditable(false);
        cpf_TextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cpf_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(cpf_TextField);
        cpf_TextField.setBounds(160, 150, 100, 30);
        rg_TextField.setEditable(false);
        rg_TextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rg_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(rg_TextField);
        rg_TextField.setBounds(300, 150, 80, 30);
        rg_Label.setFont(new Font("Tahoma", 1, 12));
        rg_Label.setText(" RG:");
        getContentPane().add(rg_Label);
        rg_Label.setBounds(270, 150, 30, 30);
        nome_TextField.setEditable(false);
        nome_TextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                nome_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(nome_TextField);
        nome_TextField.setBounds(160, 110, 220, 30);
        nome_Label.setFont(new Font("Tahoma", 1, 12));
        nome_Label.setText("Nome:");
        getContentPane().add(nome_Label);
        nome_Label.setBounds(110, 110, 40, 30);
        remover_Button.setFont(new Font("Tahoma", 1, 11));
        remover_Button.setText("Remover");
        remover_Button.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                remover_ButtonMouseClicked(evt);
            }
        });
        getContentPane().add(remover_Button);
        remover_Button.setBounds(190, 390, 90, 40);
        home_Button.setFont(new Font("Tahoma", 1, 11));
        // The icon is read from the classpath root under /Imagens, so the image must be packaged
        // there for the frame to build.
        home_Button.setIcon(new ImageIcon(getClass().getResource("/Imagens/home2.png"))); // NOI18N
        // A negative gap of 35 pixels draws any button text back over the icon.
        home_Button.setIconTextGap(-35);
        home_Button.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                home_ButtonbackHome(evt);
            }
        });
        getContentPane().add(home_Button);
        home_Button.setBounds(400, 30, 40, 40);
        // form_Label only draws a black border; its rectangle from (40,100) to (410,440) encloses
        // the detail fields, which run from x 60 to 380 and y 110 to 430.
        form_Label.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        getContentPane().add(form_Label);
        form_Label.setBounds(40, 100, 370, 340);
        // Components added earlier sit above later ones, so adding the 460 by 490 background last
        // keeps it behind every other component.
        back_Label.setIcon(new ImageIcon(getClass().getResource("/Imagens/backDadosFunc.png")));
        getContentPane().add(back_Label);
        back_Label.setBounds(0, 0, 460, 490);

        // With the null layout the frame size comes from the 470 by 530 minimum set above rather
        // than from the children.
        pack();
    }

    private void senha_TextFieldActionPerformed(ActionEvent evt) {
    }

    private void tipoCNH_TextFieldActionPerformed(ActionEvent evt) {
    }

    private void cargo_TextFieldActionPerformed(ActionEvent evt) {
    }

    private void cpf_TextFieldActionPerformed(ActionEvent evt) {
    }

    private void rg_TextFieldActionPerformed(ActionEvent evt) {
    }

    private void nome_TextFieldActionPerformed(ActionEvent evt) {
    }

    /**
     * Runs after the frame is disposed, from the close control or from dispose in the home button
     * handler, and gives control back to Home by re-enabling its buttons.
     */
    private void formWindowClosed(WindowEvent evt) {                                  
        home.habilitarBotoes();
        this.dispose();
    }
    
    /**
     * dispose here also fires windowClosed, so formWindowClosed runs next and calls
     * home.habilitarBotoes a second time.
     */
    private void home_ButtonbackHome(MouseEvent evt) {                                   
        home.habilitarBotoes();
        this.dispose();
    }

    /**
     * Looks up the text of the search field as typed. On success every detail field is overwritten
     * and shown; on FuncionarioException a dialog shows the message and the fields keep their
     * previous values and visibility.
     */
    private void busca_ButtonMouseClicked(MouseEvent evt) {                          
        try {
            Funcionario func = funcionarios.buscar(busca_TextField.getText());
            String ehAdmin;
            // Only the value 1 shows "Sim."; 0 or any other number shows "Não.".
            if(func.getEhAdmin() == 1) {
                ehAdmin = "Sim.";
            } else {
                ehAdmin = "Não.";
            }
            
            nome_TextField.setText(func.getNome());
            cpf_TextField.setText(func.getCpf());
            // Concatenating with "" turns the identidade value into text whatever its type, for
            // example a number 1234567 becomes "1234567".
            rg_TextField.setText(""+ func.getIdentidade());
            dataNasc_TextField.setText(func.getData_nascimento());
            cargo_TextField.setText(func.getCargo());
            admin_TextField.setText(ehAdmin);
            tipoCNH_TextField.setText(func.getTipoCNH());
            // JPasswordField masks the characters it holds, so the loaded password is present but
            // shown as echo characters.
            senha_TextField.setText(func.getSenha());
            
            // Revealing happens after the fields are filled, so the first successful search never
            // shows them empty.
            mostrarBotoes();
            
        } catch (FuncionarioException e) {
            // A null parent centers the dialog on the screen instead of on this frame.
            JOptionPane.showMessageDialog(null, e.getMessage(), "Erro no cadastro", JOptionPane.INFORMATION_MESSAGE); 
        }        
    }

    /**
     * Removal uses the CPF shown in the detail field, so it acts on the record last loaded even if
     * the search field has since been edited. A success message appears only when descadastrar
     * returns true; false shows nothing, and an exception shows its message. The fields stay
     * visible with the removed record afterward.
     */
    private void remover_ButtonMouseClicked(MouseEvent evt) {
        try {
            if (funcionarios.descadastrar(cpf_TextField.getText())) {
                String mensagem = "<html><font size = 4><b>Funcionário removido com sucesso!</html></b>";
                JOptionPane.showMessageDialog(null, mensagem, "Remoção concluída", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (FuncionarioException e) {
            JOptionPane.showMessageDialog(null, e.getMessage(), "Erro na remoção", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Makes the detail area visible; form_Label was never hidden, so setting it visible again
     * changes nothing.
     */
    private void mostrarBotoes() {
        admin_Label.setVisible(true);
        admin_TextField.setVisible(true);
        cargo_Label.setVisible(true);
        cargo_TextField.setVisible(true);
        cpf_Label.setVisible(true);
        cpf_TextField.setVisible(true);
        rg_TextField.setVisible(true);
        dataNasc_Label.setVisible(true);
        dataNasc_TextField.setVisible(true);
        form_Label.setVisible(true);
        nome_Label.setVisible(true);
        nome_TextField.setVisible(true);
        remover_Button.setVisible(true);
        rg_Label.setVisible(true);
        senha_Label.setVisible(true);
        senha_TextField.setVisible(true);
        tipoCNH_Label.setVisible(true);
        tipoCNH_TextField.setVisible(true);
    }
    

    /**
     * Standalone entry point: switches to the Nimbus look and feel if it is installed, otherwise
     * keeps the default, and logs any failure at SEVERE. The frame is then built with null for
     * both Home and the service, so search, removal and closing have nothing to call.
     */
    public static void main(String args[]) {

        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(ConsultarFuncionario.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(ConsultarFuncionario.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(ConsultarFuncionario.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(ConsultarFuncionario.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Swing components are created on the event dispatch thread through invokeLater.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new ConsultarFuncionario(null, null).setVisible(true);
            }
        });
    }
}
