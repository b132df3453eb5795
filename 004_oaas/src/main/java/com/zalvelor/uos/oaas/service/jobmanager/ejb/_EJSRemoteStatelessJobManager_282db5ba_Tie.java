/*
 * Receives remote CORBA requests for a job-management bean and turns each one into a call on a
 * local target object. _invoke picks a handler by operation name. Each handler reads its arguments
 * from the request stream in a fixed order, calls the matching method on target, and writes either
 * the result or a declared exception into a reply built by the ResponseHandler. setTarget must
 * supply the target before requests arrive, and the ORB delegate links the servant to an ORB until
 * deactivate disconnects it. Class objects needed for value marshalling are looked up on first use
 * and kept in static fields that all instances share.
 */
package com.zalvelor.uos.oaas.service.jobmanager.ejb;

import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;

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
 * Server-side tie for the job manager. It extends ObjectImpl so the ORB can hold it as a CORBA
 * object, and it implements Tie so the ORB can route incoming requests through _invoke to the
 * wrapped target.
 */
public class _EJSRemoteStatelessJobManager_282db5ba_Tie extends ObjectImpl implements Tie {
    /**
     * Receives every business call, and the EJBObject calls through an EJSWrapper cast. It stays
     * null until setTarget runs. A request arriving before then throws NullPointerException, which
     * _invoke wraps in UnknownException.
     */
    private EJSRemoteStatelessJobManager_282db5ba target = null;
    /**
     * Cached by _set_delegate and cleared when the delegate is cleared. deactivate reads it to
     * decide whether there is anything to disconnect, so it must track the delegate state.
     */
    private ORB orb = null;
    /**
     * Repository ids of the interfaces this servant claims to support, returned by _ids. The
     * business interface comes first, followed by EJBObject and the two container interfaces.
     */
    private static final String[] _type_ids = new String[]{"RMI:com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};
    // Lazily resolved classes used for value marshalling
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class jobClass;
    static Class oaasExceptionClass;
    static Class integerClass;
    /**
     * Used both to read the incoming array in createBatch and to write every Job[] result, so all
     * of those calls share one lookup.
     */
    static Class jobArrayClass;
    /**
     * "[I" is the JVM binary name of int[]. The id arrays in assignStaffs, deassignStaffs and
     * deleteBatch are read with it as a value, not element by element.
     */
    static Class intArrayClass;
    static Class stringClass;
    static Class longClass;
    /**
     * "[Ljava.lang.String;" is the JVM binary name of String[]. Only updateStaffJobs uses it.
     */
    static Class stringArrayClass;

    /**
     * Returns the shared static array itself. The ORB consults these ids to decide which
     * interfaces the object answers to.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Dispatches one request by operation name and returns the reply stream the selected handler
     * filled in. Any name not listed ends in BAD_OPERATION. Declared business exceptions never
     * reach the catch blocks here, because each handler turns them into an exception reply itself.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler) throws SystemException {
        try {
            // The handlers need the CORBA_2_3 stream for read_value and read_Object, so the
            // generic stream is narrowed once here.
            InputStream in = (InputStream) input;
            // Each case constant is String.hashCode of the name it tests. The equals check inside
            // each case rejects a different name that shares the hash. Such a name breaks out of
            // the switch and reaches BAD_OPERATION.
            switch (method.hashCode()) {
                // Names starting with _get_ are the IDL attribute forms of EJBObject getters:
                // getEJBHome arrives as _get_EJBHome. Renaming them here would stop clients from
                // reaching those getters.
                case -1550521068:
                    if (method.equals("_get_EJBHome")) {
                        return this._get_EJBHome(in, handler);
                    }
                    break;
                case -1430908633:
                    if (method.equals("findByStaffXml")) {
                        return this.findByStaffXml(in, handler);
                    }
                    break;
                case -1352294148:
                    if (method.equals("create")) {
                        return this.create(in, handler);
                    }
                    break;
                case -1335458389:
                    if (method.equals("delete")) {
                        return this.delete(in, handler);
                    }
                    break;
                case -1280549747:
                    if (method.equals("updateStaffJobs")) {
                        return this.updateStaffJobs(in, handler);
                    }
                    break;
                case -1149160369:
                    if (method.equals("deleteBatch")) {
                        return this.deleteBatch(in, handler);
                    }
                    break;
                case -1097220451:
                    if (method.equals("findByAbilityXml")) {
                        return this.findByAbilityXml(in, handler);
                    }
                    break;
                case -1011244123:
                    if (method.equals("_get_primaryKey")) {
                        return this._get_primaryKey(in, handler);
                    }
                    break;
                case -934610812:
                    if (method.equals("remove")) {
                        return this.remove(in, handler);
                    }
                    break;
                case -920081821:
                    if (method.equals("deassignStaffs")) {
                        return this.deassignStaffs(in, handler);
                    }
                    break;
                case -853203132:
                    if (method.equals("findJob")) {
                        return this.findJob(in, handler);
                    }
                    break;
                case -838846263:
                    if (method.equals("update")) {
                        return this.update(in, handler);
                    }
                    break;
                case -818006299:
                    if (method.equals("findQualifiedJobByTwoStaff")) {
                        return this.findQualifiedJobByTwoStaff(in, handler);
                    }
                    break;
                case -693329918:
                    if (method.equals("createWithLog")) {
                        return this.createWithLog(in, handler);
                    }
                    break;
                case -679493201:
                    if (method.equals("findJobs")) {
                        return this.findJobs(in, handler);
                    }
                    break;
                case -520911970:
                    if (method.equals("createBatch")) {
                        return this.createBatch(in, handler);
                    }
                    break;
                case -140830827:
                    if (method.equals("updateWithLog")) {
                        return this.updateWithLog(in, handler);
                    }
                    break;
                case 403434575:
                    if (method.equals("findByKey")) {
                        return this.findByKey(in, handler);
                    }
                    break;
                case 403438804:
                    if (method.equals("findByOrg")) {
                        return this.findByOrg(in, handler);
                    }
                    break;
                case 598348065:
                    if (method.equals("createJob")) {
                        return this.createJob(in, handler);
                    }
                    break;
                case 821714472:
                    if (method.equals("findQualifiedOrgyStaff")) {
                        return this.findQualifiedOrgyStaff(in, handler);
                    }
                    break;
                case 905990471:
                    if (method.equals("findByPostXml")) {
                        return this.findByPostXml(in, handler);
                    }
                    break;
                case 1150347379:
                    if (method.equals("deleteWithLog")) {
                        return this.deleteWithLog(in, handler);
                    }
                    break;
                case 1161385168:
                    if (method.equals("findByStaff")) {
                        return this.findByStaff(in, handler);
                    }
                    break;
                case 1179122063:
                    if (method.equals("findQualifiedJobByStaff")) {
                        return this.findQualifiedJobByStaff(in, handler);
                    }
                    break;
                case 1264756395:
                    if (method.equals("isIdentical")) {
                        return this.isIdentical(in, handler);
                    }
                    break;
                case 1527003811:
                    if (method.equals("findByOrgXml")) {
                        return this.findByOrgXml(in, handler);
                    }
                    break;
                case 1741584353:
                    if (method.equals("findJobIdByName")) {
                        return this.findJobIdByName(in, handler);
                    }
                    break;
                case 1896232984:
                    if (method.equals("findStaffByJobXml")) {
                        return this.findStaffByJobXml(in, handler);
                    }
                    break;
                case 1944413392:
                    if (method.equals("_get_handle")) {
                        return this._get_handle(in, handler);
                    }
                    break;
                case 1960073058:
                    if (method.equals("assignStaffs")) {
                        return this.assignStaffs(in, handler);
                    }
                    break;
                // Unknown names fall through to the BAD_OPERATION below instead of returning null.
                default:
                    break;
            }

            // Reached whenever no case both matched the hash and passed equals, for example an
            // empty or misspelled operation name.
            throw new BAD_OPERATION();
        } catch (SystemException e) {
            throw e;
        } catch (Throwable e) {
            throw new UnknownException(e);
        }
    }

    /**
     * Takes no arguments. It sends the home back as an object reference, so the client gets a
     * remote stub rather than a copy.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler handler) throws Throwable {
        // The EJBObject operations are served by the container wrapper, so target must also be an
        // EJSWrapper or this cast fails.
        EJBHome home = ((EJSWrapper) this.target).getEJBHome();
        OutputStream reply = handler.createReply();
        Util.writeRemoteObject(reply, home);
        return reply;
    }

    /**
     * Sends the handle as an abstract interface, so the stream itself decides whether it travels
     * as a reference or as a value.
     */
    private OutputStream _get_handle(InputStream in, ResponseHandler handler) throws Throwable {
        Handle handle = ((EJSWrapper) this.target).getHandle();
        OutputStream reply = handler.createReply();
        Util.writeAbstractObject(reply, handle);
        return reply;
    }

    /**
     * Sends the key as a CORBA any, which carries its own type code because the key's class is not
     * fixed here.
     */
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler handler) throws Throwable {
        Object primaryKey = ((EJSWrapper) this.target).getPrimaryKey();
        OutputStream reply = handler.createReply();
        Util.writeAny(reply, primaryKey);
        return reply;
    }

    /**
     * Keeps the orb field in step with the delegate. A non-null delegate caches the ORB it belongs
     * to; null clears the cache so deactivate becomes a no-op.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            this.orb = this._orb();
        } else {
            this.orb = null;
        }

    }

    /**
     * Detaches this servant from its ORB. A second call does nothing, because the first one clears
     * the delegate and, through _set_delegate, the orb field.
     */
    public void deactivate() {
        if (this.orb != null) {
            // Disconnect runs while the delegate is still set. Clearing it afterwards also nulls
            // orb through the override above.
            this.orb.disconnect(this);
            this._set_delegate((Delegate) null);
        }

    }

    /**
     * write_value takes a Serializable. Java arrays implement Serializable, so the cast always
     * succeeds for Job[], and a null array also passes through it.
     */
    private Serializable cast_array(Object array) {
        return (Serializable) array;
    }

    /**
     * Called lazily from every marshalling site. The result is stored in one of the static Class
     * fields, so each name is looked up at most once per field unless two threads race on the
     * first use.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an Error. In _invoke this is caught as a Throwable and
            // reaches the client as UnknownException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Asks the container wrapper to remove the bean. On success it sends an empty normal reply.
     * RemoveException is its only declared failure, and unlike the business calls it is not
     * reported as OAASException.
     */
    private OutputStream remove(InputStream in, ResponseHandler handler) throws Throwable {
        try {
            ((EJSWrapper) this.target).remove();
        } catch (RemoveException e) {
            // In an exception reply the repository id string must come before the value, because
            // the client reads the id first to choose which exception class to unmarshal.
            String repositoryId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }

        return handler.createReply();
    }

    /**
     * Reads the other bean as an object reference narrowed to EJBObject, asks the wrapper to
     * compare it with this one, and answers with a single boolean.
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler handler) throws Throwable {
        EJBObject other = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        boolean identical = ((EJSWrapper) this.target).isIdentical(other);
        OutputStream reply = handler.createReply();
        reply.write_boolean(identical);
        return reply;
    }

    /**
     * Reads one Job value, passes it to target.create, and sends back the Job it returns. That
     * result may differ from the input, and it is written as a value, not a reference.
     */
    private OutputStream create(InputStream in, ResponseHandler handler) throws Throwable {
        Job job = (Job) in.read_value(jobClass != null ? jobClass : (jobClass = classForName("com.zalvelor.uos.oaas.vo.Job")));

        Job result;
        try {
            result = this.target.create(job);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        // The normal reply is narrowed to the CORBA_2_3 stream because only that type offers
        // write_value for objects.
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        reply.write_value(result, jobClass != null ? jobClass : (jobClass = classForName("com.zalvelor.uos.oaas.vo.Job")));
        return reply;
    }

    /**
     * Request layout is an int job id written as a 32-bit IDL long, followed by an int[] value.
     * Swapping these two reads would misread the stream, because the client writes them in this
     * order.
     */
    private OutputStream assignStaffs(InputStream in, ResponseHandler handler) throws Throwable {
        int jobId = in.read_long();
        int[] staffIds = (int[]) in.read_value(intArrayClass != null ? intArrayClass : (intArrayClass = classForName("[I")));

        try {
            // Returns nothing, so success is an empty normal reply.
            this.target.assignStaffs(jobId, staffIds);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        return handler.createReply();
    }

    /**
     * Same wire layout as assignStaffs, an int job id then an int[] value, but it calls
     * deassignStaffs on target.
     */
    private OutputStream deassignStaffs(InputStream in, ResponseHandler handler) throws Throwable {
        int jobId = in.read_long();
        int[] staffIds = (int[]) in.read_value(intArrayClass != null ? intArrayClass : (intArrayClass = classForName("[I")));

        try {
            this.target.deassignStaffs(jobId, staffIds);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        return handler.createReply();
    }

    /**
     * Reads a Long staff id and a String[] value, both as values. The reply carries no data on
     * success.
     */
    private OutputStream updateStaffJobs(InputStream in, ResponseHandler handler) throws Throwable {
        Long staffId = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        String[] jobs = (String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));

        try {
            this.target.updateStaffJobs(staffId, jobs);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        return handler.createReply();
    }

    /**
     * Reads the name as a String value and returns the target's int id as a 32-bit IDL long.
     */
    private OutputStream findJobIdByName(InputStream in, ResponseHandler handler) throws Throwable {
        String name = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

        int jobId;
        try {
            jobId = this.target.findJobIdByName(name);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        OutputStream reply = handler.createReply();
        reply.write_long(jobId);
        return reply;
    }

    /**
     * Both arguments are boxed Integers read as values, unlike the primitive int ids elsewhere,
     * which are read with read_long. The first value read is passed first.
     */
    private OutputStream createJob(InputStream in, ResponseHandler handler) throws Throwable {
        Integer first = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        Integer second = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

        try {
            this.target.createJob(first, second);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        return handler.createReply();
    }

    /**
     * Only a single 32-bit id is read. Success returns an empty reply.
     */
    private OutputStream delete(InputStream in, ResponseHandler handler) throws Throwable {
        int jobId = in.read_long();

        try {
            this.target.delete(jobId);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        return handler.createReply();
    }

    /**
     * The whole id array arrives as one int[] value and is handed to target.deleteBatch as it is.
     */
    private OutputStream deleteBatch(InputStream in, ResponseHandler handler) throws Throwable {
        int[] jobIds = (int[]) in.read_value(intArrayClass != null ? intArrayClass : (intArrayClass = classForName("[I")));

        try {
            this.target.deleteBatch(jobIds);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        return handler.createReply();
    }

    /**
     * Three arguments in fixed order: an int id as an IDL long, then a Long value and a String
     * value. The last two go to target.deleteWithLog after the id.
     */
    private OutputStream deleteWithLog(InputStream in, ResponseHandler handler) throws Throwable {
        int jobId = in.read_long();
        Long operatorId = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        String logText = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

        try {
            this.target.deleteWithLog(jobId, operatorId, logText);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        return handler.createReply();
    }

    /**
     * Reads one Job value and passes it to target.update. Nothing comes back but an empty reply or
     * an exception reply.
     */
    private OutputStream update(InputStream in, ResponseHandler handler) throws Throwable {
        Job job = (Job) in.read_value(jobClass != null ? jobClass : (jobClass = classForName("com.zalvelor.uos.oaas.vo.Job")));

        try {
            this.target.update(job);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        return handler.createReply();
    }

    /**
     * Reads a Job, a Long and a String value in that order for target.updateWithLog. The reply is
     * empty on success.
     */
    private OutputStream updateWithLog(InputStream in, ResponseHandler handler) throws Throwable {
        Job job = (Job) in.read_value(jobClass != null ? jobClass : (jobClass = classForName("com.zalvelor.uos.oaas.vo.Job")));
        Long operatorId = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        String logText = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

        try {
            this.target.updateWithLog(job, operatorId, logText);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        return handler.createReply();
    }

    /**
     * Looks up one Job by an int id and writes whatever target.findByKey returns as a Job value.
     */
    private OutputStream findByKey(InputStream in, ResponseHandler handler) throws Throwable {
        int jobId = in.read_long();

        Job job;
        try {
            job = this.target.findByKey(jobId);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        reply.write_value(job, jobClass != null ? jobClass : (jobClass = classForName("com.zalvelor.uos.oaas.vo.Job")));
        return reply;
    }

    /**
     * Reads the Long value first and the int second. This order is the reverse of other handlers
     * that pair a staff id with a job id, so it has to match the client exactly.
     */
    private OutputStream findJob(InputStream in, ResponseHandler handler) throws Throwable {
        Long staffId = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        int jobId = in.read_long();

        Job job;
        try {
            job = this.target.findJob(staffId, jobId);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        reply.write_value(job, jobClass != null ? jobClass : (jobClass = classForName("com.zalvelor.uos.oaas.vo.Job")));
        return reply;
    }

    /**
     * Reads an int id and sends back the String target.findStaffByJobXml returns, written as a
     * String value.
     */
    private OutputStream findStaffByJobXml(InputStream in, ResponseHandler handler) throws Throwable {
        int jobId = in.read_long();

        String xml;
        try {
            xml = this.target.findStaffByJobXml(jobId);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        reply.write_value(xml, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return reply;
    }

    /**
     * Reads two Long values in order and writes the Job[] from target.findQualifiedJobByTwoStaff
     * through cast_array as one array value.
     */
    private OutputStream findQualifiedJobByTwoStaff(InputStream in, ResponseHandler handler) throws Throwable {
        Long firstStaffId = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        Long secondStaffId = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

        Job[] jobs;
        try {
            jobs = this.target.findQualifiedJobByTwoStaff(firstStaffId, secondStaffId);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        reply.write_value(this.cast_array(jobs), jobArrayClass != null ? jobArrayClass : (jobArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Job;")));
        return reply;
    }

    /**
     * Reads a single Long value and returns target.findQualifiedJobByStaff's Job[] as one array
     * value.
     */
    private OutputStream findQualifiedJobByStaff(InputStream in, ResponseHandler handler) throws Throwable {
        Long staffId = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

        Job[] jobs;
        try {
            jobs = this.target.findQualifiedJobByStaff(staffId);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        reply.write_value(this.cast_array(jobs), jobArrayClass != null ? jobArrayClass : (jobArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Job;")));
        return reply;
    }

    /**
     * Reads a Long value and returns the String result of findQualifiedOrgyStaff as a String
     * value.
     */
    private OutputStream findQualifiedOrgyStaff(InputStream in, ResponseHandler handler) throws Throwable {
        Long staffId = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));

        String xml;
        try {
            xml = this.target.findQualifiedOrgyStaff(staffId);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        reply.write_value(xml, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return reply;
    }

    /**
     * Takes no arguments from the stream. It only calls target.findJobs and writes the returned
     * Job[] as one array value.
     */
    private OutputStream findJobs(InputStream in, ResponseHandler handler) throws Throwable {
        Job[] jobs;
        try {
            jobs = this.target.findJobs();
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        reply.write_value(this.cast_array(jobs), jobArrayClass != null ? jobArrayClass : (jobArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Job;")));
        return reply;
    }

    /**
     * Reads an int id as an IDL long and returns target.findByAbilityXml's String as a value.
     */
    private OutputStream findByAbilityXml(InputStream in, ResponseHandler handler) throws Throwable {
        int abilityId = in.read_long();

        String xml;
        try {
            xml = this.target.findByAbilityXml(abilityId);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        reply.write_value(xml, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return reply;
    }

    /**
     * Reads an int id and returns target.findByPostXml's String as a value.
     */
    private OutputStream findByPostXml(InputStream in, ResponseHandler handler) throws Throwable {
        int postId = in.read_long();

        String xml;
        try {
            xml = this.target.findByPostXml(postId);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        reply.write_value(xml, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return reply;
    }

    /**
     * Reads an int id and returns target.findByOrgXml's String as a value.
     */
    private OutputStream findByOrgXml(InputStream in, ResponseHandler handler) throws Throwable {
        int orgId = in.read_long();

        String xml;
        try {
            xml = this.target.findByOrgXml(orgId);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        reply.write_value(xml, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return reply;
    }

    /**
     * Reads an int id and returns target.findByOrg's Job[] as one array value, using the same
     * cached array class as the other Job[] replies.
     */
    private OutputStream findByOrg(InputStream in, ResponseHandler handler) throws Throwable {
        int orgId = in.read_long();

        Job[] jobs;
        try {
            jobs = this.target.findByOrg(orgId);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        reply.write_value(this.cast_array(jobs), jobArrayClass != null ? jobArrayClass : (jobArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Job;")));
        return reply;
    }

    /**
     * Both directions use a Job[] value. The incoming array is read with jobArrayClass, and the
     * array target.createBatch returns is written back with it.
     */
    private OutputStream createBatch(InputStream in, ResponseHandler handler) throws Throwable {
        Job[] jobs = (Job[]) in.read_value(jobArrayClass != null ? jobArrayClass : (jobArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Job;")));

        Job[] created;
        try {
            created = this.target.createBatch(jobs);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        reply.write_value(this.cast_array(created), jobArrayClass != null ? jobArrayClass : (jobArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Job;")));
        return reply;
    }

    /**
     * Reads a Job, a Long and a String value in that order. It returns the Job from
     * target.createWithLog, which is written back as a value like create's result.
     */
    private OutputStream createWithLog(InputStream in, ResponseHandler handler) throws Throwable {
        Job job = (Job) in.read_value(jobClass != null ? jobClass : (jobClass = classForName("com.zalvelor.uos.oaas.vo.Job")));
        Long operatorId = (Long) in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        String logText = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

        Job result;
        try {
            result = this.target.createWithLog(job, operatorId, logText);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        reply.write_value(result, jobClass != null ? jobClass : (jobClass = classForName("com.zalvelor.uos.oaas.vo.Job")));
        return reply;
    }

    /**
     * Reads an int id, then a boolean. The flag is passed to target.findByStaff as it is, and the
     * Job[] result is written as one array value.
     */
    private OutputStream findByStaff(InputStream in, ResponseHandler handler) throws Throwable {
        int staffId = in.read_long();
        boolean flag = in.read_boolean();

        Job[] jobs;
        try {
            jobs = this.target.findByStaff(staffId, flag);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        reply.write_value(this.cast_array(jobs), jobArrayClass != null ? jobArrayClass : (jobArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Job;")));
        return reply;
    }

    /**
     * Same argument layout as findByStaff, an int then a boolean, but the result is the String
     * from target.findByStaffXml.
     */
    private OutputStream findByStaffXml(InputStream in, ResponseHandler handler) throws Throwable {
        int staffId = in.read_long();
        boolean flag = in.read_boolean();

        String xml;
        try {
            xml = this.target.findByStaffXml(staffId, flag);
        } catch (OAASException e) {
            String repositoryId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        reply.write_value(xml, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return reply;
    }

    /**
     * Returns the object every request is forwarded to. It is null before setTarget.
     */
    public Remote getTarget() {
        return this.target;
    }

    /**
     * Any Remote that is not the job manager wrapper class fails this cast with
     * ClassCastException. The target field is left unchanged in that case.
     */
    public void setTarget(Remote remote) {
        this.target = (EJSRemoteStatelessJobManager_282db5ba) remote;
    }

    /**
     * The tie is itself the CORBA object, so no separate servant is involved.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Asks the inherited ObjectImpl for its ORB rather than reading the cached field, so it
     * depends on a delegate being set.
     */
    public ORB orb() {
        return this._orb();
    }

    /**
     * Registers this servant with the given ORB. The orb field is updated only when the ORB in
     * turn sets a delegate through _set_delegate.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }
}
