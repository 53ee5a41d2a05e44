// Stands in for the console libraries' drag source: a navigator node's proxy that says which drag
// actions (java.awt.dnd.DnDConstants) its nodes allow and hears how a drop of them ended.
package oracle.sysman.vtaGallery.dragDrop;

public interface VtaDragSourceListener
{
  /** The DnDConstants actions a drag of the node may do (ACTION_NONE: it cannot be dragged). */
  int getSourceActions();

  /** A drag of the node ended in a drop with this action. */
  void dropOccurred(int action);
}
