/*
 * Runs a stored procedure through the database-specific DAO chosen by ExecProcedureDAOFactory and
 * reduces the outcome to a boolean.
 */
package com.zalvelor.uos.service.execprocedure;

import com.zalvelor.uos.service.execprocedure.dao.ExecProcedureDAOFactory;

import org.apache.log4j.Logger;

public class ExecProcedure {
    private static final Logger log = Logger.getLogger(ExecProcedure.class);

    public boolean execProcedure(String param, String procedure) {
        // Stays false when the DAO cannot be created or the call throws, because the exception is
        // logged and swallowed.
        boolean result = false;
        try {
            result = ExecProcedureDAOFactory.getDAO().execProcedureResult(param, procedure);
        } catch (Exception e) {
            log.info("执行存储过程失败" + e.getMessage());
            log.info("返回默认值false");
            e.printStackTrace();
        }

        return result;
    }

}
