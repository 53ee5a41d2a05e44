/*
 * Placeholder wizard page with no content of its own; the analysis wizard adds it as its fourth
 * page.
 */
package oracle.sysman.vtz.vtzy;

import oracle.ewt.EwtContainer;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;

public class VtzyBlankPage extends VtzBaseWizardPage
{
  public VtzyBlankPage(EwtContainer p, String title, VtzBaseWizard wiz)
  {
    super(p,title,wiz);
  }
}
