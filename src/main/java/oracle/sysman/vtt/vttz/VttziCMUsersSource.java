package oracle.sysman.vtt.vttz;

import java.awt.Image;
import java.util.StringTokenizer;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzi.VtziCMSQLList;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;

/**
 Data source listing the change management users of the current domain user.
 Creates one user folder node per user returned by the query.
 */

public class VttziCMUsersSource extends VttSQLDataSource 
 {
    private int m_type;
    private VtzApplication m_theApp;
    /**
     constructor
     */
    public VttziCMUsersSource(DataDrivenTree tree, VdbIDLSession session, int type, VtzApplication theApp)
    {
        super(tree, session);
        m_theApp = theApp;
        initImages();

        VdbSQLList cmSQLList = null;

        if (cmSQLList == null)
        {
            cmSQLList = new VtziCMSQLList();
        }

        // The query is built once at construction from the domain user of that moment; later
        // changes to the domain user are not picked up.
        this.setSQLQuery(bindDomainUser(cmSQLList.getSQLItem("GetCMUsers").getStatement(), VtzApp.getDomainUser()));

        // Stored but not read anywhere in this class.
        m_type = type;
    }

    /**
     Replaces the placeholder between the first two '?'-separated parts of the
     query with the quoted domain user.
     */
    private String bindDomainUser(String source, String domainName) 
    {
        // Empty tokens are dropped, so the query must have text on both sides of its first '?', or
        // nextToken throws. Only the first two parts are kept; anything after a second '?' is
        // lost.
        StringTokenizer st = new StringTokenizer(source, "?", false);
        String s1 = st.nextToken();
        String s2 = st.nextToken();
        StringBuffer sb = new StringBuffer(s1);
        // Doubling single quotes keeps a name like O'Neil (becoming 'O''Neil') inside one SQL
        // literal. A null name is appended as the text null.
        String escapedName = (domainName == null) ? null : domainName.replace("'", "''");
        return sb.append("'").append(escapedName).append("'").append(s2).toString();
    }

    public VtzApplication getApp()
    {
     return m_theApp;
    }

    /**
     * Provides access to the application instance.
     * @return The {@link VtzApp} instance
     */
    public VtzApp getVtzApp()
    {
        return m_theApp.getVtzApp();
    }
    
    private void initImages()
    {
        // First fetch images for the proxy
        ImageBundle bundle = new ImageBundle(getTree().getImageLoader(), "Vta");

        // One image only; every node of this source uses index 0.
        Image[] images = new Image[] {
            bundle.getImage("2150"),
        };
        setImageList(images);
    }

    /**
     Actually creates the DTreeItem for the given position in the result set.
     @param parent the DTreeDeferringParent
     @param dataPosition the position in the result set to get the data for this item from
     @return DTreeItem the node created
     */
    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int dataPosition)
    {
        DTreeItem childItem = null;
	// Column 0 of each row is the user name; permission is looked up once per row and shared by
	// the folder source and proxy.
	int isUserAllowedTo = VtziExplorerApp.isUserAllowedToUpdateBaseline(getResultAt(dataPosition,0));

        VttziCMUserFolderSource cmUserFolderSource   = new VttziCMUserFolderSource(getTree(), getSession(), getResultAt(dataPosition,0) , m_theApp, isUserAllowedTo);
        VttziCMUserFolderProxy cmUserFolderProxy = new VttziCMUserFolderProxy(getTree(), getResultAt(dataPosition,0), isUserAllowedTo, m_theApp);
        childItem = new VttziCMUserParentNode(
                cmUserFolderSource,
                cmUserFolderProxy,
                "oracle_sysman_cmusersfolder",
                getSession(),
                getTree(),
                getResultAt(dataPosition,0));

        return childItem;
    }
    
    
}
