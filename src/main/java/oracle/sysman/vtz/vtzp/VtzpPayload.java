/*
 * Abstract base for payloads that keep a database session, which is passed to the superclass, and
 * the application that owns them. Subclasses override the property-sheet hooks; the defaults here
 * report no sheet type and no sheet. The parent-aware overload forwards to the two-argument one.
 * Errors are shown as an alert built by the application, which is run and then disposed.
 */
package oracle.sysman.vtz.vtzp;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTAPayload;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtz.VtzApplication;

public abstract class VtzpPayload extends VTAPayload
{
	private VtzApplication m_theApplication;

	/**
	 * Property-sheet type codes that getPSTypeForChild returns; this base class returns NONE and
	 * subclasses return one of the others.
	 */
	public static final int VTZP_PS_TYPE_NONE				= 0;	
	public static final int VTZP_PS_TYPE_DEFAULT			= 1;
	public static final int VTZP_PS_TYPE_DIR_ATTS			= 2;	// Directive Attributes
	public static final int VTZP_PS_TYPE_GRANTS				= 3;	// Grants
	public static final int VTZP_PS_TYPE_DEPENDENCIES		= 4;	// Dependencies
	public static final int VTZP_PS_TYPE_SCRIPT				= 5;	// Script
	public static final int VTZP_PS_TYPE_JOB		 		= 6;	// task
	public static final int VTZP_PS_TYPE_EX_ATTS		 	= 7;	// exemplar attributes
	public static final int VTZP_PS_TYPE_DIRECTIVE		 	= 8;

	public VtzpPayload(VdbIDLSession theSession, VtzApplication theApp)
	{
		super(theSession);
		m_theApplication = theApp;
	}

	protected VtzApplication getApp()
	{
		return m_theApplication;
	}

	public int getPSTypeForChild(String aClassName)
	{
		return VTZP_PS_TYPE_NONE;
	}

	public VtoPropertySheet getPropertySheetForChild(ImageLoader imageLoader, String aClassName)
	{
		return null;
	}

	public VtoPropertySheet getPropertySheetForChild(VtoObject aParentTOItem, ImageLoader imageLoader,
		String aClassName)
	{
		// The parent item is ignored here, so subclasses need to override only the two-argument
		// form.
		return getPropertySheetForChild(imageLoader, aClassName);
	}

    protected void reportError(String errorMsg)
    {
        AppAlert alert = m_theApplication.getVtzApp().getEwtAlert(errorMsg, 0, 4);

        alert.runAlert();
        ((BufferedDialog) alert).dispose();
    }

}
