package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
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

/**
 * Client stub for JobPrivilegeManagerRemote. A remote target gets a marshalled CORBA request, and
 * a colocated one gets a direct call on the servant with copied arguments.
 */
public class _JobPrivilegeManagerRemote_Stub extends Stub implements JobPrivilegeManagerRemote {

	/**
	 * The int goes out as a CORBA long and each array as a String[] value, in parameter order. The
	 * server reads them in this same order.
	 */
	public void updateJobPrivs(int i, String astring[], String astring1[]) throws OAASException, RemoteException {
		try {
			// Util.isLocal chooses the path: remote goes through the ORB below, and local skips to
			// the servant call after this block.
			if(!Util.isLocal(this))
				try {
					InputStream inputstream = null;
					try {
						// The operation name must match the server's name exactly, and true asks
						// for a reply, so _invoke waits for the result or an exception.
						org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl)this)._request("updateJobPrivs", true);
						outputstream.write_long(i);
						outputstream.write_value(cast_array(astring), array$Ljava$lang$String == null ? array$Ljava$lang$String = class$("[Ljava.lang.String;") : array$Ljava$lang$String);
						outputstream.write_value(cast_array(astring1), array$Ljava$lang$String == null ? array$Ljava$lang$String = class$("[Ljava.lang.String;") : array$Ljava$lang$String);
						((ObjectImpl)this)._invoke(outputstream);
						return;
					}
					catch(ApplicationException applicationexception) {
						// A declared exception arrives as an ApplicationException whose reply
						// stream begins with the exception's repository ID, followed by its value.
						inputstream = (InputStream) applicationexception.getInputStream();
						String s = inputstream.read_string();
						// Only the repository ID of OAASEx is a declared exception for this
						// operation. Any other ID becomes an UnexpectedException and its body is
						// never read.
						if(!s.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
							throw new UnexpectedException(s);
						throw (OAASException)inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException") : class$com$zalvelor$uos$oaas$exception$OAASException);
					}
					catch(RemarshalException _ex) {
						// send the request again
						updateJobPrivs(i, astring, astring1);
						// The request was resent and finished above, so this call must not go on
						// to the local path; the finally block still releases the reply stream.
						return;
					}
					finally {
						((ObjectImpl)this)._releaseReply(inputstream);
					}
				}
				catch(SystemException systemexception) {
					// CORBA system exceptions are mapped to RemoteException subclasses, so callers
					// see only the declared checked types.
					throw Util.mapSystemException(systemexception);
				}
			// _servant_preinvoke returns null when the local servant cannot take this call. The
			// method is then entered again, and the isLocal check runs afresh.
			ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("updateJobPrivs", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote") : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
			if(servantobject == null) {
				updateJobPrivs(i, astring, astring1);
				return;
			}
			try {
				// Both arrays are copied in one call through the ORB, which keeps pass-by-value
				// semantics for a colocated servant. The servant cannot change the caller's
				// arrays, and an array passed as both arguments stays one shared copy.
				Object aobj[] = Util.copyObjects(new Object[] {
					astring, astring1
				}, ((ObjectImpl)this)._orb());
				String as[] = (String[]) aobj[0];
				String as1[] = (String[]) aobj[1];
				((JobPrivilegeManagerRemote) servantobject.servant).updateJobPrivs(i, as, as1);
			}
			catch(Throwable throwable) {
				// The exception is copied back for the same reason. OAASException is rethrown as
				// declared, and any other throwable goes through Util.wrapException, so it fits
				// the method's throws clause.
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl)this)._orb());
				if(throwable1 instanceof OAASException)
					throw (OAASException)throwable1;
				else
					throw Util.wrapException(throwable1);
			}
			finally {
				((ObjectImpl)this)._servant_postinvoke(servantobject);
			}
		}
		catch(Throwable throwable) {
			// Every throwable leaves unchanged through rethrow$, so OAASException, RemoteException
			// and runtime errors reach the caller exactly as raised inside, without extra
			// wrapping.
			throw rethrow$(throwable);
		}
	}

	/**
	 * Same protocol as updateJobPrivs, with a different operation name.
	 */
	public void updateJobRoles(int i, String astring[], String astring1[]) throws OAASException, RemoteException {
		try {
			if(!Util.isLocal(this))
				try {
					InputStream inputstream = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl)this)._request("updateJobRoles", true);
						outputstream.write_long(i);
						outputstream.write_value(cast_array(astring), array$Ljava$lang$String == null ? array$Ljava$lang$String = class$("[Ljava.lang.String;") : array$Ljava$lang$String);
						outputstream.write_value(cast_array(astring1), array$Ljava$lang$String == null ? array$Ljava$lang$String = class$("[Ljava.lang.String;") : array$Ljava$lang$String);
						((ObjectImpl)this)._invoke(outputstream);
						return;
					}
					catch(ApplicationException applicationexception) {
						inputstream = (InputStream) applicationexception.getInputStream();
						String s = inputstream.read_string();
						if(!s.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
							throw new UnexpectedException(s);
						throw (OAASException)inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException") : class$com$zalvelor$uos$oaas$exception$OAASException);
					}
					catch(RemarshalException _ex) {
						// send the request again
						updateJobRoles(i, astring, astring1);
						return;
					}
					finally {
						((ObjectImpl)this)._releaseReply(inputstream);
					}
				}
				catch(SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				}
			ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("updateJobRoles", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote") : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
			if(servantobject == null) {
				updateJobRoles(i, astring, astring1);
				return;
			}
			try {
				Object aobj[] = Util.copyObjects(new Object[] {
					astring, astring1
				}, ((ObjectImpl)this)._orb());
				String as[] = (String[]) aobj[0];
				String as1[] = (String[]) aobj[1];
				((JobPrivilegeManagerRemote) servantobject.servant).updateJobRoles(i, as, as1);
			}
			catch(Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl)this)._orb());
				if(throwable1 instanceof OAASException)
					throw (OAASException)throwable1;
				else
					throw Util.wrapException(throwable1);
			}
			finally {
				((ObjectImpl)this)._servant_postinvoke(servantobject);
			}
		}
		catch(Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * Same protocol as updateJobPrivs, with a different operation name.
	 */
	public void updateStaffPrivs(int i, String astring[], String astring1[]) throws OAASException, RemoteException {
		try {
			if(!Util.isLocal(this))
				try {
					InputStream inputstream = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl)this)._request("updateStaffPrivs", true);
						outputstream.write_long(i);
						outputstream.write_value(cast_array(astring), array$Ljava$lang$String == null ? array$Ljava$lang$String = class$("[Ljava.lang.String;") : array$Ljava$lang$String);
						outputstream.write_value(cast_array(astring1), array$Ljava$lang$String == null ? array$Ljava$lang$String = class$("[Ljava.lang.String;") : array$Ljava$lang$String);
						((ObjectImpl)this)._invoke(outputstream);
						return;
					}
					catch(ApplicationException applicationexception) {
						inputstream = (InputStream) applicationexception.getInputStream();
						String s = inputstream.read_string();
						if(!s.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
							throw new UnexpectedException(s);
						throw (OAASException)inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException") : class$com$zalvelor$uos$oaas$exception$OAASException);
					}
					catch(RemarshalException _ex) {
						// send the request again
						updateStaffPrivs(i, astring, astring1);
						return;
					}
					finally {
						((ObjectImpl)this)._releaseReply(inputstream);
					}
				}
				catch(SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				}
			ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("updateStaffPrivs", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote") : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
			if(servantobject == null) {
				updateStaffPrivs(i, astring, astring1);
				return;
			}
			try {
				Object aobj[] = Util.copyObjects(new Object[] {
					astring, astring1
				}, ((ObjectImpl)this)._orb());
				String as[] = (String[]) aobj[0];
				String as1[] = (String[]) aobj[1];
				((JobPrivilegeManagerRemote) servantobject.servant).updateStaffPrivs(i, as, as1);
			}
			catch(Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl)this)._orb());
				if(throwable1 instanceof OAASException)
					throw (OAASException)throwable1;
				else
					throw Util.wrapException(throwable1);
			}
			finally {
				((ObjectImpl)this)._servant_postinvoke(servantobject);
			}
		}
		catch(Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * Same protocol as updateJobPrivs, with a different operation name.
	 */
	public void updateStaffRoles(int i, String astring[], String astring1[]) throws OAASException, RemoteException {
		try {
			if(!Util.isLocal(this))
				try {
					InputStream inputstream = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl)this)._request("updateStaffRoles", true);
						outputstream.write_long(i);
						outputstream.write_value(cast_array(astring), array$Ljava$lang$String == null ? array$Ljava$lang$String = class$("[Ljava.lang.String;") : array$Ljava$lang$String);
						outputstream.write_value(cast_array(astring1), array$Ljava$lang$String == null ? array$Ljava$lang$String = class$("[Ljava.lang.String;") : array$Ljava$lang$String);
						((ObjectImpl)this)._invoke(outputstream);
						return;
					}
					catch(ApplicationException applicationexception) {
						inputstream = (InputStream) applicationexception.getInputStream();
						String s = inputstream.read_string();
						if(!s.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
							throw new UnexpectedException(s);
						throw (OAASException)inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException") : class$com$zalvelor$uos$oaas$exception$OAASException);
					}
					catch(RemarshalException _ex) {
						// send the request again
						updateStaffRoles(i, astring, astring1);
						return;
					}
					finally {
						((ObjectImpl)this)._releaseReply(inputstream);
					}
				}
				catch(SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				}
			ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("updateStaffRoles", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote") : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
			if(servantobject == null) {
				updateStaffRoles(i, astring, astring1);
				return;
			}
			try {
				Object aobj[] = Util.copyObjects(new Object[] {
					astring, astring1
				}, ((ObjectImpl)this)._orb());
				String as[] = (String[]) aobj[0];
				String as1[] = (String[]) aobj[1];
				((JobPrivilegeManagerRemote) servantobject.servant).updateStaffRoles(i, as, as1);
			}
			catch(Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl)this)._orb());
				if(throwable1 instanceof OAASException)
					throw (OAASException)throwable1;
				else
					throw Util.wrapException(throwable1);
			}
			finally {
				((ObjectImpl)this)._servant_postinvoke(servantobject);
			}
		}
		catch(Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * These Class objects are filled on first use by the conditional expressions in each method
	 * and reused afterwards.
	 */
	static Class array$Ljava$lang$String;
	static Class class$com$zalvelor$uos$oaas$exception$OAASException;
	static Class class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote;

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
		// Generic erasure turns this cast into a no-op, so the original throwable is thrown
		// unchanged even when checked. The RuntimeException return type exists only so callers can
		// write "throw rethrow$(...)" to satisfy the compiler.
		throw (T) throwable;
	}
}
