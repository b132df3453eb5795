/*
 * Lets a client call the LoginManagerRemote bean as if it were a local object. Each method either
 * calls a servant in the same process or encodes its arguments into a CORBA request and decodes
 * the reply. On the local path, _servant_preinvoke obtains the servant, and arguments, results and
 * exceptions pass through Util.copyObject so caller and bean keep separate objects;
 * _servant_postinvoke runs in a finally block. On the remote path, _request opens an output
 * stream, arguments are written in parameter order, _invoke sends the request, and the reply is
 * read with the declared return type. Declared exceptions come back as an ApplicationException
 * whose repository ID is matched. The static Class fields are caches shared by all methods and
 * instances and are filled lazily by loadClass.
 */
package com.zalvelor.uos.oaas.login.ejb;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Staff;
import com.zalvelor.uos.oaas.vo.WorkOrderTranOrg;
import com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto;
import com.zalvelor.uos.service.logger.dto.SystemLogDto;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Stub supplies _request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and
 * _orb, which every method below uses. Implementing LoginManagerRemote lets callers hold this
 * object under the bean's remote interface.
 */
public class _LoginManagerRemote_Stub extends Stub implements LoginManagerRemote {

    // Classes used for marshalling, resolved on first use.
    static Class ejbHomeClass;

    /**
     * Passed to _servant_preinvoke by the five EJBObject operations (getEJBHome, getHandle,
     * getPrimaryKey, isIdentical, remove) in place of loginManagerRemoteClass, because the servant
     * must be checked against the interface that declares those operations.
     */
    static Class ejbObjectClass;

    /**
     * Loaded only when a remove reply carries the RemoveException repository ID, so in most runs
     * it stays null.
     */
    static Class removeExceptionClass;

    /**
     * Given to read_abstract_interface in getHandle as the expected type of the decoded handle.
     */
    static Class handleClass;

    /**
     * Shared by every String parameter write, so the first method that sends a String fills it for
     * all later methods.
     */
    static Class stringClass;

    /**
     * Read type for the Staff results of findByUserName and verifyPassword.
     */
    static Class staffClass;

    /**
     * Used to decode the exception body whenever a reply carries the OAASException repository ID.
     */
    static Class oaasExceptionClass;

    /**
     * Passed to _servant_preinvoke by every business method of the bean interface, so the local
     * servant is checked against that interface.
     */
    static Class loginManagerRemoteClass;

    /**
     * Filled from the JVM binary name of a Job array, because Class.forName only accepts that form
     * for array types. findJobsByStaff and longinForJobs share it.
     */
    static Class jobArrayClass;

    /**
     * Holds String[].class, loaded as "[Ljava.lang.String;". It serves as the read type for the
     * privilege lookups and loginForPrivs, and as the write type for setAbnormalByIps.
     */
    static Class stringArrayClass;

    /**
     * Boxed Long parameters are sent as values through write_value with this class, unlike int
     * parameters, which go out as primitives through write_long.
     */
    static Class longClass;

    /**
     * Read type for the array returned by queryLogonStaffCount.
     */
    static Class staffOnLineInfoDtoArrayClass;

    /**
     * Used to decode the exception body whenever a reply carries the UOSException repository ID.
     */
    static Class uosExceptionClass;

    /**
     * Read type for the result of findParameter.
     */
    static Class parameterDtoClass;

    /**
     * Used both to write the argument and to read the result of addSystemLog.
     */
    static Class systemLogDtoClass;

    /**
     * Write type for the Date parameters of updateLockedDate, updateStaffOnLineInfo and
     * updateStaffOnLineInfoCRM.
     */
    static Class dateClass;

    /**
     * Read type for the single result of findByLogonKey and queryStaffOnLineInfo.
     */
    static Class staffOnLineInfoDtoClass;

    /**
     * Read type for the array returned by findOrgsByStaffId.
     */
    static Class workOrderTranOrgArrayClass;

    /**
     * The interface type is passed to read_value for listAllBtnByJobId, so the concrete List class
     * comes from the value data in the reply.
     */
    static Class listClass;

    /**
     * Repository IDs this stub reports, with the bean interface first and EJBObject second. The
     * ORB compares these when checking whether a reference supports a given interface.
     */
    private static final String[] _type_ids = { "RMI:com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Returns the static array itself rather than a copy, so any change a caller made to it would
     * affect every instance of this stub.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Sends one log record and returns the record produced by the bean. It is the model for the
     * business methods below: a local branch through the servant and a remote branch through
     * request and reply streams. Both branches surface UOSException unchanged.
     */
    public SystemLogDto addSystemLog(SystemLogDto system_log) throws UOSException, java.rmi.RemoteException {
        // True when the stub's delegate reports that the target object lives in this ORB. The call
        // can then go straight to the servant, with no encoding.
        if (Util.isLocal(this)) {
            // The ternary fills the shared class cache on the first call and reuses it afterwards.
            // The operation name must match the bean's method name, because the ORB looks the
            // operation up by that string.
            ServantObject so = _servant_preinvoke("addSystemLog", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            // A null servant means no local servant could be supplied for this operation.
            if (so == null) {
                // Restarts the whole call from the top, so isLocal is asked again and the call may
                // take the remote branch this time.
                return addSystemLog(system_log);
            }
            try {
                // Copies the argument before the bean sees it, matching remote pass-by-value.
                // Changes the bean makes to the record do not reach the caller's object.
                SystemLogDto system_log_copy = (SystemLogDto) Util.copyObject(system_log, _orb());
                // The returned record is copied too, so the caller does not share state with the
                // bean's object.
                return (SystemLogDto) Util.copyObject(((LoginManagerRemote) so.servant).addSystemLog(system_log_copy), _orb());
            } catch (Throwable ex) {
                // Any exception from the servant is copied through the ORB first, so the caller
                // gets a separate object, just as it would from a remote reply.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // A copy that is the declared UOSException is thrown as it stands, keeping its
                // type for the caller's catch blocks.
                if (exCopy instanceof com.zalvelor.uos.UOSException) {
                    throw (com.zalvelor.uos.UOSException) exCopy;
                }
                // Any other throwable is handed to Util.wrapException, which turns it into the
                // client-side exception the remote interface allows. That exception is then
                // thrown.
                throw Util.wrapException(exCopy);
            } finally {
                // Runs on success, on exception and after a rethrow alike, so the servant obtained
                // in preinvoke is always handed back.
                _servant_postinvoke(so);
            }
        } else {
            try {
                // Starts as null so that the finally block has a defined value to pass to
                // _releaseReply when the request fails before any reply stream exists.
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // The second argument, true, asks for a reply, so _invoke waits for the
                    // result. The cast is needed because write_value and read_value exist only on
                    // the CORBA 2.3 stream classes.
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addSystemLog", true);
                    // Writing with the declared class tells the stream which value type the
                    // receiver expects for this parameter.
                    $out.write_value(system_log, systemLogDtoClass != null ? systemLogDtoClass : (systemLogDtoClass = loadClass("com.zalvelor.uos.service.logger.dto.SystemLogDto")));
                    // Sends the request and returns the reply stream. A declared exception
                    // surfaces as ApplicationException, and a request that must be resent surfaces
                    // as RemarshalException.
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // Decodes the return value with its declared class. The cast cannot widen
                    // beyond what the bean interface returns.
                    return (SystemLogDto) $in.read_value(systemLogDtoClass != null ? systemLogDtoClass : (systemLogDtoClass = loadClass("com.zalvelor.uos.service.logger.dto.SystemLogDto")));
                } catch (ApplicationException $ex) {
                    // The reply body of a user exception comes on the exception's own stream.
                    // Storing it in $in makes the finally block release it.
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    // The first item in the exception body is the repository ID string that
                    // identifies which exception was thrown.
                    String _id = $in.read_string();
                    // Compared against the ID expected for UOSException, the only exception this
                    // operation declares besides RemoteException.
                    if (_id.equals("IDL:com/zalvelor/uos/UOSEx:1.0")) {
                        throw (com.zalvelor.uos.UOSException) $in.read_value(uosExceptionClass != null ? uosExceptionClass : (uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
                    } else {
                        // An ID that matches no declared exception becomes an UnexpectedException
                        // carrying that ID as its message, with the rest of the body unread.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // The ORB asked for the request to be sent again. The call restarts with the
                    // same argument after the finally block has released any reply.
                    return addSystemLog(system_log);
                } finally {
                    // Returns the reply stream to the ORB once reading is done. It receives null
                    // when no reply was obtained.
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions raised anywhere in the remote branch are turned into the
                // RemoteException form that the method signature declares.
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * write_value takes a Serializable, and a String[] is only known as an Object here. Every Java
     * array is Serializable, so the cast succeeds for the String[] passed by setAbnormalByIps.
     */
    private Serializable cast_array(Object obj) {
        return (java.io.Serializable) obj;
    }

    /**
     * Resolves a class by name for the lazy caches. Two threads may race on the same field, but
     * each stores the result of the same lookup.
     */
    static Class loadClass(String className) {
        try {
            // Uses the loader of this stub's class. Array names must use the JVM form, for example
            // "[Ljava.lang.String;" resolves to String[].class.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an Error, so the lazy-loading
            // expressions can sit inside methods whose throws clauses do not allow it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Looks up online-staff information by a bank identifier and a key. It follows the
     * addSystemLog pattern, except that both arguments are copied together on the local path.
     */
    public StaffOnLineInfoDto findByLogonKey(Long bankId, String key) throws UOSException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findByLogonKey", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                return findByLogonKey(bankId, key);
            }
            try {
                // Places both arguments in one array so they can be copied in a single call.
                java.lang.Object[] copyArgs = new java.lang.Object[2];
                copyArgs[0] = bankId;
                copyArgs[1] = key;
                // A single copyObjects call copies all the arguments as one group. If the caller
                // passes the same object twice, the copies keep that sharing.
                copyArgs = Util.copyObjects(copyArgs, _orb());
                // The parameters are reassigned to the copies, so only the copies reach the
                // servant and the caller's objects stay untouched.
                bankId = (java.lang.Long) copyArgs[0];
                key = (java.lang.String) copyArgs[1];
                // The StaffOnLineInfoDto result is copied before it is returned, like every
                // reference result on the local path.
                return (com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto) Util.copyObject(((LoginManagerRemote) so.servant).findByLogonKey(bankId, key), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.UOSException) {
                    throw (com.zalvelor.uos.UOSException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // The request name must equal the remote method name exactly, since the server
                    // dispatches on this string.
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByLogonKey", true);
                    // The Long goes first and the String second. The server reads them in the same
                    // order, so reordering these writes would mismatch the arguments.
                    $out.write_value(bankId, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    $out.write_value(key, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // Decodes a single StaffOnLineInfoDto from the reply using the shared cached
                    // class.
                    return (StaffOnLineInfoDto) $in.read_value(staffOnLineInfoDtoClass != null ? staffOnLineInfoDtoClass : (staffOnLineInfoDtoClass = loadClass("com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto")));
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    // Reads the repository ID from the start of the exception body to decide which
                    // exception to rebuild.
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/UOSEx:1.0")) {
                        throw (com.zalvelor.uos.UOSException) $in.read_value(uosExceptionClass != null ? uosExceptionClass : (uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // Resends with the same bankId and key when the ORB requests a remarshal.
                    return findByLogonKey(bankId, key);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                // Maps ORB system errors into the RemoteException form the method signature
                // declares.
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Fetches a Staff record for a user name. Unlike methods with Long or Date parameters, the
     * local branch does not copy its argument.
     */
    public Staff findByUserName(String username) throws UOSException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findByUserName", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                return findByUserName(username);
            }
            try {
                // The String argument goes to the servant uncopied; a String cannot be changed, so
                // the bean cannot alter the caller's value. Only the Staff result is copied.
                return (com.zalvelor.uos.oaas.vo.Staff) Util.copyObject(((LoginManagerRemote) so.servant).findByUserName(username), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.UOSException) {
                    throw (com.zalvelor.uos.UOSException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByUserName", true);
                    // The user name is sent as a String value, filling stringClass for later
                    // methods if this is the first String sent.
                    $out.write_value(username, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // Decodes the Staff value using staffClass, which verifyPassword shares.
                    return (Staff) $in.read_value(staffClass != null ? staffClass : (staffClass = loadClass("com.zalvelor.uos.oaas.vo.Staff")));
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/UOSEx:1.0")) {
                        throw (com.zalvelor.uos.UOSException) $in.read_value(uosExceptionClass != null ? uosExceptionClass : (uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // On remarshal the same user name is sent again from the top of the method.
                    return findByUserName(username);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns the jobs for a numeric staff id. The primitive parameter changes both branches:
     * nothing needs copying locally, and the remote write uses the primitive encoding. The
     * declared exception is OAASException.
     */
    public Job[] findJobsByStaff(int staff_id) throws OAASException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findJobsByStaff", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                return findJobsByStaff(staff_id);
            }
            try {
                // Only the Job array needs copying; the int argument is passed by value in Java
                // anyway.
                return (com.zalvelor.uos.oaas.vo.Job[]) Util.copyObject(((LoginManagerRemote) so.servant).findJobsByStaff(staff_id), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // The type check is against OAASException here, since that is what this operation
                // declares.
                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // No cast to the 2.3 stream is needed, because write_long exists on the base
                    // output stream. The reply is still cast, because read_value needs the 2.3
                    // input stream.
                    org.omg.CORBA.portable.OutputStream $out = _request("findJobsByStaff", true);
                    // A CORBA long is 32 bits, the same width as a Java int. For example, staff_id
                    // 42 is sent as a 4-byte value.
                    $out.write_long(staff_id);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // The array is read as one value using the cached Job[] class.
                    return (com.zalvelor.uos.oaas.vo.Job[]) $in.read_value(jobArrayClass != null ? jobArrayClass : (jobArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Job;")));
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    // Matched against the OAASException repository ID, not the UOSException one
                    // used by the methods that declare UOSException.
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) $in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // Resends the same staff_id when the ORB requests a remarshal.
                    return findJobsByStaff(staff_id);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns login privileges with no arguments. On the remote branch the request body is
     * therefore empty before _invoke.
     */
    public String[] findLoginPrivs() throws OAASException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findLoginPrivs", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                return findLoginPrivs();
            }
            try {
                // The String[] result is copied, so the caller can modify the array without
                // affecting the bean's copy.
                return (java.lang.String[]) Util.copyObject(((LoginManagerRemote) so.servant).findLoginPrivs(), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // No parameters are written between opening the request and sending it.
                    org.omg.CORBA.portable.OutputStream $out = _request("findLoginPrivs", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // Decodes the privilege names as one String[] value.
                    return (java.lang.String[]) $in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) $in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    return findLoginPrivs();
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * The per-staff form of findLoginPrivs. It sends one int and reads a String[], with
     * OAASException as the declared failure.
     */
    public String[] findLoginPrivsByStaff(int staff_id) throws OAASException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findLoginPrivsByStaff", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                return findLoginPrivsByStaff(staff_id);
            }
            try {
                return (java.lang.String[]) Util.copyObject(((LoginManagerRemote) so.servant).findLoginPrivsByStaff(staff_id), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("findLoginPrivsByStaff", true);
                    // Written as a 4-byte CORBA long, the only argument in the request.
                    $out.write_long(staff_id);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // Uses the same cached String[] class as the other privilege lookups.
                    return (java.lang.String[]) $in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) $in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    return findLoginPrivsByStaff(staff_id);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns the organisations linked to a staff id. It is shaped like findJobsByStaff, but its
     * declared exception is UOSException.
     */
    public WorkOrderTranOrg[] findOrgsByStaffId(int staff_id) throws UOSException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findOrgsByStaffId", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                return findOrgsByStaffId(staff_id);
            }
            try {
                // Copies the WorkOrderTranOrg array before it is returned, so the caller and the
                // bean hold separate arrays.
                return (com.zalvelor.uos.oaas.vo.WorkOrderTranOrg[]) Util.copyObject(((LoginManagerRemote) so.servant).findOrgsByStaffId(staff_id), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // UOSException is the only exception passed through unchanged on this path.
                if (exCopy instanceof com.zalvelor.uos.UOSException) {
                    throw (com.zalvelor.uos.UOSException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("findOrgsByStaffId", true);
                    // The staff id travels as a primitive, so nothing is written for it except its
                    // 4 bytes.
                    $out.write_long(staff_id);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // Array class loaded by binary name; a plain class name here would make
                    // Class.forName fail.
                    return (com.zalvelor.uos.oaas.vo.WorkOrderTranOrg[]) $in.read_value(workOrderTranOrgArrayClass != null ? workOrderTranOrgArrayClass : (workOrderTranOrgArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.WorkOrderTranOrg;")));
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    // Checks for the UOSException ID; any other ID falls through to
                    // UnexpectedException.
                    if (_id.equals("IDL:com/zalvelor/uos/UOSEx:1.0")) {
                        throw (com.zalvelor.uos.UOSException) $in.read_value(uosExceptionClass != null ? uosExceptionClass : (uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    return findOrgsByStaffId(staff_id);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Fetches a ParameterDTO by a constant key. The String argument is not copied locally; the
     * result is.
     */
    public ParameterDTO findParameter(String constant_key) throws UOSException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findParameter", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                return findParameter(constant_key);
            }
            try {
                // Only the ParameterDTO return value is copied on the local path.
                return (com.zalvelor.uos.model.ParameterDTO) Util.copyObject(((LoginManagerRemote) so.servant).findParameter(constant_key), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.UOSException) {
                    throw (com.zalvelor.uos.UOSException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findParameter", true);
                    // The key is written as a String value through the shared stringClass cache.
                    $out.write_value(constant_key, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // Decoded with parameterDtoClass, which only this method uses.
                    return (ParameterDTO) $in.read_value(parameterDtoClass != null ? parameterDtoClass : (parameterDtoClass = loadClass("com.zalvelor.uos.model.ParameterDTO")));
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/UOSEx:1.0")) {
                        throw (com.zalvelor.uos.UOSException) $in.read_value(uosExceptionClass != null ? uosExceptionClass : (uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    return findParameter(constant_key);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns privilege names for one job id, following the same int-in, String[]-out shape as
     * findLoginPrivsByStaff.
     */
    public String[] findPrivsByJob(int job_id) throws OAASException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findPrivsByJob", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                return findPrivsByJob(job_id);
            }
            try {
                return (java.lang.String[]) Util.copyObject(((LoginManagerRemote) so.servant).findPrivsByJob(job_id), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("findPrivsByJob", true);
                    // The job id is the only argument and is written as a 32-bit CORBA long.
                    $out.write_long(job_id);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    return (java.lang.String[]) $in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) $in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    return findPrivsByJob(job_id);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns privileges for a pair of job ids. Both parameters are ints, so the local branch
     * copies nothing but the result.
     */
    public String[] findPrivsByJobs(int disp_job_id, int curr_job_id) throws OAASException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findPrivsByJobs", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                return findPrivsByJobs(disp_job_id, curr_job_id);
            }
            try {
                // Both ints go to the servant uncopied, since primitives cannot be shared between
                // caller and bean.
                return (java.lang.String[]) Util.copyObject(((LoginManagerRemote) so.servant).findPrivsByJobs(disp_job_id, curr_job_id), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("findPrivsByJobs", true);
                    // disp_job_id is written before curr_job_id. For example, arguments (3, 7) go
                    // out as 3 then 7; swapping the writes would silently swap the meaning,
                    // because both are ints.
                    $out.write_long(disp_job_id);
                    $out.write_long(curr_job_id);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    return (java.lang.String[]) $in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) $in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // Resends the pair in the same order when a remarshal is requested.
                    return findPrivsByJobs(disp_job_id, curr_job_id);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns privileges for a staff id and a job id. It uses the same two-int layout as
     * findPrivsByJobs.
     */
    public String[] findPrivsByStaffJob(int staff_id, int job_id) throws OAASException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findPrivsByStaffJob", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                return findPrivsByStaffJob(staff_id, job_id);
            }
            try {
                return (java.lang.String[]) Util.copyObject(((LoginManagerRemote) so.servant).findPrivsByStaffJob(staff_id, job_id), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("findPrivsByStaffJob", true);
                    // staff_id is written first and job_id second, matching the parameter order
                    // the server reads.
                    $out.write_long(staff_id);
                    $out.write_long(job_id);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    return (java.lang.String[]) $in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) $in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    return findPrivsByStaffJob(staff_id, job_id);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns the bean's home. It is one of the EJBObject operations, so it has no declared
     * application exception; every error reaches the caller as a RemoteException form.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            // The operation name follows the accessor naming for a property getter, and the
            // servant is checked against EJBObject, not the bean interface.
            ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                return getEJBHome();
            }
            try {
                return (javax.ejb.EJBHome) Util.copyObject(((EJBObject) so.servant).getEJBHome(), _orb());
            } catch (Throwable ex) {
                // With no declared exception to pass through, every throwable goes to
                // wrapException after being copied.
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                // Uses the base CORBA input stream, because read_Object is available there and no
                // value types are read.
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // No arguments are written; the request only names the getter.
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome", true);
                    $in = _invoke($out);
                    // The home is a remote object, so it is read as an object reference with
                    // read_Object rather than as a value.
                    return (javax.ejb.EJBHome) $in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                } catch (ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $in.read_string();
                    // Any application exception ID is unexpected here and is reported with that ID
                    // as its message.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    return getEJBHome();
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns a handle to the bean. Like getEJBHome, it declares only RemoteException.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            // Checks the servant against EJBObject for the handle getter.
            ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                return getHandle();
            }
            try {
                // The handle is copied so the caller never holds the servant's own instance.
                return (javax.ejb.Handle) Util.copyObject(((EJBObject) so.servant).getHandle(), _orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_handle", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // The handle is decoded as an abstract interface, which the stream reads as
                    // either an object reference or a value, depending on what the server sent.
                    return (javax.ejb.Handle) $in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    // No exception ID is expected for this getter, so every one is reported as
                    // unexpected.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    return getHandle();
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns the bean's primary key as a plain Object, since its concrete type is not fixed by
     * the interface.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                return getPrimaryKey();
            }
            try {
                // The key is copied with no cast, because the method returns Object.
                return Util.copyObject(((EJBObject) so.servant).getPrimaryKey(), _orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey", true);
                    $in = _invoke($out);
                    // Util.readAny decodes a CORBA any, which carries its own type information, so
                    // no class needs to be cached for the result.
                    return Util.readAny($in);
                } catch (ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Asks the bean whether another EJBObject refers to the same bean. The argument is itself a
     * remote object, which changes how it is encoded.
     */
    public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                return isIdentical(arg0);
            }
            try {
                // The argument is copied on the local path too, so the servant receives the same
                // kind of reference it would get remotely.
                arg0 = (javax.ejb.EJBObject) Util.copyObject(arg0, _orb());
                // The boolean result is returned directly, because primitives need no copy.
                return ((EJBObject) so.servant).isIdentical(arg0);
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("isIdentical", true);
                    // writeRemoteObject encodes the argument as an object reference, not as a
                    // value, since an EJBObject is a remote object.
                    Util.writeRemoteObject($out, arg0);
                    $in = _invoke($out);
                    // The reply holds just one boolean, read with the primitive reader.
                    return $in.read_boolean();
                } catch (ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    // Resends with the same reference when a remarshal is requested.
                    return isIdentical(arg0);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns a List for a pair of job ids. It uses the same int-pair request layout as
     * findPrivsByJobs, but declares UOSException.
     */
    public List listAllBtnByJobId(int disp_job_id, int curr_job_id) throws UOSException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("listAllBtnByJobId", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                return listAllBtnByJobId(disp_job_id, curr_job_id);
            }
            try {
                // The List is copied before it is returned, so the caller can change it without
                // affecting the bean's list.
                return (java.util.List) Util.copyObject(((LoginManagerRemote) so.servant).listAllBtnByJobId(disp_job_id, curr_job_id), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.UOSException) {
                    throw (com.zalvelor.uos.UOSException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("listAllBtnByJobId", true);
                    $out.write_long(disp_job_id);
                    $out.write_long(curr_job_id);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // Reading with the List interface lets whatever concrete list the server sent
                    // be rebuilt from its value data.
                    return (java.util.List) $in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/UOSEx:1.0")) {
                        throw (com.zalvelor.uos.UOSException) $in.read_value(uosExceptionClass != null ? uosExceptionClass : (uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    return listAllBtnByJobId(disp_job_id, curr_job_id);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Sends a user name and a password and gets back privilege names. Both Strings go to the
     * servant uncopied on the local path.
     */
    public String[] loginForPrivs(String username, String password) throws OAASException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("loginForPrivs", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                return loginForPrivs(username, password);
            }
            try {
                // Only the String[] result is copied; the two String arguments are passed as
                // given.
                return (java.lang.String[]) Util.copyObject(((LoginManagerRemote) so.servant).loginForPrivs(username, password), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("loginForPrivs", true);
                    // The user name is written before the password. The server reads them
                    // positionally, so the order is part of the contract.
                    $out.write_value(username, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    $out.write_value(password, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // Privilege names come back as one String[] value.
                    return (java.lang.String[]) $in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) $in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    return loginForPrivs(username, password);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Sends a user name and pwd and gets back a Job array. The operation name is used exactly as
     * spelled in the interface, since dispatch matches the string.
     */
    public Job[] longinForJobs(String username, String pwd) throws OAASException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            // The same spelling appears in the preinvoke operation name, so it must stay identical
            // to the bean method.
            ServantObject so = _servant_preinvoke("longinForJobs", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                return longinForJobs(username, pwd);
            }
            try {
                return (com.zalvelor.uos.oaas.vo.Job[]) Util.copyObject(((LoginManagerRemote) so.servant).longinForJobs(username, pwd), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("longinForJobs", true);
                    // The user name is written first and pwd second, both as String values through
                    // the shared stringClass cache.
                    $out.write_value(username, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    $out.write_value(pwd, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    return (com.zalvelor.uos.oaas.vo.Job[]) $in.read_value(jobArrayClass != null ? jobArrayClass : (jobArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Job;")));
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) $in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    return longinForJobs(username, pwd);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns an array of online-staff records for a bank identifier. A single Long is copied with
     * copyObject, with no batch array needed.
     */
    public StaffOnLineInfoDto[] queryLogonStaffCount(Long bankId) throws UOSException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("queryLogonStaffCount", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                return queryLogonStaffCount(bankId);
            }
            try {
                // The Long is copied before the servant call, matching how reference arguments are
                // treated throughout the local path.
                bankId = (java.lang.Long) Util.copyObject(bankId, _orb());
                return (com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto[]) Util.copyObject(((LoginManagerRemote) so.servant).queryLogonStaffCount(bankId), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.UOSException) {
                    throw (com.zalvelor.uos.UOSException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("queryLogonStaffCount", true);
                    $out.write_value(bankId, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // The array class is loaded by binary name, for example
                    // "[L...StaffOnLineInfoDto;" resolves to StaffOnLineInfoDto[].class.
                    return (com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto[]) $in.read_value(staffOnLineInfoDtoArrayClass != null ? staffOnLineInfoDtoArrayClass : (staffOnLineInfoDtoArrayClass = loadClass("[Lcom.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto;")));
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/UOSEx:1.0")) {
                        throw (com.zalvelor.uos.UOSException) $in.read_value(uosExceptionClass != null ? uosExceptionClass : (uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    return queryLogonStaffCount(bankId);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns a single online-staff record for a bank identifier. It mirrors queryLogonStaffCount
     * except for the single-object result.
     */
    public StaffOnLineInfoDto queryStaffOnLineInfo(Long bankId) throws UOSException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("queryStaffOnLineInfo", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                return queryStaffOnLineInfo(bankId);
            }
            try {
                // The copied Long replaces the parameter, so the servant never sees the caller's
                // instance.
                bankId = (java.lang.Long) Util.copyObject(bankId, _orb());
                return (com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto) Util.copyObject(((LoginManagerRemote) so.servant).queryStaffOnLineInfo(bankId), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.UOSException) {
                    throw (com.zalvelor.uos.UOSException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("queryStaffOnLineInfo", true);
                    $out.write_value(bankId, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // Reads one StaffOnLineInfoDto with the same cached class that findByLogonKey
                    // uses.
                    return (com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto) $in.read_value(staffOnLineInfoDtoClass != null ? staffOnLineInfoDtoClass : (staffOnLineInfoDtoClass = loadClass("com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto")));
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/UOSEx:1.0")) {
                        throw (com.zalvelor.uos.UOSException) $in.read_value(uosExceptionClass != null ? uosExceptionClass : (uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    return queryStaffOnLineInfo(bankId);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Removes the bean. It is void and declares RemoveException, so the local path passes that
     * exception through and the remote path decodes its ID.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                // The explicit return after the retry is needed because this void method would
                // otherwise carry on into the servant call with a null servant.
                remove();
                return;
            }
            try {
                ((EJBObject) so.servant).remove();
            } catch (Throwable ex) {
                // The exception is copied before the type check, so the caller receives the copy,
                // not the servant's instance.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // RemoveException is the one exception passed through unchanged.
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("remove", true);
                    // The reply carries no value, so its stream is not read, and the method
                    // returns straight away.
                    _invoke($out);
                    return;
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    // Only this ID is decoded as a RemoveException; anything else becomes
                    // UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException) $in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // After the retried remove returns, the finally block runs and the method ends
                    // normally.
                    remove();
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Sends one IP string and returns nothing. Declared failures arrive as UOSException.
     */
    public void setAbnormalByIp(String ip) throws UOSException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("setAbnormalByIp", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                // The return after the retry keeps the method from falling through to the null
                // servant.
                setAbnormalByIp(ip);
                return;
            }
            try {
                ((LoginManagerRemote) so.servant).setAbnormalByIp(ip);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.UOSException) {
                    throw (com.zalvelor.uos.UOSException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setAbnormalByIp", true);
                    // The IP is written as a String value, the request's only argument.
                    $out.write_value(ip, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    // No result is expected, so the reply stream is not read.
                    _invoke($out);
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/UOSEx:1.0")) {
                        throw (com.zalvelor.uos.UOSException) $in.read_value(uosExceptionClass != null ? uosExceptionClass : (uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    setAbnormalByIp(ip);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Sends an array of IP strings and returns nothing. Unlike the single-IP form, the local
     * branch copies the array, because arrays can be changed.
     */
    public void setAbnormalByIps(String[] ips) throws UOSException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("setAbnormalByIps", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                setAbnormalByIps(ips);
                return;
            }
            try {
                // Copies the array before the call, so the bean cannot alter the caller's array
                // and later changes by the caller do not reach the bean.
                ips = (java.lang.String[]) Util.copyObject(ips, _orb());
                ((LoginManagerRemote) so.servant).setAbnormalByIps(ips);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.UOSException) {
                    throw (com.zalvelor.uos.UOSException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setAbnormalByIps", true);
                    // cast_array only retypes the String[] as Serializable to fit write_value; the
                    // declared type sent is still String[].
                    $out.write_value(cast_array(ips), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
                    _invoke($out);
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/UOSEx:1.0")) {
                        throw (com.zalvelor.uos.UOSException) $in.read_value(uosExceptionClass != null ? uosExceptionClass : (uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    setAbnormalByIps(ips);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Records a date against a staff id and returns nothing. The int goes through as a primitive,
     * while the mutable Date is copied locally.
     */
    public void updateLockedDate(int staff_id, Date pwd_change_date) throws UOSException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("updateLockedDate", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                updateLockedDate(staff_id, pwd_change_date);
                return;
            }
            try {
                // Only the Date is copied, since the int cannot be shared.
                pwd_change_date = (java.util.Date) Util.copyObject(pwd_change_date, _orb());
                ((LoginManagerRemote) so.servant).updateLockedDate(staff_id, pwd_change_date);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.UOSException) {
                    throw (com.zalvelor.uos.UOSException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateLockedDate", true);
                    // The int is written first with write_long, then the Date as a value, so the
                    // server reads a primitive followed by a value type.
                    $out.write_long(staff_id);
                    $out.write_value(pwd_change_date, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
                    _invoke($out);
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/UOSEx:1.0")) {
                        throw (com.zalvelor.uos.UOSException) $in.read_value(uosExceptionClass != null ? uosExceptionClass : (uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // Resends the same id and date when a remarshal is requested, then ends
                    // normally after the finally block.
                    updateLockedDate(staff_id, pwd_change_date);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Updates a numeric error count for a logon id. Both parameters are boxed Longs, so they are
     * copied together locally and written as values remotely.
     */
    public void updateLogonErrNumber(Long logon_id, Long errNum) throws UOSException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("updateLogonErrNumber", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                updateLogonErrNumber(logon_id, errNum);
                return;
            }
            try {
                java.lang.Object[] copyArgs = new java.lang.Object[2];
                copyArgs[0] = logon_id;
                copyArgs[1] = errNum;
                // Copying both Longs in one call keeps them consistent as a group, just as the two
                // arguments of findByLogonKey are copied.
                copyArgs = Util.copyObjects(copyArgs, _orb());
                logon_id = (java.lang.Long) copyArgs[0];
                errNum = (java.lang.Long) copyArgs[1];
                ((LoginManagerRemote) so.servant).updateLogonErrNumber(logon_id, errNum);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.UOSException) {
                    throw (com.zalvelor.uos.UOSException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateLogonErrNumber", true);
                    // logon_id is written before errNum. For example, (5L, 2L) goes out as 5 then
                    // 2, and the server must read them in that order.
                    $out.write_value(logon_id, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    $out.write_value(errNum, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    _invoke($out);
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/UOSEx:1.0")) {
                        throw (com.zalvelor.uos.UOSException) $in.read_value(uosExceptionClass != null ? uosExceptionClass : (uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    updateLogonErrNumber(logon_id, errNum);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Records a Long staff id with a Date and returns nothing. It uses the same batch copy as
     * updateLogonErrNumber.
     */
    public void updateStaffOnLineInfo(Long staff_id, Date date) throws UOSException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("updateStaffOnLineInfo", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                updateStaffOnLineInfo(staff_id, date);
                return;
            }
            try {
                java.lang.Object[] copyArgs = new java.lang.Object[2];
                copyArgs[0] = staff_id;
                copyArgs[1] = date;
                // The Long and the Date are copied as one group before being passed to the
                // servant.
                copyArgs = Util.copyObjects(copyArgs, _orb());
                staff_id = (java.lang.Long) copyArgs[0];
                date = (java.util.Date) copyArgs[1];
                ((LoginManagerRemote) so.servant).updateStaffOnLineInfo(staff_id, date);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.UOSException) {
                    throw (com.zalvelor.uos.UOSException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateStaffOnLineInfo", true);
                    // The Long is written first, then the Date, each with its own cached class.
                    $out.write_value(staff_id, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    $out.write_value(date, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
                    _invoke($out);
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/UOSEx:1.0")) {
                        throw (com.zalvelor.uos.UOSException) $in.read_value(uosExceptionClass != null ? uosExceptionClass : (uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    updateStaffOnLineInfo(staff_id, date);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Updates online information with a staff id, a job code and a time. It is the three-argument
     * form of updateStaffOnLineInfo.
     */
    public void updateStaffOnLineInfoCRM(Long staff_id, String currJobCode, Date time) throws UOSException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("updateStaffOnLineInfoCRM", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                updateStaffOnLineInfoCRM(staff_id, currJobCode, time);
                return;
            }
            try {
                // The array is sized for three arguments; its slots must line up with the casts
                // that unpack the copies below.
                java.lang.Object[] copyArgs = new java.lang.Object[3];
                copyArgs[0] = staff_id;
                copyArgs[1] = currJobCode;
                copyArgs[2] = time;
                // All three arguments, the job code String included, are copied in one call
                // because they share the batch array.
                copyArgs = Util.copyObjects(copyArgs, _orb());
                staff_id = (java.lang.Long) copyArgs[0];
                currJobCode = (java.lang.String) copyArgs[1];
                time = (java.util.Date) copyArgs[2];
                ((LoginManagerRemote) so.servant).updateStaffOnLineInfoCRM(staff_id, currJobCode, time);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.UOSException) {
                    throw (com.zalvelor.uos.UOSException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateStaffOnLineInfoCRM", true);
                    // Written in parameter order: Long, String, then Date. Each uses its cached
                    // class.
                    $out.write_value(staff_id, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    $out.write_value(currJobCode, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    $out.write_value(time, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
                    _invoke($out);
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/UOSEx:1.0")) {
                        throw (com.zalvelor.uos.UOSException) $in.read_value(uosExceptionClass != null ? uosExceptionClass : (uosExceptionClass = loadClass("com.zalvelor.uos.UOSException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    updateStaffOnLineInfoCRM(staff_id, currJobCode, time);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Checks a login name with a second string and returns the matching Staff. Declared failures
     * arrive as OAASException.
     */
    public Staff verifyPassword(String loginName, String gstring) throws OAASException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("verifyPassword", loginManagerRemoteClass != null ? loginManagerRemoteClass : (loginManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote")));
            if (so == null) {
                return verifyPassword(loginName, gstring);
            }
            try {
                // Neither String argument is copied; only the Staff result is copied before it is
                // returned.
                return (com.zalvelor.uos.oaas.vo.Staff) Util.copyObject(((LoginManagerRemote) so.servant).verifyPassword(loginName, gstring), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("verifyPassword", true);
                    // The login name is written first and gstring second, both as String values.
                    $out.write_value(loginName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    $out.write_value(gstring, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // The Staff result is decoded with the staffClass cache that findByUserName
                    // shares.
                    return (Staff) $in.read_value(staffClass != null ? staffClass : (staffClass = loadClass("com.zalvelor.uos.oaas.vo.Staff")));
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) $in.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // Resends both strings unchanged when the ORB requests a remarshal.
                    return verifyPassword(loginName, gstring);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }
}
