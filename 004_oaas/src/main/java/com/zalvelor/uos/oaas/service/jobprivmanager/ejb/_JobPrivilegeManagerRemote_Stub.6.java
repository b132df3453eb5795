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
 * Generated RMI-IIOP stub for {@link JobPrivilegeManagerRemote}. Each method calls the
 * operation remotely, or directly on the servant when it is local, and maps the
 * exceptions that come back.
 */
public class _JobPrivilegeManagerRemote_Stub extends Stub implements JobPrivilegeManagerRemote {
    /**
     * Each cache is null until first use. It is then filled from class$ with the type name and
     * reused on later calls.
     */
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote;
    static Class class$java$lang$String;

    public String findPrivsJobNotHoldXml(int orgCode, int staffId, int privLevel, boolean audit)
            throws OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servant = null;
            // The operation name must match what the server side dispatches on. The "__long"
            // suffixes tell the two findPrivsJobNotHoldXml overloads apart, and each int travels
            // as a 32-bit IDL long.
            servant = _servant_preinvoke("findPrivsJobNotHoldXml__long__long__long__boolean", (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote"))));
            if (servant == null) {
                // No local servant could be obtained. This call starts over and checks isLocal
                // again, so it may end up on the remote path.
                return findPrivsJobNotHoldXml(orgCode, staffId, privLevel, audit);

            } else {
                try {
                    return ((JobPrivilegeManagerRemote) servant.servant).findPrivsJobNotHoldXml(orgCode, staffId, privLevel, audit);
                } catch (Throwable ex) {
                    // The exception is copied through the ORB so the caller gets by-value
                    // semantics, as on a real remote call, instead of sharing the servant's own
                    // object.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException) throw (OAASException) exCopy;
                    // Only OAASException is declared, so every other throwable is passed to
                    // Util.wrapException and comes out as a RemoteException or an unchecked type
                    // the signature allows.
                    throw Util.wrapException(exCopy);
                } finally {
                    // This must run on every path, including a throw, because each successful
                    // preinvoke has to be paired with a postinvoke.
                    _servant_postinvoke(servant);
                }

            }

        } else {
            try {
                InputStream in = null;
                try {
                    // The true flag asks for a reply, which carries the returned String.
                    OutputStream out = _request("findPrivsJobNotHoldXml__long__long__long__boolean", true);
                    // The write order here must match the order the server reads the arguments.
                    // Swapping two ints would still marshal without error but would hand the
                    // server the wrong values.
                    out.write_long(orgCode);
                    out.write_long(staffId);
                    out.write_long(privLevel);
                    out.write_boolean(audit);
                    in = (InputStream) _invoke(out);
                    // The String is read as a value type, so a null result comes back as null
                    // rather than failing.
                    String result = (String) in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    return result;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // The repository id comes first in the reply stream and decides how the rest
                    // is read. Only the OAASException id is turned back into that type.
                    String id = in.read_string();
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                    // Any other application exception id is reported with the id as its message.
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // The ORB asked for the request to be sent again, so the whole call is
                    // repeated with the same arguments. There is no retry limit here.
                    return findPrivsJobNotHoldXml(orgCode, staffId, privLevel, audit);
                } finally {
                    // in is still null if the request failed before a reply arrived.
                    _releaseReply(in);
                }

            } catch (SystemException ex) {
                // Turns the CORBA system exception into the matching RemoteException subtype, so
                // callers see only the declared exceptions.
                throw Util.mapSystemException(ex);
            }

        }

    }

    public String findPrivsJobNotHoldXml(int orgCode, int staffId, boolean audit)
            throws OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servant = null;
            servant = _servant_preinvoke("findPrivsJobNotHoldXml__long__long__boolean", (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote"))));
            if (servant == null) {
                return findPrivsJobNotHoldXml(orgCode, staffId, audit);

            } else {
                try {
                    return ((JobPrivilegeManagerRemote) servant.servant).findPrivsJobNotHoldXml(orgCode, staffId, audit);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException) throw (OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(servant);
                }

            }

        } else {
            try {
                InputStream in = null;
                try {
                    // Same argument order as the four-argument overload, minus privLevel. The
                    // suffix must stay distinct from that overload's.
                    OutputStream out = _request("findPrivsJobNotHoldXml__long__long__boolean", true);
                    out.write_long(orgCode);
                    out.write_long(staffId);
                    out.write_boolean(audit);
                    in = (InputStream) _invoke(out);
                    String result = (String) in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    return result;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    return findPrivsJobNotHoldXml(orgCode, staffId, audit);
                } finally {
                    _releaseReply(in);
                }

            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }

        }

    }

    public String findPrivsJobNotHoldXmlnew(int jobcode, int orgcode, int staffId, boolean audit)
            throws OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servant = null;
            // This operation name has no type suffix, unlike the two overloads above, and it must
            // match exactly what the server expects.
            servant = _servant_preinvoke("findPrivsJobNotHoldXmlnew", (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote"))));
            if (servant == null) {
                return findPrivsJobNotHoldXmlnew(jobcode, orgcode, staffId, audit);

            } else {
                try {
                    return ((JobPrivilegeManagerRemote) servant.servant).findPrivsJobNotHoldXmlnew(jobcode, orgcode, staffId, audit);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException) throw (OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(servant);
                }

            }

        } else {
            try {
                InputStream in = null;
                try {
                    OutputStream out = _request("findPrivsJobNotHoldXmlnew", true);
                    // jobcode comes before orgcode here, the reverse of the order used by
                    // findPrivsJobNotHoldXml.
                    out.write_long(jobcode);
                    out.write_long(orgcode);
                    out.write_long(staffId);
                    out.write_boolean(audit);
                    in = (InputStream) _invoke(out);
                    String result = (String) in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    return result;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    return findPrivsJobNotHoldXmlnew(jobcode, orgcode, staffId, audit);
                } finally {
                    _releaseReply(in);
                }

            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }

        }

    }

    public String findPrivsStaffNotHoldXml(int staffId)
            throws OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servant = null;
            // The "__long" suffix is part of the operation name, so the server must use the same
            // form.
            servant = _servant_preinvoke("findPrivsStaffNotHoldXml__long", (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote"))));
            if (servant == null) {
                return findPrivsStaffNotHoldXml(staffId);

            } else {
                try {
                    return ((JobPrivilegeManagerRemote) servant.servant).findPrivsStaffNotHoldXml(staffId);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException) throw (OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(servant);
                }

            }

        } else {
            try {
                InputStream in = null;
                try {
                    OutputStream out = _request("findPrivsStaffNotHoldXml__long", true);
                    out.write_long(staffId);
                    in = (InputStream) _invoke(out);
                    String result = (String) in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    return result;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    return findPrivsStaffNotHoldXml(staffId);
                } finally {
                    _releaseReply(in);
                }

            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }

        }

    }

}
