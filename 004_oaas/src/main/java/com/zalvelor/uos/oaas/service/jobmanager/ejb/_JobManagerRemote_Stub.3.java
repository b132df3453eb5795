package com.zalvelor.uos.oaas.service.jobmanager.ejb;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

// Stub for the job manager remote interface: each method either invokes the remote server
// or, when the object is local, calls the servant directly with copied arguments.
public class _JobManagerRemote_Stub extends Stub implements JobManagerRemote {
    /**
     * Class objects used for value marshalling, each filled on first use by the ternaries below
     * and reused afterwards.
     */
    static Class class$com$zalvelor$uos$oaas$vo$Job;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote;
    static Class array$I;
    static Class class$java$lang$String;
    static Class class$java$lang$Long;

    /**
     * Returns the XML for the given id, remotely or from a local servant. Only OAASException and
     * RemoteException reach the caller.
     */
    public java.lang.String findByAbilityXml(int id) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("findByAbilityXml", true);
                        // The int id is sent as a 32-bit CORBA long.
                        out.write_long(id);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        java.lang.String $result =
                            (java.lang.String)in.read_value(
                                (class$java$lang$String != null)
                                    ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        // An application exception reply starts with the repository id string,
                        // which must be read before the exception value.
                        String _id = in.read_string();
                        // Only the OAASException id is mapped back to that type; any other id
                        // becomes an UnexpectedException.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value((
                                    class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (
                                    class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // A RemarshalException means the request must be sent again, so the whole
                        // call is repeated with a freshly built request.
                        return findByAbilityXml( id);
                    } finally {
                        // The reply stream is released on every path. It stays null when no reply
                        // body was read.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // A CORBA system exception is turned into the matching RemoteException.
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("findByAbilityXml",
                        (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
                // A null ServantObject means the local servant cannot be used for this call;
                // calling again repeats the isLocal check.
                if (so == null)
                    return findByAbilityXml( id);
                try {
                    // The String result is returned without a copy because a String cannot be
                    // changed.
                    java.lang.String $result = ((JobManagerRemote) so.servant).findByAbilityXml(id);
                    return $result;
                } catch (Throwable ex) {
                    // The servant's exception is copied through the ORB so the caller never holds
                    // the servant's own object. Only OAASException is rethrown as declared;
                    // anything else is wrapped into a RemoteException.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    // Every preinvoke that returned a servant is paired with this postinvoke, even
                    // when the servant throws.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Any throwable that gets past the handlers above is passed to rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Deletes every id in the array. Locally the servant gets a copy of the array.
     */
    public void deleteBatch(int[] id_arr) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The cast is needed because write_value is only on the CORBA_2_3 stream.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteBatch", true);
                        // The int array is written as a value, so a null array can be sent.
                        out.write_value(
                            cast_array(id_arr),
                            (array$I != null)
                                ? array$I
                                : (array$I = class$("[I")));
                        // The call returns nothing, so the reply is not read.
                        _invoke(out);
                        return ;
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
                        // After the retry the method returns through the finally block like a
                        // normal call.
                        deleteBatch( id_arr);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("deleteBatch",
                        (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
                if (so == null) {
                    deleteBatch( id_arr);
                    return;
                }
                try {
                    // The array is copied before the local call so the servant cannot change the
                    // caller's array.
                    int[] id_arr_copy = (int[]) Util.copyObject(id_arr, _orb());
                    ((JobManagerRemote) so.servant).deleteBatch(id_arr_copy);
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
     * Returns the Job for the given id. Locally the result is copied before it is returned.
     */
    public com.zalvelor.uos.oaas.vo.Job findByKey(int id) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("findByKey", true);
                        out.write_long(id);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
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
                if (so == null)
                    return findByKey( id);
                try {
                    com.zalvelor.uos.oaas.vo.Job $result = ((JobManagerRemote) so.servant).findByKey(id);
                    // The Job is copied before returning so the caller and the servant never share
                    // one instance, as they would not over the wire.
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
     * Deletes the given id with a type and message. Locally both objects are copied first; the int
     * id needs no copy.
     */
    public void deleteWithLog(int id, java.lang.Long type, java.lang.String message) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteWithLog", true);
                        out.write_long(id);
                        // Long and String are written as values, so null type or message can be
                        // carried.
                        out.write_value(
                            type,
                            (class$java$lang$Long != null)
                                ? class$java$lang$Long
                                : (class$java$lang$Long = class$("java.lang.Long")));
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
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value((
                                    class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (
                                    class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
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
                if (so == null) {
                    deleteWithLog( id, type, message);
                    return;
                }
                try {
                    // Both arguments are copied in one call; the indices 0 and 1 must match the
                    // order in this array.
                    Object[] _jacobi_copy_args = Util.copyObjects(new Object[] {type, message}, _orb());
                    java.lang.Long type_copy = (java.lang.Long) _jacobi_copy_args[0];
                    java.lang.String message_copy = (java.lang.String) _jacobi_copy_args[1];
                    ((JobManagerRemote) so.servant).deleteWithLog(id, type_copy, message_copy);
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

}
