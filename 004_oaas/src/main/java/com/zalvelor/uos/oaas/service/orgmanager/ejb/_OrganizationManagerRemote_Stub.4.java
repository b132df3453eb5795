package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Organization;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for OrganizationManagerRemote. Each method either sends a request through the ORB
 * or, when the target lives in this ORB, calls the servant directly and copies values so both
 * paths pass arguments and results by value.
 */
public class _OrganizationManagerRemote_Stub extends Stub implements OrganizationManagerRemote {
  /**
   * These Class fields stay null until a method first needs them. Each use site fills its field on
   * demand and reuses it afterwards.
   */
  static Class class$com$zalvelor$uos$oaas$vo$Organization;
  static Class class$com$zalvelor$uos$oaas$exception$OAASException;
  static Class class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote;
  static Class array$Lcom$zalvelor$uos$oaas$vo$Organization;

  public Organization findByChild(int id)
    throws OAASException, RemoteException
  {
    try {
    Organization localOrganization = null;
    // Util.isLocal is true only when the target object is served by this ORB. Only then can the
    // direct servant path below be tried.
    if (!Util.isLocal(this)) {
      try {
        
        org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
        try {
          // The operation name must match what the server side dispatches on. The true flag means
          // a reply is expected, so _invoke waits for a result.
          org.omg.CORBA.portable.OutputStream localOutputStream = this._request("findByChild", true);
          // A Java int goes out as a 32-bit IDL long. The server must read it with the same width.
          localOutputStream.write_long(id);
          localInputStream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(localOutputStream);
          localOrganization = (Organization)localInputStream.read_value((class$com$zalvelor$uos$oaas$vo$Organization == null) ? (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")) : class$com$zalvelor$uos$oaas$vo$Organization);
          return localOrganization;
        }
        catch (ApplicationException localApplicationException)
        {
          String str = null;
          // The exception reply carries the repository id string first, then the exception value.
          // The string has to be read before read_value.
          localInputStream = (org.omg.CORBA_2_3.portable.InputStream)localApplicationException.getInputStream();
          str = localInputStream.read_string();
          // Only this exact repository id is unmarshalled as OAASException. Any other id,
          // including one that changed on the server, surfaces as UnexpectedException carrying
          // that id.
          if (str.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null) ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
          }
          throw new UnexpectedException(str);
        }
        catch (RemarshalException localRemarshalException)
        {
          // the request has to be sent again
          return findByChild(id);
        } finally {
          // This runs on every exit from the request, including returns, thrown exceptions and the
          // remarshal retry.
          this._releaseReply(localInputStream);
        }
  }       catch (SystemException localSystemException) {
        // CORBA system exceptions reach callers as RemoteException subtypes, as the remote
        // interface declares.
        throw Util.mapSystemException(localSystemException);
      }
    }

    // This returns null when the servant cannot be used in-process for this interface.
    ServantObject localServantObject = _servant_preinvoke("findByChild", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null) ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);

    // A null servant restarts the whole method. The restart re-checks Util.isLocal and may take
    // the remote path instead.
    if (localServantObject == null)
      return findByChild(id);
    // servant in the same VM: call it directly and copy the result
    try
    {
      Object result = ((OrganizationManagerRemote)localServantObject.servant).findByChild(id);
      // Copying the result keeps callers from sharing mutable state with the servant, matching
      // what the remote path would return.
      Organization localOrganization2 = (Organization)Util.copyObject(result, _orb());
      return localOrganization2;
    } catch (Throwable localThrowable) {
      // Exceptions are copied for the same reason as results. Only OAASException keeps its
      // declared type; anything else goes through Util.wrapException.
      Object copied = Util.copyObject(localThrowable, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException((Throwable)copied);
    } finally {
      // Every successful _servant_preinvoke is paired with _servant_postinvoke, whatever the
      // servant call does.
      _servant_postinvoke(localServantObject);
    }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Same request flow as findByChild, with operation name findByJob.
   */
  public Organization findByJob(int id)
    throws OAASException, RemoteException
  {
    try {
    Organization localOrganization = null;
    if (!Util.isLocal(this)) {
      try {
        
        org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
        try {
          org.omg.CORBA.portable.OutputStream localOutputStream = this._request("findByJob", true);
          localOutputStream.write_long(id);
          localInputStream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(localOutputStream);
          localOrganization = (Organization)localInputStream.read_value((class$com$zalvelor$uos$oaas$vo$Organization == null) ? (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")) : class$com$zalvelor$uos$oaas$vo$Organization);
          return localOrganization;
        }
        catch (ApplicationException localApplicationException)
        {
          String str = null;
          localInputStream = (org.omg.CORBA_2_3.portable.InputStream)localApplicationException.getInputStream();
          str = localInputStream.read_string();
          if (str.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null) ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
          }
          throw new UnexpectedException(str);
        }
        catch (RemarshalException localRemarshalException)
        {
          // the request has to be sent again
          return findByJob(id);
        } finally {
          this._releaseReply(localInputStream);
        }
  }       catch (SystemException localSystemException) {
        throw Util.mapSystemException(localSystemException);
      }
    }

    ServantObject localServantObject = _servant_preinvoke("findByJob", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null) ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);

    if (localServantObject == null)
      return findByJob(id);
    // servant in the same VM: call it directly and copy the result
    try
    {
      Object result = ((OrganizationManagerRemote)localServantObject.servant).findByJob(id);
      Organization localOrganization2 = (Organization)Util.copyObject(result, _orb());
      return localOrganization2;
    } catch (Throwable localThrowable) {
      Object copied = Util.copyObject(localThrowable, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException((Throwable)copied);
    } finally {
      _servant_postinvoke(localServantObject);
    }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Same request flow as findByChild, with operation name findByKey.
   */
  public Organization findByKey(int id)
    throws OAASException, RemoteException
  {
    try {
    Organization localOrganization = null;
    if (!Util.isLocal(this)) {
      try {
        
        org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
        try {
          org.omg.CORBA.portable.OutputStream localOutputStream = this._request("findByKey", true);
          localOutputStream.write_long(id);
          localInputStream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(localOutputStream);
          localOrganization = (Organization)localInputStream.read_value((class$com$zalvelor$uos$oaas$vo$Organization == null) ? (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")) : class$com$zalvelor$uos$oaas$vo$Organization);
          return localOrganization;
        }
        catch (ApplicationException localApplicationException)
        {
          String str = null;
          localInputStream = (org.omg.CORBA_2_3.portable.InputStream)localApplicationException.getInputStream();
          str = localInputStream.read_string();
          if (str.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null) ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
          }
          throw new UnexpectedException(str);
        }
        catch (RemarshalException localRemarshalException)
        {
          // the request has to be sent again
          return findByKey(id);
        } finally {
          this._releaseReply(localInputStream);
        }
  }       catch (SystemException localSystemException) {
        throw Util.mapSystemException(localSystemException);
      }
    }

    ServantObject localServantObject = _servant_preinvoke("findByKey", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null) ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);

    if (localServantObject == null)
      return findByKey(id);
    // servant in the same VM: call it directly and copy the result
    try
    {
      Object result = ((OrganizationManagerRemote)localServantObject.servant).findByKey(id);
      Organization localOrganization2 = (Organization)Util.copyObject(result, _orb());
      return localOrganization2;
    } catch (Throwable localThrowable) {
      Object copied = Util.copyObject(localThrowable, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException((Throwable)copied);
    } finally {
      _servant_postinvoke(localServantObject);
    }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Same request flow as findByChild, but the reply is an array of Organization values.
   */
  public Organization[] findByParent(int id)
    throws OAASException, RemoteException
  {
    try {
    Organization[] arrayOfOrganization = null;
    if (!Util.isLocal(this)) {
      try {
        
        org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
        try {
          org.omg.CORBA.portable.OutputStream localOutputStream = this._request("findByParent", true);
          localOutputStream.write_long(id);
          localInputStream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(localOutputStream);
          // The array type is looked up by its JVM descriptor name, so read_value expects a whole
          // Organization[] rather than single elements.
          arrayOfOrganization = (Organization[])localInputStream.read_value((array$Lcom$zalvelor$uos$oaas$vo$Organization == null) ? (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")) : array$Lcom$zalvelor$uos$oaas$vo$Organization);
          return arrayOfOrganization;
        }
        catch (ApplicationException localApplicationException)
        {
          String str = null;
          localInputStream = (org.omg.CORBA_2_3.portable.InputStream)localApplicationException.getInputStream();
          str = localInputStream.read_string();
          if (str.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null) ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
          }
          throw new UnexpectedException(str);
        }
        catch (RemarshalException localRemarshalException)
        {
          // the request has to be sent again
          return findByParent(id);
        } finally {
          this._releaseReply(localInputStream);
        }
  }       catch (SystemException localSystemException) {
        throw Util.mapSystemException(localSystemException);
      }
    }

    ServantObject localServantObject = _servant_preinvoke("findByParent", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null) ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);

    if (localServantObject == null)
      return findByParent(id);
    // servant in the same VM: call it directly and copy the result
    try
    {
      Object result = ((OrganizationManagerRemote)localServantObject.servant).findByParent(id);
      // The whole array is copied in one call, so neither the array nor its elements are shared
      // with the servant.
      Organization[] arrayOfOrganization2 = (Organization[])Util.copyObject(result, _orb());
      return arrayOfOrganization2;
    } catch (Throwable localThrowable) {
      Object copied = Util.copyObject(localThrowable, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException((Throwable)copied);
    } finally {
      _servant_postinvoke(localServantObject);
    }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
}
