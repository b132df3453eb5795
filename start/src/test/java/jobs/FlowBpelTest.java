/*
 * Drives the WSADSF path. Before the tests, system properties describe the OrderProcess template,
 * UOS id 7001 is mapped to it in UOS_WBISF_ID, and one UOSFlowClient is connected for all tests.
 * The main test creates an instance through the queue and waits for its id row and its queue row.
 * It then starts, reads, completes and terminates the instance, checking each step in the
 * choreographer through LocalBusinessProcessHome. Two further tests cover a definition with no
 * template row and calls made through the bean's dynamic method execution.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;
import java.util.Arrays;

import org.apache.wsif.WSIFMessage;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.bpe.api.BusinessProcess;
import com.ibm.bpe.api.LocalBusinessProcessHome;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.workflow.client.UOSFlowClient;
import com.zalvelor.uos.workflow.engine.BPELService;
import com.zalvelor.uos.workflow.engine.BPELServiceHome;
import com.zalvelor.uos.workflow.helpers.WBISFUtils;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.wfmc.wapi.WMConnectInfo;

/** The WebSphere process path (WSADSF): UOSFlowClient → BPELServiceBean → the process choreographer, ids in UOS_WBISF_ID. */
public class FlowBpelTest extends OrderFlowCase {
    /**
     * Shared client for the WSADSF type; it is connected once in defineTemplate before any test
     * uses it.
     */
    private static UOSFlowClient sf;

    @BeforeClass
    public static void defineTemplate() throws Exception {
        // These properties are keyed by the template name OrderProcess, which the row inserted
        // below ties to UOS id 7001.
        System.setProperty("bpe.template.OrderProcess.activity", "accept");
        System.setProperty("bpe.template.OrderProcess.variable", "CompleteForm");
        System.setProperty("bpe.template.OrderProcess.properties", "isJump=0,isRollback=0,jumpTarget=,rollbackTarget=");
        // The template row has TYPE '3'; instances are then found as TYPE '1' rows and work items
        // as TYPE '2' rows under a parent id.
        FrontDoor.update("INSERT INTO UOS_WBISF_ID (UOS_ID, SF_ID, TYPE, NAME) VALUES (7001, 'OrderProcess', '3', 'OrderProcess')");
        sf = new UOSFlowClient("WSADSF");
        sf.connect(new WMConnectInfo("1", "secret", "1", "1"));
    }

    @Test
    public void processIsCreatedStartedReadCompletedAndTerminatedInTheChoreographer() throws Exception {
        FormData data = new FormData();
        data.put("route", "A");
        sf.createProcessInstance("7001", "sf order", 1, data);
        // Pushes the queued create command on; the test then waits for the instance's id row under
        // 7001 and for the command's queue row to reach 10C.
        sf.callRunLostQ(1);
        String pid = FlowQueueTest.await("SELECT UOS_ID FROM UOS_WBISF_ID WHERE TYPE = '1' AND PARENT_ID = 7001");
        FlowQueueTest.await("SELECT QUEUEID FROM UOS_COMMANDQUEUE WHERE PACKAGEDEFINEID = '7001' AND QUEUE_STATE = '10C'");
        sf.startProcessInstance(pid);
        // Starting must produce exactly one report for this instance, with state 1.
        assertEquals(Arrays.asList((Object) Integer.valueOf(1)), OrderFlow.reports(pid));
        BusinessProcess engine = new LocalBusinessProcessHome().create();
        // The SF_ID stored for the UOS id, converted with suffix _PI, gives the choreographer's
        // process instance id.
        String piid = WBISFUtils.convertSFId(FrontDoor.query("SELECT SF_ID FROM UOS_WBISF_ID WHERE UOS_ID = ?", Long.valueOf(pid)), "_PI");
        assertEquals("A", engine.getProcessInstance(piid).getCustomProperty("route"));
        // The user from the client's connection info must reach the CompleteForm variable as
        // 1:1:1.
        assertEquals("1:1:1", ((WSIFMessage) engine.getVariable(piid, "CompleteForm").getObject()).getObjectPart("userId"));
        String workItem = FlowQueueTest.await("SELECT UOS_ID FROM UOS_WBISF_ID WHERE TYPE = '2' AND PARENT_ID = ? AND NAME = 'accept'", Long.valueOf(pid));
        assertEquals("accept", sf.getWorkItem(workItem).getName());

        sf.completeWorkItem(workItem, new FormData(), "done");

        // The work item's SF_ID with suffix _AI names the activity instance; its output, the
        // stored participant and the currentAIID property must all reflect the completion.
        String aiid = WBISFUtils.convertSFId(FrontDoor.query("SELECT SF_ID FROM UOS_WBISF_ID WHERE UOS_ID = ?", Long.valueOf(workItem)), "_AI");
        assertEquals("1:1:1", LocalBusinessProcessHome.getOutput(aiid).getObjectPart("userId"));
        assertEquals("1:1:1", FrontDoor.query("SELECT PARTICIPANT FROM UOS_WBISF_ID WHERE UOS_ID = ? AND TYPE = '2'", Long.valueOf(workItem)));
        assertEquals(aiid, engine.getProcessInstance(piid).getCustomProperty("currentAIID"));

        sf.terminateProcessInstance(pid);

        assertEquals(6, engine.getProcessInstance(piid).getExecutionState());
    }

    @Test
    public void processWithoutTemplateFailsInTheQueue() throws Exception {
        // No UOS_WBISF_ID row exists for 7002, so the create command fails in the queue: its row
        // reaches 10E and the error recorded for it carries workflowerr-0001.
        sf.createProcessInstance("7002", "no template", 1, null);
        sf.callRunLostQ(1);
        String queueId = FlowQueueTest.await("SELECT QUEUEID FROM UOS_COMMANDQUEUE WHERE PACKAGEDEFINEID = '7002' AND QUEUE_STATE = '10E'");
        assertEquals("workflowerr-0001", FrontDoor.query("SELECT ERR_ID FROM UOS_ERROR WHERE QUEUEID = ?", Long.valueOf(queueId)));
    }

    @Test
    public void dynamicExecutionRunsABeanMethod_butNoOtherClass() throws Exception {
        // Looks up the BPELService home by JNDI name and creates the bean directly, without going
        // through the flow client.
        BPELService bpel = ((BPELServiceHome) EJBHelper.getEJBHome(WebJNDINames.singleton().getInitialContext(),
                "ejb/uos/workflow/BPELServiceEJB", BPELServiceHome.class)).create();
        // The package prefix and class name are passed separately. ParameterBean.findParameter on
        // the database-type key must return Oracle.
        assertEquals("Oracle", ((ParameterDTO) bpel.dynamicExecMethod("com.zalvelor.uos.service.parameter.ejb.", "ParameterBean",
                "findParameter", new Object[] { "com.zalvelor.uos.dbtype" })).getValue());
        try {
            bpel.dynamicExecMethod("java.util.", "ArrayList", "size", new Object[0]);
            fail("a class that is no enterprise bean was run");
        } catch (RemoteException e) {
            // The refusal arrives wrapped twice inside the RemoteException; the innermost message
            // ends with the class name and "is no enterprise bean".
            assertTrue(e.getCause().getCause().getMessage(), e.getCause().getCause().getMessage().endsWith("java.util.ArrayList is no enterprise bean"));
        }
    }
}
