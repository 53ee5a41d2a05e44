package oracle.sysman.vtz.vtzb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;

import org.junit.jupiter.api.Test;

/**
 * The progress window of a capture (it needs a display): how it runs its steps, who ends a step
 * that goes on in the background, and who is told of a cancel and of the window's close.
 */
class VtzbProgressPageTest
{
  /** A step that notes what the window asks of it. */
  private static class Step implements VtzbProgressPageClient
  {
    final List<String> calls = new ArrayList<String>();
    private final boolean m_overOnReturn;
    private final String[][] m_baselines;
    private int m_refusals;

    Step(boolean overOnReturn, String[][] baselines, int refusals)
    {
      m_overOnReturn = overOnReturn;
      m_baselines = baselines;
      m_refusals = refusals;
    }

    /**
     * True means the step is over when it returns; false means it goes on in the background until
     * the window is told it is complete.
     */
    public synchronized boolean Execute(VtzbProgressPage page)
    {
      calls.add("Execute");
      // Wakes a waitFor("Execute") in the test thread.
      notifyAll();
      return m_overOnReturn;
    }

    public synchronized boolean Cancel(VtzbProgressPage page)
    {
      calls.add("Cancel");
      // Refuses the first m_refusals cancels: with 1, the first call gives false (1 <= 0) and the
      // second true (0 <= 0).
      return m_refusals-- <= 0;
    }

    public synchronized boolean Cancel(VtzbProgressPage page, boolean cancelAllClients)
    {
      calls.add("Cancel all");
      return true;
    }

    public synchronized void cleanUp(VtzbProgressPage page)
    {
      calls.add("cleanUp");
      notifyAll();
    }

    public String[][] getNewFullBaselineName(VtzbProgressPage page)
    {
      return m_baselines;
    }

    /**
     * Polls for up to 100 × 100 ms = 10 s and returns quietly on timeout, so the asserts after it
     * report a missing call; the loop also covers spurious wake-ups.
     */
    synchronized void waitFor(String call) throws InterruptedException
    {
      for (int i = 0; i < 100 && !calls.contains(call); i++)
        wait(100);
    }
  }

  private static VtzbProgressPage show(Step... steps)
  {
    VtzbProgressPage page = new VtzbProgressPage(null, "Capture", steps, new MessageBundle("Vtz"), null);
    page.showProgress();
    return page;
  }

  @Test
  void aStepThatGoesOnInTheBackgroundKeepsTheWindowRunningUntilItEndsIt() throws Exception
  {
    Step over = new Step(true, null, 0);
    // The window's capture key is these four values joined by dots: "2.REPOS.7.BL1".
    Step goesOn = new Step(false, new String[][] {{"2", "REPOS", "7", "BL1"}}, 0);
    VtzbProgressPage page = show(over, goesOn);
    goesOn.waitFor("Execute");

    assertEquals(List.of("Execute"), over.calls);
    assertFalse(page.getProcessingComplete());
    // the baseline viewer finds the capture of its baseline by version, user, id and name
    assertSame(page, VtziExplorerApp.findRunningCapture("2.REPOS.7.BL1"));

    // The background step never ends by itself here, so the test ends it as its owner would.
    page.setProcessingComplete(true);
    page.setFinished();
    assertTrue(page.getProcessingComplete());
    page.dispose();
  }

  @Test
  void cancelGoesToTheRunningStepAndTheWindowsEndToEveryStep() throws Exception
  {
    Step over = new Step(true, null, 0);
    Step goesOn = new Step(false, null, 1);
    VtzbProgressPage page = show(over, goesOn);
    goesOn.waitFor("Execute");

    // closing the window while it runs is its Cancel: the running step may refuse
    page.windowClosing(null);
    assertFalse(page.isProcessingCancelled());
    page.windowClosing(null);
    assertTrue(page.isProcessingCancelled());
    // The first step was already over, so only the running step is asked to cancel.
    assertEquals(List.of("Execute"), over.calls);

    // the window that started the capture goes away: every step stops without being asked
    page.exitApplication();
    over.waitFor("cleanUp");
    goesOn.waitFor("cleanUp");
    assertEquals(List.of("Execute", "Cancel all", "cleanUp"), over.calls);
    // Two Cancels: the first was refused, the second accepted.
    assertEquals(List.of("Execute", "Cancel", "Cancel", "Cancel all", "cleanUp"), goesOn.calls);
  }
}
