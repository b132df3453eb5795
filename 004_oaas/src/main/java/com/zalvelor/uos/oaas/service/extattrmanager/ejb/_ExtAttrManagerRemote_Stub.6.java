package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Attr;
import com.zalvelor.uos.oaas.vo.AttrCatg;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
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
 * Client stub for ExtAttrManagerRemote. Each method either marshals the call over IIOP or, when
 * the target lives in this ORB, calls the servant directly while keeping pass-by-value behaviour
 * by copying arguments, results and exceptions.
 */
public class _ExtAttrManagerRemote_Stub extends Stub implements ExtAttrManagerRemote {
    /**
     * These Class fields start null and are filled the first time a method needs them, then
     * reused.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote;
    static Class class$java$lang$Long;
    static Class array$Lcom$zalvelor$uos$oaas$vo$Attr;
    static Class array$Lcom$zalvelor$uos$oaas$vo$AttrCatg;

    public Object getPrimaryKey() throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.InputStream _in = null;

                    try {
                        // Under the Java-to-IDL mapping, the getter is sent as the attribute
                        // operation "_get_primaryKey", not as "getPrimaryKey".
                        _in = _invoke(_request("_get_primaryKey", true));
                        Object _result = (Object) Util.readAny(_in);
                        return _result;
                    } catch (ApplicationException e) {
                        // The reply begins with the exception's repository id. It must be read
                        // before anything else in the stream.
                        _in = (InputStream) e.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        // The ORB asks for the request to be sent again. The method calls itself
                        // with no retry limit, so a target that keeps asking never returns.
                        return getPrimaryKey();
                    } finally {
                        // This always runs, so the reply stream goes back to the ORB even when the
                        // call failed.
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions reach callers as RemoteException subclasses,
                    // matching the declared throws clause.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Local path. Preinvoke is keyed on the interface that declares the method, here
                // EJBObject.
                ServantObject so = _servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
                // A null result means the servant cannot be used in-process right now. Calling
                // again rechecks isLocal and may take the remote path.
                if(so == null) return getPrimaryKey();
                try {
                    // The result is copied so the caller never shares a mutable object with the
                    // servant.
                    Object copyobj = Util.copyObject(((javax.ejb.EJBObject)so.servant).getPrimaryKey(), _orb());
                    return (Object) copyobj;
                } catch(Throwable ex) {
                    // The exception is copied too, so the caller gets the same by-value view it
                    // would get over the wire.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Pairs with _servant_preinvoke and runs on every exit from the try.
                    _servant_postinvoke(so);
                }
    
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } // getPrimaryKey

    public boolean isIdentical(EJBObject arg0) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.OutputStream _out = null;
                    org.omg.CORBA.portable.InputStream _in = null;

                    try {
                        _out = _request("isIdentical", true);
                        // The argument is sent as a remote object reference, not by value.
                        Util.writeRemoteObject(_out,arg0);
                        _in = _invoke(_out);
                        boolean _result = (boolean) _in.read_boolean();
                        return _result;
                    } catch (ApplicationException e) {
                        _in = (InputStream) e.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        return isIdentical(arg0);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("isIdentical", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
                if(so == null) return isIdentical(arg0);
                try {
                    // The argument is copied before the servant sees it, so changes made by the
                    // servant do not reach the caller's object.
                    EJBObject copyobj0 = (EJBObject)Util.copyObject(arg0, _orb());
                    boolean result = (boolean)(((javax.ejb.EJBObject)so.servant).isIdentical(copyobj0));
                    return (boolean) result;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
    
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } // isIdentical

    public AttrCatg[] qryAllAttrCatg() throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;

                    try {
                        _in = (InputStream)_invoke(_request("qryAllAttrCatg", true));
                        AttrCatg[] _result = (AttrCatg []) _in.read_value(array$Lcom$zalvelor$uos$oaas$vo$AttrCatg != null ? array$Lcom$zalvelor$uos$oaas$vo$AttrCatg : (array$Lcom$zalvelor$uos$oaas$vo$AttrCatg = class$("[Lcom.zalvelor.uos.oaas.vo.AttrCatg;")));
                        return _result;
                    } catch (ApplicationException e) {
                        _in = (InputStream) e.getInputStream();
                        String _id = _in.read_string();
                        // Only this exact repository id is turned back into the declared
                        // OAASException. Any other id becomes UnexpectedException. The string must
                        // match what the server writes.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _exception) {
                        return qryAllAttrCatg();
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Preinvoke is keyed on ExtAttrManagerRemote because this operation is declared
                // there.
                ServantObject so = _servant_preinvoke("qryAllAttrCatg", (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
                if(so == null) return qryAllAttrCatg();
                try {
                    AttrCatg[] copyobj = (AttrCatg[])Util.copyObject(((com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote)so.servant).qryAllAttrCatg(), _orb());
                    return (AttrCatg[]) copyobj;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // The declared checked exception is rethrown as is. Everything else is
                    // wrapped.
                    if (exCopy instanceof OAASException)
                        throw (OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
    
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } // qryAllAttrCatg

    public Attr[] qryAttrByCatgId(Long arg0) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    OutputStream _out = null;
                    InputStream _in = null;

                    try {
                        _out = (OutputStream)_request("qryAttrByCatgId", true);
                        // The Long is written as a boxed value type, matching the value-typed read
                        // on the server.
                        _out.write_value(arg0, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                        _in = (InputStream)_invoke(_out);
                        Attr[] _result = (Attr [])_in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Attr != null ? array$Lcom$zalvelor$uos$oaas$vo$Attr : (array$Lcom$zalvelor$uos$oaas$vo$Attr = class$("[Lcom.zalvelor.uos.oaas.vo.Attr;")));
                        return _result;
                    } catch (ApplicationException e) {
                        _in = (InputStream) e.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _exception) {
                        return qryAttrByCatgId(arg0);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("qryAttrByCatgId", (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
                if(so == null) return qryAttrByCatgId(arg0);
                try {
                    // The argument is copied before dispatch, the same as on the remote path.
                    Long copyobj0 = (Long)Util.copyObject(arg0, _orb());
                    Attr[] copyobj = (Attr[])Util.copyObject(((com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote)so.servant).qryAttrByCatgId(copyobj0), _orb());
                    return (Attr[]) copyobj;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException)
                        throw (OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
    
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } // qryAttrByCatgId
}
