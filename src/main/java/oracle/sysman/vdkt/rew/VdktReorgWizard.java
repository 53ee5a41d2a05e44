package oracle.sysman.vdkt.rew;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardFrame;

/**
 * The reorganization wizard: the tool wizard that VdktReorgWizardFrame (launched by the console)
 * and the tablespace map create for a VdktReorgWizardObject. Run in the console's wizard frame,
 * it closes that frame once it is finished or cancelled.
 */
public class VdktReorgWizard extends VtoWizard
{
    public VdktReorgWizard(ImageLoader loader, boolean modal, String title)
    {
        super(loader, modal, title);
    }

    /**
     * Lets the wizard object clean up, then closes the console's wizard frame (which releases
     * its session).
     */
    protected void cleanup()
    {
        // The wizard object is cleaned up first, before the frame is dismissed.
        super.cleanup();
        VtoWizardFrame frame = getWizFrame();
        // Only a VdktReorgDTreeShuttlePanel's wizard frame of type VdktReorgWizardFrame is
        // dismissed; in any other frame, the wizard leaves the frame open.
        if (frame instanceof VdktReorgWizardFrame)
            ((VdktReorgWizardFrame) frame).dismiss(true);
    }
}
