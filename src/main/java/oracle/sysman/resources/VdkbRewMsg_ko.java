/*
 * Korean-locale bundle of the reorganization job texts, chosen by getBundle for Korean locales and
 * read through ListResourceBundle's key lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbRewMsg_ko extends ListResourceBundle implements VdkbRewMsgID
{
  /**
   * The constructor must be public with no arguments because getBundle creates class-based bundles
   * reflectively.
   */
  public VdkbRewMsg_ko()
  {
    super();
  }

  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
       {"3000", "재구성"},
       {"3001", "이 작업은 데이터베이스에 있는 객체의 재구성을 수행합니다."},
       {"3002", "명시: 객체가 계획에 명시적으로 포함되어 있습니다."},
       {"3003", "명시"},
       {"3006", "변경: 객체가 하나 이상의 ALTER 문에 의해 수정되었고 부여되거나 취소된 권한과 롤을 가집니다."},
       {"3007", "삭제-재생성: ALTER 문으로 수행할 수 없는 변경 사항으로 인해 객체가 삭제되고 재생성되었습니다."},
       {"3008", "재구축됨: 객체가 하나 이상의 명령문에 의해 재구축되었습니다. (예: 전체 테이블스페이스 재구축)"},
       {"3009", "없음: 객체가 스크립트에 없습니다."},
        };
}
