/*
 * Supplies the Japanese texts for the Vbzu message family as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a Japanese locale because of its _ja name suffix.
 * getContents hands the key and text table to the ListResourceBundle machinery, which resolves
 * lookups by key and sends any key missing here up the parent bundle chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VbzuMsgID brings that interface's constants into scope, but the keys below are
 * written as literal strings.
 */
public class VbzuMsg_ja extends ListResourceBundle implements VbzuMsgID
{

   /**
    * ListResourceBundle calls this when the bundle is first used for a lookup and builds its own
    * key map from the pairs. Every row must therefore hold a non-null String key and a non-null
    * value, or loading throws NullPointerException.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Row order has no effect on lookup, so 1019 can sit before 1017, and if a key appeared twice
    * the later row would win. Several rows carry {0} or {1} placeholders for caller values. The
    * 1020 to 1026 texts end in a colon and space, ready for a value to be appended.
    */
   static final Object[][] contents = {
      {"1001","\u4e00\u610f\u3067\u306a\u3044\u30a8\u30f3\u30c8\u30ea\u3092\u4e00\u610f\u306eB\u30c4\u30ea\u30fc\u306b" +
                                    "\u633f\u5165\u3057\u3088\u3046\u3068\u3057\u307e\u3057\u305f\u3002"},
      {"1002","\u30b5\u30a4\u30ba\u5024\u304c\u5fc5\u8981\u306a\u30bf\u30a4\u30d7{0}\u306b\u3064\u3044\u3066VbzuIntegerDiff"
                                  + "Value( t )\u304c\u30b3\u30fc\u30eb\u3055\u308c\u307e\u3057\u305f\u3002"},
      {"1003","\u4e0d\u660e\u306a\u30bf\u30a4\u30d7{0}\u306b\u3064\u3044\u3066VbzuIntegerDiffValue( t )" +
                                        "\u304c\u30b3\u30fc\u30eb\u3055\u308c\u307e\u3057\u305f\u3002"},
      {"1004","\u30b5\u30a4\u30ba(\u7cbe\u5ea6)\u306e\u5024\u304c\u4f7f\u7528\u3055\u308c\u306a\u3044\u30bf\u30a4\u30d7{0}\u306b" +
                                    "\u3064\u3044\u3066VbzuIntegerDiffValue( t, s )\u304c\u30b3\u30fc\u30eb\u3055\u308c\u307e\u3057\u305f\u3002"},
      {"1005", "\u30b5\u30a4\u30ba(\u7cbe\u5ea6)\u307e\u305f\u306f\u30b9\u30b1\u30fc\u30eb\u306e\u5024\u304c\u4f7f\u7528\u3055\u308c\u306a\u3044" +
                                       "\u30bf\u30a4\u30d7{0}\u306b\u3064\u3044\u3066VbzuIntegerDiffValue( t, s )\u304c\u30b3\u30fc\u30eb\u3055\u308c\u307e\u3057\u305f\u3002"},
      {"1008","\u4e00\u81f4\u3059\u308b\u30bf\u30a4\u30d7\u5024\u304c\u8a8d\u8b58\u3055\u308c\u307e\u305b\u3093\u3002"},
      {"1010","\u6a29\u9650\u30bf\u30a4\u30d7{0}\u304c\u4e0d\u660e\u3067\u3059\u3002"},
      {"1011","\u30b9\u30b1\u30fc\u30eb\u5024}{1}\u306e{0}\u304c\u4e0d\u660e\u3067\u3059\u3002"},
      {"1012", "\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u540d\u304c\u7121\u52b9\u3067\u3059\u3002"},
      {"1016", "\u30d0\u30b1\u30c3\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093: {0}"},
      {"1019","\u9577\u3055\u306e\u5358\u4f4d\u5024\u3092\u4f7f\u7528\u3057\u306a\u3044\u30bf\u30a4\u30d7{0}\u306b\u3064\u3044\u3066VbzuIntegerDiff"
                                       + "Value( t, s )\u304c\u30b3\u30fc\u30eb\u3055\u308c\u307e\u3057\u305f\u3002"},
      {"1017", "<\u30c7\u30d5\u30a9\u30eb\u30c8>"},
      {"1018", "\u7d22\u5f15\u69cb\u6210\u8868\u306e\u9055\u3044\u306f\u3001\u3053\u306e\u30ea\u30ea\u30fc\u30b9" +
                                                 "\u306eOCM\u3067\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
      {"1020", "\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u30fb\u30d1\u30e9\u30e1\u30fc\u30bf: "},
      {"1021", "\u6a29\u9650\u4ed8\u4e0e\u3092\u542b\u3080: "},
      {"1022", "\u540d\u524d: "},
      {"1023", "\u578b: "},
      {"1024", "\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u30fb\u30d1\u30e9\u30e1\u30fc\u30bf\u306e\u53d6\u5f97: "},
      {"1025", "SYS/SYSTEM\u306e\u7121\u8996: "},
      {"1026", "\u30b9\u30ad\u30fc\u30de: "}
   };
}
