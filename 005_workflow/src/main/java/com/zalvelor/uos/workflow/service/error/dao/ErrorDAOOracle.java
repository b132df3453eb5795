/*
 * Reuses ErrorDAOImpl unchanged, forwarding the no-arg, schema and schema-with-pool constructors
 * but not the data-source one.
 */
package com.zalvelor.uos.workflow.service.error.dao;

public class ErrorDAOOracle extends ErrorDAOImpl
{
	public ErrorDAOOracle () {
		super ();
	}

	public ErrorDAOOracle (String schema) {
		super (schema);
	}

	public ErrorDAOOracle (String schema, boolean isSharePool) {
		super (schema, isSharePool);
	}
}
