package oracle.sysman.vtz;

import java.awt.Component;
import java.awt.Image;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtoz.VtozExemplar;

/**
 * An implementation of DbappComponent that belongs to a VTZ wizard
 * and loads its images through that wizard.
 */
public class VtzWizDbComponent 
    extends DbappComponent 
    implements ImageLoader 
{

    /**
	 * Constructor.
	 */
    public VtzWizDbComponent(VtzBaseWizard oWiz) 
    {
        // No parent object is given to DbappComponent; images come from the wizard.
        super(null);
        m_wizard = oWiz;
    }

    /**
	 * This implementation defers to the wizard to
	 * get the desired image.
	 */
    public Image getImage(URL oURL) 
    {
		return m_wizard.getImage(oURL);
    }
    
    public VboDBServer getObjectServer()
    {
        // The server comes from the application, not the wizard.
        return VtzApp.getVboDBServer();
    }
    
    
    /**
	 * Updates the GUI caused by a datasource change.
	 */
    public void refreshDetailPanel() 
    {
        // The property sheet is reloaded only when it is visible and shows an exemplar.
        refreshMCW();
        VtoPropertySheet vt = getPS();
        if (vt != null && vt.isVisible()
              && vt.getObject() instanceof VtozExemplar)
        {
         	// Data is reloaded from the source first, then the pages are rebuilt for the same
         	// object.
         	vt.reinitFromDatasource();
         	vt.reinitPages(vt.getObject());
  		}
    }
    
    
    /** The controller object's wizard.*/
    private VtzBaseWizard m_wizard = null;
}
