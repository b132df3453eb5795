package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Organization;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for OrganizationManagerRemote over RMI-IIOP. Each call either marshals a request
 * through the ORB or, when the servant runs in the same ORB, calls it directly on copied
 * arguments.
 */
public class _OrganizationManagerRemote_Stub
   extends Stub
   implements OrganizationManagerRemote
{

   /**
    * Class objects are looked up on first use and cached here; null means not yet looked up.
    */
   static Class class$javax$ejb$EJBObject;
   static Class class$javax$ejb$RemoveException;
   static Class class$com$zalvelor$uos$oaas$vo$Organization;
   static Class class$com$zalvelor$uos$oaas$exception$OAASException;
   static Class class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote;
   static Class class$java$lang$String;
   static Class class$java$lang$Long;
   static Class array$Ljava$lang$String;

   public void remove()
      throws RemoteException, RemoveException
   {
       try {
      // Util.isLocal is true only when the servant is co-located. The local branch skips
      // marshalling but still copies values to keep pass-by-value semantics.
      if (!Util.isLocal(this))
      {
          try
          {
          InputStream in = null;
          try
          {
              // The true flag asks for a reply, so _invoke waits for the server's answer.
              OutputStream out = (OutputStream)_request("remove",true);
              _invoke(out);
              return;
          }
          catch (ApplicationException ex)
          {
              in = (InputStream)ex.getInputStream();
              // An application exception reply begins with a repository id. Only the id of the
              // declared exception is unmarshalled as that type; any other id becomes an
              // UnexpectedException.
              String id = in.read_string();
              if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                  throw (RemoveException)in.read_value((class$javax$ejb$RemoveException == null) ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
              else
                  throw new UnexpectedException(id);
          }
          catch (RemarshalException ex)
          {
              // A RemarshalException means the ORB wants the request sent again. The whole method
              // repeats, including the isLocal check, and each new RemarshalException repeats it
              // again.
              remove();
              return;
          }
          finally
          {
              // This runs on every path; in stays null unless an exception reply was read.
              _releaseReply(in);
          }
          }
          catch (SystemException ex)
          {
              // CORBA system exceptions are mapped to RemoteException subclasses for the caller.
              throw Util.mapSystemException(ex);
          }
      } else
      {
          // A null result means the servant cannot be used locally at this moment, so the call is
          // made again from the start.
          ServantObject self = _servant_preinvoke("remove", (class$javax$ejb$EJBObject == null) ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
          if (self == null)
          {
              remove();
              return;
          }
          try
          {
              ((EJBObject)self.servant).remove();
          }
          catch (Throwable ex)
          {
              // The servant's exception is copied through the ORB, so the caller sees a copy, as
              // it would over the wire. Only the declared checked type is thrown as is; anything
              // else is wrapped.
              Throwable cause = (Throwable)Util.copyObject(ex, _orb());
              if (cause instanceof RemoveException)
                  throw (RemoveException)cause;
              else
                  throw Util.wrapException(cause);
          }
          finally
          {
              // This must pair with the successful _servant_preinvoke above, whether the call
              // succeeded or threw.
              _servant_postinvoke(self);
          }
      }
       }catch (Throwable t){
        throw rethrow$(t);
    }
   }

   /**
    * Sends one Organization value; the only declared application exception is OAASException.
    */
   public void update(Organization organization)
      throws OAASException, RemoteException
   {
       try {
      if (!Util.isLocal(this))
      {
          try
          {
          InputStream in = null;
          try
          {
              OutputStream out = (OutputStream)_request("update", true);
              // Argument write order must match the order the server reads them.
              out.write_value(organization, (class$com$zalvelor$uos$oaas$vo$Organization == null) ? (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")) : class$com$zalvelor$uos$oaas$vo$Organization);
              _invoke(out);
              return;
          }
          catch (ApplicationException ex)
          {
              in = (InputStream)ex.getInputStream();
              String id = in.read_string();
              if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                  throw (OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null) ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
              else
                  throw new UnexpectedException(id);
          }
          catch (RemarshalException ex)
          {
              update(organization);
              return;
          }
          finally
          {
              _releaseReply(in);
          }
          }
          catch (SystemException ex)
          {
              throw Util.mapSystemException(ex);
          }
      } else
      {
          ServantObject self = _servant_preinvoke("update", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null) ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);
          if (self == null)
          {
              update(organization);
              return;
          }
          try
          {
              // The servant gets its own copy, so changes it makes never show in the caller's
              // object.
              Organization organizationCopy = (Organization)Util.copyObject(organization, _orb());
              ((OrganizationManagerRemote)self.servant).update(organizationCopy);
          }
          catch (Throwable ex)
          {
              Throwable cause = (Throwable)Util.copyObject(ex, _orb());
              if (cause instanceof OAASException)
                  throw (OAASException)cause;
              else
                  throw Util.wrapException(cause);
          }
          finally
          {
              _servant_postinvoke(self);
          }
      }
       }catch (Throwable t){
        throw rethrow$(t);
    }
   }

   /**
    * Sends staffId, then orgIds, in that order.
    */
   public void updateStaffOrgs(Long staffId, String orgIds[])
     throws OAASException, RemoteException {
   try {
    if (!Util.isLocal(this)) {
     try {
     InputStream in = null;
     try {
      OutputStream out = (OutputStream) _request("updateStaffOrgs", true);
      out.write_value(staffId,
            (class$java$lang$Long == null) ? (class$java$lang$Long = class$("java.lang.Long")) : class$java$lang$Long);
      out.write_value(cast_array(orgIds),
            (array$Ljava$lang$String == null) ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String);
      _invoke(out);
      return;
     }
     catch (ApplicationException ex) {
      in = (InputStream) ex.getInputStream();
      String id = in.read_string();
      if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
       throw (OAASException) in.read_value
         ((class$com$zalvelor$uos$oaas$exception$OAASException == null) ?
          (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) :
           class$com$zalvelor$uos$oaas$exception$OAASException);
      else throw new UnexpectedException(id);
     }
     catch (RemarshalException ex) {updateStaffOrgs(staffId, orgIds); return;}
     finally {_releaseReply(in);}
     }
     catch (SystemException ex) {throw Util.mapSystemException(ex);}
    }
    else{
    ServantObject so = _servant_preinvoke("updateStaffOrgs",
                 (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null)?
                (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")):
                 class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);

    if (so == null){updateStaffOrgs(staffId,orgIds); return;}

    try{
     // Both arguments are copied in one call, so references shared between them stay shared in the
     // copies.
     Object args[] = Util.copyObjects(new java.lang.Object[] {staffId, orgIds}, _orb());
     Long staffId2 = (Long)args[0];
     String[] orgIds2= (String[])args[1];

    ((OrganizationManagerRemote)so.servant).updateStaffOrgs(staffId2,orgIds2);
    }
    catch (Throwable ex){
     Throwable exCopy =
       (Throwable)Util.copyObject(ex,_orb());
     if(exCopy instanceof OAASException)
      throw (OAASException)exCopy;
     else throw Util.wrapException(exCopy);
    }
    finally {_servant_postinvoke(so);}
   }
   }
   catch(Throwable t){throw rethrow$(t);}
  }

  /**
   * Sends organization, staffId and logInfo in that order; the local branch passes copies in the
   * same order.
   */
  public void updateWithLog(Organization organization, Long staffId, String logInfo)
   throws OAASException, RemoteException {
   try {
    if (!Util.isLocal(this)) {
     try {
     InputStream in = null;
     try {
      OutputStream out = (OutputStream) _request("updateWithLog", true);
      out.write_value(organization, (class$com$zalvelor$uos$oaas$vo$Organization == null) ?
      (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")) :
       class$com$zalvelor$uos$oaas$vo$Organization);
      out.write_value(staffId, (class$java$lang$Long == null) ? (class$java$lang$Long = class$("java.lang.Long")) : class$java$lang$Long);
      out.write_value(logInfo, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
      _invoke(out);
      return;
     }
     catch (ApplicationException ex) {
      in = (InputStream) ex.getInputStream();
      String id = in.read_string();
      if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
       throw (OAASException) in.read_value
         ((class$com$zalvelor$uos$oaas$exception$OAASException == null) ?
          (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) :
           class$com$zalvelor$uos$oaas$exception$OAASException);
      else throw new UnexpectedException(id);
     }
     catch (RemarshalException ex) {updateWithLog(organization, staffId, logInfo); return;}
     finally {_releaseReply(in);}
     }
     catch (SystemException ex) {throw Util.mapSystemException(ex);}
    }else{
    ServantObject so = _servant_preinvoke(
      "updateWithLog", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null) ?
      (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) :
       class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);
    if (so == null){updateWithLog(organization, staffId, logInfo); return;}
    try{
     // Array positions 0 to 2 must match the casts on the next line.
     Object args[] = Util.copyObjects(new java.lang.Object[] {organization, staffId, logInfo}, _orb());
     ((OrganizationManagerRemote)so.servant).updateWithLog((Organization)args[0], (Long)args[1], (String)args[2]);
    }
    catch (Throwable ex){
     Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
     if(exCopy instanceof OAASException) throw (OAASException)exCopy;
     else throw Util.wrapException(exCopy);
    }
    finally {_servant_postinvoke(so);}
   }
   }
   catch(Throwable t){throw rethrow$(t);}
  }

   // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
