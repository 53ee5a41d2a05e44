package oracle.sysman.vto.vtoz;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozPropagule;
import oracle.sysman.vbo.vboz.VbozPropaguleHelper;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * General page of an exemplar or a directive: names the database object the propagule stands
 * for (its type, schema and name). Subclasses add their own controls below.
 */
public abstract class VtozPropaguleGenPage extends VtoDBPropertyPage
{
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;

  private VbozPropagule m_propagule = null;
  private LWLabel m_labelObjectType = null;
  private LWLabel m_labelObjectName = null;
  private LWLabel m_labelSchemaName = null;

  public VtozPropaguleGenPage(VboObject obj, String title)
  {
    super(title);
    setObject(obj);
  }

  protected VboObject getObject()
  {
    return m_propagule;
  }

  /**
   * The type id of the propagule (170 exemplar, 171 directive): its icon
   */
  protected abstract int getPropaguleTypeId();

  /**
   * The name of the kind of propagule, as shown to the user
   */
  protected abstract String getPropaguleTypeName();

  protected void initializePage() throws VtoException
  {
    try
    {
      // Message 501 is formatted with the kind of propagule and the object's type name.
      Object[] args = { getPropaguleTypeName(), m_propagule.getDbObjTypeName() };
      m_labelObjectType.setText(m_vtozMsgBundle.getMessage("501", false, args));
      m_labelObjectName.setText(m_propagule.getDbObjName());
      String schema = m_propagule.getDbObjSchema();
      // A null schema is shown as an empty label.
      m_labelSchemaName.setText(schema == null ? "" : schema);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Error attempting to get information for this propagule.");
      VxxtTRACE.stackTrace(e);
      throw new VtoException(m_vtozMsgBundle.getMessage("9036", false));
    }
  }

  /**
   * Adds the rows naming the object (in rows 1 and 2 of the page's grid): the propagule icon, the
   * object's type and name, and its schema. The last row ends the grid's row, so components added
   * after it start a new one.
   */
  protected void onCreatePage(GridBagLayout gbl, GridBagConstraints gbc)
  {
    ImageCanvas icon = new ImageCanvas(VTATreeNodeBase.getTypeIcon(getPropaguleTypeId()));
    m_labelObjectType = new LWLabel("", 1);
    m_labelObjectName = new LWLabel("", 1);
    LWLabel labelSchema = new LWLabel(m_vtozMsgBundle.getMessage("500", false), 1);
    m_labelSchemaName = new LWLabel("", 1);

    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.gridwidth = 1;
    // The icon spans rows 1 and 2, beside both text rows.
    gbc.gridheight = 2;
    gbc.insets = new Insets(5, 2, 2, 5);
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbl.setConstraints(icon, gbc);
    add(icon);

    gbc.gridheight = 1;
    gbc.gridx = 1;
    gbl.setConstraints(m_labelObjectType, gbc);
    add(m_labelObjectType);

    gbc.gridx = 2;
    gbc.weightx = 1.0;
    // REMAINDER ends row 1 after the object name.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbl.setConstraints(m_labelObjectName, gbc);
    add(m_labelObjectName);

    // The schema caption goes under the type label in column 1, on row 2.
    gbc.gridx = 1;
    gbc.gridy = 2;
    gbc.weightx = 0.0;
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.NONE;
    gbl.setConstraints(labelSchema, gbc);
    add(labelSchema);

    gbc.gridx = 2;
    gbc.weightx = 1.0;
    // The constraints are left as set for this last cell; a subclass reusing gbc must reset the
    // fields it needs.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbl.setConstraints(m_labelSchemaName, gbc);
    add(m_labelSchemaName);
  }

  public void setObject(VboObject obj)
  {
    m_propagule = VbozPropaguleHelper.narrow(obj);
  }

  /**
   * The subclasses write each change to the object as it is made.
   */
  protected void updateObject()
  {
  }
}
