package oracle.sysman.vdkt.tem;

/*
   NOTES
    This class is used to create an instance of the TEM Printer, and print 
    all the different parts of the defragmentation map.
 */

class vdktPrintJob extends Thread
{  
   vdktTEMAppComponent  m_appComponent = null;

   vdktPrintJob(vdktTEMAppComponent appComponent)
   {
    m_appComponent = appComponent;
   }

   /**
    * Sections print in page order: title, header, datafile list, segment list, then map. The flush
    * must follow the last section so its partial page is output, and endPrint comes last.
    */
   void doPrint()
   {
       vdktTEMPrinter printer = new vdktTEMPrinter(m_appComponent);  

       printer.printTitle(m_appComponent);
       printer.printHeader(m_appComponent);
       printer.printDfList(m_appComponent);
       printer.printSegList(m_appComponent.getSegList());
       printer.printMapPage(m_appComponent.getMapPage());

       // Flush the last page
       printer.flushPage();
 
       // Close graphics
       printer.endPrint(); 
   }

   /**
    * Once started, printing runs on this thread rather than on the caller's.
    */
   public void run()
   {
       this.doPrint();
   }
}
