/*
 * Korean version of the same message table, with the same thirteen keys, so a lookup by key
 * resolves the same way whichever locale bundle is chosen. Each value is a template whose numbered
 * placeholders the caller fills. Korean word order places them differently from the other
 * translations, so arguments must be bound by index, not by where they appear in the text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Korean messages for the utilities fix-point facility.
 */
public class VdkbUtilitiesFpMsg_ko extends ListResourceBundle
                                    implements VdkbUtilitiesFpMsgID
{
    /**
     * Default constructor.
     */
    public VdkbUtilitiesFpMsg_ko()
    {
    }

    /**
     * Override getContents and provide our list.
     *
     * @return the list.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array. In "2013" placeholder {1} (the tablespace) comes before
        // {0} (the user), the reverse of the Portuguese text. A caller that passes the user first
        // and the tablespace second still gets correct output in both languages.
        return contents;
    }

    /**
     * The messages.
     */
    static final Object[][] contents =
    {	
        {"2001", "{0} 테이블스페이스에 사용 가능한 공간이 부족합니다.\n사용 가능한 공간: {1}{2}.\n필요한 공간: {3}{2}."},
        {"2003", "{0} 테이블스페이스에 사용 가능한 공간이 부족합니다.\n자동 확장을 포함한 사용 가능한 공간: {1}{2}.\n필요한 공간: {3}{2}."},
        {"2004", "{0} 테이블스페이스에 대한 리소스 경고에서 권장한 값으로 {0} 테이블스페이스의 크기를 증가시킵니다."},
        {"2005", "{0} 테이블스페이스에 테이블스페이스 할당량이 부족합니다.\n사용 가능한 테이블스페이스 할당량: {1}{2}.\n필요한 테이블스페이스 할당량: {3}{2}."},
        {"2006", "{0} 사용자에 대한 리소스 경고에서 권장한 값으로 {1} 테이블스페이스에서 {0} 사용자의 할당량을  증가시키십시오."},
        {"2007", "최대 확장 영역이 너무 낮게 설정되어 있습니다.\n현재 MAXEXTENTS 설정: {0} 확장 영역."},
        {"2008", "MAXEXTENTS 설정을 최소: {0} 확장 영역으로 증가시킵니다."},
        {"2009", "{0} 테이블스페이스에 사용 가능한 공간이 부족합니다.\n{0} 테이블스페이스와 관련된 일부 작업을 실패할 수 있습니다."},
        {"2010", "{0} 테이블스페이스의 크기를 최소 {1}{2}(으)로 증가시킵니다."},
        {"2011", "자동 확장에도 불구하고 {0} 테이블스페이스에 사용 가능한 공간이 부족합니다.\n{0} 테이블스페이스와 관련된 일부 작업을 실패할 수 있습니다."},
        {"2012", "{0} 테이블스페이스의 크기를 최소 {1}{2}(으)로 증가시킵니다."},
        {"2013", "{1} 테이블스페이스의 {0} 사용자에 대한 할당량이 부족합니다.\n{1} 테이블스페이스의 {0} 사용자에 대한 일부 작업을 실패할 수 있습니다."},
        {"2014", "{1} 테이블스페이스의 {0} 사용자에 대한 할당량을 최소 {2}{3}(으)로 증가시킵니다."}
    };
}
