/*
 * Lists the stored versions of one plan, baseline or comparison, chosen by the class name string
 * passed as vtoType, and lets the user open or delete them. The constructor builds the layout.
 * populateMCW then lazily creates the backend object and fills the grid, readNames reads the owner
 * and object name from that same object, and the owner check hides Remove from anyone else. Grid
 * selection, double clicks and the buttons all route to onView, onRemove or onDismiss, while the
 * row selection callbacks keep View and Remove in step with the selected rows. show() refuses to
 * open the dialog when loading found no versions.
 */
package oracle.sysman.vtz.vtzi;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozComparison;
import oracle.sysman.vbo.vboz.VbozComparisonHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vto.vtoz.VtozComparison;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtt.vttz.VttziCommandHandler;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;

/**
 * Acts as its own listener for buttons, window events, grid row selection and grid mouse clicks,
 * so every handler shares the fields below.
 */
public class VtziShowVersionsDlgBox extends   BufferedDialog
                                implements ActionListener, WindowListener, GridRowSelectListener, MouseListener
{
    private HelpButton       m_helpButton                  = null;
    private PushButton       m_closeButton                 = null;
    private PushButton       m_viewButton                  = null;
    private PushButton       m_removeButton                = null;
    private VtxGBPanel       m_ButtonPanel                 = null;
    /**
     * Front-end wrappers are created lazily by the showXVersions methods, and only the ones
     * matching m_vtoType are ever set; the Vboz fields are the narrowed backend objects that all
     * version queries, removals and name lookups go through.
     */
    private VtozComparison   m_vtozComparison              = null;
    private VtozBaseline     m_vtozBaseline                = null;
    private VtozPlan         m_vtozPlan                    = null;
    private VbozComparison   m_vbozComparison              = null;
    private VbozBaseline     m_vbozBaseline                = null;
    private VbozPlan         m_vbozPlan                    = null;
    private EMMultiColumnWidget m_mcw                      = null;
    /**
     * Column 0 of every row holds the version label, which each handler reads back with getData(0,
     * row).
     */
    private EMDataSource     m_dts                         = null;
    /**
     * Starting size; the constructor's centering arithmetic is based on it.
     */
    static int               WIDTH                         = 400;
    static int               HEIGHT                        = 400;
    private String           m_vtoType                     = "";
    private VtzApplication   m_theApp                      = null;
    private VdbIDLSession    m_reposSession                = null;
    private VboDBServer      m_vboServer                   = null;
    /**
     * Set by populateMCW to whether a non-null version list was loaded, and forced false when
     * loading throws; show() only displays the dialog when it is true.
     */
    private boolean          m_versionsavail              = false;
    private LWLabel          m_versionsLabel               = null;
    private String           m_objectName                  = "";
    private static MessageBundle m_vtzMsgBundle            = new MessageBundle ("Vtz");
    /**
     * Column titles: index 0 stays the version column title, index 1 is replaced in createMCW
     * according to the object type.
     */
    private String []        m_header                      =
    { m_vtzMsgBundle.getMessage ("10010", false), "" };
    /**
     * Owner of the object, filled by readNames and compared with the domain user to decide whether
     * Remove is shown.
     */
    String                   m_username                    = "";
    private VtziExplorerApp  m_explorerApp                 = null;
    /**
     * Object id kept as a string; readNames parses it with Integer.parseInt, so a non-numeric
     * value ends in exitApp.
     */
    private String           m_cpid                        = "";
  public VtziShowVersionsDlgBox (BufferedFrame bufferedFrame,
    String title, String cpid, String vtoType,
    VdbIDLSession p_reposSession, VboDBServer p_vboServer, VtzApplication theApp,
    VtziExplorerApp explorerApp )
  {
      // Modeless dialog (false); the empty title is replaced at the end of the constructor once
      // readNames knows the object name.
      super (bufferedFrame, "", false);
      m_vtoType = vtoType;
      m_theApp = theApp;
      m_reposSession = p_reposSession;
      m_vboServer = p_vboServer;
      m_explorerApp = explorerApp;
      m_cpid = cpid;
      setLayout( new BorderLayout());
      setSize (WIDTH, HEIGHT);
      // center the dialog box
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      // Centers on screen, then shifts 25 pixels right and down; for example, on a 1280x1024
      // screen a 400x400 dialog gets x = 640 - 200 + 25 = 465 and y = 512 - 200 + 25 = 337.
      setBounds( ((screenSize.width  / 2) -  (this.getSize().width  / 2)) + 25,
                 ((screenSize.height / 2) -  (this.getSize().height / 2)) + 25,
                 this.getSize().width, this.getSize().height);

      final VtxGBPanel panel = new VtxGBPanel();
      final EwtContainer northpanel = new EwtContainer( );
      northpanel.setLayout( new FlowLayout( ) );

      LWLabel toLabel = new LWLabel (m_vtzMsgBundle.getMessage ("10012", false));
      toLabel.setAlignment(1);
      northpanel.add (toLabel);
      // Count label; loadGrid writes the number of loaded versions into it.
      m_versionsLabel = new LWLabel ("");
      m_versionsLabel.setAlignment(1);
      northpanel.add (m_versionsLabel);

      // north panel on full screen
      panel.add( northpanel, 0, 0,
                 1, 1,
                 0, 18,
             1.0, 1.0,
                 0, 0,
                 5,0,
                 0,0);
      add (panel, BorderLayout.NORTH);

      // center panel on full screen
      add(createMCW(), BorderLayout.CENTER);

      // east panel on full screen
      final VtxGBPanel eastpanel = new VtxGBPanel( );

      m_ButtonPanel = new VtxGBPanel();

      m_viewButton = new PushButton(m_vtzMsgBundle.getMessage ("10013", false));
      // setViewButton reads the grid built by createMCW, so the grid must exist before this call;
      // at this point only the blank placeholder row is loaded.
      setViewButton();
      m_ButtonPanel.add(m_viewButton, 0, 0, 1, 1,
                                  2, 10,
                                  1.0, 1.0,
                                  0, 0,
                                  5,0,
                                  0,0);
      m_removeButton = new PushButton(m_vtzMsgBundle.getMessage ("10014", false));
      m_ButtonPanel.add(m_removeButton, 0, 1, 1, 1,
                      2, 10,
                      1.0, 1.0,
                      0, 0,
                      5,0,
                      0,0);
      // Called only after m_removeButton exists, because it enables or disables that field.
      setRemoveButton();
      m_closeButton = new PushButton(m_vtzMsgBundle.getMessage ("7335", false));
      m_ButtonPanel.add(m_closeButton, 0, 2, 1, 1,
                      2, 10,
                      1.0, 1.0,
                      0, 0,
                      5,0,
                      0,0);

      // add help button
      m_helpButton = new HelpButton();
      final String helpBook = "master";
      final String helpTopic = "vtzVersions_dialog_box";
      this.setHelpBook(helpBook);
      this.setHelpTopic(helpTopic);
      m_ButtonPanel.add(m_helpButton, 0, 3, 1, 1,
              2, 10,
          1.0, 1.0,
              0, 0,
              0,0,
              0,0);

      eastpanel.add( m_ButtonPanel, 1, 0,
             1, 1,
             3, 13,
             0.0, 0.0,
             0, 5,
             0, 0,
             0, 0);

      add( eastpanel, BorderLayout.EAST );

      m_closeButton.addActionListener(this);
      m_viewButton.addActionListener(this);
      m_removeButton.addActionListener(this);
      addWindowListener(this);
      // populateMCW must run before readNames, since it creates the backend object that readNames
      // queries for the owner and name.
      populateMCW();
      readNames();
      // Remove is visible only when the domain user exactly matches the owner found by readNames;
      // String.equals makes the check case-sensitive.
      if (!isUserAllowedToUpdateObject())
        m_removeButton.setVisible(false);
      else
          m_removeButton.setVisible(true);

      Object [] obj = new Object [1];
      obj [0] = m_objectName;

      // Message 10011 takes the object name as its single argument, in the owner.name form built
      // by readNames.
      setTitle(m_vtzMsgBundle.getMessage ("10011", false, obj));

  }


  /**
   * Dispatches on the source button; events from any other source are ignored.
   */
  public void actionPerformed (ActionEvent ae)
  {
      if (ae.getSource() == m_closeButton)
      {
        onDismiss();
      }
      else if (ae.getSource() == m_viewButton)
      {

        onView();

      } else if (ae.getSource() == m_removeButton)
      {

        onRemove();

      }
  }

  private EwtContainer createMCW()
  {
    EwtContainer pane = new EwtContainer();
    // A one-cell GridLayout lets the grid fill the whole center region of the dialog.
    pane.setLayout(new GridLayout(1, 1));
    // The second column title depends on the type; if no type matches, it stays the empty string.
    if (isPlan())
        m_header[1] = m_vtzMsgBundle.getMessage ("10061", false);
    else if (isBaseline())
        m_header[1] = m_vtzMsgBundle.getMessage ("10015", false);
    else
    if (isComparison())
         m_header[1] = m_vtzMsgBundle.getMessage ("10016", false);

    // Starts with one blank row; its empty version label keeps View and Remove disabled until real
    // versions are loaded.
    String [][] data = { {"", ""}};


    m_dts = new EMDataSource(m_header, data);

    // Multiple-row selection lets onRemove delete several versions at once, while onView and
    // setViewButton require exactly one row; the dialog listens to row selection to refresh the
    // buttons and to mouse clicks for double-click viewing.
    m_mcw = new EMMultiColumnWidget( m_dts ,  pane);
    ((MultiColumnWidget) m_mcw).getTable().getGrid().setGridSelection(new MultipleRowSelection());
    ((MultiColumnWidget) m_mcw).getTable().getGrid().addRowSelectListener(((GridRowSelectListener)(this)));
    ((MultiColumnWidget) m_mcw).getTable().getGrid().addMouseListener(((MouseListener)(this)));

    ((MultiColumnWidget) m_mcw).getTable().setColumnWidth(0, 150 );
    ((MultiColumnWidget) m_mcw).getTable().setColumnWidth(1, 150 );

    pane.add(m_mcw);
    return pane;
  }

  /**
   * The three type tests compare m_vtoType with fully qualified class names; any other string
   * makes all three false, so every type-specific step in the dialog is skipped.
   */
  private boolean isBaseline()
  {
    if (m_vtoType.equals("oracle.sysman.vto.vtoz.VtozBaseline"))
        return true;
    else
        return false;
  }

  private boolean isComparison()
  {
    if (m_vtoType.equals("oracle.sysman.vto.vtoz.VtozComparison"))
        return true;
    else
        return false;
  }

  private boolean isPlan()
  {
    if (m_vtoType.equals("oracle.sysman.vto.vtoz.VtozPlan"))
        return true;
    else
        return false;
  }

  private boolean isUserAllowedToUpdateObject()
  {
      String domainUser = VtzApp.getDomainUser();
      if (domainUser.equals(m_username))
          return true;
      else
          return false;
  }

  /**
   * Returns false for a null version list and puts back the blank placeholder row; otherwise it
   * shows the rows and their count, so three versions set the label to 3. An empty array still
   * returns true, with a count of 0.
   */
  private boolean loadGrid(String [][] versions)
  {
      if (versions != null )
      {
          final int n = versions.length;
          m_versionsLabel.setText (Integer.toString(n));
          m_dts.replaceDataSet(m_header, versions);
          return true;

      } else
        {
        String[][] data = { {"", ""}};
        m_dts.replaceDataSet(m_header, data);
        return false;
        }
  }

  /**
   * A double click delegates to onView, which only acts when exactly one row is selected.
   */
  public void mouseClicked(MouseEvent cme)
  {
      if (cme.getClickCount() == 2)
        onView();  // open the selected version

  }

  public void mouseDragged(MouseEvent event)
  {
  }

  public void mouseEntered(MouseEvent event)
  {
  }

  public void mouseExited(MouseEvent event)
  {
  }

  public void mouseMoved(MouseEvent event)
  {
  }

  public void mousePressed(MouseEvent event)
  {
  }

  public void mouseReleased(MouseEvent event)
  {
  }

  /**
   * Hides, then disposes; this path is used by Close, by window closing and by show() when there
   * is nothing to list.
   */
  private void onDismiss()
  {
    setVisible(false);
    dispose();
  }

  /**
   * Deletes every selected version after a confirmation alert, then reloads the grid and reports
   * success.
   */
  public void onRemove()
  {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      try
      {
        final int[] selectedRows = ((MultiColumnWidget) m_mcw).getTable().getGrid().getGridSelection().getSelectedRows();
        if (selectedRows.length > 0)
        {
            AppAlert alert = new AppAlert(new BufferedFrame(), m_vtzMsgBundle.getMessage ("10019", false),
                1, 3);
            // runAlert returning 1 proceeds with removal and 2 only closes the alert; the default
            // button is 2, so pressing Enter does not delete anything.
            alert.setDefaultButton(2);
            final int selection = alert.runAlert();
            switch ( selection)
            {
                case 1:
                    String versionLabel = new String ("");
                    // All labels are read and removed before populateMCW replaces the data set, so
                    // the indexes in selectedRows still point at the rows the user chose.
                    for (int i=0; i<selectedRows.length; i++)
                    {
                        versionLabel = (String)m_dts.getData(0, selectedRows[i]);
                        if(isPlan())
                            m_vbozPlan.removeVersion (versionLabel);
                        else
                            if (isBaseline())
                                m_vbozBaseline.removeVersion (versionLabel);
                            else
                                if (isComparison())
                                    m_vbozComparison.removeVersion (versionLabel);

                    }
                    // Reloads from the backend, then re-evaluates both buttons against the new
                    // rows.
                    populateMCW();
                    setViewButton();
                    setRemoveButton();
                    alert.dispose();
                    final AppAlert ea = m_theApp.getVtzApp().getEwtAlert( m_vtzMsgBundle.getMessage ("10018", false),
                        2, 1 );
                    ea.runAlert();
                    ea.dispose();
                    break;
                case 2:
                    alert.dispose();
                    break;
            }
        } // end if selectedrows > 0
      } catch (VboDataSourceUpdateException ex)
      {
          // Shows the reason carried by the exception in an error alert; the finally block
          // restores the cursor on every path.
          AppAlert error = m_theApp.getVtzApp().getEwtAlert( ex.reason, 1, 1 );
          error.runAlert();
          error.dispose();
      }finally{
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      }
  }

  /**
   * Opens the single selected version in the explorer, or in the comparison viewer for
   * comparisons; with zero or several rows selected it does nothing beyond the cursor change.
   */
  public void onView()
  {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      try
      {
          final int[] selectedRows = ((MultiColumnWidget) m_mcw).getTable().getGrid().getGridSelection().getSelectedRows();
          if (selectedRows.length == 1)
          {
              String versionLabel = (String)m_dts.getData(0, selectedRows[0]);
              if (isPlan())
                {
                    String planName = m_vbozPlan.getObjectName();
                    String ownerName = m_vbozPlan.getCurrentActiveCMUserName();
                    String tempVersionLabel = versionLabel;
                    try
                    {
                        // When showLatestVersion reports that the label refers to the latest
                        // version, the current version number is passed on instead of the label;
                        // any init or database failure exits the application.
                        if (m_vbozPlan.showLatestVersion (versionLabel))
                            tempVersionLabel = Integer.toString (m_vbozPlan.getCurrentVersionNo ( ));
                    } catch (VboInsufficientInitException e)
                    {
                        m_theApp.getVtzApp().exitApp(
                                1, true,
                    		e.getMessage());
                    }catch (VdbSQLException e)
                    {
                        m_theApp.getVtzApp().exitApp(
                                1, true,
                                e.getMessage());

                    }catch (VdbLostConnectionException e)
                    {
                        m_theApp.getVtzApp().exitApp(
                                1, true,
                                e.getMessage());

                    }

                    // The plan is opened with the owner and plan name taken from the backend
                    // object, plus the dialog's cpid and repository session.
                    m_explorerApp.showApp(tempVersionLabel, ownerName, m_cpid, planName, VttziCommandHandler.PLAN, m_reposSession);

                }
                else
                    if (isBaseline())
                    {

                        String baselineName = m_vbozBaseline.getObjectName();
                        String ownerName = m_vbozBaseline.getCurrentActiveCMUserName();
                        m_explorerApp.showApp(versionLabel, ownerName, m_cpid, baselineName, VttziCommandHandler.BASELINE, m_reposSession);

                    }
                    else
                        if (isComparison())
                        {
                            final String comparisonName = m_vbozComparison.getComparisonName();
                            final String ownerName = m_vbozComparison.getCurrentActiveCMUserName();
                            // Comparisons go to a separate viewer keyed by the comparison name
                            // rather than through showApp.
                            m_explorerApp.showComparisonViewer(versionLabel, ownerName, m_cpid, comparisonName, false);
                        }
          }
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      }catch (VboInsufficientInitException e)
        {
            m_theApp.getVtzApp().exitApp(
                    1, true,
                    e.getMessage());
        }

  }

  /**
   * Reloads the grid for the current type and records the outcome in m_versionsavail; when nothing
   * was loaded it shows a type-specific alert instead of leaving an empty grid unexplained.
   */
  private void populateMCW()
  {
      try
    {
        if (isBaseline())
            m_versionsavail = showBaselineVersions();
        else
            if (isComparison())
                m_versionsavail = showComparisonVersions();
            else
                if (isPlan())
                    m_versionsavail = showPlanVersions();

        if (!m_versionsavail)
        {
            // Stays empty when m_vtoType matches no type, so the alert then has no text.
            String titleString="";
            if (isBaseline())
                    titleString = m_vtzMsgBundle.getMessage ("10099", false);
                else
                if (isPlan())
                    titleString = m_vtzMsgBundle.getMessage ("10100", false);
                else
                    if (isComparison())
                        titleString = m_vtzMsgBundle.getMessage ("10101", false);

                final AppAlert ewtAlert = m_theApp.getVtzApp().getEwtAlert(
                        titleString,
                        1, 1);
                ewtAlert.runAlert();
                ewtAlert.dispose();
                return;
        }
    }catch (VtoCreationFailureException ex)
    {
        m_theApp.getVtzApp().exitApp(
                1, true,
                ex.getMessage());
        // Clearing the flag after exitApp means show() dismisses rather than opens the dialog if
        // control returns here.
        m_versionsavail = false;
    }catch (VdbSQLException ex)
    {
        m_theApp.getVtzApp().exitApp(
                1, true,
                ex.getMessage());
        m_versionsavail = false;
    }catch (VdbLostConnectionException ex)
    {
        m_theApp.getVtzApp().exitApp(
                1, true,
                ex.getMessage());
        m_versionsavail = false;
    }

  }

  /**
   * Fetches minimal details for the numeric cpid, then stores the owner for the permission check
   * and builds the title name as owner.name; any exception, including a non-numeric cpid, exits
   * the application.
   */
  private void readNames()
  {
      try{
      if (isPlan())
      {
          m_vbozPlan.getMinDetails(
    	  Integer.parseInt(m_cpid));
          m_username = m_vbozPlan.getCurrentActiveCMUserName();
          m_objectName = m_vbozPlan.getCurrentActiveCMUserName() + "." + m_vbozPlan.getObjectName();
      } else
        if (isBaseline())
            {
        	    m_vbozBaseline.getMinDetails(Integer.parseInt(m_cpid));
                m_username = m_vbozBaseline.getCurrentActiveCMUserName();
                m_objectName = m_vbozBaseline.getCurrentActiveCMUserName() + "." + m_vbozBaseline.getObjectName();
            } else
                if (isComparison())
                {
                    m_vbozComparison.getMinDetails(Integer.parseInt(m_cpid));
                    m_username = m_vbozComparison.getCurrentActiveCMUserName();
                    m_objectName = m_vbozComparison.getCurrentActiveCMUserName() + "." + m_vbozComparison.getComparisonName();
                }
      } catch(Exception ex)
      {
          m_theApp.getVtzApp().exitApp(
          		  1, true,
                  ex.getMessage());
      }
  }

  /* (non-Javadoc)
   * @see oracle.ewt.grid.GridRowSelectListener#rowDeselected(oracle.ewt.grid.GridEvent)
   */
  public void rowDeselected(GridEvent event)
  {
      // Every selection change re-evaluates both buttons so they match the rows now selected.
      setViewButton();
      setRemoveButton();
  }

  /* (non-Javadoc)
   * @see oracle.ewt.grid.GridRowSelectListener#rowDeselecting(oracle.ewt.grid.GridEvent)
   */
  public void rowDeselecting(GridEvent event)
  {

  }

  /* (non-Javadoc)
   * @see oracle.ewt.grid.GridRowSelectListener#rowSelected(oracle.ewt.grid.GridEvent)
   */
  public void rowSelected(GridEvent event)
  {
      setViewButton();
      setRemoveButton();

  }

  /* (non-Javadoc)
   * @see oracle.ewt.grid.GridRowSelectListener#rowSelecting(oracle.ewt.grid.GridEvent)
   */
  public void rowSelecting(GridEvent event)
  {

  }

  private void setRemoveButton()
  {
    // Enables Remove when rows are selected and the first selected row has a non-empty label; only
    // that first row is checked, so the placeholder row on its own keeps the button disabled.
    int[] rows = ( ( (MultiColumnWidget) m_mcw).getTable()).getGrid().getGridSelection().getSelectedRows();
    if ((rows != null) && !(((String)m_dts.getData(0, rows[0]) ).equals("")))
        m_removeButton.setEnabled(true);
    else
        m_removeButton.setEnabled(false);
  }

  private void setViewButton()
  {
    // Enables View only for exactly one selected row whose version label is non-empty.
    int[] rows = ( ( (MultiColumnWidget) m_mcw).getTable()).getGrid().getGridSelection().getSelectedRows();

    if (rows != null)
    {
        String versionLabel = (String)m_dts.getData(0, rows[0]);
        if (rows.length == 1 && !versionLabel.equals("") && !versionLabel.equals(""))
            m_viewButton.setEnabled(true);
        else
            m_viewButton.setEnabled(false);
    } else
        m_viewButton.setEnabled(false);
  }

  /**
   * Overrides show so that a dialog whose loading found no versions is disposed instead of
   * displayed.
   */
  public void show()
  {
      if (this.m_versionsavail )
        super.show();
      else
        onDismiss();
  }
  /**
   * Creates the front-end baseline and its narrowed backend object on first use only; later calls,
   * such as the reload after a removal, reuse them and just fetch the version list again.
   */
  private boolean showBaselineVersions() throws VtoCreationFailureException, VdbSQLException,
    VdbLostConnectionException
{
    if (m_vtozBaseline == null)
    {
    m_vtozBaseline = new VtozBaseline(m_cpid,
        m_reposSession, 1, m_vboServer, m_theApp);
    m_vbozBaseline = VbozBaselineHelper.narrow(
        m_vtozBaseline.getBackendObj());
    }
    String[][] theTings = m_vbozBaseline.getVersions();
    return loadGrid(theTings);

}

/**
 * Same lazy pattern as baselines, except that the VtozComparison constructor takes no application
 * argument.
 */
private boolean showComparisonVersions() throws VtoCreationFailureException, VdbSQLException,
VdbLostConnectionException
{

if (m_vtozComparison == null)
{
    m_vtozComparison = new VtozComparison(m_cpid,
        m_reposSession, 1, m_vboServer);
    m_vbozComparison = VbozComparisonHelper.narrow(m_vtozComparison
          .getBackendObj());
}
return loadGrid(m_vbozComparison.getVersions() );
}

    /**
     * Same lazy pattern for plans; the backend plan it creates is also what readNames and onView
     * query.
     */
    private boolean showPlanVersions() throws VtoCreationFailureException, VdbSQLException,
    VdbLostConnectionException
    {
        if (m_vtozPlan == null)
        {
            m_vtozPlan = new VtozPlan(m_cpid,
                m_reposSession, 1, m_vboServer, m_theApp);
            m_vbozPlan = VbozPlanHelper.narrow(m_vtozPlan.getBackendObj());
        }
        return loadGrid(m_vbozPlan.getVersions());
    }

  public void windowActivated(WindowEvent event)
  {


  }

  public void windowClosed(WindowEvent event)
  {


  }

  /**
   * Closing the window from its frame takes the same path as the Close button.
   */
  public void windowClosing(WindowEvent event)
  {
    onDismiss();

  }

  public void windowDeactivated(WindowEvent event)
  {


  }

  public void windowDeiconified(WindowEvent event)
  {


  }

  public void windowIconified(WindowEvent event)
  {


  }

  public void windowOpened(WindowEvent event)
  {


  }
}
