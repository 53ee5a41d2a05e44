/*
 * Checks whether database objects fit into tablespaces by estimating each object's space and
 * running up to three tests against running space and quota totals. fitObjectInTS looks up or
 * creates a cached VdkbuFpWorkItem for the object and asks it for an estimate. It then checks
 * space, quota and extent count, records failures and warnings in the caller's VdkbuFpFit, and
 * charges the estimate to the VdkbuFpSpaceUsage and VdkbuFpQuotaUsage totals. removeObjectFromTS
 * subtracts an estimate from the same totals. Every test is off until setTestsToPerform turns it
 * on. The work item cache lives as long as the instance.
 */
package oracle.sysman.vdkb.utilities.fp;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdkbuFpObject 
extends VdkbuFpRoot
{
  /**
   * All three flags start false. Until setTestsToPerform turns one on, fitObjectInTS and
   * removeObjectFromTS estimate nothing and change no totals.
   */
  private boolean m_spaceTest = false;
  private boolean m_quotaTest = false;
  private boolean m_numExtentsTest = false;
  /**
   * Work items keyed by VdkbuFpWorkItem.getKey(objStor, isLobIdx). Fit and remove calls share this
   * cache, so each object and LOB flag gets one item per instance.
   */
  private Hashtable m_FPWorkItemsHash;       
  private static MessageBundle m_vdkbuFpMsgs;

  /**
   * Loaded once at class initialization and shared by all instances. VdkbuFpFit.whyNot reads it
   * through getMessageBundle to turn warning keys into text.
   */
  static 
  {
    m_vdkbuFpMsgs = MessageBundle.getMessageBundle("VdkbUtilitiesFp");
  }

//--  Public Methods============================================================
  public VdkbuFpObject() 
  {
    m_FPWorkItemsHash = new Hashtable(20);
    m_sizeUnit = 2;
  }

  /**
   * Sets up the same state as the no-argument constructor.
   */
  public VdkbuFpObject(short section) {
        m_FPWorkItemsHash = new Hashtable(20);
        m_sizeUnit = 2;
  }

  /**
   * Delegates with no index partition name and isLobIdx false.
   */
  public  void fitObjectInTS(
                                VdkbuFpSpaceUsage spaceU,
                                VdkbuFpQuotaUsage quotaU,
                                VdkbuFpFit fitInfo,
                                VbosStorageImpl objStor,
                                VdbAutoCommitSession dbSession
        )              
        throws  VdbSQLException,
                VdbLostConnectionException,
                VboInsufficientInitException,
                VboInitFailureException 
 {
    fitObjectInTS(spaceU, quotaU, fitInfo, objStor, dbSession, null, false);
  }

  /**
   * Delegates with isLobIdx false.
   */
  public  void fitObjectInTS(
                                VdkbuFpSpaceUsage spaceU,
                                VdkbuFpQuotaUsage quotaU,
                                VdkbuFpFit fitInfo,
                                VbosStorageImpl objStor,
                                VdbAutoCommitSession dbSession,
                                String indexPartitionName 
        )              
        throws  VdbSQLException,
                VdbLostConnectionException,
                VboInsufficientInitException,
                VboInitFailureException 
 {
    fitObjectInTS(
                                spaceU, 
                                quotaU, 
                                fitInfo,
                                objStor, 
                                dbSession, 
                                indexPartitionName, 
                                false
                        );
  }

  /**
   * objStor must also be a VbosSchemaObjectImpl, because the trace casts it before any test runs.
   * fitInfo is not reset here, so failures and warnings from earlier calls carry over into its
   * result.
   */
  public void fitObjectInTS(

                                VdkbuFpSpaceUsage spaceU,
                                VdkbuFpQuotaUsage quotaU,
                                VdkbuFpFit fitInfo,
                                VbosStorageImpl objStor,
                                VdbAutoCommitSession dbSession,
                                String indexPartitionName,
                                boolean isLobIdx 
        )              
        throws  VdbSQLException,
                VdbLostConnectionException,
                VboInsufficientInitException,
                VboInitFailureException 
 {

    VxxtTRACE.out("++++ In VdkbuFpObject.fitObjectInTS: " 
                        + ((VbosSchemaObjectImpl) objStor).getObjectName()
                        + " in " + spaceU.getName() + " for user " 
                        + quotaU.getName()
                );

//  Tables stored in a cluster are not checked.

    if(objStor instanceof VbosTableImpl 
             && ((VbosTableImpl) objStor).isClusterUsed())
                                return;

    VdkbuFpWorkItem workItem = null;
    
    // Every test needs the work item, so it is fetched or built whenever any one of them is on.
    if (m_spaceTest || m_quotaTest || m_numExtentsTest)  
        {
                // A repeat call for the same object and LOB flag reuses the cached item instead of
                // building a new one from dbSession. estimateSpace still runs with 1 on each call,
                // taking this call's spaceU and partition name.
                workItem = (VdkbuFpWorkItem) m_FPWorkItemsHash.get(
                        VdkbuFpWorkItem.getKey(objStor, isLobIdx));
                if (workItem == null) 
                        {
                        workItem = new VdkbuFpWorkItem(
                                dbSession, objStor, isLobIdx);
                        m_FPWorkItemsHash.put(
                                VdkbuFpWorkItem.getKey(objStor, isLobIdx), 
                                workItem);
                        }
                
//              Estimate the space requirement.

                workItem.estimateSpace(
                        dbSession, 
                        1, 
                        spaceU, 
                        indexPartitionName
                        );
        }

//    Perform space test

    if (m_spaceTest) {
          spaceTest(fitInfo, spaceU, workItem);
          // The estimate is added even when spaceTest has just failed, so each later object
          // checked against the same spaceU sees it as used space.
          spaceU.incrUsedSpace(workItem.getEstimatedSpace());
    }
//  Perform quota test against only the charged quota

    if (m_quotaTest) {
          quotaTest(fitInfo, quotaU, spaceU, workItem);
          // Charges the estimate to this user's quota for the tablespace named by spaceU, again
          // whether or not quotaTest passed.
          quotaU.incrChargedQuota
                          (spaceU.getName(), workItem.getEstimatedSpace());
    }

//  Perform extent count test only for non-partitioned objects in
//  tablespaces that are not locally managed.

    if (m_numExtentsTest && 
                 !(spaceU.isLocal()) && 
                 !(objStor.isPartitioned())) {
          // Unlike the other two tests, this one changes no totals. It only compares the work
          // item's extent count with the object's limit.
          numExtentsTest(fitInfo, objStor, workItem, spaceU.getName());
    }

    // whyNot builds text for every warning stored in fitInfo, including any left from earlier
    // calls on the same object.
    VxxtTRACE.out("In VdkbuFpObject.fitObjectInTS: test result "
                        + fitInfo.itFits()
                        + ", "
                        + fitInfo.whyNot()
                 );

    return;
}


   /**
    * Returns the class-wide bundle set by the static initializer.
    */
   public static MessageBundle getMessageBundle() {
                return m_vdkbuFpMsgs;
   }

  /**
   * An unlimited maximum, or a maximum below 1, skips the check. For example, a maximum of 10
   * against 12 estimated extents adds warning 2007 with "10", then 2008 with "12", and marks
   * fitInfo as not fitting. The return value is fitInfo's overall state, not this test's alone.
   */
  private boolean numExtentsTest(
                        VdkbuFpFit fitInfo,
                        VbosStorageImpl objStor,
                        VdkbuFpWorkItem workItem,
                        String spaceUsageName
                        )                      
         throws VboInsufficientInitException {
//
//   Warning conditions.
//   Object has more extents than allowed.

     if (!objStor.isMaxExtentUnlimited() && objStor.getMaxExtent() >= 1 &&
          ( ( objStor.getMaxExtent() < workItem.getNumExtents()))
           ) {
                          fitInfo.setWarning("2007",
                              new Object[] {String.valueOf(objStor.getMaxExtent())});
                          fitInfo.setWarning("2008",
                              new Object[] {String.valueOf(workItem.getNumExtents())});
                          fitInfo.doesNotFit();
      }
//
        return fitInfo.itFits();

  }

  /**
   * Calls print on every cached work item, in the Hashtable's unspecified order.
   */
  protected void print() {
          Enumeration keys = m_FPWorkItemsHash.elements();
          while (keys.hasMoreElements())
           {
              VdkbuFpWorkItem workItem
                        = (VdkbuFpWorkItem) keys.nextElement();
              workItem.print();
           }

  }

  /**
   * Skipped when the user's quota is unlimited overall or in this tablespace. The comparison uses
   * the theoretical available quota, but the message reports the actual one. With 100 theoretical
   * and an estimate of 150, it adds 2005 with the tablespace name, actual quota, size unit text
   * and 150, then 2006 with user and tablespace name. It then marks that tablespace failed in
   * quotaU and clears fitInfo.
   */
  private boolean quotaTest(        VdkbuFpFit fitInfo,
                                VdkbuFpQuotaUsage quotaU,
                                VdkbuFpSpaceUsage spaceU,
                                VdkbuFpWorkItem workItem
         ) {

//            Error conditions.
//            Charged quota > available quota in TS.

              String spaceUsageName = spaceU.getName();
              if(     !quotaU.isUnlimited() &&
                      !quotaU.isUnlimitedInTS(spaceUsageName)  &&
                      ( quotaU.getAvailableQuotaTheoretical(spaceUsageName)
                                         < workItem.getEstimatedSpace()
                      )
                 ) {
                      
                        fitInfo.setWarning(
                                "2005",
                                new Object[] {
                                    spaceUsageName,
                                    String.valueOf(
                                        quotaU.getAvailableQuotaActual(spaceUsageName)),
                                    getSizeUnitAsString(),
                                    String.valueOf(workItem.getEstimatedSpace())
                                }
                        );
//
                        fitInfo.setWarning(
                                "2006",
                                new Object[] {quotaU.getName(), spaceUsageName}
                        );
                        quotaU.setFailed(spaceUsageName);
                        fitInfo.doesNotFit();
            }

        return fitInfo.itFits();
  }

   /**
    * Delegates with no index partition name and isLobIdx false.
    */
   public  void removeObjectFromTS(
                                        VdkbuFpSpaceUsage spaceU,
                                        VdkbuFpQuotaUsage quotaU,
                                        VbosStorageImpl objStor,
                                        VdbAutoCommitSession dbSession
                                    )              
         throws  VdbSQLException,
                 VdbLostConnectionException,
                 VboInsufficientInitException,
                 VboInitFailureException {
         
                removeObjectFromTS(spaceU,quotaU,objStor,
                        dbSession, null, false);
   }

   /**
    * Delegates with isLobIdx false.
    */
   public  void removeObjectFromTS(
                                        VdkbuFpSpaceUsage spaceU,
                                        VdkbuFpQuotaUsage quotaU,
                                        VbosStorageImpl objStor,
                                        VdbAutoCommitSession dbSession,
                                        String indexPartitionName
                                    )              
         throws  VdbSQLException,
                 VdbLostConnectionException,
                 VboInsufficientInitException,
                 VboInitFailureException {
         
                removeObjectFromTS(spaceU,quotaU,objStor,
                        dbSession, indexPartitionName, false);
   }
         

   /**
    * Reverses the totals fitObjectInTS charges. It finds or builds the same cached work item,
    * estimates with 2 instead of 1, and subtracts the estimate from quota and from used space for
    * each enabled test. It records nothing in any VdkbuFpFit. Like fitObjectInTS, it returns early
    * for tables stored in a cluster, and objStor must be a VbosSchemaObjectImpl for the trace
    * cast.
    */
   public  void removeObjectFromTS(
                                        VdkbuFpSpaceUsage spaceU,
                                        VdkbuFpQuotaUsage quotaU,
                                        VbosStorageImpl objStor,
                                        VdbAutoCommitSession dbSession,
                                        String indexPartitionName,
                                        boolean isLobIdx
                                    )              
         throws  VdbSQLException,
                 VdbLostConnectionException,
                 VboInsufficientInitException,
                 VboInitFailureException {
 
    VxxtTRACE.out("---- In VdkbuFpObject.removeObjectFromTS: "
                        + ((VbosSchemaObjectImpl) objStor).getObjectName()
                        + " from "
                        + spaceU.getName()
                        + " for user "
                        + quotaU.getName()
                  );

    if(objStor instanceof VbosTableImpl && ((VbosTableImpl) objStor).isClusterUsed())
                                return;

    VdkbuFpWorkItem workItem = null;
   
    // The extent test keeps no totals, so only the space and quota flags decide whether anything
    // is estimated and subtracted here.
    if (m_spaceTest || m_quotaTest) 
        {
                workItem = (VdkbuFpWorkItem) m_FPWorkItemsHash.get(
                                VdkbuFpWorkItem.getKey(objStor, isLobIdx));
                if (workItem == null) 
                        {
                        workItem = new VdkbuFpWorkItem(
                                        dbSession, objStor, isLobIdx);
                        m_FPWorkItemsHash.put(
                                        VdkbuFpWorkItem.getKey(objStor, isLobIdx),
                                        workItem
                                    );
                        }


//      Estimate the space requirement.

         workItem.estimateSpace(dbSession, 
                                                2, spaceU, 
                                                indexPartitionName);


        if (m_quotaTest) 
        {
            quotaU.decrChargedQuota
                                (spaceU.getName(), workItem.getEstimatedSpace());
        }


         if (m_spaceTest) {
               spaceU.decrUsedSpace(workItem.getEstimatedSpace());
         }

    }

    return;
}

   /**
    * Turning a test off affects only later fit and remove calls. Amounts already charged to the
    * totals stay as they are.
    */
   public void setNumExtentsTestOff() {
         m_numExtentsTest = false;
   }

   public void setQuotaTestOff() {
         m_quotaTest = false;
   }

   public void setSpaceTestOff() {
         m_spaceTest = false;
   }

  /**
   * Replaces the three flags together, so passing false turns off a test that an earlier call
   * switched on.
   */
  public void setTestsToPerform(
                                boolean spaceTest,
                                boolean quotaTest,
                                boolean numExtentsTest,
                                boolean nextExtentTest
         ) {

                this.m_spaceTest = spaceTest;
                this.m_quotaTest = quotaTest;
                this.m_numExtentsTest = numExtentsTest;
  }

  /**
   * Compares the theoretical maximum free space with the estimate, but reports the actual maximum
   * in the message. For example, 500 free against an 800 estimate adds 2003 then 2004 when the
   * tablespace auto-extends, and 2001 then 2004 when it does not. Either way, spaceU is marked
   * failed and fitInfo is cleared.
   */
  private boolean spaceTest(
                            VdkbuFpFit fitInfo,
                            VdkbuFpSpaceUsage spaceU,
                            VdkbuFpWorkItem workItem
         ) {

//
//             Error conditions.
//             Charged space > available space in TS.

              if( spaceU.getMaxAvailSpaceTheoretical()
                          < workItem.getEstimatedSpace()
                 ) 
              {

                  // Both first-warning keys take these same four arguments: tablespace name,
                  // actual free space, size unit text and estimate.
                  Object[] spaceInfo = new Object[] 
                         { spaceU.getName(), 
                            String.valueOf(spaceU.getMaxAvailSpaceActual()),
                            getSizeUnitAsString(),
                            String.valueOf(workItem.getEstimatedSpace())
                         };

//      Set warning message depending on whether the TS auto-extends.
                  if (spaceU.isAutoExtend()) {
                      fitInfo.setWarning("2003", spaceInfo);
                      fitInfo.setWarning("2004",
                             new Object[]{spaceU.getName()});
                  } else {
                      fitInfo.setWarning("2001", spaceInfo);
                      fitInfo.setWarning("2004",
                             new Object[]{spaceU.getName()});
                  }
                  spaceU.setFailed();
                  fitInfo.doesNotFit();
              }

        return fitInfo.itFits();

  }
}
