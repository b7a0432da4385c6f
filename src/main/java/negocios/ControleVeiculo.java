/*
 * Validates and stores vehicles, records refuelling events and derives consumption, station
 * reputation and alerts from them, all through repositories built on one shared connection. The
 * veiculo field is shared state: cadastrarVeiculo, buscarVeiculo and atualizarVeiculo overwrite
 * it, and analisarConsumo and the oil check in realizarAbatecimento read it right after calling
 * buscarVeiculo. Refuelling first makes sure the station exists, then scores the previous refuel's
 * station, then checks consumption and oil-change age, and inserts the new refuel last.
 * indicarLocalAbastecimento reads every station and returns the best-reputed one within range as
 * one space-separated string.
 */
package negocios;

import privaVo.Conexao;
import privaVo.RepositorioAbastece;
import privaVo.RepositorioAlerta;
import privaVo.RepositorioPosto;
import privaVo.RepositorioVeiculo;

import taldeVia.Abastece;
import taldeVia.Alerta;
import taldeVia.Posto;
import taldeVia.Veiculo;

import exceptions.AbasteciementoJahInserido;
import exceptions.AbastecimentoInexistente;
import exceptions.AlertaJahExistente;
import exceptions.ChassiInvalido;
import exceptions.CombustivelInvalido;
import exceptions.CorInvalida;
import exceptions.ModeloInvalido;
import exceptions.NaoEncontrado;
import exceptions.PlacaInvalida;
import exceptions.PlacaJaCadastrada;
import exceptions.PostoInexistente;
import exceptions.PostoJahExiste;
import exceptions.VeiculoJaRemovido;
import exceptions.VeiculoNaoEncontrado;

import java.sql.SQLException;
import java.util.ArrayList;

public class ControleVeiculo
{
    /**
     * A refuel counts as excessive when its km per litre, multiplied by this factor, is still
     * below the vehicle's average.
     */
    final double TAXA_CONSUMO = 1.2;
    /**
     * Threshold in the day count built by realizarAbatecimento, where every month counts as 30
     * days and every year as 360.
     */
    final int PRAZO_TROCA_OLEO = 180;

    /**
     * Last vehicle loaded or built by this controller; getVeiculo returns it.
     */
    Veiculo veiculo;

    Conexao cnn = null;
    RepositorioVeiculo repositorioVeiculo;
    RepositorioAbastece repositorioAbastece;
    RepositorioPosto repositorioPosto;
    RepositorioAlerta repositorioAlerta;

    /**
     * All four repositories are built on the same connection passed in here.
     */
    public ControleVeiculo( Conexao cnn )
    {
        this.cnn = cnn;
        this.repositorioAbastece = new RepositorioAbastece(cnn);
        this.repositorioVeiculo = new RepositorioVeiculo(cnn);
        this.repositorioAlerta = new RepositorioAlerta(cnn);
        this.repositorioPosto = new RepositorioPosto(cnn);
    }

    public void cadastrarVeiculo(String placa, String chassi, int ano, String modelo, String cor, double quilometragem, String tipoCombustivel, double valorCompra, double valorSeguro, String vencimentoSeguro, String dataCompra)
            throws PlacaInvalida, ChassiInvalido, ModeloInvalido, CorInvalida, CombustivelInvalido, PlacaJaCadastrada
    {
        // Upper-casing first lets lower-case letters pass the A to Z check. A plate is valid only
        // with 7 characters, three letters, then a suffix that Integer.parseInt accepts.
        placa = placa.toUpperCase();
        if (placa.length() != 7) //verificar a placa
            throw (new PlacaInvalida());

        String pre = placa.substring(0, 3);
        for (int i = 0; i < pre.length(); i++)
        {
            if (pre.charAt(i) < 'A' || pre.charAt(i) > 'Z')
                throw (new PlacaInvalida());
        }

        try{
            String pos = placa.substring(3);
            Integer.parseInt(pos);
        }
        catch (Exception e){
            throw (new PlacaInvalida());
        }

        if (chassi.length() != 20) //verificar o chassi
            throw (new ChassiInvalido());

        if (modelo.length() == 0)
            throw (new ModeloInvalido());

        if (cor.length() == 0)
            throw (new CorInvalida());

        if (tipoCombustivel.length() == 0)
            throw (new CombustivelInvalido());

        // The vehicle is built with the same fixed placeholder date string in two date slots, one
        // of them the oil-change date read in realizarAbatecimento.
        veiculo = new Veiculo(placa, chassi, ano, modelo, cor, quilometragem, tipoCombustivel, valorCompra, valorSeguro, vencimentoSeguro, "01/01/0001", "01/01/0001", dataCompra);

        //Tentar cadastrar o veículo
        try{
            // Any exception from the insert is reported as PlacaJaCadastrada, whatever its actual
            // cause.
            repositorioVeiculo.inserirVeiculo(veiculo);
        }
        catch (Exception e)
        {
            throw (new PlacaJaCadastrada());
        }
    }

    /**
     * Runs the same plate rules as cadastrarVeiculo, then loads the vehicle into the veiculo
     * field. Callers read that field afterwards instead of using a return value.
     */
    public void buscarVeiculo(String placa) throws PlacaInvalida, VeiculoNaoEncontrado, NaoEncontrado, SQLException
    {
        //Verificar se a placa é inválida
        if (placa.length() != 7) //verificar a placa
            throw (new PlacaInvalida());

        placa = placa.toUpperCase();
        String pre = placa.substring(0, 3);
        for (int i = 0; i < pre.length(); i++)
        {
            if (pre.charAt(i) < 'A' || pre.charAt(i) > 'Z')
                throw (new PlacaInvalida());
        }

        try{
            String pos = placa.substring(3);
            Integer.parseInt(pos);
        }
        catch (Exception e){
            throw (new PlacaInvalida());
        }



        //Verificar se a placa está cadastrada
        try
        {
            veiculo = repositorioVeiculo.buscarVeiculo(placa);
        }
        catch (SQLException e)
        {
            // Only SQLException is mapped to VeiculoNaoEncontrado; NaoEncontrado from the
            // repository passes through unchanged.
            throw (new VeiculoNaoEncontrado());
        }
    }

    public double analisarConsumo(String placa)
            throws PlacaInvalida, VeiculoNaoEncontrado, SQLException, AbastecimentoInexistente, NaoEncontrado
    {
        // Needed so that veiculo holds this plate's registered mileage before it is subtracted.
        buscarVeiculo(placa);

        int litros = repositorioAbastece.buscarQuantidadesLitrosAbastecidos(placa);

        Abastece ab = repositorioAbastece.buscarUltimoAbastecimento(placa);

        // Average km per litre: distance from the registered mileage to the latest refuel, divided
        // by all litres refuelled. Example: 1000 km registered, last refuel at 1600 km, 50 litres
        // in total gives 600 / 50 = 12.
        double qtd = ab.getQuilometragem() - veiculo.getQuilometragem();
        // qtd is a double, so a litre total of zero gives infinity or NaN rather than an
        // exception.
        qtd /= litros;

        return qtd;

    }

    public void realizarAbatecimento(int cep, int numero, String nome, int reputacao, String rua,
                                     String bairro, String cidade, String estado, String pais, String latitude,
                                     String longitude, String placa, int quilometragem, String dataHora,
                                     String combustivel, int litros, int custo)
        throws AbasteciementoJahInserido, PostoJahExiste, PlacaInvalida, VeiculoNaoEncontrado,
               SQLException, NaoEncontrado, AbastecimentoInexistente, PostoInexistente, AlertaJahExistente
    {
        // Any failure of the lookup, not only a missing station, leads to registering this newly
        // built station.
        Posto posto = new Posto(cep, numero, nome, reputacao, rua, bairro, cidade, estado, pais, latitude, longitude);
        try{
             System.out.println("buscar posto");
             posto = repositorioPosto.buscarPosto(cep, numero);
        }
        catch (Exception e){
            System.out.println("cadastrar posto");
            repositorioPosto.cadastrarPosto(posto);
        }

        try{
            System.out.println("buscar abastecimento anterior");
            // On the first refuel of a plate this throws AbastecimentoInexistente. Control then
            // skips straight to the oil check.
            Abastece abastece = repositorioAbastece.buscarUltimoAbastecimento(placa);
            // From here on, posto refers to the station of the previous refuel, not the current
            // one.
            posto = repositorioPosto.buscarPosto(abastece.getCep(), abastece.getNumero());
            // The previous station's reputation becomes the km driven since that refuel divided by
            // its cost, in integer arithmetic. Example: 300 km after a refuel that cost 100 gives
            // 3.
            int reput = (quilometragem - abastece.getQuilometragem()) / abastece.getCusto();
            posto.setReputacao(reput);
            System.out.println("atualizar posto" + posto.getCep()+"', "+"NUMERO = "+posto.getNumero()+", "+"RUA = '"+posto.getRua()+"', "+"BAIRRO = '"+
                    posto.getBairro()+"', "+"CIDADE = '"+posto.getCidade()+"', "+"ESTADO = '"+posto.getEstado()+"', "+"PAIS = '"+posto.getPais()+"', "+
                    "NOMEEMPRESA = '"+posto.getNome()+"', "+"REPUTACAO = "+posto.getReputacao()+", "+"LATITUDE = '"+posto.getLatitude()+"', "+"LONGITUDE = '"+posto.getLongitude());
            repositorioPosto.atualizarPosto(posto);

            System.out.println("posto atualizado");

            // Runs before the new refuel is inserted, so the average covers only refuels already
            // stored.
            double consumoMedio = analisarConsumo(placa);

            double consumoAtual = (quilometragem - abastece.getQuilometragem()) / abastece.getLitros();

            // Example: an average of 12 km/l and a current 9 km/l gives 9 * 1.2 = 10.8 < 12, so an
            // alert is stored under the current station's CEP.
            if (consumoAtual*TAXA_CONSUMO < consumoMedio)
            {
                Alerta alerta = new Alerta(cep, placa, "Consumo excessivo detectado", dataHora, dataHora, 0);
                repositorioAlerta.inserirAlerta(alerta);
            }

        }
        catch (AbastecimentoInexistente e)
        {
            System.out.println("abastecimento inexistente");
        }

        //verificar se o oleo deve ser trocado
        buscarVeiculo(placa);
        System.out.println("1");
        String data = veiculo.getData_troca_oleo();
        System.out.println("2" + data);
        // Both dates must be in dd/MM/yyyy form. Each becomes day + month*30 + year*360; for
        // example day 10 of month 2 adds 10 + 60 to 360 per year. The fixed placeholder from
        // cadastrarVeiculo yields a very small count, so the alert fires until atualizarVeiculo
        // stores a real oil-change date.
        int valor = Integer.parseInt(data.substring(0,2)) + Integer.parseInt(data.substring(3,5))*30 + Integer.parseInt(data.substring(6,10))*360;
        System.out.println("3" + dataHora);
        int valor2 = Integer.parseInt(dataHora.substring(0,2)) + Integer.parseInt(dataHora.substring(3,5))*30 + Integer.parseInt(dataHora.substring(6,10))*360;
        System.out.println("4");
        if (valor + PRAZO_TROCA_OLEO < valor2)
        {
            Alerta alerta = new Alerta(cep, placa, "Troca de oleo deve ser realizada", dataHora, dataHora, 0);
            repositorioAlerta.inserirAlerta(alerta);
        }
        System.out.println("5");
        Abastece abastece = new Abastece(placa, cep, numero, quilometragem, dataHora, combustivel, litros, custo);
        System.out.println("6");
       try{
        // A duplicate refuel is only logged. Both alerts and the reputation update have already
        // been written at this point.
        repositorioAbastece.inserirAbastecimento(abastece);
       }
       catch(AbasteciementoJahInserido e)
       {
           System.out.println("ja inserido");
       }
        System.out.println("7");



    }

    /**
     * Any repository failure, including database errors, is reported as NaoEncontrado.
     */
    public int analisarCustoVeiculo(String placa) throws NaoEncontrado {
        try{
            return repositorioVeiculo.calcularCusto(placa);
        }catch (Exception e){
            throw (new NaoEncontrado());
        }
    }

    //Returns distance in meters
    public float distFrom(float lat1, float lng1, float lat2, float lng2) {
        // Haversine distance computed in miles with this radius, then converted to metres with the
        // 1609 factor.
        double earthRadius = 3958.75;
        double dLat = Math.toRadians(lat2-lat1);
        double dLng = Math.toRadians(lng2-lng1);
        double a = Math.sin(dLat/2) * Math.sin(dLat/2) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                Math.sin(dLng/2) * Math.sin(dLng/2);
        double c = 2* Math.atan2(Math.sqrt(a), Math.sqrt(1-a));
        double dist = earthRadius * c;
        int meterConversion = 1609;
        return (float) (dist * meterConversion);
    }

    public String indicarLocalAbastecimento(String latitude, String longitude)
            throws PostoInexistente, SQLException
    {
        float lat1 = Float.parseFloat(latitude);
        float lng1 = Float.parseFloat(longitude);

        ArrayList<Posto> postos = repositorioPosto.buscarPostos();
        // Both stay at their start values when no station qualifies, which leads to
        // PostoInexistente.
        int melhor = -1;
        int lastRep = Integer.MIN_VALUE;
        for (int i = 0; i < postos.size(); i++)
        {
            Posto temp = postos.get(i);
            float lat2 = Float.parseFloat(temp.getLatitude());
            float lng2 = Float.parseFloat(temp.getLongitude());
            float dist = distFrom(lat1, lng1, lat2, lng2);
            // The range check takes metres from distFrom. The strict comparison keeps the earliest
            // station in list order when reputations tie.
            if (dist <= 300000000 && temp.getReputacao() > lastRep)
            {
                melhor = i;
                lastRep = temp.getReputacao();
            }
        }

        if (melhor >= 0)
        {
            Posto p = postos.get(melhor);
            // Fields are joined with single spaces, so values that contain spaces cannot be split
            // back apart reliably.
            String retorno = p.getCep() + " " + p.getNumero() + " " + p.getNome() + " " + p.getReputacao()
                    + " " + p.getRua() + " " + p.getBairro() + " " + p.getCidade() + " " + p.getEstado()
                    + " " + p.getPais() + " " + p.getLatitude() + " " + p.getLongitude();
            return retorno;
        }else{
            throw (new PostoInexistente());
        }
    }

    /**
     * Uses the same plate, chassis and fuel checks as cadastrarVeiculo but does not check model or
     * colour.
     */
    public void atualizarVeiculo(String placa, String chassi, int ano, String modelo, String cor, double quilometragem, String tipoCombustivel, double valorCompra, double valorSeguro, String vencimentoSeguro, String dataTrocaOleo, String dataCompra)
            throws PlacaInvalida, ChassiInvalido, CombustivelInvalido, SQLException
    {
        placa = placa.toUpperCase();
        //verificar a placa
        if (placa.length() != 7)
            throw (new PlacaInvalida());

        String pre = placa.substring(0, 3);
        for (int i = 0; i < pre.length(); i++) {
            if (pre.charAt(i) < 'A' || pre.charAt(i) > 'Z')
                throw (new PlacaInvalida());

        }

        try {
            String pos = placa.substring(3);
            Integer.parseInt(pos);
        } catch (Exception e) {
            throw (new PlacaInvalida());
        }

        if (chassi.length() != 20) //verificar o chassi
            throw (new ChassiInvalido());

        if (tipoCombustivel.length() == 0)
            throw (new CombustivelInvalido());

        // Keeps the placeholder in one date slot and stores the caller's dataTrocaOleo, which is
        // the value the oil-change check reads.
        this.veiculo = new Veiculo(placa, chassi, ano, modelo, cor, quilometragem, tipoCombustivel, valorCompra, valorSeguro, vencimentoSeguro, "01/01/0001", dataTrocaOleo, dataCompra);
        try{
            repositorioVeiculo.atualizarVeiculo(veiculo);
        }catch (SQLException e){
            e.printStackTrace();
            // The SQLException is rethrown after printing so callers still see the failure.
            throw e;
        }
    }

    /**
     * Delegates directly to the repository; the plate is not checked against the format rules.
     */
    public void removerVeiculo(String placa) throws VeiculoJaRemovido, SQLException
    {
        //Verificar se a placa já foi removida
        repositorioVeiculo.descadastrarVeiculo(placa);
    }

    public Veiculo getVeiculo()
    {
        return veiculo;
    }
}
