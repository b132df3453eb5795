/*
 * Tests group synchronisation between process instances. Rows written straight into
 * UOS_SYN_RULE_INST and UOS_SYN_ORD_RELA tie instances' accept activities together under rule type
 * 001. The client's getGroupIdByProcessInstanceId and refreshSynMatrix must follow those rows,
 * including across a chain of rules. A started instance must wait, reporting state 9, until its
 * partner starts; both then go on, with a report of state 10. GroupRuleInstanceRepository keeps a
 * group until it is removed, and a rule instance saved without area or group id reads back with
 * both null.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import com.zalvelor.iom.client.IOMOrderEngineClient;
import com.zalvelor.uos.workflow.client.UOSFlowClient;
import com.zalvelor.uos.workflow.engine.GroupRuleInstanceRepository;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.model.GroupRuleMatrix;
import com.zalvelor.uos.workflow.model.SynRuleInstanceDto;
import com.zalvelor.uos.workflow.service.synrule.dao.SynRuleInstanceDAO;
import com.zalvelor.uos.workflow.service.synrule.dao.SynRuleInstanceDAOFactory;

/** Group sync: getGroupId / setMatrix over UOS_SYN_RULE_INST and UOS_SYN_ORD_RELA, instances waiting for each other. */
public class FlowGroupSyncTest extends OrderFlowCase {
    /** Two created (not started) instances of FLOW1 whose "accept" activities must run together (rule 001). */
    static String[] synchronisedPair() throws Exception {
        // Both instances are created but not started, so the test controls the order in which they
        // start.
        String[] pids = new String[2];
        for (int i = 0; i < 2; i++)
            pids[i] = client.createProcessInstance(OrderFlow.DEFINITION, "sync", 1, new FormData()).getProcessInstanceId().toString();
        // The first pid doubles as rule id and group id, and each relation row takes its
        // instance's pid as id, so every pair gets fresh ids.
        Long rule = Long.valueOf(pids[0]);
        FrontDoor.update("INSERT INTO UOS_SYN_RULE_INST (ID, GROUP_ID, SYN_TYPE, STATE) VALUES (?, ?, '001', '10A')", rule, rule);
        for (String pid : pids)
            FrontDoor.update("INSERT INTO UOS_SYN_ORD_RELA (ID, RULE_INST_ID, PID, ACTIVITY_ID, FLAG, STATE) VALUES (?, ?, ?, 'accept', '1', '10A')",
                    Long.valueOf(pid), rule, Long.valueOf(pid));
        return pids;
    }

    /**
     * Scans every report; element 0 holds the pid and element 2 the state.
     */
    static boolean reported(String pid, int state) {
        for (Object report : IOMOrderEngineClient.getReports())
            if (Long.valueOf(pid).equals(((Object[]) report)[0]) && Integer.valueOf(state).equals(((Object[]) report)[2]))
                return true;
        return false;
    }

    @Test
    public void groupIdAndMatrixFollowTheSyncRules() throws Exception {
        String[] pids = synchronisedPair();

        String group = client.getGroupIdByProcessInstanceId(pids[1]);
        // The group id is the member pids joined by commas in order, for example "12,13".
        assertEquals(pids[0] + "," + pids[1], group);
        GroupRuleMatrix matrix = client.refreshSynMatrix(group);
        // The matrix cell for the two accept activities holds the rule type 001.
        assertEquals("001", matrix.getState(matrix.getOrder(Long.valueOf(pids[0]), "accept"), matrix.getOrder(Long.valueOf(pids[1]), "accept")));
    }

    @Test
    public void synchronisedInstanceWaitsForTheOtherAndGoesOnWithIt() throws Exception {
        String[] pids = synchronisedPair();
        UOSFlowClient queued = FlowQueueTest.queuedClient();

        // Starting the first instance alone completes its command (row 10C), but it opens no
        // activity and reports state 9 while it waits for its partner.
        queued.startProcessInstance(pids[0]);
        FlowQueueTest.queueRow(pids[0], "10C");
        assertEquals(Collections.emptyList(), OrderFlow.openActivities(client, pids[0]));
        assertTrue(reported(pids[0], 9));

        // Starting the second instance releases both: each has accept open, and the first reports
        // state 10.
        queued.startProcessInstance(pids[1]);
        FlowQueueTest.queueRow(pids[1], "10C");
        assertEquals(Arrays.asList("accept"), OrderFlow.openActivities(client, pids[0]));
        assertEquals(Arrays.asList("accept"), OrderFlow.openActivities(client, pids[1]));
        assertTrue(reported(pids[0], 10));
    }

    @Test
    public void repositoryKeepsTheGroupUntilItIsRemoved() throws Exception {
        String[] pids = synchronisedPair();
        String group = GroupRuleInstanceRepository.getGroupId(Long.valueOf(pids[0]));
        // Deleting the relation rows leaves the cached group in place; only remove() clears it,
        // after which the lookup returns null.
        FrontDoor.update("DELETE FROM UOS_SYN_ORD_RELA WHERE RULE_INST_ID = ?", Long.valueOf(pids[0]));

        assertEquals(group, GroupRuleInstanceRepository.getGroupId(Long.valueOf(pids[0])));
        GroupRuleInstanceRepository.remove(Long.valueOf(pids[0]));
        assertNull(GroupRuleInstanceRepository.getGroupId(Long.valueOf(pids[0])));
    }

    /** Instances 900000020-21, 21-22 and 22-23 run together (rule 001), so 20 and 23 are related through 21 and 22. */
    @Test
    public void matrixRelatesTheEndsOfAChainOfRules() throws Exception {
        // Trace for link 20: rule 900000020 ties pids 900000020 and 900000021, with relation ids
        // rule*10+0 = 9000000200 and 9000000201. Links 21 and 22 add the rules 21–22 and 22–23 in
        // the same way.
        for (long link = 20; link < 23; link++) {
            Long rule = 900000000L + link;
            FrontDoor.update("INSERT INTO UOS_SYN_RULE_INST (ID, GROUP_ID, SYN_TYPE, STATE) VALUES (?, ?, '001', '10A')", rule, rule);
            for (long pid = link; pid <= link + 1; pid++)
                FrontDoor.update("INSERT INTO UOS_SYN_ORD_RELA (ID, RULE_INST_ID, PID, ACTIVITY_ID, FLAG, STATE) VALUES (?, ?, ?, 'accept', '1', '10A')",
                        rule * 10 + pid - link, rule, 900000000L + pid);
        }

        // Starting from 900000020, the group reaches all four instances through the members the
        // rules share.
        String group = client.getGroupIdByProcessInstanceId("900000020");
        assertEquals("900000020,900000021,900000022,900000023", group);
        GroupRuleMatrix matrix = client.refreshSynMatrix(group);
        assertEquals("001", matrix.getState(matrix.getOrder(900000020L, "accept"), matrix.getOrder(900000023L, "accept")));
    }

    @Test
    public void ruleInstanceWithoutAreaGroupOrRuleIsReadBack() throws Exception {
        // Area and group id are left unset, and both must read back as null.
        SynRuleInstanceDto created = new SynRuleInstanceDto();
        created.setId(900000030L);
        created.setSynType("001");
        created.setState("10A");
        SynRuleInstanceDAO dao = SynRuleInstanceDAOFactory.getDAO();
        dao.createSynRuleInstance(created);

        SynRuleInstanceDto found = dao.findSynRuleInstanceById(900000030L);
        assertEquals("001", found.getSynType());
        assertNull(found.getAreaId());
        assertNull(found.getGroupId());
    }
}
