/*
 * Keeps import-wide state in static fields: whether an import is running, the frame used for
 * dialogs, the version code of the file being imported, the repository session, and three maps
 * from ids found in the imported file to new ids. getRepObjId, getHistoryId and getDbObjId look up
 * their map and, on the first sight of an old id, draw a new id from a repository sequence through
 * getNewId and store it, so repeated lookups of one old id give the same new id until
 * resetAllHashtables. The id lookups and the plan name check run on the session given to
 * setRepSession, so it must be set first. runNameChangeAlert, the one instance method, loops
 * through a rename dialog until the user picks a plan name not yet in the repository or skips.
 */
package oracle.sysman.vtz;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtz.vtzx.VtzxUserSkippedPlanGenerationException;
import oracle.sysman.vxx.VxxVersion;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzImportingVars
{
  /**
   * Version codes are small ordered ints; each has a matching display string below.
   */
  public static final int VERSION_2_0 = 0;
  public static final int VERSION_2_0_3 = 1;
  public static final int VERSION_2_1 = 2;
  public static final int VERSION_9_0 = 3;
  public static final int VERSION_9_2 = 4;

  public static final String STRING_VERSION_2_0 = "2.0";
  public static final String STRING_VERSION_2_0_3 = "2.0.3";
  public static final String STRING_VERSION_2_1 = "2.1";
  public static final String STRING_VERSION_9_0 = "9.0";
  /**
   * Taken as the first three characters of the product version string, so that string needs at
   * least three characters when the class loads.
   */
  public static final String STRING_VERSION_9_2 = VxxVersion.getProductVersion().substring(0,3);

  private static boolean m_import = false;
  private static BufferedFrame m_frame = null;
  /**
   * Starts at 4, the VERSION_9_2 code, so a file counts as current until a setter runs.
   */
  private static int m_fileVersion = 4;
  /**
   * Each map goes from an Integer old id to an Integer new id; history ids are kept apart from
   * repository and database object ids.
   */
  private static Hashtable m_repObjIds = new Hashtable();
  private static Hashtable m_historyIds = new Hashtable();
  private static Hashtable m_dbObjIds = new Hashtable();
  /**
   * Each run of one of these queries takes the next value of its sequence, so every new id costs
   * one sequence value.
   */
  private static final String m_repObjIdQuery = "select vbz$rep_obj_id_seq.nextval from dual";
  private static final String m_historyIdQuery = "select vbz$history_seq.nextval from dual";
  private static final String m_dbObjIdQuery = "select vbz$db_obj_names_seq.nextval from dual";
  private static VdbAutoCommitSession m_repAutoSession;
  private static MessageBundle m_msgBun = VtzApp.getMessageBundle();

  /**
   * Instance fields keep the dialog answers between calls on one object; changeName starts true,
   * so the first call shows the dialog.
   */
  private boolean changeNameToAll = false;
  private boolean skipAll = false;
  private boolean changeName = true;
  private boolean skip = false;

  /**
   * Returns the cached new id, or a fresh one on the first request: the first getDbObjId(7) runs
   * the query and, if it yields 120, stores 7 to 120, and later calls return 120 without a query.
   * A database or connection error is traced and shown in an alert (message 9609 plus the reason),
   * and -1 is returned, so callers must treat -1 as failure.
   */
  public static int getDbObjId(int oldId) {
    try {
      Integer id = (Integer) m_dbObjIds.get(new Integer(oldId));
      if (id == null)
        return getNewId(oldId,m_dbObjIds,m_dbObjIdQuery);
      else
        return id.intValue();
    } catch (VdbSQLException e) {
      VxxtTRACE.out(e);
      AppAlert alert = VtzApp.getMainApp().getEwtAlert(m_msgBun.getMessage("9609",false) +
                                                             e.reason,
                                                             1,
                                                             4);
      alert.runAlert();
      ((BufferedDialog)alert).dispose();
    } catch (VdbLostConnectionException e) {
        VxxtTRACE.out(e);
        AppAlert alert = VtzApp.getMainApp().getEwtAlert(m_msgBun.getMessage("9609",false) +
                                                               e.reason,
                                                               1,
                                                               4);
        alert.runAlert();
        ((BufferedDialog)alert).dispose();
      }
    // Reached only after one of the exceptions above was caught.
    return -1;
  }


  /**
   * With no frame set, a new BufferedFrame is made on each call and not stored.
   */
  public static BufferedFrame getFrame() {
    if (m_frame == null)
      return new BufferedFrame();
    else
      return m_frame;
  }


  /**
   * Enumerates the new history ids, the map values, not the old keys.
   */
  public static Enumeration getHistoryElements() {
    return m_historyIds.elements();
  }
  

  public static int getHistoryId(int oldId) {
    try {
      // An old id of 0 is passed through as 0 without a query and is never stored.
      if (oldId == 0)
        return 0;
      else {
        Integer id = (Integer) m_historyIds.get(new Integer(oldId));
        if (id == null)
          return getNewId(oldId,m_historyIds,m_historyIdQuery);
        else
          return id.intValue();
      }
    } catch (VdbSQLException e) {
        VxxtTRACE.out(e);
        AppAlert alert = VtzApp.getMainApp().getEwtAlert(m_msgBun.getMessage("9609",false) +
                                                               e.reason,
                                                               1,
                                                               4);
        alert.runAlert();
        ((BufferedDialog)alert).dispose();
      } catch (VdbLostConnectionException e) {
          VxxtTRACE.out(e);
          AppAlert alert = VtzApp.getMainApp().getEwtAlert(m_msgBun.getMessage("9609",false) +
                                                                 e.reason,
                                                                 1,
                                                                 4);
          alert.runAlert();
          ((BufferedDialog)alert).dispose();
        }
      return -1;
  }


  public static int getImportFileRepositoryVersion() {
    return m_fileVersion;
  }


  /**
   * An unknown code gives message 9257 followed by the number, so code 7 yields that text with "7"
   * appended.
   */
  public static String getImportFileRepositoryVersionString() {
    switch (m_fileVersion) {
      case (VERSION_2_0):
        return STRING_VERSION_2_0;
      case (VERSION_2_0_3):
        return STRING_VERSION_2_0_3;
      case (VERSION_2_1):
        return STRING_VERSION_2_1;
      case (VERSION_9_0):
        return STRING_VERSION_9_0;
      case (VERSION_9_2):
        return STRING_VERSION_9_2;
      default:
        return m_msgBun.getMessage("9257",false) + m_fileVersion;
    }    
  }


  /**
   * If the query throws, nothing is put in the table. Callers look the id up first, since a second
   * call for one old id would take another sequence value and replace the stored one.
   */
  private static int getNewId(int oldId, Hashtable table, String query) 
    throws VdbSQLException, VdbLostConnectionException   {
    int newId = m_repAutoSession.executeSingletonIntQuery(query);
    table.put(new Integer(oldId),new Integer(newId));
    return newId;
  }


  /**
   * Same lookup as getDbObjId for repository object ids, with the same -1 on error; unlike
   * getHistoryId, 0 gets no special case.
   */
  public static int getRepObjId(int oldId) {
    try {
      Integer id = (Integer) m_repObjIds.get(new Integer(oldId));
      if (id == null)
        return getNewId(oldId,m_repObjIds,m_repObjIdQuery);
      else
        return id.intValue();
    } catch (VdbSQLException e) {
        VxxtTRACE.out(e);
        AppAlert alert = VtzApp.getMainApp().getEwtAlert(m_msgBun.getMessage("9609",false) +
                                                               e.reason,
                                                               1,
                                                               4);
        alert.runAlert();
        ((BufferedDialog)alert).dispose();
      } catch (VdbLostConnectionException e) {
          VxxtTRACE.out(e);
          AppAlert alert = VtzApp.getMainApp().getEwtAlert(m_msgBun.getMessage("9609",false) +
                                                                 e.reason,
                                                                 1,
                                                                 4);
          alert.runAlert();
          ((BufferedDialog)alert).dispose();
        }
    return -1;
  }


  public static VdbAutoCommitSession getRepSession() {
    return m_repAutoSession;
  }

  public static boolean isImporting() {
    return m_import;
  }

  /**
   * True when any row matches both type and name; a name a'b is sent as 'a''b', and a null name
   * becomes the text null in the query.
   */
  private static boolean isPlanInRepository(String planName,int planType) 
    throws VdbSQLException, VdbLostConnectionException {
    // Quotes are doubled so the name stays inside the SQL string literal
    String safeName = planName == null ? null : planName.replace("'", "''");
    String query = "select cp_name from vbz$change_plans where cp_type=" + 
      planType + " AND cp_name='" + safeName + "'";
    return m_repAutoSession.executeQuery(query).length > 0;
    }
      
  /**
   * Fresh maps replace the old ones, so ids from an earlier file no longer map; an enumeration
   * already taken from getHistoryElements still walks the old map.
   */
  public static void resetAllHashtables() {
    m_repObjIds = new Hashtable();
    m_historyIds = new Hashtable();
    m_dbObjIds = new Hashtable();
  }

  /**
   * Returns the chosen free name, or "" after a repository error. It throws the skip exception
   * when the dialog reports skip, or when skip-all is set; since skipAll stays true, later calls
   * that show no dialog throw at once.
   */
  public String runNameChangeAlert(String originalPlanName, 
                                   String newPlanName, int planType)
    throws VtzxUserSkippedPlanGenerationException
  {
    String retResult = "";
    String tempName = "";
    boolean nameTaken = false;
    while (true) {
      // The dialog is shown only while the user is still choosing names; once changeName is false,
      // later calls test the given name and ask again only when that name already exists.
      if (changeName || skip || nameTaken) {
        VtzPlanNameChangeDialog changeDialog = 
          new VtzPlanNameChangeDialog(originalPlanName,
                                      newPlanName,planType,getFrame());
        changeDialog.show();
        changeName = changeDialog.getChangeName();
        skip = changeDialog.getSkip();
        skipAll = changeDialog.getSkipAll();
        // Skip ends this plan right away; skip-all is checked just below so it also applies to
        // later calls.
        if (changeDialog.getSkip() == true)
          throw new VtzxUserSkippedPlanGenerationException();
        newPlanName = changeDialog.getNewName();
      }
      if (skipAll)
        throw new VtzxUserSkippedPlanGenerationException();
      tempName = newPlanName;
      try {
        if (isPlanInRepository(newPlanName,planType)) {
          String typeString = 
            m_msgBun.getMessage("8508",false);
          // Type 1 uses message 9003 as the type word in the alert, and every other type uses
          // 8508.
          if (planType == 1)
            typeString = m_msgBun.getMessage("9003",false);
          Object[] messageArgs = new Object[2];
          messageArgs[0] = typeString;
          messageArgs[1] = newPlanName;
          AppAlert alert = VtzApp.getMainApp().getEwtAlert
            (m_msgBun.getMessage("9611",false,messageArgs),
               1,
               1);
          alert.runAlert();
          ((BufferedDialog)alert).dispose();
          // Forces the dialog on the next pass even when changeName is false, starting from the
          // taken name.
          nameTaken = true;
        }
        else
          return tempName;
      } catch (VdbLostConnectionException e) {
        AppAlert alert = VtzApp.getMainApp().
          getEwtAlert(m_msgBun.getMessage("7304",false) + e.reason,
                      1,
                      4);
        alert.runAlert();
        ((BufferedDialog)alert).dispose();
        VxxtTRACE.out(e.reason);
        VxxtTRACE.stackTrace(e);
        // An empty string tells the caller no name could be checked.
        return "";
      } catch (VdbSQLException e) {
        AppAlert alert = VtzApp.getMainApp().
          getEwtAlert(m_msgBun.getMessage("7304",false) + e.reason,
                      1,
                      4);
        alert.runAlert();
        ((BufferedDialog)alert).dispose();
        VxxtTRACE.out(e.reason);
        VxxtTRACE.stackTrace(e);
        return "";
      }
    }
  }

  
  public static void setFrame(BufferedFrame mFrame1) {
    m_frame = mFrame1;
  }


  /**
   * Only the VERSION_9_2 code is accepted; any other code, say 3, throws an Exception with message
   * 9257 and the number and leaves the stored version unchanged.
   */
  public static void setImportFileRepositoryVersion(int version) 
    throws Exception {
    if (version != VERSION_9_2)
      throw new Exception(m_msgBun.getMessage("9257",false) + version);
    else
      m_fileVersion = version;
  }


  public static void setImportFileRepositoryVersion(String version)
    throws Exception {
    // The match must be exact with STRING_VERSION_9_2; a null argument throws NullPointerException
    // from equals.
    if (version.equals(STRING_VERSION_9_2))
      m_fileVersion = VERSION_9_2;
    else
      throw new Exception(m_msgBun.getMessage("9257",false) + version);
  }

  public static void setImporting(boolean import1) {
    m_import = import1;
  }

  public static void setRepSession(VdbAutoCommitSession session) {
    m_repAutoSession = session;
  }

  

}
