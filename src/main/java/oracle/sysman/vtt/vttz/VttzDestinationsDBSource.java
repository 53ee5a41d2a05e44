/*
 * Fills a plan's destinations branch from the GetVersionedDestinations query, with the current
 * version and plan id as binds. For each result row, internal_createItem builds a
 * VttzDestinationsSource and a VttzOneDestinationProxy from the row's first two columns and wraps
 * them in a VttzSubObjectParentNode, which becomes the tree item. It stores each of the three
 * objects in its own vector. Version updates for the same plan change m_versionNo, which getBinds
 * reads the next time the query runs.
 */
package oracle.sysman.vtt.vttz;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzp.VtzpDestinationsSQLList;

public class VttzDestinationsDBSource extends VttSQLDataSource implements VtzVersionUpdateListener
{
  private String   m_cpid          = "";
  private String   m_versionNo     = "";
  private int      m_isPlanUpdatable;
  /**
   * The three vectors grow together, one element per created row, so the same index in each refers
   * to the same destination.
   */
  private Vector   dsVector        = null;
  private Vector   proxyVector     = null;
  private Vector   destParentVector = null;
  /**
   * These three fields hold only the objects built for the most recently created row.
   */
  private VttzDestinationsSource m_ds = null;
  private VttzOneDestinationProxy m_proxy = null;
  private VttzSubObjectParentNode m_destParentNode = null;

  private VtzApplication m_theApp;

  public VttzDestinationsDBSource(DataDrivenTree theTree, VdbIDLSession session, String cpid, String versionNo, 
                                  VtzApplication theApp, int isPlanUpdatable)
  {
    super(theTree, session);

    m_theApp      = theApp;
    m_cpid        = cpid;
    m_versionNo   = versionNo;
    m_isPlanUpdatable = isPlanUpdatable;

    // The list has a single image, loaded from the "Vtoz" image bundle.
    ImageBundle indir = new ImageBundle(theTree.getImageLoader(), "Vtoz");
    setImageList(new Image[] { indir.getImage("1003") });

    // The query is looked up by name in the shared destinations SQL list, and its three binds come
    // from getBinds.
    setSQLQuery(((VdbSQLList) VtzpDestinationsSQLList.sqlList).getSQLItem("GetVersionedDestinations").getStatement());

    dsVector     = new Vector(5);
    proxyVector  = new Vector(5);
    destParentVector = new Vector(5);

    theApp.getVtzApp().getVersionUpdateAdapter().addVtzVersionUpdateListener(this);

  }

  public VtzApplication getApp()
  {
    return m_theApp;
  }

  protected String[] getBinds()
  {
    // The bind order is version, plan id, version, e.g. version "4" and plan "17" give {"4", "17",
    // "4"}.
    return new String[] { m_versionNo, m_cpid, m_versionNo };
  }

  public VtzApp getVtzApp()
  {
    return m_theApp.getVtzApp();
  }

  protected DTreeItem 
    internal_createItem(DTreeDeferringParent parent, int pos)
  {
    // Column 0 of the row is passed as the database name and column 1 as the destination type.
    m_ds = new VttzDestinationsSource((getTree()),
                                      getSession(),
                                      m_cpid,
                                      getResultAt(pos),
                                      getResultAt(pos, 1),
                                      getApp(), m_isPlanUpdatable);
    // The proxy takes the same two columns, with column 0 after the plan id and column 1 last.
    m_proxy = new VttzOneDestinationProxy(getTree(),
                                          m_cpid,
                                          getResultAt(pos),
                                          getApp(),
                                          m_isPlanUpdatable,
                                          getResultAt(pos, 1));
    // The wrapping node has type "oracle_sysman_destination" and gets column 1 of the row, and it
    // is what the tree shows for this row.
    m_destParentNode = new VttzSubObjectParentNode(m_ds,
                                                   m_proxy,
                                                   "oracle_sysman_destination",
                                                   getSession(),
                                                   m_cpid,
                                                   getResultAt(pos,1),
                                                   getApp());

    dsVector.addElement(m_ds);
    proxyVector.addElement(m_proxy);
    destParentVector.addElement(m_destParentNode);

    return m_destParentNode;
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
