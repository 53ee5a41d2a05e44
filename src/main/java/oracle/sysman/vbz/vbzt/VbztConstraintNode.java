package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/* This class represents a Foreign Key or Unique Key or Primary Key constraint of a table
 * in the dependency tree.
 *
 * Its alter messages generate the UK or FK prelude and wrapup of the table;
 * all other generate messages are NOOP.
 **/

class VbztConstraintNode extends VbztDepTreeNode
{

/** Is this a fk or uk or pk? **/
static final public int UNIQUE = 0;             // UNIQUE and PRIMARY KEY

static final public int FOREIGN = 1;

/** the table work item this constraint belongs to **/
private VbztTableWorkItem m_tableWorkItem    = null;

/** kind of constraint (0 = PK/UK, 1 = FK) **/
private int               m_constraintNodeType = UNIQUE;


/** Construction
 *
 * @param theTable The parent schema object table to which this constraint belongs.
 * @param entryKey   Key value (constraint name)
 * @param constraintNodeType The constraint type.  UNIQUE, FOREIGN .
 **/
protected VbztConstraintNode(VbztTableWorkItem theTable, String entryKey, int constraintNodeType)
{
  // Each node is bound to exactly one table work item. All generated SQL and the object type come
  // from that table.
  m_tableWorkItem      = theTable;
  // Only UNIQUE is tested later, so any value other than 0 is handled as FOREIGN.
  m_constraintNodeType = constraintNodeType;
  setObjectName(entryKey);
}
/* end constructor() */


/** dump-- Dump our state for debugging.
 *
 * @param tabPrefix The prefix depth we want.
 **/
public void dump(String tabPrefix)
{
  // Any exception while dumping is traced and swallowed, so a debug dump never aborts the caller.
  try
  {
    VxxtTRACE.out(tabPrefix+"CONSTRAINT NODE");
    VxxtTRACE.out(tabPrefix+"\t"+"Name:  " + getEntryKey());
    VxxtTRACE.out(tabPrefix+"\t"+"State: " + getStateString(getState()));
    String tabPrefix2 = tabPrefix + "\t\t";

    /* Parents */
    if (hasParents())
    {
      VxxtTRACE.out(tabPrefix+"\tParents...");
      for (Enumeration en = getParents().elements() ; en.hasMoreElements() ; )
        VxxtTRACE.out(tabPrefix2+((VbztDepTreeNode)(en.nextElement())).getEntryKey());
    }
    else
      VxxtTRACE.out(tabPrefix+"\tThis is a ROOT node.");

    /* FKPreludeDiffs */
    VbzuDiffEntryEnum dee1 = null;
    // Each diff list may be null and is then skipped. The lists print in execution order: FK
    // prelude, UK prelude, right, UK wrapup, FK wrapup.
    if (getFKPreludeDiffs() != null)
    {
      dee1 = getFKPreludeDiffs().elements();
      VxxtTRACE.out(tabPrefix+"\tFKPrelude...");
      for (VbzuDiffEntry entry = dee1.nextEntry() ; entry != null ; entry = dee1.nextEntry() )
        entry.dump(tabPrefix2);
    }
    /* UKPreludeDiffs */
    if (getUKPreludeDiffs() != null)
    {
      dee1 = getUKPreludeDiffs().elements();
      VxxtTRACE.out(tabPrefix+"\tUKPrelude...");
      for (VbzuDiffEntry entry = dee1.nextEntry() ; entry != null ; entry = dee1.nextEntry() )
        entry.dump(tabPrefix2);
    }
    /* RightDiffs */
    if (getRightDiffs() != null)
    {
      dee1 = getRightDiffs().elements();
      VxxtTRACE.out(tabPrefix+"\tRight...");
      for (VbzuDiffEntry entry = dee1.nextEntry() ; entry != null ; entry = dee1.nextEntry() )
        entry.dump(tabPrefix2);
    }
    /* UKWrapupDiffs */
    if (getUKWrapupDiffs() != null)
    {
      dee1 = getUKWrapupDiffs().elements();
      VxxtTRACE.out(tabPrefix+"\tUKWrapup...");
      for (VbzuDiffEntry entry = dee1.nextEntry() ; entry != null ; entry = dee1.nextEntry() )
        entry.dump(tabPrefix2);
    }
    /* FKWrapupDiffs */
    if (getFKWrapupDiffs() != null)
    {
      dee1 = getFKWrapupDiffs().elements();
      VxxtTRACE.out(tabPrefix+"\tFKWrapup...");
      for (VbzuDiffEntry entry = dee1.nextEntry() ; entry != null ; entry = dee1.nextEntry() )
        entry.dump(tabPrefix2);
    }
    /* Children */
    if (hasChildren())
    {
      VxxtTRACE.out(tabPrefix+"\tDependencyTree...");
      for (Enumeration en = getChildren().elements() ; en.hasMoreElements() ; )
      {
        VbztDepTreeNode child = (VbztDepTreeNode)en.nextElement();
        // Children are dumped recursively with a deeper prefix, so the output shows the dependency
        // tree's shape.
        child.dump(tabPrefix+"\t\t");
      }
    }
  }
  catch(Exception ex) { VxxtTRACE.stackTrace(ex); }
}


/* ------------------------------------------- Miscellaneous --------------------------------------- */

/** Note that we don't respond to stats for constraints!
 */
void incrNumCreated()       {}
/**
 * Stats hooks are empty so a constraint node never changes the table's counts; the table work item
 * counts itself.
 */
void incrInPlan()           {}
void incrNumAltered()       {}
void incrNumAlterMoved()    {}
void incrNumDropped()       {}
void incrNumDropCreated()   {}
/**
 * Grants belong to the table, so a constraint node emits none.
 */
protected void genGrantsBefore(VbztScript script, VbztTranslator translator) { }
protected void genGrantsAfter( VbztScript script, VbztTranslator translator) { }

/* --------------------------------------- doFKPrelude/Wrapup messages------------------------------ */

/** genLeftAlterCP-- Generate the UK or FK prelude of the table, depending on the constraint type.
 *
 * @param theScript script to generate into
 ** */
protected void genLeftAlterCP(VbztScript theScript)
throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
{
  // This node only emits the table's UK or FK prelude. Where it sits in the dependency tree
  // decides when the table's keys are handled relative to other objects.
  if (m_constraintNodeType == UNIQUE)
    m_tableWorkItem.generateUKPrelude(theScript, m_wist);
  else
    m_tableWorkItem.generateFKPrelude(theScript, m_wist);
}
/** Same as genLeftAlterCP.
 */
protected void genLeftAlterUL(VbztScript theScript)
throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
{
  // The UL variant shares the CP behaviour, so both passes emit the same prelude.
  genLeftAlterCP(theScript); // call the normal alter cp method
}


/** genRightAlterCP-- Generate the UK or FK wrapup of the table, depending on the constraint type.
 */
protected void genRightAlterCP(VbztScript theScript)
throws VboInsufficientInitException
{
  // The wrapup is the counterpart of the prelude from genLeftAlterCP and uses the same
  // UNIQUE/FOREIGN choice.
  if (m_constraintNodeType == UNIQUE)
    m_tableWorkItem.generateUKWrapup(theScript, m_wist);
  else // FK
    m_tableWorkItem.generateFKWrapup(theScript, m_wist);
}
protected void genRightAlterUL(VbztScript theScript) throws VboInsufficientInitException
{
  genRightAlterCP(theScript); // call the normal alter cp method
}


/** Constraint Create messages are NOOP
 **/
protected void genLeftCreateCP(VbztScript theScript)
throws VboInsufficientInitException {}
/**
 * Creating, dropping or moving the table already covers its constraints, so these messages emit
 * nothing here.
 */
protected void genLeftCreateUL(VbztScript theScript)
throws VboInsufficientInitException {}

protected void genRightCreateCP(VbztScript theScript)
throws VboInsufficientInitException {}
protected void genRightCreateUL(VbztScript theScript)
throws VboInsufficientInitException {}

/** Drop, drop-create and alter-move messages are NOOP
 **/
protected void genLeftDropCP(VbztScript theScript)
throws VboInsufficientInitException {}
protected void genLeftDropUL(VbztScript theScript)
throws VboInsufficientInitException {}
protected void genLeftDropCreateCP(VbztScript theScript)
throws VboInsufficientInitException {}
protected void genLeftDropCreateUL(VbztScript theScript)
throws VboInsufficientInitException {}
protected void genLeftAlterMoveCP(VbztScript theScript)
throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {}
protected void genLeftAlterMoveUL(VbztScript theScript)
throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {}

protected void genRightDropCP(VbztScript theScript)
throws VboInsufficientInitException {}
protected void genRightDropUL(VbztScript theScript)
throws VboInsufficientInitException {}
protected void genRightDropCreateCP(VbztScript theScript)
throws VboInsufficientInitException {}
protected void genRightDropCreateUL(VbztScript theScript)
throws VboInsufficientInitException {}
protected void genRightAlterMoveCP(VbztScript theScript)
throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {}
protected void genRightAlterMoveUL(VbztScript theScript)
throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {}


/** Cleanup messages are NOOP **/
protected void genCleanupAlterCP(VbztScript theScript)
throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
{}
/**
 * Cleanup for constraints is left to the owning table, so these stay empty.
 */
protected void genCleanupAlterUL(VbztScript theScript)
throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
{}

protected void genCleanupUL(VbztScript theScript)
throws VboInsufficientInitException
{}

protected void genCleanupCP(VbztScript theScript)
throws VboInsufficientInitException
{}


protected VboDBObjectImpl getVboDBObjectImpl()
{
  // Object identity and type are delegated to the owning table, so the node reports as that table.
  return ((VbztWorkItem)m_tableWorkItem).getVboDBObjectImpl();
}
protected int getVxxObjectType()
{ return m_tableWorkItem.getVxxObjectType();
}



} /* end class VbztConstraintNode */
