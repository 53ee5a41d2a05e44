/*
 * Japanese-locale bundle for the reorganization job texts; ResourceBundle.getBundle selects it for
 * Japanese locales, and ListResourceBundle answers getString from its key/value rows.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbRewMsg_ja extends ListResourceBundle implements VdkbRewMsgID
{
  public VdkbRewMsg_ja()
  {
    super();
  }

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys are literal numeric strings rather than constants, so each must equal the caller's key
   * exactly.
   */
  static final Object[][] contents = {
      {"3000", "再編成"},
      {"3001", "このジョブにより、データベース内のオブジェクトが再編成されます。"},
      {"3002", "明示的: オブジェクトは計画に明示的に含まれています。"},
      {"3003", "明示的"},
      {"3006", "変更: オブジェクトは、1つ以上のALTER文によって変更されます。権限およびロールが付与されるか、または取り消される場合もあります。"},
      {"3007", "削除-再作成: オブジェクトは、ALTER文では実行できない変更があるため、削除して再作成されます。"},
      {"3008", "再作成: 1つ以上の文によってこのオブジェクトが再作成されます。(例: 表領域全体の再作成。)"},
      {"3009", "NONE: オブジェクトはスクリプトに表示されません。"},
        };
}
