/*
 * Wraps SplitAppComponent so the split orientation is chosen at construction; isSplitterVertical
 * reports the stored flag, which stays true unless the two-argument constructor passes false.
 */
package oracle.sysman.vtz.vtzi;

import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appComponent.SplitAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class VtziSplitter extends SplitAppComponent
{
    boolean m_bVertical = true;
 public VtziSplitter(WebApplication _app)
 {
     super(_app);
 }
 public VtziSplitter(WebApplication _app, boolean bVertical)
 {
     super(_app);
      m_bVertical = bVertical;
 }

  public Splitter getSplitter()
  {
      return super.getSplitter();
  }
 public void initClient()
 {
 	 super.initClient();
 }
 protected boolean isSplitterVertical()
 {
   return m_bVertical;
 }
}
