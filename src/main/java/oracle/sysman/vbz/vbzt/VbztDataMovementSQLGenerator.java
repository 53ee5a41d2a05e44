/*
 * Builds the SQL predicate that picks which rows of a table are copied, following foreign keys so
 * that parent rows referenced by selected child rows are kept too. composePredicate is the entry
 * point: it reads the plan percentage and, for any value other than 0 or 100, calls
 * buildDataMoverPredicate. That method first rewrites the table's own predicate through
 * parsePredicate, then recurses into each cloned child table's generator and ORs the child's
 * result onto its own. Each recursion level adds a per-table vector to a shared processedTables
 * list and tags to a shared buffer, which the cycle check reads. When any collected predicate
 * holds a ROWNUM limit, buildSQLUnion and buildUnionClauses rewrite the result as a ROWID IN list
 * of UNION ALL branches, one per join path from the table down through its children.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One instance is held per table work item, and parents reach a child's instance through
 * childTwi.m_dmSQL.
 */
public class VbztDataMovementSQLGenerator
{
  // Identify the Data Mover FK Constraints that have already been processed by this table.
  // This is needed to break out of cyclic tables to prevent infinite recursion
  private Vector m_DataMoverConstraintsProcessed = new Vector();
  
  /**
   * Cast to VbztSchemaWorkItem, VbztDepTreeNode and VbztWorkItem throughout, so it must be all of
   * these types.
   */
  private VbztTableWorkItem m_twi;
  /**
   * Cached source link suffix: null until getSourceGlobalName first runs, then "" or "@" plus the
   * source global name.
   */
  private String m_sourceGlobalName = null;
  /**
   * Set once no link name was found, so the lookup is not repeated and parsePredicate skips its
   * validation query.
   */
  private boolean m_noDBLinkFound = false;
  
  /**
   * DOT closes one quoted name and opens the next, so QUOTE + schema + DOT + table + QUOTE gives
   * "schema"."table".
   */
  private static final String QUOTE = "\"";
  private static final String DOT = "\".\"";
  private static final String FROM = "\n FROM \"";
  private static final String WHERE = "\n WHERE ";
  private static final String AND = "\n AND ";
  private static final String COMMA = ", \"";


  public VbztDataMovementSQLGenerator(VbztTableWorkItem twi)
  {
    this.m_twi = twi;
  }
  
  /**
   * Builds the predicate for m_twi and, depth-first, for every cloned child table that references
   * it by a foreign key. It returns the OR-combined where clause, or the ROWID UNION form when a
   * ROWNUM limit is present. buffer carries the open and close tags of foreign keys being
   * followed, and processedTables gathers one vector per table; both are shared across the whole
   * recursion. A percentage of -1 means no percentage plan.
   */
  private String buildDataMoverPredicate(StringBuffer buffer, Vector processedTables, int percentage)
  {
    // Per-table record: element 0 is "schema.table", element 1 the where clause buffer, and each
    // later element a join string "schema"."child"."col" = "parent"."col". getProcessedTable and
    // buildUnionClauses rely on this layout.
    Vector processedTable = new Vector();
    String qualName = new StringBuffer(String.valueOf(((VbztSchemaWorkItem)m_twi).getPreMapSchemaName())).append(".").append(((VbztDepTreeNode)m_twi).getObjectName()).toString();
    
    processedTable.addElement(qualName);
  
    Enumeration depEnum = ((VbztWorkItem)m_twi).getDependents().elements();
    StringBuffer predicate = new StringBuffer("");
    
    // Percentage plans feed parsePredicate a hint such as "~25% of rows with 1 = 1". With no
    // percentage and no user predicate, 1 = 0 selects nothing from this table itself, so only rows
    // reached through children are kept.
    if (percentage != -1) {
      //for percentage Data Mover Plans
      predicate.append("~").append(Integer.toString(percentage)).append("%").append(" of rows").append(" with").append(" 1").append(" = ").append("1");
    }
    else if (m_twi.getUserPredicate().equals("")) {
      predicate.append(" 1 = 0 ");
    }
    else {
      predicate.append(m_twi.getUserPredicate());
    }
    
    // parsePredicate stores the rewritten text back as the user predicate, so the next line reads
    // the ROWNUM-extended form, not the raw input.
    parsePredicate(predicate);
    // whereClause is stored by reference in processedTable, so the OR clauses appended below also
    // show up there and in buildSQLUnion.
    StringBuffer whereClause = new StringBuffer(new StringBuffer(" (").append(m_twi.getUserPredicate()).append(") ").toString());
    processedTable.addElement(whereClause);
    
    
    
    while (depEnum.hasMoreElements()) {
      // Only table dependents with reason FK_REF_OBJECT are followed; each names the child table
      // and its foreign key.
      VboxDependRow row = (VboxDependRow)depEnum.nextElement();

      // type index 13 is the table type
      if (row.getType().equals(VxxTypeConstants.typeIndextoName(13)) && row.getReason().equals("FK_REF_OBJECT")) {
        
        VbztTableWorkItem childTwi = (VbztTableWorkItem)((VbztDepTreeNode)m_twi).m_wist.findWorkItem(false, "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                                                                 row.getSchema(), row.getName(), (m_twi).getVxxObjectType(), ((VbztSchemaWorkItem)m_twi).getEntryKey());
        if (childTwi != null) {
          if (childTwi.getCloneData()) {
            //check if constraint has already been processed (infinite loop check)
            if (childTwi.m_dmSQL.m_DataMoverConstraintsProcessed.contains(row.getFKName())) { //child fk constraint was already processed
              //check if constraint is contained in the XML string
              Vector vec = new Vector();
              // The constraint was seen before, so check whether it is still open in the tag
              // trail. A name token is pushed and a "/name" token removes its match, leaving the
              // foreign keys on the current path. For "<ROOT><FK1><FK2></FK2>" the open list is
              // ROOT, FK1.
              StringTokenizer tk = new StringTokenizer(buffer.toString(), "<>");
              while (tk.hasMoreTokens()) {
                String currentToken = tk.nextToken();
                if (currentToken != null) {
                  char firstChar = currentToken.charAt(0);
                  
                  if (Character.isLetter(firstChar)) {
                    vec.addElement(currentToken);
                  }
                  else {
                    vec.removeElement(currentToken.substring(1)); //remove opening tag if its closing tag is found
                  }
                }
                
              }
              // An open tag means this foreign key is an ancestor of the current call, so
              // following it again would loop; it is logged and skipped. A closed one was reached
              // through another path and is processed again.
              if (vec.contains(row.getFKName())) {
                ((VbztDepTreeNode)m_twi).m_wist.logImpact("0010", "0002", new VbztComment("2242", row.getFKName(), row.getSchema(), row.getName()),
                                                        new VbztComment("1021"), m_twi.getVxxObjectType(), ((VbztSchemaWorkItem)m_twi).getEntryKey());
                continue;
              }
            }
            else {
              // First visit: record it on the child's generator, which is where the check above
              // looks.
              childTwi.m_dmSQL.m_DataMoverConstraintsProcessed.addElement(row.getFKName());
            }
              
            //keep history of parent/child dependencies to help build XML
            buffer.append("<").append(row.getFKName()).append(">");
            
            //build predicates for children
            childTwi.m_dmSQL.buildDataMoverPredicate(buffer, processedTables, percentage);
            
            buffer.append("</").append(row.getFKName()).append(">");
            
            // A child whose composed predicate has no ROWNUM gets a correlated EXISTS. One with
            // ROWNUM gets an uncorrelated IN subquery, so the child's row limit is applied once to
            // its own rows rather than per parent row.
            boolean hasDataMoverPredicate = false;
            if (childTwi.getComposedPredicate().indexOf(" ROWNUM ") == -1) {
              hasDataMoverPredicate = true;
            }
            Enumeration tabConstraints = childTwi.m_fkConstraints.elements();
            
  
            while (tabConstraints.hasMoreElements()) {
              VbosTabConstraint fkConstraint = (VbosTabConstraint)tabConstraints.nextElement();
              
              StringBuffer SB_childCol = new StringBuffer(), SB_parentRefCol = new StringBuffer();
              String catStr = new String("||'/'||");
              StringBuffer joinCondition = new StringBuffer();
              
              // Only the child constraint whose name matches the dependency row is used for the
              // join.
              if (row.getFKName().equals(fkConstraint.name)) {
                int KEY_LEN = fkConstraint.columns.tableColumns.length;
                // For a two-column key (A, B) this yields "C"."A"||'/'||"C"."B" and the matching
                // parent list, so the IN form compares a composite key as one string. The join
                // condition gets one equality per column.
                for (int i=0; i < KEY_LEN; i++) {
                  String childCol = new StringBuffer(QUOTE).append(row.getName()).append(DOT).append(fkConstraint.columns.tableColumns[i]).append(QUOTE).toString();
                  String parentRefCol = new StringBuffer(QUOTE).append(fkConstraint.refdTable).append(DOT).append(fkConstraint.columns.refdColumns[i]).append(QUOTE).toString();
                  if (i == 0) {
                    SB_childCol.append(childCol);
                    SB_parentRefCol.append(parentRefCol);
                  }
                  else {
                    SB_childCol.append(catStr).append(childCol);
                    SB_parentRefCol.append(catStr).append(parentRefCol);
                    joinCondition.append(AND);
                  }
                  joinCondition.append(childCol).append(" = ").append(parentRefCol);
                }
                
                // Recorded for buildUnionClauses, which takes the schema and child name before the
                // first dot and the join after it.
                processedTable.addElement(new StringBuffer(QUOTE).append(((VbztSchemaWorkItem)m_twi).getPreMapSchemaName()).append("\".").append(joinCondition.toString()).toString());
                
                joinCondition.insert(0, WHERE); //build join condition
                
                //If children predicate does not have ROWNUM operater, then:
                if (hasDataMoverPredicate) {
                  whereClause.append("/**/ OR EXISTS (SELECT * ");
                }
                else {
                  whereClause.append("/**/ OR ").append(SB_parentRefCol.toString()).append(" IN (");
                  whereClause.append("SELECT ").append(SB_childCol.toString());
                }
                
                //Child predicate
                whereClause.append(FROM).append(((VbztSchemaWorkItem)childTwi).getPreMapSchemaName()).append(QUOTE).append(".")
                  .append(QUOTE).append(row.getName()).append(QUOTE).append(getSourceGlobalName());
                
                if (hasDataMoverPredicate) {
                  whereClause.append(joinCondition.toString()).append(AND).append("(");
                }
                else {
                  whereClause.append(WHERE).append("(");
                }
                whereClause.append(childTwi.getComposedPredicate()).append("))"); 
              }
            }
          }
          else {
            ((VbztDepTreeNode)m_twi).m_wist.logImpact("0010", "0003", 
                                                      new VbztComment("2254", row.getSchema(), row.getName(), ((VbztSchemaWorkItem)m_twi).getEntryKey()), new VbztComment("1052"),
                                                      m_twi.getVxxObjectType(), ((VbztSchemaWorkItem)m_twi).getEntryKey());
          }
        }
        else {
          ((VbztDepTreeNode)m_twi).m_wist.logImpact("0010", "0002", new VbztComment("2243", row.getSchema(), row.getName()), new VbztComment("1021"), m_twi.getVxxObjectType(), ((VbztSchemaWorkItem)m_twi).getEntryKey());
        }
      }
    }
    
    // Stored before the union check; buildSQLUnion clears it again when it builds the ROWID form.
    m_twi.setComposedPredicate(whereClause.toString());
    String unionedPredicate = "";
    // Children are recorded before their parents because the recursion runs first; a table already
    // listed keeps its first record and gets no union here.
    if (getProcessedTable(processedTables, qualName) == null) { //If table name is not in vector
      processedTables.addElement(processedTable); //add table and its dependencies to vector
      unionedPredicate = buildSQLUnion(processedTables);
    }
    
    // An empty union means no ROWNUM was found or no branch was built, so the OR-combined clause
    // is returned.
    if (!unionedPredicate.equals( "")) {
      return unionedPredicate;
    }
    else {
      return whereClause.toString();
    }
  } 
  
  
  /**
   * Returns "" unless some recorded where clause contains " ROWNUM ". Otherwise it returns
   * "obj"."ROWID" IN ( SELECT "obj"."ROWID" FROM ... WHERE ... UNION ALL ...), one branch per path
   * found by buildUnionClauses. The test uses the vector's toString, which includes the text of
   * the where clause buffers.
   */
  protected String buildSQLUnion(Vector processedTables) {
    StringBuffer finalPredicateSB = new StringBuffer("");
    if (processedTables.toString().indexOf(" ROWNUM ") != -1) { //if one of more tables hit limit
      // The ROWID form replaces the OR-combined clause, so the stored composed predicate is
      // cleared.
      m_twi.setComposedPredicate("");
      Vector fromTableVector = new Vector();
      Vector previousTableVector = new Vector();
      
      // The two vectors stay parallel: entry i holds a FROM list and its matching WHERE text.
      buildUnionClauses(processedTables, fromTableVector, previousTableVector, ((VbztSchemaWorkItem)m_twi).getPreMapSchemaName(), ((VbztDepTreeNode)m_twi).getObjectName());
      finalPredicateSB.append(QUOTE).append(((VbztDepTreeNode)m_twi).getObjectName()).append("\".").append(QUOTE).append("ROWID").append(QUOTE).append(" IN (");

      boolean firstTime = true;
      for (int i=0; i<fromTableVector.size(); i++) {
        String currentPredicate = previousTableVector.elementAt(i).toString();
        // Every entry finished with a table's own where clause contains its opening parenthesis;
        // entries without one are skipped.
        if (currentPredicate.indexOf('(') != -1) {
          StringBuffer localSB = new StringBuffer();
          localSB.append(" SELECT ").append(QUOTE).append(((VbztDepTreeNode)m_twi).getObjectName()).append(DOT).append("ROWID").append(QUOTE).append(" ");
          localSB.append(fromTableVector.elementAt(i));
          
          int sqlCommentIndex = currentPredicate.indexOf("/**/");
          if (sqlCommentIndex == -1) {
            localSB.append(currentPredicate);
          }
          else {
            localSB.append(currentPredicate.substring(0, sqlCommentIndex));
          }
          
          // A branch already present in the result is not added twice; duplicate rows across
          // branches do no harm, since IN only tests membership.
          if (finalPredicateSB.toString().indexOf(localSB.toString()) == -1) { //if predicate does not exist 
            if (!firstTime) {
              finalPredicateSB.append("\n " + "UNION ALL");
            }
            else {
              firstTime = false;
            }
            
            finalPredicateSB.append(localSB);
          }
        }
      }
      finalPredicateSB.append(")");
    }  
    
    
    // If no branch was added, the text ends in " IN ()"; it is cleared so the caller falls back to
    // the where clause.
    if (finalPredicateSB.toString().endsWith(" IN ()"))
      finalPredicateSB.setLength(0);
    
    return finalPredicateSB.toString();
}

  /**
   * Walks the processedTables records depth-first from schemaName.parentChild. On entry, the last
   * slot holds the FROM and WHERE prefix for the path down to this table, or nothing at the top.
   * Each child adds a new slot with this table and its join appended, then recurses; after the
   * loop, this table's slot is finished with its own where clause. For parent P with child C, the
   * slots become FROM P, C WHERE join AND (C's clause) and FROM P WHERE (P's clause).
   */
  protected void buildUnionClauses(Vector processedTables, Vector fromTableVector, Vector previousTableVector, String schemaName, String parentChild) {
    int row = fromTableVector.size() - 1;
    String parentChildName = schemaName + "." + parentChild;
    StringBuffer fromSB = new StringBuffer("");
    StringBuffer whereSB = new StringBuffer("");

    // row is -1 only at the top call, where buildSQLUnion passes empty vectors.
    if (row != -1) {
      fromSB.append(fromTableVector.elementAt(row));
      whereSB.append(previousTableVector.elementAt(row));
    }
    else {
      fromSB.setLength(0); 
      whereSB.setLength(0);
    }
    
    // A table with no record returns without finishing its slot.
    Vector vec = getProcessedTable(processedTables, parentChildName);
    if (vec == null) {
      return;
    }
    
    String thisWhereClause = vec.elementAt(1).toString();
    for (int i=2; i<vec.size(); i++) {
      String nextStr = vec.elementAt(i).toString();
      // For "S"."C"."A" = "P"."B", the tokens are S and C, and the text after the first dot is
      // "C"."A" = "P"."B".
      StringTokenizer tk = new StringTokenizer(nextStr, "\".");
      String nextSchemaName = tk.nextToken();
      String nextChildName = tk.nextToken();
      String nextJoinStr = nextStr.substring(nextStr.indexOf('.')+1);
      
      // Copies are taken, so each child's slot starts from the same prefix and the prefix stays
      // intact for this table's own slot.
      StringBuffer fromSBIn = new StringBuffer(fromSB.toString());
      StringBuffer whereSBIn = new StringBuffer(whereSB.toString()); 
      
      //Build FROM clause
      if (fromSBIn.length() == 0) {
        fromSBIn.append(FROM).append(schemaName).append(DOT).append(parentChild).append(QUOTE).append(getSourceGlobalName());
      }
      else { 
        fromSBIn.append(COMMA).append(schemaName).append(DOT).append(parentChild).append(QUOTE).append(getSourceGlobalName());
      }
      fromTableVector.addElement(fromSBIn);
            
      //Build WHERE clause
      if (whereSBIn.length() == 0) {
        whereSBIn.append(WHERE);
      }
      else  {
        whereSBIn.append(AND);
      }
      whereSBIn.append(nextJoinStr);
      previousTableVector.addElement(whereSBIn);

      buildUnionClauses(processedTables, fromTableVector, previousTableVector, nextSchemaName, nextChildName);
    }
    
    if (fromSB.length() == 0) {
      fromSB.append(FROM);
    }
    else {
      fromSB.append(COMMA);
    }

    if (whereSB.length() == 0) {
      whereSB.append(WHERE);
    }
    else  {
      whereSB.append(AND);
    }

    fromSB.append(schemaName).append(DOT).append(parentChild).append(QUOTE).append(getSourceGlobalName());
    whereSB.append(thisWhereClause);
    
    // Nested calls overwrite the slot their caller added; the top call appends its slot last.
    if (row > -1) {
      fromTableVector.setElementAt(fromSB, row);
      previousTableVector.setElementAt(whereSB, row);
    }
    else {
      fromTableVector.addElement(fromSB);
      previousTableVector.addElement(whereSB);
    }
  }
  
  /**
   * Create impact if parent of an orphaned reference is not members of the
   * cloning list
   */
  private void checkForNonClonedDependents()
  {
    
    // Uses the same dependency filter as buildDataMoverPredicate but builds no SQL; it only logs
    // child tables that are missing from the work items or not set to clone data.
    Enumeration depEnum = ((VbztWorkItem)m_twi).getDependents().elements();
    while (depEnum.hasMoreElements()) {
      VboxDependRow row = (VboxDependRow)depEnum.nextElement();
      // type index 13 is the table type
      if (row.getType().equals(VxxTypeConstants.typeIndextoName(13)) && row.getReason().equals("FK_REF_OBJECT")) {
        VbztTableWorkItem childTwi = (VbztTableWorkItem)((VbztDepTreeNode)m_twi).m_wist.findWorkItem(false, "oracle.sysman.vbz.vbzt.VbztTableWorkItem", row.getSchema(), row.getName(), (m_twi).getVxxObjectType(), ((VbztSchemaWorkItem)m_twi).getEntryKey());
        if (childTwi != null) {
          if (!childTwi.getCloneData()) {
            ((VbztDepTreeNode)m_twi).m_wist.logImpact("0010", "0003", 
                                                      new VbztComment("2254", row.getSchema(), row.getName(), ((VbztSchemaWorkItem)m_twi).getEntryKey()), new VbztComment("1052"),
                                                      m_twi.getVxxObjectType(), ((VbztSchemaWorkItem)m_twi).getEntryKey());
          }
        }
        else {
          ((VbztDepTreeNode)m_twi).m_wist.logImpact("0010", "0002", new VbztComment("2243", row.getSchema(), row.getName()), new VbztComment("1021"), m_twi.getVxxObjectType(), ((VbztSchemaWorkItem)m_twi).getEntryKey());
        }
      }
    }
  }
  
  /**
   * A plan percentage of 0 or 100 needs no subset predicate and only reports children that will
   * not be cloned. Any other value, including -1 when the plan cannot supply one, builds the
   * predicate from user filters and foreign keys.
   */
  protected String composePredicate()
  {    
    int dataMoverPercentage;
    try {
      dataMoverPercentage = ((VbztDepTreeNode)m_twi).m_wist.getPlanImpl().getDataMoverPercentage();
    }
    catch (Exception e) {
      // Any failure reading the plan counts as no percentage, so the user predicate alone drives
      // the result.
      dataMoverPercentage = -1;
    }
    
    if (dataMoverPercentage == 0 || dataMoverPercentage == 100) { //no percentage restriction to build
      checkForNonClonedDependents();
      return "";
    }
    else { //this is a data mover percentage plan
      // The tag trail starts inside ROOT; the cycle check reads it while open, and it is closed
      // here only for the trace output.
      StringBuffer buffer = new StringBuffer("<ROOT>");
      Vector processedTables = new Vector();
      
      StringBuffer percentageSB = new StringBuffer(buildDataMoverPredicate(buffer, processedTables, dataMoverPercentage));
      buffer.append("</ROOT>");
      VxxtTRACE.out(new StringBuffer("Data Mover XML History: ").append(" ").append(buffer.toString()).toString());
      return percentageSB.toString();
    }
  }
  
  /**
   * Linear search on element 0, the "schema.table" key; returns null when no record matches.
   */
  private Vector getProcessedTable(Vector processedTables, String parentChildName){
    for (int i=0; i<processedTables.size(); i++) {
      Vector vec = (Vector)processedTables.elementAt(i);
      if (vec.elementAt(0).equals(parentChildName)) {
        return vec;
      }
    }
    
    return null;
  }
  
  private String getSourceGlobalName() {
            
    if (m_sourceGlobalName == null && !m_noDBLinkFound) {
      if (((VbztDepTreeNode)m_twi).m_wist.isSourceSameAsDest()) {
        m_sourceGlobalName = "";
      }
      else {      
        String sourceGlobalName = ((VbztDepTreeNode)m_twi).m_wist.getSourceGlobalName((m_twi).getVxxObjectType(), ((VbztSchemaWorkItem)m_twi).getEntryKey(), true);
        if (sourceGlobalName != null) {
          m_sourceGlobalName = new StringBuffer("@").append(sourceGlobalName).toString();
        }
        else {
          m_noDBLinkFound = true;
          m_sourceGlobalName = "";
        }
      }
    }
    
    return m_sourceGlobalName;
  }
  
  
  /////////////////////////////////////////////////////////////////////////////////////////////
  // method:  parsePredicate                                                                 //
  //                                                                                         //
  // purpose: parse user predicate for the ROWNUM (hint) and build predicates                //
  //          including ROWNUM restrictions                                                  //
  /////////////////////////////////////////////////////////////////////////////////////////////
  
  protected void parsePredicate(StringBuffer predicateSB)
  {
    // Splits on whitespace, and only the first token can start a hint. A hint is "~N%" (percent of
    // rows) or "~N" (row count), optionally with a space after the tilde, and the words after it
    // are dropped through "with".
    StringTokenizer tk = new StringTokenizer(predicateSB.toString());
    StringBuffer predicateBuffer = new StringBuffer(), hintBuffer = new StringBuffer();
    boolean determineIfHint = true;
    boolean hintbuild = false;
    
    
    while (tk.hasMoreTokens()) {       
      String currentToken = tk.nextToken();
      char firstChar = currentToken.charAt(0);
      
      if (determineIfHint && firstChar == '~') {        
        // A lone "~" is joined with the next token, so "~ 25%" reads as "~25%".
        if (currentToken.equals("~")) {
          if (tk.hasMoreTokens()) {
            currentToken = currentToken.concat(tk.nextToken());
          }
        }
        char lastChar = currentToken.charAt(currentToken.length()-1);
        
        // For "~25%" this gives "\n AND ROWNUM <= (SELECT 25/100 * COUNT("T"."ROWID") FROM
        // "S"."T"@link", left open so the plain predicate can become its WHERE before the closing
        // parenthesis. ~100% adds nothing and ~0% adds 1 = 0.
        if (lastChar == '%') {
          if (!currentToken.equals("~100%")) {
            if (currentToken.equals("~0%")) {
              hintBuffer.append("\n AND 1 = 0 ");
            }
            else {
              hintBuffer.append("\n AND ROWNUM <= (SELECT ")
                .append(currentToken.substring(1, currentToken.length()-1))
                .append(new StringBuffer("/100 * COUNT(")
                .append(QUOTE).append(((VbztDepTreeNode)m_twi).getObjectName()).append(DOT).append("ROWID").append(QUOTE).append(") FROM ").append(QUOTE).toString());
              hintBuffer.append(((VbztSchemaWorkItem)m_twi).getPreMapSchemaName()).append(DOT).append(((VbztDepTreeNode)m_twi).getObjectName()).append(QUOTE).append(getSourceGlobalName());
              hintbuild = true;
            }
          }
        }
        else if (lastChar >= '0' && lastChar <= '9') { 
          if (currentToken.equals("~0")) {
            hintBuffer.append("\n AND 1 = 0 ");
          }
          else {
            hintBuffer.append(new StringBuffer("\n AND /* ").append(((VbztDepTreeNode)m_twi).getObjectName()).append(". */ ROWNUM <= ").toString()).append(currentToken.substring(1));
          }
        }
        
        // Skips through "with", so "~25% of rows with 1 = 1" leaves "1 = 1 " as the plain
        // predicate.
        while (tk.hasMoreTokens()) { 
          if (tk.nextToken().equalsIgnoreCase("with")) break;
        }
      }
      else {
        predicateBuffer.append(currentToken).append(" ");
      }
      
      determineIfHint = false;
    }
    
    if (predicateBuffer != null && predicateBuffer.length() > 0) {
      //...make sure predicate only involves the current table
      try {
        // The predicate is tried in a query that returns no rows (where 1 = 0 and (...)) against
        // the source table, so a syntax or column error surfaces as VdbSQLException and is logged.
        // The query is not run when no link name was found.
        String globalName = getSourceGlobalName();
        if (! m_noDBLinkFound) {
          ((VbztDepTreeNode)m_twi).m_wist.getSourceSession().executeQuery(new StringBuffer("select count(*) from ").append(QUOTE).append(((VbztSchemaWorkItem)m_twi).getPreMapSchemaName()).append("\".\"").append(((VbztDepTreeNode)m_twi).getObjectName()).append(QUOTE).append(globalName).append(" where 1 = 0 and (").append(predicateBuffer.toString()).append(")").toString());
        }
        
        // A predicate with no letters, such as "1 = 1 ", has no column names and skips the
        // table-name test.
        int lastIndex = predicateBuffer.length()-1;
        while (lastIndex > -1 && 
               !Character.isLetter(predicateBuffer.charAt(lastIndex)))
          {
            --lastIndex;
          }
        if (lastIndex > -1) {
          String predStr = predicateBuffer.toString();
          String nonColStr = "#$_";
          boolean found = false;
          // Looks for a dot preceded by the table name, plain or quoted, with a character before
          // the name that is not a letter, digit, #, $ or _. If none is found, impact 2250 is
          // logged. For table EMP and "x = 1 and EMP.sal > 5", the dot is at 13, start is 10, and
          // "EMP" matches after a space.
          int dotIndex = predStr.indexOf('.');
          int namelen = (((VbztDepTreeNode)m_twi).getObjectName().length());
          while (!found && dotIndex != -1) {
            int len = 0;
            int start = dotIndex - namelen;
            int end = dotIndex;
            if (dotIndex == 0) {
              ++len;
            }
            else if (predStr.charAt(dotIndex-1) == '"') {
              --start; --end; ++len;
            }
            if (start > 0) {
              char previousChar = predStr.charAt(start-1);
              if (((len != 1) || previousChar == '"') 
                  && (nonColStr.indexOf(previousChar) == -1)
                  && (!Character.isLetterOrDigit(previousChar))
                  && (predStr.substring(start, end).equalsIgnoreCase(((VbztDepTreeNode)m_twi).getObjectName()))) {
                found = true;
              }
            }
            // With len 0 the cut keeps the dot, so the next pass sees index 0 and steps past it by
            // one.
            predStr = predStr.substring(dotIndex+len);
            dotIndex = predStr.indexOf('.');
          }
          if (! found) {
            ((VbztDepTreeNode)m_twi).m_wist.logImpact("0010", "0003", new VbztComment("2250", ((VbztSchemaWorkItem)m_twi).getPreMapSchemaName(), ((VbztDepTreeNode)m_twi).getObjectName(), predicateBuffer.toString()), new VbztComment("1052"), m_twi.getVxxObjectType(), ((VbztSchemaWorkItem)m_twi).getEntryKey());
          }
        }
      }
      catch (VdbSQLException e) {
        ((VbztDepTreeNode)m_twi).m_wist.logImpact("0010", "0002", new VbztComment("2244", ((VbztSchemaWorkItem)m_twi).getPreMapSchemaName(),
                                                                                  ((VbztDepTreeNode)m_twi).getObjectName(), predicateBuffer.toString(), e.reason), new VbztComment("1021"), m_twi.getVxxObjectType(), ((VbztSchemaWorkItem)m_twi).getEntryKey());
        VxxtTRACE.stackTrace(e);
      }
      catch (VdbLostConnectionException e) {
        ((VbztDepTreeNode)m_twi).m_wist.logImpact("0009", "0002", new VbztComment("0008", e.reason), new VbztComment("1008"), m_twi.getVxxObjectType(), ((VbztSchemaWorkItem)m_twi).getEntryKey());
        VxxtTRACE.stackTrace(e);
      }
    }
    
    // The " with 1 = 0" test reads the user predicate still stored on the work item, because
    // setUserPredicate runs last.
    if (hintBuffer.length() != 0 && !m_twi.getUserPredicate().endsWith(" with 1 = 0")) {
      //add ROWNUM restrictions
      if (hintbuild) {
        //block rownum restrictions with scalar sub queries.
        if (predicateBuffer.length() != 0) {
          // The percentage subquery counts only rows matching the plain predicate; for "~25%" with
          // "1 = 1" the result is "1 = 1 \n AND ROWNUM <= (SELECT 25/100 * COUNT(...) FROM ...\n
          // WHERE 1 = 1 )".
          hintBuffer.append("\n WHERE ").append(predicateBuffer.toString());
        }
        hintBuffer.append(")");
      }
      predicateBuffer.append(hintBuffer.toString());
    }
    

    // The result replaces the work item's user predicate, which buildDataMoverPredicate then reads
    // back.
    m_twi.setUserPredicate(predicateBuffer.toString());
  }




}
