/*
 * Message keys shared by every VdkbUtilitiesFpMsg locale bundle; each bundle implements this
 * interface so its table can name the constants unqualified, and all locales must use the same
 * values for a lookup to resolve in any of them.
 */
package oracle.sysman.resources;

public interface VdkbUtilitiesFpMsgID
{
  public final static String facility = "VdkbUtilitiesFp";

  /**
   * Keys are strings because ResourceBundle keys are strings; where an ERROR key has an ACTION
   * partner, the partner is the next number.
   */
  public final static String INSUFFICIENT_SPACE_AUTO_EXTEND_DISABLED_ERROR = "2001";

  public final static String INSUFFICIENT_SPACE_AUTO_EXTEND_ENABLED_ERROR = "2003";
  public final static String INSUFFICIENT_SPACE_AUTO_EXTEND_ENABLED_ACTION = "2004";

  public final static String INSUFFICIENT_QUOTA_ERROR = "2005";
  public final static String INSUFFICIENT_QUOTA_ACTION = "2006";

  public final static String INSUFFICIENT_NUM_EXTENTS_ERROR = "2007";
  public final static String INSUFFICIENT_NUM_EXTENTS_ACTION = "2008";

  public final static String TABLESPACE_AUTO_EXTEND_DISABLED_ERROR = "2009";
  public final static String TABLESPACE_AUTO_EXTEND_DISABLED_ACTION = "2010";

  public final static String TABLESPACE_AUTO_EXTEND_ENABLED_ERROR = "2011";
  public final static String TABLESPACE_AUTO_EXTEND_ENABLED_ACTION = "2012";

  public final static String QUOTA_ERROR = "2013";
  public final static String QUOTA_ACTION = "2014";
  
}
