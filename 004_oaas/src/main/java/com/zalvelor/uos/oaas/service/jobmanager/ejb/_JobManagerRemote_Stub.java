/*
 * Client-side proxy that carries calls to a remote job-management bean over RMI-IIOP, including
 * the EJBObject operations. Each method first asks Util.isLocal whether the target lives in this
 * ORB. If it does, the method takes the servant from _servant_preinvoke, calls it directly on
 * copies made with Util.copyObject or copyObjects, and releases it in _servant_postinvoke. If it
 * does not, the method opens a request with _request, writes the arguments in declaration order,
 * sends it with _invoke and decodes the reply stream. Reply errors become OAASException,
 * RemoveException, UnexpectedException or mapped RMI exceptions. The static class$ fields are
 * filled on first use by class$ and shared by every method as stream type hints.
 */
package com.zalvelor.uos.oaas.service.jobmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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
     * Repository ids reported through _ids(): the bean's own remote interface first, then
     * javax.ejb.EJBObject. The ORB compares a target's type against these when narrowing, so they
     * must name the same interfaces the server side exports.
     */
    private static final String[] _type_ids = { "RMI:com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
    // Lazily resolved class literals used for marshalling
    static Class class$javax$ejb$EJBHome, class$javax$ejb$EJBObject, class$javax$ejb$RemoveException,
                  class$javax$ejb$Handle, class$com$zalvelor$uos$oaas$vo$Job, class$com$zalvelor$uos$oaas$exception$OAASException,
                  class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote, class$java$lang$Integer,
                  array$Lcom$zalvelor$uos$oaas$vo$Job, array$I, class$java$lang$String,
                  class$java$lang$Long, array$Ljava$lang$String;

    /**
     * Hands out the shared static array itself, not a copy, so any caller writing into it would
     * change the ids seen by every instance of this stub.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Sends a job id plus an array of staff ids. The operation is void, so a normal reply carries
     * nothing to read and only an exception reply is ever unmarshalled.
     */
    public void assignStaffs(int jobID, int[] staffID) throws OAASException, RemoteException {
    try {
        // Util.isLocal is true only when the target servant runs in this same ORB. In that case
        // the call bypasses marshalling entirely and goes straight to the servant object, while
        // still keeping remote pass-by-value behaviour through copying.
        if (Util.isLocal(this)) {
            // _servant_preinvoke hands back the servant wrapped in a ServantObject, or null when
            // local dispatch cannot be done for this operation and interface type. Every non-null
            // result must be matched by a _servant_postinvoke call, which the finally block below
            // provides.
            ServantObject so =
                _servant_preinvoke("assignStaffs", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            // A null servant object means the call cannot be run locally right now. Calling the
            // method again repeats the Util.isLocal test from scratch, which can then select the
            // remote marshalling path instead.
            if (so == null) {
                assignStaffs(jobID, staffID);
                return;
            }
            try {
                // The servant works on its own copy of the staff id array, keeping RMI
                // pass-by-value semantics. If the caller passes {3, 5} and the servant overwrites
                // its copy with {0, 0}, the caller's array still holds {3, 5} afterwards.
                int[] copyStaffID = (int[]) Util.copyObject(staffID, _orb());
                ((JobManagerRemote) so.servant).assignStaffs(jobID, copyStaffID);
            } catch (Throwable e) {
                // The caught exception is copied as well, so the caller never holds an object the
                // servant still references. The branch is decided on the copy: an OAASException is
                // rethrown as it is, and anything else goes to Util.wrapException.
                Throwable copyEx = (Throwable) Util.copyObject(e, _orb());
                if (copyEx instanceof OAASException) {
                    throw (OAASException) copyEx;
                }
                // Util.wrapException maps a throwable that the interface does not declare to the
                // client-side exception the caller should see. The result is thrown here, so the
                // method's declared exception list stays intact.
                throw Util.wrapException(copyEx);
            } finally {
                // Runs whether the servant call returned or threw, releasing exactly what
                // _servant_preinvoke acquired. Removing it would leave a successful preinvoke
                // without its matching postinvoke.
                _servant_postinvoke(so);
            }
            // Ends the local path so execution never falls through into the remote marshalling
            // code below.
            return;
        }
	// Declared outside the loop so the finally block can release whatever reply stream was
	// obtained. On a normal void reply nothing is read, and the variable simply stays null.
	InputStream inputObj = null;
    try {
        // Every path through the loop body either returns or throws, so the loop body runs at most
        // once. A resend request is handled by recursion in the RemarshalException branch, not by
        // going round the loop again.
        while(true) {
            try {
                // Passing true to _request asks for a response, so _invoke waits for the reply
                // instead of sending one-way. The cast to the CORBA 2.3 stream type is what makes
                // write_value with a class hint available.
                org.omg.CORBA_2_3.portable.OutputStream outputObj = (org.omg.CORBA_2_3.portable.OutputStream)
                    _request("assignStaffs", true);
                // The int travels as a 32-bit CORBA long: jobID 42 goes out as four bytes that the
                // server reads back as 42. Arguments must be written in parameter order, because
                // the receiving side reads them back in that same order.
                outputObj.write_long(jobID);
                // The array is sent as a single value with int[] as its type hint; cast_array only
                // satisfies the Serializable parameter type of write_value. A null array is
                // written as a null value rather than failing at this point.
                outputObj.write_value(cast_array(staffID), array$I != null ? array$I : (array$I = class$("[I")));
                // No result is read for a void operation. Returning straight away leaves the input
                // stream null, which is what the finally block releases.
                _invoke(outputObj);
                return;
            } catch (ApplicationException e) {
                // An application exception reply begins with the exception's repository id string,
                // followed by the marshalled exception value. The id therefore has to be read
                // first, before deciding how to read what comes after it.
                inputObj = (InputStream) e.getInputStream();
                // Only the id registered for OAASException is recognised here. Any other id, for
                // example one belonging to an exception type this interface does not declare, is
                // turned into an UnexpectedException that carries the id as its message.
                String _id = inputObj.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (OAASException) inputObj.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                else
                    throw new UnexpectedException(_id);
            } catch (RemarshalException ex) {
                // RemarshalException is how the ORB asks for the same request to be sent again,
                // for example after a location forward. The method recurses with unchanged
                // arguments and then returns, which ends the loop.
                assignStaffs(jobID, staffID);
                return;
            } finally {
                // Gives the reply stream back to the ORB once unmarshalling is done. It runs for
                // success, application exceptions and resends alike; a null stream is also
                // accepted here.
                _releaseReply(inputObj);
            }
        }
    } catch (SystemException ex) {
        // CORBA system exceptions, such as communication failures raised by _request or _invoke,
        // are turned into their RMI counterparts. Callers of this interface therefore only ever
        // see RMI-style exceptions, never raw CORBA ones.
        throw Util.mapSystemException(ex);
    }
    } catch (Throwable undeclared$) {
        // Catches everything thrown by the code above, including the declared OAASException and
        // RemoteException, and passes it through rethrow$ unchanged. Nothing is wrapped, so
        // callers receive exactly the exception the inner code threw.
        throw rethrow$(undeclared$);
    }
}

    /**
     * Narrows an array to Serializable so it fits the write_value signature. Java arrays of any
     * element type implement Serializable, so the cast cannot fail, and a null reference passes
     * straight through.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    /**
     * Resolves a class by its JVM binary name for the lazily filled class$ fields. Array classes
     * use the bracket form, so "[I" resolves to int[] and the bracketed Job name resolves to
     * Job[].
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class is turned into NoClassDefFoundError, an unchecked Error, so the many
            // inline lookups need no checked exception handling. The message of the original
            // ClassNotFoundException is carried over.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Sends a single Job and returns the Job the server gives back. On the local path both the
     * argument and the returned object are copies, so neither side can reach the other's Job.
     */
    public com.zalvelor.uos.oaas.vo.Job create(com.zalvelor.uos.oaas.vo.Job aJob) throws OAASException, RemoteException {
    try {
        if (Util.isLocal(this)) {
            ServantObject so =
                _servant_preinvoke("create", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            if (so == null) {
                // Local dispatch is unavailable, so the call is retried from the top; its result
                // is returned directly to the caller.
                return create(aJob);
            }
            try {
                // Copies the caller's Job before the servant sees it. For example, if the servant
                // assigns a new id to copyaJob, the caller's aJob keeps its old id.
                com.zalvelor.uos.oaas.vo.Job copyaJob = (com.zalvelor.uos.oaas.vo.Job) Util.copyObject(aJob, _orb());
                // The returned Job is copied as well. Later changes the servant makes to its own
                // result object never show through the caller's reference; only the value at
                // return time reaches the caller.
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
	// The reply stream is assigned either from the normal reply or from the exception; it stays
	// null until then, so releasing it early is harmless.
	InputStream inputObj = null;
    try {
        // This loop body also leaves on its first pass through a return or a throw; a resend is
        // handled by the recursive call further down.
        while(true) {
            try {
                org.omg.CORBA_2_3.portable.OutputStream outputObj = (org.omg.CORBA_2_3.portable.OutputStream)
                    _request("create", true);
                // The Job is marshalled as a value type with Job as its class hint. The server
                // rebuilds an independent Job object from the stream, never a reference to the
                // caller's instance.
                outputObj.write_value(aJob, class$com$zalvelor$uos$oaas$vo$Job != null ? class$com$zalvelor$uos$oaas$vo$Job : (class$com$zalvelor$uos$oaas$vo$Job = class$("com.zalvelor.uos.oaas.vo.Job")));
                // _invoke sends the request and blocks until the reply arrives. It returns the
                // reply stream positioned at the start of the return value.
                inputObj = (InputStream) _invoke(outputObj);
                // Reads the returned Job from the reply stream, using the same Job class hint that
                // was used when writing the argument.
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
                // After the ORB asks for a resend, the recursive call performs a fresh request,
                // and its Job becomes this method's result.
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

    /**
     * Batch form of create: the whole Job[] travels as one value, both ways, in a single request
     * and reply.
     */
    public com.zalvelor.uos.oaas.vo.Job[] createBatch(com.zalvelor.uos.oaas.vo.Job[] aJobs) throws OAASException, RemoteException {
    try {
        if (Util.isLocal(this)) {
            ServantObject so =
                _servant_preinvoke("createBatch", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            if (so == null) {
                // Local dispatch is unavailable for this batch call, so the method starts over and
                // returns whatever that new attempt produces.
                return createBatch(aJobs);
            }
            try {
                // Copying the array also copies the Job objects it holds, as serialization would.
                // As a result, the servant cannot reach any of the caller's Job instances through
                // the array.
                com.zalvelor.uos.oaas.vo.Job[] copyaJobs = (com.zalvelor.uos.oaas.vo.Job[]) Util.copyObject(aJobs, _orb());
                // The servant's result array is copied before it is returned, so the caller and
                // the servant never share that array or the Jobs inside it.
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
                // cast_array gives the Job[] the Serializable type that write_value needs. The
                // Job[] class hint tells the stream which array type it is writing.
                outputObj.write_value(cast_array(aJobs), array$Lcom$zalvelor$uos$oaas$vo$Job != null ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
                inputObj = (InputStream) _invoke(outputObj);
                // The reply is read as one Job[] value, with the same array class hint that was
                // used to send the argument.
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
                // After a resend request, the batch goes out again with the same array, and that
                // attempt's result is returned.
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

    /**
     * Sends two Integer arguments as nullable boxed values rather than as CORBA longs, so a null
     * can be passed for either of them.
     */
    @Override
    public void createJob(Integer p0, Integer p1) throws OAASException, RemoteException {
        try {
            // Tests the remote case first, the reverse order of the earlier methods. The local
            // code after this block runs only when Util.isLocal returned true.
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        // Opens a two-way request whose operation name must match the name the
                        // server dispatches on; a mismatch would not reach createJob.
                        OutputStream _out = (OutputStream) _request("createJob", true);
                        // Both arguments are written as values with Integer as the hint, in
                        // parameter order. createJob(4, 9) sends 4 and then 9, and a null p0 is
                        // sent as a null value instead of failing on unboxing.
                        _out.write_value(p0, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        _out.write_value(p1, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        // A void call reads no reply body; returning here still runs the finally
                        // that releases the still-null stream.
                        _invoke(_out);
                        return;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        // The repository id at the head of the exception stream decides how the
                        // rest of that stream is read.
                        String className = _in.read_string();
                        if (className.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        }
                        // Reached for every id other than OAASException's; the id itself becomes
                        // the exception message.
                        throw new UnexpectedException(className);
                    } catch (RemarshalException _rm) {
                        // the ORB asked for the request to be sent again
                        this.createJob(p0, p1);
                        return;
                    } finally {
                        // Releases the reply stream on every way out of the remote attempt:
                        // return, application exception or resend.
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    // Turns a CORBA system failure from _request or _invoke into the matching RMI
                    // exception.
                    throw Util.mapSystemException(ex);
                }
            }

            // Runs only on the local path, because the remote block above always returns or throws
            // before reaching here.
            ServantObject _so = _servant_preinvoke("createJob", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            if (_so == null) {
                // Local dispatch is unavailable, so the call starts over; the new Util.isLocal
                // test can choose the remote path.
                this.createJob(p0, p1);
                return;
            }
            try {
                // copyObjects copies both arguments as one group, which preserves any sharing
                // between them as RMI semantics require. The copies come back at indexes 0 and 1,
                // in the same order they were passed in.
                Object[] _ob_list0 = Util.copyObjects(new Object[]{p0, p1}, _orb());
                Integer p0_copy = (Integer) _ob_list0[0];
                Integer p1_copy = (Integer) _ob_list0[1];
                ((JobManagerRemote) _so.servant).createJob(p0_copy, p1_copy);
            } catch (Throwable t) {
                // The exception is copied before the branch on its type, so the caller never
                // receives an object the servant still holds.
                Throwable copyEx = (Throwable) Util.copyObject(t, _orb());
                if (copyEx instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copyEx;
                } else {
                    throw Util.wrapException(copyEx);
                }
            } finally {
                // Paired with the preinvoke above, and runs even if the copy or the servant call
                // failed.
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            // Rethrows whatever the body threw unchanged, declared exceptions included, with no
            // wrapping.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Creates a Job together with a Long and a String. All three are value-typed, so any of them
     * may be null, and a Job is returned.
     */
    @Override
    public Job createWithLog(Job p0, Long p1, String p2) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) _request("createWithLog", true);
                        // Writes Job, then Long, then String, matching the parameter order.
                        // Swapping any two of these writes would make the server read the wrong
                        // type at each position.
                        _out.write_value(p0, class$com$zalvelor$uos$oaas$vo$Job != null ? class$com$zalvelor$uos$oaas$vo$Job : (class$com$zalvelor$uos$oaas$vo$Job = class$("com.zalvelor.uos.oaas.vo.Job")));
                        _out.write_value(p1, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                        _out.write_value(p2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // Blocks for the reply and keeps its stream so the returned Job can be
                        // read and the stream released afterwards.
                        _in = (InputStream) _invoke(_out);
                        // Reads the created Job back from the reply, using Job as the expected
                        // type.
                        Job __result = (Job) _in.read_value(class$com$zalvelor$uos$oaas$vo$Job != null ? class$com$zalvelor$uos$oaas$vo$Job : (class$com$zalvelor$uos$oaas$vo$Job = class$("com.zalvelor.uos.oaas.vo.Job")));
                        return __result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        // Reads the repository id at the head of the exception reply before
                        // anything else.
                        String className = _in.read_string();
                        if (className.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        }
                        throw new UnexpectedException(className);
                    } catch (RemarshalException _rm) {
                        // the ORB asked for the request to be sent again
                        return this.createWithLog(p0, p1, p2);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    // Turns CORBA system exceptions from this remote attempt into RMI exceptions.
                    throw Util.mapSystemException(ex);
                }
            }

            ServantObject _so = _servant_preinvoke("createWithLog", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            if (_so == null) {
                // Retries from the top when local dispatch is not possible, and returns that
                // attempt's Job.
                return this.createWithLog(p0, p1, p2);
            }
            try {
                // The three arguments are copied together, so sharing between them is preserved.
                // The copies come back in input order: Job at index 0, Long at 1, String at 2.
                Object[] _ob_list0 = Util.copyObjects(new Object[]{p0, p1, p2}, _orb());
                Job p0_copy = (Job) _ob_list0[0];
                Long p1_copy = (Long) _ob_list0[1];
                String p2_copy = (String) _ob_list0[2];
                Job __result = ((JobManagerRemote) _so.servant).createWithLog(p0_copy, p1_copy, p2_copy);
                // The servant's Job is copied before it is returned, so the caller gets an object
                // the servant no longer references.
                return (Job) Util.copyObject(__result, _orb());
            } catch (Throwable t) {
                // Copies the servant's exception; an OAASException is rethrown directly, anything
                // else goes through Util.wrapException.
                Throwable copyEx = (Throwable) Util.copyObject(t, _orb());
                if (copyEx instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copyEx;
                } else {
                    throw Util.wrapException(copyEx);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same encoding as assignStaffs, an int followed by an int[], but with the remote branch
     * written first.
     */
    @Override
    public void deassignStaffs(int p0, int[] p1) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) _request("deassignStaffs", true);
                        // The job id goes out as a 32-bit CORBA long, before the array, matching
                        // the parameter order.
                        _out.write_long(p0);
                        // The staff id array is sent as one value with the int[] hint, and a null
                        // array is written as a null value.
                        _out.write_value(cast_array(p1), array$I != null ? array$I : (array$I = class$("[I")));
                        _invoke(_out);
                        return;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String className = _in.read_string();
                        // Only OAASException's repository id is mapped to a typed exception; any
                        // other id becomes UnexpectedException.
                        if (className.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        }
                        throw new UnexpectedException(className);
                    } catch (RemarshalException _rm) {
                        // the ORB asked for the request to be sent again
                        this.deassignStaffs(p0, p1);
                        return;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }

            ServantObject _so = _servant_preinvoke("deassignStaffs", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            if (_so == null) {
                // The local attempt cannot go ahead, so the call is repeated from the start.
                this.deassignStaffs(p0, p1);
                return;
            }
            try {
                // Only the array is copied; the int p0 is passed by value anyway. The servant can
                // change its copy without affecting the caller's array.
                int[] p1_copy = (int[]) Util.copyObject(p1, _orb());
                ((JobManagerRemote) _so.servant).deassignStaffs(p0, p1_copy);
            } catch (Throwable t) {
                Throwable copyEx = (Throwable) Util.copyObject(t, _orb());
                if (copyEx instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copyEx;
                } else {
                    throw Util.wrapException(copyEx);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Takes only a primitive id, so the local path has no argument to copy and passes p0 straight
     * to the servant.
     */
    @Override
    public void delete(int p0) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        // The plain CORBA OutputStream type is enough here, because only
                        // write_long is needed and no value types are written.
                        org.omg.CORBA.portable.OutputStream _out = _request("delete", true);
                        // The id is sent as a 32-bit CORBA long, the only content of the request.
                        _out.write_long(p0);
                        _invoke(_out);
                        return;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String className = _in.read_string();
                        if (className.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        }
                        // Any reply id other than OAASException's ends up as UnexpectedException
                        // carrying that id.
                        throw new UnexpectedException(className);
                    } catch (RemarshalException _rm) {
                        // the ORB asked for the request to be sent again
                        this.delete(p0);
                        return;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }

            ServantObject _so = _servant_preinvoke("delete", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            if (_so == null) {
                // The call starts over when no servant is available for local dispatch.
                this.delete(p0);
                return;
            }
            try {
                ((JobManagerRemote) _so.servant).delete(p0);
            } catch (Throwable t) {
                // A failure is copied before its type is checked, so the caller never shares the
                // exception object with the servant.
                Throwable copyEx = (Throwable) Util.copyObject(t, _orb());
                if (copyEx instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copyEx;
                } else {
                    throw Util.wrapException(copyEx);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fetches a String by int id. On the local path the servant's String is returned without
     * copying; String is immutable, so sharing it cannot leak later changes.
     */
    public java.lang.String findByAbilityXml(int id) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // Opens the two-way request; a single long argument is all it carries.
                        org.omg.CORBA.portable.OutputStream out = _request("findByAbilityXml", true);
                        out.write_long(id);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The String result is read as a value with the String class hint, so a
                        // null String from the server arrives as null.
                        java.lang.String $result =
                            (java.lang.String)in.read_value(
                                (class$java$lang$String != null)
                                    ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = in.read_string();
                        // Compares the reply's repository id with OAASException's id to choose
                        // between reading a typed exception and raising UnexpectedException.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value((
                                    class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (
                                    class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // On a resend request, the lookup is repeated with the same id, and its
                        // result is returned to the caller.
                        return findByAbilityXml( id);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The local branch gets the servant for this operation, typed as the bean's remote
                // interface.
                ServantObject so = _servant_preinvoke("findByAbilityXml",
                        (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
                // A null servant object sends control back to the top of the method, where the
                // remote path may take over.
                if (so == null)
                    return findByAbilityXml( id);
                try {
                    // The servant is called with the primitive id directly; there is nothing to
                    // copy in either direction.
                    java.lang.String $result = ((JobManagerRemote) so.servant).findByAbilityXml(id);
                    return $result;
                } catch (Throwable ex) {
                    // Copies the exception and then dispatches on the copy's type.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Deletes several records by an int[] of ids, sent as one value in a single request.
     */
    public void deleteBatch(int[] id_arr) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteBatch", true);
                        // Writes the id array as an int[] value; cast_array only supplies the
                        // Serializable static type that write_value needs.
                        out.write_value(
                            cast_array(id_arr),
                            (array$I != null)
                                ? array$I
                                : (array$I = class$("[I")));
                        // Nothing is read back after this void call; returning leaves the input
                        // stream null for the finally block.
                        _invoke(out);
                        return ;
                    } catch (ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = in.read_string();
                        // Checks the reply id against OAASException's repository id before reading
                        // the exception value.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value((
                                    class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (
                                    class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // After resending, no return follows. Control leaves through the finally
                        // block and falls off the end of the void method, so the method still
                        // completes normally.
                        deleteBatch( id_arr);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // CORBA system failures are converted into RMI exceptions here.
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("deleteBatch",
                        (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
                // Without a servant object, the whole call is repeated, and the method returns
                // once that call finishes.
                if (so == null) {
                    deleteBatch( id_arr);
                    return;
                }
                try {
                    // The servant gets its own copy of the id array, so it can change it freely
                    // without affecting the caller's array.
                    int[] id_arr_copy = (int[]) Util.copyObject(id_arr, _orb());
                    ((JobManagerRemote) so.servant).deleteBatch(id_arr_copy);
                } catch (Throwable ex) {
                    // Copies the servant's throwable before checking whether it is an
                    // OAASException.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Looks up one Job by int id. The returned Job is copied on the local path and unmarshalled
     * fresh on the remote path, so the caller always holds an independent object.
     */
    public com.zalvelor.uos.oaas.vo.Job findByKey(int id) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("findByKey", true);
                        // The key goes out as a 32-bit CORBA long; findByKey(7) sends just the
                        // value 7.
                        out.write_long(id);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // Unmarshals the reply as a Job value; a null Job from the server comes
                        // back as null.
                        com.zalvelor.uos.oaas.vo.Job $result =
                            (com.zalvelor.uos.oaas.vo.Job)in.read_value(
                                (class$com$zalvelor$uos$oaas$vo$Job != null)
                                    ? class$com$zalvelor$uos$oaas$vo$Job
                                    : (class$com$zalvelor$uos$oaas$vo$Job = class$("com.zalvelor.uos.oaas.vo.Job")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value((
                                    class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (
                                    class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // On a resend request, the lookup runs again with the same key, and its
                        // Job is returned.
                        return findByKey( id);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("findByKey",
                        (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
                // Falls back to calling the method again when local dispatch is not possible.
                if (so == null)
                    return findByKey( id);
                try {
                    // The servant is called with the primitive key, so no argument copy is needed.
                    com.zalvelor.uos.oaas.vo.Job $result = ((JobManagerRemote) so.servant).findByKey(id);
                    // Only the result needs copying, so the caller and the servant do not share
                    // the Job.
                    return (com.zalvelor.uos.oaas.vo.Job) Util.copyObject($result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Deletes by int id while passing a Long and a String along with it; both of these may be
     * null.
     */
    public void deleteWithLog(int id, java.lang.Long type, java.lang.String message) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteWithLog", true);
                        // The id is written first as a CORBA long, followed by the two value
                        // arguments, in parameter order.
                        out.write_long(id);
                        // The Long is written as a boxed value with the Long hint, so it may be
                        // null.
                        out.write_value(
                            type,
                            (class$java$lang$Long != null)
                                ? class$java$lang$Long
                                : (class$java$lang$Long = class$("java.lang.Long")));
                        // The message String is written last, as a value with the String hint.
                        out.write_value(
                            message,
                            (class$java$lang$String != null)
                                ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        _invoke(out);
                        return ;
                    } catch (ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = in.read_string();
                        // Only OAASException's id is decoded into a typed exception; any other id
                        // becomes UnexpectedException.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value((
                                    class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (
                                    class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // The resend is made with the same three arguments; control then leaves
                        // through finally and the void method completes normally.
                        deleteWithLog( id, type, message);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("deleteWithLog",
                        (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
                // Retries from the top when local dispatch is refused, then returns.
                if (so == null) {
                    deleteWithLog( id, type, message);
                    return;
                }
                try {
                    // Only the two object arguments are copied, together as one group; the
                    // primitive id is passed on as it is.
                    Object[] _jacobi_copy_args = Util.copyObjects(new Object[] {type, message}, _orb());
                    java.lang.Long type_copy = (java.lang.Long) _jacobi_copy_args[0];
                    java.lang.String message_copy = (java.lang.String) _jacobi_copy_args[1];
                    ((JobManagerRemote) so.servant).deleteWithLog(id, type_copy, message_copy);
                } catch (Throwable ex) {
                    // Copies the failure before branching on its type.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Finds jobs by an int argument and returns them as a Job[], read as a single value from the
	 * reply.
	 */
	public Job[] findByOrg(int _arg0) throws OAASException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream _in = null;
					try {
						// Opens the request; the int argument is written next as a CORBA long.
						org.omg.CORBA.portable.OutputStream _out = _request("findByOrg", true);
						_out.write_long(_arg0);
						// Blocks until the reply arrives and keeps its stream for reading the
						// array.
						_in = (InputStream) _invoke(_out);
						// The decoded value is cast to Job[], which assumes the server replies
						// with the declared array type. The Job[] class hint tells the stream what
						// to read.
						return (Job[]) _in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null
								? array$Lcom$zalvelor$uos$oaas$vo$Job
								: (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						// The first item of the exception reply is its repository id.
						String _id = _in.read_string();
						if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw (OAASException) _in.read_value(
									class$com$zalvelor$uos$oaas$exception$OAASException != null
											? class$com$zalvelor$uos$oaas$exception$OAASException
											: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
						// On a resend request, the same argument is sent again, and that result is
						// returned.
						return findByOrg(_arg0);
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException _ex) {
					// A CORBA system failure is turned into an RMI exception.
					throw Util.mapSystemException(_ex);
				}
			} else {
				ServantObject _so = _servant_preinvoke("findByOrg",
						class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null
								? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote
								: (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
				if (_so == null) {
					// The local attempt is abandoned, and the method restarts with the same
					// argument.
					return findByOrg(_arg0);
				}
				try {
					// Calls the servant and copies the returned array in a single step. The int
					// argument needs no copy, and the caller receives Job objects independent of
					// the servant's.
					Job[] _arg0_copy = (Job[]) Util.copyObject(((JobManagerRemote) _so.servant).findByOrg(_arg0), _orb());
					return _arg0_copy;
				} catch (Throwable _ex) {
					// The copied exception, not the original, is what the caller receives.
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof OAASException) {
						throw (OAASException) _exCopy;
					}
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			// passes the original exception on unchanged
			throw rethrow$(thrown);
		}
	}

	/**
	 * Returns a String result for an int argument. The local result is passed back uncopied, since
	 * a String cannot change after creation.
	 */
	public String findByOrgXml(int _arg0) throws OAASException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream _in = null;
					try {
						// Opens the request; the int argument follows as a CORBA long.
						org.omg.CORBA.portable.OutputStream _out = _request("findByOrgXml", true);
						_out.write_long(_arg0);
						_in = (InputStream) _invoke(_out);
						// Reads the String result as a value, so a null reply stays null.
						return (String) _in.read_value(class$java$lang$String != null
								? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// Decides between a typed OAASException and UnexpectedException based on
						// the reply's repository id.
						if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw (OAASException) _in.read_value(
									class$com$zalvelor$uos$oaas$exception$OAASException != null
											? class$com$zalvelor$uos$oaas$exception$OAASException
											: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
						// On a resend request, the operation is repeated and its String is
						// returned.
						return findByOrgXml(_arg0);
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}
			} else {
				ServantObject _so = _servant_preinvoke("findByOrgXml",
						class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null
								? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote
								: (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
				if (_so == null) {
					// Without a servant object, the operation is tried again from the start.
					return findByOrgXml(_arg0);
				}
				try {
					// Both the int argument and the String result are immutable or primitive, so
					// nothing is copied on this path.
					return ((JobManagerRemote) _so.servant).findByOrgXml(_arg0);
				} catch (Throwable _ex) {
					// The failure is copied, then either rethrown as OAASException or handed to
					// Util.wrapException.
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof OAASException) {
						throw (OAASException) _exCopy;
					}
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			// passes the original exception on unchanged
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same shape as findByOrgXml, for a different operation name: an int in, a String out.
	 */
	public String findByPostXml(int _arg0) throws OAASException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("findByPostXml", true);
						// The int is encoded as a 32-bit CORBA long.
						_out.write_long(_arg0);
						_in = (InputStream) _invoke(_out);
						// The result is decoded as a String value with the String class hint.
						return (String) _in.read_value(class$java$lang$String != null
								? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// Only an OAASException reply id produces a typed exception here.
						if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw (OAASException) _in.read_value(
									class$com$zalvelor$uos$oaas$exception$OAASException != null
											? class$com$zalvelor$uos$oaas$exception$OAASException
											: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
						// The ORB asked for a resend, so the call recurses with the same argument.
						return findByPostXml(_arg0);
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}
			} else {
				ServantObject _so = _servant_preinvoke("findByPostXml",
						class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null
								? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote
								: (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
				if (_so == null) {
					// The local call is impossible right now, so the method starts over.
					return findByPostXml(_arg0);
				}
				try {
					// The servant's String is returned directly, with no copy needed.
					return ((JobManagerRemote) _so.servant).findByPostXml(_arg0);
				} catch (Throwable _ex) {
					// Copies the servant's exception before inspecting its type.
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof OAASException) {
						throw (OAASException) _exCopy;
					}
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			// passes the original exception on unchanged
			throw rethrow$(thrown);
		}
	}

	/**
	 * Takes an int and a boolean and returns a Job[]; the two arguments are written in that order.
	 */
	public Job[] findByStaff(int _arg0, boolean _arg1) throws OAASException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("findByStaff", true);
						// The int is written first, as a 32-bit CORBA long.
						_out.write_long(_arg0);
						// The flag follows as a single CORBA boolean octet. For example,
						// findByStaff(12, true) sends the long 12 and then the octet for true.
						_out.write_boolean(_arg1);
						_in = (InputStream) _invoke(_out);
						// Reads the Job[] reply as one value, with the array class hint.
						return (Job[]) _in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null
								? array$Lcom$zalvelor$uos$oaas$vo$Job
								: (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// Reads a typed OAASException only when the reply's id matches its
						// repository id.
						if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw (OAASException) _in.read_value(
									class$com$zalvelor$uos$oaas$exception$OAASException != null
											? class$com$zalvelor$uos$oaas$exception$OAASException
											: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
						// On a resend request, the call is repeated with both arguments and its
						// result is returned.
						return findByStaff(_arg0, _arg1);
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}
			} else {
				ServantObject _so = _servant_preinvoke("findByStaff",
						class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null
								? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote
								: (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
				if (_so == null) {
					// A null servant object makes the call start over.
					return findByStaff(_arg0, _arg1);
				}
				try {
					// Neither argument needs copying, being primitive; only the servant's returned
					// array is copied for the caller.
					Job[] _arg0_copy = (Job[]) Util.copyObject(((JobManagerRemote) _so.servant).findByStaff(_arg0, _arg1),
							_orb());
					return _arg0_copy;
				} catch (Throwable _ex) {
					// The exception is copied, and then its type decides how it is thrown.
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof OAASException) {
						throw (OAASException) _exCopy;
					}
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			// passes the original exception on unchanged
			throw rethrow$(thrown);
		}
	}

    /**
     * Same arguments as findByStaff but returns a String. The local path runs first, and the
     * JobManagerRemote class literal is used directly instead of a cached class$ field; both name
     * the same Class.
     */
    public String findByStaffXml(final int param1, final boolean param2) throws OAASException, RemoteException {
        try {
            // Co-located servant: call it directly instead of going through the ORB
            if(Util.isLocal(this)) {
                // Acquires the servant for findByStaffXml; a null result is handled on the next
                // line.
                final ServantObject servantObj = _servant_preinvoke("findByStaffXml", com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote.class);
                if(servantObj == null) {
                    // The method restarts when no servant object is available, which may lead to
                    // the remote path.
                    return findByStaffXml(param1, param2);
                }
                try {
                    final com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote servant = 
                        (com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote) servantObj.servant;
                    // The primitive arguments and the immutable String result need no copying.
                    final String value = servant.findByStaffXml(param1, param2);
                    return value;
                } catch(final Throwable throwable) {
                    // Copies the failure first; its type then decides between rethrowing it and
                    // Util.wrapException.
                    final java.lang.Throwable throwable2 = (java.lang.Throwable) Util.copyObject(throwable, _orb());
                    if(throwable2 instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) throwable2;
                    }
                    throw Util.wrapException(throwable2);
                } finally {
                    // Releases the servant on every way out of the local call.
                    _servant_postinvoke(servantObj);
                }
            }
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                // Declared before the inner try, together with the input stream, so both are in
                // scope for the catch and finally blocks.
                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    // Plain two-way request; only primitive types are written, so no cast to the
                    // 2.3 stream type is needed.
                    out = _request("findByStaffXml", true);
                    // Writes the 32-bit long and then the boolean octet, in parameter order.
                    out.write_long(param1);
                    out.write_boolean(param2);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // The String result is read with the String class hint.
                    final String str = (java.lang.String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    return str;
                }  catch (final org.omg.CORBA.portable.ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    final String id = in.read_string();            
                    // Only the OAASException repository id is turned into a typed exception.
                    if(id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {                
                        throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));                 
                    }
                    throw new UnexpectedException(id);            
                } catch (final org.omg.CORBA.portable.RemarshalException e) {
                    // The ORB asked for the request to be sent again
                    return findByStaffXml(param1, param2);
                } finally {
                    // Releases the reply stream whichever way this remote attempt ends.
                    _releaseReply(in);
                }
            } catch (final SystemException e) {
                // Converts CORBA system failures from the remote attempt into RMI exceptions.
                throw Util.mapSystemException(e);
            }
        } catch (final Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Takes a boxed Long and an int and returns one Job. The Long is written as a value that may
     * be null, and the int is written as a CORBA long.
     */
    public com.zalvelor.uos.oaas.vo.Job findJob(final Long param1, final int param2) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if(Util.isLocal(this)) {
                final ServantObject servantObj = _servant_preinvoke("findJob", com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote.class);
                if(servantObj == null) {
                    return findJob(param1, param2);
                }
                try {
                    // Only the Long is copied; the int param2 is already passed by value.
                    final Long inparam1 = (java.lang.Long) Util.copyObject(param1, _orb());
                    final com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote servant = 
                        (com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote) servantObj.servant;
                    // The servant works on the copied Long and the original primitive int.
                    final com.zalvelor.uos.oaas.vo.Job value = servant.findJob(inparam1, param2);
                    // The returned Job is copied, so the caller gets an object the servant does
                    // not hold.
                    return (com.zalvelor.uos.oaas.vo.Job) Util.copyObject(value, _orb());            
                } catch(final Throwable throwable) {
                    // Copies the servant's exception before testing it for OAASException.
                    final java.lang.Throwable throwable2 = (java.lang.Throwable) Util.copyObject(throwable, _orb());
                    if(throwable2 instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) throwable2;
                    }
                    throw Util.wrapException(throwable2);
                } finally {
                    _servant_postinvoke(servantObj);
                }
            }
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                org.omg.CORBA_2_3.portable.OutputStream out = null;
                try {
                    out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findJob", true);
                    // Writes the Long first as a nullable value. findJob(null, 3) sends a null
                    // value and then the long 3.
                    out.write_value(param1, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                    // The int follows as a 32-bit CORBA long, after the Long, in parameter order.
                    out.write_long(param2);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // Reads the returned Job as a value with the Job hint.
                    final Job job = (com.zalvelor.uos.oaas.vo.Job) in.read_value(class$com$zalvelor$uos$oaas$vo$Job != null ? class$com$zalvelor$uos$oaas$vo$Job : (class$com$zalvelor$uos$oaas$vo$Job = class$("com.zalvelor.uos.oaas.vo.Job")));
                    return job;                      
                } catch (final org.omg.CORBA.portable.ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    final String id = in.read_string();            
                    // Compares the reply's repository id with OAASException's id.
                    if(id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {                
                        throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));                 
                    }
                    throw new UnexpectedException(id);            
                } catch (final org.omg.CORBA.portable.RemarshalException e) {
                    // On a resend request, the lookup is repeated with both arguments.
                    return findJob(param1, param2);
                } finally {
                    _releaseReply(in);
                }
            } catch (final SystemException e) {
                throw Util.mapSystemException(e);
            }
        } catch (final Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends a String and receives a primitive int read with read_long, so the result can never be
     * null on the remote path.
     */
    public int findJobIdByName(final java.lang.String param1) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if(Util.isLocal(this)) {
                final ServantObject servantObj = _servant_preinvoke("findJobIdByName", com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote.class);
                if(servantObj == null) {
                    // Retries from the top when no servant object is available.
                    return findJobIdByName(param1);
                }
                try {
                    final com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote servant = 
                        (com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote) servantObj.servant;
                    // The String argument is immutable and the int result primitive, so the local
                    // call needs no copies.
                    final int value = servant.findJobIdByName(param1);
                    return value;           
                } catch(final Throwable throwable) {
                    // Copies the failure before checking its type.
                    final java.lang.Throwable throwable2 = (java.lang.Throwable) Util.copyObject(throwable, _orb());
                    if(throwable2 instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) throwable2;
                    }
                    throw Util.wrapException(throwable2);
                } finally {
                    _servant_postinvoke(servantObj);
                }
            }
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                org.omg.CORBA_2_3.portable.OutputStream out = null;
                try {
                    out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findJobIdByName", true);
                    // The name is written as a String value, so a null name is transmitted rather
                    // than rejected by this code.
                    out.write_value(param1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // The int result is read as a 32-bit CORBA long, mirroring how int arguments
                    // are written.
                    final int num = in.read_long();
                    return num;            
                } catch (final org.omg.CORBA.portable.ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    final String id = in.read_string();            
                    // The reply id is checked against OAASException's repository id.
                    if(id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {                
                        throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));                 
                    }
                    throw new UnexpectedException(id);            
                } catch (final org.omg.CORBA.portable.RemarshalException e) {
                    // On a resend request, the call is repeated with the same name.
                    return findJobIdByName(param1);
                } finally {
                    _releaseReply(in);
                }
            } catch (final SystemException e) {
                // Turns CORBA system exceptions into RMI exceptions.
                throw Util.mapSystemException(e);
            }
        } catch (final Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Takes no arguments, so the request is opened and sent in one expression, with no writes in
     * between.
     */
    public com.zalvelor.uos.oaas.vo.Job[] findJobs() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if(Util.isLocal(this)) {
                final ServantObject servantObj = _servant_preinvoke("findJobs", com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote.class);
                if(servantObj == null) {
                    // Without a servant object, the method simply calls itself again.
                    return findJobs();
                }
                try {
                    final com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote servant = 
                        (com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote) servantObj.servant;
                    // The servant's array is taken as returned and then copied.
                    final com.zalvelor.uos.oaas.vo.Job[] value = servant.findJobs();
                    // Copying gives the caller an array and Jobs that the servant no longer
                    // references.
                    return (com.zalvelor.uos.oaas.vo.Job[]) Util.copyObject(value, _orb());
                } catch(final Throwable throwable) {
                    // Copies the thrown exception before dispatching on its type.
                    final java.lang.Throwable throwable2 = (java.lang.Throwable) Util.copyObject(throwable, _orb());
                    if(throwable2 instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) throwable2;
                    }
                    throw Util.wrapException(throwable2);
                } finally {
                    _servant_postinvoke(servantObj);
                }
            }
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) 
                        _invoke(_request("findJobs", true));
                    // "[Lcom.zalvelor.uos.oaas.vo.Job;" is the JVM name of the Job[] class, so the
                    // reply is read as the whole array.
                    final Job[] jobs = 
                        (com.zalvelor.uos.oaas.vo.Job[]) in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
                    return jobs;
                } catch (final org.omg.CORBA.portable.ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    final String id = in.read_string();            
                    // Only OAASException's id is decoded; any other id becomes UnexpectedException
                    // with that id.
                    if(id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {                
                        throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));                 
                    }
                    throw new UnexpectedException(id);
                } catch (final org.omg.CORBA.portable.RemarshalException e) {
                    // On a resend request, the request is issued again and that array returned.
                    return findJobs();
                } finally {
                    _releaseReply(in);
                }
            } catch (final SystemException e) {
                // Converts CORBA system failures into RMI exceptions.
                throw Util.mapSystemException(e);
            }
        } catch (final Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    /**
     * Sends one Long and returns a Job[]. Unlike most methods here it has no catch-all rethrow$
     * wrapper; since rethrow$ passes exceptions on unchanged, callers see the same exceptions
     * either way.
     */
    public com.zalvelor.uos.oaas.vo.Job[] findQualifiedJobByStaff(java.lang.Long param0)
                                                        throws com.zalvelor.uos.oaas.exception.OAASException,
                                                               java.rmi.RemoteException
    {
        // Tests for the remote case first; the else branch holds the local call.
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    // Opens the request and casts it to the 2.3 stream type to use write_value for
                    // the Long.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findQualifiedJobByStaff", true);
                    // The Long is sent as a nullable boxed value with the Long hint.
                    _out.write_value(param0, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));

                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The reply body is a single Job[] value.
                    com.zalvelor.uos.oaas.vo.Job[] _result = (com.zalvelor.uos.oaas.vo.Job[]) _in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex_param)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex_param.getInputStream();
                    String _ex_id = _in.read_string();
                    // Reads the typed OAASException only when the reply id matches its repository
                    // id.
                    if (_ex_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }
                    else
                    {
                        throw new java.rmi.UnexpectedException(_ex_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // On a resend request, the same Long is sent again, and that result is
                    // returned.
                    return findQualifiedJobByStaff(param0);
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _sys_ex)
            {
                // CORBA system failures become RMI exceptions.
                throw javax.rmi.CORBA.Util.mapSystemException(_sys_ex);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findQualifiedJobByStaff", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            if (_so == null)
            {
                // Local dispatch is unavailable, so the method restarts.
                return findQualifiedJobByStaff(param0);
            }

            try
            {
                // The Long argument is copied before the servant sees it.
                java.lang.Long _param0_copy = (java.lang.Long)javax.rmi.CORBA.Util.copyObject(param0, _orb());
                com.zalvelor.uos.oaas.vo.Job[] _result = ((com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote)_so.servant).findQualifiedJobByStaff(_param0_copy);
                // The returned array is copied before it reaches the caller.
                return (com.zalvelor.uos.oaas.vo.Job[]) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            }
            catch (Throwable _ex_raise_param)
            {
                // Copies the servant's exception, then rethrows it as OAASException or wraps it.
                Throwable _ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex_raise_param, _orb());
                if (_ex instanceof com.zalvelor.uos.oaas.exception.OAASException)
                {
                    throw (com.zalvelor.uos.oaas.exception.OAASException)_ex;
                }
                else
                {
                    throw javax.rmi.CORBA.Util.wrapException(_ex);
                }
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Two-Long version of the previous method, also returning a Job[] value.
     */
    public com.zalvelor.uos.oaas.vo.Job[] findQualifiedJobByTwoStaff(java.lang.Long param0, java.lang.Long param1)
                                                        throws com.zalvelor.uos.oaas.exception.OAASException,
                                                               java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findQualifiedJobByTwoStaff", true);
                    // The two Longs are written in parameter order, each as a nullable value.
                    _out.write_value(param0, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                    _out.write_value(param1, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));

                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // Reads the Job[] reply with the array class hint.
                    com.zalvelor.uos.oaas.vo.Job[] _result = (com.zalvelor.uos.oaas.vo.Job[]) _in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex_param)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex_param.getInputStream();
                    String _ex_id = _in.read_string();
                    // Chooses between a typed OAASException and UnexpectedException based on the
                    // reply's repository id.
                    if (_ex_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }
                    else
                    {
                        throw new java.rmi.UnexpectedException(_ex_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // On a resend request, the call is repeated with both Longs.
                    return findQualifiedJobByTwoStaff(param0, param1);
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _sys_ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException(_sys_ex);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findQualifiedJobByTwoStaff", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            if (_so == null)
            {
                // Without a servant object, the call starts over.
                return findQualifiedJobByTwoStaff(param0, param1);
            }

            try
            {
                java.lang.Object[] _params = new java.lang.Object[] {param0, param1};
                // The array variable is replaced by the copies, which keep any sharing between the
                // two arguments and keep their order.
                _params = javax.rmi.CORBA.Util.copyObjects(_params, _orb());
                java.lang.Long _param0_copy = (java.lang.Long)_params[0];
                java.lang.Long _param1_copy = (java.lang.Long)_params[1];
                com.zalvelor.uos.oaas.vo.Job[] _result = ((com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote)_so.servant).findQualifiedJobByTwoStaff(_param0_copy, _param1_copy);
                // The servant's result array is copied before it is returned.
                return (com.zalvelor.uos.oaas.vo.Job[]) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            }
            catch (Throwable _ex_raise_param)
            {
                // The copied exception, not the original, is what gets thrown.
                Throwable _ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex_raise_param, _orb());
                if (_ex instanceof com.zalvelor.uos.oaas.exception.OAASException)
                {
                    throw (com.zalvelor.uos.oaas.exception.OAASException)_ex;
                }
                else
                {
                    throw javax.rmi.CORBA.Util.wrapException(_ex);
                }
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends one Long and returns a String. Locally the argument is copied but the immutable String
     * result is not.
     */
    public java.lang.String findQualifiedOrgyStaff(java.lang.Long param0)
                                            throws com.zalvelor.uos.oaas.exception.OAASException,
                                                   java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findQualifiedOrgyStaff", true);
                    // The Long is written as a nullable value with the Long hint.
                    _out.write_value(param0, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));

                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // Reads the String result with the String hint.
                    java.lang.String _result = (java.lang.String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex_param)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex_param.getInputStream();
                    String _ex_id = _in.read_string();
                    // Only OAASException's repository id leads to a typed exception.
                    if (_ex_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }
                    else
                    {
                        throw new java.rmi.UnexpectedException(_ex_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // On a resend request, the call is repeated with the same argument.
                    return findQualifiedOrgyStaff(param0);
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _sys_ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException(_sys_ex);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findQualifiedOrgyStaff", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            if (_so == null)
            {
                // Without a servant object, the method calls itself again.
                return findQualifiedOrgyStaff(param0);
            }

            try
            {
                // Only the argument needs a copy, because the String result cannot change.
                java.lang.Long _param0_copy = (java.lang.Long)javax.rmi.CORBA.Util.copyObject(param0, _orb());
                java.lang.String _result = ((com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote)_so.servant).findQualifiedOrgyStaff(_param0_copy);
                return _result;
            }
            catch (Throwable _ex_raise_param)
            {
                // Copies the thrown exception before dispatching on its type.
                Throwable _ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex_raise_param, _orb());
                if (_ex instanceof com.zalvelor.uos.oaas.exception.OAASException)
                {
                    throw (com.zalvelor.uos.oaas.exception.OAASException)_ex;
                }
                else
                {
                    throw javax.rmi.CORBA.Util.wrapException(_ex);
                }
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends an int and returns a String. The variable holds the plain CORBA InputStream type, so
     * it is cast to the 2.3 type wherever read_value is needed.
     */
    public String findStaffByJobXml(int jobId) throws OAASException, java.rmi.RemoteException {
        // remote call over IIOP
        if(!Util.isLocal(this)) {

            try {

                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("findStaffByJobXml",true);

                    // The job id travels as a 32-bit CORBA long.
                    _out_stream.write_long(jobId);

                    // The reply stream is cast to the 2.3 type, which provides read_value with a
                    // class hint.
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);

                    // Decodes the String result, which may be null.
                    return (String) ((org.omg.CORBA_2_3.portable.InputStream) _in_stream).read_value(
                            ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in_stream.read_string();
                    // Compares the reply's repository id against OAASException's before reading
                    // the rest of the stream.
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (OAASException) ((org.omg.CORBA_2_3.portable.InputStream) _in_stream).read_value(
                                ((class$com$zalvelor$uos$oaas$exception$OAASException != null) ?
                                        class$com$zalvelor$uos$oaas$exception$OAASException :
                                        (class$com$zalvelor$uos$oaas$exception$OAASException =
                                                class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // On a resend request, the call is repeated with the same id.
                    return findStaffByJobXml(jobId);
                } finally {
                    _releaseReply(_in_stream);
                }

            } catch( org.omg.CORBA.SystemException ex ) {
                // CORBA system exceptions become RMI exceptions.
                throw Util.mapSystemException(ex);
            }

        } else {

            // colocated servant: call it directly
            ServantObject          servObj  = _servant_preinvoke("findStaffByJobXml",
                    class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null
                            ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            // Without a servant object, the call is retried from the beginning.
            if (servObj == null)
                return findStaffByJobXml(jobId);
            try {
                JobManagerRemote         theServant = (JobManagerRemote) servObj.servant;

                // The primitive argument and immutable String result need no copying.
                String _result               = theServant.findStaffByJobXml(jobId);
                return _result;
            } catch (Throwable ex) {
                // Copies the exception; OAASException is rethrown, anything else is wrapped.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof OAASException)
                    throw (OAASException) exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(servObj);
            }
        }
    }

    /**
     * EJBObject method. Under the RMI-IIOP name mapping its getter travels as the operation
     * "_get_EJBHome".
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException {
        if( !Util.isLocal(this) ) {

            try {

                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    // Sends the getter request; there are no arguments to write.
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_EJBHome",true);

                    _in_stream = _invoke(_out_stream);
                    // read_Object with the EJBHome class returns a reference to the remote home
                    // that can be used as an EJBHome.
                    return (EJBHome) _in_stream.read_Object(
                            ((class$javax$ejb$EJBHome != null) ?
                                    class$javax$ejb$EJBHome :
                                    (class$javax$ejb$EJBHome =
                                            class$("javax.ejb.EJBHome"))));

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = _ex.getInputStream();
                    // No application exceptions are declared for this getter, so every reply id
                    // ends up as UnexpectedException.
                    String _id = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // On a resend request, the getter is issued again.
                    return getEJBHome();
                } finally {
                    _releaseReply(_in_stream);
                }

            } catch( org.omg.CORBA.SystemException ex ) {
                throw Util.mapSystemException(ex);
            }

        } else {

            // The servant is requested under the EJBObject type, since getEJBHome belongs to that
            // interface.
            ServantObject          servObj  = _servant_preinvoke( "_get_EJBHome",
                    (class$javax$ejb$EJBObject != null)?class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));

            if( servObj == null ) {
                // Without a servant object, the method restarts.
                return getEJBHome();
            }

            try {
                EJBObject             theServant = (EJBObject) servObj.servant;

                java.lang.Object _result = theServant.getEJBHome();
                // copyObject is applied to the home as well, giving the caller its own reference
                // rather than the servant's.
                java.lang.Object exCopy = Util.copyObject(_result, _orb());
                EJBHome resultObject = (EJBHome)exCopy;
                return resultObject;
            } catch( Throwable ex ) {
                // Every failure here is wrapped, since there is no declared application exception
                // to rethrow.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(servObj);
            }
        }
    }

    /**
     * Returns the bean's Handle. It is read as an abstract interface, because a Handle may arrive
     * either as a value or as an object reference.
     */
    public Handle getHandle() throws java.rmi.RemoteException {
        if( !Util.isLocal(this) ) {

            try {

                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    // Requests the handle attribute under its mapped getter name, with no
                    // arguments.
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_handle",true);

                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                    // read_abstract_interface reads whichever form the server sent and returns it
                    // as an Object, which is then cast to Handle.
                    java.lang.Object _result = _in_stream.read_abstract_interface(
                            ((class$javax$ejb$Handle != null)
                                    ? class$javax$ejb$Handle
                                    : (class$javax$ejb$Handle = class$("javax.ejb.Handle"))));
                    return (Handle)_result;

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream =(org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    // No typed exceptions are declared, so every reply id becomes
                    // UnexpectedException.
                    String _id = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // On a resend request, the getter is issued again.
                    return getHandle();
                } finally {
                    _releaseReply(_in_stream);
                }

            } catch( org.omg.CORBA.SystemException ex ) {
                throw Util.mapSystemException(ex);
            }

        } else {

            ServantObject servObj  = _servant_preinvoke( "_get_handle",
                    (class$javax$ejb$EJBObject != null)?class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if( servObj == null ) {
                // Without a servant object, the method starts over.
                return getHandle();
            }
            try {
                EJBObject theServant = (EJBObject) servObj.servant;

                Handle _result = theServant.getHandle();
                // The servant's Handle is copied before the caller receives it.
                Handle exCopy = (Handle)Util.copyObject(_result, _orb());
                return exCopy;
            } catch( Throwable ex ) {
                // The copied throwable always goes through Util.wrapException.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(servObj);
            }
        }
    }

    /**
     * Returns the primary key, declared as Object, so the reply carries a CORBA any rather than a
     * typed value.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        if(!Util.isLocal(this)) {

            try {

                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    // Requests the mapped primary-key getter; there are no arguments.
                    org.omg.CORBA.portable.OutputStream _out_stream =
                            _request("_get_primaryKey",true);

                    _in_stream = _invoke(_out_stream);

                    // Util.readAny unmarshals the any into whatever Java object it contains.
                    java.lang.Object _result =Util.readAny(_in_stream);

                    return _result;

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = _ex.getInputStream();
                    // Every reply id is treated as unexpected, since this getter declares no
                    // application exception.
                    String _id = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // On a resend request, the getter runs again.
                    return getPrimaryKey();
                } finally {
                    _releaseReply(_in_stream);
                }

            }
            catch( org.omg.CORBA.SystemException ex ) {
                throw Util.mapSystemException(ex);
            }

        }
        else {

            ServantObject          servObj  = _servant_preinvoke( "_get_primaryKey",
                    (class$javax$ejb$EJBObject != null)?class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if( servObj == null ) {
                // Without a servant object, the method retries from the top.
                return getPrimaryKey();
            }

            try {
                EJBObject             theServant = (EJBObject) servObj.servant;

                java.lang.Object _result = theServant.getPrimaryKey();
                // The key is copied, so the caller cannot reach the servant's key object.
                java.lang.Object exCopy = Util.copyObject(_result, _orb());
                return exCopy;
            } catch( Throwable ex ) {
                // Copies and wraps any failure; there is nothing typed to rethrow.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(servObj);
            }
        }
    }


    /**
     * Asks whether another EJBObject refers to the same bean. The argument is sent as a remote
     * object reference and the answer comes back as a boolean.
     */
    public boolean isIdentical(EJBObject other) throws java.rmi.RemoteException {
        if(!Util.isLocal(this)) {

            try {

                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("isIdentical",true);

                    // Util.writeRemoteObject writes the other EJBObject as an object reference
                    // rather than as a serialized value.
                    Util.writeRemoteObject(_out_stream, other);
                    _in_stream = _invoke(_out_stream);
                    // Reads the single boolean that makes up the reply.
                    boolean _result = _in_stream.read_boolean();
                    return _result;

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = _ex.getInputStream();
                    // No typed exceptions are declared, so every id becomes UnexpectedException.
                    String _id = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // On a resend request, the comparison is sent again.
                    return isIdentical(other);
                } finally {
                    _releaseReply(_in_stream);
                }

            } catch( org.omg.CORBA.SystemException ex ) {
                throw Util.mapSystemException(ex);
            }

        } else {

            // colocated servant: call it directly with a copy of the argument
            ServantObject servObj  = _servant_preinvoke("isIdentical",
                    (class$javax$ejb$EJBObject != null)?class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if( servObj == null ) {
                // Without a servant object, the call restarts.
                return isIdentical(other);
            }
            try {
                EJBObject theServant = (EJBObject) servObj.servant;

                // The argument goes through Util.copyObject, like the other local-path arguments,
                // before the servant compares it.
                EJBObject         otherCopy = (EJBObject)Util.copyObject(other, _orb());
                boolean    _result  = theServant.isIdentical(otherCopy);

                return _result;

            } catch (Throwable ex) {
                // Copies the failure and wraps it.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(servObj);
            }
        }
    }
  /**
   * Removes the bean. Its only typed failure is javax.ejb.RemoveException, which is recognised by
   * its own repository id.
   */
  public void remove ()
                    throws java.rmi.RemoteException,
                    javax.ejb.RemoveException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          // There are no arguments and no result, so the request is sent at once and the reply is
          // not read.
          _invoke(_request("remove", true));
          return;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();
          java.lang.String id = in.read_string();
          // The RemoveException id selects a typed RemoveException, read with its class literal;
          // any other id becomes UnexpectedException.
          if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
            throw (javax.ejb.RemoveException) in.read_value(javax.ejb.RemoveException.class);
          else 
          throw new java.rmi.UnexpectedException (id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          // On a resend request, remove runs again; control then leaves through finally and the
          // void method returns normally.
          remove ();
        } finally {
          _releaseReply (in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    } else {
      // Acquires the servant under EJBObject, the interface that declares remove.
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove", javax.ejb.EJBObject.class);
      if (so == null) {
         // Without a servant object, remove starts over and then returns.
         remove();
         return;
      }
      try {
        ((javax.ejb.EJBObject) so.servant).remove();
        return;
      } catch (java.lang.Throwable ex) {
        // Copies the servant's exception; a RemoveException is rethrown, and everything else goes
        // through Util.wrapException.
        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (exCopy instanceof javax.ejb.RemoveException)
          throw (javax.ejb.RemoveException) exCopy;
        else
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Sends a Job to be stored; the call is void, and the class literals are used directly as hints
   * instead of class$ fields.
   */
  public void update (com.zalvelor.uos.oaas.vo.Job job)
                    throws com.zalvelor.uos.oaas.exception.OAASException,
                    java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("update", true);
          // The Job is written as one value with the Job class as hint.
          out.write_value(job, com.zalvelor.uos.oaas.vo.Job.class);
          _invoke(out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();
          java.lang.String id = in.read_string();
          // Only OAASException's repository id gives a typed exception.
          if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
          else 
          throw new java.rmi.UnexpectedException (id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          // The update is resent with the same Job; control then falls out through finally and the
          // method returns.
          update (job);
        } finally {
          _releaseReply (in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("update", com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote.class);
      if (so == null) {
         // Without a servant object, the update starts over.
         update(job);
         return;
      }
      try {
        // The servant updates from its own copy, so it cannot change the caller's Job.
        com.zalvelor.uos.oaas.vo.Job jobCopy = (com.zalvelor.uos.oaas.vo.Job) javax.rmi.CORBA.Util.copyObject(job, _orb());
        ((com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote) so.servant).update(jobCopy);
        return;
      } catch (java.lang.Throwable ex) {
        // Copies the failure before checking its type.
        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
          throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
        else
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Sends a Long and a String array; both are nullable values, and the array keeps its length and
   * order.
   */
  public void updateStaffJobs (java.lang.Long staffid, java.lang.String[] jobids)
                    throws com.zalvelor.uos.oaas.exception.OAASException,
                    java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateStaffJobs", true);
          // The Long is written first, with its class literal as hint.
          out.write_value(staffid, java.lang.Long.class);
          // cast_array gives the String[] the Serializable type write_value needs, and
          // String[].class is the hint.
          out.write_value(cast_array(jobids), java.lang.String[].class);
          _invoke(out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();
          java.lang.String id = in.read_string();
          // Any reply id other than OAASException's becomes UnexpectedException.
          if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
          else 
          throw new java.rmi.UnexpectedException (id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          // On a resend request, the same Long and array are sent again.
          updateStaffJobs (staffid, jobids);
        } finally {
          _releaseReply (in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateStaffJobs", com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote.class);
      if (so == null) {
         // Without a servant object, the method retries from the beginning.
         updateStaffJobs(staffid, jobids);
         return;
      }
      try {
        // The Long and the array are copied together, preserving order and any sharing, so the
        // servant cannot alter the caller's array.
        java.lang.Object[] copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{staffid, jobids}, _orb());
        java.lang.Long staffidCopy = (java.lang.Long) copies[0];
        java.lang.String[] jobidsCopy = (java.lang.String[]) copies[1];
        ((com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote) so.servant).updateStaffJobs(staffidCopy, jobidsCopy);
        return;
      } catch (java.lang.Throwable ex) {
        // Copies the thrown exception before rethrowing it or wrapping it.
        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
          throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
        else
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Sends a Job, a Long and a String, in that order; the call is void.
   */
  public void updateWithLog (com.zalvelor.uos.oaas.vo.Job job, java.lang.Long staffid, java.lang.String log)
                    throws com.zalvelor.uos.oaas.exception.OAASException,
                    java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateWithLog", true);
          // The writes follow parameter order: Job, then Long, then String, each as a value with
          // its class literal as hint.
          out.write_value(job, com.zalvelor.uos.oaas.vo.Job.class);
          out.write_value(staffid, java.lang.Long.class);
          out.write_value(log, java.lang.String.class);
          _invoke(out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();
          java.lang.String id = in.read_string();
          // Reads a typed OAASException only when the reply's id matches its repository id.
          if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
          else 
          throw new java.rmi.UnexpectedException (id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          // On a resend request, all three arguments go out again; the void method then returns
          // through finally.
          updateWithLog (job, staffid, log);
        } finally {
          _releaseReply (in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateWithLog", com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote.class);
      if (so == null) {
         // Without a servant object, the call restarts.
         updateWithLog(job, staffid, log);
         return;
      }
      try {
        // The three arguments are copied as one group, giving back Job, Long and String at indexes
        // 0, 1 and 2.
        java.lang.Object[] copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{job, staffid, log}, _orb());
        com.zalvelor.uos.oaas.vo.Job jobCopy = (com.zalvelor.uos.oaas.vo.Job) copies[0];
        java.lang.Long staffidCopy = (java.lang.Long) copies[1];
        java.lang.String logCopy = (java.lang.String) copies[2];
        ((com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote) so.servant).updateWithLog(jobCopy, staffidCopy, logCopy);
        return;
      } catch (java.lang.Throwable ex) {
        // Copies the servant's throwable before dispatching on its type.
        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
          throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
        else
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  // Rethrows any throwable without the compiler requiring it to be declared.
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
    // The cast to T is erased at run time, so the throwable passes through unchanged. At call
    // sites whose throws clause does not constrain T, Java infers an unchecked type. The
    // RuntimeException return type only lets callers write throw rethrow$(x); the method never
    // returns normally.
    throw (T) thrown;
  }

}
