/*
 * Shows a list of changes from an EMDataSource in a multi-column table with sorting switched off.
 * Above the table are a read-only field naming the version on show and a button that opens a
 * version chooser just below this dialog. Close and Help buttons sit underneath. A single instance
 * is shared through a static field: the first displayChangesDialog call builds it, later calls
 * only load the new data into it, and dispose clears the field so the next call builds a fresh
 * one. The displayChangesDialog overloads fill in defaults (400 by 150 at (50, 50), no version
 * list, directive or diff collection, version 0), and all of them reach the eight-argument
 * version. setDataSource keeps the directive, diff collection, version list and version number to
 * hand to the chooser, and colours the trailing exception rows red.
 */
package oracle.sysman.vto.vtoz;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 *  The VtozViewChangesDialog displays a list of changes in a multi-column table whose rows come from an
 *  EMDataSource.
 */
public class VtozViewChangesDialog
   extends BufferedDialog
   implements ActionListener, WindowListener
{
   /**
    * Reuses VtozPropertySheet's bundle, so the message keys used here are looked up in that same
    * bundle.
    */
   private static MessageBundle m_vtozMsgBundle     = VtozPropertySheet.m_vtozMsgBundle;
   /**
    * The one shared dialog. It is non-null from its creation in displayChangesDialog until dispose
    * resets it, after which the next display builds a new instance.
    */
   private static VtozViewChangesDialog _theChangesDialog = null;

   /**
    * Set by launchOtherVersionDlg, and cleared when the chooser closes or this dialog is disposed.
    */
   protected VtozChooseVersionDialog  m_dlg = null;   // the reference to choose versions dialog

   private EwtContainer m_changesArea;

   private EMMultiColumnWidget m_mcw       = null;
   private LWButton   closeButton;
   private LWLabel    updateLabel;
   private PushButton dotButton;
   /**
    * True until the first paintInterior, which then moves keyboard focus to Close.
    */
   private boolean m_init = true;

   /**
    * Static, so it is shared at class level; setDataSource replaces it with a new manager on every
    * data load.
    */
   private static ComplexAppearanceManager m_appMgr = new ComplexAppearanceManager();
    private int   m_rows;

   /**
    * Read-only text field holding the version label. setDataSource creates it on its first call,
    * and the constructor depends on that because it labels and adds the field after that call.
    */
   private LWTextField 		     versionButton;

   private HelpButton               m_helpButton       = null;

   /**
    * 0 means the initial version; any other value is shown as a version number.
    */
   private int                      m_versionNo = 0;
   private EMDataSource             m_dts;
   private VbzuDiffCollection             m_cdc;
   private VtozDirective            m_vtozDir;
   private String[][]               m_versionList;

   /**
    * Private, so instances come only from displayChangesDialog, which keeps the single shared one.
    */
   private VtozViewChangesDialog(BufferedFrame frame, String title, EMDataSource dts, String[][] versionList, VtozDirective vtozDir, VbzuDiffCollection cdc, int versionNo)
   {
      super(frame, title, false);
      addWindowListener(this);

      // container holding the changes table in the center of the dialog
      m_changesArea = new EwtContainer();
      m_changesArea.setLayout(new GridLayout());
      // Must come before the font, column-width and versionButton lines below, because this call
      // creates m_mcw and versionButton.
      setDataSource(dts, versionList, vtozDir, cdc, versionNo);

      // The font and default width apply only to the widget built here; later setDataSource calls
      // build a new widget without them.
      Font newFont = new Font("sansserif", Font.PLAIN, 11);
      m_mcw.setFont(newFont);
      m_mcw.getTable().setDefaultColumnWidth(81);

      // Add the button panel
      closeButton = new LWButton(m_vtozMsgBundle.getMessage("3012", false));  //"Close"
      closeButton.addActionListener(this);
      closeButton.setLeftmost(true);
      closeButton.setRightmost(true);

      m_helpButton = new HelpButton();

      Container buttonPanel = new EwtContainer();
      buttonPanel.add(closeButton);
      buttonPanel.add(m_helpButton);
      setHelpBook("master");
      setHelpTopic("vtzview_changes_dialog_box");

      //Choose versions panel
      final Container topPanel = new EwtContainer();
      topPanel.setLayout(new BorderLayout());

      final Container buttonsPanel = new EwtContainer();

      updateLabel  = new LWLabel(m_vtozMsgBundle.getMessage("3016", false));
      updateLabel.setLabelFor(versionButton);
      dotButton    = new PushButton(m_vtozMsgBundle.getMessage("3017", false));
      dotButton.addActionListener(this);
      dotButton.setLeftmost(true);
      dotButton.setRightmost(true);


      buttonsPanel.add(updateLabel);
      buttonsPanel.add(versionButton);
      buttonsPanel.add(dotButton);
      topPanel.add(buttonsPanel,BorderLayout.WEST);

      //Add all the components to the main dialog
      setLayout(new BorderLayout());

      add(BorderLayout.NORTH,     topPanel);
      add(BorderLayout.CENTER,    m_changesArea);
      add(BorderLayout.SOUTH,     buttonPanel);
      dotButton.validate();
      closeButton.validate();
      versionButton.validate();
   }


   public void actionPerformed(ActionEvent event)
   {
      // dispose also closes the version chooser and releases the shared instance.
      if(event.getSource() == closeButton)
      {
         dispose();
         if(m_dlg != null)
            m_dlg.dispose();
      }
      else if(event.getSource() == dotButton)
      {
         launchOtherVersionDlg();
      }
   }

   public static VtozViewChangesDialog displayChangesDialog(BufferedFrame frame,
                                                           EMDataSource dts)
   {
      // Default size 400 by 150 at (50, 50), with no version list.
      Dimension size = new Dimension(400, 150);
      // use default location if this method was called
      Point location = new Point(50, 50);

      return displayChangesDialog(frame, dts, size, location, null);
   }

   public static VtozViewChangesDialog displayChangesDialog(BufferedFrame frame,
                                                           EMDataSource dts,
                                                           Dimension size)
   {
     return displayChangesDialog(frame, dts, size, new Point(50,50),null);
   }

   public static VtozViewChangesDialog displayChangesDialog(BufferedFrame frame,
                                                           EMDataSource dts,
                                                           Dimension size,
                                                           Point location)
   {
      return displayChangesDialog(frame, dts, size ,location,null);
   }

   public static VtozViewChangesDialog displayChangesDialog(BufferedFrame frame,
                                                           EMDataSource dts,
                                                           Dimension size,
                                                           Point location,
                                                           String [][] versionList)
   {
      // A null location is replaced with (50, 50) here, because the eight-argument version reads
      // location without a null check whenever it has to create the dialog.
      return displayChangesDialog(frame,  dts,  size,  location != null ? location : new Point(50,50),versionList, null ,null);
   }

   /**
     Displays the changes dialog
     @param frame The frame parent for the changes dialog
     @param dts  The data source holding the changes
     @param size The desired size of the changes dialog
     @param location The location on the screen where the changes dialog should be placed
     @param versionList The list of versions offered in the version chooser
     @param vtozDir  The directive
     @param cdc      The differences collection
    */
   public static VtozViewChangesDialog displayChangesDialog(BufferedFrame frame,
                                                           EMDataSource dts,
                                                           Dimension size,
                                                           Point location,
                                                           String [][] versionList,
                                                           VtozDirective vtozDir, VbzuDiffCollection cdc)
   {
      // Forwards with version 0, the initial version.
      return displayChangesDialog(frame,  dts,  size,  location,versionList, vtozDir ,cdc, 0);
   }
   public static VtozViewChangesDialog displayChangesDialog(BufferedFrame frame,
                                                            EMDataSource dts,
                                                            Dimension size,
                                                            Point location,
                                                            String [][] versionList,
                                                            VtozDirective vtozDir,
                                                            VbzuDiffCollection cdc,
                                                            int versionNo)
   {
      // The first call builds the dialog and applies size and location. Later calls, made while it
      // is still open, ignore frame, size and location and only reload the data and version.
      if (_theChangesDialog == null)
      {
         // creates new Dialog
         _theChangesDialog = new VtozViewChangesDialog(frame, m_vtozMsgBundle.getMessage("3011", false), dts,versionList, vtozDir, cdc, versionNo);

         // set size and location
         Dimension screenSize = frame.getToolkit().getScreenSize();
         // An off-screen location is pulled back so the dialog's far edge meets the screen edge.
         // For example, a 768-pixel-high screen with y 900 and height 150 gives y 618. The
         // caller's Point is changed in place.
         if (location.y > screenSize.height)
         {
            location.y = screenSize.height - size.height;
         }
         if (location.x > screenSize.width)
         {
            location.x = screenSize.width - size.width;
         }

         _theChangesDialog.m_init = true;
         _theChangesDialog.setSize(size);
         _theChangesDialog.setLocation(location);
      }
      else
      {
               _theChangesDialog.setDataSource(dts, versionList , vtozDir, cdc, versionNo);
      }
      // Shown and focused on every call, whether the dialog is new or reused.
      _theChangesDialog.setVisible(true);
      _theChangesDialog.requestFocus();

      return _theChangesDialog;
   }//end displayChangesDialog


   public static VtozViewChangesDialog displayChangesDialog(BufferedFrame frame,
                                                           EMDataSource dts,
                                                           Point location)
   {
      return displayChangesDialog(frame, dts, new Dimension(400, 150), location, null);
   }

   public static VtozViewChangesDialog displayChangesDialog(BufferedFrame frame,
                                                           EMDataSource dts,
                                                           String [] [] versionList)
   {

      // Uses the default size and location with a version list; with no directive or diff
      // collection it ends up showing version 0.
      return displayChangesDialog(frame, dts, new Dimension(400, 150), new Point(50,50), versionList);
   }

   /**
     Displays the changes dialog with the default size and location
     @param frame The frame parent for the changes dialog
     @param dts  The data source holding the changes
     @param versionList The list of versions offered in the version chooser
     @param vtozDir  The directive
     @param cdc      The differences collection
     @param versionNo - the version number shown; 0 stands for the initial version
    */
   public static VtozViewChangesDialog displayChangesDialog(BufferedFrame  frame,
                                                           EMDataSource  dts,
                                                           String [][]   versionList,
                                                           VtozDirective  vtozDir,
                                                           VbzuDiffCollection  cdc,
                                                           int           versionNo)
   {

      return displayChangesDialog(frame, dts, new Dimension(400, 150), new Point(50,50), versionList, vtozDir, cdc, versionNo);
   }


   /**
     Closes the version chooser, if open, and releases the shared dialog instance.
    */
   public void dispose()
   {
      // The chooser is disposed together with this dialog. Clearing the static field makes the
      // next displayChangesDialog build a new instance rather than reuse a disposed one.
      if(m_dlg != null)
      {
         m_dlg.dispose();
         m_dlg = null;
      }
      _theChangesDialog = null;
      super.dispose();
   }


  /**
     Shows the version chooser dialog. Size and location below this dialog
     are only passed when it is not open yet.
   */
   private void launchOtherVersionDlg()
   {
      Dimension size = null;
      int yCoord = 0;
      Point location = null;

      if (m_dlg == null)
      {
         // Version Choice Comp
         size     = new Dimension(300, 100);
         // Places the chooser directly under this dialog, aligned to its left edge; for example, a
         // dialog at screen y 50 with height 150 puts the chooser at y 200.
         yCoord   = getLocationOnScreen().y + getSize().height ;
         location = new Point( getLocationOnScreen().x, yCoord);
      }

      // Start the wait cursor
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      // Hands the chooser this dialog's current data, directive, diff collection and version, and
      // keeps the returned dialog as m_dlg.
      m_dlg = VtozChooseVersionDialog.displayVersionsDialog(VtxWindowsUtil.getFrame(this), this,  size, location, this.m_versionList, this.m_dts, this.m_vtozDir, this.m_cdc, m_versionNo);
      // Reset the wait cursor
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

      // add a window listener to this
      ((Window) m_dlg).addWindowListener(this);
   }

   public void paintInterior(Graphics g)
   {
       super.paintInterior(g);
       // Only the first paint after creation moves focus to Close, reached through the shared
       // static instance; later paints leave focus where it is.
       if (m_init)
       {
           (_theChangesDialog.closeButton).requestFocus();
           m_init = false;
       }
   }
   public void postProcessKey( java.awt.event.KeyEvent evt )
   {
       super.postProcessKey(evt);
       // Escape acts like pressing Close, but only when no earlier handler has consumed the key
       // press.
       if  (!evt.isConsumed()
           && evt.getID() == java.awt.event.KeyEvent.KEY_PRESSED)
       {
               if (evt.getKeyCode() == KeyEvent.VK_ESCAPE)
               {
                  // trigger button pressed
                     closeButton.simulatePush();
               }
      }

   }
   private void setDataSource(EMDataSource dts,
                              String [][] versionList,
                              VtozDirective vtozDir,
                              VbzuDiffCollection cdc,
                              int versionNo
                              )
   {

       m_versionList = versionList;
       m_cdc         = cdc;
       m_dts         = dts;
       m_vtozDir     = vtozDir;
       m_versionNo   = versionNo;

       Object fillers[] = new Object[1];
       String finalStr;

       // Version 0 shows message 3019; any other number fills message 3020, so version 3 is passed
       // in as the text "3".
       if (m_versionNo == 0)
       {
            fillers[0] = "Initial Version";
            // The field is created only on the first call, from the constructor. After that only
            // its text changes, so the instance already placed in the top panel stays in use.
            if ( versionButton == null)
            {
               versionButton = new LWTextField(m_vtozMsgBundle.getMessage("3019", false), 15);  //<Initial Version>
            }
            else
            {
               versionButton.setText(m_vtozMsgBundle.getMessage("3019", false));
            }
            versionButton.setEditable(false);
       }
       else
       {
            fillers[0] = Integer.toString(m_versionNo);
            finalStr = m_vtozMsgBundle.getMessage("3020", false, fillers);  // Version <v_no>
            if ( versionButton == null)
            {
               versionButton = new LWTextField(finalStr, 15);
            }
            else
            {
               versionButton.setText(finalStr);
            }
            versionButton.setEditable(false);
       }

       // The old widget is removed before a new one is built for the new data source, so the area
       // holds one table at a time.
       if ( m_mcw != null)
            m_changesArea.remove(m_mcw);

       m_mcw = new EMMultiColumnWidget(dts, m_changesArea);
       // Row colours below are set by row index, and that index follows the data source order
       // while sorting is off.
       m_mcw.enableSorting(false);

       m_mcw.getTable().setColumnWidth(0, 120);
       m_mcw.getTable().setColumnWidth(1, 100);
       m_mcw.getTable().setColumnWidth(2, 140);

       m_changesArea.add(m_mcw);
       // A fresh appearance manager keeps the row colours set below.
       m_appMgr = new ComplexAppearanceManager();
       m_mcw.getTable().getGrid().setAppearanceManager(m_appMgr);


      // Only a VtozDiffsDataSource marks exceptions. Every row from the first exception row to the
      // last is drawn red, so a first exception row of 5 out of 8 rows colours rows 5, 6 and 7. A
      // negative value leaves every row with its default colour.
      if(dts instanceof VtozDiffsDataSource)
      {
         int firstExceptRow = ((VtozDiffsDataSource)dts).getFirstExceptionRow();

         if(firstExceptRow >= 0)
         {
            for(int i = firstExceptRow; i < dts.getRowCount(); i++)
            {
               Appearance app = m_appMgr.getRowAppearance(i);

               app.setForeground(Color.red);
               m_appMgr.setRowAppearance(i, app);
            }
            return;
         }
      }
   }

   /**
    * This dialog listens both to itself and to the chooser, and only its own close request
    * disposes it.
    */
   public void windowClosing(WindowEvent event)
   {
      if (event.getSource() == this)
         dispose();
   }
   public void windowClosed(WindowEvent event)
   {
       // When the chooser closes, the reference is dropped, so the next button press opens a new
       // chooser placed below this dialog.
       if (event.getSource() == m_dlg)
       {
          m_dlg = null;
       }
   }
   public void windowActivated(WindowEvent event)
   {
   }
   public void windowDeactivated(WindowEvent event)
   {
   }
   public void windowOpened(WindowEvent event)
   {
   }
   public void windowIconified(WindowEvent event)
   {
   }
   public void windowDeiconified(WindowEvent event)
   {
   }

}//end class VtozViewChangesDialog
