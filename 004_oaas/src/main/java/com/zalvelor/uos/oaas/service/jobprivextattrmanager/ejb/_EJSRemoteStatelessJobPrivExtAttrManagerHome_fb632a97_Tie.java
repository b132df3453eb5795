/*
 * Serves remote IIOP calls to a stateless bean's home object. It maps each incoming operation name
 * to a call on the target home, then marshals the result or a declared exception into a reply. The
 * ORB calls _invoke with the operation name, the request stream and a response handler. _invoke
 * picks one private handler, which reads the arguments from the stream, calls target and builds
 * the reply from the handler. setTarget must run before any request is dispatched, and orb(ORB)
 * connects the tie so that _set_delegate records the ORB that deactivate later disconnects from.
 */
package com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb;

import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;

public class _EJSRemoteStatelessJobPrivExtAttrManagerHome_fb632a97_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
 implements javax.rmi.CORBA.Tie {

/**
 * Home implementation that every handler forwards to. It stays null until setTarget is called, so
 * a request before then fails with a NullPointerException that _invoke wraps in UnknownException.
 */
private com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.EJSRemoteStatelessJobPrivExtAttrManagerHome_fb632a97 target = null;
/**
 * Mirrors the ORB of the current delegate and is changed only by _set_delegate; while it is null,
 * deactivate does nothing.
 */
private org.omg.CORBA.ORB orb = null;


public void setTarget(java.rmi.Remote target) {
    // The cast throws ClassCastException for any Remote that is not the expected home type.
    this.target = (com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.EJSRemoteStatelessJobPrivExtAttrManagerHome_fb632a97) target;
}

public java.rmi.Remote getTarget() {
    return target;
}

public org.omg.CORBA.Object thisObject() {
    return this;
}

public void deactivate() {
    if (orb != null) {
        
        // Disconnecting first and then clearing the delegate sets orb back to null through
        // _set_delegate, so a second deactivate call is a no-op.
        orb.disconnect(this);
        _set_delegate(null);
    }
}

public org.omg.CORBA.ORB orb() {
    return _orb();
}

public void orb(org.omg.CORBA.ORB orb) {
    // Connecting installs a delegate on this object through _set_delegate, and that is where the
    // orb field gets filled.
    orb.connect(this);
}

/**
 * Repository ids returned by _ids, with the bean's own home interface first, followed by the
 * interfaces it extends.
 */
private static final String _type_ids[] = {
    "RMI:com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.JobPrivExtAttrManagerHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000",
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
};


public String[] _ids() {
    return _type_ids;
}

private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out = null;
        
        javax.ejb.EJBMetaData retVal = target.getEJBMetaData();
        out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // The metadata goes out as a value with its declared class, which needs the CORBA_2_3
        // stream cast above; the Class is loaded once and then kept in ejbMetaDataClass.
        out.write_value(                       (java.io.Serializable) retVal, 
                                                          ( ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
        return out;
}

private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
    OutputStream out = null;
        
        javax.ejb.HomeHandle retVal = target.getHomeHandle();
        out = handler.createReply();
        // A home handle is written as an abstract object, so the stream chooses between sending an
        // object reference and a serialized value.
        javax.rmi.CORBA.Util.writeAbstractObject(out, retVal);
        return out;
}

private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
    OutputStream out = null;
        // The overloaded remove methods get distinct operation names; this one reads its argument
        // as a CORBA any because its declared type is Object.
        java.lang.Object arg0 = javax.rmi.CORBA.Util.readAny(in);
        
        try {
            target.remove(arg0);
        } catch (javax.ejb.RemoveException ex) {
            
        // A RemoveException becomes an exception reply instead of a normal one. The repository id
        // string goes first so the client can tell which exception to rebuild, then the exception
        // itself follows as a value.
        String exName = "IDL:javax/ejb/RemoveEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream exOut = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
        exOut.write_string(exName);
        exOut.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
        
        return exOut;
        }
        // The void call succeeded, so the reply has an empty body.
        out = handler.createReply();
        return out;
}

private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
    OutputStream out = null;
        // The Handle argument is read as an abstract interface, matching how a Handle may be sent
        // either as a reference or as a value.
        javax.ejb.Handle arg0 = (javax.ejb.Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
        
        try {
            target.remove(arg0);
        } catch (javax.ejb.RemoveException ex) {
            
        String exName = "IDL:javax/ejb/RemoveEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream exOut = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
        exOut.write_string(exName);
        exOut.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
        
        return exOut;
        }
        out = handler.createReply();
        return out;
}

/**
 * Class caches that the handlers fill on first use through loadClass and reuse afterwards; a null
 * field only means that class has not been needed yet.
 */
static Class handleClass;
static Class removeExceptionClass;
static Class ejbMetaDataClass;
static Class createExceptionClass;

private OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
    OutputStream out = null;
        
        com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.JobPrivExtAttrManagerRemote retVal =null;
        try {
            retVal = target.create();
        } catch (javax.ejb.CreateException ex) {
            
            String exName = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exOut = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            exOut.write_string(exName);
            exOut.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            
            return exOut;            
        }
        out = handler.createReply();
        // The new bean is written as a remote object reference rather than a copy.
        javax.rmi.CORBA.Util.writeRemoteObject(out, retVal);
        return out;
}
    
public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException {

    try {
    org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
    
    // Dispatch on the length of the operation name first
    switch (opName.length()) {
    case 6:
        if (opName.equals("create"))
            return create(in, handler);
        break;

    case 15:
        if (opName.equals("_get_homeHandle"))
            return _get_homeHandle(in, handler);
        break;

    case 16:
        if (opName.equals("_get_EJBMetaData"))
            return _get_EJBMetaData(in, handler);
        break;

    // For example, "remove__javax_ejb_Handle" has 24 characters, so it lands here, fails the first
    // equals and matches the second. A name of any other length, including the empty string,
    // reaches the default case.
    case 24:
        if (opName.equals("remove__java_lang_Object"))
            return remove__java_lang_Object(in, handler);
        if (opName.equals("remove__javax_ejb_Handle"))
            return remove__javax_ejb_Handle(in, handler);
        break;

    default:
        break;
    }

     // Reached for any unmatched name. This BAD_OPERATION is a SystemException, so the first catch
     // below rethrows it as is.
     throw new org.omg.CORBA.BAD_OPERATION();

    } catch (org.omg.CORBA.SystemException ex) {
        throw ex;
    } catch (Throwable ex) {
        // Any other failure reaches the client as an UnknownException that carries the cause.
        // Examples are an unchecked exception from the target or a NoClassDefFoundError from
        // loadClass.
        throw new org.omg.CORBA.portable.UnknownException(ex);
    }
}

public void _set_delegate(Delegate del){
          
          // After the superclass stores the delegate, the orb field is refreshed from it, so the
          // field is null exactly when no delegate is set.
          super._set_delegate(del);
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
               // Turns the checked lookup failure into an unchecked error with the same message,
               // so the inline cache expressions need no try block.
               throw new NoClassDefFoundError (e.getMessage());
            }
       }     
}
