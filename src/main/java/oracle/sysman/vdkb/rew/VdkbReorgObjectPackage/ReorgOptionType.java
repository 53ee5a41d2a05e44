/*
 * Models a CORBA enumeration of four reorganization option codes as a class holding one shared
 * instance per code, so values can be compared by identity. from_int maps an integer code back to
 * its instance, and toString goes through ReorgOptionTypeHelper to build an Any.
 */
package oracle.sysman.vdkb.rew.VdkbReorgObjectPackage;

/**
 * Enumerates ReorgOptionType values.
 */
public class ReorgOptionType
    implements java.io.Serializable
{
    private int value;
    public static final int _REORG_OPTION_UNKNOWN = 0;
    public static final int _REORG_OPTION_SCHEMA = 1;
    public static final int _REORG_OPTION_TBSP = 2;
    public static final int _REORG_OPTION_MIGRATED = 3;
    //
    // Instances
    //
    public static final ReorgOptionType REORG_OPTION_UNKNOWN = new ReorgOptionType(_REORG_OPTION_UNKNOWN);
    public static final ReorgOptionType REORG_OPTION_SCHEMA = new ReorgOptionType(_REORG_OPTION_SCHEMA);
    public static final ReorgOptionType REORG_OPTION_TBSP = new ReorgOptionType(_REORG_OPTION_TBSP);
    public static final ReorgOptionType REORG_OPTION_MIGRATED = new ReorgOptionType(_REORG_OPTION_MIGRATED);
    //
    // Operations
    //
    public int value()
    {

      return value;
    }

    /**
     * Maps a code to its shared constant, so the result is never a new object; any code outside
     * 0..3, such as 4 or -1, raises BAD_PARAM instead of returning null.
     */
    public static ReorgOptionType from_int(int value)
    {

      switch (value) {
        case _REORG_OPTION_UNKNOWN:
          return REORG_OPTION_UNKNOWN;
        case _REORG_OPTION_SCHEMA:
          return REORG_OPTION_SCHEMA;
        case _REORG_OPTION_TBSP:
          return REORG_OPTION_TBSP;
        case _REORG_OPTION_MIGRATED:
          return REORG_OPTION_MIGRATED;
        default:
          throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..3]: " + value);
      }
    }

    public String toString()
    {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        ReorgOptionTypeHelper.insert(any, this);
        return any.toString();
    }

    /**
     * Protected, so code outside this package and its subclasses cannot create a second instance
     * for an existing code.
     */
    protected ReorgOptionType(int value)
    {

      this.value = value;
    }
}
