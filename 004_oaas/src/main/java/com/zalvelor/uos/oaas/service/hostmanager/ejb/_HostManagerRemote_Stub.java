/*
 * Acts as the client-side proxy for the HostManagerRemote bean over RMI-IIOP. Each business method
 * and each inherited EJBObject method takes one of two paths. On the remote path it marshals its
 * arguments into a CORBA request, sends it, and unmarshals the reply. On the local path, used when
 * the target is local to this ORB, it calls the servant directly between _servant_preinvoke and
 * _servant_postinvoke. Both paths share the lazily loaded Class fields, which serve as type hints
 * for value marshalling and for the servant lookup. User exceptions from the server are decoded by
 * repository id, CORBA system exceptions become RemoteException, and a RemarshalException or a
 * missing servant makes the method call itself again.
 */
package com.zalvelor.uos.oaas.service.hostmanager.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Inherits the ORB delegate plumbing from javax.rmi.CORBA.Stub: _request, _invoke, _releaseReply,
 * _orb and the servant pre/post-invoke calls. Every method below is built only from those. The
 * class keeps no per-instance fields; its only state is the static id array and the static Class
 * cache.
 */
public class _HostManagerRemote_Stub extends Stub implements HostManagerRemote
{
    /**
     * Repository ids this stub answers to, with the bean interface first and EJBObject second.
     * Type queries such as _is_a are answered from this list, so each entry has to match the id
     * the server side uses for the same interface.
     */
    private static final String[] _type_ids = { 
        "RMI:com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerRemote:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000" };
    
    /**
     * Feeds the id list to the ObjectImpl machinery, which consults it whenever the ORB or a
     * caller asks whether this reference supports a given interface.
     */
    public String[] _ids()
    { 
        return _type_ids;
    }

    /**
     * Resolves a class through Class.forName and turns a ClassNotFoundException into
     * NoClassDefFoundError. Because that is an unchecked Error, the inline lookups can sit in
     * methods whose throws clauses list only OAASException, RemoveException and RemoteException.
     * Only the exception message is carried into the Error.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Start of the Class cache. Each field is null until a method first evaluates its "field !=
     * null ? field : (field = loadClass(...))" expression, and from then on the same Class is
     * reused. This one is the hint read_Object uses to turn the getEJBHome reply into an EJBHome
     * reference.
     */
    static Class ejbHomeClass;
    /**
     * Expected servant type passed to _servant_preinvoke by the methods EJBObject declares:
     * getEJBHome, getHandle, getPrimaryKey, isIdentical and remove.
     */
    static Class ejbObjectClass;
    /**
     * Class used to unmarshal the body of a RemoveException reply in remove.
     */
    static Class removeExceptionClass;
    /**
     * Hint for read_abstract_interface in getHandle.
     */
    static Class handleClass;
    /**
     * Value type for Host arguments and results in create, findByKey and update.
     */
    static Class hostClass;
    /**
     * Class used by every business method to unmarshal an OAASException body once its repository
     * id has matched.
     */
    static Class oaasExceptionClass;
    /**
     * Expected servant type for the bean's own methods on the local path. Those methods cast the
     * returned servant to HostManagerRemote before calling it.
     */
    static Class hostManagerRemoteClass;
    /**
     * Hint for String values, both when sent as arguments and when read as results.
     */
    static Class stringClass;
    /**
     * Hint for the boxed Long arguments of findHostCount and the three-argument findHostsXml.
     */
    static Class longClass;
    /**
     * Loaded through the JVM binary name of String[], since Class.forName needs that form for
     * array types. It types the array reply of the three-argument findHostsXml.
     */
    static Class stringArrayClass;

    /**
     * Sends a Host and receives a Host back. Remotely, the argument is written with write_value,
     * which is why the output stream is cast to the CORBA_2_3 type, and the reply is read as a
     * Host value. Locally, both the argument and the result pass through Util.copyObject, so
     * caller and servant each hold their own instance, as they would across a real remote call.
     */
    public com.zalvelor.uos.oaas.vo.Host create(com.zalvelor.uos.oaas.vo.Host arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        // Util.isLocal asks the stub's delegate whether the target can be reached in-process. Only
        // a true answer leads to the direct-call branch further down.
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out;
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The flag true asks for a reply. The operation name "create" is the key the
                    // server dispatches on, so it must match what the server side expects.
                    _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create",true);
                    // The argument is written before _invoke, because the request body must be
                    // complete when it is sent.
                    _out.write_value(arg0, hostClass != null ? hostClass : (hostClass = loadClass("com.zalvelor.uos.oaas.vo.Host")));
                    // _invoke sends the request and waits for the reply. A declared exception on
                    // the server arrives here as ApplicationException, and a request to resend
                    // arrives as RemarshalException.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The reply stream is positioned at the result, which is unmarshalled as a
                    // Host value using the cached class.
                    com.zalvelor.uos.oaas.vo.Host $result = (com.zalvelor.uos.oaas.vo.Host)_in.read_value( hostClass != null ? hostClass : (hostClass = loadClass("com.zalvelor.uos.oaas.vo.Host")));
                    return $result;
                } catch(ApplicationException applicationException) {
                    // The exception's stream begins with the repository id of what the server
                    // threw, so the id has to be read before the body.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                    String _id = _in.read_string();
                    // Only this one id is recognised. On a match the body is unmarshalled as
                    // OAASException, with the state the server gave it, and rethrown to the
                    // caller.
                    if(_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        // Any other id becomes UnexpectedException with the id as its message,
                        // since create declares no other checked exception.
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException remarshalException) {
                    // The ORB asked for the request to be sent again, for example after a location
                    // forward. The whole method is re-entered, which also repeats the isLocal
                    // decision.
                    return create(arg0);
                } finally {
                    // Runs on every exit from the inner try, whether a result was read, an
                    // exception body was read or the retry returned.
                    _releaseReply(_in);
                }
            } catch(SystemException systemException) {
                // Catches SystemExceptions raised while sending, reading the reply or decoding an
                // exception body, and maps each to the matching RemoteException subclass that the
                // method may throw.
                throw Util.mapSystemException(systemException);
            }
        } else {  // Local Invocation
            // Asks the delegate for the local servant, checked against HostManagerRemote under the
            // operation name "create".
            ServantObject _so = _servant_preinvoke("create",hostManagerRemoteClass != null ? hostManagerRemoteClass : (hostManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerRemote")));
            // A null answer means the servant cannot be called directly at this moment.
            if(_so == null) {
                // Re-enters create, which re-tests Util.isLocal and may then go over the remote
                // branch.
                return create(arg0);
            }
            try {
                // The caller's Host is copied before the servant sees it, so the servant cannot
                // change the caller's object.
                com.zalvelor.uos.oaas.vo.Host _arg0_copy = (com.zalvelor.uos.oaas.vo.Host)Util.copyObject(arg0, _orb());
                com.zalvelor.uos.oaas.vo.Host $result = ((HostManagerRemote)_so.servant).create(_arg0_copy);
                // The result is copied too, so later changes by the caller do not reach the
                // servant's object.
                return (com.zalvelor.uos.oaas.vo.Host)Util.copyObject($result, _orb());
            } catch(java.lang.Throwable throwable) {
                // The thrown exception is copied like any other value before it is classified.
                java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable, _orb());
                // The declared OAASException is rethrown unchanged. Anything else is replaced by
                // the client-side exception that Util.wrapException derives from it.
                if(throwable2 instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException)throwable2;
                else
                    throw Util.wrapException(throwable2);
            } finally {
                // Pairs the successful _servant_preinvoke with its postinvoke, on normal return
                // and on exception alike.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Deletes by an int key and returns nothing. The key is written with write_long, the 32-bit
     * CORBA integer that Java int maps to, so the plain CORBA OutputStream is enough. On the local
     * path the primitive key is passed to the servant without any copy.
     */
    public void delete(int arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.OutputStream _out;
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The operation name sent here is "delete", matching the method name exactly
                    // because delete is not overloaded.
                    _out = _request("delete",true);
                    _out.write_long(arg0);
                    // The reply has no body, so the returned stream is not kept and only
                    // completion matters.
                    _invoke(_out);
                    return;
                } catch(ApplicationException applicationException) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                    String _id = _in.read_string();
                    if(_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException remarshalException) {
                    // After the retry returns, control passes through finally and the method ends
                    // normally, since a void method has no value to return.
                    delete(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        } else {  // Local Invocation
            ServantObject _so = _servant_preinvoke("delete",hostManagerRemoteClass != null ? hostManagerRemoteClass : (hostManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerRemote")));
            if(_so == null) {
                // The retry is followed by an explicit return so that the direct servant call
                // below is skipped.
                delete(arg0);
                return;
            }
            try {
                ((HostManagerRemote)_so.servant).delete(arg0);
                return;
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable, _orb());
                if(throwable2 instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException)throwable2;
                else
                    throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Looks up a Host by an int key. The key goes out as a CORBA long and the Host comes back as a
     * value. On the local path the primitive key needs no copy, but the returned Host does.
     */
    public com.zalvelor.uos.oaas.vo.Host findByKey(int arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.OutputStream _out;
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    _out = _request("findByKey",true);
                    // The single int is the only request body.
                    _out.write_long(arg0);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The reply is unmarshalled with the same Host class hint that create uses.
                    com.zalvelor.uos.oaas.vo.Host $result = (com.zalvelor.uos.oaas.vo.Host)_in.read_value( hostClass != null ? hostClass : (hostClass = loadClass("com.zalvelor.uos.oaas.vo.Host")));
                    return $result;
                } catch(ApplicationException applicationException) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                    String _id = _in.read_string();
                    if(_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException remarshalException) {
                    // The retry returns whatever the re-entered call yields, remote or local.
                    return findByKey(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        } else {  // Local Invocation
            ServantObject _so = _servant_preinvoke("findByKey",hostManagerRemoteClass != null ? hostManagerRemoteClass : (hostManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerRemote")));
            if(_so == null) {
                return findByKey(arg0);
            }
            try {
                com.zalvelor.uos.oaas.vo.Host $result = ((HostManagerRemote)_so.servant).findByKey(arg0);
                // The servant's Host is copied before it is returned, keeping the servant's
                // instance separate from the caller's.
                return (com.zalvelor.uos.oaas.vo.Host)Util.copyObject($result, _orb());
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable, _orb());
                if(throwable2 instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException)throwable2;
                else
                    throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends two ints and reads back a String, which is unmarshalled as a value with String's class
     * as hint. On the local path the String result is handed back as the servant produced it, with
     * no copyObject step, while a thrown exception is still copied.
     */
    public java.lang.String findByStaff(int arg0, int arg1)
        throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.OutputStream _out;
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    _out = _request("findByStaff",true);
                    // The two ints are written in declaration order, the order in which the
                    // receiving side reads them.
                    _out.write_long(arg0);
                    _out.write_long(arg1);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // String travels as a value type in this mapping, hence read_value rather than
                    // a primitive read.
                    java.lang.String $result = (java.lang.String)_in.read_value( stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    return $result;
                } catch(ApplicationException applicationException) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                    String _id = _in.read_string();
                    if(_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException remarshalException) {
                    return findByStaff(arg0, arg1);
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        } else {  // Local Invocation
            ServantObject _so = _servant_preinvoke("findByStaff",hostManagerRemoteClass != null ? hostManagerRemoteClass : (hostManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerRemote")));
            if(_so == null) {
                return findByStaff(arg0, arg1);
            }
            try {
                // Neither the int arguments nor the String result go through copyObject here.
                java.lang.String $result = ((HostManagerRemote)_so.servant).findByStaff(arg0, arg1);
                return $result;
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable, _orb());
                if(throwable2 instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException)throwable2;
                else
                    throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends a boxed Long and returns an int count. The Long is marshalled as a value object
     * through write_value, which needs the CORBA_2_3 stream, and the count comes back through
     * read_long. For example, findHostCount(7L) writes a Long value 7 and returns the int the
     * server writes into the reply.
     */
    public int findHostCount(java.lang.Long arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out;
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findHostCount",true);
                    // The Long class hint tells the stream how to encode the boxed value.
                    _out.write_value(arg0, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // A primitive result is read straight off the stream, with no class hint.
                    int $result = _in.read_long();
                    return $result;
                } catch(ApplicationException applicationException) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                    String _id = _in.read_string();
                    if(_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException remarshalException) {
                    return findHostCount(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        } else {  // Local Invocation
            ServantObject _so = _servant_preinvoke("findHostCount",hostManagerRemoteClass != null ? hostManagerRemoteClass : (hostManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerRemote")));
            if(_so == null) {
                return findHostCount(arg0);
            }
            try {
                // The Long argument is copied like any object argument. The int result below needs
                // no copy.
                java.lang.Long _arg0_copy = (java.lang.Long)Util.copyObject(arg0, _orb());
                int $result = ((HostManagerRemote)_so.servant).findHostCount(_arg0_copy);
                return $result;
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable, _orb());
                if(throwable2 instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException)throwable2;
                else
                    throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The no-argument overload of findHostsXml. The operation name gets the suffix "__" because
     * the method is overloaded. Under the Java-to-IDL mapping, an overloaded name is extended with
     * its parameter types, and with no parameters only the separator remains. The server
     * dispatches on this exact string.
     */
    public java.lang.String findHostsXml()
        throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // With no arguments, the request is built and sent in one expression, so no
                    // output stream variable is needed.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("findHostsXml__",true));
                    // The reply is unmarshalled as a String value.
                    java.lang.String $result = (java.lang.String)_in.read_value( stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    return $result;
                } catch(ApplicationException applicationException) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                    String _id = _in.read_string();
                    if(_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException remarshalException) {
                    // The retry calls the no-argument overload again, not the three-argument one.
                    return findHostsXml();
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        } else {  // Local Invocation
            // The local lookup uses the same extended name as the remote request, so both paths
            // name the operation identically.
            ServantObject _so = _servant_preinvoke("findHostsXml__",hostManagerRemoteClass != null ? hostManagerRemoteClass : (hostManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerRemote")));
            if(_so == null) {
                return findHostsXml();
            }
            try {
                java.lang.String $result = ((HostManagerRemote)_so.servant).findHostsXml();
                return $result;
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable, _orb());
                if(throwable2 instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException)throwable2;
                else
                    throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The three-argument overload. Its operation name lists the parameter types long, long and
     * java_lang_Long in order, so changing the order or a type changes the name the server must
     * recognise. For example, findHostsXml(1, 2, 3L) writes 1 and 2 as CORBA longs, then the Long
     * 3 as a value, and reads back a String array.
     */
    public java.lang.String[] findHostsXml(int arg0, int arg1, java.lang.Long arg2)
        throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out;
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findHostsXml__long__long__java_lang_Long",true);
                    _out.write_long(arg0);
                    _out.write_long(arg1);
                    // The boxed third argument is written as a value, after the two primitives.
                    _out.write_value(arg2, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The array arrives as a single value and is unmarshalled with the cached
                    // String[] class.
                    java.lang.String $result[] = (java.lang.String[])_in.read_value( stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
                    return $result;
                } catch(ApplicationException applicationException) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                    String _id = _in.read_string();
                    if(_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException remarshalException) {
                    return findHostsXml(arg0, arg1, arg2);
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        } else {  // Local Invocation
            ServantObject _so = _servant_preinvoke("findHostsXml__long__long__java_lang_Long",hostManagerRemoteClass != null ? hostManagerRemoteClass : (hostManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerRemote")));
            if(_so == null) {
                return findHostsXml(arg0, arg1, arg2);
            }
            try {
                // Only the Long argument is copied; the two ints pass to the servant directly.
                java.lang.Long _arg2_copy = (java.lang.Long)Util.copyObject(arg2, _orb());
                java.lang.String $result[] = ((HostManagerRemote)_so.servant).findHostsXml(arg0, arg1, _arg2_copy);
                // The servant's array is copied before return, so the caller can change elements
                // without affecting the servant.
                return (java.lang.String[])Util.copyObject($result, _orb());
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable, _orb());
                if(throwable2 instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException)throwable2;
                else
                    throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same shape as findByStaff: two ints out and one String value back. On the local path the
     * String is returned uncopied and only a thrown exception is copied.
     */
    public java.lang.String findNotHoldByStaffXml(int arg0, int arg1)
        throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.OutputStream _out;
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The plain CORBA OutputStream is enough because only primitives are written;
                    // the String comes back on the CORBA_2_3 InputStream.
                    _out = _request("findNotHoldByStaffXml",true);
                    _out.write_long(arg0);
                    _out.write_long(arg1);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    java.lang.String $result = (java.lang.String)_in.read_value( stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    return $result;
                } catch(ApplicationException applicationException) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                    String _id = _in.read_string();
                    if(_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException remarshalException) {
                    // The retry passes both ints unchanged.
                    return findNotHoldByStaffXml(arg0, arg1);
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        } else {  // Local Invocation
            ServantObject _so = _servant_preinvoke("findNotHoldByStaffXml",hostManagerRemoteClass != null ? hostManagerRemoteClass : (hostManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerRemote")));
            if(_so == null) {
                return findNotHoldByStaffXml(arg0, arg1);
            }
            try {
                java.lang.String $result = ((HostManagerRemote)_so.servant).findNotHoldByStaffXml(arg0, arg1);
                return $result;
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable, _orb());
                if(throwable2 instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException)throwable2;
                else
                    throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Declared by EJBObject, not by the bean interface. The operation name "_get_EJBHome" follows
     * the attribute-accessor naming of the Java-to-IDL mapping. The home comes back as an object
     * reference rather than a value.
     */
    public javax.ejb.EJBHome getEJBHome()
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    _in = _invoke(_request("_get_EJBHome",true));
                    // read_Object with the EJBHome class unmarshals the reference as an EJBHome,
                    // so the plain CORBA InputStream suffices.
                    javax.ejb.EJBHome $result = (javax.ejb.EJBHome)_in.read_Object( ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                    return $result;
                } catch(ApplicationException applicationException) {
                    // No user exception is declared for this call, so every ApplicationException
                    // id ends up as UnexpectedException.
                    _in = applicationException.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch(RemarshalException remarshalException) {
                    return getEJBHome();
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        } else {  // Local Invocation
            // The servant is checked against EJBObject, the interface that declares getEJBHome,
            // rather than against HostManagerRemote.
            ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(_so == null) {
                return getEJBHome();
            }
            try {
                javax.ejb.EJBHome $result = ((EJBObject)_so.servant).getEJBHome();
                // The home is passed through copyObject before return, as every object result is
                // on the local path.
                return (javax.ejb.EJBHome)Util.copyObject($result, _orb());
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable, _orb());
                // With no declared checked exception, every local failure goes through
                // Util.wrapException.
                throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns the bean's Handle. The Handle is read with read_abstract_interface, so the reply may
     * hold either an object reference or a value. That method exists only on the CORBA_2_3
     * InputStream, hence the cast.
     */
    public javax.ejb.Handle getHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // "_get_handle" is the accessor-style operation name for this getter.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_handle",true));
                    javax.ejb.Handle $result = (javax.ejb.Handle)_in.read_abstract_interface( handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                    return $result;
                } catch(ApplicationException applicationException) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch(RemarshalException remarshalException) {
                    return getHandle();
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        } else {  // Local Invocation
            ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(_so == null) {
                return getHandle();
            }
            try {
                // The servant is cast to EJBObject, the interface that declares getHandle.
                javax.ejb.Handle $result = ((EJBObject)_so.servant).getHandle();
                return (javax.ejb.Handle)Util.copyObject($result, _orb());
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns the primary key. It is declared as plain Object, so the reply is a CORBA any, which
     * Util.readAny decodes into whatever Java object it carries.
     */
    public java.lang.Object getPrimaryKey()
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    _in = _invoke(_request("_get_primaryKey",true));
                    // No class hint is passed, because the any carries its own type information.
                    java.lang.Object $result = Util.readAny(_in);
                    return $result;
                } catch(ApplicationException applicationException) {
                    _in = applicationException.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch(RemarshalException remarshalException) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        } else {  // Local Invocation
            ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(_so == null) {
                return getPrimaryKey();
            }
            try {
                java.lang.Object $result = ((EJBObject)_so.servant).getPrimaryKey();
                // The key object is copied before return so the caller cannot alter the servant's
                // key.
                return Util.copyObject($result, _orb());
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Checks whether a host name exists. It sends a String value followed by two ints and reads
     * back a boolean. The String must be written first because the receiving side reads the
     * arguments in declaration order. On the local path no argument or result is copied.
     */
    public boolean isExistHostName(java.lang.String arg0, int arg1, int arg2)
        throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out;
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("isExistHostName",true);
                    // The String goes out as a value with the String class hint, then the two ints
                    // as CORBA longs.
                    _out.write_value(arg0, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _out.write_long(arg1);
                    _out.write_long(arg2);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The boolean reply is a primitive read with no class hint.
                    boolean $result = _in.read_boolean();
                    return $result;
                } catch(ApplicationException applicationException) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                    String _id = _in.read_string();
                    if(_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException remarshalException) {
                    return isExistHostName(arg0, arg1, arg2);
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        } else {  // Local Invocation
            ServantObject _so = _servant_preinvoke("isExistHostName",hostManagerRemoteClass != null ? hostManagerRemoteClass : (hostManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerRemote")));
            if(_so == null) {
                return isExistHostName(arg0, arg1, arg2);
            }
            try {
                // The caller's String reference and the two ints reach the servant as given.
                boolean $result = ((HostManagerRemote)_so.servant).isExistHostName(arg0, arg1, arg2);
                return $result;
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable, _orb());
                if(throwable2 instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException)throwable2;
                else
                    throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same wire layout as isExistHostName: a String value, two ints, then a boolean back. It
     * differs only in the operation name "isExistIpName" and the servant method it reaches.
     */
    public boolean isExistIpName(java.lang.String arg0, int arg1, int arg2)
        throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out;
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("isExistIpName",true);
                    // Arguments are written in declaration order, the String before the ints.
                    _out.write_value(arg0, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _out.write_long(arg1);
                    _out.write_long(arg2);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    boolean $result = _in.read_boolean();
                    return $result;
                } catch(ApplicationException applicationException) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                    String _id = _in.read_string();
                    if(_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException remarshalException) {
                    return isExistIpName(arg0, arg1, arg2);
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        } else {  // Local Invocation
            ServantObject _so = _servant_preinvoke("isExistIpName",hostManagerRemoteClass != null ? hostManagerRemoteClass : (hostManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerRemote")));
            if(_so == null) {
                return isExistIpName(arg0, arg1, arg2);
            }
            try {
                // As in the other isExist methods, the local call passes arguments through
                // unchanged.
                boolean $result = ((HostManagerRemote)_so.servant).isExistIpName(arg0, arg1, arg2);
                return $result;
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable, _orb());
                if(throwable2 instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException)throwable2;
                else
                    throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The two-argument member of the isExist family: one String value and one int are sent, and a
     * boolean is read back.
     */
    public boolean isExistMacName(java.lang.String arg0, int arg1)
        throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out;
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("isExistMacName",true);
                    // The String comes first, then the single int.
                    _out.write_value(arg0, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _out.write_long(arg1);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    boolean $result = _in.read_boolean();
                    return $result;
                } catch(ApplicationException applicationException) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                    String _id = _in.read_string();
                    if(_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException remarshalException) {
                    return isExistMacName(arg0, arg1);
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        } else {  // Local Invocation
            ServantObject _so = _servant_preinvoke("isExistMacName",hostManagerRemoteClass != null ? hostManagerRemoteClass : (hostManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerRemote")));
            if(_so == null) {
                return isExistMacName(arg0, arg1);
            }
            try {
                // Neither argument nor result goes through copyObject.
                boolean $result = ((HostManagerRemote)_so.servant).isExistMacName(arg0, arg1);
                return $result;
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable, _orb());
                if(throwable2 instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException)throwable2;
                else
                    throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Declared by EJBObject. The other bean is sent with Util.writeRemoteObject, which writes it
     * as an object reference, not a value, and the server decides whether the two refer to the
     * same bean. On the local path the argument is copied before the servant compares.
     */
    public boolean isIdentical(javax.ejb.EJBObject arg0)
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.OutputStream _out;
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    _out = _request("isIdentical",true);
                    // writeRemoteObject places the reference directly into the plain CORBA stream,
                    // so no CORBA_2_3 cast is needed.
                    Util.writeRemoteObject(_out, arg0);
                    _in = _invoke(_out);
                    boolean $result = _in.read_boolean();
                    return $result;
                } catch(ApplicationException applicationException) {
                    _in = applicationException.getInputStream();
                    String _id = _in.read_string();
                    // isIdentical declares no user exception, so any id becomes
                    // UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch(RemarshalException remarshalException) {
                    return isIdentical(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        } else {  // Local Invocation
            ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(_so == null) {
                return isIdentical(arg0);
            }
            try {
                // The argument is passed through copyObject before the servant sees it.
                javax.ejb.EJBObject _arg0_copy = (javax.ejb.EJBObject)Util.copyObject(arg0, _orb());
                boolean $result = ((EJBObject)_so.servant).isIdentical(_arg0_copy);
                return $result;
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Removes the bean. RemoveException is the only id recognised in the reply, because it is the
     * one checked exception remove declares besides RemoteException. OAASException is not part of
     * this method's contract.
     */
    public void remove()
        throws RemoteException, javax.ejb.RemoveException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The request has no body and the reply carries no result, so the streams are
                    // not kept.
                    _invoke(_request("remove",true));
                    return;
                } catch(ApplicationException applicationException) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                    String _id = _in.read_string();
                    // The repository id for RemoveException is matched here, in place of the
                    // OAASException id the business methods look for.
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException remarshalException) {
                    // After the retry, control passes through finally and the void method returns.
                    remove();
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        } else {  // Local Invocation
            ServantObject _so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(_so == null) {
                remove();
                return;
            }
            try {
                ((EJBObject)_so.servant).remove();
                return;
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable, _orb());
                // Only RemoveException is rethrown as itself; every other throwable is wrapped.
                if(throwable2 instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)throwable2;
                else
                    throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends a Host to be stored and expects no result. Remotely the Host goes out as a value.
     * Locally it is copied before the servant sees it, so changes the servant makes to its copy do
     * not reach the caller's object, and the reverse holds too.
     */
    public void update(com.zalvelor.uos.oaas.vo.Host arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out;
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("update",true);
                    // The Host is written with the same cached class that create and findByKey
                    // use.
                    _out.write_value(arg0, hostClass != null ? hostClass : (hostClass = loadClass("com.zalvelor.uos.oaas.vo.Host")));
                    // Only completion of the reply matters, since no result is read.
                    _invoke(_out);
                    return;
                } catch(ApplicationException applicationException) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                    String _id = _in.read_string();
                    if(_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException remarshalException) {
                    // After the retry, control falls through finally and the method ends.
                    update(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        } else {  // Local Invocation
            ServantObject _so = _servant_preinvoke("update",hostManagerRemoteClass != null ? hostManagerRemoteClass : (hostManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerRemote")));
            if(_so == null) {
                update(arg0);
                return;
            }
            try {
                // The copy is made before the servant call so the servant never holds the caller's
                // Host.
                com.zalvelor.uos.oaas.vo.Host _arg0_copy = (com.zalvelor.uos.oaas.vo.Host)Util.copyObject(arg0, _orb());
                ((HostManagerRemote)_so.servant).update(_arg0_copy);
                return;
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable, _orb());
                if(throwable2 instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException)throwable2;
                else
                    throw Util.wrapException(throwable2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

}
