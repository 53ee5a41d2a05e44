/*
 * Flags a table work item for alter-drop-create when a constraint is set to deferred but the
 * repository copy of that constraint is not deferrable. The constraint is found by the diff's
 * sub-object name in the table's current constraint list. The rule always returns true, so it only
 * adjusts the work item.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.vbos.VbosTabConstraintList;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztTableDeferredCA extends VbztDiffRule {
  
  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem wi) {
    
    if (((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue()) {
      
      String consName = diffEntry.getSubObjectId().getName();        
      VbosTableImpl tableImpl = (VbosTableImpl)wi.getVboDBObjectImpl();
      // A null table, constraint list or constraint leaves the work item unchanged.
      if (tableImpl != null) {
        VbosTabConstraintList conlist = tableImpl.getCurrentConstraints();
        if (conlist != null){
          VbosTabConstraint cons = conlist.constraintWithName(consName);
          if(cons != null){
            // The flag is set only when the current constraint is not deferrable. A constraint
            // that is already deferrable needs no rebuild.
            if(!(cons.deferrable)){
              VbztTableWorkItem tableWI = (VbztTableWorkItem)wi;
              tableWI.setAlterDropCreate(true);
            }
          }  
        }
      }
    }
    
    return true;
  }

}
