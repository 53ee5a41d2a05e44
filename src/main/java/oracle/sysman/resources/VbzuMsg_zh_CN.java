/*
 * Supplies the Simplified Chinese texts for the Vbzu message family, chosen by getBundle for a
 * zh_CN locale. Lookups go through the key map that ListResourceBundle builds from getContents,
 * and missing keys defer to the parent bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbzuMsg_zh_CN extends ListResourceBundle implements VbzuMsgID
{

   /**
    * Called once by ListResourceBundle on first lookup, and it hands back the static table
    * unchanged.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Placeholders are matched by number, not by position. In 1011 the Chinese text puts {1} before
    * {0}, yet the first argument still lands in {0}, so callers pass arguments in the same order
    * for every locale.
    */
   static final Object[][] contents = {
      {"1001","\u8bd5\u56fe\u5c06\u4e0d\u552f\u4e00\u7684\u6761\u76ee\u63d2\u5165\u552f\u4e00\u7684 btree\u3002" },
      {"1002","VbzuIntegerDiffValue( t ) \u8981\u6c42\u4f7f\u7528\u5927\u5c0f\u503c\u7684\u7c7b\u578b {0}\u3002" },
      {"1003","VbzuIntegerDiffValue( t ) \u8c03\u7528\u672a\u77e5\u7c7b\u578b {0}" },
      {"1004","VbzuIntegerDiffValue( t, s ) \u8981\u6c42\u4e0d\u4f7f\u7528\u5927\u5c0f (\u7cbe\u5ea6) \u503c\u7684\u7c7b\u578b {0}\u3002" },
      {"1005", "VbzuIntegerDiffValue( t, s ) \u8981\u6c42\u4e0d\u4f7f\u7528\u5927\u5c0f (\u7cbe\u5ea6) \u503c\u6216\u6bd4\u4f8b\u503c\u7684\u7c7b\u578b {0}\u3002" },
      {"1008","\u672a\u8bc6\u522b\u7684\u5339\u914d\u7c7b\u578b\u503c" },
      {"1010","\u672a\u77e5\u7684\u6388\u6743\u7c7b\u578b {0}\u3002" },
      {"1011","{1} \u4e2d\u672a\u77e5\u7684\u6bd4\u4f8b\u503c {0}\u3002" },
      {"1012", "\u65b9\u6848\u5bf9\u8c61\u540d\u65e0\u6548\u3002" },
      {"1016", "\u50a8\u5b58\u6876\u672a\u627e\u5230: {0}" },
      {"1019","VbzuIntegerDiffValue( t, s ) \u8981\u6c42\u7c7b\u578b {0}, \u5b83\u4e0d\u4f7f\u7528\u957f\u5ea6\u5355\u4f4d\u503c\u3002" },
      {"1017", "<Default>" },
      {"1018", "\u6b64\u53d1\u884c\u7248\u7684 OCM \u4e0d\u652f\u6301\u6309\u7d22\u5f15\u7ec4\u7ec7\u7684\u8868\u5dee\u5f02\u3002" },
      {"1020", "\u4f8b\u7a0b\u53c2\u6570: "},
      {"1021", "\u5305\u542b\u6388\u6743: "},
      {"1022", "\u540d\u79f0: "},
      {"1023", "\u7c7b\u578b:"},
      {"1024", "\u6355\u83b7\u4f8b\u7a0b\u53c2\u6570: "},
      {"1025", "\u5ffd\u7565 SYS/SYSTEM: "},
      {"1026", "\u65b9\u6848:"}
   };
}
