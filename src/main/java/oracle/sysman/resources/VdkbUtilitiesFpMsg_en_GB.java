/*
 * British English bundle class adding nothing beyond EmptyBundle's behavior.
 */
package oracle.sysman.resources;

public class VdkbUtilitiesFpMsg_en_GB extends EmptyBundle
{
  public VdkbUtilitiesFpMsg_en_GB() {
    super();
  }

}
