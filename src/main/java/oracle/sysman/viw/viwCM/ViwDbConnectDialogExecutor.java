package oracle.sysman.viw.viwCM;

import java.awt.event.ActionEvent;

/**
 * Runnable that forwards an ActionEvent to the logon dialog's _actionPerformed.
 */
class ViwDbConnectDialogExecutor implements Runnable
{
    /**
     * Wraps an event so the dialog's handling can be posted to run later on another thread.
     */
    ViwLogonDialog myListener = null;
    ActionEvent    event = null;

    public ViwDbConnectDialogExecutor(ViwLogonDialog listener, ActionEvent e)
    {
        myListener = listener;
        event = e;
    }

    public void run()
    {
        myListener._actionPerformed(event);
    }
}
