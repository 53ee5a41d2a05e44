/*
 * Client-side CORBA proxy for a remote VbozScopeSpec object: each getter, setter and query becomes
 * a named remote operation on the object reference held by ObjectImpl. A remote method opens a
 * request with _request(operation, true), so a reply is expected, and writes its arguments in
 * parameter order. It then sends the request with _invoke and decodes the reply with the matching
 * primitive read or a sequence helper. A TRANSIENT system exception is caught and the loop starts
 * over with a new request; any other exception from _invoke reaches the caller. Nothing is cached
 * locally, so every getter asks the server on each call.
 */
package oracle.sysman.vbo.vboz;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import oracle.sysman.vbo.vboz.VbozScopeSpecPackage.VbozNameSeqHelper;
import oracle.sysman.vbo.vboz.VbozScopeSpecPackage.VbozSchemaSeqHelper;
import oracle.sysman.vbo.vboz.VbozScopeSpecPackage.VbozTypeSeqHelper;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbozScopeSpec extends ObjectImpl implements VbozScopeSpec
{
  /**
   * Repository ID reported through _ids(): the interface this proxy claims to implement, with its
   * version suffix.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vboz/VbozScopeSpec:1.0"};
  protected VbozScopeSpec _wrapper = null;
  public String[] _ids() { return __ids; }

  public VbozScopeSpec _this() { return (VbozScopeSpec)this; }

  public boolean getASMMode ()  {
  // The loop exists only for retry. Each pass allocates a fresh request stream, and the method
  // leaves only by returning the decoded reply or by an exception other than TRANSIENT.
  for (;;) {
      // The operation string must match the server's operation name exactly. No arguments are
      // written, so the reply is read directly as one CORBA boolean.
      OutputStream _is = _request ("getASMMode", true);
      try {
        InputStream _os = _invoke (_is, null);
        boolean result;
        result = _os.read_boolean();
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public boolean getAdvanced ()  {
  for (;;) {
      OutputStream _is = _request ("getAdvanced", true);
      try {
        InputStream _os = _invoke (_is, null);
        boolean result;
        result = _os.read_boolean();
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public boolean getAnyName ()  {
  for (;;) {
      OutputStream _is = _request ("getAnyName", true);
      try {
        InputStream _os = _invoke (_is, null);
        boolean result;
        result = _os.read_boolean();
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public boolean getAnySchema ()  {
  for (;;) {
      OutputStream _is = _request ("getAnySchema", true);
      try {
        InputStream _os = _invoke (_is, null);
        boolean result;
        result = _os.read_boolean();
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public int getBaselineID ()  {
  for (;;) {
      OutputStream _is = _request ("getBaselineID", true);
      try {
        InputStream _os = _invoke (_is, null);
        int result;
        // read_long reads a 32-bit IDL long, which maps to a Java int, so the server must declare
        // this value as long and not long long.
        result = _os.read_long();
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public boolean getCaptureInstanceParam ()  {
  for (;;) {
      OutputStream _is = _request ("getCaptureInstanceParam", true);
      try {
        InputStream _os = _invoke (_is, null);
        boolean result;
        result = _os.read_boolean();
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public boolean getDoNotCaptureGrants ()  {
  for (;;) {
      OutputStream _is = _request ("getDoNotCaptureGrants", true);
      try {
        InputStream _os = _invoke (_is, null);
        boolean result;
        result = _os.read_boolean();
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public int getFlags ()  {
  for (;;) {
      OutputStream _is = _request ("getFlags", true);
      try {
        InputStream _os = _invoke (_is, null);
        int result;
        result = _os.read_long();
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public boolean getIgnoreSystemSchemas ()  {
  for (;;) {
      OutputStream _is = _request ("getIgnoreSystemSchemas", true);
      try {
        InputStream _os = _invoke (_is, null);
        boolean result;
        result = _os.read_boolean();
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public String[] getNames ()  {
  for (;;) {
      OutputStream _is = _request ("getNames", true);
      try {
        InputStream _os = _invoke (_is, null);
        String result[];
        // The sequence layout belongs to VbozNameSeqHelper. setNames writes with the same helper,
        // so both directions agree on the encoding.
        result = VbozNameSeqHelper.read (_os);
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public String[] getSchemas ()  {
  for (;;) {
      OutputStream _is = _request ("getSchemas", true);
      try {
        InputStream _os = _invoke (_is, null);
        String result[];
        result = VbozSchemaSeqHelper.read (_os);
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public String getScopeText ()  {
  for (;;) {
      OutputStream _is = _request ("getScopeText", true);
      try {
        InputStream _os = _invoke (_is, null);
        String result;
        // read_wstring expects a wide string, so the server must send this value as wstring and
        // not plain string.
        result = _os.read_wstring();
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public boolean[] getTypes ()  {
  for (;;) {
      OutputStream _is = _request ("getTypes", true);
      try {
        InputStream _os = _invoke (_is, null);
        boolean result[];
        // The boolean array comes back through VbozTypeSeqHelper and pairs with setTypes, which
        // writes through the same helper.
        result = VbozTypeSeqHelper.read (_os);
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public boolean isScopeSpecDefault (int ch, String name, String refType)  {
  for (;;) {
      // Arguments go out as long, wstring, wstring in parameter order. The server reads them by
      // position, so reordering these writes breaks the call even though the Java still compiles.
      OutputStream _is = _request ("isScopeSpecDefault", true);
      // The writes come before the try, on the stream created in this pass, so a retry marshals
      // all three arguments again into the new request.
      _is.write_long (ch);
      _is.write_wstring (name);
      _is.write_wstring (refType);
      try {
        InputStream _os = _invoke (_is, null);
        boolean result;
        result = _os.read_boolean();
        return result;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void setASMMode (boolean ch)  {
  for (;;) {
      // The setters write one argument and ignore the reply body. Because the request expects a
      // response, the method returns only after the server has answered.
      OutputStream _is = _request ("setASMMode", true);
      _is.write_boolean (ch);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void setAdvanced (boolean ch)  {
  for (;;) {
      OutputStream _is = _request ("setAdvanced", true);
      _is.write_boolean (ch);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void setAnyName (boolean ch)  {
  for (;;) {
      OutputStream _is = _request ("setAnyName", true);
      _is.write_boolean (ch);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void setAnySchema (boolean ch)  {
  for (;;) {
      OutputStream _is = _request ("setAnySchema", true);
      _is.write_boolean (ch);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void setBaselineID (int baselineID)  {
  for (;;) {
      OutputStream _is = _request ("setBaselineID", true);
      // write_long sends the full 32-bit int unchanged, so any value, including a negative one,
      // goes through.
      _is.write_long (baselineID);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void setCaptureInstanceParam (boolean ch)  {
  for (;;) {
      OutputStream _is = _request ("setCaptureInstanceParam", true);
      _is.write_boolean (ch);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void setDoNotCaptureGrants (boolean ch)  {
  for (;;) {
      OutputStream _is = _request ("setDoNotCaptureGrants", true);
      _is.write_boolean (ch);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void setFlags (int ch)  {
  for (;;) {
      OutputStream _is = _request ("setFlags", true);
      _is.write_long (ch);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void setIgnoreSystemSchemas (boolean ch)  {
  for (;;) {
      OutputStream _is = _request ("setIgnoreSystemSchemas", true);
      _is.write_boolean (ch);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void setNames (String[] ch)  {
  for (;;) {
      OutputStream _is = _request ("setNames", true);
      // The array is encoded by VbozNameSeqHelper, the same helper that getNames uses to decode.
      VbozNameSeqHelper.write (_is, ch);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void setSchemas (String[] ch)  {
  for (;;) {
      OutputStream _is = _request ("setSchemas", true);
      VbozSchemaSeqHelper.write (_is, ch);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void setTypes (boolean[] ch)  {
  for (;;) {
      OutputStream _is = _request ("setTypes", true);
      // The boolean array is encoded by VbozTypeSeqHelper, the counterpart of the read in
      // getTypes.
      VbozTypeSeqHelper.write (_is, ch);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

}
