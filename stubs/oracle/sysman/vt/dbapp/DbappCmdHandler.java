// Stands in for the console libraries' command handler of a database application's tool objects:
// the tools' object command handler for the component's selection, sessions and object server,
// and the check of an object the user picked to reorganize (it must exist in the database, not
// belong to SYS or SYSTEM; a tablespace must not be SYSTEM nor temporary; a segment stands for
// its table, index, cluster or partition).
package oracle.sysman.vt.dbapp;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdkt.rew.VdktReorgWizardSelectedItem;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vxx.VxxValidationException;

public class DbappCmdHandler extends VtoDBObjectCommandHandler
{
  public DbappCmdHandler(BufferedFrame frame, ImageLoader imageLoader,
                         EMSelectionManager selectionManager, VtaDbSessionManager sessionManager,
                         VtoApp application, VboDBServer server, EMClient client)
  {
    super(frame, imageLoader, selectionManager, sessionManager, application, server, client);
  }

  /**
   * Checks an object picked for reorganization (name OWNER.NAME[.PARTITION], or a tablespace's
   * name; type the object type id: 0 cluster, 4 index, 13 table, 14 tablespace, 36 index
   * partition, 37 table partition). Returns the object to reorganize: the item itself, or for a
   * segment the object the segment belongs to. The checks are the same with migration.
   */
  public static VdktReorgWizardSelectedItem validateReorganizeObject(BufferedFrame frame,
    VdbIDLSession session, VdktReorgWizardSelectedItem item, boolean reorganizeAndMigrate)
    throws VxxValidationException
  {
    String name = item.getName();
    if (item.getType() == 14)
    {
      String[][] rows = query(session,
        "SELECT CONTENTS FROM DBA_TABLESPACES WHERE TABLESPACE_NAME = ?", new String[] { name });
      if (rows.length == 0)
        throw new VxxValidationException("Tablespace " + name + " does not exist.");
      if ("SYSTEM".equalsIgnoreCase(name))
        throw new VxxValidationException("The SYSTEM tablespace cannot be reorganized.");
      if ("TEMPORARY".equalsIgnoreCase(rows[0][0]))
        throw new VxxValidationException("Tablespace " + name
                                         + " is temporary and cannot be reorganized.");
      return item;
    }
    String[] parts = name.split("\\.");
    if (parts.length < 2)
      throw new VxxValidationException("The name " + name + " has no schema.");
    String owner = parts[0];
    if ("SYS".equalsIgnoreCase(owner) || "SYSTEM".equalsIgnoreCase(owner))
      throw new VxxValidationException("Objects of SYS and SYSTEM cannot be reorganized.");
    if (item.isSegment())
    {
      String partition = parts.length > 2 ? parts[2] : null;
      String[][] rows = partition == null
        ? query(session, "SELECT SEGMENT_TYPE FROM DBA_SEGMENTS WHERE OWNER = ? AND SEGMENT_NAME = ?",
                new String[] { owner, parts[1] })
        : query(session, "SELECT SEGMENT_TYPE FROM DBA_SEGMENTS WHERE OWNER = ? AND SEGMENT_NAME = ?"
                + " AND PARTITION_NAME = ?", new String[] { owner, parts[1], partition });
      if (rows.length == 0)
        throw new VxxValidationException("Segment " + name + " does not exist.");
      int type = typeOfSegment(rows[0][0]);
      if (type < 0)
        throw new VxxValidationException("Segments of type " + rows[0][0]
                                         + " cannot be reorganized.");
      return new VdktReorgWizardSelectedItem(name, type, true);
    }
    String view = (item.getType() == 4 || item.getType() == 36) ? "DBA_INDEXES" : null;
    String[][] rows = (view != null)
      ? query(session, "SELECT INDEX_NAME FROM DBA_INDEXES WHERE OWNER = ? AND INDEX_NAME = ?",
              new String[] { owner, parts[1] })
      : query(session, "SELECT OBJECT_NAME FROM DBA_OBJECTS WHERE OWNER = ? AND OBJECT_NAME = ?",
              new String[] { owner, parts[1] });
    if (rows.length == 0)
      throw new VxxValidationException(name + " does not exist.");
    return item;
  }

  /** The object type id a segment of this type stands for, or -1. */
  private static int typeOfSegment(String segmentType)
  {
    if ("TABLE".equalsIgnoreCase(segmentType))
      return 13;
    if ("INDEX".equalsIgnoreCase(segmentType))
      return 4;
    if ("CLUSTER".equalsIgnoreCase(segmentType))
      return 0;
    if ("TABLE PARTITION".equalsIgnoreCase(segmentType))
      return 37;
    if ("INDEX PARTITION".equalsIgnoreCase(segmentType))
      return 36;
    return -1;
  }

  private static String[][] query(VdbIDLSession session, String sql, String[] binds)
    throws VxxValidationException
  {
    try
    {
      return session.executeQueryWithBinds(sql, binds);
    }
    catch (Exception e)
    {
      throw new VxxValidationException(e.getMessage());
    }
  }
}
