/*
 * Streams the stored object definitions of one baseline out of the repository. The constructor
 * builds a scoped query, binds its parameters and runs it once. Each getNextVbo call then reads
 * one row, creates an empty object of the row's type and fills it from the stored bytes. The
 * statement and result set are shared between these two steps, so construction must succeed before
 * any getNextVbo call. Database and decoding failures are traced and rethrown as
 * VboInitFailureException carrying message-bundle text.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboStreamInterface;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbozBaselineStream implements VboStreamInterface {


    /**
     * Opened by initFromBaseline and moved forward one row per getNextVbo call.
     */
    private VdbResultSet m_resultSet = null;
    /**
     * Kept after the query runs so getNextVbo can close it when no rows remain.
     */
    private VdbStatement m_stmt = null;
    private VdbAutoCommitSession m_repSess = null;
    static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtz");
    private VboDBObjectImpl m_vbo = null;

    public VbozBaselineStream(VbzuScopeSpec bgKey,
                              VdbAutoCommitSession repSess,
                              String baselineName, int baselineId, int type, String schema) throws
        VboInitFailureException {

        m_repSess = repSess;

        // The query runs here, so a failed query means no stream object is created.
        initFromBaseline(bgKey, baselineName, baselineId, type, schema);

    }

    /**
     * Returns null once the rows are used up, and closes the statement on that same call. Column 5
     * gives the object type, column 6 the stored bytes and column 7 the value tested for zipped
     * data.
     */
    public VboDBObjectImpl getNextVbo() throws VboInitFailureException {

        VboDBObjectImpl vbo = null;
        try {
            if (m_resultSet.next()) {
                m_resultSet.getString(3);
                m_resultSet.getString(4);
                int objType = m_resultSet.getInt(5);

                vbo = VboAttributesStream.getVboFromType(objType);
                vbo.initCreating(((ServerObjectImpl)vbo).getLocale(), null);
                byte[] vboByteArray = null;
                vboByteArray = m_resultSet.getBytes(6);
                // A null byte column leaves the object as initCreating set it up.
                if (vboByteArray != null) {
                    try {
                        // Only objects of type 6 are unzipped when the flag says the data is
                        // zipped. Bytes of every other type are passed on as stored.
                        if (VbozExemplarImpl.isGetZippedData(m_resultSet.getInt(7)) &&
                            objType == 6) {
                            vboByteArray = VbozZip.unzip(vboByteArray);
                        }

                        ((VboObjectImpl)vbo).initFromByteArray(vboByteArray, false);
                    }catch ( Exception e ) {
                        // Any decoding failure is reported as message 7311, and the cause is only
                        // traced. This exception is itself an Exception, so the general handler
                        // below catches it again and the caller sees 7316 text, then "; ", then
                        // the 7311 text.
                        String errorMessage = msgBundle.getMessage("7311", false);
                        VxxtTRACE.out(errorMessage);
                        VxxtTRACE.stackTrace(e);
                        throw new VboInitFailureException(0, errorMessage, new String[0]);

                    }
                }
            }
            else {
                m_stmt.close();
            }
        } catch (VdbSQLException e) {
            VxxtTRACE.out(msgBundle.getMessage("7314", false));
            VxxtTRACE.stackTrace(e);
            throw new VboInitFailureException(0, msgBundle.getMessage("7314", false), new String[0]);

        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(msgBundle.getMessage("7315", false));
            VxxtTRACE.stackTrace(e);
            throw new VboInitFailureException(0, msgBundle.getMessage("7315", false), new String[0]);

        } catch (Exception e) {
            // Covers every other failure, such as one from getVboFromType. A null message leaves
            // eMessage empty, so the text ends in "; ".
            String eMessage = "";
            if (e.getMessage() != null) {
                eMessage = e.getMessage();
            }

           throw new VboInitFailureException(0, msgBundle.getMessage("7316", false)+"; "+eMessage, new String[0]);
        }

        return vbo;
    }


    /**
     * Builds the predicate from bgKey and substitutes it into the named SQL item. Schema types
     * filter on object names and schemas, and other types filter on names only. The four binds
     * follow in a fixed order.
     */
    private void initFromBaseline(VbzuScopeSpec bgKey,
                                  String baselineName, int baselineId, int type, String schema) throws
        VboInitFailureException {

        try {
            //create statement.
            VdbParamList params = new VdbParamList();
            if (VxxTypeConstants.isSchemaType(type)) {
                // The public schema stays in the scope.
                boolean excludePublicSchema = false;
                params.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(bgKey,
                    excludePublicSchema,
                    "n.db_obj_name",
                    "n.db_obj_schema", "AND", false));
            }
            else {
                params.addItem(VbzuScopeEnum.getNamesPredicateWhere(bgKey,
                    "n.db_obj_name", "AND"));
            }
            String scopedList = VbozExemplarSQLList.sqlList.getSQLItem(
                "ScopedGetExemplarVersionDefinitionFromBaseline").doSubs(params);
            // The auto-commit session is used as a plain VdbSession to create the statement.
            m_stmt = ( (VdbSession) m_repSess).createStatement(scopedList);
            // The bind order is baselineName, schema, type, baselineId. It must match the
            // placeholder order of the SQL item, or rows are filtered on the wrong values.
            m_stmt.bindParameter(baselineName);
            m_stmt.bindParameter(schema);
            m_stmt.bindParameter(type);
            m_stmt.bindParameter(baselineId);

            m_resultSet = m_repSess.executeQuery(m_stmt);

        }
        catch (VdbSQLException e) {
            VxxtTRACE.out(e.reason);
            VxxtTRACE.stackTrace(e);
	    // The database reason goes in as the message argument, and it is also traced.
	    throw new VboInitFailureException(0, msgBundle.getMessage("7314", false), new String[] {e.reason});

        }
        catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.reason);
            VxxtTRACE.stackTrace(e);
            throw new VboInitFailureException(0, msgBundle.getMessage("7315", false), new String[] {e.reason});

        }
    }
}
