/*
 * Represents a sub-object set as a tree parent node that keeps track of the version number of its
 * cpid. Both constructors register the node with the VtzApp's version-update adapter.
 * versionUpdated replaces the stored version number when an event's cpid matches the node's cpid.
 * getID includes that version number, so the ID changes after each matching update.
 */
package oracle.sysman.vtt.vttz;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;

/** A tree node that represents a database subobject set. */


public class VttzSubObjectParentNode extends VtaEmTreeSQLParentNode 
                                      implements VtzVersionUpdateListener 
  {
  private String  m_cpid    = "";
  private String  m_dbobjid = "";
  private String  m_schema = "";
  private String  m_objtype = "";
  /**
   * Set by the first constructor and by versionUpdated; the second constructor leaves it empty
   * until a matching update arrives.
   */
  private String  m_versionNo = "";
  
  /**
   *Constructor
   */
  public VttzSubObjectParentNode(TreeDataSource dataSource, 
                                 TreeProxy parentProxy,
                                 String label, VdbIDLSession session, 
                                 String cpid,
                                 String versionNo, 
                                 VtzApplication theApp)
    {
    super(dataSource, parentProxy, label, session);
    
    m_cpid = cpid;
    m_versionNo = versionNo;
    
    //Registered for the VTZ version update events from the VtzApp.
     VtzApp theVtzApp = theApp.getVtzApp();
     // theApp and its VtzApp must be non-null here, because registration dereferences both.
     theVtzApp.getVersionUpdateAdapter().addVtzVersionUpdateListener(this);
    
    }
  
  public VttzSubObjectParentNode(TreeDataSource dataSource, 
                                 TreeProxy parentProxy, String label, VdbIDLSession session,
                                 String strDbObjId, 
                                 String cpid, 
                                 String objtype, 
                                 String dbobjschema,
                                 VtzApplication theApp )
    {
    super(dataSource, parentProxy, label, session);
    
    m_cpid      = cpid;
    m_dbobjid   = strDbObjId;
    m_schema    = dbobjschema;
    m_objtype   = objtype;
    
    //Registered for the VTZ version update events from the VtzApp.
     VtzApp theVtzApp = theApp.getVtzApp();
     theVtzApp.getVersionUpdateAdapter().addVtzVersionUpdateListener(this);
     
    }
  
  
  public String getCPID()
  {
    return m_cpid;
  }
  public String getDbObjID()
  {
    return m_dbobjid;
  }
  /**
   * Only cpid, version and label are used, e.g. "5", "3", "Columns" gives "5.3.Columns"; object
   * id, type and schema take no part.
   */
  public String getID()
  {
    StringBuffer strBuf = new StringBuffer(String.valueOf(m_cpid));
    strBuf.append(".");
    strBuf.append(m_versionNo);
    strBuf.append(".");
    strBuf.append(getLabel());
    return strBuf.toString();
  }
  
  public String getObjType()
    {
    return m_objtype;
    }
  
  public String getSchema()
    {
    return m_schema;
    }
  
  //Implementation for VtzVersionUpdateListener Interface

  public void versionUpdated(VtzVersionUpdateEvent evt, int cpid, int db_obj_id, int verno)
  {
    //check the cpid, if the cpid match then modify the version no
    int currCPID = Integer.parseInt(m_cpid);
    // m_cpid is parsed on every event, so it must hold a decimal integer. Only the cpid is
    // compared, so an update for any db_obj_id under the same cpid changes this node's version.
    if(currCPID != cpid)
      return;
    // The new version is kept as text, e.g. verno 4 becomes "4", and from then on getID reflects
    // it.
    m_versionNo = new Integer(verno).toString();
    return;
  }
    
  }
