package oracle.sysman.vtt.vttz;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

/**
 * <p><b>Title:</b>&nbsp;VttzChangeRequestsParentNode</p>
 * <p><b>Description:</b>&nbsp;Parent node to hold changeset list</p>
 */
public class VttzChangeRequestsParentNode extends VtaEmTreeSQLParentNode
    implements DTreeExpansionListener {
  /**
   * Plan source told when this node expands or collapses.
   */
  private VttzPlanSource m_parentSource = null;
  private DataDrivenTree m_tree = null;

  /**
   * <p>Creates our parent node by calling the constructor defined in our parent
   * class.
   *
   * @param source the data source given to us when we were created.  This is
   *               the mechanism by which we can get data when requested.
   * @param proxy the proxy from which our data should be gotten
   * @param valString the value string for this node
   * @param session our database session.
   * <br>
   * @see VtaEmTreeSQLParentNode
   */
  public VttzChangeRequestsParentNode(TreeDataSource source, TreeProxy proxy,
              String valString, VdbIDLSession session,
              VttzPlanSource parentSource, DataDrivenTree tree) 
  {

    super(source, proxy, valString, session);
    m_parentSource = parentSource;
    m_tree = tree;
    ((DTree)m_tree).addExpansionListener( this );    
  }

    /**
    * Called when a node has collapsed
    *
    * @param e The event passed to this method
    */
    public void dTreeItemCollapsed( DTreeItemEvent e )
    {
        // Events without an item are ignored.
        DTreeItem item = e.getItem();
        if ( item == null )
            return;

        // Only this node's own collapse clears the flag, and only when its type is
        // "oracle_sysman_changerequests".
        if  ( item instanceof TreeItem && item == this )
            if ( ( ( TreeItem ) item ).getType().equals( "oracle_sysman_changerequests" ))
               m_parentSource.setCrsExpandFlag( false );
    }

   /**
    * Called as a node is collapsing
    *
    * @param e The event passed to this method
    */
    public void dTreeItemCollapsing( DTreeItemEvent e )
    {
    }

   /**
    * Called as a node is expanding
    *
    * @param e The event passed to this method
    */
    public void dTreeItemExpanding(DTreeItemEvent e)
    {
    }

   /**
    * Called when a node has been expanded
    *
    * @param e The event passed to this method
    */
    public void dTreeItemExpanded( DTreeItemEvent e )
    {
        DTreeItem item = e.getItem();
        if ( item == null )
            return;

        // Same filter as for collapse: the flag is set only when this node itself expands.
        if ( item instanceof TreeItem && item == this )
            if ( ( ( TreeItem ) item ).getType().equals( "oracle_sysman_changerequests" ))
               m_parentSource.setCrsExpandFlag( true );
    }

}
