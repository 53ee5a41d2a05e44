/*
 * English-locale Vtz message variant whose empty body defers to EmptyBundle.
 */
package oracle.sysman.resources;

public class VtzMsg_en extends EmptyBundle
{
}
