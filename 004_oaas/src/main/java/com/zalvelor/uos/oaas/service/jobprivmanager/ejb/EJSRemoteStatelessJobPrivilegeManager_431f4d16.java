/*
 * Exposes each operation of JobPrivilegeManagerRemote to remote callers by handing the call to a
 * JobPrivilegeManagerBean instance that the EJB container supplies. Every method follows one fixed
 * order: borrow an EJSDeployedSupport from the inherited container, call preInvoke to get the
 * bean, call the bean method of the same name with the arguments unchanged, then in a finally
 * block call postInvoke and give the support object back with putEJSDeployedSupport. The support
 * object is the per-call state shared by these container calls, and it also records any exception
 * the bean raised, as checked for OAASException or as unchecked for other throwables. Each method
 * passes its own integer to both preInvoke and postInvoke, and across the class these values cover
 * 0 to 59 with none repeated.
 */
package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.ejs.container.EJSWrapperBase;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.JobPrivilege;

import java.rmi.RemoteException;

/**
 * Declares no fields of its own: the container reference used on the first line of every method is
 * inherited from EJSWrapper. If it were null, each method would throw NullPointerException before
 * reaching its try block, so no support object would be borrowed and none would need returning.
 * Methods keep no state between calls, so one instance can serve calls one after another without
 * carrying anything over.
 */
public class EJSRemoteStatelessJobPrivilegeManager_431f4d16 extends EJSWrapper implements JobPrivilegeManagerRemote {
  /**
   * Passes its four arguments straight to the bean's findPrivsJobNotHoldXmlnew and returns the
   * bean's String untouched. It has the same parameter list as the findPrivsJobNotHoldXml overload
   * that uses 18, but it calls a different bean method and uses 20. When editing either one, keep
   * the bean call and its value paired.
   */
  public String findPrivsJobNotHoldXmlnew(int arg0, int arg1, int arg2, boolean arg3) throws OAASException, RemoteException {
    // The support object is taken before the try block so that the finally block always has it to
    // hand back. If this call itself throws, nothing after it runs and there is nothing to
    // release.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      // preInvoke returns the bean instance to call, and the reference is cast to
      // JobPrivilegeManagerBean. A failed cast would raise ClassCastException, which the Throwable
      // branch below records and wraps in a RemoteException. The same value, 20, is passed to
      // postInvoke in the finally block.
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 20, s);
      // The bean's return value is stored in result and returned only after the finally block has
      // finished its container work.
      result = beanRef.findPrivsJobNotHoldXmlnew(arg0, arg1, arg2, arg3);
    } catch (OAASException ex) {
      // OAASException is the checked type in this method's throws clause, so it is marked on the
      // support object as checked and rethrown as the same object. The caller therefore sees the
      // bean's own exception type and message.
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      // Any other throwable from preInvoke, the cast or the bean, including runtime exceptions and
      // errors, is recorded as unchecked. It is then wrapped, so the remote caller gets a
      // RemoteException whose getCause returns the original.
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      // Runs on every exit path, normal or exceptional, so the post-call container work and the
      // return of the support object happen for each call, whether or not preInvoke succeeded.
      container.postInvoke(this, 20, s);
      container.putEJSDeployedSupport(s);
    }
    return result;
  }

  /**
   * A void operation that forwards the int and both String arrays to the bean exactly as given.
   * There are no length, pairing or null checks here, so any rule that ties the two arrays
   * together is kept only by the bean. Success is signalled by returning normally, and failure
   * arrives as OAASException or as a wrapped RemoteException.
   */
  public void insertStaffRoles(int arg0, String[] arg1, String[] arg2) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 48, s);
      beanRef.insertStaffRoles(arg0, arg1, arg2);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      // postInvoke sits in its own try block so that putEJSDeployedSupport in the inner finally
      // still runs if postInvoke throws. By Java rules, an exception thrown from postInvoke then
      // propagates and replaces any exception already leaving the try block above.
      try {
          container.postInvoke(this, 48, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Takes a boxed Long in fourth position and passes it as the same reference, so a null Long
   * reaches the bean unchanged and no unboxing happens here. Its parameter list matches the
   * findRolesJobNotHoldInAreaXml overload that uses 30, but it calls the bean's
   * findRolesJobNotHoldInAreaXmlnew and passes 34.
   */
  public String findRolesJobNotHoldInAreaXmlnew(int arg0, int arg1, int arg2, Long arg3, boolean arg4) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 34, s);
      result = beanRef.findRolesJobNotHoldInAreaXmlnew(arg0, arg1, arg2, arg3, arg4);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 34, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * The single-int overload of findPrivsStaffNotHoldXml. The three overloads use 21, 22 and 23 in
   * order of parameter count (one, three and four), so within preInvoke and postInvoke the value,
   * not the name, is what tells them apart.
   */
  public String findPrivsStaffNotHoldXml(int arg0) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 21, s);
      result = beanRef.findPrivsStaffNotHoldXml(arg0);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 21, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Shares the parameter list (int, int, int, boolean) with the findRolesJobNotHoldXml overload
   * that uses 38, but it forwards to the bean's findRolesJobNotHoldXmlnew with 40. The two differ
   * in only these two places, so a change meant for one must not be copied blindly into the other.
   */
  public String findRolesJobNotHoldXmlnew(int arg0, int arg1, int arg2, boolean arg3) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 40, s);
      result = beanRef.findRolesJobNotHoldXmlnew(arg0, arg1, arg2, arg3);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 40, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Returns the String array reference exactly as the bean produced it. The array is neither
   * copied nor filtered here, and a null from the bean comes back as null. The two int arguments
   * are forwarded in the same order.
   */
  public String[] findMenuPrivsByJob(int arg0, int arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String[] result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 47, s);
      result = beanRef.findMenuPrivsByJob(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 47, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Forwards one int to the bean's findAllRolePrivsByJobXml and returns its String. Its value, 7,
   * sits next to 6, which is used by findAllPrivsByJobXml, a separate bean method with the same
   * single-int parameter.
   */
  public String findAllRolePrivsByJobXml(int arg0) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 7, s);
      result = beanRef.findAllRolePrivsByJobXml(arg0);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 7, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * The String argument goes to the bean without trimming, validation or a null check, so empty or
   * null keys are handled, or rejected, only by the bean.
   */
  public String findStaffsByPrivXml(String arg0) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 44, s);
      result = beanRef.findStaffsByPrivXml(arg0);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 44, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * The only method returning a primitive. result starts as false so that it is definitely
   * assigned at the return statement, and on a normal return it holds the bean's boolean. It uses
   * 0, the lowest value in the class, and its third parameter, declared as java.lang.String, is
   * the same type as String.
   */
  public boolean findPrivByStaffId(int arg0, int arg1, java.lang.String arg2) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean result = false;
    try {
      // On a normal path the bean receives arg0, arg1 and arg2 in declaration order. The wrapper
      // never reorders or converts them, so the ordering rules of the two ints belong to the bean.
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 0, s);
      result = beanRef.findPrivByStaffId(arg0, arg1, arg2);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 0, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Calls findAbilitysByJobXml, a separate bean method from findAbilityByJobXml (value 2), even
   * though the names differ by one letter. This method uses 3, and confusing the two names when
   * editing would route calls to the other bean method.
   */
  public String findAbilitysByJobXml(int arg0) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 3, s);
      result = beanRef.findAbilitysByJobXml(arg0);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 3, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Takes two String arrays and no int key, unlike the single-key removeJobAbilitys that uses 49.
   * Both arrays are forwarded as given, so their lengths and any index pairing between them are
   * not checked here.
   */
  public void removeJobAbilitysBatch(java.lang.String[] arg0, java.lang.String[] arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 50, s);
      beanRef.removeJobAbilitysBatch(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 50, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Same shape as findMenuPrivsByJob, with two ints in and a String array out, and it uses the
   * neighbouring value 46 while findMenuPrivsByJob uses 47. The bean's array is returned as the
   * same reference.
   */
  public java.lang.String[] findButtonPrivsByJob(int arg0, int arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    java.lang.String[] result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 46, s);
      result = beanRef.findButtonPrivsByJob(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 46, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * The three-argument findPrivsStaffNotHoldXml overload. Java chooses it at compile time from the
   * (int, int, boolean) argument types, and it uses 22, between the one-argument (21) and
   * four-argument (23) overloads.
   */
  public String findPrivsStaffNotHoldXml(int arg0, int arg1, boolean arg2) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 22, s);
      result = beanRef.findPrivsStaffNotHoldXml(arg0, arg1, arg2);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 22, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Five-argument findRolesJobNotHoldInAreaXml, using 30. The Long in fourth position is passed as
   * a reference and may be null, and the trailing boolean is forwarded as given.
   */
  public String findRolesJobNotHoldInAreaXml(int arg0, int arg1, int arg2, Long arg3, boolean arg4) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 30, s);
      result = beanRef.findRolesJobNotHoldInAreaXml(arg0, arg1, arg2, arg3, arg4);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 30, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * This overload and the next differ only in the type of the second parameter, boolean here and
   * int there. Java resolves the call at compile time from that type, and each passes its own
   * value: 10 here, 11 in the next.
   */
  public String findPrivsByJobXml(int arg0, boolean arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 10, s);
      result = beanRef.findPrivsByJobXml(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 10, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * The (int, int) form of findPrivsByJobXml, using 11. A caller passing a literal such as true
   * binds to the previous overload instead, so swapping the bean calls between the two would fail
   * to compile rather than misroute.
   */
  public String findPrivsByJobXml(int arg0, int arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 11, s);
      result = beanRef.findPrivsByJobXml(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 11, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * The four-argument findPrivsStaffNotHoldXml, using 23, the highest of its three overloads. All
   * four arguments go through unchanged.
   */
  public String findPrivsStaffNotHoldXml(int arg0, int arg1, int arg2, boolean arg3) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 23, s);
      result = beanRef.findPrivsStaffNotHoldXml(arg0, arg1, arg2, arg3);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 23, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * One of five update operations, which use the consecutive values 55 to 59. It forwards an int
   * and two String arrays to the bean. Because the method is void, only an exception signals
   * failure, and a caller that sees no exception may assume the bean call returned normally.
   */
  public void updateJobAbilitys(int arg0, java.lang.String[] arg1, java.lang.String[] arg2) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 55, s);
      beanRef.updateJobAbilitys(arg0, arg1, arg2);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 55, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * One of the remove operations, which use 49 to 54. It forwards the int key and the String array
   * unchanged, and an empty or null array is passed through for the bean to handle.
   */
  public void removeJobRoles(int arg0, java.lang.String[] arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 52, s);
      beanRef.removeJobRoles(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 52, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Forwards two ints to findPrivsByStaffJobXml with 12. It is distinct from
   * findPrivsByStaffXml(int, int), which uses 14 and calls another bean method with the same
   * parameter types.
   */
  public String findPrivsByStaffJobXml(int arg0, int arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 12, s);
      result = beanRef.findPrivsByStaffJobXml(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 12, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Third of five findPrivsJobNotHoldXml overloads. Their values run 15 to 19 in step with
   * parameter count (one to five), so this three-parameter (int, int, boolean) form uses 17.
   */
  public String findPrivsJobNotHoldXml(int arg0, int arg1, boolean arg2) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 17, s);
      result = beanRef.findPrivsJobNotHoldXml(arg0, arg1, arg2);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 17, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * The (int, boolean) findRolesByJobXml, using 24. findRolesByJobXmlNew, which uses 26, has the
   * same parameter types but calls a different bean method.
   */
  public String findRolesByJobXml(int arg0, boolean arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 24, s);
      result = beanRef.findRolesByJobXml(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 24, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Single-int findPrivsJobNotHoldXml, first of the 15 to 19 run. The returned String is whatever
   * the bean built, unchanged.
   */
  public String findPrivsJobNotHoldXml(int arg0) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 15, s);
      result = beanRef.findPrivsJobNotHoldXml(arg0);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 15, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Looks up by a String argument, as findStaffsByPrivXml does, and uses 8. The argument is passed
   * without conversion, so the bean sees exactly the caller's reference.
   */
  public String findJobsByPrivXml(String arg0) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 8, s);
      result = beanRef.findJobsByPrivXml(arg0);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 8, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Remove operation using 53. The int key and the String array go to the bean's removeStaffPrivs
   * as given.
   */
  public void removeStaffPrivs(int arg0, java.lang.String[] arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 53, s);
      beanRef.removeStaffPrivs(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 53, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Five-parameter findPrivsJobNotHoldXml, the last of its run with value 19. Four ints and a
   * boolean are forwarded in declaration order.
   */
  public String findPrivsJobNotHoldXml(int arg0, int arg1, int arg2, int arg3, boolean arg4) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 19, s);
      result = beanRef.findPrivsJobNotHoldXml(arg0, arg1, arg2, arg3, arg4);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 19, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Single-int findAbilitysJobNotHoldXml, using 4. The two-int overload uses 5, so the overloads
   * again follow parameter count.
   */
  public String findAbilitysJobNotHoldXml(int arg0) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 4, s);
      result = beanRef.findAbilitysJobNotHoldXml(arg0);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 4, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Three-parameter findRolesJobNotHoldInAreaXml (int, int, Long), using 31. The Long may be null
   * and reaches the bean as received.
   */
  public String findRolesJobNotHoldInAreaXml(int arg0, int arg1, Long arg2) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 31, s);
      result = beanRef.findRolesJobNotHoldInAreaXml(arg0, arg1, arg2);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 31, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Remove operation using 51. The bean's removeJobPrivs does the work; this wrapper only brackets
   * it with the container calls and maps its exceptions.
   */
  public void removeJobPrivs(int arg0, java.lang.String[] arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 51, s);
      beanRef.removeJobPrivs(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 51, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Two-int findAbilitysJobNotHoldXml, using 5. The String result passes straight through.
   */
  public String findAbilitysJobNotHoldXml(int arg0, int arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 5, s);
      result = beanRef.findAbilitysJobNotHoldXml(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 5, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Unlike findStaffsByPrivXml, which takes a String, this lookup takes an int and uses 45. The
   * bean's String is returned unchanged.
   */
  public String findStaffsByRoleXml(int arg0) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 45, s);
      result = beanRef.findStaffsByRoleXml(arg0);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 45, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Four-parameter findRolesStaffNotHoldXml, using 43. Its overloads take one, three and four
   * parameters and use 41, 42 and 43 respectively.
   */
  public String findRolesStaffNotHoldXml(int arg0, int arg1, int arg2, boolean arg3) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 43, s);
      result = beanRef.findRolesStaffNotHoldXml(arg0, arg1, arg2, arg3);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 43, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Four-parameter findRolesJobNotHoldInAreaXml (int, int, Long, boolean), using 32. Across this
   * name the values run from 29 for the six-parameter form to 33 for the two-parameter form, each
   * one higher as the list shortens.
   */
  public String findRolesJobNotHoldInAreaXml(int arg0, int arg1, Long arg2, boolean arg3) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 32, s);
      result = beanRef.findRolesJobNotHoldInAreaXml(arg0, arg1, arg2, arg3);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 32, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Two-int findPrivsByStaffXml, using 14. The single-int overload uses 13.
   */
  public String findPrivsByStaffXml(int arg0, int arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 14, s);
      result = beanRef.findPrivsByStaffXml(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 14, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Forwards a single int to findRolesByStaffXml with 28. It is separate from
   * findRolesByStaffJobXml, which takes two ints and uses 27.
   */
  public String findRolesByStaffXml(int arg0) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 28, s);
      result = beanRef.findRolesByStaffXml(arg0);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 28, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Calls findAbilityByJobXml with 2. Compare findAbilitysByJobXml, which uses 3 and calls a
   * different bean method.
   */
  public String findAbilityByJobXml(int arg0) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 2, s);
      result = beanRef.findAbilityByJobXml(arg0);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 2, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Two ints to findRolesByStaffJobXml with 27. The result string is not inspected here.
   */
  public String findRolesByStaffJobXml(int arg0, int arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 27, s);
      result = beanRef.findRolesByStaffJobXml(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 27, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Remove operation using 54, the highest of the remove group. Arguments pass straight to the
   * bean's removeStaffRoles.
   */
  public void removeStaffRoles(int arg0, java.lang.String[] arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 54, s);
      beanRef.removeStaffRoles(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 54, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Update operation using 58. It takes an int and two String arrays, and their relation is not
   * checked here.
   */
  public void updateStaffPrivs(int arg0, java.lang.String[] arg1, java.lang.String[] arg2) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 58, s);
      beanRef.updateStaffPrivs(arg0, arg1, arg2);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 58, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Update operation using 59, the highest value in the class. Its behaviour depends entirely on
   * the bean's updateStaffRoles.
   */
  public void updateStaffRoles(int arg0, java.lang.String[] arg1, java.lang.String[] arg2) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 59, s);
      beanRef.updateStaffRoles(arg0, arg1, arg2);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 59, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Single-key removal using 49, the lowest of the remove group. removeJobAbilitysBatch, which
   * uses 50, is its two-array form and takes no int key.
   */
  public void removeJobAbilitys(int arg0, java.lang.String[] arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 49, s);
      beanRef.removeJobAbilitys(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 49, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Three-parameter findRolesByJobXml (int, int, boolean), using 25. The two-parameter overload
   * uses 24.
   */
  public String findRolesByJobXml(int arg0, int arg1, boolean arg2) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 25, s);
      result = beanRef.findRolesByJobXml(arg0, arg1, arg2);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 25, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Update operation using 56. Like the other update methods, it returns nothing and reports
   * failure only through OAASException or a wrapped RemoteException.
   */
  public void updateJobPrivs(int arg0, java.lang.String[] arg1, java.lang.String[] arg2) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 56, s);
      beanRef.updateJobPrivs(arg0, arg1, arg2);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 56, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Four-parameter findPrivsJobNotHoldXml (int, int, int, boolean), using 18.
   * findPrivsJobNotHoldXmlnew, which uses 20, has the identical parameter list but calls another
   * bean method.
   */
  public String findPrivsJobNotHoldXml(int arg0, int arg1, int arg2, boolean arg3) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 18, s);
      result = beanRef.findPrivsJobNotHoldXml(arg0, arg1, arg2, arg3);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 18, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Four-parameter findRolesJobNotHoldXml, using 38. Its overloads use 35 to 39 by parameter
   * count, from one to five.
   */
  public String findRolesJobNotHoldXml(int arg0, int arg1, int arg2, boolean arg3) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 38, s);
      result = beanRef.findRolesJobNotHoldXml(arg0, arg1, arg2, arg3);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 38, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Single-int findRolesJobNotHoldXml, first of the 35 to 39 run.
   */
  public String findRolesJobNotHoldXml(int arg0) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 35, s);
      result = beanRef.findRolesJobNotHoldXml(arg0);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 35, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Two-int findRolesJobNotHoldXml, using 36.
   */
  public String findRolesJobNotHoldXml(int arg0, int arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 36, s);
      result = beanRef.findRolesJobNotHoldXml(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 36, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Shortest findRolesJobNotHoldInAreaXml, taking an int and a Long and using 33. The Long is
   * forwarded as the same reference.
   */
  public String findRolesJobNotHoldInAreaXml(int arg0, Long arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 33, s);
      result = beanRef.findRolesJobNotHoldInAreaXml(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 33, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Update operation using 57. The two String arrays reach the bean's updateJobRoles unchanged.
   */
  public void updateJobRoles(int arg0, java.lang.String[] arg1, java.lang.String[] arg2) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 57, s);
      beanRef.updateJobRoles(arg0, arg1, arg2);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 57, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Single-int findAllPrivsByJobXml, using 6, which sits beside findAllRolePrivsByJobXml at 7.
   */
  public String findAllPrivsByJobXml(int arg0) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 6, s);
      result = beanRef.findAllPrivsByJobXml(arg0);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 6, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Single-int findJobsByRoleXml, using 9. The String is returned unchanged.
   */
  public String findJobsByRoleXml(int arg0) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 9, s);
      result = beanRef.findJobsByRoleXml(arg0);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 9, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * The only method returning an array of JobPrivilege objects rather than strings or a boolean.
   * It uses 1, and the array reference from the bean is returned as received.
   */
  public JobPrivilege[] findPrivsByStaff(int arg0, int arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    JobPrivilege[] result = null;
    try {
      // The two ints reach the bean's findPrivsByStaff in declaration order. If the bean returns
      // null, result stays null and the caller receives null.
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 1, s);
      result = beanRef.findPrivsByStaff(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 1, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Single-int findPrivsByStaffXml, using 13. The two-int overload uses 14.
   */
  public String findPrivsByStaffXml(int arg0) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 13, s);
      result = beanRef.findPrivsByStaffXml(arg0);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 13, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Two-int findPrivsJobNotHoldXml, using 16, the second value of its 15 to 19 run.
   */
  public String findPrivsJobNotHoldXml(int arg0, int arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 16, s);
      result = beanRef.findPrivsJobNotHoldXml(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 16, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Same (int, boolean) parameters as findRolesByJobXml at 24, but it calls the bean's
   * findRolesByJobXmlNew and uses 26. The name ends in "New" with a capital N, unlike the
   * lower-case "xmlnew" methods, and calls must match that exact spelling.
   */
  public String findRolesByJobXmlNew(int arg0, boolean arg1) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 26, s);
      result = beanRef.findRolesByJobXmlNew(arg0, arg1);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 26, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * The longest parameter list in the class: four ints, a Long and a boolean. All six are
   * forwarded in order, and the method uses 29, the lowest of the findRolesJobNotHoldInAreaXml
   * values.
   */
  public String findRolesJobNotHoldInAreaXml(int arg0, int arg1, int arg2, int arg3, Long arg4, boolean arg5) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 29, s);
      result = beanRef.findRolesJobNotHoldInAreaXml(arg0, arg1, arg2, arg3, arg4, arg5);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 29, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Three-parameter findRolesJobNotHoldXml (int, int, boolean), using 37.
   */
  public String findRolesJobNotHoldXml(int arg0, int arg1, boolean arg2) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 37, s);
      result = beanRef.findRolesJobNotHoldXml(arg0, arg1, arg2);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 37, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Five-parameter findRolesJobNotHoldXml, using 39, the top of its overload run.
   */
  public String findRolesJobNotHoldXml(int arg0, int arg1, int arg2, int arg3, boolean arg4) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 39, s);
      result = beanRef.findRolesJobNotHoldXml(arg0, arg1, arg2, arg3, arg4);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 39, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Single-int findRolesStaffNotHoldXml, using 41.
   */
  public String findRolesStaffNotHoldXml(int arg0) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 41, s);
      result = beanRef.findRolesStaffNotHoldXml(arg0);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 41, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Three-parameter findRolesStaffNotHoldXml (int, int, boolean), using 42. The four-parameter
   * overload uses 43.
   */
  public String findRolesStaffNotHoldXml(int arg0, int arg1, boolean arg2) throws OAASException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
      JobPrivilegeManagerBean beanRef = (JobPrivilegeManagerBean)container.preInvoke(this, 42, s);
      result = beanRef.findRolesStaffNotHoldXml(arg0, arg1, arg2);
    } catch (OAASException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          container.postInvoke(this, 42, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * No-argument constructor that only calls the EJSWrapper constructor. It declares
   * RemoteException, so any code creating an instance directly must handle it. The container field
   * used by every method is not set here.
   */
  public EJSRemoteStatelessJobPrivilegeManager_431f4d16() throws RemoteException {
    super();
  }
}
