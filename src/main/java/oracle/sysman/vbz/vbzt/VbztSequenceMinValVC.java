/*
 * Validates a proposed new minimum for a sequence. It checks the minimum against the effective
 * maximum, which is a new MAX_VAL from the right-side diffs or else the snapshot's maximum. Unless
 * the last value is being defaulted, it also checks against the start value from
 * VbztSequenceWorkItem. Values are parsed and compared as floats. Any parse failure or bound
 * violation logs an impact and returns false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSequenceImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VbztSequenceMinValVC extends VbztDiffRule
{
  // Check for lower bound of range
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem workItem )
  {
    try
    {
      VbosSequenceImpl vboDBObjectImpl =
        (VbosSequenceImpl)( workItem.getVboDBObjectImpl());

      // Without a snapshot there is nothing to compare and the value is accepted.
      if (vboDBObjectImpl != null)
      {
        String newValStr =
          ((VbzuStringDiffValue) (entry.getNewValue())).stringValue();

        float newVal = 0;

        // A blank minimum is not skipped; Float.valueOf rejects it and it is reported as
        // unparsable.
        try
        {
          newVal = Float.valueOf(newValStr).floatValue();
        }
        catch (Exception e)
        {
          workItem.m_wist.logImpact("0010",
                                    "0002",
                                    new VbztComment("2132",
                                                    newValStr,
                                                    entry.getAttributeType().toString()),
                                    new VbztComment("1016"),
                                    workItem.getVxxObjectType(),
                                    workItem.getEntryKey());

          return false;
        }

        float currentMax = Float.valueOf(vboDBObjectImpl.getMax()).floatValue();

        // When LAST_VALUE is present but blank, startWith stays 0 and is not used in the check
        // below.
        boolean lastDefaulted = ((VbztSequenceWorkItem) workItem).lastValueDefaulted();
        float startWith =
              lastDefaulted ? 0 : ((VbztSequenceWorkItem) workItem).getCurrentStartWithValue();


        VbzuStringDiffValue maxVal =
          (VbzuStringDiffValue)
            (VbzuDiffCollection.getScalarAttribute(
              workItem.getRightDiffs(), VbzuDiffAttribute.MAX_VAL));

        // A maximum changed in the same alter replaces the snapshot's, so the minimum is tested
        // against the resulting range.
        if (maxVal != null)
        {
          try
          {
            currentMax = Float.valueOf(maxVal.stringValue()).floatValue();
          }
          catch (Exception e)
          {
            workItem.m_wist.logImpact("0010",
                                      "0002",
                                      new VbztComment("2132",
                                                      maxVal.stringValue(),
                                                      VbzuDiffAttribute.MAX_VAL.toString()),
                                      new VbztComment("1016"),
                                      workItem.getVxxObjectType(),
                                      workItem.getEntryKey());
            return false;
          }
        }


        // Equality is allowed on both sides: with maximum 100 and start 10, a minimum of 10
        // passes, 11 fails the start check, and 101 fails the maximum check.
        if((currentMax < newVal) || (!lastDefaulted && (newVal > startWith)))
        {
          workItem.m_wist.logImpact("0010",
                                    "0002",
                                    new VbztComment("2070"),
                                    new VbztComment("1084"),
                                    workItem.getVxxObjectType(),
                                    workItem.getEntryKey());
          return false;
        }
      }

      return true;
    }
    catch(VboInsufficientInitException e)
    {
      // Insufficient initialisation in the snapshot is logged as an impact and traced, and the
      // change is rejected.
      workItem.m_wist.logImpact("0009",
                                "0002",
                                new VbztComment("0008",
                                                "2123"),
                                new VbztComment("1011"),
                                workItem.getVxxObjectType(),
                                workItem.getEntryKey());
      VxxtTRACE.stackTrace(e);

      return false;
    }
  }
}
