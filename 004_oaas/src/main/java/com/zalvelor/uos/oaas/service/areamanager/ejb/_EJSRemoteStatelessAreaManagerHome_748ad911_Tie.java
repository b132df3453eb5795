/*
 * Serves incoming CORBA requests for the area manager home object by dispatching each one to a
 * target home and writing the outcome into a reply stream. _invoke maps the operation name to one
 * private handler. Each handler reads any arguments, calls the target, and returns either a normal
 * reply or an exception reply that carries a declared CreateException or RemoveException.
 * setTarget must run before requests arrive. The ORB link is kept through orb(ORB), _set_delegate
 * and deactivate, and the static Class fields cache class lookups for all instances.
 */
package com.zalvelor.uos.oaas.service.areamanager.ejb;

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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessAreaManagerHome_748ad911_Tie extends ObjectImpl implements Tie
{

    /**
     * Null until setTarget is called. A request handled before then fails with a
     * NullPointerException inside the handler, which _invoke turns into an UnknownException.
     */
    private EJSRemoteStatelessAreaManagerHome_748ad911 target;
    /**
     * Non-null only while a delegate is attached; deactivate checks it to decide whether there is
     * anything to disconnect.
     */
    private ORB orb;
    /**
     * Repository IDs returned by _ids, with the AreaManagerHome interface first and then the other
     * interfaces this object answers for.
     */
    private static final String _type_ids[] = {
        "RMI:com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteStatelessAreaManagerHome_748ad911_Tie()
    {
        target = null;
        orb = null;
    }

    /**
     * Takes no arguments, so the input stream is not read. The metadata goes back as a value type,
     * which needs the CORBA_2_3 output stream, hence the cast.
     */
    private OutputStream _get_EJBMetaData(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        EJBMetaData ejbmetadata = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        // The class is looked up on first use and cached in the static field, so later calls skip
        // Class.forName.
        outputstream.write_value((Serializable)ejbmetadata, ejbMetaDataClass == null ? (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
        return outputstream;
    }

    private OutputStream _get_homeHandle(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        HomeHandle homehandle = target.getHomeHandle();
        // Util.writeAbstractObject lets the stream pick either an object reference or a value
        // encoding for the handle, whichever fits its runtime type.
        OutputStream outputstream = responsehandler.createReply();
        Util.writeAbstractObject(outputstream, homehandle);
        return outputstream;
    }

    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Switching on the name's length narrows the candidates before the string compares;
     * "remove__java_lang_Object" and "remove__javax_ejb_Handle" are both 24 characters, so case 24
     * tests both. SystemExceptions pass through unchanged, and any other Throwable escaping a
     * handler is wrapped in UnknownException. CreateException and RemoveException never reach here
     * because the handlers encode them as exception replies.
     */
    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler)
        throws SystemException
    {
        try
        {
            // The CORBA_2_3 stream type is needed by the remove handlers for readAny and
            // read_abstract_interface.
            InputStream inputstream1 = (InputStream)inputstream;
            switch(s.length())
            {
            case 6: // '\006'
                if(s.equals("create"))
                    return create(inputstream1, responsehandler);
                break;

            case 16: // '\020'
                if(s.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(inputstream1, responsehandler);
                break;

            case 24: // '\030'
                if(s.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(inputstream1, responsehandler);
                if(s.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(inputstream1, responsehandler);
                break;

            case 15: // '\017'
                if(s.equals("_get_homeHandle"))
                    return _get_homeHandle(inputstream1, responsehandler);
                break;
            }
            // Reached for an unknown length, or for a known length whose name matched nothing,
            // such as a six-character name other than "create".
            throw new BAD_OPERATION();
        }
        catch(SystemException systemexception)
        {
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
        // Keeps orb in step with the delegate, so that clearing the delegate also clears orb.
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Turns the checked ClassNotFoundException into an error, so the lookup can sit inside the
     * ternary expressions used by the handlers.
     */
    static Class classForName(String s)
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

    /**
     * On success the new bean is written as a remote object reference. A CreateException becomes
     * an exception reply instead of reaching _invoke.
     */
    private OutputStream create(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        try
        {
            AreaManagerRemote areamanagerremote = target.create();
            OutputStream outputstream = responsehandler.createReply();
            Util.writeRemoteObject(outputstream, areamanagerremote);
            return outputstream;
        }
        catch(CreateException createexception)
        {
            // The repository ID is written before the exception value so the client can tell which
            // exception follows before it decodes the value.
            String s = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream1 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream1.write_string(s);
            outputstream1.write_value(createexception, createExceptionClass == null ? (createExceptionClass = classForName("javax.ejb.CreateException")) : createExceptionClass);
            return outputstream1;
        }
    }

    public void deactivate()
    {
        if(orb != null)
        {
            // Disconnecting and then clearing the delegate also nulls orb, so a second call to
            // deactivate does nothing.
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

    public void orb(ORB orb1)
    {
        // orb1 must not be null; a null ORB would throw here.
        orb1.connect(this);
    }

    private OutputStream remove__java_lang_Object(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // The primary key arrives as a CORBA any, so a key of any type can be read.
        Object obj = Util.readAny(inputstream);
        try
        {
            target.remove(obj);
            return responsehandler.createReply();
        }
        catch(RemoveException removeexception)
        {
            String s = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream.write_string(s);
            outputstream.write_value(removeexception, removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
            return outputstream;
        }
    }

    private OutputStream remove__javax_ejb_Handle(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // The handle is read as an abstract interface, matching the way home handles are written
        // in _get_homeHandle.
        Handle handle = (Handle)inputstream.read_abstract_interface(handleClass == null ? (handleClass = classForName("javax.ejb.Handle")) : handleClass);
        try
        {
            target.remove(handle);
            return responsehandler.createReply();
        }
        catch(RemoveException removeexception)
        {
            String s = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream.write_string(s);
            outputstream.write_value(removeexception, removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
            return outputstream;
        }
    }

    public void setTarget(Remote remote)
    {
        // Throws ClassCastException if the remote object is not the expected home implementation.
        target = (EJSRemoteStatelessAreaManagerHome_748ad911)remote;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * Lazily filled caches shared by every instance of this class. If two first uses happen at
     * once, both look up the class and store the same result.
     */
    static Class ejbMetaDataClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class createExceptionClass;
}
