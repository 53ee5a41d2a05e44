package oracle.sysman.vdkb.utilities.fp;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Collect together all the SQL statements needed for the package, and make
 * them into one static singleton.
 */
public class VdkbuFpObjectSQLList extends VdbSQLList
{
    /**
     * Single shared instance; the private constructor stops any other instance from being created.
     */
    public static final VdkbuFpObjectSQLList sqlList = new VdkbuFpObjectSQLList();

    private VdkbuFpObjectSQLList() {}
}
