/*
 * Builds the fixed child list under an exemplar node: an attributes entry, a grants entry for
 * object types that are not excluded, and a dependencies entry unless the change type is 1.
 * internal_createStaticItem turns each entry into a tree item by creating the matching proxy and
 * source and wrapping the proxy in a VttzSubObjectChildNode. It passes along the version held in
 * the superclass. A version-update listener refreshes that inherited version for the same plan id,
 * so children created afterwards carry the new version.
 */
package oracle.sysman.vtt.vttz;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;

/** Class VttzChangeRequestsExemplarSource */
public class VttzChangeRequestsExemplarSource extends VttzDbStaticItemSource implements VtzVersionUpdateListener 
{
  private String m_cpid,  m_typeid,  m_objectName,  m_schemaName , m_objId;
  private int m_cpType = 0;
  /**
   * Shared by every instance and loaded once when the class is initialised.
   */
  private static MessageBundle    m_vtzMsgBundle = null;
  private boolean m_showRMMenu= true;
  private ImageBundle imgBundle;
  private int m_isPlanUpdatable;

  VttzAttributesProxy m_aproxy = null;
  VttzAttributesSource  m_ads = null;
  VttzGrantsProxy m_gproxy = null;
  VttzGrantsSource  m_gds = null;
  VttzDependenciesProxy m_dproxy = null;
  VttzDependenciesSource  m_dds = null;

  static
  {
    m_vtzMsgBundle = new MessageBundle("Vtz");
  }
    /**
     ** VttzChangeRequestsExemplarSource
     **
     ** Non-public constructor
     **/
    VttzChangeRequestsExemplarSource( DataDrivenTree vtree, VdbIDLSession Session,String sName,String oName,String cpid,String tid,String objID, VtzApplication vtzCrApp, int cpType, int isPlanUpdatable, String versionNo, boolean showRMMenu) {

        super(vtree, Session,vtzCrApp,versionNo);
        m_cpid = cpid;
        m_schemaName = sName;
        m_objectName = oName;
        m_typeid     = tid;
        m_objId = objID;
        m_cpType = cpType;
        m_isPlanUpdatable = isPlanUpdatable;
        m_showRMMenu = showRMMenu;

        setSorted( false );
        // vtree must not be null, since its image loader is read here.
        imgBundle = new ImageBundle(vtree.getImageLoader(), "Vtoz");
        vtzCrApp.getVtzApp();
        VtzApp.getVersionUpdateAdapter().addVtzVersionUpdateListener( this );	 
    }

    protected Image getImage(int type)
    {
        // Types 0, 1 and 2 each map to one image key in the Vtoz bundle; any other type gives
        // null.
        if(type==0)
            return imgBundle.getImage("1004");
        else if(type==1)
            return imgBundle.getImage("1006");
        else if(type==2)
            return imgBundle.getImage("1007");
        return null;
    }

    protected DTreeItem internal_createStaticItem( String name, String type) {

        DTreeItem item = null;

        // type must not be null, and an unrecognised type returns null without creating anything.
        if ( type.equals("oracle_sysman_attributes") )
        {
            // The version passed is the one current when this item is created.
            m_aproxy = new VttzAttributesProxy ( getTree(), m_typeid, m_schemaName, m_objectName, m_cpid, m_objId, getApp(), m_cpType, m_isPlanUpdatable, super.m_versionNo,m_showRMMenu );
            m_ads = new VttzAttributesSource( getTree(), getSession());
            item = new VttzSubObjectChildNode( m_aproxy, type, getSession() );
        }
        else if (type.equals("oracle_sysman_grants"))
        {
            // objId comes before cpid in this call, the reverse of the order used for the other
            // two proxies.
            m_gproxy = new VttzGrantsProxy (getTree(), m_typeid, m_schemaName, m_objectName, m_objId, m_cpid, getApp(), m_cpType, m_isPlanUpdatable, super.m_versionNo, m_showRMMenu );
            m_gds = new VttzGrantsSource( getTree(), getSession() );
            item = new VttzSubObjectChildNode( m_gproxy, type, getSession());
        }
        else if (type.equals("oracle_sysman_dependencies"))
        {
            m_dproxy = new VttzDependenciesProxy (getTree(), m_typeid, m_schemaName, m_objectName, m_cpid, m_objId, getApp(), m_cpType, m_isPlanUpdatable, super.m_versionNo, m_showRMMenu );
            m_dds = new VttzDependenciesSource( getTree(), getSession() );
            item = new VttzSubObjectChildNode( m_dproxy, type, getSession());
        }
        return item;
    }

    protected void populateItemList()
    {
        addItem(m_vtzMsgBundle.getMessage("8034",false),"oracle_sysman_attributes");
        // For example, type id 15 skips the grants entry, while type id 2 keeps it.
        if(validObjectTypes())
            addItem(m_vtzMsgBundle.getMessage("8035",false),"oracle_sysman_grants");
        // Change type 1 gets no dependencies entry; every other change type gets one.
        if(m_cpType!= 1) 
            addItem(m_vtzMsgBundle.getMessage("8036",false),"oracle_sysman_dependencies");
    }


    // Object types listed here get no grants node
    private boolean validObjectTypes()
    {
        // m_typeid must be numeric, or Integer.parseInt throws NumberFormatException.
        switch(Integer.parseInt(m_typeid)) 
        {
          case 0:
          case 1:
          case 4:
          case 15:
            return false;
        }
        return true;
    }

    public void versionUpdated(VtzVersionUpdateEvent vtzVersionUpdateEvent, int id, int type, int versionNumber)
    {
        // Only events for this plan id are applied. With m_cpid 7, an event with id 7 and version
        // 4 sets the inherited version to 4.
        if(Integer.parseInt(m_cpid)!=id)
            return;
        super.m_versionNo = new Integer(versionNumber).toString();
    }
}
