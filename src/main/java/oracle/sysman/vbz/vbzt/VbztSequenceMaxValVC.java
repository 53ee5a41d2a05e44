/*
 * Validates a proposed new maximum for a sequence. It checks the maximum against the effective
 * minimum, which is a new MIN_VAL from the right-side diffs or else the snapshot's minimum. Unless
 * the last value is being defaulted, it also checks against the start value that
 * VbztSequenceWorkItem works out. All values are compared as floats. A failed parse or bound logs
 * an impact and returns false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSequenceImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Check for upper bound of range
class VbztSequenceMaxValVC extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem workItem)
  {
    try
    {
      VbosSequenceImpl vboDBObjectImpl =
        (VbosSequenceImpl)( workItem.getVboDBObjectImpl());

      // Without a snapshot nothing is compared and the value is accepted.
      if (vboDBObjectImpl != null)
      {
        String newValStr =
          ((VbzuStringDiffValue) (entry.getNewValue())).stringValue();

        float newVal = 0;

        // There is no blank check here, so an empty maximum fails to parse and is reported like
        // any other unparsable text.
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

        float currentMin = Float.valueOf(vboDBObjectImpl.getMin()).floatValue();
        // The work item is cast to the sequence work item; lastValueDefaulted is true only when a
        // blank LAST_VALUE diff is present, and then the start value plays no part.
        boolean lastDefaulted =
                 ((VbztSequenceWorkItem) workItem).lastValueDefaulted();
        float currentStart =
              lastDefaulted ? 0 : ((VbztSequenceWorkItem) workItem).getCurrentStartWithValue();


        VbzuStringDiffValue minVal =
          (VbzuStringDiffValue)
            (VbzuDiffCollection.getScalarAttribute(
              workItem.getRightDiffs(), VbzuDiffAttribute.MIN_VAL));

        // A minimum changed in the same alter wins over the snapshot's, so a maximum is judged
        // against the range that will result.
        if (minVal != null)
        {
          try
          {
            currentMin = Float.valueOf(minVal.stringValue()).floatValue();
          }
          catch (Exception e)
          {
            workItem.m_wist.logImpact("0010",
                                      "0002",
                                      new VbztComment("2132",
                                                      minVal.stringValue(),
                                                      VbzuDiffAttribute.MIN_VAL.toString ()),
                                      new VbztComment("1016"),
                                      workItem.getVxxObjectType(),
                                      workItem.getEntryKey());
            return false;
          }
        }


        // The maximum must be strictly above the minimum but may equal the start: with minimum 1
        // and start 10, a maximum of 10 passes, 9 fails, and 1 fails.
        if((newVal <= currentMin) || (!lastDefaulted && (newVal < currentStart)))
        {
          workItem.m_wist.logImpact("0010",
                                    "0002",
                                    new VbztComment("2068"),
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
