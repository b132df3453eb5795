/*
 * Takes remote calls that arrive over the ORB, forwards each one to the wrapper object held in
 * target, and writes the result or a declared exception back on the reply stream. The ORB passes
 * an operation name to _invoke. _invoke picks a private handler by the name's hash and then its
 * exact text. The handler reads the arguments from the request stream in the caller's order, calls
 * the matching method on target, and marshals the return value. A checked OAASException or
 * RemoveException becomes an exception reply that starts with a repository id; any other failure
 * leaves _invoke as a CORBA system exception. setTarget must run before requests arrive, and the
 * static Class fields are filled lazily and shared by all handlers and all instances.
 */
package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.JobPrivilege;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBHome;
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
 * Servant placed between the ORB and target. It extends ObjectImpl so the ORB can hold it as a
 * CORBA object, and it implements Tie so setTarget, getTarget, orb and deactivate can attach it to
 * a wrapper and connect it to or disconnect it from an ORB.
 */
public class _EJSRemoteStatelessJobPrivilegeManager_431f4d16_Tie extends ObjectImpl implements Tie {
	/**
	 * Wrapper that every handler calls, both business methods and the EJSWrapper methods. It is
	 * null until setTarget runs; a request served while it is null fails with NullPointerException
	 * inside the handler, and _invoke reports that as UnknownException.
	 */
	private EJSRemoteStatelessJobPrivilegeManager_431f4d16 target = null;
	/**
	 * ORB cached from the delegate by _set_delegate. It is non-null only while a delegate is
	 * attached, and deactivate uses it to disconnect this servant.
	 */
	private ORB orb = null;
	/**
	 * Repository ids this object reports through _ids: the remote business interface first, then
	 * EJBObject, then the two container interfaces. A client checking whether the reference
	 * supports a type compares against this list, so a type missing here cannot be narrowed to on
	 * the client side.
	 */
	private static final String[] _type_ids = { "RMI:com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", };
	/**
	 * Class objects that read_value, write_value and read_Object need. Each is looked up by name
	 * through classForName the first time a handler needs it and stored for later calls; a null
	 * field only means that type has not been used yet.
	 */
	static Class removeExceptionClass;
	static Class ejbObjectClass;
	static Class stringArrayClass;
	static Class oaasExceptionClass;
	static Class stringClass;
	static Class jobPrivilegeArrayClass;
	static Class longClass;

	/**
	 * Serves the remote read of the EJBHome attribute. No arguments are read. The home comes from
	 * target cast to EJSWrapper and is written as an object reference, so the client receives a
	 * reference to the home rather than a serialized copy.
	 */
	private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable {
		EJBHome result = ((EJSWrapper) target).getEJBHome();
		org.omg.CORBA.portable.OutputStream out = reply.createReply();
		Util.writeRemoteObject(out, result);
		return out;
	}

	/**
	 * Serves the handle attribute. writeAbstractObject lets the Handle go out either as an object
	 * reference or as a value, depending on what the returned object is. The input stream is
	 * unused because the attribute takes no arguments.
	 */
	private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable {
		Handle result = ((EJSWrapper) target).getHandle();
		org.omg.CORBA.portable.OutputStream out = reply.createReply();
		Util.writeAbstractObject(out, result);
		return out;
	}

	/**
	 * Writes the primary key as a CORBA any, because its static type is only Object and the any
	 * carries its own type code. An exception from getPrimaryKey is not caught here and leaves
	 * through _invoke.
	 */
	private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable {
		Object result = ((EJSWrapper) target).getPrimaryKey();
		org.omg.CORBA.portable.OutputStream out = reply.createReply();
		Util.writeAny(out, result);
		return out;
	}

	/**
	 * Returns the static array itself rather than a copy, so every instance reports the same list
	 * in the same order.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Handles one request. The switch key is method.hashCode(), and each case repeats the test
	 * with equals because distinct strings can share a hash code; a name that only collides
	 * therefore reaches break instead of the wrong handler. Overloads of one Java method arrive
	 * under distinct names with their parameter types appended, for example
	 * findPrivsJobNotHoldXml__long__long for the two-int form. Methods that are not overloaded,
	 * such as findAbilityByJobXml, keep their plain name.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws org.omg.CORBA.SystemException {
		try {
			// The cast to the CORBA 2.3 input stream is required because read_value with a Class
			// argument only exists there, and the handlers use it for String, Long and array
			// arguments.
			InputStream in = (InputStream) _in;
			// Example: the text remove reaches case -934610812, passes the equals check, and runs
			// the private remove handler. A different name with that same hash would fail equals
			// and fall to BAD_OPERATION.
			switch (method.hashCode()) {
			case -2140520017:
				if (method.equals("findPrivsJobNotHoldXml__long__long"))
					return findPrivsJobNotHoldXml__long__long(in, reply);
				else
					break;

			case -2124264366:
				if (method.equals("findRolesJobNotHoldXml__long__long__boolean"))
					return findRolesJobNotHoldXml__long__long__boolean(in, reply);
				else
					break;

			case -2115546864:
				if (method.equals("findPrivsByJobXml__long__boolean"))
					return findPrivsByJobXml__long__boolean(in, reply);
				else
					break;

			case -1946589253:
				if (method.equals("findRolesByJobXml__long__long__boolean"))
					return findRolesByJobXml__long__long__boolean(in, reply);
				else
					break;

			case -1945090605:
				if (method.equals("findAbilitysByJobXml"))
					return findAbilitysByJobXml(in, reply);
				else
					break;

			case -1942316421:
				if (method.equals("findJobsByRoleXml"))
					return findJobsByRoleXml(in, reply);
				else
					break;

			case -1909511014:
				if (method.equals("findRolesJobNotHoldXml__long__long__long__long__boolean"))
					return findRolesJobNotHoldXml__long__long__long__long__boolean(in, reply);
				else
					break;

			case -1869383815:
				if (method.equals("findPrivsJobNotHoldXml__long__long__boolean"))
					return findPrivsJobNotHoldXml__long__long__boolean(in, reply);
				else
					break;

			case -1827957795:
				if (method.equals("findPrivsJobNotHoldXml__long__long__long__boolean"))
					return findPrivsJobNotHoldXml__long__long__long__boolean(in, reply);
				else
					break;

			case -1698273064:
				if (method.equals("findRolesJobNotHoldInAreaXml__long__long__long__java_lang_Long__boolean"))
					return findRolesJobNotHoldInAreaXml__long__long__long__java_lang_Long__boolean(in, reply);
				else
					break;

			case -1684262380:
				if (method.equals("findRolesJobNotHoldInAreaXml__long__long__java_lang_Long"))
					return findRolesJobNotHoldInAreaXml__long__long__java_lang_Long(in, reply);
				else
					break;

			case -1602887219:
				if (method.equals("findAllPrivsByJobXml"))
					return findAllPrivsByJobXml(in, reply);
				else
					break;

			// Names starting with _get_ are attribute reads of the EJBObject interface. They are
			// served by the three helpers at the top of the class rather than by the business
			// methods of target.
			case -1550521068:
				if (method.equals("_get_EJBHome"))
					return _get_EJBHome(in, reply);
				else
					break;

			case -1542473320:
				if (method.equals("findPrivsByStaffJobXml"))
					return findPrivsByStaffJobXml(in, reply);
				else
					break;

			case -1379983646:
				if (method.equals("findRolesJobNotHoldXmlnew"))
					return findRolesJobNotHoldXmlnew(in, reply);
				else
					break;

			case -1315724810:
				if (method.equals("findRolesJobNotHoldXml__long__long__long__boolean"))
					return findRolesJobNotHoldXml__long__long__long__boolean(in, reply);
				else
					break;

			case -1276259007:
				if (method.equals("findPrivsJobNotHoldXml__long__long__long__long__boolean"))
					return findPrivsJobNotHoldXml__long__long__long__long__boolean(in, reply);
				else
					break;

			case -1233978547:
				if (method.equals("findButtonPrivsByJob"))
					return findButtonPrivsByJob(in, reply);
				else
					break;

			case -1215747916:
				if (method.equals("findRolesJobNotHoldInAreaXml__long__long__java_lang_Long__boolean"))
					return findRolesJobNotHoldInAreaXml__long__long__java_lang_Long__boolean(in, reply);
				else
					break;

			case -1162916456:
				if (method.equals("findAbilitysJobNotHoldXml__long__long"))
					return findAbilitysJobNotHoldXml__long__long(in, reply);
				else
					break;

			case -1036699059:
				if (method.equals("updateStaffPrivs"))
					return updateStaffPrivs(in, reply);
				else
					break;

			case -1035026470:
				if (method.equals("findPrivsStaffNotHoldXml__long__long__long__boolean"))
					return findPrivsStaffNotHoldXml__long__long__long__boolean(in, reply);
				else
					break;

			case -1034939034:
				if (method.equals("updateStaffRoles"))
					return updateStaffRoles(in, reply);
				else
					break;

			case -1011244123:
				if (method.equals("_get_primaryKey"))
					return _get_primaryKey(in, reply);
				else
					break;

			// remove, isIdentical and the three _get_ cases call EJSWrapper methods on target, not
			// methods of the business interface, so they depend on target also being an
			// EJSWrapper.
			case -934610812:
				if (method.equals("remove"))
					return remove(in, reply);
				else
					break;

			case -846739082:
				if (method.equals("findPrivsStaffNotHoldXml__long"))
					return findPrivsStaffNotHoldXml__long(in, reply);
				else
					break;

			case -758793776:
				if (method.equals("updateJobPrivs"))
					return updateJobPrivs(in, reply);
				else
					break;

			case -757033751:
				if (method.equals("updateJobRoles"))
					return updateJobRoles(in, reply);
				else
					break;

			case -690312542:
				if (method.equals("findAbilityByJobXml"))
					return findAbilityByJobXml(in, reply);
				else
					break;

			case -557501000:
				if (method.equals("findRolesJobNotHoldInAreaXml__long__java_lang_Long"))
					return findRolesJobNotHoldInAreaXml__long__java_lang_Long(in, reply);
				else
					break;

			case -396792033:
				if (method.equals("findRolesByStaffJobXml"))
					return findRolesByStaffJobXml(in, reply);
				else
					break;

			case -266103351:
				if (method.equals("findPrivsJobNotHoldXmlnew"))
					return findPrivsJobNotHoldXmlnew(in, reply);
				else
					break;

			case -177211526:
				if (method.equals("findMenuPrivsByJob"))
					return findMenuPrivsByJob(in, reply);
				else
					break;

			case -169014825:
				if (method.equals("findRolesByJobXml__long__boolean"))
					return findRolesByJobXml__long__boolean(in, reply);
				else
					break;

			case -160799931:
				if (method.equals("findStaffsByPrivXml"))
					return findStaffsByPrivXml(in, reply);
				else
					break;

			case -101036582:
				if (method.equals("findRolesJobNotHoldXml__long"))
					return findRolesJobNotHoldXml__long(in, reply);
				else
					break;

			case -81023438:
				if (method.equals("findRolesByStaffXml"))
					return findRolesByStaffXml(in, reply);
				else
					break;

			case -30193004:
				if (method.equals("findPrivsByJobXml__long__long"))
					return findPrivsByJobXml__long__long(in, reply);
				else
					break;

			case 8450193:
				if (method.equals("findPrivsByStaffXml__long__long"))
					return findPrivsByStaffXml__long__long(in, reply);
				else
					break;

			case 85960655:
				if (method.equals("findRolesStaffNotHoldXml__long__long__boolean"))
					return findRolesStaffNotHoldXml__long__long__boolean(in, reply);
				else
					break;

			case 154003480:
				if (method.equals("removeJobAbilitysBatch"))
					return removeJobAbilitysBatch(in, reply);
				else
					break;

			case 158697532:
				if (method.equals("findAbilitysJobNotHoldXml__long"))
					return findAbilitysJobNotHoldXml__long(in, reply);
				else
					break;

			case 165995702:
				if (method.equals("findRolesJobNotHoldXml__long__long"))
					return findRolesJobNotHoldXml__long__long(in, reply);
				else
					break;

			case 213034294:
				if (method.equals("findPrivsStaffNotHoldXml__long__long__boolean"))
					return findPrivsStaffNotHoldXml__long__long__boolean(in, reply);
				else
					break;

			case 466678614:
				if (method.equals("insertStaffRoles"))
					return insertStaffRoles(in, reply);
				else
					break;

			case 589502867:
				if (method.equals("findPrivsJobNotHoldXml__long"))
					return findPrivsJobNotHoldXml__long(in, reply);
				else
					break;

			case 654891074:
				if (method.equals("removeJobAbilitys"))
					return removeJobAbilitys(in, reply);
				else
					break;

			case 661266850:
				if (method.equals("findJobsByPrivXml"))
					return findJobsByPrivXml(in, reply);
				else
					break;

			case 1071550091:
				if (method.equals("removeJobPrivs"))
					return removeJobPrivs(in, reply);
				else
					break;

			case 1073310116:
				if (method.equals("removeJobRoles"))
					return removeJobRoles(in, reply);
				else
					break;

			case 1162732791:
				if (method.equals("findAllRolePrivsByJobXml"))
					return findAllRolePrivsByJobXml(in, reply);
				else
					break;

			case 1240070763:
				if (method.equals("findRolesByJobXmlNew"))
					return findRolesByJobXmlNew(in, reply);
				else
					break;

			case 1264756395:
				if (method.equals("isIdentical"))
					return isIdentical(in, reply);
				else
					break;

			case 1264781309:
				if (method.equals("findRolesStaffNotHoldXml__long"))
					return findRolesStaffNotHoldXml__long(in, reply);
				else
					break;

			case 1266470420:
				if (method.equals("findRolesJobNotHoldInAreaXmlnew"))
					return findRolesJobNotHoldInAreaXmlnew(in, reply);
				else
					break;

			case 1282133064:
				if (method.equals("removeStaffPrivs"))
					return removeStaffPrivs(in, reply);
				else
					break;

			case 1283893089:
				if (method.equals("removeStaffRoles"))
					return removeStaffRoles(in, reply);
				else
					break;

			case 1398973662:
				if (method.equals("findPrivsByStaff"))
					return findPrivsByStaff(in, reply);
				else
					break;

			case 1530584094:
				if (method.equals("findStaffsByRoleXml"))
					return findStaffsByRoleXml(in, reply);
				else
					break;

			case 1534328316:
				if (method.equals("findRolesJobNotHoldInAreaXml__long__long__long__long__java_lang_Long__boolean"))
					return findRolesJobNotHoldInAreaXml__long__long__long__long__java_lang_Long__boolean(in, reply);
				else
					break;

			case 1594600371:
				if (method.equals("findRolesStaffNotHoldXml__long__long__long__boolean"))
					return findRolesStaffNotHoldXml__long__long__long__boolean(in, reply);
				else
					break;

			case 1716715676:
				if (method.equals("findPrivByStaffId"))
					return findPrivByStaffId(in, reply);
				else
					break;

			case 1779898869:
				if (method.equals("findPrivsByStaffXml__long"))
					return findPrivsByStaffXml__long(in, reply);
				else
					break;

			case 1785539293:
				if (method.equals("updateJobAbilitys"))
					return updateJobAbilitys(in, reply);
				else
					break;

			case 1944413392:
				if (method.equals("_get_handle"))
					return _get_handle(in, reply);
				else
					break;

			// Names with no case of their own, and names whose hash matched but whose text did
			// not, leave the switch here.
			default:
				break;
			}
			// BAD_OPERATION is itself a SystemException, so the first catch below rethrows it
			// unchanged and the client sees an unknown-operation error.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			// System exceptions, including those the ORB raises while a handler reads its
			// arguments, pass through as they are, keeping their own minor code and completion
			// status.
			throw ex;
		} catch (Throwable ex) {
			// Any other Throwable, such as a RuntimeException from target or the
			// NoClassDefFoundError produced by classForName, is wrapped so it can cross the wire
			// as an UNKNOWN system exception.
			throw new UnknownException(ex);
		}
	}

	/**
	 * Keeps orb in step with the delegate. Attaching a delegate caches its ORB; passing null, as
	 * deactivate does, clears the cache, so a second deactivate call finds orb null and does
	 * nothing.
	 */
	public void _set_delegate(Delegate del) {
		super._set_delegate(del);
		if (del != null)
			orb = _orb();
		else
			orb = null;
	}

	/**
	 * Every Java array implements Serializable, so this cast succeeds for any array and for null.
	 * It only adapts array results to the parameter type that write_value expects.
	 */
	private Serializable cast_array(Object obj) {
		return (Serializable) obj;
	}

	/**
	 * Looks up a class for the marshalling fields. A missing class becomes NoClassDefFoundError,
	 * which is unchecked, so handlers need not declare ClassNotFoundException; _invoke then
	 * reports it as UnknownException.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Disconnects from the cached ORB and then drops the delegate, which also clears orb through
	 * _set_delegate. When no ORB is cached it returns at once, so calling it before connection or
	 * a second time has no effect.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Every handler that calls a business method of target follows three steps: read the arguments
	 * in declared order, call target inside a try that catches only OAASException, and write the
	 * result on a normal reply. All reads finish before the call because the request stream is
	 * sequential, and a read in the wrong order would misparse every later argument.
	 */
	private OutputStream findAbilityByJobXml(InputStream in, ResponseHandler reply) throws Throwable {
		// An IDL long is 32 bits and maps to Java int, so each __long in an operation name stands
		// for one int argument read with read_long.
		int _arg0 = in.read_long();

		java.lang.String result;
		try {
			// Only the call to target sits inside the try. Reading errors are CORBA system
			// exceptions, so they never reach this catch and go straight to _invoke.
			result = target.findAbilityByJobXml(_arg0);
		} catch (OAASException ex0) {
			// The exception reply starts with this repository id so the client can tell which
			// exception type to unmarshal next. OAASException is the only business exception this
			// handler turns into a reply.
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			// write_value is given the exact class so the value header names OAASException. The
			// field is filled by the first OAASException thrown through any handler.
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		// On success the String result goes out as a value rather than through write_string, which
		// lets a null result reach the client as null.
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Same shape as findAbilityByJobXml, with one int in and one String out. The two names differ
	 * only by an s and reach different methods on target, so each has its own case in _invoke.
	 */
	private OutputStream findAbilitysByJobXml(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String result;
		try {
			result = target.findAbilitysByJobXml(_arg0);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * One-int overload of findAbilitysJobNotHoldXml. The Java name is shared with the two-int form
	 * below; only the suffixed operation name tells the two apart on the wire.
	 */
	private OutputStream findAbilitysJobNotHoldXml__long(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String result;
		try {
			result = target.findAbilitysJobNotHoldXml(_arg0);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Two-int overload. The first int read becomes the first Java parameter, so swapping these two
	 * reads would silently swap the arguments target receives, for example (5, 9) arriving as (9,
	 * 5).
	 */
	private OutputStream findAbilitysJobNotHoldXml__long__long(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		java.lang.String result;
		try {
			result = target.findAbilitysJobNotHoldXml(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Reads one int and returns the String from target. A failure other than OAASException, such
	 * as a runtime exception, skips the exception reply and surfaces from _invoke as
	 * UnknownException.
	 */
	private OutputStream findAllPrivsByJobXml(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String result;
		try {
			result = target.findAllPrivsByJobXml(_arg0);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Same pattern for findAllRolePrivsByJobXml: one int, one String result, and OAASException as
	 * the only failure turned into an exception reply.
	 */
	private OutputStream findAllRolePrivsByJobXml(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String result;
		try {
			result = target.findAllRolePrivsByJobXml(_arg0);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Returns a String array rather than a single String. The result goes out as a value of class
	 * String[] through cast_array, so a null array reaches the client as null and an empty array
	 * as an empty array.
	 */
	private OutputStream findButtonPrivsByJob(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		java.lang.String[] result;
		try {
			result = target.findButtonPrivsByJob(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		// stringArrayClass is shared with the argument readers of the insert, update and remove
		// handlers, so whichever of them runs first fills it.
		_out.write_value(cast_array(result), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
		return (OutputStream) _out;
	}

	/**
	 * Unlike most handlers, its only argument is a String read as a value, so a client may send
	 * null and target then receives null.
	 */
	private OutputStream findJobsByPrivXml(InputStream in, ResponseHandler reply) throws Throwable {
		// Reading a value argument also needs the class, so stringClass can be filled here before
		// any result has been written.
		String _arg0 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));


		java.lang.String result;
		try {
			result = target.findJobsByPrivXml(_arg0);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * One int in and one String out. The handler does no checking on the int, so any rule about
	 * its range is left to target.
	 */
	private OutputStream findJobsByRoleXml(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String result;
		try {
			result = target.findJobsByRoleXml(_arg0);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Mirrors findButtonPrivsByJob: two ints read in order, and a String array result written as a
	 * value through cast_array.
	 */
	private OutputStream findMenuPrivsByJob(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		java.lang.String[] result;
		try {
			result = target.findMenuPrivsByJob(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(cast_array(result), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
		return (OutputStream) _out;
	}

	/**
	 * Mixes primitive and value arguments: two ints, then a String that may be null. The reads
	 * must follow that order because read_value expects a value header exactly where the String
	 * begins.
	 */
	private OutputStream findPrivByStaffId(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();
		int _arg1 = in.read_long();

		java.lang.String _arg2 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

		boolean result;
		try {
			result = target.findPrivByStaffId(_arg0, _arg1, _arg2);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		// A boolean result is a primitive, so it is written directly with write_boolean on the
		// plain reply stream, with no CORBA 2.3 cast and no Class lookup.
		OutputStream _out = reply.createReply();
		_out.write_boolean(result);
		return _out;
	}

	/**
	 * Selected by the name ending in __long__boolean. The Java overload findPrivsByJobXml(int,
	 * boolean) receives these values; the int is read before the boolean.
	 */
	private OutputStream findPrivsByJobXml__long__boolean(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		boolean _arg1 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findPrivsByJobXml(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Two-int overload of findPrivsByJobXml. It shares a Java name with the int-boolean form above
	 * but has its own wire name and its own case.
	 */
	private OutputStream findPrivsByJobXml__long__long(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		java.lang.String result;
		try {
			result = target.findPrivsByJobXml(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Returns a JobPrivilege array written as a value. Pass-by-value means each element is
	 * serialized, so the client gets its own copies rather than references to the server objects.
	 */
	private OutputStream findPrivsByStaff(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		JobPrivilege[] result;
		try {
			result = target.findPrivsByStaff(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		// The array class name uses the JVM descriptor form with a leading [L and a trailing
		// semicolon, which Class.forName expects for arrays of objects.
		_out.write_value(cast_array(result), jobPrivilegeArrayClass != null ? jobPrivilegeArrayClass : (jobPrivilegeArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.JobPrivilege;")));
		return (OutputStream) _out;
	}

	/**
	 * Two ints are read and passed to target in the order read; one String comes back.
	 */
	private OutputStream findPrivsByStaffJobXml(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		java.lang.String result;
		try {
			result = target.findPrivsByStaffJobXml(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * One-int overload of findPrivsByStaffXml, reached only by the name findPrivsByStaffXml__long.
	 */
	private OutputStream findPrivsByStaffXml__long(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String result;
		try {
			result = target.findPrivsByStaffXml(_arg0);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Two-int overload of findPrivsByStaffXml. It shares the Java name with the one-int form, and
	 * the suffixed operation name keeps them apart.
	 */
	private OutputStream findPrivsByStaffXml__long__long(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		java.lang.String result;
		try {
			result = target.findPrivsByStaffXml(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Smallest of the five findPrivsJobNotHoldXml overloads: a single int, chosen by the __long
	 * suffix.
	 */
	private OutputStream findPrivsJobNotHoldXml__long(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String result;
		try {
			result = target.findPrivsJobNotHoldXml(_arg0);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Two-int overload of findPrivsJobNotHoldXml. Ints 3 and 4 on the stream produce the call
	 * findPrivsJobNotHoldXml(3, 4).
	 */
	private OutputStream findPrivsJobNotHoldXml__long__long(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		java.lang.String result;
		try {
			result = target.findPrivsJobNotHoldXml(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Overload with two ints and a boolean. The boolean is the last value on the stream and is
	 * read only after both ints.
	 */
	private OutputStream findPrivsJobNotHoldXml__long__long__boolean(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		boolean _arg2 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findPrivsJobNotHoldXml(_arg0, _arg1, _arg2);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Three ints and then a boolean. It has the same parameter types as findPrivsJobNotHoldXmlnew
	 * but reaches a different target method, because the operation names differ; ints 1, 2, 3 and
	 * true give findPrivsJobNotHoldXml(1, 2, 3, true).
	 */
	private OutputStream findPrivsJobNotHoldXml__long__long__long__boolean(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		int _arg2 = in.read_long();

		boolean _arg3 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findPrivsJobNotHoldXml(_arg0, _arg1, _arg2, _arg3);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Largest findPrivsJobNotHoldXml overload: four ints followed by a boolean, passed to target
	 * as five arguments in read order.
	 */
	private OutputStream findPrivsJobNotHoldXml__long__long__long__long__boolean(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		int _arg2 = in.read_long();

		int _arg3 = in.read_long();

		boolean _arg4 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findPrivsJobNotHoldXml(_arg0, _arg1, _arg2, _arg3, _arg4);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Not overloaded, so its operation name carries no type suffix. It reads three ints and a
	 * boolean, like the three-int overload above.
	 */
	private OutputStream findPrivsJobNotHoldXmlnew(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		int _arg2 = in.read_long();

		boolean _arg3 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findPrivsJobNotHoldXmlnew(_arg0, _arg1, _arg2, _arg3);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * One-int overload of findPrivsStaffNotHoldXml, the smallest of its three forms here.
	 */
	private OutputStream findPrivsStaffNotHoldXml__long(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String result;
		try {
			result = target.findPrivsStaffNotHoldXml(_arg0);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Two ints and a boolean for findPrivsStaffNotHoldXml. The boolean follows both ints on the
	 * stream.
	 */
	private OutputStream findPrivsStaffNotHoldXml__long__long__boolean(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		boolean _arg2 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findPrivsStaffNotHoldXml(_arg0, _arg1, _arg2);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Three ints and a boolean, the widest findPrivsStaffNotHoldXml form handled here.
	 */
	private OutputStream findPrivsStaffNotHoldXml__long__long__long__boolean(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		int _arg2 = in.read_long();

		boolean _arg3 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findPrivsStaffNotHoldXml(_arg0, _arg1, _arg2, _arg3);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Int-boolean overload of findRolesByJobXml, reached by the name ending in __long__boolean.
	 */
	private OutputStream findRolesByJobXml__long__boolean(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		boolean _arg1 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findRolesByJobXml(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Two ints and then a boolean for findRolesByJobXml; it is kept apart from the int-boolean
	 * form by its longer suffix.
	 */
	private OutputStream findRolesByJobXml__long__long__boolean(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		boolean _arg2 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findRolesByJobXml(_arg0, _arg1, _arg2);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Same argument types as the int-boolean findRolesByJobXml overload, yet a separate method on
	 * target. The capital N in its name must match exactly, because _invoke compares names with
	 * equals.
	 */
	private OutputStream findRolesByJobXmlNew(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();
		boolean _arg1 = in.read_boolean();


		java.lang.String result;
		try {
			result = target.findRolesByJobXmlNew(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Two ints read in order and passed to findRolesByStaffJobXml; its String result is written as
	 * a value.
	 */
	private OutputStream findRolesByStaffJobXml(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		java.lang.String result;
		try {
			result = target.findRolesByStaffJobXml(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * One int in and one String out for findRolesByStaffXml.
	 */
	private OutputStream findRolesByStaffXml(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String result;
		try {
			result = target.findRolesByStaffXml(_arg0);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * The second argument is a boxed Long read as a value, so unlike the int before it, it can be
	 * null; the __java_lang_Long suffix marks that type. A request carrying 7 and a null Long
	 * calls findRolesJobNotHoldInAreaXml(7, null).
	 */
	private OutputStream findRolesJobNotHoldInAreaXml__long__java_lang_Long(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		// longClass is filled on first need here and reused by the other
		// findRolesJobNotHoldInAreaXml handlers.
		Long _arg1 = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));


		java.lang.String result;
		try {
			result = target.findRolesJobNotHoldInAreaXml(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Two ints followed by a Long that may be null, passed to target in that order.
	 */
	private OutputStream findRolesJobNotHoldInAreaXml__long__long__java_lang_Long(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		Long _arg2 = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));


		java.lang.String result;
		try {
			result = target.findRolesJobNotHoldInAreaXml(_arg0, _arg1, _arg2);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Two ints, a Long that may be null, and then a boolean. The Long is read as a value between
	 * the primitive reads, so its position on the stream is fixed.
	 */
	private OutputStream findRolesJobNotHoldInAreaXml__long__long__java_lang_Long__boolean(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		Long _arg2 = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

		boolean _arg3 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findRolesJobNotHoldInAreaXml(_arg0, _arg1, _arg2, _arg3);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Three ints, a Long that may be null, and a boolean, read in that order and passed as five
	 * arguments.
	 */
	private OutputStream findRolesJobNotHoldInAreaXml__long__long__long__java_lang_Long__boolean(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		int _arg2 = in.read_long();

		Long _arg3 = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

		boolean _arg4 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findRolesJobNotHoldInAreaXml(_arg0, _arg1, _arg2, _arg3, _arg4);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Widest area overload: four ints, a Long that may be null, and a boolean, passed to target as
	 * six arguments.
	 */
	private OutputStream findRolesJobNotHoldInAreaXml__long__long__long__long__java_lang_Long__boolean(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		int _arg2 = in.read_long();

		int _arg3 = in.read_long();

		Long _arg4 = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

		boolean _arg5 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findRolesJobNotHoldInAreaXml(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Same argument types as the three-int area overload, but it calls
	 * findRolesJobNotHoldInAreaXmlnew on target. Its name has no suffix because it is not
	 * overloaded.
	 */
	private OutputStream findRolesJobNotHoldInAreaXmlnew(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		int _arg2 = in.read_long();
		Long _arg3 = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
		boolean _arg4 = in.read_boolean();


		java.lang.String result;
		try {
			result = target.findRolesJobNotHoldInAreaXmlnew(_arg0, _arg1, _arg2, _arg3, _arg4);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * One-int overload of findRolesJobNotHoldXml, which has five overloads served by this class.
	 */
	private OutputStream findRolesJobNotHoldXml__long(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String result;
		try {
			result = target.findRolesJobNotHoldXml(_arg0);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Two-int overload of findRolesJobNotHoldXml; the order of the reads fixes the order of the
	 * parameters.
	 */
	private OutputStream findRolesJobNotHoldXml__long__long(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		java.lang.String result;
		try {
			result = target.findRolesJobNotHoldXml(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Two ints and a boolean for findRolesJobNotHoldXml.
	 */
	private OutputStream findRolesJobNotHoldXml__long__long__boolean(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		boolean _arg2 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findRolesJobNotHoldXml(_arg0, _arg1, _arg2);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Three ints and a boolean. It shares its parameter types with findRolesJobNotHoldXmlnew but
	 * reaches a different method on target.
	 */
	private OutputStream findRolesJobNotHoldXml__long__long__long__boolean(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		int _arg2 = in.read_long();

		boolean _arg3 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findRolesJobNotHoldXml(_arg0, _arg1, _arg2, _arg3);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Four ints and a boolean, the widest findRolesJobNotHoldXml form.
	 */
	private OutputStream findRolesJobNotHoldXml__long__long__long__long__boolean(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		int _arg2 = in.read_long();

		int _arg3 = in.read_long();

		boolean _arg4 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findRolesJobNotHoldXml(_arg0, _arg1, _arg2, _arg3, _arg4);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Not overloaded, so its plain name reaches this case; it reads three ints and then a boolean.
	 */
	private OutputStream findRolesJobNotHoldXmlnew(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		int _arg2 = in.read_long();

		boolean _arg3 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findRolesJobNotHoldXmlnew(_arg0, _arg1, _arg2, _arg3);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * One-int overload of findRolesStaffNotHoldXml.
	 */
	private OutputStream findRolesStaffNotHoldXml__long(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String result;
		try {
			result = target.findRolesStaffNotHoldXml(_arg0);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Two ints and a boolean for findRolesStaffNotHoldXml, with the boolean read last.
	 */
	private OutputStream findRolesStaffNotHoldXml__long__long__boolean(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		boolean _arg2 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findRolesStaffNotHoldXml(_arg0, _arg1, _arg2);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Three ints and a boolean, the widest findRolesStaffNotHoldXml form here.
	 */
	private OutputStream findRolesStaffNotHoldXml__long__long__long__boolean(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		int _arg1 = in.read_long();

		int _arg2 = in.read_long();

		boolean _arg3 = in.read_boolean();

		java.lang.String result;
		try {
			result = target.findRolesStaffNotHoldXml(_arg0, _arg1, _arg2, _arg3);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Takes a String argument read as a value, which may be null as in findJobsByPrivXml, and
	 * returns the String from target.
	 */
	private OutputStream findStaffsByPrivXml(InputStream in, ResponseHandler reply) throws Throwable {
		String _arg0 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));


		java.lang.String result;
		try {
			result = target.findStaffsByPrivXml(_arg0);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * One int in and one String out for findStaffsByRoleXml.
	 */
	private OutputStream findStaffsByRoleXml(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String result;
		try {
			result = target.findStaffsByRoleXml(_arg0);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		_out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) _out;
	}

	/**
	 * Returns the wrapper stored by setTarget, or null before setTarget has run. The return type
	 * is Remote because the Tie interface declares it that way.
	 */
	public Remote getTarget() {
		return target;
	}

	/**
	 * Void business call: it reads an int and two String arrays, either of which may arrive null,
	 * and answers success with an empty reply.
	 */
	private OutputStream insertStaffRoles(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		// Both arrays use the same Class and are read one after the other. The first array on the
		// stream becomes the second Java parameter and the next one the third.
		java.lang.String[] _arg1 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));

		java.lang.String[] _arg2 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));

		try {
			target.insertStaffRoles(_arg0, _arg1, _arg2);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		// An empty normal reply tells the client the void call completed; no result value is
		// written.
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		return _out;
	}

	/**
	 * Compares target with another bean reference. The argument is read as an object reference and
	 * narrowed to EJBObject, EJSWrapper.isIdentical decides, and the boolean is written directly.
	 * No exception is caught here, so any failure goes through _invoke.
	 */
	private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {
		javax.ejb.EJBObject _arg0 = (javax.ejb.EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
		boolean result = ((EJSWrapper) target).isIdentical(_arg0);
		OutputStream _out = reply.createReply();
		_out.write_boolean(result);
		return _out;
	}

	/**
	 * Reads the ORB through the current delegate rather than from the cached field.
	 */
	public ORB orb() {
		return _orb();
	}

	/**
	 * Connects this servant to the given ORB, passed as props. The connection itself is made by
	 * ORB.connect.
	 */
	public void orb(ORB props) {
		props.connect(this);
	}

	/**
	 * Removes the bean through EJSWrapper.remove. Its only declared failure is RemoveException,
	 * which is sent with the javax.ejb repository id instead of the OAAS one; success returns an
	 * empty reply.
	 */
	private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {
		try {
			((EJSWrapper) target).remove();
		} catch (RemoveException ex0) {
			String _id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			// removeExceptionClass is used only here, so it stays null until the first
			// RemoveException is sent.
			_out.write_value(ex0, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		return _out;
	}

	/**
	 * Void call that takes an int and one String array. The array may be null or empty and is
	 * passed to target as it arrives.
	 */
	private OutputStream removeJobAbilitys(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String[] _arg1 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));

		try {
			target.removeJobAbilitys(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		return _out;
	}

	private OutputStream removeJobAbilitysBatch(InputStream in, ResponseHandler reply) throws Throwable {
		// The only handler with no int argument: two String arrays are read in order and passed to
		// target unchanged.
		java.lang.String[] _arg0 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
		java.lang.String[] _arg1 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));

		try {
			target.removeJobAbilitysBatch(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		return _out;
	}

	/**
	 * Reads an int and then a String array for removeJobPrivs, and answers success with an empty
	 * reply.
	 */
	private OutputStream removeJobPrivs(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String[] _arg1 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));

		try {
			target.removeJobPrivs(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		return _out;
	}

	/**
	 * Reads an int and then a String array for removeJobRoles. An OAASException becomes an
	 * exception reply, and other failures go through _invoke.
	 */
	private OutputStream removeJobRoles(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String[] _arg1 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));

		try {
			target.removeJobRoles(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		return _out;
	}

	/**
	 * Reads an int and then a String array for removeStaffPrivs, with the same reply rules as the
	 * other remove handlers.
	 */
	private OutputStream removeStaffPrivs(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String[] _arg1 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));

		try {
			target.removeStaffPrivs(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		return _out;
	}

	/**
	 * Reads an int and then a String array for removeStaffRoles; the array is not checked here for
	 * null or duplicates.
	 */
	private OutputStream removeStaffRoles(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String[] _arg1 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));

		try {
			target.removeStaffRoles(_arg0, _arg1);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		return _out;
	}

	/**
	 * Must run before any request. The cast to the concrete wrapper class throws
	 * ClassCastException for any other Remote, and passing null leaves the handlers without a
	 * target.
	 */
	public void setTarget(Remote target) {
		this.target = (EJSRemoteStatelessJobPrivilegeManager_431f4d16) target;
	}

	/**
	 * Returns this servant itself, since it is the CORBA object the ORB dispatches to.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Void update that takes an int and two String arrays. The arrays go to target in the order
	 * read, and nothing here checks them for null or for matching lengths.
	 */
	private OutputStream updateJobAbilitys(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String[] _arg1 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));

		java.lang.String[] _arg2 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));

		try {
			target.updateJobAbilitys(_arg0, _arg1, _arg2);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		return _out;
	}

	/**
	 * Reads an int and then two String arrays for updateJobPrivs; the first array read becomes the
	 * second parameter.
	 */
	private OutputStream updateJobPrivs(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String[] _arg1 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));

		java.lang.String[] _arg2 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));

		try {
			target.updateJobPrivs(_arg0, _arg1, _arg2);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		return _out;
	}

	/**
	 * Reads an int and two String arrays for updateJobRoles, and answers success with an empty
	 * reply.
	 */
	private OutputStream updateJobRoles(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String[] _arg1 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));

		java.lang.String[] _arg2 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));

		try {
			target.updateJobRoles(_arg0, _arg1, _arg2);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		return _out;
	}

	/**
	 * Reads an int and two String arrays for updateStaffPrivs. An OAASException becomes an
	 * exception reply that starts with the OAAS repository id.
	 */
	private OutputStream updateStaffPrivs(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String[] _arg1 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
		java.lang.String[] _arg2 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
		try {
			target.updateStaffPrivs(_arg0, _arg1, _arg2);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		return _out;
	}

	/**
	 * Reads an int and two String arrays for updateStaffRoles. Any failure other than
	 * OAASException, such as a ClassCastException from an unexpected value type, leaves through
	 * _invoke as UnknownException.
	 */
	private OutputStream updateStaffRoles(InputStream in, ResponseHandler reply) throws Throwable {
		int _arg0 = in.read_long();

		java.lang.String[] _arg1 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
		java.lang.String[] _arg2 = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
		try {
			target.updateStaffRoles(_arg0, _arg1, _arg2);
		} catch (OAASException ex0) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(ex0, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return (OutputStream) _out;
		}
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		return _out;
	}
}
