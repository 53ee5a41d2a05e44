// Stands in for the UI toolkit's checkbox group: at most one of its checkboxes is on.
package oracle.ewt.lwAWT;

public class LWCheckboxGroup
{
  private LWCheckbox _selected;

  public LWCheckbox getSelectedCheckbox()
  {
    return _selected;
  }

  public void setSelectedCheckbox(LWCheckbox box)
  {
    if (box == null)
    {
      if (_selected != null)
        _selected.clearState();
      _selected = null;
    }
    else if (box.getCheckboxGroup() == this)
      box.setState(true);
  }

  /** Makes box the selected one, clearing the one before. */
  void select(LWCheckbox box)
  {
    if (_selected != null && _selected != box)
      _selected.clearState();
    _selected = box;
  }

  void remove(LWCheckbox box)
  {
    if (_selected == box)
      _selected = null;
  }
}
