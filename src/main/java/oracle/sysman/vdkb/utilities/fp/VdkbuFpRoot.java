package oracle.sysman.vdkb.utilities.fp;

/**
 * Shared unit handling: unit codes are 1 bytes, 2 kilobytes, 4 megabytes.
 */
public abstract class VdkbuFpRoot
{
  // size unit: 1 = bytes, 2 = kilobytes, 4 = megabytes
  protected short m_sizeUnit;


  public int convertSize(short fromUnit, int iSizeToConvert)
  {
    return convertSize( fromUnit, m_sizeUnit, iSizeToConvert);
  }


  /**
   * Method to convert sizes from one unit to another
   *
   * @param fromUnit short  Unit in which data size is
   * @param toUnit short    Unit to which data size is to be converted
   * @param iSizeToConvert   int unconverted data size
   */
  protected static int convertSize(short fromUnit, short toUnit, int iSizeToConvert)
  {
    int iResult = iSizeToConvert;

    // Zero is returned unchanged in any unit.
    if( iSizeToConvert == 0)
      return iSizeToConvert;

    // An unknown target unit returns the input unchanged rather than failing.
    switch( toUnit)
    {
      case 1    :
        iResult = convertToBytes( fromUnit, iSizeToConvert);
        break;

      case 2    :
        iResult = convertToKBytes( fromUnit, iSizeToConvert);
        break;

      case 4:
        iResult = convertToMBytes( fromUnit, iSizeToConvert);
        break;
    }
    return iResult;
  }


  private static int convertToBytes(short fromUnit, int iSizeToConvert)
  {
    int iResult = iSizeToConvert;

    switch( fromUnit)
    {
      case 2   :
        // int arithmetic can overflow: 3 MB as 3*1024*1024 is fine, but 2048 MB in bytes exceeds
        // int range.
        iResult = iSizeToConvert * 1024;
        break;

      case 4:
        iResult = iSizeToConvert * 1024 *1024;
        break;
    }

    return iResult;
  }


  private static int convertToKBytes(short fromUnit, int iSizeToConvert)
  {
    int iResult = iSizeToConvert;

    switch( fromUnit)
    {
      case 1    :
        // Integer division truncates: 1500 bytes becomes 1 KB.
        iResult = iSizeToConvert / 1024;
        break;

      case 4:
        iResult = iSizeToConvert * 1024;
        break;
    }

    return iResult;
  }


  private static int convertToMBytes(short fromUnit, int iSizeToConvert)
  {
    int iResult = iSizeToConvert;

    switch( fromUnit)
    {
      case 1    :
        // Truncates twice: 1,500,000 bytes becomes 1 MB.
        iResult = (iSizeToConvert / 1024)/1024;
        break;

      case 2   :
        iResult = iSizeToConvert / 1024;
        break;
    }

    return iResult;
  }


  /**
   * Method returns size units
   *
   * @return short size units
   */
  public short getSizeUnit()
  {
    return m_sizeUnit;
  }


  /**
   * Method returns size units in String format
   *
   * @return String   units
   */
  public String getSizeUnitAsString()
  {
    // Returns null for an unrecognised unit.
    String sSizeUnit = null;

    switch( m_sizeUnit)
    {
      case 1    :
        sSizeUnit = "B";
        break;

      case 2    :
        sSizeUnit = "KB";
        break;

      case 4:
        sSizeUnit = "MB";
        break;
    }

    return sSizeUnit;
  }


  /**
   * Method to set size units
   *
   * @param sizeUnit size units
   */
  protected void setSizeUnit(short sizeUnit)
  {
    m_sizeUnit = sizeUnit;
  }

}
