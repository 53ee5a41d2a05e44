/*
 * Declares the operations, on top of VbozPropaguleOperations, for an object that keeps a
 * clone-data flag, a byte array of diffs, an updated flag and a user predicate through paired
 * setters and getters. It also holds grant entries addressed by a grant type and an index. It can
 * be set up either by initVboObject or by initFromBaseline from a named baseline version. Several
 * accessors declare VboInsufficientInitException, so implementations may refuse them until
 * initialization has run.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public abstract interface VbozExemplarOperations
  extends VbozPropaguleOperations
{
  public abstract VbozGrantInfo excludeGrant(int grantType, int grantIndex);
  
  public abstract boolean getPlanLevelCopyDataState()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;
  
  public abstract short getPlanLevelCopyPercentage()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;
  
  public abstract boolean getCloneData();
  
  public abstract byte[] getDiffCollection();
  
  public abstract boolean getExemplarUpdated();
  
  /**
   * Takes a start index and a count, so a caller can fetch the grant entries of one type a range
   * at a time instead of one index per call.
   */
  public abstract VbozGrantInfo[] getGrantInfoSeq(int grantType, int startIndex, int count)
    throws VboInitFailureException;
  
  public abstract VboDBObject getVboDBObject()
    throws VboInsufficientInitException;
  
  public abstract VboObject getVboObject()
    throws VboInsufficientInitException;
  
  public abstract VbozGrantInfo includeGrant(int grantType, int grantIndex);
  
  public abstract void initFromBaseline(String baselineName, String baselineOwner, int versionNo, String objectSchema, String objectName, int objectType)
    throws VboInsufficientInitException, VboInitFailureException;
  
  public abstract void initVboObject()
    throws VboInsufficientInitException, VboInitFailureException;
  
  public abstract boolean isInBaseline();
  
  public abstract VbozGrantInfo refreshGrant(int grantType, int grantIndex);
  
  public abstract void setCloneData(boolean cloneData);
  
  public abstract void setDiffCollection(byte[] diffCollection);
  
  public abstract void setExemplarUpdated(boolean exemplarUpdated);
  
  public abstract void stopAddToDataSource();
  
  /**
   * Unlike the index-based include, exclude and refresh calls, this takes a whole grant entry, and
   * it is the only grant method declaring VboDataSourceUpdateException.
   */
  public abstract VbozGrantInfo updateGrants(int grantType, VbozGrantInfo grantInfo)
    throws VboDataSourceUpdateException;
  
  public abstract void setUserPredicate(String userPredicate);
  
  public abstract String getUserPredicate();
}
