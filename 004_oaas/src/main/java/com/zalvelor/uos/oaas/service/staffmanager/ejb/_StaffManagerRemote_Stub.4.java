package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Generated RMI-IIOP stub for the staff manager remote interface. The stub either invokes the
 * remote object over the ORB or calls a local servant directly.
 */
public class _StaffManagerRemote_Stub extends javax.rmi.CORBA.Stub implements com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote {
    /**
     * These fields cache Class objects. Each starts null, is filled through class$ the first time
     * a call needs it, and is reused after that.
     */
    static Class class$com$zalvelor$uos$oaas$vo$Staff;
    static Class class$java$lang$String;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote;
    static Class array$Lcom$zalvelor$uos$oaas$vo$Staff;
    /**
     * @see com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote#findByOrgAndPost(int, int)
     */
    @Override
    public com.zalvelor.uos.oaas.vo.Staff[] findByOrgAndPost(int orgId, int postId) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        try {
            // When the servant lives in this ORB, the call goes straight to it without
            // marshalling.
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("findByOrgAndPost", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
                // Returning here skips _servant_postinvoke, which must only follow a non-null
                // preinvoke. Calling the method again repeats the isLocal test.
                if (_so == null)
                    return findByOrgAndPost(orgId, postId);
                try {
                    // The result is copied so a local caller gets the same by-value semantics as a
                    // remote one and cannot change the servant's objects.
                    return (com.zalvelor.uos.oaas.vo.Staff[] ) Util.copyObject(((StaffManagerRemote)_so.servant).findByOrgAndPost(orgId, postId), _orb());
                } catch (Throwable _ex) {
                    // The exception is copied for the same reason as results. OAASException passes
                    // through as declared, and anything else is converted by Util.wrapException.
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            // This is declared outside the try so the finally block can release the reply. It
            // stays null if no reply arrived.
            InputStream in = null;
            try {
                try {
                    // The operation name must match the server side exactly. The true argument
                    // asks for a reply.
                    org.omg.CORBA.portable.OutputStream out = _request("findByOrgAndPost",true);
                    // Both ints go out as 32-bit CORBA longs, orgId first and postId second. The
                    // server reads them in this order, so the sequence must not change.
                    out.write_long(orgId);
                    out.write_long(postId);
                    in = (InputStream) _invoke(out);
                    // The array is read with its array class so the unmarshalled value has the
                    // declared Staff[] type.
                    return (com.zalvelor.uos.oaas.vo.Staff[])in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Staff != null ? array$Lcom$zalvelor$uos$oaas$vo$Staff : (array$Lcom$zalvelor$uos$oaas$vo$Staff = class$("[Lcom.zalvelor.uos.oaas.vo.Staff;")));
                }
                catch(ApplicationException ex ) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    // Only this repository id is turned back into OAASException. The Java-to-IDL
                    // mapping shortens OAASException to OAASEx and escapes the package name
                    // exception as _exception, so moving or renaming that class changes the id the
                    // server sends.
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException ) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    // Any other declared-exception id reaches the caller as an UnexpectedException
                    // carrying the id.
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex ) {
                    // The ORB has asked for the request to be sent again. Re-entering the method
                    // also repeats the local check, so the retry may reach a local servant.
                    return findByOrgAndPost(orgId,postId );
                }
                finally {
                    // The reply stream is released on every exit, including after reading an
                    // exception out of it.
                    _releaseReply(in);
                }
            }
            catch( SystemException ex ) {
                // ORB system exceptions become the matching RemoteException subclass.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable t) {
            // Every throwable from above goes through rethrow$, including the OAASException and
            // RemoteException thrown deliberately.
            throw rethrow$(t);
        } 
    }

    /**
     * @see com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote#findByOrgAndPostXml(int, int)
     */
    @Override
    public java.lang.String findByOrgAndPostXml(int orgId, int postId) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        try {
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("findByOrgAndPostXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
                if (_so == null)
                    return findByOrgAndPostXml(orgId, postId);
                try {
                    // Unlike the Staff results, the String is not copied. A String is immutable,
                    // so sharing it behaves the same as a copy.
                    return (java.lang.String) ((StaffManagerRemote)_so.servant).findByOrgAndPostXml(orgId, postId);
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("findByOrgAndPostXml",true);
                    out.write_long(orgId);
                    out.write_long(postId);
                    in = (InputStream) _invoke(out);
                    return (java.lang.String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                }
                catch(ApplicationException ex ) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException ) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex ) {
                    return findByOrgAndPostXml(orgId,postId );
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch( SystemException ex ) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        } 
    }

    /**
     * @see com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote#findByPriv(java.lang.String)
     */
    @Override
    public com.zalvelor.uos.oaas.vo.Staff[] findByPriv(java.lang.String priv) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        try {
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("findByPriv", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
                if (_so == null)
                    return findByPriv(priv);
                try {
                    return (com.zalvelor.uos.oaas.vo.Staff[] ) Util.copyObject(((StaffManagerRemote)_so.servant).findByPriv(priv), _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            InputStream in = null;
            try {
                try {
                    // The cast is needed because write_value with a class argument exists only on
                    // the CORBA 2.3 stream. A Java String travels as a value type, so a null priv
                    // can still be sent.
                    OutputStream out =(org.omg.CORBA_2_3.portable.OutputStream ) _request("findByPriv",true);
                    out.write_value(priv,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream) _invoke(out);
                    return (com.zalvelor.uos.oaas.vo.Staff[])in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Staff != null ? array$Lcom$zalvelor$uos$oaas$vo$Staff : (array$Lcom$zalvelor$uos$oaas$vo$Staff = class$("[Lcom.zalvelor.uos.oaas.vo.Staff;")));
                }
                catch(ApplicationException ex ) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException ) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex ) {
                    return findByPriv(priv);
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch( SystemException ex ) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        } 
    }

    /**
     * @see com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote#findByUserName(java.lang.String)
     */
    @Override
    public com.zalvelor.uos.oaas.vo.Staff findByUserName(java.lang.String userName) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        try {
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("findByUserName", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
                if (_so == null)
                    return findByUserName(userName);
                try {
                    return (com.zalvelor.uos.oaas.vo.Staff ) Util.copyObject(((StaffManagerRemote)_so.servant).findByUserName(userName), _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            InputStream in = null;
            try {
                try {
                    OutputStream out =(org.omg.CORBA_2_3.portable.OutputStream ) _request("findByUserName",true);
                    // The userName is sent as a value type, the same way as priv in findByPriv, so
                    // null is representable.
                    out.write_value(userName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream) _invoke(out);
                    return (com.zalvelor.uos.oaas.vo.Staff)in.read_value(class$com$zalvelor$uos$oaas$vo$Staff != null ? class$com$zalvelor$uos$oaas$vo$Staff : (class$com$zalvelor$uos$oaas$vo$Staff = class$("com.zalvelor.uos.oaas.vo.Staff")));
                }
                catch(ApplicationException ex ) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException ) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex ) {
                    return findByUserName(userName);
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch( SystemException ex ) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        } 
    }

}
