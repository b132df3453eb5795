package com.zalvelor.uos.oaas.service.jobmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for JobManagerRemote. Each method either calls a co-located servant
 * directly or marshals a CORBA request. Both paths present the same by-value, exception-mapped
 * behaviour to the caller.
 */
public class _JobManagerRemote_Stub extends javax.rmi.CORBA.Stub
                             implements com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote {
    /**
     * These Class lookups are cached lazily and stay null until first use. Two threads racing here
     * only repeat the same lookup.
     */
    static Class class$com$zalvelor$uos$oaas$vo$Job;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote;
    static Class array$Lcom$zalvelor$uos$oaas$vo$Job;
    static Class class$java$lang$String;
    static Class class$java$lang$Long;

    public String findByStaffXml(final int param1, final boolean param2) throws OAASException, RemoteException {
        try {
            // Co-located servant: call it directly instead of going through the ORB
            if(Util.isLocal(this)) {
                final ServantObject servantObj = _servant_preinvoke("findByStaffXml", com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote.class);
                // A null means the servant cannot be used directly right now. Calling the method
                // again re-checks Util.isLocal, so the retry may go through the ORB instead.
                if(servantObj == null) {
                    return findByStaffXml(param1, param2);
                }
                try {
                    final com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote servant = 
                        (com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote) servantObj.servant;
                    // No copies are made on this path because the int, boolean and String values
                    // cannot be changed by either side.
                    final String value = servant.findByStaffXml(param1, param2);
                    return value;
                } catch(final Throwable throwable) {
                    // The exception is copied so the caller never shares an object with the
                    // servant, just as if it had crossed the wire.
                    final java.lang.Throwable throwable2 = (java.lang.Throwable) Util.copyObject(throwable, _orb());
                    if(throwable2 instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) throwable2;
                    }
                    // Anything other than the declared OAASException is handed to the caller
                    // through Util.wrapException.
                    throw Util.wrapException(throwable2);
                } finally {
                    // This must pair with the _servant_preinvoke call on every outcome, including
                    // a thrown exception.
                    _servant_postinvoke(servantObj);
                }
            }
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    // The argument order must match what the server reads: the int first, then the
                    // boolean. Passing true asks for a reply.
                    out = _request("findByStaffXml", true);
                    out.write_long(param1);
                    out.write_boolean(param2);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // The String is read as a value type, not with read_string, to match how the
                    // server marshals it.
                    final String str = (java.lang.String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    return str;
                }  catch (final org.omg.CORBA.portable.ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // An application exception reply starts with the repository id. Only
                    // OAASException's id is recognised here; any other id becomes an
                    // UnexpectedException that carries the id.
                    final String id = in.read_string();            
                    if(id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {                
                        throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));                 
                    }
                    throw new UnexpectedException(id);            
                } catch (final org.omg.CORBA.portable.RemarshalException e) {
                    // The ORB asked for the request to be sent again
                    return findByStaffXml(param1, param2);
                } finally {
                    // This runs on every path. In is still null if the failure came before _invoke
                    // returned.
                    _releaseReply(in);
                }
            } catch (final SystemException e) {
                // CORBA system exceptions become the matching RemoteException subtype for the
                // caller.
                throw Util.mapSystemException(e);
            }
        } catch (final Throwable undeclared$) {
            // OAASException and RemoteException thrown above also land in this catch, so rethrow$
            // sees declared exceptions as well as undeclared ones.
            throw rethrow$(undeclared$);
        }
    }

    public com.zalvelor.uos.oaas.vo.Job findJob(final Long param1, final int param2) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if(Util.isLocal(this)) {
                final ServantObject servantObj = _servant_preinvoke("findJob", com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote.class);
                if(servantObj == null) {
                    return findJob(param1, param2);
                }
                try {
                    // The Long is copied before the servant sees it, and the returned Job is
                    // copied on the next step. This way caller and servant never share mutable
                    // state.
                    final Long inparam1 = (java.lang.Long) Util.copyObject(param1, _orb());
                    final com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote servant = 
                        (com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote) servantObj.servant;
                    final com.zalvelor.uos.oaas.vo.Job value = servant.findJob(inparam1, param2);
                    return (com.zalvelor.uos.oaas.vo.Job) Util.copyObject(value, _orb());            
                } catch(final Throwable throwable) {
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
                    // The Long goes out as a value type, because it is an object, while the int
                    // goes out as an IDL long.
                    out.write_value(param1, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                    out.write_long(param2);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    final Job job = (com.zalvelor.uos.oaas.vo.Job) in.read_value(class$com$zalvelor$uos$oaas$vo$Job != null ? class$com$zalvelor$uos$oaas$vo$Job : (class$com$zalvelor$uos$oaas$vo$Job = class$("com.zalvelor.uos.oaas.vo.Job")));
                    return job;                      
                } catch (final org.omg.CORBA.portable.ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    final String id = in.read_string();            
                    if(id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {                
                        throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));                 
                    }
                    throw new UnexpectedException(id);            
                } catch (final org.omg.CORBA.portable.RemarshalException e) {
                    // Each remarshal re-enters the method from the top, including the co-located
                    // check.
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

    public int findJobIdByName(final java.lang.String param1) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if(Util.isLocal(this)) {
                final ServantObject servantObj = _servant_preinvoke("findJobIdByName", com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote.class);
                if(servantObj == null) {
                    // The String argument is passed uncopied because it is immutable.
                    return findJobIdByName(param1);
                }
                try {
                    final com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote servant = 
                        (com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote) servantObj.servant;
                    final int value = servant.findJobIdByName(param1);
                    return value;           
                } catch(final Throwable throwable) {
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
                    out.write_value(param1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // The int result comes back as a 32-bit IDL long.
                    final int num = in.read_long();
                    return num;            
                } catch (final org.omg.CORBA.portable.ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    final String id = in.read_string();            
                    if(id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {                
                        throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));                 
                    }
                    throw new UnexpectedException(id);            
                } catch (final org.omg.CORBA.portable.RemarshalException e) {
                    return findJobIdByName(param1);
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

    public com.zalvelor.uos.oaas.vo.Job[] findJobs() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if(Util.isLocal(this)) {
                final ServantObject servantObj = _servant_preinvoke("findJobs", com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote.class);
                if(servantObj == null) {
                    return findJobs();
                }
                try {
                    final com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote servant = 
                        (com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote) servantObj.servant;
                    final com.zalvelor.uos.oaas.vo.Job[] value = servant.findJobs();
                    // The array is copied so the caller cannot change the servant's array or the
                    // Jobs in it.
                    return (com.zalvelor.uos.oaas.vo.Job[]) Util.copyObject(value, _orb());
                } catch(final Throwable throwable) {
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
                    if(id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {                
                        throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));                 
                    }
                    throw new UnexpectedException(id);
                } catch (final org.omg.CORBA.portable.RemarshalException e) {
                    return findJobs();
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
}
