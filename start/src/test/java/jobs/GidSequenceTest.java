/*
 * Builds one SequenceServiceGid over two configured pools before any test, then checks the ids it
 * hands out and how it refuses a name it was never given. Both tests share that service, so the id
 * sequences in the pool test assume no other test has drawn from those pools first.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zalvelor.uos.gid.service.GidConfig;
import com.zalvelor.uos.gid.service.SequenceServiceGid;

/** Pooled ids of SequenceServiceGid, refilled through the gid sequence DAO. */
public class GidSequenceTest extends ComServer {
    private static SequenceServiceGid service;

    @BeforeClass
    public static void startPools() throws Exception {
        // Each pool is keyed by its sequence name; the test expects the first id of each pool to
        // equal the last number of its entry, 100 for ORDER and 1 for ITEM.
        Map<String, String> pools = new HashMap<String, String>();
        pools.put("GID_H7A_ORDER", "5,3,100");
        pools.put("GID_H7A_ITEM", "2,4,1");
        GidConfig config = new GidConfig();
        config.setSeqConfigMap(pools);
        config.setTryTimes(5);
        config.setSysCode("H7A");
        service = new SequenceServiceGid();
        service.setGidConfig(config);
        service.init();
    }

    @Test
    public void poolsHandOutConsecutiveIdsFromTheirMinimumAndRefill() throws Exception {
        // Twelve ORDER ids, 100 to 111, then nine ITEM ids, 1 to 9, must come back one after
        // another with no gaps.
        for (long expected = 100; expected < 112; expected++)
            assertEquals(Long.valueOf(expected), service.getGidByName("GID_H7A_ORDER"));
        for (long expected = 1; expected < 10; expected++)
            assertEquals(Long.valueOf(expected), service.getGidByName("GID_H7A_ITEM"));
    }

    @Test
    public void unconfiguredNameIsRefusedAtOnce() throws Exception {
        // The refusal must name the unknown pool and arrive less than a second after the start,
        // with tryTimes set to 5 in the config.
        long start = System.currentTimeMillis();
        try {
            service.getGidByName("GID_H7A_NONE");
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("GID_H7A_NONE"));
        }
        assertTrue(System.currentTimeMillis() - start < 1000);
    }
}
