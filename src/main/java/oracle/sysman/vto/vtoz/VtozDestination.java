/*
 * Wraps a backend destination object, narrowed from the base class's backend object, so it can be
 * edited in a property sheet and submitted as a scheduled job. Every constructor passes the
 * backend class name to the superclass and then registers a job notification listener with the EM
 * client. To submit, a caller first obtains a job object through getBackendJobObject, which fills
 * m_obj, and then calls CreateAndSubmitJob. That method sets job parameters and a target, gathers
 * the destination's Tcl script lines into one script and hands it to a run-Tcl job object.
 * getTargetString refreshes the destination session and credentials fields from the destination
 * name, while source and destination sessions otherwise come from the callers' setters.
 */
package oracle.sysman.vto.vtoz;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBJobObjectHelper;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdkt.utilities.VdktRunTCLJobObject;
import oracle.sysman.vdkt.utilities.VdktScheduleObjectInterface;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtozDestination
  extends VtozObject
  implements VtozSourceIDLSessionUser, VdktScheduleObjectInterface
{
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
  private VxxTargetCredentials m_destCreds = null;
  private VdbIDLSession m_destSession = null;
  private VdbIDLSession m_sourceSession = null;
  private VtoObject m_parentObject = null;
  private VboDBJobObject m_obj = null;
  private VtozJobNotificationListener m_jobListener = null;
  private VdktRunTCLJobObject m_jobObject = null;
  
  public VtozDestination(String name, VdbIDLSession session, int id, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozDestination", name, session, id, server, null);
    addJobNotificationListener();
  }
  
  public VtozDestination(String name, VdbIDLSession session, int id, VboDBServer server, VtzApplication application)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozDestination", name, session, id, server, application);
    addJobNotificationListener();
  }
  
  public VtozDestination(String name, VxxTargetCredentials credentials, int id, VboDBServer server, VtzApplication application)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozDestination", name, credentials, id, server, application);
    addJobNotificationListener();
  }
  
  public VtozDestination(VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozDestination", session, server, null);
    addJobNotificationListener();
  }
  
  public VtozDestination(VdbIDLSession session, VboDBServer server, VtzApplication application)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozDestination", session, server, application);
    addJobNotificationListener();
  }
  
  public VtozDestination(VtoObject object, VdbIDLSession session, VboDBServer server, VtzApplication application)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozDestination", object, session, server, application);
    addJobNotificationListener();
  }
  
  public VtozDestination(VtoObject object, VxxTargetCredentials credentials, VboDBServer server, VtzApplication application)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozDestination", object, credentials, server, application);
    addJobNotificationListener();
  }
  
  public VtozDestination(VxxTargetCredentials credentials, VboDBServer server, VtzApplication application)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozDestination", credentials, server, application);
    addJobNotificationListener();
  }
  
  /**
   * Builds and submits the job in three stages: parameters and targets, then the script text, then
   * submission. Each early exit returns true without submitting.
   */
  public boolean CreateAndSubmitJob(BufferedFrame frame)
  {
    VbozDestination destination = VbozDestinationHelper.narrow(getBackendObj());
    if (m_obj == null)
    {
      VxxtTRACE.out("VdktReorgWizardObject.CreateAndSubmitJob: invalid backend object");
      return true;
    }
    try
    {
      // The role is read from m_destCreds before getTargetString below refreshes that field, so
      // credentials must already be set by setDestCredentials or an earlier
      // getDestinationCredentials call.
      String parameters = 
        "agent false proceed_and_cleanup " + m_destCreds.role;
      m_obj.setParameters(parameters);
      m_obj.setCommitMode(0);
      String[] targets = new String[1];
      targets[0] = getTargetString();
      // A null target means no destination session was found; the method returns before targets
      // are set or a job is built.
      if (targets[0] == null) {
        return true;
      }
      m_obj.setTargets(targets);
      m_obj.getTargets();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VdktReorgWizardObject.CreateAndSubmitJob.VboInsufficientInitException: " + e.getMessage());
      e.printStackTrace();
    }
    VbozLogLine[] scriptLines = null;
    StringBuffer buffer = new StringBuffer();
    try
    {
      // Each backend line gets its own trailing newline, so lines "a" and "b" become "a\nb\n".
      scriptLines = destination.getOraTclScriptLines();
      for (int i = 0; i < scriptLines.length; i++) {
        buffer.append(scriptLines[i].line + "\n");
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtozDestination.CreateAndSubmitJob() exception: " + e.getMessage());
      e.printStackTrace();
      // Any failure while reading the script, including a null line array, stops before a job
      // object is created.
      return true;
    }
    try
    {
      m_obj.setScript(buffer.toString());
      // A new run-Tcl job object replaces any earlier one on every call. It receives this object
      // as its schedule interface, whose schedule setters at the end of the class keep nothing.
      m_jobObject = new VdktRunTCLJobObject(m_obj, this, VtzApp.getEMClient());
      return m_jobObject.CreateAndSubmitJob(frame, true);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtozDestination.CreateAndSubmitJob() exception: " + e.getMessage());
      e.printStackTrace();
      return true;
    }
  }
  
  /**
   * The null check keeps it to one listener per instance, and no listener is added when the client
   * logged in through the alternate path.
   */
  private void addJobNotificationListener()
  {
    if ((m_jobListener == null) && (!((Client)VtzApp.getEMClient()).wasAlternateLogin()))
    {
      m_jobListener = new VtozJobNotificationListener();
      ((Client)VtzApp.getEMClient()).addNotificationListener(m_jobListener);
    }
  }
  
  public boolean arePagesResizable()
  {
    return true;
  }
  
  /**
   * Closes only an existing session and leaves m_destSession pointing at it afterwards.
   */
  public void closeDestinationSession()
    throws VdbSQLException, VdbLostConnectionException
  {
    if (m_destSession != null) {
      m_destSession.close();
    }
  }
  
  /**
   * Each call runs initJobObject, so m_obj is replaced by a fresh job object. If creation throws,
   * m_obj keeps its previous value, which is null on the first call.
   */
  public VboDBJobObject getBackendJobObject()
  {
    initJobObject();
    return m_obj;
  }
  
  /**
   * Looks up the service session by the backend destination name and stores the result in
   * m_destSession even when it is null. m_destCreds is updated only when a session exists;
   * otherwise the method returns null and leaves it unchanged.
   */
  public VxxTargetCredentials getDestinationCredentials()
  {
    VbozDestination destination = VbozDestinationHelper.narrow(getBackendObj());
    String destinationName = "";
    try
    {
      destinationName = destination.getDestinationName();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Insufficient init exception");
      VxxtTRACE.stackTrace(e);
    }
    m_destSession = getVtzApp().getServiceSession(destinationName);
    if (m_destSession == null) {
      return null;
    }
    return m_destCreds = VtzApp.getServiceCredentials(destinationName);
  }
  
  /**
   * Requires a destination session to be set, by setDestSession or getDestinationCredentials.
   */
  public String getDestinationLoginUser()
  {
    return m_destSession.getUsername();
  }
  
  public VdbIDLSession getDestinationSession()
  {
    return m_destSession;
  }
  
  public String getDisplayName()
  {
    return m_vtozMsgBundle.getMessage("8000", false);
  }
  
  /**
   * Returns an empty name when no job object exists or the backend is not initialised.
   */
  public String getJobName()
  {
    try
    {
      if (m_obj != null) {
        return m_obj.getJobName();
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtozDestination.getJobName() exception: " + e.getMessage());
      e.printStackTrace();
    }
    return "";
  }
  
  public int getNumAdvancedPages()
  {
    return 1;
  }
  
  public int getNumBasicPages()
  {
    return 1;
  }
  
  /**
   * Only index 0 yields a page, matching one basic and one advanced page; any other index returns
   * null.
   */
  public VtoPropertyPage getPageAt(int index)
  {
    VbozDestination destination = VbozDestinationHelper.narrow(getBackendObj());
    switch (index)
    {
    case 0: 
      return new VtozDestinationGenPage(destination);
    }
    return null;
  }
  
  public VtoObject getParentObject()
  {
    return m_parentObject;
  }
  
  /**
   * Returns -1 when the backend cannot supply a plan id.
   */
  public int getPlanId()
  {
    VbozDestination destination = VbozDestinationHelper.narrow(getBackendObj());
    int planId = -1;
    try
    {
      planId = destination.getPlanId();
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("Insufficient init exception");
      VxxtTRACE.stackTrace(ex);
    }
    return planId;
  }
  
  public Dimension getPreferredPageSize()
  {
    return new Dimension(380, 450);
  }
  
  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtoz.VtozASMPropertySheet";
  }
  
  /**
   * Copies user, password, service and role from the source session into new credentials with an
   * empty locale, or returns null when no source session is set.
   */
  public VxxTargetCredentials getSourceCredentials()
  {
    VxxTargetCredentials credentials = null;
    if (m_sourceSession != null)
    {
      credentials = new VxxTargetCredentials();
      
      credentials.username = m_sourceSession.getUsername();
      credentials.password = m_sourceSession.getPassword();
      credentials.service = m_sourceSession.getService();
      credentials.role = m_sourceSession.getRole();
      credentials.strLocale = "";
    }
    return credentials;
  }
  
  public VdbIDLSession getSourceSession()
  {
    return m_sourceSession;
  }
  
  /**
   * Because it calls getDestinationCredentials, it also refreshes m_destSession and m_destCreds as
   * a side effect.
   */
  public String getTargetString()
  {
    VxxTargetCredentials credentials = getDestinationCredentials();
    // This returns null when no destination session is found for the destination name.
    if (credentials == null) {
      return null;
    }
    return credentials.service;
  }
  
  public String getTargetType()
  {
    return "oracle_sysman_database";
  }
  
  public String getType()
  {
    return "oracle_sysman_destination";
  }
  
  /**
   * Asks the server for a new job object bound to the repository CORBA session. Every listed
   * failure is swallowed, leaving m_obj as it was.
   */
  public void initJobObject()
  {
    try
    {
      setBackendObj(getVtzApp().getVboDBServer().getSessObjectForCreate("oracle.sysman.vbo.VboDBJobObject", getVtzApp().getVboRepositorySession().getCORBASession()));
    }
    catch (VdbSQLException e) {}catch (VboInitFailureException e) {}catch (VxxIllegalAccessException e) {}catch (VxxInstantiationException e) {}catch (VxxClassNotFoundException e) {}
  }
  
  /**
   * Stores into m_obj, not into the object getBackendObj returns. An init failure is ignored and
   * the narrowed object is still kept.
   */
  private void setBackendObj(VboDBObject object)
  {
    m_obj = VboDBJobObjectHelper.narrow(object);
    try
    {
      if (m_obj != null) {
        ((VboObject)m_obj).init(1);
      }
    }
    catch (VboInitFailureException e) {}
  }
  
  public void setDestCredentials(VxxTargetCredentials credentials)
  {
    m_destCreds = credentials;
  }
  
  /**
   * Renames the backend destination object itself.
   */
  public void setDestName(String name)
  {
    ((ServerObject)VbozDestinationHelper.narrow(getBackendObj())).setName(name);
  }
  
  public void setDestSession(VdbIDLSession session)
  {
    m_destSession = session;
  }
  
  public void setParentObject(VtoObject object)
  {
    m_parentObject = object;
  }
  
  /**
   * Writes the plan id directly to the backend destination.
   */
  public void setPlanId(int planId)
  {
    VbozDestination destination = VbozDestinationHelper.narrow(getBackendObj());
    destination.setPlanId(planId);
  }
  
  public void setScheduleDate(String date) {}
  
  public void setScheduleLater(boolean later) {}
  
  public void setScheduleTime(String time) {}
  
  public void setSourceSession(VdbIDLSession session)
  {
    m_sourceSession = session;
  }
}
