/*
 * Collects a vehicle's data in a form, turns the numeric fields into ints and the chosen dates
 * into dd/MM/yyyy strings, and passes everything to ControleVeiculo.cadastrarVeiculo. The
 * "Sim"/"Não" insurance radio buttons show or hide the expiry-date and insurance-value inputs.
 * Those inputs are read only when "Sim" is selected. Any exception during reading or registering
 * is caught and reported in one error dialog. Cancelling, or closing the window, calls the Home
 * window's habilitarBotoes().
 */
package GUI;

import java.util.Calendar;

import javax.swing.JOptionPane;

import negocios.ControleVeiculo;

public class Cadastrar extends javax.swing.JFrame {
    
    /**
     * Controller that receives the registration. It is supplied by the caller, so vehicles
     * registered here go into that same instance.
     */
    private ControleVeiculo carro;
    /**
     * Window notified through habilitarBotoes() when this form is cancelled or closed.
     */
    private Home home;
    
    /**
     * Creates new form Cadastrar
     */
    public Cadastrar(Home home, ControleVeiculo veiculos) {
        this.home = home;
        carro = veiculos;
        initComponents();
        setLocationRelativeTo(null);
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // The group makes "Sim" and "Não" mutually exclusive. Neither starts selected, so the
        // insurance inputs stay hidden and no insurance is sent until "Sim" is chosen.
        seguro_buttonGroup = new javax.swing.ButtonGroup();
        placa_Label = new javax.swing.JLabel();
        placa_TextField = new javax.swing.JTextField();
        chassi_Label = new javax.swing.JLabel();
        chassi_TextField = new javax.swing.JTextField();
        modelo_Label = new javax.swing.JLabel();
        modelo_TextField = new javax.swing.JTextField();
        cor_Label = new javax.swing.JLabel();
        cor_TextField = new javax.swing.JTextField();
        valor_Label = new javax.swing.JLabel();
        valor_TextField = new javax.swing.JTextField();
        km_Label = new javax.swing.JLabel();
        km_TextField = new javax.swing.JTextField();
        combustivel_Label = new javax.swing.JLabel();
        combustivel_TextField = new javax.swing.JTextField();
        seguro_Label = new javax.swing.JLabel();
        seguroSim_RadioButton = new javax.swing.JRadioButton();
        seguroNao_RadioButton = new javax.swing.JRadioButton();
        vencimento_Label = new javax.swing.JLabel();
        cancelar_Button = new javax.swing.JButton();
        cadastrar_Button = new javax.swing.JButton();
        vencimento_DateChooser = new com.toedter.calendar.JDateChooser();
        ano_YearChooser = new com.toedter.calendar.JYearChooser();
        ano_Label = new javax.swing.JLabel();
        valorSeguro_TextField = new javax.swing.JTextField();
        valorSeguro_Label = new javax.swing.JLabel();
        compra_Label = new javax.swing.JLabel();
        compra_DateChooser = new com.toedter.calendar.JDateChooser();
        background_Label = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("SACI - Cadastrar");
        setMinimumSize(new java.awt.Dimension(500, 527));
        // Not resizable, because every component sits at fixed absolute coordinates.
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                fecha_Janela(evt);
            }
        });
        // Null layout: the positions come only from the setBounds calls.
        getContentPane().setLayout(null);

        placa_Label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // The HTML with &nbsp padding pushes the label text right, next to its field. The asterisk
        // marks the field as required.
        placa_Label.setText("<html>&nbsp&nbsp&nbsp *Placa:</html>");
        getContentPane().add(placa_Label);
        placa_Label.setBounds(80, 50, 70, 30);

        getContentPane().add(placa_TextField);
        placa_TextField.setBounds(150, 50, 260, 30);

        chassi_Label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        chassi_Label.setText("<html>&nbsp&nbsp *Chassi:</html>");
        getContentPane().add(chassi_Label);
        chassi_Label.setBounds(80, 90, 70, 30);

        chassi_TextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chassi_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(chassi_TextField);
        chassi_TextField.setBounds(150, 90, 260, 30);

        modelo_Label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        modelo_Label.setText("<html>&nbsp*Modelo:</html>");
        getContentPane().add(modelo_Label);
        modelo_Label.setBounds(80, 130, 70, 30);
        getContentPane().add(modelo_TextField);
        modelo_TextField.setBounds(150, 130, 260, 30);

        cor_Label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        cor_Label.setText("<html>&nbsp&nbsp*Cor externa:</html>");
        getContentPane().add(cor_Label);
        cor_Label.setBounds(50, 210, 100, 30);
        getContentPane().add(cor_TextField);
        cor_TextField.setBounds(150, 210, 260, 30);

        valor_Label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        valor_Label.setText("<html>&nbsp*Valor de compra:</html>");
        getContentPane().add(valor_Label);
        valor_Label.setBounds(30, 250, 120, 30);
        getContentPane().add(valor_TextField);
        valor_TextField.setBounds(150, 250, 260, 30);

        km_Label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        km_Label.setText("<html>&nbsp&nbsp*Quilometragem:</html>");
        km_Label.setFocusable(false);
        getContentPane().add(km_Label);
        km_Label.setBounds(30, 290, 120, 30);
        getContentPane().add(km_TextField);
        km_TextField.setBounds(150, 290, 260, 30);

        combustivel_Label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        combustivel_Label.setText("*Tipo de combustível:");
        getContentPane().add(combustivel_Label);
        combustivel_Label.setBounds(10, 330, 140, 30);

        combustivel_TextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                combustivel_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(combustivel_TextField);
        combustivel_TextField.setBounds(150, 330, 260, 30);

        seguro_Label.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        seguro_Label.setText("<html> &nbsp&nbsp *Seguros:</html>");
        getContentPane().add(seguro_Label);
        seguro_Label.setBounds(70, 370, 80, 20);

        seguro_buttonGroup.add(seguroSim_RadioButton);
        seguroSim_RadioButton.setText("Sim");
        seguroSim_RadioButton.setContentAreaFilled(false);
        // The mouse listener and the action listener both call mostraData. The action listener
        // also covers selection by keyboard. mostraData checks isSelected, so running it twice for
        // one click changes nothing.
        seguroSim_RadioButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                mostraData(evt);
            }
        });
        seguroSim_RadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                seguroSim_RadioButtonActionPerformed(evt);
            }
        });
        getContentPane().add(seguroSim_RadioButton);
        seguroSim_RadioButton.setBounds(150, 370, 50, 23);

        seguro_buttonGroup.add(seguroNao_RadioButton);
        seguroNao_RadioButton.setText("Não");
        seguroNao_RadioButton.setContentAreaFilled(false);
        // Hiding depends on this mouse listener alone; there is no action listener on "Não".
        seguroNao_RadioButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                esconderData(evt);
            }
        });
        getContentPane().add(seguroNao_RadioButton);
        seguroNao_RadioButton.setBounds(220, 370, 45, 23);

        vencimento_Label.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        vencimento_Label.setText("<html> &nbsp&nbsp&nbsp *Data de vencimento <br> &nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp do seguro:</html>");
        vencimento_Label.setToolTipText("");
        vencimento_Label.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        getContentPane().add(vencimento_Label);
        vencimento_Label.setBounds(10, 390, 134, 50);
        // The expiry label, date chooser, insurance-value field and its label all start hidden and
        // only appear through mostraData.
        vencimento_Label.setVisible(false);

        cancelar_Button.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        cancelar_Button.setText("Cancelar");
        // Cancelling runs through this mouse listener; backHome re-enables Home's buttons and
        // disposes the form.
        cancelar_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                backHome(evt);
            }
        });
        cancelar_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelar_ButtonActionPerformed(evt);
            }
        });
        getContentPane().add(cancelar_Button);
        cancelar_Button.setBounds(300, 440, 120, 40);

        cadastrar_Button.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        cadastrar_Button.setText("Cadastrar");
        // Registration runs from this mouse listener, so only a mouse click on "Cadastrar" submits
        // the form.
        cadastrar_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                cadastrarVeiculo(evt);
            }
        });
        cadastrar_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cadastrar_ButtonActionPerformed(evt);
            }
        });
        getContentPane().add(cadastrar_Button);
        cadastrar_Button.setBounds(140, 440, 120, 40);

        getContentPane().add(vencimento_DateChooser);
        vencimento_DateChooser.setBounds(150, 400, 120, 30);
        vencimento_DateChooser.setVisible(false);

        getContentPane().add(ano_YearChooser);
        ano_YearChooser.setBounds(350, 170, 60, 30);

        ano_Label.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        ano_Label.setText("<html>&nbsp&nbsp&nbsp&nbsp&nbsp*Ano de<br> fabricação:</html>");
        getContentPane().add(ano_Label);
        ano_Label.setBounds(280, 170, 70, 30);

        valorSeguro_TextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                valorSeguro_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(valorSeguro_TextField);
        valorSeguro_TextField.setBounds(340, 400, 70, 30);
        valorSeguro_TextField.setVisible(false);

        valorSeguro_Label.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        valorSeguro_Label.setText("<html>*Valor do<br> &nbsp&nbsp Seguro:</html>");
        getContentPane().add(valorSeguro_Label);
        valorSeguro_Label.setBounds(280, 400, 60, 30);
        valorSeguro_Label.setVisible(false);

        compra_Label.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        compra_Label.setText("<html>&nbsp*Data de compra<br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp do veículo:</html>");
        getContentPane().add(compra_Label);
        compra_Label.setBounds(40, 170, 110, 30);
        getContentPane().add(compra_DateChooser);
        compra_DateChooser.setBounds(150, 170, 120, 30);

        // The background is added last. With a null layout, components added earlier are painted
        // on top of later ones, so the image stays behind every field.
        background_Label.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagens/back_logo.png"))); // NOI18N
        getContentPane().add(background_Label);
        background_Label.setBounds(0, 0, 500, 500);

        // pack relies on the 500x527 minimum size set above, since the null layout gives no
        // preferred size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void chassi_TextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chassi_TextFieldActionPerformed
        
    }//GEN-LAST:event_chassi_TextFieldActionPerformed

    private void seguroSim_RadioButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_seguroSim_RadioButtonActionPerformed
        // mostraData never reads its event, so null can be passed here.
        mostraData(null);
    }//GEN-LAST:event_seguroSim_RadioButtonActionPerformed

    private void combustivel_TextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_combustivel_TextFieldActionPerformed
    }//GEN-LAST:event_combustivel_TextFieldActionPerformed

    private void backHome(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_backHome
        // Re-enables Home's buttons, then disposes. The resulting windowClosed also runs
        // fecha_Janela, so habilitarBotoes is called twice on cancel.
        home.habilitarBotoes();
        dispose();
    }//GEN-LAST:event_backHome

    /**
     * Shows all four insurance inputs only while "Sim" is selected. Values typed earlier are kept
     * while the inputs are hidden.
     */
    private void mostraData(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_mostraData
        if(seguroSim_RadioButton.isSelected()){
            vencimento_Label.setVisible(true);
            vencimento_DateChooser.setVisible(true);
            valorSeguro_TextField.setVisible(true);
            valorSeguro_Label.setVisible(true);
        }
    }//GEN-LAST:event_mostraData

    /**
     * Hides the insurance inputs when "Não" is selected but does not clear them. cadastrarVeiculo
     * ignores them anyway unless "Sim" is selected.
     */
    private void esconderData(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_esconderData
        if(seguroNao_RadioButton.isSelected()){
            vencimento_Label.setVisible(false);
            vencimento_DateChooser.setVisible(false);
            valorSeguro_TextField.setVisible(false);
            valorSeguro_Label.setVisible(false);
        }
    }//GEN-LAST:event_esconderData

    private void fecha_Janela(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_fecha_Janela
        // Runs after the form is disposed, whether by the window's close control or by backHome.
        home.habilitarBotoes();
    }//GEN-LAST:event_fecha_Janela

    private void valorSeguro_TextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_valorSeguro_TextFieldActionPerformed
    }//GEN-LAST:event_valorSeguro_TextFieldActionPerformed

    /**
     * Reads and converts every input first, then makes the single call to carro.cadastrarVeiculo.
     * A failure at any step skips the registration and shows the error dialog instead.
     */
    private void cadastrarVeiculo(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_cadastrarVeiculo
        try{
            // parseInt rejects empty text, letters, decimals such as "35000.50" and values outside
            // the int range by throwing NumberFormatException, which the catch below handles.
            int km = Integer.parseInt(km_TextField.getText());
            int valorCompra = Integer.parseInt(valor_TextField.getText());
            // Remains 0 unless "Sim" is selected and the insurance value is parsed.
            int valorSeguro = 0;
            // If no purchase date is chosen and getCalendar yields null, the first get call below
            // throws, and the catch reports it as a filling error.
            Calendar dataCompra = compra_DateChooser.getCalendar();
            Calendar dataVenc = vencimento_DateChooser.getCalendar();
            // Sent unchanged as the expiry date when "Sim" is not selected.
            String dataVencS = "01/01/0001";
            String diaCompra;
            String mesCompra;
            String anoCompra;
            String dataCompraS;
            
            // Pads the day to two digits, so day 7 becomes "07" and day 23 stays "23".
            if(dataCompra.get(Calendar.DAY_OF_MONTH) < 10){
                diaCompra = "0" + dataCompra.get(Calendar.DAY_OF_MONTH);
            } else{
                diaCompra = "" + dataCompra.get(Calendar.DAY_OF_MONTH);
            }

            // Calendar.MONTH counts from 0, so 1 is added first: a MONTH of 10 gives "11", and a
            // MONTH of 2 gives 3, padded to "03".
            if((dataCompra.get(Calendar.MONTH) + 1) < 10){
                mesCompra = "0" + (dataCompra.get(Calendar.MONTH) + 1);
            } else{
                mesCompra = "" + (dataCompra.get(Calendar.MONTH) + 1);
            }
            anoCompra = "" + dataCompra.get(Calendar.YEAR);
            // Assembles dd/MM/yyyy; day 7 and MONTH 10 give "07/11/" followed by the year.
            dataCompraS = diaCompra + "/" + mesCompra + "/" + anoCompra;
                    
            // The day, month and year variables are reused for the expiry date. This only works
            // because dataCompraS has already been built from them above.
            if(seguroSim_RadioButton.isSelected()){
                // Read only in this branch, so an empty expiry chooser matters only when "Sim" is
                // selected; then it fails here the same way as the purchase date.
                if(dataVenc.get(Calendar.DAY_OF_MONTH) < 10){
                    diaCompra = "0" + dataVenc.get(Calendar.DAY_OF_MONTH);
                } else{
                    diaCompra = "" + dataVenc.get(Calendar.DAY_OF_MONTH);
                }

                if((dataVenc.get(Calendar.MONTH) + 1) < 10){
                    mesCompra = "0" + (dataVenc.get(Calendar.MONTH) + 1);
                } else{
                    mesCompra = "" + (dataVenc.get(Calendar.MONTH) + 1);
                }
                
                anoCompra = "" + dataVenc.get(Calendar.YEAR);
                dataVencS = diaCompra + "/" + mesCompra + "/" + anoCompra;
                
                
                // Parsed last, so a bad insurance value still prevents registration, because the
                // controller call comes after all parsing.
                valorSeguro = Integer.parseInt(valorSeguro_TextField.getText());
            }
            // The year comes straight from the year chooser as an int. The text fields are passed
            // as typed, without trimming.
            carro.cadastrarVeiculo(placa_TextField.getText(), chassi_TextField.getText(), ano_YearChooser.getYear(), modelo_TextField.getText(), 
                    cor_TextField.getText(), km, combustivel_TextField.getText(), valorCompra, valorSeguro, dataVencS, dataCompraS);
            // On success the fields keep their values and the form stays open.
            String mensagem = "<html><font size = 4><b>Veículo cadastrado com sucesso!</html></b>";
            JOptionPane.showMessageDialog(null, mensagem , "Cadastro concluído", JOptionPane.INFORMATION_MESSAGE);
        } catch(Exception e){
            e.printStackTrace();
            String mensagem = "<html><font size = 4><b>Preencha os campos correPreenchatamente!</html></b>";
            JOptionPane.showMessageDialog(null, mensagem , "Erro no Cadastro", JOptionPane.INFORMATION_MESSAGE);
        }
    }//GEN-LAST:event_cadastrarVeiculo

    private void cancelar_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cancelar_ButtonActionPerformed
    }//GEN-LAST:event_cancelar_ButtonActionPerformed

    private void cadastrar_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cadastrar_ButtonActionPerformed
        
    }//GEN-LAST:event_cadastrar_ButtonActionPerformed
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Picks Nimbus if it is installed; otherwise the loop ends and the default look and
            // feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failure to apply the look and feel is only logged, and the form still opens.
            java.util.logging.Logger.getLogger(Cadastrar.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Cadastrar.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Cadastrar.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Cadastrar.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Opens the form on its own with no Home and no controller.
                new Cadastrar(null, null).setVisible(true);
            }
        });
    }
    
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JLabel ano_Label;
    /**
     * Supplies the year of manufacture as an int.
     */
    private com.toedter.calendar.JYearChooser ano_YearChooser;
    private javax.swing.JLabel background_Label;
    private javax.swing.JButton cadastrar_Button;
    private javax.swing.JButton cancelar_Button;
    private javax.swing.JLabel chassi_Label;
    private javax.swing.JTextField chassi_TextField;
    private javax.swing.JLabel combustivel_Label;
    private javax.swing.JTextField combustivel_TextField;
    /**
     * Purchase date, formatted into dataCompraS.
     */
    private com.toedter.calendar.JDateChooser compra_DateChooser;
    private javax.swing.JLabel compra_Label;
    private javax.swing.JLabel cor_Label;
    private javax.swing.JTextField cor_TextField;
    private javax.swing.JLabel km_Label;
    private javax.swing.JTextField km_TextField;
    private javax.swing.JLabel modelo_Label;
    private javax.swing.JTextField modelo_TextField;
    private javax.swing.JLabel placa_Label;
    private javax.swing.JTextField placa_TextField;
    private javax.swing.JRadioButton seguroNao_RadioButton;
    private javax.swing.JRadioButton seguroSim_RadioButton;
    private javax.swing.JLabel seguro_Label;
    private javax.swing.ButtonGroup seguro_buttonGroup;
    private javax.swing.JLabel valorSeguro_Label;
    /**
     * Insurance value, parsed only when "Sim" is selected.
     */
    private javax.swing.JTextField valorSeguro_TextField;
    private javax.swing.JLabel valor_Label;
    private javax.swing.JTextField valor_TextField;
    /**
     * Insurance expiry date, formatted into dataVencS only when "Sim" is selected.
     */
    private com.toedter.calendar.JDateChooser vencimento_DateChooser;
    private javax.swing.JLabel vencimento_Label;
    // End of variables declaration//GEN-END:variables
}
