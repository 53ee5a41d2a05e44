package oracle.sysman.vtz.vtzp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtz.VtzApplication;

/**
 * Tree node for a database object, holding its schema and types.
 */
public class VtzpNewPropTypeNode extends VtzpNewPropNode
{
    private String m_schema = null;
    /**
     * Gray painting is done in paint below, which also turns off the selection and focus look.
     */
    private boolean m_inPlan = false; //the object is already part of the plan,
                                      //so it is painted grayed out
    private boolean m_inSource = true;

    public VtzpNewPropTypeNode(String label, Image propIcon,
            Component container, VdbIDLSession theRepSession, 
            VdbIDLSession theSourceSession, int planId, int type, String schema,
            int  propaguleType, VtzApplication theApp)
    {
        super(label, propIcon, container, theRepSession, theSourceSession, planId, theApp);
        m_schema = schema;
        m_type = type;
        m_propaguleType = propaguleType;
    }
    
    /**
     * Leaves m_propaguleType at -1 from the superclass.
     */
    public VtzpNewPropTypeNode(String label, Image propIcon,
            Component container, VdbIDLSession theRepSession,
            VdbIDLSession theSourceSession, int planId, int type, String schema,
             VtzApplication theApp)
    {
        super(label, propIcon, container, theRepSession, theSourceSession, planId, theApp);
        m_schema = schema;
        m_type = type;

    }

    public String getLabel()
    {
        return super.getLabel();
    }

    /**
     * Returns the object name, which is the node label.
     */
    public String getObjectName()
    {
        return getLabel();
    }

    /**
     * Returns the schema of the object.
     */
    public String getObjectSchema()
    {
        return m_schema;
    }

    /**
     * Get the object destination type.
     * @return int which is the destination type of the object of interest.
     */
    public int getObjectType()
    {
        return m_type;    }

    public int getPropaguleObjectType()
    {
        return m_propaguleType;
    }

    public boolean objectInPlan()
    {
        return m_inPlan;
    }

    public boolean objectInSource()
    {
        return m_inSource;
    }

    /**
     * The color is put back after painting so the gray does not carry over to other rows drawn
     * with the same Graphics.
     */
    public void paint(Graphics g, boolean isSelected, boolean hasFocus,
            int width, int height)
    {
        Color origSettings = g.getColor();

        if(m_inPlan)
        {
            g.setColor(Color.lightGray);
            // Passing false for selected and focus means an object already in the plan never shows
            // as selected.
            super.paint(g, false, false, width, height);
            g.setColor(origSettings);
        }
        else
        {
            super.paint(g, isSelected, hasFocus, width, height);
            g.setColor(origSettings);
        }
    }

    public void setInPlan(boolean val)
    {
        m_inPlan = val;
    }

    public void setInSource(boolean val)
    {
        m_inSource = val;
    }
}
