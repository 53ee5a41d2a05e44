/*
 * Exception whose detail text is an error message reported by native code.
 */
package oracle.sysman.vdkb.itw;

public class VdkbItwExpertException extends Exception
{
   public VdkbItwExpertException(String v) 
   { 
      super(v);
   }
}
