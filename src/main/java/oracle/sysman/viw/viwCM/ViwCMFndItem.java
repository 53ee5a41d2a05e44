package oracle.sysman.viw.viwCM;

/** Class to enrich FND Table columns by an appropriate label.
   Attributes of a single column will be enriched by its label where
   attributes are those properties needed for all SQL in CM.
*/


public class ViwCMFndItem
{
    private String      m_strSQLColumn;         // SQL string
    private String      m_strLabel;             // Appropriate label
    private ViwCMFndTable m_table;

    /**
     * Constructor
     */
    public ViwCMFndItem(ViwCMFndTable table, String strColumn, String strLabel)
    {
        m_strSQLColumn = strColumn;
        m_strLabel = strLabel;
        m_table = table;
    }

    /**
    @return SQL-String of m_strSQLColumn
    column: <Table alias>.<Column name>
    */
    String getColumn()
    {
        return m_strSQLColumn;
    }

    /** return label of column
    "column-name"
    */
    String getLabel()
    {
       // The label is wrapped in double quotes so it becomes a quoted SQL column alias, keeping
       // its spaces and letter case.
       return "\""+m_strLabel+"\"";
    }
    /** return SQL-String for select-part
    */
    String getSelect()
    {
        // Example: column fcp.run_alone_flag with label Run Alone gives fcp.run_alone_flag "Run
        // Alone".
        return m_strSQLColumn+" "+getLabel();
    }
}
