package com.zalvelor.uos.oaas.service.jobmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for JobManagerRemote. Each call either sends an IIOP request when the target lives in
 * another ORB, or calls a colocated servant directly after copying arguments so the servant sees
 * values, not the caller's objects.
 */
public class _JobManagerRemote_Stub extends Stub implements JobManagerRemote {
    /**
     * Each of these fields caches a Class on first use, and later calls reuse it.
     */
    static Class class$com$zalvelor$uos$oaas$vo$Job;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote;
    static Class class$java$lang$Integer;
    static Class array$I;
    static Class class$java$lang$String;
    static Class class$java$lang$Long;

    @Override
    public void createJob(Integer p0, Integer p1) throws OAASException, RemoteException {
        try {
            // Util.isLocal is false when the target is outside this ORB, so the request goes over
            // the wire. Otherwise the colocated path below is tried.
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        // Passing true means a reply is expected. Arguments must be written in the
                        // order the server reads them.
                        OutputStream _out = (OutputStream) _request("createJob", true);
                        _out.write_value(p0, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        _out.write_value(p1, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        _invoke(_out);
                        return;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        // A user exception reply starts with its repository id string. Only the
                        // OAASEx id is read back into an OAASException.
                        String className = _in.read_string();
                        if (className.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        }
                        // Any other repository id surfaces as UnexpectedException carrying that
                        // id.
                        throw new UnexpectedException(className);
                    } catch (RemarshalException _rm) {
                        // the ORB asked for the request to be sent again
                        this.createJob(p0, p1);
                        return;
                    } finally {
                        // This runs on every exit. _in is still null when no reply was read, for
                        // example on a void success.
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions become RemoteException subclasses, matching the
                    // declared throws clause.
                    throw Util.mapSystemException(ex);
                }
            }

            // A null result means the servant cannot be used in-process right now. The method then
            // calls itself, which repeats the isLocal check.
            ServantObject _so = _servant_preinvoke("createJob", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            if (_so == null) {
                this.createJob(p0, p1);
                return;
            }
            try {
                // Arguments are copied through the ORB so the servant cannot change or keep
                // references to the caller's objects. The copied list keeps the order p0, p1.
                Object[] _ob_list0 = Util.copyObjects(new Object[]{p0, p1}, _orb());
                Integer p0_copy = (Integer) _ob_list0[0];
                Integer p1_copy = (Integer) _ob_list0[1];
                ((JobManagerRemote) _so.servant).createJob(p0_copy, p1_copy);
            } catch (Throwable t) {
                // The thrown exception is copied as well. Only OAASException is rethrown as
                // declared, and everything else goes through Util.wrapException.
                Throwable copyEx = (Throwable) Util.copyObject(t, _orb());
                if (copyEx instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copyEx;
                } else {
                    throw Util.wrapException(copyEx);
                }
            } finally {
                // This must pair with _servant_preinvoke on every exit, including when the servant
                // throws.
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public Job createWithLog(Job p0, Long p1, String p2) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) _request("createWithLog", true);
                        _out.write_value(p0, class$com$zalvelor$uos$oaas$vo$Job != null ? class$com$zalvelor$uos$oaas$vo$Job : (class$com$zalvelor$uos$oaas$vo$Job = class$("com.zalvelor.uos.oaas.vo.Job")));
                        _out.write_value(p1, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                        _out.write_value(p2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // The reply stream is kept in _in so the finally block can release it
                        // after the result is read.
                        _in = (InputStream) _invoke(_out);
                        Job __result = (Job) _in.read_value(class$com$zalvelor$uos$oaas$vo$Job != null ? class$com$zalvelor$uos$oaas$vo$Job : (class$com$zalvelor$uos$oaas$vo$Job = class$("com.zalvelor.uos.oaas.vo.Job")));
                        return __result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String className = _in.read_string();
                        // The same repository id check as in createJob applies. The id and the
                        // OAASException class must stay in step across all methods.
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
                    throw Util.mapSystemException(ex);
                }
            }

            ServantObject _so = _servant_preinvoke("createWithLog", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            if (_so == null) {
                return this.createWithLog(p0, p1, p2);
            }
            try {
                Object[] _ob_list0 = Util.copyObjects(new Object[]{p0, p1, p2}, _orb());
                Job p0_copy = (Job) _ob_list0[0];
                Long p1_copy = (Long) _ob_list0[1];
                String p2_copy = (String) _ob_list0[2];
                Job __result = ((JobManagerRemote) _so.servant).createWithLog(p0_copy, p1_copy, p2_copy);
                // The result is copied before returning so the caller does not share state with
                // the servant.
                return (Job) Util.copyObject(__result, _orb());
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

    @Override
    public void deassignStaffs(int p0, int[] p1) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) _request("deassignStaffs", true);
                        // The int goes as a primitive CORBA long (32 bits) with no value header.
                        // The server must read it with read_long, in this position.
                        _out.write_long(p0);
                        // The array is sent as a value of class "[I", after p0.
                        _out.write_value(cast_array(p1), array$I != null ? array$I : (array$I = class$("[I")));
                        _invoke(_out);
                        return;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String className = _in.read_string();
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
                this.deassignStaffs(p0, p1);
                return;
            }
            try {
                // Only the array needs copying. The int is a primitive and is passed as is.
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

    @Override
    public void delete(int p0) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        // With a single primitive argument, the base stream type is enough here.
                        org.omg.CORBA.portable.OutputStream _out = _request("delete", true);
                        _out.write_long(p0);
                        _invoke(_out);
                        return;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String className = _in.read_string();
                        if (className.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        }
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
                this.delete(p0);
                return;
            }
            try {
                ((JobManagerRemote) _so.servant).delete(p0);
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
}
