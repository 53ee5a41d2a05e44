/*
 * Grid proxy that lists a plan's destinations in a multi-column widget. It builds the widget from
 * the GetVersionedDestinations_MCW query, with the current version and plan id substituted into
 * the SQL text. Version updates for the same plan change m_versionNo, which the next getSQLforMCW
 * call uses. The selection carries a VttzSelectedNodeInformation holding the plan id. The
 * double-click type and the object id are set only when the access mask has the FULL_ACCESS bit.
 */
package oracle.sysman.vtt.vttz;

import java.awt.dnd.DnDConstants;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vtz.vtzp.VtzpDestinationsSQLList;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttzDestinationsProxy extends VttzGridProxy implements PopupMenuSource, VtaDragSourceListener, VtoAdminObjectListener, VtzVersionUpdateListener
{
  private static MessageBundle m_vtzMsgBundle  = new MessageBundle("Vtz");
  private static MessageBundle m_vbozMsgs      = new MessageBundle("Vboz");
  String m_cpid      = "";
  String m_versionNo      = "";
  private VttzSelectedNodeInformation m_info = null;
  private int m_isPlanUpdatable;

  public VttzDestinationsProxy(DataDrivenTree dataTree, String cpid, String versionNo, int isPlanUpdatable, VtzApplication theApp)
  {
    super(dataTree, theApp);
    if (m_info == null)
      m_info = new VttzSelectedNodeInformation();

    m_cpid = cpid;
    m_versionNo      = versionNo;
    m_isPlanUpdatable = isPlanUpdatable;

    // The admin-object listener is added only when the tree is a VtaEmTree and its app component
    // is a VtoApp; the version listener is always added.
    if( dataTree instanceof VtaEmTree)
    {
      Object app = ((VtaEmTree)getTree()).getAppComponent();
      if (app instanceof oracle.sysman.vto.VtoApp)
        ((oracle.sysman.vto.VtoApp)app).getVtoEventAdapter().addVtoAdminObjectListener(this);
    }
    theApp.getVtzApp().getVersionUpdateAdapter().addVtzVersionUpdateListener(this);
  }

  public void dropOccurred(int action )
  {
  }

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty mcwProp = new EMMCWProperty(null, null);
    mcwProp.dataSourceSQL = getSQLforMCW();
    // There are three columns, with widths 150, 150 and 50.
    mcwProp.defaultColumnWidths = new int[3];
    mcwProp.defaultColumnWidths[0] = 150;
    mcwProp.defaultColumnWidths[1] = 150;
    mcwProp.defaultColumnWidths[2] = 50;
    // Ids are built from column 2 and then column 0, and idPrefix puts the plan id and a dot in
    // front, e.g. "17." for plan "17".
    mcwProp.idColumns = new int[2];
    mcwProp.idColumns[0] = 2;
    mcwProp.idColumns[1] = 0; 

    mcwProp.idPrefix = m_cpid + ".";

    // Hide cp id
    mcwProp.setColumnVisible( 2, false );

    // Type for double-clicking is only set if the user may update the plan
    if( (m_isPlanUpdatable & VtziExplorerApp.FULL_ACCESS) != 0 )
    {
      // Without the FULL_ACCESS bit, type keeps the value the EMMCWProperty constructor gave it.
      mcwProp.type = VxxTypeConstants.typeIndextoName(45);
    }

    // The same m_info object is also placed in the selection by setSelectionInfo.
    m_info.setCPID( m_cpid );
    mcwProp.selectionData = m_info;

    return mcwProp;
  }

  protected String getSQLforMCW()
  {
    // The values are added in the order version, plan id, version, which is the same order as the
    // tree query's binds.
    VdbSQLItem sqlItem = ((VdbSQLList) VtzpDestinationsSQLList.sqlList).getSQLItem("GetVersionedDestinations_MCW");
    VdbParamList para = new VdbParamList();
    para.addItem(m_versionNo);
    para.addItem(m_cpid);
    para.addItem(m_versionNo);

    // doSubs returns the SQL text with the parameters filled in, and this text becomes the
    // widget's dataSourceSQL.
    return sqlItem.doSubs(para);
   }

  public int getSourceActions()
  {
    return DnDConstants.ACTION_NONE;
  }

  protected int getVxxObjectId() 
  {
    // Returns 53 only with the FULL_ACCESS bit; otherwise -1.
    if((m_isPlanUpdatable & VtziExplorerApp.FULL_ACCESS) != 0)
      return 53;
    else
      return -1; //Not Active for refresh.
  }

  public void objectCreated(VtoAdminObjectEvent e)
  {
  }

  public void objectModified(VtoAdminObjectEvent e)
  {
  }

  public void objectRemoved(VtoAdminObjectEvent e)
  {
  }

  protected void setSelectionInfo(EMSelection selectionBuffer, TreeItem node)
  {
    super.setSelectionInfo(selectionBuffer, node);
    // The plan id is set again before m_info is placed into the selection buffer.
    m_info.setCPID( m_cpid );
    ((Selection)selectionBuffer).setData(m_info);
  }

  public void versionUpdated(VtzVersionUpdateEvent event, int cpid, int sub_cpid, int newVersionNo)
  {
    // Events for other plans are ignored; m_cpid must parse as an integer, or parseInt throws.
    if( Integer.parseInt( m_cpid ) != cpid )
      // Update NOT for this instance
      return;

    m_versionNo = (new Integer(newVersionNo)).toString();
  }

}
