package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbol.VbolRefreshGroupImpl;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxRefreshGroupDepend;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Work item for a refresh group. Each script phase pairs statements by position, so every phase
 * first checks that its two statement vectors are the same length.
 */
public class VbztRefreshGroupWorkItem extends VbztSchemaWorkItem
{
  static private VbzuRuleHash m_alterHash = new VbzuRuleHash();
  static private VbzuRuleHash m_validityHash = new VbzuRuleHash();
  /**
   * Cleared by default; changed only through setDoNotProcess.
   */
  private boolean m_doNotProcess = false;

  static
  {
      m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME,
          VbztDiffRule.False         );
      m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME,
          VbztDiffRule.False         );
      m_alterHash.put(VbzuDiffAttribute.REFGROUP_RBS,
          VbztDiffRule.True          );
      // The three date attributes share one rule class, with a separate instance for each
      // attribute.
      m_alterHash.put(VbzuDiffAttribute.START_DATE,
          new VbztRGRefDateCA()      );
      m_alterHash.put(VbzuDiffAttribute.NEXT_DATE,
          new VbztRGRefDateCA()      );
      m_alterHash.put(VbzuDiffAttribute.INTERVAL,
          new VbztRGRefDateCA()      );
      m_alterHash.put(VbzuDiffAttribute.EXISTENCE,
          VbztDiffRule.True          );
      m_alterHash.put(VbzuDiffAttribute.PUSH_DEFERRED,
        VbztDiffRule.True);
      m_alterHash.put(VbzuDiffAttribute.REFRESH_AFTER_ERRS,
        VbztDiffRule.True);
      m_alterHash.put(VbzuDiffAttribute.IMPLICIT_DESTROY,
        VbztDiffRule.True);
  }

  static
  {
      // Only the schema and object names have validity rules.
      m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME,
          VbztDiffRule.SchemaNameVC  );
      m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME,
          VbztDiffRule.ObjectNameVC  );
  }

    /**
     * Records the owner, rollback segment and snapshot dependencies of the refresh group, and
     * marks snapshots that have no loaded work item as removed.
     */
    protected void checkAndAddDependency(VbztTranslator a_translator)
    {
        VbolRefreshGroupImpl l_refGroupImpl = (VbolRefreshGroupImpl)
                                                 getVboDBObjectImpl();

        if (l_refGroupImpl == null)
        {
            return;                   // nothing more to do if uninitialized
        }

        // When the impl is null, the method returns before this call, so no dependencies at all
        // are recorded, not even the inherited ones.
        super.checkAndAddDependency(a_translator);

        try
        {
            String      l_baseSchema    = null;
            String      l_baseMember    = null;
            String      l_varray        = null;
            // The same type index that getVxxObjectType returns, so every dependency names this
            // work item's own class.
            String      l_depClass      = VxxTypeConstants.typeIndextoName(31);
            String      l_className;
            boolean     l_req   = false;
            String      l_extra = null;
            String      l_baseClass;

            // Owner dependency: the refresh group depends on the user work item for its own
            // schema.
            addDependentElement(
                "oracle.sysman.vbz.vbzt.VbztUserWorkItem",
                l_varray,                     // varray name
                getSchemaName(),         //user name
        l_depClass,       //this class
        getSchemaName(),         //this schema
        getObjectName(),              //this object
        true,                  //only required
        l_extra,                      //extra params
        "OWNER",                      //ref type
        a_translator                  //logging mechanism
      );

      l_className = "oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem";
      String l_rbs = l_refGroupImpl.getRollbackSegment();

          //Create a dependency only if the rollback
          //segment is specified.
          if (   l_rbs != null
            && ! l_rbs.toUpperCase(a_translator.getLocale()).equals("<DEFAULT>")
            && ! l_rbs.equals(" ")
            && ! l_rbs.equals("")
            && ! l_rbs.equals("NULL"))
          {
          addDependentElement(
            l_className,         //RBS class
            null,                //RBS name always null
            l_rbs,               //RBS object
            l_depClass,          //this class
            getSchemaName(),      //this schema
            getObjectName(),      //this referenced group
            true,                 //always required
            l_extra,              //extra params
            "STORAGE",            //ref type
            a_translator          //logging mechanism
                   );
              }

            l_baseClass = "oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem";
            l_className = "SNAPSHOT";
            l_req = false;
            int l_index = 0;
            l_baseSchema = null;

            VbolSnapshot [] l_snapShots = l_refGroupImpl.getSnapshots();

            for(l_index=0, l_baseMember = null;
                l_index < l_snapShots.length;
                l_index++)
            {
                l_baseMember = l_snapShots[l_index].name;
                l_baseSchema = l_snapShots[l_index].schema;
               // Snapshot dependencies are not required, so a missing snapshot is handled below as
               // a diff rather than as a failed dependency.
               addDependentElement(
                   l_baseClass,
                   l_baseSchema,
                   l_baseMember,
                   l_depClass,            //this class
                   getSchemaName(),      //this schema
                   getObjectName(),      //this object
                   l_req,                //required
                   l_extra,              //extra params
                   l_className,          //reftype
                   a_translator,         //logging mechanism
          "0003");

               VbztWorkItem item =
           (VbztSnapshotWorkItem)
             a_translator.findWorkItem(
             false,
             VbztWorkItem.vxxObjTypeToWorkItemString(32),
             l_baseSchema,
             l_baseMember,
             getVxxObjectType(),
             getEntryKey());  // look at the entrykey assigned to this wi


               // A snapshot with no work item, or one that never loaded, is recorded as a
               // right-side existence change from TRUE to FALSE, keyed "schema.name" (for example
               // "SCOTT.EMP_SNAP").
               if (item == null || item.getVboDBObjectImpl() == null )
               {
                insertRightDiffs(new VbzuDiffEntry(
                   VbzuDiffAttribute.EXISTENCE,
                   VbzuDiffSubobject.SNAPSHOT,
                   new VbzuDiffSubobjectId(
                       l_baseSchema + '.' + l_baseMember),
                   VbzuBoolDiffValue.TRUE,
                   VbzuBoolDiffValue.FALSE));
               }
           } // for "next value"

        }
        catch (VboInsufficientInitException l_Vex)
        {
            // This is a VBO exception

            a_translator.logImpact(
                "0009",
                "0002",
                new VbztComment (
                    "0008",  // base comment
                    "2123"),
                new VbztComment (
                    "1019"),     // base ID
                getVxxObjectType(),  // type of this object affected
                getEntryKey());       // key of this object affected
            // Dependencies added before the exception stay in place; only the remaining ones are
            // skipped.
            VxxtTRACE.stackTrace(l_Vex);  // trace the VBO exception
        }
      }

    /**
     * Attempts to fill a dependency from a diff entry for the owner or the
     * rollback segment.
     *
     * @param a_translator used to translate between forms
     * @param a_diffE The diff entry
     *
     * @return always false
     */
  protected boolean checkAndAddDependency(VbztTranslator a_translator,
                                          VbzuDiffEntry a_diffE)
  {
      String      l_baseSchema  = null;
      String      l_className   = null;
      String      l_baseMember  = null;
      String      l_reftype     = null;
      boolean     l_req         = true;
      String      l_extra       = null;

    switch(a_diffE.getAttributeType().getAttributeType())
    {
        case 31 :
      l_className = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
            l_baseMember = ((VbzuStringDiffValue)a_diffE.getNewValue()).stringValue();
            // The schema map is applied only when this item did not come from the exemplar. The
            // mapped name is written back into the diff entry so later processing sees it.
            if (! m_wasExemplar)
            {
                l_baseMember = a_translator.getSchemaMap().applyMap(l_baseMember);
            }
            a_diffE.setNewValue(new VbzuStringDiffValue(l_baseMember));
        l_req = true;
        l_extra = null;
            l_reftype = "OWNER";
            break;

        // This case handles a change in the rollback segment name
        case 179:
      l_className = "oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem";
            l_baseMember = ((VbzuStringDiffValue)a_diffE.getNewValue()).stringValue();

            // If the rollback segment name is changed to a null string
            // i.e. no rollback segment.
            if (l_baseMember.length() == 0
          || l_baseMember.equals("NULL"))
            {
              break;
          }

      l_reftype = "STORAGE";
          l_req = true;
          l_extra = null;
            break;

    }

    // Attribute types without a case leave l_reftype null and add nothing.
    if (l_reftype != null)
    {
        addDependentElement(
            l_className,      //class name
            l_baseSchema,     //base schema
            l_baseMember,     //base object
            VxxTypeConstants.typeIndextoName(31), //this class
            getSchemaName(),  //this schema
            getObjectName(),  //this object
            l_req,            //required
            l_extra,          //extra params
            l_reftype,        //ref type
            a_translator);    //logging mechanism
    }

      // The result does not depend on whether a dependency was added.
      return false;
  }

/**
 * Generate a script that does the alter phase for the snapshots of the
 * refresh group.
 *
 * @param  a_script    script to generate into.
 *
 * @throws VboInsufficientInitException If not enough info to do operation.
 * @throws VdbLostConnectionException   Caller has lost connection to DB.
 * @throws VdbSQLException              Lower level DB SQL exception.
 */
  protected void genLeftAlterCP(VbztScript a_script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
  {
      VbolRefreshGroupImpl l_refGroupImpl =
        (VbolRefreshGroupImpl) getVboDBObjectImpl();

      if (l_refGroupImpl == null)
      {
          return;                             // nothing more to do
      }

      // Get the original objects and the left current objects.

      Vector l_originalV =
          l_refGroupImpl
            .doSnapshotsVector(false, false, VboDBObjectImpl.SHOW_SQL);

      // The current Impl values are stored as "true"
      // which need to be switched for the next calls.

      ((VboObjectImpl) l_refGroupImpl).switchOriginalAndCurrent();

      // Read while original and current are switched. The switch back right after must happen
      // before any other use of the impl.
      Vector l_leftCurrentV =
          l_refGroupImpl
            .doSnapshotsVector(true, false, VboDBObjectImpl.SHOW_SQL);

      // Reset the values back to normal.

      ((VboObjectImpl) l_refGroupImpl).switchOriginalAndCurrent();

      // Both the vectors should have the same number of elements.

      if (l_originalV.size() != l_leftCurrentV.size())
      {
          m_wist.logImpact(
              "0009",
              "0002",
              new VbztComment (
                  "3120",  // base comment
                  "1060"),
              new VbztComment (
                  "1019"),     // base ID
              getVxxObjectType(),           // type of this object affected
          getEntryKey());               // key of this object affected
      return;
    }

      // Run through both the vectors and populate the script.

      Enumeration l_originalSqlVector = l_originalV.elements();
      Enumeration l_leftCurrentSqlVector = l_leftCurrentV.elements();

      while (l_originalSqlVector.hasMoreElements())
      {
          String l_original = (String) l_originalSqlVector.nextElement();
          String l_current = (String) l_leftCurrentSqlVector.nextElement();

          a_script.putStep(
              null,
              VbztScript.PLSQL,
              l_original,
              VbztScript.PLSQL,
              l_current);
      }

      // Runs only after every step has been added.
      l_refGroupImpl.setOriginalToCurrent(2);
  }

/**
 * Generate a script that does the drop for schema objects and their grants.
 *
 * @param  a_script    script to generate into.
 *
 * @throws VboInsufficientInitException If not enough info to do operation.
 * @throws VdbLostConnectionException   Caller has lost connection to DB.
 * @throws VdbSQLException              Lower level DB SQL exception.
 */
  protected void genLeftDropCP(VbztScript a_script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
  {
      // The drop phase for refresh groups is same as the drop create phase.

      genLeftDropCreateCP(a_script);
  }

/**
 * Generate a script that does the drop and create phases for schema objects,
 * dependent objects, and their grants.
 *
 * @param  a_script    script to generate into.
 *
 * @throws VboInsufficientInitException If not enough info to do operation.
 * @throws VdbLostConnectionException   Caller has lost connection to DB.
 * @throws VdbSQLException              Lower level DB SQL exception.
 */
  protected void genLeftDropCreateCP(VbztScript a_script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
  {
      // When set, this and genRightCreateCP and genRightDropCreateCP produce nothing. The alter
      // phases ignore this flag.
      if (m_doNotProcess)
      {
          return;
      }

      VbolRefreshGroupImpl l_refGroupImpl =
         (VbolRefreshGroupImpl) getVboDBObjectImpl();

      if (l_refGroupImpl == null)
      {
          return;  // nothing more to do
      }

      // Original snapshot SQL.

      Vector l_originalV =
          l_refGroupImpl
            .doSnapshotsVector(false, false, VboDBObjectImpl.SHOW_SQL);

      // Original snapshot definitions.

      Vector l_originalDDLV =
          l_refGroupImpl
            .doSnapshotsVector(false, false, VboDBObjectImpl.DEFINITION);

      // Need to create one combined vector from the above two.

      Vector originalDDL = new Vector();

      Enumeration l_originalV_elements = l_originalV.elements();
      while (l_originalV_elements.hasMoreElements())
      {
          originalDDL.addElement(l_originalV_elements.nextElement());
      }

      Enumeration l_originalDDLV_elements = l_originalDDLV.elements();
      while (l_originalDDLV_elements.hasMoreElements())
      {
          originalDDL.addElement(l_originalDDLV_elements.nextElement());
      }

      // Counts every snapshot entry before the group drop is appended, so the pairing loop below
      // can tell snapshot entries from the final drop entry.
      int l_number_to_node_value = originalDDL.size();

      //Tagging the drop group to the end of vector.

      originalDDL.addElement(l_refGroupImpl.getDropPlSQL());

      // The current Impl values are stored as "true"
      // which need to be switched for the next call.

      ((VboObjectImpl) l_refGroupImpl).switchOriginalAndCurrent();

      // Get the left current SQL and the create statements.
      // Remember we need to create the refresh group from the
      // left current values.

      Vector l_leftCurrentV =
          l_refGroupImpl
            .doSnapshotsVector(true, false, VboDBObjectImpl.SHOW_SQL);

      // Reset the values back to normal.

      ((VboObjectImpl) l_refGroupImpl).switchOriginalAndCurrent();

      Vector l_leftCurrentDDLV =
          l_refGroupImpl
            .doSnapshotsVector(true, false, VboDBObjectImpl.DEFINITION);

      // Need to create one combined vector from the above two.
      Vector l_leftCurrentValues = new Vector();

      Enumeration l_leftCurrentV_elements = l_leftCurrentV.elements();
      while (l_leftCurrentV_elements.hasMoreElements())
      {
          l_leftCurrentValues.addElement(l_leftCurrentV_elements.nextElement());
      }

      Enumeration l_leftCurrentDDLV_elements = l_leftCurrentDDLV.elements();
      while (l_leftCurrentDDLV_elements.hasMoreElements())
      {
          l_leftCurrentValues.addElement(l_leftCurrentDDLV_elements.nextElement());
      }

      // Only the first create statement is used, so it lines up with the single drop statement
      // appended to originalDDL.
      l_leftCurrentValues.addElement(
          l_refGroupImpl.doCreateRefreshGroupVector(false).elementAt(0));

      // Both the vectors should have the same number of elements.

      if (l_leftCurrentValues.size() != originalDDL.size())
      {
          m_wist.logImpact(
              "0009",
              "0002",
              new VbztComment (
                  "3120",  // base comment
                  "1060"),
              new VbztComment (
                  "1019"),     // base ID
              getVxxObjectType(),           // type of this object affected
              getEntryKey());               // key of this object affected
          return;
      }

      Enumeration l_originalDDLVector = originalDDL.elements();
      Enumeration l_leftCurrentValuesVector = l_leftCurrentValues.elements();

      while (l_originalDDLVector.hasMoreElements())
      {
          // The snapshot entries get no original step; only the
          // group drop entry is paired with its create.

          if (l_number_to_node_value-- > 0)
          {
              // Skip the original snapshot entry.
              l_originalDDLVector.nextElement();

              String l_current=
                  (String) l_leftCurrentValuesVector.nextElement();

              a_script.putStep(
                  null,
                  VbztScript.NO_OP,
                  null,
                  VbztScript.PLSQL,
                  l_current);
          }
          else
          {
              // Only the last pair reaches here: the group drop statement paired with the create
              // statement taken from doCreateRefreshGroupVector.
              String l_original =
                  (String) l_originalDDLVector.nextElement();
              String l_current=
                  (String) l_leftCurrentValuesVector.nextElement();

            a_script.putStep(
                null,
                VbztScript.PLSQL,
                l_original,
                VbztScript.PLSQL,
                l_current);
          }

      }
  }

/**
 * Generate a script that does the alter phase for the refresh group.
 *
 * @param  a_script    script to generate into.
 *
 * @throws VboInsufficientInitException If not enough info to do operation.
 * @throws VdbLostConnectionException   Caller has lost connection to DB.
 * @throws VdbSQLException              Lower level DB SQL exception.
 */
  protected void genRightAlterCP(VbztScript a_script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
  {
      VbolRefreshGroupImpl l_refGroupImpl =
        (VbolRefreshGroupImpl) getVboDBObjectImpl();

      if (l_refGroupImpl == null)
      {
          return;                             // nothing more to do
      }

      // Read before switching, so this vector holds the current values; the switched read below
      // yields the original ones.
      Vector l_rightCurrentV =
          l_refGroupImpl
            .getPlSQLVector(VboDBObjectImpl.SHOW_SQL, true, true);

      // The current Impl values are stored as "true"
      // which need to be switched for the next call.

      ((VboObjectImpl) l_refGroupImpl).switchOriginalAndCurrent();

      Vector l_originalV =
          l_refGroupImpl
            .getPlSQLVector(VboDBObjectImpl.SHOW_SQL, true, true);

      // Reset the values back to normal.
      ((VboObjectImpl) l_refGroupImpl).switchOriginalAndCurrent();

      // Both the vectors should have the same number of elements.

      if (l_originalV.size() != l_rightCurrentV.size())
      {
          m_wist.logImpact(
              "0009",
              "0002",
              new VbztComment (
                  "3120",  // base comment
                  "1060"),
              new VbztComment (
                  "1019"),     // base ID
              getVxxObjectType(),           // type of this object affected
              getEntryKey());               // key of this object affected
          return;
      }

      // Run through both the vectors and populate the script.

      Enumeration l_originalV_elements = l_originalV.elements();
      Enumeration l_rightCurrentV_elements = l_rightCurrentV.elements();

      while (l_originalV_elements.hasMoreElements())
      {

          String l_original = (String) l_originalV_elements.nextElement();
          String l_current = (String) l_rightCurrentV_elements.nextElement();

          // Unlike genLeftAlterCP, the right current SQL goes in the first statement slot and the
          // original in the second.
          a_script.putStep(
              null,
              VbztScript.PLSQL,
              l_current,
              VbztScript.PLSQL,
              l_original);
      }
  }

/**
 * Generate a script that does the create phases for schema objects,
 * dependent objects, and their grants.
 *
 * @param  a_script    script to generate into.
 *
 * @throws VboInsufficientInitException If not enough info to do operation.
 * @throws VdbLostConnectionException   Caller has lost connection to DB.
 * @throws VdbSQLException              Lower level DB SQL exception.
 */
  protected void genRightCreateCP(VbztScript a_script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
  {
      if (m_doNotProcess)
      {
          return;
      }

      VbolRefreshGroupImpl l_refGroupImpl =
          (VbolRefreshGroupImpl) getVboDBObjectImpl();

      if (l_refGroupImpl == null)
      {
          return;  // nothing more to do
      }

      // Definition of the refresh group.
      Vector l_rightDDLV =
          l_refGroupImpl.getPlSQLVector(VboDBObjectImpl.DEFINITION);

      Vector l_centerDDLV = new Vector();
      // The drop statement must come first so that it pairs with the first right definition; the
      // snapshot definitions follow in order.
      l_centerDDLV.addElement(l_refGroupImpl.getDropPlSQL());
      Vector l_snapshotVector =
          l_refGroupImpl
            .doSnapshotsVector(false, false, VboDBObjectImpl.DEFINITION);

      Enumeration enm = l_snapshotVector.elements();
      while (enm.hasMoreElements())
      {
          l_centerDDLV.addElement(enm.nextElement());
      }

      // One to one comparison of each DDL statements should match.

      if (l_rightDDLV.size() != l_centerDDLV.size())
      {
          m_wist.logImpact(
              "0009",
              "0002",
              new VbztComment (
                  "3120",  // base comment
                  "1060"),
              new VbztComment (
                  "1019"),     // base ID
              getVxxObjectType(),           // type of this object affected
              getEntryKey());               // key of this object affected
          return;
      }

      Enumeration l_rightDDLV_elements = l_rightDDLV.elements();
      Enumeration l_centerDDLV_elements = l_centerDDLV.elements();

      while (l_rightDDLV_elements.hasMoreElements())
      {
          String l_right_dd = (String) l_rightDDLV_elements.nextElement();
          String l_center_dd = (String) l_centerDDLV_elements.nextElement();
          a_script.putStep(
              null,
              VbztScript.PLSQL,
              l_right_dd,
              VbztScript.PLSQL,
              l_center_dd);
      }
  }

/**
 * Generate a script that does the drop phase followed by create phases
 * for the snapshot objects in a refresh group.
 *
 * @param  a_script    script to generate into.
 *
 * @throws VboInsufficientInitException If not enough info to do operation.
 * @throws VdbLostConnectionException   Caller has lost connection to DB.
 * @throws VdbSQLException              Lower level DB SQL exception.
 */
  protected void genRightDropCreateCP(VbztScript a_script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
  {
      if (m_doNotProcess)
      {
          return;
      }

      VbolRefreshGroupImpl l_refGroupImpl =
          (VbolRefreshGroupImpl) getVboDBObjectImpl();

      if (l_refGroupImpl == null)
      {
          return;  // nothing more to do
      }

      // Definition of the refresh group.

      Vector l_rightDDLV =
          l_refGroupImpl.getPlSQLVector(VboDBObjectImpl.DEFINITION);

      Vector l_centerDDLV = new Vector();
      l_centerDDLV.addElement(l_refGroupImpl.getDropPlSQL());

      Vector l_snapshotVector =
          l_refGroupImpl
            .doSnapshotsVector(false, false, VboDBObjectImpl.DEFINITION);

      Enumeration enm = l_snapshotVector.elements();
      while (enm.hasMoreElements())
      {
          l_centerDDLV.addElement(enm.nextElement());
      }

      // One to one comparison of each DDL statements should match.

      if (l_rightDDLV.size() != l_centerDDLV.size())
      {
          m_wist.logImpact(
              "0009",
              "0002",
              new VbztComment (
                  "3120",  // base comment
                  "1060"),
              new VbztComment (
                  "1019"),     // base ID
              getVxxObjectType(),           // type of this object affected
              getEntryKey());               // key of this object affected
          return;
      }

      Enumeration l_rightDDLV_elements = l_rightDDLV.elements();
      Enumeration l_centerDDLV_elements = l_centerDDLV.elements();

      // Only the first right entry is paired with a center entry, the group drop statement. Every
      // later right entry is paired with a NO_OP, so the snapshot definitions in l_centerDDLV
      // count only toward the size check.
      boolean first = false;

      while (l_rightDDLV_elements.hasMoreElements())
      {
          if (first == false)
          {
              String l_right_dd = (String) l_rightDDLV_elements.nextElement();
              String l_center_dd = (String) l_centerDDLV_elements.nextElement();
              a_script.putStep(
                  null,
                  VbztScript.PLSQL,
                  l_right_dd,
                  VbztScript.PLSQL,
                  l_center_dd);
              first = true;
          }
          else
          {
              String l_right_dd = (String) l_rightDDLV_elements.nextElement();
              a_script.putStep(
                  null,
                  VbztScript.PLSQL,
                  l_right_dd,
                  VbztScript.NO_OP,
                  (String) null);
          }
      }
  }

  /**
   * Gets the alterHash attribute of the VbztRefreshGroupWorkItem object
   *
   * @return    The alterHash value
   */
  protected VbzuRuleHash getAlterHash()
  {
    return m_alterHash;
  }

  /**
   * Drop text is not generated for refresh groups; logs an impact and
   * returns null.
   *
   * @param a_extended unused
   *
   * @return    always null
   *
   * @throws  VboInsufficientInitException If not enough info to do operation.
   */
  protected String getDropText(boolean a_extended)
    throws VboInsufficientInitException
  {
    // Always logs an impact and a stack trace, then returns null, so callers must not rely on drop
    // text for this type.
    m_wist.logImpact(
        "0009",
        "0002",
        new VbztComment (
                "3120",  // base comment
                "1008"),
        new VbztComment (
                "1019"),     // base ID
       getVxxObjectType(),                // type of this object affected
       getEntryKey());                    // key of this object affected

    VxxtTRACE.stackTrace();
    return null;
  }

    /**
     * VBO Object Type constructor.
     *
     * @return Associates a newly constructed VBO object type.
     */
  public VboDBObjectImpl getNewDBObjectImpl()
    {
        return new VbolRefreshGroupImpl();
    }

  /**
   * Gets the validityHash attribute of the VbztRefreshGroupWorkItem object
   *
   * @return    The validityHash value
   */
  protected VbzuRuleHash getValidityHash()
  {
    return m_validityHash;
  }

  /**
   * Provides an identifier used to track the type of this object.
   *
   * @return    The vxxObjectType value
   */
    public int getVxxObjectType()
    {
        // Must stay equal to the index passed to typeIndextoName in the dependency calls.
        return 31;
    }

  /**
   ** Stats gathering; this is how the helper classes get the stats.
   */
  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist.refGroupStats;
  }
  /**
   * Queries the dependants of this object
   *
   * @return    Query containing the dependants.
   */
  protected VboxDependQuery queryDependents(VbztTranslator a_translator)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    // Runs on the translator's session. getDependents takes the object name before the schema
    // name.
    VboxRefreshGroupDepend refGrpDQ = new VboxRefreshGroupDepend(a_translator.getSession());
    refGrpDQ.getDependents(getObjectName(), getSchemaName());
    return refGrpDQ;
  }

  /**
   * Handles a rename of a referenced object
   *
   * @param a_newName The new name
   * @param a_oldName The old name
   * @param a_reftype The reference type
   * @param a_className The class name
   * @param a_translator Reference to translator
   */
  protected void renameMsg(
      VbzuDBObjectId a_newName,
      VbzuDBObjectId a_oldName,
      String a_reftype,
      String a_className,
      VbztTranslator a_translator)
  {
      a_translator.writeLogLine(new VbztComment("3201",
                                                getEntryKey(),
                                                a_newName.toString(),
                                                a_oldName.toString()));

      // Owner renames become a schema rename diff, applied only when handleSchemaRename returns
      // one.
      if (a_reftype == "OWNER")
      {
          VbzuDiffEntry diffE = handleSchemaRename(a_newName, a_oldName, a_translator);

          if (null != diffE)
          {
              insertRightDiffs(diffE);
          }
      }
      else if (a_reftype == "SNAPSHOT")
      {
          // A snapshot rename is recorded as a pair: the new name on the left and the old name on
          // the right, with opposite existence values.
          insertLeftDiffs(new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                            VbzuDiffSubobject.SNAPSHOT,
                                            new VbzuDiffSubobjectId(a_newName.getQualifiedName()),
                                            VbzuBoolDiffValue.TRUE,
                                            VbzuBoolDiffValue.FALSE));

          insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                            VbzuDiffSubobject.SNAPSHOT,
                                            new VbzuDiffSubobjectId(a_oldName.getQualifiedName()),
                                            VbzuBoolDiffValue.FALSE,
                                            VbzuBoolDiffValue.TRUE));
      }
      else
      {
          // Any other reference type is only logged; no diff is recorded.
          a_translator.logImpact("0009",
                                 "0002",
                                 new VbztComment("2002",
                                                 a_newName.toString(),
                                                 a_oldName.toString()),
                                 new VbztComment("1017"),
                                 getVxxObjectType(),
                                 getEntryKey());
      }
  }

    void setDoNotProcess(boolean a_doNotProcess)
    {
        m_doNotProcess = a_doNotProcess;
    }

    /**
     * Takes correctives when we find that a snapshot is not uniform; ie., it
     * exists in one DB, but not another.
     *
     * @param a_schema     The schema in which this snapshot exists or not.
     * @param a_name       The snapshot's name
     * @param a_forward    Flag: this is the forward direction
     * @param a_className  The class name
     * @param a_translator Reference to translator
     */
    protected void snapshotRefGroupMsg(String a_schema,
                                       String a_name,
                                       boolean a_forward,
                                       String a_className,
                                       VbztTranslator a_translator)
    {
        VbolRefreshGroupImpl l_vbo =
          (VbolRefreshGroupImpl) getVboDBObjectImpl();

        if (l_vbo != null)
        {
            try
            {
                VbolSnapshot[] l_snapshots = l_vbo.getSnapshots();
                int size =  l_snapshots.length;

                boolean found = false;
                for(int i = 0; i < size ; i++)
                {
                    // A match needs both schema and name to be equal, case-sensitively.
                    if (l_snapshots[i].schema.equals(a_schema) && l_snapshots[i].name.equals(a_name))
                    {
                        found = true;
                        break;
                    }
                }

                // Only act when the direction and the snapshot's presence disagree.
                if (a_forward ^ found)
                {
                  VbzuDiffEntry    l_diffEntry;
                  if (a_forward)
                  {
                    l_diffEntry = new VbzuDiffEntry(
                      VbzuDiffAttribute.EXISTENCE,
                      VbzuDiffSubobject.SNAPSHOT,
                      new VbzuDiffSubobjectId(a_schema
                            + '.'
                            + a_name),
                      VbzuBoolDiffValue.FALSE,
                      VbzuBoolDiffValue.TRUE);
                    }
                  else
                  {
                    l_diffEntry = new VbzuDiffEntry(
                      VbzuDiffAttribute.EXISTENCE,
                      VbzuDiffSubobject.SNAPSHOT,
                      new VbzuDiffSubobjectId(a_schema
                            + '.'
                            + a_name),
                      VbzuBoolDiffValue.TRUE,
                      VbzuBoolDiffValue.FALSE);
                    }
                    insertRightDiffs(l_diffEntry);
                  }
            }
            catch (VboInsufficientInitException l_Vex)
                {
              // This is a VBO exception

                a_translator.logImpact(
                    "0009",
                    "0002",
                    new VbztComment (
                            "0008",  // base comment
                            "2123"),
                    new VbztComment (
                    "1019"),     // base ID
                    getVxxObjectType(),  // type of this object affected
                    getEntryKey());       // key of this object affected
              // Only the impact and the trace are produced; no diff is inserted for this snapshot.
              VxxtTRACE.stackTrace(l_Vex);  // trace the VBO exception
              }
            }
  }
}
