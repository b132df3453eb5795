package com.zalvelor.uos.oaas.service.jobmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/*
 * RMI-IIOP client stub for JobManagerRemote. Each operation either marshals the call
 * over IIOP or, when the servant is local, invokes it directly on copied arguments.
 */
public class _JobManagerRemote_Stub extends Stub implements JobManagerRemote {
    /**
     * Repository IDs for this stub, most specific interface first and then EJBObject. The ORB
     * matches these against the target object's type, so the order and spelling must stay as they
     * are.
     */
    private static final String[] _type_ids = { "RMI:com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
    // Lazily resolved class literals used for marshalling
    static Class class$javax$ejb$EJBHome, class$javax$ejb$EJBObject, class$javax$ejb$RemoveException,
                  class$javax$ejb$Handle, class$com$zalvelor$uos$oaas$vo$Job, class$com$zalvelor$uos$oaas$exception$OAASException,
                  class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote, class$java$lang$Integer,
                  array$Lcom$zalvelor$uos$oaas$vo$Job, array$I, class$java$lang$String,
                  class$java$lang$Long, array$Ljava$lang$String;

    public String[] _ids() {
        return _type_ids;
    }

    public void assignStaffs(int jobID, int[] staffID) throws OAASException, RemoteException {
    try {
        // Co-located servant: the call skips IIOP. Arguments, results and exceptions are still
        // copied through the ORB, so both sides keep pass-by-value semantics and neither can
        // mutate the other's objects.
        if (Util.isLocal(this)) {
            ServantObject so =
                _servant_preinvoke("assignStaffs", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            // A null ServantObject means the local call is not available right now. Calling the
            // method again re-runs the isLocal check from the start.
            if (so == null) {
                assignStaffs(jobID, staffID);
                return;
            }
            try {
                // Only the array is copied. jobID is a primitive and is already passed by value.
                int[] copyStaffID = (int[]) Util.copyObject(staffID, _orb());
                ((JobManagerRemote) so.servant).assignStaffs(jobID, copyStaffID);
            } catch (Throwable e) {
                // The exception is copied for the same reason as the arguments. Only OAASException
                // is rethrown as itself. Anything else goes through Util.wrapException and reaches
                // the caller in a RemoteException-compatible form.
                Throwable copyEx = (Throwable) Util.copyObject(e, _orb());
                if (copyEx instanceof OAASException) {
                    throw (OAASException) copyEx;
                }
                throw Util.wrapException(copyEx);
            } finally {
                // Must pair with _servant_preinvoke on every exit path, including exceptions.
                _servant_postinvoke(so);
            }
            // Without this return, a completed local call would fall through and be sent again
            // over IIOP.
            return;
        }
	InputStream inputObj = null;
    try {
        while(true) {
            try {
                // The second argument is true, so a reply is expected. This is what lets _invoke
                // deliver results and application exceptions.
                org.omg.CORBA_2_3.portable.OutputStream outputObj = (org.omg.CORBA_2_3.portable.OutputStream)
                    _request("assignStaffs", true);
                // Java int is written as an IDL long, which is 32 bits. The servant reads it in
                // the same order: jobID first, then the array.
                outputObj.write_long(jobID);
                // write_value takes a Serializable. Java arrays implement it, so the cast only
                // satisfies the compile-time type.
                outputObj.write_value(cast_array(staffID), array$I != null ? array$I : (array$I = class$("[I")));
                _invoke(outputObj);
                return;
            } catch (ApplicationException e) {
                inputObj = (InputStream) e.getInputStream();
                // An application exception reply starts with its repository ID, and the value
                // follows. The ID must be read before the value. Only the ID shown here maps to
                // OAASException; any other ID becomes UnexpectedException.
                String _id = inputObj.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (OAASException) inputObj.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                else
                    throw new UnexpectedException(_id);
            } catch (RemarshalException ex) {
                assignStaffs(jobID, staffID);
                return;
            } finally {
                // Releases the reply stream, whether or not a reply was read.
                _releaseReply(inputObj);
            }
        }
    } catch (SystemException ex) {
        // CORBA system exceptions are turned into the matching java.rmi RemoteException subtype.
        throw Util.mapSystemException(ex);
    }
    } catch (Throwable undeclared$) {
        // Every Throwable from either path, declared or not, passes through rethrow$.
        throw rethrow$(undeclared$);
    }
}

    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    /**
     * Resolves a class literal on first use. ClassNotFoundException becomes NoClassDefFoundError,
     * so a missing class surfaces as an unchecked Error, not a checked exception.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public com.zalvelor.uos.oaas.vo.Job create(com.zalvelor.uos.oaas.vo.Job aJob) throws OAASException, RemoteException {
    try {
        if (Util.isLocal(this)) {
            ServantObject so =
                _servant_preinvoke("create", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            if (so == null) {
                return create(aJob);
            }
            try {
                com.zalvelor.uos.oaas.vo.Job copyaJob = (com.zalvelor.uos.oaas.vo.Job) Util.copyObject(aJob, _orb());
                // The servant's result is copied as well, so the caller never holds the servant's
                // own Job instance.
                return (com.zalvelor.uos.oaas.vo.Job) Util.copyObject(((JobManagerRemote) so.servant).create(copyaJob), _orb());
            } catch (Throwable e) {
                Throwable copyEx = (Throwable) Util.copyObject(e, _orb());
                if (copyEx instanceof OAASException) {
                    throw (OAASException) copyEx;
                }
                throw Util.wrapException(copyEx);
            } finally {
                _servant_postinvoke(so);
            }
        }
	InputStream inputObj = null;
    try {
        while(true) {
            try {
                org.omg.CORBA_2_3.portable.OutputStream outputObj = (org.omg.CORBA_2_3.portable.OutputStream)
                    _request("create", true);
                outputObj.write_value(aJob, class$com$zalvelor$uos$oaas$vo$Job != null ? class$com$zalvelor$uos$oaas$vo$Job : (class$com$zalvelor$uos$oaas$vo$Job = class$("com.zalvelor.uos.oaas.vo.Job")));
                inputObj = (InputStream) _invoke(outputObj);
                // The reply holds only the returned Job, read with the same class used to write
                // it.
                com.zalvelor.uos.oaas.vo.Job result = (com.zalvelor.uos.oaas.vo.Job) inputObj.read_value(class$com$zalvelor$uos$oaas$vo$Job != null ? class$com$zalvelor$uos$oaas$vo$Job : (class$com$zalvelor$uos$oaas$vo$Job = class$("com.zalvelor.uos.oaas.vo.Job")));
                return result;
            } catch (ApplicationException e) {
                inputObj = (InputStream) e.getInputStream();
                String _id = inputObj.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (OAASException) inputObj.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                else
                    throw new UnexpectedException(_id);
            } catch (RemarshalException ex) {
                com.zalvelor.uos.oaas.vo.Job result = create(aJob);
                return result;
            } finally {
                _releaseReply(inputObj);
            }
        }
    } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
    }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
}

    public com.zalvelor.uos.oaas.vo.Job[] createBatch(com.zalvelor.uos.oaas.vo.Job[] aJobs) throws OAASException, RemoteException {
    try {
        if (Util.isLocal(this)) {
            ServantObject so =
                _servant_preinvoke("createBatch", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            if (so == null) {
                return createBatch(aJobs);
            }
            try {
                com.zalvelor.uos.oaas.vo.Job[] copyaJobs = (com.zalvelor.uos.oaas.vo.Job[]) Util.copyObject(aJobs, _orb());
                return (com.zalvelor.uos.oaas.vo.Job[]) Util.copyObject(((JobManagerRemote) so.servant).createBatch(copyaJobs), _orb());
            } catch (Throwable e) {
                Throwable copyEx = (Throwable) Util.copyObject(e, _orb());
                if (copyEx instanceof OAASException) {
                    throw (OAASException) copyEx;
                }
                throw Util.wrapException(copyEx);
            } finally {
                _servant_postinvoke(so);
            }
        }
	InputStream inputObj = null;
    try {
        while(true) {
            try {
                org.omg.CORBA_2_3.portable.OutputStream outputObj = (org.omg.CORBA_2_3.portable.OutputStream)
                    _request("createBatch", true);
                outputObj.write_value(cast_array(aJobs), array$Lcom$zalvelor$uos$oaas$vo$Job != null ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
                inputObj = (InputStream) _invoke(outputObj);
                com.zalvelor.uos.oaas.vo.Job[] result = (com.zalvelor.uos.oaas.vo.Job[]) inputObj.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
                return result;
            } catch (ApplicationException e) {
                inputObj = (InputStream) e.getInputStream();
                String _id = inputObj.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (OAASException) inputObj.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                else
                    throw new UnexpectedException(_id);
            } catch (RemarshalException ex) {
                com.zalvelor.uos.oaas.vo.Job[] result = createBatch(aJobs);
                return result;
            } finally {
                _releaseReply(inputObj);
            }
        }
    } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
    }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
}

}
