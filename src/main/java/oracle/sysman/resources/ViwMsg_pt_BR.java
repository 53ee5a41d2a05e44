/*
 * Supplies the Brazilian Portuguese texts for this message family as a ListResourceBundle.
 * ResourceBundle.getBundle reaches this class only for a locale whose language is pt and whose
 * country is BR. It tries the _pt_BR name before _pt and the base name, so a locale of plain pt
 * never selects it. The class is created through its public no-argument constructor, and on the
 * first lookup the superclass copies the rows from getContents into a map keyed by the first
 * element. Values are plain labels, labels whose & marks the mnemonic letter, or MessageFormat
 * patterns whose {0} and {1} the caller fills.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * @see ListResourceBundle
 * @see java.util.ResourceBundle
 */
public class ViwMsg_pt_BR extends ListResourceBundle implements ViwMsgID
{

  /**
   * The contents of this resource bundle as a table mapping keyword/value
   * tuples.
   */
  static final Object[][]  contents = new Object[][]
  {
    // BASE CORE MESSAGES (1000-2999)
    { "1002", "{0} n\u00e3o cont\u00e9m dados \npara as op\u00e7\u00f5es especificadas" }, 
    { "1003", "N\u00e3o foi encontrada sele\u00e7\u00e3o de origem de ramifica\u00e7\u00e3o.\nSelecione um item para ramifica\u00e7\u00e3o e repita esta opera\u00e7\u00e3o." },
    { "1005", "{0} alcan\u00e7ou o n\u00famero m\u00e1ximo de conex\u00f5es de banco de dados.\n\nIsso pode ser devido aos relat\u00f3rios atuais que ainda est\u00e3o recuperando dados ou a relat\u00f3rios cancelados anteriormente que ainda usam uma conex\u00e3o.\n\n Aguarde uma conex\u00e3o de banco de dados ficar dispon\u00edvel ou repita esta opera\u00e7\u00e3o." }, 
    { "1004", "Erro ao Salvar o Arquivo:  {0}\n>>> {1}" },
    { "1006", "Houve Falha no Login. \nMotivo:  {0}" },   
    { "2002", ">>>Exce\u00e7\u00e3o SQL encontrada: \n>>>Motivo: {0}\n>>>Instru\u00e7\u00e3o SQL:\n{1}" },
    
    // BASE MESSAGES (3000-3999)
    { "3010", "Mostrar Relat\u00f3rio" },
    { "3011", "Abrindo {0}..." },
    { "3012", "{0} - {1}" },
    { "3109", "Cancelar" },
    { "3110", "Arquivo" },
    { "3111", "Fechar" },
    { "3112", "Aprofundar" },
    { "3114", "Salvar Como..." },
    { "3115", "Ajuda" },
    { "3116", "Sobre" },
    { "3117", "Imprimir" }, 
    { "3118", "Propriedades" }, 
    { "3113", "Copiar" }, 
    { "3119", "Salvar Como Arquivo..." },
    { "3120", "Conte\u00fado" },

    // ** Mnemonics
    { "3121", "&Arquivo" }, 
    { "3122", "P&ropriedades" },
    { "3123", "&Aprofundar" }, 
    { "3124", "&Salvar Como..." },    
    { "3125", "&Imprimir" }, 
    { "3126", "&Fechar" }, 
    { "3127", "&Editar" }, 
    { "3128", "&Copiar" }, 
    { "3129", "A&juda" },  
    { "3130", "&Conte\u00fado" },    

    // (Generic messages) Tabs, Column headers, etc.
    { "3013", "Geral" }, 
    { "3014", "Op\u00e7\u00f5es" }, 
    { "3015", "Origem de Ramifica\u00e7\u00e3o" },
    { "3016", "Texto SQL" }, 

    // Properties sheet labels
    { "3020", "Nome:" },
    { "3021", "Descri\u00e7\u00e3o:" },

    // Misc.
    { "3022", "Copyright (c) 1999, 2002, Oracle Corporation. Todos os direitos reservados."},
    { "3023", "Relat\u00f3rio criado no Oracle Enterprise Manager em {0}" },   
    { "3037", "Propriedades do Relat\u00f3rio" },
    
    // Menu Items
    { "3031", "&Conectar" },
    { "3033", "Mostrar &Relat\u00f3rio" },
    { "3032", "&Adicionar Conex\u00e3o..." },
    { "3034", "&Usando a Ajuda" }, 

    { "3036", "N\u00e3o foram selecionados itens da \u00e1rvore" },
    { "3506", "Propriedades" },
    { "3138", "Recuperando Dados" },
    { "3142", "{0}.{1}" },
    { "3143", "html" },
    { "3144", "csv" },  
    { "3145", "txt" },  
    { "3136", "Registro {0}" },
    { "3187", "Limite o N\u00famero de Linhas Recuperadas" },
    { "3188", "Limite as Linhas Recuperadas a:" },
    { "3189", "Sem Limite" },
    { "3202", "Nome do Relat\u00f3rio Pai:" }, 
    { "3203", "Op\u00e7\u00f5es de Relat\u00f3rio Pai:" }, 
    { "3204", "Aprofundar Contexto (ID Solicita\u00e7\u00e3o):" },
    
    { "3503", "Opera\u00e7\u00e3o Cancelada\n\nN\u00e3o h\u00e1 dados a exibir" },
    { "3504", "Opera\u00e7\u00e3o Cancelada\n\nExibindo dados antes de o bot\u00e3o Cancelar ser pressionado" },
    { "3507", "Renovar" },
    { "3508", "Adicionar Conex\u00e3o..." },
    { "3030", "Conectar" },
    { "3509", "OK" },
    { "3510", "Pronto" },
    { "3511", "{0}@{1}" },
    { "3512", "{0}@[Banco de Dados Local]" },
    { "3513", "Este relat\u00f3rio \u00e9 um relat\u00f3rio de ramifica\u00e7\u00e3o para baixo obtido do relat\u00f3rio pai a seguir." },
    { "3514", "N\u00famero de Linhas Recuperadas" },
    
    { "3515", "Salvar como Tipo de Arquivo" },
    { "3516", "HTML (Hypertext Markup Language)" },
    { "3517", "CSV (Comma-Separated Values)" },
    { "3518", "Selecione o tipo de arquivo que voc\u00ea deseja salvar:" },
    { "3519", "{0} Registros Recuperados" },
    { "3520", " Registro {0} fora de {1}" },
    { "3038", "P\u00e1gina: {0}" },
    { "3039", "Mostrar Detalhes" },
    { "3040", "Ocultar Detalhes" },
  
    { "4000", "Desconhecido" }, 
    { "3521", "&Adicionar Conex\u00e3o..." },
    { "3522", "Adicionar Conex\u00e3o..." },
    { "3523", "Copyright (c) 1999, 2002, Oracle Corporation. Todos os direitos reservados."},
  };


  /**
   * Constructor (required)
   */
  public ViwMsg_pt_BR()
  {
  } // public ViwMsg_pt_BR()


  /**
   * Gives the superclass the shared static table, which it reads once, so row order and grouping
   * do not matter. During that read a repeated key keeps its last value, and a null key or value
   * throws NullPointerException. A key missing here goes to the parent bundle chosen by getBundle;
   * failing that, getString throws MissingResourceException.
   */
  public Object[][] getContents()
  {
    // No copy is made, so the same array backs every instance. Example: pattern 3520 with
    // arguments 3 and 40 gives " Registro 3 fora de 40", keeping the leading space of the stored
    // text. Key 3142 with relatorio and csv gives relatorio.csv. Key 2002 uses \n escapes so the
    // SQL exception message spans several lines, each part starting with >>>.
    return contents;
  } // public Object[][] getContents()

} // public class ViwMsg_pt_BR extends ListResourceBundle implements ViwMsgID
