/*
 * US English variant whose empty body inherits everything from EmptyBundle.
 */
package oracle.sysman.resources;

public class VttzMsg_en_US extends EmptyBundle
{
}
