/*
 * Exposes scope-spec settings through the _VbozScopeSpecImplBase type while keeping no state of
 * its own. Each getter and setter passes its call, unchanged, to the VbozScopeSpecOperations
 * delegate given at construction and returns whatever that delegate returns. All values that are
 * read or written live in the delegate, so two ties built around one delegate see the same
 * settings.
 */
package oracle.sysman.vbo.vboz;

public class _tie_VbozScopeSpec extends oracle.sysman.vbo.vboz._VbozScopeSpecImplBase
{

  /**
   * Leaves the base object unnamed, because only the two-argument form passes objectName to the
   * base constructor. The delegate is stored without a null check, so a null one fails with
   * NullPointerException at the first forwarded call.
   */
  public _tie_VbozScopeSpec(VbozScopeSpecOperations delegate) {
    this.delegate = delegate;
  }
  public _tie_VbozScopeSpec(VbozScopeSpecOperations delegate, String objectName) {
      super(objectName);
    this.delegate = delegate;
  }
  /**
   * Returns the very instance passed in, which lets callers reach the implementation directly
   * instead of going through the forwarding methods.
   */
  public VbozScopeSpecOperations _delegate() {
    return delegate;
  }
  public boolean getASMMode()
  {
    return delegate.getASMMode();
  } // getASMMode

  public boolean getAdvanced()
  {
    return delegate.getAdvanced();
  } // getAdvanced

  public boolean getAnyName()
  {
    return delegate.getAnyName();
  } // getAnyName

  public boolean getAnySchema()
  {
    return delegate.getAnySchema();
  } // getAnySchema

  public int getBaselineID()
  {
    return delegate.getBaselineID();
  } // getBaselineID

  public boolean getCaptureInstanceParam()
  {
    return delegate.getCaptureInstanceParam();
  } // getCaptureInstanceParam

  public boolean getDoNotCaptureGrants()
  {
    return delegate.getDoNotCaptureGrants();
  } // getDoNotCaptureGrants

  public int getFlags()
  {
    return delegate.getFlags();
  } // getFlags

  public boolean getIgnoreSystemSchemas()
  {
    return delegate.getIgnoreSystemSchemas();
  } // getIgnoreSystemSchemas

  /**
   * The array comes back exactly as the delegate returns it; nothing here copies it, so this class
   * does not isolate changes a caller makes to it.
   */
  public String[] getNames()
  {
    return delegate.getNames();
  } // getNames

  public String[] getSchemas()
  {
    return delegate.getSchemas();
  } // getSchemas

  public String getScopeText()
  {
    return delegate.getScopeText();
  } // getScopeText

  public boolean[] getTypes()
  {
    return delegate.getTypes();
  } // getTypes

  /**
   * The flags, schema and name arguments go through in the same order, and the delegate alone
   * decides the result.
   */
  public boolean isScopeSpecDefault(int flags , String theSchema , String theName)
  {
    return delegate.isScopeSpecDefault(flags,theSchema,theName);
  } // isScopeSpecDefault

  public void setASMMode(boolean arg)
  {
    delegate.setASMMode(arg);
  } // setASMMode

  public void setAdvanced(boolean arg)
  {
    delegate.setAdvanced(arg);
  } // setAdvanced

  public void setAnyName(boolean arg)
  {
    delegate.setAnyName(arg);
  } // setAnyName

  public void setAnySchema(boolean arg)
  {
    delegate.setAnySchema(arg);
  } // setAnySchema

  public void setBaselineID(int arg)
  {
    delegate.setBaselineID(arg);
  } // setBaselineID

  public void setCaptureInstanceParam(boolean arg)
  {
    delegate.setCaptureInstanceParam(arg);
  } // setCaptureInstanceParam

  public void setDoNotCaptureGrants(boolean arg)
  {
    delegate.setDoNotCaptureGrants(arg);
  } // setDoNotCaptureGrants

  public void setFlags(int arg)
  {
    delegate.setFlags(arg);
  } // setFlags

  public void setIgnoreSystemSchemas(boolean arg)
  {
    delegate.setIgnoreSystemSchemas(arg);
  } // setIgnoreSystemSchemas

  public void setNames(String[] arg)
  {
    delegate.setNames(arg);
  } // setNames

  public void setSchemas(String[] arg)
  {
    delegate.setSchemas(arg);
  } // setSchemas

  public void setTypes(boolean[] arg)
  {
    delegate.setTypes(arg);
  } // setTypes

  private VbozScopeSpecOperations delegate;

} // _tie_VbozScopeSpec
