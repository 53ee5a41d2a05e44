/*
 * Simplified Chinese version of the message table, selected for the zh_CN locale by its class-name
 * suffix and read through getContents. Its keys match the other translations entry for entry, so
 * one key yields the matching text in any of them. Keys "2010" and "2012" carry the same sentence.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese messages for the utilities fix-point facility.
 */
public class VdkbUtilitiesFpMsg_zh_CN extends ListResourceBundle
                                    implements VdkbUtilitiesFpMsgID
{
    /**
     * Default constructor.
     */
    public VdkbUtilitiesFpMsg_zh_CN()
    {
    }

    /**
     * Override getContents and provide our list.
     *
     * @return the list.
     */
    public Object[][] getContents()
    {
        // Returns the shared array. Placeholders can repeat: in "2006" {0} appears twice, so the
        // arguments ("U1", "T1") put the user name in both places and the tablespace name once.
        return contents;
    }

    /**
     * The messages.
     */
    static final Object[][] contents =
    {	
        {"2001", "表空间 {0} 中的空闲空间不足。\n可用空闲空间: {1}{2}。\n需要的空闲空间: {3}{2}。"},
        {"2003", "表空间 {0} 中的空闲空间不足。\n可以自动扩展的可用空闲空间: {1}{2}。\n需要的空闲空间: {3}{2}。"},
        {"2004", "将表空间 {0} 的大小增加到表空间 {0} 的资源警告中建议的值。"},
        {"2005", "表空间 {0} 的表空间限额不足。\n可用表空间限额: {1}{2}。\n需要的表空间限额: {3}{2}。"},
        {"2006", "将表空间 {1} 中用户 {0} 的限额增加到用户 {0} 的资源警告中建议的值。"},
        {"2007", "最大区数设置过低。\n当前 MAXEXTENTS 设置: {0} 个区。"},
        {"2008", "至少应将 MAXEXTENTS 的设置增加到: {0} 个区。"},
        {"2009", "表空间 {0} 中的空闲空间不足。\n某些涉及表空间 {0} 的操作可能会失败。"},
        {"2010", "至少应将表空间 {0} 的大小增加到 {1}{2}。"},
        {"2011", "即使能够自动扩展, 表空间 {0} 的空闲空间也不足。\n某些涉及表空间 {0} 的操作可能会失败。"},
        {"2012", "至少应将表空间 {0} 的大小增加到 {1}{2}。"},
        {"2013", "表空间 {1} 中用户 {0} 的限额不足。\n某些涉及表空间 {1} 中用户 {0} 的操作可能会失败。"},
        {"2014", "至少应将表空间 {1} 中用户 {0} 的限额增加到 {2}{3}。"}
    };
}
