// Stand-in for the credentials of a database target: user name, password, service (the connect
// name that vdb.properties maps to a JDBC URL), role (e.g. SYSDBA, or empty) and locale.
package oracle.sysman.vxx;

public final class VxxTargetCredentials implements org.omg.CORBA.portable.IDLEntity {
  public String username;
  public String password;
  public String service;
  public String role;
  public String strLocale;

  public VxxTargetCredentials() {
  }

  public VxxTargetCredentials(String username, String password, String service, String role,
      String strLocale) {
    this.username = username;
    this.password = password;
    this.service = service;
    this.role = role;
    this.strLocale = strLocale;
  }
}
