package jobs;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Base of the job tests: the server runs in-process for the whole test class (one JVM per class). */
public abstract class ComServer {

    @BeforeClass
    public static void startServer() throws Exception {
        FrontDoor.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        FrontDoor.stop();
    }
}
