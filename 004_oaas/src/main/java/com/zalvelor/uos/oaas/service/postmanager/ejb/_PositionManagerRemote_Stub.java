package com.zalvelor.uos.oaas.service.postmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for PositionManagerRemote over RMI-IIOP. Each call either goes straight to a servant
 * in the same ORB or is marshalled as a GIOP request, and any copying is done here.
 */
public class _PositionManagerRemote_Stub extends Stub implements PositionManagerRemote {
    /**
     * These are the repository ids this stub answers to, with the most derived interface first and
     * EJBObject after it.
     */
    private static final String[] _type_ids = {"RMI:com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
    /**
     * These Class fields start as null. Each is filled by class$ the first time a call needs it,
     * then reused.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$com$zalvelor$uos$oaas$vo$Position;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote;
    static Class array$Lcom$zalvelor$uos$oaas$vo$Position;
    static Class array$Ljava$lang$String;
    static Class array$I;
    static Class class$java$lang$String;
    static Class class$com$zalvelor$uos$oaas$vo$PostLevel;
    static Class array$Lcom$zalvelor$uos$oaas$vo$PostLevel;
    static Class class$java$lang$Long;

    /**
     * This returns the shared static array itself, not a copy.
     */
    public String[] _ids() {
        return _type_ids;
    }

    public void assignPrivs(int positionId, String[] privsSymbol, boolean state) throws OAASException, RemoteException {
        try {
            boolean useRemarshal = true;
            do {
                if (Util.isLocal(this)) {
                    ServantObject servantObject = _servant_preinvoke("assignPrivs", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                    // A null servant means the ORB will not serve this call locally right now. The
                    // call starts over through this stub.
                    if (servantObject == null) {
                        this.assignPrivs(positionId, privsSymbol, state);
                        return;
                    }

                    try {
                        // The array is copied before a co-located servant sees it, so the call
                        // keeps pass-by-value behaviour. Changes the servant makes to the array
                        // never reach the caller's array.
                        String[] privsSymbol_copy = (String[]) Util.copyObject(privsSymbol, this._orb());
                        ((PositionManagerRemote) servantObject.servant).assignPrivs(positionId, privsSymbol_copy, state);
                        return;
                    } catch (Throwable ex) {
                        // The thrown exception is copied too, so the caller gets a detached value
                        // as it would from a remote call. Only OAASException passes through as
                        // itself. Anything else is wrapped.
                        Throwable throwable = (Throwable) Util.copyObject(ex, this._orb());
                        if (throwable instanceof OAASException) {
                            throw (OAASException) throwable;
                        } else {
                            throw Util.wrapException(throwable);
                        }
                    } finally {
                        // This pairs with _servant_preinvoke and runs on every exit path,
                        // including returns and throws.
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    try {
                        OutputStream out = null;

                        InputStream in = null;
                        try {
                            out = (OutputStream) this._request("assignPrivs", true);
                            // Arguments must be written in the order the server reads them: int,
                            // String array, boolean. write_long writes a 32-bit IDL long, which
                            // matches a Java int.
                            out.write_long(positionId);
                            // write_value needs a Serializable. The array is passed through
                            // cast_array, which only changes its static type.
                            out.write_value(cast_array(privsSymbol), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                            out.write_boolean(state);
                            this._invoke(out);
                            return;
                        } catch (ApplicationException appException) {
                            in = (InputStream) appException.getInputStream();
                            // An application exception reply starts with the exception's
                            // repository id, followed by the exception value.
                            String exceptionId = in.read_string();
                            // OAASException is the only declared exception, so only this
                            // repository id is decoded into it. Any other id reaches the caller as
                            // an UnexpectedException carrying that id.
                            if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                            }

                            throw new UnexpectedException(exceptionId);
                        } catch (RemarshalException remarshalException) {
                            // the request is sent again
                            continue;
                        } finally {
                            // The reply is released on every path. After a void call that
                            // succeeds, in is still null here.
                            this._releaseReply(in);
                        }
                    } catch (SystemException systemException) {
                        // CORBA system exceptions are mapped to the matching RemoteException
                        // subclasses.
                        throw Util.mapSystemException(systemException);
                    }
                }
            } while (useRemarshal);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void assignRoles(int positionId, int[] rolesId, boolean state) throws OAASException, RemoteException {
        try {
            boolean useRemarshal = true;
            do {
                if (Util.isLocal(this)) {
                    ServantObject servantObject = _servant_preinvoke("assignRoles", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                    if (servantObject == null) {
                        this.assignRoles(positionId, rolesId, state);
                        return;
                    }

                    try {
                        // The int array is copied for the same reason as in assignPrivs. A servant
                        // writing into it must not change the caller's array.
                        int[] rolesId_copy = (int[]) Util.copyObject(rolesId, this._orb());
                        ((PositionManagerRemote) servantObject.servant).assignRoles(positionId, rolesId_copy, state);
                        return;
                    } catch (Throwable ex) {
                        Throwable throwable = (Throwable) Util.copyObject(ex, this._orb());
                        if (throwable instanceof OAASException) {
                            throw (OAASException) throwable;
                        } else {
                            throw Util.wrapException(throwable);
                        }
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    try {
                        OutputStream out = null;

                        InputStream in = null;
                        try {
                            out = (OutputStream) this._request("assignRoles", true);
                            // The order is int, int array, boolean, and it must match what the
                            // server reads.
                            out.write_long(positionId);
                            out.write_value(cast_array(rolesId), array$I != null ? array$I : (array$I = class$("[I")));
                            out.write_boolean(state);
                            this._invoke(out);
                            return;
                        } catch (ApplicationException appException) {
                            in = (InputStream) appException.getInputStream();
                            String exceptionId = in.read_string();
                            if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                            }

                            throw new UnexpectedException(exceptionId);
                        } catch (RemarshalException remarshalException) {
                            // the request is sent again
                            continue;
                        } finally {
                            this._releaseReply(in);
                        }
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                }
            } while (useRemarshal);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean canDelete(int postId) throws OAASException, RemoteException {
        try {
            boolean useRemarshal = true;
            do {
                if (Util.isLocal(this)) {
                    ServantObject servantObject = _servant_preinvoke("canDelete", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                    if (servantObject == null) {
                        // Only an int goes in and a boolean comes out, so nothing is copied for
                        // the local call.
                        return this.canDelete(postId);
                    }

                    try {
                        return ((PositionManagerRemote) servantObject.servant).canDelete(postId);
                    } catch (Throwable ex) {
                        Throwable throwable = (Throwable) Util.copyObject(ex, this._orb());
                        if (throwable instanceof OAASException) {
                            throw (OAASException) throwable;
                        } else {
                            throw Util.wrapException(throwable);
                        }
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    try {
                        org.omg.CORBA.portable.OutputStream out = null;

                        InputStream in = null;
                        try {
                            // No value types are written, so the base OutputStream is enough here.
                            out = this._request("canDelete", true);
                            out.write_long(postId);
                            in = (InputStream) this._invoke(out);
                            // The boolean result is the only content of a normal reply.
                            return in.read_boolean();
                        } catch (ApplicationException appException) {
                            in = (InputStream) appException.getInputStream();
                            String exceptionId = in.read_string();
                            if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                            }

                            throw new UnexpectedException(exceptionId);
                        } catch (RemarshalException remarshalException) {
                            // the request is sent again
                            continue;
                        } finally {
                            this._releaseReply(in);
                        }
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                }
            } while (useRemarshal);

            return false;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Arrays are Serializable, so this cast holds for the String and int arrays passed in.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    /**
     * The checked ClassNotFoundException is turned into an unchecked NoClassDefFoundError. That
     * lets the lookup sit inline inside the conditional expressions above.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
