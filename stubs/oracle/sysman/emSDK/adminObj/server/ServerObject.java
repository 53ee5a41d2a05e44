// Stand-in for the console's server-side admin object reference. Written by the objects part
// because the business-object interfaces extend it.
package oracle.sysman.emSDK.adminObj.server;

public interface ServerObject extends ServerObjectOperations, com.inprise.vbroker.CORBA.Object
{
}
