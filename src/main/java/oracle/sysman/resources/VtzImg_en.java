/*
 * English-locale image variant with an empty body, so EmptyBundle supplies everything.
 */
package oracle.sysman.resources;

public class VtzImg_en extends EmptyBundle
{
}
