/*
 * Builds the general property page for a directive: a read-only three-column table of the
 * directive's differences and, when the directive's scope specification is not the default one, an
 * HTML view of its baseline scope specification below it. onCreatePage must run first because it
 * creates m_changesArea and m_gridLayout; initializePage then decodes the back-end diff
 * collection, gets a table data source from VtozDirective.getChangesDataSource, and hands it to
 * setDataSource, which rebuilds the widgets inside m_changesArea. setModified flags the page for
 * re-initialization, and cleanup drops the VtozDirective reference and disposes the embedded
 * browser.
 */
package oracle.sysman.vto.vtoz;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.WrappingTextPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboz.VbozDirective;
import oracle.sysman.vbo.vboz.VbozDirectiveHelper;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtz.TextAreaInputHandler;
import oracle.sysman.vtz.VtzTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtozDirectiveGenPage extends VtozPropaguleGenPage
{
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle; // retrieve the msg bundle from the PS

  private EMMultiColumnWidget m_mcw = null;
  /**
   * Front-end object for the directive, kept apart from the back-end object that the superclass
   * holds and getDirectiveObject narrows.
   */
  private VtozDirective directiveObj = null;
  private EwtContainer m_changesArea = null;
  private EwtContainer m_containerScope;
  private GridLayout m_gridLayout = null;
  private IceBrowserComponent m_iceBrowser = null;
  /**
   * Viewport name shared by every IceBrowserComponent this page creates and by the viewport reset
   * in initializePage.
   */
  private String m_viewPortName = "ocmdirectivegenpage";

  public VtozDirectiveGenPage(VtozDirective vtoZDirective, VbozDirective propObj)
  {
    // The page title comes from message "2" of the shared bundle, and the back-end object goes to
    // the superclass.
    super(propObj, m_vtozMsgBundle.getMessage("2", false));
    this.directiveObj = vtoZDirective;
  }

  protected void cleanup()
  {
    VxxtTRACE.out("VtozDirectiveGenPage.cleanup() called");

    // remove our reference to the VtozDirective to clean up memory
    directiveObj = null;
    if( m_iceBrowser != null )
    {
      // The browser exists only if a non-default scope spec was shown at some point, so the null
      // check covers pages that never built it.
      m_iceBrowser.disposeICEBrowser();
    }

    // clear memory used by the parent class too
    super.cleanup();
  }

  protected VbozDirective getDirectiveObject()
  {
    return VbozDirectiveHelper.narrow(getObject());
  }

  public VtozDirective getDirectiveVtoObj()
  {
    return directiveObj;
  }

  protected int getPropaguleTypeId()
  {
    return VtzTypeConstants.VTZ_TYPE_DIRECTIVE;
  }

  protected String getPropaguleTypeName()
  {
    return m_vtozMsgBundle.getMessage( "3010", false);
  }
  
  protected void initializePage()
  {                                                                          
    // The wait cursor stays up while the diff collection is decoded and the widgets are rebuilt,
    // and is set back to the default at the end.
    getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  
    try {
    super.initializePage();
    }
    catch ( VtoException vtoexc )
    {
      // A failure in the superclass setup is reported, but the changes table is still built.
      reportError( vtoexc.getMessage(), null, null);
    }

    VbozDirective backendDirective = getDirectiveObject(); // casted back-end object

    // The back end returns the diff collection as a byte array, which is decoded here before it is
    // turned into table rows.
    VbzuDiffCollection coll = VbzuDiffCollection.fromByteArray(backendDirective.getDiffCollection());

    // get the data source for the differences of the current directive
    EMDataSource dataSource = VtozDirective.getChangesDataSource(coll);

    // A browser left over from an earlier initialization has its viewport closed and set up again
    // under the same name before setDataSource rebuilds the widgets.
    if (m_iceBrowser != null)
    {
      m_iceBrowser.closeViewport();
      m_iceBrowser.configureViewPort(m_viewPortName);
    }

    // set the data source created for the directiveObj into this page's multi column widget
    setDataSource(dataSource, coll.getSize() );

    // change the font for the multicolumnwidget
    Font newFont = new Font("sansserif", Font.PLAIN, 11);
    // m_mcw is only set by setDataSource, so the font and column width must be applied after that
    // call.
    m_mcw.setFont(newFont);
    m_mcw.getTable().setDefaultColumnWidth(81);

    getParent().setCursor(Cursor.getPredefinedCursor
                         (Cursor.DEFAULT_CURSOR));
  }

  protected void onCreatePage()
  {
    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();

    // add the components drawn in the parent class
    onCreatePage( gbl, gbc );

    m_gridLayout = new GridLayout( 1, 1 );
    m_changesArea = new EwtContainer( m_gridLayout );

    gbc.gridx = 0;
    gbc.gridy = 0;
    // With a large vertical weight and BOTH fill, the changes area takes most of the free space
    // across three grid columns.
    gbc.weighty = 100.0;
    gbc.gridwidth = 3;
    gbc.insets = new Insets(10, 2, 2, 2);
    gbc.fill  =  GridBagConstraints.BOTH;
    gbl.setConstraints(m_changesArea,gbc);
    add(m_changesArea);
  }

  protected void onSetActive()
  {
    ((LWComponent)getPS()).setHelpBook("master");
    ((LWComponent)getPS()).setHelpTopic("vtzGeneral_page_Directive");
    super.onSetActive();
  }

  private void setDataSource(EMDataSource source, int numrows )
  {
    // The grid starts with one row for the table alone and is raised to two only when a scope
    // panel is added below it.
    m_gridLayout.setRows( 1 );

    // remove the previous multi-column if it existed
    if( m_mcw != null )
    {
      // Old widgets are removed so that repeated initialization replaces the table and scope panel
      // instead of stacking copies.
      m_changesArea.remove(m_mcw);
    }
    if( m_containerScope != null )
    {
      m_changesArea.remove(m_containerScope);
    }
    // Supplies one row-header cell per row, numbered by numrows.
    NullOneDDataSource nodds = new NullOneDDataSource(numrows);
    m_mcw = new EMMultiColumnWidget(source, source, nodds, this);
    m_mcw.getTable().setRowHeaderVisible(true);
    m_mcw.getTable().setRowHeaderWidth(30);
    Header header = m_mcw.getTable().getRowHeader();
    header.setCanResizeItems(true);
    header.setCanMoveItems(false);

    m_mcw.getGrid().setVerticalSeparatorsVisible(true);
    m_mcw.getGrid().setHorizontalSeparatorsVisible(true);
    m_mcw.enableSorting( false );

    // show a frame around the added components
    m_mcw.setBorder( new FrameBorder( 2, InsetFramePainter.getFramePainter() ));
    // set the column widths
    m_mcw.getTable().setColumnWidth( 0, 120 );
    m_mcw.getTable().setColumnWidth( 1, 100 );
    m_mcw.getTable().setColumnWidth( 2, 140 );

    // allow word wrapping

    // read-only cell input handler for columns 1 and 2
    TextAreaInputHandler handler = (TextAreaInputHandler)
                                   TextAreaInputHandler.getCellInputHandler();
    LWTextArea lwTA = (LWTextArea) handler.getEditControl(m_mcw.getGrid(), 1, 0);
    lwTA.setEditable(false);
    lwTA = (LWTextArea) handler.getEditControl(m_mcw.getGrid(), 2, 0);
    lwTA.setEditable(false);

    // Columns 1 and 2 get a word-wrapping painter together with the shared handler whose edit
    // controls were made non-editable, so long values wrap and cannot be changed.
    m_mcw.getGrid().setColumnPainter(1, new WrappingTextPainter(WordWrapper.getTextWrapper()));
    m_mcw.getGrid().setColumnCellInputHandler(1, handler);
    m_mcw.getGrid().setColumnPainter(2, new WrappingTextPainter(WordWrapper.getTextWrapper()));
    m_mcw.getGrid().setColumnCellInputHandler(2, handler);


    m_changesArea.add(m_mcw);

    GridBagLayout containerScopeLayout = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    VbozDirective backendDirective = getDirectiveObject();
    String scopeSpecHTML = "";
    try
    {
      // get the scope spec
      VbzuScopeSpec scopeSpec = VbzuScopeSpec.fromByteArray( backendDirective.getScopeSpec() );
      // The default check uses the directive's object type id, schema and name, and the scope
      // panel appears only when the check fails.
      boolean defaultScopeSpec =
      scopeSpec.isScopeSpecDefault( backendDirective.getDbObjTypeId(), backendDirective.getDbObjSchema(), backendDirective.getDbObjName() );
      if( !defaultScopeSpec )
      {
        // add information label explaining purpose of html region on bottom part of the panel
        m_gridLayout.setRows( 2 );
        m_containerScope = new EwtContainer(containerScopeLayout);
        LWLabel labelScope = new LWLabel( m_vtozMsgBundle.getMessage( "9033", false) );
        int gridyValue = 0;
        gbc.gridx = 0;
        // The label sits in the first layout row with no weight, so the browser panel in the next
        // row takes all the extra space.
        gbc.gridy = gridyValue++;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.gridwidth = 1;
        gbc.insets = new Insets(10, 2, 2, 2);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        containerScopeLayout.setConstraints(labelScope, gbc);
        m_containerScope.add(labelScope);

        m_iceBrowser = new IceBrowserComponent(this.m_viewPortName);
        gbc.gridx = 0;
        gbc.gridy = gridyValue++;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.gridwidth = 1;
        gbc.insets = new Insets(0, 2, 2, 2);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        containerScopeLayout.setConstraints( m_iceBrowser.getICEBrowserPanel(), gbc);
        m_containerScope.add(m_iceBrowser.getICEBrowserPanel());

        // show the baseline scope specification
        scopeSpecHTML = scopeSpec.getHTMLForBaselineScopeSpec();
        m_iceBrowser.htmlAppend(scopeSpecHTML);

        m_changesArea.add(m_containerScope);  
      } // end if default scope spec
      // Re-lays out the area after its children change, whether or not a scope panel was added.
      m_changesArea.validate();
    }
    catch( Exception excep )
    {
      // Any failure while reading or showing the scope spec is reported; the table added earlier
      // stays in place.
      reportError(excep.getMessage(), null, null);
    }
  }

  protected void setDirectiveVtoObj(VtozDirective obj)
  {
    directiveObj = obj;
  }

  public void setModified(boolean modify)
  {
    super.setModified(modify);
    // Marks the page for initialization and reactivates it so the help settings and the superclass
    // activation run again after a change.
    setInitNeeded(true);
    onSetActive();
  }

  public void setObject( VtoObject obj )
  {
    super.setObject(obj);
    // cast the passed obj to an VtozDirective obj
    directiveObj = (VtozDirective)obj;
  }
}
