package oracle.sysman.vbo.vboz;

import java.io.IOException;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is used to encapsulate the scope specification.
 */
public class VbozScopeAttributes extends VboAttributesObject
                                 implements Cloneable 
{
   final static long serialVersionUID = -7350100959556442148L;

  public VbozScopeAttributes()
  {
    super();
    // Ensures m_ScopeSpec is never null after construction, which readObject relies on when
    // tracing.
    setDefault();
  }

  /**
   * Method clone
   *
   *
   * @return cloned scope specification object, or null if cloning is not supported
   *
   */
  public Object clone()
  {
    try 
    {
      // A shallow copy: the clone shares the same m_ScopeSpec instance with the original.
      return super.clone();
    } catch (CloneNotSupportedException e)
    {
      return null;
    }
  }

  /**
   * Method getScopeSpec
   *
   *
   * @return VbozScopeSpecImpl return scope spec implementation object
   *
   */
  public VbozScopeSpecImpl getScopeSpec()
  {
    return m_ScopeSpec;
  }

  /**
   * Method readObject
   *
   * Deserializes the object and traces the resulting scope spec.
   *
   * @param s
   *
   * @throws ClassNotFoundException
   * @throws IOException
   *
   */
  private void readObject(java.io.ObjectInputStream s) 
    throws ClassNotFoundException, IOException 
  {
    VxxtTRACE.out("Deserializing Scope Spec...");
    s.defaultReadObject();
    // Assumes the stream carried a non-null scope spec; a null one would throw here.
    VxxtTRACE.out("Scope Spec Deserialized: " + m_ScopeSpec.toString());    
  }

  private void setDefault()
  {
    this.name = "VbozScopeAttributes";
    m_ScopeSpec = new VbozScopeSpecImpl();
  }
  
  /**
   * Package-visible, so classes in vboz can replace it directly.
   */
  VbozScopeSpecImpl m_ScopeSpec;

}
