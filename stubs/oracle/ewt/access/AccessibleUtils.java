// Stands in for the UI toolkit's accessibility utilities: records that a label labels a
// component, in both components' accessible relation sets (and as the target's accessible name).
package oracle.ewt.access;

import java.awt.Component;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRelation;

public class AccessibleUtils
{
  private AccessibleUtils()
  {
  }

  public static void setLabeledBy(Component target, Component label)
  {
    AccessibleContext t = (target instanceof Accessible) ? target.getAccessibleContext() : null;
    AccessibleContext l = (label instanceof Accessible) ? label.getAccessibleContext() : null;
    if (t != null)
    {
      t.getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABELED_BY, label));
      if (t.getAccessibleName() == null && l != null)
        t.setAccessibleName(l.getAccessibleName());
    }
    if (l != null)
      l.getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABEL_FOR, target));
  }
}
