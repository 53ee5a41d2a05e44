package oracle.sysman.vto.vtoz;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.vtzc.VtzcCompareBoxListener;

public class VtozComparisonPropertySheet extends VtozASMPropertySheet
{
  // Object implementing Vtz-defined interface responsible for maintaining
  // compare box state while Comparison property sheet is displayed
  private VtzcCompareBoxListener m_compareBoxListener = null;
  // boolean indicating if OK/Cancel buttons should be displayed
  private boolean                m_showButtons        = true;

  public VtozComparisonPropertySheet(ImageLoader imgLdr)
  {
    this(imgLdr, false);
  }
  
  public VtozComparisonPropertySheet(ImageLoader imgLdr, boolean showButtons)
  {
    super(imgLdr);
    m_showButtons = showButtons;
  }
  
  protected void addButtons()
  {
    // Without the OK/Cancel buttons the sheet still offers help.
    if (m_showButtons)
    {
      super.addButtons();
    }
    else
    {
      addHelpButton();
    }
  }

  /**
   * Set the listener to which this property sheet reports the user's
   * OK/Cancel actions and the changes of name and description.
   */
  public void addCompareBoxListener (VtzcCompareBoxListener cbl)
  {
    m_compareBoxListener = cbl;
  }
  
  /**
   * This method is overridden to ensure that the method to destroy the
   * backend objects does not get called in this case; it only hides the dialog.
   */
  protected void cleanup()
  {
    // Only hides the dialog so backend objects survive; destroyBackendObject performs the real
    // cleanup.
    if (m_dialog != null)
    {
      m_dialog.setVisible(false);
    }
  }
  
  /**
   * Called as necessary to cleanup backend objects.
   */
  public void destroyBackendObject()
  {
    super.cleanup();
  }


  /**
   * Called when the user cancels the property sheet.
   * Notifies the registered listener and hides the dialog.
   */
  public void onCancel()
  {
     // Like the other notifications, the listener is only told when one has been registered.
     if (m_compareBoxListener != null)
     {
       m_compareBoxListener.cancelButton_Clicked();
     }

     if (m_dialog != null)
     {
       m_dialog.setVisible(false);
     }
  } // end method onCancel
  
  /**
   * Called when OK is clicked.
   */
  public void onOK()
  {
    super.onOK();
  } // end method onOK
  
  /**
   * Set our internal comparison name and set it in registered listener
   */
  public void setComparisonName(String name)
  {
    if (m_compareBoxListener != null)
    {
      m_compareBoxListener.setComparisonName(name);
    }
  }

  /**
   * Set our internal comparison description and set it in registered listener
   */
  public void setDescription(String descript)
  {
    if (m_compareBoxListener != null)
    {
      m_compareBoxListener.setDescription(descript);
    }
  }
  
    /**
     * Save changes to data source.
     *
     * @param	validate boolean indicating if page values should be validated
     */
    protected boolean updateDataSource(boolean validate)
    {
        boolean success = super.updateDataSource(validate);

	// change the cursor only if the whole updation succeeded
	if (success)
	{
	  BufferedFrame aFrameParm = VtxWindowsUtil.getFrame(VtozComparisonPropertySheet.this);

	  try
	    {
	      updateObject();
	    }
	  catch (VtoException cbe)
	    {
	      success = false;
	      // A failed update turns success false, which also skips the listener's OK handling
	      // below.
	      reportError(VtozPropertySheet.m_vtozMsgBundle.getMessage("9041",false), null, null);
	    }

	  // show the wait cursor while the listener handles the OK action
	  VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, aFrameParm);

	  if ((success) && (m_compareBoxListener != null))
	    {
	      // The listener's result is inverted: a true return from okButton_Clicked makes the save
	      // report failure.
	      success = !m_compareBoxListener.okButton_Clicked();
	    }

	  // The cursor is restored even when the listener reports failure.
	  VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, aFrameParm);
	}

        return success;
    } // end method updateDataSource(boolean)

    public void windowClosing(WindowEvent we)
    {
	// Closing the window is treated exactly as Cancel, notifying the listener.
	onCancel();
    } // end method windowClosing
    
} // end class VtozComparisonPropertySheet
