/*
 * Holds a table's name and the alias that qualifies its columns, and joins the two as a
 * FROM-clause entry.
 */
package oracle.sysman.viw.viwCM;

public class ViwCMFndTable {
  private String m_strName;
  private String m_strAlias;

  public ViwCMFndTable (String strName, String strAlias) {
        m_strName = strName;
        m_strAlias = strAlias;
   }

  public String getAlias() {
       return m_strAlias;
   }

  public String getFrom() {
     return getName() + " " + getAlias();
   }

  public String getName() {
       return m_strName;
   }

}
