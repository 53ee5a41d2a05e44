/*
 * Compares two files line by line and renders the result as two row-aligned texts, each row
 * carrying a color tag, for side-by-side display. doDiff drives the whole process: it reads both
 * files into nodes, and translate cross-references old and new line numbers in the two mapping
 * tables and measures matched runs in blockSize. printout then walks both files with one cursor
 * each, appending every emitted line to a text buffer and its tag to the matching color vector.
 * Blank padding rows keep both sides the same height. Finally the texts go into the two text
 * areas, and the old-side rows where a colored run starts are collected for navigation.
 */
package oracle.sysman.vtz.vtzd;

import java.io.IOException;
import java.util.Vector;

import oracle.bali.kodiak.LWTextComponent;
import oracle.sysman.vxx.VxxString;

// java diff implementation.

public class VtzdDiff
{

  /**
   * Parallel to m_oldBuffer and m_newBuffer: element i is the color tag, one of the String
   * constants below, for row i of that buffer.
   */
  private Vector m_oldColorVector = null;
  private Vector m_newColorVector = null;
  private VtzdOldTextArea m_oldTextArea = null;
  private VtzdNewTextArea m_newTextArea = null;

  /**
   * Length stored by scanBlocks in the entry just past the last old line, as an end sentinel.
   */
  final int        UNREAL    = Integer.MAX_VALUE;

  /**
   * Built by doDiff. In each mappingsTable, index i holds the matching line number in the other
   * file, or -1 if unmatched; indices 0 and maxLine+1 are sentinels mapped to each other.
   */
  VtzdFileInfo oldinfo;
  VtzdFileInfo newinfo;
  private boolean m_newTextAreaActive = false;

  /**
   * Indexed by old line number. The first line of a matched run holds the run length, lines inside
   * a run or unmatched hold 0, and a run already emitted as a move holds -1.
   */
  int[] blockSize;

   
  private int             m_changeinProgress = 2;
  
  /**
   * Counts for the current run of differences: new-side rows, old-side changed rows and deleted
   * old rows. changesDone turns them into padding and resets them.
   */
  private int             m_changedTo        = 0;
  private int             m_changedFrom      = 0;
  private int             m_deletedCount     = 0;

  private StringBuffer    m_oldBuffer        = new StringBuffer(100000);
  private StringBuffer    m_newBuffer        = new StringBuffer(100000);

  /**
   * Tags used in the color vectors: NORMAL for unchanged rows, RED for changed or moved rows,
   * GREEN for plain inserts, BLUE for deletions and skipped old blocks, BLANK_LINES for padding.
   */
  public static String    GREEN              = "Green";
  public static String    BLUE               = "Blue";
  public static String    RED                = "Red";
  public static String    NORMAL             = "Normal";
  public static String    BLANK_LINES        = "BlankLines";

  

  /**
   * Lets a run of inserted lines that began right after changed lines stay RED through the whole
   * run.
   */
  private boolean         m_changed          = false;


  //////////////////////////////////////////
  public static final int idle    = 0;
  /**
   * Values of printstatus, which records what kind of row was emitted last.
   */
  public static final int delete  = 1;
  public static final int insert  = 2;
  public static final int movenew = 3;
  public static final int moveold = 4;
  public static final int same    = 5;
  public static final int change  = 6;
  
  private Vector    m_changedLineNbs;
  private int   printstatus;
  private boolean   anyprinted;
  /**
   * Cursors holding the next 1-based line to emit from each file.
   */
  private int         printoldline;
  private int         printnewline;

  private Vector oldInfoLines = new Vector(100000);
  private Vector newInfoLines = new Vector(100000);

  private String      m_oldFile = null;
  private String      m_newFile = null;

  private int m_type;
  /**
   * When true, ignoreSpaces pairs lines with VxxString.logicalSQLStringsEqual instead of exact
   * String equality.
   */
  private boolean m_logicalSQLCompare = false;


  VtzdDiff()
  {
  }


  /* Clean up any leftover changes in old and new files.  */
  private void changesDone()
  {
    // Pads the shorter side of the run just emitted, so both buffers end with the same row count.
    // Example: 3 old lines replaced by 1 new line leave m_changedFrom 3 and m_changedTo 1, so 2
    // blank rows go to the new side. Deleted lines pad the new side only when the change counts
    // are equal.
    if (m_changedTo > m_changedFrom)
    {
      for (int i=0 ; i < (m_changedTo - m_changedFrom); i++)
      {
        m_oldBuffer.append("\n");
        m_oldColorVector.addElement (BLANK_LINES);
      }
    }
    else if (m_changedFrom > m_changedTo)
    {
      for (int i=0 ; i < (m_changedFrom - m_changedTo); i++)
      {
        m_newBuffer.append("\n");
        m_newColorVector.addElement (BLANK_LINES);
      }
    }
    else if (m_deletedCount > 0)
    {
      for (int i=0 ; i < m_deletedCount; i++)
      {
        m_newBuffer.append("\n");
        m_newColorVector.addElement (BLANK_LINES);
      }
    }


    // Reset so the next run is counted from zero.
    m_changedTo = 0;
    m_changedFrom = 0;
    m_deletedCount = 0;
  }

  void consumeFromNewInfo ()
  {
    // Runs after the old file is exhausted. Unmatched new lines become inserts, and new lines
    // matched to earlier old lines go through the moved-block logic.
    while (printnewline <= newinfo.maxLine)
      {
          if (newinfo.mappingsTable[printnewline] < 0)
          {
              showInsertedLines ();
          }
          else
          {
              showMovedLines ();
          }
      }
  }
   

  void consumeFromOldInfo ()
  {
    // Runs after the new file is exhausted. printnewline is pointed at the old line's partner, so
    // showMovedLines reads that partner's block, which is the same block the old cursor is on.
    while (printoldline <= oldinfo.maxLine)
      {
          printnewline = oldinfo.mappingsTable[printoldline];
          
          if (printnewline < 0)
            showDeletedLines ();
          else if (blockSize[printoldline] < 0)
            skipOldBlock ();
          else
            showMovedLines ();
      }
  }
   
  public void doDiff(String oldFile, String newFile, int type, 
                     boolean m_logicalSQLCompare)
  {
    VtzdNode.nullifyRootNode();
    this.m_logicalSQLCompare = m_logicalSQLCompare;

    // Fresh buffers and vectors on each call, so a second doDiff does not append to the previous
    // result.
    m_oldColorVector = new Vector(100000);
    m_newColorVector = new Vector(100000);
    m_oldBuffer = new StringBuffer(100000);
    m_newBuffer = new StringBuffer(100000);
    m_changedLineNbs = null;
    m_changedLineNbs = new Vector();
 
    
    // create the two structures to hold all my binary trees
    // that represent the differences between the two files
    // and the blocks of change
    oldinfo = new VtzdFileInfo(oldFile, type);
    newinfo = new VtzdFileInfo(newFile, type);

    
    // thread through all their nodes
    try
    {
      // A read error is swallowed and the comparison continues with whatever lines were read.
      readInformation(oldinfo, type);
      readInformation(newinfo, type);
    }
    catch (IOException e)
    {
    }

    // Sized to the larger line count plus 2, so indices 0 through maxLine+1 fit, including the
    // UNREAL sentinel.
    blockSize  = new int[(oldinfo.maxLine>newinfo.maxLine ? oldinfo.maxLine :
                        newinfo.maxLine) +  2];
                         
    // Called after both reads, once each maxLine is final.
    oldinfo.allocate();
    newinfo.allocate();
                          
                         
    // initialize my mapping structures to -1 and 
    // scan for all the unique lines in the files, cross referencing  
    // each one in the other's file
    translate();
    
    printout();
    
    String oldText = new String(m_oldBuffer);
    String newText = new String(m_newBuffer);
    
    ((LWTextComponent)m_oldTextArea).setText(oldText);
    ((LWTextComponent)m_newTextArea).setText(newText);
   
    // Records an old-side row index wherever a non-NORMAL tag differs from the tag before it; a
    // NORMAL row resets the comparison. Example: tags NORMAL, RED, RED, BLUE, NORMAL, RED record
    // 1, 3 and 5. BLANK_LINES counts as non-NORMAL here.
    Vector oldColorVector = getOldColorVector();
    String oldC = "";

    for (int i=0; i< oldColorVector.size(); i++)
    {
      String s = (String)oldColorVector.elementAt(i);
      
      if (s.equals(VtzdDiff.NORMAL))
      {
        oldC = s;
      }
      else if (!oldC.equals (s))
      {
        m_changedLineNbs.addElement( new Integer(i));

        oldC = s;
      }
    }

  }

  /**
   * 0-based old-side row indexes filled by doDiff; null until doDiff has run.
   */
  public Vector getChangedLineNumbers()
  {
    return m_changedLineNbs;
  }

  public Vector getNewColorVector()
  {
    return m_newColorVector;
  }

  public Vector getOldColorVector()
  {
    return m_oldColorVector;
  }


  /* Ignore spaces while scanning the files.  */
  private void ignoreSpaces()
  {

     // A second forward pass that compares line text instead of node identity. From each matched
     // new line, it walks the following unmatched lines of both files in pairs and links every
     // pair that compares equal. Unlike scanForward, a mismatch does not end the walk; it stops
     // only at a matched line or at the end of either file. Starting at index 0 uses the sentinel,
     // so leading lines are covered too.
     for (int newline = 0; newline <= newinfo.maxLine; newline++)
     {
        int oldline = newinfo.mappingsTable[newline];

        if (oldline >= 0)
        {
           while (++oldline <= oldinfo.maxLine && oldinfo.mappingsTable[oldline] < 0)
           {
              if (++newline <= newinfo.maxLine && newinfo.mappingsTable[newline] < 0)
              {
                 VtzdNode oldtn = oldinfo.binaryTreeNode[oldline];
                 VtzdNode newtn = newinfo.binaryTreeNode[newline];

                 String os = new String(oldtn.getLine());
                 String ns = new String(newtn.getLine());

                 if (m_logicalSQLCompare)
                 {
                   if (VxxString.logicalSQLStringsEqual(os,ns))
                   {
                       newinfo.mappingsTable[newline] = oldline;
                       oldinfo.mappingsTable[oldline] = newline;
                   }
                 }
                 else
                 {
                    if (os.equals(ns))
                    {
                       newinfo.mappingsTable[newline] = oldline;
                       oldinfo.mappingsTable[oldline] = newline;
                    }
                 }
              }
              else
                 break;
           }
        }
     }
  }

  public boolean isNewTextAreaActive()
  {
    return m_newTextAreaActive;
  }

  public void jumpLocation(int pos)
  {
    // Sends the jump to whichever area was last marked active through newTextAreaActive.
    if (isNewTextAreaActive())
    {
      m_newTextArea.jumpLocation(pos);
    }
    else
    {
      m_oldTextArea.jumpLocation(pos);
    }
  }

  public void newTextAreaActive(boolean b)
  {
    m_newTextAreaActive = b;
  }

  void printout()
  {
     printstatus = idle;
     anyprinted = false;

     printnewline = 1;
     printoldline = 1;

     for (;;)
     {
       // At the end of either file the padding of a last run of changes is flushed too, so both
       // sides keep the same rows and the run counts as a difference.
       if (printoldline > oldinfo.maxLine)
       {
         consumeFromNewInfo ();
         changesDone();
         return;
       }

       if (printnewline > newinfo.maxLine)
       {
         consumeFromOldInfo ();
         changesDone();
         return;
       }

       //------------------------------------
       // if not (old decend and new decend)
       //------------------------------------
       if (newinfo.mappingsTable[printnewline] < 0)
       {
        // New line unmatched. If the old line is unmatched too, only the old line is emitted, as
        // changed, and only the old cursor moves. Once old lines match again, the waiting new
        // lines come out as inserts with printstatus still change, so they are also tagged RED.
        if (oldinfo.mappingsTable[printoldline] < 0)
        {
          m_changeinProgress = 0;
          showChangedLines();
        }
        else
        {
          m_changeinProgress = 1;
          showInsertedLines();
        }
      }
      else
      {
        // New line matched, so any pending run is padded first. Then an unmatched old line is a
        // deletion, an old block already emitted as a move is skipped, a mutual pair starts a same
        // block, and anything else is a move.
        if (oldinfo.mappingsTable[printoldline] < 0)
        {
          changesDone();
          showDeletedLines();
        }
        else
        {
          if (blockSize[printoldline] < 0)
          {
            changesDone();
            skipOldBlock();
          }
          else
          {
            if (oldinfo.mappingsTable[printoldline] == printnewline)
            {
              changesDone();
              showSameLines();
            }
            else
            {
              changesDone();
              showMovedLines();
            }
          }
        }
      }
    }
  }
   
  // read lines
  private void readInformation(VtzdFileInfo info, int type)
    throws IOException
  {
    // Restarts the count, so lines are numbered from 1.
    info.maxLine = 0;
    
    String line;

    while ((line = info.file.readLine()) != null)
      saveLine(line, info);

  }



  private void saveLine(String line, VtzdFileInfo info)
  {
    // Pre-increment leaves index 0 free for the sentinel. Beyond 100000 lines the process exits
    // with status 1.
    int lineno = ++info.maxLine;
    
    if (lineno > 100000)
    {
      System.err.println("MAXLINECOUNT exceeded, must stop.");
      System.exit(1);
    }

    // The node is flagged as belonging to the old file when info is oldinfo.
    info.binaryTreeNode[lineno] = VtzdNode.createNewNode(line, info==oldinfo, lineno);
  }
   
  private void scanBackward()
  {
     // Mirror of scanForward, walking toward the start. It begins at the maxLine+1 sentinel, so
     // trailing lines can be paired. Each preceding unmatched pair is linked while both sides hold
     // the same node object, and the walk stops at the first difference.
     for (int newline = newinfo.maxLine + 1; newline > 0; newline--)
     {
        int oldline = newinfo.mappingsTable[newline];

        if (oldline >= 0)
        {
           while (--oldline > 0 && oldinfo.mappingsTable[oldline] < 0)
           {
              if (--newline > 0 && newinfo.mappingsTable[newline] < 0)
              {
                 if (newinfo.binaryTreeNode[newline] == oldinfo.binaryTreeNode[oldline])
                 {
                    newinfo.mappingsTable[newline] = oldline;
                    oldinfo.mappingsTable[oldline] = newline;
                 }
                 else
                    break;
              }
              else
                 break;
           }
        }
     }
  }

   /* Apply heuristics to find a possible cut and calculate the lenght
      of free/busy blocks */
  void scanBlocks()
  {
     int block = 0, line;
     int last = -1, now;
     int oldline;

     /* init */
     for (oldline = 1; oldline <= oldinfo.maxLine; oldline++)
        blockSize[oldline] = 0;
     blockSize[oldinfo.maxLine + 1] = UNREAL;

     /* for each line in the old file */
     for (oldline = 1; oldline <= oldinfo.maxLine; oldline++)
     {
        now = oldinfo.mappingsTable[oldline];

        /* case 1: line is deleted */
        if (now < 0)
        {
           block = 0;
        }
        else
        {
           /* case 2: this line follows a block */
           if (block == 0)
           {
              block = oldline;
           }

           if (now == last + 1)
           {
              /* case 3: this line is not preceeded by a block,
                 but this line seems to continue one */
           }
           else
           {
              /* case 5: this line is not preceeded by a block,
                 not, does this line seem to continue one */
              block = oldline;
           }

           /* increase the current block counter */
           blockSize[block]++;
        }
        last = now;
     }
  }

  private void scanForward()
  {
     // From each matched new line, pairs the following unmatched lines of both files while they
     // are the same node object, and stops at the first difference. The inner increment also
     // advances the outer loop past the lines it consumed.
     for (int newline = 0; newline <= newinfo.maxLine; newline++)
     {
        int oldline = newinfo.mappingsTable[newline];

        if (oldline >= 0)
        {
           while (++oldline <= oldinfo.maxLine && oldinfo.mappingsTable[oldline] < 0)
           {
              if (++newline <= newinfo.maxLine && newinfo.mappingsTable[newline] < 0)
              {
                 if (newinfo.binaryTreeNode[newline] == oldinfo.binaryTreeNode[oldline])
                 {
                    newinfo.mappingsTable[newline] = oldline;
                    oldinfo.mappingsTable[oldline] = newline;
                 }
                 else
                    break;
              }
              else
                 break;
           }
        }
     }
  }
   

  private void scanRemaining()
  {
     for (int newline = 0; newline <= newinfo.maxLine; newline++)
     {
        int oldline = newinfo.mappingsTable[newline];

        if (oldline < 0)
        {
           if (oldline + 1 <= oldinfo.maxLine && newline + 1 <= newinfo.maxLine)
           {
              VtzdNode oldNode = oldinfo.binaryTreeNode[newline];
              VtzdNode newNode = newinfo.binaryTreeNode[newline];
              if ((oldNode != null && newNode != null) &&
                  oldNode.getLine().equals(newNode.getLine()))
              {
                 newinfo.mappingsTable[newline] = newline;
                 oldinfo.mappingsTable[newline] = newline;
              }
           }
           else
              return;
        }
     }
  }
   
  private void scanUnique()
  {
    // Links each new line whose node reports a unique line to the old line number stored in that
    // node. These pairs anchor the later scans.
    for (int newline = 1; newline <= newinfo.maxLine; newline++)
     {
        VtzdNode np = newinfo.binaryTreeNode[newline];

        if (np.isLineUnique())
        {
           int oldline = np.getLineNum();
           newinfo.mappingsTable[newline] = oldline;
           oldinfo.mappingsTable[oldline] = newline;
        }
     }

     /* Add delimiters */
     newinfo.mappingsTable[0] = 0;
     // Sentinels tie the starts and ends of both files together, so the scans can extend from the
     // file edges.
     oldinfo.mappingsTable[0] = 0;

     newinfo.mappingsTable[newinfo.maxLine + 1] = oldinfo.maxLine + 1;
     oldinfo.mappingsTable[oldinfo.maxLine + 1] = newinfo.maxLine + 1;
  }

  public void setNewTextArea(VtzdNewTextArea ta)
  {
    m_newTextArea = ta;
  }

  public void setOldTextArea(VtzdOldTextArea ta)
  {
    m_oldTextArea = ta;
  }

  void showChangedLines()
  {
    printstatus = change;

    // The old side alone gets the RED row. It counts in m_changedFrom, so changesDone later pads
    // whichever side ends up shorter.
    oldinfo.binaryTreeNode[printoldline].printLine();

    m_oldBuffer.append(oldinfo.binaryTreeNode[printoldline].getLine());
    m_oldBuffer.append("\n");
    m_oldColorVector.addElement (RED);

    anyprinted = true;
    printoldline++;
    m_changedFrom++;
  }

  
  // print out deleted lines
  void showDeletedLines()
  {
    printstatus = delete;

    // Counted separately in m_deletedCount. The new side is padded for these rows only when the
    // change counts are equal.
    oldinfo.binaryTreeNode[printoldline].printLine();

    m_oldBuffer.append(oldinfo.binaryTreeNode[printoldline].getLine());
    m_oldBuffer.append("\n");
    m_oldColorVector.addElement (BLUE);


    anyprinted = true;
    printoldline++;
    m_deletedCount++;
  }

  // print out inserted lines
  void showInsertedLines()
  {
    // RED if the previous row was a change, or if this continues an insert run that started after
    // a change. Any other previous status means a plain GREEN insert.
    if (printstatus == VtzdDiff.change)
      m_changed = true;
    else if (printstatus != VtzdDiff.insert)
      m_changed = false;

    if (m_changed) 
      m_newColorVector.addElement (RED);
    else 
      m_newColorVector.addElement (GREEN);

    printstatus = VtzdDiff.insert;
    newinfo.binaryTreeNode[printnewline].printLine();
  
    m_newBuffer.append(newinfo.binaryTreeNode[printnewline].getLine());
    m_newBuffer.append("\n");

    anyprinted = true;
    printnewline++;
    m_changedTo++;
  }
   

  // print out moved lines
  void showMovedLines()
  {
    // oldcount is the run at the old cursor. newcount is the run containing the current new line's
    // partner; both are read from blockSize, which is indexed by old line.
    int oldline = printoldline;
    int oldcount = blockSize[oldline];
        

    int newline = newinfo.mappingsTable[printnewline];
    int newcount = blockSize[newline];
    
 
    // A partner run already emitted is skipped on the new side.
    if (newcount < 0)
        skipNewBlock(); 
    else
    {
      // Only when the run at the old cursor is at least as long is the partner run emitted, RED
      // and on the new side only; its rows count in m_changedTo. Example: oldcount 2 and newcount
      // 3 skip the old block instead.
      if (oldcount >= newcount)
      {
        blockSize[newline] = -1; // mark this block as printed
                
        while (newcount > 0)
        {
          newinfo.binaryTreeNode[printnewline].printLine();
          
          m_newBuffer.append(newinfo.binaryTreeNode[printnewline].getLine());
          m_newBuffer.append("\n");

          m_newColorVector.addElement (RED);

          m_changedTo++;
          newcount--;
          printnewline++;
        } 

        anyprinted = true;
        printstatus = idle;
            
      } 
      else 
        skipOldBlock();
    }

    
  }
   
  //  print out the lines that are the same
  // to both files
  void showSameLines()
  {
    printstatus = idle;
    // The pair must be mutual. Otherwise the process exits with status 1.
    if (newinfo.mappingsTable[printnewline] != printoldline)
    {
      System.err.println("BUG IN LINE REFERENCING");
      System.exit( 1);
    }

    int oldcount = blockSize[printoldline];

    int i = blockSize[printoldline];
    
    // After the check, newline equals printoldline, so both loops emit the same run length and
    // both sides stay aligned.
    int newline = newinfo.mappingsTable[printnewline];
    int newcount = blockSize[newline];

    while (oldcount > 0)
    {
      oldinfo.binaryTreeNode[printoldline].printLine();
      
      m_oldBuffer.append(oldinfo.binaryTreeNode[printoldline].getLine());
      m_oldBuffer.append("\n");
      m_oldColorVector.addElement (NORMAL);

      
      oldcount--;
      printoldline++;
    }

    while (newcount > 0)
    {
      newinfo.binaryTreeNode[printnewline].printLine();
      
      m_newBuffer.append(newinfo.binaryTreeNode[printnewline].getLine());
      m_newBuffer.append("\n");

      m_newColorVector.addElement (NORMAL);
    
      newcount--;
      printnewline++;
    }
  }


  void skipNewBlock()
  {
    // Moves past the current new line, then past new lines whose partners sit inside a run
    // (blockSize 0). The walk stops at an unmatched line or at a line whose partner starts a run
    // (nonzero, including -1). In the second case the old line before the old cursor is emitted as
    // NORMAL, with a blank NORMAL row on the new side.
    printstatus = idle;
    printnewline++;


    
    while (printnewline <= newinfo.maxLine)
    {
      int oldline = newinfo.mappingsTable[printnewline];
      
      if (oldline < 0) 
        break;
      else if (blockSize[oldline] == 0) 
      {
        printnewline++;
        continue;
      }
      else
      {
        oldinfo.binaryTreeNode[printoldline -1].printLine();
      
        m_oldBuffer.append(oldinfo.binaryTreeNode[printoldline -1].getLine());
        m_oldBuffer.append("\n");

        

        m_oldColorVector.addElement (NORMAL);

        m_newBuffer.append("\n");

        m_newColorVector.addElement (NORMAL);
       
        break;
      }
    }
     
  }

  void skipOldBlock()
  {
    // Moves the old cursor past lines inside a run (blockSize 0). At an unmatched line or a run
    // start, the old line just before the cursor is emitted in BLUE, with a blank BLUE row on the
    // new side.
    printstatus = idle;
        
    printoldline++;

    while (printoldline <= oldinfo.maxLine)
    {
      if (oldinfo.mappingsTable[printoldline] < 0)
      {
      oldinfo.binaryTreeNode[printoldline -1].printLine();
      
      m_oldBuffer.append(oldinfo.binaryTreeNode[printoldline -1].getLine());
      m_oldBuffer.append("\n");
      m_oldColorVector.addElement (BLUE);

      m_newBuffer.append("\n");
      m_newColorVector.addElement (BLUE);
      
        return;
      }
      else if (blockSize[printoldline] == 0)
        printoldline++;
      else
      {
        oldinfo.binaryTreeNode[printoldline -1].printLine();
      
        m_oldBuffer.append(oldinfo.binaryTreeNode[printoldline -1].getLine());
        m_oldBuffer.append("\n");

        m_oldColorVector.addElement (BLUE);

        m_newBuffer.append("\n");

        m_newColorVector.addElement (BLUE);
        

        return;
      }

    }

    // reached the end of the old file: only the old side gets the line
    oldinfo.binaryTreeNode[printoldline -1].printLine();
      
    m_oldBuffer.append(oldinfo.binaryTreeNode[printoldline -1].getLine());
    m_oldBuffer.append("\n");

    m_oldColorVector.addElement (BLUE);
    
  }

  private void translate()
  {
     int limit1, limit2, i;

     // Plus 2 covers indices 0 through maxLine+1, including both sentinels.
     limit1 = oldinfo.maxLine+2;
     limit2 = newinfo.maxLine+2;

     for (i = 0; i < limit2; i++)
        newinfo.mappingsTable[i] = -1;

     for (i = 0; i < limit1; i++)
        oldinfo.mappingsTable[i] = -1;
     
     // Order matters: unique anchors come first, forward and backward extension by node identity
     // second, the text pass third, and runs are measured last from the final mappings.
     scanUnique ();
     scanForward ();
     scanBackward ();
     ignoreSpaces ();
     scanBlocks ();
  }
}
