// Stand-in for the CORBA helper of VxxTargetCredentials: the fields are marshalled in declaration
// order.
package oracle.sysman.vxx;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VxxTargetCredentialsHelper {
  public static VxxTargetCredentials read(InputStream in) {
    return new VxxTargetCredentials(in.read_wstring(), in.read_wstring(), in.read_wstring(),
        in.read_wstring(), in.read_wstring());
  }

  public static void write(OutputStream out, VxxTargetCredentials value) {
    out.write_wstring(nz(value.username));
    out.write_wstring(nz(value.password));
    out.write_wstring(nz(value.service));
    out.write_wstring(nz(value.role));
    out.write_wstring(nz(value.strLocale));
  }

  private static String nz(String s) {
    return s == null ? "" : s;
  }
}
