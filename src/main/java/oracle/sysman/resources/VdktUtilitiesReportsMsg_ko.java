/*
 * Korean strings for the reports dialog, found by getBundle through the _ko suffix and served from
 * the static contents table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdktUtilitiesReportsMsg_ko extends ListResourceBundle 
                                       implements VdktUtilitiesReportsMsgID
{
    public Object[][] getContents()
    {
        return contents;
    }
    
    static final Object[][] contents =
    {
        { "3002",      "\uC800\uC7A5(&S)..." },
        { "3003",      "\uC778\uC1C4(&P)..." },
        { "3004",      "\uD655\uC778(&O)" },
        { "3005",      "\uCDE8\uC18C(&C)" },
        {"3006","rpt"},
        {"3010",".txt"},
        {"3011",".html"},
        {"3020",       "\uD30C\uC77C \uC5EC\uB294 \uC911 \uC624\uB958 \uBC1C\uC0DD"},
        {"3021",       "\uD30C\uC77C \uC774\uB984\uC774 \uC5C6\uC2B5\uB2C8\uB2E4. \uD30C\uC77C \uC774\uB984\uC744 \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624."},
        {"3022",       "\uB514\uB809\uD1A0\uB9AC\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4. \uB514\uB809\uD1A0\uB9AC\uB97C \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624."},    
        
    };
    
}
