// Stand-in for the UI toolkit's wizard: an ordered list of pages shown one at a time above a row
// of Back, Next, Finish, Cancel (and optional Apply and Help) buttons. Next validates the page
// through its validate listeners before stepping; each step, apply, finish and cancel is told to
// the wizard listeners, who may veto finish and cancel. As the toolkit's buttons, a button clicked
// takes the focus before it acts.
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWContainer;

public class BaseWizard extends EwtContainer
{
  public BaseWizard()
  {
    super(new BorderLayout());
    add(_pageArea, BorderLayout.CENTER);
    LWContainer buttons = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
    LWContainer bar = new LWContainer(new BorderLayout());
    _left.add(_help);
    buttons.add(_back);
    buttons.add(_next);
    buttons.add(_apply);
    buttons.add(_finish);
    buttons.add(_cancel);
    bar.add(_left, BorderLayout.WEST);
    bar.add(buttons, BorderLayout.EAST);
    add(bar, BorderLayout.SOUTH);
    _help.setVisible(false);
    _apply.setVisible(false);
    final ActionListener act = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        Object s = e.getSource();
        if (s == _back)
          doPrevious();
        else if (s == _next)
          doNext();
        else if (s == _finish)
          doFinish();
        else if (s == _cancel)
          doCancel();
        else if (s == _apply)
          doApply();
        else if (s == _help)
          doHelp();
      }
    };
    // As the toolkit's buttons: a click moves the focus to the button (on the press) and the
    // button acts after, so the field left (a page's name kept on focus loss) has heard its focus
    // lost first; a push by the program acts at once.
    ActionListener l = new ActionListener()
    {
      public void actionPerformed(final ActionEvent e)
      {
        if (!(EventQueue.getCurrentEvent() instanceof MouseEvent))
          act.actionPerformed(e);
        else
          EventQueue.invokeLater(new Runnable()
          {
            public void run()
            {
              act.actionPerformed(e);
            }
          });
      }
    };
    _back.addActionListener(l);
    _next.addActionListener(l);
    _finish.addActionListener(l);
    _cancel.addActionListener(l);
    _apply.addActionListener(l);
    _help.addActionListener(l);
    updateButtons();
  }

  public WizardPage addPage(WizardPage page)
  {
    return addPage(page, null);
  }

  /**
   * Puts a page before another page (at the end when that page is null or not in the wizard).
   * @return the page
   */
  public WizardPage addPage(WizardPage page, WizardPage before)
  {
    if (_pages.contains(page))
      return page;
    int index = (before == null) ? -1 : _pages.indexOf(before);
    if (index < 0)
      _pages.addElement(page);
    else
      _pages.insertElementAt(page, index);
    page.setWizard(this);
    Component content = page.getContent();
    content.setVisible(false);
    _pageArea.add(content);
    if (_selected == null && page.isVisible() && page.isEnabled())
      selectPage(page, false);
    updateButtons();
    return page;
  }

  public void removePage(WizardPage page)
  {
    if (!_pages.removeElement(page))
      return;
    page.setWizard(null);
    _pageArea.remove(page.getContent());
    if (page == _selected)
    {
      _selected = null;
      WizardPage first = _step(-1, 1);
      if (first != null)
        selectPage(first, false);
    }
    updateButtons();
    _pageArea.revalidate();
  }

  public void removeAllPages()
  {
    for (int i = 0; i < _pages.size(); i++)
      ((WizardPage)_pages.elementAt(i)).setWizard(null);
    _pages.removeAllElements();
    _pageArea.removeAll();
    _selected = null;
    updateButtons();
  }

  public int getPageCount()
  {
    return _pages.size();
  }

  public WizardPage getPage(int index)
  {
    return (WizardPage)_pages.elementAt(index);
  }

  public WizardPage getPageAt(int index)
  {
    return getPage(index);
  }

  public WizardPage getSelectedPage()
  {
    return _selected;
  }

  public void selectPage(WizardPage page)
  {
    selectPage(page, false);
  }

  /**
   * Shows a page.
   * @param validate whether the page shown now must pass its validation first
   */
  public void selectPage(WizardPage page, boolean validate)
  {
    if (page == null || !_pages.contains(page) || page == _selected)
      return;
    if (validate && _selected != null && !_selected.validatePage())
      return;
    if (_selected != null)
      _selected.getContent().setVisible(false);
    _selected = page;
    page.getContent().setVisible(true);
    _pageArea.revalidate();
    _pageArea.repaint();
    updateButtons();
    _fire(WizardEvent.SELECTION_CHANGED, page);
  }

  /**
   * The next page that takes part in the steps after the given one; null when there is none.
   */
  public WizardPage getNextPage(WizardPage page)
  {
    return _after(_pages.indexOf(page), 1);
  }

  public WizardPage getPreviousPage(WizardPage page)
  {
    return _after(_pages.indexOf(page), -1);
  }

  protected void doNext()
  {
    // The page is validated before the next one is looked up: validation may add or remove the
    // pages that follow it.
    if (_selected == null || !_selected.getCanAdvance() || !_selected.validatePage())
      return;
    WizardPage next = getNextPage(_selected);
    if (next != null)
      selectPage(next, false);
  }

  protected void doPrevious()
  {
    WizardPage previous = getPreviousPage(_selected);
    if (previous != null)
      selectPage(previous, false);
  }

  protected void doFinish()
  {
    if (_selected != null && !_selected.validatePage())
      return;
    if (!_fire(WizardEvent.WIZARD_FINISHED, _selected))
      _close(true);
  }

  protected void doCancel()
  {
    if (!_fire(WizardEvent.WIZARD_CANCELED, _selected))
      _close(false);
  }

  public void doApply()
  {
    _fire(WizardEvent.APPLY_STATE, _selected);
  }

  /**
   * Adds a button of the caller's to the left end of the button row.
   */
  public void addCustomButton(Component button)
  {
    _left.add(button);
    _left.revalidate();
  }

  /**
   * Goes back to the first page, to run the wizard again.
   */
  public void restart()
  {
    WizardPage first = _step(-1, 1);
    if (first != null)
      selectPage(first, false);
  }

  public void addWizardListener(WizardListener l)
  {
    if (!_listeners.contains(l))
      _listeners.addElement(l);
  }

  public void removeWizardListener(WizardListener l)
  {
    _listeners.removeElement(l);
  }

  /**
   * When set, Finish is only offered on the last page.
   */
  public void setMustFinish(boolean mustFinish)
  {
    _mustFinish = mustFinish;
    updateButtons();
  }

  public boolean getMustFinish()
  {
    return _mustFinish;
  }

  public void setCanApply(boolean canApply)
  {
    _apply.setVisible(canApply);
  }

  public void setHelpAvailable(boolean available)
  {
    _help.setVisible(available);
  }

  void updateButtons()
  {
    boolean advance = _selected != null && _selected.getCanAdvance();
    boolean last = _selected != null && getNextPage(_selected) == null;
    _back.setEnabled(_selected != null && getPreviousPage(_selected) != null);
    _next.setEnabled(advance && !last);
    _finish.setEnabled(advance && (!getMustFinish() || last));
  }

  private WizardPage _after(int index, int direction)
  {
    if (index < 0)
      return null;
    return _step(index, direction);
  }

  private WizardPage _step(int index, int direction)
  {
    for (int i = index + direction; i >= 0 && i < _pages.size(); i += direction)
    {
      WizardPage p = (WizardPage)_pages.elementAt(i);
      if (p.isVisible() && p.isEnabled())
        return p;
    }
    return null;
  }

  /**
   * Tells the listeners; true when one of them cancelled the event.
   */
  private boolean _fire(int id, WizardPage page)
  {
    WizardEvent e = new WizardEvent(this, id, page);
    Vector copy = (Vector)_listeners.clone();
    for (int i = 0; i < copy.size(); i++)
    {
      WizardListener l = (WizardListener)copy.elementAt(i);
      switch (id)
      {
        case WizardEvent.SELECTION_CHANGED: l.wizardSelectionChanged(e); break;
        case WizardEvent.APPLY_STATE:       l.wizardApplyState(e);       break;
        case WizardEvent.WIZARD_FINISHED:   l.wizardFinished(e);         break;
        default:                            l.wizardCanceled(e);
      }
    }
    return e.isCancelled();
  }

  private void _close(boolean finished)
  {
    Window w = SwingUtilities.getWindowAncestor(this);
    if (w instanceof WizardDialog)
      ((WizardDialog)w).close(finished);
  }

  protected void doHelp()
  {
    Window w = SwingUtilities.getWindowAncestor(this);
    if (w instanceof BufferedDialog)
    {
      BufferedDialog d = (BufferedDialog)w;
      String topic = _pageArea.getHelpTopic() != null ? _pageArea.getHelpTopic() : getHelpTopic();
      d.setHelpBook(_pageArea.getHelpBook() != null ? _pageArea.getHelpBook() : getHelpBook());
      d.setHelpTopic(topic);
      d.showHelp();
    }
  }

  /**
   * Every page content fills the page area; only the selected one is visible.
   */
  private static class PageLayout implements LayoutManager
  {
    public void addLayoutComponent(String name, Component c)
    {
    }

    public void removeLayoutComponent(Component c)
    {
    }

    public Dimension preferredLayoutSize(Container parent)
    {
      Dimension d = new Dimension(0, 0);
      for (int i = 0; i < parent.getComponentCount(); i++)
      {
        Dimension p = parent.getComponent(i).getPreferredSize();
        d.width = Math.max(d.width, p.width);
        d.height = Math.max(d.height, p.height);
      }
      return d;
    }

    public Dimension minimumLayoutSize(Container parent)
    {
      return new Dimension(0, 0);
    }

    public void layoutContainer(Container parent)
    {
      for (int i = 0; i < parent.getComponentCount(); i++)
        parent.getComponent(i).setBounds(0, 0, parent.getWidth(), parent.getHeight());
    }
  }

  private LWContainer _pageArea = new LWContainer(new PageLayout());
  private LWContainer _left = new LWContainer(new FlowLayout(FlowLayout.LEFT));
  private JButton _back = new JButton("< Back");
  private JButton _next = new JButton("Next >");
  private JButton _finish = new JButton("Finish");
  private JButton _cancel = new JButton("Cancel");
  private JButton _apply = new JButton("Apply");
  private JButton _help = new JButton("Help");
  private Vector _pages = new Vector();
  private WizardPage _selected;
  private Vector _listeners = new Vector();
  private boolean _mustFinish;
}
