/*
 * Save-as-type dialog whose only change is to point help at topic "ViwSaveAsType" in help book
 * "master".
 */
package oracle.sysman.viw.viwCM;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedDialog;

public class ViwCMSaveAsType extends ViwSaveAsType
{
/**
 * Constructor:  create dialog.
 */
ViwCMSaveAsType(Frame parent)
{
   super(parent);
}

protected void initHelp()
{
   ((BufferedDialog) this).setHelpBook("master");
   ((BufferedDialog) this).setHelpTopic("ViwSaveAsType");
}
}
