// Stand-in for the console's multi-column list: a scroll box showing a table (the UI toolkit's
// spread table) of a data source's rows under a column header. It aligns columns, saves its rows
// (their shown columns) to a text file (doExtract) and sends the commands of menu items
// registered with it to the system command adapter of the client runtime.
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class MultiColumnWidget extends ScrollBox
{
  private final SpreadTable m_table = new SpreadTable();
  private final Container m_parent;
  private ClientRuntime m_runtime = ClientRuntime.getDefault();
  private ApplicationAdapter m_adapter;

  private final ActionListener m_commandSender = new ActionListener()
  {
    public void actionPerformed(ActionEvent e)
    {
      ApplicationAdapter a = m_adapter != null ? m_adapter
                             : SystemCommandAdapter.getInstance(m_runtime);
      if (a != null && e.getSource() instanceof CommandItem)
      {
        CommandItem item = (CommandItem) e.getSource();
        a.commandIssued(new SystemEvent(MultiColumnWidget.this, item.getCommand(),
                                        item.getCommandId()));
      }
    }
  };

  public MultiColumnWidget()
  {
    this(null, null, null, null);
  }

  /** A list of the rows; a data source that is also one-dimensional gives the column header. */
  public MultiColumnWidget(TwoDDataSource data, Container parent)
  {
    this(data, data instanceof OneDDataSource ? (OneDDataSource) data : null, null, parent);
  }

  public MultiColumnWidget(TwoDDataSource data, OneDDataSource columnHeader,
                           OneDDataSource rowHeader, Container parent)
  {
    m_parent = parent;
    setContent(m_table);
    if (data != null)
      setDataSources(data, columnHeader, rowHeader, true);
    m_table.setRowHeaderVisible(rowHeader != null);
  }

  public Container getParentContainer()
  {
    return m_parent;
  }

  public SpreadTable getTable()
  {
    return m_table;
  }

  public Grid getGrid()
  {
    return m_table.getGrid();
  }

  /** The rows, when they are the console's data source. */
  public DataSource getDataSource()
  {
    TwoDDataSource d = m_table.getGrid().getDataSource();
    return d instanceof DataSource ? (DataSource) d : null;
  }

  /** Shows other rows (and headers); resize: set the column widths from the headings again. */
  public void setDataSources(TwoDDataSource data, OneDDataSource columnHeader,
                             OneDDataSource rowHeader, boolean resize)
  {
    m_table.setDataSources(data, columnHeader, rowHeader);
    m_table.setRowHeaderVisible(rowHeader != null);
    if (resize && columnHeader != null)
    {
      FontMetrics fm = getFontMetrics(getFont());
      for (int i = 0; i < columnHeader.getItemCount(); i++)
      {
        Object h = columnHeader.getData(i);
        m_table.setColumnWidth(i, Math.max(60, fm.stringWidth(h == null ? "" : h.toString()) + 16));
      }
    }
    invalidateCanvas();
  }

  /** Aligns a column's text: horizontal 0 centre, 1 left, 2 right; vertical 0 centre, 1 top. */
  public void alignColumn(final int column, final int horizontal, final int vertical)
  {
    getGrid().setColumnPainter(column, new Painter()
    {
      public Dimension getPreferredSize(PaintContext context)
      {
        FontMetrics fm = getFontMetrics(context.getPaintFont());
        Object label = context.getPaintData(PaintContext.LABEL_KEY);
        return new Dimension(fm.stringWidth(label == null ? "" : label.toString()) + 4,
                             fm.getHeight());
      }

      public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
      {
        Object label = context.getPaintData(PaintContext.LABEL_KEY);
        String s = label == null ? "" : label.toString();
        FontMetrics fm = g.getFontMetrics(context.getPaintFont());
        int w = fm.stringWidth(s);
        int tx = horizontal == 2 ? x + width - w - 2 : horizontal == 1 ? x + 2 : x + (width - w) / 2;
        int ty = vertical == 1 ? y + fm.getAscent() : y + (height - fm.getHeight()) / 2 + fm.getAscent();
        g.setFont(context.getPaintFont());
        g.setColor(context.getPaintForeground());
        g.drawString(s, tx, ty);
      }
    });
  }

  public void invalidateCanvas()
  {
    m_table.invalidate();
    validate();
    repaint();
  }

  /** The client runtime whose system command adapter hears the menu commands. */
  public void setRuntime(ClientRuntime runtime)
  {
    m_runtime = runtime;
  }

  /** The adapter that hears the menu commands instead of the system command adapter. */
  public void setCommandAdapter(ApplicationAdapter adapter)
  {
    m_adapter = adapter;
  }

  /** Saves the headings and rows of the shown columns, tab-separated, to a file the user picks. */
  public void doExtract(Frame frame)
  {
    FileDialog fd = new FileDialog(frame != null ? frame : new Frame(), "Save List", FileDialog.SAVE);
    fd.setFile("list.txt");
    fd.setVisible(true);
    if (fd.getFile() == null)
      return;
    TwoDDataSource d = getGrid().getDataSource();
    try (PrintWriter out = new PrintWriter(new FileWriter(new java.io.File(fd.getDirectory(), fd.getFile()))))
    {
      if (d instanceof OneDDataSource)
      {
        OneDDataSource h = (OneDDataSource) d;
        String tab = "";
        for (int c = 0; c < h.getItemCount(); c++)
          if (getGrid().isColumnVisible(c))
          {
            out.print(tab + (h.getData(c) == null ? "" : h.getData(c)));
            tab = "\t";
          }
        out.println();
      }
      for (int r = 0; d != null && r < d.getRowCount(); r++)
      {
        String tab = "";
        for (int c = 0; c < d.getColumnCount(); c++)
          if (getGrid().isColumnVisible(c))
          {
            out.print(tab + (d.getData(c, r) == null ? "" : d.getData(c, r)));
            tab = "\t";
          }
        out.println();
      }
    }
    catch (IOException e)
    {
      new AppAlert(frame, "Cannot save the list: " + e.getMessage(), 0, 1).runAlert();
    }
  }

  /** The item's command goes to the system command adapter when the item is chosen. */
  protected void registerMenuItemListener(MenuItem item)
  {
    item.removeActionListener(m_commandSender);
    item.addActionListener(m_commandSender);
  }
}
