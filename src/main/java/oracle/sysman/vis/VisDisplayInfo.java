/*
 * Display driver that supplies the icon and label for targets of type oracle_sysman_sap and the
 * label for their container type. Icons come from the Vis image bundle and are cached in static
 * fields, so the first request of each size loads the image and later requests, from any instance,
 * reuse it. Labels come from a static Vis message bundle. setClientRuntime stores the runtime's
 * image loader in the instance.
 */
package oracle.sysman.vis;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public 
class 
VisDisplayInfo
  implements
    DisplayDriver
{
  
  /**
   * Null until setClientRuntime runs; each later call replaces it.
   */
  private ImageLoader m_imgLoader = null;

  protected String strInternalName;
  protected String strDisplayNameKey;
  protected String strDisplayIconKey;
  protected Image m_image;
  
  /**
   * Only traces; the protected name and key fields stay null with this constructor.
   */
  public VisDisplayInfo()
  {
    VxxtTRACE.out("SAP: VisDisplayInfo(): TRACE");
  }

  /**
   * For subclasses: records the internal name and the message and icon keys, without the trace the
   * public constructor writes.
   */
  protected VisDisplayInfo(String internalName, String displayNameKey, String displayIconKey)
  {
    this.strInternalName = internalName;
    this.strDisplayNameKey = displayNameKey;
    this.strDisplayIconKey = displayIconKey;
  }

  // target type code for SAP type.
  private static String TYPE = "oracle_sysman_sap";

  private static MessageBundle m_msg = new MessageBundle("Vis");


  /**
   * Created lazily by getIcon on the first cache miss of either size and then shared by both
   * sizes.
   */
  private static ImageBundle imgBundle;
  /**
   * Static per-size caches, filled on first use and never cleared.
   */
  private static Image large_image = null;
  private static Image small_image = null;

  /////////////////////////////////////////////////////////////////////////////
  /// Implement the interface methods
  ///
  //////////////////////////////////////////////////////////////////////////////

  /*********************************************************************************/
  /* getIcon()                                                                     */
  /* Gets the small (0) or large (1) icon corresponding to the type.               */
  /*********************************************************************************/
  public Image getIcon(String target_type, String target_id, int size)
  {
    VxxtTRACE.out(new StringBuffer().
                  append("SAP: getIcon(): TRACE: target_type = ").
                  append(target_type).
                  toString());
    
    // Matching ignores case. Any other type, including the container type, falls through to the
    // null return at the end, and a null target_type throws NullPointerException here.
    if(target_type.equalsIgnoreCase(TYPE))
    {
      // Any size other than 0 or 1, e.g. 2, is only logged and yields null without touching the
      // bundle or caches.
      if(size == 0)
      {
        if(small_image == null)
        {
          VxxtTRACE.out(new StringBuffer().
                                append("SAP: getIcon(): TRACE: small image is NULL").
                                toString());
          
          // Whichever size is requested first creates the bundle; the other branch then finds it
          // already set.
          if(imgBundle == null)
            imgBundle = new ImageBundle("Vis");
          
          // If getImage returns null the cache stays null, so the next call repeats the lookup.
          small_image = imgBundle.getImage("5");
        }
        
        VxxtTRACE.out(new StringBuffer().
                      append("SAP: getIcon(): TRACE: returning small image = ").
                      append(small_image).
                      toString());
        
        return small_image;
      }
      else if(size == 1)
      {
        if(large_image == null)
        {
          if(imgBundle == null)
            imgBundle = new ImageBundle("Vis");
          
          // Same pattern as the small image: loaded once, then served from the static field.
          large_image = imgBundle.getImage("6");
        }
        return large_image;
      }
      else
      {
        VxxtTRACE.out(new StringBuffer().
                      append("SAP: getIcon(): TRACE: unknown SIZE requested: ").
                      append(size).
                      toString());
        
        return null;
      }
    }
    
    VxxtTRACE.out(new StringBuffer().
                  append("SAP: getIcon(): TRACE: returning NULL").
                  toString());
    
    return null;
  }

  /*********************************************************************************/
  /* getLabel()                                                                    */
  /* Gets the label corresponding to the type.                                     */
  /*********************************************************************************/
  public String getLabel(String target_type, String target_id)
  {
    // One message for the SAP type, another for its container type as reported by Registration;
    // any other type gets an empty string rather than null, and a null type throws
    // NullPointerException.
    if(target_type.equalsIgnoreCase(TYPE))
      return m_msg.getMessage("46",false);
    else
    if(target_type.equalsIgnoreCase(Registration.getContainerType(TYPE)))
      return m_msg.getMessage("47",false);
    else 
      return "";
  }

  public void setClientRuntime(ClientRuntime runtime)
  {
    // The trace runs before the assignment, so it shows the previous loader, which is null on the
    // first call.
    VxxtTRACE.out(new StringBuffer().
                  append("SAP: setImageLoader(): TRACE: m_imgLoader = ").
                  append(m_imgLoader).
                  toString());
    
    // The resource is cast to ImageLoader, so a resource of another type would throw
    // ClassCastException.
    m_imgLoader = (ImageLoader) runtime.getResource("EMSDK_IMG_LDR_RSC");
  }

}
