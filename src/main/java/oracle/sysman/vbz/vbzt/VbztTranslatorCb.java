package oracle.sysman.vbz.vbzt;

/**
 * Local callback that echoes status messages and clears a flag once the translation reaches an
 * ending status.
 */
class VbztTranslatorCb implements VbztTranslatorCallbackOperations
{
  /**
   * Polled by the caller in a busy-wait loop, so a missing ending status leaves that loop spinning
   * forever. Volatile: the translator's thread clears it, and the loop must see that.
   */
  private volatile boolean m_stillWorking = false;

  public VbztTranslatorCallback getTieObject()
  {
    return(new _tie_VbztTranslatorCallback(this));
  }

  public boolean isStillWorking()
  {
    return(m_stillWorking);
  }

  public void setStillWorking(boolean a_b)
  {
    m_stillWorking = a_b;
  }

  public void updateProgress(int a_progress)
  {
  }

  public void updateCurrentStatus(int a_status, String a_msg)
  {
    // Status 7 is not printed, but it does not end the translation either.
    if(a_status!=7)
    {
      System.out.println(a_msg);
    }

    // these status codes end the translation (8: completed with resource warnings)
    if(a_status==5 || a_status==2 || a_status==3 || a_status==4 || a_status==8)
    {
      m_stillWorking = false;
    }
  }
}
