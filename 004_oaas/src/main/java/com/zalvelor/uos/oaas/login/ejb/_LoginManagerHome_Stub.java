/*
 * Client-side RMI-IIOP proxy for the LoginManagerHome remote interface, carrying create, metadata,
 * home-handle and two remove calls to the bean home. Each method first asks Util.isLocal whether
 * the target lives in the same ORB. If it does not, the method marshals a named request, invokes
 * it, unmarshals the reply or the declared application exception, and maps CORBA system exceptions
 * to RemoteException. If it does, the method gets the servant through _servant_preinvoke and calls
 * it directly, copying arguments, results and exceptions with Util.copyObject so callers keep
 * pass-by-value behaviour, and releases the servant in a finally block.
 */
package com.zalvelor.uos.oaas.login.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _LoginManagerHome_Stub extends Stub implements LoginManagerHome {
   /**
    * Repository IDs returned by _ids, which the ORB uses to check the remote object's type,
    * listing the home interface before the EJBHome interface it extends.
    */
   private static final String[] typeIds = new String[]{"RMI:com.zalvelor.uos.oaas.login.ejb.LoginManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
   // Class objects, resolved lazily on first use
   static Class removeExceptionClass;
   static Class loginManagerHomeClass;
   static Class createExceptionClass;
   static Class ejbHomeClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   static Class loginManagerRemoteClass;

   /**
    * Hands out the shared static array itself, not a copy, so callers must not modify it.
    */
   public String[] _ids() {
      return typeIds;
   }

   /**
    * A missing class becomes NoClassDefFoundError, which is unchecked, so the stub methods need
    * not declare ClassNotFoundException.
    */
   static Class loadClass(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   public LoginManagerRemote create() throws CreateException, RemoteException {
      // Chooses between marshalling a request over the ORB and calling a servant in the same ORB
      // directly.
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               // The true flag marks the request as expecting a response, and the operation name
               // is what the server dispatches on.
               OutputStream out = this._request("create", true);
               in = (InputStream)this._invoke(out);
               // The reply carries an object reference, read as a stub of LoginManagerRemote,
               // whose class is loaded once and then kept in the static field.
               LoginManagerRemote remote = (LoginManagerRemote)in.read_Object(loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
               return remote;
            } catch (ApplicationException appEx) {
               in = (InputStream)appEx.getInputStream();
               // An application exception body starts with its repository ID string, which decides
               // how the rest is read.
               String id = in.read_string();
               // CreateException is the only application exception create declares, so any other
               // ID is reported as UnexpectedException with the ID as its message.
               if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                  throw (CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
               } else {
                  throw new UnexpectedException(id);
               }
            } catch (RemarshalException remarshalEx) {
               // RemarshalException asks for the request to be sent again, so the whole call is
               // repeated recursively.
               LoginManagerRemote remote = this.create();
               return remote;
            } finally {
               // Releases the reply stream; in stays null if no reply was obtained.
               this._releaseReply(in);
            }
         } catch (SystemException sysEx) {
            // Converts CORBA system exceptions into the matching RemoteException form for RMI
            // callers.
            throw Util.mapSystemException(sysEx);
         }
      } else {
         // create is declared on LoginManagerHome, so that class is passed here, while the
         // inherited EJBHome methods below pass EJBHome.
         ServantObject so = this._servant_preinvoke("create", loginManagerHomeClass != null ? loginManagerHomeClass : (loginManagerHomeClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerHome")));
         // A null ServantObject means the local shortcut is not available, so the method re-enters
         // itself and checks isLocal again.
         if (so == null) {
            return this.create();
         } else {
            Object copiedEx;
            try {
               // The servant's result is copied through the ORB so the caller does not share that
               // object, matching remote by-value semantics.
               LoginManagerRemote copy = (LoginManagerRemote)Util.copyObject(((LoginManagerHome)so.servant).create(), this._orb());
               return copy;
            } catch (Throwable thrown) {
               // The thrown exception is copied too and rethrown only after postinvoke has
               // released the servant.
               copiedEx = (Throwable)Util.copyObject(thrown, this._orb());
            } finally {
               this._servant_postinvoke(so);
            }

            // A declared CreateException passes through unchanged, and Util.wrapException maps
            // anything else to the remote exception model.
            if (copiedEx instanceof CreateException) {
               throw (CreateException)copiedEx;
            } else {
               throw Util.wrapException((Throwable)copiedEx);
            }
         }
      }
   }

   /**
    * Same flow as create, using the IDL attribute-getter operation name and declaring no
    * application exceptions.
    */
   public EJBMetaData getEJBMetaData() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               OutputStream out = this._request("_get_EJBMetaData", true);
               in = (InputStream)this._invoke(out);
               // Metadata returns by value through read_value, unlike the object reference that
               // create reads.
               EJBMetaData metaData = (EJBMetaData)in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
               return metaData;
            } catch (ApplicationException appEx) {
               in = (InputStream)appEx.getInputStream();
               String id = in.read_string();
               // With no declared application exception, any ID is turned into
               // UnexpectedException.
               throw new UnexpectedException(id);
            } catch (RemarshalException remarshalEx) {
               EJBMetaData metaData = this.getEJBMetaData();
               return metaData;
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException sysEx) {
            throw Util.mapSystemException(sysEx);
         }
      } else {
         ServantObject so = this._servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         if (so == null) {
            return this.getEJBMetaData();
         } else {
            Object copiedEx;
            try {
               EJBMetaData copy = (EJBMetaData)Util.copyObject(((EJBHome)so.servant).getEJBMetaData(), this._orb());
               return copy;
            } catch (Throwable thrown) {
               copiedEx = (Throwable)Util.copyObject(thrown, this._orb());
            } finally {
               this._servant_postinvoke(so);
            }

            throw Util.wrapException((Throwable)copiedEx);
         }
      }
   }

   /**
    * Same flow as getEJBMetaData, for the handle that can later locate this home again.
    */
   public HomeHandle getHomeHandle() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               OutputStream out = this._request("_get_homeHandle", true);
               in = (InputStream)this._invoke(out);
               // HomeHandle is an abstract interface, so the reply may hold either an object
               // reference or a value.
               HomeHandle homeHandle = (HomeHandle)in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
               return homeHandle;
            } catch (ApplicationException appEx) {
               in = (InputStream)appEx.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException remarshalEx) {
               HomeHandle homeHandle = this.getHomeHandle();
               return homeHandle;
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException sysEx) {
            throw Util.mapSystemException(sysEx);
         }
      } else {
         ServantObject so = this._servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         if (so == null) {
            return this.getHomeHandle();
         } else {
            Object copiedEx;
            try {
               HomeHandle copy = (HomeHandle)Util.copyObject(((EJBHome)so.servant).getHomeHandle(), this._orb());
               return copy;
            } catch (Throwable thrown) {
               copiedEx = (Throwable)Util.copyObject(thrown, this._orb());
            } finally {
               this._servant_postinvoke(so);
            }

            throw Util.wrapException((Throwable)copiedEx);
         }
      }
   }

   /**
    * Removes a bean by primary key, with the same remote and local paths as create, reporting
    * RemoveException as declared.
    */
   public void remove(Object key) throws RemoteException, RemoveException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               // The operation name carries the parameter type so the server can tell the two
               // remove overloads apart.
               OutputStream out = this._request("remove__java_lang_Object", true);
               // The key's static type is Object, so it is sent as a CORBA any that carries its
               // own type information.
               Util.writeAny(out, key);
               // No result is read; returning from _invoke without an exception means the remove
               // succeeded.
               this._invoke(out);
            } catch (ApplicationException appEx) {
               in = (InputStream)appEx.getInputStream();
               String id = in.read_string();
               if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException remarshalEx) {
               // Retries the whole call after a remarshal request; there is nothing to return.
               this.remove(key);
            } finally {
               this._releaseReply(in);
            }

         } catch (SystemException sysEx) {
            throw Util.mapSystemException(sysEx);
         }
      } else {
         ServantObject so = this._servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         if (so == null) {
            this.remove(key);
         } else {
            Object copiedEx;
            try {
               // The key is copied before the servant sees it, so the servant cannot change the
               // caller's object.
               Object copy = Util.copyObject(key, this._orb());
               ((EJBHome)so.servant).remove(copy);
               return;
            } catch (Throwable thrown) {
               copiedEx = (Throwable)Util.copyObject(thrown, this._orb());
            } finally {
               this._servant_postinvoke(so);
            }

            if (copiedEx instanceof RemoveException) {
               throw (RemoveException)copiedEx;
            } else {
               throw Util.wrapException((Throwable)copiedEx);
            }
         }
      }
   }

   /**
    * Removes a bean identified by its handle, following the same steps as the key-based overload.
    */
   public void remove(Handle handle) throws RemoteException, RemoveException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               OutputStream out = this._request("remove__javax_ejb_Handle", true);
               // Handle is written as an abstract interface, so it can travel as either a
               // reference or a value.
               Util.writeAbstractObject(out, handle);
               this._invoke(out);
            } catch (ApplicationException appEx) {
               in = (InputStream)appEx.getInputStream();
               String id = in.read_string();
               if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException remarshalEx) {
               // Retries the whole call after a remarshal request.
               this.remove(handle);
            } finally {
               this._releaseReply(in);
            }

         } catch (SystemException sysEx) {
            throw Util.mapSystemException(sysEx);
         }
      } else {
         ServantObject so = this._servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         if (so == null) {
            this.remove(handle);
         } else {
            Object copiedEx;
            try {
               // The handle is copied through the ORB before the call, for the same by-value
               // reason as the key.
               Handle copy = (Handle)Util.copyObject(handle, this._orb());
               ((EJBHome)so.servant).remove(copy);
               return;
            } catch (Throwable thrown) {
               copiedEx = (Throwable)Util.copyObject(thrown, this._orb());
            } finally {
               this._servant_postinvoke(so);
            }

            if (copiedEx instanceof RemoveException) {
               throw (RemoveException)copiedEx;
            } else {
               throw Util.wrapException((Throwable)copiedEx);
            }
         }
      }
   }
}
