/*
 * Maps ViwImgID image ids to absolute resource paths of GIF icons, and implementing ViwImgID lets
 * the table name those ids without qualification.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * A ViwImg resource bundle. This class provides icon/image
 * definitions. Please see ViwImgID for information on the image ids
 **/
public class ViwImg extends ListResourceBundle implements ViwImgID
{
    public Object[][] getContents() { return contents; }
    /**
     * ListResourceBundle builds its key lookup from this array, so row order does not matter;
     * CHANGE_CONNECTION_BTN and CONNECT_BTN both point at the same GIF file.
     */
    static final Object[][] contents = {

{CHANGE_CONNECTION_BTN,  "/oracle/sysman/viw/images/ViwToolConnect.gif"},
{ADD_CONNECTION_BTN,  "/oracle/sysman/viw/images/ViwToolAddConnect.gif"},
{PROPERTIES_BTN,         "/oracle/sysman/viw/images/ViwToolProperties.gif"},
{PRINT_BTN,              "/oracle/sysman/viw/images/ViwToolPrint.gif"},
{DRILLDOWN_BTN,          "/oracle/sysman/viw/images/ViwToolDrillDown.gif"},
{SAVE_AS_BTN,            "/oracle/sysman/viw/images/ViwToolSaveAs.gif"},
{HELP_BTN,               "/oracle/sysman/viw/images/ViwToolHelp.gif"},
{RIGHT_ARROW,            "/oracle/sysman/viw/images/ViwRightArrow.gif"},
{CHECKMARK,              "/oracle/sysman/viw/images/ViwCheckMark.gif"},
{WORKING,                "/oracle/sysman/viw/images/ViwWorking.gif"},
{CONNECT_BTN,  "/oracle/sysman/viw/images/ViwToolConnect.gif"}


};

}
