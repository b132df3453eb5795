/*
 * Session bean that forwards execution and configuration calls to the shared ExecutionDelegate
 * singleton. execute and executeObject pass the service identifier and value straight through. On
 * UOSException they mark the transaction rollback-only and rethrow the same exception, so callers
 * still see the original type. The path and hot-deploy getters and setters act on the singleton
 * rather than on this bean instance.
 */
package com.zalvelor.uos.runtime.ejb;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.runtime.ExecutionDelegate;

public class ExecutionFactoryBean implements javax.ejb.SessionBean {
    /**
     * Supplied by the container and needed by the catch blocks in execute and executeObject.
     */
    javax.ejb.SessionContext sessionContext;

    public ExecutionFactoryBean() {
    }

    public void ejbCreate() throws javax.ejb.CreateException {}

    public void ejbRemove() {}

    public void ejbActivate() {}

    public void ejbPassivate() {}

    public void setSessionContext(javax.ejb.SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    public String execute(String serviceId, String strVal) throws UOSException {
        try {
            String ret = ExecutionDelegate.singleton().execute(serviceId, strVal);
            return ret;
        } catch (UOSException uge) {
            sessionContext.setRollbackOnly();
            throw uge;
        }
    }

    public void setBuizClass_Path(String path) {
        ExecutionDelegate.singleton().setBuizClass_Path(path);
    }

    public String getBuizClass_Path() {
        return ExecutionDelegate.singleton().getBuizClass_Path();
    }

    public void setHotDeploy_Flag(boolean flag) {
        ExecutionDelegate.singleton().setHotDeploy_Flag(flag);
    }

    public boolean getHotDeploy_Flag() {
        return ExecutionDelegate.singleton().getHotDeploy_Flag();
    }

    public Object executeObject(String serviceId, String strVal) throws UOSException {
        try {
            return ExecutionDelegate.singleton().executeObject(serviceId, strVal);

        } catch (UOSException uge) {
            sessionContext.setRollbackOnly();
            throw uge;
        }
    }
}
