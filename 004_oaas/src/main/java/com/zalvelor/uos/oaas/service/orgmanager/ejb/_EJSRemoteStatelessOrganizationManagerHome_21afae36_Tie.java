/*
 * Receives CORBA requests for the organization manager home and forwards them to a target
 * EJSRemoteStatelessOrganizationManagerHome_21afae36 wrapper. _invoke picks a private helper by
 * operation name; each helper reads its arguments from the input stream, calls the target, and
 * writes either a normal reply or an exception reply. The orb field tracks the ORB link through
 * _set_delegate, orb(ORB) and deactivate. setTarget must be called before any request arrives,
 * because every helper uses target.
 */
package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import java.io.Serializable;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;

public class _EJSRemoteStatelessOrganizationManagerHome_21afae36_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

   private EJSRemoteStatelessOrganizationManagerHome_21afae36 target = null;
   private ORB orb = null;
   /**
    * _ids returns these repository ids, with the home interface first, to tell the ORB which
    * interfaces this object supports.
    */
   private static final String _type_ids[] = { 
         "RMI:com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerHome:0000000000000000", // Home Interface
         "RMI:javax.ejb.EJBHome:0000000000000000",

         "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",

         "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
   };

   public String[] _ids() {
      return _type_ids;
   }

   public org.omg.CORBA.portable.OutputStream _invoke(String method,
         org.omg.CORBA.portable.InputStream _in,
         org.omg.CORBA.portable.ResponseHandler reply)
   throws org.omg.CORBA.SystemException
   {
      try {
         org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
         // The name length is a cheap filter before the string compare. For example, "create" has
         // 6 characters and both remove overloads have 24, so equals tells those two apart. A case
         // whose compare fails falls through into later cases and ends at BAD_OPERATION; this does
         // no harm because each case rechecks the full name.
         switch (method.length())
         {
            case 6:  // create
               if (method.equals("create"))
                  return create(in, reply);
            case 15:  // _get_homeHandle
               if (method.equals("_get_homeHandle"))
                  return _get_homeHandle(in, reply);
            case 16:  // _get_EJBMetaData
               if (method.equals("_get_EJBMetaData"))
                  return _get_EJBMetaData(in, reply);
            case 24:  // remove__java_lang_Object, remove__javax_ejb_Handle
               if (method.equals("remove__java_lang_Object"))
                  return remove__java_lang_Object(in, reply);
               else if (method.equals("remove__javax_ejb_Handle"))
                  return remove__javax_ejb_Handle(in, reply);
         }
         throw new BAD_OPERATION();
      } catch (SystemException ex) {
         throw ex;
      } catch (java.lang.Throwable ex) {
         throw new org.omg.CORBA.portable.UnknownException(ex);
      }
   }

   public void _set_delegate(org.omg.CORBA.portable.Delegate old_delegate) {
      super._set_delegate(old_delegate);
      // A non-null delegate means the tie is connected, so the ORB is cached for deactivate;
      // clearing the delegate also clears the cache.
      if (old_delegate != null) {
         orb = this._orb();
      } else {
         orb = null;
      }
   }

   /**
    * Turns a missing class into NoClassDefFoundError, which is unchecked, so the lookups in the
    * helpers need no checked handler.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Class objects used for stream marshalling, filled on first use by the ternary at each call
    * site and reused afterwards.
    */
   static Class handleClass;
   static Class removeExceptionClass;
   static Class ejbMetaDataClass;
   static Class createExceptionClass;
   private org.omg.CORBA.portable.OutputStream create(org.omg.CORBA_2_3.portable.InputStream _in,
         org.omg.CORBA.portable.ResponseHandler reply)
   throws java.lang.Throwable{

      com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote arg0_ = null;
      try {
         arg0_ = target.create();
      } catch (javax.ejb.CreateException ex) {
         // A CreateException becomes an exception reply that holds its IDL id string followed by
         // the exception as a value, so the reader can identify it before reading the value.
         String exName = "IDL:javax/ejb/CreateEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out =  
             (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(exName);
         out.write_value(ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
         return out;
      }
      org.omg.CORBA.portable.OutputStream out__ = reply.createReply();
      // The returned EJBObject is written as a remote object reference, not copied by value.
      Util.writeRemoteObject(out__, arg0_ );
      return out__;
   }

   public void deactivate() {
      // Only a connected tie is disconnected; _set_delegate(null) then resets orb, so a second
      // call does nothing.
      if (orb != null) {
         orb.disconnect(this);
         this._set_delegate(null);
      }
   }

   public java.rmi.Remote getTarget() {
      return target;
   }

   public org.omg.CORBA.ORB orb() {
      return _orb();
   }

   public void orb(org.omg.CORBA.ORB orb) {
      orb.connect(this);
   }

   private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable
   {
      // The primary key arrives as a CORBA any, so any marshallable type can be read here.
      java.lang.Object arg0_ = Util.readAny(_in);
      try {
         target.remove(arg0_);
      } catch (javax.ejb.RemoveException ex) {
         String exName = "IDL:javax/ejb/RemoveEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out =  
             (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(exName);
         out.write_value(ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
         return out;
      }
      return reply.createReply();
   }

   private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable
   {
      // The handle is read as an abstract interface, which may carry either a value or an object
      // reference.
      javax.ejb.Handle arg0_ = (javax.ejb.Handle)_in.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
      try {
         target.remove(arg0_);
      } catch (javax.ejb.RemoveException ex) {
         String exName = "IDL:javax/ejb/RemoveEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out =  
             (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(exName);
         out.write_value(ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
         return out;
      }
      return reply.createReply();
   }

   public void setTarget(java.rmi.Remote target) {
      this.target = (EJSRemoteStatelessOrganizationManagerHome_21afae36) target;
   }

   public org.omg.CORBA.Object thisObject() {
      return this;
   }

   private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable
   {
      javax.ejb.EJBMetaData result__ = target.getEJBMetaData();
      org.omg.CORBA_2_3.portable.OutputStream out__ =  
          (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      // The cast requires the metadata object to be Serializable; if it is not, the
      // ClassCastException reaches _invoke and becomes an UnknownException.
      out__.write_value((Serializable) result__, (ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
      return out__;
   }

   private org.omg.CORBA.portable.OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable
   {
      javax.ejb.HomeHandle result__ = target.getHomeHandle();
      org.omg.CORBA.portable.OutputStream out__ = reply.createReply();
      Util.writeAbstractObject(out__, result__);
      return out__;
   }
}
