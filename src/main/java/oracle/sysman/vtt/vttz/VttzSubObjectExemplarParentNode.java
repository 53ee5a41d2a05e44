/*
 * Represents an exemplar set of a database object's sub-objects as a tree parent node, holding a
 * cpid and, in the longer form, the object id, type and schema. Both constructors set the exemplar
 * state icon, and getID joins the stored keys with the label.
 */
package oracle.sysman.vtt.vttz;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtz.VtzTypeConstants;

/** A tree node that represents a database subobject set. */


public class VttzSubObjectExemplarParentNode extends VtaEmTreeSQLParentNode 
  {
  /**
   * These start as empty strings, so the short constructor leaves everything except cpid empty; a
   * null passed for cpid, object id or type is stored as null.
   */
  private String  m_cpid    = "";
  private String  m_dbobjid = "";
  private String  m_schema = "";
  private String  m_objtype = "";
  
  /**
   *Constructor
   */
  public VttzSubObjectExemplarParentNode(TreeDataSource dataSource, 
                                         TreeProxy parentProxy, 
                                         String label, VdbIDLSession session,
                                         String cpid)
  {
    super(dataSource, parentProxy, label, session);
    
    m_cpid = cpid;

    setStateIcon(VTATreeNodeBase.getTypeIcon(VtzTypeConstants.VTZ_TYPE_EXEMPLAR));
  }

  public VttzSubObjectExemplarParentNode(TreeDataSource dataSource, 
                                         TreeProxy parentProxy, String label, VdbIDLSession session,
                                         String dbobjid, 
                                         String cpid, 
                                         String objtype,
                                         String dbobjschema )
    {
    super(dataSource, parentProxy, label, session);
    
    m_cpid      = cpid;
    m_dbobjid   = dbobjid;
    m_schema    = dbobjschema;
    m_objtype   = objtype;
    setStateIcon(VTATreeNodeBase.getTypeIcon(VtzTypeConstants.VTZ_TYPE_EXEMPLAR));
    
    
    // Only the schema is reset from null to an empty string.
    if (m_schema==null) m_schema="";
    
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
   * With the short constructor, cpid "5" and label "Columns" give "5....Columns", because each
   * empty key still adds its dot.
   */
  public String getID()
    {
    StringBuffer strBuf = new StringBuffer(String.valueOf(m_cpid));
    strBuf.append(".");
    strBuf.append(m_dbobjid);
    strBuf.append(".");
    strBuf.append(m_objtype);
    strBuf.append(".");
    strBuf.append(m_schema);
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
  
  }
