// Stands in for the performance-data service's tool: a command that a chart offers on its data
// (the chart program lists the tools, checks each one's environment and runs the one chosen).
package oracle.sysman.vtd;

import java.awt.Image;
import java.util.Vector;

public abstract class VtdTool
{
  /** Runs the tool on a chart's data: the client, the chart's runtime, the selected rows, the
   *  row chosen, its instance and the resource chosen. Returns whether it did its work. */
  public abstract boolean execute(VtdClient client, Object runtime, Vector rows, VtdDataRow row,
                                  String instance, VtdResource resource) throws VtdException;

  public abstract String getDesc();

  public abstract Image getIcon();

  public abstract int getId();

  public abstract String getLabel();

  /** Whether the tool can run here for the service. */
  public abstract boolean verifyExecutionEnvironment(VtdService service);
}
