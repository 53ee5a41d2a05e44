/*
 * Checks query-rewrite privileges when a snapshot is compared. fire calls queryRewritePrivExist,
 * which runs the named SQL "CheckGlobeQueryRewrite" for the snapshot's schema owner and then for
 * the destination username. If either check finds no row, fire logs a warning impact for the item.
 * Query and session errors are logged as impacts inside checkGlobeQueryRewrite and count as a
 * failed check.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.vbol.VbolOneSnapshotItemImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VbztEnableQueryRewriteCA extends VbztDiffRule
{
    /**
     * Returns true only when the query, bound with the given name, yields at least one row; any
     * failure is logged and leaves the result false.
     */
    private boolean checkGlobeQueryRewrite(String schemaName, VbztWorkItem item)
    {
        boolean result = false;

        try
        {
            // The outer try catches failures outside the query itself, such as the session lookup
            // or either cast, and logs them the same way.
            VdbSession        vdbSession = (VdbSession)((VbztDepTreeNode) item).m_wist.getSession();
            VdbSQLList     l_sqlList     = (VdbSQLList)VbztSQLList.sqlList;
            String             sql       = null;
            VdbStatement       stmt      = null;

            try
            {
                // The statement text comes from the shared SQL list by key, and the name is bound
                // as its single parameter.
                sql     = (l_sqlList).getSQLItem("CheckGlobeQueryRewrite").getStatement();
                stmt    = vdbSession.createStatement(sql);
                stmt.bindParameter( schemaName );

                if (((VbztDepTreeNode) item).m_wist.getSession().executeQuery(stmt).next())
                    result = true;

            }
            catch( Exception e )
            {
                ((VbztDepTreeNode) item).m_wist.logImpact("0009",
                    "0002",
                    new VbztComment("0008", e.toString()),
                    new VbztComment("1004"),
                    ((VbztDepTreeNode) item).getVxxObjectType(),
                    ((VbztDepTreeNode) item).getEntryKey());
                VxxtTRACE.stackTrace(e);
            }
            finally
            {
                // The finally block closes the statement even when execution throws; stmt is still
                // null if the lookup or createStatement failed.
                if ( stmt != null )
                {
                    stmt.close();
                }
            }

            return result;
        }
        catch( Exception e )
        {
            ((VbztDepTreeNode) item).m_wist.logImpact("0009",
                    "0002",
                    new VbztComment("0008", e.toString()),
                    new VbztComment("1004"),
                    ((VbztDepTreeNode) item).getVxxObjectType(),
                    ((VbztDepTreeNode) item).getEntryKey());
            VxxtTRACE.stackTrace(e);
        }

        return result;
    }

    /*******************************************************************************
    @method:fire
    @params:myMatch = the difference entry being examined
            myItem  = the DepTree item for which a match has been found
    @desc:  Logs a warning if the query rewrite privileges are missing.
            Always returns true.
    *******************************************************************************/
    public boolean fire(VbzuDiffEntry myMatch, VbztWorkItem myItem)
    {
        // A failed check only adds a warning; it never removes or blocks the entry.
        if (queryRewritePrivExist(myMatch, myItem) == false)
        {
            ((VbztDepTreeNode) myItem).
                    m_wist.logImpact("0010",
                              "0003",
                              new VbztComment("2170"),
                              new VbztComment("1068"),
                              ((VbztDepTreeNode) myItem).getVxxObjectType(),
                              ((VbztDepTreeNode) myItem).getEntryKey());
        }

        return true;
    }


    /*******************************************************************************
    @method:queryRewritePrivExist
    @params:entry  - difference entry
            myItem - DepTree work item for which query rewrite priv should be checked
    @desc:  Runs the query rewrite check for both the snapshot's schema owner and
            the destination user.
    @returns:TRUE  - the check succeeds for both
             FALSE - otherwise
    *******************************************************************************/
    private boolean queryRewritePrivExist(VbzuDiffEntry entry, VbztWorkItem myItem)
    {
        boolean result = false;
        String schemaName = null;
        // The item's object must be a snapshot item; if it is null, schemaName stays null and the
        // first check runs with a null bind value.
        VbolOneSnapshotItemImpl  dbObjImpl = (VbolOneSnapshotItemImpl)(myItem.getVboDBObjectImpl());


        if (dbObjImpl != null)
        {
            schemaName = dbObjImpl.getSchemaName();
        }

        // The destination username is upper-cased unless it is quoted, so it compares like an
        // unquoted identifier.
        String username = VxxString.
                            upCaseIfNotQuoted(((VbztDepTreeNode) myItem).m_wist.getDestCred().username);

        // The && short-circuits, so the destination user is queried only after the schema check
        // has succeeded.
        if ((checkGlobeQueryRewrite(schemaName, myItem) == true) &&
            (checkGlobeQueryRewrite(username, myItem) == true))
            result = true;

        return result;
    }
}
