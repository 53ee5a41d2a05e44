// Stand-in for the console's splash screen factory.
package oracle.sysman.emSDK.client.guiComponent.splashScreen;

import java.awt.Frame;
import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class EMSplashScreen
{
  public static EMSplashRenderer create(Image image, String title, String message)
  {
    return new EMSplashRenderer(null, image, title, message);
  }

  public static EMSplashRenderer create(Frame owner, ImageLoader loader, Image image, String title,
                                        String message)
  {
    return new EMSplashRenderer(owner, image, title, message);
  }
}
