/*
 * Keeps an ordered list of ViwOptions and forwards initControls, update, setEditable and
 * changeConnection to every member in insertion order. addControls stacks each member's controls
 * in one column. setPreference either loads every member from a Properties object or saves their
 * key/value pairs into it, with the size name prefixed to every key.
 */
package oracle.sysman.viw.viwCM;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Properties;
import java.util.Vector;

import oracle.ewt.EwtContainer;

public class ViwReportOptions
{
  private Insets m_ins = new Insets(5, 5, 5, 5);
  private Vector m_vOptions = new Vector();

  ViwReportOptions()
  {
  }

  public void add(ViwOptions options)
  {
    // contains tests with equals, so an option already present is not added twice.
    if (!m_vOptions.contains(options))
      m_vOptions.addElement(options);
  }

  public void addControls(EwtContainer panel)
  {
    EwtContainer optionsPanel = new EwtContainer();

    optionsPanel.setLayout(new GridBagLayout());
    Insets insets = new Insets(0, 5, 0, 5);
    for (int i = 0; i < m_vOptions.size(); i++)
    {
      // Member i goes in row i of a single column, so options appear in list order.
      optionsPanel.add(((ViwOptions)m_vOptions.elementAt(i)).createControls(), new ViwGridBagConstraints(0, i, -1000, 
          -1000, 1.0D, 1.0D, 18, 2, insets, 0, 0));
    }

    // Replaces the caller's layout; placing the options at North keeps them at their preferred
    // height at the top.
    panel.setLayout(new BorderLayout());

    panel.add(optionsPanel, "North");
  }

  public void changeConnection(ViwCMMetaData metadata)
  {
    // Captures current control values into each option before the options react to the new
    // connection.
    update();

    for (int i = 0; i < m_vOptions.size(); i++)
    {
      ((ViwOptions)m_vOptions.elementAt(i)).changeConnection(metadata);
    }
  }

  public Object clone()
  {
    ViwReportOptions cl = new ViwReportOptions();

    cl.copyFrom(this);

    return cl;
  }

  /**
   * The new list holds each member's clone rather than the member itself.
   */
  protected void copyFrom(ViwReportOptions source)
  {
    for (int i = 0; i < source.m_vOptions.size(); i++)
    {
      Object opt = ((ViwOptions)source.m_vOptions.elementAt(i)).clone();
      m_vOptions.addElement(opt);
    }
  }

  /**
   * Matches the exact runtime class name, so a subclass of the requested class is not found;
   * returns the first match or null.
   */
  protected ViwOptions find(String cname)
  {
    ViwOptions ret = null;
    for (int i = 0; i < m_vOptions.size(); i++)
    {
      Object o = m_vOptions.elementAt(i);
      if (o.getClass().getName().compareTo(cname) == 0)
      {
        ret = (ViwOptions)o;
        break;
      }
    }

    return ret;
  }

  public ViwOptionsLimitRows findOptionsLimitRows()
  {
    return (ViwOptionsLimitRows)find("oracle.sysman.viw.viwCM.ViwOptionsLimitRows");
  }

  public Vector getOptionsList()
  {
    // Returns the live list, not a copy; changes made through it change this object.
    return m_vOptions;
  }

  public void initControls(ViwCMMetaData metadata)
  {
    for (int i = 0; i < m_vOptions.size(); i++)
    {
      ((ViwOptions)m_vOptions.elementAt(i)).initControls(metadata);
    }
  }

  public boolean isEmpty()
  {
    return m_vOptions.isEmpty();
  }

  public void remove(ViwOptions options)
  {
    m_vOptions.removeElement(options);
  }

  public void setEditable(boolean bEnable)
  {
    for (int i = 0; i < m_vOptions.size(); i++)
    {
      ((ViwOptions)m_vOptions.elementAt(i)).setEditable(bEnable);
    }
  }

  public void setPreference(boolean bSetPref, Properties props, String psize, String pname)
  {
    if (bSetPref)
    {
      for (int i = 0; i < m_vOptions.size(); i++)
      {
        // An error from one option is traced and skipped so the remaining options still load.
        try
        {
          ((ViwOptions)m_vOptions.elementAt(i)).setPreference(props, psize, pname);
        }
        catch(Exception e)
        {
          ViwUtil.TRACE("Ignored exception in " + (bSetPref?"setting":"getting") + " preference/properties for " + psize);
          ViwUtil.TRACE(e);
        }
      }
    }
    else
    {
      for (int i = 0; i < m_vOptions.size(); i++)
      {
        Vector vprefs = ((ViwOptions)m_vOptions.elementAt(i)).getPreferencePairs(pname);
        // An option returning null adds nothing; empty key suffixes are skipped, and each stored
        // key is psize plus the suffix, e.g. "S" + "limit_rowsTopnumber".
        if (vprefs != null)
        {
          String[] sizes = (String[])vprefs.elementAt(0);
          String[] values = (String[])vprefs.elementAt(1);
          for (int j = 0; j < sizes.length; j++)
            if (!sizes[j].equals(""))
              props.put(psize + sizes[j], values[j]);
        }
      }
    }
  }

  public String toString()
  {
    String ret = new String();
    for (int i = 0; i < m_vOptions.size(); i++)
    {
      ret += (m_vOptions.elementAt(i)).toString();
    }
    return ret;
  }

  public void update()
  {
    for (int i = 0; i < m_vOptions.size(); i++)
    {
      ((ViwOptions)m_vOptions.elementAt(i)).update();
    }
  }
}
