// Stand-in for the vendor ORB's base class of generated client stubs. It is the standard
// portable ObjectImpl plus the vendor form of _invoke, which reports a user exception through a
// holder instead of throwing ApplicationException.
package com.inprise.vbroker.CORBA.portable;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public abstract class ObjectImpl extends org.omg.CORBA.portable.ObjectImpl
    implements com.inprise.vbroker.CORBA.Object {

  /**
   * Sends the request. On a normal reply the holder's value is left null and the reply stream is
   * returned; on a user exception the holder gets its repository id and the stream holds its body.
   * A request the ORB wants sent again surfaces as TRANSIENT, which the stubs retry.
   */
  public InputStream _invoke(OutputStream out, StringHolder userExceptionId) {
    try {
      return _invoke(out);
    } catch (ApplicationException e) {
      if (userExceptionId == null)
        throw new org.omg.CORBA.UNKNOWN(e.getId());
      userExceptionId.value = e.getId();
      return e.getInputStream();
    } catch (RemarshalException e) {
      throw new TRANSIENT();
    }
  }
}
