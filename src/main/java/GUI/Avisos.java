/*
 * Shows notices in a two-column table (description text and a "resolved" checkbox) and tells the
 * Home window to re-enable its buttons when this window goes away. adicionarAviso appends each
 * notice as an unresolved row. Home is notified both when the window is closed and when the home
 * button is clicked.
 */
package GUI;

import javax.swing.table.DefaultTableModel;

public class Avisos extends javax.swing.JFrame {
    /**
     * Window whose habilitarBotoes() is called when this window is closed or left through the home
     * button.
     */
    private Home home;
    /**
     * Creates new form Avisos
     */
    public Avisos(Home home) {
        this.home = home;
        initComponents();
        setLocationRelativeTo(null);
    }
    
    /**
     * Appends one row with the text in column 0 and false in column 1, so every new notice starts
     * unchecked. Duplicate texts become separate rows. The cast holds because initComponents
     * installs a DefaultTableModel subclass, so this must only be called on a constructed window.
     */
    public void adicionarAviso(String aviso) {
        DefaultTableModel model = (DefaultTableModel) avisos_Table.getModel();
        Object[] linha = {aviso, false};
        model.addRow(linha);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        avisos_ScrollPane = new javax.swing.JScrollPane();
        avisos_Table = new javax.swing.JTable();
        home_Button = new javax.swing.JButton();
        botao_Lembrar = new javax.swing.JButton();

        // With DISPOSE_ON_CLOSE the window is disposed when the user closes it, and that fires
        // windowClosed, which is where Home is notified.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("SACI - Avisos");
        setMinimumSize(new java.awt.Dimension(500, 527));
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                fecha_Janela(evt);
            }
        });
        // Null layout: each child is placed only by the setBounds coordinates that follow.
        getContentPane().setLayout(null);

        avisos_Table.setModel(new javax.swing.table.DefaultTableModel(
        new Object [][] {

        },
        new String [] {
            "Descrição", "Resolvido"
        }
        ) {
            // Declaring column 1 as Boolean makes JTable draw and edit it as a checkbox instead of
            // showing "true"/"false" text.
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.Boolean.class
            };
            // Only the "Resolvido" checkbox can be edited; the description is read-only.
            boolean[] canEdit = new boolean [] {
                false, true
            };

            // Indexes the two-element arrays directly, so the model must keep exactly two columns.
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Column reordering is disabled, so view column 1 stays the checkbox column that the width
        // settings below target.
        avisos_Table.getTableHeader().setReorderingAllowed(false);
        avisos_ScrollPane.setViewportView(avisos_Table);
        // Setting the minimum, preferred and maximum width to the same 70 fixes the checkbox
        // column, so the description column takes all remaining width.
        avisos_Table.getColumnModel().getColumn(1).setMinWidth(70);
        avisos_Table.getColumnModel().getColumn(1).setPreferredWidth(70);
        avisos_Table.getColumnModel().getColumn(1).setMaxWidth(70);

        getContentPane().add(avisos_ScrollPane);
        avisos_ScrollPane.setBounds(20, 80, 452, 342);

        home_Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagens/home2.png"))); // NOI18N
        home_Button.setToolTipText("");
        // Wired to mouseClicked, so only a mouse click on the button runs backHome_Home.
        home_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                backHome_Home(evt);
            }
        });
        getContentPane().add(home_Button);
        home_Button.setBounds(430, 20, 40, 40);

        botao_Lembrar.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        botao_Lembrar.setText("Lembrar mais tarde");
        getContentPane().add(botao_Lembrar);
        botao_Lembrar.setBounds(320, 440, 150, 30);

        // With a null layout, pack relies on the 500x527 minimum size set above for the window
        // size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void fecha_Janela(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_fecha_Janela
        // Runs after the window is disposed, whether the user closed it or backHome_Home disposed
        // it.
        home.habilitarBotoes();
    }//GEN-LAST:event_fecha_Janela

    /**
     * Re-enables Home's buttons and disposes the window. dispose then fires windowClosed, so
     * fecha_Janela calls habilitarBotoes a second time, and that method must tolerate repeated
     * calls.
     */
    private void backHome_Home(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_backHome_Home
        home.habilitarBotoes();
        dispose();
    }//GEN-LAST:event_backHome_Home

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Opens the window on its own with no Home instance.
                new Avisos(null).setVisible(true);
            }
        });
    }

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton botao_Lembrar;
    private javax.swing.JButton home_Button;
    private javax.swing.JScrollPane avisos_ScrollPane;
    private javax.swing.JTable avisos_Table;
    // End of variables declaration//GEN-END:variables
}
