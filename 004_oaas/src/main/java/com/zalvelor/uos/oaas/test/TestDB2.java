/*
 * Opens a DB2 connection through JDBC and prints the name column of each uos_config row.
 * getConnction is also the connection source for TestOrg.
 */
package com.zalvelor.uos.oaas.test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

public class TestDB2 {

	public static void main(String[] args) throws Exception {
		Connection con = TestDB2.getConnction() ;
		if (con != null) {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery("select name from uos_config");
			int i = 1; 
			while (rs.next()) {
				System.out.println(rs.getString("name"));
			}
			
		}
	}
	
    public static Connection getConnction() throws Exception {     
    	String url = "jdbc:db2://203.0.113.10:50000/EOMSHB";
    	String user = "dbuser";
    	String password = "changeme";
        // Loading the driver class registers it with DriverManager, which the next line needs in
        // order to resolve the jdbc:db2 URL.
        Class.forName("com.ibm.db2.jcc.DB2Driver").newInstance();     
        Connection con=DriverManager.getConnection(url, user, password);     
        return con;     
    } 

}
