// Stands in for the console libraries' session listener: hears the sessions a session manager
// adds, replaces and removes.
package oracle.sysman.vtaGallery.dbConnect;

import java.util.EventListener;

public interface VtaDbSessionListener extends EventListener
{
  void addVdbSession(VtaDbSessionEvent event);

  void removeVdbSession(VtaDbSessionEvent event);

  /** The event's session took the place of the one of oldTarget. */
  void replaceVdbSession(VtaDbSessionEvent event, String oldTarget);
}
