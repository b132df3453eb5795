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

/**
 * Stub for the staff manager remote interface. The remote query methods marshal
 * their arguments, invoke the server, and translate the replies and failures.
 */
public class _StaffManagerRemote_Stub extends Stub implements StaffManagerRemote {
    /**
     * These cached Class objects are filled on first use and reused by every call below, which
     * selects the value type for marshalling.
     */
    static Class class$java$lang$String;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote;
    static Class array$Ljava$lang$String;
    static Class array$Lcom$zalvelor$uos$oaas$vo$Staff;

    /**
     * Sends four strings and three ints to the remote bean, or calls a co-located servant
     * directly, and returns the result array.
     */
    public String[] queryDirectFellowsXml(java.lang.String staffId, java.lang.String ascInterval, java.lang.String orgId, java.lang.String pageId, int maxRows, int startPage, int startRow) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // The second argument asks for a reply. The writes below must keep the
                        // server's parameter order and types, or it will misread the request.
                        OutputStream out = (OutputStream) this._request("queryDirectFellowsXml", true);
                        out.write_value(staffId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(ascInterval, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(orgId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(pageId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // write_long writes a 32-bit CORBA long, so each Java int is sent
                        // unchanged, negative values included.
                        out.write_long(maxRows);
                        out.write_long(startPage);
                        out.write_long(startRow);
                        in = (InputStream) this._invoke(out);
                        // The reply is read back as a String array. A mismatch with what the
                        // server writes fails here.
                        return (String[]) in.read_value((array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // A user exception reply starts with its repository id string, followed by
                        // the exception value.
                        String _id = in.read_string();
                        // Only this repository id becomes the declared OAASException. Any other id
                        // is raised as UnexpectedException carrying that id.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rm) {
                        // The ORB asked for the request to be sent again, so the whole call is
                        // rebuilt from the start with the same arguments.
                        return queryDirectFellowsXml(staffId, ascInterval, orgId, pageId, maxRows, startPage, startRow);
                    } finally {
                        // in is still null if the failure came before a reply arrived, and it is
                        // passed to _releaseReply anyway.
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // Util.mapSystemException turns CORBA system failures into the matching
                    // RemoteException kind for the caller.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Co-located path. The servant is called in-process instead of over the wire.
                ServantObject so = _servant_preinvoke("queryDirectFellowsXml", (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote"))));
                if (so == null) {
                    // No local servant was handed out, so the call restarts and isLocal is checked
                    // again.
                    return queryDirectFellowsXml(staffId, ascInterval, orgId, pageId, maxRows, startPage, startRow);
                }
                try {
                    // The result is copied through the ORB so the caller and the servant never
                    // share the same array or its elements. This keeps the by-value behaviour of a
                    // remote call.
                    return (String[]) Util.copyObject(((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote) so.servant).queryDirectFellowsXml(staffId, ascInterval, orgId, pageId, maxRows, startPage, startRow), this._orb());
                } catch (Throwable ex) {
                    // Exceptions are copied for the same reason before the caller sees them.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    // Anything other than OAASException goes through Util.wrapException, so
                    // callers get the same exception kinds as on the remote path.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Every successful _servant_preinvoke is paired with this release, on return
                    // and on throw alike.
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol as queryDirectFellowsXml, but the reply is read as a Staff array.
     */
    public com.zalvelor.uos.oaas.vo.Staff[] queryDirectStaffs(java.lang.String staffId, java.lang.String ascInterval, java.lang.String orgId, java.lang.String pageId, int maxRows, int startPage, int startRow) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) this._request("queryDirectStaffs", true);
                        out.write_value(staffId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(ascInterval, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(orgId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(pageId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_long(maxRows);
                        out.write_long(startPage);
                        out.write_long(startRow);
                        in = (InputStream) this._invoke(out);
                        // Staff values are unmarshalled by value, so Staff must stay marshallable
                        // on both sides.
                        return (Staff[]) in.read_value((array$Lcom$zalvelor$uos$oaas$vo$Staff != null ? array$Lcom$zalvelor$uos$oaas$vo$Staff : (array$Lcom$zalvelor$uos$oaas$vo$Staff = class$("[Lcom.zalvelor.uos.oaas.vo.Staff;"))));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rm) {
                        return queryDirectStaffs(staffId, ascInterval, orgId, pageId, maxRows, startPage, startRow);
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("queryDirectStaffs", (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote"))));
                if (so == null) {
                    return queryDirectStaffs(staffId, ascInterval, orgId, pageId, maxRows, startPage, startRow);
                }
                try {
                    return (Staff[]) Util.copyObject(((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote) so.servant).queryDirectStaffs(staffId, ascInterval, orgId, pageId, maxRows, startPage, startRow), this._orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Differs from the two methods above: a fifth string, staffFilter, is sent and there is no
     * startRow. The wire order is four ids, staffFilter, maxRows, startPage.
     */
    public String[] queryAllStaffsXml(java.lang.String staffId, java.lang.String ascInterval, java.lang.String orgId, java.lang.String pageId, java.lang.String staffFilter, int maxRows, int startPage) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) this._request("queryAllStaffsXml", true);
                        out.write_value(staffId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(ascInterval, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(orgId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(pageId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // staffFilter goes after pageId and before the ints. Moving it would shift
                        // every later field on the server side.
                        out.write_value(staffFilter, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_long(maxRows);
                        out.write_long(startPage);
                        in = (InputStream) this._invoke(out);
                        return (String[]) in.read_value((array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rm) {
                        // Resend with the same arguments, as in the other methods.
                        return queryAllStaffsXml(staffId, ascInterval, orgId, pageId, staffFilter, maxRows, startPage);
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("queryAllStaffsXml", (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote"))));
                if (so == null) {
                    return queryAllStaffsXml(staffId, ascInterval, orgId, pageId, staffFilter, maxRows, startPage);
                }
                try {
                    // As above, both the result and any exception are copied before they reach the
                    // caller.
                    return (String[]) Util.copyObject(((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote) so.servant).queryAllStaffsXml(staffId, ascInterval, orgId, pageId, staffFilter, maxRows, startPage), this._orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
