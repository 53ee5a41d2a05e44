package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * @see ListResourceBundle
 * @see java.util.ResourceBundle
 */
public class ViwMsg_ja extends ListResourceBundle implements ViwMsgID
{

  /**
   * The contents of this resource bundle as a table mapping keyword/value
   * tuples.
   */
  static final Object[][]  contents = new Object[][]
  {
    // BASE CORE MESSAGES (1000-2999)
    { "1002", "{0}\u306b\u306f\u6307\u5b9a\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\n\u30c7\u30fc\u30bf\u306f\u542b\u307e\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
    { "1003", "\u30c9\u30ea\u30eb\u30fb\u30bd\u30fc\u30b9\u9078\u629e\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002\n\u30c9\u30ea\u30eb\u5143\u306e\u9805\u76ee\u3092\u9078\u629e\u3057\u3001\u3053\u306e\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
    { "1005", "{0}\u304c\u6700\u5927\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u63a5\u7d9a\u6570\u306b\u9054\u3057\u307e\u3057\u305f\u3002\n\n\u6700\u65b0\u30ec\u30dd\u30fc\u30c8\u3067\u307e\u3060\u30c7\u30fc\u30bf\u3092\u53d6\u5f97\u4e2d\u304b\u3001\u307e\u305f\u306f\u524d\u306b\u53d6\u308a\u6d88\u3055\u308c\u305f\u30ec\u30dd\u30fc\u30c8\u3067\u307e\u3060\u63a5\u7d9a\u3092\u4f7f\u7528\u4e2d\u3067\u3042\u308b\u3053\u3068\u304c\u539f\u56e0\u3068\u601d\u308f\u308c\u307e\u3059\u3002\n\n\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u63a5\u7d9a\u304c\u4f7f\u7528\u53ef\u80fd\u306b\u306a\u308b\u307e\u3067\u5f85\u3061\u3001\u3053\u306e\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002 " },
    { "1004", "\u30d5\u30a1\u30a4\u30eb\u4fdd\u5b58\u4e2d\u306e\u30a8\u30e9\u30fc:  {0}\n>>> {1}" },
    { "1006", "\u30ed\u30b0\u30a4\u30f3\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\n\u7406\u7531:  {0}" },   
    { "2002", ">>>SQL\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f: \n>>>\u7406\u7531: {0}\n>>>SQL\u6587:\n{1}" },
    
    // BASE MESSAGES (3000-3999)
    { "3010", "\u30ec\u30dd\u30fc\u30c8\u306e\u8868\u793a" },
    { "3011", "{0}\u306e\u30aa\u30fc\u30d7\u30f3\u4e2d..." },
    { "3012", "{0} - {1}" },
    { "3109", "\u53d6\u6d88" },
    { "3110", "\u30d5\u30a1\u30a4\u30eb" },
    { "3111", "\u9589\u3058\u308b" },
    { "3112", "\u30c9\u30ea\u30eb\u30c0\u30a6\u30f3" },
    { "3114", "\u5225\u540d\u4fdd\u5b58..." },
    { "3115", "\u30d8\u30eb\u30d7" },
    { "3116", "\u30d0\u30fc\u30b8\u30e7\u30f3\u60c5\u5831" },
    { "3117", "\u5370\u5237" }, 
    { "3118", "\u30d7\u30ed\u30d1\u30c6\u30a3" }, 
    { "3113", "\u30b3\u30d4\u30fc" }, 
    { "3119", "\u30d5\u30a1\u30a4\u30eb\u3068\u3057\u3066\u4fdd\u5b58..." },
    { "3120", "\u76ee\u6b21" },

    // ** Mnemonics
    { "3121", "\u30d5\u30a1\u30a4\u30eb(&F)" }, 
    { "3122", "\u30d7\u30ed\u30d1\u30c6\u30a3(&R)" }, 
    { "3123", "\u30c9\u30ea\u30eb\u30c0\u30a6\u30f3(&D)" }, 
    { "3124", "\u5225\u540d\u4fdd\u5b58(&S)..." },    
    { "3125", "\u5370\u5237(&P)" }, 
    { "3126", "\u9589\u3058\u308b(&C)" }, 
    { "3127", "\u7de8\u96c6(&E)" }, 
    { "3128", "\u30b3\u30d4\u30fc(&C)" }, 
    { "3129", "\u30d8\u30eb\u30d7(&H)" }, 
    { "3130", "\u76ee\u6b21(&C)" }, 

    // (Generic messages) Tabs, Column headers, etc.
    { "3013", "\u4e00\u822c" }, 
    { "3014", "\u30aa\u30d7\u30b7\u30e7\u30f3" }, 
    { "3015", "\u30c9\u30ea\u30eb\u30fb\u30bd\u30fc\u30b9" },
    { "3016", "SQL\u30c6\u30ad\u30b9\u30c8" }, 

    // Properties sheet labels
    { "3020", "\u540d\u524d:" },
    { "3021", "\u8aac\u660e:" },

    // Misc.
    { "3022", "Copyright (C) 1999, 2002, Oracle Corporation.  All rights reserved."},
    { "3023", "{0}\u3067Oracle Enterprise Manager\u3092\u4f7f\u7528\u3057\u3066\u4f5c\u6210\u3057\u305f\u30ec\u30dd\u30fc\u30c8 " },
    { "3037", "\u30ec\u30dd\u30fc\u30c8\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3" },
    
    // Menu Items
    { "3031", "\u63a5\u7d9a(&C)" },
    { "3033", "\u30ec\u30dd\u30fc\u30c8\u306e\u8868\u793a(&R)" },
    { "3032", "\u63a5\u7d9a\u306e\u8ffd\u52a0(&A)..." },
    { "3034", "\u30d8\u30eb\u30d7\u306e\u4f7f\u7528\u65b9\u6cd5(&U)" },

    { "3036", "\u30c4\u30ea\u30fc\u9805\u76ee\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093" },
    { "3506", "\u30d7\u30ed\u30d1\u30c6\u30a3" },
    { "3138", "\u30c7\u30fc\u30bf\u306e\u53d6\u5f97\u4e2d" },
    { "3142", "{0}.{1}" },
    { "3143", "html" },
    { "3144", "csv" },  
    { "3145", "txt" },  
    { "3136", "\u30ec\u30b3\u30fc\u30c9{0}" },
    { "3187", "\u53d6\u5f97\u884c\u6570\u306e\u5236\u9650" },
    { "3188", "\u53d6\u5f97\u884c\u306e\u5236\u9650:" },
    { "3189", "\u5236\u9650\u306a\u3057" },
    { "3202", "\u89aa\u30ec\u30dd\u30fc\u30c8\u540d:" }, 
    { "3203", "\u89aa\u30ec\u30dd\u30fc\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3:" }, 
    { "3204", "\u30c9\u30ea\u30eb\u30c0\u30a6\u30f3\u30fb\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8(\u8981\u6c42ID):" },
    
    { "3503", "\u64cd\u4f5c\u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f\n\n\u8868\u793a\u30c7\u30fc\u30bf\u306a\u3057" },
    { "3504", "\u64cd\u4f5c\u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f\n\n\u300c\u53d6\u6d88\u300d\u30dc\u30bf\u30f3\u304c\u62bc\u3055\u308c\u308b\u524d\u306b\u53d6\u5f97\u30c7\u30fc\u30bf\u3092\u8868\u793a" },
    { "3507", "\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5" },
    { "3508", "\u63a5\u7d9a\u306e\u8ffd\u52a0..." },
    { "3030", "\u63a5\u7d9a" },
    { "3509", "OK" },
    { "3510", "\u6e96\u5099\u5b8c\u4e86" },
    { "3511", "{0}@{1}" },
    { "3512", "{0}@[\u30ed\u30fc\u30ab\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9]" },
    { "3513", "\u3053\u306e\u30ec\u30dd\u30fc\u30c8\u306f\u6b21\u306e\u89aa\u30ec\u30dd\u30fc\u30c8\u304b\u3089\u306e\u30c9\u30ea\u30eb\u30c0\u30a6\u30f3\u30fb\u30ec\u30dd\u30fc\u30c8\u3067\u3059\u3002" },
    { "3514", "\u53d6\u5f97\u884c\u6570:" },
    
    { "3515", "\u5225\u540d\u3067\u4fdd\u5b58" },
    { "3516", "HTML(\u30cf\u30a4\u30d1\u30fc\u30c6\u30ad\u30b9\u30c8\u30fb\u30de\u30fc\u30af\u30a2\u30c3\u30d7\u8a00\u8a9e)" },
    { "3517", "CSV(\u30ab\u30f3\u30de\u533a\u5207\u308a\u5024)" },
    { "3518", "\u4fdd\u5b58\u3059\u308b\u30d5\u30a1\u30a4\u30eb\u306e\u30bf\u30a4\u30d7\u3092\u9078\u629e:" },
    { "3519", "\u53d6\u5f97\u3057\u305f{0}\u30ec\u30b3\u30fc\u30c9" },
    { "3520", "\u30ec\u30b3\u30fc\u30c9{0}/{1} " },
    { "3038", "\u30da\u30fc\u30b8: {0}" },
    { "3039", "\u8a73\u7d30\u3092\u8868\u793a" },
    { "3040", "\u8a73\u7d30\u3092\u975e\u8868\u793a" },
  
    { "4000", "\u4e0d\u660e" }, 
    { "3521", "\u63a5\u7d9a\u306e\u8ffd\u52a0(&A)..." },
    { "3522", "\u63a5\u7d9a\u306e\u8ffd\u52a0..." },
    { "3523", "Copyright (C) 1999, 2002, Oracle Corporation.  All rights reserved."},
  };


  /**
   * Constructor (required)
   */
  public ViwMsg_ja()
  {
  } // public ViwMsg_ja()


  /**
   * Returns the static table that ListResourceBundle turns into its lookup map on the first
   * request for any key. Later rows override earlier rows with the same key, and a null key or
   * value makes that first load throw NullPointerException. A key absent from this table is passed
   * on to the parent bundle set up by getBundle; if no bundle in the chain has it, getString
   * throws MissingResourceException. The rows are grouped by purpose, not sorted, which does not
   * matter because lookups go through the map. The class is found only by its _ja name suffix, so
   * renaming it would stop getBundle from selecting it.
   */
  public Object[][] getContents()
  {
    // The array is shared, not copied, so changing its rows at runtime would reach every instance
    // whose map has not yet been built. Key 3519 places {0} in the middle of its text, so
    // formatting it with 25 puts 25 at that spot. Key 3511 turns the arguments user and db1 into
    // user@db1. Keys 3143 to 3145 hold bare extension names for the {0}.{1} pattern in key 3142,
    // so report and csv give report.csv.
    return contents;
  } // public Object[][] getContents()

} // public class ViwMsg_ja extends ListResourceBundle implements ViwMsgID
