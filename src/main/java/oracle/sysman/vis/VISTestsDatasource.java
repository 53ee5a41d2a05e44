/*
 * Registers the console folders, tasks and metric tests offered for targets of type
 * oracle_sysman_sap. getRegisteredFolders returns two folder keys, both drawn by
 * VisConsoleIntegrationFolderDisplayInfo, and getRegisteredTests places five metric test
 * definitions into those folders by naming the same keys; getRegisteredTasks registers none. The
 * three methods share no state and read nothing at run time. Every call builds and returns fresh
 * arrays holding the same fixed values, so a caller that changes a returned array does not affect
 * later calls.
 */
package oracle.sysman.vis;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Every value returned by this data source is written out in code here; adding or moving a test
 * means editing the tables below and keeping the folder keys in step.
 */
public 
class 
VISTestsDatasource
  implements
    TestsDataSource
{

  /**
   * Each Folder pairs the display driver class name with a key. The same two keys appear as the
   * folder argument of the test definitions below, which is how each test is tied to one of these
   * folders.
   */
  public Folder[] getRegisteredFolders()
  {
    // The array order, performance then memory, is the order in which the folders are handed back.
    Folder registeredFolders[] = {
      new Folder("oracle.sysman.vis.VisConsoleIntegrationFolderDisplayInfo", "folder_oracle_VIS_performance"), 
      new Folder("oracle.sysman.vis.VisConsoleIntegrationFolderDisplayInfo", "folder_oracle_VIS_memory")
    };
    return registeredFolders;

  }

  /**
   * Returns an empty array rather than null, so a caller can iterate the result without a null
   * check and simply finds no tasks.
   */
  public TaskDefinition[] getRegisteredTasks()
  {
    TaskDefinition registeredTasks[] = {
    };           
    return registeredTasks;
  }

  /**
   * Five definitions are returned: three filed under folder_oracle_VIS_memory (VIS_C08R14,
   * VIS_C08R09, VIS_C08R04) and two under folder_oracle_VIS_performance (VIS_C10R02, VIS_C11R01).
   * All share the same path, descriptor class, test class and the single target type
   * oracle_sysman_sap; they differ in their identifier lists, some parameter values and the
   * folder. The last constructor argument repeats the first entry of the parameter array, e.g.
   * VIS_C08R14 in both places.
   */
  public TestDefinition[] getRegisteredTests()
  {
    // Within each parameter array, entries five to seven are VIS and the two digit groups from the
    // test's name, e.g. VIS, 08, 14 for VIS_C08R14, and the identifier list ends with a SAP_ code
    // such as SAP_C8E14. VIS_C11R01 departs from the other four: 6.0 and 2.0 stand where they have
    // 95 and 85 or 90 and 95, and the string null stands where they have 100.0. Empty values in
    // these arrays are written as the text null, not as Java null.
    TestDefinition registeredTests[] = {
      new TestDefinition(
        "oracle/generic/metric/dgmetric",
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor",
        "oracle.sysman.emSDK.common.tasks.EMMetricTest",
        new String[] {
          "oracle_sysman_sap"
        },
        new String[] {
          "VISCartridge", 
          "081401", 
          "081402", 
          "081403", 
          "081404", 
          "081405", 
          "10000000", 
          "081406", 
          "081407", 
          "SAP_C8E14"
        },
        new String[] {
          "VIS_C08R14", 
          "0", 
          "2", 
          "oracle_sysman_sap", 
          "VIS", 
          "08", 
          "14", 
          "", 
          "3", 
          "3", 
          "1", 
          "95", 
          "1", 
          "85", 
          "300", 
          "0.0", 
          "100.0", 
          "0.0", 
          "100.0", 
          "2", 
          "VISCartridge", 
          "1", 
          "10000108", 
          "null", 
          "10000001", 
          "null", 
          "10000002", 
          "null", 
          "1", 
          "10000003", 
          "null", 
          "0", 
          "null", 
          "null"
        }, 
        "folder_oracle_VIS_memory", 
        null, 
        "VIS_C08R14"),
      new TestDefinition(
        "oracle/generic/metric/dgmetric",
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor",
        "oracle.sysman.emSDK.common.tasks.EMMetricTest",
        new String[] {
          "oracle_sysman_sap"
        },
        new String[] {
          "VISCartridge", 
          "080901", 
          "080902", 
          "080903", 
          "080904", 
          "080905", 
          "10000000", 
          "080906", 
          "080907", 
          "SAP_C8E9"
        },
        new String[] {
          "VIS_C08R09", 
          "0", 
          "2", 
          "oracle_sysman_sap", 
          "VIS", 
          "08", 
          "09", 
          "", 
          "3", 
          "3", 
          "1", 
          "95", 
          "1", 
          "85", 
          "300", 
          "0.0", 
          "100.0", 
          "0.0", 
          "100.0", 
          "2", 
          "VISCartridge", 
          "1",
          "10000108", 
          "null", 
          "10000001", 
          "null", 
          "10000002", 
          "null", 
          "1", 
          "10000003", 
          "null", 
          "0", 
          "null", 
          "null"
        }, 
        "folder_oracle_VIS_memory", 
        null, 
        "VIS_C08R09"),
      new TestDefinition(
        "oracle/generic/metric/dgmetric",
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor",
        "oracle.sysman.emSDK.common.tasks.EMMetricTest",
        new String[] {
          "oracle_sysman_sap"
        },
        new String[] {
          "VISCartridge", 
          "080401", 
          "080402", 
          "080403", 
          "080404", 
          "080405", 
          "10000000", 
          "080406", 
          "080407", 
          "SAP_C8E4"
        },
        new String[] {
          "VIS_C08R04", 
          "0", 
          "2", 
          "oracle_sysman_sap", 
          "VIS", 
          "08", 
          "04", 
          "", 
          "3", 
          "3", 
          "1", 
          "95", 
          "1", 
          "85", 
          "300", 
          "0.0", 
          "100.0", 
          "0.0", 
          "100.0", 
          "2", 
          "VISCartridge", 
          "1", 
          "10000108", 
          "null", 
          "10000001", 
          "null", 
          "10000002", 
          "null", 
          "1", 
          "10000003", 
          "null", 
          "0", 
          "null", 
          "null"
        }, 
        "folder_oracle_VIS_memory", 
        null, 
        "VIS_C08R04"),
      new TestDefinition(
        "oracle/generic/metric/dgmetric",
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor",
        "oracle.sysman.emSDK.common.tasks.EMMetricTest",
        new String[] {
          "oracle_sysman_sap"
        },
        new String[] {
          "VISCartridge", 
          "100201", 
          "100202", 
          "100203", 
          "100204", 
          "100205", 
          "10000000", 
          "100206", 
          "100207", 
          "SAP_C10E2"
        },
        new String[] {
          "VIS_C10R02", 
          "0", 
          "2", 
          "oracle_sysman_sap", 
          "VIS", 
          "10", 
          "02", 
          "", 
          "5", 
          "3", 
          "1", 
          "90", 
          "1", 
          "95", 
          "300", 
          "0.0", 
          "100.0", 
          "0.0", 
          "100.0", 
          "2", 
          "VISCartridge", 
          "1",
          "10000110", 
          "null", 
          "10000001", 
          "null", 
          "10000002", 
          "null", 
          "1", 
          "10000003", 
          "null", 
          "0", 
          "null", 
          "null"
        }, 
        "folder_oracle_VIS_performance", 
        null, 
        "VIS_C10R02"),
      new TestDefinition(
        "oracle/generic/metric/dgmetric",
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor",
        "oracle.sysman.emSDK.common.tasks.EMMetricTest",
        new String[] {
          "oracle_sysman_sap"
        },
        new String[] {
          "VISCartridge", 
          "110101", 
          "110102", 
          "110103", 
          "110104", 
          "110105", 
          "10000000", 
          "110106", 
          "110107", 
          "SAP_C11E1"
        },
        new String[] {
          "VIS_C11R01", 
          "0", 
          "2", 
          "oracle_sysman_sap", 
          "VIS", 
          "11", 
          "01", 
          "", 
          "3", 
          "3", 
          "1", 
          "6.0", 
          "1", 
          "2.0", 
          "300", 
          "0.0", 
          "null", 
          "0.0", 
          "null", 
          "2", 
          "VISCartridge", 
          "1",
          "10000111", 
          "null", 
          "10000001", 
          "null", 
          "10000002", 
          "null", 
          "1", 
          "10000003", 
          "null", 
          "0", 
          "null", 
          "null"
        }, 
        "folder_oracle_VIS_performance", 
        null, 
        "VIS_C11R01")
    };
    
      // The trace runs after the whole array has been built, so one line is logged per call and
      // only once every definition was constructed.
      VxxtTRACE.out("SAP: VISTestsDatasource: getRegisteredTests");
      
      return registeredTests;
  }
}
