/*
 * Receives incoming IIOP requests for the organization manager remote bean and turns each into a
 * Java call on a container wrapper. _invoke picks a private helper by operation name. Each helper
 * reads the arguments from the input stream in the order the client wrote them, calls the matching
 * method on target, and writes either a normal reply with the result or an exception reply that
 * names the user exception. The target must be set through setTarget before requests arrive, and
 * _set_delegate tracks the ORB so that deactivate can disconnect the servant. Value classes used
 * for marshalling are resolved once through loadClass and cached in the static fields at the end.
 */
package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Organization;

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
 * Acts as both the CORBA servant (through ObjectImpl) and the Tie that forwards to a Remote
 * target. thisObject returns the instance itself because the same object fills both roles.
 */
public class _EJSRemoteStatelessOrganizationManager_21afae36_Tie extends ObjectImpl implements Tie {

	/**
	 * Receives every business call and stays null until setTarget runs. A request that arrives
	 * before then hits a NullPointerException inside its helper, and _invoke reports that to the
	 * client as UnknownException.
	 */
	private EJSRemoteStatelessOrganizationManager_21afae36 target = null;
	/**
	 * The ORB this servant is attached to, refreshed by _set_delegate. deactivate checks it to
	 * decide whether there is anything to disconnect.
	 */
	private ORB orb = null;

	/**
	 * Repository ids returned by _ids, with the remote business interface first and then the other
	 * interfaces the object supports. Clients check against this list when they ask whether the
	 * reference can be treated as one of these types.
	 */
	private static final String _type_ids[] = {
			"RMI:com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * Leaves target and orb unset. The object cannot serve requests until setTarget is called and
	 * the ORB has attached a delegate.
	 */
	public _EJSRemoteStatelessOrganizationManager_21afae36_Tie() {
	}

	/**
	 * Reads an Organization array sent as a value, passes it to target.OrgToJob and returns the
	 * resulting Job array in a normal reply. An OAASException becomes an exception reply that
	 * carries its repository id and then the exception itself as a value. Any other failure leaves
	 * this method and is handled by _invoke.
	 */
	private OutputStream OrgToJob(org.omg.CORBA_2_3.portable.InputStream in,
			ResponseHandler reply) throws SystemException, Throwable {
		// The array class is loaded on first use and cached in organizationArrayClass, so later
		// calls skip the lookup. Because values may be null on the wire, a null array sent by the
		// client arrives here as null and is passed on unchanged.
		Organization[] o_in0 = (Organization[]) in
				.read_value(organizationArrayClass == null ? (organizationArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Organization;"))
						: organizationArrayClass);
		org.omg.CORBA_2_3.portable.OutputStream out;
		Job[] methodResult = null;
		// The reply is created only after the target call returns or throws, because a request
		// gets one reply and its kind, normal or exception, has to be chosen before anything is
		// written.
		try {
			methodResult = target.OrgToJob(o_in0);
		} catch (OAASException ex) {
			// The repository id is written ahead of the value so the client can match the
			// exception reply to the OAASException declared on the interface before it unmarshals
			// the body.
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		// castArray only changes the static type to Serializable, which write_value needs. The
		// array object itself is sent, with the Job array class as the expected type so the client
		// reads back the same shape.
		out.write_value(castArray(methodResult),
				jobArrayClass == null ? (jobArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Job;"))
						: jobArrayClass);
		return out;

	}

	/**
	 * Answers a read of the EJBHome attribute. Util.writeRemoteObject writes the home as an object
	 * reference, so the client receives a remote reference rather than a copy. No user exception
	 * is declared here, so any failure goes straight to _invoke.
	 */
	private OutputStream _get_EJBHome(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		EJBHome methodResult = ((EJSWrapper) target).getEJBHome();
		org.omg.CORBA.portable.OutputStream out = reply.createReply();
		Util.writeRemoteObject(out, methodResult);
		return out;
	}

	/**
	 * Writes the bean's handle with Util.writeAbstractObject. The handle therefore travels either
	 * as a reference or as a serializable value, depending on what kind of object the wrapper
	 * returns.
	 */
	private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in,
			ResponseHandler reply) throws SystemException, Throwable {
		Handle methodResult = ((EJSWrapper) target).getHandle();
		org.omg.CORBA.portable.OutputStream out = reply.createReply();
		Util.writeAbstractObject(out, methodResult);
		return out;
	}

	/**
	 * The primary key is typed only as Object, so Util.writeAny writes it together with its type
	 * code, which lets the client decode it without knowing the type in advance.
	 */
	private OutputStream _get_primaryKey(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		Object methodResult = ((EJSWrapper) target).getPrimaryKey();
		org.omg.CORBA.portable.OutputStream out = reply.createReply();
		Util.writeAny(out, methodResult);
		return out;
	}

	/**
	 * Supplies the repository ids the ORB checks when a client asks whether this object supports
	 * an interface. The shared static array is returned without copying, so callers must not
	 * modify it.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Routes a request to its helper. Switching on opName.hashCode() narrows the choice to one
	 * case, and the equals check guards against a different name that happens to have the same
	 * hash. No case has a break, so a failed equals falls through to the next case's test. A name
	 * that matches none of the cases ends at the BAD_OPERATION throw.
	 */
	public OutputStream _invoke(String opName,
			org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
			throws SystemException {
		try {
			// The cast to the CORBA 2.3 stream is needed for read_value, which the helpers use for
			// value types. A stream of another kind fails here with ClassCastException, which the
			// catch below reports as UnknownException.
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
			switch (opName.hashCode()) {
			case -1550521068:
				if (opName.equals("_get_EJBHome"))
					return _get_EJBHome(in, reply);
			case -1541327321:
				if (opName.equals("findAllSubOrgs"))
					return findAllSubOrgs(in, reply);
			case -1408162193:
				if (opName.equals("findTopOrgsByArea"))
					return findTopOrgsByArea(in, reply);
			case -1352294148:
				if (opName.equals("create"))
					return create(in, reply);
			case -1335458389:
				if (opName.equals("delete"))
					return delete(in, reply);
			case -1296336019:
				if (opName.equals("findSecondLevelOrg"))
					return findSecondLevelOrg(in, reply);
			case -1280397754:
				if (opName.equals("updateStaffOrgs"))
					return updateStaffOrgs(in, reply);
			case -1163235548:
				if (opName.equals("findOrgsByOrgIdsXml"))
					return findOrgsByOrgIdsXml(in, reply);
			case -1011244123:
				if (opName.equals("_get_primaryKey"))
					return _get_primaryKey(in, reply);
			case -1006531485:
				if (opName.equals("findSubOrgAndJob"))
					return findSubOrgAndJob(in, reply);
			case -998774997:
				if (opName.equals("findDrirectOrgsJobs"))
					return findDrirectOrgsJobs(in, reply);
			case -934610812:
				if (opName.equals("remove"))
					return remove(in, reply);
			case -838846263:
				if (opName.equals("update"))
					return update(in, reply);
			case -806724472:
				if (opName.equals("findQualifiedOrgByStaff"))
					return findQualifiedOrgByStaff(in, reply);
			case -693329918:
				if (opName.equals("createWithLog"))
					return createWithLog(in, reply);
			case -679341208:
				if (opName.equals("findOrgs"))
					return findOrgs(in, reply);
			case -497888141:
				if (opName.equals("findChildOrgById"))
					return findChildOrgById(in, reply);
			case -445529027:
				if (opName.equals("findSimpleOrgsXml"))
					return findSimpleOrgsXml(in, reply);
			case -367940721:
				if (opName.equals("findOrgsXml"))
					return findOrgsXml(in, reply);
			case -304013045:
				if (opName.equals("findTopOrgs"))
					return findTopOrgs(in, reply);
			case -186770320:
				if (opName.equals("findAllSubOrgsXml"))
					return findAllSubOrgsXml(in, reply);
			case -140830827:
				if (opName.equals("updateWithLog"))
					return updateWithLog(in, reply);
			case -98787159:
				if (opName.equals("findTopOrgStr"))
					return findTopOrgStr(in, reply);
			case 128740456:
				if (opName.equals("findTopOrg"))
					return findTopOrg(in, reply);
			case 161379161:
				if (opName.equals("findOrgsJobsXml"))
					return findOrgsJobsXml(in, reply);
			case 376654491:
				if (opName.equals("findDriectSubOrgs"))
					return findDriectSubOrgs(in, reply);
			case 403433901:
				if (opName.equals("findByJob"))
					return findByJob(in, reply);
			case 403434575:
				if (opName.equals("findByKey"))
					return findByKey(in, reply);
			case 525644757:
				if (opName.equals("findAllOrgsByOrgIdsXml"))
					return findAllOrgsByOrgIdsXml(in, reply);
			case 550729274:
				if (opName.equals("findByAreaXml"))
					return findByAreaXml(in, reply);
			case 696649232:
				if (opName.equals("hasJobs"))
					return hasJobs(in, reply);
			case 725539345:
				if (opName.equals("findOrgByOrgTempId"))
					return findOrgByOrgTempId(in, reply);
			case 728073799:
				if (opName.equals("findOrgsByRouteToRoot"))
					return findOrgsByRouteToRoot(in, reply);
			case 759498560:
				if (opName.equals("findOrgsXmlForSel"))
					return findOrgsXmlForSel(in, reply);
			case 1146259212:
				if (opName.equals("findByChild"))
					return findByChild(in, reply);
			case 1150347379:
				if (opName.equals("deleteWithLog"))
					return deleteWithLog(in, reply);
			case 1161385168:
				if (opName.equals("findByStaff"))
					return findByStaff(in, reply);
			case 1181246872:
				if (opName.equals("findAllSubOrgsByJobXml"))
					return findAllSubOrgsByJobXml(in, reply);
			case 1264756395:
				if (opName.equals("isIdentical"))
					return isIdentical(in, reply);
			case 1369027294:
				if (opName.equals("OrgToJob"))
					return OrgToJob(in, reply);
			case 1540273338:
				if (opName.equals("findByParent"))
					return findByParent(in, reply);
			case 1799514490:
				if (opName.equals("findSimpleOrgs"))
					return findSimpleOrgs(in, reply);
			case 1905764826:
				if (opName.equals("findByAreaAndBusiness"))
					return findByAreaAndBusiness(in, reply);
			case 1917352606:
				if (opName.equals("findSimpleAllSubOrgsXml"))
					return findSimpleAllSubOrgsXml(in, reply);
			case 1922708394:
				if (opName.equals("findOrgsByRoute"))
					return findOrgsByRoute(in, reply);
			case 1944413392:
				if (opName.equals("_get_handle"))
					return _get_handle(in, reply);
			case 2002371916:
				if (opName.equals("findQualifiedOrgByTwoStaff"))
					return findQualifiedOrgByTwoStaff(in, reply);
			case 2004305226:
				if (opName.equals("findOrgTreeByAreaXml"))
					return findOrgTreeByAreaXml(in, reply);
			case 2004704177:
				if (opName.equals("findOrgTreeByAreasXml"))
					return findOrgTreeByAreasXml(in, reply);
			case 2012821177:
				if (opName.equals("findSimpleAllSubOrgs"))
					return findSimpleAllSubOrgs(in, reply);
			}

			// Reached only when no helper has returned, that is, when the operation name is not
			// one this interface defines, such as a misspelled name sent by a client.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {

			// System exceptions, such as BAD_OPERATION or those raised by the ORB while
			// marshalling, pass through unchanged so the client sees the original exception type.
			throw ex;

		} catch (Throwable ex) {

			// Every other Throwable is wrapped so the client gets an UNKNOWN system exception
			// instead of a broken reply. This covers runtime exceptions from the target,
			// NoClassDefFoundError from loadClass and failures while reading arguments.
			throw new UnknownException(ex);
		}
	}

	/**
	 * Keeps orb in step with the delegate: attaching a delegate records its ORB, and detaching
	 * with null clears the field.
	 */
	public void _set_delegate(Delegate del) {
		// The superclass call must come first, because _orb() reads the delegate it stores and
		// would fail if no delegate were set yet.
		super._set_delegate(del);

		if (del != null) {
			orb = _orb();
		} else {
			orb = null;
		}
	}

	/**
	 * Widens an array to Serializable for write_value. The cast always succeeds for Java arrays,
	 * and null passes through, so a null result from the target is written as a null value.
	 */
	private Serializable castArray(Object array0) {
		return (Serializable) array0;
	}

	/**
	 * Resolves a class by name with Class.forName and turns ClassNotFoundException into
	 * NoClassDefFoundError. Because that is an Error, a missing value class surfaces in _invoke as
	 * UnknownException rather than as a declared failure.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Reads one Organization value, hands it to target.create and returns the Organization that
	 * call gives back. The same cached class is used for reading the argument and writing the
	 * result, so both directions agree on the type.
	 */
	private OutputStream create(org.omg.CORBA_2_3.portable.InputStream in,
			ResponseHandler reply) throws SystemException, Throwable {
		Organization o_in0 = (Organization) in
				.read_value(organizationClass == null ? (organizationClass = loadClass("com.zalvelor.uos.oaas.vo.Organization"))
						: organizationClass);
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization methodResult = null;
		try {
			methodResult = target.create(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(
				methodResult,
				organizationClass == null ? (organizationClass = loadClass("com.zalvelor.uos.oaas.vo.Organization"))
						: organizationClass);
		return out;

	}

	/**
	 * Reads three values in a fixed order: the Organization, then a Long, then a String. The order
	 * must match the order the client wrote them in, or the stream is misread. All three are read
	 * with read_value, so any of them may arrive as null and is passed to target.createWithLog as
	 * null.
	 */
	private OutputStream createWithLog(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		Organization o_in0 = (Organization) in
				.read_value(organizationClass == null ? (organizationClass = loadClass("com.zalvelor.uos.oaas.vo.Organization"))
						: organizationClass);
		// This parameter is a boxed Long rather than a primitive, which is why it is read with
		// read_value and longClass instead of read_long.
		Long o_in1 = (Long) in
				.read_value(longClass == null ? (longClass = loadClass("java.lang.Long"))
						: longClass);
		String o_in2 = (String) in
				.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization methodResult = null;
		try {
			methodResult = target.createWithLog(o_in0, o_in1, o_in2);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(
				methodResult,
				organizationClass == null ? (organizationClass = loadClass("com.zalvelor.uos.oaas.vo.Organization"))
						: organizationClass);
		return out;

	}

	/**
	 * Disconnects the servant from its ORB and drops the delegate. The null check on orb makes a
	 * second call, or a call on a servant that was never connected, do nothing.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			// Clearing the delegate runs _set_delegate with null, which resets orb, so the check
			// above fails on every later call.
			_set_delegate(null);
		}
	}

	/**
	 * Reads a CORBA long, which maps to a Java int, and calls target.delete. The method has no
	 * return value, so success is reported with an empty normal reply.
	 */
	private OutputStream delete(org.omg.CORBA_2_3.portable.InputStream in,
			ResponseHandler reply) throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		try {
			target.delete(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		// The reply body is empty; the client learns only that the call finished without an
		// OAASException.
		return reply.createReply();
	}

	/**
	 * Reads the int key first and then the Long and String values, in that order, before calling
	 * target.deleteWithLog. As with delete, success produces an empty reply.
	 */
	private OutputStream deleteWithLog(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		int o_in0 = in.read_long();
		Long o_in1 = (Long) in
				.read_value(longClass == null ? (longClass = loadClass("java.lang.Long"))
						: longClass);
		String o_in2 = (String) in
				.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		org.omg.CORBA_2_3.portable.OutputStream out;
		try {
			target.deleteWithLog(o_in0, o_in1, o_in2);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		return reply.createReply();
	}

	/**
	 * Takes one String read as a value, so the client may send null. The String result goes back
	 * the same way, which also allows a null result to reach the client.
	 */
	private OutputStream findAllOrgsByOrgIdsXml(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		String o_in0 = (String) in
				.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		org.omg.CORBA_2_3.portable.OutputStream out;
		java.lang.String methodResult = null;
		try {
			methodResult = target.findAllOrgsByOrgIdsXml(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(methodResult,
				stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		return out;

	}

	/**
	 * Reads an int and returns an Organization array. The array is written as a single value, so
	 * its length and elements travel together, and a null array arrives at the client as null.
	 */
	private OutputStream findAllSubOrgs(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization[] methodResult = null;
		try {
			methodResult = target.findAllSubOrgs(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(methodResult),
				organizationArrayClass == null ? (organizationArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Organization;"))
						: organizationArrayClass);
		return out;

	}

	/**
	 * Reads three int arguments in sequence. All three share one wire type, so a client that wrote
	 * them in a different order would pass values to the wrong parameters without any error being
	 * raised.
	 */
	private OutputStream findAllSubOrgsByJobXml(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		int o_in0 = in.read_long();
		int o_in1 = in.read_long();
		int o_in2 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		java.lang.String methodResult = null;
		try {
			methodResult = target.findAllSubOrgsByJobXml(o_in0, o_in1, o_in2);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(methodResult,
				stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		return out;

	}

	/**
	 * Reads one int with read_long and returns the String result as a value. The other Xml lookups
	 * that take a single int follow the same shape.
	 */
	private OutputStream findAllSubOrgsXml(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		java.lang.String methodResult = null;
		try {
			methodResult = target.findAllSubOrgsXml(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(methodResult,
				stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		return out;

	}

	/**
	 * Two ints are read in declaration order and passed to target.findByAreaAndBusiness unchanged.
	 * The Organization array result is written with the cached array class.
	 */
	private OutputStream findByAreaAndBusiness(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		int o_in0 = in.read_long();
		int o_in1 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization[] methodResult = null;
		try {
			methodResult = target.findByAreaAndBusiness(o_in0, o_in1);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(methodResult),
				organizationArrayClass == null ? (organizationArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Organization;"))
						: organizationArrayClass);
		return out;

	}

	/**
	 * Single int in, String out. An OAASException is turned into an exception reply before any
	 * normal reply is created.
	 */
	private OutputStream findByAreaXml(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		java.lang.String methodResult = null;
		try {
			methodResult = target.findByAreaXml(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(methodResult,
				stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		return out;

	}

	/**
	 * A single-result lookup: reads an int and writes one Organization value, which is null if the
	 * target returns null.
	 */
	private OutputStream findByChild(org.omg.CORBA_2_3.portable.InputStream in,
			ResponseHandler reply) throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization methodResult = null;
		try {
			methodResult = target.findByChild(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(
				methodResult,
				organizationClass == null ? (organizationClass = loadClass("com.zalvelor.uos.oaas.vo.Organization"))
						: organizationClass);
		return out;

	}

	/**
	 * Same pattern as findByChild: an int key in and a single Organization value out, with
	 * OAASException reported as a user exception.
	 */
	private OutputStream findByJob(org.omg.CORBA_2_3.portable.InputStream in,
			ResponseHandler reply) throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization methodResult = null;
		try {
			methodResult = target.findByJob(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(
				methodResult,
				organizationClass == null ? (organizationClass = loadClass("com.zalvelor.uos.oaas.vo.Organization"))
						: organizationClass);
		return out;

	}

	/**
	 * Reads the int key and returns the matching Organization as a value. Only OAASException is
	 * converted here; other errors propagate to _invoke.
	 */
	private OutputStream findByKey(org.omg.CORBA_2_3.portable.InputStream in,
			ResponseHandler reply) throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization methodResult = null;
		try {
			methodResult = target.findByKey(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(
				methodResult,
				organizationClass == null ? (organizationClass = loadClass("com.zalvelor.uos.oaas.vo.Organization"))
						: organizationClass);
		return out;

	}

	/**
	 * Reads an int and returns an Organization array written through castArray with the array
	 * class cached in organizationArrayClass.
	 */
	private OutputStream findByParent(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization[] methodResult = null;
		try {
			methodResult = target.findByParent(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(methodResult),
				organizationArrayClass == null ? (organizationArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Organization;"))
						: organizationArrayClass);
		return out;

	}

	/**
	 * Int in, Organization array out. Reading the argument happens before the target call, so a
	 * truncated request fails while reading, before the target is reached.
	 */
	private OutputStream findByStaff(org.omg.CORBA_2_3.portable.InputStream in,
			ResponseHandler reply) throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization[] methodResult = null;
		try {
			methodResult = target.findByStaff(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(methodResult),
				organizationArrayClass == null ? (organizationArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Organization;"))
						: organizationArrayClass);
		return out;

	}

	/**
	 * Unlike most lookups, both keys are boxed Longs read with read_value, so either may be null.
	 * Both reads share the longClass cache, which the first read fills if it is still empty.
	 */
	private OutputStream findChildOrgById(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		Long o_in0 = (Long) in
				.read_value(longClass == null ? (longClass = loadClass("java.lang.Long"))
						: longClass);
		Long o_in1 = (Long) in
				.read_value(longClass == null ? (longClass = loadClass("java.lang.Long"))
						: longClass);
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization[] methodResult = null;
		try {
			methodResult = target.findChildOrgById(o_in0, o_in1);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(methodResult),
				organizationArrayClass == null ? (organizationArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Organization;"))
						: organizationArrayClass);
		return out;

	}

	/**
	 * Reads one int and returns the target's Organization array. The exception branch writes
	 * nothing else after the exception value.
	 */
	private OutputStream findDriectSubOrgs(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization[] methodResult = null;
		try {
			methodResult = target.findDriectSubOrgs(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(methodResult),
				organizationArrayClass == null ? (organizationArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Organization;"))
						: organizationArrayClass);
		return out;

	}

	/**
	 * Takes an int but returns a Job array rather than organizations, so the result is written
	 * with jobArrayClass.
	 */
	private OutputStream findDrirectOrgsJobs(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		Job[] methodResult = null;
		try {
			methodResult = target.findDrirectOrgsJobs(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(methodResult),
				jobArrayClass == null ? (jobArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Job;"))
						: jobArrayClass);
		return out;

	}

	/**
	 * Reads an int and returns a String value. A null String from the target is sent to the client
	 * as null.
	 */
	private OutputStream findOrgByOrgTempId(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		java.lang.String methodResult = null;
		try {
			methodResult = target.findOrgByOrgTempId(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(methodResult,
				stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		return out;

	}

	/**
	 * Reads a single int with read_long and returns the String built by the target.
	 */
	private OutputStream findOrgTreeByAreaXml(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		java.lang.String methodResult = null;
		try {
			methodResult = target.findOrgTreeByAreaXml(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(methodResult,
				stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		return out;

	}

	/**
	 * Like findOrgTreeByAreaXml, this reads exactly one int, so a client must send a single int
	 * for this operation despite the plural name.
	 */
	private OutputStream findOrgTreeByAreasXml(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		java.lang.String methodResult = null;
		try {
			methodResult = target.findOrgTreeByAreasXml(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(methodResult,
				stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		return out;

	}

	/**
	 * Takes no arguments, so nothing is read from in before target.findOrgs is called. The whole
	 * result array is sent as one value.
	 */
	private OutputStream findOrgs(org.omg.CORBA_2_3.portable.InputStream in,
			ResponseHandler reply) throws SystemException, Throwable {
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization[] methodResult = null;
		try {
			methodResult = target.findOrgs();
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(methodResult),
				organizationArrayClass == null ? (organizationArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Organization;"))
						: organizationArrayClass);
		return out;

	}

	/**
	 * Reads one String value and returns a String value. The two share the stringClass cache, so
	 * the first read fills it for the write that follows.
	 */
	private OutputStream findOrgsByOrgIdsXml(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		String o_in0 = (String) in
				.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		org.omg.CORBA_2_3.portable.OutputStream out;
		java.lang.String methodResult = null;
		try {
			methodResult = target.findOrgsByOrgIdsXml(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(methodResult,
				stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		return out;

	}

	/**
	 * Reads two ints, the first passed as the first parameter of target.findOrgsByRoute, and
	 * returns an Organization array.
	 */
	private OutputStream findOrgsByRoute(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		int o_in0 = in.read_long();
		int o_in1 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization[] methodResult = null;
		try {
			methodResult = target.findOrgsByRoute(o_in0, o_in1);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(methodResult),
				organizationArrayClass == null ? (organizationArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Organization;"))
						: organizationArrayClass);
		return out;

	}

	/**
	 * One int in, an Organization array out, written with the shared array class cache.
	 */
	private OutputStream findOrgsByRouteToRoot(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization[] methodResult = null;
		try {
			methodResult = target.findOrgsByRouteToRoot(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(methodResult),
				organizationArrayClass == null ? (organizationArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Organization;"))
						: organizationArrayClass);
		return out;

	}

	/**
	 * Takes no arguments and returns a String value. Only the reply stream is used.
	 */
	private OutputStream findOrgsJobsXml(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		org.omg.CORBA_2_3.portable.OutputStream out;
		java.lang.String methodResult = null;
		try {
			methodResult = target.findOrgsJobsXml();
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(methodResult,
				stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		return out;

	}

	/**
	 * Takes no arguments, calls target.findOrgsXml and returns its String, or an exception reply
	 * if it throws OAASException.
	 */
	private OutputStream findOrgsXml(org.omg.CORBA_2_3.portable.InputStream in,
			ResponseHandler reply) throws SystemException, Throwable {
		org.omg.CORBA_2_3.portable.OutputStream out;
		java.lang.String methodResult = null;
		try {
			methodResult = target.findOrgsXml();
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(methodResult,
				stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		return out;

	}

	/**
	 * Takes no arguments and returns a String value, following the same reply rules as
	 * findOrgsXml.
	 */
	private OutputStream findOrgsXmlForSel(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		org.omg.CORBA_2_3.portable.OutputStream out;
		java.lang.String methodResult = null;
		try {
			methodResult = target.findOrgsXmlForSel();
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(methodResult,
				stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		return out;

	}

	/**
	 * Reads a boxed Long with read_value, so a null staff value can reach
	 * target.findQualifiedOrgByStaff. The result is an Organization array.
	 */
	private OutputStream findQualifiedOrgByStaff(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		Long o_in0 = (Long) in
				.read_value(longClass == null ? (longClass = loadClass("java.lang.Long"))
						: longClass);
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization[] methodResult = null;
		try {
			methodResult = target.findQualifiedOrgByStaff(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(methodResult),
				organizationArrayClass == null ? (organizationArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Organization;"))
						: organizationArrayClass);
		return out;

	}

	/**
	 * Reads two Long values in order and passes them as the first and second parameter. Either may
	 * be null because both are read as values.
	 */
	private OutputStream findQualifiedOrgByTwoStaff(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		Long o_in0 = (Long) in
				.read_value(longClass == null ? (longClass = loadClass("java.lang.Long"))
						: longClass);
		Long o_in1 = (Long) in
				.read_value(longClass == null ? (longClass = loadClass("java.lang.Long"))
						: longClass);
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization[] methodResult = null;
		try {
			methodResult = target.findQualifiedOrgByTwoStaff(o_in0, o_in1);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(methodResult),
				organizationArrayClass == null ? (organizationArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Organization;"))
						: organizationArrayClass);
		return out;

	}

	/**
	 * Reads a String value but returns a Job array, so the reply is written with jobArrayClass,
	 * not with the organization array class.
	 */
	private OutputStream findSecondLevelOrg(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		String o_in0 = (String) in
				.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		org.omg.CORBA_2_3.portable.OutputStream out;
		Job[] methodResult = null;
		try {
			methodResult = target.findSecondLevelOrg(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(methodResult),
				jobArrayClass == null ? (jobArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Job;"))
						: jobArrayClass);
		return out;

	}

	/**
	 * Reads an int and returns an Organization array. It differs from findAllSubOrgs only in the
	 * target method it calls.
	 */
	private OutputStream findSimpleAllSubOrgs(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization[] methodResult = null;
		try {
			methodResult = target.findSimpleAllSubOrgs(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(methodResult),
				organizationArrayClass == null ? (organizationArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Organization;"))
						: organizationArrayClass);
		return out;

	}

	/**
	 * Reads one int and returns the target's String as a value.
	 */
	private OutputStream findSimpleAllSubOrgsXml(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		java.lang.String methodResult = null;
		try {
			methodResult = target.findSimpleAllSubOrgsXml(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(methodResult,
				stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		return out;

	}

	/**
	 * Takes no arguments and returns an Organization array, cast to Serializable for write_value.
	 */
	private OutputStream findSimpleOrgs(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization[] methodResult = null;
		try {
			methodResult = target.findSimpleOrgs();
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(methodResult),
				organizationArrayClass == null ? (organizationArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Organization;"))
						: organizationArrayClass);
		return out;

	}

	/**
	 * Takes no arguments and returns a String value.
	 */
	private OutputStream findSimpleOrgsXml(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		org.omg.CORBA_2_3.portable.OutputStream out;
		java.lang.String methodResult = null;
		try {
			methodResult = target.findSimpleOrgsXml();
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(methodResult,
				stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		return out;

	}

	/**
	 * Reads a boxed Long, which may be null, and returns a String value.
	 */
	private OutputStream findSubOrgAndJob(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		Long o_in0 = (Long) in
				.read_value(longClass == null ? (longClass = loadClass("java.lang.Long"))
						: longClass);
		org.omg.CORBA_2_3.portable.OutputStream out;
		java.lang.String methodResult = null;
		try {
			methodResult = target.findSubOrgAndJob(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(methodResult,
				stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		return out;

	}

	/**
	 * Takes no arguments and returns a single Organization value, written with organizationClass.
	 */
	private OutputStream findTopOrg(org.omg.CORBA_2_3.portable.InputStream in,
			ResponseHandler reply) throws SystemException, Throwable {
		org.omg.CORBA_2_3.portable.OutputStream out;
		Organization methodResult = null;
		try {
			methodResult = target.findTopOrg();
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(
				methodResult,
				organizationClass == null ? (organizationClass = loadClass("com.zalvelor.uos.oaas.vo.Organization"))
						: organizationClass);
		return out;

	}

	/**
	 * Takes no arguments and returns the target's String result as a value.
	 */
	private OutputStream findTopOrgStr(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		org.omg.CORBA_2_3.portable.OutputStream out;
		java.lang.String methodResult = null;
		try {
			methodResult = target.findTopOrgStr();
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(methodResult,
				stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		return out;

	}

	/**
	 * Reads an int but returns a Job array, so the reply uses the Job array class cache.
	 */
	private OutputStream findTopOrgs(org.omg.CORBA_2_3.portable.InputStream in,
			ResponseHandler reply) throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		Job[] methodResult = null;
		try {
			methodResult = target.findTopOrgs(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(methodResult),
				jobArrayClass == null ? (jobArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Job;"))
						: jobArrayClass);
		return out;

	}

	/**
	 * Reads an int and returns a Job array, written with jobArrayClass.
	 */
	private OutputStream findTopOrgsByArea(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		Job[] methodResult = null;
		try {
			methodResult = target.findTopOrgsByArea(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(castArray(methodResult),
				jobArrayClass == null ? (jobArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Job;"))
						: jobArrayClass);
		return out;

	}

	/**
	 * Returns the wrapper set by setTarget, or null before it has been called.
	 */
	public Remote getTarget() {
		return target;
	}

	/**
	 * Returns a primitive boolean, written with write_boolean on the plain output stream because
	 * no value type is involved. methodResult starts as false, but it is sent only after the
	 * target call has returned normally.
	 */
	private OutputStream hasJobs(org.omg.CORBA_2_3.portable.InputStream in,
			ResponseHandler reply) throws SystemException, Throwable {
		int o_in0 = in.read_long();
		org.omg.CORBA_2_3.portable.OutputStream out;
		boolean methodResult = false;
		try {
			methodResult = target.hasJobs(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		OutputStream resultOut = reply.createReply();
		resultOut.write_boolean(methodResult);
		return resultOut;

	}

	/**
	 * Reads the other bean as an object reference with read_Object, which uses ejbObjectClass to
	 * choose the stub type, and asks the wrapper whether both refer to the same bean. No user
	 * exception is declared, so any failure goes to _invoke.
	 */
	private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in,
			ResponseHandler reply) throws SystemException, Throwable {
		EJBObject o_in0 = (EJBObject) in
				.read_Object(ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject"))
						: ejbObjectClass);
		OutputStream out;
		boolean methodResult = ((EJSWrapper) target).isIdentical(o_in0);
		out = reply.createReply();
		out.write_boolean(methodResult);
		return out;

	}

	/**
	 * Returns the ORB through the delegate. _orb throws when no delegate is attached, whereas the
	 * orb field is simply null in that case.
	 */
	public ORB orb() {
		return _orb();
	}

	/**
	 * Connects this servant to the given ORB. The parameter hides the field, so this line uses the
	 * argument and leaves the field to be filled when the ORB attaches a delegate through
	 * _set_delegate.
	 */
	public void orb(ORB orb) {
		orb.connect(this);
	}

	/**
	 * Removes the bean through the container wrapper. RemoveException is the only user exception
	 * here, and it is sent with its repository id so the client can rebuild a RemoveException.
	 */
	private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in,
			ResponseHandler reply) throws SystemException, Throwable {
		org.omg.CORBA_2_3.portable.OutputStream out;
		try {
			((EJSWrapper) target).remove();
		} catch (RemoveException ex) {
			String exId = "IDL:javax/ejb/RemoveEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					removeExceptionClass == null ? (removeExceptionClass = loadClass("javax.ejb.RemoveException"))
							: removeExceptionClass);
			return out;
		}
		return reply.createReply();
	}

	/**
	 * Must be called before requests are served. The cast makes a Remote of any other class fail
	 * here with ClassCastException rather than later during a call.
	 */
	public void setTarget(Remote target) {
		this.target = (EJSRemoteStatelessOrganizationManager_21afae36) target;
	}

	/**
	 * The Tie and the CORBA object are the same instance, so the servant is returned as is.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Reads one Organization value, passes it to target.update and replies with an empty body when
	 * the call succeeds.
	 */
	private OutputStream update(org.omg.CORBA_2_3.portable.InputStream in,
			ResponseHandler reply) throws SystemException, Throwable {
		Organization o_in0 = (Organization) in
				.read_value(organizationClass == null ? (organizationClass = loadClass("com.zalvelor.uos.oaas.vo.Organization"))
						: organizationClass);
		org.omg.CORBA_2_3.portable.OutputStream out;
		try {
			target.update(o_in0);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		return reply.createReply();
	}

	/**
	 * Reads a Long and then a String array, both as values, so either may be null. The String
	 * array class is resolved once into stringArrayClass by its JVM array name.
	 */
	private OutputStream updateStaffOrgs(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		Long o_in0 = (Long) in
				.read_value(longClass == null ? (longClass = loadClass("java.lang.Long"))
						: longClass);
		String o_in1[] = (String[]) in
				.read_value(stringArrayClass == null ? (stringArrayClass = loadClass("[Ljava.lang.String;"))
						: stringArrayClass);
		org.omg.CORBA_2_3.portable.OutputStream out;
		try {
			target.updateStaffOrgs(o_in0, o_in1);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		return reply.createReply();
	}

	/**
	 * Reads the Organization, then the Long, then the String, in that order, and calls
	 * target.updateWithLog. On success it sends an empty reply.
	 */
	private OutputStream updateWithLog(
			org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
			throws SystemException, Throwable {
		Organization o_in0 = (Organization) in
				.read_value(organizationClass == null ? (organizationClass = loadClass("com.zalvelor.uos.oaas.vo.Organization"))
						: organizationClass);
		Long o_in1 = (Long) in
				.read_value(longClass == null ? (longClass = loadClass("java.lang.Long"))
						: longClass);
		String o_in2 = (String) in
				.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String"))
						: stringClass);
		org.omg.CORBA_2_3.portable.OutputStream out;
		try {
			target.updateWithLog(o_in0, o_in1, o_in2);
		} catch (OAASException ex) {
			String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exId);
			out.write_value(ex,
					oaasExceptionClass == null ? (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))
							: oaasExceptionClass);
			return out;
		}
		return reply.createReply();
	}

	/**
	 * Class caches that the helpers fill on first use through loadClass. They are static, so every
	 * instance of this class shares them, and a null value only means that class has not been
	 * needed yet. removeExceptionClass is used only by remove.
	 */
	static Class removeExceptionClass;
	/**
	 * Used only by isIdentical, to read the incoming object reference.
	 */
	static Class ejbObjectClass;
	/**
	 * Shared by every helper that reads or writes a single Organization value.
	 */
	static Class organizationClass;
	/**
	 * Used in each exception reply that carries an OAASException.
	 */
	static Class oaasExceptionClass;
	/**
	 * Used wherever an Organization array is read or written, including the argument of OrgToJob.
	 */
	static Class organizationArrayClass;
	/**
	 * Shared by all String arguments and String results read or written as values.
	 */
	static Class stringClass;
	/**
	 * Used for Job array results, such as those of OrgToJob, findTopOrgs and findSecondLevelOrg.
	 */
	static Class jobArrayClass;
	/**
	 * Shared by all boxed Long arguments, which are read as values and may therefore be null.
	 */
	static Class longClass;
	/**
	 * Used only by updateStaffOrgs, for its String array argument.
	 */
	static Class stringArrayClass;

}
