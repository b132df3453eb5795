package jobs;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import com.zalvelor.uos.UOSException;

/** Test helper: a call must be refused with a UOSException naming the given error code. */
final class QueryAssert {
    private QueryAssert() {
    }

    static void assertRefused(String code, Callable<?> call) throws Exception {
        try {
            call.call();
        } catch (UOSException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains(code));
            return;
        }
        throw new AssertionError("not refused: " + code);
    }
}
