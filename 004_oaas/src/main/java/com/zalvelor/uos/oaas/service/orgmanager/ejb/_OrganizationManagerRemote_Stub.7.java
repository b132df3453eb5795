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
 * Client stub for OrganizationManagerRemote. Each method calls the servant directly when it is in
 * the same ORB, and otherwise sends an IIOP request.
 */
public class _OrganizationManagerRemote_Stub extends Stub implements OrganizationManagerRemote {
    /**
     * These Class objects are looked up by name on first use and cached, and every method shares
     * them. A field still null at first use is simply filled.
     */
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote;
    static Class array$Lcom$zalvelor$uos$oaas$vo$Organization;
    static Class class$java$lang$String;

    public Organization[] findOrgs() throws RemoteException, OAASException {
        if (Util.isLocal(this)) {
            // _servant_preinvoke must always be paired with _servant_postinvoke, which the finally
            // below guarantees even when the servant throws.
            ServantObject _so = _servant_preinvoke("findOrgs",
                    class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null
                            ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$(
                                    "com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
            // A null ServantObject means the local servant cannot be used for this call. The
            // method then starts again from the top, and Util.isLocal is asked once more.
            if (_so == null) {
                return findOrgs();
            }
            try {
                // The array is copied through the ORB so that the caller and the servant never
                // share the same Organization objects, as they would not across the wire.
                return (Organization[]) Util.copyObject(((OrganizationManagerRemote) _so.servant).findOrgs(), _orb());
            } catch (Throwable e) {
                // exceptions from the local servant are copied before being rethrown
                Throwable copied = (Throwable) Util.copyObject(e, _orb());
                // OAASException is the only checked exception the interface declares, so it is
                // rethrown as is. Anything else is wrapped by Util.wrapException.
                if (copied instanceof OAASException) {
                    throw ((OAASException) copied);
                }
                throw Util.wrapException(copied);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _is = null;
            InputStream _in;
            try {
                // The true flag asks for a reply. findOrgs sends no arguments, so the request goes
                // out unchanged.
                _is = (InputStream) _invoke(_request("findOrgs", true));
                Organization[] findOrgsResult = (Organization[]) _is.read_value(
                        array$Lcom$zalvelor$uos$oaas$vo$Organization != null
                                ? array$Lcom$zalvelor$uos$oaas$vo$Organization
                                : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$(
                                        "[Lcom.zalvelor.uos.oaas.vo.Organization;")));
                return findOrgsResult;
            } catch (ApplicationException _ex) {
                // A user exception comes back on its own stream. Its repository id is written
                // first, so it must be read before the value.
                _is = (InputStream) _ex.getInputStream();
                _in = _is;
                String _id = _in.read_string();
                // Only this id is turned back into an OAASException. The id string has to match
                // what the server writes exactly.
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw ((OAASException) _in
                            .read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                }
                // Any other id is unknown to this interface, so it is reported as
                // UnexpectedException carrying the id.
                throw new UnexpectedException(_id);
            } catch (RemarshalException e) {
                // the request has to be sent again
                return findOrgs();
            } finally {
                // _is stays null if the request failed before a reply arrived. Otherwise the reply
                // stream is released here on every path.
                _releaseReply(_is);
            }
        } catch (SystemException ex) {
            // CORBA system exceptions are turned into RemoteException subclasses, so callers only
            // see the RMI exception types.
            throw Util.mapSystemException(ex);
        }
    }

    public String findOrgsByOrgIdsXml(String orgIdsXml) throws RemoteException, OAASException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findOrgsByOrgIdsXml",
                    class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null
                            ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$(
                                    "com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
            if (_so == null) {
                return findOrgsByOrgIdsXml(orgIdsXml);
            }
            try {
                // The String result is returned without copyObject, because a String cannot be
                // changed by either side.
                return ((OrganizationManagerRemote) _so.servant).findOrgsByOrgIdsXml(orgIdsXml);
            } catch (Throwable e) {
                Throwable copied = (Throwable) Util.copyObject(e, _orb());
                if (copied instanceof OAASException) {
                    throw ((OAASException) copied);
                }
                throw Util.wrapException(copied);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _is = null;
            InputStream _in;
            try {
                OutputStream _os = (OutputStream) _request("findOrgsByOrgIdsXml", true);
                // The argument goes out as a value typed as String, which allows a null orgIdsXml
                // to be sent.
                _os.write_value(orgIdsXml,
                        class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _is = (InputStream) _invoke(_os);
                String findOrgsByOrgIdsXmlResult = (String) _is
                        .read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                return findOrgsByOrgIdsXmlResult;
            } catch (ApplicationException _ex) {
                _is = (InputStream) _ex.getInputStream();
                _in = _is;
                String _id = _in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw ((OAASException) _in
                            .read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                }
                throw new UnexpectedException(_id);
            } catch (RemarshalException e) {
                return findOrgsByOrgIdsXml(orgIdsXml);
            } finally {
                _releaseReply(_is);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    public Organization[] findOrgsByRoute(int fromOrgId, int toOrgId) throws RemoteException, OAASException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findOrgsByRoute",
                    class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null
                            ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$(
                                    "com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
            if (_so == null) {
                return findOrgsByRoute(fromOrgId, toOrgId);
            }
            try {
                return (Organization[]) Util.copyObject(((OrganizationManagerRemote) _so.servant).findOrgsByRoute(fromOrgId, toOrgId), _orb());
            } catch (Throwable e) {
                Throwable copied = (Throwable) Util.copyObject(e, _orb());
                if (copied instanceof OAASException) {
                    throw ((OAASException) copied);
                }
                throw Util.wrapException(copied);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _is = null;
            InputStream _in;
            try {
                org.omg.CORBA.portable.OutputStream _os = _request("findOrgsByRoute", true);
                // A Java int goes out as a 32-bit IDL long. fromOrgId must be written before
                // toOrgId, because the server reads them in the same order.
                _os.write_long(fromOrgId);
                _os.write_long(toOrgId);
                _is = (InputStream) _invoke(_os);
                Organization[] findOrgsByRouteResult = (Organization[]) _is.read_value(
                        array$Lcom$zalvelor$uos$oaas$vo$Organization != null
                                ? array$Lcom$zalvelor$uos$oaas$vo$Organization
                                : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$(
                                        "[Lcom.zalvelor.uos.oaas.vo.Organization;")));
                return findOrgsByRouteResult;
            } catch (ApplicationException _ex) {
                _is = (InputStream) _ex.getInputStream();
                _in = _is;
                String _id = _in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw ((OAASException) _in
                            .read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                }
                throw new UnexpectedException(_id);
            } catch (RemarshalException e) {
                // On RemarshalException the whole request, with both ids, is rebuilt and sent
                // again.
                return findOrgsByRoute(fromOrgId, toOrgId);
            } finally {
                _releaseReply(_is);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Same call pattern as findOrgsByRoute, with a single orgId argument.
     */
    public Organization[] findOrgsByRouteToRoot(int orgId) throws RemoteException, OAASException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findOrgsByRouteToRoot",
                    class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null
                            ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$(
                                    "com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
            if (_so == null) {
                return findOrgsByRouteToRoot(orgId);
            }
            try {
                return (Organization[]) Util.copyObject(((OrganizationManagerRemote) _so.servant).findOrgsByRouteToRoot(orgId), _orb());
            } catch (Throwable e) {
                Throwable copied = (Throwable) Util.copyObject(e, _orb());
                if (copied instanceof OAASException) {
                    throw ((OAASException) copied);
                }
                throw Util.wrapException(copied);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _is = null;
            InputStream _in;
            try {
                org.omg.CORBA.portable.OutputStream _os = _request("findOrgsByRouteToRoot", true);
                _os.write_long(orgId);
                _is = (InputStream) _invoke(_os);
                Organization[] findOrgsByRouteToRootResult = (Organization[]) _is.read_value(
                        array$Lcom$zalvelor$uos$oaas$vo$Organization != null
                                ? array$Lcom$zalvelor$uos$oaas$vo$Organization
                                : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$(
                                        "[Lcom.zalvelor.uos.oaas.vo.Organization;")));
                return findOrgsByRouteToRootResult;
            } catch (ApplicationException _ex) {
                _is = (InputStream) _ex.getInputStream();
                _in = _is;
                String _id = _in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw ((OAASException) _in
                            .read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                }
                throw new UnexpectedException(_id);
            } catch (RemarshalException e) {
                return findOrgsByRouteToRoot(orgId);
            } finally {
                _releaseReply(_is);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }
}
