// Stand-in for reflection helpers: finds the constructor that accepts arguments of given types.
package oracle.sysman.vxx;

import java.lang.reflect.Constructor;

public class VxxReflect {
  /** The first constructor whose parameters each accept the matching type, or null. */
  public static Constructor findConstructor(Constructor[] constructors, Class[] argTypes) {
    for (Constructor c : constructors) {
      Class[] params = c.getParameterTypes();
      if (params.length != argTypes.length)
        continue;
      boolean fits = true;
      for (int i = 0; i < params.length && fits; i++)
        fits = argTypes[i] == null ? !params[i].isPrimitive() : params[i].isAssignableFrom(argTypes[i]);
      if (fits)
        return c;
    }
    return null;
  }
}
