/*
 * Background thread that connects to a SAP service through the Vtd API, reads the instances of one
 * class from the service's first cartridge, and reports the outcome to a VisSAPPage. run calls
 * connectAndGetInfo, which builds a session from the default client runtime, connects, checks that
 * the cartridge id is VIS and stores the instances; its exits after a service is created call
 * cleanUp to disconnect. run then passes a status code to updatePageWithSAPInfo. checkAgentStatus
 * reuses the session made in connectAndGetInfo, so it only works after that call.
 */
package oracle.sysman.vis;

import java.util.Vector;

import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtm.VtmPmEmbeddedAppContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The class <CODE>VisGetSAPInfoJob</CODE> encapsulates
 * the job required to get information from the 
 * SAP agent in a separate thread.
 */
public
class
VisGetSAPInfoJob
  extends
    Thread
{
  /**
   * Instances of the requested class; null unless every step of connectAndGetInfo succeeds and the
   * class exists.
   */
  private Vector m_instances;
  private VisSAPPage m_page;
  private String m_targetName;
  private String m_serviceType;
  private String m_agentNodeName;
  private int m_classID;
  private ClientRuntime m_cltRT;
  private ConsoleComponent m_consoleComp;
  private Console m_console;
  private EMClient m_client;
  /**
   * Connection objects filled in by connectAndGetInfo; checkAgentStatus later overwrites m_svcType
   * and m_service with the node agent's.
   */
  private VtdSession m_session;
  private VtdServiceType m_svcType;
  private VtdService m_service;
  private VtdAppContext m_context;
  
  private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vis");
  
  /**
   * Set only when connecting to the SAP service throws or returns false; run uses it to decide
   * whether to probe the agent.
   */
  private boolean connectToSAPServiceFailed = false;
  
  
  /**
   * Constructor. This object is used to get the 
   * information from the SAP agent.
   *
   * @param page the <CODE>VisSAPPage</CODE> object passed
   * to get the UI updated, once SAP information is retrieved.
   *
   * @param targetName name of the target as <CODE>String</CODE>.
   *
   * @param classID type of information desired, in other
   * words, this is the class ID constant.
   *
   * @param serviceType the name of the service type
   * to connect to.
   *
   * @param agentNodeName this is the node name of the agent,
   * which houses the cartridge required to give us the information.
   *
   *
   */
  public VisGetSAPInfoJob(VisSAPPage page,
                          String targetName,
                          int classID,
                          String serviceType,
                          String agentNodeName)
  {
    // Nothing connects here; all work happens in run when the thread runs.
    m_page = page;
    m_classID = classID;
    m_targetName = targetName;
    m_serviceType = serviceType;
    m_agentNodeName = agentNodeName;
  }
  
  /**
   * Probes the agent node rather than the SAP service: it connects to the oracle_sysman_node
   * service named m_agentNodeName on the existing m_session and reports whether connectToService
   * returned true. A Vtd failure while connecting is logged and counts as not running.
   */
  private boolean checkAgentStatus()
  {
    boolean agentRunning = false;
  
  try
  {
    // An unknown node service type returns false at once, yet the finally block still runs cleanUp
    // on whatever m_service holds.
    m_svcType = VtdServiceType.getServiceType(
                                              "oracle_sysman_node");
    if( m_svcType == null ) 
    {
      VxxtTRACE.out(
                    "SAP: vis/VisGetSAPInfoJob: checkAgentStatus: svcType == null");
      
      return agentRunning;
    }
    m_service = new VtdService(m_session,
                               m_agentNodeName,
                               m_svcType);
    VxxtTRACE.out(
                  "SAP: vis/VisGetSAPInfoJob: "+
                  "checkAgentStatus: initialization of connection DONE");
    
    try
    {
      agentRunning = m_service.connectToService(false);
      VxxtTRACE.out(
                    "SAP: vis/VisGetSAPInfoJob: "+
                    "checkAgentStatus: connected to "+
                    "service.. status = " +
                    agentRunning);
    }
    catch( VtdException e )
    {
      VxxtTRACE.out(
                    "SAP: vis/VisGetSAPInfoJob: "+
                    "checkAgentStatus: throwing "+
                    "VisConnectException: " +
                    e.toString() +
                    " exception is of class " +
                    e.getClass());
    }
  }
  finally
  {
    // Disconnects whatever m_service holds on every exit, including the early return.
    cleanUp();
  }
  
  return agentRunning;
  }
  
  /**
   * Disconnects m_service if one was created; a failed disconnect is only logged, so cleanUp never
   * throws VtdException. It leaves m_service set, so a later call disconnects the same object
   * again.
   */
  private void cleanUp()
  {
    
    if (m_service != null) {
      
      VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                    "connectAndGetInfo: trying to disconnect "+
                    "from m_service = "+m_service);
      try 
      {
        m_service.disconnect();
      }
      catch(VtdException vtde) 
      {
        VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                      "connectAndGetInfo: could not disconnect");
      }

    }
    
  }
  
  /**
   * Throws VisConnectException only when connectToService itself throws. Every other failure
   * (unknown service type, refused connection, missing or non-VIS cartridge, failed class lookup)
   * returns normally with m_instances null.
   */
  private void connectAndGetInfo()
    throws
      VisConnectException
  {
    VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                  "connectAndGetInfo: ENTRY");

    // Reset first so that any early return leaves null rather than an earlier result.
    m_instances = null;
    // The console and EM client come from the default client runtime's resources; the casts expect
    // the runtime to supply those types.
    m_cltRT = ClientRuntime.getDefault();
    m_consoleComp = (ConsoleComponent)m_cltRT.getResource("EMSDK_CNSL_CMPNT_RSC");
    m_console = (Console)((BaseAppComponent)m_consoleComp).getContainer();
    m_client = (EMClient)m_cltRT.getResource("EMSDK_CLIENT_RSC");
    m_context = VtmPmEmbeddedAppContext.getAppContext(m_console, 
                                                      m_client);
    // The session outlives this method: checkAgentStatus later opens its node connection on it.
    m_session = new VtdSession(m_context );
    m_svcType = VtdServiceType.getServiceType(m_serviceType);

    // An unknown service type name returns before any service exists, so there is nothing for
    // cleanUp to disconnect.
    if( m_svcType == null ) {
      VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                    "connectAndGetInfo: svcType == null");
      return;
    }
    m_service = new VtdService(m_session,
                               m_targetName,
                               m_svcType);
    VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                  "connectAndGetInfo: initialization of connection DONE");

    boolean connectToService = false;
    try 
    {
      connectToService = m_service.connectToService(false);
      VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                    "connectAndGetInfo: connected to "+
                    "service.. status = " + 
                    connectToService);
    }
    catch(VtdException e) 
    {
      VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                    "connectAndGetInfo: throwing "+
                    "VisConnectException: " +
                    e.toString() + 
                    " exception is of class " + 
                    e.getClass());
      // connection to SAP service failed, set connectToSAPServiceFailed to TRUE
      connectToSAPServiceFailed = true;
      // Disconnects before throwing so the caller receives no open connection.
      cleanUp();
      // The message is the Vis bundle's entry 75 with the Vtd exception text as its argument; run
      // searches the formatted text for VIS-09002 and VIS-09004, so those codes are found only if
      // they appear in that text.
      throw new VisConnectException(m_msgBundle.getMessage(
                                                           "75",
                                                           false,
                                                           new Object[]{e.toString()}));
    }
    VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                  "connectAndGetInfo: connected");
    Vector cartridges = null;
    try 
    {
      // A false return is treated as a refused connection, not an error: it sets the flag and
      // returns normally, so the no-exception path of run handles it.
      if (!connectToService)
      {
        VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                      "connectAndGetInfo: could not connect to the agent");
        // connection to SAP service failed, set connectToSAPServiceFailed to TRUE
        connectToSAPServiceFailed = true;
        cleanUp();
        return;
      }

      else 
        cartridges = m_service.getCartridges();
      
      VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                    "connectAndGetInfo: got cartrages "+
                    cartridges + " from service "+
                    m_service);
    }
    catch(VtdException ve) 
    {
      VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                    "connectAndGetInfo: VtdException: "+
                    ve.toString());      
      cleanUp();
      return;
    }

    // Both a null and an empty list end the job with no instances.
    if( cartridges == null || cartridges.isEmpty() ) {
      VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                    "connectAndGetInfo: "+
                    "no cartridges found");      
      cleanUp();
      return;
    }

    // use only the first cartridge
    VtdCartridge cartridge = (VtdCartridge)cartridges.elementAt(0);
    // Only element 0 is examined; a null there ends the job even if later cartridges exist.
    if( cartridge == null ) {
      VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                    "connectAndGetInfo: first cartridge is null");
      cleanUp();
      
      return;
    }


    VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                  "connectAndGetInfo: using cartridge "+
                  cartridge.getId());
    // The id must equal VIS exactly, case included; a cartridge of another kind ends the job with
    // no instances.
    if( !cartridge.getId().equals("VIS") ) {
      VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                    "connectAndGetInfo: cartridge "+
                    cartridge.getId() +
                    " does not appear to be a SAP (VIS) cartridge");
      cleanUp();
      
      return;
    }

    // get info from the cartridge for the given class.
    try 
    {
      // A cartridge without the class leaves the instances null, like the failures above.
      VtdClass sapClass = cartridge.lookupClass(m_classID);
      if (sapClass != null)
        m_instances = sapClass.getInstances();
    }
    catch(VtdException ve) 
    {
      VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                    "connectAndGetInfo: getting instances for class "+
                    m_classID+" did not work: "+
                    ve.toString());
      cleanUp();
      
      return;
    }
    
    // The success path disconnects too; run reads m_instances after this point.
    cleanUp();
    VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                  "connectAndGetInfo: EXITING... ");
    
  }
  
  /**
   * Decides the page status in a fixed order. On VisConnectException, a message containing
   * VIS-09002 gives status 4 and one containing VIS-09004 gives 2, both with the message;
   * otherwise, if the agent probe reports the agent down, 3 with no message; else 0 with the
   * message. Without an exception, the same probe can give 3, and otherwise status 1 goes out with
   * m_instances. Each update is made on this job's thread.
   */
  public void run()
  {
    try
    {
      VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                    "run: ENTRY");
      this.connectAndGetInfo();
      VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                    "run: done connectAndGetInfo");
    }
    catch(VisConnectException vce)
    {
      VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                    "run: caught exception: e = "+
                    vce);
      // VIS-09002 is checked before VIS-09004, so a message containing both gets status 4.
      if (vce.toString().indexOf("VIS-09002")!=-1)
      {
        m_page.updatePageWithSAPInfo(4,null,vce.toString());
        return;
      }
      if (vce.toString().indexOf("VIS-09004")!=-1)
      {
        m_page.updatePageWithSAPInfo(2,null,vce.toString());
        return;
      }
      // The flag is always true on this path, since the exception is thrown only after it is set,
      // so the outcome rests on the agent probe alone.
      if (connectToSAPServiceFailed && !checkAgentStatus())
      {
        m_page.updatePageWithSAPInfo(3,null,null);
        return;
      }
      m_page.updatePageWithSAPInfo(0,null,vce.toString());
      VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                    "run: cought exception with message "+
                    vce+" updated page, and EXITING...");
      return;
    }
    
    VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                  "run: about to update page");
    // The flag is set here only when connectToService returned false; other early returns leave it
    // clear and go straight to status 1.
    if (connectToSAPServiceFailed && !checkAgentStatus())
    {
      m_page.updatePageWithSAPInfo(3,null,null);
      return;
    }    
    // m_instances is null whenever connectAndGetInfo returned early, so in those cases the page
    // receives status 1 with a null list.
    m_page.updatePageWithSAPInfo(1,m_instances,null);
    VxxtTRACE.out(  "SAP: vis/VisGetSAPInfoJob: "+
                  "run: page updated.. EXITING");
  }
}
