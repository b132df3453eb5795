/*
 * Reuses every ErrorDAOImpl statement as is, forwarding three constructors and leaving out the
 * data-source form.
 */
package com.zalvelor.uos.workflow.service.error.dao;

public class ErrorDAOSQLServer extends ErrorDAOImpl
{
	public ErrorDAOSQLServer () {
		super ();
	}

	public ErrorDAOSQLServer (String schema) {
		super (schema);
	}

	public ErrorDAOSQLServer (String schema, boolean isSharePool) {
		super (schema, isSharePool);
	}
}
