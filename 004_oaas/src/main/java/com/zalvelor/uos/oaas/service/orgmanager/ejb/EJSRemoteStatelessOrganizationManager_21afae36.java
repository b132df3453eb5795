/*
 * Serves the organization-manager operations to remote callers by handing each call to an
 * OrganizationManagerBean instance that the EJB container supplies. Every public method runs the
 * same sequence: take an EJSDeployedSupport object from the container, call preInvoke with that
 * method's own index to get the bean, forward the arguments unchanged, then in a finally block
 * call postInvoke with the same index and give the support object back. An OAASException is
 * recorded as checked and rethrown as is, while any other Throwable is recorded as unchecked and
 * rethrown wrapped in a RemoteException. The class keeps no state of its own; it relies only on
 * the inherited container field.
 */
package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.ejs.container.EJSWrapperBase;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Organization;

import java.rmi.RemoteException;

/**
 * Implements OrganizationManagerRemote purely by delegation, with each method tied to one index
 * from 0 to 44 that it passes to both preInvoke and postInvoke. When a method is added or
 * reordered, its index must stay distinct and must match in both calls.
 */
public class EJSRemoteStatelessOrganizationManager_21afae36 extends EJSWrapper implements OrganizationManagerRemote
{
  /**
   * Index 0. The result starts as false because Java requires the local to be definitely assigned
   * at the return statement after the try. The bean's answer is passed back unchanged.
   */
  public boolean hasJobs(int parent)
    throws OAASException, RemoteException
  {
    // The support object is taken before the try so that the finally block can always reach it. It
    // carries the outcome of the call from the catch blocks to postInvoke.
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    boolean _EJS_result = false;
    try
    {
      // preInvoke receives the same index 0 that postInvoke gets below and returns the bean
      // instance for this call. The cast to OrganizationManagerBean is what allows the business
      // method to be invoked on it.
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 0, _EJS_s);

      // The single bean call; the int parent is forwarded exactly as received, so a value such as
      // 7 reaches the bean as 7.
      _EJS_result = _EJS_EJB.hasJobs(parent);
    }
    catch (OAASException ex)
    {
      // The declared application exception is noted on _EJS_s before it is rethrown, so
      // postInvoke, which gets the same _EJS_s, sees that the call ended with a checked exception.
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      // A RemoteException raised by the bean is recorded on the support object as unchecked, the
      // same way as the broader Throwable case below.
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      // Anything that is neither OAASException nor RemoteException, such as a runtime exception or
      // an error, is recorded as unchecked and wrapped with the original as its cause. As a
      // result, callers only ever see the two exception types in the throws clause.
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      // This runs on success and on every exception path, and it uses index 0 to match the
      // preInvoke above. A mismatched index would report the end of a different method to the
      // container.
      super.container.postInvoke(this, 0, _EJS_s);

      // The support object is handed back only after postInvoke has read it, so these two calls
      // must stay in this order.
      super.container.putEJSDeployedSupport(_EJS_s);
    }

    return _EJS_result;
  }

  /**
   * Index 1. The Organization array is passed to the bean without any null or length check here,
   * so how a null or empty array is treated depends on OrgToJob in the bean. The resulting Job
   * array is returned as the bean produced it.
   */
  public Job[] OrgToJob(Organization[] org)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Job[] _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 1, _EJS_s);

      _EJS_result = _EJS_EJB.OrgToJob(org);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      // The nested try/finally ensures that putEJSDeployedSupport still runs if postInvoke itself
      // throws, so the support object is returned on every path. Every method below uses the same
      // shape.
      try {
          super.container.postInvoke(this, 1, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 2. The int parent is forwarded unchanged to findDrirectOrgsJobs, and the Job array the
   * bean builds is returned without being copied or filtered here.
   */
  public Job[] findDrirectOrgsJobs(int parent)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Job[] _EJS_result = null;
    try
    {
      // The bean reference comes only from preInvoke for this call and is not kept in a field, so
      // each invocation works against whatever instance the container hands out.
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 2, _EJS_s);

      _EJS_result = _EJS_EJB.findDrirectOrgsJobs(parent);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 2, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 3, and the only lookup that takes a String key. A null or empty name is forwarded as is,
   * and any validation happens in the bean.
   */
  public Job[] findSecondLevelOrg(String name)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Job[] _EJS_result = null;
    try
    {
      // preInvoke and postInvoke both use 3 here. If preInvoke throws, the Throwable catch still
      // wraps it and the finally block still runs postInvoke with the support object.
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 3, _EJS_s);

      _EJS_result = _EJS_EJB.findSecondLevelOrg(name);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 3, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 4. The types value is not range-checked here; for example, findTopOrgs(2) calls the
   * bean's findTopOrgs(2) with the same value.
   */
  public Job[] findTopOrgs(int types)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Job[] _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 4, _EJS_s);

      _EJS_result = _EJS_EJB.findTopOrgs(types);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 4, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 5. The area argument goes straight to findTopOrgsByArea, and the returned Job array,
   * possibly null, is passed back unchanged.
   */
  public Job[] findTopOrgsByArea(int area)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Job[] _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 5, _EJS_s);

      _EJS_result = _EJS_EJB.findTopOrgsByArea(area);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 5, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 6. The Organization the bean returns from create is the value handed back to the caller,
   * so any values the bean fills in during creation reach the caller only through this result.
   */
  public Organization create(Organization org)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 6, _EJS_s);

      _EJS_result = _EJS_EJB.create(org);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 6, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 7. The three arguments keep their order, Organization first, then operatorId, then
   * jobCodes. Because operatorId is a boxed Long, a null value is accepted and forwarded as is.
   */
  public Organization createWithLog(Organization org, Long operatorId, String jobCodes)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization _EJS_result = null;
    try
    {
      // Any OAASException the bean raises while creating and logging is recorded and rethrown
      // untouched, so the caller gets the original application exception rather than a wrapped
      // one.
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 7, _EJS_s);

      _EJS_result = _EJS_EJB.createWithLog(org, operatorId, jobCodes);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 7, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 8. The bean's findByChild receives parentId as is, and its single Organization result,
   * possibly null, is returned.
   */
  public Organization findByChild(int parentId)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 8, _EJS_s);

      _EJS_result = _EJS_EJB.findByChild(parentId);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 8, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 9. The job number is forwarded without being checked, and the bean decides what comes
   * back when no organization matches.
   */
  public Organization findByJob(int job)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 9, _EJS_s);

      _EJS_result = _EJS_EJB.findByJob(job);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 9, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 10. The id passes straight through to findByKey. This wrapper adds no caching, so every
   * call reaches the bean.
   */
  public Organization findByKey(int id)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 10, _EJS_s);

      _EJS_result = _EJS_EJB.findByKey(id);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 10, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 11, and the first method here that takes no arguments. The call still goes through the
   * full preInvoke and postInvoke sequence.
   */
  public Organization findTopOrg()
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 11, _EJS_s);

      _EJS_result = _EJS_EJB.findTopOrg();
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 11, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 12. The Organization array from findAllSubOrgs is passed back as received.
   */
  public Organization[] findAllSubOrgs(int parent)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization[] _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 12, _EJS_s);

      _EJS_result = _EJS_EJB.findAllSubOrgs(parent);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 12, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 13. The area and business values keep their positions; swapping them at a call site
   * would silently query a different pair, because both are plain ints.
   */
  public Organization[] findByAreaAndBusiness(int area, int business)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization[] _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 13, _EJS_s);

      _EJS_result = _EJS_EJB.findByAreaAndBusiness(area, business);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 13, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 14. The parentId is forwarded unchanged to findByParent.
   */
  public Organization[] findByParent(int parentId)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization[] _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 14, _EJS_s);

      _EJS_result = _EJS_EJB.findByParent(parentId);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 14, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 15. This variant takes an int staffId, whereas findQualifiedOrgByStaff at index 21 takes
   * a Long. The two are separate container methods with separate indices.
   */
  public Organization[] findByStaff(int staffId)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization[] _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 15, _EJS_s);

      _EJS_result = _EJS_EJB.findByStaff(staffId);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 15, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 16. Both Long arguments, orgId and then tos, are forwarded in order, and either may be
   * null since neither is checked here.
   */
  public Organization[] findChildOrgById(Long orgId, Long tos)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization[] _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 16, _EJS_s);

      _EJS_result = _EJS_EJB.findChildOrgById(orgId, tos);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 16, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 17. The int parent is forwarded to findDriectSubOrgs under that exact bean method name.
   */
  public Organization[] findDriectSubOrgs(int parent)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization[] _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 17, _EJS_s);

      _EJS_result = _EJS_EJB.findDriectSubOrgs(parent);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 17, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 18. Takes no arguments and returns the bean's Organization array unchanged.
   */
  public Organization[] findOrgs()
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization[] _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 18, _EJS_s);

      _EJS_result = _EJS_EJB.findOrgs();
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 18, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 19. The order is area first, then parent, which matches findOrgsByRoute on the bean.
   */
  public Organization[] findOrgsByRoute(int area, int parent)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization[] _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 19, _EJS_s);

      _EJS_result = _EJS_EJB.findOrgsByRoute(area, parent);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 19, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 20. A single int parent is forwarded to findOrgsByRouteToRoot.
   */
  public Organization[] findOrgsByRouteToRoot(int parent)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization[] _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 20, _EJS_s);

      _EJS_result = _EJS_EJB.findOrgsByRouteToRoot(parent);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 20, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 21. The boxed Long staffId is passed through, so a null value reaches the bean instead
   * of failing here.
   */
  public Organization[] findQualifiedOrgByStaff(Long staffId)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization[] _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 21, _EJS_s);

      _EJS_result = _EJS_EJB.findQualifiedOrgByStaff(staffId);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 21, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 22. staffId1 and staffId2 keep their order when forwarded, and both may be null.
   */
  public Organization[] findQualifiedOrgByTwoStaff(Long staffId1, Long staffId2)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization[] _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 22, _EJS_s);

      _EJS_result = _EJS_EJB.findQualifiedOrgByTwoStaff(staffId1, staffId2);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 22, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 23. This is the same forwarding as findAllSubOrgs at index 12 but calls
   * findSimpleAllSubOrgs on the bean; the two must keep different indices.
   */
  public Organization[] findSimpleAllSubOrgs(int parent)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization[] _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 23, _EJS_s);

      _EJS_result = _EJS_EJB.findSimpleAllSubOrgs(parent);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 23, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 24. Takes no arguments; the Organization array from findSimpleOrgs is returned as
   * received.
   */
  public Organization[] findSimpleOrgs()
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    Organization[] _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 24, _EJS_s);

      _EJS_result = _EJS_EJB.findSimpleOrgs();
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 24, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 25. The String in and the String out are both passed through unchanged, and this wrapper
   * neither parses orgIdStr nor inspects the returned text.
   */
  public String findAllOrgsByOrgIdsXml(String orgIdStr)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    String _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 25, _EJS_s);

      _EJS_result = _EJS_EJB.findAllOrgsByOrgIdsXml(orgIdStr);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 25, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 26. jobid, start and limit are forwarded in that order with no range check here, so
   * values such as start 0 and limit 20 reach the bean exactly as given.
   */
  public String findAllSubOrgsByJobXml(int jobid, int start, int limit)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    String _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 26, _EJS_s);

      _EJS_result = _EJS_EJB.findAllSubOrgsByJobXml(jobid, start, limit);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 26, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 27. The int parent goes to findAllSubOrgsXml, and the String the bean builds is
   * returned, or null if the bean returns null.
   */
  public String findAllSubOrgsXml(int parent)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    String _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 27, _EJS_s);

      _EJS_result = _EJS_EJB.findAllSubOrgsXml(parent);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 27, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 28. The area value is forwarded to findByAreaXml unchanged.
   */
  public String findByAreaXml(int area)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    String _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 28, _EJS_s);

      _EJS_result = _EJS_EJB.findByAreaXml(area);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 28, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 29. orgTemplateId passes straight to findOrgByOrgTempId, and its String result comes
   * back untouched.
   */
  public String findOrgByOrgTempId(int orgTemplateId)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    String _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 29, _EJS_s);

      _EJS_result = _EJS_EJB.findOrgByOrgTempId(orgTemplateId);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 29, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 30. This method and findOrgTreeByAreasXml at index 31 differ only in the bean method
   * called and the index used.
   */
  public String findOrgTreeByAreaXml(int area)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    String _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 30, _EJS_s);

      _EJS_result = _EJS_EJB.findOrgTreeByAreaXml(area);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 30, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 31. The parameter is a userId rather than an area, and it is forwarded to
   * findOrgTreeByAreasXml as is.
   */
  public String findOrgTreeByAreasXml(int userId)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    String _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 31, _EJS_s);

      _EJS_result = _EJS_EJB.findOrgTreeByAreasXml(userId);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 31, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 32. The orgids String is forwarded without being split or validated here.
   */
  public String findOrgsByOrgIdsXml(String orgids)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    String _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 32, _EJS_s);

      _EJS_result = _EJS_EJB.findOrgsByOrgIdsXml(orgids);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 32, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 33. Takes no arguments; the bean's String result is returned directly.
   */
  public String findOrgsJobsXml()
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    String _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 33, _EJS_s);

      _EJS_result = _EJS_EJB.findOrgsJobsXml();
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 33, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 34. Takes no arguments and returns what findOrgsXml produced.
   */
  public String findOrgsXml()
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    String _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 34, _EJS_s);

      _EJS_result = _EJS_EJB.findOrgsXml();
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 34, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 35. Takes no arguments; the String from findOrgsXmlForSel is returned unchanged.
   */
  public String findOrgsXmlForSel()
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    String _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 35, _EJS_s);

      _EJS_result = _EJS_EJB.findOrgsXmlForSel();
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 35, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 36. The int parent is forwarded to findSimpleAllSubOrgsXml.
   */
  public String findSimpleAllSubOrgsXml(int parent)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    String _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 36, _EJS_s);

      _EJS_result = _EJS_EJB.findSimpleAllSubOrgsXml(parent);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 36, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 37. Takes no arguments; the String from findSimpleOrgsXml is passed back.
   */
  public String findSimpleOrgsXml()
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    String _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 37, _EJS_s);

      _EJS_result = _EJS_EJB.findSimpleOrgsXml();
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 37, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 38. The jobid here is a boxed Long, unlike the int jobid at index 26, so a null value is
   * forwarded to the bean.
   */
  public String findSubOrgAndJob(Long jobid)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    String _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 38, _EJS_s);

      _EJS_result = _EJS_EJB.findSubOrgAndJob(jobid);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 38, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 39, and the last method that returns a value. Its String result, possibly null, is
   * passed back from findTopOrgStr.
   */
  public String findTopOrgStr()
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    String _EJS_result = null;
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 39, _EJS_s);

      _EJS_result = _EJS_EJB.findTopOrgStr();
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 39, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }

    return _EJS_result;
  }

  /**
   * Index 40. Because delete returns nothing, there is no result local. A normal return means only
   * that the bean call and postInvoke finished without throwing.
   */
  public void delete(int id)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 40, _EJS_s);

      // The id is forwarded unchanged. A missing or invalid id is handled by the bean, which
      // either throws OAASException or returns.
      _EJS_EJB.delete(id);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      // Rethrowing the same OAASException instance keeps the bean's message and type for the
      // caller. It also leaves the checked status on _EJS_s for postInvoke.
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 40, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }
  }

  /**
   * Index 41. orgid, operatorId and jobCodes are forwarded in that order, and the boxed operatorId
   * may be null.
   */
  public void deleteWithLog(int orgid, Long operatorId, String jobCodes)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 41, _EJS_s);

      _EJS_EJB.deleteWithLog(orgid, operatorId, jobCodes);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 41, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }
  }

  /**
   * Index 42. The Organization is passed as is, and any changes the bean makes are not sent back,
   * since this method returns void.
   */
  public void update(Organization org)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 42, _EJS_s);

      // A null org is not rejected here; it reaches the bean's update, and whatever that throws is
      // either rethrown as OAASException or wrapped in RemoteException.
      _EJS_EJB.update(org);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 42, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }
  }

  /**
   * Index 43. The orgIds array is forwarded without a null or length check, so an empty array
   * reaches the bean unchanged.
   */
  public void updateStaffOrgs(Long staffId, String[] orgIds)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 43, _EJS_s);

      _EJS_EJB.updateStaffOrgs(staffId, orgIds);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          super.container.postInvoke(this, 43, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }
  }

  /**
   * Index 44, the highest index in the class. The arguments are forwarded in the same order as in
   * createWithLog: the Organization, then operatorId, then jobCodes.
   */
  public void updateWithLog(Organization org, Long operatorId, String jobCodes)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport _EJS_s = super.container.getEJSDeployedSupport(this);
    try
    {
      OrganizationManagerBean _EJS_EJB = (OrganizationManagerBean)super.container.preInvoke(this, 44, _EJS_s);

      _EJS_EJB.updateWithLog(org, operatorId, jobCodes);
    }
    catch (OAASException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
          // Index 44 here matches the preInvoke above, which completes the pairing that every
          // method in the class keeps.
          super.container.postInvoke(this, 44, _EJS_s);
      } finally {
          super.container.putEJSDeployedSupport(_EJS_s);
      }
    }
  }

  /**
   * Public no-argument constructor with no statements of its own. The container field that every
   * method uses is inherited rather than set here.
   */
  public EJSRemoteStatelessOrganizationManager_21afae36()
    throws RemoteException
  {
  }
}
