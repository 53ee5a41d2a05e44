/*
 * Converts arrays of ReorgWIPMessage to and from the CORBA wire form of an alias over an unbounded
 * sequence, and moves them into and out of an Any. write sends the element count as a CORBA long
 * and then passes each element to ReorgWIPMessageHelper.write. read consumes the same layout in
 * the same order, so the two must stay in step with each other and with the element helper. insert
 * encodes through write and loads the bytes into the Any tagged with type(). extract refuses any
 * Any whose TypeCode differs and otherwise decodes through read.
 */
package oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ArrayOfReorgWIPMessageHelper
{
    /**
     * Null until the first call to type(), which builds the alias TypeCode and keeps it here for
     * every later call.
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage[] extract(Any a)
    {
        // TypeCode.equal is strict, so an Any holding a plain sequence without this alias, or an
        // alias with another repository id, is rejected before any bytes are read.
        if (!a.type().equal(type())) throw new BAD_TYPECODE(); 
        InputStream in = a.create_input_stream(); 
        return read(in);
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdkb/rew/VdkbReorgScriptGenerator/ArrayOfReorgWIPMessage:1.0";
    }

    public static void insert(Any a, oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage[] oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage_array)
    {
        OutputStream out = a.create_output_stream(); 
        write(out, oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage_array); 
        // Reads the bytes just written back into the Any together with this alias TypeCode, so a
        // later extract of the same Any passes its type check.
        a.read_value(out.create_input_stream(), type()); 
    }

    public static oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage[] read(InputStream in)
    {
        // The count comes first. For example, a count of 2 allocates two slots and then reads two
        // messages in order. A negative count makes the allocation throw
        // NegativeArraySizeException.
        int _len0 = in.read_long();
        oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage[] oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage_array = new oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage[_len0];
        for (int _o1 = 0;_o1 < oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage_array.length; ++_o1)
            oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage_array[_o1] = oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessageHelper.read(in);
        return oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage_array;
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // A bound of 0 makes the sequence unbounded. The element TypeCode comes from
            // ReorgWIPMessageHelper.type(), so that struct TypeCode exists before the alias wraps
            // it.
            TypeCode _seqType = _orb().create_sequence_tc(0, oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessageHelper.type());
            _type = _orb().create_alias_tc(oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ArrayOfReorgWIPMessageHelper.id(), "ArrayOfReorgWIPMessage", _seqType);
        }
        return _type;
    }

    public static void write(OutputStream out, oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage[] oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage_array)
    {
        out.write_long(oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage_array.length);
        for (int _i0 = 0;_i0 < oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage_array.length; ++_i0) oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessageHelper.write(out, oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_ReorgWIPMessage_array[_i0]);
    }
}
