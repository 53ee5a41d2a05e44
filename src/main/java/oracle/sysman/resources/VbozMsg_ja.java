/*
 * Holds a table of message texts, mostly Japanese with some English, keyed by numeric strings and
 * served through Java's ResourceBundle lookup. The base ListResourceBundle calls getContents to
 * fetch the single static table, so every lookup on an instance reads the same shared array. Keys
 * are grouped in numbered ranges: labels in the 1000s, destination and script-generation texts in
 * the 2000s, deletion prompts in the 3000s to 5000s, and operation and status names and execution
 * errors in the 6000s. Texts with {0}, {1} and {2} placeholders are patterns in the
 * java.text.MessageFormat style, to be filled with arguments by the caller.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle reads the pairs from getContents on first lookup and keeps them in a map, so
 * the order of rows has no effect. For example, "2019" before "2011" or "6034" before "6031" still
 * resolves by key. Asking for a key that is absent, such as "2010", makes getString throw
 * MissingResourceException unless a parent bundle supplies it.
 */
public class VbozMsg_ja extends ListResourceBundle implements VbozMsgID 
{	public Object[][] getContents()
	{	return contents;
	}

	/**
	 * Each row is a two-element {key, text} pair, and ListResourceBundle throws
	 * NullPointerException while loading if either element is null. Rows marked NOI18N and the
	 * 6008 to 6019 status rows hold English text rather than Japanese. Entry 5004 is a date-time
	 * pattern, not a sentence. Entries 6036 and the 2000s prompts keep literal double quotes
	 * around names through escaped quote characters.
	 */
	static final Object[][] contents =
	{
		{ "1000",					"オブジェクト・タイプ:" },
		{ "1001",					"スキーマ:" },
		{ "1002",			    "最新" },
		{ "1003",				"最新の1つ前" },
		{ "1004", 				"次を取得してください: " },
	
		{ "2000",				"有効な宛先を指定してください。" },
		{ "2001",				"宛先\"{0}\"を削除してもよろしいですか。" },
		{ "2002",		"この計画には、すでに宛先\"{0}\"が含まれています。" },
		{ "2003",					"変換を実行中..." },
		{ "2004", 			"変換エラーがあります " },
		{ "2005",			"データのコピー: " },
		{ "2006",				"宛先\"{0}\"について編集済スクリプトが見つかりません。" },
		{ "2007",						"宛先\"{0}\"についてフラグが見つかりません。" },
		{ "2008",			"No script generated." }, //NOI18N
		{ "2009",			"Generating script" }, //NOI18N
		{ "2019",				"Script generated: no errors" }, //NOI18N
		{ "2020", "Script generated: warnings" }, //NOI18N
		{ "2021",	"Script generated: errors" }, //NOI18N
		{ "2011",			"Script generation failed." }, //NOI18N
		{ "2012",				"Job submitted." }, //NOI18N
		{ "2013",				"Executing" }, //NOI18N
		{ "2014",				"Reverting changes" }, //NOI18N
		{ "2015",				"Execution succeeded." }, //NOI18N
		{ "2016",		"Execution failed." }, //NOI18N
		{ "2017",				"Changes made permanent." }, //NOI18N
		{ "2018",				"Changes abandoned." }, //NOI18N
		
		{ "3000",			"{0}{1}\"{2}\"のディレクティブを削除してもよろしいですか。" },
		{ "4000",			"{0}{1}\"{2}\"のエグザンプラを削除してもよろしいですか。" },
		
	
		{ "5000", 					"\"{0}\"という名前の計画はすでに存在します。\n別の名前を選択してください。\n既存の変更計画名のすべてのリストについては、Change Managerナビゲータ・ツリー内の使用している計画フォルダの内容を参照してください。" },
	
		{ "5001",			"有効な計画名を指定してください。" },
		{ "5002",			"\"{0}\"以外で始まる計画名を指定してください。" },
		{ "5003", 					"計画\"{0}\"を削除してもよろしいですか。" },
	
		{ "5004", 			"DD-MON-YYYY  HH24:MI:SS" },
		{ "5005", 				"計画が見つかりません。" },

		{ "5006", 				"ベースライン\"{0}\"を削除してもよろしいですか。" },
		{ "5007",			"比較\"{0}\"を削除してもよろしいですか。"},
		{ "6000",				"生成" }, 
		{ "6001",						"実行" }, 
		{ "6002",					"実行を元に戻す" }, 
		{ "6003",						"実行を保存" }, 
		{ "6004", 						"取得" }, 
		{ "6005",						"比較" }, 
		{ "6006",	"実行が成功しました、「保存」または「元に戻す」は実行されていません"},
		{ "6007",				"実行に失敗しました"},
		{ "6008",  "Translation not started" }, 
		{ "6009", "Translation underway" }, 
		{ "6010", "Translation succeeded" }, 
		{ "6011", "Translation completed with warnings" }, 
		{ "6012", "Translation completed with errors" }, 
		{ "6013", "Translation failed" }, 
		{ "6014",					"Job submitted" }, 
		{ "6015",					"Executing" }, 
		{ "6016",					"Reverting execution" }, 
		{ "6017",			"Execution succeeded" }, 
		{ "6018",			"Execution committed" }, 
		{ "6019",			"Execution abandoned" }, 
		{ "6020",  "取得状態が不明です" }, 
		{ "6021", "取得中" }, 
		{ "6022","取得に割込みがありました" }, 
		{ "6023", "取得済" }, 
		{ "6024", "取得に失敗しました" }, 
		{ "6025","比較状態が不明です" }, 
		{ "6026", "比較中" }, 
		{ "6027","比較に割込みがありました" }, 
		{ "6028", "比較済" }, 
		{ "6029", "比較に失敗しました" }, 
		{ "6030",				"起動IDが無効です" }, 
		{ "6034", 				"無効" }, 
		{ "6031",	"ここでオブジェクトの最新バージョンの削除はできません。Change Managerの「オブジェクト」メニューの「削除」オプションを使用して最新バージョンを削除すると、オブジェクトのすべてのバージョンが削除されます。" }, 
		{ "6032", 			"\"{0}\"という名前の比較がすでに存在します。\n別の名前を選択してください。" }, 
		{ "6033",		"比較名を指定してください。" }, 
		{ "6036",			"\"適切ではありません\"" }, 	
		{ "6070",	"スクリプトの実行中にエラーが発生しました。"},
		{ "6071",		"割込みされました。"},
		{ "6072",	"スクリプトの実行に成功しました。"},
		{ "6073",			"終了値:"},
		{ "6074",		"スクリプトの実行に失敗しました。"},
		{ "6075",	"実行中のプロセスの終了ステータスを取得しようとしました。"},
		{ "6076",		"以前のジョブ出力の取得中にエラーが発生しました。"},
		{ "6077",	"IMMEDジョブ出力の格納中にエラーが発生しました。"},
		{ "6078",			"宛先オブジェクトの初期化が十分ではありません"},
		{ "6079",			"有効なソース・データベース名を指定してください"},
		{ "6080",			"スクリプトを実行できません。Oracle Change Managerが\n正しくインストールされていないか、またはアプリケーション・メモリーが不足している可能性があります。"},
		{ "6081",	 			"SQL例外: "},
		{ "6082",			"接続が失われました: "},
		{ "6083",				"トランザクション・エラー: "},
		{ "6084",				"変換試行中の例外: "},
	};
}
