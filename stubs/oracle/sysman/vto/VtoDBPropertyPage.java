// Stands in for the object tools' page of a database object's sheet: a property page whose object
// lives in a database.
package oracle.sysman.vto;

public class VtoDBPropertyPage extends VtoPropertyPage
{
  public VtoDBPropertyPage(String title)
  {
    super(title);
  }
}
