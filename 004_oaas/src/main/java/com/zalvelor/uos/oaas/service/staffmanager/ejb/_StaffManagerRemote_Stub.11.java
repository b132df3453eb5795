package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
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
 * Client stub for StaffManagerRemote. Each call either goes out over IIOP or, when the target
 * servant lives in this ORB, calls it directly. Both paths surface the same exceptions:
 * OAASException as itself, everything else as a RemoteException form.
 */
public class _StaffManagerRemote_Stub extends Stub implements StaffManagerRemote
{

    // Lazily resolved class objects used for value marshalling and servant lookup
    static Class class$java$lang$String;

    /**
     * Cached class for reading OAASException values out of a user exception reply.
     */
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;

    /**
     * Cached interface class passed to _servant_preinvoke to check the colocated servant's type.
     */
    static Class class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote;

    //---------------------------------- hasPriv ------------------------------

    public boolean hasPriv(final int privID, final String loginName)
            throws OAASException, RemoteException
    {
        try
        {
            // The path is chosen on every call, so the same stub can switch between the remote and
            // colocated paths over its lifetime.
            if (!Util.isLocal(this))
            {
                try
                {
                    InputStream _in = null;
                    try
                    {
                        // The arguments must be written in the order the server side reads them:
                        // the int first, then the String. Reordering these writes corrupts the
                        // request.
                        final OutputStream _out = (OutputStream) ((ObjectImpl) this)._request("hasPriv", true);
                        _out.write_long(privID);
                        // The String is marshalled as a value type, as RMI-IIOP maps
                        // java.lang.String, so a null loginName can be sent.
                        _out.write_value(loginName, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                        _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                        // The reply body holds a single boolean and nothing else.
                        return _in.read_boolean();
                    }
                    catch (final ApplicationException ae)
                    {
                        _in = (InputStream) ae.getInputStream();
                        // A user exception reply starts with its repository id. Only the OAASEx id
                        // is read back as an OAASException. Any other id ends as an
                        // UnexpectedException whose message is that id.
                        final String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) _in
                                    .read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                        throw new UnexpectedException(_id);
                    }
                    catch (final RemarshalException re)
                    {
                        // RemarshalException is the ORB asking for the request to be sent again,
                        // for example after a location forward. Calling the whole method again
                        // rebuilds the request from the start, so no partly written stream is
                        // reused.
                        return hasPriv(privID, loginName);
                    }
                    finally
                    {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                }
                catch (final SystemException ex)
                {
                    // CORBA system exceptions are mapped to RemoteException subtypes so callers
                    // only see the exceptions this method declares.
                    throw Util.mapSystemException(ex);
                }
            }
            else
            {
                // Colocated path. _servant_preinvoke hands back the servant only if it can be used
                // right now. A null result means it can't, so the method calls itself again, which
                // re-runs the isLocal check and may take the remote path instead.
                final ServantObject so = ((ObjectImpl) this)._servant_preinvoke("hasPriv", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
                if (so == null)
                    return hasPriv(privID, loginName);
                try
                {
                    // The servant is called with no marshalling. The arguments are an int and an
                    // immutable String, so they can be passed without copying.
                    return ((StaffManagerRemote) so.servant).hasPriv(privID, loginName);
                }
                catch (final Throwable ex)
                {
                    // The exception is copied through the ORB so a colocated caller gets its own
                    // copy, just as a remote caller would. This keeps pass-by-value semantics the
                    // same on both paths.
                    final Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    if (exCopy instanceof OAASException)
                        throw (OAASException) exCopy;
                    // Any other throwable is turned into its client-side form by wrapException, so
                    // callers don't need to know which path was taken.
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    ((ObjectImpl) this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    //---------------------------------- isChangedPwd -------------------------

    public boolean isChangedPwd(final String oldPwd, final String newPwd)
            throws OAASException, RemoteException
    {
        try
        {
            if (!Util.isLocal(this))
            {
                try
                {
                    InputStream _in = null;
                    try
                    {
                        // Two strings are sent, oldPwd first and newPwd second. They have the same
                        // type, so swapping them would still marshal without error but would
                        // reverse their meaning on the server.
                        final OutputStream _out = (OutputStream) ((ObjectImpl) this)._request("isChangedPwd", true);
                        _out.write_value(oldPwd, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                        _out.write_value(newPwd, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                        _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                        return _in.read_boolean();
                    }
                    catch (final ApplicationException ae)
                    {
                        _in = (InputStream) ae.getInputStream();
                        final String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) _in
                                    .read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                        throw new UnexpectedException(_id);
                    }
                    catch (final RemarshalException re)
                    {
                        return isChangedPwd(oldPwd, newPwd);
                    }
                    finally
                    {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                }
                catch (final SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            }
            else
            {
                final ServantObject so = ((ObjectImpl) this)._servant_preinvoke("isChangedPwd", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
                if (so == null)
                    return isChangedPwd(oldPwd, newPwd);
                try
                {
                    return ((StaffManagerRemote) so.servant).isChangedPwd(oldPwd, newPwd);
                }
                catch (final Throwable ex)
                {
                    final Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    if (exCopy instanceof OAASException)
                        throw (OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    ((ObjectImpl) this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    //---------------------------------- isExistCertNo ------------------------

    public boolean isExistCertNo(final String certNo)
            throws OAASException, RemoteException
    {
        try
        {
            if (!Util.isLocal(this))
            {
                try
                {
                    InputStream _in = null;
                    try
                    {
                        final OutputStream _out = (OutputStream) ((ObjectImpl) this)._request("isExistCertNo", true);
                        // The single String argument is sent as a value type, so a null certNo can
                        // be sent.
                        _out.write_value(certNo, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                        _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                        return _in.read_boolean();
                    }
                    catch (final ApplicationException ae)
                    {
                        _in = (InputStream) ae.getInputStream();
                        final String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) _in
                                    .read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                        throw new UnexpectedException(_id);
                    }
                    catch (final RemarshalException re)
                    {
                        return isExistCertNo(certNo);
                    }
                    finally
                    {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                }
                catch (final SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            }
            else
            {
                final ServantObject so = ((ObjectImpl) this)._servant_preinvoke("isExistCertNo", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
                if (so == null)
                    return isExistCertNo(certNo);
                try
                {
                    return ((StaffManagerRemote) so.servant).isExistCertNo(certNo);
                }
                catch (final Throwable ex)
                {
                    final Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    if (exCopy instanceof OAASException)
                        throw (OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    ((ObjectImpl) this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    //---------------------------------- isExistUserName ----------------------

    public boolean isExistUserName(final String userName, final int accountType)
            throws OAASException, RemoteException
    {
        try
        {
            if (!Util.isLocal(this))
            {
                try
                {
                    InputStream _in = null;
                    try
                    {
                        // Here the String goes before the int, the reverse of hasPriv. The write
                        // order follows each method's own parameter order.
                        final OutputStream _out = (OutputStream) ((ObjectImpl) this)._request("isExistUserName", true);
                        _out.write_value(userName, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                        _out.write_long(accountType);
                        _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                        return _in.read_boolean();
                    }
                    catch (final ApplicationException ae)
                    {
                        _in = (InputStream) ae.getInputStream();
                        final String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) _in
                                    .read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                        throw new UnexpectedException(_id);
                    }
                    catch (final RemarshalException re)
                    {
                        return isExistUserName(userName, accountType);
                    }
                    finally
                    {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                }
                catch (final SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            }
            else
            {
                final ServantObject so = ((ObjectImpl) this)._servant_preinvoke("isExistUserName", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
                if (so == null)
                    return isExistUserName(userName, accountType);
                try
                {
                    return ((StaffManagerRemote) so.servant).isExistUserName(userName, accountType);
                }
                catch (final Throwable ex)
                {
                    final Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    if (exCopy instanceof OAASException)
                        throw (OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    ((ObjectImpl) this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

}
