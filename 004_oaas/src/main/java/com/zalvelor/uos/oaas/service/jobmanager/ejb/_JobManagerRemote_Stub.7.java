package com.zalvelor.uos.oaas.service.jobmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side IIOP stub for JobManagerRemote. Each method either marshals a request to the remote
 * object or, when the servant is in the same ORB, calls it directly and copies values across so
 * pass-by-value behaviour is kept.
 */
public class _JobManagerRemote_Stub extends Stub  implements JobManagerRemote {
    /**
     * Class objects are looked up by name on first use and cached in these fields for later calls.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$Handle;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote;
    static Class class$java$lang$String;

    /**
     * Sends jobId and returns the XML string. Only OAASException is passed through as itself;
     * other failures surface as RemoteException.
     */
    public String findStaffByJobXml(int jobId) throws OAASException, java.rmi.RemoteException {
        // remote call over IIOP
        if(!Util.isLocal(this)) {

            try {

                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    // The operation name must match the one the server dispatches on, and true
                    // asks for a reply.
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("findStaffByJobXml",true);

                    // Java int goes on the wire as an IDL long, so the full 32-bit range survives.
                    _out_stream.write_long(jobId);

                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);

                    // The String is read as a value type, so a null result arrives as null.
                    return (String) ((org.omg.CORBA_2_3.portable.InputStream) _in_stream).read_value(
                            ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in_stream.read_string();
                    // Only this repository id is unmarshalled as OAASException; any other id
                    // becomes UnexpectedException carrying the id.
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (OAASException) ((org.omg.CORBA_2_3.portable.InputStream) _in_stream).read_value(
                                ((class$com$zalvelor$uos$oaas$exception$OAASException != null) ?
                                        class$com$zalvelor$uos$oaas$exception$OAASException :
                                        (class$com$zalvelor$uos$oaas$exception$OAASException =
                                                class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The ORB asked for the request to be sent again, so the whole call re-runs
                    // with the same argument.
                    return findStaffByJobXml(jobId);
                } finally {
                    // Runs on every exit path, so the reply stream is handed back after a normal
                    // return or an application exception.
                    _releaseReply(_in_stream);
                }

            } catch( org.omg.CORBA.SystemException ex ) {
                // CORBA system exceptions are turned into their java.rmi RemoteException
                // counterparts.
                throw Util.mapSystemException(ex);
            }

        } else {

            // colocated servant: call it directly
            ServantObject          servObj  = _servant_preinvoke("findStaffByJobXml",
                    class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null
                            ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            // No usable local servant, so the method starts over, which checks Util.isLocal again.
            if (servObj == null)
                return findStaffByJobXml(jobId);
            try {
                JobManagerRemote         theServant = (JobManagerRemote) servObj.servant;

                String _result               = theServant.findStaffByJobXml(jobId);
                return _result;
            } catch (Throwable ex) {
                // The exception is copied so the caller does not share an object with the servant.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof OAASException)
                    throw (OAASException) exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Must pair with the successful _servant_preinvoke above, even when the servant
                // throws.
                _servant_postinvoke(servObj);
            }
        }
    }

    public EJBHome getEJBHome() throws java.rmi.RemoteException {
        if( !Util.isLocal(this) ) {

            try {

                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    // EJBObject getters travel under the "_get_" operation names.
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_EJBHome",true);

                    _in_stream = _invoke(_out_stream);
                    return (EJBHome) _in_stream.read_Object(
                            ((class$javax$ejb$EJBHome != null) ?
                                    class$javax$ejb$EJBHome :
                                    (class$javax$ejb$EJBHome =
                                            class$("javax.ejb.EJBHome"))));

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = _ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return getEJBHome();
                } finally {
                    _releaseReply(_in_stream);
                }

            } catch( org.omg.CORBA.SystemException ex ) {
                throw Util.mapSystemException(ex);
            }

        } else {

            // Local dispatch for the EJBObject methods checks against EJBObject rather than
            // JobManagerRemote.
            ServantObject          servObj  = _servant_preinvoke( "_get_EJBHome",
                    (class$javax$ejb$EJBObject != null)?class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));

            if( servObj == null ) {
                return getEJBHome();
            }

            try {
                EJBObject             theServant = (EJBObject) servObj.servant;

                java.lang.Object _result = theServant.getEJBHome();
                // The home reference is copied before it leaves the colocated call.
                java.lang.Object exCopy = Util.copyObject(_result, _orb());
                EJBHome resultObject = (EJBHome)exCopy;
                return resultObject;
            } catch( Throwable ex ) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(servObj);
            }
        }
    }

    public Handle getHandle() throws java.rmi.RemoteException {
        if( !Util.isLocal(this) ) {

            try {

                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_handle",true);

                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                    // Handle is read as an abstract interface, so it may arrive as either an
                    // object reference or a value.
                    java.lang.Object _result = _in_stream.read_abstract_interface(
                            ((class$javax$ejb$Handle != null)
                                    ? class$javax$ejb$Handle
                                    : (class$javax$ejb$Handle = class$("javax.ejb.Handle"))));
                    return (Handle)_result;

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream =(org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return getHandle();
                } finally {
                    _releaseReply(_in_stream);
                }

            } catch( org.omg.CORBA.SystemException ex ) {
                throw Util.mapSystemException(ex);
            }

        } else {

            ServantObject servObj  = _servant_preinvoke( "_get_handle",
                    (class$javax$ejb$EJBObject != null)?class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if( servObj == null ) {
                return getHandle();
            }
            try {
                EJBObject theServant = (EJBObject) servObj.servant;

                Handle _result = theServant.getHandle();
                // The handle is copied so the caller cannot change the servant's instance.
                Handle exCopy = (Handle)Util.copyObject(_result, _orb());
                return exCopy;
            } catch( Throwable ex ) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(servObj);
            }
        }
    }

    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        if(!Util.isLocal(this)) {

            try {

                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream =
                            _request("_get_primaryKey",true);

                    _in_stream = _invoke(_out_stream);

                    // The primary key can be any type, so it is read as a CORBA any.
                    java.lang.Object _result =(java.lang.Object)Util.readAny(_in_stream);

                    return _result;

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = _ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(_in_stream);
                }

            }
            catch( org.omg.CORBA.SystemException ex ) {
                throw Util.mapSystemException(ex);
            }

        }
        else {

            ServantObject          servObj  = _servant_preinvoke( "_get_primaryKey",
                    (class$javax$ejb$EJBObject != null)?class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if( servObj == null ) {
                return getPrimaryKey();
            }

            try {
                EJBObject             theServant = (EJBObject) servObj.servant;

                java.lang.Object _result = theServant.getPrimaryKey();
                // The primary key is copied so that changes made by the caller do not reach the
                // servant.
                java.lang.Object exCopy = (java.lang.Object)Util.copyObject(_result, _orb());
                return exCopy;
            } catch( Throwable ex ) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(servObj);
            }
        }
    }


    public boolean isIdentical(EJBObject other) throws java.rmi.RemoteException {
        if(!Util.isLocal(this)) {

            try {

                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("isIdentical",true);

                    // The other bean is sent as a remote object reference, not by value.
                    Util.writeRemoteObject(_out_stream, (java.lang.Object)other);
                    _in_stream = _invoke(_out_stream);
                    boolean _result = _in_stream.read_boolean();
                    return _result;

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = _ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return isIdentical(other);
                } finally {
                    _releaseReply(_in_stream);
                }

            } catch( org.omg.CORBA.SystemException ex ) {
                throw Util.mapSystemException(ex);
            }

        } else {

            // colocated servant: call it directly with a copy of the argument
            ServantObject servObj  = _servant_preinvoke("isIdentical",
                    (class$javax$ejb$EJBObject != null)?class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if( servObj == null ) {
                return isIdentical(other);
            }
            try {
                EJBObject theServant = (EJBObject) servObj.servant;

                // The argument is copied before the local call, as a remote call would do.
                EJBObject         otherCopy = (EJBObject)Util.copyObject(other, _orb());
                boolean    _result  = theServant.isIdentical(otherCopy);

                return _result;

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(servObj);
            }
        }
    }

}
