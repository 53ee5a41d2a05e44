// Stands in for the tuning screens' schedule page: the job's name and description and when it runs
// (now, or later on a date and time). Every change goes at once to the job object (its name,
// description and schedule token "IMMEDIATE" or "ONCE yyyy-MM-dd HH:mm") and to the schedule
// owner; leaving the page checks that the name is there and the date and time are well formed.
package oracle.sysman.vdkt.utilities;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vto.VtoWizardPage;

public class VdktSchedulePage extends VtoWizardPage implements ItemListener, TextListener
{
  private static final MessageBundle s_msg = MessageBundle.getMessageBundle("VdktUtilities");
  static final String DATE_FORMAT = "yyyy-MM-dd";
  static final String TIME_FORMAT = "HH:mm";

  private final VboDBJobObject m_job;
  private final VdktScheduleObjectInterface m_owner;
  private LWTextField m_name;
  private LWTextField m_description;
  private LWCheckbox m_now;
  private LWCheckbox m_later;
  private LWTextField m_date;
  private LWTextField m_time;

  public VdktSchedulePage(VboDBJobObject job, VdktScheduleObjectInterface owner)
  {
    super(s_msg.getMessage("1000", false), job);
    m_job = job;
    m_owner = owner;
  }

  private static LWLabel label(String key)
  {
    return new LWLabel(s_msg.getMessage(key, false));
  }

  protected void onCreatePage()
  {
    Container titled = createTitledPanel();
    createPagePanel(null, titled);
    EwtContainer fields = new EwtContainer(new GridBagLayout());
    GridBagConstraints l = new GridBagConstraints();
    l.anchor = GridBagConstraints.WEST;
    l.insets = new Insets(4, 0, 4, 10);
    GridBagConstraints f = new GridBagConstraints();
    f.gridwidth = GridBagConstraints.REMAINDER;
    f.fill = GridBagConstraints.HORIZONTAL;
    f.weightx = 1;
    f.insets = new Insets(4, 0, 4, 0);

    m_name = new LWTextField(30);
    m_description = new LWTextField(30);
    try
    {
      m_name.setText(m_job.getJobName() == null ? "" : m_job.getJobName());
      m_description.setText(m_job.getJobDescription() == null ? "" : m_job.getJobDescription());
    }
    catch (VboInsufficientInitException e)
    {
      // a job not read yet: the fields start empty
    }
    fields.add(label("1001"), l);
    fields.add(m_name, f);
    fields.add(label("1002"), l);
    fields.add(m_description, f);

    LWCheckboxGroup when = new LWCheckboxGroup();
    m_now = new LWCheckbox(s_msg.getMessage("1003", false), when, true);
    m_later = new LWCheckbox(s_msg.getMessage("1004", false), when, false);
    fields.add(m_now, f);
    fields.add(m_later, f);
    Date inOneHour = new Date(System.currentTimeMillis() + 3600000L);
    m_date = new LWTextField(new SimpleDateFormat(DATE_FORMAT).format(inOneHour), 12);
    m_time = new LWTextField(new SimpleDateFormat(TIME_FORMAT).format(inOneHour), 6);
    l.insets = new Insets(4, 25, 4, 10);
    fields.add(label("1005"), l);
    fields.add(m_date, f);
    fields.add(label("1006"), l);
    fields.add(m_time, f);

    m_name.addTextListener(this);
    m_description.addTextListener(this);
    m_date.addTextListener(this);
    m_time.addTextListener(this);
    m_now.addItemListener(this);
    m_later.addItemListener(this);
    titled.add(fields, BorderLayout.CENTER);
    enableDateTime();
    push();
  }

  private void enableDateTime()
  {
    boolean later = m_later.getState();
    m_date.setEnabled(later);
    m_time.setEnabled(later);
  }

  /** Hands the page's values to the job object and the owner. */
  private void push()
  {
    boolean later = m_later.getState();
    if (m_owner != null)
    {
      m_owner.setScheduleLater(later);
      m_owner.setScheduleDate(m_date.getText().trim());
      m_owner.setScheduleTime(m_time.getText().trim());
    }
    try
    {
      m_job.setJobName(m_name.getText().trim());
      m_job.setJobDescription(m_description.getText().trim());
      m_job.setScheduleToken(later ? "ONCE " + m_date.getText().trim() + " " + m_time.getText().trim()
                                   : "IMMEDIATE");
    }
    catch (VboInsufficientInitException e)
    {
      // the job object takes its values when it is read
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    enableDateTime();
    push();
  }

  public void textValueChanged(TextEvent e)
  {
    push();
  }

  private static boolean valid(String text, String format)
  {
    SimpleDateFormat f = new SimpleDateFormat(format);
    f.setLenient(false);
    try
    {
      f.parse(text.trim());
      return true;
    }
    catch (ParseException e)
    {
      return false;
    }
  }

  /** The job needs a name; a later run needs a well-formed date and time. */
  public void wizardValidatePage(WizardEvent e)
  {
    if (m_name == null)
      return;
    String problem = null;
    if (m_name.getText().trim().length() == 0)
      problem = s_msg.getMessage("1007", false);
    else if (m_later.getState() && !valid(m_date.getText(), DATE_FORMAT))
      problem = s_msg.getMessage("1008", false, new Object[] { DATE_FORMAT });
    else if (m_later.getState() && !valid(m_time.getText(), TIME_FORMAT))
      problem = s_msg.getMessage("1008", false, new Object[] { TIME_FORMAT });
    if (problem != null)
    {
      new AppAlert(oracle.sysman.vtx.VtxWindowsUtil.getFrame(getContent()), problem, 0, 1)
        .runAlert();
      if (e != null)
        e.cancel();
      return;
    }
    push();
  }
}
