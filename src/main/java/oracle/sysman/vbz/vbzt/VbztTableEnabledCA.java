package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

/**
 * Rule that forces an alter-drop-create when a constraint of any kind is being disabled; always
 * returns true.
 */
class VbztTableEnabledCA extends VbztDiffRule
{
   /**
    * fire()
    * @param diffEntryA                     Diff set element describing an attribute difference
    * @param workItem                       Work item describing changes relevant to a table
    * @return                               boolean
    */
   public boolean fire(VbzuDiffEntry diffEntryA, VbztWorkItem workItem)
   {
     VbzuComparableObject subObject = diffEntryA.getSubObjectType();
     if(subObject.equals(VbzuDiffSubobject.FOREIGN_CONSTR)  ||
        subObject.equals(VbzuDiffSubobject.UNIQUE_CONSTR)   ||
        subObject.equals(VbzuDiffSubobject.CHECK_CONSTR)    ||
        subObject.equals(VbzuDiffSubobject.CONSTRAINT)        )
     {
       VbzuBoolDiffValue bdv = (VbzuBoolDiffValue)diffEntryA.getNewValue();
       boolean bNewValue = bdv.booleanValue();
       // Enabling needs no rebuild, so only a false new value changes the work item.
       if(!bNewValue)
       {
         ((VbztTableWorkItem)workItem).setAlterDropCreate(true);
       }
     }
     return(true);
   }
}
