/*
 * Builds a two-pane shuttle: a tree of source objects on the left, a column of Add, Remove and
 * Interrupt buttons in the middle, and a tree of chosen objects on the right, all in one
 * GridBagLayout row. A button click asks one shuttle to move its selected nodes. That shuttle then
 * calls back through shuttlePaneMoveNode for each node, through shuttlePaneSelectionChanged when
 * selection changes, and through shuttlePaneMoveSelectedNodesComplete when the batch ends. This
 * panel moves each node between the two trees, validates left-to-right moves, collects the errors
 * and shows them together at the end. An optional shuttle listener is told when a move starts and
 * when it finishes.
 */
package oracle.sysman.vdkt.rew;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdkb.rew.VdkbReorgObject;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;
import oracle.sysman.vdkt.utilities.alerts.VdktAlert;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxValidationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdktReorgDTreeShuttlePanel extends EwtContainer implements ActionListener, VdktReorgShuttlePaneListener
{
    /**
     * One constraints object is shared by the three add methods, and each sets only some of its
     * fields. Values left by an earlier call carry over, so init must keep its left, center, right
     * order.
     */
    private GridBagConstraints  m_gbc = null;
    private PushButton          m_btnAdd = null;
    private PushButton          m_btnRemove = null;
    private PushButton          m_btnInterrupt = null;
    private VdkbReorgObject     m_obj = null;
    private VdktReorgWizardObject m_wizObj = null;
    private VdktReorgLeftShuttle  m_leftShuttle = null;
    private VdktReorgRightShuttle m_rightShuttle = null;
    private VdktReorgShuttleListener m_listener = null;
    /**
     * When false, left-to-right moves skip validation entirely.
     */
    private boolean             m_bValidateSysObj = true;
    /**
     * Collects error text over one batch move and is replaced with an empty buffer once shown.
     */
    private StringBuffer        m_validationErrors = null;

    private static ImageBundle m_imgBundle = new ImageBundle("VdktRew");

    private static MessageBundle m_msgBundle = new MessageBundle("VdktRew");


    /**
     * The references are stored before init because the shuttles built there take them.
     */
    public VdktReorgDTreeShuttlePanel(Image shuttleImages[], VdkbReorgObject obj, VdktReorgWizardObject wizObj)
    {
        m_obj = obj;
        m_wizObj = wizObj;
        m_validationErrors = new StringBuffer();
        init();
    }

    /**
     * Interrupt only sets the cancelled flag on both shuttles. Any other source disables both move
     * buttons and enables Interrupt until shuttlePaneMoveSelectedNodesComplete restores them. A
     * source that is neither Interrupt nor Add is treated as Remove.
     */
    public void actionPerformed(ActionEvent aev)
    {
        if (aev.getSource() == m_btnInterrupt)
        {
            m_leftShuttle.setCancelled(true);
            m_rightShuttle.setCancelled(true);
        }
        else
        {
            m_btnAdd.setEnabled(false);
            m_btnRemove.setEnabled(false);
            m_btnInterrupt.setEnabled(true);
            if (aev.getSource() == m_btnAdd)
                m_leftShuttle.moveSelectedNodes();
            else
                m_rightShuttle.moveSelectedNodes();
        }
    }

    /**
     * All three buttons start disabled; selection changes enable Add and Remove.
     */
    private void addCenterButtons()
    {
        m_btnAdd = new PushButton(m_imgBundle.getImage("1007"));
        m_btnAdd.setLabel(m_msgBundle.getMessage("3035"));
        m_btnAdd.setEnabled(false);
        m_btnAdd.addActionListener(this);

        m_btnRemove = new PushButton(m_imgBundle.getImage("1008"));
        m_btnRemove.setLabel(m_msgBundle.getMessage("3036"));
        m_btnRemove.setEnabled(false);
        m_btnRemove.addActionListener(this);

        m_btnInterrupt = new PushButton(m_imgBundle.getImage("1009"));
        m_btnInterrupt.setLabel(m_msgBundle.getMessage("3037"));
        m_btnInterrupt.setEnabled(false);
        m_btnInterrupt.addActionListener(this);

        EwtContainer ctrPanel = new EwtContainer(new java.awt.GridLayout(3,1));
        ctrPanel.setBorderPainter(new FixedBorderPainter(5, 0, 0, 0));
        ctrPanel.add(m_btnAdd);
        ctrPanel.add(m_btnRemove);
        ctrPanel.add(m_btnInterrupt);

        // Column 1 has no horizontal weight and no fill, so the buttons keep their natural size
        // while the trees stretch. gridy, weighty and the grid sizes carry over from
        // addLeftShuttle.
        m_gbc.gridx = 1;
        m_gbc.weightx = 0.0;
        m_gbc.anchor = GridBagConstraints.CENTER;
        m_gbc.fill = GridBagConstraints.NONE;
        this.add(ctrPanel, m_gbc);
    }

    /**
     * The left shuttle registers this panel as its pane listener, so its moves and selection
     * changes come back here.
     */
    private void addLeftShuttle()
    {
        m_leftShuttle = new VdktReorgLeftShuttle(m_obj, m_wizObj);
        m_leftShuttle.addShuttlePaneListener(this);
        m_leftShuttle.setParentShuttlePanel(this);

        ((EwtComponent)m_leftShuttle.getPanel()).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3033")));

        m_gbc.gridx = 0;
        m_gbc.gridy = 0;
        // Setting weighty to 100 gives the single row all of the extra vertical space.
        m_gbc.weighty = 100.0;
        m_gbc.weightx = 1.0;
        m_gbc.gridwidth = 1;
        m_gbc.gridheight = 1;
        m_gbc.anchor = GridBagConstraints.NORTHWEST;
        m_gbc.fill = GridBagConstraints.BOTH;
        this.add(m_leftShuttle.getPanel(), m_gbc);
    }

    /**
     * The right shuttle sits in column 2 of the same row. Both trees have weightx 1.0, so extra
     * width is split evenly between them.
     */
    private void addRightShuttle()
    {
        m_rightShuttle = new VdktReorgRightShuttle(m_obj, m_wizObj);
        m_rightShuttle.addShuttlePaneListener(this);
        m_rightShuttle.setParentShuttlePanel(this);

        ((EwtComponent)m_rightShuttle.getPanel()).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3034")));

        m_gbc.gridx = 2;
        m_gbc.weightx = 1.0;
        m_gbc.fill = GridBagConstraints.BOTH;
        this.add(m_rightShuttle.getPanel(), m_gbc);
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one. Null is allowed
     * because every use checks for it.
     */
    public void addShuttleListener(VdktReorgShuttleListener listener)
    {
        m_listener = listener;
    }

    public void cancelCurrentAction()
    {
        m_leftShuttle.setCancelled(true);
        m_rightShuttle.setCancelled(true);
    }

    /**
     * Returns the items now in the right tree, which is the user's current selection result.
     */
    public Transferable[] getDestinationItems()
    {
        return m_rightShuttle.getAllCurrentItems();
    }

    /**
     * Privilege errors come only from the left shuttle.
     */
    protected String getPrivErrorMessage()
    {
        return m_leftShuttle.getPrivErrorMessage();
    }

    protected boolean hasPrivError()
    {
        return m_leftShuttle.hasPrivError();
    }

    private void init()
    {
        GridBagLayout gbl = new GridBagLayout();
        m_gbc = new GridBagConstraints();
        this.setLayout(gbl);
        addLeftShuttle();
        addCenterButtons();
        addRightShuttle();
    }

    /**
     * Shows msg in an alert over the enclosing frame, with a title taken from the message bundle.
     */
    private void processError(String msg)
    {
        String title = m_msgBundle.getMessage("3001", false);
        VdktAlert alert = new VdktAlert(VtxWindowsUtil.getFrame(this), msg, 0, 1);
        alert.setTitle(title);
        alert.runAlert();
    }

    /**
     * Reloads the left tree from the reorg object and clears the right tree, so the selection
     * starts over.
     */
    public void resetShuttle()
    {
        m_leftShuttle.reloadTree(m_obj);
        m_rightShuttle.deleteExistingTree();
    }

    /**
     * Called once for each node in a move, so the listener gets movingNodeProcessStart for every
     * node, not once per batch.
     */
    public void shuttlePaneMoveNode(ActionEvent aev, DTreeSimpleParent node, int nodetype, String owner, String name, int status)
    {
        if (m_listener != null)
            m_listener.movingNodeProcessStart();
        // The report flag is set for moves in both directions, even when validation then rejects
        // the node.
        m_wizObj.setGenerateReport(true);
        if (aev.getSource() == m_leftShuttle)
        {
            // Validation is skipped for a node named "SYS", and whenever
            // validateSysObject(false) has been called.
            if (!name.equals("SYS") && m_bValidateSysObj)
            {
                // On failure the node stays in the left tree. Any error text has already been
                // added to m_validationErrors.
                if (!validateReorganizeObject(owner, name, nodetype))
                    return;
            }
            // The node is removed from the source tree before it is added to the destination tree.
            m_leftShuttle.removeNode(node, nodetype, owner, name, status);
            m_rightShuttle.addNode(node, nodetype, owner, name, status);
        }
        else
        {
            m_rightShuttle.removeNode(node, nodetype, owner, name, status);
            m_leftShuttle.addNode(node, nodetype, owner, name, status);
        }
    }

    /**
     * Shows all errors from the batch in one alert and then resets the buffer, so the next batch
     * starts empty. The move buttons are re-enabled from the current selections in each tree.
     */
    public void shuttlePaneMoveSelectedNodesComplete(ActionEvent aev)
    {
        if (m_validationErrors.length() > 0)
        {
            String m = m_msgBundle.getMessage("3038", false);
            VdktAlert a = new VdktAlert(VtxWindowsUtil.getFrame(this), m, m_validationErrors.toString(), 2, 1);
            a.runAlert();
            m_validationErrors = new StringBuffer();
        }
        m_btnInterrupt.setEnabled(false);
        m_btnAdd.setEnabled(m_leftShuttle.isSelectedItems());
        m_btnRemove.setEnabled(m_rightShuttle.isSelectedItems());
        if (m_listener != null)
            m_listener.movingNodeProcessDone();
    }

    /**
     * Selection changes are ignored while either shuttle is busy, so the buttons stay disabled
     * during a move.
     */
    public void shuttlePaneSelectionChanged(ActionEvent aev)
    {
        if (aev.getSource() == m_leftShuttle && !m_leftShuttle.isBusy() && !m_rightShuttle.isBusy())
            m_btnAdd.setEnabled(m_leftShuttle.isSelectedItems());
        else if (!m_leftShuttle.isBusy() && !m_rightShuttle.isBusy())
            m_btnRemove.setEnabled(m_rightShuttle.isSelectedItems());
    }

    /**
     * Builds the name as owner.name, or just name when owner is null; for example, "A" and "T1"
     * give "A.T1". Types 0, 4, 13, 14, 36 and 37 go to the handler check, type 19 always fails
     * with an alert, and any other type passes.
     */
    private boolean validateReorganizeObject( String owner, String name, int nodetype)
    {
        boolean bValidate = false;
        String objectName = (owner == null) ? name : owner + "." + name;
        switch(nodetype)
        {
            case 0:
            case 4:
            case 13:
            case 14:
            case 36:
            case 37:
                VdktReorgWizardSelectedItem si1 = new VdktReorgWizardSelectedItem(objectName, nodetype);
                ReorgOptionType type = ReorgOptionType.REORG_OPTION_UNKNOWN;
                try
                {
                    // If the option cannot be read, it stays unknown, so isReorganizeAndMigrate is
                    // false.
                    type = m_obj.getReorgOption();
                }
                catch (VboInsufficientInitException ex)
                {
                    // the option stays unknown
                }
                boolean isReorganizeAndMigrate = (type == ReorgOptionType.REORG_OPTION_MIGRATED);
                try
                {
                    // The object passes only when the handler returns non-null. A null return with
                    // no exception fails without recording any text.
                    si1 = DbappCmdHandler.validateReorganizeObject(VtxWindowsUtil.getFrame(this), m_wizObj.getSession(), si1, isReorganizeAndMigrate);
                    if (si1 != null)
                        bValidate = true;
                }
                catch (VxxValidationException ex)
                {
                    // Entries are separated by a blank line, for example "A.T1\nreason\n\n", and
                    // all of them are shown together when the batch completes.
                    m_validationErrors.append(objectName).append("\n").append(ex.reason).append("\n\n");
                }
                break;
            case 19:
                // Unlike the batched errors, this one is shown at once, one alert per type-19
                // node.
                String error1 = m_msgBundle.getMessage("1007", true);
                VxxtTRACE.out(error1);
                processError(error1);
                break;

            default:
                VxxtTRACE.out("VdktReorgDTreePicker.validateReorganizeObject: Unexpected type!");
                bValidate = true; // should never end up here
        }
        return bValidate;
    }

    /**
     * Passing false turns off validation for every later left-to-right move until true is set
     * again.
     */
    public void validateSysObject(boolean bValidateSysObj)
    {
        m_bValidateSysObj = bValidateSysObj;
    }
}
