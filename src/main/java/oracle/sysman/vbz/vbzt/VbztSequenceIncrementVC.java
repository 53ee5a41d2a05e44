/*
 * Checks a sequence's new increment against its bounds. The increment comes from the diff entry,
 * and the bounds start as the current object's min and max but are replaced by any new MIN_VAL or
 * MAX_VAL found in the node's right-side diffs. All values are parsed as floats. An unparsable
 * value, an increment whose size reaches the span, or a zero increment logs an impact and fails;
 * anything else passes.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSequenceImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VbztSequenceIncrementVC extends VbztDiffRule {
    VbztSequenceIncrementVC() {
    }

    public boolean fire(VbzuDiffEntry entry, VbztWorkItem wrk) {
        try {
            VbosSequenceImpl seq = (VbosSequenceImpl) wrk.getVboDBObjectImpl();
            // With no object the check fails without logging anything.
            if (seq == null) {
                return false;
            }
            String incVal = ((VbzuStringDiffValue) entry.getNewValue()).stringValue();
            float incValAsFloat;
            try {
                incValAsFloat = Float.valueOf(incVal).floatValue();
            } catch (Exception e) {
                ((VbztDepTreeNode) wrk).m_wist.logImpact("0010", "0002", new VbztComment("2132", incVal, entry.getAttributeType().toString()), new VbztComment("1016"), ((VbztDepTreeNode) wrk).getVxxObjectType(), ((VbztDepTreeNode) wrk).getEntryKey());
                return false;
            }
            float minValAsFloat = Float.valueOf(seq.getMin()).floatValue();
            float maxValAsFloat = Float.valueOf(seq.getMax()).floatValue();
            // New bounds from the same change take precedence, so the increment is tested against
            // the range the sequence will have afterwards.
            VbzuStringDiffValue minValNew = (VbzuStringDiffValue) VbzuDiffCollection.getScalarAttribute(((VbztDepTreeNode) wrk).getRightDiffs(), VbzuDiffAttribute.MIN_VAL);
            if (minValNew != null) {
                try {
                    minValAsFloat = Float.valueOf(minValNew.stringValue()).floatValue();
                } catch (Exception e) {
                    ((VbztDepTreeNode) wrk).m_wist.logImpact("0010", "0002", new VbztComment("2132", minValNew.stringValue(), VbzuDiffAttribute.MIN_VAL.toString()), new VbztComment("1016"), ((VbztDepTreeNode) wrk).getVxxObjectType(), ((VbztDepTreeNode) wrk).getEntryKey());
                    return false;
                }
            }
            VbzuStringDiffValue maxValNew = (VbzuStringDiffValue) VbzuDiffCollection.getScalarAttribute(((VbztDepTreeNode) wrk).getRightDiffs(), VbzuDiffAttribute.MAX_VAL);
            if (maxValNew != null) {
                try {
                    maxValAsFloat = Float.valueOf(maxValNew.stringValue()).floatValue();
                } catch (Exception e2) {
                    ((VbztDepTreeNode) wrk).m_wist.logImpact("0010", "0002", new VbztComment("2132", maxValNew.stringValue(), VbzuDiffAttribute.MAX_VAL.toString()), new VbztComment("1016"), ((VbztDepTreeNode) wrk).getVxxObjectType(), ((VbztDepTreeNode) wrk).getEntryKey());
                    return false;
                }
            }
            // For example, with min 1 and max 100 the span is 99, so an increment of -99 fails and
            // 50 passes. The zero test runs only after the span test.
            if (Math.abs(incValAsFloat) >= maxValAsFloat - minValAsFloat) {
                ((VbztDepTreeNode) wrk).m_wist.logImpact("0010", "0002", new VbztComment("2066"), new VbztComment("1016"), ((VbztDepTreeNode) wrk).getVxxObjectType(), ((VbztDepTreeNode) wrk).getEntryKey());
                return false;
            } else if (incValAsFloat == 0.0f) {
                ((VbztDepTreeNode) wrk).m_wist.logImpact("0010", "0002", new VbztComment("2067"), new VbztComment("1016"), ((VbztDepTreeNode) wrk).getVxxObjectType(), ((VbztDepTreeNode) wrk).getEntryKey());
                return false;
            } else {
                return true;
            }
        } catch (VboInsufficientInitException e) {
            ((VbztDepTreeNode) wrk).m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1011"), ((VbztDepTreeNode) wrk).getVxxObjectType(), ((VbztDepTreeNode) wrk).getEntryKey());
            VxxtTRACE.stackTrace(e);
            return false;
        }
    }
}
