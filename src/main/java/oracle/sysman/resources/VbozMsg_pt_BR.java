/*
 * Supplies the Brazilian Portuguese text for the same numeric message keys as the Korean table.
 * ResourceBundle.getBundle resolves a pt_BR locale to this class through its suffix. If this class
 * were absent, the lookup would step back to a plain Portuguese variant and then to the base name.
 * ListResourceBundle reads the static array once through getContents and serves later getString
 * and getObject calls from the map it builds. Any key missing here is passed on to the parent
 * bundle in the chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The pt_BR suffix must match the locale exactly, including case, for ResourceBundle's candidate
 * search to pick this class.
 */
public class VbozMsg_pt_BR extends ListResourceBundle implements VbozMsgID
{
    /**
     * Called by ListResourceBundle while it loads its lookup table, not by message-lookup code.
     * Callers should use getString with one of the numeric keys instead of indexing this array.
     */
    public Object[][] getContents()
    {
        // No copy is made, so the bundle and this field share one array.
        return contents;
    }

    /**
     * Keys are strings of digits, not numbers, so a caller must ask for "2004", not 2004. Gaps
     * such as 2010 and 6035 have no row here and fall through to the parent bundle. In 6036 the
     * escaped double quotes are part of the displayed text, so the label is shown with quote marks
     * around it. Row 5004 is kept identical to the Korean table because it is a date format mask
     * rather than prose. Several status labels repeat text under different keys, such as 2013 and
     * 6015, so each caller's key must be kept distinct even when translations match.
     */
    static final Object[][] contents =
    {{"1000", "Tipos de Objeto:"},
     {"1001", "Esquemas:"},
     {"1002", "Mais recente"},
     {"1003", "2o. mais recente"},
     {"1004", " Capture o seguinte: "},
     {"2000", "Especifique um destino válido."},
     {"2001", "Tem certeza de que deseja remover Destino \"{0}\"?"},
     {"2002", "Este plano já contém Destino \"{0}\"."},
     {"2003", "Tradução Iniciada..."},
     {"2004", "Erro de tradução em "},
     {"2005", "Copiar dados: "},
     {"2006", "Script editado não encontrado para Destino \"{0}\"."},
     {"2007", "Flags não encontrados para Destino \"{0}\"."},
     {"2008", "Nenhum script gerado."},
     {"2009", "Gerando script"},
     {"2019", "Script gerado: não há erros"},
     {"2020", "Script gerado: advertência"},
     {"2021", "Script gerado: erros"},
     {"2011", "Falha na geração do script."},
     {"2012", "Job submetido"},
     {"2013", "Executando"},
     {"2014", "Revertendo alterações"},
     {"2015", "Execução obteve êxito."},
     {"2016", "Falha na execução."},
     {"2017", "Alterações permanentes."},
     {"2018", "Alterações abandonadas."},
     {"3000", "Tem certeza de que deseja remover a diretiva para {0}{1}\"{2}\"?"},
     {"4000", "Tem certeza de que deseja remover o exemplar para {0}{1}\"{2}\"?"},
     {"5000", "Já há um plano denominado \"{0}\".\nSelecione um nome diferente.\nPara obter uma lista completa dos nomes de planos de alteração existentes, veja o conteúdo de sua pasta de planos na árvore do navegador do Change Manager."},
     {"5001", "Especifique um nome de plano válido."},
     {"5002", "Especifique um nome de plano que não comece com \"{0}\"."},
     {"5003", "Tem certeza de que deseja remover o Plano \"{0}\"?"},
     {"5004", "DD-MON-YYYY  HH24:MI:SS"},
     {"5005", "Plano não encontrado."},
     {"5006", "Tem certeza de que deseja remover a Linha de Base \"{0}\"?"},
     {"5007", "Tem certeza de que deseja remover a Comparação \"{0}\"?"},
     {"6000", "Geração"},
     {"6001", "Executar"},
     {"6002", "Desfazer Execução"},
     {"6003", "Manter Execução"},
     {"6004", "Capturar"},
     {"6005", "Comparação"},
     {"6006", "Execução obteve êxito, \"Manter\" ou \"Desfazer\" não realizado"},
     {"6007", "Execução Falhou"},
     {"6008", "Tradução Não Iniciada"},
     {"6009", "Tradução em andamento"},
     {"6010", "Tradução obteve êxito"},
     {"6011", "Tradução Concluída com Advertências"},
     {"6012", "Tradução Concluída com Erros"},
     {"6013", "Tradução Falhou"},
     {"6014", "Job Submetido"},
     {"6015", "Executando"},
     {"6016", "Revertendo Execução"},
     {"6017", "Execução Bem-Sucedida"},
     {"6018", "Execução Submetida a Commit"},
     {"6019", "Execução Abandonada"},
     {"6020", "Estado de Captura Desconhecido"},
     {"6021", "Capturando"},
     {"6022", "Captura Interrompida"},
     {"6023", "Capturado"},
     {"6024", "Captura Falhou"},
     {"6025", "Estado de Comparação Desconhecido"},
     {"6026", "Comparando"},
     {"6027", "Comparação interrompida"},
     {"6028", "Comparado"},
     {"6029", "Comparação Falhou"},
     {"6030", "Id Acionamento Inválido."},
     {"6034", "Desatualizado"},
     {"6031", "Você não pode remover a versão mais recente do objeto aqui. Se você remover a versão mais recente usando a opção Remover no menu Objeto do Change Manager, todas as versões do objeto serão removidas."},
     {"6032", "Já existe uma comparação com o nome \"{0}\".\nSelecione outro nome."},
     {"6033", "Especifique um nome de comparação."},
     {"6036", "\"Não aplicável\""},
     {"6070", "Erro ao tentar executar o script."},
     {"6071", "interrompido!"},
     {"6072", "Execução de script bem-sucedida."},
     {"6073", "Valor de Saída:"},
     {"6074", "Execução de script falhou."},
     {"6075", "Tentativa de obter status de saída do processo em execução."},
     {"6076", "Erro ao tentar obter saída de job anterior."},
     {"6077", "Erro ao tentar armazenar saída do job IMMED."},
     {"6078", "O objeto de destino não foi suficientemente inicializado"},
     {"6079", "Especifique um nome de banco de dados de origem válido."},
     {"6080", "Não foi possível executar o script, provavelmente porque o Oracle Change Manager \nnão está instalado corretamente ou porque a aplicação ficou sem memória suficiente."},
     {"6081", "Exceção SQL: "},
     {"6082", "Conexão perdida: "},
     {"6083", "Erro de transação: "},
     {"6084", "Exceção ao tentar converter: "},
    };
}
