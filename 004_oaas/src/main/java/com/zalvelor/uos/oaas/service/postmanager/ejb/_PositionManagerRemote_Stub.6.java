package com.zalvelor.uos.oaas.service.postmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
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

/**
 * Client-side RMI-IIOP stub for PositionManagerRemote. Every method either marshals the call over
 * IIOP or, when the target lives in the same ORB, calls the servant directly.
 */
public class _PositionManagerRemote_Stub extends Stub implements PositionManagerRemote {

  /**
   * Returns the string read back from the reply. Business failures arrive as OAASException and
   * transport failures as RemoteException.
   */
  public java.lang.String findRolePrivsByPostXml(int postId) throws OAASException, RemoteException{
    try {
      // Remote path. The local path below goes straight to the servant but must still copy
      // arguments and exceptions.
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            // The operation name must match the skeleton's, and true asks for a reply.
            org.omg.CORBA.portable.OutputStream out = _request("findRolePrivsByPostXml", true);
            // A CORBA long is 32 bits, the same range as a Java int, so postId is sent unchanged.
            out.write_long(postId);
            in = (InputStream)_invoke(out);
            // The String is read as a value type, so a null result survives the round trip.
            return (java.lang.String)in.read_value(class$java$lang$String != null
                ? class$java$lang$String
                : (class$java$lang$String = class$("java.lang.String")));
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            // The repository id comes first in the exception body and decides how the rest is
            // read.
            String _id = in.read_string();
            if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
                  ? class$com$zalvelor$uos$oaas$exception$OAASException
                  : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
            // Any id other than OAASException's is not declared by this method, so it is reported
            // by id only.
            throw new UnexpectedException(_id);
          } catch (RemarshalException ex) {
            // The ORB asked for the request to be sent again, so the whole call restarts with the
            // same argument.
            return findRolePrivsByPostXml(postId);
          } finally {
            // Releases the reply stream on every exit. It is still null if the call failed before
            // a reply arrived.
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          // CORBA system exceptions are turned into RemoteException subclasses for the caller.
          throw Util.mapSystemException(ex);
        }
      } else {
        // Local path. A null result means the servant cannot be used in-process right now.
        ServantObject _so = _servant_preinvoke("findRolePrivsByPostXml",
            class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null
            ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
            : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
        // Retrying re-checks isLocal, so the call may now go over the wire.
        if (_so == null)
          return findRolePrivsByPostXml(postId);
        else {
          try {
            return ((PositionManagerRemote)_so.servant).findRolePrivsByPostXml(postId);
          } catch (Throwable th) {
            // The exception is copied so that the caller never shares the servant's instance, as
            // with a real remote call.
            Throwable clone = (Throwable) Util.copyObject(th, _orb());
            // OAASException is declared and passes through as is. Anything else is wrapped.
            if (clone instanceof OAASException) throw (OAASException)clone;
            throw Util.wrapException(clone);
          } finally {
            // Must pair with _servant_preinvoke even when the servant throws.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      // Receives everything not thrown earlier, including the declared exceptions.
      throw rethrow$(undeclared$);
    }
  }

  public java.lang.String findRolesByPostXml(int postId) throws OAASException, RemoteException{
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            org.omg.CORBA.portable.OutputStream out = _request("findRolesByPostXml", true);
            out.write_long(postId);
            in = (InputStream)_invoke(out);
            return (java.lang.String)in.read_value(class$java$lang$String != null
                ? class$java$lang$String
                : (class$java$lang$String = class$("java.lang.String")));
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
                  ? class$com$zalvelor$uos$oaas$exception$OAASException
                  : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
            throw new UnexpectedException(_id);
          } catch (RemarshalException ex) {
            return findRolesByPostXml(postId);
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        ServantObject _so = _servant_preinvoke("findRolesByPostXml",
            class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null
            ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
            : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
        if (_so == null)
          return findRolesByPostXml(postId);
        else {
          try {
            return ((PositionManagerRemote)_so.servant).findRolesByPostXml(postId);
          } catch (Throwable th) {
            Throwable clone = (Throwable) Util.copyObject(th, _orb());
            if (clone instanceof OAASException) throw (OAASException)clone;
            throw Util.wrapException(clone);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same protocol as findRolePrivsByPostXml, with a nullable Long as the second argument.
   */
  public java.lang.String findRolesPostNotHoldInAreaXml(int postId,java.lang.Long areaId) throws OAASException, RemoteException{
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            // Cast to the CORBA 2.3 stream because write_value with a Class needs it. The int-only
            // methods use the plain stream.
            OutputStream out = (OutputStream)_request("findRolesPostNotHoldInAreaXml", true);
            out.write_long(postId);
            // A boxed Long is sent as a value type, so null is allowed, unlike postId.
            out.write_value(areaId, class$java$lang$Long != null
                ? class$java$lang$Long
                : (class$java$lang$Long = class$("java.lang.Long")));
            in = (InputStream)_invoke(out);
            return (java.lang.String)in.read_value(class$java$lang$String != null
                ? class$java$lang$String
                : (class$java$lang$String = class$("java.lang.String")));
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
                  ? class$com$zalvelor$uos$oaas$exception$OAASException
                  : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
            throw new UnexpectedException(_id);
          } catch (RemarshalException ex) {
            return findRolesPostNotHoldInAreaXml(postId,areaId);
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        ServantObject _so = _servant_preinvoke("findRolesPostNotHoldInAreaXml",
            class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null
            ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
            : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
        if (_so == null)
          return findRolesPostNotHoldInAreaXml(postId,areaId);
        else {
          try {
            // areaId is copied so the servant sees a by-value argument as a remote servant would.
            // The int postId needs no copy.
            java.lang.Long areaIdCopy = (java.lang.Long) Util.copyObject(areaId, _orb());
            return ((PositionManagerRemote)_so.servant).findRolesPostNotHoldInAreaXml(postId,areaIdCopy);
          } catch (Throwable th) {
            Throwable clone = (Throwable) Util.copyObject(th, _orb());
            if (clone instanceof OAASException) throw (OAASException)clone;
            throw Util.wrapException(clone);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public java.lang.String findRolesPostNotHoldXml(int postId) throws OAASException, RemoteException{
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;

          try {
            org.omg.CORBA.portable.OutputStream out = _request("findRolesPostNotHoldXml", true);
            out.write_long(postId);
            in = (InputStream)_invoke(out);
            return (java.lang.String)in.read_value(class$java$lang$String != null
                ? class$java$lang$String
                : (class$java$lang$String = class$("java.lang.String")));
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
                  ? class$com$zalvelor$uos$oaas$exception$OAASException
                  : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
            throw new UnexpectedException(_id);
          } catch (RemarshalException ex) {
            return findRolesPostNotHoldXml(postId);
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        ServantObject _so = _servant_preinvoke("findRolesPostNotHoldXml",
            class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null
            ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
            : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
        if (_so == null)
          return findRolesPostNotHoldXml(postId);
        else {
          try {
            return ((PositionManagerRemote)_so.servant).findRolesPostNotHoldXml(postId);
          } catch (Throwable th) {
            Throwable clone = (Throwable) Util.copyObject(th, _orb());
            if (clone instanceof OAASException) throw (OAASException)clone;
            throw Util.wrapException(clone);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Class objects are cached on first use by the conditional expressions above. They stay null
   * until some call needs them.
   */
  static Class class$com$zalvelor$uos$oaas$exception$OAASException;
  static Class class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote;
  static Class class$java$lang$String;
  static Class class$java$lang$Long;
}
