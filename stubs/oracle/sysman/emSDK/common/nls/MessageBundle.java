// Stand-in for the console's message catalogue: facility "Xyz" reads the resource bundle
// oracle.sysman.resources.XyzMsg for the locale; a message is looked up by its number, with its
// {0}-style arguments filled in, and prefixed with "XYZ-number: " when asked. A missing key gives
// the key itself. Written by the objects part because the business-object servants use it.
package oracle.sysman.emSDK.common.nls;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessageBundle
{
    private final String m_facility;
    private final Locale m_locale;

    public MessageBundle(String facility)
    {
        this(facility, Locale.getDefault());
    }

    public MessageBundle(String facility, Locale locale)
    {
        m_facility = facility;
        m_locale = locale == null ? Locale.getDefault() : locale;
    }

    /** A bundle for a locale given as text ("de", "en_US", ...). */
    public MessageBundle(String facility, String locale)
    {
        this(facility, locale == null || locale.length() == 0 ? Locale.getDefault()
             : new Locale(locale.split("_")[0], locale.indexOf('_') < 0 ? ""
                          : locale.substring(locale.indexOf('_') + 1)));
    }

    public static MessageBundle getMessageBundle(String facility)
    {
        return new MessageBundle(facility);
    }

    public static MessageBundle getMessageBundle(String facility, Locale locale)
    {
        return new MessageBundle(facility, locale);
    }

    public String getMessage(String key)
    {
        return getMessage(key, false, null);
    }

    public String getMessage(String key, boolean withCode)
    {
        return getMessage(key, withCode, null);
    }

    public String getMessage(String key, boolean withCode, Object[] args)
    {
        String text;
        try
        {
            text = ResourceBundle.getBundle("oracle.sysman.resources." + m_facility + "Msg",
                                            m_locale).getString(key);
        }
        catch (MissingResourceException e)
        {
            text = key;
        }
        if (args != null && args.length > 0)
            text = MessageFormat.format(text, args);
        return withCode ? m_facility.toUpperCase() + "-" + key + ": " + text : text;
    }
}
