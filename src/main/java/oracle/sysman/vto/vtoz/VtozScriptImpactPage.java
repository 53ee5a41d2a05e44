package oracle.sysman.vto.vtoz;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtz.VtzApplication;

/**
 * Page of property sheet for OMS Script Gather Impact report. 
 *
 * Extends VtozDestLoggerPage to display details of a Script Destination
 * object (for OMS Generate Script).
 */

public class VtozScriptImpactPage extends VtozDestLoggerPage
{
   private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.
                                                        m_vtozMsgBundle;

   /**
    * Constructor.
    */
   public VtozScriptImpactPage(VbozDestination destObj, VtzApplication vtzApp)
   {
      // The page title comes from the shared bundle, which is read in a static initializer, so it
      // is already set when the superclass constructor runs.
      super(m_vtozMsgBundle.getMessage("6023", false), destObj, vtzApp);
   }

   /**
    * Returns string to be used for the label for the text display area.
    *
    * @return  Label for text display area.
    */
   protected String getAreaLabel()
   {
      return m_vtozMsgBundle.getMessage("6024", false);
   }

   /**
    * Returns the type of the report the page shows.
    *
    * @return  Type of the Log file represented on this page.
    */
   protected short getLogType()
   {
      // This value selects which of the destination's logs the parent logger page shows; 2 is the
      // impact report for a script destination.
      return 2;
   }

   /**
    * Method called when panel becomes active in property sheet. Sets the
    * active help topic for the page.
    */
   public void onSetActive()
   {
      ((LWComponent) getPS()).setHelpBook("master");

      ((LWComponent) getPS()).setHelpTopic("vtzImpact_page_Script_Object");

      // The help book and topic are set before the superclass runs, so the help shown on
      // activation belongs to this page.
      super.onSetActive();
   }
}
