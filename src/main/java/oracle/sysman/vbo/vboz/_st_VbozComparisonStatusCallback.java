/*
 * Client-side proxy for the comparison status callback. Each interface method becomes a remote
 * request: the arguments are marshalled in a fixed order, the request is sent with a reply
 * expected, and the boolean methods read a single boolean back from the reply. Every method runs
 * the same loop: build a fresh request, write the arguments, invoke, and start over from scratch
 * whenever the ORB raises TRANSIENT. The remote operations touch no fields of this class, so each
 * call stands on its own, and any required call order is left to the remote side.
 */
package oracle.sysman.vbo.vboz;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import oracle.sysman.vbo.vboz.VbozComparisonStatusCallbackPackage.ByteArrayHelper;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * The connection to the remote object and the _request/_invoke machinery come from the VisiBroker
 * ObjectImpl base class.
 */
public class _st_VbozComparisonStatusCallback extends ObjectImpl implements VbozComparisonStatusCallback
{
  protected VbozComparisonStatusCallback _wrapper = null;
  /**
   * Repository ID of the single IDL interface this stub answers for; _ids hands it out for CORBA
   * type checks such as narrowing.
   */
  private static String __ids[] = { "IDL:oracle/sysman/vbo/vboz/VbozComparisonStatusCallback:1.0"
  };
  
  /**
   * Returns the static array itself rather than a copy, so every caller gets the same instance.
   */
  public String[] _ids()
  {
    return __ids;
  }
  
  /**
   * The stub already implements the interface, so it serves as its own reference.
   */
  public VbozComparisonStatusCallback _this()
  {
    return this;
  }
  
  public void comparisonDone()
  {
    // The retry loop has no attempt limit: it repeats for as long as each attempt ends in
    // TRANSIENT. Any other system exception leaves the method at once.
    while (true) {
      // A new request is created on every pass, so a retry never reuses a stream from a failed
      // attempt. The true flag marks the call as expecting a reply, so the call waits for the
      // remote side to answer even though nothing is read back.
      OutputStream _os = _request("comparisonDone", true);
      try
      {
        // Passing null means no user exceptions are decoded for this operation. The reply stream
        // is ignored because the operation has no result.
        _invoke(_os, null);
      }
      catch (TRANSIENT _ex)
      {
        // Jumps back to the top of the loop, which rebuilds and resends the whole request.
        continue;
      }
      // Reached only when _invoke returned normally; without it the loop would send the same
      // request again.
      break;
    }
  }
  
  public boolean phase1Finished()
  {
    while (true) {
      OutputStream _os = _request("phase1Finished", true);
      try
      {
        InputStream _is = _invoke(_os, null);
        // The reply carries exactly one boolean. Returning from inside the try is what ends the
        // loop on success.
        boolean __result = _is.read_boolean();
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public boolean refreshDetailViewIfNeeded(int commandID, String leftGuid, String rightGuid)
  {
    while (true) {
      OutputStream _os = _request("refreshDetailViewIfNeeded", true);
      // Arguments must be written in the IDL parameter order because the server reads them back by
      // position. Each Java int goes out as a 32-bit CORBA long and each String as a wide string.
      _os.write_long(commandID);
      _os.write_wstring(leftGuid);
      _os.write_wstring(rightGuid);
      try
      {
        InputStream _is = _invoke(_os, null);
        boolean __result = _is.read_boolean();
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public void reportError(String message)
  {
    while (true) {
      OutputStream _os = _request("reportError", true);
      _os.write_wstring(message);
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
  
  public void reportException(String message)
  {
    while (true) {
      // Marshalled exactly like reportError; only the operation name sent differs.
      OutputStream _os = _request("reportException", true);
      _os.write_wstring(message);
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
  
  public void setNames(String version, String ID, String containerFamilyVersion, String containerFamilyID, String containerPairVersion, String containerPairID, int containerPairMajorVersion, int containerPairMinorVersion)
  {
    while (true) {
      OutputStream _os = _request("setNames", true);
      // Six wide strings, then two longs, in exactly this order. Swapping two arguments of the
      // same type would still marshal without error but would mix up the values on the remote
      // side.
      _os.write_wstring(version);
      _os.write_wstring(ID);
      _os.write_wstring(containerFamilyVersion);
      _os.write_wstring(containerFamilyID);
      _os.write_wstring(containerPairVersion);
      _os.write_wstring(containerPairID);
      _os.write_long(containerPairMajorVersion);
      _os.write_long(containerPairMinorVersion);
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
  
  public void setOptions(int options)
  {
    while (true) {
      OutputStream _os = _request("setOptions", true);
      _os.write_long(options);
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
  
  public boolean setP1DBLeftCount(int result)
  {
    while (true) {
      OutputStream _os = _request("setP1DBLeftCount", true);
      // The count is sent unchanged; zero, negative or any other int value is marshalled without
      // checks.
      _os.write_long(result);
      try
      {
        InputStream _is = _invoke(_os, null);
        boolean __result = _is.read_boolean();
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public boolean setP1DBMessageArea(String newText)
  {
    while (true) {
      OutputStream _os = _request("setP1DBMessageArea", true);
      _os.write_wstring(newText);
      try
      {
        InputStream _is = _invoke(_os, null);
        boolean __result = _is.read_boolean();
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public boolean setP1DBRightCount(int result)
  {
    while (true) {
      OutputStream _os = _request("setP1DBRightCount", true);
      _os.write_long(result);
      try
      {
        InputStream _is = _invoke(_os, null);
        boolean __result = _is.read_boolean();
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public boolean setP1Status(String status)
  {
    while (true) {
      OutputStream _os = _request("setP1Status", true);
      _os.write_wstring(status);
      try
      {
        InputStream _is = _invoke(_os, null);
        boolean __result = _is.read_boolean();
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public boolean setP2Status(String text)
  {
    while (true) {
      OutputStream _os = _request("setP2Status", true);
      _os.write_wstring(text);
      try
      {
        InputStream _is = _invoke(_os, null);
        boolean __result = _is.read_boolean();
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public boolean setPhase2Current(int curPos)
  {
    while (true) {
      OutputStream _os = _request("setPhase2Current", true);
      _os.write_long(curPos);
      try
      {
        InputStream _is = _invoke(_os, null);
        boolean __result = _is.read_boolean();
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public boolean setPhase2Maximum(int maxValue)
  {
    while (true) {
      OutputStream _os = _request("setPhase2Maximum", true);
      _os.write_long(maxValue);
      try
      {
        InputStream _is = _invoke(_os, null);
        boolean __result = _is.read_boolean();
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public void setReadDone()
  {
    while (true) {
      // No arguments are written, so the request carries only the operation name.
      OutputStream _os = _request("setReadDone", true);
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
  
  public void setReadStart()
  {
    while (true) {
      OutputStream _os = _request("setReadStart", true);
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
  {
    while (true) {
      OutputStream _os = _request("setScopeSpec", true);
      // The bytes are encoded by the ByteArrayHelper in the callback's own nested package, not by
      // the VbozByteArrayHelper that the directive stub uses.
      ByteArrayHelper.write(_os, theScopeSpec);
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
  
  public boolean showContainerStatus(String text)
  {
    while (true) {
      OutputStream _os = _request("showContainerStatus", true);
      _os.write_wstring(text);
      try
      {
        InputStream _is = _invoke(_os, null);
        boolean __result = _is.read_boolean();
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public boolean treeAddOrUpdateLeaf(int ID, String text, String guid, int parentID, int status)
  {
    while (true) {
      OutputStream _os = _request("treeAddOrUpdateLeaf", true);
      // The order on the wire is ID, text, guid, parentID, status; the server reads the values
      // back in that same order.
      _os.write_long(ID);
      _os.write_wstring(text);
      _os.write_wstring(guid);
      _os.write_long(parentID);
      _os.write_long(status);
      try
      {
        InputStream _is = _invoke(_os, null);
        boolean __result = _is.read_boolean();
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public boolean treeApplyFilterToItem(int ID, String text, String guid)
  {
    while (true) {
      OutputStream _os = _request("treeApplyFilterToItem", true);
      _os.write_long(ID);
      _os.write_wstring(text);
      _os.write_wstring(guid);
      try
      {
        InputStream _is = _invoke(_os, null);
        boolean __result = _is.read_boolean();
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public boolean treeSetState(int ID, String text, String guid, int status)
  {
    while (true) {
      // Same layout as treeAddOrUpdateLeaf, but without parentID, so status directly follows guid.
      OutputStream _os = _request("treeSetState", true);
      _os.write_long(ID);
      _os.write_wstring(text);
      _os.write_wstring(guid);
      _os.write_long(status);
      try
      {
        InputStream _is = _invoke(_os, null);
        boolean __result = _is.read_boolean();
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public boolean treeSort()
  {
    while (true) {
      // No arguments; the reply's single boolean is the whole result.
      OutputStream _os = _request("treeSort", true);
      try
      {
        InputStream _is = _invoke(_os, null);
        boolean __result = _is.read_boolean();
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
  
  public boolean updateStatus(String newStatus)
  {
    while (true) {
      OutputStream _os = _request("updateStatus", true);
      _os.write_wstring(newStatus);
      try
      {
        InputStream _is = _invoke(_os, null);
        boolean __result = _is.read_boolean();
        return __result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }
}
