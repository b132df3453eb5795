/*
 * Forwards every JobPrivilegeManagerRemote call from a client either over IIOP or straight to a
 * servant in the same ORB. Each business method first asks Util.isLocal. On the remote path it
 * opens a request under an operation name, writes the arguments in declaration order, invokes,
 * reads the typed result and turns user and system exceptions back into Java ones. On the local
 * path it borrows the servant with _servant_preinvoke, copies array and Long arguments and array
 * results, and returns the servant with _servant_postinvoke. A RemarshalException or a missing
 * servant makes the call start over, the static Class fields form a lazy cache shared by all
 * methods, and rethrow$ passes a caught Throwable on unchanged.
 */
package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;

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

/**
 * Holds no instance state of its own. Every call goes through methods inherited from Stub and
 * ObjectImpl (_request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke, _orb),
 * and these work through the ORB delegate this stub is connected to. A stub therefore has to be
 * connected to an ORB before any method is used.
 */
public class _JobPrivilegeManagerRemote_Stub extends Stub implements JobPrivilegeManagerRemote {

    /**
     * Repository ids this reference answers to, returned by _ids(): first the remote interface,
     * then javax.ejb.EJBObject. A type check or narrow against either interface can therefore
     * succeed.
     */
    private static final String[] _type_ids = {"RMI:com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
    /**
     * Class caches shared by all methods. Each use site reads the field and, if it is still null,
     * loads the class through class$ and stores it. The lookup by name therefore happens only on
     * first use, and later uses read the stored Class.
     */
    static Class class$javax$ejb$EJBHome;
    /**
     * Expected servant type for getEJBHome, getHandle, getPrimaryKey, isIdentical and remove.
     * Their servant lookups name EJBObject rather than the remote interface.
     */
    static Class class$javax$ejb$EJBObject;
    /**
     * Used only by remove, to unmarshal a RemoveException reported in a reply.
     */
    static Class class$javax$ejb$RemoveException;
    /**
     * Used only by getHandle, as the type handed to read_abstract_interface.
     */
    static Class class$javax$ejb$Handle;
    /**
     * Class of String[], loaded from the binary name [Ljava.lang.String; and shared by every
     * String array argument and result.
     */
    static Class array$Ljava$lang$String;
    /**
     * Used whenever a reply carries OAASException's repository id, to unmarshal the exception body
     * as that class.
     */
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    /**
     * Passed to _servant_preinvoke by the interface's own methods, so the ORB can check the local
     * servant against JobPrivilegeManagerRemote.
     */
    static Class class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote;
    /**
     * Class of all String results and String arguments. Each is marshalled as a value and so can
     * be null.
     */
    static Class class$java$lang$String;
    /**
     * Class of the JobPrivilege array that findPrivsByStaff reads from its reply.
     */
    static Class array$Lcom$zalvelor$uos$oaas$vo$JobPrivilege;
    /**
     * Class of the Long parameters of the findRolesJobNotHoldInArea methods, which are marshalled
     * as values and may be null.
     */
    static Class class$java$lang$Long;

    @Override
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Gives an array the static type Serializable, so that write_value(Serializable, Class) on the
     * CORBA 2.3 stream is chosen. A null array passes through, since casting null always succeeds.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    // Loads a class by name for the cached class fields above
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            // A missing class is reported as NoClassDefFoundError, an Error, so the lazy cache
            // lookups at each call site need no checked-exception handling.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Asks for one String for a job id. Remote: writes jobId under the operation
     * findAbilityByJobXml and reads a String value back. Local: calls the same method on the
     * servant found in this ORB. Either way an OAASException reaches the caller as itself, and
     * other failures are converted by the Util helpers.
     */
    public String findAbilityByJobXml(int jobId) throws OAASException, RemoteException {
        // Outer guard: whatever escapes the body is handed to rethrow$, which throws the same
        // object again. The caller therefore sees exactly the exception raised inside.
        try {
            // Util.isLocal chooses the path. False means the target is served by another ORB or
            // process and has to be reached through a marshalled request.
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        // _request with true asks for a reply. The returned stream is where
                        // arguments are written, in the same order the server reads them.
                        org.omg.CORBA.portable.OutputStream _out = _request("findAbilityByJobXml", true);
                        // A Java int goes on the wire as a 32-bit IDL long. For example, jobId 42
                        // is written as the single long 42.
                        _out.write_long(jobId);
                        // _invoke sends the request and waits for the reply. It raises
                        // ApplicationException when the server reports a user exception, and
                        // RemarshalException when the ORB needs the request sent again.
                        _in = (InputStream) _invoke(_out);

                        // read_value with the String class unmarshals a value type, so a null
                        // String from the servant arrives as null.
                        String _result = (String) _in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        return _result;
                    } catch (ApplicationException _ex) {
                        // For a user exception, the stream to read comes from the exception
                        // object. Reassigning _in here lets the finally block release this stream.
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // The reply body starts with the exception's repository id. Only
                        // OAASException's id is expected here; that body is read as an
                        // OAASException and thrown. Any other id becomes an UnexpectedException
                        // whose message is the id.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rx) {
                        // Retrying through the public method runs the isLocal test again. A call
                        // that the ORB now routes to a servant in this process therefore takes the
                        // local branch.
                        String _result = findAbilityByJobXml(jobId);
                        return _result;
                    } finally {
                        // Runs on every exit from the request block. _in is still null if _invoke
                        // failed before any reply stream existed.
                        _releaseReply(_in);
                    }
                } catch (SystemException _sx) {
                    // CORBA system exceptions raised while marshalling, sending or reading are
                    // turned by Util.mapSystemException into the java.rmi exception the RMI-IIOP
                    // mapping assigns to them.
                    throw Util.mapSystemException(_sx);
                }
            } else {
                // _servant_preinvoke asks the ORB for the servant, naming the operation and the
                // interface class it must implement. A null answer means no servant can be used
                // locally for this call.
                ServantObject _so = _servant_preinvoke("findAbilityByJobXml", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
                if (_so == null) {
                    // The call starts over from the top, so the isLocal test and the servant
                    // lookup are both done afresh.
                    String _result = findAbilityByJobXml(jobId);
                    return _result;
                }
                try {
                    // jobId is an int and the result a String, both unchangeable, so nothing is
                    // copied on this path.
                    String _result = ((JobPrivilegeManagerRemote) _so.servant).findAbilityByJobXml(jobId);
                    return _result;
                } catch (Throwable _ex) {
                    // The exception is copied through the ORB, so the caller receives an object
                    // separate from anything the servant holds, as a remote call would give.
                    _ex = (Throwable) Util.copyObject(_ex, _orb());
                    // Only the declared OAASException is thrown as itself. Anything else goes
                    // through Util.wrapException, which turns it into the client-side exception
                    // for a failure raised by the implementation.
                    if (_ex instanceof OAASException)
                        throw (OAASException) _ex;
                    else
                        throw Util.wrapException(_ex);
                } finally {
                    // Paired with _servant_preinvoke and run after success or failure alike, so
                    // the ORB gets the servant back on every exit.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable thrown) {
            // rethrow$ never returns normally. Writing throw in front of it only satisfies the
            // compiler's check that the method cannot fall off its end.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same round trip as findAbilityByJobXml, but sent under its own operation name,
     * findAbilitysByJobXml. The two names differ by one letter, and the server tells the requests
     * apart by that string.
     */
    public String findAbilitysByJobXml(int jobId) throws OAASException, RemoteException {
        try {
            // Remote unless the ORB reports the target as local. A remote call costs a full
            // request and reply for each call.
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        // The name carries no parameter suffix, unlike the overloaded
                        // findAbilitysJobNotHoldXml forms that follow. It has to match the
                        // operation the server dispatches on.
                        org.omg.CORBA.portable.OutputStream _out = _request("findAbilitysByJobXml", true);
                        // The only argument, written as one IDL long. The server reads exactly one
                        // long for this operation.
                        _out.write_long(jobId);
                        // Blocks until the reply arrives, or until the ORB raises an exception for
                        // this request.
                        _in = (InputStream) _invoke(_out);

                        // The result is read last. A CORBA system exception thrown while reading
                        // still releases the reply in finally and is mapped in the SystemException
                        // handler.
                        String _result = (String) _in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        return _result;
                    } catch (ApplicationException _ex) {
                        // The user-exception stream is taken from the ApplicationException and
                        // stored in _in, so the same finally block releases it.
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // Repository id test that separates the declared OAASException from any
                        // other user exception. Unknown ids are not unmarshalled, only reported.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rx) {
                        // The whole call is repeated with the same jobId, including a fresh
                        // request stream. A second RemarshalException would retry once more in the
                        // same way.
                        String _result = findAbilitysByJobXml(jobId);
                        return _result;
                    } finally {
                        // Always returns the reply stream to the ORB, whether the method returned,
                        // threw, or retried.
                        _releaseReply(_in);
                    }
                } catch (SystemException _sx) {
                    // Converts transport-level CORBA failures into the java.rmi exceptions callers
                    // of a remote interface handle.
                    throw Util.mapSystemException(_sx);
                }
            } else {
                // Local lookup under the same operation name as the remote request, so both paths
                // name one operation.
                ServantObject _so = _servant_preinvoke("findAbilitysByJobXml", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
                if (_so == null) {
                    // No servant was handed out, so the method is called again and chooses its
                    // path from scratch.
                    String _result = findAbilitysByJobXml(jobId);
                    return _result;
                }
                try {
                    // Direct Java call on the servant. No marshalling happens, so the int and the
                    // String pass as they are.
                    String _result = ((JobPrivilegeManagerRemote) _so.servant).findAbilitysByJobXml(jobId);
                    return _result;
                } catch (Throwable _ex) {
                    // The servant's exception is copied before leaving, so the caller and the
                    // servant never share one exception object.
                    _ex = (Throwable) Util.copyObject(_ex, _orb());
                    // The declared type is thrown unchanged. Other throwables are wrapped as
                    // remote-call failures by Util.wrapException.
                    if (_ex instanceof OAASException)
                        throw (OAASException) _ex;
                    else
                        throw Util.wrapException(_ex);
                } finally {
                    // Releases the servant obtained from _servant_preinvoke, even when the servant
                    // threw.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable thrown) {
            // Passes the exception on unchanged; the outer catch only exists to route everything
            // through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * One-int overload. Its operation name gets the suffix __long, so it reaches a different
     * server method than the two-int form, which is sent as findAbilitysJobNotHoldXml__long__long.
     */
    public String findAbilitysJobNotHoldXml(int jobId) throws OAASException, RemoteException {
        try {
            // Remote path first; the else branch below handles a servant in the same ORB.
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        // Overloaded names carry one __long per int parameter. With jobId 5, the
                        // request is findAbilitysJobNotHoldXml__long with the single long 5.
                        org.omg.CORBA.portable.OutputStream _out = _request("findAbilitysJobNotHoldXml__long", true);
                        // The only argument; a second long here would no longer match the
                        // one-parameter operation named above.
                        _out.write_long(jobId);
                        // Sends and waits. User exceptions and remarshal requests come back as the
                        // exceptions caught below.
                        _in = (InputStream) _invoke(_out);

                        // A String value in the reply; null is possible, because the result is
                        // read as a value type.
                        String _result = (String) _in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        return _result;
                    } catch (ApplicationException _ex) {
                        // The exception's own input stream replaces _in, so finally releases it.
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // Decides between unmarshalling an OAASException and reporting an
                        // UnexpectedException with the unknown id.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rx) {
                        // Resends the same request by calling this overload again with the same
                        // jobId.
                        String _result = findAbilitysJobNotHoldXml(jobId);
                        return _result;
                    } finally {
                        // Returns the reply to the ORB on all exits.
                        _releaseReply(_in);
                    }
                } catch (SystemException _sx) {
                    // Maps a CORBA system exception into the java.rmi exception expected by the
                    // caller.
                    throw Util.mapSystemException(_sx);
                }
            } else {
                // The servant lookup uses the same mangled name as the remote request, so both
                // paths agree on which overload is meant.
                ServantObject _so = _servant_preinvoke("findAbilitysJobNotHoldXml__long", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
                if (_so == null) {
                    // No local servant; starting over sends the call through the isLocal test
                    // again.
                    String _result = findAbilitysJobNotHoldXml(jobId);
                    return _result;
                }
                try {
                    // Calls the one-int overload on the servant. jobId is a primitive, so there is
                    // nothing to copy.
                    String _result = ((JobPrivilegeManagerRemote) _so.servant).findAbilitysJobNotHoldXml(jobId);
                    return _result;
                } catch (Throwable _ex) {
                    // The copy keeps exception objects from being shared between servant and
                    // caller.
                    _ex = (Throwable) Util.copyObject(_ex, _orb());
                    // OAASException is the only checked type declared besides RemoteException, so
                    // it alone is rethrown unwrapped.
                    if (_ex instanceof OAASException)
                        throw (OAASException) _ex;
                    else
                        throw Util.wrapException(_ex);
                } finally {
                    // Hands the servant back whether the call returned or threw.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable thrown) {
            // rethrow$ throws the caught object itself, so neither the type nor the stack trace
            // changes.
            throw rethrow$(thrown);
        }
    }

    /**
     * Two-int overload, sent as findAbilitysJobNotHoldXml__long__long with jobId before zoneId.
     */
    public String findAbilitysJobNotHoldXml(int jobId, int zoneId) throws OAASException, RemoteException {
        try {
            // The remote branch builds the request; the else branch calls a local servant.
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        // Two int parameters give the suffix __long__long. The request is matched
                        // to the server method by this exact string.
                        org.omg.CORBA.portable.OutputStream _out = _request("findAbilitysJobNotHoldXml__long__long", true);
                        // Order matters: the server reads two longs in the order written. For
                        // example, (8, 2) puts 8 and then 2 on the stream.
                        _out.write_long(jobId);
                        _out.write_long(zoneId);
                        // The reply stream holds the String result, unless _invoke throws.
                        _in = (InputStream) _invoke(_out);

                        // Reads the String value; a null result stays null.
                        String _result = (String) _in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        return _result;
                    } catch (ApplicationException _ex) {
                        // The reply for a user exception comes from the ApplicationException
                        // itself.
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // Only OAASException's repository id is unmarshalled into an exception
                        // object; any other id is reported by name.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException _rx) {
                        // Repeats the call with both arguments unchanged, so the request is
                        // marshalled again.
                        String _result = findAbilitysJobNotHoldXml(jobId, zoneId);
                        return _result;
                    } finally {
                        // Releases whichever reply stream _in holds; null if no reply was read.
                        _releaseReply(_in);
                    }
                } catch (SystemException _sx) {
                    // System exceptions from the ORB become java.rmi exceptions here.
                    throw Util.mapSystemException(_sx);
                }
            } else {
                // Local lookup under the two-long name.
                ServantObject _so = _servant_preinvoke("findAbilitysJobNotHoldXml__long__long", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
                if (_so == null) {
                    // No servant: the method starts over, repeating the isLocal test.
                    String _result = findAbilitysJobNotHoldXml(jobId, zoneId);
                    return _result;
                }
                try {
                    // Passes both ints straight to the servant; primitives need no copy.
                    String _result = ((JobPrivilegeManagerRemote) _so.servant).findAbilitysJobNotHoldXml(jobId, zoneId);
                    return _result;
                } catch (Throwable _ex) {
                    // Copies the failure through the ORB before it reaches the caller.
                    _ex = (Throwable) Util.copyObject(_ex, _orb());
                    // A copied OAASException is thrown as declared; anything else goes through
                    // Util.wrapException.
                    if (_ex instanceof OAASException)
                        throw (OAASException) _ex;
                    else
                        throw Util.wrapException(_ex);
                } finally {
                    // Ends the servant use begun by _servant_preinvoke.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the very exception that was caught.
            throw rethrow$(thrown);
        }
    }

  /**
   * Takes a String argument, which is marshalled as a value rather than a primitive. Unlike the
   * methods above it has no outer rethrow$ guard, so exceptions leave the method directly.
   */
  public String findJobsByPrivXml(String privCode)
    throws OAASException, RemoteException
  {
    // When the target is remote, the whole try statement runs, and every path in it returns or
    // throws. Control reaches the local code further down only when isLocal is true.
    if (!Util.isLocal(this))
      try
      {
        // Stays null until a reply stream exists: either the normal reply from _invoke or the
        // stream of an ApplicationException.
        InputStream in = null;
        try
        {
          // The next line casts this stream to the CORBA 2.3 OutputStream, because
          // write_value(Serializable, Class) exists only there. A null privCode is written as a
          // null value, not rejected.
          org.omg.CORBA.portable.OutputStream out = _request("findJobsByPrivXml", true);
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(privCode, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          in = (InputStream)_invoke(out);
          // The String result is read as a value; the reply carries nothing else.
          String result = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

          // Returning runs the finally block first, so the reply is released before the caller
          // gets the result.
          return result;
        }
        catch (ApplicationException applicationException)
        {
          in = (InputStream)applicationException.getInputStream();
          // First item in a user-exception reply: the repository id of the exception raised on the
          // server.
          String exceptionId = in.read_string();

          // The test is inverted here: any id other than OAASException's is reported as
          // UnexpectedException first, and only a matching id has its body read as OAASException.
          if (!(exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")))
            throw new UnexpectedException(exceptionId);
          // Reads the exception's state from the reply and throws it as the declared
          // OAASException.
          throw ((OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
        }
        catch (RemarshalException remarshalException)
        {
          // the request has to be sent again
          return findJobsByPrivXml(privCode);
        }
        finally
        {
          // Releases the reply on return, throw and retry alike.
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        // Any CORBA system exception from the request path becomes the matching java.rmi
        // exception.
        throw Util.mapSystemException(systemException);
      }
    // Reached only when isLocal returned true. It borrows the servant for the findJobsByPrivXml
    // operation.
    ServantObject servantObject = _servant_preinvoke("findJobsByPrivXml", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));

    // Without a servant the method calls itself again, which repeats the isLocal test.
    if (servantObject == null) return findJobsByPrivXml(privCode);
    // The servant is released in the finally block below, whether or not this call succeeds.
    try
    {
      // privCode is passed uncopied; a String cannot be changed by the servant.
      String result = ((JobPrivilegeManagerRemote)servantObject.servant).findJobsByPrivXml(privCode);

      // The finally block returns the servant to the ORB before this value reaches the caller.
      return result;
    }
    catch (Throwable thrown)
    {
      // Copies the servant's exception before inspecting its type, so the caller never gets the
      // servant's own object.
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      // A copied OAASException keeps its declared type; anything else is wrapped by
      // Util.wrapException.
      if (copied instanceof OAASException)
        throw ((OAASException)copied);
      // wrapException gives back the exception to throw for a failure raised inside the
      // implementation.
      throw Util.wrapException(copied);
    }
    finally
    {
      // Ends the servant use started by _servant_preinvoke.
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Returns a String array, so the result handling differs from the String methods: the remote
   * path reads an array value, and the local path copies the servant's array before returning it.
   */
  public String[] findButtonPrivsByJob(int jobId, int privId)
    throws OAASException, RemoteException
  {
    // Remote first; as with findJobsByPrivXml, the local code after this statement runs only when
    // isLocal is true.
    if (!Util.isLocal(this))
      try
      {
        // Holds the reply stream so finally can release it, and stays null if no reply was
        // received.
        InputStream in = null;
        try
        {
          // Single operation name with no suffix; two IDL longs follow.
          org.omg.CORBA.portable.OutputStream out = _request("findButtonPrivsByJob", true);
          // jobId first, privId second. For example, (3, 12) is written as 3 and then 12.
          out.write_long(jobId);
          // Second of two longs; the server reads them in this order.
          out.write_long(privId);
          in = (InputStream)_invoke(out);
          // The array class comes from the cached array$Ljava$lang$String field. A null array in
          // the reply is read back as null.
          String[] result = (String[])in.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));

          // Returned only after the finally block has released the reply.
          return result;
        }
        catch (ApplicationException applicationException)
        {
          in = (InputStream)applicationException.getInputStream();
          // Repository id of the user exception raised on the server.
          String exceptionId = in.read_string();

          // Anything other than OAASException's id is reported as UnexpectedException carrying the
          // id.
          if (!(exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")))
            throw new UnexpectedException(exceptionId);
          // OAASException's body is unmarshalled from the same reply and thrown.
          throw ((OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
        }
        catch (RemarshalException remarshalException)
        {
          // the request has to be sent again
          return findButtonPrivsByJob(jobId, privId);
        }
        finally
        {
          // Frees the reply in every case, including the resend.
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        // Converts CORBA transport failures into java.rmi exceptions.
        throw Util.mapSystemException(systemException);
      }
    // Borrows the local servant; a null result means none is usable now.
    ServantObject servantObject = _servant_preinvoke("findButtonPrivsByJob", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));

    // No servant: the whole call is tried again from the isLocal test.
    if (servantObject == null) return findButtonPrivsByJob(jobId, privId);
    try
    {
      // the array is mutable, so the local caller gets a copy
      String[] result = (String[])Util.copyObject(((JobPrivilegeManagerRemote)servantObject.servant).findButtonPrivsByJob(jobId, privId), _orb());

      return result;
    }
    catch (Throwable thrown)
    {
      // The servant's failure is copied, keeping the caller apart from the servant's objects.
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      // The declared OAASException passes through with its own type; other throwables are wrapped.
      if (copied instanceof OAASException)
        throw ((OAASException)copied);
      throw Util.wrapException(copied);
    }
    finally
    {
      // Always returns the servant, whether the call succeeded, failed or the copy threw.
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Returns a String for a job id under the operation findAllRolePrivsByJobXml. The flow matches
   * findJobsByPrivXml, except that the argument is an int.
   */
  public String findAllRolePrivsByJobXml(int jobId)
    throws OAASException, RemoteException
  {
    // A remote target takes the whole try statement; the local code after it runs only for a local
    // target.
    if (!Util.isLocal(this))
      try
      {
        // Reply stream, or null until one exists; released in finally.
        InputStream in = null;
        try
        {
          // Operation name without a suffix, followed by one long.
          org.omg.CORBA.portable.OutputStream out = _request("findAllRolePrivsByJobXml", true);
          // jobId as an IDL long; for example, 17 goes out as the long 17.
          out.write_long(jobId);
          in = (InputStream)_invoke(out);
          // The single String value in the reply.
          String result = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

          return result;
        }
        catch (ApplicationException applicationException)
        {
          in = (InputStream)applicationException.getInputStream();
          // Repository id that starts the body of a user-exception reply.
          String exceptionId = in.read_string();

          // Unknown ids are reported as UnexpectedException instead of being read further.
          if (!(exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")))
            throw new UnexpectedException(exceptionId);
          // Reads and throws the OAASException sent by the server.
          throw ((OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
        }
        catch (RemarshalException remarshalException)
        {
          // the request has to be sent again
          return findAllRolePrivsByJobXml(jobId);
        }
        finally
        {
          // Releases the reply on all paths out of the request.
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        // Maps CORBA system exceptions to java.rmi exceptions.
        throw Util.mapSystemException(systemException);
      }
    // Local path: asks the ORB for the servant of this operation.
    ServantObject servantObject = _servant_preinvoke("findAllRolePrivsByJobXml", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));

    // Falls back to calling the method again when no servant is handed out.
    if (servantObject == null) return findAllRolePrivsByJobXml(jobId);
    try
    {
      // Direct call; the int and the String result need no copying.
      String result = ((JobPrivilegeManagerRemote)servantObject.servant).findAllRolePrivsByJobXml(jobId);

      return result;
    }
    catch (Throwable thrown)
    {
      // Copying makes the caller's exception separate from the servant's.
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      // Keeps the declared type for OAASException and wraps every other type.
      if (copied instanceof OAASException)
        throw ((OAASException)copied);
      throw Util.wrapException(copied);
    }
    finally
    {
      // Returns the servant to the ORB on both success and failure.
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Same shape as findAllRolePrivsByJobXml, but under the operation findAllPrivsByJobXml, so the
   * server runs a different method.
   */
  public String findAllPrivsByJobXml(int jobId)
    throws OAASException, RemoteException
  {
    // Only a remote target enters this try statement; every path inside it ends in return or
    // throw.
    if (!Util.isLocal(this))
      try
      {
        // Null until _invoke or the ApplicationException supplies a reply stream.
        InputStream in = null;
        try
        {
          // The name findAllPrivsByJobXml is how the server picks the method.
          org.omg.CORBA.portable.OutputStream out = _request("findAllPrivsByJobXml", true);
          // One IDL long: the jobId.
          out.write_long(jobId);
          in = (InputStream)_invoke(out);
          // The String result is read as a nullable value.
          String result = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

          return result;
        }
        catch (ApplicationException applicationException)
        {
          in = (InputStream)applicationException.getInputStream();
          // First, the id of the exception raised remotely.
          String exceptionId = in.read_string();

          // A mismatch means an exception this method does not declare; it is reported by id.
          if (!(exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")))
            throw new UnexpectedException(exceptionId);
          // A matching id means the body is an OAASException, read here and thrown.
          throw ((OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
        }
        catch (RemarshalException remarshalException)
        {
          // the request has to be sent again
          return findAllPrivsByJobXml(jobId);
        }
        finally
        {
          // The reply is released even when the method returns from the resend.
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        // Turns ORB failures into java.rmi exceptions.
        throw Util.mapSystemException(systemException);
      }
    // Servant lookup for a local target.
    ServantObject servantObject = _servant_preinvoke("findAllPrivsByJobXml", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));

    // No servant: the call starts over.
    if (servantObject == null) return findAllPrivsByJobXml(jobId);
    try
    {
      // Forwards jobId to the servant unchanged.
      String result = ((JobPrivilegeManagerRemote)servantObject.servant).findAllPrivsByJobXml(jobId);

      return result;
    }
    catch (Throwable thrown)
    {
      // The exception copy keeps the servant's object out of the caller's hands.
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      // OAASException passes through as itself; other types are wrapped.
      if (copied instanceof OAASException)
        throw ((OAASException)copied);
      throw Util.wrapException(copied);
    }
    finally
    {
      // Releases the servant after the direct call.
      _servant_postinvoke(servantObject);
    }
  }
    
    /**
     * Returns a String for a role id under findJobsByRoleXml. The explicit ObjectImpl casts below
     * reach the same inherited methods the other methods call without a cast.
     */
    public String findJobsByRoleXml(int theRoleId)
            throws OAASException, RemoteException
    {
        // Guard that routes every escaping throwable through rethrow$, unchanged.
        try
        {
            // Remote unless the ORB reports the target in this process.
            if(!Util.isLocal(this))
            {
                // Catches CORBA system exceptions from the whole request, including while reading
                // the reply.
                try
                {
                    // Reply stream, null until _invoke or an ApplicationException gives one.
                    InputStream _in = null;
                    // Its finally releases _in on return, throw and retry.
                    try
                    {
                        // The ObjectImpl cast changes nothing at run time, since Stub extends
                        // ObjectImpl.
                        org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("findJobsByRoleXml", true);
                        // theRoleId as one IDL long; for example, role 4 is written as the long 4.
                        _out.write_long(theRoleId);
                        // Sends the request and waits for the reply.
                        _in = (InputStream)((ObjectImpl)this)._invoke(_out);
                        // Returns the String read from the reply; finally still runs before the
                        // caller sees it.
                        return (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    }
                    catch(ApplicationException _exception1)
                    {
                        // The exception's reply stream, stored so it is released in finally.
                        _in = (InputStream)_exception1.getInputStream();
                        // Repository id read first from the exception body.
                        String _exception_id = _in.read_string();
                        // OAASException's id means the rest of the body is an OAASException; any
                        // other id is reported as UnexpectedException.
                        if(_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception1)
                    {
                        // the ORB asked for the request to be sent again
                        return findJobsByRoleXml(theRoleId);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }
                }
                catch(SystemException _exception1)
                {
                    // Maps a CORBA system exception into a java.rmi exception.
                    throw Util.mapSystemException(_exception1);
                }
            } else
            {
                // Local case: borrows the servant for findJobsByRoleXml.
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("findJobsByRoleXml", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
                // A null servant means the call must start again through the isLocal test.
                if(_so == null)
                    return findJobsByRoleXml(theRoleId);
                // The finally block of this try releases the servant on every exit.
                try
                {
                    // A primitive argument and a String result: nothing to copy.
                    return ((JobPrivilegeManagerRemote)_so.servant).findJobsByRoleXml(theRoleId);
                }
                catch(Throwable _ex)
                {
                    // Copies the servant's exception through this stub's ORB.
                    Throwable _exception = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
                    // Only OAASException is rethrown as declared; the rest goes through
                    // Util.wrapException.
                    if(_exception instanceof OAASException)
                        throw (OAASException)_exception;
                    else
                        throw Util.wrapException(_exception);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // Throws the original exception unchanged.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Returns a String array of menu entries for two int codes. The remote path reads an array
     * value, and the local path returns a copy of the servant's array.
     */
    public String[] findMenuPrivsByJob(int theJobCode, int theSysCode)
            throws OAASException, RemoteException
    {
        // Outer guard; everything is rethrown unchanged through rethrow$.
        try
        {
            // Remote when Util.isLocal is false.
            if(!Util.isLocal(this))
            {
                // Maps system exceptions raised anywhere in the request.
                try
                {
                    // Reply stream; null until one exists.
                    InputStream _in = null;
                    // Its finally releases the reply.
                    try
                    {
                        // Operation findMenuPrivsByJob with two longs.
                        org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("findMenuPrivsByJob", true);
                        // theJobCode first; the server reads in write order.
                        _out.write_long(theJobCode);
                        // theSysCode second. For example, (10, 2) writes 10 and then 2.
                        _out.write_long(theSysCode);
                        // Waits for the reply, or for an exception raised by the ORB.
                        _in = (InputStream)((ObjectImpl)this)._invoke(_out);
                        // The array value is read with the cached String[] class; a null array
                        // stays null.
                        return (String[])_in.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                    }
                    catch(ApplicationException _exception1)
                    {
                        // Takes the stream from the exception so finally can release it.
                        _in = (InputStream)_exception1.getInputStream();
                        // Id of the user exception sent by the server.
                        String _exception_id = _in.read_string();
                        // A match reads and throws OAASException; anything else is
                        // UnexpectedException.
                        if(_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception1)
                    {
                        // the ORB asked for the request to be sent again
                        return findMenuPrivsByJob(theJobCode, theSysCode);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }
                }
                catch(SystemException _exception1)
                {
                    // ORB failures become java.rmi exceptions here.
                    throw Util.mapSystemException(_exception1);
                }
            } else
            {
                // Asks for a local servant for this operation.
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("findMenuPrivsByJob", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
                // None available: the whole call is repeated.
                if(_so == null)
                    return findMenuPrivsByJob(theJobCode, theSysCode);
                // The servant is returned in the finally of this try.
                try
                {
                    // the array is copied so the caller cannot share it with the servant
                    return (String[])Util.copyObject(((JobPrivilegeManagerRemote)_so.servant).findMenuPrivsByJob(theJobCode, theSysCode), ((ObjectImpl)this)._orb());
                }
                catch(Throwable _ex)
                {
                    // Copies the failure so the caller and the servant hold separate objects.
                    Throwable _exception = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
                    // Keeps OAASException's type; every other throwable is wrapped.
                    if(_exception instanceof OAASException)
                        throw (OAASException)_exception;
                    else
                        throw Util.wrapException(_exception);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // Rethrows what was caught, without change.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Checks something for a staff id and returns a boolean. The only method here whose arguments
     * mix ints with a String and whose result is a primitive.
     */
    public boolean findPrivByStaffId(int theJobCode, int theSysCode, String theStaffId)
            throws OAASException, RemoteException
    {
        // Routes every escaping throwable through rethrow$.
        try
        {
            // Remote request unless the target is in this ORB.
            if(!Util.isLocal(this))
            {
                // System exceptions from marshalling or from the reply are mapped below.
                try
                {
                    // Reply stream, null until one exists.
                    InputStream _in = null;
                    // Releases the reply in finally.
                    try
                    {
                        // Cast at once to the CORBA 2.3 stream, because the String argument needs
                        // write_value.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("findPrivByStaffId", true);
                        // Wire order: theJobCode, theSysCode, then theStaffId. For example, (1, 4,
                        // "S01") writes 1, 4 and then the string.
                        _out.write_long(theJobCode);
                        // Second IDL long.
                        _out.write_long(theSysCode);
                        // The String goes out as a value, so a null theStaffId is sent as null.
                        _out.write_value(theStaffId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // Sends the three arguments and waits for the reply.
                        _in = (InputStream)((ObjectImpl)this)._invoke(_out);
                        // A boolean result is a primitive, read with read_boolean, so it can never
                        // be null.
                        return _in.read_boolean();
                    }
                    catch(ApplicationException _exception1)
                    {
                        // The user-exception stream replaces in, so finally releases it.
                        _in = (InputStream)_exception1.getInputStream();
                        // Repository id that opens the exception body.
                        String _exception_id = _in.read_string();
                        // OAASException's id is unmarshalled and thrown; other ids become
                        // UnexpectedException.
                        if(_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception1)
                    {
                        // the ORB asked for the request to be sent again
                        return findPrivByStaffId(theJobCode, theSysCode, theStaffId);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }
                }
                catch(SystemException _exception1)
                {
                    // Converts CORBA system exceptions to java.rmi ones.
                    throw Util.mapSystemException(_exception1);
                }
            } else
            {
                // Local case: the servant for findPrivByStaffId.
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("findPrivByStaffId", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
                // No servant: starts over through isLocal.
                if(_so == null)
                    return findPrivByStaffId(theJobCode, theSysCode, theStaffId);
                // Servant released by this try's finally.
                try
                {
                    // Two ints and a String, all unchangeable, go to the servant as they are.
                    return ((JobPrivilegeManagerRemote)_so.servant).findPrivByStaffId(theJobCode, theSysCode, theStaffId);
                }
                catch(Throwable _ex)
                {
                    // The servant's exception is copied before it reaches the caller.
                    Throwable _exception = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
                    // OAASException is thrown as itself, everything else through
                    // Util.wrapException.
                    if(_exception instanceof OAASException)
                        throw (OAASException)_exception;
                    else
                        throw Util.wrapException(_exception);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // Same exception object, rethrown.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Two-int overload of findPrivsByJobXml. Its mangled name keeps it apart from the (int,
     * boolean) form, which is sent as findPrivsByJobXml__long__boolean.
     */
    public String findPrivsByJobXml(int theJob, int theSubsys)
            throws OAASException, RemoteException
    {
        // Guard passing all throwables through rethrow$.
        try
        {
            // Remote when isLocal is false.
            if(!Util.isLocal(this))
            {
                // System exceptions in the request are mapped below.
                try
                {
                    // Null until a reply exists.
                    InputStream _in = null;
                    // Its finally releases the reply stream.
                    try
                    {
                        // Two int parameters give __long__long. Sending the wrong suffix would
                        // address the other overload.
                        org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("findPrivsByJobXml__long__long", true);
                        // theJob first.
                        _out.write_long(theJob);
                        // theSubsys second. For example, (6, 1) writes 6 and then 1.
                        _out.write_long(theSubsys);
                        // Sends and waits.
                        _in = (InputStream)((ObjectImpl)this)._invoke(_out);
                        // Returns the String value from the reply.
                        return (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    }
                    catch(ApplicationException _exception1)
                    {
                        // Takes the reply from the exception for reading and for release.
                        _in = (InputStream)_exception1.getInputStream();
                        // Repository id of the remote exception.
                        String _exception_id = _in.read_string();
                        // Decides between OAASException and UnexpectedException.
                        if(_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                            throw (OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        else
                            throw new UnexpectedException(_exception_id);
                    }
                    catch(RemarshalException _exception1)
                    {
                        // the ORB asked for the request to be sent again
                        return findPrivsByJobXml(theJob, theSubsys);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }
                }
                catch(SystemException _exception1)
                {
                    // Maps ORB failures into java.rmi exceptions.
                    throw Util.mapSystemException(_exception1);
                }
            } else
            {
                // Servant lookup under the mangled two-long name.
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("findPrivsByJobXml__long__long", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
                // No servant: the call is repeated.
                if(_so == null)
                    return findPrivsByJobXml(theJob, theSubsys);
                // The servant is released in this try's finally.
                try
                {
                    // Primitives go to the servant directly.
                    return ((JobPrivilegeManagerRemote)_so.servant).findPrivsByJobXml(theJob, theSubsys);
                }
                catch(Throwable _ex)
                {
                    // Copies the thrown object through the ORB.
                    Throwable _exception = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
                    // Rethrows OAASException as declared and wraps everything else.
                    if(_exception instanceof OAASException)
                        throw (OAASException)_exception;
                    else
                        throw Util.wrapException(_exception);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // Passes the original exception on.
            throw rethrow$(undeclared$);
        }
    }
    

    
    
    
    
    
    /**
     * The (int, boolean) overload of findPrivsByJobXml. It tests the local case first and falls
     * through to the remote request after it, the reverse order of most other methods.
     */
    public java.lang.String findPrivsByJobXml(int jobId, boolean privCreator)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        // Guard that rethrows anything unchanged through rethrow$.
        try {
            // The local block ends in return or throw on every path, so the remote code after it
            // runs only when isLocal is false.
            if (     Util.isLocal(this))
                {
                    // Looks up the servant under findPrivsByJobXml__long__boolean, the name for
                    // this overload.
                    ServantObject servantObj = _servant_preinvoke(
                        "findPrivsByJobXml__long__boolean",
                        (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null)
                            ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote"))
                    );
                    // no local servant available: retry the whole call
                    if (servantObj == null) {
                        // Calling again repeats the isLocal test and the lookup.
                        return findPrivsByJobXml(jobId, privCreator);
                    }
                    // Its finally returns the servant on every exit.
                    try {
                        // Passes jobId and privCreator straight through; both are primitives.
                        return
                                 ((com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote)servantObj.servant).
                            findPrivsByJobXml(jobId, privCreator);
                        }
                    catch (Throwable ex) {
                        // The exception is copied through the ORB before being inspected.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        // A copied OAASException is thrown with its declared type.
                        if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                            // Thrown as the declared checked exception.
                            throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
                        }
                        // Any other throwable is turned into a remote-call failure by
                        // Util.wrapException.
                        throw Util.wrapException(exCopy);}
                    finally {
                        // Hands the servant back to the ORB.
                        _servant_postinvoke(servantObj);}
                }
            // Remote request; reached only when the target is not local.
            try {
                // Reply stream, null until one exists.
                InputStream in = null;
                // Its finally releases the reply.
                try {
                    // Suffix __long__boolean follows the parameter types int and boolean.
                    org.omg.CORBA.portable.OutputStream out = _request("findPrivsByJobXml__long__boolean"
                    , true);
                    // jobId as an IDL long first.
                    out.write_long(jobId);
                    // privCreator as an IDL boolean second. For example, (9, true) writes 9 and
                    // then true.
                    out.write_boolean(privCreator);
                    in = (InputStream)_invoke(out);
                    // Reads the String value from the reply.
                    return (java.lang.String)in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // Repository id that starts a user-exception reply.
                    String id = in.read_string();
                    // OAASException's id selects unmarshalling of the exception body.
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                        // Reads and throws the OAASException.
                        throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }
                    else {
                        // Any other id is reported, not unmarshalled.
                        throw new UnexpectedException(id);
                    }
                }
                catch (RemarshalException ex) {
                    // Resends by calling the same overload with the same arguments.
                    return findPrivsByJobXml(jobId,privCreator);
                } finally {
                    // Releases the reply stream.
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                // Maps ORB failures into java.rmi exceptions.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            // Rethrows the caught object unchanged.
            throw rethrow$(undeclared$);
        }
    }
    
    
    
    /**
     * Returns JobPrivilege objects for a staff id and a job id. The result is an array, so the
     * local path copies it and the remote path reads it with the cached JobPrivilege array class.
     */
    public com.zalvelor.uos.oaas.vo.JobPrivilege[] findPrivsByStaff(int staffId, int jobId)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        // Guard forwarding every throwable through rethrow$.
        try {
            // Local case handled first; the remote code follows.
            if (     Util.isLocal(this))
                {
                    // Servant lookup for findPrivsByStaff.
                    ServantObject servantObj = _servant_preinvoke(
                        "findPrivsByStaff",
                        (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null)
                            ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote"))
                    );
                    // no local servant available: retry the whole call
                    if (servantObj == null) {
                        // The call is repeated from the isLocal test.
                        return findPrivsByStaff(staffId, jobId);
                    }
                    // The servant is returned by this try's finally.
                    try {
                        // The servant's JobPrivilege array is copied through the ORB, so the
                        // caller gets its own array and elements, as a remote reply would give.
                        return (com.zalvelor.uos.oaas.vo.JobPrivilege[])Util.copyObject(
                                 ((com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote)servantObj.servant).
                            findPrivsByStaff(staffId, jobId), _orb());
                        }
                    catch (Throwable ex) {
                        // Copies the exception before it leaves.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        // OAASException passes through with its type.
                        if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                            // Thrown as declared.
                            throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
                        }
                        // Other throwables are wrapped into a remote-call failure.
                        throw Util.wrapException(exCopy);}
                    finally {
                        // Returns the servant to the ORB.
                        _servant_postinvoke(servantObj);}
                }
            // Remote request; reached only when isLocal is false.
            try {
                // Null until a reply stream exists.
                InputStream in = null;
                // Its finally releases the reply.
                try {
                    // Operation findPrivsByStaff, no suffix.
                    org.omg.CORBA.portable.OutputStream out = _request("findPrivsByStaff"
                    , true);
                    // staffId first.
                    out.write_long(staffId);
                    // jobId second. For example, (120, 7) writes 120 and then 7.
                    out.write_long(jobId);
                    in = (InputStream)_invoke(out);
                    // The JobPrivilege array class is loaded from its binary name on first use and
                    // cached in array$Lcom$zalvelor$uos$oaas$vo$JobPrivilege. A null array stays
                    // null.
                    return (com.zalvelor.uos.oaas.vo.JobPrivilege[])in.read_value((array$Lcom$zalvelor$uos$oaas$vo$JobPrivilege != null) ? array$Lcom$zalvelor$uos$oaas$vo$JobPrivilege : (array$Lcom$zalvelor$uos$oaas$vo$JobPrivilege = class$("[Lcom.zalvelor.uos.oaas.vo.JobPrivilege;")));
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // Id of the exception raised on the server.
                    String id = in.read_string();
                    // A match selects OAASException.
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                        // Unmarshals and throws the OAASException.
                        throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }
                    else {
                        // Unknown ids become UnexpectedException.
                        throw new UnexpectedException(id);
                    }
                }
                catch (RemarshalException ex) {
                    // Sends the request again with the same arguments.
                    return findPrivsByStaff(staffId,jobId);
                } finally {
                    // Releases the reply.
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                // ORB failures become java.rmi exceptions.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            // Rethrows the original throwable.
            throw rethrow$(undeclared$);
        }
    }
    
    
    
    /**
     * Returns a String for a staff id and a job id. Same order as findPrivsByStaff: local case
     * first, then the remote request.
     */
    public java.lang.String findPrivsByStaffJobXml(int staffId, int jobId)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        // Every throwable is passed on unchanged by rethrow$.
        try {
            // Local check first.
            if (     Util.isLocal(this))
                {
                    // Servant lookup for findPrivsByStaffJobXml.
                    ServantObject servantObj = _servant_preinvoke(
                        "findPrivsByStaffJobXml",
                        (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null)
                            ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote"))
                    );
                    // no local servant available: retry the whole call
                    if (servantObj == null) {
                        // Starts over when no servant is handed out.
                        return findPrivsByStaffJobXml(staffId, jobId);
                    }
                    // Servant released in finally.
                    try {
                        // Both ints go to the servant directly.
                        return
                                 ((com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote)servantObj.servant).
                            findPrivsByStaffJobXml(staffId, jobId);
                        }
                    catch (Throwable ex) {
                        // The exception is copied through the ORB.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        // OAASException keeps its type.
                        if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                            // Thrown as declared.
                            throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
                        }
                        // Everything else is wrapped by Util.wrapException.
                        throw Util.wrapException(exCopy);}
                    finally {
                        // Hands the servant back.
                        _servant_postinvoke(servantObj);}
                }
            // Remote request for a target outside this ORB.
            try {
                // Reply stream, or null.
                InputStream in = null;
                // Its finally releases the reply.
                try {
                    // Operation findPrivsByStaffJobXml with two longs.
                    org.omg.CORBA.portable.OutputStream out = _request("findPrivsByStaffJobXml"
                    , true);
                    // staffId first.
                    out.write_long(staffId);
                    // jobId second; the server reads them in this order.
                    out.write_long(jobId);
                    in = (InputStream)_invoke(out);
                    // The String result from the reply.
                    return (java.lang.String)in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // Repository id of the remote exception.
                    String id = in.read_string();
                    // OAASException's id leads to unmarshalling its body.
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                        // Reads and throws the OAASException.
                        throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }
                    else {
                        // Any other id is reported as UnexpectedException.
                        throw new UnexpectedException(id);
                    }
                }
                catch (RemarshalException ex) {
                    // Resends the request.
                    return findPrivsByStaffJobXml(staffId,jobId);
                } finally {
                    // Releases the reply stream.
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                // Maps CORBA system exceptions.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            // Same object rethrown.
            throw rethrow$(undeclared$);
        }
    }
    
    
    
    /**
     * One-int overload of findPrivsByStaffXml, sent as findPrivsByStaffXml__long. The two-int form
     * below uses findPrivsByStaffXml__long__long.
     */
    public java.lang.String findPrivsByStaffXml(int staffId)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        // Guard: every throwable goes to rethrow$.
        try {
            // Local case first.
            if (     Util.isLocal(this))
                {
                    // Lookup under the one-long mangled name.
                    ServantObject servantObj = _servant_preinvoke(
                        "findPrivsByStaffXml__long",
                        (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null)
                            ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote"))
                    );
                    // no local servant available: retry the whole call
                    if (servantObj == null) {
                        // Without a servant the call starts again.
                        return findPrivsByStaffXml(staffId);
                    }
                    // Servant released in finally.
                    try {
                        // staffId goes to the servant as is.
                        return
                                 ((com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote)servantObj.servant).
                            findPrivsByStaffXml(staffId);
                        }
                    catch (Throwable ex) {
                        // Copies the thrown object.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        // A copied OAASException keeps its type.
                        if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                            // Thrown as declared.
                            throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
                        }
                        // Other throwables become remote-call failures.
                        throw Util.wrapException(exCopy);}
                    finally {
                        // Returns the servant.
                        _servant_postinvoke(servantObj);}
                }
            // Remote case.
            try {
                // Null until a reply arrives.
                InputStream in = null;
                // Its finally releases the reply.
                try {
                    // One long, so one __long suffix.
                    org.omg.CORBA.portable.OutputStream out = _request("findPrivsByStaffXml__long"
                    , true);
                    // staffId as the only IDL long.
                    out.write_long(staffId);
                    in = (InputStream)_invoke(out);
                    // Reads the String value.
                    return (java.lang.String)in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // Id of the user exception.
                    String id = in.read_string();
                    // Test for OAASException's id.
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                        // Reads and throws OAASException.
                        throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }
                    else {
                        // Unknown ids are reported.
                        throw new UnexpectedException(id);
                    }
                }
                catch (RemarshalException ex) {
                    // Resend with the same staffId.
                    return findPrivsByStaffXml(staffId);
                } finally {
                    // Releases the reply.
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                // Maps ORB failures.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Two-int overload of findPrivsByStaffXml. It has no outer rethrow$ guard; an if/else picks
     * the local servant or the remote request.
     */
    public String findPrivsByStaffXml(int user_staff_id, int sys) throws OAASException, RemoteException {
        // The local branch comes first here.
        if (Util.isLocal(this)) {
            // Lookup under findPrivsByStaffXml__long__long.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("findPrivsByStaffXml__long__long", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
            // No servant: the whole call is repeated.
            if (_so == null)
                return findPrivsByStaffXml(user_staff_id, sys);
            // Its finally releases the servant.
            try {
                // Both ints go to the servant directly.
                String s = ((JobPrivilegeManagerRemote)_so.servant).findPrivsByStaffXml(user_staff_id, sys);
                return s;
            }
            catch (Throwable throwable) {
                // the servant's exception is copied through the ORB before it is passed on
                Throwable copied = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                // OAASException keeps its declared type after the copy.
                if (copied instanceof OAASException)
                    throw (OAASException) copied;
                // Any other throwable goes through Util.wrapException.
                throw Util.wrapException(copied);
            }
            finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        } else {
            // Remote branch; the reply stream is held here for release in finally.
            InputStream inputstream = null;
            // Maps CORBA system exceptions raised anywhere inside.
            try {
                // Reads the reply and handles user exceptions and resends.
                try {
                    // Mangled name for two int parameters.
                    org.omg.CORBA.portable.OutputStream _os = ((ObjectImpl) this)._request("findPrivsByStaffXml__long__long", true);
                    // user_staff_id first.
                    _os.write_long(user_staff_id);
                    // sys second. For example, (55, 3) writes 55 and then 3.
                    _os.write_long(sys);
                    // Sends and waits for the reply.
                    inputstream = (InputStream)((ObjectImpl) this)._invoke(_os);
                    // Reads the String result.
                    String s = (String)inputstream.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    // The finally block releases the reply before the caller gets the value.
                    return s;
                } catch (ApplicationException _ax) {
                    // The exception's stream replaces inputstream, so finally releases it.
                    inputstream = (InputStream)_ax.getInputStream();
                    // Repository id of the remote exception.
                    String _id = inputstream.read_string();
                    // OAASException's id selects unmarshalling; any other id is reported.
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (OAASException)inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rx) {
                    // Resends the same request.
                    return findPrivsByStaffXml(user_staff_id, sys);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(inputstream);
                }
            } catch (SystemException _sx) {
                // Converts ORB failures into java.rmi exceptions.
                throw Util.mapSystemException(_sx);
            }
        }
    }

    /**
     * One-int overload of findPrivsJobNotHoldXml, sent as findPrivsJobNotHoldXml__long. The other
     * overloads differ only in the suffix and the arguments written.
     */
    public String findPrivsJobNotHoldXml(int user_staff_id) throws OAASException, RemoteException {
        // Local case first.
        if (Util.isLocal(this)) {
            // Lookup under the one-long name.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("findPrivsJobNotHoldXml__long", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
            // No servant: the call starts over.
            if (_so == null)
                return findPrivsJobNotHoldXml(user_staff_id);
            // Its finally returns the servant.
            try {
                // The int goes to the servant as is.
                String s = ((JobPrivilegeManagerRemote)_so.servant).findPrivsJobNotHoldXml(user_staff_id);
                return s;
            } catch (Throwable throwable) {
                // Copies the servant's exception through the ORB.
                Throwable copied = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                // OAASException keeps its type.
                if (copied instanceof OAASException)
                    throw (OAASException) copied;
                // Other throwables are wrapped.
                throw Util.wrapException(copied);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        } else {
            // Remote branch; the reply stream stays null until one exists.
            InputStream inputstream = null;
            // Maps system exceptions from the request.
            try {
                // Its finally releases the reply.
                try {
                    // A single __long suffix selects the one-parameter server method.
                    org.omg.CORBA.portable.OutputStream _os = ((ObjectImpl) this)._request("findPrivsJobNotHoldXml__long", true);
                    // user_staff_id as the only IDL long.
                    _os.write_long(user_staff_id);
                    // Sends and waits.
                    inputstream = (InputStream)((ObjectImpl) this)._invoke(_os);
                    // Reads the String result.
                    String s = (String)inputstream.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    // Returned after finally has run.
                    return s;
                } catch (ApplicationException _ax) {
                    // Reply taken from the exception.
                    inputstream = (InputStream)_ax.getInputStream();
                    // Id of the remote exception.
                    String _id = inputstream.read_string();
                    // OAASException or UnexpectedException, depending on the id.
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (OAASException)inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rx) {
                    // Resends the request.
                    return findPrivsJobNotHoldXml(user_staff_id);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(inputstream);
                }
            } catch (SystemException _sx) {
                // Maps ORB failures.
                throw Util.mapSystemException(_sx);
            }
        }
    }

    /**
     * Two-int overload, sent as findPrivsJobNotHoldXml__long__long.
     */
    public String findPrivsJobNotHoldXml(int user_staff_id, int sys) throws OAASException, RemoteException {
        // Local case first.
        if (Util.isLocal(this)) {
            // Lookup under the two-long name.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("findPrivsJobNotHoldXml__long__long", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
            // No servant: starts over.
            if (_so == null)
                return findPrivsJobNotHoldXml(user_staff_id, sys);
            // Its finally releases the servant.
            try {
                // Primitives go through uncopied.
                String s = ((JobPrivilegeManagerRemote)_so.servant).findPrivsJobNotHoldXml(user_staff_id, sys);
                return s;
            } catch (Throwable throwable) {
                // Exception copied before it reaches the caller.
                Throwable copied = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                // OAASException keeps its type.
                if (copied instanceof OAASException)
                    throw (OAASException) copied;
                // Others are wrapped.
                throw Util.wrapException(copied);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        } else {
            // Remote branch; null until a reply exists.
            InputStream inputstream = null;
            // Maps system exceptions.
            try {
                // Its finally releases the reply.
                try {
                    // Two longs, so __long__long.
                    org.omg.CORBA.portable.OutputStream _os = ((ObjectImpl) this)._request("findPrivsJobNotHoldXml__long__long", true);
                    // user_staff_id first.
                    _os.write_long(user_staff_id);
                    // sys second; for example, (55, 3) writes 55 and then 3.
                    _os.write_long(sys);
                    // Sends and waits.
                    inputstream = (InputStream)((ObjectImpl) this)._invoke(_os);
                    // Reads the String.
                    String s = (String)inputstream.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    // Returned after the reply is released.
                    return s;
                } catch (ApplicationException _ax) {
                    // Exception stream stored for reading and release.
                    inputstream = (InputStream)_ax.getInputStream();
                    // Repository id.
                    String _id = inputstream.read_string();
                    // OAASException's id selects unmarshalling.
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (OAASException)inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rx) {
                    // Resends with the same two ints.
                    return findPrivsJobNotHoldXml(user_staff_id, sys);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(inputstream);
                }
            } catch (SystemException _sx) {
                // ORB failures become java.rmi exceptions.
                throw Util.mapSystemException(_sx);
            }
        }
    }

    /**
     * Five-argument overload, sent as findPrivsJobNotHoldXml__long__long__long__long__boolean:
     * four ints and then a boolean.
     */
    public String findPrivsJobNotHoldXml(int user_staff_id, int sys, int screenType, int flag, boolean isFuzzyQuery)
            throws OAASException, RemoteException {
        // Local case first.
        if (Util.isLocal(this)) {
            // Lookup under the five-part mangled name.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("findPrivsJobNotHoldXml__long__long__long__long__boolean", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
            // No servant: the call is repeated.
            if (_so == null)
                return findPrivsJobNotHoldXml(user_staff_id, sys, screenType, flag, isFuzzyQuery);
            // Its finally returns the servant.
            try {
                // All five arguments are primitives and are passed unchanged.
                String s = ((JobPrivilegeManagerRemote)_so.servant).findPrivsJobNotHoldXml(user_staff_id, sys, screenType, flag, isFuzzyQuery);
                return s;
            }
            catch (Throwable throwable) {
                // Copies the servant's exception.
                Throwable copied = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                // OAASException keeps its type.
                if (copied instanceof OAASException)
                    throw (OAASException) copied;
                // Others are wrapped.
                throw Util.wrapException(copied);
            }
            finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        } else {
            // Remote branch; null until a reply exists.
            InputStream inputstream = null;
            // Maps system exceptions.
            try {
                // Its finally releases the reply.
                try {
                    // One suffix part per parameter, in order: four __long, then __boolean.
                    org.omg.CORBA.portable.OutputStream _os = ((ObjectImpl) this)._request("findPrivsJobNotHoldXml__long__long__long__long__boolean", true);
                    // user_staff_id first.
                    _os.write_long(user_staff_id);
                    // sys second.
                    _os.write_long(sys);
                    // screenType third.
                    _os.write_long(screenType);
                    // flag fourth. For example, (7, 3, 1, 0, ...) writes 7, 3, 1 and 0 as longs.
                    _os.write_long(flag);
                    // isFuzzyQuery last, as an IDL boolean.
                    _os.write_boolean(isFuzzyQuery);
                    // Sends and waits.
                    inputstream = (InputStream)((ObjectImpl) this)._invoke(_os);
                    // Reads the String value.
                    String s = (String)inputstream.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    // Returned after finally.
                    return s;
                }
                catch (ApplicationException _ax) {
                    // Exception stream replaces inputstream.
                    inputstream = (InputStream)_ax.getInputStream();
                    // Repository id.
                    String _id = inputstream.read_string();
                    // OAASException's id, or an UnexpectedException.
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                        throw (OAASException)inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                    else
                        throw new UnexpectedException(_id);
                }
                catch (RemarshalException _rx) {
                    // Resends with all five arguments unchanged.
                    return findPrivsJobNotHoldXml(user_staff_id, sys, screenType, flag, isFuzzyQuery);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(inputstream);
                }
            } catch (SystemException _sx) {
                // ORB failures mapped.
                throw Util.mapSystemException(_sx);
            }
        }
    }

    /**
     * Overload with three ints and a boolean, sent as
     * findPrivsJobNotHoldXml__long__long__long__boolean.
     */
    public String findPrivsJobNotHoldXml(int orgCode, int staffId, int privLevel, boolean audit)
            throws OAASException, RemoteException {
        // Local case first.
        if (Util.isLocal(this)) {
            // Declared before the lookup and assigned on the next line.
            ServantObject servant = null;
            // Lookup under the four-part mangled name.
            servant = _servant_preinvoke("findPrivsJobNotHoldXml__long__long__long__boolean", (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote"))));
            // No servant: starts over.
            if (servant == null) {
                // The retried call's result is this call's result.
                return findPrivsJobNotHoldXml(orgCode, staffId, privLevel, audit);

            } else {
                // Its finally returns the servant.
                try {
                    // Passes all four primitives unchanged.
                    return ((JobPrivilegeManagerRemote) servant.servant).findPrivsJobNotHoldXml(orgCode, staffId, privLevel, audit);
                } catch (Throwable ex) {
                    // Copies the failure.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // OAASException rethrown as declared.
                    if (exCopy instanceof OAASException) throw (OAASException) exCopy;
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Ends the servant use.
                    _servant_postinvoke(servant);
                }

            }

        } else {
            // Remote branch; maps system exceptions below.
            try {
                // Null until a reply exists.
                InputStream in = null;
                // Its finally releases the reply.
                try {
                    // Three __long and one __boolean, matching (int, int, int, boolean).
                    org.omg.CORBA.portable.OutputStream out = _request("findPrivsJobNotHoldXml__long__long__long__boolean", true);
                    // orgCode first.
                    out.write_long(orgCode);
                    // staffId second.
                    out.write_long(staffId);
                    // privLevel third. For example, (2, 40, 1, false) writes 2, 40, 1 and then
                    // false.
                    out.write_long(privLevel);
                    // audit as an IDL boolean.
                    out.write_boolean(audit);
                    in = (InputStream) _invoke(out);
                    // Reads the String.
                    String result = (String) in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    // Returned after finally.
                    return result;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // Repository id of the remote exception.
                    String id = in.read_string();
                    // OAASException's id reads its body and throws it; otherwise the next line
                    // runs.
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                    // Any other id becomes UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // Resends.
                    return findPrivsJobNotHoldXml(orgCode, staffId, privLevel, audit);
                } finally {
                    // Releases the reply.
                    _releaseReply(in);
                }

            } catch (SystemException ex) {
                // ORB failures mapped.
                throw Util.mapSystemException(ex);
            }

        }

    }

    /**
     * Overload with two ints and a boolean, sent as findPrivsJobNotHoldXml__long__long__boolean.
     */
    public String findPrivsJobNotHoldXml(int orgCode, int staffId, boolean audit)
            throws OAASException, RemoteException {
        // Local case first.
        if (Util.isLocal(this)) {
            // Assigned on the next line.
            ServantObject servant = null;
            // Lookup under the three-part name.
            servant = _servant_preinvoke("findPrivsJobNotHoldXml__long__long__boolean", (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote"))));
            // No servant: starts over.
            if (servant == null) {
                // Result of the retried call.
                return findPrivsJobNotHoldXml(orgCode, staffId, audit);

            } else {
                // Its finally returns the servant.
                try {
                    // Primitives passed unchanged.
                    return ((JobPrivilegeManagerRemote) servant.servant).findPrivsJobNotHoldXml(orgCode, staffId, audit);
                } catch (Throwable ex) {
                    // Copies the failure.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // OAASException as declared.
                    if (exCopy instanceof OAASException) throw (OAASException) exCopy;
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Ends the servant use.
                    _servant_postinvoke(servant);
                }

            }

        } else {
            // Remote branch.
            try {
                // Null until a reply exists.
                InputStream in = null;
                // Its finally releases the reply.
                try {
                    // Suffix __long__long__boolean for (int, int, boolean).
                    org.omg.CORBA.portable.OutputStream out = _request("findPrivsJobNotHoldXml__long__long__boolean", true);
                    // orgCode first.
                    out.write_long(orgCode);
                    // staffId second.
                    out.write_long(staffId);
                    // audit last. For example, (2, 40, true) writes 2, 40 and then true.
                    out.write_boolean(audit);
                    in = (InputStream) _invoke(out);
                    // Reads the String.
                    String result = (String) in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    // Returned after finally.
                    return result;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // Repository id.
                    String id = in.read_string();
                    // OAASException's id reads and throws the exception.
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                    // Other ids become UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // Resends.
                    return findPrivsJobNotHoldXml(orgCode, staffId, audit);
                } finally {
                    // Releases the reply.
                    _releaseReply(in);
                }

            } catch (SystemException ex) {
                // Maps ORB failures.
                throw Util.mapSystemException(ex);
            }

        }

    }

    /**
     * Separate operation findPrivsJobNotHoldXmlnew, three ints and a boolean. Its name carries no
     * suffix, unlike the findPrivsJobNotHoldXml overloads.
     */
    public String findPrivsJobNotHoldXmlnew(int jobcode, int orgcode, int staffId, boolean audit)
            throws OAASException, RemoteException {
        // Local case first.
        if (Util.isLocal(this)) {
            // Assigned on the next line.
            ServantObject servant = null;
            // Lookup under the plain name.
            servant = _servant_preinvoke("findPrivsJobNotHoldXmlnew", (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote"))));
            // No servant: starts over.
            if (servant == null) {
                // Result of the retried call.
                return findPrivsJobNotHoldXmlnew(jobcode, orgcode, staffId, audit);

            } else {
                // Its finally returns the servant.
                try {
                    // Primitives passed unchanged.
                    return ((JobPrivilegeManagerRemote) servant.servant).findPrivsJobNotHoldXmlnew(jobcode, orgcode, staffId, audit);
                } catch (Throwable ex) {
                    // Copies the failure.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // OAASException as declared.
                    if (exCopy instanceof OAASException) throw (OAASException) exCopy;
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Ends the servant use.
                    _servant_postinvoke(servant);
                }

            }

        } else {
            // Remote branch.
            try {
                // Null until a reply exists.
                InputStream in = null;
                // Its finally releases the reply.
                try {
                    // Plain operation name, then four arguments.
                    org.omg.CORBA.portable.OutputStream out = _request("findPrivsJobNotHoldXmlnew", true);
                    // jobcode first.
                    out.write_long(jobcode);
                    // orgcode second.
                    out.write_long(orgcode);
                    // staffId third.
                    out.write_long(staffId);
                    // audit as a boolean last. For example, (11, 2, 40, false) writes 11, 2, 40
                    // and then false.
                    out.write_boolean(audit);
                    in = (InputStream) _invoke(out);
                    // Reads the String.
                    String result = (String) in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    // Returned after finally.
                    return result;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // Repository id.
                    String id = in.read_string();
                    // OAASException's id reads and throws it.
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                    // Other ids become UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // Resends.
                    return findPrivsJobNotHoldXmlnew(jobcode, orgcode, staffId, audit);
                } finally {
                    // Releases the reply.
                    _releaseReply(in);
                }

            } catch (SystemException ex) {
                // Maps ORB failures.
                throw Util.mapSystemException(ex);
            }

        }

    }

    /**
     * One-int overload of findPrivsStaffNotHoldXml, sent as findPrivsStaffNotHoldXml__long.
     */
    public String findPrivsStaffNotHoldXml(int staffId)
            throws OAASException, RemoteException {
        // Local case first.
        if (Util.isLocal(this)) {
            // Assigned on the next line.
            ServantObject servant = null;
            // Lookup under the one-long name.
            servant = _servant_preinvoke("findPrivsStaffNotHoldXml__long", (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote"))));
            // No servant: starts over.
            if (servant == null) {
                // Result of the retried call.
                return findPrivsStaffNotHoldXml(staffId);

            } else {
                // Its finally returns the servant.
                try {
                    // staffId passed unchanged.
                    return ((JobPrivilegeManagerRemote) servant.servant).findPrivsStaffNotHoldXml(staffId);
                } catch (Throwable ex) {
                    // Copies the failure.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // OAASException as declared.
                    if (exCopy instanceof OAASException) throw (OAASException) exCopy;
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Ends the servant use.
                    _servant_postinvoke(servant);
                }

            }

        } else {
            // Remote branch.
            try {
                // Null until a reply exists.
                InputStream in = null;
                // Its finally releases the reply.
                try {
                    // One long, one __long suffix.
                    org.omg.CORBA.portable.OutputStream out = _request("findPrivsStaffNotHoldXml__long", true);
                    // staffId as the only long.
                    out.write_long(staffId);
                    in = (InputStream) _invoke(out);
                    // Reads the String.
                    String result = (String) in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    // Returned after finally.
                    return result;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // Repository id.
                    String id = in.read_string();
                    // OAASException's id reads and throws it.
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                    // Other ids become UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // Resends.
                    return findPrivsStaffNotHoldXml(staffId);
                } finally {
                    // Releases the reply.
                    _releaseReply(in);
                }

            } catch (SystemException ex) {
                // Maps ORB failures.
                throw Util.mapSystemException(ex);
            }

        }

    }

	/**
	 * Overload with three ints and a boolean, sent as
	 * findPrivsStaffNotHoldXml__long__long__long__boolean. The remote branch comes first, and
	 * there is no outer rethrow$ guard.
	 */
	public String findPrivsStaffNotHoldXml(final int jobId, final int appSubsysId, final int staffId, final boolean isRecursive) throws OAASException, RemoteException {
	   // Holds the value from either branch until it is returned.
	   String result = null;
	   // Remote when isLocal is false.
	   if (!Util.isLocal(this)) {
	      // Maps system exceptions from the request.
	      try {
	         // Null until a reply exists.
	         InputStream in = null;

	         // Its finally releases the reply.
	         try {
	            // Three __long and one __boolean.
	            final org.omg.CORBA.portable.OutputStream out = this._request("findPrivsStaffNotHoldXml__long__long__long__boolean", true);
	            // jobId first.
	            out.write_long(jobId);
	            // appSubsysId second.
	            out.write_long(appSubsysId);
	            // staffId third. For example, (5, 2, 40, true) writes 5, 2, 40 and then true.
	            out.write_long(staffId);
	            // isRecursive as a boolean.
	            out.write_boolean(isRecursive);
	            in = (InputStream)this._invoke(out);
	            // Reads the String into result.
	            result = (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	            // Returned after finally.
	            return result;
	         } catch (final ApplicationException appException) {
	            in = (InputStream)appException.getInputStream();
	            // Repository id of the remote exception.
	            final String exceptionId = in.read_string();
	            // OAASException's id selects unmarshalling.
	            if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
	               // Reads and throws OAASException.
	               throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
	            } else {
	               // Other ids are reported.
	               throw new UnexpectedException(exceptionId);
	            }
	         } catch (final RemarshalException remarshal) {
	            // Resends with the same four arguments.
	            return this.findPrivsStaffNotHoldXml(jobId, appSubsysId, staffId, isRecursive);
	         } finally {
	            // Releases the reply.
	            this._releaseReply(in);
	         }
	      } catch (final SystemException systemException) {
	         // Maps ORB failures.
	         throw Util.mapSystemException(systemException);
	      }
	   } else {
	      // Local lookup under the same mangled name.
	      final ServantObject servantObject = this._servant_preinvoke("findPrivsStaffNotHoldXml__long__long__long__boolean", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
	      // No servant: starts over.
	      if (servantObject == null) {
	         // Result of the retried call.
	         return this.findPrivsStaffNotHoldXml(jobId, appSubsysId, staffId, isRecursive);
	      } else {
	         // Its finally returns the servant.
	         try {
	            // Primitives passed unchanged.
	            result = ((JobPrivilegeManagerRemote)servantObject.servant).findPrivsStaffNotHoldXml(jobId, appSubsysId, staffId, isRecursive);
	            // Returned after finally.
	            return result;
	         } catch (final Throwable servantError) {
	            // Keeps the caught throwable for copying.
	            final Throwable thrown = servantError;
	            // Copies it through the ORB.
	            final Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
	            // OAASException keeps its type.
	            if (copied instanceof OAASException) {
	               // Thrown as declared.
	               throw (OAASException)copied;
	            } else {
	               // Others wrapped.
	               throw Util.wrapException(copied);
	            }
	         } finally {
	            // Ends the servant use.
	            this._servant_postinvoke(servantObject);
	         }
	      }
	   }
	}

	 /**
	  * Overload with two ints and a boolean, sent as
	  * findPrivsStaffNotHoldXml__long__long__boolean.
	  */
	 public String findPrivsStaffNotHoldXml(final int jobId, final int staffId, final boolean isRecursive) throws OAASException, RemoteException {
	   // Holds the value from either branch.
	   String result = null;
	   // Remote first.
	   if (!Util.isLocal(this)) {
	      // Maps system exceptions.
	      try {
	         // Null until a reply exists.
	         InputStream in = null;

	         // Its finally releases the reply.
	         try {
	            // Suffix for (int, int, boolean).
	            final org.omg.CORBA.portable.OutputStream out = this._request("findPrivsStaffNotHoldXml__long__long__boolean", true);
	            // jobId first.
	            out.write_long(jobId);
	            // staffId second. For example, (5, 40, false) writes 5, 40 and then false.
	            out.write_long(staffId);
	            // isRecursive last.
	            out.write_boolean(isRecursive);
	            in = (InputStream)this._invoke(out);
	            // Reads the String.
	            result = (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	            // Returned after finally.
	            return result;
	         } catch (final ApplicationException appException) {
	            in = (InputStream)appException.getInputStream();
	            // Repository id.
	            final String exceptionId = in.read_string();
	            // OAASException's id selects unmarshalling.
	            if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
	               // Reads and throws it.
	               throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
	            } else {
	               // Other ids reported.
	               throw new UnexpectedException(exceptionId);
	            }
	         } catch (final RemarshalException remarshal) {
	            // Resends.
	            return this.findPrivsStaffNotHoldXml(jobId, staffId, isRecursive);
	         } finally {
	            // Releases the reply.
	            this._releaseReply(in);
	         }
	      } catch (final SystemException systemException) {
	         // Maps ORB failures.
	         throw Util.mapSystemException(systemException);
	      }
	   } else {
	      // Local lookup under the same name.
	      final ServantObject servantObject = this._servant_preinvoke("findPrivsStaffNotHoldXml__long__long__boolean", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
	      // No servant: starts over.
	      if (servantObject == null) {
	         // Result of the retried call.
	         return this.findPrivsStaffNotHoldXml(jobId, staffId, isRecursive);
	      } else {
	         // Its finally returns the servant.
	         try {
	            // Primitives passed as they are.
	            result = ((JobPrivilegeManagerRemote)servantObject.servant).findPrivsStaffNotHoldXml(jobId, staffId, isRecursive);
	            // Returned after finally.
	            return result;
	         } catch (final Throwable servantError) {
	            // Caught throwable kept for copying.
	            final Throwable thrown = servantError;
	            // Copied through the ORB.
	            final Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
	            // OAASException keeps its type.
	            if (copied instanceof OAASException) {
	               // Thrown as declared.
	               throw (OAASException)copied;
	            } else {
	               // Others wrapped.
	               throw Util.wrapException(copied);
	            }
	         } finally {
	            // Ends the servant use.
	            this._servant_postinvoke(servantObject);
	         }
	      }
	   }
	}

	  /**
	   * Overload of findRolesByJobXml with two ints and a boolean, sent as
	   * findRolesByJobXml__long__long__boolean. The (int, boolean) form below uses
	   * findRolesByJobXml__long__boolean.
	   */
	  public String findRolesByJobXml(final int jobId, final int staffId, final boolean isRecursive) throws OAASException, RemoteException {
	   // Holds the value from either branch.
	   String result = null;
	   // Remote first.
	   if (!Util.isLocal(this)) {
	      // Maps system exceptions.
	      try {
	         // Null until a reply exists.
	         InputStream in = null;

	         // Its finally releases the reply.
	         try {
	            // Suffix for (int, int, boolean).
	            final org.omg.CORBA.portable.OutputStream out = this._request("findRolesByJobXml__long__long__boolean", true);
	            // jobId first.
	            out.write_long(jobId);
	            // staffId second.
	            out.write_long(staffId);
	            // isRecursive last. For example, (5, 40, true) writes 5, 40 and then true.
	            out.write_boolean(isRecursive);
	            in = (InputStream)this._invoke(out);
	            // Reads the String.
	            result = (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	            // Returned after finally.
	            return result;
	         } catch (final ApplicationException appException) {
	            in = (InputStream)appException.getInputStream();
	            // Repository id.
	            final String exceptionId = in.read_string();
	            // OAASException's id selects unmarshalling.
	            if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
	               // Reads and throws it.
	               throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
	            } else {
	               // Other ids reported.
	               throw new UnexpectedException(exceptionId);
	            }
	         } catch (final RemarshalException remarshal) {
	            // Resends.
	            return this.findRolesByJobXml(jobId, staffId, isRecursive);
	         } finally {
	            // Releases the reply.
	            this._releaseReply(in);
	         }
	      } catch (final SystemException systemException) {
	         // Maps ORB failures.
	         throw Util.mapSystemException(systemException);
	      }
	   } else {
	      // Local lookup.
	      final ServantObject servantObject = this._servant_preinvoke("findRolesByJobXml__long__long__boolean", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
	      // No servant: starts over.
	      if (servantObject == null) {
	         // Result of the retried call.
	         return this.findRolesByJobXml(jobId, staffId, isRecursive);
	      } else {
	         // Its finally returns the servant.
	         try {
	            // Primitives passed unchanged.
	            result = ((JobPrivilegeManagerRemote)servantObject.servant).findRolesByJobXml(jobId, staffId, isRecursive);
	            // Returned after finally.
	            return result;
	         } catch (final Throwable servantError) {
	            // Caught throwable kept.
	            final Throwable thrown = servantError;
	            // Copied through the ORB.
	            final Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
	            // OAASException keeps its type.
	            if (copied instanceof OAASException) {
	               // Thrown as declared.
	               throw (OAASException)copied;
	            } else {
	               // Others wrapped.
	               throw Util.wrapException(copied);
	            }
	         } finally {
	            // Ends the servant use.
	            this._servant_postinvoke(servantObject);
	         }
	      }
	   }
	}

	  /**
	   * Overload of findRolesByJobXml with an int and a boolean, sent as
	   * findRolesByJobXml__long__boolean.
	   */
	  public String findRolesByJobXml(final int appSubsysId, final boolean isRecursive) throws OAASException, RemoteException {
	  // Holds the value from either branch.
	  String result = null;
	  // Remote first.
	  if (!Util.isLocal(this)) {
	     // Maps system exceptions.
	     try {
	        // Null until a reply exists.
	        InputStream in = null;

	        // Its finally releases the reply.
	        try {
	           // One __long and one __boolean.
	           final org.omg.CORBA.portable.OutputStream out = this._request("findRolesByJobXml__long__boolean", true);
	           // appSubsysId first.
	           out.write_long(appSubsysId);
	           // isRecursive second. For example, (2, false) writes 2 and then false.
	           out.write_boolean(isRecursive);
	           in = (InputStream)this._invoke(out);
	           // Reads the String.
	           result = (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	           // Returned after finally.
	           return result;
	        } catch (ApplicationException appException) {
	           in = (InputStream)appException.getInputStream();
	           // Repository id.
	           String exceptionId = in.read_string();
	           // OAASException's id selects unmarshalling.
	           if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
	              // Reads and throws it.
	              throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
	           } else {
	              // Other ids reported.
	              throw new UnexpectedException(exceptionId);
	           }
	        } catch (RemarshalException remarshal) {
	           // Resends.
	           return this.findRolesByJobXml(appSubsysId, isRecursive);
	        } finally {
	           // Releases the reply.
	           this._releaseReply(in);
	        }
	     } catch (SystemException systemException) {
	        // Maps ORB failures.
	        throw Util.mapSystemException(systemException);
	     }
	  } else {
	     // Local lookup.
	     ServantObject servantObject = this._servant_preinvoke("findRolesByJobXml__long__boolean", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
	     // No servant: starts over.
	     if (servantObject == null) {
	        // Result of the retried call.
	        return this.findRolesByJobXml(appSubsysId, isRecursive);
	     } else {
	        // Its finally returns the servant.
	        try {
	           // Primitives passed unchanged.
	           result = ((JobPrivilegeManagerRemote)servantObject.servant).findRolesByJobXml(appSubsysId, isRecursive);
	           // Returned after finally.
	           return result;
	        } catch (Throwable servantError) {
	           // Caught throwable kept.
	           Throwable thrown = servantError;
	           // Copied through the ORB.
	           Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
	           // OAASException keeps its type.
	           if (copied instanceof OAASException) {
	              // Thrown as declared.
	              throw (OAASException)copied;
	           } else {
	              // Others wrapped.
	              throw Util.wrapException(copied);
	           }
	        } finally {
	           // Ends the servant use.
	           this._servant_postinvoke(servantObject);
	        }
	     }
	  }
	}

    /**
     * Separate operation findRolesByJobXmlNew with an int and a boolean. It is not mangled, and
     * the local branch comes first.
     */
    public String findRolesByJobXmlNew(int areaid, boolean isonline) throws OAASException, RemoteException {

        // Local case first.
        if (Util.isLocal(this)) {
            // Lookup under the plain name.
            ServantObject so = _servant_preinvoke("findRolesByJobXmlNew",
                    class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote :
                        (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));

            // No servant: starts over.
            if (so == null) {
                // Result of the retried call.
                return findRolesByJobXmlNew(areaid, isonline);
            }

            // Its finally returns the servant.
            try {
                // Primitives passed unchanged.
                return ((JobPrivilegeManagerRemote) so.servant).findRolesByJobXmlNew(areaid, isonline);

            } catch (Throwable ex) {
                // Copies the failure.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                // OAASException keeps its type.
                if (exCopy instanceof OAASException) {
                    // Thrown as declared.
                    throw (OAASException) exCopy;
                } else {
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                }
            } finally {
                // Ends the servant use.
                _servant_postinvoke(so);
            }

        } else {
            // Remote branch; null until a reply exists.
            InputStream in = null;

            // Maps system exceptions.
            try {
                // Its finally releases the reply.
                try {
                    // Plain name, then two arguments.
                    org.omg.CORBA.portable.OutputStream out = _request("findRolesByJobXmlNew", true);
                    // areaid first.
                    out.write_long(areaid);
                    // isonline second. For example, (9, true) writes 9 and then true.
                    out.write_boolean(isonline);
                    in = (InputStream) _invoke(out);
                    // Reads and returns the String; finally runs first.
                    return (String) in.read_value(class$java$lang$String != null ? class$java$lang$String :
                            (class$java$lang$String = class$("java.lang.String")));

                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();

                    // Repository id.
                    String id = in.read_string();

                    // OAASException's id selects unmarshalling.
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        // Reads and throws it.
                        throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException :
                                (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        // Other ids reported.
                        throw new UnexpectedException(id);
                    }

                } catch (RemarshalException ex) {
                    // Resends.
                    return findRolesByJobXmlNew(areaid, isonline);
                } finally {
                    // Releases the reply.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // Maps ORB failures.
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns a String for a staff id and an area id under findRolesByStaffJobXml. The local
     * branch comes first.
     */
    public String findRolesByStaffJobXml(int staffid, int areaid) throws OAASException, RemoteException {

        // Local case first.
        if (Util.isLocal(this)) {
            // Lookup under findRolesByStaffJobXml.
            ServantObject so = _servant_preinvoke("findRolesByStaffJobXml",
                    class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote :
                        (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));

            // No servant: starts over.
            if (so == null) {
                // Result of the retried call.
                return findRolesByStaffJobXml(staffid, areaid);
            }

            // Its finally returns the servant.
            try {
                // Primitives passed unchanged.
                return ((JobPrivilegeManagerRemote) so.servant).findRolesByStaffJobXml(staffid, areaid);

            } catch (Throwable ex) {
                // Copies the failure.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                // OAASException keeps its type.
                if (exCopy instanceof OAASException) {
                    // Thrown as declared.
                    throw (OAASException) exCopy;
                } else {
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                }
            } finally {
                // Ends the servant use.
                _servant_postinvoke(so);
            }

        } else {
            // Remote branch; null until a reply exists.
            InputStream in = null;

            // Maps system exceptions.
            try {
                // Its finally releases the reply.
                try {
                    // Plain name, two longs.
                    org.omg.CORBA.portable.OutputStream out = _request("findRolesByStaffJobXml", true);
                    // staffid first.
                    out.write_long(staffid);
                    // areaid second. For example, (40, 9) writes 40 and then 9.
                    out.write_long(areaid);
                    in = (InputStream) _invoke(out);
                    // Reads and returns the String.
                    return (String) in.read_value(class$java$lang$String != null ? class$java$lang$String :
                            (class$java$lang$String = class$("java.lang.String")));

                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();

                    // Repository id.
                    String id = in.read_string();

                    // OAASException's id selects unmarshalling.
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        // Reads and throws it.
                        throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException :
                                (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        // Other ids reported.
                        throw new UnexpectedException(id);
                    }

                } catch (RemarshalException ex) {
                    // Resends.
                    return findRolesByStaffJobXml(staffid, areaid);
                } finally {
                    // Releases the reply.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // Maps ORB failures.
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns a String for a staff id under findRolesByStaffXml.
     */
    public String findRolesByStaffXml(int staffid) throws OAASException, RemoteException {

        // Local case first.
        if (Util.isLocal(this)) {
            // Lookup under findRolesByStaffXml.
            ServantObject so = _servant_preinvoke("findRolesByStaffXml",
                    class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote :
                        (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));

            // No servant: starts over.
            if (so == null) {
                // Result of the retried call.
                return findRolesByStaffXml(staffid);
            }

            // Its finally returns the servant.
            try {
                // staffid passed unchanged.
                return ((JobPrivilegeManagerRemote) so.servant).findRolesByStaffXml(staffid);

            } catch (Throwable ex) {
                // Copies the failure.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                // OAASException keeps its type.
                if (exCopy instanceof OAASException) {
                    // Thrown as declared.
                    throw (OAASException) exCopy;
                } else {
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                }
            } finally {
                // Ends the servant use.
                _servant_postinvoke(so);
            }

        } else {
            // Remote branch; null until a reply exists.
            InputStream in = null;

            // Maps system exceptions.
            try {
                // Its finally releases the reply.
                try {
                    // Plain name, one long.
                    org.omg.CORBA.portable.OutputStream out = _request("findRolesByStaffXml", true);
                    // staffid as the only long.
                    out.write_long(staffid);
                    in = (InputStream) _invoke(out);
                    // Reads and returns the String.
                    return (String) in.read_value(class$java$lang$String != null ? class$java$lang$String :
                            (class$java$lang$String = class$("java.lang.String")));

                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();

                    // Repository id.
                    String id = in.read_string();

                    // OAASException's id selects unmarshalling.
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        // Reads and throws it.
                        throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException :
                                (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        // Other ids reported.
                        throw new UnexpectedException(id);
                    }

                } catch (RemarshalException ex) {
                    // Resends.
                    return findRolesByStaffXml(staffid);
                } finally {
                    // Releases the reply.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // Maps ORB failures.
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Six-argument overload taking a Long object among its ints. The Long is the one argument that
     * is copied locally and sent as a nullable value remotely.
     */
    public String findRolesJobNotHoldInAreaXml(int staffid, int jobid, int orgid, int areaid, Long roleid, boolean isonline) throws OAASException, RemoteException {

        // Local case first.
        if (Util.isLocal(this)) {
            // In the mangled name, java_lang_Long stands for the Long parameter, between the four
            // __long parts and __boolean.
            ServantObject so = _servant_preinvoke("findRolesJobNotHoldInAreaXml__long__long__long__long__java_lang_Long__boolean",
                    class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote :
                        (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));

            // No servant: starts over.
            if (so == null) {
                // Result of the retried call.
                return findRolesJobNotHoldInAreaXml(staffid, jobid, orgid, areaid, roleid, isonline);
            }

            // Its finally returns the servant.
            try {
                // roleid is copied through the ORB before the call, giving the servant its own
                // object, as a remote call would.
                Long roleidCopy = (Long) Util.copyObject(roleid, _orb());

                // The copied Long goes with the unchanged primitives.
                return ((JobPrivilegeManagerRemote) so.servant).findRolesJobNotHoldInAreaXml(staffid, jobid, orgid, areaid, roleidCopy, isonline);

            } catch (Throwable ex) {
                // Copies the failure.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                // OAASException keeps its type.
                if (exCopy instanceof OAASException) {
                    // Thrown as declared.
                    throw (OAASException) exCopy;
                } else {
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                }
            } finally {
                // Ends the servant use.
                _servant_postinvoke(so);
            }

        } else {
            // Remote branch; null until a reply exists.
            InputStream in = null;

            // Maps system exceptions.
            try {
                // Its finally releases the reply.
                try {
                    // CORBA 2.3 stream, needed for write_value of the Long.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
                            _request("findRolesJobNotHoldInAreaXml__long__long__long__long__java_lang_Long__boolean", true);
                    // staffid first.
                    out.write_long(staffid);
                    // jobid second.
                    out.write_long(jobid);
                    // orgid third.
                    out.write_long(orgid);
                    // areaid fourth.
                    out.write_long(areaid);
                    // roleid as a value, so null is allowed. For example, (1, 2, 3, 4, null,
                    // false) writes four longs, a null value and false.
                    out.write_value(roleid, class$java$lang$Long != null ? class$java$lang$Long :
                            (class$java$lang$Long = class$("java.lang.Long")));
                    // isonline last.
                    out.write_boolean(isonline);
                    in = (InputStream) _invoke(out);
                    // Reads and returns the String.
                    return (String) in.read_value(class$java$lang$String != null ? class$java$lang$String :
                            (class$java$lang$String = class$("java.lang.String")));

                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();

                    // Repository id.
                    String id = in.read_string();

                    // OAASException's id selects unmarshalling.
                    if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        // Reads and throws it.
                        throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException :
                                (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    } else {
                        // Other ids reported.
                        throw new UnexpectedException(id);
                    }

                } catch (RemarshalException ex) {
                    // Resends with the same six arguments, including the caller's original Long.
                    return findRolesJobNotHoldInAreaXml(staffid, jobid, orgid, areaid, roleid, isonline);
                } finally {
                    // Releases the reply.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // Maps ORB failures.
                throw Util.mapSystemException(ex);
            }
        }
    }

	/**
	 * Five-argument overload: three ints, a Long and a boolean, sent as
	 * findRolesJobNotHoldInAreaXml__long__long__long__java_lang_Long__boolean. The remote branch
	 * comes first.
	 */
	public java.lang.String findRolesJobNotHoldInAreaXml(int arg0, int arg1, int arg2, java.lang.Long arg3, boolean arg4) 
		throws 		com.zalvelor.uos.oaas.exception.OAASException, 
		java.rmi.RemoteException 
	{
		// Remote when isLocal is false.
		if (!Util.isLocal(this)) {
			// Maps system exceptions.
			try {
				// Null until a reply exists.
				org.omg.CORBA_2_3.portable.InputStream  _in = null;
				// Its finally releases the reply.
				try {
					// CORBA 2.3 stream, needed for the Long value.
					org.omg.CORBA_2_3.portable.OutputStream out=(org.omg.CORBA_2_3.portable.OutputStream)_request("findRolesJobNotHoldInAreaXml__long__long__long__java_lang_Long__boolean",true);
					// arg0 first.
					out.write_long(arg0);
					// arg1 second.
					out.write_long(arg1);
					// arg2 third.
					out.write_long(arg2);
					// arg3, the Long, as a nullable value. The fully qualified names refer to the
					// same static cache fields used elsewhere.
					out.write_value(arg3,com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("java.lang.Long")));
					// arg4 as the boolean. For example, (1, 2, 3, 8L, true) writes 1, 2, 3, the
					// value 8 and then true.
					out.write_boolean(arg4);
					// Sends and waits.
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// Reads the String.
					java.lang.String result = (java.lang.String)_in.read_value(com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("java.lang.String")));
					// Returned after finally.
					return result;
				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					// Exception stream replaces _in.
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					// Repository id.
					String _id = _in.read_string();
					// OAASException's id reads and throws it; any other id throws
					// UnexpectedException.
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException"))); else throw new UnexpectedException(_id);
				} catch(org.omg.CORBA.portable.RemarshalException ex) {
					// Resends.
					return findRolesJobNotHoldInAreaXml(arg0, arg1, arg2, arg3, arg4);
				} finally {
					// Releases the reply.
					_releaseReply(_in);
				}
			} catch(org.omg.CORBA.SystemException ex) {
				// Maps ORB failures.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Local lookup under the same mangled name.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findRolesJobNotHoldInAreaXml__long__long__long__java_lang_Long__boolean",com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
			// No servant: starts over.
			if (_so == null) return findRolesJobNotHoldInAreaXml(arg0, arg1, arg2, arg3, arg4);
			// Its finally returns the servant.
			try {
				// Copies the Long through the ORB so the servant does not get the caller's object.
				java.lang.Long arg3_copy = (java.lang.Long)Util.copyObject(arg3,_orb());
				// The copy goes with the unchanged primitives.
				return ((com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote)_so.servant).findRolesJobNotHoldInAreaXml(arg0, arg1, arg2, arg3_copy, arg4);
			} catch(java.lang.Throwable ex) {
				// Copies the failure.
				java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex,_orb());
				// OAASException as declared.
				if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
				// Others wrapped.
				throw Util.wrapException(exCopy);
			} finally {
				// Ends the servant use.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Three-argument overload: two ints and a Long, sent as
	 * findRolesJobNotHoldInAreaXml__long__long__java_lang_Long.
	 */
	public java.lang.String findRolesJobNotHoldInAreaXml(int arg0, int arg1, java.lang.Long arg2) 
		throws 		com.zalvelor.uos.oaas.exception.OAASException, 
		java.rmi.RemoteException 
	{
		// Remote first.
		if (!Util.isLocal(this)) {
			// Maps system exceptions.
			try {
				// Null until a reply exists.
				org.omg.CORBA_2_3.portable.InputStream  _in = null;
				// Its finally releases the reply.
				try {
					// CORBA 2.3 stream for the Long value.
					org.omg.CORBA_2_3.portable.OutputStream out=(org.omg.CORBA_2_3.portable.OutputStream)_request("findRolesJobNotHoldInAreaXml__long__long__java_lang_Long",true);
					// arg0 first.
					out.write_long(arg0);
					// arg1 second.
					out.write_long(arg1);
					// arg2, the Long, as a value; a null Long is sent as null.
					out.write_value(arg2,com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("java.lang.Long")));
					// Sends and waits.
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// Reads the String.
					java.lang.String result = (java.lang.String)_in.read_value(com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("java.lang.String")));
					// Returned after finally.
					return result;
				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					// Exception stream replaces _in.
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					// Repository id.
					String _id = _in.read_string();
					// OAASException's id reads and throws it; others become UnexpectedException.
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException"))); else throw new UnexpectedException(_id);
				} catch(org.omg.CORBA.portable.RemarshalException ex) {
					// Resends.
					return findRolesJobNotHoldInAreaXml(arg0, arg1, arg2);
				} finally {
					// Releases the reply.
					_releaseReply(_in);
				}
			} catch(org.omg.CORBA.SystemException ex) {
				// Maps ORB failures.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Local lookup.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findRolesJobNotHoldInAreaXml__long__long__java_lang_Long",com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
			// No servant: starts over.
			if (_so == null) return findRolesJobNotHoldInAreaXml(arg0, arg1, arg2);
			// Its finally returns the servant.
			try {
				// Copies the Long argument.
				java.lang.Long arg2_copy = (java.lang.Long)Util.copyObject(arg2,_orb());
				// Calls the servant with the copy.
				return ((com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote)_so.servant).findRolesJobNotHoldInAreaXml(arg0, arg1, arg2_copy);
			} catch(java.lang.Throwable ex) {
				// Copies the failure.
				java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex,_orb());
				// OAASException as declared.
				if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
				// Others wrapped.
				throw Util.wrapException(exCopy);
			} finally {
				// Ends the servant use.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Four-argument overload: two ints, a Long and a boolean, sent as
	 * findRolesJobNotHoldInAreaXml__long__long__java_lang_Long__boolean.
	 */
	public java.lang.String findRolesJobNotHoldInAreaXml(int arg0, int arg1, java.lang.Long arg2, boolean arg3) 
		throws 		com.zalvelor.uos.oaas.exception.OAASException, 
		java.rmi.RemoteException 
	{
		// Remote first.
		if (!Util.isLocal(this)) {
			// Maps system exceptions.
			try {
				// Null until a reply exists.
				org.omg.CORBA_2_3.portable.InputStream  _in = null;
				// Its finally releases the reply.
				try {
					// CORBA 2.3 stream for the Long value.
					org.omg.CORBA_2_3.portable.OutputStream out=(org.omg.CORBA_2_3.portable.OutputStream)_request("findRolesJobNotHoldInAreaXml__long__long__java_lang_Long__boolean",true);
					// arg0 first.
					out.write_long(arg0);
					// arg1 second.
					out.write_long(arg1);
					// arg2, the Long, as a nullable value.
					out.write_value(arg2,com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("java.lang.Long")));
					// arg3, the boolean, last. For example, (4, 5, null, true) writes 4, 5, a null
					// value and then true.
					out.write_boolean(arg3);
					// Sends and waits.
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// Reads the String.
					java.lang.String result = (java.lang.String)_in.read_value(com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("java.lang.String")));
					// Returned after finally.
					return result;
				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					// Exception stream replaces _in.
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					// Repository id.
					String _id = _in.read_string();
					// OAASException's id reads and throws it; others become UnexpectedException.
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException"))); else throw new UnexpectedException(_id);
				} catch(org.omg.CORBA.portable.RemarshalException ex) {
					// Resends.
					return findRolesJobNotHoldInAreaXml(arg0, arg1, arg2, arg3);
				} finally {
					// Releases the reply.
					_releaseReply(_in);
				}
			} catch(org.omg.CORBA.SystemException ex) {
				// Maps ORB failures.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Local lookup.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findRolesJobNotHoldInAreaXml__long__long__java_lang_Long__boolean",com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
			// No servant: starts over.
			if (_so == null) return findRolesJobNotHoldInAreaXml(arg0, arg1, arg2, arg3);
			// Its finally returns the servant.
			try {
				// Copies the Long.
				java.lang.Long arg2_copy = (java.lang.Long)Util.copyObject(arg2,_orb());
				// Calls the servant with the copy.
				return ((com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote)_so.servant).findRolesJobNotHoldInAreaXml(arg0, arg1, arg2_copy, arg3);
			} catch(java.lang.Throwable ex) {
				// Copies the failure.
				java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex,_orb());
				// OAASException as declared.
				if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
				// Others wrapped.
				throw Util.wrapException(exCopy);
			} finally {
				// Ends the servant use.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Two-argument overload: an int and a Long, sent as
	 * findRolesJobNotHoldInAreaXml__long__java_lang_Long.
	 */
	public java.lang.String findRolesJobNotHoldInAreaXml(int arg0, java.lang.Long arg1) 
		throws 		com.zalvelor.uos.oaas.exception.OAASException, 
		java.rmi.RemoteException 
	{
		// Remote first.
		if (!Util.isLocal(this)) {
			// Maps system exceptions.
			try {
				// Null until a reply exists.
				org.omg.CORBA_2_3.portable.InputStream  _in = null;
				// Its finally releases the reply.
				try {
					// CORBA 2.3 stream for the Long.
					org.omg.CORBA_2_3.portable.OutputStream out=(org.omg.CORBA_2_3.portable.OutputStream)_request("findRolesJobNotHoldInAreaXml__long__java_lang_Long",true);
					// arg0 as a long.
					out.write_long(arg0);
					// arg1, the Long, as a nullable value.
					out.write_value(arg1,com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$Long = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("java.lang.Long")));
					// Sends and waits.
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// Reads the String.
					java.lang.String result = (java.lang.String)_in.read_value(com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$java$lang$String = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("java.lang.String")));
					// Returned after finally.
					return result;
				} catch(org.omg.CORBA.portable.ApplicationException ex) {
					// Exception stream replaces _in.
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					// Repository id.
					String _id = _in.read_string();
					// OAASException's id reads and throws it; others become UnexpectedException.
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$exception$OAASException = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException"))); else throw new UnexpectedException(_id);
				} catch(org.omg.CORBA.portable.RemarshalException ex) {
					// Resends.
					return findRolesJobNotHoldInAreaXml(arg0, arg1);
				} finally {
					// Releases the reply.
					_releaseReply(_in);
				}
			} catch(org.omg.CORBA.SystemException ex) {
				// Maps ORB failures.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Local lookup.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findRolesJobNotHoldInAreaXml__long__java_lang_Long",com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote !=null ? com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = com.zalvelor.uos.oaas.service.jobprivmanager.ejb._JobPrivilegeManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
			// No servant: starts over.
			if (_so == null) return findRolesJobNotHoldInAreaXml(arg0, arg1);
			// Its finally returns the servant.
			try {
				// Copies the Long.
				java.lang.Long arg1_copy = (java.lang.Long)Util.copyObject(arg1,_orb());
				// Calls the servant with the copy.
				return ((com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote)_so.servant).findRolesJobNotHoldInAreaXml(arg0, arg1_copy);
			} catch(java.lang.Throwable ex) {
				// Copies the failure.
				java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex,_orb());
				// OAASException as declared.
				if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
				// Others wrapped.
				throw Util.wrapException(exCopy);
			} finally {
				// Ends the servant use.
				_servant_postinvoke(_so);
			}
		}
	}

    /**
     * Separate operation findRolesJobNotHoldInAreaXmlnew with three ints, a Long and a boolean.
     * The name is not mangled, and the reply release sits around the whole request, argument
     * writing included.
     */
    public String findRolesJobNotHoldInAreaXmlnew(int p0, int p1, int p2,
            java.lang.Long p3, boolean p4) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        // Remote first.
        if (!Util.isLocal(this)) {
            // Maps system exceptions.
            try {
                // Null until a reply exists.
                org.omg.CORBA_2_3.portable.InputStream in = null;

                // Its finally releases the reply, even if writing an argument fails.
                try {
                    // CORBA 2.3 stream for the Long value.
                    org.omg.CORBA_2_3.portable.OutputStream out =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("findRolesJobNotHoldInAreaXmlnew",
                                    true);
                    // p0 first.
                    out.write_long(p0);
                    // p1 second.
                    out.write_long(p1);
                    // p2 third.
                    out.write_long(p2);
                    // p3, the Long, as a nullable value.
                    out.write_value(
                            p3,
                            class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long =
                            class$("java.lang.Long")));
                    // p4, the boolean, last. For example, (1, 2, 3, 7L, false) writes 1, 2, 3, the
                    // value 7 and then false.
                    out.write_boolean(p4);

                    // Catches user exceptions and resends raised by _invoke or while reading the
                    // reply.
                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                        // Reads and returns the String.
                        return (java.lang.String) in.read_value(
                                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String =
                                class$("java.lang.String")));
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

                        // Repository id.
                        String _id = in.read_string();

                        // OAASException's id selects unmarshalling.
                        if (_id.equals(
                                "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            // Reads and throws it.
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                    class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                                    : (class$com$zalvelor$uos$oaas$exception$OAASException =
                                    class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else {
                            // Other ids reported.
                            throw new UnexpectedException(_id);
                        }

                    } catch (RemarshalException ex) {
                        // Resends with the original arguments.
                        return findRolesJobNotHoldInAreaXmlnew(p0, p1, p2, p3,
                                p4);
                    }
                } finally {
                    // Releases the reply.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // Maps ORB failures.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Local lookup under the plain name.
            ServantObject so = _servant_preinvoke(
                    "findRolesJobNotHoldInAreaXmlnew",
                    class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
                    : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote =
                    class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
            // No servant: starts over.
            if (so == null) {
                // Result of the retried call.
                return findRolesJobNotHoldInAreaXmlnew(p0, p1, p2, p3, p4);
            }

            // Its finally returns the servant.
            try {
                // Copies the Long so the servant gets its own object.
                java.lang.Long copy3 = (java.lang.Long) Util.copyObject(p3,
                        _orb());

                // Calls the servant with the copy.
                return ((JobPrivilegeManagerRemote) so.servant).findRolesJobNotHoldInAreaXmlnew(p0,
                        p1, p2, copy3, p4);
            } catch (Throwable ex) {
                // Copies the failure.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                // OAASException keeps its type.
                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    // Thrown as declared.
                    throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                }
                // Others wrapped.
                throw Util.wrapException(exCopy);
            } finally {
                // Ends the servant use.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * One-int overload of findRolesJobNotHoldXml, sent as findRolesJobNotHoldXml__long. Its reply
     * release also covers the argument writing.
     */
    public String findRolesJobNotHoldXml(int p0) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        // Remote first.
        if (!Util.isLocal(this)) {
            // Maps system exceptions.
            try {
                // Null until a reply exists.
                org.omg.CORBA_2_3.portable.InputStream in = null;

                // Its finally releases the reply.
                try {
                    // One long, one __long suffix.
                    org.omg.CORBA.portable.OutputStream out = _request("findRolesJobNotHoldXml__long",
                                    true);
                    // p0 as the only long.
                    out.write_long(p0);

                    // Catches user exceptions and resends.
                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                        // Reads and returns the String.
                        return (java.lang.String) in.read_value(
                                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String =
                                class$("java.lang.String")));
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

                        // Repository id.
                        String _id = in.read_string();

                        // OAASException's id selects unmarshalling.
                        if (_id.equals(
                                "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            // Reads and throws it.
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                    class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                                    : (class$com$zalvelor$uos$oaas$exception$OAASException =
                                    class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else {
                            // Other ids reported.
                            throw new UnexpectedException(_id);
                        }

                    } catch (RemarshalException ex) {
                        // Resends.
                        return findRolesJobNotHoldXml(p0);
                    }
                } finally {
                    // Releases the reply.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // Maps ORB failures.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Local lookup.
            ServantObject so = _servant_preinvoke(
                    "findRolesJobNotHoldXml__long",
                    class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
                    : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote =
                    class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
            // No servant: starts over.
            if (so == null) {
                // Result of the retried call.
                return findRolesJobNotHoldXml(p0);
            }

            // Its finally returns the servant.
            try {
                // p0 passed unchanged.
                return ((JobPrivilegeManagerRemote) so.servant).findRolesJobNotHoldXml(p0);
            } catch (Throwable ex) {
                // Copies the failure.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                // OAASException keeps its type.
                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    // Thrown as declared.
                    throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                }
                // Others wrapped.
                throw Util.wrapException(exCopy);
            } finally {
                // Ends the servant use.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Two-int overload, sent as findRolesJobNotHoldXml__long__long.
     */
    public String findRolesJobNotHoldXml(int p0, int p1)
            throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        // Remote first.
        if (!Util.isLocal(this)) {
            // Maps system exceptions.
            try {
                // Null until a reply exists.
                org.omg.CORBA_2_3.portable.InputStream in = null;

                // Its finally releases the reply.
                try {
                    // Two longs, two __long parts.
                    org.omg.CORBA.portable.OutputStream out = _request("findRolesJobNotHoldXml__long__long",
                                    true);
                    // p0 first.
                    out.write_long(p0);
                    // p1 second. For example, (3, 8) writes 3 and then 8.
                    out.write_long(p1);

                    // Catches user exceptions and resends.
                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                        // Reads and returns the String.
                        return (java.lang.String) in.read_value(
                                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String =
                                class$("java.lang.String")));
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

                        // Repository id.
                        String _id = in.read_string();

                        // OAASException's id selects unmarshalling.
                        if (_id.equals(
                                "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            // Reads and throws it.
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                    class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                                    : (class$com$zalvelor$uos$oaas$exception$OAASException =
                                    class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else {
                            // Other ids reported.
                            throw new UnexpectedException(_id);
                        }

                    } catch (RemarshalException ex) {
                        // Resends.
                        return findRolesJobNotHoldXml(p0, p1);
                    }
                } finally {
                    // Releases the reply.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // Maps ORB failures.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Local lookup.
            ServantObject so = _servant_preinvoke(
                    "findRolesJobNotHoldXml__long__long",
                    class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
                    : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote =
                    class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
            // No servant: starts over.
            if (so == null) {
                // Result of the retried call.
                return findRolesJobNotHoldXml(p0, p1);
            }

            // Its finally returns the servant.
            try {
                // Primitives passed unchanged.
                return ((JobPrivilegeManagerRemote) so.servant).findRolesJobNotHoldXml(p0, p1);
            } catch (Throwable ex) {
                // Copies the failure.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                // OAASException keeps its type.
                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    // Thrown as declared.
                    throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                }
                // Others wrapped.
                throw Util.wrapException(exCopy);
            } finally {
                // Ends the servant use.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Five-argument overload: four ints and a boolean, sent as
     * findRolesJobNotHoldXml__long__long__long__long__boolean.
     */
    public String findRolesJobNotHoldXml(int p0, int p1, int p2, int p3,
            boolean p4) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        // Remote first.
        if (!Util.isLocal(this)) {
            // Maps system exceptions.
            try {
                // Null until a reply exists.
                org.omg.CORBA_2_3.portable.InputStream in = null;

                // Its finally releases the reply.
                try {
                    // Four __long and one __boolean, in parameter order.
                    org.omg.CORBA.portable.OutputStream out = _request("findRolesJobNotHoldXml__long__long__long__long__boolean",
                                    true);
                    // p0 first.
                    out.write_long(p0);
                    // p1 second.
                    out.write_long(p1);
                    // p2 third.
                    out.write_long(p2);
                    // p3 fourth.
                    out.write_long(p3);
                    // p4 as a boolean last. For example, (1, 2, 3, 4, true) writes 1, 2, 3, 4 and
                    // then true.
                    out.write_boolean(p4);

                    // Catches user exceptions and resends.
                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                        // Reads and returns the String.
                        return (java.lang.String) in.read_value(
                                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String =
                                class$("java.lang.String")));
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

                        // Repository id.
                        String _id = in.read_string();

                        // OAASException's id selects unmarshalling.
                        if (_id.equals(
                                "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            // Reads and throws it.
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(
                                    class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                                    : (class$com$zalvelor$uos$oaas$exception$OAASException =
                                    class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else {
                            // Other ids reported.
                            throw new UnexpectedException(_id);
                        }

                    } catch (RemarshalException ex) {
                        // Resends.
                        return findRolesJobNotHoldXml(p0, p1, p2, p3, p4);
                    }
                } finally {
                    // Releases the reply.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // Maps ORB failures.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Local lookup.
            ServantObject so = _servant_preinvoke(
                    "findRolesJobNotHoldXml__long__long__long__long__boolean",
                    class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
                    : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote =
                    class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
            // No servant: starts over.
            if (so == null) {
                // Result of the retried call.
                return findRolesJobNotHoldXml(p0, p1, p2, p3, p4);
            }

            // Its finally returns the servant.
            try {
                // Primitives passed unchanged.
                return ((JobPrivilegeManagerRemote) so.servant).findRolesJobNotHoldXml(p0,
                        p1, p2, p3, p4);
            } catch (Throwable ex) {
                // Copies the failure.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                // OAASException keeps its type.
                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                    // Thrown as declared.
                    throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                }
                // Others wrapped.
                throw Util.wrapException(exCopy);
            } finally {
                // Ends the servant use.
                _servant_postinvoke(so);
            }
        }
    }

	/**
	 * Overload with three ints and a boolean, sent as
	 * findRolesJobNotHoldXml__long__long__long__boolean.
	 */
	public String findRolesJobNotHoldXml(int p0, int p1, int p2, boolean p3) throws OAASException, RemoteException {
		// Remote first.
		if (!Util.isLocal(this)) {
			// Maps system exceptions.
			try {
				// Null until a reply exists.
				InputStream in = null;
				// Its finally releases the reply.
				try {
					// Three __long and one __boolean.
					org.omg.CORBA.portable.OutputStream out = _request("findRolesJobNotHoldXml__long__long__long__boolean", true);
					// p0 first.
					out.write_long(p0);
					// p1 second.
					out.write_long(p1);
					// p2 third.
					out.write_long(p2);
					// p3 as a boolean. For example, (1, 2, 3, false) writes 1, 2, 3 and then
					// false.
					out.write_boolean(p3);
					in = (InputStream) _invoke(out);
					// Reads the String; class$ is reached through the class name, which is the
					// same static method.
					String ret = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = _JobPrivilegeManagerRemote_Stub
									.class$("java.lang.String")));
					// Returned after finally.
					return ret;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// Repository id.
					String _id = in.read_string();
					// OAASException's id reads and throws it; other ids throw UnexpectedException.
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
								? class$com$zalvelor$uos$oaas$exception$OAASException
								: (class$com$zalvelor$uos$oaas$exception$OAASException = _JobPrivilegeManagerRemote_Stub
										.class$("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// Resends.
					return findRolesJobNotHoldXml(p0, p1, p2, p3);
				} finally {
					// Releases the reply.
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				// Maps ORB failures.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Local lookup.
			ServantObject so = _servant_preinvoke("findRolesJobNotHoldXml__long__long__long__boolean",
					class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
							: (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = _JobPrivilegeManagerRemote_Stub
									.class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
			// No servant: starts over.
			if (so == null)
				return findRolesJobNotHoldXml(p0, p1, p2, p3);
			// Its finally returns the servant.
			try {
				// Primitives passed unchanged.
				String string = ((JobPrivilegeManagerRemote) so.servant).findRolesJobNotHoldXml(p0, p1, p2, p3);
				// Returned after finally.
				return string;
			} catch (Throwable ex) {
				// Copies the failure.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// OAASException as declared.
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				// Others wrapped.
				throw Util.wrapException(exCopy);
			} finally {
				// Ends the servant use.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Overload with two ints and a boolean, sent as findRolesJobNotHoldXml__long__long__boolean.
	 */
	public String findRolesJobNotHoldXml(int p0, int p1, boolean p2) throws OAASException, RemoteException {
		// Remote first.
		if (!Util.isLocal(this)) {
			// Maps system exceptions.
			try {
				// Null until a reply exists.
				InputStream in = null;
				// Its finally releases the reply.
				try {
					// Two __long and one __boolean.
					org.omg.CORBA.portable.OutputStream out = _request("findRolesJobNotHoldXml__long__long__boolean", true);
					// p0 first.
					out.write_long(p0);
					// p1 second.
					out.write_long(p1);
					// p2 as a boolean. For example, (3, 8, true) writes 3, 8 and then true.
					out.write_boolean(p2);
					in = (InputStream) _invoke(out);
					// Reads the String.
					String ret = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = _JobPrivilegeManagerRemote_Stub
									.class$("java.lang.String")));
					// Returned after finally.
					return ret;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// Repository id.
					String _id = in.read_string();
					// OAASException's id reads and throws it; others throw UnexpectedException.
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
								? class$com$zalvelor$uos$oaas$exception$OAASException
								: (class$com$zalvelor$uos$oaas$exception$OAASException = _JobPrivilegeManagerRemote_Stub
										.class$("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// Resends.
					return findRolesJobNotHoldXml(p0, p1, p2);
				} finally {
					// Releases the reply.
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				// Maps ORB failures.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Local lookup.
			ServantObject so = _servant_preinvoke("findRolesJobNotHoldXml__long__long__boolean",
					class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
							: (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = _JobPrivilegeManagerRemote_Stub
									.class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
			// No servant: starts over.
			if (so == null)
				return findRolesJobNotHoldXml(p0, p1, p2);
			// Its finally returns the servant.
			try {
				// Primitives passed unchanged.
				String string = ((JobPrivilegeManagerRemote) so.servant).findRolesJobNotHoldXml(p0, p1, p2);
				// Returned after finally.
				return string;
			} catch (Throwable ex) {
				// Copies the failure.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// OAASException as declared.
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				// Others wrapped.
				throw Util.wrapException(exCopy);
			} finally {
				// Ends the servant use.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Separate operation findRolesJobNotHoldXmlnew with three ints and a boolean. The name is not
	 * mangled.
	 */
	public String findRolesJobNotHoldXmlnew(int p0, int p1, int p2, boolean p3) throws OAASException, RemoteException {
		// Remote first.
		if (!Util.isLocal(this)) {
			// Maps system exceptions.
			try {
				// Null until a reply exists.
				InputStream in = null;
				// Its finally releases the reply.
				try {
					// Plain operation name.
					org.omg.CORBA.portable.OutputStream out = _request("findRolesJobNotHoldXmlnew", true);
					// p0 first.
					out.write_long(p0);
					// p1 second.
					out.write_long(p1);
					// p2 third.
					out.write_long(p2);
					// p3 as a boolean last.
					out.write_boolean(p3);
					in = (InputStream) _invoke(out);
					// Reads the String.
					String ret = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = _JobPrivilegeManagerRemote_Stub
									.class$("java.lang.String")));
					// Returned after finally.
					return ret;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// Repository id.
					String _id = in.read_string();
					// OAASException's id reads and throws it; others throw UnexpectedException.
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
								? class$com$zalvelor$uos$oaas$exception$OAASException
								: (class$com$zalvelor$uos$oaas$exception$OAASException = _JobPrivilegeManagerRemote_Stub
										.class$("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// Resends.
					return findRolesJobNotHoldXmlnew(p0, p1, p2, p3);
				} finally {
					// Releases the reply.
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				// Maps ORB failures.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Local lookup under the plain name.
			ServantObject so = _servant_preinvoke("findRolesJobNotHoldXmlnew",
					class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
							: (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = _JobPrivilegeManagerRemote_Stub
									.class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
			// No servant: starts over.
			if (so == null)
				return findRolesJobNotHoldXmlnew(p0, p1, p2, p3);
			// Its finally returns the servant.
			try {
				// Primitives passed unchanged.
				String string = ((JobPrivilegeManagerRemote) so.servant).findRolesJobNotHoldXmlnew(p0, p1, p2, p3);
				// Returned after finally.
				return string;
			} catch (Throwable ex) {
				// Copies the failure.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// OAASException as declared.
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				// Others wrapped.
				throw Util.wrapException(exCopy);
			} finally {
				// Ends the servant use.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * One-int overload of findRolesStaffNotHoldXml, sent as findRolesStaffNotHoldXml__long.
	 */
	public String findRolesStaffNotHoldXml(int p0) throws OAASException, RemoteException {
		// Remote first.
		if (!Util.isLocal(this)) {
			// Maps system exceptions.
			try {
				// Null until a reply exists.
				InputStream in = null;
				// Its finally releases the reply.
				try {
					// One long, one __long suffix.
					org.omg.CORBA.portable.OutputStream out = _request("findRolesStaffNotHoldXml__long", true);
					// p0 as the only long.
					out.write_long(p0);
					in = (InputStream) _invoke(out);
					// Reads the String.
					String ret = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = _JobPrivilegeManagerRemote_Stub
									.class$("java.lang.String")));
					// Returned after finally.
					return ret;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// Repository id.
					String _id = in.read_string();
					// OAASException's id reads and throws it; others throw UnexpectedException.
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
								? class$com$zalvelor$uos$oaas$exception$OAASException
								: (class$com$zalvelor$uos$oaas$exception$OAASException = _JobPrivilegeManagerRemote_Stub
										.class$("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// Resends.
					return findRolesStaffNotHoldXml(p0);
				} finally {
					// Releases the reply.
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				// Maps ORB failures.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Local lookup.
			ServantObject so = _servant_preinvoke("findRolesStaffNotHoldXml__long",
					class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
							: (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = _JobPrivilegeManagerRemote_Stub
									.class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
			// No servant: starts over.
			if (so == null)
				return findRolesStaffNotHoldXml(p0);
			// Its finally returns the servant.
			try {
				// p0 passed unchanged.
				String string = ((JobPrivilegeManagerRemote) so.servant).findRolesStaffNotHoldXml(p0);
				// Returned after finally.
				return string;
			} catch (Throwable ex) {
				// Copies the failure.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// OAASException as declared.
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				// Others wrapped.
				throw Util.wrapException(exCopy);
			} finally {
				// Ends the servant use.
				_servant_postinvoke(so);
			}
		}
	}

   /**
    * Four-argument overload: three ints and a boolean, sent as
    * findRolesStaffNotHoldXml__long__long__long__boolean. An outer guard passes all throwables
    * through rethrow$.
    */
   public String findRolesStaffNotHoldXml(int staffId, int param1, int param2, boolean flag) throws OAASException, RemoteException {
      // Guard routing every throwable through rethrow$.
      try {
         // Remote first.
         if (!Util.isLocal(this)) {
            // Maps system exceptions.
            try {
               // Null until a reply exists.
               InputStream in = null;

               // Its finally releases the reply.
               try {
                  // Three __long and one __boolean.
                  org.omg.CORBA.portable.OutputStream out = ((ObjectImpl)this)._request("findRolesStaffNotHoldXml__long__long__long__boolean", true);
                  // staffId first.
                  out.write_long(staffId);
                  // param1 second.
                  out.write_long(param1);
                  // param2 third.
                  out.write_long(param2);
                  // flag as a boolean. For example, (40, 2, 1, true) writes 40, 2, 1 and then
                  // true.
                  out.write_boolean(flag);
                  in = (InputStream)((ObjectImpl)this)._invoke(out);
                  // Reads and returns the String.
                  return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  // Repository id.
                  String id = in.read_string();
                  // OAASException's id selects unmarshalling.
                  if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     // Reads and throws it.
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  } else {
                     // Other ids reported.
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  return this.findRolesStaffNotHoldXml(staffId, param1, param2, flag);
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            } catch (SystemException ex) {
               // Maps ORB failures.
               throw Util.mapSystemException(ex);
            }
         } else {
            // Local lookup.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("findRolesStaffNotHoldXml__long__long__long__boolean", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
            // No servant: starts over.
            if (servantObject == null) {
               // Result of the retried call.
               return this.findRolesStaffNotHoldXml(staffId, param1, param2, flag);
            } else {
               // Its finally returns the servant.
               try {
                  // Primitives passed unchanged.
                  return ((JobPrivilegeManagerRemote)servantObject.servant).findRolesStaffNotHoldXml(staffId, param1, param2, flag);
               } catch (Throwable ex) {
                  // Copies the failure.
                  Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                  // OAASException keeps its type.
                  if (exCopy instanceof OAASException) {
                     // Thrown as declared.
                     throw (OAASException)exCopy;
                  } else {
                     // Others wrapped.
                     throw Util.wrapException(exCopy);
                  }
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (Throwable undeclared) {
         // Rethrows unchanged.
         throw rethrow$(undeclared);
      }
   }

   /**
    * Three-argument overload: two ints and a boolean, sent as
    * findRolesStaffNotHoldXml__long__long__boolean.
    */
   public String findRolesStaffNotHoldXml(int staffId, int param, boolean flag) throws OAASException, RemoteException {
      // Guard routing throwables through rethrow$.
      try {
         // Remote first.
         if (!Util.isLocal(this)) {
            // Maps system exceptions.
            try {
               // Null until a reply exists.
               InputStream in = null;

               // Its finally releases the reply.
               try {
                  // Two __long and one __boolean.
                  org.omg.CORBA.portable.OutputStream out = ((ObjectImpl)this)._request("findRolesStaffNotHoldXml__long__long__boolean", true);
                  // staffId first.
                  out.write_long(staffId);
                  // param second.
                  out.write_long(param);
                  // flag last. For example, (40, 2, false) writes 40, 2 and then false.
                  out.write_boolean(flag);
                  in = (InputStream)((ObjectImpl)this)._invoke(out);
                  // Reads and returns the String.
                  return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  // Repository id.
                  String id = in.read_string();
                  // OAASException's id selects unmarshalling.
                  if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     // Reads and throws it.
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  } else {
                     // Other ids reported.
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  return this.findRolesStaffNotHoldXml(staffId, param, flag);
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            } catch (SystemException ex) {
               // Maps ORB failures.
               throw Util.mapSystemException(ex);
            }
         } else {
            // Local lookup.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("findRolesStaffNotHoldXml__long__long__boolean", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
            // No servant: starts over.
            if (servantObject == null) {
               // Result of the retried call.
               return this.findRolesStaffNotHoldXml(staffId, param, flag);
            } else {
               // Its finally returns the servant.
               try {
                  // Primitives passed unchanged.
                  return ((JobPrivilegeManagerRemote)servantObject.servant).findRolesStaffNotHoldXml(staffId, param, flag);
               } catch (Throwable ex) {
                  // Copies the failure.
                  Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                  // OAASException keeps its type.
                  if (exCopy instanceof OAASException) {
                     // Thrown as declared.
                     throw (OAASException)exCopy;
                  } else {
                     // Others wrapped.
                     throw Util.wrapException(exCopy);
                  }
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (Throwable undeclared) {
         // Rethrows unchanged.
         throw rethrow$(undeclared);
      }
   }

   /**
    * Returns a String for a privilege code under findStaffsByPrivXml. Like findJobsByPrivXml, its
    * only argument is a String sent as a value.
    */
   public String findStaffsByPrivXml(String privilege) throws OAASException, RemoteException {
      // Guard routing throwables through rethrow$.
      try {
         // Remote first.
         if (!Util.isLocal(this)) {
            // Maps system exceptions.
            try {
               // Null until a reply exists.
               InputStream in = null;

               // Its finally releases the reply.
               try {
                  // CORBA 2.3 stream, because the String argument is written with write_value.
                  org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("findStaffsByPrivXml", true);
                  // privilege as a value, so a null String is sent as null.
                  out.write_value(privilege, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  in = (InputStream)((ObjectImpl)this)._invoke(out);
                  // Reads and returns the String.
                  return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  // Repository id.
                  String id = in.read_string();
                  // OAASException's id selects unmarshalling.
                  if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     // Reads and throws it.
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  } else {
                     // Other ids reported.
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  return this.findStaffsByPrivXml(privilege);
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            } catch (SystemException ex) {
               // Maps ORB failures.
               throw Util.mapSystemException(ex);
            }
         } else {
            // Local lookup.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("findStaffsByPrivXml", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
            // No servant: starts over.
            if (servantObject == null) {
               // Result of the retried call.
               return this.findStaffsByPrivXml(privilege);
            } else {
               // Its finally returns the servant.
               try {
                  // The String cannot be changed, so it is passed uncopied.
                  return ((JobPrivilegeManagerRemote)servantObject.servant).findStaffsByPrivXml(privilege);
               } catch (Throwable ex) {
                  // Copies the failure.
                  Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                  // OAASException keeps its type.
                  if (exCopy instanceof OAASException) {
                     // Thrown as declared.
                     throw (OAASException)exCopy;
                  } else {
                     // Others wrapped.
                     throw Util.wrapException(exCopy);
                  }
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (Throwable undeclared) {
         // Rethrows unchanged.
         throw rethrow$(undeclared);
      }
   }

   /**
    * Returns a String for a role id under findStaffsByRoleXml.
    */
   public String findStaffsByRoleXml(int roleId) throws OAASException, RemoteException {
      // Guard routing throwables through rethrow$.
      try {
         // Remote first.
         if (!Util.isLocal(this)) {
            // Maps system exceptions.
            try {
               // Null until a reply exists.
               InputStream in = null;

               // Its finally releases the reply.
               try {
                  // Plain name, one long.
                  org.omg.CORBA.portable.OutputStream out = ((ObjectImpl)this)._request("findStaffsByRoleXml", true);
                  // roleId as the only long.
                  out.write_long(roleId);
                  in = (InputStream)((ObjectImpl)this)._invoke(out);
                  // Reads and returns the String.
                  return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  // Repository id.
                  String id = in.read_string();
                  // OAASException's id selects unmarshalling.
                  if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     // Reads and throws it.
                     throw (OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  } else {
                     // Other ids reported.
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  return this.findStaffsByRoleXml(roleId);
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            } catch (SystemException ex) {
               // Maps ORB failures.
               throw Util.mapSystemException(ex);
            }
         } else {
            // Local lookup.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("findStaffsByRoleXml", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
            // No servant: starts over.
            if (servantObject == null) {
               // Result of the retried call.
               return this.findStaffsByRoleXml(roleId);
            } else {
               // Its finally returns the servant.
               try {
                  // roleId passed unchanged.
                  return ((JobPrivilegeManagerRemote)servantObject.servant).findStaffsByRoleXml(roleId);
               } catch (Throwable ex) {
                  // Copies the failure.
                  Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                  // OAASException keeps its type.
                  if (exCopy instanceof OAASException) {
                     // Thrown as declared.
                     throw (OAASException)exCopy;
                  } else {
                     // Others wrapped.
                     throw Util.wrapException(exCopy);
                  }
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (Throwable undeclared) {
         // Rethrows unchanged.
         throw rethrow$(undeclared);
      }
   }

	/**
	 * EJBObject accessor for the home, sent as _get_EJBHome, the attribute-read name for a getter.
	 * It declares no user exception, so every failure ends up as a RemoteException or an unchecked
	 * throwable.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		// Guard routing throwables through rethrow$.
		try {
			// Local case first; the block below ends in return or throw.
			if (Util.isLocal(this)) {
				// The expected servant type is EJBObject, since this method belongs to that
				// interface.
				ServantObject so = _servant_preinvoke("_get_EJBHome",
						(class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject
								: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				// No servant: starts over.
				if (so == null) {
					// Result of the retried call.
					return getEJBHome();
				}

				// Its finally returns the servant.
				try {
					// The home returned by the servant goes through copyObject, like any other
					// local result.
					return (EJBHome) Util
							.copyObject(
									((EJBObject) so.servant).getEJBHome(),
									_orb());
				} catch (Throwable ex) {
					// Copies the failure.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					// No checked exception besides RemoteException is declared, so every failure
					// goes through Util.wrapException.
					throw Util.wrapException(exCopy);
				} finally {
					// Ends the servant use.
					_servant_postinvoke(so);
				}
			}

			// Remote case.
			try {
				// Null until a reply exists.
				org.omg.CORBA.portable.InputStream _is = null;
				// Its finally releases the reply.
				try {
					// No arguments follow the operation name.
					org.omg.CORBA.portable.OutputStream _os = _request(
							"_get_EJBHome", true);
					// Sends and waits.
					_is = _invoke(_os);
					// The home is an object reference, so it is read with read_Object and the
					// EJBHome class rather than read_value.
					EJBHome _result = (EJBHome) _is.read_Object((class$javax$ejb$EJBHome != null) ? class$javax$ejb$EJBHome
							: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
					// Returned after finally.
					return _result;
				} catch (ApplicationException _ex) {
					// Exception stream kept for release.
					_is = _ex.getInputStream();
					// Repository id.
					String _id = _is.read_string();
					// No user exception is declared, so any id becomes UnexpectedException.
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					// Resends.
					return getEJBHome();
				} finally {
					// Releases the reply.
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				// Maps ORB failures.
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * EJBObject accessor for a Handle, sent as _get_handle.
	 */
	public Handle getHandle() throws RemoteException {
		// Guard routing throwables through rethrow$.
		try {
			// Local case first.
			if (Util.isLocal(this)) {
				// Expected servant type is EJBObject.
				ServantObject so = _servant_preinvoke("_get_handle",
						(class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject
								: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				// No servant: starts over.
				if (so == null) {
					// Result of the retried call.
					return getHandle();
				}

				// Its finally returns the servant.
				try {
					// The Handle is copied, so the caller does not share the servant's object.
					return (Handle) Util.copyObject(
							((EJBObject) so.servant).getHandle(), _orb());
				} catch (Throwable ex) {
					// Copies the failure.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					// Every failure is wrapped, since no user exception is declared.
					throw Util.wrapException(exCopy);
				} finally {
					// Ends the servant use.
					_servant_postinvoke(so);
				}
			}

			// Remote case.
			try {
				// Null until a reply exists.
				InputStream _is = null;
				// Its finally releases the reply.
				try {
					// No arguments.
					org.omg.CORBA.portable.OutputStream _os = _request(
							"_get_handle", true);
					// Sends and waits.
					_is = (InputStream) _invoke(_os);
					// Handle is read with read_abstract_interface, which accepts either an object
					// reference or a value in the reply.
					Handle _result = (Handle) _is.read_abstract_interface((class$javax$ejb$Handle != null) ? class$javax$ejb$Handle
							: (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
					// Returned after finally.
					return _result;
				} catch (ApplicationException _ex) {
					// Exception stream kept for release.
					_is = (InputStream) _ex
							.getInputStream();
					// Repository id.
					String _id = _is.read_string();
					// Any id becomes UnexpectedException.
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					// Resends.
					return getHandle();
				} finally {
					// Releases the reply.
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				// Maps ORB failures.
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * EJBObject accessor for the primary key, sent as _get_primaryKey. The key can be of any type,
	 * so the reply is read as a CORBA any.
	 */
	public Object getPrimaryKey() throws RemoteException {
		// Guard routing throwables through rethrow$.
		try {
			// Local case first.
			if (Util.isLocal(this)) {
				// Expected servant type is EJBObject.
				ServantObject so = _servant_preinvoke("_get_primaryKey",
						(class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject
								: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				// No servant: starts over.
				if (so == null) {
					// Result of the retried call.
					return getPrimaryKey();
				}

				// Its finally returns the servant.
				try {
					// The key is copied, so the caller cannot change the servant's object.
					return Util.copyObject(
							((EJBObject) so.servant).getPrimaryKey(),
							_orb());
				} catch (Throwable ex) {
					// Copies the failure.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					// Every failure is wrapped.
					throw Util.wrapException(exCopy);
				} finally {
					// Ends the servant use.
					_servant_postinvoke(so);
				}
			}

			// Remote case.
			try {
				// Null until a reply exists.
				org.omg.CORBA.portable.InputStream _is = null;
				// Its finally releases the reply.
				try {
					// No arguments.
					org.omg.CORBA.portable.OutputStream _os = _request(
							"_get_primaryKey", true);
					// Sends and waits.
					_is = _invoke(_os);
					// Util.readAny reads a CORBA any and returns its Java value, whatever its
					// type.
					Object _result = Util.readAny(_is);
					// Returned after finally.
					return _result;
				} catch (ApplicationException _ex) {
					// Exception stream kept for release.
					_is = _ex.getInputStream();
					// Repository id.
					String _id = _is.read_string();
					// Any id becomes UnexpectedException.
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					// Resends.
					return getPrimaryKey();
				} finally {
					// Releases the reply.
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				// Maps ORB failures.
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Void operation insertStaffRoles: an int and two String arrays. Nothing is read back on
	 * success; only user exceptions come back in a reply.
	 */
	public void insertStaffRoles(int staffId, String[] roleCodes,
			String[] privilegeCodes) throws OAASException, RemoteException {
		// Guard routing throwables through rethrow$.
		try {
			// Local case first.
			if (Util.isLocal(this)) {
				// Lookup under insertStaffRoles with the remote interface as expected type.
				ServantObject so = _servant_preinvoke(
						"insertStaffRoles",
						(class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
								: (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
				// No servant: starts over.
				if (so == null) {
					// The retried call does the work; this call then returns.
					insertStaffRoles(staffId, roleCodes, privilegeCodes);
					// Stops here so the local code below does not run a second time.
					return;
				}

				// Its finally returns the servant.
				try {
					// Both arrays are copied in one copyObjects call. If the caller passes one
					// array twice, the servant receives one shared copy, as it would from a reply.
					Object[] copies = Util.copyObjects(
							new Object[] { roleCodes, privilegeCodes }, _orb());
					// First copy: roleCodes.
					String[] _roleCodes = (String[]) copies[0];
					// Second copy: privilegeCodes.
					String[] _privilegeCodes = (String[]) copies[1];
					((JobPrivilegeManagerRemote) so.servant)
							.insertStaffRoles(staffId, _roleCodes, _privilegeCodes);
					// Nothing to return; the finally still releases the servant.
					return;
				} catch (Throwable ex) {
					// Copies the failure.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					// OAASException keeps its type.
					if (exCopy instanceof OAASException) {
						// Thrown as declared.
						throw (OAASException) exCopy;
					}
					// Others wrapped.
					throw Util.wrapException(exCopy);
				} finally {
					// Ends the servant use.
					_servant_postinvoke(so);
				}
			}

			// Remote case.
			try {
				// Stays null on success, because the normal reply is not read.
				InputStream _is = null;
				// Its finally releases the reply.
				try {
					// CORBA 2.3 stream, needed for the array values.
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"insertStaffRoles", true);
					// staffId first.
					_os.write_long(staffId);
					// roleCodes as a String array value; a null array is sent as null.
					_os.write_value(cast_array(roleCodes),
							(array$Ljava$lang$String != null) ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					// privilegeCodes second. For example, (40, {"A"}, {"B", "C"}) writes 40, a
					// one-element array and then a two-element array.
					_os.write_value(cast_array(privilegeCodes),
							(array$Ljava$lang$String != null) ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					// The reply of a void operation carries no data, so the returned stream is not
					// kept.
					_invoke(_os);
					// Success; finally runs with _is still null.
					return;
				} catch (ApplicationException _ex) {
					// Exception stream kept for reading and release.
					_is = (InputStream) _ex
							.getInputStream();
					// Repository id.
					String _id = _is.read_string();
					// OAASException's id reads and throws it; otherwise the next line runs.
					if (_id
							.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) _is
								.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					// Other ids become UnexpectedException.
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					// Resends with the original arrays.
					insertStaffRoles(staffId, roleCodes, privilegeCodes);
					// Done once the resend completes.
					return;
				} finally {
					// Releases the reply.
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				// Maps ORB failures.
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * EJBObject test of whether another EJB object reference points at the same object. The
	 * argument is itself a remote object, so it is written as a reference, not as a value.
	 */
	public boolean isIdentical(
			EJBObject nativeEJBObjectNativeEJBObjectIntf)
			throws RemoteException {
		// Guard routing throwables through rethrow$.
		try {
			// Local case first.
			if (Util.isLocal(this)) {
				// Expected servant type is EJBObject.
				ServantObject so = _servant_preinvoke("isIdentical",
						(class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject
								: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				// No servant: starts over.
				if (so == null) {
					// Result of the retried call.
					return isIdentical(nativeEJBObjectNativeEJBObjectIntf);
				}

				// Its finally returns the servant.
				try {
					// The argument goes through copyObject before it is handed to the servant.
					EJBObject _nativeEJBObjectNativeEJBObjectIntf = (EJBObject) Util
							.copyObject(nativeEJBObjectNativeEJBObjectIntf, _orb());

					{
						// Asks the servant with the copied reference.
						boolean result = ((EJBObject) so.servant)
								.isIdentical(_nativeEJBObjectNativeEJBObjectIntf);
						// Returned after finally.
						return result;
					}
				} catch (Throwable ex) {
					// Copies the failure.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					// Every failure is wrapped; no user exception is declared.
					throw Util.wrapException(exCopy);
				} finally {
					// Ends the servant use.
					_servant_postinvoke(so);
				}
			}

			// Remote case.
			try {
				// Null until a reply exists.
				org.omg.CORBA.portable.InputStream _is = null;
				// Its finally releases the reply.
				try {
					// Operation isIdentical with one argument.
					org.omg.CORBA.portable.OutputStream _os = _request(
							"isIdentical", true);
					// Util.writeRemoteObject writes the argument as an object reference.
					Util.writeRemoteObject(_os, nativeEJBObjectNativeEJBObjectIntf);
					// Sends and waits.
					_is = _invoke(_os);
					// The boolean result is a primitive and cannot be null.
					boolean _result = _is.read_boolean();
					// Returned after finally.
					return _result;
				} catch (ApplicationException _ex) {
					// Exception stream kept for release.
					_is = _ex.getInputStream();
					// Repository id.
					String _id = _is.read_string();
					// Any id becomes UnexpectedException.
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					// Resends.
					return isIdentical(nativeEJBObjectNativeEJBObjectIntf);
				} finally {
					// Releases the reply.
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				// Maps ORB failures.
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}

   /**
    * Ends the EJB object behind this reference. RemoveException is the only user exception read
    * back. The labelled blocks stand in for try, catch and finally, and each exit path calls
    * _releaseReply or _servant_postinvoke before leaving.
    */
   public void remove() throws RemoteException, RemoveException {
      // Guard routing throwables through rethrow$.
      try {
         // Remote first; the local code follows this block.
         if (!Util.isLocal(this)) {
            // Maps system exceptions.
            try {
               // Stays null unless the applicationError handler stores an exception stream,
               // because the _invoke result is not kept.
               InputStream reply = null;
               // Set just before leaving applicationError, read by the handler after it.
               ApplicationException appException;
               // Holds the throwable to rethrow once the reply is released.
               Throwable pending;
               // Breaking out of this block with appException set leads to the user-exception
               // handling after it.
               applicationError: {
                  // Breaking out of this block after a RemarshalException leads to the resend just
                  // below it.
                  retry: {
                     // Set when the ORB asks for a resend; only the break matters.
                     RemarshalException remarshalException;
                     // Any other failure of the request is caught by the outer handler.
                     try {
                        // Sends remove with no arguments and waits for the reply.
                        try {
                           ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("remove", true));
                        } catch (ApplicationException caught) {
                           // Remembers the exception for the handler after applicationError.
                           appException = caught;
                           // Skips straight to the user-exception handling.
                           break applicationError;
                        } catch (RemarshalException caught) {
                           // Remembers the resend request.
                           remarshalException = caught;
                           // Skips to the resend.
                           break retry;
                        }
                     } catch (Throwable caught) {
                        // A failure other than the two above, such as a system exception, is kept
                        // here.
                        pending = caught;
                        ((ObjectImpl) this)._releaseReply(reply);
                        // Rethrown after release; a system exception reaches the SystemException
                        // handler outside.
                        throw pending;
                     }
                     ((ObjectImpl) this)._releaseReply(reply);
                     try {
                        try {
                           if (false) {
                              throw (ApplicationException) null;
                           }
                           if (false) {
                              throw (RemarshalException) null;
                           }
                           // Reached after a normal reply, which was released just before this
                           // block.
                           return;
                        } catch (ApplicationException caught) {
                           // Routes a user exception to its handler.
                           appException = caught;
                           // Leaves for the handler.
                           break applicationError;
                        } catch (RemarshalException caught) {
                           // Falls through to the resend.
                           remarshalException = caught;
                        }
                     } catch (Throwable caught) {
                        // Keeps any other failure.
                        pending = caught;
                        ((ObjectImpl) this)._releaseReply(reply);
                        // Rethrown after release.
                        throw pending;
                     }
                  }
                  // the ORB asked for the request to be sent again
                  try {
                     // Sends a new request through the public method. Its outcome, normal or
                     // exceptional, decides this call's outcome.
                     remove();
                  } catch (Throwable caught) {
                     // Failure of the resend is kept.
                     pending = caught;
                     ((ObjectImpl) this)._releaseReply(reply);
                     // Rethrown after release.
                     throw pending;
                  }
                  ((ObjectImpl) this)._releaseReply(reply);
                  try {
                     // Normal end after the resend.
                     return;
                  } catch (Throwable caught) {
                     // Kept for rethrow after release.
                     pending = caught;
                     ((ObjectImpl) this)._releaseReply(reply);
                     // Rethrown.
                     throw pending;
                  }
               }
               // User-exception handling: reached only by breaking out of applicationError.
               try {
                  // The exception's stream is kept in reply, so the release after this block
                  // returns it to the ORB.
                  reply = (InputStream) appException.getInputStream();
                  // Repository id of the remote exception.
                  String exceptionId = reply.read_string();
                  // Only RemoveException's id is read back as that class; remove declares no
                  // OAASException.
                  if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                     // Unmarshals and throws RemoveException.
                     throw (RemoveException) reply.read_value(class$javax$ejb$RemoveException != null
                           ? class$javax$ejb$RemoveException
                           : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                  }
                  // Any other id becomes UnexpectedException.
                  throw new UnexpectedException(exceptionId);
               } catch (Throwable caught) {
                  // Either exception is kept until the reply is released.
                  pending = caught;
               }
               ((ObjectImpl) this)._releaseReply(reply);
               // Thrown after the release: the decoded RemoveException or an UnexpectedException.
               throw pending;
            } catch (SystemException systemException) {
               // Maps ORB failures.
               throw Util.mapSystemException(systemException);
            }
         }
         // Local case. EJBObject, not the remote interface, is the expected servant type, since
         // remove belongs to EJBObject.
         ServantObject object = ((ObjectImpl) this)
               ._servant_preinvoke("remove",
               class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
               : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
         // No servant: the method is called again.
         if (object == null) {
            // The retried call does the work.
            remove();
            // Stops here so the servant code below is not reached.
            return;
         }
         // The servant's exception, set before leaving servantError.
         Throwable failure;
         // Throwable to rethrow after the servant is released.
         Throwable pending;
         // Left by break when the servant's remove throws; the captured failure is then copied and
         // rethrown after postinvoke.
         servantError: {
            // Any other failure releases the servant and is rethrown.
            try {
               // Calls remove on the servant itself.
               try {
                  ((EJBObject) object.servant).remove();
               } catch (Throwable caught) {
                  // Remembers the servant's exception.
                  failure = caught;
                  // Leaves for the copy-and-rethrow code.
                  break servantError;
               }
            } catch (Throwable caught) {
               // Kept for rethrow.
               pending = caught;
               ((ObjectImpl) this)._servant_postinvoke(object);
               // Rethrown after release.
               throw pending;
            }
            ((ObjectImpl) this)._servant_postinvoke(object);
            try {
               try {
                  // Normal end after the servant has been released.
                  return;
               } catch (Throwable caught) {
                  // Kept as the servant's failure.
                  failure = caught;
               }
            } catch (Throwable caught) {
               // Kept for rethrow.
               pending = caught;
               ((ObjectImpl) this)._servant_postinvoke(object);
               // Rethrown after release.
               throw pending;
            }
         }
         // Copy-and-rethrow for a servant failure.
         try {
            // The failure is copied through the ORB first.
            Throwable copy = (Throwable) Util.copyObject(failure, ((ObjectImpl) this)._orb());
            // A RemoveException copy is thrown as declared.
            if (copy instanceof RemoveException) {
               // Thrown as declared.
               throw (RemoveException) copy;
            }
            // Anything else goes through Util.wrapException.
            throw Util.wrapException(copy);
         } catch (Throwable caught) {
            // Caught so that the servant is released before it leaves.
            pending = caught;
         }
         ((ObjectImpl) this)._servant_postinvoke(object);
         // Thrown only after _servant_postinvoke, so the servant is released first.
         throw pending;
      } catch (Throwable undeclared$) {
         // Rethrows unchanged.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Void operation removeJobAbilitys: an int and a String array. It has the same labelled-block
    * layout as remove, but maps OAASException instead of RemoveException.
    */
   public void removeJobAbilitys(int jobId, String[] abilities) throws OAASException, RemoteException {
      // Guard routing throwables through rethrow$.
      try {
         // Remote first.
         if (!Util.isLocal(this)) {
            // Maps system exceptions.
            try {
               // Null unless the user-exception handler stores the exception stream.
               InputStream reply = null;
               // Set when leaving applicationError.
               ApplicationException appException;
               // Throwable to rethrow after release.
               Throwable pending;
               // Exit with appException set leads to the handler after this block.
               applicationError: {
                  // Exit after a RemarshalException leads to the resend.
                  retry: {
                     // Set on a resend request.
                     RemarshalException remarshalException;
                     // Other failures go to the outer handler.
                     try {
                        // Writes the arguments and sends the request.
                        try {
                           // CORBA 2.3 stream, needed for the array value.
                           org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)
                                 ._request("removeJobAbilitys", true);
                           // jobId first.
                           out.write_long(jobId);
                           // abilities as a String array value; null is sent as null. For example,
                           // (5, {"X", "Y"}) writes 5 and a two-element array.
                           out.write_value(cast_array(abilities),
                                 array$Ljava$lang$String != null ? array$Ljava$lang$String
                                 : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                           ((ObjectImpl) this)._invoke(out);
                        } catch (ApplicationException caught) {
                           // Remembers the user exception.
                           appException = caught;
                           // Goes to the handler.
                           break applicationError;
                        } catch (RemarshalException caught) {
                           // Remembers the resend request.
                           remarshalException = caught;
                           // Goes to the resend.
                           break retry;
                        }
                     } catch (Throwable caught) {
                        // Any other failure is kept.
                        pending = caught;
                        ((ObjectImpl) this)._releaseReply(reply);
                        // Rethrown after release.
                        throw pending;
                     }
                     ((ObjectImpl) this)._releaseReply(reply);
                     try {
                        try {
                           if (false) {
                              throw (ApplicationException) null;
                           }
                           if (false) {
                              throw (RemarshalException) null;
                           }
                           // Reached after a normal reply; the method returns.
                           return;
                        } catch (ApplicationException caught) {
                           // Routes a user exception to its handler.
                           appException = caught;
                           // Leaves for the handler.
                           break applicationError;
                        } catch (RemarshalException caught) {
                           // Falls through to the resend.
                           remarshalException = caught;
                        }
                     } catch (Throwable caught) {
                        // Kept for rethrow.
                        pending = caught;
                        ((ObjectImpl) this)._releaseReply(reply);
                        // Rethrown after release.
                        throw pending;
                     }
                  }
                  // the ORB asked for the request to be sent again
                  try {
                     // New request with the original arguments; its outcome is this call's
                     // outcome.
                     removeJobAbilitys(jobId, abilities);
                  } catch (Throwable caught) {
                     // Failure of the resend is kept.
                     pending = caught;
                     ((ObjectImpl) this)._releaseReply(reply);
                     // Rethrown after release.
                     throw pending;
                  }
                  ((ObjectImpl) this)._releaseReply(reply);
                  try {
                     // Normal end after the resend.
                     return;
                  } catch (Throwable caught) {
                     // Kept for rethrow.
                     pending = caught;
                     ((ObjectImpl) this)._releaseReply(reply);
                     // Rethrown.
                     throw pending;
                  }
               }
               // User-exception handler.
               try {
                  // Stores the exception stream for release.
                  reply = (InputStream) appException.getInputStream();
                  // Repository id.
                  String exceptionId = reply.read_string();
                  // OAASException's id selects unmarshalling.
                  if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     // Reads and throws it.
                     throw (OAASException) reply.read_value(class$com$zalvelor$uos$oaas$exception$OAASException
                           != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                           : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  }
                  // Other ids become UnexpectedException.
                  throw new UnexpectedException(exceptionId);
               } catch (Throwable caught) {
                  // Kept until the reply is released.
                  pending = caught;
               }
               ((ObjectImpl) this)._releaseReply(reply);
               // Thrown after release.
               throw pending;
            } catch (SystemException systemException) {
               // Maps ORB failures.
               throw Util.mapSystemException(systemException);
            }
         }
         // Local lookup with the remote interface as expected type.
         ServantObject object = ((ObjectImpl) this)
               ._servant_preinvoke("removeJobAbilitys",
               class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null
               ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
               : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
         // No servant: called again.
         if (object == null) {
            // The retried call does the work.
            removeJobAbilitys(jobId, abilities);
            // Stops here.
            return;
         }
         // The servant's exception.
         Throwable failure;
         // Throwable to rethrow after release.
         Throwable pending;
         // Left by break when the servant throws.
         servantError: {
            // Other failures release the servant and are rethrown.
            try {
               // Copies the argument and calls the servant.
               try {
                  // The array is copied, so the servant cannot change the caller's array.
                  String[] abilitiesCopy = (String[]) Util.copyObject(abilities, ((ObjectImpl) this)._orb());
                  ((JobPrivilegeManagerRemote) object.servant).removeJobAbilitys(jobId, abilitiesCopy);
               } catch (Throwable caught) {
                  // Remembers the servant's failure.
                  failure = caught;
                  // Leaves for copy and rethrow.
                  break servantError;
               }
            } catch (Throwable caught) {
               // Kept for rethrow.
               pending = caught;
               ((ObjectImpl) this)._servant_postinvoke(object);
               // Rethrown after release.
               throw pending;
            }
            ((ObjectImpl) this)._servant_postinvoke(object);
            try {
               try {
                  // Normal end after the servant is released.
                  return;
               } catch (Throwable caught) {
                  // Kept as failure.
                  failure = caught;
               }
            } catch (Throwable caught) {
               // Kept for rethrow.
               pending = caught;
               ((ObjectImpl) this)._servant_postinvoke(object);
               // Rethrown after release.
               throw pending;
            }
         }
         // Copy-and-rethrow for a servant failure.
         try {
            // Copies the failure through the ORB.
            Throwable copy = (Throwable) Util.copyObject(failure, ((ObjectImpl) this)._orb());
            // OAASException keeps its type.
            if (copy instanceof OAASException) {
               // Thrown as declared.
               throw (OAASException) copy;
            }
            // Others wrapped.
            throw Util.wrapException(copy);
         } catch (Throwable caught) {
            // Caught so the servant is released first.
            pending = caught;
         }
         ((ObjectImpl) this)._servant_postinvoke(object);
         // Thrown after _servant_postinvoke.
         throw pending;
      } catch (Throwable undeclared$) {
         // Rethrows unchanged.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Void operation removeJobAbilitysBatch: two String arrays and no int. It has the same layout
    * as removeJobAbilitys.
    */
   public void removeJobAbilitysBatch(String[] jobIds, String[] abilities) throws OAASException, RemoteException {
      // Guard routing throwables through rethrow$.
      try {
         // Remote first.
         if (!Util.isLocal(this)) {
            // Maps system exceptions.
            try {
               // Null unless a user exception stream is stored.
               InputStream reply = null;
               // Set when leaving applicationError.
               ApplicationException appException;
               // Throwable to rethrow after release.
               Throwable pending;
               // Exit with appException set leads to the handler.
               applicationError: {
                  // Exit after a RemarshalException leads to the resend.
                  retry: {
                     // Set on a resend request.
                     RemarshalException remarshalException;
                     // Other failures go to the outer handler.
                     try {
                        // Writes both arrays and sends.
                        try {
                           // CORBA 2.3 stream for the array values.
                           org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)
                                 ._request("removeJobAbilitysBatch", true);
                           // jobIds first, as a String array value.
                           out.write_value(cast_array(jobIds),
                                 array$Ljava$lang$String != null ? array$Ljava$lang$String
                                 : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                           // abilities second. For example, ({"1", "2"}, {"X"}) writes a
                           // two-element array and then a one-element array.
                           out.write_value(cast_array(abilities),
                                 array$Ljava$lang$String != null ? array$Ljava$lang$String
                                 : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                           ((ObjectImpl) this)._invoke(out);
                        } catch (ApplicationException caught) {
                           // Remembers the user exception.
                           appException = caught;
                           // Goes to the handler.
                           break applicationError;
                        } catch (RemarshalException caught) {
                           // Remembers the resend request.
                           remarshalException = caught;
                           // Goes to the resend.
                           break retry;
                        }
                     } catch (Throwable caught) {
                        // Any other failure is kept.
                        pending = caught;
                        ((ObjectImpl) this)._releaseReply(reply);
                        // Rethrown after release.
                        throw pending;
                     }
                     ((ObjectImpl) this)._releaseReply(reply);
                     try {
                        try {
                           if (false) {
                              throw (ApplicationException) null;
                           }
                           if (false) {
                              throw (RemarshalException) null;
                           }
                           // Reached after a normal reply.
                           return;
                        } catch (ApplicationException caught) {
                           // Routes a user exception.
                           appException = caught;
                           // Leaves for the handler.
                           break applicationError;
                        } catch (RemarshalException caught) {
                           // Falls through to the resend.
                           remarshalException = caught;
                        }
                     } catch (Throwable caught) {
                        // Kept for rethrow.
                        pending = caught;
                        ((ObjectImpl) this)._releaseReply(reply);
                        // Rethrown after release.
                        throw pending;
                     }
                  }
                  // the ORB asked for the request to be sent again
                  try {
                     // New request with the same arrays.
                     removeJobAbilitysBatch(jobIds, abilities);
                  } catch (Throwable caught) {
                     // Failure of the resend is kept.
                     pending = caught;
                     ((ObjectImpl) this)._releaseReply(reply);
                     // Rethrown after release.
                     throw pending;
                  }
                  ((ObjectImpl) this)._releaseReply(reply);
                  try {
                     // Normal end after the resend.
                     return;
                  } catch (Throwable caught) {
                     // Kept for rethrow.
                     pending = caught;
                     ((ObjectImpl) this)._releaseReply(reply);
                     // Rethrown.
                     throw pending;
                  }
               }
               // User-exception handler.
               try {
                  // Stores the exception stream.
                  reply = (InputStream) appException.getInputStream();
                  // Repository id.
                  String exceptionId = reply.read_string();
                  // OAASException's id selects unmarshalling.
                  if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     // Reads and throws it.
                     throw (OAASException) reply.read_value(class$com$zalvelor$uos$oaas$exception$OAASException
                           != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                           : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  }
                  // Other ids become UnexpectedException.
                  throw new UnexpectedException(exceptionId);
               } catch (Throwable caught) {
                  // Kept until release.
                  pending = caught;
               }
               ((ObjectImpl) this)._releaseReply(reply);
               // Thrown after release.
               throw pending;
            } catch (SystemException systemException) {
               // Maps ORB failures.
               throw Util.mapSystemException(systemException);
            }
         }
         // Local lookup.
         ServantObject object = ((ObjectImpl) this)
               ._servant_preinvoke("removeJobAbilitysBatch",
               class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null
               ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
               : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
         // No servant: called again.
         if (object == null) {
            // The retried call does the work.
            removeJobAbilitysBatch(jobIds, abilities);
            // Stops here.
            return;
         }
         // The servant's exception.
         Throwable failure;
         // Throwable to rethrow after release.
         Throwable pending;
         // Left by break when the servant throws.
         servantError: {
            // Other failures release the servant and are rethrown.
            try {
               // Copies both arrays and calls the servant.
               try {
                  // Both arrays are copied in one call. If jobIds and abilities are the same
                  // array, the servant gets one shared copy, as a reply would give.
                  Object[] copies = Util.copyObjects(new Object[]{jobIds, abilities}, ((ObjectImpl) this)._orb());
                  // First copy: jobIds.
                  String[] jobIdsCopy = (String[]) copies[0];
                  // Second copy: abilities.
                  String[] abilitiesCopy = (String[]) copies[1];
                  ((JobPrivilegeManagerRemote) object.servant).removeJobAbilitysBatch(jobIdsCopy, abilitiesCopy);
               } catch (Throwable caught) {
                  // Remembers the servant's failure.
                  failure = caught;
                  // Leaves for copy and rethrow.
                  break servantError;
               }
            } catch (Throwable caught) {
               // Kept for rethrow.
               pending = caught;
               ((ObjectImpl) this)._servant_postinvoke(object);
               // Rethrown after release.
               throw pending;
            }
            ((ObjectImpl) this)._servant_postinvoke(object);
            try {
               try {
                  // Normal end.
                  return;
               } catch (Throwable caught) {
                  // Kept as failure.
                  failure = caught;
               }
            } catch (Throwable caught) {
               // Kept for rethrow.
               pending = caught;
               ((ObjectImpl) this)._servant_postinvoke(object);
               // Rethrown after release.
               throw pending;
            }
         }
         // Copy-and-rethrow.
         try {
            // Copies the failure.
            Throwable copy = (Throwable) Util.copyObject(failure, ((ObjectImpl) this)._orb());
            // OAASException keeps its type.
            if (copy instanceof OAASException) {
               // Thrown as declared.
               throw (OAASException) copy;
            }
            // Others wrapped.
            throw Util.wrapException(copy);
         } catch (Throwable caught) {
            // Caught so the servant is released first.
            pending = caught;
         }
         ((ObjectImpl) this)._servant_postinvoke(object);
         // Thrown after _servant_postinvoke.
         throw pending;
      } catch (Throwable undeclared$) {
         // Rethrows unchanged.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Void operation removeJobPrivs: an int and a String array. It has the same layout as
    * removeJobAbilitys.
    */
   public void removeJobPrivs(int jobId, String[] privileges) throws OAASException, RemoteException {
      // Guard routing throwables through rethrow$.
      try {
         // Remote first.
         if (!Util.isLocal(this)) {
            // Maps system exceptions.
            try {
               // Null unless a user exception stream is stored.
               InputStream reply = null;
               // Set when leaving applicationError.
               ApplicationException appException;
               // Throwable to rethrow after release.
               Throwable pending;
               // Exit with appException set leads to the handler.
               applicationError: {
                  // Exit after a RemarshalException leads to the resend.
                  retry: {
                     // Set on a resend request.
                     RemarshalException remarshalException;
                     // Other failures go to the outer handler.
                     try {
                        // Writes the arguments and sends.
                        try {
                           // CORBA 2.3 stream for the array.
                           org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)
                                 ._request("removeJobPrivs", true);
                           // jobId first.
                           out.write_long(jobId);
                           // privileges as a String array value. For example, (5, {"P1"}) writes 5
                           // and a one-element array.
                           out.write_value(cast_array(privileges),
                                 array$Ljava$lang$String != null ? array$Ljava$lang$String
                                 : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                           ((ObjectImpl) this)._invoke(out);
                        } catch (ApplicationException caught) {
                           // Remembers the user exception.
                           appException = caught;
                           // Goes to the handler.
                           break applicationError;
                        } catch (RemarshalException caught) {
                           // Remembers the resend request.
                           remarshalException = caught;
                           // Goes to the resend.
                           break retry;
                        }
                     } catch (Throwable caught) {
                        // Any other failure is kept.
                        pending = caught;
                        ((ObjectImpl) this)._releaseReply(reply);
                        // Rethrown after release.
                        throw pending;
                     }
                     ((ObjectImpl) this)._releaseReply(reply);
                     try {
                        try {
                           if (false) {
                              throw (ApplicationException) null;
                           }
                           if (false) {
                              throw (RemarshalException) null;
                           }
                           // Reached after a normal reply.
                           return;
                        } catch (ApplicationException caught) {
                           // Routes a user exception.
                           appException = caught;
                           // Leaves for the handler.
                           break applicationError;
                        } catch (RemarshalException caught) {
                           // Falls through to the resend.
                           remarshalException = caught;
                        }
                     } catch (Throwable caught) {
                        // Kept for rethrow.
                        pending = caught;
                        ((ObjectImpl) this)._releaseReply(reply);
                        // Rethrown after release.
                        throw pending;
                     }
                  }
                  // the ORB asked for the request to be sent again
                  try {
                     // New request with the same arguments.
                     removeJobPrivs(jobId, privileges);
                  } catch (Throwable caught) {
                     // Failure of the resend is kept.
                     pending = caught;
                     ((ObjectImpl) this)._releaseReply(reply);
                     // Rethrown after release.
                     throw pending;
                  }
                  ((ObjectImpl) this)._releaseReply(reply);
                  try {
                     // Normal end after the resend.
                     return;
                  } catch (Throwable caught) {
                     // Kept for rethrow.
                     pending = caught;
                     ((ObjectImpl) this)._releaseReply(reply);
                     // Rethrown.
                     throw pending;
                  }
               }
               // User-exception handler.
               try {
                  // Stores the exception stream.
                  reply = (InputStream) appException.getInputStream();
                  // Repository id.
                  String exceptionId = reply.read_string();
                  // OAASException's id selects unmarshalling.
                  if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     // Reads and throws it.
                     throw (OAASException) reply.read_value(class$com$zalvelor$uos$oaas$exception$OAASException
                           != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                           : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  }
                  // Other ids become UnexpectedException.
                  throw new UnexpectedException(exceptionId);
               } catch (Throwable caught) {
                  // Kept until release.
                  pending = caught;
               }
               ((ObjectImpl) this)._releaseReply(reply);
               // Thrown after release.
               throw pending;
            } catch (SystemException systemException) {
               // Maps ORB failures.
               throw Util.mapSystemException(systemException);
            }
         }
         // Local lookup.
         ServantObject object = ((ObjectImpl) this)
               ._servant_preinvoke("removeJobPrivs",
               class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null
               ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
               : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
         // No servant: called again.
         if (object == null) {
            // The retried call does the work.
            removeJobPrivs(jobId, privileges);
            // Stops here.
            return;
         }
         // The servant's exception.
         Throwable failure;
         // Throwable to rethrow after release.
         Throwable pending;
         // Left by break when the servant throws.
         servantError: {
            // Other failures release the servant and are rethrown.
            try {
               // Copies the argument and calls the servant.
               try {
                  // Copies privileges, so the servant cannot change the caller's array.
                  String[] privilegesCopy = (String[]) Util.copyObject(privileges, ((ObjectImpl) this)._orb());
                  ((JobPrivilegeManagerRemote) object.servant).removeJobPrivs(jobId, privilegesCopy);
               } catch (Throwable caught) {
                  // Remembers the servant's failure.
                  failure = caught;
                  // Leaves for copy and rethrow.
                  break servantError;
               }
            } catch (Throwable caught) {
               // Kept for rethrow.
               pending = caught;
               ((ObjectImpl) this)._servant_postinvoke(object);
               // Rethrown after release.
               throw pending;
            }
            ((ObjectImpl) this)._servant_postinvoke(object);
            try {
               try {
                  // Normal end.
                  return;
               } catch (Throwable caught) {
                  // Kept as failure.
                  failure = caught;
               }
            } catch (Throwable caught) {
               // Kept for rethrow.
               pending = caught;
               ((ObjectImpl) this)._servant_postinvoke(object);
               // Rethrown after release.
               throw pending;
            }
         }
         // Copy-and-rethrow.
         try {
            // Copies the failure.
            Throwable copy = (Throwable) Util.copyObject(failure, ((ObjectImpl) this)._orb());
            // OAASException keeps its type.
            if (copy instanceof OAASException) {
               // Thrown as declared.
               throw (OAASException) copy;
            }
            // Others wrapped.
            throw Util.wrapException(copy);
         } catch (Throwable caught) {
            // Caught so the servant is released first.
            pending = caught;
         }
         ((ObjectImpl) this)._servant_postinvoke(object);
         // Thrown after _servant_postinvoke.
         throw pending;
      } catch (Throwable undeclared$) {
         // Rethrows unchanged.
         throw rethrow$(undeclared$);
      }
   }

    /**
     * Void operation removeJobRoles: an int and a String array. A resend request is handled by
     * looping rather than by calling the method again.
     */
    public void removeJobRoles(int i, String[] as)
            throws OAASException, RemoteException {
        // Guard routing throwables through rethrow$.
        try {
            // The loop repeats only on a RemarshalException. Each pass tests isLocal again and
            // sends a fresh request, and every other path returns or throws.
            while(true) {
                // Remote when isLocal is false.
                if(!Util.isLocal(this)) {
                    // Maps system exceptions.
                    try {
                        // Null unless a user exception stream is taken.
                        InputStream inputstream = null;
                        // Its finally releases the reply before the loop repeats or the method
                        // leaves.
                        try {
                            // CORBA 2.3 stream for the array value.
                            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("removeJobRoles", true);
                            // The int argument first.
                            outputstream.write_long(i);
                            // The array as a value; null is sent as null. For example, (5, {"R1",
                            // "R2"}) writes 5 and a two-element array.
                            outputstream.write_value(cast_array(as), 
                                                     array$Ljava$lang$String == null 
                                                     ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) 
                                                     : array$Ljava$lang$String);
                            // A void operation's reply carries no data, so the result of _invoke
                            // is not kept.
                            _invoke(outputstream);
                            // Completed without a user exception.
                            return;
                        } catch(ApplicationException applicationexception) {
                            // Exception stream kept for reading and release.
                            inputstream = (InputStream)applicationexception.getInputStream();
                            // Repository id.
                            String s = inputstream.read_string();
                            // OAASException's id selects unmarshalling.
                            if (s.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                 // Reads and throws it.
                                 throw (OAASException) inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException 
                                                                              == null 
                                                                              ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) 
                                                                              : class$com$zalvelor$uos$oaas$exception$OAASException);
                            } else {
                                 // Other ids become UnexpectedException.
                                 throw new UnexpectedException(s);
                            }
                        } catch(RemarshalException remarshalexception) {
                            // continue runs the finally first, so the reply is released before the
                            // next attempt.
                            continue;
                        }
                        finally {
                            // Releases whichever reply stream was taken.
                            _releaseReply(inputstream);
                        }
                    } catch(SystemException systemexception) {
                        // Maps ORB failures.
                        throw Util.mapSystemException(systemexception);
                    }
             
                } else {
                    // Local lookup.
                    ServantObject servantobject = _servant_preinvoke("removeJobRoles", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
                    // No servant: handled by calling the method again, not by continuing the loop.
                    if(servantobject == null) {
                        // The retried call does the work.
                        removeJobRoles(i, as);
                        // Leaves the loop.
                        return;
                    }
                    // Its finally returns the servant.
                    try {
                        // The servant cast to the remote interface.
                        JobPrivilegeManagerRemote jobprivilegemanagerremote = (JobPrivilegeManagerRemote)servantobject.servant;
                        // Copies the array, so the servant cannot change the caller's array.
                        String as1[] = (String[])Util.copyObject(as, _orb());
                        // Calls the servant with the copy.
                        jobprivilegemanagerremote.removeJobRoles(i, as1);
                        // Done; the finally releases the servant.
                        return;

                    } catch(Throwable throwable) {
                            
                        // Copies the failure.
                        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                        // OAASException keeps its type.
                        if (throwable1 instanceof OAASException) {
                            // Thrown as declared.
                            throw (OAASException) throwable1;
                        } else {
                            // Others wrapped.
                            throw Util.wrapException(throwable1);
                        }
                    } finally {
                        // Ends the servant use.
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Void operation removeStaffPrivs: an int and a String array. It has the same loop-based
     * resend as removeJobRoles.
     */
    public void removeStaffPrivs(int i, String[] as)
            throws OAASException, RemoteException {
        // Guard routing throwables through rethrow$.
        try {
            // Repeats only on a RemarshalException, re-testing isLocal each time.
            while(true) {
                // Remote when isLocal is false.
                if(!Util.isLocal(this)) {
                    // Maps system exceptions.
                    try {
                        // Null unless a user exception stream is taken.
                        InputStream inputstream = null;
                        // Its finally releases the reply.
                        try {
                            // CORBA 2.3 stream for the array.
                            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("removeStaffPrivs", true);
                            // The int argument first.
                            outputstream.write_long(i);
                            // The array as a value; null is allowed.
                            outputstream.write_value(cast_array(as), 
                                                     array$Ljava$lang$String == null 
                                                     ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) 
                                                     : array$Ljava$lang$String);
                            // Void reply; nothing is read.
                            _invoke(outputstream);
                            // Completed without a user exception.
                            return;
                        } catch(ApplicationException applicationexception) {
                            // Exception stream kept.
                            inputstream = (InputStream)applicationexception.getInputStream();
                            // Repository id.
                            String s = inputstream.read_string();
                            // OAASException's id selects unmarshalling.
                            if (s.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                 // Reads and throws it.
                                 throw (OAASException) inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException 
                                                                              == null 
                                                                              ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) 
                                                                              : class$com$zalvelor$uos$oaas$exception$OAASException);
                            } else {
                                 // Other ids become UnexpectedException.
                                 throw new UnexpectedException(s);
                            }
                        } catch(RemarshalException remarshalexception) {
                            // Next pass after the reply is released by finally.
                            continue;
                        }
                        finally {
                            // Releases the reply.
                            _releaseReply(inputstream);
                        }
                    } catch(SystemException systemexception) {
                        // Maps ORB failures.
                        throw Util.mapSystemException(systemexception);
                    }
             
                } else {
                    // Local lookup.
                    ServantObject servantobject = _servant_preinvoke("removeStaffPrivs", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
                    // No servant: called again.
                    if(servantobject == null) {
                        // The retried call does the work.
                        removeStaffPrivs(i, as);
                        // Leaves the loop.
                        return;
                    }
                    // Its finally returns the servant.
                    try {
                        // Servant cast to the remote interface.
                        JobPrivilegeManagerRemote jobprivilegemanagerremote = (JobPrivilegeManagerRemote)servantobject.servant;
                        // Copies the array.
                        String as1[] = (String[])Util.copyObject(as, _orb());
                        // Calls the servant with the copy.
                        jobprivilegemanagerremote.removeStaffPrivs(i, as1);
                        // Done.
                        return;

                    } catch(Throwable throwable) {
                            
                        // Copies the failure.
                        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                        // OAASException keeps its type.
                        if (throwable1 instanceof OAASException) {
                            // Thrown as declared.
                            throw (OAASException) throwable1;
                        } else {
                            // Others wrapped.
                            throw Util.wrapException(throwable1);
                        }
                    } finally {
                        // Ends the servant use.
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Void operation removeStaffRoles: an int and a String array, with the loop-based resend.
     */
    public void removeStaffRoles(int i, String[] as)
            throws OAASException, RemoteException {
        // Guard routing throwables through rethrow$.
        try {
            // Repeats only on a RemarshalException.
            while(true) {
                // Remote when isLocal is false.
                if(!Util.isLocal(this)) {
                    // Maps system exceptions.
                    try {
                        // Null unless a user exception stream is taken.
                        InputStream inputstream = null;
                        // Its finally releases the reply.
                        try {
                            // CORBA 2.3 stream for the array.
                            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("removeStaffRoles", true);
                            // The int argument first.
                            outputstream.write_long(i);
                            // The array as a value.
                            outputstream.write_value(cast_array(as), 
                                                     array$Ljava$lang$String == null 
                                                     ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) 
                                                     : array$Ljava$lang$String);
                            // Void reply; nothing is read.
                            _invoke(outputstream);
                            // Completed without a user exception.
                            return;
                        } catch(ApplicationException applicationexception) {
                            // Exception stream kept.
                            inputstream = (InputStream)applicationexception.getInputStream();
                            // Repository id.
                            String s = inputstream.read_string();
                            // OAASException's id selects unmarshalling.
                            if (s.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                 // Reads and throws it.
                                 throw (OAASException) inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException 
                                                                              == null 
                                                                              ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) 
                                                                              : class$com$zalvelor$uos$oaas$exception$OAASException);
                            } else {
                                 // Other ids become UnexpectedException.
                                 throw new UnexpectedException(s);
                            }
                        } catch(RemarshalException remarshalexception) {
                            // Next pass after the reply is released.
                            continue;
                        }
                        finally {
                            // Releases the reply.
                            _releaseReply(inputstream);
                        }
                    } catch(SystemException systemexception) {
                        // Maps ORB failures.
                        throw Util.mapSystemException(systemexception);
                    }
             
                } else {
                    // Local lookup.
                    ServantObject servantobject = _servant_preinvoke("removeStaffRoles", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
                    // No servant: called again.
                    if(servantobject == null) {
                        // The retried call does the work.
                        removeStaffRoles(i, as);
                        // Leaves the loop.
                        return;
                    }
                    // Its finally returns the servant.
                    try {
                        // Servant cast to the remote interface.
                        JobPrivilegeManagerRemote jobprivilegemanagerremote = (JobPrivilegeManagerRemote)servantobject.servant;
                        // Copies the array.
                        String as1[] = (String[])Util.copyObject(as, _orb());
                        // Calls the servant with the copy.
                        jobprivilegemanagerremote.removeStaffRoles(i, as1);
                        // Done.
                        return;

                    } catch(Throwable throwable) {
                            
                        // Copies the failure.
                        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                        // OAASException keeps its type.
                        if (throwable1 instanceof OAASException) {
                            // Thrown as declared.
                            throw (OAASException) throwable1;
                        } else {
                            // Others wrapped.
                            throw Util.wrapException(throwable1);
                        }
                    } finally {
                        // Ends the servant use.
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Void operation updateJobAbilitys: an int and two String arrays, with the loop-based resend.
     */
    public void updateJobAbilitys(int i, String[] as, String[] as1)
            throws OAASException, RemoteException {
        // Guard routing throwables through rethrow$.
        try {
            // Repeats only on a RemarshalException.
            while(true) {
                // Remote when isLocal is false.
                if(!Util.isLocal(this)) {
                    // Maps system exceptions.
                    try {
                        // Null unless a user exception stream is taken.
                        InputStream inputstream = null;
                        // Its finally releases the reply.
                        try {
                            // CORBA 2.3 stream for the array values.
                            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateJobAbilitys", true);
                            // The int argument first.
                            outputstream.write_long(i);
                            // The first array second.
                            outputstream.write_value(cast_array(as), 
                                                     array$Ljava$lang$String == null 
                                                     ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) 
                                                     : array$Ljava$lang$String);
                            // The second array last. For example, (5, {"A"}, {"B"}) writes 5 and
                            // then two one-element arrays.
                            outputstream.write_value(cast_array(as1), 
                                                     array$Ljava$lang$String == null 
                                                     ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) 
                                                     : array$Ljava$lang$String);
                            // Void reply; nothing is read.
                            _invoke(outputstream);
                            // Completed without a user exception.
                            return;
                        } catch(ApplicationException applicationexception) {
                            // Exception stream kept.
                            inputstream = (InputStream)applicationexception.getInputStream();
                            // Repository id.
                            String s = inputstream.read_string();
                            // OAASException's id selects unmarshalling.
                            if (s.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                 // Reads and throws it.
                                 throw (OAASException) inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException 
                                                                              == null 
                                                                              ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) 
                                                                              : class$com$zalvelor$uos$oaas$exception$OAASException);
                            } else {
                                 // Other ids become UnexpectedException.
                                 throw new UnexpectedException(s);
                            }
                        } catch(RemarshalException remarshalexception) {
                            // Next pass after the reply is released.
                            continue;
                        }
                        finally {
                            // Releases the reply.
                            _releaseReply(inputstream);
                        }
                    } catch(SystemException systemexception) {
                        // Maps ORB failures.
                        throw Util.mapSystemException(systemexception);
                    }
             
                } else {
                    // Local lookup.
                    ServantObject servantobject = _servant_preinvoke("updateJobAbilitys", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")) : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
                    // No servant: called again.
                    if(servantobject == null) {
                        // The retried call does the work.
                        updateJobAbilitys(i, as, as1);
                        // Leaves the loop.
                        return;
                    }
                    // Its finally returns the servant.
                    try {
                        // Servant cast to the remote interface.
                        JobPrivilegeManagerRemote jobprivilegemanagerremote = (JobPrivilegeManagerRemote)servantobject.servant;
                        // Both arrays are gathered for one copy.
                        Object aobj1[] = { as, as1 };
                        // Copied together, so one array passed twice stays one shared copy for the
                        // servant.
                        aobj1 = Util.copyObjects(aobj1, _orb());
                        // First copy.
                        String as1a[] = (String[])aobj1[0];
                        // Second copy.
                        String as3[] = (String[])aobj1[1];

                        // Calls the servant with both copies.
                        jobprivilegemanagerremote.updateJobAbilitys(i, as1a, as3);
                        // Done.
                        return;

                    } catch(Throwable throwable) {
                            
                        // Copies the failure.
                        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                        // OAASException keeps its type.
                        if (throwable1 instanceof OAASException) {
                            // Thrown as declared.
                            throw (OAASException) throwable1;
                        } else {
                            // Others wrapped.
                            throw Util.wrapException(throwable1);
                        }
                    } finally {
                        // Ends the servant use.
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Void operation updateJobPrivs: an int and two String arrays. Remote resends call the method
	 * again, and the local path ends without an explicit return.
	 */
	public void updateJobPrivs(int i, String astring[], String astring1[]) throws OAASException, RemoteException {
		// Guard routing throwables through rethrow$.
		try {
			// The remote try is the single statement of this if. Each of its paths returns or
			// throws, so the local code below runs only when isLocal is true.
			if(!Util.isLocal(this))
				try {
					// Null unless a user exception stream is taken.
					InputStream inputstream = null;
					// Its finally releases the reply.
					try {
						// CORBA 2.3 stream for the array values.
						org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl)this)._request("updateJobPrivs", true);
						// The int argument first.
						outputstream.write_long(i);
						// First array as a value; null is allowed.
						outputstream.write_value(cast_array(astring), array$Ljava$lang$String == null ? array$Ljava$lang$String = class$("[Ljava.lang.String;") : array$Ljava$lang$String);
						// Second array last. For example, (5, {"A"}, {}) writes 5, a one-element
						// array and an empty array.
						outputstream.write_value(cast_array(astring1), array$Ljava$lang$String == null ? array$Ljava$lang$String = class$("[Ljava.lang.String;") : array$Ljava$lang$String);
						((ObjectImpl)this)._invoke(outputstream);
						// Completed without a user exception.
						return;
					}
					catch(ApplicationException applicationexception) {
						// Exception stream kept.
						inputstream = (InputStream) applicationexception.getInputStream();
						// Repository id.
						String s = inputstream.read_string();
						// Inverted test: any other id is reported first.
						if(!s.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
							throw new UnexpectedException(s);
						// A matching id reads and throws OAASException.
						throw (OAASException)inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException") : class$com$zalvelor$uos$oaas$exception$OAASException);
					}
					catch(RemarshalException _ex) {
						// send the request again
						updateJobPrivs(i, astring, astring1);
						// Keeps control from reaching the local path after the resend.
						return;
					}
					finally {
						((ObjectImpl)this)._releaseReply(inputstream);
					}
				}
				catch(SystemException systemexception) {
					// Maps ORB failures.
					throw Util.mapSystemException(systemexception);
				}
			// Local lookup; reached only for a local target.
			ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("updateJobPrivs", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote") : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
			// No servant: called again.
			if(servantobject == null) {
				// The retried call does the work.
				updateJobPrivs(i, astring, astring1);
				// Stops here.
				return;
			}
			// Its finally returns the servant.
			try {
				// Both arrays are copied in one call, keeping any sharing between them.
				Object aobj[] = Util.copyObjects(new Object[] {
					astring, astring1
				}, ((ObjectImpl)this)._orb());
				// First copy.
				String as[] = (String[]) aobj[0];
				// Second copy. After the servant call on the next line returns, the finally
				// releases the servant and the method ends, so no return is written.
				String as1[] = (String[]) aobj[1];
				((JobPrivilegeManagerRemote) servantobject.servant).updateJobPrivs(i, as, as1);
			}
			catch(Throwable throwable) {
				// Copies the failure.
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl)this)._orb());
				// OAASException keeps its type; others are wrapped.
				if(throwable1 instanceof OAASException)
					throw (OAASException)throwable1;
				else
					throw Util.wrapException(throwable1);
			}
			finally {
				((ObjectImpl)this)._servant_postinvoke(servantobject);
			}
		}
		catch(Throwable throwable) {
			// Rethrows unchanged.
			throw rethrow$(throwable);
		}
	}

	/**
	 * Void operation updateJobRoles: an int and two String arrays. It has the same structure as
	 * updateJobPrivs.
	 */
	public void updateJobRoles(int i, String astring[], String astring1[]) throws OAASException, RemoteException {
		// Guard routing throwables through rethrow$.
		try {
			// Remote try as the if's single statement; the local code below runs only for a local
			// target.
			if(!Util.isLocal(this))
				try {
					// Null unless a user exception stream is taken.
					InputStream inputstream = null;
					// Its finally releases the reply.
					try {
						// CORBA 2.3 stream for the arrays.
						org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl)this)._request("updateJobRoles", true);
						// The int argument first.
						outputstream.write_long(i);
						// First array as a value.
						outputstream.write_value(cast_array(astring), array$Ljava$lang$String == null ? array$Ljava$lang$String = class$("[Ljava.lang.String;") : array$Ljava$lang$String);
						// Second array last.
						outputstream.write_value(cast_array(astring1), array$Ljava$lang$String == null ? array$Ljava$lang$String = class$("[Ljava.lang.String;") : array$Ljava$lang$String);
						((ObjectImpl)this)._invoke(outputstream);
						// Completed without a user exception.
						return;
					}
					catch(ApplicationException applicationexception) {
						// Exception stream kept.
						inputstream = (InputStream) applicationexception.getInputStream();
						// Repository id.
						String s = inputstream.read_string();
						// Inverted test: other ids are reported first.
						if(!s.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
							throw new UnexpectedException(s);
						// A matching id reads and throws OAASException.
						throw (OAASException)inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException") : class$com$zalvelor$uos$oaas$exception$OAASException);
					}
					catch(RemarshalException _ex) {
						// send the request again
						updateJobRoles(i, astring, astring1);
						// Keeps control from reaching the local path.
						return;
					}
					finally {
						((ObjectImpl)this)._releaseReply(inputstream);
					}
				}
				catch(SystemException systemexception) {
					// Maps ORB failures.
					throw Util.mapSystemException(systemexception);
				}
			// Local lookup.
			ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("updateJobRoles", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote") : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
			// No servant: called again.
			if(servantobject == null) {
				// The retried call does the work.
				updateJobRoles(i, astring, astring1);
				// Stops here.
				return;
			}
			// Its finally returns the servant.
			try {
				// Both arrays copied together.
				Object aobj[] = Util.copyObjects(new Object[] {
					astring, astring1
				}, ((ObjectImpl)this)._orb());
				// First copy.
				String as[] = (String[]) aobj[0];
				// Second copy; after the servant call the method ends normally.
				String as1[] = (String[]) aobj[1];
				((JobPrivilegeManagerRemote) servantobject.servant).updateJobRoles(i, as, as1);
			}
			catch(Throwable throwable) {
				// Copies the failure.
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl)this)._orb());
				// OAASException keeps its type; others are wrapped.
				if(throwable1 instanceof OAASException)
					throw (OAASException)throwable1;
				else
					throw Util.wrapException(throwable1);
			}
			finally {
				((ObjectImpl)this)._servant_postinvoke(servantobject);
			}
		}
		catch(Throwable throwable) {
			// Rethrows unchanged.
			throw rethrow$(throwable);
		}
	}

	/**
	 * Void operation updateStaffPrivs: an int and two String arrays. It has the same structure as
	 * updateJobPrivs.
	 */
	public void updateStaffPrivs(int i, String astring[], String astring1[]) throws OAASException, RemoteException {
		// Guard routing throwables through rethrow$.
		try {
			// Remote try as the if's single statement.
			if(!Util.isLocal(this))
				try {
					// Null unless a user exception stream is taken.
					InputStream inputstream = null;
					// Its finally releases the reply.
					try {
						// CORBA 2.3 stream for the arrays.
						org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl)this)._request("updateStaffPrivs", true);
						// The int argument first.
						outputstream.write_long(i);
						// First array as a value.
						outputstream.write_value(cast_array(astring), array$Ljava$lang$String == null ? array$Ljava$lang$String = class$("[Ljava.lang.String;") : array$Ljava$lang$String);
						// Second array last.
						outputstream.write_value(cast_array(astring1), array$Ljava$lang$String == null ? array$Ljava$lang$String = class$("[Ljava.lang.String;") : array$Ljava$lang$String);
						((ObjectImpl)this)._invoke(outputstream);
						// Completed without a user exception.
						return;
					}
					catch(ApplicationException applicationexception) {
						// Exception stream kept.
						inputstream = (InputStream) applicationexception.getInputStream();
						// Repository id.
						String s = inputstream.read_string();
						// Inverted test: other ids are reported first.
						if(!s.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
							throw new UnexpectedException(s);
						// A matching id reads and throws OAASException.
						throw (OAASException)inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException") : class$com$zalvelor$uos$oaas$exception$OAASException);
					}
					catch(RemarshalException _ex) {
						// send the request again
						updateStaffPrivs(i, astring, astring1);
						// Keeps control from reaching the local path.
						return;
					}
					finally {
						((ObjectImpl)this)._releaseReply(inputstream);
					}
				}
				catch(SystemException systemexception) {
					// Maps ORB failures.
					throw Util.mapSystemException(systemexception);
				}
			// Local lookup.
			ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("updateStaffPrivs", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote") : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
			// No servant: called again.
			if(servantobject == null) {
				// The retried call does the work.
				updateStaffPrivs(i, astring, astring1);
				// Stops here.
				return;
			}
			// Its finally returns the servant.
			try {
				// Both arrays copied together.
				Object aobj[] = Util.copyObjects(new Object[] {
					astring, astring1
				}, ((ObjectImpl)this)._orb());
				// First copy.
				String as[] = (String[]) aobj[0];
				// Second copy; the method ends normally after the servant call.
				String as1[] = (String[]) aobj[1];
				((JobPrivilegeManagerRemote) servantobject.servant).updateStaffPrivs(i, as, as1);
			}
			catch(Throwable throwable) {
				// Copies the failure.
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl)this)._orb());
				// OAASException keeps its type; others are wrapped.
				if(throwable1 instanceof OAASException)
					throw (OAASException)throwable1;
				else
					throw Util.wrapException(throwable1);
			}
			finally {
				((ObjectImpl)this)._servant_postinvoke(servantobject);
			}
		}
		catch(Throwable throwable) {
			// Rethrows unchanged.
			throw rethrow$(throwable);
		}
	}

	/**
	 * Void operation updateStaffRoles: an int and two String arrays. It has the same structure as
	 * updateJobPrivs.
	 */
	public void updateStaffRoles(int i, String astring[], String astring1[]) throws OAASException, RemoteException {
		// Guard routing throwables through rethrow$.
		try {
			// Remote try as the if's single statement.
			if(!Util.isLocal(this))
				try {
					// Null unless a user exception stream is taken.
					InputStream inputstream = null;
					// Its finally releases the reply.
					try {
						// CORBA 2.3 stream for the arrays.
						org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl)this)._request("updateStaffRoles", true);
						// The int argument first.
						outputstream.write_long(i);
						// First array as a value.
						outputstream.write_value(cast_array(astring), array$Ljava$lang$String == null ? array$Ljava$lang$String = class$("[Ljava.lang.String;") : array$Ljava$lang$String);
						// Second array last.
						outputstream.write_value(cast_array(astring1), array$Ljava$lang$String == null ? array$Ljava$lang$String = class$("[Ljava.lang.String;") : array$Ljava$lang$String);
						((ObjectImpl)this)._invoke(outputstream);
						// Completed without a user exception.
						return;
					}
					catch(ApplicationException applicationexception) {
						// Exception stream kept.
						inputstream = (InputStream) applicationexception.getInputStream();
						// Repository id.
						String s = inputstream.read_string();
						// Inverted test: other ids are reported first.
						if(!s.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
							throw new UnexpectedException(s);
						// A matching id reads and throws OAASException.
						throw (OAASException)inputstream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException") : class$com$zalvelor$uos$oaas$exception$OAASException);
					}
					catch(RemarshalException _ex) {
						// send the request again
						updateStaffRoles(i, astring, astring1);
						// Keeps control from reaching the local path.
						return;
					}
					finally {
						((ObjectImpl)this)._releaseReply(inputstream);
					}
				}
				catch(SystemException systemexception) {
					// Maps ORB failures.
					throw Util.mapSystemException(systemexception);
				}
			// Local lookup.
			ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("updateStaffRoles", class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote == null ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote") : class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote);
			// No servant: called again.
			if(servantobject == null) {
				// The retried call does the work.
				updateStaffRoles(i, astring, astring1);
				// Stops here.
				return;
			}
			// Its finally returns the servant.
			try {
				// Both arrays copied together.
				Object aobj[] = Util.copyObjects(new Object[] {
					astring, astring1
				}, ((ObjectImpl)this)._orb());
				// First copy.
				String as[] = (String[]) aobj[0];
				// Second copy; the method ends normally after the servant call.
				String as1[] = (String[]) aobj[1];
				((JobPrivilegeManagerRemote) servantobject.servant).updateStaffRoles(i, as, as1);
			}
			catch(Throwable throwable) {
				// Copies the failure.
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, ((ObjectImpl)this)._orb());
				// OAASException keeps its type; others are wrapped.
				if(throwable1 instanceof OAASException)
					throw (OAASException)throwable1;
				else
					throw Util.wrapException(throwable1);
			}
			finally {
				((ObjectImpl)this)._servant_postinvoke(servantobject);
			}
		}
		catch(Throwable throwable) {
			// Rethrows unchanged.
			throw rethrow$(throwable);
		}
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
		// The unchecked cast to T is not checked at run time, so the original object is thrown as
		// it is. At each call site T is inferred as RuntimeException, which lets callers throw the
		// declared RuntimeException result without listing further checked types.
		throw (T) throwable;
	}
}
