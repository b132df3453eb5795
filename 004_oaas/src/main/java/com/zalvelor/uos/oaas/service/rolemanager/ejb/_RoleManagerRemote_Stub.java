/*
 * Client-side RMI-IIOP proxy for RoleManagerRemote: each role and privilege operation, and each
 * EJBObject method, becomes either a CORBA request to a remote servant or a direct call on a
 * servant in the same ORB. Every method first asks Util.isLocal. On the remote path it opens a
 * request named after the IDL operation, writes the arguments in declaration order, invokes, reads
 * the reply and releases it in a finally block, turning user exceptions (matched by repository id)
 * and CORBA system exceptions into Java exceptions. On the local path it gets the servant from
 * _servant_preinvoke, copies every object argument, every non-String result and every thrown
 * exception through Util.copyObject, and always ends with _servant_postinvoke. The only shared
 * state is a set of static Class fields that are loaded by name on first use and reused by all
 * calls.
 */
package com.zalvelor.uos.oaas.service.rolemanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Role;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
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
 * Each business method here has the same two-branch shape: marshal over the ORB when the target is
 * remote, or call the co-located servant directly when it is local. Callers see only the
 * RoleManagerRemote interface, so a change to that interface needs a matching change to the
 * operation name, argument order and exception mapping in the method below.
 */
public class _RoleManagerRemote_Stub extends Stub implements RoleManagerRemote {

   
    /**
     * RMI repository ids returned by _ids(): the most derived interface comes first, then
     * EJBObject, which it extends. The ORB uses this list to tell which remote types this
     * reference supports.
     */
    private static final String[] _type_ids = {
        "RMI:com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns the shared static array itself, not a copy, so nothing may write into the returned
     * array.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * Typing the array as Serializable selects the write_value(Serializable, Class) overload, so
     * String[] arguments are sent as value types whose class is given explicitly.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    /**
     * These static Class fields are empty until a method first needs them; each use site runs
     * loadClass only while its field is still null and then stores the result. If two threads
     * race, both look up the same name, and the later write replaces an equal value.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class roleClass;
    static Class oaasExceptionClass;
    static Class roleManagerRemoteClass;
    static Class roleArrayClass;
    static Class stringClass;
    static Class stringArrayClass;
    static Class longClass;

    // Resolves a class by name; a missing class is reported as NoClassDefFoundError
    static Class loadClass(String name) {
        try {
            // Class.forName with one argument resolves through the loader of this stub class, so
            // the named type must be visible to that loader.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // An unchecked error lets the inline null-check expressions call this helper from
            // methods whose throws clauses do not list ClassNotFoundException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    
    /**
     * Sends a Role to the manager and returns the Role it hands back. Remotely the argument and
     * result travel as value types; locally both are copied, so the caller and the servant never
     * share one Role instance.
     */
    public Role create(Role param0) throws OAASException, RemoteException {
        
           
            // Decides the branch for this one call only; the answer is asked again on every
            // invocation, including the retries below.
            boolean useLocalInvocation = Util.isLocal(this);
            // Stays null until a reply or an exception stream is taken, so the finally block can
            // release whichever stream was obtained.
            InputStream in = null;
            Object $result = null;
            if (!useLocalInvocation) {
                try {
                    try {
                        OutputStream out = 
                            (OutputStream) _request("create", true);
                        // The explicit class lets the ORB write the value without first asking the
                        // object for its type, and a null Role can still be written this way.
                        out.write_value(param0, (roleClass != null) ? roleClass : (roleClass = loadClass("com.zalvelor.uos.oaas.vo.Role")));
                        in = (InputStream) _invoke(out);
                        // The reply holds only the return value, so it is read with the same Role
                        // class that was used to write the argument.
                        $result = (Role) in.read_value((roleClass != null) ? roleClass : (roleClass = loadClass("com.zalvelor.uos.oaas.vo.Role")));
                        return (Role) $result;
                        
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        // A user-exception reply starts with the exception's repository id string,
                        // which must be read before the exception body.
                        String _id = in.read_string();
                        // Only this id is mapped to OAASException, the one checked exception
                        // create declares besides RemoteException; the exception body follows the
                        // id in the stream.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                            throw (OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else {
                            // Any other id cannot be thrown as a declared checked exception, so
                            // the id text is wrapped in UnexpectedException, which is a
                            // RemoteException.
                            throw new UnexpectedException(_id);
                        }
                            
                    } catch (RemarshalException $rm) {
                        // RemarshalException means the request must be sent again, for example
                        // after the ORB is told to use another location. The method calls itself
                        // with the same argument, which also checks Util.isLocal again.
                        return create(param0);
                        
                    } finally {
                        // Runs on success, on exception and on retry, so the reply stream is
                        // handed back to the ORB on every exit from the inner try.
                        _releaseReply(in);
                    }
                } catch (SystemException $se) {
                    // A CORBA SystemException from any step above, including the retry, is turned
                    // into the RemoteException that the method signature allows.
                    throw Util.mapSystemException($se);
                }
                
            } else {
                // Asks the ORB for the co-located servant for operation create. The class names
                // the interface that declares the method, and the ORB may use it to check the
                // servant's type.
                ServantObject _so = _servant_preinvoke("create", (roleManagerRemoteClass != null) ? roleManagerRemoteClass : (roleManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote")));
                // A null ServantObject means the local call cannot go ahead now; restarting the
                // whole method lets Util.isLocal choose again, possibly the remote branch.
                if (_so == null)
                    return create(param0);
                try {
                    // The argument is copied before the servant sees it, so changes the servant
                    // makes to its Role do not reach the caller's object.
                    Role arg0 = (Role) Util.copyObject(param0, _orb());
                    // The servant field is cast to the business interface so the call goes
                    // straight to the bean implementation, with no marshalling.
                    RoleManagerRemote target = (RoleManagerRemote) _so.servant;
                    Role $result_tmp = target.create(arg0);
                    // The result is copied too, so the caller receives its own Role, separate from
                    // any object the servant keeps.
                    $result = (Role) Util.copyObject($result_tmp, _orb());
                    
                } catch (Throwable $ex) {
                    // Whatever the servant throws is copied first, so the caller never holds an
                    // exception object that the servant side may still refer to.
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    // The declared checked exception is rethrown as its copy, so callers catch
                    // OAASException the same way on both branches.
                    if ($exCopy instanceof OAASException)
                        throw (OAASException) $exCopy;
                    // Util.wrapException decides what any other throwable becomes; the stub throws
                    // whatever it returns.
                    throw Util.wrapException($exCopy);
                    
                } finally {
                    // The finally block pairs with the successful preinvoke above and runs even
                    // when the servant throws.
                    _servant_postinvoke(_so);
                    
                }
                // $result holds the copied Role, since a throw in the try block would have left
                // the method.
                return (Role) $result;
               
            }
           

    }

    
    
    /**
     * Deletes by an int key. The operation has no return value, so a successful remote call only
     * checks for exceptions in the reply.
     */
    public void delete(int param0) throws OAASException, RemoteException {
        
        
            boolean useLocalInvocation = Util.isLocal(this);
            InputStream in = null;
            if (!useLocalInvocation) {
                try {
                    try {
                        // The plain CORBA output stream type is enough here because an int needs
                        // no value-type writing.
                        org.omg.CORBA.portable.OutputStream out = _request("delete", true);
                        // A Java int is written as a 32-bit IDL long, which is the one argument
                        // the servant reads for this operation.
                        out.write_long(param0);
                        // The reply stream is dropped and in stays null, so on success the finally
                        // block has no stream of its own to release.
                        _invoke(out);
                        return;
                        
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                            throw (OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                            
                    } catch (RemarshalException $rm) {
                        // After the retry finishes without throwing, control falls through the
                        // finally block and leaves the void method normally.
                        delete(param0);
                        
                    } finally {
                        _releaseReply(in);
                        
                    }
                } catch (SystemException $se) {
                    throw Util.mapSystemException($se);
                }
               
            } else {
                ServantObject _so = _servant_preinvoke("delete", (roleManagerRemoteClass != null) ? roleManagerRemoteClass : (roleManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote")));
                // When the ORB refuses the local call, the whole method runs again and may take
                // the remote branch; the else below runs only when a servant was obtained.
                if (_so == null)
                    delete(param0);
                else try {
                    // The int key is passed as it is, since primitives need no copying to keep
                    // pass-by-value meaning.
                    RoleManagerRemote target = (RoleManagerRemote) _so.servant;
                    target.delete(param0);
                } catch (Throwable $ex) {
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    if ($exCopy instanceof OAASException)
                        throw (OAASException) $exCopy;
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke(_so);
                 
                }
               
            }
            
       
    }

   
    /**
     * Looks up roles for an area key and returns them as an array. The key is a boxed Long, so it
     * travels as a value type and may be null, unlike the int keys of the other lookups.
     */
    public Role[] findByAreaId(Long param0) throws OAASException, RemoteException {
        
   
            boolean useLocalInvocation = Util.isLocal(this);
            InputStream in = null;
            Object $result = null;
            if (!useLocalInvocation) {
                try {
                    try {
                        OutputStream out = 
                            (OutputStream) _request("findByAreaId", true);
                        // The Long is written as a value of class java.lang.Long rather than as a
                        // primitive 64-bit integer, so null survives the trip.
                        out.write_value(param0, (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")));
                        in = (InputStream) _invoke(out);
                        // The binary name of Role[] is used, with a leading bracket and L prefix
                        // and a trailing semicolon, because Class.forName resolves array classes
                        // only in this form.
                        $result = (Role[]) in.read_value((roleArrayClass != null) ? roleArrayClass : (roleArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Role;")));
                        return (Role[]) $result;
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_id);
                            
                    } catch (RemarshalException $rm) {
                        return findByAreaId(param0);
                        
                    } finally {
                        _releaseReply(in);
                        
                    }
                } catch (SystemException $se) {
                    throw Util.mapSystemException($se);
                }
               
            } else {
                // Even for the local branch the operation name must match the one used on the
                // wire, because the ORB handles both under that name.
                ServantObject _so = _servant_preinvoke("findByAreaId", (roleManagerRemoteClass != null) ? roleManagerRemoteClass : (roleManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote")));
                if (_so == null)
                    return findByAreaId(param0);
                try {
                    // The Long is copied like any other object argument before it reaches the
                    // servant.
                    Long arg0 = (Long) Util.copyObject(param0, _orb());
                    RoleManagerRemote target = (RoleManagerRemote) _so.servant;
                    Role[] $result_tmp = target.findByAreaId(arg0);
                    // The whole array is copied, so the caller can change elements without
                    // touching the servant's array.
                    $result = (Role[]) Util.copyObject($result_tmp, _orb());
                    
                } catch (Throwable $ex) {
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    if ($exCopy instanceof OAASException)
                        throw (OAASException) $exCopy;
                    throw Util.wrapException($exCopy);
                    
                } finally {
                    _servant_postinvoke(_so);
                    
                }
                return (Role[]) $result;
               
            }
            
    }

   

    
    
    /**
     * Fetches one Role by its int key. The argument is a primitive, but the Role result is still
     * copied on the local branch.
     */
    public Role findByKey(int param0) throws OAASException, RemoteException {
        
       
            boolean useLocalInvocation = Util.isLocal(this);
            InputStream in = null;
            Object $result = null;
            if (!useLocalInvocation) {
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("findByKey", true);
                        // The key goes on the wire as a 32-bit IDL long, the same encoding as
                        // delete.
                        out.write_long(param0);
                        in = (InputStream) _invoke(out);
                        // A missing role comes back in whatever form the servant returns; the stub
                        // adds no null check of its own.
                        $result = (Role) in.read_value((roleClass != null) ? roleClass : (roleClass = loadClass("com.zalvelor.uos.oaas.vo.Role")));
                        return (Role) $result;
                        
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_id);
                            
                    } catch (RemarshalException $rm) {
                        return findByKey(param0);
                        
                    } finally {
                        _releaseReply(in);
                        
                    }
                } catch (SystemException $se) {
                    throw Util.mapSystemException($se);
                }
               
            } else {
                ServantObject _so = _servant_preinvoke("findByKey", (roleManagerRemoteClass != null) ? roleManagerRemoteClass : (roleManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote")));
                if (_so == null)
                    return findByKey(param0);
                try {
                    RoleManagerRemote target = (RoleManagerRemote) _so.servant;
                    // No argument copy is needed here, because the only parameter is an int.
                    Role $result_tmp = target.findByKey(param0);
                    // Only the result is copied, so the returned Role is separate from the
                    // servant's object.
                    $result = (Role) Util.copyObject($result_tmp, _orb());
                    
                } catch (Throwable $ex) {
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    if ($exCopy instanceof OAASException)
                        throw (OAASException) $exCopy;
                    throw Util.wrapException($exCopy);
                    
                } finally {
                    _servant_postinvoke(_so);
                    
                }
                return (Role) $result;
               
            }
            
      
    }

    
    
    /**
     * Returns privilege data for an int role key as a String. Strings cannot be changed, so on the
     * local branch the result is passed back without copying.
     */
    public String findPrivsByRoleXml(int param0) throws OAASException, RemoteException {
        
    
           
            boolean useLocalInvocation = Util.isLocal(this);
            InputStream in = null;
            Object $result = null;
            if (!useLocalInvocation) {
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = 
                            _request("findPrivsByRoleXml", true);
                        out.write_long(param0);
                        in = (InputStream) _invoke(out);
                        // Strings in RMI-IIOP travel as value types, so the return is read with
                        // read_value and the String class rather than read_string.
                        $result = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                        return (String) $result;
                        
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_id);
                            
                    } catch (RemarshalException $rm) {
                        return findPrivsByRoleXml(param0);
                        
                    } finally {
                        _releaseReply(in);
                        
                    }
                } catch (SystemException $se) {
                    throw Util.mapSystemException($se);
                }
                
            } else {
                ServantObject _so = _servant_preinvoke("findPrivsByRoleXml", (roleManagerRemoteClass != null) ? roleManagerRemoteClass : (roleManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote")));
                if (_so == null)
                    return findPrivsByRoleXml(param0);
                try {
                    RoleManagerRemote target = (RoleManagerRemote) _so.servant;
                    // The servant's String goes straight into $result; there is no copyObject step
                    // as there is for Role results.
                    $result = target.findPrivsByRoleXml(param0);
                    
                } catch (Throwable $ex) {
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    if ($exCopy instanceof OAASException)
                        throw (OAASException) $exCopy;
                    throw Util.wrapException($exCopy);
                    
                } finally {
                    _servant_postinvoke(_so);
                    
                }
                return (String) $result;
                
            }
            
       
    }

    
    
    /**
     * First of three overloads of this method. Overloads need distinct IDL operation names, so
     * each takes its parameter types as suffixes: one int gives the suffix __long.
     */
    public String findPrivsRoleNotHoldXml(int param0) throws OAASException, RemoteException {
        
  
            boolean useLocalInvocation = Util.isLocal(this);
            InputStream in = null;
            Object $result = null;
            if (!useLocalInvocation) {
                try {
                    try {
                        // The name findPrivsRoleNotHoldXml__long is built from the method name
                        // plus one __long per int parameter; it must match the name the servant
                        // skeleton dispatches on.
                        org.omg.CORBA.portable.OutputStream out = 
                            _request("findPrivsRoleNotHoldXml__long", true);
                        out.write_long(param0);
                        in = (InputStream) _invoke(out);
                        $result = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                        return (String) $result;
                        
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_id);
                            
                    } catch (RemarshalException $rm) {
                        return findPrivsRoleNotHoldXml(param0);
                        
                    } finally {
                        _releaseReply(in);
                        
                    }
                } catch (SystemException $se) {
                    throw Util.mapSystemException($se);
                }
                
            } else {
                // The local branch passes the same overloaded name, so the preinvoke is for
                // exactly this overload and not the others.
                ServantObject _so = _servant_preinvoke("findPrivsRoleNotHoldXml__long", (roleManagerRemoteClass != null) ? roleManagerRemoteClass : (roleManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote")));
                if (_so == null)
                    return findPrivsRoleNotHoldXml(param0);
                try {
                    RoleManagerRemote target = (RoleManagerRemote) _so.servant;
                    $result = target.findPrivsRoleNotHoldXml(param0);
                    
                } catch (Throwable $ex) {
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    if ($exCopy instanceof OAASException)
                        throw (OAASException) $exCopy;
                    throw Util.wrapException($exCopy);
                    
                } finally {
                    _servant_postinvoke(_so);
                    
                }
                return (String) $result;
              
            }
             
    }

   

    
    
    /**
     * Four-argument overload: three ints and a boolean. Its wire name takes one suffix per
     * parameter in order, giving findPrivsRoleNotHoldXml__long__long__long__boolean.
     */
    public String findPrivsRoleNotHoldXml(int param0, int param1, int param2, boolean param3)throws OAASException, RemoteException {
        
    
            boolean useLocalInvocation = Util.isLocal(this);
            InputStream in = null;
            Object $result = null;
            if (!useLocalInvocation) {
                try {
                    try {
                        // A caller of the two-int overload lands on a different name, so the two
                        // overloads never share an operation on the server.
                        org.omg.CORBA.portable.OutputStream out = 
                            _request("findPrivsRoleNotHoldXml__long__long__long__boolean", true);
                        // Arguments are written strictly in parameter order; the server reads them
                        // in the same order, so reordering these writes would mix up the values.
                        out.write_long(param0);
                        out.write_long(param1);
                        out.write_long(param2);
                        // A Java boolean maps to an IDL boolean and is written as a single octet
                        // after the three longs.
                        out.write_boolean(param3);
                        in = (InputStream) _invoke(out);
                        $result = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                        return (String) $result;
                        
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_id);
                            
                    } catch (RemarshalException $rm) {
                        return findPrivsRoleNotHoldXml(param0, param1, param2, param3);
                        
                    } finally {
                        _releaseReply(in);
                        
                    }
                } catch (SystemException $se) {
                    throw Util.mapSystemException($se);
                }
                
            } else {
                // The mangled four-parameter name is also used for the local preinvoke, keeping
                // both branches tied to the same operation.
                ServantObject _so = _servant_preinvoke("findPrivsRoleNotHoldXml__long__long__long__boolean", (roleManagerRemoteClass != null) ? roleManagerRemoteClass : (roleManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote")));
                if (_so == null)
                    return findPrivsRoleNotHoldXml(param0, param1, param2, param3);
                try {
                    RoleManagerRemote target = (RoleManagerRemote) _so.servant;
                    // All four arguments are primitives, so they are passed to the servant without
                    // copying.
                    $result = target.findPrivsRoleNotHoldXml(param0, param1, param2, param3);
                    
                } catch (Throwable $ex) {
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    if ($exCopy instanceof OAASException)
                        throw (OAASException) $exCopy;
                    throw Util.wrapException($exCopy);
                    
                } finally {
                    _servant_postinvoke(_so);
                    
                }
                return (String) $result;
               
            }
           
    }

    
    
    /**
     * Three-argument overload: two ints and a boolean. Its mangled name ends in
     * __long__long__boolean, one suffix for each parameter in order.
     */
    public String findPrivsRoleNotHoldXml(int param0, int param1, boolean param2) throws OAASException, RemoteException {
        
     
            boolean useLocalInvocation = Util.isLocal(this);
            InputStream in = null;
            Object $result = null;
            if (!useLocalInvocation) {
                try {
                    try {
                        // The suffix order follows the Java parameter list: (int, int, boolean)
                        // gives long, long, boolean.
                        org.omg.CORBA.portable.OutputStream out = 
                            _request("findPrivsRoleNotHoldXml__long__long__boolean", true);
                        // Write order matches the parameter list: param0, then param1, then the
                        // boolean.
                        out.write_long(param0);
                        out.write_long(param1);
                        out.write_boolean(param2);
                        in = (InputStream) _invoke(out);
                        $result = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                        return (String) $result;
                        
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_id);
                            
                    } catch (RemarshalException $rm) {
                        return findPrivsRoleNotHoldXml(param0, param1, param2);
                        
                    } finally {
                        _releaseReply(in);
                        
                    }
                } catch (SystemException $se) {
                    throw Util.mapSystemException($se);
                }
                
            } else {
                // Same mangled name as the remote branch, so the overload the local servant runs
                // matches the one a remote call would run.
                ServantObject _so = _servant_preinvoke("findPrivsRoleNotHoldXml__long__long__boolean", (roleManagerRemoteClass != null) ? roleManagerRemoteClass : (roleManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote")));
                if (_so == null)
                    return findPrivsRoleNotHoldXml(param0, param1, param2);
                try {
                    RoleManagerRemote target = (RoleManagerRemote) _so.servant;
                    $result = target.findPrivsRoleNotHoldXml(param0, param1, param2);
                    
                } catch (Throwable $ex) {
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    if ($exCopy instanceof OAASException)
                        throw (OAASException) $exCopy;
                    throw Util.wrapException($exCopy);
                    
                } finally {
                    _servant_postinvoke(_so);
                    
                }
                return (String) $result;
             
            }
            
    }

   

    
    
    /**
     * Returns all roles as an array. The request has no arguments, so the output stream is passed
     * on unchanged.
     */
    public Role[] findRoles() throws OAASException, RemoteException {
        
    
            boolean useLocalInvocation = Util.isLocal(this);
            InputStream in = null;
            Object $result = null;
            if (!useLocalInvocation) {
                try {
                    try {
                        // With no parameters there is nothing to write between opening the request
                        // and invoking it.
                        org.omg.CORBA.portable.OutputStream out = _request("findRoles", true);
                        in = (InputStream) _invoke(out);
                        // The reply body is a single value of class Role[], read using the array's
                        // binary name.
                        $result = (Role[]) in.read_value((roleArrayClass != null) ? roleArrayClass : (roleArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Role;")));
                        return (Role[]) $result;
                        
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_id);
                            
                    } catch (RemarshalException $rm) {
                        return findRoles();
                        
                    } finally {
                        _releaseReply(in);
                        
                    }
                } catch (SystemException $se) {
                    throw Util.mapSystemException($se);
                }
                
            } else {
                ServantObject _so = _servant_preinvoke("findRoles", (roleManagerRemoteClass != null) ? roleManagerRemoteClass : (roleManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote")));
                if (_so == null)
                    return findRoles();
                try {
                    RoleManagerRemote target = (RoleManagerRemote) _so.servant;
                    Role[] $result_tmp = target.findRoles();
                    // The array from the servant is copied before it is returned, as in
                    // findByAreaId.
                    $result = (Role[]) Util.copyObject($result_tmp, _orb());
                    
                } catch (Throwable $ex) {
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    if ($exCopy instanceof OAASException)
                        throw (OAASException) $exCopy;
                    throw Util.wrapException($exCopy);
                    
                } finally {
                    _servant_postinvoke(_so);
                    
                }
                return (Role[]) $result;
                
            }
            
  
    }

    
    
    /**
     * Returns the role list as a String and takes no arguments; on the local branch the String is
     * returned without copying.
     */
    public String findRolesXml() throws OAASException, RemoteException {
        
   
            boolean useLocalInvocation = Util.isLocal(this);
            InputStream in = null;
            Object $result = null;
            if (!useLocalInvocation) {
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("findRolesXml", true);
                        in = (InputStream) _invoke(out);
                        // The String result is read as a value type, as in the other
                        // String-returning methods.
                        $result = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                        return (String) $result;
                        
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_id);
                            
                    } catch (RemarshalException $rm) {
                        return findRolesXml();
                        
                    } finally {
                        _releaseReply(in);
                        
                    }
                } catch (SystemException $se) {
                    throw Util.mapSystemException($se);
                }
               
            } else {
                ServantObject _so = _servant_preinvoke("findRolesXml", (roleManagerRemoteClass != null) ? roleManagerRemoteClass : (roleManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote")));
                if (_so == null)
                    return findRolesXml();
                try {
                    RoleManagerRemote target = (RoleManagerRemote) _so.servant;
                    // The servant's String is stored directly, since a String cannot be changed
                    // through a shared reference.
                    $result = target.findRolesXml();
                    
                } catch (Throwable $ex) {
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    if ($exCopy instanceof OAASException)
                        throw (OAASException) $exCopy;
                    throw Util.wrapException($exCopy);
                    
                } finally {
                    _servant_postinvoke(_so);
                    
                }
                return (String) $result;
          
            }
           
    }

  

   /**
    * Implements EJBObject.getEJBHome. Under the Java-to-IDL rules a getter is an attribute read,
    * so the operation is _get_ plus the property name, EJBHome, whose case is kept because its
    * first two letters are capitals.
    */
   public EJBHome getEJBHome() throws RemoteException {
        
        
            boolean useLocalInvocation = Util.isLocal(this);
            org.omg.CORBA.portable.InputStream in = null;
            Object $result = null;
            if (!useLocalInvocation) {
                try {
                    try {
                        in = _invoke(_request("_get_EJBHome", true));
                        // The home comes back as an object reference, not a value, so read_Object
                        // is used with the EJBHome class to narrow it.
                        $result = (EJBHome) in.read_Object((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                        return (EJBHome) $result;
                    
                    } catch (ApplicationException $ex) {
                        in = $ex.getInputStream();
                        // The id is read and only reported; getEJBHome declares no checked
                        // exception other than RemoteException, so no id is matched here.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                        
                    } catch (RemarshalException $rm) {
                        return getEJBHome();
                    
                    } finally {
                        _releaseReply(in);
                        
                    }
                } catch (SystemException $se) {
                    throw Util.mapSystemException($se);
                }
           
            } else {
                // The local preinvoke names EJBObject as the expected type, because getEJBHome is
                // declared there and not on RoleManagerRemote.
                ServantObject _so = _servant_preinvoke("_get_EJBHome",  (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                    return getEJBHome();
                try {
                    EJBObject target = (EJBObject) _so.servant;
                    EJBHome $result_tmp = target.getEJBHome();
                    // The home reference is copied before it reaches the caller, as other object
                    // results are.
                    $result = (EJBHome) Util.copyObject($result_tmp, _orb());
                    
                } catch (Throwable $ex) {
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    // No checked exception is declared, so every servant throwable, after copying,
                    // is passed to Util.wrapException.
                    throw Util.wrapException($exCopy);
                    
                } finally {
                    _servant_postinvoke(_so);
                    
                }
                return (EJBHome) $result;
              
            }
           
      
    }

    

    
   
    /**
     * Implements EJBObject.getHandle through the attribute operation _get_handle; the property
     * name handle starts with a lower-case letter because only its first letter is upper case.
     */
    public Handle getHandle() throws RemoteException {
        
    
            boolean useLocalInvocation = Util.isLocal(this);
            InputStream in = null;
            Object $result = null;
            if (!useLocalInvocation) {
                try {
                    try {
                        in = (InputStream) _invoke(_request("_get_handle", true));
                        // Handle is mapped as an abstract interface, so the reply may carry either
                        // an object reference or a value, and read_abstract_interface reads either
                        // form.
                        $result = (Handle) in.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                        return (Handle) $result;
                        
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        // Any user exception in the reply becomes UnexpectedException, as
                        // getHandle declares only RemoteException.
                        throw new UnexpectedException(_id);
                        
                    } catch (RemarshalException $rm) {
                        return getHandle();
                        
                    } finally {
                        _releaseReply(in);
                        
                    }
                } catch (SystemException $se) {
                    throw Util.mapSystemException($se);
                }
              
            } else {
                // As with the other EJBObject methods, the servant must implement EJBObject for
                // this preinvoke.
                ServantObject _so = _servant_preinvoke("_get_handle", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                    return getHandle();
                try {
                    EJBObject target = (EJBObject) _so.servant;
                    Handle $result_tmp = target.getHandle();
                    // The handle is copied so the caller gets its own handle instance on the local
                    // branch.
                    $result = (Handle) Util.copyObject($result_tmp, _orb());
                    
                } catch (Throwable $ex) {
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    throw Util.wrapException($exCopy);
                    
                } finally {
                    _servant_postinvoke(_so);
                    
                }
                return (Handle) $result;
                
            }
           
      
    }

    
    
    /**
     * Implements EJBObject.getPrimaryKey. The key's type is not fixed, so it is sent as a CORBA
     * any holding its own type information.
     */
    public Object getPrimaryKey() throws RemoteException {
        
      
            boolean useLocalInvocation = Util.isLocal(this);
            org.omg.CORBA.portable.InputStream in = null;
            Object $result = null;
            if (!useLocalInvocation) {
                try {
                    try {
                        in = _invoke(_request("_get_primaryKey", true));
                        // Util.readAny reads the type information first and then builds the
                        // matching Java object, so no Class field is needed here.
                        $result = Util.readAny(in);
                        return $result;
                        
                    } catch (ApplicationException $ex) {
                        in = $ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                        
                    } catch (RemarshalException $rm) {
                        return getPrimaryKey();
                        
                    } finally {
                        _releaseReply(in);
                        
                    }
                } catch (SystemException $se) {
                    throw Util.mapSystemException($se);
                }
               
            } else {
                ServantObject _so = _servant_preinvoke("_get_primaryKey", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                    return getPrimaryKey();
                try {
                    EJBObject target = (EJBObject) _so.servant;
                    Object $result_tmp = target.getPrimaryKey();
                    // The key is copied whatever its type, using the same copyObject call as the
                    // other results.
                    $result = Util.copyObject($result_tmp, _orb());
                    
                } catch (Throwable $ex) {
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    throw Util.wrapException($exCopy);
                    
                } finally {
                    _servant_postinvoke(_so);
                    
                }
                return $result;
               
            }
            
      
    }

    
    
    /**
     * Implements EJBObject.isIdentical by sending the other bean reference and reading back a
     * boolean from the server.
     */
    public boolean isIdentical(EJBObject param0) throws RemoteException {
        
        
            boolean useLocalInvocation = Util.isLocal(this);
            org.omg.CORBA.portable.InputStream in = null;
            // No default value is given; every normal path assigns $result before it is returned,
            // and every other path throws.
            boolean $result;
            if (!useLocalInvocation) {
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = 
                            _request("isIdentical", true);
                        // Util.writeRemoteObject writes param0 as a remote object reference rather
                        // than a serialized value, so the server compares references.
                        Util.writeRemoteObject(out, param0);
                        in = _invoke(out);
                        // The reply is one IDL boolean, read directly with no class lookup.
                        $result = in.read_boolean();
                        return $result;
                        
                    } catch (ApplicationException $ex) {
                        in = $ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                        
                    } catch (RemarshalException $rm) {
                        return isIdentical(param0);
                        
                    } finally {
                        _releaseReply(in);
                        
                    }
                } catch (SystemException $se) {
                    throw Util.mapSystemException($se);
                }
                
            } else {
                ServantObject _so = _servant_preinvoke("isIdentical", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                    return isIdentical(param0);
                try {
                    // The other reference is copied before comparison, as object arguments are for
                    // local calls.
                    EJBObject arg0 = (EJBObject) Util.copyObject(param0, _orb());
                    EJBObject target = (EJBObject) _so.servant;
                    // The servant compares itself with the copied reference and gives the boolean
                    // that is returned below.
                    $result = target.isIdentical(arg0);
                    
                } catch (Throwable $ex) {
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    throw Util.wrapException($exCopy);
                    
                } finally {
                    _servant_postinvoke(_so);

                }
                return $result;
                
            }
           
    }

  
    
    /**
     * Implements EJBObject.remove, the one method here whose checked exception is RemoveException
     * rather than OAASException.
     */
    public void remove() throws RemoteException, RemoveException {
        
            boolean useLocalInvocation = Util.isLocal(this);
            InputStream in = null;
            if (!useLocalInvocation) {
                try {
                    try {
                        // The request carries no arguments and the reply no value, so only an
                        // exception reply matters.
                        _invoke(_request("remove", true));
                        return;
                        
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        // The RemoveException repository id is the only user exception id this
                        // method maps; any other id becomes UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException) in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        else
                            throw new UnexpectedException(_id);
                            
                    } catch (RemarshalException $rm) {
                        // After a successful retry the void method returns through the finally
                        // block.
                        remove();
                        
                    } finally {
                        _releaseReply(in);
                        
                    }
                } catch (SystemException $se) {
                    throw Util.mapSystemException($se);
                }
               
            } else {
                ServantObject _so = _servant_preinvoke("remove", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                // When no servant is available, the call restarts, as in the other void methods,
                // and the else branch is skipped.
                if (_so == null)
                    remove();
                else try {
                    EJBObject target = (EJBObject) _so.servant;
                    target.remove();
                } catch (Throwable $ex) {
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    // After copying, a RemoveException is rethrown as declared; everything else
                    // goes through Util.wrapException.
                    if ($exCopy instanceof RemoveException)
                        throw (RemoveException) $exCopy;
                    throw Util.wrapException($exCopy);
                    
                } finally {
                    _servant_postinvoke(_so);
                    
                }
               
            }
                
    }

   

    
    
    /**
     * Removes a set of privilege names from the role with the int key. Both arguments go out in
     * declaration order, and the array travels as a value type.
     */
    public void removePrivs(int param0, String[] param1) throws OAASException, RemoteException {
        
    
            boolean useLocalInvocation = Util.isLocal(this);
            InputStream in = null;
            if (!useLocalInvocation) {
                try {
                    try {
                        OutputStream out = 
                            (OutputStream) _request("removePrivs", true);
                        // The int key is written before the array; the server reads them in this
                        // order, so swapping the writes would break decoding.
                        out.write_long(param0);
                        // cast_array selects the Serializable overload and the binary name of
                        // String[] gives the class; a null array can still be written as a value.
                        out.write_value(cast_array(param1), (stringArrayClass != null) ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
                        _invoke(out);
                        return;
                        
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_id);
                            
                    } catch (RemarshalException $rm) {
                        // A retry resends both the key and the same array reference, whose
                        // contents the caller may have changed in the meantime.
                        removePrivs(param0, param1);
                        
                    } finally {
                        _releaseReply(in);
                        
                    }
                } catch (SystemException $se) {
                    throw Util.mapSystemException($se);
                }
                
            } else {
                ServantObject _so = _servant_preinvoke("removePrivs", (roleManagerRemoteClass != null) ? roleManagerRemoteClass : (roleManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote")));
                if (_so == null)
                    removePrivs(param0, param1);
                else try {
                    // The array is copied so the servant cannot change the caller's array; the int
                    // key needs no copy.
                    String[] arg1 = (String[]) Util.copyObject(param1, _orb());
                    RoleManagerRemote target = (RoleManagerRemote) _so.servant;
                    target.removePrivs(param0, arg1);
                    
                } catch (Throwable $ex) {
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    if ($exCopy instanceof OAASException)
                        throw (OAASException) $exCopy;
                    throw Util.wrapException($exCopy);
                    
                } finally {
                    // Runs whether removePrivs on the servant returns or throws, closing the local
                    // call started by preinvoke.
                    _servant_postinvoke(_so);
                    
                }
               
            }
           
    }

  
    /**
     * Sends a changed Role to the manager with no return value. Remotely it is marshalled like
     * create; locally the argument is copied first.
     */
    public void update(Role param0) throws OAASException, RemoteException {
        
    
            boolean useLocalInvocation = Util.isLocal(this);
            InputStream in = null;
            if (!useLocalInvocation) {
                try {
                    try {
                        OutputStream out = (OutputStream) _request("update", true);
                        // The Role is written as a value of its declared class, the same encoding
                        // create uses for its argument.
                        out.write_value(param0, (roleClass != null) ? roleClass : (roleClass = loadClass("com.zalvelor.uos.oaas.vo.Role")));
                        // The reply stream is not kept, so in stays null unless an exception reply
                        // is read.
                        _invoke(out);
                        return;
                        
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_id);
                            
                    } catch (RemarshalException $rm) {
                        update(param0);
                        
                    } finally {
                        _releaseReply(in);
                        
                    }
                } catch (SystemException $se) {
                    throw Util.mapSystemException($se);
                }
               
            } else {
                ServantObject _so = _servant_preinvoke("update", (roleManagerRemoteClass != null) ? roleManagerRemoteClass : (roleManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote")));
                if (_so == null)
                    update(param0);
                else try {
                    // The servant works on a copy, so changes it makes to the Role do not appear
                    // in the caller's object.
                    Role arg0 = (Role) Util.copyObject(param0, _orb());
                    RoleManagerRemote target = (RoleManagerRemote) _so.servant;
                    // The update call returns nothing; any failure reaches the catch block below
                    // as a throwable.
                    target.update(arg0);
                    
                } catch (Throwable $ex) {
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    if ($exCopy instanceof OAASException)
                        throw (OAASException) $exCopy;
                    throw Util.wrapException($exCopy);
                    
                } finally {
                    _servant_postinvoke(_so);
                  
                }
                
            }
            
    }

   
    
    /**
     * Replaces the privilege names of the role with the int key. The encoding and local copying
     * match removePrivs; only the operation name differs.
     */
    public void updatePrivs(int param0, String[] param1) throws OAASException, RemoteException {
        
        
            boolean useLocalInvocation = Util.isLocal(this);
            InputStream in = null;
            if (!useLocalInvocation) {
                try {
                    try {
                        OutputStream out = 
                            (OutputStream) _request("updatePrivs", true);
                        // As in removePrivs, the key must be written before the array to match the
                        // server's read order.
                        out.write_long(param0);
                        // The array is written through cast_array with the String[] class, the
                        // same way removePrivs sends its array.
                        out.write_value(cast_array(param1), (stringArrayClass != null) ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
                        _invoke(out);
                        return;
                        
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) in.read_value((oaasExceptionClass != null) ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_id);
                            
                    } catch (RemarshalException $rm) {
                        updatePrivs(param0, param1);
                        
                    } finally {
                        _releaseReply(in);
                        
                    }
                } catch (SystemException $se) {
                    throw Util.mapSystemException($se);
                }
                
            } else {
                ServantObject _so = _servant_preinvoke("updatePrivs", (roleManagerRemoteClass != null) ? roleManagerRemoteClass : (roleManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.rolemanager.ejb.RoleManagerRemote")));
                // A null servant leads to a full retry of the method, so the else branch runs only
                // with a servant that must later be released.
                if (_so == null) {
                    updatePrivs(param0, param1);
                    
                } else try {
                    // The array is copied for the servant; the caller keeps its own array.
                    String[] arg1 = (String[]) Util.copyObject(param1, _orb());
                    RoleManagerRemote target = (RoleManagerRemote) _so.servant;
                    target.updatePrivs(param0, arg1);
                    
                } catch (Throwable $ex) {
                    Throwable $exCopy = 
                        (Throwable) Util.copyObject($ex, _orb());
                    if ($exCopy instanceof OAASException)
                        throw (OAASException) $exCopy;
                    throw Util.wrapException($exCopy);
                    
                } finally {
                    // This release pairs with the non-null preinvoke above and runs whether the
                    // servant returns normally or throws.
                    _servant_postinvoke(_so);
                  
                }
       
            }

    }
 
}
