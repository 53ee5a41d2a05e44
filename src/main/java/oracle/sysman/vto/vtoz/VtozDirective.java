package oracle.sysman.vto.vtoz;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vboz.VbozDirective;
import oracle.sysman.vbo.vboz.VbozDirectiveHelper;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxTargetCredentials;

// VTO object for a VBOZ directive
public class VtozDirective extends VtozPropagule
{
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle; // retrieve the msg bundle from the PS

  private VbzuDiffCollection m_exceptionDiffs = null; // diffs in the scope spec exceptions list
  private VboDBServer m_dbServer = null;
  private VtozDirectiveGenPage m_genPage = null;

  public VtozDirective() {}

  public VtozDirective(String s, VdbIDLSession idlSession, int i,
  VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozDirective", s, idlSession, i, dbServer, null);
    m_dbServer = dbServer;
  }

  public VtozDirective(String s, VdbIDLSession idlSession, int i,
                      VboDBServer dbServer, VtzApplication vtz) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozDirective", s, idlSession, i, dbServer, vtz);
    m_dbServer = dbServer;
  }

  public VtozDirective(String s, VxxTargetCredentials creds, int i,
                      VboDBServer dbServer, VtzApplication vtz) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozDirective", s, creds, i, dbServer, vtz);
    m_dbServer = dbServer;
  }

  public VtozDirective(VdbIDLSession idlSession, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozDirective", idlSession, dbServer, null);
    m_dbServer = dbServer;
  }

  public VtozDirective(VdbIDLSession idlSession, VboDBServer dbServer,
                                  VtzApplication vtz) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozDirective", idlSession, dbServer, vtz);
    m_dbServer = dbServer;
  }

  public VtozDirective(VtoObject parent, VdbIDLSession idlSession, VboDBServer dbServer,
                              VtzApplication vtz) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozDirective", parent, idlSession, dbServer, vtz);
    m_dbServer = dbServer;
  }

  public VtozDirective(VtoObject parent, VxxTargetCredentials creds, VboDBServer dbServer,
                              VtzApplication vtz) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozDirective", parent, creds, dbServer, vtz);
    m_dbServer = dbServer;
  }

  public VtozDirective(VxxTargetCredentials creds, VboDBServer dbServer,
                                  VtzApplication vtz) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozDirective", creds, dbServer, vtz);
    m_dbServer = dbServer;
  }


  /**
   * Writes one row per new subobject or attribute change into data, starting at the 1-based row
   * destDataRow, and returns the 1-based row after the last one written. An existence entry for a
   * subobject shares its row with the next change of that same subobject. collType is not read.
   * With null or empty coll nothing is written and destDataRow is returned unchanged.
   */
  private static int composeChanges( VbzuDiffCollection coll, String[][] data,
                                     String collType, int destDataRow )
  {
    // keep track of the last subobject name so we don't repeat it every time
    VbzuDiffSubobject lastSubObjectType = null;
    String lastSubObjectIdName = "";
    // keep track of whether an existence object has been reported for a subobject
    boolean bHasExisted = false;
    String idName = "";

    // make destDataRow relative to 0
    destDataRow--;

    // check for a valid difference collection
    if ( ((coll != null) && (coll.getSize() > 0)) )
    {
      // cycle through entries and add them to the data source
      VbzuDiffEntryEnum entries = coll.elements();
      VbzuDiffEntry curEntry = null;

      // Entries are only grouped when they come one after another, so an enumeration that
      // interleaves subobjects repeats the subobject name on several rows.
      while ( (curEntry = entries.nextEntry()) != null )
      {
        // cache this current iteration's info
        VbzuDiffAttribute curAttribute = curEntry.getAttributeType();

        boolean bNewSubObject;
        // TRUE when this entry belongs to the same subobject as the previous one
        bNewSubObject = (lastSubObjectType == curEntry.getSubObjectType()) &&
                        (lastSubObjectIdName.equals(curEntry.getSubObjectIdName())) &&
                        (lastSubObjectType != VbzuDiffSubobject.NONE);
        // continue on the existence row already written for the same subobject
        if( bNewSubObject && bHasExisted )
        {
          // The existence row is reused once. Clearing the flag makes a third entry of the same
          // subobject start a new row, indented rather than renamed.
          bHasExisted = false;
        }    
        else
        {
          // update lastSubObjectXXX values
          lastSubObjectType = curEntry.getSubObjectType();
          lastSubObjectIdName = curEntry.getSubObjectIdName();

          // start a new output line
          destDataRow++;
          idName = "";
    
          // An existence row writes only column 0. Columns 1 and 2 stay null unless a later entry
          // of the same subobject fills them in.
          if( ((VbzuComparableObject)curAttribute).equals(  VbzuDiffAttribute.EXISTENCE ) )
          {
            // update bHasExisted
            bHasExisted = true;
            // The message chosen depends only on whether the new value equals
            // VbzuBoolDiffValue.TRUE. Any other value, including FALSE, selects message 3008.
            boolean objDeleted = (curEntry.getNewValue().equals(VbzuBoolDiffValue.TRUE));
            if( objDeleted )
              idName = m_vtozMsgBundle.getMessage( "3007", false ) + " ";
            else
              idName = m_vtozMsgBundle.getMessage( "3008", false ) + " ";
          }
          else
          {
            bHasExisted = false;
            // if the subobject has already been reported, don't rewrite it
            if( bNewSubObject )
              data[destDataRow][0] = "    ";
            else
              idName = m_vtozMsgBundle.getMessage( "3009", false ) + " ";
          }
          // if there is no subobject for the current difference then
          // just use the column name, Otherwise use a subojbect name too
          if( ((VbzuComparableObject)curEntry.getSubObjectType()).equals( VbzuDiffSubobject.NONE ) || bNewSubObject )
            data[destDataRow][0] = idName;
          else
            data[destDataRow][0] = idName +
                                   curEntry.getSubObjectType() + ' ' + curEntry.getSubObjectIdName();
        }
        // This also runs for the second entry of a subobject that reused the existence row,
        // filling that row's attribute and value columns.
        if (!bHasExisted)
        {
          data[destDataRow][1] = curAttribute.toString();
          data[destDataRow][2] = curEntry.getNewValue().toString();
        }
      }
    }

    // return the current data row
    return destDataRow + 1;
  }

  protected VtoAdminObjectEvent constructModifiedEvent()
  {
    ServerObject vtoObj = VbozDirectiveHelper.narrow(getBackendObj());
    // The event carries the backend object's name, so the backend must narrow to a VbozDirective
    // here.
    return new VtoAdminObjectEventList(this, 1,
                                                    this.getType(), vtoObj.getName(), null);
  }

  public VbozDirective getBackendDirectiveObj()
  {
    return VbozDirectiveHelper.narrow(getBackendObj()); // cast the backend object to the appropriate type
  }

  public static EMDataSource getChangesDataSource( VbzuDiffCollection coll)
  {
    return getChangesDataSource( coll, null /*no exceptions*/ );
  }

  // returns a data source for the specified diff collection to be used in a multi-column widget
  // for inclusion in the VTOZ Directive PS general tab and
  // in other places where it is necessary to view the changes
  public static VtozDiffsDataSource getChangesDataSource( VbzuDiffCollection coll,  VbzuDiffCollection excepCol)
  {
    // Column headers in order: identifier, attribute, new value. These must match the three
    // columns composeChanges fills.
    String[] headerArray = { m_vtozMsgBundle.getMessage( "3004", false ),
      m_vtozMsgBundle.getMessage( "3005", false ),
      m_vtozMsgBundle.getMessage( "3006", false ) };
    String[][] dataBuffer = null;

    int numColumns = 3; // number of columns in the data source

    // determine the number of rows
    int curDataRow = 0;
    // Stays -1 when there are no exception diffs, so the data source can tell there is no
    // exception section.
    int inclusionExclusionRow = -1; // used to indicate the row number of the first exception in the data source

    // size the buffer for all entries of both collections
    if( coll != null )
      curDataRow += coll.getSize();
    if( excepCol != null )
      curDataRow += excepCol.getSize();

    // One row per entry is an upper bound, because grouped existence rows use fewer rows. For
    // example, 5 change entries and 2 exceptions give 7 rows, and the unused trailing rows stay
    // null.
    dataBuffer = new String[curDataRow][numColumns];

    // compose the changes into the data buffer starting at row 0
    curDataRow = 0;
    // compose as many rows for current difference as there are differences in the collection
    // starting at the curDataRow position
    curDataRow = composeChanges( coll, dataBuffer,
      "CURRENT", curDataRow );
    if( (excepCol != null) && (excepCol.getSize() > 0) )
    {
      // curDataRow is already the 0-based index of the next free row, because composeChanges
      // returns its 1-based position past the last row written. It is passed on as the 1-based
      // start, so the exceptions begin one row further down, leaving a blank separator row.
      inclusionExclusionRow = curDataRow;
      // The return value is ignored because nothing is composed after the exceptions.
      composeChanges( excepCol, dataBuffer,
        "EXCEPTION",
                      curDataRow );
    }

    // compose the data source
    VtozDiffsDataSource dataSource = new VtozDiffsDataSource( headerArray, dataBuffer, inclusionExclusionRow );

    return dataSource;
  }

  protected VboDBServer getDBServer()
  {
    return(m_dbServer);
  }

  /***********************************************************************
  * The following method returns the display name of an VBOZDirective
  *
  *
  *@return String -- returns the display name of the VBOZ Directive.
  ***********************************************************************/
  public String getDisplayName()
  {
    return(m_vtozMsgBundle.getMessage("3003", false));
  }

  public VbzuDiffCollection getExceptionDiffs()
  {
    return( m_exceptionDiffs );
  }  

  public VtozDirectiveGenPage getGenPage()
  {
    return( m_genPage );
  }

  /***************************************************************************
  * The following method provides the property pages for the VBOZDirective.
  * Currently there is only one page for this Administrative object.
  *
  *@param pageIndex The index of the VBOZ Directive property page which needs
  *                 to be displayed.
  *@return VtoPropertyPage VtoPropertyPage.
  ***************************************************************************/
  public VtoPropertyPage getPageAt(int pageIndex)
  {
    VbozDirective vbodirective = VbozDirectiveHelper.narrow(getBackendObj());
    VtoPropertyPage vtoPP = null;

    switch(pageIndex)
    {
      case 0:
        m_genPage = new VtozDirectiveGenPage(this, vbodirective);
        vtoPP = m_genPage;
        break;
      default:
        vtoPP = null;
        break;
    }
    return(vtoPP);
  }

  public String getPropertySheetClassName()
  {
    return("oracle.sysman.vto.vtoz.VtozDirectivePropertySheet");
  }


  /*****************************************************************
   * Return the type string used for EM events associated with this
   * object.
   *****************************************************************/
  public String getType()
  {
    return("oracle_sysman_directive");
  }

  // Retrieves the collection of differences between the directive revision represented by this
  // object and the one specified by the revision number.
  public VbzuDiffCollection getVersionDiffCollection( VbzuDiffCollection source, int revNum )
  {
    VbozDirective backend = this.getBackendDirectiveObj();

    byte collectionByteArray[] = null;
    try 
    {
      // source must not be null, since it is serialized before the backend call.
      collectionByteArray = backend.getVersionDiffCollection( source.toByteArray(), revNum );
    }
    catch ( VboInitFailureException vboexc )
    {
      vboexc.printStackTrace();
      // On failure the byte array stays null, and that null is still passed to fromByteArray
      // below.
      showAlert( m_vtozMsgBundle.getMessage("9109", false) );
    }
    return VbzuDiffCollection.fromByteArray( collectionByteArray );
  }

  public void setExceptionDiffs( VbzuDiffCollection coll )
  {
    m_exceptionDiffs = coll;
  }

  private void showAlert(String info)
  {
    // The subclass cast assumes this object is always a VtozObject at run time.
    AppAlert alert = ((VtozObject)this).getVtzApp().getEwtAlert(info, 0, 4);
    alert.runAlert();
    ((BufferedDialog)alert).dispose();
  }
}
