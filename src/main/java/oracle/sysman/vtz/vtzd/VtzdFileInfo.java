/*
 * Holds one side of a comparison: a reader over the source, a node array and a line mapping table.
 * COMPARE_FILES reads a file path and exits with status 1 if the file can't be opened,
 * COMPARE_STRINGBUFFERS reads the text itself, and any other value leaves the reader null.
 */
package oracle.sysman.vtz.vtzd;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.StringTokenizer;


public class VtzdFileInfo{
  static final int MAXLINECOUNT = 100000 ;
	int []mappingsTable;

  String m_line = "";
	StringTokenizer m_stringToken;


  public static int COMPARE_FILES =0;
  public static int COMPARE_STRINGBUFFERS=1;



	public int maxLine; // Maximum number of lines in the file.
	VtzdNode []binaryTreeNode;
	BufferedReader file = null;

	VtzdFileInfo(String source, int which)
	{
		binaryTreeNode = new VtzdNode[MAXLINECOUNT+2];
		mappingsTable = null;
    if ( which == COMPARE_FILES) {
      try {
        this.file = new BufferedReader( new FileReader (source)) ;
      } catch (IOException e) {
        System.err.println("Diff can't read file "+source);
        System.err.println("Error Exception was:"+e);
        System.exit(1);
      }
    } else if ( which == COMPARE_STRINGBUFFERS ) {
      this.file = new BufferedReader( new StringReader(source)) ;
    }
	}

	void allocate() {
		// One slot more than the node array for end of file and one for index zero, so 100002
		// nodes give 100004 entries.
		mappingsTable = new int[binaryTreeNode.length+1/*eof*/ +1/*zero index*/];
 	}

  /**
   * m_stringToken must be assigned before this is called; the method returns null once the tokens
   * run out.
   */
  public String readNextToken( )
  {
    if (m_stringToken.hasMoreTokens())
      return m_stringToken.nextToken();
    else  {
      return null;
    }
  }

}
