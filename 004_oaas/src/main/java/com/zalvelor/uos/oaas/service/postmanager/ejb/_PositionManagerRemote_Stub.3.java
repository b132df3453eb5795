package com.zalvelor.uos.oaas.service.postmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Position;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for PositionManagerRemote. Each method either calls a servant in the
 * same ORB directly or sends a GIOP request, and it surfaces only OAASException or RemoteException
 * to the caller.
 */
public class _PositionManagerRemote_Stub extends Stub implements PositionManagerRemote {
    // Lazily resolved Class objects for the types this stub marshals.
    static Class class$com$zalvelor$uos$oaas$vo$Position;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote;
    static Class array$Lcom$zalvelor$uos$oaas$vo$Position;
    static Class class$java$lang$String;

    @Override
    public String findAllPrivsByPostXml(int postId) throws OAASException, RemoteException {
        try {
            // When the target is co-located, marshalling is skipped and the servant is called
            // in-process.
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("findAllPrivsByPostXml", PositionManagerRemote.class);
                // A null means the servant cannot be used for this call. The method restarts from
                // the top, so isLocal is checked again.
                if (so == null) {
                    return findAllPrivsByPostXml(postId);
                }
                try {
                    // No copy is made of the result because String is immutable. Position results
                    // below are copied.
                    return (String)(((PositionManagerRemote) so.servant).findAllPrivsByPostXml(postId));
                }
                catch (Throwable ex) {
                    // The exception is copied so the caller never shares the servant's object.
                    // OAASException is rethrown as declared, and anything else is wrapped into a
                    // RemoteException.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException) {
                        throw (OAASException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                }
                finally {
                    // Must pair with _servant_preinvoke on every path, including a throw.
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The true flag means a reply is expected; the operation name must match
                        // the server's.
                        org.omg.CORBA.portable.OutputStream out = _request("findAllPrivsByPostXml",true);
                        // The int goes out as a 32-bit IDL long. Arguments must be written in the
                        // order the server reads them.
                        out.write_long(postId);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        return (String)in.read_value((class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                    }
                    catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                        // A user-exception reply starts with the exception's repository id, and
                        // the exception value follows it.
                        String _id = in.read_string();
                        // This id must match exactly what the server writes for OAASException. Any
                        // other id ends as UnexpectedException carrying the id.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException e) {
                        // The ORB asked for the request to be sent again.
                        return (String) findAllPrivsByPostXml(postId);
                    }
                    finally {
                        // in is still null if the request failed before a reply arrived.
                        _releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    // Converts CORBA system exceptions into the RMI exceptions callers expect.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            // Everything thrown above, declared or not, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public Position findByKey(int key) throws OAASException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("findByKey", PositionManagerRemote.class);
                if (so == null) {
                    return findByKey(key);
                }
                try {
                    // The Position is copied so the caller and the servant never share one object,
                    // keeping pass-by-value semantics in the local path.
                    return (Position) Util.copyObject(((PositionManagerRemote) so.servant).findByKey(key), _orb());
                }
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException) {
                        throw (OAASException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("findByKey", true);
                        out.write_long(key);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        return (Position)in.read_value((class$com$zalvelor$uos$oaas$vo$Position == null ? (class$com$zalvelor$uos$oaas$vo$Position = class$("com.zalvelor.uos.oaas.vo.Position")) : class$com$zalvelor$uos$oaas$vo$Position));
                    }
                    catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException e) {
                        // The ORB asked for a resend, so the whole call starts over, including the
                        // isLocal check.
                        return (Position) findByKey(key);
                    }
                    finally {
                        _releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public Position[] findByOrgTmp(int orgTmpId) throws OAASException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("findByOrgTmp", PositionManagerRemote.class);
                if (so == null) {
                    return findByOrgTmp(orgTmpId);
                }
                try {
                    // The copy covers the array and its elements, so changes by the caller do not
                    // reach the servant's data.
                    return (Position[]) Util.copyObject(((PositionManagerRemote) so.servant).findByOrgTmp(orgTmpId), _orb());
                }
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException) {
                        throw (OAASException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("findByOrgTmp", true);
                        out.write_long(orgTmpId);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // The array class is named in descriptor form, "[L" + class name + ";", as
                        // Class.forName expects.
                        return (Position[])in.read_value((array$Lcom$zalvelor$uos$oaas$vo$Position == null ? (array$Lcom$zalvelor$uos$oaas$vo$Position = class$("[Lcom.zalvelor.uos.oaas.vo.Position;")) : array$Lcom$zalvelor$uos$oaas$vo$Position));
                    }
                    catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException e) {
                        // The ORB asked for a resend, so the whole call starts over.
                        return (Position[]) findByOrgTmp(orgTmpId);
                    }
                    finally {
                        _releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String findByOrgTmpXml(int orgTmpId) throws OAASException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("findByOrgTmpXml", PositionManagerRemote.class);
                if (so == null) {
                    return findByOrgTmpXml(orgTmpId);
                }
                try {
                    // The String result is returned uncopied, as in findAllPrivsByPostXml.
                    return (String)(((PositionManagerRemote) so.servant).findByOrgTmpXml(orgTmpId));
                }
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException) {
                        throw (OAASException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("findByOrgTmpXml",true);
                        out.write_long(orgTmpId);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        return (String)in.read_value((class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                    }
                    catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException e) {
                        return (String) findByOrgTmpXml(orgTmpId);
                    }
                    finally {
                        _releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
