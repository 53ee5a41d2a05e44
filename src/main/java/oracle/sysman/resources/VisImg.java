/*
 * Maps the image keys of VisImgID to image resource path strings for ResourceBundle lookup.
 * VisImg_en and its country variants end their getBundle parent chain at this table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VisImg extends ListResourceBundle implements VisImgID
{
     /**
      * Returns the static array itself, not a copy, so writes to it reach any bundle instance that
      * has not yet built its lookup map.
      */
     public Object[][] getContents()
     {
        return contents;
     }

    /**
     * All five event icon keys point at one path, so giving one event its own image means changing
     * only that row. For example, getString(WORKING) returns the working.gif path.
     */
    static final Object[][] contents =
    {
        {ROLL_AREA_FULL_EVENT_ICON,    "/oracle/sysman/vtcConsole/vtcEvent/vtceTests/images/Fault.gif"},
        {PAGE_AREA_FULL_EVENT_ICON,    "/oracle/sysman/vtcConsole/vtcEvent/vtceTests/images/Fault.gif"},
        {EXTENDED_MEMORY_EVENT_ICON,   "/oracle/sysman/vtcConsole/vtcEvent/vtceTests/images/Fault.gif"},
        {BUFFER_QUALITY_EVENT_ICON,    "/oracle/sysman/vtcConsole/vtcEvent/vtceTests/images/Fault.gif"},
        {BAD_RESPONSE_TIME_EVENT_ICON, "/oracle/sysman/vtcConsole/vtcEvent/vtceTests/images/Fault.gif"},
        {SAP_ICON,        "/oracle/sysman/vis/images/Sap.gif"},
        {SAP_ICON_LARGE,  "/oracle/sysman/vis/images/SapLarge.gif"},
        {SAP_ICON_DEAD,   "/oracle/sysman/vis/images/DeadSap.gif"}, 
        {SAP_PALETTE,     "/oracle/sysman/vis/images/SapPalette.gif"},
        {SAP_INFO_ICON,   "/oracle/sysman/vtx/images/Info-whi-Tr.gif"},
        {TRAFFIC_RED,     "/oracle/sysman/vto/vtoi/images/trafficRed.gif"},
        {TRAFFIC_YELLOW,  "/oracle/sysman/vto/vtoi/images/trafficYellow.gif"},
        {TRAFFIC_GREEN,   "/oracle/sysman/vto/vtoi/images/trafficGreen.gif"},
        {WORKING,         "/oracle/sysman/vtd/images/working.gif"},
    };
    

}
