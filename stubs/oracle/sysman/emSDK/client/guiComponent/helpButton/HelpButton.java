// Stand-in for the console's help button: a push button labelled Help that shows the help topic
// of the window it is in.
package oracle.sysman.emSDK.client.guiComponent.helpButton;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;

public class HelpButton extends PushButton
{
  public HelpButton()
  {
    super("Help");
    addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        Window w = SwingUtilities.getWindowAncestor(HelpButton.this);
        if (w instanceof BufferedDialog)
          ((BufferedDialog) w).showHelp();
        else if (w instanceof BufferedFrame)
          ((BufferedFrame) w).showHelp();
      }
    });
  }
}
