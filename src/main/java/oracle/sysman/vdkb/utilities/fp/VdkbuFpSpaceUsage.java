package oracle.sysman.vdkb.utilities.fp;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbog.VbogDatafile;
import oracle.sysman.vbo.vbog.VbogTablespaceImpl;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  TABLESPACE level of disk manager, deal with each tablespace object
 */
public class VdkbuFpSpaceUsage extends VdkbuFpRoot
{
  // Representation of Tablespace space usage
  private VbogTablespaceImpl m_tablespace;

  /**
   * Either the passed-in session or the tablespace's own session.
   */
  private VdbAutoCommitSession m_sess;

  // this quantity is in the instance size unit
  private int m_maxUsedSpace;

  // this quantity is in the instance size unit
  private int m_usedSpace;

  // current size of all datafiles
  private int m_currentSpace;

  // maximum size of all datafiles, including autoextend
  private int m_maxSpace;

  /**
   * Set true if any datafile autoextends; never reset to false by a later init.
   */
  private boolean m_bAutoExtend;


  // used to indicate the full initialization
  public final static int FULL_INIT = 0;

  // used to indicate the initialization only with space
  public final static int SPACE_INIT = 1;

  /**
   * Declared but doInit treats all init types the same way.
   */
  public final static int EXTENT_INIT = 2;


  // Object state related attributes
  private boolean m_failed;
  private Vector m_warnings;


  /**
   * Constructor, also does full initialization.
   *
   * @param tablespace   Tablespace object
   * @exception VdbSQLException - if there is a SQL error
   * @exception VdbLostConnectionException - if connection to Server is lost
   * @exception VboInitFailureException - initialization failure
   * @exception VboInsufficientInitException - if insufficient initialization was done
   */
  public VdkbuFpSpaceUsage(VbogTablespaceImpl tablespace) throws VdbSQLException, VdbLostConnectionException,
  VboInitFailureException, VboInsufficientInitException
  {
    m_tablespace = tablespace;
    m_sess = ((VboDBObjectImpl)m_tablespace).getSession();
    m_sizeUnit = 2;
    m_failed = false;
    m_warnings = new Vector();
    doInit(SPACE_INIT);
  }

  /**
   * Constructor, also does initialization.
   *
   * It is mainly used for deployment board
   *   - won't create a new session
   *   - initialization failures are only traced
   */
  public VdkbuFpSpaceUsage(VbogTablespaceImpl tablespace, VdbAutoCommitSession sess)
  {
    m_tablespace = tablespace;
    m_sess = sess;
    m_sizeUnit = 2;
    m_failed = false;
    m_warnings = new Vector();

    try
    {
      doInit(SPACE_INIT);
    }
    catch( Exception excp)
    {
      // The object stays usable with whatever fields were filled before the failure, e.g. zero
      // used space.
      VxxtTRACE.stackTrace(excp);
    }
  }


  /**
   * Constructor, also does initialization.
   *
   * @param tablespace       Tablespace object
   * @param sizeUnit   Master constant from deployment board to do conversions for this instance
   * @exception VdbSQLException - if there is a SQL error
   * @exception VdbLostConnectionException - if connection to Server is lost
   * @exception VboInitFailureException - initialization failure
   * @exception VboInsufficientInitException - if insufficient initialization was done
   */
  protected VdkbuFpSpaceUsage(VbogTablespaceImpl tablespace, short sizeUnit) throws
  VdbSQLException, VdbLostConnectionException, VboInitFailureException, VboInsufficientInitException
  {
    m_tablespace = tablespace;
    m_sess = ((VboDBObjectImpl)m_tablespace).getSession();
    // m_failed and m_warnings start cleared here, as in the other constructors.
    m_sizeUnit = sizeUnit;
    m_failed = false;
    m_warnings = new Vector();

    doInit(SPACE_INIT);
  }


  /**
   * Adjusts UsedSpace back by given size
   */
  protected void decrUsedSpace(int iFreeSpace)
  {
    // Clamped at zero; m_maxUsedSpace is left unchanged.
    m_usedSpace -= iFreeSpace;

    // used space never goes negative
    if( m_usedSpace < 0)
      m_usedSpace = 0;
  }

  private void doInit(int typeInit) throws VdbSQLException, VdbLostConnectionException, VboInitFailureException, VboInsufficientInitException
  {
    // Datafile capacity first, then used space from the data dictionary; the two steps are
    // independent.
    initFromVbo( typeInit);   // datafile sizes

    initFromDB();             // used space
  }




  /**
   * Retrieves number of blocks allocated during each extension of current Tablespace
   *
   * @return int Number of blocks for in current Tablespace allocated during each extension
   * @exception VboInsufficientInitException - if insufficient initialization was done
   */
  protected int getAllocation() throws VboInsufficientInitException
  {
    return m_tablespace.getAllocation();
  }

  /**
   * Retrieves current block size used by current Tablespace
   *
   * @return int Block size; number of bytes per block
   * @exception VboInsufficientInitException - if insufficient initialization was done
   */
  protected int getBlockSize() throws VboInsufficientInitException
  {
    return m_tablespace.getBlockSize();
  }


  /**
   * current free space
   */
  protected int getCurrentAvailSpaceActual()
  {
    if( m_currentSpace < m_usedSpace)
      return 0;
    else
    {
      return m_currentSpace  - m_usedSpace;
    }
  }


  /**
   * Estimates size of tablespace using used space (maxUsedSpace) and maximum allocated space (maxSpace)
   * for the TS. Retrieving greatest values.
   *
   */
  protected int getCurrentSizeEstimate()
  {
    // Larger of capacity and peak usage, e.g. max space 1000 and peak used 1200 gives 1200.
    if( m_maxSpace > m_maxUsedSpace)
      return m_maxSpace;
    else
      return m_maxUsedSpace;
  }


  /**
   * Retrieves current actual space allocated in Tablespace
   *
   * @return int Actual allocated space. Unit is that for current instance
   */
  protected int getCurrentSpace()
  {
    return m_currentSpace;
  }


  /**
   * Returns last test status
   */
  public boolean getFailed()
  {
    return m_failed;
  }

  /**
   * available free space given maximum space occupancy for Allocated space
   */
  protected int getMaxAvailSpaceActual()
  {
    if( m_maxSpace < m_usedSpace)
      return 0;
    else
      return m_maxSpace - m_usedSpace;
  }

  /**
   * available free space given maximum theoretical space occupancy
   */
  protected int getMaxAvailSpaceTheoretical()
  {
    int iSize = getCurrentSizeEstimate();

    if( iSize > m_usedSpace)
      return iSize - m_usedSpace;
    else
      return 0;
  }


  /**
   * Retrieves the highest used space recorded
   */
  protected int getMaxUsedSpace()
  {
    return m_maxUsedSpace;
  }


  /**
   * Gets maximum disk space allocated in Tablespace
   * the unit is that for current instance
   */
  protected int getMaximumSpace()
  {
    return m_maxSpace;
  }


  /**
   * Retrieves minimum extent size in current Tablespace
   *
   * @return int Actual minimum extent size.
   */
  protected int getMinExtentSize() throws VboInsufficientInitException
  {
    return convertSize( m_tablespace.getMinExtentSizeUnit(), m_tablespace.getMinExtentSize());
  }


  /**
   * Retrieves Tablespace name
   *
   * @return String Tablespace name
   */
  public String getName()
  {
    return ((ServerObjectImpl)m_tablespace).getName();
  }
  public String getOrigName()
   {
    ((VboObjectImpl)m_tablespace).switchOriginalAndCurrent();
    String sTsName = ((ServerObjectImpl)m_tablespace).getName();
    ((VboObjectImpl)m_tablespace).switchOriginalAndCurrent();

    return sTsName;
   }


  /**
   * Retrieves uniform block size in current Tablespace
   *
   * @return int Uniform allocation size in the instance size unit
   */
  protected int getUniAllocSize() throws VboInsufficientInitException
  {
    return convertSize( m_tablespace.getUniAllocSizeUnit(), m_tablespace.getUniAllocSize());
  }


  /**
   * Retrieves Tablespace used space
   */
  protected int getUsedSpace()
  {
    return m_usedSpace;
  }


  /**
   * Returns warnings generated by test.
   */
  public Vector getWarnings()
  {
    // Appends on every call, so calling twice duplicates the message pairs.
    if( m_failed)
    {
      Object [] ojaMessageRunArray = new Object[1];
      ojaMessageRunArray[0] =  getName();

      Object [] ojaMessageRunArray2 = new Object[3];
      ojaMessageRunArray2[0] =  getName();
      ojaMessageRunArray2[1] =  String.valueOf(getCurrentSizeEstimate());
      ojaMessageRunArray2[2] =  getSizeUnitAsString();


      // "Tablespace autoextend mode over space allocation test failed"
      if( isAutoExtend())
      {
        m_warnings.addElement( "2011");
        m_warnings.addElement( ojaMessageRunArray);
        m_warnings.addElement( "2012");
        m_warnings.addElement( ojaMessageRunArray2);
      }

      // "Tablespace over space allocation test failed"
      else
      {
        m_warnings.addElement( "2009");
        m_warnings.addElement( ojaMessageRunArray);
        m_warnings.addElement( "2010");
        m_warnings.addElement( ojaMessageRunArray2);
      }
    }
    return m_warnings;
  }


  /**
   * Increase the space used by an object.
   *
   * @param iOccupiedSpace the allocated space for the object
   */
  protected void incrUsedSpace(int iOccupiedSpace)
  {
    m_usedSpace += iOccupiedSpace;

    if( m_maxUsedSpace < m_usedSpace)
      m_maxUsedSpace = m_usedSpace;
  }


  private void initFromDB() throws VdbSQLException, VdbLostConnectionException
  {
    VdbSQLItem sqlItem1, sqlItem2;
    VdbStatement stmt;

    ((VboObjectImpl)m_tablespace).switchOriginalAndCurrent();
    String strTSName = ((ServerObjectImpl)m_tablespace).getName();
    ((VboObjectImpl)m_tablespace).switchOriginalAndCurrent();

    VdbResultSet resultSet;

    // used space is total space minus free space of this tablespace

    int iFreeKB = 0;
    int iTotalKB = 0;

    try
    {
      sqlItem1 =  VdkbuFpSpaceUsageSQLList.sqlList.getSQLItem("TSFreeSpace");
      stmt = ((VdbSession) m_sess).createStatement( sqlItem1.getStatement());

      stmt.bindParameter( strTSName);

      resultSet = m_sess.executeQuery( stmt);

      // sum() over no rows yields one SQL NULL row; getInt then gives 0, so a tablespace with no
      // free extents counts as fully used.
      if( resultSet.next())
      {
        iFreeKB = convertSize( (short) 2, resultSet.getInt(1));
      }

      stmt.close();

      sqlItem2 =  VdkbuFpSpaceUsageSQLList.sqlList.getSQLItem("TSTotalSpace");
      stmt = m_sess.createStatement( sqlItem2.getStatement());

      stmt.bindParameter( strTSName);

      resultSet = m_sess.executeQuery( stmt);

      if( resultSet.next())
      {
        iTotalKB = convertSize( (short) 2, resultSet.getInt(1));
      }
      stmt.close();

      // Used = total minus free, e.g. total 10240 KB and free 4096 KB gives 6144 KB; the peak is
      // reset to this value.
      m_usedSpace    = iTotalKB - iFreeKB;

      if( m_usedSpace < 0)
          m_usedSpace=0;

      m_maxUsedSpace = m_usedSpace;
    }
    catch( VdbSQLException excp) {
              VxxtTRACE.stackTrace(excp);
      VxxtTRACE.out("VdkbuFpSpaceUsage.java: initFromDB(): VdbSQLException" + excp.reason);
      throw excp;
    }
    catch( VdbLostConnectionException excp)
    {      VxxtTRACE.stackTrace(excp);
      VxxtTRACE.out("VdkbuFpSpaceUsage.java: initFromDB(): VdbLostConnectionException" + excp.reason);
      throw excp;
    }
  }


  private void initFromVbo(int typeInit) throws VboInsufficientInitException, VboInitFailureException
  {
    int iTotalSpace = 0;
    int iUsedSpace = 0;

    // compute current and maximum datafile space only with VBO

    m_maxSpace = 0;
    m_currentSpace = 0;

    VbogDatafileItem [] alDatafileItems = m_tablespace.getAllDatafileItems();

    for (int index=0; index < alDatafileItems.length; index++)
    {
      // Assumes getDatafileAt indexes the same list as getAllDatafileItems.
      VbogDatafile datafile = m_tablespace.getDatafileAt(index);

      // convert to the instance size unit
      int iCurSize = convertSize( datafile.getSizeUnit(), datafile.getSize());
      int iMaxSize = iCurSize;

      if( datafile.isAutoExtend())
      {
        m_bAutoExtend = true;
        // For autoextend files capacity is the max size, not the current size.
        iMaxSize = convertSize( datafile.getMaxSizeUnit(), datafile.getMaxSize());
      }
      m_currentSpace += iCurSize;
      m_maxSpace += iMaxSize;

      // paranoid here
      if( m_maxSpace < m_currentSpace)
        m_maxSpace = m_currentSpace;
    }
  }


  protected boolean isAutoExtend()
  {
    return m_bAutoExtend;
  }


  /**
   * Checks if current Tablespace is a locally managed Tablespace
   *
   * @return boolean True if local. False otherwise
   * @exception VboInsufficientInitException - if insufficient initialization was done
   */
  protected boolean isLocal() throws VboInsufficientInitException
  {
    return m_tablespace.isLocal();
  }


  /**
   * Print out this instance contents
   */
  protected void print()
  {
    try
    {
      VxxtTRACE.out("Tablespace: " + getName());

      VxxtTRACE.out("\tminExtentSize: " + m_tablespace.getMinExtentSize());

      VxxtTRACE.out("\tisAutoExtent: " + m_bAutoExtend);

      VxxtTRACE.out("\tmaxAvailSpaceTheoretical: " + getMaxAvailSpaceTheoretical());

      VxxtTRACE.out("\tusedSpace: " + getUsedSpace());
      VxxtTRACE.out("\tmaxUsedSpace: " + getMaxUsedSpace());
    }
    catch( Exception excp)
    {
      // simply ignore it for print
    }
  }

  protected void resetUsedSpace()
  {
    // Peak is cleared too, so size estimates then rely on datafile capacity alone.
    m_usedSpace = 0;
    m_maxUsedSpace = 0;
  }


  protected void setFailed()
  {
    m_failed = true;
  }

}
