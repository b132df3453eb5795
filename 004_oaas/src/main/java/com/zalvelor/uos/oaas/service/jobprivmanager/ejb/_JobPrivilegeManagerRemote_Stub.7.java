package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

// RMI-IIOP stub for the job privilege manager remote interface. Each call either goes
// over the ORB or, for a co-located servant, invokes the servant directly.
public class _JobPrivilegeManagerRemote_Stub extends Stub implements JobPrivilegeManagerRemote {

	/**
	 * Each Class field is null until first needed, then holds the looked-up Class so later calls
	 * skip the lookup.
	 */
	static Class class$com$zalvelor$uos$oaas$exception$OAASException ;

	static Class class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote ;

	static Class class$java$lang$String ;

	public String findPrivsStaffNotHoldXml(final int jobId, final int appSubsysId, final int staffId, final boolean isRecursive) throws OAASException, RemoteException {
	   String result = null;
	   // Remote path: marshal the call through the ORB. Co-located path: call the servant in this
	   // process when the ORB allows it.
	   if (!Util.isLocal(this)) {
	      try {
	         InputStream in = null;

	         try {
	            // The operation name must match exactly what the server dispatches on. The
	            // "__long__long__long__boolean" suffix is how the two findPrivsStaffNotHoldXml
	            // overloads are told apart. The second argument asks for a reply.
	            final OutputStream out = this._request("findPrivsStaffNotHoldXml__long__long__long__boolean", true);
	            // Arguments must be written in the same order and with the same types the server
	            // reads them. Each Java int goes on the wire as an IDL long, which is 32 bits.
	            out.write_long(jobId);
	            out.write_long(appSubsysId);
	            out.write_long(staffId);
	            out.write_boolean(isRecursive);
	            in = (InputStream)this._invoke(out);
	            result = (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	            return result;
	         } catch (final ApplicationException appException) {
	            in = (InputStream)appException.getInputStream();
	            // An application exception reply starts with a repository id. Only the OAASEx id
	            // is decoded as OAASException. Any other id is thrown as an UnexpectedException
	            // carrying that id.
	            final String exceptionId = in.read_string();
	            if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
	               throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
	            } else {
	               throw new UnexpectedException(exceptionId);
	            }
	         } catch (final RemarshalException remarshal) {
	            // A RemarshalException means the ORB wants the request sent again, so the whole
	            // call restarts from the top. There is no limit on how many times it restarts.
	            return this.findPrivsStaffNotHoldXml(jobId, appSubsysId, staffId, isRecursive);
	         } finally {
	            // This runs on every path, including when _invoke threw before any reply arrived
	            // and in is still null.
	            this._releaseReply(in);
	         }
	      } catch (final SystemException systemException) {
	         // CORBA system exceptions from any step above reach the caller as RemoteException, as
	         // the interface declares.
	         throw Util.mapSystemException(systemException);
	      }
	   } else {
	      final ServantObject servantObject = this._servant_preinvoke("findPrivsStaffNotHoldXml__long__long__long__boolean", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
	      if (servantObject == null) {
	         // A null ServantObject means the servant cannot be called directly right now, so the
	         // call is retried from the top.
	         return this.findPrivsStaffNotHoldXml(jobId, appSubsysId, staffId, isRecursive);
	      } else {
	         try {
	            // The result needs no copy on this path because a String cannot be changed after
	            // it is returned.
	            result = ((JobPrivilegeManagerRemote)servantObject.servant).findPrivsStaffNotHoldXml(jobId, appSubsysId, staffId, isRecursive);
	            return result;
	         } catch (final Throwable servantError) {
	            final Throwable thrown = servantError;
	            // The exception is copied through the ORB so the caller gets the same by-value
	            // copy a remote call would give. OAASException is rethrown as declared, and
	            // everything else is wrapped.
	            final Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
	            if (copied instanceof OAASException) {
	               throw (OAASException)copied;
	            } else {
	               throw Util.wrapException(copied);
	            }
	         } finally {
	            // Must pair with every successful _servant_preinvoke, including when the servant
	            // threw.
	            this._servant_postinvoke(servantObject);
	         }
	      }
	   }
	}

	 public String findPrivsStaffNotHoldXml(final int jobId, final int staffId, final boolean isRecursive) throws OAASException, RemoteException {
	   String result = null;
	   if (!Util.isLocal(this)) {
	      try {
	         InputStream in = null;

	         try {
	            // Same server-side name as the four-argument overload except for the suffix, which
	            // encodes only three parameters.
	            final OutputStream out = this._request("findPrivsStaffNotHoldXml__long__long__boolean", true);
	            out.write_long(jobId);
	            out.write_long(staffId);
	            out.write_boolean(isRecursive);
	            in = (InputStream)this._invoke(out);
	            result = (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	            return result;
	         } catch (final ApplicationException appException) {
	            in = (InputStream)appException.getInputStream();
	            final String exceptionId = in.read_string();
	            if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
	               throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
	            } else {
	               throw new UnexpectedException(exceptionId);
	            }
	         } catch (final RemarshalException remarshal) {
	            return this.findPrivsStaffNotHoldXml(jobId, staffId, isRecursive);
	         } finally {
	            this._releaseReply(in);
	         }
	      } catch (final SystemException systemException) {
	         throw Util.mapSystemException(systemException);
	      }
	   } else {
	      // The name here must match the one used on the remote path, so both paths reach the same
	      // server operation.
	      final ServantObject servantObject = this._servant_preinvoke("findPrivsStaffNotHoldXml__long__long__boolean", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
	      if (servantObject == null) {
	         return this.findPrivsStaffNotHoldXml(jobId, staffId, isRecursive);
	      } else {
	         try {
	            result = ((JobPrivilegeManagerRemote)servantObject.servant).findPrivsStaffNotHoldXml(jobId, staffId, isRecursive);
	            return result;
	         } catch (final Throwable servantError) {
	            final Throwable thrown = servantError;
	            final Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
	            if (copied instanceof OAASException) {
	               throw (OAASException)copied;
	            } else {
	               throw Util.wrapException(copied);
	            }
	         } finally {
	            this._servant_postinvoke(servantObject);
	         }
	      }
	   }
	}

	  public String findRolesByJobXml(final int jobId, final int staffId, final boolean isRecursive) throws OAASException, RemoteException {
	   String result = null;
	   if (!Util.isLocal(this)) {
	      try {
	         InputStream in = null;

	         try {
	            // Writes the same argument types as the three-argument findPrivsStaffNotHoldXml
	            // but under a different operation name.
	            final OutputStream out = this._request("findRolesByJobXml__long__long__boolean", true);
	            out.write_long(jobId);
	            out.write_long(staffId);
	            out.write_boolean(isRecursive);
	            in = (InputStream)this._invoke(out);
	            result = (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	            return result;
	         } catch (final ApplicationException appException) {
	            in = (InputStream)appException.getInputStream();
	            final String exceptionId = in.read_string();
	            if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
	               throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
	            } else {
	               throw new UnexpectedException(exceptionId);
	            }
	         } catch (final RemarshalException remarshal) {
	            return this.findRolesByJobXml(jobId, staffId, isRecursive);
	         } finally {
	            this._releaseReply(in);
	         }
	      } catch (final SystemException systemException) {
	         throw Util.mapSystemException(systemException);
	      }
	   } else {
	      final ServantObject servantObject = this._servant_preinvoke("findRolesByJobXml__long__long__boolean", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
	      if (servantObject == null) {
	         return this.findRolesByJobXml(jobId, staffId, isRecursive);
	      } else {
	         try {
	            result = ((JobPrivilegeManagerRemote)servantObject.servant).findRolesByJobXml(jobId, staffId, isRecursive);
	            return result;
	         } catch (final Throwable servantError) {
	            final Throwable thrown = servantError;
	            final Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
	            if (copied instanceof OAASException) {
	               throw (OAASException)copied;
	            } else {
	               throw Util.wrapException(copied);
	            }
	         } finally {
	            this._servant_postinvoke(servantObject);
	         }
	      }
	   }
	}

	  public String findRolesByJobXml(final int appSubsysId, final boolean isRecursive) throws OAASException, RemoteException {
	  String result = null;
	  if (!Util.isLocal(this)) {
	     try {
	        InputStream in = null;

	        try {
	           // The two-argument overload sends appSubsysId in the first slot. The server side
	           // separates it from the three-argument form only by this name.
	           final OutputStream out = this._request("findRolesByJobXml__long__boolean", true);
	           out.write_long(appSubsysId);
	           out.write_boolean(isRecursive);
	           in = (InputStream)this._invoke(out);
	           result = (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	           return result;
	        } catch (ApplicationException appException) {
	           in = (InputStream)appException.getInputStream();
	           String exceptionId = in.read_string();
	           if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
	              throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
	           } else {
	              throw new UnexpectedException(exceptionId);
	           }
	        } catch (RemarshalException remarshal) {
	           return this.findRolesByJobXml(appSubsysId, isRecursive);
	        } finally {
	           this._releaseReply(in);
	        }
	     } catch (SystemException systemException) {
	        throw Util.mapSystemException(systemException);
	     }
	  } else {
	     // The preinvoke name matches the remote request name above, and the expected type is the
	     // remote interface.
	     ServantObject servantObject = this._servant_preinvoke("findRolesByJobXml__long__boolean", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
	     if (servantObject == null) {
	        return this.findRolesByJobXml(appSubsysId, isRecursive);
	     } else {
	        try {
	           result = ((JobPrivilegeManagerRemote)servantObject.servant).findRolesByJobXml(appSubsysId, isRecursive);
	           return result;
	        } catch (Throwable servantError) {
	           Throwable thrown = servantError;
	           Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
	           if (copied instanceof OAASException) {
	              throw (OAASException)copied;
	           } else {
	              throw Util.wrapException(copied);
	           }
	        } finally {
	           this._servant_postinvoke(servantObject);
	        }
	     }
	  }
	}

}
