/*
 * Data holder with two short fields and a string, set directly or through the three-argument
 * constructor. toString encodes the object into a CORBA Any through ReorgWIPMessageHelper and
 * returns the Any's toString().
 */
package oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class ReorgWIPMessage implements Serializable {

    public short message_type;
    public short state;
    public java.lang.String message;

    public ReorgWIPMessage() {
    }

    public ReorgWIPMessage(short _message_type, short _state, java.lang.String _message) {

        message_type = _message_type;
        state = _state;
        message = _message;

    }

    public String toString() {

        ORB orb = ORB.init();
        Any any = orb.create_any();
        ReorgWIPMessageHelper.insert(any, this);
        return any.toString();
    }
}
