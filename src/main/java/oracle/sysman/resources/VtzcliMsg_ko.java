/*
 * Supplies the Korean text for a command-line tool's messages as a ListResourceBundle, so that
 * ResourceBundle.getBundle can choose it for a Korean locale under the base name VtzcliMsg. Its
 * only logic is getContents, which hands the static two-column contents table to the
 * ListResourceBundle machinery. That machinery turns the rows into a key-to-string map on the
 * first lookup, so the order of the rows carries no meaning. Keys are four-digit strings: usage
 * lines sit under 1xxx keys, and other results and errors sit under 0xxx and 2xxx keys. Rows
 * containing {0} carry a placeholder for one argument, and any key not listed here is looked up in
 * whatever parent bundle getBundle links.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _ko suffix in the class name is what lets getBundle match this class to the locale, so
 * renaming it or moving it out of oracle.sysman.resources would stop the lookup from finding it.
 * It implements VtzcliMsgID, but nothing in this body refers to that interface's members.
 */
public class VtzcliMsg_ko
   extends ListResourceBundle
   implements VtzcliMsgID
{
   /**
    * Called by ListResourceBundle, not by code that reads messages. Each row must be a two-element
    * array whose first element is a String key, because the superclass casts it while building its
    * map. A null key or value there throws NullPointerException, and a repeated key would silently
    * replace the earlier row.
    */
   public Object[][]
      getContents()
   {
      // Returns the static array itself rather than a copy, so every instance of this bundle reads
      // the same rows. Usage rows 1002 to 1015 keep the command words literal, such as ocm login
      // and -id, and use tab escapes to indent. Row 1015 ends in two newlines, which leaves a
      // blank line after it when printed.
      return contents;
   }

   // Korean messages, keyed by message id
   static final Object[][] contents = {
      {"0000"           , "\uc131\uacf5"},
      { "0001"         , "\uba85\ub839\ud589 \uad6c\ubb38 \uc624\ub958\uc785\ub2c8\ub2e4."},
      { "1001"         , "\uc0ac\uc6a9\ubc95: "},
      { "1002"         , "\tocm login <ID>"},
      { "1003"         , "\tocm logout <ID>"},
      { "1004"         , "\tocm capture <\ud50c\ub798\uadf8> \uae30\uc900 \uc694\uc18c-\uc0ac\uc591-\uc774\ub984 <ID>"},
      { "1005"         , "\tocm compare <\ud50c\ub798\uadf8> \ube44\uad50-\uc0ac\uc591-\uc774\ub984 <ID>"},
      { "1006"         , "\tocm generate <\ud50c\ub798\uadf8> planName databaseName <ID>"},
      { "1007"         , "\tocm execute <\ud50c\ub798\uadf8> planName databaseName <\uc635\uc158> <ID>"},
      { "1008"         , "\t\t\uc635\uc158: -d{\uc55e\uc73c\ub85c|\ub4a4\ub85c|\uc9c0\uc6b0\uae30}"},
      { "1009"         , "\t\t         -s{\uc9c0\uc6b0\uae30|\uc885\ub8cc}"},
      { "1010"         , "\t\t         -e{\uc2e4\ud589 \ucde8\uc18c|\uc885\ub8cc}"},
      { "1011"         , "\t\t\ud50c\ub798\uadf8:   -l"},
      { "1015"         , "\t\tID:-id{ID \uc774\ub984}\n\n"},
      { "1013"         , "\t\uc608\uc81c: ocm login -idFOOBAR"},
      { "1014"         , "\t          ocm capture -l baseline_1 -idFOOBAR"},
      { "0008"         , "\ud604\uc7ac \uc2a4\ud06c\ub9bd\ud2b8 \uc2e4\ud589 \uc911...\uc911\uc9c0 \uc911"},

      { "2002"                  , "\uc2a4\ud06c\ub9bd\ud2b8 \uc2e4\ud589 \uc624\ub958..."},
      { "2003"                  , "\uc9c0\uc6b0\uae30 \uc2e4\ud589 \uc911 \uc624\ub958 \ubc1c\uc0dd"},
      { "2004"                  , "\uc2e4\ud589 \ucde8\uc18c \uc911 \uc624\ub958 \ubc1c\uc0dd"},
      { "2005"                  , "\uc9c0\uc6b0\uae30 \uc131\uacf5"},
      { "2006"                  , "\uc2e4\ud589 \ucde8\uc18c \uc131\uacf5"},
      { "2007"                  , "\uc2a4\ud06c\ub9bd\ud2b8 \uc2e4\ud589 \uc131\uacf5..."},
      { "2008"                  , "...\uc9c0\uc6b0\uae30 \uc2e4\ud589 \uc911"},
      { "2009"                  , "....\uc2e4\ud589 \ucde8\uc18c \uc2e4\ud589 \uc911"},

      {"0003"                   , "\uc778\uc99d\uc11c\uac00 Oracle Management Server\uc5d0 \ub85c\uadf8\uc778\uc744 \uc2e4\ud328\ud568"},
      {"2011"                   , "\uc608\uc678 \uc0ac\ud56d: {0}"},
      {"2012"                   , "\uc624\ub958: {0}"},
      {"2014"                   , "\uc2e4\ud589 \uc885\ub8cc \uc0c1\ud0dc: {0}"},
      {"0009"                   , "\uc2e4\ud589 \uc2e4\ud328\ud568"},
      {"2016"                   , "\uc2e4\ud589 \uc131\uacf5\ud568"},
      {"2017"                   , "\uc2e4\ud589 \uc911\uc778 \ud504\ub85c\uc138\uc2a4\uc758 \uc885\ub8cc \uc0c1\ud0dc\ub97c \uac00\uc838\uc624\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
      {"2018"                   , "\uc0c1\ud0dc\ub97c \uc800\uc7a5\ud558\ub824\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
      {"2001"                   , "\uc0c1\ud0dc \uc800\uc7a5 \uc911 \uc624\ub958 \ubc1c\uc0dd: {0} "},
      {"2010"                   , "IMMED \uc791\uc5c5 \ucd9c\ub825\uc744 \uc800\uc7a5\ud558\ub824\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
      {"2015"                   , "\ub300\uc0c1 \uac1d\uccb4\uac00 \uc644\uc804\ud788 \ucd08\uae30\ud654\ub418\uc9c0 \uc54a\uc74c"},

      {"0005"                   , "{0} \uae30\uc900 \uc694\uc18c\uac00 \uc800\uc7a5\uc18c\uc5d0 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
      {"0006"                   , "{0} \ube44\uad50\uac00 \uc800\uc7a5\uc18c\uc5d0 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
      {"0007"                   , "{0} \ubcc0\uacbd \uacc4\ud68d\uc774 \uc800\uc7a5\uc18c\uc5d0 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},

      {"0004"                   , "\ucc98\ub9ac \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
      {"0002"                   , "\uc9c0\uc815\ub41c \uc800\uc7a5\uc18c\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      {"0010"                   , "\uc0dd\uc131\uc774 \uacbd\uace0\uc640 \ud568\uaed8 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      {"0011"                   , "\uc0dd\uc131\uc774 \uc624\ub958\uc640 \ud568\uaed8 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      {"0012"                   , "\uc0dd\uc131 \uc2e4\ud328\ud568"},
      {"2019"                   , "\uc624\ub958 \uc5c6\uc774 \uc0dd\uc131\uc744 \uc131\uacf5\ud588\uc2b5\ub2c8\ub2e4."},

      {"0013"                   , "\uc9c0\uc815\ub41c \ub300\uc0c1 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc5d0 \ubb38\uc81c\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
      {"0014"                   , "\ub300\uc0c1 \ub370\uc774\ud130\ubca0\uc774\uc2a4 {0}\uc5d0 \ub300\ud55c \uc120\ud638 \uc778\uc99d\uc11c\uac00 \uc815\uc758\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
      {"2020"                   , "({0}) \uc791\uc5c5\uc744 \uc131\uacf5\uc801\uc73c\ub85c \uc644\ub8cc\ud588\uc2b5\ub2c8\ub2e4."},
      {"0015"                   , "\uc124\uc815\ub41c Management Server \ub85c\uadf8\uc778 \uc778\uc99d\uc11c\uac00 \uc5c6\uc2b5\ub2c8\ub2e4!  > ocm login username/password@management_server_node"},
      {"2021"                   , "Oracle Change Manager - CLI"},
      {"2022"                   , "ID {0}\uc744(\ub97c) \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
   };
}
