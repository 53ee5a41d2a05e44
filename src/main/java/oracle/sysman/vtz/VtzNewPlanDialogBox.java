/*
 * Creates a new plan object, shows a modal property sheet for it and, if the sheet reports a
 * created plan, passes the plan object and its narrowed backend counterpart to the given
 * VtzNewPlaner. planCreated() and getCreatedPlanName() report the outcome afterwards.
 */
package oracle.sysman.vtz;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoz.VtozModalNewPlanPropertySheet;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzNewPlanDialogBox implements VtzAppComponent {

	/**
	 * Stays false when the sheet reports no plan or when the constructor throws.
	 */
	private boolean _planCreated = false;

	private VtozModalNewPlanPropertySheet m_propertySheet = null;

	private VtzApplication m_theApp;

	public VtzNewPlanDialogBox(BufferedFrame parentFrame, ImageLoader im, VdbIDLSession idlSession, VboDBServer vboserver, VtzNewPlaner vtzNewPlaner, boolean adv, VtzApplication theApp) {

		m_theApp = theApp;

		try {
			VtozPlan vtoPlan = new VtozPlan(idlSession, vboserver,theApp);

			VbozPlan vboPlan = VbozPlanHelper.narrow(vtoPlan.getBackendObj());

			vtoPlan.setAdvMode(adv);

			m_propertySheet = new VtozModalNewPlanPropertySheet(im);
			// planWasCreated is read after createModal returns, when the modal sheet has closed.
			m_propertySheet.createModal(vtoPlan, parentFrame);

			VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, parentFrame);

			if (m_propertySheet.planWasCreated()) {
				vtzNewPlaner.setVtozPlan(vtoPlan);
				vtzNewPlaner.setVbozPlan(vboPlan);
				_planCreated = true;
			} else {
				_planCreated = false;

			}

		} catch (Exception e) {
			VxxtTRACE.stackTrace(e);
		} finally {
			// The finally block resets the cursor even when an exception was thrown.
			VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, parentFrame);
		}
	}

	public VtzApplication getApp() {
		return m_theApp;
	}

	public String getCreatedPlanName() {
		// m_propertySheet stays null if the constructor failed before creating the sheet.
		return m_propertySheet.getCreatedPlanName();
	}

	public VtzApp getVtzApp() {
		return m_theApp.getVtzApp();
	}

	public boolean planCreated() {
		return _planCreated;
	}
}
