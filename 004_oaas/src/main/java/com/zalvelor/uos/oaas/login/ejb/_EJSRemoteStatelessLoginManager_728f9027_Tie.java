/*
 * Serves IIOP requests for a remote bean object. The ORB hands each request to _invoke as an
 * operation name plus an argument stream. _invoke picks a private handler by name, and that
 * handler unmarshals the arguments, calls the same-named method on the target wrapper, and
 * marshals either the result or a declared exception into the reply. The target must be set
 * through setTarget before requests arrive, and the orb field follows whatever delegate
 * _set_delegate installs, which is what lets deactivate disconnect the object later. Class objects
 * needed for value marshalling are loaded on first use and cached in static fields shared by all
 * instances.
 */
package com.zalvelor.uos.oaas.login.ejb;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;

/**
 * Acts both as the CORBA object, through ObjectImpl, and as the RMI-IIOP Tie, so the instance that
 * is connected to the ORB is the same one that dispatches the calls.
 */
public class _EJSRemoteStatelessLoginManager_728f9027_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

	/**
	 * Wrapper that every business operation is forwarded to; it is null until setTarget runs, and
	 * a request arriving while it is null fails with a NullPointerException that _invoke reports
	 * as UnknownException.
	 */
	private com.zalvelor.uos.oaas.login.ejb.EJSRemoteStatelessLoginManager_728f9027 target = null;
	/**
	 * Cached copy of the delegate's ORB, kept in step by _set_delegate; it is non-null only while
	 * a delegate is installed, and deactivate uses it to decide whether there is anything to
	 * disconnect.
	 */
	private ORB orb = null;

	/**
	 * Repository IDs returned by _ids, with the remote interface first and then the other
	 * interfaces the object answers to; type queries against this object are checked against this
	 * list.
	 */
	private static final String[] _type_ids = {
		"RMI:com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
	};

	/**
	 * Leaves target and orb null, so setTarget and a delegate installed through orb(ORB) or
	 * _set_delegate must follow before the object can serve requests.
	 */
	public _EJSRemoteStatelessLoginManager_728f9027_Tie() 
	{
	}

	/**
	 * Does nothing unless a delegate was installed, since only _set_delegate sets orb; after
	 * disconnecting it clears the delegate, which resets orb to null, so a second call is a no-op.
	 */
	public void deactivate()
	{
		if (orb != null)
		{
			orb.disconnect(this); 
			_set_delegate(null);
		}
	}

	/**
	 * The Tie is its own CORBA object, so the reference handed out is this instance.
	 */
	public org.omg.CORBA.Object thisObject()
	{
		return this; 
	}

	/**
	 * Reads the ORB from the current delegate rather than from the cached field.
	 */
	public ORB orb()
	{
		return _orb();
	}

	/**
	 * Registers this object with the given ORB; the cached orb field is not assigned here but in
	 * _set_delegate when a delegate is installed.
	 */
	public void orb(ORB orb)
	{
		orb.connect(this);
	}

	/**
	 * Overridden so every delegate change also updates the cached orb: a real delegate copies its
	 * ORB in, and null clears it.
	 */
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) 
	{
		// Must run before _orb() below, because _orb() reads the delegate that this call installs.
		super._set_delegate(delegate);
		if (delegate != null)
			this.orb = _orb();
		else
			this.orb = null;
	}

	public Remote getTarget()
	{
		return target;
	}

	/**
	 * Accepts only the specific wrapper type, so any other Remote fails the cast with
	 * ClassCastException, while null simply clears the target.
	 */
	public void setTarget(Remote target)
	{
		this.target = (com.zalvelor.uos.oaas.login.ejb.EJSRemoteStatelessLoginManager_728f9027)target;
	}

	/**
	 * Returns the shared static array itself, so callers must treat it as read-only; a change
	 * would affect every instance.
	 */
	public String[] _ids()
	{
		return _type_ids;
	}

	/**
	 * Entry point for every request: the chosen handler reads its arguments from _in in parameter
	 * order and returns the reply stream it filled. Declared application exceptions come back as
	 * exception replies built by the handlers, CORBA system exceptions pass through unchanged, and
	 * any other Throwable, including runtime errors from the bean, is wrapped in UnknownException.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		try {
			// The cast gives handlers read_value(Class), which the 2.3 stream adds for reading
			// valuetype arguments such as String, Long and DTOs.
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;

			// Dispatch on the fifth character of the operation name; cases fall through on a miss
			switch (method.charAt(4)) {
				// Only one operation has 'A' at index 4.
				case 'A':
					if (method.equals("listAllBtnByJobId")) {
						return  listAllBtnByJobId(in, handler);
					}
				case 'B':
					if (method.equals("findByUserName")) {
						return  findByUserName(in, handler);
					}
					if (method.equals("findByLogonKey")) {
						return  findByLogonKey(in, handler);
					}
				case 'J':
					if (method.equals("findJobsByStaff")) {
						return  findJobsByStaff(in, handler);
					}
				case 'L':
					if (method.equals("findLoginPrivs")) {
						return  findLoginPrivs(in, handler);
					}
					if (method.equals("findLoginPrivsByStaff")) {
						return  findLoginPrivsByStaff(in, handler);
					}
				case 'O':
					if (method.equals("findOrgsByStaffId")) {
						return  findOrgsByStaffId(in, handler);
					}
				case 'P':
					if (method.equals("findPrivsByJob")) {
						return  findPrivsByJob(in, handler);
					}
					if (method.equals("findPrivsByJobs")) {
						return  findPrivsByJobs(in, handler);
					}
					if (method.equals("findPrivsByStaffJob")) {
						return  findPrivsByStaffJob(in, handler);
					}
					if (method.equals("findParameter")) {
						return  findParameter(in, handler);
					}
				// EJBObject attribute reads arrive as _get_ operations, and all of them have '_'
				// at index 4.
				case '_':
					if (method.equals("_get_primaryKey")) {
						return _get_primaryKey(in, handler);
					}
					if (method.equals("_get_handle")) {
						return _get_handle(in, handler);
					}
					if (method.equals("_get_EJBHome")) {
						return _get_EJBHome(in, handler);
					}
				// setAbnormalByIp and setAbnormalByIps share 'b'; because the tests are exact
				// equals, the singular name never matches the plural one.
				case 'b':
					if (method.equals("setAbnormalByIp")) {
						return  setAbnormalByIp(in, handler);
					}
					if (method.equals("setAbnormalByIps")) {
						return  setAbnormalByIps(in, handler);
					}
				case 'e':
					if (method.equals("isIdentical")) {
						return  isIdentical(in, handler);
					}
				case 'f':
					if (method.equals("verifyPassword")) {
						return  verifyPassword(in, handler);
					}
				case 'i':
					if (method.equals("longinForJobs")) {
						return  longinForJobs(in, handler);
					}
				case 'n':
					if (method.equals("loginForPrivs")) {
						return  loginForPrivs(in, handler);
					}
				// All four update operations have 't' at index 4.
				case 't':
					if (method.equals("updateStaffOnLineInfo")) {
						return  updateStaffOnLineInfo(in, handler);
					}
					if (method.equals("updateLogonErrNumber")) {
						return  updateLogonErrNumber(in, handler);
					}
					if (method.equals("updateLockedDate")) {
						return  updateLockedDate(in, handler);
					}
					if (method.equals("updateStaffOnLineInfoCRM")) {
						return  updateStaffOnLineInfoCRM(in, handler);
					}
				case 'v':
					if (method.equals("remove")) {
						return  remove(in, handler);
					}
				case 'y':
					if (method.equals("queryLogonStaffCount")) {
						return  queryLogonStaffCount(in, handler);
					}
					if (method.equals("addSystemLog")) {
						return  addSystemLog(in, handler);
					}
					if (method.equals("queryStaffOnLineInfo")) {
						return  queryStaffOnLineInfo(in, handler);
					}
					// Last case: it is reached by a miss here or by falling through from any case
					// above, and it ends the search.
					break;
				default:
					break;
			}
			// Only reached when no name matched; BAD_OPERATION tells the caller that the operation
			// does not exist on this object.
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	  	catch(org.omg.CORBA.SystemException ex) {
			// Rethrown as-is so the ORB sends the original system exception rather than a wrapped
			// one.
			throw ex;
	  	}
		catch(Throwable ex) {
			// Anything else, such as a runtime exception from the bean or a NoClassDefFoundError
			// from loadClass, becomes an UnknownException carrying the cause.
			throw new org.omg.CORBA.portable.UnknownException(ex);
	  	}
	}

	/**
	 * EJBObject operations go through the container's EJSWrapper type rather than the bean's own
	 * type; the home is written as an object reference.
	 */
	private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		EJBHome result = ((EJSWrapper)target).getEJBHome();
		org.omg.CORBA.portable.OutputStream out = handler.createReply();

		Util.writeRemoteObject(out, result);
		return out;
	}

	/**
	 * Handle is written with writeAbstractObject, so it can travel either as a value or as a
	 * reference, depending on what the object is.
	 */
	private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		Handle result = ((EJSWrapper)target).getHandle();
		org.omg.CORBA.portable.OutputStream out = handler.createReply();

		Util.writeAbstractObject(out, result);
		return out;
	}

	/**
	 * The primary key has no fixed type, so it is written as a CORBA any.
	 */
	private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		Object result = ((EJSWrapper)target).getPrimaryKey();
		org.omg.CORBA.portable.OutputStream out = handler.createReply();

		Util.writeAny(out, result);
		return out;
	}

	/**
	 * Reads the other object as a reference narrowed to the EJBObject class and replies with a
	 * single boolean.
	 */
	private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		// ejbObjectClass is loaded on first use and then reused; the same check-then-assign
		// pattern fills every cached Class field below.
		javax.ejb.EJBObject arg0 = (javax.ejb.EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

		boolean result = ((EJSWrapper)target).isIdentical(arg0);
		org.omg.CORBA.portable.OutputStream out = handler.createReply();

		out.write_boolean(result);
		return out;
	}

	/**
	 * Takes no arguments: a RemoveException becomes an exception reply, while success sends an
	 * empty normal reply.
	 */
	private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		try {
			((EJSWrapper)target).remove();
		}
		catch(javax.ejb.RemoveException e) {
			// Exception replies carry the exception's repository ID string first and the exception
			// itself as a value second, and the receiving side reads them in that order.
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, removeExceptionClass != null ? removeExceptionClass : 
	(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		}
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		return out;
	}

	/**
	 * Reads one SystemLogDto value, forwards it, and writes back the DTO that the bean returns as
	 * a value, which may be null.
	 */
	private org.omg.CORBA.portable.OutputStream addSystemLog(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		com.zalvelor.uos.service.logger.dto.SystemLogDto arg0 = (com.zalvelor.uos.service.logger.dto.SystemLogDto)in.read_value(systemLogDtoClass != null ? systemLogDtoClass : (systemLogDtoClass = loadClass("com.zalvelor.uos.service.logger.dto.SystemLogDto")));

		// Starts as null only so the variable is definitely assigned after the try; every normal
		// exit from the try overwrites it.
		com.zalvelor.uos.service.logger.dto.SystemLogDto result = null;

		try
		{
			// Only UOSException is turned into an exception reply here; any other exception
			// escapes to _invoke.
			result = target.addSystemLog(arg0);
		} catch(com.zalvelor.uos.UOSException e) {
			String id = "IDL:com/zalvelor/uos/UOSEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, uosExceptionClass != null ? uosExceptionClass : 
	(uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
			return out;
		} 
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

		out.write_value(result, systemLogDtoClass != null ? systemLogDtoClass : 
	(systemLogDtoClass = loadClass("com.zalvelor.uos.service.logger.dto.SystemLogDto")));
		return out;
	}

	/**
	 * Reads a Long and then a String, matching the bean method's parameter order; boxed values
	 * read this way may be null, unlike the int arguments elsewhere.
	 */
	private org.omg.CORBA.portable.OutputStream findByLogonKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		java.lang.Long arg0 = (java.lang.Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		java.lang.String arg1 = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

		com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto result = null;

		try
		{
			result = target.findByLogonKey(arg0,arg1);
		} catch(com.zalvelor.uos.UOSException e) {
			String id = "IDL:com/zalvelor/uos/UOSEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, uosExceptionClass != null ? uosExceptionClass : 
	(uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
			return out;
		} 
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

		out.write_value(result, staffOnLineInfoDtoClass != null ? staffOnLineInfoDtoClass : 
	(staffOnLineInfoDtoClass = loadClass("com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto")));
		return out;
	}

	/**
	 * Same read, call and write shape as findByLogonKey, but with a single String argument and a
	 * Staff result.
	 */
	private org.omg.CORBA.portable.OutputStream findByUserName(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		java.lang.String arg0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

		com.zalvelor.uos.oaas.vo.Staff result = null;

		try
		{
			result = target.findByUserName(arg0);
		} catch(com.zalvelor.uos.UOSException e) {
			String id = "IDL:com/zalvelor/uos/UOSEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, uosExceptionClass != null ? uosExceptionClass : 
	(uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
			return out;
		} 
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

		out.write_value(result, staffClass != null ? staffClass : 
	(staffClass = loadClass("com.zalvelor.uos.oaas.vo.Staff")));
		return out;
	}

	/**
	 * IDL long is 32 bits and maps to Java int, so read_long yields the argument as an int; the
	 * Job[] result is passed through cast_array before being written as a value of the array
	 * class.
	 */
	private org.omg.CORBA.portable.OutputStream findJobsByStaff(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		int arg0 = in.read_long();

		com.zalvelor.uos.oaas.vo.Job[] result = null;

		try
		{
			result = target.findJobsByStaff(arg0);
		} catch(com.zalvelor.uos.oaas.exception.OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : 
	(oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		} 
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

		// The array class is loaded by its binary name so that write_value is told the exact array
		// type to send.
		out.write_value(cast_array(result), jobArrayClass != null ? jobArrayClass : 
	(jobArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Job;")));
		return out;
	}

	/**
	 * Takes no arguments, so nothing is read from the input stream before the call.
	 */
	private org.omg.CORBA.portable.OutputStream findLoginPrivs(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		java.lang.String[] result = null;

		try
		{
			result = target.findLoginPrivs();
		} catch(com.zalvelor.uos.oaas.exception.OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : 
	(oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		} 
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

		out.write_value(cast_array(result), stringArrayClass != null ? stringArrayClass : 
	(stringArrayClass = loadClass("[Ljava.lang.String;")));
		return out;
	}

	/**
	 * Same as findLoginPrivs apart from one int argument; both report failures as OAASException
	 * rather than UOSException.
	 */
	private org.omg.CORBA.portable.OutputStream findLoginPrivsByStaff(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		int arg0 = in.read_long();

		java.lang.String[] result = null;

		try
		{
			result = target.findLoginPrivsByStaff(arg0);
		} catch(com.zalvelor.uos.oaas.exception.OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : 
	(oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		} 
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

		out.write_value(cast_array(result), stringArrayClass != null ? stringArrayClass : 
	(stringArrayClass = loadClass("[Ljava.lang.String;")));
		return out;
	}

	/**
	 * The org array result goes through cast_array like the other array operations, and only
	 * UOSException is mapped to an exception reply.
	 */
	private org.omg.CORBA.portable.OutputStream findOrgsByStaffId(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		int arg0 = in.read_long();

		com.zalvelor.uos.oaas.vo.WorkOrderTranOrg[] result = null;

		try
		{
			result = target.findOrgsByStaffId(arg0);
		} catch(com.zalvelor.uos.UOSException e) {
			String id = "IDL:com/zalvelor/uos/UOSEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, uosExceptionClass != null ? uosExceptionClass : 
	(uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
			return out;
		} 
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

		out.write_value(cast_array(result), workOrderTranOrgArrayClass != null ? workOrderTranOrgArrayClass : 
	(workOrderTranOrgArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.WorkOrderTranOrg;")));
		return out;
	}

	/**
	 * Takes one String value and returns one ParameterDTO value, with UOSException mapped to an
	 * exception reply.
	 */
	private org.omg.CORBA.portable.OutputStream findParameter(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		java.lang.String arg0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

		com.zalvelor.uos.model.ParameterDTO result = null;

		try
		{
			result = target.findParameter(arg0);
		} catch(com.zalvelor.uos.UOSException e) {
			String id = "IDL:com/zalvelor/uos/UOSEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, uosExceptionClass != null ? uosExceptionClass : 
	(uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
			return out;
		} 
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

		out.write_value(result, parameterDtoClass != null ? parameterDtoClass : 
	(parameterDtoClass = loadClass("com.zalvelor.uos.model.ParameterDTO")));
		return out;
	}

	/**
	 * Returns the same String[] shape as the other privilege lookups; a null array from the bean
	 * is written as a null value.
	 */
	private org.omg.CORBA.portable.OutputStream findPrivsByJob(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		int arg0 = in.read_long();

		java.lang.String[] result = null;

		try
		{
			result = target.findPrivsByJob(arg0);
		} catch(com.zalvelor.uos.oaas.exception.OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : 
	(oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		} 
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

		out.write_value(cast_array(result), stringArrayClass != null ? stringArrayClass : 
	(stringArrayClass = loadClass("[Ljava.lang.String;")));
		return out;
	}

	/**
	 * Both ints are read in order, and because they share a type, swapping the reads would pass
	 * the arguments in the wrong positions without any error.
	 */
	private org.omg.CORBA.portable.OutputStream findPrivsByJobs(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		int arg0 = in.read_long();
		int arg1 = in.read_long();

		java.lang.String[] result = null;

		try
		{
			result = target.findPrivsByJobs(arg0,arg1);
		} catch(com.zalvelor.uos.oaas.exception.OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : 
	(oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		} 
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

		out.write_value(cast_array(result), stringArrayClass != null ? stringArrayClass : 
	(stringArrayClass = loadClass("[Ljava.lang.String;")));
		return out;
	}

	/**
	 * As in findPrivsByJobs, both ints are read in the order of the bean method's parameters
	 * before the call.
	 */
	private org.omg.CORBA.portable.OutputStream findPrivsByStaffJob(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		int arg0 = in.read_long();
		int arg1 = in.read_long();

		java.lang.String[] result = null;

		try
		{
			result = target.findPrivsByStaffJob(arg0,arg1);
		} catch(com.zalvelor.uos.oaas.exception.OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : 
	(oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		} 
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

		out.write_value(cast_array(result), stringArrayClass != null ? stringArrayClass : 
	(stringArrayClass = loadClass("[Ljava.lang.String;")));
		return out;
	}

	/**
	 * Takes two int arguments; the result list is written as a value typed as java.util.List.
	 */
	private org.omg.CORBA.portable.OutputStream listAllBtnByJobId(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		int arg0 = in.read_long();
		int arg1 = in.read_long();

		java.util.List result = null;

		try
		{
			result = target.listAllBtnByJobId(arg0,arg1);
		} catch(com.zalvelor.uos.UOSException e) {
			String id = "IDL:com/zalvelor/uos/UOSEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, uosExceptionClass != null ? uosExceptionClass : 
	(uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
			return out;
		} 
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

		// The List is cast straight to Serializable instead of going through cast_array, so a List
		// implementation that is not Serializable fails here, and _invoke reports that as
		// UnknownException.
		out.write_value(( java.io.Serializable )result, listClass != null ? listClass : 
	(listClass = loadClass("java.util.List")));
		return out;
	}

	/**
	 * Reads two String values, the first becoming the first argument; the String[] result goes
	 * back through cast_array.
	 */
	private org.omg.CORBA.portable.OutputStream loginForPrivs(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		java.lang.String arg0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
		java.lang.String arg1 = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

		java.lang.String[] result = null;

		try
		{
			result = target.loginForPrivs(arg0,arg1);
		} catch(com.zalvelor.uos.oaas.exception.OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : 
	(oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		} 
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

		out.write_value(cast_array(result), stringArrayClass != null ? stringArrayClass : 
	(stringArrayClass = loadClass("[Ljava.lang.String;")));
		return out;
	}

	/**
	 * Mirrors loginForPrivs but returns Job[], reusing the jobArrayClass cache that
	 * findJobsByStaff also fills.
	 */
	private org.omg.CORBA.portable.OutputStream longinForJobs(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		java.lang.String arg0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
		java.lang.String arg1 = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

		com.zalvelor.uos.oaas.vo.Job[] result = null;

		try
		{
			result = target.longinForJobs(arg0,arg1);
		} catch(com.zalvelor.uos.oaas.exception.OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : 
	(oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		} 
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

		out.write_value(cast_array(result), jobArrayClass != null ? jobArrayClass : 
	(jobArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Job;")));
		return out;
	}

	/**
	 * Takes a Long and returns an array of StaffOnLineInfoDto, using a cache field separate from
	 * the one for the single DTO class.
	 */
	private org.omg.CORBA.portable.OutputStream queryLogonStaffCount(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		java.lang.Long arg0 = (java.lang.Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));

		com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto[] result = null;

		try
		{
			result = target.queryLogonStaffCount(arg0);
		} catch(com.zalvelor.uos.UOSException e) {
			String id = "IDL:com/zalvelor/uos/UOSEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, uosExceptionClass != null ? uosExceptionClass : 
	(uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
			return out;
		} 
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

		out.write_value(cast_array(result), staffOnLineInfoDtoArrayClass != null ? staffOnLineInfoDtoArrayClass : 
	(staffOnLineInfoDtoArrayClass = loadClass("[Lcom.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto;")));
		return out;
	}

	/**
	 * Takes the same Long argument as queryLogonStaffCount but returns a single
	 * StaffOnLineInfoDto, sharing its class cache with findByLogonKey.
	 */
	private org.omg.CORBA.portable.OutputStream queryStaffOnLineInfo(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		java.lang.Long arg0 = (java.lang.Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));

		com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto result = null;

		try
		{
			result = target.queryStaffOnLineInfo(arg0);
		} catch(com.zalvelor.uos.UOSException e) {
			String id = "IDL:com/zalvelor/uos/UOSEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, uosExceptionClass != null ? uosExceptionClass : 
	(uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
			return out;
		} 
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

		out.write_value(result, staffOnLineInfoDtoClass != null ? staffOnLineInfoDtoClass : 
	(staffOnLineInfoDtoClass = loadClass("com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto")));
		return out;
	}

	/**
	 * A void operation: after a successful call the reply is created empty, so the caller only
	 * learns that the call completed.
	 */
	private org.omg.CORBA.portable.OutputStream setAbnormalByIp(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		java.lang.String arg0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

		try
		{
			target.setAbnormalByIp(arg0);
		} catch(com.zalvelor.uos.UOSException e) {
			String id = "IDL:com/zalvelor/uos/UOSEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, uosExceptionClass != null ? uosExceptionClass : 
	(uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
			return out;
		} 
		org.omg.CORBA.portable.OutputStream out = handler.createReply();

		return out;
	}

	/**
	 * The String[] argument is read as a value of the array class and may arrive null.
	 */
	private org.omg.CORBA.portable.OutputStream setAbnormalByIps(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		java.lang.String[] arg0 = (java.lang.String[])in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));

		try
		{
			target.setAbnormalByIps(arg0);
		} catch(com.zalvelor.uos.UOSException e) {
			String id = "IDL:com/zalvelor/uos/UOSEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, uosExceptionClass != null ? uosExceptionClass : 
	(uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
			return out;
		} 
		org.omg.CORBA.portable.OutputStream out = handler.createReply();

		return out;
	}

	/**
	 * Uses a primitive read for the int and a value read for the Date; the Date may be null.
	 */
	private org.omg.CORBA.portable.OutputStream updateLockedDate(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		int arg0 = in.read_long();
		java.util.Date arg1 = (java.util.Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));

		try
		{
			target.updateLockedDate(arg0,arg1);
		} catch(com.zalvelor.uos.UOSException e) {
			String id = "IDL:com/zalvelor/uos/UOSEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, uosExceptionClass != null ? uosExceptionClass : 
	(uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
			return out;
		} 
		org.omg.CORBA.portable.OutputStream out = handler.createReply();

		return out;
	}

	/**
	 * Both Longs go through read_value, so either one may reach the bean as null.
	 */
	private org.omg.CORBA.portable.OutputStream updateLogonErrNumber(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		java.lang.Long arg0 = (java.lang.Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		java.lang.Long arg1 = (java.lang.Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));

		try
		{
			target.updateLogonErrNumber(arg0,arg1);
		} catch(com.zalvelor.uos.UOSException e) {
			String id = "IDL:com/zalvelor/uos/UOSEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, uosExceptionClass != null ? uosExceptionClass : 
	(uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
			return out;
		} 
		org.omg.CORBA.portable.OutputStream out = handler.createReply();

		return out;
	}

	/**
	 * A void update taking a Long and a Date; UOSException becomes an exception reply, and
	 * otherwise an empty reply is returned.
	 */
	private org.omg.CORBA.portable.OutputStream updateStaffOnLineInfo(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		java.lang.Long arg0 = (java.lang.Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		java.util.Date arg1 = (java.util.Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));

		try
		{
			target.updateStaffOnLineInfo(arg0,arg1);
		} catch(com.zalvelor.uos.UOSException e) {
			String id = "IDL:com/zalvelor/uos/UOSEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, uosExceptionClass != null ? uosExceptionClass : 
	(uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
			return out;
		} 
		org.omg.CORBA.portable.OutputStream out = handler.createReply();

		return out;
	}

	/**
	 * Reads three arguments in parameter order, a Long, a String and a Date, before the single
	 * call.
	 */
	private org.omg.CORBA.portable.OutputStream updateStaffOnLineInfoCRM(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		java.lang.Long arg0 = (java.lang.Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		java.lang.String arg1 = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
		java.util.Date arg2 = (java.util.Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));

		try
		{
			target.updateStaffOnLineInfoCRM(arg0,arg1,arg2);
		} catch(com.zalvelor.uos.UOSException e) {
			String id = "IDL:com/zalvelor/uos/UOSEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, uosExceptionClass != null ? uosExceptionClass : 
	(uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
			return out;
		} 
		org.omg.CORBA.portable.OutputStream out = handler.createReply();

		return out;
	}

	/**
	 * Maps only OAASException, unlike findByUserName, which returns the same Staff type but maps
	 * UOSException.
	 */
	private org.omg.CORBA.portable.OutputStream verifyPassword(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {

		java.lang.String arg0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
		java.lang.String arg1 = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

		com.zalvelor.uos.oaas.vo.Staff result = null;

		try
		{
			result = target.verifyPassword(arg0,arg1);
		} catch(com.zalvelor.uos.oaas.exception.OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : 
	(oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		} 
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();

		out.write_value(result, staffClass != null ? staffClass : 
	(staffClass = loadClass("com.zalvelor.uos.oaas.vo.Staff")));
		return out;
	}

	/**
	 * Java arrays are Serializable, so this cast succeeds for every array result and for null; it
	 * lets array results match write_value's Serializable parameter.
	 */
	private Serializable cast_array(Object obj)
	{
		return (Serializable) obj;
	}

	/**
	 * Resolves a class through Class.forName and turns a missing class into NoClassDefFoundError.
	 * That Error escapes the per-operation catches, and _invoke wraps it.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Lazily filled Class caches shared by all instances; each one stays null until the first
	 * operation that needs it, and nothing clears them afterwards.
	 */
	static Class removeExceptionClass;
	static Class ejbObjectClass;
	static Class stringClass;
	static Class oaasExceptionClass;
	static Class staffClass;
	static Class jobArrayClass;
	static Class stringArrayClass;
	static Class longClass;
	static Class uosExceptionClass;
	static Class staffOnLineInfoDtoArrayClass;
	static Class parameterDtoClass;
	static Class systemLogDtoClass;
	static Class dateClass;
	static Class staffOnLineInfoDtoClass;
	static Class workOrderTranOrgArrayClass;
	static Class listClass;
}
