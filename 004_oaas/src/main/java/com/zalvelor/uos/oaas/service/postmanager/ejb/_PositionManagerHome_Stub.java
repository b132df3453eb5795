/*
 * Acts as the client-side proxy for a remote PositionManagerHome, turning each home call into
 * either an IIOP request or a direct call on a servant in the same process. Every method first
 * asks Util.isLocal. When that is false, it builds a request with _request, sends it with _invoke,
 * decodes the reply stream and maps CORBA failures to RMI exceptions. When local, it obtains the
 * servant through _servant_preinvoke and copies arguments, results and exceptions with
 * Util.copyObject so callers keep pass-by-value behaviour. Each servant call is paired with
 * _servant_postinvoke in a finally block. The static Class fields are filled on first use by
 * class$ and shared by all methods.
 */
package com.zalvelor.uos.oaas.service.postmanager.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies _request, _invoke, _releaseReply, _orb and the
 * servant pre- and post-invoke hooks that every method below relies on.
 */
public class _PositionManagerHome_Stub extends Stub implements PositionManagerHome
{
    /**
     * Repository ids reported by _ids, the home interface first and its EJBHome parent second; the
     * ORB uses this list to see which interfaces the referenced object supports.
     */
    private static final String[] _type_ids = { "RMI:com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
    /**
     * Each cached Class field starts null and is set by the first method that needs it, through
     * class$; two threads racing here only repeat an equivalent Class.forName lookup.
     */
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$HomeHandle;
    static Class class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote;
    static Class class$javax$ejb$CreateException;
    static Class class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerHome;
    
    /**
     * Hands back the shared static array itself, not a copy.
     */
    public String[] _ids() {
        return _PositionManagerHome_Stub._type_ids;
    }
    
    /**
     * Loads a class by name; a missing class becomes NoClassDefFoundError carrying the original
     * message, so callers need no checked-exception handling.
     */
    static Class class$(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    @Override
    public PositionManagerRemote create() throws CreateException, RemoteException {
        // Remote path, taken when the target object is not in this ORB; the local branch further
        // down skips marshalling entirely.
        if (!Util.isLocal((Stub)this)) {
            try {
                InputStream stream = null;
                try {
                    // Passing true marks the request as expecting a response, so _invoke waits for
                    // the reply and returns its input stream.
                    stream = (InputStream) this._invoke(this._request("create", true));
                    // The result is an object reference, so it is read with read_Object and
                    // narrowed to PositionManagerRemote rather than read as a serialized value.
                    return (PositionManagerRemote) stream.read_Object((_PositionManagerHome_Stub.class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote == null) ? (_PositionManagerHome_Stub.class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")) : _PositionManagerHome_Stub.class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote);
                }
                catch (ApplicationException ex) {
                    // A declared exception comes back in the reply body: first its repository id
                    // as a string, then the exception value itself.
                    stream = (InputStream) ex.getInputStream();
                    final String id = stream.read_string();
                    // CreateException is the only checked exception declared for create, so its id
                    // is the single one decoded into a typed exception.
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException)stream.read_value((_PositionManagerHome_Stub.class$javax$ejb$CreateException == null) ? (_PositionManagerHome_Stub.class$javax$ejb$CreateException = class$("javax.ejb.CreateException")) : _PositionManagerHome_Stub.class$javax$ejb$CreateException);
                    }
                    // Any other id is unknown to this interface and surfaces as
                    // UnexpectedException carrying the id text.
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex2) {
                    // the ORB asks for the request to be sent again
                    return this.create();
                }
                finally {
                    // Runs on every exit, including the rethrows above, so the reply stream is
                    // handed back to the ORB.
                    this._releaseReply(stream);
                }
            }
            catch (SystemException ex) {
                // CORBA system exceptions, such as communication failures, are mapped to the
                // matching RemoteException subtype or runtime exception.
                throw Util.mapSystemException(ex);
            }
        }
        // Local path: asks the ORB for the servant and checks that it implements
        // PositionManagerHome, the interface that declares create.
        final ServantObject servantObject = this._servant_preinvoke("create", (_PositionManagerHome_Stub.class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerHome == null) ? (_PositionManagerHome_Stub.class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerHome = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerHome")) : _PositionManagerHome_Stub.class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerHome);
        // A null servant means local dispatch is not possible at this moment, so the whole call
        // starts over from the top, where locality is tested again.
        if (servantObject == null) {
            return this.create();
        }
        try {
            // The returned reference is copied through the ORB so the caller receives what a
            // remote call would have produced.
            return (PositionManagerRemote)Util.copyObject(((PositionManagerHome)servantObject.servant).create(), this._orb());
        }
        catch (Throwable t) {
            // The thrown exception is copied as well, so the caller never shares an object with
            // the servant.
            final Throwable t2 = (Throwable)Util.copyObject(t, this._orb());
            // A checked CreateException passes through as declared; anything else goes through
            // Util.wrapException into its client-side form.
            if (t2 instanceof CreateException) {
                throw (CreateException)t2;
            }
            throw Util.wrapException(t2);
        }
        finally {
            this._servant_postinvoke(servantObject);
        }
    }
    
    @Override
    public EJBMetaData getEJBMetaData() throws RemoteException {
        if (!Util.isLocal((Stub)this)) {
            try {
                InputStream stream = null;
                try {
                    // Getters inherited from EJBHome travel as IDL attribute reads, hence the
                    // "_get_" prefix on the operation name.
                    stream = (InputStream)this._invoke(this._request("_get_EJBMetaData", true));
                    // The metadata is a serializable value type and is read with read_value.
                    return (EJBMetaData)stream.read_value((_PositionManagerHome_Stub.class$javax$ejb$EJBMetaData == null) ? (_PositionManagerHome_Stub.class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")) : _PositionManagerHome_Stub.class$javax$ejb$EJBMetaData);
                }
                catch (ApplicationException ex) {
                    stream = (InputStream) ex.getInputStream();
                    final String id = stream.read_string();
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex2) {
                    // the ORB asks for the request to be sent again
                    return this.getEJBMetaData();
                }
                finally {
                    this._releaseReply(stream);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        // Methods inherited from EJBHome check the servant against EJBHome, not against the
        // PositionManagerHome subtype.
        final ServantObject servantObject = this._servant_preinvoke("_get_EJBMetaData", (_PositionManagerHome_Stub.class$javax$ejb$EJBHome == null) ? (_PositionManagerHome_Stub.class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : _PositionManagerHome_Stub.class$javax$ejb$EJBHome);
        if (servantObject == null) {
            return this.getEJBMetaData();
        }
        try {
            return (EJBMetaData)Util.copyObject(((EJBHome)servantObject.servant).getEJBMetaData(), this._orb());
        }
        catch (Throwable t) {
            // Apart from RemoteException, no checked exception is declared here, so every failure
            // is copied and then wrapped.
            throw Util.wrapException((Throwable)Util.copyObject(t, this._orb()));
        }
        finally {
            this._servant_postinvoke(servantObject);
        }
    }
    
    @Override
    public HomeHandle getHomeHandle() throws RemoteException {
        if (!Util.isLocal((Stub)this)) {
            try {
                InputStream stream = null;
                try {
                    stream = (InputStream)this._invoke(this._request("_get_homeHandle", true));
                    // HomeHandle is an abstract interface type, so the stream may carry either an
                    // object reference or a value; read_abstract_interface accepts both.
                    return (HomeHandle)stream.read_abstract_interface((_PositionManagerHome_Stub.class$javax$ejb$HomeHandle == null) ? (_PositionManagerHome_Stub.class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle")) : _PositionManagerHome_Stub.class$javax$ejb$HomeHandle);
                }
                catch (ApplicationException ex) {
                    stream = (InputStream) ex.getInputStream();
                    final String id = stream.read_string();
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex2) {
                    // the ORB asks for the request to be sent again
                    return this.getHomeHandle();
                }
                finally {
                    this._releaseReply(stream);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        final ServantObject servantObject = this._servant_preinvoke("_get_homeHandle", (_PositionManagerHome_Stub.class$javax$ejb$EJBHome == null) ? (_PositionManagerHome_Stub.class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : _PositionManagerHome_Stub.class$javax$ejb$EJBHome);
        if (servantObject == null) {
            return this.getHomeHandle();
        }
        try {
            return (HomeHandle)Util.copyObject(((EJBHome)servantObject.servant).getHomeHandle(), this._orb());
        }
        catch (Throwable t) {
            throw Util.wrapException((Throwable)Util.copyObject(t, this._orb()));
        }
        finally {
            this._servant_postinvoke(servantObject);
        }
    }
    
    @Override
    public void remove(final Object obj) throws RemoteException, RemoveException {
        if (!Util.isLocal((Stub)this)) {
            try {
                InputStream stream = null;
                try {
                    // The two overloaded remove methods get the parameter type appended to the
                    // operation name, so the server can tell them apart.
                    final OutputStream request = this._request("remove__java_lang_Object", true);
                    // The argument's declared type is Object, so it is written as a CORBA any that
                    // records its own type.
                    Util.writeAny(request, obj);
                    this._invoke(request);
                }
                catch (ApplicationException ex) {
                    stream = (InputStream) ex.getInputStream();
                    final String id = stream.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException)stream.read_value((_PositionManagerHome_Stub.class$javax$ejb$RemoveException == null) ? (_PositionManagerHome_Stub.class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : _PositionManagerHome_Stub.class$javax$ejb$RemoveException);
                    }
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex2) {
                    // the ORB asks for the request to be sent again
                    this.remove(obj);
                }
                finally {
                    this._releaseReply(stream);
                }
                // Reached after a normal reply or a resent request; remove has no result to read.
                return;
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        final ServantObject servantObject = this._servant_preinvoke("remove__java_lang_Object", (_PositionManagerHome_Stub.class$javax$ejb$EJBHome == null) ? (_PositionManagerHome_Stub.class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : _PositionManagerHome_Stub.class$javax$ejb$EJBHome);
        // As in create, a null servant sends the call back through the top of this method.
        if (servantObject == null) {
            this.remove(obj);
            return;
        }
        try {
            ((EJBHome)servantObject.servant).remove(Util.copyObject(obj, this._orb()));
        }
        catch (Throwable t) {
            final Throwable t2 = (Throwable)Util.copyObject(t, this._orb());
            if (t2 instanceof RemoveException) {
                throw (RemoveException)t2;
            }
            throw Util.wrapException(t2);
        }
        finally {
            this._servant_postinvoke(servantObject);
        }
    }
    
    @Override
    public void remove(final Handle handle) throws RemoteException, RemoveException {
        if (!Util.isLocal((Stub)this)) {
            try {
                InputStream stream = null;
                try {
                    final OutputStream request = this._request("remove__javax_ejb_Handle", true);
                    // Handle is an abstract interface, so it is written as a reference or as a
                    // value depending on the actual argument.
                    Util.writeAbstractObject(request, handle);
                    this._invoke(request);
                }
                catch (ApplicationException ex) {
                    stream = (InputStream) ex.getInputStream();
                    final String id = stream.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException)stream.read_value((_PositionManagerHome_Stub.class$javax$ejb$RemoveException == null) ? (_PositionManagerHome_Stub.class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : _PositionManagerHome_Stub.class$javax$ejb$RemoveException);
                    }
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException ex2) {
                    // the ORB asks for the request to be sent again
                    this.remove(handle);
                }
                finally {
                    this._releaseReply(stream);
                }
                return;
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        final ServantObject servantObject = this._servant_preinvoke("remove__javax_ejb_Handle", (_PositionManagerHome_Stub.class$javax$ejb$EJBHome == null) ? (_PositionManagerHome_Stub.class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : _PositionManagerHome_Stub.class$javax$ejb$EJBHome);
        if (servantObject == null) {
            this.remove(handle);
            return;
        }
        try {
            ((EJBHome)servantObject.servant).remove((Handle)Util.copyObject(handle, this._orb()));
        }
        catch (Throwable t) {
            // Same copy-then-filter rule as create, with RemoveException as the only checked
            // exception passed through unwrapped.
            final Throwable t2 = (Throwable)Util.copyObject(t, this._orb());
            if (t2 instanceof RemoveException) {
                throw (RemoveException)t2;
            }
            throw Util.wrapException(t2);
        }
        finally {
            this._servant_postinvoke(servantObject);
        }
    }
}
