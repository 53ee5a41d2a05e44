/*
 * Builds the plan for a synchronize wizard run on a background thread. It creates a front-end and
 * back-end plan, adds one exemplar per object in dbObjIds and one existence directive per object
 * in dirDbObjIds, then creates the front-end and back-end destination and gives it the current
 * schema map. The constructor stores its inputs, turns off the Previous button on wizard page 3
 * and starts the thread itself, so callers only construct it. run stores each object it creates
 * both in its public fields and in the wizard, and advances the meter as it goes. On any of the
 * five caught failures it asks the app to exit with code 2, and in every case the finally block
 * restores the cursor, sets done and re-enables navigation.
 */
package oracle.sysman.vtz.vtzs;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.Meter;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap;
import oracle.sysman.vbo.vboz.VbozDirective;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozObject;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPropagule;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vto.vtoz.VtozDirective;
import oracle.sysman.vto.vtoz.VtozExemplar;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzsSyncThread extends Thread {
  /**
   * The plan and destination fields stay null until run creates them, and they are public so they
   * can be read once done is true.
   */
  public  VtozPlan		    vtPlan   = null;
  public  VbozPlan		    vbPlan   = null;
  public  VtozDestination   vtDest   = null;
  public  VbozDestination   vbDest   = null;
  /**
   * Stays -1 until the back-end plan exists; every exemplar and directive is stamped with it, and
   * it leads the destination name.
   */
  public  int                planId   = -1;

  public  VdbIDLSession		repSession;
  public  VdbIDLSession		sourceSession;
  private String	   		sourceService;
  VxxTargetCredentials      destCred;
  /**
   * Holds VbzuDBObjectId elements, one exemplar each; its size alone sets the meter's maximum.
   */
  Vector                    dbObjIds;
  /**
   * Holds VbzuDBObjectId elements, each turned into a directive that records the object's
   * existence.
   */
  Vector                    dirDbObjIds;
  VboDBServer               vboServer;
  VtzsSyncWizard	  wiz;
  private Meter        meter;
  private WizardPage  page = null;
  /**
   * False while run is working and set true only in its finally block, whether or not an exception
   * was caught.
   */
  public  boolean     done = false;
  private BoundedRangeModelImpl range = null;

  /**
   * When non-null, exemplars are initialised from this baseline instead of from the live source
   * session.
   */
  String    m_baseline = null;
  /**
   * When true, schema and name are used as given; when false, they pass through the wizard's
   * schema map.
   */
  boolean   m_left     = false;
  String    m_destService = "";
  int       m_baselineVersionNo  = -1;
  String    m_baselineOwner = "";

  public VtzsSyncThread(VdbIDLSession repSession, String sourceService, VdbIDLSession sourceSession,
        VxxTargetCredentials destCred, VboDBServer vboServer, Vector dbObjIds, Vector dirDbObjIds, 
        VtzsSyncWizard wiz, Meter meter, WizardPage page, String m_baseline , boolean m_left,
        int baselineVersionNo, String m_destService, String m_baselineOwner) {
    this.repSession     = repSession;
    this.sourceSession  = sourceSession;
    this.sourceService  = sourceService;
    this.destCred       = destCred;
    this.vboServer      = vboServer;
    this.dbObjIds       = dbObjIds;
    this.dirDbObjIds    = dirDbObjIds;
    this.wiz            = wiz;    
    this.meter          = meter;
    this.page           = page;
    this.m_baseline     = m_baseline;
    this.m_left         = m_left;
    this.m_destService  = m_destService;
    this.m_baselineVersionNo = baselineVersionNo;
    this.m_baselineOwner     = m_baselineOwner ;
    ((VtzsOptionsPage) ((VtzBaseWizard) wiz).getPage(3)).
          setPrevButton(false);

    // start() comes last so that every field above is assigned before run reads it; only run's
    // catch and finally blocks turn the Previous button back on.
    this.start();

  }

  /**
   * Pushes the step count into the model built in run, so it must not be called before run has set
   * range.
   */
  private void repaintMeter(int currMeterVal) {
    range.setValue(currMeterVal);
    ((Component) meter).repaint();
  }

  public void run() {
    // Blocks moving to the next page until the finally block allows it again.
    page.setCanAdvance(false);
    done = false;
    int currMeterVal = 0;
    // The maximum counts 7 fixed steps plus 9 per exemplar, and the model starts at 0 while the
    // next value becomes 1. With 2 exemplars and no directives the maximum is 25: values 1 to 3
    // come before the loop, 4 to 21 from the exemplars and 22 to 25 at the end.
    range = new BoundedRangeModelImpl(0, 7 + (9 * dbObjIds.size()), currMeterVal++);
    meter.setModel(range);

    try {
      ((VtzBaseWizard) wiz).getVtzApp().setWaitCursor();

      // this creates a new plan
      //
      vtPlan = ((VtzBaseWizard) wiz).getNewVtozPlan(repSession, vboServer, ((VtzBaseWizard) wiz));
      // Each new object is stored in the wizard as soon as it exists, so the wizard holds whatever
      // was built even if a later step throws.
      wiz.setVtozPlan(vtPlan);

      repaintMeter(currMeterVal++);
      vbPlan = ((VtzBaseWizard) wiz).getNewVbozPlan(vtPlan, sourceService);
      wiz.setVbozPlan(vbPlan);

      repaintMeter(currMeterVal++);
      // Read once here and reused for every propagule and for the destination name.
      planId = vbPlan.getPlanId();
      repaintMeter(currMeterVal++);
      // this adds objects (exemplars) in the plan
      //
      for (int i=0;i<dbObjIds.size();i++) {
        VbzuDBObjectId s = (VbzuDBObjectId) dbObjIds.elementAt(i);
        repaintMeter(currMeterVal++);
        VtozExemplar dest = new VtozExemplar(repSession, vboServer, ((VtzBaseWizard) wiz));
        repaintMeter(currMeterVal++);
        VbozExemplar vboExemplar = dest.getBackendExemplarObj();
        repaintMeter(currMeterVal++);
        String schema = s.getSchema(); String name = s.getName();
        // Schema is always mapped; the name is mapped as well only for type 16.
        if (! m_left) {
          // for object type 16 the name is mapped through the schema map as well
          if (s.getType() == 16) {
	    name = wiz.m_schemaMap.applyMap(name);
          }
          schema = wiz.m_schemaMap.applyMap(schema);
        }

	// Both branches repaint six times, so each exemplar adds 9 steps counting the three above, and
	// the meter total stays the same whichever branch runs.
	if (m_baseline != null) {
          ((VbozPropagule) vboExemplar).setPlanId(planId);
          repaintMeter(currMeterVal++);
          repaintMeter(currMeterVal++);
          repaintMeter(currMeterVal++);
          repaintMeter(currMeterVal++);

          ((VbozPropagule) vboExemplar).setSourceSession(null);

	  // The source session was set to null just above, so this branch reads the object from the
	  // baseline version and owner, not from the source database.
	  vboExemplar.initFromBaseline(m_baseline, m_baselineOwner, s.getType(),
		     schema, name, m_baselineVersionNo); 
          repaintMeter(currMeterVal++);
	  ((VbozObject) vboExemplar).addToDataSource();
          repaintMeter(currMeterVal++);
        } else {
          ((VbozPropagule) vboExemplar).setPlanId(planId);
          repaintMeter(currMeterVal++);
          ((VbozPropagule) vboExemplar).setDbObjTypeId(s.getType());
          repaintMeter(currMeterVal++);
          ((VbozPropagule) vboExemplar).setDbObjSchema(schema);
          repaintMeter(currMeterVal++);
          ((VbozPropagule) vboExemplar).setDbObjName(name);
          repaintMeter(currMeterVal++);
          ((VbozPropagule) vboExemplar).setSourceSession(sourceSession.getCORBASession());

          // Runs after plan id, type, schema, name and source session are all set, because it
          // initialises from those values.
          vboExemplar.initVboObject();
          repaintMeter(currMeterVal++);

          ((VbozObject) vboExemplar).addToDataSource();
          repaintMeter(currMeterVal++);
        }
      }

      // Add directives to the plan.
      for (int i=0;i<dirDbObjIds.size();i++) {

        // Directives use the same schema mapping as exemplars and also advance the meter 9 steps
        // each.
        VbzuDBObjectId s = (VbzuDBObjectId) dirDbObjIds.elementAt(i);
        repaintMeter(currMeterVal++);

        VtozDirective dest = new VtozDirective(repSession, vboServer, ((VtzBaseWizard) wiz));
        repaintMeter(currMeterVal++);
        VbozDirective vboDirective = dest.getBackendDirectiveObj();
        repaintMeter(currMeterVal++);

        String schema = s.getSchema();
        String name = s.getName();

        if (! m_left) {
          if (s.getType() == 16) {
            name = wiz.m_schemaMap.applyMap(name);
          }
          schema = wiz.m_schemaMap.applyMap(schema);
        }

         ((VbozPropagule) vboDirective).setPlanId(planId);
	 repaintMeter(currMeterVal++);
         ((VbozPropagule) vboDirective).setDbObjTypeId(s.getType());
	 repaintMeter(currMeterVal++);
         ((VbozPropagule) vboDirective).setDbObjSchema(schema);
	 repaintMeter(currMeterVal++);
         ((VbozPropagule) vboDirective).setDbObjName(name);
	 repaintMeter(currMeterVal++);
	// One scalar entry for existence, true on one side and false on the other, stored on the
	// directive as a serialised byte array.
	VbzuDiffCollection createExistColl = new VbzuDiffCollection();
	createExistColl.insertScalarEntry(VbzuDiffAttribute.EXISTENCE, new VbzuBoolDiffValue(true), 
				new VbzuBoolDiffValue(false));
	 vboDirective.setDiffCollection(createExistColl.toByteArray());
	 repaintMeter(currMeterVal++);
         ((VbozObject) vboDirective).addToDataSource();
        repaintMeter(currMeterVal++);

      }

      // this creates a new destination
      //
      repaintMeter(currMeterVal++);
      // The name joins plan id, history id and destination service with dots; for example plan 12,
      // history 3 and service ORCL give "12.3.ORCL".
      vtDest  = ((VtzBaseWizard) wiz).getNewVtozDestination(
                            new StringBuffer().
                                  append(planId).append(".").
                                    append(wiz.getHistoryId()).append(".").
                                    append(this.m_destService).toString(), repSession, vboServer, ((VtzBaseWizard) wiz));
      wiz.setVtozDest(vtDest);
      // Uses the wizard's second session as the session for the destination.
      vtDest.setDestSession(wiz.m_session2);

      // this creates the backend destination
      //
      repaintMeter(currMeterVal++);
      // Gets the destination's service from destCred and looks up the source service's credentials
      // from the app.
      vbDest  = ((VtzBaseWizard) wiz).getNewVbozDestination(vtDest, destCred, planId, destCred.service, 
	VtzApp.getServiceCredentials(sourceService));
      wiz.setVbozDest(vbDest);

      repaintMeter(currMeterVal++);
      //assign the schemaMap to the destination               
       VbzuSchemaMap origSchemaMap = wiz.m_curSchemaMap;
         
       // Copies each left/right pair of the wizard's current schema map into a new back-end entry;
       // an empty map yields a zero-length array.
       int rSize = origSchemaMap.getCount();
       VbozSchemaMap abSchemaMap[] = new VbozSchemaMap[rSize];
         
           for (int ix=0;ix<rSize; ix++) {
             abSchemaMap[ix] = new VbozSchemaMap(); 
                          
             abSchemaMap[ix].leftschema  = origSchemaMap.getLeftAt(ix);
             abSchemaMap[ix].rightschema = origSchemaMap.getRightAt(ix);            
           }
             
           vbDest.setSchemaMapObjects(abSchemaMap);
      repaintMeter(currMeterVal++);
    } catch (VboInitFailureException vif) {
     ((VtzsOptionsPage) ((VtzBaseWizard) wiz).getPage(3)).
                    setPrevButton(true);

      // Every catch block follows the same pattern: re-enable Previous, trace and log the stack,
      // then exit the app with code 2 and message 0026 followed by the error detail.
      VxxtTRACE.out(
            new StringBuffer().append("VtzsSyncThread::Run VboInitFailureException Exception ! ").
                  append(vif.reason).toString());
      VxxtTRACE.stackTrace(vif);
      ((VtzBaseWizard) wiz).getVtzApp().exitApp(2, true,
            new StringBuffer().
                  append(VtzBaseWizard.getMessageBundle().getMessage("0026", false)).
                    append(vif.reason).toString());
    } catch (VtoCreationFailureException vcf) {
     ((VtzsOptionsPage) ((VtzBaseWizard) wiz).getPage(3)).
                    setPrevButton(true);


      VxxtTRACE.out(
            new StringBuffer().append("VtzsSyncThread::Run VtoCreationFailureException Exception ! ").
                  append(vcf).toString());
      VxxtTRACE.stackTrace(vcf);
      ((VtzBaseWizard) wiz).getVtzApp().exitApp(2, true,
            new StringBuffer().
                  append(VtzBaseWizard.getMessageBundle().getMessage("0026", false)).
                    append(vcf.getMessage()).toString());
    } catch (VboInsufficientInitException vII) {

     ((VtzsOptionsPage) ((VtzBaseWizard) wiz).getPage(3)).
                    setPrevButton(true);


      // This exception's detail is not appended; the fixed class name is appended to the exit
      // message instead.
      VxxtTRACE.out("VtzsSyncThread::Run VboInsufficientInitException Exception ! ");
      VxxtTRACE.stackTrace(vII);
      ((VtzBaseWizard) wiz).getVtzApp().exitApp(2, true,
            new StringBuffer().
                  append(VtzBaseWizard.getMessageBundle().getMessage("0026", false)).
                    append("VboInsufficientInitException").toString());
    } catch (VboDataSourceUpdateException s) {

     ((VtzsOptionsPage) ((VtzBaseWizard) wiz).getPage(3)).
                    setPrevButton(true);


      VxxtTRACE.out(
            new StringBuffer().append("VtzsSyncThread::Run VboDataSourceUpdateException Exception ! ").
                  append(s.reason).toString());
      VxxtTRACE.stackTrace(s);
      ((VtzBaseWizard) wiz).getVtzApp().exitApp(2, true,
            new StringBuffer().
                  append(VtzBaseWizard.getMessageBundle().getMessage("0026", false)).
                    append(s.reason).toString());
    } catch (VbozDestinationException s) {
      ((VtzsOptionsPage) ((VtzBaseWizard) wiz).getPage(3)).
                    setPrevButton(true);


      // The trace text names VboDataSourceUpdateException even though this block catches
      // VbozDestinationException.
      VxxtTRACE.out(
            new StringBuffer().append("VtzsSyncThread::Run VboDataSourceUpdateException Exception ! ").
                  append(s.reason).toString());
      VxxtTRACE.stackTrace(s);
      ((VtzBaseWizard) wiz).getVtzApp().exitApp(2, true,
            new StringBuffer().
                  append(VtzBaseWizard.getMessageBundle().getMessage("0026", false)).
                    append(s.reason).toString());
    } finally {
      ((VtzBaseWizard) wiz).getVtzApp().setDefaultCursor();
      // Set before navigation is re-enabled, so code that reacts to the page being able to advance
      // already sees done as true.
      done = true;
      page.setCanAdvance(true);
      ((LWComponent)page.getParent()).invalidate();
      ((Component) page.getParent()).repaint();
      ((VtzsOptionsPage) ((VtzBaseWizard) wiz).getPage(3)).
                    setPrevButton(true);


    }
  }
}
