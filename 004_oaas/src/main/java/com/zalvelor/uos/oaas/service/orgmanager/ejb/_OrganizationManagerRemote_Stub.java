/*
 * Routes each organization-manager call either over RMI-IIOP or straight to a servant in the same
 * ORB. Remotely, a method opens a request with _request, writes its arguments in declaration
 * order, sends it with _invoke, reads the typed reply and releases the reply in a finally.
 * Locally, it brackets a direct servant call with _servant_preinvoke and _servant_postinvoke and
 * passes copies of values across. Declared application exceptions are recognised by repository id
 * and rethrown, and CORBA system exceptions become RMI exceptions. A remarshal request or a
 * missing servant makes the method call itself again, and the static Class fields are a lazily
 * filled cache shared by all methods.
 */
package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Organization;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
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
 * Client-side stub for the organization manager remote interface.
 */
public class _OrganizationManagerRemote_Stub extends Stub implements OrganizationManagerRemote {
    /**
     * Repository ids returned by _ids(), in order: the organization manager interface first, then
     * EJBObject. The ORB compares them with a target's type when narrowing or checking a
     * reference, so this array must list every remote interface the stub implements.
     */
    private static final String[] _type_ids = {"RMI:com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000"};
    /**
     * Each static field below caches one Class object. It starts null and is filled on first use
     * by the pattern field != null ? field : (field = class$(name)). The assignment is not
     * synchronized, but concurrent callers resolve the same name through Class.forName and store
     * an equal value. This one is used only by getEJBHome.
     */
    static Class class$javax$ejb$EJBHome;
    /**
     * Expected servant type passed to _servant_preinvoke by the methods inherited from EJBObject:
     * getEJBHome, getHandle, getPrimaryKey, isIdentical and remove.
     */
    static Class class$javax$ejb$EJBObject;
    /**
     * Used only by remove, to unmarshal the RemoveException value that follows its repository id
     * in an exception reply.
     */
    static Class class$javax$ejb$RemoveException;
    /**
     * Used only by getHandle, as the expected type for read_abstract_interface.
     */
    static Class class$javax$ejb$Handle;
    static Class class$com$zalvelor$uos$oaas$vo$Organization;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    /**
     * Expected servant type handed to _servant_preinvoke by every business method of the
     * organization manager interface. Some methods pass the class literal directly instead of this
     * cache.
     */
    static Class class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote;
    /**
     * Array classes are cached separately from their element classes and loaded by their binary
     * name, so class$("[Lcom.zalvelor.uos.oaas.vo.Organization;") yields Organization[].class.
     * read_value needs the array class, not the element class, to unmarshal a whole array.
     */
    static Class array$Lcom$zalvelor$uos$oaas$vo$Organization;
    static Class class$java$lang$String;
    static Class array$Lcom$zalvelor$uos$oaas$vo$Job;
    static Class class$java$lang$Long;
    /**
     * String[] class, needed only by updateStaffOrgs to write its orgIds array as one value.
     */
    static Class array$Ljava$lang$String;
    /**
     * The outer try sends every throwable, including the declared OAASException and
     * RemoteException, through rethrow$, which throws the same object again without wrapping. The
     * catch therefore changes nothing about what the caller sees.
     */
    public Job[] OrgToJob(Organization[] organizations) throws OAASException, RemoteException {
    try {
      // isLocal is false when the target servant is not reachable in this ORB. The method then
      // builds and sends a full marshalled request instead of calling the servant directly.
      if (!Util.isLocal(this)) {
        try {
          // Declared outside the inner try so the finally block can release whichever reply stream
          // was obtained: the normal reply from _invoke or the exception reply taken from an
          // ApplicationException. It stays null if _invoke fails first.
          org.omg.CORBA_2_3.portable.InputStream _input = null;
          try {
            // The cast to the CORBA 2.3 OutputStream is required because write_value(Serializable,
            // Class) exists only on that type. The operation name string must match the servant
            // side exactly, and true asks the ORB to wait for a reply, which carries the return
            // value or the exception.
            org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("OrgToJob", true);
            // cast_array only retypes the array as Serializable so that the
            // write_value(Serializable, Class) overload is chosen. The whole array goes out as one
            // value of the cached Organization[] class.
            _output.write_value(cast_array(organizations), (array$Lcom$zalvelor$uos$oaas$vo$Organization != null) ? array$Lcom$zalvelor$uos$oaas$vo$Organization : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")));
            // _invoke sends the request and blocks for the reply. A declared user exception from
            // the servant surfaces as ApplicationException, a request to resend as
            // RemarshalException, and transport or ORB failures as SystemException.
            _input = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_output);
            // The reply body holds only the return value, so one read_value with the Job[] class
            // unmarshals it completely.
            Job[] jobs = (Job[])_input.read_value((array$Lcom$zalvelor$uos$oaas$vo$Job != null) ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
            return jobs;
          } catch (ApplicationException _exception) {
            // An exception reply begins with the exception's repository id string; the exception
            // value itself follows it in the same stream.
            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
            String _id = _input.read_string();
            // Only the repository id mapped to OAASException is recognised, because it is the only
            // checked application exception this method declares. The value read after the id is
            // that exception, and it is thrown as is.
            if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (OAASException)_input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
            // Any other id means the servant raised an exception this interface does not declare.
            // UnexpectedException carries the id text as its message, so a caller can still see
            // which type arrived.
            throw new UnexpectedException(_id);
          } catch (RemarshalException _exception) {
            // the ORB asked for the request to be sent again
            Job[] jobs = OrgToJob(organizations);
            // The retried call marshals the request again from the original arguments and returns
            // its result in place of this attempt's; the finally still releases this attempt's
            // stream.
            return jobs;
          } finally {
            ((ObjectImpl)this)._releaseReply(_input);
          } 
        } catch (SystemException _ex) {
          // Util.mapSystemException returns the RMI exception that corresponds to the CORBA system
          // exception, for example a communication failure. The throw statement uses that returned
          // value.
          throw Util.mapSystemException(_ex);
        } 
      } 
      // Local path. _servant_preinvoke asks the ORB for the servant that serves the named
      // operation and checks it against the expected interface class. A non-null result must
      // always be paired with _servant_postinvoke, which the finally below does.
      ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("OrgToJob", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
      // A null ServantObject means the direct call cannot be made now. Calling the method again
      // re-runs isLocal and may take the remote path instead.
      if (_so == null) {
        Job[] jobs = OrgToJob(organizations);
        return jobs;
      } 
      // co-located servant: pass copies so that call-by-value semantics hold
      try {
        // Util.copyObject deep-copies the argument using the stub's ORB, so if the servant changes
        // an element of organizationsCopy, the caller's array is untouched.
        Organization[] organizationsCopy = (Organization[])Util.copyObject(organizations, ((ObjectImpl)this)._orb());
        // The returned Job array is copied as well, so the caller and the servant never share
        // objects. Later changes on either side stay on that side.
        Job[] jobs = (Job[])Util.copyObject(((OrganizationManagerRemote)_so.servant).OrgToJob(organizationsCopy), ((ObjectImpl)this)._orb());
        return jobs;
      } catch (Throwable thrown) {
        // The throwable is copied before it is examined, so the caller receives an instance
        // detached from the servant's own objects. The type test is made on the copy.
        Throwable exCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
        if (exCopy instanceof OAASException)
          throw (OAASException)exCopy; 
        // Anything other than OAASException goes through Util.wrapException, which returns the
        // client-side exception that RMI-IIOP rules map it to. The throw statement throws that
        // returned exception.
        throw Util.wrapException(exCopy);
      } finally {
        ((ObjectImpl)this)._servant_postinvoke(_so);
      } 
    } catch (Throwable undeclared$) {
      // rethrow$ throws the caught object itself, so an OAASException from the inner blocks
      // reaches the caller with its identity and stack trace unchanged.
      throw rethrow$(undeclared$);
    } 
  }
    /**
     * Returns the shared static array itself, not a copy, so a caller that changes an entry
     * changes it for every instance of this stub.
     */
    public String[] _ids() { return _type_ids; }
  /**
   * Every Java array implements Serializable, so this cast succeeds for any array and also passes
   * null through. Its only effect is to make the Serializable overload of write_value apply to
   * array arguments.
   */
  private Serializable cast_array(Object object) { return (Serializable)object; }
  /**
   * Resolves a class by name through Class.forName. A missing class becomes NoClassDefFoundError
   * carrying the original message, an unchecked error, so the many call sites need no
   * ClassNotFoundException handling. Example: class$("java.lang.Long") returns Long.class.
   */
  static Class class$(String className) { try { return Class.forName(className); } catch (ClassNotFoundException _ex) { throw new NoClassDefFoundError(_ex.getMessage()); }  }
    /**
     * Sends one Organization and returns the Organization the servant hands back. The result is a
     * separate object from the argument on both paths, because of remote marshalling or local
     * copying.
     */
    public Organization create(Organization organization) throws OAASException, RemoteException {
    try {
      // Remote branch: the organization travels as a serialized value and is rebuilt on the
      // server, so the server never sees the caller's instance.
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream _input = null;
          try {
            // "create" names the servant operation. true is needed because the caller expects an
            // Organization back.
            org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("create", true);
            // Organization is written as a value type with its cached class. A null organization
            // is marshalled as a null value rather than rejected here.
            _output.write_value(organization, (class$com$zalvelor$uos$oaas$vo$Organization != null) ? class$com$zalvelor$uos$oaas$vo$Organization : (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")));
            _input = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_output);
            // The reply is read with the same Organization class used for the argument, since
            // create both takes and returns one organization.
            Organization result = (Organization)_input.read_value((class$com$zalvelor$uos$oaas$vo$Organization != null) ? class$com$zalvelor$uos$oaas$vo$Organization : (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")));
            return result;
          } catch (ApplicationException _exception) {
            // On an application exception, _input now points at the exception reply, and the
            // finally releases that stream instead of a normal reply.
            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
            String _id = _input.read_string();
            // The repository id is compared as an exact string. Any difference in case or version
            // suffix sends the exception to UnexpectedException below.
            if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (OAASException)_input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
            throw new UnexpectedException(_id);
          } catch (RemarshalException _exception) {
            // RemarshalException carries no result, so the method calls itself with the same
            // organization and returns whatever the new attempt produces.
            Organization result = create(organization);
            return result;
          } finally {
            ((ObjectImpl)this)._releaseReply(_input);
          } 
        } catch (SystemException _ex) {
          // SystemException is caught outside the ApplicationException and RemarshalException
          // handlers, so it also covers failures raised inside those handlers and in
          // _releaseReply.
          throw Util.mapSystemException(_ex);
        } 
      } 
      // The operation name passed here is "create", matching the one used on the remote path, so
      // the ORB can look up the same servant method.
      ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("create", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
      // Without a usable servant the call restarts from the top, where isLocal is evaluated again.
      if (_so == null) {
        Organization result = create(organization);
        return result;
      } 
      try {
        // The argument is copied before the servant sees it. If the servant fills in fields such
        // as a generated key on organizationCopy, the caller's object keeps its old values and
        // only the returned copy shows them.
        Organization organizationCopy = (Organization)Util.copyObject(organization, ((ObjectImpl)this)._orb());
        // The servant's result is copied back through the ORB, so the returned Organization is not
        // the instance the servant may keep.
        Organization result = (Organization)Util.copyObject(((OrganizationManagerRemote)_so.servant).create(organizationCopy), ((ObjectImpl)this)._orb());
        return result;
      } catch (Throwable thrown) {
        // Copying the throwable keeps the caller from holding references into servant-side state
        // that the exception might carry.
        Throwable exCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
        if (exCopy instanceof OAASException)
          throw (OAASException)exCopy; 
        // Util.wrapException turns the copied non-application throwable into the exception the
        // client should see, returning it for this throw.
        throw Util.wrapException(exCopy);
      } finally {
        ((ObjectImpl)this)._servant_postinvoke(_so);
      } 
    } catch (Throwable undeclared$) {
      // Same rethrow as in OrgToJob: declared exceptions thrown inside pass through unchanged.
      throw rethrow$(undeclared$);
    } 
  }
    /**
     * Takes the organization plus a Long and a String and returns the resulting Organization. All
     * three arguments are value types, so any of them may be null on the wire.
     */
    public Organization createWithLog(Organization organization, Long number, String text) throws OAASException, RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream _input = null;
          try {
            // The CORBA 2.3 OutputStream is needed here because all three arguments are written
            // with write_value.
            org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("createWithLog", true);
            // Arguments are written in declaration order: organization, number, text. The server
            // reads them back in the same order, so reordering these three writes would hand the
            // wrong value to each parameter.
            _output.write_value(organization, (class$com$zalvelor$uos$oaas$vo$Organization != null) ? class$com$zalvelor$uos$oaas$vo$Organization : (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")));
            // The Long is sent as a boxed value, not a primitive long, which is what lets a null
            // number cross the wire.
            _output.write_value(number, (class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
            // The String is also written as a value, so null text is transmitted as a null value.
            _output.write_value(text, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            _input = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_output);
            // Only the returned Organization is in the reply. The Long and String sent out are not
            // echoed back.
            Organization result = (Organization)_input.read_value((class$com$zalvelor$uos$oaas$vo$Organization != null) ? class$com$zalvelor$uos$oaas$vo$Organization : (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")));
            return result;
          } catch (ApplicationException _exception) {
            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
            // As in the other methods, the id string comes first in the exception reply and
            // decides how the rest of the stream is read.
            String _id = _input.read_string();
            if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
              throw (OAASException)_input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
            // Undeclared server exceptions become UnexpectedException with the repository id as
            // the message.
            throw new UnexpectedException(_id);
          } catch (RemarshalException _exception) {
            // The retry re-marshals all three original arguments.
            Organization result = createWithLog(organization, number, text);
            return result;
          } finally {
            ((ObjectImpl)this)._releaseReply(_input);
          } 
        } catch (SystemException _ex) {
          throw Util.mapSystemException(_ex);
        } 
      } 
      // The expected type is the organization manager interface because createWithLog is declared
      // there, not on EJBObject.
      ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("createWithLog", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
      if (_so == null) {
        Organization result = createWithLog(organization, number, text);
        return result;
      } 
      try {
        // Util.copyObjects copies the three arguments in one call, which keeps sharing between
        // them. If organization also appeared as another argument, both positions would refer to
        // one copy, as they would after remote unmarshalling.
        Object[] _args = Util.copyObjects(new Object[] { organization, number, text }, ((ObjectImpl)this)._orb());
        // The copied array keeps the input order, so index 0 is the organization, 1 the Long and 2
        // the String. These casts must match the order of the array literal above.
        Organization organizationCopy = (Organization)_args[0];
        Long numberCopy = (Long)_args[1];
        String textCopy = (String)_args[2];
        // The servant receives only the copies, and its result is copied before being returned.
        Organization result = (Organization)Util.copyObject(((OrganizationManagerRemote)_so.servant).createWithLog(organizationCopy, numberCopy, textCopy), ((ObjectImpl)this)._orb());
        return result;
      } catch (Throwable thrown) {
        // The catch covers failures from the argument copies as well as from the servant call
        // itself.
        Throwable exCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
        if (exCopy instanceof OAASException)
          throw (OAASException)exCopy; 
        throw Util.wrapException(exCopy);
      } finally {
        ((ObjectImpl)this)._servant_postinvoke(_so);
      } 
    } catch (Throwable undeclared$) {
      // Passes any throwable through unchanged.
      throw rethrow$(undeclared$);
    } 
  }

    //===========================================================================//
    //                                    API                                    //
    //===========================================================================//

    //---------------------------------- delete ---------------------------------//
    @Override
    public void delete(int orgId) throws OAASException, RemoteException
    {
    // delete has no outer rethrow wrapper; the two branches below are exclusive and each handles
    // its own exceptions.
    if (!Util.isLocal(this)) {

        try {
            // Stays null on the normal path, because a void operation's reply is never read. Only
            // an exception reply assigns it.
            org.omg.CORBA_2_3.portable.InputStream _input = null;
            try {
                // The plain CORBA OutputStream is enough here because only a primitive is written;
                // no write_value call is needed.
                org.omg.CORBA.portable.OutputStream _output = _request("delete", true);
                   // write_long writes a 32-bit CORBA long, the IDL type that Java int maps to. An
                   // orgId of 42 goes out as that 4-byte value with no boxing.
                   _output.write_long(orgId);
                // The reply stream returned by _invoke is discarded because delete returns
                // nothing. A reply is still requested so that a server-side OAASException can
                // reach the caller.
                _invoke(_output);
                // Returning here still runs the finally, which releases the reply with _input
                // still null.
                return ;
            } catch (ApplicationException _ex) {
                // The exception reply is kept in _input so the finally releases it after the id
                // and value are read.
                _input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String _exId = _input.read_string();
                // Only the OAASException id is turned into a typed exception; delete declares no
                // other application exception.
                if (_exId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                    throw (OAASException)_input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")))
                   );
                }
                // An id other than the OAASException one ends up here as UnexpectedException.
                throw new UnexpectedException(_exId);
            } catch (RemarshalException _rm) {
                // The retry sends a fresh request with the same orgId, and its completion ends
                // this attempt.
                delete(orgId);
                return ;
            } finally {
                _releaseReply(_input);
            }
        } catch (SystemException ex) {
            // Converts the CORBA system exception into its RMI counterpart so callers see only
            // RemoteException types.
            throw Util.mapSystemException(ex);
        }

    } else {
        // Local branch: fetches the servant for "delete", checked against the organization manager
        // interface.
        ServantObject _so = _servant_preinvoke("delete",class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
        // No servant available: restart the method, which checks isLocal again.
        if (_so == null){
                delete(orgId);
            return;
        }
        // No argument copy is needed because orgId is a primitive int, already passed by value,
        // and there is no result to copy back.
        try {
                ((OrganizationManagerRemote)_so.servant).delete(orgId);
        } catch (Throwable _ex) {
                // The thrown object is copied first so the rethrown exception does not share state
                // with the servant.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof OAASException) {
                    throw (OAASException)_exCopy;
                }
                // Non-OAAS throwables are converted by Util.wrapException and thrown as the
                // returned exception.
                throw Util.wrapException(_exCopy);
        } finally {
            // Postinvoke runs on success and on failure, balancing the earlier non-null preinvoke.
            _servant_postinvoke(_so);
        }
        return;
    }
    
}
    //----------------------------- deleteWithLog -------------------------------//
    @Override
    public void deleteWithLog(int orgId, Long logUser, String logText) throws OAASException, RemoteException
    {
    // Deletes an organization and passes a Long and a String along with it. Like delete, this
    // method has no outer rethrow wrapper.
    if (!Util.isLocal(this)) {

        try {
            org.omg.CORBA_2_3.portable.InputStream _input = null;
            try {
                // The CORBA 2.3 stream is required because the Long and String are written as
                // values after the int.
                org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteWithLog", true);
                   // orgId goes first as a primitive long. The server must read the int, then the
                   // Long, then the String in this order.
                   _output.write_long(orgId);
           // logUser is boxed, so null is allowed; it is marshalled as a value of class Long.
           _output.write_value(logUser,class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long"))
			   );
            // logText follows logUser as a String value.
            _output.write_value(logText,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
			   );
                // The reply is not read because the operation is void; it only signals completion
                // or an exception.
                _invoke(_output);
                return ;
            } catch (ApplicationException _ex) {
                // Exception replies are read from the stream attached to the ApplicationException.
                _input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String _exId = _input.read_string();
                if (_exId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                    throw (OAASException)_input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")))
                   );
                }
                throw new UnexpectedException(_exId);
            } catch (RemarshalException _rm) {
                // A remarshal request resends the same three arguments.
                deleteWithLog(orgId,logUser,logText);
                return ;
            } finally {
                _releaseReply(_input);
            }
        } catch (SystemException ex) {
            // System exceptions from marshalling, sending or releasing the reply all end up here.
            throw Util.mapSystemException(ex);
        }

    } else {
        // Looks up the local servant for "deleteWithLog".
        ServantObject _so = _servant_preinvoke("deleteWithLog",class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
        if (_so == null){
                // With no servant, the method re-enters, which may now choose the remote path.
                deleteWithLog(orgId,logUser,logText);
            return;
        }
        try {
        Object _arr[] = null;
        // Only the two object arguments are copied; orgId is an int and needs none. copyObjects
        // keeps their order, so index 0 holds the Long and index 1 the String.
        _arr = Util.copyObjects(new Object[] { logUser,logText }, _orb());
        // The parameters are reassigned to the copies, so the servant call below receives only
        // copied objects.
        logUser = (Long)_arr[0];
        logText = (String)_arr[1];
                ((OrganizationManagerRemote)_so.servant).deleteWithLog(orgId,logUser,logText);
        } catch (Throwable _ex) {
                // The exception raised by the servant is copied with the stub's ORB before being
                // tested and rethrown.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof OAASException) {
                    throw (OAASException)_exCopy;
                }
                throw Util.wrapException(_exCopy);
        } finally {
            // Always balances the preinvoke, whatever path the try takes.
            _servant_postinvoke(_so);
        }
        // Nothing is returned, so no result copy is needed.
        return;
    }
    
}
    //------------------------ findAllOrgsByOrgIdsXml -----------------------//
    @Override
    public String findAllOrgsByOrgIdsXml(String oaaOrgIds) throws OAASException, RemoteException
    {
    // Takes a String of organization ids and returns a String result. This method has no outer
    // rethrow wrapper.
    if (!Util.isLocal(this)) {

        try {
            org.omg.CORBA_2_3.portable.InputStream _input = null;
            try {
                // Opened with the CORBA 2.3 type because the String argument is written with
                // write_value.
                org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)_request("findAllOrgsByOrgIdsXml", true);
                // The id list is sent as a String value, so a null argument is transmitted as null
                // rather than failing here.
                _output.write_value(oaaOrgIds,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
			   );
                // The reply is cast to the CORBA 2.3 InputStream for read_value(Class).
                _input = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_output);
                // The reply is read as a String value, so a null result from the server comes back
                // as null.
                String _result = (String)_input.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
                   );
                return _result;
            } catch (ApplicationException _ex) {
                _input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String _exId = _input.read_string();
                // Exact match on the OAASException repository id; anything else is unexpected.
                if (_exId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                    throw (OAASException)_input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")))
                   );
                }
                throw new UnexpectedException(_exId);
            } catch (RemarshalException _rm) {
                // The retry result is returned directly.
                return findAllOrgsByOrgIdsXml(oaaOrgIds);
            } finally {
                // Releases whichever reply stream was obtained.
                _releaseReply(_input);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }

    } else {
        // Local call for "findAllOrgsByOrgIdsXml", checked against the organization manager
        // interface.
        ServantObject _so = _servant_preinvoke("findAllOrgsByOrgIdsXml",class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
        if (_so == null){
                return findAllOrgsByOrgIdsXml(oaaOrgIds);
        }
        try {
        String _result;
         // The String argument and result are handed over as they are, with no copyObject call
         // around either one.
         _result = ((OrganizationManagerRemote)_so.servant).findAllOrgsByOrgIdsXml(oaaOrgIds);
            return  _result;
        } catch (Throwable _ex) {
                // Only exceptions are copied on this path.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof OAASException) {
                    throw (OAASException)_exCopy;
                }
                throw Util.wrapException(_exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
        
    }
    
}
    //---------------------------- findAllSubOrgs -------------------------//
    @Override
    public Organization[] findAllSubOrgs(int orgId) throws OAASException, RemoteException
    {
    // Returns an Organization array for an int id. The remote reply is read as one Organization[]
    // value.
    if (!Util.isLocal(this)) {

        try {
            org.omg.CORBA_2_3.portable.InputStream _input = null;
            try {
                // The base CORBA OutputStream suffices because the only argument is a primitive
                // int.
                org.omg.CORBA.portable.OutputStream _output = _request("findAllSubOrgs", true);
                   // orgId is marshalled as a 32-bit CORBA long.
                   _output.write_long(orgId);
                // Cast to the CORBA 2.3 InputStream so read_value(Class) can read the array.
                _input = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_output);
                // The Organization[] class tells read_value what type to rebuild; a null array
                // sent by the server is read back as null.
                Organization[] _result = (Organization[])_input.read_value(array$Lcom$zalvelor$uos$oaas$vo$Organization != null ? array$Lcom$zalvelor$uos$oaas$vo$Organization : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;"))
                   );
                return _result;
            } catch (ApplicationException _ex) {
                _input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String _exId = _input.read_string();
                if (_exId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")){
                    throw (OAASException)_input.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")))
                   );
                }
                throw new UnexpectedException(_exId);
            } catch (RemarshalException _rm) {
                // A resend yields the value returned by the new attempt.
                return findAllSubOrgs(orgId);
            } finally {
                _releaseReply(_input);
            }
        } catch (SystemException ex) {
            // Maps CORBA system failures to RMI exceptions.
            throw Util.mapSystemException(ex);
        }

    } else {
        // Local path for "findAllSubOrgs".
        ServantObject _so = _servant_preinvoke("findAllSubOrgs",class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
        if (_so == null){
                return findAllSubOrgs(orgId);
        }
        try {
        Organization[] _result;
             // The servant returns its own array first.
             _result = ((OrganizationManagerRemote)_so.servant).findAllSubOrgs(orgId);
        // The servant's array is then copied so the caller cannot change objects the servant still
        // holds. The cast is needed because copyObject returns Object.
        _result = (Organization[])Util.copyObject(_result, _orb());
            return  _result;
        } catch (Throwable _ex) {
                // Copies the failure from the servant before deciding how to rethrow it.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof OAASException) {
                    throw (OAASException)_exCopy;
                }
                throw Util.wrapException(_exCopy);
        } finally {
            // Releases the servant obtained by preinvoke.
            _servant_postinvoke(_so);
        }
        
    }
    
}

    /**
     * Sends three ints and returns a String. Fully qualified names are used throughout, but the
     * flow matches the other methods.
     */
    public java.lang.String findAllSubOrgsByJobXml(int arg1, int arg2, int arg3) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // Opens the "findAllSubOrgsByJobXml" request. Only longs are written, so
                        // the base stream type is enough.
                        org.omg.CORBA.portable.OutputStream _out = _request("findAllSubOrgsByJobXml", true);
                        // The three ints are written in parameter order, arg1, arg2, arg3. For
                        // arguments (1, 2, 3) the server reads 1 first; swapping two writes would
                        // swap the parameters it sees.
                        _out.write_long(arg1);
                        _out.write_long(arg2);
                        _out.write_long(arg3);
                        // Sends the request and waits for the reply stream.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        java.lang.String _result;
                        // The reply holds the String result only.
                        _result = (java.lang.String) _in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // Exception replies are read from the ApplicationException's stream.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        // Only the OAASException repository id is mapped to a typed exception.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                        } else {
                            // Other ids are wrapped as UnexpectedException carrying the id.
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        java.lang.String _result;
                        // RemarshalException: the three ints are sent again in a new request.
                        _result = findAllSubOrgsByJobXml(arg1, arg2, arg3);
                        return _result;
                    } finally {
                        // Runs on every exit, including the retry and the exception throws.
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    // Turns a CORBA system exception into the matching RMI exception.
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                }
            } else {
                // The class literal is passed here instead of the cached field; both denote the
                // same interface.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findAllSubOrgsByJobXml", com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote.class);
                // No servant: restart the call.
                if (_so == null) {
                    java.lang.String _result;
                    _result = findAllSubOrgsByJobXml(arg1, arg2, arg3);
                    return _result;
                }
                try {
                    java.lang.String _result;
                    // The ints need no copying, and the String result is returned as the servant
                    // produced it.
                    _result = ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote) _so.servant).findAllSubOrgsByJobXml(arg1, arg2, arg3);
                    return _result;
                } catch (java.lang.Throwable _ex) {
                    // The throwable is copied before its type is tested.
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) _exCopy;
                    }
                    // Other throwables are converted by Util.wrapException.
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    // Releases the servant in every case.
                    _servant_postinvoke(_so);
                }
            } // end local case
        } catch (java.lang.Throwable _exception) {
            // Passes the throwable through unchanged.
            throw rethrow$(_exception);
        }
    }

    /**
     * Sends one int and returns a String, following the same remote and local paths as
     * findAllSubOrgsByJobXml.
     */
    public java.lang.String findAllSubOrgsXml(int arg1) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // Opens the "findAllSubOrgsXml" request.
                        org.omg.CORBA.portable.OutputStream _out = _request("findAllSubOrgsXml", true);
                        // A single int argument, written as a CORBA long.
                        _out.write_long(arg1);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        java.lang.String _result;
                        // The String result is read with the cached String class.
                        _result = (java.lang.String) _in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        java.lang.String _result;
                        // A resend uses the same arg1.
                        _result = findAllSubOrgsXml(arg1);
                        return _result;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                }
            } else {
                // Local lookup using the interface class literal.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findAllSubOrgsXml", com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote.class);
                if (_so == null) {
                    java.lang.String _result;
                    _result = findAllSubOrgsXml(arg1);
                    return _result;
                }
                try {
                    java.lang.String _result;
                    // The direct call's String result is returned without a copy.
                    _result = ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote) _so.servant).findAllSubOrgsXml(arg1);
                    return _result;
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) _exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } // end local case
        } catch (java.lang.Throwable _exception) {
            // Passes any throwable through unchanged.
            throw rethrow$(_exception);
        }
    }

    /**
     * Sends two ints and returns an Organization array, copied on the local path.
     */
    public com.zalvelor.uos.oaas.vo.Organization[] findByAreaAndBusiness(int arg1, int arg2) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // Opens the "findByAreaAndBusiness" request.
                        org.omg.CORBA.portable.OutputStream _out = _request("findByAreaAndBusiness", true);
                        // arg1 is written before arg2, and the server reads them in that order.
                        _out.write_long(arg1);
                        _out.write_long(arg2);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        com.zalvelor.uos.oaas.vo.Organization[] _result;
                        // The reply is read as a single Organization[] value.
                        _result = (com.zalvelor.uos.oaas.vo.Organization[]) _in.read_value((array$Lcom$zalvelor$uos$oaas$vo$Organization != null ? array$Lcom$zalvelor$uos$oaas$vo$Organization : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;"))));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        com.zalvelor.uos.oaas.vo.Organization[] _result;
                        // The retry repeats both ints unchanged.
                        _result = findByAreaAndBusiness(arg1, arg2);
                        return _result;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                }
            } else {
                // Local lookup of the servant for "findByAreaAndBusiness".
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByAreaAndBusiness", com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote.class);
                if (_so == null) {
                    com.zalvelor.uos.oaas.vo.Organization[] _result;
                    _result = findByAreaAndBusiness(arg1, arg2);
                    return _result;
                }
                try {
                    com.zalvelor.uos.oaas.vo.Organization[] _result;
                    // The servant's array is passed through copyObject, so the caller gets a copy
                    // and not the servant's instance.
                    _result = (com.zalvelor.uos.oaas.vo.Organization[]) javax.rmi.CORBA.Util.copyObject(
                            ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote) _so.servant).findByAreaAndBusiness(arg1, arg2),
                            _orb());
                    return _result;
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) _exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } // end local case
        } catch (java.lang.Throwable _exception) {
            // Passes the throwable through unchanged.
            throw rethrow$(_exception);
        }
    }

    /**
     * Sends one int and returns a String.
     */
    public java.lang.String findByAreaXml(int arg1) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // Opens the "findByAreaXml" request; the name must match the server's
                        // operation exactly.
                        org.omg.CORBA.portable.OutputStream _out = _request("findByAreaXml", true);
                        // The int is written as a CORBA long.
                        _out.write_long(arg1);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        java.lang.String _result;
                        // The String result is read as a value.
                        _result = (java.lang.String) _in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        java.lang.String _result;
                        // Retry after a remarshal request.
                        _result = findByAreaXml(arg1);
                        return _result;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                }
            } else {
                // Local path lookup for "findByAreaXml".
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByAreaXml", com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote.class);
                if (_so == null) {
                    java.lang.String _result;
                    _result = findByAreaXml(arg1);
                    return _result;
                }
                try {
                    java.lang.String _result;
                    // The String result of the direct call is returned uncopied.
                    _result = ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote) _so.servant).findByAreaXml(arg1);
                    return _result;
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) _exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } // end local case
        } catch (java.lang.Throwable _exception) {
            // Passes any throwable through unchanged.
            throw rethrow$(_exception);
        }
    }

  /**
   * Looks up one Organization by an int id. It has the same remote and local paths as findByKey
   * and findByJob, but uses a different operation name.
   */
  public Organization findByChild(int id)
    throws OAASException, RemoteException
  {
    try {
    // This variable is only assigned and returned inside the remote try; the local path uses its
    // own variable.
    Organization localOrganization = null;
    if (!Util.isLocal(this)) {
      try {
        
        // Set to the normal reply or the exception reply so the finally can release it.
        org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
        try {
          // A plain CORBA OutputStream is enough, since only the int id is written.
          org.omg.CORBA.portable.OutputStream localOutputStream = this._request("findByChild", true);
          // The id is marshalled as a 32-bit CORBA long.
          localOutputStream.write_long(id);
          // The cast to the CORBA 2.3 InputStream gives access to read_value(Class).
          localInputStream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(localOutputStream);
          // This ternary tests for null first but has the same effect: load the Organization class
          // once, then reuse it.
          localOrganization = (Organization)localInputStream.read_value((class$com$zalvelor$uos$oaas$vo$Organization == null) ? (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")) : class$com$zalvelor$uos$oaas$vo$Organization);
          return localOrganization;
        }
        catch (ApplicationException localApplicationException)
        {
          // Holds the repository id read from the exception reply.
          String str = null;
          localInputStream = (org.omg.CORBA_2_3.portable.InputStream)localApplicationException.getInputStream();
          // The id string is read before anything else in the exception reply.
          str = localInputStream.read_string();
          // Only the OAASException id leads to reading an exception value.
          if (str.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null) ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
          }
          // Other ids are reported as UnexpectedException.
          throw new UnexpectedException(str);
        }
        catch (RemarshalException localRemarshalException)
        {
          // the request has to be sent again
          return findByChild(id);
        } finally {
          // Releases whichever stream was obtained, on every exit from the inner try.
          this._releaseReply(localInputStream);
        }
  }       catch (SystemException localSystemException) {
        // CORBA system exceptions become RMI exceptions.
        throw Util.mapSystemException(localSystemException);
      }
    }

    // Local path: asks for the servant of "findByChild".
    ServantObject localServantObject = _servant_preinvoke("findByChild", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null) ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);

    // Without a usable servant the method starts over from the isLocal check.
    if (localServantObject == null)
      return findByChild(id);
    // servant in the same VM: call it directly and copy the result
    try
    {
      // The servant's result is held as Object until it has been copied.
      Object result = ((OrganizationManagerRemote)localServantObject.servant).findByChild(id);
      // The copy, not the servant's instance, is returned.
      Organization localOrganization2 = (Organization)Util.copyObject(result, _orb());
      return localOrganization2;
    } catch (Throwable localThrowable) {
      // The failure is copied before its type is checked.
      Object copied = Util.copyObject(localThrowable, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      // Other throwables become client-side exceptions through Util.wrapException.
      throw Util.wrapException((Throwable)copied);
    } finally {
      // Balances the non-null preinvoke.
      _servant_postinvoke(localServantObject);
    }
    } catch (Throwable thrown) {
      // Passes the throwable through unchanged.
      throw rethrow$(thrown);
    }
  }

  /**
   * Looks up one Organization by an int id through the "findByJob" operation.
   */
  public Organization findByJob(int id)
    throws OAASException, RemoteException
  {
    try {
    Organization localOrganization = null;
    // Remote branch; the local branch follows after this if block, since the remote branch always
    // returns or throws.
    if (!Util.isLocal(this)) {
      try {
        
        org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
        try {
          // Opens the "findByJob" request.
          org.omg.CORBA.portable.OutputStream localOutputStream = this._request("findByJob", true);
          // Writes the id as a CORBA long.
          localOutputStream.write_long(id);
          localInputStream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(localOutputStream);
          // Reads the single Organization value from the reply.
          localOrganization = (Organization)localInputStream.read_value((class$com$zalvelor$uos$oaas$vo$Organization == null) ? (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")) : class$com$zalvelor$uos$oaas$vo$Organization);
          return localOrganization;
        }
        catch (ApplicationException localApplicationException)
        {
          String str = null;
          localInputStream = (org.omg.CORBA_2_3.portable.InputStream)localApplicationException.getInputStream();
          str = localInputStream.read_string();
          // Compares the exception's repository id with OAASException's.
          if (str.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null) ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
          }
          // Unknown ids become UnexpectedException.
          throw new UnexpectedException(str);
        }
        catch (RemarshalException localRemarshalException)
        {
          // the request has to be sent again
          return findByJob(id);
        } finally {
          // Runs after the return, the throws and the retry alike.
          this._releaseReply(localInputStream);
        }
  }       catch (SystemException localSystemException) {
        // Maps the CORBA failure to an RMI exception.
        throw Util.mapSystemException(localSystemException);
      }
    }

    // Local servant lookup for "findByJob".
    ServantObject localServantObject = _servant_preinvoke("findByJob", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null) ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);

    // Null means the local call cannot go ahead, so the method restarts.
    if (localServantObject == null)
      return findByJob(id);
    // servant in the same VM: call it directly and copy the result
    try
    {
      // Direct servant call with the primitive id; no argument copy is needed.
      Object result = ((OrganizationManagerRemote)localServantObject.servant).findByJob(id);
      // The result is copied before it leaves.
      Organization localOrganization2 = (Organization)Util.copyObject(result, _orb());
      return localOrganization2;
    } catch (Throwable localThrowable) {
      // The thrown object is copied before being classified.
      Object copied = Util.copyObject(localThrowable, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException((Throwable)copied);
    } finally {
      // Releases the servant.
      _servant_postinvoke(localServantObject);
    }
    } catch (Throwable thrown) {
      // Passes the throwable through unchanged.
      throw rethrow$(thrown);
    }
  }

  /**
   * Looks up one Organization by an int key through the "findByKey" operation.
   */
  public Organization findByKey(int id)
    throws OAASException, RemoteException
  {
    try {
    Organization localOrganization = null;
    if (!Util.isLocal(this)) {
      try {
        
        org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
        try {
          // Opens the "findByKey" request.
          org.omg.CORBA.portable.OutputStream localOutputStream = this._request("findByKey", true);
          // The key is written as a 32-bit CORBA long.
          localOutputStream.write_long(id);
          localInputStream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(localOutputStream);
          // The reply carries one Organization value.
          localOrganization = (Organization)localInputStream.read_value((class$com$zalvelor$uos$oaas$vo$Organization == null) ? (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")) : class$com$zalvelor$uos$oaas$vo$Organization);
          return localOrganization;
        }
        catch (ApplicationException localApplicationException)
        {
          String str = null;
          localInputStream = (org.omg.CORBA_2_3.portable.InputStream)localApplicationException.getInputStream();
          str = localInputStream.read_string();
          // The OAASException repository id selects the typed exception.
          if (str.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null) ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
          }
          // Other ids become UnexpectedException.
          throw new UnexpectedException(str);
        }
        catch (RemarshalException localRemarshalException)
        {
          // the request has to be sent again
          return findByKey(id);
        } finally {
          // Releases the reply on every exit.
          this._releaseReply(localInputStream);
        }
  }       catch (SystemException localSystemException) {
        // Maps the CORBA failure to an RMI exception.
        throw Util.mapSystemException(localSystemException);
      }
    }

    // Local lookup for "findByKey".
    ServantObject localServantObject = _servant_preinvoke("findByKey", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null) ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);

    // No servant: start again from the top.
    if (localServantObject == null)
      return findByKey(id);
    // servant in the same VM: call it directly and copy the result
    try
    {
      // Calls the servant directly with the int key.
      Object result = ((OrganizationManagerRemote)localServantObject.servant).findByKey(id);
      // The returned Organization is a copy made with the stub's ORB.
      Organization localOrganization2 = (Organization)Util.copyObject(result, _orb());
      return localOrganization2;
    } catch (Throwable localThrowable) {
      // Copies the failure before rethrowing it.
      Object copied = Util.copyObject(localThrowable, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException((Throwable)copied);
    } finally {
      // Balances the preinvoke.
      _servant_postinvoke(localServantObject);
    }
    } catch (Throwable thrown) {
      // Passes the throwable through unchanged.
      throw rethrow$(thrown);
    }
  }

  /**
   * Returns an Organization array for an int parent id through the "findByParent" operation.
   */
  public Organization[] findByParent(int id)
    throws OAASException, RemoteException
  {
    try {
    // Assigned only on the remote path's normal return.
    Organization[] arrayOfOrganization = null;
    if (!Util.isLocal(this)) {
      try {
        
        org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
        try {
          // Opens the "findByParent" request.
          org.omg.CORBA.portable.OutputStream localOutputStream = this._request("findByParent", true);
          // Writes the id as a CORBA long.
          localOutputStream.write_long(id);
          localInputStream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(localOutputStream);
          // Reads the reply with the Organization[] class, caching it on first use.
          arrayOfOrganization = (Organization[])localInputStream.read_value((array$Lcom$zalvelor$uos$oaas$vo$Organization == null) ? (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")) : array$Lcom$zalvelor$uos$oaas$vo$Organization);
          return arrayOfOrganization;
        }
        catch (ApplicationException localApplicationException)
        {
          String str = null;
          localInputStream = (org.omg.CORBA_2_3.portable.InputStream)localApplicationException.getInputStream();
          str = localInputStream.read_string();
          // Matches the OAASException repository id.
          if (str.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null) ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
          }
          // Unknown ids become UnexpectedException.
          throw new UnexpectedException(str);
        }
        catch (RemarshalException localRemarshalException)
        {
          // the request has to be sent again
          return findByParent(id);
        } finally {
          // Releases the reply stream.
          this._releaseReply(localInputStream);
        }
  }       catch (SystemException localSystemException) {
        // Maps the CORBA failure to an RMI exception.
        throw Util.mapSystemException(localSystemException);
      }
    }

    // Local lookup for "findByParent".
    ServantObject localServantObject = _servant_preinvoke("findByParent", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null) ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);

    // No servant: restart.
    if (localServantObject == null)
      return findByParent(id);
    // servant in the same VM: call it directly and copy the result
    try
    {
      // The servant's array is held as Object until it is copied.
      Object result = ((OrganizationManagerRemote)localServantObject.servant).findByParent(id);
      // The caller receives a copy of the array and its elements.
      Organization[] arrayOfOrganization2 = (Organization[])Util.copyObject(result, _orb());
      return arrayOfOrganization2;
    } catch (Throwable localThrowable) {
      // Copies the failure before classifying it.
      Object copied = Util.copyObject(localThrowable, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException((Throwable)copied);
    } finally {
      // Releases the servant.
      _servant_postinvoke(localServantObject);
    }
    } catch (Throwable thrown) {
      // Passes the throwable through unchanged.
      throw rethrow$(thrown);
    }
  }

    /**
     * Returns an Organization array for an int argument through the "findByStaff" operation.
     */
    public Organization[] findByStaff(int arg0) throws OAASException, RemoteException {
        try {
        if (!Util.isLocal(this)) {
            try {
                // InputStream here is the imported CORBA 2.3 type, so read_value(Class) is
                // available without a cast at each use.
                InputStream     _is    = null;

                try {
                    // Opens the "findByStaff" request; only a primitive is written.
                    org.omg.CORBA.portable.OutputStream    _os    = _request("findByStaff", true);

                    // The int goes out as a CORBA long.
                    _os.write_long(arg0);

                    // Waits for the reply and keeps it in _is for the finally.
                    _is = (InputStream) _invoke(_os);

                    // Returning straight from read_value still runs the finally, so the reply is
                    // released only after the array has been fully read.
                    return (Organization[])_is.read_value(array$Lcom$zalvelor$uos$oaas$vo$Organization != null ? array$Lcom$zalvelor$uos$oaas$vo$Organization : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")));
                } catch(ApplicationException _aex) {
                    // The exception reply replaces _is so the finally releases that stream.
                    _is = (InputStream) _aex.getInputStream();

                    // The repository id is read first.
                    String _id = _is.read_string();

                    // A matching id is followed by the OAASException value, which is thrown at
                    // once.
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) _is.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));

                    // Any other id becomes UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _rex) {
                    // Resends with the same argument.
                    return findByStaff(arg0);
                } finally {
                    // Releases the reply on every exit.
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                // Maps the CORBA failure to an RMI exception.
                throw Util.mapSystemException(_ex);
            }
        } else {
            // Local lookup for "findByStaff".
            ServantObject   _so    = _servant_preinvoke("findByStaff", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

            // No servant: re-enter the method.
            if (_so == null) return findByStaff(arg0);

            try {
                // The servant's array is copied before it is handed back.
                Organization[]  _arg0   = (Organization[]) Util.copyObject(((OrganizationManagerRemote)_so.servant).findByStaff(arg0), _orb());

                return _arg0;
            } catch(Throwable _ex) {
                // The caught variable is reassigned to its copy, so later lines see only the copy.
                _ex = (Throwable) Util.copyObject(_ex, _orb());

                if (_ex instanceof OAASException) throw (OAASException)_ex;

                // Non-OAAS throwables are converted by Util.wrapException.
                throw Util.wrapException(_ex);
            } finally {
                // Balances the preinvoke.
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared$) {
            // Passes the throwable through unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Takes two Longs and returns an Organization array.
     */
    public Organization[] findChildOrgById(Long arg0, Long arg1) throws OAASException, RemoteException {
        try {
        if (!Util.isLocal(this)) {
            try {
                InputStream     _is    = null;

                try {
                    // The CORBA 2.3 OutputStream cast is needed because the two Longs are written
                    // with write_value.
                    OutputStream    _os    = (OutputStream) _request("findChildOrgById", true);

                    // arg0 is written before arg1, both as Long values, so either may be null. Two
                    // writes share this line; the second one is the arg1 write.
                    _os.write_value(arg0, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));                    _os.write_value(arg1, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                    // Sends the request and waits for the reply.
                    _is = (InputStream) _invoke(_os);

                    // The reply is one Organization[] value.
                    return (Organization[])_is.read_value(array$Lcom$zalvelor$uos$oaas$vo$Organization != null ? array$Lcom$zalvelor$uos$oaas$vo$Organization : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")));
                } catch(ApplicationException _aex) {
                    _is = (InputStream) _aex.getInputStream();

                    String _id = _is.read_string();

                    // Only the OAASException id leads to a typed exception.
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) _is.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));

                    throw new UnexpectedException(_id);
                } catch(RemarshalException _rex) {
                    // Resends both Longs.
                    return findChildOrgById(arg0, arg1);
                } finally {
                    // Releases the reply stream.
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            // Local lookup for "findChildOrgById".
            ServantObject   _so    = _servant_preinvoke("findChildOrgById", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

            // No servant: restart.
            if (_so == null) return findChildOrgById(arg0, arg1);

            try {
                // Both Longs are copied together with copyObjects, keeping their order: index 0 is
                // arg0, index 1 is arg1.
                Object[]        _arg    = Util.copyObjects(new Object[] {arg0, arg1}, _orb());

                Long            _arg0   = (Long)_arg[0];
                // After the two casts, the same line calls the servant with the copies and copies
                // the returned array.
                Long            _arg1   = (Long)_arg[1];                Organization[]  _arg2   = (Organization[]) Util.copyObject(((OrganizationManagerRemote)_so.servant).findChildOrgById(_arg0, _arg1), _orb());

                return _arg2;
            } catch(Throwable _ex) {
                // Copies the failure before classifying it.
                _ex = (Throwable) Util.copyObject(_ex, _orb());

                if (_ex instanceof OAASException) throw (OAASException)_ex;

                // Other throwables are converted by Util.wrapException.
                throw Util.wrapException(_ex);
            } finally {
                // Releases the servant.
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared$) {
            // Passes the throwable through unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns an Organization array for one int through the "findDriectSubOrgs" operation, spelled
     * exactly as the server expects.
     */
    public Organization[] findDriectSubOrgs(int arg0) throws OAASException, RemoteException {
        try {
        if (!Util.isLocal(this)) {
            try {
                InputStream     _is    = null;

                try {
                    // Opens the request; only an int is written.
                    org.omg.CORBA.portable.OutputStream    _os    = _request("findDriectSubOrgs", true);

                    // The int is written as a CORBA long.
                    _os.write_long(arg0);

                    _is = (InputStream) _invoke(_os);

                    // The reply holds the Organization[] result.
                    return (Organization[])_is.read_value(array$Lcom$zalvelor$uos$oaas$vo$Organization != null ? array$Lcom$zalvelor$uos$oaas$vo$Organization : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")));
                } catch(ApplicationException _aex) {
                    _is = (InputStream) _aex.getInputStream();

                    String _id = _is.read_string();

                    // A matching repository id yields the typed OAASException.
                    if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) _is.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));

                    throw new UnexpectedException(_id);
                } catch(RemarshalException _rex) {
                    // Resends with the same int.
                    return findDriectSubOrgs(arg0);
                } finally {
                    // Releases the reply on every exit.
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            // Local lookup for "findDriectSubOrgs".
            ServantObject   _so    = _servant_preinvoke("findDriectSubOrgs", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

            // No servant: restart.
            if (_so == null) return findDriectSubOrgs(arg0);

            try {
                // The servant's array is copied for the caller.
                Organization[]  _arg0   = (Organization[]) Util.copyObject(((OrganizationManagerRemote)_so.servant).findDriectSubOrgs(arg0), _orb());

                return _arg0;
            } catch(Throwable _ex) {
                // Replaces the caught throwable with its copy.
                _ex = (Throwable) Util.copyObject(_ex, _orb());

                if (_ex instanceof OAASException) throw (OAASException)_ex;

                throw Util.wrapException(_ex);
            } finally {
                // Balances the preinvoke.
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared$) {
            // Passes the throwable through unchanged.
            throw rethrow$(undeclared$);
        }
    }
    //findDrirectOrgsJobs..........................................................................
    public com.zalvelor.uos.oaas.vo.Job[] findDrirectOrgsJobs(int areaId)
            throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        // Returns a Job array for an int. This method has no outer rethrow wrapper, and its local
        // branch comes after the remote if block.
        if (!Util.isLocal(this)) {
            try {
                // Holds the reply, or the exception reply, for release in the finally.
                InputStream in = null;
                try {
                    // Opens the "findDrirectOrgsJobs" request with the base stream type, since
                    // only an int is written.
                    org.omg.CORBA.portable.OutputStream out = _request("findDrirectOrgsJobs", true);

                    // areaId is written as a CORBA long.
                    out.write_long(areaId);

                    in = (InputStream)_invoke(out);

                    // Reads the Job[] value, loading and caching the array class on first use.
                    return (com.zalvelor.uos.oaas.vo.Job[])in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));

                } catch (ApplicationException _ex) {
                    in = (InputStream)_ex.getInputStream();

                    // The exception id is read before anything else.
                    String _exception_id = in.read_string();

                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        // The fully qualified call reaches the same class$ helper as the
                        // unqualified calls elsewhere.
                        throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = com.zalvelor.uos.oaas.service.orgmanager.ejb._OrganizationManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }

                    // Unknown ids become UnexpectedException.
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exx) {
                    // A remarshal request resends the same areaId.
                    return findDrirectOrgsJobs(areaId);
                } finally {
                    // Releases the reply stream.
                    _releaseReply(in);
                }
            } catch (SystemException _sysEx) {
                // Maps the CORBA failure to an RMI exception.
                throw Util.mapSystemException(_sysEx);
            }

        }
        // Reached only when isLocal was true, because the remote block always returns or throws.
        ServantObject _so = _servant_preinvoke("findDrirectOrgsJobs", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

        // Null: restart the whole method.
        if (_so == null) {
            return findDrirectOrgsJobs(areaId);
        }

        try {
            // The servant's Job array is copied before being returned.
            return (com.zalvelor.uos.oaas.vo.Job[])Util.copyObject(((OrganizationManagerRemote)_so.servant).findDrirectOrgsJobs(areaId), _orb());

        } catch (Throwable ex) {
            // Copies the failure before classifying it.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

            if(exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
            }

            // Other throwables become client-side exceptions through Util.wrapException.
            throw Util.wrapException(exCopy);

        } finally {
            // Balances the preinvoke.
            _servant_postinvoke(_so);
        }

    }
    //findOrgByOrgTempId...........................................................................
    public String findOrgByOrgTempId(int orgTempId)
            throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        // Sends one int and returns a String. Like findDrirectOrgsJobs, it has no outer rethrow
        // wrapper.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // Opens the "findOrgByOrgTempId" request.
                    org.omg.CORBA.portable.OutputStream out = _request("findOrgByOrgTempId", true);

                    // Writes orgTempId as a CORBA long.
                    out.write_long(orgTempId);

                    in = (InputStream)_invoke(out);

                    // Reads the String result.
                    return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                } catch (ApplicationException _ex) {
                    in = (InputStream)_ex.getInputStream();

                    String _exception_id = in.read_string();

                    // Maps the OAASException repository id to the typed exception.
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }

                    // Other ids become UnexpectedException.
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exx) {
                    // Resends with the same id.
                    return findOrgByOrgTempId(orgTempId);
                } finally {
                    // Releases the reply stream.
                    _releaseReply(in);
                }
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }

        }
        // Local lookup for "findOrgByOrgTempId".
        ServantObject _so = _servant_preinvoke("findOrgByOrgTempId", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

        // No servant: restart.
        if (_so == null) {
            return findOrgByOrgTempId(orgTempId);
        }

        try {
            // The String result is returned without a copy.
            return ((OrganizationManagerRemote)_so.servant).findOrgByOrgTempId(orgTempId);

        } catch (Throwable ex) {
            // Copies the failure.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

            if(exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
            }

            throw Util.wrapException(exCopy);

        } finally {
            // Balances the preinvoke.
            _servant_postinvoke(_so);
        }

    }
    //findOrgTreeByAreaXml......................................................................
    public String findOrgTreeByAreaXml(int areaId)
            throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        // Sends one int and returns a String through the "findOrgTreeByAreaXml" operation.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The operation string differs by one letter from the one in
                    // findOrgTreeByAreasXml, so the two are separate server operations.
                    org.omg.CORBA.portable.OutputStream out = _request("findOrgTreeByAreaXml", true);

                    // areaId goes out as a CORBA long.
                    out.write_long(areaId);

                    in = (InputStream)_invoke(out);

                    // Reads the String result.
                    return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                } catch (ApplicationException _ex) {
                    in = (InputStream)_ex.getInputStream();

                    String _exception_id = in.read_string();

                    // The OAASException repository id selects the typed exception.
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }

                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exx) {
                    // Resends with the same areaId.
                    return findOrgTreeByAreaXml(areaId);
                } finally {
                    // Releases the reply stream.
                    _releaseReply(in);
                }
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }

        }
        // Local lookup under the same operation name as the remote request.
        ServantObject _so = _servant_preinvoke("findOrgTreeByAreaXml", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

        if (_so == null) {
            return findOrgTreeByAreaXml(areaId);
        }

        try {
            // Returns the servant's String without a copy.
            return ((OrganizationManagerRemote)_so.servant).findOrgTreeByAreaXml(areaId);

        } catch (Throwable ex) {
            // Copies the failure before rethrowing it.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

            if(exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
            }

            throw Util.wrapException(exCopy);

        } finally {
            // Balances the preinvoke.
            _servant_postinvoke(_so);
        }

    }
    //findOrgTreeByAreasXml....................................................................
    public String findOrgTreeByAreasXml(int areaId)
            throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
        // Sends one int and returns a String through the "findOrgTreeByAreasXml" operation.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // Opens the request under the plural-form operation name.
                    org.omg.CORBA.portable.OutputStream out = _request("findOrgTreeByAreasXml", true);

                    // Writes areaId as a CORBA long.
                    out.write_long(areaId);

                    in = (InputStream)_invoke(out);

                    // Reads the String result.
                    return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                } catch (ApplicationException _ex) {
                    in = (InputStream)_ex.getInputStream();

                    String _exception_id = in.read_string();

                    // Matches the OAASException repository id.
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }

                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exx) {
                    // Resends with the same areaId.
                    return findOrgTreeByAreasXml(areaId);
                } finally {
                    // Releases the reply stream.
                    _releaseReply(in);
                }
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }

        }
        // Local lookup for "findOrgTreeByAreasXml".
        ServantObject _so = _servant_preinvoke("findOrgTreeByAreasXml", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

        if (_so == null) {
            return findOrgTreeByAreasXml(areaId);
        }

        try {
            // The String result is returned uncopied.
            return ((OrganizationManagerRemote)_so.servant).findOrgTreeByAreasXml(areaId);

        } catch (Throwable ex) {
            // Copies the failure.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

            if(exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
            }

            throw Util.wrapException(exCopy);

        } finally {
            // Balances the preinvoke.
            _servant_postinvoke(_so);
        }

    }

    /**
     * Takes no arguments and returns an Organization array. The local test comes first here; the
     * order of the branches changes nothing, since each branch returns or throws.
     */
    public Organization[] findOrgs() throws RemoteException, OAASException {
        if (Util.isLocal(this)) {
            // The ServantObject is requested under the same operation name the remote path uses.
            ServantObject _so = _servant_preinvoke("findOrgs",
                    class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null
                            ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$(
                                    "com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
            // No servant: restart, which re-runs isLocal.
            if (_so == null) {
                return findOrgs();
            }
            try {
                // The servant's array is copied so the caller owns its objects.
                return (Organization[]) Util.copyObject(((OrganizationManagerRemote) _so.servant).findOrgs(), _orb());
            } catch (Throwable e) {
                // exceptions from the local servant are copied before being rethrown
                Throwable copied = (Throwable) Util.copyObject(e, _orb());
                // Only OAASException is rethrown with its own type.
                if (copied instanceof OAASException) {
                    throw ((OAASException) copied);
                }
                // Other throwables are converted through Util.wrapException.
                throw Util.wrapException(copied);
            } finally {
                // Balances the preinvoke.
                _servant_postinvoke(_so);
            }
        }
        // Remote path, reached only when isLocal is false.
        try {
            InputStream _is = null;
            // _in is only an alias for the exception reply; _is is what the finally releases.
            InputStream _in;
            try {
                // With no arguments, the request is passed straight to _invoke without any writes.
                _is = (InputStream) _invoke(_request("findOrgs", true));
                // Reads the Organization[] result value.
                Organization[] findOrgsResult = (Organization[]) _is.read_value(
                        array$Lcom$zalvelor$uos$oaas$vo$Organization != null
                                ? array$Lcom$zalvelor$uos$oaas$vo$Organization
                                : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$(
                                        "[Lcom.zalvelor.uos.oaas.vo.Organization;")));
                return findOrgsResult;
            } catch (ApplicationException _ex) {
                // The exception reply is stored in _is so it gets released.
                _is = (InputStream) _ex.getInputStream();
                _in = _is;
                // Reads the repository id first.
                String _id = _in.read_string();
                // Only the OAASException id yields a typed exception.
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw ((OAASException) _in
                            .read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                }
                // Unknown ids become UnexpectedException.
                throw new UnexpectedException(_id);
            } catch (RemarshalException e) {
                // the request has to be sent again
                return findOrgs();
            } finally {
                // Releases the reply on every exit.
                _releaseReply(_is);
            }
        } catch (SystemException ex) {
            // Maps the CORBA failure to an RMI exception.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends a String and returns a String; the local path comes first.
     */
    public String findOrgsByOrgIdsXml(String orgIdsXml) throws RemoteException, OAASException {
        if (Util.isLocal(this)) {
            // Local lookup for "findOrgsByOrgIdsXml".
            ServantObject _so = _servant_preinvoke("findOrgsByOrgIdsXml",
                    class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null
                            ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$(
                                    "com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
            // No servant: restart.
            if (_so == null) {
                return findOrgsByOrgIdsXml(orgIdsXml);
            }
            try {
                // The String argument and result pass between caller and servant without
                // copyObject.
                return ((OrganizationManagerRemote) _so.servant).findOrgsByOrgIdsXml(orgIdsXml);
            } catch (Throwable e) {
                // Copies the failure before classifying it.
                Throwable copied = (Throwable) Util.copyObject(e, _orb());
                if (copied instanceof OAASException) {
                    throw ((OAASException) copied);
                }
                throw Util.wrapException(copied);
            } finally {
                // Balances the preinvoke.
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _is = null;
            InputStream _in;
            try {
                // The CORBA 2.3 OutputStream cast allows the String to be written with
                // write_value.
                OutputStream _os = (OutputStream) _request("findOrgsByOrgIdsXml", true);
                // The String is sent as a value, so a null argument is allowed.
                _os.write_value(orgIdsXml,
                        class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // Sends the request and waits.
                _is = (InputStream) _invoke(_os);
                // Reads the String result.
                String findOrgsByOrgIdsXmlResult = (String) _is
                        .read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                return findOrgsByOrgIdsXmlResult;
            } catch (ApplicationException _ex) {
                _is = (InputStream) _ex.getInputStream();
                _in = _is;
                // Reads the repository id from the exception reply.
                String _id = _in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw ((OAASException) _in
                            .read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                }
                // Unknown ids become UnexpectedException.
                throw new UnexpectedException(_id);
            } catch (RemarshalException e) {
                // Resends the same String.
                return findOrgsByOrgIdsXml(orgIdsXml);
            } finally {
                // Releases the reply stream.
                _releaseReply(_is);
            }
        } catch (SystemException ex) {
            // Maps the CORBA failure to an RMI exception.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends two int ids and returns an Organization array; the local path comes first.
     */
    public Organization[] findOrgsByRoute(int fromOrgId, int toOrgId) throws RemoteException, OAASException {
        if (Util.isLocal(this)) {
            // Local lookup for "findOrgsByRoute".
            ServantObject _so = _servant_preinvoke("findOrgsByRoute",
                    class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null
                            ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$(
                                    "com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
            // No servant: restart.
            if (_so == null) {
                return findOrgsByRoute(fromOrgId, toOrgId);
            }
            try {
                // The servant's array is copied for the caller.
                return (Organization[]) Util.copyObject(((OrganizationManagerRemote) _so.servant).findOrgsByRoute(fromOrgId, toOrgId), _orb());
            } catch (Throwable e) {
                // Copies the failure.
                Throwable copied = (Throwable) Util.copyObject(e, _orb());
                if (copied instanceof OAASException) {
                    throw ((OAASException) copied);
                }
                throw Util.wrapException(copied);
            } finally {
                // Balances the preinvoke.
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _is = null;
            InputStream _in;
            try {
                // Only primitives are written, so the base stream type is used.
                org.omg.CORBA.portable.OutputStream _os = _request("findOrgsByRoute", true);
                // fromOrgId is written before toOrgId. For a call (3, 7) the server reads 3 as the
                // start and 7 as the end, and swapping the writes would reverse them.
                _os.write_long(fromOrgId);
                _os.write_long(toOrgId);
                // Sends the request and waits.
                _is = (InputStream) _invoke(_os);
                // Reads the Organization[] reply.
                Organization[] findOrgsByRouteResult = (Organization[]) _is.read_value(
                        array$Lcom$zalvelor$uos$oaas$vo$Organization != null
                                ? array$Lcom$zalvelor$uos$oaas$vo$Organization
                                : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$(
                                        "[Lcom.zalvelor.uos.oaas.vo.Organization;")));
                return findOrgsByRouteResult;
            } catch (ApplicationException _ex) {
                _is = (InputStream) _ex.getInputStream();
                _in = _is;
                // Reads the repository id.
                String _id = _in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw ((OAASException) _in
                            .read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                }
                // Unknown ids become UnexpectedException.
                throw new UnexpectedException(_id);
            } catch (RemarshalException e) {
                // Resends both ids in the same order.
                return findOrgsByRoute(fromOrgId, toOrgId);
            } finally {
                // Releases the reply stream.
                _releaseReply(_is);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends one int and returns an Organization array.
     */
    public Organization[] findOrgsByRouteToRoot(int orgId) throws RemoteException, OAASException {
        if (Util.isLocal(this)) {
            // Local lookup for "findOrgsByRouteToRoot".
            ServantObject _so = _servant_preinvoke("findOrgsByRouteToRoot",
                    class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null
                            ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote
                            : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$(
                                    "com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
            // No servant: restart.
            if (_so == null) {
                return findOrgsByRouteToRoot(orgId);
            }
            try {
                // Copies the servant's array before returning it.
                return (Organization[]) Util.copyObject(((OrganizationManagerRemote) _so.servant).findOrgsByRouteToRoot(orgId), _orb());
            } catch (Throwable e) {
                // Copies the failure.
                Throwable copied = (Throwable) Util.copyObject(e, _orb());
                if (copied instanceof OAASException) {
                    throw ((OAASException) copied);
                }
                throw Util.wrapException(copied);
            } finally {
                // Balances the preinvoke.
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _is = null;
            InputStream _in;
            try {
                // Opens the remote request; only an int is written.
                org.omg.CORBA.portable.OutputStream _os = _request("findOrgsByRouteToRoot", true);
                // orgId goes out as a CORBA long.
                _os.write_long(orgId);
                _is = (InputStream) _invoke(_os);
                // Reads the Organization[] result.
                Organization[] findOrgsByRouteToRootResult = (Organization[]) _is.read_value(
                        array$Lcom$zalvelor$uos$oaas$vo$Organization != null
                                ? array$Lcom$zalvelor$uos$oaas$vo$Organization
                                : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$(
                                        "[Lcom.zalvelor.uos.oaas.vo.Organization;")));
                return findOrgsByRouteToRootResult;
            } catch (ApplicationException _ex) {
                _is = (InputStream) _ex.getInputStream();
                _in = _is;
                String _id = _in.read_string();
                // Matches the OAASException repository id.
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw ((OAASException) _in
                            .read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                }
                throw new UnexpectedException(_id);
            } catch (RemarshalException e) {
                // Resends with the same orgId.
                return findOrgsByRouteToRoot(orgId);
            } finally {
                // Releases the reply stream.
                _releaseReply(_is);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

	/**
	 * No arguments, String result; local path first, remote path after.
	 */
	public String findOrgsJobsXml() throws OAASException, RemoteException {
		if (Util.isLocal(this)) {
			// Local lookup for "findOrgsJobsXml".
			ServantObject _so = _servant_preinvoke("findOrgsJobsXml",
					(class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote
							: (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
			// No servant: restart.
			if (_so == null)
				return findOrgsJobsXml();
			try {
				// Calls the servant directly; the String comes back uncopied.
				String _result = ((OrganizationManagerRemote) _so.servant)
						.findOrgsJobsXml();
				return _result;
			} catch (Throwable ex) {
				// Copies the failure before classifying it.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				// Other throwables are converted by Util.wrapException.
				throw Util.wrapException(exCopy);
			} finally {
				// Balances the preinvoke.
				_servant_postinvoke(_so);
			}
		}
		try {
			// Holds the reply for the finally.
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// Opens the request; nothing is written because there are no arguments.
				org.omg.CORBA.portable.OutputStream _out = _request(
						"findOrgsJobsXml", true);
				// Sends the empty request and waits.
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				// Reads the String result.
				String str = (String) _in
						.read_value((class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
				return str;
			} catch (org.omg.CORBA.portable.ApplicationException appEx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream) appEx
						.getInputStream();
				// Reads the repository id.
				String str1 = _in.read_string();
				// Only the OAASException id yields a typed exception.
				if (str1.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
					throw (OAASException) _in
							.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException
									: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				// Unknown ids become UnexpectedException.
				throw new UnexpectedException(str1);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				// Resends the request.
				return findOrgsJobsXml();
			} finally {
				// Releases the reply stream.
				_releaseReply(_in);
			}
		} catch (org.omg.CORBA.SystemException sysEx) {
			// Maps the CORBA failure to an RMI exception.
			throw Util.mapSystemException(sysEx);
		}
	}

	/**
	 * No arguments, String result, through the "findOrgsXml" operation.
	 */
	public String findOrgsXml() throws OAASException, RemoteException {
		if (Util.isLocal(this)) {
			// Local lookup for "findOrgsXml".
			ServantObject _so = _servant_preinvoke("findOrgsXml",
					(class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote
							: (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
			// No servant: restart.
			if (_so == null)
				return findOrgsXml();
			try {
				// The servant's String is returned as is.
				String _result = ((OrganizationManagerRemote) _so.servant)
						.findOrgsXml();
				return _result;
			} catch (Throwable ex) {
				// Copies the failure.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				// Balances the preinvoke.
				_servant_postinvoke(_so);
			}
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// Opens the argument-less request.
				org.omg.CORBA.portable.OutputStream _out = _request(
						"findOrgsXml", true);
				// Sends and waits.
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				// Reads the String reply.
				String str = (String) _in
						.read_value((class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
				return str;
			} catch (org.omg.CORBA.portable.ApplicationException appEx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream) appEx
						.getInputStream();
				// Reads the repository id.
				String str1 = _in.read_string();
				if (str1.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
					throw (OAASException) _in
							.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException
									: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				// Unknown ids become UnexpectedException.
				throw new UnexpectedException(str1);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				// Resends the request.
				return findOrgsXml();
			} finally {
				// Releases the reply stream.
				_releaseReply(_in);
			}
		} catch (org.omg.CORBA.SystemException sysEx) {
			throw Util.mapSystemException(sysEx);
		}
	}

	/**
	 * No arguments, String result, through the "findOrgsXmlForSel" operation.
	 */
	public String findOrgsXmlForSel() throws OAASException, RemoteException {
		if (Util.isLocal(this)) {
			// Local lookup for "findOrgsXmlForSel".
			ServantObject _so = _servant_preinvoke("findOrgsXmlForSel",
					(class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote
							: (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
			// No servant: restart.
			if (_so == null)
				return findOrgsXmlForSel();
			try {
				// The String result is returned uncopied.
				String _result = ((OrganizationManagerRemote) _so.servant)
						.findOrgsXmlForSel();
				return _result;
			} catch (Throwable ex) {
				// Copies the failure.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				// Balances the preinvoke.
				_servant_postinvoke(_so);
			}
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// Opens the argument-less request.
				org.omg.CORBA.portable.OutputStream _out = _request(
						"findOrgsXmlForSel", true);
				// Sends and waits.
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				// Reads the String reply.
				String str = (String) _in
						.read_value((class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
				return str;
			} catch (org.omg.CORBA.portable.ApplicationException appEx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream) appEx
						.getInputStream();
				// Reads the repository id.
				String str1 = _in.read_string();
				if (str1.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
					throw (OAASException) _in
							.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException
									: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				// Unknown ids become UnexpectedException.
				throw new UnexpectedException(str1);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				// Resends the request.
				return findOrgsXmlForSel();
			} finally {
				// Releases the reply stream.
				_releaseReply(_in);
			}
		} catch (org.omg.CORBA.SystemException sysEx) {
			throw Util.mapSystemException(sysEx);
		}
	}

	/**
	 * Takes a Long and returns an Organization array.
	 */
	public Organization[] findQualifiedOrgByStaff(Long staffId)
			throws OAASException, RemoteException {
		if (Util.isLocal(this)) {
			// Local lookup for "findQualifiedOrgByStaff".
			ServantObject _so = _servant_preinvoke("findQualifiedOrgByStaff",
					(class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote
							: (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
			// No servant: restart.
			if (_so == null)
				return findQualifiedOrgByStaff(staffId);
			try {
				// The Long argument is copied before the servant sees it, keeping call-by-value
				// behaviour.
				Long staffId_copy = (Long) Util.copyObject(staffId, _orb());
				// The servant's array is copied before it is returned.
				Organization[] _result = (Organization[]) Util.copyObject(
						((OrganizationManagerRemote) _so.servant)
								.findQualifiedOrgByStaff(staffId_copy), _orb());
				return _result;
			} catch (Throwable ex) {
				// Copies the failure.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				// Balances the preinvoke.
				_servant_postinvoke(_so);
			}
		}
		try {
			// Holds the reply for the finally.
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// The CORBA 2.3 OutputStream cast is needed for write_value.
				OutputStream _out = (OutputStream) _request(
						"findQualifiedOrgByStaff", true);
				// staffId is sent as a Long value, so it may be null.
				_out.write_value(staffId, (class$java$lang$Long != null) ? class$java$lang$Long
						: (class$java$lang$Long = class$("java.lang.Long")));
				// Sends the request and waits.
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				// Reads the Organization[] result.
				Organization[] arrayOfOrganization = (Organization[]) _in
						.read_value((array$Lcom$zalvelor$uos$oaas$vo$Organization != null) ? array$Lcom$zalvelor$uos$oaas$vo$Organization
								: (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")));
				return arrayOfOrganization;
			} catch (org.omg.CORBA.portable.ApplicationException appEx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream) appEx
						.getInputStream();
				// Reads the repository id.
				String str = _in.read_string();
				if (str.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
					throw (OAASException) _in
							.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException
									: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				// Unknown ids become UnexpectedException.
				throw new UnexpectedException(str);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				// Resends with the same staffId.
				return findQualifiedOrgByStaff(staffId);
			} finally {
				// Releases the reply stream.
				_releaseReply(_in);
			}
		} catch (org.omg.CORBA.SystemException sysEx) {
			// Maps the CORBA failure to an RMI exception.
			throw Util.mapSystemException(sysEx);
		}
	}

  /**
   * Takes two Longs and returns an Organization array. This method has no outer rethrow wrapper.
   */
  public Organization[] findQualifiedOrgByTwoStaff(Long firstStaffId, Long secondStaffId)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        // Declared before the inner try although it is only used inside it.
        OutputStream out = null;
        // Holds the reply, or the exception reply, for the finally.
        InputStream in = null;
        try
        {
          // Cast to the CORBA 2.3 OutputStream so both Longs can be written as values.
          out = (OutputStream)((ObjectImpl)this)._request("findQualifiedOrgByTwoStaff", true);
          // firstStaffId is written before secondStaffId, matching the parameter order the server
          // reads.
          out.write_value(firstStaffId, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));

          // secondStaffId follows as the second Long value.
          out.write_value(secondStaffId, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));

          in = (InputStream)((ObjectImpl)this)._invoke(out);

          // Reads the Organization[] result.
          Organization[] result = (Organization[])in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Organization != null ? array$Lcom$zalvelor$uos$oaas$vo$Organization : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")));

          return result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();

          // Reads the repository id from the exception reply.
          String exceptionId = in.read_string();

          // Only the OAASException id yields a typed exception.
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
          {
            throw ((OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
          }

          // Unknown ids become UnexpectedException.
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException ex)
        {
          // The ORB asked for the request to be sent again
          return findQualifiedOrgByTwoStaff(firstStaffId, secondStaffId);
        }
        finally
        {
          ((ObjectImpl)this)._releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        // Maps the CORBA failure to an RMI exception.
        throw Util.mapSystemException(ex);
      }
    }

    // Collocated servant: call it directly on copies of the arguments
    ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("findQualifiedOrgByTwoStaff", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

    // No servant: restart.
    if (servantObject == null) {
      return findQualifiedOrgByTwoStaff(firstStaffId, secondStaffId);
    }

    try {
      // copyObjects copies both Longs together, keeping their order and any sharing between them.
      Object[] copies = Util.copyObjects(new Object[] { firstStaffId, secondStaffId }, ((ObjectImpl)this)._orb());

      // The parameters are reassigned to the copies, so the servant receives only copied values.
      firstStaffId = (Long)copies[0];
      secondStaffId = (Long)copies[1];

      // The servant's array is copied for the caller.
      Organization[] result = (Organization[])Util.copyObject(((OrganizationManagerRemote)servantObject.servant).findQualifiedOrgByTwoStaff(firstStaffId, secondStaffId), ((ObjectImpl)this)._orb());

      return result;
    }
    catch (Throwable thrown) {
      // Copies the failure before classifying it.
      Throwable copied = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
      if ((copied instanceof OAASException))
      {
        throw ((OAASException)copied);
      }
      // Other throwables are converted by Util.wrapException.
      throw Util.wrapException(copied);
    }
    finally {
      ((ObjectImpl)this)._servant_postinvoke(servantObject);
    }
  }

  /**
   * Takes a String code and returns a Job array.
   */
  public Job[] findSecondLevelOrg(String orgCode)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        // Declared before the inner try so it is in scope there.
        OutputStream out = null;
        InputStream in = null;
        try
        {
          // Cast to the CORBA 2.3 OutputStream so the String can be written as a value.
          out = (OutputStream)((ObjectImpl)this)._request("findSecondLevelOrg", true);
          // orgCode goes out as a String value, so null is allowed.
          out.write_value(orgCode, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

          in = (InputStream)((ObjectImpl)this)._invoke(out);

          // Reads the Job[] value, caching the array class on first use.
          Job[] result = (Job[])in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));

          return result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();

          // Reads the repository id.
          String exceptionId = in.read_string();

          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
          {
            throw ((OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
          }

          // Unknown ids become UnexpectedException.
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException ex)
        {
          // The ORB asked for the request to be sent again
          return findSecondLevelOrg(orgCode);
        }
        finally
        {
          ((ObjectImpl)this)._releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        // Maps the CORBA failure to an RMI exception.
        throw Util.mapSystemException(ex);
      }
    }

    // Collocated servant: call it directly
    ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("findSecondLevelOrg", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

    // No servant: restart.
    if (servantObject == null) {
      return findSecondLevelOrg(orgCode);
    }

    try {
      // The String argument goes to the servant uncopied, but the Job array result is copied.
      Job[] result = (Job[])Util.copyObject(((OrganizationManagerRemote)servantObject.servant).findSecondLevelOrg(orgCode), ((ObjectImpl)this)._orb());

      return result;
    }
    catch (Throwable thrown) {
      // Copies the failure.
      Throwable copied = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
      if ((copied instanceof OAASException))
      {
        throw ((OAASException)copied);
      }
      // Other throwables are converted by Util.wrapException.
      throw Util.wrapException(copied);
    }
    finally {
      ((ObjectImpl)this)._servant_postinvoke(servantObject);
    }
  }

  /**
   * Takes an int and returns an Organization array, with no outer rethrow wrapper.
   */
  public Organization[] findSimpleAllSubOrgs(int orgId)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        // Base stream type, since only an int is written.
        org.omg.CORBA.portable.OutputStream out = null;
        InputStream in = null;
        try
        {
          // Opens the "findSimpleAllSubOrgs" request.
          out = ((ObjectImpl)this)._request("findSimpleAllSubOrgs", true);
          // orgId goes out as a CORBA long.
          out.write_long(orgId);

          in = (InputStream)((ObjectImpl)this)._invoke(out);

          // Reads the Organization[] result.
          Organization[] result = (Organization[])in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Organization != null ? array$Lcom$zalvelor$uos$oaas$vo$Organization : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")));

          return result;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();

          // Reads the repository id.
          String exceptionId = in.read_string();

          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
          {
            throw ((OAASException)in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
          }

          // Unknown ids become UnexpectedException.
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException ex)
        {
          // The ORB asked for the request to be sent again
          return findSimpleAllSubOrgs(orgId);
        }
        finally
        {
          ((ObjectImpl)this)._releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        // Maps the CORBA failure to an RMI exception.
        throw Util.mapSystemException(ex);
      }
    }

    // Collocated servant: call it directly
    ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("findSimpleAllSubOrgs", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));

    // No servant: restart.
    if (servantObject == null) {
      return findSimpleAllSubOrgs(orgId);
    }

    try {
      // Copies the servant's array before returning it.
      Organization[] result = (Organization[])Util.copyObject(((OrganizationManagerRemote)servantObject.servant).findSimpleAllSubOrgs(orgId), ((ObjectImpl)this)._orb());

      return result;
    }
    catch (Throwable thrown) {
      // Copies the failure.
      Throwable copied = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
      if ((copied instanceof OAASException))
      {
        throw ((OAASException)copied);
      }
      // Other throwables are converted by Util.wrapException.
      throw Util.wrapException(copied);
    }
    finally {
      ((ObjectImpl)this)._servant_postinvoke(servantObject);
    }
  }
    /**
     * Sends one int and returns a String; the local path comes first.
     */
    public String findSimpleAllSubOrgsXml(int arg0) throws OAASException, RemoteException {
        
        if (Util.isLocal(this)) {
        	 // Local lookup for "findSimpleAllSubOrgsXml".
        	 ServantObject _so = _servant_preinvoke("findSimpleAllSubOrgsXml", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);
        	 // No servant: restart, re-running isLocal.
        	 if (_so == null) {
        	      return findSimpleAllSubOrgsXml(arg0); 
        	 } else {
        	    // The outer try only guarantees _servant_postinvoke; the inner try does the
        	    // exception conversion.
        	    try {
        	        OrganizationManagerRemote _self = (OrganizationManagerRemote) _so.servant;
        	        String result;
        	        try {
        	            // The String result is returned without a copy.
        	            result = _self.findSimpleAllSubOrgsXml(arg0);
        	            return result;
        	        } catch (Throwable t) {
        	            // Copies the failure before classifying it.
        	            Object copied = Util.copyObject(t, _orb());
        	            if (copied instanceof OAASException) {
        	            	throw (OAASException) copied;
        	            }
        	           
        	            // Other throwables are converted by Util.wrapException.
        	            throw Util.wrapException((Throwable) copied);
        	        }
        	    } finally {
        	        // Runs after the inner try has returned or thrown.
        	        _servant_postinvoke(_so);
        	    }
        	 }
        }

        try {
            // Holds the reply stream for the finally.
            InputStream $in = null;
            try {
                // Opens the request; only an int is written.
                org.omg.CORBA.portable.OutputStream $out = _request("findSimpleAllSubOrgsXml", true);
                // arg0 goes out as a CORBA long.
                $out.write_long(arg0);
                // Sends and waits.
                $in = (InputStream) _invoke($out);
                // Reads the String reply.
                String $result = (String) $in.read_value((class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                return $result;
            } catch (ApplicationException $ex) {
                $in = (InputStream) $ex.getInputStream();
                // Reads the repository id.
                String _id = $in.read_string();
                // The OAASException id yields a typed exception; every other id takes the
                // UnexpectedException branch.
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (OAASException) $in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                else
                    throw new UnexpectedException(_id);
            } catch (RemarshalException $rm) {
                // Resends with the same arg0.
                return findSimpleAllSubOrgsXml(arg0);
            } finally {
                // Releases the reply stream.
                _releaseReply($in);
            }
        } catch (SystemException ex) {
            // Maps the CORBA failure to an RMI exception.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * No arguments, Organization array result; local path first.
     */
    public Organization[] findSimpleOrgs() throws OAASException, RemoteException {
        
        if (Util.isLocal(this)) {
        	 // Local lookup for "findSimpleOrgs".
        	 ServantObject _so = _servant_preinvoke("findSimpleOrgs", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);
        	 // No servant: restart.
        	 if (_so == null) {
        	      return findSimpleOrgs(); 
        	 } else {
        	    try {
        	        OrganizationManagerRemote _self = (OrganizationManagerRemote) _so.servant;
        	        Organization[] result;
        	        try {
        	            // The servant's array is copied before it is handed out.
        	            result = (Organization[]) Util.copyObject(_self.findSimpleOrgs(), _orb());
        	            return result;
        	        } catch (Throwable t) {
        	            // Copies the failure.
        	            Object copied = Util.copyObject(t, _orb());
        	            if (copied instanceof OAASException) {
        	            	throw (OAASException) copied;
        	            }
        	            throw Util.wrapException((Throwable) copied);
        	        }
        	    } finally {
        	        // Balances the preinvoke.
        	        _servant_postinvoke(_so);
        	    }
        	 }
        }

        try {
            InputStream $in = null;
            try {
                // Opens the argument-less request.
                org.omg.CORBA.portable.OutputStream $out = _request("findSimpleOrgs", true);
                // Sends and waits.
                $in = (InputStream) _invoke($out);
                // Reads the Organization[] reply.
                Organization[] $result = (Organization[]) $in.read_value((array$Lcom$zalvelor$uos$oaas$vo$Organization == null ? (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")) : array$Lcom$zalvelor$uos$oaas$vo$Organization));
                return $result;
            } catch (ApplicationException $ex) {
                $in = (InputStream) $ex.getInputStream();
                // Reads the repository id.
                String _id = $in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (OAASException) $in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                else
                    throw new UnexpectedException(_id);
            } catch (RemarshalException $rm) {
                // Resends the request.
                return findSimpleOrgs();
            } finally {
                // Releases the reply stream.
                _releaseReply($in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * No arguments, String result, through the "findSimpleOrgsXml" operation.
     */
    public String findSimpleOrgsXml() throws OAASException, RemoteException {
        
        if (Util.isLocal(this)) {
        	 // Local lookup for "findSimpleOrgsXml".
        	 ServantObject _so = _servant_preinvoke("findSimpleOrgsXml", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);
        	 // No servant: restart.
        	 if (_so == null) {
        	      return findSimpleOrgsXml(); 
        	 } else {
        	    try {
        	        OrganizationManagerRemote _self = (OrganizationManagerRemote) _so.servant;
        	        String result;
        	        try {
        	            // The String result is returned as is.
        	            result = _self.findSimpleOrgsXml();
        	            return result;
        	        } catch (Throwable t) {
        	            // Copies the failure.
        	            Object copied = Util.copyObject(t, _orb());
        	            if (copied instanceof OAASException) {
        	            	throw (OAASException) copied;
        	            }
        	            throw Util.wrapException((Throwable) copied);
        	        }
        	    } finally {
        	        // Balances the preinvoke.
        	        _servant_postinvoke(_so);
        	    }
        	 }
        }

        try {
            InputStream $in = null;
            try {
                // Opens the argument-less request.
                org.omg.CORBA.portable.OutputStream $out = _request("findSimpleOrgsXml", true);
                $in = (InputStream) _invoke($out);
                // Reads the String reply.
                String $result = (String) $in.read_value((class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                return $result;
            } catch (ApplicationException $ex) {
                $in = (InputStream) $ex.getInputStream();
                // Reads the repository id.
                String _id = $in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (OAASException) $in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                else
                    throw new UnexpectedException(_id);
            } catch (RemarshalException $rm) {
                // Resends the request.
                return findSimpleOrgsXml();
            } finally {
                // Releases the reply stream.
                _releaseReply($in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Takes a Long and returns a String.
     */
    public String findSubOrgAndJob(Long arg0) throws OAASException, RemoteException {
        
        if (Util.isLocal(this)) {
        	 // Local lookup for "findSubOrgAndJob".
        	 ServantObject _so = _servant_preinvoke("findSubOrgAndJob", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);
        	 // No servant: restart.
        	 if (_so == null) {
        	      return findSubOrgAndJob(arg0); 
        	 } else {
        	    try {
        	        OrganizationManagerRemote _self = (OrganizationManagerRemote) _so.servant;
        	        String result;
        	        try {
        	            // The Long argument is copied before the servant sees it.
        	            Long copiedArg = (Long) Util.copyObject(arg0, _orb());
        	            // The String result is returned uncopied.
        	            result = _self.findSubOrgAndJob(copiedArg);
        	            return result;
        	        } catch (Throwable t) {
        	            // Copies the failure.
        	            Object copied = Util.copyObject(t, _orb());
        	            if (copied instanceof OAASException) {
        	            	throw (OAASException) copied;
        	            }
        	            throw Util.wrapException((Throwable) copied);
        	        }
        	    } finally {
        	        // Balances the preinvoke.
        	        _servant_postinvoke(_so);
        	    }
        	 }
        }

        try {
            InputStream $in = null;
            try {
                // The CORBA 2.3 OutputStream cast is needed for write_value.
                OutputStream $out = (OutputStream) _request("findSubOrgAndJob", true);
                // arg0 goes out as a Long value, so null is allowed.
                $out.write_value(arg0, (class$java$lang$Long == null ? (class$java$lang$Long = class$("java.lang.Long")) : class$java$lang$Long));
                $in = (InputStream) _invoke($out);
                // Reads the String reply.
                String $result = (String) $in.read_value((class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                return $result;
            } catch (ApplicationException $ex) {
                $in = (InputStream) $ex.getInputStream();
                // Reads the repository id.
                String _id = $in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (OAASException) $in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException));
                else
                    throw new UnexpectedException(_id);
            } catch (RemarshalException $rm) {
                // Resends with the same arg0.
                return findSubOrgAndJob(arg0);
            } finally {
                // Releases the reply stream.
                _releaseReply($in);
            }
        } catch (SystemException ex) {
            // Maps the CORBA failure to an RMI exception.
            throw Util.mapSystemException(ex);
        }
    }

	/**
	 * No arguments, single Organization result. This method has no outer rethrow wrapper.
	 */
	public Organization findTopOrg() throws OAASException, RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try
				{
					// Opens the request; there are no arguments to write before _invoke.
					org.omg.CORBA.portable.OutputStream out = _request("findTopOrg", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// Reads the Organization value from the reply.
					com.zalvelor.uos.oaas.vo.Organization result = (com.zalvelor.uos.oaas.vo.Organization) in.read_value(class$com$zalvelor$uos$oaas$vo$Organization != null ? class$com$zalvelor$uos$oaas$vo$Organization : (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")));
					return result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// Reads the repository id.
					String id = in.read_string();
					// Only the OAASException id yields a typed exception.
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex)
				{
					// Resends the request.
					return findTopOrg();
				}
				finally
				{
					// Releases the reply stream.
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				// Maps the CORBA failure to an RMI exception.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else // optimized
		{
			// Local lookup for "findTopOrg".
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findTopOrg", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
			// No servant: restart.
			if (so == null)
			   return findTopOrg();
			try
			{
				// The servant's Organization is held until it has been copied.
				com.zalvelor.uos.oaas.vo.Organization result = ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote)so.servant).findTopOrg();
				// Returns a copy, so the caller never holds the servant's instance.
				return (com.zalvelor.uos.oaas.vo.Organization)javax.rmi.CORBA.Util.copyObject(result, _orb());
			}
			catch (Throwable ex)
			{
				// Copies the failure.
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally
			{
				// Balances the preinvoke.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * No arguments, String result, through the "findTopOrgStr" operation.
	 */
	public String findTopOrgStr() throws OAASException, RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try
				{
					// Opens the argument-less request.
					org.omg.CORBA.portable.OutputStream out = _request("findTopOrgStr", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// Reads the String reply.
					String result = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					return result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// Reads the repository id.
					String id = in.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex)
				{
					// Resends the request.
					return findTopOrgStr();
				}
				finally
				{
					// Releases the reply stream.
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				// Maps the CORBA failure to an RMI exception.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else // optimized
		{
			// Local lookup for "findTopOrgStr".
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findTopOrgStr", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
			if (so == null)
			   return findTopOrgStr();
			try
			{
				// The String result is returned as is.
				String result = ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote)so.servant).findTopOrgStr();
				return result;
			}
			catch (Throwable ex)
			{
				// Copies the failure.
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally
			{
				// Balances the preinvoke.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends an int and returns a Job array.
	 */
	public Job[] findTopOrgs(int maxSize) throws OAASException, RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try
				{
					// Opens the "findTopOrgs" request.
					org.omg.CORBA.portable.OutputStream out = _request("findTopOrgs", true);
					// maxSize goes out as a CORBA long; the stub does not check or limit its
					// value.
					out.write_long(maxSize);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// "[Lcom.zalvelor.uos.oaas.vo.Job;" is the JVM binary name of Job[]. It is cached
					// in its own field, separate from the element type.
					com.zalvelor.uos.oaas.vo.Job[] result = (com.zalvelor.uos.oaas.vo.Job[]) in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
					// The returned array is the one unmarshalled from the reply.
					return result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// Reads the repository id.
					String id = in.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex)
				{
					// Resends with the same maxSize.
					return findTopOrgs(maxSize);
				}
				finally
				{
					// Releases the reply stream.
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				// Maps the CORBA failure to an RMI exception.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else // optimized
		{
			// Local lookup for "findTopOrgs".
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findTopOrgs", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
			// No servant: restart.
			if (so == null)
			   return findTopOrgs(maxSize);
			try
			{
				// Direct call with the primitive maxSize.
				com.zalvelor.uos.oaas.vo.Job[] result = ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote)so.servant).findTopOrgs(maxSize);
				// The Job array is copied before it is returned.
				return (com.zalvelor.uos.oaas.vo.Job[])javax.rmi.CORBA.Util.copyObject(result, _orb());
			}
			catch (Throwable ex)
			{
				// Copies the failure.
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally
			{
				// Balances the preinvoke.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends an int and returns a Job array, through an operation distinct from findTopOrgs.
	 */
	public Job[] findTopOrgsByArea(int maxSize) throws OAASException, RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try
				{
					// Opens the "findTopOrgsByArea" request.
					org.omg.CORBA.portable.OutputStream out = _request("findTopOrgsByArea", true);
					// maxSize goes out as a CORBA long.
					out.write_long(maxSize);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// Reads the Job[] reply.
					com.zalvelor.uos.oaas.vo.Job[] result = (com.zalvelor.uos.oaas.vo.Job[]) in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
					return result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// Reads the repository id.
					String id = in.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex)
				{
					// Resends with the same maxSize.
					return findTopOrgsByArea(maxSize);
				}
				finally
				{
					// Releases the reply stream.
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else // optimized
		{
			// Local lookup for "findTopOrgsByArea".
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findTopOrgsByArea", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
			if (so == null)
			   return findTopOrgsByArea(maxSize);
			try
			{
				// Direct servant call.
				com.zalvelor.uos.oaas.vo.Job[] result = ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote)so.servant).findTopOrgsByArea(maxSize);
				// Copies the returned Job array.
				return (com.zalvelor.uos.oaas.vo.Job[])javax.rmi.CORBA.Util.copyObject(result, _orb());
			}
			catch (Throwable ex)
			{
				// Copies the failure.
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally
			{
				// Balances the preinvoke.
				_servant_postinvoke(so);
			}
		}
	}

    /**
     * Inherited from EJBObject: returns the home object through the "_get_EJBHome" operation. It
     * declares only RemoteException, so no application exception is mapped.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // The base CORBA stream types are enough here, since the reply is read with
                // read_Object rather than read_value.
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    try {
                        // The Java-to-IDL mapping turns the getter into a read-only attribute,
                        // whose accessor operation carries the _get_ prefix.
                        out = this._request("_get_EJBHome", true);
                        in = this._invoke(out);
                        // read_Object with the EJBHome class reads an object reference and returns
                        // it as an instance of that class, not a copied value.
                        return (javax.ejb.EJBHome) in.read_Object(class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = ex.getInputStream();
                        // Reads the repository id from the exception reply.
                        String id = in.read_string();
                        // With no declared application exception, every id becomes
                        // UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // Resends the request.
                        return getEJBHome();
                    }
                } finally {
                    // The finally sits outside both catch clauses and releases the reply on every
                    // exit.
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps the CORBA failure to an RMI exception.
                throw Util.mapSystemException(ex);
            }
        } else {
            // The expected servant type is EJBObject, which declares getEJBHome.
            ServantObject so = this._servant_preinvoke("_get_EJBHome", (class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject));
            if (so == null) {
                // No servant: restart.
                return getEJBHome();
            }
            try {
                // The home returned by the servant is passed through copyObject before the caller
                // gets it.
                javax.ejb.EJBHome result = (javax.ejb.EJBHome) Util.copyObject(((javax.ejb.EJBObject) so.servant).getEJBHome(), this._orb());
                return result;
            } catch (Throwable ex) {
                // Copies the failure.
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                // Every throwable is converted by Util.wrapException, since no application
                // exception is declared.
                throw Util.wrapException(exCopy);
            } finally {
                // Balances the preinvoke.
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Inherited from EJBObject: returns a Handle through the "_get_handle" operation.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // The imported CORBA 2.3 InputStream is needed for read_abstract_interface.
                InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    try {
                        // The attribute accessor name follows the same _get_ convention as
                        // getEJBHome.
                        out = this._request("_get_handle", true);
                        in = (InputStream) this._invoke(out);
                        // Handle is read as an abstract interface, so the reply may hold either an
                        // object reference or a value; read_abstract_interface accepts both.
                        return (javax.ejb.Handle) in.read_abstract_interface(class$javax$ejb$Handle == null ? (class$javax$ejb$Handle = class$("javax.ejb.Handle")) : class$javax$ejb$Handle);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // Reads the repository id.
                        String id = in.read_string();
                        // Any id becomes UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // Resends the request.
                        return getHandle();
                    }
                } finally {
                    // Releases the reply stream.
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps the CORBA failure to an RMI exception.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Local lookup against EJBObject.
            ServantObject so = this._servant_preinvoke("_get_handle", (class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject));
            if (so == null) {
                // No servant: restart.
                return getHandle();
            }
            try {
                // The Handle is copied before being returned.
                javax.ejb.Handle result = (javax.ejb.Handle) Util.copyObject(((javax.ejb.EJBObject) so.servant).getHandle(), this._orb());
                return result;
            } catch (Throwable ex) {
                // Copies the failure.
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                // Converts the throwable with Util.wrapException.
                throw Util.wrapException(exCopy);
            } finally {
                // Balances the preinvoke.
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Inherited from EJBObject: returns the primary key, whose type the stub does not know.
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    try {
                        // Opens the "_get_primaryKey" attribute request.
                        out = this._request("_get_primaryKey", true);
                        in = this._invoke(out);
                        // Util.readAny reads a value whose type is described in the stream itself,
                        // which is how an Object of unknown class is returned.
                        return Util.readAny(in);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = ex.getInputStream();
                        // Reads the repository id.
                        String id = in.read_string();
                        // Any id becomes UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // Resends the request.
                        return getPrimaryKey();
                    }
                } finally {
                    // Releases the reply stream.
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps the CORBA failure to an RMI exception.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Local lookup against EJBObject.
            ServantObject so = this._servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject));
            if (so == null) {
                // No servant: restart.
                return getPrimaryKey();
            }
            try {
                // The key is copied so the caller cannot change the servant's own key object.
                Object result = Util.copyObject(((javax.ejb.EJBObject) so.servant).getPrimaryKey(), this._orb());
                return result;
            } catch (Throwable ex) {
                // Copies the failure.
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                // Converts the throwable with Util.wrapException.
                throw Util.wrapException(exCopy);
            } finally {
                // Balances the preinvoke.
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends an int and returns a boolean. This method has no outer rethrow wrapper.
     */
    public boolean hasJobs(int depid) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    try {
                        // Opens the "hasJobs" request.
                        out = this._request("hasJobs", true);
                        // depid goes out as a CORBA long.
                        out.write_long(depid);
                        in = (InputStream) this._invoke(out);
                        // The result is read as a CORBA boolean primitive rather than a value.
                        return in.read_boolean();
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // Reads the repository id.
                        String id = in.read_string();
                        // Only the OAASException id yields a typed exception.
                        if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                        } else {
                            // Unknown ids become UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // Resends with the same depid.
                        return hasJobs(depid);
                    }
                } finally {
                    // Releases the reply stream.
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps the CORBA failure to an RMI exception.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Local lookup against the organization manager interface.
            ServantObject so = this._servant_preinvoke("hasJobs", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote));
            if (so == null) {
                // No servant: restart.
                return hasJobs(depid);
            }
            try {
                // A primitive boolean result needs no copy.
                boolean result = ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote) so.servant).hasJobs(depid);
                return result;
            } catch (Throwable ex) {
                // Copies the failure.
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                // Other throwables are converted by Util.wrapException.
                throw Util.wrapException(exCopy);
            } finally {
                // Balances the preinvoke.
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Inherited from EJBObject: asks the target whether the given EJBObject refers to the same
     * bean.
     */
    public boolean isIdentical(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    try {
                        // Opens the "isIdentical" request.
                        out = this._request("isIdentical", true);
                        // Util.writeRemoteObject writes the argument as a remote object reference,
                        // not a serialized copy.
                        Util.writeRemoteObject(out, ejbObject);
                        in = this._invoke(out);
                        // Reads the boolean answer.
                        return in.read_boolean();
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = ex.getInputStream();
                        // Reads the repository id.
                        String id = in.read_string();
                        // Any id becomes UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // Resends the same reference.
                        return isIdentical(ejbObject);
                    }
                } finally {
                    // Releases the reply stream.
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps the CORBA failure to an RMI exception.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Local lookup against EJBObject.
            ServantObject so = this._servant_preinvoke("isIdentical", (class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject));
            if (so == null) {
                // No servant: restart.
                return isIdentical(ejbObject);
            }
            try {
                // The argument is passed through copyObject before the local comparison.
                javax.ejb.EJBObject ejbObjectCopy = (javax.ejb.EJBObject) Util.copyObject(ejbObject, this._orb());
                // The servant compares itself with that copy.
                boolean result = ((javax.ejb.EJBObject) so.servant).isIdentical(ejbObjectCopy);
                return result;
            } catch (Throwable ex) {
                // Copies the failure.
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                // Converts the throwable with Util.wrapException.
                throw Util.wrapException(exCopy);
            } finally {
                // Balances the preinvoke.
                this._servant_postinvoke(so);
            }
        }
    }

   /**
    * Inherited from EJBObject: removes the bean. RemoveException takes the place that
    * OAASException has in the other methods.
    */
   public void remove()
      throws RemoteException, RemoveException
   {
       try {
      // Remote branch: a void request with no arguments.
      if (!Util.isLocal(this))
      {
          try
          {
          // Assigned only by the exception reply.
          InputStream in = null;
          try
          {
              // Opens the "remove" request; nothing is written.
              OutputStream out = (OutputStream)_request("remove",true);
              // The reply is not read, because remove returns nothing.
              _invoke(out);
              return;
          }
          catch (ApplicationException ex)
          {
              in = (InputStream)ex.getInputStream();
              // Reads the repository id.
              String id = in.read_string();
              // Only the RemoveException repository id is mapped to a typed exception.
              if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                  throw (RemoveException)in.read_value((class$javax$ejb$RemoveException == null) ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
              else
                  throw new UnexpectedException(id);
          }
          catch (RemarshalException ex)
          {
              // Resends the request.
              remove();
              return;
          }
          finally
          {
              // Releases the reply stream.
              _releaseReply(in);
          }
          }
          catch (SystemException ex)
          {
              // Maps the CORBA failure to an RMI exception.
              throw Util.mapSystemException(ex);
          }
      } else
      {
          // Local lookup against EJBObject.
          ServantObject self = _servant_preinvoke("remove", (class$javax$ejb$EJBObject == null) ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
          // No servant: restart.
          if (self == null)
          {
              remove();
              return;
          }
          // No arguments and no result, so nothing is copied except a thrown exception.
          try
          {
              ((EJBObject)self.servant).remove();
          }
          catch (Throwable ex)
          {
              // Copies the failure before classifying it.
              Throwable cause = (Throwable)Util.copyObject(ex, _orb());
              // RemoveException keeps its type; everything else is converted by
              // Util.wrapException.
              if (cause instanceof RemoveException)
                  throw (RemoveException)cause;
              else
                  throw Util.wrapException(cause);
          }
          finally
          {
              // Balances the preinvoke.
              _servant_postinvoke(self);
          }
      }
       }catch (Throwable t){
        // Passes any throwable through unchanged.
        throw rethrow$(t);
    }
   }

   /**
    * Sends an Organization and returns nothing.
    */
   public void update(Organization organization)
      throws OAASException, RemoteException
   {
       try {
      if (!Util.isLocal(this))
      {
          try
          {
          InputStream in = null;
          try
          {
              // The CORBA 2.3 OutputStream cast is needed for write_value.
              OutputStream out = (OutputStream)_request("update", true);
              // The organization is written as a value, so null is allowed.
              out.write_value(organization, (class$com$zalvelor$uos$oaas$vo$Organization == null) ? (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")) : class$com$zalvelor$uos$oaas$vo$Organization);
              // The reply is not read, because update is void.
              _invoke(out);
              return;
          }
          catch (ApplicationException ex)
          {
              in = (InputStream)ex.getInputStream();
              // Reads the repository id.
              String id = in.read_string();
              // Only the OAASException id yields a typed exception.
              if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                  throw (OAASException)in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException == null) ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
              else
                  throw new UnexpectedException(id);
          }
          catch (RemarshalException ex)
          {
              // Resends the same organization.
              update(organization);
              return;
          }
          finally
          {
              // Releases the reply stream.
              _releaseReply(in);
          }
          }
          catch (SystemException ex)
          {
              // Maps the CORBA failure to an RMI exception.
              throw Util.mapSystemException(ex);
          }
      } else
      {
          // Local lookup against the organization manager interface.
          ServantObject self = _servant_preinvoke("update", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null) ? (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) : class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);
          // No servant: restart.
          if (self == null)
          {
              update(organization);
              return;
          }
          try
          {
              // The servant updates a copy, so any change it makes to the object does not reach
              // the caller's instance.
              Organization organizationCopy = (Organization)Util.copyObject(organization, _orb());
              ((OrganizationManagerRemote)self.servant).update(organizationCopy);
          }
          catch (Throwable ex)
          {
              // Copies the failure.
              Throwable cause = (Throwable)Util.copyObject(ex, _orb());
              if (cause instanceof OAASException)
                  throw (OAASException)cause;
              else
                  throw Util.wrapException(cause);
          }
          finally
          {
              // Balances the preinvoke.
              _servant_postinvoke(self);
          }
      }
       }catch (Throwable t){
        // Passes any throwable through unchanged.
        throw rethrow$(t);
    }
   }

   /**
    * Sends a Long and a String array and returns nothing.
    */
   public void updateStaffOrgs(Long staffId, String orgIds[])
     throws OAASException, RemoteException {
   try {
    if (!Util.isLocal(this)) {
     try {
     InputStream in = null;
     try {
      // The CORBA 2.3 OutputStream cast is needed for write_value.
      OutputStream out = (OutputStream) _request("updateStaffOrgs", true);
      // staffId is written first, as a Long value.
      out.write_value(staffId,
            (class$java$lang$Long == null) ? (class$java$lang$Long = class$("java.lang.Long")) : class$java$lang$Long);
      // cast_array makes the String[] match the Serializable overload, and the cached String[]
      // class is passed with it.
      out.write_value(cast_array(orgIds),
            (array$Ljava$lang$String == null) ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String);
      // The reply is not read, because the operation is void.
      _invoke(out);
      return;
     }
     catch (ApplicationException ex) {
      in = (InputStream) ex.getInputStream();
      // Reads the repository id.
      String id = in.read_string();
      // The OAASException id yields a typed exception; every other id becomes UnexpectedException.
      if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
       throw (OAASException) in.read_value
         ((class$com$zalvelor$uos$oaas$exception$OAASException == null) ?
          (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) :
           class$com$zalvelor$uos$oaas$exception$OAASException);
      else throw new UnexpectedException(id);
     }
     catch (RemarshalException ex) {updateStaffOrgs(staffId, orgIds); return;}
     finally {_releaseReply(in);}
     }
     catch (SystemException ex) {throw Util.mapSystemException(ex);}
    }
    else{
    // Local lookup against the organization manager interface.
    ServantObject so = _servant_preinvoke("updateStaffOrgs",
                 (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null)?
                (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")):
                 class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);

    // No servant: restart.
    if (so == null){updateStaffOrgs(staffId,orgIds); return;}

    try{
     // Both arguments are copied together, so changes the servant makes to the array, say to
     // orgIds2[0] of {"a", "b"}, do not show up in the caller's array.
     Object args[] = Util.copyObjects(new java.lang.Object[] {staffId, orgIds}, _orb());
     // Index 0 holds the copied Long.
     Long staffId2 = (Long)args[0];
     // Index 1 holds the copied String array.
     String[] orgIds2= (String[])args[1];

    ((OrganizationManagerRemote)so.servant).updateStaffOrgs(staffId2,orgIds2);
    }
    catch (Throwable ex){
     // Copies the failure.
     Throwable exCopy =
       (Throwable)Util.copyObject(ex,_orb());
     // OAASException keeps its type; other throwables are converted by Util.wrapException.
     if(exCopy instanceof OAASException)
      throw (OAASException)exCopy;
     else throw Util.wrapException(exCopy);
    }
    finally {_servant_postinvoke(so);}
   }
   }
   catch(Throwable t){throw rethrow$(t);}
  }

  /**
   * Sends an Organization, a Long and a String and returns nothing.
   */
  public void updateWithLog(Organization organization, Long staffId, String logInfo)
   throws OAASException, RemoteException {
   try {
    if (!Util.isLocal(this)) {
     try {
     InputStream in = null;
     try {
      // The CORBA 2.3 OutputStream cast is needed for write_value.
      OutputStream out = (OutputStream) _request("updateWithLog", true);
      // The organization is written first.
      out.write_value(organization, (class$com$zalvelor$uos$oaas$vo$Organization == null) ?
      (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")) :
       class$com$zalvelor$uos$oaas$vo$Organization);
      // staffId follows as a Long value.
      out.write_value(staffId, (class$java$lang$Long == null) ? (class$java$lang$Long = class$("java.lang.Long")) : class$java$lang$Long);
      // logInfo is written last; the server reads the three values in this order.
      out.write_value(logInfo, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
      // Void operation: the reply is not read.
      _invoke(out);
      return;
     }
     catch (ApplicationException ex) {
      in = (InputStream) ex.getInputStream();
      // Reads the repository id.
      String id = in.read_string();
      // The OAASException id yields a typed exception; other ids become UnexpectedException.
      if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
       throw (OAASException) in.read_value
         ((class$com$zalvelor$uos$oaas$exception$OAASException == null) ?
          (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) :
           class$com$zalvelor$uos$oaas$exception$OAASException);
      else throw new UnexpectedException(id);
     }
     catch (RemarshalException ex) {updateWithLog(organization, staffId, logInfo); return;}
     finally {_releaseReply(in);}
     }
     catch (SystemException ex) {throw Util.mapSystemException(ex);}
    }else{
    // Local lookup against the organization manager interface.
    ServantObject so = _servant_preinvoke(
      "updateWithLog", (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote == null) ?
      (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")) :
       class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote);
    // No servant: restart.
    if (so == null){updateWithLog(organization, staffId, logInfo); return;}
    try{
     // Copies all three arguments at once; the servant call indexes the result array in the same
     // order.
     Object args[] = Util.copyObjects(new java.lang.Object[] {organization, staffId, logInfo}, _orb());
     ((OrganizationManagerRemote)so.servant).updateWithLog((Organization)args[0], (Long)args[1], (String)args[2]);
    }
    catch (Throwable ex){
     // Copies the failure.
     Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
     // OAASException keeps its type; other throwables are converted by Util.wrapException.
     if(exCopy instanceof OAASException) throw (OAASException)exCopy;
     else throw Util.wrapException(exCopy);
    }
    finally {_servant_postinvoke(so);}
   }
   }
   catch(Throwable t){throw rethrow$(t);}
  }

   // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased, so no runtime check happens and the original object is thrown
    // unchanged. T is inferred as an unchecked type at each call site, which spares callers from
    // declaring it. The RuntimeException return type only lets callers write throw rethrow$(...);
    // the method never returns normally.
    throw (T) thrown;
  }
}
