package oracle.sysman.viw.viwCM;

/**
 * Thrown for the no-apps-patch case; it adds nothing to ViwException.
 */
public class ViwNoAppsPatchException  extends ViwException {

    /**
     * Creates a ViwNoAppsPatchException object with no detail message.
     */
    public ViwNoAppsPatchException()
    {
        super();
    }

   /**
     * Creates a ViwNoAppsPatchException object with a detail message.
     * @param s the detail message.
     */
    public ViwNoAppsPatchException(String s)
    {
        super(s);
    }
}
