// Stands in for the object tools' wizard object: what a tool wizard is about. It supplies the
// wizard's pages and their sizes, is told when all pages are in the wizard, writes its data source
// when the wizard finishes, says whether the wizard may be cancelled and cleans up at the end.
package oracle.sysman.vto;

import java.awt.Dimension;
import java.awt.Toolkit;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;

public class VtoWizardObject
{
  private final VboServer m_server;
  private VtoWizard m_wizard;

  public VtoWizardObject(VboServer server)
  {
    m_server = server;
  }

  public VboServer getVboServer()
  {
    return m_server;
  }

  public VtoWizard getWizard()
  {
    return m_wizard;
  }

  void setWizard(VtoWizard wizard)
  {
    m_wizard = wizard;
  }

  public String getDisplayName()
  {
    return "";
  }

  public int getNumPages()
  {
    return 0;
  }

  public VtoWizardPage getPageAt(int index)
  {
    return null;
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(300, 300);
  }

  /** The preferred size of every page, or null to let the pages decide. */
  public Dimension getPreferredPageSize()
  {
    return null;
  }

  public Dimension getMaximumPageSize()
  {
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    return new Dimension(screen.width * 3 / 4, screen.height * 3 / 4);
  }

  public boolean arePagesResizable()
  {
    return false;
  }

  /** Called once every page is in the wizard; false when the wizard can't go on. */
  public boolean onAllPagesAdded()
  {
    return true;
  }

  protected boolean isCancelAllowed()
  {
    return true;
  }

  /** Called before the data source is written on Finish; false keeps the wizard open. */
  public boolean preUpdateDataSource(boolean autoSave)
  {
    return true;
  }

  public void updateDataSource()
    throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
  {
  }

  public void doCleanup()
  {
  }
}
