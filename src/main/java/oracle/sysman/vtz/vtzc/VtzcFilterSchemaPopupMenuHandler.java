/*
 * Shows a Select/Deselect popup on a header when a popup-trigger press lands on a selected row,
 * and applies the chosen action to every selected grid row through VtzcFilterSchemaDataSource. The
 * menu is attached to the header only while shown, and the added flag tracks this so the next
 * press or action can detach it. The table's grid must use VtzcFilterSchemaDataSource, or the
 * casts in actionPerformed fail.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.table.SpreadTable;

public class VtzcFilterSchemaPopupMenuHandler extends NullInputHandler
                                      implements ActionListener

{
        private MultipleRowSelection gridSelection;
        private PopupMenu            menu;
        private MenuItem             selectAllMenuItem;
        private MenuItem             deselectAllMenuItem;

	private boolean added;
	private int item;


        public VtzcFilterSchemaPopupMenuHandler(MultipleRowSelection gridSelection)
        {
                this.gridSelection = gridSelection;

                menu = new PopupMenu();

		selectAllMenuItem    = new MenuItem("Select");
		deselectAllMenuItem  = new MenuItem("Deselect");

		// One listener covers both items; the items themselves are added in mousePressed, not
		// here.
		menu.addActionListener(this);
	}

        public void actionPerformed(ActionEvent e)
        {
		// The menu is detached first; the header's parent must be a SpreadTable.
		Component header = (Header) menu.getParent();
		header.remove(menu);
		added = false;

		SpreadTable table =
                   (SpreadTable)header.getParent();

		String command = e.getActionCommand();

           /* if user picked the select all pop up item */ 
	   if(command.equals(selectAllMenuItem.getActionCommand()))
           {
		// The rows come from the grid selection, not from the clicked header. Each row is flagged
		// and repainted one at a time, and a null or empty selection does nothing.
		int rows[] = gridSelection.getSelectedRows();
		if((rows!= null) && (rows.length > 0))
		{
			for(int i = rows.length-1; i >= 0; i--)
			{
                                ((VtzcFilterSchemaDataSource) table.
                                  getGrid().getDataSource()).select(rows[i]);
				((VtzcFilterSchemaDataSource)
					table.getGrid().getDataSource()).invalidateRows(rows[i], 1);
			}
		}
	   }
           /* if user picked the deselect all pop up item */ 
	   else if (command.equals(deselectAllMenuItem.getActionCommand()))
           {
                int rows[] = gridSelection.getSelectedRows();
		if((rows!= null) && (rows.length > 0))
		{
			for(int i = rows.length-1; i >= 0; i--)
			{
				((VtzcFilterSchemaDataSource) table.
                                getGrid().getDataSource()).deselect(rows[i]);
				((VtzcFilterSchemaDataSource)
					table.getGrid().getDataSource()).invalidateRows(rows[i], 1);
			}
		}
	   }
	}

        public void mousePressed(MouseEvent event,Header header, int column)
        {
		// Any menu left from an earlier press is detached before handling this one.
		if(added) ((Header)menu.getParent()).remove(menu);

		added = false;

		/* if button is not META or POPUP, use the default handling */
		if(!event.isMetaDown() && !event.isPopupTrigger())
                {
			super.mousePressed(event, header, column);
			return;
		}

		// No menu appears unless the pressed header index is a selected row.
		if(!gridSelection.isRowSelected(column)) return;

		// The menu is rebuilt on each show, with Deselect first.
		menu.removeAll();
		((Component)header).add(menu);

		menu.add(deselectAllMenuItem);
		menu.add(selectAllMenuItem);

                menu.show(header, event.getX(), event.getY());

		item = column;

		added = true;
	}

	public void mouseReleased(MouseEvent event, Header header, int column)
        {
        }
}
