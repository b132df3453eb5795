package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for JobPrivilegeManagerRemote. Each method either marshals a CORBA request when the
 * target is in another ORB, or calls the servant directly in this process when Util.isLocal
 * reports it as local.
 */
public class _JobPrivilegeManagerRemote_Stub extends Stub implements JobPrivilegeManagerRemote {

    // Lazily resolved Class objects used for value marshalling.
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote;
    static Class class$java$lang$String;
    static Class class$java$lang$Long;

    /**
     * Not overloaded, so the operation name goes out unmangled. Arguments are written in
     * declaration order, and the server side must read them back in that same order.
     */
    public String findRolesJobNotHoldInAreaXmlnew(int p0, int p1, int p2,
            java.lang.Long p3, boolean p4) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA_2_3.portable.OutputStream out =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("findRolesJobNotHoldInAreaXmlnew",
                                    true);
                    // A Java int maps to IDL long (32 bits), so write_long carries it without
                    // loss.
                    out.write_long(p0);
                    out.write_long(p1);
                    out.write_long(p2);
                    // The boxed Long goes as a value type rather than a primitive, which is what
                    // lets it be null.
                    out.write_value(
                            p3,
                            class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long =
                            class$("java.lang.Long")));
                    out.write_boolean(p4);

                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                        return (java.lang.String) in.read_value(
                                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String =
                                class$("java.lang.String")));
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

                        // The body of a user exception starts with its repository id. Only the
                        // OAASEx id is turned back into OAASException. Any other id becomes an
                        // UnexpectedException carrying that id.
                        String _id = in.read_string();

                        if (_id.equals(
                                "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                    class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                                    : (class$com$zalvelor$uos$oaas$exception$OAASException =
                                    class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }

                    } catch (RemarshalException ex) {
                        // The ORB asked for the request to be sent again, so the whole call is
                        // rebuilt by calling this method recursively with the same arguments.
                        return findRolesJobNotHoldInAreaXmlnew(p0, p1, p2, p3,
                                p4);
                    }
                } finally {
                    // in is still null if _invoke failed before a reply stream existed. Releasing
                    // on every path lets the ORB reclaim the reply.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions surface to callers as java.rmi.RemoteException subtypes.
                throw Util.mapSystemException(ex);
            }
        } else {
            // In-process path. A null ServantObject means a direct call is not possible, and the
            // method then goes through its own entry again.
            ServantObject so = _servant_preinvoke(
                    "findRolesJobNotHoldInAreaXmlnew",
                    class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
                    : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote =
                    class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
            if (so == null) {
                return findRolesJobNotHoldInAreaXmlnew(p0, p1, p2, p3, p4);
            }

            try {
                // The Long is copied so the servant never sees the caller's instance, which keeps
                // pass-by-value behaviour. The int and boolean arguments are primitives and need
                // no copy.
                java.lang.Long copy3 = (java.lang.Long) Util.copyObject(p3,
                        _orb());

                return ((JobPrivilegeManagerRemote) so.servant).findRolesJobNotHoldInAreaXmlnew(p0,
                        p1, p2, copy3, p4);
            } catch (Throwable ex) {
                // The exception is copied before it is rethrown, for the same by-value reason.
                // OAASException is thrown as declared, and everything else goes through
                // Util.wrapException.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                // Every successful _servant_preinvoke must be matched by a postinvoke, including
                // when the servant throws.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * The overload with one int uses the mangled operation name "findRolesJobNotHoldXml__long".
     * The local branch must use the same name.
     */
    public String findRolesJobNotHoldXml(int p0) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    OutputStream out = _request("findRolesJobNotHoldXml__long",
                                    true);
                    out.write_long(p0);

                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                        return (java.lang.String) in.read_value(
                                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String =
                                class$("java.lang.String")));
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

                        String _id = in.read_string();

                        if (_id.equals(
                                "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                    class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                                    : (class$com$zalvelor$uos$oaas$exception$OAASException =
                                    class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }

                    } catch (RemarshalException ex) {
                        return findRolesJobNotHoldXml(p0);
                    }
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke(
                    "findRolesJobNotHoldXml__long",
                    class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
                    : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote =
                    class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
            if (so == null) {
                return findRolesJobNotHoldXml(p0);
            }

            try {
                // Only a primitive int is passed, so no argument copy is needed here.
                return ((JobPrivilegeManagerRemote) so.servant).findRolesJobNotHoldXml(p0);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * The overload taking (int, int) is sent as "findRolesJobNotHoldXml__long__long": one __long
     * suffix per int parameter.
     */
    public String findRolesJobNotHoldXml(int p0, int p1)
            throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    OutputStream out = _request("findRolesJobNotHoldXml__long__long",
                                    true);
                    out.write_long(p0);
                    out.write_long(p1);

                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                        return (java.lang.String) in.read_value(
                                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String =
                                class$("java.lang.String")));
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

                        String _id = in.read_string();

                        if (_id.equals(
                                "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                    class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                                    : (class$com$zalvelor$uos$oaas$exception$OAASException =
                                    class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }

                    } catch (RemarshalException ex) {
                        return findRolesJobNotHoldXml(p0, p1);
                    }
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke(
                    "findRolesJobNotHoldXml__long__long",
                    class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
                    : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote =
                    class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
            if (so == null) {
                return findRolesJobNotHoldXml(p0, p1);
            }

            try {
                return ((JobPrivilegeManagerRemote) so.servant).findRolesJobNotHoldXml(p0, p1);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * The overload taking four ints and a boolean becomes
     * "findRolesJobNotHoldXml__long__long__long__long__boolean". If the parameter list changes,
     * the name here, the name at the preinvoke call and the write order must all change together.
     */
    public String findRolesJobNotHoldXml(int p0, int p1, int p2, int p3,
            boolean p4) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    OutputStream out = _request("findRolesJobNotHoldXml__long__long__long__long__boolean",
                                    true);
                    out.write_long(p0);
                    out.write_long(p1);
                    out.write_long(p2);
                    out.write_long(p3);
                    out.write_boolean(p4);

                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                        return (java.lang.String) in.read_value(
                                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String =
                                class$("java.lang.String")));
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

                        String _id = in.read_string();

                        if (_id.equals(
                                "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                    class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                                    : (class$com$zalvelor$uos$oaas$exception$OAASException =
                                    class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }

                    } catch (RemarshalException ex) {
                        return findRolesJobNotHoldXml(p0, p1, p2, p3, p4);
                    }
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke(
                    "findRolesJobNotHoldXml__long__long__long__long__boolean",
                    class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
                    : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote =
                    class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
            if (so == null) {
                return findRolesJobNotHoldXml(p0, p1, p2, p3, p4);
            }

            try {
                return ((JobPrivilegeManagerRemote) so.servant).findRolesJobNotHoldXml(p0,
                        p1, p2, p3, p4);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
}
