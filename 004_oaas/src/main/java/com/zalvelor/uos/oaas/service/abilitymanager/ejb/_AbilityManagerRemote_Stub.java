/*
 * Client-side RMI-IIOP proxy for the AbilityManagerRemote bean interface and the EJBObject
 * operations it inherits. On each call, Util.isLocal decides between two paths. The remote path
 * marshals the arguments onto a named GIOP request, invokes it, then reads either the result or a
 * user exception identified by its repository id. The co-located path asks _servant_preinvoke for
 * the servant, copies reference arguments and results with Util.copyObject so call-by-value still
 * holds, calls the servant directly, and releases it in a finally block. Both paths restart the
 * whole method by calling it again when the ORB asks for a resend or refuses direct dispatch. The
 * only shared state is the static repository-id array and the static Class cache, filled lazily as
 * methods run.
 */
package com.zalvelor.uos.oaas.service.abilitymanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Ability;
import com.zalvelor.uos.oaas.vo.AbilityGrade;
import com.zalvelor.uos.oaas.vo.SpecAbility;
import com.zalvelor.uos.oaas.vo.StaffAbility;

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
 * Extends javax.rmi.CORBA.Stub, so the _request, _invoke, _releaseReply, _orb and _servant_*
 * helpers all come from the ObjectImpl chain and act on this stub's delegate. Every public method
 * follows one template: a remote branch guarded by Util.isLocal, then a local branch; the
 * per-method differences lie only in how each argument and result is encoded and whether it is
 * copied.
 */
public class _AbilityManagerRemote_Stub
  extends Stub
  implements AbilityManagerRemote
{
  /**
   * Repository ids this stub reports through _ids(), the bean interface first and EJBObject
   * second, so the reference can be treated as either type. The hash part of each id is left as
   * written and must match what the server side registers.
   */
  private static final String[] _type_ids = { "RMI:com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
  
  // Classes used for marshalling, resolved on first use
  static Class ejbHomeClass;
  /**
   * Expected servant type passed to _servant_preinvoke by getEJBHome, getHandle, getPrimaryKey,
   * isIdentical and remove, because those operations are declared on EJBObject rather than on the
   * bean interface.
   */
  static Class ejbObjectClass;
  /**
   * Read only in remove's ApplicationException branch, to unmarshal the RemoveException body that
   * follows its repository id.
   */
  static Class removeExceptionClass;
  /**
   * Type hint for read_abstract_interface in getHandle; the Handle can arrive either as an object
   * reference or as a value.
   */
  static Class handleClass;
  /**
   * Shared by create (both argument and result), findByKey (result) and update (argument), all of
   * which move a single Ability as a value type.
   */
  static Class abilityClass;
  /**
   * Type used to unmarshal the exception body in every method whose reply can carry the OAASEx
   * repository id.
   */
  static Class oaasExceptionClass;
  /**
   * Passed to _servant_preinvoke for every bean-specific operation; the co-located servant must
   * implement this interface or the cast on its servant field fails.
   */
  static Class abilityManagerRemoteClass;
  /**
   * Class for String[]: the result of findAbilitysXml(int, int) and array arguments of
   * removeStaffAbilitys and updateStaffAbilitys. "[Ljava.lang.String;" is the binary name
   * Class.forName expects for that array type.
   */
  static Class stringArrayClass;
  /**
   * Type for the boxed Long last argument of updateStaffAbilitys, which travels as a value type
   * through write_value, unlike int arguments sent with write_long.
   */
  static Class longClass;
  /**
   * Result type shared by findAbilitys, findAbilitysBySpec and findAbilitysByStaff, all of which
   * return Ability[].
   */
  static Class abilityArrayClass;
  /**
   * Value type for the single SpecAbility argument of assignSpecAbility, removeSpecAbility and
   * updateSpecAbility.
   */
  static Class specAbilityClass;
  /**
   * Type of the Long[] argument of findAbilityByStaff, written after cast_array makes it a
   * Serializable.
   */
  static Class longArrayClass;
  /**
   * Result type of findAbilityByStaff only.
   */
  static Class staffAbilityArrayClass;
  /**
   * Strings travel as value types, so every String result and the String argument of
   * isExistAbilityName go through write_value or read_value with this class rather than as IDL
   * strings.
   */
  static Class stringClass;
  /**
   * Result type of findAbilityGrades only.
   */
  static Class abilityGradeArrayClass;
  
  /**
   * Returns the static array itself, not a copy, so any change a caller makes to it would change
   * the ids reported by every instance of this stub.
   */
  public String[] _ids()
  {
    return _type_ids;
  }
  
  /**
   * Sends one SpecAbility and expects no result. This is the template the other void operations
   * repeat: a remote branch that marshals and discards the reply, and a local branch that copies
   * the argument before handing it to the servant.
   */
  public void assignSpecAbility(SpecAbility paramSpecAbility)
    throws OAASException, RemoteException
  {
    // False means the servant is not co-located, so a GIOP request is built; true skips to the
    // else branch, which calls the servant in-process.
    if (!Util.isLocal(this)) {
      try
      {
        // Stays null on a normal return because the reply of a void operation is never read; it is
        // set only when an ApplicationException supplies a stream, and the finally block passes
        // whatever it holds, null included, to _releaseReply.
        InputStream localInputStream = null;
        try
        {
          // The true flag marks the request as expecting a response, so _invoke blocks until a
          // reply or an exception arrives. The cast to the CORBA_2_3 stream type is what makes
          // write_value available.
          OutputStream localOutputStream = (OutputStream)_request("assignSpecAbility", true);
          // The SpecAbility is marshalled as a value type; the Class argument names the static
          // type, and the ternary resolves it at most once and then reuses the cached field.
          localOutputStream.write_value(paramSpecAbility, specAbilityClass != null ? specAbilityClass : (specAbilityClass = classForName("com.zalvelor.uos.oaas.vo.SpecAbility")));
          // The returned reply stream is ignored, since a void operation has nothing to read from
          // it.
          _invoke(localOutputStream);
        }
        catch (ApplicationException localApplicationException)
        {
          // A user exception arrives as a reply stream whose first item is the repository id
          // string, with the exception body after it.
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          // Only the OAASEx id is recognized here, and the body is then read as an OAASException
          // and thrown as the declared checked exception. Any other id ends in UnexpectedException
          // carrying that id, so an unknown exception type still reaches the caller as a
          // RemoteException.
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // RemarshalException means the ORB wants the request built and sent again; calling the
          // method recursively repeats everything, including the isLocal check, so the retry may
          // take the co-located path.
          assignSpecAbility(paramSpecAbility);
          return;
        }
        finally
        {
          // Runs on every exit from the inner try, including thrown exceptions, so the reply
          // stream, when one was obtained, is handed back to the ORB.
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        // CORBA system exceptions are turned into RemoteException subclasses, for example
        // OBJECT_NOT_EXIST into NoSuchObjectException, so callers only see the exceptions the
        // interface declares.
        throw Util.mapSystemException(localSystemException);
      }
    }
    else
    {
      // Requests direct access to the servant for the named operation, checked against the bean
      // interface. A non-null result must be matched by _servant_postinvoke, which the finally
      // below supplies.
      ServantObject localServantObject = _servant_preinvoke("assignSpecAbility", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
      if (localServantObject == null)
      {
        // Null means the ORB declined direct dispatch; the recursive call re-evaluates
        // Util.isLocal and can end up on the remote path instead.
        assignSpecAbility(paramSpecAbility);
        return;
      }
      try
      {
        // The argument is copied through the ORB so the servant works on its own object, as it
        // would after a real remote call; changes it makes to the SpecAbility do not reach the
        // caller's instance.
        SpecAbility localSpecAbility = (SpecAbility)Util.copyObject(paramSpecAbility, _orb());
        ((AbilityManagerRemote)localServantObject.servant).assignSpecAbility(localSpecAbility);
        return;
      }
      catch (Throwable thrown)
      {
        // The servant's exception is copied too, so the caller never shares an exception object
        // with the servant side.
        Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
        if ((copied instanceof OAASException)) {
          // The declared checked exception is rethrown as is; everything else goes through
          // Util.wrapException, which returns the client-side form that the stub throws.
          throw ((OAASException)copied);
        }
        throw Util.wrapException(copied);
      }
      finally
      {
        // Releases the servant obtained by _servant_preinvoke; because it sits in finally, it also
        // runs after the return and after either throw above.
        _servant_postinvoke(localServantObject);
      }
    }
  }
  
  /**
   * Arrays are always Serializable, so this cast cannot fail; it only steers the call to the
   * write_value(Serializable, Class) overload for array arguments.
   */
  private Serializable cast_array(Object paramObject)
  {
    return (Serializable)paramObject;
  }
  
  /**
   * Resolves a class by its binary name for the lazy Class fields. The checked
   * ClassNotFoundException is converted into NoClassDefFoundError so it can pass through methods
   * that declare only OAASException and RemoteException.
   */
  static Class classForName(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
  
  /**
   * Sends an Ability and returns the Ability the servant produces. On the local path both the
   * argument and the returned object are copied, so neither side keeps a reference into the
   * other's object.
   */
  public Ability create(Ability paramAbility)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          OutputStream localOutputStream = (OutputStream)_request("create", true);
          // The same cached class describes both the outgoing argument and the incoming result, so
          // the first of these two lines resolves it for the second.
          localOutputStream.write_value(paramAbility, abilityClass != null ? abilityClass : (abilityClass = classForName("com.zalvelor.uos.oaas.vo.Ability")));
          // Unlike the void operations, the reply stream is kept here, both to read the result and
          // so the finally block releases it.
          localInputStream = (InputStream)_invoke(localOutputStream);
          // The result is read as an Ability value; what comes back is a fresh object built from
          // the reply, not the instance that was sent.
          Ability result = (Ability)localInputStream.read_value(abilityClass != null ? abilityClass : (abilityClass = classForName("com.zalvelor.uos.oaas.vo.Ability")));
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          // Same exception decoding as every bean operation: the repository id first, then the
          // OAASException body when the id matches.
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // The retry's result becomes this call's result, so a resend is invisible to the caller.
          Ability result = create(paramAbility);
          return result;
        }
        finally
        {
          // Releases the reply stream whether the result was read or an exception is propagating.
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        // Maps CORBA system exceptions to the RemoteException family declared by the method.
        throw Util.mapSystemException(localSystemException);
      }
    }
    // No else branch is needed here because every path through the remote branch returns or
    // throws, so only co-located calls reach this line.
    ServantObject localServantObject = _servant_preinvoke("create", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
    if (localServantObject == null) {
      return create(paramAbility);
    }
    try
    {
      // The argument is copied before the servant sees it, keeping by-value semantics for the
      // caller's Ability.
      Ability localAbility = (Ability)Util.copyObject(paramAbility, _orb());
      // The servant's result is copied as well, so the returned Ability is independent of any
      // object the servant may keep.
      Ability result = (Ability)Util.copyObject(((AbilityManagerRemote)localServantObject.servant).create(localAbility), _orb());
      return result;
    }
    catch (Throwable thrown)
    {
      // Copies any thrown exception before it is classified and rethrown.
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Deletes by an int key. The int travels as a 32-bit IDL long; delete(42), for example, writes
   * the four-byte value 42. The local branch passes the primitive straight through, since there is
   * nothing to copy.
   */
  public void delete(int paramInt)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          // The plain portable OutputStream is enough because only write_long is used and no value
          // types are marshalled.
          org.omg.CORBA.portable.OutputStream localOutputStream = _request("delete", true);
          localOutputStream.write_long(paramInt);
          // No result is read, so localInputStream stays null unless an ApplicationException
          // replaces it.
          _invoke(localOutputStream);
        }
        catch (ApplicationException localApplicationException)
        {
          // Exception decoding matches the other bean operations: OAASEx is rethrown and any other
          // id becomes UnexpectedException.
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Resends the same key after the ORB asks for the request to be remarshalled.
          delete(paramInt);
          return;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    else
    {
      // Bean operations are checked against the bean interface rather than EJBObject.
      ServantObject localServantObject = _servant_preinvoke("delete", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
      if (localServantObject == null)
      {
        // No servant was granted, so the whole call is retried from the isLocal check.
        delete(paramInt);
        return;
      }
      try
      {
        ((AbilityManagerRemote)localServantObject.servant).delete(paramInt);
        return;
      }
      catch (Throwable thrown)
      {
        // Only exceptions are copied on this path; the int argument needs no copy.
        Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
        if ((copied instanceof OAASException)) {
          throw ((OAASException)copied);
        }
        throw Util.wrapException(copied);
      }
      finally
      {
        _servant_postinvoke(localServantObject);
      }
    }
  }
  
  /**
   * Takes a Long[] and returns a StaffAbility[]; both are mutable arrays, so the local branch
   * copies the argument going in and the result coming out.
   */
  public StaffAbility[] findAbilityByStaff(Long[] paramArrayOfLong)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          OutputStream localOutputStream = (OutputStream)_request("findAbilityByStaff", true);
          // cast_array turns the Long[] into a Serializable so it can be written as a value with
          // its array class.
          localOutputStream.write_value(cast_array(paramArrayOfLong), longArrayClass != null ? longArrayClass : (longArrayClass = classForName("[Ljava.lang.Long;")));
          localInputStream = (InputStream)_invoke(localOutputStream);
          // The result array is unmarshalled with the binary name of StaffAbility[], which must
          // match the element type the server writes.
          StaffAbility[] result = (StaffAbility[])localInputStream.read_value(staffAbilityArrayClass != null ? staffAbilityArrayClass : (staffAbilityArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.StaffAbility;")));
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retries with the same Long[] reference; on the remote path the array is not changed by
          // marshalling it.
          StaffAbility[] result = findAbilityByStaff(paramArrayOfLong);
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("findAbilityByStaff", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
    if (localServantObject == null) {
      return findAbilityByStaff(paramArrayOfLong);
    }
    try
    {
      // Copies the caller's Long[] so the servant cannot change elements the caller still holds.
      Long[] arrayOfLong = (Long[])Util.copyObject(paramArrayOfLong, _orb());
      // The returned array is copied before it reaches the caller.
      StaffAbility[] result = (StaffAbility[])Util.copyObject(((AbilityManagerRemote)localServantObject.servant).findAbilityByStaff(arrayOfLong), _orb());
      return result;
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * One int in, an AbilityGrade[] out; the int is written as an IDL long and the array is read
   * back as a value.
   */
  public AbilityGrade[] findAbilityGrades(int paramInt)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          org.omg.CORBA.portable.OutputStream localOutputStream = _request("findAbilityGrades", true);
          localOutputStream.write_long(paramInt);
          localInputStream = (InputStream)_invoke(localOutputStream);
          // Reads the array as a value of type AbilityGrade[] using the lazily resolved array
          // class.
          AbilityGrade[] result = (AbilityGrade[])localInputStream.read_value(abilityGradeArrayClass != null ? abilityGradeArrayClass : (abilityGradeArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.AbilityGrade;")));
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retry on remarshal, returning whatever the repeated call returns.
          AbilityGrade[] result = findAbilityGrades(paramInt);
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("findAbilityGrades", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
    if (localServantObject == null) {
      return findAbilityGrades(paramInt);
    }
    try
    {
      // Only the result needs copying here, because the int argument is a primitive.
      AbilityGrade[] result = (AbilityGrade[])Util.copyObject(((AbilityManagerRemote)localServantObject.servant).findAbilityGrades(paramInt), _orb());
      return result;
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Takes no arguments, so the request stream built by _request is handed straight to _invoke with
   * nothing written to it.
   */
  public Ability[] findAbilitys()
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          // Combines building and sending the empty request; the returned stream holds the
          // marshalled Ability[].
          localInputStream = (InputStream)_invoke(_request("findAbilitys", true));
          Ability[] result = (Ability[])localInputStream.read_value(abilityArrayClass != null ? abilityArrayClass : (abilityArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Ability;")));
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // A remarshal restarts the no-argument call from the top.
          Ability[] result = findAbilitys();
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("findAbilitys", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
    if (localServantObject == null) {
      return findAbilitys();
    }
    try
    {
      // The returned Ability[] is copied so the caller gets its own array and elements.
      Ability[] result = (Ability[])Util.copyObject(((AbilityManagerRemote)localServantObject.servant).findAbilitys(), _orb());
      return result;
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends one int and reads an Ability[], sharing the array class cache with findAbilitys and
   * findAbilitysByStaff.
   */
  public Ability[] findAbilitysBySpec(int paramInt)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          org.omg.CORBA.portable.OutputStream localOutputStream = _request("findAbilitysBySpec", true);
          // Java int maps to the 32-bit IDL long, hence write_long rather than write_longlong.
          localOutputStream.write_long(paramInt);
          localInputStream = (InputStream)_invoke(localOutputStream);
          Ability[] result = (Ability[])localInputStream.read_value(abilityArrayClass != null ? abilityArrayClass : (abilityArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Ability;")));
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Repeats the request with the same int after a remarshal.
          Ability[] result = findAbilitysBySpec(paramInt);
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("findAbilitysBySpec", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
    if (localServantObject == null) {
      return findAbilitysBySpec(paramInt);
    }
    try
    {
      // The result array is copied; the int argument is passed through uncopied.
      Ability[] result = (Ability[])Util.copyObject(((AbilityManagerRemote)localServantObject.servant).findAbilitysBySpec(paramInt), _orb());
      return result;
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Returns a String result. Because Strings are immutable, the local branch hands back the
   * servant's String without copying it, unlike the array and Ability results elsewhere.
   */
  public String findAbilitysBySpecXml(int paramInt)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          org.omg.CORBA.portable.OutputStream localOutputStream = _request("findAbilitysBySpecXml", true);
          localOutputStream.write_long(paramInt);
          localInputStream = (InputStream)_invoke(localOutputStream);
          // The String comes back as a value type read with the String class, not as an IDL string
          // via read_string.
          String result = (String)localInputStream.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Remarshal retry for the XML variant.
          String result = findAbilitysBySpecXml(paramInt);
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("findAbilitysBySpecXml", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
    if (localServantObject == null) {
      return findAbilitysBySpecXml(paramInt);
    }
    try
    {
      // Returned as is; an immutable String and a primitive argument leave nothing to copy.
      return ((AbilityManagerRemote)localServantObject.servant).findAbilitysBySpecXml(paramInt);
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Same encoding as findAbilitysBySpec: one IDL long out, an Ability[] read back with the shared
   * array class.
   */
  public Ability[] findAbilitysByStaff(int paramInt)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          org.omg.CORBA.portable.OutputStream localOutputStream = _request("findAbilitysByStaff", true);
          localOutputStream.write_long(paramInt);
          localInputStream = (InputStream)_invoke(localOutputStream);
          // The reply body is unmarshalled as Ability[].
          Ability[] result = (Ability[])localInputStream.read_value(abilityArrayClass != null ? abilityArrayClass : (abilityArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Ability;")));
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // A remarshal resends with the same int.
          Ability[] result = findAbilitysByStaff(paramInt);
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("findAbilitysByStaff", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
    if (localServantObject == null) {
      return findAbilitysByStaff(paramInt);
    }
    try
    {
      // Copies the Ability[] returned by the servant before the caller sees it.
      Ability[] result = (Ability[])Util.copyObject(((AbilityManagerRemote)localServantObject.servant).findAbilitysByStaff(paramInt), _orb());
      return result;
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * One int in, a String out; the local branch returns the servant's String uncopied.
   */
  public String findAbilitysByStaffXml(int paramInt)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          org.omg.CORBA.portable.OutputStream localOutputStream = _request("findAbilitysByStaffXml", true);
          localOutputStream.write_long(paramInt);
          localInputStream = (InputStream)_invoke(localOutputStream);
          // The String result is read as a value type.
          String result = (String)localInputStream.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retry after a remarshal request.
          String result = findAbilitysByStaffXml(paramInt);
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("findAbilitysByStaffXml", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
    if (localServantObject == null) {
      return findAbilitysByStaffXml(paramInt);
    }
    try
    {
      // Direct servant call; the primitive and immutable types need no copying.
      return ((AbilityManagerRemote)localServantObject.servant).findAbilitysByStaffXml(paramInt);
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * This method is overloaded, so its operation name carries the IDL parameter types: a call such
   * as findAbilitysStaffNotHoldXml(7) is sent as findAbilitysStaffNotHoldXml__long with the IDL
   * long 7. The receiving side must dispatch on that exact name.
   */
  public String findAbilitysStaffNotHoldXml(int paramInt)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          // The suffixed name tells this overload apart from the two-argument one, which is sent
          // as ...__long__long.
          org.omg.CORBA.portable.OutputStream localOutputStream = _request("findAbilitysStaffNotHoldXml__long", true);
          localOutputStream.write_long(paramInt);
          localInputStream = (InputStream)_invoke(localOutputStream);
          // The String result is read as a value.
          String result = (String)localInputStream.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retries only this one-argument overload; the recursive call resolves to the same
          // signature.
          String result = findAbilitysStaffNotHoldXml(paramInt);
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    // The local branch uses the same suffixed operation name as the remote request.
    ServantObject localServantObject = _servant_preinvoke("findAbilitysStaffNotHoldXml__long", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
    if (localServantObject == null) {
      return findAbilitysStaffNotHoldXml(paramInt);
    }
    try
    {
      // The String result needs no copy because it is immutable.
      return ((AbilityManagerRemote)localServantObject.servant).findAbilitysStaffNotHoldXml(paramInt);
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Two-int overload, sent as findAbilitysStaffNotHoldXml__long__long. The two ints are written in
   * parameter order, so the receiver reads firstId before secondId; swapping these writes would
   * swap their meaning at the server.
   */
  public String findAbilitysStaffNotHoldXml(int firstId, int secondId)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          org.omg.CORBA.portable.OutputStream localOutputStream = _request("findAbilitysStaffNotHoldXml__long__long", true);
          // firstId must be written before secondId, since the receiver reads them positionally.
          localOutputStream.write_long(firstId);
          localOutputStream.write_long(secondId);
          localInputStream = (InputStream)_invoke(localOutputStream);
          String result = (String)localInputStream.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retries this two-argument overload with both values unchanged.
          String result = findAbilitysStaffNotHoldXml(firstId, secondId);
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    // Passes the same suffixed name used for the remote request.
    ServantObject localServantObject = _servant_preinvoke("findAbilitysStaffNotHoldXml__long__long", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
    if (localServantObject == null) {
      return findAbilitysStaffNotHoldXml(firstId, secondId);
    }
    try
    {
      // Both ints are passed directly and the String returned uncopied.
      return ((AbilityManagerRemote)localServantObject.servant).findAbilitysStaffNotHoldXml(firstId, secondId);
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * No-argument overload; the trailing double underscore in findAbilitysXml__ marks its empty
   * parameter list, separating it from the ...__long__long overload that returns String[].
   */
  public String findAbilitysXml()
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          // The request has no body, so it is built and sent in one expression.
          localInputStream = (InputStream)_invoke(_request("findAbilitysXml__", true));
          String result = (String)localInputStream.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // A remarshal restarts the no-argument overload.
          String result = findAbilitysXml();
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    // Uses the same suffixed name as the remote request.
    ServantObject localServantObject = _servant_preinvoke("findAbilitysXml__", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
    if (localServantObject == null) {
      return findAbilitysXml();
    }
    try
    {
      // The String result is returned without a copy.
      return ((AbilityManagerRemote)localServantObject.servant).findAbilitysXml();
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Two-int overload returning String[] rather than a single String, sent as
   * findAbilitysXml__long__long. Unlike the String results, the array is mutable, so the local
   * branch copies it.
   */
  public String[] findAbilitysXml(int firstId, int secondId)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          org.omg.CORBA.portable.OutputStream localOutputStream = _request("findAbilitysXml__long__long", true);
          // Ints are written in parameter order; the server reads firstId first.
          localOutputStream.write_long(firstId);
          localOutputStream.write_long(secondId);
          localInputStream = (InputStream)_invoke(localOutputStream);
          // Reads the String[] result as a value of the array class.
          String[] result = (String[])localInputStream.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retry with both ints unchanged.
          String[] result = findAbilitysXml(firstId, secondId);
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("findAbilitysXml__long__long", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
    if (localServantObject == null) {
      return findAbilitysXml(firstId, secondId);
    }
    try
    {
      // The servant's String[] is copied so the caller can change it without affecting the
      // servant.
      String[] result = (String[])Util.copyObject(((AbilityManagerRemote)localServantObject.servant).findAbilitysXml(firstId, secondId), _orb());
      return result;
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * One int out, one String back; same encoding as the other XML lookups that take an int.
   */
  public String findByJob(int paramInt)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          org.omg.CORBA.portable.OutputStream localOutputStream = _request("findByJob", true);
          localOutputStream.write_long(paramInt);
          localInputStream = (InputStream)_invoke(localOutputStream);
          // The String result is unmarshalled as a value type.
          String result = (String)localInputStream.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Remarshal retry.
          String result = findByJob(paramInt);
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("findByJob", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
    if (localServantObject == null) {
      return findByJob(paramInt);
    }
    try
    {
      // The local result needs no copy because it is an immutable String.
      return ((AbilityManagerRemote)localServantObject.servant).findByJob(paramInt);
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Looks up one Ability by an int key: the key goes out as an IDL long and an Ability value comes
   * back.
   */
  public Ability findByKey(int paramInt)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          org.omg.CORBA.portable.OutputStream localOutputStream = _request("findByKey", true);
          localOutputStream.write_long(paramInt);
          localInputStream = (InputStream)_invoke(localOutputStream);
          // Reads the single Ability value using the class shared with create and update.
          Ability result = (Ability)localInputStream.read_value(abilityClass != null ? abilityClass : (abilityClass = classForName("com.zalvelor.uos.oaas.vo.Ability")));
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retries with the same key.
          Ability result = findByKey(paramInt);
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("findByKey", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
    if (localServantObject == null) {
      return findByKey(paramInt);
    }
    try
    {
      // Copies the servant's Ability so the caller's object is independent of the servant's.
      Ability result = (Ability)Util.copyObject(((AbilityManagerRemote)localServantObject.servant).findByKey(paramInt), _orb());
      return result;
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * One int out, a String back; encoded like findByJob.
   */
  public String findNotHoldByJobXml(int paramInt)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          org.omg.CORBA.portable.OutputStream localOutputStream = _request("findNotHoldByJobXml", true);
          localOutputStream.write_long(paramInt);
          localInputStream = (InputStream)_invoke(localOutputStream);
          // The String result is read as a value type.
          String result = (String)localInputStream.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // A remarshal resends the request.
          String result = findNotHoldByJobXml(paramInt);
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("findNotHoldByJobXml", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
    if (localServantObject == null) {
      return findNotHoldByJobXml(paramInt);
    }
    try
    {
      // Returns the servant's String directly.
      return ((AbilityManagerRemote)localServantObject.servant).findNotHoldByJobXml(paramInt);
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * EJBObject operation exposed as the attribute getter _get_EJBHome. No user exception is
   * declared, so every ApplicationException ends as UnexpectedException, and the local branch
   * checks against EJBObject rather than the bean interface.
   */
  public EJBHome getEJBHome()
    throws RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        // The plain portable stream suffices because read_Object, not read_value, is used for the
        // result.
        org.omg.CORBA.portable.InputStream localInputStream = null;
        try
        {
          localInputStream = _invoke(_request("_get_EJBHome", true));
          // The home is a remote object, so it arrives as an object reference, and read_Object
          // turns it into a stub of the given type.
          EJBHome result = (EJBHome)localInputStream.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          // With no declared user exception, the repository id is only carried into
          // UnexpectedException.
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retry on remarshal.
          EJBHome result = getEJBHome();
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    // Checked against EJBObject because getEJBHome is declared there.
    ServantObject localServantObject = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
    if (localServantObject == null) {
      return getEJBHome();
    }
    try
    {
      // The result is passed through copyObject like any other local result.
      EJBHome result = (EJBHome)Util.copyObject(((EJBObject)localServantObject.servant).getEJBHome(), _orb());
      return result;
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      // Only RemoteException is declared, so every servant exception is wrapped.
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Attribute getter _get_handle; the lowercase h differs from _get_EJBHome and must match the
   * server's operation name exactly.
   */
  public Handle getHandle()
    throws RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          localInputStream = (InputStream)_invoke(_request("_get_handle", true));
          // Handle is read as an abstract interface, so the stream decides whether the value on
          // the wire is an object reference or a serialized value.
          Handle result = (Handle)localInputStream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          // Any user exception is reported as UnexpectedException.
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          Handle result = getHandle();
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    // EJBObject is the expected servant type.
    ServantObject localServantObject = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
    if (localServantObject == null) {
      return getHandle();
    }
    try
    {
      // The Handle is copied so the caller does not share it with the servant.
      Handle result = (Handle)Util.copyObject(((EJBObject)localServantObject.servant).getHandle(), _orb());
      return result;
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * The primary key is declared as Object, so it travels as an IDL any; Util.readAny decodes
   * whatever concrete type the server put inside.
   */
  public Object getPrimaryKey()
    throws RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        org.omg.CORBA.portable.InputStream localInputStream = null;
        try
        {
          localInputStream = _invoke(_request("_get_primaryKey", true));
          // readAny reads the type code before the value, which is how the Object result keeps its
          // runtime type across the wire.
          Object result = Util.readAny(localInputStream);
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retry on remarshal.
          Object result = getPrimaryKey();
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    // Checked against EJBObject.
    ServantObject localServantObject = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
    if (localServantObject == null) {
      return getPrimaryKey();
    }
    try
    {
      // The key object is copied so the caller gets an independent instance.
      Object result = Util.copyObject(((EJBObject)localServantObject.servant).getPrimaryKey(), _orb());
      return result;
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Takes a String and an int and returns a boolean. The String is written first as a value and
   * the int after it as an IDL long; this order must match the server's unmarshalling.
   */
  public boolean isExistAbilityName(String paramString, int paramInt)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          OutputStream localOutputStream = (OutputStream)_request("isExistAbilityName", true);
          // The String goes as a value type, not as an IDL string.
          localOutputStream.write_value(paramString, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
          localOutputStream.write_long(paramInt);
          localInputStream = (InputStream)_invoke(localOutputStream);
          // The boolean answer is read directly from the reply as an IDL boolean.
          boolean result = localInputStream.read_boolean();
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retries with the same name and number.
          boolean result = isExistAbilityName(paramString, paramInt);
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("isExistAbilityName", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
    if (localServantObject == null) {
      return isExistAbilityName(paramString, paramInt);
    }
    try
    {
      // No copying on this path: the String is immutable and the int and boolean are primitives.
      boolean result = ((AbilityManagerRemote)localServantObject.servant).isExistAbilityName(paramString, paramInt);
      return result;
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Compares object identity with another EJBObject. The argument is sent as a CORBA object
   * reference through Util.writeRemoteObject rather than as a value, and the answer comes back as
   * an IDL boolean.
   */
  public boolean isIdentical(EJBObject paramEJBObject)
    throws RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        org.omg.CORBA.portable.InputStream localInputStream = null;
        try
        {
          org.omg.CORBA.portable.OutputStream localOutputStream = _request("isIdentical", true);
          // writeRemoteObject writes the argument as a reference, so the server compares
          // references rather than receiving a serialized copy.
          Util.writeRemoteObject(localOutputStream, paramEJBObject);
          localInputStream = _invoke(localOutputStream);
          boolean result = localInputStream.read_boolean();
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          // No user exception is declared, so the id goes into UnexpectedException.
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retry on remarshal.
          boolean result = isIdentical(paramEJBObject);
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    // Checked against EJBObject, where isIdentical is declared.
    ServantObject localServantObject = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
    if (localServantObject == null) {
      return isIdentical(paramEJBObject);
    }
    try
    {
      // Even the reference argument is passed through copyObject before the servant compares it.
      EJBObject localEJBObject = (EJBObject)Util.copyObject(paramEJBObject, _orb());
      boolean result = ((EJBObject)localServantObject.servant).isIdentical(localEJBObject);
      return result;
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * EJBObject remove. Its only declared user exception is RemoveException, recognized by the
   * repository id IDL:javax/ejb/RemoveEx:1.0 in place of the OAASEx id used by the bean
   * operations.
   */
  public void remove()
    throws RemoteException, RemoveException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          // Nothing is written and no result is read; only the exception paths touch a reply
          // stream.
          _invoke(_request("remove", true));
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          // A matching id means the body that follows is a RemoveException value.
          if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw ((RemoveException)localInputStream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retry on remarshal.
          remove();
          return;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    else
    {
      // Checked against EJBObject.
      ServantObject localServantObject = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
      if (localServantObject == null)
      {
        remove();
        return;
      }
      try
      {
        ((EJBObject)localServantObject.servant).remove();
        return;
      }
      catch (Throwable thrown)
      {
        Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
        // A copied RemoveException is rethrown unchanged; anything else is wrapped.
        if ((copied instanceof RemoveException)) {
          throw ((RemoveException)copied);
        }
        throw Util.wrapException(copied);
      }
      finally
      {
        _servant_postinvoke(localServantObject);
      }
    }
  }
  
  /**
   * Sends one SpecAbility and expects no result; same encoding as assignSpecAbility and
   * updateSpecAbility.
   */
  public void removeSpecAbility(SpecAbility paramSpecAbility)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          OutputStream localOutputStream = (OutputStream)_request("removeSpecAbility", true);
          // The SpecAbility is written as a value using the shared class.
          localOutputStream.write_value(paramSpecAbility, specAbilityClass != null ? specAbilityClass : (specAbilityClass = classForName("com.zalvelor.uos.oaas.vo.SpecAbility")));
          _invoke(localOutputStream);
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retry on remarshal.
          removeSpecAbility(paramSpecAbility);
          return;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    else
    {
      // Direct dispatch is checked against the bean interface.
      ServantObject localServantObject = _servant_preinvoke("removeSpecAbility", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
      if (localServantObject == null)
      {
        removeSpecAbility(paramSpecAbility);
        return;
      }
      try
      {
        // Copies the argument so the servant cannot change the caller's SpecAbility.
        SpecAbility localSpecAbility = (SpecAbility)Util.copyObject(paramSpecAbility, _orb());
        ((AbilityManagerRemote)localServantObject.servant).removeSpecAbility(localSpecAbility);
        return;
      }
      catch (Throwable thrown)
      {
        Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
        if ((copied instanceof OAASException)) {
          throw ((OAASException)copied);
        }
        throw Util.wrapException(copied);
      }
      finally
      {
        _servant_postinvoke(localServantObject);
      }
    }
  }
  
  /**
   * An int followed by a String[]; the int goes as an IDL long and the array as a value. In the
   * local branch only the array is copied.
   */
  public void removeStaffAbilitys(int paramInt, String[] paramArrayOfString)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          OutputStream localOutputStream = (OutputStream)_request("removeStaffAbilitys", true);
          // The int is written before the array, matching the parameter order the server reads.
          localOutputStream.write_long(paramInt);
          // cast_array lets the String[] be written as a value with its array class.
          localOutputStream.write_value(cast_array(paramArrayOfString), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
          _invoke(localOutputStream);
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retries with the same int and array reference.
          removeStaffAbilitys(paramInt, paramArrayOfString);
          return;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    else
    {
      ServantObject localServantObject = _servant_preinvoke("removeStaffAbilitys", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
      if (localServantObject == null)
      {
        removeStaffAbilitys(paramInt, paramArrayOfString);
        return;
      }
      try
      {
        // Copies the String[] so the servant works on its own array.
        String[] arrayOfString = (String[])Util.copyObject(paramArrayOfString, _orb());
        ((AbilityManagerRemote)localServantObject.servant).removeStaffAbilitys(paramInt, arrayOfString);
        return;
      }
      catch (Throwable thrown)
      {
        Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
        if ((copied instanceof OAASException)) {
          throw ((OAASException)copied);
        }
        throw Util.wrapException(copied);
      }
      finally
      {
        _servant_postinvoke(localServantObject);
      }
    }
  }
  
  /**
   * Two ints out, a boolean back; the ints are written in parameter order.
   */
  public boolean selSpecAbility(int firstId, int secondId)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          org.omg.CORBA.portable.OutputStream localOutputStream = _request("selSpecAbility", true);
          // firstId goes first; the receiver reads the two longs positionally.
          localOutputStream.write_long(firstId);
          localOutputStream.write_long(secondId);
          localInputStream = (InputStream)_invoke(localOutputStream);
          // The answer is read as an IDL boolean.
          boolean result = localInputStream.read_boolean();
          return result;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retry with both ints.
          boolean result = selSpecAbility(firstId, secondId);
          return result;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("selSpecAbility", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
    if (localServantObject == null) {
      return selSpecAbility(firstId, secondId);
    }
    try
    {
      // Primitives in and out, so nothing is copied on this path.
      boolean result = ((AbilityManagerRemote)localServantObject.servant).selSpecAbility(firstId, secondId);
      return result;
    }
    catch (Throwable thrown)
    {
      Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
      if ((copied instanceof OAASException)) {
        throw ((OAASException)copied);
      }
      throw Util.wrapException(copied);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends one Ability and expects no result; the local branch copies it before the servant sees
   * it.
   */
  public void update(Ability paramAbility)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          OutputStream localOutputStream = (OutputStream)_request("update", true);
          // Writes the Ability as a value using the class shared with create and findByKey.
          localOutputStream.write_value(paramAbility, abilityClass != null ? abilityClass : (abilityClass = classForName("com.zalvelor.uos.oaas.vo.Ability")));
          _invoke(localOutputStream);
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retry on remarshal.
          update(paramAbility);
          return;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    else
    {
      ServantObject localServantObject = _servant_preinvoke("update", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
      if (localServantObject == null)
      {
        update(paramAbility);
        return;
      }
      try
      {
        // The copy keeps the servant's changes from reaching the caller's Ability.
        Ability localAbility = (Ability)Util.copyObject(paramAbility, _orb());
        ((AbilityManagerRemote)localServantObject.servant).update(localAbility);
        return;
      }
      catch (Throwable thrown)
      {
        Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
        if ((copied instanceof OAASException)) {
          throw ((OAASException)copied);
        }
        throw Util.wrapException(copied);
      }
      finally
      {
        _servant_postinvoke(localServantObject);
      }
    }
  }
  
  /**
   * Sends one SpecAbility with no result; encoded like assignSpecAbility.
   */
  public void updateSpecAbility(SpecAbility paramSpecAbility)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          OutputStream localOutputStream = (OutputStream)_request("updateSpecAbility", true);
          // The SpecAbility is written as a value.
          localOutputStream.write_value(paramSpecAbility, specAbilityClass != null ? specAbilityClass : (specAbilityClass = classForName("com.zalvelor.uos.oaas.vo.SpecAbility")));
          _invoke(localOutputStream);
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retry on remarshal.
          updateSpecAbility(paramSpecAbility);
          return;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    else
    {
      ServantObject localServantObject = _servant_preinvoke("updateSpecAbility", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
      if (localServantObject == null)
      {
        updateSpecAbility(paramSpecAbility);
        return;
      }
      try
      {
        // Copies the argument before the servant call.
        SpecAbility localSpecAbility = (SpecAbility)Util.copyObject(paramSpecAbility, _orb());
        ((AbilityManagerRemote)localServantObject.servant).updateSpecAbility(localSpecAbility);
        return;
      }
      catch (Throwable thrown)
      {
        Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
        if ((copied instanceof OAASException)) {
          throw ((OAASException)copied);
        }
        throw Util.wrapException(copied);
      }
      finally
      {
        _servant_postinvoke(localServantObject);
      }
    }
  }
  
  /**
   * Four arguments in order: an int as an IDL long, two String[] values, and a boxed Long as a
   * value. The local branch copies the three reference arguments in a single call so that aliasing
   * between them is preserved.
   */
  public void updateStaffAbilitys(int paramInt, String[] firstValues, String[] secondValues, Long paramLong)
    throws OAASException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try
      {
        InputStream localInputStream = null;
        try
        {
          OutputStream localOutputStream = (OutputStream)_request("updateStaffAbilitys", true);
          // The int leads, followed by the two arrays and the Long, matching the parameter order
          // the receiver reads.
          localOutputStream.write_long(paramInt);
          // Both arrays reuse the same cached String[] class; cast_array only selects the
          // Serializable overload.
          localOutputStream.write_value(cast_array(firstValues), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
          localOutputStream.write_value(cast_array(secondValues), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
          // The Long is written as a value type with write_value, not as an IDL long with
          // write_long.
          localOutputStream.write_value(paramLong, longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
          _invoke(localOutputStream);
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String exceptionId = localInputStream.read_string();
          if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
            throw ((OAASException)localInputStream.read_value(oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException"))));
          }
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException localRemarshalException)
        {
          // Retries with all four original arguments.
          updateStaffAbilitys(paramInt, firstValues, secondValues, paramLong);
          return;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      }
      catch (SystemException localSystemException)
      {
        throw Util.mapSystemException(localSystemException);
      }
    }
    else
    {
      ServantObject localServantObject = _servant_preinvoke("updateStaffAbilitys", abilityManagerRemoteClass != null ? abilityManagerRemoteClass : (abilityManagerRemoteClass = classForName("com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote")));
      if (localServantObject == null)
      {
        updateStaffAbilitys(paramInt, firstValues, secondValues, paramLong);
        return;
      }
      try
      {
        // Util.copyObjects copies the arguments together and keeps sharing between them; if
        // firstValues and secondValues are the same array, the servant receives one copy under
        // both parameters, as it would after a remote call.
        Object[] arrayOfObject = Util.copyObjects(new Object[] { firstValues, secondValues, paramLong }, _orb());
        // The parameters are reassigned to the copies, so the servant call below sees only copied
        // objects; the casts follow the order in which the array was built.
        firstValues = (String[])arrayOfObject[0];
        secondValues = (String[])arrayOfObject[1];
        paramLong = (Long)arrayOfObject[2];
        ((AbilityManagerRemote)localServantObject.servant).updateStaffAbilitys(paramInt, firstValues, secondValues, paramLong);
        return;
      }
      catch (Throwable thrown)
      {
        Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
        if ((copied instanceof OAASException)) {
          throw ((OAASException)copied);
        }
        throw Util.wrapException(copied);
      }
      finally
      {
        _servant_postinvoke(localServantObject);
      }
    }
  }
}
