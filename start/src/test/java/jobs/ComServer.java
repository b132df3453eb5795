package jobs;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Base of the Com and Gid job tests: the server runs in-process for the whole test class. */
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
