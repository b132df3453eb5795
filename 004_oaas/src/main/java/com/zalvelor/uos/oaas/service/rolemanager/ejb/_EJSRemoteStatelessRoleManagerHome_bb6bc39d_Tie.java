/*
 * A CORBA tie that receives remote calls for the role manager home and forwards them to a target
 * set through setTarget. _invoke chooses a handler by the operation name. Each handler reads its
 * arguments, calls the target, and writes either a normal reply or an exception reply: a
 * repository id followed by the marshalled exception. Class objects needed for marshalling are
 * loaded into static fields on first use. _set_delegate keeps the orb field in step with the
 * delegate, and deactivate depends on that field.
 */
package com.zalvelor.uos.oaas.service.rolemanager.ejb;

import java.io.Serializable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatelessRoleManagerHome_bb6bc39d_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements Tie {

  private EJSRemoteStatelessRoleManagerHome_bb6bc39d target = null;
  private org.omg.CORBA.ORB orb = null;

  /**
   * Returned by _ids. These are the repository ids the servant reports as implemented, which is
   * what type checks against this object compare with.
   */
  private final static String[] _type_ids = {
    "RMI:com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerHome:0000000000000000",           
    "RMI:javax.ejb.EJBHome:0000000000000000",           
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",           
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"           
  };

  public void setTarget(java.rmi.Remote target) {
    this.target = (EJSRemoteStatelessRoleManagerHome_bb6bc39d) target;
  }

  public java.rmi.Remote getTarget() {
    return target;
  }

  public org.omg.CORBA.Object thisObject() {
    return this;
  }

  /**
   * Does something only after a delegate has been set. Clearing the delegate also sets orb back to
   * null through _set_delegate, so a second call does nothing.
   */
  public void deactivate() {
    if (orb != null) {
      orb.disconnect(this);
      _set_delegate(null);
    }
  }

  public org.omg.CORBA.ORB orb() {
    return _orb();
  }

  /**
   * Connecting installs a delegate on this object, and the overridden _set_delegate then records
   * the ORB.
   */
  public void orb(org.omg.CORBA.ORB o) {
    o.connect(this);
  }

public String[] _ids() { return _type_ids; }

/**
 * CORBA system exceptions pass through unchanged. Any other Throwable, including errors from the
 * target or loadClass, is returned to the client as an UnknownException.
 */
public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws org.omg.CORBA.SystemException {
try {
InputStream in = (InputStream) _in;
// Switching on the name's length narrows the choice before any string compare. For example,
// "create" has length 6 and then needs only one equals check.
switch(method.length()) {
  case 6: // create
     if (method.equals("create")){ return create(in,reply); }
     break;
  case 16: // _get_EJBMetaData
     if (method.equals("_get_EJBMetaData")){ return _get_EJBMetaData(in,reply); }
     break;
  case 15: // _get_homeHandle
     if (method.equals("_get_homeHandle")){ return _get_homeHandle(in,reply); }
     break;
  // Two operation names share length 24, so both are tested. Any other 24-character name falls
  // through to default and raises BAD_OPERATION.
  case 24: // remove__java_lang_Object
     if (method.equals("remove__java_lang_Object")){ return remove__java_lang_Object(in,reply); }
     // remove__javax_ejb_Handle
     if (method.equals("remove__javax_ejb_Handle")){ return remove__javax_ejb_Handle(in,reply); }
  default: throw new org.omg.CORBA.BAD_OPERATION();
}
// Reached when a length matched but the name did not, after break.
throw new org.omg.CORBA.BAD_OPERATION();
} 
catch (org.omg.CORBA.SystemException wexc) { throw wexc; } 
catch (Throwable exc) { throw new org.omg.CORBA.portable.UnknownException(exc); }
}

private OutputStream create
 (InputStream in, ResponseHandler reply)
throws Throwable
{
RoleManagerRemote _result=null;
try {
_result = target.create();

  } catch(CreateException ex){
  // A CreateException goes back as a user exception reply: its repository id first, then the
  // exception as a value.
  String id = "IDL:javax/ejb/CreateEx:1.0";
  org.omg.CORBA_2_3.portable.OutputStream reply_ = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
  reply_.write_string(id);
  // The Class is loaded once and cached in a static field. Later calls reuse the cached value.
  reply_.write_value(ex,createExceptionClass!=null?createExceptionClass:(createExceptionClass=loadClass("javax.ejb.CreateException")));
  return reply_;
  }

OutputStream out = reply.createReply();
// Writes the result as an object reference, so the client receives a stub for the remote bean
// rather than a copy.
Util.writeRemoteObject(out,_result);
return out;
}



private OutputStream remove__java_lang_Object
 (InputStream in, ResponseHandler reply)
throws Throwable
{
Object _up_object=null;
// The parameter is declared as Object, so it is read as a CORBA any.
_up_object = Util.readAny(in);
try {
target.remove(
_up_object
);
} catch (RemoveException ex){
  String id = "IDL:javax/ejb/RemoveEx:1.0";
  org.omg.CORBA_2_3.portable.OutputStream reply_ = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
  reply_.write_string(id);
  reply_.write_value(ex,removeExceptionClass!=null?removeExceptionClass:(removeExceptionClass=loadClass("javax.ejb.RemoveException")));
  return reply_;
  }
// remove returns void, so a successful call sends an empty normal reply.
OutputStream out = reply.createReply();
return out;
}

private OutputStream remove__javax_ejb_Handle
 (InputStream in, ResponseHandler reply)
throws Throwable
{
Handle _up_handle=null;
// A Handle is read as an abstract interface because it can arrive either as an object reference or
// by value.
_up_handle = (javax.ejb.Handle)in.read_abstract_interface(handleClass!=null?handleClass:(handleClass=loadClass("javax.ejb.Handle")));
try {
target.remove(
_up_handle
);
} catch (RemoveException ex){
  String id = "IDL:javax/ejb/RemoveEx:1.0";
  org.omg.CORBA_2_3.portable.OutputStream reply_ = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
  reply_.write_string(id);
  reply_.write_value(ex,removeExceptionClass!=null?removeExceptionClass:(removeExceptionClass=loadClass("javax.ejb.RemoveException")));
  return reply_;
  }
OutputStream out = reply.createReply();
return out;
}

private OutputStream _get_EJBMetaData
 (InputStream in, ResponseHandler reply)
throws Throwable
{
EJBMetaData _returnvalue=null;
_returnvalue = target.getEJBMetaData();
// The metadata is written by value, which requires the cast to Serializable.
OutputStream out = reply.createReply();
((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((Serializable)_returnvalue,ejbMetaDataClass!=null?ejbMetaDataClass:(ejbMetaDataClass=loadClass("javax.ejb.EJBMetaData")));
return out;
}

private OutputStream _get_homeHandle
 (InputStream in, ResponseHandler reply)
throws Throwable
{
HomeHandle _returnvalue=null;
_returnvalue = target.getHomeHandle();
OutputStream out = reply.createReply();
// Writes the handle as an abstract object, so whichever form it takes can be marshalled.
Util.writeAbstractObject(out,_returnvalue);
return out;
}


public _EJSRemoteStatelessRoleManagerHome_bb6bc39d_Tie()
{
super();
}

/**
 * Keeps orb in step with the delegate: set when a delegate is installed and cleared when it is
 * removed.
 */
public void _set_delegate (Delegate delegate) {
    super._set_delegate(delegate);
    if (delegate != null) {
        orb = _orb();
    } else {
        orb = null;
    }
}

/**
 * Turns ClassNotFoundException into NoClassDefFoundError. Inside a call, _invoke catches that
 * error as a Throwable and reports it as UnknownException.
 */
static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
}

/**
 * These fields stay null until a handler first needs the class, then hold it for every later call.
 */
static Class createExceptionClass;
static Class ejbMetaDataClass;
static Class handleClass;
static Class removeExceptionClass;

}
