/*
 * Inherits ErrorDAOImpl without changes, offering the no-arg, schema and schema-with-pool
 * constructors only.
 */
package com.zalvelor.uos.workflow.service.error.dao;

public class ErrorDAOSybase extends ErrorDAOImpl
{
	public ErrorDAOSybase () {
		super ();
	}

	public ErrorDAOSybase (String schema) {
		super (schema);
	}

	public ErrorDAOSybase (String schema, boolean isSharePool) {
		super (schema, isSharePool);
	}
}
