/*
 * Shows a vehicle's details in a fixed-position Swing form after the user searches by plate. The
 * constructor receives the calling Home window and a ControleVeiculo controller, then builds every
 * component. Most result labels and fields start hidden. A successful search through the
 * controller fills them and reveals them all at once. Leaving the window, by the home button or by
 * closing it, calls back into Home so its buttons are enabled again.
 */
package GUI;

import taldeVia.Veiculo;

import exceptions.AbastecimentoInexistente;
import exceptions.VeiculoException;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import negocios.ControleVeiculo;

public class Informacoes extends JFrame {

    /**
     * Controller used for the plate lookup and the cost and consumption analyses; after
     * buscarVeiculo it holds the vehicle that getVeiculo returns.
     */
    private ControleVeiculo veiculos;
    /**
     * Window that opened this one; its habilitarBotoes is called whenever this window is left, so
     * Home must not be null when the window is used that way.
     */
    private Home home;
    
    private JLabel ano_Label;
    private JTextField ano_TextField;
    private JLabel back_Label;
    private JButton busca_Button;
    private JLabel chassi_Label;
    private JTextField chassi_TextField;
    private JLabel consulta_Label;
    private JTextField consulta_TextField;
    private JLabel consumo_Label;
    private JTextField consumo_TextField;
    private JLabel cor_Label;
    private JTextField cor_TextField;
    private JLabel custoMedio_Label;
    private JTextField custo_TextField;
    private JButton defeitos_Button;
    private JLabel form_Label;
    private JButton home_Button;
    private JLabel melhorPosto_Label;
    private JTextField melhorPosto_TextField;
    private JLabel modelo_Label;
    private JTextField modelo_TextField;
    private JButton multas_Button;
    private JButton peca_Button;
    private JLabel quilometragem_Label;
    private JTextField quilometragem_TextField;
    private JButton revisao_Button;
    private JTextField seguro_TextField;
    private JLabel seguros_Label;
    private JLabel valor_Label;
    private JTextField valor_TextField;

    /**
     * Stores both collaborators before initComponents, because listeners registered there call
     * into them; setLocationRelativeTo(null) then centres the frame on screen.
     */
    public Informacoes(Home home, ControleVeiculo veiculos) {
        this.home = home;
        this.veiculos = veiculos;
        initComponents();
        setLocationRelativeTo(null); 
    }
    
    /**
     * Builds the form with a null layout, so every component is placed by its setBounds call and
     * nothing repositions itself; each result widget is hidden here, either right after creation
     * or in its setup block, until mostrarBotoes reveals it.
     */
    private void initComponents() {

        consulta_Label = new JLabel();
        consulta_TextField = new JTextField();
        busca_Button = new JButton();
        modelo_Label = new JLabel();
        modelo_Label.setVisible(false);
        modelo_TextField = new JTextField();
        modelo_TextField.setVisible(false);
        cor_Label = new JLabel();
        cor_Label.setVisible(false);
        cor_TextField = new JTextField();
        ano_Label = new JLabel();
        ano_Label.setVisible(false);
        ano_TextField = new JTextField();
        ano_TextField.setVisible(false);
        chassi_Label = new JLabel();
        chassi_Label.setVisible(false);
        chassi_TextField = new JTextField();
        chassi_TextField.setVisible(false);
        valor_Label = new JLabel();
        valor_Label.setVisible(false);
        valor_TextField = new JTextField();
        valor_TextField.setVisible(false);
        quilometragem_TextField = new JTextField();
        quilometragem_TextField.setVisible(false);
        quilometragem_Label = new JLabel();
        quilometragem_Label.setVisible(false);
        seguros_Label = new JLabel();
        seguros_Label.setVisible(false);
        seguro_TextField = new JTextField();
        seguro_TextField.setVisible(false);
        consumo_Label = new JLabel();
        consumo_Label.setVisible(false);
        consumo_TextField = new JTextField();
        custo_TextField = new JTextField();
        custoMedio_Label = new JLabel();
        custoMedio_Label.setVisible(false);
        melhorPosto_Label = new JLabel();
        melhorPosto_Label.setVisible(false);
        melhorPosto_TextField = new JTextField();
        home_Button = new JButton();
        defeitos_Button = new JButton();
        defeitos_Button.setVisible(false);
        revisao_Button = new JButton();
        revisao_Button.setVisible(false);
        multas_Button = new JButton();
        multas_Button.setVisible(false);
        peca_Button = new JButton();
        peca_Button.setVisible(false);
        form_Label = new JLabel();
        back_Label = new JLabel();

        // DISPOSE_ON_CLOSE releases the frame instead of hiding it, which is what makes
        // windowClosed fire and run fecha_Janela.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("SACI - Informações");
        setBackground(new java.awt.Color(153, 153, 153));
        setMinimumSize(new java.awt.Dimension(695, 545));
        setResizable(false);
        // Closing through the title bar ends here, so Home gets its buttons back even when the
        // home button is not used.
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosed(java.awt.event.WindowEvent evt) {
                fecha_Janela(evt);
            }
        });
        getContentPane().setLayout(null);

        // Font style 1 is Font.BOLD; the same style is used for every label and button on the
        // form.
        consulta_Label.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        consulta_Label.setText("Placa para consulta:");
        getContentPane().add(consulta_Label);
        consulta_Label.setBounds(160, 40, 120, 30);

        consulta_TextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                consulta_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(consulta_TextField);
        consulta_TextField.setBounds(280, 40, 160, 30);

        busca_Button.setBackground(new java.awt.Color(153, 153, 153));
        busca_Button.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        busca_Button.setText("Buscar");
        // Search runs on a mouse click only; pressing Enter in the plate field goes to
        // consulta_TextFieldActionPerformed, which does nothing.
        busca_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                busca_ButtonMouseClicked(evt);
            }
        });
        getContentPane().add(busca_Button);
        busca_Button.setBounds(440, 40, 70, 30);

        modelo_Label.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        modelo_Label.setText("Modelo:");
        getContentPane().add(modelo_Label);
        modelo_Label.setBounds(80, 110, 44, 30);

        // Result fields are read-only: they only display what the search loaded.
        modelo_TextField.setEditable(false);
        modelo_TextField.setFocusCycleRoot(true);
        modelo_TextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                modelo_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(modelo_TextField);
        modelo_TextField.setBounds(130, 110, 310, 30);

        cor_Label.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        cor_Label.setText("Cor:");
        getContentPane().add(cor_Label);
        cor_Label.setBounds(450, 110, 23, 30);

        cor_TextField.setEditable(false);
        cor_TextField.setVisible(false);
        cor_TextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cor_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(cor_TextField);
        cor_TextField.setBounds(480, 110, 128, 30);

        ano_Label.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        ano_Label.setText("Ano:");
        getContentPane().add(ano_Label);
        ano_Label.setBounds(490, 160, 25, 30);

        ano_TextField.setEditable(false);
        getContentPane().add(ano_TextField);
        ano_TextField.setBounds(520, 160, 90, 30);

        chassi_Label.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        chassi_Label.setText("Chassi:");
        getContentPane().add(chassi_Label);
        chassi_Label.setBounds(80, 160, 42, 30);

        chassi_TextField.setEditable(false);
        chassi_TextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chassi_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(chassi_TextField);
        chassi_TextField.setBounds(130, 160, 140, 30);

        valor_Label.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        valor_Label.setText("Valor da compra:");
        getContentPane().add(valor_Label);
        valor_Label.setBounds(380, 210, 100, 30);

        valor_TextField.setEditable(false);
        valor_TextField.setToolTipText("");
        valor_TextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                valor_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(valor_TextField);
        valor_TextField.setBounds(480, 210, 130, 30);

        quilometragem_TextField.setEditable(false);
        getContentPane().add(quilometragem_TextField);
        quilometragem_TextField.setBounds(380, 160, 100, 30);

        quilometragem_Label.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        quilometragem_Label.setText("Quilometragem:");
        getContentPane().add(quilometragem_Label);
        quilometragem_Label.setBounds(280, 160, 91, 30);

        seguros_Label.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // The HTML with non-breaking spaces splits the caption over two lines and pushes the
        // second line right so it lines up under the first.
        seguros_Label.setText("<html>Data de vencimento<br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp do seguro:</html>");
        getContentPane().add(seguros_Label);
        seguros_Label.setBounds(80, 210, 130, 30);

        seguro_TextField.setEditable(false);
        getContentPane().add(seguro_TextField);
        seguro_TextField.setBounds(200, 210, 130, 30);

        consumo_Label.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        consumo_Label.setText("<html>Consumo médio de<br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp combustível:</html>");
        getContentPane().add(consumo_Label);
        consumo_Label.setBounds(360, 260, 120, 30);

        consumo_TextField.setEditable(false);
        consumo_TextField.setVisible(false);
        getContentPane().add(consumo_TextField);
        consumo_TextField.setBounds(470, 260, 140, 30);

        custo_TextField.setEditable(false);
        custo_TextField.setVisible(false);
        getContentPane().add(custo_TextField);
        custo_TextField.setBounds(200, 260, 130, 30);

        custoMedio_Label.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        custoMedio_Label.setText("Custo médio do carro:");
        getContentPane().add(custoMedio_Label);
        custoMedio_Label.setBounds(70, 260, 130, 30);

        melhorPosto_Label.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        melhorPosto_Label.setText("Melhor posto para abastecer:");
        getContentPane().add(melhorPosto_Label);
        melhorPosto_Label.setBounds(80, 310, 180, 30);

        melhorPosto_TextField.setEditable(false);
        melhorPosto_TextField.setVisible(false);
        getContentPane().add(melhorPosto_TextField);
        melhorPosto_TextField.setBounds(260, 310, 350, 30);

        home_Button.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        // The icon is loaded from the classpath; if the resource is absent, getResource returns
        // null and the ImageIcon constructor throws while the form is being built.
        home_Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagens/home2.png"))); // NOI18N
        home_Button.setIconTextGap(-35);
        home_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                backHome(evt);
            }
        });
        getContentPane().add(home_Button);
        home_Button.setBounds(630, 30, 40, 40);

        defeitos_Button.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        defeitos_Button.setText("Defeitos");
        getContentPane().add(defeitos_Button);
        defeitos_Button.setBounds(90, 370, 80, 40);

        revisao_Button.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        revisao_Button.setText("Revisões");
        revisao_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                revisao_ButtonActionPerformed(evt);
            }
        });
        getContentPane().add(revisao_Button);
        revisao_Button.setBounds(230, 370, 83, 40);

        multas_Button.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        multas_Button.setText("Multas");
        multas_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                multas_ButtonActionPerformed(evt);
            }
        });
        getContentPane().add(multas_Button);
        multas_Button.setBounds(370, 370, 80, 40);

        peca_Button.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        peca_Button.setText("<html>&nbsp Peças<br> Trocadas</html>");
        getContentPane().add(peca_Button);
        peca_Button.setBounds(510, 370, 80, 40);

        // Drawn border box framing the result area; it is added before the background so it paints
        // above the image but below the fields added earlier.
        form_Label.setBackground(new java.awt.Color(255, 255, 255));
        form_Label.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        getContentPane().add(form_Label);
        form_Label.setBounds(50, 90, 570, 350);

        // Added last on purpose: in a null-layout container the earliest added component paints on
        // top, so the full-size background image ends up behind every other widget.
        back_Label.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagens/backInformacoes.png"))); // NOI18N
        back_Label.setToolTipText("");
        getContentPane().add(back_Label);
        back_Label.setBounds(0, 0, 690, 520);

        // Because the null layout computes no preferred size from the children, the minimum size
        // set above is what keeps the frame large enough to show the form.
        pack();
    }

    private void consulta_TextFieldActionPerformed(ActionEvent evt) {
    }

    private void modelo_TextFieldActionPerformed(ActionEvent evt) {
    }

    private void cor_TextFieldActionPerformed(ActionEvent evt) {
    }

    private void chassi_TextFieldActionPerformed(ActionEvent evt) {
    }
    
    /**
     * Re-enables Home's buttons, then disposes this frame; dispose also fires windowClosed, so
     * fecha_Janela runs after this and calls habilitarBotoes a second time.
     */
    private void backHome(MouseEvent evt) {
        home.habilitarBotoes();
        dispose();
    }
    
    /**
     * Runs whenever the frame is disposed, whether by the close box or by backHome.
     */
    private void fecha_Janela(WindowEvent evt) {
        home.habilitarBotoes();
    }

    private void revisao_ButtonActionPerformed(ActionEvent evt) {
    }

    private void valor_TextFieldActionPerformed(ActionEvent evt) {
    }

    private void multas_ButtonActionPerformed(ActionEvent evt) {
    }

    /**
     * Looks up the plate typed in consulta_TextField and fills the form; any VeiculoException or
     * SQLException leaves the fields hidden on a first search and shows an error dialog instead.
     */
    private void busca_ButtonMouseClicked(MouseEvent evt) {
        String mensagem;
        
        try {
            // buscarVeiculo must run before getVeiculo: the controller keeps the found vehicle,
            // and getVeiculo only returns what the last lookup stored.
            veiculos.buscarVeiculo(consulta_TextField.getText());
            Veiculo encontrado = veiculos.getVeiculo();
            modelo_TextField.setText(encontrado.getModelo());
            cor_TextField.setText(encontrado.getCor());
            chassi_TextField.setText(encontrado.getChassi());
            // Concatenating with an empty string turns the numeric value into its text form for
            // the field.
            quilometragem_TextField.setText(""+encontrado.getQuilometragem());
            ano_TextField.setText(""+encontrado.getAno());
            // A null expiry or the fixed value compared here counts as "no insurance date" and
            // shows an empty field; any other value keeps only its first ten characters, and a
            // value shorter than ten characters would make substring throw
            // StringIndexOutOfBoundsException.
            if(encontrado.getVencimento_seguro()!=null && !encontrado.getVencimento_seguro().equals("01/01/0001")) seguro_TextField.setText(encontrado.getVencimento_seguro().substring(0, 10));
            else seguro_TextField.setText("");
            valor_TextField.setText(""+encontrado.getValor_compra());
            // Custo and consumo are computed per plate by the controller; if analisarCustoVeiculo
            // throws, the fields set above already hold the new vehicle's data while the rest keep
            // their earlier text.
            custo_TextField.setText(""+veiculos.analisarCustoVeiculo(encontrado.getPlaca()));
            
            // Consumption has its own try so that a vehicle with no fuelling records still shows
            // its other data, with the text "indisponível" in place of a number.
            try {
                consumo_TextField.setText(""+veiculos.analisarConsumo(encontrado.getPlaca()));
            } catch (AbastecimentoInexistente e) {
                consumo_TextField.setText("indisponível");
            }
            // Reached only when every field was filled without a VeiculoException or SQLException,
            // so the form is never revealed half-loaded on a first search.
            mostrarBotoes();
        } catch (VeiculoException e) {
            // The exception message is wrapped in HTML so the dialog shows it larger and in bold.
            mensagem = "<html><font size = 4><b>"+e.getMessage()+"</html></b>";
            // A null parent places the dialog relative to the screen rather than this frame.
            javax.swing.JOptionPane.showMessageDialog(null, mensagem, "Erro na busca", javax.swing.JOptionPane.INFORMATION_MESSAGE);
        } catch (SQLException e) {
            mensagem = "<html><font size = 4><b>"+e.getMessage()+"</html></b>";
            javax.swing.JOptionPane.showMessageDialog(null, mensagem, "Erro em banco de dadis", javax.swing.JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Makes visible every result label, field and button hidden in initComponents; calling it
     * again after a later search changes nothing, since they stay visible.
     */
    private void mostrarBotoes(){
        ano_Label.setVisible(true);
        ano_TextField.setVisible(true);
        back_Label.setVisible(true);
        chassi_Label.setVisible(true);
        chassi_TextField.setVisible(true);
        consumo_Label.setVisible(true);
        consumo_TextField.setVisible(true);
        cor_Label.setVisible(true);
        cor_TextField.setVisible(true);
        custoMedio_Label.setVisible(true);
        custo_TextField.setVisible(true);
        defeitos_Button.setVisible(true);
        melhorPosto_Label.setVisible(true);
        melhorPosto_TextField.setVisible(true);
        modelo_Label.setVisible(true);
        modelo_TextField.setVisible(true);
        multas_Button.setVisible(true);
        peca_Button.setVisible(true);
        quilometragem_TextField.setVisible(true);
        quilometragem_Label.setVisible(true);
        revisao_Button.setVisible(true);
        seguro_TextField.setVisible(true);
        seguros_Label.setVisible(true);
        valor_Label.setVisible(true);
        valor_TextField.setVisible(true);
    }
    
    /**
     * Standalone launcher: tries to switch to the Nimbus look and feel, logs and ignores any
     * failure to do so, then builds the window on the event dispatch thread.
     */
    public static void main(String args[]) {
        try {
            // If no installed look and feel is named Nimbus, the loop ends without a change and
            // the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Informacoes.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Informacoes.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Informacoes.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Informacoes.class.getName()).log(Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Both collaborators are null here, so the window opens without a Home to notify
                // or a controller to query.
                new Informacoes(null, null).setVisible(true);
            }
        });
    }

}
