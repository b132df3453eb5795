/*
 * Web-side facade over the ProductManager EJB: every method creates a new remote from the home
 * looked up by the superclass, makes one remote call, and clears the remote reference in finally.
 * Failures are normalized to OAASException: one raised by the bean passes through unchanged, while
 * RemoteException and CreateException are logged and wrapped as error oaas-0013 with the cause
 * kept. Paged queries return the bean's String array as received.
 */
package com.zalvelor.uos.oaas.service.productmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

public class ProductManagerWeb extends ProductManager {
    /**
     * Logger named after this subclass, resolved through this class's own loadClass and cache
     * field.
     */
    private static Logger log = Logger
	    .getLogger((ProductManagerWeb.productManagerWebClass == null ? (ProductManagerWeb.productManagerWebClass = loadClass("com.zalvelor.uos.oaas.service.productmanager.ProductManagerWeb"))
		    : ProductManagerWeb.productManagerWebClass));

    public ProductManagerWeb() throws UOSException {
	super();
    }

    /**
     * 分页查找主数据中心对应的产品
     * 
     * @throws OAASException
     */
    public String[] queryProduct4OdsoXml(int page, int pageSize)
	    throws OAASException {
	// Stays null unless the remote call returns, because each failure path throws before the
	// return.
	String[] products = null;
	try {
	    // A fresh remote is created per call instead of reusing one across calls.
	    remote = home.create();
	    products = remote.queryProduct4OdsoXml(page, pageSize);
	} catch (OAASException oe) {
	    // Errors already raised as OAASException by the bean are logged and rethrown unwrapped.
	    this.log.error(oe);
	    throw oe;
	} catch (RemoteException re) {
	    this.log.error(re);
	    // Transport failures and failed bean creation both map to the single error code oaas-0013.
	    OAASError ce = new OAASError("oaas-0013");
	    throw new OAASException(ce, re);
	} catch (CreateException ce) {
	    this.log.error(ce);
	    OAASError ope = new OAASError("oaas-0013");
	    throw new OAASException(ope, ce);
	} finally {
	    // Runs on success and failure alike, so the field holds a remote only for the duration of
	    // one call.
	    remote = null;
	}
	return products;
    }

    /**
     * 根据code编码修改处理状态
     * 
     * @throws OAASException
     */
    public void updateStateByCode(String code) throws OAASException {
	// Same create, call, clear sequence as the paged queries, with nothing returned.
	try {
	    remote = home.create();
	    remote.updateStateByCode(code);
	} catch (OAASException oe) {
	    this.log.error(oe);
	    throw oe;
	} catch (RemoteException re) {
	    this.log.error(re);
	    OAASError ce = new OAASError("oaas-0013");
	    throw new OAASException(ce, re);
	} catch (CreateException ce) {
	    this.log.error(ce);
	    OAASError ope = new OAASError("oaas-0013");
	    throw new OAASException(ope, ce);
	} finally {
	    remote = null;
	}
    }

    /**
     * 按仓库名称筛选，分页查找对应的设备仓库
     * 
     * @throws OAASException
     */
    public String[] queryExch4OdsoXml(String exchName, int page,
	    int pageSize) throws OAASException {
	// Holds the bean's result; the name filter and paging values are forwarded untouched.
	String[] exch = null;
	try {
	    remote = home.create();
	    exch = remote.queryExch4OdsoXml(exchName, page, pageSize);
	} catch (OAASException oe) {
	    this.log.error(oe);
	    throw oe;
	} catch (RemoteException re) {
	    this.log.error(re);
	    OAASError ce = new OAASError("oaas-0013");
	    throw new OAASException(ce, re);
	} catch (CreateException ce) {
	    this.log.error(ce);
	    OAASError ope = new OAASError("oaas-0013");
	    throw new OAASException(ope, ce);
	} finally {
	    remote = null;
	}
	return exch;
    }

    /**
     * 根据id置空上级仓库
     * 
     * @throws OAASException
     */
    public void updateStateByExchId(String id) throws OAASException {
	// Forwards the id to the bean; no check is made here on null or empty ids.
	try {
	    remote = home.create();
	    remote.updateStateByExchId(id);
	} catch (OAASException oe) {
	    this.log.error(oe);
	    throw oe;
	} catch (RemoteException re) {
	    this.log.error(re);
	    OAASError ce = new OAASError("oaas-0013");
	    throw new OAASException(ce, re);
	} catch (CreateException ce) {
	    this.log.error(ce);
	    OAASError ope = new OAASError("oaas-0013");
	    throw new OAASException(ope, ce);
	} finally {
	    remote = null;
	}
    }

    public static void main(String[] args) throws Exception {
    }

    /**
     * Assigned during logger initialization and not reset, since it declares no initializer.
     */
    static Class productManagerWebClass;

    /**
     * Hides ProductManager.loadClass with identical behaviour so this class's logger initializer
     * calls its own copy.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
