package oracle.sysman.viw.viwCM;

/**
 * Special extension to hold information about columns.
 */
public class ViwColumnHeader extends ViwHeader
{
  /**
   * SQL type of the column, from ViwResultSet.getColumnType.
   */
  int m_jsqlType;

  ViwColumnHeader(String label, String id, int jsqlType)
  {
    super(label, id);
    m_jsqlType = jsqlType;
  }
  
}
