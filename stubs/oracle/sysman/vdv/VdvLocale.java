// Stand-in for a console user's locale as the management server keeps it.
// Written by the console part (EMClient.getBackendUserManager()).
package oracle.sysman.vdv;

public class VdvLocale
{
  public String language;
  public String country;
  public String variant;

  public VdvLocale(String language, String country, String variant)
  {
    this.language = language;
    this.country = country;
    this.variant = variant;
  }
}
