package oracle.sysman.vtz.vtzb;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.MalformedURLException;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.graphics.separator.PlainSeparatorPainter;
import oracle.ewt.graphics.separator.Separator;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard2;
import oracle.sysman.vtz.VtzBaseWizardPage2;
import oracle.sysman.vtz.vtzg.VtzgProgress;
import oracle.sysman.vtz.vtzg.VtzgProgressClient;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Serves as its own listener for grid rows, the wizard's button and keys, and as the progress
 * client the delete dialog calls back into; itemStateChanged has an empty body.
 */
public class VtzbBaselinePage extends VtzBaseWizardPage2 implements
        ItemListener, GridRowSelectListener, ActionListener, KeyListener,
        VtzgProgressClient
{
   /**
    * VtzbBaselinePage constructor.
    *
   */
   public VtzbBaselinePage(EwtContainer aPageHolder,
                               String sPageTitle, 
                               VtzBaseWizard2 theWizard) throws MalformedURLException
   {
      super(aPageHolder, sPageTitle, theWizard, 1);
      // Java runs this class's field initializers, including the message-bundle lookups for
      // m_strMCWHeader, after super(...) returns and before Create runs, so those fields are set
      // by the time Create and later initMCW read them.
      Create();
   }

   /**
    * Cancel action will cancel out of any actions in progress
    */
   @Override
   public boolean Cancel(VtzgProgress dialogProgress)
   {
      // Setting the flag does not stop a removal already under way; deleteSelectedRows reads the
      // flag before each baseline and returns at the next one, so baselines already removed stay
      // removed.
      setCancelledByUser(true);
      // Two bundle messages go to the dialog's log at once, before the delete loop reaches its
      // next check of the flag.
      dialogProgress.addText(((VtzBaseWizardPage2) this)
        .getMessageBundle().getMessage("9031", false));
      dialogProgress.addText(((VtzBaseWizardPage2) this)
        .getMessageBundle().getMessage("9125", false));

      // Always returns true, whatever point the delete has reached.
      return true;
   }

   /**
    * CancelCleanup will indicate that the Cancel action has been acted upon
    */
   @Override
   public void CancelCleanup(VtzgProgress dialogProgress)
   {
      // Appends one more bundle message to the dialog's log; the flag itself is cleared later, by
      // Execute after the reload or by CreateEx in delete mode.
      dialogProgress.addText(((VtzBaseWizardPage2) this)
        .getMessageBundle().getMessage("9126", false));
   }

   /**
    * Generate GUI for this page.
    */
   private void Create()
   {
      VtzbDBCaptureWizard theWizard = (VtzbDBCaptureWizard) getWizard();

      //Set up the central panel
      m_panelRight = new EwtContainer();
      ((Container) m_panelRight).setLayout(new BorderLayout(0, 0));
      ((EwtComponent) m_panelRight)
        .setBorderPainter(new FixedBorderPainter(0, 10, 0, 0));
      // /////////////////////////////////////////////////////////////////
      // The introduction is in the North; the Baselines List is in the Center
      // /////////////////////////////////////////////////////////////////
      // Description label - North section of panel
      setLabelDesc();
      ((Container) m_panelRight).add("North", m_labelDesc);
      //Baselines List - Center section of panel
      m_panelBaselinesGroup = new EwtContainer();
      ((Container) m_panelBaselinesGroup).setLayout(new BorderLayout(5, 5));
      ((Container) m_panelRight).add("Center", m_panelBaselinesGroup);
      // The description box is nested as South panel, then a group box titled by message 9012,
      // then a panel padded by 5 pixels, then a scroll box around the read-only text area; the
      // South panel goes into the South of m_panelBaselinesGroup, and the grid is added to that
      // group's Center later by initControls.
      EwtContainer sqlGroupSouthPanel = new EwtContainer(new BorderLayout());
      EwtContainer sqlGroupCenterPanel = new EwtContainer(new BorderLayout());
      ((EwtComponent) sqlGroupCenterPanel)
        .setBorderPainter(UIManager.createGroupBoxPainter(((VtzBaseWizardPage2)this)
          .getMessageBundle().getMessage("9012", false)));
      sqlGroupSouthPanel.add("Center", sqlGroupCenterPanel);

      m_textAreaDesc = new LWTextArea();
      ((LWTextComponent) m_textAreaDesc).setEditable(false);
      // Two visible rows; longer descriptions scroll inside scrollBoxSQLDetails. The area is not
      // editable and its text is set only by rowSelected.
      m_textAreaDesc.setRows(2);
      ScrollBox scrollBoxSQLDetails = new ScrollBox(m_textAreaDesc, 0, 0);

      EwtContainer SQLDetailsPanel = new EwtContainer(new BorderLayout());
      ((EwtComponent) SQLDetailsPanel)
        .setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
      SQLDetailsPanel.add("Center", scrollBoxSQLDetails);
      sqlGroupCenterPanel.add("Center", SQLDetailsPanel);
      ((Container) m_panelBaselinesGroup).add("South", sqlGroupSouthPanel);
      ((EwtComponent) m_panelBaselinesGroup)
        .setBorderPainter(new FixedBorderPainter(5, 0, 10, 10));
      // m_strIntroBanner must already hold the banner for this call, which is why setLabelDesc
      // runs at the top of Create; the banner reflects the wizard mode current when the page is
      // built.
      super.Create(m_strIntroBanner, "1409", m_strTitle, m_panelRight);
   }

   /**
    * Set the title and initialize the controls of the page.
    */
   @Override
   protected void CreateEx()
   {
      // setTitleEx runs first on every entry, so the wizard title matches the mode even on the
      // create-like path below that returns early.
      VtzbDBCaptureWizard theWizard = (VtzbDBCaptureWizard) getWizard();
      //Set m_strTitle
      setTitleEx();
      //Add this as listener
      if (theWizard.getWizardMode() == 5)
      {
         // Registered here and removed by onPreviousPage and wizardFinished; actionPerformed
         // relies on this button being the only source it receives events from.
         theWizard.getSQLDetailsButton().addActionListener(this);
         //Initialize the flag for User Cancelled Actions
         setCancelledByUser(false);
      }

      // Baseline Like Mode
      if (isInitialized()
        && (theWizard.getWizardMode() == 2 || theWizard
          .getWizardMode() == 7))
      {
        // Message 9108 is read in advance because it is needed only if reinitialising the wizard
        // for create-like fails.
        String theCreateLikeMsg =
          ((VtzBaseWizardPage2) this).getMessageBundle().getMessage("9108", false);
        //Re-use objects of the wizard
        try
        {
          //Re-set the baseline name
          m_strBaseline = "";
          // On re-entry in create-like modes the wizard reuses its objects instead of this page
          // refilling the grid, so initControls is skipped; the baseline name is cleared first so
          // getName and getNameEqual stop reporting the earlier choice.
          theWizard.initForCreateLikeEx();
          return;
        }
        catch (MalformedURLException mue)
        {
          // A failure passes the create-like message fetched above to exitApp and then records the
          // stack trace; the page is left without calling initControls.
          m_Wiz.getVtzApp().exitApp(
            2, true, theCreateLikeMsg);
          VxxtTRACE.stackTrace(mue);
          return;
        }
      }
      // Reached on the first entry in every mode, and on re-entry in modes other than 2 and 7.
      initControls();
   }

   /**
    * Delete the selected baselines and reload the list.
    */
   public boolean Execute(VtzgProgress dialogProgress) throws Exception
   {
      // Order matters: the selected rows are read from the grid before initMCW swaps its data set,
      // and the reload then shows what is left, including rows whose removal failed or was skipped
      // after a cancel.
      deleteSelectedRows(dialogProgress);
      initMCW();
      //Initialize the flag for User Cancelled Actions
      setCancelledByUser(false);
      // Returns true whether or not any baseline was removed; failures for single rows show up
      // only in the dialog log and the trace.
      return true;
   }

   /**
    * Nothing more to reload: Execute already reloaded the list.
    */
   public void Refresh(VtzgProgress dialogProgress)
   {
   }

   /**
    * Listen for button clicks on the SQL Details summary button.
    */
   public void actionPerformed(ActionEvent e)
   {
      VtzbDBCaptureWizard theWizard = (VtzbDBCaptureWizard) this.getWizard();
      PushButton theSQLDetailsBtn = theWizard.getSQLDetailsButton();

      // The cast to PushButton holds because this listener is registered only on the wizard's SQL
      // details button, which initMCW relabels as the delete button in delete mode.
      PushButton theBtnPressed = (PushButton) e.getSource();
      if (theBtnPressed == theSQLDetailsBtn) //Delete Baseline
      {
         initDeleteBaselines();
      }
   }

   /**
    * Delete Baselines.
    */
   void deleteSelectedRows(VtzgProgress dialogProgress)
   {
      VboObject bl;
      VtozBaseline view_bl;
      VtzBaseWizard2 theWizard = (VtzbDBCaptureWizard) this.getWizard();
      try
      {
         // The wait cursor set here is restored in the finally block, so it is reset even when the
         // loop returns early on cancel or an exception leaves the method.
         m_Wiz.getVtzApp().setWaitCursor();
         dialogProgress.addText(((VtzBaseWizardPage2) this)
           .getMessageBundle().getMessage("9002", false));
         // Progress is split as 20 in advance and 80 shared among the selected rows. With 3 rows
         // each success adds 80 / 3 = 26 by integer division, reaching 98, and setValue(100) after
         // the loop raises it to the end; failed or skipped rows add nothing.
         dialogProgress.Increment(20);
         // The selected row indices are passed directly to m_vtaDataSrc.getData as row numbers for
         // the name and id columns.
         int[] selectedRows = ((MultiColumnWidget) m_vtaMCW)
           .getTable().getGrid().getGridSelection().getSelectedRows();
         String bsName = "";
         for (int i = 0; i < selectedRows.length; i++)
         {
            // With an empty selection the loop body never runs, so the per-row division below is
            // never reached with a zero count; initDeleteBaselines also refuses to open the dialog
            // when nothing is selected.
            bsName = (String) m_vtaDataSrc.getData(0,
              selectedRows[i]);
            try
            {
               // The row's baseline id from hidden column 4 opens that baseline's wrapper. Only its
               // backend object is used, as the handle for removeFromDataSource. The row's name goes
               // only into messages, never into the call.
               view_bl =
                 new VtozBaseline(
                   (String) m_vtaDataSrc.getData(4, selectedRows[i]),
                   theWizard.getRepSession(),
                   -1, theWizard.getVboDBServer(), theWizard);
               bl = VbozBaselineHelper.narrow(view_bl.getBackendObj());
            }
            catch (VtoCreationFailureException vce)
            {
              // A baseline wrapper that cannot be built skips only that row, after logging its
              // name; the remaining selection is still processed.
              dialogProgress.addText(new StringBuffer()
                .append(((VtzBaseWizardPage2) this).getMessageBundle()
                .getMessage("9019", false)).append(" ")
                .append(bsName).toString());
              VxxtTRACE.stackTrace(vce);
              continue;
            }
            catch (VdbLostConnectionException vle)
            {
              // A lost connection while opening a row is handled like a creation failure: the name
              // and two further messages are logged, the reason is traced and the loop moves on to
              // the next row.
              dialogProgress.addText
                (new StringBuffer().append(
                            ((VtzBaseWizardPage2) this)
                              .getMessageBundle().getMessage("9019", false))
                  .append(" ")
                  .append(bsName)
                  .append(((VtzBaseWizardPage2) this)
                    .getMessageBundle().getMessage("9008", false))
                  .append("  ")
                  .append(((VtzBaseWizardPage2) this)
                    .getMessageBundle().getMessage("9020", false))
                  .append(((VtzBaseWizardPage2) this)
                    .getMessageBundle().getMessage("9008", false))
                  .toString());
              VxxtTRACE.out(vle.reason);
              VxxtTRACE.stackTrace(vle);
              continue;
            }

            try
            {
               // The cancel flag is checked before each removal, after that row's wrapper has
               // already been opened.
               if (!getCancelledByUser())
               {
                 dialogProgress.addText(
                   new StringBuffer()
                     .append(((VtzBaseWizardPage2) this)
                       .getMessageBundle().getMessage("9023", false))
                     .append(" ").append(bsName)
                     .append(((VtzBaseWizardPage2) this)
                       .getMessageBundle().getMessage("9022", false))
                     .toString());
                  VxxtTRACE.out(new StringBuffer()
                    .append("Deleting Baseline [").append(i + 1)
                    .append(" of ").append(selectedRows.length)
                    .append("]: ").append(bsName).append("...").toString());
                  // The actual removal; only VboDataSourceUpdateException is caught for each row,
                  // so any other exception leaves the method and Execute, with the cursor still
                  // reset by the finally block.
                  bl.removeFromDataSource();
                  dialogProgress.Increment(80 / selectedRows.length);
                  dialogProgress.addText(
                    new StringBuffer()
                      .append(((VtzBaseWizardPage2) this)
                        .getMessageBundle().getMessage("9003", false))
                      .append(" ")
                      .append(bsName)
                      .append(" ").append(((VtzBaseWizardPage2) this)
                        .getMessageBundle().getMessage("9024", false))
                      .append(" ")
                      .append(((VtzBaseWizardPage2) this)
                        .getMessageBundle().getMessage("9008", false))
                      .toString());
                  VxxtTRACE.out(new StringBuffer().append("Baseline [")
                    .append(i + 1).append(" of ").append(selectedRows.length)
                    .append("]: ").append(bsName).append(" Deleted.").toString());
               }
               else
               {
                  VxxtTRACE.out(((VtzBaseWizardPage2) this).getMessageBundle()
                    .getMessage("9021", false));
                  // Returning here skips setValue(100), leaving the bar where the last completed
                  // row left it; rows after the cancel point are never touched.
                  return;
               }
            }
            catch (VboDataSourceUpdateException vbdse)
            {
               // The backend's reason text is shown to the user in the dialog as well as traced,
               // and the loop continues with the next selected row.
               dialogProgress.addText
                 (new StringBuffer()
                   .append(((VtzBaseWizardPage2) this)
                     .getMessageBundle().getMessage("9025", false))
                   .append(" ")
                   .append(bsName)
                   .append(" ")
                   .append(((VtzBaseWizardPage2) this)
                     .getMessageBundle().getMessage("9026", false))
                   .append(" ")
                   .append(vbdse.reason)
                   .toString());
               VxxtTRACE.out(vbdse.reason);
               VxxtTRACE.stackTrace(vbdse);
               continue;
            }
         }
         // Reached only after every selected row was handled, whatever its outcome.
         dialogProgress.setValue(100);
      }
      finally
      {
         m_Wiz.getVtzApp().setDefaultCursor();
      }
   }

   /**
    * Was the delete cancelled by the user?
    */
   boolean getCancelledByUser()
   {
      return m_bCancelledByUser;
   }

   /**
    * Get Baseline Name.
    */
   String getName()
   {
      // Holds the name chosen in wizardValidatePage, or an empty string before any choice and
      // after CreateEx resets it in create-like mode.
      return m_strBaseline;
   }

   /**
    * Is Baseline Name equal to strName?
    */
   boolean getNameEqual(String strName)
   {
      // strName must not be null, since equals is called on it; the match is exact and
      // case-sensitive, unlike the UPPER ordering used in the grid query.
      return strName.equals(m_strBaseline);
   }

   /**
    * Initialize controls for page.
    */
   private void initControls()
   {
      // Recomputes the banner and description strings for the current mode before the grid is
      // filled.
      setLabelDesc();
      // initMCW creates m_vtaMCW on its first call, so it must run before the widget is added to
      // the group's Center; Next then stays disabled until rowSelected sees a selection.
      initMCW();
      ((Container) m_panelBaselinesGroup).add("Center", m_vtaMCW);
      ((WizardPage) this).setCanAdvance(false);
   }

   /**
    * Initialize Delete Baselines panel Dialog box.
    */
   private void initDeleteBaselines()
   {
      // The wizard is used here only for the frame that owns the progress dialog.
      VtzBaseWizard2 theWizard = (VtzbDBCaptureWizard) this.getWizard();
      //Popup confirmation message
      int[] selectedRows = ((MultiColumnWidget) m_vtaMCW)
        .getTable().getGrid().getGridSelection().getSelectedRows();
      // With nothing selected an alert with message 9032 is shown and disposed, and no
      // confirmation, dialog or removal follows.
      if (selectedRows == null || selectedRows.length == 0)
      {
         AppAlert dlgAppAlert = m_Wiz.getVtzApp().getEwtAlert(
          ((VtzBaseWizardPage2) this).getMessageBundle().getMessage("9032", false),
           1, 1);
        dlgAppAlert.runAlert();
        ((BufferedDialog) dlgAppAlert).dispose();
         return;
      }
      else
      {
         AppAlert dlgAppAlert = m_Wiz.getVtzApp().getEwtAlert(
          ((VtzBaseWizardPage2) this).getMessageBundle().getMessage("9033", false),
           1, 5);
         // runAlert returns the user's answer to the confirmation; a result of 4 abandons the
         // delete, disposes the alert and puts focus back on the grid.
         int ietype = dlgAppAlert.runAlert();
         if (ietype == 4)
         {
            ((BufferedDialog) dlgAppAlert).dispose();
            ((Component) ((MultiColumnWidget) m_vtaMCW)
              .getTable().getGrid()).requestFocus();
            return;
         }
         // Delete the Baselines - Wait Dialog.
         // /////////////////////////////////////////////////
         // Show progress, and then Execute() of this class
         // ////////////////////////////////////////////
         VtzgProgressClient progressObjs[] =
         {this};
         // The dialog's range of 0 to 100 matches the 20 + 80 split used in deleteSelectedRows,
         // and this page is its single progress client, so its Execute, Cancel and CancelCleanup
         // above are the callbacks the dialog uses.
         m_dialogProgress =
           new VtzgProgress(theWizard.getFrame(),
             ((VtzBaseWizardPage2) this).getMessageBundle()
          .getMessage("9011", false), progressObjs,
             0,
             100,
             ((VtzBaseWizardPage2) this).getMessageBundle(), m_Wiz);
         // A false result is only written to the trace; no alert is shown from here.
         if (!m_dialogProgress.showProgress())
         {
            VxxtTRACE.out("Baseline Delete Failed.");
         }
      }
   }

   /**
    * Initialize the Baselines List Multiple Column Widget.
    */
   void initMCW()
   {
      VtzbDBCaptureWizard theWizard = (VtzbDBCaptureWizard) this.getWizard();
      //connect to the Repository SID Server
      VdbIDLSession theRepSession = null;
      // The error text starts empty and is built only on a failure path, as message 9005
      // optionally followed by the service name and message 9008.
      String theInitErrMsg = "";
      String dbErr = ((VtzBaseWizardPage2) this).getMessageBundle().getMessage("9005", false);
      // Show the sqlDetails button, disabled, when in delete mode
      if (theWizard.getWizardMode() == 5)
      {
         // In delete mode the wizard's SQL details button is reused as the delete button: shown,
         // relabelled with message 9007 and disabled until rowSelected sees a selection. This runs
         // on every reload, so after a delete the button is disabled again while the grid is
         // refilled.
         PushButton sqlDetailsButton = theWizard.getSQLDetailsButton();
         sqlDetailsButton.setVisible(true);
         sqlDetailsButton.setEnabled(false);
         sqlDetailsButton.setLabel((((VtzBaseWizardPage2) this)
           .getMessageBundle().getMessage("9007", false)));
      }
      try
      {
         // A lost connection here goes to exitApp with the "0011 " prefix and returns before the
         // grid is created or refilled.
         theRepSession = theWizard.getRepSession();
      }
      catch (VdbLostConnectionException vle)
      {
         if (theRepSession != null)
         {
            theInitErrMsg =
              new StringBuffer()
                .append(dbErr)
                .append(theRepSession.getService())
                .append(
                  ((VtzBaseWizardPage2) this)
                    .getMessageBundle().getMessage("9008", false))
                .append("  ").toString();
         }
         else
         {
            theInitErrMsg = dbErr;
         }
         m_Wiz.getVtzApp().exitApp(1, true,
           new StringBuffer().append("0011 ").append(theInitErrMsg)
             .toString());
         VxxtTRACE.out(vle.reason);
         VxxtTRACE.stackTrace(vle);
         return;
      }
      String rows[][] = null;
      // /////////////////////////////////////////////////////////////////////
      // Fill MultipleColumnWidget with List of Baselines from db
      // /////////////////////////////////////////////////////////////////////
      if (theRepSession != null)
      {
         // Quotes in the user name are doubled so it stays a single literal
         String theQuery =
           "Select cp_name, cp_source_db, "
             + "TO_CHAR(cp_create_date, 'MM-DD-YYYY, HH:MI A.M.'), "
             + "cp_description, cp_id "
             + "from vbz$change_plans where cp_type = 1"
             + " AND cp_user_name = '"
             + String.valueOf(VtzApp.getDomainUser()).replace("'", "''") + "'"
             + " order by UPPER(cp_name)";
         // Only plans of type 1 owned by the domain user are listed, sorted by name without regard
         // to case; the five selected columns map in order to the five grid columns built below.
         try
         {
            rows = theRepSession.executeQuery(theQuery);
         }
         catch (VdbLostConnectionException vle)
         {
            theInitErrMsg = dbErr;
            if (theRepSession != null)
            {
               theInitErrMsg =
                 new StringBuffer()
                   .append(dbErr)
                   .append(theRepSession.getService())
                   .append(
                     ((VtzBaseWizardPage2) this).getMessageBundle()
                       .getMessage("9008", false)).append("  ")
                   .toString();
            }
            m_Wiz.getVtzApp().exitApp(1, true,
              new StringBuffer().append("0011 ").append(theInitErrMsg)
                .toString());
            VxxtTRACE.out(vle.reason);
            VxxtTRACE.stackTrace(vle);
            return;
         }
         catch (VdbSQLException vse)
         {
            // SQL errors also end in exitApp with the "0011 " prefix, like a lost connection, but
            // the database's reason text and another message 9008 are appended to the service
            // name.
            theInitErrMsg = dbErr;
            if (theRepSession != null)
            {
               theInitErrMsg =
                 new StringBuffer()
                   .append(dbErr)
                   .append(theRepSession.getService())
                   .append(
                     ((VtzBaseWizardPage2) this).getMessageBundle()
                       .getMessage("9008", false)).append("  ")
                   .toString();
            }
            theInitErrMsg =
              new StringBuffer()
                .append(theInitErrMsg)
                .append(vse.reason)
                .append(
                  ((VtzBaseWizardPage2) this)
                    .getMessageBundle().getMessage("9008", false))
                .append("  ").toString();
            m_Wiz.getVtzApp().exitApp(1, true,
              new StringBuffer().append("0011 ").append(theInitErrMsg)
                .toString());
            VxxtTRACE.out(vse.reason);
            VxxtTRACE.stackTrace(vse);
            return;
         }
      }
      // /////////////////////////////////////////////////////////////
      // Build strings[][] to hold the list of baselines
      // /////////////////////////////////////////////////////////////
      int nBaselines = 0;
      String baselines[][] =
      {};
      // An empty result leaves baselines as a zero-length array, which still creates or replaces
      // the data source, so the grid shows no rows.
      if (rows.length != 0)
      {
         // Each result row becomes one grid row of five strings: name, source database, formatted
         // creation date, description and id. The source database and date gain a leading space,
         // so a source of PROD is stored as " PROD"; name, description and id are kept as read.
         VdbStringResultSet rsSep = new VdbStringResultSet(rows);
         String name, type, date, desc, bid;
         nBaselines = rsSep.getNumRows();
         baselines = new String[nBaselines][5];
         for (int i = 0; i < nBaselines; i++)
         {
            name = rsSep.getItem(i, 0);
            type = rsSep.getItem(i, 1);
            date = rsSep.getItem(i, 2);
            desc = rsSep.getItem(i, 3);
            bid = rsSep.getItem(i, 4);
            // /////////////////////////////////////////////////////////////////////
            // Fill baselines[*][*] with list of baselines
            // /////////////////////////////////////////////////////////////////////
            baselines[i][0] = name;
            baselines[i][1] = " " + type;
            baselines[i][2] = " " + date;
            baselines[i][3] = desc;
            baselines[i][4] = bid;
         }
      }
      // /////////////////////////////////////////////////////////////
      // Replace or Create MCW and load new rows
      // /////////////////////////////////////////////////////////////
      if (m_vtaDataSrc != null)
      {
         // Reloads after a delete take this branch: the data set is swapped in place and the
         // method returns, so the grid setup below, including selection mode, key listener and row
         // listener registration, runs only once, when the widget is first built.
         m_vtaDataSrc.replaceDataSet(m_strMCWHeader, baselines);
         return;
      }
      else
      // Create Multiple Column Widget
      {
         // First call only: the data source and widget are built with display policy 0 for both
         // scroll bars and an inset frame. After that, delete mode switches the grid to
         // multiple-row selection and adds the Delete-key listener, and every mode gets light gray
         // separators, hidden columns 3 and 4 (read back by rowSelected, deleteSelectedRows and
         // wizardValidatePage), the row listener, and widths of 220, 160 and 160 for the visible
         // columns.
         m_vtaDataSrc = new EMDataSource(m_strMCWHeader, baselines);
         //For existing baselines, create MCW with sql data
         m_vtaMCW = new EMMultiColumnWidget(m_vtaDataSrc, m_panelBaselinesGroup);
         ((ScrollBox) m_vtaMCW).setHDisplayPolicy(0);
         ((ScrollBox) m_vtaMCW).setVDisplayPolicy(0);
         ((EwtComponent) m_vtaMCW).setBorder(new FrameBorder(
           2, InsetFramePainter.getFramePainter()));
      }

      //Convert MCW to a multiple selection grid
      if (theWizard.getWizardMode() == 5)
      {
         ((MultiColumnWidget) m_vtaMCW).getTable().getGrid()
           .setGridSelection(new MultipleRowSelection());
         ((Component) ((MultiColumnWidget) m_vtaMCW).getTable()
           .getGrid()).addKeyListener(this);
      }
      //Set Separators in m_vtaMCW
      Separator separator = new Separator(PlainSeparatorPainter
        .getSeparatorPainter(), Color.lightGray, 1);
      ((MultiColumnWidget) m_vtaMCW).getTable()
        .setVerticalSeparator(separator);
      ((MultiColumnWidget) m_vtaMCW).getTable()
        .setVerticalSeparatorsVisible(true);
      ((MultiColumnWidget) m_vtaMCW).getTable()
        .setHorizontalSeparator(separator);
      ((MultiColumnWidget) m_vtaMCW).getTable()
        .setHorizontalSeparatorsVisible(true);
      // Hide MCW Description and Baseline ID columns
      ((MultiColumnWidget) m_vtaMCW).getTable()
        .setColumnVisible(3, false);
      ((MultiColumnWidget) m_vtaMCW).getTable()
        .setColumnVisible(4, false);
      ((MultiColumnWidget) m_vtaMCW).getTable().getGrid()
        .addRowSelectListener(this);
      ((MultiColumnWidget) m_vtaMCW).getTable()
        .setColumnWidth(0, 220);
      ((MultiColumnWidget) m_vtaMCW).getTable()
        .setColumnWidth(1, 160);
      ((MultiColumnWidget) m_vtaMCW).getTable()
        .setColumnWidth(2, 160);
   }

   /**
    * Listen for an item state change.
    */
   public void itemStateChanged(ItemEvent e)
   {
   }

   /**
    * Listen for KeyPressed events
    */
   public void keyPressed(KeyEvent e)
   {
      //Initialize Delete Baselines when user presses the DELETE key.
      if (e.getKeyCode() == e.VK_DELETE){
         // Only the Delete key acts; this listener is attached to the grid by initMCW in delete
         // mode only, so other modes never get here.
         initDeleteBaselines();
      }
      return;
   }

   /**
    * Listen for KeyRelease events
    */
   public void keyReleased(KeyEvent e)
   {
      // Key releases and typed characters are ignored; only keyPressed acts.
      return;
   }

   /**
    * Listen for KeyTypedevents
    */
   public void keyTyped(KeyEvent e)
   {
      return;
   }

   /**
    * On Previous Page.
    */
   public void onPreviousPage()
   {
      VtzbDBCaptureWizard theWizard = (VtzbDBCaptureWizard) this.getWizard();
      if (theWizard.getWizardMode() == 5)
      {
         // Removes the delete-mode wiring added by CreateEx and initMCW: the button's listener,
         // its visibility and the grid's key listener. Other modes changed none of these, so
         // nothing is undone for them.
         PushButton theSQLDetailsBtn = theWizard.getSQLDetailsButton();
         theSQLDetailsBtn.removeActionListener(this);
         theSQLDetailsBtn.setVisible(false);
         (
           (Component) ((MultiColumnWidget) m_vtaMCW)
             .getTable().getGrid()).removeKeyListener(this);
      }
   }

   /**
    * On Show.
    */
   public void onShow()
   {
      int theWizMode;
      VtzbDBCaptureWizard theWizard = (VtzbDBCaptureWizard) this.getWizard();
      //Set the help topic of the parent
      ((LWComponent) getParent()).setHelpBook("master");
      theWizMode = theWizard.getWizardMode();
      switch (theWizMode)
      {
        case 2 :
          ((LWComponent) getParent())
            .setHelpTopic("vtzLike_an_Existing_Baseline_page_Create_Baseline");
          break;
        case 4 :
          ((LWComponent) getParent())
            .setHelpTopic("view_baseline_page_db_capture");
          break;
        case 5 :
          ((LWComponent) getParent())
            .setHelpTopic("delete_baseline_page_db_capture");
          break;
      }
   }

   /**
    * Listen for a row deselct action to happen.
    */
   public void rowDeselected(GridEvent e)
   {
   }

   /**
    * Listen for a row deselect action to occur.
    */
   public void rowDeselecting(GridEvent e)
   {
   }

   /**
    * Listen for a row select action to happen.
    */
   public void rowSelected(GridEvent e)
   {
     VtzbDBCaptureWizard theWizard = (VtzbDBCaptureWizard) this.getWizard();
      // The whole grid selection decides the outcome; the event's row is used only to find the
      // description to show.
      int[] selectedRows = ((MultiColumnWidget) m_vtaMCW)
        .getTable().getGrid().getGridSelection().getSelectedRows();
      // Exactly one selected row shows its hidden column-3 description, taken from the event's
      // row; zero or several selected rows clear the area.
      if (selectedRows != null && selectedRows.length == 1) // If only one row
      {
         //Show more information about the selected baseline
         String description =
           (String) m_vtaDataSrc.getData(3, e
             .getRow());
         ((LWTextComponent) m_textAreaDesc).setText(description);
      }
      else
      {
         ((LWTextComponent) m_textAreaDesc).setText("");
      }
      //Set the advance and sql details button
      LWComponent theSQLDetailsBtn = theWizard.getSQLDetailsButton();

      // In delete mode the selection switches the relabelled delete button; in other modes it
      // switches Next instead. Either way a null or empty selection disables and any other
      // selection enables.
      if (selectedRows == null || selectedRows.length == 0)
      {
         //No selection, reset buttons
        if (theWizard.getWizardMode() == 5)
         {
            theSQLDetailsBtn.setEnabled(false);
         }
         else
         {
            ((WizardPage) this).setCanAdvance(false);
         }
      }
      else
      {
        if (theWizard.getWizardMode() == 5)
        {
          theSQLDetailsBtn.setEnabled(true);
        }
        else
        {
          ((WizardPage) this).setCanAdvance(true);
        }
      }
   }

   /**
    * Listen for a row select action to occur.
    */
   public void rowSelecting(GridEvent e)
   {
   }

   /**
    * Set whether the delete was cancelled by the user.
    */
   void setCancelledByUser(boolean b)
   {
      // Written by Cancel with true, and with false by Execute after each run and by CreateEx in
      // delete mode; read between rows by deleteSelectedRows.
      m_bCancelledByUser = b;
   }

   /**
    * Set the intro banner and the description label for the wizard mode.
    */
   private void setLabelDesc()
   {
      VtzbDBCaptureWizard theWizard = (VtzbDBCaptureWizard) this.getWizard();
      // Mode 2 uses messages 9013 and 9014, mode 5 uses 9015 and 9016, and every other mode,
      // including 4 and 7, falls to 9017 and 9018. Each call builds a new MultiLineLabel in
      // m_labelDesc; Create adds the label present at that moment to the panel.
      switch (theWizard.getWizardMode())
      {
        case 2 :
          m_strIntroBanner =
            ((VtzBaseWizardPage2) this).getMessageBundle()
              .getMessage("9013", false);
          m_strDescription =
            ((VtzBaseWizardPage2) this).getMessageBundle()
              .getMessage("9014", false);
          m_labelDesc =
            new MultiLineLabel(WordWrapper.getTextWrapper(), m_strDescription);
          break;
        case 5 :
          m_strIntroBanner =
            ((VtzBaseWizardPage2) this).getMessageBundle()
              .getMessage("9015", false);
          m_strDescription =
            ((VtzBaseWizardPage2) this).getMessageBundle()
              .getMessage("9016", false);
          m_labelDesc =
            new MultiLineLabel(WordWrapper.getTextWrapper(), m_strDescription);
          break;
        default :
          m_strIntroBanner =
            ((VtzBaseWizardPage2) this).getMessageBundle()
              .getMessage("9017", false);
          m_strDescription =
            ((VtzBaseWizardPage2) this).getMessageBundle()
              .getMessage("9018", false);
          m_labelDesc =
            new MultiLineLabel(WordWrapper.getTextWrapper(), m_strDescription);
          break;
      }
   }

   /**
    * Set the wizard title for the wizard mode.
    */
   private void setTitleEx()
   {
      VtzbDBCaptureWizard theWizard = (VtzbDBCaptureWizard) this.getWizard();
      // The title is the application name followed by message 9038 in mode 2, or 9028 in modes 4
      // and 5; any other mode leaves m_strTitle unchanged before setTitle applies it.
      switch (theWizard.getWizardMode())
      {
        case 2 :
          m_strTitle =
            m_Wiz.getApplicationName()
              + ((VtzBaseWizardPage2) this).getMessageBundle()
                .getMessage("9038", false);
          break;
        case 4 :
        case 5 :
          m_strTitle =
            m_Wiz.getApplicationName()
              + ((VtzBaseWizardPage2) this).getMessageBundle()
                .getMessage("9028", false);
          break;
        default :
          break;
      }
      theWizard.setTitle(m_strTitle);
   }

   /**
    * Listens for Wizard Finished event.
    */
   @Override
   public void wizardFinished(WizardEvent e)
   {
      VtzbDBCaptureWizard theWizard = (VtzbDBCaptureWizard) this.getWizard();
      // In delete mode the button state and the listeners added for deleting are taken back before
      // leaving.
      if (theWizard.getWizardMode() == 5)
      {
         // Hide the sqlDetails button when in delete mode
         PushButton sqlDetailsButton = theWizard.getSQLDetailsButton();
         sqlDetailsButton.setVisible(false);
         sqlDetailsButton.removeActionListener(this);
         ((Component) ((MultiColumnWidget) m_vtaMCW)
           .getTable().getGrid()).removeKeyListener(this);
      }
      // In every mode, finishing sends the wizard back to its intro page, and the finish event is
      // then cancelled.
      theWizard.selectPage(theWizard.getIntroPage());
      ((Cancelable) e).cancel(); //cancel the wizard, inform that it was not really finished
      return;
   }

   /**
    * Listens for Wizard Selection Change event.
    */
   @Override
   public void wizardSelectionChanged(WizardEvent e)
   {
      super.wizardSelectionChanged(e);
      return;
   }

   /**
    * User has pressed "NEXT" button, to go to next page.
    */
   public void wizardValidatePage(WizardEvent e)
   {
      VtzbDBCaptureWizard theWizard = (VtzbDBCaptureWizard) this.getWizard();
      // Delete mode returns before the wait cursor is set, so none of the checks or the finally
      // block below apply to it.
      if (theWizard.getWizardMode() == 5)
      {
         //No validations required for Delete Mode
         return;
      }
      // The finally block below restores the default cursor on every path, including each cancel
      // and each exitApp path.
      m_Wiz.getVtzApp().setWaitCursor();
      int[] selectedRows = ((MultiColumnWidget) m_vtaMCW)
        .getTable().getGrid().getGridSelection().getSelectedRows();
      String theDBErrMsg = "";
      String dbErr = ((VtzBaseWizardPage2) this).getMessageBundle().getMessage("9005", false);
      try
      {
         // && binds tighter than ||, so a null selection always shows the alert, while an empty
         // one shows it only in modes 4 and 2; the event is then cancelled and the wizard stays on
         // this page.
         if (selectedRows == null || selectedRows.length == 0
           && (theWizard.getWizardMode() == 4 || theWizard
             .getWizardMode() == 2))
         {
            AppAlert dlgAppAlert = m_Wiz.getVtzApp().getEwtAlert(
              ((VtzBaseWizardPage2) this).getMessageBundle().getMessage("9009", false),
              1, 1);
            dlgAppAlert.runAlert();
            ((BufferedDialog) dlgAppAlert).dispose();
            ((Cancelable) e).cancel(); //stay on this page
            return;
         }
         else
         {
            VtozBaseline vtzBaseline = null;
            // Only the first selected row is used: its name goes to m_strBaseline for getName and
            // the trace, and its hidden column-4 id opens the baseline.
            m_strBaseline =
              (String) m_vtaDataSrc.getData(0,
                selectedRows[0]);
            String bsid = (String) m_vtaDataSrc.getData(4,selectedRows[0]);
            //connect to the Repository SID Server
            VdbIDLSession theRepSession = null;
            try
            {
               theRepSession = theWizard.getRepSession();
               vtzBaseline =
                 new VtozBaseline(bsid, theRepSession,
                   -1, theWizard
                     .getVboDBServer(), theWizard);
               // The baseline is opened read-only in every mode that reaches this step, view as
               // well as create-like.
               vtzBaseline.setReadOnlyMode(true);
            }
            catch (VtoCreationFailureException vce)
            {
              // A baseline that cannot be opened sends message 9010 with its name to exitApp under
              // the "9001" prefix, then cancels the event.
              theDBErrMsg =
                new StringBuffer()
                  .append(
                    ((VtzBaseWizardPage2) this).getMessageBundle()
                      .getMessage("9010", false)).append(" ").append(
                    m_strBaseline).append(
                    ((VtzBaseWizardPage2) this).getMessageBundle()
                      .getMessage("9008", false)).append("  ").toString();
              m_Wiz.getVtzApp().exitApp(1, true,
                new StringBuffer().append("9001").append(theDBErrMsg)
                  .toString());
              VxxtTRACE.stackTrace(vce);
              ((Cancelable) e).cancel(); //stay on this page
              return;
            }
            catch (VdbLostConnectionException vle)
            {
               // The service name is added to the message only when a session was obtained before
               // the connection was lost.
               if (theRepSession != null)
               {
                 theDBErrMsg =
                   new StringBuffer().append(dbErr).append(
                     theRepSession.getService()).append(
                     ((VtzBaseWizardPage2) this).getMessageBundle()
                       .getMessage("9008", false)).append("  ").toString();
               }
               else
               {
                 theDBErrMsg = dbErr;
               }
               m_Wiz.getVtzApp().exitApp(1, true,
                 new StringBuffer().append("0011 ").append(theDBErrMsg)
                   .toString());
               VxxtTRACE.out(vle.reason);
               VxxtTRACE.stackTrace(vle);
               ((Cancelable) e).cancel(); //stay on this page
               return;
            }
            // Reached only when the baseline opened; the wizard keeps both the wrapper and its
            // narrowed backend interface, and the steps below read the plan id, source database
            // and scope from that backend object.
            theWizard.setVtozBaseline(vtzBaseline);
            //Get the VboBaseline interface
            theWizard.setVbozBaseline(VbozBaselineHelper
                .narrow(vtzBaseline.getBackendObj()));
            VxxTargetCredentials sourceServer = null;
            VdbIDLSession theAppSession = null;
            try
            {
              // View mode 4 stops here with the baseline stored and the event left uncancelled;
              // only create-like modes copy the source settings.
              if ((theWizard.getWizardMode() == 2 || theWizard
                .getWizardMode() == 7))
              {
                //Get a session for the baseline's service
                String serviceName =
                  VtozPlan.getServiceName(theWizard.getRepSession(),
                    ((VbozPlan) theWizard.getVbozBaseline()).getPlanId());
                // When no session comes back for the plan's service the event is cancelled with no
                // message from this page, and nothing further is stored in the wizard.
                theAppSession = m_Wiz.getVtzApp().getServiceSession(serviceName);
                if (theAppSession == null)
                {
                   ((Cancelable) e).cancel(); //stay on this page
                  return;
                }
                //Store the source session in the wizard
                theWizard.setSourceSession(theAppSession);
                // The database page is set to the same service, so the new baseline begins from
                // the source of the one copied.
                theWizard.getDatabasePage().setSelectedDB(serviceName);
                //Store the source credentials in the wizard
                sourceServer =
                  VtzApp.getServiceCredentials(VtozPlan.getServiceName(
                    theWizard.getRepSession(), ((VbozPlan) theWizard.getVbozBaseline()).getPlanId()));
                // The service name is looked up a second time to fetch credentials; null
                // credentials are still stored in the wizard and then cancel the event.
                theWizard.setSourceCredentials(sourceServer);
                if (sourceServer != null)
                {
                  theWizard.setSourceDB(((VbozPlan) theWizard.getVbozBaseline()).getSourceDb());
                  // The stored scope specification is rebuilt from its bytes, and its any-schema
                  // and any-name flags are copied into the wizard.
                  VbzuScopeSpec theSpec =
                    VbzuScopeSpec.fromByteArray(theWizard.getVbozBaseline()
                              .getScopeSpec());
                  theWizard.setAnySchema(theSpec.getAnySchema());
                  theWizard.setAnyName(theSpec.getAnyName());
                  // The advanced flag picks the mode: advanced becomes mode 7 with the database
                  // and scope pages enabled and the schema and object type pages disabled; simple
                  // becomes mode 2 with database, schemas and object types enabled, scope
                  // disabled, and the schemas page's onShow run straight away.
                  if (theSpec.getAdvanced())
                  {
                    //Advanced Mode
                    VxxtTRACE.out("Advanced Mode CreateLike of Baseline " + m_strBaseline);
                    theWizard.setWizardMode(7);
                    theWizard.getDatabasePage().setEnabled(true);
                    theWizard.getSchemasPage().setEnabled(false);
                    theWizard.getObjectTypesPage().setEnabled(false);
                    theWizard.getScopePage().setEnabled(true);
                  }
                  else
                  {
                    theWizard.setWizardMode(2);
                    //Simple Mode
                    VxxtTRACE.out("CreateLike of Baseline " + m_strBaseline);
                    theWizard.getDatabasePage().setEnabled(true);
                    theWizard.getSchemasPage().setEnabled(true);
                    theWizard.getSchemasPage().onShow();
                    theWizard.getObjectTypesPage().setEnabled(true);
                    theWizard.getScopePage().setEnabled(false);
                 }
                }
                else
                {
                   ((Cancelable) e).cancel(); //stay on this page
                 return;
                }
              }
            }
            catch (VboInsufficientInitException vie)
            {
              theDBErrMsg =
                ((VtzBaseWizardPage2) this).getMessageBundle().getMessage("9010", false);
              // A baseline whose backend lacks required setup ends in exitApp with message 9010
              // under the "9001" prefix; the baseline name is not added here.
              m_Wiz.getVtzApp().exitApp(1, true, new StringBuffer().append("9001").append(theDBErrMsg).toString());
              VxxtTRACE.stackTrace( vie );
              ((Cancelable) e).cancel(); //stay on this page
              return;
            }
            catch (VdbLostConnectionException vle)
            {
               // sourceServer is non-null only when the connection was lost after the credentials
               // were fetched; its service then names the database in the message.
               if (sourceServer != null)
               {
                 theDBErrMsg =
                   new StringBuffer()
                     .append(dbErr)
                     .append(sourceServer.service)
                     .append(
                       ((VtzBaseWizardPage2) this)
                         .getMessageBundle().getMessage("9008", false))
                     .append("  ").toString();
               }
               else
               {
                 theDBErrMsg = dbErr;
               }
               m_Wiz.getVtzApp().exitApp(1, true,
                 new StringBuffer().append("0011 ").append(theDBErrMsg)
                   .toString());
               VxxtTRACE.out(vle.reason);
               VxxtTRACE.stackTrace(vle);
               ((Cancelable) e).cancel(); //stay on this page
               return;
            }
            catch (VdbSQLException vse)
            {
              // The application session names the database only if it was obtained before the SQL
              // error; the database's reason text is appended in either case.
              if (theAppSession != null)
              {
                theDBErrMsg =
                  new StringBuffer()
                    .append(dbErr)
                    .append(theAppSession.getService())
                    .append(
                      ((VtzBaseWizardPage2) this).getMessageBundle()
                        .getMessage("9008", false))
                    .append("  ").toString();
              }
              else
              {
                theDBErrMsg = dbErr;
              }
              theDBErrMsg =
                new StringBuffer()
                  .append(theDBErrMsg)
                  .append(vse.reason)
                  .append(
                    ((VtzBaseWizardPage2) this).getMessageBundle()
                      .getMessage("9008", false))
                  .append("  ").toString();
              m_Wiz.getVtzApp().exitApp(1, true,
                new StringBuffer().append("0011 ").append(theDBErrMsg)
                  .toString());
              VxxtTRACE.out(vse.reason);
              VxxtTRACE.stackTrace(vse);
              ((Cancelable) e).cancel(); //stay on this page
              return;
            }
            catch (Exception ex)
            {
               // This catch comes last, so the specific handlers above take precedence; like them
               // it calls exitApp, records a trace and cancels the event.
               theDBErrMsg =
                 ((VtzBaseWizardPage2) this).getMessageBundle()
                   .getMessage("9010", false);
               m_Wiz.getVtzApp().exitApp(1, true,
                 new StringBuffer().append("9001").append(theDBErrMsg)
                   .toString());
               VxxtTRACE.stackTrace(ex);
               ((Cancelable) e).cancel(); //stay on this page
              return;
            }
            return;
         }
      }
      finally
      {
         m_Wiz.getVtzApp().setDefaultCursor();
      }
   }

   /**
    * Banner text set by setLabelDesc for the current mode and passed to super.Create.
    */
   private String                  m_strIntroBanner;

   /**
    * Title text built by setTitleEx from the application name and a message chosen by mode.
    */
   private String                  m_strTitle;

   private String                  m_strDescription;

   /**
    * Name of the baseline chosen in wizardValidatePage; empty until then and after CreateEx resets
    * it in create-like mode.
    */
   private String                  m_strBaseline                         = "";

   /**
    * Progress dialog built by initDeleteBaselines; a new one is created for each confirmed delete.
    */
   private VtzgProgress                m_dialogProgress                  = null;

   /**
    * Cancel request for the running delete; once set, deleteSelectedRows stops before its next
    * row.
    */
   private boolean                 m_bCancelledByUser                    = false;

   /**
    * Created once by initMCW and then reused; its grid supplies the selection read by the row,
    * key, button and validation handlers.
    */
   private EMMultiColumnWidget           m_vtaMCW                              = null;

   /**
    * Backing data for the grid; null until the first initMCW, after which reloads replace its data
    * set instead of building a new widget.
    */
   private EMDataSource          m_vtaDataSrc                          = null;

   /**
    * Only the first three headers are shown; the last two belong to the description and id columns
    * that initMCW hides.
    */
   private String                  m_strMCWHeader[]                      = {
     ((VtzBaseWizardPage2) this).getMessageBundle().getMessage("9003", false),
     ((VtzBaseWizardPage2) this).getMessageBundle().getMessage("9006", false),
     ((VtzBaseWizardPage2) this).getMessageBundle().getMessage("9004", false), "", ""//Column 3 holds CP Description
   }; //Column 4 holds Baseline ID

   /**
    * Right-hand panel handed to super.Create, with the description label in North and the
    * baselines group in Center.
    */
   private EwtContainer                    m_panelRight                          = null;
   
   /**
    * Holds the grid in Center, added by initControls, and the description box in South, added by
    * Create.
    */
   private EwtContainer                    m_panelBaselinesGroup                 = null;

   /**
    * Read-only text area showing the description of the single selected baseline.
    */
   private LWTextArea             m_textAreaDesc                        = null;
   
   /**
    * Word-wrapped description label; setLabelDesc replaces it on each call, and only the label
    * current during Create sits in the panel.
    */
   private MultiLineLabel                m_labelDesc                           = null;
}
