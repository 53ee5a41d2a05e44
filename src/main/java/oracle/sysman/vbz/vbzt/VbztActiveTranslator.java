/*
 * Groups a translation id with its translator and callback object; each field is set only in the
 * constructor and read back through its getter.
 */
package oracle.sysman.vbz.vbzt;

class VbztActiveTranslator
{
   private int                    m_transId;
   private VbztTranslator         m_translator;
   private VbztTranslatorCallback m_cbObj;

   public VbztActiveTranslator(int transId, VbztTranslator translator,
                                             VbztTranslatorCallback cbObj)
   {
      m_transId = transId;
      m_translator = translator;
      m_cbObj = cbObj;
   }

   public VbztTranslatorCallback getCBObj()
   {
      return m_cbObj;
   }

   public int getTransId()
   {
      return m_transId;
   }

   public VbztTranslator getTranslator()
   {
      return m_translator;
   }
}
