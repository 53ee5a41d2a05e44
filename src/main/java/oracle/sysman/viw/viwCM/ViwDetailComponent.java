/*
 * Lightweight component that builds a detail sheet for one report and launches it inside itself
 * using the given image loader.
 */
package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class ViwDetailComponent extends LWComponent
{
    ViwDetailSheet sheet = null;


    public ViwDetailComponent(ImageLoader loader, ViwTreeObjReport report)
    {
        sheet = new ViwDetailSheet(report);
        sheet.launchInView(loader, this);
    }

}
