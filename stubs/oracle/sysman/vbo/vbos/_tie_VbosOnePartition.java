// Stand-in for the business-object framework's tie of a onepartition: the reference handed out for
// the servant, passing every operation to it.
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.*;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosOnePartition extends _tie_VbosSchemaObject
    implements VbosOnePartition
{
    private static final String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosOnePartition:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    public _tie_VbosOnePartition(VbosOnePartitionImpl delegate)
    {
        super(delegate);
    }

    public String[] _ids()
    {
        return __ids;
    }

    public String getPartitionedObjectName()
    {
        return ((VbosOnePartitionImpl) m_delegate).getPartitionedObjectName();
    }
}
