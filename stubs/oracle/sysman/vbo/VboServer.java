// Stand-in for the business-object framework's server: what hands objects out. Its database
// variant is VboDBServer.
package oracle.sysman.vbo;

public interface VboServer
{
    /** Gives an object back to the server that handed it out. */
    void release(VboObject object);
}
