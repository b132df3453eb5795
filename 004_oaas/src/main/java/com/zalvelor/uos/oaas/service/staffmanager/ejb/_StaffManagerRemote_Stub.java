package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Staff;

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

public class _StaffManagerRemote_Stub extends Stub implements StaffManagerRemote {

  /**
   * Repository IDs with the most derived interface first and the EJBObject base after it. The same
   * array is returned on every call, so callers must not modify it.
   */
  private static final String[] _type_ids = {
      "RMI:com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000"};

  @Override
  public String[] _ids() {
    return _type_ids;
  }

  @Override
  public void assignJobs(int staffId, int[] jobIds, String[] jobNames)
      throws OAASException, RemoteException {
    try {
      if (Util.isLocal(this)) {
        // The expected type lets the ORB check the servant before handing it out in-process.
        ServantObject so = _servant_preinvoke("assignJobs",
            class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null
                ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
                : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote =
                    class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
        if (so == null) {
          // A null ServantObject means the servant cannot be used locally. Calling again
          // re-evaluates Util.isLocal, so the retry may take the remote path.
          assignJobs(staffId, jobIds, jobNames);
          return;
        }
        try {
          // Copying keeps pass-by-value semantics when co-located, so the servant cannot change
          // the caller's arrays. staffId is a primitive and needs no copy.
          Object[] args = Util.copyObjects(new Object[] {jobIds, jobNames}, _orb());
          jobIds = (int[]) args[0];
          jobNames = (String[]) args[1];

          StaffManagerRemote servant = (StaffManagerRemote) so.servant;
          servant.assignJobs(staffId, jobIds, jobNames);
        } catch (Throwable e) {
          // The exception is copied too, so the caller never holds servant state. Only the
          // declared OAASException passes through as is; everything else goes through
          // Util.wrapException.
          Throwable copied = (Throwable) Util.copyObject(e, _orb());
          if (copied instanceof OAASException) {
            throw (OAASException) copied;
          }
          throw Util.wrapException(copied);
        } finally {
          // This must pair with _servant_preinvoke on every path, including when an exception is
          // thrown.
          _servant_postinvoke(so);
        }
      } else {
        try {
          InputStream _in = null;
          try {
            // true requests a response, so _invoke waits for the reply or an exception.
            OutputStream _out = (OutputStream) _request("assignJobs", true);
            // Arguments must be written in the order the server reads them. An int travels as a
            // 32-bit CORBA long.
            _out.write_long(staffId);
            // The cast selects the Serializable overload of write_value, with the array class
            // given explicitly.
            _out.write_value(cast_array(jobIds), array$I != null
                ? array$I
                : (array$I = class$("[I")));
            _out.write_value(cast_array(jobNames), array$Ljava$lang$String != null
                ? array$Ljava$lang$String
                : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
            _invoke(_out);
          } catch (ApplicationException _ae) {
            // A user exception reply carries its repository ID first, then the exception value.
            _in = (InputStream) _ae.getInputStream();
            String id = _in.read_string();
            // Any other ID becomes an UnexpectedException carrying that ID.
            if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (com.zalvelor.uos.oaas.exception.OAASException) _in
                  .read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
                      ? class$com$zalvelor$uos$oaas$exception$OAASException
                      : (class$com$zalvelor$uos$oaas$exception$OAASException =
                          class$("com.zalvelor.uos.oaas.exception.OAASException")));
            else
              throw new UnexpectedException(id);
          } catch (RemarshalException _rm) {
            // A RemarshalException means the request must be sent again. The recursive call builds
            // a new request from scratch.
            assignJobs(staffId, jobIds, jobNames);
          } finally {
            // _in stays null here unless an exception reply was read.
            _releaseReply(_in);
          }
        } catch (SystemException ex) {
          // CORBA system exceptions surface to the caller as RemoteException subtypes.
          throw Util.mapSystemException(ex);
        }
      }
    } catch (Throwable undeclared$) {
      // Every throwable, including the declared ones thrown above, passes through rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Gives an array argument the static type Serializable for write_value.
   */
  private java.io.Serializable cast_array(Object obj) {
    return (java.io.Serializable) obj;
  }

  // Lazily resolved classes used for value marshalling; shared with the other operations.
  static Class class$javax$ejb$EJBHome;
  static Class class$javax$ejb$EJBObject;
  static Class class$javax$ejb$RemoveException;
  static Class class$javax$ejb$Handle;
  static Class class$com$zalvelor$uos$oaas$vo$Staff;
  static Class class$java$lang$String;
  static Class class$com$zalvelor$uos$oaas$exception$OAASException;
  /**
   * The lookup is unsynchronized. A race only repeats the Class.forName call for the same name.
   */
  static Class class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote;
  static Class class$java$lang$Long;
  static Class array$Ljava$lang$String;
  static Class array$Ljava$lang$Long;
  static Class array$Lcom$zalvelor$uos$oaas$vo$Staff;
  static Class array$I;
  static Class array$Lcom$zalvelor$uos$oaas$vo$ServGrade;
  static Class array$Lcom$zalvelor$uos$oaas$vo$ConstructAbility;
  static Class array$Lcom$zalvelor$uos$oaas$vo$Nation;

  /**
   * Turns the checked ClassNotFoundException into an error, so the lazy lookups can sit inside
   * expressions.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  @Override
  public Staff create(Staff staff, int countryId, int proviceId, String roleName)
      throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
    try {
      if (Util.isLocal(this)) {
        ServantObject so = _servant_preinvoke("create",
            class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null
                ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
                : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote =
                    class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
        if (so == null) {
          return create(staff, countryId, proviceId, roleName);
        }
        try {
          // countryId and proviceId are primitives and are not copied. The returned Staff is
          // copied as well, before it reaches the caller.
          Object[] args = Util.copyObjects(new Object[] {staff, roleName}, _orb());
          staff = (Staff) args[0];
          roleName = (String) args[1];

          StaffManagerRemote servant = (StaffManagerRemote) so.servant;
          return (Staff) Util.copyObject(servant.create(staff, countryId, proviceId, roleName),
              _orb());
        } catch (Throwable e) {
          Throwable copied = (Throwable) Util.copyObject(e, _orb());
          if (copied instanceof OAASException) {
            throw (OAASException) copied;
          }
          throw Util.wrapException(copied);
        } finally {
          _servant_postinvoke(so);
        }
      } else {
        try {
          InputStream _in = null;
          try {
            OutputStream _out = (OutputStream) _request("create", true);
            _out.write_value(staff, class$com$zalvelor$uos$oaas$vo$Staff != null
                ? class$com$zalvelor$uos$oaas$vo$Staff
                : (class$com$zalvelor$uos$oaas$vo$Staff = class$("com.zalvelor.uos.oaas.vo.Staff")));
            _out.write_long(countryId);
            _out.write_long(proviceId);
            _out.write_value(roleName, class$java$lang$String != null
                ? class$java$lang$String
                : (class$java$lang$String = class$("java.lang.String")));
            // Here the reply stream holds the return value, so _in is set on success too and is
            // released in finally.
            _in = (InputStream) _invoke(_out);
            return (Staff) _in.read_value(class$com$zalvelor$uos$oaas$vo$Staff != null
                ? class$com$zalvelor$uos$oaas$vo$Staff
                : (class$com$zalvelor$uos$oaas$vo$Staff = class$("com.zalvelor.uos.oaas.vo.Staff")));
          } catch (ApplicationException _ae) {
            _in = (InputStream) _ae.getInputStream();
            String id = _in.read_string();
            if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (com.zalvelor.uos.oaas.exception.OAASException) _in
                  .read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
                      ? class$com$zalvelor$uos$oaas$exception$OAASException
                      : (class$com$zalvelor$uos$oaas$exception$OAASException =
                          class$("com.zalvelor.uos.oaas.exception.OAASException")));
            else
              throw new UnexpectedException(id);
          } catch (RemarshalException _rm) {
            return create(staff, countryId, proviceId, roleName);
          } finally {
            _releaseReply(_in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void createFellow(int staffId, int roleId)
      throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
    try {
      if (Util.isLocal(this)) {
        ServantObject so = _servant_preinvoke("createFellow",
            class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null
                ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
                : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote =
                    class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
        if (so == null) {
          createFellow(staffId, roleId);
          return;
        }
        // With only int arguments there is nothing to copy before the call.
        try {
          StaffManagerRemote servant = (StaffManagerRemote) so.servant;
          servant.createFellow(staffId, roleId);
        } catch (Throwable e) {
          Throwable copied = (Throwable) Util.copyObject(e, _orb());
          if (copied instanceof OAASException) {
            throw (OAASException) copied;
          }
          throw Util.wrapException(copied);
        } finally {
          _servant_postinvoke(so);
        }
      } else {
        try {
          InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out = _request("createFellow", true);
            _out.write_long(staffId);
            _out.write_long(roleId);
            _invoke(_out);
          } catch (ApplicationException _ae) {
            _in = (InputStream) _ae.getInputStream();
            String id = _in.read_string();
            if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (com.zalvelor.uos.oaas.exception.OAASException) _in
                  .read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
                      ? class$com$zalvelor$uos$oaas$exception$OAASException
                      : (class$com$zalvelor$uos$oaas$exception$OAASException =
                          class$("com.zalvelor.uos.oaas.exception.OAASException")));
            else
              throw new UnexpectedException(id);
          } catch (RemarshalException _rm) {
            createFellow(staffId, roleId);
          } finally {
            _releaseReply(_in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

}
