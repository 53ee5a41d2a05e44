/*
 * Shows and edits how a destination's script treats an existing destination object, writing each
 * choice straight to the destination as the user makes it. The constructor binds the destination
 * through setObject; onCreatePage builds two exclusive checkbox groups (reconcile or apply
 * changes, and the three "since" points) plus a version list; initializePage then fills the
 * version list and sets the checkboxes from the destination. After that, itemStateChanged reacts
 * to every selection, re-runs enableChoices and stores the chosen mode, so updateObject has
 * nothing left to write.
 */
package oracle.sysman.vto.vtoz;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Advanced options of a destination's script: what the script does when the destination object
 * of an exemplar exists. Either the exemplar (with its changes) is reconciled with the destination
 * object, or only the changes made to the exemplar since a point are applied: since the exemplar
 * was defined, since a version of the plan, or since the script last ran against this
 * destination.
 */
public class VtozScriptAdvancedPage extends VtozPropertyPage
   implements ItemListener
{
   private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;

   /**
    * Set only through setObject, which the constructor calls, so it is already set when the page
    * is built and initialized.
    */
   private VbozDestination m_destinationObj = null;

   private LWCheckbox m_reconcile;
   private LWCheckbox m_applyChanges;
   private LWCheckbox m_sinceDefined;
   private LWCheckbox m_sinceVersion;
   private LWCheckbox m_sinceLastRun;
   /**
    * Holds one entry per row of m_versions, at the same index, so a selected index maps straight
    * back to its version number.
    */
   private LWChoice m_versionChoice;
   // the plan versions offered in m_versionChoice, in its order
   private String[][] m_versions = new String[0][0];

   public VtozScriptAdvancedPage(VbozDestination destObj, VtzApplication vtzApp)
   {
      super(m_vtozMsgBundle.getMessage("6047", false), vtzApp);
      setObject(destObj);
   }

   /**
    * Enables the choices under "apply the changes since" only while that option is chosen, and
    * the version list only while "this version of the plan" is.
    */
   private void enableChoices()
   {
      boolean changes = m_applyChanges.getState();
      ((LWComponent)m_sinceDefined).setEnabled(changes);
      ((LWComponent)m_sinceVersion).setEnabled(changes);
      ((LWComponent)m_sinceLastRun).setEnabled(changes);
      // The version list stays disabled when it is empty, even while "since this version" is
      // ticked, so the user cannot pick from an empty list.
      m_versionChoice.setEnabled(changes && m_sinceVersion.getState()
                                 && m_versionChoice.getItemCount() > 0);
   }

   protected VboObject getObject()
   {
      return m_destinationObj;
   }

   protected void initializePage() throws VtoException
   {
      try
      {
         // Each row is a pair: column 0 is the version number, which is later parsed as an int;
         // column 1 is shown after it in the list.
         m_versions = m_destinationObj.getVersions();
         // Clears what an earlier initialization added, so calling initializePage again does not
         // duplicate entries.
         while (m_versionChoice.getItemCount() > 0)
            m_versionChoice.remove(m_versionChoice.getItem(0));
         for (int i = 0; i < m_versions.length; i++)
            m_versionChoice.addItem(m_vtozMsgBundle.getMessage("9124", false)
                                    + m_versions[i][0] + "  " + m_versions[i][1]);
         if (m_versions.length == 0)
            ((LWComponent)m_sinceVersion).setEnabled(false);

         // The destination's flags decide the checkbox: use-original means reconcile; otherwise
         // since-version wins over change4 (since last run), and with neither the page shows
         // "since defined".
         if (m_destinationObj.getUseOriginal())
            m_reconcile.setState(true);
         else
         {
            m_applyChanges.setState(true);
            if (m_destinationObj.getUseSinceVersion())
            {
               m_sinceVersion.setState(true);
               // The stored version is matched as text against column 0: a stored 3 selects the
               // row whose number is "3"; with no matching row the list selection is left
               // unchanged.
               String since = Integer.toString(m_destinationObj.getSinceVersion());
               for (int i = 0; i < m_versions.length; i++)
                  if (m_versions[i][0].equals(since))
                     m_versionChoice.select(i);
            }
            else if (m_destinationObj.getUseChange4())
               m_sinceLastRun.setState(true);
            else
               m_sinceDefined.setState(true);
         }
         enableChoices();
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.stackTrace(e);
         // Every failure to read the destination becomes a VtoException with message 9072; the SQL
         // and lost-connection cases add the database reason to it.
         throw new VtoException(m_vtozMsgBundle.getMessage("9072", false));
      }
      catch (VdbSQLException e)
      {
         VxxtTRACE.stackTrace(e);
         throw new VtoException(m_vtozMsgBundle.getMessage("9072", false) + e.reason);
      }
      catch (VdbLostConnectionException e)
      {
         VxxtTRACE.stackTrace(e);
         throw new VtoException(m_vtozMsgBundle.getMessage("9072", false) + e.reason);
      }
   }

   public void itemStateChanged(ItemEvent ie)
   {
      // Ignores checkbox events that are not selections, such as a box losing its tick as another
      // in its group is chosen; events from the version list are always handled.
      if (ie.getSource() != m_versionChoice && ie.getStateChange() != ItemEvent.SELECTED)
         return;
      enableChoices();
      try
      {
         // Stores the choice in order: reconcile, then since last run, then since a version, and
         // otherwise plain changes since definition.
         if (m_reconcile.getState())
            m_destinationObj.setUseOriginal(true);
         else if (m_sinceLastRun.getState())
            m_destinationObj.setUseChange4(true);
         else if (m_sinceVersion.getState() && m_versionChoice.getSelectedIndex() >= 0)
         {
            m_destinationObj.setUseSinceVersion(true);
            m_destinationObj.setSinceVersion(
               Integer.parseInt(m_versions[m_versionChoice.getSelectedIndex()][0]));
         }
         else
            m_destinationObj.setUseChanges(true);
         setModified(true);
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.stackTrace(e);
         // A write failure is reported on the page with message 9060 instead of being thrown,
         // because this runs inside an event listener.
         reportError(m_vtozMsgBundle.getMessage("9060", false), null, null);
      }
   }

   private void addRow(GridBagLayout gbl, GridBagConstraints gbc, java.awt.Component c,
                       int indent)
   {
      // gbc.gridy starts at -1, so the increment puts the first row at 0 and each later call on
      // the next row down.
      gbc.gridy++;
      // The left inset is the indent that shows nesting: 5 for the labels, 15 for the two modes,
      // 40 for the "since" options under "apply changes".
      gbc.insets = new Insets(4, indent, 2, 10);
      gbl.setConstraints(c, gbc);
      add(c);
   }

   protected void onCreatePage()
   {
      GridBagLayout gbl = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      setLayout(gbl);
      gbc.gridx = 0;
      // Starts one row above the first, because addRow increments before placing a component.
      gbc.gridy = -1;
      gbc.weightx = 1.0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;

      addRow(gbl, gbc, label("9117"), 5);
      LWCheckboxGroup mode = new LWCheckboxGroup();
      m_reconcile = new LWCheckbox(m_vtozMsgBundle.getMessage("9118", false), mode, true);
      m_applyChanges = new LWCheckbox(m_vtozMsgBundle.getMessage("9123", false), mode, false);
      addRow(gbl, gbc, m_reconcile, 15);
      addRow(gbl, gbc, m_applyChanges, 15);

      // A second group, so one "since" option is always chosen independently of the reconcile or
      // apply-changes choice.
      LWCheckboxGroup since = new LWCheckboxGroup();
      m_sinceDefined = new LWCheckbox(m_vtozMsgBundle.getMessage("9119", false), since, true);
      m_sinceVersion = new LWCheckbox(m_vtozMsgBundle.getMessage("9120", false), since, false);
      m_sinceLastRun = new LWCheckbox(m_vtozMsgBundle.getMessage("9122", false), since, false);
      m_versionChoice = new LWChoice();
      addRow(gbl, gbc, m_sinceDefined, 40);
      // Puts the version list on the same row as its checkbox, which is also the one whose state
      // gates the list in enableChoices.
      EwtContainer versionRow = new EwtContainer(new java.awt.BorderLayout(5, 0));
      versionRow.add(m_sinceVersion, java.awt.BorderLayout.WEST);
      versionRow.add(m_versionChoice, java.awt.BorderLayout.CENTER);
      addRow(gbl, gbc, versionRow, 40);
      addRow(gbl, gbc, m_sinceLastRun, 40);

      // Only the last label gets vertical weight, so it takes the spare height and the rows above
      // stay packed at the top.
      gbc.weighty = 1.0;
      addRow(gbl, gbc, label("9121"), 5);

      // Listeners are added only after all controls exist, because itemStateChanged and
      // enableChoices read every one of them.
      LWCheckbox[] boxes = { m_reconcile, m_applyChanges, m_sinceDefined, m_sinceVersion,
                             m_sinceLastRun };
      for (int i = 0; i < boxes.length; i++)
         boxes[i].addItemListener(this);
      m_versionChoice.addItemListener(this);
   }

   private MultiLineLabel label(String key)
   {
      MultiLineLabel l = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                            m_vtozMsgBundle.getMessage(key, false));
      l.setAlignment(1);
      return l;
   }

   public void setObject(VboObject object)
   {
      // Narrows the generic object to a destination, the only type the rest of the page works
      // with.
      m_destinationObj = VbozDestinationHelper.narrow(object);
   }

   /**
    * Each choice is written to the destination as it is made.
    */
   protected void updateObject()
   {
   }
}
