/*
 * Session bean with empty lifecycle callbacks. execute_remoExp forwards to the shared
 * ExecutionDelegate singleton and prints the start time, end time and elapsed milliseconds, while
 * execute2 only prints its argument. The container must call setSessionContext before a failing
 * execute_remoExp, because the catch block uses the stored context.
 */
package com.zalvelor.uos.runtime.ejb;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.runtime.ExecutionDelegate;

import java.rmi.RemoteException;

public class ExecutionFactory2Bean implements javax.ejb.SessionBean {
    /**
     * Set by the container in setSessionContext and used only to mark the transaction for
     * rollback.
     */
    javax.ejb.SessionContext sessionContext;
    public ExecutionFactory2Bean() {
    }

    public void ejbCreate() throws javax.ejb.CreateException {}

    public void ejbRemove() {}

    public void ejbActivate() {}

    public void ejbPassivate() {}

    public void setSessionContext(javax.ejb.SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    public String execute_remoExp(String serviceId, String strVal) throws UOSException, java.rmi.RemoteException {
        try {
            System.out.println("ExecutionFactory2Bean.execute_remoExp!!!!!!!!!!!!!!!!!");
            long startTime = System.currentTimeMillis();
            System.out.println("------------execute_remoExp被调用的开始时间:" + startTime);
            String _result_ = ExecutionDelegate.singleton().execute(serviceId, strVal);
            long endTime = System.currentTimeMillis();
            System.out.println("------------execute_remoExp被调用的结束时间:" + endTime);
            System.out.println("------------execute_remoExp被调时长:" + (endTime -
                    startTime));
            return _result_;
        } catch (UOSException uge) {
            // A UOSException marks the transaction rollback-only and is rethrown as a
            // RemoteException that carries only its message, so the caller sees neither the
            // original type nor its stack trace.
            sessionContext.setRollbackOnly();
            throw new RemoteException(uge.getMessage());
        }
    }

    public void execute2(String strVal) throws RemoteException {
        System.out.println("ExecutionFactory2Bean.execute2!!!!!!!!!!!!!!!!!");
        System.out.println("入参值为:"+strVal);

    }

}
