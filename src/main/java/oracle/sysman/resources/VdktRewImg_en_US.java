package oracle.sysman.resources;

/**
  *	<b><U>English (US)</u><b>
  *	<BR>Empty English locale bundle; the base images are used.
  */
public class VdktRewImg_en_US extends EmptyBundle
{
}
