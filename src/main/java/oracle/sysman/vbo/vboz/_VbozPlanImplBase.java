/*
 * Server-side CORBA skeleton for the VbozPlan interface, built on the VisiBroker Skeleton base
 * class, which receives remote calls and routes them to abstract operations that a subclass must
 * implement. Each incoming request is identified by a pair of ids (interface_id, method_id) taken
 * from the table that _methods returns. The instance _execute uses interface_id to pick either
 * this class's static _execute or the static _execute of the skeleton for one of the four
 * inherited interfaces, always passing _this() as the target. The static _execute reads arguments
 * from the request stream in declared order, calls the operation and writes the result or a caught
 * user exception to the reply stream. Interface indices 0 to 4 must stay aligned across __ids,
 * _methods and both switch statements.
 */
package oracle.sysman.vbo.vboz;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributesHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

/**
 * Abstract because every remote operation is left to a subclass. Implementing VbozPlan is what
 * lets this instance be handed to every static _execute in the chain, since each takes its target
 * typed as one of VbozPlan's super-interfaces.
 */
public abstract class _VbozPlanImplBase extends Skeleton implements VbozPlan
{
  protected VbozPlan _wrapper = null;

  /**
   * Repository ids, most derived first. Position i is the interface_id used in _methods and in the
   * instance _execute: 0 is VbozPlan, 1 VbozObject, 2 VboDBObject, 3 VboObject, 4 ServerObject.
   * Reordering this array without renumbering those tables would send calls to the wrong skeleton.
   */
  private static String[] __ids = {
      "IDL:oracle/sysman/vbo/vboz/VbozPlan:1.0",
      "IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * Default constructor
   */
  public _VbozPlanImplBase ()
  {
  }

  /**
   * Constructor
   * @param name the name of the object to bind
   */
  protected _VbozPlanImplBase (final String name)
  {
    // Hands the object name to the Skeleton base. The no-argument constructor above passes none.
    super (name);
  }

  /**
   * Returns this object as a <code>VbozPlan</code>.
   *
   * @return <code>VbozPlan</code> object
   */
  public VbozPlan _this() 
  {
    // Returns the servant itself rather than a proxy, so every dispatched call runs this object's
    // own implementations directly.
    return this;
  }

  /**
   * Dispatches a CORBA call to the matching <code>VbozPlan</code> method.
   *
   * @param _target object receiving the call
   * @param methodId method id within the <code>VbozPlan</code> interface
   * @param in Input parameters.
   * @param out Return values.
   * @return <code>true</code> if a user exception was written to <code>out</code>
   */
  public static boolean _execute (final VbozPlan _target, final int methodId, final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.OutputStream out)
  {
    // Remains false on the normal path. Only a catch block below sets it, after the exception has
    // been encoded into out.
    boolean hasException = false;

    try
    {
      // The method ids here are the third argument of the _methods entries whose interface index
      // is 0. The numbering runs contiguously from 0 to 52.
      switch (methodId)
      {
        case (0):  // vboz/VbozPlan/getCurrentActiveCMUserName
        {
          // Getter pattern used throughout: the Java call is evaluated before the write. If it
          // throws, nothing has been written to out ahead of the exception encoding.
          out.write_wstring (_target.getCurrentActiveCMUserName ());
          break;
        }
				
        case (1):  // vboz/VbozPlan/setCurrentActiveCMUserName
        {
          // Setter pattern used throughout: the argument is read from in before the call, and
          // nothing is written to out, so a successful reply carries no body.
          String _currUserName = in.read_wstring ();
          _target.setCurrentActiveCMUserName (_currUserName);
          break;
        }

        case (2):  // vboz/VbozPlan/getObjectName
        {
          out.write_wstring (_target.getObjectName ());
          break;
        }

        case (3):  // vboz/VbozPlan/setObjectName
        {
          String _objectName = in.read_wstring ();
          _target.setObjectName (_objectName);
          break;
        }

        case (4):  // vboz/VbozPlan/getPlanId
        {
          // An IDL long is 32 bits on the wire and maps to a Java int, so the plan id passes
          // through unchanged.
          out.write_long (_target.getPlanId ());
          break;
        }

        case (5):  // vboz/VbozPlan/getSourceDb
        {
          out.write_wstring (_target.getSourceDb ());
          break;
        }

        case (6):  // vboz/VbozPlan/setSourceDb
        {
          String _sourceDb = in.read_wstring ();
          _target.setSourceDb (_sourceDb);
          break;
        }

        case (7):  // vboz/VbozPlan/getDescription
        {
          out.write_wstring (_target.getDescription ());
          break;
        }

        case (8):  // vboz/VbozPlan/setDescription
        {
          String _description = in.read_wstring ();
          _target.setDescription (_description);
          break;
        }

        case (9):  // vboz/VbozPlan/getIgnorePhysical
        {
          // Boolean flags are sent as single IDL booleans. Each get/set pair uses its own case,
          // with the getter and setter ids adjacent in most pairs.
          out.write_boolean (_target.getIgnorePhysical ());
          break;
        }

        case (10):  // vboz/VbozPlan/setIgnorePhysical
        {
          boolean _ignorePhys = in.read_boolean ();
          _target.setIgnorePhysical (_ignorePhys);
          break;
        }

        case (11):  // vboz/VbozPlan/getIgnoreTablespace
        {
          out.write_boolean (_target.getIgnoreTablespace ());
          break;
        }

        case (12):  // vboz/VbozPlan/setIgnoreTablespace
        {
          boolean _ignoreTspace = in.read_boolean ();
          _target.setIgnoreTablespace (_ignoreTspace);
          break;
        }

        case (13):  // vboz/VbozPlan/getPreserveColumns
        {
          out.write_boolean (_target.getPreserveColumns ());
          break;
        }

        case (14):  // vboz/VbozPlan/setPreserveColumns
        {
          boolean _preserveCol = in.read_boolean ();
          _target.setPreserveColumns (_preserveCol);
          break;
        }

        case (15):  // vboz/VbozPlan/getPreserveColPrecision
        {
          out.write_boolean (_target.getPreserveColPrecision ());
          break;
        }

        case (16):  // vboz/VbozPlan/setPreserveColPrecision
        {
          boolean _preserveColPrec = in.read_boolean ();
          _target.setPreserveColPrecision (_preserveColPrec); 
          break;
        }

        case (17):  // vboz/VbozPlan/getPreserveGrants
        {
          out.write_boolean (_target.getPreserveGrants ());
          break;
        }

        case (18):  // vboz/VbozPlan/setPreserveGrants
        {
          boolean _preserveGrants = in.read_boolean ();
          _target.setPreserveGrants (_preserveGrants);
          break;
        }

        case (19):  // vboz/VbozPlan/getMatchConstsByDef
        {
          out.write_boolean (_target.getMatchConstsByDef ());
          break;
        }

        case (20):  // vboz/VbozPlan/getMatchConstsIgnoreNames
        {
          // There is a separate getter for the ignore-names flag, but only one setter (case 21)
          // writes both flags.
          out.write_boolean (_target.getMatchConstsIgnoreNames ());
          break;
        }

        case (21):  // vboz/VbozPlan/setMatchConstsByDef
        {
          // The two booleans are read in a fixed order, by-definition first and ignore-names
          // second. A caller that writes them the other way round would silently swap the two
          // settings.
          boolean _matchConstsByDef = in.read_boolean ();
          boolean _matchConstsIgnoreNames= in.read_boolean ();
          _target.setMatchConstsByDef (_matchConstsByDef,
              _matchConstsIgnoreNames);
          break;
        }

        case (22):  // vboz/VbozPlan/getPreserveConstraints
        {
          out.write_boolean (_target.getPreserveConstraints ());
          break;
        }

        case (23):  // vboz/VbozPlan/setPreserveConstraints
        {
          boolean _preserveConstraints = in.read_boolean ();
          _target.setPreserveConstraints (_preserveConstraints);
          break;
        }

        case (24):  // vboz/VbozPlan/getUpdSnapRefDates
        {
          out.write_boolean (_target.getUpdSnapRefDates ());
          break;
        }

        case (25):  // vboz/VbozPlan/setUpdSnapRefDates
        {
          boolean _updSnapRefDates = in.read_boolean ();
          _target.setUpdSnapRefDates (_updSnapRefDates);
          break;
        }

        case (26):  // vboz/VbozPlan/getManuelCreating
        {
          out.write_boolean (_target.getManuelCreating ());
          break;
        }

        case (27):  // vboz/VbozPlan/setManuelCreating
        {
          boolean _newVal = in.read_boolean ();
          _target.setManuelCreating (_newVal);
          break;
        }

        case (28):  // vboz/VbozPlan/getModifiedDate
        {
          out.write_wstring (_target.getModifiedDate ());
          break;
        }

        case (29):  // vboz/VbozPlan/getCreateDate
        {
          out.write_wstring (_target.getCreateDate ());
          break;
        }
        
        case(30): //vboz/VbozPlan/setCopyDataState
        {
          // Here the setter id (30) comes before the getter id (31), the reverse of most pairs.
          // Ids are positional, so the _methods table must match this order exactly.
          boolean _newVal = in.read_boolean();
          _target.setCopyDataState(_newVal);
          break;
        }

        case (31):  // vboz/VbozPlan/getCopyDataState
        {
          out.write_boolean (_target.getCopyDataState ());
          break;
        }
        
      	case (32) :  // vboz/VbozPlan/getDoLogicalSQLCompareState
        {
          out.write_boolean (_target.getDoLogicalSQLCompareState ());
          break;
        }
        
      	case (33) :  // vboz/VbozPlan/setDoLogicalSQLCompareState
        {
          boolean _newVal = in.read_boolean ();
          _target.setDoLogicalSQLCompareState (_newVal);
          break;
        }
        
        case (34) :  // vboz/VbozPlan/getOnlineReorgEnabled
        {
          out.write_boolean (_target.getOnlineReorgEnabled ());
          break;
        }
        
        case (35) :  // vboz/VbozPlan/setOnlineReorgEnabled
        {
          boolean _newVal = in.read_boolean ();
          _target.setOnlineReorgEnabled (_newVal);
          break;
        }
        
        case (36) :  // vboz/VbozPlan/getVersionNo
        {
          // The plan id comes from the request, not from this object. The caller can therefore ask
          // for the version number of any plan id it supplies.
          int _planId= in.read_long ();
          out.write_long (_target.getVersionNo (_planId));
          break;
        }     

        case (37) :  // vboz/VbozPlan/getCurrentVersionNo
        {
          out.write_long (_target.getCurrentVersionNo ());
          break;
        }

        case (38) :  // vboz/VbozPlan/getVersions
        {
          // The helper writes the whole String[][] result, including its dimensions, in one call.
          VbozStringResultSetHelper.write (out, _target.getVersions ());
          break;
        }

        case (39) :  // vboz/VbozPlan/getPlanIdGivenOwnerandName
        {

          // Owner is read before name, matching the parameter order of getPlanIdGivenOwnerandName.
          // Both are wide strings.
          String osrc = in.read_wstring ();
          String nsrc = in.read_wstring ();
          out.write_long (_target.getPlanIdGivenOwnerandName (osrc,nsrc));
          break;
        }

        case (40) :  // vboz/VbozPlan/removeVersion
        {

          String vname = in.read_wstring ();
          _target.removeVersion (vname);
          break;
        }

        case (41) :  // vboz/VbozPlan/showLatestVersion
        {

          // Reads one wide string argument and returns a boolean. The reply body is a single IDL
          // boolean.
          String vname = in.read_wstring ();
          out.write_boolean (_target.showLatestVersion (vname));
          break;
        }
        
        case (42): //vboz/VbozPlan/getMinDetails
        {
          // The version number is read as an IDL long. The String[][] result then goes through the
          // same helper that getVersions uses.
          int version_num = in.read_long ();
      		String[][] _details = _target.getMinDetails(version_num);
					VbozStringResultSetHelper.write(out,_details);
          break;
        }
       
        case (43) :  // vboz/VbozPlan/setDataMoverPercentage
        {
          // The percentage arrives as a raw 32-bit int. Any range check is left to the subclass's
          // setDataMoverPercentage.
          int _newVal = in.read_long ();
          _target.setDataMoverPercentage (_newVal);
          break;
        } 

        case (44) :  // vboz/VbozPlan/getDataMoverPercentage
        {
          out.write_long (_target.getDataMoverPercentage ());
          break;
        } 

        case (45) :  // vboz/VbozPlan/setPMOAttributes
        {
          // The whole attribute structure is decoded by its generated helper before the call. A
          // malformed stream would fail inside the helper, before setPMOAttributes runs.
          VbozPMOAttributes _pmoAttributes =
            VbozPMOAttributesHelper.read(in);

          _target.setPMOAttributes (_pmoAttributes);
          break;
        }

        case (46) :  // vboz/VbozPlan/getPMOAttributes
        {
          // The returned structure is encoded by the same helper type used to decode it in case
          // 45, so both directions share one wire layout.
          VbozPMOAttributesHelper.write(out, _target.getPMOAttributes ());
          break;
        }

        case (47) :  // vboz/VbozPlan/setPMOActive
        {
          boolean _newVal = in.read_boolean ();
          _target.setPMOActive (_newVal);
          break;
        }

        case (48) :  // vboz/VbozPlan/getPMOActive
        {
          out.write_boolean (_target.getPMOActive ());
          break;
        }

        case (49) :  // vboz/VbozPlan/getStorageScale
        {
          out.write_long (_target.getStorageScale ());
          break;
        } 

        case (50) :  // vboz/VbozPlan/setStorageScale
        {
          // Storage scale travels as an IDL long, the same encoding as the data mover percentage.
          int _newVal = in.read_long ();
          _target.setStorageScale (_newVal);
          break;
        } 
        
        case (51) :  // vboz/VbozPlan/setPropagateStatistics
        {
          boolean _newVal = in.read_boolean ();
          _target.setPropagateStatistics (_newVal);
          break;
        }

        case (52) :  // vboz/VbozPlan/getPropagateStatistics
        {
          out.write_boolean (_target.getPropagateStatistics ());
          break;
        }

        default:
          // An id outside 0–52 raises a CORBA MARSHAL system exception. Unlike the user exceptions
          // below, it is not written to out or reported through the return value.
          throw new org.omg.CORBA.MARSHAL ();
      }    
    }
    catch (final VboDataSourceUpdateException e)
    {
      // User exceptions are encoded with their generated helpers and signalled by returning true.
      // Only these four types are caught here; any other exception propagates out of _execute.
      VboDataSourceUpdateExceptionHelper.write(
          out, 
          e);
      hasException = true;
    }
    catch (final VdbLostConnectionException e)
    {
      VdbLostConnectionExceptionHelper.write(
          out, 
          e);
      hasException = true;
    }
    catch (final VdbSQLException e)
    {
      VdbSQLExceptionHelper.write(
          out, 
          e);
      hasException = true;
    }
    catch (final VboInsufficientInitException e)
    {
      VboInsufficientInitExceptionHelper.write(
          out, 
          e);
      hasException = true;
    }

    // A true result means out holds an encoded user exception instead of a normal result.
    return hasException;
  }

  /**
   * Dispatches a CORBA call to the implementation base of the interface
   * that declares the method.
   *
   * @param methodPointer interface and method ids of the call.
   * @param in Input parameters.
   * @param out Return values.
   * @return <code>true</code> if a user exception was written to <code>out</code>
   */
  public boolean _execute (final org.omg.CORBA.portable.MethodPointer methodPointer, final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.OutputStream out)
  {
    // Receives whatever the selected static _execute returns, so the user-exception flag passes up
    // unchanged.
    boolean declLocal;

    // interface_id is the second argument of each _methods entry and matches the position in
    // __ids. For example, ("getSQLText", 2, 0) reaches case 2 and then method 0 of
    // _VboDBObjectImplBase.
    switch (methodPointer.interface_id)
    {
      case (0):
      {
        // Methods declared directly on VbozPlan are handled by the static dispatcher in this
        // class.
        declLocal = _execute (_this (),methodPointer.method_id, in, out);
        break;
      }

      case (1):
      {
        // Each inherited interface keeps its own static dispatcher. Passing _this() works because
        // this object implements VbozPlan and therefore all of its super-interfaces.
        declLocal = _VbozObjectImplBase._execute (_this (),methodPointer.method_id, in, out);
        break;
      }

      case (2):
      {
        declLocal = _VboDBObjectImplBase._execute (_this (),methodPointer.method_id, in, out);
        break;
      }

      case (3):
      {
        declLocal = _VboObjectImplBase._execute (_this (),methodPointer.method_id, in, out);
        break;
      }

      case (4):
      {
        declLocal = _ServerObjectImplBase._execute (_this (),methodPointer.method_id, in, out);
        break;
      }

      default:
        // An interface index outside 0–4 is rejected with MARSHAL, just like an unknown method id.
        throw new org.omg.CORBA.MARSHAL ();
    }

    return declLocal;
  }

  /**
   * Gets an array of interface id
   *
   * @return interface Id array
   */
  public String[] _ids ()
  {
    // Returns the static array itself, so every caller shares the same instance.
    return __ids;
  }

  /**
   * Returns method pointer array.
   *
   * @return method pointer array
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    // Maps each operation name to its (interface index, method index) pair. A new array is built
    // on every call. Adding an operation means adding an entry here, a matching case in the right
    // static _execute and an abstract declaration, all with the same numbers.
    final org.omg.CORBA.portable.MethodPointer[] methods = new org.omg.CORBA.portable.MethodPointer[]{
        new org.omg.CORBA.portable.MethodPointer ("getCurrentActiveCMUserName", 0, 0),
        new org.omg.CORBA.portable.MethodPointer ("setCurrentActiveCMUserName", 0, 1),
        new org.omg.CORBA.portable.MethodPointer ("getObjectName", 0, 2),
        new org.omg.CORBA.portable.MethodPointer ("setObjectName", 0, 3),
        new org.omg.CORBA.portable.MethodPointer ("getPlanId", 0, 4),
        new org.omg.CORBA.portable.MethodPointer ("getSourceDb", 0, 5),
        new org.omg.CORBA.portable.MethodPointer ("setSourceDb", 0, 6),
        new org.omg.CORBA.portable.MethodPointer ("getDescription", 0, 7),
        new org.omg.CORBA.portable.MethodPointer ("setDescription", 0, 8),
        new org.omg.CORBA.portable.MethodPointer ("getIgnorePhysical", 0, 9),
        new org.omg.CORBA.portable.MethodPointer ("setIgnorePhysical", 0, 10),
        new org.omg.CORBA.portable.MethodPointer ("getIgnoreTablespace", 0, 11),
        new org.omg.CORBA.portable.MethodPointer ("setIgnoreTablespace", 0, 12),
        new org.omg.CORBA.portable.MethodPointer ("getPreserveColumns", 0, 13),
        new org.omg.CORBA.portable.MethodPointer ("setPreserveColumns", 0, 14),
        new org.omg.CORBA.portable.MethodPointer ("getPreserveColPrecision", 0, 15),
        new org.omg.CORBA.portable.MethodPointer ("setPreserveColPrecision", 0, 16),
        new org.omg.CORBA.portable.MethodPointer ("getPreserveGrants", 0, 17),
        new org.omg.CORBA.portable.MethodPointer ("setPreserveGrants", 0, 18),
        new org.omg.CORBA.portable.MethodPointer ("getMatchConstsByDef", 0, 19),
        new org.omg.CORBA.portable.MethodPointer ("getMatchConstsIgnoreNames", 0, 20),
        new org.omg.CORBA.portable.MethodPointer ("setMatchConstsByDef", 0, 21),
        new org.omg.CORBA.portable.MethodPointer ("getPreserveConstraints", 0, 22),
        new org.omg.CORBA.portable.MethodPointer ("setPreserveConstraints", 0, 23),
        new org.omg.CORBA.portable.MethodPointer ("getUpdSnapRefDates", 0, 24),
        new org.omg.CORBA.portable.MethodPointer ("setUpdSnapRefDates", 0, 25),
        new org.omg.CORBA.portable.MethodPointer ("getManuelCreating", 0, 26),
        new org.omg.CORBA.portable.MethodPointer ("setManuelCreating", 0, 27),
        new org.omg.CORBA.portable.MethodPointer ("getModifiedDate", 0, 28),
        new org.omg.CORBA.portable.MethodPointer ("getCreateDate", 0, 29),
        new org.omg.CORBA.portable.MethodPointer ("setCopyDataState", 0, 30),
        new org.omg.CORBA.portable.MethodPointer ("getCopyDataState", 0, 31),
        new org.omg.CORBA.portable.MethodPointer ("getDoLogicalSQLCompareState", 0, 32),
        new org.omg.CORBA.portable.MethodPointer ("setDoLogicalSQLCompareState", 0, 33),
        new org.omg.CORBA.portable.MethodPointer ("getOnlineReorgEnabled", 0, 34),
        new org.omg.CORBA.portable.MethodPointer ("setOnlineReorgEnabled", 0, 35),
        new org.omg.CORBA.portable.MethodPointer ("getVersionNo", 0, 36),
        new org.omg.CORBA.portable.MethodPointer ("getCurrentVersionNo", 0, 37),
        new org.omg.CORBA.portable.MethodPointer ("getVersions", 0, 38),
        new org.omg.CORBA.portable.MethodPointer ("getPlanIdGivenOwnerandName", 0, 39),
        new org.omg.CORBA.portable.MethodPointer ("removeVersion", 0, 40),
        new org.omg.CORBA.portable.MethodPointer ("showLatestVersion", 0, 41),
        new org.omg.CORBA.portable.MethodPointer ("getMinDetails", 0, 42),
        new org.omg.CORBA.portable.MethodPointer ("setDataMoverPercentage", 0, 43),
        new org.omg.CORBA.portable.MethodPointer ("getDataMoverPercentage", 0, 44),
        new org.omg.CORBA.portable.MethodPointer ("setPMOAttributes", 0, 45),
        new org.omg.CORBA.portable.MethodPointer ("getPMOAttributes", 0, 46),
        new org.omg.CORBA.portable.MethodPointer ("setPMOActive", 0, 47),
        new org.omg.CORBA.portable.MethodPointer ("getPMOActive", 0, 48),
        new org.omg.CORBA.portable.MethodPointer ("getStorageScale", 0, 49),
        new org.omg.CORBA.portable.MethodPointer ("setStorageScale", 0, 50),
        new org.omg.CORBA.portable.MethodPointer ("setPropagateStatistics", 0, 51),
        new org.omg.CORBA.portable.MethodPointer ("getPropagateStatistics", 0, 52),
        new org.omg.CORBA.portable.MethodPointer ("addToDataSource", 1, 0),
        new org.omg.CORBA.portable.MethodPointer ("getSQLText", 2, 0),
        new org.omg.CORBA.portable.MethodPointer ("getDefinitionText", 2, 1),
        new org.omg.CORBA.portable.MethodPointer ("getDBName", 2, 2),
        new org.omg.CORBA.portable.MethodPointer ("getDBUsername", 2, 3),
        new org.omg.CORBA.portable.MethodPointer ("getDBVersion", 2, 4),
        new org.omg.CORBA.portable.MethodPointer ("compareDBVersionTo", 2, 5),
        new org.omg.CORBA.portable.MethodPointer ("getDBProductOption", 2, 6),
        new org.omg.CORBA.portable.MethodPointer ("setObjectList", 2, 7),
        new org.omg.CORBA.portable.MethodPointer ("isBatchUpdateMode", 2, 8),
        new org.omg.CORBA.portable.MethodPointer ("executeQuery", 2, 9),
        new org.omg.CORBA.portable.MethodPointer ("executeQueryWithBinds", 2, 10),
        new org.omg.CORBA.portable.MethodPointer ("doValidate", 2, 11),
        new org.omg.CORBA.portable.MethodPointer ("isOptionSupported", 2, 12),
        new org.omg.CORBA.portable.MethodPointer ("userHasSYSDBAPrivilege", 2, 13),
        new org.omg.CORBA.portable.MethodPointer ("hasAdditionalDbappsPrivs", 2, 14),
        new org.omg.CORBA.portable.MethodPointer ("generateReport", 2, 15),
        new org.omg.CORBA.portable.MethodPointer ("setSession", 2, 16),
        new org.omg.CORBA.portable.MethodPointer ("getCORBASession", 2, 17),
        new org.omg.CORBA.portable.MethodPointer ("init", 3, 0),
        new org.omg.CORBA.portable.MethodPointer ("reinit", 3, 1),
        new org.omg.CORBA.portable.MethodPointer ("updateDataSource", 3, 2),
        new org.omg.CORBA.portable.MethodPointer ("removeFromDataSource", 3, 3),
        new org.omg.CORBA.portable.MethodPointer ("sameBaseObject", 3, 4),
        new org.omg.CORBA.portable.MethodPointer ("useSimpleDiff", 3, 5),
        new org.omg.CORBA.portable.MethodPointer ("getObjectMods", 3, 6),
        new org.omg.CORBA.portable.MethodPointer ("applyDiffs", 3, 7),
        new org.omg.CORBA.portable.MethodPointer ("initialize", 4, 0),
        new org.omg.CORBA.portable.MethodPointer ("reinitialize", 4, 1),
        new org.omg.CORBA.portable.MethodPointer ("revert", 4, 2),
        new org.omg.CORBA.portable.MethodPointer ("commit", 4, 3),
        new org.omg.CORBA.portable.MethodPointer ("remove", 4, 4),
        new org.omg.CORBA.portable.MethodPointer ("getRemoveWarning", 4, 5),
        new org.omg.CORBA.portable.MethodPointer ("isCreating", 4, 6),
        new org.omg.CORBA.portable.MethodPointer ("isModified", 4, 7),
        new org.omg.CORBA.portable.MethodPointer ("setName", 4, 8),
        new org.omg.CORBA.portable.MethodPointer ("getName", 4, 9),
        new org.omg.CORBA.portable.MethodPointer ("sameDataSourceObject", 4, 10),
        new org.omg.CORBA.portable.MethodPointer ("cleanUp", 4, 11)
    };
    // Entries are grouped by interface index 0 to 4, and within each group the method indices are
    // contiguous from 0.
    return methods;
  }

  /**
   * Overridden so that printing the servant does not fail.
   */
  @Override
  public String toString()
  {
    try
    {
      // The base class's description is used whenever it can be produced.
      return super.toString();
    }
    catch (final org.omg.CORBA.SystemException e)
    {
      // A CORBA system exception from the base toString is swallowed and replaced with a fixed
      // label, so logging a servant never raises.
      return "Unbound instance of oracle.sysman.vbo.vboz.VbozPlan";
    }
  }

    /**
     * Abstract operations from here down to getPropagateStatistics form interface 0 and are
     * reached through the static _execute above. Their throws clauses list only the four exception
     * types that _execute catches.
     */
    public abstract java.lang.String getCurrentActiveCMUserName () throws VboInsufficientInitException;

  public abstract void setCurrentActiveCMUserName (final java.lang.String param) throws VboInsufficientInitException;

    public abstract java.lang.String getObjectName () throws VboInsufficientInitException;

  public abstract void setObjectName (final java.lang.String param) throws VboInsufficientInitException;

    public abstract int getPlanId () throws VboInsufficientInitException;

    public abstract java.lang.String getSourceDb () throws VboInsufficientInitException;

  public abstract void setSourceDb (final java.lang.String param) throws VboInsufficientInitException;

    public abstract java.lang.String getDescription () throws VboInsufficientInitException;

  public abstract void setDescription (final java.lang.String param) throws VboInsufficientInitException;

    public abstract boolean getIgnorePhysical () throws VboInsufficientInitException;

  public abstract void setIgnorePhysical (final boolean param) throws VboInsufficientInitException;

    public abstract boolean getIgnoreTablespace () throws VboInsufficientInitException;

  public abstract void setIgnoreTablespace (final boolean param) throws VboInsufficientInitException;

    public abstract boolean getPreserveColumns () throws VboInsufficientInitException;

  public abstract void setPreserveColumns (final boolean param) throws VboInsufficientInitException;

    public abstract boolean getPreserveColPrecision () throws VboInsufficientInitException;

  public abstract void setPreserveColPrecision (final boolean param) throws VboInsufficientInitException;

    public abstract boolean getPreserveGrants () throws VboInsufficientInitException;

  public abstract void setPreserveGrants (final boolean param) throws VboInsufficientInitException;

    public abstract boolean getMatchConstsByDef () throws VboInsufficientInitException;

    public abstract boolean getMatchConstsIgnoreNames () throws VboInsufficientInitException;

  public abstract void setMatchConstsByDef (final boolean param1,
      final boolean param2) throws VboInsufficientInitException;

    public abstract boolean getPreserveConstraints () throws VboInsufficientInitException;

  public abstract void setPreserveConstraints (final boolean param) throws VboInsufficientInitException;

    public abstract boolean getUpdSnapRefDates () throws VboInsufficientInitException;

  public abstract void setUpdSnapRefDates (final boolean param) throws VboInsufficientInitException;

    /**
     * These four operations, together with getCurrentVersionNo, declare no checked exceptions, so
     * their dispatch cases can only fail with runtime or CORBA system exceptions.
     */
    public abstract boolean getManuelCreating ();

    public abstract void setManuelCreating (final boolean param);

    public abstract java.lang.String getModifiedDate ();

    public abstract java.lang.String getCreateDate ();
    
    public abstract void setCopyDataState(final boolean _newVal) throws VboInsufficientInitException;
  
    public abstract boolean getCopyDataState() throws VboInsufficientInitException;
  
	public abstract boolean getDoLogicalSQLCompareState() throws VboInsufficientInitException;
	
	public abstract void setDoLogicalSQLCompareState(final boolean _newVal) throws VboInsufficientInitException;
	
  public abstract boolean getOnlineReorgEnabled() throws VboInsufficientInitException;
  
  public abstract void setOnlineReorgEnabled(final boolean aValue) throws VboInsufficientInitException;
  
    /**
     * Receives the plan id taken straight from the request in case 36.
     */
    public abstract int getVersionNo(final int plan_id) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

    public abstract int getCurrentVersionNo();

    public abstract java.lang.String[][] getVersions ()
      throws VdbSQLException, VdbLostConnectionException;

    public abstract int getPlanIdGivenOwnerandName (final java.lang.String OwnerName,
      final java.lang.String OriginalName)
      throws VdbSQLException, VdbLostConnectionException;

    public abstract void removeVersion (final java.lang.String versionName)
      throws VboDataSourceUpdateException;

    public abstract boolean showLatestVersion (final java.lang.String plan)
      throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

	/**
	 * Backs case 42. The version number is the int read from the request.
	 */
	public abstract java.lang.String[][] getMinDetails (final int version_no) throws VboDataSourceUpdateException;
  
  public abstract void setDataMoverPercentage (final int _newVal)
    throws VboInsufficientInitException;

    public abstract int getDataMoverPercentage ()
        throws VboInsufficientInitException;

    public abstract void setPMOAttributes (final VbozPMOAttributes pmoAttributes)
        throws VboInsufficientInitException;

    public abstract VbozPMOAttributes getPMOAttributes ()
        throws VboInsufficientInitException;

  public abstract void setPMOActive (final boolean _newVal)
    throws VboInsufficientInitException;

    public abstract boolean getPMOActive ()
        throws VboInsufficientInitException;
        
    public abstract int getStorageScale ()
        throws VboInsufficientInitException;

    public abstract void setStorageScale (final int _storageScale)
        throws VboInsufficientInitException;

  public abstract void setPropagateStatistics (final boolean _newVal)
    throws VboInsufficientInitException;
  
  public abstract boolean getPropagateStatistics ()
    throws VboInsufficientInitException;

  /**
   * Operations from here on belong to inherited interfaces and are dispatched by other skeletons.
   * This one is interface 1 (VbozObject), method 0.
   */
  public abstract void addToDataSource ()
      throws VboDataSourceUpdateException, VboInsufficientInitException;

    /**
     * From here through getCORBASession is interface 2 (VboDBObject), methods 0 to 17, dispatched
     * by _VboDBObjectImplBase.
     */
    public abstract java.lang.String getSQLText () throws VboInsufficientInitException;

    public abstract java.lang.String getDefinitionText () throws VboInsufficientInitException;

    public abstract java.lang.String getDBName ();

    public abstract java.lang.String getDBUsername ();

    public abstract java.lang.String getDBVersion ()
      throws VdbSQLException, VdbLostConnectionException;

    public abstract int compareDBVersionTo (final java.lang.String version)
      throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean getDBProductOption (final java.lang.String optionName)
      throws VdbSQLException, VdbLostConnectionException;

    public abstract void setObjectList (final java.lang.String[] objectList);

    public abstract boolean isBatchUpdateMode ();

    public abstract java.lang.String[][] executeQuery (final java.lang.String sql)
      throws VdbSQLException, VdbLostConnectionException;

    public abstract java.lang.String[][] executeQueryWithBinds (final java.lang.String sql,
      final java.lang.String[] binds)
      throws VdbSQLException, VdbLostConnectionException;

    public abstract void doValidate ()
      throws VboValidateException;

    public abstract boolean isOptionSupported (final short optionCode)
      throws VdbSQLException, VdbLostConnectionException;

    public abstract int userHasSYSDBAPrivilege ();

    public abstract boolean hasAdditionalDbappsPrivs ();

    /**
     * extraStatus is an IntHolder, the standard CORBA Java mapping for passing an extra int back
     * to the caller through an out parameter.
     */
    public abstract java.lang.String generateReport (final int repType,
      final int detailLevel,
      final java.lang.String filename,
      final org.omg.CORBA.IntHolder extraStatus) throws VboInitFailureException;

    public abstract void setSession (final VboServer server, 
      final oracle.sysman.vdb.VdbCORBASession session);

    public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession ()
      throws SessionNotFoundException;

    /**
     * init through applyDiffs is interface 3 (VboObject), methods 0 to 7, dispatched by
     * _VboObjectImplBase.
     */
    public abstract void init (final int flags)
      throws VboInitFailureException;

    public abstract void reinit ()
      throws VboInitFailureException;

    public abstract void updateDataSource (final boolean ignoreWarnings)
      throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

    public abstract void removeFromDataSource () throws VboDataSourceUpdateException;

    public abstract boolean sameBaseObject (final VboObject compareObj);

    public abstract void useSimpleDiff (final boolean val);

    public abstract byte[] getObjectMods ();

    public abstract byte[] applyDiffs (final byte[] descString) throws VboInsufficientInitException;

    /**
     * initialize through cleanUp is interface 4 (ServerObject), methods 0 to 11, dispatched by
     * _ServerObjectImplBase. These use the generic server exception types rather than the
     * Vbo-specific ones.
     */
    public abstract void initialize (final int flags)
      throws InitFailureException;

    public abstract void reinitialize ()
      throws InitFailureException;

    public abstract void revert ();

    /**
     * assumeGoodObject is passed through from the remote caller unchanged. How it affects commit
     * depends on the subclass.
     */
    public abstract void commit (final boolean assumeGoodObject)
      throws ValidateException, DataSourceUpdateException, InsufficientInitException;

    public abstract void remove ()
      throws DataSourceUpdateException;

    public abstract java.lang.String getRemoveWarning ();

    public abstract boolean isCreating ();

    public abstract boolean isModified ();

    public abstract void setName (final java.lang.String newName);

    public abstract java.lang.String getName ();

    public abstract boolean sameDataSourceObject (final ServerObject compare);

    /**
     * Last entry in the _methods table: ServerObject method 11.
     */
    public abstract void cleanUp ();
}
