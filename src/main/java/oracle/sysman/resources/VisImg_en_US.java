/*
 * US English variant with no entries of its own; its parent chain runs through VisImg_en to
 * VisImg.
 */
package oracle.sysman.resources;

public class VisImg_en_US extends EmptyBundle 
{
}
