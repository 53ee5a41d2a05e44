/*
 * Holds two request time limits, a minimum wait and a maximum run, each kept as a number plus a
 * granularity code and, after update(), as a minute count. createControls() builds a group box in
 * which each number field is wrapped by a ViwCMOptionsTimeChoice, and it must run before
 * initControls() or setEditable(), which use those controls without null checks. setPreference()
 * and getPreferencePairs() read and write the values as "number<delim>granularity name" strings.
 * update() fills the minute counts from the controls once they exist, and from the stored values
 * otherwise.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.NumberTextField;

// ----------------------------------------------------------------------
// CLASS DEFINITION
// ----------------------------------------------------------------------
public class ViwCMOptionsMinWaitMaxRun extends ViwOptions implements Cloneable
{
  // ----------------------------------------------------------------------
  // DATA MEMBERS
  // ----------------------------------------------------------------------
  private   Long                      m_nMinWait = null;
  /**
   * Minutes derived by update(); stays 0 until update() first runs, so getMinWait() returns 0
   * before then.
   */
  private   long                      m_nMinWaitMinutes = 0;
  private   int                       m_nMinGran;
  private   Long                      m_nMaxRun = null;
  private   long                      m_nMaxRunMinutes = 0;
  private   int                       m_nMaxGran;

  private   EwtComponent               m_gBox = null;

  private   LWLabel                   m_labelMin = null;
  private   NumberTextField           m_numFieldMin = null;
  private   LWLabel                   m_labelMax = null;
  private   NumberTextField           m_numFieldMax = null;

  private   ViwCMOptionsTimeChoice    m_timeChoiceMin = null;
  private   ViwCMOptionsTimeChoice    m_timeChoiceMax = null;

  protected static String PREFERENCE_NAME    = "requests";
  protected static String PREFERENCE_MINWAIT = "min_wait";
  protected static String PREFERENCE_MAXRUN  = "max_run";

  // ----------------------------------------------------------------------
  // CONSTRUCTOR METHODS
  // ----------------------------------------------------------------------
  public ViwCMOptionsMinWaitMaxRun()
  {
    // Both limits start at the number 10 with granularity code 0.
    this(10, 0,10,0);
  }

  public ViwCMOptionsMinWaitMaxRun(long m_val, int mgran, long M_val, int Mgran)
  {
    this.m_nMinWait = new Long(m_val);
    this.m_nMinGran = mgran;
    this.m_nMaxRun  = new Long(M_val);
    this.m_nMaxGran = Mgran;
  }

  public Object clone()
  {
    // Only the six value fields are copied, not the controls, so the clone has no group box and
    // its update() converts the stored values directly.
    ViwCMOptionsMinWaitMaxRun cemw = new ViwCMOptionsMinWaitMaxRun();
    cemw.copyFrom(this);
    return cemw;
  }

  protected void copyFrom(ViwCMOptionsMinWaitMaxRun cemw)
  {
    // Fresh Long objects, so the clone never shares a boxed value with the source.
    this.m_nMinWait        = new Long(cemw.m_nMinWait.longValue());
    this.m_nMinWaitMinutes = cemw.m_nMinWaitMinutes;
    this.m_nMinGran        = cemw.m_nMinGran;
    this.m_nMaxRun         = new Long(cemw.m_nMaxRun.longValue());
    this.m_nMaxRunMinutes  = cemw.m_nMaxRunMinutes;
    this.m_nMaxGran        = cemw.m_nMaxGran;
  }


  // ----------------------------------------------------------------------
  // PUBLIC METHODS
  // ----------------------------------------------------------------------
  public EwtContainer  createControls()
  {
    // Initialize and assign data value to gui components
    // Number TextFields.
    m_numFieldMin = new NumberTextField(m_nMinWait, 7);
    // Unsigned, Long-typed fields keep the entry a non-negative whole number matching the boxed
    // type of the stored value.
    m_numFieldMin.setSigned(false);
    m_numFieldMin.setDataType(m_nMinWait.getClass());

    m_numFieldMax = new NumberTextField(m_nMaxRun, 7);
    m_numFieldMax.setSigned(false);
    m_numFieldMax.setDataType(m_nMaxRun.getClass());

    // Setup Labels
    m_labelMin = new LWLabel(ViwCMUtil.getMessage("3118"));
    // The same message keys are used in getStrMinWait() and getStrMaxRun(), so the dialog and the
    // text summary share their labels.
    m_labelMax  = new LWLabel(ViwCMUtil.getMessage("3129"));
    m_labelMin.setLabelFor(m_numFieldMin);
    m_labelMax.setLabelFor(m_numFieldMax);


    // setup timeChoice objects.
    m_timeChoiceMin = new ViwCMOptionsTimeChoice(m_numFieldMin,m_nMinGran);
    // Each time choice takes its number field and starting granularity; update() later reads both
    // the number and the granularity back through it.
    m_timeChoiceMax = new ViwCMOptionsTimeChoice(m_numFieldMax,m_nMaxGran);

    // Set up gui groupBox Painter
    m_gBox = new EwtComponent();
    // m_gBox being non-null is what update() uses to tell that the controls exist.
    m_gBox.setBorderPainter(UIManager.createGroupBoxPainter(ViwCMUtil.getMessage("3107")));
    ((Container) m_gBox).setLayout(new GridBagLayout());

    // lay out labels, fields and time choices inside the group box
    ((Container) m_gBox).add(m_labelMin,   new ViwGridBagConstraints(0, 0, -1000, -1000, 0.0, 0.0, 18, 0,m_ins, 0, 0));
    ((Container) m_gBox).add(m_numFieldMin,new ViwGridBagConstraints(1, 0, -1000, -1000, 0.0, 0.0, 18, 0,m_ins, 0, 0));
    ((Container) m_gBox).add(m_timeChoiceMin, new ViwGridBagConstraints(2, 0, -1000, -1000, 1.0, 0.0, 18, 0,m_ins, 0, 0));

    ((Container) m_gBox).add(m_labelMax,   new ViwGridBagConstraints(0, 1, -1000, -1000, 0.0, 0.0, 18, 0,m_ins, 0, 0));
    ((Container) m_gBox).add(m_numFieldMax,new ViwGridBagConstraints(1, 1, -1000, -1000, 0.0, 0.0, 18, 0,m_ins, 0, 0));
    ((Container) m_gBox).add(m_timeChoiceMax, new ViwGridBagConstraints(2, 1, -1000, -1000, 1.0, 0.0, 18, 0,m_ins, 0, 0));

    // Outer container holding the group box
    EwtContainer container = new EwtContainer();
    ((Container) container).setLayout(new GridBagLayout());
    ((Container) container).add(m_gBox,new ViwGridBagConstraints(0, 0, -1000, -1000, 1.0, 0.0, 18, 2,m_gbIns, 0, 0));

    // Row 0 holds the minimum wait and row 1 the maximum run; only the choice column has weight
    // 1.0, so it takes any extra width.
    return container;
  }

  // ----------------------------------------------------------------------
  // DYING METHODS
  // ----------------------------------------------------------------------
  protected void finalize() throws Throwable
  {
    // Drops every reference this object holds before the superclass finalizer runs.
    ViwUtil.VERBOSE_TRACE(getTraceName() + ".finalize()");

    // data member
     m_nMinWait = null;
     m_nMaxRun  = null;

    // class defined
    m_gBox        = null;
    m_labelMin    = null;
    m_numFieldMin = null;
    m_labelMax     = null;
    m_numFieldMax  = null;
    m_timeChoiceMin= null;
    m_timeChoiceMax= null;

    super.finalize();
  }

  // ----------------------------------------------------------------------
  // PUBLIC ACCESSOR METHODS
  // ----------------------------------------------------------------------
  public long getMaxRun()
  {
    // Returns the value cached by the last update(), not one read live from the controls.
    return m_nMaxRunMinutes;
  }

  public long getMinWait()
  {
    return m_nMinWaitMinutes;
  }

  /**
   * Builds parallel arrays: cont holds the keys and val the values at the same index.
   */
  public Vector getPreferencePairs(String delim)
  {
    String [] cont = new String[2];
    String [] val = new String[2];

    cont[0]   = new StringBuffer(String.valueOf(PREFERENCE_NAME)).append(delim).append(PREFERENCE_MINWAIT).toString();
    // With delim "." this gives key "requests.min_wait" and a value such as "10.<internal
    // granularity name>"; a null m_nMinWait would be written as "null".
    val[0]    = new StringBuffer(String.valueOf(m_nMinWait)).append(delim).append(ViwCMOptionsTimeChoice.getGranularityInternalName(m_nMinGran)).toString();
    cont[1]   = new StringBuffer(String.valueOf(PREFERENCE_NAME)).append(delim).append(PREFERENCE_MAXRUN).toString();
    val[1]    = new StringBuffer(String.valueOf(m_nMaxRun)).append(delim).append(ViwCMOptionsTimeChoice.getGranularityInternalName(m_nMaxGran)).toString();

    Vector v = new Vector();
    v.addElement(cont);
    v.addElement(val);
    return v;
  }

  public String getStrMaxRun()
  {
    String result;
    result = ViwCMUtil.getMessage("3129");
    // With granularity code 4 the number is left out and only the granularity name follows the
    // tab.
    if (m_nMaxGran == 4)
      result += "\t" + ViwCMOptionsTimeChoice.getGranularityName(4);
    else
      result += "\t" + m_nMaxRun + " " + ViwCMOptionsTimeChoice.getGranularityName(m_nMaxGran);
    return result;
  }

  public String getStrMinWait()
  {
    String result;
    result = ViwCMUtil.getMessage("3118");
    if (m_nMinGran == 4)
      result += "\t" + ViwCMOptionsTimeChoice.getGranularityName(4);
    else
      result += "\t" + m_nMinWait + " " + ViwCMOptionsTimeChoice.getGranularityName(m_nMinGran);
    return result;
  }

  /**
   * cemd is not used; the stored number and granularity are pushed into the two time choices.
   */
  public void initControls(ViwCMMetaData cemd)
  {
    m_timeChoiceMin.initControls(m_nMinWait,m_nMinGran);
    m_timeChoiceMax.initControls(m_nMaxRun,m_nMaxGran);
  }

  public void setEditable(boolean editable)
  {
    ((LWChoice) m_timeChoiceMin).setEnabled(editable);
    ((LWChoice) m_timeChoiceMax).setEnabled(editable);

    ((LWTextComponent) m_numFieldMin).setEditable(editable);
    ((LWTextComponent) m_numFieldMax).setEditable(editable);
  }

  // Each preference value has the form <number><delim><granularity name>
  public void setPreference(Properties prop, String container, String delim)
  {
    Long tmp_val;
    String val,gran;
    int  tmp_gran;

    String key;
    // container is prepended straight to "requests" with no delimiter, so container "X" and delim
    // "." give key "Xrequests.min_wait".
    key = new StringBuffer(String.valueOf(container)).append(PREFERENCE_NAME).append(delim).append(PREFERENCE_MINWAIT).toString();
    val = prop.getProperty(key);
    try
    {
       if (val != null)
       {
         StringTokenizer tok = new StringTokenizer(val,delim);
         // A value with only one token makes nextToken() throw; the empty catch then skips the
         // rest, including the max-run key.
         val = tok.nextToken();
         gran = tok.nextToken();
         if (gran != null && !gran.equals(""))
         {
           // Both parts are parsed into temporaries first, so a bad number or granularity leaves
           // the stored pair unchanged.
           tmp_val = new Long(val);
           tmp_gran = ViwCMOptionsTimeChoice.getGranularityValue(gran);
           m_nMinWait = tmp_val;
           m_nMinGran = tmp_gran;
           // Controls exist only after createControls(); before that only the fields change.
           if (m_timeChoiceMin != null)
             m_timeChoiceMin.initControls(m_nMinWait, m_nMinGran);
         }
       }

       // Same format and steps as the minimum wait.
       key = new StringBuffer(String.valueOf(container)).append(PREFERENCE_NAME).append(delim).append(PREFERENCE_MAXRUN).toString();
       val = prop.getProperty(key);
       if (val != null)
       {
         StringTokenizer tok = new StringTokenizer(val,delim);
         val = tok.nextToken();
         gran = tok.nextToken();
         if (gran != null && !gran.equals(""))
         {
           tmp_val = new Long(val);
           tmp_gran = ViwCMOptionsTimeChoice.getGranularityValue(gran);
           m_nMaxRun = tmp_val;
           m_nMaxGran = tmp_gran;
           if (m_timeChoiceMax != null)
             m_timeChoiceMax.initControls(m_nMaxRun,m_nMaxGran);
         }
       }
    }
    catch (Exception e) {}

    // Recomputes the minute counts whether or not parsing succeeded; with controls present,
    // update() reads back the values just pushed into them.
    update();
  }

  public String toString()
  {
    String string;
    // The group title comes first, then the two limits, each on its own line with two leading
    // tabs.
    string = ViwCMUtil.getMessage("3107");
    string += "\n\t\t" + getStrMinWait();
    string += "\n\t\t" + getStrMaxRun();
    string += "\n";
    return string;
  }

  public void update()
  {
    // Once controls exist they are the source of truth: number, granularity and minutes are all
    // read back from them, overwriting the stored pair.
    if (m_gBox != null)
    {
      m_nMinWaitMinutes = m_timeChoiceMin.toMinutes();
      m_nMinGran        = m_timeChoiceMin.getGranularity();
      m_nMinWait        = new Long(m_timeChoiceMin.getNumber());
      m_nMaxRunMinutes  = m_timeChoiceMax.toMinutes();
      m_nMaxGran        = m_timeChoiceMax.getGranularity();
      m_nMaxRun         = new Long(m_timeChoiceMax.getNumber());
    }
    else
    {
      // Without controls the minutes come from converting the stored number at its granularity.
      m_nMinWaitMinutes = ViwCMOptionsTimeChoice.getMinutes(m_nMinWait,m_nMinGran);
      m_nMaxRunMinutes  = ViwCMOptionsTimeChoice.getMinutes(m_nMaxRun,m_nMaxGran);
    }
  }
}
