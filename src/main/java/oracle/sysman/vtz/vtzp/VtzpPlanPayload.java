/*
 * Payload for one change-plan node, whose children are always two fixed folders: definition at
 * index 0 and destinations at index 1. Labels come from messages 8046 and 8047. The child payloads
 * are folder payloads built with this node's session, plan id and application. getChildren does no
 * database query, and the remaining lookup methods return null.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtz.VtzApplication;

/** Payload for tree node representing a change plan */

public class VtzpPlanPayload extends VtzpPayload
{
  // message bundle
  private static MessageBundle msgs
    = VtzpDbComponent.m_msgBundle;

  // These are the indexes used for folders
  public static final int VTZP_PLNFLDR_DEFINITION   = 0;
  public static final int VTZP_PLNFLDR_DESTINATIONS = 1;
  /**
   * getNumChildren returns this, so valid child indexes are 0 and 1.
   */
  public static final int VTZP_PLNFLDR_NUMFLDRS     = 2;

  /**
   * Passed unchanged to both child folder payloads, so they show data for this same plan.
   */
  private int m_planId;

  public VtzpPlanPayload(VdbIDLSession session, int planId,
			 VtzApplication app)
  {
    super(session, app);
    m_planId = planId;
    return;
  }
  public String getChildClassName(int childNum)
  {
    return null;
  }
    
  public String getChildLabel(int childNum)
  {
    switch (childNum)
    {
    case VtzpPlanPayload.VTZP_PLNFLDR_DEFINITION:
      return msgs.getMessage("8046", false);
    case VtzpPlanPayload.VTZP_PLNFLDR_DESTINATIONS:
      return msgs.getMessage("8047", false);
    default:
      // An index outside 0..1 gets this placeholder label instead of an exception.
      return "**Unknown**";
    }
    
  }
    
  public VTAPayloadBase getChildPayload(int childNum)
  {
    switch (childNum)
    {
      case VtzpPlanPayload.VTZP_PLNFLDR_DEFINITION:
      {
	return new VtzpDefFolderPayload(getSession(), m_planId,getApp());
      }
      
      case VtzpPlanPayload.VTZP_PLNFLDR_DESTINATIONS:
      {
	return new VtzpDestFolderPayload(getSession(), m_planId,getApp());
      }
      default:
      {
	// Any index other than the two folder indexes has no payload.
	return null;
      }
    }
  }
    
  public int getChildType(int childNum)
  {
    // Every child reports the same type code, whatever its index.
    return 168;
  }
    
  public void getChildren() throws VdbSQLException
  {
    //do nothing, because we don't need to query DB to see if children exist
  }
  public int getNumChildren() { return VtzpPlanPayload.VTZP_PLNFLDR_NUMFLDRS; }
    
  /**
   * The object name is the localized label, so it changes with the message bundle.
   */
  public String getObjName(int childNum)
  {
    return getChildLabel(childNum);
  }
  
  public int getPlanId() { return m_planId; }

  public VdbSQLList getSQLList() { return null; }
  public String  getSchemaName(int ordinal) { return null; }
  public VtoObject getVtoObject(String schemaName, VdbIDLSession platSess,
                               int openmode, VboDBServer server)
  {
    return null;
  }

  public VtoObject getVtoObject(VdbIDLSession adminSess, VboDBServer server)
  {
      return null;
  }

  public VtoObject getVtoObject(VtoObject base, VdbIDLSession adminSess,
                                VboDBServer server)
  {
      return null;
  }
}
