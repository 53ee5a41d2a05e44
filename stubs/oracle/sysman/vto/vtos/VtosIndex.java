// Stands in for the object tool of an index: the tool object that shows one through its business
// object (VbosIndex), read from the database by name or made new, its definition page and its
// storage page, where the user changes the tablespace and the space and extent parameters
// (written into the business object as they are typed, so its modifications show the edit).
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBAttributes;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtosIndex extends VtoDBObject
{
  private static final String BACKEND = "oracle.sysman.vbo.vbos.VbosIndex";
  private static final int TYPE = 4;

  /** A index with no business object yet (one is set with setBackendObj). */
  public VtosIndex(VboDBServer server)
  {
    super(server);
  }

  /** The existing index with the name, read through the session (flags: the init groups). */
  public VtosIndex(String name, VdbIDLSession session, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, flags, server);
  }

  /** The existing index with the name, read with the credentials (flags: the init groups). */
  public VtosIndex(String name, VxxTargetCredentials creds, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, creds, flags, server);
  }

  /** A new index to create through the session, like the original. */
  public VtosIndex(VtoObject original, VdbIDLSession session, VboDBServer server)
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

  /** The definition page, then the storage page. */
  public int getNumBasicPages()
  {
    return 2;
  }

  public VtoPropertyPage getPageAt(int index)
  {
    return index == 1 ? new StoragePage() : super.getPageAt(index);
  }

  /**
   * The index's (or table's) tablespace (a choice of the database's tablespaces) and its space,
   * transaction and extent parameters (sizes in K; maximum extents a number or UNLIMITED). A value
   * is written into the business object as soon as it reads as one.
   */
  static class StoragePage extends VtoDBPropertyPage implements TextListener, ItemListener
  {
    private static final MessageBundle s_msg = MessageBundle.getMessageBundle("Vtos");
    private static final VbzuDiffAttribute[] NUMBERS = {
      VbzuDiffAttribute.PCTFREE, VbzuDiffAttribute.INITRANS, VbzuDiffAttribute.MAXTRANS,
      VbzuDiffAttribute.INIEXTENT, VbzuDiffAttribute.NEXTEXTENT, VbzuDiffAttribute.MINEXTENT,
      VbzuDiffAttribute.MAXEXTENT, VbzuDiffAttribute.PCTINCREASE };
    private static final String[] LABELS = { "4112", "4115", "4116", "4104", "4105", "4107",
                                             "4108", "4106" };
    private static final String[] GROUPS = { "4111", "4114", null, "4103", null, null, null, null };

    private final VbzuDiffAttribute[] m_numbers;
    private final String[] m_labels;
    private final String[] m_groups;
    private LWChoice m_tablespace;
    private final LWTextField[] m_fields;
    private boolean m_filling;

    StoragePage()
    {
      this(NUMBERS, LABELS, GROUPS);
    }

    /** A page of these parameters, each with its label and, above it, its group's label or null. */
    StoragePage(VbzuDiffAttribute[] numbers, String[] labels, String[] groups)
    {
      super(s_msg.getMessage("5014", false));
      m_numbers = numbers;
      m_labels = labels;
      m_groups = groups;
      m_fields = new LWTextField[numbers.length];
    }

    protected void onCreatePage()
    {
      setLayout(new BorderLayout());
      EwtContainer form = new EwtContainer(new GridBagLayout());
      int y = 0;
      m_tablespace = new LWChoice();
      m_tablespace.addItemListener(this);
      form.add(new LWLabel(s_msg.getMessage("5015", false)), constraints(0, y));
      form.add(m_tablespace, constraints(1, y++));
      for (int i = 0; i < m_numbers.length; i++)
      {
        if (m_groups[i] != null)
          form.add(new LWLabel(s_msg.getMessage(m_groups[i], false)), constraints(0, y++));
        m_fields[i] = new LWTextField(10);
        m_fields[i].addTextListener(this);
        boolean size = m_numbers[i] == VbzuDiffAttribute.INIEXTENT || m_numbers[i] == VbzuDiffAttribute.NEXTEXTENT;
        form.add(new LWLabel("   " + s_msg.getMessage(m_labels[i], false)), constraints(0, y));
        form.add(m_fields[i], constraints(1, y));
        if (size)
          form.add(new LWLabel(s_msg.getMessage("4119", false)), constraints(2, y));
        y++;
      }
      add(form, BorderLayout.NORTH);
    }

    private static GridBagConstraints constraints(int x, int y)
    {
      return VtosTable.ColumnsPage.constraints(x, y);
    }

    /** The object's own current values (none when it has no business object here). */
    private VboDBAttributes.Sub current()
    {
      VboObjectImpl index = servant(getVtoObject().getBackendObj());
      Object values = index == null ? null : index.getCurrAttr();
      return values instanceof VboDBAttributes ? ((VboDBAttributes) values).self
                                               : new VboDBAttributes().self;
    }

    protected void initializePage() throws VtoException
    {
      VboDBAttributes.Sub values = current();
      m_filling = true;
      try
      {
        m_tablespace.removeAll();
        String ts = values.getString(VbzuDiffAttribute.TABLESPACE);
        String[][] names = tablespaces();
        boolean listed = false;
        for (int i = 0; i < names.length; i++)
        {
          m_tablespace.addItem(names[i][0]);
          listed |= names[i][0].equals(ts);
        }
        if (ts != null && !listed)
          m_tablespace.addItem(ts);
        if (ts != null)
          m_tablespace.select(ts);
        for (int i = 0; i < m_numbers.length; i++)
        {
          VbzuDiffValue v = values.values.get(m_numbers[i]);
          m_fields[i].setText(v == null ? "" : v.toString());
        }
      }
      finally
      {
        m_filling = false;
      }
      boolean editable = !getVtoObject().isReadOnlyMode();
      m_tablespace.setEnabled(editable);
      for (LWTextField f : m_fields)
        f.setEditable(editable);
    }

    /** The tablespaces of the object's database (none when it has no session). */
    private String[][] tablespaces()
    {
      try
      {
        VdbAutoCommitSession session = ((VtoDBObject) getVtoObject()).getAutoCommitSession();
        if (session == null)
          return new String[0][];
        return session.executeQuery("SELECT TABLESPACE_NAME FROM DBA_TABLESPACES ORDER BY TABLESPACE_NAME");
      }
      catch (Exception e)
      {
        return new String[0][];
      }
    }

    public void itemStateChanged(ItemEvent e)
    {
      if (!m_filling && m_tablespace.getSelectedItem() != null)
        write(VbzuDiffAttribute.TABLESPACE, new VbzuStringDiffValue(m_tablespace.getSelectedItem()));
    }

    public void textValueChanged(TextEvent e)
    {
      if (m_filling)
        return;
      for (int i = 0; i < m_fields.length; i++)
        if (e.getSource() == m_fields[i])
        {
          String t = m_fields[i].getText().trim();
          try
          {
            VbzuDiffValue v;
            if (t.length() == 0)
              v = null;
            else if (m_numbers[i] != VbzuDiffAttribute.MAXEXTENT)
              v = new VbzuIntegerDiffValue(Integer.parseInt(t));
            else if (t.equalsIgnoreCase("UNLIMITED") || t.equalsIgnoreCase(s_msg.getMessage("4110", false)))
              v = new VbzuIntUnlimDiffValue((int) VtosStorageGenPage.getMaxMaxextents(), true);
            else
              v = new VbzuIntUnlimDiffValue(Integer.parseInt(t),
                                            Integer.parseInt(t) >= VtosStorageGenPage.getMaxMaxextents());
            write(m_numbers[i], v);
          }
          catch (NumberFormatException x)
          {
            // not a number (yet): the object keeps its value until the field reads as one
          }
        }
    }

    private void write(VbzuDiffAttribute attribute, VbzuDiffValue value)
    {
      try
      {
        applyChanges(getVtoObject(), new VbzuDiffEntry(attribute, VbzuDiffSubobject.NONE, null, value));
        setModified(true);
      }
      catch (VtoException x)
      {
        reportError(x.getMessage(), null, x);
      }
    }
  }
}
