// Stands in for the UI toolkit's combo box: a choice whose text the user may also type; the
// selected item is the text shown.
package oracle.ewt.comboBox;

import oracle.ewt.lwAWT.LWChoice;

public class ComboBox extends LWChoice
{
  public ComboBox()
  {
    super(true);
  }

  public String getSelectedItem()
  {
    Object o = getComboBox().getEditor().getItem();
    return (o == null) ? super.getSelectedItem() : o.toString();
  }
}
