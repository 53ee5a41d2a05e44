package oracle.sysman.vbz.vbzt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vboz.BackendDatabases;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozExemplarHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;

/**
 * A plan that propagates STAFF's tables from TARGET2 to a TARGET1 without them, run by the test
 * driver (-e) through the script shell's stand-in and reverted: the script's CREATE TABLEs with
 * their physical clauses, grants and foreign keys run on the database.
 */
class VbztScriptRunTest
{
  @Test
  void theDriverRunsAndRevertsAScriptThatCreatesTables() throws Exception
  {
    BackendDatabases dbs = new BackendDatabases("vbzt-run");
    dbs.sql("TARGET1", "DROP TABLE STAFF.EMPLOYEES", "DROP TABLE STAFF.DEPARTMENTS");
    VxxTargetCredentials repository = dbs.repository();
    VboDBServerFat server = new VboDBServerFat(repository);
    VbozPlan plan = VbozPlanHelper.narrow(server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozPlan", repository));
    plan.setObjectName("P1");
    plan.setSourceDb("TARGET2");
    plan.setCurrentActiveCMUserName("REPOS");
    plan.updateDataSource(true);
    for (String table : new String[] {"DEPARTMENTS", "EMPLOYEES"})
    {
      VbozExemplar exemplar = VbozExemplarHelper.narrow(
          server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozExemplar", repository));
      exemplar.setPlanId(plan.getPlanId());
      exemplar.setDbObjTypeId(13);
      exemplar.setDbObjSchema("STAFF");
      exemplar.setDbObjName(table);
      exemplar.setSourceSession((VdbCORBASession) server.getAutoCommitSession(
          BackendDatabases.credentials("ADMIN", "TARGET2")));
      exemplar.initVboObject();
      exemplar.updateDataSource(true);
    }
    VbozDestination dest = VbozDestinationHelper.narrow(
        server.getObjectForCreate("oracle.sysman.vbo.vboz.VbozDestination", repository));
    dest.setPlanId(plan.getPlanId());
    dest.setDestinationCredentials(BackendDatabases.credentials("ADMIN", "TARGET1"));
    dest.setDestinationName(plan.getPlanId() + ".-1.TARGET1");
    dest.updateDataSource(true);

    // the script shell's stand-in, started by the driver in a process of its own, on the test's
    // databases
    Path shell = Files.createDirectories(dbs.dir().resolve("oratclsh"));
    File launcher = shell.resolve("oratclsh").toFile();
    Files.write(launcher.toPath(), ("#!/bin/sh\nexec '" + System.getProperty("java.home") + "/bin/java' -Dvdb.properties='"
        + System.getProperty("vdb.properties") + "' -cp '" + System.getProperty("java.class.path")
        + "' oratclsh.OraTclSh \"$@\"\n").getBytes(StandardCharsets.UTF_8));
    launcher.setExecutable(true);
    System.setProperty("OCM_ORATCLSH_HOME", shell.toString());

    File baseline = dbs.dir().resolve("T1_Baseline.html").toFile();
    Files.write(baseline.toPath(), ("<HTML><PRE>\n"
        + "Test Name               : " + dbs.dir().resolve("T1") + "\n"
        + "Plan Name               : P1\n"
        + "Repository Credentials  : REPOS/REPOS@" + dbs.repositoryService() + "\n"
        + "Destination Credentials : ADMIN/ADMIN@TARGET1\n"
        + "Source Credentials      : ADMIN/ADMIN@TARGET2\n").getBytes(StandardCharsets.UTF_8));
    VbztTranslatorImpl.main(new String[] {"-e", baseline.getPath()});

    String log = new String(Files.readAllBytes(dbs.dir().resolve("T1_exec.log")), StandardCharsets.UTF_8);
    assertTrue(log.contains("CREATE TABLE \"STAFF\".\"EMPLOYEES\" ("), log);
    assertTrue(log.contains(") PCTFREE 10 PCTUSED 40 INITRANS 1 MAXTRANS 255 STORAGE ("), log);
    assertTrue(log.contains("ADD CONSTRAINT \"EMPLOYEES_DEPT_FK\" FOREIGN KEY"), log);
    // the run and its revert
    assertEquals(2, log.split("Execution Succeeded", -1).length - 1, log);
  }
}
