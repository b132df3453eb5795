/*
 * Receives CORBA requests for a stateless ability manager home and turns each one into a call on
 * the target set through setTarget. _invoke chooses a private handler by operation name. Each
 * handler reads its arguments from the stream, calls the target, and writes either a normal reply
 * or, for a declared EJB exception, an exception reply holding a repository id and the exception
 * value. Class objects needed for value marshalling are loaded on first use and kept in static
 * fields.
 */
package com.zalvelor.uos.oaas.service.abilitymanager.ejb;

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

public class _EJSRemoteStatelessAbilityManagerHome_a0985aab_Tie extends ObjectImpl implements Tie {

    /**
     * Stays null until setTarget runs; a request before then fails inside a handler and reaches
     * the caller as an UnknownException.
     */
    private EJSRemoteStatelessAbilityManagerHome_a0985aab target = null;
    /**
     * Set only by _set_delegate; deactivate checks it for null to decide whether there is anything
     * to disconnect.
     */
    private ORB orb = null;
    /**
     * Repository ids returned by _ids: the remote home interface first, then the EJB home and two
     * further interfaces the servant also claims.
     */
    private static final String[] _type_ids = new String[]{"RMI:com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

    /**
     * Sends the target's metadata as a CORBA value typed as javax.ejb.EJBMetaData; the request
     * carries no arguments, so the input stream is not read.
     */
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply)
            throws Throwable {
        OutputStream _out = null;
        EJBMetaData result = null;

        result = this.target.getEJBMetaData();

        _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((Serializable)result, 
                (ejbMetaDataClass != null) 
                ? ejbMetaDataClass 
                : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));

        return _out;
    }

    /**
     * writeAbstractObject lets the stream carry the handle either as an object reference or as a
     * value, depending on what the handle is.
     */
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply)
            throws Throwable {
        OutputStream _out = null;
        HomeHandle result = null;

        result = this.target.getHomeHandle();

        _out = reply.createReply();
        Util.writeAbstractObject(_out, result);

        return _out;
    }

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Every failure leaves as a CORBA system exception. An unknown name gives BAD_OPERATION,
     * system exceptions pass through unchanged, and any other throwable is wrapped in
     * UnknownException. CreateException and RemoveException never get here, because the handlers
     * turn them into exception replies.
     */
    public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _in,
            ResponseHandler reply)
            throws org.omg.CORBA.SystemException {
        try {
            InputStream in = (InputStream)_in;

            // Dispatch on the operation name length first, then on the exact name
            switch (opName.length()) {
            case 6:
                if (opName.equals("create")) {
                    return create(in, reply);
                }

                break;

            case 15:
                if (opName.equals("_get_homeHandle")) {
                    return _get_homeHandle(in, reply);
                }

                break;

            case 16:
                if (opName.equals("_get_EJBMetaData")) {
                    return _get_EJBMetaData(in, reply);
                }

                break;

            // Both remove names are 24 characters long, so this case must compare each full name;
            // the suffix names the Java type of the single argument.
            case 24:
                if (opName.equals("remove__java_lang_Object")) {
                    return remove__java_lang_Object(in, reply);
                }

                if (opName.equals("remove__javax_ejb_Handle")) {
                    return remove__javax_ejb_Handle(in, reply);
                }

                break;

            }

            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }

    }

    /**
     * Keeps orb in step with the delegate: a new delegate records its ORB, and null clears the
     * reference, so a second deactivate does nothing.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);

        if (delegate != null) {
            this.orb = _orb();
        } else {
            this.orb = null;
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so callers need no checked
     * exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * On CreateException, writes the repository id string and then the exception value into an
     * exception reply. On success, writes the new bean as a remote reference, so the client
     * receives a stub.
     */
    private OutputStream create(InputStream in, ResponseHandler reply)
            throws Throwable {
        OutputStream _out = null;
        AbilityManagerRemote result = null;

        try {
            result = this.target.create();
        } catch (CreateException _ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";

            _out = (org.omg.CORBA_2_3.portable.OutputStream)reply
                    .createExceptionReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_string(id);
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(_ex, 
                    (createExceptionClass != null) 
                    ? createExceptionClass 
                    : (createExceptionClass = loadClass("javax.ejb.CreateException")));

            return _out;
        }

        _out = reply.createReply();
        Util.writeRemoteObject(_out, result);

        return _out;
    }

    public void deactivate() {
        if (this.orb != null) {
            this.orb.disconnect(this);
            this._set_delegate(null);
        }

    }

    public Remote getTarget() {
        return this.target;
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * The argument is read before the try block, so a failure while unmarshalling it is not caught
     * as RemoveException. It reaches _invoke as a general error instead. A successful remove
     * writes an empty reply.
     */
    private OutputStream remove__java_lang_Object(InputStream in,
            ResponseHandler reply)
            throws Throwable {
        OutputStream _out = null;
        Object arg0 = null;

        arg0 = Util.readAny(in);

        try {
            this.target.remove(arg0);
        } catch (RemoveException _ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";

            _out = (org.omg.CORBA_2_3.portable.OutputStream)reply
                    .createExceptionReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_string(id);
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(_ex, 
                    (removeExceptionClass != null) 
                    ? removeExceptionClass 
                    : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

            return _out;
        }

        _out = reply.createReply();

        return _out;
    }

    /**
     * Same flow as the Object variant, except that the argument is read as an abstract interface
     * of type Handle.
     */
    private OutputStream remove__javax_ejb_Handle(InputStream in,
            ResponseHandler reply)
            throws Throwable {
        OutputStream _out = null;
        Handle arg0 = null;

        arg0 = (Handle)in.read_abstract_interface((handleClass != null) 
                ? handleClass 
                : (handleClass = loadClass("javax.ejb.Handle")));

        try {
            this.target.remove(arg0);
        } catch (RemoveException _ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";

            _out = (org.omg.CORBA_2_3.portable.OutputStream)reply
                    .createExceptionReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_string(id);
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(_ex, 
                    (removeExceptionClass != null) 
                    ? removeExceptionClass 
                    : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

            return _out;
        }

        _out = reply.createReply();

        return _out;
    }

    /**
     * The cast accepts only the matching home implementation; any other Remote throws
     * ClassCastException and the previous target stays in place.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessAbilityManagerHome_a0985aab)target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Each field starts null and is filled by loadClass the first time its ternary finds it empty;
     * after that the cached Class is reused.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;
}
