package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
  private boolean m_pkDeferrable = false;
  private boolean m_pkDeferred   = false;
  private boolean m_pkDisabled   = false;

  /**
   * Returns true when a primary key constraint can be identified. It also records that key's
   * deferrable, deferred and disabled flags as a side effect.
   */
  boolean willHavePK()
  {
    VbzuDiffSubobjectId pkConsId = null;
    // An explicit primary key name wins, and an empty name counts as none. Otherwise the
    // right-side constraint diffs are scanned.
    if (getPrimaryKeyName() != null && !getPrimaryKeyName().equals(""))
    {
      pkConsId = new VbzuDiffSubobjectId(getPrimaryKeyName());
    }
    else
    {
      if (getRightDiffs() != null && !getRightDiffs().isEmpty())
      {
        VbzuDiffEntryEnum consEnum =
            VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs(),
              VbzuDiffSubobject.CONSTRAINT);
        VbzuDiffEntry diffEntry = null;
        while ((diffEntry = consEnum.nextEntry()) != null)
        {
          VbzuBoolDiffValue primVal =
              (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                VbzuDiffSubobject.CONSTRAINT, diffEntry.getSubObjectId(),
                VbzuDiffAttribute.PRIMARY);
          if (primVal != null && primVal.booleanValue())
          {
            pkConsId = diffEntry.getSubObjectId();
            // The first constraint marked PRIMARY is taken, and later ones are ignored.
            break;
          }
        }
      }
    }
    
    if(pkConsId != null)
        {
       // also, note the deferable and deferred and disabled flags, if known at compare time
         VbzuBoolDiffValue deferableVal =
           (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
             VbzuDiffSubobject.CONSTRAINT, pkConsId, VbzuDiffAttribute.DEFERRABLE);
         // Each flag changes only when the right-side diff carries that attribute. Otherwise it
         // keeps its earlier value, which starts as false.
         if (deferableVal != null)
           m_pkDeferrable = deferableVal.booleanValue();

         VbzuBoolDiffValue deferredVal =
           (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
             VbzuDiffSubobject.CONSTRAINT, pkConsId, VbzuDiffAttribute.DEFERRED);
         if (deferredVal != null)
           m_pkDeferred = deferredVal.booleanValue();
         
         VbzuBoolDiffValue disabledValue =
             (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
               VbzuDiffSubobject.CONSTRAINT, pkConsId, VbzuDiffAttribute.ENABLED);
           if (disabledValue != null)
             m_pkDisabled = !disabledValue.booleanValue();
           
        return true;
        }
    return false;
  }
  
  /**
   * Saves a constraint's name, ordinal and flags so that other values can be
   * substituted into it and the saved ones restored later
   */
  private class ConsNameOridinalAndState
  {
    VbosTabConstraint m_cons          = null;
    String            m_name          = null;
    short             m_ordinal       = -1;
    boolean           m_disabled      = false;
    boolean           m_isNew         = false;
    boolean           m_noValidate    = false;

    ConsNameOridinalAndState(VbosTabConstraint cons)
    {
      m_cons = cons;
      m_name = m_cons.name;
      m_ordinal = m_cons.ordinal;
      m_disabled = m_cons.disable;
      m_isNew = m_cons.isNew;
      m_noValidate = m_cons.noValidate;
    }
    void restoreOriginalCons()
    {
      m_cons.name = m_name;
      m_cons.ordinal = m_ordinal;
      m_cons.disable = m_disabled;
      m_cons.isNew = m_isNew;
      m_cons.noValidate = m_noValidate;
    }
    /**
     * This saves whatever the constraint holds at call time. Calling it twice without a restore
     * makes restoreOriginalCons bring back the first substituted values, not the originals.
     */
    void substValues(String name, short ordinal, boolean disable, boolean nv)
    {
      // preserve original values 
      m_name = m_cons.name;
      m_ordinal = m_cons.ordinal;
      m_disabled = m_cons.disable;
      m_isNew = m_cons.isNew;
      m_noValidate = m_cons.noValidate;
      // set new ones
      m_cons.name = name;
      m_cons.ordinal = ordinal;
      m_cons.disable = disable;
      // isNew is always set to true, whatever the arguments.
      m_cons.isNew = true;
      m_cons.noValidate = nv;
    }
  }
}
