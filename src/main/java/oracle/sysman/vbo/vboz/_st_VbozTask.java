/*
 * Client proxy for VbozTask, extending the VbozObject proxy so inherited operations come from that
 * class and this one adds the task-specific calls. Query methods send an optional destination
 * type, plus a mode for getCpLaunchId, and decode the reply as a two-dimensional string array
 * through VbozStringResultSetHelper. getDate and getDestinationId return a single wide string.
 * purgeActiveRecords and removeHistoryRecords pass a StringHolder to _invoke and turn a reported
 * exception id into VboDataSourceUpdateException or, for any other id, MARSHAL. A TRANSIENT
 * failure restarts the loop with a new request.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbozTask extends _st_VbozObject implements VbozTask
{
  /**
   * The task interface comes first, followed by each interface it inherits. A reference held by
   * this proxy therefore reports every listed type through _ids().
   */
  private static String[] __ids = {
			"IDL:oracle/sysman/vbo/vboz/VbozTask:1.0",
			"IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
  /**
   * This overrides the parent proxy's _ids(), so the array above must itself list every ancestor
   * ID.
   */
  public String[] _ids() { return __ids; }

  public String[][] getActiveTasks (String destType)  {
  for (;;) {
      OutputStream _is = _request ("getActiveTasks", true);
      _is.write_wstring (destType);
      try {
        InputStream _os = _invoke (_is, null);
        String result[][];
        // The reply is decoded as a string matrix by VbozStringResultSetHelper, the same helper
        // the other result-set queries here use.
        result = VbozStringResultSetHelper.read (_os);
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public String[][] getCpLaunchId (String destType, int mode)  {
  for (;;) {
      OutputStream _is = _request ("getCpLaunchId", true);
      _is.write_wstring (destType);
      // destType goes out as a wide string and mode as a 32-bit long, in that order.
      _is.write_long (mode);
      try {
        InputStream _os = _invoke (_is, null);
        String result[][];
        result = VbozStringResultSetHelper.read (_os);
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public String getDate ()  {
  for (;;) {
      OutputStream _is = _request ("getDate", true);
      try {
        InputStream _os = _invoke (_is, null);
        String result;
        result = _os.read_wstring();
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public String getDestinationId (String destType)  {
  for (;;) {
      OutputStream _is = _request ("getDestinationId", true);
      _is.write_wstring (destType);
      try {
        InputStream _os = _invoke (_is, null);
        String result;
        result = _os.read_wstring();
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public String[][] getDiffLaunchId (String destType)  {
  for (;;) {
      OutputStream _is = _request ("getDiffLaunchId", true);
      _is.write_wstring (destType);
      try {
        InputStream _os = _invoke (_is, null);
        String result[][];
        result = VbozStringResultSetHelper.read (_os);
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  /**
   * This is the only result-set query here that sends no argument.
   */
  public String[][] getHistoryTasks ()  {
  for (;;) {
      OutputStream _is = _request ("getHistoryTasks", true);
      try {
        InputStream _os = _invoke (_is, null);
        String result[][];
        result = VbozStringResultSetHelper.read (_os);
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public String[][] getPendingTasks (String destType)  {
  for (;;) {
      OutputStream _is = _request ("getPendingTasks", true);
      _is.write_wstring (destType);
      try {
        InputStream _os = _invoke (_is, null);
        String result[][];
        result = VbozStringResultSetHelper.read (_os);
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void purgeActiveRecords (String destType) throws VboDataSourceUpdateException {
  for (;;) {
      OutputStream _is = _request ("purgeActiveRecords", true);
      _is.write_wstring (destType);
      // A new holder is created on each pass, so an exception id from an earlier attempt cannot
      // carry into the retry.
      StringHolder _id = new StringHolder();
      try {
        InputStream _os = _invoke (_is, _id);
        // a non-null id means the server replied with a user exception
        if (_id.value != null) {
          // The id is compared with the helper's repository ID, and the exception body is then
          // read from the same reply stream.
          if (_id.value.equals(VboDataSourceUpdateExceptionHelper.id())) {
            // Exceptions thrown here are not TRANSIENT, so they escape the catch and leave the
            // loop instead of retrying.
            throw VboDataSourceUpdateExceptionHelper.read(_os);
          } else {
            // Any other id becomes a MARSHAL system exception, because the method declares only
            // VboDataSourceUpdateException.
            throw new MARSHAL("Unexpected User Exception: " + _id.value);
          }
        }
        return ;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void removeHistoryRecords (String destType) throws VboDataSourceUpdateException {
  for (;;) {
      OutputStream _is = _request ("removeHistoryRecords", true);
      _is.write_wstring (destType);
      StringHolder _id = new StringHolder();
      try {
        InputStream _os = _invoke (_is, _id);
        // Same user-exception check as in purgeActiveRecords: a matching id throws
        // VboDataSourceUpdateException, and anything else throws MARSHAL.
        if (_id.value != null) {
          if (_id.value.equals(VboDataSourceUpdateExceptionHelper.id())) {
            throw VboDataSourceUpdateExceptionHelper.read(_os);
          } else {
            throw new MARSHAL("Unexpected User Exception: " + _id.value);
          }
        }
        return ;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void setInterrupted (boolean intflag)  {
  for (;;) {
      OutputStream _is = _request ("setInterrupted", true);
      // intflag is the only argument. The reply is ignored, and the method returns once it
      // arrives.
      _is.write_boolean (intflag);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

}
