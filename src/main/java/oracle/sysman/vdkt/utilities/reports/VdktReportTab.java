package oracle.sysman.vdkt.utilities.reports;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * Presents a report in an ICE browser component, print and save buttons
 * are added to the button panel
 *
 **/

public class VdktReportTab extends VdktReportBaseTab
{
    private IceBrowserComponent m_iceBrowser   = null;
   
    /**
     * Starts true and is set again by htmlClear; only appending or setting a location makes it
     * false.
     */
    boolean m_reportEmpty = true;

    StringBuffer    m_appendedHTML = null;

    private static final String VIEW_PORT_NAME = "tuningReportTab";
    

    /**
     * Constructor
     *
     * @param compOwner  owner
     * @param sTitle     title(name)
     */
    public VdktReportTab(Component compOwner, String sTitle)
    {
        super(null,sTitle);
        init();
    }


    public VdktReportTab(Frame compOwner, String sTitle)
    {
        super(null,sTitle);
        init();
    }


    public VdktReportTab(Frame compOwner, String sTitle, String locationString)
    {
        super(null,sTitle);
        init();
        setCurrentLocation(locationString);
    }

    public VdktReportTab(String sTitle)
    {
        super(null,sTitle);
        init();
    }

    /**
     * Clean up
     */
    public void doCleanup()
    {
        if (m_iceBrowser != null)
        {
            m_iceBrowser.disposeICEBrowser();
        }
    }

    public IceBrowserComponent getIceBrowser()
    {
        return m_iceBrowser;
    }

    public void htmlAppend(String text)
    {
         // Fails if init has not created the browser yet.
         m_iceBrowser.htmlAppend(text);
        m_appendedHTML.append(text);
        m_reportEmpty = false;
        setButtonState();
    }

    public void htmlClear()
    {

        // The viewport is closed and configured again under the same name, which resets the
        // display before clearing.
        m_iceBrowser.closeViewport();
        
        m_iceBrowser.configureViewPort(VIEW_PORT_NAME);
        m_iceBrowser.htmlClear();

        m_appendedHTML = new StringBuffer();
        m_reportEmpty = true;
        setButtonState();
    }

    public void htmlInterrupt()
    {
        if (m_iceBrowser != null)
        {
            m_iceBrowser.interruptHTMLLoading();
        }
    }

    /**
     * Creates the panel
     */
    private void init()
    {
        // Set these defaults for now
        setExtension(getMessageBundle().getMessage("3011", false));
        // The bundle default may include a dot, in which case setFileName takes the extension from
        // it and overrides the line above.
        setFileName(getMessageBundle().getMessage("3006", false));

        m_appendedHTML = new StringBuffer();
         m_iceBrowser = new IceBrowserComponent(VIEW_PORT_NAME);

        // Needs m_appendedHTML and the browser to exist; it also disables the buttons at first.
        htmlClear();
        
        getMainPanel().add(m_iceBrowser.getICEBrowserPanel());
    }

    /**
     * Determine if the contents of the report area is empty (i.e. no content)
     */
    protected boolean isReportEmpty()
    {
        return m_reportEmpty;
    }

    protected void print()
    {
        m_iceBrowser.printScript(this.getFrame(), getFileName());
    }

    public void printReport()
    {
        // Does nothing unless the viewport reports "ready".
        if (m_iceBrowser.getViewportState(VIEW_PORT_NAME).equals("ready"))
        {
            print();
        }
    }

    
    protected void save(String fileName, String directory) throws Exception
    {
        getSaveObject().saveDisplayedHTML(fileName,directory,m_iceBrowser.getURL(),m_appendedHTML.toString());
    }
    
    public void saveReport()
    {
        if (m_iceBrowser.getViewportState(VIEW_PORT_NAME).equals("ready"))
        {
           save();
        }
    }
    
    public void setCurrentLocation(String locationString)
    {
        // If no string then just ignore
        if (locationString == null) return;

        String ls = locationString.toLowerCase();
        // If ending in HTML then just save a HTML file
        // Else use the extension of the location
        if (ls.endsWith(getMessageBundle().getMessage("3011", false)))
        {
            setExtension(getMessageBundle().getMessage("3011", false));
        }
        else
        {
            // With no dot, lastIndexOf gives -1 and the current extension is kept.
            int dotIndex = ls.lastIndexOf(DOT);
            if (dotIndex >= 0)
            {
                setExtension(ls.substring(dotIndex));
            }
        }

        try
        {
            URL locationUrl = new URL(locationString);
            // A local report is named "file:/" + its path; with an absolute path of this system
            // ("file://dir/rpt.html") the first directory would be read as a host.
            if ("file".equals(locationUrl.getProtocol()) && locationUrl.getAuthority() != null
                && locationUrl.getAuthority().length() > 0)
            {
                locationUrl = new File(locationString.substring(5)).toURI().toURL();
            }
          
            m_iceBrowser.setHtmlBrowserResource(locationUrl);

            // Only a URL that parses marks the report as non-empty.
            m_reportEmpty = false;
            setButtonState();
        }
        catch (MalformedURLException e)
        {
           VxxtTRACE.out("VdktReportTab.setCurrentLocation(): MalformedURLException " + e.getMessage());
        }
        finally
        {
            // Always cleared, so a save writes the location content with nothing appended after
            // it.
            m_appendedHTML = new StringBuffer();
        }
        
    }

    public void setText(String text)
    {
        // Clears first so the new text replaces the old content.
        htmlClear();
        htmlAppend(text);
    }
}
