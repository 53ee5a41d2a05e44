/*
 * Client-side proxy for the remote propagule interface, which the exemplar proxy extends. Its
 * methods read a database object's id, name, schema, type id and type name, change the name,
 * schema and type id, read and change the plan id, and hand a session reference to the server.
 * Each call writes its arguments into a new two-way request and decodes the reply. When the server
 * reports VboInsufficientInitException, that exception is rethrown; any other reported id becomes
 * MARSHAL. setSourceSession declares no user exception, and a TRANSIENT failure restarts any call
 * with no limit.
 */
package oracle.sysman.vbo.vboz;

/**
 * Sits between the exemplar proxy and _st_VbozObject, so these operations are inherited by
 * exemplar references.
 */
public class _st_VbozPropagule extends oracle.sysman.vbo.vboz._st_VbozObject implements oracle.sysman.vbo.vboz.VbozPropagule
{
  /**
   * Same ids as the exemplar list minus its first entry, most specific first; the first entry must
   * name this interface.
   */
  private static java.lang.String __ids[] = { "IDL:oracle/sysman/vbo/vboz/VbozPropagule:1.0", "IDL:oracle/sysman/vbo/vboz/VbozObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Returns the shared static array itself, so any change a caller makes to it is seen by every
   * instance.
   */
  public java.lang.String[] _ids() { return __ids; }

  /**
   * Reads a 32-bit IDL long. Every method here that declares a user exception declares only
   * VboInsufficientInitException.
   */
  public int getDbObjId() throws oracle.sysman.vbo.VboInsufficientInitException
  {
  // Each attempt builds a fresh request; only a TRANSIENT failure loops back, and there is neither
  // a limit nor a pause between attempts.
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("getDbObjId", true);
    // The holder starts null on each attempt, so the check below only sees an id from this
    // attempt's reply.
    org.omg.CORBA.StringHolder eid = new org.omg.CORBA.StringHolder();
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, eid);
      // A non-null id means the reply holds an exception body, so the long must not be read in
      // that case.
      if( eid.value != null )
      {
        // Any id other than the declared one becomes MARSHAL, which escapes the loop because only
        // TRANSIENT is caught.
        if(eid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + eid.value);
      }
      int __result;
      __result = in.read_long();
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * The name is read as a wide string, matching how setDbObjName writes it.
   */
  public java.lang.String getDbObjName() throws oracle.sysman.vbo.VboInsufficientInitException
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("getDbObjName", true);
    org.omg.CORBA.StringHolder eid = new org.omg.CORBA.StringHolder();
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, eid);
      if( eid.value != null )
      {
        if(eid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + eid.value);
      }
      java.lang.String __result;
      __result = in.read_wstring();
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Same shape as getDbObjName under a different operation name. Schema and name come from
   * separate calls, so together they are not one consistent snapshot.
   */
  public java.lang.String getDbObjSchema() throws oracle.sysman.vbo.VboInsufficientInitException
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("getDbObjSchema", true);
    org.omg.CORBA.StringHolder eid = new org.omg.CORBA.StringHolder();
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, eid);
      if( eid.value != null )
      {
        if(eid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + eid.value);
      }
      java.lang.String __result;
      __result = in.read_wstring();
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Type id and type name are also fetched by separate operations; if the server changes the type
   * between the two calls, they can disagree.
   */
  public int getDbObjTypeId() throws oracle.sysman.vbo.VboInsufficientInitException
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("getDbObjTypeId", true);
    org.omg.CORBA.StringHolder eid = new org.omg.CORBA.StringHolder();
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, eid);
      if( eid.value != null )
      {
        if(eid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + eid.value);
      }
      int __result;
      __result = in.read_long();
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  public java.lang.String getDbObjTypeName() throws oracle.sysman.vbo.VboInsufficientInitException
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("getDbObjTypeName", true);
    org.omg.CORBA.StringHolder eid = new org.omg.CORBA.StringHolder();
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, eid);
      if( eid.value != null )
      {
        if(eid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + eid.value);
      }
      java.lang.String __result;
      __result = in.read_wstring();
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Reads the plan id as an IDL long; setPlanId writes it in the same 32-bit form.
   */
  public int getPlanId() throws oracle.sysman.vbo.VboInsufficientInitException
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("getPlanId", true);
    org.omg.CORBA.StringHolder eid = new org.omg.CORBA.StringHolder();
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, eid);
      if( eid.value != null )
      {
        if(eid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + eid.value);
      }
      int __result;
      __result = in.read_long();
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Even this setter can fail with VboInsufficientInitException, so it passes a holder and checks
   * it before returning.
   */
  public void setDbObjName(java.lang.String param1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("setDbObjName", true);
    out.write_wstring(param1);
    org.omg.CORBA.StringHolder eid = new org.omg.CORBA.StringHolder();
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, eid);
      if( eid.value != null )
      {
        if(eid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + eid.value);
      }
      // A void success returns without reading anything from the reply.
      return;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Same shape as setDbObjName, with the value sent under the setDbObjSchema operation.
   */
  public void setDbObjSchema(java.lang.String param1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("setDbObjSchema", true);
    out.write_wstring(param1);
    org.omg.CORBA.StringHolder eid = new org.omg.CORBA.StringHolder();
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, eid);
      if( eid.value != null )
      {
        if(eid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + eid.value);
      }
      return;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Writes the id as one 32-bit long; a retry after TRANSIENT sends the same value again in a new
   * request.
   */
  public void setDbObjTypeId(int param1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("setDbObjTypeId", true);
    out.write_long(param1);
    org.omg.CORBA.StringHolder eid = new org.omg.CORBA.StringHolder();
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, eid);
      if( eid.value != null )
      {
        if(eid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + eid.value);
      }
      return;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Same pattern as setDbObjTypeId, under the setPlanId operation.
   */
  public void setPlanId(int param1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("setPlanId", true);
    out.write_long(param1);
    org.omg.CORBA.StringHolder eid = new org.omg.CORBA.StringHolder();
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, eid);
      if( eid.value != null )
      {
        if(eid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + eid.value);
      }
      return;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * The session is marshalled by its helper. No user exception is declared, so a null holder is
   * passed and no id is checked.
   */
  public void setSourceSession(oracle.sysman.vdb.VdbCORBASession param1)
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("setSourceSession", true);
    oracle.sysman.vdb.VdbCORBASessionHelper.write(out, param1);
    try {
      _invoke(out, null);
      return;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

}
