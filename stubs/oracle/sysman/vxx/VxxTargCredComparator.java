// Stand-in for the comparator that orders target credentials by service, user and role (case
// ignored) and then password; 0 means the same account on the same target.
package oracle.sysman.vxx;

import java.util.Comparator;

public class VxxTargCredComparator implements Comparator<VxxTargetCredentials> {
  private static final VxxTargCredComparator s_instance = new VxxTargCredComparator();

  public static VxxTargCredComparator getComparator() {
    return s_instance;
  }

  public int compare(VxxTargetCredentials a, VxxTargetCredentials b) {
    int c = ci(a.service, b.service);
    if (c == 0)
      c = ci(a.username, b.username);
    if (c == 0)
      c = ci(a.role, b.role);
    if (c == 0)
      c = (a.password == null ? "" : a.password).compareTo(b.password == null ? "" : b.password);
    return c;
  }

  private static int ci(String x, String y) {
    return (x == null ? "" : x).compareToIgnoreCase(y == null ? "" : y);
  }
}
