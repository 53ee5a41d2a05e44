/*
 * Represents one directive of a database object or column as a tree node, holding the keys it was
 * built with (cpid, object id, type, schema and object name) and joining them into a dot-separated
 * ID. The constructor picks the plain or scoped state icon from its flag. objectModified re-picks
 * that icon whenever a modified directive's object name equals this node's label, by testing
 * whether the directive's decoded scope spec is the default. Those updates arrive only if the full
 * constructor found a VtaEmTree whose app component is a VtoApp and registered the node as a
 * listener. isDirectiveScoped counts scoped directives with a query bound to the stored keys.
 */
package oracle.sysman.vtt.vttz;

import java.io.IOException;
import java.io.StreamCorruptedException;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozDirective;
import oracle.sysman.vbo.vboz.VbozDirectiveHelper;
import oracle.sysman.vbo.vboz.VbozPropagule;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzTypeConstants;

/**
 * A child node that represents the directive on an object or one of its sub objects (columns).
 */


public class VttzSubObjectDirectiveChildNode extends VtaEmTreeSQLChildNode implements VtoAdminObjectListener, VtzAppComponent
  {
  /**
   * All five keys stay null when the three-argument constructor is used; only the full constructor
   * turns a null schema into an empty string.
   */
  private String  m_cpid      = null;
  private String  m_dbobjid   = null;
  private String  m_objtype   = null;
  private String  m_schema    = null;
  private String m_objName = null;
  /**
   * Set only by the full constructor; getVtzApp dereferences it, so getVtzApp and the alerts in
   * objectModified need a node built that way.
   */
  private VtzApplication m_theApp = null;
  
  /**
   *Constructor
   */
  
  public VttzSubObjectDirectiveChildNode(DataDrivenTree tree, TreeProxy proxy, String strLabel, VdbIDLSession session,
                                         String strDbObjId, String strCpId, String strDbObjType, String strDbObjSchema,
                                         boolean bScoped,   String objName,  VtzApplication theApp)
    {
    super(proxy, strLabel, session);
    
    this.m_theApp = theApp;
    
    m_cpid      = strCpId;
    m_dbobjid   = strDbObjId;
    m_schema    = strDbObjSchema;
    m_objtype = strDbObjType;
    m_objName = objName;
    
    // 171: directive icon, 178: scoped directive icon
    int scopeType = VtzTypeConstants.VTZ_TYPE_DIRECTIVE;
    if (bScoped)
      scopeType = VtzTypeConstants.VTZ_TYPE_SCOPED_DIRECTIVE;
    setStateIcon(VTATreeNodeBase.getTypeIcon(scopeType));
    
    // The node listens for admin-object events only when both instanceof checks pass; otherwise
    // its icon stays as set here for its whole life.
    if (tree instanceof VtaEmTree)
      {
      Object obj = tree.getAppComponent();
      if (obj instanceof VtoApp)
        ((VtoApp)obj).getVtoEventAdapter().addVtoAdminObjectListener(this);
      }
    
    // Done after the icon and listener work; it keeps getSchema, getID and the query's schema bind
    // from seeing null.
    if (m_schema==null) m_schema="";
    }
  
  /**
   * This form sets only the label and session, always shows the unscoped icon and registers no
   * listener.
   */
  public VttzSubObjectDirectiveChildNode(TreeProxy proxy, String strLabel, VdbIDLSession session)
    {
    super(proxy, strLabel, session);
    setStateIcon(VTATreeNodeBase.getTypeIcon(VtzTypeConstants.VTZ_TYPE_DIRECTIVE));
    }
  
  public VtzApplication getApp()
   {
    return this.m_theApp;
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
   * Joins cpid, object id, type, schema and label with dots, e.g. "12", "34", "TABLE", "HR", "EMP"
   * gives "12.34.TABLE.HR.EMP"; a null key appears as the text "null".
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
  
  public VtzApp getVtzApp()
    {
    return this.m_theApp.getVtzApp();
    }
  
  /*
   * Counts the scoped directives of this unit in the latest version.
   */
  
  public String[] isDirectiveScoped(VdbIDLSession session) throws VdbSQLException, VdbLostConnectionException
    {
    // Counts directive rows whose object matches type, name and schema, with the given cp_id and a
    // non-null scope, keeping only each object's highest version_no.
    String sqlText = "select count(*) from vbz$db_obj_names don, vbz$directives di "
                    + " where don.db_obj_type = ?"
                    + " and don.db_obj_name = ? "
                    + " and don.db_obj_schema = ?"
                    + " and don.db_obj_id = di.db_obj_id"
                    + " and di.cp_id = ?"
                    + " and don.db_obj_scope is not null" 
                    + " and di.version_no = (select max(version_no) from vbz$directives di2 where di.db_obj_id = di2.db_obj_id )";
    
    // The bind order must follow the placeholder order in the query: type, name, schema, then
    // cpid.
    String[] params = new String[4];
    params[0] = m_objtype;
    params[1] = this.m_objName;
    params[2] = m_schema;
    params[3] = m_cpid;
    
    // Only the first row of the result is returned; with a single count(*) column, its first
    // element holds the count as text.
    String[] cnt = session.executeQueryWithBinds(sqlText, params)[0];
    
    return cnt;
    }
  
  // event callbacks
  public void objectCreated(VtoAdminObjectEvent evt)
    {
    }
  
  public void objectModified(VtoAdminObjectEvent evt)
    {
    
    if (evt.getSource() instanceof VtoObject)
      {
      VtoObject source = (VtoObject)evt.getSource();
      String obj_type = source.getType();
      // Events for other object types are ignored, and the type name is compared
      // case-insensitively.
      if (obj_type.equalsIgnoreCase("oracle_sysman_directive"))
        {
          VbozDirective directive = null;
          // A missing backend object leaves directive null, so the method returns without touching
          // the icon.
          if (source != null && source.getBackendObj() != null)
            directive =  VbozDirectiveHelper.narrow(source.getBackendObj());
        
          if (directive == null)
          return;
          
          try
          {
          // Decoding the stored scope spec bytes can throw the stream and class-loading exceptions
          // handled below.
          VbzuScopeSpec theScopeSpec = VbzuScopeSpec.fromByteArray(directive.getScopeSpec());
          
          String label = getLabel();
          String ourUnit = ((VbozPropagule)directive).getDbObjName();
          // When the label differs from the directive's object name, the node is treated as a
          // column directive and its icon is left unchanged.
          boolean bColDir = !label.equals(ourUnit);
          if (bColDir)                   // if a column directive
          {
            // NOOP
          }
          else
          {
            // A default scope spec for the directive's type id, schema and name gives the plain
            // directive icon; anything else gives the scoped icon.
            if (theScopeSpec.isScopeSpecDefault(((VbozPropagule)directive).getDbObjTypeId(), 
                                                ((VbozPropagule)directive).getDbObjSchema(), 
                                                ((VbozPropagule)directive).getDbObjName()))
              {
              setStateIcon(VTATreeNodeBase.getTypeIcon(VtzTypeConstants.VTZ_TYPE_DIRECTIVE));
              }
            else
              {
              setStateIcon(VTATreeNodeBase.getTypeIcon(VtzTypeConstants.VTZ_TYPE_SCOPED_DIRECTIVE));
              }
          }
          }
          catch (VboInsufficientInitException e)
          {
            // Each failure is shown as an alert carrying the exception text, then disposed, and
            // the icon keeps its previous state.
            AppAlert ea = getVtzApp().getEwtAlert(e.toString(), 0, 4);
            ea.runAlert();
            ea.dispose();
          }
          catch (VboDataSourceUpdateException e)
          {
            AppAlert ea = getVtzApp().getEwtAlert(e.toString(), 0, 4);
            ea.runAlert();
            ea.dispose();
          }
          catch (StreamCorruptedException e)
          {
            // StreamCorruptedException is a subclass of IOException, so Java requires its catch to
            // come before the IOException one.
            AppAlert ea = getVtzApp().getEwtAlert(e.toString(), 0, 4);
            ea.runAlert();
            ea.dispose();
          }
          catch (IOException e)
          {
            AppAlert ea = getVtzApp().getEwtAlert(e.toString(), 0, 4);
            ea.runAlert();
            ea.dispose();
          }
          catch (ClassNotFoundException e)
          {
            AppAlert ea = getVtzApp().getEwtAlert(e.toString(), 0, 4);
            ea.runAlert();
            ea.dispose();
          }
          
        }
      }
    }
  
  /**
   * Only modifications affect the node; create and remove events are ignored.
   */
  public void objectRemoved(VtoAdminObjectEvent evt)
    {
    }
  
  }
