// Stands in for the console libraries' logon client: a program that a logon dialog tells when the
// user has entered the logon.
package oracle.sysman.vtaDbApp;

public interface VTAApp
{
  /** The logon dialog's fields are filled in; returns whether the program accepts them. */
  boolean logonCallback();
}
