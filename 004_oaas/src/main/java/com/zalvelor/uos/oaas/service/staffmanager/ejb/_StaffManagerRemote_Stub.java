/*
 * Client-side RMI-IIOP stub for the StaffManagerRemote bean. Each operation method first asks
 * Util.isLocal which path to take. The remote branch writes the arguments in declaration order
 * onto a request from _request, sends it with _invoke, reads the result, and releases the reply in
 * finally. The local branch calls a co-located servant between _servant_preinvoke and
 * _servant_postinvoke, and always copies a thrown exception through the ORB. Many methods also
 * copy object arguments and results. A RemarshalException or a null ServantObject makes the method
 * start over, and the static Class fields filled lazily by class$ are shared by every method.
 */
package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Nation;
import com.zalvelor.uos.oaas.vo.ServGrade;
import com.zalvelor.uos.oaas.vo.Staff;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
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
   * Repository ids returned by _ids, with the StaffManagerRemote interface first and
   * javax.ejb.EJBObject second. The ORB compares a reference's type against this list when
   * narrowing, so the order and spelling must match the interfaces the stub implements.
   */
  private static final String[] _type_ids = {
      "RMI:com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000"};

  @Override
  public String[] _ids() {
    // Returns the shared static array itself, not a copy, so any caller that writes into it
    // changes the ids every later call sees.
    return _type_ids;
  }

  /**
   * Sends staffId as an IDL long and then jobIds and jobNames as values, in that order, and
   * expects no result. The receiving side must read the arguments in the same order. Nothing here
   * checks that the two arrays have the same length or are non-null.
   */
  @Override
  public void assignJobs(int staffId, int[] jobIds, String[] jobNames)
      throws OAASException, RemoteException {
    try {
      // Util.isLocal picks the path. True means the servant may run in this process, so the call
      // can skip marshalling; false means a CORBA request is built and sent.
      if (Util.isLocal(this)) {
        // _servant_preinvoke asks the ORB for the local servant of operation assignJobs, expecting
        // it to implement StaffManagerRemote. That Class is resolved on first use and cached in
        // the static field. A non-null result must later be released with _servant_postinvoke,
        // which the finally block below does.
        ServantObject so = _servant_preinvoke("assignJobs",
            class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null
                ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
                : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote =
                    class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
        // A null ServantObject means the ORB declines local dispatch for this call. Calling the
        // method again repeats the decision from Util.isLocal, which may now pick the remote
        // branch.
        if (so == null) {
          assignJobs(staffId, jobIds, jobNames);
          return;
        }
        try {
          // copyObjects copies both arrays in a single call, so the servant works on its own
          // arrays and cannot change the caller's. Copying them together keeps any sharing between
          // the arguments. staffId is a primitive and needs no copy.
          Object[] args = Util.copyObjects(new Object[] {jobIds, jobNames}, _orb());
          jobIds = (int[]) args[0];
          jobNames = (String[]) args[1];

          // so.servant is declared as Object. The cast relies on the expected type that was passed
          // to _servant_preinvoke above.
          StaffManagerRemote servant = (StaffManagerRemote) so.servant;
          servant.assignJobs(staffId, jobIds, jobNames);
        } catch (Throwable e) {
          // Whatever the servant throws is copied through the ORB first, so the caller never holds
          // the servant's own exception object. The instanceof test is made on the copy.
          Throwable copied = (Throwable) Util.copyObject(e, _orb());
          if (copied instanceof OAASException) {
            throw (OAASException) copied;
          }
          // Any throwable that is not the declared OAASException is handed to Util.wrapException.
          // It converts the throwable into the exception a remote caller would have seen for the
          // same failure.
          throw Util.wrapException(copied);
        } finally {
          // Runs after both success and failure and releases the ServantObject from
          // _servant_preinvoke. The null case returned before this try, so postinvoke never
          // receives null here.
          _servant_postinvoke(so);
        }
      } else {
        try {
          InputStream _in = null;
          try {
            // _request opens an outgoing request for operation assignJobs; true asks for a reply,
            // which is how a thrown OAASException can come back. The cast to the CORBA 2.3 stream
            // is needed because write_value is declared only on that type.
            OutputStream _out = (OutputStream) _request("assignJobs", true);
            // A Java int maps to the 32-bit IDL long, so staffId is written unchanged with
            // write_long.
            _out.write_long(staffId);
            _out.write_value(cast_array(jobIds), array$I != null
                ? array$I
                : (array$I = class$("[I")));
            _out.write_value(cast_array(jobNames), array$Ljava$lang$String != null
                ? array$Ljava$lang$String
                : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
            // The operation is void, so the reply stream from _invoke is ignored. _in stays null
            // on success and is still passed to _releaseReply in finally.
            _invoke(_out);
          } catch (ApplicationException _ae) {
            // An ApplicationException means the server raised a user exception. Its stream starts
            // with the repository id, read first to choose the Java type, and the exception value
            // follows it.
            _in = (InputStream) _ae.getInputStream();
            String id = _in.read_string();
            // Only the OAASException repository id is mapped back to a typed exception. Any other
            // id becomes an UnexpectedException carrying the id text, since this operation
            // declares no other checked exception.
            if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (com.zalvelor.uos.oaas.exception.OAASException) _in
                  .read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
                      ? class$com$zalvelor$uos$oaas$exception$OAASException
                      : (class$com$zalvelor$uos$oaas$exception$OAASException =
                          class$("com.zalvelor.uos.oaas.exception.OAASException")));
            else
              throw new UnexpectedException(id);
          } catch (RemarshalException _rm) {
            // RemarshalException tells the stub to send the request again. The recursive call
            // restarts from Util.isLocal with the same arguments, and this void method then leaves
            // through finally.
            assignJobs(staffId, jobIds, jobNames);
          } finally {
            // Releases the reply stream on every exit, whether it came from _invoke or from the
            // ApplicationException.
            _releaseReply(_in);
          }
        } catch (SystemException ex) {
          // CORBA system exceptions, such as communication failures, are turned by
          // Util.mapSystemException into the matching RMI exception before they leave the stub.
          throw Util.mapSystemException(ex);
        }
      }
    } catch (Throwable undeclared$) {
      // This handler sees every throwable from both branches, including the declared OAASException
      // and RemoteException, and rethrow$ passes each one on with its type unchanged.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Widens an array to Serializable so the call binds to write_value(Serializable, Class) on the
   * CORBA 2.3 stream. Java arrays are Serializable, so the cast cannot fail for the int[],
   * String[] and Long[] arguments passed here.
   */
  private java.io.Serializable cast_array(Object obj) {
    return (java.io.Serializable) obj;
  }

  // Lazily resolved classes used for value marshalling; shared with the other operations.
  static Class class$javax$ejb$EJBHome;
  /**
   * Marshalling and dispatch for the operations inherited from javax.ejb.EJBObject (getEJBHome,
   * getHandle, getPrimaryKey, isIdentical, remove) use this class, while the application
   * operations use the StaffManagerRemote field below.
   */
  static Class class$javax$ejb$EJBObject;
  static Class class$javax$ejb$RemoveException;
  static Class class$javax$ejb$Handle;
  static Class class$com$zalvelor$uos$oaas$vo$Staff;
  static Class class$java$lang$String;
  static Class class$com$zalvelor$uos$oaas$exception$OAASException;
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
   * Resolves a class by name with Class.forName and turns the checked ClassNotFoundException into
   * NoClassDefFoundError, so the caching expressions can call it inline. Two threads racing on one
   * field both store the Class for the same name from the same loader, so a race only repeats the
   * lookup.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Returns a Staff built from a Staff value, two int ids and a role name. The returned Staff is
   * always a different object from the argument: it is unmarshalled on the remote path and copied
   * on the local path. Arguments are written as value, long, long, value.
   */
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
          // staff and roleName are copied together before the servant runs, so the servant's
          // changes to its Staff never reach the caller's object. countryId and proviceId are
          // primitives and are passed as they are.
          Object[] args = Util.copyObjects(new Object[] {staff, roleName}, _orb());
          staff = (Staff) args[0];
          roleName = (String) args[1];

          StaffManagerRemote servant = (StaffManagerRemote) so.servant;
          // The servant's Staff result is copied again. This gives the local caller the same
          // isolation that unmarshalling gives on the remote path.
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
            // The Staff argument is written as a value tagged with its class. The receiving side
            // needs a compatible Staff class to read it back.
            _out.write_value(staff, class$com$zalvelor$uos$oaas$vo$Staff != null
                ? class$com$zalvelor$uos$oaas$vo$Staff
                : (class$com$zalvelor$uos$oaas$vo$Staff = class$("com.zalvelor.uos.oaas.vo.Staff")));
            _out.write_long(countryId);
            _out.write_long(proviceId);
            _out.write_value(roleName, class$java$lang$String != null
                ? class$java$lang$String
                : (class$java$lang$String = class$("java.lang.String")));
            // Unlike the void methods, the reply stream is kept in _in so the Staff result can be
            // read from it. The same variable is released in finally.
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
            // On a remarshal the whole call is made again with the same arguments, and that call's
            // Staff result is returned directly.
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

  /**
   * Only two ints are passed, so neither branch copies arguments; on the local path only a thrown
   * exception is copied.
   */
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
            // Only write_long is used, so the base CORBA OutputStream returned by _request is
            // enough and no 2.3 cast is needed.
            org.omg.CORBA.portable.OutputStream _out = _request("createFellow", true);
            _out.write_long(staffId);
            _out.write_long(roleId);
            // createFellow returns nothing, so the reply is not read. _in stays null and finally
            // releases it either way.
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
            // Retries the whole call from the locality test. The method then returns normally once
            // that retry completes.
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

	/**
	 * Same shape as create, plus a log id and a reason. It checks the remote case first and has no
	 * catch-all around the body, so only the declared exceptions, runtime exceptions and errors
	 * can leave it.
	 */
	public com.zalvelor.uos.oaas.vo.Staff createWithLog(com.zalvelor.uos.oaas.vo.Staff org, int crtHrId, int rptHrId, java.lang.String password, java.lang.Long logid, java.lang.String reason) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					// The 2.3 stream is needed because four of the six arguments (org, password,
					// logid, reason) are written with write_value.
					org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("createWithLog", true);
					_out_stream.write_value(org, (class$com$zalvelor$uos$oaas$vo$Staff != null ? class$com$zalvelor$uos$oaas$vo$Staff : (class$com$zalvelor$uos$oaas$vo$Staff = class$("com.zalvelor.uos.oaas.vo.Staff"))));
					_out_stream.write_long(crtHrId);
					_out_stream.write_long(rptHrId);
					_out_stream.write_value(password, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					// logid is a boxed Long, so it is written as a value object with
					// class$java$lang$Long rather than as an IDL long, and can carry null.
					_out_stream.write_value(logid, (class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long"))));
					_out_stream.write_value(reason, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
					// read_value returns a Serializable, so the cast to Staff is needed. The
					// expected class comes from the shared Staff field.
					return (com.zalvelor.uos.oaas.vo.Staff)_in_stream.read_value((class$com$zalvelor$uos$oaas$vo$Staff != null ? class$com$zalvelor$uos$oaas$vo$Staff : (class$com$zalvelor$uos$oaas$vo$Staff = class$("com.zalvelor.uos.oaas.vo.Staff"))));
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					java.lang.String _id = _in_stream.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException)_in_stream.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
					else throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// A remarshal request sends the call again. The retried call's Staff result is
					// returned and the empty reply is released in finally.
					return createWithLog(org, crtHrId, rptHrId, password, logid, reason);
				} finally {
					_releaseReply(_in_stream);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createWithLog", (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote"))));
			// With no usable local servant, the call starts over from the locality test.
			if (_so == null)
				return createWithLog(org, crtHrId, rptHrId, password, logid, reason);
			try {
				// All four object arguments, password included, are copied in one copyObjects
				// call, so the servant cannot alter the caller's Staff or strings and sharing
				// between them is kept.
				java.lang.Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {org, password, logid, reason}, _orb());
				org = (com.zalvelor.uos.oaas.vo.Staff)_args[0];
				password = (java.lang.String)_args[1];
				logid = (java.lang.Long)_args[2];
				reason = (java.lang.String)_args[3];
				com.zalvelor.uos.oaas.vo.Staff _cresult = ((StaffManagerRemote)_so.servant).createWithLog(org, crtHrId, rptHrId, password, logid, reason);
				// The servant's Staff result is copied so the caller and the servant never hold
				// the same instance.
				return (com.zalvelor.uos.oaas.vo.Staff)javax.rmi.CORBA.Util.copyObject(_cresult, _orb());
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
					_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Deletes by an int account id. Nothing but the id travels in either direction, so the local
	 * path copies only a thrown exception.
	 */
	public void delete(int usrAccId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					org.omg.CORBA.portable.OutputStream _out_stream = _request("delete", true);
					_out_stream.write_long(usrAccId);
					// _invoke blocks until the reply arrives. The explicit return skips the catch
					// blocks, and finally still releases the null reply stream.
					_invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					java.lang.String _id = _in_stream.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException)_in_stream.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
					else throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// Retries the delete from the top. A retry that succeeds ends normally after
					// finally.
					delete(usrAccId);
				} finally {
					_releaseReply(_in_stream);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("delete", (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote"))));
			// A null ServantObject sends control back through the whole method, which may then
			// take the remote branch.
			if (_so == null)
			{
				delete(usrAccId);
				return;
			}
			// Both ints are primitives, so the servant is called with the caller's values
			// directly.
			try {
				((StaffManagerRemote)_so.servant).delete(usrAccId);
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
					_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Removes the fellow identified by two ints. Like delete it marshals only IDL longs, so the
	 * local branch needs no argument copying.
	 */
	public void deleteFellow(int usrAccId, int fellowId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					// usrAccId is written before fellowId; the receiving side reads them in that
					// order.
					org.omg.CORBA.portable.OutputStream _out_stream = _request("deleteFellow", true);
					_out_stream.write_long(usrAccId);
					_out_stream.write_long(fellowId);
					_invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					java.lang.String _id = _in_stream.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException)_in_stream.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
					else throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// Retries with the same two ids after the ORB asks for a remarshal.
					deleteFellow(usrAccId, fellowId);
				} finally {
					_releaseReply(_in_stream);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteFellow", (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote"))));
			if (_so == null)
			{
				deleteFellow(usrAccId, fellowId);
				return;
			}
			try {
				((StaffManagerRemote)_so.servant).deleteFellow(usrAccId, fellowId);
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
					_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Deletes an account like delete, but also passes a Long log id and a String reason as values.
	 * Those two objects are copied on the local path; the int is not.
	 */
	public void deleteWithLog(int usrAccId, java.lang.Long logid, java.lang.String reason) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteWithLog", true);
					_out_stream.write_long(usrAccId);
					// The Long is written as a value object, so a null log id can be sent, which
					// an IDL long could not carry.
					_out_stream.write_value(logid, (class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long"))));
					_out_stream.write_value(reason, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					_invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					java.lang.String _id = _in_stream.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException)_in_stream.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
					else throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					deleteWithLog(usrAccId, logid, reason);
				} finally {
					_releaseReply(_in_stream);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteWithLog", (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote"))));
			if (_so == null)
			{
				deleteWithLog(usrAccId, logid, reason);
				return;
			}
			try {
				// Only logid and reason are copied, since usrAccId is primitive. The copies
				// replace the parameters before the servant call.
				java.lang.Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {logid, reason}, _orb());
				logid = (java.lang.Long)_args[0];
				reason = (java.lang.String)_args[1];
				((StaffManagerRemote)_so.servant).deleteWithLog(usrAccId, logid, reason);
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
					_servant_postinvoke(_so);
			}
		}
	}

  /**
   * Returns a String array for one job. pageSize and pageNumber are passed through as given; this
   * stub applies no range checks, so zero or negative values reach the server unchanged.
   */
  public String[] findByJob (int jobId, int pageSize, int pageNumber)
    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
  {
    try {
      if (Util.isLocal(this)) {
        // This ternary puts the null test first but caches the Class the same way: resolve it
        // once, then reuse the stored value.
        ServantObject _so = _servant_preinvoke("findByJob", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
        if (_so == null)
           return findByJob(jobId, pageSize, pageNumber);
        try {
          // The String array from the servant is copied so the caller gets its own array and
          // cannot write into the servant's.
          return (String[])Util.copyObject(((StaffManagerRemote)_so.servant).findByJob(jobId, pageSize, pageNumber), _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          
          if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
              throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }

      // The local branch returns or throws on every path, so control reaches here only when
      // Util.isLocal returned false.
      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream)_request("findByJob", true);
        // The three ints are written as consecutive IDL longs in parameter order: jobId, pageSize,
        // pageNumber.
        _out.write_long(jobId);
        _out.write_long(pageSize);
        _out.write_long(pageNumber);
        _in = (InputStream)_invoke(_out);
        return (String[])_in.read_value(array$Ljava$lang$String == null ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String);
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        
        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
          throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException==null?(class$com$zalvelor$uos$oaas$exception$OAASException=class$("com.zalvelor.uos.oaas.exception.OAASException")):class$com$zalvelor$uos$oaas$exception$OAASException);
        // Reached only for a repository id other than the OAASException one; the id text goes into
        // the UnexpectedException message.
        throw new UnexpectedException(_id);
      } catch (RemarshalException _rm) {
        return findByJob(jobId, pageSize, pageNumber);
      } finally {
        _releaseReply(_in);
      }
    } catch (SystemException ex) {
      // This method has only the SystemException handler and no catch-all, so every other
      // throwable leaves as it was thrown.
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Returns a single String for a job id. The result needs no copy, since a Java String cannot be
   * changed through the reference the caller gets.
   */
  public String findByJobXml (int jobId)
    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
  {
    try {
      if (Util.isLocal(this)) {
        ServantObject _so = _servant_preinvoke("findByJobXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
        if (_so == null)
           return findByJobXml(jobId);
        try {
          // The servant's String is returned as is, while any exception is still copied in the
          // catch below.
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

  /**
   * Returns all Staff for an int organisation id, as an array unmarshalled remotely or copied
   * locally.
   */
  public Staff[] findAllByOrg (int orgId)
    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
  {
    try {
      if (Util.isLocal(this)) {
        ServantObject _so = _servant_preinvoke("findAllByOrg", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
        if (_so == null)
           return findAllByOrg(orgId);
        try {
          // The whole Staff array, elements included, is copied through the ORB so the caller and
          // the servant share no Staff objects.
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
        // The reply is read as a Staff array tagged with the cached
        // [Lcom.zalvelor.uos.oaas.vo.Staff; class.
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

  /**
   * Returns one Staff for an int id.
   */
  public Staff findByKey (int staffId)
    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
  {
    try {
      if (Util.isLocal(this)) {
        ServantObject _so = _servant_preinvoke("findByKey", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
        if (_so == null)
           return findByKey(staffId);
        try {
          // The Staff is copied before it is returned, so the caller never shares the servant's
          // instance.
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
        // Reads the single Staff value from the reply; the receiving class must be compatible with
        // the servant's Staff.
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
    /**
     * @see com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote#findByOrgAndPost(int, int)
     */
    @Override
    public com.zalvelor.uos.oaas.vo.Staff[] findByOrgAndPost(int orgId, int postId) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        // Unlike findByKey, this body sits inside a catch-all that passes every throwable through
        // rethrow$ unchanged.
        try {
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("findByOrgAndPost", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
                if (_so == null)
                    return findByOrgAndPost(orgId, postId);
                try {
                    return (com.zalvelor.uos.oaas.vo.Staff[] ) Util.copyObject(((StaffManagerRemote)_so.servant).findByOrgAndPost(orgId, postId), _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            // The nested try lets the SystemException handler cover the request, the reply, the
            // exception decoding and the finally that releases the reply.
            InputStream in = null;
            try {
                try {
                    // Only ints are written, so the base OutputStream type is enough for this
                    // request.
                    org.omg.CORBA.portable.OutputStream out = _request("findByOrgAndPost",true);
                    out.write_long(orgId);
                    out.write_long(postId);
                    in = (InputStream) _invoke(out);
                    return (com.zalvelor.uos.oaas.vo.Staff[])in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Staff != null ? array$Lcom$zalvelor$uos$oaas$vo$Staff : (array$Lcom$zalvelor$uos$oaas$vo$Staff = class$("[Lcom.zalvelor.uos.oaas.vo.Staff;")));
                }
                catch(ApplicationException ex ) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException ) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex ) {
                    return findByOrgAndPost(orgId,postId );
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch( SystemException ex ) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        } 
    }

    /**
     * @see com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote#findByOrgAndPostXml(int, int)
     */
    @Override
    public java.lang.String findByOrgAndPostXml(int orgId, int postId) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        // Returns the String form of the staff for an organisation and post, passing the same two
        // ints as findByOrgAndPost.
        try {
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("findByOrgAndPostXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
                if (_so == null)
                    return findByOrgAndPostXml(orgId, postId);
                try {
                    // A String result is returned without copying; only exceptions are copied on
                    // this path.
                    return ((StaffManagerRemote)_so.servant).findByOrgAndPostXml(orgId, postId);
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("findByOrgAndPostXml",true);
                    out.write_long(orgId);
                    out.write_long(postId);
                    in = (InputStream) _invoke(out);
                    return (java.lang.String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                }
                catch(ApplicationException ex ) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException ) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex ) {
                    return findByOrgAndPostXml(orgId,postId );
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch( SystemException ex ) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        } 
    }

    /**
     * @see com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote#findByPriv(java.lang.String)
     */
    @Override
    public com.zalvelor.uos.oaas.vo.Staff[] findByPriv(java.lang.String priv) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        // Returns Staff matching a privilege string. priv is written as a value on the remote path
        // but reaches a local servant uncopied.
        try {
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("findByPriv", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
                if (_so == null)
                    return findByPriv(priv);
                try {
                    // priv is not copied before the call; a String cannot be changed by the
                    // servant, so sharing it leaves the caller unaffected. The Staff array result
                    // is copied.
                    return (com.zalvelor.uos.oaas.vo.Staff[] ) Util.copyObject(((StaffManagerRemote)_so.servant).findByPriv(priv), _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            InputStream in = null;
            try {
                try {
                    OutputStream out =(org.omg.CORBA_2_3.portable.OutputStream ) _request("findByPriv",true);
                    // The privilege string is written with write_value, which is why the request
                    // is cast to the CORBA 2.3 OutputStream.
                    out.write_value(priv,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream) _invoke(out);
                    return (com.zalvelor.uos.oaas.vo.Staff[])in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Staff != null ? array$Lcom$zalvelor$uos$oaas$vo$Staff : (array$Lcom$zalvelor$uos$oaas$vo$Staff = class$("[Lcom.zalvelor.uos.oaas.vo.Staff;")));
                }
                catch(ApplicationException ex ) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException ) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex ) {
                    return findByPriv(priv);
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch( SystemException ex ) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        } 
    }

    /**
     * @see com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote#findByUserName(java.lang.String)
     */
    @Override
    public com.zalvelor.uos.oaas.vo.Staff findByUserName(java.lang.String userName) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        // Looks up one Staff by user name. The name is written as a String value, and the reply is
        // read back as a single Staff value.
        try {
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("findByUserName", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
                if (_so == null)
                    return findByUserName(userName);
                try {
                    // The found Staff is copied for the local caller; the userName argument is
                    // passed as is.
                    return (com.zalvelor.uos.oaas.vo.Staff ) Util.copyObject(((StaffManagerRemote)_so.servant).findByUserName(userName), _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            InputStream in = null;
            try {
                try {
                    OutputStream out =(org.omg.CORBA_2_3.portable.OutputStream ) _request("findByUserName",true);
                    // The user name is sent with write_value tagged by the cached String class.
                    out.write_value(userName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream) _invoke(out);
                    return (com.zalvelor.uos.oaas.vo.Staff)in.read_value(class$com$zalvelor$uos$oaas$vo$Staff != null ? class$com$zalvelor$uos$oaas$vo$Staff : (class$com$zalvelor$uos$oaas$vo$Staff = class$("com.zalvelor.uos.oaas.vo.Staff")));
                }
                catch(ApplicationException ex ) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException ) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex ) {
                    return findByUserName(userName);
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch( SystemException ex ) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        } 
    }

	/**
	 * Returns every ConstructAbility record and takes no arguments, so only the result and any
	 * exception need handling.
	 */
	public com.zalvelor.uos.oaas.vo.ConstructAbility[] findConstructAbility() throws OAASException, RemoteException
	{
						try {
			// This method tests for the remote case first, the reverse of the methods just above;
			// the dispatch rules are the same.
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					// The request body stays empty, because the operation has no parameters.
					org.omg.CORBA.portable.OutputStream _out_stream = _request("findConstructAbility",true);
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
					// The reply is read as a ConstructAbility array, using the array class
					// resolved on first use into its own static field.
					return (com.zalvelor.uos.oaas.vo.ConstructAbility[])_in_stream.read_value(array$Lcom$zalvelor$uos$oaas$vo$ConstructAbility != null ? array$Lcom$zalvelor$uos$oaas$vo$ConstructAbility : (array$Lcom$zalvelor$uos$oaas$vo$ConstructAbility = class$("[Lcom.zalvelor.uos.oaas.vo.ConstructAbility;")));
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String id = _in_stream.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException)_in_stream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
						else
							throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return findConstructAbility();
				}
				finally {
					_releaseReply(_in_stream);
				}
				}
				catch (org.omg.CORBA.SystemException _ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(_ex);
				}
			}
			else {
org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findConstructAbility",class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
				if (_so == null)
					return findConstructAbility();
				try {
					com.zalvelor.uos.oaas.vo.ConstructAbility[] _result;
					_result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)_so.servant).findConstructAbility();
					// The ConstructAbility array is copied before it leaves, so the servant's
					// array and elements stay private to it.
					return (com.zalvelor.uos.oaas.vo.ConstructAbility[])javax.rmi.CORBA.Util.copyObject(_result,_orb());
				}
				catch (Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
					
					if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
						throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
						}
						catch (Throwable _thr_) {
							throw rethrow$(_thr_);
						}
	}
	/**
	 * Returns the String form of the ConstructAbility data and takes no arguments.
	 */
	public java.lang.String findConstructAbilityXml() throws OAASException, RemoteException
	{
						try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					// An argument-less request: _request is followed at once by _invoke.
					org.omg.CORBA.portable.OutputStream _out_stream = _request("findConstructAbilityXml",true);
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
					return (java.lang.String)_in_stream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String id = _in_stream.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException)_in_stream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
						else
							throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return findConstructAbilityXml();
				}
				finally {
					_releaseReply(_in_stream);
				}
				}
				catch (org.omg.CORBA.SystemException _ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(_ex);
				}
			}
			else {
org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findConstructAbilityXml",class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
				if (_so == null)
					return findConstructAbilityXml();
				try {
					java.lang.String _result;
					_result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)_so.servant).findConstructAbilityXml();
					// The String result is handed back directly; no copy is taken on the local
					// path.
					return _result;
				}
				catch (Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
					
					if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
						throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
						}
						catch (Throwable _thr_) {
							throw rethrow$(_thr_);
						}
	}
	/**
	 * Returns an int count for an organisation id.
	 */
	public int findDefaultJobCount(int orgId) throws OAASException, RemoteException
	{
						try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					org.omg.CORBA.portable.OutputStream _out_stream = _request("findDefaultJobCount",true);
					// orgId is the only argument, written as one IDL long.
					_out_stream.write_long(orgId);
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
					// The count comes back as a primitive IDL long read with read_long, not as a
					// value object.
					return _in_stream.read_long();
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String id = _in_stream.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException)_in_stream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
						else
							throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return findDefaultJobCount(orgId);
				}
				finally {
					_releaseReply(_in_stream);
				}
				}
				catch (org.omg.CORBA.SystemException _ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(_ex);
				}
			}
			else {
org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findDefaultJobCount",class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
				if (_so == null)
					return findDefaultJobCount(orgId);
				try {
					int _result;
					_result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)_so.servant).findDefaultJobCount(orgId);
					// A primitive int result needs no copying.
					return _result;
				}
				catch (Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
					
					if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
						throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
						}
						catch (Throwable _thr_) {
							throw rethrow$(_thr_);
						}
	}
	/**
	 * Returns the Staff attached directly to an organisation, in the same form as findAllByOrg.
	 */
	public com.zalvelor.uos.oaas.vo.Staff[] findDirectStaffsByOrg(int orgId) throws OAASException, RemoteException
	{
						try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					org.omg.CORBA.portable.OutputStream _out_stream = _request("findDirectStaffsByOrg",true);
					_out_stream.write_long(orgId);
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
					// The reply is read as a Staff array with the same cached array class used by
					// the other Staff-array methods.
					return (com.zalvelor.uos.oaas.vo.Staff[])_in_stream.read_value(array$Lcom$zalvelor$uos$oaas$vo$Staff != null ? array$Lcom$zalvelor$uos$oaas$vo$Staff : (array$Lcom$zalvelor$uos$oaas$vo$Staff = class$("[Lcom.zalvelor.uos.oaas.vo.Staff;")));
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String id = _in_stream.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException)_in_stream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
						else
							throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return findDirectStaffsByOrg(orgId);
				}
				finally {
					_releaseReply(_in_stream);
				}
				}
				catch (org.omg.CORBA.SystemException _ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(_ex);
				}
			}
			else {
org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findDirectStaffsByOrg",class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
				if (_so == null)
					return findDirectStaffsByOrg(orgId);
				try {
					com.zalvelor.uos.oaas.vo.Staff[] _result;
					_result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)_so.servant).findDirectStaffsByOrg(orgId);
					// The array is copied before it is returned to the local caller.
					return (com.zalvelor.uos.oaas.vo.Staff[])javax.rmi.CORBA.Util.copyObject(_result,_orb());
				}
				catch (Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
					
					if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
						throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
						}
						catch (Throwable _thr_) {
							throw rethrow$(_thr_);
						}
	}

	/**
	 * Returns the String form of a staff member's fellows for an int staff id.
	 */
	public String findFellowByStaffIdXml(int staffId) throws OAASException, RemoteException {
		try {
			if (! Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _$in = null;
					try {
						org.omg.CORBA.portable.OutputStream _$out = _request("findFellowByStaffIdXml", true);
						_$out.write_long(staffId);
						_$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_$out);
						// The String result is read with read_value tagged by the cached String
						// class.
						return (String) _$in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
					}
					catch (org.omg.CORBA.portable.ApplicationException _$e) {
						_$in = (org.omg.CORBA_2_3.portable.InputStream) _$e.getInputStream();
						String _$id = _$in.read_string();
						if (_$id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) _$in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
						else throw new UnexpectedException(_$id);
					}
					catch (org.omg.CORBA.portable.RemarshalException _$rx) {
						return findFellowByStaffIdXml(staffId);
					}
					finally {
						_releaseReply(_$in);
					}
				}
				catch (org.omg.CORBA.SystemException _$ex) {
					throw Util.mapSystemException(_$ex);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("findFellowByStaffIdXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
				if (_$so == null) {
						return findFellowByStaffIdXml(staffId);
				}
				try {
						String _$result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)_$so.servant).findFellowByStaffIdXml(staffId);
						// The String is returned as the servant produced it.
						return _$result;
				}
				catch (Throwable _$ex) {
					// The caught variable is overwritten with its copy, so the test and the throw
					// below both use the copied exception.
					_$ex = (Throwable)Util.copyObject(_$ex, _orb());
					if (_$ex instanceof OAASException) throw (OAASException)_$ex;
					else throw Util.wrapException(_$ex);
				}
				finally {
					_servant_postinvoke(_$so);
				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns an int job count for an organisation. It uses the same read_long reply handling as
	 * findDefaultJobCount.
	 */
	public int findJobCount(int orgId) throws OAASException, RemoteException {
		try {
			if (! Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _$in = null;
					try {
						org.omg.CORBA.portable.OutputStream _$out = _request("findJobCount", true);
						_$out.write_long(orgId);
						_$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_$out);
						// The count arrives as a 32-bit IDL long and is returned straight from
						// read_long.
						return _$in.read_long();
					}
					catch (org.omg.CORBA.portable.ApplicationException _$e) {
						_$in = (org.omg.CORBA_2_3.portable.InputStream) _$e.getInputStream();
						String _$id = _$in.read_string();
						if (_$id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) _$in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
						else throw new UnexpectedException(_$id);
					}
					catch (org.omg.CORBA.portable.RemarshalException _$rx) {
						return findJobCount(orgId);
					}
					finally {
						_releaseReply(_$in);
					}
				}
				catch (org.omg.CORBA.SystemException _$ex) {
					throw Util.mapSystemException(_$ex);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("findJobCount", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
				if (_$so == null) {
						return findJobCount(orgId);
				}
				try {
						int _$result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)_$so.servant).findJobCount(orgId);
						// The servant's primitive result is returned without copying.
						return _$result;
				}
				catch (Throwable _$ex) {
					_$ex = (Throwable)Util.copyObject(_$ex, _orb());
					if (_$ex instanceof OAASException) throw (OAASException)_$ex;
					else throw Util.wrapException(_$ex);
				}
				finally {
					_servant_postinvoke(_$so);
				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns the Nation array and takes no arguments.
	 */
	public Nation[] findNationData() throws OAASException, RemoteException {
		try {
			if (! Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _$in = null;
					try {
						// With nothing to write, the request is sent in the same expression that
						// creates it.
						_$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("findNationData", true));
						return (Nation[]) _$in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Nation == null ? (array$Lcom$zalvelor$uos$oaas$vo$Nation = class$("[Lcom.zalvelor.uos.oaas.vo.Nation;")) : array$Lcom$zalvelor$uos$oaas$vo$Nation);
					}
					catch (org.omg.CORBA.portable.ApplicationException _$e) {
						_$in = (org.omg.CORBA_2_3.portable.InputStream) _$e.getInputStream();
						String _$id = _$in.read_string();
						if (_$id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) _$in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
						else throw new UnexpectedException(_$id);
					}
					catch (org.omg.CORBA.portable.RemarshalException _$rx) {
						return findNationData();
					}
					finally {
						_releaseReply(_$in);
					}
				}
				catch (org.omg.CORBA.SystemException _$ex) {
					throw Util.mapSystemException(_$ex);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("findNationData", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
				if (_$so == null) {
						return findNationData();
				}
				try {
						Nation[] _$result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)_$so.servant).findNationData();
						// The Nation array is copied so the local caller cannot change the
						// servant's data.
						return (Nation[])Util.copyObject(_$result, _orb());
				}
				catch (Throwable _$ex) {
					_$ex = (Throwable)Util.copyObject(_$ex, _orb());
					if (_$ex instanceof OAASException) throw (OAASException)_$ex;
					else throw Util.wrapException(_$ex);
				}
				finally {
					_servant_postinvoke(_$so);
				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns a Staff array for an organisation id, using the same protocol as
	 * findDirectStaffsByOrg.
	 */
	public Staff[] findDistinctStaffsByOrg(int orgId) throws OAASException, RemoteException {
		try {
			if (! Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _$in = null;
					try {
						org.omg.CORBA.portable.OutputStream _$out = _request("findDistinctStaffsByOrg", true);
						_$out.write_long(orgId);
						_$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_$out);
						// Reads the Staff array value from the reply.
						return (Staff[]) _$in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Staff == null ? (array$Lcom$zalvelor$uos$oaas$vo$Staff = class$("[Lcom.zalvelor.uos.oaas.vo.Staff;")) : array$Lcom$zalvelor$uos$oaas$vo$Staff);
					}
					catch (org.omg.CORBA.portable.ApplicationException _$e) {
						_$in = (org.omg.CORBA_2_3.portable.InputStream) _$e.getInputStream();
						String _$id = _$in.read_string();
						if (_$id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) _$in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
						else throw new UnexpectedException(_$id);
					}
					catch (org.omg.CORBA.portable.RemarshalException _$rx) {
						return findDistinctStaffsByOrg(orgId);
					}
					finally {
						_releaseReply(_$in);
					}
				}
				catch (org.omg.CORBA.SystemException _$ex) {
					throw Util.mapSystemException(_$ex);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("findDistinctStaffsByOrg", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
				if (_$so == null) {
						return findDistinctStaffsByOrg(orgId);
				}
				try {
						Staff[] _$result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)_$so.servant).findDistinctStaffsByOrg(orgId);
						// The array is copied before it is returned.
						return (Staff[])Util.copyObject(_$result, _orb());
				}
				catch (Throwable _$ex) {
					_$ex = (Throwable)Util.copyObject(_$ex, _orb());
					if (_$ex instanceof OAASException) throw (OAASException)_$ex;
					else throw Util.wrapException(_$ex);
				}
				finally {
					_servant_postinvoke(_$so);
				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    /**
     * Returns a String for a boxed Long organisation id. Neither the local branch nor the remote
     * one is wrapped by a catch-all, so only declared or unchecked throwables leave.
     */
    public java.lang.String findOrgJobStaffXml(java.lang.Long orgId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findOrgJobStaffXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
            if (_so == null)
                return findOrgJobStaffXml(orgId);
            try {
                // The Long argument is copied and the parameter reassigned, so the servant
                // receives the copy.
                orgId = (Long) Util.copyObject(orgId, _orb());
                return ((StaffManagerRemote) _so.servant).findOrgJobStaffXml(orgId);
            } catch (Throwable ex) {
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException) ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request("findOrgJobStaffXml", true);
                // orgId is written as a Long value, not an IDL long, so a null id can be sent.
                _out.write_value(orgId, class$java$lang$Long == null ? (class$java$lang$Long = _StaffManagerRemote_Stub.class$("java.lang.Long")) : class$java$lang$Long);
                _in = (InputStream) _invoke(_out);
                return (String) _in.read_value(class$java$lang$String == null ? (class$java$lang$String = _StaffManagerRemote_Stub.class$("java.lang.String")) : class$java$lang$String);
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return findOrgJobStaffXml(orgId);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            // Only CORBA system exceptions reach this mapping; exceptions from the local branch
            // never pass through it.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns a String path code for a boxed Long staff id, following the same pattern as
     * findOrgJobStaffXml.
     */
    public String findOrgPathCodeByStaffId(Long staffId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findOrgPathCodeByStaffId", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
            if (_so == null)
                return findOrgPathCodeByStaffId(staffId);
            try {
                // staffId is copied before the call, mirroring the copy of orgId in the method
                // above.
                staffId = (Long) Util.copyObject(staffId, _orb());
                return ((StaffManagerRemote) _so.servant).findOrgPathCodeByStaffId(staffId);
            } catch (Throwable ex) {
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException) ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request("findOrgPathCodeByStaffId", true);
                // The Long staff id is written with write_value tagged by the cached Long class.
                _out.write_value(staffId, class$java$lang$Long == null ? (class$java$lang$Long = _StaffManagerRemote_Stub.class$("java.lang.Long")) : class$java$lang$Long);
                _in = (InputStream) _invoke(_out);
                return (String) _in.read_value(class$java$lang$String == null ? (class$java$lang$String = _StaffManagerRemote_Stub.class$("java.lang.String")) : class$java$lang$String);
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return findOrgPathCodeByStaffId(staffId);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns the ServGrade array and takes no arguments.
     */
    public ServGrade[] findServeGrade() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findServeGrade", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
            if (_so == null)
                return findServeGrade();
            try {
                // The servant's ServGrade array is copied through the ORB before it reaches the
                // local caller.
                return (ServGrade[]) Util.copyObject(((StaffManagerRemote) _so.servant).findServeGrade(), _orb());
            } catch (Throwable ex) {
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException) ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                // The parameterless request is created and sent in one expression, and the reply
                // stream is kept for reading.
                _in = (InputStream) _invoke(_request("findServeGrade", true));
                return (ServGrade[]) _in.read_value(array$Lcom$zalvelor$uos$oaas$vo$ServGrade == null ? (array$Lcom$zalvelor$uos$oaas$vo$ServGrade = _StaffManagerRemote_Stub.class$("[Lcom.zalvelor.uos.oaas.vo.ServGrade;")) : array$Lcom$zalvelor$uos$oaas$vo$ServGrade);
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return findServeGrade();
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns the String form of the ServGrade data; the local result is not copied.
     */
    public java.lang.String findServeGradeXml() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findServeGradeXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
            if (_so == null)
                return findServeGradeXml();
            try {
                // A direct call whose String result goes back unchanged.
                return ((StaffManagerRemote) _so.servant).findServeGradeXml();
            } catch (Throwable ex) {
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException) ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                _in = (InputStream) _invoke(_request("findServeGradeXml", true));
                return (String) _in.read_value(class$java$lang$String == null ? (class$java$lang$String = _StaffManagerRemote_Stub.class$("java.lang.String")) : class$java$lang$String);
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return findServeGradeXml();
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns a String for an int staff id. result is declared up front and assigned on whichever
     * branch runs.
     */
    public String findStaffJobByStaffIdXml(int id) throws OAASException, RemoteException {
        // Starts as null and is always replaced before any return, so the initial null is never
        // returned.
        String result = null;

        if (!Util.isLocal(this)) {
            InputStream input = null;

            try {
                try {
                    org.omg.CORBA.portable.OutputStream output = _request("findStaffJobByStaffIdXml",
                        true);
                    output.write_long(id);
                    // The reply stream is stored in input so finally can release it; the String is
                    // then read into result.
                    input = (InputStream) _invoke(output);
                    result = (String) input.read_value((class$java$lang$String != null)
                        ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));

                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream) e.getInputStream();

                    String id$ = input.read_string();

                    if (id$.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (OAASException) input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null)
                            ? class$com$zalvelor$uos$oaas$exception$OAASException
                            : (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
                                "com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(id$);
                    }
                } catch (RemarshalException e) {
                    // On a remarshal the method calls itself and returns that call's String.
                    return findStaffJobByStaffIdXml(id);
                } finally {
                    _releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("findStaffJobByStaffIdXml",
                    (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null)
                    ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
                    : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$(
                        "com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));

            if (so == null) {
                return findStaffJobByStaffIdXml(id);
            }

            try {
                // The servant's String goes straight into result and is returned; only exceptions
                // are copied on this path.
                result = ((StaffManagerRemote) so.servant).findStaffJobByStaffIdXml(id);

                return result;
            } catch (Throwable ex) {
                ex = (Throwable) Util.copyObject(ex, _orb());

                if (ex instanceof OAASException) {
                    throw (OAASException) ex;
                }

                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns a String for an int id; the protocol is identical to findStaffJobByStaffIdXml apart
     * from the operation name.
     */
    public String findStaffsByAbilityXml(int id) throws OAASException, RemoteException {
        String result = null;

        if (!Util.isLocal(this)) {
            InputStream input = null;

            try {
                try {
                    org.omg.CORBA.portable.OutputStream output = _request("findStaffsByAbilityXml",
                        true);
                    // The single int id is the whole request body.
                    output.write_long(id);
                    input = (InputStream) _invoke(output);
                    result = (String) input.read_value((class$java$lang$String != null)
                        ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));

                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream) e.getInputStream();

                    String id$ = input.read_string();

                    if (id$.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (OAASException) input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null)
                            ? class$com$zalvelor$uos$oaas$exception$OAASException
                            : (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
                                "com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(id$);
                    }
                } catch (RemarshalException e) {
                    return findStaffsByAbilityXml(id);
                } finally {
                    _releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("findStaffsByAbilityXml",
                    (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null)
                    ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
                    : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$(
                        "com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));

            if (so == null) {
                return findStaffsByAbilityXml(id);
            }

            try {
                // No copy of the String result is taken.
                result = ((StaffManagerRemote) so.servant).findStaffsByAbilityXml(id);

                return result;
            } catch (Throwable ex) {
                ex = (Throwable) Util.copyObject(ex, _orb());

                if (ex instanceof OAASException) {
                    throw (OAASException) ex;
                }

                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns a String for an int id under operation findStaffsByHostXml; the structure matches
     * the two methods above.
     */
    public String findStaffsByHostXml(int id) throws OAASException, RemoteException {
        String result = null;

        if (!Util.isLocal(this)) {
            InputStream input = null;

            try {
                try {
                    org.omg.CORBA.portable.OutputStream output = _request("findStaffsByHostXml",
                        true);
                    // id is written as an IDL long; no other arguments follow.
                    output.write_long(id);
                    input = (InputStream) _invoke(output);
                    result = (String) input.read_value((class$java$lang$String != null)
                        ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));

                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream) e.getInputStream();

                    String id$ = input.read_string();

                    if (id$.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (OAASException) input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null)
                            ? class$com$zalvelor$uos$oaas$exception$OAASException
                            : (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
                                "com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(id$);
                    }
                } catch (RemarshalException e) {
                    return findStaffsByHostXml(id);
                } finally {
                    _releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("findStaffsByHostXml",
                    (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null)
                    ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
                    : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$(
                        "com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));

            if (so == null) {
                return findStaffsByHostXml(id);
            }

            try {
                // The String from the servant is returned as it came back.
                result = ((StaffManagerRemote) so.servant).findStaffsByHostXml(id);

                return result;
            } catch (Throwable ex) {
                ex = (Throwable) Util.copyObject(ex, _orb());

                if (ex instanceof OAASException) {
                    throw (OAASException) ex;
                }

                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns Staff for an array of boxed Long ids. The array itself is sent as a value, so both a
     * null array and null elements can be represented.
     */
    public Staff[] findStaffsByIdArray(Long[] ids) throws OAASException, RemoteException {
        Staff[] result = null;

        if (!Util.isLocal(this)) {
            InputStream input = null;

            try {
                try {
                    OutputStream output = (OutputStream) _request("findStaffsByIdArray", true);
                    // The Long array passes through cast_array to reach the Serializable
                    // write_value overload, tagged with the cached [Ljava.lang.Long; class.
                    output.write_value(cast_array(ids),
                        (array$Ljava$lang$Long != null) ? array$Ljava$lang$Long
                                                        : (array$Ljava$lang$Long = class$(
                                "[Ljava.lang.Long;")));
                    input = (InputStream) _invoke(output);
                    result = (Staff[]) input.read_value((array$Lcom$zalvelor$uos$oaas$vo$Staff != null)
                        ? array$Lcom$zalvelor$uos$oaas$vo$Staff
                        : (array$Lcom$zalvelor$uos$oaas$vo$Staff = class$(
                            "[Lcom.zalvelor.uos.oaas.vo.Staff;")));

                    return result;
                } catch (ApplicationException e) {
                    input = (InputStream) e.getInputStream();

                    String id = input.read_string();

                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (OAASException) input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null)
                            ? class$com$zalvelor$uos$oaas$exception$OAASException
                            : (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
                                "com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException e) {
                    return findStaffsByIdArray(ids);
                } finally {
                    _releaseReply(input);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("findStaffsByIdArray",
                    (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null)
                    ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
                    : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$(
                        "com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));

            if (so == null) {
                return findStaffsByIdArray(ids);
            }

            try {
                // The id array is copied first, so the servant may sort or overwrite it without
                // affecting the caller's array.
                ids = (Long[]) Util.copyObject(ids, _orb());
                // The Staff array result is copied as well, so neither side shares the other's
                // objects.
                result = (Staff[]) Util.copyObject(((StaffManagerRemote) so.servant).findStaffsByIdArray(
                            ids), _orb());

                return result;
            } catch (Throwable ex) {
                ex = (Throwable) Util.copyObject(ex, _orb());

                if (ex instanceof OAASException) {
                    throw (OAASException) ex;
                }

                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns the Staff holding an int job id. The remote branch returns or throws on every path,
     * so the local code follows it without an else.
     */
    public Staff[] findStaffsByJob(int jobId) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.OutputStream out;
                    InputStream instream = null;
                    // result stays null until the reply is read, but the method only returns it
                    // after read_value succeeds.
                    Staff[] result = null;
                    try {
                        out = _request("findStaffsByJob", true);
                        out.write_long(jobId);
                        instream = (InputStream)_invoke(out);
                        result = (Staff[])instream.read_value(array$Lcom$zalvelor$uos$oaas$vo$Staff != null ? array$Lcom$zalvelor$uos$oaas$vo$Staff : (array$Lcom$zalvelor$uos$oaas$vo$Staff = _StaffManagerRemote_Stub.class$("[Lcom.zalvelor.uos.oaas.vo.Staff;")));
                        return result;
                    }
                    catch (ApplicationException ex) {
                        instream = (InputStream)ex.getInputStream();
                        String _id = instream.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException)instream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException rm) {
                        // Retries the whole call and returns the retried result through a local
                        // variable.
                        Staff[] arstaff = this.findStaffsByJob(jobId);
                        return arstaff;
                    }
                    finally {
                        this._releaseReply(instream);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            // Reached only when Util.isLocal returned true, since every remote path above has
            // already left the method.
            ServantObject so = this._servant_preinvoke("findStaffsByJob", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
            if (so == null) {
                Staff[] arstaff = this.findStaffsByJob(jobId);
                return arstaff;
            }
            try {
                Staff[] arstaff = ((StaffManagerRemote)so.servant).findStaffsByJob(jobId);
                // The servant's array is copied into a second variable, and only the copy is
                // returned.
                Staff[] arstaff2 = (Staff[])Util.copyObject(arstaff, this._orb());
                return arstaff2;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof OAASException) {
                    throw (OAASException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a String array for an array of boxed Long organisation ids.
     */
    public String[] findStaffsByOrg(Long[] orgIds) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    OutputStream out;
                    InputStream instream = null;
                    String[] result = null;
                    try {
                        out = (OutputStream)_request("findStaffsByOrg", true);
                        // The Long array is written as a value through cast_array, like
                        // findStaffsByIdArray.
                        out.write_value(cast_array(orgIds), array$Ljava$lang$Long != null ? array$Ljava$lang$Long : (array$Ljava$lang$Long = _StaffManagerRemote_Stub.class$("[Ljava.lang.Long;")));
                        instream = (InputStream)_invoke(out);
                        result = (String[])instream.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = _StaffManagerRemote_Stub.class$("[Ljava.lang.String;")));
                        return result;
                    }
                    catch (ApplicationException ex) {
                        instream = (InputStream)ex.getInputStream();
                        String _id = instream.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException)instream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException rm) {
                        String[] arstring = this.findStaffsByOrg(orgIds);
                        return arstring;
                    }
                    finally {
                        this._releaseReply(instream);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            ServantObject so = this._servant_preinvoke("findStaffsByOrg", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
            if (so == null) {
                String[] arstring = this.findStaffsByOrg(orgIds);
                return arstring;
            }
            try {
                // The id array is copied into arrl and the servant gets the copy, so the caller's
                // array is left untouched.
                Long[] arrl = (Long[])Util.copyObject(orgIds, this._orb());
                String[] arstring = ((StaffManagerRemote)so.servant).findStaffsByOrg(arrl);
                // The String array result is copied as well before it is returned.
                String[] arstring2 = (String[])Util.copyObject(arstring, this._orb());
                return arstring2;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof OAASException) {
                    throw (OAASException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a String array for an organisation, a start, a limit and a job id. The stub passes
     * start and limit through unchecked.
     */
    public String[] findStaffsNoThisJobByOrgXml(int orgId, int start, int limit, int jobId) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.OutputStream out;
                    InputStream instream = null;
                    String[] result = null;
                    try {
                        out = _request("findStaffsNoThisJobByOrgXml", true);
                        // The four ints go out as IDL longs in the order orgId, start, limit,
                        // jobId; swapping two of them here would mix up the paging values.
                        out.write_long(orgId);
                        out.write_long(start);
                        out.write_long(limit);
                        out.write_long(jobId);
                        instream = (InputStream)_invoke(out);
                        result = (String[])instream.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = _StaffManagerRemote_Stub.class$("[Ljava.lang.String;")));
                        return result;
                    }
                    catch (ApplicationException ex) {
                        instream = (InputStream)ex.getInputStream();
                        String _id = instream.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException)instream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException rm) {
                        String[] arstring = this.findStaffsNoThisJobByOrgXml(orgId, start, limit, jobId);
                        return arstring;
                    }
                    finally {
                        this._releaseReply(instream);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            ServantObject so = this._servant_preinvoke("findStaffsNoThisJobByOrgXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
            if (so == null) {
                String[] arstring = this.findStaffsNoThisJobByOrgXml(orgId, start, limit, jobId);
                return arstring;
            }
            try {
                // The servant receives the primitives directly; its array result is copied on the
                // next line.
                String[] arstring = ((StaffManagerRemote)so.servant).findStaffsNoThisJobByOrgXml(orgId, start, limit, jobId);
                String[] arstring2 = (String[])Util.copyObject(arstring, this._orb());
                return arstring2;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof OAASException) {
                    throw (OAASException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a single String for an organisation, paging values and a boxed Long operator id.
     */
    public String findSubOrgJobStaffByJobXml(int orgId, int start, int limit, Long operatorId) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    OutputStream out;
                    InputStream instream = null;
                    String string = null;
                    try {
                        out = (OutputStream)_request("findSubOrgJobStaffByJobXml", true);
                        out.write_long(orgId);
                        out.write_long(start);
                        out.write_long(limit);
                        // operatorId is the only value-typed argument, written after the three
                        // ints.
                        out.write_value(operatorId, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = _StaffManagerRemote_Stub.class$("java.lang.Long")));
                        instream = (InputStream)_invoke(out);
                        string = (String)instream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _StaffManagerRemote_Stub.class$("java.lang.String")));
                        return string;
                    }
                    catch (ApplicationException ex) {
                        instream = (InputStream)ex.getInputStream();
                        String _id = instream.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException)instream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException rm) {
                        String string2 = this.findSubOrgJobStaffByJobXml(orgId, start, limit, operatorId);
                        return string2;
                    }
                    finally {
                        this._releaseReply(instream);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            ServantObject so = this._servant_preinvoke("findSubOrgJobStaffByJobXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
            if (so == null) {
                String string = this.findSubOrgJobStaffByJobXml(orgId, start, limit, operatorId);
                return string;
            }
            try {
                // Only the Long is copied, because the three ints need no copy.
                Long l = (Long)Util.copyObject(operatorId, this._orb());
                String string = ((StaffManagerRemote)so.servant).findSubOrgJobStaffByJobXml(orgId, start, limit, l);
                return string;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof OAASException) {
                    throw (OAASException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a String for an int and a boxed Long, named param1 and param2. There is no catch-all
     * wrapper, so only declared and unchecked throwables escape.
     */
    public String findSubOrgJobStaffXml(int param1, Long param2) throws OAASException, java.rmi.RemoteException
    {
        // Tests for the remote case first and handles the local case in the else branch.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("findSubOrgJobStaffXml", true);
                    $out.write_long(param1);
                    // param2 goes out as a Long value after param1 is written as an IDL long.
                    $out.write_value(param2, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                    $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
                    String $result = (String)$in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (OAASException)$in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return findSubOrgJobStaffXml(param1, param2);
                } finally {
                    this._releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findSubOrgJobStaffXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
            if ($so == null) {
                return findSubOrgJobStaffXml(param1, param2);
            }
            try {
                // The Long is copied into copy1 before the servant sees it.
                java.lang.Long copy1 = (java.lang.Long)javax.rmi.CORBA.Util.copyObject(param2, _orb());
                String $result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)$so.servant).findSubOrgJobStaffXml(param1, copy1);
                return $result;
            } catch (Throwable $ex) {
                Throwable copy2 = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                if (copy2 instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException)copy2;
                }
                throw javax.rmi.CORBA.Util.wrapException(copy2);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }
    /**
     * Returns the EJBHome of this bean. It is an EJBObject operation, so it declares only
     * RemoteException and maps every application exception to UnexpectedException.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // In the Java-to-IDL mapping the getter for the EJBHome property becomes the
                    // IDL attribute accessor named _get_EJBHome.
                    org.omg.CORBA.portable.OutputStream $out = this._request("_get_EJBHome", true);
                    $in = this._invoke($out);
                    // The home comes back as an object reference, so read_Object is used with the
                    // EJBHome class and not read_value.
                    javax.ejb.EJBHome $result = (javax.ejb.EJBHome)$in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $in.read_string();
                    // EJBHome declares no user exceptions here, so any repository id in an
                    // ApplicationException becomes UnexpectedException.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getEJBHome();
                } finally {
                    this._releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        } else {
            // The expected servant type is javax.ejb.EJBObject, since the operation belongs to
            // that interface and not to StaffManagerRemote.
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if ($so == null) {
                return getEJBHome();
            }
            try {
                javax.ejb.EJBHome $result = (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)$so.servant).getEJBHome(), _orb());
                return $result;
            } catch (Throwable $ex) {
                Throwable copy1 = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                // With no declared application exception, every copied throwable goes through
                // Util.wrapException.
                throw javax.rmi.CORBA.Util.wrapException(copy1);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }
    /**
     * Returns a javax.ejb.Handle for this bean; exception handling matches getEJBHome.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // The handle property maps to the IDL accessor _get_handle.
                    org.omg.CORBA.portable.OutputStream $out = this._request("_get_handle", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
                    // Handle is read with read_abstract_interface, which accepts either an object
                    // reference or a value, whichever the reply carries.
                    javax.ejb.Handle $result = (javax.ejb.Handle)$in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getHandle();
                } finally {
                    this._releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if ($so == null) {
                return getHandle();
            }
            try {
                // The servant's Handle is copied before it is returned to the local caller.
                javax.ejb.Handle $result = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)$so.servant).getHandle(), _orb());
                return $result;
            } catch (Throwable $ex) {
                Throwable copy1 = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(copy1);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }
    /**
     * Returns the bean's primary key as a plain Object.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // The primaryKey property maps to the IDL accessor _get_primaryKey.
                    org.omg.CORBA.portable.OutputStream $out = this._request("_get_primaryKey", true);
                    $in = this._invoke($out);
                    // The key's static type is Object, so it travels as a CORBA any and is read
                    // back with Util.readAny.
                    java.lang.Object $result = javax.rmi.CORBA.Util.readAny($in);
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getPrimaryKey();
                } finally {
                    this._releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if ($so == null) {
                return getPrimaryKey();
            }
            try {
                // The key is copied through the ORB so the caller cannot change the servant's key
                // object.
                java.lang.Object $result = javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)$so.servant).getPrimaryKey(), _orb());
                return $result;
            } catch (Throwable $ex) {
                Throwable copy1 = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(copy1);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    //---------------------------------- hasPriv ------------------------------

    public boolean hasPriv(final int privID, final String loginName)
            throws OAASException, RemoteException
    {
        // Returns a boolean for an int privilege id and a login name. The catch-all at the end
        // passes every throwable through rethrow$.
        try
        {
            if (!Util.isLocal(this))
            {
                try
                {
                    InputStream _in = null;
                    try
                    {
                        // The explicit ObjectImpl casts reach the same inherited methods the other
                        // operations call without a cast.
                        final OutputStream _out = (OutputStream) ((ObjectImpl) this)._request("hasPriv", true);
                        _out.write_long(privID);
                        _out.write_value(loginName, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                        _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                        // The boolean result is read as an IDL boolean with read_boolean.
                        return _in.read_boolean();
                    }
                    catch (final ApplicationException ae)
                    {
                        _in = (InputStream) ae.getInputStream();
                        final String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) _in
                                    .read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                        throw new UnexpectedException(_id);
                    }
                    catch (final RemarshalException re)
                    {
                        return hasPriv(privID, loginName);
                    }
                    finally
                    {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                }
                catch (final SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            }
            else
            {
                final ServantObject so = ((ObjectImpl) this)._servant_preinvoke("hasPriv", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
                if (so == null)
                    return hasPriv(privID, loginName);
                try
                {
                    // The primitive boolean needs no copy, and loginName is passed uncopied
                    // because a String cannot be changed by the servant.
                    return ((StaffManagerRemote) so.servant).hasPriv(privID, loginName);
                }
                catch (final Throwable ex)
                {
                    final Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    if (exCopy instanceof OAASException)
                        throw (OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    ((ObjectImpl) this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    //---------------------------------- isChangedPwd -------------------------

    public boolean isChangedPwd(final String oldPwd, final String newPwd)
            throws OAASException, RemoteException
    {
        // Returns a boolean for an old and a new password string. Both strings are sent as values
        // and are passed uncopied locally.
        try
        {
            if (!Util.isLocal(this))
            {
                try
                {
                    InputStream _in = null;
                    try
                    {
                        final OutputStream _out = (OutputStream) ((ObjectImpl) this)._request("isChangedPwd", true);
                        // oldPwd is written first and newPwd second; the server reads them in that
                        // order.
                        _out.write_value(oldPwd, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                        _out.write_value(newPwd, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                        _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                        return _in.read_boolean();
                    }
                    catch (final ApplicationException ae)
                    {
                        _in = (InputStream) ae.getInputStream();
                        final String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) _in
                                    .read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                        throw new UnexpectedException(_id);
                    }
                    catch (final RemarshalException re)
                    {
                        return isChangedPwd(oldPwd, newPwd);
                    }
                    finally
                    {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                }
                catch (final SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            }
            else
            {
                final ServantObject so = ((ObjectImpl) this)._servant_preinvoke("isChangedPwd", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
                if (so == null)
                    return isChangedPwd(oldPwd, newPwd);
                try
                {
                    // Both strings go to the servant as they are, and the boolean comes straight
                    // back.
                    return ((StaffManagerRemote) so.servant).isChangedPwd(oldPwd, newPwd);
                }
                catch (final Throwable ex)
                {
                    final Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    if (exCopy instanceof OAASException)
                        throw (OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    ((ObjectImpl) this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    //---------------------------------- isExistCertNo ------------------------

    public boolean isExistCertNo(final String certNo)
            throws OAASException, RemoteException
    {
        // Returns a boolean for a certificate number string.
        try
        {
            if (!Util.isLocal(this))
            {
                try
                {
                    InputStream _in = null;
                    try
                    {
                        final OutputStream _out = (OutputStream) ((ObjectImpl) this)._request("isExistCertNo", true);
                        // The only argument is the certificate number, written as a String value.
                        _out.write_value(certNo, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                        _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                        return _in.read_boolean();
                    }
                    catch (final ApplicationException ae)
                    {
                        _in = (InputStream) ae.getInputStream();
                        final String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) _in
                                    .read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                        throw new UnexpectedException(_id);
                    }
                    catch (final RemarshalException re)
                    {
                        return isExistCertNo(certNo);
                    }
                    finally
                    {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                }
                catch (final SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            }
            else
            {
                final ServantObject so = ((ObjectImpl) this)._servant_preinvoke("isExistCertNo", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
                if (so == null)
                    return isExistCertNo(certNo);
                try
                {
                    return ((StaffManagerRemote) so.servant).isExistCertNo(certNo);
                }
                catch (final Throwable ex)
                {
                    final Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    if (exCopy instanceof OAASException)
                        throw (OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    ((ObjectImpl) this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    //---------------------------------- isExistUserName ----------------------

    public boolean isExistUserName(final String userName, final int accountType)
            throws OAASException, RemoteException
    {
        // Returns a boolean for a user name and an int account type.
        try
        {
            if (!Util.isLocal(this))
            {
                try
                {
                    InputStream _in = null;
                    try
                    {
                        final OutputStream _out = (OutputStream) ((ObjectImpl) this)._request("isExistUserName", true);
                        // The String value is written first and the int second, matching the
                        // parameter order.
                        _out.write_value(userName, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                        _out.write_long(accountType);
                        _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                        return _in.read_boolean();
                    }
                    catch (final ApplicationException ae)
                    {
                        _in = (InputStream) ae.getInputStream();
                        final String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) _in
                                    .read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                        throw new UnexpectedException(_id);
                    }
                    catch (final RemarshalException re)
                    {
                        return isExistUserName(userName, accountType);
                    }
                    finally
                    {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                }
                catch (final SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            }
            else
            {
                final ServantObject so = ((ObjectImpl) this)._servant_preinvoke("isExistUserName", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
                if (so == null)
                    return isExistUserName(userName, accountType);
                try
                {
                    return ((StaffManagerRemote) so.servant).isExistUserName(userName, accountType);
                }
                catch (final Throwable ex)
                {
                    final Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    if (exCopy instanceof OAASException)
                        throw (OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    ((ObjectImpl) this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a boolean for two strings, s and s1. It assigns the result inside try and returns it
     * after finally, so _servant_postinvoke or _releaseReply always runs first.
     */
    public boolean isHisPwd(String s, String s1)
        throws OAASException, RemoteException
    {
        try
        {
        if(Util.isLocal(this)) {
            // The operation name is kept in a local and used for _servant_preinvoke here and for
            // _request on the remote path below.
            String UTString = "isHisPwd";
            ServantObject localServantObject = _servant_preinvoke(UTString, class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
            if(localServantObject == null) {
                return isHisPwd(s, s1);
            }
            // flag is definitely assigned when the try completes normally; every catch path
            // throws, so the later return never sees it unassigned.
            boolean flag;
            try
            {
                flag = ((StaffManagerRemote)localServantObject.servant).isHisPwd(s, s1);
            }
            catch(Throwable throwable1)
            {
                Throwable throwable = throwable1;
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable instanceof OAASException)
                    throw (OAASException)throwable;
                else
                    throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(localServantObject);
            }
            // Returned only after finally has released the ServantObject.
            return flag;
        } 

		// Reached only when Util.isLocal returned false, because the local block always returns or
		// throws.
		String UTString = "isHisPwd";
        try
        {
            boolean flag;
            InputStream inputStream = null;
            try {

            OutputStream outputStream = (OutputStream)_request(UTString,true);
            outputStream.write_value(s,  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            outputStream.write_value(s1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

            inputStream = (InputStream)_invoke(outputStream);
            // The boolean reply is stored in flag and returned after the reply stream is released.
            flag = inputStream.read_boolean();
            } catch(ApplicationException e) {

				// the reply carries the repository id of the thrown exception
				inputStream = (InputStream)e.getInputStream();
				String name = inputStream.read_string();
				if (name.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
					throw (OAASException)inputStream.
								read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				else
					throw  new UnexpectedException(name);

            } catch(RemarshalException remarshalexception) {

                // A remarshal returns the result of a fresh call and skips the return of flag
                // below.
                return isHisPwd(s, s1);

            } finally {

                ((ObjectImpl)this).
                    _releaseReply(inputStream);

            }

            // flag is set only when read_boolean succeeded; every other path has already returned
            // or thrown.
            return flag;
        }
        catch(SystemException systemexception1)
        {
            throw Util.mapSystemException(systemexception1);
        }
        }
        catch(Throwable undeclaredThrowable)
        {
            throw rethrow$(undeclaredThrowable);
        }
    }

    /**
     * Compares this bean with another EJBObject. Only RemoteException is declared, so every
     * application exception becomes UnexpectedException or is wrapped.
     */
    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        try
        {
        if(Util.isLocal(this)) {
            String UTString = "isIdentical";
            // The servant is expected to implement javax.ejb.EJBObject, the interface that
            // declares isIdentical.
            ServantObject localServantObject = _servant_preinvoke(UTString, class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(localServantObject == null) {
                return isIdentical(ejbobject);
            }
            boolean flag;
            try
            {
                // The argument reference is copied through the ORB before it reaches the servant,
                // so the servant compares against the copy.
                EJBObject ejbobject1 = (EJBObject)Util.copyObject(ejbobject, _orb());
                flag = ((EJBObject)localServantObject.servant).isIdentical(ejbobject1);
            }
            catch(Throwable throwable1) {

                Throwable throwable = throwable1;
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                // No application exception is declared, so every copied throwable goes straight to
                // Util.wrapException.
                throw Util.wrapException(throwable);

            }
            finally
            {
                _servant_postinvoke(localServantObject);
            }
            return flag;
        }

        String UTString = "isIdentical";
        try
        {
            boolean flag;
            org.omg.CORBA.portable.InputStream inputStream = null;
            try {

            org.omg.CORBA.portable.OutputStream outputStream = _request(UTString,true);
            // The EJBObject is written as a remote object reference with Util.writeRemoteObject,
            // not as a value.
            Util.writeRemoteObject(outputStream,ejbobject);
            inputStream = _invoke(outputStream);
            flag = inputStream.read_boolean();

            } catch(ApplicationException e) {

               inputStream = e.getInputStream();
               String name = inputStream.read_string();
               // Any user exception id is unexpected here, since isIdentical declares none.
               throw new UnexpectedException(name);

            } catch(RemarshalException remarshalexception) {

            	return isIdentical(ejbobject);

            } finally {

				_releaseReply(inputStream);

            }

            return flag;
        }
        catch(SystemException systemexception1)
        {
            throw Util.mapSystemException(systemexception1);
        }
        }
        catch(Throwable undeclaredThrowable)
        {
            throw rethrow$(undeclaredThrowable);
        }
    }

    /**
     * Returns a boolean for two ints, i and j, written and passed in that order.
     */
    public boolean isInOrg(int i, int j)
         throws OAASException, RemoteException
    {
        try
        {
        if(Util.isLocal(this)) {
            String UTString = "isInOrg";
            ServantObject localServantObject = _servant_preinvoke(UTString, class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
            if(localServantObject == null) {
                return isInOrg(i, j);
            }

            // flag is assigned in the try and returned after finally, the same shape as isHisPwd.
            boolean flag;
            try
            {
                flag = ((StaffManagerRemote)localServantObject.servant).isInOrg(i, j);
            }
            catch(Throwable throwable1) {

                Throwable throwable = throwable1;
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable instanceof OAASException)
                    throw (OAASException)throwable;
                else
                    throw Util.wrapException(throwable);

            }
            finally
            {
                _servant_postinvoke(localServantObject);
            }
            return flag;
        } 

        String UTString = "isInOrg";
        try
        {
            boolean flag;
            org.omg.CORBA_2_3.portable.InputStream inputStream = null;
            try {

            org.omg.CORBA.portable.OutputStream outputStream = _request(UTString,true);
            // i and j are written as consecutive IDL longs; reversing them would change the
            // question the server answers.
            outputStream.write_long(i);
            outputStream.write_long(j);
            inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputStream);
            flag = inputStream.read_boolean();

            } catch(ApplicationException e) {

				inputStream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
				String name = inputStream.read_string();
				if (name.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
					throw (OAASException)inputStream.
							read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				else
					throw  new UnexpectedException(name);

            } catch(RemarshalException remarshalexception) {

                return isInOrg(i, j);
            } finally {

				_releaseReply(inputStream);
            }

            return flag;
        }
        catch(SystemException systemexception1)
        {
            throw Util.mapSystemException(systemexception1);
        }
        }
        catch(Throwable undeclaredThrowable)
        {
            throw rethrow$(undeclaredThrowable);
        }
    }

    /**
     * Returns a String array for five strings s to s4 and two ints i and j. It combines the
     * isHisPwd layout with an array result.
     */
    public String[] queryAllFellowsXml(String s, String s1, String s2, String s3,
			String s4, int i, int j) throws OAASException, RemoteException
    {
        try
        {
        if(Util.isLocal(this)) {
            String UTString = "queryAllFellowsXml";
            ServantObject localServantObject = _servant_preinvoke(UTString, class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
            if(localServantObject == null) {

                return queryAllFellowsXml(s, s1, s2, s3, s4, i,j);
            }
            // as holds the copied array and is returned only after _servant_postinvoke has run in
            // finally.
            String as[];
            try
            {
                // The servant's array is copied on the next line; the five string arguments go in
                // uncopied.
                String as1[] = ((StaffManagerRemote)localServantObject.servant).queryAllFellowsXml(s, s1, s2, s3, s4, i,j);
                as = (String[])Util.copyObject(as1, _orb());
            }
            catch(Throwable throwable1) {

                Throwable throwable = throwable1;
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable instanceof OAASException)
                    throw (OAASException)throwable;
                else
                    throw Util.wrapException(throwable);

            }
            finally
            {
                _servant_postinvoke(localServantObject);
            }
            return as;
        }

        String UTString = "queryAllFellowsXml";
        try
        {
            String result[];
            org.omg.CORBA_2_3.portable.InputStream inputStream = null;
            try {

            OutputStream outputStream = (OutputStream)_request(UTString,true);
            // Five String values are written in order s, s1, s2, s3, s4, followed by the two ints.
            outputStream.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            outputStream.write_value(s1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            outputStream.write_value(s2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            outputStream.write_value(s3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            outputStream.write_value(s4, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            // The ints come last, so the server reads four more string values before reaching i.
            outputStream.write_long(i);
            outputStream.write_long(j);

            inputStream = (InputStream)_invoke(outputStream);
            result = (String[])inputStream.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));

            } catch(ApplicationException e) {

				inputStream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
				String name = inputStream.read_string();
				if (name.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
					throw (OAASException)inputStream.
							read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				else
					throw  new UnexpectedException(name);

            } catch(RemarshalException remarshalexception1) {

                return queryAllFellowsXml(s, s1, s2, s3, s4, i,j);

            } finally {

                ((ObjectImpl)this)._releaseReply(inputStream);

            }

            return result;
        } catch(SystemException systemexception1) {
            throw Util.mapSystemException(systemexception1);
        }
        }
        catch(Throwable undeclaredThrowable)
        {
            throw rethrow$(undeclaredThrowable);
        }
    }

    /**
     * Returns a String array for four strings and three ints, following the same pattern as
     * queryAllFellowsXml with named parameters.
     */
    public String[] queryDirectFellowsXml(java.lang.String staffId, java.lang.String ascInterval, java.lang.String orgId, java.lang.String pageId, int maxRows, int startPage, int startRow) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) this._request("queryDirectFellowsXml", true);
                        // staffId, ascInterval, orgId and pageId are all strings and are written
                        // as values before maxRows, startPage and startRow.
                        out.write_value(staffId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(ascInterval, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(orgId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(pageId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_long(maxRows);
                        out.write_long(startPage);
                        out.write_long(startRow);
                        in = (InputStream) this._invoke(out);
                        return (String[]) in.read_value((array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rm) {
                        return queryDirectFellowsXml(staffId, ascInterval, orgId, pageId, maxRows, startPage, startRow);
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("queryDirectFellowsXml", (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote"))));
                if (so == null) {
                    return queryDirectFellowsXml(staffId, ascInterval, orgId, pageId, maxRows, startPage, startRow);
                }
                try {
                    // The servant's array result is copied in the same expression as the call; the
                    // string arguments are not copied.
                    return (String[]) Util.copyObject(((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote) so.servant).queryDirectFellowsXml(staffId, ascInterval, orgId, pageId, maxRows, startPage, startRow), this._orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Takes the same seven arguments as queryDirectFellowsXml but returns Staff objects instead of
     * strings.
     */
    public com.zalvelor.uos.oaas.vo.Staff[] queryDirectStaffs(java.lang.String staffId, java.lang.String ascInterval, java.lang.String orgId, java.lang.String pageId, int maxRows, int startPage, int startRow) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) this._request("queryDirectStaffs", true);
                        // The write order matches queryDirectFellowsXml exactly, so both
                        // operations take identical request bodies.
                        out.write_value(staffId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(ascInterval, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(orgId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(pageId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_long(maxRows);
                        out.write_long(startPage);
                        out.write_long(startRow);
                        in = (InputStream) this._invoke(out);
                        return (Staff[]) in.read_value((array$Lcom$zalvelor$uos$oaas$vo$Staff != null ? array$Lcom$zalvelor$uos$oaas$vo$Staff : (array$Lcom$zalvelor$uos$oaas$vo$Staff = class$("[Lcom.zalvelor.uos.oaas.vo.Staff;"))));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rm) {
                        return queryDirectStaffs(staffId, ascInterval, orgId, pageId, maxRows, startPage, startRow);
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("queryDirectStaffs", (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote"))));
                if (so == null) {
                    return queryDirectStaffs(staffId, ascInterval, orgId, pageId, maxRows, startPage, startRow);
                }
                try {
                    // The Staff array is copied so the local caller holds its own Staff instances.
                    return (Staff[]) Util.copyObject(((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote) so.servant).queryDirectStaffs(staffId, ascInterval, orgId, pageId, maxRows, startPage, startRow), this._orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Like queryDirectFellowsXml, but with a fifth string, staffFilter, and only two ints, maxRows
     * and startPage.
     */
    public String[] queryAllStaffsXml(java.lang.String staffId, java.lang.String ascInterval, java.lang.String orgId, java.lang.String pageId, java.lang.String staffFilter, int maxRows, int startPage) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) this._request("queryAllStaffsXml", true);
                        out.write_value(staffId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(ascInterval, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(orgId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(pageId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // staffFilter is written after pageId and before the two ints; this order
                        // is what the server expects.
                        out.write_value(staffFilter, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_long(maxRows);
                        out.write_long(startPage);
                        in = (InputStream) this._invoke(out);
                        return (String[]) in.read_value((array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rm) {
                        return queryAllStaffsXml(staffId, ascInterval, orgId, pageId, staffFilter, maxRows, startPage);
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("queryAllStaffsXml", (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote"))));
                if (so == null) {
                    return queryAllStaffsXml(staffId, ascInterval, orgId, pageId, staffFilter, maxRows, startPage);
                }
                try {
                    // The array result is copied on its way back to the local caller.
                    return (String[]) Util.copyObject(((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote) so.servant).queryAllStaffsXml(staffId, ascInterval, orgId, pageId, staffFilter, maxRows, startPage), this._orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a String array for four strings and three ints. The remote path retries with a loop
     * instead of recursion.
     */
    public String[] queryDirectStaffsDupXml(String text1, String text2, String text3, String text4, int number1, int number2, int number3) throws OAASException, RemoteException{
        try {
            if (!Util.isLocal(this)) {
                try {
                    // Remote call; a RemarshalException sends the request again.
                    while(true) {
                        // $result and in are re-declared on each pass, so a retry starts with a
                        // fresh reply stream and no leftover result.
                        String[] $result = null;
                        InputStream in = null;

                        try {
                            // super._request reaches the same inherited method that this._request
                            // would.
                            OutputStream out = (OutputStream)super._request("queryDirectStaffsDupXml", true);
                            out.write_value(text1, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text2, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text3, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text4, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_long(number1);
                            out.write_long(number2);
                            out.write_long(number3);
                            in = (InputStream)this._invoke(out);
                            $result = (String[])(in).read_value((Class<?>)(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));
                        } catch (ApplicationException appEx) {
                            in = (InputStream)appEx.getInputStream();
                            String id = in.read_string();

                            if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                throw (OAASException)(in).read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                            }

                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshalEx) {
                            // continue starts the next pass after finally has released this
                            // attempt's reply stream.
                            continue;
                        } finally {
                            this._releaseReply(in);
                        }

                        // Reached after finally on a successful pass, so the reply has already
                        // been released when the result is returned.
                        return $result;
                    }
                } catch (SystemException systemEx) {
                    throw Util.mapSystemException(systemEx);
                }
            } else {
                // Co-located servant: call it directly and copy the result or the exception.
                ServantObject so = this._servant_preinvoke("queryDirectStaffsDupXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));

                if (so == null) {
                    // Without a usable local servant, the call starts over and may go remote.
                    return this.queryDirectStaffsDupXml(text1, text2, text3, text4, number1, number2, number3);
                } else {
                    String[] copy;
                    try {
                        String[] $result = ((StaffManagerRemote)so.servant).queryDirectStaffsDupXml(text1, text2, text3, text4, number1, number2, number3);
                        // The array is copied inside the try, so copy is assigned only when both
                        // the servant call and the copy succeed.
                        copy = (String[])Util.copyObject($result, this._orb());
                    } catch (Throwable caught) {
                        Throwable ex = caught;

                        Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());

                        if (exCopy instanceof OAASException) {
                            throw (OAASException)exCopy;
                        }

                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }

                    return copy;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same signature and retry loop as queryDirectStaffsDupXml, but the request names operation
     * queryDirectStaffsXml.
     */
    public String[] queryDirectStaffsXml(String text1, String text2, String text3, String text4, int number1, int number2, int number3) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    // Remote call; a RemarshalException sends the request again.
                    while(true) {
                        String[] $result = null;
                        InputStream in = null;

                        try {
                            // The operation name is the only difference from the request built in
                            // queryDirectStaffsDupXml.
                            OutputStream out = (OutputStream)super._request("queryDirectStaffsXml", true);
                            out.write_value(text1, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text2, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text3, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text4, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_long(number1);
                            out.write_long(number2);
                            out.write_long(number3);
                            in = (InputStream)this._invoke(out);
                            $result = (String[])(in).read_value((Class<?>)(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));
                        } catch (ApplicationException appEx) {
                            in = (InputStream)appEx.getInputStream();
                            String id = in.read_string();

                            if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                throw (OAASException)(in).read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                            }

                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshalEx) {
                            continue;
                        } finally {
                            this._releaseReply(in);
                        }

                        // The loop exits only through this return or by throwing; a remarshal
                        // loops back to the top.
                        return $result;
                    }
                } catch (SystemException systemEx) {
                    throw Util.mapSystemException(systemEx);
                }
            } else {
                // Co-located servant: call it directly and copy the result or the exception.
                ServantObject so = this._servant_preinvoke("queryDirectStaffsXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));

                if (so == null) {
                    return this.queryDirectStaffsXml(text1, text2, text3, text4, number1, number2, number3);
                } else {
                    String[] copy;
                    try {
                        String[] $result = ((StaffManagerRemote)so.servant).queryDirectStaffsXml(text1, text2, text3, text4, number1, number2, number3);
                        copy = (String[])Util.copyObject($result, this._orb());
                    } catch (Throwable caught) {
                        Throwable ex = caught;

                        Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());

                        if (exCopy instanceof OAASException) {
                            throw (OAASException)exCopy;
                        }

                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }

                    return copy;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Takes four strings and two ints; the loop-based retry and copying match the two methods
     * above.
     */
    public String[] queryStaffNoJobXml(String text1, String text2, String text3, String text4, int number1, int number2) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    // Remote call; a RemarshalException sends the request again.
                    while(true) {
                        String[] $result = null;
                        InputStream in = null;

                        try {
                            // Six arguments are written: the four strings as values, then number1
                            // and number2 as IDL longs.
                            OutputStream out = (OutputStream)super._request("queryStaffNoJobXml", true);
                            out.write_value(text1, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text2, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text3, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text4, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_long(number1);
                            out.write_long(number2);
                            in = (InputStream)this._invoke(out);
                            $result = (String[])(in).read_value((Class<?>)(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));
                        } catch (ApplicationException appEx) {
                            in = (InputStream)appEx.getInputStream();
                            String id = in.read_string();

                            if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                throw (OAASException)(in).read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                            }

                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshalEx) {
                            continue;
                        } finally {
                            this._releaseReply(in);
                        }

                        return $result;
                    }
                } catch (SystemException systemEx) {
                    throw Util.mapSystemException(systemEx);
                }
            } else {
                // Co-located servant: call it directly and copy the result or the exception.
                ServantObject so = this._servant_preinvoke("queryStaffNoJobXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));

                if (so == null) {
                    return this.queryStaffNoJobXml(text1, text2, text3, text4, number1, number2);
                } else {
                    String[] copy;
                    try {
                        // The servant's array is copied before the method returns it.
                        String[] $result = ((StaffManagerRemote)so.servant).queryStaffNoJobXml(text1, text2, text3, text4, number1, number2);
                        copy = (String[])Util.copyObject($result, this._orb());
                    } catch (Throwable caught) {
                        Throwable ex = caught;

                        Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());

                        if (exCopy instanceof OAASException) {
                            throw (OAASException)exCopy;
                        }

                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }

                    return copy;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Removes the bean. The declared application exception is javax.ejb.RemoveException instead of
     * OAASException.
     */
    public void remove() throws RemoteException, RemoveException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    // Remote call; a RemarshalException sends the request again.
                    while(true) {
                        InputStream in = null;

                        try {
                            // Nothing is written and nothing is read, since remove takes no
                            // arguments and returns nothing.
                            this._invoke(this._request("remove", true));
                        } catch (ApplicationException appEx) {
                            in = (InputStream)appEx.getInputStream();
                            String id = in.read_string();

                            // The RemoveException repository id is mapped back to RemoveException;
                            // any other id becomes UnexpectedException.
                            if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                                throw (RemoveException)(in).read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                            }

                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshalEx) {
                            continue;
                        } finally {
                            this._releaseReply(in);
                        }

                        // Leaves the loop after one successful attempt; only a remarshal causes
                        // another pass.
                        return;
                    }
                } catch (SystemException systemEx) {
                    throw Util.mapSystemException(systemEx);
                }
            } else {
                // Co-located servant: call it directly and copy any exception.
                ServantObject so = this._servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                // A null ServantObject leads to a full retry through remove, which may then take
                // the remote path.
                if (so == null) {
                    this.remove();
                } else {
                    try {
                        ((EJBObject)so.servant).remove();
                    } catch (Throwable caught) {
                        Throwable ex = caught;

                        Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());

                        // The copied exception is rethrown as RemoveException only when it is one;
                        // everything else is wrapped.
                        if (exCopy instanceof RemoveException) {
                            throw (RemoveException)exCopy;
                        }

                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }

                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

	/**
	 * Removes a host given two ints. It has no catch-all wrapper, so only declared and unchecked
	 * throwables leave.
	 */
	public void removeHost(int hostId, int nodeclusterId) throws OAASException, java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("removeHost", true);
					_out.write_long(hostId);
					_out.write_long(nodeclusterId);
					// The operation is void, so the reply stream returned by _invoke is dropped.
					_invoke(_out);
				} catch (ApplicationException ex) {
					_in = (InputStream) ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
										? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// Retries with the same ids; on return the method ends after finally.
					removeHost(hostId, nodeclusterId);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("removeHost",
							class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
							: (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
			if (_so == null) {
				removeHost(hostId, nodeclusterId);
				return;
			}
			try {
				((StaffManagerRemote) _so.servant).removeHost(hostId, nodeclusterId);
				// Returns from inside the try; finally still calls _servant_postinvoke before
				// control leaves.
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Removes a job given two ints; the structure matches removeHost except for the operation
	 * name.
	 */
	public void removeJob(int jobId, int nodeclusterId) throws OAASException, java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("removeJob", true);
					// jobId is written before nodeclusterId.
					_out.write_long(jobId);
					_out.write_long(nodeclusterId);
					_invoke(_out);
				} catch (ApplicationException ex) {
					_in = (InputStream) ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
										? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					removeJob(jobId, nodeclusterId);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("removeJob",
							class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
							: (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
			if (_so == null) {
				removeJob(jobId, nodeclusterId);
				return;
			}
			try {
				((StaffManagerRemote) _so.servant).removeJob(jobId, nodeclusterId);
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Updates a Staff with an int opid and a string. Objects are sent as values remotely and
	 * copied locally.
	 */
	public void update(Staff staff, int opid, String str) throws OAASException, java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					OutputStream _out = (OutputStream) _request("update", true);
					_out.write_value(staff, class$com$zalvelor$uos$oaas$vo$Staff != null
									? class$com$zalvelor$uos$oaas$vo$Staff
									: (class$com$zalvelor$uos$oaas$vo$Staff = class$("com.zalvelor.uos.oaas.vo.Staff")));
					// The write order is Staff value, IDL long, String value, matching the
					// parameter order.
					_out.write_long(opid);
					_out.write_value(str, class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_invoke(_out);
				} catch (ApplicationException ex) {
					_in = (InputStream) ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
										? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					update(staff, opid, str);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("update",
							class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
							: (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
			if (_so == null) {
				update(staff, opid, str);
				return;
			}
			try {
				// staff and str are copied together, so the servant's changes to its Staff do not
				// reach the caller's object.
				Object[] _args = Util.copyObjects(new Object[] { staff, str }, _orb());
				Staff staff_copy = (Staff) _args[0];
				String str_copy = (String) _args[1];
				((StaffManagerRemote) _so.servant).update(staff_copy, opid, str_copy);
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Updates hosts for an int opid from a String array.
	 */
	public void updateHosts(int opid, String[] hosts) throws OAASException, java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					OutputStream _out = (OutputStream) _request("updateHosts", true);
					_out.write_long(opid);
					// The hosts array is written as a value through cast_array, after opid.
					_out.write_value(cast_array(hosts), array$Ljava$lang$String != null ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					_invoke(_out);
				} catch (ApplicationException ex) {
					_in = (InputStream) ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
										? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					updateHosts(opid, hosts);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("updateHosts",
							class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
							: (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
			if (_so == null) {
				updateHosts(opid, hosts);
				return;
			}
			try {
				// A single array is copied with copyObject; there is only one object argument, so
				// copyObjects is not needed.
				String[] hosts_copy = (String[]) Util.copyObject(hosts, _orb());
				((StaffManagerRemote) _so.servant).updateHosts(opid, hosts_copy);
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	// Stub method for remote method updateJobs.
    public void updateJobs(int __arg1, String[] __arg2, String[] __arg3) throws OAASException, RemoteException {
		// Sends one int and two String arrays. Both arrays are copied in one call on the local
		// path.
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"updateJobs", true);
					_os.write_long(__arg1);
					// The two arrays are written as separate values, __arg2 before __arg3.
					_os.write_value(cast_array(__arg2), array$Ljava$lang$String != null ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					_os.write_value(cast_array(__arg3), array$Ljava$lang$String != null ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					
					_invoke(_os);
				} catch (ApplicationException _aex) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) _aex
							.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (com.zalvelor.uos.oaas.exception.OAASException) _is
								.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					// A remarshal triggers one full retry; the void method then leaves after
					// finally.
					updateJobs(__arg1, __arg2, __arg3);

				} finally {
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("updateJobs",
					class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
							: (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
			if (_so == null) {
				updateJobs(__arg1, __arg2, __arg3);

				return;
			}
			try {
				String[] __arg2$Copy;
				String[] __arg3$Copy;
				// Copying both arrays in a single copyObjects call keeps any sharing between them,
				// so if both arguments were the same array, the servant's copies would be too.
				Object[] __objs$ = Util.copyObjects(new Object[] {
						__arg2, __arg3 }, _orb());
				__arg2$Copy = (String[]) __objs$[0];
				__arg3$Copy = (String[]) __objs$[1];

				((StaffManagerRemote) _so.servant).updateJobs(__arg1,
						__arg2$Copy, __arg3$Copy);

			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

				if (_exCopy instanceof OAASException) {
					throw (OAASException) _exCopy;
				} else {
					throw Util.wrapException(_exCopy);
				}

			} finally {
				_servant_postinvoke(_so);
			}
		}

	}
 // updateJobs

	// Stub method for remote method updatePassWord.
    public void updatePassWord(String __arg1, Long __arg2) throws OAASException, RemoteException {
		// Sends a String and a boxed Long, both as values, with no result.
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"updatePassWord", true);
					// The String goes first and the Long second, both tagged with their cached
					// classes.
					_os.write_value(__arg1, class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_os.write_value(__arg2, class$java$lang$Long != null ? class$java$lang$Long
									: (class$java$lang$Long = class$("java.lang.Long")));
					_invoke(_os);
				} catch (ApplicationException _aex) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) _aex
							.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (com.zalvelor.uos.oaas.exception.OAASException) _is
								.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					updatePassWord(__arg1, __arg2);

				} finally {
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("updatePassWord",
					class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
							: (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
			if (_so == null) {
				updatePassWord(__arg1, __arg2);

				return;
			}
			try {
				String __arg1$Copy;
				Long __arg2$Copy;
				// Both object arguments are copied together; the servant sees only the copies.
				Object[] __objs$ = Util.copyObjects(new Object[] { __arg1,
						__arg2 }, _orb());
				__arg1$Copy = (String) __objs$[0];
				__arg2$Copy = (Long) __objs$[1];

				((StaffManagerRemote) _so.servant).updatePassWord(__arg1$Copy,
						__arg2$Copy);

			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

				if (_exCopy instanceof OAASException) {
					throw (OAASException) _exCopy;
				} else {
					throw Util.wrapException(_exCopy);
				}

			} finally {
				_servant_postinvoke(_so);
			}
		}

	}
 // updatePassWord

	// Stub method for remote method updateStaffsJob.
    public void updateStaffsJob(String[] __arg1, int __arg2, String[] __arg3, String[] __arg4) throws OAASException, RemoteException {
		// Sends three String arrays and one int. The int sits second in both the wire order and
		// the call.
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"updateStaffsJob", true);
					_os.write_value(cast_array(__arg1), array$Ljava$lang$String != null ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					// __arg2 is written between the first and second arrays, following the
					// parameter list.
					_os.write_long(__arg2);
					_os.write_value(cast_array(__arg3), array$Ljava$lang$String != null ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					_os.write_value(cast_array(__arg4), array$Ljava$lang$String != null ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					_invoke(_os);
				} catch (ApplicationException _aex) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) _aex
							.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (com.zalvelor.uos.oaas.exception.OAASException) _is
								.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					updateStaffsJob(__arg1, __arg2, __arg3, __arg4);

				} finally {
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("updateStaffsJob",
					class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
							: (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
			if (_so == null) {
				updateStaffsJob(__arg1, __arg2, __arg3, __arg4);

				return;
			}
			try {
				String[] __arg1$Copy;
				String[] __arg3$Copy;
				String[] __arg4$Copy;
				// The three arrays are copied in one call; __arg2 is primitive and passed
				// unchanged.
				Object[] __objs$ = Util.copyObjects(new Object[] {
						__arg1, __arg3, __arg4 }, _orb());
				__arg1$Copy = (String[]) __objs$[0];
				__arg3$Copy = (String[]) __objs$[1];
				__arg4$Copy = (String[]) __objs$[2];

				((StaffManagerRemote) _so.servant).updateStaffsJob(
						__arg1$Copy, __arg2, __arg3$Copy, __arg4$Copy);

			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

				if (_exCopy instanceof OAASException) {
					throw (OAASException) _exCopy;
				} else {
					throw Util.wrapException(_exCopy);
				}

			} finally {
				_servant_postinvoke(_so);
			}
		}

	}
 // updateStaffsJob

	// Stub method for remote method updateWithLog.
    public void updateWithLog(Staff __arg1, int __arg2, String __arg3, Long __arg4, String __arg5) throws OAASException, RemoteException {
		// Sends a Staff, an int, a String, a Long and a String. The local path copies all four
		// objects.
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"updateWithLog", true);
					// The Staff value is written first, then the int as an IDL long, then the
					// three remaining values.
					_os.write_value(__arg1, class$com$zalvelor$uos$oaas$vo$Staff != null ? class$com$zalvelor$uos$oaas$vo$Staff
									: (class$com$zalvelor$uos$oaas$vo$Staff = class$("com.zalvelor.uos.oaas.vo.Staff")));
					_os.write_long(__arg2);
					_os.write_value(__arg3, class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_os.write_value(__arg4, class$java$lang$Long != null ? class$java$lang$Long
									: (class$java$lang$Long = class$("java.lang.Long")));
					_os.write_value(__arg5, class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_invoke(_os);
				} catch (ApplicationException _aex) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) _aex
							.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (com.zalvelor.uos.oaas.exception.OAASException) _is
                                    .read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					updateWithLog(__arg1, __arg2, __arg3, __arg4, __arg5);

				} finally {
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("updateWithLog",
					class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
							: (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
			if (_so == null) {
				updateWithLog(__arg1, __arg2, __arg3, __arg4, __arg5);

				return;
			}
			try {
				Staff __arg1$Copy;
				String __arg3$Copy;
				Long __arg4$Copy;
				String __arg5$Copy;
				// The four object arguments are copied together and unpacked by position: Staff,
				// String, Long, String.
				Object[] __objs$ = Util.copyObjects(new Object[] { __arg1,
						__arg3, __arg4, __arg5 }, _orb());
				__arg1$Copy = (Staff) __objs$[0];
				__arg3$Copy = (String) __objs$[1];
				__arg4$Copy = (Long) __objs$[2];
				__arg5$Copy = (String) __objs$[3];

				((StaffManagerRemote) _so.servant).updateWithLog(__arg1$Copy,
						__arg2, __arg3$Copy, __arg4$Copy, __arg5$Copy);

			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

				if (_exCopy instanceof OAASException) {
					throw (OAASException) _exCopy;
				} else {
					throw Util.wrapException(_exCopy);
				}

			} finally {
				_servant_postinvoke(_so);
			}
		}

	}
 // updateWithLog

	// Rethrows any throwable without requiring it to be declared.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so nothing is checked at run time and the
		// throwable leaves with its original type. Callers write throw rethrow$(t) so the compiler
		// treats the call as ending the method.
		throw (T) thrown;
	}

}
