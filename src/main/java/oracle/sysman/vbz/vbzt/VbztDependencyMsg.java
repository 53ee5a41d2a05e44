/*
 * Carries one dependency-change notice from a lower dependency-tree item to its parent as a type
 * code plus a few shared slots: two strings, two object IDs, a flag and an int. Each static
 * factory sets the type and fills only the slots that type needs, and leaves the rest at their
 * defaults. sendMessage later switches on the type and calls the matching handler on the given
 * work item. It adds the reason, and for some types the FK name, from the dependency row, plus the
 * work item's getWist() value. For any known type the item must also be a VbztDepTreeNode, because
 * every case casts it.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;

class VbztDependencyMsg
{
  // list of message types supported by this class:
  public static final int NOT_ASSIGNED             = -1;
  /**
   * Each code is a value stored in m_messageType and matched by one case in sendMessage, so the
   * codes must stay distinct; the numeric order of the declarations does not matter.
   */
  public static final int INDEX_DROPPED            = 0;
  public static final int RENAME                   = 1;
  public static final int DROP_CREATE_FK           = 2;
  public static final int RENAME_COLUMN            = 3;
  public static final int DROP_COLUMN              = 4;
  public static final int ADD_COLUMN               = 5;
  public static final int COLUMN_POSITION          = 6;
  public static final int COLUMN_DATATYPE          = 7;
  public static final int DROPPED                  = 8;
  public static final int REFRESH_GROUP            = 9;
  public static final int DROP_CREATE_TS           = 10;
  public static final int NDX_CLUS_TO_HASH         = 12;
  public static final int DROP_UK                  = 11;
  public static final int REPAIR_ROWS              = 13;
  public static final int ALTER_MOVE               = 14;
  public static final int DROP_PARTITION           = 15;
  public static final int CONSTRAINT_DEFERRABLE    = 16;
  public static final int ADD_PARTITION            = 17;

  public static final int ENTIRE_TABLE = -1;

  /**
   * Fixed by the constructor; NOT_ASSIGNED is only the initializer and falls through to
   * sendMessage's default case.
   */
  private int             m_messageType = NOT_ASSIGNED;
  /**
   * Primary string slot whose meaning depends on the type: a column, table, constraint, tablespace
   * or object name, the FK name for NDX_CLUS_TO_HASH and REPAIR_ROWS, or the refresh group name
   * for REFRESH_GROUP.
   */
  private String          m_name       = null;
  /**
   * Secondary string slot: type specifiers, primary name, constraint name, index name or table
   * name, depending on the type; it stays null for types that need only one name.
   */
  private String          m_other      = null;
  private VbzuDBObjectId  m_oldNameID  = null;
  private VbzuDBObjectId  m_newNameID  = null;
  /**
   * Holds the initially-deferred flag for CONSTRAINT_DEFERRABLE, the primary-key flag for DROP_UK,
   * or the default-group flag for REFRESH_GROUP.
   */
  private boolean         m_flag       = false;
  /**
   * Integer slot reused for a column position, a tablespace id or a partition type; it keeps -1
   * when a type does not set it.
   */
  private int             m_position   = NOT_ASSIGNED;

  /**
   * Private so that instances come only from the factories, which keeps each type paired with the
   * slots its sendMessage case reads.
   */
  private VbztDependencyMsg(int messageType)
  {
    m_messageType = messageType;
  }

  public static VbztDependencyMsg createAddColumnMsg(String columnName)
  {
    VbztDependencyMsg msg = new VbztDependencyMsg(ADD_COLUMN);
    msg.m_name = columnName;

    return msg;
  }

  public static VbztDependencyMsg createAddPartitionMsg(String tableName)
  {
    VbztDependencyMsg msg = new VbztDependencyMsg(ADD_PARTITION);
    msg.m_name = tableName;

    return msg;
  }

  /**
   * The tablespace id goes into the int slot, and no name is stored; the ALTER_MOVE case forwards
   * only this value.
   */
  public static VbztDependencyMsg createAlterMoveMsg(int tablespaceId)
  {
    VbztDependencyMsg msg = new VbztDependencyMsg(ALTER_MOVE);
    msg.m_position = tablespaceId;

    return msg;
  }

  public static VbztDependencyMsg createColumnDatatypeMsg(String columnName,
                                                          String typeSpecifiers)
  {
    VbztDependencyMsg msg = new VbztDependencyMsg(COLUMN_DATATYPE);
    msg.m_name  = columnName;
    msg.m_other = typeSpecifiers;

    return msg;
  }

  public static VbztDependencyMsg createColumnPositionMsg(String columnName,
                                                          int columnPosition)
  {
    VbztDependencyMsg msg = new VbztDependencyMsg(COLUMN_POSITION);
    msg.m_name     = columnName;
    msg.m_position = columnPosition;

    return msg;
  }

  public static VbztDependencyMsg createConstraintDeferrableMsg(String constraintName,
                                                                boolean isInitiallyDeferred)
  {
    VbztDependencyMsg msg = new VbztDependencyMsg(CONSTRAINT_DEFERRABLE);
    msg.m_name = constraintName;
    msg.m_flag = isInitiallyDeferred;

    return msg;
  }


  public static VbztDependencyMsg createDropColumnMsg(String columnName)
  {
    VbztDependencyMsg msg = new VbztDependencyMsg(DROP_COLUMN);
    msg.m_name = columnName;

    return msg;
  }

  public static VbztDependencyMsg createDropCreateTSMsg(String tsName)
  {
    VbztDependencyMsg msg = new VbztDependencyMsg(DROP_CREATE_TS);
    msg.m_name = tsName;

    return msg;
  }

  /**
   * The partition type rides in m_position, which sendMessage passes between the name and the
   * reason.
   */
  public static VbztDependencyMsg createDropPartitionMsg(String partitionName,
                                                         int partitionType)
  {
    VbztDependencyMsg msg = new VbztDependencyMsg(DROP_PARTITION);
    msg.m_name = partitionName;
    msg.m_position = partitionType;

    return msg;
  }

  public static VbztDependencyMsg createDropUKMsg(String constraintName,
                                                  boolean isPriKey)
  {
    VbztDependencyMsg msg = new VbztDependencyMsg(DROP_UK);
    msg.m_name = constraintName;
    msg.m_flag = isPriKey;

    return msg;
  }

  public static VbztDependencyMsg createDroppedMsg(String objName)
  {
    VbztDependencyMsg msg = new VbztDependencyMsg(DROPPED);
    msg.m_name = objName;

    return msg;
  }

  /**
   * The arguments are stored crosswise, with fkName in m_name and constraintName in m_other;
   * because sendMessage passes m_other first, the handler receives (constraintName, fkName) in
   * this method's order.
   */
  public static VbztDependencyMsg createIndexClusterToHashMsg(String constraintName,
                                                              String fkName)
  {
    VbztDependencyMsg msg = new VbztDependencyMsg(NDX_CLUS_TO_HASH);
    msg.m_name  = fkName;
    msg.m_other = constraintName;

    return msg;
  }

  public static VbztDependencyMsg createIndexDroppedMsg(String constraintName)
  {
    VbztDependencyMsg msg = new VbztDependencyMsg(INDEX_DROPPED);
    msg.m_name = constraintName;

    return msg;
  }


  public static VbztDependencyMsg createRenameColumnMsg(String columnName,
                                                        String primaryName)
  {
    VbztDependencyMsg msg = new VbztDependencyMsg(RENAME_COLUMN);
    msg.m_name     = columnName;
    msg.m_other = primaryName;

    return msg;
  }

  /**
   * Only the two ID slots are set; the string slots stay null for RENAME.
   */
  public static VbztDependencyMsg createRenameMsg(VbzuDBObjectId oldNameId,
                                                  VbzuDBObjectId newNameId)
  {
    VbztDependencyMsg msg = new VbztDependencyMsg(RENAME);
    msg.m_oldNameID   = oldNameId;
    msg.m_newNameID   = newNameId;

    return msg;
  }

  /**
   * As with the cluster-to-hash message, ndxName goes to m_other and fkName to m_name, so
   * repairRowsMsg receives (ndxName, fkName) in parameter order.
   */
  public static VbztDependencyMsg createRepairRowsMsg(String ndxName,
                                                      String fkName)
  {
    VbztDependencyMsg msg = new VbztDependencyMsg(REPAIR_ROWS);
    msg.m_name     = fkName;
    msg.m_other = ndxName;

    return msg;
  }

  /**
   * The refresh group name takes m_name and the table name takes m_other; sendMessage passes
   * m_other, then m_name, then the flag, so the handler gets (tableName, refGrpName,
   * isDefaultGrp).
   */
  public static VbztDependencyMsg createSnapshotRefGroupMsg(String tableName,
                                                            String refGrpName,
                                                            boolean isDefaultGrp)
  {
    VbztDependencyMsg msg = new VbztDependencyMsg(REFRESH_GROUP);
    msg.m_name     = refGrpName;
    msg.m_other = tableName;
    msg.m_flag  = isDefaultGrp;

    return msg;
  }


/*******************************************************************************
@method:sendMessage
@params:myItem  = DepTree work item generating messages
        myDepRow = the VboxDepend row associated with the DepTree work item

@desc:  This utility function redirects all the different messages that can
        be sent from a lower level DepTree item to its parent DepTree item. The
        message type wraps the arguments necessary for the messages to be
        communicated up a level.
*******************************************************************************/
  public void sendMessage(VbztWorkItem myItem, VboxDependRow myDepRow)
  {
    // The argument order differs between handlers: for example, RENAME_COLUMN and DROP_COLUMN pass
    // the FK name before the reason, while RENAME and DROP_CREATE_TS pass it after. Check each
    // handler's signature before changing a case.
    switch (m_messageType)
    {
      case INDEX_DROPPED:
        // The literal true fills the handler's boolean argument; this type stores no flag of its
        // own.
        myItem.indexBeingDroppedMsg(m_name, myDepRow.getReason(),
                                    true, ((VbztDepTreeNode) myItem).getWist());
        break;

      case RENAME:
        myItem.renameMsg(m_oldNameID, m_newNameID, myDepRow.getReason(),
                         myDepRow.getFKName(),
                         ((VbztDepTreeNode) myItem).getWist());
        break;

      // No factory creates this type, so this case is reached only if another DROP_CREATE_FK
      // instance source is added; it would read only m_name.
      case DROP_CREATE_FK:
        myItem.dropCreateFKMsg(m_name, myDepRow.getReason(), true,
                               ((VbztDepTreeNode) myItem).getWist());
        break;

      case RENAME_COLUMN:
        myItem.renameColumnMsg(m_name, m_other, myDepRow.getFKName(),
                               myDepRow.getReason(),
                               ((VbztDepTreeNode) myItem).getWist());
        break;

      case DROP_COLUMN:
        myItem.dropColumnMsg(m_name, myDepRow.getFKName(), myDepRow.getReason(),
                             ((VbztDepTreeNode) myItem).getWist());
        break;

      case ADD_COLUMN:
        myItem.addColumnMsg(m_name, myDepRow.getReason(),
                             ((VbztDepTreeNode) myItem).getWist());
        break;

      case COLUMN_POSITION:
        myItem.changeColumnPositionMsg(m_name, m_position,
                                       myDepRow.getReason(),
                                       ((VbztDepTreeNode) myItem).getWist());
        break;

      case COLUMN_DATATYPE:
        myItem.changeColumnDatatypeMsg(m_name, m_other,
                                       myDepRow.getReason(),
                                       ((VbztDepTreeNode) myItem).getWist());
        break;

      case DROPPED:
        myItem.dropMsg(m_name, myDepRow.getReason(),
                       ((VbztDepTreeNode) myItem).getWist());
        break;

      case REFRESH_GROUP:
        myItem.snapshotRefGroupMsg(m_other, m_name, m_flag, myDepRow.getReason(),
                                   ((VbztDepTreeNode) myItem).getWist());
        break;

      case DROP_CREATE_TS:
        myItem.dropCreateTSMsg(m_name, myDepRow.getReason(),
                               myDepRow.getFKName(),
                               ((VbztDepTreeNode) myItem).getWist());
        break;

      case DROP_UK:
        myItem.dropUKMsg(m_name, m_flag, myDepRow.getReason(),
                         ((VbztDepTreeNode) myItem).getWist());
        break;

      case NDX_CLUS_TO_HASH:
        myItem.indexClusterToHashMsg(m_other, m_name, myDepRow.getReason(),
                                     ((VbztDepTreeNode) myItem).getWist());
        break;

      case REPAIR_ROWS:
        myItem.repairRowsMsg(m_other, m_name, myDepRow.getReason(),
                             true, ((VbztDepTreeNode) myItem).getWist());
        break;

      case ALTER_MOVE:
        // This case does not read myDepRow, so unlike the other cases it passes no reason.
        myItem.alterMoveMsg(m_position, ((VbztDepTreeNode) myItem).getWist());
        break;

      case DROP_PARTITION:
        myItem.dropPartitionMsg(m_name, m_position, myDepRow.getReason(),
                                ((VbztDepTreeNode) myItem).getWist());
        break;

      case ADD_PARTITION:
        myItem.addPartitionMsg(m_name, myDepRow.getReason(),
                               ((VbztDepTreeNode) myItem).getWist());
        break;

      case CONSTRAINT_DEFERRABLE:
        myItem.constraintDeferrableMsg(m_name, m_flag, myDepRow.getReason(),
                                       ((VbztDepTreeNode) myItem).getWist());
        break;

      // NOT_ASSIGNED and any unknown code land here and send nothing.
      default:
        break;
    }
  }
}
