package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Staff;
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

// IIOP stub for StaffManagerRemote: remote calls go through the ORB,
// co-located calls go straight to the servant.
public class _StaffManagerRemote_Stub extends Stub implements StaffManagerRemote {
    /**
     * These Class objects are looked up by name on first use and cached here; later calls reuse
     * the cached value.
     */
    static Class class$java$lang$String;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote;
    static Class array$Ljava$lang$Long;
    static Class array$Lcom$zalvelor$uos$oaas$vo$Staff;

    /**
     * Every method here has the same shape: marshal over IIOP when the object is remote, otherwise
     * call the co-located servant with ORB copy semantics.
     */
    public String findStaffJobByStaffIdXml(int id) throws OAASException, RemoteException {
        String result = null;

        if (!Util.isLocal(this)) {
            InputStream input = null;

            try {
                try {
                    // Passing true means a reply is expected, so _invoke blocks and returns the
                    // reply stream.
                    org.omg.CORBA.portable.OutputStream output = _request("findStaffJobByStaffIdXml",
                        true);
                    // The int is written as an IDL long, which is 32 bits like a Java int.
                    output.write_long(id);
                    input = (InputStream) _invoke(output);
                    // Under RMI-IIOP a String travels as a value type, so a null result can come
                    // back.
                    result = (String) input.read_value((class$java$lang$String != null)
                        ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));

                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream) e.getInputStream();

                    // The reply stream of a user exception starts with its repository ID, which
                    // must be read before the exception value.
                    String id$ = input.read_string();

                    // Only this repository ID maps to the declared OAASException. Any other ID
                    // becomes an UnexpectedException carrying that ID.
                    if (id$.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (OAASException) input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null)
                            ? class$com$zalvelor$uos$oaas$exception$OAASException
                            : (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
                                "com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(id$);
                    }
                } catch (RemarshalException e) {
                    // The ORB has asked for the request to be sent again, for example after a
                    // location forward. The call is simply repeated, with no limit on the number
                    // of retries.
                    return findStaffJobByStaffIdXml(id);
                } finally {
                    // This runs for the normal reply and the exception reply alike. If _invoke
                    // itself threw, input is still null here. The result is read before the reply
                    // is released.
                    _releaseReply(input);
                }
            } catch (SystemException e) {
                // ORB system exceptions, including those raised by the retry or the release above,
                // reach the caller as a RemoteException.
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("findStaffJobByStaffIdXml",
                    (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null)
                    ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
                    : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$(
                        "com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));

            // A null servant means the object cannot be called locally right now. The call is
            // repeated so Util.isLocal is checked again, and it may then go through the ORB
            // instead.
            if (so == null) {
                return findStaffJobByStaffIdXml(id);
            }

            try {
                result = ((StaffManagerRemote) so.servant).findStaffJobByStaffIdXml(id);

                return result;
            } catch (Throwable ex) {
                // The exception is copied the same way so the caller gets its own instance. Only
                // OAASException keeps its declared type, and anything else comes back as a
                // RemoteException from wrapException.
                ex = (Throwable) Util.copyObject(ex, _orb());

                if (ex instanceof OAASException) {
                    throw (OAASException) ex;
                }

                throw Util.wrapException(ex);
            } finally {
                // This is always paired with the preinvoke above, including when the servant
                // throws.
                _servant_postinvoke(so);
            }
        }
    }

    public String findStaffsByAbilityXml(int id) throws OAASException, RemoteException {
        String result = null;

        if (!Util.isLocal(this)) {
            InputStream input = null;

            try {
                try {
                    org.omg.CORBA.portable.OutputStream output = _request("findStaffsByAbilityXml",
                        true);
                    output.write_long(id);
                    input = (InputStream) _invoke(output);
                    result = (String) input.read_value((class$java$lang$String != null)
                        ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));

                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream) e.getInputStream();

                    String id$ = input.read_string();

                    if (id$.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (OAASException) input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null)
                            ? class$com$zalvelor$uos$oaas$exception$OAASException
                            : (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
                                "com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(id$);
                    }
                } catch (RemarshalException e) {
                    return findStaffsByAbilityXml(id);
                } finally {
                    _releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("findStaffsByAbilityXml",
                    (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null)
                    ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
                    : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$(
                        "com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));

            if (so == null) {
                return findStaffsByAbilityXml(id);
            }

            try {
                result = ((StaffManagerRemote) so.servant).findStaffsByAbilityXml(id);

                return result;
            } catch (Throwable ex) {
                ex = (Throwable) Util.copyObject(ex, _orb());

                if (ex instanceof OAASException) {
                    throw (OAASException) ex;
                }

                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public String findStaffsByHostXml(int id) throws OAASException, RemoteException {
        String result = null;

        if (!Util.isLocal(this)) {
            InputStream input = null;

            try {
                try {
                    org.omg.CORBA.portable.OutputStream output = _request("findStaffsByHostXml",
                        true);
                    output.write_long(id);
                    input = (InputStream) _invoke(output);
                    result = (String) input.read_value((class$java$lang$String != null)
                        ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));

                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream) e.getInputStream();

                    String id$ = input.read_string();

                    if (id$.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (OAASException) input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null)
                            ? class$com$zalvelor$uos$oaas$exception$OAASException
                            : (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
                                "com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(id$);
                    }
                } catch (RemarshalException e) {
                    return findStaffsByHostXml(id);
                } finally {
                    _releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("findStaffsByHostXml",
                    (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null)
                    ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
                    : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$(
                        "com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));

            if (so == null) {
                return findStaffsByHostXml(id);
            }

            try {
                result = ((StaffManagerRemote) so.servant).findStaffsByHostXml(id);

                return result;
            } catch (Throwable ex) {
                ex = (Throwable) Util.copyObject(ex, _orb());

                if (ex instanceof OAASException) {
                    throw (OAASException) ex;
                }

                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public Staff[] findStaffsByIdArray(Long[] ids) throws OAASException, RemoteException {
        Staff[] result = null;

        if (!Util.isLocal(this)) {
            InputStream input = null;

            try {
                try {
                    // The stream is cast to the CORBA 2.3 type, which offers write_value with an
                    // explicit class for the Long[] argument.
                    OutputStream output = (OutputStream) _request("findStaffsByIdArray", true);
                    output.write_value(cast_array(ids),
                        (array$Ljava$lang$Long != null) ? array$Ljava$lang$Long
                                                        : (array$Ljava$lang$Long = class$(
                                "[Ljava.lang.Long;")));
                    input = (InputStream) _invoke(output);
                    result = (Staff[]) input.read_value((array$Lcom$zalvelor$uos$oaas$vo$Staff != null)
                        ? array$Lcom$zalvelor$uos$oaas$vo$Staff
                        : (array$Lcom$zalvelor$uos$oaas$vo$Staff = class$(
                            "[Lcom.zalvelor.uos.oaas.vo.Staff;")));

                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream) e.getInputStream();

                    String id = input.read_string();

                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (OAASException) input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null)
                            ? class$com$zalvelor$uos$oaas$exception$OAASException
                            : (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
                                "com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException e) {
                    return findStaffsByIdArray(ids);
                } finally {
                    _releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("findStaffsByIdArray",
                    (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null)
                    ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
                    : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$(
                        "com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));

            if (so == null) {
                return findStaffsByIdArray(ids);
            }

            try {
                // Arguments and results are deep-copied through the ORB so that caller and servant
                // never share the mutable Long[] or Staff[] arrays, matching call-by-value across
                // the wire. The int methods skip this because int arguments and String results
                // need no copy.
                ids = (Long[]) Util.copyObject(ids, _orb());
                result = (Staff[]) Util.copyObject(((StaffManagerRemote) so.servant).findStaffsByIdArray(
                            ids), _orb());

                return result;
            } catch (Throwable ex) {
                ex = (Throwable) Util.copyObject(ex, _orb());

                if (ex instanceof OAASException) {
                    throw (OAASException) ex;
                }

                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
}
