/*
 * Shows a grants object in a property sheet with three extra buttons: Include, Exclude and
 * Refresh. addButtons creates them, gives them labels and tooltips from the message bundle, and
 * hides them when the backend exemplar is in a baseline. enableButtons enables each one from the
 * grants object's mayInclude, mayExclude and mayRefresh answers. actionPerformed sends a click on
 * these buttons to the grants page registered through setCurrentGrantsPage, so a page must be set
 * before any of them is clicked.
 */
package oracle.sysman.vto.vtoz;

import java.awt.event.ActionEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozExemplarHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 VTO Property Sheet for Grants Object
 */
public class VtozGrantsPropertySheet extends VtozPropertySheet
{
    private ImageLoader m_imgLoader = null; 
    private PushButton m_excludeButton, m_includeButton, m_refreshButton;
    /**
     * Replaced from getObject() on every enableButtons call when that object is a VtozGrants.
     */
    private VtozGrants m_grants = null;
    /**
     * Target of the include, exclude and refresh actions; cleanup sets it back to null.
     */
    private VtozGrantsPage m_currentGrantsPage = null;

    public VtozGrantsPropertySheet(ImageLoader imgLoader)
    {
        super(imgLoader);
        m_imgLoader = imgLoader;
    }

    public VtozGrantsPropertySheet(VtozGrants grants, ImageLoader imgLoader)
    {
        super(imgLoader);
        m_grants = grants;
        m_imgLoader = imgLoader;
    }

    public void actionPerformed(ActionEvent actionEvent)
    {
        if (actionEvent.getSource() == m_includeButton)
        {
            m_currentGrantsPage.includeSelected();
        }
        else if (actionEvent.getSource() == m_excludeButton)
        {
            m_currentGrantsPage.excludeSelected();
        }
        else if (actionEvent.getSource() == m_refreshButton)
        {
            m_currentGrantsPage.refreshSelected();
        }
        else
        {
            // Any other source, such as the base sheet's own buttons, is handled by the parent.
            super.actionPerformed(actionEvent);
        }
    }

    protected void addButtons()
    {
        /*
         The Include, Exclude and Refresh buttons are hidden when the
         exemplar is part of a baseline.
         */
        VbozExemplar exemplar = VbozExemplarHelper.narrow(this.getObject().getBackendObj());
        // These fields must be set before enableButtons runs, because it enables and disables them
        // directly.
        m_includeButton = addOneButton(m_vtozMsgBundle.getMessage("4000",false));
        m_excludeButton = addOneButton(m_vtozMsgBundle.getMessage("4001",false));
        m_refreshButton = addOneButton(m_vtozMsgBundle.getMessage("4002",false));
        ((LWComponent) m_includeButton).setToolTipValue(m_vtozMsgBundle.getMessage("4003",false));
        ((LWComponent) m_excludeButton).setToolTipValue(m_vtozMsgBundle.getMessage("4004",false));
        ((LWComponent) m_refreshButton).setToolTipValue(m_vtozMsgBundle.getMessage("4005",false));
        if(exemplar.isInBaseline())
        {
          ((LWComponent) m_includeButton).setVisible(false);
          ((LWComponent) m_excludeButton).setVisible(false);
          ((LWComponent) m_refreshButton).setVisible(false);
        }
        else
        {
	  ((LWComponent) m_includeButton).setVisible(true);
          ((LWComponent) m_excludeButton).setVisible(true);
          ((LWComponent) m_refreshButton).setVisible(true);      
        }
        super.addButtons();
    }

    protected void cleanup()
    {
        VxxtTRACE.out("VtozGrantsPropertySheet.cleanup() called");
        m_grants = null;
        m_currentGrantsPage = null;
        super.cleanup();
    }

    protected void enableButtons()
    {
        super.enableButtons();
        // For any other object the three buttons keep their previous enabled state.
        if (this.getObject() instanceof VtozGrants)
        {
            // Refreshes the field so the three checks use the object shown now.
            m_grants = (VtozGrants)this.getObject();
            ((LWComponent) m_includeButton).setEnabled(m_grants.mayInclude());
            ((LWComponent) m_excludeButton).setEnabled(m_grants.mayExclude());
            ((LWComponent) m_refreshButton).setEnabled(m_grants.mayRefresh());
        }
    }

    public void setCurrentGrantsPage(VtozGrantsPage gp)
    {
        m_currentGrantsPage = gp;
    }


}
