/*
 * Runs one step of a database-component comparison on its own thread: either the diff filter or a
 * persistent comparison, chosen by a flag. If the comparison fails, the error is traced and shown
 * in an alert. The alert is parented to the frame that holds the component's container.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.Component;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.vboz.VbozComparisonException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class ViewCompareThread extends Thread
{
	boolean m_recompare = false;
    VtzcDbComponent  m_dbComponent= null;
	boolean m_doFilter = false;

	  ViewCompareThread( VtzcDbComponent dbComponent, boolean view_recompare)
	  {
		super();
        m_dbComponent = dbComponent;
		m_recompare = view_recompare;
	  }

      public void run()
      {
	    try
		{
			// The flag is read once when the thread runs, so setFilter or setPopulate only take
			// effect if called before start. By default the persistent comparison runs, with the
			// recompare setting given to the constructor.
			if (m_doFilter == true)
				 m_dbComponent.doDiffFilter();
			else
                 m_dbComponent.performPersistentComparison(m_recompare);
		 }
		 catch (VbozComparisonException ce)
		 {
			new Throwable().printStackTrace();
			VxxtTRACE.stackTrace(ce);
			// The container's parent must be a BufferedFrame, or this cast throws
			// ClassCastException on the worker thread.
			AppAlert ewtAlert = new AppAlert((BufferedFrame) ((Component) m_dbComponent.myContainer ).getParent(), 0, 1);
      		((BufferedDialog)ewtAlert).setTitle(VtzcDbComponent.m_msgBundle.getMessage("10031", false));
            ((BaseAlert)ewtAlert).setMessage(VtzcDbComponent.m_msgBundle.getMessage("10030", false));
      		((BaseAlert)ewtAlert).setIcon( m_dbComponent.m_vtzcImgBundle.getImage("1030"));
      		ewtAlert.runAlert();
		 }
      }

	  public void setFilter()
	  {
	   m_doFilter = true;
	  }

	  public void setPopulate()
	  {
		m_doFilter=false;
	  }
}
