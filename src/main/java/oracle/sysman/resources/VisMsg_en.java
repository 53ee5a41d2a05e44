/*
 * English variant of the message bundle, adding no entries beyond EmptyBundle.
 */
package oracle.sysman.resources;

public class VisMsg_en extends EmptyBundle
{

}
