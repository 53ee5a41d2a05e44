// Stand-in for the console's base of server-side admin object implementations: it keeps the
// locale the object works in; subclasses implement the operations. Written by the objects part
// because the business-object servants extend it.
package oracle.sysman.emSDK.adminObj.server;

import java.util.Locale;

public abstract class ServerObjectImpl implements ServerObjectOperations
{
    private Locale m_locale = Locale.getDefault();

    public Locale getLocale()
    {
        return m_locale;
    }

    public void setLocale(Locale locale)
    {
        m_locale = locale == null ? Locale.getDefault() : locale;
    }
}
