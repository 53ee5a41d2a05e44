// Stands in for the console libraries' text field of a report style.
package oracle.sysman.vdk;

public class VdkReportString extends VdkReportField
{
  public VdkReportString(String id)
  {
    super(id);
  }
}
