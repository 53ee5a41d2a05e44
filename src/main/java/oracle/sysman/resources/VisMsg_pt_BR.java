/*
 * Holds the Brazilian Portuguese texts of the VisMsg bundle; getBundle selects it for locale pt_BR
 * and resolves each getString key against the pairs that getContents hands to ListResourceBundle.
 * Keys follow the same layout as VisMsg_it, so a caller reading key "13" gets the page-area alert
 * pattern in whichever language matches its locale. Accented letters are written as Unicode
 * escapes, which the Java compiler turns into the real characters before parsing, so the source
 * stays plain ASCII.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implements VisMsgID like the other language tables; the keys below are still written as
 * literals, so a changed key here must change in every language table to stay reachable.
 */
public class VisMsg_pt_BR
extends ListResourceBundle implements VisMsgID
{
	/**
	 * Hands ListResourceBundle the static table itself; the bundle builds its key map from it
	 * once, on the first lookup, and serves later getString calls from that map.
	 */
	public Object[][] getContents()
	{
		// Keys not present here fall through to the parent bundle chain that getBundle builds for
		// pt_BR, and only a key found nowhere in that chain raises MissingResourceException.
		return contents;
	}

	/**
	 * Rows are {key, value} pairs with unique keys. Values of keys 5, 6, 13, 14, 21, 22, 29, 30,
	 * 37 and 38 are MessageFormat patterns that take their arguments in order; none of them holds
	 * an apostrophe, so no quote doubling is needed. For example, key 21 with ("PRD", "90", "95")
	 * yields "Alerta para Dados de Memória do SAP R/3 PRD, limite de 90 da ME Utilizada (%)
	 * ultrapassado. Valor atual = 95." The padding spaces inside keys 62, 63, 82 and 83, the space
	 * ending key 60 and the two newline escapes ending key 80 are part of the text returned to the
	 * caller.
	 */
	static final Object[][] contents =
	{

			{ "0",
			"\u00c1rea de Rolagem da Mem\u00f3ria Muito Pequena" },
			{ "1",
			"A \u00c1rea de Rolagem da mem\u00f3ria foi preenchida e o Arquivo de Rolagem foi usado" },
			{ "2",
			"Dados de Mem\u00f3ria do SAP R/3" },
			{ "3",
			"Limite Cr\u00edtico (\u00c1rea de Rolagem da Mem\u00f3ria Utilizada (%))" },
			{ "4",
			"Limite de Advert\u00eancias (\u00c1rea de Rolagem da Mem\u00f3ria Utilizada (%))" },
			{ "5",
			"Alerta para Dados de Mem\u00f3ria do SAP R/3 {0}, limite de {1} da \u00c1rea de Rolagem da Mem\u00f3ria Utilizada (%) ultrapassado. Valor atual = {2}." },
			{ "6",
			"Advert\u00eancia para Dados de Mem\u00f3ria do SAP R/3 {0}, limite de {1} da \u00c1rea de Rolagem da Mem\u00f3ria Utilizada (%) ultrapassado. Valor atual = {2}." },
			{ "7",
			"N\u00famero de ocorr\u00eancias" },
			{ "8",
			"\u00c1rea de P\u00e1gina da Mem\u00f3ria Muito Pequena" },
			{ "9",
			"A \u00c1rea de P\u00e1gina da mem\u00f3ria foi preenchida e o Arquivo de P\u00e1gina foi usado" },
			{ "10",
			"Dados de Mem\u00f3ria do SAP R/3" },
			{ "11",
			"Limite Cr\u00edtico (\u00c1rea de P\u00e1gina da Mem\u00f3ria Utilizada (%))" },
			{ "12",
			"Limite de Advert\u00eancias (\u00c1rea de P\u00e1gina da Mem\u00f3ria Utilizada (%))" },
			{ "13",
			"Alerta para Dados de Mem\u00f3ria do SAP R/3 {0}, limite de {1} da \u00c1rea de P\u00e1gina da Mem\u00f3ria Utilizada (%) ultrapassado. Valor atual = {2}." },
			{ "14",
			"Advert\u00eancia para Dados de Mem\u00f3ria do SAP R/3 {0}, limite de {1} da \u00c1rea de P\u00e1gina da Mem\u00f3ria Utilizada (%) ultrapassado. Valor atual = {2}." },
			{ "15",
			"N\u00famero de ocorr\u00eancias" },
			{ "16",
			"Pouco Espa\u00e7o na Mem\u00f3ria Estendida" },
			{ "17",
			"Pouco espa\u00e7o na mem\u00f3ria estendida" },
			{ "18",
			"Dados de Mem\u00f3ria do SAP R/3" },
			{ "19",
			"Limite Cr\u00edtico (ME Usada (%))" },
			{ "20",
			"Limite de Advert\u00eancias (ME Usada (%))" },
			{ "21",
			"Alerta para Dados de Mem\u00f3ria do SAP R/3 {0}, limite de {1} da ME Utilizada (%) ultrapassado. Valor atual = {2}." },
			{ "22",
			"Advert\u00eancia para Dados de Mem\u00f3ria do SAP R/3 {0}, limite de {1} da ME Utilizada (%) ultrapassado. Valor atual = {2}." },
			{ "23",
			"N\u00famero de ocorr\u00eancias" },
			{ "24",
			"Qualidade do Buffer Inv\u00e1lida" },
			{ "25",
			"A qualidade de buffer de uma inst\u00e2ncia da aplica\u00e7\u00e3o \u00e9 muito ruim" },
			{ "26",
			"Dados de Qualidade do Buffer" },
			{ "27",
			"Limite Cr\u00edtico (Qualidade de Buffer (%))" },
			{ "28",
			"Limite de Advert\u00eancias (Qualidade de Buffer (%))" },
			{ "29",
			"Alerta para Dados de Qualidade do Buffer {0}, limite de {1} da Qualidade do Buffer (%) ultrapassado. Valor atual = {2}." },
			{ "30",
			"Advert\u00eancia para Dados de Qualidade do Buffer {0}, limite de {1} da Qualidade do Buffer (%) ultrapassado. Valor atual = {2}." },
			{ "31",
			"N\u00famero de ocorr\u00eancias" },
			{ "32",
			"Tempo de Resposta Inv\u00e1lido" },
			{ "33",
			"O tempo de resposta de um processo de trabalho de caixa de di\u00e1logo \u00e9 muito alto" },
			{ "34",
			"Dados do Tempo de Resposta" },
			{ "35",
			"Limite Cr\u00edtico (Tempo de Resposta (seg.))" },
			{ "36",
			"Limite de Advert\u00eancias (Tempo de Resposta (seg.))" },
			{ "37",
			"Alerta para Dados de Tempo de Resposta {0}, limite de {1} de Tempo de Resposta (seg.) ultrapassado. Valor atual = {2}." },
			{ "38",
			"Advert\u00eancia para Dados de Tempo de Resposta {0}, limite de {1} de Tempo de Resposta (seg.) ultrapassado. Valor atual = {2}." },
			{ "39",
			"N\u00famero de ocorr\u00eancias" },


			{ "40",
			"Nome do Usu\u00e1rio" },
			{ "41",
			"Senha" },
			{ "42",
			"Confirmar Senha" },
			{ "43",
			"Cliente SAP R/3" },
			{ "44",
			"Servi\u00e7o" },
			{ "46",
			"Sistema SAP R/3" },
			{ "47",
			"Sistemas SAP R/3" },
			{ "48",
			"Confirmar Senha" },


			{ "folder_oracle_VIS_performance",
			"Desempenho" },
			{ "folder_oracle_VIS_memory",
			"Mem\u00f3ria" },


			{ "51",
			"Management Pack para SAP/R3" },


			{ "60",
			"Vers\u00e3o do Agente: " },
			{ "61",
			"Informa\u00e7\u00f5es do Sistema sobre o n\u00f3 {0}" },


			{ "62",
			"Nome do SO:         " },
			{ "63",
			"Vers\u00e3o do SO:      " },
			{ "64",
			"As informa\u00e7\u00f5es sobre o sistema operacional n\u00e3o est\u00e3o dispon\u00edveis. Para obt\u00ea-las, atualize para o agente vers\u00e3o 8.1.7 ou mais recente." },
			{ "65",
			"Inativo" },
			{ "66",
			"Ativo" },
			{ "67",
			"N\u00e3o h\u00e1 informa\u00e7\u00f5es dispon\u00edveis sobre a vers\u00e3o do agente" },
			{ "68",
			"Este parece ser um n\u00f3 configurado manualmente. N\u00e3o h\u00e1 informa\u00e7\u00f5es do sistema operacional dispon\u00edveis sobre n\u00f3s configurados manualmente. Renove o n\u00f3 caso ele agora tenha um agente." },
			{ "69",
			"Detalhes" },
			{ "70",
			"O n\u00f3 {0} monitora o sistema SAP {1}" },


			{ "71",
			"Geral" },
			{ "72",
			"N\u00e3o h\u00e1 informa\u00e7\u00f5es dispon\u00edveis sobre o sistema SAP/R3" },
			{ "73",
			"Informa\u00e7\u00f5es sobre o sistema SAP/R3" },
			{ "74",
			"Entrando em contato com o agente e o sistema SAP/R3 para obter o status do SAP/R3 e outras informa\u00e7\u00f5es..." },
			{ "75",
			"Falha na conex\u00e3o ao sistema SAP: {0}" },
			{ "76",
			"N\u00e3o h\u00e1 informa\u00e7\u00f5es dispon\u00edveis sobre o sistema SAP. Para obter essas informa\u00e7\u00f5es, atualize a m\u00e1quina que monitora esse sistema (mostrada abaixo) para usar a vers\u00e3o 9i ou mais recente do Agente." },
			{ "77",
			"N\u00e3o h\u00e1 informa\u00e7\u00f5es dispon\u00edveis sobre o sistema SAP. As suas credenciais preferenciais para o sistema SAP parecem estar incorretas." },
			{ "78",
			"N\u00e3o h\u00e1 informa\u00e7\u00f5es dispon\u00edveis sobre o sistema SAP. O agente n\u00e3o est\u00e1 respondendo." },
			{ "79",
			"O sistema SAP/R3 est\u00e1 desativado." },
			{ "80",
			"Informa\u00e7\u00f5es adicionais:\n\n" },
			{ "81",
			"Modificar Credenciais..." },
			{ "82",
			"Release do SAP R/3:   {0}" },
			{ "83",
			"Release do Banco de Dados:  {0}" }
	};
}
