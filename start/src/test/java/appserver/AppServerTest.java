package appserver;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Starts the server in-process and sends one XML request through the front door. */
public class AppServerTest {
    private static AppServer server;

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("http.port", "0");
        server = new AppServer();
        server.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void frontDoorReadsSeededParameterThroughParameterBean() throws Exception {
        String request = "<Function serviceName=\"com.zalvelor.uos.client.ParameterManager\" name=\"findParameter\">"
                + "<Param type=\"s\">com.zalvelor.uos.dbtype</Param></Function>";
        HttpURLConnection http = (HttpURLConnection) new URL(server.getUrl() + "runtime").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        OutputStream out = http.getOutputStream();
        out.write(request.getBytes("UTF-8"));
        out.close();
        InputStream in = http.getInputStream();
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        in.transferTo(answer);
        in.close();
        String xml = answer.toString("UTF-8");
        assertTrue(xml, xml.contains("<svalue>Oracle</svalue>"));
        assertTrue(server.getDeployer().getDeployed().contains("session ParameterEJB -> ejb/uos/service/ParameterEJB"));
    }
}
