package com.zalvelor.uos.oaas.service.postmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for PositionManagerRemote. Each method either marshals the call to a
 * remote servant or, when the servant is in the same ORB, calls it directly with copied arguments.
 * Both paths therefore keep pass-by-value behaviour.
 */
public class _PositionManagerRemote_Stub extends Stub implements PositionManagerRemote
{

	/**
	 * These Class fields start out null. The conditional lookups below fill them on first use and
	 * reuse them afterwards.
	 */
	static Class class$com$zalvelor$uos$oaas$exception$OAASException;

	static Class class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote;

	static Class array$Ljava$lang$String;

	/**
	 * Removes the given roles from the position. The remote path sends positionId and then the
	 * array. The local path hands the servant a copy of the array.
	 */
	@Override
	public void removeRoles(int positionId, String[] roles) throws OAASException, RemoteException {
		  if(!Util.isLocal(this))
		        {
		            try {
		            OutputStream _out = null;
		            InputStream _in = null;
		            try {
						// The operation name must match the server side exactly. Overloads are
						// told apart by the parameter types after the method name, so the boolean
						// overload below adds "__boolean".
						_out = (OutputStream) ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._request("removeRoles__long__org_omg_boxedRMI_CORBA_seq1_WStringValue", true);
			            // A Java int travels as an IDL long, which is 32 bits, so no value is
			            // narrowed.
			            _out.write_long(positionId);
			            // Arguments are written in declaration order and read back in the same
			            // order, so reordering these writes breaks the call.
			            _out.write_value(cast_array(roles), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
			            _invoke(_out);
			            return;
					} catch (ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
			            String _exception_id = _in.read_string();
			            // Only this repository id is turned back into an OAASException. Any other
			            // user exception reaches the caller as an UnexpectedException carrying the
			            // id.
			            if(_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
			                throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
			            throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						// The ORB asked for the request to be sent again. Calling the method again
						// restarts from the isLocal check, so the retry may take either path.
						removeRoles(positionId, roles);
			            return;
					} finally {
						// This runs on every exit. On the normal return and the remarshal path,
						// _in is still null.
						_releaseReply(((org.omg.CORBA.portable.InputStream) (_in)));
					}
		            } catch (SystemException ex) {
						// ORB system exceptions reach the caller as RemoteException subtypes,
						// which keeps them within the throws clause.
						throw Util.mapSystemException(ex);
		            }
		        }
		        org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._servant_preinvoke("removeRoles__long__org_omg_boxedRMI_CORBA_seq1_WStringValue", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
		        // No local servant was handed out, so the call starts over and may go remote this
		        // time.
		        if(_so == null)
		        {
		            removeRoles(positionId, roles);
		            return;
		        }
		        try
		        {
		            // The servant gets a copy so it cannot change the caller's array, just as it
		            // could not over the wire.
		            String rolesCopy[] = (String[])Util.copyObject(roles, ((org.omg.CORBA.portable.ObjectImpl) (this))._orb());
		            ((PositionManagerRemote)_so.servant).removeRoles(positionId, rolesCopy);
		        }
		        catch(Throwable thrown)
		        {
		            // The thrown object is copied for the same reason. Only OAASException keeps
		            // its own type; anything else goes through Util.wrapException.
		            Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((org.omg.CORBA.portable.ObjectImpl) (this))._orb());
		            if(thrownCopy instanceof OAASException)
		                throw (OAASException)thrownCopy;
		            throw Util.wrapException(thrownCopy);
		        }
		        finally
		        {
		            ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._servant_postinvoke(_so);
		        }
	}

	/**
	 * Same flow as removeRoles(int, String[]), with flag as an extra argument.
	 */
	@Override
	public void removeRoles(int positionId, String[] roles, boolean flag) throws OAASException, RemoteException {
		  if(!Util.isLocal(this))
		        {
		            try {
		            org.omg.CORBA_2_3.portable.OutputStream _out = null;
		            org.omg.CORBA_2_3.portable.InputStream _in = null;
		            try {
						_out = (OutputStream) ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._request("removeRoles__long__org_omg_boxedRMI_CORBA_seq1_WStringValue__boolean", true);
			            _out.write_long(positionId);
			            _out.write_value(cast_array(roles), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
			            // The flag goes last to match the parameter order encoded in the operation
			            // name.
			            _out.write_boolean(flag);
			            _invoke(_out);
			            return;
					} catch (ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
			            String _exception_id = _in.read_string();
			            if(_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
			                throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
			            throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						removeRoles(positionId, roles, flag);
			            return;
					} finally {
						_releaseReply(((org.omg.CORBA.portable.InputStream) (_in)));
					}
		            } catch (SystemException ex) {
						throw Util.mapSystemException(ex);
		            }
		        }
		        org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._servant_preinvoke("removeRoles__long__org_omg_boxedRMI_CORBA_seq1_WStringValue__boolean", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
		        if(_so == null)
		        {
		            removeRoles(positionId, roles, flag);
		            return;
		        }
		        try
		        {
		            String rolesCopy[] = (String[])Util.copyObject(roles, ((org.omg.CORBA.portable.ObjectImpl) (this))._orb());
		            ((PositionManagerRemote)_so.servant).removeRoles(positionId, rolesCopy, flag);
		        }
		        catch(Throwable thrown)
		        {
		            Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((org.omg.CORBA.portable.ObjectImpl) (this))._orb());
		            if(thrownCopy instanceof OAASException)
		                throw (OAASException)thrownCopy;
		            throw Util.wrapException(thrownCopy);
		        }
		        finally
		        {
		            ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._servant_postinvoke(_so);
		        }
	}

	/**
	 * Removes the given privileges from the position. It uses the same steps as removeRoles, under
	 * the removePrivs operation name.
	 */
	@Override
	public void removePrivs(int positionId, String[] privs) throws OAASException, RemoteException {
		  if(!Util.isLocal(this))
		        {
		            try {
		            org.omg.CORBA_2_3.portable.OutputStream _out = null;
		            org.omg.CORBA_2_3.portable.InputStream _in = null;
		            try {
						_out = (OutputStream) ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._request("removePrivs__long__org_omg_boxedRMI_CORBA_seq1_WStringValue", true);
			            _out.write_long(positionId);
			            _out.write_value(cast_array(privs), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
			            _invoke(_out);
			            return;
					} catch (ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
			            String _exception_id = _in.read_string();
			            if(_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
			                throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
			            throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						removePrivs(positionId, privs);
			            return;
					} finally {
						_releaseReply(((org.omg.CORBA.portable.InputStream) (_in)));
					}
		            } catch (SystemException ex) {
						throw Util.mapSystemException(ex);
		            }
		        }
		        org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._servant_preinvoke("removePrivs__long__org_omg_boxedRMI_CORBA_seq1_WStringValue", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
		        if(_so == null)
		        {
		            removePrivs(positionId, privs);
		            return;
		        }
		        try
		        {
		            String privsCopy[] = (String[])Util.copyObject(privs, ((org.omg.CORBA.portable.ObjectImpl) (this))._orb());
		            ((PositionManagerRemote)_so.servant).removePrivs(positionId, privsCopy);
		        }
		        catch(Throwable thrown)
		        {
		            Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((org.omg.CORBA.portable.ObjectImpl) (this))._orb());
		            if(thrownCopy instanceof OAASException)
		                throw (OAASException)thrownCopy;
		            throw Util.wrapException(thrownCopy);
		        }
		        finally
		        {
		            ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._servant_postinvoke(_so);
		        }
	}

	/**
	 * Same as removePrivs(int, String[]), with flag written after the array.
	 */
	@Override
	public void removePrivs(int positionId, String[] privs, boolean flag) throws OAASException, RemoteException {
		  if(!Util.isLocal(this))
		        {
		            try {
		            org.omg.CORBA_2_3.portable.OutputStream _out = null;
		            org.omg.CORBA_2_3.portable.InputStream _in = null;
		            try {
						_out = (OutputStream) ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._request("removePrivs__long__org_omg_boxedRMI_CORBA_seq1_WStringValue__boolean", true);
			            _out.write_long(positionId);
			            _out.write_value(cast_array(privs), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
			            _out.write_boolean(flag);
			            _invoke(_out);
			            return;
					} catch (ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
			            String _exception_id = _in.read_string();
			            if(_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
			                throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
			            throw new UnexpectedException(_exception_id);
					} catch (RemarshalException _exception) {
						removePrivs(positionId, privs, flag);
			            return;
					} finally {
						_releaseReply(((org.omg.CORBA.portable.InputStream) (_in)));
					}
		            } catch (SystemException ex) {
						throw Util.mapSystemException(ex);
		            }
		        }
		        // The local path uses the same operation name as the remote request, so both paths
		        // stay paired with the same servant method.
		        org.omg.CORBA.portable.ServantObject _so = ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._servant_preinvoke("removePrivs__long__org_omg_boxedRMI_CORBA_seq1_WStringValue__boolean", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
		        if(_so == null)
		        {
		            removePrivs(positionId, privs, flag);
		            return;
		        }
		        try
		        {
		            String privsCopy[] = (String[])Util.copyObject(privs, ((org.omg.CORBA.portable.ObjectImpl) (this))._orb());
		            ((PositionManagerRemote)_so.servant).removePrivs(positionId, privsCopy, flag);
		        }
		        catch(Throwable thrown)
		        {
		            Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((org.omg.CORBA.portable.ObjectImpl) (this))._orb());
		            if(thrownCopy instanceof OAASException)
		                throw (OAASException)thrownCopy;
		            throw Util.wrapException(thrownCopy);
		        }
		        finally
		        {
		            ((org.omg.CORBA_2_3.portable.ObjectImpl) (this))._servant_postinvoke(_so);
		        }
	}

}
