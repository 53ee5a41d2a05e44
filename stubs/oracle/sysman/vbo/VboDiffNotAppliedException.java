// Stand-in for the business-object framework's failure raised when a difference cannot be
// applied to an object (its attribute does not belong to it).
package oracle.sysman.vbo;

public class VboDiffNotAppliedException extends Exception
{
    public VboDiffNotAppliedException(String message)
    {
        super(message);
    }
}
