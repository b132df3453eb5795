/*
 * Session bean whose business methods each get a ProductDAO from ProductDAOFactory, pass one query
 * or update to it, and turn any SQLException into an OAASException that carries an OAASError code
 * and the original exception as cause. The two query methods return a two-element array that pairs
 * a count from the DAO with XML for the fetched Product page, built by ProductXml. The container
 * lifecycle callbacks do nothing, and the only state kept is the SessionContext set by the
 * container.
 */
package com.zalvelor.uos.oaas.service.productmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.productmanager.dao.ProductDAO;
import com.zalvelor.uos.oaas.service.productmanager.dao.ProductDAOFactory;
import com.zalvelor.uos.oaas.vo.Product;
import com.zalvelor.uos.oaas.xml.ProductXml;

import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class ProductManagerBean implements SessionBean {

    private static ResourceBundle oaasLogResource = ResourceBundle.getBundle("com.zalvelor.uos.oaas.service.OaasResource");
    private static Logger log = Logger.getLogger(ProductManagerBean.class);
    /**
     * Stored by setSessionContext; no business method reads it.
     */
    SessionContext sessionContext;

    public ProductManagerBean() {
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(SessionContext aContext) {
        sessionContext = aContext;
    }

    /**
     * Element 0 holds the findTotalPages4Odso value as a string and element 1 the XML for the
     * requested page; the count is queried before the page, and a failure in either step raises
     * oaas-0043 without returning partial data.
     */
    public String[] queryProduct4OdsoXml(int pageNo, int pageSize) throws OAASException {
        ProductDAO productDAO = ProductDAOFactory.getDAO();
        Product[] product = null;
        String[] result = new String[2];
        try {
            int size = productDAO.findTotalPages4Odso();
            log.info("size==" + size);
            product = ProductDAOFactory.getDAO().queryProduct4Odso(pageNo, pageSize);
            result[0] = String.valueOf(size);
            result[1] = ProductXml.arrayToXml(product);
        } catch (SQLException ex) {
            log.error(ex.getMessage());
            OAASError e = new OAASError("oaas-0043");
            throw new OAASException(e, ex);
        }
        return result;
    }

    /**
     * Failures are reported as oaas-0045, the same code updateStateByExchId uses.
     */
    public void updateStateByCode(String code) throws OAASException {
        ProductDAO productDAO = ProductDAOFactory.getDAO();
        try {
            productDAO.updateStateByCode(code);
        } catch (SQLException ex) {
            log.error(ex.getMessage());
            OAASError e = new OAASError("oaas-0045");
            throw new OAASException(e, ex);
        }
    }


    
    
    /**
     * Same two-element layout as queryProduct4OdsoXml, but both the count and the page are limited
     * to zoneCode and the XML is built by arrayToXml4Exch; errors map to the same code, oaas-0043.
     */
    public String[] queryExch4OdsoXml(String zoneCode,int pageNo, int pageSize) throws OAASException {
        ProductDAO productDAO = ProductDAOFactory.getDAO();
        Product[] product = null;
        String[] result = new String[2];
        try {
            int size = productDAO.findTotalPages4Exch(zoneCode);
            product = ProductDAOFactory.getDAO().queryExch4Odso(zoneCode,pageNo, pageSize);
            result[0] = String.valueOf(size);
            result[1] = ProductXml.arrayToXml4Exch(product);
        } catch (SQLException ex) {
            log.error(ex.getMessage());
            OAASError e = new OAASError("oaas-0043");
            throw new OAASException(e, ex);
        }
        return result;
    }

    public void updateStateByExchId(String exchId)throws OAASException
    {
        ProductDAO productDAO = ProductDAOFactory.getDAO();
        try {
            productDAO.updateStateByExchId(exchId);
        } catch (SQLException ex) {
            log.error(ex.getMessage());
            OAASError e = new OAASError("oaas-0045");
            throw new OAASException(e, ex);
        }
    }
}
