/*
 * United States English bundle class relying entirely on EmptyBundle.
 */
package oracle.sysman.resources;

public class VdkbUtilitiesFpMsg_en_US extends EmptyBundle
{
  public VdkbUtilitiesFpMsg_en_US() {
    super();
  }

}
