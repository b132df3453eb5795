package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for JobPrivilegeManagerRemote over RMI-IIOP. Every method sends the call through the
 * ORB when the target is remote, and calls the servant directly when it lives in the same ORB.
 */
public class _JobPrivilegeManagerRemote_Stub extends Stub implements JobPrivilegeManagerRemote
{
  /**
   * Class objects are looked up by name on first use and kept in these fields; if two threads
   * race, the lookup simply runs twice and yields the same Class.
   */
  static Class array$Ljava$lang$String;
  static Class class$com$zalvelor$uos$oaas$exception$OAASException;
  static Class class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote;
  static Class class$java$lang$String;

  public String findJobsByPrivXml(String privCode)
    throws OAASException, RemoteException
  {
    // Remote path: marshal the arguments, invoke, then unmarshal the result or exception.
    if (!Util.isLocal(this))
      try
      {
        InputStream in = null;
        try
        {
          // The String goes as a value type, not a plain IDL string, so a null privCode can be
          // sent; the reply is read the same way, so a null result comes back as null.
          OutputStream out = _request("findJobsByPrivXml", true);
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(privCode, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          in = (InputStream)_invoke(out);
          String result = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

          return result;
        }
        catch (ApplicationException applicationException)
        {
          in = (InputStream)applicationException.getInputStream();
          // A user exception reply carries its repository id first, so it must be read before the
          // exception value that follows.
          String exceptionId = in.read_string();

          // Only the declared OAASException has a known repository id; any other user exception id
          // in the reply surfaces as UnexpectedException rather than being unmarshaled.
          if (!(exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")))
            throw new UnexpectedException(exceptionId);
          throw ((OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
        }
        catch (RemarshalException remarshalException)
        {
          // the request has to be sent again
          return findJobsByPrivXml(privCode);
        }
        finally
        {
          // The reply stream goes back to the ORB on every path, including after an application
          // exception; it is still null if the call failed before any reply arrived.
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        // CORBA system exceptions are turned into RemoteException subclasses so callers only deal
        // with the declared RMI exceptions.
        throw Util.mapSystemException(systemException);
      }
    ServantObject servantObject = _servant_preinvoke("findJobsByPrivXml", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));

    // A null servant object means the call cannot be served in this JVM; the method starts again
    // from the top, which checks isLocal once more before any local attempt.
    if (servantObject == null) return findJobsByPrivXml(privCode);
    try
    {
      // A String result is returned without copying because it cannot be modified.
      String result = ((JobPrivilegeManagerRemote)servantObject.servant).findJobsByPrivXml(privCode);

      return result;
    }
    catch (Throwable thrown)
    {
      // Thrown objects are copied through the ORB so the local caller sees the same copy semantics
      // as a remote one, and cannot alter state the servant still holds.
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if (copied instanceof OAASException)
        throw ((OAASException)copied);
      // Anything other than OAASException is turned into the exception a remote caller would get,
      // so callers handle both paths the same way.
      throw Util.wrapException(copied);
    }
    finally
    {
      // Every successful preinvoke must be paired with this postinvoke, whether the servant
      // returns or throws.
      _servant_postinvoke(servantObject);
    }
  }

  public String[] findButtonPrivsByJob(int jobId, int privId)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this))
      try
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request("findButtonPrivsByJob", true);
          // The argument order jobId then privId is the wire order the server side reads; IDL long
          // is 32 bits, the same width as a Java int.
          out.write_long(jobId);
          out.write_long(privId);
          in = (InputStream)_invoke(out);
          // The result is a whole String array sent as one value; a null array survives the trip
          // as null.
          String[] result = (String[])in.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));

          return result;
        }
        catch (ApplicationException applicationException)
        {
          in = (InputStream)applicationException.getInputStream();
          String exceptionId = in.read_string();

          if (!(exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")))
            throw new UnexpectedException(exceptionId);
          throw ((OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
        }
        catch (RemarshalException remarshalException)
        {
          // the request has to be sent again
          return findButtonPrivsByJob(jobId, privId);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    ServantObject servantObject = _servant_preinvoke("findButtonPrivsByJob", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));

    if (servantObject == null) return findButtonPrivsByJob(jobId, privId);
    try
    {
      // the array is mutable, so the local caller gets a copy
      String[] result = (String[])Util.copyObject(((JobPrivilegeManagerRemote)servantObject.servant).findButtonPrivsByJob(jobId, privId), _orb());

      return result;
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if (copied instanceof OAASException)
        throw ((OAASException)copied);
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  public String findAllRolePrivsByJobXml(int jobId)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this))
      try
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request("findAllRolePrivsByJobXml", true);
          out.write_long(jobId);
          in = (InputStream)_invoke(out);
          String result = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

          return result;
        }
        catch (ApplicationException applicationException)
        {
          in = (InputStream)applicationException.getInputStream();
          String exceptionId = in.read_string();

          if (!(exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")))
            throw new UnexpectedException(exceptionId);
          throw ((OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
        }
        catch (RemarshalException remarshalException)
        {
          // the request has to be sent again
          return findAllRolePrivsByJobXml(jobId);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    ServantObject servantObject = _servant_preinvoke("findAllRolePrivsByJobXml", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));

    if (servantObject == null) return findAllRolePrivsByJobXml(jobId);
    try
    {
      String result = ((JobPrivilegeManagerRemote)servantObject.servant).findAllRolePrivsByJobXml(jobId);

      return result;
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if (copied instanceof OAASException)
        throw ((OAASException)copied);
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  public String findAllPrivsByJobXml(int jobId)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this))
      try
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request("findAllPrivsByJobXml", true);
          out.write_long(jobId);
          in = (InputStream)_invoke(out);
          String result = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

          return result;
        }
        catch (ApplicationException applicationException)
        {
          in = (InputStream)applicationException.getInputStream();
          String exceptionId = in.read_string();

          if (!(exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")))
            throw new UnexpectedException(exceptionId);
          throw ((OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
        }
        catch (RemarshalException remarshalException)
        {
          // the request has to be sent again
          return findAllPrivsByJobXml(jobId);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        throw Util.mapSystemException(systemException);
      }
    ServantObject servantObject = _servant_preinvoke("findAllPrivsByJobXml", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));

    if (servantObject == null) return findAllPrivsByJobXml(jobId);
    try
    {
      String result = ((JobPrivilegeManagerRemote)servantObject.servant).findAllPrivsByJobXml(jobId);

      return result;
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if (copied instanceof OAASException)
        throw ((OAASException)copied);
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
}
