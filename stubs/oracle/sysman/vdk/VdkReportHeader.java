// Stands in for the console libraries' heading field of a report style: its value is written as a
// heading of the level its id gives ("01" the top level, "02" the next), with an anchor that the
// table of contents links to.
package oracle.sysman.vdk;

public class VdkReportHeader extends VdkReportField
{
  public VdkReportHeader(String id)
  {
    super(id);
  }

  /** The heading level, from 1. */
  public int getLevel()
  {
    try
    {
      return Math.max(1, Integer.parseInt(getId().trim()));
    }
    catch (NumberFormatException e)
    {
      return 1;
    }
  }
}
