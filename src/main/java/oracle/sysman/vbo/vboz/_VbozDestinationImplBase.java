/*
 * Receives remote calls for a destination object and routes each one to an abstract Java method
 * that a subclass implements. The instance _execute takes a MethodPointer and uses its
 * interface_id to pick one of five static dispatchers. Index 0 is the static _execute in this
 * class; indices 1 to 4 go to the parent interfaces' base classes, and every dispatcher acts on
 * the object returned by _this. The static _execute reads the arguments from the request stream in
 * parameter order, calls the implementation, and writes either the result or a declared user
 * exception to the reply stream. The numbering in _methods, in the switch cases and in the order
 * of __ids must stay in step.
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
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMapHelper;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.lineArrayHelper;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.schemaMapArrayHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTargetCredentialsHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Skeleton base class for the VbozDestination interface. Subclasses implement
 * the abstract operations; incoming requests are dispatched to them through
 * the _execute methods.
 */

public abstract class _VbozDestinationImplBase extends Skeleton implements
		VbozDestination

{

	// Wrapper reference for this implementation-base.
	protected VbozDestination _wrapper = null;

	// The array returned by _ids()
	private static String[] __ids = {
			"IDL:oracle/sysman/vbo/vboz/VbozDestination:1.0",
			"IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Constructor. Creates an unnamed skeleton.
	 */
	public _VbozDestinationImplBase()
	{
		// Only the base Skeleton is set up. Every operation is abstract, so a subclass must supply
		// all behaviour before an instance can serve requests.
		super();
	}

	/**
	 * Constructor. Creates a skeleton with the given name.
	 * 
	 * @param name Name passed to the skeleton
	 */
	protected _VbozDestinationImplBase(String name)
	{
		// The name goes to the Skeleton superclass unchanged. This constructor is protected, so
		// only subclasses can create a named skeleton.
		super(name);
	}

	/**
	 * Dispatches a VbozDestination request to the given implementation. The
	 * arguments are read from the input stream, the matching operation is
	 * invoked and its result is written to the output stream.
	 * 
	 * @param impl Implementation instance
	 * @param method_id Method ID
	 * @param in Input CDR stream
	 * @param out Output CDR stream
	 * @return true if a user exception was written to the output stream,
	 *         false otherwise
	 */
	public static boolean _execute(VbozDestination impl, int method_id,
			InputStream in, OutputStream out)
	{
		// Each case number equals the third argument of a MethodPointer with interface 0 in
		// _methods. For example, the entry ("getPlanId", 0, 2) lands in case 2. Renumbering one
		// side without the other sends requests to the wrong operation and misreads their
		// arguments.
		switch( method_id )
		{
			// The operation returns void and declares no exceptions, so there is no try block and
			// nothing is written to out. Any runtime exception from the implementation propagates
			// out of _execute, because no catch handles it here.
			case 0: // _VbozDestinationImplBase::setDestinationName
			{
				String destName;

				destName = in.read_wstring();
				impl.setDestinationName(destName);

				return false;
			}

			// The result is written only after the implementation returns. If the implementation
			// throws VboInsufficientInitException, out receives the exception through its helper
			// and no result, so a reply never carries both.
			case 1: // _VbozDestinationImplBase::getDestinationName
			{
				try
				{
					String _result = impl.getDestinationName();

					out.write_wstring(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// Worked case: a getPlanId request arrives as interface 0, method 2. The code calls
			// getPlanId and, if it returns 42, writes 42 as a 32-bit IDL long and returns false.
			// If the implementation throws the init exception instead, that exception is
			// marshalled and the method returns true.
			case 2: // _VbozDestinationImplBase::getPlanId
			{
				try
				{
					int _result = impl.getPlanId();

					out.write_long(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// The setter declares no exception, so there is no try block. The plan id is read as
			// an IDL long, which maps to a Java int.
			case 3: // _VbozDestinationImplBase::setPlanId
			{
				int planId;

				planId = in.read_long();
				impl.setPlanId(planId);

				return false;
			}

			case 4: // _VbozDestinationImplBase::getDescription
			{
				try
				{
					String _result = impl.getDescription();

					out.write_wstring(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// The argument is read before the try block, so a failure while unmarshalling it is
			// not caught by the VboInsufficientInitException handler. The catch only covers the
			// call to the implementation.
			case 5: // _VbozDestinationImplBase::setDescription
			{
				String desc;

				desc = in.read_wstring();

				try
				{
					impl.setDescription(desc);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// The credentials struct is decoded by its helper from the request stream. Case 7
			// reads the same struct type but hands it to setSourceCredentials instead.
			case 6: // _VbozDestinationImplBase::setDestinationCredentials
			{
				VxxTargetCredentials crd;

				crd = VxxTargetCredentialsHelper.read(in);

				try
				{
					impl.setDestinationCredentials(crd);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 7: // _VbozDestinationImplBase::setSourceCredentials
			{
				VxxTargetCredentials crd;

				crd = VxxTargetCredentialsHelper.read(in);

				try
				{
					impl.setSourceCredentials(crd);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// Booleans travel as IDL booleans. On success the only reply content is this single
			// value.
			case 8: // _VbozDestinationImplBase::getUseScratchTablespace
			{
				try
				{
					boolean _result = impl.getUseScratchTablespace();

					out.write_boolean(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 9: // _VbozDestinationImplBase::setUseScratchTablespace
			{
				boolean use;

				use = in.read_boolean();

				try
				{
					impl.setUseScratchTablespace(use);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// A wide string result uses write_wstring, which matches the read_wstring the setter
			// in case 11 uses for the same value.
			case 10: // _VbozDestinationImplBase::getScratchTablespace
			{
				try
				{
					String _result = impl.getScratchTablespace();

					out.write_wstring(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 11: // _VbozDestinationImplBase::setScratchTablespace
			{
				String space;

				space = in.read_wstring();

				try
				{
					impl.setScratchTablespace(space);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// getTranslatorClassName declares no checked exceptions, so this case has no catch
			// block and always returns false when the call completes.
			case 12: // _VbozDestinationImplBase::getTranslatorClassName
			{
				String _result = impl.getTranslatorClassName();

				out.write_wstring(_result);

				return false;
			}

			case 13: // _VbozDestinationImplBase::setTranslatorClassName
			{
				String className;

				className = in.read_wstring();
				impl.setTranslatorClassName(className);

				return false;
			}

			// The callback reference is read first and the language string second, which must
			// match the order the caller wrote them. Either of two user exceptions from the
			// implementation is marshalled by its own helper, and each path returns true.
			case 14: // _VbozDestinationImplBase::startTranslation
			{
				VbozTranslatorStatusCallback cb;
				String transLang;

				cb = VbozTranslatorStatusCallbackHelper.read(in);
				transLang = in.read_wstring();

				try
				{
					int _result = impl.startTranslation(cb, transLang);

					out.write_long(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// A void operation with declared exceptions: on success nothing is written to out and
			// the method returns false. On either exception only that exception is written.
			case 15: // _VbozDestinationImplBase::stopTranslation
			{
				try
				{
					impl.stopTranslation();

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 16: // _VbozDestinationImplBase::deleteTranslation
			{
				try
				{
					impl.deleteTranslation();

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// The result is a 32-bit int written as an IDL long.
			case 17: // _VbozDestinationImplBase::getCurrentHistoryId
			{
				try
				{
					int _result = impl.getCurrentHistoryId();

					out.write_long(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// Arguments are passed by position. The first long read goes to startingExecution's
			// first int parameter (cId), and the wide string goes to its second parameter
			// (logLine).
			case 18: // _VbozDestinationImplBase::startingExecution
			{
				int execId;
				String comments;

				execId = in.read_long();
				comments = in.read_wstring();

				try
				{
					int _result = impl.startingExecution(execId, comments);

					out.write_long(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// The boolean read here is handed to the parameter declared as allLines in the
			// abstract method. The array result is encoded by lineArrayHelper as a single
			// sequence.
			case 19: // _VbozDestinationImplBase::getScriptLines
			{
				boolean vbScript;

				vbScript = in.read_boolean();

				try
				{
					VbozLogLine _result[] = impl.getScriptLines(vbScript);

					lineArrayHelper.write(out, _result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 20: // _VbozDestinationImplBase::getOraTclScriptLines
			{
				try
				{
					VbozLogLine _result[] = impl.getOraTclScriptLines();

					lineArrayHelper.write(out, _result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// A short is read before an int, in the same order as the abstract method's parameters
			// (languageId, then noOfLines). The values are passed positionally, whatever the local
			// variable names.
			case 21: // _VbozDestinationImplBase::getLogLinesSince
			{
				short transLang;
				int historyId;

				transLang = in.read_short();
				historyId = in.read_long();

				try
				{
					VbozLogLine _result[] = impl.getLogLinesSince(transLang,
							historyId);

					lineArrayHelper.write(out, _result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// Only the init exception is handled here. The result is a short written with
			// write_short.
			case 22: // _VbozDestinationImplBase::getLastStoredStatus
			{
				try
				{
					short _result = impl.getLastStoredStatus();

					out.write_short(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 23: // _VbozDestinationImplBase::isScriptCurrent
			{
				try
				{
					boolean _result = impl.isScriptCurrent();

					out.write_boolean(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// An int client id goes in and a short status comes out. Both declared exceptions are
			// translated into user-exception replies.
			case 24: // _VbozDestinationImplBase::executing
			{
				int cId;

				cId = in.read_long();

				try
				{
					short _result = impl.executing(cId);

					out.write_short(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// The state is read as an IDL short before the implementation is invoked.
			case 25: // _VbozDestinationImplBase::setState
			{
				short state;

				state = in.read_short();

				try
				{
					impl.setState(state);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// A wide string result. Both declared exceptions are written by their helpers if
			// thrown.
			case 26: // _VbozDestinationImplBase::getStateText
			{
				try
				{
					String _result = impl.getStateText();

					out.write_wstring(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// The single long read is passed as the implementation's only int parameter, which the
			// abstract declaration calls endLine.
			case 27: // _VbozDestinationImplBase::getOutputLogLines
			{
				int executionId;

				executionId = in.read_long();

				try
				{
					VbozLogLine _result[] = impl.getOutputLogLines(executionId);

					lineArrayHelper.write(out, _result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// Three values are read in order: long, long, wstring. They are passed positionally to
			// saveOutputLogLine, whose declared parameters are lineId, textLength and outputLine.
			// Changing the read order would shift every value into a different parameter.
			case 28: // _VbozDestinationImplBase::saveOutputLogLine
			{
				int executionId;
				int lineId;
				String text;

				executionId = in.read_long();
				lineId = in.read_long();
				text = in.read_wstring();

				try
				{
					impl.saveOutputLogLine(executionId, lineId, text);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// A boolean result; the handling is the same as the other two-exception getters.
			case 29: // _VbozDestinationImplBase::scriptEdited
			{
				try
				{
					boolean _result = impl.scriptEdited();

					out.write_boolean(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// The whole line array is decoded from the stream before the implementation runs. A
			// malformed sequence therefore fails before storeOraTclScript is ever called.
			case 30: // _VbozDestinationImplBase::storeOraTclScript
			{
				VbozLogLine ora[];

				ora = lineArrayHelper.read(in);

				try
				{
					impl.storeOraTclScript(ora);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// A void operation with no arguments, so nothing is read from in.
			case 31: // _VbozDestinationImplBase::removeOraTclScript
			{
				try
				{
					impl.removeOraTclScript();

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// The schema map array is encoded as one sequence by schemaMapArrayHelper.
			case 32: // _VbozDestinationImplBase::getSchemaMapObjects
			{
				try
				{
					VbozSchemaMap _result[] = impl.getSchemaMapObjects();

					schemaMapArrayHelper.write(out, _result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// This case replaces the set with a whole array, while cases 34 and 35 each read one
			// map struct through VbozSchemaMapHelper.
			case 33: // _VbozDestinationImplBase::setSchemaMapObjects
			{
				VbozSchemaMap schemaMaps[];

				schemaMaps = schemaMapArrayHelper.read(in);

				try
				{
					impl.setSchemaMapObjects(schemaMaps);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 34: // _VbozDestinationImplBase::saveSchemaMapObject
			{
				VbozSchemaMap schemaMap;

				schemaMap = VbozSchemaMapHelper.read(in);

				try
				{
					impl.saveSchemaMapObject(schemaMap);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 35: // _VbozDestinationImplBase::removeSchemaMapObject
			{
				VbozSchemaMap schemaMap;

				schemaMap = VbozSchemaMapHelper.read(in);

				try
				{
					impl.removeSchemaMapObject(schemaMap);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// getTnsDescriptor declares no exceptions, so the result is written and false is
			// returned whenever the call completes.
			case 36: // _VbozDestinationImplBase::getTnsDescriptor
			{
				String serviceName;

				serviceName = in.read_wstring();

				String _result = impl.getTnsDescriptor(serviceName);

				out.write_wstring(_result);

				return false;
			}

			// Only VboDataSourceUpdateException is handled here, not the init exception. The fully
			// qualified name refers to the same class as the import.
			case 37: // _VbozDestinationImplBase::getLatestPlanVersionNo
			{
				try
				{
					int _result = impl.getLatestPlanVersionNo();

					out.write_long(_result);

					return false;
				}
				catch( oracle.sysman.vbo.VboDataSourceUpdateException _ex )
				{
					VboDataSourceUpdateExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 38: // _VbozDestinationImplBase::getFullPlanName
			{
				try
				{
					String _result = impl.getFullPlanName();

					out.write_wstring(_result);

					return false;
				}
				catch( oracle.sysman.vbo.VboDataSourceUpdateException _ex )
				{
					VboDataSourceUpdateExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// A boolean result guarded by the init exception only.
			case 39: // _VbozDestinationImplBase::doesDestVersionReallyExist
			{
				try
				{
					boolean _result = impl.doesDestVersionReallyExist();

					out.write_boolean(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// The callback object reference is decoded and handed over. The operation declares no
			// exceptions, so the reply stays empty.
			case 40: // _VbozDestinationImplBase::setClientObject
			{
				VbozScriptExecutionStatusCallback clientObject;

				clientObject = VbozScriptExecutionStatusCallbackHelper.read(in);
				impl.setClientObject(clientObject);

				return false;
			}

			// Six values are read in a fixed order: one callback reference, then five wide
			// strings. They are passed straight through in the same order. An extra or missing
			// read here would corrupt every value after it.
			case 41: // _VbozDestinationImplBase::startScriptExecution
			{
				VbozScriptExecutionStatusCallback statusCallback;
				String dbSessionStr;
				String cdscDataBaseConnectStrng;
				String scriptRunModeStr;
				String logExecutionIdStr;
				String owbExecutionAuditIdStr;

				statusCallback = VbozScriptExecutionStatusCallbackHelper
						.read(in);
				dbSessionStr = in.read_wstring();
				cdscDataBaseConnectStrng = in.read_wstring();
				scriptRunModeStr = in.read_wstring();
				logExecutionIdStr = in.read_wstring();
				owbExecutionAuditIdStr = in.read_wstring();

				try
				{
					impl.startScriptExecution(statusCallback, dbSessionStr,
							cdscDataBaseConnectStrng, scriptRunModeStr,
							logExecutionIdStr, owbExecutionAuditIdStr);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
				catch( VbozDestinationException _ex )
				{
					VbozDestinationExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// The callback reference is read before the boolean. The operation declares no
			// exceptions, so this case always returns false once the call completes.
			case 42: // _VbozDestinationImplBase::stopScriptExecution
			{
				VbozScriptExecutionStatusCallback runningClientObject;
				boolean causeException;

				runningClientObject = VbozScriptExecutionStatusCallbackHelper
						.read(in);
				causeException = in.read_boolean();
				impl.stopScriptExecution(runningClientObject, causeException);

				return false;
			}

			// A callback reference goes in and a boolean result comes out, with no exception
			// handling.
			case 43: // _VbozDestinationImplBase::getExecutionThread
			{
				VbozScriptExecutionStatusCallback clientObject;

				clientObject = VbozScriptExecutionStatusCallbackHelper
						.read(in);

				boolean _result = impl.getExecutionThread(clientObject);

				out.write_boolean(_result);

				return false;
			}

			// The two-dimensional string result is written by VbozStringResultSetHelper. Only the
			// two database exceptions are translated; any other failure propagates.
			case 44: // _VbozDestinationImplBase::getVersions
			{
				try
				{
					String _result[][] = impl.getVersions();

					VbozStringResultSetHelper.write(out, _result);

					return false;
				}
				catch( oracle.sysman.vdb.VdbSQLException _ex )
				{
					VdbSQLExceptionHelper.write(out, _ex);
					return true;
				}
				catch( oracle.sysman.vdb.VdbLostConnectionException _ex )
				{
					VdbLostConnectionExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// Cases 45 to 52 form getter and setter pairs for four boolean flags. Each is guarded
			// only by the init exception.
			case 45: // _VbozDestinationImplBase::getUseOriginal
			{
				try
				{
					boolean _result = impl.getUseOriginal();

					out.write_boolean(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 46: // _VbozDestinationImplBase::setUseOriginal
			{
				boolean op;

				op = in.read_boolean();

				try
				{
					impl.setUseOriginal(op);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 47: // _VbozDestinationImplBase::getUseChanges
			{
				try
				{
					boolean _result = impl.getUseChanges();

					out.write_boolean(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 48: // _VbozDestinationImplBase::setUseChanges
			{
				boolean op;

				op = in.read_boolean();

				try
				{
					impl.setUseChanges(op);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 49: // _VbozDestinationImplBase::getUseSinceVersion
			{
				try
				{
					boolean _result = impl.getUseSinceVersion();

					out.write_boolean(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 50: // _VbozDestinationImplBase::setUseSinceVersion
			{
				boolean op;

				op = in.read_boolean();

				try
				{
					impl.setUseSinceVersion(op);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 51: // _VbozDestinationImplBase::getUseChange4
			{
				try
				{
					boolean _result = impl.getUseChange4();

					out.write_boolean(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 52: // _VbozDestinationImplBase::setUseChange4
			{
				boolean op;

				op = in.read_boolean();

				try
				{
					impl.setUseChange4(op);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// This interface has a getter for the exemplar option but no matching setter in the
			// method table.
			case 53: // _VbozDestinationImplBase::getExemplarOption
			{
				try
				{
					int _result = impl.getExemplarOption();

					out.write_long(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// Cases 54 and 55 carry the same int value out and in. Both are guarded by the init
			// exception.
			case 54: // _VbozDestinationImplBase::getSinceVersion
			{
				try
				{
					int _result = impl.getSinceVersion();

					out.write_long(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 55: // _VbozDestinationImplBase::setSinceVersion
			{
				int sinceVersionParam;

				sinceVersionParam = in.read_long();

				try
				{
					impl.setSinceVersion(sinceVersionParam);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// getLastExecVersion declares no exceptions, so there is no try block.
			case 56: // _VbozDestinationImplBase::getLastExecVersion
			{
				int _result = impl.getLastExecVersion();

				out.write_long(_result);

				return false;
			}

			// Cases 57 and 58 get and set the commit interval as an IDL long, each guarded by the
			// init exception.
			case 57: // _VbozDestinationImplBase::getCommitInterval
			{
				try
				{
					int _result = impl.getCommitInterval();

					out.write_long(_result);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			case 58: // _VbozDestinationImplBase::setCommitInterval
			{
				int ival;

				ival = in.read_long();

				try
				{
					impl.setCommitInterval(ival);

					return false;
				}
				catch( VboInsufficientInitException _ex )
				{
					VboInsufficientInitExceptionHelper.write(out, _ex);
					return true;
				}
			}

			// The user name string is read before the session struct, and both are passed in that
			// order. Only the data-source update exception is translated into a reply.
			case 59: // _VbozDestinationImplBase::getDestDBAPriv
			{
				String username;
				VdbCORBASession servSession;

				username = in.read_wstring();
				servSession = VdbCORBASessionHelper.read(in);

				try
				{
					boolean _result = impl.getDestDBAPriv(username, servSession);

					out.write_boolean(_result);

					return false;
				}
				catch( oracle.sysman.vbo.VboDataSourceUpdateException _ex )
				{
					VboDataSourceUpdateExceptionHelper.write(out, _ex);
					return true;
				}
			}

		// Any method id outside 0 to 59 throws the CORBA MARSHAL system exception before anything
		// is written to out.
		default:
			throw new MARSHAL();
		}
	}

	/**
	 * The method index is forwarded unchanged, so it is interpreted by the dispatcher that owns
	 * that interface. For example, addToDataSource is entered in _methods as (1, 0), so case 1
	 * hands method 0 to _VbozObjectImplBase._execute with this object.
	 */
	public boolean _execute(MethodPointer mp, InputStream in, OutputStream out)
	{
		// The interface indices 0 to 4 follow the same order as the repository IDs in __ids: this
		// interface first, then VbozObject, VboDBObject, VboObject and ServerObject.
		switch( mp.interface_id )
		{
			case 0: // VbozDestination
			{
				// _this returns this object, so the static dispatcher calls the subclass's
				// overrides directly.
				return _execute(_this(), mp.method_id, in, out);
			}

			case 1: // VbozObject
			{
				return _VbozObjectImplBase._execute(_this(), mp.method_id, in,
						out);
			}

			case 2: // VboDBObject
			{
				return _VboDBObjectImplBase._execute(_this(), mp.method_id, in,
						out);
			}

			case 3: // VboObject
			{
				return _VboObjectImplBase._execute(_this(), mp.method_id, in,
						out);
			}

			case 4: // ServerObject
			{
				return _ServerObjectImplBase._execute(_this(), mp.method_id, in,
						out);
			}

		// An interface index with no matching case is rejected with MARSHAL.
		default:
			throw new MARSHAL();
		}
	}

	// The repository IDs of this interface and its parent interfaces.
	public String[] _ids()
	{
		// The shared static array itself is returned, so a change made by any caller would be seen
		// by every instance.
		return __ids;
	}

	// A method pointer array defining all operations on this interface.
	public MethodPointer[] _methods()
	{
		// A fresh array is built on each call. It holds 99 entries: 60 for interface 0, 1 for
		// interface 1, 18 for interface 2, 8 for interface 3 and 12 for interface 4. Each entry
		// pairs an operation name with the interface index and method index that the two _execute
		// methods switch on. Within each interface the method indices run from 0 without gaps.
		return new MethodPointer[] {
				// oracle.sysman.vbo.vboz.VbozDestination::setDestinationName
				new MethodPointer("setDestinationName", 0, 0),

				// oracle.sysman.vbo.vboz.VbozDestination::getDestinationName
				new MethodPointer("getDestinationName", 0, 1),

				// oracle.sysman.vbo.vboz.VbozDestination::getPlanId
				new MethodPointer("getPlanId", 0, 2),

				// oracle.sysman.vbo.vboz.VbozDestination::setPlanId
				new MethodPointer("setPlanId", 0, 3),

				// oracle.sysman.vbo.vboz.VbozDestination::getDescription
				new MethodPointer("getDescription", 0, 4),

				// oracle.sysman.vbo.vboz.VbozDestination::setDescription
				new MethodPointer("setDescription", 0, 5),

				// oracle.sysman.vbo.vboz.VbozDestination::setDestinationCredentials
				new MethodPointer("setDestinationCredentials", 0, 6),

				// oracle.sysman.vbo.vboz.VbozDestination::setSourceCredentials
				new MethodPointer("setSourceCredentials", 0, 7),

				// oracle.sysman.vbo.vboz.VbozDestination::getUseScratchTablespace
				new MethodPointer("getUseScratchTablespace", 0, 8),

				// oracle.sysman.vbo.vboz.VbozDestination::setUseScratchTablespace
				new MethodPointer("setUseScratchTablespace", 0, 9),

				// oracle.sysman.vbo.vboz.VbozDestination::getScratchTablespace
				new MethodPointer("getScratchTablespace", 0, 10),

				// oracle.sysman.vbo.vboz.VbozDestination::setScratchTablespace
				new MethodPointer("setScratchTablespace", 0, 11),

				// oracle.sysman.vbo.vboz.VbozDestination::getTranslatorClassName
				new MethodPointer("getTranslatorClassName", 0, 12),

				// oracle.sysman.vbo.vboz.VbozDestination::setTranslatorClassName
				new MethodPointer("setTranslatorClassName", 0, 13),

				// oracle.sysman.vbo.vboz.VbozDestination::startTranslation
				new MethodPointer("startTranslation", 0, 14),

				// oracle.sysman.vbo.vboz.VbozDestination::stopTranslation
				new MethodPointer("stopTranslation", 0, 15),

				// oracle.sysman.vbo.vboz.VbozDestination::deleteTranslation
				new MethodPointer("deleteTranslation", 0, 16),

				// oracle.sysman.vbo.vboz.VbozDestination::getCurrentHistoryId
				new MethodPointer("getCurrentHistoryId", 0, 17),

				// oracle.sysman.vbo.vboz.VbozDestination::startingExecution
				new MethodPointer("startingExecution", 0, 18),

				// oracle.sysman.vbo.vboz.VbozDestination::getScriptLines
				new MethodPointer("getScriptLines", 0, 19),

				// oracle.sysman.vbo.vboz.VbozDestination::getOraTclScriptLines
				new MethodPointer("getOraTclScriptLines", 0, 20),

				// oracle.sysman.vbo.vboz.VbozDestination::getLogLinesSince
				new MethodPointer("getLogLinesSince", 0, 21),

				// oracle.sysman.vbo.vboz.VbozDestination::getLastStoredStatus
				new MethodPointer("getLastStoredStatus", 0, 22),

				// oracle.sysman.vbo.vboz.VbozDestination::isScriptCurrent
				new MethodPointer("isScriptCurrent", 0, 23),

				// oracle.sysman.vbo.vboz.VbozDestination::executing
				new MethodPointer("executing", 0, 24),

				// oracle.sysman.vbo.vboz.VbozDestination::setState
				new MethodPointer("setState", 0, 25),

				// oracle.sysman.vbo.vboz.VbozDestination::getStateText
				new MethodPointer("getStateText", 0, 26),

				// oracle.sysman.vbo.vboz.VbozDestination::getOutputLogLines
				new MethodPointer("getOutputLogLines", 0, 27),

				// oracle.sysman.vbo.vboz.VbozDestination::saveOutputLogLine
				new MethodPointer("saveOutputLogLine", 0, 28),

				// oracle.sysman.vbo.vboz.VbozDestination::scriptEdited
				new MethodPointer("scriptEdited", 0, 29),

				// oracle.sysman.vbo.vboz.VbozDestination::storeOraTclScript
				new MethodPointer("storeOraTclScript", 0, 30),

				// oracle.sysman.vbo.vboz.VbozDestination::removeOraTclScript
				new MethodPointer("removeOraTclScript", 0, 31),

				// oracle.sysman.vbo.vboz.VbozDestination::getSchemaMapObjects
				new MethodPointer("getSchemaMapObjects", 0, 32),

				// oracle.sysman.vbo.vboz.VbozDestination::setSchemaMapObjects
				new MethodPointer("setSchemaMapObjects", 0, 33),

				// oracle.sysman.vbo.vboz.VbozDestination::saveSchemaMapObject
				new MethodPointer("saveSchemaMapObject", 0, 34),

				// oracle.sysman.vbo.vboz.VbozDestination::removeSchemaMapObject
				new MethodPointer("removeSchemaMapObject", 0, 35),

				// oracle.sysman.vbo.vboz.VbozDestination::getTnsDescriptor
				new MethodPointer("getTnsDescriptor", 0, 36),

				// oracle.sysman.vbo.vboz.VbozDestination::getLatestPlanVersionNo
				new MethodPointer("getLatestPlanVersionNo", 0, 37),

				// oracle.sysman.vbo.vboz.VbozDestination::getFullPlanName
				new MethodPointer("getFullPlanName", 0, 38),

				// oracle.sysman.vbo.vboz.VbozDestination::doesDestVersionReallyExist
				new MethodPointer("doesDestVersionReallyExist", 0, 39),

				// oracle.sysman.vbo.vboz.VbozDestination::setClientObject
				new MethodPointer("setClientObject", 0, 40),

				// oracle.sysman.vbo.vboz.VbozDestination::startScriptExecution
				new MethodPointer("startScriptExecution", 0, 41),

				// oracle.sysman.vbo.vboz.VbozDestination::stopScriptExecution
				new MethodPointer("stopScriptExecution", 0, 42),

				// oracle.sysman.vbo.vboz.VbozDestination::getExecutionThread
				new MethodPointer("getExecutionThread", 0, 43),

				// oracle.sysman.vbo.vboz.VbozDestination::getVersions
				new MethodPointer("getVersions", 0, 44),

				// oracle.sysman.vbo.vboz.VbozDestination::getUseOriginal
				new MethodPointer("getUseOriginal", 0, 45),

				// oracle.sysman.vbo.vboz.VbozDestination::setUseOriginal
				new MethodPointer("setUseOriginal", 0, 46),

				// oracle.sysman.vbo.vboz.VbozDestination::getUseChanges
				new MethodPointer("getUseChanges", 0, 47),

				// oracle.sysman.vbo.vboz.VbozDestination::setUseChanges
				new MethodPointer("setUseChanges", 0, 48),

				// oracle.sysman.vbo.vboz.VbozDestination::getUseSinceVersion
				new MethodPointer("getUseSinceVersion", 0, 49),

				// oracle.sysman.vbo.vboz.VbozDestination::setUseSinceVersion
				new MethodPointer("setUseSinceVersion", 0, 50),

				// oracle.sysman.vbo.vboz.VbozDestination::getUseChange4
				new MethodPointer("getUseChange4", 0, 51),

				// oracle.sysman.vbo.vboz.VbozDestination::setUseChange4
				new MethodPointer("setUseChange4", 0, 52),

				// oracle.sysman.vbo.vboz.VbozDestination::getExemplarOption
				new MethodPointer("getExemplarOption", 0, 53),

				// oracle.sysman.vbo.vboz.VbozDestination::getSinceVersion
				new MethodPointer("getSinceVersion", 0, 54),

				// oracle.sysman.vbo.vboz.VbozDestination::setSinceVersion
				new MethodPointer("setSinceVersion", 0, 55),

				// oracle.sysman.vbo.vboz.VbozDestination::getLastExecVersion
				new MethodPointer("getLastExecVersion", 0, 56),

				// oracle.sysman.vbo.vboz.VbozDestination::getCommitInterval
				new MethodPointer("getCommitInterval", 0, 57),

				// oracle.sysman.vbo.vboz.VbozDestination::setCommitInterval
				new MethodPointer("setCommitInterval", 0, 58),

				// oracle.sysman.vbo.vboz.VbozDestination::getDestDBAPriv
				new MethodPointer("getDestDBAPriv", 0, 59),

				// oracle.sysman.vbo.vboz.VbozObject::addToDataSource
				new MethodPointer("addToDataSource", 1, 0),

				// oracle.sysman.vbo.VboDBObject::getSQLText
				new MethodPointer("getSQLText", 2, 0),

				// oracle.sysman.vbo.VboDBObject::getDefinitionText
				new MethodPointer("getDefinitionText", 2, 1),

				// oracle.sysman.vbo.VboDBObject::getDBName
				new MethodPointer("getDBName", 2, 2),

				// oracle.sysman.vbo.VboDBObject::getDBUsername
				new MethodPointer("getDBUsername", 2, 3),

				// oracle.sysman.vbo.VboDBObject::getDBVersion
				new MethodPointer("getDBVersion", 2, 4),

				// oracle.sysman.vbo.VboDBObject::compareDBVersionTo
				new MethodPointer("compareDBVersionTo", 2, 5),

				// oracle.sysman.vbo.VboDBObject::getDBProductOption
				new MethodPointer("getDBProductOption", 2, 6),

				// oracle.sysman.vbo.VboDBObject::setObjectList
				new MethodPointer("setObjectList", 2, 7),

				// oracle.sysman.vbo.VboDBObject::isBatchUpdateMode
				new MethodPointer("isBatchUpdateMode", 2, 8),

				// oracle.sysman.vbo.VboDBObject::executeQuery
				new MethodPointer("executeQuery", 2, 9),

				// oracle.sysman.vbo.VboDBObject::executeQueryWithBinds
				new MethodPointer("executeQueryWithBinds", 2, 10),

				// oracle.sysman.vbo.VboDBObject::doValidate
				new MethodPointer("doValidate", 2, 11),

				// oracle.sysman.vbo.VboDBObject::isOptionSupported
				new MethodPointer("isOptionSupported", 2, 12),

				// oracle.sysman.vbo.VboDBObject::userHasSYSDBAPrivilege
				new MethodPointer("userHasSYSDBAPrivilege", 2, 13),

				// oracle.sysman.vbo.VboDBObject::hasAdditionalDbappsPrivs
				new MethodPointer("hasAdditionalDbappsPrivs", 2, 14),

				// oracle.sysman.vbo.VboDBObject::generateReport
				new MethodPointer("generateReport", 2, 15),

				// oracle.sysman.vbo.VboDBObject::setSession
				new MethodPointer("setSession", 2, 16),

				// oracle.sysman.vbo.VboDBObject::getCORBASession
				new MethodPointer("getCORBASession", 2, 17),

				// oracle.sysman.vbo.VboObject::init
				new MethodPointer("init", 3, 0),

				// oracle.sysman.vbo.VboObject::reinit
				new MethodPointer("reinit", 3, 1),

				// oracle.sysman.vbo.VboObject::updateDataSource
				new MethodPointer("updateDataSource", 3, 2),

				// oracle.sysman.vbo.VboObject::removeFromDataSource
				new MethodPointer("removeFromDataSource", 3, 3),

				// oracle.sysman.vbo.VboObject::sameBaseObject
				new MethodPointer("sameBaseObject", 3, 4),

				// oracle.sysman.vbo.VboObject::useSimpleDiff
				new MethodPointer("useSimpleDiff", 3, 5),

				// oracle.sysman.vbo.VboObject::getObjectMods
				new MethodPointer("getObjectMods", 3, 6),

				// oracle.sysman.vbo.VboObject::applyDiffs
				new MethodPointer("applyDiffs", 3, 7),

				// oracle.sysman.emSDK.adminObj.server.ServerObject::initialize
				new MethodPointer("initialize", 4, 0),

				// oracle.sysman.emSDK.adminObj.server.ServerObject::reinitialize
				new MethodPointer("reinitialize", 4, 1),

				// oracle.sysman.emSDK.adminObj.server.ServerObject::revert
				new MethodPointer("revert", 4, 2),

				// oracle.sysman.emSDK.adminObj.server.ServerObject::commit
				new MethodPointer("commit", 4, 3),

				// oracle.sysman.emSDK.adminObj.server.ServerObject::remove
				new MethodPointer("remove", 4, 4),

				// oracle.sysman.emSDK.adminObj.server.ServerObject::getRemoveWarning
				new MethodPointer("getRemoveWarning", 4, 5),

				// oracle.sysman.emSDK.adminObj.server.ServerObject::isCreating
				new MethodPointer("isCreating", 4, 6),

				// oracle.sysman.emSDK.adminObj.server.ServerObject::isModified
				new MethodPointer("isModified", 4, 7),

				// oracle.sysman.emSDK.adminObj.server.ServerObject::setName
				new MethodPointer("setName", 4, 8),

				// oracle.sysman.emSDK.adminObj.server.ServerObject::getName
				new MethodPointer("getName", 4, 9),

				// oracle.sysman.emSDK.adminObj.server.ServerObject::sameDataSourceObject
				new MethodPointer("sameDataSourceObject", 4, 10),

				// oracle.sysman.emSDK.adminObj.server.ServerObject::cleanUp
				new MethodPointer("cleanUp", 4, 11) };
	}

	// Returns this implementation-base itself.
	public VbozDestination _this()
	{
		// Because the object returns itself, parent-interface dispatchers reached through
		// _execute(MethodPointer) invoke the abstract methods declared below on this same
		// instance.
		return this;
	}

	// Stringified reference, or a fixed text when the instance is not bound.
	public String toString()
	{

		// The Skeleton base produces the stringified form. A CORBA SystemException from it, which
		// the fallback text treats as an unbound instance, is turned into a fixed message so that
		// toString does not throw.
		try
		{
			return super.toString();
		}
		catch( SystemException _ex )
		{
			return "Unbound instance of oracle.sysman.vbo.vboz.VbozDestination";
		}

	}

	// Operations of this interface and its parent interfaces.
	public abstract void commit(boolean isTransient)
			throws ValidateException, DataSourceUpdateException,
			InsufficientInitException;

	/**
	 * Reached from case 40, which has no try block; any exception thrown here propagates out of
	 * the dispatcher.
	 */
	public abstract void setClientObject(VbozScriptExecutionStatusCallback cb);

	public abstract String getRemoveWarning();

	public abstract void cleanUp();

	/**
	 * Part of the VboObject interface, so requests for it arrive under interface index 3 and are
	 * routed to _VboObjectImplBase.
	 */
	public abstract void removeFromDataSource()
			throws VboDataSourceUpdateException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract String getName();

	public abstract void init(int useDescription) throws VboInitFailureException;

	public abstract void initialize(int optionId) throws InitFailureException;

	public abstract boolean sameBaseObject(VboObject vboObject);

	public abstract void useSimpleDiff(boolean anUseSimpleDiff);

	/**
	 * Reached from case 35 with a single decoded map struct. Both declared exceptions become
	 * user-exception replies.
	 */
	public abstract void removeSchemaMapObject(VbozSchemaMap map)
			throws VboInsufficientInitException, VbozDestinationException;

	public abstract void removeOraTclScript()
			throws VboInsufficientInitException, VbozDestinationException;

	public abstract boolean getUseOriginal() throws VboInsufficientInitException;

	/**
	 * Case 59 passes the user name first and the session second. Only VboDataSourceUpdateException
	 * is translated for this operation.
	 */
	public abstract boolean getDestDBAPriv(String aLoggedInCORBASessionUserName,
			VdbCORBASession aCORSession) throws VboDataSourceUpdateException;

	/**
	 * Case 21 supplies the short read first as languageId and the following long as noOfLines.
	 */
	public abstract VbozLogLine[] getLogLinesSince(short languageId,
			int noOfLines) throws VboInsufficientInitException,
			VbozDestinationException;

	public abstract byte[] applyDiffs(byte[] diffs)
			throws VboInsufficientInitException;

	public abstract void setSourceCredentials(VxxTargetCredentials crd)
			throws VboInsufficientInitException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void setDestinationCredentials(VxxTargetCredentials crd)
			throws VboInsufficientInitException;

	public abstract VbozSchemaMap[] getSchemaMapObjects()
			throws VboInsufficientInitException, VbozDestinationException;

	public abstract short getLastStoredStatus()
			throws VboInsufficientInitException;

	public abstract int getPlanId() throws VboInsufficientInitException;

	/**
	 * Case 41 supplies the decoded callback and then the five wide strings in exactly this
	 * parameter order.
	 */
	public abstract void startScriptExecution(
			VbozScriptExecutionStatusCallback statusCallback,
			String dbSessionStr, String cdscDataBaseConnectStrng,
			String scriptRunModeStr, String logExecutionIdStr,
			String owbExecutionAuditIdStr)
			throws VboInsufficientInitException, VbozDestinationException;

	public abstract void setSinceVersion(int val)
			throws VboInsufficientInitException;

	public abstract void reinit() throws VboInitFailureException;

	/**
	 * Case 36 has no exception handling, so anything thrown here escapes the dispatcher.
	 */
	public abstract String getTnsDescriptor(String serviceName);

	public abstract byte[] getObjectMods();

	public abstract String getFullPlanName()
			throws VboDataSourceUpdateException;

	public abstract int getExemplarOption()
			throws VboInsufficientInitException;

	public abstract void saveSchemaMapObject(VbozSchemaMap schemaMap)
			throws VboInsufficientInitException, VbozDestinationException;

	public abstract boolean isModified();

	/**
	 * Case 14 writes the returned int as an IDL long when the call succeeds.
	 */
	public abstract int startTranslation(VbozTranslatorStatusCallback cb,
			String transLang) throws VboInsufficientInitException,
			VbozDestinationException;

	public abstract VbozLogLine[] getOraTclScriptLines()
			throws VboInsufficientInitException, VbozDestinationException;

	public abstract void setPlanId(int planId);

	public abstract boolean doesDestVersionReallyExist()
			throws VboInsufficientInitException;

	public abstract void setUseScratchTablespace(boolean use)
			throws VboInsufficientInitException;

	public abstract boolean getUseSinceVersion()
			throws VboInsufficientInitException;

	/**
	 * Case 24 writes the returned short with write_short.
	 */
	public abstract short executing(int clientId)
			throws VboInsufficientInitException, VbozDestinationException;

	public abstract void updateDataSource(boolean execCommit)
			throws VboValidateException, VboDataSourceUpdateException,
			VboInsufficientInitException;

	public abstract void setUseChanges(boolean op)
			throws VboInsufficientInitException;

	public abstract String getDBName();

	public abstract String getDescription()
			throws VboInsufficientInitException;

	public abstract void setObjectList(String[] objectList);

	public abstract String generateReport(int trgFormat, int trgType,
			String trgName, IntHolder resultCode)
			throws VboInitFailureException;

	public abstract void setDestinationName(String destinationName);

	public abstract String getDestinationName()
			throws VboInsufficientInitException;

	public abstract void addToDataSource()
			throws VboDataSourceUpdateException,
			VboInsufficientInitException;

	public abstract int getLatestPlanVersionNo()
			throws VboDataSourceUpdateException;

	public abstract String getDefinitionText()
			throws VboInsufficientInitException;

	public abstract void setSchemaMapObjects(VbozSchemaMap[] schemaMaps)
			throws VboInsufficientInitException, VbozDestinationException;

	public abstract int compareDBVersionTo(String versionString)
			throws VdbSQLException,
			VdbLostConnectionException;

	public abstract String getStateText() throws VboInsufficientInitException,
			VbozDestinationException;

	public abstract boolean isScriptCurrent()
			throws VboInsufficientInitException, VbozDestinationException;

	public abstract int getCurrentHistoryId()
			throws VboInsufficientInitException, VbozDestinationException;

	public abstract void stopTranslation() throws VboInsufficientInitException,
			VbozDestinationException;

	/**
	 * Case 42 calls this with the decoded callback and the boolean, in that order, and writes no
	 * reply data.
	 */
	public abstract void stopScriptExecution(
			VbozScriptExecutionStatusCallback runningClientObject,
			boolean causeException);

	public abstract String[][] executeQuery(String query)
			throws VdbSQLException,
			VdbLostConnectionException;

	public abstract String getSQLText() throws VboInsufficientInitException;

	/**
	 * Case 27 supplies the long it reads from the request stream as endLine.
	 */
	public abstract VbozLogLine[] getOutputLogLines(int endLine)
			throws VboInsufficientInitException, VbozDestinationException;

	public abstract void setUseSinceVersion(boolean op)
			throws VboInsufficientInitException;

	public abstract void setUseOriginal(boolean op)
			throws VboInsufficientInitException;

	public abstract int getSinceVersion() throws VboInsufficientInitException;

	public abstract boolean isCreating();

	public abstract void setUseChange4(boolean op)
			throws VboInsufficientInitException;

	public abstract boolean isBatchUpdateMode();

	public abstract int getLastExecVersion();

	/**
	 * Case 28 supplies three values by position: the first long as lineId, the second long as
	 * textLength, and the wide string as outputLine.
	 */
	public abstract void saveOutputLogLine(int lineId, int textLength,
			String outputLine) throws VboInsufficientInitException,
			VbozDestinationException;

	public abstract void deleteTranslation()
			throws VboInsufficientInitException,
			VbozDestinationException;

	public abstract boolean hasAdditionalDbappsPrivs();

	public abstract void setDescription(String name)
			throws VboInsufficientInitException;

	public abstract String getScratchTablespace()
			throws VboInsufficientInitException;

	public abstract boolean sameDataSourceObject(ServerObject dso);

	public abstract String getDBUsername();

	public abstract void setScratchTablespace(String scratchTbspace)
			throws VboInsufficientInitException;

	public abstract void setName(String name);

	/**
	 * Case 43 writes the boolean result with no exception handling.
	 */
	public abstract boolean getExecutionThread(
			VbozScriptExecutionStatusCallback clientObject);

	public abstract int userHasSYSDBAPrivilege();

	public abstract boolean getDBProductOption(String optionName)
			throws VdbSQLException,
			VdbLostConnectionException;

	public abstract int getCommitInterval() throws VboInsufficientInitException;

	public abstract void setCommitInterval(int ival)
			throws VboInsufficientInitException;

	/**
	 * Case 30 passes the line array that lineArrayHelper decoded in full.
	 */
	public abstract void storeOraTclScript(VbozLogLine[] ora)
			throws VboInsufficientInitException,
			VbozDestinationException;

	public abstract String getDBVersion() throws VdbSQLException,
			VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String query,
			String[] binds) throws VdbSQLException,
			VdbLostConnectionException;

	public abstract void setTranslatorClassName(String className);

	public abstract boolean getUseScratchTablespace()
			throws VboInsufficientInitException;

	/**
	 * Case 44 writes the returned rows through VbozStringResultSetHelper and translates both
	 * database exceptions.
	 */
	public abstract String[][] getVersions() throws VdbSQLException,
			VdbLostConnectionException;

	public abstract boolean getUseChanges() throws VboInsufficientInitException;

	/**
	 * Case 19 supplies the boolean read from the request stream as allLines.
	 */
	public abstract VbozLogLine[] getScriptLines(boolean allLines)
			throws VboInsufficientInitException, VbozDestinationException;

	public abstract boolean getUseChange4() throws VboInsufficientInitException;

	public abstract boolean scriptEdited() throws VboInsufficientInitException,
			VbozDestinationException;

	public abstract String getTranslatorClassName();

	/**
	 * Case 18 supplies the first long as cId and the wide string as logLine, then writes the
	 * returned int.
	 */
	public abstract int startingExecution(int cId, String logLine)
			throws VboInsufficientInitException,
			VbozDestinationException;

	public abstract void doValidate() throws VboValidateException;

	public abstract VdbCORBASession getCORBASession()
			throws SessionNotFoundException;

	public abstract boolean isOptionSupported(short optionId)
			throws VdbSQLException,
			VdbLostConnectionException;

	public abstract void revert();

	/**
	 * Part of the VboDBObject interface, listed in _methods as interface 2, method 16.
	 */
	public abstract void setSession(VboServer server,
			VdbCORBASession session);

	/**
	 * Case 25 supplies the short read from the request stream. Both declared exceptions become
	 * user-exception replies.
	 */
	public abstract void setState(short state)
			throws VboInsufficientInitException, VbozDestinationException;

} // class _VbozDestinationImplBase
