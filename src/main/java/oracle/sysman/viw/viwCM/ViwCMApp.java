/*
 * Supplies ViwApp with this application's tree/detail component, icon, name, help book and
 * quick-tour paths, and drives a property-driven test mode from run(). In test mode run() walks up
 * to 20 numbered database entries in m_propTESTING, logs in and adds a tree node for each. For
 * every available report it either builds the report's view, with options read from the same
 * properties, so the view saves to a file, or selects the matching tree item and opens it. It then
 * polls until no thread named ViwReportView remains and, outside UI testing, exits.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;

public class ViwCMApp extends ViwApp {

  /**
   * Root of every test property key: run() appends the database number and then the report name,
   * each ending in '/'. For example, the username of database 3 is read from
   * /com/oracle/sysman/viwcm/test/3/username.
   */
  protected static String s_prefixTESTING = "/com/oracle/sysman/viwcm/test/";

  /**
   * getSelectedMetaData and run cast getTreeDetailComponent() back to ViwCMTreeDetailComponent, so
   * this factory must keep returning that type.
   */
  protected ViwTreeDetailComponent createTreeDetailComponent(ViwApp treeDetailApp) {
    return new ViwCMTreeDetailComponent(treeDetailApp);
  }

  public String getAppHelpTopic() {
     return "ViwCPTAMainWindow";
  }

  protected Image getAppImage() {
    return ViwCMUtil.getImage("0001");
  }

  protected String getAppName() {
    return ViwCMUtil.getMessage("3000");
  }

  protected String getHelpBookName() {
    return "master";
  }

  /**
   * The {0} placeholder in each path is left unfilled here; oapps selects the alternate tour path.
   */
  protected String getQuickTour(boolean oapps) {
    if (oapps) 
      return "/oracle/sysman/qtour/oapps{0}/apm.htm";
    else
      return "/oracle/sysman/qtour/index{0}/index.htm";
  }

  protected Object getQuickTourClass() {
    return "oracle.sysman.help.viw.ViwCMDoc";
  }

  /**
   * The cast depends on createTreeDetailComponent having produced a ViwCMTreeDetailComponent.
   */
  public ViwCMMetaData getSelectedMetaData() {
    return ((ViwCMTreeDetailComponent)getTreeDetailComponent()).getSelectedMetaData();
  }

  /**
   * The book is registered under the name from getHelpBookName before setHelpBook selects it by
   * that same name, then the main-window topic is made current.
   */
  protected void initHelp() {
    addHelpBook(
      "oracle.sysman.help.viw.ViwCMDoc",
      "/oracle/sysman/help/master{0}",
       getHelpBookName(),
       ViwCMUtil.getMessage("3149"));
    setHelpBook(getHelpBookName());
    setHelpTopic(getAppHelpTopic());
  }

  protected boolean isDebug() {
    // The level defaults to 5 when TRACING.LEVEL is unset, as in ViwApp.init.
    return Boolean.getBoolean("TRACING.ENABLED") && (Integer.getInteger("TRACING.LEVEL", 5).intValue() == 2);
  }

  /**
   * Verbose needs a level above 2 and isDebug needs exactly 2, so the two are never both true;
   * with tracing enabled and no level set, the default 5 makes this one true.
   */
  protected boolean isVerboseDebug() {
    return Boolean.getBoolean("TRACING.ENABLED") && (Integer.getInteger("TRACING.LEVEL", 5).intValue() > 2);
  }

  public static void main()
  {
    ViwCMApp app = new ViwCMApp();
  }

  public void run()
  {
     // All work below happens only in test mode with a loaded property set; otherwise run returns
     // at once.
     if (isTESTING() ) {
       if (m_propTESTING == null)
         return;
       ViwCMTreeDetailComponent treeDetailComponent = (ViwCMTreeDetailComponent)getTreeDetailComponent();
       ViwClientComponent clientComponent = treeDetailComponent.getClientComponent();
       // loop through DBs and generate corresponding reports in test.properties
       for (int k=1; k <= 20; k++) {
         // For k=3 this gives /com/oracle/sysman/viwcm/test/3/. An entry is used only when
         // username, password and service are all present; absent numbers are skipped, so entries
         // need not be contiguous.
         String DBPrefix = s_prefixTESTING + k + "/";
         String testUID = m_propTESTING.getProperty(DBPrefix+"username");
         String testPW = m_propTESTING.getProperty(DBPrefix+"password");
         String testAlias = m_propTESTING.getProperty(DBPrefix+"service");
         if ((testUID != null) && (testPW != null) && (testAlias != null)) {
           // connect to APPS for the given DB
           try {
             // A failed login is only traced, and the node is still added and its reports still
             // processed.
             clientComponent.doAlternateLogin(testUID,testPW,testAlias); 
           }
           catch (Exception logexp) {
             ViwUtil.TRACE("error in connecting to apps instance - " + logexp);
             logexp.printStackTrace();
           }
           // add the node in the browser
           treeDetailComponent.addNode(testAlias);
           // get selected object
           DTree tree = treeDetailComponent.getTreeMaster().getTree();
           DTreeDeferringRoot targetNode = null;
           // Takes the first selected item as the database node: addNode leaves it selected.
           targetNode = (TreeRootNode)tree.getSelection().getSelectionRanges().getFirstItem();
           // Database-level preferences are applied from the same key scheme before any report
           // options are read.
           treeDetailComponent.setPreferenceTESTING(testAlias,m_propTESTING,s_prefixTESTING,"/");
           int numActive = java.lang.Thread.activeCount();
           // loop through reports and generate the corresponding report in test.properties
           String[] availableReports = ViwCMTreeObjReport.availableReports();
           for (int i=0; i < availableReports.length; i++) {
             // run and save each report, for the given DBPrefix and available reports
             String reportIDPrefix = DBPrefix + availableReports[i].replace(' ','_') + "/";
             String fileWriteDir = m_propTESTING.getProperty(reportIDPrefix + "output/dir");
             String fileWriteName = m_propTESTING.getProperty(reportIDPrefix + "output/name");
             String fileWriteType = m_propTESTING.getProperty(reportIDPrefix + "output/type");
             // A report is handled only when all three output properties exist. Every option
             // object reads its own keys under the report prefix, but only those added to options
             // below take effect.
             if ((fileWriteDir != null) && (fileWriteName != null) && (fileWriteType != null)) {
               ViwReportOptions options = null;

               ViwCMOptionsPeriod optPeriodTime = new ViwCMOptionsPeriod();
               optPeriodTime.setPreference(m_propTESTING,reportIDPrefix,"/");

               ViwCMOptionsApp optApp = new ViwCMOptionsApp();
               optApp.setPreference(m_propTESTING,reportIDPrefix,"/");

               ViwCMOptionsMinDuration optMinDuration = new ViwCMOptionsMinDuration();
               optMinDuration.setPreference(m_propTESTING,reportIDPrefix,"/");

               ViwCMOptionsMinMaxWait optMinMaxWait = new ViwCMOptionsMinMaxWait();
               optMinMaxWait.setPreference(m_propTESTING,reportIDPrefix,"/");

               ViwCMOptionsMinWaitMaxRun optMinWaitMaxRun = new ViwCMOptionsMinWaitMaxRun();
               optMinWaitMaxRun.setPreference(m_propTESTING,reportIDPrefix,"/");

               ViwOptionsLimitRows optLimitRows = new ViwOptionsLimitRows();
               optLimitRows.setPreference(m_propTESTING,reportIDPrefix,"/");

               ViwCMOptionsTuningThreshold optTuningThreshold = new ViwCMOptionsTuningThreshold();
               optTuningThreshold.setPreference(m_propTESTING,reportIDPrefix,"/");

               // Every report gets the period option; the switch adds the rest by the report's
               // position.
               options = new ViwCMReportOptions();
               options.add(optPeriodTime);

               // get report class with options
               ViwReportView contentView = null;
               // The case number is the report's index in availableReports, so this mapping
               // follows that array's order; cases 0 to 8 each pair a view class with its report
               // class and option set.
               switch(i) {
                 case 0:
                   options.add(optMinMaxWait);
                   options.add(optTuningThreshold);

                   // In UI testing no view is built here; the report is opened through the tree
                   // instead.
                   if (!isUITESTING()) { 
                     contentView = new ViwCMTuningAdvisorView(testAlias,new ViwCMTuningAdvisorReport(),(ViwCMReportOptions)options,this);
                   }
                   break;
                 case 1:
                   if (!isUITESTING()) { 
                     contentView = new ViwCMUtilizationView(testAlias,new ViwCMUtilizationReport(),(ViwCMReportOptions)options,this);
                   }
                   break;
                 case 2:
                   options.add(optApp);
                   options.add(optLimitRows);

                   if (!isUITESTING()) { 
                     contentView = new ViwCMQueueUsageView(testAlias,new ViwCMQueueUsageReport(),(ViwCMReportOptions)options,this);
                   }
                   break;
                 case 3:
                   options.add(optApp);
                   options.add(optMinMaxWait);

                   if (!isUITESTING()) { 
                     contentView = new ViwCMBackupByTimeView(testAlias,new ViwCMBackupByTimeReport(),(ViwCMReportOptions)options,this);
                   }
                   break;
                 case 4:
                   options.add(optApp);
                   options.add(optMinDuration);
                   options.add(optLimitRows);

                   if (!isUITESTING()) { 
                     contentView = new ViwCMReqLongRunningView(testAlias,new ViwCMReqLongRunningReport(),(ViwCMReportOptions)options,this);
                   }
                   break;
                 case 5:
                   options.add(optApp);
                   options.add(optMinWaitMaxRun);
                   options.add(optLimitRows);

                   if (!isUITESTING()) { 
                     contentView = new ViwCMReqShortWaitersView(testAlias,new ViwCMReqShortWaitersReport(),(ViwCMReportOptions)options,this);
                   }
                   break;
                 case 6:
                   options.add(optApp);
                   options.add(optMinDuration);

                   if (!isUITESTING()) { 
                     contentView = new ViwCMReqSummaryView(testAlias,new ViwCMReqSummaryReport(),(ViwCMReportOptions)options,this);
                   }
                   break;
                 case 7:
                   options.add(optApp);
                   options.add(optMinDuration);
                   options.add(optLimitRows);

                   if (!isUITESTING()) { 
                     contentView = new ViwCMProgExecSummaryView(testAlias,new ViwCMProgExecSummaryReport(),(ViwCMReportOptions)options,this);
                   }
                   break;
                 case 8:
                   options.add(optApp);
                   options.add(optMinMaxWait);
                   options.add(optLimitRows);

                   if (!isUITESTING()) { 
                     contentView = new ViwCMProgWaitSummaryView(testAlias,new ViwCMProgWaitSummaryReport(),(ViwCMReportOptions)options,this);
                   }
                   break;
                 default:
                   break;
               }
 
               if (isUITESTING()) {
                 // select database and open appropriate report node
                 tree.getSelection().selectItem(targetNode);
                 // determine node depending on the given reportID number
                 DTreeItem reportItem = null;
                 // Maps the flat index onto the database node's children: index 0 is the node's
                 // first child, 1–2 sit under child 1, 3–6 under child 2, and 7–8 under child 3.
                 // For example, index 5 resolves to getItem(2).getItem(2).
                 int reportID = i;
                 if (reportID == 0) {
                   reportItem = targetNode.getItem(0);
                 }
                 else if (reportID < 3) {
                   reportItem = targetNode.getItem(1).getItem(reportID-1);
                 }
                 else if (reportID < 7) {
                   reportItem = targetNode.getItem(2).getItem(reportID-3);
                 }
                 else if (reportID < 9) {
                   reportItem = targetNode.getItem(3).getItem(reportID-7);
                 }
                 // An index outside 0–8 leaves reportItem null and ends the whole run, including
                 // the later wait for threads.
                 if (reportItem == null) {
                   ViwUtil.TRACE("Error in test: inavlid report - " + availableReports[i]);
                   return;
                 }
                 // The report item is selected first so doOpen runs with it as the current
                 // selection.
                 tree.getSelection().selectItem(reportItem);
                 // run the report
                 doOpen();
               }
               else { 
                 // save to file test
                 int type = 0;
                 // Type code 1 means html and 2 means csv, matched case-insensitively; any other
                 // value is traced and passed on as 0.
                 if (fileWriteType.equalsIgnoreCase("html")) 
                   type = 1;
                 else if (fileWriteType.equalsIgnoreCase("csv")) 
                   type = 2;
                 else
                   ViwUtil.TRACE("Warning in test: unsupported SaveAs type - " + fileWriteType);
                 // set file output for saving
                 contentView.setSaveAsFileTESTING(fileWriteDir,fileWriteName,type); 
               }
             }
           }
         }
       }
       // wait for all report view threads to finish
       while (true) {
         // Each pass counts the threads named ViwReportView among those enumerate returns, and the
         // loop repeats until none are left.
         int numReportThreads = 0;
         Thread.currentThread();
         int numActive = java.lang.Thread.activeCount();  
         if (numActive > 0) {
           // enumerate may copy fewer threads than activeCount estimated, so only the first
           // numCopied entries are read.
           Thread anArray[] = new Thread[numActive];
           int numCopied = java.lang.Thread.enumerate(anArray);
           for (int i=0; i<numCopied;i++) {
             if ((anArray[i].getName()).equals("ViwReportView")) {
               numReportThreads++;
             }
           }
         } 
         // In UI testing the loop ends without exit, so the application keeps running.
         if (numReportThreads == 0) {
           if (!isUITESTING())
             exit();
           break;
         } 
         // check every 10 seconds 
         try {
           // Polls every 10 seconds; an exception from sleep is traced and polling resumes.
           Thread.sleep(10000); 
         }
         catch (Exception exp) { 
           ViwUtil.TRACE("exception in thread sleep - " + exp);
         }
       } 
       return;
     }
     return;
  }
}
