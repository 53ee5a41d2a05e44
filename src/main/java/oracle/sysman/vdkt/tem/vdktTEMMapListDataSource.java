package oracle.sysman.vdkt.tem;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class vdktTEMMapListDataSource extends DataSource
{
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VdktTEM");
   private static String[] m_headers = new String[]
   {
      new StringBuffer(String.valueOf(m_msgBundle.getMessage("4200", false))).append("      ").toString(),
      m_msgBundle.getMessage("4201", false),
      m_msgBundle.getMessage("4202", false),
      m_msgBundle.getMessage("4203", false),
      m_msgBundle.getMessage("4204", false),
      m_msgBundle.getMessage("4205", false),
      null
   }; 

   public vdktTEMMapListDataSource()
   {
      // The last header is null; that column holds the segment id and is hidden by the list.
      super(m_headers, new String[0][m_headers.length]);
   }
 
   public void addMapEntry(int block_id, String filename,
                           int extent_id,
                           int chunkSize, String segname, String status, int segid)
   {

      // Rows with no segment name show blank segment and extent ids, so a click on them parses as
      // no segment.
      String segIdStr = segname.equals("") ? "" : String.valueOf(segid);
      String extentIdStr = segname.equals("") ? "" : String.valueOf(extent_id);

      String[] values =
      {
         status,
         segname,
         padLeft(String.valueOf(block_id), 10),
         padLeft(extentIdStr, 10),
         padLeft(String.valueOf(chunkSize), 10),
         filename,
         padLeft(segIdStr, 10)
      };

      addData(values);
   }

   public void clearMapList()
   {

      clearData();

      return;
   }

   public String[] getHeaders()
   {
      return m_headers;
   }

/**
 * Pad the given string on the left with blanks to fill out the column width.
 *
 * @param   str     The string to be padded
 * @param   width   The width of the column
 *
 * @return  A string padded on the left out to the given column width.
 */
   private String padLeft(String str, int width)
   {
      // The text is trimmed first; text that is already width characters or longer is returned
      // without padding.
      String curstr = str.trim();
      int l = width - curstr.length();

      for(int i = 0; i < l; i++)
      {
         curstr = new StringBuffer(" ").append(curstr).toString();
      }

      return curstr;
   }
}
