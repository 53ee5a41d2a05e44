/*
 * Marshals VbozStringResultSet, a table of strings held as String[][], to and from streams and Any
 * values. It builds the TypeCode as a named alias of a sequence of sequences of wide strings. Rows
 * are read and written one at a time through stringSeqHelper, so each row can have its own length.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VbozStringResultSet
 *  
 * 
 * 
 */ 
public abstract class VbozStringResultSetHelper
{
    private static ORB _orb()
    {
        return ORB.init();
    }

    /**
     * Insert VbozStringResultSet into an any
     */
    public static void insert(Any a, String[][] that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract VbozStringResultSet from an any
     */
    public static String[][] extract(Any a)
    {
        if(!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    /**
     * Returns the TypeCode for VbozStringResultSet
     */
    private static TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
            {
                // A bound of 0 makes both the outer sequence and the inner sequence unbounded.
                TypeCode _tc = _orb().create_sequence_tc(0,
                  _orb().create_sequence_tc(0,
                  _orb().get_primitive_tc(TCKind.tk_wstring)));
                _type = _orb().create_alias_tc(id(), "VbozStringResultSet", _tc);
            }
        return _type;
    }
    
    /**
     * Returns the RepositoryID string for VbozStringResultSet
     */
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vboz/VbozStringResultSet:1.0";
    }

    /**
     * Read VbozStringResultSet from a marshalled stream
     */
    public static String[][] read(InputStream istream)
    {
        // On the wire the table is the row count followed by each row. For {{"a","b"},{"c"}} the
        // count 2 is read, then a row of two strings and a row of one string.
        int spot120x = istream.read_long();
        String[][] spot120 = new String[spot120x][];
        for(int i = 0; i < spot120x; i++)
            spot120[i] = stringSeqHelper.read(istream);
        return spot120;
    }

    /**
     * Write VbozStringResultSet into a marshalled stream
     */
    public static void write(OutputStream ostream, String[][] value)
    {
        // A zero-length table writes only the count 0, which read turns back into an empty array.
        ostream.write_long(value.length);
        for(int i=0;i<value.length;i++)
            stringSeqHelper.write(ostream, value[i]);
    }

}
