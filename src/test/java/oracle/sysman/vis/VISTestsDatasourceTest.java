/*
 * Checks the five tests registered by VISTestsDatasource: each is filed in a registered folder and
 * has parameter 0 equal to its name.
 */
package oracle.sysman.vis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import org.junit.jupiter.api.Test;

class VISTestsDatasourceTest
{
  /** Each test sits in a registered folder and keeps its name, codes and digits in step. */
  @Test
  void everyTestIsFiledAndNamedInStep()
  {
    VISTestsDatasource source = new VISTestsDatasource();
    Set folders = new HashSet();
    for (Folder f : source.getRegisteredFolders())
      folders.add(f.name);
    TestDefinition[] tests = source.getRegisteredTests();
    assertEquals(5, tests.length);
    for (TestDefinition t : tests)
    {
      assertTrue(folders.contains(t.folder), t.name + " in " + t.folder);
      assertEquals(t.name, t.parameters[0]);
      // With parameters 5 and 6 being 3 and 12, the name must be VIS_C3R12 and resource 1 must
      // start with 312.
      assertEquals("VIS_C" + t.parameters[5] + "R" + t.parameters[6], t.name);
      assertTrue(t.resources[1].startsWith(t.parameters[5] + t.parameters[6]), t.name + ": " + t.resources[1]);
    }
  }
}
