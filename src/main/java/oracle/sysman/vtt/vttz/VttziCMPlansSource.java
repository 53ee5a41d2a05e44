/*
 * Supplies the tree rows for one user's active plans. The constructor caches one icon, takes
 * "GetActivePlans" from the shared VtzpPlanSQLList.sqlList, binds the quoted user name at its "?"
 * and passes the statement to setSQLQuery. For each requested row, internal_createItem passes
 * columns 1 and 3 to a VttziOnePlanProxy with the application, user name and access flags. It
 * wraps that proxy in a VttziCMPlanChildNode of type "oracle_sysman_plan" whose ID is column 1.
 * initImages depends on the tree the super constructor stored.
 */
package oracle.sysman.vtt.vttz;

import java.awt.Image;
import java.util.StringTokenizer;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzp.VtzpPlanSQLList;

public class VttziCMPlansSource extends VttSQLDataSource
{
  private VtzApplication m_theApp = null;
  private String m_versionNo;
  private String m_cmusername = "";
  /**
   * Access bit flags, handed unchanged to every plan proxy.
   */
  private int m_isObjectUpdatable = 0;

  // Constructor
    public VttziCMPlansSource(DataDrivenTree a_tree, VdbIDLSession a_session,
                                VtzApplication a_theApp, String a_cmusername
                                , int a_isObjectUpdatable)
  {
    super(a_tree, a_session);
    
    // Save App
    m_theApp = a_theApp;
    
    m_isObjectUpdatable = a_isObjectUpdatable;
    
    // Load cached images
    initImages();
    
    // Load the SQL statement
    VdbSQLItem     sqlItem = ((VdbSQLList)VtzpPlanSQLList.sqlList).getSQLItem("GetActivePlans");
     
    // save the domain and user name for creating plan objects later
    m_cmusername = a_cmusername;    
    
    String sql = sqlItem.getStatement();

    setSQLQuery(bindDomainUser(sql, a_cmusername));

  }

  /**
   * Keeps the text before and after the first "?" and puts the doubled-quote name between single
   * quotes. It needs text on both sides, or the second nextToken throws. Example: "... where owner
   * = ? and z = 2" with ab'c gives "... where owner = 'ab''c' and z = 2".
   */
  private String bindDomainUser (String a_sql, String a_cmusername)
  {
    // Only one "?", which represents the domain and user name
    StringTokenizer st = new StringTokenizer (a_sql, "?", false);
    StringBuffer sql = new StringBuffer (st.nextToken());
    // Double embedded quotes so the name stays inside the literal
    String quotedName = (a_cmusername == null) ? null : a_cmusername.replace("'", "''");
    // A null name is appended as the letters null, so the literal reads 'null'.
    sql.append("\'").append(quotedName).append("\'").append(st.nextToken());  
      
    return sql.toString();
  }

  public VtzApplication getApp()
  {
    return m_theApp;  
  }

  public VtzApp getVtzApp()
  {
    return m_theApp.getVtzApp();
  }

  private void initImages()
  {
    // Cache the image
    ImageBundle ib = new ImageBundle(getTree().getImageLoader(),
                                     "Vtoz");

    Image images[] = new Image[1];
    images[0] = ib.getImage("1000");

    setImageList(images);
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent a_dTreeDeferringParent,
                                          int                 a_index)
  {
    // Column 1 keys both the proxy and the node, and column 3 goes to the proxy's fifth argument.
    VttziOnePlanProxy proxy = new VttziOnePlanProxy (getTree(), getResultAt(a_index, 1), getApp(), m_cmusername
                            , getResultAt(a_index, 3), m_isObjectUpdatable);

    String       type = "oracle_sysman_plan";
    DTreeItem item = new VttziCMPlanChildNode(proxy, type, getSession(), m_cmusername, getResultAt(a_index, 1));

    return item;
  }
}
