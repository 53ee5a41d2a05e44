/*
 * Lets the user pick a left and a right schema for either a single-database or a single-baseline
 * comparison, filling both list boxes with the same names. The names come from a user query on the
 * comparison's first session when a database is selected, and otherwise from the wizard's baseline
 * query. Each selection is copied into the shared VtzDiffWizardObject, and the page may advance
 * only while both schema names are non-empty. Validation rebuilds the shared schema vector and map
 * from the one chosen pair. saveWizard and saveDiffObject must be called before the page loads.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzSchemaWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Schema selection page for the single database and single baseline use
 * cases.
 */
public class VtzcSingleDbSchemaWizardPage extends VtzSchemaWizardPage implements
    ItemListener, WizardValidateListener
{

  /**
   * Set only on the database path of loadDefaultInitialFields; setDatabaseName can overwrite it.
   */
  private String m_dbname = "";

  private String title;

  private VtzDiffWizardObject pageDiffObject;

  private VtzcDiffWiz diffwiz;

  /**
   * Name that loadSchemaNames tries to select when no schema is stored yet; set through
   * setDefaultContext, and when it matches no item, entry 0 stays selected.
   */
  private String m_defaultSchema = "";

  public VtzcSingleDbSchemaWizardPage(EwtContainer ewtcontainer, String s1,
      String s2, VtzBaseWizard vtzbasewizard) throws MalformedURLException
  {
    super(ewtcontainer, s1, "", vtzbasewizard);
    title = s1;
  }

  @Override
  public void addControls()
  {
    super.addControls();
  }

  /**
   * The same emptiness test enableOrDisableFinishButton uses; true when either side still lacks a
   * schema.
   */
  public boolean checkForEmptySchemaNames()
  {
    if (pageDiffObject.getLeftSchemaName().equals("")
        || pageDiffObject.getRightSchemaName().equals(""))
    {
      return true;
    }
    return false;
  }

  /**
   * Toggles advancing through setCanAdvance; both schema names must be non-null because equals is
   * called on them.
   */
  public void enableOrDisableFinishButton()
  {
    if (pageDiffObject.getLeftSchemaName().equals("")
        || pageDiffObject.getRightSchemaName().equals(""))
    {
      setCanAdvance(false);
    }
    else
    {
      setCanAdvance(true);
    }
  }

  public String getDatabaseName()
  {
    return m_dbname;
  }

  public String getDefaultContext()
  {
    return m_defaultSchema;
  }

  public void itemStateChanged(ItemEvent itemevent)
  {
    // Handles every item event whatever its state change, copying the list's current selection
    // into pageDiffObject before rechecking whether the page may advance.
    if (itemevent.getSource() == leftSchemaNameListBox)
    {
      pageDiffObject.addLeftSchemaName(leftSchemaNameListBox.getSelectedItem());
    }
    if (itemevent.getSource() == rightSchemaNameListBox)
    {
      pageDiffObject
          .addRightSchemaName(rightSchemaNameListBox.getSelectedItem());
    }

    enableOrDisableFinishButton();

  }

  public void loadBaselineSchemaNames()
  {
    // Both lists are filled from this one result.
    String schemaNames[] = diffwiz.executeLBaselineQuery();
    ArrayOneDDataSource dataSource = (ArrayOneDDataSource) leftSchemaNameListBox
        .getDataSource();
    // Removing from index 0 for the full count empties the list before the new names are inserted
    // at the front.
    dataSource.removeItems(0, leftSchemaNameListBox.getItemCount());
    dataSource.addItems(0, schemaNames);
    dataSource = (ArrayOneDDataSource) rightSchemaNameListBox.getDataSource();
    dataSource.removeItems(0, rightSchemaNameListBox.getItemCount());
    dataSource.addItems(0, schemaNames);
    // Selecting 0 gives a fallback, and selectLeftSchemainList then moves to the stored name if
    // present. Example: with names A, B, C and B stored, B ends selected; with Z stored, A stays.
    // This path does no default-schema lookup.
    if (leftSchemaNameListBox.getItemCount() > 0)
    {
      leftSchemaNameListBox.select(0);
      selectLeftSchemainList();
      pageDiffObject.addLeftSchemaName(leftSchemaNameListBox.getSelectedItem());
    }
    if (rightSchemaNameListBox.getItemCount() > 0)
    {
      rightSchemaNameListBox.select(0);
      selectRightSchemainList();
      pageDiffObject.addRightSchemaName(rightSchemaNameListBox
          .getSelectedItem());
    }
  }

  public void loadDefaultInitialFields()
  {
    // Same title pattern as the baseline page, with message 7020 and the number 4 in place of 7040
    // and 2.
    diffwiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009", false)
        + VtzBaseWizard.getMessageBundle().getMessage("0007", false)
        + VtzBaseWizard.getMessageBundle().getMessage("7020", false)
        + VtzBaseWizard.getMessageBundle().getMessage("0006", false)
        + 4
        + VtzBaseWizard.getMessageBundle().getMessage("0008", false)
        + 8);

    // A live database labels both panels with its name and queries its users; otherwise both
    // panels get one label built from the baseline owner, database name and version, and the names
    // come from the baseline.
    if (pageDiffObject.getDbSelected())
    {
      leftPanel
          .setBorderPainter(UIManager.createGroupBoxPainter(pageDiffObject
              .getLeftDatabaseName()));
      rightPanel
          .setBorderPainter(UIManager.createGroupBoxPainter(pageDiffObject
              .getLeftDatabaseName()));
      loadSchemaNames();
      m_dbname = pageDiffObject.getLeftDatabaseName();
    }
    else
    {
      String s = pageDiffObject.getLeftBaselineUser()
          + VtzBaseWizard.getMessageBundle().getMessage("9008", false)
          + pageDiffObject.getLeftDatabaseName()
          + VtzBaseWizard.getMessageBundle().getMessage("10302", false)
          + pageDiffObject.getLeftBaselineVersion();
      leftPanel.setBorderPainter(UIManager.createGroupBoxPainter(s));
      rightPanel.setBorderPainter(UIManager.createGroupBoxPainter(s));
      loadBaselineSchemaNames();
    }
    // Runs on both paths so advancing reflects the schema names just recorded.
    enableOrDisableFinishButton();
    super.forceLayout();
    super.setFocus();
  }

  public Image loadPageImage()
  {
    return wiz.getImageBundle().getImage("1712");
  }

  public void loadSchemaNames()
  {
    ArrayOneDDataSource aonedatasource = null;
    Object obj = null;
    // The UNION adds PUBLIC to the names from sys.dba_users and drops duplicates, and ORDER BY
    // sorts the merged list.
    String s = "SELECT username FROM sys.dba_users UNION select 'PUBLIC' from dual ORDER BY username";

    String schemaNames[] = null;
    wiz.getVtzApp().setWaitCursor();
    try
    {
      // Runs on the first session of the comparison; only column 0 of each row is kept.
      String rows[][] = pageDiffObject.getSession1().executeQuery(s);
      String userNames[] = new String[rows.length];
      int i = 0;
      for (int j = 0; j < rows.length; j++)
      {
        userNames[i] = rows[j][0];
        i++;
      }

      schemaNames = userNames;

      aonedatasource = (ArrayOneDDataSource) leftSchemaNameListBox
          .getDataSource();
      aonedatasource.removeItems(0, leftSchemaNameListBox.getItemCount());
      aonedatasource.addItems(0, schemaNames);

      aonedatasource = (ArrayOneDDataSource) rightSchemaNameListBox
          .getDataSource();
      aonedatasource.removeItems(0, rightSchemaNameListBox.getItemCount());
      aonedatasource.addItems(0, schemaNames);

      // Reset here before the selection work; each catch also resets it because an exception skips
      // this line.
      wiz.getVtzApp().setDefaultCursor();
      // Entry 0 is the fallback, then the default context is tried if no left schema is stored,
      // otherwise the stored name is restored; whatever ends up selected is recorded back.
      if (leftSchemaNameListBox.getItemCount() > 0)
      {
        leftSchemaNameListBox.select(0);
        if (pageDiffObject.getLeftSchemaName().equals(""))
        {
          setDefaultSchema(true, getDefaultContext());
        }
        else
        {
          selectLeftSchemainList();
        }
        pageDiffObject.addLeftSchemaName(leftSchemaNameListBox
            .getSelectedItem());
      }
      if (rightSchemaNameListBox.getItemCount() > 0)
      {
        rightSchemaNameListBox.select(0);

        if (pageDiffObject.getRightSchemaName().equals(""))
        {
          setDefaultSchema(false, getDefaultContext());
        }
        else
        {
          selectRightSchemainList();
        }
        pageDiffObject.addRightSchemaName(rightSchemaNameListBox
            .getSelectedItem());
      }
      // Copies the current left database name into the old-name slot of pageDiffObject once the
      // lists are filled.
      pageDiffObject.setOldLeftDatabaseName(pageDiffObject.getLeftDatabaseName());
    }
    catch (VdbSQLException sqlexception)
    {
      // A failed load does not return to the page: each handler traces the reason and ends the
      // application through exitApp.
      VxxtTRACE.out(sqlexception.reason);
      VxxtTRACE.out("initExisting caught SQL Exception");
      wiz.getVtzApp().setDefaultCursor();
      wiz.getVtzApp().exitApp(1, true, sqlexception.reason);
    }
    catch (VdbLostConnectionException lostconnectionexception)
    {
      VxxtTRACE.out(lostconnectionexception.reason);
      VxxtTRACE.out("initExisting caught lost connection");
      wiz.getVtzApp().setDefaultCursor();
      wiz.getVtzApp().exitApp(1, true, lostconnectionexception
          .toString());
    }
    catch (Exception exception)
    {
      // The general catch comes last, so the two database-specific handlers take precedence.
      VxxtTRACE.out(exception.toString());
      VxxtTRACE.out("initExisting caught Exception");
      wiz.getVtzApp().setDefaultCursor();
      wiz.getVtzApp().exitApp(1, true, exception.toString());
    }

  }

  public void onShow()
  {
    ((LWComponent) getParent()).setHelpBook("master");
    ((LWComponent) getParent())
        .setHelpTopic("vtzSelect_Schemas_page_Compare_Database_Objects");
  }

  public void saveDiffObject(VtzDiffWizardObject vtzdiffwizardobject)
  {
    pageDiffObject = vtzdiffwizardobject;
  }

  public void saveWizard(VtzcDiffWiz vtczdiffwiz)
  {
    diffwiz = vtczdiffwiz;
  }

  private void selectLeftSchemainList()
  {
    // Linear search for the first item equal to the stored left name; if none matches, the current
    // selection is kept.
    for (int i = 0; i < leftSchemaNameListBox.getItemCount(); i++)
    {
      if (leftSchemaNameListBox.getItem(i).equals(
          pageDiffObject.getLeftSchemaName()))
      {
        leftSchemaNameListBox.select(i);
        break;
      }
    }

  }

  private void selectRightSchemainList()
  {
    // Same search as selectLeftSchemainList, against the stored right name.
    for (int i = 0; i < rightSchemaNameListBox.getItemCount(); i++)
    {
      if (rightSchemaNameListBox.getItem(i).equals(
          pageDiffObject.getRightSchemaName()))
      {
        rightSchemaNameListBox.select(i);
        break;
      }
    }

  }

  public void setDatabaseName(String s)
  {
    m_dbname = s;
  }

  public void setDefaultContext(String s)
  {
    m_defaultSchema = s;
  }

  /**
   * dbname is compared against item text, and callers pass the default context. Example: with
   * items HR, PUBLIC, SCOTT and dbname SCOTT, the loop stops at 2 and selects it; an unmatched
   * name ends at 3, which equals the count, so nothing is selected.
   */
  public void setDefaultSchema(boolean left, String dbname)
  {
    if (left)
    {
      if (leftSchemaNameListBox.getItemCount() > 0)
      {
        int i = 0;
        for (i = 0; i < leftSchemaNameListBox.getItemCount()
            && !leftSchemaNameListBox.getItem(i).equals(dbname); i++)
        {
          // The empty body means the loop only advances i to the first match or to the item count.
          ;
        }
        if (i < leftSchemaNameListBox.getItemCount())
        {
          leftSchemaNameListBox.select(i);
        }
      }
    }
    else if (rightSchemaNameListBox.getItemCount() > 0)
    {
      int i = 0;
      for (i = 0; i < rightSchemaNameListBox.getItemCount()
          && !rightSchemaNameListBox.getItem(i).equals(dbname); i++)
      {
        ;
      }
      if (i < rightSchemaNameListBox.getItemCount())
      {
        rightSchemaNameListBox.select(i);
      }
    }
  }

  public void wizardValidatePage(WizardEvent wizardevent)
  {
    // Cleaning before adding keeps a repeated validation from stacking pairs on top of those from
    // an earlier pass.
    pageDiffObject.cleanSchemaVector();
    pageDiffObject.cleanSchemaMap();

    // Only the left name enters the vector, while the map pairs it with the right name; validation
    // never cancels, so advancing rests on setCanAdvance.
    pageDiffObject.addSchemaToSchemaVector(pageDiffObject
        .getLeftSchemaName());
    pageDiffObject.addSchemaPairToSchemaMap(pageDiffObject.
        getLeftSchemaName(), pageDiffObject.getRightSchemaName());

  }
}
