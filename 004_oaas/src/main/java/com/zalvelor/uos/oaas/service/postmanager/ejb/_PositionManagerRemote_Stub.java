/*
 * Client-side RMI-IIOP stub for the PositionManagerRemote bean interface and the EJBObject methods
 * it inherits. Each method either hands the call to a servant in the same process or marshals it
 * into a CORBA request. On the local path the servant call is bracketed by _servant_preinvoke and
 * _servant_postinvoke. Arrays, Position and PostLevel arguments and results, and any thrown
 * exception are copied through Util.copyObject so caller and servant share none of them. On the
 * remote path arguments are written to an output stream and the result is read back after _invoke;
 * an OAASException reply is rebuilt as that exception, other application errors become
 * UnexpectedException, CORBA system exceptions go through Util.mapSystemException, and a
 * RemarshalException sends the request again. The static Class fields are filled lazily by class$
 * and shared by all methods.
 */
package com.zalvelor.uos.oaas.service.postmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Position;
import com.zalvelor.uos.oaas.vo.PostLevel;

import java.io.Serializable;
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
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Has no instance fields of its own: the transport state lives in the delegate inherited from
 * Stub, and the only shared state is the static Class cache below, so each method depends only on
 * its arguments, that delegate and the cache.
 */
public class _PositionManagerRemote_Stub extends Stub implements PositionManagerRemote {
    /**
     * Repository IDs returned by _ids, listing the bean's remote interface first and
     * javax.ejb.EJBObject second; the ORB reads them to learn which interfaces this reference
     * claims to support.
     */
    private static final String[] _type_ids = {"RMI:com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
    /**
     * Cache of Class objects that the stub passes to the ORB. Each starts null and is set by
     * class$ on first use, inside an expression of the form field != null ? field : (field =
     * class$(name)), so the lookup by name normally runs once per field; if two threads reach the
     * same null field together, both store what Class.forName returned.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$com$zalvelor$uos$oaas$vo$Position;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote;
    /**
     * The array$ fields cache array classes by their binary names, such as "[I" for int[] and
     * "[Ljava.lang.String;" for String[], which read_value and write_value take to know the
     * expected array type.
     */
    static Class array$Lcom$zalvelor$uos$oaas$vo$Position;
    static Class array$Ljava$lang$String;
    static Class array$I;
    static Class class$java$lang$String;
    static Class class$com$zalvelor$uos$oaas$vo$PostLevel;
    static Class array$Lcom$zalvelor$uos$oaas$vo$PostLevel;
    static Class class$java$lang$Long;

    /**
     * Returns the shared static array itself, not a copy, so callers of _ids must not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Sends positionId, the privilege symbols and the flag to the bean's assignPrivs operation.
     * Unlike most methods here, it retries inside a do-while loop: a RemarshalException continues
     * the loop, which re-checks locality and builds a fresh request, instead of calling itself
     * recursively.
     */
    public void assignPrivs(int positionId, String[] privsSymbol, boolean state) throws OAASException, RemoteException {
        try {
            // Always true, so the loop ends only by return or throw; the flag gives the continue
            // in the RemarshalException handler a loop to jump back to.
            boolean useRemarshal = true;
            do {
                // Asks the stub's delegate whether the target object is served in this process; if
                // so the call goes straight to the servant without any marshalling.
                if (Util.isLocal(this)) {
                    // Obtains the servant for this operation, checked against the
                    // PositionManagerRemote interface; a non-null result must be paired with
                    // _servant_postinvoke, which the finally block below does.
                    ServantObject servantObject = _servant_preinvoke("assignPrivs", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                    // A null servant means the local shortcut cannot be used right now; calling
                    // the method again starts over, so the next Util.isLocal check can route the
                    // call over the wire instead.
                    if (servantObject == null) {
                        this.assignPrivs(positionId, privsSymbol, state);
                        return;
                    }

                    try {
                        // The array is copied under the ORB's copy rules so the servant cannot
                        // change the caller's array, giving the same pass-by-value result as the
                        // remote path. For example, a servant that cleared its privsSymbol
                        // argument would leave the caller's array untouched.
                        String[] privsSymbol_copy = (String[]) Util.copyObject(privsSymbol, this._orb());
                        ((PositionManagerRemote) servantObject.servant).assignPrivs(positionId, privsSymbol_copy, state);
                        return;
                    } catch (Throwable ex) {
                        // The servant's exception is copied too, so the caller receives an object
                        // not shared with the servant; the copy keeps its class, which the
                        // instanceof test below relies on.
                        Throwable throwable = (Throwable) Util.copyObject(ex, this._orb());
                        // OAASException is the only checked application exception the method
                        // declares, so it is rethrown as is; any other throwable goes through
                        // Util.wrapException, which maps it to the client-side exception the
                        // RMI-IIOP rules give for a server-side failure.
                        if (throwable instanceof OAASException) {
                            throw (OAASException) throwable;
                        } else {
                            throw Util.wrapException(throwable);
                        }
                    } finally {
                        // Runs after success and failure alike, releasing what _servant_preinvoke
                        // acquired; skipping it would leave the servant bracket open.
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    try {
                        OutputStream out = null;

                        InputStream in = null;
                        try {
                            // Starts a request for the operation named assignPrivs; true means a
                            // reply is expected. The cast to the CORBA_2_3 stream type is needed
                            // because only that type offers write_value with a Class argument.
                            out = (OutputStream) this._request("assignPrivs", true);
                            // A Java int maps to IDL long, so the 32-bit value is written with
                            // write_long.
                            out.write_long(positionId);
                            // The String array travels as a value, with cast_array giving it the
                            // Serializable static type that write_value takes, and the cached
                            // array class naming the type to marshal.
                            out.write_value(cast_array(privsSymbol), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                            out.write_boolean(state);
                            // The reply stream is discarded because the operation returns nothing;
                            // in stays null on this path and the finally block passes that null to
                            // _releaseReply.
                            this._invoke(out);
                            return;
                        } catch (ApplicationException appException) {
                            in = (InputStream) appException.getInputStream();
                            // An application exception reply starts with the repository ID of the
                            // exception, and that ID decides how the rest of the stream is read.
                            String exceptionId = in.read_string();
                            // Matches the repository ID the server writes for OAASException; the
                            // body is then unmarshalled as an OAASException value and thrown with
                            // the data it carried on the server side.
                            if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                            }

                            // Any other ID names an exception this method does not declare, so it
                            // is reported as java.rmi.UnexpectedException with the ID as its
                            // message.
                            throw new UnexpectedException(exceptionId);
                        } catch (RemarshalException remarshalException) {
                            // the request is sent again
                            continue;
                        } finally {
                            // Returns the reply stream to the ORB whether the call succeeded,
                            // threw an application exception or asked for remarshalling; on a
                            // retry this runs before the loop starts the next request.
                            this._releaseReply(in);
                        }
                    } catch (SystemException systemException) {
                        // CORBA system exceptions are converted to the java.rmi exceptions that
                        // the RemoteException contract promises, for example OBJECT_NOT_EXIST
                        // becomes java.rmi.NoSuchObjectException.
                        throw Util.mapSystemException(systemException);
                    }
                }
            } while (useRemarshal);
        } catch (Throwable undeclared$) {
            // Passes anything that escapes the body to rethrow$, which throws the same object
            // again, so callers see exactly the exception raised inside with its original type.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as assignPrivs for an int array of role IDs, including the do-while loop that
     * restarts the call when the ORB raises RemarshalException.
     */
    public void assignRoles(int positionId, int[] rolesId, boolean state) throws OAASException, RemoteException {
        try {
            boolean useRemarshal = true;
            do {
                if (Util.isLocal(this)) {
                    // The servant is requested as PositionManagerRemote under the operation name
                    // assignRoles; the name must match the remote request's operation name below.
                    ServantObject servantObject = _servant_preinvoke("assignRoles", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                    if (servantObject == null) {
                        // With no servant available, the method restarts and the fresh
                        // Util.isLocal test may send it remotely.
                        this.assignRoles(positionId, rolesId, state);
                        return;
                    }

                    try {
                        // The int array is copied so that writes the servant makes to its array do
                        // not reach the caller's IDs.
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
                            // Same request setup as assignPrivs: a reply is expected and the
                            // stream is cast for write_value.
                            out = (OutputStream) this._request("assignRoles", true);
                            out.write_long(positionId);
                            out.write_value(cast_array(rolesId), array$I != null ? array$I : (array$I = class$("[I")));
                            out.write_boolean(state);
                            // Nothing is returned, so the reply is not read; success ends the call
                            // right after the invoke.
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

    /**
     * Asks the bean whether the post with this ID may be deleted and returns its answer, using the
     * same do-while retry shape as assignPrivs.
     */
    public boolean canDelete(int postId) throws OAASException, RemoteException {
        try {
            boolean useRemarshal = true;
            do {
                if (Util.isLocal(this)) {
                    ServantObject servantObject = _servant_preinvoke("canDelete", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                    if (servantObject == null) {
                        // Retrying from the top re-tests locality; the boolean from that fresh
                        // call is returned directly.
                        return this.canDelete(postId);
                    }

                    try {
                        // No copying is needed here: the argument is an int and the result a
                        // boolean, both passed by value in Java.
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
                            // Only an int is written, so the plain
                            // org.omg.CORBA.portable.OutputStream from _request is enough and no
                            // CORBA_2_3 cast is made.
                            out = this._request("canDelete", true);
                            out.write_long(postId);
                            in = (InputStream) this._invoke(out);
                            // The reply body is the single boolean result, read before the finally
                            // block releases the stream.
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
     * Gives an array the static type Serializable that write_value expects; Java arrays implement
     * Serializable, so for any array argument the cast cannot fail.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    /**
     * Resolves a class by its binary name with Class.forName; every lazy Class field in the stub
     * is filled through this helper.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class is a deployment error rather than a checked condition, so it becomes
            // NoClassDefFoundError carrying the lookup's message.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Sends a Position to the bean's create operation and returns the Position the bean hands
     * back. Here the remote branch comes first, and a RemarshalException is handled by calling
     * create again recursively, so each retry adds a stack frame instead of looping.
     */
    public Position create(
            Position position)
            throws OAASException, RemoteException {
        try {
            // Negated test: the remote marshalling branch comes first and the servant shortcut
            // sits in the else block.
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) this._request(
                                "create", true);
                        // The whole Position is marshalled as a value, so the server works on its
                        // own unmarshalled instance and never on the caller's object.
                        out.write_value(
                                position,
                                (class$com$zalvelor$uos$oaas$vo$Position != null ? class$com$zalvelor$uos$oaas$vo$Position
                                : (class$com$zalvelor$uos$oaas$vo$Position = _PositionManagerRemote_Stub.class$(
                                                "com.zalvelor.uos.oaas.vo.Position"))));
                        in = (InputStream) this._invoke(out);
                        // The returned Position is a new object built from the reply, distinct
                        // from the argument even if the bean returned the same instance it
                        // received.
                        return (Position) in.read_value(
                        (class$com$zalvelor$uos$oaas$vo$Position != null ? class$com$zalvelor$uos$oaas$vo$Position
                                : (class$com$zalvelor$uos$oaas$vo$Position = _PositionManagerRemote_Stub.class$(
                                "com.zalvelor.uos.oaas.vo.Position"))));
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        if (id.equals(
                                "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (
                            (OAASException) in.read_value(
                            (class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                            : (class$com$zalvelor$uos$oaas$exception$OAASException = _PositionManagerRemote_Stub.class$(
                                            "com.zalvelor.uos.oaas.exception.OAASException")))));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException e) {
                        // The ORB asked for the request to be sent again. in is still null because
                        // _invoke threw before assigning it, and the recursive call's Position
                        // becomes this call's result.
                        return this.create(position);
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } else {
                ServantObject so = _servant_preinvoke("create",
                        class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
                        : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = _PositionManagerRemote_Stub.class$(
                                "com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                // Null means the servant could not be reached locally; the recursive call
                // re-enters create and re-checks locality.
                if (so == null) {
                    return this.create(
                            position);
                }
                try {
                    Position ret;
                    // The argument is copied before the servant sees it, so changes the bean makes
                    // to its input do not show up in the caller's object.
                    Position position_copy = (Position) Util.copyObject(
                            position, _orb());
                    ret = ((PositionManagerRemote) so.servant).create(
                            position_copy);
                    // The result is copied on the way back for the same reason: the caller gets a
                    // Position the servant holds no reference to, matching the remote path where
                    // the result is rebuilt from the reply.
                    return (Position) Util.copyObject(
                            ret, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException) {
                        throw (OAASException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same pattern as create for a PostLevel: marshal it as a value, return the PostLevel read
     * back, copy both ways on the local path, and recurse on RemarshalException.
     */
    public PostLevel createPostLevel(PostLevel postLevel) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) this._request(
                                "createPostLevel", true);
                        // The PostLevel class passed alongside the value tells the ORB which value
                        // type to marshal.
                        out.write_value(
                                postLevel,
                                (class$com$zalvelor$uos$oaas$vo$PostLevel != null ? class$com$zalvelor$uos$oaas$vo$PostLevel
                                : (class$com$zalvelor$uos$oaas$vo$PostLevel = _PositionManagerRemote_Stub.class$(
                                                "com.zalvelor.uos.oaas.vo.PostLevel"))));
                        in = (InputStream) this._invoke(out);
                        return (PostLevel) in.read_value(
                        (class$com$zalvelor$uos$oaas$vo$PostLevel != null ? class$com$zalvelor$uos$oaas$vo$PostLevel
                                : (class$com$zalvelor$uos$oaas$vo$PostLevel = _PositionManagerRemote_Stub.class$(
                                "com.zalvelor.uos.oaas.vo.PostLevel"))));
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        if (id.equals(
                                "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (
                            (OAASException) in.read_value(
                            (class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                            : (class$com$zalvelor$uos$oaas$exception$OAASException = _PositionManagerRemote_Stub.class$(
                                            "com.zalvelor.uos.oaas.exception.OAASException")))));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException e) {
                        // A remarshal request is answered by a fresh recursive call whose result
                        // is returned as this call's result.
                        return this.createPostLevel(postLevel);
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } else {
                ServantObject so = _servant_preinvoke("createPostLevel",
                        class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
                        : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = _PositionManagerRemote_Stub.class$(
                                "com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                if (so == null) {
                    // No local servant, so createPostLevel starts over and asks Util.isLocal
                    // again.
                    return this.createPostLevel(
                            postLevel);
                }
                try {
                    PostLevel ret;
                    // The input PostLevel is copied so the servant cannot alter the caller's
                    // instance.
                    PostLevel postLevel_copy = (PostLevel) Util.copyObject(
                            postLevel, _orb());
                    ret = ((PositionManagerRemote) so.servant).createPostLevel(
                            postLevel_copy);
                    // The servant's result is copied too, so the caller and the bean never share
                    // the returned PostLevel.
                    return (PostLevel) Util.copyObject(
                            ret, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException) {
                        throw (OAASException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Asks the bean to delete by int ID; nothing is returned, so a successful remote call needs
     * only the request and the invoke.
     */
    public void delete(int id)
            throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = this._request(
                                "delete", true);
                        out.write_long(
                                id);
                        // The reply carries no data and is not kept; in stays null unless an
                        // application exception arrives.
                        this._invoke(out);
                        return;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String exId = in.read_string();
                        if (exId.equals(
                                "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (
                            (OAASException) in.read_value(
                            (class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                            : (class$com$zalvelor$uos$oaas$exception$OAASException = _PositionManagerRemote_Stub.class$(
                                            "com.zalvelor.uos.oaas.exception.OAASException")))));
                        } else {
                            throw new UnexpectedException(exId);
                        }
                    } catch (RemarshalException e) {
                        // After the recursive retry completes, control falls through the finally
                        // block and out of the method, which ends the call normally.
                        this.delete(id);
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } else {
                ServantObject so = _servant_preinvoke("delete",
                        class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
                        : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = _PositionManagerRemote_Stub.class$(
                                "com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                if (so == null) {
                    this.delete(
                            id);
                    return;
                }
                // The int ID needs no copying, so the servant is called directly; any exception is
                // still copied before it reaches the caller.
                try {
                    ((PositionManagerRemote) so.servant).delete(
                            id);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException) {
                        throw (OAASException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Deletes a post level by int ID with the same flow as delete, including the fall-through
     * after a recursive retry.
     */
    public void deletePostLevel(int id) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = this._request(
                                "deletePostLevel", true);
                        out.write_long(
                                id);
                        this._invoke(out);
                        return;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String exId = in.read_string();
                        if (exId.equals(
                                "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (
                            (OAASException) in.read_value(
                            (class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                            : (class$com$zalvelor$uos$oaas$exception$OAASException = _PositionManagerRemote_Stub.class$(
                                            "com.zalvelor.uos.oaas.exception.OAASException")))));
                        } else {
                            throw new UnexpectedException(exId);
                        }
                    } catch (RemarshalException e) {
                        // When this retry returns, the method leaves through finally with nothing
                        // further to do.
                        this.deletePostLevel(id);
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } else {
                ServantObject so = _servant_preinvoke("deletePostLevel",
                        class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
                        : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = _PositionManagerRemote_Stub.class$(
                                "com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                if (so == null) {
                    // With no servant, the whole call is repeated and may take the remote branch
                    // this time.
                    this.deletePostLevel(
                            id);
                    return;
                }
                try {
                    ((PositionManagerRemote) so.servant).deletePostLevel(
                            id);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException) {
                        throw (OAASException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the String the bean produces for a post ID. This group tests Util.isLocal first and
     * passes PositionManagerRemote.class straight to _servant_preinvoke rather than the cached
     * Class field; both name the same interface.
     */
    @Override
    public String findAllPrivsByPostXml(int postId) throws OAASException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("findAllPrivsByPostXml", PositionManagerRemote.class);
                if (so == null) {
                    // A null servant makes the method call itself, re-checking locality before
                    // choosing a path.
                    return findAllPrivsByPostXml(postId);
                }
                try {
                    // The String result is returned without Util.copyObject; only the exception
                    // path is copied here.
                    return ((PositionManagerRemote) so.servant).findAllPrivsByPostXml(postId);
                }
                catch (Throwable ex) {
                    // Copying the exception keeps its class, so an OAASException is still
                    // recognised after the copy.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException) {
                        throw (OAASException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("findAllPrivsByPostXml",true);
                        out.write_long(postId);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // The String result is read with read_value and the String class, matching
                        // how RMI-IIOP carries Java Strings as values rather than as plain IDL
                        // strings.
                        return (String)in.read_value((class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                    }
                    catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                        // The repository ID at the head of the exception reply chooses between
                        // rebuilding an OAASException and reporting UnexpectedException.
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException e) {
                        // The ORB asked for the request to be sent again.
                        return findAllPrivsByPostXml(postId);
                    }
                    finally {
                        _releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Looks up one Position by int key; on the local path the servant's result is copied so the
     * caller cannot modify an object the bean still holds.
     */
    @Override
    public Position findByKey(int key) throws OAASException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("findByKey", PositionManagerRemote.class);
                if (so == null) {
                    // Without a servant, findByKey runs again from the locality check.
                    return findByKey(key);
                }
                try {
                    // The servant call and the copy share one try, so an exception from either is
                    // copied and mapped by the catch below.
                    return (Position) Util.copyObject(((PositionManagerRemote) so.servant).findByKey(key), _orb());
                }
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException) {
                        throw (OAASException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("findByKey", true);
                        out.write_long(key);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // The Position comes back as a value built from the reply stream.
                        return (Position)in.read_value((class$com$zalvelor$uos$oaas$vo$Position == null ? (class$com$zalvelor$uos$oaas$vo$Position = class$("com.zalvelor.uos.oaas.vo.Position")) : class$com$zalvelor$uos$oaas$vo$Position));
                    }
                    catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException e) {
                        // The ORB asked for a resend; a recursive call issues a fresh request and
                        // its Position is returned.
                        return findByKey(key);
                    }
                    finally {
                        _releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the Positions for an org template ID; the array and its elements come back as copies
     * on the local path and as freshly unmarshalled objects on the remote path.
     */
    @Override
    public Position[] findByOrgTmp(int orgTmpId) throws OAASException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("findByOrgTmp", PositionManagerRemote.class);
                if (so == null) {
                    return findByOrgTmp(orgTmpId);
                }
                try {
                    // Util.copyObject copies the whole array returned by the servant, so the
                    // caller owns the array it receives.
                    return (Position[]) Util.copyObject(((PositionManagerRemote) so.servant).findByOrgTmp(orgTmpId), _orb());
                }
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException) {
                        throw (OAASException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("findByOrgTmp", true);
                        out.write_long(orgTmpId);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // The whole array is read as one value; the array class tells read_value
                        // which element type to expect.
                        return (Position[])in.read_value((array$Lcom$zalvelor$uos$oaas$vo$Position == null ? (array$Lcom$zalvelor$uos$oaas$vo$Position = class$("[Lcom.zalvelor.uos.oaas.vo.Position;")) : array$Lcom$zalvelor$uos$oaas$vo$Position));
                    }
                    catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException e) {
                        // A resend request is met by a recursive call that builds a new request.
                        return findByOrgTmp(orgTmpId);
                    }
                    finally {
                        _releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the String the bean produces for an org template ID, with the same local-first
     * layout as findAllPrivsByPostXml.
     */
    @Override
    public String findByOrgTmpXml(int orgTmpId) throws OAASException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("findByOrgTmpXml", PositionManagerRemote.class);
                if (so == null) {
                    return findByOrgTmpXml(orgTmpId);
                }
                try {
                    // The servant's String is returned directly without a copy.
                    return ((PositionManagerRemote) so.servant).findByOrgTmpXml(orgTmpId);
                }
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException) {
                        throw (OAASException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("findByOrgTmpXml",true);
                        out.write_long(orgTmpId);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // The String result is read as a value with the cached String class.
                        return (String)in.read_value((class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                    }
                    catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException e) {
                        return findByOrgTmpXml(orgTmpId);
                    }
                    finally {
                        _releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Looks up one PostLevel by int key, remote case first, and on the local path returns a copy
     * of the servant's result.
     */
    public com.zalvelor.uos.oaas.vo.PostLevel findPostLevelByKey(int key) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.ApplicationException $aex = null;
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("findPostLevelByKey", true);
                        $out.write_long(key);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        // The PostLevel is rebuilt from the reply as a value, using the lazily
                        // cached PostLevel class.
                        return (com.zalvelor.uos.oaas.vo.PostLevel) $in.read_value(class$com$zalvelor$uos$oaas$vo$PostLevel != null ? class$com$zalvelor$uos$oaas$vo$PostLevel : (class$com$zalvelor$uos$oaas$vo$PostLevel = class$("com.zalvelor.uos.oaas.vo.PostLevel")));
                    } catch (org.omg.CORBA.portable.ApplicationException aex) {
                        $aex = aex;
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $aex.getInputStream();
                        java.lang.String $id = $in.read_string();
                        if ($id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) $in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else
                            throw new java.rmi.UnexpectedException($id);
                    } catch (org.omg.CORBA.portable.RemarshalException rx) {
                        // the ORB asks for the request to be sent again
                        return findPostLevelByKey(key);
                    } finally {
                        // The reply stream, or the exception stream after an application
                        // exception, is released in every case.
                        _releaseReply($in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findPostLevelByKey", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                if (_so == null) {
                    // A null servant restarts the call so that locality is decided again.
                    return findPostLevelByKey(key);
                }
                try {
                    // The servant's PostLevel is copied before returning, so the bean and the
                    // caller never share it.
                    return (com.zalvelor.uos.oaas.vo.PostLevel) javax.rmi.CORBA.Util.copyObject(((com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote) _so.servant).findPostLevelByKey(key), _orb());
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns all post levels; with no arguments the request is passed straight from _request to
     * _invoke without writing anything.
     */
    public com.zalvelor.uos.oaas.vo.PostLevel[] findPostLevels() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.ApplicationException $aex = null;
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // No arguments to write, so the empty request goes directly to _invoke and
                        // the reply holds only the array.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("findPostLevels", true));
                        return (com.zalvelor.uos.oaas.vo.PostLevel[]) $in.read_value(array$Lcom$zalvelor$uos$oaas$vo$PostLevel != null ? array$Lcom$zalvelor$uos$oaas$vo$PostLevel : (array$Lcom$zalvelor$uos$oaas$vo$PostLevel = class$("[Lcom.zalvelor.uos.oaas.vo.PostLevel;")));
                    } catch (org.omg.CORBA.portable.ApplicationException aex) {
                        $aex = aex;
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $aex.getInputStream();
                        java.lang.String $id = $in.read_string();
                        if ($id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) $in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else
                            throw new java.rmi.UnexpectedException($id);
                    } catch (org.omg.CORBA.portable.RemarshalException rx) {
                        // the ORB asks for the request to be sent again
                        return findPostLevels();
                    } finally {
                        _releaseReply($in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findPostLevels", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                if (_so == null) {
                    return findPostLevels();
                }
                try {
                    // The returned array is copied so the caller cannot change the servant's array
                    // or its elements.
                    return (com.zalvelor.uos.oaas.vo.PostLevel[]) javax.rmi.CORBA.Util.copyObject(((com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote) _so.servant).findPostLevels(), _orb());
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns all positions with the same no-argument flow as findPostLevels, reading a Position
     * array value.
     */
    public com.zalvelor.uos.oaas.vo.Position[] findPosts() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.ApplicationException $aex = null;
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("findPosts", true));
                        // The array class given to read_value selects the Position element type.
                        return (com.zalvelor.uos.oaas.vo.Position[]) $in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Position != null ? array$Lcom$zalvelor$uos$oaas$vo$Position : (array$Lcom$zalvelor$uos$oaas$vo$Position = class$("[Lcom.zalvelor.uos.oaas.vo.Position;")));
                    } catch (org.omg.CORBA.portable.ApplicationException aex) {
                        $aex = aex;
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $aex.getInputStream();
                        java.lang.String $id = $in.read_string();
                        if ($id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) $in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else
                            throw new java.rmi.UnexpectedException($id);
                    } catch (org.omg.CORBA.portable.RemarshalException rx) {
                        // the ORB asks for the request to be sent again
                        return findPosts();
                    } finally {
                        _releaseReply($in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findPosts", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                if (_so == null) {
                    return findPosts();
                }
                try {
                    // The servant's Position array is copied before it reaches the caller.
                    return (com.zalvelor.uos.oaas.vo.Position[]) javax.rmi.CORBA.Util.copyObject(((com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote) _so.servant).findPosts(), _orb());
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends a String argument and returns the bean's String answer. Unlike the methods above, the
     * local branch has its own catch-all, and the remote branch has a single try whose catches
     * handle application, remarshal and system exceptions side by side.
     */
    public String findPostsByPrivXml(String arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException,
            java.rmi.RemoteException {
        // Locality is tested outside any try, so each branch does its own exception handling.
        if (Util.isLocal(this)) {
            try {
                ServantObject _so = _servant_preinvoke("findPostsByPrivXml",
                        (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null)
                        ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
                        : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$(
                            "com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                if (_so == null) {
                    // With no local servant, the call is repeated from the start, where
                    // Util.isLocal is asked again.
                    String _result = findPostsByPrivXml(arg0);
                    return _result;
                }
                try {
                    // arg0 goes to the servant uncopied; Java Strings cannot be changed, so the
                    // caller's value stays as it was.
                    String _result = ((PositionManagerRemote) _so.servant)
                        .findPostsByPrivXml(arg0);
                    return _result;
                } catch (Throwable _t) {
                    // Copy the servant's exception so the caller does not share it
                    Throwable _exCopy = (Throwable) Util.copyObject(_t,
                            _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _t) {
                // The catch-all hands OAASException, the wrapped exception and unchecked
                // exceptions back unchanged through rethrow$.
                throw rethrow$(_t);
            }
        } else {
            // _in is declared outside the try so the finally block can release the reply stream
            // whichever path ends the call.
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request("findPostsByPrivXml",
                        true);
                // The String argument is written as a value, the same way String results are read,
                // rather than as an IDL string.
                _out.write_value(arg0,
                    (class$java$lang$String != null)
                    ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
                _in = (InputStream) _invoke(_out);
                String _result = (String) _in.read_value((class$java$lang$String != null)
                        ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
                return _result;
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();

                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null)
                        ? class$com$zalvelor$uos$oaas$exception$OAASException
                        : (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
                            "com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new java.rmi.UnexpectedException(_id);
                }
            } catch (RemarshalException _rm) {
                // A retry replaces this call; the finally block still runs once that retry
                // returns.
                return findPostsByPrivXml(arg0);
            } catch (SystemException _sysEx) {
                // Caught at the same level as the application exceptions, so a system exception
                // raised inside the try is mapped to a RemoteException subtype.
                throw Util.mapSystemException(_sysEx);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Sends an int role ID and returns the bean's String answer, laid out exactly like
     * findPostsByPrivXml except that the argument is written with write_long.
     */
    public String findPostsByRoleXml(int arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException,
            java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            try {
                ServantObject _so = _servant_preinvoke("findPostsByRoleXml",
                        (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null)
                        ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
                        : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$(
                            "com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                if (_so == null) {
                    String _result = findPostsByRoleXml(arg0);
                    return _result;
                }
                try {
                    // The String answer is returned as the servant produced it.
                    String _result = ((PositionManagerRemote) _so.servant)
                        .findPostsByRoleXml(arg0);
                    return _result;
                } catch (Throwable _t) {
                    // Copy the servant's exception so the caller does not share it
                    Throwable _exCopy = (Throwable) Util.copyObject(_t,
                            _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _t) {
                throw rethrow$(_t);
            }
        } else {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request("findPostsByRoleXml", true);
                // The role ID is a Java int, written as an IDL long.
                _out.write_long(arg0);
                _in = (InputStream) _invoke(_out);
                String _result = (String) _in.read_value((class$java$lang$String != null)
                        ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
                return _result;
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();

                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null)
                        ? class$com$zalvelor$uos$oaas$exception$OAASException
                        : (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
                            "com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new java.rmi.UnexpectedException(_id);
                }
            } catch (RemarshalException _rm) {
                return findPostsByRoleXml(arg0);
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Returns the bean's String for a post ID, with the same layout as findPostsByRoleXml.
     */
    public String findPrivsByPostXml(int arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException,
            java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            try {
                ServantObject _so = _servant_preinvoke("findPrivsByPostXml",
                        (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null)
                        ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
                        : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$(
                            "com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                if (_so == null) {
                    String _result = findPrivsByPostXml(arg0);
                    return _result;
                }
                try {
                    String _result = ((PositionManagerRemote) _so.servant)
                        .findPrivsByPostXml(arg0);
                    return _result;
                } catch (Throwable _t) {
                    // Copy the servant's exception so the caller does not share it
                    Throwable _exCopy = (Throwable) Util.copyObject(_t,
                            _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _t) {
                throw rethrow$(_t);
            }
        } else {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request("findPrivsByPostXml", true);
                // The post ID goes on the wire as an IDL long before the invoke.
                _out.write_long(arg0);
                _in = (InputStream) _invoke(_out);
                String _result = (String) _in.read_value((class$java$lang$String != null)
                        ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
                return _result;
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();

                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null)
                        ? class$com$zalvelor$uos$oaas$exception$OAASException
                        : (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
                            "com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new java.rmi.UnexpectedException(_id);
                }
            } catch (RemarshalException _rm) {
                // The ORB's resend request is answered by calling the method again, whose String
                // is returned.
                return findPrivsByPostXml(arg0);
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Same layout again, for the findPrivsPosNotHoldXml operation with an int argument.
     */
    public String findPrivsPosNotHoldXml(int arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException,
            java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            try {
                ServantObject _so = _servant_preinvoke("findPrivsPosNotHoldXml",
                        (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null)
                        ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
                        : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$(
                            "com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                if (_so == null) {
                    String _result = findPrivsPosNotHoldXml(arg0);
                    return _result;
                }
                try {
                    String _result = ((PositionManagerRemote) _so.servant)
                        .findPrivsPosNotHoldXml(arg0);
                    return _result;
                } catch (Throwable _t) {
                    // Copy the servant's exception so the caller does not share it
                    Throwable _exCopy = (Throwable) Util.copyObject(_t,
                            _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _t) {
                throw rethrow$(_t);
            }
        } else {
            InputStream _in = null;
            try {
                // Operation name and argument encoding must match what the server registers for
                // findPrivsPosNotHoldXml.
                OutputStream _out = (OutputStream) _request("findPrivsPosNotHoldXml", true);
                _out.write_long(arg0);
                _in = (InputStream) _invoke(_out);
                String _result = (String) _in.read_value((class$java$lang$String != null)
                        ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
                return _result;
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();

                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null)
                        ? class$com$zalvelor$uos$oaas$exception$OAASException
                        : (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
                            "com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new java.rmi.UnexpectedException(_id);
                }
            } catch (RemarshalException _rm) {
                // Recursive retry; the finally block releases _in after the retry returns.
                return findPrivsPosNotHoldXml(arg0);
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                _releaseReply(_in);
            }
        }
    }

  /**
   * Returns the bean's String for a post ID, remote case first; a RemarshalException retries by
   * recursion and the retry's result is returned.
   */
  public java.lang.String findRolePrivsByPostXml(int postId) throws OAASException, RemoteException{
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            org.omg.CORBA.portable.OutputStream out = _request("findRolePrivsByPostXml", true);
            out.write_long(postId);
            in = (InputStream)_invoke(out);
            // The String result is read as a value using the cached String class.
            return (java.lang.String)in.read_value(class$java$lang$String != null
                ? class$java$lang$String
                : (class$java$lang$String = class$("java.lang.String")));
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
                  ? class$com$zalvelor$uos$oaas$exception$OAASException
                  : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
            throw new UnexpectedException(_id);
          } catch (RemarshalException ex) {
            return findRolePrivsByPostXml(postId);
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        ServantObject _so = _servant_preinvoke("findRolePrivsByPostXml",
            class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null
            ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
            : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
        // A null servant sends the call round again; otherwise the else block calls the servant
        // inside the preinvoke and postinvoke bracket.
        if (_so == null)
          return findRolePrivsByPostXml(postId);
        else {
          try {
            // The int argument and String result need no copying, so the servant is called
            // directly.
            return ((PositionManagerRemote)_so.servant).findRolePrivsByPostXml(postId);
          } catch (Throwable th) {
            Throwable clone = (Throwable) Util.copyObject(th, _orb());
            if (clone instanceof OAASException) throw (OAASException)clone;
            throw Util.wrapException(clone);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same flow as findRolePrivsByPostXml for the findRolesByPostXml operation.
   */
  public java.lang.String findRolesByPostXml(int postId) throws OAASException, RemoteException{
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            org.omg.CORBA.portable.OutputStream out = _request("findRolesByPostXml", true);
            out.write_long(postId);
            in = (InputStream)_invoke(out);
            return (java.lang.String)in.read_value(class$java$lang$String != null
                ? class$java$lang$String
                : (class$java$lang$String = class$("java.lang.String")));
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
                  ? class$com$zalvelor$uos$oaas$exception$OAASException
                  : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
            throw new UnexpectedException(_id);
          } catch (RemarshalException ex) {
            return findRolesByPostXml(postId);
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        ServantObject _so = _servant_preinvoke("findRolesByPostXml",
            class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null
            ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
            : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
        if (_so == null)
          return findRolesByPostXml(postId);
        else {
          try {
            // The servant's String goes back to the caller without a copy.
            return ((PositionManagerRemote)_so.servant).findRolesByPostXml(postId);
          } catch (Throwable th) {
            Throwable clone = (Throwable) Util.copyObject(th, _orb());
            if (clone instanceof OAASException) throw (OAASException)clone;
            throw Util.wrapException(clone);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Takes an int post ID and a java.lang.Long area ID, the only boxed numeric argument in this
   * stub, and returns the bean's String answer.
   */
  public java.lang.String findRolesPostNotHoldInAreaXml(int postId,java.lang.Long areaId) throws OAASException, RemoteException{
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            OutputStream out = (OutputStream)_request("findRolesPostNotHoldInAreaXml", true);
            out.write_long(postId);
            // A Long is an object, so it is written with write_value and the Long class rather
            // than as a primitive IDL long long.
            out.write_value(areaId, class$java$lang$Long != null
                ? class$java$lang$Long
                : (class$java$lang$Long = class$("java.lang.Long")));
            in = (InputStream)_invoke(out);
            // The result String is read back as a value after the invoke.
            return (java.lang.String)in.read_value(class$java$lang$String != null
                ? class$java$lang$String
                : (class$java$lang$String = class$("java.lang.String")));
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
                  ? class$com$zalvelor$uos$oaas$exception$OAASException
                  : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
            throw new UnexpectedException(_id);
          } catch (RemarshalException ex) {
            return findRolesPostNotHoldInAreaXml(postId,areaId);
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        ServantObject _so = _servant_preinvoke("findRolesPostNotHoldInAreaXml",
            class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null
            ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
            : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
        if (_so == null)
          return findRolesPostNotHoldInAreaXml(postId,areaId);
        else {
          try {
            // The Long is copied like the other object arguments before the servant sees it.
            java.lang.Long areaIdCopy = (java.lang.Long) Util.copyObject(areaId, _orb());
            return ((PositionManagerRemote)_so.servant).findRolesPostNotHoldInAreaXml(postId,areaIdCopy);
          } catch (Throwable th) {
            Throwable clone = (Throwable) Util.copyObject(th, _orb());
            if (clone instanceof OAASException) throw (OAASException)clone;
            throw Util.wrapException(clone);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same flow as findRolesByPostXml for the findRolesPostNotHoldXml operation.
   */
  public java.lang.String findRolesPostNotHoldXml(int postId) throws OAASException, RemoteException{
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            org.omg.CORBA.portable.OutputStream out = _request("findRolesPostNotHoldXml", true);
            out.write_long(postId);
            in = (InputStream)_invoke(out);
            return (java.lang.String)in.read_value(class$java$lang$String != null
                ? class$java$lang$String
                : (class$java$lang$String = class$("java.lang.String")));
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
                  ? class$com$zalvelor$uos$oaas$exception$OAASException
                  : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
            throw new UnexpectedException(_id);
          } catch (RemarshalException ex) {
            return findRolesPostNotHoldXml(postId);
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        ServantObject _so = _servant_preinvoke("findRolesPostNotHoldXml",
            class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null
            ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
            : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
        if (_so == null)
          return findRolesPostNotHoldXml(postId);
        else {
          try {
            // Called directly; neither the int argument nor the String result is copied.
            return ((PositionManagerRemote)_so.servant).findRolesPostNotHoldXml(postId);
          } catch (Throwable th) {
            Throwable clone = (Throwable) Util.copyObject(th, _orb());
            if (clone instanceof OAASException) throw (OAASException)clone;
            throw Util.wrapException(clone);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

    /**
     * Implements EJBObject.getEJBHome by reading the bean's home as a CORBA object reference. The
     * local path is whatever follows the remote if-block, because that block returns or throws on
     * each route.
     */
    public EJBHome getEJBHome() throws RemoteException {
        try {
            // The explicit cast to Stub only fixes the argument type of Util.isLocal; the test is
            // the same as in the other methods.
            if (!Util.isLocal((Stub) this)) {
                try {
                    org.omg.CORBA.portable.InputStream inputStream = null;
                    try {
                        // EJBHome is a read-only Java bean property, so over IIOP it is the
                        // attribute accessor named _get_EJBHome rather than an operation called
                        // getEJBHome.
                        inputStream = super._invoke(super._request("_get_EJBHome", true));
                        // read_Object with the EJBHome class unmarshals an object reference and
                        // returns a stub of that type.
                        EJBHome _jboss_result = (EJBHome) inputStream.read_Object((class$javax$ejb$EJBHome != null) ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                        return _jboss_result;
                    } catch (ApplicationException _ax) {
                        inputStream = _ax.getInputStream();
                        final String _id = inputStream.read_string();
                        // getEJBHome declares no application exception, so each ID read here ends
                        // in UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rae) {
                        return this.getEJBHome();
                    } finally {
                        this._releaseReply(inputStream);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            }
            // The servant is looked up as a javax.ejb.EJBObject, since these inherited methods
            // belong to that interface rather than to PositionManagerRemote.
            final ServantObject _so = super._servant_preinvoke("_get_EJBHome", (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null) {
                return this.getEJBHome();
            }
            try {
                // The home reference is copied before it is returned, following the same copy rule
                // as the bean's own results.
                final EJBHome result = (EJBHome) Util.copyObject(((EJBObject) _so.servant).getEJBHome(), this._orb());
                return result;
            } catch (Throwable ex) {
                // No checked exception other than RemoteException is declared, so the copied
                // throwable always goes through Util.wrapException.
                throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
            } finally {
                super._servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$) {
            // passes any exception on unchanged, checked or not
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Implements EJBObject.getHandle, reading the handle as an abstract interface, which can
     * arrive either as an object reference or as a value.
     */
    public Handle getHandle() throws RemoteException {
        try {
            if (!Util.isLocal((Stub) this)) {
                try {
                    InputStream inputStream = null;
                    try {
                        // The operation is the attribute accessor _get_handle; the reply holds
                        // only the handle.
                        inputStream = (InputStream) super._invoke(super._request("_get_handle", true));
                        // read_abstract_interface with the Handle class lets the ORB decide from
                        // the stream whether to build a reference or a value.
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
                // The local handle is copied so the caller never holds the servant's own Handle
                // object.
                final Handle result = (Handle) Util.copyObject(((EJBObject) _so.servant).getHandle(), this._orb());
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

    /**
     * Implements EJBObject.getPrimaryKey; the key's type is not fixed, so it is read with
     * Util.readAny, which accepts whatever the server placed in a CORBA any.
     */
    public Object getPrimaryKey() throws RemoteException {
        try {
            if (!Util.isLocal((Stub) this)) {
                try {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        // _is is assigned inside the call so the finally block can release the
                        // reply even though the value is read in the same expression.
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
                // The key is copied because it is an arbitrary object that the servant may still
                // hold.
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

    /**
     * Implements EJBObject.isIdentical, sending the other EJBObject as a remote object reference
     * and returning the bean's boolean answer.
     */
    public boolean isIdentical(final EJBObject ejbObject) throws RemoteException {
        try {
            if (!Util.isLocal((Stub) this)) {
                try {
                    org.omg.CORBA.portable.InputStream inputStream = null;
                    try {
                        final org.omg.CORBA.portable.OutputStream _os = super._request("isIdentical", true);
                        // Util.writeRemoteObject writes ejbObject as a CORBA object reference
                        // rather than as a serialized value.
                        Util.writeRemoteObject(_os, ejbObject);
                        inputStream = super._invoke(_os);
                        // The single boolean in the reply is the answer, read before the stream is
                        // released.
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
                // On the local path the argument is copied under the ORB's rules before the
                // servant compares it.
                final EJBObject ejbObjectCopy = (EJBObject) Util.copyObject(ejbObject, this._orb());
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

    /**
     * Implements EJBObject.remove, whose only application exception is javax.ejb.RemoveException;
     * the remote block ends with an explicit return so control does not run into the local code
     * after it.
     */
    public void remove() throws RemoteException, RemoveException {
        try {
            if (!Util.isLocal((Stub) this)) {
                try {
                    InputStream inputStream = null;
                    try {
                        // The void reply is not read; inputStream stays null unless an exception
                        // reply arrives.
                        super._invoke(super._request("remove", true));
                    } catch (ApplicationException _ax) {
                        inputStream = (InputStream) _ax.getInputStream();
                        final String _id = inputStream.read_string();
                        // Repository ID used for javax.ejb.RemoveException; such replies are
                        // unmarshalled and rethrown as that type.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException) inputStream.read_value((class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rae) {
                        // After the recursive retry finishes, control leaves through finally and
                        // reaches the return below.
                        this.remove();
                    } finally {
                        this._releaseReply((org.omg.CORBA.portable.InputStream) inputStream);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
                // The remote branch has no else, so without this return a successful remote remove
                // would go on to the local servant lookup.
                return;
            }
            // Reached only when Util.isLocal is true; the servant is requested as an EJBObject for
            // the remove operation.
            final ServantObject _so = super._servant_preinvoke("remove", (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null) {
                this.remove();
                return;
            }
            try {
                ((EJBObject) _so.servant).remove();
            } catch (Throwable ex) {
                final Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                // RemoveException is the declared checked exception here, so it alone is rethrown
                // unwrapped.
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

	/**
	 * Removes roles, named by Strings, from a position. Two removeRoles overloads exist, so the
	 * IIOP operation name carries the parameter types; this method has no outer catch-all and lets
	 * exceptions propagate as thrown.
	 */
	@Override
	public void removeRoles(int positionId, String[] roles) throws OAASException, RemoteException {
		  if(!Util.isLocal(this))
		        {
		            try {
		            OutputStream _out = null;
		            InputStream _in = null;
		            try {
						// Overloaded Java methods get their IDL parameter types appended to the
						// operation name, here long and a boxed sequence of wide strings, so the
						// server can tell this removeRoles from the three-argument one.
						_out = (OutputStream) ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._request("removeRoles__long__org_omg_boxedRMI_CORBA_seq1_WStringValue", true);
			            _out.write_long(positionId);
			            _out.write_value(cast_array(roles), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
			            _invoke(_out);
			            return;
					} catch (ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
			            String _exception_id = _in.read_string();
			            if(_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
			                throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
			            throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						// The retry runs and then the method returns; _in is still null, so
						// finally passes null to _releaseReply.
						removeRoles(positionId, roles);
			            return;
					} finally {
						_releaseReply(((org.omg.CORBA.portable.InputStream) (_in)));
					}
		            } catch (SystemException ex) {
						throw Util.mapSystemException(ex);
		            }
		        }
		        // Reached only on the local path, because the remote branch returns or throws on
		        // each route; the servant lookup uses the same mangled name as the remote request.
		        org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._servant_preinvoke("removeRoles__long__org_omg_boxedRMI_CORBA_seq1_WStringValue", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
		        if(_so == null)
		        {
		            removeRoles(positionId, roles);
		            return;
		        }
		        try
		        {
		            // The roles array is copied so the servant works on its own array.
		            String rolesCopy[] = (String[])Util.copyObject(roles, ((org.omg.CORBA.portable.ObjectImpl) (this))._orb());
		            ((PositionManagerRemote)_so.servant).removeRoles(positionId, rolesCopy);
		        }
		        catch(Throwable thrown)
		        {
		            // The exception is copied before being rethrown, so the caller gets an object
		            // the servant does not hold.
		            Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((org.omg.CORBA.portable.ObjectImpl) (this))._orb());
		            if(thrownCopy instanceof OAASException)
		                throw (OAASException)thrownCopy;
		            throw Util.wrapException(thrownCopy);
		        }
		        finally
		        {
		            ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._servant_postinvoke(_so);
		        }
	}

	/**
	 * Three-argument removeRoles, which also sends a boolean flag; the operation name gets a
	 * __boolean suffix to separate it from the two-argument overload.
	 */
	@Override
	public void removeRoles(int positionId, String[] roles, boolean flag) throws OAASException, RemoteException {
		  if(!Util.isLocal(this))
		        {
		            try {
		            org.omg.CORBA_2_3.portable.OutputStream _out = null;
		            org.omg.CORBA_2_3.portable.InputStream _in = null;
		            try {
						// Compared with the two-argument form, only the name suffix and the
						// trailing write_boolean differ on the wire.
						_out = (OutputStream) ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._request("removeRoles__long__org_omg_boxedRMI_CORBA_seq1_WStringValue__boolean", true);
			            _out.write_long(positionId);
			            // The String array is written as a value, giving it the Serializable type
			            // write_value needs through cast_array.
			            _out.write_value(cast_array(roles), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
			            _out.write_boolean(flag);
			            _invoke(_out);
			            return;
					} catch (ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
			            String _exception_id = _in.read_string();
			            if(_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
			                throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
			            throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						removeRoles(positionId, roles, flag);
			            return;
					} finally {
						_releaseReply(((org.omg.CORBA.portable.InputStream) (_in)));
					}
		            } catch (SystemException ex) {
						throw Util.mapSystemException(ex);
		            }
		        }
		        org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._servant_preinvoke("removeRoles__long__org_omg_boxedRMI_CORBA_seq1_WStringValue__boolean", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
		        if(_so == null)
		        {
		            removeRoles(positionId, roles, flag);
		            return;
		        }
		        try
		        {
		            // The array is copied before the servant call, as in the other overload.
		            String rolesCopy[] = (String[])Util.copyObject(roles, ((org.omg.CORBA.portable.ObjectImpl) (this))._orb());
		            ((PositionManagerRemote)_so.servant).removeRoles(positionId, rolesCopy, flag);
		        }
		        catch(Throwable thrown)
		        {
		            Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((org.omg.CORBA.portable.ObjectImpl) (this))._orb());
		            if(thrownCopy instanceof OAASException)
		                throw (OAASException)thrownCopy;
		            throw Util.wrapException(thrownCopy);
		        }
		        finally
		        {
		            ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._servant_postinvoke(_so);
		        }
	}

	/**
	 * Removes privileges, named by Strings, from a position; an overload pair like removeRoles,
	 * with the same name mangling and the same lack of an outer catch-all.
	 */
	@Override
	public void removePrivs(int positionId, String[] privs) throws OAASException, RemoteException {
		  if(!Util.isLocal(this))
		        {
		            try {
		            org.omg.CORBA_2_3.portable.OutputStream _out = null;
		            org.omg.CORBA_2_3.portable.InputStream _in = null;
		            try {
						// Mangled name for the two-argument removePrivs; the servant lookup below
						// uses the identical string, so the two must be changed together.
						_out = (OutputStream) ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._request("removePrivs__long__org_omg_boxedRMI_CORBA_seq1_WStringValue", true);
			            _out.write_long(positionId);
			            // The privilege array travels as one value after the int position ID.
			            _out.write_value(cast_array(privs), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
			            _invoke(_out);
			            return;
					} catch (ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
			            String _exception_id = _in.read_string();
			            if(_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
			                throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
			            throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						removePrivs(positionId, privs);
			            return;
					} finally {
						_releaseReply(((org.omg.CORBA.portable.InputStream) (_in)));
					}
		            } catch (SystemException ex) {
						throw Util.mapSystemException(ex);
		            }
		        }
		        org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._servant_preinvoke("removePrivs__long__org_omg_boxedRMI_CORBA_seq1_WStringValue", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
		        if(_so == null)
		        {
		            removePrivs(positionId, privs);
		            return;
		        }
		        try
		        {
		            // The servant receives a copy, so its changes to the array stay on its side.
		            String privsCopy[] = (String[])Util.copyObject(privs, ((org.omg.CORBA.portable.ObjectImpl) (this))._orb());
		            ((PositionManagerRemote)_so.servant).removePrivs(positionId, privsCopy);
		        }
		        catch(Throwable thrown)
		        {
		            Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((org.omg.CORBA.portable.ObjectImpl) (this))._orb());
		            if(thrownCopy instanceof OAASException)
		                throw (OAASException)thrownCopy;
		            throw Util.wrapException(thrownCopy);
		        }
		        finally
		        {
		            ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._servant_postinvoke(_so);
		        }
	}

	/**
	 * Three-argument removePrivs with a trailing boolean and the __boolean name suffix.
	 */
	@Override
	public void removePrivs(int positionId, String[] privs, boolean flag) throws OAASException, RemoteException {
		  if(!Util.isLocal(this))
		        {
		            try {
		            org.omg.CORBA_2_3.portable.OutputStream _out = null;
		            org.omg.CORBA_2_3.portable.InputStream _in = null;
		            try {
						_out = (OutputStream) ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._request("removePrivs__long__org_omg_boxedRMI_CORBA_seq1_WStringValue__boolean", true);
			            _out.write_long(positionId);
			            // Argument order on the wire is int, String array, boolean, matching the
			            // declared parameter order.
			            _out.write_value(cast_array(privs), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
			            _out.write_boolean(flag);
			            _invoke(_out);
			            return;
					} catch (ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
			            String _exception_id = _in.read_string();
			            if(_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
			                throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
			            throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						removePrivs(positionId, privs, flag);
			            return;
					} finally {
						_releaseReply(((org.omg.CORBA.portable.InputStream) (_in)));
					}
		            } catch (SystemException ex) {
						throw Util.mapSystemException(ex);
		            }
		        }
		        org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._servant_preinvoke("removePrivs__long__org_omg_boxedRMI_CORBA_seq1_WStringValue__boolean", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
		        if(_so == null)
		        {
		            removePrivs(positionId, privs, flag);
		            return;
		        }
		        try
		        {
		            // Copied privileges are handed to the servant together with the uncopied int
		            // and boolean.
		            String privsCopy[] = (String[])Util.copyObject(privs, ((org.omg.CORBA.portable.ObjectImpl) (this))._orb());
		            ((PositionManagerRemote)_so.servant).removePrivs(positionId, privsCopy, flag);
		        }
		        catch(Throwable thrown)
		        {
		            Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((org.omg.CORBA.portable.ObjectImpl) (this))._orb());
		            if(thrownCopy instanceof OAASException)
		                throw (OAASException)thrownCopy;
		            throw Util.wrapException(thrownCopy);
		        }
		        finally
		        {
		            ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._servant_postinvoke(_so);
		        }
	}

	/**
	 * Sends an updated Position to the bean. The remote try has no return after _invoke, so a
	 * success, a retried call and the end of the finally block all lead to the end of the method.
	 */
	public void update(com.zalvelor.uos.oaas.vo.Position arg0) throws OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("update", true);
					out.write_value(arg0, class$com$zalvelor$uos$oaas$vo$Position != null ? class$com$zalvelor$uos$oaas$vo$Position : (class$com$zalvelor$uos$oaas$vo$Position = class$("com.zalvelor.uos.oaas.vo.Position")));

					// The reply carries no result and is not read.
					_invoke(out);

				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

					String idStr = in.read_string();

					if (idStr.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));

					}
					throw new UnexpectedException(idStr);
				} catch (RemarshalException ex) {
					// Retries by calling update again; when it returns, this call ends normally
					// after finally.
					update(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("update", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
			if (so == null) {
				update(arg0);
				return;
			}

			try {
				// The caller's Position is copied so the servant's changes to the object it
				// receives stay on the servant side.
				com.zalvelor.uos.oaas.vo.Position copy0 = (com.zalvelor.uos.oaas.vo.Position) Util.copyObject(arg0, _orb());

				((PositionManagerRemote) so.servant).update(copy0);

			} catch (java.lang.Throwable ex) {
				Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException) {
					throw (OAASException) exCopy;
				} else {
					throw Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}

		}
	}

	/**
	 * Same flow as update for a PostLevel value.
	 */
	public void updatePostLevel(com.zalvelor.uos.oaas.vo.PostLevel arg0) throws OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updatePostLevel", true);
					// The PostLevel is marshalled as a value with the cached PostLevel class.
					out.write_value(arg0, class$com$zalvelor$uos$oaas$vo$PostLevel != null ? class$com$zalvelor$uos$oaas$vo$PostLevel : (class$com$zalvelor$uos$oaas$vo$PostLevel = class$("com.zalvelor.uos.oaas.vo.PostLevel")));

					_invoke(out);

				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

					String idStr = in.read_string();

					if (idStr.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));

					}
					throw new UnexpectedException(idStr);
				} catch (RemarshalException ex) {
					// Retried by recursion, after which the method ends normally.
					updatePostLevel(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("updatePostLevel", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
			if (so == null) {
				updatePostLevel(arg0);
				return;
			}

			try {
				// A copy of the PostLevel is what the servant receives.
				com.zalvelor.uos.oaas.vo.PostLevel copy0 = (com.zalvelor.uos.oaas.vo.PostLevel) Util.copyObject(arg0, _orb());

				((PositionManagerRemote) so.servant).updatePostLevel(copy0);

			} catch (java.lang.Throwable ex) {
				Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException) {
					throw (OAASException) exCopy;
				} else {
					throw Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}

		}
	}

	/**
	 * Sends a position ID, an array of privilege Strings and a flag to updatePrivs; the array is
	 * copied on the local path and written as a value on the remote path.
	 */
	public void updatePrivs(int arg0, java.lang.String[] arg1, boolean arg2) throws OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updatePrivs", true);
					out.write_long(arg0);
					out.write_value(cast_array(arg1), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					// The flag is written last so the stream order matches the parameter order the
					// server reads.
					out.write_boolean(arg2);

					_invoke(out);

				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

					String idStr = in.read_string();

					if (idStr.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));

					}
					throw new UnexpectedException(idStr);
				} catch (RemarshalException ex) {
					// Retried by recursion; the void result means nothing is passed back.
					updatePrivs(arg0, arg1, arg2);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("updatePrivs", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
			if (so == null) {
				updatePrivs(arg0, arg1, arg2);
				return;
			}

			try {
				// Only the array is copied; the int and boolean are passed by value anyway.
				java.lang.String[] copy1 = (java.lang.String[]) Util.copyObject(arg1, _orb());

				((PositionManagerRemote) so.servant).updatePrivs(arg0, copy1, arg2);

			} catch (java.lang.Throwable ex) {
				Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException) {
					throw (OAASException) exCopy;
				} else {
					throw Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}

		}
	}

	/**
	 * Same flow as updatePrivs for the updateRoles operation.
	 */
	public void updateRoles(int arg0, java.lang.String[] arg1, boolean arg2) throws OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateRoles", true);
					out.write_long(arg0);
					// Role names go on the wire as one String array value, between the int and the
					// boolean.
					out.write_value(cast_array(arg1), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					out.write_boolean(arg2);

					_invoke(out);

				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

					String idStr = in.read_string();

					if (idStr.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));

					}
					throw new UnexpectedException(idStr);
				} catch (RemarshalException ex) {
					// A resend request makes the method call itself with the same three arguments.
					updateRoles(arg0, arg1, arg2);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("updateRoles", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
			if (so == null) {
				updateRoles(arg0, arg1, arg2);
				return;
			}

			try {
				// The servant gets its own copy of the role array.
				java.lang.String[] copy1 = (java.lang.String[]) Util.copyObject(arg1, _orb());

				((PositionManagerRemote) so.servant).updateRoles(arg0, copy1, arg2);

			} catch (java.lang.Throwable ex) {
				Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException) {
					throw (OAASException) exCopy;
				} else {
					throw Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}

		}
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so nothing is checked at runtime and the original
		// throwable is thrown with its real type. Call sites write throw rethrow$(x); T is
		// inferred as RuntimeException there, so the compiler accepts it without extra throws
		// clauses, and the method never actually returns.
		throw (T) thrown;
	}
}
