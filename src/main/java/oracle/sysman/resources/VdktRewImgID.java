package oracle.sysman.resources;

/**
 * Image resource keys for the vdkt.rew package, used for the pages and
 * icons of the reorg wizard.
 */
public interface VdktRewImgID
{
   // The facility to use
   String facility = "VdktRew";

   // The images
   String REORG_WIZARD_INTRO_PAGE = "1000";
   /**
    * Each key value must stay unique. Two constants with one value would share a single bundle
    * entry, and the later one would win.
    */
   String REORG_WIZARD_OPTIONS_PAGE = "1001";
   String REORG_WIZARD_TBSP_METHOD_PAGE = "1002";
   String REORG_WIZARD_METHOD_PAGE = "1003";
   String LARGE_ICON = "1004";
   String SMALL_ICON = "1005";

   String REORG_WIZARD_RHS = "1006";

   // The icons for add, remove and interrupt
   String REORG_ADD_ICON = "1007";
   String REORG_REMOVE_ICON = "1008";
   String REORG_INTERRUPT_ICON = "1009";

} // interface VdktRewImgID
