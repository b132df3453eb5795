/*
 * Receives RMI-IIOP requests for the privilege-manager home and forwards them to the target home
 * object. The ORB calls _invoke with an operation name, and _invoke picks a private handler. The
 * handler reads arguments from the CORBA input stream, calls target, and writes either the result
 * or a declared EJB exception into a reply stream. setTarget must run before requests arrive;
 * orb(ORB) connects this servant, which attaches a delegate and fills the orb field, and
 * deactivate undoes that connection.
 */
package com.zalvelor.uos.oaas.service.privmanager.ejb;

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

public class _EJSRemoteStatelessPrivilegeManagerHome_6c859fc5_Tie extends ObjectImpl implements Tie {
    /**
     * Every handler dereferences this, so it must be set through setTarget before the first
     * request.
     */
    private EJSRemoteStatelessPrivilegeManagerHome_6c859fc5 target = null;
    /**
     * Mirrors the ORB of the current delegate; it is non-null only while a delegate is attached,
     * which is what deactivate checks.
     */
    private ORB orb = null;

    /**
     * Repository ids that _ids reports to clients, most specific interface first and then the
     * inherited ones.
     */
    private static final String[] _type_ids = { "RMI:com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteStatelessPrivilegeManagerHome_6c859fc5_Tie() {
    }

    /**
     * Clearing the delegate also resets orb through _set_delegate, so a second call does nothing.
     */
    public void deactivate() {
        if(orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public ORB orb() {
        return _orb();
    }

    /**
     * Connecting lets the ORB install a delegate; the overridden _set_delegate then records the
     * ORB in the field.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * A Remote of any other type fails here with ClassCastException.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessPrivilegeManagerHome_6c859fc5)target;
    }

    public Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Keeps the orb field in step with the delegate whenever one is set or cleared.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    public String[] _ids() {
        return _type_ids;
    }

    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, ResponseHandler reply)throws SystemException {
        try {
            InputStream in = (InputStream)_input;
            // Switching on the name length first narrows each request to at most two string
            // comparisons. For example, "create" has length 6 and goes straight to create. Both
            // remove variants have length 24, so equals tells them apart.
            switch(method.length()) {
            case 6:
                if(!method.equals("create"))
                    break;
                return create(in, reply);

            case 15:
                if(!method.equals("_get_homeHandle"))
                    break;
                return _get_homeHandle(in, reply);

            case 16:
                if(!method.equals("_get_EJBMetaData"))
                    break;
                return _get_EJBMetaData(in, reply);

            case 24:
                if(!method.equals("remove__java_lang_Object"))
                    if(!method.equals("remove__javax_ejb_Handle"))
                        break;
                    else
                        return remove__javax_ejb_Handle(in, reply);
                else
                    return remove__java_lang_Object(in, reply);

            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            default:
                // Lengths that no operation has end up here.
                throw new BAD_OPERATION();
            }
            // Reached when the length matched a case but the name did not, for example a
            // 6-character name other than "create".
            throw new BAD_OPERATION();
        }
        catch(SystemException systemexception) {
            // CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged.
            throw systemexception;
        }
        catch(Throwable throwable) {
            // Anything else, such as a runtime error from target, reaches the client as an
            // UnknownException wrapping it.
            throw new UnknownException(throwable);
        }
    }

    /**
     * Takes no arguments; the handle is written as an abstract object, so it can go either by
     * value or by reference.
     */
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {
        HomeHandle result = target.getHomeHandle();
        OutputStream out = reply.createReply();
        Util.writeAbstractObject(out, result);
        return out;
    }

    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable {
        EJBMetaData result = target.getEJBMetaData();
        // The CORBA_2_3 stream is needed for write_value, which marshals a value type.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The Class object is loaded on first use and then reused from the static field.
        out.write_value((Serializable)result, (ejbMetaDataClass == null) ? (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
        return out;
    }

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {
        // The primary key arrives as a CORBA any, so any serializable key type can be read.
        Object key = Util.readAny(in);
        try {
            target.remove(key);
        }
        catch(RemoveException ex) {
            // A declared RemoveException goes back as an exception reply: the repository id string
            // first, then the exception value, which lets the client stub recognise and rebuild
            // it.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (removeExceptionClass == null) ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
            return out;
        }
        OutputStream out = reply.createReply();
        return out;
    }

    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable {
        // The handle is read as an abstract interface, which matches how handles are written in
        // _get_homeHandle.
        Handle key = (Handle)in.read_abstract_interface((handleClass == null) ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass);
        try {
            target.remove(key);
        }
        catch(RemoveException ex) {
            // Same exception-reply layout as the Object-key variant.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (removeExceptionClass == null) ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
            return out;
        }
        OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Only CreateException is sent as a declared exception; any other throwable propagates to
     * _invoke and becomes UnknownException.
     */
    private OutputStream create(InputStream in, ResponseHandler reply) throws Throwable {
        PrivilegeManagerRemote result;
        try {
            result = target.create();
        }
        catch(CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (createExceptionClass == null) ? (createExceptionClass = loadClass("javax.ejb.CreateException")) : createExceptionClass);
            return out;
        }
        OutputStream out = reply.createReply();
        // On success the new bean reference is written as a remote object reference, not copied by
        // value.
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Same conversion to NoClassDefFoundError as in the bean, so the caching expressions need no
     * checked handler.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * These Class caches stay null until the first handler that needs them runs.
     */
    static Class ejbMetaDataClass;
    static Class createExceptionClass;
    static Class removeExceptionClass;
    static Class handleClass;
}
