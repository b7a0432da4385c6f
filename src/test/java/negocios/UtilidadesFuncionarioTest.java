/*
 * Tests UtilidadesFuncionario against the database with one shared instance: registration with
 * search and login, rejection of invalid or repeated data, and removal. Each test uses its own
 * CPF.
 */
package negocios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import privaVo.Conexao;
import taldeVia.Funcionario;

import exceptions.CNHinvalida;
import exceptions.CPFexistente;
import exceptions.CPFinvalido;
import exceptions.CPFnaoExiste;
import exceptions.RGinvalido;
import exceptions.SenhaInvalida;

public class UtilidadesFuncionarioTest {

    private static UtilidadesFuncionario funcionarios;

    @BeforeClass
    public static void conectar() throws Exception {
        funcionarios = new UtilidadesFuncionario(new Conexao());
    }

    @Test
    public void cadastraBuscaELoga() throws Exception {
        // A name with an apostrophe and an accented letter must come back unchanged.
        assertTrue(funcionarios.cadastrar("11122233344", "Motorista", "AB", "segredo", 0, "15/03/1985", 1234567, "Maria D'Ávila"));
        Funcionario f = funcionarios.buscar("11122233344");
        assertEquals("Maria D'Ávila", f.getNome());
        assertEquals("Motorista", f.getCargo());
        assertEquals("AB", f.getTipoCNH());
        assertEquals(1234567, f.getIdentidade());
        assertEquals("15/03/1985", f.getData_nascimento());

        assertTrue(funcionarios.logar("11122233344", "segredo"));
        // A successful login marks the current user as logged in.
        assertTrue(funcionarios.getUsuario().getLogado());
        assertThrows(SenhaInvalida.class, () -> funcionarios.logar("11122233344", "errada"));
        assertThrows(CPFnaoExiste.class, () -> funcionarios.logar("99988877766", "segredo"));
    }

    @Test
    public void cadastroRecusaDadosInvalidos() throws Exception {
        // Each case breaks one field: a 3-digit CPF, CNH type Z, a 6-digit RG and the 3-character
        // password abc; a 7-digit RG and segredo are accepted elsewhere.
        assertThrows(CPFinvalido.class, () -> funcionarios.cadastrar("123", "Motorista", "B", "segredo", 0, "15/03/1985", 1234567, "Joao"));
        assertThrows(CNHinvalida.class, () -> funcionarios.cadastrar("22233344455", "Motorista", "Z", "segredo", 0, "15/03/1985", 1234567, "Joao"));
        assertThrows(RGinvalido.class, () -> funcionarios.cadastrar("22233344455", "Motorista", "B", "segredo", 0, "15/03/1985", 123456, "Joao"));
        assertThrows(SenhaInvalida.class, () -> funcionarios.cadastrar("22233344455", "Motorista", "B", "abc", 0, "15/03/1985", 1234567, "Joao"));
        // None of the failed attempts stored the CPF.
        assertThrows(CPFnaoExiste.class, () -> funcionarios.buscar("22233344455"));

        // A Gerente registers with a null CNH type.
        assertTrue(funcionarios.cadastrar("22233344455", "Gerente", null, "segredo", 1, "15/03/1985", 7654321, "Joao"));
        // Registering the same CPF again fails with CPFexistente even with different CNH data.
        assertThrows(CPFexistente.class, () -> funcionarios.cadastrar("22233344455", "Gerente", "B", "segredo", 1, "15/03/1985", 7654321, "Joao"));
        // A 10-digit CPF fails format validation on search.
        assertThrows(CPFinvalido.class, () -> funcionarios.buscar("2223334445"));
    }

    @Test
    public void funcionarioRemovidoNaoEhMaisEncontrado() throws Exception {
        funcionarios.cadastrar("33344455566", "Motorista", "B", "segredo", 0, "15/03/1985", 1234567, "Ana");
        // descadastrar reports success with true, and the CPF is then no longer found.
        assertTrue(funcionarios.descadastrar("33344455566"));
        assertThrows(CPFnaoExiste.class, () -> funcionarios.buscar("33344455566"));
    }
}
