/*
 * Callback that reports selection changes in either shuttle list.
 */
package oracle.sysman.vtz.vtzf;

public interface VtzfShuttleNotify
{
  static final int AVAILABLE_LIST = 1;
  static final int SELECTED_LIST = 2;
  void itemsSelected(int list, boolean bSelected);
}
