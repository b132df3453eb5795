package jobs;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Base64;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import appserver.AppServer;

/**
 * Test helper: starts the server in-process once per JVM, sends XML requests through the front door, and
 * runs statements with parameters on the server's database (input the other parts would make).
 */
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
        return callAs(null, serviceName, method, params);
    }

    /** As call, with the Basic credentials {@code user:password} of a directory user (null: anonymous). */
    public static String callAs(String credentials, String serviceName, String method, String... params) throws Exception {
        StringBuilder request = new StringBuilder("<Function serviceName=\"").append(serviceName)
                .append("\" name=\"").append(method).append("\">");
        for (String param : params)
            request.append(param);
        return post("runtime", request.append("</Function>").toString(), credentials);
    }

    public static String post(String path, String body) throws Exception {
        return post(path, body, null);
    }

    private static String post(String path, String body, String credentials) throws Exception {
        HttpURLConnection http = send(path, body, credentials);
        InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(answer);
            in.close();
        }
        return http.getResponseCode() + " " + answer.toString("UTF-8");
    }

    /** POSTs the body (UTF-8) to the path, with Basic credentials unless null; answers the connection, unread. */
    public static HttpURLConnection send(String path, String body, String credentials) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(start().getUrl() + path).openConnection();
        http.setRequestMethod("POST");
        if (credentials != null)
            http.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes("UTF-8")));
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        OutputStream out = http.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
        return http;
    }

    /** Runs one statement with parameters on the server's database; answers the rows it changed. */
    public static int update(String sql, Object... values) throws Exception {
        try (Connection connection = connection(); PreparedStatement statement = prepare(connection, sql, values)) {
            return statement.executeUpdate();
        }
    }

    /** The first column of the first row the query answers, as text, or null. */
    public static String query(String sql, Object... values) throws Exception {
        try (Connection connection = connection(); PreparedStatement statement = prepare(connection, sql, values);
                ResultSet rows = statement.executeQuery()) {
            return rows.next() ? rows.getString(1) : null;
        }
    }

    private static Connection connection() throws Exception {
        return ((DataSource) new InitialContext().lookup("jdbc/UOSFlowTxDataSource")).getConnection();
    }

    private static PreparedStatement prepare(Connection connection, String sql, Object... values) throws Exception {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < values.length; i++)
            statement.setObject(i + 1, values[i]);
        return statement;
    }
}
