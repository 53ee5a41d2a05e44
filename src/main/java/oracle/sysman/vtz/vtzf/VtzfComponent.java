package oracle.sysman.vtz.vtzf;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;

/**
 * The search component the name and schema dialogs, the result views and the output dialog may be
 * opened from, besides VtzfAdvComponent: it hands them the application, the source session and
 * the names already selected.
 */
public interface VtzfComponent
{
  public VtzApplication getApp();

  public VtzApp getVtzApp();

  public VdbIDLSession getSessionSource();

  /**
   * The names already chosen in this component, handed on to the dialogs opened from it.
   */
  public String[] getSelectedNames();
}
