package oracle.sysman.vto.vtoz;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.net.MalformedURLException;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzSchemaMapDiffList;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Page of property sheet for OMS Script Gather Options page.
 * 
 * Contains the Schema Mapping Panel to do schema mapping. 
 *
 * Extends VtozPropertyPage to display details of a VbozDestination object.
 */

public class VtozScriptOptionsPage extends VtozPropertyPage
   implements ItemListener, FocusListener, TextListener
{
   private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.
                                                        m_vtozMsgBundle;
   private VbozDestination   m_destinationObj = null;
   private VtozSchemaMapper     m_mapper        = null;

// Holds list of schema mapping differences.
   private VtzSchemaMapDiffList m_mapList = null;

   // container panel for the SchemaMapPanel   
   private EwtContainer  m_smPanel      = null;
   private LWChoice    m_scratchTS     = null;
   private LWCheckbox  m_useScratchTS  = null;
   private LWCheckbox  m_useScratchTSAsReq  = null;
   private LWCheckbox  m_commitInterval = null;

   private VtxValidatedNumberField m_rowField = null;

   /**
    * Constructor.
    *
    * @param   destObj  Object in the VBO object hierarchy to which this
    *                   property page relates.
    * @param   vtzApp   The parent application for this propert page.
    */
   public VtozScriptOptionsPage(VbozDestination destObj,
                                    VtzApplication vtzApp)
   {
      super(m_vtozMsgBundle.getMessage("6025", false), vtzApp);
      setObject(destObj);
   }

   private void checkScratchSettings()
   {
      // Index 0 is the default entry, not a real tablespace, so this warns when no tablespace is
      // chosen while the "as required" option is off.
      if((m_scratchTS.getSelectedIndex() <= 0) && !m_useScratchTSAsReq.getState())
      {
      getVtzApp().getEwtAlert(m_vtozMsgBundle.getMessage("6038", false),
                               1, 1).runAlert();
      }
   }

   /**
    * Returns the maximum value allowed for the commit interval.
    *
    * @return Maximum commit interval, currently {@link Integer#MAX_VALUE}.
    */
   protected static int getMaxRow()
   {
      return Integer.MAX_VALUE;
   }

   /**
    * Returns the minimum value allowed for the commit interval.
    *
    * @return Minimum commit interval, currently 0.
    */
   protected static int getMinRow()
   {
      return 0;
   }

   /**
    * Gets the destination object whose propertys the page is showing

    * @return object being shown.
    *
    * @see  #setObject
    */
   protected VboObject getObject()
   {
      return m_destinationObj;
   }

   /**
    * Gets the schema map list.
    *
    * @return SchemaMapList instance
    */
   public VtzSchemaMapDiffList getSchemaMapList()
   {
      return m_mapList;
   }

   /**
    * Initializes the page from the destination: loads the schema names,
    * the scratch tablespace settings and the commit interval.
    */
   protected void initializePage()
      throws VtoException
   {
      VtozDestination destinationObject = ((VtozScriptPropertySheet)getPS()).getDestination();
      VdbIDLSession sourceSession = destinationObject.getSourceSession();

      String unameInternal = null;
      String pwdInternal   = null;
      String destinationHostName = null;
      // The host name and port are declared but never read in this method.
      int destinationPortNumber = 1;
      
      VxxTargetCredentials destCredentials = destinationObject.getDestinationCredentials();
      // Without destination credentials neither the schema names nor the tablespaces can be
      // loaded, so the page refuses to initialise.
      if(destCredentials == null)
      {
         String jpopupMessage;
         jpopupMessage = m_vtozMsgBundle.getMessage("9068", false) +
                         m_vtozMsgBundle.getMessage("9069", false);
         throw new VtoException(jpopupMessage);
      }
      
      // ensure VtzDestination is populated
      destinationObject.setDestCredentials(destCredentials);

      // pass the destination to the mapper
      m_mapper.setDestination((VbozDestination)getObject());

      // load schema names now that credentials have been supplied
      m_mapper.loadSchemaNames(sourceSession, destinationObject.getDestinationSession());
      
      try
      {
         VbozDestination dest = (VbozDestination)getObject();

         // The two checkboxes share one group, so exactly one of them is set here; false selects
         // the "as required" option.
         if (dest.getUseScratchTablespace())
         {
            m_useScratchTS.setState(true);
         }
         else 
         {
             m_useScratchTSAsReq.setState(true);
         }

         // The destination session opened for the schema load is reused here, and the finally
         // block closes it on both the success and the failure paths.
         populateScratchTSChoice(destinationObject.getDestinationSession(),
                                 dest.getScratchTablespace());
      
         int commitInterval = dest.getCommitInterval();

         // Zero or a negative value means no commit interval; the field then shows 0 and stays
         // disabled until the checkbox is ticked.
         if (commitInterval > 0)
         {
            m_commitInterval.setState(true);
            m_rowField.setText(Integer.toString(commitInterval));
            m_rowField.setEnabled(true);
         }
         else
         {
            m_commitInterval.setState(false);
            m_rowField.setText(Integer.toString(0));
            m_rowField.setEnabled(false);
         }
      }
      catch (VboInsufficientInitException ex)
      {
         VxxtTRACE.stackTrace(ex);
         throw new VtoException("Insufficient init exception");
      }
      catch ( VdbSQLException ex )
      {
         VxxtTRACE.stackTrace(ex);
         throw new VtoException("SQL exception getting tablespaces");
      }
      catch (VdbLostConnectionException ex)
      {
         VxxtTRACE.stackTrace(ex);
         throw new VtoException("Lost connection exception getting tablespaces");
      }
      finally
      {
         // An exception thrown while closing replaces any exception already propagating from the
         // try block.
         try
         {
            if(destinationObject != null)
               destinationObject.closeDestinationSession();
         }
         catch(VdbSQLException vcscEx)
         {
            VxxtTRACE.stackTrace(vcscEx);
            throw new VtoException("SQL exception getting tablespaces");
         }
         catch(VdbLostConnectionException vcscEx)
         {
            VxxtTRACE.stackTrace(vcscEx);
            throw new VtoException("Lost connection exception getting tablespaces");
         }
      }
   }

   /**
    * Listener for checkbox and choice events.
    */
   public void itemStateChanged(ItemEvent ie)
   {
      // See if the event is from the scratch tablespace choice
      if (ie.getSource() == m_scratchTS)
      {
         scratchTSChoiceSelected();
      }
      else if (ie.getStateChange() == ItemEvent.SELECTED)
      {
         // Only the SELECTED event is handled, because the deselect event of the other box in the
         // group would otherwise save the setting twice.
         if ((ie.getSource() == m_useScratchTS) || (ie.getSource() == m_useScratchTSAsReq))
         {
            useScratchTSCheckboxSelected();
         }
      }
      
      // This check is separate from the chain above because the commit checkbox is not in the
      // tablespace group.
      if (ie.getSource() == m_commitInterval)
      {
         if (m_commitInterval.getState())
         {
            m_rowField.setEnabled(true);
            m_rowField.requestFocus();
         }
         else
         {
            // Unticking the checkbox stores 0 on the destination, the value initializePage reads
            // as no interval.
            m_rowField.setText(Integer.toString(0));
            m_rowField.setEnabled(false);

            try
            {
               ((VbozDestination)getObject()).setCommitInterval(0);
            }
            catch (VboInsufficientInitException ex)
            {
               VxxtTRACE.out("Error attempting to save CommitInterval setting.");
               VxxtTRACE.stackTrace(ex);
            }

            setModified(true);
         }
      }
   }

   /**
    * In this method:
    *   1. populate the page with widgets
    *   2. create the schemaMapPanel
    */
   protected void onCreatePage()
   {
      GridBagLayout      glay = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();

      // A page is a container, and we want to use a GridBagLayout
      // on the page to hold the display.
      setLayout(glay);
      
      EwtComponent commitIntervalGroup = new EwtComponent();
      commitIntervalGroup.setLayout(new GridLayout(1, 3));
      commitIntervalGroup.setBorderPainter(
         UIManager.createGroupBoxPainter(m_vtozMsgBundle.getMessage("6048", false)));
      m_commitInterval = new LWCheckbox(m_vtozMsgBundle.getMessage("6049", false), false);
      m_commitInterval.addItemListener(this);
      commitIntervalGroup.add(m_commitInterval);
      
      // The field is 10 columns wide, unsigned, and limited to the range from getMinRow to
      // getMaxRow, which is 0 to Integer.MAX_VALUE.
      m_rowField = new VtxValidatedNumberField(10, getMinRow(), getMaxRow());
      m_rowField.addFocusListener(this);
      m_rowField.addTextListener(this);
      m_rowField.setSigned(false);
      m_rowField.setEnabled(false);
      commitIntervalGroup.add(m_rowField);
      commitIntervalGroup.add(new LWLabel(m_vtozMsgBundle.getMessage("6050", false)));
      
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.anchor  = GridBagConstraints.NORTHWEST;
      gbc.fill    = GridBagConstraints.HORIZONTAL;

      glay.setConstraints(commitIntervalGroup, gbc);
      
      add(commitIntervalGroup);

      // create mappingPanel and put it into the container
      m_smPanel = new EwtContainer();
      gbc.gridx  = 0;
      gbc.gridy = 1;
      gbc.weightx = 100.0;
      gbc.weighty = 100.0;
      gbc.fill   = GridBagConstraints.BOTH;
      glay.setConstraints(m_smPanel, gbc);
      m_smPanel.setBorderPainter(UIManager.createGroupBoxPainter(
         m_vtozMsgBundle.getMessage("6026", false)));
      
      // create diffList
      m_mapList = new VtzSchemaMapDiffList();

      // add to page
      add(m_smPanel);
      
      
      EwtComponent tsGroup = new EwtComponent();
      GridBagLayout tsgbl = new GridBagLayout();
      GridBagConstraints tsgbc = new GridBagConstraints();
      tsGroup.setLayout(tsgbl);
      tsGroup.setBorderPainter(
         UIManager.createGroupBoxPainter(m_vtozMsgBundle.getMessage("6034", false)));
      
      m_scratchTS = new LWChoice();

      tsgbc.gridx = 0;
      tsgbc.gridy = 0;

      tsgbc.weightx = 100;
      tsgbc.weighty = 100;

		// The choice spans both checkbox rows so that it sits centred between them.
		tsgbc.gridheight = 2;
      tsgbc.fill = GridBagConstraints.HORIZONTAL;
      tsgbc.insets = new Insets(0, 4, 0, 4);

      tsgbl.setConstraints(m_scratchTS, tsgbc);
      tsGroup.add(m_scratchTS);
      m_scratchTS.addItemListener(this);
      m_scratchTS.setToolTipValue(m_vtozMsgBundle.getMessage("6039", false));

      LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();

      tsgbc.gridx += 1;

      tsgbc.weightx = 0;
      tsgbc.weighty = 0;

		tsgbc.gridheight = 1;

      tsgbc.fill = GridBagConstraints.NONE;
      tsgbc.anchor = GridBagConstraints.SOUTHWEST;
      m_useScratchTS = new LWCheckbox(m_vtozMsgBundle.getMessage("6035", false), false, checkboxGroup);
      tsgbl.setConstraints(m_useScratchTS, tsgbc);
      tsGroup.add(m_useScratchTS);
      m_useScratchTS.addItemListener(this);
      
      // The second checkbox goes in the row below the first, in the same column.
      tsgbc.gridy++;
      tsgbc.anchor = GridBagConstraints.NORTHWEST;

      m_useScratchTSAsReq = new LWCheckbox(m_vtozMsgBundle.getMessage("6036", false), false, checkboxGroup);
      tsgbl.setConstraints(m_useScratchTSAsReq, tsgbc);
      tsGroup.add(m_useScratchTSAsReq);
      m_useScratchTSAsReq.addItemListener(this);

      // The tablespace group goes in row 2, below the schema map panel, and takes a smaller share
      // of the vertical space.
      gbc.gridy++;
      gbc.weighty = 12;

      glay.setConstraints(tsGroup, gbc);
      
      add(tsGroup);

      String errMsg = null;
      boolean succeeded = true;
      try
      {
      /*
	 * Pass whether the plan is updatable to the schema mapper.
	 */
		int isUpdatable = ((VtozScriptPropertySheet)getPS()).isPlanUpdatable();
         // m_destinationObj must already be set by the constructor's setObject call before the
         // mapper is built here.
         m_mapper = new VtozSchemaMapper(m_smPanel,
            m_mapList, m_destinationObj, isUpdatable);

         m_smPanel.validate();
      }
      catch( MalformedURLException urlEx)
      {
         VxxtTRACE.stackTrace(urlEx);
         errMsg = m_vtozMsgBundle.getMessage("9068", false) + urlEx.getMessage();
         succeeded = false;
      }

      // If the mapper could not be built, the panel is cleared and m_mapper stays null, and
      // initializePage will then fail when it uses the mapper.
      if( succeeded == false )
      {
         m_smPanel.removeAll();
         m_mapper = null;
         getVtzApp().getEwtAlert(errMsg, 1, 1).runAlert();
      }
   }

   /**
    * Method called when this property page is shown. Sets the default help
    * topic.
    */
   public void onSetActive()
   {
      ((LWComponent) getPS()).setHelpBook("master");

      ((LWComponent) getPS()).setHelpTopic(
                                           "vtzOptions_page_Script_Object");

      super.onSetActive();
   }

   /**
    * Populates the scratch tablespace choice with the names of the
    * online tablespaces in the database of the given session.
    */
   private void populateScratchTSChoice(VdbIDLSession session, String currentScratchTS)
      throws VdbSQLException, VdbLostConnectionException
   {
      m_scratchTS.removeAll();
      
      String defaultString = m_vtozMsgBundle.getMessage("6037", false);
      // The default entry is always at index 0, so real tablespace names start at index 1.
      m_scratchTS.addItem(defaultString);

      // The tablespace list is read from SYS.DBA_TABLESPACES, so the session needs access to that
      // view.
      VdbStringResultSet tblspaces = new VdbStringResultSet(session.
         executeQuery("SELECT tablespace_name FROM SYS.DBA_TABLESPACES " +
                      "WHERE status = 'ONLINE'"));

      for (int i=0; i < tblspaces.getNumRows(); i++)
      {
         String tableSpace = tblspaces.getItem(i, 0);
         // Rows with a null name are skipped, so choice indexes do not line up with result set
         // rows.
         if (tableSpace != null)
         {
            m_scratchTS.addItem(tableSpace);
         }
      }

      // currentScratchTS must not be null. An empty string selects the default entry.
      if (currentScratchTS.equals(""))
      {
         m_scratchTS.select(0);
      }
      else
      {
         m_scratchTS.select(currentScratchTS);
      }
   }

   /**
    * Processes an item select event from the scratch tablespace choice.
    */
   private void scratchTSChoiceSelected()
   {
      try
      {
         // Choice is in range [0..N]
         // Entry 0 is the default entry
         // Entries 1,.. are the available tablespace names
         String tablespace;
         if (m_scratchTS.getSelectedIndex() == 0)
         {
            // The default entry is stored as an empty string, which populateScratchTSChoice maps
            // back to index 0.
            tablespace = "";
         }
         else
         {
            tablespace = m_scratchTS.getSelectedItem();
         }

         // The warning is shown before the value is saved, and the save goes ahead whatever the
         // user answers.
         checkScratchSettings();

         ((VbozDestination) getObject()).setScratchTablespace(tablespace);
      }
      catch (VboInsufficientInitException ex)
      {
         VxxtTRACE.out("Error attempting to save scratch tablespace.");
         VxxtTRACE.stackTrace(ex);
         reportError(m_vtozMsgBundle.getMessage("9070", false),
                     null, null);
      }

      setModified(true);
   }

   /**
    * Sets the object the page is to show the propertys of
    *
    * @param   object  Object in the VBO object hierarchy whose propertys are
    *                  being displayed or edited by the property page.
    *
    * @see  #getObject
    */
   public void setObject(VboObject object)
   {
      m_destinationObj = VbozDestinationHelper.narrow(object);
   }

   /**
    * Listener for text events.
    */
   public void textValueChanged(TextEvent te)
   {
      if (te.getSource() == m_rowField)
      {
         try
         {
            // Empty text is stored as 0. The field's validation is relied on to keep the text
            // numeric and within int range before valueOf runs.
            String valueText = m_rowField.getText().trim();
            if (valueText.equals(""))
            {
               ((VbozDestination)getObject()).setCommitInterval(0);
            }
            else
            {
               ((VbozDestination)getObject()).
                  setCommitInterval(Integer.valueOf(valueText).intValue());
            }

         }
         catch (VboInsufficientInitException ex)
         {
            VxxtTRACE.out("Error attempting to save CommitInterval setting.");
            VxxtTRACE.stackTrace(ex);
         }
         setModified(true);
      }
   }

   /**
    * Processes an event from the Use Scratch Table Space Tablespace checkboxes.
    */
   private void useScratchTSCheckboxSelected()
   {
      try
      {
         ((VbozDestination) getObject()).
            setUseScratchTablespace(m_useScratchTS.getState());

         checkScratchSettings();
      }
      catch (VboInsufficientInitException ex)
      {
         VxxtTRACE.out("Error attempting to save use-scratch-tablespace setting.");
         VxxtTRACE.stackTrace(ex);
         reportError(m_vtozMsgBundle.getMessage("9071", false),
                     null, null);
      }

      setModified(true);
   }

   // Not used.
   public void focusLost(FocusEvent fe)
   {

   }
   
  public void focusGained(FocusEvent fe)
  {
  }
}
