package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.zalvelor.uos.oaas.vo.Staff;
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

// RMI-IIOP stub for StaffManagerRemote: local calls go straight to the servant,
// remote calls are marshalled over the ORB.
public class _StaffManagerRemote_Stub extends Stub implements StaffManagerRemote
{

  /**
   * Class objects cached in these statics, each filled on first use by the ternaries below and
   * then reused for later calls.
   */
  static Class class$com$zalvelor$uos$oaas$vo$Staff;

  static Class class$java$lang$String;

  static Class class$com$zalvelor$uos$oaas$exception$OAASException;

  static Class class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote;

  static Class array$Ljava$lang$String;

  static Class array$Lcom$zalvelor$uos$oaas$vo$Staff;

  public String[] findByJob (int jobId, int pageSize, int pageNumber)
    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
  {
    try {
      // Same-JVM calls skip the ORB and go straight to the servant. The results and exceptions are
      // copied so the caller still gets pass-by-value behaviour.
      if (Util.isLocal(this)) {
        ServantObject _so = _servant_preinvoke("findByJob", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
        // A null ServantObject means the servant cannot be used locally right now. Calling again
        // re-checks Util.isLocal and may take the remote path instead.
        if (_so == null)
           return findByJob(jobId, pageSize, pageNumber);
        try {
          // The copy keeps the caller's array separate from the servant's, so changes on either
          // side are not shared.
          return (String[])Util.copyObject(((StaffManagerRemote)_so.servant).findByJob(jobId, pageSize, pageNumber), _orb());
        } catch (Throwable ex) {
          // The exception is copied for the same isolation. Only OAASException passes through as
          // declared; anything else is mapped by Util.wrapException.
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          
          if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
              throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          // This runs on every exit, including throws, so the servant obtained by preinvoke is
          // always released.
          _servant_postinvoke(_so);
        }
      }

      InputStream _in = null;
      try {
        // The arguments must be written in the same order and types the server reads them. Each
        // int goes out as a 32-bit IDL long.
        OutputStream _out = (OutputStream)_request("findByJob", true);
        _out.write_long(jobId);
        _out.write_long(pageSize);
        _out.write_long(pageNumber);
        _in = (InputStream)_invoke(_out);
        // read_value needs the expected class to unmarshal the reply, here a String array.
        return (String[])_in.read_value(array$Ljava$lang$String == null ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String);
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        // A user-exception reply starts with the repository ID string, which selects the exception
        // type to read next.
        String _id = _in.read_string();
        
        // Only the OAASException ID is recognised. Any other ID is reported as an
        // UnexpectedException carrying that ID.
        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
          throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException==null?(class$com$zalvelor$uos$oaas$exception$OAASException=class$("com.zalvelor.uos.oaas.exception.OAASException")):class$com$zalvelor$uos$oaas$exception$OAASException);
        throw new UnexpectedException(_id);
      } catch (RemarshalException _rm) {
        // The ORB asked for the request to be sent again. The recursive call builds a new request
        // from the same arguments.
        return findByJob(jobId, pageSize, pageNumber);
      } finally {
        // _in is still null if no reply or exception stream was obtained. The release runs on
        // every path anyway.
        _releaseReply(_in);
      }
    } catch (SystemException ex) {
      // CORBA system exceptions are turned into the matching RMI exceptions, so callers only see
      // the declared RemoteException family.
      throw Util.mapSystemException(ex);
    }
  }

  public String findByJobXml (int jobId)
    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
  {
    try {
      if (Util.isLocal(this)) {
        ServantObject _so = _servant_preinvoke("findByJobXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
        if (_so == null)
           return findByJobXml(jobId);
        try {
          // A String is immutable, so it is returned without a copy, unlike the array and Staff
          // results.
          return ((StaffManagerRemote)_so.servant).findByJobXml(jobId);
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          
          if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
              throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }

      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream)_request("findByJobXml", true);
        // The single argument is written as a 32-bit IDL long and must match what the server
        // reads.
        _out.write_long(jobId);
        _in = (InputStream)_invoke(_out);
        return (String)_in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        
        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
          throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException==null?(class$com$zalvelor$uos$oaas$exception$OAASException=class$("com.zalvelor.uos.oaas.exception.OAASException")):class$com$zalvelor$uos$oaas$exception$OAASException);
        throw new UnexpectedException(_id);
      } catch (RemarshalException _rm) {
        return findByJobXml(jobId);
      } finally {
        _releaseReply(_in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

  public Staff[] findAllByOrg (int orgId)
    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
  {
    try {
      if (Util.isLocal(this)) {
        ServantObject _so = _servant_preinvoke("findAllByOrg", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
        if (_so == null)
           return findAllByOrg(orgId);
        try {
          return (Staff[])Util.copyObject(((StaffManagerRemote)_so.servant).findAllByOrg(orgId), _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          
          if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
              throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }

      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream)_request("findAllByOrg", true);
        _out.write_long(orgId);
        _in = (InputStream)_invoke(_out);
        // The expected type is a Staff array, so the ORB can unmarshal each element as Staff.
        return (Staff[])_in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Staff == null ? (array$Lcom$zalvelor$uos$oaas$vo$Staff = class$("[Lcom.zalvelor.uos.oaas.vo.Staff;")) : array$Lcom$zalvelor$uos$oaas$vo$Staff);
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        
        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
          throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException==null?(class$com$zalvelor$uos$oaas$exception$OAASException=class$("com.zalvelor.uos.oaas.exception.OAASException")):class$com$zalvelor$uos$oaas$exception$OAASException);
        throw new UnexpectedException(_id);
      } catch (RemarshalException _rm) {
        return findAllByOrg(orgId);
      } finally {
        _releaseReply(_in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

  public Staff findByKey (int staffId)
    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
  {
    try {
      if (Util.isLocal(this)) {
        ServantObject _so = _servant_preinvoke("findByKey", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
        if (_so == null)
           return findByKey(staffId);
        try {
          return (Staff)Util.copyObject(((StaffManagerRemote)_so.servant).findByKey(staffId), _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          
          if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
              throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }

      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream)_request("findByKey", true);
        _out.write_long(staffId);
        _in = (InputStream)_invoke(_out);
        // A single Staff value is read here, typed by the cached Staff class.
        return (Staff)_in.read_value(class$com$zalvelor$uos$oaas$vo$Staff == null ? (class$com$zalvelor$uos$oaas$vo$Staff = class$("com.zalvelor.uos.oaas.vo.Staff")) : class$com$zalvelor$uos$oaas$vo$Staff);
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        
        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
          throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException==null?(class$com$zalvelor$uos$oaas$exception$OAASException=class$("com.zalvelor.uos.oaas.exception.OAASException")):class$com$zalvelor$uos$oaas$exception$OAASException);
        throw new UnexpectedException(_id);
      } catch (RemarshalException _rm) {
        return findByKey(staffId);
      } finally {
        _releaseReply(_in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

}
