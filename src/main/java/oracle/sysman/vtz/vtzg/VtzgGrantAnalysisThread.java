package oracle.sysman.vtz.vtzg;

import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.Meter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuGrants;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Thread that checks the exemplar schema types of a plan for dangling grants.
 */
public class VtzgGrantAnalysisThread extends Thread{

  /**
  * holds the current plan object
  */
  private VtozPlan plan;

  /**
  * holds the current repository session
  */
  private VdbIDLSession repSession;

  /**
  * holds the current plan ID
  */
  private int planId;

  /**
  * holds the Vdb auto commit session object (this is to the Repository DB)
  */
  private VdbAutoCommitSession repCxn;

  /**
  * holds the Vdb auto commit session object (this is to the source DB)
  */
  private VdbAutoCommitSession sourceCxn;

  /**
  * holds the LWTextArea field that will display the dangling grants found
  */
  private LWTextArea display;

  /**
  * holds the LWCheckbox "Review dangling grants page" field
  */
  private LWCheckbox review;

  /**
   * Shows progress, with one step for each exemplar schema type checked.
   */
  private Meter meter;

  /**
   * Names, schemas, types and ids of the exemplar schema types the plan contains.
  */
  Vector names  = new Vector();
  /**
   * names, schemas, types and ids are parallel: index i in each describes the same exemplar. types
   * and ids hold numeric strings.
   */
  Vector schemas = new Vector();
  Vector types = new Vector();
  Vector ids = new Vector();

  /**
   * The dangling grants analysis is done. The result is stored as a boolean array. Each
   * element of the array is a boolean indicating whether there are dangling grants associated with
   * the exemplarSchemaType of this plan or not.
   */
  boolean grants[];

  /**
   * This is a string array containing the names of the exemplarschematypes. If this remains as null
   * it means that there are no dangling grants at all.
   */
  public String[] problemNames = null;

  /**
   * This is the corresponding array of the values for the type.
   */
  int[] problemTypes = null;

  /**
   * Set to true when the dangling grants analysis is completed.
   */
  public boolean done = false;

  /**
  * For retrieving message from the Vtz message bundle
  */
  private MessageBundle msgBundle = null;

  /**
   * Constructor
   * @param p the current plan object
   * @param repSession to the Repository database
   * @param repCxn to the Repository database
   * @param sourceCxn the connection to the source database
   * @param planId the ID of the plan
   * @param display the LWTextArea field that will display the dangling grants found
   * @param review the LWCheckbox "Review dangling grants page" field
   * @param m the meter showing the progress of the analysis
   */
  public VtzgGrantAnalysisThread(VtozPlan p , VdbIDLSession repSession, VdbAutoCommitSession repCxn, VdbAutoCommitSession sourceCxn,
                                int planId,LWTextArea display,LWCheckbox review,Meter m)
  {
    plan = p;
    this.repSession = repSession;
    this.planId = planId;
    this.sourceCxn = sourceCxn;
    this.repCxn = repCxn;
    this.display = display;
    this.review = review;
    this.meter = m;
    msgBundle = new MessageBundle("Vtz");
    // The thread starts itself in the constructor, so all fields must be assigned before this
    // call.
    start();
  }

  /**
   *  Returns whether thread has completed its work
   * @return if the thread has completed its work or not
   */
  public boolean getDone(){
    // done is not volatile and run does not synchronize, so a polling thread may not see it change
    // at once.
    return done;
  }
  
  /**
   *   Returns an array of Strings corresponding to the names of dangling grants, if no dangling grants exist it will
   *  return null
   * @return an array of String
   */
  public String[] getProblemNames(){
    // Returns null until the analysis finishes, and also when no dangling grants were found.
    return problemNames;
  }
  /**
   *  The run method of the thread
   */
  public void run(){

    //get the list of exemplar schema types from the plan
    // note that all of the vectors should be of the same size.

      display.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      done = false;

      display.setText("");

      // now go run a vbo method on the plan to get all of the four vectors we need.
      VtozPlan.getExemplarSchemaTypesNamesIds(repSession,this.planId,names,schemas,types,ids);

      // One flag per exemplar, in the same order as the vectors.
      this.grants = new boolean[names.size()];

      boolean justInitialized = false;
      boolean foundproblems = false;
      int i=0;

      if(names.size() == 0){
       // With no exemplars, the meter shows a full 1 of 1 and the review box is left unchanged.
       BoundedRangeModelImpl model = new BoundedRangeModelImpl(0,1,1);
        meter.setModel(model);
        done= true;
        display.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        return;
     }

      BoundedRangeModelImpl model = new BoundedRangeModelImpl(0,names.size(),0);
      meter.setModel(model);


      for( i=0; i < names.size(); i++){

        model.setValue(i);
        meter.repaint();

        // The type string is parsed as an int; a non-numeric value throws NumberFormatException
        // and stops the thread.
        VbzuDBObjectId VbzuId = new VbzuDBObjectId( (new Integer((String)types.elementAt(i))).intValue(),
                                   (String)schemas.elementAt(i), (String)names.elementAt(i));

        try{
          // A database error ends the application, and the flag stays false if exitApp returns.
          grants[i] = VbzuGrants.danglingGrants( repCxn, sourceCxn, VbzuId, planId,
                                                (new Integer((String)ids.elementAt(i))).intValue() );
        }
        catch(VdbSQLException sqle){
            plan.getVtzApp().exitApp(1,true ,"Exception during grant analysis: " + sqle.reason);
        }
        catch(VdbLostConnectionException ce){
            plan.getVtzApp().exitApp(1,true ,"Exception during grant analysis: " + ce.reason);
        }

        if( grants[i] == true) {
          foundproblems = true;
          // The heading replaces the text area's contents only for the first problem; later
          // problems are appended.
          if(justInitialized == false)
          {
            display.setText(msgBundle.getMessage("4028", false) + "\n");
          }
          display.append(VxxTypeConstants.typeIndextoName(new Integer((String)types.elementAt(i)).intValue()) + ".");
          // A null schema is left out, giving type.name instead of type.schema.name.
          if(((String)schemas.elementAt(i)) != null)
            display.append(((String)schemas.elementAt(i)) + ".");
          display.append(((String)names.elementAt(i)) + "\n");

          review.setState(true);
          review.setEnabled(true);
          justInitialized = true;


        }
      }

      // we now know the array is filled in with true and false values for each of the exemplar schema types.

      if(foundproblems){
        // collect the names and types of the exemplars that have dangling grants.
        int howMany = 0;
        // The first pass counts the problems so the arrays can be sized exactly. For example,
        // flags [true,false,true] give two entries.
        for(int k=0; k < grants.length; k++){
          if(grants[k])
            howMany++;
        }
        problemNames = new String[howMany];
        problemTypes = new int[howMany];
        int whichProblem = 0;
        for(int k=0; k < grants.length; k++){
          if(grants[k]){
            problemNames[whichProblem] = (String)names.elementAt(k);
            problemTypes[whichProblem] = (new Integer((String)types.elementAt(k))).intValue();
            whichProblem++;
          }
        }
      }else{
        // The review box is cleared and disabled only when no exemplar has dangling grants.
        display.setText(msgBundle.getMessage("4029", false));
        // if there are no problems, clear and disable the review check box.
        review.setState(false);
        review.setEnabled(false);
      }

      // The meter is set to full only after the loop, because inside the loop it shows i before
      // item i is checked.
      model.setValue(names.size());
      meter.repaint();

      done= true;
      display.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

    }




}
