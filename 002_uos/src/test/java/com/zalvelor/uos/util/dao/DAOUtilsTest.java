/*
 * Checks that executeQueryToResultSet opens its own connection from the data source bound in an
 * in-memory JNDI context and closes it when the result set is closed.
 */
package com.zalvelor.uos.util.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.hsqldb.jdbc.JDBCDataSource;
import org.junit.Test;

/**
 * Queries on a connection of their own, taken from the data source bound in JNDI (in memory).
 */
public class DAOUtilsTest {

	@Test
	public void resultSetOnItsOwnConnectionIsReadUntilClosed() throws Exception {
		// The system properties select an in-memory JNDI context that is shared across
		// InitialContext instances and uses "/" as the separator, so the binding below can be
		// found by name.
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.osjava.sj.MemoryContextFactory");
		System.setProperty("org.osjava.sj.jndi.shared", "true");
		System.setProperty("jndi.syntax.separator", "/");
		JDBCDataSource dataSource = new JDBCDataSource();
		dataSource.setUrl("jdbc:hsqldb:mem:daoutils");
		dataSource.setUser("SA");
		// Binds an HSQLDB in-memory data source as jdbc/UOSFlowTxDataSource, the name that
		// DAOUtils is expected to look up.
		new InitialContext().createSubcontext("jdbc").bind("UOSFlowTxDataSource", dataSource);

		// A null first argument, and no connection of the test's own, make DAOUtils take one from
		// the data source.
		ResultSet rs = DAOUtils.executeQueryToResultSet(null, "SELECT 1 FROM (VALUES(0))", new Object[0]);
		Connection connection = rs.getStatement().getConnection();
		assertFalse(connection.isClosed());
		assertTrue(rs.next());
		assertEquals(1, rs.getInt(1));
		// Closing the result set must also close its connection, as the assertion that follows
		// checks.
		rs.close();
		assertTrue(connection.isClosed());
	}
}
