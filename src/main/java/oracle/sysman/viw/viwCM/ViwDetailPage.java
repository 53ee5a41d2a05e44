/*
 * Abstract base page that only passes its title to PropertyPage.
 */
package oracle.sysman.viw.viwCM;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;

public abstract class ViwDetailPage extends PropertyPage
{
    public ViwDetailPage(String title)
    {
        super(title);
    }
}
