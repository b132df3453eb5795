package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Attr;
import com.zalvelor.uos.oaas.vo.AttrCatg;
import com.zalvelor.uos.oaas.vo.AttrValue;
import com.zalvelor.uos.oaas.vo.ExtAttr;
import com.zalvelor.uos.oaas.vo.OrgExtend;
import com.zalvelor.uos.oaas.vo.StaffExtend;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

/**
 * Inherits from javax.rmi.CORBA.Stub the ObjectImpl calls used throughout: _request, _invoke,
 * _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb. Every method relies on the stub
 * having a delegate, that is, on it being connected to an ORB before it is called.
 */
public class _ExtAttrManagerRemote_Stub extends Stub implements ExtAttrManagerRemote {

	/**
	 * Repository ids returned by _ids, most derived first: the bean's remote interface, then
	 * javax.ejb.EJBObject. The ORB can check a reference against either type when it is narrowed.
	 */
	private static final String[] _type_ids = {
			"RMI:com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	// Cached class objects, loaded lazily through class$
	static Class class$javax$ejb$EJBHome;
	/**
	 * Each of these fields stays null until a method first needs that Class. The ternary at every
	 * use site then calls class$ and stores the result, and later calls reuse the stored Class
	 * without another Class.forName lookup.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class class$com$zalvelor$uos$oaas$vo$ExtAttr;
	static Class class$com$zalvelor$uos$oaas$exception$OAASException;
	static Class class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote;
	static Class class$java$lang$String;
	/**
	 * The array$ fields cache array classes, looked up by binary names of the form [Lpackage.Type;
	 * and used when a whole array is marshalled as one value.
	 */
	static Class array$Lcom$zalvelor$uos$oaas$vo$ExtAttr;
	static Class class$com$zalvelor$uos$oaas$vo$Attr;
	static Class class$com$zalvelor$uos$oaas$vo$StaffExtend;
	static Class array$Lcom$zalvelor$uos$oaas$vo$StaffExtend;
	static Class class$com$zalvelor$uos$oaas$vo$OrgExtend;
	static Class array$Lcom$zalvelor$uos$oaas$vo$OrgExtend;
	static Class class$java$lang$Long;
	static Class array$Lcom$zalvelor$uos$oaas$vo$Attr;
	static Class array$Lcom$zalvelor$uos$oaas$vo$AttrCatg;
	static Class array$Lcom$zalvelor$uos$oaas$vo$AttrValue;
	static Class class$com$zalvelor$uos$oaas$vo$AttrValue;

	/**
	 * Called through ObjectImpl when the ORB needs the repository ids this reference supports; it
	 * hands back the shared static array.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Every Java array implements Serializable, so this cast always succeeds, null included. It
	 * gives array arguments the static type Serializable so that write_value(Serializable, Class)
	 * is chosen in createOrgExtendSet, createStaffExtendSet, updateOrgExtendSet and
	 * updateStaffExtendSet.
	 */
	private java.io.Serializable cast_array(Object obj) {
		return (java.io.Serializable) obj;
	}

	/**
	 * Resolves a class by name for the lazy caches. Example:
	 * class$("[Lcom.zalvelor.uos.oaas.vo.OrgExtend;") returns the OrgExtend[] class.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// The checked ClassNotFoundException is turned into the unchecked
			// NoClassDefFoundError, so class$ can be called inside expressions without a try block
			// around each one.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Sends an Attr to the bean's createAttr and returns the Attr the bean gives back. The remote
	 * path marshals the argument as a value of class Attr; the local path copies the argument in
	 * and the result out, so later changes on either side do not reach the other.
	 */
	public com.zalvelor.uos.oaas.vo.Attr createAttr(
			com.zalvelor.uos.oaas.vo.Attr arg0) throws RemoteException,
			com.zalvelor.uos.oaas.exception.OAASException {
		// Util.isLocal is true only when the servant is collocated in this ORB, and then the else
		// branch calls it without marshalling.
		if (!Util.isLocal(this))
			try {
				// Declared outside the inner try so that finally can release whichever stream is
				// current: the normal reply, or the exception reply taken from
				// ApplicationException.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// Passing true asks for a response, so _invoke blocks until the reply or an
					// exception arrives.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"createAttr", true);
					// Writing against the declared class Attr lets the ORB encode the value's type
					// relative to it; the same Class is used to read the reply.
					out.write_value(arg0,
							class$com$zalvelor$uos$oaas$vo$Attr != null ? class$com$zalvelor$uos$oaas$vo$Attr
									: (class$com$zalvelor$uos$oaas$vo$Attr = class$("com.zalvelor.uos.oaas.vo.Attr")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// read_value returns Object; the ORB decodes the reply using Attr as the
					// expected type, which is what makes this cast hold.
					com.zalvelor.uos.oaas.vo.Attr result = (com.zalvelor.uos.oaas.vo.Attr) in
							.read_value(class$com$zalvelor$uos$oaas$vo$Attr != null ? class$com$zalvelor$uos$oaas$vo$Attr
									: (class$com$zalvelor$uos$oaas$vo$Attr = class$("com.zalvelor.uos.oaas.vo.Attr")));
					return result;
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					// An exception reply carries the repository id of the exception first and its
					// marshalled state after it, so the id must be read before the rest can be
					// decoded.
					java.lang.String id = in.read_string();
					// Only the OAASException id is recognised. Any other id becomes
					// UnexpectedException, the RemoteException subclass for undeclared checked
					// exceptions, with the id as its message.
					if (id
							.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						// The rest of the exception reply is decoded as an OAASException value and
						// thrown to the caller as the declared checked exception.
						throw (com.zalvelor.uos.oaas.exception.OAASException) in
								.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					} else
						throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// RemarshalException means the ORB wants the request sent again, for example
					// after a location forward. The method calls itself, so each retry adds a
					// stack frame, and the retry's result becomes this call's result.
					return createAttr(arg0);
				} finally {
					// Runs on every exit, including after the recursive retry, and gives the reply
					// stream back to the ORB. in is still null when _invoke threw before returning
					// a stream.
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				// mapSystemException returns the matching RemoteException rather than throwing it,
				// hence the explicit throw. For example, an OBJECT_NOT_EXIST becomes a
				// NoSuchObjectException.
				throw Util.mapSystemException(ex);
			}
		else {
			// Asks the ORB for the local servant of this operation, checked against the bean
			// interface. A non-null result must be paired with _servant_postinvoke, which the
			// finally below does.
			ServantObject _so = _servant_preinvoke(
					"createAttr",
					class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
							: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
			// Null means the servant cannot be used locally right now. Calling the method again
			// re-evaluates isLocal, so the next attempt may take the remote path instead.
			if (_so == null)
				return createAttr(arg0);
			try {
				// The servant gets its own copy of the argument, so fields it changes do not show
				// up in the caller's Attr, just as with a marshalled call.
				com.zalvelor.uos.oaas.vo.Attr arg0_copy = (com.zalvelor.uos.oaas.vo.Attr) Util
						.copyObject(arg0, _orb());
				// The servant field of the ServantObject holds the collocated implementation; the
				// cast relies on it implementing the bean interface named in _servant_preinvoke.
				com.zalvelor.uos.oaas.vo.Attr result = ((ExtAttrManagerRemote) _so.servant)
						.createAttr(arg0_copy);
				// The result is copied as well, so the caller cannot reach objects the servant
				// still holds.
				return (com.zalvelor.uos.oaas.vo.Attr) Util.copyObject(result,
						_orb());
			} catch (Throwable ex) {
				// Exceptions cross the boundary as values too: the copy, not the original, is
				// tested and thrown.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// A declared OAASException passes through unchanged. Anything else goes to
				// Util.wrapException, which converts it into the exception a remote client would
				// have seen.
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				// Releases the servant taken by _servant_preinvoke on every exit, including
				// exceptions.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Creates an AttrValue through the bean and returns the bean's result, using the same remote
	 * and local paths as createAttr with AttrValue as the marshalled class.
	 */
	public AttrValue createAttrValue(AttrValue arg0) throws RemoteException,
			com.zalvelor.uos.oaas.exception.OAASException {
		if (!Util.isLocal(this))
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"createAttrValue", true);
					// The AttrValue Class is looked up on first use and stored in its static
					// field; later calls skip Class.forName.
					out.write_value(arg0,
							class$com$zalvelor$uos$oaas$vo$AttrValue != null ? class$com$zalvelor$uos$oaas$vo$AttrValue
									: (class$com$zalvelor$uos$oaas$vo$AttrValue = class$("com.zalvelor.uos.oaas.vo.AttrValue")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The reply is decoded against the same AttrValue class that was used to write
					// the argument.
					AttrValue result = (AttrValue) in
							.read_value(class$com$zalvelor$uos$oaas$vo$AttrValue != null ? class$com$zalvelor$uos$oaas$vo$AttrValue
									: (class$com$zalvelor$uos$oaas$vo$AttrValue = class$("com.zalvelor.uos.oaas.vo.AttrValue")));
					return result;
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					// The repository id is read first; the OAASException state, if any, follows it
					// on the same stream.
					java.lang.String id = in.read_string();
					if (id
							.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (com.zalvelor.uos.oaas.exception.OAASException) in
								.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					} else
						throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// in is still null here because _invoke threw before returning a stream, so
					// the finally that runs after the retried call has nothing of this attempt to
					// release.
					return createAttrValue(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		else {
			// The local servant is looked up under the operation name createAttrValue; the name
			// must match the one used by _request above.
			ServantObject _so = _servant_preinvoke(
					"createAttrValue",
					class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
							: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
			// Retrying re-runs isLocal, so the call may fall back to the remote path.
			if (_so == null)
				return createAttrValue(arg0);
			try {
				// Copy in, call the servant, copy out: the caller's AttrValue and the servant's
				// never become the same object.
				AttrValue arg0_copy = (AttrValue) Util.copyObject(arg0,
						_orb());
				AttrValue result = ((ExtAttrManagerRemote) _so.servant)
						.createAttrValue(arg0_copy);
				return (AttrValue) Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				// The exception copy keeps the caller from sharing the servant's exception object.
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
	 * Creates an ExtAttr through the bean's create operation and returns the resulting ExtAttr,
	 * with the same structure as createAttr.
	 */
	public com.zalvelor.uos.oaas.vo.ExtAttr create(
			com.zalvelor.uos.oaas.vo.ExtAttr arg0) throws RemoteException,
			com.zalvelor.uos.oaas.exception.OAASException {
		if (!Util.isLocal(this))
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The operation name create is what the server dispatches on; it has to match
					// the server skeleton exactly.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"create", true);
					// The argument is written as a value of class ExtAttr, whose Class is cached
					// in class$com$zalvelor$uos$oaas$vo$ExtAttr after first use.
					out.write_value(
							arg0,
							class$com$zalvelor$uos$oaas$vo$ExtAttr != null ? class$com$zalvelor$uos$oaas$vo$ExtAttr
									: (class$com$zalvelor$uos$oaas$vo$ExtAttr = class$("com.zalvelor.uos.oaas.vo.ExtAttr")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The reply is read with the same cached ExtAttr class.
					com.zalvelor.uos.oaas.vo.ExtAttr result = (com.zalvelor.uos.oaas.vo.ExtAttr) in
							.read_value(class$com$zalvelor$uos$oaas$vo$ExtAttr != null ? class$com$zalvelor$uos$oaas$vo$ExtAttr
									: (class$com$zalvelor$uos$oaas$vo$ExtAttr = class$("com.zalvelor.uos.oaas.vo.ExtAttr")));
					return result;
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					// Reading the id consumes it from the stream, leaving the exception's state as
					// the next value.
					java.lang.String id = in.read_string();
					if (id
							.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (com.zalvelor.uos.oaas.exception.OAASException) in
								.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					} else
						throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// Recursive retry; the value returned by the new attempt is returned from
					// here.
					return create(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				// Any CORBA system failure during marshalling or the call surfaces as a
				// RemoteException subclass.
				throw Util.mapSystemException(ex);
			}
		else {
			// Local call path; the ServantObject is valid only until _servant_postinvoke.
			ServantObject _so = _servant_preinvoke(
					"create",
					class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
							: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
			if (_so == null)
				return create(arg0);
			try {
				// The argument copy is made inside the try, so a failure while copying is handled
				// by the catch like a servant exception.
				com.zalvelor.uos.oaas.vo.ExtAttr arg0_copy = (com.zalvelor.uos.oaas.vo.ExtAttr) Util
						.copyObject(arg0, _orb());
				// The servant receives only the copy.
				com.zalvelor.uos.oaas.vo.ExtAttr result = ((ExtAttrManagerRemote) _so.servant)
						.create(arg0_copy);
				return (com.zalvelor.uos.oaas.vo.ExtAttr) Util.copyObject(result,
						_orb());
			} catch (Throwable ex) {
				// Copying the exception first means the instanceof test below sees the copy's
				// class.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				// Always paired with the preinvoke above.
				_servant_postinvoke(_so);
			}
		}
	}

  /**
   * Sends an OrgExtend to the bean's createOrgExtend and returns the bean's OrgExtend, with the
   * same remote and local paths as createAttr.
   */
  public com.zalvelor.uos.oaas.vo.OrgExtend createOrgExtend(com.zalvelor.uos.oaas.vo.OrgExtend arg0) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException{    
    if(!Util.isLocal(this)){
      try{
        // Both streams are declared before the try; only _in is released in finally, since the
        // request stream is consumed by _invoke.
        OutputStream _out = null;
        InputStream _in = null;
        try {
          // true requests a reply; the result is needed.
          _out = (OutputStream)_request("createOrgExtend",true);
          // The argument is marshalled as a value of class OrgExtend.
          _out.write_value(arg0,class$com$zalvelor$uos$oaas$vo$OrgExtend!=null
            ? class$com$zalvelor$uos$oaas$vo$OrgExtend
            : (class$com$zalvelor$uos$oaas$vo$OrgExtend=class$("com.zalvelor.uos.oaas.vo.OrgExtend")));
          _in = (InputStream)_invoke(_out);
          // The reply is decoded against OrgExtend and held as Object until the cast on return.
          Object result = _in.read_value(class$com$zalvelor$uos$oaas$vo$OrgExtend!=null
            ? class$com$zalvelor$uos$oaas$vo$OrgExtend
            : (class$com$zalvelor$uos$oaas$vo$OrgExtend=class$("com.zalvelor.uos.oaas.vo.OrgExtend")));
          return (com.zalvelor.uos.oaas.vo.OrgExtend)result;
        }catch(org.omg.CORBA.portable.ApplicationException _exx) {
          _in = (InputStream)_exx.getInputStream();
          // The id tells an application-level OAASException apart from any other exception reply.
          String _id = _in.read_string();
          if( _id .equals ( "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0" ) )
            throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(
              (class$com$zalvelor$uos$oaas$exception$OAASException!=null
                ? class$com$zalvelor$uos$oaas$exception$OAASException
                : (class$com$zalvelor$uos$oaas$exception$OAASException=class$("com.zalvelor.uos.oaas.exception.OAASException"))));
          else
            throw new UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _rme ) {
          // Starts the whole call over; the stack grows by one frame for each retry.
          return createOrgExtend(arg0);
        } finally {
          // Releases the exception stream when there was one; it is null after a normal return.
          _releaseReply(_in);
        }
      }catch(SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }else{
      // The servant is requested with the bean interface as the expected type.
      org.omg.CORBA.portable.ServantObject _servObj = _servant_preinvoke(
        "createOrgExtend",
        (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote!=null
          ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
          : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote=class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
          // A null ServantObject sends the call back to the start, where isLocal is tested again.
          if (_servObj == null)
            return createOrgExtend(arg0);
          try {
                    // The servant receives a copy made through the ORB, not the caller's object.
                    com.zalvelor.uos.oaas.vo.OrgExtend copy_arg0 = (com.zalvelor.uos.oaas.vo.OrgExtend)Util.copyObject(arg0,_orb());
                    com.zalvelor.uos.oaas.vo.OrgExtend result = ((ExtAttrManagerRemote)_servObj.servant).createOrgExtend(copy_arg0);
                    // The result is copied again before it reaches the caller.
                    return (com.zalvelor.uos.oaas.vo.OrgExtend)Util.copyObject(result,_orb());
          }catch(Throwable ex) {
          // Thrown objects are copied as well, so the caller never holds the servant's exception
          // instance.
          java.lang.Throwable copy_ex = (java.lang.Throwable)Util.copyObject(ex,_orb());
          if( copy_ex instanceof com.zalvelor.uos.oaas.exception.OAASException )  
          throw (com.zalvelor.uos.oaas.exception.OAASException)copy_ex;
          throw Util.wrapException(copy_ex);
          }finally {
           _servant_postinvoke(_servObj);
        }
    }
  }

  /**
   * Batch create: the whole OrgExtend[] is sent as one value and an OrgExtend[] comes back. On the
   * local path Util.copyObject copies the array together with the objects it refers to.
   */
  public com.zalvelor.uos.oaas.vo.OrgExtend[] createOrgExtendSet(com.zalvelor.uos.oaas.vo.OrgExtend[] arg0) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException{    
    if(!Util.isLocal(this)){
      try{
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = (OutputStream)_request("createOrgExtendSet",true);
          // cast_array supplies the Serializable static type, and the OrgExtend[] class tells the
          // ORB the declared type of the value.
          _out.write_value(cast_array(arg0),array$Lcom$zalvelor$uos$oaas$vo$OrgExtend!=null
            ? array$Lcom$zalvelor$uos$oaas$vo$OrgExtend
            : (array$Lcom$zalvelor$uos$oaas$vo$OrgExtend=class$("[Lcom.zalvelor.uos.oaas.vo.OrgExtend;")));
          _in = (InputStream)_invoke(_out);
          // The reply is read as an array value of the same class and cast on return.
          Object result = _in.read_value(array$Lcom$zalvelor$uos$oaas$vo$OrgExtend!=null
            ? array$Lcom$zalvelor$uos$oaas$vo$OrgExtend
            : (array$Lcom$zalvelor$uos$oaas$vo$OrgExtend=class$("[Lcom.zalvelor.uos.oaas.vo.OrgExtend;")));
          return (com.zalvelor.uos.oaas.vo.OrgExtend[])result;
        }catch(org.omg.CORBA.portable.ApplicationException _exx) {
          _in = (InputStream)_exx.getInputStream();
          // Exception replies are handled exactly as for the single-object methods.
          String _id = _in.read_string();
          if( _id .equals ( "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0" ) )
            throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(
              (class$com$zalvelor$uos$oaas$exception$OAASException!=null
                ? class$com$zalvelor$uos$oaas$exception$OAASException
                : (class$com$zalvelor$uos$oaas$exception$OAASException=class$("com.zalvelor.uos.oaas.exception.OAASException"))));
          else
            throw new UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _rme ) {
          // The retry resends the same array reference, so the argument is marshalled again from
          // its current contents.
          return createOrgExtendSet(arg0);
        } finally {
          _releaseReply(_in);
        }
      }catch(SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }else{
      // The batch operation is looked up under its own name, createOrgExtendSet.
      org.omg.CORBA.portable.ServantObject _servObj = _servant_preinvoke(
        "createOrgExtendSet",
        (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote!=null
          ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
          : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote=class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
          if (_servObj == null)
            return createOrgExtendSet(arg0);
          try {
                    // One copyObject call copies the array and its elements, so the servant cannot
                    // change the caller's array or its entries.
                    com.zalvelor.uos.oaas.vo.OrgExtend[] copy_arg0 = (com.zalvelor.uos.oaas.vo.OrgExtend[])Util.copyObject(arg0,_orb());
                    com.zalvelor.uos.oaas.vo.OrgExtend[] result = ((ExtAttrManagerRemote)_servObj.servant).createOrgExtendSet(copy_arg0);
                    // The returned array is copied the same way before it reaches the caller.
                    return (com.zalvelor.uos.oaas.vo.OrgExtend[])Util.copyObject(result,_orb());
          }catch(Throwable ex) {
          // The exception is copied before its type is tested.
          java.lang.Throwable copy_ex = (java.lang.Throwable)Util.copyObject(ex,_orb());
          if( copy_ex instanceof com.zalvelor.uos.oaas.exception.OAASException )  
          throw (com.zalvelor.uos.oaas.exception.OAASException)copy_ex;
          throw Util.wrapException(copy_ex);
          }finally {
           _servant_postinvoke(_servObj);
        }
    }
  }

  /**
   * Sends a StaffExtend to the bean's createStaffExtend and returns its StaffExtend result, with
   * the same steps as createOrgExtend.
   */
  public com.zalvelor.uos.oaas.vo.StaffExtend createStaffExtend(com.zalvelor.uos.oaas.vo.StaffExtend arg0) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException{    
    if(!Util.isLocal(this)){
      try{
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = (OutputStream)_request("createStaffExtend",true);
          // Marshalled as a value of class StaffExtend, cached on first use.
          _out.write_value(arg0,class$com$zalvelor$uos$oaas$vo$StaffExtend!=null
            ? class$com$zalvelor$uos$oaas$vo$StaffExtend
            : (class$com$zalvelor$uos$oaas$vo$StaffExtend=class$("com.zalvelor.uos.oaas.vo.StaffExtend")));
          _in = (InputStream)_invoke(_out);
          // The reply value is decoded against StaffExtend.
          Object result = _in.read_value(class$com$zalvelor$uos$oaas$vo$StaffExtend!=null
            ? class$com$zalvelor$uos$oaas$vo$StaffExtend
            : (class$com$zalvelor$uos$oaas$vo$StaffExtend=class$("com.zalvelor.uos.oaas.vo.StaffExtend")));
          return (com.zalvelor.uos.oaas.vo.StaffExtend)result;
        }catch(org.omg.CORBA.portable.ApplicationException _exx) {
          _in = (InputStream)_exx.getInputStream();
          // Only the OAASException id leads to a typed exception.
          String _id = _in.read_string();
          if( _id .equals ( "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0" ) )
            throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(
              (class$com$zalvelor$uos$oaas$exception$OAASException!=null
                ? class$com$zalvelor$uos$oaas$exception$OAASException
                : (class$com$zalvelor$uos$oaas$exception$OAASException=class$("com.zalvelor.uos.oaas.exception.OAASException"))));
          else
            throw new UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _rme ) {
          // Recursive resend on RemarshalException.
          return createStaffExtend(arg0);
        } finally {
          _releaseReply(_in);
        }
      }catch(SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }else{
      org.omg.CORBA.portable.ServantObject _servObj = _servant_preinvoke(
        "createStaffExtend",
        (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote!=null
          ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
          : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote=class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
          // No local servant: the call is restarted.
          if (_servObj == null)
            return createStaffExtend(arg0);
          try {
                    // Copy the argument before the servant sees it.
                    com.zalvelor.uos.oaas.vo.StaffExtend copy_arg0 = (com.zalvelor.uos.oaas.vo.StaffExtend)Util.copyObject(arg0,_orb());
                    com.zalvelor.uos.oaas.vo.StaffExtend result = ((ExtAttrManagerRemote)_servObj.servant).createStaffExtend(copy_arg0);
                    // Copy the result before the caller sees it.
                    return (com.zalvelor.uos.oaas.vo.StaffExtend)Util.copyObject(result,_orb());
          }catch(Throwable ex) {
          java.lang.Throwable copy_ex = (java.lang.Throwable)Util.copyObject(ex,_orb());
          if( copy_ex instanceof com.zalvelor.uos.oaas.exception.OAASException )  
          throw (com.zalvelor.uos.oaas.exception.OAASException)copy_ex;
          // Undeclared exceptions are converted by Util.wrapException.
          throw Util.wrapException(copy_ex);
          }finally {
           _servant_postinvoke(_servObj);
        }
    }
  }

   /**
    * Batch create for StaffExtend, with createOrgExtendSet's data flow. The whole body sits in a
    * try that catches every Throwable and passes it to rethrow$, which throws the same object
    * again, so OAASException, RemoteException and unchecked exceptions reach the caller exactly as
    * thrown inside.
    */
   public StaffExtend[] createStaffExtendSet(StaffExtend[] staffExtendArray) throws OAASException, RemoteException {
      // Catches everything only to hand it to rethrow$ at the end of the method.
      try {
         // Remote path first; the collocated path is in the else branch.
         if(!Util.isLocal(this)) {
            try {
               InputStream in = null;
               try {
                  // Creates the request for createStaffExtendSet with a reply expected.
                  OutputStream out = (OutputStream)this._request("createStaffExtendSet", true);
                  // The array is written as one value of class StaffExtend[] through the
                  // Serializable overload.
                  out.write_value(this.cast_array(staffExtendArray), array$Lcom$zalvelor$uos$oaas$vo$StaffExtend != null?array$Lcom$zalvelor$uos$oaas$vo$StaffExtend:(array$Lcom$zalvelor$uos$oaas$vo$StaffExtend = class$("[Lcom.zalvelor.uos.oaas.vo.StaffExtend;")));
                  in = (InputStream)this._invoke(out);
                  // Reply decoding and the cast happen in the return expression itself.
                  return (StaffExtend[])in.read_value(array$Lcom$zalvelor$uos$oaas$vo$StaffExtend != null?array$Lcom$zalvelor$uos$oaas$vo$StaffExtend:(array$Lcom$zalvelor$uos$oaas$vo$StaffExtend = class$("[Lcom.zalvelor.uos.oaas.vo.StaffExtend;")));
               } catch (ApplicationException applicationException) {
                  in = (InputStream)applicationException.getInputStream();
                  // The exception reply starts with its repository id.
                  String exceptionId = in.read_string();
                  // On a match the OAASException is thrown from inside the if; otherwise control
                  // falls through to the next statement.
                  if(exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null?class$com$zalvelor$uos$oaas$exception$OAASException:(class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  }

                  // Reached only for an id other than the OAASException one.
                  throw new UnexpectedException(exceptionId);
               } catch (RemarshalException remarshalException) {
                  // Resend by recursion; the result of the new attempt is returned.
                  return this.createStaffExtendSet(staffExtendArray);
               } finally {
                  // Releases the exception reply stream if one was read; after a normal return in
                  // is null.
                  this._releaseReply(in);
               }
            } catch (SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
         } else {
            // Looks up the collocated servant for createStaffExtendSet.
            ServantObject servantObject = this._servant_preinvoke("createStaffExtendSet", class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null?class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote:(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
            // A null ServantObject restarts the call, which tests isLocal again.
            if(servantObject == null) {
               return this.createStaffExtendSet(staffExtendArray);
            } else {
               try {
                  // The array and its StaffExtend elements are copied before the servant sees
                  // them.
                  StaffExtend[] copiedArray = (StaffExtend[])Util.copyObject(staffExtendArray, this._orb());
                  StaffExtend[] result = ((ExtAttrManagerRemote)servantObject.servant).createStaffExtendSet(copiedArray);
                  // The result array is copied before it is returned.
                  return (StaffExtend[])Util.copyObject(result, this._orb());
               } catch (Throwable thrown) {
                  // The exception copy is what gets tested and thrown.
                  Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                  if(copied instanceof OAASException) {
                     throw (OAASException)copied;
                  }

                  throw Util.wrapException(copied);
               } finally {
                  // Releases the servant on every exit from the local call.
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (Throwable undeclared) {
         // Rethrows the original object unchanged.
         throw rethrow$(undeclared);
      }
   }

   /**
    * Void delete operation taking a String appName. A successful reply carries no value, so
    * nothing is read, in stays null and finally releases nothing.
    */
   public void delete(String appName) throws OAASException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               InputStream in = null;
               try {
                  // The reply is still expected, so the call waits for the server to finish and
                  // any server exception is reported.
                  OutputStream out = (OutputStream)this._request("delete", true);
                  // The String argument is marshalled as a value of class java.lang.String.
                  out.write_value(appName, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  // The returned stream is not kept because no result is read from it.
                  this._invoke(out);
               } catch (ApplicationException applicationException) {
                  in = (InputStream)applicationException.getInputStream();
                  // An exception reply is decoded only for the OAASException id.
                  String exceptionId = in.read_string();
                  if(exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null?class$com$zalvelor$uos$oaas$exception$OAASException:(class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  }

                  throw new UnexpectedException(exceptionId);
               } catch (RemarshalException remarshalException) {
                  // After the retried call returns, control leaves the try and the method returns
                  // normally.
                  this.delete(appName);
               } finally {
                  // in is null unless an exception reply was read.
                  this._releaseReply(in);
               }
            } catch (SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
         } else {
            // Local path for delete, looked up under the same operation name.
            ServantObject servantObject = this._servant_preinvoke("delete", class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null?class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote:(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
            // No servant: the call is restarted, and then the method returns normally.
            if(servantObject == null) {
               this.delete(appName);
            } else {
               try {
                  ((ExtAttrManagerRemote)servantObject.servant).delete(appName);
               } catch (Throwable thrown) {
                  // Only the thrown exception is copied here; appName is a String, which is
                  // immutable, so sharing it with the servant cannot change the caller's value.
                  Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                  if(copied instanceof OAASException) {
                     throw (OAASException)copied;
                  }

                  throw Util.wrapException(copied);
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (Throwable undeclared) {
         // Every throwable, checked or not, leaves unchanged through rethrow$.
         throw rethrow$(undeclared);
      }
   }

   /**
    * Void operation deleting by a Long attrId, marshalled as a java.lang.Long value.
    */
   public void deleteAttr(Long attrId) throws OAASException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               InputStream in = null;
               try {
                  // Request for deleteAttr with a reply expected, so server failures are reported.
                  OutputStream out = (OutputStream)this._request("deleteAttr", true);
                  // The Long is written as a value of class java.lang.Long.
                  out.write_value(attrId, class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = class$("java.lang.Long")));
                  this._invoke(out);
               } catch (ApplicationException applicationException) {
                  in = (InputStream)applicationException.getInputStream();
                  String exceptionId = in.read_string();
                  if(exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null?class$com$zalvelor$uos$oaas$exception$OAASException:(class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  }

                  throw new UnexpectedException(exceptionId);
               } catch (RemarshalException remarshalException) {
                  // The retry's completion ends this call; the method then returns normally.
                  this.deleteAttr(attrId);
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("deleteAttr", class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null?class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote:(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
            if(servantObject == null) {
               this.deleteAttr(attrId);
            } else {
               try {
                  // The Long argument is passed through the ORB's copy like the other object
                  // arguments; the copy holds the same number, e.g. 42L stays 42L.
                  Long copiedId = (Long)Util.copyObject(attrId, this._orb());
                  ((ExtAttrManagerRemote)servantObject.servant).deleteAttr(copiedId);
               } catch (Throwable thrown) {
                  // The exception is copied before it is tested.
                  Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                  if(copied instanceof OAASException) {
                     throw (OAASException)copied;
                  }

                  throw Util.wrapException(copied);
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (Throwable undeclared) {
         // Rethrows without wrapping.
         throw rethrow$(undeclared);
      }
   }

   /**
    * Void operation taking two Long ids, written in parameter order.
    */
   public void deleteAttrValue(Long attrId, Long attrValueId) throws OAASException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               InputStream in = null;
               try {
                  OutputStream out = (OutputStream)this._request("deleteAttrValue", true);
                  // attrId is written first.
                  out.write_value(attrId, class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = class$("java.lang.Long")));
                  // Written after attrId; the server reads parameters in declaration order, so
                  // swapping these two writes would swap the ids it receives.
                  out.write_value(attrValueId, class$java$lang$Long != null?class$java$lang$Long:(class$java$lang$Long = class$("java.lang.Long")));
                  this._invoke(out);
               } catch (ApplicationException applicationException) {
                  in = (InputStream)applicationException.getInputStream();
                  // The repository id selects how the exception reply is decoded.
                  String exceptionId = in.read_string();
                  if(exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null?class$com$zalvelor$uos$oaas$exception$OAASException:(class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  }

                  throw new UnexpectedException(exceptionId);
               } catch (RemarshalException remarshalException) {
                  // Resend on RemarshalException; normal return afterwards.
                  this.deleteAttrValue(attrId, attrValueId);
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
         } else {
            // Collocated lookup for deleteAttrValue.
            ServantObject servantObject = this._servant_preinvoke("deleteAttrValue", class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null?class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote:(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
            if(servantObject == null) {
               this.deleteAttrValue(attrId, attrValueId);
            } else {
               try {
                  // Util.copyObjects copies both arguments in one pass and keeps sharing between
                  // them, so if both parameters are the same Long object the two copies are one
                  // object too. copiedArgs[0] is attrId and copiedArgs[1] is attrValueId.
                  Object[] copiedArgs = Util.copyObjects(new Object[]{attrId, attrValueId}, this._orb());
                  ((ExtAttrManagerRemote)servantObject.servant).deleteAttrValue((Long)copiedArgs[0], (Long)copiedArgs[1]);
               } catch (Throwable thrown) {
                  Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                  if(copied instanceof OAASException) {
                     throw (OAASException)copied;
                  }

                  throw Util.wrapException(copied);
               } finally {
                  // Releases the servant whether the call succeeded or threw.
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

	/**
	 * Void operation deleting by orgId; the explicit returns after each retry make the end of
	 * every path visible.
	 */
	public void deleteOrgExtendByOrgId(Long orgId) throws OAASException,
			RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						// Request for deleteOrgExtendByOrgId with a reply expected.
						OutputStream out = (OutputStream) _request(
								"deleteOrgExtendByOrgId", true);
						// orgId is marshalled as a Long value.
						out.write_value(orgId, (class$java$lang$Long != null ? class$java$lang$Long
								: (class$java$lang$Long = class$("java.lang.Long"))));
						// The reply is awaited only to learn whether the server succeeded.
						_invoke(out);
					} catch (ApplicationException ex) {
						in = (InputStream) ex
								.getInputStream();
						String _id = in.read_string();
						if (_id
								.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
							throw (OAASException) in
									.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
											: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _exception) {
						// the request has to be sent again
						deleteOrgExtendByOrgId(orgId);
						// Leaves right after the retry; the finally still runs and releases in,
						// which is null on this path.
						return;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException exception) {
					// CORBA system exceptions are mapped to RemoteException subclasses.
					throw Util.mapSystemException(exception);
				}
			} else {
				// Local lookup of the servant for this operation.
				ServantObject so = _servant_preinvoke(
						"deleteOrgExtendByOrgId",
						(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
								: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
				// No local servant: retry the whole call, then return.
				if (so == null) {
					deleteOrgExtendByOrgId(orgId);
					return;
				} else {
					try {
						// The servant works on a copy of orgId.
						Long orgId_copy = (Long) Util.copyObject(orgId, _orb());
						((ExtAttrManagerRemote) so.servant)
								.deleteOrgExtendByOrgId(orgId_copy);
					} catch (Throwable exception) {
						// The exception copy is tested; OAASException is rethrown as declared, the
						// rest is wrapped.
						Throwable exception_copy = (Throwable) Util.copyObject(
								exception, _orb());
						if (exception_copy instanceof OAASException)
							throw (OAASException) exception_copy;
						else
							throw Util.wrapException(exception_copy);
					} finally {
						_servant_postinvoke(so);
					}
					// Reached after a successful local call, once the finally has released the
					// servant.
					return;
				}
			}
		} catch (Throwable thrown) {
			// Passes any throwable on unchanged.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Void operation deleting by staffId, structured exactly like deleteOrgExtendByOrgId.
	 */
	public void deleteStaffExtendByStaffId(Long staffId) throws OAASException,RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("deleteStaffExtendByStaffId", true);
						// staffId goes out as a java.lang.Long value.
						out.write_value(staffId,(class$java$lang$Long != null ? class$java$lang$Long: (class$java$lang$Long = class$("java.lang.Long"))));
						_invoke(out);
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
							throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException:(class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _exception) {
						// Resend the call, then return.
						deleteStaffExtendByStaffId(staffId);
						return;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException exception) {
					throw Util.mapSystemException(exception);
				}
			} else {
				// Collocated lookup for deleteStaffExtendByStaffId.
				ServantObject so = _servant_preinvoke("deleteStaffExtendByStaffId",(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
				if (so == null) {
					deleteStaffExtendByStaffId(staffId);
					return;
				} else {
					try {
						// The servant receives a copy of staffId.
						Long staffId_copy = (Long) Util.copyObject(staffId, _orb());
						((ExtAttrManagerRemote) so.servant).deleteStaffExtendByStaffId(staffId_copy);
					} catch (Throwable exception) {
						// The exception is copied before its type is tested.
						Throwable exception_copy = (Throwable) Util.copyObject(exception, _orb());
						if (exception_copy instanceof OAASException)
							throw (OAASException) exception_copy;
						else
							throw Util.wrapException(exception_copy);
					} finally {
						_servant_postinvoke(so);
					}
					// Normal return after the local call.
					return;
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Returns the AttrValue[] the bean finds for an attrId; the array is marshalled as one value
	 * on the way back.
	 */
	public AttrValue[] findAttrValueByAttrId(Long attrId) throws OAASException,
			RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						// Request for findAttrValueByAttrId with a reply expected.
						OutputStream out = (OutputStream) _request(
								"findAttrValueByAttrId", true);
						out.write_value(attrId, (class$java$lang$Long != null ? class$java$lang$Long
								: (class$java$lang$Long = class$("java.lang.Long"))));
						in = (InputStream) _invoke(out);
						// The reply is decoded against the AttrValue[] class, cached in
						// array$Lcom$zalvelor$uos$oaas$vo$AttrValue.
						AttrValue[] valueList = (AttrValue[]) in
								.read_value((array$Lcom$zalvelor$uos$oaas$vo$AttrValue != null ? array$Lcom$zalvelor$uos$oaas$vo$AttrValue
										: (array$Lcom$zalvelor$uos$oaas$vo$AttrValue = class$("[Lcom.zalvelor.uos.oaas.vo.AttrValue;"))));
						return valueList;
					} catch (ApplicationException ex) {
						in = (InputStream) ex
								.getInputStream();
						String _id = in.read_string();
						if (_id
								.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
							throw (OAASException) in
									.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
											: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _exception) {
						// The retry's array becomes this call's result.
						AttrValue[] attrValueArray;
						attrValueArray = findAttrValueByAttrId(attrId);
						return attrValueArray;
					} finally {
						// Releases whichever reply stream was read.
						_releaseReply(in);
					}
				} catch (SystemException exception) {
					throw Util.mapSystemException(exception);
				}
			} else {
				// Local lookup under the operation name.
				ServantObject so = _servant_preinvoke(
						"findAttrValueByAttrId",
						(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
								: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
				if (so == null) {
					return findAttrValueByAttrId(attrId);
				} else {
					try {
						// attrId is copied before the servant sees it.
						Long attrId_copy = (Long) Util.copyObject(attrId, _orb());
						// The servant's array is copied before it is returned; if the servant
						// throws, the copy is skipped and the catch handles the exception.
						AttrValue[] result = (AttrValue[]) Util
								.copyObject(((ExtAttrManagerRemote) so.servant)
										.findAttrValueByAttrId(attrId_copy), _orb());
						return result;
					} catch (Throwable exception) {
						Throwable exception_copy = (Throwable) Util.copyObject(
								exception, _orb());
						if (exception_copy instanceof OAASException)
							throw (OAASException) exception_copy;
						else
							throw Util.wrapException(exception_copy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Looks up one ExtAttr by a String key and returns the bean's ExtAttr.
	 */
	public ExtAttr findByKey(String key) throws OAASException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						// Request for findByKey with a reply expected.
						OutputStream out = (OutputStream) _request("findByKey", true);
						out.write_value(key, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
						in = (InputStream) _invoke(out);
						// The reply is decoded as an ExtAttr value.
						ExtAttr result = (ExtAttr) in.read_value((class$com$zalvelor$uos$oaas$vo$ExtAttr != null ? class$com$zalvelor$uos$oaas$vo$ExtAttr : (class$com$zalvelor$uos$oaas$vo$ExtAttr = class$("com.zalvelor.uos.oaas.vo.ExtAttr"))));
						return result;
					} catch (ApplicationException ex) {
						in = (InputStream) ex
								.getInputStream();
						String _id = in.read_string();
						// Only the OAASException id is decoded into a typed exception.
						if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
							throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _exception) {
						// The retried call's result is returned.
						ExtAttr extAttr;
						extAttr = findByKey(key);
						return extAttr;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException exception) {
					throw Util.mapSystemException(exception);
				}
			} else {
				// Collocated lookup for findByKey.
				ServantObject so = _servant_preinvoke("findByKey",(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
				// A null ServantObject restarts the call; otherwise the try below calls the
				// servant.
				if (so == null)
					return findByKey(key);
				else
					try {
						// the key is passed to the local servant without being copied
						ExtAttr result = (ExtAttr) Util.copyObject(((ExtAttrManagerRemote) so.servant).findByKey(key), _orb());
						return result;
					} catch (Throwable exception) {
						// The exception copy is what the caller receives.
						Throwable exception_copy = (Throwable) Util.copyObject(
								exception, _orb());
						if (exception_copy instanceof OAASException)
							throw (OAASException) exception_copy;
						else
							throw Util.wrapException(exception_copy);
					} finally {
						_servant_postinvoke(so);
					}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

    /**
     * Returns the ExtAttr[] for a system name. There is only one try level here:
     * ApplicationException, SystemException and RemarshalException are caught side by side, with
     * no outer Throwable catch, so unchecked exceptions leave the method as thrown.
     */
    public ExtAttr[] findBySystem(String system0) throws OAASException, RemoteException {
        if (!Util.isLocal(this)) {
            // Declared outside the try so finally can release it.
            InputStream in = null;            
            try {
                // Request for findBySystem with a reply expected.
                OutputStream out = (OutputStream)_request("findBySystem", true);
                out.write_value(system0, 
                                ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                in = (InputStream)_invoke(out);
                // The reply is decoded against the ExtAttr[] class.
                ExtAttr[] _arg_ret = (ExtAttr[])in.read_value(((array$Lcom$zalvelor$uos$oaas$vo$ExtAttr != null) ? array$Lcom$zalvelor$uos$oaas$vo$ExtAttr : (array$Lcom$zalvelor$uos$oaas$vo$ExtAttr = class$("[Lcom.zalvelor.uos.oaas.vo.ExtAttr;"))));
                return _arg_ret;
            } catch(ApplicationException _axe) {
                in = (InputStream)_axe.getInputStream();
                // The repository id precedes the exception state in the reply.
                String id = in.read_string();

                if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (OAASException)in.read_value(((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                else 
                    throw new UnexpectedException(id);
            } catch(SystemException _sx) {
                // System exceptions raised in the try are mapped to RemoteException.
                throw Util.mapSystemException(_sx);
            } catch(RemarshalException _rx) {
                // Recursive resend on RemarshalException.
                return findBySystem(system0);
            } finally {
                // Releases the reply stream on every exit.
                _releaseReply(in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("findBySystem", ((class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
            if (_so == null)
                return findBySystem(system0);
            try {
                // system0 is a String and goes to the servant as is.
                ExtAttr[] _arg_ret = ((ExtAttrManagerRemote)_so.servant).findBySystem(system0);
                // The result array is copied before it reaches the caller.
                return (ExtAttr[])Util.copyObject(_arg_ret, _orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof OAASException)
                    throw (OAASException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a String from the bean for a system name. On the local path neither the argument nor
     * the result is copied, only a thrown exception; Strings are immutable, so neither side can
     * change the shared object.
     */
    public String findBySystemXml(String system0) throws OAASException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream in = null;            
            try {
                // Request for findBySystemXml with a reply expected.
                OutputStream out = (OutputStream)_request("findBySystemXml", true);
                out.write_value(system0, 
                                ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                in = (InputStream)_invoke(out);
                // The String result is read as a value of class java.lang.String.
                String _arg_ret = (String)in.read_value(((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                return _arg_ret;
            } catch(ApplicationException _axe) {
                in = (InputStream)_axe.getInputStream();
                String id = in.read_string();

                if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (OAASException)in.read_value(((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                else 
                    throw new UnexpectedException(id);
            } catch(SystemException _sx) {
                throw Util.mapSystemException(_sx);
            } catch(RemarshalException _rx) {
                // Resend by recursion.
                return findBySystemXml(system0);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("findBySystemXml", ((class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
            if (_so == null)
                return findBySystemXml(system0);
            try {
                // The servant's String is returned directly.
                String _arg_ret = ((ExtAttrManagerRemote)_so.servant).findBySystemXml(system0);
                return _arg_ret;
            } catch(Throwable ex) {
                // The exception copy is tested and thrown.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof OAASException)
                    throw (OAASException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * EJBObject.getEJBHome maps to the IDL attribute read operation _get_EJBHome. The home is a
     * CORBA object reference, so it is read with read_Object and narrowed to EJBHome through the
     * given class.
     */
    public javax.ejb.EJBHome getEJBHome() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;            
            try {
                // No arguments; the request is invoked as soon as it is created.
                org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
                in = _invoke(out);
                // read_Object with a Class returns a stub for that interface.
                javax.ejb.EJBHome _arg_ret = (javax.ejb.EJBHome)in.read_Object(((class$javax$ejb$EJBHome != null) ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))));
                return _arg_ret;
            } catch(ApplicationException _axe) {
                in = _axe.getInputStream();
                // Without a declared application exception, the id is only used as the message.
                String id = in.read_string();

                // Every exception reply becomes UnexpectedException.
                throw new UnexpectedException(id);
            } catch(SystemException _sx) {
                throw Util.mapSystemException(_sx);
            } catch(RemarshalException _rx) {
                // Resend on RemarshalException.
                return getEJBHome();
            } finally {
                _releaseReply(in);
            }
        } else {
            // The servant is looked up against javax.ejb.EJBObject, the interface that declares
            // getEJBHome.
            ServantObject _so = _servant_preinvoke("_get_EJBHome", ((class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
            if (_so == null)
                return getEJBHome();
            try {
                // Called on the servant through the EJBObject interface.
                javax.ejb.EJBHome _arg_ret = ((javax.ejb.EJBObject)_so.servant).getEJBHome();
                // The returned home reference is passed through copyObject before it reaches the
                // caller.
                return (javax.ejb.EJBHome)Util.copyObject(_arg_ret, _orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // No checked exceptions are declared, so every thrown object goes to
                // Util.wrapException.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the bean's Handle through the _get_handle attribute operation. Handle maps to an
     * abstract interface, so the reply may hold an object reference or a value.
     */
    public Handle getHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            InputStream in = null;            
            try {
                // Request for the handle attribute; no arguments.
                org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
                in = (InputStream)_invoke(out);
                // read_abstract_interface decodes whichever form was sent; it exists only on the
                // CORBA_2_3 InputStream, hence the cast of the reply.
                Handle _arg_ret = (Handle)in.read_abstract_interface(((class$javax$ejb$Handle != null) ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle"))));
                return _arg_ret;
            } catch(ApplicationException _axe) {
                in = (InputStream)_axe.getInputStream();
                String id = in.read_string();

                // No application exception is declared for this operation.
                throw new UnexpectedException(id);
            } catch(SystemException _sx) {
                throw Util.mapSystemException(_sx);
            } catch(RemarshalException _rx) {
                return getHandle();
            } finally {
                _releaseReply(in);
            }
        } else {
            // Local lookup against EJBObject.
            ServantObject _so = _servant_preinvoke("_get_handle", ((class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
            if (_so == null)
                return getHandle();
            try {
                Handle _arg_ret = ((javax.ejb.EJBObject)_so.servant).getHandle();
                // The handle is copied before it reaches the caller.
                return (Handle)Util.copyObject(_arg_ret, _orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Any exception is converted by Util.wrapException.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the bean's primary key through _get_primaryKey. The key's type is not fixed, so it
     * travels as a CORBA any and Util.readAny turns it back into a Java object.
     */
    public Object getPrimaryKey() throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    // Kept outside the try so finally can release it.
                    org.omg.CORBA.portable.InputStream _in = null;

                    try {
                        // The request has no arguments, so it is created and invoked in one
                        // expression.
                        _in = _invoke(_request("_get_primaryKey", true));
                        // Decodes whatever Java object the any holds.
                        Object _result = Util.readAny(_in);
                        return _result;
                    } catch (ApplicationException e) {
                        _in = (InputStream) e.getInputStream();
                        // The repository id only serves as the UnexpectedException message.
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        // Resend by recursion.
                        return getPrimaryKey();
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Local lookup against EJBObject.
                ServantObject so = _servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
                // No servant: restart the call.
                if(so == null) return getPrimaryKey();
                try {
                    // The servant's key object is copied before it is returned.
                    Object copyobj = Util.copyObject(((javax.ejb.EJBObject)so.servant).getPrimaryKey(), _orb());
                    return copyobj;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // Every exception is wrapped, since none is declared.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
    
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }
 // getPrimaryKey

    public boolean isIdentical(EJBObject arg0) throws RemoteException {
        // Asks the server whether arg0 refers to the same bean as this reference. arg0 is written
        // as an object reference, not as a value, and the answer comes back as a single boolean.
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.OutputStream _out = null;
                    org.omg.CORBA.portable.InputStream _in = null;

                    try {
                        // Request for isIdentical with a reply expected.
                        _out = _request("isIdentical", true);
                        // Util.writeRemoteObject writes arg0 as an object reference, using its
                        // stub.
                        Util.writeRemoteObject(_out,arg0);
                        _in = _invoke(_out);
                        // The reply holds only a CORBA boolean.
                        boolean _result = _in.read_boolean();
                        return _result;
                    } catch (ApplicationException e) {
                        _in = (InputStream) e.getInputStream();
                        String _id = _in.read_string();
                        // Every exception reply becomes UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        return isIdentical(arg0);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Local lookup against EJBObject, which declares isIdentical.
                ServantObject so = _servant_preinvoke("isIdentical", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
                if(so == null) return isIdentical(arg0);
                try {
                    // For a remote object copyObject yields a reference connected to this ORB
                    // rather than a deep copy.
                    EJBObject copyobj0 = (EJBObject)Util.copyObject(arg0, _orb());
                    // The servant compares itself against the passed reference.
                    boolean result = ((javax.ejb.EJBObject)so.servant).isIdentical(copyobj0);
                    return result;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
    
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }
 // isIdentical

    public AttrCatg[] qryAllAttrCatg() throws OAASException, RemoteException {
        // Returns every AttrCatg as an array. There are no arguments, so nothing is written before
        // the call.
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;

                    try {
                        // Creates and invokes the request in one step, since nothing has to be
                        // written.
                        _in = (InputStream)_invoke(_request("qryAllAttrCatg", true));
                        // The reply is decoded against the AttrCatg[] class.
                        AttrCatg[] _result = (AttrCatg []) _in.read_value(array$Lcom$zalvelor$uos$oaas$vo$AttrCatg != null ? array$Lcom$zalvelor$uos$oaas$vo$AttrCatg : (array$Lcom$zalvelor$uos$oaas$vo$AttrCatg = class$("[Lcom.zalvelor.uos.oaas.vo.AttrCatg;")));
                        return _result;
                    } catch (ApplicationException e) {
                        _in = (InputStream) e.getInputStream();
                        String _id = _in.read_string();
                        // A typed OAASException for its id, UnexpectedException otherwise.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _exception) {
                        // Resend by recursion.
                        return qryAllAttrCatg();
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Local lookup for qryAllAttrCatg.
                ServantObject so = _servant_preinvoke("qryAllAttrCatg", (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
                if(so == null) return qryAllAttrCatg();
                try {
                    // The servant's array is copied before it is returned.
                    AttrCatg[] copyobj = (AttrCatg[])Util.copyObject(((com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote)so.servant).qryAllAttrCatg(), _orb());
                    return copyobj;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // A declared OAASException passes through; the rest is wrapped.
                    if (exCopy instanceof OAASException)
                        throw (OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
    
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
 // qryAllAttrCatg

    public Attr[] qryAttrByCatgId(Long arg0) throws OAASException, RemoteException {
        // Returns the Attr[] for a category id, with the usual two paths.
        try {
            if (!Util.isLocal(this)) {
                try {
                    OutputStream _out = null;
                    InputStream _in = null;

                    try {
                        _out = (OutputStream)_request("qryAttrByCatgId", true);
                        // The category id is written as a Long value.
                        _out.write_value(arg0, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                        _in = (InputStream)_invoke(_out);
                        // The reply is decoded against the Attr[] class.
                        Attr[] _result = (Attr [])_in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Attr != null ? array$Lcom$zalvelor$uos$oaas$vo$Attr : (array$Lcom$zalvelor$uos$oaas$vo$Attr = class$("[Lcom.zalvelor.uos.oaas.vo.Attr;")));
                        return _result;
                    } catch (ApplicationException e) {
                        _in = (InputStream) e.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _exception) {
                        // Resend by recursion.
                        return qryAttrByCatgId(arg0);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Local lookup for qryAttrByCatgId.
                ServantObject so = _servant_preinvoke("qryAttrByCatgId", (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
                if(so == null) return qryAttrByCatgId(arg0);
                try {
                    // The servant receives a copy of the id.
                    Long copyobj0 = (Long)Util.copyObject(arg0, _orb());
                    // The result array is copied before it is returned.
                    Attr[] copyobj = (Attr[])Util.copyObject(((com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote)so.servant).qryAttrByCatgId(copyobj0), _orb());
                    return copyobj;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof OAASException)
                        throw (OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
    
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Returns OrgExtend[] for a String and a Long argument. Every outcome of the remote branch
	 * returns or throws, so the code after it runs only when isLocal was true.
	 */
	public OrgExtend[] qryOrgExtendInforByCatgId(java.lang.String arg0, java.lang.Long arg1)
			throws OAASException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						// Request for qryOrgExtendInforByCatgId with a reply expected.
						OutputStream oe = (OutputStream) this._request("qryOrgExtendInforByCatgId", true);
						// The String argument is written first.
						oe.write_value(arg0, class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
						// The Long follows; the server reads the two values in the same order.
						oe.write_value(arg1, class$java$lang$Long != null ? class$java$lang$Long
								: (class$java$lang$Long = class$("java.lang.Long")));
						in = (InputStream) this._invoke(oe);
						// The reply is decoded against the OrgExtend[] class.
						return (OrgExtend[]) in.read_value(
								array$Lcom$zalvelor$uos$oaas$vo$OrgExtend != null ? array$Lcom$zalvelor$uos$oaas$vo$OrgExtend
										: (array$Lcom$zalvelor$uos$oaas$vo$OrgExtend = class$(
												"[Lcom.zalvelor.uos.oaas.vo.OrgExtend;")));
					} catch (ApplicationException appEx) {
						in = (InputStream) appEx.getInputStream();
						String id = in.read_string();
						// On a match the OAASException is thrown from inside the if; otherwise
						// control falls through to UnexpectedException.
						if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
									? class$com$zalvelor$uos$oaas$exception$OAASException
									: (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
											"com.zalvelor.uos.oaas.exception.OAASException")));
						}
						// Reached only for an unrecognised id.
						throw new UnexpectedException(id);
					} catch (RemarshalException remarshalEx) {
						// the ORB asked for the request to be sent again
						return this.qryOrgExtendInforByCatgId(arg0, arg1);
					} finally {
						this._releaseReply(in);
					}
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			}
			// collocated servant: call it directly with copied arguments
			ServantObject so = this._servant_preinvoke("qryOrgExtendInforByCatgId",
					class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
							: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$(
									"com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
			// No local servant: restart the call.
			if (so == null) {
				return this.qryOrgExtendInforByCatgId(arg0, arg1);
			}
			try {
				// Both arguments are put into one array so they can be copied together.
				Object[] tmpArg = new Object[] { arg0, arg1 };
				// copyObjects keeps sharing between the arguments, and copies[i] corresponds to
				// tmpArg[i].
				Object[] copies = Util.copyObjects(tmpArg, this._orb());
				// copies[0] is the copied String.
				java.lang.String tmpArg00 = (java.lang.String) copies[0];
				java.lang.Long tmpArg01 = (java.lang.Long) copies[1];
				OrgExtend[] result = ((ExtAttrManagerRemote) so.servant)
						.qryOrgExtendInforByCatgId(tmpArg00, tmpArg01);
				// The servant's array is copied before it reaches the caller.
				return (OrgExtend[]) Util.copyObject(result, this._orb());
			} catch (Throwable thrown) {
				// The exception copy decides the rethrow.
				Throwable exCopy = (Throwable) Util.copyObject(thrown, this._orb());
				if (exCopy instanceof OAASException) {
					throw (OAASException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke(so);
			}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * StaffExtend version of qryOrgExtendInforByCatgId: same argument order and the same paths.
	 */
	public StaffExtend[] qryStaffExtendInforByCatgId(java.lang.String arg0, java.lang.Long arg1)
			throws OAASException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						// Request for qryStaffExtendInforByCatgId.
						OutputStream oe = (OutputStream) this._request("qryStaffExtendInforByCatgId", true);
						oe.write_value(arg0, class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
						// The Long is written after the String, matching the parameter order.
						oe.write_value(arg1, class$java$lang$Long != null ? class$java$lang$Long
								: (class$java$lang$Long = class$("java.lang.Long")));
						in = (InputStream) this._invoke(oe);
						// The reply is decoded against the StaffExtend[] class.
						return (StaffExtend[]) in.read_value(array$Lcom$zalvelor$uos$oaas$vo$StaffExtend != null
								? array$Lcom$zalvelor$uos$oaas$vo$StaffExtend
								: (array$Lcom$zalvelor$uos$oaas$vo$StaffExtend = class$("[Lcom.zalvelor.uos.oaas.vo.StaffExtend;")));
					} catch (ApplicationException appEx) {
						in = (InputStream) appEx.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
									? class$com$zalvelor$uos$oaas$exception$OAASException
									: (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
											"com.zalvelor.uos.oaas.exception.OAASException")));
						}
						// Reached only for an id other than OAASException's.
						throw new UnexpectedException(id);
					} catch (RemarshalException remarshalEx) {
						// the ORB asked for the request to be sent again
						return this.qryStaffExtendInforByCatgId(arg0, arg1);
					} finally {
						this._releaseReply(in);
					}
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			}
			// collocated servant: call it directly with copied arguments
			ServantObject so = this._servant_preinvoke("qryStaffExtendInforByCatgId",
					class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
							: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$(
									"com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
			// No local servant: restart the call.
			if (so == null) {
				return this.qryStaffExtendInforByCatgId(arg0, arg1);
			}
			try {
				// Both arguments are copied together as one array.
				Object[] tmpArg = new Object[] { arg0, arg1 };
				Object[] copies = Util.copyObjects(tmpArg, this._orb());
				java.lang.String tmpArg00 = (java.lang.String) copies[0];
				java.lang.Long tmpArg01 = (java.lang.Long) copies[1];
				StaffExtend[] result = ((ExtAttrManagerRemote) so.servant)
						.qryStaffExtendInforByCatgId(tmpArg00, tmpArg01);
				// The result array is copied before it is returned.
				return (StaffExtend[]) Util.copyObject(result, this._orb());
			} catch (Throwable thrown) {
				Throwable exCopy = (Throwable) Util.copyObject(thrown, this._orb());
				if (exCopy instanceof OAASException) {
					throw (OAASException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke(so);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Removes the bean through EJBObject.remove. The only exception reply decoded is
	 * RemoveException, matched by its own repository id, and the local servant is looked up
	 * against EJBObject.
	 */
	public void remove() throws RemoteException, RemoveException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						// No arguments and no result: the reply is only awaited.
						this._invoke(this._request("remove", true));
						return;
					} catch (ApplicationException appEx) {
						in = (InputStream) appEx.getInputStream();
						String id = in.read_string();
						// A RemoveException reply is decoded and thrown as declared.
						if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (RemoveException) in.read_value(class$javax$ejb$RemoveException != null
									? class$javax$ejb$RemoveException
									: (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
						}
						// Any other id becomes UnexpectedException.
						throw new UnexpectedException(id);
					} catch (RemarshalException remarshalEx) {
						// the ORB asked for the request to be sent again
						this.remove();
						return;
					} finally {
						this._releaseReply(in);
					}
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			}
			// Reached only when isLocal was true.
			ServantObject so = this._servant_preinvoke("remove",
					class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
							: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// No servant: retry the call, then return.
			if (so == null) {
				this.remove();
				return;
			}
			try {
				((EJBObject) so.servant).remove();
			} catch (Throwable thrown) {
				// The exception copy is tested instead of the original.
				Throwable exCopy = (Throwable) Util.copyObject(thrown, this._orb());
				// RemoveException is declared, so it is thrown as is; everything else is wrapped.
				if (exCopy instanceof RemoveException) {
					throw (RemoveException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke(so);
			}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}

   /**
    * Sends an ExtAttr to the bean's update. The local path is tried first, and retries use
    * continue on the while loop instead of recursion, so repeated retries do not grow the stack.
    */
   public void update(ExtAttr attr) throws OAASException, RemoteException {
      try {
         // Runs until a branch returns or throws.
         while(true) {
            // isLocal is evaluated again on every pass, so a retry can move from the local to the
            // remote path.
            if (Util.isLocal(this)) {
               // The ObjectImpl casts only make the inherited calls explicit; the stub is an
               // ObjectImpl through Stub.
               ServantObject so = ((ObjectImpl)this)._servant_preinvoke("update", class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")) : class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote);
               // A null ServantObject sends the loop around for another isLocal test.
               if (so == null) {
                  // no local servant available: start the call over
                  continue;
               }

               // The finally below releases the servant on every exit from this try.
               try {
                  // The servant receives a copy of attr.
                  ExtAttr attrCopy = (ExtAttr)Util.copyObject(attr, ((ObjectImpl)this)._orb());
                  ((ExtAttrManagerRemote)so.servant).update(attrCopy);
                  // Returns after a successful local call; the finally still releases the servant.
                  return;
               } catch (Throwable thrown) {
                  // The exception is copied before it is tested.
                  Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
                  if (thrownCopy instanceof OAASException) {
                     throw (OAASException)thrownCopy;
                  } else {
                     throw Util.wrapException(thrownCopy);
                  }
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(so);
               }
            }

            // Reached only when isLocal is false, because the local branch always returns, throws
            // or continues.
            try {
               // Kept outside the inner try so finally can release an exception reply.
               InputStream in = null;
               try {
                  // Request for update with a reply expected.
                  OutputStream out = (OutputStream)((ObjectImpl)this)._request("update", true);
                  out.write_value(attr, class$com$zalvelor$uos$oaas$vo$ExtAttr == null ? (class$com$zalvelor$uos$oaas$vo$ExtAttr = class$("com.zalvelor.uos.oaas.vo.ExtAttr")) : class$com$zalvelor$uos$oaas$vo$ExtAttr);
                  ((ObjectImpl)this)._invoke(out);
                  // A void operation: return as soon as the reply arrives; finally releases
                  // nothing because in is null.
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  // The repository id decides how the exception reply is decoded.
                  String id = in.read_string();
                  if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                  }

                  // Unrecognised id: UnexpectedException.
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the ORB asked for the request to be sent again
                  continue;
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            } catch (SystemException ex) {
               // System exceptions become RemoteException subclasses and end the loop.
               throw Util.mapSystemException(ex);
            }
         }
      } catch (Throwable undeclared) {
         // Rethrows unchanged.
         throw rethrow$(undeclared);
      }
   }

   /**
    * Sends an Attr to updateAttr, with the loop-based retry of update.
    */
   public void updateAttr(Attr attr) throws OAASException, RemoteException {
      try {
         while(true) {
            // The local path is tried first on each pass.
            if (Util.isLocal(this)) {
               ServantObject so = ((ObjectImpl)this)._servant_preinvoke("updateAttr", class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")) : class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote);
               if (so == null) {
                  // no local servant available: start the call over
                  continue;
               }

               try {
                  // The servant receives a copy of attr.
                  Attr attrCopy = (Attr)Util.copyObject(attr, ((ObjectImpl)this)._orb());
                  ((ExtAttrManagerRemote)so.servant).updateAttr(attrCopy);
                  // Done after the local call.
                  return;
               } catch (Throwable thrown) {
                  Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
                  if (thrownCopy instanceof OAASException) {
                     throw (OAASException)thrownCopy;
                  } else {
                     throw Util.wrapException(thrownCopy);
                  }
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(so);
               }
            }

            try {
               InputStream in = null;
               try {
                  // Remote request for updateAttr.
                  OutputStream out = (OutputStream)((ObjectImpl)this)._request("updateAttr", true);
                  out.write_value(attr, class$com$zalvelor$uos$oaas$vo$Attr == null ? (class$com$zalvelor$uos$oaas$vo$Attr = class$("com.zalvelor.uos.oaas.vo.Attr")) : class$com$zalvelor$uos$oaas$vo$Attr);
                  ((ObjectImpl)this)._invoke(out);
                  // A void reply: return once it has arrived.
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                  }

                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the ORB asked for the request to be sent again
                  continue;
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Sends an AttrValue to updateAttrValue, with the loop-based retry of update.
    */
   public void updateAttrValue(AttrValue value) throws OAASException, RemoteException {
      try {
         while(true) {
            if (Util.isLocal(this)) {
               // Local servant lookup for updateAttrValue; null continues the loop.
               ServantObject so = ((ObjectImpl)this)._servant_preinvoke("updateAttrValue", class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")) : class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote);
               if (so == null) {
                  // no local servant available: start the call over
                  continue;
               }

               try {
                  // The servant works on a copy of value.
                  AttrValue valueCopy = (AttrValue)Util.copyObject(value, ((ObjectImpl)this)._orb());
                  ((ExtAttrManagerRemote)so.servant).updateAttrValue(valueCopy);
                  return;
               } catch (Throwable thrown) {
                  Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
                  if (thrownCopy instanceof OAASException) {
                     throw (OAASException)thrownCopy;
                  } else {
                     throw Util.wrapException(thrownCopy);
                  }
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(so);
               }
            }

            try {
               InputStream in = null;
               try {
                  OutputStream out = (OutputStream)((ObjectImpl)this)._request("updateAttrValue", true);
                  // The argument is written as an AttrValue value.
                  out.write_value(value, class$com$zalvelor$uos$oaas$vo$AttrValue == null ? (class$com$zalvelor$uos$oaas$vo$AttrValue = class$("com.zalvelor.uos.oaas.vo.AttrValue")) : class$com$zalvelor$uos$oaas$vo$AttrValue);
                  ((ObjectImpl)this)._invoke(out);
                  // Return once the void reply has arrived.
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                  }

                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the ORB asked for the request to be sent again
                  continue;
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Sends an OrgExtend to updateOrgExtend, with the loop-based retry of update.
    */
   public void updateOrgExtend(OrgExtend extend) throws OAASException, RemoteException {
      try {
         while(true) {
            if (Util.isLocal(this)) {
               // Local servant lookup; null continues the loop.
               ServantObject so = ((ObjectImpl)this)._servant_preinvoke("updateOrgExtend", class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")) : class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote);
               if (so == null) {
                  // no local servant available: start the call over
                  continue;
               }

               try {
                  // The servant receives a copy of extend.
                  OrgExtend extendCopy = (OrgExtend)Util.copyObject(extend, ((ObjectImpl)this)._orb());
                  ((ExtAttrManagerRemote)so.servant).updateOrgExtend(extendCopy);
                  return;
               } catch (Throwable thrown) {
                  Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
                  if (thrownCopy instanceof OAASException) {
                     throw (OAASException)thrownCopy;
                  } else {
                     throw Util.wrapException(thrownCopy);
                  }
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(so);
               }
            }

            try {
               InputStream in = null;
               try {
                  OutputStream out = (OutputStream)((ObjectImpl)this)._request("updateOrgExtend", true);
                  // The argument is written as an OrgExtend value.
                  out.write_value(extend, class$com$zalvelor$uos$oaas$vo$OrgExtend == null ? (class$com$zalvelor$uos$oaas$vo$OrgExtend = class$("com.zalvelor.uos.oaas.vo.OrgExtend")) : class$com$zalvelor$uos$oaas$vo$OrgExtend);
                  ((ObjectImpl)this)._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                  }

                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the ORB asked for the request to be sent again
                  continue;
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

/**
 * Batch update returning OrgExtend[]. The local path is tested first as in update, but retries
 * call the method again instead of looping.
 */
public OrgExtend[] updateOrgExtendSet(OrgExtend arg0[])  throws OAASException, RemoteException {
        // The collocated case comes first; the remote path is in the else branch.
        if (Util.isLocal(this))
            {
	// Local servant lookup for updateOrgExtendSet.
	ServantObject _so_ = _servant_preinvoke("updateOrgExtendSet",class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote!=null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
	// No servant: the call starts over.
	if ( _so_ == null )
		return updateOrgExtendSet(arg0);
	try
		{
		   com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote targ = (com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote) _so_.servant;
		   	// arg00 first refers to the caller's array, then is replaced by its copy on the next
		   	// line.
		   	OrgExtend[] arg00 = arg0;
		   		   // The servant receives only the copied array and its copied elements.
		   		   arg00 = (OrgExtend[]) Util.copyObject( arg00, _orb());
		   	OrgExtend[] result = null;
		   		   result = targ.updateOrgExtendSet(arg00);
		   // The returned array is copied before the caller sees it.
		   result = (OrgExtend[]) Util.copyObject( result, _orb());
		   	return result; 
		}
		catch ( Throwable ex ) { 
			// The catch parameter is reassigned, so from here on ex refers to the copy.
			ex = (Throwable) Util.copyObject (ex, _orb());
		
			// OAASException passes through as declared; anything else is wrapped.
			if ( ex instanceof OAASException )
				throw (OAASException) ex;
		
			throw Util.wrapException (ex);
		}
		finally 
		{ 
			_servant_postinvoke(_so_); 
		}
		
	}
	else
	{
		try {
			InputStream _in = null;
			try {
				// Remote request for updateOrgExtendSet.
				OutputStream _out = (OutputStream) this._request("updateOrgExtendSet",true);
				            // The array is marshalled as one Serializable value of class
				            // OrgExtend[].
				            _out.write_value(cast_array( arg0 ),array$Lcom$zalvelor$uos$oaas$vo$OrgExtend!=null ? array$Lcom$zalvelor$uos$oaas$vo$OrgExtend : (array$Lcom$zalvelor$uos$oaas$vo$OrgExtend = class$("[Lcom.zalvelor.uos.oaas.vo.OrgExtend;")));
			    OrgExtend[] _result;
			   _in = (InputStream) this._invoke(_out);
			    // The reply is decoded against the same array class.
			    _result = (OrgExtend[])_in.read_value(array$Lcom$zalvelor$uos$oaas$vo$OrgExtend!=null ? array$Lcom$zalvelor$uos$oaas$vo$OrgExtend : (array$Lcom$zalvelor$uos$oaas$vo$OrgExtend = class$("[Lcom.zalvelor.uos.oaas.vo.OrgExtend;")));
				return _result;
				
			} 
			catch ( ApplicationException _exception) {
				_in = (InputStream)_exception.getInputStream();
				// The repository id decides how the exception reply is decoded.
				String idx = _in.read_string();
				
				if (idx.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
					throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException!=null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				}
				else
					throw new UnexpectedException(idx);
				
			} 
			catch ( RemarshalException _exception) {
				// Resend by recursion.
				return updateOrgExtendSet(arg0    );
				
			} 
			finally {
				
				_releaseReply(_in);
				
			} 
		} 
		
		catch(SystemException sysEx) {
			throw Util.mapSystemException(sysEx);
			
		}
	}
	}
/**
 * Sends a StaffExtend to updateStaffExtend; the local path is tried first and retries use
 * recursion followed by return.
 */
public void updateStaffExtend(StaffExtend arg0)  throws OAASException, RemoteException {
        if (Util.isLocal(this))
            {
	ServantObject _so_ = _servant_preinvoke("updateStaffExtend",class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote!=null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
	// No servant: run the call again and return.
	if ( _so_ == null )
		 {updateStaffExtend(arg0);return;}
	try
		{
		   com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote targ = (com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote) _so_.servant;
		   	// arg00 is replaced by the copy on the next line before the servant sees it.
		   	StaffExtend arg00 = arg0;
		   		   // The servant gets a copy of the caller's StaffExtend.
		   		   arg00 = (StaffExtend) Util.copyObject( arg00, _orb());
		   	 // A void call, so there is no result to copy.
		   	 targ.updateStaffExtend(arg00);
		   
		   	return ; 
		}
		catch ( Throwable ex ) { 
			// The catch parameter now refers to the copied exception.
			ex = (Throwable) Util.copyObject (ex, _orb());
		
			if ( ex instanceof OAASException )
				throw (OAASException) ex;
		
			throw Util.wrapException (ex);
		}
		finally 
		{ 
			_servant_postinvoke(_so_); 
		}
		
	}
	else
	{
		try {
			InputStream _in = null;
			try {
				OutputStream _out = (OutputStream) this._request("updateStaffExtend",true);
				            _out.write_value(arg0,class$com$zalvelor$uos$oaas$vo$StaffExtend!=null ? class$com$zalvelor$uos$oaas$vo$StaffExtend : (class$com$zalvelor$uos$oaas$vo$StaffExtend = class$("com.zalvelor.uos.oaas.vo.StaffExtend")));
			    			   // The reply is awaited but carries no value.
			    			   this._invoke(_out);
			    
				// The finally releases nothing on this path, since in is null.
				return;
				
			} 
			catch ( ApplicationException _exception) {
				_in = (InputStream)_exception.getInputStream();
				String idx = _in.read_string();
				
				if (idx.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
					throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException!=null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				}
				else
					throw new UnexpectedException(idx);
				
			} 
			catch ( RemarshalException _exception) {
				 {updateStaffExtend(arg0    );return;}
				
			} 
			finally {
				
				_releaseReply(_in);
				
			} 
		} 
		
		catch(SystemException sysEx) {
			throw Util.mapSystemException(sysEx);
			
		}
	}
	}
/**
 * Batch update returning StaffExtend[], with the same structure as updateOrgExtendSet.
 */
public StaffExtend[] updateStaffExtendSet(StaffExtend arg0[])  throws OAASException, RemoteException {
        if (Util.isLocal(this))
            {
	ServantObject _so_ = _servant_preinvoke("updateStaffExtendSet",class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote!=null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
	// No servant: restart the call.
	if ( _so_ == null )
		return updateStaffExtendSet(arg0);
	try
		{
		   com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote targ = (com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote) _so_.servant;
		   	StaffExtend[] arg00 = arg0;
		   		   // The servant receives a copied array.
		   		   arg00 = (StaffExtend[]) Util.copyObject( arg00, _orb());
		   	StaffExtend[] result = null;
		   		   result = targ.updateStaffExtendSet(arg00);
		   // The result is copied before it is returned.
		   result = (StaffExtend[]) Util.copyObject( result, _orb());
		   	return result; 
		}
		catch ( Throwable ex ) { 
			ex = (Throwable) Util.copyObject (ex, _orb());
		
			if ( ex instanceof OAASException )
				throw (OAASException) ex;
		
			throw Util.wrapException (ex);
		}
		finally 
		{ 
			_servant_postinvoke(_so_); 
		}
		
	}
	else
	{
		try {
			InputStream _in = null;
			try {
				OutputStream _out = (OutputStream) this._request("updateStaffExtendSet",true);
				            // The array is marshalled as one value of class StaffExtend[].
				            _out.write_value(cast_array( arg0 ),array$Lcom$zalvelor$uos$oaas$vo$StaffExtend!=null ? array$Lcom$zalvelor$uos$oaas$vo$StaffExtend : (array$Lcom$zalvelor$uos$oaas$vo$StaffExtend = class$("[Lcom.zalvelor.uos.oaas.vo.StaffExtend;")));
			    StaffExtend[] _result;
			   _in = (InputStream) this._invoke(_out);
			    // The reply is decoded against the StaffExtend[] class.
			    _result = (StaffExtend[])_in.read_value(array$Lcom$zalvelor$uos$oaas$vo$StaffExtend!=null ? array$Lcom$zalvelor$uos$oaas$vo$StaffExtend : (array$Lcom$zalvelor$uos$oaas$vo$StaffExtend = class$("[Lcom.zalvelor.uos.oaas.vo.StaffExtend;")));
				return _result;
				
			} 
			catch ( ApplicationException _exception) {
				_in = (InputStream)_exception.getInputStream();
				String idx = _in.read_string();
				
				if (idx.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
					throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException!=null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				}
				else
					throw new UnexpectedException(idx);
				
			} 
			catch ( RemarshalException _exception) {
				// Resend by recursion.
				return updateStaffExtendSet(arg0    );
				
			} 
			finally {
				
				_releaseReply(_in);
				
			} 
		} 
		
		catch(SystemException sysEx) {
			throw Util.mapSystemException(sysEx);
			
		}
	}
	}

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same object is thrown with no check and no
        // wrapping. At the call sites T is inferred as RuntimeException, which lets checked
        // exceptions pass without a throws clause. The RuntimeException return type only allows
        // callers to write throw rethrow$(...); the method never returns normally.
        throw (T) thrown;
    }

}
