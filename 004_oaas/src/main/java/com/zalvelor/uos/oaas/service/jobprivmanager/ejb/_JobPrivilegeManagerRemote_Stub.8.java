package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for JobPrivilegeManagerRemote. Each method calls the servant directly when the
 * object lives in this ORB, otherwise it sends an IIOP request. Both paths must expose the same
 * exceptions and by-value behaviour.
 */
public class _JobPrivilegeManagerRemote_Stub extends Stub implements JobPrivilegeManagerRemote {

    /**
     * Class objects are cached lazily on first use. Without locking, two threads may both fill a
     * field, but they store the same class, so the race does no harm.
     */
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote;
    static Class class$java$lang$String;
    static Class class$java$lang$Long;

    public String findRolesByJobXmlNew(int areaid, boolean isonline) throws OAASException, RemoteException {

        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findRolesByJobXmlNew",
                    class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote :
                        (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));

            if (so == null) {
                // A null servant means the local call cannot proceed. Recursing re-runs the
                // isLocal check. It loops for as long as the object stays local and preinvoke
                // keeps returning null.
                return findRolesByJobXmlNew(areaid, isonline);
            }

            try {
                return ((JobPrivilegeManagerRemote) so.servant).findRolesByJobXmlNew(areaid, isonline);

            } catch (Throwable ex) {
                // The exception is copied through the ORB so the caller never shares an object
                // with the servant, just as if it had crossed the wire.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                if (exCopy instanceof OAASException) {
                    throw (OAASException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                // Every call that gets a servant must release it, even when the servant throws.
                _servant_postinvoke(so);
            }

        } else {
            // This stays null if the request fails before a reply arrives. _releaseReply in the
            // finally block then gets null.
            InputStream in = null;

            try {
                try {
                    // true requests a reply. The method has a return value and may throw.
                    OutputStream out = (OutputStream) _request("findRolesByJobXmlNew", true);
                    // A Java int goes out as a 32-bit IDL long. Write order must match the order
                    // the server reads in.
                    out.write_long(areaid);
                    out.write_boolean(isonline);
                    in = (InputStream) _invoke(out);
                    return (String) in.read_value(class$java$lang$String != null ? class$java$lang$String :
                            (class$java$lang$String = class$("java.lang.String")));

                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();

                    // A user exception reply starts with its repository ID, which must be read
                    // before the exception value.
                    String id = in.read_string();

                    // Only this ID is turned back into OAASException. Any other user exception
                    // surfaces as UnexpectedException, carrying the ID as its message.
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException :
                                (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(id);
                    }

                } catch (RemarshalException ex) {
                    // The ORB asks for the request to be sent again, so the whole call is rebuilt
                    // from scratch. Retries are unbounded.
                    return findRolesByJobXmlNew(areaid, isonline);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are mapped to RemoteException subclasses, which keeps
                // the throws clause intact.
                throw Util.mapSystemException(ex);
            }
        }
    }

    public String findRolesByStaffJobXml(int staffid, int areaid) throws OAASException, RemoteException {

        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findRolesByStaffJobXml",
                    class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote :
                        (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));

            if (so == null) {
                // Same retry as the other local paths: the isLocal check is re-run.
                return findRolesByStaffJobXml(staffid, areaid);
            }

            try {
                return ((JobPrivilegeManagerRemote) so.servant).findRolesByStaffJobXml(staffid, areaid);

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                if (exCopy instanceof OAASException) {
                    throw (OAASException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }

        } else {
            InputStream in = null;

            try {
                try {
                    OutputStream out = (OutputStream) _request("findRolesByStaffJobXml", true);
                    // Order matters: staffid, then areaid, as the server reads them.
                    out.write_long(staffid);
                    out.write_long(areaid);
                    in = (InputStream) _invoke(out);
                    return (String) in.read_value(class$java$lang$String != null ? class$java$lang$String :
                            (class$java$lang$String = class$("java.lang.String")));

                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();

                    String id = in.read_string();

                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException :
                                (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(id);
                    }

                } catch (RemarshalException ex) {
                    // The call is resent from scratch, as in the other methods.
                    return findRolesByStaffJobXml(staffid, areaid);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    public String findRolesByStaffXml(int staffid) throws OAASException, RemoteException {

        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findRolesByStaffXml",
                    class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote :
                        (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));

            if (so == null) {
                // Same retry as the other local paths: the isLocal check is re-run.
                return findRolesByStaffXml(staffid);
            }

            try {
                return ((JobPrivilegeManagerRemote) so.servant).findRolesByStaffXml(staffid);

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                if (exCopy instanceof OAASException) {
                    throw (OAASException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }

        } else {
            InputStream in = null;

            try {
                try {
                    OutputStream out = (OutputStream) _request("findRolesByStaffXml", true);
                    out.write_long(staffid);
                    in = (InputStream) _invoke(out);
                    return (String) in.read_value(class$java$lang$String != null ? class$java$lang$String :
                            (class$java$lang$String = class$("java.lang.String")));

                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();

                    String id = in.read_string();

                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException :
                                (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(id);
                    }

                } catch (RemarshalException ex) {
                    // The call is resent from scratch, as in the other methods.
                    return findRolesByStaffXml(staffid);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    public String findRolesJobNotHoldInAreaXml(int staffid, int jobid, int orgid, int areaid, Long roleid, boolean isonline) throws OAASException, RemoteException {

        if (Util.isLocal(this)) {
            // The operation name carries the IDL parameter types and must match the server's name
            // exactly. Changing this method's signature changes the name.
            ServantObject so = _servant_preinvoke("findRolesJobNotHoldInAreaXml__long__long__long__long__java_lang_Long__boolean",
                    class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote :
                        (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));

            if (so == null) {
                // Same retry as the other local paths: the isLocal check is re-run.
                return findRolesJobNotHoldInAreaXml(staffid, jobid, orgid, areaid, roleid, isonline);
            }

            try {
                // The argument is copied before the servant sees it, so a colocated call keeps the
                // by-value semantics of a remote one.
                Long roleidCopy = (Long) Util.copyObject(roleid, _orb());

                return ((JobPrivilegeManagerRemote) so.servant).findRolesJobNotHoldInAreaXml(staffid, jobid, orgid, areaid, roleidCopy, isonline);

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                if (exCopy instanceof OAASException) {
                    throw (OAASException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }

        } else {
            InputStream in = null;

            try {
                try {
                    // write_value with a Class argument exists only on the CORBA_2_3 stream, so
                    // this cast is needed to marshal the Long.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
                            _request("findRolesJobNotHoldInAreaXml__long__long__long__long__java_lang_Long__boolean", true);
                    out.write_long(staffid);
                    out.write_long(jobid);
                    out.write_long(orgid);
                    out.write_long(areaid);
                    // The Long is marshalled as a value type, unlike the int arguments.
                    out.write_value(roleid, class$java$lang$Long != null ? class$java$lang$Long :
                            (class$java$lang$Long = class$("java.lang.Long")));
                    // The boolean is written last, after the Long value, matching the server's
                    // read order.
                    out.write_boolean(isonline);
                    in = (InputStream) _invoke(out);
                    return (String) in.read_value(class$java$lang$String != null ? class$java$lang$String :
                            (class$java$lang$String = class$("java.lang.String")));

                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();

                    String id = in.read_string();

                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException :
                                (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(id);
                    }

                } catch (RemarshalException ex) {
                    // The retry resends the original roleid, not the local copy.
                    return findRolesJobNotHoldInAreaXml(staffid, jobid, orgid, areaid, roleid, isonline);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }


}
