/*
 * Holds a row-limit option: whether to limit rows and the maximum count, edited through a checkbox
 * and a number field inside a titled group box. The values live both in m_bLimit and m_maxRows and
 * in the controls: initControls pushes the fields into the controls and update pulls the controls
 * back into the fields. The checkbox listener makes the number field editable only while the box
 * is checked. Preferences use two keys built from PREFERENCE_NAME, the caller's name, and
 * PREFERENCE_LIMIT or PREFERENCE_NUMBER.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Properties;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.NumberTextField;

public class ViwOptionsLimitRows extends ViwOptions implements ItemListener
{
  /**
   * update replaces any count below 1 with DEFAULT_MAX_ROWS.
   */
  private Long m_maxRows = null;
  private boolean m_bLimit = DEFAULT_LIMIT_STATE;
  /**
   * Built once in the constructor; createControls puts this same instance into each panel it
   * returns.
   */
  private EwtComponent m_gBox = new EwtComponent();
  private LWCheckbox m_checkbox = null;
  private NumberTextField m_numField = null;

  protected static boolean DEFAULT_LIMIT_STATE = true;
  protected static int DEFAULT_MAX_ROWS = 50;

  protected static String PREFERENCE_NAME = "limit_rows";
  protected static String PREFERENCE_LIMIT = "limit";
  protected static String PREFERENCE_NUMBER = "number";

  /**
   * Used by clone, which then overwrites the values through copyFrom.
   */
  protected ViwOptionsLimitRows()
  {
    this(DEFAULT_MAX_ROWS, DEFAULT_LIMIT_STATE);
  }

  public ViwOptionsLimitRows(int maxRows, boolean bLimit)
  {
    m_bLimit = bLimit;

    m_gBox.setBorderPainter(
        UIManager.createGroupBoxPainter(ViwUtil.getMessage("3187")));

    m_checkbox = new LWCheckbox(ViwUtil.getMessage("3188"), m_bLimit);
    m_maxRows = new Long(maxRows);

    // Starts with the given count, seven columns wide, unsigned, with the same Long data type as
    // m_maxRows.
    m_numField = new NumberTextField((Number)m_maxRows, 7);
    m_numField.setSigned(false);
    m_numField.setDataType(m_maxRows.getClass());
    m_numField.getAccessibleContext().setAccessibleName(ViwUtil.getMessage("3188"));

    // Ties the number field's editability to the checkbox; see itemStateChanged.
    m_checkbox.addItemListener(this);

    m_gBox.setLayout(new GridBagLayout());

    m_gBox.add(m_checkbox, new ViwGridBagConstraints(  0,
                                                        0,
                                                        -1000,
                                                        -1000,
                                                        0d,
                                                        0d,
                                                        ViwGridBagConstraints.NORTHWEST,
                                                        ViwGridBagConstraints.NONE,
                                                        m_ins,
                                                        0,
                                                        0));
    m_gBox.add(m_numField, new ViwGridBagConstraints(  1,
                                                        0,
                                                        -1000,
                                                        -1000,
                                                        1d,
                                                        0d,
                                                        ViwGridBagConstraints.NORTHWEST,
                                                        ViwGridBagConstraints.NONE,
                                                        m_ins,
                                                        0,
                                                        0));
  }

  /**
   * The clone builds its own controls with the default values; only the count and flag are copied,
   * and they reach those controls when initControls runs.
   */
  public Object clone()
  {
    ViwOptionsLimitRows cl = new ViwOptionsLimitRows();

    cl.copyFrom(this);

    return cl;
  }

  /**
   * Overloads the base copyFrom(ViwOptions); clone reaches this one because its argument is
   * statically a ViwOptionsLimitRows.
   */
  protected void copyFrom(ViwOptionsLimitRows source)
  {
    m_maxRows = new Long(source.m_maxRows.longValue());
    m_bLimit = source.m_bLimit;
  }

  public EwtContainer createControls()
  {
    EwtContainer panel = new EwtContainer();

    panel.setLayout(new GridBagLayout());

    panel.add(m_gBox, new ViwGridBagConstraints( 0,
                                                  0,
                                                  -1000,
                                                  -1000,
                                                  1d,
                                                  0d,
                                                  ViwGridBagConstraints.NORTHWEST,
                                                  ViwGridBagConstraints.HORIZONTAL,
                                                  m_gbIns,
                                                  0,
                                                  0));

    return panel;
  }

  protected void finalize() throws Throwable
  {
    ViwUtil.VERBOSE_TRACE(getTraceName() + ".finalize()");

    m_gBox = null;
    m_checkbox = null;
    m_numField = null;

    super.finalize();
  }

  /**
   * Returns a Vector of two index-aligned String arrays, key suffixes then values, which
   * ViwReportOptions prefixes with the size name. For pname "Top" with limiting on and 50 rows,
   * the keys are "limit_rowsToplimit" and "limit_rowsTopnumber" and the values "true" and "50".
   */
  public Vector getPreferencePairs(String pname)
  {
    String[] sizes =
    {
      PREFERENCE_NAME + pname + PREFERENCE_LIMIT,
      PREFERENCE_NAME + pname + PREFERENCE_NUMBER
    };
    String[] values =
    {
      ((m_bLimit == true) ? "true" : "false"),
      String.valueOf(m_maxRows)
    };

    Vector preferences = new Vector();
    preferences.addElement(sizes);
    preferences.addElement(values);

    return preferences;
  }

  public void initControls(ViwCMMetaData metadata)
  {
    m_checkbox.setState(m_bLimit);
    m_numField.setEditable(m_bLimit);

    // A count below 1 leaves the number the field already shows.
    if(m_maxRows.longValue() > 0)
    {
      m_numField.setNumber(m_maxRows);
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    m_numField.setEditable(m_checkbox.getState());
  }

  public boolean limitRows() { return m_bLimit; }

  public long maxNumRows() { return m_maxRows.longValue(); }

  public void setEditable(boolean bEnable)
  {
    m_checkbox.setEnabled(bEnable);
    m_numField.setEditable(bEnable);
  }

  public void setPreference(Properties props, String psize, String pname)
  {
    String ps1 = psize + PREFERENCE_NAME + pname + PREFERENCE_LIMIT;
    String ts1 = props.getProperty(ps1);
    if (ts1 != null)
    {
      // Only exactly "true" or "false" changes the flag; any other text keeps the current state.
      if (ts1.equals("true"))
        m_bLimit = true;
      else if (ts1.equals("false"))
        m_bLimit = false;
    }
    String ps2 = psize + PREFERENCE_NAME + pname + PREFERENCE_NUMBER;
    String ts2 = props.getProperty(ps2);
    if (ts2 != null)
    {
       // The stored count goes into the field as text; update below parses it into m_maxRows.
       m_numField.setText(ts2);
    }
    // Needed before update, which reads m_bLimit back from the checkbox and would otherwise
    // restore the old state.
    m_checkbox.setState(m_bLimit);

    update();
  }

  public String toString()
  {
    // Gives the group title, a colon, then the count, or another message when limiting is off,
    // ending with a newline.
    String s = new String(ViwUtil.getMessage("3187") +  ":  ");

    if (m_bLimit == true)
      s += m_maxRows;
    else
      s += ViwUtil.getMessage("3189");
    s += "\n";

    return s;
  }

  public void update()
  {
    m_bLimit = m_checkbox.getState();

    // If the field yields no number, tempi stays 0 and the default branch runs.
    long tempi = 0l;
    Number numTemp = m_numField.getNumber();
    if (numTemp != null)
      tempi = numTemp.longValue();

    // Counts below 1 become DEFAULT_MAX_ROWS and are written back, so the field shows the value in
    // use; e.g. 0 becomes 50.
    if (tempi < 1)
    {
      m_maxRows = new Long(DEFAULT_MAX_ROWS);
      m_numField.setNumber(m_maxRows);
    }
    else
    {
      m_maxRows = new Long(tempi);
    }
  }
}
