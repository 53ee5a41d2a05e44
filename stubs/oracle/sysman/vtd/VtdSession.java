// Stands in for the performance-data service's session: what the services a program opens share,
// made for the console's application context or on its own.
package oracle.sysman.vtd;

import oracle.sysman.vtd.guiUtil.VtdAppContext;

public class VtdSession
{
  private final VtdAppContext m_context;

  public VtdSession()
  {
    this(null);
  }

  public VtdSession(VtdAppContext context)
  {
    m_context = context;
  }

  /** The console's application context, or null for a session on its own. */
  public VtdAppContext getAppContext()
  {
    return m_context;
  }
}
