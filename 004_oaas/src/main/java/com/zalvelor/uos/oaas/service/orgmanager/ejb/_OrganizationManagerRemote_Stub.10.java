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
 * RMI-IIOP client stub for OrganizationManagerRemote. Each method first tries a servant in the
 * same ORB and falls back to an IIOP request, mapping errors to OAASException or RemoteException
 * either way.
 */
public class _OrganizationManagerRemote_Stub extends Stub implements OrganizationManagerRemote {
    /**
     * Class objects are looked up by name on first use and cached in these fields; a race only
     * repeats the lookup.
     */
    static Class class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class array$Lcom$zalvelor$uos$oaas$vo$Organization;
    static Class class$java$lang$String;
    static Class class$java$lang$Long;
    public String findSimpleAllSubOrgsXml(int arg0) throws OAASException, RemoteException {
        
        if (Util.isLocal(this)) {
        	 // Every local call must pair this with _servant_postinvoke, which the finally block
        	 // below guarantees.
        	 ServantObject _so = _servant_preinvoke("findSimpleAllSubOrgsXml", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);
        	 // A null servant means the call cannot be served locally right now; calling the
        	 // method again re-checks isLocal and may take the remote path instead.
        	 if (_so == null) {
        	      return findSimpleAllSubOrgsXml(arg0); 
        	 } else {
        	    try {
        	        OrganizationManagerRemote _self = (OrganizationManagerRemote) _so.servant;
        	        String result;
        	        try {
        	            result = _self.findSimpleAllSubOrgsXml(arg0);
        	            return result;
        	        } catch (Throwable t) {
        	            // Exceptions are copied so the caller sees by-value semantics, as it would
        	            // over the wire, and shares no state with the servant.
        	            Object copied = Util.copyObject(t, _orb());
        	            if (copied instanceof OAASException) {
        	            	throw (OAASException) copied;
        	            }
        	           
        	            // Anything that is not an OAASException, including unchecked errors,
        	            // reaches the caller wrapped rather than raw.
        	            throw Util.wrapException((Throwable) copied);
        	        }
        	    } finally {
        	        _servant_postinvoke(_so);
        	    }
        	 }
        }

        try {
            InputStream $in = null;
            try {
                // A CORBA long is 32 bits, so the int argument is written with write_long without
                // loss.
                org.omg.CORBA.portable.OutputStream $out = _request("findSimpleAllSubOrgsXml", true);
                $out.write_long(arg0);
                $in = (InputStream) _invoke($out);
                // String results need no copy on the local path because they are immutable; here
                // they are read as a value type.
                String $result = (String) $in.read_value((class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                return $result;
            } catch (ApplicationException $ex) {
                // The exception stream starts with the repository id, which has to be read before
                // the exception value behind it.
                $in = (InputStream) $ex.getInputStream();
                String _id = $in.read_string();
                // Only this exact id maps back to OAASException; any other id becomes an
                // UnexpectedException carrying the id.
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (OAASException) $in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                else
                    throw new UnexpectedException(_id);
            } catch (RemarshalException $rm) {
                // The ORB asked for the request to be sent again, so the whole call is retried,
                // including the local check.
                return findSimpleAllSubOrgsXml(arg0);
            } finally {
                // Runs on every path; $in is still null when _invoke throws before a reply is
                // available.
                _releaseReply($in);
            }
        } catch (SystemException ex) {
            // CORBA system exceptions are turned into RemoteException subclasses so callers only
            // deal with the declared throws.
            throw Util.mapSystemException(ex);
        }
    }

    public Organization[] findSimpleOrgs() throws OAASException, RemoteException {
        
        if (Util.isLocal(this)) {
        	 ServantObject _so = _servant_preinvoke("findSimpleOrgs", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);
        	 if (_so == null) {
        	      return findSimpleOrgs(); 
        	 } else {
        	    try {
        	        OrganizationManagerRemote _self = (OrganizationManagerRemote) _so.servant;
        	        Organization[] result;
        	        try {
        	            // The array is copied because the servant's Organization objects are
        	            // mutable and must not be shared with the caller.
        	            result = (Organization[]) Util.copyObject(_self.findSimpleOrgs(), _orb());
        	            return result;
        	        } catch (Throwable t) {
        	            Object copied = Util.copyObject(t, _orb());
        	            if (copied instanceof OAASException) {
        	            	throw (OAASException) copied;
        	            }
        	            throw Util.wrapException((Throwable) copied);
        	        }
        	    } finally {
        	        _servant_postinvoke(_so);
        	    }
        	 }
        }

        try {
            InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("findSimpleOrgs", true);
                $in = (InputStream) _invoke($out);
                Organization[] $result = (Organization[]) $in.read_value((array$Lcom$zalvelor$uos$oaas$vo$Organization == null ? (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")) : array$Lcom$zalvelor$uos$oaas$vo$Organization));
                return $result;
            } catch (ApplicationException $ex) {
                $in = (InputStream) $ex.getInputStream();
                String _id = $in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (OAASException) $in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                else
                    throw new UnexpectedException(_id);
            } catch (RemarshalException $rm) {
                return findSimpleOrgs();
            } finally {
                _releaseReply($in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    public String findSimpleOrgsXml() throws OAASException, RemoteException {
        
        if (Util.isLocal(this)) {
        	 ServantObject _so = _servant_preinvoke("findSimpleOrgsXml", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);
        	 if (_so == null) {
        	      return findSimpleOrgsXml(); 
        	 } else {
        	    try {
        	        OrganizationManagerRemote _self = (OrganizationManagerRemote) _so.servant;
        	        String result;
        	        try {
        	            result = _self.findSimpleOrgsXml();
        	            return result;
        	        } catch (Throwable t) {
        	            Object copied = Util.copyObject(t, _orb());
        	            if (copied instanceof OAASException) {
        	            	throw (OAASException) copied;
        	            }
        	            throw Util.wrapException((Throwable) copied);
        	        }
        	    } finally {
        	        _servant_postinvoke(_so);
        	    }
        	 }
        }

        try {
            InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("findSimpleOrgsXml", true);
                $in = (InputStream) _invoke($out);
                String $result = (String) $in.read_value((class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                return $result;
            } catch (ApplicationException $ex) {
                $in = (InputStream) $ex.getInputStream();
                String _id = $in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (OAASException) $in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                else
                    throw new UnexpectedException(_id);
            } catch (RemarshalException $rm) {
                return findSimpleOrgsXml();
            } finally {
                _releaseReply($in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    public String findSubOrgAndJob(Long arg0) throws OAASException, RemoteException {
        
        if (Util.isLocal(this)) {
        	 ServantObject _so = _servant_preinvoke("findSubOrgAndJob", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);
        	 if (_so == null) {
        	      return findSubOrgAndJob(arg0); 
        	 } else {
        	    try {
        	        OrganizationManagerRemote _self = (OrganizationManagerRemote) _so.servant;
        	        String result;
        	        try {
        	            // The argument is copied before the servant sees it, keeping value
        	            // semantics for the Long.
        	            Long copiedArg = (Long) Util.copyObject(arg0, _orb());
        	            result = _self.findSubOrgAndJob(copiedArg);
        	            return result;
        	        } catch (Throwable t) {
        	            Object copied = Util.copyObject(t, _orb());
        	            if (copied instanceof OAASException) {
        	            	throw (OAASException) copied;
        	            }
        	            throw Util.wrapException((Throwable) copied);
        	        }
        	    } finally {
        	        _servant_postinvoke(_so);
        	    }
        	 }
        }

        try {
            InputStream $in = null;
            try {
                // The CORBA 2.3 stream is needed for write_value; the Long goes as a value type,
                // which can also carry null.
                OutputStream $out = (OutputStream) _request("findSubOrgAndJob", true);
                $out.write_value(arg0, (class$java$lang$Long == null ? (class$java$lang$Long = class$("java.lang.Long")) : class$java$lang$Long));
                $in = (InputStream) _invoke($out);
                String $result = (String) $in.read_value((class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                return $result;
            } catch (ApplicationException $ex) {
                $in = (InputStream) $ex.getInputStream();
                String _id = $in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (OAASException) $in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                else
                    throw new UnexpectedException(_id);
            } catch (RemarshalException $rm) {
                return findSubOrgAndJob(arg0);
            } finally {
                _releaseReply($in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    
    
}
