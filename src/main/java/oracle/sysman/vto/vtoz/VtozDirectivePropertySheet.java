/*
 * Property sheet for a directive: it adds an Edit Directive button, a Scope button and a delete
 * checkbox to the button panel, and turns their events into editor dialogs or rewrites of the
 * backend directive's diff collection. Deleting replaces the diff collection with a single
 * existence entry that goes from true to false. Undeleting replaces it with an empty collection.
 * Both then push the change to the data source and reinitialise the sheet, and reinitPages reads
 * that entry back to set the checkbox and the edit button. The directive editor is built from a
 * source VTO fetched through the directive's source session, with the stored diffs applied, and
 * the editor runs modally.
 */
package oracle.sysman.vto.vtoz;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozDirective;
import oracle.sysman.vbo.vboz.VbozDirectiveHelper;
import oracle.sysman.vbo.vboz.VbozPropagule;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzf.VtzfDialog;
import oracle.sysman.vtz.vtzp.VtzpPropagulePayload;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Serves as ItemListener for the delete checkbox; button clicks arrive through actionPerformed.
 */
public class VtozDirectivePropertySheet extends VtozPropertySheet implements ItemListener {
    
    // Edit directive button
    private PushButton m_editButton = null;

    // Scope button
    private PushButton m_scopeButton = null;

    // Edit directive property sheet
    private VtozDirectiveEditorPS m_dirEditPS = null;

    // VTO received from server of object chosen as source of directive
    private VtoObject m_srcVto = null;

    // General page of the directive
    private VtozDirectiveGenPage m_genPage = null;

    private VtzApplication m_callingApp = null;

    // checkbox for delete
    private LWCheckbox m_deleteData = null;

    /**
     * Lazily built holder for the delete checkbox, created once by addComponents and reused on
     * later calls.
     */
    private EwtContainer m_c = null;
    

    /**
     * Public constructor without object
     */
    public VtozDirectivePropertySheet(ImageLoader iL) {
        super(iL);
    }

    /**
     * Public ActionListener method
     * @param ActionEvent 
     * @return void
     */
    public void actionPerformed(ActionEvent e) {
        VxxtTRACE.out("*** ACTION EVENT: " + e);
        // The button is disabled while the scope editor runs, so a second click cannot open
        // another; any Throwable is swallowed so the button is re-enabled afterwards.
        if ( e.getSource() == m_scopeButton ) {
            ( (LWComponent)m_scopeButton ).setEnabled(false);
            try {
                launchScopeEditor();
            }
            catch ( Throwable t ) {
            }
            ( (LWComponent)m_scopeButton ).setEnabled(true);
            return;
        }
        else if ( e.getSource() == m_editButton ) {
            ( (LWComponent)m_editButton ).setEnabled(false);
            ( (LWComponent)m_deleteData ).setEnabled(false);
            try {
                launchDirectiveEditor();
            }
            catch ( Throwable t ) {
            }
            ( (LWComponent)m_editButton ).setEnabled(true);
            ( (LWComponent)m_deleteData ).setEnabled(true);
            return;
        }
        // Events from any other source, such as buttons added by the superclass, go to the base
        // handler.
        super.actionPerformed(e);
    }

    /**
     * @return void
     * @see PropertySheet
     */
    protected void addButtons() {
        // The order matters: the controls are created and the listener registered, the controls
        // are hidden in read-only mode, the checkbox container joins the panel, and the edit
        // button is enabled only while the checkbox is clear; only then does the superclass add
        // its own buttons.
        m_editButton = this.addOneButton(m_vtozMsgBundle.getMessage("3001", false)); // Edit Directive
        m_scopeButton = this.addOneButton(m_vtozMsgBundle.getMessage("3014", false));  // Scope button
        m_deleteData = new LWCheckbox(m_vtozMsgBundle.getMessage("3022", false));
        m_deleteData.addItemListener(this);
        if ( getObject().isReadOnlyMode() ) {
            ( (LWComponent)m_editButton ).setVisible(false);
            ( (LWComponent)m_scopeButton ).setVisible(false);
            ( (LWComponent)m_deleteData ).setVisible(false);
            ( (LWComponent)this ).doLayout();
        }
        getButtonPanel().add(addComponents());
        ( (LWComponent)m_editButton ).setEnabled(( !( m_deleteData.getState() ) ));
        super.addButtons();
    }

    private Component addComponents() {
        if ( m_c == null ) {
            m_c = new EwtContainer ();
            // The checkbox is loaded from the backend diffs only when it is visible, so in
            // read-only mode it keeps its default state.
            if ( ( (Component)m_deleteData ).isVisible() ) {
                m_deleteData.setState(getDeleteDirective());
            }
            m_c.add(m_deleteData);
        }
        return m_c;
    }

    /**
     * @return void
     * @see PropertySheet
     */
    protected void addPages() {
        // we should get our General page now and store it since it will be needed for Edit Directive
        super.addPages();
        // The general page is cached after the base pages exist, so the directive editor and the
        // scope editor can mark it modified.
        m_genPage = ((VtozDirective)getObject()).getGenPage();
    }

    public void dispose() {
        // An editor still open is cancelled before this sheet is disposed.
        if ( m_dirEditPS != null ) {
            m_dirEditPS.onCancel();
            m_dirEditPS = null;
        }
        super.dispose();
    }

    /**
     * Decodes the backend's diff collection bytes and returns true only when the collection holds
     * an existence entry for the object itself (empty subobject id) whose old value is true and
     * new value is false. This is exactly the entry processDeleteDirective writes. Any other
     * content, or no existence entry, gives false.
     */
    public boolean getDeleteDirective() {
        VbozDirective drcObj = VbozDirectiveHelper.narrow(((VtozDirective)getObject()).getBackendObj());
        byte drcDiffs[] = drcObj.getDiffCollection();
        VbzuDiffCollection diffs = VbzuDiffCollection.fromByteArray(drcDiffs);
        VbzuDiffEntry entry;
        VbzuBoolDiffValue oldval;
        VbzuBoolDiffValue newval;

        // The attribute's presence is tested before its entry is fetched; both must be non-null
        // before the values are read.
        if  (VbzuDiffCollection.getScalarAttribute(diffs, VbzuDiffAttribute.EXISTENCE) != null ) {
            entry = VbzuDiffCollection.getScalarDiffEntry(diffs, VbzuDiffAttribute.EXISTENCE);
            if (entry != null) {
                if (entry.getSubObjectId().compareTo(VbzuDiffSubobjectId.EMPTY_ID) == 0) {
                    oldval = (VbzuBoolDiffValue)entry.getOldValue();
                    newval = (VbzuBoolDiffValue)entry.getNewValue();
                    if (oldval.booleanValue()) {
                        if (!(newval.booleanValue())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * @return VtozDirectiveEditorPS
     */
    public VtozDirectiveEditorPS getDirEditor() {
        return m_dirEditPS;
    }

    /**
     * Uses the directive's own application when the object is a VtozDirective, otherwise the main
     * application; alerts in this class are raised through it.
     */
    public VtzApp getVtzApp() {
        // if we were given the object
        if (getObject() instanceof VtozDirective) {
            return ((VtozDirective) getObject()).getVtzApp();
        }
        return VtzApp.getMainApp();
    }

    /**
     * @return void
     */
    public void itemStateChanged(ItemEvent e) {
        if ( e.getSource() == m_deleteData ) { // delete button
            // Checking the box asks for confirmation, with button 2 as the default. A result of 1
            // disables editing and writes the delete diff; 2 clears the checkbox again; any other
            // result leaves it checked with no diff written.
            if ( m_deleteData.getState() ) {
                String message = m_vtozMsgBundle.getMessage("3023", false);
                AppAlert alert = getVtzApp().getEwtAlert(message, 1, 3);
                ( (Alert)alert ).setDefaultButton(2);
                switch ( ( alert ).runAlert() ) {
                case 1:
                    ( (LWComponent)m_editButton ).setEnabled(false);
                    processDeleteDirective();
                    break;

                case 2:
                    m_deleteData.setState(false);
                    break;

                default: break;
                }
            }
            else {
                ( (LWComponent)m_editButton ).setEnabled(true);
                // Clearing the box re-enables editing and empties the whole diff collection, not
                // just the existence entry.
                processUnDeleteDirective();
            }
        }
    }

    /**
     * Called to launch the directive editor property sheet.  Since this method will be called from
     * other UI objects, we handle object creation and allow for logout so that the property sheet's
     * class can be generic.
     *
     * @return void
     */
    private void launchDirectiveEditor() {
        // m_srcVto is cleared after each editor run and on each failure below, so the source
        // object is fetched afresh on each launch.
        VtozDirective obj = (VtozDirective)getObject();
        // create/fetch the vto of the source object
        if ( m_srcVto == null ) { // May have already created if dbobj has not changed
            VbozDirective vbo = VbozDirectiveHelper.narrow(obj.getBackendObj());
            String dbObjSchema = null;
            String dbObjName = null;
            try {
                dbObjSchema = ((VbozPropagule)vbo).getDbObjSchema();
                dbObjName = ((VbozPropagule)vbo).getDbObjName();
                // Looks up the existing database object by type id, schema and name through the
                // directive's source session. The directive's diffs are then applied to that
                // object's backend, and the diffs it returns are stored on the directive as
                // exception diffs.
                m_srcVto = VtzpPropagulePayload.getVtoForExisting(
                    obj.getSourceSession(), -1, obj.getDBServer(),
                         ((VbozPropagule)vbo).getDbObjTypeId(), dbObjSchema, dbObjName);
                // now apply diffs
                obj.setExceptionDiffs(VbzuDiffCollection.fromByteArray(m_srcVto.getBackendObj().applyDiffs(vbo.getDiffCollection())));
            }
            catch ( VboInsufficientInitException till ) { // NO ASM Session
                VxxtTRACE.out("Error attempting to launch directive editor.");
                VxxtTRACE.stackTrace(till);
                reportError(m_vtozMsgBundle.getMessage("9042", false), null, null);
                // this practically cannot happen !!!
                m_srcVto = null;
            }
            catch ( VtoCreationFailureException till ) { // cannot resolve object via source
                String dbObjFullName = null;
                AppAlert alert = null;
                // Builds the name shown in the alert: schema "HR" and name "EMP" give "HR.EMP"; a
                // null schema gives "EMP".
                if ( dbObjSchema == null ) { dbObjFullName = dbObjName; }
                else { dbObjFullName = dbObjSchema + "." + dbObjName; }
                Object args[] =  { dbObjFullName };
                String message = m_vtozMsgBundle.getMessage("3002", true, args);
                alert = getVtzApp().getEwtAlert(message, 0, 4);
                alert.runAlert();
                ( (BufferedDialog)alert ).dispose();
                m_srcVto = null;
            }
        }
        
        if ( ( m_srcVto != null ) ) {
            // destroy existing property sheet
            if ( m_dirEditPS != null ) {
                ( (VtozPropertySheet)m_dirEditPS ).dispose();
            }
            // A fresh editor is built on each launch; any previous one is disposed first.
            m_dirEditPS = new VtozDirectiveEditorPS(obj, getImageLoader());
            ( (VtoPropertySheet)m_dirEditPS ).createModal(m_srcVto, VtxWindowsUtil.getFrame(getParentPanel()));
            m_srcVto = null;
            // isOkPressed is read after createModal returns. Only then is the general page marked
            // modified and the data source updated; the editor reference is dropped either way.
            if ( ( m_dirEditPS != null ) && ( m_dirEditPS.isOkPressed() ) ) { // changes were saved
                m_genPage.setModified(true);
                updateDataSource(false);
            }
            m_dirEditPS = null;
        }
   }

    /**
     * Called to launch the scope editor dialog for this directive and store the
     * chosen scope in the backend object.
     *
     * @return void
     */
    private void launchScopeEditor() {
        // The backend's scope spec bytes are decoded and handed to the dialog, and the dialog's
        // result is encoded back into the backend.
        VtozDirective obj = (VtozDirective)getObject();
        VbozDirective vbo = VbozDirectiveHelper.narrow((obj).getBackendObj());
        try {
            VbzuScopeSpec scopeSpec =
                VbzuScopeSpec.fromByteArray(vbo.getScopeSpec());
            VtzfDialog scopeDialog = new VtzfDialog(
                    VtxWindowsUtil.getFrame(getParentPanel()), 
                    m_vtozMsgBundle.getMessage("3015", false), true,
                        ((VtozDirective) getObject()).getSourceSession(),
                        ((VtozDirective) getObject()).getSourceSession().getService(),
                        scopeSpec, ((VtozDirective) getObject()).getApp());
            scopeDialog.show();
            scopeSpec = scopeDialog.getScopeSpec();
            // if updated, set it in backend, set page itself as modified
            if (scopeSpec == null) {
                return;
            }
            vbo.setScopeSpec(scopeSpec.toByteArray());
            // This path passes true to updateDataSource, while the delete, undelete and editor
            // paths pass false.
            updateDataSource(true);
            // m_genPage is set only once addPages has run, hence the null check.
            if ( m_genPage != null ) {
                m_genPage.setModified(true);
            }
        }
        catch ( Exception till ) { // low frequency error
            // Any exception while editing the scope is traced and reported with message 9042
            // instead of propagating to actionPerformed.
            VxxtTRACE.out("Error attempting to scope directive editor.");
            VxxtTRACE.stackTrace(till);
            reportError(m_vtozMsgBundle.getMessage("9042", false), null, null);
            // this practically cannot happen !!!
            m_srcVto = null;
        }
    }

    private void processDeleteDirective() {
        VtozDirective drcObj = (VtozDirective)getObject();
        VbozDirective vbo = VbozDirectiveHelper.narrow(drcObj.getBackendObj());
        // A new collection holding only the existence entry (true to false) replaces whatever
        // diffs were there, which is the shape getDeleteDirective recognises after reinit.
        VbzuDiffCollection diffcollection = new VbzuDiffCollection();
        diffcollection.insertScalarEntry(VbzuDiffAttribute.EXISTENCE,
                    new VbzuBoolDiffValue(true), new VbzuBoolDiffValue(false));
        vbo.setDiffCollection(diffcollection.toByteArray());
        updateDataSource(false);
        super.reinit(drcObj);
    }

    private void processUnDeleteDirective() {
        VtoObject drcObj = (VtozDirective)getObject();
        VbozDirective drcVbo = VbozDirectiveHelper.narrow(drcObj.getBackendObj());
        // An empty collection replaces all diffs, so getDeleteDirective returns false after
        // reinit.
        drcVbo.setDiffCollection(new VbzuDiffCollection().toByteArray());
        updateDataSource(false);
        super.reinit(drcObj);
    }


    /**
     * Abstract method (refresh from data source) implementation for this derived class.
     */
    protected void reinitPages() {
        // After the pages reload from the object, the checkbox and edit button are resynced from
        // the backend diffs, keeping the edit button disabled while a delete is pending.
        super.reinitPages(getObject());
        m_deleteData.setState(getDeleteDirective());
        ( (LWComponent)m_editButton ).setEnabled(( !( m_deleteData.getState() ) ));
    }

    /**
     * @return void
     */
    protected void resetModified() {
        super.resetModified();
        isModified();
    }
    
    /**
     * This method is needed to re-set in case a new login has occurred
     * @param VtzApplication object
     * @return void
     */
    public void setCallingApp(VtzApplication app) {
        // Only stored here; alerts and sessions in this class are obtained through getVtzApp
        // instead.
        m_callingApp = app;
    }

    /**
     * Checks whether any page object has been modified.
     */
    protected void updateModified() {
        super.updateModified();
        isModified();
    }

}
