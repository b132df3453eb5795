/*
 * Server-side CORBA tie for the host-management home: it receives requests, picks a handler by
 * operation name, calls the matching method on the home object set through setTarget, and writes
 * the result or exception into the reply stream. The ORB connects it through orb(ORB), which sets
 * the delegate; _set_delegate caches that ORB so deactivate can disconnect later. Checked EJB
 * exceptions travel as user-exception replies, other failures as CORBA system exceptions.
 */
package com.zalvelor.uos.oaas.service.hostmanager.ejb;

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

public class _EJSRemoteStatelessHostManagerHome_06175657_Tie extends ObjectImpl implements Tie {
    /**
     * Must be set through setTarget before any request arrives, since every handler calls it
     * directly.
     */
    private EJSRemoteStatelessHostManagerHome_06175657 target = null;

    /**
     * Cached copy of the delegate's ORB, kept in step by _set_delegate; null means not connected.
     */
    private ORB orb = null;

    /**
     * Repository ids returned by _ids, naming the remote interfaces this tie answers for, with the
     * home interface first.
     */
    private static final String _type_ids[] = { "RMI:com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Does nothing unless connected; otherwise disconnects from the ORB and clears the delegate,
     * which also resets orb to null.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    public void orb(ORB o) {
        o.connect(this);
    }

    public String[] _ids() {
        return _type_ids;
    }

    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessHostManagerHome_06175657) target;
    }

    public Remote getTarget() {
        return target;
    }

    public ORB orb() {
        return _orb();
    }

    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, ResponseHandler handler) throws SystemException {
        try {
            InputStream in = (InputStream) _input;

            // Switching on name length first narrows the equals checks: "_get_homeHandle" has 15
            // characters and reaches case 15, while both remove overloads have 24 characters and
            // are told apart only by equals.
            switch (method.length()) {
            case 6:
                // create
                if (method.equals("create"))
                    return create(in, handler);
                break;

            case 15:
                // _get_homeHandle
                if (method.equals("_get_homeHandle"))
                    return _get_homeHandle(in, handler);
                break;

            case 16:
                // _get_EJBMetaData
                if (method.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, handler);
                break;

            case 24:
                // remove__java_lang_Object
                if (method.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, handler);
                // remove__javax_ejb_Handle
                else if (method.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, handler);
                break;
            }

            // Reached for unknown names and for names whose length matches a case but whose text
            // does not.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        EJBMetaData result = null;

        result = target.getEJBMetaData();

        out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // The metadata is marshalled by value as EJBMetaData, so the client receives a copy rather
        // than a reference.
        out.write_value((Serializable) result, EJBMetaData.class);

        return out;
    }

    private OutputStream _get_homeHandle(InputStream in, ResponseHandler handler) throws Throwable {
        OutputStream out = null;
        HomeHandle result = null;

        result = target.getHomeHandle();

        out = handler.createReply();
        // The home handle is written as an abstract interface, which lets the stream encode it as
        // either an object reference or a value.
        Util.writeAbstractObject(out, result);

        return out;
    }

    private OutputStream create(InputStream in, ResponseHandler handler) throws Throwable {
        OutputStream out = null;
        HostManagerRemote result = null;

        try {
            // A CreateException becomes a user-exception reply: its repository id string goes
            // first, then the exception itself by value.
            result = target.create();
        } catch (CreateException ex1) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exOut = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            exOut.write_string(id);
            exOut.write_value(ex1, CreateException.class);

            return exOut;
        }

        out = handler.createReply();
        // The new bean goes back as a remote object reference, not by value.
        Util.writeRemoteObject(out, result);

        return out;
    }

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler handler) throws Throwable {
        OutputStream out = null;
        Object arg0 = null;

        // The primary key arrives as a CORBA any, since an Object parameter may hold any key type.
        arg0 = Util.readAny(in);

        try {
            target.remove(arg0);
        } catch (RemoveException ex1) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exOut = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            exOut.write_string(id);
            exOut.write_value(ex1, RemoveException.class);

            return exOut;
        }

        out = handler.createReply();

        return out;
    }

    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler handler) throws Throwable {
        OutputStream out = null;
        Handle arg0 = null;

        // The Handle is read as an abstract interface, so it may arrive as either a reference or a
        // value.
        arg0 = (Handle) in.read_abstract_interface(Handle.class);

        try {
            target.remove(arg0);
        } catch (RemoveException ex1) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exOut = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            exOut.write_string(id);
            exOut.write_value(ex1, RemoveException.class);

            return exOut;
        }

        out = handler.createReply();

        return out;
    }

    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        // Every delegate change refreshes the cached orb, so after deactivate clears the delegate,
        // orb is null again.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }
}
