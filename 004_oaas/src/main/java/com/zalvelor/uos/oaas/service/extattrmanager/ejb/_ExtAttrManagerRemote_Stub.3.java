package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.StaffExtend;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// Remote call methods for creating and deleting extended staff attributes. Each method
// invokes the remote object over IIOP unless it is local, in which case the servant is
// called directly; failures are mapped back to OAASException.
public class _ExtAttrManagerRemote_Stub extends Stub implements ExtAttrManagerRemote {
   /**
    * Each Class field starts null, is filled by class$ the first time it is needed, and is reused
    * after that.
    */
   static Class class$com$zalvelor$uos$oaas$exception$OAASException;
   static Class class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote;
   static Class class$java$lang$String;
   static Class array$Lcom$zalvelor$uos$oaas$vo$StaffExtend;
   static Class class$java$lang$Long;

   /**
    * The server receives its own copy of the array. The caller's array is never changed, and the
    * caller gets back a separate result array.
    */
   public StaffExtend[] createStaffExtendSet(StaffExtend[] staffExtendArray) throws OAASException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               InputStream in = null;
               try {
                  // The second argument is true, so the ORB waits for a reply. The method name
                  // must match the operation name the server exposes.
                  OutputStream out = (OutputStream)this._request("createStaffExtendSet", true);
                  // The type given here must match the type the server reads. Otherwise the
                  // argument cannot be unmarshalled.
                  out.write_value(this.cast_array(staffExtendArray), array$Lcom$zalvelor$uos$oaas$vo$StaffExtend != null?array$Lcom$zalvelor$uos$oaas$vo$StaffExtend:(array$Lcom$zalvelor$uos$oaas$vo$StaffExtend = class$("[Lcom.zalvelor.uos.oaas.vo.StaffExtend;")));
                  in = (InputStream)this._invoke(out);
                  return (StaffExtend[])in.read_value(array$Lcom$zalvelor$uos$oaas$vo$StaffExtend != null?array$Lcom$zalvelor$uos$oaas$vo$StaffExtend:(array$Lcom$zalvelor$uos$oaas$vo$StaffExtend = class$("[Lcom.zalvelor.uos.oaas.vo.StaffExtend;")));
               } catch (ApplicationException applicationException) {
                  in = (InputStream)applicationException.getInputStream();
                  // A user exception reply starts with its repository id, and the exception value
                  // follows it. The id has to be read first.
                  String exceptionId = in.read_string();
                  // Only this id is turned back into OAASException. Any other id becomes an
                  // UnexpectedException that carries that id.
                  if(exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null?class$com$zalvelor$uos$oaas$exception$OAASException:(class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  }

                  throw new UnexpectedException(exceptionId);
               } catch (RemarshalException remarshalException) {
                  // The ORB asked for the request to be sent again. The whole call is repeated
                  // with the same argument, and the local-or-remote check is made again.
                  return this.createStaffExtendSet(staffExtendArray);
               } finally {
                  // This runs on every path. It returns the reply stream to the ORB. On a normal
                  // return it is null unless a reply was read.
                  this._releaseReply(in);
               }
            } catch (SystemException systemException) {
               // CORBA system errors reach the caller as RemoteException subclasses, not as CORBA
               // exceptions.
               throw Util.mapSystemException(systemException);
            }
         } else {
            // The call goes straight to a servant in this process. Every successful preinvoke is
            // matched by the postinvoke in the finally block.
            ServantObject servantObject = this._servant_preinvoke("createStaffExtendSet", class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null?class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote:(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
            // No servant is available in this process. The call starts over so the remote path can
            // be chosen.
            if(servantObject == null) {
               return this.createStaffExtendSet(staffExtendArray);
            } else {
               try {
                  // Copying keeps pass-by-value: the servant cannot change the caller's array.
                  StaffExtend[] copiedArray = (StaffExtend[])Util.copyObject(staffExtendArray, this._orb());
                  StaffExtend[] result = ((ExtAttrManagerRemote)servantObject.servant).createStaffExtendSet(copiedArray);
                  // The result is copied too, so the caller and the servant never share one
                  // object.
                  return (StaffExtend[])Util.copyObject(result, this._orb());
               } catch (Throwable thrown) {
                  // The exception is copied so the caller does not hold the servant's own
                  // instance. Only OAASException keeps its type; anything else is wrapped by
                  // Util.wrapException.
                  Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                  if(copied instanceof OAASException) {
                     throw (OAASException)copied;
                  }

                  throw Util.wrapException(copied);
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (Throwable undeclared) {
         // Declared OAASException and RemoteException also land in this catch.
         throw rethrow$(undeclared);
      }
   }

   public void delete(String appName) throws OAASException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               InputStream in = null;
               try {
                  OutputStream out = (OutputStream)this._request("delete", true);
                  out.write_value(appName, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  // The operation returns nothing, so no reply is read, and in stays null unless a
                  // user exception arrives.
                  this._invoke(out);
               } catch (ApplicationException applicationException) {
                  in = (InputStream)applicationException.getInputStream();
                  String exceptionId = in.read_string();
                  if(exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null?class$com$zalvelor$uos$oaas$exception$OAASException:(class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  }

                  throw new UnexpectedException(exceptionId);
               } catch (RemarshalException remarshalException) {
                  this.delete(appName);
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("delete", class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null?class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote:(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
            if(servantObject == null) {
               // The servant is not in this process, so the call starts over to take the remote
               // path.
               this.delete(appName);
            } else {
               // The String argument goes to the servant without a copy, unlike the Long and array
               // arguments of the other methods.
               try {
                  ((ExtAttrManagerRemote)servantObject.servant).delete(appName);
               } catch (Throwable thrown) {
                  Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                  if(copied instanceof OAASException) {
                     throw (OAASException)copied;
                  }

                  throw Util.wrapException(copied);
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   public void deleteAttr(Long attrId) throws OAASException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               InputStream in = null;
               try {
                  OutputStream out = (OutputStream)this._request("deleteAttr", true);
                  out.write_value(attrId, class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = class$("java.lang.Long")));
                  this._invoke(out);
               } catch (ApplicationException applicationException) {
                  in = (InputStream)applicationException.getInputStream();
                  String exceptionId = in.read_string();
                  if(exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null?class$com$zalvelor$uos$oaas$exception$OAASException:(class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  }

                  throw new UnexpectedException(exceptionId);
               } catch (RemarshalException remarshalException) {
                  this.deleteAttr(attrId);
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("deleteAttr", class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null?class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote:(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
            if(servantObject == null) {
               this.deleteAttr(attrId);
            } else {
               try {
                  // The id is copied before the call, as the other arguments are, to keep
                  // pass-by-value.
                  Long copiedId = (Long)Util.copyObject(attrId, this._orb());
                  ((ExtAttrManagerRemote)servantObject.servant).deleteAttr(copiedId);
               } catch (Throwable thrown) {
                  Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                  if(copied instanceof OAASException) {
                     throw (OAASException)copied;
                  }

                  throw Util.wrapException(copied);
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   public void deleteAttrValue(Long attrId, Long attrValueId) throws OAASException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               InputStream in = null;
               try {
                  OutputStream out = (OutputStream)this._request("deleteAttrValue", true);
                  out.write_value(attrId, class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = class$("java.lang.Long")));
                  out.write_value(attrValueId, class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = class$("java.lang.Long")));
                  this._invoke(out);
               } catch (ApplicationException applicationException) {
                  in = (InputStream)applicationException.getInputStream();
                  String exceptionId = in.read_string();
                  if(exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null?class$com$zalvelor$uos$oaas$exception$OAASException:(class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  }

                  throw new UnexpectedException(exceptionId);
               } catch (RemarshalException remarshalException) {
                  this.deleteAttrValue(attrId, attrValueId);
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("deleteAttrValue", class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null?class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote:(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
            if(servantObject == null) {
               this.deleteAttrValue(attrId, attrValueId);
            } else {
               try {
                  // Both ids are copied in one call. If they are the same object, the copies are
                  // too, as with a real remote call.
                  Object[] copiedArgs = Util.copyObjects(new Object[]{attrId, attrValueId}, this._orb());
                  ((ExtAttrManagerRemote)servantObject.servant).deleteAttrValue((Long)copiedArgs[0], (Long)copiedArgs[1]);
               } catch (Throwable thrown) {
                  Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                  if(copied instanceof OAASException) {
                     throw (OAASException)copied;
                  }

                  throw Util.wrapException(copied);
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

}
