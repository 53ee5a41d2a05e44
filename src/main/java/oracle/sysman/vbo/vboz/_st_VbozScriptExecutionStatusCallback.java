/*
 * Client proxy for a remote callback interface whose operations are keyed by an integer execution
 * id. Each method opens a reply-expecting request named after itself and writes the execution id
 * first as a 32-bit long, followed by any text or flag. It returns once _invoke completes, and a
 * TRANSIENT failure makes the loop rebuild and resend the whole request.
 */
package oracle.sysman.vbo.vboz;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbozScriptExecutionStatusCallback extends ObjectImpl implements VbozScriptExecutionStatusCallback
{
  /**
   * Repository ID returned by _ids() for this callback interface.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vboz/VbozScriptExecutionStatusCallback:1.0"};
  protected VbozScriptExecutionStatusCallback _wrapper = null;
  public String[] _ids() { return __ids; }

  public VbozScriptExecutionStatusCallback _this() { return (VbozScriptExecutionStatusCallback)this; }

  public void clearTextArea (int executionId)  {
  for (;;) {
      OutputStream _is = _request ("clearTextArea", true);
      // The id is the only argument here, so the server reads a single long.
      _is.write_long (executionId);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void executionError (int executionId)  {
  for (;;) {
      OutputStream _is = _request ("executionError", true);
      _is.write_long (executionId);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void reportError (int executionId, String txt)  {
  for (;;) {
      OutputStream _is = _request ("reportError", true);
      _is.write_long (executionId);
      // The text is sent as a wide string after the id, and this order must match the server's
      // parameter order.
      _is.write_wstring (txt);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void stopScriptExecution (int executionId, boolean stopFlag)  {
  for (;;) {
      OutputStream _is = _request ("stopScriptExecution", true);
      _is.write_long (executionId);
      // The boolean is marshalled after the id, so the server reads a long and then a boolean.
      _is.write_boolean (stopFlag);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

  public void updateScriptExecutionStatusText (int executionId, String text)  {
  for (;;) {
      OutputStream _is = _request ("updateScriptExecutionStatusText", true);
      _is.write_long (executionId);
      _is.write_wstring (text);
      try {
        _invoke (_is, null);
	return;
      }
      catch (TRANSIENT _tt) {
      }
    }
  }

}
