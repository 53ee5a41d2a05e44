// Stands in for the console libraries' drop target mark: a navigator node's proxy whose nodes may
// receive a drop (the drop itself is carried out by the program registered for it, a
// VtaEMDropTargetListener).
package oracle.sysman.vtaGallery.dragDrop;

public interface VtaDropTargetListener
{
}
