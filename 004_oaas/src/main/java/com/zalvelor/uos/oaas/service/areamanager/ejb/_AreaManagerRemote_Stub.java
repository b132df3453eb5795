/*
 * Client-side RMI-IIOP proxy that sends each AreaManagerRemote and EJBObject call either to a
 * servant in the same ORB or across the wire as a CORBA request. On the local path the servant
 * call sits between _servant_preinvoke and _servant_postinvoke, and Util.copyObject copies
 * arguments, results and exceptions to keep pass-by-value behaviour. On the remote path arguments
 * are written in declaration order, _invoke sends them, the result is read with its matching type,
 * and the reply is released in a finally block. An ApplicationException's repository id picks the
 * checked exception to rebuild, RemarshalException restarts the call, and CORBA system exceptions
 * become RemoteException.
 */
package com.zalvelor.uos.oaas.service.areamanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Area;
import com.zalvelor.uos.oaas.vo.AreaGrade;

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
 * Extends the portable Stub, so the ORB delegate bound to this instance decides on each call
 * whether the servant is collocated. The lazily cached Class fields at the bottom are static and
 * shared by every instance of the stub.
 */
public class _AreaManagerRemote_Stub extends Stub implements AreaManagerRemote {

    /**
     * Repository ids this stub answers to when the ORB checks its type. The most-derived interface
     * comes first and the EJBObject base interface second.
     */
    private static final String[] _type_ids = {
            "RMI:com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote:0000000000000000"
            , "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns the shared static array itself rather than a copy, so a caller that writes into it
     * changes the ids that every stub of this class reports.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Narrows an object to Serializable so that the write_value(Serializable, Class) overload is
     * the one chosen. updateStaffAreas passes its String[] through here, and since every Java
     * array is Serializable the cast cannot fail for an array argument.
     */
    private Serializable castArray(Object obj) {
        return (Serializable) obj;
    }

    /**
     * Sends an Area to the server's create operation and returns the Area it answers with. On a
     * local call the servant gets a copy of the argument and the caller gets a copy of the result,
     * so neither side can change the other's object.
     */
    public Area create(Area arg1) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        // Util.isLocal asks the stub's delegate whether the target object lives in this ORB. When
        // it does, no request is marshalled and the servant is called directly.
        if (Util.isLocal(this)) {
            // The operation name and the expected servant type let the ORB check the servant and
            // hand it out. The interface Class is loaded once through class$ and then reused from
            // the static cache.
            ServantObject so = _servant_preinvoke("create", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            // A null ServantObject means the servant cannot be used locally for this call. The
            // method then calls itself again, Util.isLocal is checked anew, and the call may take
            // the remote path.
            if (so == null) {
                return create(arg1);
            }
            try {
                // Copying through the ORB keeps RMI pass-by-value semantics: later changes the
                // servant makes to its Area do not reach the caller's argument.
                Area copiedArg1 = (Area) Util.copyObject(arg1, _orb());
                // The result is copied after the servant returns, so the caller never holds the
                // servant's own Area instance.
                Area copiedResult = (Area) Util.copyObject(((AreaManagerRemote) so.servant).create(copiedArg1), _orb());
                return copiedResult;
            } catch (Throwable ex) {
                // The thrown object is copied first and only then tested. A declared OAASException
                // therefore reaches the caller as that checked type, and any other throwable falls
                // through to the next step.
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                // Any throwable other than OAASException is passed to Util.wrapException, which
                // maps it to the client-side exception that is thrown here.
                throw Util.wrapException(copiedException);
            } finally {
                // Runs after every outcome of the servant call, including a failure while copying,
                // so the per-call servant state set up by _servant_preinvoke is always handed back
                // to the ORB.
                _servant_postinvoke(so);
            }
        }
        // Starting value only. The remote branch either assigns and returns this variable or
        // leaves by an exception, so this null is never returned by falling through.
        Area var_result = null;
        InputStream in = null;
        try {
            try {
                // The true flag asks for a reply. The cast to the CORBA 2.3 stream is needed
                // because write_value with a Class argument is only declared there.
                OutputStream out = (OutputStream) _request("create", true);
                // Area is marshalled as a value type, so its state is sent rather than a
                // reference. A null argument is encoded as a null value.
                out.write_value(arg1, areaClass != null ? areaClass : (areaClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.vo.Area")));
                in = (InputStream) _invoke(out);
                // The reply is unmarshalled with the Area class, so the value in the stream is
                // rebuilt as an Area before the cast.
                var_result = (Area) in.read_value(areaClass != null ? areaClass : (areaClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.vo.Area")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                // A user-exception reply starts with the repository id string. It is read before
                // anything else so the matching exception type can be chosen.
                String _id = in.read_string();
                // Only this id is mapped back to OAASException, whose state follows in the stream
                // as a value. Any other id becomes an UnexpectedException that carries the id as
                // its message.
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                // The ORB signals that the request must be sent again. The whole method is
                // re-entered with the same argument, including the locality check.
                return create(arg1);
            } finally {
                // Releases the reply stream back to the ORB. If no reply was read, in is still
                // null and is passed as null.
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            // A CORBA system exception, such as a communication failure, is converted by
            // Util.mapSystemException into a RemoteException subtype, which the method is allowed
            // to throw.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Deletes by an int key and returns nothing. The local path passes the primitive straight to
     * the servant without copying, and the remote path sends only the key.
     */
    public void delete(int arg1) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("delete", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                // Retries through the method itself, then returns because a void call has no value
                // to pass up.
                delete(arg1);
                return;
            }
            try {
                ((AreaManagerRemote) so.servant).delete(arg1);
            } catch (Throwable ex) {
                // As in create, the exception is copied before its type is checked, so the caller
                // never receives the servant's own exception object.
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
            // Without this return, a call the servant has already carried out would go on into the
            // remote path and run a second time.
            return;
        }
        InputStream in = null;
        try {
            try {
                // The base portable stream is enough here because only a primitive is written and
                // no value type needs a Class.
                org.omg.CORBA.portable.OutputStream out = _request("delete", true);
                // A Java int travels as a 32-bit IDL long. For example, key 42 goes out as four
                // bytes and the server reads it back as 42.
                out.write_long(arg1);
                _invoke(out);
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                // Once the retried call returns normally, the finally block runs and this method
                // also ends without error.
                delete(arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Looks up one Area by a String code. The local path passes the String uncopied, which shares
     * nothing mutable because Java strings are immutable, and copies only the Area it gets back.
     */
    public Area findAreaByCode(String arg1) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findAreaByCode", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findAreaByCode(arg1);
            }
            try {
                // The servant's Area is copied before it is returned, so callers in the same ORB
                // cannot change server-side state through it.
                Area copiedResult = (Area) Util.copyObject(((AreaManagerRemote) so.servant).findAreaByCode(arg1), _orb());
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        Area var_result = null;
        InputStream in = null;
        try {
            try {
                OutputStream out = (OutputStream) _request("findAreaByCode", true);
                // The code is sent through write_value with the String class, as a value type
                // rather than as a plain IDL string, so a null code can be encoded.
                out.write_value(arg1, stringClass != null ? stringClass : (stringClass = _AreaManagerRemote_Stub.class$("java.lang.String")));
                in = (InputStream) _invoke(out);
                // Read back with the Area class, mirroring the write in create.
                var_result = (Area) in.read_value(areaClass != null ? areaClass : (areaClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.vo.Area")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findAreaByCode(arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Fetches every AreaGrade with no arguments. Because nothing has to be written into the
     * request, it is built and sent in one expression.
     */
    public AreaGrade[] findAreaGrades() throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findAreaGrades", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findAreaGrades();
            }
            try {
                // Util.copyObject copies the whole array, elements included, before it reaches the
                // caller.
                AreaGrade[] copiedResult = (AreaGrade[]) Util.copyObject(((AreaManagerRemote) so.servant).findAreaGrades(), _orb());
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        AreaGrade[] var_result = null;
        InputStream in = null;
        try {
            try {
                in = (InputStream) _invoke(_request("findAreaGrades", true));
                // The class name uses the JVM array descriptor form, so Class.forName in class$
                // loads the AreaGrade[] type itself rather than the element type.
                var_result = (AreaGrade[]) in.read_value(areaGradeArrayClass != null ? areaGradeArrayClass : (areaGradeArrayClass = _AreaManagerRemote_Stub.class$("[Lcom.zalvelor.uos.oaas.vo.AreaGrade;")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findAreaGrades();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Same shape as findAreaGrades, but it returns Area[] and reads it with the cached Area[]
     * class that findSubAreas also uses.
     */
    public Area[] findAreas() throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findAreas", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findAreas();
            }
            try {
                // The returned array is copied element by element through the ORB, as in
                // findAreaGrades.
                Area[] copiedResult = (Area[]) Util.copyObject(((AreaManagerRemote) so.servant).findAreas(), _orb());
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        Area[] var_result = null;
        InputStream in = null;
        try {
            try {
                in = (InputStream) _invoke(_request("findAreas", true));
                var_result = (Area[]) in.read_value(areaArrayClass != null ? areaArrayClass : (areaArrayClass = _AreaManagerRemote_Stub.class$("[Lcom.zalvelor.uos.oaas.vo.Area;")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findAreas();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns a String built by the servant. The local path returns it without copying, since a
     * copy of an immutable String would behave the same, while thrown exceptions are still copied.
     */
    public String findAreasXml() throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findAreasXml", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findAreasXml();
            }
            try {
                String copiedResult = ((AreaManagerRemote) so.servant).findAreasXml();
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        String var_result = null;
        InputStream in = null;
        try {
            try {
                in = (InputStream) _invoke(_request("findAreasXml", true));
                // The String result is read as a value type to match how the String class is used
                // for writing elsewhere in this stub.
                var_result = (String) in.read_value(stringClass != null ? stringClass : (stringClass = _AreaManagerRemote_Stub.class$("java.lang.String")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findAreasXml();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Fetches one Area by an int key. The key is marshalled the same way as in delete, and the
     * Area is read and copied as in create.
     */
    public Area findByKey(int arg1) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findByKey", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findByKey(arg1);
            }
            try {
                Area copiedResult = (Area) Util.copyObject(((AreaManagerRemote) so.servant).findByKey(arg1), _orb());
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        Area var_result = null;
        InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out = _request("findByKey", true);
                // Written with write_long, like delete's key, so the server reads a 32-bit value.
                out.write_long(arg1);
                in = (InputStream) _invoke(out);
                var_result = (Area) in.read_value(areaClass != null ? areaClass : (areaClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.vo.Area")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findByKey(arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Same int-key marshalling as findByKey, but the answer is read as a String value instead of
     * an Area.
     */
    public String findByKeyXml(int arg1) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findByKeyXml", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findByKeyXml(arg1);
            }
            try {
                String copiedResult = ((AreaManagerRemote) so.servant).findByKeyXml(arg1);
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        String var_result = null;
        InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out = _request("findByKeyXml", true);
                out.write_long(arg1);
                in = (InputStream) _invoke(out);
                var_result = (String) in.read_value(stringClass != null ? stringClass : (stringClass = _AreaManagerRemote_Stub.class$("java.lang.String")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findByKeyXml(arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Takes an int key and returns a String, with the same local and remote handling as
     * findByKeyXml.
     */
    public String findPathCodeByKey(int arg1) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findPathCodeByKey", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findPathCodeByKey(arg1);
            }
            try {
                String copiedResult = ((AreaManagerRemote) so.servant).findPathCodeByKey(arg1);
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        String var_result = null;
        InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out = _request("findPathCodeByKey", true);
                out.write_long(arg1);
                in = (InputStream) _invoke(out);
                var_result = (String) in.read_value(stringClass != null ? stringClass : (stringClass = _AreaManagerRemote_Stub.class$("java.lang.String")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findPathCodeByKey(arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Takes a boxed Long. Because it is written as a value type, a null id can be sent, which the
     * primitive int keys elsewhere cannot carry.
     */
    public String findQualifiedAreaByStaff(Long arg1) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findQualifiedAreaByStaff", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findQualifiedAreaByStaff(arg1);
            }
            try {
                // Although Long is immutable, the argument is still passed through Util.copyObject
                // before the servant sees it.
                Long copiedArg1 = (Long) Util.copyObject(arg1, _orb());
                String copiedResult = ((AreaManagerRemote) so.servant).findQualifiedAreaByStaff(copiedArg1);
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        String var_result = null;
        InputStream in = null;
        try {
            try {
                OutputStream out = (OutputStream) _request("findQualifiedAreaByStaff", true);
                // The Long is marshalled with the cached Long class, so it travels as a value
                // rather than as a primitive.
                out.write_value(arg1, longClass != null ? longClass : (longClass = _AreaManagerRemote_Stub.class$("java.lang.Long")));
                in = (InputStream) _invoke(out);
                var_result = (String) in.read_value(stringClass != null ? stringClass : (stringClass = _AreaManagerRemote_Stub.class$("java.lang.String")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findQualifiedAreaByStaff(arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Takes two boxed Long ids and returns a String. The local path copies both arguments
     * together, and the remote path writes them one after the other.
     */
    public String findQualifiedAreaByTwoStaff(Long arg1, Long arg2) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findQualifiedAreaByTwoStaff", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findQualifiedAreaByTwoStaff(arg1, arg2);
            }
            try {
                Object[] _arguments = new Object[]{arg1, arg2};
                // Util.copyObjects copies both arguments in one pass and keeps any sharing between
                // them. If arg1 and arg2 are the same Long object, the servant receives one copy
                // in both slots.
                _arguments = Util.copyObjects(_arguments, _orb());
                Long copiedArg1 = (Long) _arguments[0];
                Long copiedArg2 = (Long) _arguments[1];
                String copiedResult = ((AreaManagerRemote) so.servant).findQualifiedAreaByTwoStaff(copiedArg1, copiedArg2);
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        String var_result = null;
        InputStream in = null;
        try {
            try {
                OutputStream out = (OutputStream) _request("findQualifiedAreaByTwoStaff", true);
                // arg1 is written before arg2, and the server decodes values in stream order, so
                // swapping these two lines would swap the ids it sees.
                out.write_value(arg1, longClass != null ? longClass : (longClass = _AreaManagerRemote_Stub.class$("java.lang.Long")));
                out.write_value(arg2, longClass != null ? longClass : (longClass = _AreaManagerRemote_Stub.class$("java.lang.Long")));
                in = (InputStream) _invoke(out);
                var_result = (String) in.read_value(stringClass != null ? stringClass : (stringClass = _AreaManagerRemote_Stub.class$("java.lang.String")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findQualifiedAreaByTwoStaff(arg1, arg2);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Takes three ints and returns a String. Primitive arguments need no copying on the local
     * path.
     */
    public String findSubAreaByJobXml(int arg1, int arg2, int arg3) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findSubAreaByJobXml", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findSubAreaByJobXml(arg1, arg2, arg3);
            }
            try {
                String copiedResult = ((AreaManagerRemote) so.servant).findSubAreaByJobXml(arg1, arg2, arg3);
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        String var_result = null;
        InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out = _request("findSubAreaByJobXml", true);
                // The three ints are written as consecutive 32-bit IDL longs in parameter order.
                // For example, (1, 2, 3) produces twelve bytes read back as 1, then 2, then 3.
                out.write_long(arg1);
                out.write_long(arg2);
                out.write_long(arg3);
                in = (InputStream) _invoke(out);
                var_result = (String) in.read_value(stringClass != null ? stringClass : (stringClass = _AreaManagerRemote_Stub.class$("java.lang.String")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findSubAreaByJobXml(arg1, arg2, arg3);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Its one parameter is a Java long rather than an int, which decides how it is marshalled
     * below.
     */
    public String findSubAreaXml(long arg1) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findSubAreaXml", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findSubAreaXml(arg1);
            }
            try {
                String copiedResult = ((AreaManagerRemote) so.servant).findSubAreaXml(arg1);
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        String var_result = null;
        InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out = _request("findSubAreaXml", true);
                // write_longlong sends all 64 bits. A value such as 5000000000 is outside int
                // range and would not fit the 32-bit write_long used by the int-key methods.
                out.write_longlong(arg1);
                in = (InputStream) _invoke(out);
                var_result = (String) in.read_value(stringClass != null ? stringClass : (stringClass = _AreaManagerRemote_Stub.class$("java.lang.String")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findSubAreaXml(arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Takes an int and returns an Area array. The array is read with the same cached Area[] class
     * as findAreas and, on the local path, copied before it is returned.
     */
    public Area[] findSubAreas(int arg1) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findSubAreas", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findSubAreas(arg1);
            }
            try {
                Area[] copiedResult = (Area[]) Util.copyObject(((AreaManagerRemote) so.servant).findSubAreas(arg1), _orb());
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        Area[] var_result = null;
        InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out = _request("findSubAreas", true);
                // Sent as a 32-bit IDL long, matching the other int parameters in this stub.
                out.write_long(arg1);
                in = (InputStream) _invoke(out);
                var_result = (Area[]) in.read_value(areaArrayClass != null ? areaArrayClass : (areaArrayClass = _AreaManagerRemote_Stub.class$("[Lcom.zalvelor.uos.oaas.vo.Area;")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findSubAreas(arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Takes an int and returns a String. The local path returns the servant's String directly, and
     * the remote path reads it as a String value.
     */
    public String findSubAreasXml(int arg1) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findSubAreasXml", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findSubAreasXml(arg1);
            }
            try {
                String copiedResult = ((AreaManagerRemote) so.servant).findSubAreasXml(arg1);
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        String var_result = null;
        InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out = _request("findSubAreasXml", true);
                out.write_long(arg1);
                in = (InputStream) _invoke(out);
                var_result = (String) in.read_value(stringClass != null ? stringClass : (stringClass = _AreaManagerRemote_Stub.class$("java.lang.String")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findSubAreasXml(arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Takes a String and returns a String. Neither is copied locally, because both are immutable,
     * and both travel as String values on the remote path.
     */
    public String findSubAreasXmlFromSecondLevel(String arg1) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findSubAreasXmlFromSecondLevel", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findSubAreasXmlFromSecondLevel(arg1);
            }
            try {
                String copiedResult = ((AreaManagerRemote) so.servant).findSubAreasXmlFromSecondLevel(arg1);
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        String var_result = null;
        InputStream in = null;
        try {
            try {
                OutputStream out = (OutputStream) _request("findSubAreasXmlFromSecondLevel", true);
                // The String parameter goes out as a value type, so a null argument is encoded
                // rather than rejected.
                out.write_value(arg1, stringClass != null ? stringClass : (stringClass = _AreaManagerRemote_Stub.class$("java.lang.String")));
                in = (InputStream) _invoke(out);
                var_result = (String) in.read_value(stringClass != null ? stringClass : (stringClass = _AreaManagerRemote_Stub.class$("java.lang.String")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findSubAreasXmlFromSecondLevel(arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Takes no arguments and returns one Area. The request is sent empty, and the result is read
     * and copied as in findByKey.
     */
    public Area findTopArea() throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findTopArea", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findTopArea();
            }
            try {
                Area copiedResult = (Area) Util.copyObject(((AreaManagerRemote) so.servant).findTopArea(), _orb());
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        Area var_result = null;
        InputStream in = null;
        try {
            try {
                in = (InputStream) _invoke(_request("findTopArea", true));
                // The result is read with the same cached Area class used by create and update.
                var_result = (Area) in.read_value(areaClass != null ? areaClass : (areaClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.vo.Area")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findTopArea();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Like findTopArea, but it returns a single AreaGrade, read with the element class rather than
     * the array class used by findAreaGrades.
     */
    public AreaGrade findTopAreaGrade() throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findTopAreaGrade", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findTopAreaGrade();
            }
            try {
                AreaGrade copiedResult = (AreaGrade) Util.copyObject(((AreaManagerRemote) so.servant).findTopAreaGrade(), _orb());
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        AreaGrade var_result = null;
        InputStream in = null;
        try {
            try {
                in = (InputStream) _invoke(_request("findTopAreaGrade", true));
                var_result = (AreaGrade) in.read_value(areaGradeClass != null ? areaGradeClass : (areaGradeClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.vo.AreaGrade")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findTopAreaGrade();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Takes no arguments and returns a String, handled like findAreasXml.
     */
    public String findTopAreaXml() throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findTopAreaXml", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findTopAreaXml();
            }
            try {
                String copiedResult = ((AreaManagerRemote) so.servant).findTopAreaXml();
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        String var_result = null;
        InputStream in = null;
        try {
            try {
                in = (InputStream) _invoke(_request("findTopAreaXml", true));
                var_result = (String) in.read_value(stringClass != null ? stringClass : (stringClass = _AreaManagerRemote_Stub.class$("java.lang.String")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findTopAreaXml();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Takes no arguments and returns a String. The only difference from findTopAreaXml is the
     * operation name sent to the server.
     */
    public String findZAreasXml() throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findZAreasXml", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                return findZAreasXml();
            }
            try {
                String copiedResult = ((AreaManagerRemote) so.servant).findZAreasXml();
                return copiedResult;
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
        }
        String var_result = null;
        InputStream in = null;
        try {
            try {
                in = (InputStream) _invoke(_request("findZAreasXml", true));
                var_result = (String) in.read_value(stringClass != null ? stringClass : (stringClass = _AreaManagerRemote_Stub.class$("java.lang.String")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return findZAreasXml();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Inherited from EJBObject. The operation is named _get_EJBHome because the home is exposed as
     * a read-only attribute, and _servant_preinvoke checks the servant against EJBObject rather
     * than the area interface.
     */
    public EJBHome getEJBHome() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _AreaManagerRemote_Stub.class$("javax.ejb.EJBObject")));
            if (so == null) {
                return getEJBHome();
            }
            try {
                // The home reference is copied through the ORB so the caller receives its own
                // connected reference.
                EJBHome copiedResult = (EJBHome) Util.copyObject(((EJBObject) so.servant).getEJBHome(), _orb());
                return copiedResult;
            } catch (Throwable ex) {
                // No checked exception other than RemoteException is declared, so every throwable
                // from the servant is copied and wrapped without a type test.
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
        EJBHome var_result = null;
        // The base portable stream is enough because read_Object with a Class argument is already
        // declared on it.
        org.omg.CORBA.portable.InputStream in = null;
        try {
            try {
                in = _invoke(_request("_get_EJBHome", true));
                // The home comes back as an object reference, not a value. read_Object with the
                // EJBHome class yields a stub of that type.
                var_result = (EJBHome) in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _AreaManagerRemote_Stub.class$("javax.ejb.EJBHome")));
                return var_result;
            } catch (ApplicationException ex) {
                in = ex.getInputStream();
                String _id = in.read_string();
                // With no user exceptions declared, any id in an ApplicationException reply is
                // unexpected.
                throw new UnexpectedException(_id);
            } catch (RemarshalException ex) {
                return getEJBHome();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Fetches the EJB Handle from the _get_handle attribute, checking the servant against
     * EJBObject as getEJBHome does.
     */
    public Handle getHandle() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _AreaManagerRemote_Stub.class$("javax.ejb.EJBObject")));
            if (so == null) {
                return getHandle();
            }
            try {
                Handle copiedResult = (Handle) Util.copyObject(((EJBObject) so.servant).getHandle(), _orb());
                return copiedResult;
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
        Handle var_result = null;
        InputStream in = null;
        try {
            try {
                in = (InputStream) _invoke(_request("_get_handle", true));
                // read_abstract_interface is used because the stream may carry the Handle either
                // as an object reference or as a value, and the flag in the stream decides which.
                var_result = (Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = _AreaManagerRemote_Stub.class$("javax.ejb.Handle")));
                return var_result;
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                // As in getEJBHome, every user-exception id is turned into UnexpectedException.
                throw new UnexpectedException(_id);
            } catch (RemarshalException ex) {
                return getHandle();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns the primary key as a plain Object, since its type is not fixed by this interface.
     */
    public Object getPrimaryKey() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _AreaManagerRemote_Stub.class$("javax.ejb.EJBObject")));
            if (so == null) {
                return getPrimaryKey();
            }
            try {
                // The key is copied so the caller cannot change the servant's key object.
                Object var_result = Util.copyObject(((EJBObject) so.servant).getPrimaryKey(), _orb());
                return var_result;
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
        Object var_result = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
            try {
                in = _invoke(_request("_get_primaryKey", true));
                // Util.readAny reads a CORBA any, whose embedded type code tells the ORB how to
                // rebuild the Java object, so no Class has to be given here.
                var_result = Util.readAny(in);
                return var_result;
            } catch (ApplicationException ex) {
                in = ex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException ex) {
                return getPrimaryKey();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Compares this EJB with another. The other EJBObject is copied on the local path and written
     * as a remote reference on the remote path.
     */
    public boolean isIdentical(EJBObject arg1) throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _AreaManagerRemote_Stub.class$("javax.ejb.EJBObject")));
            if (so == null) {
                return isIdentical(arg1);
            }
            try {
                // Copying an EJBObject through the ORB yields a reference the servant can use, not
                // a copy of the bean's state.
                EJBObject copiedArg1 = (EJBObject) Util.copyObject(arg1, _orb());
                boolean var_result = ((EJBObject) so.servant).isIdentical(copiedArg1);
                return var_result;
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
        // This starting value is always overwritten by read_boolean before any return.
        boolean var_result = true;
        org.omg.CORBA.portable.InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                // Util.writeRemoteObject writes the argument as an object reference, so the server
                // compares identities rather than serialized state.
                Util.writeRemoteObject(out, arg1);
                in = _invoke(out);
                var_result = in.read_boolean();
                return var_result;
            } catch (ApplicationException ex) {
                in = ex.getInputStream();
                String _id = in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException ex) {
                return isIdentical(arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Removes the EJB. RemoveException is its one declared checked exception and takes the place
     * OAASException has in the area methods.
     */
    public void remove() throws RemoteException, RemoveException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _AreaManagerRemote_Stub.class$("javax.ejb.EJBObject")));
            if (so == null) {
                remove();
                return;
            }
            try {
                ((EJBObject) so.servant).remove();
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                // Only a copied RemoveException is rethrown as itself; every other throwable is
                // wrapped.
                if (copiedException instanceof RemoveException) {
                    throw (RemoveException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
            // Stops here so that a removal already done by the servant is not sent to the server
            // again.
            return;
        }
        InputStream in = null;
        try {
            try {
                // remove carries no arguments and no result, so the reply stream is not kept.
                _invoke(_request("remove", true));
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                // This id is the one mapped back to RemoveException; every other id becomes
                // UnexpectedException.
                if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    throw (RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _AreaManagerRemote_Stub.class$("javax.ejb.RemoveException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                // After the retried removal returns, this call also finishes normally.
                remove();
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends a changed Area to the server and returns nothing. The local path gives the servant a
     * copy, so later edits by the caller do not reach the servant.
     */
    public void update(Area arg1) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("update", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                update(arg1);
                return;
            }
            try {
                Area copiedArg1 = (Area) Util.copyObject(arg1, _orb());
                ((AreaManagerRemote) so.servant).update(copiedArg1);
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
            // Returns so that the update, already done by the local servant, is not sent a second
            // time over the remote path.
            return;
        }
        InputStream in = null;
        try {
            try {
                OutputStream out = (OutputStream) _request("update", true);
                // The Area is marshalled as a value type with the cached Area class, just as
                // create writes its argument.
                out.write_value(arg1, areaClass != null ? areaClass : (areaClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.vo.Area")));
                _invoke(out);
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                update(arg1);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Takes a Long id and a String array and returns nothing. The local path copies both
     * arguments, and the remote path writes the Long and then the array.
     */
    public void updateStaffAreas(Long arg1, String[] arg2) throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("updateStaffAreas", areaManagerRemoteClass != null ? areaManagerRemoteClass : (areaManagerRemoteClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote")));
            if (so == null) {
                updateStaffAreas(arg1, arg2);
                return;
            }
            try {
                Object[] _arguments = new Object[]{arg1, arg2};
                // As in findQualifiedAreaByTwoStaff, Util.copyObjects copies both arguments at
                // once and keeps any sharing between them.
                _arguments = Util.copyObjects(_arguments, _orb());
                Long copiedArg1 = (Long) _arguments[0];
                // The copied array is a separate String[], so the servant can change its elements
                // without affecting the caller's array.
                String[] copiedArg2 = (String[]) _arguments[1];
                ((AreaManagerRemote) so.servant).updateStaffAreas(copiedArg1, copiedArg2);
            } catch (Throwable ex) {
                Throwable copiedException = (Throwable) Util.copyObject(ex, _orb());
                if (copiedException instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) copiedException;
                }
                throw Util.wrapException(copiedException);
            } finally {
                _servant_postinvoke(so);
            }
            return;
        }
        InputStream in = null;
        try {
            try {
                OutputStream out = (OutputStream) _request("updateStaffAreas", true);
                out.write_value(arg1, longClass != null ? longClass : (longClass = _AreaManagerRemote_Stub.class$("java.lang.Long")));
                // castArray selects the Serializable overload of write_value, and the String[]
                // descriptor class tells the stream what type the value is.
                out.write_value(castArray(arg2), stringArrayClass != null ? stringArrayClass : (stringArrayClass = _AreaManagerRemote_Stub.class$("[Ljava.lang.String;")));
                _invoke(out);
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = _AreaManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                updateStaffAreas(arg1, arg2);
            } finally {
                _releaseReply(in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Loads a class by name for the lazy caches, which are filled with the pattern field != null ?
     * field : (field = class$(name)). ClassNotFoundException is rethrown as NoClassDefFoundError,
     * which is unchecked, so those call sites need no try block.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // Class variables
    static Class ejbHomeClass;
    /**
     * EJBObject class, handed to _servant_preinvoke by the five inherited methods from getEJBHome
     * through remove.
     */
    static Class ejbObjectClass;
    /**
     * Used only by remove to rebuild a RemoveException from a user-exception reply.
     */
    static Class removeExceptionClass;
    /**
     * Used only by getHandle as the expected type for read_abstract_interface.
     */
    static Class handleClass;
    /**
     * Area class for Area arguments and results, shared by create, findAreaByCode, findByKey,
     * findTopArea and update.
     */
    static Class areaClass;
    /**
     * Used by every area-interface method to unmarshal an OAASException when the reply carries its
     * id.
     */
    static Class oaasExceptionClass;
    /**
     * Area interface class, passed to _servant_preinvoke by each method that is not inherited from
     * EJBObject.
     */
    static Class areaManagerRemoteClass;
    /**
     * Area[] class read by findAreas and findSubAreas.
     */
    static Class areaArrayClass;
    /**
     * String class, used both for String arguments and for reading every String result.
     */
    static Class stringClass;
    /**
     * AreaGrade[] class, used only by findAreaGrades.
     */
    static Class areaGradeArrayClass;
    /**
     * Single AreaGrade class, used only by findTopAreaGrade.
     */
    static Class areaGradeClass;
    /**
     * Long class, used for the boxed id arguments of the two findQualifiedArea methods and
     * updateStaffAreas.
     */
    static Class longClass;
    /**
     * String[] class, used only by updateStaffAreas when writing its array argument.
     */
    static Class stringArrayClass;
}
