package oracle.sysman.viw.viwCM;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.textWrapper.WordWrapper;

/**
 * ViwReportProperties: This dialog shows the properties of a report.
 *<h2>Detail Description</h2>
 * The dialog has tabs for the report details, the report options (if any),
 * the source the report was drilled from (if any) and the report SQL.
 * <br>
 */

public class ViwReportProperties
  extends BufferedDialog
  implements ActionListener,
             WindowListener
{

  private LWButton     m_closeButton = null;
  private LWButton     m_refreshButton = null;
  private LWButton     m_helpButton = null;
  private LWTextArea   m_textArea = null;
  private LWTextField  m_nameField = null;
  private TabPanel     m_tabPanel = null;
  private ViwReportView m_view = null;
  private ViwReportOptions m_opt = null;

 /**
  * Creates a new ViwReportProperties
  */

  public ViwReportProperties(final Frame parent, final ViwReportView view)
  {
    super(parent, ViwUtil.getMessage("3506"), false);

    ViwUtil.TRACE(toString()+"()");

    // save reference to view

    m_view = view;

    // get the name block from the report

    EwtContainer mdDetails = new EwtContainer();

    // The report fills mdDetails with its own controls; the code below depends on that layout,
    // since comps[1] is cast to LWTextField and receives focus when the window is activated.
    view.getReport().addControls(mdDetails);

    Component [] comps = mdDetails.getComponents();

    // extract the name field

    m_nameField = (LWTextField)comps[1];


    // create a word wrapping text area for the SQL

    String viewSql = view.getDisplaySQLString(view.getOptions());

    m_textArea = new LWTextArea(viewSql);
    m_textArea.setEditable(false);
    m_textArea.setTextWrapper(WordWrapper.getTextWrapper());

    ScrollBox textScrollBox = new ScrollBox(m_textArea, 0, 0);

    // create some buttons


    m_refreshButton = new LWButton(ViwUtil.getMessage("3509"));
    m_closeButton = new LWButton(ViwUtil.getMessage("3109"));
    m_helpButton = new LWButton(ViwUtil.getMessage("3115"));

    // add buttons to buttonBar

    ButtonBar buttonBar = new ButtonBar();

    buttonBar.add(m_refreshButton);
    buttonBar.add(m_closeButton);
    buttonBar.add(m_helpButton);

    // establish GridBagLayout layout

    setLayout(new GridBagLayout());

    // stick everything in

    Insets insets = new Insets(5,5,5,5);

    // create a tab panel

    m_tabPanel = new TabPanel();

    // add the details full naming here

    m_tabPanel.addPage(ViwUtil.getMessage("3013"), mdDetails);

    // get the sql this report is drilling from (if any)

    String original = view.getDrillSource();


    // preferred size of the options page, if there is one

    Dimension d = null;


    // The options tab is added only when the report has options, so d stays null and the window
    // keeps its default height otherwise.
    if(!view.getOptions().isEmpty())
    {

      // create a container to add these controls

      EwtContainer mdOptions = new EwtContainer();
      view.getOptions().addControls(mdOptions);
      // initControls runs after addControls, so the controls exist before they are filled from the
      // report metadata.
      view.getOptions().initControls(view.getMetaData());

      // options are read-only for a drilled report

      if (original != null)
      {
         // A drilled report shows its options but cannot edit them, since getDrillSource returned
         // non-null.
         view.getOptions().setEditable (false);
      }


      m_tabPanel.addPage(ViwUtil.getMessage("3014"),mdOptions);
      d = mdOptions.getPreferredSize();

    }

    // inform user what report we drilled from.

    if(original != null)
    {
      LWTextArea originalText = new LWTextArea(original);
      originalText.setEditable(false);
      originalText.setTextWrapper(WordWrapper.getTextWrapper());

      ScrollBox  originalScrollBox = new ScrollBox(originalText, 0, 0);

      m_tabPanel.addPage(ViwUtil.getMessage("3015"),originalScrollBox);
    }

    // Tab order follows the calls: details, options if any, drill source if any, then SQL last.
    m_tabPanel.addPage(ViwUtil.getMessage("3016"),textScrollBox);

    // The tab panel takes a weighty of 10.0 against 0.0 for the button bar, so extra height goes
    // to the tabs.
    add(m_tabPanel,
        new ViwGridBagConstraints(
          0, 0, -1000, -1000,
          1.0, 10.0, 18,
          1, insets, 0, 0));

    add(buttonBar,
        new ViwGridBagConstraints(
          0, 1, -1000, -1000,
          1.0, 0.0, 10, 0, insets,
          0, 0));

    // set our default button (to be fired when return is hit)

    m_refreshButton.setDefault(true);
    m_refreshButton.addActionListener(this);
    m_closeButton.addActionListener(this);
    m_helpButton.addActionListener(this);

    this.addWindowListener(this);

    ////////////////////////////
    // initialize help system //
    ////////////////////////////

    initHelp();

    // size the window

    int lines = 36;
    FontMetrics fm = parent.getFontMetrics(parent.getFont());

    // The height is in text lines of the parent's font, using one line per 10 pixels of the
    // options page; for example, a 500-pixel options page gives 50 lines instead of the default
    // 36.
    if(d != null && (d.height / 10) > lines)
      lines = d.height / 10;

    // Sizes the dialog to 69 character columns by the computed number of lines.
    ViwUtil.setWindowSize(this, 69, lines, fm);
    ViwUtil.centerChildWindow(parent, this);
  }

  public void
  actionPerformed(final ActionEvent e)
  {
    Object o = e.getSource();

    // The close button disposes without calling update, so edits made to option controls are not
    // applied.
    if(o == m_closeButton)
    {
      // close the dialog

      dispose();
      return;
    }

    if(o == m_refreshButton)
    {
      ViwUtil.TRACE("Refresh button clicked!!!");

      ViwUtil.TRACE("Options = " + m_view.getOptions());

      // Update options based on control fields gui control

      m_view.getOptions().update();
      ViwUtil.TRACE("Options = " + m_view.getOptions());

      // Disposes before refreshing, so the dialog is closed by the time the view reruns.
      dispose();

      m_view.doRefresh();

      return;
    }

    if(o == m_helpButton)
    {
      showHelp();
      return;
    }
  }


  /**
   * finalize: clean up the object...
   *<br>
   * @exception Throwable
   */
  protected void
  finalize()
    throws Throwable
  {
    ViwUtil.VERBOSE_TRACE(toString()+".finalize()");
    m_closeButton = null;
    m_refreshButton = null;
    m_helpButton = null;

    m_textArea = null;
    m_tabPanel = null;
    m_nameField = null;
    m_view = null;
    m_opt = null;

    super.finalize();
  }
  /**
   * initHelp: hook for initializing the help system...
   *<br>
   */
  protected void
  initHelp()
  {
  }
  /**
   * windowActivated: window listener interface.  this message activates when
   * the window is activated.
   *<br>
   * @param   e   WindowEvent
   */
  public void
  windowActivated(WindowEvent e)
  {
    // focus on the name field

    m_nameField.requestFocus();
  }

  /**
   * windowClosed: window listener interface
   *<br>
   * @param   e   WindowEvent
   */
  public void
  windowClosed(WindowEvent e)
  {

  }

  /**
   * windowClosing: window listener interface
   *<br>
   * @param   e   WindowEvent
   */
  public void
  windowClosing(WindowEvent e)
  {
    // Closing from the window frame behaves like Close: it disposes without applying options.
    e.getWindow().dispose();
  }

  /**
   * windowDeactivated: window listener interface
   *<br>
   * @param   e   WindowEvent
   */
  public void
  windowDeactivated(WindowEvent e)
  {

  }

  /**
   * windowDeiconified: window listener interface
   *<br>
   * @param   e   WindowEvent
   */
  public void
  windowDeiconified(WindowEvent e)
  {

  }

  /**
   * windowIconified: window listener interface
   *<br>
   * @param   e   WindowEvent
   */
  public void
  windowIconified(WindowEvent e)
  {

  }

  /**
   * windowOpened: window listener interface
   *<br>
   * @param   e   WindowEvent
   */
  public void
  windowOpened(WindowEvent e)
  {}

}
