// Stand-in for the CORBA helper of VdbCORBASession: reads and writes a session reference. In this
// program a session travels in-process, so the reference read is the session object itself.
package oracle.sysman.vdb;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdbCORBASessionHelper {
  public static VdbCORBASession read(InputStream in) {
    return (VdbCORBASession) in.read_Object();
  }

  public static void write(OutputStream out, VdbCORBASession value) {
    out.write_Object(value);
  }
}
