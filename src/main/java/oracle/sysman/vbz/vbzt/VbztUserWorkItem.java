package oracle.sysman.vbz.vbzt;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxUserDepend;
import oracle.sysman.vbo.vboy.VboyGranteeImpl;
import oracle.sysman.vbo.vboy.VboyUserImpl;
import oracle.sysman.vbo.vboy.VboyUserPackage.AuthenticationType;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuIntKMOrUnlmDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A work item to deal with users.
 */

public class VbztUserWorkItem
  extends VbztGranteeWorkItem
{
  /**
   * Rules for the alter phase, keyed by diff attribute. Shared by every user work item, filled
   * once in the static block and never changed afterwards.
   */
  private static VbzuRuleHash m_alterHash = new VbzuRuleHash();
  /**
   * Rules for the parse and validity checks, keyed by diff attribute. Like the alter hash, it is
   * static and filled once.
   */
  private static VbzuRuleHash m_validityHash = new VbzuRuleHash();


  static
  {
    m_alterHash.put(VbzuDiffAttribute.PROFILE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.DEF_TABLESPACE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.TEMP_TABLESPACE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.IDENTIFIED_BY, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.USERQUOTA_SIZE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.ROLE_DEFAULT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.ROLE_ADMIN, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.EXISTENCE, VbztDiffRule.True);
    // A name diff is marked False here, so renaming a user is never done as an alter. The validity
    // hash uses VbztUserNameVC for the same attribute.
    m_alterHash.put(VbzuDiffAttribute.NAME, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.ACCOUNT_LOCKED, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.USER_PASSWORD, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PASSWORD_EXPIRED, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.SYSPRIV_ADMIN, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.OBJPRIV_GRANTABLE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.COLUMNPRIV_GRANTABLE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.NLS_GLOBAL_ID, VbztDiffRule.True);
    // The proxy attributes appear only in the alter hash. The validity hash gives them no rule of
    // their own.
    m_alterHash.put(VbzuDiffAttribute.PROXY_USER ,VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.USER_PROXIED_FOR ,VbztDiffRule.True);

    // The profile, both tablespaces and the name get checker objects instead of a plain True, so
    // those values are tested before they are used. Default and temporary tablespace share one
    // checker class but each gets its own instance.
    m_validityHash.put(VbzuDiffAttribute.PROFILE, new VbztUserProfileVC());
    m_validityHash.put(VbzuDiffAttribute.DEF_TABLESPACE, new VbztUserTablespaceVC());
    m_validityHash.put(VbzuDiffAttribute.TEMP_TABLESPACE, new VbztUserTablespaceVC());
    m_validityHash.put(VbzuDiffAttribute.IDENTIFIED_BY, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.USERQUOTA_SIZE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.ROLE_DEFAULT, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.ROLE_ADMIN, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.EXISTENCE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.NAME, new VbztUserNameVC());
    m_validityHash.put(VbzuDiffAttribute.ACCOUNT_LOCKED, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.USER_PASSWORD, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.PASSWORD_EXPIRED, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.SYSPRIV_ADMIN, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.OBJPRIV_GRANTABLE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.COLUMNPRIV_GRANTABLE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.NLS_GLOBAL_ID, VbztDiffRule.True);
  }

 /**
   * Check whether this work item depends on any other work items
   * and if so, add a dependency.
   * All dependencies must be hard since the whole object must exist before we
   * can alter it.
   *
   * @param translator The project definition being created.
   */
  protected void checkAndAddDependency(VbztTranslator translator)
  {

    // Takes the hard tablespace dependencies from the user's current default and temporary
    // tablespaces. Proxying adds no dependency; it only logs an impact.
    String oType = null;
    String oName = null;
    boolean hard = true;
    // A null object marks a stub item, which has nothing to depend on.
    VboyUserImpl this_dbob = (VboyUserImpl)getVboDBObjectImpl();

    if ( this_dbob == null )
    {
      return;
    }

    try
    {
      // When tablespaces are ignored, no tablespace dependency is added for either slot.
      if (!m_ignoreTablespace)
      {
        oType = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
        oName = this_dbob.getDefaultTS();
        // A tablespace shown as "<DEFAULT>" is not a named tablespace, so no work item can be
        // depended on. The case fold uses the translator's locale. A null name from getDefaultTS
        // throws here.
        if (!oName.toUpperCase(translator.getLocale()).equals("<DEFAULT>"))
        {
          addDependentElement(oType, null, oName, VxxTypeConstants.typeIndextoName(16), null, getObjectName(), hard, null, "DEF_TABLESPACE", translator);
        }

        oName = this_dbob.getTempTS();
        if ( !oName.toUpperCase(translator.getLocale()).equals("<DEFAULT>"))
        {
          addDependentElement(oType, null, oName, VxxTypeConstants.typeIndextoName(16), null, getObjectName(), hard, null, "TEMP_TABLESPACE", translator);
        }
      }

      // Proxy users are checked first. Users proxied for are read only when there are no proxy
      // users, because one non-empty list is enough.
      boolean does_proxying = false;
      VboyProxyUsersItem[] proxies = this_dbob.getProxyUsers();
      if ( proxies != null && proxies.length > 0 )
      {
        does_proxying = true;
      }
      if ( does_proxying == false )
      {
        proxies = this_dbob.getUsersProxiedFor();
        if ( proxies != null && proxies.length > 0 )
        {
          does_proxying = true;
        }
      }
      if ( does_proxying == true )
      {
        m_wist.logImpact("0009", "0003",
                         new VbztComment("2206"),
                         new VbztComment("1083"),
                         getVxxObjectType(), /* This is the objectType argument */
                         getEntryKey() /* The entry key equalivelent to the name of the object */
                       );
      }
    }
    catch (VboInsufficientInitException e)
    {
      // When the object cannot answer, a reduced-impact message is logged and the trace is kept.
      // Any dependencies added before the failure stay in place.
      translator.logImpact("0009", "0002",
                           new VbztComment("0008", "2123"), /* This is the reduced impact text */
                           new VbztComment("1005"), /* This is the impact if the logged comment occurs */
                           getVxxObjectType(), /* This is the objectType argument */
                           getEntryKey() /* The entry key equalivelent to the name of the object */
                         );
      VxxtTRACE.stackTrace(e);
    }

    return;
  }


  /**
   * Convenience function when we have a diff that requires a dependency.
   *
   * @param translator The project definition being created.
   * @param diff The VbzuAttributeDiff to check.
   *
   * @return True if the deleted diff entries were put into the right diff collection.
   */

  protected boolean checkAndAddDependency(VbztTranslator translator, VbzuDiffEntry diff)
  {
    // Handles one diff: it may log an impact, add a dependency, or move the diff to the deleted
    // list. It returns true only in the last case.
    String oType = null;
    String oName = null;
    boolean hard = true;
    String alias = null;
    String attribute = null;
    boolean t_Ret = false;
    ServerObjectImpl this_dbob = (VboyUserImpl) getVboDBObjectImpl();

    // Items that were not exemplars take their name from the schema map before the diff is
    // handled, so later calls see the mapped name. This changes the object's name in place.
    if (!m_wasExemplar && (this_dbob != null))
    {
      this_dbob.setName(translator.getSchemaMap().applyMap(this_dbob.getName()));
    }

    switch (diff.getAttributeType().getAttributeType())
    {
    // Type code 39 is switched on together with an integer old value compared to PASSWORD. This
    // branch logs an impact when the old authentication was by password.
    case 39:
      VbzuIntegerDiffValue oV = (VbzuIntegerDiffValue) diff.getOldValue();
      if (oV.intValue() == AuthenticationType.PASSWORD.value())
      {
        m_wist.logImpact("0010", "0003",
                         new VbztComment("2173", getObjectName()),
                         new VbztComment("1069"),
                         getVxxObjectType(), /* This is the objectType argument */
                         getEntryKey() /* This is the hash key to the Entry object */
                       );
      }
      break;

    // Type code 40 adds a dependency on a default tablespace work item. An empty new value adds
    // nothing, because attribute stays null.
    case 40:
      oName = ((VbzuStringDiffValue) diff.getNewValue()).stringValue();
      if (oName.length() != 0)
      {
        oType = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
        attribute = "DEF_TABLESPACE";
      }
      break;

    // Type code 41 is the same as 40, but for the temporary tablespace.
    case 41:
      oName = ((VbzuStringDiffValue) diff.getNewValue()).stringValue();
      if (oName.length() != 0)
      {
        oType = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
        attribute = "TEMP_TABLESPACE";
      }
      break;

    // Type code 43 adds a profile dependency. Unlike 40 and 41, it does not skip an empty name.
    case 43:
      oName = ((VbzuStringDiffValue) diff.getNewValue()).stringValue();
      oType = "oracle.sysman.vbz.vbzt.VbztProfileWorkItem";
      attribute = "PROFILE";
      break;

    // Codes 246 and 247 log an impact, and the diff goes to the deleted collection instead of
    // being applied. This is the only branch that returns true.
    case 246:
    case 247:
      m_wist.logImpact("0009", "0003",
                       new VbztComment("2205"),
                       new VbztComment("1047"),
                       getVxxObjectType(), /* This is the objectType argument */
                       getEntryKey() /* The entry key equalivelent to the name of the object */
                     );
      insertDeletedDiffs(diff);
      t_Ret = true;
      break;

    default:
      break;
    }

    // A dependency is added only when a case set attribute. For this reason, codes 39, 246, 247
    // and unlisted codes never add one.
    if (attribute != null)
    {
      addDependentElement(oType, null, oName, VxxTypeConstants.typeIndextoName(16), null, getObjectName(), hard, alias, attribute, translator);
    }
    return (t_Ret);
  }


  /**
   * This overrides the base class function.
   * This must do work that must be done before
   * the translate phase starts.
   *
   * @exception VboInitFailureException If object initialization failed.
   * @exception VboInsufficientInitException If the base VboObjectImpl
   * does not have enough information to produce the message requested.
   */

  public void doExemplarSpecificInit()
    throws VboInitFailureException,
           VboInsufficientInitException
  {
    // A null object is a stub. It returns before the superclass initialisation runs.
    VboyUserImpl dbob = (VboyUserImpl)getVboDBObjectImpl();
    if (dbob == null)
    {
      return;                   // stub one
    }
    super.doExemplarSpecificInit();

    // Every exemplar user identified by password gets this warning, whatever diffs it has.
    if (dbob.getAuthenticationType() == AuthenticationType.PASSWORD.value())
    {
      // A user identified by password gets a warning message
      m_wist.logImpact("0010", "0003",
                       new VbztComment("2095", getObjectName()),
                       new VbztComment("1039"),
                       getVxxObjectType(), /* This is the objectType argument */
                       getEntryKey() /* This is the hash key to the Entry object */
                     );
    }
  } // doExemplarSpecificInit


  /**
   * Does whatever object specific work needs to be done between dropping
   * redundant objects and creating missing objects.  For users, this
   * warns about identification by password.
   *
   * @param oldID The object ID as passed to the Oracle Translator
   * Server.
   * @param translatedID The object ID as returned from the Oracle
   * Translator Server.
   *
   * @exception VdbSQLException If a database access error occurs.
   * @exception VdbLostConnectionException If a database access error occurs.
   */

  protected void doObjectSpecific(VbzuDBObjectId oldID,
                                  VbzuDBObjectId translatedID)
    throws VdbSQLException,
           VdbLostConnectionException
  {
    try
    {
      // Works out the authentication type that will hold after the change. A scalar IDENTIFIED_BY
      // diff on the right side wins over the object's stored value.
      VboyUserImpl dbob = (VboyUserImpl)getVboDBObjectImpl();
      int authentType;

      if (dbob == null)
      {
        return;                   // stub one
      }

      // Get the old or new authentication type.  If it changed, it
      // is new.
      authentType = dbob.getAuthenticationType();
      VbzuDiffEntry authentStyle =
        VbzuDiffCollection.getScalarDiffEntry(
          getRightDiffs(), VbzuDiffAttribute.IDENTIFIED_BY
        );
      if (authentStyle != null)
      {
        authentType = ((VbzuIntegerDiffValue)authentStyle.getNewValue()).intValue();
  }

      // Identified by password but no password diff: complain here.
      if (authentType == AuthenticationType.PASSWORD.value() &&
          VbzuDiffCollection.getScalarDiffEntry(
            getRightDiffs(), VbzuDiffAttribute.USER_PASSWORD
          ) == null)
      {
        // Items of type 0 are skipped here.
        if (getType() != 0)
        {
          // It must be a user identified by password with no password
          // assigned.  Complain about that.
          String passwdStringNum;

          // The impact text differs for exemplar and non-exemplar items.
          if (getWasExemplar())
          {
            passwdStringNum = "1039";
          }
          else
          {
            passwdStringNum = "1030";
          }

          m_wist.logImpact("0010", "0003",
                           new VbztComment("2056", oldID.getName()),
                           new VbztComment(passwdStringNum),
                           getVxxObjectType(), /* This is the objectType argument */
                           getEntryKey() /* This is the hash key to the Entry object */
                         );
        }
      }

      // Was the identification type scalar diff entry null?  If not
      // handle the case where it was changed from password.
      if (authentStyle != null)
      {
        // When authentication moved away from password, this warns even if the new type is also
        // password. Only the old value is compared.
        if (((VbzuIntegerDiffValue)authentStyle.getOldValue()).intValue() ==
            AuthenticationType.PASSWORD.value())
        {
          m_wist.logImpact("0010", "0003",
                           new VbztComment("2173", oldID.getName()),
                           new VbztComment("1069"),
                           getVxxObjectType(), /* This is the objectType argument */
                           getEntryKey() /* This is the hash key to the Entry object */
                         );
        }
      }
    }
    catch (VboInsufficientInitException iie)
    {
      m_wist.logImpact("0009", "0002",
                       new VbztComment("0008", "2123"), /* This is the reduced impact text */
                      new VbztComment("1005"), /* This is the impact if the logged comment occurs */
                      getVxxObjectType(), /* This is the objectType argument */
                      getEntryKey() /* The entry key equalivelent to the name of the object */
                     );
      VxxtTRACE.stackTrace(iie);
    }
  } // doObjectSpecific


  /**
   * Do the work of dropCreateHierarchy for this object type.
   * This should modify the program flow by writing messages.
   *
   * @param row A VboxDependRow describing the current row of the
   * dependent query.
   * @param current The current work item.
   *
   * @return 'true' if we should accept this node in the hierarchy, and
   * 'false' if not.
   */

  protected boolean dropCreateHierarchy(VboxDependRow row,
                                        VbztWorkItem current)
  {
    // Types 28, 29 and 30 are logged and left out of the hierarchy. Every other dependent is kept
    // only if its dependency row is hard.
    int depType = VxxTypeConstants.typeNameToIndex(row.getType());

    switch (depType)
    {
    case 30:
    case 28:
    case 29:
      // Emit a message and ignore this dependent.
      m_wist.logImpact("0009", "0002",
                       new VbztComment("2096", row.getSchema() + "." + row.getName()),
                       new VbztComment("1019"),
                       depType, /* This is the objectType argument */
                       row.getSchema() + "." + row.getName() /* The entry key equalivelent to the name of the object */
                     );
      return false;
    }

    // Otherwise handle cascade as normal.

    return row.isHard();
  } // dropCreateHierarchy

  /**
   * Handle error message for tablespace based drop/creates.
   *
   * @param name String of the user-defined name of the object.
   * @param type String of the type of object.
   * @param m_buf String of the buffer used to build the error message.
   * @param translator The project definition being created.
   */

  protected void dropCreateTSMsg(String name, String type, String m_buf, VbztTranslator translator)
  {
    // Nothing should happen here.  We don't want an impact message in
    // this case.
  }

  /**
   * Generates the drop of this user in the 'cleanup' portion of the
   * project.
   *
   * @param cp The counted pair of statements that the line is to be
   * added to.
   *
   * @exception VboInsufficientInitException If there is not enough
   * information in the object to complete the message.
   * @exception VdbSQLException If a database access error occurs.
   * @exception VdbLostConnectionException If a database access error occurs.
   */

  public void genCleanupCP(VbztScript cp)
    throws VboInsufficientInitException,
      VdbSQLException,
      VdbLostConnectionException
  {
    // Cleanup always drops the user by this item's own name, not by the name stored in the
    // database.
    cp.bodyCleanup(VbztScript.SQL, getDropText(true));
    return;
  } // genCleanupCP


  /**
   * Generates alters for default role specified in the prefix
   * portion of the project.  This will alter default role to the
   * list of roles which is the value on the right side of the
   * diff.
   *
   * @param cp The counted pair of statements that the line is to be
   * added to.
   *
   * @exception VboInsufficientInitException If there is not enough
   * information in the object to complete the message.
   * @exception VdbSQLException If a database access error occurs.
   * @exception VdbLostConnectionException If a database access error occurs.
   */

  public void genDefaultRoleAlter(VbztScript cp)
    throws VboInsufficientInitException,
      VdbSQLException,
      VdbLostConnectionException
  {
    VboyGranteeImpl dbob = (VboyGranteeImpl)getVboDBObjectImpl();
    if (dbob == null)
    {
      return;                   // stub one
    }

    cp.putStep(null, getRoleListSQL(dbob), null);

    return;
  } // genDefaultRoleAlter


   /**
   * Generates alters for default role specified in the reverting
   * portion of the project.  This will alter default role to the
   * reverted list of roles which is the list of roles as of the
   * exemplar in the current database.
   *
   * @param cp The counted pair of statements that the line is to be
   * added to.
   *
   * @exception VboInsufficientInitException If there is not enough
   * information in the object to complete the message.
   * @exception VdbSQLException If a database access error occurs.
   * @exception VdbLostConnectionException If a database access error occurs.
   */

  public void genDefaultRoleRevert(VbztScript cp)
    throws VboInsufficientInitException,
      VdbSQLException,
      VdbLostConnectionException
  {
    // The revert step needs the default roles as they stood before the right diffs were applied.
    VboyGranteeImpl dbob = (VboyGranteeImpl)getVboDBObjectImpl();
    if (dbob == null)
    {
      return;                   // stub one
    }

    // Apply the right diffs, then use the original state to build the
    // revert step with the original default roles, and revert afterwards.
    applyDiffs(getRightDiffs());
    ((VboObjectImpl)dbob).switchOriginalAndCurrent();
    cp.putStep(null, null, getRoleListSQL(dbob));
    ((VboObjectImpl)dbob).switchOriginalAndCurrent();
    dbob.revert();

    return;
  } // genDefaultRoleRevert

  /**
   * Generate alter statements for the left side of the diff.  This
   * overrides the base class version so that the user password can
   * be forced to change.
   *
   * @param cp The counted pair of statements that the line is to be
   * added to.
   *
   * @exception VboInsufficientInitException If the VboObjectImpl does
   * not contain sufficient information to complete the SQL statement
   * generation.
   */
  public void genLeftAlterCP(VbztScript cp)
    throws VboInsufficientInitException,
      VdbSQLException,
      VdbLostConnectionException
  {
    // The forward step is the current SQL and the reverse step is reverseAlter().
    cp.putStep(getLeftComments(), getSQLText(), reverseAlter());

    return;
  }

  /**
   * Generate drop statements for the left side of the diff.  Nothing
   * is generated for users.
   *
   * @param cp The counted pair of statements that the line is to be
   * added to.
   * @exception VboInsufficientInitException If the VboObjectImpl does
   * not contain sufficient information to complete the SQL statement
   * generation.
   */
  public void genLeftDropCP(VbztScript cp)
    throws VboInsufficientInitException
  {
    return;
  }

  /**
   * Generate drop/create statements for the left diff data.
   * Nothing is generated for users.
   *
   * @param cp The counted pair of statements that the line is to be
   * added to.
   * @exception VboInsufficientInitException If the VboObjectImpl does
   * not contain sufficient information to complete the SQL statement
   * generation.
   */
  public void genLeftDropCreateCP(VbztScript cp)
    throws VboInsufficientInitException
  {
    return;
  }

  /**
   * Generate alter statements for the right side of the diff.  This
   * overrides the base class version so that the user password can
   * be forced to change.
   *
   * @param cp The counted pair of statements that the line is to be
   * added to.
   *
   * @exception VboInsufficientInitException If the VboObjectImpl does
   * not contain sufficient information to complete the SQL statement
   * generation.
   */
  public void genRightAlterCP(VbztScript cp)
    throws VboInsufficientInitException,
      VdbSQLException,
      VdbLostConnectionException
  {
    // The object's pending modifications are saved, the object is reused to render the SQL before
    // and after the left diffs, and the saved modifications are then put back.
    VboDBObjectImpl dbob = getVboDBObjectImpl();
    if (dbob == null)
    {
      return;
    }

    // Save the current modifications, build the SQL for both states
    // from the left diffs, then restore the saved modifications.
    ((VboObjectImpl)dbob).switchOriginalAndCurrent();
    // Revokes must be counted while the modifications are collected, so the flag is cleared for
    // that call only and then restored at once.
    boolean temp_revflag = ((VboyGranteeImpl)dbob).getIgnoreRevokesInCompare();
    ((VboyGranteeImpl)dbob).setIgnoreRevokesInCompare(false);
    VbzuDiffCollection diffcoll = ((VboObjectImpl)dbob).getModifications();
    ((VboyGranteeImpl)dbob).setIgnoreRevokesInCompare(temp_revflag);
    applyDiffs(getLeftDiffs());
    // preSQL is taken with the left diffs applied. postSQL is taken after another swap, so it
    // shows the other state. The forward step uses postSQL and the revert step uses preSQL.
    String preSQL = getSQLText();
    ((VboObjectImpl)dbob).switchOriginalAndCurrent();
    String postSQL = getSQLText();
    ((VboObjectImpl)dbob).switchOriginalAndCurrent();
    ((ServerObjectImpl)dbob).revert();
    applyDiffs(diffcoll);
    ((VboObjectImpl)dbob).switchOriginalAndCurrent();
    cp.putStep(getRightComments(), postSQL, preSQL);

    return;
  } // genRightAlterCP

  /**
   * Generate drop/create statements for the right diff data.
   *
   * @param cp The counted pair of statements that the line is to be
   * added to.
   * @exception VboInsufficientInitException If the VboObjectImpl does
   * not contain sufficient information to complete the SQL statement
   * generation.
   */
  public void genRightDropCreateCP(VbztScript cp)
    throws VboInsufficientInitException,
      VdbSQLException,
      VdbLostConnectionException
  {
    // The revert text drops by the name stored in the database rather than this item's name.
    cp.putStep(getRightComments(), getDefinitionText(), getDropText(false));
    return;
  }


  /**
   * Gets the hash of rules for alter handling.
   *
   * @return The hash of VbztDiffRules that tells how this work item
   * deals with each of its possible diffs during the alter phase.
   */

  protected VbzuRuleHash getAlterHash()
  {
    return (m_alterHash);
 }


  /**
   * Create a SQL string that describes the definition of this
   * object.
   *
   * @return The SQL text of the item as a String.
   */

  protected String getDefinitionText()
    throws VboInsufficientInitException
  {
    String sql_text = super.getDefinitionText();

    // Only the first masked password "********" is replaced. Its 8 characters are swapped for a
    // fixed placeholder, so the script can be run but sets a known password. For example, BY
    // ******** becomes BY ChangeThisPassword.
    int location = sql_text.indexOf("********");
    if ( location < 0 )
    {
      return sql_text;
    }
    else
    {
      String new_sql_text = sql_text.substring(0, location) + "ChangeThisPassword" + sql_text.substring(location+8);
      return new_sql_text;
    }
  }


  /**
   * Create a SQL string that when issued against a valid
   * instantiation of the object will be sufficient to drop
   * the object.  This is the bare minimum that will work to get
   * rid of the object.
   *
   * @param myname If true, use our own name, else use the name in
   * the DB if possible.
   *
   * @return The drop text for this object type as a String.
   */

  protected String getDropText(boolean myname)
  {
    String name = getObjectName();

    ServerObjectImpl dbob = getVboDBObjectImpl();

    if ( myname == false && dbob != null )
    {
      name = dbob.getName();
    }

    // The name is put in double quotes as it is, so it keeps its case. A quote inside the name is
    // not escaped.
    StringBuffer m_sql = new StringBuffer("DROP USER \"" + name + "\"");

    return m_sql.toString();
  }


  /**
   * Create a new VboyUserImpl.
   *
   * @return A new VboyUserImpl implementation.
   */

  public VboDBObjectImpl getNewDBObjectImpl()
  {
    return (new VboyUserImpl());
  }


  /**
   * Create a string of SQL that will set the current default role
   * list to the specified list.
   *
   * @param dbob The database object to build the list from.
   *
   * @return The SQL text.
   */

  protected String getRoleListSQL(VboyGranteeImpl dbob)
    throws VboInsufficientInitException
  {
    return (dbob.doSQLText(VboDBObjectImpl.SHOW_SQL, VboyGranteeImpl.DEFAULT_ROLES_ONLY));
  }


  /**
   * Create a SQL alter string that describes the current state
   * of the object.
   *
   * @return The alter SQL text of the item as a String.
   */
  protected String getSQLText() throws VboInsufficientInitException
  {
    String sql_text = super.getSQLText();

    // Replace a masked password with a placeholder password.

    int location = sql_text.indexOf("********");
    if ( location < 0 )
    {
      return sql_text;
    }
    else
    {
      String new_sql_text = sql_text.substring(0, location) + "ChangeThisPassword" + sql_text.substring(location+8);
      return new_sql_text;
    }
  }


  /**
   * Gets the hash of rules for parse and validity checking.
   *
   * @return The hash of VbztDiffRules that tells how this work item
   * deals with each of its possible diffs during the parse and
   * translate phases.
   */

  protected VbzuRuleHash getValidityHash()
  {
    return (m_validityHash);
  }


  /**
   * Gets the vxx type of the object for the Oracle Translator.
   *
   * @return The vxx type index of a user.
   */

  public int getVxxObjectType()
  {
    // Type index 16 is a user. The dependency code also passes index 16 with a tablespace or
    // profile work item class.
    return (16);
  }


  /**
   * Get the work item stats structure for this work item.
   *
   * @return The work item stats for the user work item.
   */

  VbztWorkItemStats getWorkItemStats()
  {
    return (m_wist.userStats);
  }


  /**
   * Tells whether this user must be dropped and recreated for unload/load.
   */

  public boolean mustUnloadLoad(boolean deletedLast)
  {
    // A drop and recreate is needed when the superclass asks for one, when the item was deleted
    // last, or when the object name equals the new grantee name.
    if (super.mustUnloadLoad(deletedLast) == true)
    {
      return (true);
    }

    if (deletedLast == true)
    {
      return (true);
    }

    if (getObjectName().equals(getNewGranteeName()) == true)
    {
      return (true);
    }

    return (false);
  }


  /**
   * Make the query used to determine dependent objects.
   *
   * @param translator The project definition being created.
   *
   * @return A database query that will provide information on the
   * dependent objects of this object.
   */

  protected VboxDependQuery queryDependents(VbztTranslator translator)
    throws VdbSQLException, VdbLostConnectionException
  {
    VboxUserDepend depQuery = new VboxUserDepend(translator.getSession());
    // The second argument is passed as an empty string.
    depQuery.getDependents(getObjectName(), "");
    return (depQuery);
  }


  /**
   * Print a message that a name substitution may be needed, then act
   * upon the given member of this Work Item as a rename, changing the
   * value in the attribute diff to reflect the new value, leaving the
   * chain the old value pointed to dangling.
   *
   * @param oldName The old name.
   * @param newName The new name.
   * @param attrib The diff attribute for the item.
   * @param elemType An element type name.
   * @param translator The project definition being created.
   */

  protected void renameMsg(VbzuDBObjectId oldName, VbzuDBObjectId newName, String attrib, String elemType, VbztTranslator translator)
  {
    VbzuDiffEntry newDiff = null;

    translator.writeLogLine(new VbztComment("3201", getEntryKey(), oldName.toString(), newName.toString()));

    // The attribute names are compared with ==, so this works only when the callers pass the same
    // string literals.
    if (attrib == "PROFILE")
    {
      // Find the existing diff value, it will be new.
      newDiff = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.PROFILE);
      if (newDiff != null)
      {
        // Only a right profile diff that points at the old name is rewritten. Any other existing
        // diff is left as it is and nothing is inserted.
        if (((VbzuStringDiffValue)newDiff.getNewValue()).stringValue().equals(oldName.getName()) == true)
        {
          newDiff.setNewValue(new VbzuStringDiffValue(newName.getName()));
        }
        else
        {
          newDiff = null;
        }
      }
      else
      {
        VbzuDiffEntry left;

        // Make up one for the left side to put the default in.
        left = new VbzuDiffEntry();
        left.init(VbzuDiffAttribute.PROFILE, VbzuDiffSubobject.NONE, null, new VbzuStringDiffValue("DEFAULT"));
        insertLeftDiffs(left);

        newDiff = new VbzuDiffEntry();
        newDiff.init(VbzuDiffAttribute.PROFILE, VbzuDiffSubobject.NONE, null, new VbzuStringDiffValue(newName.getName()));
      }
    }
    else if (attrib == "DEF_TABLESPACE")
    {
      VbzuDiffEntry left;

      // Make up one for the left side to put the default in.
      left = new VbzuDiffEntry();
      // For the tablespace renames, the left side always reverts to SYSTEM.
      left.init(VbzuDiffAttribute.DEF_TABLESPACE, VbzuDiffSubobject.NONE, null, new VbzuStringDiffValue("SYSTEM"));
      insertLeftDiffs(left);

      newDiff = handleObjectRename(VbzuDiffAttribute.DEF_TABLESPACE, oldName, newName, translator);
    }
    else if (attrib == "TEMP_TABLESPACE")
    {
      VbzuDiffEntry left;

      // Make up one for the left side to put the default in.
      left = new VbzuDiffEntry();
      left.init(VbzuDiffAttribute.TEMP_TABLESPACE, VbzuDiffSubobject.NONE, null, new VbzuStringDiffValue("SYSTEM"));
      insertLeftDiffs(left);

      newDiff = handleObjectRename(VbzuDiffAttribute.TEMP_TABLESPACE, oldName, newName, translator);
    }
    else if (attrib == "TABLESPACE_QUOTA")
    {
      VboyUserImpl dbob = (VboyUserImpl)getVboDBObjectImpl();
      if (dbob != null)
      {
        try
        {
          // First, remove the old one, specifying a 0 value will do that for us.
          newDiff = new VbzuDiffEntry(VbzuDiffAttribute.USERQUOTA_SIZE, VbzuDiffSubobject.USERQUOTA, oldName.getName(), new VbzuIntKMOrUnlmDiffValue(0, 2));
          insertLeftDiffs(newDiff);

          // Then add the new one, which is really just a matter of moving the right one to the right chain link name.
          VboyUserQuota userquo = dbob.getUserQuotaForTablespace(oldName.getName());
          VbzuIntKMOrUnlmDiffValue diffValue = new VbzuIntKMOrUnlmDiffValue(userquo.size, userquo.sizeUnit);

          // The new tablespace's quota entry must exist before its size diff, so the existence
          // diff is inserted first. The size diff is inserted last, at the end of the method.
          newDiff = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.USERQUOTA, newName.getName(), new VbzuBoolDiffValue(true));
          insertRightDiffs(newDiff);

          newDiff = new VbzuDiffEntry(VbzuDiffAttribute.USERQUOTA_SIZE, VbzuDiffSubobject.USERQUOTA, newName.getName(), diffValue);
        }
        catch (VbzuAssertionException e)
        {
          // If building the value fails, the trace is logged. The left removal may already be
          // inserted without a matching right diff.
          VxxtTRACE.out("VbzuAssertionException caught while making a VbzuIntKMOrUnlmDiffValue");
          VxxtTRACE.stackTrace(e);
        }
      }
    }
    else
    {
      // Any other rename is not handled; log the impact.
      translator.logImpact("0009", "0002",
                           new VbztComment("2002", oldName.toString(), newName.toString()),
                           new VbztComment("1017"),
                           getVxxObjectType(), getEntryKey()
                          );
    }

    // Inserts the single right diff that each branch leaves pending.
    if (newDiff != null)
    {
      insertRightDiffs(newDiff);
    }

    return;
  }
} // VbztUserWorkItem
