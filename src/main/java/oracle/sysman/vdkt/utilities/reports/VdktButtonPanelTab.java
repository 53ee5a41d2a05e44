package oracle.sysman.vdkt.utilities.reports;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.tabPanel.TabPanelPage;

/**
 *
 * Extends Tab Panel Page with a main panel and a right justified
 * button panel below it. The button panel holds a further panel
 * for extra components.
 *
 **/

public abstract class VdktButtonPanelTab extends TabPanelPage
{
    /**
     * A placeholder frame so getFrame never returns null when no owner frame is given; dialogs and
     * alerts use it as their parent.
     */
    private Frame m_frame = new Frame();

    /**
     * Holds the main panel that can be filled and added to the tabset
     */
    private LWContainer m_mainPanel      = null;
    private LWContainer m_buttonPanel    = null;

    /**
     * Holds the button panel that can contain extra components.
     */
    private LWContainer m_addButtonPanel    = null;



    /**
     * Constructor
     *
     * @param comp     component
     * @param name     name
     */
    public VdktButtonPanelTab(Component comp, String name)
    {
        // The component argument is not used; the page starts with no content and init supplies
        // it.
        super(null,name);
        init();
    }

    
    public VdktButtonPanelTab(Frame frame, String name)
    {
        super(null,name);
        init();
        // Runs after init so a null frame keeps the placeholder frame.
        setFrame(frame);
    }

    
    public VdktButtonPanelTab(String name)
    {
        super(null,name);
        init();
    }



    /**
     * Get the buttons panel
     *
     * @return the default button panel
     */
    public LWContainer getBaseButtonPanel()
    {
        return m_buttonPanel;
    }

    /**
     * Get the buttons panel
     *
     * @return the add buttons panel
     */
    public LWContainer getButtonPanel()
    {
        return m_addButtonPanel;
    }

    public Frame getFrame()
    {
        return m_frame;
    }

    /**
     * Get the main panel
     *
     * @return the main panel
     */
    public LWContainer getMainPanel()
    {
        return m_mainPanel;
    }

    /**
     * Create the panel
     */
    private void init()
    {
        // First create a container.

        Container p = new LWContainer(new BorderLayout(10,0));

        // Main Panel
        m_mainPanel = new LWContainer(new GridLayout(1,1));

        // Main panel fills the center; the button row sits below it at its preferred height.
        p.add(m_mainPanel, "Center");

        // Button Panel
        m_buttonPanel = new LWContainer(new FlowLayout(FlowLayout.RIGHT));

        // Zero gaps so components added here line up flush with the base buttons beside them.
        m_addButtonPanel = new LWContainer(new FlowLayout(FlowLayout.RIGHT,0,0));

        // The extra panel is added first, so anything placed in it appears to the left of buttons
        // added to the base panel later.
        m_buttonPanel.add(m_addButtonPanel);
        
        p.add(m_buttonPanel, "South");

        // The top level container now has two container sub panels
        // which are used as the basis for this utility.

        setPageContent(p);
    }
    
    // Set the parent frame
    private void setFrame(Frame frame)
    {
        // Null is ignored, so the frame is never null.
        if (frame != null) m_frame = frame;
    }
}
