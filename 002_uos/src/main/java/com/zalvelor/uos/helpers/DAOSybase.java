package com.zalvelor.uos.helpers;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * DAO that turns the first column of a query result into a comma-separated list of SQL literals.
 */
public class DAOSybase extends AbstractDAOImpl {

    public DAOSybase() {
        super();
    }

    public DAOSybase(String dsName) {
        super(dsName);
    }
    
    public DAOSybase(String dsName, boolean debug) {
        super(dsName, debug);
    }
    
    
    /**
     * 执行查询，返回查询结果第一列的键值字符串
     * @param sqlStr 要执行查询的SQL语句
     * @return 查询记录的键值字符串，以逗号分隔
     * @throws SQLException
     */
    public String exeQuery(String sqlStr) throws SQLException{
        
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        
        try {
            // The result string is built before the finally block runs, so cleanUp always runs, on
            // success or failure.
            conn = getConnection();
            ps = conn.prepareStatement(sqlStr);
            rs = ps.executeQuery();
            
            return getRSKeyStr(rs);
        } finally{
            cleanUp(conn, null, ps, rs);
        }
    }

    /**
     * 取查询的结果集的键串
     * @param rs 查询返回的结果数据集
     * @return 查询记录的键值字符串
     * @throws SQLException
     */
    private String getRSKeyStr(ResultSet rs) throws SQLException {
        // The column type is read once, from column 1 only. Every row is formatted by that type.
        StringBuffer str = new StringBuffer(4000);

        ResultSetMetaData rsmd = rs.getMetaData();
        
        int colume  = 1;
        int colType = rsmd.getColumnType(colume);
        System.out.println("colType:" + String.valueOf(colType));
        String colValueStr = null;
        boolean first = true;
        // A comma goes before every value except the first. An empty result returns "".
        while (rs.next()) {
            String literal = "";
            // Numeric types are read as exact decimals. Rows 3 and 7 give "3,7".
            if (colType == Types.DECIMAL
                    || colType == Types.INTEGER
                    || colType == Types.BIGINT
                    || colType == Types.SMALLINT
                    || colType == Types.TINYINT
                    || colType == Types.FLOAT
                    || colType == Types.NUMERIC) {
                BigDecimal colValueNum = rs.getBigDecimal(colume);
                literal = colValueNum == null ? null : colValueNum.toPlainString();
            } else if (colType == Types.VARCHAR
                    || colType == Types.CHAR
                    || colType == Types.NVARCHAR
                    || colType == Types.NCHAR) {
                // Text is wrapped in single quotes with embedded quotes doubled. Rows a and b give "'a','b'".
                colValueStr = rs.getString(colume);
                literal = colValueStr == null ? null : "'" + colValueStr.replace("'", "''") + "'";
            } else if (colType == Types.DATE
                    || colType == Types.TIME
                    || colType == Types.TIMESTAMP) {
                Timestamp colValueDate = rs.getTimestamp(colume);
                // The value appears in Timestamp.toString form inside a convert call.
                literal = colValueDate == null ? null : "convert(datetime,'" + colValueDate + "')";
            }
            // A NULL equals no value, so it is left out; in the NOT IN list the paging query
            // splices this into, a NULL would filter out every row.
            if (literal == null) {
                continue;
            }
            if(!first){
                str.append(",");
            }
            str.append(literal);
            first=false;
        }
        return str.toString();
    }
}
