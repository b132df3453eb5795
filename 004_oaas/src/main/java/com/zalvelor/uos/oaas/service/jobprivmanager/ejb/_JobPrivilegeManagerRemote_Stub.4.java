package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side RMI-IIOP stub for JobPrivilegeManagerRemote. Each method first tries a servant in
 * the same ORB and otherwise sends a CORBA request. Both paths report only OAASException or
 * RemoteException to the caller.
 */
public class _JobPrivilegeManagerRemote_Stub extends Stub implements com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote {
    
    /**
     * These Class fields start null. The ternaries in each method fill them on first use and reuse
     * them afterwards.
     */
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote;
    static Class class$java$lang$String;
    static Class array$Lcom$zalvelor$uos$oaas$vo$JobPrivilege;
    

    
    
    
    
    
    /**
     * Integer arguments go out as 32-bit IDL longs. The wire order is jobId then privCreator, and
     * the server reads them in that same order.
     */
    public java.lang.String findPrivsByJobXml(int jobId, boolean privCreator)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            // The co-located path skips marshalling. Results and exceptions are copied through
            // Util.copyObject where needed to keep pass-by-value semantics.
            if (     Util.isLocal(this))
                {
                    ServantObject servantObj = _servant_preinvoke(
                        "findPrivsByJobXml__long__boolean",
                        (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null)
                            ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote"))
                    );
                    // no local servant available: retry the whole call
                    if (servantObj == null) {
                        return findPrivsByJobXml(jobId, privCreator);
                    }
                    try {
                        // A String result is returned without copying, unlike the array result in
                        // findPrivsByStaff.
                        return
                                 ((com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote)servantObj.servant).
                            findPrivsByJobXml(jobId, privCreator);
                        }
                    catch (Throwable ex) {
                        // The exception is copied before rethrowing so the caller cannot share
                        // state with the servant's instance.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
                        }
                        // Any exception other than OAASException reaches the caller wrapped by
                        // Util.wrapException.
                        throw Util.wrapException(exCopy);}
                    finally {
                        // Runs in finally so every successful _servant_preinvoke is paired with a
                        // postinvoke, even when the servant throws.
                        _servant_postinvoke(servantObj);}
                }
            try {
                InputStream in = null;
                try {
                    // Passing true asks for a reply. Without it, no return value or exception
                    // could be read.
                    org.omg.CORBA.portable.OutputStream out = _request("findPrivsByJobXml__long__boolean"
                    , true);
                    out.write_long(jobId);
                    out.write_boolean(privCreator);
                    in = (InputStream)_invoke(out);
                    return (java.lang.String)in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // An application exception reply starts with the repository id of the thrown
                    // type. Only the id below is turned back into OAASException.
                    String id = in.read_string();
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                        throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }
                    else {
                        // Any other id is surfaced as UnexpectedException carrying that id.
                        throw new UnexpectedException(id);
                    }
                }
                catch (RemarshalException ex) {
                    // The ORB asked for the request to be sent again. The whole method is
                    // re-entered, so the local check runs again.
                    return findPrivsByJobXml(jobId,privCreator);
                } finally {
                    // Releases the reply stream on every exit path, including the exception paths
                    // where in was taken from the ApplicationException.
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                // CORBA system exceptions are translated to the matching RemoteException form for
                // RMI callers.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            // Every throwable from the block above ends here, the declared ones included, and
            // passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }
    
    
    
    /**
     * Same flow as findPrivsByJobXml, but with two int arguments sent as staffId then jobId.
     */
    public com.zalvelor.uos.oaas.vo.JobPrivilege[] findPrivsByStaff(int staffId, int jobId)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (     Util.isLocal(this))
                {
                    ServantObject servantObj = _servant_preinvoke(
                        "findPrivsByStaff",
                        (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null)
                            ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote"))
                    );
                    // no local servant available: retry the whole call
                    if (servantObj == null) {
                        return findPrivsByStaff(staffId, jobId);
                    }
                    try {
                        // The array is copied because its elements are mutable. Without the copy,
                        // caller and servant would share the same JobPrivilege objects.
                        return (com.zalvelor.uos.oaas.vo.JobPrivilege[])Util.copyObject(
                                 ((com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote)servantObj.servant).
                            findPrivsByStaff(staffId, jobId), _orb());
                        }
                    catch (Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
                        }
                        throw Util.wrapException(exCopy);}
                    finally {
                        _servant_postinvoke(servantObj);}
                }
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("findPrivsByStaff"
                    , true);
                    out.write_long(staffId);
                    out.write_long(jobId);
                    in = (InputStream)_invoke(out);
                    // The array is read as a value type using the JobPrivilege[] class, resolved
                    // once by its array descriptor.
                    return (com.zalvelor.uos.oaas.vo.JobPrivilege[])in.read_value((array$Lcom$zalvelor$uos$oaas$vo$JobPrivilege != null) ? array$Lcom$zalvelor$uos$oaas$vo$JobPrivilege : (array$Lcom$zalvelor$uos$oaas$vo$JobPrivilege = class$("[Lcom.zalvelor.uos.oaas.vo.JobPrivilege;")));
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                        throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }
                    else {
                        throw new UnexpectedException(id);
                    }
                }
                catch (RemarshalException ex) {
                    return findPrivsByStaff(staffId,jobId);
                } finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    
    
    /**
     * Same flow as findPrivsByStaff but returns a String, so the local result is not copied.
     */
    public java.lang.String findPrivsByStaffJobXml(int staffId, int jobId)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (     Util.isLocal(this))
                {
                    ServantObject servantObj = _servant_preinvoke(
                        "findPrivsByStaffJobXml",
                        (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null)
                            ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote"))
                    );
                    // no local servant available: retry the whole call
                    if (servantObj == null) {
                        return findPrivsByStaffJobXml(staffId, jobId);
                    }
                    try {
                        return
                                 ((com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote)servantObj.servant).
                            findPrivsByStaffJobXml(staffId, jobId);
                        }
                    catch (Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
                        }
                        throw Util.wrapException(exCopy);}
                    finally {
                        _servant_postinvoke(servantObj);}
                }
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("findPrivsByStaffJobXml"
                    , true);
                    out.write_long(staffId);
                    out.write_long(jobId);
                    in = (InputStream)_invoke(out);
                    return (java.lang.String)in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                        throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }
                    else {
                        throw new UnexpectedException(id);
                    }
                }
                catch (RemarshalException ex) {
                    return findPrivsByStaffJobXml(staffId,jobId);
                } finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    
    
    /**
     * Single-argument variant. Its operation name ends in "__long" and must match the server's
     * name.
     */
    public java.lang.String findPrivsByStaffXml(int staffId)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (     Util.isLocal(this))
                {
                    ServantObject servantObj = _servant_preinvoke(
                        "findPrivsByStaffXml__long",
                        (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null)
                            ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote"))
                    );
                    // no local servant available: retry the whole call
                    if (servantObj == null) {
                        return findPrivsByStaffXml(staffId);
                    }
                    try {
                        return
                                 ((com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote)servantObj.servant).
                            findPrivsByStaffXml(staffId);
                        }
                    catch (Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
                        }
                        throw Util.wrapException(exCopy);}
                    finally {
                        _servant_postinvoke(servantObj);}
                }
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("findPrivsByStaffXml__long"
                    , true);
                    out.write_long(staffId);
                    in = (InputStream)_invoke(out);
                    return (java.lang.String)in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                        throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }
                    else {
                        throw new UnexpectedException(id);
                    }
                }
                catch (RemarshalException ex) {
                    return findPrivsByStaffXml(staffId);
                } finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    
}
