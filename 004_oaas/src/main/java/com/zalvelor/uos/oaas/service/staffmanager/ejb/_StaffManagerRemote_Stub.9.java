package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Staff;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP client stub for StaffManagerRemote: calls go through the ORB, or straight
// to the servant when it is co-located.
public class _StaffManagerRemote_Stub extends Stub implements StaffManagerRemote {
    /**
     * Class objects for marshalling are looked up on first use and kept in these fields, so later
     * calls skip the name lookup.
     */
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$java$lang$String;
    static Class class$java$lang$Long;
    static Class array$Ljava$lang$String;
    static Class array$Ljava$lang$Long;
    static Class array$Lcom$zalvelor$uos$oaas$vo$Staff;
    static Class class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote;

    /**
     * Runs the call over IIOP when the target is remote, or directly on the servant when it is
     * co-located. Both paths give the caller copies, never the servant's own objects.
     */
    public Staff[] findStaffsByJob(int jobId) throws OAASException, RemoteException {
        try {
            // isLocal is asked on every call, so the same stub can switch between the remote and
            // co-located paths.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.OutputStream out;
                    InputStream instream = null;
                    Staff[] result = null;
                    try {
                        out = _request("findStaffsByJob", true);
                        // An int goes out as a 32-bit IDL long. Argument order must match what the
                        // server skeleton reads.
                        out.write_long(jobId);
                        instream = (InputStream)_invoke(out);
                        result = (Staff[])instream.read_value(array$Lcom$zalvelor$uos$oaas$vo$Staff != null ? array$Lcom$zalvelor$uos$oaas$vo$Staff : (array$Lcom$zalvelor$uos$oaas$vo$Staff = _StaffManagerRemote_Stub.class$("[Lcom.zalvelor.uos.oaas.vo.Staff;")));
                        return result;
                    }
                    catch (ApplicationException ex) {
                        instream = (InputStream)ex.getInputStream();
                        // The reply body starts with the repository id of the thrown type. Only
                        // the OAASException id is turned back into that type; any other id reaches
                        // the caller as UnexpectedException carrying the id.
                        String _id = instream.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException)instream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException rm) {
                        // The ORB asks for the request to be sent again, so the whole call
                        // restarts, including the isLocal check. Nothing here limits how many
                        // times this can happen.
                        Staff[] arstaff = this.findStaffsByJob(jobId);
                        return arstaff;
                    }
                    finally {
                        // The reply stream is released on every exit, including after an
                        // application exception body was read.
                        this._releaseReply(instream);
                    }
                }
                catch (SystemException ex) {
                    // CORBA system exceptions are mapped into the RemoteException family before
                    // the caller sees them.
                    throw Util.mapSystemException(ex);
                }
            }
            ServantObject so = this._servant_preinvoke("findStaffsByJob", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
            // A null means the servant cannot be used in-process for this call, so the call starts
            // again from the top.
            if (so == null) {
                Staff[] arstaff = this.findStaffsByJob(jobId);
                return arstaff;
            }
            try {
                Staff[] arstaff = ((StaffManagerRemote)so.servant).findStaffsByJob(jobId);
                // The result is copied so the caller gets the same by-value result a remote call
                // would give and cannot change the servant's array.
                Staff[] arstaff2 = (Staff[])Util.copyObject(arstaff, this._orb());
                return arstaff2;
            }
            catch (Throwable ex) {
                // Exceptions are copied for the same reason. OAASException keeps its declared
                // type; anything else goes through wrapException.
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof OAASException) {
                    throw (OAASException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                // Every successful preinvoke must be matched by a postinvoke, whatever the
                // outcome.
                this._servant_postinvoke(so);
            }
        }
        catch (Throwable undeclared$) {
            // Every Throwable from either path, declared ones included, is handed to rethrow$, and
            // its result is thrown.
            throw rethrow$(undeclared$);
        }
    }

    public String[] findStaffsByOrg(Long[] orgIds) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    OutputStream out;
                    InputStream instream = null;
                    String[] result = null;
                    try {
                        out = (OutputStream)_request("findStaffsByOrg", true);
                        // The ids go out as a boxed Long[] value type, not as primitives.
                        out.write_value(cast_array(orgIds), array$Ljava$lang$Long != null ? array$Ljava$lang$Long : (array$Ljava$lang$Long = _StaffManagerRemote_Stub.class$("[Ljava.lang.Long;")));
                        instream = (InputStream)_invoke(out);
                        result = (String[])instream.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = _StaffManagerRemote_Stub.class$("[Ljava.lang.String;")));
                        return result;
                    }
                    catch (ApplicationException ex) {
                        instream = (InputStream)ex.getInputStream();
                        String _id = instream.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException)instream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException rm) {
                        String[] arstring = this.findStaffsByOrg(orgIds);
                        return arstring;
                    }
                    finally {
                        this._releaseReply(instream);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            ServantObject so = this._servant_preinvoke("findStaffsByOrg", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
            if (so == null) {
                String[] arstring = this.findStaffsByOrg(orgIds);
                return arstring;
            }
            try {
                // The caller's array is copied before the servant sees it, so changes on either
                // side stay separate, as over the wire. The int-only methods need no argument
                // copy.
                Long[] arrl = (Long[])Util.copyObject(orgIds, this._orb());
                String[] arstring = ((StaffManagerRemote)so.servant).findStaffsByOrg(arrl);
                String[] arstring2 = (String[])Util.copyObject(arstring, this._orb());
                return arstring2;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof OAASException) {
                    throw (OAASException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String[] findStaffsNoThisJobByOrgXml(int orgId, int start, int limit, int jobId) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.OutputStream out;
                    InputStream instream = null;
                    String[] result = null;
                    try {
                        out = _request("findStaffsNoThisJobByOrgXml", true);
                        // The four ints are written in parameter order; reordering them here or in
                        // the skeleton would swap orgId, start, limit and jobId.
                        out.write_long(orgId);
                        out.write_long(start);
                        out.write_long(limit);
                        out.write_long(jobId);
                        instream = (InputStream)_invoke(out);
                        result = (String[])instream.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = _StaffManagerRemote_Stub.class$("[Ljava.lang.String;")));
                        return result;
                    }
                    catch (ApplicationException ex) {
                        instream = (InputStream)ex.getInputStream();
                        String _id = instream.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException)instream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException rm) {
                        String[] arstring = this.findStaffsNoThisJobByOrgXml(orgId, start, limit, jobId);
                        return arstring;
                    }
                    finally {
                        this._releaseReply(instream);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            ServantObject so = this._servant_preinvoke("findStaffsNoThisJobByOrgXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
            if (so == null) {
                String[] arstring = this.findStaffsNoThisJobByOrgXml(orgId, start, limit, jobId);
                return arstring;
            }
            try {
                String[] arstring = ((StaffManagerRemote)so.servant).findStaffsNoThisJobByOrgXml(orgId, start, limit, jobId);
                // A String[] is copied because the array itself can be changed, even though its
                // elements cannot.
                String[] arstring2 = (String[])Util.copyObject(arstring, this._orb());
                return arstring2;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof OAASException) {
                    throw (OAASException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String findSubOrgJobStaffByJobXml(int orgId, int start, int limit, Long operatorId) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    OutputStream out;
                    InputStream instream = null;
                    String string = null;
                    try {
                        out = (OutputStream)_request("findSubOrgJobStaffByJobXml", true);
                        out.write_long(orgId);
                        out.write_long(start);
                        out.write_long(limit);
                        // operatorId is sent as a value type, not a primitive long, so a null Long
                        // can still be sent.
                        out.write_value(operatorId, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = _StaffManagerRemote_Stub.class$("java.lang.Long")));
                        instream = (InputStream)_invoke(out);
                        string = (String)instream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _StaffManagerRemote_Stub.class$("java.lang.String")));
                        return string;
                    }
                    catch (ApplicationException ex) {
                        instream = (InputStream)ex.getInputStream();
                        String _id = instream.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException)instream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException rm) {
                        String string2 = this.findSubOrgJobStaffByJobXml(orgId, start, limit, operatorId);
                        return string2;
                    }
                    finally {
                        this._releaseReply(instream);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            ServantObject so = this._servant_preinvoke("findSubOrgJobStaffByJobXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
            if (so == null) {
                String string = this.findSubOrgJobStaffByJobXml(orgId, start, limit, operatorId);
                return string;
            }
            try {
                // operatorId is passed through copyObject as well, in line with every other object
                // argument.
                Long l = (Long)Util.copyObject(operatorId, this._orb());
                String string = ((StaffManagerRemote)so.servant).findSubOrgJobStaffByJobXml(orgId, start, limit, l);
                // The single String result is returned without a copy, unlike the array results of
                // the other methods.
                return string;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof OAASException) {
                    throw (OAASException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
