package oracle.sysman.vto.vtoz;

import oracle.sysman.vdb.VdbIDLSession;

/**
 * An interface that must be implemented for a class that uses a VBOZSource
 * IDL session
 *
 */
public interface VtozSourceIDLSessionUser
{
  
  /**
   * Get the IDL session object for the VBOZ source
   * @return The IDL session object
   */
  public VdbIDLSession getSourceSession();
  
  /**
   * Set the IDL session object for the VBOZ source
   * @param session The IDL session object
   */
  public void setSourceSession(VdbIDLSession session);
}
