// Stands in for the UI toolkit's tab panel page: a tab label with the component shown when the
// tab is selected.
package oracle.ewt.tabPanel;

import java.awt.Component;

public class TabPanelPage
{
  private Component _content;
  private String _label;
  TabPanel _panel;

  public TabPanelPage(Component content, String label)
  {
    _content = content;
    _label = label;
  }

  public Component getContent()
  {
    return _content;
  }

  /** Replaces the page's component (in its tab panel too). */
  public void setPageContent(Component content)
  {
    Component old = _content;
    _content = content;
    if (_panel != null)
      _panel.contentChanged(this, old);
  }

  public String getLabel()
  {
    return _label;
  }

  /** Index of the page in its tab panel, -1 when in none. */
  public int getIndex()
  {
    return (_panel == null) ? -1 : _panel.indexOf(this);
  }

  /** A page shows as a tab while it is in a tab panel. */
  public boolean isVisible()
  {
    return _panel != null;
  }

  public boolean isSelected()
  {
    return _panel != null && _panel.getSelectedPage() == this;
  }

  /** Selecting a page selects it in its tab panel (listeners are asked first). */
  public void setSelected(boolean selected)
  {
    if (selected && _panel != null)
      _panel.selectPage(this);
  }
}
