/*
 * Client-side proxy for a remote exemplar object. Each public method turns a Java call into a
 * named two-way request, writes its arguments to the request stream in parameter order, sends it,
 * and decodes either the result or a declared user exception from the reply. The class declares no
 * instance fields, so the methods share no state beyond what the inherited proxy holds, and no
 * call order is imposed here. Every method loops until it returns or throws something other than
 * TRANSIENT; a TRANSIENT failure starts the whole request again. Getter and setter pairs such as
 * getCloneData and setCloneData are separate remote operations, so a value read back reflects
 * whatever the server holds at that moment.
 */
package oracle.sysman.vbo.vboz;

/**
 * Extends the propagule proxy, so an exemplar reference also reaches every operation declared
 * there, such as getPlanId or setDbObjName.
 */
public class _st_VbozExemplar extends _st_VbozPropagule implements oracle.sysman.vbo.vboz.VbozExemplar
{
  /**
   * Repository ids this proxy reports, most specific first and then each inherited interface in
   * order; the first entry must name this interface, and the rest repeat the propagule list.
   */
  private static java.lang.String __ids[] = { "IDL:oracle/sysman/vbo/vboz/VbozExemplar:1.0", "IDL:oracle/sysman/vbo/vboz/VbozPropagule:1.0", "IDL:oracle/sysman/vbo/vboz/VbozObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Returns the shared static array itself, not a copy, so a caller that writes into it changes
   * the ids for every instance.
   */
  public java.lang.String[] _ids() { return __ids; }

  /**
   * Sends two ints as 32-bit IDL longs and decodes one VbozGrantInfo. No user exception is
   * declared, so a null holder is passed and no exception id is checked.
   */
  public oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo excludeGrant(int param1, int param2)
  {
  // Each pass builds the request from scratch, so a retry resends the same arguments. The loop has
  // no retry limit and no delay, so a server that keeps failing with TRANSIENT holds the calling
  // thread here.
  while (true) {
    // The true flag marks the request as expecting a reply, which the decoding below depends on.
    org.omg.CORBA.portable.OutputStream out = _request("excludeGrant", true);
    // Write order must match the operation's parameter order on the server; swapping these two
    // lines would silently swap the values there.
    out.write_long(param1);
    out.write_long(param2);
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, null);
      oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo __result;
      __result = oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfoHelper.read(in);
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Reads one IDL boolean from the reply; setCloneData writes the same value through its own
   * operation.
   */
  public boolean getCloneData()
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("getCloneData", true);
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, null);
      boolean __result;
      __result = in.read_boolean();
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * The reply body is decoded by the byte-array helper and returned without any interpretation
   * here.
   */
  public byte[] getDiffCollection()
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("getDiffCollection", true);
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, null);
      byte[] __result;
      __result = oracle.sysman.vbo.vboz.VbozByteArrayHelper.read(in);
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  public boolean getExemplarUpdated()
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("getExemplarUpdated", true);
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, null);
      boolean __result;
      __result = in.read_boolean();
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * This operation declares a user exception, so unlike excludeGrant it passes a holder that can
   * receive the id of an exception raised by the server.
   */
  public oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo[] getGrantInfoSeq(int param1, int param2, int param3) throws oracle.sysman.vbo.VboInitFailureException
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("getGrantInfoSeq", true);
    out.write_long(param1);
    out.write_long(param2);
    out.write_long(param3);
    // A new holder starts out null on every attempt, so a non-null value can only come from this
    // attempt's reply.
    org.omg.CORBA.StringHolder eid = new org.omg.CORBA.StringHolder();
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, eid);
      // A non-null id means the reply carries an exception body instead of the result, so the
      // sequence must not be read.
      if( eid.value != null )
      {
        // Only the declared id is decoded and thrown. Any other id becomes a MARSHAL system
        // exception, which is not TRANSIENT and so leaves the loop.
        if(eid.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(in);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + eid.value);
      }
      oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo[] __result;
      __result = oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfoSeqHelper.read(in);
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Three user exceptions are declared. The id is compared with each helper's id in turn, and the
   * matching body is read from the same reply stream before it is thrown.
   */
  public boolean getPlanLevelCopyDataState() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("getPlanLevelCopyDataState", true);
    org.omg.CORBA.StringHolder eid = new org.omg.CORBA.StringHolder();
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, eid);
      if( eid.value != null )
      {
        if(eid.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
        else if(eid.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
        else if(eid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + eid.value);
      }
      boolean __result;
      __result = in.read_boolean();
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Uses the same exception dispatch as getPlanLevelCopyDataState; the result is a 16-bit IDL
   * short, read only when no exception id was reported.
   */
  public short getPlanLevelCopyPercentage() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("getPlanLevelCopyPercentage", true);
    org.omg.CORBA.StringHolder eid = new org.omg.CORBA.StringHolder();
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, eid);
      if( eid.value != null )
      {
        if(eid.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
        else if(eid.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
        else if(eid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + eid.value);
      }
      short __result;
      __result = in.read_short();
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * The predicate travels as a wide string, and setUserPredicate writes it the same way, so both
   * ends must agree on wstring encoding.
   */
  public java.lang.String getUserPredicate()
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("getUserPredicate", true);
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, null);
      java.lang.String __result;
      __result = in.read_wstring();
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Decodes a reference to another remote object through its helper. Calls on the returned object
   * go to the server, not to a local copy.
   */
  public oracle.sysman.vbo.VboDBObject getVboDBObject() throws oracle.sysman.vbo.VboInsufficientInitException
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("getVboDBObject", true);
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
      oracle.sysman.vbo.VboDBObject __result;
      __result = oracle.sysman.vbo.VboDBObjectHelper.read(in);
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Same pattern as getVboDBObject, but the reference is decoded as the more general VboObject
   * type.
   */
  public oracle.sysman.vbo.VboObject getVboObject() throws oracle.sysman.vbo.VboInsufficientInitException
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("getVboObject", true);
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
      oracle.sysman.vbo.VboObject __result;
      __result = oracle.sysman.vbo.VboObjectHelper.read(in);
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Same wire shape as excludeGrant and refreshGrant; only the operation name sent to the server
   * differs.
   */
  public oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo includeGrant(int param1, int param2)
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("includeGrant", true);
    out.write_long(param1);
    out.write_long(param2);
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, null);
      oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo __result;
      __result = oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfoHelper.read(in);
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Writes six arguments strictly in declaration order, mixing wide strings and longs. For
   * example, param3 goes third, as a 32-bit long between the param2 and param4 strings.
   */
  public void initFromBaseline(java.lang.String param1, java.lang.String param2, int param3, java.lang.String param4, java.lang.String param5, int param6) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("initFromBaseline", true);
    out.write_wstring(param1);
    out.write_wstring(param2);
    out.write_long(param3);
    out.write_wstring(param4);
    out.write_wstring(param5);
    out.write_long(param6);
    org.omg.CORBA.StringHolder eid = new org.omg.CORBA.StringHolder();
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, eid);
      if( eid.value != null )
      {
        if(eid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        else if(eid.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(in);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + eid.value);
      }
      // Nothing is read on success because the operation returns void; reaching this line means no
      // user-exception id was reported.
      return;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Takes no arguments and reports failure only through its two declared user exceptions or
   * through a system exception from _invoke.
   */
  public void initVboObject() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("initVboObject", true);
    org.omg.CORBA.StringHolder eid = new org.omg.CORBA.StringHolder();
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, eid);
      if( eid.value != null )
      {
        if(eid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        else if(eid.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(in);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + eid.value);
      }
      return;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  public boolean isInBaseline()
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("isInBaseline", true);
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, null);
      boolean __result;
      __result = in.read_boolean();
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Sends the same two longs as includeGrant and excludeGrant and returns the grant record the
   * server sends back.
   */
  public oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo refreshGrant(int param1, int param2)
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("refreshGrant", true);
    out.write_long(param1);
    out.write_long(param2);
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, null);
      oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo __result;
      __result = oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfoHelper.read(in);
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * The reply stream from _invoke is ignored, but the request still expects a reply, so the call
   * waits for the server before returning.
   */
  public void setCloneData(boolean param1)
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("setCloneData", true);
    out.write_boolean(param1);
    try {
      _invoke(out, null);
      return;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * The array is marshalled by the same helper that getDiffCollection uses to read it back.
   */
  public void setDiffCollection(byte[] param1)
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("setDiffCollection", true);
    oracle.sysman.vbo.vboz.VbozByteArrayHelper.write(out, param1);
    try {
      _invoke(out, null);
      return;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  public void setExemplarUpdated(boolean param1)
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("setExemplarUpdated", true);
    out.write_boolean(param1);
    try {
      _invoke(out, null);
      return;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  public void setUserPredicate(java.lang.String param1)
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("setUserPredicate", true);
    out.write_wstring(param1);
    try {
      _invoke(out, null);
      return;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Sends an empty request and waits for the empty reply.
   */
  public void stopAddToDataSource()
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("stopAddToDataSource", true);
    try {
      _invoke(out, null);
      return;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

  /**
   * Sends an int and a whole VbozGrantInfo and receives a VbozGrantInfo back. The server can
   * reject the change with VboDataSourceUpdateException, which is rethrown here.
   */
  public oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo updateGrants(int param1, oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo param2) throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
  while (true) {
    org.omg.CORBA.portable.OutputStream out = _request("updateGrants", true);
    out.write_long(param1);
    // The struct is written after param1 to match the parameter order; the helper writes its
    // fields in the layout the server expects.
    oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfoHelper.write(out, param2);
    org.omg.CORBA.StringHolder eid = new org.omg.CORBA.StringHolder();
    try {
      org.omg.CORBA.portable.InputStream in = _invoke(out, eid);
      if( eid.value != null )
      {
        if(eid.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
          throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(in);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + eid.value);
      }
      oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo __result;
      __result = oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfoHelper.read(in);
      return __result;
    } catch (org.omg.CORBA.TRANSIENT __ex) {
      // retry
    }
   }
  }

}
