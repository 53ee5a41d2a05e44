/*
 * Adds nothing to VdbSQLList; each VdkbReorgObjectImpl creates one.
 */
package oracle.sysman.vdkb.rew;

import oracle.sysman.vdb.VdbSQLList;

public class VdkbReorgObjectSQLList extends VdbSQLList
{
}
