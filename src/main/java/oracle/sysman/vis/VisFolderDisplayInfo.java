/*
 * Display driver for SAP targets and their container folder. The container type gets an image from
 * the Vta bundle and a fixed label; a SAP target gets the Vis small icon and, when it has an id,
 * that id as its label. The SAP icon is cached in a static field shared by all instances, while
 * the container image is looked up again on every call. setClientRuntime only stores the runtime.
 */
package oracle.sysman.vis;

import java.awt.Image;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public 
class 
VisFolderDisplayInfo
  implements
    DisplayDriver
{

  public VisFolderDisplayInfo()
  {
  }

  /**
   * size is not consulted, so both sizes get the same image; a null target_type throws
   * NullPointerException here, unlike getLabel.
   */
  public Image getIcon(String target_type, String target_id, int size)
  {
    if(target_type.equalsIgnoreCase(Registration.getContainerType(TYPE)))
    {
      Image img = null;
      // A new bundle is built on every call for the container; only the SAP icon below is cached.
      ImageBundle imgBundle = new ImageBundle("Vta");
      img =  imgBundle.getImage("2000");
      
      return img;
    }
    else 
      if(target_type.equalsIgnoreCase(TYPE))
      {
        if(m_smallImage == null)
        {
          m_smallImage = new ImageBundle("Vis").getImage("5");
        }
        
        return m_smallImage;
      }
    
    return null;
  }

  public String getLabel(String target_type, String target_id)
  {
    VxxtTRACE.out(new StringBuffer().
                  append("SAP: VisFolderDisplayInfo.getLabel: TRACE: type = ").
                  append(target_type).
                  append(" id = ").
                  append(target_id).
                  toString());
    // Unlike getIcon, a null type is answered with null instead of throwing.
    if(target_type == null)
      return null;
    if(target_type.equalsIgnoreCase(Registration.getContainerType(TYPE)))
    {
      return m_msgBundle.getMessage("47",false);
    }
    else 
      if(target_type.equalsIgnoreCase(TYPE))
      {
        // A SAP target with no id gets the generic type label; otherwise the id itself is the
        // label, e.g. a target named PRD is shown as PRD.
        if(target_id == null)
          return m_msgBundle.getMessage("46",false);
        else
          return target_id ;
      }
    // Types matching neither check get null, whereas VisDisplayInfo returns an empty string for
    // them.
    return null;
  }

  private ClientRuntime m_cr;

  // target type code for SAP type.
  private static String TYPE = new String("oracle_sysman_sap");

  /**
   * Shared across instances; stays null, and is looked up again, while the bundle returns no
   * image.
   */
  private static Image m_smallImage;

  private ImageBundle imgBundle = null;
  /**
   * Each instance calls getMessageBundle when it is constructed.
   */
  private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vis");
  
  public void setClientRuntime(ClientRuntime runtime)
  {
    m_cr = runtime;
  }
}
