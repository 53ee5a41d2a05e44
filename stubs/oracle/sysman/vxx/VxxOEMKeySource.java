// Stand-in for whatever hands out the current management-server session key (the console's client).
package oracle.sysman.vxx;

public interface VxxOEMKeySource {
  VxxOEMKey getOEMKey();
}
