/*
 * Receives IIOP requests for a host-management bean and turns each one into a Java call on the
 * target wrapper. The ORB calls _invoke with an operation name and an argument stream, and _invoke
 * picks a private handler first by the fifth character of the name, then by the full name. Each
 * handler reads its arguments in wire order and calls target. It then writes either a normal reply
 * with the result or, for OAASException or RemoveException, an exception reply that carries a
 * repository ID string followed by the exception value. setTarget must run before any request is
 * served; orb(ORB) or _set_delegate binds the tie to an ORB, and deactivate undoes that binding.
 */
package com.zalvelor.uos.oaas.service.hostmanager.ejb;

import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.Remote;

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
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Serves as the CORBA object itself through ObjectImpl, which supplies _orb and the delegate, and
 * as the Tie that the RMI-IIOP runtime uses to reach the Remote target.
 */
public class _EJSRemoteStatelessHostManager_06175657_Tie extends ObjectImpl implements Tie {

    /**
     * Receiver of every forwarded call; it stays null until setTarget runs, so a request before
     * that ends in a NullPointerException that _invoke wraps as UnknownException.
     */
    private EJSRemoteStatelessHostManager_06175657 target = null;
    /**
     * Copy of the ORB taken when a delegate is set; deactivate treats a non-null value as the sign
     * that the tie is still connected.
     */
    private ORB orb = null;

    /**
     * The request carries no arguments. The home is written as a remote object reference, so the
     * client receives a reference rather than a copy.
     */
    private OutputStream _get_EJBHome(InputStream paramInputStream,ResponseHandler paramResponseHandler)
        throws Throwable
    {                
        javax.ejb.EJBHome result = ((EJSWrapper) (target)).getEJBHome();    
        OutputStream out = paramResponseHandler.createReply();
        Util.writeRemoteObject(out,result);
        return out;
    }
    
    /**
     * writeAbstractObject sends the handle as a reference if it is a remote object and as a value
     * otherwise.
     */
    private OutputStream _get_handle(InputStream paramInputStream,ResponseHandler paramResponseHandler)
        throws Throwable
    {                
        javax.ejb.Handle result = ((EJSWrapper) (target)).getHandle();    
        OutputStream out = paramResponseHandler.createReply();
        Util.writeAbstractObject(out,result);
        return out;
    }
    
    /**
     * The primary key's type is not fixed here, so it is sent as a CORBA any, which carries its
     * own type code.
     */
    private OutputStream _get_primaryKey(InputStream paramInputStream,ResponseHandler paramResponseHandler)
        throws Throwable
    {                
        java.lang.Object result = ((EJSWrapper) (target)).getPrimaryKey();    
        OutputStream out = paramResponseHandler.createReply();
        Util.writeAny(out,result);
        return out;
    }
       
    /**
     * The array lists the repository IDs this object claims; clients check type compatibility
     * against it.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Switching on charAt(4) cuts the full-name comparisons down to a few candidates. For example,
     * index 4 of "findByKey" is 'B', of "create", "update" and "delete" is 't', and of "remove" is
     * 'v'. The cases have no break, so a name that matches nothing in its own case falls through
     * into the later checks and finally reaches default, which throws BAD_OPERATION.
     */
    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler) throws SystemException
    {
        try
        {
            InputStream in = (InputStream) inputstream;
            // A name shorter than five characters makes charAt throw
            // StringIndexOutOfBoundsException, which the Throwable handler below reports as
            // UnknownException.
            switch(s.charAt(4))
            {
            case 66: // 'B'
                if(s.equals("findByKey"))
                    return findByKey(in, responsehandler);
                if(s.equals("findByStaff"))
                    return findByStaff(in,responsehandler);
            // The two findHostsXml overloads arrive under distinct mangled names, one with no
            // parameters and one naming its parameter types, so each maps to its own handler.
            case 72: // 'H'
                if(s.equals("findHostsXml__long__long__java_lang_Long"))
                    return findHostsXml__long__long__java_lang_Long(in, responsehandler);
                if(s.equals("findHostsXml__"))
                    return findHostsXml__(in,responsehandler);
                if(s.equals("findHostCount"))
                    return findHostCount(in,responsehandler);
            case 78: // 'N'
                if(s.equals("findNotHoldByStaffXml"))
                    return findNotHoldByStaffXml(in, responsehandler);
            // EJBObject attribute reads use the _get_ prefix, and index 4 of that prefix is the
            // underscore after get.
            case 95: // '_'
                if(s.equals("_get_primaryKey"))
                    return _get_primaryKey(in, responsehandler);
                if(s.equals("_get_handle"))
                    return _get_handle(in, responsehandler);
                if(s.equals("_get_EJBHome"))
                    return _get_EJBHome(in, responsehandler);                  
            case 101: // 'e'
                if(s.equals("isIdentical"))
                    return isIdentical(in, responsehandler);
            case 105: // 'i'
                if(s.equals("isExistHostName"))
                    return isExistHostName(in, responsehandler);
                if(s.equals("isExistIpName"))
                    return isExistIpName(in, responsehandler);
                if(s.equals("isExistMacName"))
                    return isExistMacName(in, responsehandler);
                
            case 116: // 't'
                if(s.equals("create"))
                    return create(in, responsehandler);
                if(s.equals("update"))
                    return update(in, responsehandler);
                if(s.equals("delete"))
                    return delete(in, responsehandler);

            case 118: // 'v'
                if(s.equals("remove"))
                    return remove(in, responsehandler);
            // These labels lead straight to default, so listing them has no effect on the result.
            case 67: // 'C'
            case 68: // 'D'
            case 69: // 'E'
            case 70: // 'F'
            case 71: // 'G'
            case 73: // 'I'
            case 74: // 'J'
            case 75: // 'K'
            case 76: // 'L'
            case 77: // 'M'
            case 79: // 'O'
            case 80: // 'P'
            case 81: // 'Q'
            case 82: // 'R'
            case 83: // 'S'
            case 84: // 'T'
            case 85: // 'U'
            case 86: // 'V'
            case 87: // 'W'
            case 88: // 'X'
            case 89: // 'Y'
            case 90: // 'Z'
            case 91: // '['
            case 92: // '\\'
            case 93: // ']'
            case 94: // '^'
            case 96: // '`'
            case 97: // 'a'
            case 98: // 'b'
            case 99: // 'c'
            case 100: // 'd'
            case 102: // 'f'
            case 103: // 'g'
            case 104: // 'h'
            case 106: // 'j'
            case 107: // 'k'
            case 108: // 'l'
            case 109: // 'm'
            case 110: // 'n'
            case 111: // 'o'
            case 112: // 'p'
            case 113: // 'q'
            case 114: // 'r'
            case 115: // 's'
            default:
                throw new BAD_OPERATION();
            }
        }
        catch(SystemException systemexception)
        {       
            // CORBA system exceptions, including BAD_OPERATION from default, pass through
            // unchanged so the ORB returns them as they are.
            throw systemexception;
        }
        catch(Throwable throwable)
        {
           // Any other failure becomes an UnknownException that wraps the cause. This covers
           // checked exceptions from target that a handler does not map and a NoClassDefFoundError
           // from loadClass.
           throw new UnknownException(throwable);
        }
    }

    /**
     * Keeps orb in step with the delegate: setting a delegate stores that delegate's ORB, and
     * clearing it drops the stored ORB.
     */
    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Java arrays are Serializable, so the cast succeeds for a String[] and lets it be passed to
     * write_value; a null also passes the cast.
     */
    private java.io.Serializable cast_array(java.lang.Object obj)
    {
        return (java.io.Serializable) obj;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so callers need no checked-exception
     * handling. The Error then reaches the Throwable handler in _invoke.
     */
    static Class loadClass(String className)
    {
        try
        {
            Class cl = Class.forName(className);
            return cl;
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Reads one Host value, passes it to target.create and returns the Host that call gives back,
     * written as a value of the same class.
     */
    private OutputStream create(InputStream paramInputStream,ResponseHandler paramResponseHandler)
        throws Throwable
    {                
        com.zalvelor.uos.oaas.vo.Host host =
            (com.zalvelor.uos.oaas.vo.Host) paramInputStream.read_value((hostClass != null ? hostClass : (hostClass = loadClass("com.zalvelor.uos.oaas.vo.Host"))));        
        com.zalvelor.uos.oaas.vo.Host result = null;
        try
        {
            result = target.create(host); 
        }
        catch(OAASException e){
            // On OAASException the reply becomes an exception reply: the repository ID string is
            // written first and the exception value after it, and the client reads them in that
            // order to rebuild the exception.
            String exc = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            out.write_string(exc);
            out.write_value(e,
                            (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
            return out;
        }
        // Only reached when create returned normally; the result is written whether or not it is
        // null.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();
        out.write_value(result,
                (hostClass != null ? hostClass : (hostClass = loadClass("com.zalvelor.uos.oaas.vo.Host"))));
        return out;
    }

    /**
     * Has no effect when no ORB is stored, so a repeated call, or a call before any connection,
     * changes nothing.
     */
    public void deactivate()
    {
        if(orb != null)
        {
            orb.disconnect(this);
            // Disconnect runs first, while the delegate still exists. Clearing the delegate
            // afterwards also sets orb to null through _set_delegate.
            _set_delegate(null);
        }
    }

    /**
     * Reads one CORBA long as the id. A successful delete sends an empty normal reply because
     * there is no result.
     */
    private OutputStream delete(InputStream paramInputStream,ResponseHandler paramResponseHandler)
        throws Throwable
    {                
        int id = paramInputStream.read_long();   
        try
        {
            target.delete(id); 
        }
        catch(OAASException e){
            String exc = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            out.write_string(exc);
            out.write_value(e,
                            (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
            return out;
        }        
        return paramResponseHandler.createReply();
    }

    /**
     * Reads the id as a CORBA long, calls target.findByKey and writes the returned Host as a
     * value; OAASException is mapped as in create.
     */
    private OutputStream findByKey(InputStream paramInputStream,ResponseHandler paramResponseHandler)
        throws Throwable
    {                                
        int id = paramInputStream.read_long();   
        com.zalvelor.uos.oaas.vo.Host result = null;
        try
        {
            result = target.findByKey(id); 
        }
        catch(OAASException e){
            String exc = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            out.write_string(exc);
            out.write_value(e,
                            (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();                
        out.write_value(result,
                    (hostClass != null ? hostClass : (hostClass = loadClass("com.zalvelor.uos.oaas.vo.Host"))));
        return out;
    }

    /**
     * Reads userId and then roleId. The caller must write them in the same order, because the two
     * ints carry no labels on the wire.
     */
    private OutputStream findByStaff(InputStream paramInputStream,ResponseHandler paramResponseHandler)
        throws Throwable
    {                            
        int userId = paramInputStream.read_long();   
        int roleId = paramInputStream.read_long();   
        String result = "";
        try
        {
            result = target.findByStaff(userId, roleId); 
        }
        catch(OAASException e){
            String exc = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            out.write_string(exc);
            out.write_value(e,
                            (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();                
        out.write_value(result,
                            (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
        return out;         
    }
        
    /**
     * roleId is read as a boxed Long value rather than a primitive, so it can arrive as null. The
     * count goes back as a primitive CORBA long.
     */
    private OutputStream findHostCount(InputStream paramInputStream,ResponseHandler paramResponseHandler)
        throws Throwable
    {        
        java.lang.Long roleId = (java.lang.Long) paramInputStream.read_value((longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))));        
        int result = 0;
        try
        {
            result = target.findHostCount(roleId); 
        }
        catch(OAASException e){
            String exc = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            out.write_string(exc);
            out.write_value(e,
                            (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
            return out;
        }
        OutputStream out = paramResponseHandler.createReply();
        out.write_long(result);        
        return out;
    }
    
    /**
     * The parameterless overload reads nothing from the stream before calling target.
     */
    private OutputStream findHostsXml__(InputStream paramInputStream,ResponseHandler paramResponseHandler)
        throws Throwable
    {                                
        String result = "";
        try
        {
            result = target.findHostsXml(); 
        }
        catch(OAASException e){
            String exc = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            out.write_string(exc);
            out.write_value(e,
                            (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();                
        out.write_value(result,
                    (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
        return out;
    }

    /**
     * Reads start, count and roleId in that order, then sends the String[] result as a boxed value
     * of the String array class.
     */
    private OutputStream findHostsXml__long__long__java_lang_Long(InputStream paramInputStream,ResponseHandler paramResponseHandler)
        throws Throwable
    {                
        
        int start = paramInputStream.read_long();   
        int count = paramInputStream.read_long();   
        java.lang.Long roleId = (java.lang.Long) paramInputStream.read_value((longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))));
        
        // Stays null only on the exception path, which returns before this variable is used.
        String result[] = null;; 
        try
        {
            result = target.findHostsXml(start, count, roleId); 
        }
        catch(OAASException e){
            String exc = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            out.write_string(exc);
            out.write_value(e,
                            (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();             
        java.io.Serializable __result = cast_array(result);
        out.write_value(__result,
                    (stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;"))));
        return out;
    }    
        
    
    
    /**
     * Reads userId and then roleId, the same layout as findByStaff, and returns the target's
     * String as a value.
     */
    private OutputStream findNotHoldByStaffXml(InputStream paramInputStream,ResponseHandler paramResponseHandler)
        throws Throwable
    {       
        int userId = paramInputStream.read_long();   
        int roleId = paramInputStream.read_long();   
        String result = "";
        try
        {
            result = target.findNotHoldByStaffXml(userId, roleId); 
        }
        catch(OAASException e){
            String exc = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            out.write_string(exc);
            out.write_value(e,
                            (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createReply();                
        out.write_value(result,
                            (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
        return out;
    }

    /**
     * Returns the wrapper that setTarget stored, or null before setTarget has run.
     */
    public Remote getTarget()
    {
        return ((Remote) (target));
    }
    
    /**
     * Reads name as a String value, then two ints, and passes them to target in that order. The
     * answer goes back as a bare boolean.
     */
    private OutputStream isExistHostName(InputStream paramInputStream,ResponseHandler paramResponseHandler)
        throws Throwable
    {
                
        java.lang.String name = (java.lang.String) paramInputStream.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
        int start = paramInputStream.read_long();   
        int id = paramInputStream.read_long();   
        boolean result = false;; 
        try
        {
            result = target.isExistHostName(name, start, id); 
        }
        catch(OAASException e){
            String exc = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            out.write_string(exc);
            out.write_value(e,
                            (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
            return out;
        }
        
        OutputStream out = paramResponseHandler.createReply();
        out.write_boolean(result);
        return out;
    }

    private OutputStream isExistIpName(InputStream paramInputStream,ResponseHandler paramResponseHandler)
        throws Throwable
    {
        
        // Same wire layout as isExistHostName: a String value followed by two CORBA longs.
        java.lang.String name = (java.lang.String) paramInputStream.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
        int start = paramInputStream.read_long();   
        int id = paramInputStream.read_long();   
        boolean result = false;; 
        try
        {
            result = target.isExistIpName(name, start, id); 
        }
        catch(OAASException e){
            String exc = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            out.write_string(exc);
            out.write_value(e,
                            (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
            return out;
        }
        OutputStream out = paramResponseHandler.createReply();
        out.write_boolean(result);
        return out;
        
    }    
    
    /**
     * Reads a name and only one int, unlike the host and IP checks, which read two ints after the
     * name.
     */
    private OutputStream isExistMacName(InputStream paramInputStream,ResponseHandler paramResponseHandler)
        throws Throwable
    {
        
        java.lang.String name = (java.lang.String) paramInputStream.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
        int id = paramInputStream.read_long();   
        boolean result = false;; 
        try
        {
            result = target.isExistMacName(name, id); 
        }
        catch(OAASException e){
            String exc = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            out.write_string(exc);
            out.write_value(e,
                            (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
            return out;
        }
        OutputStream out = paramResponseHandler.createReply();
        out.write_boolean(result);
        return out;
        
    }    
    
    /**
     * Reads the other bean as an object reference narrowed to EJBObject and compares it through
     * the EJSWrapper view of target. No exception is mapped here, so failures go on to _invoke.
     */
    private OutputStream isIdentical(InputStream paramInputStream,ResponseHandler paramResponseHandler)
        throws Throwable
    {                
        javax.ejb.EJBObject obj = (javax.ejb.EJBObject) paramInputStream.read_Object((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));        
        boolean result = ((EJSWrapper) (target)).isIdentical(obj);    
        OutputStream out = paramResponseHandler.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Asks the delegate through _orb instead of returning the stored orb field.
     */
    public ORB orb()
    {
        return _orb();
    }

    /**
     * Connecting the tie to orb1 lets that ORB dispatch incoming requests to _invoke.
     */
    public void orb(ORB orb1)
    {
        orb1.connect(this);
    }

    /**
     * RemoveException is the only exception mapped here, under the javax.ejb repository ID. A
     * successful remove sends an empty normal reply.
     */
    private OutputStream remove(InputStream paramInputStream,ResponseHandler paramResponseHandler)
        throws Throwable
    {        
        try
        {
            ((EJSWrapper) (target)).remove();
        }
        catch(RemoveException removeexception)
        {
            String exc = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            out.write_string(exc);
            out.write_value(removeexception,
                            (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            return out;
        }
        return paramResponseHandler.createReply();
        
    }

    /**
     * The cast throws ClassCastException for any Remote that is not the expected wrapper class,
     * and target is then left unchanged.
     */
    public void setTarget(Remote remote)
    {
        target = (EJSRemoteStatelessHostManager_06175657)remote;
    }

    /**
     * The tie is itself the CORBA object, so it returns this.
     */
    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }
    
    /**
     * Reads one Host value and passes it to target.update. Success sends an empty reply, and
     * OAASException is mapped as in create.
     */
    private OutputStream update(InputStream paramInputStream,ResponseHandler paramResponseHandler)
        throws Throwable
    {                
        com.zalvelor.uos.oaas.vo.Host appVO = (com.zalvelor.uos.oaas.vo.Host) paramInputStream.read_value((hostClass != null ? hostClass : (hostClass = loadClass("com.zalvelor.uos.oaas.vo.Host"))));
        try
        {
            target.update(appVO);
        }
        catch(OAASException e){
            String exc = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) paramResponseHandler.createExceptionReply();
            out.write_string(exc);
            out.write_value(e,
                            (oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
            return out;
        }
        return paramResponseHandler.createReply();
    }


    /**
     * _ids returns this shared array itself, not a copy.
     */
    private static final String _type_ids[] = {
            "RMI:com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerRemote:0000000000000000",             
            "RMI:javax.ejb.EJBObject:0000000000000000"
            , "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };    
    /**
     * Class caches for read_value, write_value and read_Object. Each starts null and is filled by
     * the first handler that needs it, through loadClass.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class  hostClass;
    static Class  oaasExceptionClass;
    static Class  stringClass;
    static Class  longClass;
    static Class stringArrayClass;

}
