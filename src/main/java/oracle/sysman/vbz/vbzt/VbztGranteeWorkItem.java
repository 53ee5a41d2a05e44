/*
 * Manages the grants of one grantee, which may be a user or a role. handlePrivChanges reads either
 * the right-hand diffs or the stored exemplar updates. It groups the object, column, system and
 * role privilege entries by sub-object id and passes each group through handleGrantDiff, so later
 * entries refine the VbztGrant built by earlier ones. handleSystemGrants loads the current grants
 * from the session and, for items in the plan, from the repository, and passes the merged set to
 * handleGrantCollection. Revoking a REFERENCES privilege queries the foreign keys that reference
 * the object and adds them to the dependency tree. The grantee's new name is worked out on first
 * request and cached in m_newGranteeName.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyColumnPrivList;
import oracle.sysman.vbo.vboy.VboyGranteeImpl;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyObjPrivList;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuGrant;
import oracle.sysman.vbz.vbzu.VbzuGrantId;
import oracle.sysman.vbz.vbzu.VbzuGrants;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxBugCheckException;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Abstract work item that can be used for either roles or users.
public abstract class VbztGranteeWorkItem extends VbztWorkItem
{
   /**
    * Cache for getNewGranteeName; null means not yet computed. setGranteeName can overwrite it,
    * and writing null makes the next getNewGranteeName call recompute it from the diffs.
    */
   protected String m_newGranteeName = null;
   /**
    * Diff collection stored by setExemplarUpdates. handlePrivChanges reads it instead of
    * getRightDiffs when the item is in state 2, or was an exemplar under exemplar option 0.
    */
   private VbzuDiffCollection m_exUpdates = null;

   /**
    * After the superclass init, tells the grantee implementation to ignore revokes in its
    * comparison when the plan preserves grants. When no implementation object is attached, no flag
    * is set.
    */
   public void doExemplarSpecificInit() throws
      VboInitFailureException,
      VboInsufficientInitException
   {
      super.doExemplarSpecificInit();

      VboyGranteeImpl usr = (VboyGranteeImpl)this.getVboDBObjectImpl();
      boolean bPreserveGrantFlag = this.m_wist.getPlanImpl().getPreserveGrants();

      if (usr != null)
         usr.setIgnoreRevokesInCompare(bPreserveGrantFlag);
   }

   // Called after a revoke of an object privilege: finds the foreign keys
   // referencing the given object and adds their drop to the dependency tree.
   public void dropAssociatedFKsAndWarn(
      String objSchemaName,
      String objectName
      )
   {
      // Baseline runs skip the foreign key lookup entirely, so nothing is queued for drop.
      if (this.m_wist.isBaseline())
         return;

      try
      {
         // The outer try covers failures while creating the statement. The inner try covers
         // binding, querying and walking the rows, and its finally closes the statement.
         VdbStatement foreignKeyStmt = ((VdbSession)this.m_wist.getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetReferencingConstraints").getStatement());
         try
         {
            // Bind order must match the placeholders of GetReferencingConstraints: this grantee's
            // name first, then the schema and name of the object whose privilege was revoked.
            foreignKeyStmt.bindParameter(this.getObjectName());
            foreignKeyStmt.bindParameter(objSchemaName);
            foreignKeyStmt.bindParameter(objectName);

            VdbResultSet fkResults = this.m_wist.getSession().executeQuery(foreignKeyStmt);
            VbztTableWorkItem dwi;
            VbztConstraintNode fkwi;

            while (fkResults.next())
            {
               String tableName = fkResults.getString(1); // Table

               fkResults.getString(2); // Constraint

               String schemaName = fkResults.getString(3); // Schema

               // For each row, the table work item is found from this grantee's name and the table
               // name from column 1. That table reports the foreign key drop using the schema from
               // column 3, and its foreign constraint node is added to the dependency tree with
               // this item.
               dwi = (VbztTableWorkItem)this.m_wist.findWorkItem(
                  true, "oracle.sysman.vbz.vbzt.VbztTableWorkItem", 
                  this.getObjectName(),
                  tableName,
                  this.getVxxObjectType(), 
                  this.getEntryKey()
                  );

               dwi.dropFKBecausePrivRevokedMsg(schemaName);

               fkwi = this.m_wist.findOrCreateForeignConstraint(dwi);
               fkwi.addToDependencyTree(this);
            }
         }
         catch (Exception e)
         {
            // Any failure while querying or walking the rows is logged as an impact against this
            // item and traced. Nothing is rethrown, so the caller goes on handling the revoke.
            this.m_wist.logImpact("0009","0002",
               new VbztComment("0008",e.toString()),
               new VbztComment("1004"),
               this.getVxxObjectType(), 
               this.getEntryKey()
               );
            VxxtTRACE.stackTrace(e);
         }
         finally
         {
            if (foreignKeyStmt != null)
               foreignKeyStmt.close();
         }
      }
      catch (Exception e)
      {
         // Reached when the statement cannot be created. It logs the same impact as the inner
         // handler.
         this.m_wist.logImpact("0009","0002",
            new VbztComment("0008",e.toString()),
            new VbztComment("1004"),
            this.getVxxObjectType(), 
            this.getEntryKey()
            );
         VxxtTRACE.stackTrace(e);
      }
   }

   /**
    * Returns the DEFINITION text limited to the grantee itself (GRANTEE_ONLY), or null when no
    * implementation object is attached.
    */
   protected String getDefinitionText() throws VboInsufficientInitException
   {
      VboyGranteeImpl usr = (VboyGranteeImpl)this.getVboDBObjectImpl();

      if (usr == null)
         return null;

      return usr.doSQLText(VboDBObjectImpl.DEFINITION,VboyGranteeImpl.GRANTEE_ONLY);
   }

   /**
    * Package-private accessor; returns null until setExemplarUpdates has been called.
    */
   VbzuDiffCollection getExemplarUpdates()
   {
      return m_exUpdates;
   }

   /**
    * Object-level form: passes a null column, so the GetPrivGrantor query is used.
    */
   public String getGrantGrantor(String granteeName, String schema,
      String objName, String priv, VbztTranslator translator
      )
   {
      return getGrantGrantor(granteeName, schema, objName, priv, translator, null);
   }
   /**
    * Method getGrantGrantor
    * This method gets the grantor of a _USER or _ROLE grant from the database.
    * This method returns null if the grant doesn't exist.
    *
    */
   public String getGrantGrantor(String granteeName, String schema,
      String objName, String priv, VbztTranslator translator,
      String columnName
      )
   {
      // Stays null when no row matches, and also when the query fails. Callers therefore treat a
      // lookup error the same as a missing grant.
      String grantex = null;

      try
      {
         // A non-null column switches to GetColumnPrivGrantor and binds the column as a fifth
         // parameter, after grantee, schema, object and privilege.
         String queryName = ( columnName == null ? "GetPrivGrantor" : "GetColumnPrivGrantor" ); 
         VdbStatement myStmt = ((VdbSession)translator.getSession()).createStatement(((VdbSQLList)VbztTranslator.m_sqlList).getSQLItem(queryName).getStatement());

         try
         {
            myStmt.bindParameter(granteeName);
            myStmt.bindParameter(schema);
            myStmt.bindParameter(objName);
            myStmt.bindParameter(priv);

            if (columnName != null)
               myStmt.bindParameter(columnName);

            VdbResultSet r = translator.getSession().executeQuery(myStmt);

            // Only the first column of the first row is read; any further rows are ignored.
            if (r.next())
               grantex = r.getString(1);
            else
               grantex = null;
         }
         finally
         {
            if (myStmt != null)
               myStmt.close();
         }
      }
      catch (Exception e)
      {
         // Failures are logged as an impact against this item and traced, not thrown.
         translator.logImpact(
            "0009",
            "0002",
            new VbztComment("0008", e.toString()),
            new VbztComment("1012"),
            this.getVxxObjectType(),
            this.getEntryKey()
            );
         VxxtTRACE.stackTrace(e);
      }

      return grantex;
   }

   /**
    * Method getNewGranteeName
    *
    * @return Returns the new name, if available, else
    * returns the old name.
    *
    */
   public String getNewGranteeName()
   {
      // Computed only once. Later calls return the cache even if the right diffs change, unless
      // setGranteeName resets it.
      if (m_newGranteeName == null)
      {
         m_newGranteeName = this.getObjectName();

         if (this.getRightDiffs() != null)
         {
            VbzuDiffEntry e;

            // A scalar NAME diff means the grantee is renamed. For example, object SCOTT with a
            // NAME diff whose new value is SCOTT2 gives SCOTT2; with no NAME diff the result stays
            // SCOTT.
            e = this.getRightDiffs().getScalarDiffEntry(VbzuDiffAttribute.NAME);

            if (e != null)
               m_newGranteeName = ( (VbzuStringDiffValue)e.getNewValue() ).stringValue();
         }
      }

      return m_newGranteeName;
   }

   /**
    * Same as getDefinitionText but asks for the SHOW_SQL text; null when no implementation object
    * is attached.
    */
   protected String getSQLText() throws VboInsufficientInitException
   {
      VboyGranteeImpl usr = (VboyGranteeImpl)this.getVboDBObjectImpl();

      if (usr == null)
         return null;

      return usr.doSQLText(VboDBObjectImpl.SHOW_SQL,VboyGranteeImpl.GRANTEE_ONLY);
   }

   /**
    *
    * @return the grant structure modified.
    */
   private VbztGrant handleGrantDiff(VbzuDiffEntry diff,
      VbztTranslator translator, VbztGrant grantTemplate
      )
   {
      // Turns one diff entry into a grant. An EXISTENCE diff always builds a fresh grant marked as
      // present on one side only. Any other attribute is ROLE_DEFAULT or, failing that, WITH GRANT
      // OPTION, and it updates grantTemplate or builds a new grant. Object and column privileges
      // use grant id kind 2, roles kind 3, and anything else kind 1. A VxxBugCheckException is
      // traced and the template is returned unchanged.
      String granteeName = this.getObjectName();
      VbzuGrant newGrant;
      // Role and system grants have no grantor or granted object, so they carry this id (type -1,
      // empty names) in both places.
      VbzuDBObjectId invalidID = new VbzuDBObjectId(-1, "", "");
      VbztGrant newerGrant = grantTemplate;

      // The following conditional checks to see if the EXISTENCE
      // attribute changed.

      if (((VbzuComparableObject)diff.getAttributeType()).equals(VbzuDiffAttribute.EXISTENCE))
      {
         // True means the grant exists only on the plan side, false only in the database. The plan
         // and DB flags set at the end of this branch follow this value.
         boolean plan_grant_flag = ( (VbzuBoolDiffValue)diff.getNewValue() ).booleanValue();

         VbzuDBObjectId principalID = new VbzuDBObjectId(this.getVxxObjectType(), /* unknown since this work item could be a user or a role */ "", granteeName);
         VbzuGrantId grantId = null;

         VboyObjPriv opr = null;

         try
         {
            if ( ( (VbzuComparableObject)diff.getSubObjectType() ).equals(VbzuDiffSubobject.OBJPRIV) )
            {
               int grantedObjType;
               VbzuDBObjectId grantedObjId;
               // The grantor starts as type 16 named SYSTEM and is always renamed below. For a
               // database-only grant the real grantor is read from the database; for a plan-only
               // grant the object's schema owner is used.
               VbzuDBObjectId grantor = new VbzuDBObjectId(16, "", "SYSTEM");

               // The sub-object id name is parsed into schema, object and privilege.
               opr = VboyObjPrivList.createUseName(diff.getSubObjectIdName());

               // The granted object's type is looked up through the translator, so the grant id
               // names the correct kind of object.
               grantedObjType = translator.getSchemaObjectVxxType(opr.schemaName, opr.objectName, this.getVxxObjectType(), this.getEntryKey());

               grantedObjId = new VbzuDBObjectId(grantedObjType, opr.schemaName, opr.objectName);

               if (!plan_grant_flag)
               {
                  String grantorName = getGrantGrantor(granteeName, opr.schemaName, opr.objectName, opr.privilege, translator);

                  if (grantorName == null)
                     return null; // a grant without a grantor can't be built

                  grantor.setName(grantorName);

                  // Revoking REFERENCES queues the foreign keys that rely on it for drop.
                  if (opr.privilege.equals("REFERENCES"))
                     dropAssociatedFKsAndWarn(opr.schemaName, opr.objectName);
               }
               else
                  grantor.setName(opr.schemaName);

               grantId = new VbzuGrantId(2, opr.privilege, principalID, grantor,
                  grantedObjId, ""
                  );
            }
            else
            {
               // Column privileges follow the same path as object privileges, but the grantor
               // query and the grant id also carry the column name.
               if ( ( (VbzuComparableObject)diff.getSubObjectType() ).equals(VbzuDiffSubobject.COLUMNPRIV) )
               {
                  int grantedObjType;
                  VbzuDBObjectId grantedObjId;
                  VbzuDBObjectId grantor = new VbzuDBObjectId(16, "", "SYSTEM");

                  VboyColumnPriv cpr = VboyColumnPrivList.createUseName(diff.getSubObjectIdName());

                  grantedObjType = translator.getSchemaObjectVxxType(cpr.schemaName, cpr.objectName, this.getVxxObjectType(), this.getEntryKey());

                  grantedObjId = new VbzuDBObjectId(grantedObjType, cpr.schemaName, cpr.objectName);

                  if (!plan_grant_flag)
                  {
                     String grantorName = getGrantGrantor(granteeName, cpr.schemaName, cpr.objectName, cpr.privilege, translator, cpr.columnName);

                     if (grantorName == null)
                        return null; // a grant without a grantor can't be built

                     grantor.setName(grantorName);
                  }
                  else
                     grantor.setName(cpr.schemaName);

                  grantId = new VbzuGrantId(2, cpr.privilege, principalID, grantor,
                     grantedObjId, cpr.columnName
                     );
               }
               else
               {
                  if ( ( (VbzuComparableObject)diff.getSubObjectType() ).equals(VbzuDiffSubobject.ROLE) )
                  {
                     grantId = new VbzuGrantId(3, diff.getSubObjectIdName(),
                        principalID, invalidID, invalidID, ""
                        );
                  }
                  else
                  {
                     grantId = new VbzuGrantId(1, diff.getSubObjectIdName(),
                        principalID, invalidID, invalidID, ""
                        );
                     // the else handles all the system privileges
                  }
               }
            }

            // For an existence change, the WITH GRANT OPTION and default flags start false.
            newGrant = new VbzuGrant(grantId, true, false, false);

            VxxSortedList s = (VxxSortedList)super.m_grants;

            s.searchByKey(newGrant);

            // The new grant replaces any template, so an EXISTENCE entry always starts a fresh
            // grant for its group.
            newerGrant = new VbztGrant(newGrant, plan_grant_flag, translator);

            if (plan_grant_flag)
            {
               newerGrant.setPlanGrantFlag(true);
               newerGrant.setDBGrantFlag(false);
            }
            else
            {
               newerGrant.setPlanGrantFlag(false);
               newerGrant.setDBGrantFlag(true);
            }
         }
         catch (VxxBugCheckException e)
         {
            VxxtTRACE.stackTrace(e);
         }
      }

      // Otherwise, it's the Default or WITH GRANT OPTION
      // attribute.

      else
      {
         // The new value is the plan-side setting, and the DB side is taken as the opposite.
         // Example: ROLE_DEFAULT with new value true gives planDefaultFlag true and DBDefaultFlag
         // false, while both WITH GRANT OPTION flags stay false.
         boolean plan_wgo_flag = ( (VbzuBoolDiffValue)diff.getNewValue() ).booleanValue();
         boolean DBWGOFlag = false;
         boolean DBDefaultFlag = false;
         boolean planWGOFlag = false;
         boolean planDefaultFlag = false;

         if ( ( (VbzuComparableObject)diff.getAttributeType() ).equals(
            VbzuDiffAttribute.ROLE_DEFAULT))
         {
            planDefaultFlag = plan_wgo_flag;
            DBDefaultFlag = !plan_wgo_flag;
         }
         else
         {
            planWGOFlag = plan_wgo_flag;
            DBWGOFlag = !plan_wgo_flag;
         }

         VbzuDBObjectId principalID =
            new VbzuDBObjectId(this.getVxxObjectType(),
            /* unknown since this work item could be a user or a role */ "",
            granteeName
            );

         VbzuGrantId grantId = null;
         VboyObjPriv opr;

         try
         {
            if ( ( (VbzuComparableObject)diff.getSubObjectType() ).equals(VbzuDiffSubobject.OBJPRIV))
            {
               int grantedObjType;
               VbzuDBObjectId grantedObjId;
               String grantor;

               opr = VboyObjPrivList.createUseName(diff.getSubObjectIdName());

               grantedObjType = translator.getSchemaObjectVxxType(opr.schemaName, opr.objectName, this.getVxxObjectType(), this.getEntryKey());

               grantedObjId = new VbzuDBObjectId(grantedObjType, opr.schemaName, opr.objectName);

               // If the database has no grantor, the object's schema owner is used, so this branch
               // always builds a grant id with a grantor name.
               grantor = getGrantGrantor(granteeName, opr.schemaName, opr.objectName, opr.privilege, translator);

               if (grantor == null) // we don't know what the grantor name is
                  grantor = opr.schemaName;

               VbzuDBObjectId grantorID = new VbzuDBObjectId(16, "", grantor);

               grantId = new VbzuGrantId(2, opr.privilege, principalID, grantorID,
                  grantedObjId, ""
                  );
            }
            else
            {
               if ( ( (VbzuComparableObject)diff.getSubObjectType() ).equals(VbzuDiffSubobject.COLUMNPRIV) )
               {
                  int grantedObjType;
                  VbzuDBObjectId grantedObjId;
                  String grantor;
                  VboyColumnPriv cpr;

                  cpr = VboyColumnPrivList.createUseName(diff.getSubObjectIdName());

                  grantedObjType = translator.getSchemaObjectVxxType(cpr.schemaName, cpr.objectName, this.getVxxObjectType(), this.getEntryKey());

                  grantedObjId = new VbzuDBObjectId(grantedObjType, cpr.schemaName, cpr.objectName);

                  // The column form of the lookup is not used here, so the grantor comes from the
                  // object-level query.
                  grantor = getGrantGrantor(granteeName, cpr.schemaName, cpr.objectName, cpr.privilege, translator);

                  if (grantor == null) // we don't know what the grantor name is
                     grantor = cpr.schemaName;

                  VbzuDBObjectId grantorID = new VbzuDBObjectId(16, "", grantor);

                  grantId = new VbzuGrantId(2, cpr.privilege, principalID, grantorID,
                     grantedObjId, cpr.columnName
                     );
               }
               else
               {
                  if ( ( (VbzuComparableObject)diff.getSubObjectType() ).equals(VbzuDiffSubobject.ROLE) )
                  {
                     grantId = new VbzuGrantId(
                        3,
                        diff.getSubObjectIdName(),
                        principalID,
                        invalidID,
                        invalidID,
                        ""
                        );
                  }
                  else
                  {
                     grantId = new VbzuGrantId(
                        1,
                        diff.getSubObjectIdName(),
                        principalID,
                        invalidID,
                        invalidID,
                        ""
                        );
                  }
               }
            }

            // The DB-side option flags go into the grant, and the plan-side flags are applied
            // below.
            newGrant = new VbzuGrant(grantId, true, DBWGOFlag, DBDefaultFlag);
            VxxSortedList s = (VxxSortedList)super.m_grants; // cast to sorted list

            // A result of -1 is treated as the grant not being among this item's current grants.
            int foundloc = s.searchByKey(newGrant);

            // With no template, this entry is the first of its group. A new VbztGrant is built
            // unless this is a ROLE_DEFAULT change for a grant already in the list. In that case
            // newerGrant stays null and null is returned.
            if (grantTemplate == null)
            {
               newGrant.setPlanWGOFlag(planWGOFlag);
               newGrant.setPlanDefaultFlag(planDefaultFlag);

               if (!( (VbzuComparableObject)diff.getAttributeType() ).equals(VbzuDiffAttribute.ROLE_DEFAULT) ||
                     (foundloc == -1)
                  )
               {
                  newerGrant = new VbztGrant(newGrant, false, translator);
               }
            }
            else
            {
               // With a template, only the plan-side option flags are updated on the grant built
               // by an earlier entry of the same group.
               newerGrant.setPlanWGOFlag(planWGOFlag);
               newerGrant.setPlanDefaultFlag(planDefaultFlag);
            }

            // A grant missing from the list is marked present on both sides, because only its
            // options differ.
            if (foundloc == -1)
            {
               newerGrant.setPlanGrantFlag(true);
               newerGrant.setDBGrantFlag(true);
            }
         }
         catch (VxxBugCheckException e)
         {
            VxxtTRACE.stackTrace(e);
         }
      }

      return newerGrant;
   }

   /**
    * Method handlePrivChanges
    *
    * This method handles changes to both object and system privileges.
    */
   public void handlePrivChanges(VbztTranslator translator)
   {
      // Goes through object, column, system and role privileges in that order. Every entry for one
      // sub-object id goes through handleGrantDiff in turn, and each result is passed back as the
      // template for the next entry.
      VbzuDiffEntryEnum e;
      VbztGrant grantTemplate = null;
      VbzuDiffCollection dc;
      VbzuDiffEntry de;

      // Exemplar updates are used when the state is 2, or when the item was an exemplar and the
      // translator's exemplar option is 0; otherwise the right-hand diffs are used. If the chosen
      // collection is null, nothing is done.
      if (this.getState() != 2  && (!this.getWasExemplar() ||
            ( translator.getExemplarOption() != 0 ) ))
         dc = this.getRightDiffs();
      else
         dc = this.getExemplarUpdates();

      if (dc != null)
      {
         // first check the object privs

         e = dc.getSubObjectIdEnumeration(VbzuDiffSubobject.OBJPRIV);

         // The outer enumeration yields one entry per distinct object privilege id. The inner
         // enumeration yields every diff entry for that id.
         de = e.nextEntry();

         VbzuDiffEntryEnum e1;
         VbzuDiffEntry de1;

         while (de != null)
         {
            e1 = dc.getSubObjectEnumeration(VbzuDiffSubobject.OBJPRIV, de.getSubObjectId());

            de1 = e1.nextEntry();

            // Resetting the template for each id keeps one grant's state from carrying into the
            // next.
            grantTemplate = null;

            while (de1 != null)
            {
               grantTemplate = handleGrantDiff(de1, translator, grantTemplate);

               de1 = e1.nextEntry();
            }

            de = e.nextEntry();
         }

         // next, check the column privs

         e = dc.getSubObjectIdEnumeration(VbzuDiffSubobject.COLUMNPRIV);
         // Column privileges are grouped the same way, one group per column privilege id.
         de = e.nextEntry();

         while (de != null)
         {
            e1 = dc.getSubObjectEnumeration(VbzuDiffSubobject.COLUMNPRIV, de.getSubObjectId());

            de1 = e1.nextEntry();

            grantTemplate = null;

            while (de1 != null)
            {
               grantTemplate = handleGrantDiff(de1, translator, grantTemplate);

               de1 = e1.nextEntry();
            }

            de = e.nextEntry();
         }

         // next, check the system privs

         e = dc.getSubObjectIdEnumeration(VbzuDiffSubobject.SYSPRIV);
         // System privileges end in handleGrantDiff's kind 1 grant id.
         de = e.nextEntry();

         while (de != null)
         {
            e1 = dc.getSubObjectEnumeration(VbzuDiffSubobject.SYSPRIV, de.getSubObjectId());

            de1 = e1.nextEntry();

            grantTemplate = null;

            while (de1 != null)
            {
               grantTemplate = handleGrantDiff(de1, translator, grantTemplate);

               de1 = e1.nextEntry();
            }

            de = e.nextEntry();
         }

         // finally, check the roles

         e = dc.getSubObjectIdEnumeration(VbzuDiffSubobject.ROLE);

         // Roles are handled last and end in handleGrantDiff's kind 3 grant id.
         de = e.nextEntry();

         while (de != null)
         {
            e1 = dc.getSubObjectEnumeration(VbzuDiffSubobject.ROLE, de.getSubObjectId());
            de1 = e1.nextEntry();

            grantTemplate = null;

            while (de1 != null)
            {
               grantTemplate = handleGrantDiff(de1, translator, grantTemplate);

               de1 = e1.nextEntry();
            }

            de = e.nextEntry();
         }
      }
   }

   /**
    * Builds the grantee's grant set. Unless this is a baseline run, the set is loaded from the
    * session for five argument pairs. When the item is in the plan, the same five pairs are loaded
    * from the repository and merged in. A SQL or lost-connection error is logged and the method
    * returns before handleGrantCollection, so no grants are handled for this item.
    */
   public void handleSystemGrants(VbztTranslator translator)
   {
      VbzuDBObjectId oId = new VbzuDBObjectId(this.getVxxObjectType(),
         null /* unknown...since this could be a user or role*/ ,
         this.getObjectName()
         );

      VbzuGrants oGrants = new VbzuGrants(0);

      try
      {
         if (!translator.isBaseline())
         {
            // Each call adds to the same oGrants set, so the results of all five loads build up.
            oGrants.initFromDB(translator.getSession(), oId, 1, 1
               );
            oGrants.initFromDB(translator.getSession(), oId, 3, 1
               );
            oGrants.initFromDB(translator.getSession(), oId, 3, 2
               );
            oGrants.initFromDB(translator.getSession(), oId, 2, 2
               );
            oGrants.initFromDB(translator.getSession(), oId, 2, 1
               );

         }
         if (this.getInPlan())
         {
            // Plan grants are read under this item's plan object id with the translator's schema
            // map, which keeps them apart from the database set until the merge.
            VbzuGrants oPlanGrants = new VbzuGrants(0);
            oPlanGrants.initFromPlan(
               translator.getACRepoSession(), translator.getPlanId(), /* ID of this object in the plan*/
               this.getDbObjId(),
               translator.getSchemaMap(),
               1, 1);
            oPlanGrants.initFromPlan(
               translator.getACRepoSession(), translator.getPlanId(), /* ID of this object in the plan*/
               this.getDbObjId(),
               translator.getSchemaMap(),
               3, 2);
            oPlanGrants.initFromPlan(
               translator.getACRepoSession(), translator.getPlanId(), /* ID of this object in the plan*/
               this.getDbObjId(),
               translator.getSchemaMap(),
               3, 1);
            oPlanGrants.initFromPlan(
               translator.getACRepoSession(), translator.getPlanId(), /* ID of this object in the plan*/
               this.getDbObjId(),
               translator.getSchemaMap(),
               2, 2);
            oPlanGrants.initFromPlan(
               translator.getACRepoSession(), translator.getPlanId(), /* ID of this object in the plan*/
               this.getDbObjId(),
               translator.getSchemaMap(),
               2, 1);

            // Merges the plan grants into the database set, so handleGrantCollection sees both
            // sides in one collection.
            oGrants.merge(oPlanGrants);
         }
      }
      catch (VdbSQLException e)
      {
         translator.logImpact("0009","0002",
            new VbztComment("0008",e.toString()),
            new VbztComment("1004"),
            this.getVxxObjectType(),
            this.getEntryKey()
            );
         VxxtTRACE.stackTrace(e);
         return;
      }
      catch (VdbLostConnectionException e)
      {
         translator.logImpact("0009","0002",
            new VbztComment("0008",e.toString()),
            new VbztComment("1004"),
            this.getVxxObjectType(),
            this.getEntryKey()
            );
         VxxtTRACE.stackTrace(e);
         return;
      }

      // Reached only when both loads succeed.
      this.handleGrantCollection(translator, oGrants);
   }

   /**
    * Stores the collection that handlePrivChanges reads on its exemplar path.
    */
   void setExemplarUpdates(VbzuDiffCollection exUpdates)
   {
      m_exUpdates = exUpdates;
   }

   /**
    * Overrides the cached new name directly, bypassing the NAME diff lookup.
    */
   public void setGranteeName(String name)
   {
      m_newGranteeName = name;
   }
}

// end of VbztGranteeWorkItem
