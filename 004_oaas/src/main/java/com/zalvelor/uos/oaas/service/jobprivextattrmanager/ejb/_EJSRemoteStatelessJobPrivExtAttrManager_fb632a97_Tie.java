/*
 * Serves remote IIOP calls to a stateless bean's component object, forwarding each operation to
 * the target and writing the result or a declared exception into the reply. The ORB enters through
 * _invoke, which routes each operation name to a private handler. Each handler reads its arguments
 * from the request stream, calls target, then builds either a normal reply or an exception reply
 * from the response handler. The standard EJBObject operations call target through a cast to
 * EJSWrapper, while the business operations call target's own type and turn OAASException into an
 * exception reply. The setTarget, orb-connection and deactivate lifecycle works with _set_delegate
 * keeping the orb field in step with the delegate.
 */
package com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb;

import java.io.Serializable;

import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;

public class _EJSRemoteStatelessJobPrivExtAttrManager_fb632a97_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
 implements javax.rmi.CORBA.Tie {

/**
 * Bean object that every handler forwards to. Until setTarget runs it is null, and a request then
 * fails inside the handler and is wrapped in UnknownException by _invoke.
 */
private com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.EJSRemoteStatelessJobPrivExtAttrManager_fb632a97 target = null;
private org.omg.CORBA.ORB orb = null;


public void setTarget(java.rmi.Remote target) {
    // Rejects with ClassCastException any Remote that is not the expected wrapper type.
    this.target = (com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.EJSRemoteStatelessJobPrivExtAttrManager_fb632a97) target;
}

public java.rmi.Remote getTarget() {
    return target;
}

public org.omg.CORBA.Object thisObject() {
    return this;
}

public void deactivate() {
    if (orb != null) {
        
        // Clearing the delegate after disconnecting also nulls the orb field, which makes later
        // deactivate calls do nothing.
        orb.disconnect(this);
        _set_delegate(null);
    }
}

public org.omg.CORBA.ORB orb() {
    return _orb();
}

public void orb(org.omg.CORBA.ORB orb) {
    // connect sets a delegate on this object through _set_delegate, and that is what gives
    // deactivate an ORB to disconnect from.
    orb.connect(this);
}

/**
 * Ids reported by _ids: the bean's remote interface first, then the interfaces it extends.
 */
private static final String _type_ids[] = {
    "RMI:com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.JobPrivExtAttrManagerRemote:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
};


public String[] _ids() {
    return _type_ids;
}

private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
    OutputStream out = null;
        
        // The EJBObject operations are not on target's declared type, so they rely on target also
        // being an EJSWrapper. If it is not, the cast fails and the client sees UnknownException.
        javax.ejb.EJBHome retVal = ((com.ibm.ejs.container.EJSWrapper) target).getEJBHome();
        out = handler.createReply();
        // The home is sent back as an object reference.
        javax.rmi.CORBA.Util.writeRemoteObject(out, retVal);
        return out;
}

private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
    OutputStream out = null;
        
        javax.ejb.Handle retVal = ((com.ibm.ejs.container.EJSWrapper) target).getHandle();
        out = handler.createReply();
        // The Handle is written as an abstract object, letting the stream send it either as a
        // reference or as a serialized value.
        javax.rmi.CORBA.Util.writeAbstractObject(out, retVal);
        return out;
}

private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
    OutputStream out = null;
        
        java.lang.Object retVal = ((com.ibm.ejs.container.EJSWrapper) target).getPrimaryKey();
        out = handler.createReply();
        // The primary key's declared type is Object, so it travels as a CORBA any.
        javax.rmi.CORBA.Util.writeAny(out, retVal);
        return out;
}

private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
    OutputStream out = null;
        
        try {
            ((com.ibm.ejs.container.EJSWrapper) target).remove();
        } catch (javax.ejb.RemoveException ex) {
            
        // The repository id written before the exception value lets the client pick the exception
        // class to rebuild; no normal reply is created on this path.
        String exName = "IDL:javax/ejb/RemoveEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream exOut = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
        exOut.write_string(exName);
        exOut.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
        
        return exOut;
        }
        out = handler.createReply();
        return out;
}

static Class removeExceptionClass;

private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
    OutputStream out = null;
        // The argument arrives as an object reference and is narrowed to EJBObject using the
        // cached class.
        javax.ejb.EJBObject arg0 = (javax.ejb.EJBObject) in.read_Object((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
        
        boolean retVal = ((com.ibm.ejs.container.EJSWrapper) target).isIdentical(arg0);
        out = handler.createReply();
        // The boolean result is the whole reply body.
        out.write_boolean(retVal);
        return out;
}

static Class ejbObjectClass;

/**
 * Arrays are always Serializable, so this cast only adapts the array to the write_value signature;
 * a null array passes through unchanged.
 */
private Serializable cast_array(java.lang.Object obj) {
    return (java.io.Serializable)obj;
}

private OutputStream deleteBatch(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
    OutputStream out = null;
        // "[I" is the binary name of int[], which Class.forName accepts, so the argument is read
        // as a value of that array class.
        int[] arg0 = (int [])in.read_value(intArrayClass != null ? intArrayClass : (intArrayClass = loadClass("[I")));
        
        try {
            target.deleteBatch(arg0);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            
        // OAASException replies are built the same way as the RemoveException reply in remove:
        // repository id string first, then the exception value.
        String exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream exOut = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
        exOut.write_string(exName);
        exOut.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
        
        return exOut;
        }
        // deleteBatch is void, so success yields a reply with an empty body.
        out = handler.createReply();
        return out;
}

/**
 * Lazily filled class caches shared by all handlers; a null field only means that class has not
 * been needed yet.
 */
static Class intArrayClass;
static Class oaasExceptionClass;

private OutputStream deleteByJobPriv(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
    OutputStream out = null;
        // An IDL long is 32 bits, the same range as Java int, so read_long returns an int.
        int arg0 = in.read_long();
        
        try {
            target.deleteByJobPriv(arg0);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            
        String exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream exOut = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
        exOut.write_string(exName);
        exOut.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
        
        return exOut;
        }
        out = handler.createReply();
        return out;
}

private OutputStream createBatch(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out = null;
        // The array's binary name wraps the element class name in "[L" and ";". That gives the
        // class the argument is read as here and the result is written with below.
        com.zalvelor.uos.oaas.vo.JobPrivExtAttr[] arg0 = (com.zalvelor.uos.oaas.vo.JobPrivExtAttr [])in.read_value(jobPrivExtAttrArrayClass != null ? jobPrivExtAttrArrayClass : (jobPrivExtAttrArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.JobPrivExtAttr;")));
        
        com.zalvelor.uos.oaas.vo.JobPrivExtAttr[] retVal =null;
        try {
            retVal = target.createBatch(arg0);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            
            String exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            // On this path the exception reply reuses the out variable, and the method returns it
            // before any normal reply is created.
            out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            
            return out;            
        }
        out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // The returned array is written as one value of the array class; a null array from the
        // target passes through cast_array as a null value.
        out.write_value(                       cast_array(retVal), 
                                                          ( jobPrivExtAttrArrayClass != null ? jobPrivExtAttrArrayClass : (jobPrivExtAttrArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.JobPrivExtAttr;"))));
        return out;
}

static Class jobPrivExtAttrArrayClass;

private OutputStream findByJobPrivXml(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out = null;
        int arg0 = in.read_long();
        
        java.lang.String retVal =null;
        try {
            retVal = target.findByJobPrivXml(arg0);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            
            String exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            
            return out;            
        }
        out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // The String result is written as a value of class String, the mapping that lets the reply
        // carry a null as well as text.
        out.write_value(                       retVal, 
                                                          ( stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
        return out;
}

static Class stringClass;

private OutputStream findByJobPriv(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out = null;
        int arg0 = in.read_long();
        
        com.zalvelor.uos.oaas.vo.JobPrivExtAttr[] retVal =null;
        try {
            retVal = target.findByJobPriv(arg0);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            
            String exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            
            return out;            
        }
        out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(                       cast_array(retVal), 
                                                          ( jobPrivExtAttrArrayClass != null ? jobPrivExtAttrArrayClass : (jobPrivExtAttrArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.JobPrivExtAttr;"))));
        return out;
}

private OutputStream findByKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out = null;
        // The key is read as an IDL long, the same 32-bit int used by the other lookup operations.
        int arg0 = in.read_long();
        
        com.zalvelor.uos.oaas.vo.JobPrivExtAttr retVal =null;
        try {
            retVal = target.findByKey(arg0);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
            
            String exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            
            return out;            
        }
        out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // A single element goes out as a value of its own class, which is cached separately from
        // the array class.
        out.write_value(                       (java.io.Serializable) retVal, 
                                                          ( jobPrivExtAttrClass != null ? jobPrivExtAttrClass : (jobPrivExtAttrClass = loadClass("com.zalvelor.uos.oaas.vo.JobPrivExtAttr"))));
        return out;
}

static Class jobPrivExtAttrClass;
    
public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException {

    try {
    org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
    
    // Dispatch on the first character of the operation name
    switch (opName.charAt(0)) {
    // For example, "deleteBatch" starts with 'd', lands here, fails the first equals and matches
    // the second. An unknown name starting with 'd' falls through to BAD_OPERATION.
    case 'd':
        if (opName.equals("deleteByJobPriv"))
            return deleteByJobPriv(in, handler);
        if (opName.equals("deleteBatch"))
            return deleteBatch(in, handler);
        break;

    case 'i':
        if (opName.equals("isIdentical"))
            return isIdentical(in, handler);
        break;

    case 'c':
        if (opName.equals("createBatch"))
            return createBatch(in, handler);
        break;

    // All three attribute getters share the '_' prefix, so only the equals checks tell them apart.
    case '_':
        if (opName.equals("_get_primaryKey"))
            return _get_primaryKey(in, handler);
        if (opName.equals("_get_handle"))
            return _get_handle(in, handler);
        if (opName.equals("_get_EJBHome"))
            return _get_EJBHome(in, handler);
        break;

    case 'r':
        if (opName.equals("remove"))
            return remove(in, handler);
        break;

    // For example, "findByKey" reaches this case and matches only at the third check. Because
    // equals needs an exact match, "findByJobPriv" is never taken by the longer "findByJobPrivXml"
    // test.
    case 'f':
        if (opName.equals("findByJobPrivXml"))
            return findByJobPrivXml(in, handler);
        if (opName.equals("findByJobPriv"))
            return findByJobPriv(in, handler);
        if (opName.equals("findByKey"))
            return findByKey(in, handler);
        break;

    default:
        break;
    }

     // This BAD_OPERATION is a SystemException, so the first catch passes it to the ORB unchanged.
     throw new org.omg.CORBA.BAD_OPERATION();

    } catch (org.omg.CORBA.SystemException ex) {
        throw ex;
    } catch (Throwable ex) {
        // An empty operation name makes charAt(0) throw StringIndexOutOfBoundsException, which
        // ends up here. It reaches the client as UnknownException, unlike an unmatched name, which
        // gets BAD_OPERATION.
        throw new org.omg.CORBA.portable.UnknownException(ex);
    }
}

public void _set_delegate(Delegate del){
          
          super._set_delegate(del);
          // Keeps orb null whenever the delegate is cleared, which is the condition deactivate
          // checks.
          if(del != null)
             orb = _orb();
          else
             orb = null;
          }
 
       static Class loadClass(String className) {
            try {
               return Class.forName(className);
            }
            catch (ClassNotFoundException e){
               // Converts the checked lookup failure into an unchecked error with the same
               // message, so the inline cache expressions need no try block. Inside _invoke this
               // error becomes an UnknownException.
               throw new NoClassDefFoundError (e.getMessage());
            }
       }     
}
