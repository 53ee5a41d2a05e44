/*
 * Builds the last, read-only page of the propagation wizard. The constructor lays out a left panel
 * with a message and an image, and a right panel holding a welcome label, a box with mode and
 * source/destination labels, a scrolling text area for the objects, and a red warning box. Each
 * time the page is selected, onSelection sets the wizard title, fills the labels from the wizard
 * and rebuilds the object list from a repository query for the plan id. It also shows the warning
 * box only when the plan copies data. SQL and connection errors while listing objects, and an
 * incomplete plan, exit the application.
 */
package oracle.sysman.vtz.vtzg;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.vtzp.VtzpDefTypeFldrSQLList;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Summary page of the propagation wizard. Shows the propagation mode, the source and destination
 * databases and the objects selected for propagation.
 */
public class VtzgSummaryPage extends VtzBaseWizardPage implements WizardValidateListener
{
    /**
     * Value label for the propagation mode, set to one of two messages on each selection.
     */
    private LWLabel m_modeName;
    /**
     * Value label for the source database name from the wizard.
     */
    private LWLabel m_srcDatabase;
    /**
     * Value label for the destination database name from the wizard.
     */
    private LWLabel m_dest;
    private LWLabel m_modeLabel;

    private LWLabel m_srcDatabaseLabel;
    private LWLabel m_destLabel;

    /**
     * Set nowhere in the shown code.
     */
    private LWLabel m_objectsSelectedLabel;

    /**
     * Group box built by createSummaryPanel; it holds the mode, source and destination rows.
     */
    private EwtContainer m_optionsPanel;
    /**
     * Group box built by createOptionsPanel; it holds the scrolling object list.
     */
    private EwtContainer m_centerPanel;

    /**
     * Read-only text area whose whole contents showPropagationObjects rewrites on each selection.
     */
    private LWTextArea m_objectsTextArea;
    /**
     * Red warning box; onSelection toggles its visibility from the plan's copy-data state.
     */
    private EwtContainer warningPanel = null;
    /**
     * Rows from the last object query, or null when that query returned no rows.
     */
    private VdbStringResultSet m_resultSet;
    /**
     * Right-hand container; onSelection revalidates it after visibility changes so the layout
     * follows.
     */
    private EwtContainer info = null;

    /**
     * Constructs the summary page of the wizard.
     *
     * @param app        The Vtz parent container
     * @param pageTitle  The title of the page
     * @param thisIsTheWizard The wizard that contains the page
     */
    public VtzgSummaryPage(EwtContainer app, String pageTitle,
                          VtzgPropagateWizard thisIsTheWizard)
    {
        super(app, pageTitle, thisIsTheWizard);

        // The whole layout is built once here; later selections only change text and visibility.
        buildMainPanel();


        ((LWComponent)app).setHelpBook("master");                                  //$NON-NLS-1$ //$NON-NLS-2$
        ((LWComponent)app).setHelpTopic("vtzPropagation_Summary_page_DB_Propagate"); //$NON-NLS-1$ //$NON-NLS-2$
    }


    /**
     * Builds the page.
     */
    private void buildMainPanel()
    {
        // The listener's wizardValidatePage is empty, so leaving this page never cancels.
        addWizardValidateListener(this);


        MultiLineLabel welcomeLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), VtzBaseWizard.getMessageBundle().getMessage("4048", false)); //$NON-NLS-1$
        welcomeLabel.setAlignment(1);
        // Doubles the welcome label's preferred aspect ratio, so it wraps to a wider, shorter
        // block than it would by default.
        welcomeLabel.setPreferredAspectRatio(2*welcomeLabel.getPreferredAspectRatio());

        MultiLineLabel startServicesLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), VtzBaseWizard.getMessageBundle().getMessage("4040", false)); //$NON-NLS-1$
        startServicesLabel.setFont(wiz.theFont);
        startServicesLabel.setAlignment(1);
        Image image = wiz.getImageBundle().getImage("2002"); //$NON-NLS-1$

        // Registers the image with the wizard's shared tracker under id 0 so it can be loaded
        // before painting.
        wiz.globalTracker.addImage(image,0);
        ImageCanvas imageCanvas = new ImageCanvas( image );

        info = new EwtContainer();
        info.setLayout( new BorderLayout() );
        // Sets a fixed 506 by 570 size and draws an inset border of 18, 5, 5 and 15.
        info.setSize (506, 570);
        ((EwtComponent) info).setBorderPainter(new FixedBorderPainter(18, 5, 5, 15));
        info.add( welcomeLabel, BorderLayout.NORTH);

        EwtContainer summaryPanel = createSummaryPanel();
        EwtContainer optionsPanel = createOptionsPanel();


        warningPanel = createWarningPanel();
        // Stacks the three boxes in the order summary, objects list, warning inside a bordered
        // panel that fills the centre.
        EwtContainer center = createFixedBorderPanel( summaryPanel, optionsPanel, warningPanel );
        info.add( center, BorderLayout.CENTER);

        EwtContainer mainPanel = new EwtContainer();
        mainPanel.setLayout( new BorderLayout() );

        mainPanel.add( startServicesLabel, BorderLayout.NORTH);
        mainPanel.add( imageCanvas, BorderLayout.CENTER);

        // The image panel and info are given to the base page's layout helper.
        wizardLayout( mainPanel, info);
    }


    /**
     * Creates the objects group box: one grid cell holding a scroll box around the text area, with
     * weights of 1.0 both ways so the list takes all spare space.
     */
    private EwtContainer createOptionsPanel()
    {
        m_centerPanel = new EwtContainer(new  GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        constraints.anchor = GridBagConstraints.NORTHWEST;
        BorderPainter painter =
            UIManager.createGroupBoxPainter(VtzBaseWizard.getMessageBundle().getMessage("4050", false)); //$NON-NLS-1$
        m_centerPanel.setBorderPainter(painter);

        m_objectsTextArea = new LWTextArea();
        m_objectsTextArea.setEditable(false);

        ScrollBox box = new ScrollBox(m_objectsTextArea, 0, 0);

        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets(0,0,0,0);
        m_centerPanel.add(box,constraints);
        // Uses the group box title as the accessible name, so screen readers announce the list by
        // the same text.
        m_objectsTextArea.getAccessibleContext().setAccessibleName(VtzBaseWizard.getMessageBundle().getMessage("4050", false));
        return m_centerPanel;

    }

    /**
     * Creates the summary panel.
     *
     * @return A panel showing the propagation mode and the source and destination databases.
     */
    private EwtContainer createSummaryPanel()
    {
        // Each row below pairs a caption at grid x 0 with a value at grid x 1. Captions have
        // weight 0 and a right gap of 30. Values stretch horizontally with weight 2 and a left gap
        // of 10. Rows use grid y 0, 2 and 3; no row uses y 1.
        m_optionsPanel = new EwtContainer(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        constraints.anchor = GridBagConstraints.NORTHWEST;
        BorderPainter painter =
            UIManager.createGroupBoxPainter(VtzBaseWizard.getMessageBundle().getMessage("4049", false)); //$NON-NLS-1$
        m_optionsPanel.setBorderPainter(painter);

        m_modeLabel = new LWLabel(VtzBaseWizard.getMessageBundle().getMessage("4053", false), 1); //$NON-NLS-1$
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.insets = new java.awt.Insets(0,0,0,30);
        m_optionsPanel.add(m_modeLabel,constraints);

        // Starts empty; onSelection fills it in.
        m_modeName = new LWLabel("");      //$NON-NLS-1$
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.weightx = 2.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(0,10,0,0);
        m_optionsPanel.add(m_modeName,constraints);


        m_srcDatabaseLabel = new LWLabel(VtzBaseWizard.getMessageBundle().getMessage("4046", false), 1); //$NON-NLS-1$
        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.weightx = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.insets = new Insets(0,0,0,30);
        m_optionsPanel.add(m_srcDatabaseLabel,constraints);

        m_srcDatabase = new LWLabel("");      //$NON-NLS-1$
        constraints.gridx = 1;
        constraints.gridy = 2;
        constraints.weightx = 2.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(0,10,0,0);
        m_optionsPanel.add(m_srcDatabase,constraints);


        m_destLabel = new LWLabel(VtzBaseWizard.getMessageBundle().getMessage("4047", false),  1); //$NON-NLS-1$
          constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.weightx = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.insets = new Insets(0,0,0,30);
        m_optionsPanel.add(m_destLabel,constraints);

        m_dest = new LWLabel("");      //$NON-NLS-1$
        constraints.gridx = 1;
        constraints.gridy = 3;
        constraints.weightx = 2.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(0,10,0,0);
        m_optionsPanel.add(m_dest,constraints);

        // Values are blue so they stand out from their captions.
        m_modeName.setForeground(Color.blue);
        m_srcDatabase.setForeground(Color.blue);
        m_dest.setForeground(Color.blue);

        return m_optionsPanel;
    }



  /**
   * Creates the warning panel, shown when data is copied.
   *
   * @return EwtContainer
   */
  private EwtContainer createWarningPanel()
  {
      // Builds the warning group box: a titled border around one red, wrapping label in the north
      // slot.
      EwtContainer contenitore = null;

      contenitore = new EwtContainer( new BorderLayout(3,3) );

      BorderPainter painter =
                 UIManager.createGroupBoxPainter(VtzBaseWizard.getMessageBundle().getMessage("4051", false) ); //$NON-NLS-1$
     ((EwtComponent) contenitore).setBorderPainter(painter);



     LWComponent l1 = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VtzBaseWizard.getMessageBundle().getMessage("4052", false)); //$NON-NLS-1$
     contenitore.add( l1, BorderLayout.NORTH);
     l1.setForeground(Color.red);

     return contenitore;
  }




    /**
     * Displays default field data.
     *
     */
    public void onSelection() throws VtzException
    {
        // Lets the base page do its selection work before this page fills its fields.
        super.onSelection();

  if(wiz != null)
    {
    	// Builds the title from four bundle messages with the numbers 9 and 11 placed between the
    	// last ones.
    	wiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("4001", false)+VtzBaseWizard.getMessageBundle().getMessage("0007", false)+VtzBaseWizard.getMessageBundle().getMessage("4040",false)+VtzBaseWizard.getMessageBundle().getMessage("0006",false)+9+VtzBaseWizard.getMessageBundle().getMessage("0008",false)+11);
    }

         VtzgPropagateWizard wizard = (VtzgPropagateWizard) wiz;
         // Stores 8 as the wizard's previous page index.
         wiz.previousPage = 8;

    // Quick-copy mode shows message 4036, any other mode 4037.
    if ( ((VtzgPropagateWizard)wiz).getQuickCopyMode()  )
    {
        m_modeName.setText(VtzBaseWizard.getMessageBundle().getMessage("4036",false));
    }
    else
    {
        m_modeName.setText(VtzBaseWizard.getMessageBundle().getMessage("4037",false));
    }

   m_srcDatabase.setText( ((VtzgPropagateWizard)wiz).getSourceDbName() );
   m_dest.setText(((VtzgPropagateWizard)wiz).getDestDbName());


   // Runs a repository query on every selection, so the list always reflects the plan's current
   // objects.
   showPropagationObjects();

   try
   {
      VbozPlan plan = ((VtzgPropagateWizard)wiz).getVbozPlan();
      // When there is no plan, the warning box keeps the visibility it already had.
      if( plan != null )
      {
         if( plan.getCopyDataState() )
         {
            warningPanel.setVisible( true );
         }
         else
         {
             warningPanel.setVisible( false );
         }
      }
   }
   catch(VboInsufficientInitException ex)
   {
      // An incomplete plan ends the application with exit code 1 and the exception message.
      wiz.getVtzApp().exitApp(1, true, ex.getMessage());
   }

  // Relays out the right panel so showing or hiding the warning box takes effect.
  info.validate();
  }


  /**
   * Lists the objects of the plan, grouped by schema and object type.
   */
  private void showPropagationObjects()
  {
     // Runs query GetONamesFromRepos with the plan id as its only bind. Each row is read as owner,
     // object type index, object name, and the rows are written out as an indented tree. A schema
     // or type heading is written only when its value differs from the row before, so each group
     // appears once only if rows arrive ordered by owner, then type.
     try
     {
        Object sqlItem = null;
        String[] binds = new String[1];
        VdbSQLList sqll = new VtzpDefTypeFldrSQLList();

       String query = sqll.getSQLItem("GetONamesFromRepos").getStatement();     //$NON-NLS-1$
       VdbIDLSession repoSess = ((VtzgPropagateWizard)wiz).getRepositorySession();

       String[][] result;
       binds[0] = Integer.toString(((VtzgPropagateWizard)wiz).getPlanId());
       result = repoSess.executeQueryWithBinds(query,binds);

       int maxRow = 0;

       // An empty result leaves maxRow at 0, so the loop never reads the null result set.
       if (result.length != 0)
       {
          m_resultSet = new VdbStringResultSet(result);
          maxRow = m_resultSet.getNumRows();
       }else{
          m_resultSet = null;
       }

       String oldOwnerName = "";                                                               //$NON-NLS-1$
       String oldOwnerCalleh = "";                                                             //$NON-NLS-1$
       String oldObjectTypeName = "";                                                          //$NON-NLS-1$
       String oldObjectTypeCalleh = "";                                                        //$NON-NLS-1$
       String newOwnerName = "";                                                               //$NON-NLS-1$
       String newObjectTypeName = "";                                                          //$NON-NLS-1$
       String newObjectCalleh = "";                                                            //$NON-NLS-1$


       // With no rows, the area shows a fixed message instead of the list.
       if (maxRow == 0)
       {
           m_objectsTextArea.setText("No Objects selected to be copied to destination");
       }
       String tabs3 = "       ";  // indent for object types
       String tabs4 = "             ";  // indent for objects

       String ownerRoot = "SCHEMA :"; //$NON-NLS-1$


       Font fnt = new Font("Times",Font.BOLD,12);    //$NON-NLS-1$
       m_objectsTextArea.setFont(fnt);

       // With rows, earlier text is cleared first so the list is rebuilt rather than appended to.
       if (maxRow != 0)
       {
           m_objectsTextArea.setText("");
       }
       for (int i = 0; i<maxRow; i++)
       {
           // Rows with a null owner are skipped entirely.
           if(m_resultSet.getItem(i,0) != null)
           {
               // get owner
               newOwnerName = m_resultSet.getItem(i,0);

               // The literal owner NULL marks objects without a schema; such rows get no schema
               // heading. For example, rows (SCOTT, 2, EMP), (SCOTT, 2, DEPT), (NULL, 5, X) give
               // the heading for SCOTT, an indented display name for type 2, EMP and DEPT under
               // it, then the unindented display name for type 5 and X indented once.
               if (!(newOwnerName.equals(oldOwnerName)) &&  !newOwnerName.equals("NULL"))
               {
                  oldOwnerName = newOwnerName;
                  m_objectsTextArea.append(ownerRoot);
                  m_objectsTextArea.append(m_resultSet.getItem(i,0));
                  m_objectsTextArea.append("\n");
               }

                // get object type
               newObjectTypeName = m_resultSet.getItem(i,1);

               if (!(newObjectTypeName.equals(oldObjectTypeName)))
               {
                  oldObjectTypeName = newObjectTypeName;

                  if (!newOwnerName.equals("NULL"))
                  {
                      m_objectsTextArea.append(tabs3);         // indent object type under its schema
                  }
                  // The type column is parsed as an integer index and turned into a display name.
                  newObjectCalleh = VxxTypeConstants.typeIndextoDisplayName(new Integer(m_resultSet.getItem(i,1)));
                  m_objectsTextArea.append(newObjectCalleh);
                  m_objectsTextArea.append("\n");
               }

               // get object
               if (!newOwnerName.equals("NULL"))
               {
                  m_objectsTextArea.append(tabs4);      // two indents for objects with a schema
               }else
               {
                  m_objectsTextArea.append(tabs3);    // one indent for objects without a schema
               }
               m_objectsTextArea.append(m_resultSet.getItem(i,2));
               m_objectsTextArea.append("\n");

           }
       }

       }
       catch(VdbSQLException e)
       {
         // A SQL failure exits the application with code 1 and the database's reason text.
         wiz.getVtzApp().exitApp(1, true, e.reason);
       }
       catch(VdbLostConnectionException e)
       {
         wiz.getVtzApp().exitApp(1, true, e.reason);
       }

  }


  /**
   * Does nothing, so validating the summary page always lets the wizard proceed.
   */
  public void wizardValidatePage(WizardEvent event)
  {
  }


}
