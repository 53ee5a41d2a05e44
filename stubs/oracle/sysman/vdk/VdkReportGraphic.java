// Stands in for the console libraries' picture field of a report style: its value names an image
// file, written as an image.
package oracle.sysman.vdk;

public class VdkReportGraphic extends VdkReportField
{
  public VdkReportGraphic(String id)
  {
    super(id);
  }

  String render(boolean html)
  {
    if (getValue().length() == 0)
      return "";
    return html ? "<img src=\"" + getValue() + "\" alt=\"\">" : "";
  }
}
