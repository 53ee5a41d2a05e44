/*
 * English-locale bundle class whose behavior comes wholly from EmptyBundle.
 */
package oracle.sysman.resources;

public class VdkbUtilitiesFpMsg_en extends EmptyBundle
{
  public VdkbUtilitiesFpMsg_en() {
    super();
  }

}
