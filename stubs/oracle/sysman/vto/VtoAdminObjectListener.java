// Stands in for the object tools' listener: told when a tool object is created, modified or
// removed in its data source.
package oracle.sysman.vto;

import java.util.EventListener;

public interface VtoAdminObjectListener extends EventListener
{
  void objectCreated(VtoAdminObjectEvent event);

  void objectModified(VtoAdminObjectEvent event);

  void objectRemoved(VtoAdminObjectEvent event);
}
