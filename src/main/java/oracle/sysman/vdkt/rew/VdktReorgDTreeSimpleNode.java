/*
 * A tree node that records whether its object is already in the destination tree and whether it is
 * deleted. In paint, nodes already in the destination are drawn greyed and never shown as
 * selected.
 */
package oracle.sysman.vdkt.rew;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VdktReorgDTreeSimpleNode extends DTreeSimpleParent{
    protected boolean m_bInDestination=false;
    protected boolean m_isDeleted=false;
    
    /**
     * Shared by all nodes and created by the first constructor call.
     */
    protected static MessageBundle m_msgBundle;

    public VdktReorgDTreeSimpleNode(String label, Image icon)
    {
        super(label, icon);
        if(m_msgBundle == null)
            m_msgBundle = new MessageBundle("Types");
        setAccessibleType(m_msgBundle.getMessage("3014", false));
        
    }

    public String getObjectName()
        {
        return super.getLabel();
        }

    public boolean isObjectDeleted()
        {
        return m_isDeleted;
        }

    public boolean objectInDestination()
        {
        return m_bInDestination;
        }

    /**
     * In-destination nodes are drawn in lightGray with selected and focus forced false. The
     * caller's graphics color is restored on both paths.
     */
    public void paint(Graphics g, boolean selected, boolean hasFocus, int height, int height1)
        {
        Color c = g.getColor();
        if(m_bInDestination)
            {
            g.setColor(Color.lightGray);
            super.paint(g,false,false,height,height1);
            g.setColor(c);
            return;
            }
        super.paint(g,selected,hasFocus,height,height1);
        g.setColor(c);
        }

    public void setDeleted(boolean b)
        {
        m_isDeleted=b;
        }

    public void setInDestination(boolean b)
        {
        m_bInDestination=b;
        }
}
