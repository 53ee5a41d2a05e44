// Stands in for the object tools' storage page of schema objects, as far as others use it: the
// bounds the database puts on each storage clause value (extent sizes in K). The boolean asks for
// the bound of a table (true) rather than of an index or cluster (false), where they differ.
package oracle.sysman.vto.vtos;

public class VtosStorageGenPage
{
  private static final long MAX_EXTENT_K = 4194303;
  private static final long MAX_EXTENTS = 2147483645;

  private VtosStorageGenPage()
  {
  }

  public static long getMinInitialExtent()
  {
    return 1;
  }

  public static long getMaxInitialExtent()
  {
    return MAX_EXTENT_K;
  }

  public static long getMinNextExtent()
  {
    return 1;
  }

  public static long getMaxNextExtent()
  {
    return MAX_EXTENT_K;
  }

  public static long getMinPctincrease()
  {
    return 0;
  }

  public static long getMaxPctincrease(boolean table)
  {
    return 100;
  }

  public static long getMinMinextents(boolean table)
  {
    return 1;
  }

  public static long getMaxMinextents()
  {
    return MAX_EXTENTS;
  }

  public static long getMinMaxextents(boolean table)
  {
    return 1;
  }

  public static long getMaxMaxextents()
  {
    return MAX_EXTENTS;
  }

  public static long getMinPctfree()
  {
    return 0;
  }

  public static long getMaxPctfree(boolean table)
  {
    return 99;
  }

  public static long getMinPctused(boolean table)
  {
    return table ? 1 : 0;
  }

  public static long getMaxPctused(boolean table)
  {
    return 99;
  }

  public static long getMinInitrans(boolean table)
  {
    return table ? 1 : 2;
  }

  public static long getMaxInitrans(boolean table)
  {
    return 255;
  }

  public static long getMinMaxtrans(boolean table)
  {
    return table ? 1 : 2;
  }

  public static long getMaxMaxtrans(boolean table)
  {
    return 255;
  }

  public static long getMinFreelists(boolean table)
  {
    return 1;
  }

  public static long getMaxFreelists()
  {
    return 99;
  }

  public static long getMinFreelistGroups(boolean table)
  {
    return 1;
  }

  public static long getMaxFreelistGroups()
  {
    return 99;
  }
}
