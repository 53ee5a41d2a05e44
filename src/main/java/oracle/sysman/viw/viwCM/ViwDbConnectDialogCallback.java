package oracle.sysman.viw.viwCM;

/**
 * This is the callback class for the logon dialog.
 */
class ViwDbConnectDialogCallback
{

    /**
     * Cancel and OK are passed straight to the dialog; OK returns whether the logon succeeded.
     */
    public void onConnectDialogCancel(ViwLogonDialog dialog)
	{
        dialog.cancelButton_Clicked();
	}

    public boolean onConnectDialogOk(ViwLogonDialog dialog)
    {
        return (dialog.okButton_Clicked());
    }
}
