/*
 * Default texts for tablespace free-space, quota and extent checks, keyed by the
 * VdkbUtilitiesFpMsgID constants; each text is either an error or a suggested action with numbered
 * {n} placeholders. getBundle returns this base bundle when no locale class matches and makes it
 * the parent of the locale bundles, so a key missing from one of them resolves here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbUtilitiesFpMsg extends ListResourceBundle implements VdkbUtilitiesFpMsgID
{
  /**
   * Placeholder numbers are each key's contract with callers. The insufficient space and quota
   * errors print {2} right after both amounts, so (USERS, 40, MB, 100) gives "Available free
   * space: 40MB." and "Required free space: 100MB.", while QUOTA_ACTION takes the user and
   * tablespace first and the amount at {2}.
   */
  static final Object[][] contents = {
      {INSUFFICIENT_SPACE_AUTO_EXTEND_DISABLED_ERROR, "Insufficient free space in Tablespace {0}.\n"
      		+ "Available free space: {1}{2}.\n"
      		+ "Required free space: {3}{2}."},

      {INSUFFICIENT_SPACE_AUTO_EXTEND_ENABLED_ERROR, "Insufficient free space in Tablespace {0}.\n"
          + "Available free space with automatic extension: {1}{2}.\n"
          + "Required free space: {3}{2}."},

      {INSUFFICIENT_SPACE_AUTO_EXTEND_ENABLED_ACTION, "Increase size of Tablespace {0} to value suggested in resource warning for Tablespace {0}."},

      {INSUFFICIENT_QUOTA_ERROR, "Insufficient tablespace quota for Tablespace {0}.\n"
      	  + "Available tablespace quota: {1}{2}.\n"
          + "Required tablespace quota: {3}{2}."},

      {INSUFFICIENT_QUOTA_ACTION, "Increase quota of User {0} in Tablespace {1} to value suggested in resource warning for User {0}."},

      {INSUFFICIENT_NUM_EXTENTS_ERROR, "Maximum extents setting too low.\n"
      	  + "Current MAXEXTENTS setting: {0} extents."},

      {INSUFFICIENT_NUM_EXTENTS_ACTION, "Increase MAXEXTENTS setting to at least: {0} extents."},

      {TABLESPACE_AUTO_EXTEND_DISABLED_ERROR, "Insufficient free space in Tablespace {0}.\n"
        		+ "Some operations involving Tablespace {0} may fail."},

      {TABLESPACE_AUTO_EXTEND_DISABLED_ACTION, "Increase size of Tablespace {0} to at least {1}{2}."},

      {TABLESPACE_AUTO_EXTEND_ENABLED_ERROR, "Insufficient free space in Tablespace {0} even with automatic extension.\n"
            	+ "Some operations involving Tablespace {0} may fail."},

      {TABLESPACE_AUTO_EXTEND_ENABLED_ACTION, "Increase size of Tablespace {0} to at least {1}{2}."},

      {QUOTA_ERROR, "Insufficient quota for User {0} in Tablespace {1}.\n"
            	+ "Some operations for User {0} in Tablespace {1} may fail."},

      {QUOTA_ACTION, "Increase quota of User {0} in Tablespace {1} to at least {2}{3}."},


    };

  public VdkbUtilitiesFpMsg()
  {
    super();
  }

  public Object[][] getContents()
  {
    return contents;
  }
}
