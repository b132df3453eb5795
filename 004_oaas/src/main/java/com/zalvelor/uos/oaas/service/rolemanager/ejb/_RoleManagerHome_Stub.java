/*
 * Acts as the client-side proxy for the RoleManagerHome remote home interface over RMI-IIOP. Each
 * public method has two branches: when the stub is not local it sends a named CORBA request and
 * unmarshals the reply, and when the servant runs in the same ORB process it calls the servant
 * directly with copied arguments and results. All methods share the lazily cached Class fields,
 * which loadClass fills. Remote user exceptions are matched by their repository id, and CORBA
 * system exceptions are turned into RemoteException subtypes.
 */
package com.zalvelor.uos.oaas.service.rolemanager.ejb;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _RoleManagerHome_Stub extends Stub implements
com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerHome
{

    /**
     * Repository ids that _ids reports to the ORB for type checks and narrowing, with the most
     * derived interface first and its EJBHome base after it.
     */
    private static final String[] _type_ids = {
        "RMI:com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    // Class objects resolved lazily on first use
    static Class removeExceptionClass;
    /**
     * Cached for every EJBHome-declared operation, so getEJBMetaData, getHomeHandle and both
     * remove overloads fill and reuse it.
     */
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class roleManagerRemoteClass;
    static Class createExceptionClass;
    static Class roleManagerHomeClass;

    /**
     * Hands out the shared static array itself rather than a copy.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
     * inline caching expressions need no try block.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public RoleManagerRemote create()
        throws CreateException, RemoteException
    {
        // Util.isLocal is true only when the target object lives in this process, so the method
        // can skip marshalling.
        if(!Util.isLocal(this))
            try
            {
                InputStream inputstream = null;
                try
                {
                    // The true flag marks the request as expecting a reply, which _invoke then
                    // waits for.
                    OutputStream outputstream = _request("create", true);
                    inputstream = (InputStream)_invoke(outputstream);
                    // Passing the class narrows the received object reference to a
                    // RoleManagerRemote stub instead of a plain CORBA object.
                    RoleManagerRemote rolemanagerremote = (RoleManagerRemote)inputstream.read_Object((roleManagerRemoteClass != null ? roleManagerRemoteClass : (roleManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote"))));
                    return rolemanagerremote;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    // The reply stream of a user exception starts with its repository id, and only
                    // the CreateException id is recognised here; any other id becomes an
                    // UnexpectedException carrying that id text.
                    if(s.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)inputstream.read_value((createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    // The ORB raises RemarshalException when the request must be sent again, so
                    // calling create() again builds and sends a fresh request.
                    RoleManagerRemote roleManagerRemote = create();
                    return roleManagerRemote;
                }
                finally
                {
                    // Runs on success, on exceptions and on retry, so each reply stream obtained
                    // in this attempt is handed back to the ORB.
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                // Util.mapSystemException converts the CORBA system exception into the matching
                // java.rmi RemoteException subtype that the interface declares.
                throw Util.mapSystemException(systemexception);
            }
        // The local branch names RoleManagerHome as the expected type because create is declared
        // there, whereas the inherited EJBHome operations below pass EJBHome.
        ServantObject servantobject = _servant_preinvoke("create", (roleManagerHomeClass != null ? roleManagerHomeClass : (roleManagerHomeClass = loadClass("com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerHome"))));
        // A null servant means the local call cannot be made now, so create() is called again and
        // decides once more between the remote and local branches.
        if(servantobject == null)
        {
            RoleManagerRemote roleManagerRemote = create();
            return roleManagerRemote;
        }
        try
        {
            // The returned object is copied through the ORB so the caller gets pass-by-value
            // behaviour, just as it would over the wire.
            RoleManagerRemote rolemanagerremote1 = (RoleManagerRemote)Util.copyObject(((com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerHome)servantobject.servant).create(), _orb());
            return rolemanagerremote1;
        }
        catch(Throwable throwable)
        {
            // The thrown exception is copied too; a CreateException goes back unchanged, and
            // Util.wrapException maps anything else to what a remote caller would see.
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            if(throwable1 instanceof CreateException)
                throw (CreateException)throwable1;
            throw Util.wrapException(throwable1);
        }
        finally
        {
            // Every successful _servant_preinvoke is paired with this release, whether the servant
            // call returns or throws.
            _servant_postinvoke(servantobject);
        }
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                InputStream inputstream = null;
                try
                {
                    // The operation name follows the IDL attribute-getter form for the EJBMetaData
                    // property.
                    OutputStream outputstream = _request("_get_EJBMetaData", true);
                    inputstream = (InputStream)_invoke(outputstream);
                    // Metadata travels as a serialized value, so read_value with the expected
                    // class rebuilds it on this side.
                    EJBMetaData ejbmetadata = (EJBMetaData)inputstream.read_value((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
                    return ejbmetadata;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    // getEJBMetaData declares no user exceptions, so any user exception reply is
                    // reported as unexpected.
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    EJBMetaData eJBMetaData = getEJBMetaData();
                    return eJBMetaData;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        ServantObject servantobject = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
        if(servantobject == null)
        {
            EJBMetaData eJBMetaData = getEJBMetaData();
            return eJBMetaData;
        }
        try
        {
            EJBMetaData ejbmetadata1 = (EJBMetaData)Util.copyObject(((EJBHome)servantobject.servant).getEJBMetaData(), _orb());
            return ejbmetadata1;
        }
        catch(Throwable throwable)
        {
            throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("_get_homeHandle", true);
                    inputstream = (InputStream)_invoke(outputstream);
                    // HomeHandle is an abstract interface, so the reply may hold either an object
                    // reference or a value, and read_abstract_interface handles both.
                    HomeHandle homehandle = (HomeHandle)inputstream.read_abstract_interface((homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle"))));
                    return homehandle;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    HomeHandle homeHandle = getHomeHandle();
                    return homeHandle;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        ServantObject servantobject = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
        if(servantobject == null)
        {
            HomeHandle homeHandle = getHomeHandle();
            return homeHandle;
        }
        try
        {
            HomeHandle homehandle1 = (HomeHandle)Util.copyObject(((EJBHome)servantobject.servant).getHomeHandle(), _orb());
            return homehandle1;
        }
        catch(Throwable throwable)
        {
            throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    public void remove(Object obj)
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this))
            try
            {
                InputStream inputstream = null;
                try
                {
                    // The parameter type is encoded in the operation name because remove is
                    // overloaded and the two forms must stay distinct on the wire.
                    OutputStream outputstream = _request("remove__java_lang_Object", true);
                    // Because the parameter type is Object, the argument is written as a CORBA
                    // any, which carries its own type information.
                    Util.writeAny(outputstream, obj);
                    // The operation returns nothing, so the reply stream from _invoke is not read.
                    _invoke(outputstream);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)inputstream.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    // Retries the whole call after a remarshal request; control then reaches the
                    // finally block and the method returns normally.
                    remove(obj);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        else
        {
            // For a void method the local path sits in an else branch, so the remote branch's
            // retry does not fall through into it.
            ServantObject servantobject = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if(servantobject == null)
            {
                remove(obj);
                return;
            }
            try
            {
                // The argument is copied before the servant sees it, so any change the servant
                // makes does not reach the caller's object.
                Object obj1 = Util.copyObject(obj, _orb());
                ((EJBHome)servantobject.servant).remove(obj1);
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable1 instanceof RemoveException)
                    throw (RemoveException)throwable1;
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this))
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("remove__javax_ejb_Handle", true);
                    // Handle is written as an abstract object, so it is sent either as a reference
                    // or by value depending on what the handle is at run time.
                    Util.writeAbstractObject(outputstream, handle);
                    _invoke(outputstream);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)inputstream.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    remove(handle);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        else
        {
            ServantObject servantobject = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if(servantobject == null)
            {
                remove(handle);
                return;
            }
            try
            {
                // As in the Object overload, the handle is copied so the servant works on its own
                // instance.
                Handle handle1 = (Handle)Util.copyObject(handle, _orb());
                ((EJBHome)servantobject.servant).remove(handle1);
            }
            catch(Throwable throwable)
            {
                // Only RemoveException is passed back as itself; other throwables go through
                // Util.wrapException.
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable1 instanceof RemoveException)
                    throw (RemoveException)throwable1;
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }
}
