package oracle.sysman.viw.viwCM;

/**
 * Extends the header data source to include type information.
 * ViwColumnHeader is used instead of ViwHeader.  Otherwise, this class
 * should behave exactly like it's parent.
 */
public class ViwColumnHeaderDataSource extends ViwHeaderDataSource
{
   
   /**
    * Default contructor which constructs the data source as an array.
    *
    * @param numHeaders int
    */
   public ViwColumnHeaderDataSource(int numHeaders)
   {
      super(numHeaders);
   }
   
  /**
   * Constructs a handler for a ViwResultSet
   *
   * @param set a ViwResultSet as the data source
   */
  public ViwColumnHeaderDataSource(ViwResultSet set)
  {
    // This constructor allocates m_headers directly, sized to the result set's column count,
    // instead of calling super(numHeaders).
    ViwUtil.VERBOSE_TRACE(this.toString() + " - ResultSet=" + set);

    int columnCount = set.getColumnCount();
    super.m_headers = new ViwHeader[columnCount];
    int col;
    for (col = 0; col < columnCount; col++)
    {
       // Result-set columns are numbered from 1 and header slots from 0, so column n goes into
       // slot n-1.
       int columnNum = col + 1;
       addHeader(col,
                 set.getColumnLabel(columnNum),
                 set.getColumnName(columnNum),
                 set.getColumnType(columnNum));
    }
  }
  
  /**
   * Adds a header at the specified location
   *
   * @param col The column location of this header.
   * @param label The label of the header.
   * @param id The id value of the header.
   * @param jsqlType The SQL type of the column.
   */
  public void addHeader(int col, String label, String id, int jsqlType)
  {
  	 ViwUtil.VERBOSE_TRACE(this.toString() + ".addHeader() - " + label + ":" + id);
    // Stores a ViwColumnHeader in slot col. col must be inside the array allocated for the
    // headers.
    setData(col, new ViwColumnHeader(label, id, jsqlType));
  }
}
