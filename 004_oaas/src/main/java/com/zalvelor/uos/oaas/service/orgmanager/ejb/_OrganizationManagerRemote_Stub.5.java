package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Organization;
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
 * Client stub for OrganizationManagerRemote. Each method sends the call over IIOP when the target
 * is remote, or calls the servant in the same ORB directly when it is local.
 */
public class _OrganizationManagerRemote_Stub extends Stub implements OrganizationManagerRemote {

    public Organization[] findByStaff(int arg0) throws OAASException, RemoteException {
        try {
        // Remote path: marshal the arguments, invoke, then unmarshal the reply. The local path
        // below skips marshalling but must still copy values.
        if (!Util.isLocal(this)) {
            try {
                InputStream     _is    = null;

                try {
                    org.omg.CORBA.portable.OutputStream    _os    = _request("findByStaff", true);

                    // The Java int goes on the wire as a 32-bit IDL long, so the server reads
                    // exactly four bytes for this argument.
                    _os.write_long(arg0);

                    _is = (InputStream) _invoke(_os);

                    // The result comes back as a value type. The Class is looked up once and
                    // cached in the static field, which stays null until first use.
                    return (Organization[])_is.read_value(array$Lcom$zalvelor$uos$oaas$vo$Organization != null ? array$Lcom$zalvelor$uos$oaas$vo$Organization : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")));
                } catch(ApplicationException _aex) {
                    _is = (InputStream) _aex.getInputStream();

                    String _id = _is.read_string();

                    // A user exception reply starts with its repository id. Only this id is turned
                    // back into the declared OAASException.
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) _is.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));

                    // Any other id is not a declared exception of this method, so it surfaces as
                    // UnexpectedException carrying that id.
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _rex) {
                    // The ORB asks for the request to be sent again, for example after a location
                    // forward. The call is simply repeated with the same arguments.
                    return findByStaff(arg0);
                } finally {
                    // The reply stream is released on every exit path, including after the
                    // exception has been read from it.
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                // CORBA system exceptions are turned into RemoteException subclasses, so callers
                // only see RMI exception types.
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject   _so    = _servant_preinvoke("findByStaff", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

            // A null servant means the local call cannot proceed. Calling again re-checks isLocal
            // and may take the remote path.
            if (_so == null) return findByStaff(arg0);

            try {
                // The result is copied so the caller gets by-value semantics, as it would over the
                // wire, and shares no state with the servant.
                Organization[]  _arg0   = (Organization[]) Util.copyObject(((OrganizationManagerRemote)_so.servant).findByStaff(arg0), _orb());

                return _arg0;
            } catch(Throwable _ex) {
                // The exception is copied for the same reason as results before it is rethrown or
                // wrapped.
                _ex = (Throwable) Util.copyObject(_ex, _orb());

                if (_ex instanceof OAASException) throw (OAASException)_ex;

                // Undeclared exceptions are mapped to their client-side form, normally a
                // RemoteException.
                throw Util.wrapException(_ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared$) {
            // Any checked Throwable not declared here is rethrown through rethrow$, so the method
            // signature stays unchanged.
            throw rethrow$(undeclared$);
        }
    }

    public Organization[] findChildOrgById(Long arg0, Long arg1) throws OAASException, RemoteException {
        try {
        if (!Util.isLocal(this)) {
            try {
                InputStream     _is    = null;

                try {
                    OutputStream    _os    = (OutputStream) _request("findChildOrgById", true);

                    // The Long arguments go as value types, so either may be null.
                    _os.write_value(arg0, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));                    _os.write_value(arg1, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                    _is = (InputStream) _invoke(_os);

                    return (Organization[])_is.read_value(array$Lcom$zalvelor$uos$oaas$vo$Organization != null ? array$Lcom$zalvelor$uos$oaas$vo$Organization : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")));
                } catch(ApplicationException _aex) {
                    _is = (InputStream) _aex.getInputStream();

                    String _id = _is.read_string();

                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) _is.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));

                    throw new UnexpectedException(_id);
                } catch(RemarshalException _rex) {
                    return findChildOrgById(arg0, arg1);
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject   _so    = _servant_preinvoke("findChildOrgById", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

            if (_so == null) return findChildOrgById(arg0, arg1);

            try {
                // Both arguments are copied in one call, so if they are the same object they stay
                // shared in the copies.
                Object[]        _arg    = Util.copyObjects(new Object[] {arg0, arg1}, _orb());

                Long            _arg0   = (Long)_arg[0];
                Long            _arg1   = (Long)_arg[1];                Organization[]  _arg2   = (Organization[]) Util.copyObject(((OrganizationManagerRemote)_so.servant).findChildOrgById(_arg0, _arg1), _orb());

                return _arg2;
            } catch(Throwable _ex) {
                _ex = (Throwable) Util.copyObject(_ex, _orb());

                if (_ex instanceof OAASException) throw (OAASException)_ex;

                throw Util.wrapException(_ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Organization[] findDriectSubOrgs(int arg0) throws OAASException, RemoteException {
        try {
        if (!Util.isLocal(this)) {
            try {
                InputStream     _is    = null;

                try {
                    org.omg.CORBA.portable.OutputStream    _os    = _request("findDriectSubOrgs", true);

                    _os.write_long(arg0);

                    _is = (InputStream) _invoke(_os);

                    return (Organization[])_is.read_value(array$Lcom$zalvelor$uos$oaas$vo$Organization != null ? array$Lcom$zalvelor$uos$oaas$vo$Organization : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")));
                } catch(ApplicationException _aex) {
                    _is = (InputStream) _aex.getInputStream();

                    String _id = _is.read_string();

                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) _is.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));

                    throw new UnexpectedException(_id);
                } catch(RemarshalException _rex) {
                    return findDriectSubOrgs(arg0);
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject   _so    = _servant_preinvoke("findDriectSubOrgs", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

            if (_so == null) return findDriectSubOrgs(arg0);

            try {
                Organization[]  _arg0   = (Organization[]) Util.copyObject(((OrganizationManagerRemote)_so.servant).findDriectSubOrgs(arg0), _orb());

                return _arg0;
            } catch(Throwable _ex) {
                _ex = (Throwable) Util.copyObject(_ex, _orb());

                if (_ex instanceof OAASException) throw (OAASException)_ex;

                throw Util.wrapException(_ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lazily filled Class caches, shared by all methods of this stub.
     */
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote;
    static Class array$Lcom$zalvelor$uos$oaas$vo$Organization;
    static Class class$java$lang$Long;
}
