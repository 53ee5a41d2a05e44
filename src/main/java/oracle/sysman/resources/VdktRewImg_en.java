package oracle.sysman.resources;

/**
  *	<BR><BR><b><U>English</u><b>
  *	<BR>Empty English locale bundle; the base images are used.
  */
public class VdktRewImg_en extends EmptyBundle
{
}
