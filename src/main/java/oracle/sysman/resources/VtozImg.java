/*
 * Maps each image key from VtozImgID to the classpath path of a GIF, acting as the base
 * ListResourceBundle of its family. getBundle therefore resolves a key here whenever a
 * locale-specific VtozImg bundle does not supply it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtozImg extends ListResourceBundle
      implements VtozImgID
{
      /**
       * Keys are the String constants of VtozImgID, such as PLAN for "1000". EX_ATTRIBUTES and
       * DIR_ATTRIBUTES share attribute.gif, so both look up the same image.
       */
      static final Object[][] contents = {

            {PLAN, "/oracle/sysman/vto/vtoz/images/plan.gif"},
            {EXEMPLAR, "/oracle/sysman/vto/vtoz/images/exemplar.gif"},
            {DIRECTIVE, "/oracle/sysman/vto/vtoz/images/directive.gif"},
            {DESTINATION, "/oracle/sysman/vto/vtoz/images/destination.gif"},
            {EX_ATTRIBUTES, "/oracle/sysman/vto/vtoz/images/attribute.gif"},
            {DIR_ATTRIBUTES, "/oracle/sysman/vto/vtoz/images/attribute.gif"},
            {GRANTS, "/oracle/sysman/vto/vtoz/images/vtzp_grant.gif"},
            {DEPENDENCIES, "/oracle/sysman/vto/vtoz/images/dependency.gif"},
            {SCRIPT, "/oracle/sysman/vto/vtoz/images/vtzp_script.gif"},
            {JOB, "/oracle/sysman/vto/vtoz/images/vtzp_job.gif"},
            {GRANT_UNKNOWN, "/oracle/sysman/vto/vtoz/images/grUnknown.gif"},
            {GRANT_EXCLUDED, "/oracle/sysman/vto/vtoz/images/grExcluded.gif"},
            {GRANT_INCLUDED_CURRENT, "/oracle/sysman/vto/vtoz/images/grIncluded.gif"},
            {GRANT_INCLUDED_REFRESHABLE, "/oracle/sysman/vto/vtoz/images/grRefreshable.gif"},
            {GRANT_INCLUDED_GONE_FROM_DB, "/oracle/sysman/vto/vtoz/images/grGoneFromDB.gif"},
            {SCOPED_DIRECTIVE, "/oracle/sysman/vto/vtoz/images/scoped_directive.gif"},

      }; // Object contents[][]

      /**
       * Returns the static table itself; the superclass loads it into its map on the first key
       * lookup.
       */
      public Object[][] getContents()
      {
            return contents;
      }

}// class VtozImg
