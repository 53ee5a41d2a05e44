// Stands in for the object tools' application interface: an application that hosts tool objects
// hands out its event relay and the manager of its open property sheets.
package oracle.sysman.vto;

public interface VtoApp
{
  VtoAdminObjectEventAdapter getVtoEventAdapter();

  VtoPSManager getVtoPSManager();
}
