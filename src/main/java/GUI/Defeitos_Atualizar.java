/*
 * Swing window showing a table with the columns Defeito, Data de registro and Data de conserto,
 * plus an update button and an add button, opened from an Atualizar window. The table starts
 * empty, with three String columns and no editable cells. Clicking the update button shows a
 * success dialog, re-enables the Atualizar window's buttons and disposes the frame. Closing the
 * frame re-enables those buttons through the windowClosed listener.
 */
package GUI;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class Defeitos_Atualizar extends JFrame {

    /**
     * Window that opened this one; its habilitarBotoes is called on confirm and on close, so it
     * must be non-null.
     */
    private Atualizar atualiza;
    private JScrollPane defeito_ScrollPane;
    private JTable defeito_Table;
    private JButton atualizar_Button;
    private JButton adicionarDefeito_Button;

    public Defeitos_Atualizar(Atualizar atualiza) {
        this.atualiza = atualiza;
        initComponents();
        this.setLocationRelativeTo(null);
    }

    private void initComponents() {

        atualizar_Button = new JButton();
        adicionarDefeito_Button = new JButton();
        defeito_ScrollPane = new JScrollPane();
        defeito_Table = new JTable();

        // DISPOSE_ON_CLOSE disposes the frame itself, so the windowClosed handler only needs to
        // re-enable the caller's buttons.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(400, 350));
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent evt) {
                fecha_Janela(evt);
            }
        });
        getContentPane().setLayout(null);
        atualizar_Button.setFont(new Font("Tahoma", 1, 11));
        atualizar_Button.setText("Atualizar");
        // The update work is done from this mouse listener through confirmarModificacao.
        atualizar_Button.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                confirmarModificacao(evt);
            }
        });
        atualizar_Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                atualizar_ButtonActionPerformed(evt);
            }
        });
        getContentPane().add(atualizar_Button);
        atualizar_Button.setBounds(90, 240, 90, 40);
        adicionarDefeito_Button.setFont(new Font("Tahoma", 1, 11));
        adicionarDefeito_Button.setText("<html>Adicionar<br>&nbsp defeito</html>");
        adicionarDefeito_Button.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                adicionarDefeito(evt);
            }
        });
        adicionarDefeito_Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                adicionarDefeito_ButtonActionPerformed(evt);
            }
        });
        getContentPane().add(adicionarDefeito_Button);
        adicionarDefeito_Button.setBounds(240, 240, 90, 40);
        // Clicking a header sorts the rows; with String column classes the dates are ordered as
        // text, character by character.
        defeito_Table.setAutoCreateRowSorter(true);
        defeito_Table.setModel(new DefaultTableModel(
                new Object[][] {
                },
                new String[] {
                    "Defeito", "Data de registro", "Data de conserto"
                }
        ) {
            // types and canEdit are indexed by column number, so each must have one entry per
            // column name above, here three.
            Class[] types = new Class[] {
                java.lang.String.class, java.lang.String.class, java.lang.String.class
            };
            boolean[] canEdit = new boolean[] {
                false, false, false
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        defeito_ScrollPane.setViewportView(defeito_Table);
        getContentPane().add(defeito_ScrollPane);
        defeito_ScrollPane.setBounds(50, 50, 290, 90);

        pack();
    }

    /**
     * Shows the success message without checking anything, then re-enables the caller's buttons
     * and disposes. The dispose also fires windowClosed, so fecha_Janela calls habilitarBotoes
     * once more.
     */
    private void confirmarModificacao(MouseEvent evt) {
        String mensagem = "<html><font size = 4><b>Atualização concluída com sucesso!</html></b>";
        JOptionPane.showMessageDialog(null, mensagem, "Atualização concluída", JOptionPane.INFORMATION_MESSAGE);
        atualiza.habilitarBotoes();
        this.dispose();
    }                                       

    /**
     * No dispose here, because DISPOSE_ON_CLOSE or confirmarModificacao has already disposed the
     * frame when this event arrives.
     */
    private void fecha_Janela(WindowEvent evt) {
        atualiza.habilitarBotoes();
    }

    private void adicionarDefeito_ButtonActionPerformed(ActionEvent evt) {
    }                                        

    private void atualizar_ButtonActionPerformed(ActionEvent evt) {
    }  

    private void adicionarDefeito(MouseEvent evt) {

    }  

    /**
     * Builds the frame on the event dispatch thread with a null Atualizar, so confirming or
     * closing has no caller to call back.
     */
    public static void main(String args[]) {

        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Defeitos_Atualizar(null).setVisible(true);
            }
        });
    }
}
