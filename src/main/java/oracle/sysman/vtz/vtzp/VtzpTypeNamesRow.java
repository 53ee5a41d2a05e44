/*
 * Holds one row of object-type naming data: a type code with its singular, plural and official
 * names, all in public fields.
 */
package oracle.sysman.vtz.vtzp;

public class VtzpTypeNamesRow
{
      public String db_obj_type_name;
      public int db_obj_type; 
      public String db_obj_type_name_plural;
      public String db_obj_official_name;

    
    /**
     * Package-private, so only classes in this package create rows; the values are stored as
     * given, without checks.
     */
    VtzpTypeNamesRow(
      String db_obj_type_name, 
      int db_obj_type, 
      String db_obj_type_name_plural, 
      String db_obj_official_name
    )
    {
      this.db_obj_type_name = db_obj_type_name;
      this.db_obj_type = db_obj_type;
      this.db_obj_type_name_plural = db_obj_type_name_plural;
      this.db_obj_official_name = db_obj_official_name;

    }

}
