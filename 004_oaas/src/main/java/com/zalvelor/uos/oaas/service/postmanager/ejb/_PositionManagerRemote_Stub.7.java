package com.zalvelor.uos.oaas.service.postmanager.ejb;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * 接口pm远端实现
 */
public class _PositionManagerRemote_Stub extends Stub implements PositionManagerRemote {
    /**
     * These Class objects are resolved by name on first use and cached in these fields for later
     * calls.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;

    public EJBHome getEJBHome() throws RemoteException {
        try {
            if (!Util.isLocal((Stub) this)) {
                try {
                    org.omg.CORBA.portable.InputStream inputStream = null;
                    try {
                        // The operation name must match what the server skeleton dispatches on.
                        // Here "_get_" marks an attribute read, and true asks for a reply.
                        inputStream = super._invoke(super._request("_get_EJBHome", true));
                        EJBHome _jboss_result = (EJBHome) inputStream.read_Object((class$javax$ejb$EJBHome != null) ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                        return _jboss_result;
                    } catch (ApplicationException _ax) {
                        // A user exception arrived that this method doesn't declare. Only its
                        // repository id is read, and it is reported as UnexpectedException.
                        inputStream = _ax.getInputStream();
                        final String _id = inputStream.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rae) {
                        // The ORB asked for the request to be sent again. The recursive call
                        // rebuilds the request from scratch and re-checks whether the target is
                        // local.
                        return this.getEJBHome();
                    } finally {
                        // This runs on every exit path so the reply stream is handed back. It is
                        // still null if _invoke threw before assigning it, and
                        // ObjectImpl._releaseReply ignores null.
                        this._releaseReply(inputStream);
                    }
                } catch (SystemException _sysEx) {
                    // CORBA system exceptions are mapped to the matching java.rmi exception type,
                    // keeping the RemoteException contract.
                    throw Util.mapSystemException(_sysEx);
                }
            }
            // A null ServantObject means the local servant can't take this call here. Calling the
            // method again re-checks Util.isLocal, so the retry may take the remote path.
            final ServantObject _so = super._servant_preinvoke("_get_EJBHome", (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null) {
                return this.getEJBHome();
            }
            try {
                // The result is copied through the ORB so local callers get call-by-value
                // semantics, as over the wire. Returning the servant's object directly would let
                // the caller share its state.
                final EJBHome result = (EJBHome) Util.copyObject((Object) ((EJBObject) _so.servant).getEJBHome(), this._orb());
                return result;
            } catch (Throwable ex) {
                // The exception is copied first for the same reason, then wrapped so a non-remote
                // Throwable reaches the caller as a RemoteException.
                throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
            } finally {
                // This must pair with the successful _servant_preinvoke on every exit, including
                // when the servant throws.
                super._servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            // passes any exception on unchanged, checked or not
            throw rethrow$(undeclared$);
        }
    }

    public Handle getHandle() throws RemoteException {
        try {
            if (!Util.isLocal((Stub) this)) {
                try {
                    InputStream inputStream = null;
                    try {
                        inputStream = (InputStream) super._invoke(super._request("_get_handle", true));
                        // Handle travels as an abstract interface, so the reply may carry either
                        // an object reference or a value.
                        Handle _jboss_result = (Handle) inputStream.read_abstract_interface((class$javax$ejb$Handle != null) ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                        return _jboss_result;
                    } catch (ApplicationException _ax) {
                        inputStream = (InputStream) _ax.getInputStream();
                        final String _id = inputStream.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rae) {
                        return this.getHandle();
                    } finally {
                        this._releaseReply((org.omg.CORBA.portable.InputStream) inputStream);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            }
            final ServantObject _so = super._servant_preinvoke("_get_handle", (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null) {
                return this.getHandle();
            }
            try {
                final Handle result = (Handle) Util.copyObject((Object) ((EJBObject) _so.servant).getHandle(), this._orb());
                return result;
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
            } finally {
                super._servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Object getPrimaryKey() throws RemoteException {
        try {
            if (!Util.isLocal((Stub) this)) {
                try {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        // The primary key's type is not fixed by the interface, so it is read as a
                        // CORBA any.
                        Object _jboss_result = Util.readAny(_is = super._invoke(super._request("_get_primaryKey", true)));
                        return _jboss_result;
                    } catch (ApplicationException _ax) {
                        _is = _ax.getInputStream();
                        final String _id = _is.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rae) {
                        return this.getPrimaryKey();
                    } finally {
                        this._releaseReply(_is);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            }
            final ServantObject _so = super._servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null) {
                return this.getPrimaryKey();
            }
            try {
                final Object result = Util.copyObject(((EJBObject) _so.servant).getPrimaryKey(), this._orb());
                return result;
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
            } finally {
                super._servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isIdentical(final EJBObject ejbObject) throws RemoteException {
        try {
            if (!Util.isLocal((Stub) this)) {
                try {
                    org.omg.CORBA.portable.InputStream inputStream = null;
                    try {
                        final org.omg.CORBA.portable.OutputStream _os = super._request("isIdentical", true);
                        // The argument goes out as a remote object reference, not serialized
                        // state.
                        Util.writeRemoteObject(_os, (Object) ejbObject);
                        inputStream = super._invoke(_os);
                        final boolean _jboss_result = inputStream.read_boolean();
                        return _jboss_result;
                    } catch (ApplicationException _ax) {
                        inputStream = _ax.getInputStream();
                        final String _id = inputStream.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rae) {
                        return this.isIdentical(ejbObject);
                    } finally {
                        this._releaseReply(inputStream);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            }
            final ServantObject _so = super._servant_preinvoke("isIdentical", (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null) {
                return this.isIdentical(ejbObject);
            }
            try {
                // The argument is copied before the servant sees it, so the servant never holds
                // the caller's instance.
                final EJBObject ejbObjectCopy = (EJBObject) Util.copyObject((Object) ejbObject, this._orb());
                final boolean result = ((EJBObject) _so.servant).isIdentical(ejbObjectCopy);
                return result;
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
            } finally {
                super._servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void remove() throws RemoteException, RemoveException {
        try {
            if (!Util.isLocal((Stub) this)) {
                try {
                    InputStream inputStream = null;
                    try {
                        // remove has no result, so the reply stream isn't kept and inputStream
                        // stays null unless an ApplicationException arrives.
                        super._invoke(super._request("remove", true));
                    } catch (ApplicationException _ax) {
                        inputStream = (InputStream) _ax.getInputStream();
                        final String _id = inputStream.read_string();
                        // RemoveException is the only declared exception, so it is the only
                        // repository id matched exactly and unmarshalled as a value. Any other id
                        // becomes UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException) inputStream.read_value((class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rae) {
                        this.remove();
                    } finally {
                        this._releaseReply((org.omg.CORBA.portable.InputStream) inputStream);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
                // This line is reached after a normal reply or a remarshal retry, so the local
                // path below never runs as well.
                return;
            }
            final ServantObject _so = super._servant_preinvoke("remove", (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null) {
                this.remove();
                return;
            }
            try {
                ((EJBObject) _so.servant).remove();
            } catch (Throwable ex) {
                final Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                // The local path keeps the same contract. A declared RemoveException passes
                // through unwrapped, and anything else is wrapped as a RemoteException.
                if (exCopy instanceof RemoveException) {
                    throw (RemoveException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                super._servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
