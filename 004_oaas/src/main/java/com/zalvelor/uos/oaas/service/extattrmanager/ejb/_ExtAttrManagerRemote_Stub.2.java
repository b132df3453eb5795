package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/** 
 * ExtAttrManager Service remote encapsulate class
 */
public class _ExtAttrManagerRemote_Stub extends Stub
  implements ExtAttrManagerRemote
{
  /**
   * These Class references start as null. Each is set from class$ on first use and reused after
   * that.
   */
  static Class class$com$zalvelor$uos$oaas$exception$OAASException;
  static Class class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote;
  static Class class$com$zalvelor$uos$oaas$vo$StaffExtend;
  static Class class$com$zalvelor$uos$oaas$vo$OrgExtend;
  static Class array$Lcom$zalvelor$uos$oaas$vo$OrgExtend;

  public com.zalvelor.uos.oaas.vo.OrgExtend createOrgExtend(com.zalvelor.uos.oaas.vo.OrgExtend arg0) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException{    
    // When the target lives in the same ORB, the call skips marshalling and goes to the servant
    // through the else branch.
    if(!Util.isLocal(this)){
      try{
        OutputStream _out = null;
        InputStream _in = null;
        try {
          // Passing true marks the request as expecting a reply, which _invoke then waits for.
          _out = (OutputStream)_request("createOrgExtend",true);
          _out.write_value(arg0,(Class)(class$com$zalvelor$uos$oaas$vo$OrgExtend!=null
            ? class$com$zalvelor$uos$oaas$vo$OrgExtend
            : (class$com$zalvelor$uos$oaas$vo$OrgExtend=class$("com.zalvelor.uos.oaas.vo.OrgExtend"))));
          _in = (InputStream)_invoke(_out);
          Object result = _in.read_value((Class)(class$com$zalvelor$uos$oaas$vo$OrgExtend!=null
            ? class$com$zalvelor$uos$oaas$vo$OrgExtend
            : (class$com$zalvelor$uos$oaas$vo$OrgExtend=class$("com.zalvelor.uos.oaas.vo.OrgExtend"))));
          return (com.zalvelor.uos.oaas.vo.OrgExtend)result;
        }catch(org.omg.CORBA.portable.ApplicationException _exx) {
          _in = (InputStream)_exx.getInputStream();
          // The reply stream of an ApplicationException begins with the repository id. The
          // exception value can be read only after it.
          String _id = _in.read_string();
          // Only this id is turned back into OAASException. Any other id becomes an
          // UnexpectedException that carries the id as its message.
          if( _id .equals ( "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0" ) )
            throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(
              (Class)(class$com$zalvelor$uos$oaas$exception$OAASException!=null
                ? class$com$zalvelor$uos$oaas$exception$OAASException
                : (class$com$zalvelor$uos$oaas$exception$OAASException=class$("com.zalvelor.uos.oaas.exception.OAASException"))));
          else
            throw new UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _rme ) {
          // A RemarshalException asks for the request to be sent again, so the whole call is
          // repeated with the same argument by recursion. No retry limit is kept here.
          return createOrgExtend(arg0);
        } finally {
          // This runs after a return, a thrown exception or a remarshal retry. _in is still null
          // if the failure came before _invoke.
          _releaseReply(_in);
        }
      }catch(SystemException ex) {
        // ORB system exceptions are mapped to RemoteException types, so callers only see the
        // declared exceptions.
        throw Util.mapSystemException(ex);
      }
    }else{
      org.omg.CORBA.portable.ServantObject _servObj = _servant_preinvoke(
        "createOrgExtend",
        (Class)(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote!=null
          ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
          : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote=class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
          // A null ServantObject means the local servant cannot be used for this call. Calling the
          // method again re-runs the isLocal check, so the call may then go remote.
          if (_servObj == null)
            return createOrgExtend(arg0);
          try {
                    // The argument is copied before the servant sees it, so the local call keeps
                    // by-value semantics. Changes made by the servant never reach the caller's
                    // object.
                    com.zalvelor.uos.oaas.vo.OrgExtend copy_arg0 = (com.zalvelor.uos.oaas.vo.OrgExtend)Util.copyObject(arg0,_orb());
                    com.zalvelor.uos.oaas.vo.OrgExtend result = ((ExtAttrManagerRemote)_servObj.servant).createOrgExtend(copy_arg0);
                    // The result is copied for the same reason, so the caller never shares an
                    // instance with the servant.
                    return (com.zalvelor.uos.oaas.vo.OrgExtend)Util.copyObject(result,_orb());
          }catch(Throwable ex) {
          // Thrown objects are copied as well. Only OAASException is rethrown as declared, and
          // every other Throwable goes through Util.wrapException.
          java.lang.Throwable copy_ex = (java.lang.Throwable)Util.copyObject(ex,_orb());
          if( copy_ex instanceof com.zalvelor.uos.oaas.exception.OAASException )  
          throw (com.zalvelor.uos.oaas.exception.OAASException)copy_ex;
          throw Util.wrapException(copy_ex);
          }finally {
           // This runs on every exit so that each successful _servant_preinvoke is paired with a
           // postinvoke.
           _servant_postinvoke(_servObj);
        }
    }
  }

  public com.zalvelor.uos.oaas.vo.OrgExtend[] createOrgExtendSet(com.zalvelor.uos.oaas.vo.OrgExtend[] arg0) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException{    
    if(!Util.isLocal(this)){
      try{
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = (OutputStream)_request("createOrgExtendSet",true);
          // The array is written and read under the array class of OrgExtend, not the element
          // class. The same Class must be used on both sides of the call.
          _out.write_value(cast_array(arg0),(Class)(array$Lcom$zalvelor$uos$oaas$vo$OrgExtend!=null
            ? array$Lcom$zalvelor$uos$oaas$vo$OrgExtend
            : (array$Lcom$zalvelor$uos$oaas$vo$OrgExtend=class$("[Lcom.zalvelor.uos.oaas.vo.OrgExtend;"))));
          _in = (InputStream)_invoke(_out);
          Object result = _in.read_value((Class)(array$Lcom$zalvelor$uos$oaas$vo$OrgExtend!=null
            ? array$Lcom$zalvelor$uos$oaas$vo$OrgExtend
            : (array$Lcom$zalvelor$uos$oaas$vo$OrgExtend=class$("[Lcom.zalvelor.uos.oaas.vo.OrgExtend;"))));
          return (com.zalvelor.uos.oaas.vo.OrgExtend[])result;
        }catch(org.omg.CORBA.portable.ApplicationException _exx) {
          _in = (InputStream)_exx.getInputStream();
          String _id = _in.read_string();
          if( _id .equals ( "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0" ) )
            throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(
              (Class)(class$com$zalvelor$uos$oaas$exception$OAASException!=null
                ? class$com$zalvelor$uos$oaas$exception$OAASException
                : (class$com$zalvelor$uos$oaas$exception$OAASException=class$("com.zalvelor.uos.oaas.exception.OAASException"))));
          else
            throw new UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _rme ) {
          return createOrgExtendSet(arg0);
        } finally {
          _releaseReply(_in);
        }
      }catch(SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }else{
      // The operation name passed here must match the remote method name used in _request.
      org.omg.CORBA.portable.ServantObject _servObj = _servant_preinvoke(
        "createOrgExtendSet",
        (Class)(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote!=null
          ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
          : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote=class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
          if (_servObj == null)
            return createOrgExtendSet(arg0);
          try {
                    // The whole array is copied in one step before the servant receives it.
                    com.zalvelor.uos.oaas.vo.OrgExtend[] copy_arg0 = (com.zalvelor.uos.oaas.vo.OrgExtend[])Util.copyObject(arg0,_orb());
                    com.zalvelor.uos.oaas.vo.OrgExtend[] result = ((ExtAttrManagerRemote)_servObj.servant).createOrgExtendSet(copy_arg0);
                    return (com.zalvelor.uos.oaas.vo.OrgExtend[])Util.copyObject(result,_orb());
          }catch(Throwable ex) {
          java.lang.Throwable copy_ex = (java.lang.Throwable)Util.copyObject(ex,_orb());
          if( copy_ex instanceof com.zalvelor.uos.oaas.exception.OAASException )  
          throw (com.zalvelor.uos.oaas.exception.OAASException)copy_ex;
          throw Util.wrapException(copy_ex);
          }finally {
           _servant_postinvoke(_servObj);
        }
    }
  }

  public com.zalvelor.uos.oaas.vo.StaffExtend createStaffExtend(com.zalvelor.uos.oaas.vo.StaffExtend arg0) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException{    
    if(!Util.isLocal(this)){
      try{
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = (OutputStream)_request("createStaffExtend",true);
          _out.write_value(arg0,(Class)(class$com$zalvelor$uos$oaas$vo$StaffExtend!=null
            ? class$com$zalvelor$uos$oaas$vo$StaffExtend
            : (class$com$zalvelor$uos$oaas$vo$StaffExtend=class$("com.zalvelor.uos.oaas.vo.StaffExtend"))));
          _in = (InputStream)_invoke(_out);
          Object result = _in.read_value((Class)(class$com$zalvelor$uos$oaas$vo$StaffExtend!=null
            ? class$com$zalvelor$uos$oaas$vo$StaffExtend
            : (class$com$zalvelor$uos$oaas$vo$StaffExtend=class$("com.zalvelor.uos.oaas.vo.StaffExtend"))));
          return (com.zalvelor.uos.oaas.vo.StaffExtend)result;
        }catch(org.omg.CORBA.portable.ApplicationException _exx) {
          _in = (InputStream)_exx.getInputStream();
          String _id = _in.read_string();
          if( _id .equals ( "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0" ) )
            throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(
              (Class)(class$com$zalvelor$uos$oaas$exception$OAASException!=null
                ? class$com$zalvelor$uos$oaas$exception$OAASException
                : (class$com$zalvelor$uos$oaas$exception$OAASException=class$("com.zalvelor.uos.oaas.exception.OAASException"))));
          else
            throw new UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _rme ) {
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
        (Class)(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote!=null
          ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
          : (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote=class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
          if (_servObj == null)
            return createStaffExtend(arg0);
          try {
                    com.zalvelor.uos.oaas.vo.StaffExtend copy_arg0 = (com.zalvelor.uos.oaas.vo.StaffExtend)Util.copyObject(arg0,_orb());
                    com.zalvelor.uos.oaas.vo.StaffExtend result = ((ExtAttrManagerRemote)_servObj.servant).createStaffExtend(copy_arg0);
                    return (com.zalvelor.uos.oaas.vo.StaffExtend)Util.copyObject(result,_orb());
          }catch(Throwable ex) {
          java.lang.Throwable copy_ex = (java.lang.Throwable)Util.copyObject(ex,_orb());
          if( copy_ex instanceof com.zalvelor.uos.oaas.exception.OAASException )  
          throw (com.zalvelor.uos.oaas.exception.OAASException)copy_ex;
          throw Util.wrapException(copy_ex);
          }finally {
           _servant_postinvoke(_servObj);
        }
    }
  }
}
