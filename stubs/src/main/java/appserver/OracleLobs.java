/*
 * Part of the application server stand-in (the Oracle server side of it): what Oracle gives for
 * large objects and HSQLDB lacks. The function EMPTY_BLOB(), and the blob of a row read by
 * "SELECT <column> FROM <table> WHERE <condition> FOR UPDATE" prepared CONCUR_UPDATABLE is written
 * through its setBinaryStream like an Oracle LOB locator: when the stream is closed the bytes go to
 * the row by "UPDATE <table> SET <column> = ? WHERE <condition>" on the same connection, with the
 * parameters of the select (HSQLDB's blobs refuse to be written, and its updatable result sets fail
 * on a blob after the fifth column).
 */
package appserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

final class OracleLobs {
    private static final Pattern FOR_UPDATE = Pattern
            .compile("(?is)\\s*SELECT\\s+(\\w+)\\s+FROM\\s+(\\w+)\\s+WHERE\\s+(.*?)\\s+FOR\\s+UPDATE\\s*");

    private OracleLobs() {
    }

    static void createFunctions(DataSource dataSource) throws SQLException {
        Connection connection = dataSource.getConnection();
        try {
            Statement statement = connection.createStatement();
            statement.execute("CREATE FUNCTION EMPTY_BLOB() RETURNS BLOB LANGUAGE SQL DETERMINISTIC RETURN CAST(X'' AS BLOB)");
            statement.close();
        } finally {
            connection.close();
        }
    }

    /** The statement prepared for sql; when sql selects a column for update, its blobs are writable. */
    static Object writable(final PreparedStatement target, String sql) {
        final Matcher select = FOR_UPDATE.matcher(sql);
        if (!select.matches())
            return target;
        final String update = "UPDATE " + select.group(2) + " SET " + select.group(1) + " = ? WHERE " + select.group(3);
        final Map<Integer, Object> parameters = new TreeMap<Integer, Object>();
        return Proxy.newProxyInstance(PreparedStatement.class.getClassLoader(), new Class[] { PreparedStatement.class },
                (proxy, method, args) -> {
                    if (method.getName().startsWith("set") && args != null && args.length == 2 && args[0] instanceof Integer)
                        parameters.put((Integer) args[0], args[1]);
                    Object result = AppServer.invoke(target, method, args);
                    if (result instanceof ResultSet && method.getReturnType() == ResultSet.class)
                        return resultSet((ResultSet) result, target.getConnection(), update, parameters);
                    return result;
                });
    }

    private static ResultSet resultSet(final ResultSet target, final Connection connection, final String update,
            final Map<Integer, Object> parameters) {
        return (ResultSet) Proxy.newProxyInstance(ResultSet.class.getClassLoader(), new Class[] { ResultSet.class },
                (proxy, method, args) -> {
                    Object result = AppServer.invoke(target, method, args);
                    if (result instanceof Blob && method.getName().equals("getBlob"))
                        return blob((Blob) result, connection, update, parameters);
                    return result;
                });
    }

    private static Blob blob(final Blob blob, final Connection connection, final String update,
            final Map<Integer, Object> parameters) {
        return (Blob) Proxy.newProxyInstance(Blob.class.getClassLoader(), new Class[] { Blob.class }, (proxy, method, args) -> {
            if (!method.getName().equals("setBinaryStream"))
                return AppServer.invoke(blob, method, args);
            return new ByteArrayOutputStream() {
                public void close() throws IOException {
                    try (PreparedStatement statement = connection.prepareStatement(update)) {
                        statement.setBytes(1, toByteArray());
                        for (Map.Entry<Integer, Object> parameter : parameters.entrySet())
                            statement.setObject(parameter.getKey() + 1, parameter.getValue());
                        statement.executeUpdate();
                    } catch (SQLException e) {
                        throw new IOException(e);
                    }
                }
            };
        });
    }
}
