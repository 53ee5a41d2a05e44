/*
 * Holds the Japanese message texts for the command-line tool in a ListResourceBundle that
 * ResourceBundle.getBundle selects for a Japanese locale by the _ja suffix. Callers retrieve each
 * message by its four-digit string key. Rows with {0} are MessageFormat patterns, so key 0013
 * formatted with orcl yields "指定されたターゲット・データベースorclで問題が発生しました。".
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Any key not listed below is taken from the parent bundle chained in by getBundle, and
 * MissingResourceException results when no bundle has it.
 */
public class VtzcliMsg_ja extends ListResourceBundle implements VtzcliMsgID
{
    /**
     * ListResourceBundle calls this once and caches the rows in a map, so lookups do not scan the
     * array.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    /**
     * The literals contain non-ASCII characters, so javac must read this source with the encoding
     * it was saved in or the texts compile garbled. As with the other bundles, keys must be unique
     * and non-null.
     */
    static final Object[][] contents = 
    { 
        { "0000","成功" },
        { "0001","コマンドライン構文エラー" },
        { "1001","使用方法: " },
        { "1002","	ocm login <identity>" },
        { "1003","	ocm logout <identity>" },
        { "1004","	ocm capture <flags> baseline-spec-name <identity>" },
        { "1005","	ocm compare <flags> comparison-spec-name <identity>" },
        { "1006","	ocm generate <flags> planName databaseName <identity>" },
        { "1007","	ocm execute <flags> planName databaseName <options> <identity>" },
        { "1008","		options: -d{forward|backward|cleanup}" },
        { "1009","		         -s{cleanup|exit}" },
        { "1010","		         -e{undo|exit}" },
        { "1011","		flags:   -l" },
        { "1015","		identity:-id{identity name}\n\n" },
        { "1013","	Examples: ocm login -idFOOBAR" },
        { "1014","	          ocm capture -l baseline_1 -idFOOBAR" },
        { "0008","現在、スクリプトを実行中です...異常終了します" },
        { "2002","スクリプト実行エラー..." },
        { "2003","クリーンアップ実行時のエラー" },
        { "2004","実行取消し時のエラー" },
        { "2005","クリーンアップに成功しました" },
        { "2006","取消しに成功しました" },
        { "2007","スクリプト実行に成功しました..." },
        { "2008","....クリーンアップの実行中" },
        { "2009","....取消しの実行中" },
        { "0003","接続情報でのOracle Management Serverへのログインに失敗しました" },
        { "2011","例外: {0}" },
        { "2012","エラー: {0}" },
        { "2014","実行終了ステータス: {0}" },
        { "0009","実行に失敗しました" },
        { "2016","実行に成功しました" },
        { "2017","実行中のプロセスの終了ステータスを取得しようとしてエラーが発生しました。" },
        { "2018","ステータスの保存中にエラーが発生しました。" },
        { "2001","ステータスの保存中にエラーが発生しました: {0} " },
        { "2010","IMMEDジョブ出力の格納中にエラーが発生しました。" },
        { "2015","宛先オブジェクトの初期化が十分ではありません" },
        { "0005","リポジトリにベースライン{0}は存在しません。" },
        { "0006","リポジトリに比較{0}は存在しません。" },
        { "0007","リポジトリに変更計画{0}は存在しません。" },
        { "0004","処理エラーが発生しました。" },
        { "0002","指定されたリポジトリが見つかりません。" },
        { "0010","生成は警告付きで完了しました。" },
        { "0011","生成はエラー付きで完了しました。" },
        { "0012","生成に失敗しました" },
        { "2019","生成は正常に終了しました。" },
        { "0013","指定されたターゲット・データベース{0}で問題が発生しました。" },
        { "0014","優先接続情報リストがターゲット・データベース{0}に定義されていません。" },
        { "2020","操作({0})が正常に終了しました。" },
        { "0015","Management Serverへのログイン接続情報が設定されていません。  > ocm login username/password@management_server_node" },
        { "2021","Oracle Change Manager - CLI" },
        { "2022","識別情報{0}が見つかりません..." },
    };
    
}
