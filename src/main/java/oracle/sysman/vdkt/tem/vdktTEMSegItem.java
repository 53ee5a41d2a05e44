/*
 * Holds one segment's attributes as protected fields that same-package code, such as the sorted
 * segment list, reads directly. Numbers default to -1 or 0 and strings to null until they are set.
 */
package oracle.sysman.vdkt.tem;

public class vdktTEMSegItem
{
  protected int m_id = -1;
  protected boolean m_in_reorg = false;
  protected int m_analysis = -1;
  protected int m_type = -1;
  protected String m_name = null;
  protected int m_blocks = 0;
  protected int m_extents = 0;
  protected int m_maxExtents = 0;
  protected int m_nextExtent = 0;
  protected int m_pctIncrease = 0;
  protected int m_schemaObjectType = -1;
  protected String m_schemaObjectName = null;

  public vdktTEMSegItem()
  {
  }

  /**
   * Leaves the schema object type and name at their defaults; the two setters assign them
   * separately.
   */
  public vdktTEMSegItem(int id, boolean in_reorg, int analysis, int type, String name, int blocks,
                        int extents, int maxExtents, int nextExtent, int pctIncrease)
  {
    m_id = id;
    m_in_reorg = in_reorg;
    m_analysis = analysis;
    m_type = type;
    m_name = name;
    m_blocks = blocks;
    m_extents = extents;
    m_maxExtents = maxExtents;
    m_nextExtent = nextExtent;
    m_pctIncrease = pctIncrease;
  }

  public void setSchemaObjectName(String name)
  {
    m_schemaObjectName = name;
  }

  public void setSchemaObjectType(int schObjType)
  {
    m_schemaObjectType = schObjType;
  }
}
