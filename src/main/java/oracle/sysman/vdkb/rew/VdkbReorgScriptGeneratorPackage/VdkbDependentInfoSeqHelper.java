/*
 * Converts VdkbDependentInfo arrays to and from the CORBA wire form of an alias named
 * VdkbDependentInfoSeq over an unbounded sequence, and moves them into and out of an Any. write
 * sends the length as a CORBA long, then each element through VdkbDependentInfoHelper.write. read
 * takes the length, allocates the array and fills it through VdkbDependentInfoHelper.read. insert
 * and extract wrap these around an Any, and extract refuses a mismatched TypeCode. The alias
 * TypeCode is built on the first type() call and cached.
 */
package oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class VdkbDependentInfoSeqHelper
{
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VdkbDependentInfo[] extract(Any a)
    {
        if (!a.type().equal(type())) throw new BAD_TYPECODE(); 
        InputStream in = a.create_input_stream(); 
        return read(in);
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdkb/rew/VdkbReorgScriptGenerator/VdkbDependentInfoSeq:1.0";
    }

    public static void insert(Any a, VdkbDependentInfo[] oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_VdkbDependentInfo_array)
    {
        OutputStream out = a.create_output_stream(); 
        write(out, oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_VdkbDependentInfo_array); 
        a.read_value(out.create_input_stream(), type()); 
    }

    public static VdkbDependentInfo[] read(InputStream in)
    {
        // For example, a length of 3 yields a three-slot array filled by three element reads. A
        // negative length makes the allocation throw NegativeArraySizeException.
        int _len0 = in.read_long();
        VdkbDependentInfo[] oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_VdkbDependentInfo_array = new VdkbDependentInfo[_len0];
        for (int _o1 = 0;_o1 < oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_VdkbDependentInfo_array.length; ++_o1)
            oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_VdkbDependentInfo_array[_o1] = VdkbDependentInfoHelper.read(in);
        return oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_VdkbDependentInfo_array;
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // A bound of 0 means the sequence has no length limit. The element TypeCode comes from
            // VdkbDependentInfoHelper, which builds its own struct TypeCode first.
            TypeCode _seqType = _orb().create_sequence_tc(0, VdkbDependentInfoHelper.type());
            _type = _orb().create_alias_tc(VdkbDependentInfoSeqHelper.id(), "VdkbDependentInfoSeq", _seqType);
        }
        return _type;
    }

    public static void write(OutputStream out, VdkbDependentInfo[] oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_VdkbDependentInfo_array)
    {
        out.write_long(oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_VdkbDependentInfo_array.length);
        for (int _i0 = 0;_i0 < oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_VdkbDependentInfo_array.length; ++_i0) VdkbDependentInfoHelper.write(out, oracle_sysman_vdkb_rew_VdkbReorgScriptGeneratorPackage_VdkbDependentInfo_array[_i0]);
    }
}
