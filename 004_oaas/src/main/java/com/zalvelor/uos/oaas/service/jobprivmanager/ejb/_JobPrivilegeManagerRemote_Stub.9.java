package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Client-side RMI-IIOP proxy for JobPrivilegeManagerRemote. Each overload either marshals a
 * request over IIOP or, when the target lives in this ORB, calls the servant directly with copied
 * arguments. The cached Class fields start null and are filled on first use by the conditional
 * expressions below.
 */
public class _JobPrivilegeManagerRemote_Stub extends Stub implements com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote 
{
	// Lazily resolved class references used for marshalling and servant lookup
	static Class class$com$zalvelor$uos$oaas$exception$OAASException;
	static Class class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote;
	static Class class$java$lang$String;
	static Class class$java$lang$Long;

	/**
	 * This is the five-argument overload. The other three follow the same pattern with fewer
	 * arguments.
	 */
	public java.lang.String findRolesJobNotHoldInAreaXml(int arg0, int arg1, int arg2, java.lang.Long arg3, boolean arg4) 
		throws 		com.zalvelor.uos.oaas.exception.OAASException, 
		java.rmi.RemoteException 
	{
		// In the remote case a request is marshalled. When the target is in this ORB the servant
		// is called in-process instead.
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream  _in = null;
				try {
					// The operation name encodes the argument types, which keeps the four
					// overloads distinct on the wire. It must match the name the server dispatches
					// on, and the writes below must keep exactly this order.
					org.omg.CORBA_2_3.portable.OutputStream out=(org.omg.CORBA_2_3.portable.OutputStream)_request("findRolesJobNotHoldInAreaXml__long__long__long__java_lang_Long__boolean",true);
					// Each int goes out as a 32-bit CORBA long, which matches the size of a Java
					// int.
					out.write_long(arg0);
					out.write_long(arg1);
					out.write_long(arg2);
					// The Long is sent as a value type, so a null argument is allowed and travels
					// as a null value.
					out.write_value(arg3,com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("java.lang.Long")));
					out.write_boolean(arg4);
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// The reply is read back as a String value, so a null result is possible.
					java.lang.String result = (java.lang.String)_in.read_value(com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("java.lang.String")));
					return result;
				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String _id = _in.read_string();
					// Only the OAASException repository id is turned back into the declared
					// exception. Any other id reaches the caller as an UnexpectedException
					// carrying that id.
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException"))); else throw new UnexpectedException(_id);
				} catch(org.omg.CORBA.portable.RemarshalException ex) {
					// A RemarshalException asks for the whole request to be sent again, so the
					// call restarts from the top with the same arguments instead of reusing this
					// stream.
					return findRolesJobNotHoldInAreaXml(arg0, arg1, arg2, arg3, arg4);
				} finally {
					// Runs on every exit, including when _request or _invoke threw before _in was
					// assigned, so _in may be null here.
					_releaseReply(_in);
				}
			} catch(org.omg.CORBA.SystemException ex) {
				// Transport and ORB failures are mapped into the RemoteException family this
				// method declares.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Uses the same operation name as the remote branch, so both routes reach the same
			// servant method.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findRolesJobNotHoldInAreaXml__long__long__long__java_lang_Long__boolean",com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
			// A null servant means the direct call cannot be made this time, so the method starts
			// over from the top, where the isLocal check is made again.
			if (_so == null) return findRolesJobNotHoldInAreaXml(arg0, arg1, arg2, arg3, arg4);
			try {
				// The Long is copied through the ORB so the servant gets value semantics, as a
				// remote call would give, rather than the caller's own object.
				java.lang.Long arg3_copy = (java.lang.Long)Util.copyObject(arg3,_orb());
				return ((com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote)_so.servant).findRolesJobNotHoldInAreaXml(arg0, arg1, arg2, arg3_copy, arg4);
			} catch(java.lang.Throwable ex) {
				// The thrown object is copied for the same reason. The declared OAASException is
				// rethrown as it is, and anything else goes through Util.wrapException so the
				// caller gets the matching client-side exception.
				java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex,_orb());
				if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				// Pairs with _servant_preinvoke and runs whether the servant returned or threw.
				_servant_postinvoke(_so);
			}
		}
	}

	public java.lang.String findRolesJobNotHoldInAreaXml(int arg0, int arg1, java.lang.Long arg2) 
		throws 		com.zalvelor.uos.oaas.exception.OAASException, 
		java.rmi.RemoteException 
	{
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream  _in = null;
				try {
					// This name must differ from the other overloads. The sequence long, long,
					// Long has to match the writes that follow.
					org.omg.CORBA_2_3.portable.OutputStream out=(org.omg.CORBA_2_3.portable.OutputStream)_request("findRolesJobNotHoldInAreaXml__long__long__java_lang_Long",true);
					out.write_long(arg0);
					out.write_long(arg1);
					out.write_value(arg2,com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("java.lang.Long")));
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					java.lang.String result = (java.lang.String)_in.read_value(com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("java.lang.String")));
					return result;
				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException"))); else throw new UnexpectedException(_id);
				} catch(org.omg.CORBA.portable.RemarshalException ex) {
					return findRolesJobNotHoldInAreaXml(arg0, arg1, arg2);
				} finally {
					_releaseReply(_in);
				}
			} catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findRolesJobNotHoldInAreaXml__long__long__java_lang_Long",com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
			if (_so == null) return findRolesJobNotHoldInAreaXml(arg0, arg1, arg2);
			try {
				java.lang.Long arg2_copy = (java.lang.Long)Util.copyObject(arg2,_orb());
				return ((com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote)_so.servant).findRolesJobNotHoldInAreaXml(arg0, arg1, arg2_copy);
			} catch(java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex,_orb());
				if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public java.lang.String findRolesJobNotHoldInAreaXml(int arg0, int arg1, java.lang.Long arg2, boolean arg3) 
		throws 		com.zalvelor.uos.oaas.exception.OAASException, 
		java.rmi.RemoteException 
	{
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream  _in = null;
				try {
					// This is the three-argument form plus a trailing boolean, which is why it
					// needs its own operation name.
					org.omg.CORBA_2_3.portable.OutputStream out=(org.omg.CORBA_2_3.portable.OutputStream)_request("findRolesJobNotHoldInAreaXml__long__long__java_lang_Long__boolean",true);
					out.write_long(arg0);
					out.write_long(arg1);
					out.write_value(arg2,com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("java.lang.Long")));
					out.write_boolean(arg3);
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					java.lang.String result = (java.lang.String)_in.read_value(com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("java.lang.String")));
					return result;
				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException"))); else throw new UnexpectedException(_id);
				} catch(org.omg.CORBA.portable.RemarshalException ex) {
					return findRolesJobNotHoldInAreaXml(arg0, arg1, arg2, arg3);
				} finally {
					_releaseReply(_in);
				}
			} catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findRolesJobNotHoldInAreaXml__long__long__java_lang_Long__boolean",com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
			if (_so == null) return findRolesJobNotHoldInAreaXml(arg0, arg1, arg2, arg3);
			try {
				java.lang.Long arg2_copy = (java.lang.Long)Util.copyObject(arg2,_orb());
				return ((com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote)_so.servant).findRolesJobNotHoldInAreaXml(arg0, arg1, arg2_copy, arg3);
			} catch(java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex,_orb());
				if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public java.lang.String findRolesJobNotHoldInAreaXml(int arg0, java.lang.Long arg1) 
		throws 		com.zalvelor.uos.oaas.exception.OAASException, 
		java.rmi.RemoteException 
	{
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream  _in = null;
				try {
					// This is the shortest overload. Its name encodes one long followed by a Long,
					// in the order they are written.
					org.omg.CORBA_2_3.portable.OutputStream out=(org.omg.CORBA_2_3.portable.OutputStream)_request("findRolesJobNotHoldInAreaXml__long__java_lang_Long",true);
					out.write_long(arg0);
					out.write_value(arg1,com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("java.lang.Long")));
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					java.lang.String result = (java.lang.String)_in.read_value(com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("java.lang.String")));
					return result;
				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException"))); else throw new UnexpectedException(_id);
				} catch(org.omg.CORBA.portable.RemarshalException ex) {
					return findRolesJobNotHoldInAreaXml(arg0, arg1);
				} finally {
					_releaseReply(_in);
				}
			} catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findRolesJobNotHoldInAreaXml__long__java_lang_Long",com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
			if (_so == null) return findRolesJobNotHoldInAreaXml(arg0, arg1);
			try {
				java.lang.Long arg1_copy = (java.lang.Long)Util.copyObject(arg1,_orb());
				return ((com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote)_so.servant).findRolesJobNotHoldInAreaXml(arg0, arg1_copy);
			} catch(java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex,_orb());
				if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

}
