/*
 * Client-side proxy that turns each VbozDestination operation into a remote CORBA request and
 * decodes the reply. Each method opens a request named after the operation with a reply expected,
 * then marshals its arguments in parameter order and sends them through _invoke. It then either
 * decodes the result or, when the holder comes back with a repository id, rebuilds and throws the
 * matching checked exception. An id the method does not declare becomes a MARSHAL system
 * exception, while a TRANSIENT failure sends control back to the top of the loop to rebuild and
 * resend the whole call. Apart from the static repository id list, the proxy keeps no state
 * between calls.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMapHelper;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.lineArrayHelper;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.schemaMapArrayHelper;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTargetCredentialsHelper;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Every public method is a thin remote call: _request and the two-argument _invoke are called
 * unqualified and are not declared here, so they come from _st_VbozObject. Because the class
 * implements VbozDestination, callers can hold it through that interface without seeing the
 * transport.
 */
public class _st_VbozDestination extends _st_VbozObject implements VbozDestination
{

		/**
		 * Repository ids this proxy reports through _ids, most specific first: VbozDestination,
		 * then each interface it builds on, up to ServerObject. The ORB can use this list when it
		 * checks or narrows the object's type, so a new interface in the hierarchy must be added
		 * here as well.
		 */
		private static String[] __ids = {
			"IDL:oracle/sysman/vbo/vboz/VbozDestination:1.0",
			"IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

		/**
		 * Returns the shared static array itself, not a copy, so every instance and caller sees
		 * the same five ids.
		 */
		public String[] _ids(){ return __ids; }


	/**
	 * Runs deleteTranslation remotely. It sends no arguments and gets no value back, so success is
	 * a reply whose exception id is empty. Both declared exceptions are rebuilt from the reply
	 * stream before they are thrown.
	 */
	public void deleteTranslation() throws	oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException {


				 // Retry loop shared by every method. Each pass builds a new request, so a retry
				 // never reuses a stream that was already sent. The loop has no counter: it ends
				 // only by returning or by a throw other than TRANSIENT.
				 while (true)
				 {
						// The operation name string is what the remote side dispatches on, so it
						// must match the interface operation exactly. The true flag asks for a
						// reply, and the exception-id checks below depend on that reply.
						OutputStream						__out	= _request("deleteTranslation", true);
						// Stays null until _invoke returns. Nothing is read from it until the
						// exception id has been checked.
						InputStream							__in = null;
						// Out-parameter for _invoke. The code below treats a null value as a
						// normal reply and any other value as the repository id of a user
						// exception whose body is in the reply.
						StringHolder						__user_id = new StringHolder();

						try
						{
							 // The returned stream is what the read_ calls and helpers below
							 // decode, either a result or an exception body, depending on
							 // __user_id.
							 __in = _invoke(__out, __user_id);
	
							 // A null id means the operation completed. Since deleteTranslation
							 // has no result, nothing is read from __in.
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								// The helper reads the exception's fields from __in and returns
								// the object, so it can be thrown directly. The id must match
								// first, because decoding the body with the wrong helper would
								// misread the stream.
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								// An id that matches no declared exception cannot be thrown as a
								// checked exception of this method, so it is wrapped in MARSHAL
								// with the id appended. For example, an id of IDL:x/Y:1.0 yields
								// "Unexpected User Exception: IDL:x/Y:1.0". MARSHAL is not
								// TRANSIENT, so it leaves the loop at once.
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 // Only TRANSIENT is caught. The used __out is dropped and the whole call,
						 // arguments included, is marshalled and sent again. Every other system
						 // exception, and every rebuilt user exception, passes straight out to the
						 // caller.
						 continue; // retry
					  }
				  }
	}

	/**
	 * Remote boolean query with no arguments. Only VboInsufficientInitException is declared, so a
	 * VbozDestinationException id from the server would fall into the MARSHAL branch instead of
	 * being rethrown as itself.
	 */
	public boolean doesDestVersionReallyExist() throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("doesDestVersionReallyExist", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 // On a normal reply, the whole result is one IDL boolean read from
							 // __in.
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_boolean();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends oHistID and returns the short the server replies with. The proxy puts no range on
	 * oHistID: any int is marshalled as it is, including zero and negatives.
	 */
	public short executing(int oHistID) throws	oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("executing", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								// write_long writes an IDL long, which is 32 bits and maps to Java
								// int, so the value needs no conversion. It must be written before
								// _invoke, which sends whatever __out holds at that moment.
								__out.write_long(oHistID);
	
							 __in = _invoke(__out, __user_id);
	
							 // read_short decodes the 16-bit IDL short that forms the entire
							 // result.
							 if (__user_id.value == null)
							 {
									// normal return
								  return	__in.read_short();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Returns the commit interval as an IDL long read into a Java int. It is the getter matching
	 * setCommitInterval, which sends the value with write_long, and both declare only
	 * VboInsufficientInitException.
	 */
	public int getCommitInterval() throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("getCommitInterval", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_long();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Same int-returning shape as getCommitInterval, but VbozDestinationException is also
	 * declared. A destination error therefore surfaces as that checked exception instead of as
	 * MARSHAL.
	 */
	public int getCurrentHistoryId()  throws	oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException{


				 while (true)
				 {
						OutputStream						__out	= _request("getCurrentHistoryId", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_long();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Returns the description as an IDL wide string. read_wstring gives back a Java String,
	 * matching setDescription, which sends it with write_wstring.
	 */
	public String getDescription() throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("getDescription", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_wstring();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends a user name and a session and gets back a boolean. Its only declared exception is
	 * VboDataSourceUpdateException, so an insufficient-init id from the server has no branch here
	 * and would end in the MARSHAL case.
	 */
	public boolean getDestDBAPriv(String p_user_name,oracle.sysman.vdb.VdbCORBASession p_session) throws	oracle.sysman.vbo.VboDataSourceUpdateException {


				 while (true)
				 {
						OutputStream						__out	= _request("getDestDBAPriv", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								// CDR has no field tags, so arguments must go out in the
								// operation's parameter order: the name first, then the session.
								// Swapping these two writes would garble every field after them.
								__out.write_wstring(p_user_name);

								oracle.sysman.vdb.VdbCORBASessionHelper.write(__out, p_session);
	
							 // _invoke runs only after both arguments are in __out, because the
							 // request is sent as it stands at that call.
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_boolean();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Wide-string getter for the destination name. Its setter, setDestinationName, declares no
	 * exceptions and passes no holder, while this getter maps VboInsufficientInitException.
	 */
	public String getDestinationName() throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("getDestinationName", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_wstring();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Passes a callback reference and returns a boolean. Because the holder argument is null, this
	 * method has no user-exception branches and treats the reply as the boolean result straight
	 * away.
	 */
	public boolean getExecutionThread(VbozScriptExecutionStatusCallback worker) {


				 while (true)
				 {
						OutputStream						__out	= _request("getExecutionThread", true);
						InputStream							__in = null;

						try
						{
						        // The callback is written with
						        // VbozScriptExecutionStatusCallbackHelper, the same helper that
						        // setClientObject, startScriptExecution and stopScriptExecution
						        // use for this parameter type.
						        VbozScriptExecutionStatusCallbackHelper.write(__out, worker);
	
							 __in = _invoke(__out, null);
	
							  return	__in.read_boolean();
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Returns an int code read as an IDL long. The proxy passes the value through without
	 * interpreting it.
	 */
	public int getExemplarOption() throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("getExemplarOption", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_long();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Wide-string getter whose only declared failure is VboDataSourceUpdateException, the same
	 * exception set as getLatestPlanVersionNo and getDestDBAPriv.
	 */
	public String getFullPlanName() throws	oracle.sysman.vbo.VboDataSourceUpdateException {


				 while (true)
				 {
						OutputStream						__out	= _request("getFullPlanName", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_wstring();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * No arguments, no declared exceptions and no holder: the reply is decoded directly as a
	 * 32-bit int. A TRANSIENT failure still triggers a full resend through the loop.
	 */
	public int getLastExecVersion() {


				 while (true)
				 {
						OutputStream						__out	= _request("getLastExecVersion", true);
						InputStream							__in = null;

						try
						{
							 // With null in place of the holder, the next line reads the reply as
							 // the int result without any exception-id check.
							 __in = _invoke(__out, null);
	
							  return __in.read_long();
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Returns a status as a 16-bit short read with read_short. setState sends a short with
	 * write_short, but nothing in this proxy ties the two values together.
	 */
	public short getLastStoredStatus()  throws oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("getLastStoredStatus", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_short();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Returns a version number as an int. The only checked failure is
	 * VboDataSourceUpdateException, and any other user exception id becomes MARSHAL.
	 */
	public int getLatestPlanVersionNo() throws	oracle.sysman.vbo.VboDataSourceUpdateException {


				 while (true)
				 {
						OutputStream						__out	= _request("getLatestPlanVersionNo", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_long();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends a level and a version and returns an array of VbozLogLine built by lineArrayHelper
	 * from the reply. The array's length and contents are whatever that helper decodes, and the
	 * proxy does not filter them.
	 */
	public oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] getLogLinesSince(short errorLevel,int versionNo)  throws	oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("getLogLinesSince", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								// The short goes first and the int second, matching the parameter
								// order. For errorLevel 2 and versionNo 7, CDR writes a 16-bit 2,
								// pads so the long starts on a 4-byte boundary, then writes a
								// 32-bit 7.
								__out.write_short(errorLevel);

								__out.write_long(versionNo);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return lineArrayHelper.read(__in);
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Fetches the stored script as lines, with no arguments. It uses the same lineArrayHelper that
	 * getLogLinesSince uses for reading and that storeOraTclScript uses for sending.
	 */
	public oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] getOraTclScriptLines() throws	oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("getOraTclScriptLines", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
							 		return lineArrayHelper.read(__in);
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends one script id and returns an array of lines decoded by lineArrayHelper.
	 * saveOutputLogLine writes single lines under an id of the same kind.
	 */
	public oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] getOutputLogLines(int p_scriptId) throws	oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("getOutputLogLines", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								// The id is the only argument and is sent as a 32-bit IDL long.
								__out.write_long(p_scriptId);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return lineArrayHelper.read(__in);
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Returns the plan id as an int. Unlike setPlanId, which declares nothing and passes no
	 * holder, this getter checks for VboInsufficientInitException.
	 */
	public int getPlanId() throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("getPlanId", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_long();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Returns the full set of schema maps as an array decoded by schemaMapArrayHelper.
	 * setSchemaMapObjects sends a whole array with that same helper, while saveSchemaMapObject and
	 * removeSchemaMapObject send one map at a time with VbozSchemaMapHelper.
	 */
	public oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap[] getSchemaMapObjects()  throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("getSchemaMapObjects", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return schemaMapArrayHelper.read(__in);
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Wide-string getter paired with setScratchTablespace. The separate boolean with the same stem
	 * travels through getUseScratchTablespace and setUseScratchTablespace.
	 */
	public String getScratchTablespace() throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("getScratchTablespace", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_wstring();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends one boolean and returns an array of lines. The flag is passed through as it is, and
	 * the proxy gives it no meaning.
	 */
	public oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] getScriptLines(boolean noError)  throws	oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("getScriptLines", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								// write_boolean writes a single CDR octet: 1 for true, 0 for
								// false.
								__out.write_boolean(noError);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return lineArrayHelper.read(__in);
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Int getter paired with setSinceVersion. The boolean with the same stem is carried by
	 * getUseSinceVersion and setUseSinceVersion.
	 */
	public int getSinceVersion() throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("getSinceVersion", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_long();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Returns text for the current state as a wide string. It maps both declared exceptions,
	 * unlike getDescription and getScratchTablespace, which map only the init exception.
	 */
	public String getStateText() throws	oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("getStateText", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_wstring();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends a name and returns a wide string. With no holder and no declared exceptions, the reply
	 * is read as the result at once.
	 */
	public String getTnsDescriptor(String tnsName) {


				 while (true)
				 {
						OutputStream						__out	= _request("getTnsDescriptor", true);
						InputStream							__in = null;

						try
						{
								__out.write_wstring(tnsName);
	
							 __in = _invoke(__out, null);
	
							  return __in.read_wstring();
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Same holder-less shape as getTnsDescriptor, but with no argument: a request carrying only
	 * the operation name, then a wide string read back.
	 */
	public String getTranslatorClassName() {


				 while (true)
				 {
						OutputStream						__out	= _request("getTranslatorClassName", true);
						InputStream							__in = null;

						try
						{
							 __in = _invoke(__out, null);
	
							  return __in.read_wstring();
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Boolean getter matching setUseChange4, and like it, mapping only
	 * VboInsufficientInitException.
	 */
	public boolean getUseChange4()  throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("getUseChange4", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_boolean();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Boolean getter matching setUseChanges, with the same single-exception mapping.
	 */
	public boolean getUseChanges()  throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("getUseChanges", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_boolean();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Boolean getter matching setUseOriginal, with the same single-exception mapping.
	 */
	public boolean getUseOriginal() throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("getUseOriginal", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_boolean();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Boolean getter matching setUseScratchTablespace. The tablespace name itself comes from
	 * getScratchTablespace through a separate request.
	 */
	public boolean getUseScratchTablespace() throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("getUseScratchTablespace", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_boolean();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Boolean getter matching setUseSinceVersion. The version number itself comes from
	 * getSinceVersion.
	 */
	public boolean getUseSinceVersion() throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("getUseSinceVersion", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_boolean();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Returns a two-dimensional String array decoded by VbozStringResultSetHelper. Its exception
	 * set differs from the rest of the class: it maps VdbSQLException and
	 * VdbLostConnectionException, so an init-exception id would reach the MARSHAL branch.
	 */
	public java.lang.String[][] getVersions()
															throws	oracle.sysman.vdb.VdbSQLException,
															oracle.sysman.vdb.VdbLostConnectionException
	{


				 while (true)
				 {
						OutputStream						__out	= _request("getVersions", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 // On a normal reply, the whole string matrix is decoded in a single
							 // helper call.
							 if (__user_id.value == null)
							 {
									// normal return
								  return VbozStringResultSetHelper.read(__in);
							 }
							 else if (__user_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
							 {
								throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VdbLostConnectionExceptionHelper.id()))
							 {
								// VdbLostConnectionException is a user exception sent back by the
								// server, separate from the TRANSIENT system exception the loop
								// catches. It is thrown to the caller with no retry.
								throw VdbLostConnectionExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Boolean query with no arguments that maps both VboInsufficientInitException and
	 * VbozDestinationException.
	 */
	public boolean isScriptCurrent() throws	oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("isScriptCurrent", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_boolean();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Void call with no arguments, the counterpart of storeOraTclScript. Success is a reply with
	 * no exception id, and nothing is read from __in.
	 */
	public void removeOraTclScript() throws	oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("removeOraTclScript", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends one schema map encoded by VbozSchemaMapHelper and expects no result. Both declared
	 * exceptions are mapped.
	 */
	public void removeSchemaMapObject(VbozSchemaMap oSchemaMap)  throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("removeSchemaMapObject", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								// The single map is the whole request body, written with the same
								// helper that saveSchemaMapObject uses.
								VbozSchemaMapHelper.write(__out, oSchemaMap);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends a script id, a line number and the line text, in that order, for one output line. Each
	 * call carries one line, so saving n lines takes n round trips.
	 */
	public void saveOutputLogLine(int p_scriptId,int lineNo,String text)	throws	oracle.sysman.vbo.VboInsufficientInitException,
																											oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("saveOutputLogLine", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								// The two ints go before the wide string. For p_scriptId 5, lineNo
								// 3 and text "ok", the body is a 32-bit 5, then a 32-bit 3, then
								// the encoded string.
								__out.write_long(p_scriptId);

								__out.write_long(lineNo);

								__out.write_wstring(text);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends one schema map and expects no result. It is the single-map counterpart of
	 * setSchemaMapObjects, and it maps both declared exceptions.
	 */
	public void saveSchemaMapObject(VbozSchemaMap oSchemaMap) throws	oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("saveSchemaMapObject", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								VbozSchemaMapHelper.write(__out, oSchemaMap);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Boolean query with no arguments that maps both declared exceptions, in the same shape as
	 * isScriptCurrent.
	 */
	public boolean scriptEdited()  throws	oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("scriptEdited", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_boolean();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends a callback reference. With no holder, no declared exceptions and no result, the method
	 * returns as soon as _invoke returns without throwing.
	 */
	public void setClientObject(VbozScriptExecutionStatusCallback callback) {


				 while (true)
				 {
						OutputStream						__out	= _request("setClientObject", true);
						InputStream							__in = null;

						try
						{
								VbozScriptExecutionStatusCallbackHelper.write(__out, callback);
	
							 __in = _invoke(__out, null);
	
							  return ;
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends the interval with write_long and expects no result. The proxy does not check the
	 * value, so zero or a negative number is sent as it is.
	 */
	public void setCommitInterval(int commitInterval)  throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("setCommitInterval", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								__out.write_long(commitInterval);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends the description as a wide string and expects no result. It maps only
	 * VboInsufficientInitException.
	 */
	public void setDescription(String description) throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("setDescription", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								__out.write_wstring(description);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends a VxxTargetCredentials value through its helper. setSourceCredentials sends the same
	 * type with the same helper, so on the wire only the operation name string decides which
	 * credentials are set.
	 */
	public void setDestinationCredentials(VxxTargetCredentials oCredentials) throws oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("setDestinationCredentials", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								// How the credential structure's fields are laid out is decided by
								// VxxTargetCredentialsHelper, not by this method.
								VxxTargetCredentialsHelper.write(__out, oCredentials);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Holder-less void setter: it writes one wide string and returns once _invoke returns, with no
	 * exception mapping at all.
	 */
	public void setDestinationName(String destinationName) {


				 while (true)
				 {
						OutputStream						__out	= _request("setDestinationName", true);
						InputStream							__in = null;

						try
						{
								__out.write_wstring(destinationName);
	
							 __in = _invoke(__out, null);
	
							  return ;
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Holder-less void setter that writes the plan id as a 32-bit IDL long. Unlike getPlanId, it
	 * declares no exceptions.
	 */
	public void setPlanId(int planId) {


				 while (true)
				 {
						OutputStream						__out	= _request("setPlanId", true);
						InputStream							__in = null;

						try
						{
								__out.write_long(planId);
	
							 __in = _invoke(__out, null);
	
							  return ;
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Replaces the set of schema maps in one request. It maps both declared exceptions.
	 */
	public void setSchemaMapObjects(VbozSchemaMap[] pSchemaMap) throws	oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("setSchemaMapObjects", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								// The whole array, including its length, is written by
								// schemaMapArrayHelper. This matches the reader in
								// getSchemaMapObjects.
								schemaMapArrayHelper.write(__out, pSchemaMap);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends the tablespace name as a wide string and expects no result. It maps only the init
	 * exception.
	 */
	public void setScratchTablespace(String ScratchTablespace) throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("setScratchTablespace", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								__out.write_wstring(ScratchTablespace);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends the version as a 32-bit int and expects no result. It maps only the init exception.
	 */
	public void setSinceVersion(int sinceVersion) throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("setSinceVersion", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								__out.write_long(sinceVersion);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Same wire shape as setDestinationCredentials; only the operation name differs.
	 */
	public void setSourceCredentials(VxxTargetCredentials oCredentials) throws oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("setSourceCredentials", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								VxxTargetCredentialsHelper.write(__out, oCredentials);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends a new state as an IDL short and expects no result. Any short value is sent, since the
	 * proxy performs no range check, and both declared exceptions are mapped.
	 */
	public void setState(short newState) throws	oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("setState", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								__out.write_short(newState);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Holder-less void setter that writes one wide string, the same shape as setDestinationName.
	 */
	public void setTranslatorClassName(String translatorClassName) {


				 while (true)
				 {
						OutputStream						__out	= _request("setTranslatorClassName", true);
						InputStream							__in = null;

						try
						{
								__out.write_wstring(translatorClassName);
	
							 __in = _invoke(__out, null);
	
							  return ;
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends one boolean octet and expects no result. It maps only VboInsufficientInitException,
	 * like the other boolean setters below.
	 */
	public void setUseChange4(boolean oUseChange4) throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("setUseChange4", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								__out.write_boolean(oUseChange4);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Boolean setter with the same shape as setUseChange4.
	 */
	public void setUseChanges(boolean oUseChanges) throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("setUseChanges", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								__out.write_boolean(oUseChanges);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Boolean setter with the same shape as setUseChange4.
	 */
	public void setUseOriginal(boolean oUseOriginal) throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("setUseOriginal", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								__out.write_boolean(oUseOriginal);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Boolean setter for the flag read by getUseScratchTablespace. The tablespace name is set
	 * separately through setScratchTablespace.
	 */
	public void setUseScratchTablespace(boolean oUseTablespace) throws oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("setUseScratchTablespace", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								__out.write_boolean(oUseTablespace);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Boolean setter for the flag read by getUseSinceVersion. The version number is set separately
	 * through setSinceVersion.
	 */
	public void setUseSinceVersion(boolean oUseSinceVersion) throws	oracle.sysman.vbo.VboInsufficientInitException {


				 while (true)
				 {
						OutputStream						__out	= _request("setUseSinceVersion", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								__out.write_boolean(oUseSinceVersion);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends a callback followed by five wide strings: the script text, the new plan name, the new
	 * exemplar plan name, a user name and a password. No value comes back; the method returns once
	 * a reply arrives with no exception id, and both declared exceptions are mapped.
	 */
	public void startScriptExecution(VbozScriptExecutionStatusCallback worker,String scriptLines,String newPlanFullName,String newExemplarPlanFullName,String privDBAUserName,String privDBAPassword)	throws	oracle.sysman.vbo.VboInsufficientInitException,
																																oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("startScriptExecution", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 // The callback reference goes first. The five strings must follow in
							 // exactly the order of the parameter list, because reordering any of
							 // them would shift every field after it.
							 VbozScriptExecutionStatusCallbackHelper.write(__out, worker);
								__out.write_wstring(scriptLines);

								__out.write_wstring(newPlanFullName);

								__out.write_wstring(newExemplarPlanFullName);

								__out.write_wstring(privDBAUserName);

								// The password is written as a wide string like the other
								// arguments. The proxy applies no transformation to it.
								__out.write_wstring(privDBAPassword);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends a translator callback and a mode string, and returns an int read from the reply. The
	 * callback is written with VbozTranslatorStatusCallbackHelper, not the script-execution
	 * helper, so the two callback types cannot be swapped here.
	 */
	public int startTranslation(VbozTranslatorStatusCallback worker,String mode)	throws	oracle.sysman.vbo.VboInsufficientInitException,
																						oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("startTranslation", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								VbozTranslatorStatusCallbackHelper.write(__out, worker);
								// The mode follows the callback, in parameter order.
								__out.write_wstring(mode);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_long();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends a script id and a hash string, and returns an int taken from the reply as it is. Both
	 * declared exceptions are mapped.
	 */
	public int startingExecution(int p_scriptId,String scriptHash)	throws	oracle.sysman.vbo.VboInsufficientInitException,
																								oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("startingExecution", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								__out.write_long(p_scriptId);

								// The hash travels as a wide string after the 32-bit id.
								__out.write_wstring(scriptHash);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return __in.read_long();
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends the callback and a boolean and returns nothing. With no holder and no declared
	 * exceptions, returning from _invoke without a throw is the only sign of success.
	 */
	public void stopScriptExecution(VbozScriptExecutionStatusCallback worker,boolean stopAndRemove)
	{


				 while (true)
				 {
						OutputStream						__out	= _request("stopScriptExecution", true);
						InputStream							__in = null;

						try
						{
								VbozScriptExecutionStatusCallbackHelper.write(__out, worker);

								// The boolean goes after the callback reference, matching the
								// parameter order.
								__out.write_boolean(stopAndRemove);
	
							 __in = _invoke(__out, null);
	
							  return ;
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends no arguments, not even a callback, unlike startTranslation. It maps both declared
	 * exceptions and expects no result.
	 */
	public void stopTranslation()
															throws	oracle.sysman.vbo.VboInsufficientInitException,
															oracle.sysman.vbo.vboz.VbozDestinationException
	{


				 while (true)
				 {
						OutputStream						__out	= _request("stopTranslation", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

	/**
	 * Sends the script as an array of VbozLogLine through lineArrayHelper, the same helper
	 * getOraTclScriptLines uses to read it back. It maps both declared exceptions.
	 */
	public void storeOraTclScript(VbozLogLine[] p_scriptLines)	throws	oracle.sysman.vbo.VboInsufficientInitException,
																						oracle.sysman.vbo.vboz.VbozDestinationException {


				 while (true)
				 {
						OutputStream						__out	= _request("storeOraTclScript", true);
						InputStream							__in = null;
						StringHolder						__user_id = new StringHolder();

						try
						{
								// The array, with its length, is the whole request body.
								lineArrayHelper.write(__out, p_scriptLines);
	
							 __in = _invoke(__out, __user_id);
	
							 if (__user_id.value == null)
							 {
									// normal return
								  return ;
							 }
							 else if (__user_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 {
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__in);
							 }
							 else if (__user_id.value.equals(VbozDestinationExceptionHelper.id()))
							 {
								throw VbozDestinationExceptionHelper.read(__in);
							 }
							 else
							 {
								throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(__user_id.value).toString());
							 }
					  }
					  catch (org.omg.CORBA.TRANSIENT __ex)
					  {
						 continue; // retry
					  }
				  }
	}

}
