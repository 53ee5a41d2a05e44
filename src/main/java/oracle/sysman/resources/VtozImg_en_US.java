package oracle.sysman.resources;

/**
 * Found first for the en_US locale. Keys not resolved here continue through VtozImg_en to the base
 * VtozImg.
 */
public class VtozImg_en_US extends EmptyBundle
{
} // class VtozImg_en_US
