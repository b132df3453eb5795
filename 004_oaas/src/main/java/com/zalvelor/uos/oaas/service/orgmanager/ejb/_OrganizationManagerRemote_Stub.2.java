package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Organization;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Stub for OrganizationManagerRemote. Each method either sends an IIOP request when the target is
 * in another ORB, or calls the servant directly when it is in the same ORB. On the direct path,
 * values are copied so that caller and servant never share mutable objects.
 */
public class _OrganizationManagerRemote_Stub extends Stub implements OrganizationManagerRemote {

    //===========================================================================//
    //                                    API                                    //
    //===========================================================================//

    //---------------------------------- delete ---------------------------------//
    @Override
    public void delete(int orgId) throws OAASException, RemoteException
    {
    if (!Util.isLocal(this)) {

        try {
            org.omg.CORBA_2_3.portable.InputStream _input = null;
            try {
                // The true argument means a reply is expected, and _invoke waits for it.
                org.omg.CORBA.portable.OutputStream _output = _request("delete", true);
                   // The Java int is sent as a 32-bit IDL long.
                   _output.write_long(orgId);
                _invoke(_output);
                return ;
            } catch (ApplicationException _ex) {
                // The reply stream of a user exception starts with its repository id. The id must
                // be read before the exception value.
                _input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String _exId = _input.read_string();
                // Only this repository id is turned back into OAASException. Any other id becomes
                // an UnexpectedException that carries the id.
                if (_exId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                    throw (OAASException)_input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")))
                   );
                }
                throw new UnexpectedException(_exId);
            } catch (RemarshalException _rm) {
                // RemarshalException means the ORB asks for the request to be sent again. The call
                // recurses, so every remarshal adds a stack frame until a reply or another
                // exception ends it.
                delete(orgId);
                return ;
            } finally {
                // The reply is released on every exit. For void methods on success, _input is
                // still null here.
                _releaseReply(_input);
            }
        } catch (SystemException ex) {
            // CORBA system exceptions are mapped to the matching RemoteException subclasses, so
            // callers only see the declared exceptions.
            throw Util.mapSystemException(ex);
        }

    } else {
        // A null ServantObject means the servant cannot be called directly. The recursive call
        // then checks Util.isLocal again, and if that is now false it takes the remote path.
        ServantObject _so = _servant_preinvoke("delete",class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
        if (_so == null){
                delete(orgId);
            return;
        }
        try {
                ((OrganizationManagerRemote)_so.servant).delete(orgId);
        } catch (Throwable _ex) {
                // The exception is copied through the ORB, which gives the same by-value behaviour
                // as a remote call. Only OAASException is rethrown as declared; any other
                // Throwable goes through Util.wrapException.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof OAASException) {
                    throw (OAASException)_exCopy;
                }
                throw Util.wrapException(_exCopy);
        } finally {
            // Every _servant_preinvoke must be paired with this call, including when the servant
            // throws.
            _servant_postinvoke(_so);
        }
        return;
    }
    
}
    //----------------------------- deleteWithLog -------------------------------//
    @Override
    public void deleteWithLog(int orgId, Long logUser, String logText) throws OAASException, RemoteException
    {
    if (!Util.isLocal(this)) {

        try {
            org.omg.CORBA_2_3.portable.InputStream _input = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteWithLog", true);
                   _output.write_long(orgId);
           // Long and String are sent as value types rather than primitives, so null can be passed
           // for either one.
           _output.write_value(logUser,class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long"))
			   );
            _output.write_value(logText,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
			   );
                _invoke(_output);
                return ;
            } catch (ApplicationException _ex) {
                _input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String _exId = _input.read_string();
                if (_exId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                    throw (OAASException)_input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")))
                   );
                }
                throw new UnexpectedException(_exId);
            } catch (RemarshalException _rm) {
                deleteWithLog(orgId,logUser,logText);
                return ;
            } finally {
                _releaseReply(_input);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }

    } else {
        ServantObject _so = _servant_preinvoke("deleteWithLog",class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
        if (_so == null){
                deleteWithLog(orgId,logUser,logText);
            return;
        }
        try {
        Object _arr[] = null;
        // Both arguments are copied in one call, so references shared between them stay shared in
        // the copies. The copies replace the parameters, which keeps the servant from changing the
        // caller's objects.
        _arr = Util.copyObjects(new Object[] { logUser,logText }, _orb());
        logUser = (Long)_arr[0];
        logText = (String)_arr[1];
                ((OrganizationManagerRemote)_so.servant).deleteWithLog(orgId,logUser,logText);
        } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof OAASException) {
                    throw (OAASException)_exCopy;
                }
                throw Util.wrapException(_exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
        return;
    }
    
}
    //------------------------ findAllOrgsByOrgIdsXml -----------------------//
    @Override
    public String findAllOrgsByOrgIdsXml(String oaaOrgIds) throws OAASException, RemoteException
    {
    if (!Util.isLocal(this)) {

        try {
            org.omg.CORBA_2_3.portable.InputStream _input = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)_request("findAllOrgsByOrgIdsXml", true);
                _output.write_value(oaaOrgIds,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
			   );
                // _invoke returns the reply stream, and the result value is read from it.
                _input = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_output);
                String _result = (String)_input.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
                   );
                return _result;
            } catch (ApplicationException _ex) {
                _input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String _exId = _input.read_string();
                if (_exId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                    throw (OAASException)_input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")))
                   );
                }
                throw new UnexpectedException(_exId);
            } catch (RemarshalException _rm) {
                return findAllOrgsByOrgIdsXml(oaaOrgIds);
            } finally {
                _releaseReply(_input);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }

    } else {
        ServantObject _so = _servant_preinvoke("findAllOrgsByOrgIdsXml",class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
        if (_so == null){
                return findAllOrgsByOrgIdsXml(oaaOrgIds);
        }
        try {
        String _result;
         _result = ((OrganizationManagerRemote)_so.servant).findAllOrgsByOrgIdsXml(oaaOrgIds);
            // String is immutable, so the result is returned without a copy.
            return  _result;
        } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof OAASException) {
                    throw (OAASException)_exCopy;
                }
                throw Util.wrapException(_exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
        
    }
    
}
    //---------------------------- findAllSubOrgs -------------------------//
    @Override
    public Organization[] findAllSubOrgs(int orgId) throws OAASException, RemoteException
    {
    if (!Util.isLocal(this)) {

        try {
            org.omg.CORBA_2_3.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("findAllSubOrgs", true);
                   _output.write_long(orgId);
                _input = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_output);
                // The array class is passed as a hint so the value is read back as Organization[].
                Organization[] _result = (Organization[])_input.read_value(array$Lcom$zalvelor$uos$oaas$vo$Organization != null ? array$Lcom$zalvelor$uos$oaas$vo$Organization : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;"))
                   );
                return _result;
            } catch (ApplicationException _ex) {
                _input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String _exId = _input.read_string();
                if (_exId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                    throw (OAASException)_input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")))
                   );
                }
                throw new UnexpectedException(_exId);
            } catch (RemarshalException _rm) {
                return findAllSubOrgs(orgId);
            } finally {
                _releaseReply(_input);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }

    } else {
        ServantObject _so = _servant_preinvoke("findAllSubOrgs",class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
        if (_so == null){
                return findAllSubOrgs(orgId);
        }
        try {
        Organization[] _result;
             _result = ((OrganizationManagerRemote)_so.servant).findAllSubOrgs(orgId);
        // The returned array is copied before it reaches the caller, so the caller never holds the
        // servant's own array or elements.
        _result = (Organization[])Util.copyObject(_result, _orb());
            return  _result;
        } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof OAASException) {
                    throw (OAASException)_exCopy;
                }
                throw Util.wrapException(_exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
        
    }
    
}
    /**
     * These Class objects are cached in static fields. The inline null checks in the methods fill
     * them on first use.
     */
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote;
    static Class array$Lcom$zalvelor$uos$oaas$vo$Organization;
    static Class class$java$lang$String;
    static Class class$java$lang$Long;
 
}
