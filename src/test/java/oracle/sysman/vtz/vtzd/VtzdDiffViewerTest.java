package oracle.sysman.vtz.vtzd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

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
