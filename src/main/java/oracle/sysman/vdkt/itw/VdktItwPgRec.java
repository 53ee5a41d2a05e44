/*
 * Lets the user start generation of recommendations and reports through the shared
 * VdkbItwObjectImpl, shows progress while that runs, and afterwards lists the recommendation
 * tables in a tree. The Generate button leads to generateRecommendations, which sets genState to
 * GENERATE_RECS_STARTED and registers this page as a thread listener. The proc* callbacks then
 * append progress text and react to cancellation or errors. On completion they read the
 * recommendations, start report generation, and finally load the report and script into the next
 * page. Every change of genState goes through setGenerateState, which enables or disables the
 * buttons and the wizard and picks the text card or the tree card. wizardValidatePage blocks
 * leaving until genState is GENERATE_SUCCESSFUL, and on Next regenerates the script if the tree
 * selection changed.
 */
package oracle.sysman.vdkt.itw;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.itw.VdkbItwObjectImpl;
import oracle.sysman.vdkb.itw.VdkbItwRecTable;
import oracle.sysman.vdkb.itw.VdkbItwRecommendation;
import oracle.sysman.vdkb.itw.VdkbItwReposException;
import oracle.sysman.vdkb.itw.VdkbItwThreadListener;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class VdktItwPgRec
  extends VtoWizardPage
  implements  DTreeSelectionListener,
              DTreeActivateListener,
              ActionListener,
              VdkbItwThreadListener
{
   /**
    * Cursor returned when the wait cursor is put on the text area at GENERATE_RECS_STARTED; it is
    * restored when a terminal state is reached and stays null until the first run starts.
    */
   private Cursor savedCursor                 = null;
   private DTree tree                         = null;
   private LWTextArea text                    = null;
   private ScrollBox scrollBox                = null;
   /**
    * Recommendation tables read from the repository after generation; null until then, and
    * populateTree returns without building anything while it is null.
    */
   private Vector tableVector                 = null;
   /**
    * Recommendation row chosen in the tree for the details dialog; null when a table row is
    * selected, and cleared by every setGenerateState call.
    */
   private VdktItwTreeRecChild selectedRec    = null;
   /**
    * Holds TreePanel and TextPanel as two CardLayout cards registered under their own names;
    * setGenerateState switches between them by those names.
    */
   private EwtContainer TreeTextPanel;
   private EwtContainer TreePanel;
   private EwtContainer TextPanel;

   private LWButton detailsButton;
   private LWButton generateButton;
   private LWButton stopButton;
   /**
    * Set when a run starts or the tree selection changes, and cleared once the script has been
    * loaded into the next page; on Next, wizardValidatePage only regenerates the script while it
    * is true.
    */
   private boolean refreshScript = false;

   /**
    * Phases held in genState: a run goes from RECS_STARTED through RECS_DONE and REPORTS_STARTED
    * to SUCCESSFUL, or ends in ERROR or STOP; INITIAL is the state before any run.
    */
   private static final int
     INITIAL_STATE          = 0,
     GENERATE_RECS_STARTED  = 1,
     GENERATE_ERROR         = 2,
     GENERATE_STOP          = 3,
     GENERATE_RECS_DONE      = 4,
     GENERATE_REPORTS_STARTED = 5,
     GENERATE_SUCCESSFUL    = 6;

   private int genState       = INITIAL_STATE;
   private VdkbItwObjectImpl obj;

   //===== Message Bundle =====
   private static MessageBundle msgBundle =  new MessageBundle("VdktItw");
   private VxxnImage imgBundle;

   /**
    * Keeps obj for the whole life of the page: it runs the generation, reports progress back
    * through the listener methods and supplies the report and script names.
    */
   public VdktItwPgRec(VdkbItwObjectImpl obj)
   {
      super(msgBundle.getMessage("3071",false),null);
      this.obj = obj;
   }

   public void actionPerformed(ActionEvent evt)
    {
       if ( evt.getSource() == detailsButton )  {
          detailsDialog();
       }
       if (evt.getSource() == generateButton)  {
          boolean doGenerate = true;
          // After a successful run, a new run only starts if the confirmation alert returns true.
          if (genState == GENERATE_SUCCESSFUL)  {
             String title = msgBundle.getMessage("3079", false);
             doGenerate = ((VdktItwWizard)getWizard()).launchAlert(1, title, null);
          }
          if (doGenerate)  {
             ((Wizard) getWizard()).setMustFinish(true); // Must finish the wizard
             generateRecommendations();
          }
       }
       if (evt.getSource() == stopButton)  {
          // cancel the running generation
          cancelGenerate();
       }
    }

    /**
     * Rebuilds the text card with a fresh read-only LWTextArea for INITIAL, RECS_STARTED and
     * SUCCESSFUL; setGenerateState only calls it with SUCCESSFUL when there are no tables to show.
     * For STOP and ERROR it keeps the existing area, so the progress messages already appended
     * stay visible, and only changes the scroll policies; that branch relies on the scrollBox
     * built by the earlier RECS_STARTED transition.
     */
    public void buildText()
    {
      if (genState != GENERATE_STOP && genState != GENERATE_ERROR)
      {
        String textString ="";
        if (genState == INITIAL_STATE)
        {
          textString = msgBundle.getMessage("3076", false);
        }
        else if (genState == GENERATE_SUCCESSFUL)
        {
          textString = msgBundle.getMessage("3077", false);
          ((Wizard) getWizard()).setMustFinish(false);
        }
        else if (genState == GENERATE_RECS_STARTED)
        {
          textString = msgBundle.getMessage("3078", false);
        }

        // The area is replaced here, so later progress messages go to this new area, and
        // setGenerateState puts the wait cursor on it after this call.
        text = new LWTextArea(textString);
        text.setEditable(false);
        scrollBox = new ScrollBox(text, 2, 2);
        scrollBox.setSize(text.getPreferredSize());
        TextPanel.removeAll();
        TextPanel.add(scrollBox);
        TextPanel.validate();
      }
      else
      {
        scrollBox.setHDisplayPolicy(1);
        scrollBox.setVDisplayPolicy(1);
      }
    }

    /**
     * Creates a new tree on each call, with this page as its selection and activate listener,
     * fills it from tableVector and makes it the only content of the tree card.
     */
    public void buildTree()
    {
       tree = new DTree();
       tree.addSelectionListener(this);
       tree.addActivateListener(this);
       populateTree();

       Component treeSB = new ScrollBox(tree, 0, 0);
       treeSB.setSize(tree.getPreferredSize());
       TreePanel.removeAll();
       TreePanel.add(treeSB);
       TreePanel.validate();
    }

    private void cancelGenerate()
    {
       obj.cancelGenerate();
    }

   private EwtContainer createDetailsButtonPanel()
   {
      EwtContainer buttonPanel = new EwtContainer();
      buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 0, 0));
      detailsButton = new LWButton(msgBundle.getMessage("3075", false));
      detailsButton.addActionListener(this);
      // Details stays disabled until dTreeSelectionChanged sees a recommendation row.
      detailsButton.setEnabled(false);
      buttonPanel.add(detailsButton);
      return buttonPanel;
   }

   /**
    * Stacks Generate above Stop in one column; Stop starts disabled and is enabled only by
    * setGenerateState while a run is in progress.
    */
   private EwtContainer createGeneratePanel()
   {
      EwtContainer panel = new EwtContainer();
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      panel.setLayout(gridbag);
      gbc.anchor = GridBagConstraints.NORTHWEST;
      generateButton = new LWButton(msgBundle.getMessage("3073", false));
      generateButton.addActionListener(this);
      stopButton = new LWButton(msgBundle.getMessage("4004", false));
      MnemonicUtils.processMnemonic(stopButton);       
      stopButton.addActionListener(this);
      stopButton.setEnabled(false);
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(0, 0, 0, 0);
      panel.add(generateButton, gbc);
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      // Only the Stop row takes the spare space, so both buttons stay at the top with a 10 pixel
      // gap between them.
      gbc.weighty = 1.0;
      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(10, 0, 0, 0);
      panel.add(stopButton, gbc);
      return panel;
   }

   public void dTreeItemActivate(DTreeItemEvent event) {
      // Activating a row opens details only for recommendation rows, because selectedRec is null
      // for table rows.
      if (selectedRec != null)  {
         detailsDialog();
      }
   }

   public void dTreeSelectionChanged(DTreeSelectionEvent e)
   {
      // Only the first selected item counts. Any non-null selection marks the script for
      // regeneration; a table row disables Details and a recommendation row enables it.
      DTreeItem aItem = tree.getSelection().getSelectionRanges().getFirstItem();
      if (aItem != null) {
         refreshScript = true;
         if (aItem instanceof VdktItwTreeRecParent)  {
            detailsButton.setEnabled(false);
            selectedRec = null;
         }
         else if (aItem instanceof VdktItwTreeRecChild)  {
            detailsButton.setEnabled(true);
            selectedRec = (VdktItwTreeRecChild)aItem;
         }
      }
   }

   public void dTreeSelectionChanging(DTreeSelectionEvent e)
   {
   }

    public void detailsDialog()
    {
       // The dialog is owned by the wizard frame; nothing happens when no recommendation row is
       // selected.
       if (selectedRec != null) {
          VtoWizardFrame wizFrame = getWizard().getWizFrame();
          VdktItwDialogDetails details = new VdktItwDialogDetails(wizFrame, selectedRec);
          details.show();
       }
    }

    private void generateRecommendations()
    {
       //Start thread to generate recommendations and tie it to
       //this page as a listener.
       setGenerateState(GENERATE_RECS_STARTED);
       // Marks the script for regeneration; a completed run clears the flag again once the script
       // has been loaded.
       refreshScript = true;
       obj.addThreadListener(this, 0);
       try {
          obj.genRecommendations();
       }
       catch (Exception e) {
          // If starting the run throws, an alert is shown and ERROR is set, which re-enables the
          // buttons and the wizard and removes the listener at index 0.
          String title = msgBundle.getMessage("5012", false);
          ((VdktItwWizard)getWizard()).launchAlert(
             0, title, e.getMessage());
          setGenerateState(GENERATE_ERROR);
       }
    }

   private VxxnImage getImgBundle()
   {
      // Built on first use; onCreatePage makes the first call, and populateTree reads the field
      // directly, so it depends on that earlier call.
      if (imgBundle == null)
         imgBundle = new VxxnImage(getImageLoader(),"VdktItw");
      return imgBundle;
   }

   protected void initializePage()
   {
   }

   protected void onCreatePage()
   {
      Container mainC = super.createTitledPanel();
      super.createPagePanel(getImgBundle().getImage("1002"),mainC);

      //Create the rest of the page here
      EwtContainer pageBC = new EwtContainer();
      pageBC.setLayout(new BorderLayout(10,10));
      mainC.add(pageBC,BorderLayout.CENTER);
      VtxConstrainedMLLabel headerLabel = new VtxConstrainedMLLabel(WordWrapper
            .getTextWrapper(), msgBundle.getMessage("3072", false));
      pageBC.add(headerLabel, BorderLayout.NORTH);
      pageBC.add(createGeneratePanel(), BorderLayout.WEST);

      TreeTextPanel = new EwtContainer();
      // Card names given here must match the names passed to show in setGenerateState.
      TreeTextPanel.setLayout(new CardLayout());
      TreePanel = new EwtContainer();
      TreePanel.setLayout(new BorderLayout());
      TreeTextPanel.add(TreePanel,"TreePanel");
      TextPanel = new EwtContainer();
      TextPanel.setLayout(new BorderLayout());
      TreeTextPanel.add(TextPanel, "TextPanel");
      pageBC.add(TreeTextPanel, BorderLayout.CENTER);
 
      pageBC.add(createDetailsButtonPanel(), BorderLayout.SOUTH);

      // Must come after both button panels are created, since setGenerateState touches all three
      // buttons; the page starts on the text card with the starting message.
      setGenerateState(INITIAL_STATE);
   }

    private void populateTree()
    {
       if (tableVector == null)  {
          return;
       }
       // Adds one expanded parent node per table, with one child per recommendation under it, in
       // the order of the vectors.
       DTreeSimpleRoot root = new DTreeSimpleRoot();
       tree.setRoot(root);

       //Get image bundle
       Image recTableImg = imgBundle.getImage("1003");
       Image recImg = imgBundle.getImage("1004");
       Image unselectImg = imgBundle.getImage("1005");

       Enumeration tmpTables = tableVector.elements();
       while (tmpTables.hasMoreElements())  {
          VdkbItwRecTable tmpTable = (VdkbItwRecTable)tmpTables.nextElement();
          String tableName = tmpTable.getDisplayText();
          VdktItwTreeRecParent rec = new VdktItwTreeRecParent(
             tableName, tmpTable, recTableImg, recImg, unselectImg);
          Enumeration tmpRecs = tmpTable.getChildRecs().elements();
          while (tmpRecs.hasMoreElements())  {
             VdkbItwRecommendation rec1 = (VdkbItwRecommendation)tmpRecs.nextElement();
             String text = rec1.getDisplayText();
             // A recommendation whose getImplementRec() is true gets image index 1, the others 0.
             int image = rec1.getImplementRec() ? 1 : 0;
             VdktItwTreeRecChild child = new VdktItwTreeRecChild(
                    text, rec1, recTableImg, recImg, image); 
             rec.addChild(child);
          }
          rec.setExpanded(true); //make this item expanded
          root.addItem(rec);
       }
    }

   public void procThreadCancelled()
   {
       // STOP keeps the progress text and re-enables Generate.
       setGenerateState(GENERATE_STOP);
   }

   public void procThreadComplete()
   {
      // Works as a two-step chain. A completion while RECS_STARTED reads the tables and starts
      // report generation, with this page registered at index 1 around the generateReports call. A
      // completion while REPORTS_STARTED post-processes the report file and hands the report and
      // script to the next page. Completions in any other state are ignored.
      if (genState == GENERATE_RECS_STARTED) {
         //Read recs from repository and build into VDK class structure
         try {
            tableVector = obj.readRecommendations();
            // RECS_DONE is set and passed at once; neither it nor REPORTS_STARTED changes buttons
            // or cards, so the page keeps its running layout.
            setGenerateState(GENERATE_RECS_DONE);

            //Generate Report
            setGenerateState(GENERATE_REPORTS_STARTED);
            procThreadMessage("\n" + msgBundle.getMessage("3080", false));  //Generate reports
            obj.addThreadListener(this, 1);
            obj.generateReports(true, true);
            obj.addThreadListener(null, 1);
         }
         catch (VdkbItwReposException e) {
            // Repository failures and other failures get different alert titles, but both end in
            // ERROR.
            String title = msgBundle.getMessage("5010", false);
            ((VdktItwWizard)getWizard()).launchAlert(0, title, e.getMessage());
            setGenerateState(GENERATE_ERROR);
         }
         catch (Exception e) {
            String title = msgBundle.getMessage("5012", false);
            ((VdktItwWizard)getWizard()).launchAlert(0, title, e.getMessage());
            setGenerateState(GENERATE_ERROR);
         }
      }
      else if (genState == GENERATE_REPORTS_STARTED) {
         replaceReturnCharWithHtmlTag(obj.getReportName());
         procThreadMessage("\n" + msgBundle.getMessage("3081", false));  //Reports generated
         BaseWizard wizard = (BaseWizard) getWizard();
         // The next page is cast to VdktItwPgReports; the report and the script are loaded into
         // its two pages.
         VdktItwPgReports nextIt = (VdktItwPgReports) wizard.getNextPage(this);
         nextIt.loadReport(obj.getReportName(), msgBundle.getMessage("3091", false),
                           msgBundle.getMessage("3097", false), nextIt.getReportPage());
         nextIt.loadReport(obj.getScriptName(), msgBundle.getMessage("3093", false),
                           msgBundle.getMessage("3096", false), nextIt.getScriptPage());
         // The script now matches the current recommendations, so Next skips regeneration until
         // the tree selection changes.
         refreshScript = false;
         // Appended before SUCCESSFUL is set, because procThreadMessage ignores messages once the
         // state is SUCCESSFUL.
         procThreadMessage(msgBundle.getMessage("3082", false));
         setGenerateState(GENERATE_SUCCESSFUL);
      }
   }


   public void procThreadException(String excMsg)
   {
      // Errors after a successful run are ignored; otherwise ERROR is set before the alert, so the
      // buttons and the wizard are already re-enabled.
      if (genState != GENERATE_SUCCESSFUL) {
         setGenerateState(GENERATE_ERROR);
         String title = msgBundle.getMessage("5012", false);
         ((VdktItwWizard)getWizard()).launchAlert(0, title, excMsg);
      }
   }

   // Appends a line to the progress text and scrolls it to the end
   public void procThreadMessage(String msg)
   {
      // Ignored once SUCCESSFUL. Example: content 500 pixels high in a box 200 high scrolls to 500
      // - 200 + 6 = 306; when the content fits, the position is left as it is.
      if (genState != GENERATE_SUCCESSFUL) {
         msg = "\n" + msg;
         text.append(msg);
         int textHeight = scrollBox.getContentSize().height;
         int visibleHeight = scrollBox.getSize().height;
         if (textHeight > visibleHeight)  {
            scrollBox.setScrollPosition(0, textHeight - visibleHeight + 6);                 
         }
      }
   }

   // This is not implemented for the REC page.
   public void procThreadStep()
   {
   }

   // Modifies the report generated by the generateReports method,
   // replacing blank lines with html <br> tags.
   private void replaceReturnCharWithHtmlTag(String outputFileName)
   {
     // Remove directory path in outputFileName
     int ix = outputFileName.indexOf('/');
     // Only the part up to and including the first '/' is removed: 'reports/out.html' becomes
     // 'out.html', but 'a/b/out.html' becomes 'b/out.html'; the rest is resolved against the
     // working directory.
     if (ix != -1)
     {
       outputFileName = outputFileName.substring(ix + 1);
     }

     // The temp.dir property value is joined to 'tmp.html' without adding a separator.
     String tmpFileName = System.getProperty("temp.dir") + "tmp.html";

     File outputFile = new File(outputFileName);
     File tmpFile    = new File(tmpFileName);

     // A report that is missing, is not a regular file, or cannot be both read and written is left
     // unchanged.
     if (!outputFile.exists() || !outputFile.isFile() ||
         !outputFile.canRead() || !outputFile.canWrite() )
     {
       return;
     }

     BufferedReader res = null;
     BufferedWriter out = null;
     boolean written = false;

     try
     {
       res = new BufferedReader(new FileReader(outputFileName));
       out = new BufferedWriter(new FileWriter(tmpFileName));
       String currentLine = null;
       boolean isPreLineABlankLine = false;

       // A blank line is not written; it only sets a flag so the next line gets a '<br>' prefix.
       // Example: lines 'A', '', '', 'B' come out as 'A', '<br>', 'B', and a blank line at the end
       // of the file is dropped.
       while ((currentLine = res.readLine()) != null )
       {
         String lineToWriteout = "";

         // A line that follows a blank line gets '<br>' and skips the '</b>' check below, even if
         // it starts with two spaces or 'Recommended'.
         if (isPreLineABlankLine == true)
         {
           //do not write out pre blank lines, but replace it with html tag <br>
           lineToWriteout = "<br>" + currentLine;
           out.write(lineToWriteout);
           out.newLine();
           isPreLineABlankLine = false;
         }
         else if (currentLine.length() == 0)
         { //blank line
           isPreLineABlankLine = true;
         }
         else
         {
           lineToWriteout = currentLine;
           // Lines starting with two spaces or with 'Recommended' get a '</b>' prefix.
           if (currentLine.startsWith("  ") || currentLine.startsWith("Recommended"))
           {
             lineToWriteout = "</b>" + currentLine;
           }
           out.write(lineToWriteout);
           out.newLine();
           isPreLineABlankLine = false;
         }
       }
       res.close();
       out.close();
       // written becomes true only after both streams have closed without error, so an IOException
       // leaves the original report untouched.
       written = true;
     }
     catch (IOException e) { }
     finally
     {
       try
       {
         // Replaces the original only when the temp file was written completely, and restores
         // the original if the temp file cannot be moved into its place.
         if (written)
         {
           // The original is first moved to a '.sav' name; if that rename fails, nothing is
           // replaced and the temp file stays where it is.
           File savedFile = new File(outputFileName + ".sav");
           if (outputFile.renameTo(savedFile))
           {
             if (tmpFile.renameTo(new File(outputFileName)))
             {
               savedFile.delete();
             }
             else
             {
               savedFile.renameTo(outputFile);
             }
           }
         }
       }
       catch (SecurityException e){ }
     }
   }

   private void setGenerateState(int newGenState)
   {
      // Every call disables Details and clears selectedRec, even for a value outside the
      // constants, which leaves genState unchanged.
      detailsButton.setEnabled(false);
      selectedRec = null;
      // Locks the wizard, shows the text card and puts a wait cursor on the new text area until a
      // terminal state is reached.
      if (newGenState == GENERATE_RECS_STARTED) {
         genState = newGenState;
         generateButton.setEnabled(false);
         stopButton.setEnabled(true);
         stopButton.requestFocus();
         getWizard().setEnabled(false);
         buildText();
         CardLayout tCL = (CardLayout)TreeTextPanel.getLayout();
         tCL.show(TreeTextPanel,"TextPanel");

         savedCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), text);
      }
      else if (newGenState == INITIAL_STATE ||
               newGenState == GENERATE_ERROR ||
               newGenState == GENERATE_STOP ||
               newGenState == GENERATE_SUCCESSFUL) {
         // INITIAL, ERROR, STOP and SUCCESSFUL end a run: the cursor is restored, Generate and the
         // wizard are enabled, and the listener at index 0 is removed.
         genState = newGenState;
         // savedCursor is not reset, so each terminal state restores the same saved cursor.
         if (savedCursor != null) {
            VtxWindowsUtil.setCursor(savedCursor, text);
         }
         generateButton.setEnabled(true);
         stopButton.setEnabled(false);
         getWizard().setEnabled(true);
         // The tree card is shown only for a successful run with at least one table; otherwise
         // buildText puts the matching message on the text card.
         if (newGenState == GENERATE_SUCCESSFUL && 
             tableVector != null && tableVector.size() > 0)  {
            buildTree();
            CardLayout tCL = (CardLayout)TreeTextPanel.getLayout();
            tCL.show(TreeTextPanel,"TreePanel");
         }
         else {
            buildText();
            CardLayout tCL = (CardLayout)TreeTextPanel.getLayout();
            tCL.show(TreeTextPanel,"TextPanel");
         }
         obj.addThreadListener(null, 0);
      }
      else if (newGenState == GENERATE_RECS_DONE ||
               newGenState == GENERATE_REPORTS_STARTED) {
         // These intermediate phases only record the state, so the running layout stays as it is.
         genState = newGenState;
      }
   }

   protected void setHelp()
   {
      setHelpBook(msgBundle.getMessage("6002", false));
      setHelpTopic("vdktitwIndex_Recommendations");
   }

   public void setObject(VboObject obj)
   {
   }

   public void wizardValidatePage(WizardEvent event)
   {
      // Leaving is blocked until the run is SUCCESSFUL; the alert title depends on whether the
      // last run ended in ERROR.
      if (genState == GENERATE_SUCCESSFUL) {
         VdktItwWizard wizard = (VdktItwWizard) getWizard();

         if (wizard.getButtonPressed() == 4) {
            // On Next with refreshScript set, the script is regenerated under a wait cursor and
            // reloaded into the next page; a failure cancels the move and shows an alert.
            if (!refreshScript) {
               return;
            }
            else {
               Cursor oldCursor = null;
               Container wizardC = (Container)getWizard().getWizFrame();
               try {
                  oldCursor = VtxWindowsUtil.setCursor(Cursor
                        .getPredefinedCursor(Cursor.WAIT_CURSOR), wizardC);
                  obj.addThreadListener(this, 1);
                  obj.generateReports(false, true);
                  obj.addThreadListener(null, 1);

                  VdktItwPgReports nextIt = (VdktItwPgReports) wizard.getNextPage(this);
                  nextIt.loadReport(obj.getScriptName(), msgBundle.getMessage("3093", false),
                                    msgBundle.getMessage("3096", false), nextIt.getScriptPage());
                  refreshScript = false;
               }
               catch (VdkbItwReposException e) {
                  ((Cancelable) event).cancel();
          
                  String title = msgBundle.getMessage("5010", false);
                  String msg = e.getMessage();
                  ((VdktItwWizard)getWizard()).launchAlert(0, title, msg);
               }
               catch (InterruptedException e) {
                  ((Cancelable) event).cancel();
          
                  String title = msgBundle.getMessage("5010", false);
                  String msg = e.getMessage();
                  ((VdktItwWizard)getWizard()).launchAlert(0, title, msg);
               }
               finally  {
                  // Whatever the outcome, the cursor is restored and any tree selection is toggled
                  // off, so Details is disabled and the next selection change sets refreshScript
                  // again.
                  VtxWindowsUtil.setCursor(oldCursor, wizardC);

                  DTreeItem aItem = tree.getSelection().getSelectionRanges().getFirstItem();
                  if (aItem != null) {
                     tree.getSelection().toggleItem(aItem);
                     detailsButton.setEnabled(false);
                     selectedRec = null;
                  }
               }
            }
         }
         else { // Confirm before leaving by any button other than Next
            String title = msgBundle.getMessage("5016", false);
            boolean doMove = ((VdktItwWizard)getWizard()).launchAlert(1, title, null);
            if (!doMove)  {
               ((Cancelable) event).cancel();
            }
         }
      }
      else {
         ((Cancelable) event).cancel();

         String title;
         if (genState == GENERATE_ERROR)  {
            title = msgBundle.getMessage("5004", false);
         }
         else  {
            title = msgBundle.getMessage("5003", false);
         }
         ((VdktItwWizard)getWizard()).launchAlert(0, title, null);
      }
   }
}
