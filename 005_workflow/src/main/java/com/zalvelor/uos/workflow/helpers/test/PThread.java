/*
 * Thread that calls FlowLockFactory.getMutexLock in order with keys P0 through P99, ignoring
 * whatever each call returns.
 */
package com.zalvelor.uos.workflow.helpers.test;

import com.zalvelor.uos.workflow.helpers.FlowLockFactory;

class PThread extends Thread
{
    public void run()
    {
        for (int i = 0; i < 100; i++)
        {
            FlowLockFactory.getMutexLock("P" + i);
        }
    }
}
