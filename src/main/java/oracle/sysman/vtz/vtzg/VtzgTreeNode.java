/*
 * Provides a tree node for the propagation object tree that marks objects found in lists of grant
 * and dependency problem names. Those lists and the three label names for attribute, grant and
 * dependency nodes are static. The full constructor therefore replaces them for every node created
 * afterwards, including the children built by buildChildNode. fixDown walks the subtree, marking
 * problems and leaving problem branches expanded, and openTo expands a path down to a named child
 * and selects it. Nodes with a problem paint in red.
 */
package oracle.sysman.vtz.vtzg;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTATreeNode;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vtaGallery.VTATreeNodeBase;

public class VtzgTreeNode extends VTATreeNode
{

  /**
   * True when this node's name is in the dependency problem list; read directly by child nodes in
   * fixDown.
   */
  boolean dProblem = false;
  /**
   * True when this node's name is in the grant problem list; read directly by child nodes in
   * fixDown.
   */
  boolean gProblem = false;

  /**
   * Set by the first dependency check, after which the stored dProblem is returned instead of
   * searching again.
   */
  private boolean dHasBeenSet = false;
  private boolean gHasBeenSet = false;
  /**
   * Whether the node paints in red; starts as dProblem or gProblem and fixDown can later set it
   * from its children.
   */
  private boolean problem = false;
  /**
   * Static, so the arrays passed to the latest full constructor apply to every node.
   */
  private static String[] dNames;
  private static String[] gNames;

  /**
   * The value nameInProblemNames compares against to choose the grant list; its negation selects
   * the dependency list.
   */
  private static final boolean grants = true;

  private static String AttName = "";                               //$NON-NLS-1$
  private static String GrantName = "";                             //$NON-NLS-1$
  private static String DependName = "";                            //$NON-NLS-1$





  public VtzgTreeNode() {}

  public VtzgTreeNode(VdbIDLSession sess
                     ,int type
                     ,String schema
                     ,String name
                     ,String[] dnames
                     ,String[] gnames)
  {
    super(sess, type, schema, name);
    VtzgTreeNode.dNames = dnames;
    VtzgTreeNode.gNames = gnames;



    // The three label names are reloaded from the Vtz bundle on each full construction and are
    // shared by all nodes.
    MessageBundle mgbl = new MessageBundle("Vtz");              //$NON-NLS-1$

    VtzgTreeNode.AttName =
      mgbl.getMessage("4030", false);                                      //$NON-NLS-1$
    VtzgTreeNode.GrantName =
      mgbl.getMessage("4031", false);                                      //$NON-NLS-1$
    VtzgTreeNode.DependName =
      mgbl.getMessage("4032", false);                                      //$NON-NLS-1$



    // The dependency check runs before the grant check; each one searches its list only on its
    // first call for this node.
    dProblem = nameInProblemNames(!grants);
    gProblem = nameInProblemNames(grants);

    problem = dProblem || gProblem;

  }

  public VtzgTreeNode(VTATreeNode node)
  {
    // Copies the session, type, schema and name of a base node, then checks them against the
    // static lists already in place.
    super(node.getSessionBase()
         ,node.getType()
         ,node.getSchema()
         ,node.getName());
    dProblem = nameInProblemNames(!grants);
    gProblem = nameInProblemNames(grants);

    problem = dProblem || gProblem;
  }



  /**
   * This method builds the treenode to represent child nodes.
   *
   * @param index
   * @param payload
   * @param parent
   * @return the child node, carrying the child payload
   */
  protected VTATreeNodeBase buildChildNode(int index, VTAPayloadBase payload, Object parent)
  {
    // Wraps the base child in this class so it gets problem flags and red painting.
    VTATreeNodeBase selNode = new VtzgTreeNode((VTATreeNode)super.buildChildNode(index, payload, parent));
    VTAPayloadBase childPayload = payload.getChildPayload(index);

    // Children named after the attribute, grant or dependency label are leaves and can't be
    // expanded.
    if(selNode.getName().equals(AttName)
      || selNode.getName().equals(GrantName)
      || selNode.getName().equals(DependName))
    {
      selNode.setExpandable(false);
    }


    // The child's own payload at this index is set last, replacing whatever the wrapped base node
    // carried.
    selNode.setPayload(childPayload);
    return selNode;
  }

  /**
   * Marks this node and its subtree as having a problem and leaves problem nodes expanded.
   *
   * @return whether this node has a problem
   */
  public boolean fixDown()
  {

    // Assumes the parent, when present, is also a VtzgTreeNode.
    VtzgTreeNode parent =(VtzgTreeNode) getParent();

    // Under a problem parent the node doesn't recurse. It becomes a problem only if it is the
    // grant label under a grant problem, or the dependency label under a dependency problem.
    if (parent != null && (parent.gProblem || parent.dProblem))
    {
      if (parent.gProblem && m_name.equals(GrantName))
      {
        problem = true;
      }
      else if (parent.dProblem && m_name.equals(DependName))
      {
        problem = true;
      }
    }
    else
    {
      boolean old = isExpanded();
      // Expanding first is what makes the children available to getChildren below.
      if (isExpandable())
      {
        setExpanded(true);
      }


      HTreeItem [] childs = getChildren();
      int index;



      for (index = 0; index < childs.length; index++)
      {
        VtzgTreeNode child   = (VtzgTreeNode)childs[index];
        if (child.problem)
          problem = true;

        // Each child is visited even after one problem is found, so every problem in the subtree
        // gets marked.
        if (child.fixDown())
          problem = true;
      }

      // A node that was collapsed and has no problem in its subtree is collapsed again, so only
      // problem branches stay open.
      if (!old && !problem)
        setExpanded(false);
    }
    return problem;
  }



  /**
   * The grants parameter shadows the static constant, so the comparison below is between the
   * argument and true.
   */
  private boolean nameInProblemNames(boolean grants)
  {


    if (grants == VtzgTreeNode.grants)
    {
      // On later calls the stored flag is returned, so the list is searched at most once per kind
      // for each node.
      if (gHasBeenSet) return gProblem;
      gHasBeenSet = true;

      // A null list means no problems of this kind.
      if (gNames == null) return false;

      for (int index = 0; index < gNames.length; index++)
      {
        // A match counts only when this node's type code is not 19.
        if (gNames[index].equals(m_name) && m_type != 19)
        {
          return true;
        }
      }
    }
    else
    {
    	if (dHasBeenSet) return dProblem;
      dHasBeenSet = true;

      if (dNames == null) return false;

      for (int index = 0; index < dNames.length; index++)
      {
        if (dNames[index].equals(m_name) && m_type != 19)
        {
          return true;
        }
      }
    }
    return false;
  }




  /**
   * Expands the tree down to the child with the given name and selects it.
   */
  boolean openTo(String childName)
  {
    // Searches depth-first: it expands this node, selects the first direct child with the given
    // name, and otherwise recurses into each child in order until one succeeds.
    VtzgTreeNode parent =(VtzgTreeNode) getParent();

    boolean old = isExpanded();
    if (isExpandable())
    {
      setExpanded(true);
    }


    HTreeItem [] childs = getChildren();
    int index;
    boolean selected = false;



    for (index = 0; index < childs.length; index++)
    {
      // When this node's type code is 19, its direct children are never matched by name, though
      // the search still recurses into them.
      if (childName.equals(((VtzgTreeNode)(childs[index])).getName()) && m_type != 19)
      {
        childs[index].setSelected(true);
        selected = true;
        break;
      }
      else if (((VtzgTreeNode)(childs[index])).openTo(childName))
      {
        selected = true;
        break;
      }
    }



   // Collapses this node again if it was collapsed and the name wasn't found below it.
   if (!old && !selected)
   {
       setExpanded(false);
   }


   // True tells the caller to stop searching and leave this branch expanded.
   return selected;
 }


  public void paintInterior(Graphics g)
  {
    // Only the problem flag decides the colour; the Graphics colour is switched to red around
    // super.paint and then restored.
    if (problem)
    {
      Color old = g.getColor();
      g.setColor(Color.red);
      super.paint(g);
      g.setColor(old);
    }
    else
    {
      super.paint(g);
    }

  }



}
