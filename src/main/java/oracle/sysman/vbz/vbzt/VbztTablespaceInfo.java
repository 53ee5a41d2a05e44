package oracle.sysman.vbz.vbzt;

/**
 * Holds basic properties of a tablespace.
 */
class VbztTablespaceInfo
{
  /**
   * Sentinel meaning that no explicit block size was given.
   */
  static final int DEFAULT_BLOCK_SIZE = -1;

  private boolean m_locallyManaged;
  private int m_blockSize;
  private java.lang.String m_status;
  private boolean m_permanent;

  public VbztTablespaceInfo(boolean locallyManaged,
                            int blockSize,
                            java.lang.String status,
                            boolean permanent)
  {
    m_locallyManaged = locallyManaged;
    m_blockSize = blockSize;
    m_status = status;
    m_permanent = permanent;
  }

  /**
   * Get the tablespace block size.
   * 
   * @return int the tablespace block size.
   */
  int getBlockSize()
  {
    return m_blockSize;
  }

  /**
   * Get the tablespace status.
   * 
   * @return java.lang.String tablespace status.
   */
  java.lang.String getStatus()
  {
    return m_status;
  }

  /**
   * Is this tablespace locally managed?
   * 
   * @return boolean if tablespace is locally managed.
   */
  boolean isLocallyManaged()
  {
    return m_locallyManaged;
  }

  /**
   * Is this tablespace online?
   * 
   * @return boolean if status is 'ONLINE'.
   */
  boolean isOnline()
  {
    // Null-safe comparison: a null status counts as not online.
    return "ONLINE".equals(m_status);
  }

  /**
   * Is this tablespace permanent (versus temporary)?
   * 
   * @return boolean if the tablespace is permanent.
   */
  boolean isPermanent()
  {
    return m_permanent;
  }
}
