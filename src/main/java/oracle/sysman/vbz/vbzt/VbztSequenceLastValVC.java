/*
 * Validates a proposed new last value for a sequence against the range the sequence will have
 * after the change. fire starts from the current snapshot's minimum and maximum and lets any
 * MIN_VAL or MAX_VAL in the work item's right-side diffs replace them. It parses every value as a
 * float. On an unparsable value or one outside the range it logs an impact and returns false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSequenceImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VbztSequenceLastValVC extends VbztDiffRule
{
  // Check that the new last value lies within the
  // (possibly changed) min/max range
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem workItem)
  {
    try
    {
      VbosSequenceImpl vboDBObjectImpl =
        (VbosSequenceImpl)( workItem.getVboDBObjectImpl());

      // With no snapshot of the existing sequence there is no range to compare against, so the
      // value is accepted.
      if (vboDBObjectImpl != null)
      {
        String newValStr =
          ((VbzuStringDiffValue) (entry.getNewValue())).stringValue();

        float rangeMax = 0;
        float rangeMin = 0;
        float newVal = 0;

        // A blank or whitespace-only value skips every check and falls through to return true;
        // trimming here means "  " counts as blank.
        if( !newValStr.trim().equals(""))
        {
          try
          {
            newVal = Float.valueOf(newValStr).floatValue();
          }
          catch (Exception e)
          {
            // An unparsable value such as "abc" is reported together with the attribute that
            // carried it, and the rule fails at once.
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

          // The snapshot's bounds are the range unless the same set of diffs also changes them
          // below.
          rangeMin = Float.valueOf(vboDBObjectImpl.getMin()).floatValue();
          rangeMax = Float.valueOf(vboDBObjectImpl.getMax()).floatValue();


          // A new minimum or maximum replaces the snapshot bound, so the last value is checked
          // against the range after the alter rather than before it.
          VbzuStringDiffValue minVal =
            (VbzuStringDiffValue)
              (VbzuDiffCollection.getScalarAttribute(
                workItem.getRightDiffs(), VbzuDiffAttribute.MIN_VAL));

          if (minVal != null)
          {
            try
            {
              rangeMin = Float.valueOf(minVal.stringValue()).floatValue();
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

          VbzuStringDiffValue maxVal =
            (VbzuStringDiffValue)
              (VbzuDiffCollection.getScalarAttribute(
                workItem.getRightDiffs(), VbzuDiffAttribute.MAX_VAL));

          if (maxVal != null)
          {
            try
            {
              rangeMax = Float.valueOf(maxVal.stringValue()).floatValue();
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

          // Both bounds are inclusive: with a minimum of 1 and a maximum of 100, a new value of
          // 100 passes, while 101 or 0 logs an impact and fails.
          if((rangeMin > newVal) || (rangeMax < newVal))
          {
            workItem.m_wist.logImpact("0010",
                                      "0002",
                                      new VbztComment("2209"),
                                      new VbztComment("1016"),
                                      workItem.getVxxObjectType(),
                                      workItem.getEntryKey());
            return false;
          }
        } // Ignore empty strings
      }

      return true;
    }
    catch(VboInsufficientInitException e)
    {
      // When the snapshot reports insufficient initialisation, an impact is logged, the stack
      // trace is traced and the change is rejected.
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
