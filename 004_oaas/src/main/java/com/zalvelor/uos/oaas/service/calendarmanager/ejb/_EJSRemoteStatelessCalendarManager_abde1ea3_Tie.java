/*
 * Receives IIOP requests for a remote calendar-management bean, turns each one into a Java call on
 * a target object, and writes back either the result or a declared exception as the reply. _invoke
 * picks a handler from the operation name. Each private handler reads its arguments from the
 * request stream in order, calls the target, and fills a reply stream it gets from the
 * ResponseHandler. setTarget must run before any request arrives, and the object can only be
 * reached once an ORB connects it. The Class objects used for marshalling are looked up lazily and
 * cached in static fields shared by all instances.
 */
package com.zalvelor.uos.oaas.service.calendarmanager.ejb;

import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Calendar;
import com.zalvelor.uos.oaas.vo.CalendarRule;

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
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Server-side tie that holds one target and forwards each remote operation to it by name.
 */
public class _EJSRemoteStatelessCalendarManager_abde1ea3_Tie extends
		ObjectImpl implements
		Tie {

	/**
	 * Set only through setTarget, and every handler calls it. The EJB-object operations cast it to
	 * EJSWrapper, so the assigned object must also be such a wrapper.
	 */
	private EJSRemoteStatelessCalendarManager_abde1ea3 target = null;
	/**
	 * Cached by _set_delegate when a delegate is attached and cleared when it is detached.
	 * deactivate checks it to tell whether this object is still connected.
	 */
	private ORB orb = null;
	/**
	 * Repository ids returned by _ids, which ObjectImpl uses for type checks such as is_a. The
	 * first names the remote business interface and the rest name interfaces this object also
	 * claims to support.
	 */
	private static final String _type_ids[] = { "RMI:com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * Handles the EJBHome attribute read. It takes no arguments from the stream and writes the
	 * home as a remote object reference, so the client receives a reference rather than a copy.
	 */
	private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in,
		ResponseHandler handler)
		throws Throwable {
		EJBHome retVal = ((EJSWrapper) target).getEJBHome();
		OutputStream out = handler.createReply();
		Util.writeRemoteObject(out, retVal);
		return out;
	}

	/**
	 * writeAbstractObject sends the handle as a reference if it is a remote object and as a
	 * serialized value otherwise.
	 */
	private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in,
		ResponseHandler handler)
		throws Throwable {
		Handle retVal = ((EJSWrapper) target).getHandle();
		OutputStream out = handler.createReply();
		Util.writeAbstractObject(out, retVal);
		return out;
	}

	/**
	 * The key is written as a CORBA any because its static type is only Object. Any Throwable from
	 * the wrapper propagates to _invoke.
	 */
	private OutputStream _get_primaryKey(
		org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler)
		throws Throwable {
		Object retVal = ((EJSWrapper) target).getPrimaryKey();
		OutputStream out = handler.createReply();
		Util.writeAny(out, retVal);
		return out;
	}

	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Dispatches first on the length of the operation name and then on exact equality, so only a
	 * few string compares run per call. For example, "findByKey" has length 9 and goes straight to
	 * its case. Any name that matches nothing, including an unknown name of a known length, falls
	 * out of the switch to BAD_OPERATION. Any other non-system Throwable, such as a runtime error
	 * from the target, is wrapped in UnknownException.
	 */
	public OutputStream _invoke(String opName,
		org.omg.CORBA.portable.InputStream in, ResponseHandler handler)
		throws SystemException {

		try {
			// The handlers need read_value, which exists only on the CORBA 2.3 stream type, so the
			// cast assumes the ORB supplies that subtype.
			org.omg.CORBA_2_3.portable.InputStream in_local = (org.omg.CORBA_2_3.portable.InputStream) in;
			switch (opName.length()) {

			case 6:
				if (opName.equals("remove")) {
					return remove(in_local, handler);
				} else if (opName.equals("create")) {
					return create(in_local, handler);
				} else if (opName.equals("update")) {
					return update(in_local, handler);
				} else if (opName.equals("delete")) {
					return delete(in_local, handler);
				}
				break;

			case 9:
				if (opName.equals("findByKey")) {
					return findByKey(in_local, handler);
				}
				break;

			case 10:
				if (opName.equals("createRule")) {
					return createRule(in_local, handler);
				} else if (opName.equals("updateRule")) {
					return updateRule(in_local, handler);
				} else if (opName.equals("deleteRule")) {
					return deleteRule(in_local, handler);
				}
				break;

			case 11:
				if (opName.equals("_get_handle")) {
					return _get_handle(in_local, handler);
				} else if (opName.equals("isIdentical")) {
					return isIdentical(in_local, handler);
				}
				break;

			case 12:
				if (opName.equals("_get_EJBHome")) {
					return _get_EJBHome(in_local, handler);
				}
				break;

			case 13:
				if (opName.equals("findCalendars")) {
					return findCalendars(in_local, handler);
				} else if (opName.equals("findRuleByKey")) {
					return findRuleByKey(in_local, handler);
				}
				break;

			case 15:
				if (opName.equals("_get_primaryKey")) {
					return _get_primaryKey(in_local, handler);
				}
				break;

			case 16:
				if (opName.equals("findCalendarsXml")) {
					return findCalendarsXml(in_local, handler);
				}
				break;
			case 19:
				if (opName.equals("isExistCalendarName")) {
					return isExistCalendarName(in_local, handler);
				}
				break;
			case 24:
				if (opName.equals("findRulesByCalendarIdXml")) {
					return findRulesByCalendarIdXml(in_local, handler);
				}
				break;

			}

			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}

	}

	/**
	 * Keeps orb in step with the delegate. Attaching one caches the ORB from it, and passing null
	 * clears it, which is how deactivate marks this object as disconnected.
	 */
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null) {
			this.orb = _orb();
		} else {
			this.orb = null;
		}
	}

	/**
	 * Lets an array result be passed to write_value as a Serializable. Every Java array type
	 * implements Serializable, so casting the Calendar[] result cannot fail.
	 */
	private Serializable cast_array(Object obj) {
		return (Serializable) obj;
	}

	/**
	 * Resolves a class by name for the lazy caches. A missing class becomes NoClassDefFoundError,
	 * an Error, so it skips the checked-exception branches and reaches the client as an
	 * UnknownException from _invoke.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Acts only while connected. disconnect stops the ORB routing requests here, and clearing the
	 * delegate resets orb to null, so a second call does nothing.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Reads one Calendar value, calls the target, and replies with the returned Calendar. An
	 * OAASException becomes a user-exception reply: the repository id string first, then the
	 * exception as a value, which is the layout CORBA uses for user exceptions. Other exceptions
	 * escape to _invoke.
	 */
	private OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
		Calendar rv;
		// calendarClass is filled on first use here and then reused by every later call in any
		// handler that marshals a Calendar.
		Calendar calendar = (Calendar) in.read_value((calendarClass != null ? calendarClass : (calendarClass = loadClass("com.zalvelor.uos.oaas.vo.Calendar"))));
		try {
			rv = target.create(calendar);
		} catch (OAASException e) {
			// Every OAASException path in this class writes this same id, so a change here has to
			// be made in all of them to stay consistent for clients.
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(rv, (calendarClass != null ? calendarClass : (calendarClass = loadClass("com.zalvelor.uos.oaas.vo.Calendar"))));
		return out;
	}

	/**
	 * Same flow as create, with CalendarRule as both the argument type and the result type.
	 */
	private OutputStream createRule(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
		CalendarRule rv;
		CalendarRule rule = (CalendarRule) in.read_value((calendarRuleClass != null ? calendarRuleClass : (calendarRuleClass = loadClass("com.zalvelor.uos.oaas.vo.CalendarRule"))));
		try {
			rv = target.createRule(rule);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(rv, (calendarRuleClass != null ? calendarRuleClass : (calendarRuleClass = loadClass("com.zalvelor.uos.oaas.vo.CalendarRule"))));
		return out;
	}

	/**
	 * The id is read as a boxed Long value, so a null id can arrive and is passed to the target as
	 * is. For this void operation, success is an empty normal reply from createReply.
	 */
	private OutputStream delete(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
		Long calendarId = (Long) in.read_value((longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))));
		try {
			target.delete(calendarId);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * Same flow as delete, applied to a rule id.
	 */
	private OutputStream deleteRule(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
		Long ruleId = (Long) in.read_value((longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))));
		try {
			target.deleteRule(ruleId);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * The result is written as a value, so a null Calendar from the target goes back as a null
	 * value.
	 */
	private OutputStream findByKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
		Calendar rv;
		Long calendarId = (Long) in.read_value((longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))));
		try {
			rv = target.findByKey(calendarId);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(rv, (calendarClass != null ? calendarClass : (calendarClass = loadClass("com.zalvelor.uos.oaas.vo.Calendar"))));
		return out;
	}

	/**
	 * Takes no arguments, so nothing is read from in. The whole array is written as one value of
	 * the Calendar[] class.
	 */
	private OutputStream findCalendars(
		org.omg.CORBA_2_3.portable.InputStream in,
		ResponseHandler handler)
		throws Throwable {
		Calendar[] rv;
		try {
			rv = target.findCalendars();
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		// Class.forName needs the JVM descriptor form, "[L...;", to name an array class.
		out.write_value(
			cast_array(rv),
			(calendarArrayClass != null ? calendarArrayClass : (calendarArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Calendar;"))));
		return out;
	}

	/**
	 * Takes no arguments and returns the XML text as a String value through write_value rather
	 * than write_string, so a null result can be marshalled.
	 */
	private OutputStream findCalendarsXml(
		org.omg.CORBA_2_3.portable.InputStream in,
		ResponseHandler handler)
		throws Throwable {
		String rv;
		try {
			rv = target.findCalendarsXml();
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(rv, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
		return out;
	}

	/**
	 * Same flow as findByKey, but reads a rule id and returns a CalendarRule value.
	 */
	private OutputStream findRuleByKey(
		org.omg.CORBA_2_3.portable.InputStream in,
		ResponseHandler handler)
		throws Throwable {
		CalendarRule rv;
		Long ruleId = (Long) in.read_value((longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))));
		try {
			rv = target.findRuleByKey(ruleId);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(rv, (calendarRuleClass != null ? calendarRuleClass : (calendarRuleClass = loadClass("com.zalvelor.uos.oaas.vo.CalendarRule"))));
		return out;
	}

	/**
	 * Reads a calendar id and returns the target's String result as a value, as in
	 * findCalendarsXml.
	 */
	private OutputStream findRulesByCalendarIdXml(
		org.omg.CORBA_2_3.portable.InputStream in,
		ResponseHandler handler)
		throws Throwable {
		String rv;
		Long calendarId = (Long) in.read_value((longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))));
		try {
			rv = target.findRulesByCalendarIdXml(calendarId);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(rv, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
		return out;
	}

	/**
	 * Required by Tie. It returns the ORB from the current delegate on each call and does not read
	 * the cached orb field.
	 */
	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	/**
	 * Connecting through the ORB gives this object a delegate, which in turn fills the orb field
	 * through _set_delegate.
	 */
	public void orb(org.omg.CORBA.ORB oo) {
		oo.connect(this);
	}

	/**
	 * Returns the object set by setTarget, or null if none has been set.
	 */
	public Remote getTarget() {
		return target;
	}

	/**
	 * Arguments are read in declaration order, name then id, which must match the order the client
	 * writes them. The boolean result is written as a primitive with write_boolean, not as a
	 * value.
	 */
	private OutputStream isExistCalendarName(
		org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler)
		throws Throwable {
		boolean rv;
		String calendarName = (String) in.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
		Long calendarId = (Long) in.read_value((longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))));
		try {
			rv = target.isExistCalendarName(calendarName, calendarId);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
			return out;
		}
		OutputStream out = handler.createReply();
		out.write_boolean(rv);
		return out;
	}

	/**
	 * The argument arrives as an object reference, read with read_Object and cast to EJBObject,
	 * and the comparison is left to the wrapper. No checked exception is handled, so there is no
	 * exception-reply branch.
	 */
	private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in,
		ResponseHandler handler)
		throws Throwable {
		boolean identical;
		EJBObject ejbObject = (EJBObject) in.read_Object((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
		identical = ((EJSWrapper) target).isIdentical(ejbObject);
		OutputStream out = handler.createReply();
		out.write_boolean(identical);
		return out;
	}

	/**
	 * Only RemoveException gets a user-exception reply, with its own repository id and class. Any
	 * other failure goes to _invoke.
	 */
	private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in,
		ResponseHandler handler)
		throws Throwable {
		try {
			((EJSWrapper) target).remove();
		} catch (RemoveException e) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * The cast fixes the target type, so passing any other Remote fails here with
	 * ClassCastException rather than on the first request.
	 */
	public void setTarget(Remote target) {
		this.target = (EJSRemoteStatelessCalendarManager_abde1ea3) target;
	}

	/**
	 * Under the Tie contract, the CORBA object that stands for the target is this tie itself.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Reads one Calendar value, passes it to the target, and replies with an empty normal reply on
	 * success.
	 */
	private OutputStream update(org.omg.CORBA_2_3.portable.InputStream in,
		ResponseHandler handler)
		throws Throwable {
		Calendar calendar = (Calendar) in.read_value((calendarClass != null ? calendarClass : (calendarClass = loadClass("com.zalvelor.uos.oaas.vo.Calendar"))));
		try {
			target.update(calendar);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * Same flow as update, with a CalendarRule argument.
	 */
	private OutputStream updateRule(org.omg.CORBA_2_3.portable.InputStream in,
		ResponseHandler handler)
		throws Throwable {
		CalendarRule rule = (CalendarRule) in.read_value((calendarRuleClass != null ? calendarRuleClass : (calendarRuleClass = loadClass("com.zalvelor.uos.oaas.vo.CalendarRule"))));
		try {
			target.updateRule(rule);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e, (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * Lazily filled class caches shared by all instances and all handlers. A null entry only means
	 * the class has not been looked up yet.
	 */
	static Class removeExceptionClass;
	static Class ejbObjectClass;
	static Class calendarClass;
	static Class oaasExceptionClass;
	static Class longClass;
	static Class calendarArrayClass;
	static Class stringClass;
	static Class calendarRuleClass;
}
