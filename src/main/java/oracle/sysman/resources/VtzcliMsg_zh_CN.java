/*
 * Provides the Simplified Chinese texts for the tool's numbered messages through
 * ListResourceBundle, picked by ResourceBundle.getBundle when the locale is zh_CN. Message lookups
 * do not call getContents directly. The superclass reads the returned rows once, builds a
 * key-to-text map from them, and serves every later lookup from that map. Because of that map, the
 * order of the rows does not affect lookups. Keys missing from the table fall through to the
 * parent bundle that getBundle attaches, if there is one.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class name must keep the _zh_CN suffix and this package for getBundle to locate it.
 * VtzcliMsgID appears only in the implements clause, and this body uses none of its members.
 */
public class VtzcliMsg_zh_CN
   extends ListResourceBundle
   implements VtzcliMsgID
{
   /**
    * Each returned row has to be a pair of a non-null String key and non-null text, or building
    * the map fails with a cast error or NullPointerException. The blank line inside this signature
    * has no effect on the method.
    */
   public Object[][]

      getContents()
   {
      // Returns the one static table that all instances share. Only the 1001 heading and the
      // non-usage messages are escaped Chinese, while usage rows 1002 to 1014 remain entirely
      // English, including the Examples: label. Rows such as 0005, 0013 and 2022 hold a {0} slot
      // that must be filled with a name before the text is shown.
      return contents;
   }

   // Simplified Chinese messages, keyed by message id
   static final Object[][] contents = {
      {"0000"           , "\u6210\u529f"},
      { "0001"         , "\u547d\u4ee4\u884c\u8bed\u6cd5\u9519\u8bef\u3002"},
      { "1001"         , "\u7528\u6cd5:"},
      { "1002"         , "\tocm login <identity>"},
      { "1003"         , "\tocm logout <identity>"},
      { "1004"         , "\tocm capture <flags> baseline-spec-name <identity>"},
      { "1005"         , "\tocm compare <flags> comparison-spec-name <identity>"},
      { "1006"         , "\tocm generate <flags> planName databaseName <identity>"},
      { "1007"         , "\tocm execute <flags> planName databaseName <options> <identity>"},
      { "1008"         , "\t\toptions: -d{forward|backward|cleanup}"},
      { "1009"         , "\t\t         -s{cleanup|exit}"},
      { "1010"         , "\t\t         -e{undo|exit}"},
      { "1011"         , "\t\tflags:   -l"},
      { "1015"         , "\t\tidentity:-id{identity name}\n\n"},
      { "1013"         , "\tExamples: ocm login -idFOOBAR"},
      { "1014"         , "\t          ocm capture -l baseline_1 -idFOOBAR"},
      { "0008"         , "\u811a\u672c\u5f53\u524d\u6b63\u5728\u6267\u884c...\u6b63\u5728\u4e2d\u6b62"},

      { "2002"                  , "\u811a\u672c\u6267\u884c\u9519\u8bef..."},
      { "2003"                  , "\u6267\u884c\u6e05\u9664\u64cd\u4f5c\u65f6\u51fa\u9519"},
      { "2004"                  , "\u6267\u884c\u8fd8\u539f\u64cd\u4f5c\u65f6\u51fa\u9519"},
      { "2005"                  , "\u6e05\u9664\u6210\u529f"},
      { "2006"                  , "\u8fd8\u539f\u6210\u529f"},
      { "2007"                  , "\u811a\u672c\u6267\u884c\u6210\u529f..."},
      { "2008"                  , "....\u6b63\u5728\u6267\u884c\u6e05\u9664\u64cd\u4f5c"},
      { "2009"                  , "....\u6b63\u5728\u6267\u884c\u8fd8\u539f\u64cd\u4f5c"},

      {"0003"                   , "\u4f7f\u7528\u8eab\u4efd\u8bc1\u660e\u65e0\u6cd5\u767b\u5f55\u5230 Oracle Management Server"},
      {"2011"                   , "\u5f02\u5e38: {0}"},
      {"2012"                   , "\u9519\u8bef: {0}"},
      {"2014"                   , "\u6267\u884c\u9000\u51fa\u72b6\u6001: {0}"},
      {"0009"                   , "\u6267\u884c\u5931\u8d25"},
      {"2016"                   , "\u6267\u884c\u6210\u529f"},
      {"2017"                   , "\u83b7\u53d6\u6b63\u5728\u8fd0\u884c\u8fdb\u7a0b\u7684\u9000\u51fa\u72b6\u6001\u65f6\u51fa\u9519\u3002"},
      {"2018"                   , "\u8bd5\u56fe\u4fdd\u5b58\u72b6\u6001\u65f6\u51fa\u9519\u3002"},
      {"2001"                   , "\u8bd5\u56fe\u4fdd\u5b58\u72b6\u6001\u65f6\u51fa\u9519: {0} "},
      {"2010"                   , "\u8bd5\u56fe\u5b58\u50a8 IMMED \u4f5c\u4e1a\u8f93\u51fa\u65f6\u51fa\u9519\u3002"},
      {"2015"                   , "\u76ee\u6807\u5bf9\u8c61\u672a\u5b8c\u5168\u521d\u59cb\u5316"},

      {"0005"                   , "\u57fa\u7ebf {0} \u4e0d\u5728\u8d44\u6599\u6863\u6848\u5e93\u4e2d\u3002"},
      {"0006"                   , "\u6bd4\u8f83 {0} \u4e0d\u5728\u8d44\u6599\u6863\u6848\u5e93\u4e2d\u3002"},
      {"0007"                   , "\u66f4\u6539\u8ba1\u5212 {0} \u4e0d\u5728\u8d44\u6599\u6863\u6848\u5e93\u4e2d\u3002"},

      {"0004"                   , "\u51fa\u73b0\u5904\u7406\u9519\u8bef\u3002"},
      {"0002"                   , "\u627e\u4e0d\u5230\u6307\u5b9a\u7684\u8d44\u6599\u6863\u6848\u5e93\u3002"},
      {"0010"                   , "\u751f\u6210\u5df2\u5b8c\u6210, \u4f46\u5e26\u6709\u8b66\u544a\u3002"},
      {"0011"                   , "\u751f\u6210\u5df2\u5b8c\u6210, \u4f46\u5e26\u6709\u9519\u8bef\u3002"},
      {"0012"                   , "\u751f\u6210\u5931\u8d25"},
      {"2019"                   , "\u751f\u6210\u5df2\u6210\u529f, \u6ca1\u6709\u9519\u8bef\u3002"},

      {"0013"                   , "\u6240\u6307\u5b9a\u7684\u76ee\u6807\u6570\u636e\u5e93 {0} \u51fa\u73b0\u95ee\u9898\u3002"},
      {"0014"                   , "\u6ca1\u6709\u4e3a\u76ee\u6807\u6570\u636e\u5e93 {0} \u5b9a\u4e49\u9996\u9009\u8eab\u4efd\u8bc1\u660e\u3002"},
      {"2020"                   , "\u5df2\u6210\u529f\u5b8c\u6210\u64cd\u4f5c ({0})\u3002"},
      {"0015"                   , "\u672a\u8bbe\u7f6e\u7ba1\u7406\u670d\u52a1\u5668\u767b\u5f55\u8eab\u4efd\u8bc1\u660e!  > ocm login username/password@management_server_node"},
      {"2021"                   , "Oracle Change Manager - CLI"},
      {"2022"                   , "\u672a\u627e\u5230\u6807\u8bc6 {0}..."},
   };
}
