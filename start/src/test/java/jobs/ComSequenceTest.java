/*
 * Checks sequence numbers two ways: through the front door's XML call for a fresh sequence, and
 * directly through SequenceGenerator, where each DTO reserves its own block of values.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.model.SequenceDTO;

/** Sequence numbers through getSeqValue (database type Oracle). */
public class ComSequenceTest extends ComServer {

    @Test
    public void frontDoorHandsOutRisingValuesOfNewSequence() throws Exception {
        // Each call on the new sequence H7A_SEQ must return the next value, 1 then 2 then 3, in an
        // output element of type l.
        for (int i = 1; i <= 3; i++) {
            String xml = FrontDoor.call("com.zalvelor.uos.client.SequenceGenerator", "getSequenceValue",
                    FrontDoor.param("s", "H7A_SEQ"), FrontDoor.param("b", "true"));
            assertTrue(xml, xml.contains("<Output type=\"l\">" + i + "</Output>"));
        }
    }

    @Test
    public void generateReservesABlockPerDtoAndServesItWithoutTheDatabase() throws Exception {
        SequenceDTO first = new SequenceDTO("H7A_BLOCK", 5);
        SequenceDTO second = new SequenceDTO("H7A_BLOCK", 5);
        // Trace: first reserves 1 to 5 and returns 1; second reserves 6 to 10 and returns 6; first
        // then returns 2 from its block; getSequenceValue goes on at 11 and then 12.
        assertEquals(1, SequenceGenerator.generate(first));
        assertEquals(6, SequenceGenerator.generate(second));
        assertEquals(2, SequenceGenerator.generate(first));
        // the count argument is not used: one value is reserved
        assertEquals(11, SequenceGenerator.getSequenceValue("H7A_BLOCK", 3));
        assertEquals(12, SequenceGenerator.getSequenceValue("H7A_BLOCK", 3));
    }
}
