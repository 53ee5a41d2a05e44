/*
 * Builds an HTML report of schema comparison results from a compare tree and its per-node diff
 * collections, and writes it to a file the user picks in a save dialog. Callers set the sources,
 * scope spec, options and show flags through the setters, call selectDestination to fill
 * m_destination, and then call generate. generate opens a VdkReportWriter, registers the shared
 * styles in initStyles, and writes the sections in a fixed order: comparison spec, summary, the
 * optional tree and the optional details. Member fields are bound once to named styles, so each
 * section sets their values and then writes the style by name. Every VdkException is passed to the
 * application's exitApp.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.FileDialog;
import java.awt.Frame;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdk.VdkException;
import oracle.sysman.vdk.VdkReportField;
import oracle.sysman.vdk.VdkReportGraphic;
import oracle.sysman.vdk.VdkReportHeader;
import oracle.sysman.vdk.VdkReportString;
import oracle.sysman.vdk.VdkReportStyle;
import oracle.sysman.vdk.VdkReportWriter;
import oracle.sysman.vdk.VdkUtil;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
Writes an HTML report of compare results to the file chosen
with selectDestination.
*/



public class VtzcReportWriter
{

 /**
  * Column used for left-aligned body fields, and also the number of &nbsp; prefixes on the "no
  * differences" line; at 0 that line gets no prefix.
  */
 static int BODY_INDENT = 0;
 /**
  * Spaces per tree depth level in generateTree; a node at depth 3 is indented by 3 * 5 = 15
  * spaces.
  */
 static int HIER_INDENT = 5;

 VtzcTree m_tree;
 Frame m_frame;
 /**
  * Must be set through setComparisonSpec before generate, because generateCompSpec and
  * generateCompSpecWhat dereference it without a null check.
  */
 VbzuScopeSpec m_scopeSpec;

 
 /** name of the file the report will go to */
 String m_destination = null;

 /** DDL source for the first source */
 String m_leftSource;
 /** true if m_leftSource is a baseline */
 boolean m_leftIsBaseline;
 /** DDL source for the second source */
 String m_rightSource;
 /** true if m_rightSource is a baseline */
 boolean m_rightIsBaseline;
 /** DDL source for intra-DB compare */
 String m_intraSource;


 
 /** number of discrepancies in most recent comparison */
 int m_differentCount = 0;



 // compare options
 boolean m_ignoreTableSpaceFlag;
 boolean m_ignoreStorageAttrsFlag;
 boolean m_matchConstraintsByNameFlag;
 /**
  * Printed only when m_matchConstraintsByNameFlag is false; see generateCompSpecOptions.
  */
 boolean m_ignoreConstraintNameDiffsFlag;

 // controls for tree and detail
 boolean m_showFullTree = true;
 /**
  * Gates the whole tree section in generate.
  */
 boolean m_showTree = true;
 /**
  * Gates the whole details section in generate.
  */
 boolean m_showDetail = true;
 
 /**
  * These six fields are bound to named styles in initStyles, so setting a value here and then
  * calling writeStyle with that style's name prints the value; the same objects are reused for
  * every row.
  */
 VdkReportHeader m_header0Field = new VdkReportHeader("01");
 VdkReportHeader m_header1Field = new VdkReportHeader("02");
 VdkReportString m_attrField    = new VdkReportString("01");
 VdkReportString m_valueField   = new VdkReportString("02");
 /**
  * The right field is placed at column 41 and the left field at BODY_INDENT in "_pairStyle",
  * independent of their ids "11" and "12".
  */
 VdkReportString m_rightField   = new VdkReportString("11");
 VdkReportString m_leftField    = new VdkReportString("12");

 
 /**
  * State icons come from the Vtzc bundle in imageFileNameFromState, and object-type icons come
  * from the Vta bundle in imageFileNameFromType.
  */
 ImageBundle m_vtzcImgBundle;
 ImageBundle m_vtaImgBundle;

 /** message bundle for Vtz, used by all */
 private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtz");

 /**
  * Used for the wait and default cursor and for exitApp on every failure path.
  */
 private VtzApplication     m_theApp = null;
 /**
  * Supplies the diff collection for each tree node; a non-empty result decides both the tree
  * hyperlink and the detail block.
  */
 private VtzcDbComponent    m_compareCom = null;


 /**
 constructor
 */
 public VtzcReportWriter(VtzcTree tree, VtzcCompareApp theApp, 
			 VtzcDbComponent compareCom)
 {
  m_vtzcImgBundle = new ImageBundle(theApp, "Vtzc");
  m_vtaImgBundle  = new ImageBundle(theApp, "Vta");

  m_theApp = theApp;
  m_tree = tree;
  // The cast requires the passed application to also be a WebApplication; its frame becomes the
  // owner of the FileDialog in selectDestination.
  m_frame = ((WebApplication)theApp).getFrame();
  m_compareCom = compareCom;
 } // end constructor



 /**
  * The anchor name is the node's db object id as a string; generateTree links to it and
  * generateDetails defines it, so both must use this method for the links to resolve.
  */
 private String deriveReferenceId(VtzcItem item)
 {
  return item.getDbObjId().toString();
 }
 
 /**
 this does the actual report writing, using the VdkReport stuff stuff
 */
 public void generate()
 {
  VdkUtil vdkUtil = new VdkUtil();
  vdkUtil.setName(getMsg("7009"));
  vdkUtil.setVersion("");

  // The wait cursor is set before the try, so the finally block restores the default cursor even
  // when a nested catch returns early.
  m_theApp.getVtzApp().setWaitCursor();
  
  // initialize the object
  try
  {
   VdkReportWriter reporter = new VdkReportWriter();
   
   // set layout
   reporter.setFilename(m_destination);
   // With 100 columns, each printRule below spans getColumns()/10 = 10.
   reporter.setColumns(100);
   reporter.setHtml(true);
   
   reporter.setDocumentTitle(getMsg("7509", m_leftSource, m_rightSource));
   reporter.setLineSpacing(0);
   reporter.setTableOfContents(true);
   
   // Must run before any writeStyle call, because "header0", "header1", "_attrValueStyle" and
   // "_pairStyle" are only registered here.
   initStyles(reporter);
   try
   {
    reporter.open();
    try
    {
     // Reuses message 7509 with both source names, the same text as the document title.
     reporter.standardHeader(getMsg("7508"), "", "", getMsg("7509", m_leftSource, m_rightSource), "", "", "", "", "", "-");
     reporter.blankLine();
     reporter.printRule(0, reporter.getColumns()/10, 1);
     reporter.blankLine();
     
     m_header0Field.setValue(getMsg("7510"));
     reporter.writeStyle("header0");
     generateCompSpec(reporter);
     
     reporter.blankLine();
     m_header0Field.setValue(getMsg("7511"));
     reporter.writeStyle("header0");
     generateSummary(reporter);
     
     if (m_showTree)
     {
      reporter.blankLine();
      if (m_showFullTree)
       m_header0Field.setValue(getMsg("7512"));
      else
       m_header0Field.setValue(getMsg("7513"));
      reporter.writeStyle("header0");
      generateTree(reporter);
     }

     if (m_showDetail)
     {
      reporter.blankLine();
      m_header0Field.setValue(getMsg("7538"));
      reporter.writeStyle("header0");
      generateDetails(reporter);
     }

     // close is reached only when every section wrote without throwing; an exception in a section
     // skips it and goes to the catch.
     reporter.close();
    }
    catch (VdkException ee)
    {
     // After exitApp the method returns, and the outer finally still resets the cursor.
     m_theApp.getVtzApp().exitApp(1, true, ee.getVdkMessage().getMessage());
     return;
    }
   }
   catch (VdkException e)
   {
    m_theApp.getVtzApp().exitApp(1, true, e.getVdkMessage().getMessage());
    return;
   }
  }
  finally
  {
   m_theApp.getVtzApp().setDefaultCursor();
  }
 } // end generate
 


 /**
   * Generates output for specification of comparison. 
   @param reporter reporting object 
   */
  private void generateCompSpec(VdkReportWriter reporter)
  {
   try
   {
    reporter.blankLine();
    m_header1Field.setValue(getMsg("7514"));
    reporter.writeStyle("header1");
    generateCompSpecWhat(reporter);
    // The schema map section is written only for a dual-source compare with at least one
    // left/right schema mapping.
    if ((m_scopeSpec.getDualSourceFlag()) && (m_scopeSpec.getSchemaMap().getCount() > 0))
    {
        reporter.blankLine();
        m_header1Field.setValue(getMsg("7515"));
        reporter.writeStyle("header1");
        generateCompSpecSchemaMap(reporter);
    }

    reporter.blankLine();
    m_header1Field.setValue(getMsg("7516"));
    reporter.writeStyle("header1");
    generateCompSpecOptions(reporter);
   }
   catch (VdkException e)
   {
    m_theApp.getVtzApp().exitApp(1, true, e.getVdkMessage().getMessage());
   }
  } // end generateCompSpec



  private void generateCompSpecOptions(VdkReportWriter reporter)
  {
   try
   {
    m_attrField.setValue(getMsg("7520"));
    // Concatenating the boolean with a space yields "true " or "false ", because the value field
    // takes a String here.
    m_valueField.setValue(m_ignoreTableSpaceFlag+" ");
    reporter.writeStyle("_attrValueStyle");
    
    m_attrField.setValue(getMsg("7521"));
    m_valueField.setValue(m_ignoreStorageAttrsFlag+" ");
    reporter.writeStyle("_attrValueStyle");
    
    m_attrField.setValue(getMsg("7522"));
    m_valueField.setValue(m_matchConstraintsByNameFlag+" ");
    reporter.writeStyle("_attrValueStyle");
    
    // The constraint-name-differences option is only meaningful, and only printed, when
    // constraints are not matched by name.
    if (!m_matchConstraintsByNameFlag)
    {
     m_attrField.setValue(getMsg("7523"));
     m_valueField.setValue(m_ignoreConstraintNameDiffsFlag+" ");
     reporter.writeStyle("_attrValueStyle");
    } 
   }
   catch (VdkException e)
   {
    m_theApp.getVtzApp().exitApp(1, true, e.getVdkMessage().getMessage());
   }
  }

  private void generateCompSpecSchemaMap(VdkReportWriter reporter)
  {
   VbzuSchemaMap  schemaMap = m_scopeSpec.getSchemaMap();
   int count;

   // One "_pairStyle" row per mapping, with the left schema name in the left column and the right
   // one at column 41.
   count = schemaMap.getCount();

   for (int i = 0; i < count; ++i)
   {
     try
     {
      m_leftField.setValue(schemaMap.getLeftAt(i));
      m_rightField.setValue(schemaMap.getRightAt(i));
      reporter.writeStyle("_pairStyle");
     }
     catch (VdkException e)
     {
      // The first write failure exits and stops the loop, so later mappings are not attempted.
      m_theApp.getVtzApp().exitApp(1, true, e.getVdkMessage().getMessage());
      return;
     }
    }
  }

  private void generateCompSpecWhat( VdkReportWriter reporter)
  {
   VdkReportStyle colHeaderStyle;
   VdkReportField field;

   try
   {
    colHeaderStyle = new VdkReportStyle("OptionsStyle", 4);
    reporter.addStyle(colHeaderStyle);

    field = new VdkReportString("01");
    field.setLine(-1);
    field.setWidth(100);
    field.setBold(false);
    field.setColumn(BODY_INDENT);
    colHeaderStyle.addField(field);
   }
   catch (VdkException e)
   {
    m_theApp.getVtzApp().exitApp(1, true, e.getVdkMessage().getMessage());
    return;
   }

   try
   {
    String s1;
    String s2;

    // Each source label is message 7517 when that side is a baseline and 7518 otherwise; the
    // labels are substituted into messages 7533 and 7534 below.
    if (m_leftIsBaseline)
     s1 = getMsg("7517");
    else
     s1 = getMsg("7518");
    if (m_rightIsBaseline)
     s2 = getMsg("7517");
    else
     s2 = getMsg("7518");

    // For a single-source (intra-database) compare, one extra line names the intra source with the
    // left label, and then both labels are replaced by message 7536 for the two source lines that
    // follow.
    if (!m_scopeSpec.getDualSourceFlag())
    {
        String s = reporter.formatTextAttributes(getMsg("7519", s1, m_intraSource), 1);
        m_attrField.setValue(s);
        m_valueField.setValue("");
        reporter.writeStyle("_attrValueStyle");
        s1 = getMsg("7536");
        s2 = getMsg("7536");
    }
    
    // compare source(s)
    m_attrField.setValue(getMsg("7533", s1));
    m_valueField.setValue(m_leftSource);
    reporter.writeStyle("_attrValueStyle");

    m_attrField.setValue(getMsg("7534", s2));
    m_valueField.setValue(m_rightSource);
    reporter.writeStyle("_attrValueStyle");
    
    // compare object types
    m_attrField.setValue(getMsg("7535"));
    m_valueField.setValue(m_scopeSpec.getTypesString());
    reporter.writeStyle("_attrValueStyle");

    // The schemas line is written only for dual-source compares, mirroring the schema map
    // condition in generateCompSpec.
    if (m_scopeSpec.getDualSourceFlag())
    {
        m_attrField.setValue(getMsg("7537"));
        m_valueField.setValue(m_scopeSpec.getSchemasString());
        reporter.writeStyle("_attrValueStyle");
    }
    
    // getAnyName false means the scope is restricted by name, so the name list is printed.
    if (!m_scopeSpec.getAnyName())
    {
        m_attrField.setValue(getMsg("7539"));
        m_valueField.setValue(m_scopeSpec.getNamesString());
        reporter.writeStyle("_attrValueStyle");
    }
   }
   catch (VdkException e)
   {
    m_theApp.getVtzApp().exitApp(1, true, e.getVdkMessage().getMessage());
   }
  } // end generateCompSpecWhat


 private void generateDetails(VdkReportWriter reporter)
 {
  VdkReportStyle style;
  VdkReportField headerField;
  VdkReportField field;
  VdkReportField leftField;
  VdkReportField rightField;
  String[][] vcResults;
  
  try
  {
   // "colHeader" holds one bold field, 40 wide, that carries each differing object's anchor
   // heading.
   style = new VdkReportStyle("colHeader", 4);
   reporter.addStyle(style);

   headerField = new VdkReportString("01");
   headerField.setLine(-1);
   headerField.setWidth(40);
   headerField.setBold(true);
   headerField.setColumn(1);
   style.addField(headerField);

   // "DiffPage" is a bordered three-column row: attribute at column 1, left value at column 41 and
   // right value at column 71.
   style = new VdkReportStyle("DiffPage", 4);
   style.setBorder(true);
   reporter.addStyle(style);

   field = new VdkReportString("01");
   field.setLine(-1);
   field.setWidth(0);
   field.setBold(true);
   field.setColumn(1);
   style.addField(field);

   leftField = new VdkReportString("02");
   leftField.setLine(-1);
   leftField.setWidth(0);
   leftField.setColumn(41);
   style.addField(leftField);

   rightField = new VdkReportString("03");
   rightField.setLine(-1);
   rightField.setWidth(0);
   rightField.setColumn(71);
   style.addField(rightField);
  }
  catch (VdkException e)
  {
   m_theApp.getVtzApp().exitApp(1, true, e.getVdkMessage().getMessage());
   return;
  }

  try
  {
   reporter.println(getMsg("7540"));
   reporter.println("");
   
   VtzcItem currNode;
   int countDiffs = 0;
   VbzuDiffCollection dc;

   currNode = m_tree.getFirstRootChild();
   // The same enumeration, starting from the first root child, drives the summary, the tree and
   // the details, so all three walk the nodes in the same order.
   Enumeration enu = m_tree.getEnumerationForReportWriter(currNode);

   while (enu.hasMoreElements())
   {
    currNode = (VtzcItem)enu.nextElement();

    dc = m_compareCom.getCompResults(currNode);
    // Only nodes with a non-null, non-empty diff collection get a detail block; this matches the
    // condition for making a hyperlink in generateTree.
    if (dc != null && !dc.isEmpty())
    {
     // The anchor name and its visible text are both the db object id, so the target matches the
     // reference written by generateTree.
     headerField.setValue(reporter.formatHyperLinkName(deriveReferenceId(currNode), currNode.getDbObjId().toString()));
     reporter.writeStyle("colHeader");

     // The shared fields are switched to the heading format for the column title row, written
     // once, and then switched back before the value rows; the order matters because writeStyle
     // prints whatever formatting the fields hold at that moment.
     field.setBold(true);
     leftField.setBold(true);
     rightField.setBold(true);
     field.setUnderline(true);
     leftField.setUnderline(true);
     rightField.setUnderline(true);
     field.setDataJustification(2);
     leftField.setDataJustification(2);
     rightField.setDataJustification(2);

     field.setValue(getMsg("7530"));
     leftField.setValue(m_leftSource);
     rightField.setValue(m_rightSource);
     reporter.writeStyle("DiffPage");
     style.setBorder(true);
     leftField.setBold(false);
     rightField.setBold(false);
     field.setUnderline(false);
     leftField.setUnderline(false);
     rightField.setUnderline(false);
     field.setDataJustification(1);
     leftField.setDataJustification(1);
     rightField.setDataJustification(1);

     // Each row from dcToValues is read as [attribute, left value, right value].
     vcResults = VtzcDbComponent.dcToValues(dc, true);
		     
     for ( int i = 0; i < vcResults.length; i++)
     {
      field.setValue(vcResults[i][0]);
      // A blank or whitespace-only value becomes &nbsp; so the HTML cell still renders; other
      // values go through setValueWithTransform.
      if (vcResults[i][1].trim().length() == 0) {
       leftField.setValue("&nbsp;");
      } else {
       leftField.setValueWithTransform(vcResults[i][1]);
      }
      if (vcResults[i][2].trim().length() == 0) {
       rightField.setValue("&nbsp;");
      } else {
       rightField.setValueWithTransform(vcResults[i][2]);
      }

      reporter.writeStyle("DiffPage");
     }
		     
     reporter.blankLine();
     reporter.printRule(0, reporter.getColumns()/10, 1);
     reporter.blankLine();
		     
     // Counts objects with differences, not value rows; an object with 5 differing attributes adds
     // 1.
     ++countDiffs; // count items with differences
    }
   }

   // When no node had differences, only message 7532 is written, after BODY_INDENT non-breaking
   // spaces.
   if (countDiffs == 0)
   {
    String currLine = "";
    for (int i = 0; i < BODY_INDENT; ++i)
      currLine += "&nbsp;";
    reporter.println(currLine + getMsg("7532"));
   }
  }
  catch (VdkException e)
  {
   m_theApp.getVtzApp().exitApp(1, true, e.getVdkMessage().getMessage());
  }
 } // end generateDetails


 /*
 summary is small, don't need indirection
 */
 private void generateSummary(VdkReportWriter reporter)
 {
  int countTotal    = 0;
  int countEqual    = 0;
  int countDiffs    = 0;
  int countLeftMiss = 0;
  int countLeftHung = 0;
  int countRHung    = 0;
  
  VtzcItem currNode;
  currNode = m_tree.getFirstRootChild();

  // Walks every node from the first root child; parent nodes are traversed but not counted.
  Enumeration enu = m_tree.getEnumerationForReportWriter(currNode);
  while (enu.hasMoreElements())
  {
   currNode = (VtzcItem)enu.nextElement();


   // only leaves are counted, by state
   if (!currNode.hasChildren())
   {
    // Only states 0, 5, 6, 3 and 4 are counted; leaves in any other state appear in no counter and
    // not in the total.
    if (currNode.getState() == 0)
     ++countEqual;
    if (currNode.getState() == 5)
     ++countDiffs;
    if (currNode.getState() == 6)
     ++countLeftMiss;
    if (currNode.getState() == 3)
     ++countLeftHung;
    if (currNode.getState() == 4)
     ++countRHung;
   }

   // Recomputed on each pass, so after the loop it is the sum of the five counters; for example 4
   // equal, 2 different and 1 in each of the other three states gives 9.
   countTotal = countEqual + countDiffs + countLeftMiss + countLeftHung + countRHung;
  }

  // Stores the number of different leaves (state 5) from this run in m_differentCount.
  m_differentCount = countDiffs;

  // The style and its two fields are created outside the try, and registered and configured inside
  // it.
  VdkReportStyle style = new VdkReportStyle("summStyle", 4);
  VdkReportField labelField = new VdkReportString("01");
  VdkReportField countField = new VdkReportString("02");
  
  try
  {
   style.setBorder(false);
   reporter.addStyle(style);

   labelField.setLine(-1);
   labelField.setWidth(30);
   labelField.setBold(false);
   labelField.setColumn(BODY_INDENT);
   style.addField(labelField);

   countField.setLine(-1);
   countField.setWidth(10);
   countField.setBold(true);
   countField.setColumn(25);
   countField.setDataJustification(3);
   style.addField(countField);
  }
  catch (VdkException e)
  {
   m_theApp.getVtzApp().exitApp(1, true, e.getVdkMessage().getMessage());
   return;
  }

  try
  {
   labelField.setValue(getMsg("7524"));
   countField.setValue(countLeftMiss);
   reporter.writeStyle("summStyle");
   
   labelField.setValue(getMsg("7525"));
   countField.setValue(countDiffs);
   reporter.writeStyle("summStyle");
   
   labelField.setValue(getMsg("7526"));
   countField.setValue(countLeftHung);
   reporter.writeStyle("summStyle");
   
   labelField.setValue(getMsg("7527"));
   countField.setValue(countRHung);
   reporter.writeStyle("summStyle");

   // The equal row is omitted when no leaves are equal; every other row is printed even when its
   // count is 0.
   if (countEqual != 0)
   {
    labelField.setValue(getMsg("7528"));
    countField.setValue(countEqual);
    reporter.writeStyle("summStyle");
   }

   labelField.setValue(getMsg("7529"));
   countField.setValue(countTotal);
   reporter.writeStyle("summStyle");
  }
  catch (VdkException e)
  {
   m_theApp.getVtzApp().exitApp(1, true, e.getVdkMessage().getMessage());
  }
 } // end generateSummary



 /**
 generate the tree area of the page
 */
 private void generateTree(VdkReportWriter reporter)
 {
  try
  {
   // "TreeLine" is a hierarchical style limited to 6 levels: two graphic fields at columns 1 and 2
   // and a text field at column 22.
   VdkReportStyle treeStyle = new VdkReportStyle("TreeLine", 4);
   treeStyle.setMaxLevels(6);
   treeStyle.setHierarchical(true);
   treeStyle.setWidth(0);
   reporter.addStyle(treeStyle);
   
   VdkReportField gfield;
   
   gfield = new VdkReportGraphic("gf");
   gfield.setColumn(1);
   gfield.setLine(-1);
   gfield.setWidth(0);
   treeStyle.addField(gfield);
   
   gfield = new VdkReportGraphic("gf2");
   gfield.setColumn(2);
   gfield.setLine(-1);
   gfield.setWidth(0);
   treeStyle.addField(gfield);
   
   VdkReportField field;
   field = new VdkReportString("01");
   field.setLine(-1);
   field.setColumn(22);
   field.setVerticalJustification(2);
   treeStyle.addField(field);
  }
  catch (VdkException e)
  {
   m_theApp.getVtzApp().exitApp(1, true, e.getVdkMessage().getMessage());
   return;
  }

  try
  {
   StringBuffer linebuff = new StringBuffer();
   VtzcItem currNode = m_tree.getFirstRootChild();
   int level = 0;
  
   
   Enumeration enu = m_tree.getEnumerationForReportWriter(currNode);
   while (enu.hasMoreElements())
   {
    currNode = (VtzcItem)enu.nextElement();

    // In partial-tree mode, nodes that are not visible produce no line at all, including their
    // indentation.
    if (!m_showFullTree)
     if (!currNode.isVisible())
      continue;
    
    // The indent is depth * HIER_INDENT spaces; for example depth 2 gives 10 spaces before the
    // icons.
    level = currNode.getDepth();
    linebuff.setLength(0);
    linebuff.append(reporter.space(level * HIER_INDENT));
    
    // The state icon is chosen with the leaf flag set when the node has no children, because
    // leaves and parents use different image sets.
    linebuff.append(reporter.formatImageAttributes(
						   imageFileNameFromState(currNode.getState(),
									  !currNode.hasChildren()),
						   0,
						   true, 0, true, 0, 0, 0, ""));

    linebuff.append(reporter.formatImageAttributes(imageFileNameFromType(currNode.getTypeIndex()),
						   0,
						   true, 0, true, 0, 0, 0, ""));

    // only make into link if there are differences
    VbzuDiffCollection dc = m_compareCom.getCompResults(currNode);
    if (dc != null && !dc.isEmpty())
    {
     // The reference uses deriveReferenceId, the same anchor name that generateDetails writes for
     // this node.
     linebuff.append(reporter.formatHyperLinkReference(deriveReferenceId(currNode),
						       currNode.getName()));
    }
    else
    {
     // Nodes without differences show their plain label; the cast requires every VtzcItem here to
     // also be a DTreeSimpleChild.
     linebuff.append(((DTreeSimpleChild)currNode).getLabel());
    }
    
    reporter.write(0, linebuff.toString(), true);
   }
  }
  catch (VdkException e)
  {
   m_theApp.getVtzApp().exitApp(1, true, e.getVdkMessage().getMessage());
  }
 } // end generateTree


 private String getHtmlForImages(String s)
 {
	 URL baseUrl = null;

	 ClientRuntime clientRuntime = ClientRuntime.getDefault();

	 if(clientRuntime.isApplet())
	 {
		try
		{
	 		baseUrl = new URL(clientRuntime.getApplicationProperty("EMSDK_WEBSERVER_CODEBASE"));
		}

		catch(MalformedURLException e)
		{
			// The failure is only traced; baseUrl stays null, so the method returns "" and the
			// image reference is empty.
			VxxtTRACE.out("VtzcReportWriter.getWebApplicationCodeBase(): MalformedURLException: " + e);
		}

		if(baseUrl != null)
		{
			return baseUrl.toString()+s;
		}

		else
		{
			return "";
		}
	}

	else
	{
		return "file:///"+System.getProperty("ORACLE_HOME")+"/classes"+s;
	}
 }

  
 /**
  * Each getMsg overload looks up a code in the Vtz message bundle with the flag false; the one-
  * and two-parameter forms pass their strings as substitution arguments.
  */
 private String getMsg(String injectCode)
 {
  return  m_msgBundle.getMessage(injectCode, false);
 }
  
 private String getMsg(String injectCode, String param1)
 {
  // The parameters are wrapped in an Object array, in the order in which the message's
  // placeholders receive them.
  Object[] params = new Object[1];
  params[0] = param1;  
  return m_msgBundle.getMessage(injectCode, false, params);
 }
  
 private String getMsg(String injectCode, String param1, String param2)
 {
  Object[] params = new Object[2];
  params[0] = param1;  
  params[1] = param2;  
  return m_msgBundle.getMessage(injectCode, false, params);
 }
 

 /**
 maps a tree node state to its image, using the non-static image bundles
 */
 private String imageFileNameFromState(int state, boolean isLeaf)
 {
  // Leaves and parents map states 0, 5, 6, 7 and 8 to different images, while states 1 to 4 use
  // the same images for both; states 2 and 4 share image 1013.
  String fileName = null;

  if (isLeaf)
		       switch(state)
		       {
		       case 0:  fileName = m_vtzcImgBundle.getImageFileName("1009"); break;
		       case 1:  fileName = m_vtzcImgBundle.getImageFileName("1017"); break;
		       case 2:  fileName = m_vtzcImgBundle.getImageFileName("1013"); break;
		       case 3:  fileName = m_vtzcImgBundle.getImageFileName("1012"); break;
		       case 4:  fileName = m_vtzcImgBundle.getImageFileName("1013"); break;
		       case 5:  fileName = m_vtzcImgBundle.getImageFileName("1011"); break;
		       case 6:  fileName = m_vtzcImgBundle.getImageFileName("1010"); break;
		       case 7:  fileName = m_vtzcImgBundle.getImageFileName("1019"); break;
		       case 8:  fileName = m_vtzcImgBundle.getImageFileName("1018"); break;

		       // the following is to handle insufficient error handling 
		       default: 	    m_theApp.getVtzApp().exitApp(1, true, "Unrecognized tree node state: "+state);
		       // After exitApp, fileName is still set to the default image 1009, so
		       // getHtmlForImages never receives null from this branch.
		       fileName = m_vtzcImgBundle.getImageFileName("1009");
		       break;
		       }
  else
		       switch(state)
		       {
		       case 0:  fileName = m_vtzcImgBundle.getImageFileName("1025"); break;
		       case 5:  fileName = m_vtzcImgBundle.getImageFileName("1027"); break;
		       case 6:  fileName = m_vtzcImgBundle.getImageFileName("1026"); break;
		       case 7:  fileName = m_vtzcImgBundle.getImageFileName("1029"); break;
		       case 8:  fileName = m_vtzcImgBundle.getImageFileName("1027"); break;
		       // states 1 to 4 use the same images as the leaf states
		       case 1:  fileName = m_vtzcImgBundle.getImageFileName("1017"); break;
		       case 2:  fileName = m_vtzcImgBundle.getImageFileName("1013"); break;
		       case 3:  fileName = m_vtzcImgBundle.getImageFileName("1012"); break;
		       case 4:  fileName = m_vtzcImgBundle.getImageFileName("1013"); break;

		       // the following is to handle insufficient error handling 
		       default: 	    m_theApp.getVtzApp().exitApp(1, true, "Unrecognized tree node state: "+state);
		       fileName = m_vtzcImgBundle.getImageFileName("1009");
		       break;
		       }

  // The bundle's file name is turned into a URL or file path by getHtmlForImages.
  return getHtmlForImages(fileName);

 } // end imageFileNameFromState
  

 

 private String imageFileNameFromType(int type)
 {
  String fileName = null;  
  
  // Only the listed type indexes have icons; any other index, such as 18 or 20, reaches the
  // default branch, which calls exitApp and falls back to image 1500.
  switch(type)
		       {
		       case 0:    fileName = m_vtaImgBundle.getImageFileName("2105"); break;
		       case 1:    fileName = m_vtaImgBundle.getImageFileName("2106"); break;
		       case 2:    fileName = m_vtaImgBundle.getImageFileName("2200"); break;
		       case 3:    fileName = m_vtaImgBundle.getImageFileName("2108"); break;
		       case 4:    fileName = m_vtaImgBundle.getImageFileName("2112"); break;
		       case 5:    fileName = m_vtaImgBundle.getImageFileName("2109"); break;
		       case 6:    fileName = m_vtaImgBundle.getImageFileName("2110"); break;
		       case 7:    fileName = m_vtaImgBundle.getImageFileName("2111"); break;
		       case 8:    fileName = m_vtaImgBundle.getImageFileName("2157"); break;
		       case 9:    fileName = m_vtaImgBundle.getImageFileName("2151"); break;
		       case 10:   fileName = m_vtaImgBundle.getImageFileName("2201"); break;
		       case 11:   fileName = m_vtaImgBundle.getImageFileName("2104"); break;
		       case 12:   fileName = m_vtaImgBundle.getImageFileName("2103"); break;
		       case 13:   fileName = m_vtaImgBundle.getImageFileName("2101"); break;
		       case 14:   fileName = m_vtaImgBundle.getImageFileName("2202"); break;
		       case 15:   fileName = m_vtaImgBundle.getImageFileName("2113"); break;
		       case 16:   fileName = m_vtaImgBundle.getImageFileName("2150"); break;
		       case 17:   fileName = m_vtaImgBundle.getImageFileName("2102"); break;
		       case 19:   fileName = m_vtaImgBundle.getImageFileName("2100"); break;
		       case 25:   fileName = m_vtaImgBundle.getImageFileName("2259"); break;
		       case 31:   fileName = m_vtaImgBundle.getImageFileName("2121"); break;
		       case 32:   fileName = m_vtaImgBundle.getImageFileName("2122"); break;
		       case 33:   fileName = m_vtaImgBundle.getImageFileName("2123"); break;
		       case 167:  fileName = m_vtaImgBundle.getImageFileName("1501"); break;
		       case 168:  fileName = m_vtaImgBundle.getImageFileName("2000"); break;

		       // the following is to handle insufficient error handling 
		       default: 			m_theApp.getVtzApp().exitApp(1, true, "Unrecognized tree node state: "+type);
		       fileName = m_vtaImgBundle.getImageFileName("1500");
		       break;
		       }
  return getHtmlForImages(fileName);

 } // end imageFileNameFromType



  
 /**
  * Registers the four shared styles and binds the member fields to them. Because writeStyle prints
  * the fields' current values, later setValue calls on these members determine the output of every
  * attribute, pair and header row.
  */
 private void initStyles(VdkReportWriter reporter)
 {
  try
  {
   VdkReportStyle style = new VdkReportStyle("header0", 4);
   reporter.addStyle(style);

   m_header0Field.setLine(-1);
   m_header0Field.setWidth(40);
   m_header0Field.setBold(true);
   m_header0Field.setColumn(1);
   style.addField(m_header0Field);

   style = new VdkReportStyle("header1", 4);
   reporter.addStyle(style);

   m_header1Field.setLine(-1);
   m_header1Field.setWidth(40);
   m_header1Field.setBold(true);
   m_header1Field.setColumn(1);
   m_header1Field.setValue(1);
   style.addField(m_header1Field);

   style = new VdkReportStyle("_attrValueStyle", 4);
   style.setBorder(false);
   reporter.addStyle(style);

   m_attrField.setLine(-1);
   m_attrField.setBold(false);
   // The attribute column starts at BODY_INDENT and the value column at 41, the same split as
   // "_pairStyle" and the details table.
   m_attrField.setColumn(BODY_INDENT);
   style.addField(m_attrField);

   m_valueField.setLine(-1);
   m_valueField.setBold(true);
   m_valueField.setColumn(41);
   style.addField(m_valueField);

   style = new VdkReportStyle("_pairStyle", 4);
   style.setBorder(false);
   reporter.addStyle(style);

   m_leftField.setLine(-1);
   m_leftField.setWidth(26);
   m_leftField.setBold(false);
   m_leftField.setColumn(BODY_INDENT);
   style.addField(m_leftField);

   m_rightField.setLine(-1);
   m_rightField.setWidth(30);
   m_rightField.setBold(false);
   m_rightField.setColumn(41);
   style.addField(m_rightField);
  }
  catch (VdkException e)
  {
   m_theApp.getVtzApp().exitApp(1, true, e.getVdkMessage().getMessage());
   return;
  }
 } // end initStyles



  /**
  pop up a FileDialog to let user choose output file for the report
  */
  public boolean selectDestination(String theSrcName)
  {
      // Suggests theSrcName + ".html" in the report directory. A cancelled dialog leaves getFile
      // null, so m_destination is cleared and false is returned. Any exception calls exitApp, and
      // status stays false.
      boolean status = false;
      String msg = null;
      
      m_theApp.getVtzApp().setWaitCursor();
      
      try
      {
          FileDialog fd = new FileDialog(m_frame, getMsg("7507"), FileDialog.SAVE);
          fd.setFile(theSrcName + ".html");
          fd.setDirectory(ReportGenerator.getFullReportDirectory());
          // FileDialog is modal, so show returns only after the user accepts or cancels.
          fd.show();
	  
          if (fd.getFile() != null)
          {
              // The path is the dialog's directory string and file name joined with no separator
              // added here.
              m_destination = fd.getDirectory() + fd.getFile();
              status = true;
          }
          else
          {
              m_destination = null;
          }
      }
      catch (Exception fe)
      {
          m_theApp.getVtzApp().exitApp(1, true, fe.getMessage());
      }
      finally
      {
          m_theApp.getVtzApp().setDefaultCursor();
      }
      
      return status;
  } // end selectDestination




 //
 // setters
 //

 public void setComparisonOptions(boolean ignoreTableSpaceFlag,
				  boolean ignoreStorageAttrsFlag,
				  boolean matchConstraintsByNameFlag,
				  boolean ignoreConstraintNameDiffsFlag)
 {
  // These flags are only echoed in the options section; they do not affect which nodes or rows are
  // written.
  m_ignoreTableSpaceFlag = ignoreTableSpaceFlag;
  m_ignoreStorageAttrsFlag = ignoreStorageAttrsFlag;
  m_matchConstraintsByNameFlag = matchConstraintsByNameFlag;
  m_ignoreConstraintNameDiffsFlag = ignoreConstraintNameDiffsFlag;
 }
 
 public void setComparisonSpec(VbzuScopeSpec scopeSpec)
 {
     m_scopeSpec = scopeSpec;
 }

 public void setShowDetail(boolean b)
 {
  m_showDetail = b;
 }
 
 public void setShowFullTree(boolean b)
 {
  m_showFullTree = b;
 }
 
 public void setShowTree(boolean b)
 {
  m_showTree = b;
 }
 
 public void setSources(String leftSource, boolean leftIsBaseline, String rightSource, boolean rightIsBaseline,
			String intraBaseLineName, String intraSource, int intraId)
 {
  m_leftSource = leftSource;
  m_rightSource = rightSource;
  m_leftIsBaseline = leftIsBaseline;
  m_rightIsBaseline = rightIsBaseline;

  // Left baseline: the intra source becomes "name.source;id", for example ("BASE", "SRC", 3) gives
  // "BASE.SRC;3". Otherwise intraSource is used as is, and the baseline name and id are ignored.
  if (m_leftIsBaseline)
   m_intraSource   = intraBaseLineName + "." + intraSource + ";" + intraId;
  else
   m_intraSource   = intraSource;
 }
  
} // end VtzcReportWriter
