/*
 * Japanese translation of a table of thirteen message templates, keyed "2001" and "2003" through
 * "2014". They report short tablespace free space, short tablespace quota and a low MAXEXTENTS
 * setting, each with matching advice. ResourceBundle.getBundle selects this class for Japanese
 * locales by the _ja suffix on its name, and every lookup reads the table that getContents
 * returns.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Japanese messages for the utilities fix-point facility.
 */
public class VdkbUtilitiesFpMsg_ja extends ListResourceBundle
                                    implements VdkbUtilitiesFpMsgID
{
    /**
     * Default constructor.
     */
    public VdkbUtilitiesFpMsg_ja()
    {
    }

    /**
     * Override getContents and provide our list.
     *
     * @return the list.
     */
    public Object[][] getContents()
    {
        // Returns the static table itself rather than a copy, so all instances share one array.
        // ListResourceBundle reads it on the first lookup and throws NullPointerException if any
        // key or value is null.
        return contents;
    }

    /**
     * The messages.
     */
    static final Object[][] contents =
    {	
        {"2001", "表領域{0}の空き領域が不足しています。\n使用可能な空き領域: {1}{2}。\n必要な空き領域: {3}{2}。"},
        {"2003", "表領域{0}の空き領域が不足しています。\n自動拡張で使用可能な空き領域: {1}{2}。\n必要な空き領域: {3}{2}。"},
        {"2004", "表領域{0}のサイズを、表領域{0}に関するリソース警告で示された値まで増やしてください。"},
        {"2005", "表領域{0}の表領域割当て制限が不十分です。\n使用可能な表領域割当て制限: {1}{2}。\n必要な表領域割当て制限: {3}{2}。"},
        {"2006", "ユーザー{0}の表領域{1}での割当て制限を、ユーザー{0}に関するリソース警告で提示された値まで増やしてください。"},
        {"2007", "最大エクステントの設定が低すぎます。\n現在のMAXEXTENTS設定: {0}エクステント。"},
        {"2008", "MAXEXTENTS設定を、{0}エクステント以上に増やしてください。"},
        {"2009", "表領域{0}の空き領域が不足しています。\n表領域{0}に関連する一部の操作は失敗する場合があります。"},
        {"2010", "表領域{0}のサイズを{1}{2}以上に増やしてください。"},
        {"2011", "表領域{0}の空き領域は、自動拡張してもまだ不足しています。 \n表領域{0}に関連する一部の操作は失敗する場合があります。"},
        {"2012", "表領域{0}のサイズを{1}{2}以上に増やしてください。"},
        {"2013", "ユーザー{0}の表領域{1}での割当て制限が不足しています。\nユーザー{0}に対する表領域{1}での一部の操作は失敗する場合があります。"},
        {"2014", "ユーザー{0}の表領域{1}での割当て制限を、{2}{3}以上に増やしてください。"}
    };
}
