/*
 * Supplies the Korean text for a message table keyed by numeric strings. ResourceBundle.getBundle
 * matches this class to a Korean locale through its _ko suffix. The rows reach the lookup
 * machinery only through getContents; ListResourceBundle turns them into a map on first use. A key
 * with no row here is looked up in the parent bundle, and a MissingResourceException is thrown
 * only when no bundle in the chain has it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class name must keep its _ko suffix, because ResourceBundle finds locale variants by
 * appending the locale to the base name; renaming it would silently send Korean users to the
 * fallback bundle.
 */
public class VbozMsg_ko extends ListResourceBundle implements VbozMsgID
{
    /**
     * Hands back the shared static array itself. ListResourceBundle reads it when it first builds
     * its lookup map, so rows edited after that first lookup are not seen by the cached bundle.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a key followed by its text. Row order has no effect because the rows are copied
     * into a map, which is why 2019 to 2021 can sit before 2011. Braced numbers are placeholders
     * filled in when the text is formatted; in 3000 and 4000 the first two arguments run straight
     * into the quoted third with no separator. Rows still in English are returned exactly as
     * written.
     */
    static final Object[][] contents =
    {{"1000", "객체 유형:"},
     {"1001", "스키마:"},
     {"1002", "최신"},
     {"1003", "두번째 최신"},
     {"1004", " 다음 사항 캡처: "},
     {"2000", "적합한 대상을 지정하십시오."},
     {"2001", "대상 \"{0}\"을(를) 제거하겠습니까?"},
     {"2002", "이 계획은 이미 대상 \"{0}\"을(를) 포함합니다."},
     {"2003", "변환 시작됨..."},
     {"2004", "변환 오류 위치 "},
     {"2005", "데이터 복사: "},
     {"2006", "대상 \"{0}\"에 대해 편집된 스크립트를 찾을 수 없습니다."},
     {"2007", "대상 \"{0}\"에 대해 플래그를 찾을 수 없습니다."},
     {"2008", "No script generated."},
     {"2009", "Generating script"},
     {"2019", "Script generated: no errors"},
     {"2020", "Script generated: warnings"},
     {"2021", "Script generated: errors"},
     {"2011", "Script generation failed."},
     {"2012", "Job submitted."},
     {"2013", "Executing"},
     {"2014", "Reverting changes"},
     {"2015", "Execution succeeded."},
     {"2016", "Execution failed."},
     {"2017", "Changes made permanent."},
     {"2018", "Changes abandoned."},
     {"3000", "{0}{1}\"{2}\"에 대한 지시어를 제거하겠습니까?"},
     {"4000", "{0}{1}\"{2}\"에 대한 모형을 제거하겠습니까?"},
     {"5000", "이미 \"{0}\"(으)로 이름이 지정된 계획이 있습니다.\n다른 이름을 선택하십시오.\n기존의 모든 변경 계획 이름의 목록을 보려면 변경 관리자 네비게이터 트리에서 해당 계획 폴더의 내용을 참조하십시오."},
     {"5001", "적합한 계획 이름을 지정하십시오."},
     {"5002", "\"{0}\"(으)로 시작하지 않는 계획 이름을 지정하십시오."},
     {"5003", "\"{0}\" 계획을 제거하겠습니까?"},
     {"5004", "DD-MON-YYYY  HH24:MI:SS"},
     {"5005", "계획을 찾을 수 없습니다."},
     {"5006", "기준 요소 \"{0}\"을(를) 제거하겠습니까?"},
     {"5007", "\"{0}\" 비교를 제거하겠습니까?"},
     {"6000", "생성"},
     {"6001", "실행"},
     {"6002", "실행 취소"},
     {"6003", "실행 유지"},
     {"6004", "캡처"},
     {"6005", "비교"},
     {"6006", "실행 성공함. [유지] 또는 [실행 취소]가 수행되지 않음"},
     {"6007", "실행 실패함"},
     {"6008", "Translation not started"},
     {"6009", "Translation underway"},
     {"6010", "Translation succeeded"},
     {"6011", "Translation completed with warnings"},
     {"6012", "Translation completed with errors"},
     {"6013", "Translation failed"},
     {"6014", "Job submitted"},
     {"6015", "Executing"},
     {"6016", "Reverting execution"},
     {"6017", "Execution succeeded"},
     {"6018", "Execution committed"},
     {"6019", "Execution abandoned"},
     {"6020", "알 수 없는 캡처 상태"},
     {"6021", "캡처 중"},
     {"6022", "캡처 중단됨"},
     {"6023", "캡처됨"},
     {"6024", "캡처 실패함"},
     {"6025", "알 수 없는 비교 상태"},
     {"6026", "비교 중"},
     {"6027", "비교 중단됨"},
     {"6028", "비교됨"},
     {"6029", "비교 실패함"},
     {"6030", "부적합한 실행 ID"},
     {"6034", "무효화"},
     {"6031", "여기에서 객체의 최신 버전을 제거할 수 없습니다. 변경 관리자의 [객체] 메뉴에서 [제거] 옵션을 사용하여 최신 버전을 제거할 경우 객체의 모든 버전이 제거됩니다."},
     {"6032", "\"{0}\" 이름을 사용하는 비교가 존재합니다.\n다른 이름을 선택하십시오."},
     {"6033", "비교 이름을 지정하십시오."},
     {"6036", "\"적용되지 않음\""},
     {"6070", "스크립트를 실행하려는 중 오류가 발생했습니다. "},
     {"6071", "중단되었습니다!"},
     {"6072", "스크립트 실행을 성공했습니다."},
     {"6073", "종료 값:"},
     {"6074", "스크립트 실행을 실패했습니다."},
     {"6075", "실행 중인 프로세스의 종료 상태를 가져오려 했습니다. "},
     {"6076", "이전 작업 출력을 가져오려는 중 오류가 발생했습니다. "},
     {"6077", "IMMED 작업 출력을 저장하려는 중 오류가 발생했습니다."},
     {"6078", "대상 객체가 완전히 초기화되지 않음"},
     {"6079", "적합한 소스 데이터베이스 이름을 지정하십시오."},
     {"6080", "Oracle Change Manager가 제대로 설치되지 않았거나 응용 프로그램에 \n메모리가 부족하여 스크립트를 실행할 수 없습니다."},
     {"6081", "SQL 예외 사항: "},
     {"6082", "접속 끊김: "},
     {"6083", "트랜잭션 오류: "},
     {"6084", "변환하려는 중 예외 사항 발생: "},
    };
}
