/*
 * Adds no members, so all behaviour is inherited from EmptyBundle.
 */
package oracle.sysman.resources;

public class VdktTEMMsg_en_US extends EmptyBundle{ }
