package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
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
 * Client-side RMI-IIOP stub for JobPrivilegeManagerRemote. Each call either marshals the request
 * to a remote ORB or, when the target lives in the same ORB, calls the servant directly with
 * copied arguments.
 */
public class _JobPrivilegeManagerRemote_Stub extends Stub implements JobPrivilegeManagerRemote {

    /**
     * Class objects cached here on first use by the null checks below; each starts null and keeps
     * the value once looked up.
     */
    static Class array$Ljava$lang$String;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote;

    /**
     * Remote removeJobRoles call. The int is sent before the string array.
     */
    public void removeJobRoles(int i, String[] as)
            throws OAASException, RemoteException {
        try {
            while(true) {
                // Locality is checked on each pass of the loop, so a retried call may switch
                // between remote and in-process invocation.
                if(!Util.isLocal(this)) {
                    try {
                        InputStream inputstream = null;
                        try {
                            // The second argument asks for a reply, so _invoke waits for the
                            // server's answer or exception.
                            OutputStream outputstream = (OutputStream)_request("removeJobRoles", true);
                            // IDL long is 32 bits, matching the Java int argument.
                            outputstream.write_long(i);
                            // Arguments are written in declaration order and the server side reads
                            // them in that same order, so the write order must not change.
                            outputstream.write_value(cast_array(as), 
                                                     array$Ljava$lang$String == null 
                                                     ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) 
                                                     : array$Ljava$lang$String);
                            _invoke(outputstream);
                            // A void operation has nothing to read from a normal reply.
                            return;
                        } catch(ApplicationException applicationexception) {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            // The repository ID read first from the reply names the user exception
                            // that follows. Only this ID is unmarshalled as OAASException; any
                            // other ID becomes an UnexpectedException carrying the ID.
                            if (s.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                 throw (OAASException) inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException 
                                                                              == null 
                                                                              ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) 
                                                                              : class$com$zalvelor$uos$oaas$exception$OAASException);
                            } else {
                                 throw new UnexpectedException(s);
                            }
                        } catch(RemarshalException remarshalexception) {
                            // RemarshalException means the ORB wants the request sent again, for
                            // example after a location forward. The loop restarts and rebuilds the
                            // whole request from the start.
                            continue;
                        }
                        finally {
                            // Runs on every exit from the attempt. inputstream stays null unless
                            // an exception reply was being read, and _releaseReply accepts null.
                            _releaseReply(inputstream);
                        }
                    } catch(SystemException systemexception) {
                        // CORBA system exceptions from marshalling or transport become the
                        // matching RemoteException subtype, so callers only see the declared
                        // exception types.
                        throw Util.mapSystemException(systemexception);
                    }
             
                } else {
                    ServantObject servantobject = _servant_preinvoke("removeJobRoles", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
                    // A null servant means the in-process path cannot be used now. The method is
                    // entered again, which re-checks isLocal and may then take the remote path.
                    if(servantobject == null) {
                        removeJobRoles(i, as);
                        return;
                    }
                    try {
                        JobPrivilegeManagerRemote jobprivilegemanagerremote = (JobPrivilegeManagerRemote)servantobject.servant;
                        // The local call still copies the argument, so the servant cannot change
                        // the caller's array. This keeps the same pass-by-value behaviour as a
                        // remote call.
                        String as1[] = (String[])Util.copyObject(as, _orb());
                        jobprivilegemanagerremote.removeJobRoles(i, as1);
                        return;

                    } catch(Throwable throwable) {
                            
                        // The thrown exception is copied too, so the caller shares no objects with
                        // the servant. Only OAASException passes through as declared; anything
                        // else goes through Util.wrapException.
                        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                        if (throwable1 instanceof OAASException) {
                            throw (OAASException) throwable1;
                        } else {
                            throw Util.wrapException(throwable1);
                        }
                    } finally {
                        // Every _servant_preinvoke must be paired with _servant_postinvoke,
                        // including when the servant throws.
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Remote removeStaffPrivs call. Same remote, retry and local-copy handling as removeJobRoles.
     */
    public void removeStaffPrivs(int i, String[] as)
            throws OAASException, RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    try {
                        InputStream inputstream = null;
                        try {
                            OutputStream outputstream = (OutputStream)_request("removeStaffPrivs", true);
                            outputstream.write_long(i);
                            // Order matters: the int first, then the array.
                            outputstream.write_value(cast_array(as), 
                                                     array$Ljava$lang$String == null 
                                                     ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) 
                                                     : array$Ljava$lang$String);
                            _invoke(outputstream);
                            return;
                        } catch(ApplicationException applicationexception) {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            if (s.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                 throw (OAASException) inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException 
                                                                              == null 
                                                                              ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) 
                                                                              : class$com$zalvelor$uos$oaas$exception$OAASException);
                            } else {
                                 throw new UnexpectedException(s);
                            }
                        } catch(RemarshalException remarshalexception) {
                            continue;
                        }
                        finally {
                            _releaseReply(inputstream);
                        }
                    } catch(SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
             
                } else {
                    ServantObject servantobject = _servant_preinvoke("removeStaffPrivs", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
                    if(servantobject == null) {
                        removeStaffPrivs(i, as);
                        return;
                    }
                    try {
                        JobPrivilegeManagerRemote jobprivilegemanagerremote = (JobPrivilegeManagerRemote)servantobject.servant;
                        // Copy keeps the caller's array isolated from the servant.
                        String as1[] = (String[])Util.copyObject(as, _orb());
                        jobprivilegemanagerremote.removeStaffPrivs(i, as1);
                        return;

                    } catch(Throwable throwable) {
                            
                        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                        if (throwable1 instanceof OAASException) {
                            throw (OAASException) throwable1;
                        } else {
                            throw Util.wrapException(throwable1);
                        }
                    } finally {
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Remote removeStaffRoles call. Same remote, retry and local-copy handling as removeJobRoles.
     */
    public void removeStaffRoles(int i, String[] as)
            throws OAASException, RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    try {
                        InputStream inputstream = null;
                        try {
                            OutputStream outputstream = (OutputStream)_request("removeStaffRoles", true);
                            outputstream.write_long(i);
                            // Order matters: the int first, then the array.
                            outputstream.write_value(cast_array(as), 
                                                     array$Ljava$lang$String == null 
                                                     ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) 
                                                     : array$Ljava$lang$String);
                            _invoke(outputstream);
                            return;
                        } catch(ApplicationException applicationexception) {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            if (s.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                 throw (OAASException) inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException 
                                                                              == null 
                                                                              ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) 
                                                                              : class$com$zalvelor$uos$oaas$exception$OAASException);
                            } else {
                                 throw new UnexpectedException(s);
                            }
                        } catch(RemarshalException remarshalexception) {
                            continue;
                        }
                        finally {
                            _releaseReply(inputstream);
                        }
                    } catch(SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
             
                } else {
                    ServantObject servantobject = _servant_preinvoke("removeStaffRoles", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
                    if(servantobject == null) {
                        removeStaffRoles(i, as);
                        return;
                    }
                    try {
                        JobPrivilegeManagerRemote jobprivilegemanagerremote = (JobPrivilegeManagerRemote)servantobject.servant;
                        // Copy keeps the caller's array isolated from the servant.
                        String as1[] = (String[])Util.copyObject(as, _orb());
                        jobprivilegemanagerremote.removeStaffRoles(i, as1);
                        return;

                    } catch(Throwable throwable) {
                            
                        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                        if (throwable1 instanceof OAASException) {
                            throw (OAASException) throwable1;
                        } else {
                            throw Util.wrapException(throwable1);
                        }
                    } finally {
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Remote updateJobAbilitys call with two string arrays. They are written and copied as a pair,
     * and their order must match the parameter order.
     */
    public void updateJobAbilitys(int i, String[] as, String[] as1)
            throws OAASException, RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    try {
                        InputStream inputstream = null;
                        try {
                            OutputStream outputstream = (OutputStream)_request("updateJobAbilitys", true);
                            outputstream.write_long(i);
                            outputstream.write_value(cast_array(as), 
                                                     array$Ljava$lang$String == null 
                                                     ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) 
                                                     : array$Ljava$lang$String);
                            // The second array follows the first; swapping these writes would swap
                            // the arguments seen by the server.
                            outputstream.write_value(cast_array(as1), 
                                                     array$Ljava$lang$String == null 
                                                     ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) 
                                                     : array$Ljava$lang$String);
                            _invoke(outputstream);
                            return;
                        } catch(ApplicationException applicationexception) {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            if (s.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                 throw (OAASException) inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException 
                                                                              == null 
                                                                              ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) 
                                                                              : class$com$zalvelor$uos$oaas$exception$OAASException);
                            } else {
                                 throw new UnexpectedException(s);
                            }
                        } catch(RemarshalException remarshalexception) {
                            continue;
                        }
                        finally {
                            _releaseReply(inputstream);
                        }
                    } catch(SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
             
                } else {
                    // In-process path. Same handling as the single-array methods apart from the
                    // combined copy.
                    ServantObject servantobject = _servant_preinvoke("updateJobAbilitys", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
                    if(servantobject == null) {
                        updateJobAbilitys(i, as, as1);
                        return;
                    }
                    try {
                        JobPrivilegeManagerRemote jobprivilegemanagerremote = (JobPrivilegeManagerRemote)servantobject.servant;
                        // Both arrays are copied in one copyObjects call so that aliasing between
                        // them survives. If as and as1 are the same array, the servant also gets
                        // one shared copy rather than two separate ones.
                        Object aobj1[] = { as, as1 };
                        aobj1 = (Object[])Util.copyObjects(aobj1, _orb());
                        String as1a[] = (String[])aobj1[0];
                        // Copied arrays are taken back out in the same positions they were packed
                        // in, 0 for as and 1 for as1.
                        String as3[] = (String[])aobj1[1];

                        jobprivilegemanagerremote.updateJobAbilitys(i, as1a, as3);
                        return;

                    } catch(Throwable throwable) {
                            
                        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                        if (throwable1 instanceof OAASException) {
                            throw (OAASException) throwable1;
                        } else {
                            throw Util.wrapException(throwable1);
                        }
                    } finally {
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
