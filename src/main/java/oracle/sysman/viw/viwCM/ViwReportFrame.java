/*
 * Shows one report view in a frame with a menu bar, a vertical toolbar, a table popup menu, and a
 * busy bar while the view fetches its data. The constructor builds the controls and asks the
 * report tree object to create the view inside m_viewContainer. It then starts a worker thread
 * whose run() polls the view every two seconds until retrieval ends, and then either switches the
 * frame to its finished layout through resetFrame() or closes it. Menu items, toolbar buttons and
 * the popup all dispatch through actionPerformed or toolBarItemActionPerformed to shared do*
 * methods, several of which delegate to the view. Closing is split between threads: a close
 * requested while data is still being retrieved only cancels and hides the frame, and the worker
 * then completes the teardown. Subclasses supply the icon image and the help action.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.PrintJob;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.meter.BusyBar;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.util.printComponent.PrintGraphics;
import oracle.sysman.emSDK.client.util.printComponent.PrintJobException;
import oracle.sysman.emSDK.client.util.printComponent.Printable;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * All the listener interfaces are implemented by this object itself, so actionPerformed and
 * toolBarItemActionPerformed tell their event sources apart by comparing references against the
 * fields below. Printable lets doPrint() hand the frame itself to the application's print
 * registration.
 */
public abstract class ViwReportFrame extends BufferedFrame implements 
                                                              ActionListener,
                                                              ToolBarActionListener,
                                                              Runnable,
                                                              WindowListener,
                                                              MouseListener,
 															  Printable
{

  /**
   * Owning application; it supplies the font metrics used for sizing, the help provider and book,
   * the testing flag and print registration. releaseReferences clears it.
   */
  private  ViwApp                m_app      = null;
  private  ButtonBar             m_buttonBar           = new  ButtonBar();
  private  LWButton              m_closeButton         = null;
  private  LWButton              m_helpButton          = null;
  /**
   * Holds only the Cancel button, which sits beside the busy bar inside m_busyContainer and not in
   * m_buttonBar.
   */
  private  ButtonBar             m_cancelButtonBar;
    
  private  ToolBar               m_toolBar             = null;
  private  ToolBarButton         m_btnProperties       = null;
  private  ToolBarButton         m_btnPrint            = null;
  private  ToolBarButton         m_btnDrillDown        = null;
  private  ToolBarButton         m_btnSaveAs           = null;
  private  ToolBarButton         m_btnHelp             = null;

  /**
   * Bottom strip shown while data loads; initControls and resetControls add it to the frame, and
   * removeBusyBar takes it out.
   */
  private  LWContainer           m_busyContainer       = new LWContainer(); 
  private  BusyBar               m_busyBar             = new BusyBar();
    
  private  LWButton              m_cancelButton        = null;
  private  Insets                m_ins                 = new Insets( 5, 5, 5, 5 );
  private  LWContainer           m_viewContainer       = new LWContainer();
  private  LWContainer           m_bodyContainer       = new LWContainer();
  /**
   * Base busy-bar text built in the constructor; run() appends the view's status string to it on
   * every poll.
   */
  private  String                m_busyLabel           = new String();
  private  String                m_strTitle            = new String();  
  /**
   * Created only in resetFrame, and only when the view asks for a status field; otherwise it stays
   * null.
   */
  private  LWLabel               m_statusField         = null;
  private  ViwReportView         m_view                = null;
  /**
   * Worker thread that runs run(). doClose compares the calling thread with it to decide whether
   * to defer a close, and resetControls replaces it with a new thread.
   */
  private  Thread                m_thread              = null;
  /**
   * Volatile because doClose may set it on the event thread while the worker reads it after its
   * polling loop; when true, the worker closes the frame instead of showing the data.
   */
  private  volatile boolean      m_closePending        = false;

  /**
   * Context menu for the report grid, opened by mouseClicked; it holds the drill-down and copy
   * items created in initControls.
   */
  private  LWPopupMenu           m_lwPopupMenu         = new LWPopupMenu();
  private  LWMenuItem            m_popupDrillDown      = null;
  private  LWMenuItem            m_popupCopy           = null;

  private  LWMenuItem            m_menuFileDrillDown   = null;
  private  LWMenuItem            m_menuFileProperties  = null;
  private  LWMenuItem            m_menuFilePrint       = null;
  private  LWMenuItem            m_menuFileSaveAs      = null;
  private  LWMenuItem            m_menuFileClose       = null;
  private  LWMenuItem            m_menuEditCopy        = null;
  private  LWMenuItem            m_menuHelpContents    = null;




   /**
    * Constructor for a ViwReportFrame.
    * This constructor creates a new report form, using the specified report and
    * application.
    *
    * @param name        the name of the report
    * @param parent      the report tree object of this report
    * @param app         the viw application to which this report belongs
    */ 
 

  public ViwReportFrame(String name, ViwTreeObjReport parent, ViwApp app)
  {



    ViwUtil.TRACE(toString( ) + "()" + " - Opening:  " + parent.getLabel());

    m_app                        = app;
    m_viewContainer              = new LWContainer();
    this.setBackground              (UIManager.getColor (LookAndFeel.DARK_LOOK));
    m_strTitle                   = getTitle(name, parent);
    this.setTitle                (m_strTitle);
    // Builds every control and places m_viewContainer in the body grid. It has to run before the
    // lines below that use m_cancelButton and the view container.
    initControls(  );


 
    // The view is created into m_viewContainer, which initControls has already laid out. Sizing,
    // the help topic and the worker thread below all read m_view, so they must stay after this
    // call.
    m_view                    = parent.createReportView(name, m_viewContainer);

    this.addWindowListener(this);
    Object[] args = new Object[2];
    args[0] = parent.getLabel();
    args[1] = name;

     // The busy label is a message formatted with the report's label and name, the same argument
     // pair that getTitle uses for the window title.
     m_busyLabel         = ViwUtil.getMessage("3011", args);
     
     m_busyBar.setLabel ( m_busyLabel );
     m_busyBar.setSpeed(500);
     m_busyBar.start();

     this.setIconImage  ( getApplicationImage() );
     m_cancelButton.setDefault ( true );

    // The window size comes from the view's preferred width and height, measured with the
    // application's font metrics.
    ViwUtil.setWindowSize( this, m_view.getPreferredWidth( ), m_view.getPreferredHeight( ), app.getFontMetrics( ) );

    // The cast requires the application object to be a BufferedApplet; if it is not, a
    // ClassCastException is thrown here.
    this.setHelpProvider          ( ((BufferedApplet) this.getApp()).getHelpProvider() );
    this.setHelpBook              ( this.getApp().getHelpBookName( ) );


    this.setHelpTopic              ( this.getReportView().getHelpTopic() );

    // The worker is started last so that run() sees a fully built frame, view and busy bar. run()
    // is also what makes the frame visible.
    m_thread                  = new Thread(this, "ViwReportFrame");

    m_thread.start( );


  }  // end ViwReportFrame constructor



  /**
   * Implementation for ActionListener
   * Handles all of the various action events that can occur for this Frame
   *
   * @param evt         the event that occured
   * @see java.awt.event.ActionListener#actionPerformed
   */

  public void actionPerformed(ActionEvent evt)
  {


     // Handles the Cancel, Close and Help buttons plus every menu and popup item, matching the
     // source by reference; any unmatched source is ignored.
     Object   evtObj = evt.getSource( );



     if (evtObj == m_cancelButton)
     {

        ViwUtil.TRACE(toString() + ".actionPerformed()" + " - cancel button!!"); 

        // Cancel disables itself so repeated clicks do not send more cancel requests.
        // resetControls enables it again for the next retrieval.
        m_cancelButton.setEnabled(false);
        this.setCancelled   (true);

     } 

      else if (evtObj == m_closeButton || evtObj == m_menuFileClose) 
     {

        // The Close button and File > Close share doClose, which defers the close when retrieval
        // is still running.
        this.doClose();

     } 
      else if(evtObj == m_menuFileProperties)
     {

        ViwUtil.TRACE(toString( ) + ".actionPerformed()" + " - popup Properties");
        m_view.doProperties(this);

     } 
      else if(evtObj == m_popupDrillDown || evtObj == m_menuFileDrillDown)
     {
        ViwUtil.TRACE(toString( ) + ".actionPerformed() - popup drilldown");
        this.doDrillDown(  );

     }
      else if(evtObj == m_popupCopy || evtObj == m_menuEditCopy )


     {

        ViwUtil.TRACE(toString( ) + ".actionPerformed()" + " - popup Copy");

        this.doCopyCell();

     } 

      else if(evtObj == m_menuFilePrint)
     {

       ViwUtil.TRACE(toString( ) + ".actionPerformed()" + " - popup Print");
       this.doPrint();

     }
      else if( evtObj == m_menuFileSaveAs )
     {

        ViwUtil.TRACE(toString( ) + ".actionPerformed()" + " - popup SaveAs");
        this.doSaveAs( );

 
     }
      else if( evtObj == m_menuHelpContents )    
     {
        ViwUtil.TRACE(toString( ) + ".actionPerformed()" + " - popup Help"); 

        this.doShowHelp();

     } 
     else if( evtObj == m_helpButton )
     {
       // The Help button calls the inherited showHelp(), while the Help menu item and the toolbar
       // Help button go through the subclass's doShowHelp().
       this.showHelp();


     } 



     return;

  } // end actionPerformed()


/**
 * noop for printable
 */

  public boolean cancelPrint (){
	   
  
			     // Returns true on every call and never interrupts a print job.
			     return true;

   }

 /**
    * closeControls
    * removes event listeners from the various controls on this Frame.
    */

  private void closeControls(  )
  {



    // Detaches the frame from every control it listened to and empties each container before
    // dispose. It dereferences the grid, toolbar, buttons and menu items without null checks, so
    // initControls must have run and the view must have a table.
    this.setLayout( null );
    this.removeWindowListener(this); 
    m_view.getTable().getGrid().removeMouseListener(this);
    m_cancelButton.removeActionListener(this);
    m_toolBar.removeToolBarActionListener(this);
    m_closeButton.removeActionListener(this);
    m_helpButton.removeActionListener(this); 

    
    m_popupDrillDown.removeActionListener(this);
    m_popupCopy.removeActionListener(this);

    m_menuFileDrillDown.removeActionListener( this );
    m_menuFileProperties.removeActionListener( this );
    m_menuFilePrint.removeActionListener( this );
    m_menuFileSaveAs.removeActionListener( this );
    m_menuFileClose.removeActionListener( this );
    m_menuEditCopy.removeActionListener( this );
    m_menuHelpContents.removeActionListener( this );



    m_closeButton.setDefault(false);
    m_cancelButtonBar.removeAll();
    m_busyContainer.removeAll();
    m_busyContainer.setLayout( null );
    m_toolBar.removeAll();
    // Image sets are cleared on each toolbar button after the toolbar itself has been emptied.
    m_btnProperties.setImageSet( null );
    m_btnDrillDown.setImageSet( null );     
    m_btnPrint.setImageSet( null );
    m_btnSaveAs.setImageSet( null );
    m_btnHelp.setImageSet( null );

    m_bodyContainer.removeAll();
    m_bodyContainer.setLayout( null );
    m_viewContainer.removeAll();
    m_viewContainer.setLayout( null );



    m_busyBar.removeAll();
    m_busyBar.setLayout( null );
    m_buttonBar.removeAll();
    m_buttonBar.setLayout( null );
    m_lwPopupMenu.removeAll();

    this.removeAll();
    this.setLayout( null );




  } // end closeControls()


/**
    * doClose
    * this method gets called when the user closes this form
    */


  private void doClose( )
  {

   ViwUtil.TRACE( toString( ) + ".doClose()");

    // While the worker is still polling, it finishes the close itself once retrieval ends.
    if(Thread.currentThread( ) != m_thread && m_view.retrievingData( ))
    {
       // For example, the user closes the window during a long query: the event thread sets this
       // flag, cancels and hides the frame. Later run() leaves its loop, finds m_closePending
       // true, and calls doClose again on the worker thread, which takes the full path below.
       m_closePending = true;
       this.setCancelled(true);
       this.setVisible(false);
       return;
    }

    // Full teardown order: stop and remove the busy bar, hide, detach listeners and empty
    // containers, let the view close, then null every field and dispose. releaseReferences must
    // come after closeControls and m_view.doClose, since both use the fields it clears, and no
    // frame method may be used afterwards.
    this.removeBusyBar( );
    this.setVisible(false);
    this.closeControls( );

    m_view.doClose( );


    releaseReferences(  );
    this.dispose( );


 
    // Collection is requested before TRACE_MEM, so the trace is taken after the frame's references
    // are gone.
    System.gc( );


    ViwUtil.TRACE_MEM( );



  } // end doClose()


  /**
    * doCopyCell
    * this method gets called when the user selects the "Copy" option for a cell from the pop up menu
    */

  protected void doCopyCell( )
  {


     // Delegates to the view. The menu and popup items that reach it start disabled and change
     // only through enableCopyCell.
     m_view.doCopyCell(  );



  } // end doCopyCell()


  /**
    * doDrillDown
    * this method gets called when the user selects the "DrillDown" option from the pop up menu
    */

  protected void doDrillDown( )
  {
    // The cursor is switched before the drill and switched back after it, on both the normal path
    // and the no-drill-source path.
    VtxWindowsUtil.setCursor(3, this);


             try
           {


               // For views that are not ViwDrillableView nothing happens here; enableControls also
               // keeps the drill items disabled for them.
               if(m_view instanceof ViwDrillableView) 
                {

                  ((ViwDrillableView) m_view).doDrill(  );



                } // end if drillable


            } catch (ViwNoDrillSourceException dne)
           {
                 // A view with no drill source throws ViwNoDrillSourceException, which is shown to
                 // the user as an alert instead of propagating.
                 this.showAlert(ViwUtil.getMessage("1003"));
            } 



     VtxWindowsUtil.setCursor(0, this);



  } // end doDrillDown()



  /**
    * doPrint
    * this method gets called when the user selects the "Print" option from the pop up menu
    */

  protected void doPrint( )
  {

	  // Only registers this frame as a Printable with the application; no page is drawn here.
	  m_app.registerForPrintJob(this);
    

 } // end doPrint()


/**
 * Prints the frame as a grid of page-sized tiles, column by column. Each tile is clipped to one
 * printable area, and the whole frame is painted with printAll under a translation that brings
 * that tile to the page origin.
 */
public boolean doPrint (PrintGraphics pg) throws PrintJobException	  {

    
		   ViwUtil.TRACE("doPrint() for Printable");
		   
		    // Requires the graphics behind pg to be a java.awt.PrintGraphics, or the cast throws
		    // ClassCastException. With no PrintJob nothing is printed and true is still returned.
		    PrintJob pj =	((java.awt.PrintGraphics) pg.getGraphics()).getPrintJob();
		   
		    if (pj != null)
		     {
		    
                            Graphics g = pg.getGraphics();
                            Dimension d;
                            int       newdim;
                            int       pageheight, pagewidth;
                            // The margin on each side is one tenth of the page resolution, for
                            // example 7 pixels at a resolution of 72.
                            int       fudge = pj.getPageResolution()/10;
                            FontMetrics fm = g.getFontMetrics();
                            
                            // pageheight first holds one text line's height, which is used to
                            // reserve four lines below; the variable is then reused for the
                            // printable height.
                            pageheight = fm.getHeight();
                            fm.getDescent();
		
			    // page height and width in pixels

                            newdim = pj.getPageDimension().height;
                            newdim -= 2 * fudge;
                            newdim -= 4 * pageheight;  // add some room for margins
                            pageheight = newdim;
                            newdim = pj.getPageDimension().width;
                            newdim -= 2 * fudge;
                            // Example: a 612x792 page at resolution 72 with a 12-pixel font gives
                            // a height of 792 - 14 - 48 = 730 and a width of 612 - 14 = 598.
                            pagewidth = newdim;

			    // now get the size of the component itself
                            d = this.getSize();
                            int   count = 0; 
			    int   y_off = 0; 
			    int   x_off = 0; 

                          // Trace: an 800x1000 frame with 598x730 tiles prints column x=0 at rows
                          // y=0 and y=730, then column x=598 at the same rows, four pages in all.
                          // Because the tests use <=, an offset exactly equal to the size still
                          // starts one more page.
                          while ( x_off <= d.width && g != null ) {
                            while (y_off <= d.height && g != null) {
                              count++;
                              g.setClip( x_off, y_off, pagewidth, pageheight );
                              this.printAll( g );
                              y_off += pageheight;

			      // A new page is requested only when another row remains in this column, so the
			      // last tile of a column does not open a page. The new graphics is shifted so the
			      // next clip rectangle lands at the page origin.
			      if( y_off <= d.height ) {
                                g = pg.newPage();
				g.translate( -x_off, -y_off );
			      }
                            }
                            y_off = 0;
		            x_off += pagewidth;
			    // Likewise, the next column's first page is shifted left by the column offset,
			    // with the vertical offset back at zero.
			    if( x_off <= d.width ) {
				g = pg.newPage();
			        g.translate( -x_off, 0 );

			    }
                          }
                          // Ends the print job here once every tile is drawn.
                          pj.end();
		     }
 
  	   return true;
}


 /**
  * setException
  * this method gets called if an exception occurs during spooling 
  */

  public void setException (PrintJobException exp){

   // do nothing

 } 

  /**
    * doSaveAs
    * this method gets called when the user selects the "SaveAs" option from the pop up menu
    */


 protected void doSaveAs( )
 {



   // Delegates to the view. It is reachable from File > Save As and the toolbar, both of which are
   // enabled only by enableControls(true).
   m_view.doSaveAs();

 


  } // end doSaveAs()




 /**
  * doShowHelp
  * this method is called to bring up the help for this frame.
  *
  */
  

 protected abstract void doShowHelp( );  	



 private void enableControls( boolean boolFlag )
 {


  // True enables print, save and properties everywhere, and drill-down only for a
  // ViwDrillableView; false disables all of them. The copy items and Close/Help are untouched
  // here.
  if(boolFlag == true)
   {




    if(m_view instanceof ViwDrillableView) 
     {

          m_btnDrillDown.setEnabled(true);
          m_popupDrillDown.setEnabled(true);
          m_menuFileDrillDown.setEnabled(true);


     } // end if drillable

      else
      {
          m_btnDrillDown.setEnabled(false);
          m_popupDrillDown.setEnabled(false);
          m_menuFileDrillDown.setEnabled(false);
     }



       m_btnSaveAs.setEnabled(true);
       m_btnProperties.setEnabled(true);
       m_btnPrint.setEnabled(true);

       m_menuFileProperties.setEnabled(true);
       m_menuFilePrint.setEnabled(true);
       m_menuFileSaveAs.setEnabled(true);


  } // end if boolFlag == true

    else     
  {
          m_btnDrillDown.setEnabled(false);
          m_popupDrillDown.setEnabled(false);
          m_menuFileDrillDown.setEnabled(false);
          m_btnSaveAs.setEnabled(false);
          m_btnProperties.setEnabled(false);
          m_btnPrint.setEnabled(false);

          m_menuFileProperties.setEnabled(false);
          m_menuFilePrint.setEnabled(false);
          m_menuFileSaveAs.setEnabled(false);



  } // end if boolFlag == false



 } // end enableControls()


 public void enableCopyCell(boolean enableFlag)
 {

    // Keeps the Edit menu Copy and the popup Copy in step. This class never calls the method
    // itself.
    m_menuEditCopy.setEnabled(enableFlag);
    m_popupCopy.setEnabled(enableFlag);

 }


  /**
   * finalize
   * This method is called by the Java Runtime when the 
   * object may be garbage collected.
   * 
   * This method ensures that all references are released.
   *
   */

  protected void finalize() throws Throwable
  {

    ViwUtil.VERBOSE_TRACE(toString( ) + ".finalize()"); 
    // Fields are only nulled, so running this again after doClose has no further effect.
    releaseReferences( );

    super.finalize( );

  }  // end finalize( )



  protected LWMenuBar generateMenuBar() {


     // Each item reports to actionPerformed. Properties, Drill Down, Print, Save As and Copy start
     // disabled until enableControls or enableCopyCell turns them on, while Close and Help
     // Contents work at once, even during loading. initControls calls this, so the item fields
     // stay null until then.
     m_menuFileProperties               = new LWMenuItem(ViwUtil.getMessage("3122"));
     m_menuFileProperties.addActionListener( this );
     m_menuFileProperties.setEnabled( false );
    
    
     m_menuFileDrillDown               = new LWMenuItem(ViwUtil.getMessage("3123"));
     m_menuFileDrillDown.addActionListener( this );
     m_menuFileDrillDown.setEnabled( false );

  
    
     m_menuFilePrint               = new LWMenuItem(ViwUtil.getMessage("3125"));
     m_menuFilePrint.addActionListener( this );
     m_menuFilePrint.setEnabled( false );

  
    
     m_menuFileSaveAs               = new LWMenuItem(ViwUtil.getMessage("3124"));
     m_menuFileSaveAs.addActionListener( this );
     m_menuFileSaveAs.setEnabled( false );
    
    
     m_menuFileClose               = new LWMenuItem(ViwUtil.getMessage("3126"));
     m_menuFileClose.addActionListener( this );

      
    
     m_menuEditCopy               = new LWMenuItem(ViwUtil.getMessage("3128"));
     m_menuEditCopy.addActionListener( this );
     m_menuEditCopy.setEnabled( false );
    
  
      
    
     m_menuHelpContents               = new LWMenuItem(ViwUtil.getMessage("3130"));
     m_menuHelpContents.addActionListener( this );
         
      
    
    LWMenuBar menuBar = new LWMenuBar();


    LWMenu fileMenu = new LWMenu(ViwUtil.getMessage("3121"), null);
    LWPopupMenu fileMenuPopup = new LWPopupMenu( );

    fileMenuPopup.add(m_menuFileProperties);
    fileMenuPopup.add( m_menuFileDrillDown );
    fileMenuPopup.add(m_menuFilePrint);
    fileMenuPopup.add(m_menuFileSaveAs);
    fileMenuPopup.add(m_menuFileClose);
    fileMenu.setSubMenu(fileMenuPopup);
    menuBar.add(fileMenu);

    LWMenu editMenu = new LWMenu(ViwUtil.getMessage("3127"), null);
    LWPopupMenu editMenuPopup = new LWPopupMenu( );
    editMenuPopup.add(m_menuEditCopy);
    editMenu.setSubMenu( editMenuPopup );
    menuBar.add(editMenu);

    LWMenu helpMenu = new LWMenu(ViwUtil.getMessage("3129"), null);
    LWPopupMenu helpMenuPopup = new LWPopupMenu( );
    helpMenuPopup.add(m_menuHelpContents);
    helpMenu.setSubMenu( helpMenuPopup );
    menuBar.add(helpMenu);

    // Mnemonic processing runs after all three menus are added, so it sees the whole bar.
    MnemonicUtils.processMnemonic(menuBar); 

    return ( menuBar );

  } // end generateMenuBar()









 /**
    * getApp
    * gets the application for this ViwReport
    *
    * @return ViwApp     application that is associated with this frame
    *
    */


  public ViwApp getApp( )
  {
    return m_app;
  }



/**
 * getApplicationImage   supplies the icon image of this frame
 */
  protected abstract java.awt.Image getApplicationImage ( );


  protected ViwReportView getReportView( )
  {
    // Returned to subclasses; it is null once releaseReferences has run.
    return m_view;

  }  // end getReportView( )



   /**
    * getTitle
    * gets the title for this ViwReportFrame.
    *
    * @return title     the title for this report
    *
    */



 public String getTitle( )
 {

     return  m_strTitle;


 } // end getTitle( )



   /**
    * getTitle
    * gets the title for this ViwReportFrame given the REPORT tree object.
    *
    * @param parent   the viw report tree object to which this form belongs
    * @return title   the title for this report
    *
    */

 protected String getTitle(String name, ViwTreeObjReport parent)
 {


   // Uses the same label/name argument pair as the constructor's busy label, formatted with a
   // different message.
   Object[] args = new Object[2];

   args[0] = parent.getLabel( );
   args[1] = name;

   return(ViwUtil.getMessage("3012", args));

 } // end getTitle()



    /**
    * initControls
    * Initializes the various LWcontrols for this Frame
    *
    */




   public void initControls(  ){


     // The frame uses a grid bag: row 0 holds the body and row 1 the busy strip, while row 2 is
     // left for the Close/Help bar and status field that resetFrame adds later.
     this.setLayout(new GridBagLayout( ));

     // Cancel must exist before the constructor makes it the default button.
     m_cancelButton = new LWButton( ViwUtil.getMessage("3109") );
     m_cancelButton.addActionListener( this   );
      
      // Buttonbar with Cancel button 

     m_cancelButtonBar       = new ButtonBar();
     m_cancelButtonBar.add( m_cancelButton );

     m_busyContainer.setLayout( new GridBagLayout() );
     // The busy bar takes all the horizontal stretch, while the Cancel bar to its right keeps its
     // preferred size.
     m_busyContainer.add( m_busyBar, new ViwGridBagConstraints( 0, 0, -1000, -1000, 10.0, 0.0 , GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,new Insets( 0, 5, 0, 5 ), 0, 0));
     m_busyContainer.add( m_cancelButtonBar, new ViwGridBagConstraints( 1, 0, -1000, -1000, 0.0, 0.0 , GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,new Insets( 0, 5, 0, 5 ), 0, 0));

  

 
    // set up toolbar

     Image imageSet       = ViwUtil.getImage( "1013" );
     ImageStrip  istrip   = new ImageStrip( imageSet, 17 );

     m_btnSaveAs          = new ToolBarButton( 1, istrip );
     m_btnSaveAs.setHelpText( ViwUtil.getMessage("3114") );
     m_btnSaveAs.setEnabled(false);


     imageSet       = ViwUtil.getImage( "1011" );
     istrip   = new ImageStrip( imageSet, 17 );
    

     m_btnProperties              = new ToolBarButton( 2, istrip );
     m_btnProperties.setHelpText( ViwUtil.getMessage("3118") );
     m_btnProperties.setEnabled(false);



     imageSet       = ViwUtil.getImage("1016");
     istrip   = new ImageStrip( imageSet, 17 );

     m_btnPrint           = new ToolBarButton( 4, istrip );

     m_btnPrint.setHelpText( ViwUtil.getMessage("3117") );
     m_btnPrint.setEnabled(false);



     imageSet           = ViwUtil.getImage("1012");
     istrip   = new ImageStrip( imageSet, 17 );
     m_btnDrillDown     = new ToolBarButton( 3, istrip );
     m_btnDrillDown.setHelpText( ViwUtil.getMessage("3112"));
     m_btnDrillDown.setEnabled(false);




     imageSet       = ViwUtil.getImage("1014");
     istrip   = new ImageStrip( imageSet, 16 );

     m_btnHelp      = new ToolBarButton( 5, istrip );
     m_btnHelp.setHelpText( ViwUtil.getMessage("3120") );

     m_toolBar    = new ToolBar();


     // The toolbar is vertical because it occupies the left column beside the view.
     m_toolBar.setHorizontal(false); 
      m_toolBar.addToolBarActionListener( this );
      m_toolBar.addItem( m_btnProperties );
      m_toolBar.addItem( m_btnDrillDown );
      m_toolBar.addItem( m_btnPrint );
      m_toolBar.addItem( m_btnSaveAs );
      m_toolBar.addItem( new ToolBarSeparator() );
      m_toolBar.addItem( m_btnHelp );







      // Construct the ViwReport Body

       m_bodyContainer.setLayout( new GridBagLayout( ));
  
  

       LWMenuBar    menuBar = generateMenuBar();


       // Body grid: the menu bar is at column 1 row 0, the vertical toolbar at column 0 row 1, and
       // the view at column 1 row 1. The view has the largest weights, so it takes the extra space
       // when the frame grows.
       m_bodyContainer.add(menuBar,new ViwGridBagConstraints( 1, 0, -1000, -1000, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, m_ins, 0, 0));

       m_bodyContainer.add(m_toolBar,new ViwGridBagConstraints( 0, 1, -1000, -1000, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, m_ins, 0, 0));

       m_bodyContainer.add( m_viewContainer, new ViwGridBagConstraints( 1, 1, -1000, -1000, 1.0, 10.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, m_ins, 0, 0));   
       this.add( m_bodyContainer, new ViwGridBagConstraints( 0, 0, -1000, -1000, 1.0, 10.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, m_ins, 0, 0));   


       this.add(m_busyContainer, new ViwGridBagConstraints( 0, 1, -1000, -1000, 1.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 10, 10),  0, 0));


      // Buttonbar with Close button

     m_closeButton = new LWButton( ViwUtil.getMessage("3111") );
     m_closeButton.addActionListener( this   );


     // m_buttonBar is filled here but is only added to the frame by resetFrame, once the data has
     // loaded.
     m_buttonBar.add( m_closeButton );

      // Help button

     m_helpButton = new LWButton( ViwUtil.getMessage("3115") );
     m_helpButton.addActionListener( this   );


     m_buttonBar.add( m_helpButton ); 


    // popup menu for the table

     m_popupDrillDown = new LWMenuItem( ViwUtil.getMessage("3112") );
     // Both popup items start disabled: enableControls governs drill-down, and enableCopyCell
     // governs copy.
     m_popupDrillDown.addActionListener( this );
     m_popupDrillDown.setEnabled( false );
     m_lwPopupMenu.add( m_popupDrillDown );

     m_popupCopy = new LWMenuItem( ViwUtil.getMessage("3113") );
     m_popupCopy.addActionListener( this );
     m_popupCopy.setEnabled( false );
     m_lwPopupMenu.add( m_popupCopy );


    } // end initControls( )


/**
  * showAlert
  * show an alert
  *
  */


  private void showAlert(String message)
  {


    // Called both on the event thread for a missing drill source and from the worker thread in
    // run() for a cancel during a blocked retrieval.
    AppAlert alert = new AppAlert(this, message, 0, 1); 

    alert.runAlert( );

  }



  /**
     * mouseClicked
     *
     * @see java.awt.event.MouseListener#mouseClicked
     */

  public void mouseClicked(MouseEvent me)
  {
     

     // Only the grid that resetFrame names "spreadTable" gets this listener. The cast requires the
     // source to be a lightweight component with a name set, otherwise it throws.
     if(((LWComponent) me.getSource()).getName().equals("spreadTable"))
     {

          // Opens the table popup at the click point when the meta modifier is set, which AWT sets
          // for right-button clicks, and the event is not itself the platform popup trigger.
          if((me.isMetaDown()) && !me.isPopupTrigger())
          {

            m_lwPopupMenu.popup(me.getComponent(), me.getX(), me.getY());

          }


        
     }


  }
 


   /**
     * mouseEntered
     *
     * @see java.awt.event.MouseListener#mouseEntered
     */
    
      public void mouseEntered(MouseEvent me)
    {


    } 



  /**
     * mouseExited
     *
     * @see java.awt.event.MouseListener#mouseExited
     */

  public void mouseExited(MouseEvent me)
  {


  }



  /**
     * mousePressed
     *
     * @see java.awt.event.MouseListener#mousePressed
     */

  public void mousePressed(MouseEvent me)
  {


  }



  /**
     * mouseReleased
     *
     * @see java.awt.event.MouseListener#mouseReleased
     */



  public void mouseReleased(MouseEvent me)
  {


  }



   /**
   * releaseReferences
   * sets references of various objects that are referenced
   * in this class to null.
   */


  private void releaseReferences( )
  {

    // Clears every field so the frame keeps nothing reachable. Afterwards any handler or accessor
    // that touches a field would hit null, so it is called only at the end of doClose and from
    // finalize.
    m_buttonBar           = null;
    m_closeButton         = null;
    m_helpButton          = null;
    m_btnSaveAs           = null;
    m_btnProperties       = null;
    m_btnPrint            = null;
    m_btnDrillDown        = null;
    m_btnHelp             = null; 
                        
    m_toolBar             = null;
               
    m_busyContainer       = null;
    m_busyBar             = null;
                    
    m_cancelButtonBar     = null;
    m_cancelButton        = null;
    m_ins                 = null;
    m_viewContainer       = null;
    m_bodyContainer       = null;
    m_busyLabel           = null;
    m_strTitle            = null;


    m_statusField         = null;
    m_view                = null;
    m_thread              = null;

    m_lwPopupMenu         = null;
    m_popupDrillDown      = null;
    m_popupCopy           = null;

    m_app                 = null;

    m_menuFileProperties  = null;
    m_menuFileDrillDown   = null;
    m_menuFilePrint       = null;
    m_menuFileSaveAs      = null;
    m_menuFileClose       = null;
    m_menuEditCopy        = null;
    m_menuHelpContents    = null;





  } // end releaseReferencs()

 



  public void removeBusyBar( )
  {

     // Stops the animation before removing the strip. The busy bar stays inside m_busyContainer,
     // so resetControls can add the whole strip back.
     m_busyBar.stop( );

     this.remove(m_busyContainer);

  } // end removeBusyBar()


public void resetControls(  )
 {

    // Reverses resetFrame for a fresh retrieval: it disables the report actions, removes the
    // button bar and status field, re-enables Cancel, restarts and re-adds the busy strip, and
    // starts a new worker. It must follow a completed resetFrame, since m_statusField exists only
    // after that.
    this.enableControls( false );
    this.remove(m_buttonBar);

    if(m_view.showStatusField( ))
    {

       this.remove(m_statusField);


    } // end if showStatusField
    this.m_cancelButton.setEnabled(true);
    m_busyBar.start();
    this.add(m_busyContainer, new ViwGridBagConstraints( 0, 1, -1000, -1000, 1.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, m_ins, 0, 0));
 

    // A fresh Thread is needed because a finished thread cannot be restarted. m_thread now points
    // to it, which keeps doClose's same-thread test correct.
    m_thread = new Thread(this, "ViwReportFrame");
    m_thread.start(  );



 }



 public void resetFrame ( )
 {


     // Called from run() once data should be shown; it moves the frame from its loading layout to
     // its finished layout.
     this.removeBusyBar( );

     // The name is what lets mouseClicked recognize the grid.
     m_view.getTable().getGrid().setName("spreadTable");
     m_view.getTable().getGrid().addMouseListener(this);
     this.enableControls( true );
     this.add(m_buttonBar, new ViwGridBagConstraints( 0, 2, -1000, -1000, 0.0, 0.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets( 5, 5, 10, 15  ), 0, 0));

     // The status label is created and handed to the view, then placed in row 2 alongside the
     // button bar, pushed right by its left inset.
     if(m_view.showStatusField( ))
     {   

        m_statusField = new LWLabel(  );
 

        m_statusField.setAlignment(1);

        m_view.setStatusField(m_statusField);

        this.add(m_statusField, new ViwGridBagConstraints( 0, 2, -1000, -1000, 0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets( 5, 65, 10, 5 ), 0, 0));



     } // end if showStatusField

     // Re-lays out the frame after the components were removed and added above.
     this.validate(  );


   // Close becomes the default button only when the view has no field of its own that takes focus.
   if(!m_view.hasFocusField( ))
   {


       m_closeButton.setDefault(true);

   } // end if !hasFocusField


 }




 
 public void run(  )
 {

  // Runs on the worker thread started by the constructor or resetControls, not on the event
  // thread, yet it updates the busy bar, visibility and alerts directly.
  Thread thisThread      = Thread.currentThread();
  boolean  bbarStopped   = false;

  


  this.validate(  );

  this.setVisible(m_view.showFrame());

  thisThread.setPriority(Thread.MIN_PRIORITY);


  // Polls every 2000 ms while the view reports retrieval. An interrupt only cuts one wait short,
  // since the exception is ignored and the loop re-checks.
  while(m_view.retrievingData())
  {


     m_busyBar.setLabel(m_busyLabel + m_view.getStatusString( ));
     m_view.updateProgress( );
     try
     {

       thisThread.sleep(2000);
     
      } catch(InterruptedException e){}


    // A normal cancel only stops the animation; the loop keeps waiting until the view stops
    // retrieving.
    if(m_view.getCancelled( ))
    {



        m_busyBar.stop();
    }

    // bbarStopped limits the alert to once per run, even if the view keeps reporting the blocked
    // cancel on later polls. After the alert the frame is hidden and polling continues.
    if((m_view.getCancelledWhileBlocked( ) == true) && (bbarStopped == false))
    {


        m_busyBar.stop();
        bbarStopped = true;

        ViwUtil.TRACE(toString( ) + ".run()" + " ---> Operation Cancelled");


        showAlert(ViwUtil.getMessage("3503"));

        this.setVisible(false);

     } // end if operation cancelled
 


  }



  // Data is shown only if the view wants it, retrieval was not cancelled while blocked, and no
  // close was deferred. Any other outcome closes the frame from this thread, which takes doClose's
  // full path because the current thread is m_thread.
  if((m_view.getShowData( )) && !m_view.getCancelledWhileBlocked() && !m_closePending)
  {


       this.resetFrame( );

       // In testing mode the report is also saved to a file right after the frame is reset.
       if(m_app.isTESTING())
       {

         m_view.saveAsFileTESTING( );


       } // end held for testing


  }
    else
  {


     this.doClose(   );

  }  // end if showData



   

 }


public void setCancelled(boolean cflag)
{


    // The flag is not read; every call asks the view to cancel retrieval.
    m_view.cancelDataRetrieval( );


}


  public void setDrillSource(String sParentName, ViwReportOptions roptInfo, Vector vReqIds )
  {
  
    String sInfo;


    // Example: parent P with options A and B gives message 3202, a newline, a tab and P, a blank
    // line, message 3203, a newline, then "\tA\tB", with options separated only by tabs. Request
    // IDs are appended afterwards by setDrillSourceReqIds.
    ViwUtil.TRACE( toString( ) + ".setDrillSource() sParentName = " + sParentName ); 

     Object[] args = null; 

     sInfo  = new String();

     sInfo    += ViwUtil.getMessage( "3203" );
     sInfo    += "\n";

     for( int i=0; i < roptInfo.getOptionsList().size(); i++ ) { 
        sInfo += "\t" + roptInfo.getOptionsList().elementAt(i).toString(  );
     }
     

     m_view.setDrillSource(ViwUtil.getMessage( "3202" ) + "\n\t" + sParentName + "\n\n" + sInfo); 
     setDrillSourceReqIds( vReqIds );
  }

  public void setDrillSourceReqIds( Vector vReqIds )
  {
    
     // A null vector leaves the drill source unchanged, while an empty vector still appends the
     // header line.
     if( vReqIds == null ) 
     {
        return;
     }


     String sReqIds;

     sReqIds  = "";

     sReqIds   += ViwUtil.getMessage( "3204" );
     sReqIds   += "\n";

     // IDs are joined with single spaces; for example, [7, 9] becomes "7 9" after the header line.
     for( int i=0; i < vReqIds.size(); i++ ) {
        if( i != 0 ) sReqIds += " ";
        sReqIds += vReqIds.elementAt( i );
     }




    // The header and newline already make the string non-empty, so this branch runs for every
    // non-null vector.
    if(sReqIds.length( ) > 0)
    {



       // The IDs go after whatever text the view already holds, separated by one newline.
       String sTmp = m_view.getDrillSource();

       sTmp += "\n";
       sTmp += sReqIds;
       
       m_view.setDrillSource(sTmp);

    } // end if

  }


/**
   * toolBarItemActionPerformed
   *
   * @param evt       the tool bar event
   * @see oracle.ewt.toolBar.ToolBarActionListener#toolBarItemActionPerformed
*/


public void toolBarItemActionPerformed(ToolBarEvent evt)
  {

    // Uses the same reference matching as actionPerformed for the five toolbar buttons. The
    // separator or any other item only reaches the trace in the last branch.
    ToolBarItem  source = evt.getItem();

    if((source instanceof ToolBarButton) && (source == m_btnSaveAs))
    {

	    ViwUtil.TRACE(toString( ) + ".toolBarItemActionPerformed()" + " - SaveAs");
           this.doSaveAs( );


    } // end SaveAs
     else if((source instanceof ToolBarButton) && (source == m_btnProperties))
    { 


      
	    ViwUtil.TRACE(toString( ) + ".toolBarItemActionPerformed()" + " - Properties");
              // Properties gets this frame as its parent, just as the File menu path does.
              m_view.doProperties(this);

 
    }  // end Properties
      else if((source instanceof ToolBarButton) && (source == m_btnPrint))
    {


     
	    ViwUtil.TRACE(toString( ) + ".toolBarItemActionPerformed()" + " - Print");
                this.doPrint( );


    } // end Print
   else if((source instanceof ToolBarButton) && (source == m_btnDrillDown))
    { 


     
	    ViwUtil.TRACE(toString( ) + ".toolBarItemActionPerformed()" + " - DrillDown");

           this.doDrillDown(  );




    } // end DrillDown
   else if((source instanceof ToolBarButton) && (source == m_btnHelp))
   {

      ViwUtil.TRACE(toString( ) + ".toolBarItemActionPerformed()" + " - Help");

       this.doShowHelp( );


    } // end Help
     else
    { 


     
	    ViwUtil.TRACE(toString( ) + ".toolBarItemActionPerformed()" + " - Error! Should not reach here");



    } // end other buttons


  } // end toolBarItemActionPerformed( )




public void windowActivated(WindowEvent we){} 
public void windowClosed(WindowEvent we){}
public void windowClosing(WindowEvent we)
{

   // Closing the window takes the same path as the Close button, so a close during loading is
   // deferred to the worker.
   this.doClose();


}

public void windowDeactivated(WindowEvent we){}
public void windowDeiconified(WindowEvent we){}
public void windowIconified(WindowEvent we){}
public void windowOpened(WindowEvent we){}



}
