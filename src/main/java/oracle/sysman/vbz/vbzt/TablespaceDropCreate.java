/*
 * Holds a tablespace name, a reason string and an optional subobject name, and maps the reason to
 * one of the int category constants declared here.
 */
package oracle.sysman.vbz.vbzt;

class TablespaceDropCreate 
{
  private String m_TS = null;
  private String m_reason = null;
  private String m_subobject = null;
  public static final int PARTITION = 0;
  public static final int LOB = 1;
  public static final int WHOLE_OBJECT = 2;
  public static final int OVERFLOW = 3;
  public static final int UNKNOWN = 4;
  public static final int OVERFLOW_PARTITION = 5;

  public TablespaceDropCreate(String TS, String reason, String subobject)
  {
    m_TS = TS;
    m_reason = reason;
    // Null becomes the empty string, so isForSubobject and getSubobjectName never see null.
    m_subobject = subobject == null ? "" : subobject;
  }

  public int getObjectType() 
  {
    // Reason strings are matched exactly; "STORAGE" and "DEF_TABLESPACE" both map to WHOLE_OBJECT.
    if (m_reason.equals("STORAGE") || m_reason.equals("DEF_TABLESPACE")) 
    {
      return TablespaceDropCreate.WHOLE_OBJECT;
    }
    else if (m_reason.equals("LOB_STORAGE")) 
    {
      return TablespaceDropCreate.LOB;
    }
    else if (m_reason.equals("PARTITION_STORAGE")) 
    {
      return TablespaceDropCreate.PARTITION;
    }
    else if (m_reason.equals("IOT_OVERFLOW_STORAGE")) 
    {
      // Example: "IOT_OVERFLOW_STORAGE" with subobject "P1" gives OVERFLOW_PARTITION (5); with no
      // subobject it gives OVERFLOW (3).
      if (m_subobject != null && !m_subobject.equals(""))
        return TablespaceDropCreate.OVERFLOW_PARTITION;
      else
        return TablespaceDropCreate.OVERFLOW;
    }
    // Any reason not listed above falls through to UNKNOWN (4).
    return TablespaceDropCreate.UNKNOWN;
  }

  public String getReason() 
  {
    return m_reason;
  }

  public String getSubobjectName() 
  {
    return m_subobject;
  }
  public String getTablespaceName()
  {
    return m_TS;
  }

  public boolean isForSubobject()
  {
    return !m_subobject.equals("");
  }
}
