/*
 * Describes one column for translation. The first constructor fills the scalar fields (datatype,
 * length, scale); the second fills the user-defined type fields (type schema and name, ref flag,
 * scope schema and table). Fields that a constructor does not touch keep their defaults of 0, null
 * or false.
 */
package oracle.sysman.vbz.vbzt;

class VbztColumnInfo
{
   public String m_newName = null;
   /**
    * These three flags start false in both constructors; being public, they are set directly by
    * other code.
    */
   public boolean m_droppingColumn = false;
   public boolean m_addingColumn = false;
   public boolean m_clusterColumn = false;
   public int m_datatype = 0;
   public int m_length = 0;
   public int m_scale = 0;
   public boolean m_ref = false;
   public String m_dtSchema = null;
   public String m_dtName = null;
   public String m_scopeSchema = null;
   public String m_scopeTable = null;

VbztColumnInfo(String newName, int datatype, int length, int scale)
{
   m_newName = newName;
   m_droppingColumn = false;
   m_addingColumn = false;
   m_clusterColumn = false;
   m_datatype = datatype;
   m_length = length;
   m_scale = scale;
}

VbztColumnInfo(String newName, String dtSchema, String dtName, boolean isRef, String scopeSchema, String scopeTable)
{
   m_newName = newName;
   m_droppingColumn = false;
   m_addingColumn = false;
   m_clusterColumn = false;
   m_dtSchema = dtSchema;
   m_dtName = dtName;
   m_scopeSchema = scopeSchema;
   m_scopeTable = scopeTable;
   m_ref = isRef;
}
}
