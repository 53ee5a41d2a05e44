// Stand-in for reading the environment of this process: a variable, and the database software's
// home directory (the variable the code names).
package oracle.net.common;

public class NetGetEnv {
  public static String get(String name) {
    return System.getenv(name);
  }

  public static String getOracleHome() {
    return System.getenv("ORACLE_HOME");
  }
}
