/*
 * Forwards each VdkbReorgScriptGenerator operation to a remote object through the ORB. Every
 * method writes its arguments in parameter order into a request named after the operation and
 * invokes it. It then either decodes the reply or turns a returned user-exception repository id
 * into the matching typed exception. The operations cover adding, removing, updating and looking
 * up objects and tablespaces in a script; scratch-tablespace and online-reorg settings; script
 * generation and its text outputs; and the doInit, reset, cleanup and cancel calls. After a
 * TRANSIENT failure the half-used stream is dropped and the whole request is built again from
 * scratch.
 */
package oracle.sysman.vdkb.rew;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ArrayOfReorgWIPMessageHelper;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.VdkbDependentInfo;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.VdkbDependentInfoSeqHelper;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTargetCredentialsHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// Client stub: every call is re-sent for as long as the ORB reports a transient failure.
public class _st_VdkbReorgScriptGenerator extends _st_VboDBObject
  implements VdkbReorgScriptGenerator
{
  /**
   * Repository ids the remote object supports, with the most-derived interface first and its base
   * interfaces after it. The ORB checks these for type tests such as narrowing.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vdkb/rew/VdkbReorgScriptGenerator:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Returns the shared static array itself, not a copy, so callers must treat it as read-only.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Sends the schema, the object name and the numeric object type. The server reads them in this
   * exact order, so reordering the writes breaks the wire contract. On success nothing is
   * returned, and five typed user exceptions are decoded below.
   */
  public void addObjectToScript(String schema, String objectName, int objectType)
    throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException, VboValidateException, VdkbReorgScriptGeneratorException
  {
    while (true) {
      // The true flag asks for a reply, which lets _invoke hand user exceptions back to this
      // caller. A fresh stream is built on every loop pass because a stream already given to
      // _invoke cannot be resent.
      OutputStream out = _request("addObjectToScript", true);
      out.write_wstring(schema);
      out.write_wstring(objectName);
      // write_long encodes the Java int as a 32-bit IDL long; for example, objectType 2 goes out
      // as four bytes in the stream's byte order.
      out.write_long(objectType);
      // _invoke fills this holder with the repository id of a user exception raised by the server
      // and leaves it null on a normal reply.
      StringHolder exceptionId = new StringHolder();
      try {
        // The cast reaches the ORB-specific _invoke overload that takes the exception-id holder,
        // which the standard portable _invoke(OutputStream) does not have.
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        // When an id is set, the reply body holds that exception's fields, so the matching helper
        // must read them from in. Each check compares the whole id string, and the first match
        // throws and ends the call, so only one helper ever reads the stream.
        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (exceptionId.value.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          if (exceptionId.value.equals(VboInitFailureExceptionHelper.id()))
            throw VboInitFailureExceptionHelper.read(in);
          if (exceptionId.value.equals(VboValidateExceptionHelper.id()))
            throw VboValidateExceptionHelper.read(in);
          if (exceptionId.value.equals(VdkbReorgScriptGeneratorExceptionHelper.id())) {
            throw VdkbReorgScriptGeneratorExceptionHelper.read(in);
          }
          // An id that none of the declared helpers recognises cannot become a checked exception,
          // so it surfaces as a MARSHAL system exception that carries the id.
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        // There is nothing to decode, because this operation has no return value.
        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Uses the same wire layout and exception set as addObjectToScript but is addressed to the
   * row-repair operation on the server. Only the operation name differs.
   */
  public void addRowRepairObjectToScript(String schema, String objectName, int objectType)
    throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException, VboValidateException, VdkbReorgScriptGeneratorException
  {
    while (true) {
      OutputStream out = _request("addRowRepairObjectToScript", true);
      out.write_wstring(schema);
      out.write_wstring(objectName);
      out.write_long(objectType);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (exceptionId.value.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          if (exceptionId.value.equals(VboInitFailureExceptionHelper.id()))
            throw VboInitFailureExceptionHelper.read(in);
          if (exceptionId.value.equals(VboValidateExceptionHelper.id()))
            throw VboValidateExceptionHelper.read(in);
          if (exceptionId.value.equals(VdkbReorgScriptGeneratorExceptionHelper.id())) {
            throw VdkbReorgScriptGeneratorExceptionHelper.read(in);
          }
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Sends a tablespace name and an integer type. Unlike the object variants it does not map
   * VboValidateException, so that id coming back from the server would fall through to MARSHAL.
   */
  public void addTSToScript(String tablespaceName, int type)
    throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException, VdkbReorgScriptGeneratorException
  {
    while (true) {
      OutputStream out = _request("addTSToScript", true);
      out.write_wstring(tablespaceName);
      out.write_long(type);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (exceptionId.value.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          if (exceptionId.value.equals(VboInitFailureExceptionHelper.id()))
            throw VboInitFailureExceptionHelper.read(in);
          if (exceptionId.value.equals(VdkbReorgScriptGeneratorExceptionHelper.id())) {
            throw VdkbReorgScriptGeneratorExceptionHelper.read(in);
          }
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Sends a single boolean flag. Only the init-insufficient, data-source-update and validate
   * exceptions are mapped.
   */
  public void bUsingScratchTS(boolean usingScratch)
    throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException
  {
    while (true) {
      OutputStream out = _request("bUsingScratchTS", true);
      out.write_boolean(usingScratch);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (exceptionId.value.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          if (exceptionId.value.equals(VboValidateExceptionHelper.id())) {
            throw VboValidateExceptionHelper.read(in);
          }
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Takes no arguments, so the request carries only the operation name. The server can answer with
   * the init exception or with VbozDestinationException.
   */
  public void cancelScriptGeneration()
    throws VboInsufficientInitException, VbozDestinationException
  {
    while (true) {
      OutputStream out = _request("cancelScriptGeneration", true);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (exceptionId.value.equals(VbozDestinationExceptionHelper.id())) {
            throw VbozDestinationExceptionHelper.read(in);
          }
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Declares no user exceptions, so _invoke gets a null holder and no reply data is read. Only
   * system exceptions other than TRANSIENT reach the caller.
   */
  public void cleanupReorgScriptGenerator()
  {
    while (true) {
      OutputStream out = _request("cleanupReorgScriptGenerator", true);
      // The stream that _invoke returns is discarded because there is neither a return value nor a
      // user exception to decode.
      try {
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, null);

        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Sends the credentials through VxxTargetCredentialsHelper and then the target name. It is the
   * only operation here that carries credentials. Only VdkbReorgScriptGeneratorException is
   * mapped; any other user-exception id becomes MARSHAL.
   */
  public void doInit(VxxTargetCredentials credentials, String target)
    throws VdkbReorgScriptGeneratorException
  {
    while (true) {
      OutputStream out = _request("doInit", true);
      VxxTargetCredentialsHelper.write(out, credentials);
      out.write_wstring(target);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VdkbReorgScriptGeneratorExceptionHelper.id())) {
            throw VdkbReorgScriptGeneratorExceptionHelper.read(in);
          }
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Sends one boolean and blocks until the reply arrives. The call returns only once the server
   * has answered or one of the two mapped exceptions is thrown.
   */
  public void generateScript(boolean generateFlag)
    throws VboInsufficientInitException, VbozDestinationException
  {
    while (true) {
      OutputStream out = _request("generateScript", true);
      out.write_boolean(generateFlag);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (exceptionId.value.equals(VbozDestinationExceptionHelper.id())) {
            throw VbozDestinationExceptionHelper.read(in);
          }
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Sends the same schema, name and type triple as the edit methods, but gets back a sequence of
   * VdkbDependentInfo.
   */
  public VdkbDependentInfo[] getDependents(String schema, String objectName, int objectType)
    throws VdkbReorgScriptGeneratorException
  {
    while (true) {
      OutputStream out = _request("getDependents", true);
      out.write_wstring(schema);
      out.write_wstring(objectName);
      out.write_long(objectType);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VdkbReorgScriptGeneratorExceptionHelper.id())) {
            throw VdkbReorgScriptGeneratorExceptionHelper.read(in);
          }
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        // The sequence is decoded only after the exception check, because on an error reply the
        // stream holds exception fields instead.
        return VdkbDependentInfoSeqHelper.read(in);
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Has no arguments and no user exceptions; the reply body is a single wide string.
   */
  public String getImpactReport()
  {
    while (true) {
      OutputStream out = _request("getImpactReport", true);
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, null);

        // read_wstring decodes the wide-string return value. It sits inside the try, so a
        // TRANSIENT raised anywhere in the call restarts it from a new request.
        return in.read_wstring();
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Writes the VboObject first and then the schema, name and type, matching the server's parameter
   * order. The reply carries no value; only three exception ids are mapped.
   */
  public void getObjectFromScript(VboObject object, String schema, String objectName, int objectType)
    throws VboInsufficientInitException, VboInitFailureException, VdkbReorgScriptGeneratorException
  {
    while (true) {
      OutputStream out = _request("getObjectFromScript", true);
      VboObjectHelper.write(out, object);
      out.write_wstring(schema);
      out.write_wstring(objectName);
      out.write_long(objectType);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (exceptionId.value.equals(VboInitFailureExceptionHelper.id()))
            throw VboInitFailureExceptionHelper.read(in);
          if (exceptionId.value.equals(VdkbReorgScriptGeneratorExceptionHelper.id())) {
            throw VdkbReorgScriptGeneratorExceptionHelper.read(in);
          }
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Has the same shape as getImpactReport: an empty request and one wide string in the reply.
   */
  public String getScriptLog()
  {
    while (true) {
      OutputStream out = _request("getScriptLog", true);
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, null);

        return in.read_wstring();
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Fetches the Tcl script text as one wide string and declares no user exceptions.
   */
  public String getTclScript()
  {
    while (true) {
      OutputStream out = _request("getTclScript", true);
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, null);

        return in.read_wstring();
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Returns the ReorgWIPMessage entries that ArrayOfReorgWIPMessageHelper decodes from the reply.
   * Only the init-insufficient exception is mapped.
   */
  public ReorgWIPMessage[] getWIPMessages()
    throws VboInsufficientInitException
  {
    while (true) {
      OutputStream out = _request("getWIPMessages", true);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(in);
          }
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        // Decoded only after the exception check, because an error reply carries exception fields
        // in place of the array.
        return ArrayOfReorgWIPMessageHelper.read(in);
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Returns the boolean decoded from the reply body. Only the init-insufficient exception is
   * mapped; any other id becomes MARSHAL.
   */
  public boolean isOnlineReorgEnabled()
    throws VboInsufficientInitException
  {
    while (true) {
      OutputStream out = _request("isOnlineReorgEnabled", true);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(in);
          }
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        return in.read_boolean();
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Takes the same arguments as addObjectToScript, but its exception set drops the
   * init-insufficient and validate cases and keeps data-source-update, init-failure and the
   * generator exception.
   */
  public void removeObjectFromScript(String schema, String objectName, int objectType)
    throws VboDataSourceUpdateException, VboInitFailureException, VdkbReorgScriptGeneratorException
  {
    while (true) {
      OutputStream out = _request("removeObjectFromScript", true);
      out.write_wstring(schema);
      out.write_wstring(objectName);
      out.write_long(objectType);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          if (exceptionId.value.equals(VboInitFailureExceptionHelper.id()))
            throw VboInitFailureExceptionHelper.read(in);
          if (exceptionId.value.equals(VdkbReorgScriptGeneratorExceptionHelper.id())) {
            throw VdkbReorgScriptGeneratorExceptionHelper.read(in);
          }
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Has the same layout and exceptions as removeObjectFromScript, addressed to the row-repair
   * operation.
   */
  public void removeRowRepairObjectFromScript(String schema, String objectName, int objectType)
    throws VboDataSourceUpdateException, VboInitFailureException, VdkbReorgScriptGeneratorException
  {
    while (true) {
      OutputStream out = _request("removeRowRepairObjectFromScript", true);
      out.write_wstring(schema);
      out.write_wstring(objectName);
      out.write_long(objectType);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          if (exceptionId.value.equals(VboInitFailureExceptionHelper.id()))
            throw VboInitFailureExceptionHelper.read(in);
          if (exceptionId.value.equals(VdkbReorgScriptGeneratorExceptionHelper.id())) {
            throw VdkbReorgScriptGeneratorExceptionHelper.read(in);
          }
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Tablespace counterpart of the remove methods: it sends the name and then the integer type, and
   * maps the same three exceptions.
   */
  public void removeTSFromScript(String tablespaceName, int type)
    throws VboDataSourceUpdateException, VboInitFailureException, VdkbReorgScriptGeneratorException
  {
    while (true) {
      OutputStream out = _request("removeTSFromScript", true);
      out.write_wstring(tablespaceName);
      out.write_long(type);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          if (exceptionId.value.equals(VboInitFailureExceptionHelper.id()))
            throw VboInitFailureExceptionHelper.read(in);
          if (exceptionId.value.equals(VdkbReorgScriptGeneratorExceptionHelper.id())) {
            throw VdkbReorgScriptGeneratorExceptionHelper.read(in);
          }
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Takes no arguments and maps the init-insufficient, data-source-update and init-failure ids.
   */
  public void resetReorgScriptGenerator()
    throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
  {
    while (true) {
      OutputStream out = _request("resetReorgScriptGenerator", true);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (exceptionId.value.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          if (exceptionId.value.equals(VboInitFailureExceptionHelper.id())) {
            throw VboInitFailureExceptionHelper.read(in);
          }
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Sends one integer and declares no user exceptions, so _invoke gets a null holder and the
   * method returns as soon as the reply arrives.
   */
  public void saveSelectiveState(int state)
  {
    while (true) {
      OutputStream out = _request("saveSelectiveState", true);
      out.write_long(state);
      try {
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, null);

        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Sends one boolean and maps the same exceptions as bUsingScratchTS.
   */
  public void setOnlineReorgEnabled(boolean enabled)
    throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException
  {
    while (true) {
      OutputStream out = _request("setOnlineReorgEnabled", true);
      out.write_boolean(enabled);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (exceptionId.value.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          if (exceptionId.value.equals(VboValidateExceptionHelper.id())) {
            throw VboValidateExceptionHelper.read(in);
          }
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Writes the VboObject and then an integer type; only the generator exception is mapped.
   */
  public void updateObjectInScript(VboObject object, int type)
    throws VdkbReorgScriptGeneratorException
  {
    while (true) {
      OutputStream out = _request("updateObjectInScript", true);
      VboObjectHelper.write(out, object);
      out.write_long(type);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VdkbReorgScriptGeneratorExceptionHelper.id())) {
            throw VdkbReorgScriptGeneratorExceptionHelper.read(in);
          }
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * reportType travels as a 16-bit IDL short, so any Java short value from -32768 to 32767 can be
   * sent unchanged.
   */
  public void updateScriptReport(short reportType)
    throws VboInsufficientInitException, VbozDestinationException, VdkbReorgScriptGeneratorException
  {
    while (true) {
      OutputStream out = _request("updateScriptReport", true);
      out.write_short(reportType);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          // This method maps three exceptions here: init-insufficient, destination and the
          // generator exception.
          if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (exceptionId.value.equals(VbozDestinationExceptionHelper.id()))
            throw VbozDestinationExceptionHelper.read(in);
          if (exceptionId.value.equals(VdkbReorgScriptGeneratorExceptionHelper.id())) {
            throw VdkbReorgScriptGeneratorExceptionHelper.read(in);
          }
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }

  /**
   * Sends a scratch tablespace name as a wide string. The exception set matches bUsingScratchTS
   * and setOnlineReorgEnabled.
   */
  public void useScratchTS(String tablespaceName)
    throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException
  {
    while (true) {
      OutputStream out = _request("useScratchTS", true);
      out.write_wstring(tablespaceName);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(out, exceptionId);

        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (exceptionId.value.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          if (exceptionId.value.equals(VboValidateExceptionHelper.id())) {
            throw VboValidateExceptionHelper.read(in);
          }
          // Any other id ends the call with MARSHAL instead of retrying, because the loop catches
          // only TRANSIENT.
          throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }

        return;
      }
      catch (TRANSIENT ignored) {
      }
    }
  }
}
