package oracle.sysman.vtz.vtzb;

/**
 * A step that a VtzbProgressPage runs. The page hands itself to each call, so the step can report
 * its progress and results there.
 */
public interface VtzbProgressPageClient
{
   /**
    * Starts the step. True when it is over once this returns; false when it goes on in the
    * background and completes the page itself (setProcessingComplete, setFinished).
    */
   public boolean Execute(VtzbProgressPage page) throws Exception;

   /**
    * The user asked to stop the step; true when the step is stopping.
    */
   public boolean Cancel(VtzbProgressPage page);

   /**
    * The program closes the page: stop the step without asking.
    */
   public boolean Cancel(VtzbProgressPage page, boolean cancelAllClients);

   /**
    * The page has been closed.
    */
   public void cleanUp(VtzbProgressPage page);

   /**
    * The baselines the step captures, one row each: version, user, plan id, name. The page is
    * registered as their running capture.
    */
   public String[][] getNewFullBaselineName(VtzbProgressPage page);
}
