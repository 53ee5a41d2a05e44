/*
 * Checks which status VisGetSAPInfoJob hands a page for system PRD when one ManagementServer
 * setting is changed. Each test logs on, snapshots the settings and alters one key. It then runs
 * the job in one of two ways: directly on the test thread through statusOfPRD, or through the
 * page's initializePage, polling with awaitStatuses until the recording page has seen the expected
 * number of reports. StatusPage records every status and passes it to the real page only after
 * onCreatePage, so the shown text can be checked. The after-each hook puts the snapshot back so a
 * test's change does not carry over.
 */
package oracle.sysman.vis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Properties;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The status the job hands the page, from what the agent of system PRD (target 3) answers. */
class VisGetSAPInfoJobTest
{
  private Properties m_saved;

  /** Records what the job reports (and lays it out when the page was created). */
  static class StatusPage extends VisSAPPage
  {
    /**
     * Reports may arrive on another thread while awaitStatuses reads the size, so this is a
     * Vector, whose methods are synchronized.
     */
    final Vector statuses = new Vector();
    /**
     * The last instance list the job reported; the cartridge test expects it to be null.
     */
    Vector instances;
    /**
     * Becomes true only in onCreatePage; until then updates are recorded but not forwarded, so
     * statusOfPRD can run the job against a page that was never laid out.
     */
    boolean created;

    StatusPage()
    {
      super(null, new TreeChildNode(null, new TreeItemData("oracle_sysman_sap", "PRD", "PRD", null)));
    }

    protected void onCreatePage()
    {
      super.onCreatePage();
      created = true;
    }

    void updatePageWithSAPInfo(int status, Vector vtdInstances, String errMsg)
    {
      instances = vtdInstances;
      if (created)
        super.updatePageWithSAPInfo(status, vtdInstances, errMsg);
      // The status is recorded after the forwarded update, so by the time awaitStatuses sees the
      // count, the page's own update has finished.
      statuses.addElement(Integer.valueOf(status));
    }
  }

  @BeforeEach
  void logOn() throws Exception
  {
    VisConsoleForTests.logOn();
    // A clone, so the snapshot is unaffected by the test's edits to the live settings.
    m_saved = (Properties) ManagementServer.settings().clone();
  }

  @AfterEach
  void restore()
  {
    // Null when logOn failed before the snapshot was taken; there is then nothing to restore.
    if (m_saved == null)
      return;
    // Clearing before putAll drops keys a test added and brings back keys it removed.
    ManagementServer.settings().clear();
    ManagementServer.settings().putAll(m_saved);
  }

  private int statusOfPRD()
  {
    StatusPage page = new StatusPage();
    // run() is called on the test thread, so the report is in before it returns; 13 is the class
    // number in the key the cartridge test removes.
    new VisGetSAPInfoJob(page, "PRD", 13, "oracle_sysman_sap", "prdhost").run();
    // Each run must report exactly once.
    assertEquals(1, page.statuses.size());
    return ((Integer) page.statuses.elementAt(0)).intValue();
  }

  @Test
  void aSystemThatIsDownIsToldApartFromAnError()
  {
    ManagementServer.settings().setProperty("target.3.system", "down");
    assertEquals(VisSAPPage.SAP_PAGE_SAP_DOWN, statusOfPRD());
  }

  @Test
  void anAgentThatDoesNotAnswerIsAgentDown()
  {
    ManagementServer.settings().setProperty("agent.prdhost", "down");
    assertEquals(VisSAPPage.SAP_PAGE_AGENT_DOWN, statusOfPRD());
  }

  @Test
  void aCartridgeWithoutTheClassStillReportsAndThePageRefreshesAgain() throws Exception
  {
    ManagementServer.settings().remove("target.3.cartridge.VIS.class.13.instances");
    StatusPage page = new StatusPage();
    page.onCreatePage();
    page.initializePage();
    awaitStatuses(page, 1);
    assertEquals(VisSAPPage.SAP_PAGE_SAP_UP, ((Integer) page.statuses.elementAt(0)).intValue());
    assertNull(page.instances);
    VisConsoleForTests.awaitText(page, "Information about the SAP/R3 system is unavailable");
    page.initializePage();
    awaitStatuses(page, 2);
  }

  @Test
  void aSystemTheServerNoLongerKnowsShowsAnErrorPage() throws Exception
  {
    // The server's target 3 no longer carries the name PRD, so the job ends in SAP_PAGE_ERROR.
    ManagementServer.settings().setProperty("target.3.name", "DEV");
    StatusPage page = new StatusPage();
    page.onCreatePage();
    page.initializePage();
    awaitStatuses(page, 1);
    assertEquals(VisSAPPage.SAP_PAGE_ERROR, ((Integer) page.statuses.elementAt(0)).intValue());
    VisConsoleForTests.awaitText(page, "Information about the SAP/R3 system is unavailable");
  }

  private static void awaitStatuses(StatusPage page, int count) throws InterruptedException
  {
    // Polls up to 100 times at 100 ms, about 10 seconds; the exact-count assertion also fails on
    // extra reports.
    for (int i = 0; i < 100 && page.statuses.size() < count; i++)
      Thread.sleep(100);
    assertEquals(count, page.statuses.size());
  }
}
