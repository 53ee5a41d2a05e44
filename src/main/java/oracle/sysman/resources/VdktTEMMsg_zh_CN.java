/*
 * Supplies simplified-Chinese (zh_CN) text for a set of numbered message keys by handing one fixed
 * key/value table to java.util.ListResourceBundle. ResourceBundle.getBundle creates the class
 * through its public no-argument constructor. The first lookup on that instance calls getContents
 * and copies every row into a hash map, which then answers all later getString and getObject
 * calls. A key missing from the table goes on to the parent bundle that getBundle linked in, and
 * MissingResourceException follows when no bundle in the chain has it. Most values are display
 * labels; some are patterns with a {0} slot, and a few are digit or font-name strings.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class only by its exact name, the base name plus the "_zh_CN" suffix in
 * package oracle.sysman.resources. Renaming or moving it makes zh_CN lookups fall back to broader
 * candidates, such as a "_zh" class or the base class. Implementing VdktTEMMsgID brings that
 * interface's members into scope, but the rows below spell their keys as string literals. Each
 * literal must therefore equal the key text a caller passes, and the literals do not follow any
 * change made to key constants.
 */
public class VdktTEMMsg_zh_CN extends ListResourceBundle implements VdktTEMMsgID
{

    /**
     * Must stay public and take no arguments, because ResourceBundle.getBundle instantiates bundle
     * classes reflectively through this constructor. Without it the class could not be created,
     * and zh_CN lookups would be left to the other bundles in the search. Nothing is initialised
     * here because all data lives in the static table, which the class loader sets up once before
     * any instance exists.
     */
    public VdktTEMMsg_zh_CN()
    {
    }

    /**
     * ListResourceBundle calls this on the first key lookup or key enumeration of an instance and
     * builds its lookup map from the result. Each row must be a two-element array of a String key
     * and a non-null value. A null key or value makes that first lookup throw
     * NullPointerException, and when a key repeats, the later row's value replaces the earlier
     * one. For example, getString("3014") finds the row keyed "3014" and returns its text.
     * getString("9999") finds no row here and, unless a parent bundle has that key, ends in
     * MissingResourceException.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, so every instance reads the same rows.
        // ListResourceBundle copies them into its own map once per instance, so the order of rows
        // has no effect on which value a key returns.
        return contents;
    }

    /**
     * Keys cluster in the 1000, 3000, 4000 and 4200 ranges and are not in numeric order, which
     * lookup ignores; no key appears twice. Several keys carry identical text, such as "3000" and
     * "3025", or "3043" and "4115", so editing one leaves the other unchanged. Rows such as "4056"
     * and "4104" hold a {0} slot that must be filled, for instance by java.text.MessageFormat,
     * before display. "4157" and "4158" embed \n line breaks, and "3015" and "3019" keep an
     * ampersand-marked Latin letter in parentheses. "4030" to "4032" and "4070" to "4080" are
     * digit strings a caller must parse itself.
     */
    static final Object contents[][] = {
        {
            "1000", "\u7531\u4E8E\u6CA1\u6709\u9009\u62E9\u8868\u7A7A\u95F4, \u56E0\u6B64\u65E0\u6CD5\u542F\u52A8 Tablespace Map\u3002\u5C1D\u8BD5\u542F\u52A8 Tablespace Map \u4E4B\u524D, \u5148\u5728\u5BFC\u822A\u6811\u4E2D\u9009\u62E9\u4E00\u4E2A\u8868\u7A7A\u95F4\u3002"
        }, {
            "1001", "Tablespace Map \u521D\u59CB\u5316\u5931\u8D25\u3002\u8BF7\u65AD\u5F00\u8FDE\u63A5, \u7136\u540E\u91CD\u8BD5\u3002"
        }, {
            "1002", "\u6743\u9650\u4E0D\u8DB3\u65F6\u8BD5\u56FE\u542F\u52A8 Tablespace Map\u3002\u542F\u52A8 Tablespace Map \u9700\u8981\u5177\u6709 SELECT ANY DICTIONARY \u6743\u9650\u3002"
        }, {
            "1006", "\u6743\u9650\u4E0D\u8DB3\u65F6\u8BD5\u56FE\u542F\u52A8 Tablespace Map\u3002\u542F\u52A8 Tablespace Map \u9700\u8981\u5177\u6709 SELECT_CATALOG_ROLE \u89D2\u8272\u3002\u6B64\u5916, \u8FD8\u5FC5\u987B\u5BF9\u4EE5\u4E0B\u8868\u5177\u6709 SELECT TABLE \u6743\u9650: SYS.FET$, SYS.FILE$, SYS.TS$, SYS.UET$\u3002"
        }, {
            "1007", "\u6743\u9650\u4E0D\u8DB3\u65F6\u8BD5\u56FE\u542F\u52A8 Tablespace Map\u3002\u542F\u52A8 Tablespace Map \u9700\u8981\u5177\u6709 SELECT_CATALOG_ROLE \u89D2\u8272\u3002\u6B64\u5916, \u8FD8\u5FC5\u987B\u5BF9\u4EE5\u4E0B\u8868\u5177\u6709 SELECT TABLE \u6743\u9650: SYS.FET$, SYS.FILEXT$, SYS.TS$, SYS.UET$\u3002"
        }, {
            "1003", "\u6240\u9009\u8868\u7A7A\u95F4\u662F\u4E00\u4E2A\u4E34\u65F6\u7684\u8868\u7A7A\u95F4\u3002Tablespace Map \u53EA\u80FD\u7528\u4E8E\u6C38\u4E45\u8868\u7A7A\u95F4\u3002"
        }, {
            "1004", "\u6240\u9009\u8868\u7A7A\u95F4\u662F\u4E00\u4E2A\u8FD8\u539F\u8868\u7A7A\u95F4\u3002Tablespace Map \u4E0D\u53EF\u7528\u4E8E\u8FD8\u539F\u8868\u7A7A\u95F4\u3002"
        }, {
            "1005", "\u6240\u9009\u8868\u7A7A\u95F4\u662F\u4E00\u4E2A\u672C\u5730\u7BA1\u7406\u7684\u8131\u673A\u8868\u7A7A\u95F4\u3002\u5982\u679C\u8981\u67E5\u770B\u672C\u5730\u7BA1\u7406\u7684\u8868\u7A7A\u95F4\u7684 Tablespace Map, \u5219\u8BE5\u8868\u7A7A\u95F4\u5FC5\u987B\u662F\u8054\u673A\u7684\u3002"
        }, {
            "3000", "Tablespace Map"
        }, {
            "3001", "\u6B63\u5728\u6536\u96C6 Tablespace Map \u548C\u6BB5\u5217\u8868\u6570\u636E..."
        }, {
            "3010", "\u6253\u5370"
        }, {
            "3011", "\u8868\u7A7A\u95F4\u6982\u8981\u548C\u6620\u50CF..."
        }, {
            "3012", "\u8868\u7A7A\u95F4\u5206\u6790\u62A5\u544A..."
        }, {
            "3013", "\u4FDD\u5B58\u8868\u7A7A\u95F4\u5206\u6790\u62A5\u544A..."
        }, {
            "3014", "\u5173\u95ED"
        }, {
            "3015", "\u89C6\u56FE(&V)"
        }, {
            "3016", "\u5237\u65B0"
        }, {
            "3017", "\u653E\u5927"
        }, {
            "3018", "\u7F29\u5C0F"
        }, {
            "3019", "\u5DE5\u5177(&T)"
        }, {
            "3020", "\u91CD\u7EC4\u8868\u7A7A\u95F4..."
        }, {
            "3021", "\u91CD\u7EC4\u6240\u9009\u6BB5..."
        }, {
            "3022", "\u5408\u5E76\u7A7A\u95F2\u533A"
        }, {
            "3023", "\u8868\u7A7A\u95F4\u5206\u6790\u9009\u9879..."
        }, {
            "3060", "\u663E\u793A\u56FE\u5F62\u6620\u50CF"
        }, {
            "3061", "\u663E\u793A\u8868\u683C\u6620\u50CF"
        }, {
            "3025", "Tablespace Map"
        }, {
            "3026", "\u8868\u7A7A\u95F4\u5206\u6790"
        }, {
            "3027", "\u8868\u7A7A\u95F4\u5206\u6790\u62A5\u544A"
        }, {
            "3028", "\u91CD\u7EC4?"
        }, {
            "3029", "\u5206\u6790"
        }, {
            "3030", "\u7C7B\u578B"
        }, {
            "3031", "\u6BB5\u540D"
        }, {
            "3032", "\u533A"
        }, {
            "3033", "\u5927\u5C0F (\u5757)"
        }, {
            "3034", "\u6700\u5927\u533A\u6570"
        }, {
            "3035", "\u4E0B\u4E00\u4E2A (KB)"
        }, {
            "3036", "\u589E\u957F\u767E\u5206\u6BD4"
        }, {
            "4200", "\u533A"
        }, {
            "4201", "\u6BB5\u540D"
        }, {
            "4202", "\u5757 ID"
        }, {
            "4203", "\u533A ID"
        }, {
            "4204", "\u533A\u5927\u5C0F (\u5757)"
        }, {
            "4205", "\u6587\u4EF6\u540D"
        }, {
            "3043", "\u8BE5\u8868\u7A7A\u95F4\u4E2D\u6CA1\u6709\u6BB5\u3002"
        }, {
            "3044", "\u7531\u4E8E\u6CA1\u6709\u8DB3\u591F\u7684\u7A7A\u95F2\u5185\u5B58\u521B\u5EFA\u6620\u50CF\u56FE\u8C61, \u56E0\u6B64\u65E0\u6CD5\u8FDB\u884C\u7F29\u653E\u3002"
        }, {
            "3045", "\u6CA1\u6709\u8DB3\u591F\u7684\u7A7A\u95F2\u5185\u5B58\u7528\u6765\u4EE5\u9ED8\u8BA4\u7684\u6BD4\u4F8B\u56E0\u5B50\u521B\u5EFA\u6620\u50CF\u56FE\u50CF\u3002\u5982\u679C\u4F7F\u7528\u8F83\u5C0F\u7684\u6BD4\u4F8B\u56E0\u5B50, \u6620\u50CF\u663E\u793A\u4E2D\u53EF\u80FD\u4F1A\u51FA\u73B0\u9ED1\u8272\u6216\u7EA2\u8272\u5757\u3002"
        }, {
            "3046", "\u542F\u52A8 Reorg Wizard \u65F6\u4E0D\u4F1A\u5305\u62EC\u5BF9\u8C61\u3002"
        }, {
            "3047", "\u542F\u52A8 Reorg Wizard \u65F6\u5C06\u5305\u62EC\u5BF9\u8C61\u3002"
        }, {
            "3048", "\u8868\u7A7A\u95F4\u5206\u6790\u5C1A\u672A\u6267\u884C\u3002"
        }, {
            "3049", "\u8868\u7A7A\u95F4\u5206\u6790\u672A\u68C0\u6D4B\u5230\u6BB5\u6709\u95EE\u9898\u3002"
        }, {
            "3050", "\u6BB5\u6709\u4E00\u4E2A\u8B66\u544A\u72B6\u6001, \u8BF4\u660E\u5B58\u5728\u4E00\u4E2A\u6216\u591A\u4E2A\u95EE\u9898\u3002\u8981\u67E5\u770B\u5206\u6790\u7ED3\u679C, \u5355\u51FB\u201C\u8868\u7A7A\u95F4\u5206\u6790\u62A5\u544A\u201D\u9009\u9879\u5361\u3002"
        }, {
            "3051", "\u6BB5\u6709\u4E00\u4E2A\u9884\u8B66\u72B6\u6001, \u8BF4\u660E\u5B58\u5728\u4E00\u4E2A\u6216\u591A\u4E2A\u95EE\u9898\u3002\u8981\u67E5\u770B\u5206\u6790\u7ED3\u679C, \u5355\u51FB\u201C\u8868\u7A7A\u95F4\u5206\u6790\u62A5\u544A\u201D\u9009\u9879\u5361\u3002"
        }, {
            "3055", "\u6BB5\u540D:"
        }, {
            "3056", "\u5757 ID:"
        }, {
            "3057", "\u533A ID:"
        }, {
            "3058", "\u5927\u5C0F (\u5757): "
        }, {
            "3059", "\u6570\u636E\u6587\u4EF6:"
        }, {
            "4220", "\u4E0D\u9009\u62E9\u7528\u4E8E\u91CD\u7EC4"
        }, {
            "4221", "\u9009\u62E9\u7528\u4E8E\u91CD\u7EC4"
        }, {
            "4222", "\u5C1A\u672A\u6267\u884C\u5206\u6790"
        }, {
            "4223", "\u8B66\u544A"
        }, {
            "4224", "\u9884\u8B66"
        }, {
            "4225", "\u786E\u5B9A"
        }, {
            "4226", "\u9AD8\u901F\u7F13\u5B58"
        }, {
            "4227", "\u7C07"
        }, {
            "4228", "\u7D22\u5F15"
        }, {
            "4229", "\u7D22\u5F15\u5206\u533A"
        }, {
            "4230", "LOB \u7D22\u5F15"
        }, {
            "4231", "LOB \u5206\u533A"
        }, {
            "4232", "LOB \u6BB5"
        }, {
            "4233", "\u56DE\u9000\u6BB5"
        }, {
            "4234", "\u8868"
        }, {
            "4235", "\u8868\u5206\u533A"
        }, {
            "4236", "\u4E34\u65F6"
        }, {
            "4020", "Tablespace Map \u5E2E\u52A9"
        }, {
            "4022", "vdkttem"
        }, {
            "4030", "12"
        }, {
            "4031", "10"
        }, {
            "4032", "9"
        }, {
            "4033", "Arial"
        }, {
            "4034", "\u8868\u7A7A\u95F4\u6982\u8981\u548C\u6620\u50CF"
        }, {
            "4116", "\u8868\u7A7A\u95F4: "
        }, {
            "4036", "\u6570\u636E\u5E93:"
        }, {
            "4037", "\u672C\u5730\u6570\u636E\u5E93"
        }, {
            "4038", "\u5DF2\u751F\u6210:"
        }, {
            "4035", "\u72B6\u6001:"
        }, {
            "4039", "\u8054\u673A, \u53EA\u8BFB"
        }, {
            "4040", "\u8054\u673A, \u8BFB\u5199"
        }, {
            "4041", "\u8131\u673A"
        }, {
            "4042", "\u76EE\u5F55:"
        }, {
            "4043", "\u4E34\u65F6"
        }, {
            "4044", "\u6C38\u4E45"
        }, {
            "4045", "\u4E8B\u4EF6\u8BB0\u5F55:"
        }, {
            "4046", "\u542F\u7528"
        }, {
            "4047", "\u7981\u7528"
        }, {
            "4048", "\u533A\u7BA1\u7406:"
        }, {
            "4049", "\u5B57\u5178\u7BA1\u7406"
        }, {
            "4050", "\u672C\u5730\u7BA1\u7406, \u7EDF\u4E00\u5206\u914D"
        }, {
            "4051", "\u672C\u5730\u7BA1\u7406, \u7CFB\u7EDF\u5206\u914D"
        }, {
            "4052", "\u6BB5\u7BA1\u7406: "
        }, {
            "4053", "\u81EA\u52A8"
        }, {
            "4054", "\u624B\u52A8"
        }, {
            "4055", "\u5757\u5927\u5C0F: "
        }, {
            "4056", "{0} \u5B57\u8282"
        }, {
            "4060", "\u6570\u636E\u6587\u4EF6\u540D"
        }, {
            "4062", "\u5DF2\u4F7F\u7528 (M)"
        }, {
            "4063", "\u5927\u5C0F (M)"
        }, {
            "4064", "\u5229\u7528\u7387"
        }, {
            "4065", "\u8868\u7A7A\u95F4\u603B\u8BA1:"
        }, {
            "4066", "\u53EF\u81EA\u52A8\u6269\u5C55"
        }, {
            "4067", "\u662F"
        }, {
            "4068", "\u5426"
        }, {
            "4070", "220"
        }, {
            "4072", "65"
        }, {
            "4073", "65"
        }, {
            "4074", "65"
        }, {
            "4075", "65"
        }, {
            "4076", "80"
        }, {
            "4077", "100"
        }, {
            "4078", "210"
        }, {
            "4079", "50"
        }, {
            "4080", "70"
        }, {
            "4085", ""
        }, {
            "4086", "WARNING"
        }, {
            "4087", "ALERT"
        }, {
            "4088", "\u65E0\u6CD5\u5BF9\u8BE5\u8868\u7A7A\u95F4\u8FDB\u884C\u8868\u7A7A\u95F4\u5206\u6790\u3002"
        }, {
            "4095", "\u8868\u7A7A\u95F4\u533A\u6620\u50CF"
        }, {
            "4096", "\u6570\u636E\u6587\u4EF6\u5217\u8868"
        }, {
            "4097", "\u6BB5\u5217\u8868"
        }, {
            "4100", "\u5DF2\u7528"
        }, {
            "4101", "\u6240\u9009"
        }, {
            "4102", "\u7A7A\u95F2"
        }, {
            "4103", "\u5934\u90E8"
        }, {
            "4104", "\u5927\u5C0F (M): {0}"
        }, {
            "4105", "\u5DF2\u5360\u7528 (M): {0}"
        }, {
            "4106", "\u5229\u7528\u7387: {0}"
        }, {
            "4107", "\u53EF\u81EA\u52A8\u6269\u5145: {0}"
        }, {
            "4108", "\u662F"
        }, {
            "4109", "\u5426"
        }, {
            "4110", "\u533A\u7BA1\u7406: {0}"
        }, {
            "4111", "\u5B57\u5178"
        }, {
            "4112", "\u672C\u5730"
        }, {
            "4113", "\u5757\u5927\u5C0F (K): {0}"
        }, {
            "4115", "\u8BE5\u8868\u7A7A\u95F4\u4E2D\u6CA1\u6709\u6BB5\u3002"
        }, {
            "4120", "\u8868\u7A7A\u95F4\u5206\u6790\u9009\u9879"
        }, {
            "4121", "\u786E\u5B9A"
        }, {
            "4122", "\u53D6\u6D88"
        }, {
            "4123", "\u91CD\u7F6E\u9ED8\u8BA4\u503C"
        }, {
            "4124", "\u5728\u5F53\u524D\u4F1A\u8BDD\u4E2D\u68C0\u67E5\u4EE5\u4E0B\u95EE\u9898"
        }, {
            "4126", "\u68C0\u6D4B\u6BB5, \u8FD8\u6709"
        }, {
            "4127", "\u4E2A\u533A\u5373\u8FBE\u5230 MAXEXTENTS"
        }, {
            "4128", "\u68C0\u6D4B\u542B\u6709\u8D85\u8FC7"
        }, {
            "4129", "% \u884C\u94FE\u63A5/\u79FB\u690D\u7684\u6BB5"
        }, {
            "4130", "\u9884\u8B66"
        }, {
            "4131", "\u68C0\u6D4B\u6BB5, \u5305\u542B\u591A\u4E8E"
        }, {
            "4132", "\u4E2A\u533A"
        }, {
            "4133", "\u68C0\u6D4B\u7531\u4E8E\u6CA1\u6709\u8DB3\u591F\u7684\u7A7A\u95F2\u7A7A\u95F4\u800C\u65E0\u6CD5\u6269\u5C55\u7684\u6BB5"
        }, {
            "4134", "\u68C0\u6D4B\u5305\u542B\u788E\u7247\u7684\u7D22\u5F15"
        }, {
            "4135", "\u8B66\u544A"
        }, {
            "4136", "\u68C0\u6D4B SYSTEM \u8868\u7A7A\u95F4\u4E2D\u7684\u7528\u6237\u5BF9\u8C61\u3002"
        }, {
            "4137", "\u68C0\u6D4B\u4F7F\u7528\u975E\u96F6 PCTINCREASE \u7684\u6BB5"
        }, {
            "4138", "\u4EE5\u4E0B\u9009\u9879\u5FC5\u987B\u5305\u542B\u5927\u4E8E 0 \u7684\u503C:"
        }, {
            "4139", "\u5FC5\u987B\u81F3\u5C11\u9009\u62E9\u4E00\u4E2A\u8868\u7A7A\u95F4\u5206\u6790\u9009\u9879\u3002"
        }, {
            "4145", "\u6B63\u5728\u5237\u65B0: Tablespace Map \u548C\u6BB5\u5217\u8868\u6570\u636E"
        }, {
            "4146", "\u6B63\u5728\u5237\u65B0:"
        }, {
            "4147", "\u6B63\u5728\u6536\u96C6:"
        }, {
            "4148", "\u4F7F\u7528\u4EE5\u524D\u6536\u96C6\u7684:"
        }, {
            "4149", "Tablespace Map \u548C\u6BB5\u5217\u8868\u6570\u636E"
        }, {
            "4150", "\u884C\u94FE\u63A5\u6570\u636E"
        }, {
            "4151", "\u7D22\u5F15\u788E\u7247\u6570\u636E"
        }, {
            "4152", "\u68C0\u67E5\u7A7A\u95F4\u7BA1\u7406\u95EE\u9898"
        }, {
            "4153", "\u751F\u6210\u5E76\u88C5\u8F7D\u8868\u7A7A\u95F4\u5206\u6790\u62A5\u544A"
        }, {
            "4154", "Tablespace Map: \u6B63\u5728\u8FD0\u884C"
        }, {
            "4155", "\u6B63\u5728\u53D6\u6D88..."
        }, {
            "4156", "\u5904\u7406\u5B8C\u6210\u3002"
        }, {
            "4157", "\u5904\u7406\u5B8C\u6210\u3002\u8981\u67E5\u770B\u5206\u6790\u7ED3\u679C, \n \u8BF7\u5355\u51FB\u201C\u8868\u7A7A\u95F4\u5206\u6790\u62A5\u544A\u201D\u9009\u9879\u5361\u3002"
        }, {
            "4158", "\u5904\u7406\u5B8C\u6210\u3002\u8981\u67E5\u770B\u5206\u6790\u7ED3\u679C, \u8BF7\u5355\u51FB \n\u201C\u8868\u7A7A\u95F4\u5206\u6790\u62A5\u544A\u201D\u9009\u9879\u5361\u3002\n\u8FD8\u9009\u62E9\u4E86\u6709\u95EE\u9898\u7684\u6BB5\u8FDB\u884C\u91CD\u7EC4,\n\u8FD9\u4E9B\u6BB5\u53EF\u4F7F\u7528\u91CD\u7EC4\u5411\u5BFC\u7EA0\u6B63\u3002"
        }, {
            "4159", "\u5904\u7406\u5931\u8D25\u3002"
        }, {
            "4160", "\u5904\u7406\u5DF2\u88AB\u7528\u6237\u53D6\u6D88\u3002"
        }, {
            "4161", "\u5904\u7406\u88AB\u5F3A\u5236\u7EC8\u6B62\u3002"
        }, {
            "4162", "\u53D6\u6D88"
        }, {
            "4163", "\u5173\u95ED"
        }, {
            "4164", "\u663E\u793A\u8BE6\u7EC6\u8D44\u6599"
        }, {
            "4165", "\u9690\u85CF\u8BE6\u7EC6\u8D44\u6599"
        }, {
            "4166", "\u751F\u6210\u62A5\u544A"
        }, {
            "4167", "\u88C5\u8F7D\u62A5\u544A"
        }
    };

}
