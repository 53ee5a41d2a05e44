/*
 * Brazilian Portuguese version of the message table. ResourceBundle.getBundle picks it for the
 * pt_BR locale through the class-name suffix, and keys not found here go on to its parent bundles,
 * a pt bundle and then the base bundle, where present. Of the thirteen entries, "2001", "2003",
 * "2005", "2007", "2009", "2011" and "2013" report a problem. The even keys from "2004" to "2014"
 * give the advice that follows each one.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese messages for the utilities fix-point facility.
 */
public class VdkbUtilitiesFpMsg_pt_BR extends ListResourceBundle
                                    implements VdkbUtilitiesFpMsgID
{
    /**
     * Default constructor.
     */
    public VdkbUtilitiesFpMsg_pt_BR()
    {
    }

    /**
     * Override getContents and provide our list.
     *
     * @return the list.
     */
    public Object[][] getContents()
    {
        // Returns the static table unchanged. In "2001" placeholder {2} follows both {1} and {3},
        // so one argument supplies the text after both the available and the required amount. With
        // arguments ("T1", "10", "MB", "50") the second line reads "Espaço livre disponível:
        // 10MB." and the third reads "Espaço livre necessário: 50MB.".
        return contents;
    }

    /**
     * The messages.
     */
    static final Object[][] contents =
    {	
        {"2001", "Espaço livre insuficiente no Tablespace {0}.\nEspaço livre disponível: {1}{2}.\nEspaço livre necessário: {3}{2}."},
        {"2003", "Espaço livre insuficiente no Tablespace {0}.\nEspaço livre disponível com extensão automática: {1}{2}.\nEspaço livre necessário: {3}{2}."},
        {"2004", "Aumente o tamanho do Tablespace {0} para o valor sugerido na advertência de recurso para o Tablespace {0}."},
        {"2005", "Cota de tablespace insuficiente para o Tablespace {0}.\nCota de tablespace disponível: {1}{2}.\nCota de tablespace necessária: {3}{2}."},
        {"2006", "Aumente a cota de Usuário {0} no Tablespace {1} para o valor sugerido na advertência de recurso para o Usuário {0}."},
        {"2007", "A definição máxima de extensões está muito baixa.\nDefinição de MAXEXTENTS atual: {0} extensões."},
        {"2008", "Aumente a definição de MAXEXTENTS para pelo menos: {0} extensões."},
        {"2009", "Espaço livre insuficiente no Tablespace {0}.\nAlgumas operações envolvendo o Tablespace {0} podem falhar."},
        {"2010", "Aumente o tamanho do Tablespace {0} para pelo menos {1}{2}."},
        {"2011", "Espaço livre insuficiente no Tablespace {0} mesmo com a extensão automática.\nAlgumas operações envolvendo o Tablespace {0} podem falhar."},
        {"2012", "Aumente o tamanho do Tablespace {0} para pelo menos {1}{2}."},
        {"2013", "Cota insuficiente para o Usuário {0} no Tablespace {1}.\nAlgumas operações para o Usuário {0} no Tablespace {1} podem falhar."},
        {"2014", "Aumente a cota do Usuário {0} no Tablespace {1} para pelo menos {2}{3}."}
    };
}
