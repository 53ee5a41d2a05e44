package oracle.sysman.vtz;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vto.vtoz.VtozModalSavePlanPropertySheet;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Runs the modal save-plan property sheet on a plan inside the constructor, so the user can give
 * a working plan its name and description. The result is available from planSaved once
 * construction returns.
 */
public class VtzSavePlanDialogBox {

	private boolean _planSaved = false;

	private VtozModalSavePlanPropertySheet m_propertySheet = null;

	/**
	 * vbPlan is the back end of vtPlan; the sheet edits it through vtPlan.
	 */
	public VtzSavePlanDialogBox(BufferedFrame parentFrame, VtozPlan vtPlan, VbozPlan vbPlan, ImageLoader im, boolean adv) {

		try {
			vtPlan.setAdvMode(adv);

			m_propertySheet = new VtozModalSavePlanPropertySheet(im);
			// The modal sheet is run here, inside the constructor, and planWasSaved is read only
			// after this call returns.
			m_propertySheet.createModal(vtPlan, parentFrame);

			// The finally block always restores the default cursor, even when reading the result
			// throws.
			VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, parentFrame);

			// This stays false unless the sheet reports that the plan was saved.
			_planSaved = m_propertySheet.planWasSaved();

		} catch (Exception e) {
			// Any failure only gets traced; _planSaved stays false.
			VxxtTRACE.stackTrace(e);
		} finally {
			VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, parentFrame);
		}
	}

	public boolean planSaved() {
		return _planSaved;
	}
}
