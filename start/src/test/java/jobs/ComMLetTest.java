/*
 * Drives the MLetService bean through MLetServiceProxy. A standard JMX timer MBean is registered,
 * queried and unregistered, while the MLet loader and MLetRunner must fail the licence check and
 * leave nothing registered. Unknown object names must raise MLetServiceException with code
 * mlet-005.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.management.ObjectName;

import org.junit.Test;

import com.zalvelor.uos.license.LicenseException;
import com.zalvelor.uos.service.mletservice.MLetRunner;
import com.zalvelor.uos.service.mletservice.MLetServiceException;
import com.zalvelor.uos.service.mletservice.MLetServiceProxy;

/** MBeans through the MLetService bean; the MLet loader stays behind the licence check. */
public class ComMLetTest extends ComServer {
    private static final MLetServiceProxy proxy = new MLetServiceProxy();

    @Test
    public void registerQueryAndUnregisterAnMBean() throws Exception {
        ObjectName name = new ObjectName("h7a:service=Timer");
        // The count is taken before registering, so the later check expects exactly one more
        // MBean.
        int count = proxy.getMBeanCount();
        assertEquals("javax.management.timer.Timer", proxy.registerMBean("javax.management.timer.Timer", name).getClassName());
        assertTrue(proxy.isRegistered(name));
        assertTrue(proxy.isInstanceOf(name, "javax.management.timer.TimerMBean"));
        assertEquals(name, proxy.getObjectInstance(name).getObjectName());
        assertEquals(count + 1, proxy.getMBeanCount().intValue());
        assertEquals("DefaultDomain", proxy.getDefaultDomain());
        proxy.unregisterMBean(name);
        assertFalse(proxy.isRegistered(name));
    }

    @Test
    public void mletLoaderIsRefusedWithoutLicenceAndRunnerReportsIt() throws Exception {
        try {
            // The no-argument form registers the MLet loader and must be refused with a
            // LicenseException naming the missing licence file.
            proxy.registerMBean();
            fail("registered without licence");
        } catch (LicenseException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("License File Not Found"));
        }
        assertFalse(proxy.isRegistered());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Standard output is captured so the runner's printout can be read. It is restored in
        // finally, so a failing assertion cannot leave it redirected.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            MLetRunner runner = new MLetRunner();
            runner.init();
            // run("deploy") returns false on the licence failure and prints a failure line (失败)
            // with the licence message instead of throwing.
            assertFalse(runner.run("deploy"));
        } finally {
            System.setOut(console);
        }
        String printed = out.toString("UTF-8");
        assertTrue(printed, printed.contains("失败") && printed.contains("License File Not Found"));
        // Checked again after the runner, so its failed attempt must not have registered the
        // loader either.
        assertFalse(proxy.isRegistered());
    }

    @Test
    public void unknownMBeanIsReportedNotRegistered() throws Exception {
        ObjectName name = new ObjectName("h7a:service=None");
        try {
            proxy.unregisterMBean(name);
            fail();
        } catch (MLetServiceException e) {
            // Unregistering and looking up an unregistered name both report the same code.
            assertEquals("mlet-005", e.getError().getErrorCode());
        }
        try {
            proxy.getObjectInstance(name);
            fail();
        } catch (MLetServiceException e) {
            assertEquals("mlet-005", e.getError().getErrorCode());
        }
    }
}
