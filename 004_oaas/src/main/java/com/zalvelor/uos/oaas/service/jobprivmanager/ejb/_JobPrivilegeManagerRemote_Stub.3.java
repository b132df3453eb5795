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
 * This is the client-side RMI-IIOP stub for JobPrivilegeManagerRemote. Each method either sends a
 * request through the ORB or calls a servant in the same ORB. Either way, the caller sees the same
 * OAASException and RemoteException behaviour.
 */
public class _JobPrivilegeManagerRemote_Stub extends Stub implements JobPrivilegeManagerRemote
{
    /**
     * These Class references start out null and are filled in on first use by the conditional
     * expressions in the methods. They are then reused by later calls.
     */
    static Class array$Ljava$lang$String;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote;
    static Class class$java$lang$String;
    
    public String findJobsByRoleXml(int theRoleId)
            throws OAASException, RemoteException
    {
        try
        {
            // When the target lives in this ORB, the servant is called directly and the request is
            // never marshalled.
            if(!Util.isLocal(this))
            {
                try
                {
                    InputStream _in = null;
                    try
                    {
                        // The true flag asks the ORB to wait for a reply. Without it, the read
                        // below would have nothing to read.
                        OutputStream _out = ((ObjectImpl)this)._request("findJobsByRoleXml", true);
                        // A CORBA long is 32 bits, so it carries every Java int unchanged.
                        _out.write_long(theRoleId);
                        _in = (InputStream)((ObjectImpl)this)._invoke(_out);
                        // The result is read as a value, so a null String from the server arrives
                        // as null.
                        return (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    }
                    catch(ApplicationException _exception1)
                    {
                        _in = (InputStream)_exception1.getInputStream();
                        String _exception_id = _in.read_string();
                        // The reply of a user exception starts with its repository id. Only this
                        // id is turned back into an OAASException, so it must match the id the
                        // server writes. Any other id reaches the caller as an
                        // UnexpectedException.
                        if(_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception1)
                    {
                        // the ORB asked for the request to be sent again
                        return findJobsByRoleXml(theRoleId);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }
                }
                catch(SystemException _exception1)
                {
                    // CORBA system exceptions, such as a lost connection, become RemoteException
                    // subclasses here. A caller never sees the raw CORBA type.
                    throw Util.mapSystemException(_exception1);
                }
            } else
            {
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("findJobsByRoleXml", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
                // A null servant means the call cannot be made in-process. Calling the method
                // again makes it decide once more between the local and remote paths.
                if(_so == null)
                    return findJobsByRoleXml(theRoleId);
                try
                {
                    // The int argument and the String result are immutable, so they are passed
                    // straight through without copying.
                    return ((JobPrivilegeManagerRemote)_so.servant).findJobsByRoleXml(theRoleId);
                }
                catch(Throwable _ex)
                {
                    // A local call must behave as if the exception had crossed the wire, so the
                    // caller gets a copy made through the ORB, never the servant's own object.
                    Throwable _exception = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
                    if(_exception instanceof OAASException)
                        throw (OAASException)_exception;
                    else
                        throw Util.wrapException(_exception);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // Every throwable from either path, the declared ones included, passes through
            // rethrow$ before it leaves the method.
            throw rethrow$(undeclared$);
        }
    }
    
    public String[] findMenuPrivsByJob(int theJobCode, int theSysCode)
            throws OAASException, RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    InputStream _in = null;
                    try
                    {
                        OutputStream _out = ((ObjectImpl)this)._request("findMenuPrivsByJob", true);
                        _out.write_long(theJobCode);
                        _out.write_long(theSysCode);
                        _in = (InputStream)((ObjectImpl)this)._invoke(_out);
                        // The String array is read as a single value, so the server's null or
                        // empty array arrives as it was sent.
                        return (String[])_in.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                    }
                    catch(ApplicationException _exception1)
                    {
                        _in = (InputStream)_exception1.getInputStream();
                        String _exception_id = _in.read_string();
                        if(_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception1)
                    {
                        // the ORB asked for the request to be sent again
                        return findMenuPrivsByJob(theJobCode, theSysCode);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }
                }
                catch(SystemException _exception1)
                {
                    throw Util.mapSystemException(_exception1);
                }
            } else
            {
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("findMenuPrivsByJob", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
                if(_so == null)
                    return findMenuPrivsByJob(theJobCode, theSysCode);
                try
                {
                    // the array is copied so the caller cannot share it with the servant
                    return (String[])Util.copyObject(((JobPrivilegeManagerRemote)_so.servant).findMenuPrivsByJob(theJobCode, theSysCode), ((ObjectImpl)this)._orb());
                }
                catch(Throwable _ex)
                {
                    Throwable _exception = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
                    if(_exception instanceof OAASException)
                        throw (OAASException)_exception;
                    else
                        throw Util.wrapException(_exception);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    public boolean findPrivByStaffId(int theJobCode, int theSysCode, String theStaffId)
            throws OAASException, RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    InputStream _in = null;
                    try
                    {
                        // The stream is cast to the CORBA 2.3 type because write_value is only
                        // declared there. A String travels as a value, which also lets a null
                        // staff id be sent.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("findPrivByStaffId", true);
                        _out.write_long(theJobCode);
                        _out.write_long(theSysCode);
                        _out.write_value(theStaffId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _in = (InputStream)((ObjectImpl)this)._invoke(_out);
                        // A boolean reply is a primitive and is read directly, not as a value.
                        return _in.read_boolean();
                    }
                    catch(ApplicationException _exception1)
                    {
                        _in = (InputStream)_exception1.getInputStream();
                        String _exception_id = _in.read_string();
                        if(_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception1)
                    {
                        // the ORB asked for the request to be sent again
                        return findPrivByStaffId(theJobCode, theSysCode, theStaffId);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }
                }
                catch(SystemException _exception1)
                {
                    throw Util.mapSystemException(_exception1);
                }
            } else
            {
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("findPrivByStaffId", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
                if(_so == null)
                    return findPrivByStaffId(theJobCode, theSysCode, theStaffId);
                try
                {
                    // The String argument is immutable, so it goes to the servant uncopied.
                    return ((JobPrivilegeManagerRemote)_so.servant).findPrivByStaffId(theJobCode, theSysCode, theStaffId);
                }
                catch(Throwable _ex)
                {
                    Throwable _exception = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
                    if(_exception instanceof OAASException)
                        throw (OAASException)_exception;
                    else
                        throw Util.wrapException(_exception);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    public String findPrivsByJobXml(int theJob, int theSubsys)
            throws OAASException, RemoteException
    {
        try
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    InputStream _in = null;
                    try
                    {
                        // The suffix is the name the Java-to-IDL mapping gives an overloaded
                        // method, so the server dispatches on this exact string rather than on the
                        // plain method name. The local path below must use the same string.
                        OutputStream _out = ((ObjectImpl)this)._request("findPrivsByJobXml__long__long", true);
                        _out.write_long(theJob);
                        _out.write_long(theSubsys);
                        _in = (InputStream)((ObjectImpl)this)._invoke(_out);
                        return (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    }
                    catch(ApplicationException _exception1)
                    {
                        _in = (InputStream)_exception1.getInputStream();
                        String _exception_id = _in.read_string();
                        if(_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception1)
                    {
                        // the ORB asked for the request to be sent again
                        return findPrivsByJobXml(theJob, theSubsys);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }
                }
                catch(SystemException _exception1)
                {
                    throw Util.mapSystemException(_exception1);
                }
            } else
            {
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("findPrivsByJobXml__long__long", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
                if(_so == null)
                    return findPrivsByJobXml(theJob, theSubsys);
                try
                {
                    return ((JobPrivilegeManagerRemote)_so.servant).findPrivsByJobXml(theJob, theSubsys);
                }
                catch(Throwable _ex)
                {
                    Throwable _exception = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
                    if(_exception instanceof OAASException)
                        throw (OAASException)_exception;
                    else
                        throw Util.wrapException(_exception);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
}
