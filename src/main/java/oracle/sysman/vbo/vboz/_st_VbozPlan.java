/*
 * Forwards each VbozPlan getter and setter to a remote server object over CORBA. Each method
 * builds a request named after the operation, marshals its arguments, and invokes it. It then
 * either decodes the reply value or turns a reported user-exception id into the matching declared
 * Java exception. All methods share one shape: a labeled endless loop that rebuilds and resends
 * the request whenever TRANSIENT is caught, so a call ends only on a reply or on some other
 * exception. Request creation and invocation come from the superclass _st_VbozObject, and the
 * stub's only state of its own is the static repository-id list returned by _ids.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// Client stub for VbozPlan; every call is re-sent while the ORB reports TRANSIENT.
public class _st_VbozPlan extends oracle.sysman.vbo.vboz._st_VbozObject implements VbozPlan
{
  /**
   * Fetches a single boolean from the server. The only declared user exception is
   * VboInsufficientInitException, which is decoded and rethrown as itself; any other exception id
   * reported for this call surfaces as MARSHAL instead.
   */
  public boolean getCopyDataState()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
// The label lets the TRANSIENT handler jump straight back to building a fresh request. The loop
// has no counter and no delay, so it leaves only through the return or a thrown exception.
start_retry:
    for (;;)
    {
      // The operation name string must match the server-side operation exactly; a changed spelling
      // would target a different or unknown operation. A new request is created on every pass, so
      // each retry starts from an empty argument stream.
      OutputStream _output = this._request("getCopyDataState", true);
      // Receives the repository id of a user exception when the server raised one. The code below
      // treats a value still null after _invoke as a normal reply carrying the result.
      StringHolder _id_holder = new StringHolder();
      // Declared outside the try so the reply stream can be assigned by _invoke and then used both
      // for decoding an exception body and for reading the result.
      InputStream _input = null;
      try
      {
        // The same reply stream carries either the result or the marshalled exception body,
        // depending on whether an id was placed in the holder, which is why the helper below reads
        // from it.
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          // Ids are matched by exact string equality against the helper's id. Example: an id equal
          // to VboInsufficientInitExceptionHelper.id() is decoded and thrown; an id belonging to
          // any exception this operation does not declare falls to the else branch and is thrown
          // as MARSHAL whose message is "Unexpected User Exception: " followed by that id.
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Reached only when no exception id was set; the boolean is read from the reply stream as
        // the call's result.
        return _input.read_boolean();
      }
      catch (TRANSIENT _ex)
      {
        // Only TRANSIENT is retried. User exceptions thrown above, MARSHAL, and every other system
        // exception leave the loop and reach the caller. A TRANSIENT raised while reading the
        // reply is also caught here, so the whole request is sent again.
        continue start_retry;
      }
    }
  }

  /**
   * Declares no user exceptions, so no id holder is created. _invoke receives null in its place
   * and the reply is decoded directly as a wide string.
   */
  public String getCreateDate()
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getCreateDate", true);
      try
      {
        // With a null holder there is no exception-id check in this method; the result is read
        // from the returned stream as soon as _invoke returns.
        InputStream _input = this._invoke(_output, null);
        // read_wstring decodes a wide string value, the counterpart of write_wstring used by the
        // setters in this class.
        return _input.read_wstring();
      }
      catch (TRANSIENT _ex)
      {
        // Retries the identical request; because this operation sends no arguments, each pass
        // builds an empty request under the same operation name.
        continue start_retry;
      }
    }
  }

  public String getCurrentActiveCMUserName()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getCurrentActiveCMUserName", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        return _input.read_wstring();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Takes no argument and declares no user exceptions. The reply is a CORBA long, which is 32 bits
   * wide and maps to a Java int, so the full int range passes through unchanged.
   */
  public int getCurrentVersionNo()
  {
start_retry:
    for (;;)
    {
      // Builds the request for the current-version query with no arguments written before
      // invocation.
      OutputStream _output = this._request("getCurrentVersionNo", true);
      try
      {
        InputStream _input = this._invoke(_output, null);
        // Reads the 32-bit value directly, with no id check, because a null holder was passed to
        // _invoke.
        return _input.read_long();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Returns whatever int the server sends. The stub does not clamp or validate the value, so any
   * 32-bit number, negative ones included, reaches the caller as received.
   */
  public int getDataMoverPercentage()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getDataMoverPercentage", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        // The holder is filled only when the server replied with a user exception; for a normal
        // reply it stays null and the int result follows in the stream.
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // A CORBA long occupies four bytes in the reply; for example, a server value of 75 arrives
        // here as the Java int 75.
        return _input.read_long();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Fetches a wide string. VboInsufficientInitException is the one exception id mapped to its Java
   * type; any other id becomes MARSHAL.
   */
  public String getDescription()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getDescription", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Decodes the result as a wide string only after confirming no exception id was reported.
        return _input.read_wstring();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Same boolean-reply pattern as getCopyDataState, differing only in the operation name sent to
   * the server.
   */
  public boolean getDoLogicalSQLCompareState()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getDoLogicalSQLCompareState", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        // Exception ids and the result travel on the same reply, so the id check must run before
        // anything is read from _input.
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        return _input.read_boolean();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Returns one boolean from the server. Any exception id other than VboInsufficientInitException
   * is reported to the caller as MARSHAL.
   */
  public boolean getIgnorePhysical()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getIgnorePhysical", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // The boolean result is read only on the normal-reply path, where the holder is still
        // null.
        return _input.read_boolean();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Boolean getter following the shared pattern; its paired setter, setIgnoreTablespace, sends a
   * single boolean.
   */
  public boolean getIgnoreTablespace()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getIgnoreTablespace", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // A CORBA boolean is one octet on the wire and decodes to true or false.
        return _input.read_boolean();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Declares no user exceptions, so it passes null instead of a holder and reads the boolean
   * straight from the reply.
   */
  public boolean getManuelCreating()
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getManuelCreating", true);
      try
      {
        InputStream _input = this._invoke(_output, null);
        // No id check precedes this read because this operation declares no user exceptions to
        // map.
        return _input.read_boolean();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Returns a single boolean, while the paired setter setMatchConstsByDef sends two. How the
   * server derives this one value from the two it received is decided remotely.
   */
  public boolean getMatchConstsByDef()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getMatchConstsByDef", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Read only when no exception id came back, the value is returned as it arrives.
        return _input.read_boolean();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Boolean getter in the shared pattern, with VboInsufficientInitException as its only mapped
   * user exception.
   */
  public boolean getMatchConstsIgnoreNames()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getMatchConstsIgnoreNames", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // The boolean read here is the entire result; nothing else is expected in the reply
        // stream.
        return _input.read_boolean();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends one int and receives a two-dimensional String array decoded by
   * VbozStringResultSetHelper. Its declared user exception is VboDataSourceUpdateException, not
   * the VboInsufficientInitException used by most getters here, so a reply carrying the latter id
   * surfaces as MARSHAL.
   */
  public java.lang.String[][] getMinDetails(int arg1)
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getMinDetails", true);
      // The argument is written after _request and before _invoke, and it is written again on
      // every retry because each pass gets a fresh stream. It goes out as a 32-bit CORBA long.
      _output.write_long(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          // This method compares against the data-source-update exception id; the id check must
          // still run before reading the result, since an exception reply carries an exception
          // body instead of the array.
          if (_id_holder.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
            throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // The helper decodes the whole nested result from the stream; the array's shape is
        // whatever the server sent.
        return VbozStringResultSetHelper.read(_input);
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Declares no user exceptions; the wide-string reply is decoded without an id check, like
   * getCreateDate.
   */
  public String getModifiedDate()
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getModifiedDate", true);
      try
      {
        InputStream _input = this._invoke(_output, null);
        // Reads the result straight from the stream returned by _invoke, as no holder was passed.
        return _input.read_wstring();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Wide-string getter that maps VboInsufficientInitException and reports any other exception id
   * as MARSHAL.
   */
  public String getObjectName()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getObjectName", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Decoding happens only after the id check has passed with a null holder value.
        return _input.read_wstring();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Boolean getter; pairs with setOnlineReorgEnabled, which sends one boolean.
   */
  public boolean getOnlineReorgEnabled()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getOnlineReorgEnabled", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Returns the server's boolean unchanged.
        return _input.read_boolean();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Boolean getter; pairs with setPMOActive, which sends one boolean.
   */
  public boolean getPMOActive()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getPMOActive", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // The result is read only on the normal-reply path.
        return _input.read_boolean();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Fetches a structured value decoded by VbozPMOAttributesHelper rather than a primitive. Its
   * layout on the wire is fixed by that helper, which setPMOAttributes also uses to write the
   * value.
   */
  public oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes getPMOAttributes()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getPMOAttributes", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // The helper reads all fields of the structure from the reply in its own order; nothing
        // else is read afterwards.
        return oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributesHelper.read(_input);
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Returns a 32-bit int; VboInsufficientInitException is its only mapped user exception.
   */
  public int getPlanId()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getPlanId", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Reads the 32-bit plan id from the reply once no exception id has been reported.
        return _input.read_long();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends two wide strings, arg1 then arg2, and reads back a 32-bit int. Its mapped user
   * exceptions are VdbSQLException and VdbLostConnectionException; VboInsufficientInitException is
   * not among them, so that id would surface as MARSHAL.
   */
  public int getPlanIdGivenOwnerandName(java.lang.String arg1, java.lang.String arg2)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getPlanIdGivenOwnerandName", true);
      // Argument order on the stream is positional: swapping these two writes would swap the
      // values the server receives, since the stream carries no parameter names.
      _output.write_wstring(arg1);
      _output.write_wstring(arg2);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          // Ids are compared in turn, VdbSQLException first. Example: an id equal to
          // VdbLostConnectionExceptionHelper.id() fails this comparison, matches the next one, and
          // is thrown as VdbLostConnectionException.
          if (_id_holder.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
          else if (_id_holder.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Read only after neither exception id matched and the holder was null.
        return _input.read_long();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Boolean getter in the shared pattern, paired with setPreserveColPrecision.
   */
  public boolean getPreserveColPrecision()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getPreserveColPrecision", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // The boolean result is returned exactly as decoded.
        return _input.read_boolean();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Boolean getter in the shared pattern, paired with setPreserveColumns.
   */
  public boolean getPreserveColumns()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getPreserveColumns", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Returns the decoded boolean once the id check has passed.
        return _input.read_boolean();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Boolean getter in the shared pattern, paired with setPreserveConstraints.
   */
  public boolean getPreserveConstraints()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getPreserveConstraints", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Returns the decoded boolean once the id check has passed.
        return _input.read_boolean();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Boolean getter in the shared pattern, paired with setPreserveGrants.
   */
  public boolean getPreserveGrants()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getPreserveGrants", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Returns the decoded boolean once the id check has passed.
        return _input.read_boolean();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Boolean getter in the shared pattern, paired with setPropagateStatistics.
   */
  public boolean getPropagateStatistics()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getPropagateStatistics", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Returns the decoded boolean once the id check has passed.
        return _input.read_boolean();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Wide-string getter; the paired setSourceDb sends a wide string in the same encoding.
   */
  public String getSourceDb()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getSourceDb", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Decodes the string result only after a normal reply.
        return _input.read_wstring();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Int getter; the paired setStorageScale sends a 32-bit long, and no scaling or conversion
   * happens on this side.
   */
  public int getStorageScale()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getStorageScale", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // The value arrives as a CORBA long and is returned as a Java int without adjustment.
        return _input.read_long();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Boolean getter in the shared pattern, paired with setUpdSnapRefDates.
   */
  public boolean getUpdSnapRefDates()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getUpdSnapRefDates", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Returns the decoded boolean once the id check has passed.
        return _input.read_boolean();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends one int and reads back an int. It maps three user exceptions: two database ones and
   * VboInsufficientInitException. Any other id becomes MARSHAL.
   */
  public int getVersionNo(int arg1)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getVersionNo", true);
      // The int argument is marshalled as a 32-bit long on each pass of the retry loop.
      _output.write_long(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          // The three ids are distinct strings, so the order of this chain only changes how many
          // comparisons run, not which exception is thrown. For example, an id matching
          // VboInsufficientInitExceptionHelper.id() fails two comparisons and is thrown by the
          // third branch.
          if (_id_holder.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
          else if (_id_holder.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
          else if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Read only when no exception id was set.
        return _input.read_long();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Takes no argument and returns the same two-dimensional String array shape as getMinDetails,
   * decoded by the same helper, but maps the two database exceptions instead of
   * VboDataSourceUpdateException.
   */
  public java.lang.String[][] getVersions()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("getVersions", true);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
          else if (_id_holder.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // The whole nested array is decoded by the helper in one call.
        return VbozStringResultSetHelper.read(_input);
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends one wide string and expects no result. It still waits for the reply so that a
   * VboDataSourceUpdateException raised on the server can be rethrown here.
   */
  public void removeVersion(java.lang.String arg1)
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("removeVersion", true);
      // The string argument is written fresh into each new request, including on retries.
      _output.write_wstring(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
            throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // A normal reply for a void operation carries no body, so nothing is read from _input
        // before returning.
        return;
      }
      catch (TRANSIENT _ex)
      {
        // A TRANSIENT here causes the whole operation to be sent again with the same argument.
        continue start_retry;
      }
    }
  }

  /**
   * Sends one boolean and expects no result. The reply is inspected only for an exception id, and
   * VboInsufficientInitException is the only one mapped.
   */
  public void setCopyDataState(boolean arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setCopyDataState", true);
      // The boolean goes out as one octet in the request body.
      _output.write_boolean(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Returns without reading anything once the reply carried no exception id.
        return;
      }
      catch (TRANSIENT _ex)
      {
        // The same argument value is marshalled again on the next pass.
        continue start_retry;
      }
    }
  }

  /**
   * Sends a wide string. The paired getter getCurrentActiveCMUserName reads it back in the same
   * encoding.
   */
  public void setCurrentActiveCMUserName(java.lang.String arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setCurrentActiveCMUserName", true);
      // Written as a wide string to match the read_wstring used by the getter.
      _output.write_wstring(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Void operation: success is signalled only by the absence of an exception id.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends a 32-bit int without range checking; the server decides what values it accepts.
   */
  public void setDataMoverPercentage(int arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setDataMoverPercentage", true);
      // The int goes out as a four-byte CORBA long; for example, 40 is sent as the 32-bit value
      // 40.
      _output.write_long(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Nothing is read from the reply on success.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends a wide string, the counterpart of getDescription.
   */
  public void setDescription(String arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setDescription", true);
      // Marshalled as a wide string so the server side decodes it with the matching wide-string
      // reader.
      _output.write_wstring(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Returns once the reply shows no exception id.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends one boolean; the getter of the same name reads it back as one boolean.
   */
  public void setDoLogicalSQLCompareState(boolean arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setDoLogicalSQLCompareState", true);
      // Marshals the boolean argument as one octet, written anew on each retry.
      _output.write_boolean(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // No result is expected, so the method returns as soon as the id check passes.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends one boolean in the shared setter pattern.
   */
  public void setIgnorePhysical(boolean arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setIgnorePhysical", true);
      // Marshals the boolean argument as one octet, written anew on each retry.
      _output.write_boolean(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // No result is expected, so the method returns as soon as the id check passes.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends one boolean in the shared setter pattern.
   */
  public void setIgnoreTablespace(boolean arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setIgnoreTablespace", true);
      // Marshals the boolean argument as one octet, written anew on each retry.
      _output.write_boolean(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // No result is expected, so the method returns as soon as the id check passes.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Declares no user exceptions, so a null holder is passed and the stream returned by _invoke is
   * discarded.
   */
  public void setManuelCreating(boolean arg1)
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setManuelCreating", true);
      _output.write_boolean(arg1);
      try
      {
        // The returned stream is not kept because there is no result to read and no exception id
        // to check.
        this._invoke(_output, null);
        // Returning right after _invoke means success is assumed whenever _invoke itself does not
        // throw.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends two booleans, arg1 then arg2. Their order on the stream is what tells the server which
   * is which.
   */
  public void setMatchConstsByDef(boolean arg1, boolean arg2)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setMatchConstsByDef", true);
      // The first boolean must precede the second; reordering these writes would swap their
      // meaning at the server.
      _output.write_boolean(arg1);
      _output.write_boolean(arg2);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Returns once the reply shows no exception id.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends a wide string, the counterpart of getObjectName.
   */
  public void setObjectName(String arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setObjectName", true);
      // Marshalled as a wide string so the server side decodes it with the matching wide-string
      // reader.
      _output.write_wstring(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Returns once the reply shows no exception id.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends one boolean in the shared setter pattern.
   */
  public void setOnlineReorgEnabled(boolean arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setOnlineReorgEnabled", true);
      // Marshals the boolean argument as one octet, written anew on each retry.
      _output.write_boolean(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // No result is expected, so the method returns as soon as the id check passes.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends one boolean in the shared setter pattern.
   */
  public void setPMOActive(boolean arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setPMOActive", true);
      // Marshals the boolean argument as one octet, written anew on each retry.
      _output.write_boolean(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // No result is expected, so the method returns as soon as the id check passes.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends a structured value written by VbozPMOAttributesHelper, the same helper getPMOAttributes
   * uses to read it, so both directions share one wire layout.
   */
  public void setPMOAttributes(oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setPMOAttributes", true);
      // The helper writes every field of the structure into the request; on a retry the structure
      // is written again from arg1 as it stands at that moment.
      oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributesHelper.write(_output, arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Returns once the reply shows no exception id.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends one boolean in the shared setter pattern.
   */
  public void setPreserveColPrecision(boolean arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setPreserveColPrecision", true);
      // Marshals the boolean argument as one octet, written anew on each retry.
      _output.write_boolean(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // No result is expected, so the method returns as soon as the id check passes.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends one boolean in the shared setter pattern.
   */
  public void setPreserveColumns(boolean arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setPreserveColumns", true);
      // Marshals the boolean argument as one octet, written anew on each retry.
      _output.write_boolean(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // No result is expected, so the method returns as soon as the id check passes.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends one boolean in the shared setter pattern.
   */
  public void setPreserveConstraints(boolean arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setPreserveConstraints", true);
      // Marshals the boolean argument as one octet, written anew on each retry.
      _output.write_boolean(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // No result is expected, so the method returns as soon as the id check passes.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends one boolean in the shared setter pattern.
   */
  public void setPreserveGrants(boolean arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setPreserveGrants", true);
      // Marshals the boolean argument as one octet, written anew on each retry.
      _output.write_boolean(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // No result is expected, so the method returns as soon as the id check passes.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends one boolean in the shared setter pattern.
   */
  public void setPropagateStatistics(boolean arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setPropagateStatistics", true);
      // Marshals the boolean argument as one octet, written anew on each retry.
      _output.write_boolean(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // No result is expected, so the method returns as soon as the id check passes.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends a wide string, the counterpart of getSourceDb.
   */
  public void setSourceDb(java.lang.String arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setSourceDb", true);
      // Marshalled as a wide string so the server side decodes it with the matching wide-string
      // reader.
      _output.write_wstring(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Returns once the reply shows no exception id.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends a 32-bit int with no range check on this side.
   */
  public void setStorageScale(int arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setStorageScale", true);
      // Written as a CORBA long, four bytes, matching the read_long in getStorageScale.
      _output.write_long(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Returns once the reply shows no exception id.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends one boolean in the shared setter pattern.
   */
  public void setUpdSnapRefDates(boolean arg1)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("setUpdSnapRefDates", true);
      // Marshals the boolean argument as one octet, written anew on each retry.
      _output.write_boolean(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // No result is expected, so the method returns as soon as the id check passes.
        return;
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Sends one wide string and reads back a boolean. It maps the same three user exceptions as
   * getVersionNo, and any other id becomes MARSHAL.
   */
  public boolean showLatestVersion(java.lang.String arg1)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
  {
start_retry:
    for (;;)
    {
      OutputStream _output = this._request("showLatestVersion", true);
      // The string argument is marshalled into each fresh request before invocation.
      _output.write_wstring(arg1);
      StringHolder _id_holder = new StringHolder();
      InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _id_holder);
        if (_id_holder.value != null)
        {
          // Compared in the same fixed order as in getVersionNo. Because the ids differ, at most
          // one branch can match, and an unmatched id falls through to MARSHAL.
          if (_id_holder.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
          else if (_id_holder.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
          else if (_id_holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _id_holder.value);
        }
        // Read only after all three id comparisons were skipped because the holder was null.
        return _input.read_boolean();
      }
      catch (TRANSIENT _ex)
      {
        continue start_retry;
      }
    }
  }

  /**
   * Five repository ids, starting with VbozPlan and ending with ServerObject, shared by every
   * instance of this stub.
   */
  private static String __ids[] =
  {
    "IDL:oracle/sysman/vbo/vboz/VbozPlan:1.0",
    "IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
  };

  /**
   * Returns the shared static array itself rather than a copy, so callers must not modify it; a
   * change would be seen by every instance of this stub.
   */
  public String[] _ids()
  {
    return _st_VbozPlan.__ids;
  }
}
