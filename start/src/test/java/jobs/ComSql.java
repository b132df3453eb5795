package jobs;

import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/** Test helper: runs one statement with parameters on the server's database (server started). */
final class ComSql {
    private ComSql() {
    }

    static int update(String sql, Object... values) throws Exception {
        DataSource ds = (DataSource) new InitialContext().lookup("jdbc/UOSFlowTxDataSource");
        Connection con = ds.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement(sql);
            for (int i = 0; i < values.length; i++)
                ps.setObject(i + 1, values[i]);
            return ps.executeUpdate();
        } finally {
            con.close();
        }
    }
}
