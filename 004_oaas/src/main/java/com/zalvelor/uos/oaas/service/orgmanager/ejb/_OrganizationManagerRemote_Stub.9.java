package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Organization;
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
 * Stub for OrganizationManagerRemote. Each method sends an IIOP request when the target is remote,
 * or calls the servant directly when it shares this ORB.
 */
public class _OrganizationManagerRemote_Stub extends Stub
  implements OrganizationManagerRemote
{
  /**
   * Class objects for marshalling are looked up on first use and kept here; a null field means not
   * yet looked up.
   */
  static Class class$com$zalvelor$uos$oaas$exception$OAASException;
  static Class class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote;
  static Class array$Lcom$zalvelor$uos$oaas$vo$Organization;
  static Class class$java$lang$String;
  static Class array$Lcom$zalvelor$uos$oaas$vo$Job;
  static Class class$java$lang$Long;

  public Organization[] findQualifiedOrgByTwoStaff(Long firstStaffId, Long secondStaffId)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        OutputStream out = null;
        InputStream in = null;
        try
        {
          // Arguments must be written in the order the server reads them. The flag true asks for a
          // reply.
          out = (OutputStream)((ObjectImpl)this)._request("findQualifiedOrgByTwoStaff", true);
          // write_value is used because a Long is an object and may be null; the same Class is
          // used for both arguments.
          out.write_value(firstStaffId, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));

          out.write_value(secondStaffId, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));

          in = (InputStream)((ObjectImpl)this)._invoke(out);

          Organization[] result = (Organization[])in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Organization != null ? array$Lcom$zalvelor$uos$oaas$vo$Organization : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")));

          return result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();

          // The reply body starts with the exception's repository id, so it must be read before
          // the exception value.
          String exceptionId = in.read_string();

          // OAASException is the only declared exception with a matching repository id; any other
          // id becomes an UnexpectedException.
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
          {
            throw ((OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
          }

          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException ex)
        {
          // The ORB asked for the request to be sent again
          return findQualifiedOrgByTwoStaff(firstStaffId, secondStaffId);
        }
        finally
        {
          ((ObjectImpl)this)._releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        // CORBA system exceptions leave this method as mapped RemoteExceptions, so callers only
        // see the declared checked types.
        throw Util.mapSystemException(ex);
      }
    }

    // Collocated servant: call it directly on copies of the arguments
    ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("findQualifiedOrgByTwoStaff", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

    // A null servant means local dispatch is not possible right now, so the method is entered
    // again and isLocal is checked anew.
    if (servantObject == null) {
      return findQualifiedOrgByTwoStaff(firstStaffId, secondStaffId);
    }

    try {
      // Arguments are copied so that the servant works on its own objects, as it would after a
      // remote call.
      Object[] copies = Util.copyObjects(new Object[] { firstStaffId, secondStaffId }, ((ObjectImpl)this)._orb());

      firstStaffId = (Long)copies[0];
      secondStaffId = (Long)copies[1];

      // The result is copied for the same reason, so the caller never holds the servant's array.
      Organization[] result = (Organization[])Util.copyObject(((OrganizationManagerRemote)servantObject.servant).findQualifiedOrgByTwoStaff(firstStaffId, secondStaffId), ((ObjectImpl)this)._orb());

      return result;
    }
    catch (Throwable thrown) {
      // The exception is copied too. A declared OAASException is rethrown as it is; anything else
      // goes through wrapException.
      Throwable copied = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
      if ((copied instanceof OAASException))
      {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally {
      ((ObjectImpl)this)._servant_postinvoke(servantObject);
    }
  }

  public Job[] findSecondLevelOrg(String orgCode)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        OutputStream out = null;
        InputStream in = null;
        try
        {
          // The operation name must match the name the server dispatches on.
          out = (OutputStream)((ObjectImpl)this)._request("findSecondLevelOrg", true);
          out.write_value(orgCode, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

          in = (InputStream)((ObjectImpl)this)._invoke(out);

          // The reply is read back as the exact array class the server wrote.
          Job[] result = (Job[])in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));

          return result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();

          String exceptionId = in.read_string();

          // The same repository id check as in findQualifiedOrgByTwoStaff.
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
          {
            throw ((OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
          }

          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException ex)
        {
          // The ORB asked for the request to be sent again
          return findSecondLevelOrg(orgCode);
        }
        finally
        {
          ((ObjectImpl)this)._releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }

    // Collocated servant: call it directly
    ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("findSecondLevelOrg", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

    if (servantObject == null) {
      return findSecondLevelOrg(orgCode);
    }

    try {
      // The String argument is not copied, since a String cannot be changed by the servant.
      Job[] result = (Job[])Util.copyObject(((OrganizationManagerRemote)servantObject.servant).findSecondLevelOrg(orgCode), ((ObjectImpl)this)._orb());

      return result;
    }
    catch (Throwable thrown) {
      Throwable copied = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
      if ((copied instanceof OAASException))
      {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally {
      ((ObjectImpl)this)._servant_postinvoke(servantObject);
    }
  }

  public Organization[] findSimpleAllSubOrgs(int orgId)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        org.omg.CORBA.portable.OutputStream out = null;
        InputStream in = null;
        try
        {
          out = ((ObjectImpl)this)._request("findSimpleAllSubOrgs", true);
          // A primitive int goes out as a 32-bit CORBA long through write_long, which carries no
          // null or type information.
          out.write_long(orgId);

          in = (InputStream)((ObjectImpl)this)._invoke(out);

          Organization[] result = (Organization[])in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Organization != null ? array$Lcom$zalvelor$uos$oaas$vo$Organization : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")));

          return result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();

          String exceptionId = in.read_string();

          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
          {
            throw ((OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
          }

          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException ex)
        {
          // The ORB asked for the request to be sent again
          return findSimpleAllSubOrgs(orgId);
        }
        finally
        {
          ((ObjectImpl)this)._releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }

    // Collocated servant: call it directly
    ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("findSimpleAllSubOrgs", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

    if (servantObject == null) {
      return findSimpleAllSubOrgs(orgId);
    }

    try {
      // The int argument is passed by value, so only the result array needs copying.
      Organization[] result = (Organization[])Util.copyObject(((OrganizationManagerRemote)servantObject.servant).findSimpleAllSubOrgs(orgId), ((ObjectImpl)this)._orb());

      return result;
    }
    catch (Throwable thrown) {
      Throwable copied = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
      if ((copied instanceof OAASException))
      {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally {
      ((ObjectImpl)this)._servant_postinvoke(servantObject);
    }
  }
}
