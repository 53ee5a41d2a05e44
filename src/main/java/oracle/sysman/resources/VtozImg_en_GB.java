package oracle.sysman.resources;

/**
 * Found first for the en_GB locale. The lookup chain continues to VtozImg_en and then to the base
 * VtozImg.
 */
public class VtozImg_en_GB extends EmptyBundle
{
} // class VtozImg_en_GB
