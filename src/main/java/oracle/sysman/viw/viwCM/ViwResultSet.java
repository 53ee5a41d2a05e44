/*
 * Runs one SQL statement through a VDB session and exposes the cached rows through a forward-only
 * cursor and 1-based column accessors. The constructor only stores the session and the statement.
 * getData runs the query, caches the result, resets the cursor and picks a date format from the
 * session's NLS timestamp format. Callers then step through rows with next and read values with
 * intFromResultSet or objectFromResultSet, which convert each cached string item according to its
 * SQL type. close releases the cached rows, so getData must run again before any row or column
 * access.
 */
package oracle.sysman.viw.viwCM;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Types;
import java.text.DateFormat;
import java.util.Date;

import oracle.bali.share.sort.BooleanComparator;
import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.DateComparator;
import oracle.bali.share.sort.NumberComparator;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxCachedResultSet;

/**
 * ViwResultSet - This class is just a wrapper for VDB result sets
 *<h2>Detail Description</h2>
 * This class is instantiated by the various view classes to hide the
 * specifics of interaction with the VDB session.
 * <h2>Timings</h2>
 * This class times the query and traces the elapsed time.
 * <br>
 */
public class ViwResultSet
{
  /**
   * Fallback parser that every instance shares, using the default locale's date-time style; it is
   * used only when the session's NLS timestamp format could not be turned into m_df.
   */
  private static DateFormat           s_df = DateFormat.getDateTimeInstance();
  private        String               m_strStmt = null;
  private        VdbIDLSession        m_sess = null;
  private        VtxCachedResultSet   m_rs = null;
  /**
   * Zero-based index of the current cached row; -1 means before the first row, so next must be
   * called once before any value is read.
   */
  private        int                  m_currentRow = -1;
  /**
   * Parser built by getData from the session's NLS timestamp format; it is null when that step
   * failed, which sends date parsing to s_df.
   */
  private        OracleDateFormat     m_df = null;


  /**
   * Create a new ViwResultSet.
   *
   */
  public ViwResultSet(final VdbIDLSession sess, final String strStmt)
  {
    // save variables

    m_sess = sess;
    m_strStmt = strStmt;
  }

  public void close()
  {
    ViwUtil.VERBOSE_TRACE(toString()+".close()");

    // The null check lets close run before getData or more than once without calling release.
    if(m_rs != null)
    {
      // release the cached rows

      m_rs.release();
    }

    m_rs =  null;

  }

  protected void finalize() throws Throwable
  {
    ViwUtil.VERBOSE_TRACE(toString()+".finalize()");

    m_strStmt =  null;
    m_sess =  null;
    m_rs =  null;
    m_df = null;

    super.finalize();
  }

  public Comparator
  getColumnComparator(final int col)
  {
    // Columns are 1-based for callers and 0-based in the cached set, hence col-1. Types not listed
    // below, such as VARCHAR or TIME, leave c null, so callers get no type-specific comparator for
    // them.
    int cf = m_rs.getColumnType(col-1);
    Comparator c = null;

    switch (cf)
    {
      case Types.BIGINT :
      case Types.DECIMAL :
      case Types.DOUBLE :
      case Types.FLOAT :
      case Types.INTEGER :
      case Types.REAL :
      case Types.SMALLINT :
      case Types.TINYINT :
      case Types.NUMERIC :
        c = NumberComparator.getComparator();
        break;

      case Types.DATE:
      case Types.TIMESTAMP:
        c = DateComparator.getComparator();
        break;

      case Types.BIT :
        c = BooleanComparator.getComparator();
        break;
    }


    return c;
  }

  public int
  getColumnCount()
  {
    return m_rs.getNumColumns();
  }


  public String
  getColumnLabel(final int col)
  {
    return m_rs.getColumnLabel(col-1);
  }

  public String
  getColumnName(final int col)
  {
    // Name and label are the same here: the column name is taken from the label.
    return getColumnLabel(col);
  }

  public int
  getColumnType(final int col)
  {
    return m_rs.getColumnType(col-1);
  }

 /**
  * getData: Load the data into a VtxCachedResultSet via the VdbIDLSession sess.
  *<br>
  * @exception VdbSQLException, if there is a sql related error
  * @exception VdbLostConnectionException if there is no connection to the database
  *
  */
  public void
  getData()
    throws VdbSQLException, VdbLostConnectionException
  {
    // Start time for the elapsed-time trace at the end of this method.
    Date queryStartTime = new Date(System.currentTimeMillis());

    // TRACE the sql

    ViwUtil.TRACE(new StringBuffer(toString()).append(".getData()").append(" SQL is:").toString());
    ViwUtil.TRACE(m_strStmt);

    // get the data via the session

    VdbCachedResultSet rs = m_sess.executeCachedQueryDF(m_strStmt, true, 0);

    // Turn this into a VtxCachedResultSet

    m_rs = new VtxCachedResultSet(rs,true);
    // A new result puts the cursor back before the first row, so the first next call moves to row
    // 0.
    m_currentRow = -1;


    // Lets get a date format that is compatible with VDB
    // which means we need to get the NLS_TIMESTAMP_FORMAT
    // from the session and use that as a pattern...

    try
    {
      // Any exception here leaves m_df null instead of failing the load; dates are then parsed
      // with s_df.
      m_df = new OracleDateFormat(m_sess.getNLSTimestampFormat());
    }
    catch(Exception e)
    {
       m_df = null;

    }
    Date now = new Date(System.currentTimeMillis());
    float diff = now.getTime() - queryStartTime.getTime();
    String text = null;

    // Converts milliseconds to seconds, so 1500 ms is traced as 1.5 seconds.
    diff /= 1000.0f;

    text = new StringBuffer(toString()).append(" - Elapsed Time:  ").append(diff).append(" seconds").toString();
    ViwUtil.TRACE(text);
  }


  public int
  getNumRows()
  {
    int numRows = m_rs.getNumRows();

    return numRows;
  }


  public boolean
  next()
  {
    // The cursor advances before the bounds check: with 2 cached rows the calls return true, true,
    // then false, and m_currentRow keeps growing on later calls.
    m_currentRow++;
    return (m_rs.getNumRows() > m_currentRow);
  }

  public int
  intFromResultSet(final int col)
  {
    Double dValue;

    // Before getData or after close there is no cached data, and the method returns 0 instead of
    // failing.
    if(m_rs == null)
    {
      return 0;
    }

    int type = m_rs.getColumnType(col-1);
    int value = 0;

    switch (type)
    {
      case Types.BIGINT :
      case Types.DECIMAL :
      case Types.DOUBLE :
      case Types.FLOAT :
      case Types.INTEGER :
      case Types.REAL :
      case Types.SMALLINT :
      case Types.TINYINT :
      case Types.NUMERIC :
      case Types.BIT :
      case Types.CHAR :
      case Types.VARCHAR :
      case Types.LONGVARCHAR :
        try
        {
          // The item text is parsed as a double and truncated toward zero, so "3.7" gives 3 and
          // "-2.9" gives -2. Text that does not parse is traced and the result stays 0, as it does
          // for any type not listed.
          dValue = new Double(m_rs.getItem(m_currentRow, col-1));
          value = dValue.intValue();
        }
        catch(Exception e)
        {
          ViwUtil.TRACE(e);
        }

        break;
    }

    return value;
  }

  public Object
  objectFromResultSet(final int col)
  {
    int type = m_rs.getColumnType(col-1);
    Object value = null;

    String tmp = m_rs.getItem(m_currentRow, col-1);

    // A null or empty item is returned as null for every column type, before any conversion is
    // tried.
    if((tmp == null) || tmp.equals(""))
    {
      return null;
    }

    switch (type)
    {
      case Types.BIT :
        // Only text equal to "true", ignoring case, gives true; any other text gives false.
        value = new Boolean(m_rs.getItem(m_currentRow, col-1));
        break;

      case Types.TINYINT :
        // The numeric constructors in this and the following cases throw NumberFormatException on
        // text that does not fit the type, e.g. "300" for a TINYINT, and no catch here stops it
        // from reaching the caller.
        value = new Byte(m_rs.getItem(m_currentRow, col-1));
        break;

      case Types.BIGINT :
        value = new Long(m_rs.getItem(m_currentRow, col-1));
        break;

      case Types.DECIMAL :
      case Types.NUMERIC :
        try
        {
          // Text that BigDecimal cannot parse is traced along with the value and the result stays
          // null.
          value = new BigDecimal(m_rs.getItem(m_currentRow, col-1));
        }
        catch(Exception e)
        {
          ViwUtil.TRACE(new StringBuffer(" value=").append(m_rs.getItem(m_currentRow, col-1)).toString());
          ViwUtil.TRACE(e);
        }
        break;

      case Types.SMALLINT :
        value = new Short(m_rs.getItem(m_currentRow, col-1));
        break;

      case Types.INTEGER :
        value = new Integer(m_rs.getItem(m_currentRow, col-1));
        break;

      case Types.REAL:
        value = new Float(m_rs.getItem(m_currentRow, col-1));
        break;

      case Types.DOUBLE :
      case Types.FLOAT :
        value = new Double(m_rs.getItem(m_currentRow, col-1));
        break;

      case Types.CHAR :
      case Types.VARCHAR :
      case Types.LONGVARCHAR :
      case Types.BINARY :
      case Types.VARBINARY :
      case Types.LONGVARBINARY :
        value = m_rs.getItem(m_currentRow, col-1);
        break;

      case Types.DATE:
        try
        {
          // parse with the session's NLS timestamp format if we have one,
          // otherwise fall back to the default date-time format

          if(m_df != null)
          {
            // A parse failure is traced and leaves the result null, so a bad date reads the same
            // as a missing one.
            value = m_df.parse(m_rs.getItem(m_currentRow, col-1));
          }
          else
          {
            value = s_df.parse(m_rs.getItem(m_currentRow, col-1));
          }
        }
        catch(Exception e)
        {
          ViwUtil.TRACE(new StringBuffer(" value=").append(tmp).toString());
          ViwUtil.TRACE(e);
        }


        break;

      case Types.TIME:
        // Time.valueOf needs hh:mm:ss text and throws IllegalArgumentException for other text,
        // which reaches the caller.
        value = Time.valueOf(m_rs.getItem(m_currentRow, col-1));
        break;

      case Types.OTHER:
        value = m_rs.getItem(m_currentRow, col-1);
        break;

      case Types.TIMESTAMP:
        try
        {
          if(m_df != null)
          {
            value = m_df.parse(m_rs.getItem(m_currentRow, col-1));
          }
          else
          {
            value = s_df.parse(m_rs.getItem(m_currentRow, col-1));
          }
        }
        catch(Exception e)
        {
          ViwUtil.TRACE(new StringBuffer(" value=").append(tmp).toString());
          ViwUtil.TRACE(e);
        }
        break;

      // These types, and any type not listed in the switch, return null.
      case Types.ARRAY :
      case Types.BLOB :
      case Types.CLOB :
      case Types.DISTINCT :
      case Types.JAVA_OBJECT :
      case Types.NULL :
      case Types.REF :
      case Types.STRUCT :
      // unsupported types
      break;
    }

    return value;
  }
}
