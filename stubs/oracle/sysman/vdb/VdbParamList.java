// Stand-in for the values substituted into a statement's text by VdbSQLItem.doSubs, in order.
// A value goes in as given; addItem(value, true) doubles its single quotes first, for a value
// that will stand inside a quoted literal.
package oracle.sysman.vdb;

import java.util.ArrayList;
import java.util.List;

public class VdbParamList {
  private final List<String> m_items = new ArrayList<String>();

  public void addItem(String value) {
    m_items.add(value);
  }

  public void addItem(String value, boolean fixQuotes) {
    m_items.add(fixQuotes ? VdbSQLItem.fixQuotes(value) : value);
  }

  public void clearParameters() {
    m_items.clear();
  }

  int size() {
    return m_items.size();
  }

  String get(int i) {
    return m_items.get(i);
  }
}
