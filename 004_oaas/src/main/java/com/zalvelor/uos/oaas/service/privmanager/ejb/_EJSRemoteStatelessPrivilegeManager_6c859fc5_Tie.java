/*
 * Serves remote CORBA/IIOP calls for a privilege manager bean on the server side. The ORB calls
 * _invoke with an operation name and a request stream, and _invoke passes the call to a private
 * method for that operation. Each such method reads its arguments from the stream, calls the
 * same-named method on the target wrapper, and writes either a normal reply holding the result or
 * an exception reply. The target must be set through setTarget before any request arrives. The orb
 * field follows the delegate through _set_delegate, and the static Class fields are shared lookups
 * filled on first use.
 */
package com.zalvelor.uos.oaas.service.privmanager.ejb;

import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Privilege;
import com.zalvelor.uos.oaas.vo.PrivilegeClass;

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
 * Acts as both the servant object the ORB sees (ObjectImpl) and the Tie that links it to the Java
 * target, so one instance carries both the CORBA identity and the forwarding logic.
 */
public class _EJSRemoteStatelessPrivilegeManager_6c859fc5_Tie extends ObjectImpl implements Tie {

	/**
	 * Receives every forwarded call; it stays null until setTarget runs, and a request before that
	 * ends in a NullPointerException that _invoke wraps into UnknownException.
	 */
	private EJSRemoteStatelessPrivilegeManager_6c859fc5 target = null;
	/**
	 * Copy of the delegate's ORB, kept only so deactivate knows whether there is anything to
	 * disconnect; _set_delegate is the only method that writes it.
	 */
	private ORB orb = null;

	/**
	 * Each of these Class fields is filled lazily by the "field != null ? field : (field =
	 * classForName(...))" expressions below, so a class is looked up once and then reused by every
	 * operation that marshals that type.
	 */
	static Class removeExceptionClass;
	static Class ejbObjectClass;
	static Class privilegeClass;
	static Class oaasExceptionClass;
	static Class stringClass;
	static Class privilegeArrayClass;
	static Class privClassType;
	static Class privClassArrayClass;

	/**
	 * Repository ids returned by _ids: the bean's remote interface first, then EJBObject and two
	 * container interfaces, which the ORB uses to answer type queries about this servant.
	 */
	private static final String[] _type_ids = { "RMI:com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * Reads no arguments from the request; the home is written as an object reference, so the
	 * client receives a remote stub rather than a copy.
	 */
	private OutputStream _get_EJBHome(InputStream in, ResponseHandler handler) throws Throwable {
		EJBHome result = null;

		result = ((EJSWrapper) target).getEJBHome();
		OutputStream out = handler.createReply();
		Util.writeRemoteObject(out, result);

		return out;
	}

	/**
	 * writeAbstractObject lets the handle travel as a reference if it is a remote object, or as a
	 * serialized value otherwise.
	 */
	private OutputStream _get_handle(InputStream in, ResponseHandler handler) throws Throwable {
		Handle result = null;

		result = ((EJSWrapper) target).getHandle();
		OutputStream out = handler.createReply();
		Util.writeAbstractObject(out, result);

		return out;
	}

	/**
	 * The key's static type is Object, so it is written as a self-describing any rather than as a
	 * value of a fixed class.
	 */
	private OutputStream _get_primaryKey(InputStream in, ResponseHandler handler) throws Throwable {
		Object result = null;

		result = ((EJSWrapper) target).getPrimaryKey();
		OutputStream out = handler.createReply();
		Util.writeAny(out, result);

		return out;
	}

	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Finds the handler for opName and returns its reply stream. Checked OAASException and
	 * RemoveException are turned into exception replies inside the handlers, so only runtime
	 * failures and errors reach the catch blocks here.
	 */
	public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, ResponseHandler handler) throws SystemException {
		try {
			// The 2.3 stream type is needed for read_value(Class); a stream of another type causes
			// a ClassCastException, which ends up as UnknownException.
			InputStream in1 = (InputStream) in;
			// Each case label is the String.hashCode of one operation name, and the equals check
			// inside confirms the match, because different strings can share a hash; a name that
			// fails the check breaks out to BAD_OPERATION.
			switch (opName.hashCode()) {
			//return privilege
			case -1352294148:
				if (opName.equals("create"))
					return this.create(in1, handler);
				break;
			case -838846263:
				if (opName.equals("update"))
					return this.update(in1, handler);
					break;
			case -1335458389:
				if (opName.equals("delete"))
					return this.delete(in1, handler);
					break;
					//return privilege
			case 403434575:
				if (opName.equals("findByKey"))
					return this.findByKey(in1, handler);
					break;
					//return privilege array
			case 1146370920:
				if (opName.equals("findByClass"))
					return this.findByClass(in1, handler);
					break;
			case -2043772017:
				if (opName.equals("findByClassXml"))
					return this.findByClassXml(in1, handler);
					break;
					//return privilege array
			case 416184683:
				if (opName.equals("findPrivs"))
					return this.findPrivs(in1, handler);
					break;
			case -1012604244:
				if (opName.equals("findPrivsXml"))
					return this.findPrivsXml(in1, handler);
					break;
			case -201428932:
				if (opName.equals("isExistPriv"))
					return this.isExistPriv(in1, handler);
					break;
					//return true or false
			case 126927146:
				if (opName.equals("hasPrivs"))
					return this.hasPrivs(in1, handler);
					break;
					//return privClass
			case 1217349229:
				if (opName.equals("createPrivClass"))
					return this.createPrivClass(in1, handler);
					break;
			case -406969024:
				if (opName.equals("updatePrivClass"))
					return this.updatePrivClass(in1, handler);
					break;
			case -830261602:
				if (opName.equals("deletePrivClass"))
					return this.deletePrivClass(in1, handler);
					break;
					//return privClass
			case 1728819736:
				if (opName.equals("findPrivClassByKey"))
					return this.findPrivClassByKey(in1, handler);
					break;
					//return privClass array
			case -2026393858:
				if (opName.equals("findPrivClasses"))
					return this.findPrivClasses(in1, handler);
					break;
			case 1760976953:
				if (opName.equals("findPrivClassesXml"))
					return this.findPrivClassesXml(in1, handler);
					break;
			case 1674383004:
				if (opName.equals("isExistPrivClass"))
					return this.isExistPrivClass(in1, handler);
					break;
			case -1550521068:
				if (opName.equals("_get_EJBHome"))
					return this._get_EJBHome(in1, handler);
					break;
			case -934610812:
				if (opName.equals("remove"))
					return this.remove(in1, handler);
					break;
			case 1944413392:
				if (opName.equals("_get_handle"))
					return this._get_handle(in1, handler);
					break;
			case -1011244123:
				if (opName.equals("_get_primaryKey"))
					return this._get_primaryKey(in1, handler);
					break;
			case 1264756395:
				if (opName.equals("isIdentical"))
					return this.isIdentical(in1, handler);
					break;
			default:
				break;
			}
			// Reached for any name with no matching case or whose hash matched but the text did
			// not, telling the client the operation is not supported.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}

	/**
	 * Keeps orb in step with the delegate: connecting sets it from _orb(), and a null delegate
	 * clears it.
	 */
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null) {
			orb = _orb();
		} else {
			orb = null;
		}
	}

	/**
	 * Arrays are Serializable, so this cast succeeds for any array and for null; it only adapts
	 * the result to the parameter type of write_value.
	 */
	private Serializable cast_array(Object obj) {
		return (Serializable) obj;
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked error so lookups can sit inside
	 * the lazy-cache expressions; _invoke later reports that error as UnknownException.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Reads one Privilege value, calls create, and replies with the returned Privilege. If the
	 * target throws OAASException, the reply is an exception reply holding the repository id
	 * string followed by the exception value, and no result is written.
	 */
	private OutputStream create(InputStream in, ResponseHandler handler) throws Throwable {
		Privilege _privilege = (Privilege) in.read_value((privilegeClass != null) ? privilegeClass : (privilegeClass = classForName("com.zalvelor.uos.oaas.vo.Privilege")));

		Privilege result = null;
		try {
			result = target.create(_privilege);
		} catch (OAASException e) {
			// The id is written before the value so the client side can pick the matching
			// exception class before it reads the rest of the reply.
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e,
					(oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}

		// Written only when create returned normally; write_value with the Privilege class also
		// carries a null result as a null value.
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(result, (privilegeClass != null) ? privilegeClass : (privilegeClass = classForName("com.zalvelor.uos.oaas.vo.Privilege")));

		return out;
	}

	/**
	 * Same read-call-reply pattern as create, but for one PrivilegeClass value, with the same
	 * OAASException reply format.
	 */
	private OutputStream createPrivClass(InputStream in, ResponseHandler handler) throws Throwable {
		PrivilegeClass _privClass = (PrivilegeClass) in.read_value((privClassType != null) ? privClassType : (privClassType = classForName("com.zalvelor.uos.oaas.vo.PrivilegeClass")));

		PrivilegeClass result = null;
		try {
			result = target.createPrivClass(_privClass);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e,
					(oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(result, (privClassType != null) ? privClassType : (privClassType = classForName("com.zalvelor.uos.oaas.vo.PrivilegeClass")));

		return out;
	}

	/**
	 * Unregisters the servant and drops its delegate. Because _set_delegate(null) also clears orb,
	 * a second call finds orb null and does nothing.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Reads the key as a String value and calls delete; the method returns nothing, so success is
	 * an empty normal reply.
	 */
	private OutputStream delete(InputStream in, ResponseHandler handler) throws Throwable {
		String _privilegeCD = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));

		try {
			target.delete(_privilegeCD);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e,
					(oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}

		return handler.createReply();
	}

	/**
	 * read_long reads a 32-bit IDL long, which maps to Java int; the reply is empty on success.
	 */
	private OutputStream deletePrivClass(InputStream in, ResponseHandler handler) throws Throwable {
		int _privClassId = in.read_long();

		try {
			target.deletePrivClass(_privClassId);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e,
					(oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}

		return handler.createReply();
	}

	/**
	 * The whole Privilege array is written as one value of the array class, so the client receives
	 * its length, its elements and a null array in one piece.
	 */
	private OutputStream findByClass(InputStream in, ResponseHandler handler) throws Throwable {
		int _class_id = in.read_long();

		Privilege result[] = null;
		try {
			result = target.findByClass(_class_id);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e,
					(oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out
				.write_value(cast_array(result),
						(privilegeArrayClass != null) ? privilegeArrayClass : (privilegeArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Privilege;")));

		return out;
	}

	/**
	 * Takes an int class id and returns the target's String; the String is written as a value, not
	 * with write_string, so a null result can also be sent.
	 */
	private OutputStream findByClassXml(InputStream in, ResponseHandler handler) throws Throwable {
		int _class_id = in.read_long();

		String result = null;
		try {
			result = target.findByClassXml(_class_id);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e,
					(oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(result, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));

		return out;
	}

	/**
	 * Reads the key as a String value and replies with the single Privilege the target returns.
	 */
	private OutputStream findByKey(InputStream in, ResponseHandler handler) throws Throwable {
		String _privilegeCD = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));

		Privilege result = null;
		try {
			result = target.findByKey(_privilegeCD);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e,
					(oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(result, (privilegeClass != null) ? privilegeClass : (privilegeClass = classForName("com.zalvelor.uos.oaas.vo.Privilege")));

		return out;
	}

	/**
	 * Reads an int id and replies with one PrivilegeClass value, or an OAASException reply.
	 */
	private OutputStream findPrivClassByKey(InputStream in, ResponseHandler handler) throws Throwable {
		int _privClassId = in.read_long();

		PrivilegeClass result = null;
		try {
			result = target.findPrivClassByKey(_privClassId);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e,
					(oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(result, (privClassType != null) ? privClassType : (privClassType = classForName("com.zalvelor.uos.oaas.vo.PrivilegeClass")));

		return out;
	}

	/**
	 * Takes no arguments, so the input stream is left unread; the result array is sent as one
	 * PrivilegeClass array value.
	 */
	private OutputStream findPrivClasses(InputStream in, ResponseHandler handler) throws Throwable {

		PrivilegeClass result[] = null;
		try {
			result = target.findPrivClasses();
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e,
					(oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(cast_array(result),
				(privClassArrayClass != null) ? privClassArrayClass : (privClassArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.PrivilegeClass;")));

		return out;
	}

	/**
	 * Takes no arguments and sends the target's String as a value, the same way findByClassXml
	 * does.
	 */
	private OutputStream findPrivClassesXml(InputStream in, ResponseHandler handler) throws Throwable {

		String result = null;
		try {
			result = target.findPrivClassesXml();
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e,
					(oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(result, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));

		return out;
	}

	/**
	 * Takes no arguments and sends all returned Privilege objects as one array value.
	 */
	private OutputStream findPrivs(InputStream in, ResponseHandler handler) throws Throwable {

		Privilege result[] = null;
		try {
			result = target.findPrivs();
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e,
					(oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out
				.write_value(cast_array(result),
						(privilegeArrayClass != null) ? privilegeArrayClass : (privilegeArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Privilege;")));

		return out;
	}

	/**
	 * Takes no arguments; the String result is marshalled as a value like the other Xml
	 * operations.
	 */
	private OutputStream findPrivsXml(InputStream in, ResponseHandler handler) throws Throwable {

		String result = null;
		try {
			result = target.findPrivsXml();
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e,
					(oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		out.write_value(result, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));

		return out;
	}

	/**
	 * Returns the wrapper set by setTarget, or null if none has been set.
	 */
	public Remote getTarget() {
		return target;
	}

	/**
	 * Reads a String argument; the boolean is written with write_boolean as a single primitive,
	 * with no value header.
	 */
	private OutputStream hasPrivs(InputStream in, ResponseHandler handler) throws Throwable {
		String _privName = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));

		boolean result;
		try {
			result = target.hasPrivs(_privName);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e,
					(oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}

		OutputStream out = handler.createReply();

		out.write_boolean(result);

		return out;
	}

	/**
	 * Same shape as hasPrivs: one String argument in, one primitive boolean out, with an
	 * OAASException reply on failure.
	 */
	private OutputStream isExistPriv(InputStream in, ResponseHandler handler) throws Throwable {
		String _privName = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
		boolean result;
		try {
			result = target.isExistPriv(_privName);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e,
					(oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}

		OutputStream out = handler.createReply();
		out.write_boolean(result);

		return out;
	}

	/**
	 * Reads an int id and replies with a primitive boolean from isExistPrivClass.
	 */
	private OutputStream isExistPrivClass(InputStream in, ResponseHandler handler) throws Throwable {
		int _privClassId = in.read_long();

		boolean result;
		try {
			result = target.isExistPrivClass(_privClassId);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e,
					(oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}

		OutputStream out = handler.createReply();
		out.write_boolean(result);

		return out;
	}

	/**
	 * The argument arrives as an object reference read with read_Object, not as a value. There is
	 * no exception reply path here, so any failure goes up to _invoke.
	 */
	private OutputStream isIdentical(InputStream in, ResponseHandler handler) throws Throwable {
		EJBObject _obj = (EJBObject) in.read_Object((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));

		boolean result = ((EJSWrapper) target).isIdentical(_obj);
		OutputStream out = handler.createReply();

		out.write_boolean(result);

		return out;
	}

	/**
	 * Returns the delegate's ORB; with no delegate, _orb() raises BAD_OPERATION instead of
	 * returning null.
	 */
	public ORB orb() {
		return _orb();
	}

	/**
	 * Registers this servant with the given ORB; the orb field is not set here directly and
	 * changes only when _set_delegate is called.
	 */
	public void orb(ORB orb) {
		orb.connect(this);
	}

	/**
	 * Removes the bean through the wrapper; a RemoveException becomes an exception reply with its
	 * own id, written before the exception value, and success is an empty reply.
	 */
	private OutputStream remove(InputStream in, ResponseHandler handler) throws Throwable {
		try {
			((EJSWrapper) target).remove();
		} catch (RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex,
					(removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return out;
		}
		return handler.createReply();
	}

	/**
	 * The cast means a Remote of any other class fails here with ClassCastException, not later
	 * during a request.
	 */
	public void setTarget(Remote target) {
		this.target = (EJSRemoteStatelessPrivilegeManager_6c859fc5) target;
	}

	/**
	 * The tie is its own CORBA object, so callers asking for the servant's object get this
	 * instance.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Reads one Privilege value and calls update; there is no result, so success is an empty
	 * reply.
	 */
	private OutputStream update(InputStream in, ResponseHandler handler) throws Throwable {
		Privilege _privilege = (Privilege) in.read_value((privilegeClass != null) ? privilegeClass : (privilegeClass = classForName("com.zalvelor.uos.oaas.vo.Privilege")));
		try {
			target.update(_privilege);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e,
					(oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}

		return handler.createReply();
	}

	/**
	 * Reads one PrivilegeClass value and calls updatePrivClass; success returns an empty reply and
	 * OAASException uses the shared exception reply format.
	 */
	private OutputStream updatePrivClass(InputStream in, ResponseHandler handler) throws Throwable {
		PrivilegeClass _privClass = (PrivilegeClass) in.read_value((privClassType != null) ? privClassType : (privClassType = classForName("com.zalvelor.uos.oaas.vo.PrivilegeClass")));

		try {
			target.updatePrivClass(_privClass);
		} catch (OAASException e) {
			String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(e,
					(oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
			return out;
		}

		return handler.createReply();
	}
}
