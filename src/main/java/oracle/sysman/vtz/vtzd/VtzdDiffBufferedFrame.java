/*
 * A top-level window for the diff viewer. F7 and F8 ask the attached viewer for the previous and
 * next difference; closing the window disposes it and ends the process when the viewer runs
 * standalone.
 */
package oracle.sysman.vtz.vtzd;

import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.ImageBundle;

public class VtzdDiffBufferedFrame  
  extends BufferedFrame implements KeyListener, WindowListener
{

    /**
     * Used by the key and close handlers without a null check, so setDiffDialog must be called
     * before those events arrive.
     */
    VtzdDiffViewer m_dlg = null;

    //====================CONSTRUCTOR=======================
    public VtzdDiffBufferedFrame()
    {
        addKeyListener(this);
        addWindowListener(this);

        ImageBundle imgBundle =
            new ImageBundle("Vtzc");

        Image img = imgBundle.getImage("1031");

        // The icon is set only when the bundle returns an image.
        if (img != null)
            setIconImage(img);

    }

    public void keyPressed(KeyEvent ke)
    {
        if (ke.getKeyCode() == KeyEvent.VK_F7)
        {
            m_dlg.previousDiff();
        }
        else if (ke.getKeyCode() == KeyEvent.VK_F8)
        {
            m_dlg.nextDiff();
        }
    }

    public void keyReleased(KeyEvent ke)
    {
    }
    public void keyTyped(KeyEvent ke)
    {
    }

    public void setDiffDialog (VtzdDiffViewer dlg)
    {
        m_dlg = dlg;
    }

    public void windowActivated(WindowEvent we){}
    public void windowClosed(WindowEvent we) {}
    public void windowClosing(WindowEvent we)
    {
        // Disposes first, then exits only when the viewer reports standalone mode.
        dispose();
        if (m_dlg.isStandAlone())
            System.exit(0);
    }
    public void windowDeactivated(WindowEvent we){}
    public void windowDeiconified(WindowEvent we){}
    public void windowIconified(WindowEvent we){}
    public void windowOpened(WindowEvent we){}
    
}
