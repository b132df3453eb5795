/*
 * CORBA server-side tie for the login home. The ORB calls _invoke with an operation name, which is
 * matched first by its length and then by exact text, and the chosen private handler reads any
 * arguments from the request stream, calls the target home, and writes either the result or a
 * declared EJB exception into the reply. Only create, the two remove forms and the homeHandle and
 * EJBMetaData getters are dispatched; any other name gets BAD_OPERATION. setTarget must run before
 * dispatch, and _set_delegate keeps the orb field in step with the delegate so deactivate can
 * disconnect.
 */
package com.zalvelor.uos.oaas.login.ejb;

import java.rmi.Remote;

import javax.ejb.CreateException;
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

public class _EJSRemoteStatelessLoginManagerHome_728f9027_Tie extends ObjectImpl implements Tie {

    /**
     * The home that every handler forwards to; setTarget casts whatever Remote it is given to this
     * type.
     */
    private EJSRemoteStatelessLoginManagerHome_728f9027 target = null;
    private ORB orb = null;
    /**
     * Repository ids returned by _ids, naming the interfaces this object answers for.
     */
    private static final String[] _type_ids = {
        "RMI:com.zalvelor.uos.oaas.login.ejb.LoginManagerHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",};

    /**
     * Does nothing unless a delegate is set, because the orb field is only non-null while one is
     * present.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public Remote getTarget() {
        return target;
    }

    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessLoginManagerHome_728f9027) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler handler) throws Throwable {
        javax.ejb.EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // The class object is loaded on first use and cached in the static field; write_value uses
        // it to choose the value type.
        out.write_value((java.io.Serializable) result, (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));
        return out;
    }
static Class ejbMetaDataClass;

private OutputStream _get_homeHandle(InputStream in, ResponseHandler handler) throws Throwable {
        javax.ejb.HomeHandle result = target.getHomeHandle();
        OutputStream out = handler.createReply();
        // The handle is written as an abstract interface, so it can go out as a reference or as a
        // value.
        Util.writeAbstractObject(out, result);
        return out;
    }

    public OutputStream _invoke(String operationName, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler) throws SystemException {
        try {
            InputStream in = (InputStream) _in;
            // Switching on length narrows the candidates before the equals check; for example
            // "create" has 6 characters, while both remove forms have 24, so that case tests both
            // names.
            switch (operationName.length()) {

                case 6: {
                    if (operationName.equals("create")) {
                        return create(in, handler);
                    }
                    break;
                }
                case 15: {
                    if (operationName.equals("_get_homeHandle")) {
                        return _get_homeHandle(in, handler);
                    }
                    break;
                }
                case 16: {
                    if (operationName.equals("_get_EJBMetaData")) {
                        return _get_EJBMetaData(in, handler);
                    }
                    break;
                }
                case 24: {
                    if (operationName.equals("remove__java_lang_Object")) {
                        return remove__java_lang_Object(in, handler);
                    } else if (operationName.equals("remove__javax_ejb_Handle")) {
                        return remove__javax_ejb_Handle(in, handler);
                    }
                    break;
                }
            }
            // Reached for unknown names, including names whose length matches a case but whose
            // text does not.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // CORBA system exceptions, such as BAD_OPERATION, go back unchanged; any other
            // Throwable from a handler is wrapped in UnknownException below.
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }
    static Class handleClass;
    static Class removeExceptionClass;

private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler handler) throws Throwable {
        // The handle is read as an abstract interface typed by the cached javax.ejb.Handle class.
        javax.ejb.Handle arg1 = (javax.ejb.Handle) in.read_abstract_interface((handleClass != null ?
                handleClass : (handleClass = classForName("javax.ejb.Handle"))));
        try {
            target.remove(arg1);
        } catch (RemoveException ex) {
            // A RemoveException becomes a user exception reply, with the repository id string
            // first and the exception as a value; other failures escape to _invoke.
            OutputStream out = handler.createExceptionReply();
            String repName = "IDL:javax/ejb/RemoveEx:1.0";
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(repName);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) ex, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
            return out;
        }
        // An empty normal reply signals success, since remove returns nothing.
        return handler.createReply();
    }

private OutputStream create(InputStream in, ResponseHandler handler) throws Throwable {
        com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote result = null;
        try {
            result = target.create();
        } catch (CreateException ex) {
            // A CreateException is encoded the same way as RemoveException in the remove handlers,
            // with its own repository id and class.
            OutputStream out = handler.createExceptionReply();
            String repName = "IDL:javax/ejb/CreateEx:1.0";
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(repName);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
            return out;
        }
        OutputStream out = handler.createReply();
        // The new session object goes back as a remote reference.
        Util.writeRemoteObject(out, result);
        return out;
    }
static Class createExceptionClass;

private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler handler) throws Throwable {
        // The primary key may be any type, so it is read as a CORBA any.
        java.lang.Object arg1 = Util.readAny(in);
        try {
            target.remove(arg1);
        } catch (RemoveException ex) {
            OutputStream out = handler.createExceptionReply();
            String repName = "IDL:javax/ejb/RemoveEx:1.0";
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(repName);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) ex, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
            return out;
        }
        return handler.createReply();
    }

    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        // Keeps orb in step with the delegate, taking it from the delegate when one is present and
        // clearing it when the delegate is null.
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the lazy class
     * lookups need no checked handling.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
