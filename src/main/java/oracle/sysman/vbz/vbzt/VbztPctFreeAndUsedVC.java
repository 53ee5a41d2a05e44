package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The <code>VbztRuleHash</code> rule for deciding whether the sum of
 * pctfree and pctused is valid.
 * <P>
 * This class contains no protected or public fields or methods.
 */
class VbztPctFreeAndUsedVC extends VbztDiffRule
{
    /**
     * Invoked when the rule fires.
     * @param entry the attribute's <code>VbzuDiffEntry</code>
     * @param obj the calling work item
     * @return whether the change is valid
     * @see VbztDiffRule#fire
     */
    public boolean fire(VbzuDiffEntry entry, VbztWorkItem obj)
    {
        VbosStorageImpl st = null;
        try
        {
            // The cast assumes the work item's object is a storage object, and a null object fails
            // the check.
            st = (VbosStorageImpl)obj.getVboDBObjectImpl();
            if(st == null)
              return false;
            int pct_free = st.getPctFree();
            int pct_used = st.getPctUsed();

            // Pending right-side diffs override the stored values, so the sum is taken over the
            // values that will result.
            if(obj.getRightDiffs() != null)
            {
                VbzuIntegerDiffValue ivpct_free =
                    (VbzuIntegerDiffValue) (Object) obj.getRightDiffs().
                        getScalarAttribute(VbzuDiffAttribute.PCTFREE);
                if(ivpct_free != null)
                    pct_free = ivpct_free.intValue();
                VbzuIntegerDiffValue ivpct_used =
                    (VbzuIntegerDiffValue) (Object) obj.getRightDiffs().
                        getScalarAttribute(VbzuDiffAttribute.PCTUSED);
                if(ivpct_used != null)
                     pct_used = ivpct_used.intValue();
            }
            // The pair is invalid when its sum is over 100; for example free 30 plus used 70
            // passes, and 40 plus 70 fails.
            if( pct_free + pct_used > 100 )
            {
                obj.m_wist.logImpact("0010","0002",
                                    new VbztComment("2092"),
                                    new VbztComment("1016"),
                                    obj.getVxxObjectType(),
                                    obj.getEntryKey());
                return false;
            }
            else
              return true;
            }
          catch(VboInsufficientInitException iie)
          {
              obj.m_wist.logImpact("0009","0002",
                  new VbztComment("0008", "2123"),
                  new VbztComment("1013"),
                  obj.getVxxObjectType(),
                  obj.getEntryKey());
              VxxtTRACE.stackTrace(iie);
              return false;
          }
    }
}
