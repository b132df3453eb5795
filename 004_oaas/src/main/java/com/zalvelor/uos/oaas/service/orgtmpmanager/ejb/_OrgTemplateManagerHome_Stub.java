/*
 * Routes each OrgTemplateManagerHome and EJBHome call either over the ORB or straight to an
 * in-process servant, choosing anew on every call with Util.isLocal. On the remote path a method
 * opens a request named after its operation, writes any argument, invokes it and reads the reply.
 * Declared application exceptions are matched by repository id and rethrown, other ids become
 * UnexpectedException, and CORBA system exceptions are mapped to RemoteException. On the local
 * path the servant call sits between _servant_preinvoke and _servant_postinvoke, and arguments,
 * results and thrown exceptions pass through Util.copyObject. A RemarshalException or a null
 * servant restarts the whole method, which may then take either path.
 */
package com.zalvelor.uos.oaas.service.orgtmpmanager.ejb;

/**
 * RMI-IIOP client stub for {@link OrgTemplateManagerHome}; calls go over the ORB
 * when the servant is remote and straight to the servant when it is local.
 */
public class _OrgTemplateManagerHome_Stub
        extends
            javax.rmi.CORBA.Stub
        implements
            com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerHome {

    
    /**
     * Returns the shared static __ids array itself, not a copy.
     */
    public String[] _ids() {
        return __ids;
    }

    
    /**
     * Asks the home for a new OrgTemplateManagerRemote; on the remote path the reply is read as an
     * object reference of that interface.
     */
    public com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote create()
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {

            try {
                // $in stays null if _invoke fails before any reply stream exists, and that null is
                // what the finally block then passes to _releaseReply.
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // The true argument asks for a response, so _invoke returns only once the
                    // reply or an exception has arrived.
                    org.omg.CORBA.portable.OutputStream $out = _request("create",
                            true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    return (com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote) $in
                            .read_Object(
                                    com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote.class);
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    // An application exception's stream begins with the repository id of the
                    // thrown type, and that id decides how the rest of the stream is read.
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                            .getInputStream();
                    String _id = $in.read_string();
                    // CreateException is the only declared application exception, so only its id
                    // is read back as a value; any other id reaches the caller as an
                    // UnexpectedException carrying that id string.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException) $in
                                .read_value(javax.ejb.CreateException.class);
                    }
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // the ORB asked for the request to be sent again
                    return create();
                } finally {
                    // Runs on every exit, including after the recursive retry, to hand the reply
                    // stream back to the ORB.
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $ex) {
                // CORBA system exceptions, such as communication failures, become RemoteException
                // subclasses, so callers see only the declared throws.
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
            }
        } else {
            // Asks the ORB for the co-located servant, naming the operation and the interface the
            // servant must implement.
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
                    "create",
                    com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerHome.class);
            // A null ServantObject means the local servant cannot be used for this call, so the
            // method starts over, which runs isLocal again and may go remote.
            if ($so == null)
                return create();
            try {
                // The servant is called directly, and its result is copied through the ORB before
                // it is returned, as the remote path would deliver it.
                com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote $result = ((com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerHome) $so.servant)
                        .create();
                return (com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote) javax.rmi.CORBA.Util
                        .copyObject($result, _orb());
            } catch (Throwable $ex) {
                // The thrown exception is copied through the ORB as well; a CreateException is
                // rethrown as it is, and anything else, runtime exceptions included, goes to
                // Util.wrapException.
                java.lang.Throwable $ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util
                        .copyObject($ex, _orb());
                if ($ex2 instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException) $ex2;
                throw javax.rmi.CORBA.Util.wrapException($ex2);
            } finally {
                // Pairs with the successful _servant_preinvoke and runs even when the servant
                // throws.
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Metadata travels as a value type, so the reply is read with read_value rather than as an
     * object reference.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {

            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request(
                            "_get_EJBMetaData", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    return (javax.ejb.EJBMetaData) $in.read_value(javax.ejb.EJBMetaData.class);
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                            .getInputStream();
                    String _id = $in.read_string();
                    // No application exception is declared here, so every one becomes an
                    // UnexpectedException.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
            }
        } else {
            // This operation and the three that follow are declared on EJBHome, so the servant is
            // requested as an EJBHome rather than as the concrete home.
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
                    "_get_EJBMetaData", javax.ejb.EJBHome.class);
            if ($so == null)
                return getEJBMetaData();
            try {
                javax.ejb.EJBMetaData $result = ((javax.ejb.EJBHome) $so.servant)
                        .getEJBMetaData();
                return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(
                        $result, _orb());
            } catch (Throwable $ex) {
                java.lang.Throwable $ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util
                        .copyObject($ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException($ex2);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {

            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request(
                            "_get_homeHandle", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // The handle is read as an abstract interface, so it may arrive either as an
                    // object reference or as a value.
                    return (javax.ejb.HomeHandle) $in.read_abstract_interface(javax.ejb.HomeHandle.class);
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                            .getInputStream();
                    String _id = $in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getHomeHandle();
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
                    "_get_homeHandle", javax.ejb.EJBHome.class);
            if ($so == null)
                return getHomeHandle();
            try {
                javax.ejb.HomeHandle $result = ((javax.ejb.EJBHome) $so.servant)
                        .getHomeHandle();
                return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(
                        $result, _orb());
            } catch (Throwable $ex) {
                java.lang.Throwable $ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util
                        .copyObject($ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException($ex2);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Removes a bean by primary key; because the key is typed only as Object, it is written as an
     * any.
     */
    public void remove(Object primaryKey)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {

            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request(
                            "remove__java_lang_Object", true);
                    javax.rmi.CORBA.Util.writeAny($out, primaryKey);
                    // No result is read, because the reply only reports completion or an
                    // exception.
                    _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                            .getInputStream();
                    String _id = $in.read_string();
                    // RemoveException is the only declared application exception here, so any
                    // other id becomes an UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException) $in
                                .read_value(javax.ejb.RemoveException.class);
                    }
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // The retry returns nothing, so control passes through the finally block and
                    // leaves the method once the retried call has finished.
                    remove(primaryKey);
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
                    "remove__java_lang_Object", javax.ejb.EJBHome.class);
            if ($so == null) {
                // The explicit return stops the servant call below from also running after the
                // retry.
                remove(primaryKey);
                return;
            }
            try {
                // The servant receives an ORB-made copy of the key rather than the caller's own
                // reference.
                java.lang.Object primaryKey_copy = javax.rmi.CORBA.Util
                        .copyObject(primaryKey, _orb());
                ((javax.ejb.EJBHome) $so.servant).remove(primaryKey_copy);
            } catch (Throwable $ex) {
                java.lang.Throwable $ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util
                        .copyObject($ex, _orb());
                // Only RemoveException keeps its type; any other failure is wrapped.
                if ($ex2 instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) $ex2;
                throw javax.rmi.CORBA.Util.wrapException($ex2);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Removes by handle; the handle is written as an abstract object, the same form getHomeHandle
     * reads its handle in.
     */
    public void remove(javax.ejb.Handle handle)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {

            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request(
                            "remove__javax_ejb_Handle", true);
                    javax.rmi.CORBA.Util.writeAbstractObject($out, handle);
                    _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                            .getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException) $in
                                .read_value(javax.ejb.RemoveException.class);
                    }
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // As in the key overload, the retry falls through to the end of the method
                    // once it has finished.
                    remove(handle);
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
                    "remove__javax_ejb_Handle", javax.ejb.EJBHome.class);
            if ($so == null) {
                remove(handle);
                return;
            }
            try {
                // The handle is copied through the ORB before the servant sees it, as the key is
                // in the other overload.
                javax.ejb.Handle handle_copy = (javax.ejb.Handle) javax.rmi.CORBA.Util
                        .copyObject(handle, _orb());
                ((javax.ejb.EJBHome) $so.servant).remove(handle_copy);
            } catch (Throwable $ex) {
                java.lang.Throwable $ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util
                        .copyObject($ex, _orb());
                if ($ex2 instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) $ex2;
                throw javax.rmi.CORBA.Util.wrapException($ex2);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Repository ids the stub reports through _ids: the concrete home interface first, then
     * EJBHome, which it extends.
     */
    private static final String[] __ids = {
            "RMI:com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000"};
}
