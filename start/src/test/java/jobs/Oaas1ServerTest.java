package jobs;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Base of the 004_oaas job tests: the server starts once per test class (one JVM per class). */
public abstract class Oaas1ServerTest {

    @BeforeClass
    public static void start() throws Exception {
        FrontDoor.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        FrontDoor.stop();
    }
}
