/*
 * Client-side RMI-IIOP stub for the organization manager home: each method either sends a CORBA
 * request to a remote servant or, when the ORB reports the target as local, calls the servant
 * in-process. On the remote path a method builds a request, reads the reply or a declared
 * application exception from the returned stream, and maps CORBA system exceptions to
 * RemoteException. On the local path the method copies arguments, results and thrown exceptions
 * through the ORB, so callers see pass-by-value behaviour as in a remote call. Class objects
 * needed for unmarshalling are resolved lazily by loadClass and cached in static fields shared by
 * all instances.
 */
package com.zalvelor.uos.oaas.service.orgmanager.ejb;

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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _OrganizationManagerHome_Stub extends Stub implements com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerHome {
  /**
   * Repository IDs for the home interface and for EJBHome, which _ids hands to the ORB for its
   * type checks on this stub.
   */
  private static final String[] _type_ids = {
    "RMI:com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  public String[] _ids() {
    return _type_ids;
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so it can leave
   * methods whose throws clauses do not declare it.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote create() throws CreateException, RemoteException {
    // Remote path when the delegate is not colocated; the else branch calls the servant directly
    // in this JVM.
    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;

        com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote result;
        try {
          // The true flag asks for a response, so _invoke blocks until the reply or an exception
          // arrives.
          OutputStream out = this._request("create", true);
          in = (InputStream)this._invoke(out);
          // The reply carries an object reference, read and narrowed against the remote interface
          // class, which is loaded once and then reused from its static field.
          result = (com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote)in.read_Object(cachedOrganizationManagerRemoteClass != null ? cachedOrganizationManagerRemoteClass : (cachedOrganizationManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
          return result;
        } catch (ApplicationException appEx) {
          in = (InputStream)appEx.getInputStream();
          String id = in.read_string();
          // CreateException is the only application exception mapped back to its own type; any
          // other repository ID becomes an UnexpectedException carrying that ID.
          if (!id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw new UnexpectedException(id);
          }

          throw (CreateException)in.read_value(cachedCreateExceptionClass != null ? cachedCreateExceptionClass : (cachedCreateExceptionClass = loadClass("javax.ejb.CreateException")));
        } catch (RemarshalException remarshalEx) {
          // RemarshalException means the ORB wants the request sent again, so the method calls
          // itself to build a new request; the finally block still releases the old reply first.
          result = this.create();
        } finally {
          // in is still null when no application exception occurred, and _releaseReply accepts
          // that.
          this._releaseReply(in);
        }

        return result;
      } catch (SystemException systemEx) {
        // CORBA system exceptions are converted to the matching RemoteException subtype the RMI
        // interface declares.
        throw Util.mapSystemException(systemEx);
      }
    } else {
      // Pre-invoke asks the ORB for a servant of the expected home type; the paired post-invoke
      // below must always follow it.
      ServantObject servantObject = this._servant_preinvoke("create", cachedOrganizationManagerHomeClass != null ? cachedOrganizationManagerHomeClass : (cachedOrganizationManagerHomeClass = loadClass("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerHome")));
      if (servantObject == null) {
        // A null servant means the call cannot be made locally now, so calling create again
        // re-checks isLocal and may go over the remote path instead.
        return this.create();
      } else {
        try {
          // The returned reference is copied through the ORB so the caller does not share state
          // with the servant, matching remote semantics.
          com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote result = (com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote)Util.copyObject(((OrganizationManagerHome)servantObject.servant).create(), this._orb());
          return result;
        } catch (Throwable thrown) {
          Throwable error = thrown;

          // The exception is copied too; CreateException keeps its declared type, and anything
          // else is wrapped by Util.wrapException for the caller.
          error = (Throwable)Util.copyObject(error, this._orb());
          if (error instanceof CreateException) {
            throw (CreateException)error;
          } else {
            throw Util.wrapException(error);
          }
        } finally {
          // Releases the servant obtained by pre-invoke on every path, including thrown
          // exceptions.
          this._servant_postinvoke(servantObject);
        }
      }
    }
  }

  public EJBMetaData getEJBMetaData() throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;

        EJBMetaData result;
        try {
          // The metadata getter is called by its attribute-style operation name rather than by the
          // Java method name.
          OutputStream out = this._request("_get_EJBMetaData", true);
          in = (InputStream)this._invoke(out);
          // Metadata comes back as a value type, so it is read with read_value rather than as an
          // object reference.
          result = (EJBMetaData)in.read_value(cachedEJBMetaDataClass != null ? cachedEJBMetaDataClass : (cachedEJBMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
          return result;
        } catch (ApplicationException appEx) {
          in = (InputStream)appEx.getInputStream();
          String id = in.read_string();
          // getEJBMetaData declares no application exceptions, so any ID received here is
          // unexpected.
          throw new UnexpectedException(id);
        } catch (RemarshalException remarshalEx) {
          result = this.getEJBMetaData();
        } finally {
          this._releaseReply(in);
        }

        return result;
      } catch (SystemException systemEx) {
        throw Util.mapSystemException(systemEx);
      }
    } else {
      // EJBHome is passed as the expected type because getEJBMetaData is declared on EJBHome, not
      // on the organization manager home.
      ServantObject servantObject = this._servant_preinvoke("_get_EJBMetaData", cachedEJBHomeClass != null ? cachedEJBHomeClass : (cachedEJBHomeClass = loadClass("javax.ejb.EJBHome")));
      if (servantObject == null) {
        return this.getEJBMetaData();
      } else {
        try {
          EJBMetaData result = (EJBMetaData)Util.copyObject(((EJBHome)servantObject.servant).getEJBMetaData(), this._orb());
          return result;
        } catch (Throwable thrown) {
          Throwable error = thrown;

          error = (Throwable)Util.copyObject(error, this._orb());
          throw Util.wrapException(error);
        } finally {
          this._servant_postinvoke(servantObject);
        }
      }
    }
  }

  public HomeHandle getHomeHandle() throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;

        HomeHandle result;
        try {
          OutputStream out = this._request("_get_homeHandle", true);
          in = (InputStream)this._invoke(out);
          // A HomeHandle is an abstract interface, so the reply may hold either an object
          // reference or a value; read_abstract_interface accepts both.
          result = (HomeHandle)in.read_abstract_interface(cachedHomeHandleClass != null ? cachedHomeHandleClass : (cachedHomeHandleClass = loadClass("javax.ejb.HomeHandle")));
          return result;
        } catch (ApplicationException appEx) {
          in = (InputStream)appEx.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (RemarshalException remarshalEx) {
          result = this.getHomeHandle();
        } finally {
          this._releaseReply(in);
        }

        return result;
      } catch (SystemException systemEx) {
        throw Util.mapSystemException(systemEx);
      }
    } else {
      ServantObject servantObject = this._servant_preinvoke("_get_homeHandle", cachedEJBHomeClass != null ? cachedEJBHomeClass : (cachedEJBHomeClass = loadClass("javax.ejb.EJBHome")));
      if (servantObject == null) {
        return this.getHomeHandle();
      } else {
        try {
          HomeHandle result = (HomeHandle)Util.copyObject(((EJBHome)servantObject.servant).getHomeHandle(), this._orb());
          return result;
        } catch (Throwable thrown) {
          Throwable error = thrown;

          error = (Throwable)Util.copyObject(error, this._orb());
          throw Util.wrapException(error);
        } finally {
          this._servant_postinvoke(servantObject);
        }
      }
    }
  }

  public void remove(Object o) throws RemoteException, RemoveException {
    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;

        try {
          // The operation name includes the parameter type so the server can tell this overload
          // apart from remove(Handle).
          OutputStream out = this._request("remove__java_lang_Object", true);
          // The Object argument is sent as a CORBA any, which records its runtime type alongside
          // the value.
          Util.writeAny(out, o);
          // The reply of a void operation is not read; on success in stays null and nothing
          // further happens.
          this._invoke(out);
        } catch (ApplicationException appEx) {
          in = (InputStream)appEx.getInputStream();
          String id = in.read_string();
          if (!id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw new UnexpectedException(id);
          }

          throw (RemoveException)in.read_value(cachedRemoveExceptionClass != null ? cachedRemoveExceptionClass : (cachedRemoveExceptionClass = loadClass("javax.ejb.RemoveException")));
        } catch (RemarshalException remarshalEx) {
          // After the retry the method returns at once so it does not fall through to the code
          // after the try.
          this.remove(o);
          return;
        } finally {
          this._releaseReply(in);
        }
      } catch (SystemException systemEx) {
        throw Util.mapSystemException(systemEx);
      }

    } else {
      ServantObject servantObject = this._servant_preinvoke("remove__java_lang_Object", cachedEJBHomeClass != null ? cachedEJBHomeClass : (cachedEJBHomeClass = loadClass("javax.ejb.EJBHome")));
      if (servantObject == null) {
        this.remove(o);
      } else {
        try {
          // The argument is copied before it reaches the servant, so the servant cannot change the
          // caller's object.
          Object copy = Util.copyObject(o, this._orb());
          ((EJBHome)servantObject.servant).remove(copy);
        } catch (Throwable thrown) {
          Throwable error = thrown;

          error = (Throwable)Util.copyObject(error, this._orb());
          if (error instanceof RemoveException) {
            throw (RemoveException)error;
          } else {
            throw Util.wrapException(error);
          }
        } finally {
          this._servant_postinvoke(servantObject);
        }

      }
    }
  }

  public void remove(Handle handle) throws RemoteException, RemoveException {
    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;

        try {
          OutputStream out = this._request("remove__javax_ejb_Handle", true);
          // Handle is an abstract interface, so it is written in the form that lets the receiver
          // accept either a reference or a value.
          Util.writeAbstractObject(out, handle);
          this._invoke(out);
        } catch (ApplicationException appEx) {
          in = (InputStream)appEx.getInputStream();
          String id = in.read_string();
          if (!id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw new UnexpectedException(id);
          }

          throw (RemoveException)in.read_value(cachedRemoveExceptionClass != null ? cachedRemoveExceptionClass : (cachedRemoveExceptionClass = loadClass("javax.ejb.RemoveException")));
        } catch (RemarshalException remarshalEx) {
          this.remove(handle);
          return;
        } finally {
          this._releaseReply(in);
        }
      } catch (SystemException systemEx) {
        throw Util.mapSystemException(systemEx);
      }

    } else {
      ServantObject servantObject = this._servant_preinvoke("remove__javax_ejb_Handle", cachedEJBHomeClass != null ? cachedEJBHomeClass : (cachedEJBHomeClass = loadClass("javax.ejb.EJBHome")));
      if (servantObject == null) {
        // Same fallback as above: a null servant sends the call back through remove, which
        // re-checks whether the target is local.
        this.remove(handle);
      } else {
        try {
          Handle copy = (Handle)Util.copyObject(handle, this._orb());
          ((EJBHome)servantObject.servant).remove(copy);
        } catch (Throwable thrown) {
          Throwable error = thrown;

          error = (Throwable)Util.copyObject(error, this._orb());
          if (error instanceof RemoveException) {
            throw (RemoveException)error;
          } else {
            throw Util.wrapException(error);
          }
        } finally {
          this._servant_postinvoke(servantObject);
        }

      }
    }
  }

  // Classes resolved on first use through loadClass
  static Class cachedHomeHandleClass;
  static Class cachedEJBMetaDataClass;
  static Class cachedCreateExceptionClass;
  /**
   * Shared by the local paths of all four operations declared on EJBHome: getEJBMetaData,
   * getHomeHandle and both remove overloads.
   */
  static Class cachedEJBHomeClass;
  static Class cachedOrganizationManagerRemoteClass;
  static Class cachedOrganizationManagerHomeClass;
  /**
   * Each field stays null until loadClass first succeeds; loadClass throws instead of returning
   * null, so the null test alone decides whether to load.
   */
  static Class cachedRemoveExceptionClass;
}
