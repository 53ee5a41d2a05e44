package oracle.sysman.viw.viwCM;

/**
 *  This class defines command ids.
 */
public class ViwCommand
{

  /** Add connection command */
  public static final int ADD_CONNECTION = 15000;

  /** open connection action. */
  public static final int OPEN = 15001;

  /** using help */
  public static final int USING_HELP = 15002;

  /** show quick tour */
  public static final int QUICK_TOUR = 15003;

  /** connect to an existing target (object server) */
  public static final int CONNECT = 15004;
}
