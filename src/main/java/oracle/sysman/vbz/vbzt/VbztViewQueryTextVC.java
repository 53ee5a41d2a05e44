package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
  * A part of the data structure to insert in the validity check map.
  */
class VbztViewQueryTextVC extends VbztDiffRule
{

  /**
   * Say that the query text in an entry conflict structure does not match the query text
   * in the database, so we need to change it.
   *
   * @param conflict A diff entry structure describing the conflict.
   * @param backToPlan A WorkItem for this object from the plan.
   */
  public boolean fire(VbzuDiffEntry conflict, VbztWorkItem backToPlan) {

    ((VbztDepTreeNode)backToPlan).m_wist.logImpact(
                                 "0010",
                                 "0003",
                                 new VbztComment("2054"),
                                 new VbztComment("1029"),
                                 ((VbztDepTreeNode)backToPlan).getVxxObjectType(),
                                 ((VbztDepTreeNode)backToPlan).getEntryKey() );
    // Always true; a query text difference is only logged as an impact here, and the alter hash
    // marks it as alterable.
    return true;
  }
}
