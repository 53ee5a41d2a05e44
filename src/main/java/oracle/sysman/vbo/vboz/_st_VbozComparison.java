/*
 * Proxy for a remote comparison object. Each remote method builds a request named after its
 * operation, writes its arguments into it in parameter order, sends it through the inherited
 * _invoke, and reads either the result or a declared user exception from the reply. The stub keeps
 * no per-call state of its own: getters read values from the remote object and setters change them
 * there. Methods that declare user exceptions pass a fresh StringHolder, which comes back holding
 * the repository id of any user exception raised; the other methods pass null. Every remote method
 * starts over when a TRANSIENT is caught, so one Java call can send the same request more than
 * once.
 */
package oracle.sysman.vbo.vboz;

/**
 * Extends the base stub for the object hierarchy and implements the Java interface that callers
 * use, so callers see only ordinary method calls.
 */
public class _st_VbozComparison extends oracle.sysman.vbo.vboz._st_VbozObject
        implements oracle.sysman.vbo.vboz.VbozComparison {
  /**
   * Five repository ids, listed from this interface down to the base ServerObject interface it
   * inherits, so an is_a test against any of them matches this stub.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vboz/VbozComparison:1.0", "IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
      "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Returns the static array itself, not a copy, so every instance shares it and a caller that
   * writes into it changes what all instances report.
   */
  public String[] _ids() {
    return __ids;
  }

  /**
   * Sends a request with no arguments; the reply body is one IDL long, read as a 32-bit int. No
   * user exception is declared, so any failure other than TRANSIENT leaves the method as the
   * system exception raised by the call.
   */
  public int comparisonResultCount() {
    // Each pass builds a fresh request. On TRANSIENT the used stream is dropped and the whole call
    // is repeated, with no limit on attempts and no pause, so a server that keeps answering
    // TRANSIENT keeps the caller in this loop.
    while (true) {
      // The true flag makes this a two-way call, so a reply stream exists to read the result from.
      org.omg.CORBA.portable.OutputStream _out = _request("comparisonResultCount", true);
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        // The null holder means no user exception id is looked for, so _in carries only the
        // result.
        _in = _invoke(_out, (org.omg.CORBA.StringHolder) null);
        return _in.read_long();
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Void operation. The reply is awaited but nothing is read from it, so a normal return only
   * means a reply arrived without an exception.
   */
  public void createNewTree() {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("createNewTree", true);
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, (org.omg.CORBA.StringHolder) null);
        return;
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Declares two user exceptions from the database layer, which are matched against the returned
   * id before the boolean result is read.
   */
  public boolean doParticipantsExist() throws oracle.sysman.vdb.VdbSQLException,
          oracle.sysman.vdb.VdbLostConnectionException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("doParticipantsExist", true);
      // A new holder is made on each attempt, so an id left by a failed attempt can't carry over
      // into the retry.
      org.omg.CORBA.StringHolder exception = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, exception);
        // A non-null value is the repository id of a user exception raised by the server. In that
        // case the reply holds that exception's data in place of a boolean, and the matching
        // helper decodes it from _in.
        if (exception.value != null) {
          if (exception.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
          if (exception.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper
                  .id())) {
            throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
          }
          // An id that this operation doesn't declare can't become a checked exception allowed by
          // the signature, so it is reported as MARSHAL with the id in the message.
          throw new org.omg.CORBA.MARSHAL(
                  "Unexpected User Exception: " + exception.value);
        }
        // Reached only when no user exception came back.
        return _in.read_boolean();
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Same exception pattern as above, with one declared exception; a clean reply carries the id as
   * a 32-bit int.
   */
  public int getComparisonId() throws oracle.sysman.vbo.vboz.VbozComparisonException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("getComparisonId", true);
      org.omg.CORBA.StringHolder exception = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, exception);
        if (exception.value != null) {
          if (exception.value
                  .equals(oracle.sysman.vbo.vboz.VbozComparisonExceptionHelper.id()))
            throw oracle.sysman.vbo.vboz.VbozComparisonExceptionHelper.read(_in);
          throw new org.omg.CORBA.MARSHAL(
                  "Unexpected User Exception: " + exception.value);
        }
        return _in.read_long();
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Reads a wide string, so names outside single-byte character sets come through unchanged.
   */
  public String getComparisonName() {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("getComparisonName", true);
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, (org.omg.CORBA.StringHolder) null);
        return _in.read_wstring();
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Returns the HTML text of the comparison spec as one wide string; no arguments are sent.
   */
  public String getComparisonSpecInHTML() {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("getComparisonSpecInHTML",
              true);
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, (org.omg.CORBA.StringHolder) null);
        return _in.read_wstring();
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Only VboInsufficientInitException is recognised; any other user exception id becomes MARSHAL.
   */
  public String getCurrentActiveCMUserName()
          throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("getCurrentActiveCMUserName",
              true);
      org.omg.CORBA.StringHolder exception = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, exception);
        if (exception.value != null) {
          if (exception.value.equals(
                  oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          throw new org.omg.CORBA.MARSHAL(
                  "Unexpected User Exception: " + exception.value);
        }
        return _in.read_wstring();
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  public String getDescription() {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("getDescription", true);
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, (org.omg.CORBA.StringHolder) null);
        return _in.read_wstring();
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Looks up an item by the key (comparisonResult, owner, name), the same key that selectNode and
   * setExpanded take. The result is decoded by the package's ByteArrayHelper, the same helper
   * setComparisonInfo uses to write comparisonSpec.
   */
  public byte[] getDiffCollection(int comparisonResult, String owner, String name)
          throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("getDiffCollection", true);
      // The three writes follow the parameter order, owner before name. The receiving side reads
      // by position, so swapping owner and name here would look up a different item without any
      // error.
      _out.write_long(comparisonResult);
      _out.write_wstring(owner);
      _out.write_wstring(name);
      org.omg.CORBA.StringHolder exception = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, exception);
        if (exception.value != null) {
          if (exception.value.equals(
                  oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          throw new org.omg.CORBA.MARSHAL(
                  "Unexpected User Exception: " + exception.value);
        }
        return oracle.sysman.vbo.vboz.VbozComparisonPackage.ByteArrayHelper.read(_in);
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Plain getter for the left-hand name as a wide string, with no arguments and no user
   * exceptions.
   */
  public String getLeftName() {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("getLeftName", true);
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, (org.omg.CORBA.StringHolder) null);
        return _in.read_wstring();
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Left-hand owner, fetched the same way as getLeftName.
   */
  public String getLeftOwner() {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("getLeftOwner", true);
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, (org.omg.CORBA.StringHolder) null);
        return _in.read_wstring();
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Sends the comparison result as a long and decodes a two-dimensional String array with
   * VbozStringResultSetHelper, the same decoder that getVersions uses.
   */
  public String[][] getMinDetails(int comparisonResult)
          throws oracle.sysman.vbo.VboDataSourceUpdateException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("getMinDetails", true);
      _out.write_long(comparisonResult);
      org.omg.CORBA.StringHolder exception = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, exception);
        if (exception.value != null) {
          if (exception.value
                  .equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
            throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
          throw new org.omg.CORBA.MARSHAL(
                  "Unexpected User Exception: " + exception.value);
        }
        return oracle.sysman.vbo.vboz.VbozStringResultSetHelper.read(_in);
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Right-hand counterpart of getLeftName.
   */
  public String getRightName() {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("getRightName", true);
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, (org.omg.CORBA.StringHolder) null);
        return _in.read_wstring();
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Right-hand counterpart of getLeftOwner.
   */
  public String getRightOwner() {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("getRightOwner", true);
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, (org.omg.CORBA.StringHolder) null);
        return _in.read_wstring();
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Declares three user exceptions, checked one after another against the returned id.
   */
  public int getVersionNo(int comparisonId) throws oracle.sysman.vdb.VdbSQLException,
          oracle.sysman.vdb.VdbLostConnectionException,
          oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("getVersionNo", true);
      _out.write_long(comparisonId);
      org.omg.CORBA.StringHolder exception = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, exception);
        if (exception.value != null) {
          // Example: if the server raises VdbLostConnectionException, the first comparison fails,
          // the second matches, and that exception is decoded from _in and thrown. The third test
          // and the MARSHAL are never reached.
          if (exception.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
          if (exception.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper
                  .id()))
            throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
          if (exception.value.equals(
                  oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          throw new org.omg.CORBA.MARSHAL(
                  "Unexpected User Exception: " + exception.value);
        }
        return _in.read_long();
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Takes no arguments and returns rows of strings in the same layout as getMinDetails; the two
   * database exceptions are handled as in doParticipantsExist.
   */
  public String[][] getVersions() throws oracle.sysman.vdb.VdbSQLException,
          oracle.sysman.vdb.VdbLostConnectionException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("getVersions", true);
      org.omg.CORBA.StringHolder exception = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, exception);
        if (exception.value != null) {
          if (exception.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
          if (exception.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper
                  .id())) {
            throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL(
                  "Unexpected User Exception: " + exception.value);
        }
        return oracle.sysman.vbo.vboz.VbozStringResultSetHelper.read(_in);
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Returns a boolean. A VbozComparisonException is decoded and thrown in place of that result.
   */
  public boolean isComparisonInRepository()
          throws oracle.sysman.vbo.vboz.VbozComparisonException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("isComparisonInRepository",
              true);
      org.omg.CORBA.StringHolder exception = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, exception);
        if (exception.value != null) {
          if (exception.value
                  .equals(oracle.sysman.vbo.vboz.VbozComparisonExceptionHelper.id()))
            throw oracle.sysman.vbo.vboz.VbozComparisonExceptionHelper.read(_in);
          throw new org.omg.CORBA.MARSHAL(
                  "Unexpected User Exception: " + exception.value);
        }
        return _in.read_boolean();
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * The version is sent as a wide string and nothing is read from a clean reply. Like every call
   * here, the request is sent again in full after a TRANSIENT.
   */
  public void removeVersion(String version)
          throws oracle.sysman.vbo.VboDataSourceUpdateException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("removeVersion", true);
      _out.write_wstring(version);
      org.omg.CORBA.StringHolder exception = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, exception);
        if (exception.value != null) {
          if (exception.value
                  .equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
            throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
          throw new org.omg.CORBA.MARSHAL(
                  "Unexpected User Exception: " + exception.value);
        }
        return;
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * No arguments. Two exceptions are checked in the order they are declared, and any other id
   * becomes MARSHAL.
   */
  public void saveComparisonResult()
          throws oracle.sysman.vbo.VboDataSourceUpdateException,
          oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("saveComparisonResult", true);
      org.omg.CORBA.StringHolder exception = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, exception);
        if (exception.value != null) {
          if (exception.value
                  .equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
            throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
          if (exception.value.equals(
                  oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          throw new org.omg.CORBA.MARSHAL(
                  "Unexpected User Exception: " + exception.value);
        }
        return;
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Sends the same three-part key as getDiffCollection and returns once the reply arrives. No user
   * exception is declared, so the server can report nothing here beyond system exceptions.
   */
  public void selectNode(int comparisonResult, String owner, String name) {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("selectNode", true);
      _out.write_long(comparisonResult);
      _out.write_wstring(owner);
      _out.write_wstring(name);
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, (org.omg.CORBA.StringHolder) null);
        return;
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Writes both credentials with VxxTargetCredentialsHelper, left first, then right. The final
   * modifiers affect only this method's locals, not what is sent.
   */
  public void setComparisonCreds(final oracle.sysman.vxx.VxxTargetCredentials leftCred,
          final oracle.sysman.vxx.VxxTargetCredentials rightCred) {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("setComparisonCreds", true);
      oracle.sysman.vxx.VxxTargetCredentialsHelper.write(_out, leftCred);
      oracle.sysman.vxx.VxxTargetCredentialsHelper.write(_out, rightCred);
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, (org.omg.CORBA.StringHolder) null);
        return;
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Writes thirteen values in exactly the order of the parameter list. The receiving side decodes
   * by position, so the order of the writes below is part of the contract.
   */
  public void setComparisonInfo(String leftName, String leftOwner, String rightName,
          String rightOwner, String description, String comparisonSpecInHTML,
          int comparisonSpecLength, byte[] comparisonSpec,
          boolean saveLastKnownSnapshots, final oracle.sysman.vxx.VxxTargetCredentials leftCred,
          final oracle.sysman.vxx.VxxTargetCredentials rightCred,
          int collectionSizeLimitRight, int collectionSizeLimitLeft)
          throws oracle.sysman.vbo.VboDataSourceUpdateException,
          oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("setComparisonInfo", true);
      // On each side the name is written before the owner, which is the reverse of the
      // owner-then-name order in getDiffCollection.
      _out.write_wstring(leftName);
      _out.write_wstring(leftOwner);
      _out.write_wstring(rightName);
      _out.write_wstring(rightOwner);
      _out.write_wstring(description);
      _out.write_wstring(comparisonSpecInHTML);
      // The length goes out as its own long, ahead of the array. The stub doesn't check it against
      // comparisonSpec.length, so the two values are sent as given.
      _out.write_long(comparisonSpecLength);
      oracle.sysman.vbo.vboz.VbozComparisonPackage.ByteArrayHelper.write(_out,
              comparisonSpec);
      _out.write_boolean(saveLastKnownSnapshots);
      oracle.sysman.vxx.VxxTargetCredentialsHelper.write(_out, leftCred);
      oracle.sysman.vxx.VxxTargetCredentialsHelper.write(_out, rightCred);
      // The right limit is written before the left, matching the parameter list. Swapping these
      // two writes would swap the limits on the receiving side without raising any exception.
      _out.write_long(collectionSizeLimitRight);
      _out.write_long(collectionSizeLimitLeft);
      org.omg.CORBA.StringHolder exception = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, exception);
        if (exception.value != null) {
          if (exception.value
                  .equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
            throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
          if (exception.value.equals(
                  oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          throw new org.omg.CORBA.MARSHAL(
                  "Unexpected User Exception: " + exception.value);
        }
        return;
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Sends the new name as a wide string; no user exception is declared.
   */
  public void setComparisonName(String comparisonName) {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("setComparisonName", true);
      _out.write_wstring(comparisonName);
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, (org.omg.CORBA.StringHolder) null);
        return;
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Counterpart of getDescription, sent as a wide string with an empty reply.
   */
  public void setDescription(String description) {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("setDescription", true);
      _out.write_wstring(description);
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, (org.omg.CORBA.StringHolder) null);
        return;
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * The key is followed by the expanded flag, written as an IDL boolean.
   */
  public void setExpanded(int comparisonResult, String owner, String name,
          boolean isExpanded) {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("setExpanded", true);
      _out.write_long(comparisonResult);
      _out.write_wstring(owner);
      _out.write_wstring(name);
      _out.write_boolean(isExpanded);
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, (org.omg.CORBA.StringHolder) null);
        return;
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Sends a single boolean and reads nothing back.
   */
  public void setSpeed(boolean fastComparison) {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("setSpeed", true);
      _out.write_boolean(fastComparison);
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, (org.omg.CORBA.StringHolder) null);
        return;
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * The callback is written through its helper first, then the id, the window width and the export
   * flag, in that order. Only VbozComparisonException is recognised in the reply.
   */
  public void showSavedComparisonResults(VbozComparisonStatusCallback scb,
          int comparisonId, int comparisonWindowWidth, boolean fileExport)
          throws oracle.sysman.vbo.vboz.VbozComparisonException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("showSavedComparisonResults",
              true);
      oracle.sysman.vbo.vboz.VbozComparisonStatusCallbackHelper.write(_out, scb);
      _out.write_long(comparisonId);
      _out.write_long(comparisonWindowWidth);
      _out.write_boolean(fileExport);
      org.omg.CORBA.StringHolder exception = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, exception);
        if (exception.value != null) {
          if (exception.value
                  .equals(oracle.sysman.vbo.vboz.VbozComparisonExceptionHelper.id()))
            throw oracle.sysman.vbo.vboz.VbozComparisonExceptionHelper.read(_in);
          throw new org.omg.CORBA.MARSHAL(
                  "Unexpected User Exception: " + exception.value);
        }
        return;
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }

  /**
   * Writes the callback and then the name. Nothing is read from the reply, and no user exception
   * is declared, so problems reach the caller only as system exceptions.
   */
  public void startComparison(VbozComparisonStatusCallback scb, String comparisonName) {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = _request("startComparison", true);
      oracle.sysman.vbo.vboz.VbozComparisonStatusCallbackHelper.write(_out, scb);
      _out.write_wstring(comparisonName);
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_out, (org.omg.CORBA.StringHolder) null);
        return;
      } catch (org.omg.CORBA.TRANSIENT _ex) {
        continue;
      }
    }
  }
}
