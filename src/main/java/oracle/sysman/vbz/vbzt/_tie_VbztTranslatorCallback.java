package oracle.sysman.vbz.vbzt;

/**
 * This tie forwards both callback operations to a delegate, so an implementation need not extend
 * the skeleton.
 */
public class _tie_VbztTranslatorCallback
    extends _VbztTranslatorCallbackImplBase {

  /**
   * The delegate bound to this tie.
   */
  private VbztTranslatorCallbackOperations _delegate;

  /**
   * Constructor for an empty tie.
   * @param del The object to delegate to.
   */
  public _tie_VbztTranslatorCallback(VbztTranslatorCallbackOperations del) {
    super();
    // The delegate is stored as given. A null delegate fails only when a call arrives.
    _delegate = del;
  }

  /**
   * Constructor for a named tie.
   * @param del The object to delegate to.
   * @param name The name of the tie.
   */
  public _tie_VbztTranslatorCallback(VbztTranslatorCallbackOperations del,
                                     String name) {
    super(name);
    _delegate = del;
  }

  /**
   * Gets the object currently bound to this delegate.
   * @return The bound object.
   */
  public VbztTranslatorCallbackOperations _delegate() {
    return _delegate;
  }

  public void updateCurrentStatus(int iObject,
                                  java.lang.String iStatusString) {
    // Each call is forwarded unchanged, with the same arguments.
    _delegate.updateCurrentStatus(iObject, iStatusString);
    return;
  }

  public void updateProgress(int iPercentage) {
    _delegate.updateProgress(iPercentage);
    return;
  }
}
