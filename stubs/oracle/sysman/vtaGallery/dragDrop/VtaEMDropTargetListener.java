// Stands in for the console libraries' drop handler: the program that carries out a drop of one
// navigator selection on another (the console asks it first whether the drop is allowed).
package oracle.sysman.vtaGallery.dragDrop;

import java.awt.Frame;

import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;

public interface VtaEMDropTargetListener
{
  /** Whether a node from the named tree may be dropped on the target. */
  boolean isDropAllowed(String fromTree, EMSelection target);

  boolean isDropAllowed(EMSelection source, EMSelection target);

  /** Carries out the drop; returns whether it was done. */
  boolean drop(EMSelection source, EMSelection target, VtaEMDropTargetContext context);

  /** Called when the drop is over. */
  void cleanUp(VtaEMDropTargetContext context);

  Frame getApplicationFrame();

  String getApplicationName();
}
