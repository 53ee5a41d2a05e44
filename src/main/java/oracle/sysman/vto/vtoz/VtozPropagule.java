/*
 * Base for the front end objects a plan holds for database objects. Each constructor passes its
 * arguments unchanged to VtozObject. The class adds a session on the plan's source database,
 * stored here and forwarded as a CORBA session to the back end propagule. Callers must set it
 * after the back end object exists for the back end to receive it.
 */
package oracle.sysman.vto.vtoz;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VbozPropaguleHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The superclass of the objects a plan holds for a database object, its exemplars and its
 * directives; the front end of the back end's propagule. Besides the repository session it uses
 * a session on the plan's source database, which its back end needs too.
 */
public abstract class VtozPropagule extends VtozObject
                                    implements VtozSourceIDLSessionUser
{
   /**
    * Null until setSourceSession is called; getSourceSession returns it as stored, null included.
    */
   private VdbIDLSession m_sourceSession = null;

   public VtozPropagule()
   {
   }

   /**
    * The constructors differ only in how the object is reached (a session or target credentials, a
    * name and database id, or an original object) and add no state of their own.
    */
   public VtozPropagule(String i_fullClassName,
                        String i_name,
                        VdbIDLSession i_session,
                        int i_dbId,
                        VboDBServer i_dataSource,
                        VtzApplication i_app)
               throws VtoCreationFailureException
   {
    super(i_fullClassName,i_name,i_session,i_dbId,i_dataSource,i_app);
   }

   public VtozPropagule(String i_fullClassName,
                        String i_name,
                        VxxTargetCredentials i_creds,
                        int i_dbId,
                        VboDBServer i_dataSource,
                        VtzApplication i_app)
               throws VtoCreationFailureException
   {
    super(i_fullClassName,i_name,i_creds,i_dbId,i_dataSource,i_app);
   }

   public VtozPropagule(String i_fullClassName,
                        VdbIDLSession i_session,
                        VboDBServer i_dataSource,
                        VtzApplication i_app)
               throws VtoCreationFailureException
   {
    super(i_fullClassName,i_session,i_dataSource,i_app);
   }

   public VtozPropagule(String i_fullClassName,
                        VtoObject i_original,
                        VdbIDLSession i_session,
                        VboDBServer i_dataSource,
                        VtzApplication i_app)
               throws VtoCreationFailureException
   {
    super(i_fullClassName,i_original,i_session,i_dataSource,i_app);
   }

   public VtozPropagule(String i_fullClassName,
                        VtoObject i_original,
                        VxxTargetCredentials i_creds,
                        VboDBServer i_dataSource,
                        VtzApplication i_app)
               throws VtoCreationFailureException
   {
    super(i_fullClassName,i_original,i_creds,i_dataSource,i_app);
   }

   public VtozPropagule(String i_fullClassName,
                        VxxTargetCredentials i_creds,
                        VboDBServer i_dataSource,
                        VtzApplication i_app)
               throws VtoCreationFailureException
   {
    super(i_fullClassName,i_creds,i_dataSource,i_app);
   }

   public VdbIDLSession getSourceSession()
   {
    return m_sourceSession;
   }

  /**
   * Sets the session on the plan's source database, here and on the back end object.
   */
   public void setSourceSession(VdbIDLSession session)
   {
    m_sourceSession = session;
    // A null session is stored here but not forwarded. While there is no back end object yet, only
    // the local field changes, and the back end gets the session only from a later call to this
    // method.
    if (session != null && getBackendObj() != null)
      VbozPropaguleHelper.narrow(getBackendObj()).setSourceSession(session.getCORBASession());
   }
}
