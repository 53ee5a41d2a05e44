package oracle.sysman.resources;

/** A ViwImg resource bundle for locale-alterations
of icon/image definitions in the en_GB-English locale. Leave this file empty unless there is a
file name that differs for the en_GB locale. See ViwImgID for information on the image ids **/
public class ViwImg_en_GB extends EmptyBundle
{
}
