/*
 * Supplies the tree rows for the baselines of one user. The constructor caches a single icon,
 * takes the "GetActiveBaselines" statement from a VtzpBaselineSQLList, puts the quoted user name
 * in place of its "?" and passes the result to setSQLQuery. For each row the tree asks for,
 * internal_createItem reads columns 1 and 2 of that result row. It wraps them, with the
 * application, user name and access flags, in a VttziOneBaselineProxy inside a
 * VttziCMPlanChildNode. initImages calls getTree, so it runs only after the super constructor has
 * stored the tree.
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
import oracle.sysman.vtz.vtzp.VtzpBaselineSQLList;

public class VttziCMBaselinesSource extends VttSQLDataSource
{
  private VtzApplication m_theApp = null;
  private String m_cmusername = "";
  /**
   * Access bit flags, passed unchanged to every baseline proxy this source creates.
   */
  private int m_isObjectUpdatable = 0;

  // Constructor
  public VttziCMBaselinesSource(DataDrivenTree a_tree, VdbIDLSession a_session, VtzApplication a_theApp, String a_cmusername
                    , int a_isObjectUpdatable)
  {
    super(a_tree, a_session);
    
    // Save App
    m_theApp = a_theApp;
    
    m_isObjectUpdatable = a_isObjectUpdatable;
    
    // Load cached images
    initImages();
    
    // Load the SQL statement
    VdbSQLList     sqlList = null;
    if(sqlList == null)
      sqlList = new VtzpBaselineSQLList();
    
    VdbSQLItem     sqlItem = sqlList.getSQLItem("GetActiveBaselines");
    
    // save the domain and user name for creating baseline objects later
    m_cmusername = a_cmusername;
    
    String sql = sqlItem.getStatement();

    setSQLQuery(bindDomainUser(sql, a_cmusername));
  }
  
  /**
   * Each nextToken call returns the text up to the next "?", so the statement needs text both
   * before and after a "?". With no "?" or nothing after it, the second nextToken throws
   * NoSuchElementException. Example: "... where owner = ? and x = 1" with name ab'c becomes "...
   * where owner = 'ab''c' and x = 1".
   */
  private String bindDomainUser (String a_sql, String a_cmusername)
  {
    // Only one "?", which represents the domain and user name
    StringTokenizer st = new StringTokenizer (a_sql, "?", false);
    StringBuffer sql = new StringBuffer (st.nextToken());
    // Double embedded quotes so the name stays inside the literal
    String quotedName = (a_cmusername == null) ? null : a_cmusername.replace("'", "''");
    // A null name reaches append as a null String, and StringBuffer writes it as the four letters
    // null, so the literal becomes 'null'.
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
                                     "Vtz");

    Image images[] = new Image[1];
    images[0] = ib.getImage("1601");

    setImageList(images);
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent a_dTreeDeferringParent,
                                          int                 a_index)
  {
    // Column 1 serves as both the proxy's key and the node's ID, and column 2 is passed to the
    // proxy as its last argument.
    VttziOneBaselineProxy proxy = new VttziOneBaselineProxy (getTree(), getResultAt(a_index, 1), getApp(), m_cmusername
                                        , m_isObjectUpdatable, getResultAt(a_index, 2));

    String       type = "oracle_sysman_baseline";
    DTreeItem item = new VttziCMPlanChildNode(proxy, type, getSession(), m_cmusername, getResultAt(a_index, 1));

    return item;
  }
}
