package oracle.sysman.vtz;

/** 
 * VtzChangeRequestsUpdateListener - All objects
 * interested in changes to the change requests should implement this.
 * After changes are made to the change requests
 * doChangeRequestModifiedAction method will be called.
 */
public interface VtzChangeRequestsUpdateListener
{
/**
 * doChangeRequestModifiedAction 
 */
    void doChangeRequestModifiedAction();
}
