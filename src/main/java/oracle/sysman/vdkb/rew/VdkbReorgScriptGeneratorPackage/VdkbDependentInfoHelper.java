/*
 * Encodes and decodes a VdkbDependentInfo as a CORBA struct of three wide strings and a long, and
 * moves it into and out of an Any. read, write and type() all use the order objSchema, objName,
 * objType, vxxObjectId, so a change to one must be made in all three. insert writes the value and
 * loads it into the Any with the struct TypeCode, and extract checks that TypeCode before reading.
 * VdkbDependentInfoSeqHelper calls read, write and type for each sequence element.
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

abstract public class VdkbDependentInfoHelper
{
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VdkbDependentInfo extract(Any a)
    {
        if (!a.type().equal(type())) throw new BAD_TYPECODE(); 
        InputStream in = a.create_input_stream(); 
        return read(in);
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdkb/rew/VdkbReorgScriptGenerator/VdkbDependentInfo:1.0";
    }

    public static void insert(Any a, VdkbDependentInfo v)
    {
        OutputStream out = a.create_output_stream(); 
        write(out, v); 
        a.read_value(out.create_input_stream(), type()); 
    }

    public static VdkbDependentInfo read(InputStream in)
    {
        VdkbDependentInfo v = new VdkbDependentInfo();
        v.objSchema = in.read_wstring();
        v.objName = in.read_wstring();
        v.objType = in.read_wstring();
        // A CORBA long is 32 bits, so read_long yields a Java int here.
        v.vxxObjectId = in.read_long();
        return v;
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            StructMember _members0[] = new StructMember[4];
            _members0[0] = new StructMember("objSchema", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members0[1] = new StructMember("objName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members0[2] = new StructMember("objType", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members0[3] = new StructMember("vxxObjectId", _orb().get_primitive_tc(TCKind.tk_long), null);
            // Created on the first call and kept in _type for all later calls.
            _type = _orb().create_struct_tc(oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.VdkbDependentInfoHelper.id(), "VdkbDependentInfo", _members0);
        }
        return _type;
    }

    public static void write(OutputStream out, VdkbDependentInfo v)
    {
        out.write_wstring(v.objSchema);
        out.write_wstring(v.objName);
        out.write_wstring(v.objType);
        out.write_long(v.vxxObjectId);
    }
}
