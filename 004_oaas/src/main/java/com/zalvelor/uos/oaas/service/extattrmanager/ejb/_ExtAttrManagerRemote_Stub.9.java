package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.OrgExtend;
import com.zalvelor.uos.oaas.vo.StaffExtend;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ExtAttrManagerRemote. Each call runs in-process when the servant is colocated,
 * and otherwise marshals a request over the ORB.
 */
public class _ExtAttrManagerRemote_Stub extends Stub implements ExtAttrManagerRemote {
    /**
     * These Class references start out null. Each is filled on its first use and reused after
     * that.
     */
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote;
    static Class class$com$zalvelor$uos$oaas$vo$StaffExtend;
    static Class array$Lcom$zalvelor$uos$oaas$vo$StaffExtend;
    static Class array$Lcom$zalvelor$uos$oaas$vo$OrgExtend;

public OrgExtend[] updateOrgExtendSet(OrgExtend arg0[])  throws OAASException, RemoteException {
        if (Util.isLocal(this))
            {
	// A null from preinvoke means the servant cannot be used in-process, so the whole call is
	// retried from the top.
	ServantObject _so_ = _servant_preinvoke("updateOrgExtendSet",class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote!=null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
	if ( _so_ == null )
		return updateOrgExtendSet(arg0);
	try
		{
		   com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote targ = (com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote) _so_.servant;
		   	OrgExtend[] arg00 = arg0;
		   		   // The argument array is copied before the servant sees it. This keeps remote
		   		   // pass-by-value behaviour, so changes the servant makes never reach the
		   		   // caller's array.
		   		   arg00 = (OrgExtend[]) Util.copyObject( arg00, _orb());
		   	OrgExtend[] result = null;
		   		   result = targ.updateOrgExtendSet(arg00);
		   // The result is copied as well, so the caller and the servant never share the returned
		   // objects.
		   result = (OrgExtend[]) Util.copyObject( result, _orb());
		   	return result; 
		}
		catch ( Throwable ex ) { 
			// The thrown object is copied too. Only OAASException is rethrown as declared;
			// anything else comes out wrapped by Util.wrapException.
			ex = (Throwable) Util.copyObject (ex, _orb());
		
			if ( ex instanceof OAASException )
				throw (OAASException) ex;
		
			throw Util.wrapException (ex);
		}
		finally 
		{ 
			// Every preinvoke must be paired with a postinvoke on every exit path, including
			// returns and throws.
			_servant_postinvoke(_so_); 
		}
		
	}
	else
	{
		try {
			InputStream _in = null;
			try {
				// The true flag asks for a reply, which the result and any application exception
				// are read from.
				OutputStream _out = (OutputStream) this._request("updateOrgExtendSet",true);
				            _out.write_value(cast_array( arg0 ),array$Lcom$zalvelor$uos$oaas$vo$OrgExtend!=null ? array$Lcom$zalvelor$uos$oaas$vo$OrgExtend : (array$Lcom$zalvelor$uos$oaas$vo$OrgExtend = class$("[Lcom.zalvelor.uos.oaas.vo.OrgExtend;")));
			    OrgExtend[] _result;
			   _in = (InputStream) this._invoke(_out);
			    _result = (OrgExtend[])_in.read_value(array$Lcom$zalvelor$uos$oaas$vo$OrgExtend!=null ? array$Lcom$zalvelor$uos$oaas$vo$OrgExtend : (array$Lcom$zalvelor$uos$oaas$vo$OrgExtend = class$("[Lcom.zalvelor.uos.oaas.vo.OrgExtend;")));
				return _result;
				
			} 
			catch ( ApplicationException _exception) {
				// The reply stream holds the exception's repository ID, followed by its value. The
				// ID has to be read first.
				_in = (InputStream)_exception.getInputStream();
				String idx = _in.read_string();
				
				// Only this one ID is decoded as OAASException. Any other ID reaches the caller as
				// an UnexpectedException whose message is that ID.
				if (idx.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
					throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException!=null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				}
				else
					throw new UnexpectedException(idx);
				
			} 
			catch ( RemarshalException _exception) {
				// On a remarshal request the arguments are written again into a fresh request.
				return updateOrgExtendSet(arg0    );
				
			} 
			finally {
				
				// _in stays null unless a reply stream was obtained; whatever reply was taken is
				// released here.
				_releaseReply(_in);
				
			} 
		} 
		
		catch(SystemException sysEx) {
			// CORBA system exceptions reach the caller as mapped exceptions rather than raw CORBA
			// types.
			throw Util.mapSystemException(sysEx);
			
		}
	}
	}
/**
 * This is the single-object variant. It returns nothing, so only the argument is copied on the
 * local path.
 */
public void updateStaffExtend(StaffExtend arg0)  throws OAASException, RemoteException {
        if (Util.isLocal(this))
            {
	ServantObject _so_ = _servant_preinvoke("updateStaffExtend",class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote!=null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
	if ( _so_ == null )
		 {updateStaffExtend(arg0);return;}
	try
		{
		   com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote targ = (com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote) _so_.servant;
		   	StaffExtend arg00 = arg0;
		   		   arg00 = (StaffExtend) Util.copyObject( arg00, _orb());
		   	 targ.updateStaffExtend(arg00);
		   
		   	return ; 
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
				OutputStream _out = (OutputStream) this._request("updateStaffExtend",true);
				            _out.write_value(arg0,class$com$zalvelor$uos$oaas$vo$StaffExtend!=null ? class$com$zalvelor$uos$oaas$vo$StaffExtend : (class$com$zalvelor$uos$oaas$vo$StaffExtend = class$("com.zalvelor.uos.oaas.vo.StaffExtend")));
			    			   // Nothing is read from the reply, so _in stays null when the call
			    			   // succeeds.
			    			   this._invoke(_out);
			    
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
 * Same flow as updateOrgExtendSet, but for StaffExtend arrays. The arguments and result are copied
 * locally, and the array type is written remotely.
 */
public StaffExtend[] updateStaffExtendSet(StaffExtend arg0[])  throws OAASException, RemoteException {
        if (Util.isLocal(this))
            {
	ServantObject _so_ = _servant_preinvoke("updateStaffExtendSet",class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote!=null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
	if ( _so_ == null )
		return updateStaffExtendSet(arg0);
	try
		{
		   com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote targ = (com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote) _so_.servant;
		   	StaffExtend[] arg00 = arg0;
		   		   arg00 = (StaffExtend[]) Util.copyObject( arg00, _orb());
		   	StaffExtend[] result = null;
		   		   result = targ.updateStaffExtendSet(arg00);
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
				            _out.write_value(cast_array( arg0 ),array$Lcom$zalvelor$uos$oaas$vo$StaffExtend!=null ? array$Lcom$zalvelor$uos$oaas$vo$StaffExtend : (array$Lcom$zalvelor$uos$oaas$vo$StaffExtend = class$("[Lcom.zalvelor.uos.oaas.vo.StaffExtend;")));
			    StaffExtend[] _result;
			   _in = (InputStream) this._invoke(_out);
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
        throw (T) thrown;
    }
}
