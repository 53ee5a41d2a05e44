// Stand-in for the console's selection with data: what the node's proxy attached to it.
package oracle.sysman.emSDK.client.guiComponent.selection;

public class Selection extends EMSelection
{
  private Object m_data;

  public Selection(String type, String id)
  {
    super(type, id);
  }

  public Object getData()
  {
    return m_data;
  }

  public void setData(Object data)
  {
    m_data = data;
  }
}
