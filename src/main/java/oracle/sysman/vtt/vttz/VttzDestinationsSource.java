/*
 * Static source for one destination node. It supplies two fixed children, scripts and jobs,
 * labelled from the "Vtz" message bundle. For each child, internal_createStaticItem builds a proxy
 * from the plan id, destination database name, the version held in the superclass field
 * m_versionNo, and the access mask. It wraps that proxy in a VttzSubObjectDestinationChildNode.
 * Version updates for the same plan overwrite that inherited field, so children created after an
 * update get the new version.
 */
package oracle.sysman.vtt.vttz;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;

public class VttzDestinationsSource extends VttzDbStaticItemSource implements VtzVersionUpdateListener
{
  private String   m_cpid          = "";
  private String   m_dbname          = "";
  private int      m_isPlanUpdatable;
  
  private ImageBundle      imgBundle;
  private static MessageBundle m_vtzMsgBundle  = new MessageBundle( "Vtz" );
  private VttzScriptProxy  m_sproxy = null;
  private VttzScriptSource m_sds    = null;
  private VttzJobProxy     m_jproxy = null;
  private VttzJobSource    m_jds    = null;

  VttzDestinationsSource(DataDrivenTree aTree,
                           VdbIDLSession aSession,
                           String cpid,
                           String dbname,
                           String destType,
                           VtzApplication theApp,
                           int isPlanUpdatable)
  {
      // destType is passed only to the superclass; this class does not keep its own copy.
      super(aTree,aSession, theApp, destType);

      m_cpid        = cpid;
      m_dbname      = dbname;

      m_isPlanUpdatable = isPlanUpdatable;

      // With sorting off, the items keep the order populateItemList adds them: scripts before
      // jobs.
      setSorted(false);

      imgBundle = new ImageBundle(aTree.getImageLoader(), "Vtoz");

      theApp.getVtzApp().getVersionUpdateAdapter().addVtzVersionUpdateListener(this);
  }

  /**
   * Get the image for an item at the given position.
   *
   * @param    index of the image to return
   *
   * @return   the image
   */
  protected Image
     getImage (final int index)
  {
    // Only indices 0 and 1 have images; any other index returns null.
    if ( index == 0 )
      return (imgBundle.getImage("1008"));
    else if ( index == 1 )
      return (imgBundle.getImage("1009"));
    else
      return( null );
  }
  protected DTreeItem 
    internal_createStaticItem(String aLabel, String anInternalName)
  {
    // The internal name, not the label, selects the branch; any other name yields null.
    if (anInternalName.equals("oracle_sysman_script"))
      {
         m_sproxy = new VttzScriptProxy((getTree()), m_cpid, m_dbname, super.m_versionNo, getApp(), m_isPlanUpdatable);
         m_sds    = new VttzScriptSource((getTree()), getSession());
         return (new VttzSubObjectDestinationChildNode(m_sproxy, 
                           anInternalName, 
                           getSession(), 
                           m_cpid));
      }
    else if (anInternalName.equals("oracle_sysman_job"))
      {
         m_jproxy = new VttzJobProxy((getTree()), m_cpid, m_dbname, super.m_versionNo, getApp(), m_isPlanUpdatable);
         m_jds    = new VttzJobSource((getTree()), getSession());
         return (new VttzSubObjectDestinationChildNode(m_jproxy, 
                           anInternalName, 
                           getSession(), 
                           m_cpid));
      }
    else
      return null;
  }

  protected void populateItemList()
  {
    // These internal names must match the ones tested in internal_createStaticItem, or no child
    // node is built for them.
    addItem(m_vtzMsgBundle.getMessage("8032", false), "oracle_sysman_script");
    addItem(m_vtzMsgBundle.getMessage("8033", false), "oracle_sysman_job");
  }

  public void versionUpdated(VtzVersionUpdateEvent event, int cpid, int sub_cpid, int newVersionNo)
  {
    // Events for other plans are ignored; m_cpid must parse as an integer, or parseInt throws.
    if( Integer.parseInt( m_cpid ) != cpid )
      // Update NOT for this instance
      return;

    super.m_versionNo = (new Integer(newVersionNo)).toString();
  }

}
