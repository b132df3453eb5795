package com.zalvelor.uos.oaas.service.postmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Position;
import com.zalvelor.uos.oaas.vo.PostLevel;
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
 * PositionManagerRemote 的 RMI-IIOP 客户端存根
 */
public class _PositionManagerRemote_Stub extends Stub implements PositionManagerRemote {

    /**
     * Class objects for the marshalled types, each looked up by name through class$ only while the
     * field is still null and then reused by every method.
     */
    static Class class$com$zalvelor$uos$oaas$vo$Position;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote;
    static Class class$com$zalvelor$uos$oaas$vo$PostLevel;

    /**
     * Sends create to the servant and returns the Position it gives back. Remote calls marshal
     * over IIOP. Co-located calls copy the argument and the result so that both sides keep
     * pass-by-value semantics.
     */
    public Position create(
            Position position)
            throws OAASException, RemoteException {
        try {
            // When the servant is not in this process, the call goes over the wire. Otherwise it
            // goes straight to the servant object.
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // The true flag asks for a reply, which the Position result needs.
                        OutputStream out = (OutputStream) this._request(
                                "create", true);
                        out.write_value(
                                position,
                                (class$com$zalvelor$uos$oaas$vo$Position != null ? class$com$zalvelor$uos$oaas$vo$Position
                                : (class$com$zalvelor$uos$oaas$vo$Position = _PositionManagerRemote_Stub.class$(
                                                "com.zalvelor.uos.oaas.vo.Position"))));
                        in = (InputStream) this._invoke(out);
                        // The reply is read with the same Position class used for the argument, so
                        // both sides must agree on that type.
                        return (Position) in.read_value(
                        (class$com$zalvelor$uos$oaas$vo$Position != null ? class$com$zalvelor$uos$oaas$vo$Position
                                : (class$com$zalvelor$uos$oaas$vo$Position = _PositionManagerRemote_Stub.class$(
                                "com.zalvelor.uos.oaas.vo.Position"))));
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        // A user exception reply carries its repository id first, so the id has to
                        // be read before the exception body.
                        String id = in.read_string();
                        if (id.equals(
                                "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (
                            (OAASException) in.read_value(
                            (class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                            : (class$com$zalvelor$uos$oaas$exception$OAASException = _PositionManagerRemote_Stub.class$(
                                            "com.zalvelor.uos.oaas.exception.OAASException")))));
                        } else {
                            // An id other than the one OAASException is written under cannot be
                            // turned into a declared exception, so it surfaces as
                            // UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException e) {
                        // The ORB asked for the request to be sent again, so the whole call is
                        // retried from the top, including the local check.
                        return this.create(position);
                    } finally {
                        // Runs on every path. When no reply stream was obtained, in is still null
                        // here.
                        this._releaseReply(in);
                    }
                } catch (SystemException e) {
                    // A CORBA system failure leaves as the RemoteException that Util maps it to.
                    throw Util.mapSystemException(e);
                }
            } else {
                ServantObject so = _servant_preinvoke("create",
                        class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
                        : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = _PositionManagerRemote_Stub.class$(
                                "com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                // No usable local servant was handed out. Calling again repeats the isLocal check
                // instead of using so.
                if (so == null) {
                    return this.create(
                            position);
                }
                try {
                    Position ret;
                    // The servant gets a copy, so it cannot change the caller's Position.
                    Position position_copy = (Position) Util.copyObject(
                            position, _orb());
                    ret = ((PositionManagerRemote) so.servant).create(
                            position_copy);
                    // The caller gets a copy of the result, so it does not share state with the
                    // servant.
                    return (Position) Util.copyObject(
                            ret, _orb());
                } catch (Throwable ex) {
                    // Thrown objects are copied too. Only OAASException keeps its type, and
                    // anything else is wrapped by Util.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException) {
                        throw (OAASException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // Must pair with the _servant_preinvoke above on every path, including
                    // exceptions.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Everything thrown above, including the declared OAASException and RemoteException,
            // passes through rethrow$ before leaving the method.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as create, with PostLevel as both the argument and the result type.
     */
    public PostLevel createPostLevel(PostLevel postLevel) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) this._request(
                                "createPostLevel", true);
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
                    return this.createPostLevel(
                            postLevel);
                }
                try {
                    PostLevel ret;
                    PostLevel postLevel_copy = (PostLevel) Util.copyObject(
                            postLevel, _orb());
                    ret = ((PositionManagerRemote) so.servant).createPostLevel(
                            postLevel_copy);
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
     * Sends delete with only an int id. No value object is marshalled, so the local path copies
     * nothing but a thrown exception.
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
                        // The id goes out as a CORBA long, which is 32 bits wide like a Java int,
                        // so every int value survives.
                        out.write_long(
                                id);
                        // The reply has no body, so it is not kept, and in stays null on success.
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
                        // After the retry returns, control leaves the catch and the method ends
                        // normally.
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
     * Same flow as delete, under the operation name deletePostLevel.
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
}
