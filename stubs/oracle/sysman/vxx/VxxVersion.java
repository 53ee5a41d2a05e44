// Stand-in for the product version: the release the project's code names (9.2).
package oracle.sysman.vxx;

public class VxxVersion {
  public static String getProductVersion() {
    return "9.2.0";
  }
}
