/*
 * Supplies the Korean texts for the Vbzu message family. ResourceBundle.getBundle selects this
 * class for a Korean locale through its _ko suffix, and any key not listed here is resolved
 * through the parent bundle chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbzuMsg_ko extends ListResourceBundle implements VbzuMsgID
{

   /**
    * ListResourceBundle calls this lazily on the first lookup and indexes the returned pairs by
    * key, so this array is where this locale's texts come from.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row is a String key and its Korean text. A key must match the one the other Vbzu locale
    * bundles use for the same message, or a lookup here quietly falls back to the parent's text.
    * The {0} and {1} markers are filled with caller values by number, so the sentence can place
    * them wherever Korean word order needs.
    */
   static final Object[][] contents = {
      {"1001","\uace0\uc720 B \ud2b8\ub9ac\uc5d0 \uace0\uc720\ud558\uc9c0 \uc54a\uc740 \ud56d\ubaa9 \uc0bd\uc785\uc744 \uc2dc\ub3c4\ud588\uc2b5\ub2c8\ub2e4." },
      {"1002","VbzuIntegerDiffValue( t )\uac00 \ud06c\uae30 \uac12\uc774 \ud544\uc694\ud55c {0} \uc720\ud615\uc744 \ud638\ucd9c\ud588\uc2b5\ub2c8\ub2e4." },
      {"1003","VbzuIntegerDiffValue( t )\uac00 \uc54c \uc218 \uc5c6\ub294 \uc720\ud615 {0}\uc744(\ub97c) \ud638\ucd9c\ud588\uc2b5\ub2c8\ub2e4." },
      {"1004","VbzuIntegerDiffValue( t, s )\uac00 \ud06c\uae30(\uc804\uccb4 \uc790\ub9bf\uc218) \uac12\uc744 \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub294 {0} \uc720\ud615\uc744 \ud638\ucd9c\ud588\uc2b5\ub2c8\ub2e4." },
      {"1005", "VbzuIntegerDiffValue( t, s )\uac00 \ud06c\uae30(\uc804\uccb4 \uc790\ub9bf\uc218) \ub610\ub294 \uc18c\uc218\uc810 \uc774\ud558 \uc790\ub9bf\uc218 \uac12\uc744 \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub294 {0} \uc720\ud615\uc744 \ud638\ucd9c\ud588\uc2b5\ub2c8\ub2e4." },
      {"1008","\uc778\uc2dd\ud560 \uc218 \uc5c6\ub294 \uc77c\uce58 \uc720\ud615 \uac12" },
      {"1010","\uc54c \uc218 \uc5c6\ub294 \uad8c\ud55c \ubd80\uc5ec \uc720\ud615 {0}\uc785\ub2c8\ub2e4." },
      {"1011","\uc54c \uc218 \uc5c6\ub294 \uc18c\uc218\uc810 \uc774\ud558 \uc790\ub9bf\uc218 \uac12 {0}\uc774(\uac00) {1}\uc5d0 \uc788\uc2b5\ub2c8\ub2e4." },
      {"1012", "\ubd80\uc801\ud569\ud55c \uc2a4\ud0a4\ub9c8 \uac1d\uccb4 \uc774\ub984\uc785\ub2c8\ub2e4." },
      {"1016", "\ubc84\ud0b7\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc74c: {0}" },
      {"1019","VbzuIntegerDiffValue( t, s )\uac00 \uae38\uc774 \ub2e8\uc704 \uac12\uc744 \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub294 {0} \uc720\ud615\uc744 \ud638\ucd9c\ud588\uc2b5\ub2c8\ub2e4." },
      {"1017", "<\uae30\ubcf8\uac12>" },
      {"1018", "\uc778\ub371\uc2a4 \uad6c\uc131\ub41c \ud14c\uc774\ube14 \ucc28\uc774\ub294 \uc774 OCM \ub9b4\ub9ac\uc2a4\uc5d0\uc11c \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
      {"1020", "\uc778\uc2a4\ud134\uc2a4 \ub9e4\uac1c\ubcc0\uc218: "},
      {"1021", "\uad8c\ud55c \ubd80\uc5ec \ud3ec\ud568: "},
      {"1022", "\uc774\ub984: "},
      {"1023", "\uc720\ud615: "},
      {"1024", "\uc778\uc2a4\ud134\uc2a4 \ub9e4\uac1c\ubcc0\uc218 \ucea1\ucc98: "},
      {"1025", "SYS/SYSTEM \ubb34\uc2dc: "},
      {"1026", "\uc2a4\ud0a4\ub9c8: "}
   };
}
