/*
 * Simplified Chinese bundle of the reorganization texts, selected by getBundle for locale zh_CN
 * and served through ListResourceBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbRewMsg_zh_CN extends ListResourceBundle implements VdkbRewMsgID
{
  public VdkbRewMsg_zh_CN()
  {
    super();
  }

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row needs exactly a key at index 0 and its text at index 1, which is the layout
   * ListResourceBundle reads.
   */
  static final Object[][] contents = {
      {"3000", "重组"},
      {"3001", "该作业在数据库中执行对象的重组。"},
      {"3002", "明确指定: 该对象已被明确包含在计划中。"},
      {"3003", "显式"},
      {"3006", "变更: 该对象被一个或多个 ALTER 语句修改, 并/或具有被授予或被撤消的权限和角色。"},
      {"3007", "Drop-Recreate: 该对象被删除并重建, 因为由 ALTER 语句进行的修改无法完成。"},
      {"3008", "重建: 对象使用一个或多个语句进行重建。(例如, 重建整个表空间。)"},
      {"3009", "无: 该对象不出现在脚本中。"},
        };
}
