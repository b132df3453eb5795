/*
 * Client-side RMI-IIOP proxy for CalendarManagerRemote that forwards calendar and calendar-rule
 * operations, plus the inherited EJBObject operations, to a bean. When the target lives in the
 * same VM, the call goes straight to the servant; otherwise it goes over IIOP. Every method first
 * asks Util.isLocal. The remote branch marshals the arguments into a request stream, then reads
 * the reply value or rebuilds a user exception from its repository ID, and it starts over when the
 * ORB signals a remarshal. The local branch places the servant call between _servant_preinvoke and
 * _servant_postinvoke, and copies arguments, results and exceptions through Util.copyObject so the
 * caller sees pass-by-value behaviour as it would remotely; the String results of the two Xml
 * methods are handed back without a copy. The static Class fields are caches shared by all methods
 * and filled on first use through loadClass.
 */
package com.zalvelor.uos.oaas.service.calendarmanager.ejb;

import com.zalvelor.uos.oaas.vo.CalendarRule;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends javax.rmi.CORBA.Stub, whose ObjectImpl base supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb. Implementing CalendarManagerRemote lets a
 * narrowed reference be used directly as the remote interface.
 */
public class _CalendarManagerRemote_Stub extends javax.rmi.CORBA.Stub implements CalendarManagerRemote {

    /**
     * Repository IDs this reference claims to support, most derived first. The ORB reads them
     * through _ids when narrowing or answering is_a checks, so the list has to name each remote
     * interface the class exposes. The RMI: prefix marks IDs built from a Java class name.
     */
    private static final String[] _type_ids = {
            "RMI:com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /** Get type IDs */
    public String[] _ids() {
        // Hands out the shared static array itself, not a copy, so callers must not write into it.
        return _type_ids;
    }

    // Type Class Declarations
    static Class classEJBHome = null;
    /**
     * Each of these fields caches one Class looked up by name and starts out null; the ternary at
     * each use site fills it on first need. Access is not synchronised, so two threads racing can
     * both call loadClass, which only repeats the lookup and stores the same Class again.
     */
    static Class classEJBObject = null;
    static Class classRemoveException = null;
    static Class classHandle = null;
    static Class classCalendar = null;
    static Class classOAASException = null;
    /**
     * Given to _servant_preinvoke by the business methods as the type the local servant must
     * implement; the inherited EJBObject operations pass classEJBObject instead.
     */
    static Class classCalendarManagerRemote = null;
    /**
     * Declared type for writing every Long key as a valuetype, shared by findByKey, delete,
     * isExistCalendarName, findRuleByKey, deleteRule and findRulesByCalendarIdXml.
     */
    static Class classLong = null;
    /**
     * Class for Calendar[], loaded under its JVM binary array name because an array type has no
     * ordinary class name for Class.forName.
     */
    static Class calendarArrayClass = null;
    static Class classString = null;
    static Class classCalendarRule = null;

    /**
     * Resolves a class by name through Class.forName, using this class's loader. It turns the
     * checked ClassNotFoundException into NoClassDefFoundError so the inline cache-filling
     * ternaries need no try block. A missing class therefore surfaces as an Error at the first
     * call that needs it, not at class load.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            // Only the message is carried over; the ClassNotFoundException is not attached as a
            // cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Fetches all calendars. It shows the shape every value-returning method here shares: a remote
     * branch that always returns or throws, followed by the local branch reached only when the
     * target is collocated.
     */
    public com.zalvelor.uos.oaas.vo.Calendar[] findCalendars() throws RemoteException, com.zalvelor.uos.oaas.exception.OAASException {
        // If the target is not in this VM, the call goes over the wire; the inner block returns or
        // throws on every path, so control reaches the servant code below only for a local target.
        if (!Util.isLocal(this)) {
            try {
                // Declared outside the inner try so the finally can release whichever reply stream
                // was obtained, normal or exceptional. It stays null if _invoke failed before a
                // reply existed.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The true flag asks for a response. With no arguments to write, the plain
                    // CORBA OutputStream is enough; methods that write values cast to the
                    // CORBA_2_3 stream for write_value.
                    org.omg.CORBA.portable.OutputStream _out = _request("findCalendars", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The reply body is one valuetype, and read_value needs the expected class to
                    // unmarshal it. A null array sent by the server comes back as null.
                    com.zalvelor.uos.oaas.vo.Calendar[] _result = (com.zalvelor.uos.oaas.vo.Calendar[]) in.read_value(
                            calendarArrayClass != null ? calendarArrayClass : (calendarArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Calendar;")));
                    return _result;
                } catch (ApplicationException _exception) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    // A user-exception reply begins with the exception's repository ID string;
                    // reading it leaves the stream positioned at the exception value itself.
                    String _exception_id = in.read_string();
                    // Only the ID for OAASException is rebuilt as that type. Any other ID cannot
                    // be declared by this signature and becomes an UnexpectedException whose
                    // message is the ID.
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                classOAASException != null ? classOAASException : (classOAASException = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // The ORB wants the request sent again, for instance after a location forward.
                    // Calling the method anew builds a fresh request and repeats the isLocal test,
                    // so a target that has become local takes the servant path.
                    return findCalendars();
                } finally {
                    // Runs on every exit from the inner try, including the throws above, handing
                    // the reply stream back to the ORB.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions, such as communication failures or a missing object, are
                // mapped by Util to java.rmi exceptions. This keeps the method within its throws
                // clause.
                throw Util.mapSystemException(ex);
            }
        }
        // Local path: asks the ORB for the servant and checks it against CalendarManagerRemote.
        // Once obtained, the servant must be released through _servant_postinvoke, which the
        // finally below guarantees.
        ServantObject _so = _servant_preinvoke("findCalendars",
                classCalendarManagerRemote != null ? classCalendarManagerRemote : (classCalendarManagerRemote = loadClass("com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote")));
        // A null result means the servant cannot be used in-process after all. The method calls
        // itself so the isLocal test runs again and can send the call remotely.
        if (_so == null)
            return findCalendars();
        try {
            // The result is copied with this stub's ORB before it is returned, so the caller gets
            // a detached array just as an unmarshalled reply would be. Later changes on either
            // side do not reach the other.
            com.zalvelor.uos.oaas.vo.Calendar[] _result = (com.zalvelor.uos.oaas.vo.Calendar[]) Util.copyObject(
                    ((CalendarManagerRemote) _so.servant).findCalendars(),
                    _orb());
            return _result;
        } catch (Throwable ex) {
            // Anything the servant throws, unchecked exceptions included, is copied first so the
            // caller never shares the servant's own exception instance.
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            // The declared checked exception is rethrown as itself. Everything else goes to
            // Util.wrapException, which supplies the client-side exception for the throw below.
            if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            // Pairs with _servant_preinvoke on every way out of the try, whether it returns or
            // throws.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Looks up one calendar by its Long key, using the same remote and local split as
     * findCalendars with one argument added.
     */
    public com.zalvelor.uos.oaas.vo.Calendar findByKey(Long primaryKey) throws RemoteException, com.zalvelor.uos.oaas.exception.OAASException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The cast to the CORBA_2_3 stream is needed because write_value, which
                    // marshals a Java object as a valuetype, exists only there.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByKey", true);
                    // The key travels as a java.lang.Long valuetype, so a null key is sent as a
                    // null value instead of failing here.
                    _out.write_value(primaryKey, classLong != null ? classLong : (classLong = loadClass("java.lang.Long")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The reply is read against the cached Calendar class, the same cache create
                    // and update use to write their arguments.
                    com.zalvelor.uos.oaas.vo.Calendar _result = (com.zalvelor.uos.oaas.vo.Calendar) in.read_value(
                            classCalendar != null ? classCalendar : (classCalendar = loadClass("com.zalvelor.uos.oaas.vo.Calendar")));
                    return _result;
                } catch (ApplicationException _exception) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                classOAASException != null ? classOAASException : (classOAASException = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // Retries with the same key. Nothing from the failed attempt is reused,
                    // because _request starts a fresh output stream.
                    return findByKey(primaryKey);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        ServantObject _so = _servant_preinvoke("findByKey",
                classCalendarManagerRemote != null ? classCalendarManagerRemote : (classCalendarManagerRemote = loadClass("com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote")));
        if (_so == null)
            return findByKey(primaryKey);
        try {
            // The argument is copied before the servant sees it, so the servant works on its own
            // Long exactly as it would after unmarshalling.
            Long primaryKeyCopy = (Long) Util.copyObject(primaryKey, _orb());
            // The servant's Calendar is copied on the way back too, so a bean that later mutates
            // its object does not change what this caller received.
            com.zalvelor.uos.oaas.vo.Calendar _result = (com.zalvelor.uos.oaas.vo.Calendar) Util.copyObject(
                    ((CalendarManagerRemote) _so.servant).findByKey(primaryKeyCopy),
                    _orb());
            return _result;
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a new Calendar and returns the one the bean hands back. On both paths that is a
     * different object from aCalendar, so any change the bean makes is visible only in the
     * returned value.
     */
    public com.zalvelor.uos.oaas.vo.Calendar create(com.zalvelor.uos.oaas.vo.Calendar aCalendar) throws RemoteException, com.zalvelor.uos.oaas.exception.OAASException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("create", true);
                    // The Calendar is written as a valuetype with the cached class as its declared
                    // type; the reply below is read with the same cached class.
                    _out.write_value(aCalendar, classCalendar != null ? classCalendar : (classCalendar = loadClass("com.zalvelor.uos.oaas.vo.Calendar")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    com.zalvelor.uos.oaas.vo.Calendar _result = (com.zalvelor.uos.oaas.vo.Calendar) in.read_value(
                            classCalendar != null ? classCalendar : (classCalendar = loadClass("com.zalvelor.uos.oaas.vo.Calendar")));
                    return _result;
                } catch (ApplicationException _exception) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                classOAASException != null ? classOAASException : (classOAASException = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // The same aCalendar is marshalled again from scratch for the retry.
                    return create(aCalendar);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        ServantObject _so = _servant_preinvoke("create",
                classCalendarManagerRemote != null ? classCalendarManagerRemote : (classCalendarManagerRemote = loadClass("com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote")));
        if (_so == null)
            return create(aCalendar);
        try {
            // The bean receives a copy; the caller's aCalendar stays untouched even if the servant
            // modifies its argument.
            com.zalvelor.uos.oaas.vo.Calendar aCalendarCopy = (com.zalvelor.uos.oaas.vo.Calendar) Util.copyObject(aCalendar, _orb());
            com.zalvelor.uos.oaas.vo.Calendar _result = (com.zalvelor.uos.oaas.vo.Calendar) Util.copyObject(
                    ((CalendarManagerRemote) _so.servant).create(aCalendarCopy),
                    _orb());
            return _result;
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Deletes a calendar by key. A void method has no value to return from the remote block, so
     * the remote and local paths are split by if/else instead of falling through.
     */
    public void delete(Long primaryKey) throws RemoteException, com.zalvelor.uos.oaas.exception.OAASException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("delete", true);
                    _out.write_value(primaryKey, classLong != null ? classLong : (classLong = loadClass("java.lang.Long")));
                    // The reply is not read, because a normal reply to a void operation carries
                    // nothing the caller needs; in stays null for the finally.
                    _invoke(_out);
                } catch (ApplicationException _exception) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                classOAASException != null ? classOAASException : (classOAASException = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // The retry runs the whole method again; once it completes, control leaves
                    // through this finally.
                    delete(primaryKey);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {

            ServantObject _so = _servant_preinvoke("delete",
                    classCalendarManagerRemote != null ? classCalendarManagerRemote : (classCalendarManagerRemote = loadClass("com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote")));
            // When no servant is available, the method starts over so the isLocal test decides the
            // path again.
            if (_so == null) {
                delete(primaryKey);
            } else {
                try {
                    // The key is copied before the servant runs, as on the value-returning paths.
                    Long primaryKeyCopy = (Long) Util.copyObject(primaryKey, _orb());
                    ((CalendarManagerRemote) _so.servant).delete(primaryKeyCopy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a modified Calendar. On both paths the bean works on its own copy, so the caller's
     * object is never changed by the call.
     */
    public void update(com.zalvelor.uos.oaas.vo.Calendar aCalendar) throws RemoteException, com.zalvelor.uos.oaas.exception.OAASException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("update", true);
                    _out.write_value(aCalendar, classCalendar != null ? classCalendar : (classCalendar = loadClass("com.zalvelor.uos.oaas.vo.Calendar")));
                    // As in delete, a normal reply is not read and in stays null.
                    _invoke(_out);
                } catch (ApplicationException _exception) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                classOAASException != null ? classOAASException : (classOAASException = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    update(aCalendar);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {

            ServantObject _so = _servant_preinvoke("update",
                    classCalendarManagerRemote != null ? classCalendarManagerRemote : (classCalendarManagerRemote = loadClass("com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote")));
            if (_so == null) {
                update(aCalendar);
            } else {
                try {
                    // Copying keeps the servant's changes to its argument from leaking back into
                    // aCalendar.
                    com.zalvelor.uos.oaas.vo.Calendar aCalendarCopy = (com.zalvelor.uos.oaas.vo.Calendar) Util.copyObject(aCalendar, _orb());
                    ((CalendarManagerRemote) _so.servant).update(aCalendarCopy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reports, as a boolean, whether a calendar name is already present, passing a key with it. It
     * is the only business method with two arguments, so it is the one that copies its arguments
     * as a group on the local path.
     */
    public boolean isExistCalendarName(String calendarName, Long primaryKey) throws RemoteException, com.zalvelor.uos.oaas.exception.OAASException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("isExistCalendarName", true);
                    // Arguments are written in declaration order, name then key, and the server
                    // reads them in that order; swapping the two writes would misalign the
                    // request.
                    _out.write_value(calendarName, classString != null ? classString : (classString = loadClass("java.lang.String")));
                    _out.write_value(primaryKey, classLong != null ? classLong : (classLong = loadClass("java.lang.Long")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The boolean comes back as a bare CORBA boolean rather than a valuetype, so
                    // no class is needed to read it.
                    boolean _result = in.read_boolean();
                    return _result;
                } catch (ApplicationException _exception) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                classOAASException != null ? classOAASException : (classOAASException = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // Retries with both original arguments.
                    return isExistCalendarName(calendarName, primaryKey);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        ServantObject _so = _servant_preinvoke("isExistCalendarName",
                classCalendarManagerRemote != null ? classCalendarManagerRemote : (classCalendarManagerRemote = loadClass("com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote")));
        if (_so == null)
            return isExistCalendarName(calendarName, primaryKey);
        try {
            // Both arguments are put into one array so Util.copyObjects can copy them in a single
            // pass, which keeps sharing between arguments as marshalling would.
            Object[] _params = new Object[2];
            _params[0] = calendarName;
            _params[1] = primaryKey;

            // The returned array holds the copies at the same positions, index 0 the name and
            // index 1 the key, which the two casts below rely on.
            _params = Util.copyObjects(_params, _orb());
            String calendarNameCopy = (String) _params[0];
            Long primaryKeyCopy = (Long) _params[1];
            // The primitive result needs no copy and is returned as it is.
            boolean _result = ((CalendarManagerRemote) _so.servant).isExistCalendarName(calendarNameCopy, primaryKeyCopy);
            return _result;
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Looks up one calendar rule by key, following findByKey with CalendarRule in place of
     * Calendar.
     */
    public CalendarRule findRuleByKey(Long primaryKey) throws RemoteException, com.zalvelor.uos.oaas.exception.OAASException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findRuleByKey", true);
                    _out.write_value(primaryKey, classLong != null ? classLong : (classLong = loadClass("java.lang.Long")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // Read against the cached CalendarRule class, which createRule and updateRule
                    // also use to write their arguments.
                    CalendarRule _result = (CalendarRule) in.read_value(
                            classCalendarRule != null ? classCalendarRule : (classCalendarRule = loadClass("com.zalvelor.uos.oaas.vo.CalendarRule")));
                    return _result;
                } catch (ApplicationException _exception) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                classOAASException != null ? classOAASException : (classOAASException = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return findRuleByKey(primaryKey);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        ServantObject _so = _servant_preinvoke("findRuleByKey",
                classCalendarManagerRemote != null ? classCalendarManagerRemote : (classCalendarManagerRemote = loadClass("com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote")));
        if (_so == null)
            return findRuleByKey(primaryKey);
        try {
            // The key is copied before the call, and the rule the servant returns is copied after
            // it.
            Long primaryKeyCopy = (Long) Util.copyObject(primaryKey, _orb());
            CalendarRule _result = (CalendarRule) Util.copyObject(
                    ((CalendarManagerRemote) _so.servant).findRuleByKey(primaryKeyCopy),
                    _orb());
            return _result;
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a new CalendarRule and returns the bean's result. As with create, that result is a
     * separate object, and aCalendarRule is not updated.
     */
    public CalendarRule createRule(CalendarRule aCalendarRule) throws RemoteException, com.zalvelor.uos.oaas.exception.OAASException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("createRule", true);
                    // The rule is written as a valuetype; the same cache then serves the read of
                    // the reply.
                    _out.write_value(aCalendarRule, classCalendarRule != null ? classCalendarRule : (classCalendarRule = loadClass("com.zalvelor.uos.oaas.vo.CalendarRule")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    CalendarRule _result = (CalendarRule) in.read_value(
                            classCalendarRule != null ? classCalendarRule : (classCalendarRule = loadClass("com.zalvelor.uos.oaas.vo.CalendarRule")));
                    return _result;
                } catch (ApplicationException _exception) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                classOAASException != null ? classOAASException : (classOAASException = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return createRule(aCalendarRule);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        ServantObject _so = _servant_preinvoke("createRule",
                classCalendarManagerRemote != null ? classCalendarManagerRemote : (classCalendarManagerRemote = loadClass("com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote")));
        if (_so == null)
            return createRule(aCalendarRule);
        try {
            // The servant receives its own copy of the rule.
            CalendarRule aCalendarRuleCopy = (CalendarRule) Util.copyObject(aCalendarRule, _orb());
            CalendarRule _result = (CalendarRule) Util.copyObject(
                    ((CalendarManagerRemote) _so.servant).createRule(aCalendarRuleCopy),
                    _orb());
            return _result;
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Deletes a rule by key, with the same if/else layout as delete.
     */
    public void deleteRule(Long primaryKey) throws RemoteException, com.zalvelor.uos.oaas.exception.OAASException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteRule", true);
                    _out.write_value(primaryKey, classLong != null ? classLong : (classLong = loadClass("java.lang.Long")));
                    // No reply value is read for this void operation.
                    _invoke(_out);
                } catch (ApplicationException _exception) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                classOAASException != null ? classOAASException : (classOAASException = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // After the retry finishes, the finally below still runs for this attempt.
                    deleteRule(primaryKey);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {

            ServantObject _so = _servant_preinvoke("deleteRule",
                    classCalendarManagerRemote != null ? classCalendarManagerRemote : (classCalendarManagerRemote = loadClass("com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote")));
            if (_so == null) {
                deleteRule(primaryKey);
            } else {
                try {
                    // The copied key is what reaches the servant.
                    Long primaryKeyCopy = (Long) Util.copyObject(primaryKey, _orb());
                    ((CalendarManagerRemote) _so.servant).deleteRule(primaryKeyCopy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a modified rule; neither path lets the bean alter the caller's aCalendarRule.
     */
    public void updateRule(CalendarRule aCalendarRule) throws RemoteException, com.zalvelor.uos.oaas.exception.OAASException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateRule", true);
                    _out.write_value(aCalendarRule, classCalendarRule != null ? classCalendarRule : (classCalendarRule = loadClass("com.zalvelor.uos.oaas.vo.CalendarRule")));
                    // A normal reply to a void call is left unread, so in is null when released.
                    _invoke(_out);
                } catch (ApplicationException _exception) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                classOAASException != null ? classOAASException : (classOAASException = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    updateRule(aCalendarRule);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {

            ServantObject _so = _servant_preinvoke("updateRule",
                    classCalendarManagerRemote != null ? classCalendarManagerRemote : (classCalendarManagerRemote = loadClass("com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote")));
            if (_so == null) {
                updateRule(aCalendarRule);
            } else {
                try {
                    // The copy protects the caller's rule from servant-side changes.
                    CalendarRule aCalendarRuleCopy = (CalendarRule) Util.copyObject(aCalendarRule, _orb());
                    ((CalendarManagerRemote) _so.servant).updateRule(aCalendarRuleCopy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns a String the bean builds from the calendars. Its format is decided by the servant
     * and is not interpreted here.
     */
    public String findCalendarsXml() throws RemoteException, com.zalvelor.uos.oaas.exception.OAASException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("findCalendarsXml", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // A String is read with read_value as a boxed valuetype, so a null String from
                    // the server arrives as null.
                    String _result = (String) in.read_value(
                            classString != null ? classString : (classString = loadClass("java.lang.String")));
                    return _result;
                } catch (ApplicationException _exception) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                classOAASException != null ? classOAASException : (classOAASException = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return findCalendarsXml();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        ServantObject _so = _servant_preinvoke("findCalendarsXml",
                classCalendarManagerRemote != null ? classCalendarManagerRemote : (classCalendarManagerRemote = loadClass("com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote")));
        if (_so == null)
            return findCalendarsXml();
        try {
            // The servant's String is returned without copyObject. String is immutable, so sharing
            // the instance cannot let either side alter it.
            String _result = ((CalendarManagerRemote) _so.servant).findCalendarsXml();
            return _result;
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns a String the bean builds for the rules of the calendar whose id is given.
     */
    public String findRulesByCalendarIdXml(Long calendarId) throws RemoteException, com.zalvelor.uos.oaas.exception.OAASException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findRulesByCalendarIdXml", true);
                    // The id goes out as a Long valuetype like every other key in this class.
                    _out.write_value(calendarId, classLong != null ? classLong : (classLong = loadClass("java.lang.Long")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    String _result = (String) in.read_value(
                            classString != null ? classString : (classString = loadClass("java.lang.String")));
                    return _result;
                } catch (ApplicationException _exception) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                classOAASException != null ? classOAASException : (classOAASException = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return findRulesByCalendarIdXml(calendarId);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        ServantObject _so = _servant_preinvoke("findRulesByCalendarIdXml",
                classCalendarManagerRemote != null ? classCalendarManagerRemote : (classCalendarManagerRemote = loadClass("com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote")));
        if (_so == null)
            return findRulesByCalendarIdXml(calendarId);
        try {
            // Only the argument is copied; the String result is handed back directly, as in
            // findCalendarsXml.
            Long calendarIdCopy = (Long) Util.copyObject(calendarId, _orb());
            String _result = ((CalendarManagerRemote) _so.servant).findRulesByCalendarIdXml(calendarIdCopy);
            return _result;
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Inherited EJBObject accessor. The operation name on the wire is _get_EJBHome because Java
     * getters are mapped to IDL attribute reads.
     */
    public EJBHome getEJBHome() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                // Plain CORBA streams suffice here, since read_Object belongs to the base
                // InputStream and no valuetype is written or read.
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
                    in = _invoke(_out);
                    // The home arrives as an object reference. read_Object with the class narrows
                    // it to a stub of that type instead of copying a value.
                    EJBHome _result = (EJBHome) in.read_Object(
                            classEJBHome != null ? classEJBHome : (classEJBHome = loadClass("javax.ejb.EJBHome")));
                    return _result;
                } catch (ApplicationException _exception) {
                    in = _exception.getInputStream();
                    // No user exception is declared, so every application exception ID becomes an
                    // UnexpectedException.
                    String _exception_id = in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return getEJBHome();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        // The servant is checked against EJBObject, the interface declaring this operation, rather
        // than CalendarManagerRemote.
        ServantObject _so = _servant_preinvoke("_get_EJBHome",
                classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));
        if (_so == null)
            return getEJBHome();
        try {
            // copyObject is applied to the returned home like any other result.
            EJBHome _result = (EJBHome) Util.copyObject(
                    ((EJBObject) _so.servant).getEJBHome(),
                    _orb());
            return _result;
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            // There is no checked exception to rethrow directly, so everything the servant raises
            // goes through wrapException.
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * The primary key has static type Object, so it travels as a CORBA any rather than as a
     * valuetype of a fixed class.
     */
    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
                    in = _invoke(_out);
                    // Util.readAny decodes the any into a Java object of whatever type the server
                    // sent; callers must cast it themselves.
                    Object _result = Util.readAny(in);
                    return _result;
                } catch (ApplicationException _exception) {
                    in = _exception.getInputStream();
                    String _exception_id = in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        ServantObject _so = _servant_preinvoke("_get_primaryKey",
                classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));
        if (_so == null)
            return getPrimaryKey();
        try {
            // The key is copied before return, so mutating it does not reach the bean's own
            // instance.
            Object _result = Util.copyObject(
                    ((EJBObject) _so.servant).getPrimaryKey(),
                    _orb());
            return _result;
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns a Handle for this bean, which callers can keep and use later to reach the same EJB.
     */
    public Handle getHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // Handle is mapped as an abstract interface, so read_abstract_interface
                    // accepts either an object reference or a value and returns it as the expected
                    // class.
                    Handle _result = (Handle) in.read_abstract_interface(
                            classHandle != null ? classHandle : (classHandle = loadClass("javax.ejb.Handle")));
                    return _result;
                } catch (ApplicationException _exception) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return getHandle();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        // Checked against EJBObject, as for the other inherited operations.
        ServantObject _so = _servant_preinvoke("_get_handle",
                classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));
        if (_so == null)
            return getHandle();
        try {
            Handle _result = (Handle) Util.copyObject(
                    ((EJBObject) _so.servant).getHandle(),
                    _orb());
            return _result;
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Removes the bean this reference points to. RemoveException is its only declared checked
     * exception and is matched by its own repository ID.
     */
    public void remove() throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
                    _invoke(_out);
                } catch (ApplicationException _exception) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = in.read_string();
                    // Only the RemoveException ID is rebuilt as that type; other IDs become
                    // UnexpectedException.
                    if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException) in.read_value(
                                classRemoveException != null ? classRemoveException : (classRemoveException = loadClass("javax.ejb.RemoveException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // The retry runs the whole method again before this attempt's finally releases
                    // its stream.
                    remove();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {

            ServantObject _so = _servant_preinvoke("remove",
                    classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));
            if (_so == null) {
                // Without a servant, the method starts over and lets isLocal decide again.
                remove();
            } else {
                // remove takes no arguments, so unlike the other local calls there is nothing to
                // copy before the servant runs.
                try {
                    ((EJBObject) _so.servant).remove();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // A copied RemoveException is rethrown as itself; anything else is wrapped.
                    if (exCopy instanceof RemoveException)
                        throw (RemoveException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Asks the bean whether arg0 refers to the same EJB as this reference.
     */
    public boolean isIdentical(EJBObject arg0) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                    // arg0 is written as a remote object reference, not a value, so the server
                    // compares references rather than a copy of the object's state.
                    Util.writeRemoteObject(_out, arg0);
                    in = _invoke(_out);
                    // The answer is a bare CORBA boolean.
                    boolean _result = in.read_boolean();
                    return _result;
                } catch (ApplicationException _exception) {
                    in = _exception.getInputStream();
                    String _exception_id = in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return isIdentical(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        ServantObject _so = _servant_preinvoke("isIdentical",
                classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));
        if (_so == null)
            return isIdentical(arg0);
        try {
            // arg0 passes through copyObject like other arguments, which copies or connects it for
            // the local call.
            EJBObject arg0Copy = (EJBObject) Util.copyObject(arg0, _orb());
            boolean _result = ((EJBObject) _so.servant).isIdentical(arg0Copy);
            return _result;
        } catch (Throwable ex) {
            // Any servant exception is copied and then wrapped, since isIdentical declares no
            // checked exception besides RemoteException.
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

}
