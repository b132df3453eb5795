/*
 * Server-side CORBA tie for the position manager's EJB home: the ORB hands each incoming request
 * to _invoke, which matches the operation name and calls a private handler. Each handler reads its
 * arguments from the request stream, calls the home object set through setTarget, and writes
 * either a normal reply or an exception reply through the ResponseHandler. The tie keeps its ORB
 * in a field that _set_delegate refreshes and deactivate uses to disconnect. Exception and value
 * classes are looked up by name once and cached in static fields.
 */
package com.zalvelor.uos.oaas.service.postmanager.ejb;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessPositionManagerHome_bae8ca8e_Tie extends ObjectImpl
    implements Tie
{

    public _EJSRemoteStatelessPositionManagerHome_bae8ca8e_Tie()
    {
    }

    /**
     * The request carries no arguments, so the input stream is not read; the target's metadata is
     * serialized as a value typed as javax.ejb.EJBMetaData.
     */
    private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        EJBMetaData ejbmetadata = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value((Serializable)ejbmetadata, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = class$("javax.ejb.EJBMetaData")));
        return ((org.omg.CORBA.portable.OutputStream) (outputstream));
    }

    /**
     * The home handle is written as an abstract interface object through Util.writeAbstractObject
     * rather than as a plain value.
     */
    private org.omg.CORBA.portable.OutputStream _get_homeHandle(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        HomeHandle homehandle = target.getHomeHandle();
        org.omg.CORBA.portable.OutputStream outputstream = responsehandler.createReply();
        Util.writeAbstractObject(outputstream, homehandle);
        return outputstream;
    }

    /**
     * Returns the static repository-id array itself, listing the interfaces this servant presents
     * to the ORB.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    // Dispatches an incoming request to the matching operation by its name
    public org.omg.CORBA.portable.OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler)
        throws SystemException
    {
        try
        {
            InputStream _is = (InputStream)inputstream;
            String operation = s;
            // Names are split by length first: the four names tested here are 15 to 24 characters
            // long, while "create" has 6, so a create request skips these four comparisons.
            if(operation.length() >= 15)
            {
                if(operation.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(_is, responsehandler);
                if(operation.equals("_get_homeHandle"))
                    return _get_homeHandle(_is, responsehandler);
                if(operation.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(_is, responsehandler);
                if(operation.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(_is, responsehandler);
            } else
            if(operation.equals("create"))
                return create(_is, responsehandler);
            // Reached for any name not matched above, including a short name other than create.
            throw new BAD_OPERATION();
        }
        catch(SystemException systemexception)
        {
            // CORBA system exceptions, such as the BAD_OPERATION above, pass through unchanged;
            // anything else a handler throws, checked or not, is wrapped in UnknownException.
            throw systemexception;
        }
        catch(Throwable throwable)
        {
            throw new UnknownException(throwable);
        }
    }

    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        // The ORB is cached only while a delegate is attached; deactivate tests this field to
        // decide whether there is anything to disconnect.
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Resolves a class by name for the lazily filled static Class fields; a missing class surfaces
     * as NoClassDefFoundError, an Error rather than a checked exception.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    private org.omg.CORBA.portable.OutputStream create(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        PositionManagerRemote positionmanagerremote;
        try
        {
            // Only CreateException gets a user exception reply here; any other throwable
            // propagates to _invoke.
            positionmanagerremote = target.create();
        }
        catch(CreateException createexception)
        {
            // The exception reply carries the exception's repository id string first, followed by
            // the exception serialized as a value of class CreateException.
            String s = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream.write_string(s);
            outputstream.write_value(createexception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = class$("javax.ejb.CreateException")));
            return ((org.omg.CORBA.portable.OutputStream) (outputstream));
        }
        org.omg.CORBA.portable.OutputStream replystream = responsehandler.createReply();
        // On success the new remote business object is written as an object reference, not copied
        // by value.
        Util.writeRemoteObject(replystream, positionmanagerremote);
        return replystream;
    }

    public void deactivate()
    {
        if(orb != null)
        {
            // Disconnecting and then clearing the delegate leaves orb null, so a second deactivate
            // call does nothing.
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public Remote getTarget()
    {
        return target;
    }

    public ORB orb()
    {
        return _orb();
    }

    public void orb(ORB orb)
    {
        // This method does not assign the orb field itself; that happens only in _set_delegate.
        orb.connect(this);
    }

    private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // The primary key arrives as a CORBA any, read with Util.readAny, so its type is not fixed
        // by the signature.
        Object obj = Util.readAny(inputstream);
        try
        {
            target.remove(obj);
        }
        catch(RemoveException removeexception)
        {
            String s = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream.write_string(s);
            outputstream.write_value(removeexception, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
            return ((org.omg.CORBA.portable.OutputStream) (outputstream));
        }
        // A successful remove replies with an empty body, since the operation returns void.
        return responsehandler.createReply();
    }

    private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // The handle is read as an abstract interface of type javax.ejb.Handle.
        Handle handle = (Handle)inputstream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = class$("javax.ejb.Handle")));
        try
        {
            target.remove(handle);
        }
        catch(RemoveException removeexception)
        {
            String s = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream.write_string(s);
            outputstream.write_value(removeexception, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
            return ((org.omg.CORBA.portable.OutputStream) (outputstream));
        }
        return responsehandler.createReply();
    }

    public void setTarget(Remote remote)
    {
        // Accepts only the generated home type, and any other Remote fails here with
        // ClassCastException; it must be called before requests are dispatched, because every
        // handler calls through target.
        target = (EJSRemoteStatelessPositionManagerHome_bae8ca8e)remote;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * The home implementation that every handler delegates to; it is assigned only in setTarget.
     */
    private EJSRemoteStatelessPositionManagerHome_bae8ca8e target;
    private ORB orb;
    private static final String _type_ids[] = {
        "RMI:com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    /**
     * Cached Class objects, each resolved through class$ the first time a handler needs it and
     * reused afterwards.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;

}
