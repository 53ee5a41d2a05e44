package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the VdktRewMsg base name plus the pt_BR suffix. A
 * key missing here is looked up in the parent bundles that getBundle chains for the locale, if any
 * exist. Implementing VdktRewMsgID brings its constants into scope, but the table below uses
 * literal key strings instead.
 */
public class VdktRewMsg_pt_BR extends ListResourceBundle implements VdktRewMsgID
{
	/**
	 * ListResourceBundle calls this when the first lookup needs it and copies every key/value pair
	 * into its own lookup map. A null key or value in any row makes that load throw
	 * NullPointerException. If a key appeared twice, the later row would replace the earlier one.
	 * Every key in the table is distinct, so row order does not matter: 3113 sits before 3102 and
	 * the 3190s come after 6002 without any effect on lookup.
	 */
	public Object[][] getContents()
	{
		// Each call returns the same static array rather than building a new one.
		return contents;
	}
   
    /**
     * Each row is a two-element {key, value} pair, and both are Strings. Lookups must use the
     * exact string form, so getString("3106") returns "Imediatamente", while a key found neither
     * here nor in any parent, such as "1002", raises MissingResourceException. Literals joined
     * with + become a single value, and an embedded \n marks a line break: 3009 yields five lines,
     * each starting with five spaces. The leading "\n\n" in 3073 and 3190 and the trailing spaces
     * in 5002–5004 and 3193–3195 are part of the values. 3001 and 3002 carry identical text under
     * separate keys. 3080, 3081, 3109, 3111, 3180 and 6002 hold file names, patterns or
     * identifiers rather than prose, so translating them would change the value callers receive.
     */
    static final Object[][] contents =
	{
	   {"1000",                "N\u00e3o \u00e9 poss\u00edvel acionar o Assistente de Reorganiza\u00e7\u00e3o, pois nenhum banco de dados foi selecionado. Selecione um banco de dados de destino na \u00e1rvore do navegador antes de tentar acionar o Assistente de Reorganiza\u00e7\u00e3o."},
	   {"1001",                "N\u00e3o \u00e9 poss\u00edvel acionar o Assistente de Reorganiza\u00e7\u00e3o, pois o banco de dados de destino foi configurado manualmente. Descubra o banco de dados de destino usando o Assistente de Descoberta que pode ser acionado no menu Navegador da console do Oracle Enterprise Manager. Observe que um Agente Inteligente ativo pode estar em execu\u00e7\u00e3o no mesmo n\u00f3 em que o banco de dados de destino est\u00e1 localizado."},
	   {"1007",                "Atualmente, o Assistente de Reorganiza\u00e7\u00e3o n\u00e3o suporta a reorganiza\u00e7\u00e3o de um esquema inteiro. Selecione os objetos de esquema a serem reorganizados individualmente."},
	   {"1008",                "O Assistente de Reorganiza\u00e7\u00e3o n\u00e3o suporta a reorganiza\u00e7\u00e3o de containers. Selecione os objetos de esquema a serem reorganizados individualmente."},
	   {"1009",                "N\u00e3o foi poss\u00edvel acionar o Assistente de Reorganiza\u00e7\u00e3o, pois houve um problema com a valida\u00e7\u00e3o das credenciais preferenciais do destino. Verifique se as credenciais do banco de dados e do n\u00f3 foram definidas corretamente para o banco de dados nas defini\u00e7\u00f5es das 'Credenciais Preferenciais'."},
	   {"1010",                "N\u00e3o foi poss\u00edvel acionar o Assistente de Reorganiza\u00e7\u00e3o, pois nenhum segmento de destino foi selecionado. Antes de acionar o Assistente de Reorganiza\u00e7\u00e3o, selecione um ou mais segmentos na lista de segmentos, clicando na coluna Reorganizar?."},
	   {"3001",                "Assistente de Reorganiza\u00e7\u00e3o"},
	   {"3002",                "Assistente de Reorganiza\u00e7\u00e3o"},
	   {"3006",                "Bem-vindo"},
	   {"3007",                "Exibir esta p\u00e1gina na pr\u00f3xima vez"},
	   {"3008",                "A reorganiza\u00e7\u00e3o \u00e9 necess\u00e1ria para:"},
	   {"3009",                ""
						+ "     - Realocando objetos para outro tablespace\n"
						+ "     - Recriando objetos com atributos ideais de armazenamento\n"
						+ "     - Reconstruindo tabelas fragmentadas\n"
						+ "     - Reconstruindo \u00edndices fragmentados\n"
						+ "     - Corrigindo linhas migradas"},
	   {"3010",                "Perde-se muito tempo efetuando as reorganiza\u00e7\u00f5es, al\u00e9m de elas impactarem a "
                                                                                + "disponibilidade do objeto. Como conseq\u00fc\u00eancia, elas devem ser destinadas a "
                                                                                + "maximizar o desempenho das aplica\u00e7\u00f5es com m\u00ednimo impacto na disponibilidade. "
                                                                                + "Por exemplo, em vez de reconstruir todo o tablespace, \u00e9 poss\u00edvel alcan\u00e7ar as "
                                                                                + "mesmas vantagens concentrando-se nos objetos selecionados do tablespace.\n"
                                                                                + "\nAs reorganiza\u00e7\u00f5es podem ser executadas imediatamente ou programadas para serem "
                                                                                + "executadas durante as horas fora de pico para maximizar a disponibilidade do objeto. "},
	   {"3011",                "A reorganiza\u00e7\u00e3o do tablespace \u00e9 necess\u00e1ria para:"},
	   {"3012",                "     - Corrigindo a fragmenta\u00e7\u00e3o do espa\u00e7o livre do tablespace"},
	   {"3013",                "Perde-se muito tempo efetuando as reorganiza\u00e7\u00f5es, al\u00e9m de elas impactarem a "
                                                                                + "disponibilidade do objeto. Como conseq\u00fc\u00eancia, elas devem ser destinadas a "
                                                                                + "maximizar o desempenho da aplica\u00e7\u00e3o com m\u00ednimo impacto na disponibilidade.\n"
                                                                                + "\nAs reorganiza\u00e7\u00f5es podem ser executadas imediatamente ou programadas para serem "
                                                                                + "executadas durante as horas fora de pico para maximizar a disponibilidade do objeto. "},
	   {"3014",                "A reorganiza\u00e7\u00e3o \u00e9 necess\u00e1ria para:"},
	   {"3015",                ""
                                                                                + "     - Realocando objetos para outro tablespace\n"
                                                                                + "     - Recriando objetos com atributos ideais de armazenamento\n"
                                                                                + "     - Reconstruindo tabelas fragmentadas\n"
                                                                                + "     - Reconstruindo \u00edndices fragmentados\n"
                                                                                + "     - Corrigindo linhas migradas"},
	   {"3016",                "Perde-se muito tempo efetuando as reorganiza\u00e7\u00f5es, al\u00e9m de elas impactarem a "
                                                                                + "disponibilidade do objeto. Como conseq\u00fc\u00eancia, elas devem ser destinadas a "
                                                                                + "maximizar o desempenho da aplica\u00e7\u00e3o com m\u00ednimo impacto na disponibilidade."
                                                                                + "\n\nAs reorganiza\u00e7\u00f5es podem ser executadas imediatamente ou programadas para "
                                                                                + "serem executadas durante as horas fora de pico para maximizar a disponibilidade "
                                                                                + "do objeto. "},
	   {"3020",                "Op\u00e7\u00e3o de Reorganiza\u00e7\u00e3o"},
	   {"3021",                "Que tipo de reorganiza\u00e7\u00e3o deseja executar?"},
	   {"3022",                "Reorganizar objetos de esquema"},
	   {"3023",                "Use esta op\u00e7\u00e3o para alterar os atributos de armazenamento de um objeto ou eliminar "
                                                                                + "problemas relacionados a espa\u00e7o."},
	   {"3024",                "Reorganizar um tablespace inteiro"},
	   {"3025",                "Use esta op\u00e7\u00e3o para que seja executada uma desfragmenta\u00e7\u00e3o e uma "
                                                                                + "reorganiza\u00e7\u00e3o completas nos tablespaces."},
	   {"3026",                "Corrigir linhas migradas"},
	   {"3027",                "Use esta op\u00e7\u00e3o para corrigir linhas migradas sem reorganizar a tabela inteira,"},
	   {"3030",                "Sele\u00e7\u00e3o de Objeto"},
	   {"3031",                "Selecione um ou mais objetos a serem reorganizados."},
	   {"3032",                "Selecione um ou mais objetos para corrigir linhas migradas."},
	   {"3033",                "Dispon\u00edvel"},
	   {"3034",                "Selecionado"},
	   {"3035",                "Adicionar"},
	   {"3036",                "Remover"},
	   {"3037",                "Interromper"},
	   {"3038",                "N\u00e3o \u00e9 poss\u00edvel adicionar o(s) objeto(s) a seguir."},
	   {"3040",                "M\u00e9todo de Reorganiza\u00e7\u00e3o de Tablespace"},
	   {"3041",                "Qual m\u00e9todo deve ser usado durante a reorganiza\u00e7\u00e3o do tablespace?"},
	   {"3042",                "Recriar objetos usando os atributos de armazenamento do tablespace"},
	   {"3043",                ""
                                                                                + "Use esta op\u00e7\u00e3o para garantir que todos os objetos do tablespace tenham exatamente "
                                                                                + "o mesmo tamanho de extens\u00e3o. Essa \u00e9 a op\u00e7\u00e3o recomendada porque ela elimina "
                                                                                + "problemas de fragmenta\u00e7\u00e3o de espa\u00e7o livre em tablespaces."},
	   {"3044",                "Recriar objetos usando seus atributos de armazenamento existentes"},
	   {"3045",                ""
                                                                                + "Use esta op\u00e7\u00e3o para garantir que todos os objetos do tablespace sejam recriados "
                                                                                + "com os tamanhos de extens\u00e3o existentes."},
	   {"3050",                "Atributos de Objeto"},
	   {"3051",                "Os atributos dos objetos de esquema selecionados podem ser "
                                                                                + "alterados durante a reorganiza\u00e7\u00e3o. Selecione um objeto para alterar "
                                                                                + "seus atributos. Quando acabar de fazer todas as altera\u00e7\u00f5es necess\u00e1rias, "
                                                                                + "clique em Pr\u00f3ximo."},
	   {"3055",                "Tablespace Scratch"},
	   {"3056",                "As reorganiza\u00e7\u00f5es s\u00e3o executadas dentro do banco de dados e "
                                                                                + "requerem espa\u00e7o livre suficiente. Quando um objeto de esquema "
                                                                                + "n\u00e3o est\u00e1 sendo realocado para outro tablespace, \u00e9 necess\u00e1rio "
                                                                                + "um espa\u00e7o tempor\u00e1rio durante a reorganiza\u00e7\u00e3o."},
	   {"3057",                "As reorganiza\u00e7\u00f5es s\u00e3o executadas dentro do banco de dados e "
                                                                                + "requerem espa\u00e7o livre suficiente. Para otimizar o layout do tablespace, "
                                                                                + "todos os objetos do tablespace ser\u00e3o deslocados para um tablespace "
                                                                                + "scratch durante a reorganiza\u00e7\u00e3o."},
	   {"3058",                "A corre\u00e7\u00e3o de linhas migradas \u00e9 executada dentro do banco de dados "
                                                                                + "e exige espa\u00e7o livre suficiente. As linhas com problemas ser\u00e3o movidas "
                                                                                + "para um espa\u00e7o tempor\u00e1rio durante a corre\u00e7\u00e3o."},
	   {"3059",                "Qual tablespace tem espa\u00e7o livre suficiente?"},
	   {"3060",                "Tablespace Atual"},
	   {"3061",                ""
                                                                                + "Use esta op\u00e7\u00e3o se voc\u00ea tiver espa\u00e7o suficiente no tablespace atual "
                                                                                + "do objeto para manter duas c\u00f3pias do objeto. Esta \u00e9 a op\u00e7\u00e3o mais "
                                                                                + "r\u00e1pida para mover os dados somente uma vez."},
	   {"3062",                ""
                                                                                + "Use esta op\u00e7\u00e3o se voc\u00ea tiver espa\u00e7o suficiente no tablespace atual "
                                                                                + "do objeto para manter duas c\u00f3pias das linhas que est\u00e3o sendo corrigidas."},
	   {"3063",                ""
                                                                                + "Use esta op\u00e7\u00e3o se voc\u00ea n\u00e3o tiver espa\u00e7o suficiente no tablespace atual "
                                                                                + "do objeto para manter duas c\u00f3pias do objeto."},
	   {"3065",                ""
                                                                                + "Use esta op\u00e7\u00e3o se voc\u00ea n\u00e3o tem espa\u00e7o suficiente no tablespace "
                                                                                + "atual do objeto para manter duas c\u00f3pias das linhas que est\u00e3o sendo "
                                                                                + "corrigidas."},
	   {"3066",                "M\u00e9todo de Reorganiza\u00e7\u00e3o"},
	   {"3067",                ""
                                                                                + "Alguns tipos de objeto, dependendo da vers\u00e3o do servidor Oracle, "
                                                                                + "podem ser reorganizados on-line. Com uma reorganiza\u00e7\u00e3o on-line, "
                                                                                + "os objetos t\u00eam mais disponibilidade, mas a reorganiza\u00e7\u00e3o \u00e9 mais lenta."},
	   {"3068",                "Voc\u00ea deseja que a reorganiza\u00e7\u00e3o favore\u00e7a a velocidade ou a disponibilidade?"},
	   {"3069",                "Velocidade (Reorganiza\u00e7\u00e3o Off-line)"},
	   {"3070",                ""
                                                                                + "Use esta op\u00e7\u00e3o quando a disponibilidade n\u00e3o for importante ou quando "
                                                                                + "houver uma janela de manuten\u00e7\u00e3o que permita programar a reorganiza\u00e7\u00e3o. "
                                                                                + "Esta op\u00e7\u00e3o resulta na reorganiza\u00e7\u00e3o mais r\u00e1pida poss\u00edvel."},
	   {"3071",                "Disponibilidade (Reorganiza\u00e7\u00e3o On-line)"},
	   {"3072",                ""
                                                                                + "Use esta op\u00e7\u00e3o quando a alta disponibilidade do objeto for importante. "
                                                                                + "Esta op\u00e7\u00e3o resulta na mais alta disponibilidade poss\u00edvel."},
	   {"3073",                ""
        + "\n\nObserva\u00e7\u00e3o: Na conclus\u00e3o de uma reorganiza\u00e7\u00e3o de "
        + "tabela on-line, todas as restri\u00e7\u00f5es associadas a essa tabela s\u00e3o renomeadas "
        + "atrav\u00e9s da utiliza\u00e7\u00e3o do nome existente acrescido do sufixo $$OCMinterim."},
	   {"3075",                "Relat\u00f3rio de Impacto e Resumo do Job"},
	   {"3076",                "Gera e exibe o Relat\u00f3rio de Impacto e o Resumo do Job."},
	   {"3077",                "Relat\u00f3rio de Impacto"},
	   {"3078",                "Resumo do Job"},
	   {"3079",                "Gerar..."},
	   {"3080",                "ReorgImpactRpt.html"},
	   {"3081",                "ReorgScript.html"},
	   {"3085",                "Assistente de Reorganiza\u00e7\u00e3o: Trabalho em Andamento"},
	   {"3086",                "Gerando Resumo de Impacto e Script de Job"},
	   {"3087",                "Cancelando..."},
	   {"3088",                "Processamento conclu\u00eddo."},
	   {"3089",                "Falha no processamento."},
	   {"3090",                "Processamento cancelado pelo usu\u00e1rio."},
	   {"3091",                "O processamento foi removido de maneira for\u00e7ada."},
	   {"3092",                "Cancelar"},
	   {"3093",                "Fechar"},
	   {"3094",                "Mostrar Detalhes"},
	   {"3095",                "Ocultar Detalhes"},
	   {"3100",                "Programar"},
	   {"3101",                "Digite as informa\u00e7\u00f5es de programa\u00e7\u00e3o do job a ser submetido e pressione Finalizar para obter um resumo do job."},
	   {"3113",                "Digite as informa\u00e7\u00f5es de programa\u00e7\u00e3o do job a ser submetido."},
	   {"3102",                "Especifique o nome e a descri\u00e7\u00e3o do job."},
	   {"3103",                "Nome:  "},
	   {"3104",                "Descri\u00e7\u00e3o:  "},
	   {"3105",                "Quando deseja programar o job?"},
	   {"3106",                "Imediatamente"},
	   {"3107",                "Submeter para um hor\u00e1rio posterior"},
	   {"3108",                "Data: "},
	   {"3109",                "M/d/yyyy"},
	   {"3110",                "Hor\u00e1rio: "},
	   {"3111",                "h:mm a"},
	   {"3112",                "Voc\u00ea deve especificar um nome de job v\u00e1lido."},
	   {"3120",                "Cluster"},
	   {"3121",                "Tabela"},
	   {"3122",                "Parti\u00e7\u00e3o de Tabela"},
	   {"3123",                "\u00cdndice"},
	   {"3124",                "Parti\u00e7\u00e3o de \u00cdndice"},
	   {"3125",                "Dependentes"},
	   {"3140",                "Resumo do Assistente de Reorganiza\u00e7\u00e3o"},
	   {"3141",                "Geral"},
	   {"3142",                "Op\u00e7\u00e3o Reorg.:"},
	   {"3143",                "Reorganizar Todo o Tablespace"},
	   {"3144",                "Reorganizar Objetos de Esquema"},
	   {"3145",                "Corrigir Linhas Migradas"},
	   {"3146",                "M\u00e9todo Reorg.:"},
	   {"3147",                "Favorecer velocidade"},
	   {"3148",                "Favorecer disponibilidade"},
	   {"3149",                "Destino:"},
	   {"3150",                "Tablespace Scratch:"},
	   {"3151",                "Tablespace Atual"},
	   {"3152",                "Informa\u00e7\u00f5es sobre Job"},
	   {"3153",                "Nome:"},
	   {"3154",                "Descri\u00e7\u00e3o:"},
	   {"3155",                "Programa\u00e7\u00e3o:"},
	   {"3156",                "Submeter o job agora"},
	   {"3157",                "Submeter o job mais tarde"},
	   {"3158",                "Data:"},
	   {"3159",                "Hor\u00e1rio:"},
	   {"3160",                "Objetos Selecionados"},
	   {"3180",                "ReorgPlan"},
	   {"3181",                "Plano gerado pelo Reorg Wizard."},
	   {"5000",                "Nenhum objeto foi selecionado para reorganiza\u00e7\u00e3o. Selecione pelo menos um objeto antes de continuar."},
	   {"5001",                "Um ou mais atributos foram modificados. Deseja aplicar essas modifica\u00e7\u00f5es ao plano de reorganiza\u00e7\u00e3o?"},
	   {"5002",                "Ocorreu um erro durante a gera\u00e7\u00e3o do Resumo de Impacto e do Script de Job.  "},
	   {"5003",                "Uma advert\u00eancia foi detectada durante a gera\u00e7\u00e3o do Resumo de Impacto e do Script de Job.  "},
	   {"5004",                "Um erro foi detectado durante a gera\u00e7\u00e3o do Resumo de Impacto e do Script de Job.  "},
	   {"5005",                "Deseja continuar?"},
	   {"5006",                "O Resumo de Impacto e o Script de Job n\u00e3o foram gerados. Pressione o bot\u00e3o Gerar para ger\u00e1-los antes de continuar."},
	   {"5007",                " A gera\u00e7\u00e3o de um novo Resumo de Impacto e Script de Job expurga os dados existentes. Tem certeza de que deseja gerar um novo Resumo de Impacto e Script de Job?"},
	   {"5008",                "N\u00e3o h\u00e1 nenhum tablespace dispon\u00edvel para uso  como tablespace scratch. Cancele a sele\u00e7\u00e3o de pelo menos um tablespace para reorganiza\u00e7\u00e3o."},
	   {"5009",                "Dica: Aumente o tamanho do assistente para ver melhor todos os atributos do objeto selecionado."},
	   {"5010",                "Voc\u00ea tem privil\u00e9gios insuficientes para selecionar objetos de esquema. Voc\u00ea dever\u00e1 ter a atribui\u00e7\u00e3o SELECT_CATALOG_ROLE e o privil\u00e9gio SELECT nas tabelas SYS.OBJ$, SYS.USER$."},
	   {"6000",                "Ajuda do Assistente Oracle de Reorganiza\u00e7\u00e3o"},
	   {"6002",                "vdktrew"},
	   {"3190",                ""
        + "\n\nObserva\u00e7\u00e3o: Ap\u00f3s a conclus\u00e3o da reorganiza\u00e7\u00e3o on-line "
        + "da tabela, todas as restri\u00e7\u00f5es associadas a essa tabela ser\u00e3o "
        + "renomeadas com o nome existente, seguido de um sufixo $OEM."},
	   {"3191",                ""
        + "Gera e exibe o Relat\u00f3rio de Impacto e o Resumo do Job.\n"
        + "Observa\u00e7\u00e3o: O Resumo do Job \u00e9 um resumo do script. "
        + "O script real inclui instru\u00e7\u00f5es OraTcl e de banco de dados "
        + "necess\u00e1rias para a execu\u00e7\u00e3o do job."},
	   {"3192",                "Gerando Relat\u00f3rio de Impacto e Resumo do Job"},
	   {"3193",                "Ocorreu um erro durante a gera\u00e7\u00e3o do Relat\u00f3rio de Impacto e do Resumo do Job.  "},
	   {"3194",                "Foi detectada uma advert\u00eancia durante a gera\u00e7\u00e3o do Relat\u00f3rio de Impacto e do Resumo do Job.  "},
	   {"3195",                "Foi detectado um erro durante a gera\u00e7\u00e3o do Relat\u00f3rio de Impacto e do Resumo do Job.  "},
	   {"3196",                "O Relat\u00f3rio de Impacto e o Resumo do Job n\u00e3o foram gerados. Pressione o bot\u00e3o Gerar para ger\u00e1-los antes de continuar."},
	   {"3197",                "A gera\u00e7\u00e3o de um novo Relat\u00f3rio de Impacto e Resumo do Job expurga os dados existentes. Tem certeza de que deseja gerar um novo Relat\u00f3rio de Impacto e Resumo do Job?"}
	};
	
}
