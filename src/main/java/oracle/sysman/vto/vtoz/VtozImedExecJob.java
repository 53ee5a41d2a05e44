package oracle.sysman.vto.vtoz;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtz.VtzApplication;

/** 
 * A "fake" subobject representing the Job subtab corresponding to
 * an "immediate job" or a "scheduled job". For both of these immediate
 * created jobs, there is really no job to subclass here.
 * However, we would like to represent this page, and we must have
 * a destination object.
 */
public class VtozImedExecJob extends VtozSubobject implements VtozJobHolder 
{
   
  /**
   * Handle to the Message Bundle associated with the 
   * modeless property sheet.
   */
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
  
  /**
   * The page number of the "Job" page.
   */
  private static final int JOB_JOB_PAGE = 0;
  
  /**
   * The total number of pages in the Job subtab.
   */
  private static final int NUM_JOB_PAGES = 1;
	
  private String objectName;
  private VdbAutoCommitSession objectSession;
  private VTADetailPanel objectDetPanel;
  private WebApplication myContainer;
  
  private VtozJobJobPage m_jobPage = null;
  
  /**
   * Main constructor.
   */
  public VtozImedExecJob ( VboDBServer server, VtzApplication appl) 
  	throws VtoCreationFailureException
  {
    // The name starts empty and the session, detail panel and container start null. Each is filled
    // only through its setter.
    super(server, appl);
    objectName = "";
    objectSession = null;
    objectDetPanel = null;
    myContainer = null;
  }
  
  public WebApplication getContainer ( ) {
    return myContainer;
  }
  
  public VTADetailPanel getDetPanel ( ) {
    return objectDetPanel;
  }

  /**
   * Returns the user-displayable name of this sub tab. For the "subobject
   * in a container" (SIC) style tabs, this serves as the description of the
   * sub object (e.g. PL/SQL, NON Oracle, Archive) and not just the title of
   * the tab (e.g. General, Advanced).
   */
  public String getDisplayName()
  {
	return m_vtozMsgBundle.getMessage("5016",false);
  }
  
  /**
   * Return the job page subclassed from the destination.
   */
  public VtozJobJobPage getJobPage()
  {
    return m_jobPage;
  }	
    
  /**
   * Returns the number of advanced property pages associated
   * with this subtab.
   */
  public int getNumAdvancedPages()
  {
    // Basic, advanced and total page counts are all NUM_JOB_PAGES, which is 1.
    return getNumPages();
  }
  
  /**
   * Returns the number of basic property pages associated
   * with this subtab. For a SITC, this number should be 1.
   */
  public int getNumBasicPages()
  {
    return getNumPages();
  }
  
  /**
   * Returns the total number of pages associated with
   * this sub tab. The intent here is that this should include
   * the basic/advanced property pages associated with the 
   * expanded description object (if there is one). 
   */
  public int getNumPages()
  {
    return NUM_JOB_PAGES;
  }
  
  /*
   * Returns the internal name of the object. The Object Tree uses this
   * as the title for the node.
   */
  public String getObjectName ( ) {
    return objectName;
  }
  
  /**
   * Returns the Object Property Page specified by index.
   */
  public VtoPropertyPage getPageAt(int pos)
  { 
    // The back-end object must narrow to a VbozDestination, because the job page is built on it.
    VbozDestination destObj =
   	 VbozDestinationHelper.narrow(
   			this.getBackendObj());
   
    switch (pos)
    {
      case JOB_JOB_PAGE:
     {
  	   // Each request for page 0 builds a new job page and keeps it, so getJobPage returns the
  	   // page from the most recent call. Before any call it returns null.
  	   m_jobPage = new VtozJobJobPage( destObj, true, getApp());
  	   return m_jobPage;
     }
     
     default:
     {
      // Only position 0 exists, so any other index returns null.
      return null;
     }
    }
  }
  
  public VdbAutoCommitSession getSession ( ) {
    return objectSession;
  }
  
  /**
   * Returns true if this object is in the midst of being created. 
   */
  public boolean isCreating()
  {
    return false;
  }
  
  public void setContainer(WebApplication container) {
    this.myContainer = container;
  }

  public void setDetPanel(VTADetailPanel detPanel) {
    this.objectDetPanel = detPanel;
  }
  
  public void setObjectName(String objectName) {
    this.objectName = objectName;
  }
  
  public void setSession(VdbAutoCommitSession session) {
    this.objectSession = session;
  }
  
}
