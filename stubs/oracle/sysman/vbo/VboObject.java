// Stand-in for the business-object framework's remote object reference.
package oracle.sysman.vbo;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

public interface VboObject extends VboObjectOperations, ServerObject
{
}
