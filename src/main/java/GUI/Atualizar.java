/*
 * Shows a window for finding one vehicle by plate and then editing, removing or inspecting it
 * through the shared ControleVeiculo. The user types a plate and presses Buscar. buscarVeiculo
 * loads the record, and the form fields are filled from getVeiculo(). Only after a successful
 * search does mostrarBotoes reveal the fields and action buttons. Confirmar sends the edited
 * fields, plus values kept from the loaded vehicle, to atualizarVeiculo. Every exit path
 * re-enables the Home window's buttons. While the Defeitos window is open, desabilitarBotoes locks
 * this form, and habilitarBotoes is the exact reverse.
 */
package GUI;

import taldeVia.Veiculo;

import exceptions.ChassiInvalido;
import exceptions.CombustivelInvalido;
import exceptions.PlacaInvalida;
import exceptions.VeiculoException;

import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

import negocios.ControleVeiculo;

/* Classe principal da funcionalidade de atualizar.
 * Ela contem a classe principal e os metodos principais*/

public class Atualizar extends javax.swing.JFrame {

    //Declarando as variaveis carro e home.
    private ControleVeiculo carro;
    /**
     * Parent window whose buttons are re-enabled on every exit path (Cancelar, the home icon, or
     * closing the frame). It is dereferenced without a check, so it must not be null when any of
     * those paths run.
     */
    private Home home;

    /**
     * The controller holds the vehicle last found by buscarVeiculo. Confirmar reads the fields not
     * shown on the form from that vehicle, so the search must succeed before an update can be
     * sent.
     */
    public Atualizar(Home home, ControleVeiculo veiculos) {
        this.carro = veiculos;
        this.home = home;
        
        // Builds and packs the components first, so the frame has its final size before it is
        // centred.
        initComponents();
        
        // Centring needs the packed size, which is why this call comes after initComponents.
        setLocationRelativeTo(null); //Para que a tela apareça no centro.  
    }

    
    //Método auxiliar para que a tela aparece de acordo com as exigencias do sistema.
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // All detail labels, detail fields and action buttons start hidden, except the search box,
        // the Buscar button, the border label and the home icon. mostrarBotoes later reveals them
        // together after a successful search.
        placaBusca_TextField = new javax.swing.JTextField();
        buscar_Button = new javax.swing.JButton();
        multa_Button = new javax.swing.JButton();
        defeito_Button = new javax.swing.JButton();
        remover_Button = new javax.swing.JButton();
        pecaTrocada_Button = new javax.swing.JButton();
        confirmar_Button = new javax.swing.JButton();
        cancelar_Button = new javax.swing.JButton();
        cor_Label = new javax.swing.JLabel();
        cor_Label.setVisible(false);
        cor_TextField = new javax.swing.JTextField();
        cor_TextField.setVisible(false);
        chassi_Label = new javax.swing.JLabel();
        chassi_Label.setVisible(false);
        chassi_TextField = new javax.swing.JTextField();
        chassi_TextField.setVisible(false);
        combustivel_Label = new javax.swing.JLabel();
        combustivel_Label.setVisible(false);
        combustivel_TextField = new javax.swing.JTextField();
        combustivel_TextField.setVisible(false);
        modelo_Label = new javax.swing.JLabel();
        modelo_Label.setVisible(false);
        modelo_TextField = new javax.swing.JTextField();
        modelo_TextField.setVisible(false);
        placa_Label = new javax.swing.JLabel();
        placa_Label.setVisible(false);
        placaEncontrada_TextField = new javax.swing.JTextField();
        placaEncontrada_TextField.setVisible(false);
        quilometragem_Label = new javax.swing.JLabel();
        quilometragem_Label.setVisible(false);
        quilometragem_TextField = new javax.swing.JTextField();
        quilometragem_TextField.setVisible(false);
        revisao_Label = new javax.swing.JLabel();
        revisao_TextField = new javax.swing.JTextField();
        revisao_TextField.setVisible(false);
        seguro_Label = new javax.swing.JLabel();
        seguro_Label.setVisible(false);
        seguro_TextField = new javax.swing.JTextField();
        seguro_TextField.setVisible(false);
        formResultado_Label = new javax.swing.JLabel();
        home_Button = new javax.swing.JButton();
        back_Label = new javax.swing.JLabel();

        // Closing through the title bar disposes the frame, which fires windowClosed below and so
        // re-enables the Home window.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("SACI - Atualizar");
        setMinimumSize(new java.awt.Dimension(500, 520));
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                fecha_Janela(evt);
            }
        });
        // With a null layout every component is placed by absolute setBounds. The frame is not
        // resizable, so these coordinates stay valid.
        getContentPane().setLayout(null);

        placaBusca_TextField.setText("Digite a placa do veículo");
        // Clicking the search box clears the prompt text. It also clears any plate already typed
        // there.
        placaBusca_TextField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                ApagaTexto(evt);
            }
        });
        getContentPane().add(placaBusca_TextField);
        placaBusca_TextField.setBounds(40, 50, 210, 30);

        buscar_Button.setBackground(new java.awt.Color(153, 153, 153));
        buscar_Button.setFont(new java.awt.Font("Tahoma", 1, 12));
        buscar_Button.setText("Buscar");
        buscar_Button.setBorder(null);
        // Buscar reacts to mouse clicks, not to an ActionListener. Because of that, the handler
        // checks isEnabled itself.
        buscar_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buscar_Button_Mostrar(evt);
            }
        });
        getContentPane().add(buscar_Button);
        buscar_Button.setBounds(260, 50, 90, 30);

        multa_Button.setFont(new java.awt.Font("Tahoma", 1, 11));
        multa_Button.setText("Multas");
        multa_Button.setVisible(false);
        // Multas and Peças trocadas are wired to empty action handlers, so pressing them does
        // nothing.
        multa_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                multa_ButtonActionPerformed(evt);
            }
        });
        getContentPane().add(multa_Button);
        multa_Button.setBounds(320, 160, 90, 40);

        defeito_Button.setFont(new java.awt.Font("Tahoma", 1, 11));
        defeito_Button.setText("Defeitos");
        defeito_Button.setVisible(false);
        defeito_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                mostraDefeitos(evt);
            }
        });
        getContentPane().add(defeito_Button);
        defeito_Button.setBounds(320, 110, 90, 40);

        remover_Button.setFont(new java.awt.Font("Tahoma", 1, 11));
        remover_Button.setText("Remover");
        remover_Button.setToolTipText("");
        remover_Button.setVisible(false);
        // Remover uses a mouse listener. confirmarRemocao therefore repeats the enabled check
        // before asking for confirmation.
        remover_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                confirmarRemocao(evt);
            }
        });
        getContentPane().add(remover_Button);
        remover_Button.setBounds(320, 260, 90, 40);

        pecaTrocada_Button.setFont(new java.awt.Font("Tahoma", 1, 11));
        pecaTrocada_Button.setText("<html> &nbsp&nbsp Peças<br> trocadas</html>");
        pecaTrocada_Button.setVisible(false);
        pecaTrocada_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pecaTrocada_ButtonActionPerformed(evt);
            }
        });
        getContentPane().add(pecaTrocada_Button);
        pecaTrocada_Button.setBounds(320, 210, 90, 40);

        confirmar_Button.setFont(new java.awt.Font("Tahoma", 1, 11));
        confirmar_Button.setText("Confirmar");
        confirmar_Button.setVisible(false);
        confirmar_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                confirmarAtualizacao(evt);
            }
        });
        getContentPane().add(confirmar_Button);
        confirmar_Button.setBounds(320, 330, 90, 40);

        cancelar_Button.setFont(new java.awt.Font("Tahoma", 1, 11));
        cancelar_Button.setText("Cancelar");
        cancelar_Button.setVisible(false);
        // Cancelar has two listeners. The mouse listener does the work (re-enable Home, then
        // dispose), and the action listener is empty.
        cancelar_Button.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseClicked(java.awt.event.MouseEvent evt) {
                backHome_Cancelar(evt);
            }
        });
        cancelar_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelar_ButtonActionPerformed(evt);
            }
        });
        getContentPane().add(cancelar_Button);
        cancelar_Button.setBounds(320, 380, 90, 40);

        cor_Label.setFont(new java.awt.Font("Tahoma", 1, 11));
        cor_Label.setText("Cor:");
        getContentPane().add(cor_Label);
        cor_Label.setBounds(140, 190, 30, 30);
        getContentPane().add(cor_TextField);
        cor_TextField.setBounds(170, 190, 120, 30);

        chassi_Label.setFont(new java.awt.Font("Tahoma", 1, 11));
        chassi_Label.setText("Chassi:");
        getContentPane().add(chassi_Label);
        chassi_Label.setBounds(120, 150, 50, 30);
        getContentPane().add(chassi_TextField);
        chassi_TextField.setBounds(170, 150, 120, 30);

        combustivel_Label.setFont(new java.awt.Font("Tahoma", 1, 11));
        combustivel_Label.setText("<html>Tipo de <br> Combustível:</html>");
        getContentPane().add(combustivel_Label);
        combustivel_Label.setBounds(90, 270, 90, 30);
        combustivel_TextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                combustivel_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(combustivel_TextField);
        combustivel_TextField.setBounds(170, 270, 120, 30);

        modelo_Label.setFont(new java.awt.Font("Tahoma", 1, 11));
        modelo_Label.setText("Modelo:");
        getContentPane().add(modelo_Label);
        modelo_Label.setBounds(120, 230, 50, 30);
        modelo_TextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                modelo_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(modelo_TextField);
        modelo_TextField.setBounds(170, 230, 120, 30);

        placa_Label.setFont(new java.awt.Font("Tahoma", 1, 11));
        placa_Label.setText("Placa:");
        getContentPane().add(placa_Label);
        placa_Label.setBounds(130, 110, 33, 30);
        getContentPane().add(placaEncontrada_TextField);
        placaEncontrada_TextField.setBounds(170, 110, 120, 30);

        quilometragem_Label.setFont(new java.awt.Font("Tahoma", 1, 11));
        quilometragem_Label.setText("Quilometragem:");
        getContentPane().add(quilometragem_Label);
        quilometragem_Label.setBounds(70, 310, 100, 30);
        getContentPane().add(quilometragem_TextField);
        quilometragem_TextField.setBounds(170, 310, 120, 30);

        revisao_Label.setFont(new java.awt.Font("Tahoma", 1, 11));
        // The non-breaking spaces push the second line of the label to the right, so it lines up
        // next to its field.
        revisao_Label.setText("<html>Data da última<br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp revisão :</html>");
        revisao_Label.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        revisao_Label.setVisible(false);
        getContentPane().add(revisao_Label);
        revisao_Label.setBounds(80, 390, 90, 30);
        revisao_TextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                revisao_TextFieldActionPerformed(evt);
            }
        });
        getContentPane().add(revisao_TextField);
        revisao_TextField.setBounds(170, 390, 120, 30);

        seguro_Label.setFont(new java.awt.Font("Tahoma", 1, 11));
        seguro_Label.setText("<html>Data de vencimento<br>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp do seguro :</html>");
        getContentPane().add(seguro_Label);
        seguro_Label.setBounds(50, 350, 114, 30);
        getContentPane().add(seguro_TextField);
        seguro_TextField.setBounds(170, 350, 120, 30);

        // The bordered label draws the frame around the search result area. It holds no text, and
        // it is also disabled and enabled along with the form.
        formResultado_Label.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 2, true));
        getContentPane().add(formResultado_Label);
        formResultado_Label.setBounds(40, 90, 390, 370);

        home_Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagens/home2.png"))); // NOI18N
        home_Button.setToolTipText("");
        home_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                backHome_Home(evt);
            }
        });
        getContentPane().add(home_Button);
        home_Button.setBounds(440, 40, 40, 40);

        // The background label is added last, so it has the highest index in the container and is
        // painted beneath every other component.
        back_Label.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagens/background2.png"))); // NOI18N
        getContentPane().add(back_Label);
        back_Label.setBounds(0, 0, 500, 500);

        // pack computes the preferred size, which the minimum size of 500 by 520 limits from
        // below.
        pack();
    }

    /**
     * These action handlers for the Modelo, Combustível and Revisão fields are empty, so pressing
     * Enter in those fields has no effect.
     */
    private void modelo_TextFieldActionPerformed(java.awt.event.ActionEvent evt) {}
    
    private void combustivel_TextFieldActionPerformed(java.awt.event.ActionEvent evt) {}  
    
    private void revisao_TextFieldActionPerformed(java.awt.event.ActionEvent evt) {}
    
    //Metodo para que apague a caixa de texto.
    private void ApagaTexto(java.awt.event.MouseEvent evt) {
        // Clears the search box so the user can type a plate without deleting the prompt by hand.
        placaBusca_TextField.setText(""); 
    }
    
    //Metodo que é ativado quando o botão de buscar é apertado.
     private void buscar_Button_Mostrar(java.awt.event.MouseEvent evt) {     
        // A mouse listener still runs on a disabled button. This guard keeps a search from running
        // while the Defeitos window has the form locked.
        if(!buscar_Button.isEnabled())
            return;
        try { 
            //Procurando o carro baseado na placa que o usuario colocou.
            carro.buscarVeiculo(placaBusca_TextField.getText()); 
            // getVeiculo returns the record that buscarVeiculo just loaded. If buscarVeiculo
            // throws instead, the catches below run and the fields keep whatever they showed
            // before.
            Veiculo encontrado = carro.getVeiculo();
            
           //Colocando os dados nos campos. 
            placaEncontrada_TextField.setText(encontrado.getPlaca());
            // Each text field is overwritten on every successful search, so edits left from an
            // earlier vehicle do not carry over.
            chassi_TextField.setText(encontrado.getChassi());
            cor_TextField.setText(encontrado.getCor());
            modelo_TextField.setText(encontrado.getModelo());
            combustivel_TextField.setText(encontrado.getTipo_combustivel());
            // Concatenating with an empty string turns the numeric mileage into text for the
            // field.
            quilometragem_TextField.setText(""+encontrado.getQuilometragem());
            // A null revision date leaves the field empty. Any other value is cut to its first ten
            // characters. A string shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException, which neither catch handles.
            if(encontrado.getData_revisao()!= null)
                revisao_TextField.setText(encontrado.getData_revisao().substring(0, 10));
            else
                revisao_TextField.setText("");
            // Both a null due date and the exact string 01/01/0001 show as an empty field. Any
            // other value is cut to its first ten characters, like the revision date.
            if(encontrado.getVencimento_seguro() != null && encontrado.getVencimento_seguro().equals("01/01/0001") == false)
                seguro_TextField.setText(encontrado.getVencimento_seguro().substring(0, 10));
            else
                seguro_TextField.setText("");
            // This is reached only when the search and every field assignment succeed. Until then,
            // the edit, remove and defect actions stay hidden.
            mostrarBotoes();
        } catch (VeiculoException e) {
            // The business error text is wrapped in HTML, so the dialog shows it in a larger bold
            // font. The title tells a not-found or validation error apart from a database error.
            String mensagem = "<html><font size = 4><b>"+e.getMessage()+"</html></b>";
            JOptionPane.showMessageDialog(null, mensagem , "Erro na busca",JOptionPane.INFORMATION_MESSAGE); 
        } catch (SQLException e) {
            // The SQLException message is shown as it stands, under a title naming the database as
            // the source.
            String mensagem = "<html><font size = 4><b>"+e.getMessage()+"</html></b>";
            JOptionPane.showMessageDialog(null, mensagem, "Em banco de dados",JOptionPane.INFORMATION_MESSAGE); 
        }
       
    }   

    /**
     * Empty handlers attached to the Multas, Peças trocadas and Cancelar action events.
     */
    private void multa_ButtonActionPerformed(java.awt.event.ActionEvent evt) {}
    
     private void pecaTrocada_ButtonActionPerformed(java.awt.event.ActionEvent evt) {}

    private void cancelar_ButtonActionPerformed(java.awt.event.ActionEvent evt) {}
    
    //Metodo que confirma a remoção do carro.
    private void confirmarRemocao(java.awt.event.MouseEvent evt) {
        // Stops the removal when the form is locked, because the mouse listener fires even on a
        // disabled button.
        if(!remover_Button.isEnabled())
            return;
        // These UIManager keys change the Yes and No button texts for every option pane created
        // afterwards in the application, not only for this dialog.
        UIManager.put("OptionPane.noButtonText", "Não");
        UIManager.put("OptionPane.yesButtonText", "Sim");
        String mensagem = "<html><font size = 4><b>Remover Veículo?</html></b>";
        // Closing the dialog without choosing returns a value other than YES_OPTION, so the
        // vehicle is kept.
        int resposta = JOptionPane.showConfirmDialog(null, mensagem, "Remover",
                JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        if(resposta == JOptionPane.YES_OPTION){
            try {
                // Removes by the plate in the result field, not the search box. If the user edits
                // that field, the plate sent is the edited one.
                carro.removerVeiculo(placaEncontrada_TextField.getText());
                mensagem = "<html><font size = 4><b>Veículo removido com sucesso!</html></b>"; 
                JOptionPane.showMessageDialog(null, mensagem, "Remoção conluída",JOptionPane.INFORMATION_MESSAGE);
            } catch (Exception e) {
                mensagem = "<html><font size = 4><b>"+e.getMessage()+"</html></b>";
                JOptionPane.showMessageDialog(null, mensagem, "Erro na remoção",JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    //Metodo que atualiza o perfil do carro.
    private void confirmarAtualizacao(java.awt.event.MouseEvent evt) {
        // Keeps an update from being sent while the Defeitos window has the form locked.
        if(!confirmar_Button.isEnabled())
            return;
        //Recebendo todos os dados e atualiznado o carro que está no ControleVeiculo (Banco de dados)
        try {
            // The mileage is parsed before anything is sent. An empty or non-numeric field raises
            // NumberFormatException, and no update happens.
            double quilometragem = Double.parseDouble(quilometragem_TextField.getText());
            // The cast truncates toward zero. For example, "1234.9" parses to 1234.9 and is sent
            // as 1234. Values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
            int km = (int) quilometragem;
            // Plate, chassis, model, colour, fuel, mileage and insurance due date come from the
            // form. Year, purchase value, insurance value, oil-change date and purchase date are
            // copied from the vehicle loaded by the last search.
            carro.atualizarVeiculo(placaEncontrada_TextField.getText(), chassi_TextField.getText(), carro.getVeiculo().getAno(), modelo_TextField.getText(), cor_TextField.getText(), km, combustivel_TextField.getText(), carro.getVeiculo().getValor_compra(), carro.getVeiculo().getValor_seguro(), seguro_TextField.getText(), carro.getVeiculo().getData_troca_oleo(),carro.getVeiculo().getDataCompra());
            String mensagem = "<html><font size = 4><b>Dados atualizados com sucesso!</html></b>";
            JOptionPane.showMessageDialog(null, mensagem, "Atualização concluída",JOptionPane.INFORMATION_MESSAGE);
        }catch (PlacaInvalida e) {
            JOptionPane.showMessageDialog(null, e.getMessage(), "placa invalida",JOptionPane.INFORMATION_MESSAGE);
        }catch (ChassiInvalido e) {
            JOptionPane.showMessageDialog(null, e.getMessage(), "chassi invalido",JOptionPane.INFORMATION_MESSAGE);
        }catch( CombustivelInvalido e){
           JOptionPane.showMessageDialog(null, e.getMessage(), "combustivel invalido",JOptionPane.INFORMATION_MESSAGE);
        }catch (NumberFormatException e) {
            String mensagem = "<html><font size = 4><b>Quilometragem inválida!</html></b>";
            JOptionPane.showMessageDialog(null, mensagem, "quilometragem invalida",JOptionPane.INFORMATION_MESSAGE);
        }catch (SQLException e) {
            String mensagem = "<html><font size = 4><b>"+e.getMessage()+"</html></b>";
            JOptionPane.showMessageDialog(null, mensagem, "Em banco de dados",JOptionPane.INFORMATION_MESSAGE);
        }
    }

    //Metodo que volta para a pagina inicial cancelando a operação de atualização.
    private void backHome_Cancelar(java.awt.event.MouseEvent evt) {
        // Re-enables the Home window before disposing. dispose also fires windowClosed, so
        // fecha_Janela then calls habilitarBotoes a second time.
        if(!cancelar_Button.isEnabled())
            return;
        home.habilitarBotoes();
        this.dispose();
    }

    /**
     * The home icon does the same as Cancelar. Its guard keeps it from acting while the form is
     * locked.
     */
    private void backHome_Home(java.awt.event.MouseEvent evt) {
        if(!home_Button.isEnabled())
            return;
        home.habilitarBotoes();
        this.dispose();
    }

    /**
     * Runs after every dispose of this frame, whether from the title bar, Cancelar or the home
     * icon. This is what keeps the Home window usable whichever way the frame is closed.
     */
    private void fecha_Janela(java.awt.event.WindowEvent evt) {
        home.habilitarBotoes();
    }
    
    //Metodo que carrega uma nova janela e desabilita os botes dessa.
    private void mostraDefeitos(java.awt.event.MouseEvent evt) {
    	// The form is locked before the Defeitos_Atualizar window opens, and that window receives
    	// this frame as its argument. The lock stays until habilitarBotoes is called on this
    	// frame.
    	if(defeito_Button.isEnabled()){
            desabilitarBotoes();
    	new Defeitos_Atualizar(this).setVisible(true);
    	}
    }

    //Metodo que mostra os botões quando o carro é encontrado.
    public void mostrarBotoes(){
        // Makes all eight detail fields, their eight labels and the six action buttons visible
        // together. Calling it again after a later search changes nothing, because it only sets
        // visibility to true.
        placaEncontrada_TextField.setVisible(true);
        chassi_TextField.setVisible(true);
        cor_TextField.setVisible(true);
        modelo_TextField.setVisible(true);
        combustivel_TextField.setVisible(true);
        quilometragem_TextField.setVisible(true);
        revisao_TextField.setVisible(true);
        seguro_TextField.setVisible(true);
        placa_Label.setVisible(true);
        chassi_Label.setVisible(true);
        cor_Label.setVisible(true);
        modelo_Label.setVisible(true);
        combustivel_Label.setVisible(true);
        quilometragem_Label.setVisible(true);
        seguro_Label.setVisible(true);
        revisao_Label.setVisible(true);
        defeito_Button.setVisible(true);
        multa_Button.setVisible(true);
        pecaTrocada_Button.setVisible(true);
        remover_Button.setVisible(true);
        confirmar_Button.setVisible(true);
        cancelar_Button.setVisible(true);
    }
    
    //Método que desabilita os botoões.
    public void desabilitarBotoes(){
        // Disables 26 components: the search controls, the home icon, all detail fields and
        // labels, the border label and the action buttons. Only the background label is left out.
        // The guarded mouse handlers rely on this state.
        buscar_Button.setEnabled(false);
        cancelar_Button.setEnabled(false);
        chassi_Label.setEnabled(false);
        chassi_TextField.setEnabled(false);
        combustivel_Label.setEnabled(false);
        combustivel_TextField.setEnabled(false);
        confirmar_Button.setEnabled(false);
        cor_Label.setEnabled(false);
        cor_TextField.setEnabled(false);
        defeito_Button.setEnabled(false);
        formResultado_Label.setEnabled(false);
        home_Button.setEnabled(false);
        modelo_Label.setEnabled(false);
        modelo_TextField.setEnabled(false);
        multa_Button.setEnabled(false);
        pecaTrocada_Button.setEnabled(false);
        placaBusca_TextField.setEnabled(false);
        placaEncontrada_TextField.setEnabled(false);
        placa_Label.setEnabled(false);
        quilometragem_Label.setEnabled(false);
        quilometragem_TextField.setEnabled(false);
        remover_Button.setEnabled(false);
        revisao_Label.setEnabled(false);
        revisao_TextField.setEnabled(false);
        seguro_Label.setEnabled(false);
        seguro_TextField.setEnabled(false);
    }
    
    //Método para habilitar os botoões desabilitados.
    public void habilitarBotoes(){
        // Enables the same 26 components that desabilitarBotoes disables, so one call fully undoes
        // a lock.
        buscar_Button.setEnabled(true);
        cancelar_Button.setEnabled(true);
        chassi_Label.setEnabled(true);
        chassi_TextField.setEnabled(true);
        combustivel_Label.setEnabled(true);
        combustivel_TextField.setEnabled(true);
        confirmar_Button.setEnabled(true);
        cor_Label.setEnabled(true);
        cor_TextField.setEnabled(true);
        defeito_Button.setEnabled(true);
        formResultado_Label.setEnabled(true);
        home_Button.setEnabled(true);
        modelo_Label.setEnabled(true);
        modelo_TextField.setEnabled(true);
        multa_Button.setEnabled(true);
        pecaTrocada_Button.setEnabled(true);
        placaBusca_TextField.setEnabled(true);
        placaEncontrada_TextField.setEnabled(true);
        placa_Label.setEnabled(true);
        quilometragem_Label.setEnabled(true);
        quilometragem_TextField.setEnabled(true);
        remover_Button.setEnabled(true);
        revisao_Label.setEnabled(true);
        revisao_TextField.setEnabled(true);
        seguro_Label.setEnabled(true);
        seguro_TextField.setEnabled(true);
    }

    /**
     * Selects the Nimbus look and feel when it is installed, and otherwise keeps the default. A
     * failure while applying it is logged and start-up continues.
     */
    public static void main(String args[]) {

        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Atualizar.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Atualizar.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Atualizar.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Atualizar.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // The frame is created on the Swing event thread. It gets no Home window and no
        // controller, so searching or closing the frame dereferences null.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new Atualizar(null, null).setVisible(true);
            }
        });
    }
    /**
     * Components created in initComponents. Visibility and enabled state are switched by
     * mostrarBotoes, desabilitarBotoes and habilitarBotoes.
     */
    private javax.swing.JLabel back_Label;
    private javax.swing.JButton buscar_Button;
    private javax.swing.JButton cancelar_Button;
    private javax.swing.JLabel chassi_Label;
    private javax.swing.JTextField chassi_TextField;
    private javax.swing.JLabel combustivel_Label;
    private javax.swing.JTextField combustivel_TextField;
    private javax.swing.JButton confirmar_Button;
    private javax.swing.JLabel cor_Label;
    private javax.swing.JTextField cor_TextField;
    private javax.swing.JButton defeito_Button;
    private javax.swing.JLabel formResultado_Label;
    private javax.swing.JButton home_Button;
    private javax.swing.JLabel modelo_Label;
    private javax.swing.JTextField modelo_TextField;
    private javax.swing.JButton multa_Button;
    private javax.swing.JButton pecaTrocada_Button;
    private javax.swing.JTextField placaBusca_TextField;
    private javax.swing.JTextField placaEncontrada_TextField;
    private javax.swing.JLabel placa_Label;
    private javax.swing.JLabel quilometragem_Label;
    private javax.swing.JTextField quilometragem_TextField;
    private javax.swing.JButton remover_Button;
    private javax.swing.JLabel revisao_Label;
    private javax.swing.JTextField revisao_TextField;
    private javax.swing.JLabel seguro_Label;
    private javax.swing.JTextField seguro_TextField;
}
