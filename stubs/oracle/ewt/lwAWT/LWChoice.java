// Stands in for the UI toolkit's lightweight choice: a drop-down list of strings (a Swing combo
// box inside) that fires an item event from itself when the user picks an item; select() changes
// the selection without an event.
package oracle.ewt.lwAWT;

import java.awt.AWTEventMulticaster;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import oracle.ewt.EwtComponent;

public class LWChoice extends EwtComponent implements ItemSelectable
{
  private final JComboBox<String> _combo;
  private ItemListener _itemListeners;
  private boolean _quiet;

  public LWChoice()
  {
    this(false);
  }

  /** editable: the user may also type a value of his own. */
  protected LWChoice(boolean editable)
  {
    _combo = new JComboBox<String>();
    _combo.setEditable(editable);
    wrapInner(_combo, editable ? _combo.getEditor().getEditorComponent() : _combo);
    _combo.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        ItemListener l = _itemListeners;
        if (!_quiet && l != null && e.getStateChange() == ItemEvent.SELECTED)
          l.itemStateChanged(new ItemEvent(LWChoice.this, ItemEvent.ITEM_STATE_CHANGED, e.getItem(),
                                           ItemEvent.SELECTED));
      }
    });
  }

  protected JComboBox<String> getComboBox()
  {
    return _combo;
  }

  public void addItem(String item)
  {
    _quiet = true;
    try
    {
      _combo.addItem(item);
    }
    finally
    {
      _quiet = false;
    }
  }

  public void add(String item)
  {
    addItem(item);
  }

  public void remove(String item)
  {
    _quiet = true;
    try
    {
      _combo.removeItem(item);
    }
    finally
    {
      _quiet = false;
    }
  }

  /** Removes all items (the choice keeps its parts). */
  public void removeAll()
  {
    _quiet = true;
    try
    {
      _combo.removeAllItems();
    }
    finally
    {
      _quiet = false;
    }
  }

  public String getItem(int index)
  {
    return _combo.getItemAt(index);
  }

  public int getItemCount()
  {
    return _combo.getItemCount();
  }

  public int getSelectedIndex()
  {
    return _combo.getSelectedIndex();
  }

  public String getSelectedItem()
  {
    Object o = _combo.getSelectedItem();
    return (o == null) ? null : o.toString();
  }

  public Object[] getSelectedObjects()
  {
    String s = getSelectedItem();
    return (s == null) ? null : new Object[] { s };
  }

  public void select(int index)
  {
    _quiet = true;
    try
    {
      _combo.setSelectedIndex(index);
    }
    finally
    {
      _quiet = false;
    }
  }

  public void select(String item)
  {
    _quiet = true;
    try
    {
      _combo.setSelectedItem(item);
    }
    finally
    {
      _quiet = false;
    }
  }

  public synchronized void addItemListener(ItemListener l)
  {
    _itemListeners = AWTEventMulticaster.add(_itemListeners, l);
  }

  public synchronized void removeItemListener(ItemListener l)
  {
    _itemListeners = AWTEventMulticaster.remove(_itemListeners, l);
  }
}
