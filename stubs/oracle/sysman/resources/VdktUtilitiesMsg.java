// Stands in for the tuning screens' message bundle VdktUtilities: the schedule page and the job
// submitter.
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdktUtilitiesMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "1000", "Schedule" },
    { "1001", "Job name:" },
    { "1002", "Description:" },
    { "1003", "Run immediately" },
    { "1004", "Run later" },
    { "1005", "Date:" },
    { "1006", "Time:" },
    { "1007", "Enter a name for the job." },
    { "1008", "Enter the value in the form {0}." },
    { "1009", "The job was submitted. The job system stand-in keeps it in {0}." },
    { "1010", "The job could not be submitted: {0}" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
