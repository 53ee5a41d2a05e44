package oracle.sysman.vtz.vtzu;

import java.awt.Dimension;
import java.awt.Event;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This object defines a dialog box that is used for choosing scope objects, 
 * that is, users and types of database objects.  This can be in single target
 * mode or dual target mode, in which two sessions are present and synchronize
 * is taking place.
 *
 * Ultimately, the data in the dialog box get put into the <code>VbzuScopeSpec</code>
 * object that can be retrieved with the <code>getScopeSpec()</code> method.
 *
 * @see VbzuScopeSpec
 */

public class VtzuScopeSpecDialog extends BufferedDialog
{
    private boolean m_ok ; // OK button was pressed?
    private VdbAutoCommitSession m_sess ;
      // m_sess - connection to target being observed; otherwise, only 
      // connection for diff.

    private VdbAutoCommitSession m_sess2 = null ;
      // m_sess2 - second connection for synchronize (not diff.); null if 
      // comparison not being done

    private VbzuSchemaMap m_schemaMap = null ;
      // m_schemaMap - schema translation map; null if comparison not being 
      // done
    
    private VbzuScopeSpec m_scopeSpec = null ;
      // m_scopeSpec - when user pushes OK in dialog, and then udpates are 
      // made, this object can be used to see the scope spec for this dialog.
      // null otherwise

    private boolean m_dualSourceFlag = false ;
      // m_dualSourceFlag - true -> is actually two sources even if second
      // is not open yet.

    public VtzuScopeSpecDialog(VdbAutoCommitSession sess, BufferedFrame m,
      String Caption, boolean Modal)
    {
        super(m, Caption, Modal);

        // Set the instance variables for this instance's Dialog session.

        m_sess = sess ;
        initControls();
    }

    /**
    * Creates a new instance of <code>VtzuScopeSpecDialog</code> that shows 
    *  types and users for two active sessions.
    * @param sess VdbAutoCommitSession object to initialize the object with.
    * @param m Specifies the parent frame to which object has modal 
    * relation.
    * @param Caption Specifies the title of the create window.
    * @param Modal Specifies whether instance is to be created as modal.
    * @param sess2 second target to use to show users and types of both. 
    *  m_dualSourceFlag set to TRUE.
    * @param smap translation map between both targets.
    */

    public VtzuScopeSpecDialog(VdbAutoCommitSession sess, BufferedFrame m,
      String Caption, boolean Modal, VdbAutoCommitSession sess2, VbzuSchemaMap
      smap)
    {
        super(m, Caption, Modal);

        // Set the instance variables for this instance's Dialog session.

        m_dualSourceFlag = true ;

        // m_sess2 is stored but not read anywhere in this class. Only m_sess is queried, and its
        // names are mapped through m_schemaMap.
        m_sess = sess ;
        m_sess2 = sess2 ;
        m_schemaMap = smap ;
        initControls();
    }

    LWCheckbox radioAnyUser;

    LWCheckboxGroup Group1;

    LWCheckbox radioSelectedUsers;

    LWList listUsers;

    LWCheckbox radioSelectedTypes;

    LWCheckbox radioAnyType;

    LWLabel label2;

    LWCheckbox chkBoxCluster;

    LWCheckbox chkBoxDBLink;

    LWCheckbox chkBoxDatafile;

    LWCheckbox chkBoxFunction;

    LWCheckbox chkBoxRollbackSegment;

    LWCheckbox chkBoxSynonym;
    
    LWButton okButton;

    LWButton cancelButton;

    LWCheckbox chkBoxIndex;

    LWCheckbox chkBoxPackage;

    LWCheckbox chkBoxPackageBody;

    LWCheckbox chkBoxProcedure;

    LWCheckbox chkBoxProfile;

    LWCheckbox chkBoxRole;

    LWCheckbox chkBoxSequence;

    LWCheckbox chkBoxTable;

    LWCheckbox chkBoxTablespace;

    LWCheckbox chkBoxTrigger;

    LWCheckbox chkBoxUser;

    LWCheckbox chkBoxView;

    LWLabel label3;
    
   /**
    * Method Description: 
    *      method returns true if the ok button was hit on the dialog
    */
    public boolean OK()
    {
        return m_ok;
    }

    /* Add a single schema to the sorted list of users, skipping duplicates */

    private void addSchema(String item)
    {
        int p ;

        // The list is kept in ascending order, so the scan stops at the first entry greater than
        // the new item, and that index becomes the insert position. An exact match returns without
        // adding anything, so loading the same schema twice leaves a single entry.
        for (p = 0; p < ((LWDataSourceList)listUsers).getItemCount(); p++)
            {
               // compareTo is case-sensitive, so names that differ only in case both get added,
               // with upper-case names sorting before lower-case ones.
               int n = item.compareTo(((LWDataSourceList)listUsers)
                  .getItem(p)) ;
               // A duplicate returns here, so the list never holds the same name twice even when
               // the query returns it again or two left names map to the same full name.
               if (n == 0) return ;
               // Breaking leaves p at the first greater entry. If no entry is greater, p equals
               // the item count and the item is appended at the end.
               if (n < 0) break ;
            }

        // Now at the right place, add it.

        listUsers.addItem(item, p);
    }

    
   /**
    * Method Description: 
    *  Event handler for the cancel button for this
    *  class.
    */

    void cancelButton_Clicked(Event event)
    {
        m_ok = false;
        finishDialog();
    }

    /* Make sure that this dialog is in the middle of the screen. */

    void center()
    {
        Dimension dialogSize = this.getSize();
        Dimension frameSize = this.getToolkit().getScreenSize();

        // This uses integer halves of the screen and dialog sizes. For example, a 1024-wide screen
        // and a 525-wide dialog give x = 512 - 262 = 250.
        this.setLocation((frameSize.width / 2) - (dialogSize.width / 2)
                ,(frameSize.height / 2) - (dialogSize.height / 2));
    }
    
   /**
    * Method Description: 
    * finishDialog()
    * Method is used to turn off dialog.
    */
    void finishDialog()
    {
        this.setVisible(false);
       
    }

    /* Generate a scope spec for this configuration. */

    void generateScopeSpec()
    {
        // types is always null when it reaches the VbzuScopeSpec constructor. The selection is
        // carried only by typelist and userlist.
        Vector types = null ;

        // Setup the selected user list. . . 
        Vector userlist = new Vector();
        // With no users selected this is an empty array, so userlist is an empty Vector rather
        // than null.
        int[] selections = radioSelectedUsers.getState()
            ? ((LWDataSourceList)listUsers).getSelectedIndexes() : new int[0];
        for ( int x = 0; x < selections.length; x++ )
        {
            // The selected names are read before OK hides the dialog. In dual-source mode they are
            // the mapped names added by show(), not the raw USERNAME values.
            userlist.addElement(((LWDataSourceList)listUsers).getItem(selections[x]));
        }
    
        // Setup the selected checkbox list. . . . 
        boolean[] typelist = new boolean[167];
        // Each index here is tied to one type checkbox, and the order is not the order of the
        // boxes on screen (Rollback Segment sits at 10, after Role). Any change to this mapping
        // has to match how VbzuScopeSpec reads typelist. Slots 18 to 166 always stay false.
        typelist[0] = chkBoxCluster.getState();
        typelist[1] = chkBoxDBLink.getState();
        typelist[2] = chkBoxDatafile.getState();
        typelist[3] = chkBoxFunction.getState();
        typelist[4] = chkBoxIndex.getState();
        typelist[5] = chkBoxPackage.getState();
        typelist[6] = chkBoxPackageBody.getState();
        typelist[7] = chkBoxProcedure.getState();
        typelist[8] = chkBoxProfile.getState();
        typelist[9] = chkBoxRole.getState();
        typelist[10] = chkBoxRollbackSegment.getState();
        typelist[11] = chkBoxSynonym.getState();
        typelist[12] = chkBoxSequence.getState();
        typelist[13] = chkBoxTable.getState();
        typelist[14] = chkBoxTablespace.getState();
        typelist[15] = chkBoxTrigger.getState();
        typelist[16] = chkBoxUser.getState();
        typelist[17] = chkBoxView.getState();
    
        // Create a new <code>VbzuScopeSpec</code> object to return the
        // client.
    
        m_scopeSpec =
            new VbzuScopeSpec(types, typelist, userlist, false, null);
    }
    
   /**
    * Method Description: 
    * Returns a VbzuScopeSpec object for this scope dialog.
    * This object represents the current scope dialog setting at the
    * time the OK button is pressed.
    *
    * @return A <code>VbzuScopeSpec</code> object representing the
    * current dialog scope specification.
    */
    public VbzuScopeSpec getScopeSpec()
    {
        return m_scopeSpec;
    }

   /**
    * Method Description: 
    * handleEvent(Event)
    * This method is called by all events sent to the dialog. . . 
    */
    public boolean handleEvent( Event evt )
        {
        /*****************************
        *           NOTES:           *
        *****************************/

        /* The system will call here anytime an event occurs.
        * We must determine if the event is intended for this
        * dialog, and if so, do the appropriate processing.
        */
        
        /*
        * Close event -  Dialog 'close'.  Ensure we
        * handle event.
        */

        if ( evt.id == Event.WINDOW_DESTROY )
                   {
            this.setVisible(false);    // hide the Dialog
         
            // Returning true consumes the close event, so super.handleEvent never sees it. Closing
            // the window leaves m_ok and m_scopeSpec unchanged, the same as Cancel except that
            // cancelButton_Clicked also clears m_ok.
            return true;
                   }
        
        /*
         * This is an event defined specifically for this object.
         */
        
        if ( evt.target == okButton && 
            evt.id == Event.ACTION_EVENT )
                  okButton_Clicked(evt);
        
        // These tests are independent ifs, not else-ifs, and none of them returns. After its
        // handler runs, every matched event still falls through to super.handleEvent.
        if ( evt.target == cancelButton && 
            evt.id == Event.ACTION_EVENT )
                  cancelButton_Clicked(evt);
        
        // Both user radios share one handler, which reads the current state rather than which
        // button fired. Any state change in the pair therefore resyncs the list.
        if ( evt.target == radioAnyUser && 
            evt.id == Event.ACTION_EVENT )
                  radioUser_Clicked(evt);
        
        if ( evt.target == radioSelectedUsers && 
            evt.id == Event.ACTION_EVENT )
                  radioUser_Clicked(evt);
        
        // The type radios work the same way: radioType_Clicked re-reads radioSelectedTypes, so
        // clicking either button gives a consistent enable state.
        if ( evt.target == radioAnyType && 
            evt.id == Event.ACTION_EVENT )
                  radioType_Clicked(evt);
        
        if ( evt.target == radioSelectedTypes && 
            evt.id == Event.ACTION_EVENT )
                  radioType_Clicked(evt);
        
        /* Perform the normal event handler and return the
        * value from that processing.
         */
             
        return super.handleEvent( evt );
    }

    /**
     * This method <bold>initControls</bold> creates, positions and
     * adds all controls of the dialog and puts them into their
     * initial state.
     */

    private void initControls()
    {
        // begin init

        /**
         * The addNotify will initialize the ContentPane of the dialog
         * so the insets are known before the controls are placed.
         */ 
        
        this.setLayout(null);
        // addNotify has to run before setSize and setBounds, because every position below is
        // offset by getInsets(), which are only known once the peer exists. The client area is
        // therefore 513 by 535 whatever the border size.
        this.addNotify();
        this.setSize(getInsets().left + getInsets() .right + 513,
            getInsets().top + getInsets() .bottom + 535);


        // All four radios start in Group1, so only one of them could be on at a time. The user
        // pair is moved to its own group further down, which leaves the type pair on its own in
        // Group1.
        Group1 = new LWCheckboxGroup();
        radioAnyUser = new LWCheckbox("Any user",Group1,false);
        radioAnyUser.setBounds(getInsets().left + 248,getInsets().top + 40,155,
            21);
        this.add(radioAnyUser);

        radioSelectedUsers = new LWCheckbox("Selected users:",Group1,false);
        radioSelectedUsers.setBounds(getInsets().left + 246,getInsets().top + 
            65,166,21);
        this.add(radioSelectedUsers);

        listUsers = new LWList(0,false);
        this.add(listUsers);
        listUsers.setBounds(getInsets().left + 268,getInsets().top + 94,188,
            253);

        radioSelectedTypes = new LWCheckbox("Selected types:",Group1,false);
        radioSelectedTypes.setBounds(getInsets().left + 48,getInsets().top + 
            71,166,21);
        this.add(radioSelectedTypes);

        radioAnyType = new LWCheckbox("Any type",Group1,false);
        radioAnyType.setBounds(getInsets().left + 48,getInsets().top + 48,155,
            21);
        this.add(radioAnyType);

        label2 = new LWLabel("Objects of type:");
        label2.setBounds(getInsets().left + 13,getInsets().top + 19,172,24);
        this.add(label2);

        chkBoxCluster = new LWCheckbox("Cluster");
        chkBoxCluster.setBounds(getInsets().left + 67,getInsets().top + 96,
            144,15);
        this.add(chkBoxCluster);

        chkBoxDBLink = new LWCheckbox("Database Link");
        chkBoxDBLink.setBounds(getInsets().left + 67,getInsets().top + 112,
            144,15);
        this.add(chkBoxDBLink);

        chkBoxDatafile = new LWCheckbox("Datafile");
        chkBoxDatafile.setBounds(getInsets().left + 67,getInsets().top + 128,
            144,15);
        this.add(chkBoxDatafile);

        chkBoxFunction = new LWCheckbox("Function");
        chkBoxFunction.setBounds(getInsets().left + 67,getInsets().top + 144,
            144,15);
        this.add(chkBoxFunction);

        chkBoxRollbackSegment = new LWCheckbox("Rollback Segment");
        chkBoxRollbackSegment.setBounds(getInsets().left + 67,getInsets().top + 
            256,144,15);
        this.add(chkBoxRollbackSegment);

        chkBoxSynonym = new LWCheckbox("Synonym");
        chkBoxSynonym.setBounds(getInsets().left + 67,getInsets().top + 288,
            144,15);
        this.add(chkBoxSynonym);

        okButton = new LWButton("OK");
        okButton.setBounds(getInsets().left + 284,getInsets().top + 373,
            76,33);
        this.add(okButton);

        cancelButton = new LWButton("Cancel");
        cancelButton.setBounds(getInsets().left + 384,getInsets().top + 374,
            76,33);
        this.add(cancelButton);

        chkBoxIndex = new LWCheckbox("Index");
        chkBoxIndex.setBounds(getInsets().left + 67,getInsets().top + 160,
            144,15);
        this.add(chkBoxIndex);

        chkBoxPackage = new LWCheckbox("Package");
        chkBoxPackage.setBounds(getInsets().left + 67,getInsets().top + 176,
            144,15);
        this.add(chkBoxPackage);

        chkBoxPackageBody = new LWCheckbox("Package Body");
        chkBoxPackageBody.setBounds(getInsets().left + 67,getInsets().top + 
            192,144,15);
        this.add(chkBoxPackageBody);

        chkBoxProcedure = new LWCheckbox("Procedure");
        chkBoxProcedure.setBounds(getInsets().left + 67,getInsets().top + 208,
            144,15);
        this.add(chkBoxProcedure);

        chkBoxProfile = new LWCheckbox("Profile");
        chkBoxProfile.setBounds(getInsets().left + 67,getInsets().top + 224,
            144,15);
        this.add(chkBoxProfile);

        chkBoxRole = new LWCheckbox("Role");
        chkBoxRole.setBounds(getInsets().left + 67,getInsets().top + 240,
            144,15);
        this.add(chkBoxRole);

        chkBoxSequence = new LWCheckbox("Sequence");
        chkBoxSequence.setBounds(getInsets().left + 67,getInsets().top + 272,
            144,15);
        this.add(chkBoxSequence);

        chkBoxTable = new LWCheckbox("Table");
        chkBoxTable.setBounds(getInsets().left + 67,getInsets().top + 304,
            144,15);
        this.add(chkBoxTable);

        chkBoxTablespace = new LWCheckbox("Tablespace");
        chkBoxTablespace.setBounds(getInsets().left + 67,getInsets().top + 
            320,144,15);
        this.add(chkBoxTablespace);

        chkBoxTrigger = new LWCheckbox("Trigger");
        chkBoxTrigger.setBounds(getInsets().left + 67,getInsets().top + 336,
            144,15);
        this.add(chkBoxTrigger);

        chkBoxUser = new LWCheckbox("User");
        chkBoxUser.setBounds(getInsets().left + 67,getInsets().top + 352,
            144,15);
        this.add(chkBoxUser);

        chkBoxView = new LWCheckbox("View");
        chkBoxView.setBounds(getInsets().left + 67,getInsets().top + 368,
            144,15);
        this.add(chkBoxView);

        label3 = new LWLabel("Schema objects owned by:");
        label3.setBounds(getInsets().left + 222,getInsets().top + 18,195,25);
        this.add(label3);

        this.setTitle("Include which database object?");
        this.setBackground(java.awt.Color.lightGray);

        // Required settings in order to make dialog behave properly. . . . 
        LWCheckboxGroup group = new LWCheckboxGroup();
        // Moving the user radios out of Group1 lets a user choice and a type choice be on
        // together. Without this, selecting "Any type" would clear "Any user".
        radioAnyUser.setCheckboxGroup(group);
        radioSelectedUsers.setCheckboxGroup(group);
        // Both "Any" radios start on, and the two handlers are called with null to apply the
        // matching disabled state. The handlers never read their Event argument, so null is
        // accepted.
        radioAnyUser.setState(true);
        radioAnyType.setState(true);
        // The handlers run only after every checkbox and the list exist; calling them earlier
        // would dereference null fields.
        radioUser_Clicked(null);
        radioType_Clicked(null);
        // Set the list to multiple selections. . .
        ((LWDataSourceList)listUsers).setMultipleMode(true);

        // end init
    }
    
   /**
    * Method Description: 
    * Event handler for the Ok button.
    */

    void okButton_Clicked(Event event)
    {
        // generateScopeSpec runs before the dialog is hidden, so getScopeSpec() reflects the
        // controls as they were when OK was pressed. After Cancel, m_scopeSpec keeps whatever an
        // earlier OK left, or null.
        m_ok = true;
        generateScopeSpec();
        finishDialog();
    }

    /* Event handler for all radioType type of radio buttons. */

    void radioType_Clicked(Event event)
    {
        // Enable all of the list box options if
        // 'type's are selected'. Otherwise, turn if off.

        ((LWComponent)chkBoxCluster).setEnabled(radioSelectedTypes.getState());
        ((LWComponent)chkBoxDBLink).setEnabled(radioSelectedTypes.getState());
        ((LWComponent)chkBoxDatafile).setEnabled(radioSelectedTypes.getState());
        ((LWComponent)chkBoxFunction).setEnabled(radioSelectedTypes.getState());
        ((LWComponent)chkBoxIndex).setEnabled(radioSelectedTypes.getState());
        ((LWComponent)chkBoxPackage).setEnabled(radioSelectedTypes.getState());
        ((LWComponent)chkBoxPackageBody).setEnabled(radioSelectedTypes
            .getState());
        ((LWComponent)chkBoxProcedure).setEnabled(radioSelectedTypes.getState());
        ((LWComponent)chkBoxProfile).setEnabled(radioSelectedTypes.getState());
        ((LWComponent)chkBoxRole).setEnabled(radioSelectedTypes.getState());
        ((LWComponent)chkBoxRollbackSegment).setEnabled(radioSelectedTypes
            .getState());
        ((LWComponent)chkBoxSynonym).setEnabled(radioSelectedTypes.getState());
        ((LWComponent)chkBoxSequence).setEnabled(radioSelectedTypes.getState());
        ((LWComponent)chkBoxTable).setEnabled(radioSelectedTypes.getState());
        ((LWComponent)chkBoxTablespace).setEnabled(radioSelectedTypes.getState());
        ((LWComponent)chkBoxTrigger).setEnabled(radioSelectedTypes.getState());
        ((LWComponent)chkBoxUser).setEnabled(radioSelectedTypes.getState());
        ((LWComponent)chkBoxView).setEnabled(radioSelectedTypes.getState());
    }

    /* Event handler for all radioAnyUser type of radio buttons. */

    void radioUser_Clicked(Event event)
    {
        // Enable the list box for users if specific users are selected.
        // Otherwise, turn it off.
        ((LWDataSourceList)listUsers).setEnabled(radioSelectedUsers.getState());
    }
    
   /**
    * Method Description: 
    * executed when show() is called for this
    * dialog.  Loads the user list, centers the dialog
    * and shows it.
    */
    
    public void show()
    {
        // Load the 'users' list.

        String [][] schemaList = null;

        try
        {
            // Each call to show() queries again and adds to the existing list. Names already
            // present are skipped by addSchema, so reshowing does not duplicate entries. Only
            // column 0 of each row is used.
            schemaList = m_sess.executeQuery("SELECT USERNAME FROM SYS.DBA_USERS") ;

            for ( int x = 0; x < schemaList.length; x++ )
            {
                String strSchema = schemaList[x][0];
                // swap schema names when comparing two sources
                if(m_dualSourceFlag)
                    strSchema = m_schemaMap.fullFromLeftName(strSchema);
                addSchema(strSchema);
            }
        }
        catch (VdbSQLException e)
        {
            // On either database failure the dialog is never centered or shown, and show() returns
            // silently with the list partly filled. Callers then see OK() as false unless an
            // earlier OK set it.
            VxxtTRACE.out(e.reason);
            VxxtTRACE.stackTrace(e);
            return ;
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out(e.reason);
            VxxtTRACE.stackTrace(e);
            return ;
        }

        // Center once we know how big we are.
        center();

        // super.show() is called only after the list is loaded and the dialog centered, so the
        // user never sees an empty or mispositioned dialog. With a modal dialog this call blocks
        // until the dialog is hidden.
        super.show();
    }

}
