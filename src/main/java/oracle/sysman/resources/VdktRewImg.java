/*
 * Default image bundle that maps the reorg wizard's page and icon keys, "1000" to "1009" in
 * VdktRewImgID, to image resource paths.
 */
package oracle.sysman.resources;

/**
 * Has no locale suffix, so it is the base of the getBundle lookup chain above the VdktRewImg_en,
 * _en_GB and _en_US classes.
 */
public class VdktRewImg extends java.util.ListResourceBundle
                       implements VdktRewImgID
{
   /**
    * Gets the contents of the bundle.
    */
   public Object[][] getContents()
   {
      // Returns the static table itself; ListResourceBundle loads its pairs on first lookup.
      return contents;
   }

   /**
    * Four wizard page keys share reorgintro.gif. Every path begins with "/", and the trailing
    * comma after the last row is legal in a Java array initializer.
    */
   static final Object[][] contents = {
      {REORG_WIZARD_INTRO_PAGE,     "/oracle/sysman/vdkt/rew/images/reorgintro.gif"},
      {REORG_WIZARD_OPTIONS_PAGE,   "/oracle/sysman/vdkt/rew/images/reorgintro.gif"},
      {REORG_WIZARD_TBSP_METHOD_PAGE, "/oracle/sysman/vdkt/rew/images/reorgintro.gif"},
      {REORG_WIZARD_METHOD_PAGE,     "/oracle/sysman/vdkt/rew/images/reorgintro.gif"},
      {LARGE_ICON,                  "/oracle/sysman/vdkt/rew/images/reorg32.gif"},
      {SMALL_ICON,                  "/oracle/sysman/vdkt/rew/images/reorg16.gif"},
      {REORG_WIZARD_RHS,            "/oracle/sysman/vdkt/rew/images/reorgRHS.gif"},
      {REORG_ADD_ICON,              "/oracle/sysman/vdkt/rew/images/rightArrow.gif"},
      {REORG_REMOVE_ICON,           "/oracle/sysman/vdkt/rew/images/leftArrow.gif"},
      {REORG_INTERRUPT_ICON,        "/oracle/sysman/vdkt/rew/images/stopButton.gif"},
   };

}
