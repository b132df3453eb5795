/*
 * Client-side RMI-IIOP stub that lets a caller run the OrgTemplateManagerRemote operations and the
 * operations inherited from javax.ejb.EJBObject, either across the ORB or straight on a servant in
 * the same process. Every method takes the same route: Util.isLocal picks the path. The remote
 * path writes the arguments onto a request stream, invokes it, reads the reply, and turns user
 * exceptions and CORBA system exceptions into Java exceptions. The local path borrows the servant
 * between _servant_preinvoke and _servant_postinvoke, and copies objects so both sides keep
 * pass-by-value behaviour. The static Class fields are a lazily filled cache shared by all methods
 * and all instances. When the ORB asks for a resend, or the servant cannot be borrowed, a method
 * calls itself again and returns that result.
 */
package com.zalvelor.uos.oaas.service.orgtmpmanager.ejb;

import org.omg.CORBA_2_3.portable.InputStream;

@SuppressWarnings("unchecked")
public class _OrgTemplateManagerRemote_Stub extends javax.rmi.CORBA.Stub
        implements OrgTemplateManagerRemote
{

    /**
     * Repository IDs this stub answers to, the most derived type first: the remote interface, then
     * javax.ejb.EJBObject. _ids hands them to the ORB, which uses them to decide whether an object
     * reference supports the interfaces this stub implements.
     */
    private static final java.lang.String[] _type_ids = {
            "RMI:com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns the shared static array itself rather than a copy. A caller that changes an element
     * therefore changes it for every instance of the stub.
     */
    public java.lang.String[] _ids()
    {
        // The ORB needs no per-instance state here, because every instance of this stub supports
        // the same pair of types.
        return _type_ids;
    }

    /**
     * Returns the server's boolean for the given int under the operation name canCreateOrg. Its
     * structure (locality test, remote marshalling with exception decoding and retry, local
     * servant call with exception copying) is repeated by every business method below.
     */
    public boolean canCreateOrg(int paramInt) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        // Every path through the body either returns or throws, so the body runs once. A retry
        // happens by calling canCreateOrg again, not by going round this loop.
        while (true)
        {
            // Util.isLocal is true when the target object is served in this same process. The call
            // can then go straight to the servant instead of being marshalled and sent.
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                try
                {
                    // Declared outside the inner try so the finally block can release whichever
                    // reply stream was obtained, the normal reply or the one carried by an
                    // ApplicationException. It stays null when the request fails before any reply
                    // stream is assigned.
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try
                    {
                        // The second argument true tells the ORB that a reply is expected. The
                        // operation name is what the server dispatches on, so it must stay exactly
                        // canCreateOrg.
                        org.omg.CORBA.portable.OutputStream out = _request("canCreateOrg", true);
                        // A Java int travels as a 32-bit IDL long, so every int value, negative
                        // ones included, arrives unchanged.
                        out.write_long(paramInt);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // Results are read in the order the server wrote them. Here that is a
                        // single boolean, and reading any other type would misread the reply.
                        boolean ret = in.read_boolean();
                        return ret;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (InputStream) ex.getInputStream();
                        // A user-exception reply begins with the exception's repository ID string.
                        // That ID is read first to choose which Java type to unmarshal.
                        java.lang.String _id = in.read_string();
                        // Only the repository ID of OAASException is recognised. Its body is read
                        // as a value of the OAASException class and rethrown as itself. Any other
                        // ID becomes an UnexpectedException whose message is that ID.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after it has been forwarded to another location. Calling the
                        // method anew builds and sends a fresh request and returns that result.
                        return canCreateOrg(paramInt);
                    }
                    finally
                    {
                        // Hands the reply stream back to the ORB on every exit (normal return,
                        // user exception or retry) so that the ORB can reclaim it.
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    // CORBA system exceptions, such as communication failures, are turned into the
                    // matching java.rmi.RemoteException form. Callers therefore see only the
                    // exceptions the interface declares, or unchecked ones.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else
            {
                // Asks the ORB for the co-located servant, naming the operation and the type the
                // servant must implement. That type is taken from the lazily filled remoteClass
                // cache.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("canCreateOrg", (remoteClass != null) ? remoteClass : (remoteClass = loadClass("com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote")));
                // A null ServantObject means the servant cannot be used directly at the moment.
                // The method starts over, and isLocal decides afresh which path to take.
                if (_so == null)
                    return canCreateOrg(paramInt);
                try
                {
                    // A boolean result needs no copy, since primitives already pass by value. The
                    // int argument likewise reaches the servant unchanged.
                    return ((com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote) _so.servant).canCreateOrg(paramInt);
                }
                catch (Throwable ex)
                {
                    // The thrown object is copied through the ORB, so the caller gets an
                    // independent exception, as it would from a remote call, rather than an object
                    // the servant may still reference.
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // A declared OAASException passes through with its own type. Everything else,
                    // checked or unchecked, goes through Util.wrapException, which turns it into
                    // the client-side exception a remote caller would see.
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    // Pairs with the successful _servant_preinvoke above so the ORB can release
                    // the servant. Doing it in finally keeps that pairing on both return and
                    // throw.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the server's boolean for the given int under the operation name canDelete, in the
     * same two-path form as canCreateOrg.
     */
    public boolean canDelete(int paramInt) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        while (true)
        {
            // The locality test runs on every call rather than being cached in the stub, so two
            // calls on the same stub can take different paths.
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try
                    {
                        // Only the operation name tells the server which method to run. The
                        // argument layout written after it must match what the server reads for
                        // canDelete.
                        org.omg.CORBA.portable.OutputStream out = _request("canDelete", true);
                        out.write_long(paramInt);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The reply carries only this boolean, so one read consumes the whole
                        // result.
                        boolean ret = in.read_boolean();
                        return ret;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (InputStream) ex.getInputStream();
                        java.lang.String _id = in.read_string();
                        // Rethrowing the unmarshalled value keeps the content the server put in
                        // its OAASException, instead of building a new exception from the ID
                        // alone.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        // The recursive call sends a completely new request. The stream from this
                        // attempt is still released by the finally block below before that result
                        // is returned.
                        return canDelete(paramInt);
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    // This catch sits outside the inner try, so it also covers system exceptions
                    // raised while reading a user exception from the reply and those raised by
                    // _releaseReply.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else
            {
                // Business operations name the remote interface as the servant's expected type.
                // The inherited EJBObject operations further down pass javax.ejb.EJBObject
                // instead.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("canDelete", (remoteClass != null) ? remoteClass : (remoteClass = loadClass("com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote")));
                if (_so == null)
                    return canDelete(paramInt);
                try
                {
                    // The cast relies on _servant_preinvoke having matched the servant against the
                    // interface named above.
                    return ((com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote) _so.servant).canDelete(paramInt);
                }
                catch (Throwable ex)
                {
                    // The exception is copied before the type test, so both the test and the
                    // rethrow act on the caller's own copy.
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    // Runs after the servant call and after any exception copy, so the servant
                    // stays borrowed while its exception is being copied.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Loads a class by name and turns a missing class into NoClassDefFoundError. Because that is
     * an Error, the stub methods need not declare ClassNotFoundException. Results are kept in the
     * static fields below, so each name is resolved on first use and then reused.
     */
    static Class loadClass(java.lang.String className)
    {
        try
        {
            // Class.forName resolves through the class loader of this stub class, so every named
            // class must be visible to that loader.
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            // Only the message of the ClassNotFoundException is carried over into the new error;
            // the exception itself is not attached as a cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Lazily filled Class caches shared by every stub instance. Each stays null until the first
     * method that needs it calls loadClass; afterwards the stored Class is reused. This one is the
     * type the EJBHome reference is read as in getEJBHome.
     */
    static Class ejbHomeClass;
    /**
     * Expected servant type for the operations inherited from javax.ejb.EJBObject: getEJBHome,
     * getHandle, getPrimaryKey, isIdentical and remove.
     */
    static Class ejbObjectClass;
    /**
     * Used only in remove, to unmarshal the body of a RemoveException reply.
     */
    static Class removeExceptionClass;
    /**
     * Used only in getHandle, where the Handle is read as an abstract interface.
     */
    static Class handleClass;
    /**
     * Value type for OrgTemplate arguments and results in create, update and findByKey.
     */
    static Class orgTemplateClass;
    /**
     * Type used in every business method to read the body of an OAASException reply.
     */
    static Class oaasExceptionClass;
    /**
     * Expected servant type passed to _servant_preinvoke by the OrgTemplateManagerRemote
     * operations.
     */
    static Class remoteClass;
    /**
     * Array class used to read OrgTemplate arrays as one value. It is loaded from the array's
     * binary name and used by findByParent, findOrgTmps and findTopOrgTmps.
     */
    static Class orgTemplateArrayClass;
    /**
     * Class used to read String results as values in findOrgTmpsPostsXml and findOrgTmpsXml.
     */
    static Class stringClass;

    /**
     * Sends an OrgTemplate and returns the OrgTemplate the server answers with. The argument goes
     * by value on both paths, so changes the server makes to its copy do not show up in the
     * caller's object.
     */
    public com.zalvelor.uos.oaas.vo.OrgTemplate create(com.zalvelor.uos.oaas.vo.OrgTemplate paramOrgTemplate) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try
                    {
                        // The request stream is cast to the CORBA 2.3 type because only that type
                        // offers write_value, which is needed for a value type such as
                        // OrgTemplate.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("create", true);
                        // write_value marshals the argument's whole object state under the
                        // OrgTemplate class. The same cached class is then used to read the
                        // result.
                        out.write_value(paramOrgTemplate, (orgTemplateClass != null) ? orgTemplateClass : (orgTemplateClass = loadClass("com.zalvelor.uos.oaas.vo.OrgTemplate")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The result is a newly unmarshalled object, not the argument that was
                        // sent.
                        com.zalvelor.uos.oaas.vo.OrgTemplate ret = (com.zalvelor.uos.oaas.vo.OrgTemplate) in.read_value((orgTemplateClass != null) ? orgTemplateClass : (orgTemplateClass = loadClass("com.zalvelor.uos.oaas.vo.OrgTemplate")));
                        return ret;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (InputStream) ex.getInputStream();
                        java.lang.String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        // The retry marshals the same argument object again into a new request.
                        return create(paramOrgTemplate);
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else
            {
                // Same servant lookup as the other business methods, under the operation name
                // create.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", (remoteClass != null) ? remoteClass : (remoteClass = loadClass("com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote")));
                if (_so == null)
                    return create(paramOrgTemplate);
                try
                {
                    // The argument is copied before the servant sees it, matching the remote path:
                    // the servant may change its copy without touching the caller's object.
                    com.zalvelor.uos.oaas.vo.OrgTemplate paramOrgTemplateCopy = (com.zalvelor.uos.oaas.vo.OrgTemplate) javax.rmi.CORBA.Util.copyObject(paramOrgTemplate, _orb());
                    com.zalvelor.uos.oaas.vo.OrgTemplate result = ((com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote) _so.servant).create(paramOrgTemplateCopy);
                    // The result is copied too, so the caller never holds an object the servant
                    // may keep and change later.
                    result = (com.zalvelor.uos.oaas.vo.OrgTemplate) javax.rmi.CORBA.Util.copyObject(result, _orb());
                    return result;
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Deletes by the given int and returns nothing. Being void changes both paths slightly, since
     * no result is read or returned.
     */
    public void delete(int paramInt) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request("delete", true);
                        // The int key is the whole request body.
                        out.write_long(paramInt);
                        // No result is read, so the stream returned by _invoke is dropped, and in
                        // stays null for the finally block unless a user exception supplies one.
                        _invoke(out);
                        return;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (InputStream) ex.getInputStream();
                        java.lang.String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        // A void method has nothing to pass back from the retry, so it calls
                        // itself and then returns.
                        delete(paramInt);
                        return;
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("delete", (remoteClass != null) ? remoteClass : (remoteClass = loadClass("com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote")));
                if (_so == null)
                {
                    // Falls back to a fresh call when the servant cannot be borrowed, as the
                    // value-returning methods do, but needs a separate return because there is no
                    // result.
                    delete(paramInt);
                    return;
                }
                try
                {
                    ((com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote) _so.servant).delete(paramInt);
                    // This return is what leaves the while loop. Without it, the loop would run
                    // the delete a second time.
                    return;
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches one OrgTemplate for the given int. On the local path only the result is copied,
     * because the argument is a primitive.
     */
    public com.zalvelor.uos.oaas.vo.OrgTemplate findByKey(int paramInt) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request("findByKey", true);
                        out.write_long(paramInt);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The reply holds the OrgTemplate as a value type, read with the class
                        // shared with create and update.
                        com.zalvelor.uos.oaas.vo.OrgTemplate ret = (com.zalvelor.uos.oaas.vo.OrgTemplate) in.read_value((orgTemplateClass != null) ? orgTemplateClass : (orgTemplateClass = loadClass("com.zalvelor.uos.oaas.vo.OrgTemplate")));
                        return ret;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (InputStream) ex.getInputStream();
                        java.lang.String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        // The key is written again in the new request; nothing from the failed
                        // attempt is reused.
                        return findByKey(paramInt);
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByKey", (remoteClass != null) ? remoteClass : (remoteClass = loadClass("com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote")));
                if (_so == null)
                    return findByKey(paramInt);
                try
                {
                    com.zalvelor.uos.oaas.vo.OrgTemplate result = ((com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote) _so.servant).findByKey(paramInt);
                    // Copying the result keeps the servant's own object out of the caller's hands,
                    // matching the remote path, where the caller gets a freshly unmarshalled
                    // object.
                    result = (com.zalvelor.uos.oaas.vo.OrgTemplate) javax.rmi.CORBA.Util.copyObject(result, _orb());
                    return result;
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the OrgTemplate array the server gives for the given int. The whole array travels as
     * a single value, elements included.
     */
    public com.zalvelor.uos.oaas.vo.OrgTemplate[] findByParent(int paramInt) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request("findByParent", true);
                        out.write_long(paramInt);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The array is read with the array class itself, so the ORB rebuilds an
                        // OrgTemplate[] rather than an Object[], and the cast that follows
                        // matches.
                        com.zalvelor.uos.oaas.vo.OrgTemplate[] ret = (com.zalvelor.uos.oaas.vo.OrgTemplate[]) in.read_value((orgTemplateArrayClass != null) ? orgTemplateArrayClass : (orgTemplateArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.OrgTemplate;")));
                        return ret;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (InputStream) ex.getInputStream();
                        java.lang.String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        // The retry marshals the same int into a new request.
                        return findByParent(paramInt);
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByParent", (remoteClass != null) ? remoteClass : (remoteClass = loadClass("com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote")));
                if (_so == null)
                    return findByParent(paramInt);
                try
                {
                    // The servant's array is received directly, without marshalling, and is copied
                    // on the next line before it is returned.
                    com.zalvelor.uos.oaas.vo.OrgTemplate[] result = ((com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote) _so.servant).findByParent(paramInt);
                    // One copyObject call copies the array together with the OrgTemplate objects
                    // it holds, so neither the array nor its elements are shared with the servant.
                    result = (com.zalvelor.uos.oaas.vo.OrgTemplate[]) javax.rmi.CORBA.Util.copyObject(result, _orb());
                    return result;
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns an OrgTemplate array from a call that takes no arguments.
     */
    public com.zalvelor.uos.oaas.vo.OrgTemplate[] findOrgTmps() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try
                    {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("findOrgTmps", true));
                        // Shares the orgTemplateArrayClass cache with findByParent and
                        // findTopOrgTmps, so whichever of them runs first loads the class.
                        com.zalvelor.uos.oaas.vo.OrgTemplate[] ret = (com.zalvelor.uos.oaas.vo.OrgTemplate[]) in.read_value((orgTemplateArrayClass != null) ? orgTemplateArrayClass : (orgTemplateArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.OrgTemplate;")));
                        return ret;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (InputStream) ex.getInputStream();
                        java.lang.String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        // With no arguments, the retry only repeats the operation name.
                        return findOrgTmps();
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findOrgTmps", (remoteClass != null) ? remoteClass : (remoteClass = loadClass("com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote")));
                if (_so == null)
                    return findOrgTmps();
                try
                {
                    com.zalvelor.uos.oaas.vo.OrgTemplate[] result = ((com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote) _so.servant).findOrgTmps();
                    // The array is copied for the same reason as in findByParent.
                    result = (com.zalvelor.uos.oaas.vo.OrgTemplate[]) javax.rmi.CORBA.Util.copyObject(result, _orb());
                    return result;
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches a String from the server through a call with no arguments.
     */
    public java.lang.String findOrgTmpsPostsXml() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try
                    {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("findOrgTmpsPostsXml", true));
                        // The String is read with read_value and the String class, which is how a
                        // Java String return value is carried here, unlike the read_string used
                        // for the repository ID in the exception branch.
                        java.lang.String ret = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                        return ret;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (InputStream) ex.getInputStream();
                        java.lang.String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        // Nothing needs to be rebuilt for the retry, since the request has no
                        // body.
                        return findOrgTmpsPostsXml();
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findOrgTmpsPostsXml", (remoteClass != null) ? remoteClass : (remoteClass = loadClass("com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote")));
                if (_so == null)
                    return findOrgTmpsPostsXml();
                try
                {
                    // Strings are immutable, so the local result is returned without a copy.
                    return ((com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote) _so.servant).findOrgTmpsPostsXml();
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches a String in the same form as findOrgTmpsPostsXml, under the operation name
     * findOrgTmpsXml.
     */
    public java.lang.String findOrgTmpsXml() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try
                    {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("findOrgTmpsXml", true));
                        // Reuses the stringClass cache filled by whichever of the two XML methods
                        // ran first.
                        java.lang.String ret = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                        return ret;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (InputStream) ex.getInputStream();
                        java.lang.String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        return findOrgTmpsXml();
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findOrgTmpsXml", (remoteClass != null) ? remoteClass : (remoteClass = loadClass("com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote")));
                if (_so == null)
                    return findOrgTmpsXml();
                try
                {
                    // The String is returned as-is, like the local path of findOrgTmpsPostsXml.
                    return ((com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote) _so.servant).findOrgTmpsXml();
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns an OrgTemplate array from a call with no arguments, under the operation name
     * findTopOrgTmps.
     */
    public com.zalvelor.uos.oaas.vo.OrgTemplate[] findTopOrgTmps() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try
                    {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("findTopOrgTmps", true));
                        // Read as one array value with the shared array class, as in findOrgTmps.
                        com.zalvelor.uos.oaas.vo.OrgTemplate[] ret = (com.zalvelor.uos.oaas.vo.OrgTemplate[]) in.read_value((orgTemplateArrayClass != null) ? orgTemplateArrayClass : (orgTemplateArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.OrgTemplate;")));
                        return ret;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (InputStream) ex.getInputStream();
                        java.lang.String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        return findTopOrgTmps();
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else
            {
                // Like every OrgTemplateManagerRemote operation, this one names the remote
                // interface as the expected type, unlike the EJBObject methods that follow.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findTopOrgTmps", (remoteClass != null) ? remoteClass : (remoteClass = loadClass("com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote")));
                if (_so == null)
                    return findTopOrgTmps();
                try
                {
                    com.zalvelor.uos.oaas.vo.OrgTemplate[] result = ((com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote) _so.servant).findTopOrgTmps();
                    // The array and its elements are copied before they reach the caller.
                    result = (com.zalvelor.uos.oaas.vo.OrgTemplate[]) javax.rmi.CORBA.Util.copyObject(result, _orb());
                    return result;
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches the home object of the bean behind this stub. The method comes from
     * javax.ejb.EJBObject and declares only RemoteException.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                try
                {
                    // The plain org.omg.CORBA input stream is enough here, because an object
                    // reference is read rather than a value type.
                    org.omg.CORBA.portable.InputStream in = null;
                    try
                    {
                        in = _invoke(_request("_get_EJBHome", true));
                        // read_Object is given the EJBHome class so the reference it returns can
                        // be cast straight to that type.
                        javax.ejb.EJBHome ret = (javax.ejb.EJBHome) in.read_Object((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                        return ret;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = ex.getInputStream();
                        java.lang.String _id = in.read_string();
                        // Getting the home declares no user exception, so any application
                        // exception reply, whatever its ID, becomes an UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        return getEJBHome();
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else
            {
                // The inherited operations check the servant against javax.ejb.EJBObject, the
                // interface that declares them.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                    return getEJBHome();
                try
                {
                    javax.ejb.EJBHome result = ((javax.ejb.EJBObject) _so.servant).getEJBHome();
                    // The home reference goes through copyObject like other object results before
                    // it is returned.
                    result = (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(result, _orb());
                    return result;
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // There is no declared checked exception to keep, so every exception from the
                    // servant is wrapped.
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches the handle of the bean behind this stub, an operation inherited from
     * javax.ejb.EJBObject.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try
                    {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_handle", true));
                        // read_abstract_interface lets the Handle arrive either as an object
                        // reference or as a value, because javax.ejb.Handle is carried as an
                        // abstract interface.
                        javax.ejb.Handle ret = (javax.ejb.Handle) in.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                        return ret;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (InputStream) ex.getInputStream();
                        java.lang.String _id = in.read_string();
                        // No user exception is declared, so the ID only becomes the message of an
                        // UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        return getHandle();
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                    return getHandle();
                try
                {
                    javax.ejb.Handle result = ((javax.ejb.EJBObject) _so.servant).getHandle();
                    // The handle is copied so the caller does not share the servant's Handle
                    // object.
                    result = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(result, _orb());
                    return result;
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches the primary key of the bean behind this stub as a plain java.lang.Object.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA.portable.InputStream in = null;
                    try
                    {
                        in = _invoke(_request("_get_primaryKey", true));
                        // A java.lang.Object result is carried as a CORBA any, so Util.readAny
                        // reads its type information and then the value it holds.
                        java.lang.Object ret = javax.rmi.CORBA.Util.readAny(in);
                        return ret;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = ex.getInputStream();
                        java.lang.String _id = in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        return getPrimaryKey();
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                    return getPrimaryKey();
                try
                {
                    java.lang.Object result = ((javax.ejb.EJBObject) _so.servant).getPrimaryKey();
                    // The key is copied so the caller gets its own object instead of the
                    // servant's.
                    result = javax.rmi.CORBA.Util.copyObject(result, _orb());
                    return result;
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // No user exception is declared, so every servant failure is wrapped into the
                    // client-side form.
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the server's boolean for the given int under the operation name hasPosts, in the
     * same two-path form as canCreateOrg.
     */
    public boolean hasPosts(int paramInt) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request("hasPosts", true);
                        out.write_long(paramInt);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // One boolean is the entire result.
                        boolean ret = in.read_boolean();
                        return ret;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (InputStream) ex.getInputStream();
                        java.lang.String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        return hasPosts(paramInt);
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasPosts", (remoteClass != null) ? remoteClass : (remoteClass = loadClass("com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote")));
                if (_so == null)
                    return hasPosts(paramInt);
                try
                {
                    // No copy is needed: both the int argument and the boolean result are
                    // primitives.
                    return ((com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote) _so.servant).hasPosts(paramInt);
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Asks whether another EJBObject refers to the same bean as this stub. It declares only
     * RemoteException.
     */
    public boolean isIdentical(javax.ejb.EJBObject paramEJBObject) throws java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA.portable.InputStream in = null;
                    try
                    {
                        // this._request and this._invoke are the same inherited calls the other
                        // methods make without the this prefix.
                        org.omg.CORBA.portable.OutputStream out = this._request("isIdentical", true);
                        // The other EJBObject is written as a remote object reference, which sends
                        // its identity rather than a copy of its state. That identity is what the
                        // server compares.
                        javax.rmi.CORBA.Util.writeRemoteObject(out, paramEJBObject);
                        in = this._invoke(out);
                        boolean ret = in.read_boolean();
                        return ret;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = ex.getInputStream();
                        java.lang.String _id = in.read_string();
                        // No user exception is declared, so any application exception reply
                        // becomes an UnexpectedException carrying its ID.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        return isIdentical(paramEJBObject);
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                    return isIdentical(paramEJBObject);
                try
                {
                    // On the local path the argument still goes through copyObject before it
                    // reaches the servant, as every object argument in this stub does.
                    javax.ejb.EJBObject paramEJBObjectCopy = (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(paramEJBObject, _orb());
                    boolean result = ((javax.ejb.EJBObject) _so.servant).isIdentical(paramEJBObjectCopy);
                    // A boolean result is returned without a copy.
                    return result;
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Removes the bean behind this stub. It may fail with javax.ejb.RemoveException instead of the
     * OAASException the business methods declare.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try
                    {
                        // There are no arguments and no result, so success is simply the absence
                        // of an exception from _invoke.
                        _invoke(_request("remove", true));
                        return;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (InputStream) ex.getInputStream();
                        java.lang.String _id = in.read_string();
                        // The repository ID checked here is that of javax.ejb.RemoveException, the
                        // one user exception this operation declares.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (javax.ejb.RemoveException) in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        // The retry sends a fresh remove request; being void, the method then
                        // returns with nothing.
                        remove();
                        return;
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                {
                    // Starts over when the servant cannot be borrowed, and returns once that call
                    // completes.
                    remove();
                    return;
                }
                try
                {
                    ((javax.ejb.EJBObject) _so.servant).remove();
                    // Ends the loop after the single call to the servant.
                    return;
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // A RemoveException keeps its type; any other servant failure is wrapped.
                    if (exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends an OrgTemplate to the server to be updated and returns nothing. The argument goes by
     * value, as in create.
     */
    public void update(com.zalvelor.uos.oaas.vo.OrgTemplate paramOrgTemplate) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try
                    {
                        // The cast gives access to write_value, as in create.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("update", true);
                        // Only the argument is written, because update returns no result.
                        out.write_value(paramOrgTemplate, (orgTemplateClass != null) ? orgTemplateClass : (orgTemplateClass = loadClass("com.zalvelor.uos.oaas.vo.OrgTemplate")));
                        // The reply has nothing to read, so it is not kept, and in stays null
                        // unless a user exception supplies a stream.
                        _invoke(out);
                        return;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (InputStream) ex.getInputStream();
                        java.lang.String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        // The retry marshals the argument again, then returns without a value.
                        update(paramOrgTemplate);
                        return;
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("update", (remoteClass != null) ? remoteClass : (remoteClass = loadClass("com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote")));
                if (_so == null)
                {
                    update(paramOrgTemplate);
                    return;
                }
                try
                {
                    // The servant works on a copy, so changes it makes to the object do not show
                    // up in the caller's OrgTemplate, the same as when the call goes over the
                    // wire.
                    com.zalvelor.uos.oaas.vo.OrgTemplate paramOrgTemplateCopy = (com.zalvelor.uos.oaas.vo.OrgTemplate) javax.rmi.CORBA.Util.copyObject(paramOrgTemplate, _orb());
                    ((com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote) _so.servant).update(paramOrgTemplateCopy);
                    // This return ends the loop; otherwise the update would be sent to the servant
                    // again.
                    return;
                }
                catch (Throwable ex)
                {
                    // The exception is copied first, then checked for OAASException and rethrown
                    // or wrapped, as in the other business methods.
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

}
