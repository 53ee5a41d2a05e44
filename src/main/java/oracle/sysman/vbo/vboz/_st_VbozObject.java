/*
 * Client stub that sends addToDataSource to the remote object and turns the reply into a normal
 * return or one of two declared exceptions.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VbozObject; the stubs of the repository objects extend it.
 */
public class _st_VbozObject extends _st_VboDBObject implements VbozObject
{
  /**
   * Repository ids run from the most derived type to its bases, and _ids reports them all.
   */
  private static String[] __ids = {
			"IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
  public String[] _ids() { return __ids; }

  /**
   * The loop catches TRANSIENT and sends the request again, with no limit on retries.
   */
  public void addToDataSource () throws VboDataSourceUpdateException, VboInsufficientInitException {
  for (;;) {
      // Passing true expects a reply, so _invoke waits for it.
      OutputStream _is = _request ("addToDataSource", true);
      StringHolder _id = new StringHolder();
      try {
        InputStream _os = _invoke (_is, _id);
        // A non-null _id names the user exception the server raised, and the matching helper reads
        // it from _os.
        if (_id.value != null) {
          if (_id.value.equals(VboDataSourceUpdateExceptionHelper.id())) {
            throw VboDataSourceUpdateExceptionHelper.read(_os);
          } else if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_os);
          } else {
            // An id that matches neither declared exception becomes MARSHAL.
            throw new MARSHAL("Unexpected User Exception: " + _id.value);
          }
        }
        return ;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

}
