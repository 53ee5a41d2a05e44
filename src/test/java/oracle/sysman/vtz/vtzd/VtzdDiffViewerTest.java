package oracle.sysman.vtz.vtzd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Adjustable;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JScrollBar;

import oracle.sysman.vtz.WizardUser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The text difference viewer as VtzdDiffViewerApp starts it on two files (no change manager
 * application has run), and the alignment rules of the difference it shows.
 */
public class VtzdDiffViewerTest
{
  private static final String N = VtzdDiff.NORMAL, R = VtzdDiff.RED, B = VtzdDiff.BLUE,
                              G = VtzdDiff.GREEN, X = VtzdDiff.BLANK_LINES;

  @Test
  public void comparesTwoFilesStartedAlone(@TempDir Path dir) throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "the viewer needs a display");
    Path oldFile = Files.write(dir.resolve("old.txt"),
                               Arrays.asList("one", "two", "three", "four", "five", "six"));
    Path newFile = Files.write(dir.resolve("new.txt"),
                               Arrays.asList("one", "2", "three", "five", "six", "seven"));
    VtzdDiffBufferedFrame frame = new VtzdDiffBufferedFrame();
    try
    {
      VtzdDiffViewer viewer = new VtzdDiffViewer(frame);
      viewer.startTextDiff(oldFile.toString(), newFile.toString(), VtzdFileInfo.COMPARE_FILES,
                           true, true);
      frame.setDiffDialog(viewer);

      assertEquals("one\ntwo\nthree\nfour\nfive\nsix\n\n", viewer.m_oldTextArea.getText());
      assertEquals("one\n2\nthree\n\nfive\nsix\nseven\n", viewer.m_newTextArea.getText());
      assertEquals(List.of(N, R, N, B, N, N, X), viewer.getDiffObject().getOldColorVector());
      assertEquals(List.of(N, R, N, X, N, N, G), viewer.getDiffObject().getNewColorVector());
      assertEquals(List.of(1, 3, 6), viewer.getDiffObject().getChangedLineNumbers());

      // the tool bar's next and previous buttons step through the differences
      viewer.nextDiff();
      assertEquals(1, viewer.getCurrentRow());
      viewer.nextDiff();
      viewer.nextDiff();
      assertEquals(6, viewer.getCurrentRow());
      viewer.previousDiff();
      assertEquals(3, viewer.getCurrentRow());
    }
    finally
    {
      frame.dispose();
    }
  }

  /** F8 and F7 pressed in the viewer that its start shows reach the frame's listeners, which
   *  step through the differences. */
  @Test
  public void stepsThroughTheDifferencesWithF8AndF7(@TempDir Path dir) throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "the viewer needs a display");
    Path oldFile = Files.write(dir.resolve("old.txt"),
                               Arrays.asList("alpha", "beta", "gamma", "delta", "epsilon", "zeta"));
    Path newFile = Files.write(dir.resolve("new.txt"),
                               Arrays.asList("alpha", "bravo", "gamma", "delta", "zeta", "eta"));
    VtzdDiffViewerApp.main(new String[] {oldFile.toString(), newFile.toString()});
    VtzdDiffBufferedFrame frame = WizardUser.waitFor(
      () -> WizardUser.find(VtzdDiffBufferedFrame.class));
    try
    {
      // the keys go to the new file's text, the part of the frame that has the focus
      VtzdNewTextArea text = WizardUser.find(frame, VtzdNewTextArea.class, null);
      assertEquals("Difference 1 of 3", press(frame, text, KeyEvent.VK_F8));
      assertEquals("Difference 2 of 3", press(frame, text, KeyEvent.VK_F8));
      assertEquals("Difference 3 of 3", press(frame, text, KeyEvent.VK_F8));
      assertEquals("Difference 2 of 3", press(frame, text, KeyEvent.VK_F7));
    }
    finally
    {
      frame.dispose();
    }
  }

  /** The new file's vertical scroll bar, moved as a user drags it, takes the old file's text
   *  along to the same place, so that the rows of both sides stay side by side. */
  @Test
  public void scrollsTheOldTextWithTheNewTextsScrollBar(@TempDir Path dir) throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "the viewer needs a display");
    List<String> lines = new ArrayList<String>();
    for (int i = 1; i <= 200; i++)
      lines.add("line " + i);
    Path oldFile = Files.write(dir.resolve("old.txt"), lines);
    lines.set(99, "line 100 changed");
    Path newFile = Files.write(dir.resolve("new.txt"), lines);
    VtzdDiffViewerApp.main(new String[] {oldFile.toString(), newFile.toString()});
    VtzdDiffBufferedFrame frame = WizardUser.waitFor(
      () -> WizardUser.find(VtzdDiffBufferedFrame.class));
    try
    {
      VtzdDiffViewer viewer = frame.m_dlg;
      int y = WizardUser.onEdt(() -> {
        for (JScrollBar bar : scrollBars(viewer.m_newSB))
          if (bar.getOrientation() == Adjustable.VERTICAL)
            bar.setValue(40);
        return viewer.m_newSB.getScrollPosition().y;
      });
      assertEquals(40, y);
      assertEquals(y, (int) WizardUser.onEdt(() -> viewer.m_oldSB.getScrollPosition().y));
    }
    finally
    {
      frame.dispose();
    }
  }

  private static List<JScrollBar> scrollBars(Container c)
  {
    List<JScrollBar> bars = new ArrayList<JScrollBar>();
    for (Component child : c.getComponents())
    {
      if (child instanceof JScrollBar)
        bars.add((JScrollBar) child);
      else if (child instanceof Container)
        bars.addAll(scrollBars((Container) child));
    }
    return bars;
  }

  /** The difference count the viewer shows once the key pressed in the component is handled. */
  private static String press(VtzdDiffBufferedFrame frame, Component c, int key) throws Exception
  {
    String before = frame.m_dlg.m_diffCountLabel.getText();
    WizardUser.onEdt(() -> {
      c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key,
                                   KeyEvent.CHAR_UNDEFINED));
      return null;
    });
    String after = WizardUser.waitFor(() -> before.equals(frame.m_dlg.m_diffCountLabel.getText())
                                            ? null : frame.m_dlg.m_diffCountLabel.getText());
    return (after != null) ? after : before;
  }

  /** The rows of both sides stay paired: what one side lacks is a blank row on it. */
  @Test
  public void padsTheSideThatLacksLines()
  {
    // a run of changes with more new lines than old ones, and a deletion at the end
    VtzdDiff diff = diff("a\nb\nc\nd\ne\n", "a\nB1\nB2\nc\nd\n");
    assertEquals(List.of(N, R, X, N, N, B), diff.getOldColorVector());
    assertEquals(List.of(N, R, R, N, N, X), diff.getNewColorVector());
    // each change of colour starts a difference: the changed line and its padding are two
    assertEquals(List.of(1, 2, 5), diff.getChangedLineNumbers());

    // identical texts: no difference
    diff = diff("a\nb\n", "a\nb\n");
    assertEquals(List.of(N, N), diff.getOldColorVector());
    assertEquals(List.of(), diff.getChangedLineNumbers());
  }

  private static VtzdDiff diff(String oldText, String newText)
  {
    VtzdDiff diff = new VtzdDiff();
    diff.setOldTextArea(new VtzdOldTextArea(""));
    diff.setNewTextArea(new VtzdNewTextArea(""));
    diff.doDiff(oldText, newText, VtzdFileInfo.COMPARE_STRINGBUFFERS, true);
    return diff;
  }
}
