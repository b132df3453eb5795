package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for JobPrivilegeManagerRemote. Each method either marshals the call over IIOP, or,
 * when the target object lives in the same ORB, calls the servant directly.
 */
public class _JobPrivilegeManagerRemote_Stub extends Stub implements JobPrivilegeManagerRemote {
   /**
    * Class objects are null until first use. Each use site assigns the field if it is still null,
    * so later calls reuse the cached value.
    */
   static Class class$com$zalvelor$uos$oaas$exception$OAASException;
   static Class class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote;
   static Class class$java$lang$String;

   /**
    * Remote call to the four-argument overload.
    */
   public String findRolesStaffNotHoldXml(int staffId, int param1, int param2, boolean flag) throws OAASException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;

               try {
                  // The overloads share one Java name, so the operation name carries the mangled
                  // signature to tell them apart. It has to match the server side exactly, and
                  // Java int travels as IDL long. The flag true asks for a reply.
                  OutputStream out = ((ObjectImpl)this)._request("findRolesStaffNotHoldXml__long__long__long__boolean", true);
                  // Arguments must be written in the same order as the parameters, because the
                  // receiver reads them back positionally.
                  out.write_long(staffId);
                  out.write_long(param1);
                  out.write_long(param2);
                  out.write_boolean(flag);
                  in = (InputStream)((ObjectImpl)this)._invoke(out);
                  // The String result is read as a value type, so a null result comes back as
                  // null.
                  return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  // The repository id is read first, because it determines how the remaining
                  // exception data must be decoded.
                  String id = in.read_string();
                  // OAASException is the only declared application exception. Any other id becomes
                  // an UnexpectedException carrying the id as its message.
                  if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  return this.findRolesStaffNotHoldXml(staffId, param1, param2, flag);
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            } catch (SystemException ex) {
               // CORBA system exceptions are turned into RemoteException forms for the caller.
               throw Util.mapSystemException(ex);
            }
         } else {
            // Colocated path: ask the ORB for the servant under the same operation name used on
            // the wire.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("findRolesStaffNotHoldXml__long__long__long__boolean", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
            // With no servant usable here, the whole call is repeated, which checks locality again
            // from the start.
            if (servantObject == null) {
               return this.findRolesStaffNotHoldXml(staffId, param1, param2, flag);
            } else {
               try {
                  // A direct Java call, so no marshalling of arguments or result happens on this
                  // path.
                  return ((JobPrivilegeManagerRemote)servantObject.servant).findRolesStaffNotHoldXml(staffId, param1, param2, flag);
               } catch (Throwable ex) {
                  // The exception is copied through the ORB so the caller never holds the
                  // servant's own instance. This matches the by-value behaviour of the remote
                  // path.
                  Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                  if (exCopy instanceof OAASException) {
                     throw (OAASException)exCopy;
                  } else {
                     // Anything not declared is wrapped, so only OAASException or a
                     // RemoteException form reaches the caller.
                     throw Util.wrapException(exCopy);
                  }
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (Throwable undeclared) {
         // Every throwable, declared or not, leaves the method through this single rethrow point.
         throw rethrow$(undeclared);
      }
   }

   /**
    * Three-argument overload. Its mangled operation name differs from the four-argument one only
    * by the missing long.
    */
   public String findRolesStaffNotHoldXml(int staffId, int param, boolean flag) throws OAASException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;

               try {
                  // Must stay distinct from the four-argument operation name, or the server would
                  // dispatch to the wrong overload.
                  OutputStream out = ((ObjectImpl)this)._request("findRolesStaffNotHoldXml__long__long__boolean", true);
                  out.write_long(staffId);
                  out.write_long(param);
                  out.write_boolean(flag);
                  in = (InputStream)((ObjectImpl)this)._invoke(out);
                  return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  return this.findRolesStaffNotHoldXml(staffId, param, flag);
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("findRolesStaffNotHoldXml__long__long__boolean", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
            if (servantObject == null) {
               return this.findRolesStaffNotHoldXml(staffId, param, flag);
            } else {
               try {
                  return ((JobPrivilegeManagerRemote)servantObject.servant).findRolesStaffNotHoldXml(staffId, param, flag);
               } catch (Throwable ex) {
                  Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                  if (exCopy instanceof OAASException) {
                     throw (OAASException)exCopy;
                  } else {
                     throw Util.wrapException(exCopy);
                  }
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Remote lookup keyed by a privilege string. The argument may be null, since it is sent as a
    * value.
    */
   public String findStaffsByPrivXml(String privilege) throws OAASException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;

               try {
                  // This needs the CORBA 2.3 stream, because a String argument is written with
                  // write_value rather than as a primitive.
                  org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("findStaffsByPrivXml", true);
                  out.write_value(privilege, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  in = (InputStream)((ObjectImpl)this)._invoke(out);
                  return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  return this.findStaffsByPrivXml(privilege);
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("findStaffsByPrivXml", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
            if (servantObject == null) {
               return this.findStaffsByPrivXml(privilege);
            } else {
               try {
                  return ((JobPrivilegeManagerRemote)servantObject.servant).findStaffsByPrivXml(privilege);
               } catch (Throwable ex) {
                  Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                  if (exCopy instanceof OAASException) {
                     throw (OAASException)exCopy;
                  } else {
                     throw Util.wrapException(exCopy);
                  }
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Single int argument. The method is not overloaded, so the operation name is the plain method
    * name.
    */
   public String findStaffsByRoleXml(int roleId) throws OAASException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;

               try {
                  OutputStream out = ((ObjectImpl)this)._request("findStaffsByRoleXml", true);
                  out.write_long(roleId);
                  in = (InputStream)((ObjectImpl)this)._invoke(out);
                  return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  return this.findStaffsByRoleXml(roleId);
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("findStaffsByRoleXml", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
            if (servantObject == null) {
               return this.findStaffsByRoleXml(roleId);
            } else {
               try {
                  return ((JobPrivilegeManagerRemote)servantObject.servant).findStaffsByRoleXml(roleId);
               } catch (Throwable ex) {
                  Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                  if (exCopy instanceof OAASException) {
                     throw (OAASException)exCopy;
                  } else {
                     throw Util.wrapException(exCopy);
                  }
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }
}
