/*
 * Holds the Brazilian Portuguese text for a tablespace map and tablespace analysis tool as a Java
 * ListResourceBundle. Each entry pairs a numeric string key with a translated string: error
 * messages, menu and column labels, report headings, analysis option prompts and progress
 * messages. The JDK calls getContents to load the table into its own lookup map, so callers only
 * use ResourceBundle methods such as getString with one of these keys. By the ResourceBundle
 * naming rule, the class name suffix pt_BR makes getBundle choose this class for the Portuguese
 * (Brazil) locale; a key not found here is looked up in any parent bundle the JDK finds.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Each key is looked up by exact string match, so a caller must ask for "3014", not the number
 * 3014. Because the JDK builds a map from the rows, their order in the table has no effect. For
 * example, "1006" and "1007" appear before "1003" and are still found.
 */
public class VdktTEMMsg_pt_BR extends ListResourceBundle implements VdktTEMMsgID
{

	/**
	 * Returns the static table itself rather than a copy, so every call gets the same array.
	 * ListResourceBundle reads it when the first lookup needs the data and keeps its own map after
	 * that, so changing the array afterwards may not change what lookups return. In the JDK
	 * implementation, a null key or value in any row makes that load throw NullPointerException.
	 */
	public Object[][] getContents() {
		// Every row must hold exactly two elements, a String key followed by its value. Here every
		// value is a String, so getString works for each key without a ClassCastException.
		return contents;
	}

	static final Object[][] contents = {


// error messages
	{"1000","O Mapa de Tablespace n\u00E3o p\u00F4de ser acionado porque n\u00E3o havia um tablespace selecionado. Selecione um tablespace na \u00E1rvore do navegador antes de tentar acionar o Mapa de Tablespace."},
	{"1001","Inicializa\u00E7\u00E3o do Mapa de Tablespace falhou. Desconecte-se e tente novamente."},
	{"1002","Houve uma tentativa de iniciar o Mapa de Tablespace com privil\u00E9gios insuficientes. O privil\u00E9gio SELECT ANY DICTIONARY \u00E9 necess\u00E1rio para acionar o Mapa de Tablespace."},
	{"1006","Houve uma tentativa de iniciar o Mapa de Tablespace com privil\u00E9gios insuficientes. A atribui\u00E7\u00E3o SELECT_CATALOG_ROLE \u00E9 necess\u00E1ria para acionar o Mapa de Tablespace. Al\u00E9m disso, o privil\u00E9gio SELECT TABLE \u00E9 necess\u00E1rio para as seguintes tabelas: SYS.FET$, SYS.FILE$, SYS.TS$ e SYS.UET$."},
	{"1007","Houve uma tentativa de iniciar o Mapa de Tablespace com privil\u00E9gios insuficientes. A atribui\u00E7\u00E3o SELECT_CATALOG_ROLE \u00E9 necess\u00E1ria para acionar o Mapa de Tablespace. Al\u00E9m disso, o privil\u00E9gio SELECT TABLE \u00E9 necess\u00E1rio para as seguintes tabelas: SYS.FET$, SYS.FILEXT$, SYS.TS$, SYS.UET$."},
	{"1003","O tablespace selecionado \u00E9 um tablespace tempor\u00E1rio. O Mapa de Tablespace s\u00F3 est\u00E1 dispon\u00EDvel para tablespaces permanentes."},
	{"1004","O tablespace selecionado \u00E9 um tablespace de undo. O Mapa de Tablespace n\u00E3o est\u00E1 dispon\u00EDvel para tablespaces de undo."},
	{"1005","O tablespace selecionado \u00E9 um tablespace off-line gerenciado localmente. Para ver o Mapa de Tablespace de um tablespace gerenciado localmente, o tablespace dever\u00E1 estar on-line."},

	{"3000","Mapa de Tablespace"},
	{"3001","Coletando Dados da Lista de Segmentos e Mapa de Tablespace..."},
	{"3010","Imprimir"},
	{"3011","Resumo e Mapa de Tablespace..."},
	{"3012","Relat\u00F3rio de An\u00E1lise do Tablespace..."},
	{"3013","Salvar o Relat\u00F3rio de An\u00E1lise do Tablespace..."},
	{"3014","Fechar"},
	{"3015","E&xibir"},
	{"3016","Renovar"},
	{"3017","Mais Zoom"},
	{"3018","Menos Zoom"},
	{"3019","&Ferramentas"},
	{"3020","Reorganizar Tablespace..."},
	{"3021","Reorganizar Segmentos Selecionados..."},
	{"3022","Unir Extens\u00F5es Livres"},
	{"3023","Op\u00E7\u00F5es de An\u00E1lise do Tablespace..."},
	{"3060","Mostrar Mapa Gr\u00E1fico"},
	{"3061","Mostrar Mapa Tabular"},
	{"3025","Mapa de Tablespace"},
	{"3026","An\u00E1lise de Tablespace"},
	{"3027","Relat\u00F3rio de An\u00E1lise do Tablespace"},
	{"3028","Reorganizar?"},
	{"3029","An\u00E1lise"},
	{"3030","Tipo"},
	{"3031","Nome do Segmento"},
	{"3032","Extens\u00F5es"},
	{"3033","Tamanho(blocos)"},
	{"3034","ExtensM\u00E1x"},
	{"3035","Pr\u00F3ximo(kbytes)"},
	{"3036","PctAumento"},
	{"4200","Extens\u00E3o"},
	{"4201","Nome do Segmento"},
	{"4202","ID do Bloco"},
	{"4203","ID da Extens\u00E3o"},
	{"4204","Tamanho da Extens\u00E3o(blocos)"},
	{"4205","Nome do Arquivo"},
	{"3043","N\u00E3o h\u00E1 segmentos neste tablespace."},
	{"3044","N\u00E3o foi poss\u00EDvel efetuar o zoom porque n\u00E3o havia mem\u00F3ria livre suficiente para criar a imagem do mapa."},
	{"3045","N\u00E3o havia mem\u00F3ria livre suficiente para criar a imagem do mapa com fator de escala default. Um fator de escala menor foi usado e, como resultado, pode haver partes pretas ou vermelhas na exibi\u00E7\u00E3o do mapa."},
	{"3046","O objeto n\u00E3o ser\u00E1 inclu\u00EDdo quando o Assistente de Reorganiza\u00E7\u00E3o for acionado."},
	{"3047","O objeto ser\u00E1 inclu\u00EDdo quando o Assistente de Reorganiza\u00E7\u00E3o for acionado."},
	{"3048","A An\u00E1lise do Tablespace n\u00E3o foi executada."},
	{"3049","N\u00E3o h\u00E1 problemas no segmento detectado pela An\u00E1lise do Tablespace."},
	{"3050","O segmento tem um status de advert\u00EAncia para um ou mais problemas. Para exibir os resultados da an\u00E1lise, clique na guia Relat\u00F3rio da An\u00E1lise do Tablespace."},
	{"3051","O segmento tem um status de alerta para um ou mais problemas. Para exibir os resultados da an\u00E1lise, clique na guia Relat\u00F3rio da An\u00E1lise do Tablespace."},
	{"3055","Nome do Segmento: "},
	{"3056","Id do Bloco:"},
	{"3057","Id da Extens\u00E3o: "},
	{"3058","Tamanho(blocos):"},
	{"3059","Arquivo de dados: "},
	{"4220","N\u00E3o selecionado para reorganiza\u00E7\u00E3o"},
	{"4221","Selecionado para reorganiza\u00E7\u00E3o"},
	{"4222","A an\u00E1lise n\u00E3o foi realizada"},
	{"4223","Advert\u00EAncia"},
	{"4224","Alerta"},
	{"4225","OK"},
	{"4226","Cache"},
	{"4227","Cluster"},
	{"4228","\u00CDndice"},
	{"4229","Parti\u00E7\u00E3o de \u00CDndice"},
	{"4230","\u00CDndice de LOB"},
	{"4231","Parti\u00E7\u00E3o de LOB"},
	{"4232","Segmento de LOB"},
	{"4233","Segmento de Rollback"},
	{"4234","Tabela"},
	{"4235","Parti\u00E7\u00E3o de Tabela"},
	{"4236","Tempor\u00E1rio"},

	{"4020","Ajuda do Mapa de Tablespace"},
	{"4022","vdkttem"},
	{"4030","12"},
	{"4031","10"},
	{"4032","9"},
	{"4033","Arial"},
	{"4034","Resumo de Tablespaces e Mapa"},
	{"4116","Tablespace: "},
	{"4036","Banco de Dados: "},
	{"4037","Banco de Dados Local"},
	{"4038","Gerado: "},
	{"4035","Status: "},
	{"4039","On-line, Somente para Leitura"},
	{"4040","On-line, Leitura e Grava\u00E7\u00E3o"},
	{"4041","Off-line"},
	{"4042","Conte\u00FAdo: "},
	{"4043","Tempor\u00E1rio"},
	{"4044","Permanente"},
	{"4045","Log: "},
	{"4046","Ativado"},
	{"4047","Desativado"},
	{"4048","Gerenciamento de Extens\u00F5es: "},
	{"4049","Gerenciado por Dicion\u00E1rio"},
	{"4050","Gerenciado Localmente, Aloca\u00E7\u00E3o Uniforme"},
	{"4051","Gerenciado Localmente, Aloca\u00E7\u00E3o de Sistema"},
	{"4052","Gerenciamento de Segmento: "},
	{"4053","Autom\u00E1tico"},
	{"4054","Manual"},
	{"4055","Tamanho do Bloco: "},
	{"4056","{0} Bytes"},
	{"4060","Nome do Arquivo de Dados"},
	{"4062","Usado (M)"},
	{"4063","Tamanho (M)"},
	{"4064","% Usado"},
	{"4065","Total para o tablespace:"},
	{"4066","Extens\u00E3o Autom\u00E1tica"},
	{"4067","Sim"},
	{"4068","N\u00E3o"},
	{"4070","220"},
	{"4072","65"},
	{"4073","65"},
	{"4074","65"},
	{"4075","65"},
	{"4076","80"},
	{"4077","100"},
	{"4078","210"},
	{"4079","50"},
	{"4080","70"},
	{"4085",""},
	{"4086","WARNING"},
	{"4087","ALERT"},
	{"4088","A an\u00E1lise do tablespace ainda n\u00E3o foi executada para este tablespace."},
	{"4095","Mapeamento de Extens\u00F5es do Tablespace"},
	{"4096","Lista de Arquivos de Dados"},
	{"4097","Lista de Segmentos"},
	{"4100","Usado"},
	{"4101","Selecionado"},
	{"4102","Livre"},
	{"4103","Cabe\u00E7alho"},
	{"4104","Tamanho (M): {0}"},
	{"4105","Utilizado (M): {0}"},
	{"4106","% Utilizado: {0}"},
	{"4107","Auto-Extens\u00EDvel: {0}"},
	{"4108","Sim"},
	{"4109","N\u00E3o"},
	{"4110","Gerenciamento de Extens\u00E3o: {0}"},
	{"4111","Dicion\u00E1rio"},
	{"4112","Local"},
	{"4113","Tamanho do Bloco (K): {0}"},
	{"4115","N\u00E3o existem segmentos neste tablespace."},

// Tablespace Analysis option strings

	{"4120","Op\u00E7\u00F5es de An\u00E1lise do Tablespace"},
	{"4121","OK"},
	{"4122","Cancelar"},
	{"4123","Redefinir Defaults"},
	{"4124","Verifique os seguintes problemas na sess\u00E3o atual"},
	{"4126","Detectar segmentos que est\u00E3o entre"},
	{"4127","extens\u00F5es de MAXEXTENTS"},
	{"4128","Detectar segmentos com mais de"},
	{"4129","% altera\u00E7\u00E3o/migra\u00E7\u00E3o de linhas"},
	{"4130","Alertas"},
	{"4131","Detectar segmentos constitu\u00EDdos por mais de"},
	{"4132","extens\u00F5es"},
	{"4133","Detectar segmentos que n\u00E3o podem se estender devido ao espa\u00E7o livre insuficiente"},
	{"4134","Detectar \u00EDndices fragmentados"},
	{"4135","Advert\u00EAncias"},
	{"4136","Detectar objetos do usu\u00E1rio no tablespace SYSTEM"},
	{"4137","Detectar segmentos usando um PCTINCREASE"},
	{"4138","As seguintes op\u00E7\u00F5es devem conter valores maiores que 0:"},
	{"4139","Selecione pelo menos uma op\u00E7\u00E3o para a An\u00E1lise do Tablespace."},

// Tablespace Analysis progress strings

	{"4145","Renovando: Dados da Lista de Segmentos e Mapa de Tablespace"},
	{"4146","Renovando: "},
	{"4147","Coletando: "},
	{"4148","Utilizando Coletado Anteriormente: "},
	{"4149","Dados da Lista de Segmentos e Mapa de Tablespace"},
	{"4150","Dados Encadeados de Linhas"},
	{"4151","Dados de Fragmenta\u00E7\u00E3o de \u00CDndices"},
	{"4152","Verificando Problemas de Gerenciamento de Espa\u00E7o"},
	{"4153","Gerando e Carregando Relat\u00F3rio de An\u00E1lise de Tablespace"},
	{"4154","Mapa de Tablespace:  Trabalho em Andamento"},
	{"4155","Cancelando..."},
	{"4156","Processamento conclu\u00EDdo."},
	{"4157","Processamento conclu\u00EDdo. Para exibir os resultados da an\u00E1lise,\nclique na guia Relat\u00F3rio da An\u00E1lise do Tablespace."},
	{"4158","Processamento conclu\u00EDdo. Para exibir os resultados da an\u00E1lise, clique na\nguia Relat\u00F3rio da An\u00E1lise do Tablespace. Os segmentos com problemas\nque podem ser corrigidos usando o Assistente de Reorganiza\u00E7\u00E3o tamb\u00E9m foram\nselecionados para reorganiza\u00E7\u00E3o."},
	{"4159","Falha no processamento."},
	{"4160","Processamento cancelado pelo usu\u00E1rio."},
	{"4161","O processamento foi removido de maneira for\u00E7ada."},
	{"4162","Cancelar"},
	{"4163","Fechar"},
	{"4164","Mostrar Detalhes"},
	{"4165","Ocultar Detalhes"},
	{"4166","Gerando relat\u00F3rio"},
	{"4167","Carregando relat\u00F3rio"}

}; //end contents


} // class end
