/*
 * Base for one group of report options, which builds its own controls, copies control values into
 * its fields on update, and saves or loads them as preference key/value pairs. changeConnection
 * and copyFrom do nothing unless a subclass overrides them.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Insets;
import java.util.Properties;
import java.util.Vector;

import oracle.ewt.EwtContainer;

public abstract class ViwOptions implements Cloneable
{
  protected static final Insets m_ins = new Insets(5, 5, 5, 5);
  protected static final Insets m_gbIns = new Insets(10, 5, 10, 5);

  public void changeConnection(ViwCMMetaData metadata)
  {
  }

  public abstract Object clone();

  public void copyFrom(ViwOptions source)
  {
  }

  public abstract EwtContainer createControls();

  public abstract Vector getPreferencePairs(String pname);

  /**
   * Class name, "@", then hashCode in decimal, e.g. "...ViwOptionsLimitRows@42".
   */
  public String getTraceName()
  {
    return getClass().getName() + "@" + hashCode();
  }

  public abstract void initControls(ViwCMMetaData metadata);

  public abstract void setEditable(boolean bEnable);

  public abstract void setPreference(Properties props,
                                     String psize,
                                     String pname);

  public abstract void update();
}
