/*
 * Shows report text in a read-only, monospaced text area inside a scroll box, and lets the base
 * tab print it or save it as plain text or HTML. Text comes in from files through fileAppend or
 * from strings through textAppend, and textClear empties it. Every constructor calls init before
 * anything else, so m_textArea and m_scrollBox are set before any other method uses them. init
 * also registers the tab as a TextListener, so each text change calls setButtonState.
 */
package oracle.sysman.vdkt.utilities.reports;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.print.PrinterUtils;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.TextWrapper;

/**
 * A class representing the Text tab of a report presentation.<br>
 */
public class VdktTextTab extends VdktReportBaseTab
		implements TextListener
{
	private VdktTextArea	m_textArea		= null;
	private ScrollBox		m_scrollBox		= null;

	public VdktTextTab (Component component, String title)
	{
		// The component argument is not used; a new Frame is passed to the base tab instead.
		super (new Frame (), title);
		init();
	}

	public VdktTextTab (Frame frame, String title)
	{
		super (frame, title);
		init ();
	}

	public VdktTextTab (Frame frame, String title, String
	sourceFileAndPath)
		    throws FileNotFoundException, IOException
	{
		super (frame, title);
		init ();
		fileAppend (sourceFileAndPath);
	}

	public VdktTextTab (String title)
	{
		super (new Frame (), title);
		init ();
	}

	/**
	 * Lines are joined with "\n", so any line terminator in the file becomes "\n" and the last
	 * line always ends with one; an empty file appends nothing. The view is then scrolled back to
	 * the top.
	 */
	public void fileAppend (String sourceFileAndPath) throws
		FileNotFoundException, IOException

	{
		File f = new File (sourceFileAndPath);

		BufferedReader br = new BufferedReader (new FileReader
			(sourceFileAndPath));

		String line;

		String lineEnd = "\n";

		StringBuffer contents = new StringBuffer ();

		String contentString = null;

		while ((line = br.readLine()) != null)
		{
			contents.append (line).append (lineEnd);
		}

		br.close ();

		((LWTextComponent) m_textArea).append (contents.toString ());

		m_scrollBox.setScrollPosition (0, 0);

		((LWComponent) m_textArea).invalidate ();

		((LWComponent) m_scrollBox).invalidate ();
	}

	public LWTextArea getTextArea ()
	{
		return m_textArea;
	}

	public TextWrapper getTextWrapper ()
	{
		return ((LWTextArea) m_textArea).getTextWrapper ();
	}

	private void init ()
	{
		// Default extension and file name come from message bundle keys 3010 and 3006; save later
		// compares the extension against key 3011.
		this.setExtension (this.getMessageBundle().getMessage ("3010", false));
		this.setFileName (this.getMessageBundle().getMessage ("3006", false));

		m_textArea = new VdktTextTab.VdktTextArea
			(this);

		((LWTextArea) m_textArea).setFont (new Font ("monospaced",
			0, 12));

		((LWTextComponent) m_textArea).setEditable (false);

		m_scrollBox = new ScrollBox (m_textArea, 0, 0);

		((Container) this.getMainPanel ()).add (m_scrollBox);

		((LWTextComponent) m_textArea).addTextListener (this);
	}

	/**
	 * Returns true when the area is null or its text is null or empty.
	 */
	protected boolean isReportEmpty ()
	{
		String text = null;

		if (m_textArea != null)
		{
			text = ((LWTextArea) m_textArea).getText ();
		}

		return (text == null || text.equals (""));
	}

	protected void print ()
	{

		PrinterUtils.print (m_textArea, null, false,
			this.getFrame (), this.getFileName (), null, null,
			null, 5, 5, 5, 5);
	}

	protected void save (String parent, String file)
		throws Exception
	{
		// HTML is chosen only when the lowercased extension equals bundle message 3011; any other
		// extension saves plain text.
		if (this.getExtension().toLowerCase().equals (this
			.getMessageBundle().getMessage ("3011", false)))
		{
			this.getSaveObject().saveTextAsHTML (parent, file,
				((LWTextArea) m_textArea).getText ());
		}
		else
		{
			this.getSaveObject().saveText (parent, file, ((LWTextArea)
				m_textArea).getText ());
		}
	}

	public void setEditable (boolean value)
	{
		((LWTextComponent) m_textArea).setEditable (value);
	}

	public void setFont (Font font)
	{
		((LWTextArea) m_textArea).setFont (font);
	}

	public void setTextWrapper (TextWrapper w)
	{
		((LWTextArea) m_textArea).setTextWrapper (w);
	}

	public void textAppend (String text)
	{
		((LWTextComponent) m_textArea).append (text);

		// Scrolls so the bottom of the text shows: content height 500 with a 200-pixel viewport
		// gives a scroll y of 500 - 200 + 6 = 306; text that fits causes no scroll.
		int height = m_scrollBox.getContentSize().height;

		int viewableHeight = ((Component) m_scrollBox).getSize
			().height;

		if (height > viewableHeight)

		{
			m_scrollBox.setScrollPosition (0, height -
				viewableHeight + 6);
		}

		((LWComponent) m_textArea).invalidate ();

		((LWComponent) m_scrollBox).invalidate ();
	}

	public void textClear ()
	{
		((LWTextComponent) m_textArea).setText ("");
	}

	public void textValueChanged (TextEvent event)
	{
		this.setButtonState ();
	}

	/**
	 * Text area that hands a TEXT_VALUE_CHANGED event to processEvent after each replaceRange, so
	 * replacements are reported as text changes too.
	 */
	static class VdktTextArea extends LWTextArea

	{
		private final VdktTextTab	m_owner;

		VdktTextArea (VdktTextTab textTab)

		{
			m_owner = textTab;
		}

		public void replaceRange (String inStr, int start, int
			stop)

		{
			super.replaceRange (inStr, start, stop);

			processEvent (new TextEvent (this,

				TextEvent.TEXT_VALUE_CHANGED));
		}
	}
}
