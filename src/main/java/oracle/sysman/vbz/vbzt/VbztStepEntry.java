/*
 * Plain holder for one step line: its line type, text and step number, all public fields.
 */
package oracle.sysman.vbz.vbzt;

class VbztStepEntry
{
   public String m_lineType;
   public String m_text;
   public int    m_stepNo;

   public VbztStepEntry(String lineType, String text, int stepNo)
   {
       m_lineType = lineType;
       m_text =  text;
       m_stepNo = stepNo;
   }
}
