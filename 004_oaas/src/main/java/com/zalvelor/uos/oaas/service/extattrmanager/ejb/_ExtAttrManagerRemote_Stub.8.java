package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Attr;
import com.zalvelor.uos.oaas.vo.AttrValue;
import com.zalvelor.uos.oaas.vo.ExtAttr;
import com.zalvelor.uos.oaas.vo.OrgExtend;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ExtAttrManagerRemote over IIOP. Every method follows one pattern: call the
 * servant directly when it lives in this ORB, otherwise marshal a request. It retries from the top
 * whenever the ORB asks, with no limit on retries.
 */
public class _ExtAttrManagerRemote_Stub extends Stub implements ExtAttrManagerRemote {
   /**
    * Class objects for the marshalled types, looked up by name on first use and cached here. They
    * must name the same types the server side uses.
    */
   static Class class$com$zalvelor$uos$oaas$vo$ExtAttr;
   static Class class$com$zalvelor$uos$oaas$exception$OAASException;
   static Class class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote;
   static Class class$com$zalvelor$uos$oaas$vo$Attr;
   static Class class$com$zalvelor$uos$oaas$vo$OrgExtend;
   static Class class$com$zalvelor$uos$oaas$vo$AttrValue;

   public void update(ExtAttr attr) throws OAASException, RemoteException {
      try {
         while(true) {
            if (Util.isLocal(this)) {
               // The interface class is passed so the ORB hands back a servant only if it
               // implements ExtAttrManagerRemote.
               ServantObject so = ((ObjectImpl)this)._servant_preinvoke("update", class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")) : class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote);
               if (so == null) {
                  // no local servant available: start the call over
                  continue;
               }

               // The finally block pairs with the preinvoke above on every path out of the local
               // call, including exceptions. Moving the release or skipping it would leave the
               // servant held.
               try {
                  // The argument is copied through the ORB so the servant gets pass-by-value
                  // semantics, as it would across the wire. Changes the servant makes to its copy
                  // never reach the caller's object.
                  ExtAttr attrCopy = (ExtAttr)Util.copyObject(attr, ((ObjectImpl)this)._orb());
                  ((ExtAttrManagerRemote)so.servant).update(attrCopy);
                  return;
               } catch (Throwable thrown) {
                  // The exception is copied for the same reason before it leaves the servant's
                  // context.
                  Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
                  if (thrownCopy instanceof OAASException) {
                     throw (OAASException)thrownCopy;
                  } else {
                     // Anything other than OAASException, including runtime errors, is converted
                     // by the RMI-IIOP utility before it is thrown.
                     throw Util.wrapException(thrownCopy);
                  }
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(so);
               }
            }

            try {
               // This stays null unless an application exception reply was read, so the finally
               // block passes null when no reply stream was taken.
               InputStream in = null;
               try {
                  // The second argument asks for a reply. Without it the call would be one-way and
                  // no exception could come back.
                  OutputStream out = (OutputStream)((ObjectImpl)this)._request("update", true);
                  out.write_value(attr, class$com$zalvelor$uos$oaas$vo$ExtAttr == null ? (class$com$zalvelor$uos$oaas$vo$ExtAttr = class$("com.zalvelor.uos.oaas.vo.ExtAttr")) : class$com$zalvelor$uos$oaas$vo$ExtAttr);
                  ((ObjectImpl)this)._invoke(out);
                  // The method returns void, so a normal return from invoke leaves nothing to
                  // read.
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // The reply body starts with the repository ID of the thrown exception. Only
                  // this exact ID is turned back into an OAASException, so it must match what the
                  // server writes character for character.
                  if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                  }

                  // Any other application exception ID reaches the caller as an
                  // UnexpectedException carrying that ID, which is a RemoteException.
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the ORB asked for the request to be sent again
                  continue;
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            } catch (SystemException ex) {
               // CORBA system exceptions, such as communication failures, are mapped to
               // RemoteException subclasses here.
               throw Util.mapSystemException(ex);
            }
         }
      } catch (Throwable undeclared) {
         // Everything thrown above, declared or not, leaves the method through rethrow$.
         throw rethrow$(undeclared);
      }
   }

   /**
    * Same flow as update, carrying an Attr value.
    */
   public void updateAttr(Attr attr) throws OAASException, RemoteException {
      try {
         while(true) {
            if (Util.isLocal(this)) {
               ServantObject so = ((ObjectImpl)this)._servant_preinvoke("updateAttr", class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")) : class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote);
               if (so == null) {
                  // no local servant available: start the call over
                  continue;
               }

               try {
                  Attr attrCopy = (Attr)Util.copyObject(attr, ((ObjectImpl)this)._orb());
                  ((ExtAttrManagerRemote)so.servant).updateAttr(attrCopy);
                  return;
               } catch (Throwable thrown) {
                  Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
                  if (thrownCopy instanceof OAASException) {
                     throw (OAASException)thrownCopy;
                  } else {
                     throw Util.wrapException(thrownCopy);
                  }
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(so);
               }
            }

            try {
               InputStream in = null;
               try {
                  OutputStream out = (OutputStream)((ObjectImpl)this)._request("updateAttr", true);
                  out.write_value(attr, class$com$zalvelor$uos$oaas$vo$Attr == null ? (class$com$zalvelor$uos$oaas$vo$Attr = class$("com.zalvelor.uos.oaas.vo.Attr")) : class$com$zalvelor$uos$oaas$vo$Attr);
                  ((ObjectImpl)this)._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // Same repository ID check as in update. Any other ID becomes an
                  // UnexpectedException.
                  if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                  }

                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the ORB asked for the request to be sent again
                  continue;
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Same flow as update, carrying an AttrValue.
    */
   public void updateAttrValue(AttrValue value) throws OAASException, RemoteException {
      try {
         while(true) {
            if (Util.isLocal(this)) {
               ServantObject so = ((ObjectImpl)this)._servant_preinvoke("updateAttrValue", class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")) : class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote);
               if (so == null) {
                  // no local servant available: start the call over
                  continue;
               }

               try {
                  AttrValue valueCopy = (AttrValue)Util.copyObject(value, ((ObjectImpl)this)._orb());
                  ((ExtAttrManagerRemote)so.servant).updateAttrValue(valueCopy);
                  return;
               } catch (Throwable thrown) {
                  Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
                  if (thrownCopy instanceof OAASException) {
                     throw (OAASException)thrownCopy;
                  } else {
                     throw Util.wrapException(thrownCopy);
                  }
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(so);
               }
            }

            try {
               InputStream in = null;
               try {
                  OutputStream out = (OutputStream)((ObjectImpl)this)._request("updateAttrValue", true);
                  out.write_value(value, class$com$zalvelor$uos$oaas$vo$AttrValue == null ? (class$com$zalvelor$uos$oaas$vo$AttrValue = class$("com.zalvelor.uos.oaas.vo.AttrValue")) : class$com$zalvelor$uos$oaas$vo$AttrValue);
                  ((ObjectImpl)this)._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // Same repository ID check as in update. Any other ID becomes an
                  // UnexpectedException.
                  if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                  }

                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the ORB asked for the request to be sent again
                  continue;
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Same flow as update, carrying an OrgExtend.
    */
   public void updateOrgExtend(OrgExtend extend) throws OAASException, RemoteException {
      try {
         while(true) {
            if (Util.isLocal(this)) {
               ServantObject so = ((ObjectImpl)this)._servant_preinvoke("updateOrgExtend", class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")) : class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote);
               if (so == null) {
                  // no local servant available: start the call over
                  continue;
               }

               try {
                  OrgExtend extendCopy = (OrgExtend)Util.copyObject(extend, ((ObjectImpl)this)._orb());
                  ((ExtAttrManagerRemote)so.servant).updateOrgExtend(extendCopy);
                  return;
               } catch (Throwable thrown) {
                  Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
                  if (thrownCopy instanceof OAASException) {
                     throw (OAASException)thrownCopy;
                  } else {
                     throw Util.wrapException(thrownCopy);
                  }
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(so);
               }
            }

            try {
               InputStream in = null;
               try {
                  OutputStream out = (OutputStream)((ObjectImpl)this)._request("updateOrgExtend", true);
                  out.write_value(extend, class$com$zalvelor$uos$oaas$vo$OrgExtend == null ? (class$com$zalvelor$uos$oaas$vo$OrgExtend = class$("com.zalvelor.uos.oaas.vo.OrgExtend")) : class$com$zalvelor$uos$oaas$vo$OrgExtend);
                  ((ObjectImpl)this)._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // Same repository ID check as in update. Any other ID becomes an
                  // UnexpectedException.
                  if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                  }

                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the ORB asked for the request to be sent again
                  continue;
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

}
