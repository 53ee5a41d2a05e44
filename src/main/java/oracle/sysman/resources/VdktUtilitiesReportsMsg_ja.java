/*
 * Japanese strings for the reports dialog under the same numeric keys. getContents returns the
 * static table, which ListResourceBundle reads into its lookup map on first access.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdktUtilitiesReportsMsg_ja extends ListResourceBundle 
                                       implements VdktUtilitiesReportsMsgID
{
    public Object[][] getContents()
    {
        return contents;
    }
    
    static final Object[][] contents =
    {
        { "3002",      "\u4FDD\u5B58(&S)..." },
        { "3003",      "\u5370\u5237(&P)..." },
        { "3004",      "&OK" },
        { "3005",      "\u53D6\u6D88(&C)" },
        {"3006","rpt"},
        {"3010",".txt"},
        {"3011",".html"},
        {"3020",       "\u30D5\u30A1\u30A4\u30EB\u3092\u958B\u304F\u969B\u306E\u30A8\u30E9\u30FC"},
        {"3021",       "\u30D5\u30A1\u30A4\u30EB\u540D\u304C\u3042\u308A\u307E\u305B\u3093\u3002\u30D5\u30A1\u30A4\u30EB\u540D\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {"3022",       "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u304C\u3042\u308A\u307E\u305B\u3093\u3002\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},    
        
    };
  
}
