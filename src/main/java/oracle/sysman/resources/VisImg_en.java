/*
 * English locale variant of VisImg that adds nothing beyond what EmptyBundle provides.
 */
package oracle.sysman.resources;

public class VisImg_en extends EmptyBundle
{
}
