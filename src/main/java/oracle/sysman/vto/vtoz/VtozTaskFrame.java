/*
 * Builds the task object and its property sheet, then shows that sheet modeless, parented on the
 * frame passed in rather than on this frame. If creation throws, the failure is traced with its
 * stack and fields not yet assigned stay null, so getTaskPS can return null.
 */
package oracle.sysman.vto.vtoz;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <B>VtozTaskFrame</B> displays pending tasks and task history.
 * @see oracle.sysman.vbo.vboz.VbozTask
 */

public class VtozTaskFrame extends BufferedFrame
{
  private VtozTask m_vtozTask = null;
  private VtozTaskPropertySheet m_taskUI = null;

  /**
   * Creates the task object and opens its property sheet modeless on the given frame.
   */
  public VtozTaskFrame(ImageLoader imageLoader, BufferedFrame frame, VdbIDLSession session,
    VboDBServer server, VtzApplication theApp, VtziExplorerApp explorerApp)
  {
    super();

    try
    {
      // The task must exist before the sheet, because the sheet constructor and createModeless
      // both take it.
      m_vtozTask = new VtozTask(session, server, theApp, explorerApp);
      m_taskUI = new VtozTaskPropertySheet(imageLoader, theApp, m_vtozTask);
      Image frameIcon = ((Frame)frame).getIconImage();

      if (frameIcon != null)
      {
        ((Frame)frame).setIconImage(frameIcon);
      }

      ((VtoPropertySheet)m_taskUI).createModeless(m_vtozTask, frame);
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out("Error creating Task Property Sheet.");
      VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * Returns the task property sheet.
   */
  public VtozTaskPropertySheet getTaskPS()
  {
    return(m_taskUI);
  }
}
