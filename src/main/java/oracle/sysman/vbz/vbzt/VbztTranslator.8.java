package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Locale;
import oracle.sysman.vbo.vboz.VbozDestinationImpl;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDBObjectIdEnum;
import oracle.sysman.vbz.vbzu.VbzuNames;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTranslator extends VbzuSymbolTable implements Runnable
{
    private boolean           m_logging              = false;
    /**
     * Number of spaces added per indent level; it is changed only through setLogIncr, which checks
     * the range.
     */
    private int               m_logIncr              = 2;
    /**
     * Upper bound for the log indent increment, taken from the length of this space literal.
     */
    private static final int  m_maxIndent            = 
            "                                                                                   ".length();

    protected VbztImpactReport m_ir                   = null;

    private boolean           m_includeDates         = true;

    private Locale            m_locale               = null;

    protected int             m_totalWorkItems       = 0;
    protected int             m_numProcessedStep3    = 0;

    protected int             m_mostSevereErrorLevel = 0;
    protected int             m_lowestErrorToRecord  = 0;

    private VdbAutoCommitSession m_sess                 = null;
    private VdbAutoCommitSession m_acRepoSess           = null;
    private VdbTransactionSession m_repoSess            = null;

    private boolean           m_genCopy              = false;
    private String            m_tempTablespace       = null;
    private boolean           m_propStatistics;

    /**
     * Loaded from the destination in run(); setCommitInterval can also set it.
     */
    private int               m_commitInterval       = 0;

    private int               m_cpId                 = -1;
    private int               m_versionNo            = -1;
    private int               m_historyId            = -1;
    private int               m_deploymentId         = -1;

    protected String          m_destName             = null;

    protected String          m_planName             = null;

    protected String          m_lastModDate          = null;                               // Last
                                                                                        // Modified
                                                                                        // Date
                                                                                        // for
                                                                                        // Change
                                                                                        // Plan
                                                                                        // version

    protected String          m_transStarted         = null;
    protected String          m_transEnded           = null;

    private VbztScript        m_script               = null;
    /**
     * Static, so the list is shared by every translator instance in the process.
     */
    static VbztSQLList        m_sqlList              = new VbztSQLList();
    VbztTranslatorImpl         m_translatorImpl;

    private boolean           m_failurePrediction    = false;

    int                       m_translationStep      = 0;

    private VbzuSchemaMap      m_schemaMap            = null;

    private VdkbuFpObject      m_fpObject             = null;

    protected boolean         m_preserveGrants       = false;

    protected int             m_exemplarOption       = 0;                               // 2
                                                                                        // =
                                                                                        // SINCE
                                                                                        // version,
                                                                                        // 3
                                                                                        // =
                                                                                        // LASTVERSION
    protected int             m_exemplarSinceVersion = 0;                               // If
                                                                                        // m_exemplarOption
                                                                                        // ==
                                                                                        // 2,
                                                                                        // then
                                                                                        // run
                                                                                        // is
                                                                                        // since
                                                                                        // version
    private VbzuNames          m_transNames;
    private VbzuNames          m_requiredNames;


    // /////////////////////////////////////////////////////////////////////////
    // PUBLIC
    // /////////////////////////////////////////////////////////////////////////
    public void run()
    {
        // Transaction local variables
        VdbReadOnlyTransaction roTran = m_repoSess.startReadOnlyTransaction();
        String transDesc = getMsgs().getMessage("3120", false);

        try
        {
            // get commit interval and other deployment details (e.g.: deployment
            // is for copy or live run)
            VbozDestinationImpl dest = new VbozDestinationImpl();
            dest.setPlanId(m_cpId);
            // The destination is looked up by the key "planId.versionNo.destName". For example,
            // plan 12, version 3 and destination D give "12.3.D".
            dest.initExisting(m_locale, m_acRepoSess, m_cpId+"."+m_versionNo+"."+m_destName, -1);
            m_tempTablespace 	= dest.getScratchTablespace();
            m_genCopy		 	= dest.getUseScratchTablespace();
            m_deploymentId 		= dest.getDeploymentId();	   
            m_commitInterval 	= dest.getCommitInterval();
            m_exemplarOption 	= dest.getExemplarOption();
            // Only options 2 and 3 set a since-version; any other option leaves
            // m_exemplarSinceVersion at its previous value.
            if (m_exemplarOption == 2)
            	m_exemplarSinceVersion = dest.getSinceVersion();
            else if (m_exemplarOption == 3)
            	m_exemplarSinceVersion = dest.getLastExecVersion();


            m_ir = new VbztImpactReport(this);

            m_transStarted = getSYSDATE(); // Start date of the translation
            m_propStatistics = initPropagateStatistics();

            // ======
            // Step 0
            // ======
            writeLogLine(new VbztComment("3208"));
            setProgress(1, 0);
            // Every incrLogIndent in run() is paired with a decrLogIndent at the end of its step.
            // An exception inside a step skips the matching decrement.
            incrLogIndent();

            // The schema map needs the deployment id, which is read from the destination above, so
            // this must follow the destination lookup.
            m_schemaMap
                    .populateFromRepository(m_deploymentId, m_acRepoSess);
            readDirectives(roTran); // Helper - sets translation directives for
                                    // this plan

            // ======
            // Step 1
            // ======
            setProgress(2, 0);
            // Exemplars are read after the directives, within the same read-only transaction.
            readExemplars(roTran); // Helper - reads the exemplars
            // The read-only transaction is committed once directives and exemplars have been read.
            // Later steps do not use roTran, except for the rollback on failure.
            roTran.executeCommit();
            decrLogIndent();

            // ======
            // Step 2
            // ======
            writeLogLine(new VbztComment("3209"));
            setProgress(3, 0);
            incrLogIndent();
            step2AddDependencies(); // Helper(s)
            decrLogIndent();

            // Diagnostic snapshot of the names; it is compared with the "After-" dump at the end
            // of run().
            m_transNames.dump("Before-");

            // ======
            // Step 3
            // ======
            writeLogLine(new VbztComment("3210"));
            setProgress(4, 0);
            incrLogIndent();
            step3ProcessWorkItems(); // Helper(s)
            decrLogIndent();

            // ======
            // Step 4
            // ======
            writeLogLine(new VbztComment("3211"));
            setProgress(5, 0);
            incrLogIndent();
            step4ProcessGrants();
            decrLogIndent();

            // ======
            // Step 5
            // ======
            writeLogLine(new VbztComment("3212"));
            setProgress(6, 0);
            incrLogIndent();

            // determine names required for the plan and if all required names
            // are present
            doRemoveNames();
            doRemoveRequired();
            reportDuplicateNames();
            reportMissingNames();

            // Grant and name processing must be finished before the script is started, because
            // m_mostSevereErrorLevel is read right after this call.
            m_script.startSaveScript(m_sqlList, m_acRepoSess, m_deploymentId, m_cpId);
            // Warning comments go at the head of the script, before the plan header, only when
            // some error was recorded. Levels 6 and above also mark the script as failed.
            if (m_mostSevereErrorLevel > 0)
            {
                if (m_mostSevereErrorLevel >= 6)
                {
                    m_script.setScriptGenError(true);
                    m_script.putCommentScript(new VbztComment("1034"));
                    m_script.putCommentScript(new VbztComment("1035"));
                }
                else if (m_mostSevereErrorLevel == 3)
                {
                    m_script
                            .putCommentScript(new VbztComment("1062"));
                    m_script
                            .putCommentScript(new VbztComment("1063"));
                }
                else if (m_mostSevereErrorLevel == 2)
                {
                    m_script.putCommentScript(new VbztComment("1036"));
                }
                else if (m_mostSevereErrorLevel == 1)
                {
                    m_script.putCommentScript(new VbztComment("1037"));
                }
                m_script.putCommentScript(new VbztComment("1038"));
                m_script.putCommentScript(new VbztComment("0007"));
            }

            m_script.putCommentScript(new VbztComment("3015", m_planName));
            if (m_includeDates == true)
            {
                m_script.putCommentScript(new VbztComment("3017", m_lastModDate));
            }
            m_script.putCommentScript(new VbztComment("3018", m_destName));
            if (m_includeDates == true)
            {
                m_script.putCommentScript(new VbztComment("3019", m_transStarted));
            }

            // Debug dump of the symbol table before script generation.
            this.dump();

            step5GenerateScript(m_script, m_genCopy); // Helper - Generate SQL
                                                        // Script
            insertFailurePredictionSummary();
            // Closes the indent opened for step 5; it stays balanced with the incrLogIndent above.
            decrLogIndent();
            // Check if this plan deployment has been cancelled
            checkCancelTranslation();

            // complete the generation of the translation script
            m_transEnded = getSYSDATE(); // Finish date of the translation

            if (m_includeDates == true)
            {
                m_script.putCommentScript(new VbztComment("3020", m_transEnded));
            }

            // If the script cannot be saved, the impact report is still written before rethrowing.
            // transDesc is switched so that the outer handler's event describes a save failure
            // rather than the generic message.
            try
            {
                m_script.finishSaveScript();
            }
            catch (Exception e)
            {
                logImpact(
                        "0009",
                        "0002",
                        new VbztComment("0008", e.toString()),
                        new VbztComment("1001"),
                        -1,
                        getMsgs().getMessage("0007", false));
                m_ir.startReport();
                writeImpactLog();
                writeTranslationImpactSummary();
                m_ir.finishReport();
                transDesc = getMsgs().getMessage("3121", false);
                throw e;
            }
            // Dropped once saved, so the script is not referenced after it is finished.
            m_script = null;

            // ======
            // Step 6
            // ======
            m_ir.startReport();                 // Generate the impact report
            writeTranslationImpactHeader();
            writeImpactLog();                   // Activity log
            writeTranslationImpactSummary();
            writeObjectDetails();
            finishImpactReport();

            // update progress
            writeLogLine(new VbztComment("3215"));
            // Step 7 marks completion; setProgress(7, 0) reports 100.
            m_translationStep = 7;
            setProgress(m_translationStep, 0);

            // add completion event with failure level
            int eventType = 2;
            if (m_mostSevereErrorLevel == 2)
            {
                eventType = 3;
            }
            else if (m_mostSevereErrorLevel == 3)
            {
                eventType = 8;
            }
            else if (m_mostSevereErrorLevel >= 6)
            {
                eventType = 4;
            }

            m_translatorImpl.addEvent(
                    m_historyId,
                    eventType,
                    m_transEnded + getMsgs().getMessage("3122", false)
            );


            cleanup();

        }
        catch (Exception e)
        {
            try
            {
                m_transEnded = getSYSDATE(); // Finish date of the translation

                writeLogLine(new VbztComment("3216"));
                writeLastChanceIR(e);
                VxxtTRACE.stackTrace(e);

                // roll back any remaining work
                roTran.executeRollback();

                m_translatorImpl.addEvent(
                        m_historyId,
                        5,
                        transDesc + e);
            }
            catch (Exception ee) {
                VxxtTRACE.stackTrace(ee);
            }
            cleanup();
            // need to add error event at the end
            m_translatorImpl.addEvent(
                    m_historyId,
                    5,
                    m_transEnded + ": " + e.toString()
            );

        }
        catch (ThreadDeath td)
        {
            throw td;
        }
        catch (Error err)
        {
            try
            {
                m_transEnded = getSYSDATE();
                writeLogLine(new VbztComment("3216"));
                writeLastChanceIR(err);
                VxxtTRACE.stackTrace(err);
                m_translatorImpl.addEvent(
                        m_historyId,
                        5,
                        transDesc + err);
                // roll back any remaining work
                roTran.executeRollback();
            }
            catch (Exception ee) {
                VxxtTRACE.stackTrace(ee);
            }
            cleanup();
            m_translatorImpl.addEvent(
                    m_historyId,
                    5,
                    m_transEnded + ": " + err.toString()
            );
        }
        // Diagnostic trace output. It runs on every path, including after a failure, because none
        // of the handlers above rethrow except for ThreadDeath.
        m_transNames.dump("After-");
        
        VbzuDBObjectIdEnum e = m_requiredNames.elements();
        VbzuDBObjectId id = null;
        while ((id = e.nextEntry()) != null)
        {
            VxxtTRACE.out("Required-" + id);
        }

    } // run

    protected void setCommitInterval(int commitInterval)
    {
        m_commitInterval = commitInterval;
    }

    /**
     * allows failure prediction to be toggled dynamically at run-time
     * 
     * @param fpMode
     *            desired mode: 1 disables, 2 enables
     */
    public void setFailurePrediction(int fpMode)
    {
        if (fpMode == 1)
        {
            VxxtTRACE.out("Failure prediction dynamically DISABLED.");
            m_fpObject.setTestsToPerform(
                    false,
                    false,
                    false,
                    false);
            m_failurePrediction = false;
        }
        else if (fpMode == 2)
        {
            VxxtTRACE.out("Failure prediction dynamically ENABLED.");
            m_fpObject.setTestsToPerform(
                    true,
                    true,
                    true,
                    true);
            m_failurePrediction = true;
        }
    }

    /**
     * Specify whether or not to include dates/times in the translation script.
     * 
     * @param dateFlag
     *            TRUE means to include dates, FALSE means leave them out.
     */
    public void setIncludeDates(boolean dateFlag)
    {
        m_includeDates = dateFlag;
    }

    /**
     * Specify level of indentation for translation message logging.
     * 
     * @param levelIncr
     *            number of spaces to indent logged messages on a given level
     */
    public void setLogIncr(int levelIncr)
    {
        if (levelIncr <= m_maxIndent && levelIncr >= 0)
        {
            m_logIncr = levelIncr;
        }
    }

    /**
     * Specify whether or not translation logging should be on or off.
     * 
     * @param logFlag
     *            TRUE turns logging on, FALSE turns it off.
     */
    public void setLogging(boolean logFlag)
    {
        m_logging = logFlag;
    }

    /**
     * Set the lowest level of error message to report in the impact report.
     */
    public void setLowestErrorToReport(String lowestLevel)
    {
        m_lowestErrorToRecord = errorIntFromMsgID(lowestLevel);
    }

    // Flag to allow the preservation of grants.
    public void setPreserveGrants(boolean prserv)
    {
        m_preserveGrants = prserv;
    }

    /**
     * Set the current translation step and percentage complete.
     * 
     * @param step
     *            current translation step
     * @param interimPrecentage
     *            % progress within the step
     */
    public void setProgress(int step, int interimPrecentage)
    {
        m_translationStep = step;
        // progress is done as 1/7 per step and interimPrecentage is % within
        // the step so convert it to a percentage progress within 1/7
        int percentage = (step * 100) / 7; // get the progress for previous
                                            // steps
        percentage += interimPrecentage / 7; // add on progress for the current
                                            // step (ie the interimPrecentage
                                            // bit)
        // update progress
        m_translatorImpl.updateProgress(m_historyId, (short) percentage);
    }

    /**
     * Set the session for doing database access.
     * 
     * @param session
     *            the session.
     */
    public void setSession(VdbAutoCommitSession session)
    {
        m_sess = session;
    }

    /**
     * The bucket order here differs from step 3: database links come first. Several buckets report
     * the same interim value of 55, so progress does not advance across them.
     */
    public void step2AddDependencies()
    {
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem");
        setProgress(m_translationStep, 5);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztProfileWorkItem");
        setProgress(m_translationStep, 10);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        setProgress(m_translationStep, 20);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem");
        setProgress(m_translationStep, 25);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem");
        setProgress(m_translationStep, 30);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 40);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem");
        setProgress(m_translationStep, 45);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztClusterWorkItem");
        setProgress(m_translationStep, 50);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        setProgress(m_translationStep, 55);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem");
        setProgress(m_translationStep, 55);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem");
        setProgress(m_translationStep, 55);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem");
        setProgress(m_translationStep, 55);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztIndexWorkItem");
        setProgress(m_translationStep, 60);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem");
        setProgress(m_translationStep, 65);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        setProgress(m_translationStep, 70);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem");
        setProgress(m_translationStep, 75);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        setProgress(m_translationStep, 80);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        setProgress(m_translationStep, 85);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        setProgress(m_translationStep, 90);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        setProgress(m_translationStep, 95);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem");
        setProgress(m_translationStep, 100);
    } // end step2AddDependencies()

    /**
     * Calls handleNewDependencies on every item in the bucket and checks for cancellation before
     * each one. The order of buckets in step2AddDependencies decides the order in which
     * dependencies are added.
     */
    private void step2ProcessBucket(String bucketType)
    {
        for (Enumeration e = getBucket(bucketType).elements(); e.hasMoreElements();)
        {
            checkCancelTranslation(); // check whether the translation was
                                        // cancelled
            VbztWorkItem wi = (VbztWorkItem) e.nextElement();
            wi.handleNewDependencies(this);
        } // for
    } // end step2ProcessBucket()

    // Processes every work item in one bucket
    private void step3ProcessBucket(String bucketType)
    {
        Enumeration e = getBucket(bucketType).elements();
        if (e.hasMoreElements())
        {
            writeLogLine(new VbztComment("3218", VbztWorkItem
                    .classStringToObjectString(bucketType)));
        }
        incrLogIndent();
        while (e.hasMoreElements())
        {
            // Check for cancelled plan deployment
            checkCancelTranslation();
            VbztWorkItem wi = (VbztWorkItem) e.nextElement();
            wi.processItem(this);
            // tack onto object count based on its InPlan flag
            if (wi.getInPlan())
            {
                m_numProcessedStep3++;
                setProgress(
                        m_translationStep,
                        (m_numProcessedStep3 * 100) / m_totalWorkItems);
            }
        } // while
        decrLogIndent();
    } // end step3ProcessBucket()

    // This method implements the following item order:
    // profiles
    // roles
    // datafiles
    // tablespaces
    // users
    // rollsegs
    // dblinks
    // clusters
    // tables
    // snapshotlogs
    // snapshots
    // refreshgroups
    // indexes
    // triggers
    // sequences
    // synonyms
    // views
    // packages
    // procedures
    // functions
    // packagebodies
    public void step3ProcessWorkItems()
    {
        // The counter is reset so that progress within step 3 starts from 0 on every run.
        m_numProcessedStep3 = 0;
        
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztProfileWorkItem"); 
        setProgress(m_translationStep, 5);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        setProgress(m_translationStep, 10);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem");
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem");
        setProgress(m_translationStep, 15);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 20);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem");
        setProgress(m_translationStep, 25);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem");
        setProgress(m_translationStep, 30);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztClusterWorkItem");
        setProgress(m_translationStep, 35);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        setProgress(m_translationStep, 40);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem");
        setProgress(m_translationStep, 45);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem");
        setProgress(m_translationStep, 50);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem");
        setProgress(m_translationStep, 55);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztIndexWorkItem");
        setProgress(m_translationStep, 60);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem");
        setProgress(m_translationStep, 65);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        setProgress(m_translationStep, 70);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem");
        setProgress(m_translationStep, 75);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        setProgress(m_translationStep, 80);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        setProgress(m_translationStep, 85);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        setProgress(m_translationStep, 90);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        setProgress(m_translationStep, 95);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem");
        setProgress(m_translationStep, 100);
    } // end step3ProcessWorkItems()

    // Processes object and system regrants and grantees, then orders the
    // object grants.
    public void step4ProcessGrants()
    {
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        setProgress(m_translationStep, 6);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        setProgress(m_translationStep, 12);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        setProgress(m_translationStep, 18);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        setProgress(m_translationStep, 24);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        setProgress(m_translationStep, 30);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        setProgress(m_translationStep, 36);
        processSystemRegrants("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 42);
        processSystemRegrants("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        setProgress(m_translationStep, 48);
        processGrantees("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 54);
        processGrantees("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        setProgress(m_translationStep, 60);
        
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 63);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        setProgress(m_translationStep, 66);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        setProgress(m_translationStep, 72);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        setProgress(m_translationStep, 78);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        setProgress(m_translationStep, 84);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        setProgress(m_translationStep, 90);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        setProgress(m_translationStep, 100);

    } // end step4ProcessGrants()

} // end VbztTranslator
