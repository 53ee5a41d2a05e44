/*
 * A ViwException subtype with no added state; constructors only delegate.
 */
package oracle.sysman.viw.viwCM;

public class ViwNoDataException extends ViwException
{
    public ViwNoDataException() 
    {
        super();
    }

    public ViwNoDataException(String s) 
    {
        super(s);
    }
}
