package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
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

/**
 * Client-side RMI-IIOP stub for OrganizationManagerRemote. Each method sends the call over the ORB
 * when the target is remote, or calls the servant directly when it lives in the same ORB.
 */
public class _OrganizationManagerRemote_Stub extends Stub implements OrganizationManagerRemote {
    /**
     * Class objects are looked up on first use and kept in these fields, so later calls skip the
     * lookup.
     */
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote;
    static Class class$java$lang$String;
    static Class array$Lcom$zalvelor$uos$oaas$vo$Job;
    //findDrirectOrgsJobs..........................................................................
    public com.zalvelor.uos.oaas.vo.Job[] findDrirectOrgsJobs(int areaId)
            throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        // The remote path is used unless the ORB reports that the servant is in this process.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The true flag asks for a reply, which this call needs because it returns a
                    // value.
                    org.omg.CORBA.portable.OutputStream out = _request("findDrirectOrgsJobs", true);

                    // A Java int is written as an IDL long, which is 32 bits, so the full int
                    // range crosses unchanged.
                    out.write_long(areaId);

                    in = (InputStream)_invoke(out);

                    // The reply is read as a value of type Job[]. The cast only holds if the
                    // server returns that array type.
                    return (com.zalvelor.uos.oaas.vo.Job[])in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));

                } catch (ApplicationException _ex) {
                    in = (InputStream)_ex.getInputStream();

                    // An ApplicationException's stream starts with the repository id of the
                    // declared exception the server threw.
                    String _exception_id = in.read_string();

                    // Only this id is turned back into an OAASException. Any other declared
                    // exception reaches the caller as UnexpectedException carrying the id.
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = com.zalvelor.uos.oaas.service.orgmanager.ejb._OrganizationManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }

                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exx) {
                    // A RemarshalException asks for the request to be sent again. Each retry
                    // re-enters this method from the isLocal check, with no count of attempts.
                    return findDrirectOrgsJobs(areaId);
                } finally {
                    // This runs on every exit, including the retry and exception paths. in may
                    // still be null here if _invoke never returned.
                    _releaseReply(in);
                }
            } catch (SystemException _sysEx) {
                // ORB system exceptions become RemoteException subclasses, which keeps them within
                // the declared throws clause.
                throw Util.mapSystemException(_sysEx);
            }

        }
        // This asks the ORB for the co-located servant. Every non-null result must be handed back
        // through _servant_postinvoke.
        ServantObject _so = _servant_preinvoke("findDrirectOrgsJobs", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

        if (_so == null) {
            // A null servant means the local call cannot be made here, so the method starts over
            // and may take the remote path.
            return findDrirectOrgsJobs(areaId);
        }

        try {
            // The returned array is copied so the caller cannot change the servant's Job objects.
            // This keeps the pass-by-value rule that a remote call would give.
            return (com.zalvelor.uos.oaas.vo.Job[])Util.copyObject(((OrganizationManagerRemote)_so.servant).findDrirectOrgsJobs(areaId), _orb());

        } catch (Throwable ex) {
            // The exception is copied for the same reason, so the caller never shares an object
            // graph with the servant.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

            // The declared exception is rethrown as is. Everything else goes through
            // wrapException, which maps it to a RemoteException or an unchecked throwable.
            if(exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
            }

            throw Util.wrapException(exCopy);

        } finally {
            // This releases the servant obtained from _servant_preinvoke, whether the call
            // returned or threw.
            _servant_postinvoke(_so);
        }

    }
    //findOrgByOrgTempId...........................................................................
    public String findOrgByOrgTempId(int orgTempId)
            throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("findOrgByOrgTempId", true);

                    out.write_long(orgTempId);

                    in = (InputStream)_invoke(out);

                    return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                } catch (ApplicationException _ex) {
                    in = (InputStream)_ex.getInputStream();

                    String _exception_id = in.read_string();

                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }

                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exx) {
                    return findOrgByOrgTempId(orgTempId);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }

        }
        ServantObject _so = _servant_preinvoke("findOrgByOrgTempId", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

        if (_so == null) {
            return findOrgByOrgTempId(orgTempId);
        }

        try {
            // Unlike the Job[] method, the String result is returned without copyObject. Strings
            // are immutable, so sharing one does not break value semantics.
            return ((OrganizationManagerRemote)_so.servant).findOrgByOrgTempId(orgTempId);

        } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

            if(exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
            }

            throw Util.wrapException(exCopy);

        } finally {
            _servant_postinvoke(_so);
        }

    }
    //findOrgTreeByAreaXml......................................................................
    public String findOrgTreeByAreaXml(int areaId)
            throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        // The steps match findDrirectOrgsJobs, except that the String result is returned uncopied.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("findOrgTreeByAreaXml", true);

                    out.write_long(areaId);

                    in = (InputStream)_invoke(out);

                    return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                } catch (ApplicationException _ex) {
                    in = (InputStream)_ex.getInputStream();

                    String _exception_id = in.read_string();

                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }

                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exx) {
                    return findOrgTreeByAreaXml(areaId);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }

        }
        ServantObject _so = _servant_preinvoke("findOrgTreeByAreaXml", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

        if (_so == null) {
            return findOrgTreeByAreaXml(areaId);
        }

        try {
            return ((OrganizationManagerRemote)_so.servant).findOrgTreeByAreaXml(areaId);

        } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

            if(exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
            }

            throw Util.wrapException(exCopy);

        } finally {
            _servant_postinvoke(_so);
        }

    }
    //findOrgTreeByAreasXml....................................................................
    public String findOrgTreeByAreasXml(int areaId)
            throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        // The steps match findOrgTreeByAreaXml. The operation name sent over the wire is
        // findOrgTreeByAreasXml, so it must match the server's name exactly.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("findOrgTreeByAreasXml", true);

                    out.write_long(areaId);

                    in = (InputStream)_invoke(out);

                    return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                } catch (ApplicationException _ex) {
                    in = (InputStream)_ex.getInputStream();

                    String _exception_id = in.read_string();

                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }

                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exx) {
                    return findOrgTreeByAreasXml(areaId);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }

        }
        ServantObject _so = _servant_preinvoke("findOrgTreeByAreasXml", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

        if (_so == null) {
            return findOrgTreeByAreasXml(areaId);
        }

        try {
            return ((OrganizationManagerRemote)_so.servant).findOrgTreeByAreasXml(areaId);

        } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

            if(exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
            }

            throw Util.wrapException(exCopy);

        } finally {
            _servant_postinvoke(_so);
        }

    }

}
