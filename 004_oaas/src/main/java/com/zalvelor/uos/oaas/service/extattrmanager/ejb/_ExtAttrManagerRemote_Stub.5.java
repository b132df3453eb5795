package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.ExtAttr;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ExtAttrManagerRemote. Each call goes over IIOP when the target is remote, and
 * straight to the servant when it lives in the same ORB.
 */
public class _ExtAttrManagerRemote_Stub extends Stub implements ExtAttrManagerRemote 
{

    public ExtAttr[] findBySystem(String system0) throws OAASException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream in = null;            
            try {
                OutputStream out = (OutputStream)_request("findBySystem", true);
                // The argument is written as a value type, not a plain string, so a null system
                // name can be sent.
                out.write_value(system0, 
                                ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                in = (InputStream)_invoke(out);
                ExtAttr[] _arg_ret = (ExtAttr[])in.read_value(((array$Lcom$zalvelor$uos$oaas$vo$ExtAttr != null) ? array$Lcom$zalvelor$uos$oaas$vo$ExtAttr : (array$Lcom$zalvelor$uos$oaas$vo$ExtAttr = class$("[Lcom.zalvelor.uos.oaas.vo.ExtAttr;"))));
                return _arg_ret;
            } catch(ApplicationException _axe) {
                in = (InputStream)_axe.getInputStream();
                String id = in.read_string();

                // Only this repository id is decoded as an OAASException. Any other id becomes an
                // UnexpectedException carrying the id.
                if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (OAASException)in.read_value(((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                else 
                    throw new UnexpectedException(id);
            } catch(SystemException _sx) {
                throw Util.mapSystemException(_sx);
            } catch(RemarshalException _rx) {
                // A remarshal request from the ORB is handled by re-entering this method, so the
                // whole request is rebuilt and sent again. There is no retry limit.
                return findBySystem(system0);
            } finally {
                // This runs on success and on failure so the reply stream is always handed back to
                // the ORB.
                _releaseReply(in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("findBySystem", ((class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
            // The servant is not available in-process, so the call starts over. Util.isLocal is
            // checked again at that point.
            if (_so == null)
                return findBySystem(system0);
            try {
                ExtAttr[] _arg_ret = ((ExtAttrManagerRemote)_so.servant).findBySystem(system0);
                // The result is copied so the caller never shares mutable objects with the
                // servant. This keeps the same pass-by-value behaviour as a remote call.
                return (ExtAttr[])Util.copyObject(_arg_ret, _orb());
            } catch(Throwable ex) {
                // Exceptions are copied for the same reason. Only OAASException keeps its checked
                // type; anything else is wrapped by Util.wrapException.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof OAASException)
                    throw (OAASException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public String findBySystemXml(String system0) throws OAASException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream in = null;            
            try {
                OutputStream out = (OutputStream)_request("findBySystemXml", true);
                out.write_value(system0, 
                                ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                in = (InputStream)_invoke(out);
                String _arg_ret = (String)in.read_value(((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                return _arg_ret;
            } catch(ApplicationException _axe) {
                in = (InputStream)_axe.getInputStream();
                String id = in.read_string();

                if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (OAASException)in.read_value(((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                else 
                    throw new UnexpectedException(id);
            } catch(SystemException _sx) {
                throw Util.mapSystemException(_sx);
            } catch(RemarshalException _rx) {
                return findBySystemXml(system0);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("findBySystemXml", ((class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
            if (_so == null)
                return findBySystemXml(system0);
            try {
                String _arg_ret = ((ExtAttrManagerRemote)_so.servant).findBySystemXml(system0);
                // The result is returned without copying. A String is immutable, so sharing it
                // with the servant exposes nothing mutable.
                return _arg_ret;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof OAASException)
                    throw (OAASException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public javax.ejb.EJBHome getEJBHome() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;            
            try {
                // The home is an EJBObject attribute, so it travels under the IDL accessor name
                // "_get_EJBHome".
                org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
                in = _invoke(out);
                // The home is a remote reference, so it is read as an object reference rather than
                // a value.
                javax.ejb.EJBHome _arg_ret = (javax.ejb.EJBHome)in.read_Object(((class$javax$ejb$EJBHome != null) ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))));
                return _arg_ret;
            } catch(ApplicationException _axe) {
                in = _axe.getInputStream();
                String id = in.read_string();

                // getEJBHome declares no application exceptions, so every reported id is
                // unexpected.
                throw new UnexpectedException(id);
            } catch(SystemException _sx) {
                throw Util.mapSystemException(_sx);
            } catch(RemarshalException _rx) {
                return getEJBHome();
            } finally {
                _releaseReply(in);
            }
        } else {
            // The local lookup uses EJBObject, not ExtAttrManagerRemote, because getEJBHome
            // belongs to that interface.
            ServantObject _so = _servant_preinvoke("_get_EJBHome", ((class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
            if (_so == null)
                return getEJBHome();
            try {
                javax.ejb.EJBHome _arg_ret = ((javax.ejb.EJBObject)_so.servant).getEJBHome();
                return (javax.ejb.EJBHome)Util.copyObject(_arg_ret, _orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public Handle getHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            InputStream in = null;            
            try {
                org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
                in = (InputStream)_invoke(out);
                // A Handle may arrive either as an object reference or as a serialized value.
                // read_abstract_interface accepts both.
                Handle _arg_ret = (Handle)in.read_abstract_interface(((class$javax$ejb$Handle != null) ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle"))));
                return _arg_ret;
            } catch(ApplicationException _axe) {
                in = (InputStream)_axe.getInputStream();
                String id = in.read_string();

                // getHandle declares no application exceptions, so every reported id is
                // unexpected.
                throw new UnexpectedException(id);
            } catch(SystemException _sx) {
                throw Util.mapSystemException(_sx);
            } catch(RemarshalException _rx) {
                return getHandle();
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_handle", ((class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
            if (_so == null)
                return getHandle();
            try {
                Handle _arg_ret = ((javax.ejb.EJBObject)_so.servant).getHandle();
                return (Handle)Util.copyObject(_arg_ret, _orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$Handle;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote;
    static Class class$java$lang$String;
    /**
     * Class cache shared by all methods. Each field is filled by name on first use and reused
     * afterwards.
     */
    static Class array$Lcom$zalvelor$uos$oaas$vo$ExtAttr;
}
