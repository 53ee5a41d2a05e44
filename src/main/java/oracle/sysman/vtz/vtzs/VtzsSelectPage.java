package oracle.sysman.vtz.vtzs;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.image.ImageObserver;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.vtzc.VtzcStateCellPainter;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtzsSelectPage extends VtzBaseWizardPage implements WizardValidateListener,
                                                                        GridRowSelectListener,
                                                                        ImageObserver
{
   /**
     * The width of the image canvas.
     */
   private static final int width = 130;

   /**
    * The height of the image canvas.
    */
   private static final int height = 130;

   /**
    * The main container for this page.
    */
   private EwtContainer info = new EwtContainer();

   /**
    * The multi column widget used to select the objects to synchronize. 
    */
   private EMMultiColumnWidget mcw = null;

   /**
    * Does the left source hold the objects that may be synchronized.
    */
   boolean left = false;

   /**
    * How should left and right be mapped without the baseline.
    */
   private boolean mapLeftToRight = true;

   /**
    * The previous value of the left flag.
    */
   boolean prevLeft = false;

   /**
    * Is this the first time that the page is selected.
    */
   boolean first = true;

   /**
    * The previous list of selected objected.
    */
   private Vector old_ids = null;

   /**
    * The current list of selected objects.
    */
   private Vector ids = null;

   /**
    * The previous list of selected objects that will be copied on the same DB.
    */
   private Vector old_dir_ids = null;

   /**
    *  The current list of selected objects that will be copied on the same DB.
    */
   private Vector dir_ids = null;

   /**
    * The DB session to the source database.
    */
   private VdbIDLSession sourceSession = null;

   /**
    * The source service.
    */
   private String sourceSvc = null;

   /**
    * The destination service.
    */
   private String destSvc = null;

   /**
    * The destination credential.
    */
   private VxxTargetCredentials destCred = null;

   /**
    * The name of the baseline to use in the comparison. If null no baseline is used.
    */
   private String baseline = null;

   /**
    * The baseline owner.
    */
   private String m_baselineOwner = "";

   /**
    * The direction selected last.
    */
   private boolean last_direction;

   /**
    * Whether the required processing (plan comparison) has failed in this page
    */
   private boolean m_processingFailed = false;


   /**
    * The panel holding the source that is on the left. 
    */
   EwtContainer leftSource = new EwtContainer();

   /**
    * The panel holding the source that is on the right. 
    */
   EwtContainer rightSource = new EwtContainer();

   /**
    * The panel holding the direction arrow. 
    */
   EwtContainer direction = new EwtContainer();

   /**
    * The left arrow .
    */
   ImageCanvas leftImage;

   /**
    * The right arrow .
    */
   ImageCanvas rightImage;

   /**
    * The left schema image.
    */
   ImageCanvas leftSchemaImage;

   /**
    * The left baseline image,
    */
   ImageCanvas leftBaselineImage;

   /**
    * The left database image.
    */
   ImageCanvas leftDatabaseImage;

   /**
    * The right schema image.
    */
   ImageCanvas rightSchemaImage;

   /**
    * The right baseline image,
    */
   ImageCanvas rightBaselineImage;

   /**
    * The right database image.
    */
   ImageCanvas rightDatabaseImage;


   public VtzsSelectPage(EwtContainer parent, String label, VtzsSyncWizard wiz,  boolean left)
   {
      super(parent, label, wiz);
      // left must be set before buildMainPanel, although the panel is built with the database
      // images and the right arrow whatever its value; onSelection replaces them.
      this.left = left;
      buildMainPanel();
   }


   private void buildMainPanel()
   {
      //---
      // Add a wizard validate listener.
      //---
      this.addWizardValidateListener(this); 

      //---
      // Create and add the multi column widget to the main panel.
      //---
      info.setLayout(new GridLayout(1,1));

      //---
      // Create the header components.
      //---
      MultiLineLabel header = new MultiLineLabel(WordWrapper.getTextWrapper(),  
                                                 VtzBaseWizard.
                                                 getMessageBundle().getMessage("5010",
                                                                               false));
      header.setFont(wiz.theFont);
      header.setAlignment(1);

      Image icon = wiz.getImageBundle().getImage("1303");
      // Each image is registered with the wizard's shared tracker so it can be waited for before
      // painting.
      wiz.globalTracker.addImage(icon, 1);
      ImageCanvas period = new ImageCanvas(icon);

      //---
      // Create the direction arrows.
      //---
      Image image = wiz.getImageBundle().getImage("1308");
      wiz.globalTracker.addImage(image, 1);
      leftImage = new ImageCanvas(image);
      leftImage.setBounds(0,0,width,height);

      image = wiz.getImageBundle().getImage("1309");
      wiz.globalTracker.addImage(image, 1);
      rightImage = new ImageCanvas(image);
      rightImage.setBounds(0, 0, width, height);

      //---
      // Create the images used when the user is selecting object that will be
      // synchronized between two different schemas in the same database.
      //---
      image = wiz.getImageBundle().getImage("1305");
      wiz.globalTracker.addImage(image, 1);
      leftSchemaImage = new ImageCanvas(image);
      leftSchemaImage.setBounds(0,0,width,height);
      // One image is shared by the left and right canvases.
      rightSchemaImage = new ImageCanvas(image);
      rightSchemaImage.setBounds(0,0,width,height);

      //---
      // Create the images used when the user is selecting object that will be
      // synchronized between a database or schema and a baseline.
      //---
      image = wiz.getImageBundle().getImage("1306");
      wiz.globalTracker.addImage(image, 1);
      leftBaselineImage = new ImageCanvas(image);
      leftBaselineImage.setBounds(0,0,width,height);
      rightBaselineImage = new ImageCanvas(image);
      rightBaselineImage.setBounds(0,0,width,height);

      //---
      // Create the images used when the user is selecting object that will be
      // synchronized between two databases/schemas.
      //---
      image = wiz.getImageBundle().getImage("1307");
      wiz.globalTracker.addImage(image, 1);
      leftDatabaseImage = new ImageCanvas(image);
      leftDatabaseImage.setBounds(0,0,width,height);
      rightDatabaseImage = new ImageCanvas(image);
      rightDatabaseImage.setBounds(0,0,width,height);


      //---
      // Create the container for the header component.
      //---
      EwtContainer container1 = new EwtContainer();
      container1.setLayout(new GridLayout(1,1));
      EwtContainer p = new EwtContainer();
      p.setLayout(new BorderLayout(5,0));
      p.add(header, BorderLayout.NORTH);
      p.add(period, BorderLayout.CENTER);
 

      //---
      // Create the arrow panel.
      //---
      leftSource.setLayout(new BorderLayout());
      // Each of the three cells is sized to the 130 by 130 canvas.
      leftSource.setSize(width, height);
      leftSource.add(leftDatabaseImage);

      direction.setLayout(new BorderLayout());
      direction.setSize(width, height);
      direction.add(rightImage);

      rightSource.setLayout(new BorderLayout());
      rightSource.setSize(width, height);
      rightSource.add(rightDatabaseImage);

      Container p2 = new EwtContainer();
      // A 1 by 3 grid places left source, arrow and right source side by side; the name row below
      // uses the same grid so the names line up under the images.
      p2.setLayout(new GridLayout(1,3));
      p2.add(leftSource);
      p2.add(direction);
      p2.add(rightSource);


      //---
      // Create the name panel.
      //---
      MultiLineLabel srcName = new MultiLineLabel(WordWrapper.
                                                  getTextWrapper(),  
                                                  ((VtzsSyncWizard)this.wiz).
                                                  getLeftName());
      srcName.setFont(wiz.theFont);
      srcName.setAlignment(1);

      MultiLineLabel destName = new MultiLineLabel(WordWrapper.
                                                   getTextWrapper(),  
                                                   ((VtzsSyncWizard)this.wiz).
                                                   getRightName());
      destName.setFont(wiz.theFont);
      destName.setAlignment(1);

      Container p3 = new EwtContainer();
      p3.setLayout(new GridLayout(1,3));
      p3.add(srcName);
      EwtContainer pan = new EwtContainer();
      // An empty container fills the middle cell so the names sit under the source images and not
      // under the arrow.
      p3.add(pan);
      p3.add(destName);
      
      //---
      // Create the instructions.
      //---
      MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),  
                                                VtzBaseWizard.
                                                getMessageBundle().getMessage("5011",
                                                                              false));
      label.setAlignment(1);

      //---
      // Create the panel for the top and center of wizard page.
      //---
      Container p4 = new EwtContainer();
      p4.setLayout(new BorderLayout(10,10));
      p4.add(label, BorderLayout.NORTH);
      p4.add(p2, BorderLayout.CENTER);
      p4.add(p3, BorderLayout.SOUTH);
      
      //---
      // Build the core panel.
      //---
      EwtContainer myPanel = new EwtContainer();
      myPanel.setLayout(new BorderLayout(10,10));
      myPanel.add(p4, BorderLayout.NORTH);
      myPanel.add(info,   BorderLayout.CENTER);
      
      // The header panel and the core panel are passed to the wizard page layout.
      this.wizardLayout(p, myPanel);
   }

   /**
    * Checks if the two vbzuDBObjectId lists are equal.
    *
    * @param list1 - First vector to be compared
    * @param list2 - Second vector to be compared
    * 
    * @return true - The lists are not equal. 
    * @return false - The lists are equal.
    */
   public boolean checkIfListsEqual(Vector list1, Vector list2)
   {
      // Lists of different length always differ; an empty list matched with another empty list
      // counts as equal.
      if (list1.size() != list2.size()) return(true);
      
      for (int i = 0; i < list1.size(); i++) {
         VbzuDBObjectId id1 = (VbzuDBObjectId)list1.elementAt(i);
         VbzuDBObjectId id2 = (VbzuDBObjectId)list2.elementAt(i);

         if (VxxTypeConstants.isSchemaType(id1.getType())) {
            if ((id1.getType() != id2.getType()) ||
                (!id1.getSchema().equals(id2.getSchema())) ||
                (!id1.getName().equals(id2.getName()))) {
               return(true);
            }
         }
         else {
            if ((id1.getType() != id2.getType()) || 
                (!id1.getName().equals(id2.getName())))  {
               return(true);
            }
         }
      }

      return(false);
   }


   /**
    * Enables or disables the next button based on the number of selected objects.
    *
    * @param rows - The currently selected rows.
    */
   public void enableDisableNext(int[] rows)
   {
      // Next is enabled whenever the selection reports any row array, including an empty one; only
      // a null array disables it.
      if (rows == null)
         this.setCanAdvance(false);
      else
         this.setCanAdvance(true);
   }


   /**
    * @return A String representing  the baseline to use in the comparison. 
    *         If null a baseline is not used.
    */
   public String getBaseline()
   {
      return(baseline);
   }

   /**
    * Return the ID of the baseline name passed in.
    * @param owner - The owner of the baseline.
    * @param planName - The name of the baseline.
    * @return The planID of the baseline.
    */
   private int getBaselineId(String owner, String planName) throws VdbSQLException, 
                                                                   VdbLostConnectionException, 
                                                                   Exception
   {

      VbozBaseline vb = VbozBaselineHelper.narrow(
                            VtzApp.getVboDBServer().getObjectForCreate(
                                "oracle.sysman.vbo.vboz.VbozBaseline",
                                VtzApp.getRepositoryCredentials())
                        );

      int tmpBaselineId = -1;

      // The object from getObjectForCreate is cast to VbozPlan for the lookup and released with
      // cleanUp afterwards; any exception thrown by the lookup skips cleanUp and goes to the
      // caller.
      tmpBaselineId = ((VbozPlan)vb).getPlanIdGivenOwnerandName(owner, planName);
      ((ServerObject)vb).cleanUp();

      return tmpBaselineId;
   }

   /**
    *
    * @return The owner of the baseline used in the comparison, if any 
    */
   public String getBaselineOwner()
   {
      return(m_baselineOwner);
   }

   /**
    * @return  The credentials for the target for where an object is being copied.
    */
   public VxxTargetCredentials getDestCreds()
   {
      return(destCred);
   }

   /**
    * @return  The the destination service for where an object is being copied.
    */
   public String getDestService()
   {
      return(destSvc);
   }

   /**
    * @return A Vector of VbzuDBObjectIds that are both objects that are the same in 
    *         the source and destination but the domain name changes. 
    */
   public Vector getDirIds()
   {
      return(dir_ids);
   }

   /**
    * @return A Vector of VbzuDBObjectIds. This Vector contains a list of all the 
    *         objects that the user selected for synchronization.
    */
   public Vector getIds()
   {
      return(ids);
   }

   /**
    * @return True if the leftSource is the source for the comparison.
    *         False otherwise.
    */
   public boolean getLeftFlag()
   {
      return(left);
   }

   /**
    * 
    * @return The source session object. 
    */
   public VdbIDLSession getSourceSession()
   {
      return(sourceSession);
   }

   /**
    *
    * @return The service name of the source.
    */
   public String getSourceSvc()
   {
      return(sourceSvc);
   }

   /**
    * Method used to allow the on load  
    * of the arrow image.
    */
   public boolean imageUpdate(Image i, int w, int x, int y, int z, int v)
   {
      // Returning false tells AWT no more updates for the image are wanted.
      return false;
   }


   /**
    * Called when the page is selected.
    * Builds the table of objects that can be synchronized.
    *
    * @throws VtzException - When unable to move to the next page.
    */
   public void onSelection() throws VtzException
   {
      super.onSelection();

      // Set the correct title
      if(this.wiz != null)
         this.wiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage(
                              "5001", false) +
                           VtzBaseWizard.getMessageBundle().getMessage(
                              "0007", false) +
                           VtzBaseWizard.getMessageBundle().getMessage(
                              "5009", false) +
                           VtzBaseWizard.getMessageBundle().getMessage(
                              "0006", false) +
                           3 +
                           VtzBaseWizard.getMessageBundle().getMessage(
                              "0008", false) +
                           7
                          );

      //---
      // Keep the map flag in step with the left flag.
      //---
      if (left != mapLeftToRight)  mapLeftToRight = !mapLeftToRight;
     
      //---
      // If this the first time the  page is selected  or the user select a different
      // "direction" than the last time then regenerated the image.
      // If the user selects the same direction then the image is fine.
      //---
      if (first || (prevLeft != left))
      {
         // Next stays disabled until a row is selected in the new table.
         this.setCanAdvance(false);
         first = false;

         //---
         // Create the direction arrow
         //---
         direction.removeAll();
         if (left)
            direction.add(rightImage);
         else
            direction.add(leftImage);
        
         //---
         // Create the left source image.
         //---
         leftSource.removeAll();
         // A baseline side shows the baseline image; otherwise using the same session on both
         // sides means two schemas in one database, and separate sessions mean two databases.
         if (((VtzsSyncWizard)this.wiz).m_baseline1 == true)
            leftSource.add(leftBaselineImage);
         else
         {
            if (((VtzsSyncWizard)this.wiz).m_session1 == 
               ((VtzsSyncWizard)this.wiz).m_session2)
               leftSource.add(leftSchemaImage);
            else
               leftSource.add(leftDatabaseImage);
         }
        
         //---
         // Create the right source image.
         //---
         rightSource.removeAll();
         if (((VtzsSyncWizard)this.wiz).m_baseline2 == true)
            rightSource.add(rightBaselineImage);
         else
         {
            if (((VtzsSyncWizard)this.wiz).m_session1 == 
               ((VtzsSyncWizard)this.wiz).m_session2)
               rightSource.add(rightSchemaImage);
            else
               rightSource.add(rightDatabaseImage);
         }

         //---
         // Create the headers constants.
         //---
         String columnLabels[] = {VtzBaseWizard.getMessageBundle().getMessage("5012",false),
                                  VtzBaseWizard.getMessageBundle().getMessage("5013",false),
                                  VtzBaseWizard.getMessageBundle().getMessage("5014",false),
                                  VtzBaseWizard.getMessageBundle().getMessage("5015",false), 
                                  VtzBaseWizard.getMessageBundle().getMessage("5018",false) //Hidden
                                 };
         String columnGroupLabels[][] =
         {
            {VtzBaseWizard.getMessageBundle().getMessage("5016",false),
             VtzBaseWizard.getMessageBundle().getMessage("5017",false), 
             VtzBaseWizard.getMessageBundle().getMessage("5018",false),
             VtzBaseWizard.getMessageBundle().getMessage("5018",false),
             VtzBaseWizard.getMessageBundle().getMessage("5019",false)}
         };

         //---
         // Count the rows; type 25 objects are not listed.
         //---
         int the_cnt = 0;
         // This first pass only counts rows so the two-dimensional array can be sized before it is
         // filled; states other than 3, 4 and 5 are neither counted nor listed.
         for (int k = 0; k < ((VtzsSyncWizard)this.wiz).m_states.size(); k++)
         {
            switch (((Integer)(((VtzsSyncWizard)wiz).m_states.elementAt(k))).intValue())
            {
            case 3:
            {
               VbzuDBObjectId id = (VbzuDBObjectId)((VtzsSyncWizard)this.wiz).
                                   m_dbObjIds.elementAt(k);
               if (id.getType() != 25)
                  the_cnt++;
            }
            break;
            case 5:
            {
               VbzuDBObjectId id = (VbzuDBObjectId)((VtzsSyncWizard)this.wiz).
                                   m_dbObjIds.elementAt(k);
               if (id.getType() != 25)
                  the_cnt++;
            }
            break;
            case 4:
            {
               VbzuDBObjectId id = (VbzuDBObjectId)((VtzsSyncWizard)this.wiz).
                                   m_dbObjIds.elementAt(k);
               if (id.getType() != 25)
                  the_cnt++;
            }
            break;
            }
         }

         //---
         // Build the rows for the multi column widget.
         //---
         String rows[][] = new String[the_cnt][5];

         int index = 0;
         for (int i = 0; i < ((VtzsSyncWizard)this.wiz).m_states.size(); i++)
         {
            VbzuDBObjectId id = null;

            switch (((Integer)(((VtzsSyncWizard)wiz).m_states.elementAt(i))).intValue())
            {
            case 3:
               id = (VbzuDBObjectId)((VtzsSyncWizard)this.wiz).
                                    m_dbObjIds.elementAt(i);
               if (id.getType() != 25)
               {
                  rows[index][0] = ((Integer)(((VtzsSyncWizard)wiz).
                                   m_states.elementAt(i))).toString();
                  rows[index][1] = VxxTypeConstants.typeIndextoName(id.getType());
                  rows[index][2] = ((VtzsSyncWizard)wiz).
                                   m_schemaMap.fullFromLeftName(id.getSchema());
                  rows[index][3] = id.getName();
                  // Storing the original position i, not the row index, keeps the link to
                  // m_dbObjIds valid after skipped entries; wizardValidatePage parses this value
                  // back with Integer.parseInt.
                  rows[index][4] = Integer.toString(i);
                  index++;
               }
            break;
            case 4:
               id = (VbzuDBObjectId)((VtzsSyncWizard)this.wiz).
                                    m_dbObjIds.elementAt(i);
               if (id.getType() != 25)
               {
                  rows[index][0] = ((Integer)(((VtzsSyncWizard)wiz).
                                   m_states.elementAt(i))).toString();
                  rows[index][1] = VxxTypeConstants.typeIndextoName(id.getType());
                  rows[index][2] = ((VtzsSyncWizard)wiz).
                                   m_schemaMap.fullFromRightName(id.getSchema());
                  rows[index][3] = id.getName();
                  rows[index][4] = Integer.toString(i);
                  index++;
               }
            break;
            case 5:
            {
               if (left)
               {
                  id = (VbzuDBObjectId)((VtzsSyncWizard)this.wiz).
                                       m_dbObjIds.elementAt(i);
                  if (id.getType() != 25)
                  {
                     rows[index][0] = ((Integer)(((VtzsSyncWizard)wiz).
                                      m_states.elementAt(i))).toString();
                     rows[index][1] = VxxTypeConstants.typeIndextoName(id.getType());
                     rows[index][2] = ((VtzsSyncWizard)wiz).
                                      m_schemaMap.fullFromLeftName(id.getSchema());
                     rows[index][3] = id.getName();
                     rows[index][4] = Integer.toString(i);
                     index++;
                  }
               }
               else
               {
                  id = (VbzuDBObjectId)((VtzsSyncWizard)this.wiz).
                                       m_dbObjIds.elementAt(i);
                  if (id.getType() != 25)
                  {
                     rows[index][0] = ((Integer)(((VtzsSyncWizard)wiz).
                                      m_states.elementAt(i))).toString();
                     rows[index][1] = VxxTypeConstants.typeIndextoName(id.getType());
                     rows[index][2] = ((VtzsSyncWizard)wiz).
                                      m_schemaMap.fullFromLeftName(id.getSchema());
                     rows[index][3] = id.getName();
                     rows[index][4] = Integer.toString(i);
                     index++;
                  }
               }
            }
            break;
            }
         }

         EMDataSource ds = new EMDataSource(columnLabels, rows);
         mcw = new EMMultiColumnWidget(ds, myPanel);

         //--- 
         // hide the hidden column
         //---
         mcw.getTable().setColumnVisible(4, false);
         Font font = new Font("sansserif", Font.PLAIN, 11);
         mcw.setFont(font);

         //---
         // Set the column preference
         //---
         mcw.getTable().setDefaultColumnWidth(81);
         mcw.getTable().getGrid().setColumnCellPainter(0, 
                                       new VtzcStateCellPainter(this.wiz));
         mcw.getTable().getGrid().setGridSelection(new MultipleRowSelection());
         mcw.getTable().getGrid().addRowSelectListener(this);
         (mcw.getTable().getGrid()).setToolTipValue ((ToolTipClient) null);
         mcw.getTable().setColumnWidth(0, 60);  //State
         mcw.getTable().setColumnWidth(1, 100); //Type
         mcw.getTable().setColumnWidth(2, 185); //Schema
         mcw.getTable().setColumnWidth(3, 185); //Name

         Image img9 = new ImageBundle("Vtzc").getImage("1018");
         // Row height follows the state icon height plus 6 pixels so the icon painted in column 0
         // fits; this gives 0 if the image has not loaded yet, since imageUpdate returns false.
         int icon_height = img9.getHeight(this);
         mcw.getTable().getGrid().setDefaultRowHeight(icon_height + 6);

         //---
         // Set the info container to have the multi column widget.
         //---
         info.removeAll();
         info.setLayout(new GridLayout(1,1));
         info.add(mcw);
         info.validate();
         // prevLeft is updated only after a rebuild, which keeps the direction test above in step
         // with the table shown.
         prevLeft = left;
      }

     
      ((VtzsSyncWizard)this.wiz).previousPage = 2;
   }


   /**
    * When this page is going to be displayed - assumed by Wizard
    *
    */
   public void onShow()
   {
      ((LWComponent)this.getParent()).setHelpBook("master");
      ((LWComponent)this.getParent()).setHelpTopic("vtzSelect_Objects_page_Synchronization");
   }


   public void rowDeselected(GridEvent evt) 
   {
      // Next is enabled or disabled after each selection change from the current selection.
      enableDisableNext(mcw.getTable().getGrid().getGridSelection().getSelectedRows());
   }


   public void rowDeselecting(GridEvent evt) 
   {
   }


   public void rowSelected(GridEvent evt) 
   {
      enableDisableNext(mcw.getTable().getGrid().getGridSelection().getSelectedRows());
   }


   public void rowSelecting(GridEvent evt) 
   {
   }

   /** 
    * Called when the next button is pressed.
    */
   public void wizardValidatePage(WizardEvent w)
   {

      // Assumes onSelection has built mcw.
      int[] selectedrows = mcw.getTable().getGrid().getGridSelection().getSelectedRows();
      DataSource ds = mcw.getDataSource();

      // Fresh lists on each validation, so they never keep objects from an earlier visit.
      ids = new Vector();
      dir_ids = new Vector();
      for (int i = 0; i < selectedrows.length; i++)
      {
         VbzuDBObjectId id = null;

         // Column 4 is the hidden column and holds the position of the row's object in the
         // wizard's m_dbObjIds and m_states vectors, so a table row maps back to the shared lists
         // even though type 25 objects were left out of the table.
         String hold = (String)ds.getData(4, selectedrows[i]);
         int index = Integer.parseInt(hold);

         id = (VbzuDBObjectId)((VtzsSyncWizard)wiz).m_dbObjIds.elementAt(index);
         // The stored object may carry a mapped schema; the unmapped id is used so the schema
         // rewrite below starts from the original name.
         id = id.getUnmappedObjId();
         int oldState = ((Integer)((VtzsSyncWizard)wiz).m_states.elementAt(index)).intValue();

         // When the right side is the source, the schema of the unmapped id is run through the
         // schema map before it is stored, so ids and dir_ids hold mapped schema names in that
         // direction only.
         if ((left == false) && 
             ((oldState == 3) || 
             (oldState == 5) ||
             (oldState == 4)))
              id.setSchema(((VtzsSyncWizard)wiz).m_schemaMap.applyMap(id.getSchema()));

         // Objects go to dir_ids when the old state is 4 and the left side is the source, or when
         // it is 3 and the right side is the source; every other selected object goes to ids.
         if (((left == true) && (oldState == 4)) ||
             ((left == false) && (oldState == 3)))
            dir_ids.addElement(id);
         else
            ids.addElement(id);
      }

      // Determine if we have chosen objects different than what were chosen the last time, and direction was not changed between last visit
      boolean diff = false;
      boolean diff2 = false;
      boolean direction = ((VtzsDirectionPage)wiz.getPage(1)).getSelectedDirection();
      
      // The first visit has no old lists, so both comparisons are skipped and processing always
      // runs.
      if (old_ids != null) 
      {
         // A change of direction, or a failed previous run, forces the lists to count as different
         // without comparing them.
         if ( (direction != last_direction) || (m_processingFailed == true))
         {
            // do not do the comparison of old and new lists. Set the diff flag to true.
             diff = true;
         } 
         else 
         {
            // checkIfListsEqual returns true when the lists differ, so diff is true when something
            // changed.
            diff = checkIfListsEqual(ids, old_ids);
         }

         // With unchanged objects and direction, page 3 is hidden here; the dir_ids comparison
         // below decides whether the method returns before the old lists, the baseline and the
         // services are touched, so the results of the earlier run stay in place.
         if (diff == false) 
         {
                // we have had the same objects, and direction, so turn off the analysis page
                ((VtzBaseWizardPage)wiz.pages.elementAt(3)).
                                      setVisible(false);
         }
         else
         {
             ((VtzBaseWizardPage)wiz.pages.elementAt(3)).
                                      setVisible(true);
         }
      } 
      
      if (old_dir_ids != null)  {
      
         if ( (direction != last_direction) || (m_processingFailed == true))
         {
            // do not do the comparison of old and new lists. Set the diff2 flag to true.
             diff2 = true;
        }  
        else
         {
            diff2 = checkIfListsEqual(dir_ids, old_dir_ids);
            // A change in ids forces diff2 to true even when dir_ids match, so an unchanged
            // dir_ids list alone cannot hide page 3 and end the method.
            if ((diff2 == false) && (diff == true))
                diff2 = true;
         }

         if (diff2 == false) {
            // we have had the same objects, and direction, so turn off the analysis page
            ((VtzBaseWizardPage)wiz.pages.elementAt(3)).
                                      setVisible(false);
            return;
         }
         else
         {
             ((VtzBaseWizardPage)wiz.pages.elementAt(3)).
                                      setVisible(true);
         }

      }

      // The direction is recorded only after the early returns, so it changes only on a visit that
      // runs the processing below.
      last_direction = direction;

      // Any plan held from an earlier run is released before new lists and services are set up.
      if ((((VtzsSyncWizard)wiz).getVbozPlan()) != null) 
          ((VtzsSyncWizard)wiz).cleanUp();

      // Remember the selected objects for the next visit.
      old_ids = new Vector();
      for (int i = 0; i < ids.size(); i++)
      {
         VbzuDBObjectId id = (VbzuDBObjectId)ids.elementAt(i);
         VbzuDBObjectId tmpId = new VbzuDBObjectId(id.getType(), id.getSchema(), id.getName());
         old_ids.addElement(tmpId);
      }
  
      old_dir_ids = new Vector();
      for (int i = 0; i < dir_ids.size(); i++)
      {
        VbzuDBObjectId id = (VbzuDBObjectId)dir_ids.elementAt(i);
        VbzuDBObjectId tmpId = new VbzuDBObjectId(id.getType(), id.getSchema(), id.getName());
        old_dir_ids.addElement(tmpId);
        
      }    
      
      // Determine the baseline used on the source side, if any.
      baseline = null;
      if (left)
      {
         if (((VtzsSyncWizard)wiz).m_baseline1 == true)
         {
            baseline = ((VtzsSyncWizard)wiz).m_name1;
            m_baselineOwner = ((VtzsSyncWizard)wiz).getLeftOwner();
         }
      }
      else
      {
         if (((VtzsSyncWizard)wiz).m_baseline2 == true)
         {
            baseline = ((VtzsSyncWizard)wiz).m_name2;
            m_baselineOwner = ((VtzsSyncWizard)wiz).getRightOwner();
         }
      }


  
      // If we changed direction or plan then this should be set back to false.
      m_processingFailed = false;

      // planId stays -1 unless a baseline is found; it is only passed on when a baseline is in
      // use.
      int planId = -1;

   
      if (left)
      {
         String planOwner = "";

         if (baseline != null)
         {
            try 
            {

              // The baseline ID is looked up with the owner of the same side the baseline came
              // from, here the left side.
              planId = getBaselineId(((VtzsSyncWizard)wiz).getLeftOwner(), baseline);
            }
            catch (VdbSQLException e)
            {
               // Any failure while looking up the baseline ends the app with the message text and
               // cancels the page move; the flag forces processing again if the page is revisited.
               wiz.getVtzApp().exitApp(2, true, VtzBaseWizard.getMessageBundle().getMessage("0026", false)
                                      + e.reason);
               m_processingFailed = true;
               w.cancel();
               return;
            }
            catch (VdbLostConnectionException e)
            {
               wiz.getVtzApp().exitApp(2, true, VtzBaseWizard.getMessageBundle().getMessage("0026", false)
                                      + e.reason);
               m_processingFailed = true;
               w.cancel();
               return;
            }
            catch (Exception e)
            {
               wiz.getVtzApp().exitApp(2, true, VtzBaseWizard.getMessageBundle().getMessage("0026", false)
                                      + e.getMessage());
               m_processingFailed = true;
               w.cancel();
               return;
            }
            // With a baseline as source, the source service is taken from the baseline's plan, and
            // the right side becomes the destination.
            sourceSvc = wiz.getBaselineSourceService(planId, ((VtzsSyncWizard)wiz).m_repSession, ((VtzsSyncWizard)wiz).m_vboServer);
            destSvc = ((VtzsSyncWizard)wiz).getRightSource();  
            destCred = wiz.getVtzApp().getServiceCredentials(destSvc);
         } 
         else 
         {
            sourceSvc = ((VtzsSyncWizard)wiz).getLeftSource();
            sourceSession = wiz.getVtzApp().getServiceSession(sourceSvc);
            // A missing session cancels the page move, yet the destination service and credentials
            // below are still filled in.
            if (sourceSession == null) 
            {
               m_processingFailed = true;
               w.cancel();
            }

            destSvc = ((VtzsSyncWizard)wiz).getRightSource();
            destCred = wiz.getVtzApp().getServiceCredentials(destSvc);
           }

       }
       else 
       {
               String planOwner = "";

               if (baseline != null)
               {
                  try 
                  {
                     // The mirror of the left case: the baseline lookup uses the right owner, and
                     // the left side becomes the destination.
                     planId = getBaselineId(((VtzsSyncWizard)wiz).getRightOwner(), baseline);

                  }
                  catch (VdbSQLException e)
                  {
                     wiz.getVtzApp().exitApp(2, true, VtzBaseWizard.getMessageBundle().getMessage("0026", false)
                                            + e.reason);
                     m_processingFailed = true;
                     w.cancel();
                     return;  
                   }   
                  catch (VdbLostConnectionException e)
                  {
                     wiz.getVtzApp().exitApp(2, true, VtzBaseWizard.getMessageBundle().getMessage("0026", false)
                                            + e.reason);
                     m_processingFailed = true;
                     w.cancel();
                     return;  
                   }   
                   catch (Exception e)
                   {
                     wiz.getVtzApp().exitApp(2, true, VtzBaseWizard.getMessageBundle().getMessage("0026", false)
                                            + e.getMessage());
                     m_processingFailed = true;
                     w.cancel();
                     return;  
                   }   
                  // With a baseline as source, the source service is taken from the baseline's
                  // plan and the left side is the destination.
                  sourceSvc = wiz.getBaselineSourceService(planId, ((VtzsSyncWizard)wiz).m_repSession, ((VtzsSyncWizard)wiz).m_vboServer );
                  destSvc =  ((VtzsSyncWizard)wiz).getLeftSource(); 
                  destCred = wiz.getVtzApp().getServiceCredentials(destSvc);
               } 
               else 
               {
                  sourceSvc = ((VtzsSyncWizard)wiz).getRightSource();
                  sourceSession = wiz.getVtzApp().getServiceSession(sourceSvc);
                                    // A missing session cancels the page move, yet the destination
                                    // service and credentials below are still filled in.
                                    if (sourceSession == null) 
                                    {
                     m_processingFailed = true;
                     w.cancel();
                  }


                  destSvc = ((VtzsSyncWizard)wiz).getLeftSource();
                  destCred = wiz.getVtzApp().getServiceCredentials(destSvc);
               }
       }
   }
}
