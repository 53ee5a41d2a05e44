/*
 * Holds the Brazilian Portuguese wording of the same message keys as a ListResourceBundle, which
 * getBundle selects for the pt_BR locale. The superclass calls getContents once to load the table
 * below into a map and then answers lookups from that map. A lookup for a key absent from the
 * table goes to the parent bundle, if getBundle set one. Rows with {0} need one argument
 * substituted by the caller.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix names both language and country, so getBundle tries this class before any
 * bundle for Portuguese alone. VtzcliMsgID is implemented, but none of its members are used in
 * this body.
 */
public class VtzcliMsg_pt_BR
   extends ListResourceBundle
   implements VtzcliMsgID
{
   public Object[][]
      getContents()
   {
      // Hands back the shared static table unchanged. The usage rows translate only the headings
      // Uso: and Exemplos:, and keep English placeholder words such as <flags> and <identity> next
      // to the literal command syntax. Row 2021 keeps the product name as is, and row 0015 embeds
      // a literal login command hint.
      return contents;
   }

   // Brazilian Portuguese messages, keyed by message id
   static final Object[][] contents = {
      {"0000"           , "\u00caxito"},
      { "0001"         , "Erro de sintaxe na linha de comandos:"},
      { "1001"         , "Uso:"},
      { "1002"         , "\tocm login <identity>"},
      { "1003"         , "\tocm logout <identity>"},
      { "1004"         , "\tocm capture <flags> baseline-spec-name <identity>"},
      { "1005"         , "\tocm compare <flags> comparison-spec-name <identity>"},
      { "1006"         , "\tocm generate <flags> planName databaseName <identity>"},
      { "1007"         , "\tocm execute <flags> planName databaseName <options> <identity>"},
      { "1008"         , "\t\toptions: -d{forward|backward|cleanup}"},
      { "1009"         , "\t\t         -s{cleanup|exit}"},
      { "1010"         , "\t\t         -e{undo|exit}"},
      { "1011"         , "\t\tflags:   -l"},
      { "1015"         , "\t\tidentity:-id{identity name}\n\n"},
      { "1013"         , "\tExemplos: ocm login -idFOOBAR"},
      { "1014"         , "\t          ocm capture -l baseline_1 -idFOOBAR"},
      { "0008"         , "Script em execu\u00e7\u00e3o no momento...abortando"},

      { "2002"                  , "Erro de execu\u00e7\u00e3o do script..."},
      { "2003"                  , "Erro ao executar limpeza"},
      { "2004"                  , "Erro ao executar opera\u00e7\u00e3o desfazer"},
      { "2005"                  , "Limpeza bem-sucedida"},
      { "2006"                  , "Opera\u00e7\u00e3o desfazer bem-sucedida"},
      { "2007"                  , "Execu\u00e7\u00e3o de script bem-sucedida..."},
      { "2008"                  , "....executando limpeza"},
      { "2009"                  , "....executando opera\u00e7\u00e3o desfazer"},

      {"0003"                   , "As credenciais falharam ao efetuar login no Oracle Management Server"},
      {"2011"                   , "Exce\u00e7\u00e3o: {0}"},
      {"2012"                   , "Erro: {0}"},
      {"2014"                   , "Status de sa\u00edda da execu\u00e7\u00e3o: {0}"},
      {"0009"                   , "Execu\u00e7\u00e3o Falhou"},
      {"2016"                   , "Execu\u00e7\u00e3o Bem-Sucedida"},
      {"2017"                   , "Erro ao obter status de sa\u00edda do processo em execu\u00e7\u00e3o."},
      {"2018"                   , "Erro ao tentar salvar o status."},
      {"2001"                   , "Erro ao tentar salvar o status: {0} "},
      {"2010"                   , "Erro ao tentar armazenar sa\u00edda do job IMMED."},
      {"2015"                   , "O objeto de destino n\u00e3o foi suficientemente inicializado"},

      {"0005"                   , "Linha de base {0} n\u00e3o existe no reposit\u00f3rio."},
      {"0006"                   , "Compara\u00e7\u00e3o {0} n\u00e3o existe no reposit\u00f3rio."},
      {"0007"                   , "Plano de Altera\u00e7\u00e3o {0} n\u00e3o existe no reposit\u00f3rio."},

      {"0004"                   , "Ocorreu um erro de processamento."},
      {"0002"                   , "N\u00e3o \u00e9 poss\u00edvel encontrar o reposit\u00f3rio especificado."},
      {"0010"                   , "Gera\u00e7\u00e3o conclu\u00edda com advert\u00eancias."},
      {"0011"                   , "Gera\u00e7\u00e3o conclu\u00edda com erros."},
      {"0012"                   , "Gera\u00e7\u00e3o falhou"},
      {"2019"                   , "Gera\u00e7\u00e3o Bem-sucedida, sem erros."},

      {"0013"                   , "Ocorreu um problema com o banco de dados de destino especificado, {0}."},
      {"0014"                   , "N\u00e3o foram definidas credenciais preferenciais para o banco de dados de destino, {0}."},
      {"2020"                   , "A opera\u00e7\u00e3o ({0}) foi conclu\u00edda com sucesso."},
      {"0015"                   , "N\u00e3o foram definidas credenciais de login no servidor de gerenciamento!  > ocm login username/password@management_server_node"},
      {"2021"                   , "Oracle Change Manager - CLI"},
      {"2022"                   , "Identidade {0} n\u00e3o encontrada..."},
   };
}
