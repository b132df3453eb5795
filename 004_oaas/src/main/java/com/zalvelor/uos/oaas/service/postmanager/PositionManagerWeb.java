/*
 * Extends the position facade with a lookup that returns an organisation template's positions as
 * an XML string. It relies on the home found by the inherited constructor and repeats the same
 * create, delegate, map errors and clear sequence.
 */
package com.zalvelor.uos.oaas.service.postmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

/**
 * 岗位管理WEB接口
 * 
 */
public class PositionManagerWeb extends PositionManager {

    /** LOG4J */
    private static Logger log = Logger.getLogger(PositionManagerWeb.class);

    /**
     * 构造函数
     */
    public PositionManagerWeb() throws UOSException {

    }

    /**
     * 查询岗位
     * 
     * @param orgTmpId
     *            机构模板ID
     * @return
     * @throws OAASException
     */
    public String findByOrgTmpXml(int orgTmpId) throws OAASException {

        try {
            // The empty constructor implicitly calls super(), so home is already resolved here, or
            // construction would have failed.
            remote = home.create();
            return remote.findByOrgTmpXml(orgTmpId);
        }
        catch (OAASException oaasEx) {
            // Logged through this class's own logger rather than the parent's.
            log.error(oaasEx);
            throw oaasEx;
        }
        catch (RemoteException remoteEx) {
            log.error(remoteEx);
            throw new OAASException(new OAASError("oaas-0013"), remoteEx);
        }
        catch (CreateException creEx) {
            log.error(creEx);
            throw new OAASException(new OAASError("oaas-0013"), creEx);
        }
        finally {
            remote = null;
        }
    }

}
