/*
 * CORBA server-side tie that lets the ORB invoke the org template home. The ORB calls _invoke with
 * an operation name. Dispatch is first by the name's length and then by an exact match, and it
 * leads to a private handler. That handler reads the arguments from the input stream, calls the
 * target home object, and writes the result or a declared EJB exception into a reply obtained from
 * the ResponseHandler. setTarget must run before any invocation, and the orb field follows the
 * delegate through _set_delegate.
 */
package com.zalvelor.uos.oaas.service.orgtmpmanager.ejb;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatelessOrgTemplateManagerHome_cafb3a44_Tie
       extends org.omg.CORBA_2_3.portable.ObjectImpl
       implements Tie
{
    /**
     * Set only through setTarget, which casts the Remote argument, so a target of another type
     * fails there with ClassCastException; every handler dereferences it.
     */
    private EJSRemoteStatelessOrgTemplateManagerHome_cafb3a44 target = null;
    /**
     * Assigned only inside _set_delegate, so deactivate does nothing until a delegate has been
     * set.
     */
    private ORB orb = null;
    /**
     * Repository IDs returned by _ids(), telling the ORB which remote interfaces this object
     * claims to implement.
     */
    private final static String [] _type_ids = {
        "RMI:com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public void setTarget(Remote target){
        this.target = (EJSRemoteStatelessOrgTemplateManagerHome_cafb3a44) target;
    }

    public Remote getTarget(){
        return target;
    }

    public org.omg.CORBA.Object thisObject(){
        return this;
    }

    /**
     * Disconnects from the ORB and then clears the delegate; clearing it also resets the orb field
     * to null through _set_delegate, so a second call does nothing.
     */
    public void deactivate(){
        if (orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public ORB orb(){
        return _orb();
    }

    public void orb(ORB orb){
        orb.connect(this);
    }

    /**
     * Class objects such as this one are resolved by name on first use and cached in static fields
     * for later marshalling calls.
     */
    static Class ejbMetaDataClass;
    private OutputStream _get_EJBMetaData(InputStream is, ResponseHandler handler)
        throws Throwable {

      EJBMetaData result = target.getEJBMetaData();
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
      // write_value needs the declared value type so the metadata is marshalled as a value object
      // of EJBMetaData.
      _out.write_value( (Serializable) result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
      return (OutputStream) _out;
    }

    static Class handleClass;
    static Class removeExceptionClass;
    private OutputStream remove__javax_ejb_Handle(InputStream is, ResponseHandler handler)
        throws Throwable {

       // The handle arrives as an abstract interface, so it may be read as either a remote
       // reference or a serialized value.
       Handle arg0 = (Handle) is.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
       OutputStream _out;
       try {
           target.remove(arg0);
       }
       catch( RemoveException ex) {
           // The exception's repository id is written first so the client side can pick the
           // exception type before reading the marshalled RemoveException value.
           String id = "IDL:javax/ejb/RemoveEx:1.0";
           org.omg.CORBA_2_3.portable.OutputStream _out1 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
           _out1.write_string(id);
           _out1.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
           return (OutputStream) _out1;
       }
       _out = handler.createReply();
       return _out;
    }

    private OutputStream _get_homeHandle(InputStream is, ResponseHandler handler)
        throws Throwable {

      HomeHandle result = target.getHomeHandle();
      OutputStream _out = handler.createReply();
      Util.writeAbstractObject(_out, result);
      return _out;
    }

    private OutputStream remove__java_lang_Object(InputStream is, ResponseHandler handler)
        throws Throwable {

       // Util.readAny decodes the primary key from a CORBA any, whatever its actual Java type.
       Object arg0 = Util.readAny(is);
       OutputStream _out;
       try {
           target.remove(arg0);
       }
       catch( RemoveException ex) {
           String id = "IDL:javax/ejb/RemoveEx:1.0";
           org.omg.CORBA_2_3.portable.OutputStream _out1 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
           _out1.write_string(id);
           _out1.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
           return (OutputStream) _out1;
       }
       _out = handler.createReply();
       return _out;
    }

    static Class createExceptionClass;
    private OutputStream create(InputStream is, ResponseHandler handler)
        throws Throwable {

       OutputStream _out;
       OrgTemplateManagerRemote arg0;
       try {
           // Only CreateException is turned into a user exception reply; anything else propagates
           // to _invoke.
           arg0 = target.create();
       }
       catch( CreateException ex) {
           String id = "IDL:javax/ejb/CreateEx:1.0";
           org.omg.CORBA_2_3.portable.OutputStream _out1 = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
           _out1.write_string(id);
           _out1.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
           return (OutputStream) _out1;
       }
       _out = handler.createReply();
       // writeRemoteObject marshals the new session object as a remote reference.
       Util.writeRemoteObject(_out, arg0);
       return _out;
    }

    public String[] _ids()
    {
      return _type_ids;
    }


    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler)
        throws SystemException
    {
        try
        {
           InputStream in = (InputStream)_in;
           // Switching on length avoids most string comparisons: "create" has length 6 and reaches
           // a single equals check, while both remove variants have length 24, so that case tests
           // two names.
           switch(method.length())
           {
            case 16:
               if (method.equals("_get_EJBMetaData"))
               {
                  return _get_EJBMetaData(in, handler);
               }
               break;
            case 24:
               if (method.equals("remove__javax_ejb_Handle"))
               {
                  return remove__javax_ejb_Handle(in, handler);
               }
               if (method.equals("remove__java_lang_Object"))
               {
                  return remove__java_lang_Object(in, handler);
               }
               break;
            case 15:
               if (method.equals("_get_homeHandle"))
               {
                  return _get_homeHandle(in, handler);
               }
               break;
            case 6:
               if (method.equals("create"))
               {
                  return create(in, handler);
               }
               break;
           }
           // Reached for any name that matches no handler, including a known length with different
           // text.
           throw new BAD_OPERATION();
        }
        catch (SystemException _ex) {
           throw _ex;
        }
        catch (Throwable _ex) {
           throw new UnknownException(_ex);
        }
    } // _invoke

   /**
    * Turns ClassNotFoundException into NoClassDefFoundError so the lazy class caches can be filled
    * inside expressions.
    */
   static Class classForName(String arg){
       try { return Class.forName(arg); } //name to class translation
       catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
  }

    /**
     * Keeps the orb field in step with the delegate: a non-null delegate supplies its ORB, and
     * null clears it.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if( delegate != null ) {
            orb = _orb();
        }
        else {
            orb = null;
        }
    }
}
