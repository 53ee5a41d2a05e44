/*
 * Checked exception raised to report that plan generation was skipped by the user; it carries only
 * a fixed message.
 */
package oracle.sysman.vtz.vtzx;

/**
 * Class VtzxUserSkippedPlanGenerationException.
 * 
 *
 */
public class VtzxUserSkippedPlanGenerationException extends Exception
{
   //---------------------------------------------------------------------------
   // Constructors
   //---------------------------------------------------------------------------
   
   /**
    * Create exception.
    */
   public VtzxUserSkippedPlanGenerationException()
   {
      super("Plan generation skipped by user");
   }
}
