// Stand-in for the console's repository manager. Its product check stands for a licence server
// that cannot be had here: it always refuses. There is no key, setting or call that passes it.
package oracle.sysman.emSDK.repository.repmgr;

import java.awt.Frame;

import oracle.sysman.vdb.VdbAutoCommitSession;

public class EMRepositoryManager
{
  /** Whether the product may use the repository the session reaches: never. */
  public static boolean validateProduct(Frame parent, VdbAutoCommitSession session, String product)
  {
    return false;
  }
}
