// Stand-in for the CORBA helper of VdbLostConnectionException: its repository id and its
// marshalling (id, then the fields in declaration order).
package oracle.sysman.vdb;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdbLostConnectionExceptionHelper {
  public static String id() {
    return "IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0";
  }

  public static VdbLostConnectionException read(InputStream in) {
    in.read_string();
    String reason = in.read_string();
    return new VdbLostConnectionException(reason, in.read_long());
  }

  public static void write(OutputStream out, VdbLostConnectionException value) {
    out.write_string(id());
    out.write_string(value.reason == null ? "" : value.reason);
    out.write_long(value.oracleError);
  }
}
