/*
 * Client proxy for a remote callback keyed by an integer translator id. Each method writes the id
 * as a 32-bit long, then one value, either a 16-bit short or a wide-string text. It returns once
 * the reply arrives and rebuilds and resends the request on TRANSIENT.
 */
package oracle.sysman.vbo.vboz;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbozTranslatorStatusCallback extends ObjectImpl implements VbozTranslatorStatusCallback
{
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vboz/VbozTranslatorStatusCallback:1.0"};
  protected VbozTranslatorStatusCallback _wrapper = null;
  public String[] _ids() { return __ids; }

  public VbozTranslatorStatusCallback _this() { return (VbozTranslatorStatusCallback)this; }

  public void updateCurrentStatus (int translatorID, short currentStatus)  {
  for (;;) {
      OutputStream _is = _request ("updateCurrentStatus", true);
      _is.write_long (translatorID);
      // write_short sends exactly 16 bits, so the server must declare this parameter as short.
      _is.write_short (currentStatus);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void updateProgress (int translatorID, short progressStatus)  {
  for (;;) {
      OutputStream _is = _request ("updateProgress", true);
      _is.write_long (translatorID);
      _is.write_short (progressStatus);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void updateStatusText (int translatorID, String status)  {
  for (;;) {
      OutputStream _is = _request ("updateStatusText", true);
      _is.write_long (translatorID);
      // The status text follows the id as a wide string, so the server must read a long and then a
      // wstring.
      _is.write_wstring (status);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

}
