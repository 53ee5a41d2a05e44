/*
 * US English bundle class that adds only a public no-argument constructor to EmptyBundle.
 */
package oracle.sysman.resources;

public class VdktUtilitiesReportsMsg_en_US extends EmptyBundle
{

    public VdktUtilitiesReportsMsg_en_US()
    {
    }

}
