package oracle.sysman.viw.viwCM;

import java.awt.Container;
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
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;

/**
 * ViwSaveAsType Dialog: This dialog prompts for the format to save a query to..
 *<br>
 */

public class ViwSaveAsType
  extends BufferedDialog
  implements ActionListener, WindowListener
{

   private  LWCheckboxGroup  m_checkboxGroup         = null;
   private  LWCheckbox       m_html_checkbox         = null;
   private  LWCheckbox       m_csv_checkbox          = null;
   private  LWLabel          m_desc                  = null;
   private  LWButton         m_okButton              = null;
   private  LWButton         m_cancelButton          = null;
   private  LWButton         m_helpButton            = null;
   /**
    * The chosen format: 1 for HTML, 2 for CSV, and 0 for cancel or no selection.
    */
   int                       m_type                  = 0;

   /**
    * Creates a new ViwSaveAsType Dialog
    *
    *<br>
    * @param   aFrame - Frame for the dialog
    */

  public ViwSaveAsType(
    final Frame  aFrame)
  {
    // The dialog is modal, so the caller can read getType_2 once the constructor's show returns
    // after dispose.
    super(aFrame, ViwUtil.getMessage("3515"),true);

    ViwUtil.TRACE(toString()+"()");

    // establish some controls

    Container panel       = new EwtContainer();

    m_desc                = new LWLabel(    ViwUtil.getMessage("3518"));
    m_checkboxGroup       = new LWCheckboxGroup();
    // HTML is selected by default, and the group keeps the two choices exclusive.
    m_html_checkbox       = new LWCheckbox( ViwUtil.getMessage("3516"),   true,m_checkboxGroup);
    m_csv_checkbox        = new LWCheckbox( ViwUtil.getMessage("3517"),   false,m_checkboxGroup);

    // control buttons

    m_okButton            = new LWButton(ViwUtil.getMessage("3509"));
    m_cancelButton        = new LWButton(ViwUtil.getMessage("3109"));
    m_helpButton          = new LWButton(ViwUtil.getMessage("3115"));

    // add buttons to the ButtonBar

    ButtonBar buttonBar   = new ButtonBar();

    buttonBar.add(  m_okButton);
    buttonBar.add(  m_cancelButton);
    buttonBar.add(  m_helpButton);

    // establish GridBagLayout layout

    panel.setLayout(new GridBagLayout());
    setLayout(new GridBagLayout());

    // stick everything in

    Insets insets = new Insets(5,5,5,5);

    panel.add(  m_desc        , new ViwGridBagConstraints( 0, 0,-1000,-1000, 10.0, 1.0, 18,    2 ,   insets, 0,0) );
    // The 15-pixel left inset indents the choices under the description label.
    Insets insets2 = new Insets(5,15,5,5);
    panel.add(  m_html_checkbox , new ViwGridBagConstraints( 0,1, -1000,-1000, 10.0, 1.0, 18,    2 ,   insets2, 0,0) );
    panel.add(  m_csv_checkbox , new ViwGridBagConstraints( 0,2, -1000,-1000, 10.0, 1.0, 18,    2 ,   insets2, 0,0) );

    add( panel, new ViwGridBagConstraints( 0, 0, -1000,-1000, 1.0, 1.0, 18,    2 ,   insets, 0,0) );
    add( buttonBar  , new ViwGridBagConstraints( 0, 1,-1000,-1000, 1.0, 0.0, 10,  0 , insets, 0,0) );

    // initialize help system

    initHelp();

    // size the window to fit the longest text

    int max = m_html_checkbox.getLabel().length();
    // The width is measured in characters of the longest of the three texts, plus 4 columns of
    // margin.
    if (m_csv_checkbox.getLabel().length() > max)
    {
        max= m_csv_checkbox.getLabel().length();
    }
    if (m_desc.getText().length() > max)
    {
        max = m_desc.getText().length();
    }

    ViwUtil.setWindowSize(this, max+4, 12, aFrame.getFontMetrics(aFrame.getFont()));
    ViwUtil.centerChildWindow(aFrame, this);

    // set the default button

    m_okButton.setDefault(true);

    // register listeners

    m_okButton.addActionListener(this);
    m_cancelButton.addActionListener(this);
    m_helpButton.addActionListener(this);
    this.addWindowListener(this);
  }

  public void
  actionPerformed(
    final ActionEvent  e)
  {
    Object o = e.getSource();

    if(o == m_cancelButton)
    {
      // close the dialog

      dispose();
      // Cancel resets the type to 0, so a value from an earlier OK is not returned.
      m_type = 0;
      return;
    }

    if(o == m_okButton)
    {
      // 2 = CSV, 1 = HTML, 0 = unknown
      if (m_checkboxGroup.getSelectedCheckbox() == m_csv_checkbox)
      {
          m_type= 2;
      }
      else if (m_checkboxGroup.getSelectedCheckbox() == m_html_checkbox)
      {
          m_type= 1;
      }
      else
      {
          m_type= 0;
      }

      dispose();
      return;
    }

    if(o == m_helpButton)
    {
      showHelp();
      return;
    }
  }


  /**
   * finalize: clean up the object
   *<br>
   * @exception Throwable
   */

  protected void
  finalize()
    throws Throwable
  {
    ViwUtil.VERBOSE_TRACE(toString()+".finalize()");

    m_checkboxGroup = null;
    m_html_checkbox = null;
    m_csv_checkbox  = null;
    m_desc          = null;
    m_okButton      = null;
    m_cancelButton  = null;
    m_helpButton    = null;

    super.finalize();
  }

  public int getType_2()
  {
      return m_type;
  }

  /**
   * initHelp: hook for initializing the help system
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
    // focus on the HTML option

    m_html_checkbox.requestFocus();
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
    // Closing from the window frame leaves m_type unchanged, which is 0 unless OK set it.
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
