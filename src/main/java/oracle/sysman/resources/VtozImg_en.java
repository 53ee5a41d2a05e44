package oracle.sysman.resources;

/**
 * Named with the "_en" suffix, so ResourceBundle finds this class for English locales ahead of the
 * base VtozImg. The base bundle then becomes its parent in the lookup chain.
 */
public class VtozImg_en extends EmptyBundle
{
} // class VtozImg_en
