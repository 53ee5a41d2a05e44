/*
 * Supplies the multi-column grid of change requests for one object type within a change plan or
 * baseline, optionally narrowed to a schema. getMCWProperty asks getSQLforMCW for the query, which
 * picks one of four stored statements by plan type and by whether a schema is set. It fills the
 * placeholders through bindDomainUser, then sets column widths, id columns, icons and selection
 * data. The constructor registers the proxy for version updates, and versionUpdated keeps
 * m_versionno current, so each later query binds the newest version.
 */
package oracle.sysman.vtt.vttz;

import java.awt.Image;
import java.util.StringTokenizer;

import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtx.VtxIndexedImagePainter;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzi.VtziCMSQLList;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;

/**
 * This class is used to get the MCW data. It gets data for Change request
 * change plan.
 */
public class VttzChangeRequestsChildrenOneProxy extends VttzGridProxy
  implements PopupMenuSource, VtaDragSourceListener, VtzVersionUpdateListener
{
  private String    m_versionno = "";
  private String    m_cpid      = "";
  private String    m_typeid    = "";
  private String    m_schemaName= "";
  private int       m_cpType    = 0;
  /**
   * Access bit mask; FULL_ACCESS makes column 0 the type column and is required for the job id in
   * getVxxObjectId.
   */
  private int       m_isPlanUpdatable;

  private static MessageBundle msgs = new MessageBundle("Vtz");
  private boolean   m_showRMMenu=true;

  private VttzSelectedNodeInformation m_info = null;

  public VttzChangeRequestsChildrenOneProxy(DataDrivenTree tree,
    String schemaName,
    String cpid,
    String typeid,
    int    cpType,
    String versionno,
    int    isPlanUpdatable,
    boolean bshowRMMenu,
    VtzApplication theApp)
  {
    super(tree, theApp);
    // Always null here after field initialization, so each proxy gets its own instance.
    if(m_info == null)
    {
      m_info = new VttzSelectedNodeInformation();
    }
    m_cpid      = cpid;
    m_typeid    = typeid;
    m_versionno = versionno;
    m_schemaName= schemaName;
    m_cpType     = cpType;
    m_isPlanUpdatable = isPlanUpdatable;
    m_showRMMenu = bshowRMMenu;
    VtzApp vtzapp = theApp.getVtzApp();
    vtzapp.getVersionUpdateAdapter().addVtzVersionUpdateListener(this);
  }

  // Doubles single quotes so a value cannot end its SQL literal early
  private static String escapeQuotes(String value)
  {
    // Null passes through as null, which StringBuffer.append later writes as the letters null
    // between the quotes.
    return value == null ? null : value.replace("'", "''");
  }

  private String bindDomainUser(String stmt, String typeid, String schemaName, String cpid, String versionno)
  {
    typeid = escapeQuotes(typeid);
    schemaName = escapeQuotes(schemaName);
    cpid = escapeQuotes(cpid);
    versionno = escapeQuotes(versionno);
    // Delimiters are dropped and adjacent ? marks collapse, so the statement must split into
    // exactly the pieces used below: nine with a schema, seven without; too few throws
    // NoSuchElementException, and any extra pieces are dropped.
    StringTokenizer tkns = new StringTokenizer(stmt, "?", false);
    // Tests the field, which getSQLforMCW also passes in as schemaName; with a schema the four
    // values are bound twice in the order type, schema, plan id, version, and without one the
    // other three are bound twice. Example: typeid 13 and cpid 42 become '13' and '42'.
    if (m_schemaName != null)
      return new StringBuffer().append(tkns.nextToken()).append("'").append(typeid).append("'")
        .append(tkns.nextToken()).append("'").append(schemaName).append("'")
        .append(tkns.nextToken()).append("'").append(cpid).append("'")
        .append(tkns.nextToken()).append("'").append(versionno).append("'")
        .append(tkns.nextToken()).append("'").append(typeid).append("'")
        .append(tkns.nextToken()).append("'").append(schemaName).append("'")
        .append(tkns.nextToken()).append("'").append(cpid).append("'")
        .append(tkns.nextToken()).append("'").append(versionno).append("'")
        .append(tkns.nextToken()).toString();
    else
      return new StringBuffer().append(tkns.nextToken()).append("'").append(typeid).append("'")
        .append(tkns.nextToken()).append("'").append(cpid).append("'")
        .append(tkns.nextToken()).append("'").append(versionno).append("'")
        .append(tkns.nextToken()).append("'").append(typeid).append("'")
        .append(tkns.nextToken()).append("'").append(cpid).append("'")
        .append(tkns.nextToken()).append("'").append(versionno).append("'")
        .append(tkns.nextToken()).toString();
  }

  public void dropOccurred( int dropAction) {}

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty p = new EMMCWProperty(null, null);

    String sql = getSQLforMCW();
    // Get Data Source SQL
    p.dataSourceSQL = sql;

    // Five columns; column 1 gets width 0 and is also hidden below, while columns 1 to 4 form the
    // row id.
    p.defaultColumnWidths = new int[5];
    p.defaultColumnWidths[0] = 80;
    p.defaultColumnWidths[1] = 0;
    p.defaultColumnWidths[2] = 90;
    p.defaultColumnWidths[3] = 70;
    p.defaultColumnWidths[4] = 100;

    p.idColumns = new int[4];
    p.idColumns[0] = 1;
    p.idColumns[1] = 2;
    p.idColumns[2] = 3;
    p.idColumns[3] = 4;
    // Row ids are prefixed with the change plan id: cpid 42 gives the prefix 42.
    p.idPrefix = new StringBuffer().append(m_cpid).append(".").toString();
    // Without FULL_ACCESS the type column keeps the EMMCWProperty default.
    if((m_isPlanUpdatable & VtziExplorerApp.FULL_ACCESS) != 0)
    {
      p.typeColumn = 0;
    }
    // hide column 1
    p.setColumnVisible(1, false);

    // -- Now setup the Selection info.
    m_info.setCPID(m_cpid);
    p.selectionData = m_info;
    ImageBundle imageBundle = new ImageBundle(getTree().getImageLoader(),
                                              "Vtoz");
    // Column 0 is painted from two images, each paired by index with an alt text.
    String[] imageIDs = {"1001", "1002"};
    Image[] images = {imageBundle.getImage(imageIDs[0]),
                      imageBundle.getImage(imageIDs[1])};
    String[] altTexts = {"EXEMPLAR", "DIRECTIVE"};

    p.addPainterForColumn(0,
                           new FixedAlignmentPainter(
                             new VtxIndexedImagePainter(images, altTexts)));

    return p;
  }

  /**
   * Get the SQL query for the proxy's data.
   *
   * @return the SQL statement with its values bound.
   */
  protected String getSQLforMCW()
  {
    VdbSQLList sqlList = null;
    // sqlList was just set to null, so a new VtziCMSQLList is created on every call.
    if (sqlList == null)
    {
      sqlList = new VtziCMSQLList ();
    }

    VdbSQLItem sqlItem = null;

    // this is change plan
    if (m_cpType == VttziCommandHandler.PLAN)
    {
      if (m_schemaName != null)
      {
        sqlItem = sqlList.getSQLItem ("GetPlanChangeRequestsGivenObjectTypeandSchema");
      }
      else
        sqlItem = sqlList.getSQLItem ("GetPlanChangeRequestsGivenObjectType");
    }
    // this is baseline
    else if (m_cpType == VttziCommandHandler.BASELINE)
    {
      if (m_schemaName != null)
      {
        sqlItem = sqlList.getSQLItem ("GetBaselineChangeRequestsGivenObjectTypeandSchema");
      }
      else
        sqlItem = sqlList.getSQLItem ("GetBaselineChangeRequestsGivenObjectType");
    }

    String sql = bindDomainUser(sqlItem.getStatement(), m_typeid, m_schemaName, m_cpid, m_versionno);
    return sql;
  }

  public int getSourceActions () // From Interface
  {
    return 0;
  }

  protected int getVxxObjectId()
  {
    int result;
    if(m_showRMMenu
       && m_cpType == VttziCommandHandler.PLAN
       && ((m_isPlanUpdatable & VtziExplorerApp.FULL_ACCESS) != 0))
    {
      // Example: menu shown, PLAN type and FULL_ACCESS give 50; any other combination gives -1,
      // meaning no job.
      result = 50;
    }
    else
    {
      result = -1;
    }
    return result;
  }

  /**
   * Adds the change plan id to the selection data, on top of what
   * the superclass sets.
   */
  protected void setSelectionInfo(EMSelection aSelection, TreeItem aItem)
  {
    super.setSelectionInfo(aSelection, aItem);
    // The shared m_info gets the plan id again and becomes the selection's data.
    m_info.setCPID(m_cpid);
    ((Selection)aSelection).setData(m_info);
  }

  public void versionUpdated(VtzVersionUpdateEvent event, int objid,
    int changeStatus, int newVersion)
  {
    // Only events whose objid equals the numeric m_cpid apply; example: m_cpid 42 and newVersion 6
    // make m_versionno 6 for the next query.
    if(Integer.parseInt(m_cpid) != objid)
      return;
    m_versionno = new Integer(newVersion).toString();
  }
}
