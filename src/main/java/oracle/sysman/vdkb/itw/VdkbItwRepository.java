package oracle.sysman.vdkb.itw;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdkb.utilities.sqlexec.VdkbSqlExec;
import oracle.sysman.vdkb.utilities.sqlexec.VdkbXPException;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;

/** 
 * This class provides generic access to operations for accessing the
 * Enterprise Manager repository database.
 */
public class VdkbItwRepository
{
  /** EM client object used for accessing the repository */
  private EMClient                m_client      = null;

  /** VdkbSqlExec object used for executing SQL statements */
  private VdkbSqlExec             m_reposSqlExec  = null;

  /** Object used for storing the current wizard state */
  private VdkbItwAttributesObject m_currAttrs   = null;

  /** CORBA reference to the VboDBServer */
  private VboDBServer             m_vboDBServer = null;

  /** CORBA session reference */
  private VdbIDLSession           m_sess        = null;

  /** Flag that specifies if this class is connected to the repository */
  private boolean                 m_reposConnected = false;

  /** Session Factory */
  private VdbSessionFactory m_sessionFactory = new VdbSessionFactory(false, false);

  /** Message bundle obect */
  private static MessageBundle m_msgBundle =
    new MessageBundle( "VdkbItw" );

  /**
   * Constructor. Takes the current attributes object as a parameter.
   *
   * @param currAttrs  Current attributes object
   */
  public VdkbItwRepository(VdkbItwAttributesObject currAttrs)
  {
    m_currAttrs = currAttrs;
  }

  /**
   * Connects to the Enterprise Manager repository database using the
   * repository connect string of the current attributes.
   */
  public void connectXpReposDB() throws VdkbItwReposException
  {
    int hps = 0;
    // Determine the repository service, then connect to the Repository
    String connStr = m_currAttrs.getRepSvcHPS();
    if (connStr == null)
    {
      hps = 1;
      connStr = m_currAttrs.getRepSvcDisplay();
    }
    if (m_currAttrs.getRepUser() != null &&
        m_currAttrs.getRepPwd() != null)
    {
      // Only the user and password attributes are checked here; the connect string passed below is
      // never null-checked, and the service values read above are not used by the connect call.
      m_reposSqlExec = new VdkbSqlExec(true);

      try
      {
        // The connection is made through a static call, so it belongs to VdkbSqlExec rather than
        // to m_reposSqlExec; disconnectXpReposDB must release it the same way.
        VdkbSqlExec.connectRepository(m_currAttrs.getRepConnStr(), 0);

        m_reposConnected = true;
      }
      catch (Exception e)
      {
        // The flag is cleared before rethrowing, so the next call to getTuneSessionName,
        // readRecommendations or writeImplementationFlag tries to connect again.
        m_reposConnected = false;
        throw new VdkbItwReposException(e.getMessage());
      }
    }
    else
    {
      // Invalid repository credentials
      throw new VdkbItwReposException( m_msgBundle.getMessage("1001", true) );
    }
  }

  /**
   * Converts a database alias (Target or Repository) into a Host:Port:Sid
   * combination.
   *
   * @param aliasName  DB alias
   * @param targetDb   is this a DB alias for a TARGET database (or Repository)
   * @return           Database Host:Port:Sid value
   */
  public String convertAliasToHPS(
                                String aliasName, boolean targetDb)
  {
    String theHps = null;
    String tnsAddr = null;

    // If domain credentials are specified and the Client object
    // has not been created, do it now!
    if (m_currAttrs.getDomainUsed() &&
        m_client == null)
    {
      try
      {
        domainConnect();
      }
      catch (Exception e)
      {
        // Can't connect to Center Repository
        theHps = aliasName;
      }
    }

    // With no client, which happens when domain credentials are not used or domainConnect failed,
    // the result stays null or the alias itself, depending on the branch above.
    if (m_client != null)
    {
      // Create the VdnTarget object of type "oracle_sysman_database"
      // to get the TNS address for TARGET and REPOSITORY databases
      Vdn vdnService = EMClient.getBackendTargetService();
      if (vdnService != null)
      {
        // The target types are tried in a fixed order: oracle_sysman_database, then
        // oracle_sysman_ops, then oracle_sysman_opsinst. The first one that resolves the alias
        // wins, and if none does, theHps keeps its earlier value.
        try
        {
          VdnTarget tgt =
            new VdnTarget (aliasName, "oracle_sysman_database");
          tnsAddr = vdnService.getTNSAddress(tgt);
          // convertToHPS may call back into this method when the TNS address is a bare alias, so
          // an alias that resolves to another alias recurses.
          theHps = convertToHPS(tnsAddr, targetDb);
        }
        catch (VdnException e)
        {
          // No such database with this name exists
          // in the EM repository
          try
          {
            // Try with oracle_sysman_ops
            VdnTarget tgt =
              new VdnTarget (aliasName, "oracle_sysman_ops");
            tnsAddr = vdnService.getTNSAddress(tgt);
            theHps  = convertToHPS(tnsAddr, targetDb);
          }
          catch (VdnException e2)
          {
            // No such database with this name exists
            // in the EM repository
            try
            {
              // Try with oracle_sysman_opsinst
              VdnTarget tgt =
                new VdnTarget (aliasName, "oracle_sysman_opsinst");
              tnsAddr = vdnService.getTNSAddress(tgt);
              theHps  = convertToHPS(tnsAddr, targetDb);
            }
            catch (VdnException e3)
            {
              // No such database with this name exists
              // in the EM repository
            }
          }
        }
      }
    }
    return theHps;
  }

  /**
   * Converts a connect descriptor into a Host:Port:Sid combination. The
   * connect descriptor is expected to have HOST, PORT and SID keywords
   * specified in it.
   *
   * @param connDesc     Connect Descriptor
   * @return             Host:Port:Sid value
   */
  public String convertNVPairToHPS(String connDesc)
  {
    StringBuffer hps = new StringBuffer();

    connDesc.toUpperCase();

    // The lookup is case-insensitive because getNVPairValueOf upper-cases both of its arguments. A
    // missing keyword makes the text "null" appear in that position, e.g. "DBHOST:null:ORCL".
    hps.append(getNVPairValueOf("HOST", connDesc)).append(":");
    hps.append(getNVPairValueOf("PORT", connDesc)).append(":");
    hps.append(getNVPairValueOf("SID", connDesc));
    return hps.toString();
  }

  /**
   * Converts a database alias or a Connect Descriptor into a Host:Port:Sid
   * combination.
   *
   * @param connDesc   Database alias or connect descriptor
   * @param targetDb   is this for a TARGET database (or Repository)
   * @return           Database Host:Port:Sid value
   */
  public String convertToHPS(String connDesc, boolean targetDb)
  {
     String theHps = null;

     if (connDesc != null &&
         connDesc.length() > 0)
     {
        // Check if the connDesc is already in the format HOST:PORT:SID
        if (connDesc.indexOf(":", 0) != -1)
        {
            // Assume that the input is already in HPS format
            theHps = connDesc;
        }
        else if (connDesc.charAt(0) == '(')
        {
          // Input is a connect descriptor
          if (targetDb)
          {
            // The raw descriptor is kept in the attributes before it is reduced to HPS, so the
            // full descriptor stays available, for example for trace output.
            m_currAttrs.setTargDbSvcConnDesc(connDesc);
          }
          else
          {
            m_currAttrs.setRepSvcConnDesc(connDesc);
          }

          theHps = convertNVPairToHPS(connDesc);
        }
        else
        {
          // Input is a DB alias, let's convert it
          // to HPS string
          theHps = convertAliasToHPS(connDesc, targetDb);
        }

     }
     else
     {
        // Localhost Thin driver
        if(VdbSessionFactory.protocol.equals("thin:"))
        {
          String host = "";
          try
          {
          host = InetAddress.getLocalHost().getHostName();
          }
          catch (UnknownHostException uhe)
          {
          host = "localhost";
          }
          theHps = new StringBuffer(String.valueOf(host))
                   .append(":1521:ORCL")
                   .toString();
        }
     }

    return theHps;
  }

  /**
   * Disconnects from the repository
   */
  public void disconnectDomain()
  {
    // Disconnect from the Domain
    if (m_client != null)
    {
      ((Client) m_client).logout();
    }

    // Disconnect from CORBA layer
    if (m_sess != null)
    {
      try
      {
        // Only the repository session is released; m_sess and m_client keep their references after
        // the call.
        m_vboDBServer.releaseRepositorySession(
                           m_sess.getCORBASession());
      }
      catch (Exception e)
      {
        // Nothing to do here
      }
    }
  }

  /**
   * Disconnects from the Enterprise Manager repository database.
   */
  public void disconnectXpReposDB()
  {
    try
    {
      // The flag is cleared before the call, so even a failed disconnect makes later callers
      // reconnect.
      m_reposConnected = false;
      VdkbSqlExec.disconnectRepository();
    }
    catch (VdkbXPException e)
    {
      // Nothing to do here
    }
  }

  /**
   * Connects to the Enterprise Manager repository database using DOMAIN
   * credentials.
   */
  public void domainConnect()
         throws VdkbItwReposException
  {
     // Specify DOMAIN login credentials and connect
     if (m_currAttrs.getDomainName()     != null &&
         m_currAttrs.getDomainUser()     != null &&
         m_currAttrs.getDomainUserPwd()  != null)
     {
      try
      {
        // Create an appName object
        ApplicationName appName =
          new ApplicationName("oracle.com", "Index Tuning Wizard");

        // Create the Client object for this application
        EMClient client = new EMClient(appName, false);

        ((Client)client).silentLogin( m_currAttrs.getDomainUser(),
                                        m_currAttrs.getDomainUserPwd(),
                                        m_currAttrs.getDomainName());
        m_client = client;

        // A null server is tolerated: m_sess then stays null, and getReposCred leaves the
        // repository credentials untouched.
        m_vboDBServer = EMClient.getBackendVboDBServer();

        if (m_vboDBServer != null)
        {
          // VdbIDLSession is retrieved via the repository session
          // since it is needed in the "getReposCred()" method
          m_sess = new VdbIDLSession( m_vboDBServer.getRepositorySession
                                               (m_client.getSessionKey()));
        }
      }
      catch (OracleHomeMissingException ohme)
      {
        String oracleHome = System.getProperty("ORACLE_HOME");
        Object[] objs =
                {
                 ((oracleHome == null) ? "null" : oracleHome)
                };

        throw new VdkbItwReposException( m_msgBundle.getMessage
                                         ("1000", true, objs) );
      }
      catch (VxxInvalidOEMKeyException voioke)
      {
        throw new VdkbItwReposException( m_msgBundle.getMessage("1004", true) );
      }
      catch (InvalidLoginCredentialsException ilce)
      {
        throw new VdkbItwReposException( m_msgBundle.getMessage("1002", true) );
      }
      catch (Exception e)
      {
        // Some exceptions carry no message, so the detail line is appended only when one exists.
        String excMsg = e.getMessage();

        if (excMsg != null)
        {
          throw new VdkbItwReposException( m_msgBundle.getMessage("1003", true)+
                                         "\n" + excMsg);
        }
        else
        {
          throw new VdkbItwReposException( m_msgBundle.getMessage("1003", true));
        }

      }
    }
    else
    {
      throw new VdkbItwReposException( m_msgBundle.getMessage("1002", true) );
    }
  }

  /**
   * Gets the value containing within the specified name value pair
   * combination.
   *
   * @param nvPair     Name of name value pair to find
   * @param connDesc   Connect Descriptor
   * @return           Value contained within input name value pair
   */
  public String getNVPairValueOf(String nvPair, String connDesc)
  {
     String nvPairValue = null;
     int nvPairIndex  = 0;
     int startIndex  = 0;
     int endIndex    = 0;

     // Both strings are upper-cased, so the value comes back in upper case, e.g. "(HOST =
     // db1)(PORT=1521)" gives "DB1" for HOST.
     connDesc = connDesc.toUpperCase();
     nvPair  = nvPair.toUpperCase();

     // This is a plain substring search, so a keyword found inside another word matches first,
     // e.g. "SID" inside "SIDE" or "HOST" inside "GHOST".
     nvPairIndex = connDesc.indexOf(nvPair, nvPairIndex);

     if (nvPairIndex != -1)
     {
        // Keyword found, find the "=" character. Get its index
        startIndex = connDesc.indexOf("=", nvPairIndex);

        // Adjust to skip the "="
        startIndex++;

       // Get value of input name value pair
       endIndex = connDesc.indexOf(")", startIndex);
       // If no ")" follows the "=", endIndex is -1 and substring throws
       // StringIndexOutOfBoundsException.
       nvPairValue = connDesc.substring(startIndex, endIndex).trim();
     }
     return nvPairValue;
  }


  /**
   * Gets the repository credentials through the various methods
   * available (using stored DOMAIN credentials or through manual entry)
   * and converts the repository connect string into a Host:Port:Sid string
   * (if connect descriptor is used).
   */
  public void getReposCred()
        throws VdkbItwReposException
  {
    // If domain credentials are specified and the Client object
    // has not been created, do it now!
    if (m_currAttrs.getDomainUsed() &&
        m_client == null)
    {
      domainConnect();
    }

    if (m_sess != null)
    {
      m_currAttrs.setRepUser(m_sess.getUsername());
      m_currAttrs.setRepPwd(m_sess.getPassword());

      String connDesc = m_sess.getConnectDescriptor();
      // A null descriptor from the session would throw here; an empty one leaves the service
      // attributes unchanged.
      if (connDesc.length() > 0)
      {
         // Set Repository Connect String
        m_currAttrs.setRepSvcHPS(convertToHPS(connDesc, false));

        // A descriptor, which starts with "(", would make an unreadable display name, so its HPS
        // form is shown instead.
        if (connDesc.charAt(0) != '(')
           m_currAttrs.setRepSvcDisplay(connDesc);
        else
           m_currAttrs.setRepSvcDisplay(m_currAttrs.getRepSvcHPS());

        if ( m_currAttrs.getTraceMode() )
        {
          System.out.println(" > Repository Display Name: "+
                             m_currAttrs.getRepSvcDisplay());
          System.out.println
                  (" > Retrieved Repository Service:\n" +
                   m_currAttrs.getRepSvcConnDesc() + "\n");
        }
      }
    }
  }

  /**
   * Given the repository VDK_ID of an index tuning session, retrieves
   * the index tuning session name
   *
   * @return  Tuning session name
   */
  public String getTuneSessionName()
  {
    String objName = null;

    StringBuffer sqlBuff = new StringBuffer();

    sqlBuff.append("SELECT VDK_NAME ");
    sqlBuff.append("FROM VDK_OBJECT ");
    sqlBuff.append("WHERE VDK_TYPE = 10 ");
    sqlBuff.append("AND VDK_ID = :1");

    try
    {
      if(! m_reposConnected)
        connectXpReposDB();

      // The statement and its arguments are set on m_reposSqlExec after the connection is
      // checked, so the executor created by connectXpReposDB is the one used.
      m_reposSqlExec.statement( sqlBuff.toString() );

      //  Add SQL argument for the input variables used in the query
      m_reposSqlExec.addInputArg(m_currAttrs.getXPTuneId() );

      m_reposSqlExec.addOutputArgString();

      m_reposSqlExec.execute();

      // Every failure, including a missing row, is reported as a null name, never as an exception.
      objName = m_reposSqlExec.getOutputString(0);
    }
    catch (VdkbItwReposException e)
    {
      // Can't Connect to reposiory
      objName = null;
    }
    catch (VdkbXPException vxpe)
    {
      // Execution Error
      objName = null;
    }
    catch (Throwable t)
    {
      // Any other failure also yields no name
      objName = null;
    }
    finally
    {
      // This should ALWAYS be done
      if (m_reposSqlExec != null)
        m_reposSqlExec.clearArguments();
    }
    return objName;
  }

  /**
   * Retrieves the existing recommendations of this index tuning session
   * from the EM Repository
   *
   * @return  Vector of recommendations
   */
  public Vector readRecommendations()
         throws VdkbItwReposException
  {
    Vector children = null;
    Vector recItems = null;
    VdkbItwRecItem recItem = null;
    VdkbItwRecTable recTable = null;

    if(! m_reposConnected)
      connectXpReposDB();

    // Retrieve tunesession_id
    String tuneId = String.valueOf(m_currAttrs.getXPTuneId());

    recItems = new Vector();

    StringBuffer sqlBuff = new StringBuffer();
    sqlBuff.append("SELECT MYTABLE.VDK_TMP_RECOMMENDATION, ");
    sqlBuff.append("MYINDEX.VDK_OBJECT_ID, ");
    sqlBuff.append("MYINDEX.VDK_TMP_RECOMMENDATION, ");
    sqlBuff.append("INDEX_OBJ.VDK_IMPLEMENT, ");
    sqlBuff.append("OBJ.VDK_WORKING_STATUS, ");
    sqlBuff.append("INDEX_OBJ.VDK_FLAGS, ");
    sqlBuff.append("MYTABLE.VDK_OBJECT_ID, ");
    sqlBuff.append("MYINDEX.VDK_RATIONALE ");
    // The tune id is pasted into the table name, not bound, because a table name cannot be a bind
    // variable. Id 42 reads from VDK_TMP_RECOMMENDATION_42.
    sqlBuff.append("FROM VDK_TMP_RECOMMENDATION_").append(tuneId)
           .append(" MYTABLE, ");
    sqlBuff.append("VDK_OBJECT OBJ, ");
    sqlBuff.append("VDK_TMP_RECOMMENDATION_").append(tuneId)
           .append(" MYINDEX, ");
    sqlBuff.append("VDK_INDEX INDEX_OBJ ");
    sqlBuff.append("WHERE MYTABLE.VDK_RECOM_TYPE = 4 ");
    sqlBuff.append("AND MYINDEX.VDK_RECOM_TYPE = 6 ");
    sqlBuff.append("AND MYINDEX.VDK_PARENT_CONTAINER = MYTABLE.VDK_OBJECT_ID ");
    sqlBuff.append("AND MYINDEX.VDK_OBJECT_ID = INDEX_OBJ.VDK_ID ");
    sqlBuff.append("AND OBJ.VDK_ID = INDEX_OBJ.VDK_ID ");
    // Rows are grouped by the first column through this ordering; the loop below opens a new table
    // only when that value changes. Without the ORDER BY, one table could appear several times.
    sqlBuff.append("ORDER BY MYTABLE.VDK_TMP_RECOMMENDATION ");

    m_reposSqlExec.statement( sqlBuff.toString() );

    //  Add SQL arguments for the output columns of the query
    m_reposSqlExec.addOutputArgString();
    // The output types must match the select list position by position: index 1 and 6 are
    // integers, all other positions are strings.
    m_reposSqlExec.addOutputArgInt();
    m_reposSqlExec.addOutputArgString();
    m_reposSqlExec.addOutputArgString();
    m_reposSqlExec.addOutputArgString();
    m_reposSqlExec.addOutputArgString();
    m_reposSqlExec.addOutputArgInt();
    m_reposSqlExec.addOutputArgString();

    try
    {
      m_reposSqlExec.openStream();

      // The empty start value differs from any real table id, so the first row always creates a
      // table entry.
      String tblId = "";
      children = new Vector();
      while ( m_reposSqlExec.fetchStream() )
      {
        recItem = null;

        if (tblId.compareTo(m_reposSqlExec.getOutputString(0)) != 0)
        {
          // New table reference
          tblId = m_reposSqlExec.getOutputString(0);
          children = new Vector();

          recTable = new VdkbItwRecTable(
                                  m_reposSqlExec.getOutputInt(6),
                                  tblId,
                                  children);

          recItems.addElement(recTable);
        }

        // Build and add the Recommendation
        recItem = new VdkbItwRecommendation(
                m_reposSqlExec.getOutputInt(1),
                m_reposSqlExec.getOutputString(2),
                m_reposSqlExec.getOutputString(7));

        // Only the exact string "1" marks a recommendation as implemented; null would throw here.
        if (m_reposSqlExec.getOutputString(3).equals("1"))
           ((VdkbItwRecommendation)recItem).setImplementRec(true);
        else
           ((VdkbItwRecommendation)recItem).setImplementRec(false);

        children.addElement(recItem);
      }
    }
    catch (VdkbXPException vxpe)
    {
      // Encountered problem with streaming
      throw new VdkbItwReposException(vxpe.getMessage());
    }
    finally
    {
      try
      {
        m_reposSqlExec.closeStream();
      }
      catch (VdkbXPException vxpe)
      {
        // Nothing to do here
      }
      finally
      {
        // This should ALWAYS be done
        m_reposSqlExec.clearArguments();
      }
    }
    return (recItems);
  }

  /**
   * Writes table/index implementation changes back to the repository.
   *
   * @param indexes  Index changes
   */
  public void writeImplementationFlag(Vector indexes)
       throws VdkbItwReposException
  {
    Enumeration tbls = null;
    Enumeration recs = null;
    VdkbItwRecTable tbl = null;
    VdkbItwRecItem rec = null;

    if(! m_reposConnected)
      connectXpReposDB();

    tbls = indexes.elements();

    // Update the implementation flag of the indexes contained in the
    // vector "indexes": only tables whose state has changed are
    // examined, and under them only the indexes whose state has changed
    // are written back.

    StringBuffer sqlBuff = new StringBuffer();
    sqlBuff.append("UPDATE VDK_INDEX SET VDK_IMPLEMENT = :1 ");
    sqlBuff.append("WHERE VDK_ID = :2");

    // One prepared statement is reused for every changed index. The arguments are cleared after
    // each execute so that the next binding starts again at :1.
    m_reposSqlExec.statement( sqlBuff.toString() );

    while (tbls.hasMoreElements())
    {
      tbl = (VdkbItwRecTable) tbls.nextElement();

       // Indexes under a table whose own state has not changed are skipped, even if they changed
       // individually.
       if (tbl.getInitStateChanged())
       {
         // Check the indexes under this table
         recs = tbl.getChildRecs().elements();

         while (recs.hasMoreElements())
         {
           rec = (VdkbItwRecItem) recs.nextElement();

           if ( rec.getInitStateChanged())
           {
             if( ((VdkbItwRecommendation)rec).getImplementRec() )
               m_reposSqlExec.addInputArg("1");
             else
               m_reposSqlExec.addInputArg("0");
             //  Add SQL argument for the input variables used in the query
             m_reposSqlExec.addInputArg(rec.getID());

             try
             {
               // The first failure stops the loop, so updates already executed remain and later
               // ones are not attempted.
               m_reposSqlExec.execute();
             }
             catch (VdkbXPException vxpe)
             {
               // Encountered problem executing the command
               throw new VdkbItwReposException(vxpe.getMessage());
             }
             finally
             {
               // This should ALWAYS be done
               m_reposSqlExec.clearArguments();
             }
           }
        }
      }
    }
  }
}
