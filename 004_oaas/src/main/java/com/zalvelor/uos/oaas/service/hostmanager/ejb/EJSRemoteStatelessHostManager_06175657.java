/*
 * Exposes host management operations to remote callers by forwarding each HostManagerRemote call
 * to a HostManagerBean obtained from the inherited container. Each method takes an
 * EJSDeployedSupport s, calls preInvoke with its own method index to get the bean, passes its
 * arguments through unchanged and returns the bean's result. In finally it calls postInvoke with
 * the same index and releases s through putEJSDeployedSupport. OAASException is treated as the
 * declared application exception and rethrown as it is. Any other Throwable is recorded as
 * unchecked and rethrown inside a RemoteException.
 */
package com.zalvelor.uos.oaas.service.hostmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Host;

import java.rmi.RemoteException;

/**
 * The public methods use indexes 0 through 11 in declaration order, each passed to both preInvoke
 * and postInvoke; the two findHostsXml overloads are told apart by 7 and 9.
 */
public class EJSRemoteStatelessHostManager_06175657 extends EJSWrapper implements HostManagerRemote
{

    public EJSRemoteStatelessHostManager_06175657()
        throws RemoteException
    {
    }

    // Remote interface methods
    /**
     * 判断主机名是否存在
     */
    public boolean isExistHostName(String hostName, int siteId, int hostId)
        throws OAASException, RemoteException
    {
        // s is acquired outside the try so that the finally block can release it even when
        // preInvoke itself throws.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        boolean result = false;

        try
        {
            {
                // preInvoke with index 0 yields the HostManagerBean this call runs on; hostName,
                // siteId and hostId are forwarded unchanged, so the existence check itself happens
                // in the bean.
                HostManagerBean beanRef = (HostManagerBean) 
                    container.preInvoke
                          (this, 0, s);
                result = beanRef.isExistHostName(hostName, siteId, hostId);
            }
        } catch (OAASException ex) {
            // OAASException is the declared application exception: it is flagged as checked on s
            // and rethrown as it is, so callers can catch it directly.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Undeclared throwables, including runtime exceptions from the bean, are flagged
            // unchecked and reach the remote caller as a RemoteException that carries the original
            // as its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke gets the same index 0 that preInvoke used and runs before s is handed
            // back with putEJSDeployedSupport.
            container.postInvoke(this, 
                  0,
                  s);
            container.putEJSDeployedSupport(s);
        }

        return result;
    }


    /**
     * 判断IP地址是否存在
     */
    public boolean isExistIpName(String ipName, int siteId, int hostId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        boolean result = false;

        try
        {
            {
                // Index 1; ipName, siteId and hostId pass straight to the bean.
                HostManagerBean beanRef = (HostManagerBean) 
                    container.preInvoke
                          (this, 1, s);
                result = beanRef.isExistIpName(ipName, siteId, hostId);
            }
        } catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 
                  1,
                  s);
            container.putEJSDeployedSupport(s);
        }

        return result;
    }


    /**
     * 判断MAC地址是否存在
     */
    public boolean isExistMacName(String macName, int siteId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        boolean result = false;

        try
        {
            {
                // Index 2; unlike the name and IP checks, this one takes no hostId, only macName
                // and siteId.
                HostManagerBean beanRef = (HostManagerBean) 
                    container.preInvoke
                          (this, 2, s);
                result = beanRef.isExistMacName(macName, siteId);
            }
        } catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 
                  2,
                  s);
            container.putEJSDeployedSupport(s);
        }

        return result;
    }


    /**
     * 插入主机
     */
    public Host create(Host cpe)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Host result = null;

        try
        {
            {
                // Index 3; the Host returned is whatever the bean's create produces from cpe, and
                // this wrapper does not alter it.
                HostManagerBean beanRef = (HostManagerBean) 
                    container.preInvoke
                          (this, 3, s);
                result = beanRef.create(cpe);
            }
        } catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 
                  3,
                  s);
            container.putEJSDeployedSupport(s);
        }

        return result;
    }


    /**
     * 根据主键编号查询主机
     */
    public Host findByKey(int hostId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Host result = null;

        try
        {
            {
                // Index 4; the lookup goes to the bean with the integer hostId alone.
                HostManagerBean beanRef = (HostManagerBean) 
                    container.preInvoke
                          (this, 4, s);
                result = beanRef.findByKey(hostId);
            }
        } catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 
                  4,
                  s);
            container.putEJSDeployedSupport(s);
        }

        return result;
    }


    /**
     * 获得主机总数
     */
    public int findHostCount(Long siteId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        int result = 0;

        try
        {
            {
                // Index 5; siteId is a Long object and is handed to the bean as given.
                HostManagerBean beanRef = (HostManagerBean) 
                    container.preInvoke
                          (this, 5, s);
                result = beanRef.findHostCount(siteId);
            }
        } catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 
                  5,
                  s);
            container.putEJSDeployedSupport(s);
        }

        return result;
    }


    /**
     * 根据StaffId查询主机
     */
    public String findByStaff(int staffId, int hostId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String result = null;

        try
        {
            {
                // Index 6; the bean builds the String result from staffId and hostId.
                HostManagerBean beanRef = (HostManagerBean) 
                    container.preInvoke
                          (this, 6, s);
                result = beanRef.findByStaff(staffId, hostId);
            }
        } catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 
                  6,
                  s);
            container.putEJSDeployedSupport(s);
        }

        return result;
    }


    /**
     * 查询所有的主机列表
     */
    public String findHostsXml()
        throws OAASException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String result = null;

        try
        {
            {
                // Index 7 belongs to the no-argument findHostsXml; the paged overload uses 9.
                HostManagerBean beanRef = (HostManagerBean) 
                    container.preInvoke
                          (this, 7, s);
                result = beanRef.findHostsXml();
            }
        } catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 
                  7,
                  s);
            container.putEJSDeployedSupport(s);
        }

        return result;
    }


    /**
     * 查询未分配给StaffId的主机列表
     */
    public String findNotHoldByStaffXml(int staffId, int type)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String result = null;

        try
        {
            {
                // Index 8; staffId and type are both forwarded as ints.
                HostManagerBean beanRef = (HostManagerBean) 
                    container.preInvoke
                          (this, 8, s);
                result = beanRef.findNotHoldByStaffXml(staffId, type);
            }
        } catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 
                  8,
                  s);
            container.putEJSDeployedSupport(s);
        }

        return result;
    }


    /**
     * 查询所有主机的列表(分页)
     */
    public String[] findHostsXml(int pageNo, int pageSize, Long siteId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String[] result = null;

        try
        {
            {
                // Index 9, the paged overload: pageNo, pageSize and siteId go to the bean, which
                // returns a String array rather than the single String of the overload with index
                // 7.
                HostManagerBean beanRef = (HostManagerBean) 
                    container.preInvoke
                          (this, 9, s);
                result = beanRef.findHostsXml(pageNo, pageSize, siteId);
            }
        } catch (OAASException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 
                  9,
                  s);
            container.putEJSDeployedSupport(s);
        }

        return result;
    }


    /**
     * 删除主机
     */
    public void delete(int hostId)
        throws OAASException, RemoteException
    {
        // delete and update return nothing, so they keep no result variable, but they follow the
        // same sequence: acquire s, preInvoke, delegate, postInvoke, release.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

	try
	{
	    // Index 10; hostId selects the host the bean deletes.
	    HostManagerBean beanRef = (HostManagerBean) 
		    container.preInvoke
			  (this, 10, s);
	    beanRef.delete(hostId);
	} catch (OAASException ex) {
	    s.setCheckedException(ex);
	    throw ex;
	} catch (RemoteException ex) {
	    s.setUncheckedException(ex);
	} catch (Throwable ex) {
	    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
	} finally {
	    container.postInvoke(this, 
                                  10,
                                  s);
            container.putEJSDeployedSupport(s);
        }
    }


    /**
     * 修改主机
     */
    public void update(Host cpe)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

	try
	{
	    // Index 11; the whole Host cpe is passed to the bean's update.
	    HostManagerBean beanRef = (HostManagerBean) 
		    container.preInvoke
			  (this, 11, s);
	    beanRef.update(cpe);
	} catch (OAASException ex) {
	    s.setCheckedException(ex);
	    throw ex;
	} catch (RemoteException ex) {
	    s.setUncheckedException(ex);
	} catch (Throwable ex) {
	    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
	} finally {
	    // postInvoke with index 11 closes the call opened by preInvoke(this, 11, s), and then s
	    // goes back through putEJSDeployedSupport.
	    container.postInvoke(this, 
                                  11,
                                  s);
            container.putEJSDeployedSupport(s);
        }
    }
}
