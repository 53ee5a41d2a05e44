// Stands in for the console libraries' report writer: writes a report to a file, as HTML (or
// plain text): a standard header, headings gathered into a table of contents, records laid out by
// named styles (HTML table rows), plain lines, rules, links, anchors and images.
package oracle.sysman.vdk;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

public class VdkReportWriter
{
  private String m_filename;
  private int m_columns = 80;
  private boolean m_html = true;
  private String m_title = "";
  private int m_lineSpacing;
  private boolean m_tableOfContents;
  private final Hashtable m_styles = new Hashtable();
  private final StringBuffer m_body = new StringBuffer();
  private final Vector m_contents = new Vector();
  private int m_contentsAt;
  private String m_openTable;
  private Writer m_out;
  private int m_anchors;

  public void setFilename(String filename)
  {
    m_filename = filename;
  }

  /** The width of the report in character columns; field columns and widths count in these. */
  public void setColumns(int columns)
  {
    m_columns = Math.max(1, columns);
  }

  public int getColumns()
  {
    return m_columns;
  }

  public void setHtml(boolean html)
  {
    m_html = html;
  }

  public void setDocumentTitle(String title)
  {
    m_title = (title == null) ? "" : title;
  }

  /** Blank lines added after each line of a plain-text report. */
  public void setLineSpacing(int lineSpacing)
  {
    m_lineSpacing = Math.max(0, lineSpacing);
  }

  /** Whether a table of contents, linking to each heading, follows the standard header. */
  public void setTableOfContents(boolean tableOfContents)
  {
    m_tableOfContents = tableOfContents;
  }

  public void addStyle(VdkReportStyle style) throws VdkException
  {
    if (style == null || style.getName() == null)
      throw new VdkException("A report style needs a name");
    m_styles.put(style.getName(), style);
  }

  /** Opens the report file for writing. */
  public void open() throws VdkException
  {
    if (m_filename == null)
      throw new VdkException("No report file name is set");
    try
    {
      m_out = new OutputStreamWriter(new FileOutputStream(m_filename), "UTF-8");
    }
    catch (IOException e)
    {
      throw new VdkException("Cannot write the report file " + m_filename + ": " + e.getMessage());
    }
  }

  /** Writes the report's header: the title, the lines given (empty ones left out), the program
   *  and the date; a rule of the last argument's character follows unless it is empty. */
  public void standardHeader(String title, String line1, String line2, String line3, String line4,
                             String line5, String line6, String line7, String line8, String rule)
    throws VdkException
  {
    checkOpen();
    closeTable();
    String[] lines = { line1, line2, line3, line4, line5, line6, line7, line8 };
    if (m_html)
    {
      m_body.append("<h1>").append(title == null ? "" : title).append("</h1>\n");
      for (int i = 0; i < lines.length; i++)
        if (lines[i] != null && lines[i].length() > 0)
          m_body.append("<p>").append(lines[i]).append("</p>\n");
      m_body.append("<p>").append(escape(producer())).append("</p>\n");
      if (rule != null && rule.length() > 0)
        m_body.append("<hr>\n");
    }
    else
    {
      line(title);
      for (int i = 0; i < lines.length; i++)
        if (lines[i] != null && lines[i].length() > 0)
          line(lines[i]);
      line(producer());
      if (rule != null && rule.length() > 0)
        line(repeat(rule.charAt(0), m_columns));
    }
    m_contentsAt = m_body.length();
  }

  private String producer()
  {
    String who = (VdkUtil.getName() + " " + VdkUtil.getVersion()).trim();
    String when = DateFormat.getDateTimeInstance().format(new Date());
    return who.length() > 0 ? who + ", " + when : when;
  }

  public void blankLine() throws VdkException
  {
    checkOpen();
    closeTable();
    if (m_html)
      m_body.append("<br>\n");
    else
      line("");
  }

  /** Writes a rule starting at a column, of a length in columns and a thickness in pixels. */
  public void printRule(int column, int length, int thickness) throws VdkException
  {
    checkOpen();
    closeTable();
    if (m_html)
      m_body.append("<hr align=\"left\" size=\"").append(thickness).append("\" style=\"margin-left:")
            .append(percent(column)).append("%;width:").append(percent(length)).append("%\">\n");
    else
      line(repeat(' ', column) + repeat('-', length));
  }

  /** Writes one record of the named style with its fields' current values. */
  public void writeStyle(String name) throws VdkException
  {
    checkOpen();
    VdkReportStyle style = (VdkReportStyle) m_styles.get(name);
    if (style == null)
      throw new VdkException("No report style named " + name);
    VdkReportField[] fields = style.getFields();
    Vector cells = new Vector();
    for (int i = 0; i < fields.length; i++)
    {
      if (fields[i] instanceof VdkReportHeader)
        heading((VdkReportHeader) fields[i]);
      else
        cells.addElement(fields[i]);
    }
    if (cells.isEmpty())
      return;
    VdkReportField[] row = new VdkReportField[cells.size()];
    cells.copyInto(row);
    Arrays.sort(row, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        return ((VdkReportField) a).getColumn() - ((VdkReportField) b).getColumn();
      }
    });
    if (m_html)
      htmlRow(style, row);
    else
      textRow(row);
  }

  private void heading(VdkReportHeader field)
  {
    closeTable();
    String anchor = "vdk" + (++m_anchors);
    String text = field.getValue();
    m_contents.addElement(new Object[] { Integer.valueOf(field.getLevel()), anchor, text });
    if (m_html)
    {
      int h = Math.min(6, field.getLevel() + 1);
      m_body.append("<h").append(h).append("><a name=\"").append(anchor).append("\">").append(text)
            .append("</a></h").append(h).append(">\n");
    }
    else
    {
      line(text);
      line(repeat(field.getLevel() == 1 ? '=' : '-', text.length()));
    }
  }

  private void htmlRow(VdkReportStyle style, VdkReportField[] row)
  {
    if (!style.getName().equals(m_openTable))
    {
      closeTable();
      int width = (style.getWidth() > 0) ? percent(style.getWidth()) : 100;
      m_body.append("<table border=\"").append(style.hasBorder() ? 1 : 0)
            .append("\" cellspacing=\"0\" cellpadding=\"2\" width=\"").append(width).append("%\">\n");
      m_openTable = style.getName();
    }
    m_body.append("<tr>");
    if (row[0].getColumn() > 0)
      m_body.append("<td width=\"").append(percent(row[0].getColumn())).append("%\"></td>");
    for (int i = 0; i < row.length; i++)
    {
      VdkReportField f = row[i];
      int span = (f.getWidth() > 0) ? f.getWidth()
                 : (i + 1 < row.length) ? row[i + 1].getColumn() - f.getColumn() : 0;
      m_body.append("<td");
      if (span > 0)
        m_body.append(" width=\"").append(percent(span)).append("%\"");
      m_body.append(" align=\"").append(f.getDataJustification() == 2 ? "center"
                                        : f.getDataJustification() == 3 ? "right" : "left")
            .append("\" valign=\"").append(f.getVerticalJustification() == 2 ? "middle"
                                           : f.getVerticalJustification() == 3 ? "bottom" : "top")
            .append("\">");
      String v = f.render(true);
      m_body.append(v.length() == 0 ? "&nbsp;" : v).append("</td>");
    }
    m_body.append("</tr>\n");
  }

  private void textRow(VdkReportField[] row)
  {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < row.length; i++)
    {
      VdkReportField f = row[i];
      while (b.length() < f.getColumn())
        b.append(' ');
      String v = f.render(false);
      if (f.getWidth() > 0 && v.length() > f.getWidth())
        v = v.substring(0, f.getWidth());
      b.append(v).append(' ');
    }
    line(b.toString());
  }

  /** Writes a line of text as it is. */
  public void println(String text) throws VdkException
  {
    checkOpen();
    closeTable();
    if (m_html)
      m_body.append(text == null ? "" : text).append("<br>\n");
    else
      line(text);
  }

  /** Writes text after a number of blank columns, ending the line if asked. */
  public void write(int column, String text, boolean newLine) throws VdkException
  {
    checkOpen();
    closeTable();
    m_body.append(space(column)).append(text == null ? "" : text);
    if (newLine)
    {
      if (m_html)
        m_body.append("<br>\n");
      else
        line("");
    }
  }

  /** A run of blanks that the report shows as that many columns. */
  public String space(int count)
  {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < count; i++)
      b.append(m_html ? "&nbsp;" : " ");
    return b.toString();
  }

  /** Text that is the target of links to the id. */
  public String formatHyperLinkName(String id, String text)
  {
    return m_html ? "<a name=\"" + id + "\">" + text + "</a>" : text;
  }

  /** Text that links to the target of the id. */
  public String formatHyperLinkReference(String id, String text)
  {
    return m_html ? "<a href=\"#" + id + "\">" + text + "</a>" : text;
  }

  /** An image: its file, border, width and height (the image's own when the flag says so), the
   *  room around it and its alternate text. */
  public String formatImageAttributes(String source, int border, boolean naturalWidth, int width,
                                      boolean naturalHeight, int height, int hspace, int vspace,
                                      String alt)
  {
    if (!m_html)
      return "";
    StringBuffer b = new StringBuffer("<img src=\"").append(source == null ? "" : source)
      .append("\" border=\"").append(border).append('"');
    if (!naturalWidth)
      b.append(" width=\"").append(width).append('"');
    if (!naturalHeight)
      b.append(" height=\"").append(height).append('"');
    if (hspace > 0)
      b.append(" hspace=\"").append(hspace).append('"');
    if (vspace > 0)
      b.append(" vspace=\"").append(vspace).append('"');
    return b.append(" alt=\"").append(escape(alt == null ? "" : alt)).append("\">").toString();
  }

  /** Text in the attributes given as bits: 1 bold, 2 italic, 4 underlined. */
  public String formatTextAttributes(String text, int attributes)
  {
    if (!m_html)
      return text;
    String t = text;
    if ((attributes & 4) != 0)
      t = "<u>" + t + "</u>";
    if ((attributes & 2) != 0)
      t = "<i>" + t + "</i>";
    if ((attributes & 1) != 0)
      t = "<b>" + t + "</b>";
    return t;
  }

  /** Writes the report out and closes the file. */
  public void close() throws VdkException
  {
    checkOpen();
    closeTable();
    StringBuffer doc = new StringBuffer();
    if (m_html)
    {
      doc.append("<html>\n<head>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n")
         .append("<title>").append(escape(m_title)).append("</title>\n</head>\n<body>\n");
      doc.append(m_body.substring(0, m_contentsAt));
      doc.append(contents());
      doc.append(m_body.substring(m_contentsAt)).append("</body>\n</html>\n");
    }
    else
    {
      doc.append(m_body.substring(0, m_contentsAt)).append(contents())
         .append(m_body.substring(m_contentsAt));
    }
    try
    {
      m_out.write(doc.toString());
      m_out.close();
    }
    catch (IOException e)
    {
      throw new VdkException("Cannot write the report file " + m_filename + ": " + e.getMessage());
    }
    finally
    {
      m_out = null;
    }
  }

  private String contents()
  {
    if (!m_tableOfContents || m_contents.isEmpty())
      return "";
    StringBuffer b = new StringBuffer();
    int depth = 0;
    for (int i = 0; i < m_contents.size(); i++)
    {
      Object[] e = (Object[]) m_contents.elementAt(i);
      int level = ((Integer) e[0]).intValue();
      if (!m_html)
      {
        b.append(repeat(' ', 2 * (level - 1))).append(e[2]).append('\n');
        continue;
      }
      while (depth < level)
      {
        b.append("<ul>\n");
        depth++;
      }
      while (depth > level)
      {
        b.append("</ul>\n");
        depth--;
      }
      b.append("<li><a href=\"#").append(e[1]).append("\">").append(e[2]).append("</a></li>\n");
    }
    while (depth-- > 0)
      b.append("</ul>\n");
    return m_html ? b.toString() : b.append('\n').toString();
  }

  private void closeTable()
  {
    if (m_openTable != null)
    {
      m_body.append("</table>\n");
      m_openTable = null;
    }
  }

  private void line(String text)
  {
    m_body.append(text == null ? "" : text).append('\n');
    for (int i = 0; i < m_lineSpacing; i++)
      m_body.append('\n');
  }

  private void checkOpen() throws VdkException
  {
    if (m_out == null)
      throw new VdkException("The report is not open");
  }

  private int percent(int columns)
  {
    return Math.max(0, Math.min(100, columns * 100 / m_columns));
  }

  private static String repeat(char c, int n)
  {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < n; i++)
      b.append(c);
    return b.toString();
  }

  /** Plain text made safe for HTML: special characters escaped, line breaks kept. */
  static String escape(String text)
  {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      switch (c)
      {
        case '&': b.append("&amp;"); break;
        case '<': b.append("&lt;"); break;
        case '>': b.append("&gt;"); break;
        case '"': b.append("&quot;"); break;
        case '\n': b.append("<br>"); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }
}
