// Stands in for the console libraries' connect dialog callback: told when the user confirms
// (returning false keeps the dialog open) or cancels the database connect dialog.
package oracle.sysman.vtaGallery.dbConnect;

public interface VtaDbConnectDialogCallback
{
  boolean onConnectDialogOk(VtaDbConnectDialog dialog);

  void onConnectDialogCancel(VtaDbConnectDialog dialog);
}
