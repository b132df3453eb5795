/*
 * Serves remote calls for a role manager over IIOP. The ORB hands each request to _invoke with an
 * operation name and an input stream, and _invoke picks a private handler by that name. Each
 * handler reads the arguments, calls the matching method on the target, then writes either a
 * normal reply or an exception reply. setTarget must install the target before requests arrive,
 * and the servant must be bound to an ORB through orb(ORB) or _set_delegate; deactivate undoes
 * that binding. The static Class fields are shared by all instances and filled on first use.
 */
package com.zalvelor.uos.oaas.service.rolemanager.ejb;

import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Role;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Acts both as the CORBA object the ORB dispatches to, through ObjectImpl, and as the RMI-IIOP Tie
 * that forwards each call to the target.
 */
public class _EJSRemoteStatelessRoleManager_bb6bc39d_Tie extends ObjectImpl implements Tie {
	/**
	 * Receives every call and stays null until setTarget runs. A request handled before then
	 * throws NullPointerException inside a handler, which reaches the client as an
	 * UnknownException.
	 */
	private EJSRemoteStatelessRoleManager_bb6bc39d target = null;
	/**
	 * Tracks whether a delegate is attached: _set_delegate sets it, and deactivate treats a
	 * non-null value as the sign that there is something to disconnect.
	 */
	private ORB orb = null;
	/**
	 * Repository ids returned by _ids. The first names the remote business interface, and the rest
	 * name the EJB and container interfaces the object also claims.
	 */
	private static final String _type_ids[] = { "RMI:com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };
	/**
	 * Lazily resolved Class objects used for marshalling. Each stays null until the first handler
	 * that needs it calls loadClass, and later calls on any instance reuse it.
	 */
	static Class removeExceptionClass;
	static Class ejbObjectClass;
	static Class roleClass;
	static Class oaasExceptionClass;
	static Class roleArrayClass;
	static Class stringClass;
	static Class stringArrayClass;
	static Class longClass;

	/**
	 * Replies with the home as a remote object reference rather than a serialized value.
	 */
	private OutputStream _get_EJBHome(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
		EJBHome obj = ((EJSWrapper) target).getEJBHome();
		OutputStream outputstream = responsehandler.createReply();
		Util.writeRemoteObject(outputstream, obj);
		return outputstream;
	}

	/**
	 * A handle may travel as a value or as a reference, so writeAbstractObject lets the stream
	 * choose the encoding.
	 */
	private OutputStream _get_handle(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
		Handle obj = ((EJSWrapper) target).getHandle();
		OutputStream outputstream = responsehandler.createReply();
		Util.writeAbstractObject(outputstream, obj);
		return outputstream;
	}

	/**
	 * The primary key has no fixed type, so it is written as a CORBA any that carries its own type
	 * code.
	 */
	private OutputStream _get_primaryKey(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
		Object obj = ((EJSWrapper) target).getPrimaryKey();
		OutputStream outputstream = responsehandler.createReply();
		Util.writeAny(outputstream, obj);
		return outputstream;
	}

	/**
	 * The ORB uses these ids to answer type queries such as _is_a on this object.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Switches on the name length before comparing strings, so each request runs at most four
	 * equals calls. For example, "update" has length 6 and is compared with remove, create,
	 * update, then delete. Overloaded methods arrive with their argument types appended after
	 * double underscores, which is why findPrivsRoleNotHoldXml appears under three lengths.
	 */
	public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler)
			throws SystemException {
		try {
			// The cast is needed because read_value exists only on the CORBA 2.3 stream type.
			InputStream inputstream1 = (InputStream) inputstream;
			switch (s.length()) {
			case 9:
				if (s.equals("findByKey"))
					return findByKey(inputstream1, responsehandler);
				if (s.equals("findRoles"))
					return findRoles(inputstream1, responsehandler);
				break;

			case 6:
				if (s.equals("remove"))
					return remove(inputstream1, responsehandler);
				if (s.equals("create"))
					return create(inputstream1, responsehandler);
				if (s.equals("update"))
					return update(inputstream1, responsehandler);
				if (s.equals("delete"))
					return delete(inputstream1, responsehandler);
				break;

			case 15:
				if (s.equals("_get_primaryKey"))
					return _get_primaryKey(inputstream1, responsehandler);
				break;

			case 12:
				if (s.equals("findRolesXml"))
					return findRolesXml(inputstream1, responsehandler);
				if (s.equals("findByAreaId"))
					return findByAreaId(inputstream1, responsehandler);
				if (s.equals("_get_EJBHome"))
					return _get_EJBHome(inputstream1, responsehandler);
				break;

			case 11:
				if (s.equals("_get_handle"))
					return _get_handle(inputstream1, responsehandler);
				if (s.equals("isIdentical"))
					return isIdentical(inputstream1, responsehandler);
				if (s.equals("updatePrivs"))
					return updatePrivs(inputstream1, responsehandler);
				if (s.equals("removePrivs"))
					return removePrivs(inputstream1, responsehandler);
				break;

			case 18:
				if (s.equals("findPrivsByRoleXml"))
					return findPrivsByRoleXml(inputstream1, responsehandler);
				break;

			case 29:
				if (s.equals("findPrivsRoleNotHoldXml__long"))
					return findPrivsRoleNotHoldXml__long(inputstream1, responsehandler);
				break;

			case 44:
				if (s.equals("findPrivsRoleNotHoldXml__long__long__boolean"))
					return findPrivsRoleNotHoldXml__long__long__boolean(inputstream1, responsehandler);
				break;

			case 50:
				if (s.equals("findPrivsRoleNotHoldXml__long__long__long__boolean"))
					return findPrivsRoleNotHoldXml__long__long__long__boolean(inputstream1, responsehandler);
				break;
			}
			// Reached when no comparison matches, for example an unknown name of length 9.
			// BAD_OPERATION is a SystemException, so the first catch rethrows it unchanged.
			throw new BAD_OPERATION();
		} catch (SystemException systemexception) {
			throw systemexception;
		} catch (Throwable throwable) {
			// Anything else that escapes a handler is wrapped here, such as a runtime exception
			// from the target or a NoClassDefFoundError from loadClass, so the client still gets a
			// CORBA system exception.
			throw new UnknownException(throwable);
		}
	}

	/**
	 * Every attach and detach passes through here, including the null that deactivate sends, so
	 * orb keeps matching the current delegate.
	 */
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	/**
	 * Giving the value the static type Serializable makes the call resolve to the write_value
	 * overload that takes a value and its Class.
	 */
	private Serializable cast_array(Object obj) {
		return (Serializable) obj;
	}

	/**
	 * Turns a missing class into an Error, so callers need not declare a checked exception;
	 * _invoke then wraps that Error as an UnknownException.
	 */
	static Class loadClass(String s) {
		Class class1;
		try {
			class1 = Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
		return class1;
	}

	private OutputStream create(InputStream in, ResponseHandler handler) throws Throwable {
		// Arguments are read outside the try, so a marshalling failure here never becomes an
		// OAASException reply and goes to the catch blocks in _invoke instead.
		Role role = (Role) in.read_value(roleClass != null ? roleClass : (roleClass = loadClass("com.zalvelor.uos.oaas.vo.Role")));
		try {
			Role obj = target.create(role);
			org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
			outputstream.write_value(obj, roleClass != null ? roleClass : (roleClass = loadClass("com.zalvelor.uos.oaas.vo.Role")));
			return outputstream;
		} catch (OAASException ex) {
			// An exception reply holds the repository id string first and then the exception
			// value. The client reads the id to decide which exception to rebuild, so the two
			// writes must keep this order.
			String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			outputstream.write_string(s);
			outputstream.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return outputstream;
		}
	}

	/**
	 * Does nothing unless a delegate is attached. After one call orb is null, so any further call
	 * does nothing.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * An IDL long is 32 bits, so it is read into a Java int.
	 */
	private OutputStream delete(InputStream in, ResponseHandler handler) throws Throwable {
		int i = in.read_long();
		try {
			target.delete(i);
			// The target method returns nothing, so the normal reply carries no body.
			OutputStream outputstream = handler.createReply();
			return outputstream;
		} catch (OAASException ex) {
			String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputstream1 = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			outputstream1.write_string(s);
			outputstream1.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return outputstream1;
		}
	}

	/**
	 * The area id arrives as a boxed Long value rather than a primitive, so it is read with
	 * read_value against the Long class.
	 */
	private OutputStream findByAreaId(InputStream in, ResponseHandler handler) throws Throwable {
		Long long1 = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		try {
			Role[] out = target.findByAreaId(long1);
			org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
			// The whole Role array is written as one value of the array class, and the client must
			// read it back with that same class.
			outputstream.write_value(cast_array(out), roleArrayClass != null ? roleArrayClass : (roleArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Role;")));
			return outputstream;
		} catch (OAASException ex) {
			String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputstream1 = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			outputstream1.write_string(s);
			outputstream1.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return outputstream1;
		}
	}

	private OutputStream findByKey(InputStream in, ResponseHandler handler) throws Throwable {
		int i = in.read_long();
		try {
			Role obj = target.findByKey(i);
			org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
			outputstream.write_value(obj, roleClass != null ? roleClass : (roleClass = loadClass("com.zalvelor.uos.oaas.vo.Role")));
			return outputstream;
		} catch (OAASException ex) {
			String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			outputstream.write_string(s);
			outputstream.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return outputstream;
		}
	}

	/**
	 * Writes the XML result as a java.lang.String value rather than as a plain IDL string.
	 */
	private OutputStream findPrivsByRoleXml(InputStream in, ResponseHandler handler) throws Throwable {
		int i = in.read_long();
		try {
			String out = target.findPrivsByRoleXml(i);
			org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
			outputstream.write_value(out, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			return outputstream;
		} catch (OAASException ex) {
			String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputstream1 = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			outputstream1.write_string(s);
			outputstream1.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return outputstream1;
		}
	}

	private OutputStream findPrivsRoleNotHoldXml__long(InputStream in, ResponseHandler handler) throws Throwable {
		int i = in.read_long();
		try {
			String s1 = target.findPrivsRoleNotHoldXml(i);
			org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
			outputstream.write_value(s1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			return outputstream;
		} catch (OAASException ex) {
			String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputstream1 = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			outputstream1.write_string(s);
			outputstream1.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return outputstream1;
		}
	}

	/**
	 * Reads two ints and then a boolean. The stream carries no field names, so the client must
	 * write them in exactly this order.
	 */
	private OutputStream findPrivsRoleNotHoldXml__long__long__boolean(InputStream in, ResponseHandler handler) throws Throwable {
		int i = in.read_long();
		int j = in.read_long();
		boolean flag = in.read_boolean();
        try {
            String out = target.findPrivsRoleNotHoldXml(i, j, flag);
			org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
            outputstream.write_value(out, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			return outputstream;
        } catch (OAASException ex) {
			String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			outputstream.write_string(s);
			outputstream.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return outputstream;
		}
	}

	/**
	 * Works like the two-int overload, with a third int read before the boolean.
	 */
	private OutputStream findPrivsRoleNotHoldXml__long__long__long__boolean(InputStream in, ResponseHandler handler) throws Throwable {
		int i = in.read_long();
		int j = in.read_long();
		int k = in.read_long();
		boolean flag = in.read_boolean();
        try {
            String out = target.findPrivsRoleNotHoldXml(i, j, k, flag);
			org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
            outputstream.write_value(out, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			return outputstream;
        } catch (OAASException ex) {
			String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			outputstream.write_string(s);
			outputstream.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return outputstream;
		}
	}

	/**
	 * Takes no arguments, so the input stream is left unread.
	 */
	private OutputStream findRoles(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
		try {
			Role out[] = target.findRoles();
			org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
			outputstream.write_value(cast_array(out), roleArrayClass != null ? roleArrayClass : (roleArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Role;")));
			return outputstream;
		} catch (OAASException ex) {
			String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputstream1 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
			outputstream1.write_string(s);
			outputstream1.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return outputstream1;
		}
	}

	/**
	 * Works like findRoles, except the target answers with one XML String.
	 */
	private OutputStream findRolesXml(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
		try {
			String s1 = target.findRolesXml();
			org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
			outputstream.write_value(s1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			return outputstream;
		} catch (OAASException ex) {
			String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputstream1 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
			outputstream1.write_string(s);
			outputstream1.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return outputstream1;
		}
	}

	/**
	 * Hands the ORB support code the object that the handlers forward to; it is null until
	 * setTarget runs.
	 */
	public Remote getTarget() {
		return target;
	}

	/**
	 * Reads the peer reference as an EJBObject and replies with the container's comparison result
	 * as a single boolean.
	 */
	private OutputStream isIdentical(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
		EJBObject ejbobject = (EJBObject) inputstream.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		boolean flag = ((EJSWrapper) target).isIdentical(ejbobject);
		OutputStream outputstream = responsehandler.createReply();
		outputstream.write_boolean(flag);
		return outputstream;
	}

	/**
	 * Reads the ORB from the current delegate on each call, not from the cached field.
	 */
	public ORB orb() {
		return _orb();
	}

	/**
	 * Connecting gives this servant a delegate from the given ORB, and that goes through
	 * _set_delegate, which fills the orb field.
	 */
	public void orb(ORB orb1) {
		orb1.connect(this);
	}

	/**
	 * This handler, like the getEJBHome, getHandle, getPrimaryKey and isIdentical handlers, calls
	 * the target through the container's EJSWrapper type; the business handlers call the target
	 * directly.
	 */
	private OutputStream remove(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
		try {
			((EJSWrapper) target).remove();
			OutputStream outputstream = responsehandler.createReply();
			return outputstream;
		} catch (RemoveException removeexception) {
			// RemoveException is the only checked error this operation maps, and it gets its own
			// repository id so the client can rebuild the right type.
			String s = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputstream1 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
			outputstream1.write_string(s);
			outputstream1.write_value(removeexception, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return outputstream1;
		}
	}

	/**
	 * Reads a role key and then a String array; the array arrives as one value.
	 */
	private OutputStream removePrivs(InputStream in, ResponseHandler handler) throws Throwable {
		int i = in.read_long();
		String as[] = (String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
		try {
			target.removePrivs(i, as);
			OutputStream outputstream = handler.createReply();
			return outputstream;
		} catch (OAASException ex) {
			String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputstream1 = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			outputstream1.write_string(s);
			outputstream1.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return outputstream1;
		}
	}

	/**
	 * Throws ClassCastException for any other Remote type, because the handlers call that type's
	 * business methods directly.
	 */
	public void setTarget(Remote remote) {
		target = (EJSRemoteStatelessRoleManager_bb6bc39d) remote;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Replies with an empty body when the call succeeds; only an OAASException produces reply
	 * content.
	 */
	private OutputStream update(InputStream in, ResponseHandler handler) throws Throwable {
		Role role = (Role) in.read_value(roleClass != null ? roleClass : (roleClass = loadClass("com.zalvelor.uos.oaas.vo.Role")));
		try {
			target.update(role);
			OutputStream outputstream = handler.createReply();
			return outputstream;
		} catch (OAASException ex) {
			String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputstream1 = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			outputstream1.write_string(s);
			outputstream1.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return outputstream1;
		}
	}

	/**
	 * Reads its arguments in the same order as removePrivs, key first and then the String array.
	 */
	private OutputStream updatePrivs(InputStream in, ResponseHandler handler) throws Throwable {
		int i = in.read_long();
		String as[] = (String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
		try {
			target.updatePrivs(i, as);
			OutputStream outputstream = handler.createReply();
			return outputstream;
		} catch (OAASException ex) {
			String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream outputstream1 = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			outputstream1.write_string(s);
			outputstream1.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return outputstream1;
		}
	}
}
