// Stands in for the console libraries' drop context: the console window the drop happened in and
// the console's credential, handed to the program that carries out the drop.
package oracle.sysman.vtaGallery.dragDrop;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Credential;

public class VtaEMDropTargetContext
{
  private final BufferedFrame m_frame;
  private final Credential m_credential;

  public VtaEMDropTargetContext(BufferedFrame frame, Credential credential)
  {
    m_frame = frame;
    m_credential = credential;
  }

  public BufferedFrame getFrame()
  {
    return m_frame;
  }

  public Credential getCredential()
  {
    return m_credential;
  }
}
