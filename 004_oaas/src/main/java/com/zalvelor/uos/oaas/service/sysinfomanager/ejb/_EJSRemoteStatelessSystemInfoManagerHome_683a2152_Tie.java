/*
 * Serves remote calls on the home object over IIOP: create, the two remove forms, metadata and the
 * home handle. The ORB passes each request to _invoke with an operation name and an argument
 * stream. _invoke picks a handler by that name, and the handler reads its arguments, calls the
 * target and writes either a normal reply or an exception reply. setTarget must run before any
 * request arrives, and _set_delegate records the ORB so that deactivate can disconnect. Class
 * objects used for value marshalling are loaded the first time they are needed and kept in static
 * fields.
 */
package com.zalvelor.uos.oaas.service.sysinfomanager.ejb;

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

public class _EJSRemoteStatelessSystemInfoManagerHome_683a2152_Tie extends ObjectImpl implements Tie {

    /**
     * Receives every call. It stays null until setTarget runs, so a request before then fails with
     * a NullPointerException that _invoke wraps in UnknownException.
     */
    private EJSRemoteStatelessSystemInfoManagerHome_683a2152 target = null;
    private ORB orb = null;

    /**
     * _ids returns these repository ids as the interfaces this object claims, with the most
     * derived one first.
     */
    private static final String[] _type_ids = {
        "RMI:com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public String[] _ids() {
        return _type_ids;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
        throws SystemException {
        try {
            InputStream in = (InputStream) _in;

            // Dispatch narrows by name length and then confirms with equals. For example,
            // "_get_EJBMetaData" has 16 characters, while both remove overloads have 24, so that
            // case tests both names. An empty name has length 0, matches no case and ends in
            // BAD_OPERATION.
            switch (method.length()) {
            case 6:
                if (method.equals("create"))
                    return this.create(in, reply);
                break;
            case 15:
                if (method.equals("_get_homeHandle"))
                    return this._get_homeHandle(in, reply);
                break;
            case 16:
                if (method.equals("_get_EJBMetaData"))
                    return this._get_EJBMetaData(in, reply);
                break;
            // Each overload carries its parameter type in the mangled name:
            // remove__java_lang_Object takes any value and remove__javax_ejb_Handle takes a
            // handle.
            case 24:
                if (method.equals("remove__java_lang_Object"))
                    return this.remove__java_lang_Object(in, reply);
                if (method.equals("remove__javax_ejb_Handle"))
                    return this.remove__javax_ejb_Handle(in, reply);
                break;
            }

            // Any unmatched name ends here. BAD_OPERATION is a SystemException, so the next catch
            // rethrows it unchanged.
            throw new BAD_OPERATION();
        }
        catch (SystemException ex) {
            throw ex;
        }
        catch (java.lang.Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable {
        EJBMetaData _result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The class tells write_value which value type to marshal, and ejbMetaDataClass keeps it
        // after the first call.
        out.write_value((Serializable) _result,
            ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return out;
    }

    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {
        HomeHandle _result = target.getHomeHandle();
        OutputStream out = reply.createReply();
        // Written as an abstract object, so the stream can carry the handle either as a remote
        // reference or as a value.
        Util.writeAbstractObject(out, _result);
        return out;
    }

    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessSystemInfoManagerHome_683a2152) target;
    }

    public Remote getTarget() {
        return this.target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Acts only when an ORB was recorded. Clearing the delegate then resets orb to null through
     * _set_delegate, so a second call does nothing.
     */
    public void deactivate() {
        if (this.orb != null) {
            this.orb.disconnect(this);
            this._set_delegate(null);
        }
    }

    public ORB orb() {
        return this._orb();
    }

    public void orb(ORB orb) {
        // Connecting installs a delegate on this object, and _set_delegate reads the ORB from it
        // for deactivate to use later.
        orb.connect(this);
    }

    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            this.orb = this._orb();
        }
        else {
            this.orb = null;
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so the handlers need no
     * checked-exception handling for it.
     */
    static Class loadClass(String _className) {
        try {
            return java.lang.Class.forName(_className);
        }
        catch (java.lang.ClassNotFoundException _ex) {
            throw new java.lang.NoClassDefFoundError(_ex.getMessage());
        }
    }

    private OutputStream create(InputStream in, ResponseHandler reply) throws Throwable {
        SystemInfoManagerRemote _result;
        try {
            _result = target.create();
        }
        catch (CreateException _Ex) {
            // The exception reply body starts with this repository id and then holds the exception
            // value, so the client can select the matching exception type.
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(_Ex,
                createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return out;
        }

        OutputStream out = reply.createReply();
        // The new bean object goes back as a remote reference.
        Util.writeRemoteObject(out, _result);
        return out;
    }

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {
        // The argument is read before the try, so an unmarshalling failure does not become a
        // RemoveException reply; it propagates to _invoke instead.
        java.lang.Object _arg0 = Util.readAny((org.omg.CORBA.portable.InputStream) in);

        try {
            target.remove(_arg0);
        }
        catch (RemoveException _Ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
           out.write_string(id);
           out.write_value(_Ex,
                removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
           return out;
        }
        // A successful remove returns an empty normal reply.
        return reply.createReply();
    }

    /**
     * Lazily filled caches of loadClass results; each stays null until the first handler that
     * needs it runs.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;

    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable {
        // The handle is read as an abstract interface, the same form in which handles are written
        // by this class.
        Handle _arg0 = (Handle) in.read_abstract_interface(
            handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));

        try {
            target.remove(_arg0);
        }
        catch (RemoveException _Ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(_Ex,
                removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }
        
        return reply.createReply();
    }
}
