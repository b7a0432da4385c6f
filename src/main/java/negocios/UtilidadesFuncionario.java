package negocios;

import privaVo.Conexao;
import privaVo.RepositorioFuncionario;

import taldeVia.Funcionario;

import exceptions.CNHinvalida;
import exceptions.CPFexistente;
import exceptions.CPFinvalido;
import exceptions.CPFnaoExiste;
import exceptions.RGinvalido;
import exceptions.SenhaInvalida;

import java.sql.SQLException;

/**
 * The login state exists only on the Funcionario object held in usuario.
 */
public class UtilidadesFuncionario {

    private Conexao cnn;
    private RepositorioFuncionario repFunc;
    private Funcionario usuario;

    /**
     *  Construtor da classe
     * @param cnn Conexão com o banco de dados
     */
    public UtilidadesFuncionario(Conexao cnn){
        this.cnn = cnn;
        this.repFunc = new RepositorioFuncionario(this.cnn);
    }

    /**
     * Retorna o Funcionario se o CPF existir  
     * @param CPF CPF do funcionario que está logado. Chave primária da tabela FUNCIONARIO.
     */
    public Funcionario buscar(String CPF) throws CPFinvalido, CPFnaoExiste{
        // Only the length (11) is checked, not the digits.
        if (CPF.length() != 11) // CPF inválido
            throw (new CPFinvalido());

        try{
            return repFunc.buscarFuncionario(CPF);
        }catch (SQLException ex){
            ex.printStackTrace();
            // A SQL failure returns null, so callers must handle null.
            return null;
        }
    }

    /**
     * Verifica se o usuario sistema, baseado no CPF e senha.
     * Se logar, o Funcionario que está logando será marcado como "logado"
     * @param loginCPF usuario.getCpf()
     * @param senha senha digitada
     */
    public boolean logar(String loginCPF, String senha) throws CPFinvalido, SenhaInvalida, CPFnaoExiste, SQLException{
        if (loginCPF.length() != 11) 
            throw (new CPFinvalido());

        // senha correta
        try{
            // usuario is assigned before the password check. After a wrong password, getUsuario
            // returns that record with logado unchanged.
            usuario = repFunc.buscarFuncionario(loginCPF);
            if (!usuario.getSenha().equals(senha))
                throw (new SenhaInvalida());
                
            usuario.setLogado(true);
            return true;
        }catch (CPFnaoExiste e1){
            throw (new CPFnaoExiste());
        }catch (SQLException e2){
            e2.printStackTrace();
            // The rethrown exception carries no message from the original.
            throw (new SQLException());
        }
    }

    /**
     * Verifica se um Funcionario está logado para efetuar o logout.
     * Se sim, o Funcionario logado será marcado como "deslogado"
     */
    public boolean deslogar() throws Exception{
        // se não está logado
        if (usuario == null || usuario.getLogado() == false) 
            throw (new Exception("Usuário não está logado!"));
        // log-out
        usuario.setLogado(false);
        return true;
    }

    /**
     * Efetua o cadastro de um Funcionario no banco de dados.
     * @param Cpf CPF de quem será cadastrado
     * @param Cargo Cargo de quem será cadastrado
     * @param TipoCNH Tipo de carteira de habilitação de quem será cadastrado. Pode ser igual a "null".
     * @param Senha Senha de quem será cadastrado
     * @param EhAdmin 1 se for administrador, 0 se não for
     * @param data_nascimento Data de nascimento de quem será cadastrado
     * @param Identidade RG de quem será cadastrado
     * @param nome Nome de quem será cadastrado
     */
    public boolean cadastrar(String Cpf, String Cargo, String TipoCNH, String Senha, int EhAdmin,
            String data_nascimento, int Identidade, String nome) throws CPFinvalido, CNHinvalida, RGinvalido, SenhaInvalida, CPFexistente{
        if (Cpf.length() != 11)
            throw (new CPFinvalido());
        
        // null means no licence. Otherwise only these categories are accepted.
        if (TipoCNH != null){
            if (TipoCNH.equals("A") || TipoCNH.equals("AB") || TipoCNH.equals("ACC") || TipoCNH.equals("B") || TipoCNH.equals("C") || TipoCNH.equals("D") || TipoCNH.equals("E"))
                ;
            else
                throw (new CNHinvalida());
        }

        // Must have exactly 7 characters as printed. 1234567 passes, 0123456 becomes 123456 and
        // fails, and -123456 passes.
        String auxID = "" + Identidade;
        if (auxID.length() != 7)
            throw (new RGinvalido());

        if (Senha.length() < 4){
            throw (new SenhaInvalida());
        }
        
        // Finding the CPF means a duplicate. Only CPFnaoExiste leads to the insert.
        try{
            repFunc.buscarFuncionario(Cpf);
            throw (new CPFexistente());
        }catch (CPFnaoExiste e1){
            try{
                Funcionario func = new Funcionario(Cpf, Cargo, TipoCNH, Senha, EhAdmin, data_nascimento, Identidade, nome);
                repFunc.inserirFucionario(func);
                return true;
            }catch (Exception e2){
                e2.printStackTrace();
                return false;
            }
        }catch (SQLException ex){
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Efetua o descadastro de um Funcionario no banco de dados.
     * @param loginCPF CPF do usuario logado.
     */
    public boolean descadastrar(String loginCPF) throws CPFinvalido, CPFnaoExiste{
        if (loginCPF.length() != 11) 
            throw (new CPFinvalido());
        try{
            // Throws CPFnaoExiste before any delete is attempted.
            repFunc.buscarFuncionario(loginCPF);
            repFunc.descadastrarFuncionario(loginCPF);
            return true;
        }catch (SQLException e2){
            e2.printStackTrace();
            return false;
        }
    }

    public Funcionario getUsuario(){
        return usuario;
    }
}
