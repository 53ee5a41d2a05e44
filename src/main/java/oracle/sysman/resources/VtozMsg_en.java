/*
 * An empty subclass of EmptyBundle whose name carries the en locale suffix.
 */
package oracle.sysman.resources;

public class VtozMsg_en extends EmptyBundle
{
}
