package jobs;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import appserver.AppServer;

/** Test helper: starts the server in-process once per JVM and sends XML requests through the front door. */
public final class FrontDoor {
    private static AppServer server;

    private FrontDoor() {
    }

    public static synchronized AppServer start() throws Exception {
        if (server == null) {
            System.setProperty("http.port", "0");
            server = new AppServer();
            server.start();
        }
        return server;
    }

    public static synchronized void stop() throws Exception {
        if (server != null)
            server.stop();
        server = null;
    }

    /** One typed parameter of a request: type s, i, l, b, d, f, u, o, a or n. */
    public static String param(String type, Object value) {
        return "<Param type=\"" + type + "\">" + (value == null ? "" : value) + "</Param>";
    }

    /** POSTs {@code <Function serviceName name>params</Function>} to /runtime and answers the XML reply. */
    public static String call(String serviceName, String method, String... params) throws Exception {
        StringBuilder request = new StringBuilder("<Function serviceName=\"").append(serviceName)
                .append("\" name=\"").append(method).append("\">");
        for (String param : params)
            request.append(param);
        return post("runtime", request.append("</Function>").toString());
    }

    public static String post(String path, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(start().getUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        OutputStream out = http.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
        InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(answer);
            in.close();
        }
        return http.getResponseCode() + " " + answer.toString("UTF-8");
    }
}
