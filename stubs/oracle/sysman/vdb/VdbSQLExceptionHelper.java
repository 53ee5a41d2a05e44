// Stand-in for the CORBA helper of VdbSQLException: its repository id and its marshalling
// (id, then the fields in declaration order), used by the generated stubs and skeletons.
package oracle.sysman.vdb;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdbSQLExceptionHelper {
  public static String id() {
    return "IDL:oracle/sysman/vdb/VdbSQLException:1.0";
  }

  public static VdbSQLException read(InputStream in) {
    in.read_string();
    String reason = in.read_string();
    int oracleError = in.read_long();
    int errorCode = in.read_long();
    String sqlStmt = in.read_string();
    return new VdbSQLException(reason, oracleError, errorCode, sqlStmt);
  }

  public static void write(OutputStream out, VdbSQLException value) {
    out.write_string(id());
    out.write_string(value.reason == null ? "" : value.reason);
    out.write_long(value.oracleError);
    out.write_long(value.errorCode);
    out.write_string(value.sqlStmt == null ? "" : value.sqlStmt);
  }
}
