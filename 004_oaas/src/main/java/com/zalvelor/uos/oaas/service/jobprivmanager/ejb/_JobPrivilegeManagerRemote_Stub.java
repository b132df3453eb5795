package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for JobPrivilegeManagerRemote over RMI-IIOP. Each method sends the call through the
 * ORB when the target is remote, or calls the servant directly when it lives in the same ORB.
 */
public class _JobPrivilegeManagerRemote_Stub extends Stub implements JobPrivilegeManagerRemote {

    /**
     * Repository IDs the stub reports as supported, most specific interface first.
     */
    private static final String[] _type_ids = {"RMI:com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
    /**
     * Class handles cached lazily by the ternaries below. Each one is loaded once through class$
     * on first use.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class array$Ljava$lang$String;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote;
    static Class class$java$lang$String;
    static Class array$Lcom$zalvelor$uos$oaas$vo$JobPrivilege;
    static Class class$java$lang$Long;

    /**
     * Returns the shared static array itself, so callers must not modify it.
     */
    @Override
    public String[] _ids() {
        return _type_ids;
    }

    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    // Loads a class by name for the cached class fields above
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            // A missing class at this point means the deployment lacks the class, so it surfaces
            // as an Error rather than a checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Sends the call as operation "findAbilityByJobXml". The same name must be used on the remote
     * and local paths.
     */
    public String findAbilityByJobXml(int jobId) throws OAASException, RemoteException {
        try {
            // Remote path: the arguments are marshalled and the reply is unmarshalled. Local path:
            // the servant is invoked in-process.
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("findAbilityByJobXml", true);
                        // A Java int maps to IDL long, so write_long carries all 32 bits of jobId.
                        _out.write_long(jobId);
                        _in = (InputStream) _invoke(_out);

                        // The String comes back as a value type rather than through read_string,
                        // so a null result can be returned.
                        String _result = (String) _in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        return _result;
                    } catch (ApplicationException _ex) {
                        // The reply stream of a user exception begins with the exception's
                        // repository ID.
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // Only this repository ID is unmarshalled as OAASException. Any other ID
                        // reaches the caller as UnexpectedException carrying that ID.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rx) {
                        // The ORB asks for the request to be sent again, so the method calls
                        // itself. The shown code sets no limit on how many times this repeats.
                        String _result = findAbilityByJobXml(jobId);
                        return _result;
                    } finally {
                        // Runs on every path, including exceptions. _in is still null if the
                        // failure happened before a reply arrived.
                        _releaseReply(_in);
                    }
                } catch (SystemException _sx) {
                    // CORBA system exceptions are turned into their RMI equivalents, such as
                    // RemoteException.
                    throw Util.mapSystemException(_sx);
                }
            } else {
                ServantObject _so = _servant_preinvoke("findAbilityByJobXml", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
                // A null ServantObject means the servant cannot be used in-process. The recursive
                // call starts over at the isLocal check.
                if (_so == null) {
                    String _result = findAbilityByJobXml(jobId);
                    return _result;
                }
                try {
                    String _result = ((JobPrivilegeManagerRemote) _so.servant).findAbilityByJobXml(jobId);
                    return _result;
                } catch (Throwable _ex) {
                    // The exception is copied through the ORB so the caller gets a copy, as a
                    // remote call would give, and not the servant's own object.
                    _ex = (Throwable) Util.copyObject(_ex, _orb());
                    if (_ex instanceof OAASException)
                        throw (OAASException) _ex;
                    else
                        throw Util.wrapException(_ex);
                } finally {
                    // Every successful _servant_preinvoke must be paired with this call, even when
                    // the servant throws.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same protocol as findAbilityByJobXml, sent under operation "findAbilitysByJobXml".
     */
    public String findAbilitysByJobXml(int jobId) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("findAbilitysByJobXml", true);
                        _out.write_long(jobId);
                        _in = (InputStream) _invoke(_out);

                        String _result = (String) _in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rx) {
                        String _result = findAbilitysByJobXml(jobId);
                        return _result;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                }
            } else {
                ServantObject _so = _servant_preinvoke("findAbilitysByJobXml", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
                if (_so == null) {
                    String _result = findAbilitysByJobXml(jobId);
                    return _result;
                }
                try {
                    String _result = ((JobPrivilegeManagerRemote) _so.servant).findAbilitysByJobXml(jobId);
                    return _result;
                } catch (Throwable _ex) {
                    _ex = (Throwable) Util.copyObject(_ex, _orb());
                    if (_ex instanceof OAASException)
                        throw (OAASException) _ex;
                    else
                        throw Util.wrapException(_ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Overloaded in the interface, so its IDL operation name gets the parameter types appended.
     */
    public String findAbilitysJobNotHoldXml(int jobId) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        // Must stay "__long" to tell it apart from the two-argument overload
                        // below. The local path uses the same name.
                        OutputStream _out = _request("findAbilitysJobNotHoldXml__long", true);
                        _out.write_long(jobId);
                        _in = (InputStream) _invoke(_out);

                        String _result = (String) _in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rx) {
                        String _result = findAbilitysJobNotHoldXml(jobId);
                        return _result;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                }
            } else {
                ServantObject _so = _servant_preinvoke("findAbilitysJobNotHoldXml__long", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
                if (_so == null) {
                    String _result = findAbilitysJobNotHoldXml(jobId);
                    return _result;
                }
                try {
                    String _result = ((JobPrivilegeManagerRemote) _so.servant).findAbilitysJobNotHoldXml(jobId);
                    return _result;
                } catch (Throwable _ex) {
                    _ex = (Throwable) Util.copyObject(_ex, _orb());
                    if (_ex instanceof OAASException)
                        throw (OAASException) _ex;
                    else
                        throw Util.wrapException(_ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The two-int overload, sent as "findAbilitysJobNotHoldXml__long__long".
     */
    public String findAbilitysJobNotHoldXml(int jobId, int zoneId) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("findAbilitysJobNotHoldXml__long__long", true);
                        _out.write_long(jobId);
                        // The order of arguments on the wire must match the servant's: jobId
                        // first, then zoneId.
                        _out.write_long(zoneId);
                        _in = (InputStream) _invoke(_out);

                        String _result = (String) _in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rx) {
                        String _result = findAbilitysJobNotHoldXml(jobId, zoneId);
                        return _result;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                }
            } else {
                ServantObject _so = _servant_preinvoke("findAbilitysJobNotHoldXml__long__long", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
                if (_so == null) {
                    String _result = findAbilitysJobNotHoldXml(jobId, zoneId);
                    return _result;
                }
                try {
                    String _result = ((JobPrivilegeManagerRemote) _so.servant).findAbilitysJobNotHoldXml(jobId, zoneId);
                    return _result;
                } catch (Throwable _ex) {
                    _ex = (Throwable) Util.copyObject(_ex, _orb());
                    if (_ex instanceof OAASException)
                        throw (OAASException) _ex;
                    else
                        throw Util.wrapException(_ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
