/*
 * Receives remote calls for the ability-manager bean over IIOP and runs each one on a local target
 * object. `_invoke` maps the incoming operation name to a private handler. Each handler reads its
 * arguments from the request stream in a fixed order, calls the matching method on `target`, and
 * writes either a normal reply or an exception reply through the `ResponseHandler`. `setTarget`
 * must install the target before requests arrive. The ORB reference is kept in step with the
 * delegate through `_set_delegate`, `orb(ORB)` and `deactivate`.
 */
package com.zalvelor.uos.oaas.service.abilitymanager.ejb;

import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Ability;
import com.zalvelor.uos.oaas.vo.AbilityGrade;
import com.zalvelor.uos.oaas.vo.SpecAbility;
import com.zalvelor.uos.oaas.vo.StaffAbility;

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
 * Serves as the server-side `Tie`: as an `ObjectImpl` the ORB can hand it requests, and it
 * forwards each one to the wrapped target instead of doing any business work itself.
 */
public class _EJSRemoteStatelessAbilityManager_a0985aab_Tie extends ObjectImpl implements Tie {
	/**
	 * Every handler dereferences this, so it must be set by `setTarget` before the first request;
	 * a null target throws `NullPointerException` inside a handler, which `_invoke` turns into an
	 * `UnknownException` for the client.
	 */
	private EJSRemoteStatelessAbilityManager_a0985aab target = null;

	/**
	 * Holds the ORB obtained from the current delegate, or null when no delegate is set;
	 * `deactivate` tests it to decide whether there is anything to disconnect.
	 */
	private ORB orb = null;

	/**
	 * Repository IDs returned by `_ids`, listing every remote interface this object answers to;
	 * the first names the bean's own remote interface, and the rest come from the `EJBObject` and
	 * container interfaces it also supports.
	 */
	private static final String _type_ids[] = {
			"RMI:com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };
	/**
	 * This field and the `Class` fields below are caches filled on first use by the
	 * ternary-plus-`loadClass` pattern in the handlers, so each class name is looked up at most
	 * once per successful load rather than on every call.
	 */
	static Class removeExceptionClass;
	static Class ejbObjectClass;

	static Class abilityClass;

	static Class oaasExceptionClass;

	static Class stringArrayClass;

	static Class longClass;

	static Class abilityArrayClass;

	static Class specAbilityClass;

	static Class longArrayClass;

	static Class staffAbilityArrayClass;

	static Class stringClass;

	static Class abilityGradeArrayClass;

	/**
	 * Serves the `EJBHome` attribute read; the home is a remote object, so it is written as a
	 * reference with `writeRemoteObject` rather than as a value.
	 */
	private OutputStream _get_EJBHome(InputStream in, ResponseHandler reph) throws Throwable {
		EJBHome _result = ((EJSWrapper) target).getEJBHome();
		OutputStream out = reph.createReply();
		Util.writeRemoteObject(out, _result);
		return out;
	}

	/**
	 * Serves the handle attribute read; `writeAbstractObject` is used because a `Handle` may
	 * arrive as either a remote reference or a serializable value.
	 */
	private OutputStream _get_handle(InputStream in, ResponseHandler reph) throws Throwable {
		Handle _result = ((EJSWrapper) target).getHandle();
		OutputStream out = reph.createReply();
		Util.writeAbstractObject(out, _result);
		return out;
	}

	/**
	 * Serves the primary-key attribute read; the key is typed only as `Object`, so it goes out as
	 * a CORBA any, which carries its own type information.
	 */
	private OutputStream _get_primaryKey(InputStream in, ResponseHandler reph) throws Throwable {
		Object _result = ((EJSWrapper) target).getPrimaryKey();
		OutputStream out = reph.createReply();
		Util.writeAny(out, _result);
		return out;
	}

	public String[] _ids() {
		return (_type_ids);
	}

	/**
	 * Dispatches one request by operation name and returns the reply stream built by the chosen
	 * handler. Bean exceptions declared by a method are already converted into exception replies
	 * inside the handlers. CORBA system exceptions pass through unchanged, and anything else
	 * escaping a handler is wrapped in `UnknownException`. A name that matches no case gives
	 * `BAD_OPERATION`.
	 */
	public OutputStream _invoke(final String opName, final org.omg.CORBA.portable.InputStream _in, final ResponseHandler reph) throws SystemException {
		try {
			// Handlers need the CORBA 2.3 stream because `read_value` with a class argument is
			// defined only there; an ORB that supplied an older stream type would fail this cast.
			InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
			// Each case constant is the `String.hashCode` of the operation name it guards, which
			// lets one integer switch pick the candidate quickly. The `equals` test inside each
			// case is still required, because different strings can share a hash code, and a
			// mismatch falls through to `BAD_OPERATION`.
			switch (opName.hashCode()) {
				case -838846263:
					if (opName.equals("update"))
						return update(in, reph);
					else break;
				case 1264756395:
					if (opName.equals("isIdentical"))
						return isIdentical(in, reph);
					else break;
				case -2129704792:
					if (opName.equals("isExistAbilityName"))
						return isExistAbilityName(in, reph);
					else break;
				case -1151606870:
					if (opName.equals("findNotHoldByJobXml"))
						return findNotHoldByJobXml(in, reph);
					else break;
				case -13808040:
					if (opName.equals("findAbilityByStaff"))
						return findAbilityByStaff(in, reph);
					else break;
				case 1944413392:
					if (opName.equals("_get_handle"))
						return _get_handle(in, reph);
					else break;
				case 403433901:
					if (opName.equals("findByJob"))
						return findByJob(in, reph);
					else break;
				case -814979739:
					if (opName.equals("removeStaffAbilitys"))
						return removeStaffAbilitys(in, reph);
					else break;
				case -2080119795:
					if (opName.equals("findAbilityGrades"))
						return findAbilityGrades(in, reph);
					else break;
				case -1439758073:
					if (opName.equals("findAbilitysByStaff"))
						return findAbilitysByStaff(in, reph);
					else break;
				case -888767168:
					if (opName.equals("updateStaffAbilitys"))
						return updateStaffAbilitys(in, reph);
					else break;
				case -1135948747:
					if (opName.equals("selSpecAbility"))
						return selSpecAbility(in, reph);
					else break;
				case -1550521068:
					if (opName.equals("_get_EJBHome"))
						return _get_EJBHome(in, reph);
					else break;
				case 38351307:
					if (opName.equals("removeSpecAbility"))
						return removeSpecAbility(in, reph);
					else break;
				case -1352294148:
					if (opName.equals("create"))
						return create(in, reph);
					else break;
				// The suffixes mark Java overloads: `findAbilitysStaffNotHoldXml` has a one-int
				// and a two-int form, so the wire names carry the IDL parameter types (`long` is a
				// Java int) to keep them distinct. `findAbilitysXml__` is the no-argument
				// overload.
				case -676859653:
					if (opName.equals("findAbilitysStaffNotHoldXml__long__long"))
						return findAbilitysStaffNotHoldXml__long__long(in, reph);
					else break;
				case 1585348962:
					if (opName.equals("findAbilitys"))
						return findAbilitys(in, reph);
					else break;
				case 1761161695:
					if (opName.equals("findAbilitysStaffNotHoldXml__long"))
						return findAbilitysStaffNotHoldXml__long(in, reph);
					else break;
				case 410962048:
					if (opName.equals("assignSpecAbility"))
						return assignSpecAbility(in, reph);
					else break;
				case -1016278860:
					if (opName.equals("findAbilitysBySpec"))
						return findAbilitysBySpec(in, reph);
					else break;
				case -844083723:
					if (opName.equals("findAbilitysXml__"))
						return findAbilitysXml__(in, reph);
					else break;
				case -738960701:
					if (opName.equals("findAbilitysBySpecXml"))
						return findAbilitysBySpecXml(in, reph);
					else break;
				case 1168999526:
					if (opName.equals("updateSpecAbility"))
						return updateSpecAbility(in, reph);
					else break;
				case -1335458389:
					if (opName.equals("delete"))
						return delete(in, reph);
					else break;
				case -934610812:
					if (opName.equals("remove"))
						return remove(in, reph);
					else break;
				case 403434575:
					if (opName.equals("findByKey"))
						return findByKey(in, reph);
					else break;
				case -1511523443:
					if (opName.equals("findAbilitysXml__long__long"))
						return findAbilitysXml__long__long(in, reph);
					else break;
				case 2005720464:
					if (opName.equals("findAbilitysByStaffXml"))
						return findAbilitysByStaffXml(in, reph);
					else break;
				case -1011244123:
					if (opName.equals("_get_primaryKey"))
						return _get_primaryKey(in, reph);
					else break;
			}
			// Reached when no case matched, or when a hash matched but the name did not.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			// Rethrown before the general catch below, so ORB-level exceptions such as
			// `BAD_OPERATION` are not wrapped as unknown.
			throw ex;
		} catch (Throwable ex) {
			// Catches unchecked exceptions and errors from the target or from argument decoding,
			// including the `NoClassDefFoundError` from `loadClass`, and reports them to the
			// client as `UnknownException`.
			throw new UnknownException(ex);
		}
	}

	/**
	 * Keeps `orb` consistent with the delegate: installing a delegate caches its ORB, and clearing
	 * it with null drops the reference. `deactivate` relies on this pairing.
	 */
	public void _set_delegate(Delegate del) {
		super._set_delegate(del);
		if (del != null)
			orb = _orb();
		else
			orb = null;
	}

	/**
	 * Reads a `SpecAbility` value and passes it to the target; a void method answers with an empty
	 * normal reply.
	 */
	private OutputStream assignSpecAbility(InputStream in, ResponseHandler reph) throws Throwable {
		SpecAbility specAbility = (SpecAbility) in.read_value(specAbilityClass != null ? specAbilityClass : (specAbilityClass = loadClass("com.zalvelor.uos.oaas.vo.SpecAbility")));
		try {
			target.assignSpecAbility(specAbility);
			return reph.createReply();
		} catch (OAASException ex) {
			// Declared bean exceptions become a user-exception reply: the repository ID string
			// goes first so the client stub can recognise the exception type, then the exception
			// itself is written as a value. The same layout is used in every handler below that
			// catches `OAASException`.
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Arrays are always `Serializable` in Java, so this cast lets an array result be passed to
	 * `write_value`, which takes a `Serializable`.
	 */
	private Serializable cast_array(Object obj) {
		return (Serializable) obj;
	}

	/**
	 * Loads by name through `Class.forName`. A missing class is rethrown as
	 * `NoClassDefFoundError`, an `Error` that `_invoke` reports to the client as
	 * `UnknownException`.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Decodes the `Ability` to create and returns the `Ability` the target hands back, written as
	 * a value of the same cached class.
	 */
	private OutputStream create(InputStream in, ResponseHandler reph) throws Throwable {
		Ability ability = (Ability) in.read_value(abilityClass != null ? abilityClass : (abilityClass = loadClass("com.zalvelor.uos.oaas.vo.Ability")));
		try {
			Ability _result = target.create(ability);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createReply();
			out.write_value(_result, abilityClass != null ? abilityClass : (abilityClass = loadClass("com.zalvelor.uos.oaas.vo.Ability")));
			return out;
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Does nothing unless a delegate, and therefore an ORB, is present. It disconnects this object
	 * from the ORB and then clears the delegate, which also resets `orb` to null through
	 * `_set_delegate`, so a second call does nothing.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * `read_long` reads a 32-bit IDL long, which maps to a Java int.
	 */
	private OutputStream delete(InputStream in, ResponseHandler reph) throws Throwable {
		int id = in.read_long();
		try {
			target.delete(id);
			return reph.createReply();
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	private OutputStream findAbilityByStaff(InputStream in, ResponseHandler reph) throws Throwable {
		// The argument arrives as a value of type `Long[]`, which is decoded with the array
		// class's binary name, so boxed and possibly null elements pass through unchanged.
		Long[] ids = (Long[]) in.read_value(longArrayClass != null ? longArrayClass : (longArrayClass = loadClass("[Ljava.lang.Long;")));
		try {
			StaffAbility[] _result = target.findAbilityByStaff(ids);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createReply();
			out.write_value(cast_array(_result), staffAbilityArrayClass != null ? staffAbilityArrayClass : (staffAbilityArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.StaffAbility;")));
			return out;
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Looks up grades by an int id and returns them as an `AbilityGrade[]` value, or as an
	 * exception reply if the target throws `OAASException`.
	 */
	private OutputStream findAbilityGrades(InputStream in, ResponseHandler reph) throws Throwable {
		int id = in.read_long();
		try {
			AbilityGrade[] _result = target.findAbilityGrades(id);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createReply();
			out.write_value(cast_array(_result), abilityGradeArrayClass != null ? abilityGradeArrayClass : (abilityGradeArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.AbilityGrade;")));
			return out;
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Takes no arguments, so nothing is read from the input stream before the call.
	 */
	private OutputStream findAbilitys(InputStream in, ResponseHandler reph) throws Throwable {
		try {
			Ability[] _result = target.findAbilitys();
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createReply();
			out.write_value(cast_array(_result), abilityArrayClass != null ? abilityArrayClass : (abilityArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Ability;")));
			return out;
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Reads an int spec code and returns the matching abilities as an array value.
	 */
	private OutputStream findAbilitysBySpec(InputStream in, ResponseHandler reph) throws Throwable {
		int specCode = in.read_long();
		try {
			Ability[] _result = target.findAbilitysBySpec(specCode);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createReply();
			out.write_value(cast_array(_result), abilityArrayClass != null ? abilityArrayClass : (abilityArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Ability;")));
			return out;
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Same input as `findAbilitysBySpec`, but the result is a `String` written as a value; a null
	 * string can therefore be returned, unlike with `write_string`.
	 */
	private OutputStream findAbilitysBySpecXml(InputStream in, ResponseHandler reph) throws Throwable {
		int specCode = in.read_long();
		try {
			String _result = target.findAbilitysBySpecXml(specCode);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createReply();
			out.write_value(_result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			return out;
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Reads an int staff id and returns that staff member's abilities as an `Ability[]` value.
	 */
	private OutputStream findAbilitysByStaff(InputStream in, ResponseHandler reph) throws Throwable {
		int staffId = in.read_long();
		try {
			Ability[] _result = target.findAbilitysByStaff(staffId);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createReply();
			out.write_value(cast_array(_result), abilityArrayClass != null ? abilityArrayClass : (abilityArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Ability;")));
			return out;
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Reads an int staff id and returns the target's `String` result as a value.
	 */
	private OutputStream findAbilitysByStaffXml(InputStream in, ResponseHandler reph) throws Throwable {
		int staffId = in.read_long();
		try {
			String _result = target.findAbilitysByStaffXml(staffId);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createReply();
			out.write_value(_result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			return out;
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Handles the one-int overload: the single int is passed as the staff id.
	 */
	private OutputStream findAbilitysStaffNotHoldXml__long(InputStream in, ResponseHandler reph) throws Throwable {
		int staffId = in.read_long();
		try {
			String _result = target.findAbilitysStaffNotHoldXml(staffId);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createReply();
			out.write_value(_result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			return out;
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Handles the two-int overload: the values are read in the order start, count and must be sent
	 * in that order, because the stream carries no names. For example, a client sending 10 then 20
	 * reaches the target as `start=10`, `nums=20`.
	 */
	private OutputStream findAbilitysStaffNotHoldXml__long__long(InputStream in, ResponseHandler reph) throws Throwable {
		int start = in.read_long();
		int nums = in.read_long();
		try {
			String _result = target.findAbilitysStaffNotHoldXml(start, nums);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createReply();
			out.write_value(_result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			return out;
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	private OutputStream findAbilitysXml__(InputStream in, ResponseHandler reph) throws Throwable {
		try {
			String _result = target.findAbilitysXml();
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createReply();
			out.write_value(_result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			return out;
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Two-int overload of `findAbilitysXml`; unlike the no-argument form, it returns a `String[]`
	 * written as an array value.
	 */
	private OutputStream findAbilitysXml__long__long(InputStream in, ResponseHandler reph) throws Throwable {
		int start = in.read_long();
		int number  = in.read_long();
		try {
			String[] _result = target.findAbilitysXml(start, number);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createReply();
			out.write_value(cast_array(_result), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
			return out;
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Reads an int job id and returns the target's `String` result.
	 */
	private OutputStream findByJob(InputStream in, ResponseHandler reph) throws Throwable {
		int id = in.read_long();
		try {
			String _result = target.findByJob(id);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createReply();
			out.write_value(_result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			return out;
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Reads an int key and returns one `Ability` value.
	 */
	private OutputStream findByKey(InputStream in, ResponseHandler reph) throws Throwable {
		int id = in.read_long();
		try {
			Ability _result = target.findByKey(id);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createReply();
			out.write_value(_result, abilityClass != null ? abilityClass : (abilityClass = loadClass("com.zalvelor.uos.oaas.vo.Ability")));
			return out;
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Reads an int job id and returns the target's `String` result.
	 */
	private OutputStream findNotHoldByJobXml(InputStream in, ResponseHandler reph) throws Throwable {
		int jobId = in.read_long();
		try {
			String _result = target.findNotHoldByJobXml(jobId);
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createReply();
			out.write_value(_result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
			return out;
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Gives the container the object that requests are forwarded to; it returns null until
	 * `setTarget` has run.
	 */
	public Remote getTarget() {
		return target;
	}

	/**
	 * Arguments are read in declaration order, a string value followed by an int; reading them in
	 * another order would misparse the stream. The boolean result is written directly as a
	 * primitive.
	 */
	private OutputStream isExistAbilityName(InputStream in, ResponseHandler reph) throws Throwable {
		String name = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
		int id = in.read_long();
		try {
			boolean _result = target.isExistAbilityName(name, id);
			OutputStream out = reph.createReply();
			out.write_boolean(_result);
			return out;
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * The argument is a remote reference, so it is read with `read_Object` rather than
	 * `read_value`. The comparison is done by the container wrapper, and this operation declares
	 * no bean exception.
	 */
	private OutputStream isIdentical(InputStream in, ResponseHandler reph) throws Throwable {
		EJBObject obj = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		boolean _result = ((EJSWrapper) target).isIdentical(obj);
		OutputStream out = reph.createReply();
		out.write_boolean(_result);
		return out;
	}

	/**
	 * Returns the ORB from the current delegate.
	 */
	public ORB orb() {
		return this._orb();
	}

	/**
	 * Registers this object with the given ORB so it can receive requests. It does not assign the
	 * `orb` field directly; that field changes only through `_set_delegate`.
	 */
	public void orb(ORB orb) {
		orb.connect(this);
	}

	/**
	 * Removal goes through the wrapper. Its `RemoveException` gets its own repository ID, so the
	 * client stub can raise that exception type rather than `OAASException`.
	 */
	private OutputStream remove(InputStream in, ResponseHandler reph) throws Throwable {
		try {
			((EJSWrapper) target).remove();
			return reph.createReply();
		} catch (RemoveException ex) {
			String _id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		}
	}

	/**
	 * Reads a `SpecAbility` value and removes it through the target, replying with an empty normal
	 * reply.
	 */
	private OutputStream removeSpecAbility(InputStream in, ResponseHandler reph) throws Throwable {
		SpecAbility specAbility = (SpecAbility) in.read_value(specAbilityClass != null ? specAbilityClass : (specAbilityClass = loadClass("com.zalvelor.uos.oaas.vo.SpecAbility")));
		try {
			target.removeSpecAbility(specAbility);
			return reph.createReply();
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Reads an int staff id and then a `String[]` value, in that order, and passes both to the
	 * target.
	 */
	private OutputStream removeStaffAbilitys(InputStream in, ResponseHandler reph) throws Throwable {
		int staffId = in.read_long();
		String[] values = (String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
		try {
			target.removeStaffAbilitys(staffId, values);
			return reph.createReply();
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Reads two ints in order, with the first passed as `id` and the second as `id2`, and replies
	 * with the boolean result.
	 */
	private OutputStream selSpecAbility(InputStream in, ResponseHandler reph) throws Throwable {
		int id = in.read_long();
		int id2 = in.read_long();
		try {
			boolean _result = target.selSpecAbility(id, id2);
			OutputStream out = reph.createReply();
			out.write_boolean(_result);
			return out;
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Casts to the concrete wrapper class used by every handler, so any other `Remote` passed here
	 * fails at once with `ClassCastException`.
	 */
	public void setTarget(Remote target) {
		this.target = (EJSRemoteStatelessAbilityManager_a0985aab) target;
	}

	/**
	 * Returns this object, since it is itself the CORBA object the ORB dispatches to.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Decodes an `Ability` value and passes it to the target's update; no result is returned
	 * beyond the empty reply.
	 */
	private OutputStream update(InputStream in, ResponseHandler reph) throws Throwable {
		Ability ability = (Ability) in.read_value(abilityClass != null ? abilityClass : (abilityClass = loadClass("com.zalvelor.uos.oaas.vo.Ability")));
		try {
			target.update(ability);
			return reph.createReply();
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Decodes a `SpecAbility` value and passes it to the target's update.
	 */
	private OutputStream updateSpecAbility(InputStream in, ResponseHandler reph) throws Throwable {
		SpecAbility specAbility = (SpecAbility) in.read_value(specAbilityClass != null ? specAbilityClass : (specAbilityClass = loadClass("com.zalvelor.uos.oaas.vo.SpecAbility")));
		try {
			target.updateSpecAbility(specAbility);
			return reph.createReply();
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}

	/**
	 * Reads four arguments in fixed order: an int, two `String[]` values, and a boxed `Long`. The
	 * `Long` travels as a value, so a null can reach the target, which a primitive could not
	 * carry.
	 */
	private OutputStream updateStaffAbilitys(InputStream in, ResponseHandler reph) throws Throwable {
		int staffId = in.read_long();
		String[] values = (String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
		String[] otherValues = (String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
		Long longValue = (Long) in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
		try {
			target.updateStaffAbilitys(staffId, values, otherValues, longValue);
			return reph.createReply();
		} catch (OAASException ex) {
			String _id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			out.write_string(_id);
			out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}
	}
}
