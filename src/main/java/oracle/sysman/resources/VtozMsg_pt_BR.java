/*
 * Supplies Brazilian Portuguese text for a user interface as a Java resource bundle. Each entry
 * maps a numeric string key to a display string. The strings cover plans, scripts, grants,
 * baselines, targets, history and error messages. The class adds no lookup logic of its own: the
 * inherited ListResourceBundle machinery calls getContents, indexes the returned pairs by key, and
 * answers getString or getObject requests from that index. Callers reach these strings by key
 * through java.util.ResourceBundle rather than by using this class directly.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the pt_BR locale by its name suffix, so renaming
 * or moving it stops those lookups from finding it. A key absent here is looked up in the parent
 * bundles of the locale chain, and a key found nowhere raises MissingResourceException. The class
 * also implements VtozMsgID, whose members are not restated here.
 */
public class VtozMsg_pt_BR extends ListResourceBundle implements VtozMsgID
{
   /**
    * ListResourceBundle calls this the first time a key is looked up and copies every pair into an
    * internal map, so later edits to the array are not seen by a bundle that is already loaded.
    * The array order does not affect lookups. If a key appears twice, the map keeps the later
    * pair. A null key or value makes that first lookup fail with NullPointerException.
    */
   public Object[][] getContents()
   {
      // Hands back the shared static array itself, so a caller who writes into it changes what any
      // bundle built from it afterwards will return.
      return contents;
   }

   /**
    * Each row is a two-element pair: the first element is the key string and the second is its
    * translated value. Keys are grouped loosely by numeric range, with comment rules between
    * groups, but they are not in strict numeric order, for example 6047 sits before 6031 and 9095
    * before 9090. Values joined with + are compile-time constants and become one string. An
    * embedded "\n" is a real line break in the displayed text. Placeholders such as {0} and {1}
    * are returned verbatim and are filled in only by whatever formats the string after lookup.
    * Some keys carry identical text, for example 3003 and 3010, or 9028 and 9029, and each stays a
    * separate entry. The field is final, which fixes only the array reference; its rows can still
    * be reassigned.
    */
   static final Object[][] contents =
   {
      //---------------------------------------------------------------
      {  "9010" ,"Erro ao Abrir Arquivo" },

      //---------------------------------------------------------------
      {"1", "Criar"},
      {"2", "Geral"},
      {"500", "Esquema:"},
      {"501", "{0} para {1}:"},

      //---------------------------------------------------------------
      {"1000", "Exemplar"},
      {"1001", "Exemplar"},

      {"1002" , "Opções de Exemplar:"},

      {"1003", "Copiar Dados da Tabela"},

      {"9101",
      "Marque esta opção para copiar os dados da tabela para os bancos de dados de destino, substituindo \n"  +
         "dados existentes."},

	{"1004" ,
	   "Nos casos a seguir, esse parâmetro será ignorado:"},

	{"1005" ,
	   "    - Se este for um exemplar modificado, os respectivos dados de tabela não serão copiados para o \n" +
	      "    banco de dados de destino."},

	{"1006" ,
	   "    - Se a opção Copiar Dados de Tabela estiver marcada na guia Opção de Propagação para este plano de alteração, \n" +
	      "    os dados de tabela dos exemplares do plano (exceto dos exemplares modificados) serão copiados \n" +
	      "    para o banco de dados de destino. Os dados de tabela dos exemplares modificados não são copiados."},

      {"2000", "Adicionar ao Plano"},

      {"2001", "Dependências"},

      {"2002", "Dependentes"},

      //---------------------------------------------------------------
      {"3000", "Exibir Alterações"},
      {"3001", "Editar Diretiva..."},

      {"3002",
      "Não é possível acionar editor de diretiva para {0}. Talvez o objeto correspondente não mais exista no banco de dados de origem do plano."},

      {"3003","Diretiva"},

      {"3004","Ação"},

      {"3005","Atributo"},

      {"3006","Valor"},

      {"3007","Adicionar"},

      {"3008","Eliminar"},

      {"3009","Alterar"},

      {"3010", "Diretiva"},

      {"3011", "Exibir Alterações"},

      {"3012","Fechar"},

      {"3013","Renovar Alterações"},

      {"3014","Editar Escopo..."},

      {"3015","Editar Escopo da Diretiva"},

      {"3016","As alterações mostradas são desde:"},

      {"3017"," ... "},

      {"3018","Exibir alterações desde:"},

      {"3019","Definição Inicial"},

      {"3020","Versão {0}"},

      {"3021","Exibir Alterações Desde a Versão"},

      {"3022","Eliminar Objeto do Banco de Dados..."},

      {"3023",
      "Isso eliminará o objeto do banco de dados. O conteúdo atual da diretiva será descartado.\n\nContinuar?"},


      //-----------------------------------------------------------------------------
      {"4000","Incluir"},

      {"4001","Excluir"},

      {"4002","Renovar"},

      {"4003",
      "Incluir concessão(ões) selecionada(s) no plano de alteração"},

      {"4004",
      "Remover concessão(ões) selecionada(s) do plano de alteração"},

      {"4005",
      "Renovar concessão(ões) selecionada(s) no plano com a(s) concessão(ões) mais recente do banco de dados"},

      {"4006","Concessões"},

      {"4007","Concessível?"},

      {"4008","Default?"},

      {"4009","No plano?"},

      {"4010","Privilégio"},

      {"4011","Favorecido"},

      {"4012","Concessor"},

      {"4013","Objeto"},

      {"4014","Atribuição"},

      {"4015","Verdadeiro"},

      {"4016","Falso"},

      {"4017","Concessões"},

      {"4018","Privs. de Objeto"},

      {"4019","Privs. de Objeto (Concessor)"},

      {"4020","Atribuição"},

      {"4021","Atribuição (Concedido)"},

      {"4022","Privs. do Sistema"},


      //-----------------------------------------------------------------------------
      //stuff for viewing instance definition information
      {"4023","Erro ao obter informações sobre exemplar."},

      //----------------------------------------
      // for Save With Care
      //----------------------------------------

      {"5000",
      "Este plano é temporário e será deletado a menos que seja salvo. Pressione Cancelar para voltar e salvar. Pressione OK para continuar e deletar o plano."},

      {"5001","Salvar com Cuidado"},


      //-----------------------------------------------------------------------------
      {"5002","Salvar Plano"},
      {"5003", "Salvar Plano como"},


      //-----------------------------------------------------------------------------
      {"5004","Desfazer"},

      {"5005","Executar um script para desfazer as alterações"},


      //-----------------------------------------------------------------------------
      {"5006","Executar"},

      {"5007","Executar script"},

      {"5008", "Submeter Como Job..."},
      {"5009", "Cancelar"},
      {"5010", "Interromper"},
      {"5011", "Interromper script executado no momento"},
      {"5012", "Manter"},
      {"5013", "Executar script para remover itens temporários e suportar o botão 'Desfazer'"},
      {"5014", "Continuar"},
      {"5015", "Executar script da última etapa concluída com sucesso"},
      //-----------------------------------------------------------------------------

      //-----------------------------------------------------------------------------

      {"5016", "Job"},

      {"5017", "Log de Execução"},

      {"5019", "interrompido!"},

      {"5020", "Execução de script bem-sucedida."},

      {"5021", "Execução de script falhou."},

      {"5022", "Valor de Saída:"},

      //to warn when we run a script that no longer corresponds to the plan
      {"5023",
          "O plano foi modificado desde que o script foi gerado.\n" +
          "Deseja executar o script mesmo assim?"
      },

      {"5024",
      "O plano foi modificado desde que o script foi gerado, e o script contém advertências.\n"  +
      " Deseja executar o script mesmo assim?"
      },

      //cautions when running a script generated with warnings
      {"5025",
      "Quando o script foi gerado, mensagens de advertência foram incluídas no relatório de impacto. Se você ainda não tiver feito isso, revise as mensagens de advertência antes de executar o script.\n " +
      "Deseja executar o script agora?"
      },

      {"5026",
      "O script tem erros e não pode ser executado. Verifique o diagnóstico Relatório de Impacto, corrija a causa dos erros e gere um novo script."
      },

      {"5027", "Problemas de script"},

      {"5028",
            "Você não tem privilégios de DBA. O script falhará se tentar executar operações para as quais você não tem o privilégio apropriado.\n\n" +
            "Deseja executar o script agora?"
      },

      //-----------------------------------------------------------------------------
      // generate button and translation status text

      {"6000", "Gerar"},

      {"6001", "Interromper"},

      {"6002", "Não iniciado"},

      {"6003", "{0}% concluído..."},

      {"6004", "?"},

      {"6005", "A tradução foi interrompida."},

      {"6006", "Falhou"},

      {"6007", "A última tradução falhou."},

      {"6008", "Bem-sucedido"},

      {"6009", "A última tradução foi bem-sucedida."},

      {"6043", "Bem-sucedido, com advertências"},

      {"6044", "A última tradução foi bem-sucedida, com advertências."},

      {"6045", "Bem-sucedido, com erros de tradução"},

      {"6046", "A última tradução foi bem-sucedida, com erros de tradução."},

      //-----------------------------------------------------------------------------
      // to define the title for the script editing applet gui

      {"6010", "Editar Script Tcl Oracle"},

      //-----------------------------------------------------------------------------

      {"6013", "Realmente descartar edições?"},

      {"6014",
         "Você modificou o script. Realmente deseja encerrar e descartar essas edições?"},

      {"6015", "Descartar Edições e Encerrar"},

      {"6016", "Resumo do Script"},

      {"6017", "Fazer mais edições..."},

      {"6018", "Descartar script editado..."},

      {"6019", "Visualizar Script..."},

      {"6020", "Script"},

      {"6021", " -- Pressione Gerar para gerar um script e um relatório de impacto."},

      {"6022", "Tradução em andamento"},

      {"6023", "Relatório de Impacto"},

      {"6024", "Log de Impacto:"},

      {"6025", "Opções"},

      {"6026", "Mapeamento de esquema"},

      {"6027",
            " -- O script foi editado e salvo.\n" +
            " -- Os problemas com o script editado serão mostrados como erros durante\n" +
            " -- a execução do script."
      },

      {"6029", "Editar script..."},

      {"6030","Nenhum script encontrado"},

     {"6047","Opções Avançadas"},

     {"6031",
      "\n" +
      "Você poderá ter objetos de banco de dados correspondentes em esquemas com nomes diferentes, por exemplo, a tabela SALES no esquema FINANCE e a tabela SALES no esquema FINANCE_V2.\n" +
      "\n" +
      "Para identificar os esquema mapeados, selecione-os e clique no botão de seta."},

     {"6032","Banco de Dados de Origem"},

     {"6033","Banco de Dados de Destino"},

     {"6034","Tablespace scratch"},

     {"6035","Usar sempre"},

     {"6036","Usar se necessário"},

     {"6037","<none specified>"},

     {"6038",
      "Você especificou que um tablespace scratch deverá ser sempre usado, mas não especificou um tablespace.\n" +
      "Especifique um tablespace."
     },

     {"6039",
          "Selecione um tablespace a ser usado para armazenamento temporário durante execução do script."},

     {"6042", "Salvar Como..."},

     {"6048", "Intervalo de commit"},

     {"6049", "Usar intervalo de commit"},

     {"6050", "   linhas"},

      {"9103", "SQL Gerado"},

      {"9104", "Inicializando..."},

      {"9105", "Carregando Relatório de Impacto..."},

      {"9106", "Pronto"},
      {"9107", "Usar Exemplar Original"},
      {"9108", "Usar Exemplar Modificado"},
      {"9110", "Não é possível mostrar o objeto {0}."},
      {"9109", "Erro ao tentar mostrar o objeto de Exemplar."},
      {"9111", "Erro ao tentar atualizar uma definição de exemplar."},
      {"9112", "Este exemplar tem algumas modificações. Tem certeza de que deseja descartar essas modificações?"},
      {"9113",
"O script foi submetido para execução como o job \"{0}\".\n" +
"Use a console, se precisar de mais detalhes, precisar abortar ou se \n"+
" quiser corrigir erros de execução neste job submetido.\n" +
"Os botões desta página estarão disponíveis quando você regenerar o script."},
      {"9114",
"Submeter como um job executará o script gerado e as alterações serão permanentes. Quando o job for submetido, você poderá desfazer as alterações ou corrigir erros de execução a partir do Change Manager. Você terá de usar a Console do OEM para monitorar o status do job submetido. Deseja continuar?"},
      {"9115","Submeter"},
      {"9116", "Nenhum script foi encontrado para execução. Gere o script."},
      {"9117", "Se o objeto de destino de um exemplar existir:"},
      {"9118",
"Aplique alterações de um exemplar existente à definição de exemplar original e\n" +
" reconcilie as diferenças entre o exemplar e o \n" +
"objeto de destino."
},
      {"9123",
"Não reconcilie as diferenças entre a definição de exemplar e o objeto de destino, \n" +
"mas aplique as alterações feitas ao exemplar desde que:"},
      {"9119","O exemplar foi definido"},
      {"9120","Esta versão do plano:"},
      {"9121", "Se o objeto de destino para um exemplar não existir, a definição de exemplar \n" +
      "e suas alterações (se houver) serão aplicadas ao banco de dados de destino."},
      {"9122","A última vez em que este script foi executado para este destino"},
      {"9124","Versão "},
      {"9125", "Copiar Opções de Dados "},
      {"9126",
"Permitir que dados sejam copiados para todas as tabelas deste plano. Quaisquer dados de tabela necessários à manutenção da integridade referencial também serão copiados.\n" +
"Selecione uma opção para copiar os dados."},
      {"9127", "Todos os dados de todas as tabelas"},
      {"9128", "Um percentual dos dados em todas as tabelas:"},
      {"9129", "%"},
      {"9130", "A quantidade real de dados copiados é aproximada e está sujeita a dependências de tabela."},
      {"9131", "Definia opções de cópia de dados para cada tabela"},
      {"9132",
"Use o exemplar de tabela da guia Geral para especificar estas opções. Se não houver opções especificadas para uma tabela, somente os dados necessários para manter a integridade referencial serão copiados para aquela tabela."},
    {"9133", "Copiar Dados Estatísticos do Otimizador"},
    {"9134",
"Copiar estatísticas do otimizador para todas as tabelas e índices dependentes neste plano. As estatísticas já devem ter sido geradas no banco de dados de origem usando o comando ANALYZE ou o Assistente de Análise. Esta opção está disponível apenas para as versões 8.1.7 ou posteriores do banco de dados de origem ou de destino."},
    {"9135", "Selecione uma opção para cópia dos dados. Quaisquer dados desta tabela necessários à manutenção da integridade referencial também serão copiados."},
    {"9136", "Todos os dados desta tabela"},
    {"9137", "Um percentual dos dados desta tabela:"},
    {"9138", "%"},
    {"9139", "A quantidade real de dados copiados é aproximada e está sujeita a dependências de tabela."},
    {"9140", "Os dados que satisfazem à seguinte condição"},
    {"9141",
"Informe uma cláusula WHERE a seguir para selecionar o subconjunto de dados a ser copiado desta tabela. Se nenhuma cláusula for informada, somente os dados necessários para manter a integridade referencial serão copiados desta tabela.\n" +
"IMPORTANTE: Não use a palavra-chave WHERE para iniciar a cláusula ou termine-a com um ponto-e-vírgula."},
    {"9143", 
"Todos os dados de todas as tabelas contidas neste plano serão copiados. Para subdefinir a quantidade de dados copiados por tabela, você deve ter os seguintes itens selecionados na Guia Opções de Dados de Cópia do Plano:\n"+
"\n" +
"     - Selecione a opção Copiar Dados da Tabela para este plano\n" +
"     - Selecione as opções Definir dados de cópia para cada opção de tabela\n" +
"\n" +
"Depois, você poderá usar esta página para definir as opções de cópia de dados para esta tabela."},
    {"9144",
"{0}% de dados em todas as tabelas contido neste plano serão copiados. Para subdefinir a quantidade de dados copiados por tabela, você deve ter o seguinte item selecionado na Guia Opções dos Dados de Cópia do Plano:\n"+
"\n" +
"     - Selecione a opção Copiar Dados da Tabela para este plano\n" +
"     - Selecione as opções Definir dados de cópia para cada opção de tabela\n" +
"\n" +
"Depois, você poderá usar esta página para definir as opções de cópia de dados para esta tabela."},
    {"9142",
"Não foram especificadas opções de dados de cópia para este plano. É preciso definir as opções de dados de cópia para este plano na guia Opções de Dados de Cópia de Plano para todos os dados a serem copiados."},
      //---------------------------------------------------------------
      {"7000", "Salvar"},
      {"7001", "Plano"},
      {"7002", "Nome do Plano:"},
      {"7003", "B de D origem:"},
      {"7004", "Descrição:"},
      {"7005","Opções de Propagação"},
      {"7006","Ignorar atributos físicos"},
      {"7007","Ignorar tablespace"},
      {"7008","Opções de Armazenamento:"},
      {"7009","Eliminar colunas que não estiverem na origem"},
      {"7010",   "Revogar concessões que não estiverem na origem"},
      {"7011", "Opções de Restrição:"},
      {"7012","Eliminar restrições que não estiverem na origem"},
      {"7013","Corresponder Restrições:"},
      {"7014","por definição"},
      {"7015","por nome"},
      {"7016","Ignorar diferenças de nome"},
      {"7017","Nenhuma alteração"},
      {"7018","Valor"},
      {"7019","Escalar por"},
      {"7020","Aumentar Tamanho da Extensão Anterior em:"},
      {"7021","Uso do Espaço do Bloco de Dados"},
      {"7022", "Sobrepor para todos os exemplares de tabela, índice e cluster"},
      {"7023","Percentual usado no limite de espaço (apenas para tabela e cluster): "},
      {"7024","Modificador de Atributos Físicos"},
      {"7025","Atributos Físicos..."},
      {"7026","Você especificou que alguns atributos precisam ser modificados, mas não especificou valores para escalas.\n" + "Especifique os valores ou escalas."},
      {"7027", "Escalonar tamanho de armazenamento em"},
      {"7028","%"},
      {"7029","Personalizar por modificação"},
      {"7030","Você indicou escalonar o tamanho do armazenamento, mas não especificou uma escala positiva.\n" + "Especifique a escala."},
      {"7031","Atributos físicos:"},
      {"7032", "Ignorar"},
      {"7033", "Utilizar definições de exemplares individuais"},
      {"7034", "Aplica-se aos tamanhos das extensões inicial e próxima."},
      {"7035", "Outras opções:"},
      {"7036",
        "O Número Máximo do Tamanho da Extensão Inicial é inválido. Ele não deve ser menor que o Número Mínimo do Tamanho da Extensão Inicial. "},
      {"7037",
        "O Número Máximo de Transações é inválido. Ele não deve ser menor que o Número Inicial de Transações."},

        //----------------------------------------------------------------------------
        //-------- baseline

        {"9000", "Linha de Base"},

        {"9001", "Nome da Linha de Base:"},

        {"9002", "Banco de Dados:"},

        {"9003", "Criado:"},

        {"9004", "Descrição:"},

        {"9005", "Especificação do escopo:"},

        //----------------------------------------------------------------------------
        //-------- target

        {"8000", "Destino"},

        {"8001", "Banco de dados de destino:"},

        {"8002", "Status atual:"},

        {"8003", "Descrição:"},

        {"9006", "Salvar Como..."},

        {"9007", "*.sql"},

        {"9008", "Salvar Script"},

        {"9022","Imprimir..."},

        {"9011", "*.html"},

        {"9012", "Salvar Log de Impacto"},

        {"9013", "*.log"},

        {"9014","Salvar Log de Execução"},

        {"9015","Salvar Script TCL"},

        {"9016", "*.tcl"},

        {"9017", "Datas"},

        {"9018", "Criado:"},

        {"9019", "Modificação: "},

        {"9020", "OK"},

        {"9021", "Cancelar"},

        //----------------------------------------------------------------------------

        {"9023", "Nome"},
        {"9024", "Operação"},
        {"9025", "Data de Início"},
        {"9027", "Última atualização em:"},
        {"9047","Status"},
        {"9048","Tipo"},
        {"9049","Proprietário"},
        {"9062", "Destino(s)"},
        
        {"9077","Histórico"},
        {"9079","Pendente"},
        {"9080","Histórico"},
        {"9081","Esta ação deletará os registros do histórico permanentemente do banco de dados.. Prosseguir?"},
        {"9082","Registro(s) do Histórico deletados com sucesso"},
        {"9083","Para usar esta operação, primeiro selecione um item."},
        {"9084","Você selecionou mais de um item. Selecione apenas 1 item."},
        {"9085","Interromper"},
        {"9086","Renovar"},
        {"9087","Ir Para"},
        {"9088","Salvar Lista"},
        {"9089","Fechar"},
        {"9095","Mover para Histórico"},
        {"9090","Manter"},
        {"9091","Remover"},
        {"9092" ,"Desfazer"},
        { "9093",  "Versão"}, 
        {"9094","Não é possível manipular este objeto porque ele não existe no repositório. Existe apenas o registro do histórico deste objeto. Você pode eliminar registros antigos do histórico."},
        {"9096",   "Esta ação moverá as tarefas ativas selecionadas para a página Histórico. Você poderá removê-las do histórico posteriormente... Continuar?"},
        {"9100",   "Esta ação moverá as tarefas pendentes selecionadas para a página Histórico. Em vez disso, recomendamos que você use o botão Ir Para e conclua as tarefas. Porém, se você realmente movê-las, ainda assim poderá concluí-las na página Histórico. Deseja continuar a movimentação?"},

        {"9028","Erro ao tentar obter informações para este plano."},
        {"9029","Erro ao tentar obter informações para este plano."},
        {"9030","Comparação"},
        {"9031","Nome da Comparação:"},
        {"9032","Descrição:"},
        {"9033","Especificação de Escopo:"},
        {"9034","Não é possível criar exemplar para "},
        {"9035","Conexão com repositório perdida."},
        {"9036","Não é possível obter informações sobre exemplar."},
        {"9037","Erro ao tentar exibir informações sobre script."},
        {"9038","Erro ao tentar obter saída da tradução."},
        {"9039","Erro ao tentar salvar descrição do destino."},
        {"9040","Erro ao tentar atualizar uma definição de diretiva."},
        {"9041","Erro ao salvar diretiva."},
        {"9042","Erro ao tentar acionar editor de diretiva."},
        {"9043","Erro do sistema"},
        {"9044","Tipo de página com concessões inválidas"},
        {"9045","Erro:"},
        {"9046","Não foi inicializado da forma adequada"},
        {"9050","Erro ao tentar obter saída de job anterior."},
        {"9051","Erro ao tentar executar o script."},
        {"9052","Erro ao tentar executar o script Interativamente."},
        {"9053","Tentativa de obter status de saída do processo em execução."},
        {"9054","Erro ao tentar criar um arquivo de script."},
        {"9055","Erro ao tentar armazenar saída do job IMMED."},
        {"9056","O objeto de destino não foi suficientemente inicializado"},
        {"9058","Opções"},
        {"9059","Erro ao tentar obter informações do status de destino. "},
        {"9060","Erro ao tentar executar esta operação.  "},
        {"9061","Erro ao tentar Salvar Status.   "},
        {"9063","Erro ao tentar Definir o nome do plano.   "},
        {"9064","Erro ao tentar definir o nome do banco de dados de origem.   "},
        {"9065","Erro ao tentar definir a descrição do plano.  "},
        {"9066","Comparação de SQL Lógico"},
        {"9067","Erro ao tentar definir uma opção para este plano. "},
        {"9068","Erro ao tentar inicializar a página de opções de script: "},
        {"9069","Problema de Credenciais de Destino"},
        {"9070","Erro ao tentar salvar o tablespace scratch."},
        {"9071","Erro ao tentar salvar a definição use-scratch-tablespace."},
        {"9072","Erro ao tentar determinar o status de destino.  "},
        {"9073","Não é possível exibir informações de script. "},
        {"9074","Erro ao tentar obter a saída da tradução.  "},
        {"9075","Erro ao tentar editar o script.  "},
        {"9076","Erro ao tentar descartar o script editado."},
        {"9097","A sua solicitação de alteração inclui uma alteração de senha. A senha não será criptografada e qualquer administrador de sistema poderá vê-la (no script gerado, por exemplo). Para evitar isso, não use o Change Manager para alterar senhas."},
        {"9098","Relatório de Tarefas Pendentes do Change Manager"},
        {"9099","Relatório de Histórico do Change Manager"},
        {"9102","Visualizador de Log de Execução:"}
        };

}
