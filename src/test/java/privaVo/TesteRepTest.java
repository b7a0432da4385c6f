/*
 * Runs TesteRep.main and expects it to have stored a funcionario with CPF 12345678900 named
 * Fulano.
 */
package privaVo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TesteRepTest {

    @Test
    public void insereFuncionarioELeDeVolta() throws Exception {
        TesteRep.main(new String[0]);
        assertEquals("Fulano", new RepositorioFuncionario(new Conexao()).buscarFuncionario("12345678900").getNome());
    }
}
