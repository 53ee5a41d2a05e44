/*
 * Encodes and decodes one ReorgWIPMessage as a CORBA struct of two shorts followed by a wide
 * string, and moves it into and out of an Any. write emits message_type, state and message in that
 * order. read consumes them in the same order into a fresh object, and type() declares the same
 * three members in the same order. All three must change together, or values land in the wrong
 * fields. insert and extract wrap write and read around an Any, with extract checking the TypeCode
 * first. ArrayOfReorgWIPMessageHelper relies on read, write and type for each array element.
 */
package oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ReorgWIPMessageHelper {

    private static TypeCode _type;

    private static ORB _orb() {

        return ORB.init();
    }

    public static oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage extract(Any a) {

        // An Any whose TypeCode is not exactly this struct, for example one carrying another
        // repository id, is refused before any decoding starts.
        if (!a.type().equal(type())) {
            throw new BAD_TYPECODE();
        }

        InputStream in = a.create_input_stream();
        return read(in);
    }

    public static String id() {
        return "IDL:oracle/sysman/vdkb/rew/VdkbReorgScriptGenerator/ReorgWIPMessage:1.0";
    }

    public static void insert(
        Any a,
        oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage
        oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage)
    {

        OutputStream out = a.create_output_stream();
        write(out, oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage);
        // Loads the bytes written above into the Any with the struct TypeCode, which is what
        // extract compares against later.
        a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage read(InputStream in) {

        // Each call builds a new object; nothing is reused between reads.
        oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage = new oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage();
        oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage.message_type = in.read_short();
        oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage.state = in.read_short();
        // The message member is a wide string, matching write_wstring in write and tk_wstring in
        // type().
        oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage.message = in.read_wstring();
        return oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage;

    }

    public static TypeCode type() {

        if (_type == null) {
            StructMember _members0[] = new StructMember[3];
            _members0[0] = new StructMember("message_type",
                                            _orb().get_primitive_tc(TCKind.tk_short),
                                            null);
            _members0[1] = new StructMember("state",
                                            _orb().get_primitive_tc(TCKind.tk_short),
                                            null);
            _members0[2] = new StructMember("message",
                                            _orb().get_primitive_tc(TCKind.tk_wstring),
                                            null);
            // Built on the first call and cached in _type, so every later call returns the same
            // TypeCode object.
            _type = _orb().create_struct_tc(oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessageHelper.id(), "ReorgWIPMessage", _members0);
        }
        return _type;
    }

    public static void write(OutputStream out, oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage) {

        out.write_short(oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage.message_type);
        out.write_short(oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage.state);
        out.write_wstring(oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage.message);
    }
}
