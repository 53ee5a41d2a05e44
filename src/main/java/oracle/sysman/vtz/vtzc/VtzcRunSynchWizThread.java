/*
 * Runs a sync wizard on its own thread with a fixed set of sessions, names, object ids, states,
 * schema map and owners. The constructor stores every argument and then starts the thread itself,
 * so creating the object is enough to launch the wizard. Lost connections and SQL errors from the
 * wizard end the application.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.Frame;
import java.util.Vector;

import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.vtzs.VtzsSyncWizard;

public class VtzcRunSynchWizThread implements Runnable
{

  VdbIDLSession m_session1;
  VdbIDLSession m_session2;
  String m_name1;
  String m_name2;
  boolean m_1BaseLine;
  boolean m_2BaseLine;
  Vector m_dbObjIds;
  Vector m_states;
  VbzuSchemaMap m_schemaMap;

  VtzsSyncWizard  m_synchWiz = null;

  private String m_leftOwner="";
  private String m_rightOwner="";
  int m_baselineVersionNo = -1;
	private Frame m_parentFrame = null;
    
  public VtzcRunSynchWizThread(Frame parentFrame, VtzsSyncWizard synchWiz, VdbIDLSession  session1, VdbIDLSession session2,
                               String name1, String name2, boolean b1BaseLine, boolean b2BaseLine, Vector dbObjIds,
                               Vector states, VbzuSchemaMap schemaMap, String leftOwner, String rightOwner,
		                   int baselineVersionNo) 
    {
	    m_parentFrame = parentFrame;
      m_synchWiz = synchWiz;
      m_session1 = session1;
      m_session2 = session2;
      m_name1 = name1;
      m_name2 = name2;
      m_1BaseLine = b1BaseLine;
      m_2BaseLine = b2BaseLine;
      m_dbObjIds = dbObjIds;
      m_states = states;
      m_schemaMap = schemaMap;
      m_leftOwner = leftOwner;
      m_rightOwner = rightOwner;
      m_baselineVersionNo = baselineVersionNo;

      // Called last so every field is assigned before the new thread reads them in run.
      startSyncWiz();
    }

  public void run() {
    try {
		// Lost-connection and SQL failures both call exitApp with code 1 and the exception's
		// reason; other exceptions are not caught here.
		m_synchWiz.runWizard(m_parentFrame, m_session1, m_session2, m_name1, m_name2, m_1BaseLine, m_2BaseLine, m_dbObjIds, m_states, m_schemaMap, m_leftOwner, m_rightOwner, m_baselineVersionNo);		             
	}
	catch( VdbLostConnectionException e ) {
	    ((VtzBaseWizard)m_synchWiz).getVtzApp().exitApp(1,true,e.reason);
	}
	catch( VdbSQLException e ) {
	    ((VtzBaseWizard)m_synchWiz).getVtzApp().exitApp(1,true,e.reason);
	}
  }


  /**
   * Each call starts one more thread running run, and the constructor already calls it once.
   */
  public void startSyncWiz() {
    new Thread(this).start();

  }


}
