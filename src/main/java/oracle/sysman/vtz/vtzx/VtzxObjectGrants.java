/*
 * Holds one object grant row tied to a cp_id and moves it between the repository and an export
 * stream. The base class runs the SQL supplied here: the select and count statements use cp_id as
 * their only parameter, and the insert writes every field back. When the object is deserialized
 * from an export file, its ids are remapped to the ids of the repository being imported into.
 */
package oracle.sysman.vtz.vtzx;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintStream;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtz.VtzImportingVars;

public class VtzxObjectGrants extends VtzxReposObject
{
  /**
   * Fixed so that export files written earlier still deserialize into this class.
   */
  static final long serialVersionUID = -8384454662094844690L;

  /**
   * cp_id is not in the select list because it is the key bound by bindSelectionParameters and is
   * already set by the constructor.
   */
  private static final String getInfo = "select grantor_obj_id, " +
    "grantee_obj_id, " +
    "with_grant_opt, " +
    "privilege, " +
    "target_obj_id, " +
    "subobject_name, " +
    "version_no, " +
    "flags " +
    "from vbz$object_grants where cp_id = ?";

  private static final String getCount = "select count(*) from " +
    "vbz$object_grants where cp_id = ?";

  /**
   * The order of the nine placeholders must match the order of the binds in bindValues.
   */
  private static final String writeInfo = "insert into vbz$object_grants " +
    "(cp_id, " +
    "grantor_obj_id, " +
    "grantee_obj_id, " +
    "with_grant_opt, " +
    "privilege, " +
    "target_obj_id, " +
    "subobject_name, " +
    "version_no, " +
    "flags) " +
    " values (?, ?, ?, ?, ?, ?, ?, ?, ?)";

  public int m_cp_id;
  public int m_grantor_obj_id;
  public int m_grantee_obj_id;
  public String m_with_grant_opt;
  public String m_privilege;
  public int m_target_obj_id;
  public String m_subobject_name;
  public int m_version_no;
  public int m_flags;

  /**
   * Only cp_id is set here; the other fields come from init, from deserialization or from direct
   * assignment.
   */
  public VtzxObjectGrants(int cp_id)
  {
    m_cp_id = cp_id;
  }

  protected void bindSelectionParameters(VdbStatement stmt)
    throws VdbSQLException, VdbLostConnectionException
  {
    stmt.bindParameter(m_cp_id);
  }

  /**
   * Binds cp_id first and then the fields in the insert's column order; adding a column means
   * changing both.
   */
  protected void bindValues(VdbStatement stmt)
    throws VdbSQLException, VdbLostConnectionException
  {
    stmt.bindParameter(m_cp_id);
    stmt.bindParameter(m_grantor_obj_id);
    stmt.bindParameter(m_grantee_obj_id);
    stmt.bindParameter(m_with_grant_opt);
    stmt.bindParameter(m_privilege);
    stmt.bindParameter(m_target_obj_id);
    stmt.bindParameter(m_subobject_name);
    stmt.bindParameter(m_version_no);
    stmt.bindParameter(m_flags);
  }

  protected String getCountStatement()
  {
    return getCount;
  }

  protected String getReadInfoStatement()
  {
    return getInfo;
  }

  protected String getWriteInfoStatement()
  {
    return writeInfo;
  }

  /**
   * Result columns 1 to 8 follow the select list of getInfo, so the two must change together.
   */
  protected void init(VdbResultSet rs)
    throws VdbSQLException, VdbLostConnectionException
  {
    m_grantor_obj_id = rs.getInt(1);
    m_grantee_obj_id = rs.getInt(2);
    m_with_grant_opt = rs.getString(3);
    m_privilege = rs.getString(4);
    m_target_obj_id = rs.getInt(5);
    m_subobject_name = rs.getString(6);
    m_version_no = rs.getInt(7);
    m_flags = rs.getInt(8);
  }

  // reads the object and maps the imported ids to the current repository ids
  private void readObject(ObjectInputStream in)
    throws java.io.IOException, java.lang.ClassNotFoundException
  {
    in.defaultReadObject();
    // cp_id is mapped as a repository object id, while grantor, grantee and target are mapped as
    // database object ids; privilege, option, subobject name, version and flags are kept as read.
    m_cp_id = VtzImportingVars.getRepObjId(m_cp_id);
    m_grantor_obj_id = VtzImportingVars.getDbObjId(m_grantor_obj_id);
    m_grantee_obj_id = VtzImportingVars.getDbObjId(m_grantee_obj_id);
    m_target_obj_id = VtzImportingVars.getDbObjId(m_target_obj_id);
  }

  /**
   * Writes one labelled line per field, cp_id included.
   */
  public void writeToPrintStream(PrintStream out)
  {
    out.println("Grant CP ID: " + m_cp_id);
    out.println("Grantor Obj Id: " + m_grantor_obj_id);
    out.println("Grantee Obj Id: " + m_grantee_obj_id);
    out.println("With Grant Opt: " + m_with_grant_opt);
    out.println("Privilege: " + m_privilege);
    out.println("Target Obj Id: " + m_target_obj_id);
    out.println("Subobject Name: " + m_subobject_name);
    out.println("Version No: " + m_version_no);
    out.println("Flags: " + m_flags);
  }
}
