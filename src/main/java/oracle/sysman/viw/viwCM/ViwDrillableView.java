package oracle.sysman.viw.viwCM;

/**
 * Implemented by views that support drilling from a selected cell.
 */
public interface ViwDrillableView {
  /**
   * Drill the displayed row or column.
   * @throws ViwNoDrillSourceException if no cell is currently selected to drill from.
   */
  public void doDrill() throws ViwNoDrillSourceException;
}
