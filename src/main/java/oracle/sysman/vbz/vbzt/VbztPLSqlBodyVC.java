package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

//
// The class of functions for determing how the body of
// a plsql program is compared.
//

class VbztPLSqlBodyVC extends VbztDiffRule
{
    //
    // logs the impact of a changed body
    //
    public boolean fire(VbzuDiffEntry diff, VbztWorkItem item)
    {
        // Every body change is logged as an impact. Returning true reports that the change was
        // accepted.
        item.m_wist.logImpact("0010", "0003",
                       new VbztComment("2003"),
                       new VbztComment("1029"),
                       item.getVxxObjectType(), item.getEntryKey());
        return true;
    }
}
