package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;

import javax.rmi.CORBA.Stub;

/**
 * Client-side RMI-IIOP stub for StaffManagerRemote. Each method marshals the call over IIOP when
 * the target is remote, and calls the servant directly when it is in this ORB.
 */
public class _StaffManagerRemote_Stub extends Stub implements com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote
{
    // Lazily resolved Class objects, filled through class$
    static java.lang.Class class$javax$ejb$EJBHome;
    static java.lang.Class class$javax$ejb$EJBObject;
    static java.lang.Class class$javax$ejb$Handle;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static java.lang.Class class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote;
    static java.lang.Class class$java$lang$Long;

    public String findSubOrgJobStaffXml(int param1, Long param2) throws OAASException, java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // The operation name must match what the server side dispatches on. Passing
                    // true means a reply is expected.
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("findSubOrgJobStaffXml", true);
                    // An IDL long is 32 bits and matches a Java int. The Long is sent as a value
                    // type, so null is allowed.
                    $out.write_long(param1);
                    $out.write_value(param2, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                    $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
                    String $result = (String)$in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    // Only this repository id is read back as an OAASException. Any other
                    // application exception id becomes UnexpectedException.
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (OAASException)$in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // The ORB asks for the request to be sent again, so the whole method is
                    // re-entered and builds a fresh request from the same arguments.
                    return findSubOrgJobStaffXml(param1, param2);
                } finally {
                    // This runs on every exit, including when no reply arrived and $in is still
                    // null, so the reply stream is always handed back to the ORB.
                    this._releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                // CORBA system exceptions reach the caller as the RemoteException the interface
                // declares.
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findSubOrgJobStaffXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
            // A null ServantObject means the servant can't be used for a local call, so the call
            // starts over and picks its path again.
            if ($so == null) {
                return findSubOrgJobStaffXml(param1, param2);
            }
            try {
                // Copying keeps the pass-by-value behaviour of a remote call, so the servant never
                // shares the caller's Long. The int needs no copy.
                java.lang.Long copy1 = (java.lang.Long)javax.rmi.CORBA.Util.copyObject(param2, _orb());
                String $result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)$so.servant).findSubOrgJobStaffXml(param1, copy1);
                return $result;
            } catch (Throwable $ex) {
                // The exception is copied for the same reason. Only OAASException is rethrown as
                // declared; anything else goes through wrapException.
                Throwable copy2 = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                if (copy2 instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException)copy2;
                }
                throw javax.rmi.CORBA.Util.wrapException(copy2);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("_get_EJBHome", true);
                    $in = this._invoke($out);
                    javax.ejb.EJBHome $result = (javax.ejb.EJBHome)$in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getEJBHome();
                } finally {
                    this._releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        } else {
            // The EJBObject methods are checked against EJBObject rather than StaffManagerRemote,
            // because they are declared there.
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if ($so == null) {
                return getEJBHome();
            }
            try {
                // The returned home is copied so a local caller gets the same value semantics as a
                // remote one.
                javax.ejb.EJBHome $result = (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)$so.servant).getEJBHome(), _orb());
                return $result;
            } catch (Throwable $ex) {
                Throwable copy1 = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(copy1);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("_get_handle", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
                    // Handle is read as an abstract interface because it may arrive either as an
                    // object reference or as a value.
                    javax.ejb.Handle $result = (javax.ejb.Handle)$in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getHandle();
                } finally {
                    this._releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if ($so == null) {
                return getHandle();
            }
            try {
                javax.ejb.Handle $result = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)$so.servant).getHandle(), _orb());
                return $result;
            } catch (Throwable $ex) {
                Throwable copy1 = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(copy1);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("_get_primaryKey", true);
                    $in = this._invoke($out);
                    // The primary key is typed as Object, so it is read as an any and can carry
                    // whatever type the bean uses.
                    java.lang.Object $result = (java.lang.Object)javax.rmi.CORBA.Util.readAny($in);
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getPrimaryKey();
                } finally {
                    this._releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if ($so == null) {
                return getPrimaryKey();
            }
            try {
                java.lang.Object $result = (java.lang.Object)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)$so.servant).getPrimaryKey(), _orb());
                return $result;
            } catch (Throwable $ex) {
                Throwable copy1 = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(copy1);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }
}
