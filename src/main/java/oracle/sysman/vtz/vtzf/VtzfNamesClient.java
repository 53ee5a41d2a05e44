package oracle.sysman.vtz.vtzf;

/** Interface for clients who use <code>VtzfNameComponent</code> to select object names from a source session.  This interface
defines the callback methods used by <code>VtzfNameComponent</code> to notify the client about user actions that may be of interest
to the client.
*/

public interface VtzfNamesClient
{
  /** To be called by the VtzfNameComponent when the number of name items currently selected changes.
  The parameter <i>count</i> gives the new count of selected items. */
  void selectedItemCount (int count);
}
