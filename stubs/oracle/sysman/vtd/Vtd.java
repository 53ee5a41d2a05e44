// Stands in for the performance-data service's trace: lines go to standard error when tracing is
// on (see VtdRegistry.initOptions).
package oracle.sysman.vtd;

public class Vtd
{
  public static void TRACE(String text)
  {
    if (VtdRegistry.isTracing())
      System.err.println("VTD: " + text);
  }
}
