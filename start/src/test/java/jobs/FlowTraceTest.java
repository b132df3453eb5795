/*
 * Checks the XML answered by qryProcessTrace. With 0 as the second argument, the trace after
 * accept lists accept with tache 101, check and prepare, but not decide. With 1, it lists the
 * definition's activities and transitions, including decide, finish, and transition t9 from decide
 * to refuse.
 */
package jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.zalvelor.uos.workflow.client.UOSFlowClient;

/** Process trace: qryProcessTrace / WorkflowTracer answers the instance's trace as XML. */
public class FlowTraceTest extends OrderFlowCase {
    @Test
    public void traceOfAnInstanceShowsItsActivitiesAndWhereItStands() throws Exception {
        String pid = OrderFlow.start(client, "A");
        OrderFlow.complete(client, pid, "accept");

        String xml = client.qryProcessTrace(pid, 0);
        // These are plain string checks, so attribute order and spelling, including isRuning, must
        // match exactly what the tracer writes.
        assertTrue(xml, xml.startsWith("<?xml") && xml.contains("<WorkflowProcess><Activities>"));
        assertTrue(xml, xml.contains("isRuning=\"true\" type=\"Tache\" name=\"Accept\" tacheId=\"101\""));
        assertTrue(xml, xml.contains("defId=\"check\"") && xml.contains("defId=\"prepare\""));
        assertFalse(xml, xml.contains("defId=\"decide\""));
    }

    @Test
    public void definitionTraceOfAnInstanceShowsAllActivitiesOfItsDefinition() throws Exception {
        String xml = client.qryProcessTrace(OrderFlow.start(client, "A"), 1);
        assertTrue(xml, xml.contains("<Activity id=\"decide\"") && xml.contains("<Activity id=\"finish\""));
        assertTrue(xml, xml.contains("<Transition id=\"t9\" from=\"decide\" to=\"refuse\""));
    }
}
