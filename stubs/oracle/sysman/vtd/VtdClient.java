// Stands in for the performance-data service's collection client: what a chart runtime calls as
// the data of a collection comes in.
package oracle.sysman.vtd;

import java.io.FileOutputStream;

public interface VtdClient
{
  void OnVarLabel(VtdLabelList labels);

  /** One row of collected values (one item a resource), the row's index in the collection. */
  void OnVarData(VtdDataRow row, int index);

  /** All rows of a collection are in: their count and the time of the collection. */
  void OnEndVarData(int rows, long time);

  void OnEndOfStream();

  void OnBadData(VtdBadDataException e);

  void OnError(VtdException e);

  /** A collection did not finish within the chart's interval (in seconds). */
  void OnIntervalExceeded(int interval);

  void OnCallbackStatus(VtdCallbackStatus status);

  FileOutputStream getFileStream();

  void setFileStream(FileOutputStream stream);

  int getResourceCount();

  void setResourceCount(int count);
}
