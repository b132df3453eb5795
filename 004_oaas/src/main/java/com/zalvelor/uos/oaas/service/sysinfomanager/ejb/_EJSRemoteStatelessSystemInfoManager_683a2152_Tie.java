/*
 * Serves remote calls on one bean object. The ORB passes each request to _invoke, which selects a
 * handler by operation name. Each handler reads its arguments, calls the target and writes a
 * normal reply; an OAASException or RemoveException instead becomes an exception reply carrying a
 * repository id and the exception value. create, update, delete, findByKey, findSystemInfos and
 * findSystemInfosXml call the target directly, while handle, home, primary key, remove and
 * isIdentical go through the target viewed as an EJSWrapper. setTarget must run before requests
 * arrive, _set_delegate records the ORB for deactivate, and Class objects for value marshalling
 * are cached in static fields on first use.
 */
package com.zalvelor.uos.oaas.service.sysinfomanager.ejb;

import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.SystemInfo;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

public class _EJSRemoteStatelessSystemInfoManager_683a2152_Tie extends ObjectImpl implements Tie {

    /**
     * Set only by setTarget. It must also be an EJSWrapper, because five handlers cast it, and a
     * failed cast reaches the client as UnknownException.
     */
    private EJSRemoteStatelessSystemInfoManager_683a2152 target = null;
    private ORB orb = null;

    private static final String[] _type_ids = {
        "RMI:com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public String[] _ids() {
        return _type_ids;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
        throws SystemException {
        try {
            InputStream in = (InputStream) _in;

            // Dispatch groups names by first character and then compares whole names. For
            // "findByKey", the 'f' case tests findSystemInfosXml, then findByKey, and stops there.
            // An empty name makes charAt throw StringIndexOutOfBoundsException, which the
            // Throwable catch turns into UnknownException.
            switch (method.charAt(0)) {
            case 'c':
                if (method.equals("create"))
                    return this.create(in, reply);
                break;
            case 'f':
                if (method.equals("findSystemInfosXml"))
                    return this.findSystemInfosXml(in, reply);
                if (method.equals("findByKey"))
                    return this.findByKey(in, reply);
                if (method.equals("findSystemInfos"))
                    return this.findSystemInfos(in, reply);
                break;
            case 'd':
                if (method.equals("delete"))
                    return this.delete(in, reply);
                break;
            case 'i':
                if (method.equals("isIdentical"))
                    return this.isIdentical(in, reply);
                break;
            // The "_get_" names are attribute reads for the primary key, the handle and the home.
            case '_':
                if (method.equals("_get_primaryKey"))
                    return this._get_primaryKey(in, reply);
                if (method.equals("_get_handle"))
                    return this._get_handle(in, reply);
                if (method.equals("_get_EJBHome"))
                    return this._get_EJBHome(in, reply);
                break;
            case 'u':
                if (method.equals("update"))
                    return this.update(in, reply);
                break;
            case 'r':
                if (method.equals("remove"))
                    return this.remove(in, reply);
                break;
            }

            // Unmatched names end here; as a SystemException, BAD_OPERATION passes through the
            // first catch unchanged.
            throw new BAD_OPERATION();
        }
        catch (SystemException ex) {
            throw ex;
        }
        catch (java.lang.Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable {
        Handle _result = ((EJSWrapper) target).getHandle();
        OutputStream out = reply.createReply();
        // Written as an abstract object, so the handle may travel either as a value or as a
        // reference.
        Util.writeAbstractObject(out, _result);
        return out;
    }

    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable {
        EJBHome _result = ((EJSWrapper) target).getEJBHome();
        OutputStream out = reply.createReply();
        // The home is returned as a remote reference.
        Util.writeRemoteObject(out, _result);
        return out;
    }

    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Object _result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = reply.createReply();
        // writeAny is used because the key may be of any type, so its runtime type is encoded
        // along with it.
        Util.writeAny(out,  _result);
        return out;
    }

    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessSystemInfoManager_683a2152) target;
    }

    public Remote getTarget() {
        return this.target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Disconnects only when an ORB was recorded. _set_delegate(null) then clears orb, so later
     * calls do nothing.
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
        // Connecting installs a delegate, and _set_delegate records the ORB from it.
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
     * Every Java array implements Serializable, so this cast succeeds for any array and lets
     * findSystemInfos pass its SystemInfo[] to write_value.
     */
    private Serializable cast_array(java.lang.Object obj) {
        return (Serializable) obj;
    }

    /**
     * Backs every lazy Class cache in this class. A missing class becomes NoClassDefFoundError,
     * which _invoke reports as UnknownException.
     */
    static Class loadClass(String _className) {
        try {
            return java.lang.Class.forName(_className);
        }
        catch (java.lang.ClassNotFoundException _ex) {
            throw new java.lang.NoClassDefFoundError(_ex.getMessage());
        }
    }

    /**
     * Null until remove first has to write a RemoveException, then reused.
     */
    static Class removeExceptionClass;

    private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {
        // remove goes through the wrapper rather than through a business method. A RemoveException
        // becomes an exception reply, and success gives an empty normal reply.
        try {
            ((EJSWrapper) target).remove();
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

    static Class ejbObjectClass;

    private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {
        // The argument is read as an object reference narrowed to EJBObject, and the wrapper does
        // the comparison.
        EJBObject targetobj = (EJBObject) in.read_Object(
            ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

        boolean _result = ((EJSWrapper) target).isIdentical(targetobj);
        OutputStream out = reply.createReply();
        out.write_boolean(_result);
        return out;
    }

    /**
     * Shared by create, update and findByKey, both for reading and for writing SystemInfo values.
     */
    static Class systemInfoClass;
    static Class oaasExceptionClass;

    private OutputStream create(InputStream in, ResponseHandler reply) throws Throwable {
        // The argument is read before the try, so an unmarshalling failure propagates to _invoke
        // instead of becoming an OAASException reply.
        SystemInfo vo = (SystemInfo) in.read_value(
            systemInfoClass != null ? systemInfoClass : (systemInfoClass = loadClass("com.zalvelor.uos.oaas.vo.SystemInfo")));

        SystemInfo _result;
        try {
            _result = target.create(vo);
        }
        catch (OAASException _Ex) {
            // The exception reply writes this repository id first and then the exception value, so
            // the client can map it back to OAASException. Every business handler in this class
            // writes the same id.
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(_Ex,
                oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The reply carries the SystemInfo returned by the target, not the one received.
        out.write_value(_result,
            systemInfoClass != null ? systemInfoClass : (systemInfoClass = loadClass("com.zalvelor.uos.oaas.vo.SystemInfo")));
        return out;
    }

    private OutputStream update(InputStream in, ResponseHandler reply) throws Throwable {
        SystemInfo vo = (SystemInfo) in.read_value(
            systemInfoClass != null ? systemInfoClass : (systemInfoClass = loadClass("com.zalvelor.uos.oaas.vo.SystemInfo")));

        try {
            target.update(vo);
        }
        catch (OAASException _Ex) {
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
           org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
           out.write_string(id);
           out.write_value(_Ex,
               oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
           return out;
        }

        // update returns nothing, so success yields an empty normal reply.
        return reply.createReply();
    }

    /**
     * Shared by delete, findByKey and findSystemInfosXml; findSystemInfosXml uses it for its
     * result rather than for an argument.
     */
    static Class stringClass;

    private OutputStream delete(InputStream in, ResponseHandler reply) throws Throwable {
        // The id is read as a value type, so it can arrive as null, and it is handed to the target
        // unchanged.
        String sysId = (String) in.read_value(
            stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        try {
            target.delete(sysId);
        }
        catch (OAASException _Ex) {
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(_Ex,
                oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        
        return reply.createReply();
    }

    private OutputStream findByKey(InputStream in, ResponseHandler reply) throws Throwable {
        String sysId = (String) in.read_value(
            stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        SystemInfo _result;
        try {
            _result = target.findByKey(sysId);
        }
        catch (OAASException _Ex) {
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(_Ex,
                oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(_result,
            systemInfoClass != null ? systemInfoClass : (systemInfoClass = loadClass("com.zalvelor.uos.oaas.vo.SystemInfo")));
        return out;
    }

    /**
     * Loaded by the array's binary name in "[L...;" form, because Class.forName needs that form
     * for array types.
     */
    static Class systemInfoArrayClass;

    private OutputStream findSystemInfos(InputStream in, ResponseHandler reply) throws Throwable {
        SystemInfo[] _result;
        try {
            _result = target.findSystemInfos();
        }
        catch (OAASException _Ex) {
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
           org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
           out.write_string(id);
           out.write_value(_Ex,
                oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
           return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // Passed through cast_array because write_value takes a Serializable, while the static
        // type here is SystemInfo[].
        out.write_value(cast_array(_result),
           systemInfoArrayClass != null ? systemInfoArrayClass : (systemInfoArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.SystemInfo;")));
        return out;
    }

    private OutputStream findSystemInfosXml(InputStream in, ResponseHandler reply) throws Throwable {
        String _result;
        try {
            _result = target.findSystemInfosXml();
        }
        catch (OAASException _Ex) {
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(_Ex,
                oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The XML text goes back as a String value, using the same cached class that delete and
        // findByKey use to read their ids.
        out.write_value(_result,
            stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return out;
    }
}
