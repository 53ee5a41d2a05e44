// Stand-in for the console's launch context: what the console tells a program it starts: the
// object selected in the navigator (type and name), its target (type and name), the logged-on
// client, the console's credential, the parent frame and any data the caller hands over.
package oracle.sysman.emSDK.client.appContainer;

import java.awt.Frame;

import oracle.sysman.emSDK.client.omsClient.Credential;

public class LaunchContext
{
  public String selectionType;
  public String selectionIdentifier;
  public String targetType;
  public String targetIdentifier;
  /** The logged-on console client (an EMClient), or null. */
  public Object client;
  public Credential credentials;
  public Frame frame;
  public Object data;

  public String toString()
  {
    return "selection " + selectionType + ":" + selectionIdentifier + ", target " + targetType
           + ":" + targetIdentifier;
  }
}
