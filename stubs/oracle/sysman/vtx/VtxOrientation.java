// Stands in for the console libraries' orientation constants, used to align rows of buttons.
package oracle.sysman.vtx;

public class VtxOrientation
{
  public static final int CENTER = 0;
  public static final int LEFT = 1;
  public static final int RIGHT = 2;
  public static final int TOP = 3;
  public static final int BOTTOM = 4;
}
