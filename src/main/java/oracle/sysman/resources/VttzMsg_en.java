/*
 * English-locale variant whose empty body leaves everything to EmptyBundle.
 */
package oracle.sysman.resources;

public class VttzMsg_en extends EmptyBundle
{
}
