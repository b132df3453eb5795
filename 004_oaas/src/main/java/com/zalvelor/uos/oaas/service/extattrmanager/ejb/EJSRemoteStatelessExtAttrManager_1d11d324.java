/*
 * Lets remote callers use the ExtAttrManagerRemote operations by routing each call through the EJB
 * container to an ExtAttrManagerBean instance. Every public method follows the same steps. It
 * borrows an EJSDeployedSupport object from the container and calls preInvoke to get the bean. It
 * then forwards its arguments unchanged to the bean method of the same name, calls postInvoke and
 * hands the support object back. The only state shared between methods is the inherited container
 * field, and each call keeps its own support object in a local variable. An OAASException from the
 * bean is recorded as checked and rethrown as is, while a Throwable reaching the last catch clause
 * is recorded as unchecked and rethrown wrapped in a RemoteException.
 */
package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote-facing wrapper around ExtAttrManagerBean. It reaches the bean only through the container
 * field inherited from EJSWrapper. Each method passes its own integer to preInvoke and postInvoke,
 * running from 0 for createAttr to 26 for updateStaffExtend in declaration order. A method added
 * here needs an unused integer, passed identically to both calls.
 */
public class EJSRemoteStatelessExtAttrManager_1d11d324 extends EJSWrapper implements ExtAttrManagerRemote
{
    /**
     * Does nothing beyond the no-argument EJSWrapper constructor, and declares RemoteException in
     * its own throws clause.
     */
    public EJSRemoteStatelessExtAttrManager_1d11d324() throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * Forwards attr to the bean's createAttr and returns whatever the bean returns, using integer
     * 0 for both container calls. The steps below are repeated by every other method, differing
     * only in the integer, the arguments and the return type.
     */
    public com.zalvelor.uos.oaas.vo.Attr createAttr(com.zalvelor.uos.oaas.vo.Attr attr)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        // Declared before the try so that the finally block can reach it.
        EJSDeployedSupport s = null;
        // Holds the bean's return value so it can be returned after the finally block has run.
        com.zalvelor.uos.oaas.vo.Attr _EJS_result = null;
        // Obtained outside the try, so postInvoke and putEJSDeployedSupport are reached only once
        // a support object was actually handed out.
        s = container.getEJSDeployedSupport(this);
        try
        {
            // preInvoke receives this wrapper, the method's integer and the support object, and
            // its return value is cast to the bean class. A ClassCastException here, or anything
            // else thrown before the bean call, falls into the Throwable clause.
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 0, s);
            _EJS_result = beanRef.createAttr(attr);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            // The application exception is recorded on the support object as checked before being
            // rethrown unchanged, so s carries it when postInvoke runs. This clause must stay
            // ahead of the Throwable clause, since Java rejects a catch of a subclass placed after
            // one of its superclass.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            // Any other Throwable, including Errors and runtime exceptions from the bean or from
            // preInvoke, is recorded as unchecked. It reaches the caller as a RemoteException
            // whose cause is the original, keeping within the method's throws clause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            // postInvoke runs on every exit from the try, normal or exceptional. The nested
            // finally hands s back through putEJSDeployedSupport even when postInvoke itself
            // throws, and nothing in the method touches s after that.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached only after the cleanup in the finally block has completed; the bean's result is
        // returned as received.
        return _EJS_result;
    }

    /**
     * Takes no arguments and returns the AttrCatg array produced by the bean's qryAllAttrCatg,
     * using integer 1 for both container calls.
     */
    public com.zalvelor.uos.oaas.vo.AttrCatg[] qryAllAttrCatg()
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        com.zalvelor.uos.oaas.vo.AttrCatg[] _EJS_result = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 1, s);
            // The array reference comes straight from the bean; this wrapper neither checks it for
            // null nor looks at its length.
            _EJS_result = beanRef.qryAllAttrCatg();
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Passes value to the bean's createAttrValue and returns the AttrValue it yields, with integer
     * 2 shared by preInvoke and postInvoke.
     */
    public com.zalvelor.uos.oaas.vo.AttrValue createAttrValue(com.zalvelor.uos.oaas.vo.AttrValue value)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        com.zalvelor.uos.oaas.vo.AttrValue _EJS_result = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 2, s);
            _EJS_result = beanRef.createAttrValue(value);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            // As in every method here, the wrapped RemoteException keeps the original throwable as
            // its cause, so callers can still inspect it.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the AttrValue array the bean's findAttrValueByAttrId gives for attrId, under integer
     * 3. The Long is passed through without a null check, so a null id goes to the bean as is.
     */
    public com.zalvelor.uos.oaas.vo.AttrValue[] findAttrValueByAttrId(java.lang.Long attrId)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        com.zalvelor.uos.oaas.vo.AttrValue[] _EJS_result = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 3, s);
            _EJS_result = beanRef.findAttrValueByAttrId(attrId);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            // An OAASException keeps its own type for the caller because it is rethrown, not
            // wrapped.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the bean's Attr array for catgId, with integer 4 in both container calls.
     */
    public com.zalvelor.uos.oaas.vo.Attr[] qryAttrByCatgId(java.lang.Long catgId)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        com.zalvelor.uos.oaas.vo.Attr[] _EJS_result = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            // If preInvoke throws, no bean method runs, but the finally block still calls
            // postInvoke with integer 4 and releases s.
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 4, s);
            _EJS_result = beanRef.qryAttrByCatgId(catgId);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards an ExtAttr to the bean's create and returns the bean's ExtAttr, using integer 5.
     * Here the parameter named attr is an ExtAttr, not the Attr type that createAttr takes.
     */
    public com.zalvelor.uos.oaas.vo.ExtAttr create(com.zalvelor.uos.oaas.vo.ExtAttr attr)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        com.zalvelor.uos.oaas.vo.ExtAttr _EJS_result = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 5, s);
            _EJS_result = beanRef.create(attr);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                // Keep this integer equal to the one given to preInvoke above, as every method in
                // this class does.
                container.postInvoke(this, 5, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the ExtAttr that the bean's findByKey gives for the String key, under integer 6. An
     * empty or null key is forwarded unchanged.
     */
    public com.zalvelor.uos.oaas.vo.ExtAttr findByKey(java.lang.String key)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        com.zalvelor.uos.oaas.vo.ExtAttr _EJS_result = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 6, s);
            _EJS_result = beanRef.findByKey(key);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            // Cleanup order is fixed: postInvoke first, then putEJSDeployedSupport, however the
            // try block ended.
            try {
                container.postInvoke(this, 6, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the bean's ExtAttr array for system under integer 7. findBySystemXml further down
     * takes the same argument but calls a separate bean method that returns a String.
     */
    public com.zalvelor.uos.oaas.vo.ExtAttr[] findBySystem(java.lang.String system)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        com.zalvelor.uos.oaas.vo.ExtAttr[] _EJS_result = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 7, s);
            _EJS_result = beanRef.findBySystem(system);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            // A throwable caught here reaches the caller only as the cause of a new
            // RemoteException.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 7, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Creates one OrgExtend through the bean's createOrgExtend, integer 8, and returns the bean's
     * result. createOrgExtendSet below takes an array of the same type instead.
     */
    public com.zalvelor.uos.oaas.vo.OrgExtend createOrgExtend(com.zalvelor.uos.oaas.vo.OrgExtend extend)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        com.zalvelor.uos.oaas.vo.OrgExtend _EJS_result = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            // The bean reference is local to this call and is not kept once the method returns.
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 8, s);
            _EJS_result = beanRef.createOrgExtend(extend);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 8, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Hands the whole extendSet array to the bean's createOrgExtendSet in one call under integer
     * 9, so all its elements go through a single preInvoke and postInvoke pair. Returns the bean's
     * array.
     */
    public com.zalvelor.uos.oaas.vo.OrgExtend[] createOrgExtendSet(com.zalvelor.uos.oaas.vo.OrgExtend[] extendSet)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        com.zalvelor.uos.oaas.vo.OrgExtend[] _EJS_result = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 9, s);
            _EJS_result = beanRef.createOrgExtendSet(extendSet);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 9, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Passes system and catgId, in that order, to the bean's qryOrgExtendInforByCatgId under
     * integer 10 and returns its OrgExtend array.
     */
    public com.zalvelor.uos.oaas.vo.OrgExtend[] qryOrgExtendInforByCatgId(java.lang.String system, java.lang.Long catgId)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        com.zalvelor.uos.oaas.vo.OrgExtend[] _EJS_result = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 10, s);
            // The argument order must match the bean method's parameters; neither value is checked
            // here.
            _EJS_result = beanRef.qryOrgExtendInforByCatgId(system, catgId);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 10, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Sends extendSet to the bean's updateOrgExtendSet under integer 11 and returns the OrgExtend
     * array the bean gives back.
     */
    public com.zalvelor.uos.oaas.vo.OrgExtend[] updateOrgExtendSet(com.zalvelor.uos.oaas.vo.OrgExtend[] extendSet)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        com.zalvelor.uos.oaas.vo.OrgExtend[] _EJS_result = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 11, s);
            _EJS_result = beanRef.updateOrgExtendSet(extendSet);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            // Errors such as OutOfMemoryError land here too, because this clause catches
            // Throwable.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 11, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Same shape as createOrgExtend, but for StaffExtend. It forwards one StaffExtend to the
     * bean's createStaffExtend under integer 12 and returns the bean's result.
     */
    public com.zalvelor.uos.oaas.vo.StaffExtend createStaffExtend(com.zalvelor.uos.oaas.vo.StaffExtend extend)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        com.zalvelor.uos.oaas.vo.StaffExtend _EJS_result = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 12, s);
            _EJS_result = beanRef.createStaffExtend(extend);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            // Recorded as checked so that s carries the exception into postInvoke, then rethrown
            // to the caller as is.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 12, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Passes the extendSet array in a single call to the bean's createStaffExtendSet under integer
     * 13 and returns the bean's StaffExtend array.
     */
    public com.zalvelor.uos.oaas.vo.StaffExtend[] createStaffExtendSet(com.zalvelor.uos.oaas.vo.StaffExtend[] extendSet)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        com.zalvelor.uos.oaas.vo.StaffExtend[] _EJS_result = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 13, s);
            _EJS_result = beanRef.createStaffExtendSet(extendSet);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                // Runs whether or not the bean call succeeded, always with the integer 13 used by
                // preInvoke.
                container.postInvoke(this, 13, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards system and then catgId to the bean's qryStaffExtendInforByCatgId under integer 14
     * and returns its StaffExtend array.
     */
    public com.zalvelor.uos.oaas.vo.StaffExtend[] qryStaffExtendInforByCatgId(java.lang.String system,
                    java.lang.Long catgId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        com.zalvelor.uos.oaas.vo.StaffExtend[] _EJS_result = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 14, s);
            _EJS_result = beanRef.qryStaffExtendInforByCatgId(system, catgId);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            // Both the bean call and the cast above are covered by this clause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 14, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Sends extendSet to the bean's updateStaffExtendSet under integer 15 and returns the
     * StaffExtend array the bean gives back.
     */
    public com.zalvelor.uos.oaas.vo.StaffExtend[] updateStaffExtendSet(com.zalvelor.uos.oaas.vo.StaffExtend[] extendSet)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        com.zalvelor.uos.oaas.vo.StaffExtend[] _EJS_result = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 15, s);
            _EJS_result = beanRef.updateStaffExtendSet(extendSet);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 15, s);
            } finally {
                // The support object goes back to the container here even if postInvoke failed.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the String that the bean's findBySystemXml produces for system, under integer 16.
     * The text is passed back unparsed.
     */
    public java.lang.String findBySystemXml(java.lang.String system)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        // A String result is handled exactly like the array results above; only its type differs.
        java.lang.String _EJS_result = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 16, s);
            _EJS_result = beanRef.findBySystemXml(system);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 16, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards key to the bean's delete under integer 17. Like the other void methods, it keeps no
     * result variable and ends after the finally block.
     */
    public void delete(java.lang.String key) throws com.zalvelor.uos.oaas.exception.OAASException,
                    java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 17, s);
            beanRef.delete(key);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                // Cleanup is identical to the value-returning methods, with integer 17.
                container.postInvoke(this, 17, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards attrId to the bean's deleteAttr under integer 18 and returns nothing.
     */
    public void deleteAttr(java.lang.Long attrId) throws com.zalvelor.uos.oaas.exception.OAASException,
                    java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 18, s);
            beanRef.deleteAttr(attrId);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            // Recorded as unchecked first, so s carries the failure into postInvoke before the
            // wrapped exception leaves the method.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 18, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards attrId and then valueId to the bean's deleteAttrValue under integer 19. Swapping
     * the two Longs would still compile, so their order must be kept by hand.
     */
    public void deleteAttrValue(java.lang.Long attrId, java.lang.Long valueId)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 19, s);
            beanRef.deleteAttrValue(attrId, valueId);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 19, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards orgId to the bean's deleteOrgExtendByOrgId under integer 20 and returns nothing.
     */
    public void deleteOrgExtendByOrgId(java.lang.Long orgId) throws com.zalvelor.uos.oaas.exception.OAASException,
                    java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 20, s);
            beanRef.deleteOrgExtendByOrgId(orgId);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                // postInvoke and the release of s happen on both the success and the failure
                // paths.
                container.postInvoke(this, 20, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards staffId to the bean's deleteStaffExtendByStaffId under integer 21 and returns
     * nothing.
     */
    public void deleteStaffExtendByStaffId(java.lang.Long staffId)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 21, s);
            beanRef.deleteStaffExtendByStaffId(staffId);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 21, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Passes an ExtAttr to the bean's update under integer 22. It returns nothing, unlike create,
     * which hands back the bean's ExtAttr.
     */
    public void update(com.zalvelor.uos.oaas.vo.ExtAttr attr) throws com.zalvelor.uos.oaas.exception.OAASException,
                    java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 22, s);
            beanRef.update(attr);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 22, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Passes an Attr to the bean's updateAttr under integer 23 and returns nothing.
     */
    public void updateAttr(com.zalvelor.uos.oaas.vo.Attr attr) throws com.zalvelor.uos.oaas.exception.OAASException,
                    java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 23, s);
            beanRef.updateAttr(attr);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 23, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Passes an AttrValue to the bean's updateAttrValue under integer 24 and returns nothing.
     */
    public void updateAttrValue(com.zalvelor.uos.oaas.vo.AttrValue value)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 24, s);
            beanRef.updateAttrValue(value);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 24, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Passes one OrgExtend to the bean's updateOrgExtend under integer 25. Unlike
     * updateOrgExtendSet, it returns nothing.
     */
    public void updateOrgExtend(com.zalvelor.uos.oaas.vo.OrgExtend extend)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 25, s);
            beanRef.updateOrgExtend(extend);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                container.postInvoke(this, 25, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Passes one StaffExtend to the bean's updateStaffExtend under integer 26, the highest integer
     * in this class, and returns nothing.
     */
    public void updateStaffExtend(com.zalvelor.uos.oaas.vo.StaffExtend extend)
                    throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
        try
        {
            ExtAttrManagerBean beanRef = (ExtAttrManagerBean) container.preInvoke(this, 26, s);
            beanRef.updateStaffExtend(extend);
        } catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally
        {
            try {
                // Uses the same integer, 26, as the preInvoke call above.
                container.postInvoke(this, 26, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
