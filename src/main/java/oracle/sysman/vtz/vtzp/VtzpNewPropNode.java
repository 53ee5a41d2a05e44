/*
 * Base tree item for the propagule tree. It keeps the repository and source sessions, the plan id,
 * the owning application and the container for subclasses, and shares one VtzpNewPropSQLList among
 * all nodes. getSize and paint both ask the tree's TreeUI for the item painter and reserve room
 * for an optional state icon drawn at the left. setStateIcon invalidates the item in the tree so
 * the new size and image are used. releaseSessions closes the source session through the
 * application.
 */
package oracle.sysman.vtz.vtzp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TreeUI;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;

/**
 * The superclass of the propagule tree nodes; holds the sessions, the plan id
 * and an optional state icon drawn before the item.
 */
public abstract class VtzpNewPropNode extends DTreeSimpleParent
    implements VtzAppComponent
{
    protected int    m_type = -1;
    protected int    m_propaguleType = -1; 
    protected Component m_container;
    /**
     * Static, so one list of named queries is built once and shared by every node and subclass.
     */
    private static VtzpNewPropSQLList m_sqlList =
        new VtzpNewPropSQLList();
    private VdbIDLSession     m_repSession;
    private VdbIDLSession     m_sourceSession = null;
    private int m_planId;
    private Image  _stateIcon;
    /**
     * Raised only by addItemCount and read by getCount; nothing here resets it.
     */
    private int    m_itemCount = 0;
    private VtzApplication m_theApp;

    public VtzpNewPropNode(String label, Image propIcon,
            Component container, VdbIDLSession theRepSession,
            VdbIDLSession theSourceSession, int planId, VtzApplication theApp)
    {
        super(label, propIcon);
        m_container = container;
        m_repSession = theRepSession;
        m_sourceSession = theSourceSession;
        m_planId = planId;
        m_theApp = theApp;
    }

    public void addItemCount()
    {
        m_itemCount++;
    }

    public VtzApplication getApp()
    {
        return m_theApp;
    }
    
    public int getCount()
    {
        return m_itemCount;
    }

    public String getLabel()
    {
        return super.getLabel();
    }

    protected int getPlanId()
    {
        return m_planId;
    }

    protected VdbIDLSession getRepSession()
    {
        return m_repSession;
    }

    protected static VtzpNewPropSQLList getSQLList()
    {
        return m_sqlList;
    }

/**
 * Returns the preferred size of the item.
 */
public Dimension getSize() 
{
  // A detached item, one with no parent, reports zero size without asking the tree.
  if(getParent() == null)
  {
    return new Dimension(0, 0);
  }
  else
  {
    LWComponent containerObject = getTree();
    TreeUI treeUI = 
                (TreeUI) containerObject.getUI();
    Painter   itemPainter;
    Dimension itemSize;
    
    itemPainter = treeUI.getItemPainter(containerObject,
                                        this);
    itemSize = itemPainter.getPreferredSize(getPaintContext());

    Image stateIcon = getStateIcon();

    // The icon sits beside the painter's content, so the widths add and the taller height wins: an
    // 80x16 item with a 12x20 icon gives 92x20.
    if(stateIcon != null)
    {
      itemSize.width += stateIcon.getWidth(containerObject);
      itemSize.height = Math.max(stateIcon.getHeight(containerObject),
                                  itemSize.height);
    }
  
    return itemSize;
  }    
}       
    
    protected VdbIDLSession getSourceSession()
    {
        return m_sourceSession;
    }

    public Image getStateIcon() 
    {
      return _stateIcon;
    }

    /* (non-Javadoc)
     * @see oracle.sysman.vtz.VtzAppComponent#getVtzApp()
     */
    public VtzApp getVtzApp()
    {
        return m_theApp.getVtzApp();
    }

    public void paint(Graphics g, boolean isSelected, boolean hasFocus,
        int width, int height)
    {
        int xOffset = 0;
        LWComponent containerObject = getTree();
        TreeUI treeUI =
                (TreeUI) containerObject.getUI();
        Painter itemPainter = treeUI.getItemPainter(containerObject, this);
        PaintContext context = getPaintContext(isSelected, hasFocus);
        Image stateIcon = getStateIcon();
        if(stateIcon != null)
        {
          int stateIconWidth = stateIcon.getWidth(containerObject);

          // The icon is drawn at x 0 and centered vertically: height 20 with a 16-pixel icon gives
          // y 2. The painter then gets only the space to the right of the icon.
          g.drawImage(stateIcon, 0, (height - stateIcon.getHeight(containerObject)) /
                      2, containerObject);
          xOffset += stateIconWidth;
        }
        itemPainter.paint(context, g, xOffset, 0, width - xOffset,
                        height);

    }

    public void releaseSessions()
    {
        // Only the source session is closed here; the repository session is not touched.
        getVtzApp().closeSession(m_sourceSession);
    }

    public void setStateIcon(Image stateIcon) 
    {
      // The same image reference skips all work; otherwise the tree, if attached, redraws this one
      // item at its index under its parent.
      if(stateIcon != _stateIcon)
      {
        _stateIcon = stateIcon;
        DTree tree = getTree();

        if(tree != null)
        {
          tree.itemsInvalidated(getParent(), getIndex(), 1);
        }
      }
    }
}
