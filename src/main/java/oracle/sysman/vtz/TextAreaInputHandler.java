package oracle.sysman.vtz;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.CharacterWrapper;

/*
**  A cell input handler that allows users to manually input text
**  into a cell using a multi-line input field.
**
**  To be able to edit a specific cell's value, use this code below:
**  ((GridColumn) table.getColumns().get(2)).setCellInputHandler(
**                         TextAreaInputHandler.getCellInputHandler());
*/

public class TextAreaInputHandler extends CellInputHandler
{
	/*
	**  Use getCellInputHandler() to obtain the shared instance
	*/

	protected TextAreaInputHandler()
	{
	}

	/*
	**  Edit Cell
	*/

	public synchronized Object commitEdit(Grid grid, int i, int j)
	{
		// The committed value is whatever the shared text area holds, regardless of grid, row or
		// column.
		String TextValue = getLWTextArea().getText();

		return TextValue;
	}

	/*
	**  Focus has gained on the cell
	*/

	public void focusGained(AWTEvent event, Grid grid, int i, int j)
	{
		if (event instanceof MouseEvent)
		{
			// Only mouse-driven focus starts editing; keyboard focus waits for a typed key.
			grid.startCellEdit(i,j);
		}
	}

	/*
	**  Get the static instance of the cell input handler
	*/

	public static CellInputHandler getCellInputHandler()
	{
		// Lazy creation without synchronization; two threads racing here could build two handlers.
		if (_sInputHandler == null)
		{
			_sInputHandler = new TextAreaInputHandler();
		}
		return _sInputHandler;
	}

	/*
	**  Get the edit control
	*/

	public synchronized Component getEditControl(Grid grid, int i, int j)
	{
		// One text area is shared by every grid using this handler, so concurrent edits would
		// overwrite each other.
		if (_sLWTextArea == null)
		{
			_sLWTextArea = new LWTextArea();

			((Component) _sLWTextArea).setSize(10, 10);
			// Character wrapping lets long words break anywhere within the narrow cell.
			_sLWTextArea.setTextWrapper(CharacterWrapper.getTextWrapper());
			((Component) _sLWTextArea).addKeyListener(new Key(this));

			((EwtComponent) _sLWTextArea).setBorderPainter(
				new FixedBorderPainter(0, 2, 0, 0));
		}
		return _sLWTextArea;
	}

	/*
	**  Get the lightweight text area
	*/

	public final LWTextArea getLWTextArea()
	{
		// Passes a null grid and -1 indices, which getEditControl ignores.
		return (LWTextArea)getEditControl(null, -1, -1);
	}

	/*
	**  Key stroke typed
	*/

	public void keyTyped(KeyEvent event, Grid grid, int i, int j)
	{
		switch (event.getKeyChar())
		{
			// Navigation and control keys neither start an edit nor are consumed, so the grid
			// still handles them.
			case '\t':
			case KeyEvent.VK_ESCAPE:
			case KeyEvent.VK_ENTER:
			case '\r':
				return;
		}

		grid.startCellEdit(i,j);

		LWTextComponent control = getLWTextArea();

		// Backspace starts the edit with empty text instead of inserting a character.
		if (event.getKeyChar() == KeyEvent.VK_BACK_SPACE)
		{
			control.setText("");
		}
		else
		{
			control.setText(String.valueOf(event.getKeyChar()));
			// Caret is placed after the typed character so further typing appends.
			control.select(1,1);
		}
		// Consumed so the same keystroke is not inserted a second time by the text area.
		event.consume();
	}

	/*
	**  Mouse pressed
	*/

	public void mousePressed(MouseEvent event, Grid grid, int i, int j)
	{
		Cell cell = grid.getFocusCell();

		// Activate the edit mode on mouse click when the cell
		// was already selected
		if ((cell.column == i) && (cell.row == j))
		{
			// A second left click on the already focused cell enters edit mode.
			if ((event.getModifiers() & MouseEvent.BUTTON1_MASK) != 0)
			{
				grid.startCellEdit(i,j);
			}
		}
		super.mousePressed(event, grid, i, j);
	}

	/*
	**  Start the edit
	*/

	public void startEdit(Grid grid, int i, int j, Object obj)
	{
		LWTextComponent control = getLWTextArea();

		control.setText((String) obj);

		// A null value leaves no text to select, so selection is skipped.
		if (obj != null)
		{
			control.selectAll();
		}
		control.requestFocus();
	}

	/*
	**  Key
	*/

	private static class Key extends KeyAdapter
	{
		/*
		**  Constructor
		*/

		Key(TextAreaInputHandler control)
		{
			// The assignment sets this instance's final field, which shadows the outer static
			// field of the same name.
			_sInputHandler = control;
		}

		/*
		**  Key Pressed
		*/

		public void keyPressed(KeyEvent event)
		{
			// Enter is consumed so it does not add a newline inside the cell.
			if (event.getKeyChar() == KeyEvent.VK_ENTER)
			{
				event.consume();
			}
		}

		private final TextAreaInputHandler _sInputHandler;
	}

	// Static references for the input handler
	private static TextAreaInputHandler _sInputHandler;

	// Static references for the lightweight text area
	private static LWTextArea _sLWTextArea;
}
