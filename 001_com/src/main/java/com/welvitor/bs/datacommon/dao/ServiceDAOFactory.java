/*
 * Chooses the ServiceDAO implementation at run time: the database type, read once from the
 * parameter service, is appended to the interface's class name, and that class is loaded by
 * reflection and created with its no-argument constructor.
 */
package com.welvitor.bs.datacommon.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.helpers.DAOSysException;

import org.apache.log4j.Logger;

/**
 * Descriptions: 根据数据库类型，返回对应的服务对象
 */

public class ServiceDAOFactory {

    private final static Logger _logger = Logger.getLogger(ServiceDAOFactory.class);

    /**
     * Descriptions：获取DAO对象名称
     */
    private static final String SERVICE_DAO_CLASS =
            "com.welvitor.bs.datacommon.dao.ServiceDAO";

    /**
     * 数据库配置参数的名称
     */
    private static final String PARAM_DB_TYPE = "com.zalvelor.uos.dbtype";
    /**
     * 数据库类型参数值
     */
    private static String DB_TYPE = null;

    private ServiceDAOFactory() {
    	super();
    }

    /**
     * Reads the parameter on the first call only; later calls return the value held in the static
     * DB_TYPE.
     */
    private static String getDbType() throws UOSException {
        if (DB_TYPE == null) {
            ParameterManager oParameterManager = new ParameterManager();
            String dbtype = oParameterManager.findParameter(PARAM_DB_TYPE).getValue();
            DB_TYPE = dbtype;
        }
        return DB_TYPE;
    }

    public static ServiceDAO getDAO() throws DAOSysException {
        ServiceDAO dao = null;

        try {
            // A type value of Informix, for example, yields ServiceDAOInformix; any lookup or load
            // failure is rethrown as DAOSysException carrying only the message.
            String className = SERVICE_DAO_CLASS + getDbType();
            _logger.debug("className=" + className);
            dao = (ServiceDAO) Class.forName(className).newInstance();
        }catch (Exception e) {
            throw new DAOSysException("ServiceDAOFactory.getDAO: Exception while getting DAO type : \n" +
            		e.getMessage());
        }

        return dao;
    }
}
