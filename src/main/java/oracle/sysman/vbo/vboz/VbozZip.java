package oracle.sysman.vbo.vboz;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Utility class for Zip'ing/Unzip'ing arrays.
 */
public class VbozZip
{
  /**
   * Initial size of the decompression buffer in bytes. The buffer doubles from here: 4,000,000,
   * then 8,000,000, then 16,000,000, and so on.
   */
  private static final int PAGE_SIZE = 4000000;
 
  /**
   * Takes an seralized object in an input stream and returns it unziped in the form of a byte[].
   * The target buffer starts at PAGE_SIZE bytes and is doubled whenever it fills up.
   *
   * @param inputStream the compressed data
   * @return unziped object if successful otherwise null
   */
  public static byte[] unzip(InputStream inputStream)
  {
    byte[] unzipedArray = null;
    // All inflated bytes go into this one buffer from offset 0. The final result is copied out of
    // it at its exact length.
    byte[] unzipedArrayTmp = new byte[PAGE_SIZE];
    byte[] unzipedArrayPg;

    int totalBytesRead = 0;
    int bytesRead;

    try
    {
      InflaterInputStream iinpStream = new InflaterInputStream(inputStream);
      // At end of stream this read returns -1. Adding -1 to the total is undone after the loop, so
      // an empty stream ends with a total of 0 and an empty array.
      bytesRead = iinpStream.read(unzipedArrayTmp, 0, unzipedArrayTmp.length);
      totalBytesRead+=bytesRead;
      while(bytesRead!=-1)
      {
        // The buffer is grown before the next read whenever it is full. This keeps the length
        // requested from read() above zero. A zero-length read returns 0 rather than -1, so the
        // loop would never end.
        if(totalBytesRead==unzipedArrayTmp.length)
        {
          unzipedArrayPg = new byte[unzipedArrayTmp.length];
          System.arraycopy(unzipedArrayTmp, 0, unzipedArrayPg, 0, unzipedArrayTmp.length);
          // Doubling keeps the bytes already read at the same offsets. Output beyond 2,048,000,000
          // bytes makes the doubled size overflow int. The resulting exception is caught and null
          // is returned.
          unzipedArrayTmp = new byte[2 * unzipedArrayPg.length];
          System.arraycopy(unzipedArrayPg, 0, unzipedArrayTmp, 0, unzipedArrayPg.length);
          unzipedArrayPg = null;
        }
        // The read resumes at the current total. Example: reads of 4,000,000, then 10, then -1
        // leave the total at 4,000,009, and the increment below brings it back to 4,000,010.
        bytesRead = iinpStream.read(unzipedArrayTmp, totalBytesRead, unzipedArrayTmp.length - totalBytesRead);
        totalBytesRead +=bytesRead;
      }
  
      // undo the -1 added by the final read
      totalBytesRead++;
      // This is the only array returned to the caller. It holds exactly the inflated bytes,
      // without the unused tail of the work buffer.
      unzipedArray = new byte[totalBytesRead];
      System.arraycopy(unzipedArrayTmp, 0, unzipedArray, 0, totalBytesRead);
      unzipedArrayTmp = null;
  
      VxxtTRACE.out("Unzipped array size: "+unzipedArray.length);

    }      
    catch (Exception e)
    {
      // Any failure, including corrupt compressed data, is only traced. The method then returns
      // null, never a partial array.
      VxxtTRACE.out(e.toString());
      VxxtTRACE.stackTrace(e);
    }
    return unzipedArray;
  }

  /**
   * Takes an seralized object in a byte[] and returns it unziped.
   * The target buffer starts at PAGE_SIZE bytes and is doubled whenever it fills up.
   *
   * @param serializedArray the object to unzip (decompress)
   * @return the seralized object if successful, otherwise null
   */
  public static byte[] unzip(byte[] serializedArray)
  {
    byte[] unzipedArray = null;
    byte[] unzipedArrayTmp = new byte[PAGE_SIZE];
    byte[] unzipedArrayPg;
    int totalBytesRead = 0;
    int bytesRead;

    try
    {
      // This uses the same buffer and loop rules as the InputStream variant. Wrapping the array
      // lets the same inflater path be used.
      ByteArrayInputStream inputStream = new ByteArrayInputStream(serializedArray);
      InflaterInputStream iinpStream = new InflaterInputStream(inputStream);
      bytesRead = iinpStream.read(unzipedArrayTmp, 0, unzipedArrayTmp.length);
      totalBytesRead+=bytesRead;
      while(bytesRead!=-1)
      {
        if(totalBytesRead==unzipedArrayTmp.length)
        {
          unzipedArrayPg = new byte[unzipedArrayTmp.length];
          System.arraycopy(unzipedArrayTmp, 0, unzipedArrayPg, 0, unzipedArrayTmp.length);
          unzipedArrayTmp = new byte[2 * unzipedArrayPg.length];
          System.arraycopy(unzipedArrayPg, 0, unzipedArrayTmp, 0, unzipedArrayPg.length);
          unzipedArrayPg = null;
        }
        bytesRead = iinpStream.read(unzipedArrayTmp, totalBytesRead, unzipedArrayTmp.length - totalBytesRead);
        totalBytesRead+=bytesRead;
      }

      // undo the -1 added by the final read
      totalBytesRead++;
      unzipedArray = new byte[totalBytesRead];
      System.arraycopy(unzipedArrayTmp, 0, unzipedArray, 0, totalBytesRead);
      unzipedArrayTmp = null;

      VxxtTRACE.out("Unzipped array size: "+unzipedArray.length);
    }

    catch (Exception e)
    {
      VxxtTRACE.out(e.toString());
      VxxtTRACE.stackTrace(e);
    }

    return unzipedArray;
  }


  /**
   * Take a serialized object and compresses it.
   *
   * @param serializedObj the object (serialized) to zip (compress)
   * @return the zipped object if successful, otherwise null
   */
  public static byte[] zip(byte[] serializedObj)
  {
    if(serializedObj==null)
    {
      // If there is nothing to zip then just do nothing...
      // It is throwing NullPointerException when attempting to
      //  DeflaterOutputStream.write(). So we handle it here.
      return null;
    }

    byte[] ret = null;
    try
    {
      ByteArrayOutputStream array = new ByteArrayOutputStream();
      DeflaterOutputStream _compression = new DeflaterOutputStream(array);
      _compression.write(serializedObj, 0, serializedObj.length);
      // close() finishes the deflater and flushes its remaining output into the array.
      // toByteArray() before this would return an incomplete stream.
      _compression.close();
      ret = array.toByteArray();

      VxxtTRACE.out("Serialized array size (before being zipped): "+serializedObj.length);
      VxxtTRACE.out("Zipped array size: "+ret.length);
    }
    catch (IOException  e)
    {
      // An IOException is only traced, and null is returned to the caller.
      VxxtTRACE.out(e.toString());
      VxxtTRACE.stackTrace(e);
    }

    return ret;
  }
}
