// Stands in for the object tool of a table: the tool object that shows one through its business
// object (VbosTable), read from the database by name or made new, its definition page, its
// columns page, where the user adds a column or changes one, and its storage page (tablespace,
// space, transaction and extent parameters), each edit written into the business object at once,
// so its modifications show it.
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtosTable extends VtoDBObject
{
  private static final String BACKEND = "oracle.sysman.vbo.vbos.VbosTable";
  private static final int TYPE = 13;

  /** The storage page's parameters: the index's, and the percentage used. */
  private static final VbzuDiffAttribute[] STORAGE = {
    VbzuDiffAttribute.PCTFREE, VbzuDiffAttribute.PCTUSED, VbzuDiffAttribute.INITRANS,
    VbzuDiffAttribute.MAXTRANS, VbzuDiffAttribute.INIEXTENT, VbzuDiffAttribute.NEXTEXTENT,
    VbzuDiffAttribute.MINEXTENT, VbzuDiffAttribute.MAXEXTENT, VbzuDiffAttribute.PCTINCREASE };
  private static final String[] STORAGE_LABELS = { "4112", "4113", "4115", "4116", "4104", "4105",
                                                   "4107", "4108", "4106" };
  private static final String[] STORAGE_GROUPS = { "4111", null, "4114", null, "4103", null, null,
                                                   null, null };

  /** A table with no business object yet (one is set with setBackendObj). */
  public VtosTable(VboDBServer server)
  {
    super(server);
  }

  /** The existing table with the name, read through the session (flags: the init groups). */
  public VtosTable(String name, VdbIDLSession session, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, flags, server);
  }

  /** The existing table with the name, read with the credentials (flags: the init groups). */
  public VtosTable(String name, VxxTargetCredentials creds, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, creds, flags, server);
  }

  /** A new table to create through the session, like the original. */
  public VtosTable(VtoObject original, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, original, session, server);
  }

  public String getType()
  {
    return VxxTypeConstants.typeIndextoVxxName(TYPE);
  }

  public String getDisplayName()
  {
    return VxxTypeConstants.typeIndextoDisplayName(TYPE);
  }

  /** The definition page, the columns page, then the storage page. */
  public int getNumBasicPages()
  {
    return 3;
  }

  public VtoPropertyPage getPageAt(int index)
  {
    if (index == 2)
      return new VtosIndex.StoragePage(STORAGE, STORAGE_LABELS, STORAGE_GROUPS);
    return index == 1 ? new ColumnsPage() : super.getPageAt(index);
  }

  /**
   * The table's columns: a list, and the fields of the column selected in it. Add puts a new
   * column with the fields' values after the last one; Change gives the selected column the
   * fields' datatype, size, default and nullability.
   */
  static class ColumnsPage extends VtoDBPropertyPage implements ActionListener, ItemListener
  {
    private static final MessageBundle s_msg = MessageBundle.getMessageBundle("Vtos");
    private static final String[] TYPES = { "VARCHAR2", "CHAR", "NUMBER", "FLOAT", "DATE", "RAW",
                                            "CLOB", "BLOB" };

    private final ArrayOneDDataSource m_items = new ArrayOneDDataSource(null);
    private LWDataSourceList m_list;
    private LWTextField m_name;
    private LWChoice m_type;
    private LWTextField m_size;
    private LWTextField m_scale;
    private LWTextField m_default;
    private LWCheckbox m_nullable;
    private PushButton m_add;
    private PushButton m_change;
    private VbosTabColumnList m_columns = new VbosTabColumnList();

    ColumnsPage()
    {
      super(s_msg.getMessage("5001", false));
    }

    protected void onCreatePage()
    {
      setLayout(new BorderLayout());
      m_list = new LWDataSourceList(m_items);
      m_list.addItemListener(this);
      add(m_list, BorderLayout.CENTER);

      EwtContainer form = new EwtContainer(new GridBagLayout());
      m_name = new LWTextField(20);
      m_type = new LWChoice();
      for (String t : TYPES)
        m_type.addItem(t);
      m_size = new LWTextField(6);
      m_scale = new LWTextField(6);
      m_default = new LWTextField(20);
      m_nullable = new LWCheckbox(s_msg.getMessage("5007", false), true);
      row(form, 0, "5002", m_name);
      row(form, 1, "5003", m_type);
      row(form, 2, "5004", m_size);
      row(form, 3, "5005", m_scale);
      row(form, 4, "5006", m_default);
      GridBagConstraints c = constraints(1, 5);
      form.add(m_nullable, c);

      EwtContainer buttons = new EwtContainer();
      m_add = new PushButton(s_msg.getMessage("5008", false));
      m_change = new PushButton(s_msg.getMessage("5009", false));
      m_add.addActionListener(this);
      m_change.addActionListener(this);
      buttons.add(m_add);
      buttons.add(m_change);
      c = constraints(1, 6);
      form.add(buttons, c);
      add(form, BorderLayout.SOUTH);
    }

    /** A cell of a form, left-aligned with a small margin (the storage page's too). */
    static GridBagConstraints constraints(int x, int y)
    {
      GridBagConstraints c = new GridBagConstraints();
      c.gridx = x;
      c.gridy = y;
      c.anchor = GridBagConstraints.WEST;
      c.insets = new Insets(2, 4, 2, 4);
      return c;
    }

    private static void row(EwtContainer form, int y, String label, java.awt.Component field)
    {
      form.add(new LWLabel(s_msg.getMessage(label, false)), constraints(0, y));
      form.add(field, constraints(1, y));
    }

    private VbosTableImpl table()
    {
      VboObjectImpl table = servant(getVtoObject().getBackendObj());
      return table instanceof VbosTableImpl ? (VbosTableImpl) table : null;
    }

    protected void initializePage() throws VtoException
    {
      fill(-1);
      boolean editable = !getVtoObject().isReadOnlyMode();
      m_add.setEnabled(editable);
      m_change.setEnabled(editable);
    }

    /** Lists the current columns and selects one (-1: none). */
    private void fill(int select)
    {
      VbosTableImpl table = table();
      m_columns = table == null ? new VbosTabColumnList() : table.getCurrentColumns();
      m_items.removeItems(0, m_items.getItemCount());
      String[] labels = new String[m_columns.size()];
      for (int i = 0; i < labels.length; i++)
      {
        VbosTabColumn c = m_columns.elementAt(i);
        labels[i] = c.name + "  " + VbosTabColumnList.datatypeDesc(c, null)
          + (c.nullable ? "" : "  NOT NULL")
          + (c.defaultValue == null || c.defaultValue.length() == 0 ? "" : "  DEFAULT " + c.defaultValue);
      }
      m_items.addItems(0, labels);
      if (select >= 0 && select < labels.length)
      {
        m_list.select(select);
        show(m_columns.elementAt(select));
      }
    }

    /** Puts a column's values in the fields. */
    private void show(VbosTabColumn c)
    {
      m_name.setText(c.name);
      boolean known = false;
      for (int i = 0; i < m_type.getItemCount(); i++)
        known |= m_type.getItem(i).equals(c.datatype);
      if (!known && c.datatype != null)
        m_type.addItem(c.datatype);
      m_type.select(c.datatype);
      m_size.setText(c.length == 0 ? "" : String.valueOf(c.length));
      m_scale.setText(c.precision == 0 ? "" : String.valueOf(c.precision));
      m_default.setText(c.defaultValue == null ? "" : c.defaultValue);
      m_nullable.setState(c.nullable);
    }

    public void itemStateChanged(ItemEvent e)
    {
      int i = m_list.getSelectedIndex();
      if (i >= 0 && i < m_columns.size())
        show(m_columns.elementAt(i));
    }

    public void actionPerformed(ActionEvent e)
    {
      try
      {
        if (e.getSource() == m_add)
          add();
        else if (e.getSource() == m_change)
          change();
      }
      catch (VtoException x)
      {
        reportError(x.getMessage(), null, x);
      }
    }

    private void add() throws VtoException
    {
      String name = m_name.getText().trim();
      if (name.length() == 0)
        throw new VtoException(s_msg.getMessage("5010", false));
      if (!name.startsWith("\""))
        name = name.toUpperCase();
      else if (name.length() > 2 && name.endsWith("\""))
        name = name.substring(1, name.length() - 1);
      if (m_columns.columnWithName(name) != null)
        throw new VtoException(s_msg.getMessage("5011", false, new Object[] { name }));
      VbosTabColumn c = fromFields(name);
      applyChanges(getVtoObject(), new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN,
                                                     name, new VbzuBoolDiffValue(true)));
      write(c);
      fill(m_columns.size());
    }

    private void change() throws VtoException
    {
      int i = m_list.getSelectedIndex();
      if (i < 0 || i >= m_columns.size())
        throw new VtoException(s_msg.getMessage("5012", false));
      VbosTabColumn old = m_columns.elementAt(i);
      VbosTabColumn c = fromFields(old.name);
      if (c.datatype.equals(old.datatype))
        c.lengthUnit = old.lengthUnit;
      write(c);
      fill(i);
    }

    /** A column with the fields' values. */
    private VbosTabColumn fromFields(String name) throws VtoException
    {
      VbosTabColumn c = new VbosTabColumn();
      c.name = name;
      c.datatype = m_type.getSelectedItem();
      c.length = number(m_size);
      c.precision = number(m_scale);
      boolean chars = "VARCHAR2".equals(c.datatype) || "CHAR".equals(c.datatype);
      c.lengthUnit = chars ? "BYTE" : null;
      String d = m_default.getText().trim();
      c.defaultValue = d.length() == 0 ? null : d;
      c.nullable = m_nullable.getState();
      return c;
    }

    private static short number(LWTextField field) throws VtoException
    {
      String t = field.getText().trim();
      if (t.length() == 0)
        return 0;
      try
      {
        return Short.parseShort(t);
      }
      catch (NumberFormatException e)
      {
        throw new VtoException(s_msg.getMessage("5013", false, new Object[] { t }));
      }
    }

    /**
     * Writes a column's values into the business object (not its position: a new column comes
     * after the others, and a change keeps the column where it is).
     */
    private void write(VbosTabColumn c) throws VtoException
    {
      try
      {
        VbzuDiffSubobject col = VbzuDiffSubobject.COLUMN;
        applyChanges(getVtoObject(),
                     new VbzuDiffEntry(VbzuDiffAttribute.COLUMN_DATATYPE, col, c.name,
                                       VbosTableImpl.getDatatypeDiffValue(c, null)),
                     new VbzuDiffEntry(VbzuDiffAttribute.NULL_CONSTRAINT, col, c.name,
                                       new VbzuBoolDiffValue(!c.nullable)),
                     new VbzuDiffEntry(VbzuDiffAttribute.DEFAULT_VALUE, col, c.name,
                                       c.defaultValue == null ? null
                                       : new VbzuStringDiffValue(c.defaultValue)));
      }
      catch (VbzuAssertionException e)
      {
        throw new VtoException(e.toString());
      }
      setModified(true);
    }
  }
}
