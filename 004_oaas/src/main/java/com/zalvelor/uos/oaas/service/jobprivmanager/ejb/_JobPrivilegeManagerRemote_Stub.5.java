package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for JobPrivilegeManagerRemote. Each method either calls a co-located servant
 * directly or sends an IIOP request, and both paths report errors as OAASException or
 * RemoteException.
 */
public class _JobPrivilegeManagerRemote_Stub extends Stub implements JobPrivilegeManagerRemote {

    /**
     * Looks up privileges for a staff id and a sys value and returns the result as a String,
     * possibly null.
     */
    public String findPrivsByStaffXml(int user_staff_id, int sys) throws OAASException, RemoteException {
        if (Util.isLocal(this)) {
            // Overloads share one Java name, so the operation name adds each parameter's IDL type
            // (Java int is IDL long). The remote request on this path must use this same name.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("findPrivsByStaffXml__long__long", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
            // No local servant was handed out. Re-entering the method lets Util.isLocal decide
            // again between the local and the remote path.
            if (_so == null)
                return findPrivsByStaffXml(user_staff_id, sys);
            try {
                // The local servant is called directly, with no marshalling. The finally block
                // must always pair this with _servant_postinvoke.
                String s = ((JobPrivilegeManagerRemote)_so.servant).findPrivsByStaffXml(user_staff_id, sys);
                return s;
            }
            catch (Throwable throwable) {
                // the servant's exception is copied through the ORB before it is passed on
                Throwable copied = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                if (copied instanceof OAASException)
                    throw (OAASException) copied;
                // Anything other than OAASException goes through Util.wrapException. A co-located
                // caller then gets the same exception types as a remote one.
                throw Util.wrapException(copied);
            }
            finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        } else {
            InputStream inputstream = null;
            try {
                try {
                    OutputStream _os = ((ObjectImpl) this)._request("findPrivsByStaffXml__long__long", true);
                    // Arguments are marshalled in declaration order. The receiving side reads them
                    // in that order, so the writes must not be reordered.
                    _os.write_long(user_staff_id);
                    _os.write_long(sys);
                    // If the request fails before a reply arrives, inputstream stays null. The
                    // finally block releases the reply either way.
                    inputstream = (InputStream)((ObjectImpl) this)._invoke(_os);
                    // The String is read as a value rather than with read_string, so a null result
                    // comes back as null.
                    String s = (String)inputstream.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    return s;
                } catch (ApplicationException _ax) {
                    // A declared exception arrives as a reply body: first its repository id as a
                    // string, then the exception as a value.
                    inputstream = (InputStream)_ax.getInputStream();
                    String _id = inputstream.read_string();
                    // Only the repository id of OAASException is turned back into a typed
                    // exception. Any other id becomes UnexpectedException carrying that id.
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (OAASException)inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rx) {
                    // The ORB asked for the request to be sent again. The whole method is
                    // re-entered, so the local check and the request are both redone from the
                    // start.
                    return findPrivsByStaffXml(user_staff_id, sys);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(inputstream);
                }
            } catch (SystemException _sx) {
                // CORBA system exceptions are mapped to RemoteException or a subclass, so callers
                // see only the exceptions declared in the interface.
                throw Util.mapSystemException(_sx);
            }
        }
    }

    /**
     * One-argument overload. Its operation name carries a single long and differs from the
     * two-argument form, so the two must not be swapped.
     */
    public String findPrivsJobNotHoldXml(int user_staff_id) throws OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("findPrivsJobNotHoldXml__long", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
            if (_so == null)
                return findPrivsJobNotHoldXml(user_staff_id);
            try {
                String s = ((JobPrivilegeManagerRemote)_so.servant).findPrivsJobNotHoldXml(user_staff_id);
                return s;
            } catch (Throwable throwable) {
                Throwable copied = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                if (copied instanceof OAASException)
                    throw (OAASException) copied;
                throw Util.wrapException(copied);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        } else {
            InputStream inputstream = null;
            try {
                try {
                    OutputStream _os = ((ObjectImpl) this)._request("findPrivsJobNotHoldXml__long", true);
                    _os.write_long(user_staff_id);
                    inputstream = (InputStream)((ObjectImpl) this)._invoke(_os);
                    String s = (String)inputstream.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    return s;
                } catch (ApplicationException _ax) {
                    inputstream = (InputStream)_ax.getInputStream();
                    String _id = inputstream.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (OAASException)inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rx) {
                    return findPrivsJobNotHoldXml(user_staff_id);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(inputstream);
                }
            } catch (SystemException _sx) {
                throw Util.mapSystemException(_sx);
            }
        }
    }

    /**
     * Two-argument overload. It has its own operation name, separate from the one- and
     * five-argument forms.
     */
    public String findPrivsJobNotHoldXml(int user_staff_id, int sys) throws OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("findPrivsJobNotHoldXml__long__long", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
            if (_so == null)
                return findPrivsJobNotHoldXml(user_staff_id, sys);
            try {
                String s = ((JobPrivilegeManagerRemote)_so.servant).findPrivsJobNotHoldXml(user_staff_id, sys);
                return s;
            } catch (Throwable throwable) {
                Throwable copied = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                if (copied instanceof OAASException)
                    throw (OAASException) copied;
                throw Util.wrapException(copied);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        } else {
            InputStream inputstream = null;
            try {
                try {
                    OutputStream _os = ((ObjectImpl) this)._request("findPrivsJobNotHoldXml__long__long", true);
                    _os.write_long(user_staff_id);
                    _os.write_long(sys);
                    inputstream = (InputStream)((ObjectImpl) this)._invoke(_os);
                    String s = (String)inputstream.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    return s;
                } catch (ApplicationException _ax) {
                    inputstream = (InputStream)_ax.getInputStream();
                    String _id = inputstream.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (OAASException)inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rx) {
                    return findPrivsJobNotHoldXml(user_staff_id, sys);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(inputstream);
                }
            } catch (SystemException _sx) {
                throw Util.mapSystemException(_sx);
            }
        }
    }

    /**
     * Five-argument overload. Four ints are sent as IDL long, followed by the boolean, in this
     * order.
     */
    public String findPrivsJobNotHoldXml(int user_staff_id, int sys, int screenType, int flag, boolean isFuzzyQuery)
            throws OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("findPrivsJobNotHoldXml__long__long__long__long__boolean", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
            if (_so == null)
                return findPrivsJobNotHoldXml(user_staff_id, sys, screenType, flag, isFuzzyQuery);
            try {
                String s = ((JobPrivilegeManagerRemote)_so.servant).findPrivsJobNotHoldXml(user_staff_id, sys, screenType, flag, isFuzzyQuery);
                return s;
            }
            catch (Throwable throwable) {
                Throwable copied = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                if (copied instanceof OAASException)
                    throw (OAASException) copied;
                throw Util.wrapException(copied);
            }
            finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        } else {
            InputStream inputstream = null;
            try {
                try {
                    OutputStream _os = ((ObjectImpl) this)._request("findPrivsJobNotHoldXml__long__long__long__long__boolean", true);
                    _os.write_long(user_staff_id);
                    _os.write_long(sys);
                    _os.write_long(screenType);
                    _os.write_long(flag);
                    // The boolean is written last, matching its position in the operation name.
                    _os.write_boolean(isFuzzyQuery);
                    inputstream = (InputStream)((ObjectImpl) this)._invoke(_os);
                    String s = (String)inputstream.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    return s;
                }
                catch (ApplicationException _ax) {
                    inputstream = (InputStream)_ax.getInputStream();
                    String _id = inputstream.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (OAASException)inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                    else
                        throw new UnexpectedException(_id);
                }
                catch (RemarshalException _rx) {
                    return findPrivsJobNotHoldXml(user_staff_id, sys, screenType, flag, isFuzzyQuery);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(inputstream);
                }
            } catch (SystemException _sx) {
                throw Util.mapSystemException(_sx);
            }
        }
    }

    /**
     * Class objects are looked up by name on first use and then kept here. Concurrent first calls
     * only repeat the same lookup.
     */
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote;
    static Class class$java$lang$String;

}
