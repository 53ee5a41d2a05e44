package oracle.sysman.viw.viwCM;

import oracle.ewt.dataSource.AbstractOneDDataSource;

/**
 * data source containing an array of headers
 */
public class ViwHeaderDataSource extends AbstractOneDDataSource {
  /**
   * Null when built with the no-arg constructor, in which case every accessor throws
   * NullPointerException.
   */
  ViwHeader[] m_headers = null;

  public ViwHeaderDataSource() {
    super();
  }
  
  /**
   * Fixed size. Headers must be added at indices from 0 to numGroups-1.
   */
  public ViwHeaderDataSource(int numGroups) {
    super();
  	m_headers = new ViwHeader[numGroups];
  }

  public void addHeader(int groupNum, String header, String headerName) {
  	setData(groupNum, new ViwHeader(header, headerName));
  }
  
  protected void finalize() throws Throwable {
    ViwUtil.VERBOSE_TRACE(toString() + ".finalize()");
    m_headers = null;
    super.finalize();
  }
  
  /**
   * return object at the specific index
   *
   * @param paraIndex index
   * @returns Object the object specifed by the passed in index
   */
  public Object getData(int paraIndex) {
    // No bounds check: an out-of-range index throws ArrayIndexOutOfBoundsException.
    return m_headers[paraIndex];
  }

  /**
   * returns the number of headers stored in the array
   *
   * @return int the number of items stored in the data source
   */
  public int getItemCount() {
    return m_headers.length;
  }

  /**
   * sets the object at the specified index with the passed in object
   *
   * @param paraIndex index
   * @param paraObj the object to store at specified index position
   */
  public void setData(int paraIndex, Object paraObj) {
    // A value that is not a ViwHeader throws ClassCastException.
    m_headers[paraIndex] = (ViwHeader)paraObj;
  }
}
