/*
 * After a five-second pause, starts ten PThread and ten GThread instances at once. Each key from
 * P0 to P99 and from G0 to G99 is then requested concurrently by ten threads. The threads are
 * never joined, so main returns while they run.
 */
package com.zalvelor.uos.workflow.helpers.test;

public class PThreadTest
{
    public static void main(String[] args)
    {
        try
        {
            Thread.sleep(5000);
            for (int i = 0; i < 10; i++)
            {
                PThread pThread = new PThread();
                GThread gThread = new GThread();

                pThread.start();
                gThread.start();
            }
        }
        catch (InterruptedException e)
        {
            System.out.println("ERROR:" + e.getMessage());
            e.printStackTrace();
        }
    }
}
