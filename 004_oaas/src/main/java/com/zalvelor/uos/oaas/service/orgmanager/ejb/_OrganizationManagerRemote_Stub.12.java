package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side IIOP stub for OrganizationManagerRemote. Each method takes one of two paths. If the
 * target is in another ORB, it marshals a request. If Util.isLocal finds the servant in this ORB,
 * it calls the servant directly and copies values so both paths keep pass-by-value behaviour.
 */
public class _OrganizationManagerRemote_Stub extends Stub implements com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote {
    /**
     * Class objects are looked up on first use and cached in these fields. An unsynchronized race
     * only repeats the lookup.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$Handle;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote;

    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    try {
                        // The operation names follow the IDL attribute-accessor form of the
                        // getter.
                        out = this._request("_get_EJBHome", true);
                        in = this._invoke(out);
                        return (javax.ejb.EJBHome) in.read_Object(class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a forward. The call recurses with no retry limit.
                        return getEJBHome();
                    }
                } finally {
                    // `in` is still null if the failure came before any reply. Releasing it here
                    // frees the reply on every path.
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are turned into the RemoteException subtypes that
                // callers of an RMI interface expect.
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = this._servant_preinvoke("_get_EJBHome", (class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject));
            if (so == null) {
                // A null servant means the local call cannot go ahead. Re-entering the method
                // re-checks isLocal and may take the remote path instead.
                return getEJBHome();
            }
            try {
                // The result is copied through the ORB so the caller never shares a mutable object
                // with the servant, just as if it had been marshalled.
                javax.ejb.EJBHome result = (javax.ejb.EJBHome) Util.copyObject(((javax.ejb.EJBObject) so.servant).getEJBHome(), this._orb());
                return result;
            } catch (Throwable ex) {
                // The exception is copied for the same reason, then wrapped so that checked or
                // unexpected throwables reach the caller as RemoteException.
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                throw Util.wrapException(exCopy);
            } finally {
                // This always pairs with _servant_preinvoke, even when the servant throws.
                this._servant_postinvoke(so);
            }
        }
    }

    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    try {
                        out = this._request("_get_handle", true);
                        in = (InputStream) this._invoke(out);
                        // Handle is read as an abstract interface because it may arrive either as
                        // a reference or as a value.
                        return (javax.ejb.Handle) in.read_abstract_interface(class$javax$ejb$Handle == null ? (class$javax$ejb$Handle = class$("javax.ejb.Handle")) : class$javax$ejb$Handle);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        return getHandle();
                    }
                } finally {
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = this._servant_preinvoke("_get_handle", (class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject));
            if (so == null) {
                return getHandle();
            }
            try {
                javax.ejb.Handle result = (javax.ejb.Handle) Util.copyObject(((javax.ejb.EJBObject) so.servant).getHandle(), this._orb());
                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    public Object getPrimaryKey() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    try {
                        out = this._request("_get_primaryKey", true);
                        in = this._invoke(out);
                        // The key's type is only Object, so it travels as a CORBA any.
                        return ((Object) Util.readAny(in));
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        return getPrimaryKey();
                    }
                } finally {
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = this._servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject));
            if (so == null) {
                return getPrimaryKey();
            }
            try {
                Object result = ((java.lang.Object) Util.copyObject(((javax.ejb.EJBObject) so.servant).getPrimaryKey(), this._orb()));
                return ((Object) result);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    public boolean hasJobs(int depid) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    try {
                        out = this._request("hasJobs", true);
                        // IDL long is 32 bits, which matches Java int exactly.
                        out.write_long(depid);
                        in = (InputStream) this._invoke(out);
                        return in.read_boolean();
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        // Only this repository id is decoded as the declared OAASException. Any
                        // other application exception id becomes UnexpectedException.
                        if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        return hasJobs(depid);
                    }
                } finally {
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // hasJobs is declared on OrganizationManagerRemote, so the servant must be checked
            // against that type. The inherited EJBObject methods are checked against EJBObject.
            ServantObject so = this._servant_preinvoke("hasJobs", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote));
            if (so == null) {
                return hasJobs(depid);
            }
            try {
                // A primitive boolean needs no copy. Only a thrown exception is copied.
                boolean result = ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote) so.servant).hasJobs(depid);
                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                // The declared checked exception is rethrown as-is. Everything else is wrapped.
                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    public boolean isIdentical(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    try {
                        out = this._request("isIdentical", true);
                        // The argument is written as an object reference, not as a value.
                        Util.writeRemoteObject(out, ((Object) ejbObject));
                        in = this._invoke(out);
                        return in.read_boolean();
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        return isIdentical(ejbObject);
                    }
                } finally {
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = this._servant_preinvoke("isIdentical", (class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject));
            if (so == null) {
                return isIdentical(ejbObject);
            }
            try {
                // The argument is copied before the servant sees it, so the servant cannot change
                // the caller's object.
                javax.ejb.EJBObject ejbObjectCopy = (javax.ejb.EJBObject) Util.copyObject(((java.lang.Object) ejbObject), this._orb());
                boolean result = ((javax.ejb.EJBObject) so.servant).isIdentical(ejbObjectCopy);
                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

}
