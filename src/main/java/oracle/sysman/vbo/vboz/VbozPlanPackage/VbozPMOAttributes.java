/*
 * Holds a set of storage settings as a plain serializable struct with public fields. Each setting
 * is preceded by a short field whose name ends in Mode, and the initial and next extents each
 * carry a value, unit and scale triple. VbozPMOAttributesHelper encodes the fields in declaration
 * order. toString goes through that helper, so it describes the object in the same form it takes
 * on the wire.
 */
package oracle.sysman.vbo.vboz.VbozPlanPackage;

public final class VbozPMOAttributes implements java.io.Serializable
{
  /**
   * The short fields become IDL shorts in the TypeCode, and the int fields become IDL longs.
   */
  public short tablespaceMode;
  public String tablespace;
  public short iniExtentMode;
  /**
   * iniExtentValue, iniExtentUnit and iniExtentScale are sent together as three consecutive longs
   * after iniExtentMode.
   */
  public int iniExtentValue;
  public int iniExtentUnit;
  public int iniExtentScale;
  public short nextExtentMode;
  public int nextExtentValue;
  public int nextExtentUnit;
  public int nextExtentScale;
  public short pctIncreaseMode;
  public int pctIncrease;
  public short minExtentMode;
  public int minExtent;
  public short maxExtentUnlimitedMode;
  /**
   * maxExtentUnlimited is the only boolean, carried separately from maxExtent and its own mode.
   */
  public boolean maxExtentUnlimited;
  public short maxExtentMode;
  public int maxExtent;
  public short pctFreeMode;
  public int pctFree;
  public short pctUsedMode;
  public int pctUsed;
  public short iniTransMode;
  public int iniTrans;
  public short maxTransMode;
  public int maxTrans;
  public short freeListsMode;
  public int freeLists;
  public short freeListGroupsMode;
  public int freeListGroups;
  public short bufferPoolMode;
  public String bufferPool;

  /**
   * Leaves every number at zero, the boolean false and both strings null.
   */
  public VbozPMOAttributes ()
  {
  }

  /**
   * Each argument is copied into the field of the same name, with the parameters in field
   * declaration order.
   */
  public VbozPMOAttributes (short _tablespaceMode, String _tablespace, short _iniExtentMode, int _iniExtentValue, int _iniExtentUnit, int _iniExtentScale, short _nextExtentMode, int _nextExtentValue, int _nextExtentUnit, int _nextExtentScale, short _pctIncreaseMode, int _pctIncrease, short _minExtentMode, int _minExtent, short _maxExtentUnlimitedMode, boolean _maxExtentUnlimited, short _maxExtentMode, int _maxExtent, short _pctFreeMode, int _pctFree, short _pctUsedMode, int _pctUsed, short _iniTransMode, int _iniTrans, short _maxTransMode, int _maxTrans, short _freeListsMode, int _freeLists, short _freeListGroupsMode, int _freeListGroups, short _bufferPoolMode, String _bufferPool)
  {
    tablespaceMode = _tablespaceMode;
    tablespace = _tablespace;
    iniExtentMode = _iniExtentMode;
    iniExtentValue = _iniExtentValue;
    iniExtentUnit = _iniExtentUnit;
    iniExtentScale = _iniExtentScale;
    nextExtentMode = _nextExtentMode;
    nextExtentValue = _nextExtentValue;
    nextExtentUnit = _nextExtentUnit;
    nextExtentScale = _nextExtentScale;
    pctIncreaseMode = _pctIncreaseMode;
    pctIncrease = _pctIncrease;
    minExtentMode = _minExtentMode;
    minExtent = _minExtent;
    maxExtentUnlimitedMode = _maxExtentUnlimitedMode;
    maxExtentUnlimited = _maxExtentUnlimited;
    maxExtentMode = _maxExtentMode;
    maxExtent = _maxExtent;
    pctFreeMode = _pctFreeMode;
    pctFree = _pctFree;
    pctUsedMode = _pctUsedMode;
    pctUsed = _pctUsed;
    iniTransMode = _iniTransMode;
    iniTrans = _iniTrans;
    maxTransMode = _maxTransMode;
    maxTrans = _maxTrans;
    freeListsMode = _freeListsMode;
    freeLists = _freeLists;
    freeListGroupsMode = _freeListGroupsMode;
    freeListGroups = _freeListGroups;
    bufferPoolMode = _bufferPoolMode;
    bufferPool = _bufferPool;
  }


  public java.lang.String toString()
  {
    // A fresh Any from the default ORB receives this object through the helper's insert, so string
    // fields must be non-null for the encoding to succeed.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbozPMOAttributesHelper.insert(any, this);
    // The returned text is whatever the Any implementation's toString yields for the encoded
    // struct.
    return any.toString();
  }

}
