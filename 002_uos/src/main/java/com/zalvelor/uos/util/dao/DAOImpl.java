/*
 * Gives a concrete DAO class whose getConnection simply defers to the inherited AbstractDAOImpl
 * behaviour.
 */
package com.zalvelor.uos.util.dao;

import com.zalvelor.uos.helpers.AbstractDAOImpl;

import java.sql.Connection;
import java.sql.SQLException;

public class DAOImpl extends AbstractDAOImpl {

	public Connection getConnection() throws SQLException {
		return super.getConnection();
	}

}
