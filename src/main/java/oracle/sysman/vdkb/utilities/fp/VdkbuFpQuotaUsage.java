package oracle.sysman.vdkb.utilities.fp;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vboy.VboyUserImpl;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tracks per-tablespace quota for one user while objects are charged against it; when the user has
 * unlimited tablespace no quota items are built and every getter returns -1 or true without
 * touching the vector.
 */
public class VdkbuFpQuotaUsage extends VdkbuFpRoot
{
  // true if the user has unlimited tablespace
  private boolean m_bUnlimited;

  private VboyUserImpl m_user;

  /**
   * Borrowed session in the two-argument constructor, otherwise the user object's own session;
   * used only to run the charged-quota query.
   */
  private VdbAutoCommitSession m_sess;

  // m_quotaItemVector contains VdkbuFpQuotaItem items
  private Vector m_quotaItemVector;


  /**
   * Only init type; doInit ignores its argument.
   */
  public static final int FULL_INIT = 0;

  // Object state related attributes
  private boolean m_failed;
  private Vector m_warnings;
  /**
   * Per-item states; setFailed moves an item to FAILED and getWarnings reports only those items.
   */
  protected final static int NORMAL = 0;
  protected final static int FAILED = 1;


  // internal class used to record quota usage
  // Note: units in this class depends on the value in VdkbuFpRoot
  private class VdkbuFpQuotaItem
  {
    protected String m_tsName;
    /**
     * All sizes are in this instance's m_sizeUnit; -1 for allocated means unlimited quota in that
     * tablespace and is kept as -1 because convertSize only scales it.
     */
    protected int    m_allocated;
    protected int    m_charged;
    /**
     * High-water mark of m_charged; it only grows, so decrChargedQuota never lowers it.
     */
    protected int    m_maxCharged;

    protected int m_state;


    // this constructor is used when we ONLY have the initial allocation
    protected VdkbuFpQuotaItem(String sName, int size, short sizeUnit)
    {
      m_tsName    = sName;
      // Charged usage starts at zero here and is overwritten later by initChargedQuota for
      // tablespaces where the user already holds space.
      m_allocated = convertSize(sizeUnit, size);
      m_charged   = 0;
      m_maxCharged= 0;

      m_state = NORMAL;
    }


    // this constructor is used when we have BOTH initial and current space usages
    protected VdkbuFpQuotaItem(String sName, int allocatedSize, short allocatedSizeUnit, int chargedSize, short chargedSizeUnit)
    {
      m_tsName    = sName;
      m_allocated = convertSize(allocatedSizeUnit, allocatedSize);
      m_charged   = convertSize(chargedSizeUnit, chargedSize);
      m_maxCharged= m_charged;

      m_state = NORMAL;
    }


    protected boolean equals(String sTSName)
    {
      return m_tsName.equals(sTSName);
    }


    protected void print()
    {
      StringBuffer printString = new StringBuffer();

      printString.append("\tTS: " + m_tsName)
        .append(", allocate: " + m_allocated)
        .append(", charged: " + m_charged)
        .append(", maxCharged: " + m_maxCharged);

      VxxtTRACE.out(printString.toString());
    }

  }


  /**
   * Constructor, also does initialization.
   *
   * It is mainly used for deployment board
   *   - won't create a new session
   *   - initialization failures are ignored
   */
  public VdkbuFpQuotaUsage(VboyUserImpl user, VdbAutoCommitSession sess)
  {
    m_user = user;
    m_sess = sess;
    // Unit 2 is kilobytes, so this instance reports in KB.
    m_sizeUnit = 2;
    m_failed = false;
    m_warnings = new Vector();

    try
    {
      // On failure the object is left partly built: m_quotaItemVector may stay null and later
      // lookups would then throw.
      doInit(FULL_INIT);
    }
    catch( java.lang.Exception excp)
    {
      // any exception thrown during initialization is ignored here
    }
  }


  /**
   * Constructor, also does full initialization.
   *
   * @param user   User object
   * @exception VdbSQLException - if there is a SQL error
   * @exception VdbLostConnectionException - if connection to Server is lost
   * @exception VboInsufficientInitException - if insufficient initialization was done
   */
  public VdkbuFpQuotaUsage(VboyUserImpl user) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    m_user = user;
    // Uses the user's own session rather than a passed-in one.
    m_sess = ((VboDBObjectImpl)m_user).getSession();
    m_sizeUnit = 2;
    m_failed = false;
    m_warnings = new Vector();

    doInit(FULL_INIT);
  }


  /**
   * Constructor, also does initialization.
   *
   * @param user       User object
   * @param sizeUnit   Master constant from deployment board to do conversions for this instance
   * @exception VdbSQLException - if there is a SQL error
   * @exception VdbLostConnectionException - if connection to Server is lost
   * @exception VboInsufficientInitException - if insufficient initialization was done
   */
  protected VdkbuFpQuotaUsage(VboyUserImpl user, short sizeUnit) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    m_user = user;
    m_sess = ((VboDBObjectImpl)m_user).getSession();
    // m_failed and m_warnings start cleared here, as in the other constructors.
    m_sizeUnit = sizeUnit;
    m_failed = false;
    m_warnings = new Vector();

    doInit(FULL_INIT);
  }


  /**
   * decrease the charged quota of the user.
   *
   * @param iReleasedSupply the charged quota to be returned back,
   * in the unit used in this class.
   */
  protected void decrChargedQuota(String sTSName, int iReleasedSupply)
  {
    if( !m_bUnlimited)
    {
      // findQuotaItem returns null for a tablespace the user has no quota row for, so callers must
      // pass only tablespaces from the user's quota list.
      VdkbuFpQuotaItem qi = findQuotaItem(sTSName);

      // Clamps at zero instead of going negative, e.g. charged 100 and release 150 gives 0.
      if( qi.m_charged < iReleasedSupply)
        qi.m_charged = 0;
      else
      {
        qi.m_charged -= iReleasedSupply;
      }
    }
  }

  /**
   * Method to do initialization
   *
   * @exception VdbSQLException - if there is a SQL error
   * @exception VdbLostConnectionException - if connection to Server is lost
   * @exception VboInsufficientInitException - if insufficient initialization was done
   */
  protected void doInit(int initType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // Must be read first; when true the quota vector is never created and all per-tablespace
    // methods short-circuit before using it.
    m_bUnlimited = m_user.isUnlimitedTablespace( );

    if( !m_bUnlimited)
    {
      // Order matters: initChargedQuota looks items up in the vector this builds.
      initQuotaVector();
      initChargedQuota();
    }
  }



  /**
   * For given Tablespace, finds out a Quota object in the vector
   *
   * @param sTSName Tablespace name
   * @return VdkbuFpQuotaItem quota element to the Tablespace, or null if none
   */
  private VdkbuFpQuotaItem findQuotaItem(String sTSName)
  {
    // Linear search, first exact (case-sensitive) name match wins.
    for( int i = 0; i < m_quotaItemVector.size(); i++)
    {
      if( ((VdkbuFpQuotaItem)m_quotaItemVector.elementAt(i)).equals( sTSName))
        return (VdkbuFpQuotaItem)m_quotaItemVector.elementAt(i);
    }
    return null;
  }


  /**
   * Retrieves allocated quota in a tablespace
   */
  protected int getAllocatedQuota(String sTSName)
  {
    if( m_bUnlimited)
      return -1;

    VdkbuFpQuotaItem qi = findQuotaItem( sTSName);

    if( qi.m_allocated == -1)
      return -1;
    else
      return qi.m_allocated;
  }


  /**
   * Retrieves available quota for a User: allocated quota minus charged quota
   *
   * @return int available quota for this User, -1 for unlimited quota
   */
  protected int getAvailableQuotaActual(String sTSName)
  {
    if( m_bUnlimited)
      return -1;

    VdkbuFpQuotaItem oItem = findQuotaItem( sTSName);

    // Unlimited quota in this tablespace is reported as -1, not as a large number.
    if( oItem.m_allocated == -1 )
      return -1;

    // Never negative: allocated 500, charged 700 gives 0.
    if( oItem.m_allocated > oItem.m_charged)
      return oItem.m_allocated - oItem.m_charged;
    else
      return 0;
  }


  /**
   * Retrieves maximum available quota for a User: current quota estimate minus charged quota
   *
   * @return int available quota for this User, -1 for unlimited quota
   */
  protected int getAvailableQuotaTheoretical(String sTSName)
  {
    if( m_bUnlimited)
      return -1;

    VdkbuFpQuotaItem oItem = findQuotaItem( sTSName);

    if( oItem.m_allocated == -1 )
      return -1;

    // Uses the larger of allocation and peak charge, so a tablespace that was once overcharged
    // still reports room relative to that peak, e.g. allocated 500, peak 700, charged 600 gives
    // 100.
    int iQuota = getCurrentQuotaEstimate(sTSName);

    if( iQuota > oItem.m_charged)
      return  iQuota - oItem.m_charged;
    else
      return 0;
  }


  /**
   * Retrieves charged quota to a user
   */
  protected int getChargedQuota(String sTSName)
  {
    if ( m_bUnlimited)
      return -1;
    else
    {
      VdkbuFpQuotaItem qi = findQuotaItem( sTSName);
      return qi.m_charged;
    }
  }


  /**
   * Retrieves current quota usage in a tablespace
   *
   * if it is unlimited it returns -1
   * otherwise it returns the greater of allocated and maximum charged quota
   */
  protected int getCurrentQuotaEstimate(String sTSName)
  {
    if( m_bUnlimited)
      return -1;

    VdkbuFpQuotaItem qi = findQuotaItem(sTSName);

    if( qi.m_allocated == -1)
      return -1;

    if( qi.m_allocated >= qi.m_maxCharged)
      return qi.m_allocated;
    else
      return qi.m_maxCharged;
  }


  /**
   * Returns last test status
   */
  public boolean getFailed()
  {
     return m_failed;
  }


  /**
   * Retrieves max charged quota to a user
   */
  protected int getMaxChargedQuota( String sTSName)
  {
    if ( m_bUnlimited)
      return -1;
    else
    {
      VdkbuFpQuotaItem qi = findQuotaItem( sTSName);
      return qi.m_maxCharged;
    }
  }


  /**
   * Retrieves User name
   *
   * @return String user name
   */
  public String getName()
  {
    return m_user.getName();
  }


  /**
   * Returns warnings generated by test.
   */
  public Vector getWarnings()
  {
    // Each call appends again to the same vector, so repeated calls duplicate the warnings.
    if( m_failed)
    {
      if( !m_bUnlimited)
      {
        for( int index=0; index< m_quotaItemVector.size(); index++)
        {
          VdkbuFpQuotaItem qi = (VdkbuFpQuotaItem)m_quotaItemVector.elementAt(index);

          if( qi.m_allocated == -1)
          {
            // no warnings to generate for unlimited quota
          }
          else if( qi.m_state == FAILED)
          {
            Object [] ojaAllocationMessageRunArray = new Object[2];
            Object [] ojaConsumptionMessageRunArray = new Object[4];

            ojaAllocationMessageRunArray[0] =  getName();
            ojaAllocationMessageRunArray[1] =  qi.m_tsName;

            ojaConsumptionMessageRunArray[0] =  getName();
            ojaConsumptionMessageRunArray[1] =  qi.m_tsName;
            ojaConsumptionMessageRunArray[2] =  String.valueOf(qi.m_maxCharged);
            ojaConsumptionMessageRunArray[3] =  getSizeUnitAsString();


            // Warnings are stored as alternating message-id and argument-array pairs; consumers
            // must read them two at a time.
            m_warnings.addElement( "2013");
            m_warnings.addElement( ojaAllocationMessageRunArray);
            m_warnings.addElement( "2014");
            m_warnings.addElement( ojaConsumptionMessageRunArray);
          }
        }
      }
      else
      {
        // keep going anyway
        VxxtTRACE.out("In VdkbuFpQuotaUsage.getWarnings. Internal Error: test failed for User with unlimited quota");
      }
     }
    return m_warnings;
  }


  /**
   * Increase the charged quota of the user.
   *
   * @param iOccupiedQuota the extra quota just occupied by an object.
   * and MUST be in the unit used in this class
   */
  protected void incrChargedQuota(String sTSName, int iOccupiedQuota)
  {
    if( !m_bUnlimited)
    {
      VdkbuFpQuotaItem qi = findQuotaItem( sTSName);

      qi.m_charged += iOccupiedQuota;

      // Keeps the peak so estimates reflect the worst point even after later releases.
      if( qi.m_charged > qi.m_maxCharged)
        qi.m_maxCharged = qi.m_charged;
    }
  }


  private void initChargedQuota() throws VdbSQLException, VdbLostConnectionException
  {
    int iTSIndex = 0;

    VdbSQLItem sqlItem =  VdkbuFpQuotaUsageSQLList.sqlList.getSQLItem("ChargedQuota");

    VdbStatement stmt = ((VdbSession) m_sess).createStatement( sqlItem.getStatement());

    // bind the original user name
    ((VboObjectImpl)m_user).switchOriginalAndCurrent();
    stmt.bindParameter( m_user.getName());
    ((VboObjectImpl)m_user).switchOriginalAndCurrent();

    VdbResultSet resultSet = m_sess.executeQuery( stmt);


    while( resultSet.next())
    {
      String sTSName = resultSet.getString( 1 /*strTSName*/);

      VdkbuFpQuotaItem qi = null;

      // The query returns kilobytes (bytes/1024), hence source unit 2.
      int iQuota=convertSize( (short) 2, resultSet.getInt( 2 /*iQuota, in KBYTES */));

      // A row for a tablespace missing from the user's quota list gives a null item and a
      // NullPointerException on the next line.
      qi = findQuotaItem( sTSName);

      qi.m_charged     = iQuota;
      qi.m_maxCharged  = qi.m_charged;
    }
    stmt.close();
  }


  private void initQuotaVector() throws VboInsufficientInitException
  {
    VboyUserQuota [] apUserQuota = m_user.getAllUserQuota();

    m_quotaItemVector = new Vector();
    VdkbuFpQuotaItem qi = null;


    // Capacity only; an empty quota array gives an empty vector, not null.
    m_quotaItemVector.ensureCapacity( apUserQuota.length);

    for (int index = 0; index < apUserQuota.length; index ++)
    {
      qi = new VdkbuFpQuotaItem(
        apUserQuota[index].tablespace,
        apUserQuota[index].size,
        apUserQuota[index].sizeUnit);

      m_quotaItemVector.addElement(qi);
    }
  }


  /**
   * Check whether current User has unlimited quota
   *
   * @return boolean
   */
  protected boolean isUnlimited()
  {
    return m_bUnlimited;
  }


  protected boolean isUnlimitedInTS(String sTSName)
  {
    if( m_bUnlimited)
      return true;
    else
    {
      VdkbuFpQuotaItem qi = findQuotaItem( sTSName);

      if( qi.m_allocated == -1)
        return true;
      else
        return false;
    }
  }


  /**
   * Print out space use summary
   */
  protected void print()
  {
    VxxtTRACE.out("User: " + ((ServerObjectImpl)m_user).getName());
    VxxtTRACE.out("\tisUnlimited: " + m_bUnlimited);

    if( !m_bUnlimited)
    {
      for( int i = 0; i < m_quotaItemVector.size(); i++)
        ((VdkbuFpQuotaItem)m_quotaItemVector.elementAt(i)).print();
    }
  }


  /**
   * The tablespace must exist in the quota list; for an unlimited user the vector is null and this
   * throws.
   */
  protected void setFailed(String sTSName)
  {
    m_failed = true;

    VdkbuFpQuotaItem qi = findQuotaItem( sTSName);
    qi.m_state = FAILED;
  }

} // VdkbuFpQuotaUsage
