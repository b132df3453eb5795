/*
 * Checks FLOW1's process definitions through the definition client and the repository: which
 * version is active on a given date, how its XPDL is read into the model, and which error codes
 * refuse unreleased or unknown definitions. It relies on the fixtures and the shared client from
 * OrderFlowCase.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Date;

import org.junit.Test;

import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionRepository;
import com.zalvelor.uos.workflow.processdefinition.client.ProcessDefinitionClient;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

/** Process definitions: the active version of a process, its XPDL read into the model, and definitions the engine refuses. */
public class FlowDefinitionTest extends OrderFlowCase {
    @Test
    public void activeVersionIsTheNewestInEffect() throws Exception {
        ProcessDefinitionClient definitions = new ProcessDefinitionClient();
        // Today FLOW1-1 is active, while two days ahead FLOW1-2 is, so FLOW1-2 comes into effect
        // within the next two days.
        assertEquals("FLOW1-1", definitions.selectActiveProcessDefinitionById("FLOW1", new Date()).getPackageDefineId());
        // 2 × 24 × 3600 × 1000 = 172,800,000 ms; the 2L keeps the product in long arithmetic.
        Date inTwoDays = new Date(System.currentTimeMillis() + 2L * 24 * 3600 * 1000);
        assertEquals("FLOW1-2", definitions.selectActiveProcessDefinitionById("FLOW1", inTwoDays).getPackageDefineId());
    }

    @Test
    public void definitionIsReadIntoTheProcessModel() throws Exception {
        // In the parsed model, fork is paired with join, decide has two outgoing transitions, and
        // an unknown id yields null rather than an exception.
        WorkflowProcess process = ProcessDefinitionRepository.singleton().findProcessDefinitionById("FLOW1-1");
        assertEquals("10A", process.getExStateOfWF());
        assertEquals("start", process.getStartActivity().getId());
        assertEquals("join", process.getActivityPairs().getRelationAID("fork"));
        assertEquals(2, process.getActivityByID("decide").getEfferentTransitions().size());
        assertNull(ProcessDefinitionRepository.singleton().findProcessDefinitionById("NO-SUCH"));
    }

    private static void assertRefused(String definition, String code) throws Exception {
        try {
            // The AssertionError thrown by fail() is not a WMWorkflowException, so it escapes the
            // catch and fails the test.
            client.createProcessInstance(definition, "refused", 1, null);
            fail("created an instance of " + definition);
        } catch (WMWorkflowException e) {
            assertEquals(code, e.getError().getErrorCode());
        }
    }

    @Test
    public void engineRefusesUnreleasedAndUnknownDefinitions() throws Exception {
        // The unreleased FLOW1-OFF must give code 0084, and an unknown id code 0043.
        assertRefused("FLOW1-OFF", "workflowerr-0084");
        assertRefused("NO-SUCH", "workflowerr-0043");
    }
}
