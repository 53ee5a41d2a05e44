/*
 * Client-side proxy for the directive interface. It extends the propagule stub and adds calls that
 * exchange byte-array diff collections, scope specs and a table of version strings with the
 * server. Each call builds a request, marshals its arguments, invokes, and retries the whole
 * request from the start whenever TRANSIENT is raised. Calls that declare user exceptions pass a
 * StringHolder to _invoke. When the holder comes back set, the call looks up the exception's
 * repository ID, reads the exception body with the matching helper and throws it, or throws
 * MARSHAL for an ID the call does not expect.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbozDirective extends _st_VbozPropagule implements VbozDirective
{
  /**
   * Lists this interface's repository ID first, then each interface it inherits. Type checks
   * against any of these ancestors succeed only because every one is listed here.
   */
  private static String __ids[] = { 
    "IDL:oracle/sysman/vbo/vboz/VbozDirective:1.0", 
    "IDL:oracle/sysman/vbo/vboz/VbozPropagule:1.0", 
    "IDL:oracle/sysman/vbo/vboz/VbozObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };
  
  public String[] _ids()
  {
    return __ids;
  }
  
  public byte[] getDiffCollection()
  {
    while (true) {
      OutputStream _os = _request("getDiffCollection", true);
      try
      {
        InputStream _is = _invoke(_os, null);
        // Byte arrays in this stub are decoded and encoded with VbozByteArrayHelper.
        byte[] __result = VbozByteArrayHelper.read(_is);
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public byte[] getScopeSpec()
    throws VboDataSourceUpdateException  {
    while (true) {
      OutputStream _os = _request("getScopeSpec", true);
      // A new holder is created on each attempt, so an exception name left from an earlier pass
      // cannot be mistaken for this reply's.
      StringHolder _exName = new StringHolder();
      try
      {
        InputStream _is = _invoke(_os, _exName);
        // A non-null name means the reply holds a user exception instead of a result, so the
        // stream is read as that exception's body and not as the byte array.
        if (_exName.value != null)
        {
          // Exceptions thrown here are not TRANSIENT, so they escape the retry loop and reach the
          // caller.
          if (_exName.value.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(_is);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exName.value);
        }
        byte[] __result = VbozByteArrayHelper.read(_is);
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public byte[] getVersionDiffCollection(byte[] version, int versionID)
    throws VboInitFailureException  {
    while (true) {
      OutputStream _os = _request("getVersionDiffCollection", true);
      VbozByteArrayHelper.write(_os, version);
      // versionID follows the version bytes, matching the IDL parameter order.
      _os.write_long(versionID);
      StringHolder _exName = new StringHolder();
      try
      {
        InputStream _is = _invoke(_os, _exName);
        if (_exName.value != null)
        {
          if (_exName.value.equals(VboInitFailureExceptionHelper.id()))
            throw VboInitFailureExceptionHelper.read(_is);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exName.value);
        }
        byte[] __result = VbozByteArrayHelper.read(_is);
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public String[][] getVersions()
    throws VdbSQLException, VdbLostConnectionException  {
    while (true) {
      OutputStream _os = _request("getVersions", true);
      StringHolder _exName = new StringHolder();
      try
      {
        InputStream _is = _invoke(_os, _exName);
        if (_exName.value != null)
        {
          // Each declared exception is matched against its helper's repository ID. For example, a
          // VdbLostConnectionException ID fails the first test and matches the second; any other
          // ID ends in MARSHAL, with that ID in the message.
          if (_exName.value.equals(VdbSQLExceptionHelper.id()))
            throw VdbSQLExceptionHelper.read(_is);
          else if (_exName.value.equals(VdbLostConnectionExceptionHelper.id()))
            throw VdbLostConnectionExceptionHelper.read(_is);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exName.value);
        }
        // VbozStringResultSetHelper decodes the reply into the two-dimensional string array, and
        // that helper defines its row and column layout.
        String[][] __result = VbozStringResultSetHelper.read(_is);
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public void setDiffCollection(byte[] theDiffInfo)
  {
    while (true) {
      OutputStream _os = _request("setDiffCollection", true);
      VbozByteArrayHelper.write(_os, theDiffInfo);
      try
      {
        _invoke(_os, null);
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
      break;
    }
  }
  
  public void setScopeSpec(byte[] theScopeSpec)
    throws VboDataSourceUpdateException  {
    while (true) {
      OutputStream _os = _request("setScopeSpec", true);
      VbozByteArrayHelper.write(_os, theScopeSpec);
      StringHolder _exName = new StringHolder();
      try
      {
        InputStream _is = _invoke(_os, _exName);
        // There is no result to read, so when no user exception is named, control falls out of the
        // try and the break ends the loop.
        if (_exName.value != null)
        {
          if (_exName.value.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(_is);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exName.value);
        }
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
      break;
    }
  }
}
