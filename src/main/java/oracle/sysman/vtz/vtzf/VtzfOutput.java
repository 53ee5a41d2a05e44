/*
 * Builds a resizable search-output dialog with a database header, a tab panel holding a
 * five-column results grid and a criteria text area, and a status row with a progress bar and
 * Close and Help buttons. The constructor runs create() once to assemble the nested grid panels.
 * create() calls initResultsList() to set up the grid, and later calls to initResultsList() swap
 * in new rows. show() positions the dialog before it appears. The Close button and the window's
 * close box both dispose the dialog, while the grid selection callbacks and run() have empty
 * bodies.
 */
package oracle.sysman.vtz.vtzf;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxOrientation;
import oracle.sysman.vtz.VtzGridPanel;

public class VtzfOutput extends BufferedDialog
   implements Runnable, GridRowSelectListener, WindowListener, ActionListener
{
   private Frame         m_frame;
   private LWTextArea    m_textCriteria;
   private ProgressBar   m_meterProgress;
   private BoundedRangeModelImpl m_modelMeter;
   private PushButton    m_buttonClose;
   private PushButton    m_buttonHelp;
   private VtzGridPanel  m_vtzHeaderPanel    = new VtzGridPanel();
   private VtzGridPanel  m_vtzDialogPanel    = new VtzGridPanel();
   private VtzGridPanel  m_vtzMainPanel      = new VtzGridPanel();
   private VtzGridPanel  m_vtzResultsPanel   = new VtzGridPanel();
   private VtzGridPanel  m_vtzCriteriaPanel  = new VtzGridPanel();
   private VtzGridPanel  m_vtzStatusPanel    = new VtzGridPanel();
   private EwtContainer  m_buttonContainer   = new EwtContainer();
   private EwtContainer  m_headerContainer   = new EwtContainer();
   private VtzfComponent m_vtzfComponent;
   private TabPanel      m_tabPanel;
   private TabPanelPage  m_tabPageResults;
   private TabPanelPage  m_tabPageSummary;

   /**
    * Default dialog size, used by create() for the initial size and by centerWindow() for the
    * on-screen position.
    */
   private static final int WIDTH  = 750;
   private static final int HEIGHT = 450;

   private EMDataSource          m_vtaDataSrc    ;
   private EMMultiColumnWidget   m_vtaMCW        ;

   /**
    * Column headings for the results grid; each data row passed to initResultsList must supply
    * values in this same five-column order.
    */
   private String                m_strMCWHeader[] = {
                                                     "Type",
                                                     "Schema",
                                                     "Name",
                                                     "Created",
                                                     "Modified"
                                                   };

    /**
     * Keeps the owner frame and the owning component, then builds the whole widget tree
     * immediately, so the dialog is complete before any show().
     */
    VtzfOutput(VtzfComponent vtzfComponent, Frame frame, boolean modal)
    {
        super(frame, modal);
        m_frame = frame;
        m_vtzfComponent = vtzfComponent;

        create();
    }

    /**
     * Handles both push buttons, telling them apart by the names set in create(); only the
     * "buttonClose" source disposes the dialog, and any other source falls through with no effect.
     */
    public void actionPerformed(ActionEvent e)
    {
        if(((Component)e.getSource()).getName().equals("buttonClose"))
        {
            dispose();
        }
    } // end actionPerformed

    // Centers the dialog on the screen using the default dialog size
    public void centerWindow(int width, int height, Frame frame)
    {
        // The position is computed from the WIDTH and HEIGHT constants, while the size comes from
        // getSize(). For example, on a 1920x1080 screen the top-left corner lands at 960-375=585,
        // 540-225=315.
        Dimension dim  = Toolkit.getDefaultToolkit().getScreenSize();
        setBounds(dim.width/2 - WIDTH/2, dim.height/2 - HEIGHT/2, getSize().width , getSize().height);
    } // end centerWindow

    private void create()
    {
        setTitle("Oracle Object Search Output");
        setLayout(new BorderLayout());

        m_vtzHeaderPanel.add(new LWLabel("Database:"), 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST,      0, 0, 0, 0, 0, 0);
        m_vtzHeaderPanel.add(new LWLabel("<Database Name>"), 1, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST,      0, 0, 0, 5, 0, 20);

        m_vtzDialogPanel.add(m_vtzHeaderPanel, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0, 0, 5, 0, 0, 0);

        // Must run before the results panel is filled below, because m_vtaMCW stays null until
        // initResultsList creates it.
        initResultsList(null);
        m_tabPanel = new TabPanel();

        m_vtzResultsPanel.add(m_vtaMCW, 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 1, 0, 0, 0, 0);
        m_tabPageResults = m_tabPanel.addPage("Results", m_vtzResultsPanel);

        m_textCriteria = new LWTextArea();
        m_vtzCriteriaPanel.add(m_textCriteria, 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 1, 0, 0, 0, 0);
        m_tabPageSummary = m_tabPanel.addPage("Selection Criteria", m_textCriteria);

        m_vtzMainPanel.add(m_tabPanel, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 1, 0, 0, 0, 0);
        m_vtzDialogPanel.add(m_vtzMainPanel, 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 1, 0, 5, 0, 5);

        // Progress meter range is 0 to 100, starting at 0.
        m_modelMeter = new BoundedRangeModelImpl(0, 100, 0);
        m_meterProgress = new ProgressBar();
        m_meterProgress.setModel(m_modelMeter);
        m_vtzStatusPanel.add(m_meterProgress, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 0, 0);

        VtxButtonRowLayout vtxButtonRowLayout = null;
            vtxButtonRowLayout = new VtxButtonRowLayout(VtxOrientation.RIGHT, VtxOrientation.TOP, 5);
        m_buttonContainer.setLayout(vtxButtonRowLayout);
        m_buttonClose = new PushButton("Close");
        // This name is what actionPerformed matches to recognise the Close button.
        m_buttonClose.setName("buttonClose");
        m_buttonContainer.add(m_buttonClose);
        m_buttonClose.addActionListener(this);

        m_buttonHelp = new PushButton("Help");
        m_buttonHelp.setName("buttonHelp");
        m_buttonContainer.add(m_buttonHelp);
        m_buttonHelp.addActionListener(this);

        m_vtzStatusPanel.add(m_buttonContainer, 1, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 0, 0, 0, 0);

        m_vtzDialogPanel.add(m_vtzStatusPanel, 0, 2, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 0, 2, 0, 0, 2);

        setResizable(true);
        // Setting the size here matters because centerWindow keeps whatever getSize() returns when
        // show() is called.
        setSize(WIDTH, HEIGHT);
        add("Center", m_vtzDialogPanel);

        addWindowListener(this);
    } // end create

    /**
     * Passing null shows an empty grid of zero rows with the five headings. The first call creates
     * the data source and the multi-column widget and wires up its row selection. Later calls only
     * replace the data set, so the widget and its listener are reused.
     */
    private void initResultsList(String[][] data)
    {
        if(data == null)
            data = new String[0][5];

        if(m_vtaDataSrc != null)
        {
            m_vtaDataSrc.replaceDataSet(m_strMCWHeader, data);
        } // end if
        else
        {
            m_vtaDataSrc     = new EMDataSource   (m_strMCWHeader, data);
            m_vtaMCW         = new EMMultiColumnWidget     (m_vtaDataSrc, m_vtzResultsPanel);
            m_vtaMCW.setHDisplayPolicy(0);
            m_vtaMCW.setVDisplayPolicy(0);
            m_vtaMCW.setBorder(new FrameBorder(2, InsetFramePainter.getFramePainter()));
            // Allows several result rows to be selected at once, and this dialog is registered to
            // receive the grid's row selection events.
            m_vtaMCW.getTable().getGrid().setGridSelection(new MultipleRowSelection());
            m_vtaMCW.getTable().getGrid().setName("gridResults");
            m_vtaMCW.getTable().getGrid().addRowSelectListener(this);
        } // end else
    }

    public void rowDeselected(GridEvent event)
    {
    }

    public void rowDeselecting(GridEvent gridevent)
    {
    }

    public void rowSelected(GridEvent gridevent)
    {
    }

    public void rowSelecting(GridEvent gridevent)
    {
    }

    public void run()
    {
    }

    /**
     * Re-centers on every show, so the dialog reappears at the screen centre even after it has
     * been moved.
     */
    public void show()
    {
        centerWindow(WIDTH, HEIGHT, m_frame);
        super.show();
    }

    public void windowActivated(WindowEvent windowevent)
    {
    }

    public void windowClosed(WindowEvent windowevent)
    {
    }

    /**
     * Closing from the window frame disposes the dialog, just as the Close button does.
     */
    public void windowClosing(WindowEvent windowevent)
    {
        dispose();
    }

    public void windowDeactivated(WindowEvent windowevent)
    {
    }

    public void windowDeiconified(WindowEvent windowevent)
    {
    }

    public void windowIconified(WindowEvent windowevent)
    {
    }

    public void windowOpened(WindowEvent windowevent)
    {
    }

} // end class VtzfOutput
