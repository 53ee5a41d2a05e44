/*
 * Adapts a data-driven tree to the inherited VttzGridProxy and adds popup-menu and drag-source
 * roles. Drop notices are accepted but ignored, no drag actions are offered, and a fixed object id
 * is reported. A private helper can splice a quoted user name into a query at its placeholder.
 */
package oracle.sysman.vtz.vtzc;

import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtt.vttz.VttzGridProxy;
import oracle.sysman.vtz.VtzApplication;

public class VtzcAttributeProxy extends VttzGridProxy implements PopupMenuSource , VtaDragSourceListener
{

 private String m_cmusername = "";
private int m_isObjectUpdatable;

/**
 *
 * For data-driven trees
 */
public VtzcAttributeProxy (DataDrivenTree  theTree, VtzApplication application )
{
  super( theTree,application);
}

  /**
   * Replaces the "?" placeholder in the query with the quoted domain user.
   */
  private String bindDomainUser(String q, String domainUser) {
    // Exactly two tokens are read, so the query needs text on both sides of a "?", or nextToken
    // throws NoSuchElementException. For "a=? and b" the result is "a='user' and b". In "x?y?z"
    // the text after the second "?" is lost.
    StringTokenizer st = new StringTokenizer(q, "?", false);
      StringBuffer sb = new StringBuffer();

      sb.append(st.nextToken ());
      sb.append ("'");
      sb.append (domainUser);
      sb.append ("'");
      sb.append (st.nextToken ());

      return sb.toString();

	}

public void dropOccurred (int modifiers)
{
}

       public int getSourceActions()
		{
		  // Zero means no drag action is offered from this source.
		  return 0;
		}


protected int getVxxObjectId()
{
  return 116;
}

}
