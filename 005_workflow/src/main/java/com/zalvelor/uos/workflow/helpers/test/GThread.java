/*
 * Thread that calls FlowLockFactory.getMutexLock in order with keys G0 through G99, ignoring
 * whatever each call returns.
 */
package com.zalvelor.uos.workflow.helpers.test;

import com.zalvelor.uos.workflow.helpers.FlowLockFactory;

class GThread extends Thread
{
    public void run()
    {
        for (int i = 0; i < 100; i++)
        {
            FlowLockFactory.getMutexLock("G" + i);
        }
    }
}
