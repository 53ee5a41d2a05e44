/*
 * Dialog for picking the version to compare against, which then reopens the view-changes dialog
 * for that version. One instance is kept in _theChangesDialog. displayVersionsDialog creates it on
 * the first call and only replaces its data on later calls, then refills the choice and shows it;
 * dispose clears the instance so the next call builds a new one. Each choice entry is the versions
 * prefix plus a version number, with one extra initial entry. chooseVersion keeps the number as
 * text, with "0" for the initial entry. OK passes that number to
 * VtozViewChangesDialog.displayChangesDialog.
 */
package oracle.sysman.vto.vtoz;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;

public class VtozChooseVersionDialog extends BufferedDialog implements
                                                           ActionListener,
                                                           WindowListener,
                                                           ItemListener
{
   /**
    * Taken from VtozPropertySheet's shared bundle when the class is initialised.
    */
   private static MessageBundle        m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
   private        boolean              m_init = true;
   private static ComplexAppearanceManager m_appMgr = new ComplexAppearanceManager();
   /**
    * The single open dialog, or null when none is open.
    */
   private static VtozChooseVersionDialog _theChangesDialog = null;
   private EwtContainer m_changesArea = null;
   private VtozViewChangesDialog m_vDlg = null;
   /**
    * Rows whose first column holds a version number; handed back unchanged to
    * displayChangesDialog.
    */
   private String [][] m_versionList = null;
   private LWButton  okButton;
   private LWButton  cancelButton;
   private EMMultiColumnWidget  m_mcw = null;
   private VbzuDiffCollection m_cdc;
   private VtozDirective m_vtozDir;
   private LWLabel  updateLabel;
   private LWChoice m_versions = null;
   private HelpButton m_helpButton = null;
   /**
    * Chosen version number as digit text, "0" for the initial entry; stays empty until
    * populateVersionsChoice runs.
    */
   private String chooseVersion = "";
   /**
    * Prefix placed before each version number; stripping its length from an entry recovers the
    * number.
    */
   private String versions = m_vtozMsgBundle.getMessage("9124",false);
   /**
    * Text of the extra entry that maps to version 0.
    */
   private String initialVersion = m_vtozMsgBundle.getMessage("3019",false);
   private EMDataSource m_dts;
   private int m_rows;

   /**
    * Private constructor; instances come only from displayVersionsDialog, which keeps a single
    * one.
    */
   private VtozChooseVersionDialog(BufferedFrame parent,
                                   VtozViewChangesDialog vDlg,
                                   String myTitle, 
                                   String [][] vArray,
                                   EMDataSource dts,
                                   VtozDirective vtozDir,
                                   VbzuDiffCollection cdc)
   {
      super(parent, myTitle, false);
      addWindowListener(this);
      // Data references are stored before the widgets are built.
      setDataSource(vDlg,vArray,dts,vtozDir,cdc);

      okButton = new LWButton(m_vtozMsgBundle.getMessage("9020",false));
      okButton.addActionListener(this);

      cancelButton = new LWButton(m_vtozMsgBundle.getMessage("9021",false));
      cancelButton.addActionListener(this);

      // Help button
      m_helpButton = new HelpButton();

      // Buttons on main panel.
      EwtContainer bp = new EwtContainer();

      okButton.setLeftmost(true);
      cancelButton.setRightmost(true);

      bp.add(okButton);
      bp.add(cancelButton);
      bp.add(m_helpButton);

      setHelpBook("master");
      setHelpTopic("vtzview_changes_since_version_dialog_box");

      EwtContainer topPanel = new EwtContainer();
      topPanel.setLayout(new BorderLayout());
      EwtContainer panel = new EwtContainer();

      // Version label and choice
      updateLabel = new LWLabel(m_vtozMsgBundle.getMessage("3018",false));
      m_versions = new LWChoice();
      m_versions.setEnabled(true);
      m_versions.addItemListener(this);
      // Links the label to the choice so the label describes that control.
      updateLabel.setLabelFor(m_versions);
      panel.add(updateLabel );
      panel.add(m_versions);
      topPanel.add(panel,BorderLayout.WEST);

      this.setLayout(new BorderLayout());
      add(BorderLayout.CENTER,topPanel);
      add(BorderLayout.SOUTH,  bp);
   } // VtozChooseVersionDialog ctor

   public void actionPerformed(ActionEvent event)
   {
      // OK applies the chosen version and then closes; Cancel only closes.
      if (event.getSource() == okButton)
      {
         applyChooseVersionX();
         dispose();
      }
      else if (event.getSource() == cancelButton)
      {
         dispose();
      }
   } // actionPerformed

   /**
    * Returns without action when no directive is set, which is the case for the convenience
    * overloads. Otherwise it parses chooseVersion, so that value must be digits only. It builds
    * the diff collection for that version and opens the changes dialog with it.
    */
   private void applyChooseVersionX()
   {
      if (m_vtozDir == null)
         return;
      VtozViewChangesDialog.
         displayChangesDialog(null,
                              VtozDirective.getChangesDataSource(
                                   m_vtozDir.getVersionDiffCollection(
				       m_cdc,
				       Integer.parseInt(chooseVersion))),
                              m_versionList, 
                              m_vtozDir,
                              m_cdc,
			      Integer.parseInt(chooseVersion));
   } // applyChooseVersionX

   /**
    * Defaults are a 400 by 150 size at position 50,50.
    */
   public static VtozChooseVersionDialog displayVersionsDialog(BufferedFrame parent)
   {
      return displayVersionsDialog(parent, new Dimension(400, 150), new Point(50, 50), null);
   }

   public static VtozChooseVersionDialog displayVersionsDialog(BufferedFrame parent,
                                                            Dimension size)
   {
      return displayVersionsDialog(parent, size, new Point(50, 50), null);
   }

   /**
    * versionArray is not forwarded: every data argument is null and the version is 0. The choice
    * therefore holds only the initial entry, and OK opens nothing because m_vtozDir is null.
    */
   public static VtozChooseVersionDialog displayVersionsDialog(BufferedFrame parent,
                                                            Dimension size,
                                                            Point location,
                                                            String [][] versionArray)
   {
      return displayVersionsDialog(parent,
                                   (VtozViewChangesDialog)null,
                                   size,
                                   location,
                                   null,
                                   null,
                                   null,
                                   null,
                                   0);
   }

   public static VtozChooseVersionDialog displayVersionsDialog(BufferedFrame parent,
                                                            Point location)
   {
      return displayVersionsDialog(parent, new Dimension(400, 150), location, null);
   }

   public static VtozChooseVersionDialog displayVersionsDialog(BufferedFrame parent,
                                                            VtozViewChangesDialog vDlg,
                                                            Dimension size,
                                                            Point location,
                                                            String [][]vArray,
                                                            EMDataSource eds,
                                                            VtozDirective vtozDir,
                                                            VbzuDiffCollection cdc,
							    int versionNo)
   {
      // Size and location apply only when the dialog is created; a reused dialog keeps its
      // previous geometry and only receives new data.
      if (_theChangesDialog == null)
      {
         _theChangesDialog = new VtozChooseVersionDialog(parent, 
                                                         vDlg,
                                                         m_vtozMsgBundle.getMessage("3021", false), 
                                                         vArray,
                                                         eds,
                                                         vtozDir,
                                                         cdc);
         _theChangesDialog.m_init = true;
         _theChangesDialog.setSize(size);
         _theChangesDialog.setLocation(location);
      }
      else
         _theChangesDialog.setDataSource(vDlg,vArray,eds,vtozDir,cdc);
      // Refilled on every call so the entries match the latest version array.
      _theChangesDialog.populateVersionsChoice(vArray, versionNo);
      _theChangesDialog.setVisible(true);

      return _theChangesDialog;
   } // displayVersionsDialog

   public void dispose()
   {
      // Cleared so the next display builds a fresh dialog; focus returns to the view-changes
      // dialog if there is one.
      _theChangesDialog = null;
      if (m_vDlg != null)
         ((Component)m_vDlg).requestFocus();
      super.dispose();
   } // dispose

   public void itemStateChanged(ItemEvent e)
   {
      if (e.getSource() == m_versions)
      {
         // With prefix P, an entry P followed by 3 yields "3"; the initial entry yields "0".
         chooseVersion = m_versions.getSelectedItem();
         if (chooseVersion.equals(initialVersion))
            chooseVersion = "0";
         else
            chooseVersion = chooseVersion.substring(versions.length());
      }
   } // itemStateChanged

   public void paintInterior(Graphics g)
   {
      super.paintInterior(g);
      if (m_init){
         m_init = false;
      }
   } // paintInterior

   /**
    * Rebuilds the entries: one per row from column 0, then the initial entry last. Selection is by
    * exact text, so for a nonzero version the formatted 3020 message must equal one of the entries
    * built here; version 0 selects the 3019 text, which is the initial entry.
    */
   private void populateVersionsChoice(String[][] versionsArray,
                                       int selected_version)
   {
      String versionString = "";
      m_versions.removeAll();
      if (versionsArray != null)
      {
         int numItems = versionsArray.length;
         for (int i =0; i< numItems;i++)
         {
            versionString = versions + versionsArray[i][0];
            m_versions.add(versionString);
         }
      }
      m_versions.add(initialVersion);
      Object [] parts = {""};
      String selectedVersion = "";
      if (selected_version == 0)
         selectedVersion = m_vtozMsgBundle.getMessage("3019", false);
      else
      {
         parts[0] = Integer.toString(selected_version);
         selectedVersion = m_vtozMsgBundle.getMessage("3020", false,parts);
      }
      m_versions.select(selectedVersion);
      // chooseVersion is derived directly here instead of waiting for an item event, using the
      // same mapping as itemStateChanged.
      chooseVersion = m_versions.getSelectedItem();
      if (chooseVersion.equals(initialVersion))
         chooseVersion = "0";
      else
         chooseVersion = chooseVersion.substring(versions.length());

   } // populateVersionsChoice

   /**
    * Escape triggers the Cancel button, but only for key presses that earlier handling has not
    * consumed.
    */
   public void postProcessKey(KeyEvent e)
   {
      super.postProcessKey(e);

      if (! e.isConsumed())
      {
         if (e.getID() == java.awt.event.KeyEvent.KEY_PRESSED)
         {
            int keyChar = e.getKeyCode();

            if (keyChar == java.awt.event.KeyEvent.VK_ESCAPE)
               ((AbstractButton)cancelButton).simulatePush();
         }
      }
   } // postProcessKey

   /**
    * Stores the references only; the version entries are rebuilt separately by
    * populateVersionsChoice.
    */
   private void setDataSource(VtozViewChangesDialog vDlg,
                              String [][] vArray,
                              EMDataSource eds,
                              VtozDirective vtozDir,
                              VbzuDiffCollection cdc)
   {
      m_vDlg = vDlg;
      m_versionList = vArray;
      m_cdc = cdc;
      m_dts = eds;
      m_vtozDir = vtozDir;
   } // setDataSource
   
   public void windowActivated(WindowEvent windowEvent)
   {
   }

   public void windowClosed(WindowEvent windowEvent)
   {
   }

   /**
    * Closing the window disposes the dialog, the same as Cancel.
    */
   public void windowClosing(WindowEvent windowEvent)
   {
      dispose();
   }

   public void windowDeactivated(WindowEvent windowEvent)
   {
   }

   public void windowDeiconified(WindowEvent windowEvent)
   {
   }

   public void windowIconified(WindowEvent windowEvent)
   {
   }

   public void windowOpened(WindowEvent windowEvent)
   {
   }
}
