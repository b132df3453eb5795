/*
 * Forwards every AreaManagerRemote call to an AreaManagerBean instance supplied by the container,
 * wrapping each call in the same bracket. Each method takes a per-call EJSDeployedSupport and
 * calls container.preInvoke with its own fixed method index (0 to 21, in declaration order) to get
 * the bean. It runs the matching bean method with the caller's arguments, then calls postInvoke
 * with the same index and hands the support object back through putEJSDeployedSupport.
 * OAASException is recorded as checked and rethrown unchanged. Any Throwable that is neither an
 * OAASException nor a RemoteException is recorded as unchecked and reaches the client as a
 * RemoteException carrying it as cause. The container reference inherited from EJSWrapper is the
 * only state the methods share.
 */
package com.zalvelor.uos.oaas.service.areamanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.ejs.container.EJSWrapperBase;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Area;
import com.zalvelor.uos.oaas.vo.AreaGrade;

import java.rmi.RemoteException;

/**
 * Declares no fields of its own; every business method reads this.container, so that inherited
 * reference must be non-null before any call arrives, or the first line of each method fails with
 * a NullPointerException outside the try.
 */
public class EJSRemoteStatelessAreaManager_748ad911 extends EJSWrapper implements AreaManagerRemote 
{

    /**
     * The body adds nothing to the EJSWrapper constructor; the declared RemoteException is never
     * raised by this body itself.
     */
    public EJSRemoteStatelessAreaManager_748ad911()
        throws java.rmi.RemoteException
    {
    }

    /**
     * Every later method repeats this shape and differs only in index, argument list and return
     * type. The index given to preInvoke and postInvoke must be the same number, 0 here, so
     * renumbering one call without the other leaves the two halves of the bracket naming different
     * methods.
     */
    public Area create(Area areaVO)
        throws OAASException, RemoteException
    {
        // Taken before the try, so the finally block can always return this exact object. If this
        // call itself throws, nothing was taken, and neither postInvoke nor putEJSDeployedSupport
        // runs.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        // Starts as null and is set only if the bean call returns normally; it is read only after
        // the finally block has finished.
        Area $return = null;
        try
        {
            // preInvoke hands back the bean instance for method 0, which is cast and called at
            // once. areaVO is passed through as given, with no null check in this wrapper.
            $return = ((AreaManagerBean)this.container.preInvoke(this, 0, deployedSupport)).create(areaVO);
        }
        catch (OAASException e)
        {
            // Recorded on deployedSupport before the rethrow, so the object later passed to
            // postInvoke carries the failure; the client then receives the original OAASException,
            // not a wrapped one.
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            // Covers runtime exceptions and errors raised inside the try. For example, an
            // IllegalArgumentException from the bean is recorded here and then reaches the client
            // as a RemoteException whose getCause() is that IllegalArgumentException.
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // The nested try makes putEJSDeployedSupport run even when postInvoke throws. Under
            // normal Java rules, an exception from postInvoke replaces any exception already
            // leaving the catch blocks, so the caller would see that one instead.
            try {
                this.container.postInvoke(this, 0, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 1. areaCode is forwarded exactly as received, so a null, empty or unknown code is
     * dealt with, if at all, by the bean.
     */
    public Area findAreaByCode(java.lang.String areaCode)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        Area $return = null;
        try
        {
            // The cast requires preInvoke to return an AreaManagerBean. Any other type raises a
            // ClassCastException inside the try, and the Throwable handler turns it into a
            // RemoteException.
            $return = ((AreaManagerBean)this.container.preInvoke(this, 1, deployedSupport)).findAreaByCode(areaCode);
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 1, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 2. areaId is a primitive int and cannot be null, so every value, including 0 and
     * negatives, reaches the bean unchanged.
     */
    public Area findByKey(int areaId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        Area $return = null;
        try
        {
            $return = ((AreaManagerBean)this.container.preInvoke(this, 2, deployedSupport)).findByKey(areaId);
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 2, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 3, with no arguments. Whatever the bean returns, null included, goes back to the
     * caller with no check here.
     */
    public Area findTopArea()
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        Area $return = null;
        try
        {
            $return = ((AreaManagerBean)this.container.preInvoke(this, 3, deployedSupport)).findTopArea();
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 3, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 4. The bracket is the same as in create; only the return type changes, to AreaGrade.
     */
    public AreaGrade findTopAreaGrade()
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        AreaGrade $return = null;
        try
        {
            $return = ((AreaManagerBean)this.container.preInvoke(this, 4, deployedSupport)).findTopAreaGrade();
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 4, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 5. The array reference from the bean is stored in $return and returned, with no
     * copying or length check in this method; an empty or null array passes through as is.
     */
    public AreaGrade[] findAreaGrades()
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        AreaGrade[] $return = null;
        try
        {
            $return = ((AreaManagerBean)this.container.preInvoke(this, 5, deployedSupport)).findAreaGrades();
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 5, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 6. Same forwarding as findAreaGrades, but the bean yields Area elements.
     */
    public Area[] findAreas()
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        Area[] $return = null;
        try
        {
            $return = ((AreaManagerBean)this.container.preInvoke(this, 6, deployedSupport)).findAreas();
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 6, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 7. parentAreaId is an int, like the key in findByKey, and is passed on without any
     * range check.
     */
    public Area[] findSubAreas(int parentAreaId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        Area[] $return = null;
        try
        {
            $return = ((AreaManagerBean)this.container.preInvoke(this, 7, deployedSupport)).findSubAreas(parentAreaId);
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 7, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 8. The XML text is produced entirely by the bean; nothing in this wrapper parses,
     * validates or escapes it before returning it.
     */
    public String findAreasXml()
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        String $return = null;
        try
        {
            $return = ((AreaManagerBean)this.container.preInvoke(this, 8, deployedSupport)).findAreasXml();
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 8, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 9. keyId is forwarded unchanged, so the bean alone decides what an unknown key yields.
     */
    public String findByKeyXml(int keyId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        String $return = null;
        try
        {
            $return = ((AreaManagerBean)this.container.preInvoke(this, 9, deployedSupport)).findByKeyXml(keyId);
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 9, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 10. The returned String comes straight from the bean; this wrapper does not inspect or
     * change it.
     */
    public String findPathCodeByKey(int key)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        String $return = null;
        try
        {
            $return = ((AreaManagerBean)this.container.preInvoke(this, 10, deployedSupport)).findPathCodeByKey(key);
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 10, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 11. staffId is a boxed Long and may arrive as null. The wrapper forwards the reference
     * without unboxing, so it adds no NullPointerException of its own; any null handling belongs
     * to the bean.
     */
    public String findQualifiedAreaByStaff(java.lang.Long staffId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        String $return = null;
        try
        {
            $return = ((AreaManagerBean)this.container.preInvoke(this, 11, deployedSupport)).findQualifiedAreaByStaff(staffId);
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 11, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 12. Both Long values are passed in declared order, staffId first and toStaffId second.
     * Because the two have the same type, the compiler would not flag a swapped order here.
     */
    public String findQualifiedAreaByTwoStaff(java.lang.Long staffId, java.lang.Long toStaffId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        String $return = null;
        try
        {
            $return = ((AreaManagerBean)this.container.preInvoke(this, 12, deployedSupport)).findQualifiedAreaByTwoStaff(staffId, toStaffId);
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 12, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 13. jobId, staffId and areaGradeId must be passed in exactly this order. All three are
     * int, so a swap would compile and silently send the wrong values to the bean.
     */
    public String findSubAreaByJobXml(int jobId, int staffId, int areaGradeId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        String $return = null;
        try
        {
            $return = ((AreaManagerBean)this.container.preInvoke(this, 13, deployedSupport)).findSubAreaByJobXml(jobId, staffId, areaGradeId);
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 13, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 14. areaId is a long here, while findByKey and findSubAreas take int, so this path
     * forwards the full 64-bit value without narrowing.
     */
    public String findSubAreaXml(long areaId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        String $return = null;
        try
        {
            $return = ((AreaManagerBean)this.container.preInvoke(this, 14, deployedSupport)).findSubAreaXml(areaId);
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 14, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 15. parentId goes to the bean as an int, matching findSubAreas, but the result is
     * returned as a single XML String rather than as an array.
     */
    public String findSubAreasXml(int parentId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        String $return = null;
        try
        {
            $return = ((AreaManagerBean)this.container.preInvoke(this, 15, deployedSupport)).findSubAreasXml(parentId);
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 15, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 16. keyId is a String here, although the other key parameters in this class are
     * numeric. It is forwarded without parsing, so a non-numeric or null value reaches the bean
     * untouched.
     */
    public String findSubAreasXmlFromSecondLevel(java.lang.String keyId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        String $return = null;
        try
        {
            $return = ((AreaManagerBean)this.container.preInvoke(this, 16, deployedSupport)).findSubAreasXmlFromSecondLevel(keyId);
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 16, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 17. This is the String counterpart of findTopArea at index 3; the two are separate
     * methods with separate indices.
     */
    public String findTopAreaXml()
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        String $return = null;
        try
        {
            $return = ((AreaManagerBean)this.container.preInvoke(this, 17, deployedSupport)).findTopAreaXml();
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 17, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 18. It takes no arguments and returns the bean's String as produced.
     */
    public String findZAreasXml()
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        String $return = null;
        try
        {
            $return = ((AreaManagerBean)this.container.preInvoke(this, 18, deployedSupport)).findZAreasXml();
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 18, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return $return;
    }

    /**
     * Index 19. With no return value there is no $return holder, so a caller learns of success
     * only because the call returns without an exception.
     */
    public void delete(int areaId)
        throws OAASException, RemoteException
    {
        // Taken before the try, as in the other methods, so the finally block can always return
        // it.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        try
        {
            ((AreaManagerBean)this.container.preInvoke(this, 19, deployedSupport)).delete(areaId);
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 19, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 20. areaVO is handed to the bean as the same reference the wrapper received. The
     * wrapper itself makes no copy and does no validation.
     */
    public void update(Area areaVO)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        try
        {
            ((AreaManagerBean)this.container.preInvoke(this, 20, deployedSupport)).update(areaVO);
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try {
                this.container.postInvoke(this, 20, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 21, the highest in this class. Both staffId and the areaCodes array reference are
     * forwarded unchanged, so null, empty or duplicate codes are handled only by the bean.
     */
    public void updateStaffAreas(java.lang.Long staffId, java.lang.String[] areaCodes)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        try
        {
            ((AreaManagerBean)this.container.preInvoke(this, 21, deployedSupport)).updateStaffAreas(staffId, areaCodes);
        }
        catch (OAASException e)
        {
            deployedSupport.setCheckedException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (Throwable e)
        {
            deployedSupport.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // Runs on every outcome, including the rethrown OAASException. postInvoke gets index
            // 21 to match the preInvoke call above.
            try {
                this.container.postInvoke(this, 21, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }
}
