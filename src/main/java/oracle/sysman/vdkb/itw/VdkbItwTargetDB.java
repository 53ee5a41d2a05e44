package oracle.sysman.vdkb.itw;

import java.awt.List;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdkb.utilities.sqlexec.VdkbSqlExec;
import oracle.sysman.vdkb.utilities.sqlexec.VdkbXPException;

/** 
 * This class provides generic access to operations for accessing the
 * target database.
 */
public class VdkbItwTargetDB
{

  /** The privilege to connect as SYSDBA */
  public static final int SYSDBA               = 2;
  /** The privilege to connect as SYSOPER */
  public static final int SYSOPER              = 4;

  /** VdkbSqlExec object used for executing SQL statements */
  private VdkbSqlExec             m_targetSqlExec  = null;
  /** Object used for storing the current wizard state */
  private VdkbItwAttributesObject m_currAttrs   = null;
  /** Message bundle obect */
  private static MessageBundle m_msgBundle =
    new MessageBundle( "VdkbItw" );

  /**
   * Constructor. Takes the current attributes object as a parameter.
   *
   * @param currAttrs  Current attributes object
   */
  public VdkbItwTargetDB(VdkbItwAttributesObject currAttrs)
  {
    m_currAttrs = currAttrs;
  }

  /**
   * Connects to the Enterprise Manager target database using the
   * target database connect string of the current attributes.
   *
   * @param connStr           Target database connect string
   * @param sysPrivilege      Specify user's privilege for connecting to db
   * @param pipeName          Pipe name; required unless TG_NAME is set
   */
  public void connectTargetDB( String connStr, String sysPrivilege, 
                               String pipeName)
       throws VdkbItwTargetException
  {
    // Either a pipe name or the TG_NAME system property must be present; the pipe name itself is
    // not otherwise used.
    if (pipeName == null &&
        System.getProperty("TG_NAME") == null)
    {
      // Can't connect to target database
      throw new VdkbItwTargetException( m_msgBundle.getMessage("1006", false) );
      }

    // Connect to target database
    if (connStr       != null &&
        sysPrivilege  != null)
    {
      if ( m_currAttrs.getTraceMode() )
      {
        System.out.println( " > Target Db Display Name: "+
               System.getProperty("TG_NAME"));
        System.out.println( " > Target Db Alias: "+
               m_currAttrs.getTargDbSvcAlias());
        System.out.println( " > Target Db HPS: "+
               m_currAttrs.getTargDbSvcHPS());
        System.out.println
             ( " > Target Db Connect Descriptor:\n" +
                    m_currAttrs.getTargDbSvcConnDesc() + "\n");
      }

      m_targetSqlExec = new VdkbSqlExec(false);

      try
      {
        int usage = 0;

        // A null connect-as value throws NullPointerException, which the catch below turns into a
        // target exception. Any value other than SYSDBA or SYSOPER connects with usage 0.
        if (m_currAttrs.getTargDbSvcConnectAs().equals("SYSDBA"))
        {
          usage = SYSDBA;
        }
        else if (m_currAttrs.getTargDbSvcConnectAs().equals("SYSOPER"))
        {
          usage = SYSOPER;
        }

        // The connect string comes from the attributes, not from the connStr parameter, which is
        // only checked for null.
        VdkbSqlExec.connectTarget(m_currAttrs.getTargDbConnStr(),
                                  usage);
      }
      catch (Exception e)
      {
        throw new VdkbItwTargetException(e.getMessage());
      }
    }
    else
    {
      // Invalid target database credentials
      throw new VdkbItwTargetException( m_msgBundle.getMessage("1007", true) );
    }
  }

  /**
   * Disconnects from the target database
   */
  public void disconnectTarget()
  {
    try
    {
      VdkbSqlExec.disconnectTarget();
    }
    catch (VdkbXPException e)
    {
      // Nothing to do here
    }
  }


  /**
   * Retrieves a list of schemas that exist in the target database.
   *
   * @return  Array of schema names
   */
  public String[] getTargetDBSchemas()
         throws VdkbItwTargetException
  {
    java.awt.List schemaList = new java.awt.List();

    StringBuffer sqlBuff = new StringBuffer();
    sqlBuff.append("SELECT DISTINCT(U.NAME) ");
    sqlBuff.append("FROM SYS.OBJ$ O, SYS.USER$ U ");
    sqlBuff.append("WHERE O.OWNER#=U.USER#");

    try
    {
      int usage = 0;

      if (m_currAttrs.getTargDbSvcConnectAs().equals("SYSDBA"))
      {
        usage = SYSDBA;
      }
      else if (m_currAttrs.getTargDbSvcConnectAs().equals("SYSOPER"))
      {
        usage = SYSOPER;
      }

      // This method reconnects by itself and always disconnects in the finally block, so the
      // target is left disconnected afterwards.
      VdkbSqlExec.connectTarget(m_currAttrs.getTargDbConnStr(), usage);

      // Initialize query fields
      m_targetSqlExec.statement( sqlBuff.toString() );

      //  Add SQL argument for the output column of the query
      m_targetSqlExec.addOutputArgString();

      m_targetSqlExec.openStream();

      while ( m_targetSqlExec.fetchStream() )
      {
        schemaList.addItem(m_targetSqlExec.getOutputString(0));
      }
    }
    catch (VdkbXPException vxpe)
    {
      // Report the query failure to the caller
      throw new VdkbItwTargetException(vxpe.getMessage());
    }
    finally
    {
      try
      {
        m_targetSqlExec.closeStream();
      }
      catch (VdkbXPException vxpe)
      {
        // Nothing to do here
      }
      finally
      {
        // This should ALWAYS be done
        m_targetSqlExec.clearArguments();
        try
        {
          VdkbSqlExec.disconnectTarget();
        }
        catch (VdkbXPException e)
        {
          // Nothing to do here
        }
      }
    }
    // If no rows are fetched, the result is an empty array.
    return schemaList.getItems();
  }
}
