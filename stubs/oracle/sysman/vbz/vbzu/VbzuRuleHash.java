// Stand-in for the diff engine's table of rules by attribute kind.
package oracle.sysman.vbz.vbzu;

import java.util.Hashtable;

public class VbzuRuleHash extends Hashtable<Object, Object>
{
    public VbzuRuleHash()
    {
    }
}
