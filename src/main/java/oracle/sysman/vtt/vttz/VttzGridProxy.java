/*
 * Grid proxy that keeps the application given to its constructor, returns it and its VtzApp to
 * callers, and reports ASM mode as on for every instance.
 */
package oracle.sysman.vtt.vttz;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;

public class VttzGridProxy extends VttGridProxy implements VtzAppComponent
{
	private VtzApplication m_theApp;

	public VttzGridProxy(DataDrivenTree tree, VtzApplication theApp)
	{
		super(tree);
		m_theApp = theApp;
	}

	public VtzApplication getApp() {
		return m_theApp;
	}

	public VtzApp getVtzApp()
	{
		return m_theApp.getVtzApp();
	}

	protected boolean isASMMode() {
		return true;
	}
}
