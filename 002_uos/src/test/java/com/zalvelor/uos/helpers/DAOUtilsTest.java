/*
 * Checks which paging SQL DAOUtils builds from the product name that the connection's metadata
 * reports. Oracle queries are wrapped in ROWNUM filters, and a name it does not know leads to a
 * SystemException.
 */
package com.zalvelor.uos.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.zalvelor.uos.exception.SystemException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;

import org.junit.Test;

/**
 * Paging SQL, chosen by the product name the connection reports.
 */
public class DAOUtilsTest {

	/** A connection that only tells its product name. */
	private static Connection connectionTo(final String product) {
		// Every metadata method returns the product string, so getDatabaseProductName gives it
		// whatever the call.
		final DatabaseMetaData meta = (DatabaseMetaData) Proxy.newProxyInstance(
				DAOUtilsTest.class.getClassLoader(), new Class[] { DatabaseMetaData.class },
				(proxy, method, args) -> product);
		// Only getMetaData is answered with the metadata; every other Connection method gets
		// Boolean.FALSE.
		InvocationHandler handler = (proxy, method, args) ->
				"getMetaData".equals(method.getName()) ? meta : Boolean.FALSE;
		return (Connection) Proxy.newProxyInstance(DAOUtilsTest.class.getClassLoader(),
				new Class[] { Connection.class }, handler);
	}

	@Test
	public void oraclePageOfRowsElevenToTwenty() throws Exception {
		String sql = DAOUtils.populateQuerySQL("SELECT * FROM UOS_STAFF ORDER BY STAFF_ID", 10, 10,
				connectionTo("Oracle"));
		// Offset 10 with 10 rows: the inner query keeps ROWNUM up to 20, and the outer one drops
		// the first 10, which leaves rows 11 to 20.
		assertEquals("SELECT * FROM (  SELECT ROW_.*, ROWNUM ROWNUM_ FROM ( SELECT * FROM UOS_STAFF ORDER BY STAFF_ID )"
				+ " ROW_  WHERE ROWNUM <= 20) WHERE ROWNUM_ > 10", sql);

		// With offset 0, only the inner ROWNUM limit is added and there is no outer query.
		assertEquals(" SELECT ROW_.*, ROWNUM ROWNUM_ FROM ( SELECT 1 FROM DUAL ) ROW_  WHERE ROWNUM <= 5",
				DAOUtils.populateOracleQuerySQL("SELECT 1 FROM DUAL", 0, 5));
		// A row count of 0 returns the SQL unchanged.
		assertEquals("SELECT 1 FROM DUAL", DAOUtils.populateOracleQuerySQL("SELECT 1 FROM DUAL", 0, 0));
	}

	@Test
	public void unknownDatabaseIsRefused() throws Exception {
		try {
			// The HSQLDB product name has no paging rule here, so a SystemException is expected.
			DAOUtils.populateQuerySQL("SELECT 1", 0, 10, connectionTo("HSQL Database Engine"));
			fail("paged an unknown database");
		} catch (SystemException expected) {
		}
	}
}
