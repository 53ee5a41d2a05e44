// Stands in for the console libraries' database navigator node: a node whose children are read
// from a database session.
package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.sysman.vdb.VdbIDLSession;

public interface VtaEmTreeSQLNode
{
  /** The session the node's data is read with. */
  VdbIDLSession getSession();
}
