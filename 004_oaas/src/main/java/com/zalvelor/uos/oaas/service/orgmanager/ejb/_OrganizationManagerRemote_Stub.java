package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Organization;

import java.io.Serializable;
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
 * Client-side stub for the organization manager remote interface.
 */
public class _OrganizationManagerRemote_Stub extends Stub implements OrganizationManagerRemote {
    /**
     * Repository ids this stub can stand for, most-derived first: the organization manager
     * interface, then its EJBObject base.
     */
    private static final String[] _type_ids = {"RMI:com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000"};
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$com$zalvelor$uos$oaas$vo$Organization;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote;
    static Class array$Lcom$zalvelor$uos$oaas$vo$Organization;
    static Class class$java$lang$String;
    static Class array$Lcom$zalvelor$uos$oaas$vo$Job;
    static Class class$java$lang$Long;
    static Class array$Ljava$lang$String;
    /**
     * Takes the remote path unless the ORB reports a co-located servant; either way OAASException
     * reaches the caller and other failures come back as RemoteException.
     */
    public Job[] OrgToJob(Organization[] organizations) throws OAASException, RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream _input = null;
          try {
            // The second argument asks for a reply, so _invoke waits for the server's answer.
            org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("OrgToJob", true);
            // write_value needs a Serializable. The array is cast rather than copied, and the
            // cached Class field is filled on first use; a race at worst loads the same Class
            // twice.
            _output.write_value(cast_array(organizations), (array$Lcom$zalvelor$uos$oaas$vo$Organization != null) ? array$Lcom$zalvelor$uos$oaas$vo$Organization : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")));
            _input = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_output);
            Job[] jobs = (Job[])_input.read_value((array$Lcom$zalvelor$uos$oaas$vo$Job != null) ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
            return jobs;
          } catch (ApplicationException _exception) {
            // A declared exception arrives as its repository id followed by the value. Only the
            // OAASException id is read back as an object; any other id becomes
            // UnexpectedException.
            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
            String _id = _input.read_string();
            if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (OAASException)_input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
            throw new UnexpectedException(_id);
          } catch (RemarshalException _exception) {
            // the ORB asked for the request to be sent again
            Job[] jobs = OrgToJob(organizations);
            return jobs;
          } finally {
            ((ObjectImpl)this)._releaseReply(_input);
          } 
        } catch (SystemException _ex) {
          // Maps CORBA system exceptions to RMI ones, such as OBJECT_NOT_EXIST to
          // NoSuchObjectException.
          throw Util.mapSystemException(_ex);
        } 
      } 
      // A null result means the servant can no longer be called in-process. Calling again re-tests
      // isLocal and may go remote.
      ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("OrgToJob", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
      if (_so == null) {
        Job[] jobs = OrgToJob(organizations);
        return jobs;
      } 
      // co-located servant: pass copies so that call-by-value semantics hold
      try {
        // The servant gets a copy, so changes it makes to the array or its Organizations stay out
        // of the caller's objects.
        Organization[] organizationsCopy = (Organization[])Util.copyObject(organizations, ((ObjectImpl)this)._orb());
        // The result is copied as well, so the caller never holds objects the servant still refers
        // to.
        Job[] jobs = (Job[])Util.copyObject(((OrganizationManagerRemote)_so.servant).OrgToJob(organizationsCopy), ((ObjectImpl)this)._orb());
        return jobs;
      } catch (Throwable thrown) {
        // Thrown objects are copied too, so the caller sees the same isolation as over the wire.
        Throwable exCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
        if (exCopy instanceof OAASException)
          throw (OAASException)exCopy; 
        // Non-OAAS failures, including runtime exceptions from the servant, go through
        // wrapException instead of passing through unchanged.
        throw Util.wrapException(exCopy);
      } finally {
        ((ObjectImpl)this)._servant_postinvoke(_so);
      } 
    } catch (Throwable undeclared$) {
      // Catches every Throwable, checked or not, so every failure leaves through rethrow$.
      throw rethrow$(undeclared$);
    } 
  }
    public String[] _ids() { return _type_ids; }
  /**
   * Lets an array be passed where write_value expects a Serializable; Java arrays always implement
   * it.
   */
  private Serializable cast_array(Object object) { return (Serializable)object; }
  /**
   * ClassNotFoundException becomes NoClassDefFoundError, an Error, so callers need not declare it.
   */
  static Class class$(String className) { try { return Class.forName(className); } catch (ClassNotFoundException _ex) { throw new NoClassDefFoundError(_ex.getMessage()); }  }
    public Organization create(Organization organization) throws OAASException, RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream _input = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("create", true);
            _output.write_value(organization, (class$com$zalvelor$uos$oaas$vo$Organization != null) ? class$com$zalvelor$uos$oaas$vo$Organization : (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")));
            _input = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_output);
            Organization result = (Organization)_input.read_value((class$com$zalvelor$uos$oaas$vo$Organization != null) ? class$com$zalvelor$uos$oaas$vo$Organization : (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")));
            return result;
          } catch (ApplicationException _exception) {
            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
            String _id = _input.read_string();
            if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (OAASException)_input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
            throw new UnexpectedException(_id);
          } catch (RemarshalException _exception) {
            Organization result = create(organization);
            return result;
          } finally {
            ((ObjectImpl)this)._releaseReply(_input);
          } 
        } catch (SystemException _ex) {
          throw Util.mapSystemException(_ex);
        } 
      } 
      ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("create", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
      if (_so == null) {
        Organization result = create(organization);
        return result;
      } 
      try {
        Organization organizationCopy = (Organization)Util.copyObject(organization, ((ObjectImpl)this)._orb());
        Organization result = (Organization)Util.copyObject(((OrganizationManagerRemote)_so.servant).create(organizationCopy), ((ObjectImpl)this)._orb());
        return result;
      } catch (Throwable thrown) {
        Throwable exCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
        if (exCopy instanceof OAASException)
          throw (OAASException)exCopy; 
        throw Util.wrapException(exCopy);
      } finally {
        ((ObjectImpl)this)._servant_postinvoke(_so);
      } 
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    } 
  }
    public Organization createWithLog(Organization organization, Long number, String text) throws OAASException, RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream _input = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("createWithLog", true);
            _output.write_value(organization, (class$com$zalvelor$uos$oaas$vo$Organization != null) ? class$com$zalvelor$uos$oaas$vo$Organization : (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")));
            _output.write_value(number, (class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
            _output.write_value(text, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            _input = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_output);
            Organization result = (Organization)_input.read_value((class$com$zalvelor$uos$oaas$vo$Organization != null) ? class$com$zalvelor$uos$oaas$vo$Organization : (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")));
            return result;
          } catch (ApplicationException _exception) {
            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
            String _id = _input.read_string();
            if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (OAASException)_input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
            throw new UnexpectedException(_id);
          } catch (RemarshalException _exception) {
            Organization result = createWithLog(organization, number, text);
            return result;
          } finally {
            ((ObjectImpl)this)._releaseReply(_input);
          } 
        } catch (SystemException _ex) {
          throw Util.mapSystemException(_ex);
        } 
      } 
      ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("createWithLog", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
      if (_so == null) {
        Organization result = createWithLog(organization, number, text);
        return result;
      } 
      try {
        // All three arguments are copied in one call, so references shared between them, such as
        // the same object passed twice, stay shared in the copies.
        Object[] _args = Util.copyObjects(new Object[] { organization, number, text }, ((ObjectImpl)this)._orb());
        Organization organizationCopy = (Organization)_args[0];
        // Null number or text values copy through as null.
        Long numberCopy = (Long)_args[1];
        String textCopy = (String)_args[2];
        Organization result = (Organization)Util.copyObject(((OrganizationManagerRemote)_so.servant).createWithLog(organizationCopy, numberCopy, textCopy), ((ObjectImpl)this)._orb());
        return result;
      } catch (Throwable thrown) {
        Throwable exCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
        if (exCopy instanceof OAASException)
          throw (OAASException)exCopy; 
        throw Util.wrapException(exCopy);
      } finally {
        ((ObjectImpl)this)._servant_postinvoke(_so);
      } 
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    } 
  }
}
