package oracle.sysman.vdkt.utilities.reports;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *
 * This class is used by the VdktReportBaseTab class to be
 * call by subclasses to save content.
 *
 **/

class VdktReportSave
{
    private static final String DOT = ".";

    private FileWriter m_fileWriter;

    private static MessageBundle m_msgBundle = new MessageBundle("VdktUtilitiesReports");


    /**
     * Constructor
     *
     */
    public VdktReportSave()
    {
    }
    /**
     * Handle the file open
     */
    private PrintWriter initOutputStream(String directory, String fileName, String addOn) throws Exception
    {
        PrintWriter out = null;
        File f = null;
        File fout = null;
        // Cleared so the writer from an earlier save is not closed again or written to.
        m_fileWriter = null;

        if (fileName == null)
        {
            throw new Exception(m_msgBundle.getMessage("3021", true));
        }

        if (directory == null)
        {
            throw new Exception(m_msgBundle.getMessage("3022", true));
        }

        // If no DOT then use default extension
        if (fileName.indexOf(DOT) == -1)
        {
            // The addOn is used only when the name has no dot; "data" with ".txt" becomes
            // "data.txt".
            fileName = fileName + addOn;
        }

        // Setup output directory
        f = new File(directory);
        if (f.exists() == false)
        {
            // Make new directory
            f.mkdirs();
        }

        try
        {
            fout = new File(directory,fileName);
            m_fileWriter = new FileWriter(fout);
            // Autoflush is on, so every println reaches the file writer immediately.
            out = new PrintWriter(m_fileWriter, true);
        }
        catch (Exception e)
        {
            e.printStackTrace();

            if (m_fileWriter != null)
            {
                m_fileWriter.close();
            }

            // The cause is printed and replaced with a bundle message, which is what the caller's
            // alert shows.
            throw new Exception(m_msgBundle.getMessage("3020", true));
        }

        return out;
    }

    /**
     * Save the displayed html: the content of the base url followed
     * by the appended html
     *
     * @param fileName  name of the file
     * @param directory name of the directory
     * @param htmlBase url of the displayed document
     * @param htmlText html to save
     */
    public void saveDisplayedHTML(String fileName,
                                      String directory,
                                      URL htmlBase,
                                      String htmlText) throws Exception
    {
        PrintWriter out = initOutputStream(directory,fileName,m_msgBundle.getMessage("3011", false));

        try
        {
            if (out != null)
            {
                // The base document is copied first and the appended HTML follows it.
                if (htmlBase != null)
                {
                    // Write the HTMLBase
                    BufferedReader inputReader = new BufferedReader(new InputStreamReader(htmlBase.openStream()));

                    String line;

                    // Copy the base document to the file
                    while ( (line = inputReader.readLine()) != null)
                    {
                        out.println(line);
                    }
                }

                out.println(htmlText);

                if (out.checkError())
                {
                    throw new Exception(m_msgBundle.getMessage("3020", true));
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw e;
        }
        finally
        {
            if (m_fileWriter != null)
            {
                m_fileWriter.close();
            }
        }
    }


    /**
     * Save the regular text as is
     *
     */
    public void saveText(String fileName, String directory, String text) throws Exception
    {
        PrintWriter out = initOutputStream(directory,fileName,m_msgBundle.getMessage("3010", false));
        writeText(out,text);
    }


    /**
     * Save a html file
     *
     */
    public void saveTextAsHTML(String fileName, String directory, String text) throws Exception
    {
        StringBuffer sb = new StringBuffer();
        sb.append("<HTML><BODY><PRE>");
        sb.append(text);
        sb.append("</PRE></BODY></HTML>");

        PrintWriter out = initOutputStream(directory,fileName,m_msgBundle.getMessage("3011", false));
        writeText(out,sb.toString());
    }



    /**
     * Write the content of the text area to the file
     * Do this in order to translate the platform dependant
     * end of lines
     */
    private void writeText(PrintWriter out, String text) throws Exception
    {
        // A null text leaves the file open, because the close below is skipped.
        if ( (out == null) || (text == null)) return;

        int startIndex = 0;
        int endIndex = text.indexOf("\n",startIndex);
        while (endIndex != -1)
        {
            // Each println writes the platform line separator in place of "\n"; a "\r" before the
            // "\n" is kept.
            out.println(text.substring(startIndex,endIndex));
            startIndex = endIndex + 1;
            endIndex = text.indexOf("\n",startIndex);
        }

        // This writes text after the last newline; text ending in "\n" adds no extra empty line.
        if (startIndex != text.length())
        {
            out.println(text.substring(startIndex,text.length()));
        }

        boolean failed = out.checkError();
        if (m_fileWriter != null)
        {
            m_fileWriter.close();
        }
        if (failed)
        {
            throw new Exception(m_msgBundle.getMessage("3020", true));
        }
    }


}
